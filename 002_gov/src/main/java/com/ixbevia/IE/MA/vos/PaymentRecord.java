package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents a payment record.
 * 
 */
public class PaymentRecord implements Serializable, Comparable<PaymentRecord> {

	private static final long serialVersionUID = -8825073137228360862L;
	/**
	 * No default; null until set.
	 */
	private EnumTypes.EnumExcludeFromAverageReason excludeFromAverageReason;
	private double paymentAmount;
	private Date paymentDate;
	private long hoursWorked;
	/**
	 * Defaults to false.
	 */
	private boolean retroCalcFlg;
	private String verificationCd;
	private Date verfReceivedDt;
	private String verfDetailRef;

	public String getVerificationCd() {
		return verificationCd;
	}

	public void setVerificationCd(String verificationCd) {
		this.verificationCd = verificationCd;
	}

	public Date getVerfReceivedDt() {
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt) {
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerfDetailRef() {
		return verfDetailRef;
	}

	public void setVerfDetailRef(String verfDetailRef) {
		this.verfDetailRef = verfDetailRef;
	}

	/**
	 * @return the excludeFromAverageReason
	 */
	public EnumTypes.EnumExcludeFromAverageReason getExcludeFromAverageReason() {
		return excludeFromAverageReason;
	}

	/**
	 * @param excludeFromAverageReason
	 *            the excludeFromAverageReason to set
	 */
	public void setExcludeFromAverageReason(
			EnumTypes.EnumExcludeFromAverageReason excludeFromAverageReason) {
		this.excludeFromAverageReason = excludeFromAverageReason;
	}

	/**
	 * @return the paymentAmount
	 */
	public double getPaymentAmount() {
		return paymentAmount;
	}

	/**
	 * @param paymentAmount
	 *            the paymentAmount to set
	 */
	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * @return the paymentDate
	 */
	public Date getPaymentDate() {
		return paymentDate;
	}

	/**
	 * @param paymentDate
	 *            the paymentDate to set
	 */
	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * @return the hoursWorked
	 */
	public long getHoursWorked() {
		return hoursWorked;
	}

	/**
	 * @param hoursWorked
	 *            the hoursWorked to set
	 */
	public void setHoursWorked(long hoursWorked) {
		this.hoursWorked = hoursWorked;
	}

	/**
	 * Orders payment records in ascending order of payment date.
	 */
	public int compareTo(PaymentRecord o) {
		// Ascending by payment date. Both records need a date: a null on either side throws
		// NullPointerException. Equal dates give 0, so Collections.sort keeps such records in
		// input order.
		return this.getPaymentDate().compareTo(o.getPaymentDate());
	}

	public void setRetroCalcFlg(boolean retroCalcFlg) {
		this.retroCalcFlg = retroCalcFlg;
	}

	public boolean isRetroCalcFlg() {
		return retroCalcFlg;
	}

}
