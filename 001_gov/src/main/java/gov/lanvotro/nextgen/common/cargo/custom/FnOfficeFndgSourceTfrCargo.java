/*
 * Carries two String values for one row on top of the AuditType0Cargo base, through plain getters
 * and setters. Any value, including null, is stored exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_OFFICE_FNDG_SOURCE_TFR: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceTfrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this string, which is the class name without its "Cargo" suffix and is
	 * shared by all instances.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfr";

	private String tfrCountyCd;
	private String tfrFndgSourceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getTfrCountyCd()
	{
		return tfrCountyCd;
	}

	public void setTfrCountyCd(String tfrCountyCd)
	{
		this.tfrCountyCd = tfrCountyCd;
	}

	public String getTfrFndgSourceId()
	{
		return tfrFndgSourceId;
	}

	public void setTfrFndgSourceId(String tfrFndgSourceId)
	{
		this.tfrFndgSourceId = tfrFndgSourceId;
	}
}
