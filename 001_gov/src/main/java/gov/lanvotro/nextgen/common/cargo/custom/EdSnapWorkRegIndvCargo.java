/*
 * Plain bean in which caseNum and snapWorkSeqNum have the same names and types as in
 * EdSnapWorkRegCargo, and indvId adds the individual.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_SNAP_WORK_REG_INDV: a property per column, named as the column in camel case.
 */
public class EdSnapWorkRegIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndv";

	private long caseNum;
	/**
	 * A nullable Long, so unboxing it into a long while it is unset throws NullPointerException.
	 */
	private Long indvId;
	private String snapWorkSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getSnapWorkSeqNum()
	{
		return snapWorkSeqNum;
	}

	public void setSnapWorkSeqNum(String snapWorkSeqNum)
	{
		this.snapWorkSeqNum = snapWorkSeqNum;
	}
}
