/*
 * Holds two String columns of one row, programCd and reDetDueDt, each with a getter and setter
 * that pass the value through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_CMB_INDV_PROGRAM_INFO: a property per column, named as the column in camel case.
 */
public class VCmbIndvProgramInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCmbIndvProgramInfo";

	private String programCd;
	/**
	 * Kept as a String, so its date format is whatever the source supplied; nothing here parses,
	 * compares or validates it.
	 */
	private String reDetDueDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReDetDueDt()
	{
		return reDetDueDt;
	}

	public void setReDetDueDt(String reDetDueDt)
	{
		this.reDetDueDt = reDetDueDt;
	}
}
