/*
 * Carries one V_SE_RP_MASTER row as a mutable, serializable bean whose setters store each value
 * unchecked and whose getters hand it back unchanged, so a fresh object reads 0 for locId, roleId
 * and t1RptId and null for reportType and rptName until they are set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SE_RP_MASTER: a property per column, named as the column in camel case.
 */
public class VSeRpMasterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this fixed text for every instance; it is a constant, not taken from the
	 * runtime class, so a subclass would report the same name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSeRpMaster";

	private long locId;
	private String reportType;
	private long roleId;
	private String rptName;
	private long t1RptId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public String getReportType()
	{
		return reportType;
	}

	public void setReportType(String reportType)
	{
		this.reportType = reportType;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public void setRoleId(long roleId)
	{
		this.roleId = roleId;
	}

	public String getRptName()
	{
		return rptName;
	}

	public void setRptName(String rptName)
	{
		this.rptName = rptName;
	}

	public long getT1RptId()
	{
		return t1RptId;
	}

	public void setT1RptId(long t1RptId)
	{
		this.t1RptId = t1RptId;
	}
}
