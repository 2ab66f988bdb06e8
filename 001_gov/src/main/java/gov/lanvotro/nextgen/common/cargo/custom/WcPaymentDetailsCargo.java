/*
 * Holds a payment line: an activity assignment sequence number, activity and expense codes,
 * payment date, individual, amount, method, type and vendor, in a serializable bean on
 * AuditType0Cargo. Every accessor stores or returns its value unchanged, so no rounding or code
 * check is done here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_PAYMENT_DETAILS: a property per column, named as the column in camel case.
 */
public class WcPaymentDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetails";

	/**
	 * An int, unlike the long indvId, so a value above 2,147,483,647 cannot be held.
	 */
	private int activityAssignmentsSeqNum;
	/**
	 * The four code fields take any string, including null, because their setters assign without
	 * checks.
	 */
	private String activityCd;
	private String expenseCd;
	/**
	 * Stored and returned by reference, so the mutable Timestamp is shared with callers.
	 */
	private Timestamp expensePaymentDt;
	private String expenseTypeCd;
	private long indvId;
	/**
	 * A double stores binary fractions, so a decimal amount such as 0.10 is held only
	 * approximately, and a sum of many amounts may differ from the exact total in its last digits.
	 */
	private double paymentAmount;
	private int paymentDetailsSeqNum;
	private String paymentMethodCd;
	private String paymentType;
	/**
	 * Text, unlike the numeric indvId, so leading zeros or letters in a vendor id are kept as
	 * given.
	 */
	private String vendorId;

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

	public Timestamp getExpensePaymentDt()
	{
		return expensePaymentDt;
	}

	public void setExpensePaymentDt(Timestamp expensePaymentDt)
	{
		this.expensePaymentDt = expensePaymentDt;
	}

	public String getExpenseTypeCd()
	{
		return expenseTypeCd;
	}

	public void setExpenseTypeCd(String expenseTypeCd)
	{
		this.expenseTypeCd = expenseTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getPaymentAmount()
	{
		return paymentAmount;
	}

	public void setPaymentAmount(double paymentAmount)
	{
		this.paymentAmount = paymentAmount;
	}

	public int getPaymentDetailsSeqNum()
	{
		return paymentDetailsSeqNum;
	}

	public void setPaymentDetailsSeqNum(int paymentDetailsSeqNum)
	{
		this.paymentDetailsSeqNum = paymentDetailsSeqNum;
	}

	public String getPaymentMethodCd()
	{
		return paymentMethodCd;
	}

	public void setPaymentMethodCd(String paymentMethodCd)
	{
		this.paymentMethodCd = paymentMethodCd;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
	}
}
