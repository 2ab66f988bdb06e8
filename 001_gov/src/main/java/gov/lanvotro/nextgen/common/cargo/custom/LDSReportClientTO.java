/*
 * Identifies one client for a report by an ID, a first and last name and an SSN, each a String
 * stored exactly as the setter receives it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportClientTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String clientID;
	private String firstname;
	private String lastname;
	/**
	 * As a String, leading zeros and any separators are kept just as supplied.
	 */
	private String ssn;

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String clientID)
	{
		this.clientID = clientID;
	}

	public String getFirstname()
	{
		return firstname;
	}

	public void setFirstname(String firstname)
	{
		this.firstname = firstname;
	}

	public String getLastname()
	{
		return lastname;
	}

	public void setLastname(String lastname)
	{
		this.lastname = lastname;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
