/*
 * Gathers a set of claim-related values in one mutable bean: several single values, three arrays
 * and a User. Each value passes through its setter and getter unchanged. Nothing here checks that
 * the arrays are non-null or of equal length.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BvCreateClaimVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The array is stored and returned as the same object, not a copy. Changing an element through
	 * the caller's reference or the getter's result changes what this bean holds. The same applies
	 * to edgNum and typeOfAssistance.
	 */
	private String[] activityType;
	private long billingNumber;
	private long caseNum;
	private String claimId;
	private Timestamp edbcRunDate;
	private long[] edgNum;
	private long fiscalYear;
	/**
	 * A String, not a char switch as on the cargo classes, so null means unset.
	 */
	private String offsetSW;
	private String[] typeOfAssistance;
	private User userId;

	public String[] getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String[] activityType)
	{
		this.activityType = activityType;
	}

	public long getBillingNumber()
	{
		return billingNumber;
	}

	public void setBillingNumber(long billingNumber)
	{
		this.billingNumber = billingNumber;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public Timestamp getEdbcRunDate()
	{
		return edbcRunDate;
	}

	public void setEdbcRunDate(Timestamp edbcRunDate)
	{
		this.edbcRunDate = edbcRunDate;
	}

	public long[] getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long[] edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public String getOffsetSW()
	{
		return offsetSW;
	}

	public void setOffsetSW(String offsetSW)
	{
		this.offsetSW = offsetSW;
	}

	public String[] getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String[] typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}

	public User getUserId()
	{
		return userId;
	}

	public void setUserId(User userId)
	{
		this.userId = userId;
	}
}
