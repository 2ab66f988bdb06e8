package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * How an income is averaged, as the income average rules read it (the codes of the eligibility
 * model's EnumAverageCalculationMethod).
 */
public enum AverageCalculationMethod {
	CAP, CAR, NO, NULL
}
