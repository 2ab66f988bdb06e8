/*
 * Identifies a programs row by criteriaId and programCd together. criteriaId starts at 0 and
 * programCd at null, and keys compare by identity because no equals is declared.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a CR_PROGRAMS row.
 */
public class CrProgramsPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long criteriaId;
	private String programCd;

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
