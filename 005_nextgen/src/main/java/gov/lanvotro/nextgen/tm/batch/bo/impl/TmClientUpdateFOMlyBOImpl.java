/*
 * Creates monthly client-update tasks for the one task id held in the parameter map.
 * getRecordsForTaskId passes the id to getIndvIdForTask, which runs the matching named query
 * through TmTaskStatusCollection, turns each returned cargo into a TmClientUpdateMlyInput in a
 * caller-owned list, and records an exception row when nothing is found. createTask then walks
 * that list and, through the TmTaskManager instance, creates a task only where no open task exists
 * for the same task id, client and case number. The shared parameter map supplies TaskId, jobId,
 * asOfDate and the NGBatchJobSummaryVo under summaryVo, whose counters both steps update.
 */
package gov.lanvotro.nextgen.tm.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateFOMlyBO;
import gov.lanvotro.nextgen.tm.batch.util.TmBatchUtil;
import gov.lanvotro.nextgen.tm.batch.vo.TmClientUpdateMlyInput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Business logic implementation class to fetch the information for which task should be created
 * 
 */
@Named
public class TmClientUpdateFOMlyBOImpl implements TmClientUpdateFOMlyBO {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(TmClientUpdateFOMlyBOImpl.class);
	
	/**
	 * Passed as the class name in every exception record this class inserts.
	 */
	private static final String CLASS_NAME = "TmClientUpdateMlyBOImpl";
	
	
	
	/* 
	 * Fetch the individuals for the supplied task id and create the tasks for them
	 */
	@Override
	public void getRecordsForTaskId(Map<String, Object> parameterMap) throws GenericBatchException {
		
		// A null or unknown task id matches none of the branches in getIndvIdForTask, so no task
		// is created and no exception row is written for it.
		String taskId = (String) parameterMap.get("TaskId");
		List<TmClientUpdateMlyInput> createTaskForIndvList = new ArrayList<TmClientUpdateMlyInput>();
		try {
			// Fills createTaskForIndvList in place; the list is created here and owned by this
			// method.
			getIndvIdForTask(parameterMap, taskId, createTaskForIndvList);
			// Task creation runs only when at least one individual was found; the no-match case
			// has already been recorded by getIndvIdForTask.
			if(null != createTaskForIndvList && !createTaskForIndvList.isEmpty()) {
			createTask(createTaskForIndvList,parameterMap);
			}
		}catch (FrameworkException | ApplicationException e) {
			LOGGER.debug("Inside TmClientUpdateFOMlyBOImpl :  getRecordsForTaskId() method",e);
			// Because the left operand is a String, the two chars are appended as text rather than
			// added as numbers, so jobId "AB-1" gives "AB-1-2"; the suffix selects the exception
			// code and description for a query failure.
			String jobCode = parameterMap.get("jobId").toString() + '-' + '2';
			// The last id argument is jobId with every hyphen removed, e.g. "AB-1" becomes "AB1".
			NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
		}
	}

