/*
 * Holds one pairing of a sample id with a claim-status string as a serializable bean; its
 * accessors store and return values unchanged, and getTYPE gives a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_CLAIM_STATUS: a property per column, named as the column in camel case.
 */
public class QaSampleClaimStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimStatus";

	/**
	 * The property is claimStatus, whereas QaSampleEdgCargo names its field claimsStatus, so
	 * copying bean properties by name between the two does not carry this value across.
	 */
	private String claimStatus;
	private long sampleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimStatus()
	{
		return claimStatus;
	}

	public void setClaimStatus(String claimStatus)
	{
		this.claimStatus = claimStatus;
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
