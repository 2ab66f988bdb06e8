/*
 * Holds three case ids side by side for one row, on top of the inherited AuditType0Cargo state,
 * and stores and returns each unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_CASE_CROSS_REF: a property per column, named as the column in camel case.
 */
public class CvCaseCrossRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRef";

	/**
	 * chimesCaseId is a boxed Long, so it can be null when absent. chimesEaCaseId and teamsCaseId
	 * are primitive longs that read 0 when unset. Unboxing a null chimesCaseId into a long throws
	 * NullPointerException.
	 */
	private Long chimesCaseId;
	private long chimesEaCaseId;
	private long teamsCaseId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getChimesCaseId()
	{
		return chimesCaseId;
	}

	public void setChimesCaseId(Long chimesCaseId)
	{
		this.chimesCaseId = chimesCaseId;
	}

	public long getChimesEaCaseId()
	{
		return chimesEaCaseId;
	}

	public void setChimesEaCaseId(long chimesEaCaseId)
	{
		this.chimesEaCaseId = chimesEaCaseId;
	}

	public long getTeamsCaseId()
	{
		return teamsCaseId;
	}

	public void setTeamsCaseId(long teamsCaseId)
	{
		this.teamsCaseId = teamsCaseId;
	}
}
