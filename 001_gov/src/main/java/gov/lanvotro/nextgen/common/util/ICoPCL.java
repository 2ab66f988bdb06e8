package gov.lanvotro.nextgen.common.util;

import java.util.Map;

/**
 * 
 * <p>Title: ICoPCL.java*</p>
 * 
 * <p>Description: An interface for generating PCL.</p>
 * 
 * 
 * 
 */

public interface ICoPCL {

	/**
	 * Do PCL.
	 * 
	 * @return String object containing unique file name.
	 */
	String generatePCL();

	/**
	 * Return the Error No.
	 * 
	 * @return int object containing errorNo.
	 */
	int getErrorNumber();

	String generatePCLForImpactPrinting();

	int getPageCount();

	/**
	 * Returns a raw Map, so callers cast its keys and values themselves.
	 */
	Map generatePCLDetail();
}
