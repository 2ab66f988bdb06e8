/*
 * Daily escalation logic for a batch job that finds work left incomplete and raises escalation
 * tasks. If the parameter map holds a TaskId, the work is open tasks of that type; if not, it is
 * incomplete QA review findings. The batch flow first gets the distinct workers, then turns each
 * matching record into a TmEscalateDlyInput, maps each input to a TmEscalateDlyOutput aimed at the
 * worker's supervisor or the unassigned employee id, and finally writes the outputs as new tasks
 * through the task manager. The same parameterMap is passed through every step and carries TaskId,
 * the key separator "appender", jobId and asOfDate.
 */
package gov.lanvotro.nextgen.tm.batch.bo.impl;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.bo.SupportFunctionsBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoSupervisorWorkersCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.TaskConstants;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.tm.batch.bo.TmEscalateDlyBO;
import gov.lanvotro.nextgen.tm.batch.util.TmBatchUtil;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyInput;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TmEscalateDlyBOImpl to fetch the incomplete task records to
 * escalate.
 */
@Named
public class TmEscalateDlyBOImpl implements TmEscalateDlyBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmEscalateDlyBOImpl.class);

	/** The Constant CLASS_NAME. */
	private static final String CLASS_NAME = "TmEscalateDlyBOImpl";

	// Looked up by name via reflection in processRecordsForIndividual
	private static final String ESCALATED_TASK_ID_128_129 = "130";
	/**
	 * The part after ESCALATED_TASK_ID_ must equal the job's TaskId once quotes are removed and
	 * commas become underscores, so renaming or removing one of these constants stops that TaskId
	 * from escalating.
	 */
	private static final String ESCALATED_TASK_ID_141 = "142";
	private static final String ESCALATED_TASK_ID_23 = "172";
	private static final String ESCALATED_TASK_ID_173 = "174";
	private static final String ESCALATED_TASK_ID_175 = "176";
	private static final String ESCALATED_TASK_ID_177 = "178";
	private static final String ESCALATED_TASK_ID_180 = "181";
	private static final String ESCALATED_TASK_ID_263 = "264";
	/**
	 * Also compared directly in writeRecords to decide when the original worker's name is added as
	 * a placeholder.
	 */
	private static final String ESCALATED_TASK_ID_191 = "192";
	private static final String ESCALATED_TASK_ID_237 = "245";

	/**
	 * Review-finding sample type codes in this array escalate to task "200", and those in the next
	 * array to task "284"; a code in neither array gets an empty task id.
	 */
	private static final String ESCALATED_TASK_ID_SAMPLETYPE_200[] = { "1", "2", "10", "7", "8", "9" };
	private static final String ESCALATED_TASK_ID_SAMPLETYPE_284[] = { "3", "4", "5", "6" };

	@Override
	public List<String> getIncompleteTasksIndvList(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {

		// Holds employee ids as strings, one per worker the finder returns; it is empty when
		// nothing is found.
		List<String> incompleteRecoveryTaskList = new ArrayList<String>();
		// If a task id is given then get workers with incomplete tasks
		// Else get workers with incomplete review findings
		if (parameterMap.get("TaskId") != null) {
			incompleteRecoveryTaskList.addAll(getIndvWithIncompleteTasks(parameterMap));
		} else {
			incompleteRecoveryTaskList.addAll(getIncompleteReviewFindings(parameterMap));
		}

		return incompleteRecoveryTaskList;
	}

	@Override
	public List<TmEscalateDlyInput> createInputListForIncompleteTasks(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		List<TmEscalateDlyInput> tmEscalateDlyInputList = new ArrayList<TmEscalateDlyInput>();

		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params = { parameterMap };
		TmTaskStatusCargo tmTaskStatusCargo = null;
		TmEscalateDlyInput tmEscalateDlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;

			// The whole parameter map is passed as the single query parameter, so the finder reads
			// TaskId and any other filters straight from it.
			tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findIncompleteTasks",
					params);

			if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {

				for (int i = 0; i < tmTaskStatusCargos.length; i++) {
					// Each record gets a fresh input object, so no fields carry over between rows.
					tmTaskStatusCargo = null;
					tmTaskStatusCargo = tmTaskStatusCargos[i];
					tmEscalateDlyInput = new TmEscalateDlyInput();
					// String.valueOf turns a missing client id into the text "null", not a Java
					// null.
					tmEscalateDlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
					tmEscalateDlyInput.setEmpId(tmTaskStatusCargo.getEmpId().toString());
					tmEscalateDlyInput.setTaskId((String) parameterMap.get("TaskId"));
					tmEscalateDlyInput.setCaseAppNum(tmTaskStatusCargos[i].getCaseAppNumber());
					tmEscalateDlyInput.setOfficeNum(String.valueOf(tmTaskStatusCargos[i].getOfficeNum()));
					// When the caller's map has no "appender" entry, the key below holds the text
					// "null" between the employee id and the sequence number.
					tmEscalateDlyInput.setTaskDesc(tmTaskStatusCargos[i].getTaskText());
					// the key the reader pages on, as the incomplete task finder orders by it
					tmEscalateDlyInput.setKeyString(tmTaskStatusCargo.getEmpId() + (String) parameterMap.get("appender")
							+ tmTaskStatusCargo.getTaskSeqNum());
					// AdditionalParam holds the review number as text; if it cannot be parsed, the
					// error is logged and the review number keeps its default, so writeRecords
					// adds no review placeholder.
					if (tmTaskStatusCargos[i].getAdditionalParam() != null) {
						try {
							tmEscalateDlyInput.setReviewNum(Long.parseLong(tmTaskStatusCargos[i].getAdditionalParam()));
						} catch (Exception e) {
							LOGGER.error(
									"Inside TmEscalateDlyBOImpl :createInputListForIncompleteTasks(): Unable to parse Review Number",
									e);
						}
					}
					tmEscalateDlyInputList.add(tmEscalateDlyInput);
				}

			} else {
				LOGGER.debug(
						"Inside TmEscalateDlyBOImpl :  createInputListForIncompleteTasks() method : No Record found for incomplete task "
								+ parameterMap.get("TaskId"));
			}
		return tmEscalateDlyInputList;

	}

	@Override
	public List<TmEscalateDlyInput> createInputListForIncompleteReviewFindings(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		List<TmEscalateDlyInput> tmEscalateDlyInputList = new ArrayList<TmEscalateDlyInput>();

		QaSampleEdgCollection qaSampleEdgCollection = new QaSampleEdgCollection();
		// This writes into the caller's own map, so the separator is still there for any later
		// step that reads "appender".
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		Object[] params = { parameterMap };
		QaSampleEdgCargo qaSampleEdgCargo = null;
		TmEscalateDlyInput tmEscalateDlyInput = null;
		QaSampleEdgCargo[] qaSampleEdgCargoList = null;

			// The review-finding finder receives the map that now includes the separator.
			qaSampleEdgCargoList = (QaSampleEdgCargo[]) qaSampleEdgCollection.select("findIncompleteReviewFindings",
					params);
			if (null != qaSampleEdgCargoList && qaSampleEdgCargoList.length > 0) {

				for (int i = 0; i < qaSampleEdgCargoList.length; i++) {
					qaSampleEdgCargo = null;
					qaSampleEdgCargo = qaSampleEdgCargoList[i];
					tmEscalateDlyInput = new TmEscalateDlyInput();
					// A finding with no assignee leaves the employee id null, which sends the
					// escalation to the unassigned employee id during processing.
					tmEscalateDlyInput.setEmpId(qaSampleEdgCargo.getAssignedTo());
					// The task id stays null here because processRecordsForReviewFinding picks the
					// escalated task from the sample type code, not from a TaskId.
					tmEscalateDlyInput.setTaskId(null);
					tmEscalateDlyInput.setOfficeNum(String.valueOf(qaSampleEdgCargo.getOfficeNumber()));
					tmEscalateDlyInput.setCaseAppNum(String.valueOf(qaSampleEdgCargoList[i].getCaseNum()));
					tmEscalateDlyInput.setSampleTypeCode(qaSampleEdgCargo.getSampleTypeCd());
					tmEscalateDlyInput.setReviewNum(qaSampleEdgCargo.getReviewNum());

					tmEscalateDlyInputList.add(tmEscalateDlyInput);
				}

			} else {
				LOGGER.debug(
						"Inside TmEscalateDlyBOImpl :  createInputListForIncompleteReviewFindings() method : No Record found for incomplete task "
								+ parameterMap.get("TaskId"));
			}
		return tmEscalateDlyInputList;

	}

	@Override
	public TmEscalateDlyOutput processRecordsForIndividual(TmEscalateDlyInput tmEscalateDlyInput,
			Map<String, Object> parameterMap) throws Exception {
		LOGGER.debug("Inside TmEscalateDlyBOImpl : start of processRecordsForIndividual() method");

		TmEscalateDlyOutput tmEscalateDlyOutput = new TmEscalateDlyOutput();
		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		if (tmEscalateDlyInput.getEmpId() != null) {
			// The original worker is kept as the base employee so that writeRecords can add that
			// worker's name for task 191; an employee id that is not numeric throws
			// NumberFormatException here.
			tmEscalateDlyOutput.setBaseTaskEmpId(Long.parseLong(tmEscalateDlyInput.getEmpId()));
			Object[] params = { tmEscalateDlyInput.getEmpId(), tmEscalateDlyInput.getOfficeNum() };
			MoSupervisorWorkersCargo[] moSupervisorWorkersCargos = null;
			// Only the first supervisor row is needed, so the select is limited to one row.
			moSupervisorWorkersCollection.setSelectSize(1);
			moSupervisorWorkersCargos = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection
					.select("findSupervisorByLocIdEmpId", params);
			// When a supervisor is found, the escalation moves to the supervisor's id and
			// location; when none is found, the task goes to the unassigned employee id in the
			// worker's own office.
			if (moSupervisorWorkersCargos != null && moSupervisorWorkersCargos.length > 0) {
				tmEscalateDlyOutput.setOfficeNum(String.valueOf(moSupervisorWorkersCargos[0].getLocId()));
				tmEscalateDlyOutput.setEmpId(moSupervisorWorkersCargos[0].getSupId());
			} else {
				tmEscalateDlyOutput.setOfficeNum(tmEscalateDlyInput.getOfficeNum());
				tmEscalateDlyOutput.setEmpId(TaskConstants.UNASSIGNED_TASK_EMPID);
			}

		} else {
			tmEscalateDlyOutput.setOfficeNum(tmEscalateDlyInput.getOfficeNum());
			tmEscalateDlyOutput.setEmpId(TaskConstants.UNASSIGNED_TASK_EMPID);
		}

		tmEscalateDlyOutput.setCaseAppNum(tmEscalateDlyInput.getCaseAppNum());
		tmEscalateDlyOutput.setClientId(tmEscalateDlyInput.getClientId());

		// The TaskId is changed into a constant name. For example, "'128','129'" becomes
		// "128_129", which gives ESCALATED_TASK_ID_128_129 and so task "130". A TaskId with no
		// matching constant makes getDeclaredField throw NoSuchFieldException, which leaves this
		// method.
		String escalatedTask = "ESCALATED_TASK_ID_"
				+ ((String) parameterMap.get("TaskId")).replaceAll("'", "").replaceAll(",", "_");
		tmEscalateDlyOutput.setTaskId((String) this.getClass().getDeclaredField(escalatedTask).get(null));
		// The task name is looked up with the raw TaskId, quotes and all, as the TASKCONTROL key,
		// and the DESCRIPTION column is read.
		tmEscalateDlyOutput.setTaskName(FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL",
				(String) parameterMap.get("TaskId"), "DESCRIPTION"));

		tmEscalateDlyOutput.setReviewNum(tmEscalateDlyInput.getReviewNum());

		LOGGER.debug("Inside TmEscalateDlyBOImpl : end of processRecordsForIndividual() method");
		return tmEscalateDlyOutput;
	}

	@Override
	public TmEscalateDlyOutput processRecordsForReviewFinding(TmEscalateDlyInput tmEscalateDlyInput,
			Map<String, Object> parameterMap) throws Exception {
		LOGGER.debug("Inside TmEscalateDlyBOImpl : start of processRecordsForReviewFinding() method");

		TmEscalateDlyOutput tmEscalateDlyOutput = new TmEscalateDlyOutput();

		MoSupervisorWorkersCollection moSupervisorWorkersCollection = new MoSupervisorWorkersCollection();
		// The supervisor routing is the same as for individual tasks, but there is no base
		// employee id, so task 191 cannot be produced from this path.
		if (tmEscalateDlyInput.getEmpId() != null) {
			Object[] params = { tmEscalateDlyInput.getEmpId(), tmEscalateDlyInput.getOfficeNum() };
			MoSupervisorWorkersCargo[] moSupervisorWorkersCargos = null;
			moSupervisorWorkersCollection.setSelectSize(1);
			moSupervisorWorkersCargos = (MoSupervisorWorkersCargo[]) moSupervisorWorkersCollection
					.select("findSupervisorByLocIdEmpId", params);
			if (moSupervisorWorkersCargos != null && moSupervisorWorkersCargos.length > 0) {
				tmEscalateDlyOutput.setOfficeNum(String.valueOf(moSupervisorWorkersCargos[0].getLocId()));
				tmEscalateDlyOutput.setEmpId(moSupervisorWorkersCargos[0].getSupId());
			} else {
				tmEscalateDlyOutput.setOfficeNum(tmEscalateDlyInput.getOfficeNum());
				tmEscalateDlyOutput.setEmpId(TaskConstants.UNASSIGNED_TASK_EMPID);
			}
		} else {
			tmEscalateDlyOutput.setOfficeNum(tmEscalateDlyInput.getOfficeNum());
			tmEscalateDlyOutput.setEmpId(TaskConstants.UNASSIGNED_TASK_EMPID);
		}

		tmEscalateDlyOutput.setCaseAppNum(tmEscalateDlyInput.getCaseAppNum());

		String escalatedTask = "";

		// Sample type "7" gives "200" and "5" gives "284". A null or unlisted code leaves the task
		// id as the empty string.
		if (Arrays.asList(ESCALATED_TASK_ID_SAMPLETYPE_200).contains(tmEscalateDlyInput.getSampleTypeCode())) {
			escalatedTask = "200";
		} else if (Arrays.asList(ESCALATED_TASK_ID_SAMPLETYPE_284).contains(tmEscalateDlyInput.getSampleTypeCode())) {
			escalatedTask = "284";
		}

		tmEscalateDlyOutput.setTaskId(escalatedTask);
		// No client id is set here, so writeRecords leaves IndvId out for review-finding
		// escalations.
		tmEscalateDlyOutput.setReviewNum(tmEscalateDlyInput.getReviewNum());

		LOGGER.debug("Inside TmEscalateDlyBOImpl : end of processRecordsForReviewFinding() method");
		return tmEscalateDlyOutput;
	}

	@Override
	public void writeRecords(List<TmEscalateDlyOutput> tmEscalateDlyOutputList, Map<String, Object> parameterMap)
			throws GenericBatchException {
		LOGGER.debug("Inside TmEscalateDlyBOImpl : start writeRecords() method");

		boolean isTasksPresent = false;
		SupportFunctionsBO supBO = new SupportFunctionsBO();
		TmITasks taskManager = TmTaskManager.getInstance();
		Iterator<TmEscalateDlyOutput> iterator = tmEscalateDlyOutputList.iterator();
		while (iterator.hasNext()) {
			// The flag is reset for every output so that an open task found for one record does
			// not stop the next record from being created.
			isTasksPresent = false;
			TmEscalateDlyOutput tmEscalateDlyOutput = iterator.next();
			Map<String, Object> taskParams = new HashMap<>();
			List<String> placeValue = new ArrayList<>();
			TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
			taskParams.put("TaskId", tmEscalateDlyOutput.getTaskId());
			taskParams.put("AssignedTo", tmEscalateDlyOutput.getEmpId());

			// The client id is set on the search cargo only when one is present, so the open-task
			// check below also matches on the client when there is one.
			if (tmEscalateDlyOutput.getClientId() != null) {
				taskParams.put("IndvId", tmEscalateDlyOutput.getClientId());
				taskCargo.setClientId(Long.valueOf(tmEscalateDlyOutput.getClientId()));

			}

			taskParams.put("officeNum", tmEscalateDlyOutput.getOfficeNum());
			taskParams.put("CaseAppNumber", tmEscalateDlyOutput.getCaseAppNum());
			taskParams.put("loggedInUser", (String) parameterMap.get("jobId"));
			// A review number of 0 means there is none, so neither AdditionalParam nor the
			// placeholders are set.
			if (tmEscalateDlyOutput.getReviewNum() != 0) {
				placeValue.add(String.valueOf(tmEscalateDlyOutput.getReviewNum()));
				taskParams.put("AdditionalParam", String.valueOf(tmEscalateDlyOutput.getReviewNum()));
				taskParams.put("PlaceHolders", placeValue);
			}

			// For task 191, the placeholder list is replaced with the review number followed by
			// the base worker's name. If the name lookup fails, the list holds only the review
			// number.
			if (ESCALATED_TASK_ID_191.equalsIgnoreCase(tmEscalateDlyOutput.getTaskId())) {
				placeValue = new ArrayList<>();
				placeValue.add(String.valueOf(tmEscalateDlyOutput.getReviewNum()));
				try {
					placeValue.add(supBO.getEmployeeName(tmEscalateDlyOutput.getBaseTaskEmpId()));

				} catch (Exception e) {
					LOGGER.error(
							"Unable to retrieve Employee Name for Emp ID: " + tmEscalateDlyOutput.getBaseTaskEmpId(),
							e);
				}
				taskParams.put("PlaceHolders", placeValue);
			}

			// The isEscalated flag is passed to createTasks along with the other task parameters.
			taskParams.put("isEscalated", true);
			taskCargo.setTaskId(tmEscalateDlyOutput.getTaskId());
			taskCargo.setCaseAppNumber(tmEscalateDlyOutput.getCaseAppNum());
			try {
				LOGGER.debug("Inside TmEscalateDlyBOImpl : end writeRecords() method - calling Task API");
				// A new task is created only when checkOpenTasks finds no open task with the same
				// task id, case number and, if set, client id. This keeps a rerun from creating
				// the same escalation twice.
				TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskCargo);
				if (null != searchResults && searchResults.length > 0) {
					isTasksPresent = true;
				}
				if (!isTasksPresent) {
					taskManager.createTasks(taskParams);
				}

			} catch (Exception e) {
				LOGGER.debug("Inside  catch block TmEscalateDlyBOImpl :  writeRecords() method", e);
				// A failure on one record is logged and stored as an exception record, and the
				// loop moves on to the next output. The exception code and description come from
				// the job id with "-2" added, for example "X" becomes "X-2".
				String jobCode = parameterMap.get("jobId").toString() + "-2";
				List<String> placeHolders = new ArrayList<String>();
				placeHolders.add(String.valueOf(tmEscalateDlyOutput.getTaskId()));
				// The failed task id is the only placeholder in the description. The last
				// identifier is the job id with its hyphens removed.
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"),
						(Timestamp) parameterMap.get("asOfDate"), 0L, 0L, CLASS_NAME,
						TmBatchUtil.getExceptionCode(jobCode),
						TmBatchUtil.getExceptionDescription(jobCode, placeHolders),
						TmBatchUtil.getExceptionDescription(jobCode, placeHolders),
						parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			}
		}

	}

	/*
	 * Method to get the workers with incomplete tasks
	 */
	public List<String> getIndvWithIncompleteTasks(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		List<String> incompleteTaskIndv = new ArrayList<String>();
		Object[] params = { parameterMap };

		
			// Returns one row for each distinct worker. Only the employee id is read from each
			// row.
			tmTaskStatusCargos = (TmTaskStatusCargo[]) (tmTaskStatusCollection.select(
					"findDistinctWorkersWithIncompleteTask", params));
			if (null != tmTaskStatusCargos && tmTaskStatusCargos.length > 0) {
				for (TmTaskStatusCargo tmTaskStatusCargo : tmTaskStatusCargos) {
					incompleteTaskIndv.add(String.valueOf(tmTaskStatusCargo.getEmpId()));
				}
			}

		
		return incompleteTaskIndv;
	}

	/*
	 * Method to get the workers with incomplete Review Findings
	 */
	public List<String> getIncompleteReviewFindings(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		QaSampleEdgCargo[] qaSampleEdgCargos = null;

		QaSampleEdgCollection qaSampleEdgCollection = new QaSampleEdgCollection();

		List<String> incompleteReviewFindings = new ArrayList<String>();
		// The same separator string that createInputListForIncompleteReviewFindings puts in the
		// map is passed here as a second query parameter, next to the map.
		Object[] params = { parameterMap, "--[#!@#$%^&*()]--" };

	
			qaSampleEdgCargos = (QaSampleEdgCargo[]) qaSampleEdgCollection.select(
					"findDistinctWorkersWithIncompleteReview", params);

			if (qaSampleEdgCargos != null && qaSampleEdgCargos.length > 0) {
				for (QaSampleEdgCargo qaSampleEdgCargo : qaSampleEdgCargos) {
					// An assignee that is null is added as the text "null" because of
					// String.valueOf.
					incompleteReviewFindings.add(String.valueOf(qaSampleEdgCargo.getAssignedTo()));
				}
			}
	
		return incompleteReviewFindings;
	}

}
