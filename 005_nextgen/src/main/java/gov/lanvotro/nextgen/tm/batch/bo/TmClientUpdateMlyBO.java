package gov.lanvotro.nextgen.tm.batch.bo;

import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyOutput;

import java.util.List;
import java.util.Map;

/**
 * Interface for Task Management Client Update Monthly batch to define the methods to be used in Client Update Monthly Batch.
 * 
 */

public interface TmClientUpdateMlyBO {
	

	/**
	 * Method findListOfUniqueIndvIdForClientUpdateTask is used to find the List of Unique Individual Id(s) for the
	 * Client Update task.
	 * 
	 * @param parameterMap
	 *           Map of parameters
	 * @return List<String>
	 *           List of Individual Id(s).
	 * @throws GenericBatchException
	 * 			
	 */
	List<String> findListOfUniqueIndvIdForClientUpdateTask(Map<String, Object> parameterMap) throws GenericBatchException;

	/**
	 * Method createClientUpdateInputList is used to create List of TmClientUpdateMlyInput VO based on the records queried for each Task Id/Individual 
	 * Id.
	 * 
	 * @param parameterMap
	 *           Map of parameters
	 * @return List<TmClientUpdateMlyInput>
	 *           List of TmClientUpdateMlyInput VO.
	 * @throws GenericBatchException
	 * 			 
	 * 
	 */
	List<TmClientUpdateMlyInput> createClientUpdateInputList(Map<String, Object> parameterMap) throws GenericBatchException;

	/**
	 * Method processRecordsForIndividual is used to process the matching records found for the supplied Individual Id or Case Number.
	 * 
	 * @param parameterMap
	 *           Map of parameters
	 * @return TmClientUpdateMlyOutput
	 *           TmClientUpdateMlyOutput VO object which contains the matching records found for the Individual Id and Case Number.
	 */
	TmClientUpdateMlyOutput processRecordsForIndividual(TmClientUpdateMlyInput clientUpdateMlyInput,Map<String, Object> parameterMap);

	/**
	 * Method writeRecords is used to write the matching records.
	 * 
	 * @param parameterMap
	 *           Map of parameters
	 * @throws GenericBatchException
	 * 			
	 */
	void writeRecords(List<TmClientUpdateMlyOutput> clientUpdateMlyOutputList, Map<String, Object> parameterMap) throws GenericBatchException;

}
