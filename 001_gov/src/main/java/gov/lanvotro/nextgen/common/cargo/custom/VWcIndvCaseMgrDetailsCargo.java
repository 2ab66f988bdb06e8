/*
 * Carries one row's caseMgrId, indvId, status and supervisorEmpId through plain accessors with no
 * validation and no link between the ids; getTYPE returns a constant string shared by all
 * instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_WC_INDV_CASE_MGR_DETAILS: a property per column, named as the column in camel case.
 */
public class VWcIndvCaseMgrDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetails";

	/**
	 * long, so an unset id reads 0 rather than null.
	 */
	private long caseMgrId;
	private long indvId;
	/**
	 * Free text; no fixed set of allowed values is enforced, and null is stored as given.
	 */
	private String status;
	private long supervisorEmpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseMgrId()
	{
		return caseMgrId;
	}

	public void setCaseMgrId(long caseMgrId)
	{
		this.caseMgrId = caseMgrId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public long getSupervisorEmpId()
	{
		return supervisorEmpId;
	}

	public void setSupervisorEmpId(long supervisorEmpId)
	{
		this.supervisorEmpId = supervisorEmpId;
	}
}
