/*
 * Carries one individual's ABAWD record between layers as a flat, mutable bean. Each getter
 * returns its stored field as is, and each setter overwrites it with no validation, derivation or
 * cross-field check, so no call order is required. Unset primitives read as zero or the NUL
 * character (char value 0), and unset objects read as null, so callers must tell these apart from
 * real values themselves. completedDt is a java.util.Date while every other date here is a
 * java.sql.Timestamp, so copying a value between the two needs a conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_INDV_ABAWD: a property per column, named as the column in camel case.
 */
public class DcIndvAbawdCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed, so serialized instances stay readable after compatible changes. Changing a field's
	 * type or removing a field can still break reading older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's qualified name without the Cargo suffix, returned by getTYPE. Because it is a
	 * literal, renaming or moving the class does not update it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawd";

	/**
	 * As a primitive long this reads 0 until set, so a stored 0 cannot be told apart from a
	 * missing value.
	 */
	private long abawdSeqNum;
	/**
	 * The only java.util.Date among this class's date fields; the others are Timestamp, so
	 * assigning between them needs new Timestamp(date.getTime()) in one direction.
	 */
	private Date completedDt;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Nothing here keeps indvAbawdStartDt before indvAbawdEndDt: either may be set alone, in any
	 * order, or left null.
	 */
	private Timestamp indvAbawdEndDt;
	private Timestamp indvAbawdStartDt;
	/**
	 * Switch fields like this hold one char and read as the NUL character until a setter runs. No
	 * setter here derives one switch from another or from the matching VrfCd string.
	 */
	private char indvCombinedWorkSw;
	private String indvCombinedWorkVrfCd;
	/**
	 * Defaults to 0 until set, and nothing here ties it to abawdSeqNum or any other field.
	 */
	private long indvId;
	private char indvParticipatingSw;
	private String indvParticipatingVrfCd;
	private char indvWorkSw;
	private String indvWorkVrfCd;
	private String meetWrkReqVrfCd;
	private String regainMaintainInfo;
	private char regainedEligSw;
	private String regainedEligVrfCd;
	private char regainedMeetingEligSw;
	private char regainedWorkEligSw;
	private Timestamp reportDt;
	private char timelySw;
	/**
	 * A plain long with no bounds check, so zero or negative counts are stored exactly as given.
	 */
	private long totalMonthsUsed;
	/**
	 * Each Timestamp getter returns the same mutable instance this object holds. Calling setTime
	 * on the returned value therefore changes this cargo too.
	 */
	private Timestamp verfReceivedDt;
	private char voidSw;

	/**
	 * Returns the fixed TYPE literal rather than getClass().getName(), so a subclass reports the
	 * same value as this class.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAbawdSeqNum()
	{
		return abawdSeqNum;
	}

	public void setAbawdSeqNum(long abawdSeqNum)
	{
		this.abawdSeqNum = abawdSeqNum;
	}

	public Date getCompletedDt()
	{
		return completedDt;
	}

	public void setCompletedDt(Date completedDt)
	{
		this.completedDt = completedDt;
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

	public Timestamp getIndvAbawdEndDt()
	{
		return indvAbawdEndDt;
	}

	public void setIndvAbawdEndDt(Timestamp indvAbawdEndDt)
	{
		this.indvAbawdEndDt = indvAbawdEndDt;
	}

	public Timestamp getIndvAbawdStartDt()
	{
		return indvAbawdStartDt;
	}

	public void setIndvAbawdStartDt(Timestamp indvAbawdStartDt)
	{
		this.indvAbawdStartDt = indvAbawdStartDt;
	}

	public char getIndvCombinedWorkSw()
	{
		return indvCombinedWorkSw;
	}

	public void setIndvCombinedWorkSw(char indvCombinedWorkSw)
	{
		this.indvCombinedWorkSw = indvCombinedWorkSw;
	}

	public String getIndvCombinedWorkVrfCd()
	{
		return indvCombinedWorkVrfCd;
	}

	public void setIndvCombinedWorkVrfCd(String indvCombinedWorkVrfCd)
	{
		this.indvCombinedWorkVrfCd = indvCombinedWorkVrfCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvParticipatingSw()
	{
		return indvParticipatingSw;
	}

	public void setIndvParticipatingSw(char indvParticipatingSw)
	{
		this.indvParticipatingSw = indvParticipatingSw;
	}

	public String getIndvParticipatingVrfCd()
	{
		return indvParticipatingVrfCd;
	}

	public void setIndvParticipatingVrfCd(String indvParticipatingVrfCd)
	{
		this.indvParticipatingVrfCd = indvParticipatingVrfCd;
	}

	public char getIndvWorkSw()
	{
		return indvWorkSw;
	}

	public void setIndvWorkSw(char indvWorkSw)
	{
		this.indvWorkSw = indvWorkSw;
	}

	public String getIndvWorkVrfCd()
	{
		return indvWorkVrfCd;
	}

	public void setIndvWorkVrfCd(String indvWorkVrfCd)
	{
		this.indvWorkVrfCd = indvWorkVrfCd;
	}

	public String getMeetWrkReqVrfCd()
	{
		return meetWrkReqVrfCd;
	}

	public void setMeetWrkReqVrfCd(String meetWrkReqVrfCd)
	{
		this.meetWrkReqVrfCd = meetWrkReqVrfCd;
	}

	public String getRegainMaintainInfo()
	{
		return regainMaintainInfo;
	}

	public void setRegainMaintainInfo(String regainMaintainInfo)
	{
		this.regainMaintainInfo = regainMaintainInfo;
	}

	public char getRegainedEligSw()
	{
		return regainedEligSw;
	}

	public void setRegainedEligSw(char regainedEligSw)
	{
		this.regainedEligSw = regainedEligSw;
	}

	public String getRegainedEligVrfCd()
	{
		return regainedEligVrfCd;
	}

	public void setRegainedEligVrfCd(String regainedEligVrfCd)
	{
		this.regainedEligVrfCd = regainedEligVrfCd;
	}

	public char getRegainedMeetingEligSw()
	{
		return regainedMeetingEligSw;
	}

	public void setRegainedMeetingEligSw(char regainedMeetingEligSw)
	{
		this.regainedMeetingEligSw = regainedMeetingEligSw;
	}

	public char getRegainedWorkEligSw()
	{
		return regainedWorkEligSw;
	}

	public void setRegainedWorkEligSw(char regainedWorkEligSw)
	{
		this.regainedWorkEligSw = regainedWorkEligSw;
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

	public long getTotalMonthsUsed()
	{
		return totalMonthsUsed;
	}

	public void setTotalMonthsUsed(long totalMonthsUsed)
	{
		this.totalMonthsUsed = totalMonthsUsed;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
