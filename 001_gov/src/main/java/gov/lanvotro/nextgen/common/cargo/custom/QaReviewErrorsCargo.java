/*
 * Holds one review-error record as a serializable bean made of an amount, two code strings and a
 * review number. Each value is read and written unchanged through its accessor pair.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_REVIEW_ERRORS: a property per column, named as the column in camel case.
 */
public class QaReviewErrorsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaReviewErrors";

	/**
	 * A double starts as 0.0 and, being binary floating point, may not hold decimal amounts
	 * exactly; for example, 0.1 + 0.2 gives 0.30000000000000004 when such amounts are summed.
	 */
	private double errAmt;
	private String errSubTyp;
	private String errTyp;
	/**
	 * A primitive long, so 0 means the review number was never set.
	 */
	private long reviewNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getErrAmt()
	{
		return errAmt;
	}

	public void setErrAmt(double errAmt)
	{
		this.errAmt = errAmt;
	}

	public String getErrSubTyp()
	{
		return errSubTyp;
	}

	public void setErrSubTyp(String errSubTyp)
	{
		this.errSubTyp = errSubTyp;
	}

	public String getErrTyp()
	{
		return errTyp;
	}

	public void setErrTyp(String errTyp)
	{
		this.errTyp = errTyp;
	}

	public long getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(long reviewNum)
	{
		this.reviewNum = reviewNum;
	}
}
