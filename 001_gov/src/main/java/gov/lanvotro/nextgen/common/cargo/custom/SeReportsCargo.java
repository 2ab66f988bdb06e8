/*
 * Holds one report's id, name, description and type. It extends AuditType1Cargo, whereas most
 * sibling cargos extend AuditType0Cargo. Values pass through the accessors unchanged, and getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of SE_REPORTS: a property per column, named as the column in camel case.
 */
public class SeReportsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeReports";

	private char reportType;
	private String rptDesc;
	/**
	 * A long id, stored unchanged and 0 when never set.
	 */
	private long rptId;
	private String rptName;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getReportType()
	{
		return reportType;
	}

	public void setReportType(char reportType)
	{
		this.reportType = reportType;
	}

	public String getRptDesc()
	{
		return rptDesc;
	}

	public void setRptDesc(String rptDesc)
	{
		this.rptDesc = rptDesc;
	}

	public long getRptId()
	{
		return rptId;
	}

	public void setRptId(long rptId)
	{
		this.rptId = rptId;
	}

	public String getRptName()
	{
		return rptName;
	}

	public void setRptName(String rptName)
	{
		this.rptName = rptName;
	}
}
