package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.User;

import java.util.Map;

/**
 * Returns one map per element. The level is a boxed Long, so callers may pass null.
 */
public interface IQueueManager {

	/**
	* 
	* 
	* @param A Map containing search parameters, a String containing toa and a long containing level identifier
	* @return Map[]
	* 
	**/
	public Map[] initializeQueue (Map parms, User user, String toa, Long level, String searchType) throws Exception;
	
}
