/*
 * Records one span of continuous eligibility for a client: the client's ID plus start and stop
 * dates as text. A null stop date is stored like any other value; the class gives it no meaning.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportContEligibilityTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String clientID;
	private String startDate;
	private String stopDate;

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String clientID)
	{
		this.clientID = clientID;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(String stopDate)
	{
		this.stopDate = stopDate;
	}
}
