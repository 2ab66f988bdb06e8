package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * Category of an income: self-employment (SE), employment (EM), unearned (UN) and the other codes
 * of the eligibility model's EnumIncomeCategory.
 */
public enum IncomeCategory {
	SE, EA, UN, RB, EM, LS, NULL
}
