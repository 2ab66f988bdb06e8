/*
 * Holds one pairing of a sample id with a claim-reason string as a serializable bean, with
 * pass-through accessors and getTYPE's fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_CLAIM_REASON: a property per column, named as the column in camel case.
 */
public class QaSampleClaimReasonCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimReason";

	private String claimReason;
	/**
	 * A primitive long, so a cargo whose id was never set carries 0, which callers cannot tell
	 * from a real id of 0.
	 */
	private long sampleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimReason()
	{
		return claimReason;
	}

	public void setClaimReason(String claimReason)
	{
		this.claimReason = claimReason;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}
}
