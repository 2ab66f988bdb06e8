/*
 * Holds one health-concern detail row: a code, a detail sequence, the concern id and the
 * individual id, each behind a plain getter and setter. The numeric fields are primitive longs
 * that read 0 until set. The code is null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_HEALTH_CONCERN_DETAIL: a property per column, named as the column in camel case.
 */
public class DcHealthConcernDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetail";

	private String healthConcernCd;
	/**
	 * No uniqueness or ordering is enforced here, so duplicate sequence values are accepted.
	 */
	private long healthConcernDetailSeq;
	/**
	 * Matches DcHealthConcernCargo by field name only. Nothing here checks that such a concern
	 * exists.
	 */
	private long healthConcernId;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getHealthConcernCd()
	{
		return healthConcernCd;
	}

	public void setHealthConcernCd(String healthConcernCd)
	{
		this.healthConcernCd = healthConcernCd;
	}

	public long getHealthConcernDetailSeq()
	{
		return healthConcernDetailSeq;
	}

	public void setHealthConcernDetailSeq(long healthConcernDetailSeq)
	{
		this.healthConcernDetailSeq = healthConcernDetailSeq;
	}

	public long getHealthConcernId()
	{
		return healthConcernId;
	}

	public void setHealthConcernId(long healthConcernId)
	{
		this.healthConcernId = healthConcernId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