	/**
	 * Get the IndvId and populate them in VO
	 * 
	 * @param parameterMap
	 * @param taskId
	 * @param createTaskForIndvList
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void getIndvIdForTask(Map<String, Object> parameterMap, String taskId,
			List<TmClientUpdateMlyInput> createTaskForIndvList) throws FrameworkException, ApplicationException,GenericBatchException {
		// Getting the Individual entitled for Medical Assitance
		if ("141".equalsIgnoreCase(taskId)) {
			// Each branch compares against a distinct literal, so at most one query runs per call;
			// equalsIgnoreCase on the literal also keeps a null taskId from throwing.
			List<TmClientUpdateMlyInput> indvForTask141 = fetchIndividualEntiltledForMA(parameterMap);
			if (null != indvForTask141 && !indvForTask141.isEmpty()) {
				createTaskForIndvList.addAll(indvForTask141);
			}else {
				LOGGER.debug("No Indv Found for Task Id 141");
				// Suffix 3 marks an empty result for task 141; the other branches use 4, 5, 6 and
				// 7 in the same way.
				String jobCode = parameterMap.get("jobId").toString() + '-' + '3';
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			}
		}

		// Getting the Individual with Reciprocity State for LTC
		if ("211".equalsIgnoreCase(taskId)) {
			// Results from this query carry no name, so createTask builds a placeholder list
			// holding only the individual id for task 211.
			List<TmClientUpdateMlyInput> indvForTask211 = fetchIndividualReciprocityStateLTC(parameterMap);
			if (null != indvForTask211 && !indvForTask211.isEmpty()) {
				createTaskForIndvList.addAll(indvForTask211);
			}else {
				LOGGER.debug("No Indv Found for Task Id 211");
				String jobCode = parameterMap.get("jobId").toString() + '-' + '4';
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);			
			}
		}

		// Getting the Individual temporarily in LTC
		if ("215".equalsIgnoreCase(taskId)) {
			// Like task 211, no name is copied, so the placeholder list for task 215 holds only
			// the individual id.
			List<TmClientUpdateMlyInput> indvForTask215 = fetchIndividualTemproraryInLTC(parameterMap);
			if (null != indvForTask215 && !indvForTask215.isEmpty()) {
				createTaskForIndvList.addAll(indvForTask215);
			}else {
				LOGGER.debug("No Indv Found for Task Id 215");
				String jobCode = parameterMap.get("jobId").toString() + '-' + '5';
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);			
			}
		}

		// Getting the Individual for Open TANF
		if ("209".equalsIgnoreCase(taskId)) {
			// Task 209 rows also copy the good-cause date and case number, which createTask uses
			// for placeholders and the open-task check.
			List<TmClientUpdateMlyInput> indvForTask209 = fetchIndividualOpenTANF(parameterMap);
			if (null != indvForTask209 && !indvForTask209.isEmpty()) {
				createTaskForIndvList.addAll(indvForTask209);
			}else {
				LOGGER.debug("No Indv Found for Task Id 209");
				String jobCode = parameterMap.get("jobId").toString() + '-' + '6';
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);			
				}
		}

		// Getting the Individual for Client Turning 65
		if ("359".equalsIgnoreCase(taskId)) {
			List<TmClientUpdateMlyInput> indvForTask359 = fetchIndividualForClientTurning65(parameterMap);
			if (null != indvForTask359 && !indvForTask359.isEmpty()) {
				createTaskForIndvList.addAll(indvForTask359);
			}else {
				LOGGER.debug("No Indv Found for Task Id 359");
				String jobCode = parameterMap.get("jobId").toString() + '-' + '7';
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);			
				}
		}
		// A missing summaryVo entry makes the next line throw a NullPointerException, which
		// getRecordsForTaskId does not catch.
		NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo) parameterMap.get("summaryVo");
		// Both counts use the full list size, including any entries the caller placed in the list
		// before this call.
		summaryVo.updateCountMap("Number of Records Read", createTaskForIndvList.size());
		summaryVo.updateCountMap("Total number of matching records processed", createTaskForIndvList.size());
		summaryVo.updateCountMap("Total number of technical errors", (long) 0);

	}

	/**
	 * Get the list of Individual for Client Turning 65
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> fetchIndividualForClientTurning65(Map<String, Object> parameterMap) throws FrameworkException, ApplicationException {
		// Each fetch method builds the same way: a new collection, the whole parameter map as the
		// single query argument, and one input VO per returned cargo.
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<TmClientUpdateMlyInput> indvForTask359 = new ArrayList<>();
		Object[] params = new Object[] { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		// The query is chosen by name; the collection resolves it, and the cast assumes it returns
		// a TmTaskStatusCargo array.
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findAllIndvIdForTask359", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput clientUpdateMlyInput = new TmClientUpdateMlyInput();
				clientUpdateMlyInput.setIndvId(tmTaskStatusCargo.getClientId());
				// The cargo's task name is stored as the individual's name and later becomes a
				// task placeholder.
				clientUpdateMlyInput.setIndvName(tmTaskStatusCargo.getTaskName());
				clientUpdateMlyInput.setTaskId("359");
				indvForTask359.add(clientUpdateMlyInput);
			}
		}
		// Never null: an empty list is returned when the query yields null or no rows, which the
		// caller treats as the no-match case.
		return indvForTask359;
	}

	/**
	 * Get the list of Individual who are eligible for Medical Assistance
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> fetchIndividualEntiltledForMA(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<TmClientUpdateMlyInput> indvForTask141 = new ArrayList<>();
		Object[] params = new Object[] { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		// Same mapping as task 359, with the name taken from the cargo's task name.
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findAllIndvIdForTask141", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput clientUpdateMlyInput = new TmClientUpdateMlyInput();
				clientUpdateMlyInput.setIndvId(tmTaskStatusCargo.getClientId());
				clientUpdateMlyInput.setIndvName(tmTaskStatusCargo.getTaskName());
				clientUpdateMlyInput.setTaskId("141");
				indvForTask141.add(clientUpdateMlyInput);
			}
		}
		return indvForTask141;
	}

	/**
	 * Get the list of Individual with reciprocity state for Long Term Care
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> fetchIndividualReciprocityStateLTC(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<TmClientUpdateMlyInput> indvForTask211 = new ArrayList<>();
		Object[] params = new Object[] { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		// Only the client id and task id are copied here.
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findAllIndvIdForTask211", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput clientUpdateMlyInput = new TmClientUpdateMlyInput();
				clientUpdateMlyInput.setIndvId(tmTaskStatusCargo.getClientId());
				clientUpdateMlyInput.setTaskId("211");
				indvForTask211.add(clientUpdateMlyInput);
			}
		}
		return indvForTask211;
	}

	/**
	 * Get the list of Individual who are temporarily in Long Term Care
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> fetchIndividualTemproraryInLTC(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<TmClientUpdateMlyInput> indvForTask215 = new ArrayList<>();
		Object[] params = new Object[] { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		// Only the client id and task id are copied here.
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findAllIndvIdForTask215", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput clientUpdateMlyInput = new TmClientUpdateMlyInput();
				clientUpdateMlyInput.setIndvId(tmTaskStatusCargo.getClientId());
				clientUpdateMlyInput.setTaskId("215");
				indvForTask215.add(clientUpdateMlyInput);
			}
		}
		return indvForTask215;
	}
	
	/**
	 * Get the list of Individual who is receiving TANF
	 * 
	 * @param parameterMap
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<TmClientUpdateMlyInput> fetchIndividualOpenTANF(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<TmClientUpdateMlyInput> indvForTask209 = new ArrayList<>();
		Object[] params = new Object[] { parameterMap };
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findAllIndvIdForTask209", params);
		if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
			for (int i = 0; i < tmTaskStatusCargos.length; i++) {
				TmTaskStatusCargo tmTaskStatusCargo = tmTaskStatusCargos[i];
				TmClientUpdateMlyInput clientUpdateMlyInput = new TmClientUpdateMlyInput();
				clientUpdateMlyInput.setIndvId(tmTaskStatusCargo.getClientId());
				clientUpdateMlyInput.setIndvName(tmTaskStatusCargo.getTaskName());
				// The good-cause date is kept as a timestamp; createTask cuts its text to the date
				// part.
				clientUpdateMlyInput.setGoodCauseDt(tmTaskStatusCargo.getGoodCauseDt());
				// The case number feeds both the CaseAppNumber task parameter and the duplicate
				// open-task check.
				clientUpdateMlyInput.setCaseNum(tmTaskStatusCargo.getCaseAppNumber());
				clientUpdateMlyInput.setTaskId("209");
				indvForTask209.add(clientUpdateMlyInput);
			}
		}
		return indvForTask209;
	}

	/**
	 * Create a task for each individual that has no open task of the same type
	 * 
	 * @param createTaskForIndvList
	 * @param parameterMap
	 * @throws GenericBatchException
	 */
	private void createTask(List<TmClientUpdateMlyInput> createTaskForIndvList, Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.debug("Inside TmClientUpdateFOMlyBOImpl : start createTask() method");
		boolean isTasksPresent = false;
		TmITasks taskManager = TmTaskManager.getInstance();
		NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo) parameterMap.get("summaryVo");
		Timestamp taskCreationDate = (Timestamp) parameterMap.get("asOfDate");
		// Every task in this run gets the same effective begin date, derived once from asOfDate by
		// ALSOPUtil.getFirstDayOfNextMonth.
		Timestamp effBeginDt = ALSOPUtil.getFirstDayOfNextMonth(taskCreationDate);
		// Counted once for the whole list before the loop, so individuals skipped for an open task
		// or a failed creation are still included.
		summaryVo.updateCountMap("Number of Records Written", createTaskForIndvList.size());
		for (TmClientUpdateMlyInput indvIdAndName : createTaskForIndvList) {
			List<Object> placeHolderVal = new ArrayList<>();
			// Placeholder order depends on the task id and is positional, so changing it changes
			// the text the task template receives.
			if("209".equalsIgnoreCase(indvIdAndName.getTaskId())) {
				if (null != indvIdAndName.getGoodCauseDt() && null!=indvIdAndName.getIndvName()) {
					// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so the first ten
					// characters keep only the yyyy-mm-dd part.
					placeHolderVal.add(indvIdAndName.getGoodCauseDt().toString().substring(0, 10));
					placeHolderVal.add(indvIdAndName.getIndvName());
					placeHolderVal.add(Long.valueOf(indvIdAndName.getIndvId()));
				}else {
					// Without both a good-cause date and a name, a task 209 placeholder list holds
					// only the individual id.
					placeHolderVal.add(Long.valueOf(indvIdAndName.getIndvId()));
				}
			}
			else if("359".equalsIgnoreCase(indvIdAndName.getTaskId())) {
				// For task 359 the id comes before the name, and the name is added even when null.
				placeHolderVal.add(Long.valueOf(indvIdAndName.getIndvId()));
				placeHolderVal.add(indvIdAndName.getIndvName());		
			}
			else {
				// For tasks 141, 211 and 215 the name comes first when present; 211 and 215 never
				// carry a name, so they get the id alone.
				if (null != indvIdAndName.getIndvName()) {
					placeHolderVal.add(indvIdAndName.getIndvName());
					placeHolderVal.add(Long.valueOf(indvIdAndName.getIndvId()));
				} else {
					placeHolderVal.add(Long.valueOf(indvIdAndName.getIndvId()));
				}
			}
			Map<Object, Object> taskParams = new HashMap<>();
			taskParams.put("TaskId", indvIdAndName.getTaskId());
			taskParams.put("IndvId", indvIdAndName.getIndvId());
			taskParams.put("CaseAppNumber", indvIdAndName.getCaseNum());
			// The job id is passed as the logged-in user for the created task.
			taskParams.put("loggedInUser", (String) parameterMap.get("jobId"));
			taskParams.put("PlaceHolders", placeHolderVal);
			taskParams.put("EffBeginDate", effBeginDt);
			try {
				LOGGER.debug("Inside TmClientUpdateFOMlyBOImpl : end createTask() method - calling Task API");
				// Reset on every pass because the flag is declared outside the loop; without it
				// one individual's open task would block creation for every later individual.
				isTasksPresent = false;
				TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
				taskCargo.setTaskId(indvIdAndName.getTaskId());
				taskCargo.setClientId(indvIdAndName.getIndvId());
				taskCargo.setCaseAppNumber(indvIdAndName.getCaseNum());
				// Open tasks are looked up by task id, client id and case number, so rerunning the
				// batch does not create a second open task for the same individual.
				TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskCargo);
				if (null != searchResults && searchResults.length > 0) {
					isTasksPresent = true;
				}
				if (!isTasksPresent) {
				taskManager.createTasks(taskParams);
				}
			} catch (Exception e) {
				LOGGER.debug("Inside  catch block TmClientUpdateFOMlyBOImpl :  createTask() method",e);
				String jobCode = parameterMap.get("jobId").toString() + '-' + '8';
				// Adds one technical error per failed individual, on top of the zero that
				// getIndvIdForTask recorded for this counter.
				summaryVo.updateCountMap("Total number of technical errors");
				NGExceptionHandler.insertExceptionRecord((String)parameterMap.get("jobId"),(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode),parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);			
			}
		}
		
	}
}
