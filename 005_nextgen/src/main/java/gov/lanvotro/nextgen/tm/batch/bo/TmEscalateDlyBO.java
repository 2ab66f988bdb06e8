package gov.lanvotro.nextgen.tm.batch.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyOutput;

import java.util.List;
import java.util.Map;

/**
 * Interface for Task Management Escalate Daily batch to define the methods to be used in Escalate Daily Batch.
 * 
 * 
 */

public interface TmEscalateDlyBO {
	
	/**
	 * Method getIncompleteTasksIndvList is used to get Incomplete Task List.
	 * 
	 * @param parameterMap
	 * @return List<String>
	 *           List of Individual Id.
	 * @throws GenericBatchException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	List<String> getIncompleteTasksIndvList(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException, ApplicationException;

	/**
	 * Method createInputListForIncompleteTasks is used to create Input List for TmEscalateDlyInput VO.
	 * 
	 * @param parameterMap
	 * @return List<TmEscalateDlyInput>
	 *           TmEscalateDlyInput VO object list.
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */

	List<TmEscalateDlyInput> createInputListForIncompleteTasks(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException;

	/**
	 * Method processRecordsForIndividual is used to process the records found for the given individual id.
	 * 
	 * @param parameterMap
	 * @return TmEscalateDlyOutput
	 *           TmEscalateDlyOutput VO object.
	 * @throws Exception
	 */
	TmEscalateDlyOutput processRecordsForIndividual(TmEscalateDlyInput tmEscalateDlyInputParam,
			Map<String, Object> parameterMap) throws FrameworkException, ApplicationException, IllegalArgumentException,
			IllegalAccessException, NoSuchFieldException, SecurityException, Exception;

	/**
	 * Method writeRecords is used to write the records.
	 * 
	 * @param parameterMap
	 * @throws GenericBatchException
	 */
	void writeRecords(List<TmEscalateDlyOutput> tmEscalateDlyOutputList, Map<String, Object> parameterMap)
			throws GenericBatchException;
	
	/**
	 * Builds the input list for incomplete review findings from the same parameter map that the
	 * incomplete-task methods use.
	 */
	List<TmEscalateDlyInput> createInputListForIncompleteReviewFindings(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException;
	
	/**
	 * Handles one review-finding input. It declares plain Exception, so callers must be prepared
	 * for any checked exception, not just the framework and application ones declared by
	 * processRecordsForIndividual.
	 */
	TmEscalateDlyOutput processRecordsForReviewFinding(TmEscalateDlyInput tmEscalateDlyInput, Map<String, Object> parameterMap) 
			throws Exception;

}
