/*
 * Holds a WC_FINANCIAL_EDU_INFO record in a serializable AuditType0Cargo bean whose two keys are
 * boxed Longs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of WC_FINANCIAL_EDU_INFO: a property per column, named as the column in camel case.
 */
public class WcFinancialEduInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcFinancialEduInfo";

	/**
	 * Being Long, both can be null when unset; unboxing a null result, for example assigning
	 * getIndvId() to a long, throws NullPointerException.
	 */
	private Long indvId;
	private Long worcReferralSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(Long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
