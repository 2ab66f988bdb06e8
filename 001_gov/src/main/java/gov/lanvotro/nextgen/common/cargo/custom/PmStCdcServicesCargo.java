/*
 * Holds a staging service row as four String properties, each with a getter and setter that store
 * and return it unchanged. It extends AuditType0Cargo and returns a constant type string from
 * getTYPE. None of the values is checked or parsed here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ST_CDC_SERVICES: a property per column, named as the column in camel case.
 */
public class PmStCdcServicesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmStCdcServices";

	private String approvalId;
	/**
	 * A code stored as free text; no list of allowed values is enforced on set.
	 */
	private String cdcServiceTypeCd;
	private String stagingLoadDt;
	/**
	 * Declared in this class; getUser and setUser read and write only this field.
	 */
	private String user;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApprovalId()
	{
		return approvalId;
	}

	public void setApprovalId(String approvalId)
	{
		this.approvalId = approvalId;
	}

	public String getCdcServiceTypeCd()
	{
		return cdcServiceTypeCd;
	}

	public void setCdcServiceTypeCd(String cdcServiceTypeCd)
	{
		this.cdcServiceTypeCd = cdcServiceTypeCd;
	}

	public String getStagingLoadDt()
	{
		return stagingLoadDt;
	}

	public void setStagingLoadDt(String stagingLoadDt)
	{
		this.stagingLoadDt = stagingLoadDt;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}
}
