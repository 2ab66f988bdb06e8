/*
 * Holds full error codes, each made of a batch name, a hyphen and a short code, for the claim
 * closure, garnishment and tasks batches.
 */
package gov.lanvotro.nextgen.bv.batch.constants;

/**
 * This class contains all the error codes which will be logged by batch 
 * 
 *
 */
public class BVBatchErrorCodes {

	/**
	 * BVBatchConstants.BV_CLCLS_DLY + "-" + BVBatchConstants.BV000 gives exactly this value,
	 * "BV-CLCLS-DLY-BV000".
	 */
	public static final String BV_CLCLS_DLY_BV000="BV-CLCLS-DLY-BV000";
	public static final String BV_CLCLS_DLY_TECH003="BV-CLCLS-DLY-TECH003";
	public static final String BV_CLCLS_DLY_BV003="BV-CLCLS-DLY-BV003";
	public static final String BV_CLCLS_DLY_BV004="BV-CLCLS-DLY-BV004";
	public static final String BV_CLCLS_DLY_BV005="BV-CLCLS-DLY-BV005";
	public static final String BV_CLCLS_DLY_BV007="BV-CLCLS-DLY-BV007";
	public static final String BV_CLCLS_DLY_BV006="BV-CLCLS-DLY-BV006";
	
	/**
	 * The garnishment codes put the prefix BV-CLGAR-DLY before the TECH001 to TECH004 and BV short
	 * codes of BVBatchConstants.
	 */
	public static final String BV_CLGAR_DLY_TECH001="BV-CLGAR-DLY-TECH001";
	public static final String BV_CLGAR_DLY_TECH002="BV-CLGAR-DLY-TECH002";
	public static final String BV_CLGAR_DLY_TECH003="BV-CLGAR-DLY-TECH003";
	public static final String BV_CLGAR_DLY_TECH004="BV-CLGAR-DLY-TECH004";
	public static final String BV_CLGAR_DLY_BV011="BV-CLGAR-DLY-BV011";
	public static final String BV_CLGAR_DLY_BV001="BV-CLGAR-DLY-BV001";
	public static final String BV_CLGAR_DLY_BV002="BV-CLGAR-DLY-BV002";
	public static final String BV_CLGAR_DLY_BV003="BV-CLGAR-DLY-BV003";
	public static final String BV_CLGAR_DLY_BV000="BV-CLGAR-DLY-BV000";
	public static final String BV_CLGAR_DLY_BV004="BV-CLGAR-DLY-BV004";
	
	/* Error codes for BV-TASKS-DLY */
	public static final String BV_TASKS_DLY_BUS004_1 ="BV-TASKS-DLY-BUS004-1";
	/**
	 * The tasks codes share BUS004 and differ only in the trailing -1, -2 or -3.
	 */
	public static final String BV_TASKS_DLY_BUS004_2 ="BV-TASKS-DLY-BUS004-2";
	public static final String BV_TASKS_DLY_BUS004_3 ="BV-TASKS-DLY-BUS004-3";
	
}
