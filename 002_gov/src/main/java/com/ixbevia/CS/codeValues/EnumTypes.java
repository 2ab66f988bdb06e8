package com.ixbevia.CS.codeValues;

import java.io.Serializable;

/**
 * All enum types
 */
public class EnumTypes implements Serializable
{
	private static final long serialVersionUID = 6517260758325363547L;

	/**
	 * Member role code enum type for "P/N/C"
	 *
	 */
	public enum  EnumMemberRole {
		P,
		N,
		C,
		/**
		 * NULL is an ordinary constant for an unset code, not a Java null, so null checks alone
		 * will not catch it.
		 */
		NULL;
	}

	public enum EnumCustodyType {
		C,
		S,
		NULL;
	}

	/**
	 * Support type enum
	 */
	public enum  EnumSupportType {
		C, // child support
		S, // spousal support
		B, // both - spousal and child support
		NULL
	}

	/**
	 * Spousal Support Indicator enum
	 *
	 */
	public enum EnumSpousalSupportInd {
		D,
		P,
		NULL;
	}



}
