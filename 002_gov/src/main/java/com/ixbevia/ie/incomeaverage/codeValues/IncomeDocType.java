package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * The record a self-employment income comes from (the eligibility model's EnumIncomeDocType
 * codes, and FR).
 */
public enum IncomeDocType {
	BR, NB, SC, SF, FR, SEW, SEWN, NULL
}
