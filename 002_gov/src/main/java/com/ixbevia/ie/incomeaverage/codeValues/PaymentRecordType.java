package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * Kind of a payment record: P for a payment taken from the payment records.
 */
public enum PaymentRecordType {
	P, NULL
}
