/*
 * Orders payment records by ascending payment date, the same order PaymentRecord.compareTo gives.
 */
package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

public class PaymentRecordComparator implements Serializable,Comparator<PaymentRecord>{
	

	private static final long serialVersionUID = -8226646999698647521L;
	public int compare(PaymentRecord p1, PaymentRecord p2) {
		Date paymentDateOfp1 = p1.getPaymentDate();
		Date  paymentDateOfp2 = p2.getPaymentDate();
		// A null payment date on either record throws NullPointerException; equal dates return
		// zero.
		return  paymentDateOfp1.compareTo(paymentDateOfp2);
		
	}
}
