/*
 * Holds one pairing of a sample id with a claim-type string as a serializable bean, with accessors
 * that pass values through and a fixed getTYPE name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_SAMPLE_CLAIM_TYPE: a property per column, named as the column in camel case.
 */
public class QaSampleClaimTypeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimType";

	private String claimType;
	/**
	 * A primitive long that starts as 0, so 0 here means the id was never set.
	 */
	private long sampleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimType()
	{
		return claimType;
	}

	public void setClaimType(String claimType)
	{
		this.claimType = claimType;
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
