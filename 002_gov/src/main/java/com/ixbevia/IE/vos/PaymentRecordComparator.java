/*
 * Orders PaymentRecords by payment date, earliest first, the same order as
 * PaymentRecord.compareTo. It is Serializable so that a sorted collection holding it can be
 * serialized.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

public class PaymentRecordComparator implements Serializable, Comparator<PaymentRecord> {

	private static final long serialVersionUID = -8226646999698647521L;

	@Override
	public int compare(PaymentRecord p1, PaymentRecord p2) {
		Date paymentDateOfp1 = p1.getPaymentDate();
		Date paymentDateOfp2 = p2.getPaymentDate();
		// Throws NullPointerException if either date is null.
		return paymentDateOfp1.compareTo(paymentDateOfp2);
	}

}
