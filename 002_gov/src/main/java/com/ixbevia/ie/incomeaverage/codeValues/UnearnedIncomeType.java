package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * The two groups of unearned income the averaging tells apart (TYPE1, TYPE2).
 */
public enum UnearnedIncomeType {
	TYPE1, TYPE2, NULL
}
