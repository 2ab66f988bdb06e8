/*
 * Carries one AL_TIME_LIMIT_TRIGGER row as a mutable bean on the AuditType0Cargo base. It holds
 * case, benefit, county, program and trace values alongside a trigger date and status. Every
 * accessor stores or returns its field unchanged, with no validation and no rule linking fields.
 * For example, nonCountReasonCd and triggerStatusInd may hold any combination.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_TIME_LIMIT_TRIGGER: a property per column, named as the column in camel case.
 */
public class AlTimeLimitTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTrigger";

	private String adjReasonCd;
	/**
	 * benefitMonth is a Timestamp and benefitNum is a String; nothing here ties them together.
	 */
	private Timestamp benefitMonth;
	private String benefitNum;
	/**
	 * caseNum, edgNum and edgTraceId are primitive longs, so each reads 0 when never set.
	 */
	private long caseNum;
	private String countyCd;
	private long edgNum;
	private long edgTraceId;
	/**
	 * keyString is free text stored as given; no part of it is parsed or built from the other
	 * fields here.
	 */
	private String keyString;
	private String nonCountReasonCd;
	private String programCd;
	private Timestamp triggerDt;
	/**
	 * A char that reads char 0 when never set, so an unset trigger matches no status letter.
	 */
	private char triggerStatusInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdjReasonCd()
	{
		return adjReasonCd;
	}

	public void setAdjReasonCd(String adjReasonCd)
	{
		this.adjReasonCd = adjReasonCd;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getKeyString()
	{
		return keyString;
	}

	public void setKeyString(String keyString)
	{
		this.keyString = keyString;
	}

	public String getNonCountReasonCd()
	{
		return nonCountReasonCd;
	}

	public void setNonCountReasonCd(String nonCountReasonCd)
	{
		this.nonCountReasonCd = nonCountReasonCd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public Timestamp getTriggerDt()
	{
		return triggerDt;
	}

	public void setTriggerDt(Timestamp triggerDt)
	{
		this.triggerDt = triggerDt;
	}

	public char getTriggerStatusInd()
	{
		return triggerStatusInd;
	}

	public void setTriggerStatusInd(char triggerStatusInd)
	{
		this.triggerStatusInd = triggerStatusInd;
	}
}
