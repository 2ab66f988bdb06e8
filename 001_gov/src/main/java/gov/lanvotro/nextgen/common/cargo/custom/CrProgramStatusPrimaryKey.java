/*
 * Identifies a program-status row by four parts: a criteriaId, two codes and a seqNum. The two
 * long parts start at 0 and the codes at null until set. No equals or hashCode is declared, so two
 * keys holding the same four values still compare as different objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a CR_PROGRAM_STATUS row.
 */
public class CrProgramStatusPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long criteriaId;
	private String programCd;
	private String programStatusCd;
	private long seqNum;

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

	public String getProgramStatusCd()
	{
		return programStatusCd;
	}

	public void setProgramStatusCd(String programStatusCd)
	{
		this.programStatusCd = programStatusCd;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
