/*
 * Holds an individual's housing allowance and total special item need for an effective date range,
 * plus a void switch. These are independent fields behind plain getters and setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SPECIAL_ITEMS_NEED: a property per column, named as the column in camel case.
 */
public class DcSpecialItemsNeedCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeed";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Primitive doubles: both read 0.0 until set, the same as a real zero amount, and because
	 * double arithmetic is binary, cent values may not be exact.
	 */
	private double housingAllowance;
	private long indvId;
	/**
	 * Stored as given rather than summed from any other field; setting housingAllowance does not
	 * change it.
	 */
	private double totalSpecialItemNeed;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public double getHousingAllowance()
	{
		return housingAllowance;
	}

	public void setHousingAllowance(double housingAllowance)
	{
		this.housingAllowance = housingAllowance;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getTotalSpecialItemNeed()
	{
		return totalSpecialItemNeed;
	}

	public void setTotalSpecialItemNeed(double totalSpecialItemNeed)
	{
		this.totalSpecialItemNeed = totalSpecialItemNeed;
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
