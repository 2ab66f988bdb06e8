package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * Why a payment is left out of the average (the eligibility model's
 * EnumExcludeFromAverageReason codes, and CC).
 */
public enum ExcludeFromAverageReason {
	II, UH, UL, CC, NULL
}
