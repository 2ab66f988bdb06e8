/*
 * Holds a review-document record as a serializable bean with two String properties and getTYPE's
 * fixed name. Each accessor stores or returns its value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_REVIEW_ADD_DOC: a property per column, named as the column in camel case.
 */
public class QaReviewAddDocCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaReviewAddDoc";

	/**
	 * Both numbers are Strings here while QaReviewCargo holds reviewNum as a long, so joining the
	 * two needs a conversion such as Long.parseLong, which throws NumberFormatException on null or
	 * non-numeric text.
	 */
	private String reviewNum;
	private String seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getReviewNum()
	{
		return reviewNum;
	}

	public void setReviewNum(String reviewNum)
	{
		this.reviewNum = reviewNum;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}
}
