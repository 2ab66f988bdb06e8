/*
 * Carries one row's two sequence numbers, indvId, activityCd and expenseCd through plain accessors
 * with no validation; getTYPE returns a constant string shared by every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_WC_PAYMENT_VENDOR_DTLS: a property per column, named as the column in camel case.
 */
public class VWcPaymentVendorDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWcPaymentVendorDtls";

	/**
	 * The int fields read 0 until set and cannot exceed 2,147,483,647; a larger long cast down to
	 * int wraps, so 2,147,483,648 becomes -2,147,483,648.
	 */
	private int activityAssignmentsSeqNum;
	/**
	 * Codes are free text; no list of allowed values is checked here, and null is stored as given.
	 */
	private String activityCd;
	private String expenseCd;
	private int indvId;
	private int paymentDetailsSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getActivityAssignmentsSeqNum()
	{
		return activityAssignmentsSeqNum;
	}

	public void setActivityAssignmentsSeqNum(int activityAssignmentsSeqNum)
	{
		this.activityAssignmentsSeqNum = activityAssignmentsSeqNum;
	}

	public String getActivityCd()
	{
		return activityCd;
	}

	public void setActivityCd(String activityCd)
	{
		this.activityCd = activityCd;
	}

	public String getExpenseCd()
	{
		return expenseCd;
	}

	public void setExpenseCd(String expenseCd)
	{
		this.expenseCd = expenseCd;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public int getPaymentDetailsSeqNum()
	{
		return paymentDetailsSeqNum;
	}

	public void setPaymentDetailsSeqNum(int paymentDetailsSeqNum)
	{
		this.paymentDetailsSeqNum = paymentDetailsSeqNum;
	}
}
