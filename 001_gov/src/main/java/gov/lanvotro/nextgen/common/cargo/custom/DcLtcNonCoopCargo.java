/*
 * Carries one non-cooperation record as fields behind getter and setter pairs, extending
 * AuditType1Cargo and adding Java serialization. Values pass through unchanged, and reportDt,
 * discoveryDt and the effective range are held as separate Timestamps with no ordering check
 * between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_LTC_NON_COOP: a property per column, named as the column in camel case.
 */
public class DcLtcNonCoopCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoop";

	private Timestamp discoveryDt;
	/**
	 * effEndDt may be null or fall before effBeginDt; neither case is rejected.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String failedToPayCopay;
	/**
	 * A String, while participateInRehbSw and timelySw are char, so an unset value here reads null
	 * rather than the zero char, and callers must test each kind differently.
	 */
	private String goodCauseForRefusalSw;
	private long indvId;
	private String nonCoopReason;
	/**
	 * A primitive long, so an unset id reads 0 and cannot be told apart from an id of 0.
	 */
	private long nonCorpDetailId;
	private char participateInRehbSw;
	private Timestamp reportDt;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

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

	public String getFailedToPayCopay()
	{
		return failedToPayCopay;
	}

	public void setFailedToPayCopay(String failedToPayCopay)
	{
		this.failedToPayCopay = failedToPayCopay;
	}

	public String getGoodCauseForRefusalSw()
	{
		return goodCauseForRefusalSw;
	}

	public void setGoodCauseForRefusalSw(String goodCauseForRefusalSw)
	{
		this.goodCauseForRefusalSw = goodCauseForRefusalSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getNonCoopReason()
	{
		return nonCoopReason;
	}

	public void setNonCoopReason(String nonCoopReason)
	{
		this.nonCoopReason = nonCoopReason;
	}

	public long getNonCorpDetailId()
	{
		return nonCorpDetailId;
	}

	public void setNonCorpDetailId(long nonCorpDetailId)
	{
		this.nonCorpDetailId = nonCorpDetailId;
	}

	public char getParticipateInRehbSw()
	{
		return participateInRehbSw;
	}

	public void setParticipateInRehbSw(char participateInRehbSw)
	{
		this.participateInRehbSw = participateInRehbSw;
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
		// The char is stored as given, so 'y' and 'Y' stay distinct values.
		this.timelySw = timelySw;
	}
}
