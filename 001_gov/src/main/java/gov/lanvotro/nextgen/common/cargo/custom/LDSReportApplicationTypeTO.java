/*
 * Carries one application entry for a report: a program, an application date and a status. Each is
 * a String that the setters store as given, with no parsing, trimming or null check, and each
 * reads as null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportApplicationTypeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String appProgram;
	private String applicationDate;
	private String status;

	public String getAppProgram()
	{
		return appProgram;
	}

	public void setAppProgram(String appProgram)
	{
		this.appProgram = appProgram;
	}

	public String getApplicationDate()
	{
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate)
	{
		this.applicationDate = applicationDate;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
