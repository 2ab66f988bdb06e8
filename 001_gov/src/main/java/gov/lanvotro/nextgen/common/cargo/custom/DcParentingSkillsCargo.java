/*
 * Holds one parenting-skills record as plain fields, with getters that return them and setters
 * that overwrite them without checks or conversion, so each value reads back exactly as it was
 * last set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_PARENTING_SKILLS: a property per column, named as the column in camel case.
 */
public class DcParentingSkillsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this number when reading an instance back, so changing it makes
	 * instances written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcParentingSkills";

	private char attendParentingClassSw;
	private Timestamp discoveryDt;
	/**
	 * effBeginDt and effEndDt are set independently, and nothing here requires the begin to come
	 * before the end; both are null until set, as are discoveryDt and reportDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Long indvId;
	private char referredToParentSkillsSw;
	private Timestamp reportDt;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAttendParentingClassSw()
	{
		return attendParentingClassSw;
	}

	public void setAttendParentingClassSw(char attendParentingClassSw)
	{
		this.attendParentingClassSw = attendParentingClassSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Stores the caller's Timestamp reference itself rather than a copy. A later setTime or
	 * setNanos on that object therefore also changes what getDiscoveryDt returns, and the getter
	 * hands out the same reference.
	 */
	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public char getReferredToParentSkillsSw()
	{
		return referredToParentSkillsSw;
	}

	public void setReferredToParentSkillsSw(char referredToParentSkillsSw)
	{
		this.referredToParentSkillsSw = referredToParentSkillsSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
