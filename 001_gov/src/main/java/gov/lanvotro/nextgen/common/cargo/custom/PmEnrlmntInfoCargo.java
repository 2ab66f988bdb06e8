/*
 * Holds an enrollment id with an info code and that code's type code, all stored and returned
 * unchanged by plain accessor pairs. getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ENRLMNT_INFO: a property per column, named as the column in camel case.
 */
public class PmEnrlmntInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfo";

	/**
	 * enrlmntId is a primitive long, so an unset id reads as 0. Long.parseLong on one of the
	 * String enrollment ids kept elsewhere throws NumberFormatException for non-digit text.
	 */
	private long enrlmntId;
	private String enrlmntInfoCd;
	private String enrlmntInfoTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getEnrlmntInfoCd()
	{
		return enrlmntInfoCd;
	}

	public void setEnrlmntInfoCd(String enrlmntInfoCd)
	{
		this.enrlmntInfoCd = enrlmntInfoCd;
	}

	public String getEnrlmntInfoTypeCd()
	{
		return enrlmntInfoTypeCd;
	}

	public void setEnrlmntInfoTypeCd(String enrlmntInfoTypeCd)
	{
		this.enrlmntInfoTypeCd = enrlmntInfoTypeCd;
	}
}
