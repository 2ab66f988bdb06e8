/*
 * Describes one payment and orders payments by their payment date through compareTo, which
 * Income.sortAllPaymentRecordsOnPaymentDate relies on. The amount is a boxed Double that stays
 * null until set, while the record type and exclusion reason start at NULL constants and the flags
 * at false. The budget month dates, missing-data flags and exclusion reason are only stored, and
 * none of them is set from another field here.
 */
package com.ixbevia.ie.incomeaverage.vos;

import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentRecordType;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment of an income, with whether and why it is left out of the average.
 */
public class PaymentRecord implements Serializable, Comparable<PaymentRecord> {

	private static final long serialVersionUID = -704455201835377813L;

	private int payRecNo;
	/**
	 * Starts at the NULL constant, not Java null.
	 */
	private PaymentRecordType paymentRecordType = PaymentRecordType.NULL;
	private String actualAnticipatedCd;
	private Date paymentDate;
	/**
	 * Boxed so that it can be null; unboxing a null amount into a double throws
	 * NullPointerException.
	 */
	private Double paymentAmount;
	private double hoursWorked;
	/**
	 * Neither budget month date is checked against paymentDate or against the other.
	 */
	private Date budgetMonthBeginDate;
	private Date budgetMonthEndDate;
	/**
	 * Starts at the NULL constant, and only its setter changes it.
	 */
	private ExcludeFromAverageReason excludeFromAverageReason = ExcludeFromAverageReason.NULL;
	private boolean missingPayAmount;
	private boolean missingPayPeriod;
	private boolean partPaySw;
	private boolean retroCalcFlg;
	private boolean THMPFlag;

	public int getPayRecNo() {
		return payRecNo;
	}

	public void setPayRecNo(int payRecNo) {
		this.payRecNo = payRecNo;
	}

	public PaymentRecordType getPaymentRecordType() {
		return paymentRecordType;
	}

	public void setPaymentRecordType(PaymentRecordType paymentRecordType) {
		this.paymentRecordType = paymentRecordType;
	}

	public String getActualAnticipatedCd() {
		return actualAnticipatedCd;
	}

	public void setActualAnticipatedCd(String actualAnticipatedCd) {
		this.actualAnticipatedCd = actualAnticipatedCd;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * Can return null, unlike the other numeric getters of this class.
	 */
	public Double getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public double getHoursWorked() {
		return hoursWorked;
	}

	public void setHoursWorked(double hoursWorked) {
		this.hoursWorked = hoursWorked;
	}

	public Date getBudgetMonthBeginDate() {
		return budgetMonthBeginDate;
	}

	public void setBudgetMonthBeginDate(Date budgetMonthBeginDate) {
		this.budgetMonthBeginDate = budgetMonthBeginDate;
	}

	public Date getBudgetMonthEndDate() {
		return budgetMonthEndDate;
	}

	public void setBudgetMonthEndDate(Date budgetMonthEndDate) {
		this.budgetMonthEndDate = budgetMonthEndDate;
	}

	public ExcludeFromAverageReason getExcludeFromAverageReason() {
		return excludeFromAverageReason;
	}

	public void setExcludeFromAverageReason(ExcludeFromAverageReason excludeFromAverageReason) {
		this.excludeFromAverageReason = excludeFromAverageReason;
	}

	public boolean isMissingPayAmount() {
		return missingPayAmount;
	}

	public void setMissingPayAmount(boolean missingPayAmount) {
		this.missingPayAmount = missingPayAmount;
	}

	public boolean isMissingPayPeriod() {
		return missingPayPeriod;
	}

	public void setMissingPayPeriod(boolean missingPayPeriod) {
		this.missingPayPeriod = missingPayPeriod;
	}

	public boolean isPartPaySw() {
		return partPaySw;
	}

	public void setPartPaySw(boolean partPaySw) {
		this.partPaySw = partPaySw;
	}

	public boolean isRetroCalcFlg() {
		return retroCalcFlg;
	}

	public void setRetroCalcFlg(boolean retroCalcFlg) {
		this.retroCalcFlg = retroCalcFlg;
	}

	public boolean isTHMPFlag() {
		return THMPFlag;
	}

	public void setTHMPFlag(boolean THMPFlag) {
		this.THMPFlag = THMPFlag;
	}

	/**
	 * Orders payment records by payment date.
	 */
	public int compareTo(PaymentRecord other) {
		// Either payment date being null throws NullPointerException. Equal dates give 0 whatever
		// the amounts, so the stable list sort in Income keeps such payments in their existing
		// order.
		return getPaymentDate().compareTo(other.getPaymentDate());
	}
}
