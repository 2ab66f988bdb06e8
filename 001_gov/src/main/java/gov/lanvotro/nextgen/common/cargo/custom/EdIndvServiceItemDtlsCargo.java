/*
 * Holds one record's sixteen values in private fields behind getters and setters that return and
 * assign them directly. The begin and end dates are java.sql.Timestamp references shared with
 * whoever set them, and no method checks their order, so an end before the begin is kept as given.
 * itemQty and itemValueAmt are stored separately; nothing multiplies them or checks either one's
 * sign.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_SERVICE_ITEM_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvServiceItemDtlsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized forms written before a field was added or removed still load, with
	 * missing fields at 0, 0.0 or null. A changed field type makes loading fail.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A constant shared by all instances and read through getTYPE. It does not end in Cargo as the
	 * class name does.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtls";

	private Timestamp beginDt;
	/**
	 * Like edgNum, serviceId, servicePlanItemSeq and srvPlanDetailId, a long that reads 0 until
	 * set.
	 */
	private long caseNum;
	private String edbcStatusCd;
	private long edgNum;
	private Timestamp endDt;
	private long indvId;
	private String itemCd;
	/**
	 * A long, so a fractional quantity must be converted before it is set; setItemQty((long) 2.7)
	 * stores 2, since the cast truncates.
	 */
	private long itemQty;
	private String itemTypeCd;
	/**
	 * A binary double, so an amount such as 0.1 is not held exactly.
	 */
	private double itemValueAmt;
	private String providerId;
	private long serviceId;
	private long servicePlanItemSeq;
	private String srvCategoryCd;
	private long srvPlanDetailId;
	/**
	 * A char starting as the char value 0, so an unset record matches no letter.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the Timestamp object the setter received, not a copy, or null if none was set.
	 */
	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEdbcStatusCd()
	{
		return edbcStatusCd;
	}

	public void setEdbcStatusCd(String edbcStatusCd)
	{
		this.edbcStatusCd = edbcStatusCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getItemCd()
	{
		return itemCd;
	}

	public void setItemCd(String itemCd)
	{
		this.itemCd = itemCd;
	}

	public long getItemQty()
	{
		return itemQty;
	}

	public void setItemQty(long itemQty)
	{
		this.itemQty = itemQty;
	}

	public String getItemTypeCd()
	{
		return itemTypeCd;
	}

	public void setItemTypeCd(String itemTypeCd)
	{
		this.itemTypeCd = itemTypeCd;
	}

	public double getItemValueAmt()
	{
		return itemValueAmt;
	}

	public void setItemValueAmt(double itemValueAmt)
	{
		this.itemValueAmt = itemValueAmt;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}

	public long getServicePlanItemSeq()
	{
		return servicePlanItemSeq;
	}

	public void setServicePlanItemSeq(long servicePlanItemSeq)
	{
		this.servicePlanItemSeq = servicePlanItemSeq;
	}

	public String getSrvCategoryCd()
	{
		return srvCategoryCd;
	}

	public void setSrvCategoryCd(String srvCategoryCd)
	{
		this.srvCategoryCd = srvCategoryCd;
	}

	public long getSrvPlanDetailId()
	{
		return srvPlanDetailId;
	}

	public void setSrvPlanDetailId(long srvPlanDetailId)
	{
		this.srvPlanDetailId = srvPlanDetailId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
