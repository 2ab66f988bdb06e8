package gov.lanvotro.nextgen.bv.batch.businessobject;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.util.Map;

/**
 * This interface is to  BVClientUpdate Task Daily Business Object
 * 
 *
 */ 
public interface BVClientUpdateTasksDlyBO {


	/**
	 * Getting records for the tasksId
	 * @param paramMap
	 * @throws GenericBatchException 
	 */
	public void getRecordsForTaskId(Map<String,Object> paramMap) throws GenericBatchException;
	

}
