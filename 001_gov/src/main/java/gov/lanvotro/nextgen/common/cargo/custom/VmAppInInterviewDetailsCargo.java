/*
 * Holds two String values for VM_APP_IN_INTERVIEW_DETAILS in a serializable AuditType0Cargo bean;
 * callers fill it through setters and read it back through getters, with nothing checked or
 * converted in between.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of VM_APP_IN_INTERVIEW_DETAILS: a property per column, named as the column in camel case.
 */
public class VmAppInInterviewDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VmAppInInterviewDetails";

	private String apptInterviewId;
	/**
	 * Kept as a String, so no date parsing or format check happens here, and it stays null until
	 * setBatchRunDate runs.
	 */
	private String batchRunDate;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApptInterviewId()
	{
		return apptInterviewId;
	}

	public void setApptInterviewId(String apptInterviewId)
	{
		this.apptInterviewId = apptInterviewId;
	}

	public String getBatchRunDate()
	{
		return batchRunDate;
	}

	public void setBatchRunDate(String batchRunDate)
	{
		this.batchRunDate = batchRunDate;
	}
}
