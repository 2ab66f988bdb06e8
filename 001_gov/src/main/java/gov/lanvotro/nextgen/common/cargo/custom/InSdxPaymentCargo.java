/*
 * Holds one payment row as a mutable bean: single-character codes as chars, jurisdiction state and
 * county codes as Strings, and a month of change and a sequence number as longs. Setters store
 * arguments unchecked, and getTYPE returns a fixed name shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_PAYMENT: a property per column, named as the column in camel case.
 */
public class InSdxPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxPayment";

	private char fedLvngArngmntCd;
	private String jurisdCntyCd;
	private String jurisdStCd;
	private char livArrCdOptCd;
	private char medEligCd;
	/**
	 * Held as a plain long with no date format applied here, and it reads 0 until set.
	 */
	private long monthOfChange;
	/**
	 * A String rather than a char like the other codes, so it can hold more than one character, or
	 * null if never set.
	 */
	private String paymentStatusCd;
	private long sdxSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getFedLvngArngmntCd()
	{
		return fedLvngArngmntCd;
	}

	public void setFedLvngArngmntCd(char fedLvngArngmntCd)
	{
		this.fedLvngArngmntCd = fedLvngArngmntCd;
	}

	public String getJurisdCntyCd()
	{
		return jurisdCntyCd;
	}

	public void setJurisdCntyCd(String jurisdCntyCd)
	{
		this.jurisdCntyCd = jurisdCntyCd;
	}

	public String getJurisdStCd()
	{
		return jurisdStCd;
	}

	public void setJurisdStCd(String jurisdStCd)
	{
		this.jurisdStCd = jurisdStCd;
	}

	public char getLivArrCdOptCd()
	{
		return livArrCdOptCd;
	}

	public void setLivArrCdOptCd(char livArrCdOptCd)
	{
		this.livArrCdOptCd = livArrCdOptCd;
	}

	public char getMedEligCd()
	{
		return medEligCd;
	}

	public void setMedEligCd(char medEligCd)
	{
		this.medEligCd = medEligCd;
	}

	public long getMonthOfChange()
	{
		return monthOfChange;
	}

	public void setMonthOfChange(long monthOfChange)
	{
		this.monthOfChange = monthOfChange;
	}

	public String getPaymentStatusCd()
	{
		return paymentStatusCd;
	}

	public void setPaymentStatusCd(String paymentStatusCd)
	{
		this.paymentStatusCd = paymentStatusCd;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}
}
