/*
 * Holds one EDG penalty detail row as a mutable, serializable bean with plain accessors and a
 * constant getTYPE string. The case number, edgNum and trace id are longs, and the group penalty
 * level is an int; all read 0 until set. The two dates are null and diInd reads char 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_EDG_PENALTY_DETAILS: a property per column, named as the column in camel case.
 */
public class EdEdgPenaltyDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetails";

	private long caseNum;
	/**
	 * A single char with no value check; unset it reads char 0.
	 */
	private char diInd;
	private long edgNum;
	private long edgTraceId;
	/**
	 * A primitive int, so an unset level reads 0 rather than null, and no range is enforced.
	 */
	private int groupPenaltyLevel;
	/**
	 * The begin and minimum-period end dates are stored independently. Nothing checks that the end
	 * falls after the begin.
	 */
	private Timestamp penDisBeginDt;
	private Timestamp penDisMinPrdEndDt;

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

	public char getDiInd()
	{
		return diInd;
	}

	public void setDiInd(char diInd)
	{
		this.diInd = diInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public int getGroupPenaltyLevel()
	{
		return groupPenaltyLevel;
	}

	public void setGroupPenaltyLevel(int groupPenaltyLevel)
	{
		this.groupPenaltyLevel = groupPenaltyLevel;
	}

	public Timestamp getPenDisBeginDt()
	{
		return penDisBeginDt;
	}

	public void setPenDisBeginDt(Timestamp penDisBeginDt)
	{
		this.penDisBeginDt = penDisBeginDt;
	}

	public Timestamp getPenDisMinPrdEndDt()
	{
		return penDisMinPrdEndDt;
	}

	public void setPenDisMinPrdEndDt(Timestamp penDisMinPrdEndDt)
	{
		this.penDisMinPrdEndDt = penDisMinPrdEndDt;
	}
}
