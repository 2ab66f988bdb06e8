/*
 * Records one verification entry as five strings, type, source, status, date and an indicator,
 * each returned exactly as set and null before that.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFVerificationTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String vrfDate;
	private String vrfSource;
	/**
	 * vrfStatus and vrfVerifiedInd are separate fields with no rule linking them, so they can
	 * disagree; the class does not reconcile them.
	 */
	private String vrfStatus;
	private String vrfType;
	private String vrfVerifiedInd;

	public String getVrfDate()
	{
		return vrfDate;
	}

	public void setVrfDate(String vrfDate)
	{
		this.vrfDate = vrfDate;
	}

	public String getVrfSource()
	{
		return vrfSource;
	}

	public void setVrfSource(String vrfSource)
	{
		this.vrfSource = vrfSource;
	}

	public String getVrfStatus()
	{
		return vrfStatus;
	}

	public void setVrfStatus(String vrfStatus)
	{
		this.vrfStatus = vrfStatus;
	}

	public String getVrfType()
	{
		return vrfType;
	}

	public void setVrfType(String vrfType)
	{
		this.vrfType = vrfType;
	}

	public String getVrfVerifiedInd()
	{
		return vrfVerifiedInd;
	}

	public void setVrfVerifiedInd(String vrfVerifiedInd)
	{
		this.vrfVerifiedInd = vrfVerifiedInd;
	}
}
