/*
 * Holds a supplementary review checklist entry: review and referral sequence numbers, an
 * individual id, and details-collected and void switches, in a serializable bean on
 * AuditType0Cargo with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_SUPP_REVW_INDV_CHKLST: a property per column, named as the column in camel case.
 */
public class WcSuppRevwIndvChklstCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcSuppRevwIndvChklst";

	/**
	 * Char switches hold char value 0 until set, so an unset switch equals no letter code.
	 */
	private char detailsCollectedSw;
	private long indvId;
	/**
	 * Same name and type as the key field in WcReviewCargo.
	 */
	private long reviewSeqNum;
	private char voidSw;
	/**
	 * Primitive long, 0 until set.
	 */
	private long worcReferralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getDetailsCollectedSw()
	{
		return detailsCollectedSw;
	}

	public void setDetailsCollectedSw(char detailsCollectedSw)
	{
		this.detailsCollectedSw = detailsCollectedSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getReviewSeqNum()
	{
		return reviewSeqNum;
	}

	public void setReviewSeqNum(long reviewSeqNum)
	{
		this.reviewSeqNum = reviewSeqNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
