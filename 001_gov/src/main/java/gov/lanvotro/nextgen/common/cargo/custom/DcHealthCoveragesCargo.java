/*
 * Holds one health-coverage record through plain accessors. The fields are a begin and end
 * Timestamp, codes, a text sequence number, a boxed individual id and a verification status.
 * Values are stored and returned as given, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_HEALTH_COVERAGES: a property per column, named as the column in camel case.
 */
public class DcHealthCoveragesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoverages";

	/**
	 * The getters return these same Timestamp objects, so mutating one changes the stored value.
	 * No check orders the end after the begin.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String hcrCd;
	/**
	 * Text, matching the same-named field in DcHealthCovPoliciesCargo by name only.
	 */
	private String healthCovSeqNum;
	/**
	 * A boxed Long, so it is null until set, unlike the primitive ids in most sibling cargos.
	 */
	private Long indvId;
	private String inseCd;
	/**
	 * Stored as text, null until set. Its values are not checked here.
	 */
	private String policyVrfSts;

	public String getTYPE()
	{
		return TYPE;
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

	public String getHcrCd()
	{
		return hcrCd;
	}

	public void setHcrCd(String hcrCd)
	{
		this.hcrCd = hcrCd;
	}

	public String getHealthCovSeqNum()
	{
		return healthCovSeqNum;
	}

	public void setHealthCovSeqNum(String healthCovSeqNum)
	{
		this.healthCovSeqNum = healthCovSeqNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getInseCd()
	{
		return inseCd;
	}

	public void setInseCd(String inseCd)
	{
		this.inseCd = inseCd;
	}

	public String getPolicyVrfSts()
	{
		return policyVrfSts;
	}

	public void setPolicyVrfSts(String policyVrfSts)
	{
		this.policyVrfSts = policyVrfSts;
	}
}
