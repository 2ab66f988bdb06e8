/*
 * Holds a case's education data as an array of RMIndvEducation entries with case, office and
 * tracking identifiers; unlike its siblings it has no error code or message. Its members only read
 * and write fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMEducation implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String caseNum;
	private long officeNumber;
	/**
	 * Java serialization writes each element too, so it throws NotSerializableException if an
	 * element's class does not implement Serializable.
	 */
	private RMIndvEducation[] rmIndvEducation;
	private long rmcTrackId;
	private String ssRmcOfficeNumber;
	private char ssRmcSW;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public RMIndvEducation[] getRmIndvEducation()
	{
		return rmIndvEducation;
	}

	public void setRmIndvEducation(RMIndvEducation[] rmIndvEducation)
	{
		this.rmIndvEducation = rmIndvEducation;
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
