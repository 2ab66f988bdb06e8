/*
 * Holds the values of one service plan item as plain fields. Each field is read and written
 * through a getter and a setter that do nothing else. No setter validates, converts or checks its
 * argument, and no method reads another field, so calls may come in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;

/**
 * One row of DC_SERVICE_PLAN_ITEM: a property per column, named as the column in camel case.
 */
public class DcServicePlanItemCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization accepts streams written before or after fields are added
	 * or removed, and fields absent from a stream are read back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE; it differs from the class's own name, which ends in Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItem";

	private String dcStatusCd;
	/**
	 * An int, so it holds at most 2,147,483,647; a long identifier passed in needs an explicit
	 * cast, which wraps silently above that.
	 */
	private int indvId;
	private int itemQty;
	private String itemTypeCd;
	private int itemValueAmt;
	/**
	 * Held as text: the setter stores whatever string it gets, with no date parsing or format
	 * check.
	 */
	private String receivedDt;
	private String sasStatusCd;
	private String serviceItem;
	private String servicePlanItemSeq;
	private String srvCategoryCd;
	private long srvPlanDetailId;
	private String typeOfAssistanceCd;
	/**
	 * Reads as the char zero value until set, which is neither a letter nor a space, so a caller
	 * comparing it against a letter code sees no match on an unset row.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDcStatusCd()
	{
		return dcStatusCd;
	}

	public void setDcStatusCd(String dcStatusCd)
	{
		this.dcStatusCd = dcStatusCd;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public int getItemQty()
	{
		return itemQty;
	}

	public void setItemQty(int itemQty)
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

	public int getItemValueAmt()
	{
		return itemValueAmt;
	}

	public void setItemValueAmt(int itemValueAmt)
	{
		this.itemValueAmt = itemValueAmt;
	}

	public String getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(String receivedDt)
	{
		this.receivedDt = receivedDt;
	}

	public String getSasStatusCd()
	{
		return sasStatusCd;
	}

	public void setSasStatusCd(String sasStatusCd)
	{
		this.sasStatusCd = sasStatusCd;
	}

	public String getServiceItem()
	{
		return serviceItem;
	}

	public void setServiceItem(String serviceItem)
	{
		this.serviceItem = serviceItem;
	}

	public String getServicePlanItemSeq()
	{
		return servicePlanItemSeq;
	}

	public void setServicePlanItemSeq(String servicePlanItemSeq)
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

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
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
