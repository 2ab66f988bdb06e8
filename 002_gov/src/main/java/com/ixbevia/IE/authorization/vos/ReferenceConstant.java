/*
 * Gathers shared string codes for authorization actions, run mode, notice ids and print mode,
 * benefit actions, database actions and boundary dates.
 */
package com.ixbevia.IE.authorization.vos;

import java.io.Serializable;

public class ReferenceConstant implements Serializable {

	private static final long serialVersionUID = -6646873852762943101L;
    
	/**
	 * These fields are static but not final, so assigning one anywhere changes it for every later
	 * reader in the same class loader.
	 */
	public static String DI_ACTION_AUTHORIZE_ELIG = "AUTH";
	public static String DI_RUN_MODE_CONVERSION = "CONV";
	/**
	 * Both boundary dates are text in month/day/year order.
	 */
	public static String highDate = "12/31/9999";
	public static String lowDate = "01/01/0001";
	public static String BI_REASON_CD = "EX";
	public static String DI_NOTICE_PRINT_MODE_B="B";
	public static String BI_ACTION_SUPPL="SU";
	public static String BI_ACTION_RECOUP="RE";
	public static String BENEFIT_PRIORTY_CD_P = "P";
	public static String DATABASE_ACTION_UPDATE = "update";
	public static String DATABASE_ACTION_INSERT = "insert";
	public static String DI_NOTICE_ELE40 = "ELE40";
	public static String DI_NOTICE_ELE30 = "ELE30";
	public static String DI_NOTICE_ELE50 = "ELE50";
	public static String NONE = "none";
	
	
}
