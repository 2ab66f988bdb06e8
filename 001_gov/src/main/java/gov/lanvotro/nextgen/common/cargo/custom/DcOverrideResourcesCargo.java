/*
 * Holds one override record that refers to a resource through resourceCategoryCd and
 * resourceSeqNum, with its own overrideResourcesSeqNum, sequenceNum and rowid. It carries
 * compensation and fair-market values, a reason, a transfer date, a user name, and penalty start
 * and end Timestamps. It extends AbstractType1Cargo rather than an audit cargo, and its accessors
 * pass values through unchanged, with nothing computed between the two values or the two penalty
 * dates.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_OVERRIDE_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcOverrideResourcesCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResources";

	private long indvId;
	/**
	 * A boxed Double, so unlike the primitive amounts in the other cargos it can be null; unboxing
	 * a null into a double throws NullPointerException.
	 */
	private Double ordCompensationValue;
	/**
	 * Stored independently of ordCompensationValue; no difference between them is computed here.
	 */
	private Double ordFairMarketValue;
	private String ordReason;
	private Timestamp ordTransferDt;
	private String ordUserName;
	/**
	 * One of three primitive long keys, with resourceSeqNum and sequenceNum; each is 0 until set,
	 * and none is generated by this class.
	 */
	private long overrideResourcesSeqNum;
	private Timestamp penaltyEndDate;
	private Timestamp penaltyStartDate;
	private String resourceCategoryCd;
	private long resourceSeqNum;
	private String rowid;
	private long sequenceNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Double getOrdCompensationValue()
	{
		return ordCompensationValue;
	}

	public void setOrdCompensationValue(Double ordCompensationValue)
	{
		this.ordCompensationValue = ordCompensationValue;
	}

	public Double getOrdFairMarketValue()
	{
		return ordFairMarketValue;
	}

	public void setOrdFairMarketValue(Double ordFairMarketValue)
	{
		this.ordFairMarketValue = ordFairMarketValue;
	}

	public String getOrdReason()
	{
		return ordReason;
	}

	public void setOrdReason(String ordReason)
	{
		this.ordReason = ordReason;
	}

	public Timestamp getOrdTransferDt()
	{
		return ordTransferDt;
	}

	public void setOrdTransferDt(Timestamp ordTransferDt)
	{
		this.ordTransferDt = ordTransferDt;
	}

	public String getOrdUserName()
	{
		return ordUserName;
	}

	public void setOrdUserName(String ordUserName)
	{
		this.ordUserName = ordUserName;
	}

	public long getOverrideResourcesSeqNum()
	{
		return overrideResourcesSeqNum;
	}

	public void setOverrideResourcesSeqNum(long overrideResourcesSeqNum)
	{
		this.overrideResourcesSeqNum = overrideResourcesSeqNum;
	}

	public Timestamp getPenaltyEndDate()
	{
		return penaltyEndDate;
	}

	public void setPenaltyEndDate(Timestamp penaltyEndDate)
	{
		this.penaltyEndDate = penaltyEndDate;
	}

	public Timestamp getPenaltyStartDate()
	{
		return penaltyStartDate;
	}

	public void setPenaltyStartDate(Timestamp penaltyStartDate)
	{
		// Keeps the caller's Timestamp reference; the setter does not compare it with
		// penaltyEndDate.
		this.penaltyStartDate = penaltyStartDate;
	}

	public String getResourceCategoryCd()
	{
		return resourceCategoryCd;
	}

	public void setResourceCategoryCd(String resourceCategoryCd)
	{
		this.resourceCategoryCd = resourceCategoryCd;
	}

	public long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * A char switch, holding the zero character until set.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
