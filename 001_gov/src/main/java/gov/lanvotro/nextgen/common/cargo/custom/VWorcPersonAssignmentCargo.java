/*
 * Carries one row's activity and referral codes, case and person ids, a case manager id and two
 * hour counts, each set and read through matching accessors with no validation or arithmetic.
 * combinedHrs is stored as given; nothing here computes it from monthlyNegotiatedHrs or any other
 * field. getTYPE returns one constant string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_WORC_PERSON_ASSIGNMENT: a property per column, named as the column in camel case.
 */
public class VWorcPersonAssignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignment";

	private String activityType;
	private String activityVerificationCd;
	/**
	 * Kept as a String while the other ids here are ints, so it can hold letters or leading zeros
	 * and reads null until set.
	 */
	private String caseManagerId;
	private int caseNum;
	/**
	 * Whole hours only: the setter takes an int, so a value such as 7.5 has to be rounded or
	 * truncated before it is set.
	 */
	private int combinedHrs;
	private int indvId;
	private int monthlyNegotiatedHrs;
	private String referredToCd;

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

	public String getActivityVerificationCd()
	{
		return activityVerificationCd;
	}

	public void setActivityVerificationCd(String activityVerificationCd)
	{
		this.activityVerificationCd = activityVerificationCd;
	}

	public String getCaseManagerId()
	{
		return caseManagerId;
	}

	public void setCaseManagerId(String caseManagerId)
	{
		this.caseManagerId = caseManagerId;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public int getCombinedHrs()
	{
		return combinedHrs;
	}

	public void setCombinedHrs(int combinedHrs)
	{
		this.combinedHrs = combinedHrs;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public int getMonthlyNegotiatedHrs()
	{
		return monthlyNegotiatedHrs;
	}

	public void setMonthlyNegotiatedHrs(int monthlyNegotiatedHrs)
	{
		this.monthlyNegotiatedHrs = monthlyNegotiatedHrs;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}
}
