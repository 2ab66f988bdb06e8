/*
 * Carries one summary row of an assignment search: the case or application name, number and
 * status, the from and to workers, and three assignment dates. getTYPE reports a constant type
 * string. Setters store values as given, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CASE_APP_SEARCH_ASSIGN_SUMMARY: a property per column, named as the column in camel case.
 */
public class CaseAppSearchAssignSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummary";

	/**
	 * All three dates are held as Strings, so no format is enforced here. Nothing checks that
	 * assignFromDate comes before assignToDate, or that assignDate falls between them.
	 */
	private String assignDate;
	private String assignFromDate;
	private String assignToDate;
	private String caseAppName;
	private String caseAppNumber;
	/**
	 * The property spelling is caseAppSatus. Its getter and setter use the same spelling, so any
	 * lookup by property name must match it exactly.
	 */
	private String caseAppSatus;
	/**
	 * Both worker fields are free text, with no link to a numeric employee ID.
	 */
	private String fromWorker;
	private String toWorker;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignDate()
	{
		return assignDate;
	}

	public void setAssignDate(String assignDate)
	{
		this.assignDate = assignDate;
	}

	public String getAssignFromDate()
	{
		return assignFromDate;
	}

	public void setAssignFromDate(String assignFromDate)
	{
		this.assignFromDate = assignFromDate;
	}

	public String getAssignToDate()
	{
		return assignToDate;
	}

	public void setAssignToDate(String assignToDate)
	{
		this.assignToDate = assignToDate;
	}

	public String getCaseAppName()
	{
		return caseAppName;
	}

	public void setCaseAppName(String caseAppName)
	{
		this.caseAppName = caseAppName;
	}

	public String getCaseAppNumber()
	{
		return caseAppNumber;
	}

	public void setCaseAppNumber(String caseAppNumber)
	{
		this.caseAppNumber = caseAppNumber;
	}

	public String getCaseAppSatus()
	{
		return caseAppSatus;
	}

	public void setCaseAppSatus(String caseAppSatus)
	{
		this.caseAppSatus = caseAppSatus;
	}

	public String getFromWorker()
	{
		return fromWorker;
	}

	public void setFromWorker(String fromWorker)
	{
		this.fromWorker = fromWorker;
	}

	public String getToWorker()
	{
		return toWorker;
	}

	public void setToWorker(String toWorker)
	{
		this.toWorker = toWorker;
	}
}
