/*
 * Bundles a case and claim reference, office and program codes, an amount, two single-character
 * indicators and user details into one serializable bean. Setters store values as given, so ids
 * left unset read 0 and indicators read the char value 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BvRecoupmentSpecialistAlertsVO implements Serializable
{
	/**
	 * Fixed, so serialized copies stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	private long caseNumber;
	private String claimId;
	private long edgNumber;
	/**
	 * fromInd and toInd are independent chars; nothing here ties one to the other or limits them
	 * to any set of values.
	 */
	private char fromInd;
	private long officeNum;
	private String offsetSw;
	private double opAmt;
	private String profile;
	private String programCd;
	private char toInd;
	/**
	 * A plain string kept apart from userInfo; setting one does not fill in the other.
	 */
	private String userDetails;
	/**
	 * Serializing this bean succeeds only while this is null or refers to a serializable User.
	 */
	private User userInfo;

	public long getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public long getEdgNumber()
	{
		return edgNumber;
	}

	public void setEdgNumber(long edgNumber)
	{
		this.edgNumber = edgNumber;
	}

	public char getFromInd()
	{
		return fromInd;
	}

	public void setFromInd(char fromInd)
	{
		this.fromInd = fromInd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getOffsetSw()
	{
		return offsetSw;
	}

	public void setOffsetSw(String offsetSw)
	{
		this.offsetSw = offsetSw;
	}

	public double getOpAmt()
	{
		return opAmt;
	}

	public void setOpAmt(double opAmt)
	{
		this.opAmt = opAmt;
	}

	public String getProfile()
	{
		return profile;
	}

	public void setProfile(String profile)
	{
		this.profile = profile;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getToInd()
	{
		return toInd;
	}

	public void setToInd(char toInd)
	{
		this.toInd = toInd;
	}

	public String getUserDetails()
	{
		return userDetails;
	}

	public void setUserDetails(String userDetails)
	{
		this.userDetails = userDetails;
	}

	public User getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(User userInfo)
	{
		this.userInfo = userInfo;
	}
}
