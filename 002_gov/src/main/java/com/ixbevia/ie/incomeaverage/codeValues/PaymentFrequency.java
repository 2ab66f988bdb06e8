package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * How often an income is paid (the eligibility model's EnumExpensePayFrequency codes, and QT).
 */
public enum PaymentFrequency {
	IR, DA, OT, QU, QT, SA, TM, WK, MO, AN, BI, NR, NULL
}
