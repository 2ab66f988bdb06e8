package gov.lanvotro.nextgen.common.util;

/**
 * TP Constants class.
 * 
 */
public abstract class TpConstants {

	// ******************************************
	// GENERAL WEB CONSTANTS
	// ******************************************

	/** READ ONLY VIEW MODE? */
	public static final String READ_ONLY_MODE = "0";
	
	/** READ / WRITE VIEW MODE? */
	public static final String READ_WRITE_MODE = "1";
	
	/** Attribute keys for edit/delete flags and the case number. */
	public static final String EDIT_FLAG = "EDIT_FLAG";
	/**
	 * Like EDIT_FLAG, each value spells its constant's name. Changing the string changes the key
	 * that every reader looks up.
	 */
	public static final String DELETE_FLAG = "DELETE_FLAG";
	public static final String CASE_NUMBER = "CASE_NUMBER";
	
	/**
	 * Name of the initialization method.
	 */
	public static final String INITIALIZE = "initialize";
	
}
