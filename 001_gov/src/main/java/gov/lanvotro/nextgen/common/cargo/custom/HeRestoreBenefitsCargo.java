/*
 * Holds one row of values on top of AuditType0Cargo, through plain getters and setters with no
 * validation. One date is a Timestamp while the others are Strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HE_RESTORE_BENEFITS: a property per column, named as the column in camel case.
 */
public class HeRestoreBenefitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is the class name without its "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefits";

	/**
	 * The setter keeps the caller's Timestamp reference without copying it, so later changes to
	 * that object are seen here. decisionDt and hearReqDt, by contrast, are Strings that are never
	 * parsed.
	 */
	private Timestamp admScheduledDt;
	/**
	 * This is a primitive long, so an unset case number reads as 0.
	 */
	private long caseNum;
	private String decisionDt;
	private String fairHearNumber;
	private String hearOutcomeCd;
	private String hearReqDt;
	/**
	 * indvId is a String here but a Long in HeAppealCargo. Moving the value between them needs
	 * Long.parseLong, which throws NumberFormatException on non-digit text or null.
	 */
	private String indvId;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAdmScheduledDt()
	{
		return admScheduledDt;
	}

	public void setAdmScheduledDt(Timestamp admScheduledDt)
	{
		this.admScheduledDt = admScheduledDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDecisionDt()
	{
		return decisionDt;
	}

	public void setDecisionDt(String decisionDt)
	{
		this.decisionDt = decisionDt;
	}

	public String getFairHearNumber()
	{
		return fairHearNumber;
	}

	public void setFairHearNumber(String fairHearNumber)
	{
		this.fairHearNumber = fairHearNumber;
	}

	public String getHearOutcomeCd()
	{
		return hearOutcomeCd;
	}

	public void setHearOutcomeCd(String hearOutcomeCd)
	{
		this.hearOutcomeCd = hearOutcomeCd;
	}

	public String getHearReqDt()
	{
		return hearReqDt;
	}

	public void setHearReqDt(String hearReqDt)
	{
		this.hearReqDt = hearReqDt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}
