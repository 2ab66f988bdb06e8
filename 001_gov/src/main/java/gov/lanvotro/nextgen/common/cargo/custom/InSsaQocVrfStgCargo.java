/*
 * Plain data holder for an indvId and a quartersEarned count, each with a pass-through getter and
 * setter, plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SSA_QOC_VRF_STG: a property per column, named as the column in camel case.
 */
public class InSsaQocVrfStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsaQocVrfStg";

	private long indvId;
	/**
	 * An int defaulting to 0, so an object never given a count looks the same as one set to zero
	 * quarters.
	 */
	private int quartersEarned;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getQuartersEarned()
	{
		return quartersEarned;
	}

	public void setQuartersEarned(int quartersEarned)
	{
		this.quartersEarned = quartersEarned;
	}
}
