/*
 * Holds shared constants. They cover default and zero values, property and database key names, map
 * keys for lists and value objects, and codes for process type and application mode.
 */
package gov.lanvotro.nextgen.common.util;

public class EncumbranceConstants
{
	/**
	 * The deprecated constructor counts the year from 1900 and the month from zero. This value is
	 * therefore midnight local time on the last day of December in the year 2999.
	 */
	public static final java.sql.Timestamp Y3K_AS_TIMESTAMP =  new java.sql.Timestamp( 1099, 11, 31, 0, 0, 0, 0 );

	/**
	 * This is the zero char, not the digit '0'.
	 */
	public static final char CHAR_DEFAULT_VALUE = 0;
	public static final char CHAR_SPACE = ' ';			
	
	public static final double DOUBLE_ZERO = 0.0;
	public static final int INT_ZERO = 0;

	public static final String PROPERTY_FILE_NAME = "TIERS";
	public static final String DB_DATASOURCE = "DATASOURCE";
	public static final String DB_DRIVER = "DRIVER";
	public static final String DB_USERID = "USER";
	public static final String DB_PASSWORD = "PASSWORD";
	public static final String DB_URL = "URL";
	public static final String DB_CONNECTION = "DATABASE_CONNECTION";
	
	public static final String USER_ID = "USER_ID";
	public static final String ENCMBR_ID = "ENCMBR_ID";

	public static final char PROCESS_TYPE_BATCH = 'B';
	public static final char PROCESS_TYPE_ASYNC = 'A';
	public static final char PROCESS_TYPE_SYNC = 'S';
	
	public static final String LIST_AUTHORIZATION = "AUTHORIZATION_LIST";
	public static final String LIST_SCHEDULE = "SCHEDULE_LIST";
	public static final String LIST_RATE = "RATE_LIST";
	public static final String LIST_SUMMARY = "SUMMARY_LIST";
	
	public static final String OLD_EC_ENCMBR_VO_LIST = "OLD_EC_ENCMBR_VO_LIST";
	public static final String NEW_EC_ENCMBR_VO_LIST = "NEW_EC_ENCMBR_VO_LIST";

	public static final String APP_MODE = "MODE";
	public static final String APP_MODE_ONLINE = "ONLINE";
	public static final String APP_MODE_BATCH = "BATCH";			
	
}
