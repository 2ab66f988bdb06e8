/*
 * Carries one IN_UPA_TRIGGER record: a trigger code with a begin and end date, case, individual
 * and claim identifiers, and processing details such as the process date, status and a sequence
 * number. All values pass through plain getter/setter pairs, so no method checks that begDt comes
 * before endDt or that processStatus is set once processDt is.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_UPA_TRIGGER: a property per column, named as the column in camel case.
 */
public class InUpaTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUpaTrigger";

	/**
	 * begDt, endDt and processDt are mutable Timestamps stored by reference, and each starts as
	 * null until set.
	 */
	private Timestamp begDt;
	private long caseNum;
	private String claimId;
	/**
	 * edgNum is a primitive long here, while InWarrantExtractCargo holds edgNum as a String, so
	 * moving a value between the two needs an explicit conversion.
	 */
	private long edgNum;
	private Timestamp endDt;
	private long indvId;
	private Timestamp processDt;
	/**
	 * processStatus is free text; the setter accepts any string, including null or an empty one.
	 */
	private String processStatus;
	/**
	 * sequenceNum is a Long that starts as null, whereas caseNum and indvId are primitives that
	 * start at 0.
	 */
	private Long sequenceNum;
	private String triggerCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBegDt()
	{
		return begDt;
	}

	public void setBegDt(Timestamp begDt)
	{
		this.begDt = begDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(Timestamp processDt)
	{
		this.processDt = processDt;
	}

	public String getProcessStatus()
	{
		return processStatus;
	}

	public void setProcessStatus(String processStatus)
	{
		this.processStatus = processStatus;
	}

	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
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
