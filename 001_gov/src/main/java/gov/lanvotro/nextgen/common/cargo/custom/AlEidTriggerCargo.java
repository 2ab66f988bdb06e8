/*
 * Carries one trigger record for a case and program: a group status code, two long identifiers, an
 * effective timestamp, a trigger timestamp, a sequence number and a status indicator. Values go in
 * through setters and come out through getters unchanged, with no ordering check between the
 * effective and trigger times.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_EID_TRIGGER: a property per column, named as the column in camel case.
 */
public class AlEidTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlEidTrigger";

	private long caseNum;
	private String cgStatusCd;
	private long edgNum;
	private long edgTraceId;
	private Timestamp effectiveDt;
	private String programCd;
	/**
	 * seqNum is an int here, unlike the long sequence numbers in other cargos, so it holds at most
	 * 2147483647, and assigning a long to it needs an explicit cast that can wrap.
	 */
	private int seqNum;
	private Timestamp triggerDt;
	private char triggerStatusInd;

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

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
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

	public Timestamp getEffectiveDt()
	{
		return effectiveDt;
	}

	public void setEffectiveDt(Timestamp effectiveDt)
	{
		this.effectiveDt = effectiveDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public int getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(int seqNum)
	{
		this.seqNum = seqNum;
	}

	public Timestamp getTriggerDt()
	{
		return triggerDt;
	}

	public void setTriggerDt(Timestamp triggerDt)
	{
		this.triggerDt = triggerDt;
	}

	public char getTriggerStatusInd()
	{
		return triggerStatusInd;
	}

	public void setTriggerStatusInd(char triggerStatusInd)
	{
		this.triggerStatusInd = triggerStatusInd;
	}
}
