/*
 * Holds one staging event with int ids, a char flag and text dates, each read and written through
 * plain accessors. The class sits on AuditType0Cargo and returns a constant type string from
 * getTYPE. Primitive fields cannot be null, so an unset id reads as 0 and an unset flag as the
 * char with code 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_EVENT: a property per column, named as the column in camel case.
 */
public class PmStEventCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStEvent";

	/**
	 * An int here, while several other staging classes keep approvalId as a String.
	 */
	private int approvalId;
	/**
	 * End date kept as text; no format or ordering against any other date is checked.
	 */
	private String endDt;
	private int eventId;
	private char exceptionInd;
	private String stagingLoadDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getApprovalId()
	{
		return approvalId;
	}

	public void setApprovalId(int approvalId)
	{
		this.approvalId = approvalId;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public int getEventId()
	{
		return eventId;
	}

	public void setEventId(int eventId)
	{
		this.eventId = eventId;
	}

	public char getExceptionInd()
	{
		return exceptionInd;
	}

	public void setExceptionInd(char exceptionInd)
	{
		this.exceptionInd = exceptionInd;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
	}
}
