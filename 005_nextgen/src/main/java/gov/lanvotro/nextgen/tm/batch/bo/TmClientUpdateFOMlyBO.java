package gov.lanvotro.nextgen.tm.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.util.Map;

/**
 * Interface for Task Management Client Update Monthly batch to define the methods to be used in Client Update Monthly Batch.
 * 
 */

public interface TmClientUpdateFOMlyBO {
	
	
	/**
	 * Method getRecordsForTaskId is used to get records for the supplied Task Id
	 * 
	 * @param parameterMap
	 * @throws GenericBatchException
	 * 			
	 */
	void getRecordsForTaskId(Map<String, Object> parameterMap) throws GenericBatchException;

}
