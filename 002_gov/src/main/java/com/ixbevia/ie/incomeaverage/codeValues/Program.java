package com.ixbevia.ie.incomeaverage.codeValues;

/**
 * Programs an income is averaged for.
 */
public enum Program {
	SNAP, TF, MA, NULL
}
