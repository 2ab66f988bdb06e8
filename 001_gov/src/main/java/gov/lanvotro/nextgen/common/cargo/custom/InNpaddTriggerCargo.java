/*
 * Holds one trigger record, four numeric identifiers and a trigger code, each set and read back
 * unchanged with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_NPADD_TRIGGER: a property per column, named as the column in camel case.
 */
public class InNpaddTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The constant returned by getTYPE, formed from the package and class name minus Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNpaddTrigger";

	/**
	 * All four identifiers are primitive longs, so each reads 0 until set and none can be null.
	 */
	private long absentParentSeqNum;
	private long caseNum;
	private long edgNum;
	private long indvId;
	/**
	 * The only nullable field; any string is accepted, and no list of known codes is checked here.
	 */
	private String triggerCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbsentParentSeqNum()
	{
		return absentParentSeqNum;
	}

	public void setAbsentParentSeqNum(long absentParentSeqNum)
	{
		this.absentParentSeqNum = absentParentSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}
}
