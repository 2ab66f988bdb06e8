/*
 * Holds shared constants: an open-ended date, default primitive values, configuration key names,
 * process-type codes and map keys for record lists.
 */
package gov.lanvotro.nextgen.encumbrance.util;

import java.sql.Timestamp;

/**
 * This class is used to initialize the Encumbrance System Constants<br>.
 *
 */
public class EncumbranceConstants {
	
    
    /**
     * Midnight on 31 December 2999, the same date FileReaderUtil.covertToTimestamp returns for a
     * blank field.
     */
    public static final Timestamp Y3K_AS_TIMESTAMP = new Timestamp(1099, 11, 31, 0, 0, 0, 0);

    /**
     * The null character, which is also the default value Java gives an unset char field.
     */
    public static final char CHAR_DEFAULT_VALUE = (char)0x0;
    public static final char CHAR_SPACE = (char)0x20;

    public static final double DOUBLE_ZERO = 0.0d;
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
	
    /**
     * One-letter codes for batch, asynchronous and synchronous processing.
     */
    public static final char PROCESS_TYPE_BATCH = 'B';

    public static final char PROCESS_TYPE_ASYNC = 'A';

    public static final char PROCESS_TYPE_SYNC = 'S';
    
    /**
     * FileReaderUtil.getEncmbrRecs uses these four keys for the authorization, schedule, rate and
     * summary lists of one encumbrance.
     */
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
