/*
 * Describes one sampled individual: case manager and individual names, individual and referral
 * ids, and whether details were collected, in a serializable bean on AuditType0Cargo with
 * pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_SAMPLED_INDV_CUSTOM: a property per column, named as the column in camel case.
 */
public class WcSampledIndvCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcSampledIndvCustom";

	/**
	 * Names are plain text; no trimming or formatting is applied.
	 */
	private String caseManagerName;
	/**
	 * A boolean, where WcMonitorReviewChecklstCargo and WcSuppRevwIndvChklstCargo keep a char
	 * detailsCollectedSw; it reads false until set, and its getter uses the JavaBeans is-prefix
	 * for booleans.
	 */
	private boolean detailsCollected;
	private long indvId;
	private String indvName;
	/**
	 * Primitive long, reading 0 until set, as indvId does.
	 */
	private long worcReferralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseManagerName()
	{
		return caseManagerName;
	}

	public void setCaseManagerName(String caseManagerName)
	{
		this.caseManagerName = caseManagerName;
	}

	public boolean isDetailsCollected()
	{
		return detailsCollected;
	}

	public void setDetailsCollected(boolean detailsCollected)
	{
		this.detailsCollected = detailsCollected;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvName()
	{
		return indvName;
	}

	public void setIndvName(String indvName)
	{
		this.indvName = indvName;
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
