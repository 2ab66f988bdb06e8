/*
 * Holds one record as a mutable bean: each setter stores its argument in a private field as given,
 * and each getter returns that same value, with no checks, defaults or conversion in between.
 * Dates are Timestamps, flags are single chars and the individual id is a primitive long.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MINOR_PARENT: a property per column, named as the column in camel case.
 */
public class DcMinorParentCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes streams written with the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus the row name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMinorParent";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String goodCauseReasonCd;
	/**
	 * A primitive, so a row whose id was never set reads as 0, not null.
	 */
	private long indvId;
	/**
	 * Char flags hold the zero character until set, which is neither a space nor a letter.
	 */
	private char mpLivesWithParentSw;
	private Timestamp reportDt;
	private char safetyAssessmentSw;
	private char voidSw;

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

	public String getGoodCauseReasonCd()
	{
		return goodCauseReasonCd;
	}

	public void setGoodCauseReasonCd(String goodCauseReasonCd)
	{
		this.goodCauseReasonCd = goodCauseReasonCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMpLivesWithParentSw()
	{
		return mpLivesWithParentSw;
	}

	public void setMpLivesWithParentSw(char mpLivesWithParentSw)
	{
		this.mpLivesWithParentSw = mpLivesWithParentSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSafetyAssessmentSw()
	{
		return safetyAssessmentSw;
	}

	public void setSafetyAssessmentSw(char safetyAssessmentSw)
	{
		this.safetyAssessmentSw = safetyAssessmentSw;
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
