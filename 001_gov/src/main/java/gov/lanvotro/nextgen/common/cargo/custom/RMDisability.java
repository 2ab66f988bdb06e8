/*
 * Groups a case's disability details: case, office and tracking identifiers, an error code and
 * message, and an array of RMIndvDisability entries, with getters and setters only. The office
 * appears twice, as the long officeNumber and the String ssRmcOfficeNumber, and nothing keeps the
 * two in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMDisability implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String caseNum;
	private String errorCode;
	private String errorMsg;
	/**
	 * Null until set and shared by reference with the caller, so loops over the getter's result
	 * need a null check.
	 */
	private RMIndvDisability[] indvDisability;
	private long officeNumber;
	private long rmcTrackId;
	private String ssRmcOfficeNumber;
	/**
	 * Starts as the char value 0, so a new object compares false against any letter.
	 */
	private char ssRmcSW;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public RMIndvDisability[] getIndvDisability()
	{
		return indvDisability;
	}

	public void setIndvDisability(RMIndvDisability[] indvDisability)
	{
		this.indvDisability = indvDisability;
	}

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getSsRmcOfficeNumber()
	{
		return ssRmcOfficeNumber;
	}

	public void setSsRmcOfficeNumber(String ssRmcOfficeNumber)
	{
		this.ssRmcOfficeNumber = ssRmcOfficeNumber;
	}

	public char getSsRmcSW()
	{
		return ssRmcSW;
	}

	public void setSsRmcSW(char ssRmcSW)
	{
		this.ssRmcSW = ssRmcSW;
	}
}
