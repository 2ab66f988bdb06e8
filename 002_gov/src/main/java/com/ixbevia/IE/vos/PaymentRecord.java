/*
 * Holds one payment, with its amount, date, hours worked and an optional reason for leaving it out
 * of an average. Records order by payment date, so a sorted list of them runs from earliest to
 * latest.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumExcludeFromAverageReason;

import java.io.Serializable;
import java.util.Date;

public class PaymentRecord implements Serializable,Comparable<PaymentRecord> {

	private static final long serialVersionUID = -8110239767695576760L;
	/* Reason why this payment is excluded from the average, if it is */
	private EnumExcludeFromAverageReason excludeFromAverageReason;
	private double paymentAmount;
	private Date paymentDate;
	private long hoursWorked;

	public EnumExcludeFromAverageReason getExcludeFromAverageReason() {
		return excludeFromAverageReason;
	}

	public void setExcludeFromAverageReason(EnumExcludeFromAverageReason excludeFromAverageReason) {
		this.excludeFromAverageReason = excludeFromAverageReason;
	}

	public double getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public long getHoursWorked() {
		return hoursWorked;
	}

	public void setHoursWorked(long hoursWorked) {
		this.hoursWorked = hoursWorked;
	}

	/**
	 * Delegates to Date.compareTo, so both records need a non-null payment date or a
	 * NullPointerException results. Equal dates compare as 0 whatever the amounts or hours.
	 */
	@Override
	public int compareTo(PaymentRecord o) {
		return this.getPaymentDate().compareTo(o.getPaymentDate());
	}

}
