/*
 * Holds the case assignment for a request, namely case number, office, assignee, an office switch
 * and status, as a mutable bean with plain accessors and no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_RQST_CASE: a property per column, named as the column in camel case.
 */
public class RmRqstCaseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRqstCase";

	/**
	 * A String that stays null until set.
	 */
	private String assignedTo;
	private long caseNum;
	/**
	 * A primitive long, so an unset office reads as 0.
	 */
	private long officeNum;
	private char rmcOfficeSw;
	/**
	 * Held as a String, while RmRqstCargo stores rmcTrackId as a long, so a value moving between
	 * them needs an explicit Long.parseLong or String.valueOf.
	 */
	private String rmcTrackId;
	private char statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignedTo()
	{
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo)
	{
		this.assignedTo = assignedTo;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public char getRmcOfficeSw()
	{
		return rmcOfficeSw;
	}

	public void setRmcOfficeSw(char rmcOfficeSw)
	{
		this.rmcOfficeSw = rmcOfficeSw;
	}

	public String getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(String rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(char statusCd)
	{
		this.statusCd = statusCd;
	}
}
