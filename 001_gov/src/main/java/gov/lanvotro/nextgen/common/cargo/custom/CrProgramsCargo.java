/*
 * Links one criteriaId to one programCd, on top of the inherited AuditType0Cargo state. Both
 * fields are stored and returned exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CR_PROGRAMS: a property per column, named as the column in camel case.
 */
public class CrProgramsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrPrograms";

	/**
	 * The same two fields make up CrProgramsPrimaryKey, so a key can be filled by copying
	 * criteriaId and programCd from this cargo.
	 */
	private long criteriaId;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
