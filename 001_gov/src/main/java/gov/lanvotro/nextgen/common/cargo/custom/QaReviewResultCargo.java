/*
 * Holds one review-result record as a serializable bean whose accessors pass values through
 * unchanged. Codes, comments, the amount and the due date are therefore stored exactly as the
 * caller supplies them, and getTYPE gives a fixed name string. No setter checks one field against
 * another, so errorYN and errAmt stay consistent only if the caller sets them that way.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_REVIEW_RESULT: a property per column, named as the column in camel case.
 */
public class QaReviewResultCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package name plus QaReviewResult, without the Cargo suffix, so it differs from the
	 * class's own name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaReviewResult";

	private String corReviewCommentsCd;
	private String corReviewTimelinessCd;
	private String dropCaseCd;
	/**
	 * A primitive double that starts as 0.0, so an amount never set cannot be told apart from a
	 * real zero amount.
	 */
	private double errAmt;
	private String errPolicySplCommentCd;
	/**
	 * Held as a String rather than a boolean or char, so any text, including null, is accepted,
	 * and callers must compare it as text.
	 */
	private String errorYN;
	private String nonComplianceHouseholdCd;
	private String otherRevComments;
	/**
	 * A primitive long, the same type as reviewNum in QaReviewCargo and QaReviewErrorsCargo, so
	 * these values compare directly without conversion.
	 */
	private long reviewNum;
	private String reviewReopenComments;
	/**
	 * The due date is kept as a String, not a Timestamp, so no parsing or format check happens
	 * here, and sorting these values sorts text rather than dates unless every value uses one
	 * fixed-width, year-first format.
	 */
	private String reviewResponseDueDt;
	private String reviewResultCd;
	private String reviewType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCorReviewCommentsCd()
	{
		return corReviewCommentsCd;
	}

	public void setCorReviewCommentsCd(String corReviewCommentsCd)
	{
		this.corReviewCommentsCd = corReviewCommentsCd;
	}

	public String getCorReviewTimelinessCd()
	{
		return corReviewTimelinessCd;
	}

	public void setCorReviewTimelinessCd(String corReviewTimelinessCd)
	{
		this.corReviewTimelinessCd = corReviewTimelinessCd;
	}

	public String getDropCaseCd()
	{
		return dropCaseCd;
	}

	public void setDropCaseCd(String dropCaseCd)
	{
		this.dropCaseCd = dropCaseCd;
	}

	public double getErrAmt()
	{
		return errAmt;
	}

	public void setErrAmt(double errAmt)
	{
		this.errAmt = errAmt;
	}

	public String getErrPolicySplCommentCd()
	{
		return errPolicySplCommentCd;
	}

	public void setErrPolicySplCommentCd(String errPolicySplCommentCd)
	{
		this.errPolicySplCommentCd = errPolicySplCommentCd;
	}

	public String getErrorYN()
	{
		return errorYN;
	}

	public void setErrorYN(String errorYN)
	{
		this.errorYN = errorYN;
	}

	public String getNonComplianceHouseholdCd()
	{
		return nonComplianceHouseholdCd;
	}

	public void setNonComplianceHouseholdCd(String nonComplianceHouseholdCd)
	{
		this.nonComplianceHouseholdCd = nonComplianceHouseholdCd;
	}

	public String getOtherRevComments()
	{
		return otherRevComments;
	}

	public void setOtherRevComments(String otherRevComments)
	{
		this.otherRevComments = otherRevComments;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getReviewReopenComments()
	{
		return reviewReopenComments;
	}

	public void setReviewReopenComments(String reviewReopenComments)
	{
		this.reviewReopenComments = reviewReopenComments;
	}

	public String getReviewResponseDueDt()
	{
		return reviewResponseDueDt;
	}

	/**
	 * Stores the text as given; an unparseable date is accepted without complaint.
	 */
	public void setReviewResponseDueDt(String reviewResponseDueDt)
	{
		this.reviewResponseDueDt = reviewResponseDueDt;
	}

	public String getReviewResultCd()
	{
		return reviewResultCd;
	}

	public void setReviewResultCd(String reviewResultCd)
	{
		this.reviewResultCd = reviewResultCd;
	}

	public String getReviewType()
	{
		return reviewType;
	}

	/**
	 * Stores the type text unchanged; nothing in this class maps it to a fixed set of values.
	 */
	public void setReviewType(String reviewType)
	{
		this.reviewType = reviewType;
	}
}
