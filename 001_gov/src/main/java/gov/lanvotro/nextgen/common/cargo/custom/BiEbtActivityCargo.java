/*
 * Holds one activity record: an activity type and a benefit number as text, a long edgNum, and a
 * one-character process indicator, each read and written through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EBT_ACTIVITY: a property per column, named as the column in camel case.
 */
public class BiEbtActivityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEbtActivity";

	private String activityType;
	private String benefitNumber;
	/**
	 * A long here but an int in BiEbtExceptionCargo. Copying a value there needs a narrowing cast,
	 * which wraps values above the int range, so 2147483648L becomes -2147483648.
	 */
	private long edgNum;
	/**
	 * A char holds exactly one character and is the zero char until set. BiEbtDormantCargo keeps
	 * processInd as a String instead.
	 */
	private char processInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public String getBenefitNumber()
	{
		return benefitNumber;
	}

	public void setBenefitNumber(String benefitNumber)
	{
		this.benefitNumber = benefitNumber;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(char processInd)
	{
		this.processInd = processInd;
	}
}
