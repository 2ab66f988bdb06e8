/*
 * Holds one sample id and sequence number pair as a serializable bean with pass-through accessors
 * and getTYPE's fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_CRITERIA_POS: a property per column, named as the column in camel case.
 */
public class QaSampleCriteriaPosCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaPos";

	private long sampleId;
	/**
	 * Both keys are primitive long, so an unset pair reads as 0 and 0.
	 */
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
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
