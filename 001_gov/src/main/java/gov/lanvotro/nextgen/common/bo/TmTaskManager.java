/*
 * Creates, assigns, closes, looks up and deletes workflow task records, driven by parameter maps
 * or task cargos. Each entry point that reads the instance fields first calls clearParams, then
 * loads the fields from the map. During a batch cycle with a logged-in user, it replaces the
 * current time with the batch run date. For creation, processTask builds one cargo per task
 * through populateTaskCargo, or one per case of the individual for client tasks. Each cargo gets
 * an assignment and a due date, the set is saved through TmTaskStatusCollection, and the new
 * sequence numbers are returned. Closing fetches the matching tasks, marks them complete and saves
 * them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.TaskConstants;
import gov.lanvotro.nextgen.common.util.TaskDueDateCalculator;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * TmTaskManager class represents the concrete implementation class. It
 * implements create and close task functionalities
 * 
 */
public class TmTaskManager implements TmITasks {

	
	private static final Logger logger = Logger.getLogger(TmTaskManager.class);

	/**
	 * Compared case-insensitively with the ISCLIENTSW reference value and with appendReviewText.
	 */
	private static final String YES_KEYWORD = "Y";

	private String taskType;

	private String taskName;

	private String taskId;

	/**
	 * Case or application number kept as text; in the create path a leading 'T' marks an
	 * application.
	 */
	private String caseAppNumber;

	private Long indvId;

	/**
	 * Set by checkClientTask from the task type's ISCLIENTSW switch; decides whether a task
	 * without a case number fans out over every case of the individual.
	 */
	private boolean isClientTask;

	/**
	 * True for a case and false for an application; copied onto each cargo built by
	 * populateTaskCargo.
	 */
	private boolean isCaseSwitch;

	/**
	 * Reset to the calendar time by clearParams and replaced by the batch run date during a batch
	 * cycle; it is the default effective begin, due, create, update and completion date.
	 */
	private Timestamp currentTimestamp;

	private TaskBO taskBO = new TaskBO();

	/**
	 * Recreated empty by clearParams; collects the cargos that are assigned, dated and saved in
	 * one collection.
	 */
	private List<TmTaskStatusCargo> taskList;

	/**
	 * From AssignedTo when creating, where a nonzero value bypasses the assignment API, and from
	 * CompletedBy when closing, where it is stored as the completer.
	 */
	private Long empId;

	private Long officeId;

	private String userId;

	private String loggedInUser;

	/**
	 * RequiredDate passed to the due-date calculator as its extra date.
	 */
	private Timestamp additionalDate;

	private Timestamp effectiveBeginDate;

	private Timestamp dueDate;

	private Timestamp completedDate;

	private String priorityValue;

	private String hhComposition;

	/**
	 * Values substituted into the "~" delimiters of the task description.
	 */
	private List<String> placeHolders;

	private String additionalParam;

	private List<String> taskIdList;

	private List<String> additionalParamList;

	/**
	 * Case numbers, as strings, skipped when client tasks fan out over an individual's cases.
	 */
	private List<String> excludedCaseList;

	/**
	 * When "Y", task 122 keeps the review text that follows the pipe in its description.
	 */
	private String appendReviewText;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private TmTaskManager(){
		
	}
	
	
	/*
	 * Factory Method to return Task Manager Interface
	 */
	public static TmITasks getInstance(){
		// Each call returns a new instance, so callers holding different instances never share the
		// per-call fields.
		return new TmTaskManager();
	}
	
	/*
	 * Determine whether the parameter passed to Task Manager refers to a Case or
	 * Application
	 */
	private boolean determineCaseorApplication(Object caseAppObj) throws GenericRunTimeException{
		
		// A Long is always treated as a case number, never an application.
		if (caseAppObj instanceof Long) {
			caseAppNumber = String.valueOf(((Long) caseAppObj).longValue());
			isCaseSwitch = true;
		} else if (caseAppObj instanceof String) {
			caseAppNumber = (String) caseAppObj;
			// Rejects an empty string before charAt(0), which would otherwise throw on "".
			if (!StringUtils
					.isNotEmpty(caseAppNumber)) {
				throw new GenericRunTimeException(
						"Invalid Case/App # provided : Obj - "
								+ caseAppObj);
			}
			// For example, "T1001" is an application (false) and "1001" is a case (true); the
			// result is also stored in the isCaseSwitch field.
			if (caseAppNumber.charAt(0) == 'T') {
				isCaseSwitch = false;
			} else {
				isCaseSwitch = true;
			}
		}else{
			// Any other type, such as Integer, is rejected.
			throw new GenericRunTimeException(
					"Invalid Case/App # provided : Obj - "
							+ caseAppObj);
		}
		
		return isCaseSwitch;
		
	}
	
	
	/*
	 * Create Task method implementation
	 */
	@Override
	public List<Long> createTasks(Map taskParams)
			throws GenericValidationException, GenericRunTimeException,
			Exception {

		logger.info(
				"Task Start time ##############"
						+ System.currentTimeMillis());
		// Must run before setTaskParams so that taskList starts empty and values from an earlier
		// call on the same instance do not carry over.
		clearParams();
		setTaskParams(taskParams);
		// A task is a no-case task only when it has neither a case/app number nor a nonzero
		// individual. For example, a map holding only TaskId gives one cargo with no case, client
		// or office lookup.
		boolean isNoCaseTask = true;
		List<Long> taskSeqList = null;
		if (StringUtils.isNotEmpty(caseAppNumber)
				|| (null != indvId && indvId.longValue() != 0))
			isNoCaseTask = false;
		// Check if the current run is in Batch Cycle
		if (taskBO.checkBatchCycle() && StringUtils.isNotEmpty(loggedInUser)) {
			Timestamp runDate = taskBO.findBatchDate(loggedInUser);
			if (null != runDate) {
				currentTimestamp = runDate;

			}
		}
		taskSeqList = processTask(isNoCaseTask);
		logger.info(
				"Task End time ##############"
						+ System.currentTimeMillis());
		return taskSeqList;
	}
	
	
	/*
	 * Determine assignment, due date and priority of a manual task using Assignment API
	 */
	@Override
	public TmTaskStatusCargo[] findAssignmentForManualTask(TmTaskStatusCargo taskCargo)
			throws GenericValidationException, GenericRunTimeException,
			Exception {
		// Resets taskList; the client check that follows reads the cargo's own task type, not the
		// taskType field.
		clearParams();
		TmTaskStatusCargo[] cargoArray = null;
		checkClientTask(taskCargo);
		if(StringUtils.isNotEmpty(taskCargo.getCaseAppNumber())){
			// Records on the cargo whether its number is a case or an application.
			taskCargo.setCaseSwitch(determineCaseorApplication(taskCargo.getCaseAppNumber()));
		}
		
		// A client task without a case number is cloned once per case of the client, and
		// excludedCaseList is not applied here. Otherwise the given cargo itself is evaluated and
		// changed in place.
		if (isClientTask && StringUtils.isEmpty(taskCargo.getCaseAppNumber())) {
			generateClientTasks(taskCargo.getClientId(),taskCargo,false);
		} else {
			taskList.add(taskCargo);
		}
		if (null != taskList && taskList.size() > 0) {
			cargoArray = new TmTaskStatusCargo[taskList.size()];
			TaskAssignmentManager assignManager = TaskAssignmentManager
					.getInstance();
			TaskDueDateCalculator dueDateCalculator = new TaskDueDateCalculator();
			for (int index = 0; index < taskList.size(); index++) {
				TmTaskStatusCargo cargo = taskList.get(index);
				// Evaluate Assignment
				taskBO.determineHHComposition(cargo);
				assignManager.evaluateAssignment(cargo, cargo.isCaseSwitch());
				
				// A due date already on the cargo is kept; otherwise the calculator runs without
				// an extra date, and the current timestamp is the fallback.
				if (null == cargo.getDueDt()) {
					// Calculate Due Date
					dueDateCalculator.calculateDueDate(cargo, null);
					if (null == cargo.getDueDt()) {
						cargo.setDueDt(currentTimestamp);
					}
				}
				
				// A missing priority comes from the task's PRIORITY column in TASKCONTROL.
				if(StringUtils.isEmpty(cargo.getPriority())){
					cargo.setPriority(FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", cargo.getTaskId(), "PRIORITY"));
				}
				
				cargoArray[index] = cargo;
			}
		}

		// Null only when taskList ends up empty.
		return cargoArray;
	}
	
	
	/*
	 * Create Task Process Implementation
	 */
	private List<Long> processTask(boolean isNoCaseTask)
			throws GenericValidationException, GenericRunTimeException,
			Exception {

		TmTaskStatusCargo[] cargoArray = null;
		List<Long> taskSeqList = new ArrayList<Long>();

		// A no-case task yields exactly one cargo, and checkClientTask is not consulted.
		if (isNoCaseTask) {
			taskList.add(populateTaskCargo(null,isNoCaseTask));
		} else {

			// Throws when a client task lacks indvId or a case task lacks caseAppNumber.
			checkClientTask();
			if (isClientTask && StringUtils.isEmpty(caseAppNumber)) {
				// Fans out over the individual's cases, skipping those in excludedCaseList, and
				// throws if the individual has no cases.
				generateClientTasks(indvId,null,isNoCaseTask);
			} else {
				taskList.add(populateTaskCargo(null,isNoCaseTask));

			}
		}

		if (null != taskList && taskList.size() > 0) {
			cargoArray = new TmTaskStatusCargo[taskList.size()];
			TaskAssignmentManager assignManager = TaskAssignmentManager
					.getInstance();
			TaskDueDateCalculator dueDateCalculator = null;
			for (int index = 0; index < taskList.size(); index++) {
				TmTaskStatusCargo cargo = taskList.get(index);
				// An explicit assignee overrides the assignment API. The unassigned constant
				// leaves the task with no employee and status NW, while any other id assigns it
				// with status AS.
				if (null != empId && empId.longValue() != 0) {
					if (empId == TaskConstants.UNASSIGNED_TASK_EMPID) {
						cargo.setEmpId(null);
						cargo.setTaskStatusCd("NW");
					} else {
						cargo.setEmpId(empId);
						cargo.setTaskStatusCd("AS");
					}

				} else {
					// Evaluate Assignment
					assignManager.evaluateTaskAssignment(cargo, isNoCaseTask);
				}
				// The calculator runs only when no DueDate was supplied, and it uses RequiredDate;
				// the current timestamp is the fallback when it yields nothing.
				if (null == cargo.getDueDt()) {
					dueDateCalculator = new TaskDueDateCalculator();
					// Calculate Due Date
					dueDateCalculator.calculateDueDate(cargo, additionalDate);
					if (null == cargo.getDueDt()) {
						cargo.setDueDt(currentTimestamp);
					}
				}
				cargoArray[index] = cargo;
			}

			TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
			taskColl.setResults(cargoArray);

			// Update Task Status
			taskColl.update(taskColl);
			cargoArray = taskColl.getResults();

			for (TmTaskStatusCargo taskCargo : cargoArray) {
				// Cargos whose sequence number is zero are left out, so the list can be shorter
				// than the number of cargos.
				if (taskCargo.getTaskSeqNum() != 0) {
					taskSeqList.add(Long.valueOf(taskCargo.getTaskSeqNum()));
				}
			}

		}

		return taskSeqList;
	}
	
	/*
	 * Set task parameters for the Create Task Call
	 */
	private void setTaskParams(Map tmParams) throws GenericRunTimeException,
			Exception {
		// TaskId is required; it must be a non-empty String.
		if (!tmParams.containsKey("TaskId")
				|| null == tmParams.get("TaskId")
				|| "".equalsIgnoreCase((String) tmParams
						.get("TaskId"))) {
			throw new GenericRunTimeException(
					"Task Name cannot be null/blank for Create Tasks");
		} else {
			taskId = (String) tmParams
					.get("TaskId");
			// The task type comes from the TASKCONTROL row for the id; an empty result rejects the
			// id.
			taskType = FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL",
							taskId, "TASKTYPE");
			if(StringUtils.isEmpty(taskType)){
				throw new GenericRunTimeException(
						"Task Type found is Empty or Null");
			}
			
		}

		// Follows the same Long/String/'T' rules as determineCaseorApplication, written inline.
		if (tmParams.containsKey("CaseAppNumber")
				&& null != tmParams
						.get("CaseAppNumber")) {
			Object caseAppObj = tmParams
					.get("CaseAppNumber");
			if (caseAppObj instanceof Long) {
				caseAppNumber = String.valueOf(((Long) caseAppObj).longValue());
				isCaseSwitch = true;
			} else if (caseAppObj instanceof String) {
				caseAppNumber = (String) caseAppObj;
				if (!StringUtils
						.isNotEmpty(caseAppNumber)) {
					throw new GenericRunTimeException(
							"Invalid Case/App # provided : Obj - "
									+ caseAppObj);
				}
				if (caseAppNumber.charAt(0) == 'T') {
					isCaseSwitch = false;
				} else {
					isCaseSwitch = true;
				}
			}else{
				throw new GenericRunTimeException(
						"Invalid Case/App # provided : Obj - "
								+ caseAppObj);
			}
		}

		if (tmParams.containsKey("IndvId")
				&& null != tmParams.get("IndvId")) {
			Object indvObj = tmParams.get("IndvId");
			if (indvObj instanceof Long) {
				indvId = (Long) indvObj;
			} else if (indvObj instanceof String) {
				// A non-numeric string fails in Long.parseLong with NumberFormatException.
				indvId = Long.parseLong((String) indvObj);
			}else{
				throw new GenericRunTimeException(
						"Invalid Indv Id provided : Obj - "
								+ indvObj);
			}
		}
		
		
		// A key that is present but null is rejected, since null matches neither type.
		if (tmParams.containsKey("OfficeId")) {
			Object ofcObj = tmParams.get("OfficeId");
			if (ofcObj instanceof Long) {
				officeId = (Long) ofcObj;
			} else if (ofcObj instanceof String) {
				officeId = Long.parseLong((String) ofcObj);
			} else {
				throw new GenericRunTimeException(
						"Invalid Office Id provided : Obj - " + ofcObj);
			}
		}

		if (tmParams.containsKey("AssignedTo")) {
			Object empObj = tmParams.get("AssignedTo");
			if (empObj instanceof Long) {
				empId = (Long) empObj;
			} else if (empObj instanceof String) {
				// A String assignee is treated as a user id and resolved to an employee id.
				empId = taskBO.getEmployeeId((String) empObj);
			}else{
				throw new GenericRunTimeException(
						"Invalid Employee/User Id provided : Obj - "
								+ empObj);
			}
		}
		
		
		// This and the following optional values are cast directly, so they must already be of the
		// expected type.
		if(tmParams.containsKey("EffBeginDate")){
			effectiveBeginDate = (Timestamp)tmParams.get("EffBeginDate");
		}

		if (tmParams.containsKey("RequiredDate")) {
			additionalDate = (Timestamp) tmParams
					.get("RequiredDate");
		}
		
		if (tmParams.containsKey("DueDate")) {
			dueDate = (Timestamp) tmParams
					.get("DueDate");
		}

		if (tmParams.containsKey("Priority")) {
			priorityValue = (String) tmParams
					.get("Priority");
		}

		if (tmParams.containsKey("PlaceHolders")) {
			placeHolders = (ArrayList) tmParams
					.get("PlaceHolders");
		}
		
		if(tmParams.containsKey("loggedInUser")){
			loggedInUser = (String)tmParams.get("loggedInUser");
		}
		
		if(tmParams.containsKey("AdditionalParam")){
			additionalParam = (String)tmParams.get("AdditionalParam");
		}
		
		if(tmParams.containsKey("HouseholdComposition")){
			hhComposition = (String) tmParams.get("HouseholdComposition");
		}
		
		if(tmParams.containsKey("taskName")){
			taskName = (String) tmParams.get("taskName");
		}
		
		// Replaces the empty list set by clearParams.
		if(tmParams.containsKey("ExcludedCaseList")){
			excludedCaseList = (ArrayList) tmParams.get("ExcludedCaseList");
		}

		if(tmParams.containsKey("appendReviewText")){
			appendReviewText = (String) tmParams.get("appendReviewText");
		}

	}
	
	/*
	 * Check that whether the Task passed is Client Specfic
	 */
	public void checkClientTask() throws GenericRunTimeException, Exception {
		// Any ISCLIENTSW value other than "Y" (in any case) makes the type a case task.
		String isClient = FwReferenceTableManager.getValueByColumn(true, "TASKTYPE",
				taskType, "ISCLIENTSW");
		isClientTask = (null != isClient && YES_KEYWORD
				.equalsIgnoreCase(isClient));
		if (isClientTask) {
			// Only null is rejected here; an id of 0 passes.
			if (null == indvId) {
				throw new GenericRunTimeException(
						"Indv Id cannot be null/blank for a Client Type of Task");
			}
		} else {
			if (!StringUtils.isNotEmpty(caseAppNumber)) {
				throw new GenericRunTimeException(
						"Case/App Number cannot be null/blank for a Case Type of Task");
			}
		}
	}
	
	/*
	 * Check that whether the Task passed (used in Assignment API) is Client
	 * Specfic
	 */
	public void checkClientTask(TmTaskStatusCargo taskCargo) throws GenericRunTimeException, Exception {
		String isClient = FwReferenceTableManager.getValueByColumn(true, "TASKTYPE",
				taskCargo.getTaskTypeCd(), "ISCLIENTSW");
		isClientTask = (null != isClient && YES_KEYWORD
				.equalsIgnoreCase(isClient));
		if (isClientTask) {
			// On the cargo, a client id of 0 counts as missing.
			if (taskCargo.getClientId() == 0) {
				throw new GenericRunTimeException(
						"Indv Id cannot be null/blank for a Client Type of Task");
			}
		} else {
			if (!StringUtils.isNotEmpty(taskCargo.getCaseAppNumber())) {
				throw new GenericRunTimeException(
						"Case/App Number cannot be null/blank for a Case Type of Task");
			}
		}
	}
	
	/*
	 * Generate List of Client Tasks for All Client Related Cases
	 */
	public void generateClientTasks(Long indvId,TmTaskStatusCargo taskCargo,boolean isNoCaseTask)
			throws NumberFormatException, Exception {

		// Only cases linked to the individual as of currentTimestamp are returned.
		DcCaseIndividualCargo[] individualCases = taskBO.findAllCasesOfIndividual(
				indvId, currentTimestamp);
		if (null != individualCases && individualCases.length > 0) {
			// Fanned-out tasks are always marked as cases, never as applications.
			isCaseSwitch = true;
			for (DcCaseIndividualCargo cargo : individualCases) {

				if (null != taskCargo) {
					try {
						// Cloning gives each case its own cargo, carrying the manual task's values
						// with only the case number and switch changed.
						TmTaskStatusCargo newCargo = (TmTaskStatusCargo) taskCargo
								.clone();
						newCargo.setCaseAppNumber(String.valueOf(cargo
								.getCaseNum()));
						newCargo.setCaseSwitch(isCaseSwitch);
						taskList.add(newCargo);
					} catch (CloneNotSupportedException e) {
						logger.debug("Inside generateClientTasks Method in TaskManager - Clone not created",e); 
						throw new GenericRunTimeException(e);

					}
				} else {
					// The exclusion check is made on the case number as a string and applies only
					// in the create path.
					if (!excludedCaseList.contains(String.valueOf(cargo
							.getCaseNum()))) {
						taskList.add(populateTaskCargo(String.valueOf(cargo
								.getCaseNum()),isNoCaseTask));
					}
				}
			}
		} else {
			throw new GenericRunTimeException(
					"Individual is Not Associated to any cases : Indv Id - "
							+ indvId);
		}

	}
	
	/*
	 * Update Task is not implemented
	 */
	@Override
	public void updateTasks(Map taskParams) throws Exception {
	}
	
	/*
	 * Close Task method implementation
	 */
	@Override
	public void closeTasks(Map taskParams)
			throws GenericRunTimeException, Exception {

		// Same order as createTasks: reset, load parameters, then the batch-date override.
		clearParams();
		setCloseTaskParams(taskParams);
		// Check if the current run is in Batch Cycle
		if (taskBO.checkBatchCycle() && StringUtils.isNotEmpty(loggedInUser)) {
			Timestamp runDate = taskBO.findBatchDate(loggedInUser);
			if (null != runDate) {
				currentTimestamp = runDate;
			}
		}
		closeTask();

	}
	
	/*
	 * Set task parameters for the Close Task Call
	 */
	private void setCloseTaskParams(Map tmParams) throws GenericRunTimeException, Exception {
		// A single TaskId takes precedence; the TaskIds list is used only when TaskId is missing
		// or blank, and one of the two is required.
		if (!tmParams.containsKey("TaskId")
				|| null == tmParams.get("TaskId")
				|| "".equalsIgnoreCase((String) tmParams
						.get("TaskId"))) {
			if (!tmParams.containsKey("TaskIds")
					|| null == tmParams.get("TaskIds")) {
				throw new GenericRunTimeException(
						"Task Name cannot be null/blank for Close Tasks");
			} else {
				taskIdList = (List<String>) tmParams.get("TaskIds");
			}
		} else {
			taskId = (String) tmParams
					.get("TaskId");
		}

		// A case/app number is required for closing; the 'T' check is not applied and isCaseSwitch
		// is left unchanged.
		if (!tmParams.containsKey("CaseAppNumber")
				|| null == tmParams
						.get("CaseAppNumber")) {
			throw new GenericRunTimeException(
					"Case/App # cannot be null/blank for Close Tasks");
		} else {
			Object caseAppObj = tmParams
					.get("CaseAppNumber");
			if (caseAppObj instanceof Long) {
				caseAppNumber = String.valueOf(((Long) caseAppObj).longValue());
			} else if (caseAppObj instanceof String) {
				caseAppNumber = (String) caseAppObj;
			} else {
				throw new GenericRunTimeException(
						"Invalid Case/App # provided : Obj - " + caseAppObj);
			}

			if (tmParams.containsKey("IndvId")
					&& null != tmParams.get("IndvId")) {
				Object indvObj = tmParams.get("IndvId");
				if (indvObj instanceof Long) {
					indvId = (Long) indvObj;
				} else if (indvObj instanceof String) {
					indvId = Long.parseLong((String) indvObj);
				} else {
					throw new GenericRunTimeException(
							"Invalid Indv Id provided : Obj - "
									+ indvObj);
				}
			}

			// CompletedBy is required; a String is kept as userId and resolved to an employee id.
			if (!tmParams.containsKey("CompletedBy")
					|| null == tmParams.get("CompletedBy")) {
				throw new GenericRunTimeException(
						"User cannot be null/blank for Close Tasks");
			} else {
				Object empObj = tmParams.get("CompletedBy");
				if (empObj instanceof Long) {
					empId = (Long) empObj;
				} else if (empObj instanceof String) {
					userId = (String) empObj;
					empId = taskBO.getEmployeeId(userId);
				} else {
					throw new GenericRunTimeException(
							"Invalid Employee Id provided : Obj - " + empObj);
				}
			}

			if (tmParams.containsKey("loggedInUser")) {
				loggedInUser = (String) tmParams
						.get("loggedInUser");
			}

			if (tmParams.containsKey("CompletedDate")) {
				completedDate = (Timestamp) tmParams
						.get("CompletedDate");
			}

			// AdditionalParam takes precedence over AdditionalParamList.
			if (tmParams.containsKey("AdditionalParam")) {
				additionalParam = (String) tmParams
						.get("AdditionalParam");
			} else {
				if (tmParams
						.containsKey("AdditionalParamList")) {
					additionalParamList = (List) tmParams
							.get("AdditionalParamList");
				}
			}

		}

	}

	/*
	 * Implemetation Method for Close Task
	 */
	private void closeTask() throws ApplicationException, FrameworkException {
		TmTaskStatusCargo closeParamsCargo = populateTaskCargoForClosure();
		// The search cargo picks the tasks to close by task id or ids, case, client and additional
		// parameter.
		TmTaskStatusCargo[] cargoArray = taskBO.fetchTasksForProcess(closeParamsCargo);
		if (null != cargoArray && cargoArray.length > 0) {
			for (int i = 0; i < cargoArray.length; i++) {
				// Each fetched task is marked CO, with its begin and update dates set to the
				// current timestamp and its completion date set to CompletedDate, or the current
				// timestamp when none was given.
				cargoArray[i].setTaskStatusCd("CO");
				cargoArray[i].setEffBeginDt(currentTimestamp);
				if (null != completedDate) {
					cargoArray[i].setCompletedDt(completedDate);
				} else {
					cargoArray[i].setCompletedDt(currentTimestamp);
				}
				cargoArray[i].setCompletedBy(empId);
				cargoArray[i].setUpdateDt(currentTimestamp);
				if(StringUtils.isNotEmpty(loggedInUser)){
					cargoArray[i].setUpdateUserId(loggedInUser);
				}
			}
			// Nothing is saved when no task matched.
			TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
			taskColl.setResults(cargoArray);
			taskColl.update(taskColl);
		}
	}
	
	/*
	 * Create Cargo Structure For Processing Close Action
	 */
	private TmTaskStatusCargo populateTaskCargoForClosure() {

		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		// A single task id takes precedence over the id list, and the list is set only when it is
		// non-empty.
		if (StringUtils.isNotEmpty(taskId)) {
			cargo.setTaskId(taskId);
		} else {
			if (null != taskIdList && taskIdList.size() > 0) {
				cargo.setSearchTaskIds(taskIdList);
			}
		}

		cargo.setCaseAppNumber(caseAppNumber);
		// A client id of 0 or null is left off the search.
		if (null != indvId && indvId.longValue() != 0) {
			cargo.setClientId(indvId);
		}

		if (StringUtils.isNotEmpty(additionalParam)) {
			cargo.setAdditionalParam(additionalParam);
		} else {
			if (null != additionalParamList && additionalParamList.size() > 0) {
				cargo.setSearchAdditionalParams(additionalParamList);
			}
		}
		return cargo;
	}
	
	/*
	 * Find and Validate all Open Tasks for the passed cargo values 
	 */
	@Override
	public TmTaskStatusCargo[] checkOpenTasks(TmTaskStatusCargo taskCargo) throws Exception{
		// Does not call clearParams and reads no instance fields; it only delegates to the lookup.
		TmTaskStatusCargo[] cargoArray = taskBO.findAllIncompleteTasks(taskCargo);
		return cargoArray;
	}
	
	/*
	 * Delete All or Specific Tasks based on the input cargo details 
	 */
	@Override
	public boolean deleteTasks(TmTaskStatusCargo taskCargo) throws Exception{
		// Returns false when no incomplete task matches; otherwise returns the result of the
		// collection delete.
		TmTaskStatusCargo[] cargoArray = taskBO.findAllIncompleteTasks(taskCargo);
		boolean result = false;
		if(null != cargoArray && cargoArray.length > 0){
			TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
			taskColl.setResults(cargoArray);
			result = taskColl.delete();
			
		}
		return result;
	}
	
	/*
	 * Clear all the parameter values from the instance variables
	 */
	private void clearParams(){
		taskType = null;
		taskId = null;
		caseAppNumber = null;
		indvId = null;
		taskList = new ArrayList<TmTaskStatusCargo>();
		empId = null;
		userId = null;
		loggedInUser = null;
		additionalDate = null;
		dueDate = null;
		effectiveBeginDate = null;
		priorityValue = null;
		completedDate = null;
		placeHolders = null;
		additionalParam = null;
		officeId = null;
		taskName = null;
		// Refreshed on every call so that each operation stamps its own time.
		currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
		// Empty lists rather than null, so that later size and contains checks work when the keys
		// are absent.
		additionalParamList = new ArrayList<String>();
		excludedCaseList = new ArrayList<String>();
		hhComposition = null;
		appendReviewText = null;
	}
	
	/*
	 * Create Cargo Structure For Processing Tasks Like Create or Update
	 */
	private TmTaskStatusCargo populateTaskCargo(String clientAssociatedCaseNumber,boolean isNoCaseTask)
			throws NumberFormatException, GenericValidationException,
			GenericRunTimeException, Exception {

		TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
		taskCargo.setTaskTypeCd(taskType);
		taskCargo.setTaskId(taskId);
		taskCargo.setTaskName(taskName);
		
		if(!isNoCaseTask){
			// A case number from the client fan-out takes precedence over the request's own
			// number; a case task with neither is rejected.
			if (StringUtils.isNotEmpty(clientAssociatedCaseNumber)) {
				taskCargo.setCaseAppNumber(clientAssociatedCaseNumber);
			} else {
				if (StringUtils.isNotEmpty(caseAppNumber)) {
					taskCargo.setCaseAppNumber(caseAppNumber);
				} else {
					throw new GenericRunTimeException(
							"Case/App Number cannot be null/blank for a Case Type of Task");
	
				}
	
			}
	
			if (null != indvId && indvId.longValue() != 0) {
				taskCargo.setClientId(indvId);
			}
			
			taskCargo.setCaseSwitch(isCaseSwitch);
			
			// A supplied household composition is used; otherwise it is derived for the cargo.
			if(StringUtils.isNotEmpty(hhComposition)){
				taskCargo.setTaskHhComp(hhComposition);
			}else{
				taskBO.determineHHComposition(taskCargo);
			}
		}

		// The effective begin date defaults to the current timestamp.
		if (null != effectiveBeginDate) {
			taskCargo.setEffBeginDt(effectiveBeginDate);
		} else {
			taskCargo.setEffBeginDt(currentTimestamp);
		}

		// A supplied due date makes processTask skip the due-date calculator.
		if (null != dueDate) {
			taskCargo.setDueDt(dueDate);
		}

		if (StringUtils.isNotEmpty(priorityValue)) {
			taskCargo.setPriority(priorityValue);
		} else {
			taskCargo
					.setPriority(FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL",
							taskCargo.getTaskId(), "PRIORITY"));
		}

		// A nonzero OfficeId wins; otherwise the office is looked up from the case or application,
		// and only for case tasks, so a no-case task without OfficeId gets no office.
		if (null != officeId && officeId.longValue() != 0) {
			taskCargo.setOfficeNum(officeId);
		} else {
			if(!isNoCaseTask){
				taskBO.findOfficeForCaseApp(taskCargo);
			}
		}
		
		// The description comes from the TASKCONTROL TASKDESC column, with its "~" placeholders
		// replaced in order when values were supplied.
		String taskDesc = FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL",
				taskCargo.getTaskId(), "TASKDESC");
		if (null != placeHolders) {
			if (placeHolders.size() > 0
					&& StringUtils.isNotEmpty(taskDesc)) {
				taskDesc = ALSOPUtil.replaceDelimter(taskDesc,
						placeHolders, "~");
			}
		}

		// Task 122 description holds an optional review text after a pipe
		if("122".equalsIgnoreCase(taskId)){
			String[] desc = new String[]{taskDesc};
			if(taskDesc.contains("|")){
				// A limit of -1 keeps trailing empty parts. For example, "Review|Extra" becomes
				// "ReviewExtra" when appendReviewText is "Y" and "Review" otherwise; text without
				// a pipe is kept whole.
				desc = taskDesc.split("\\|", -1);
			}
			if(YES_KEYWORD.equalsIgnoreCase(appendReviewText) && desc.length > 1){
				taskDesc = desc[0]+desc[1];
			}else{
				taskDesc = desc[0];
			}
		}
		taskCargo.setTaskText(taskDesc);

		// The creator and create date are set only when a logged-in user was given.
		if (StringUtils.isEmpty(taskCargo.getCreateUserId())
				&& StringUtils.isNotEmpty(loggedInUser)) {
			taskCargo.setCreateUserId(loggedInUser);
			taskCargo.setCreateDt(currentTimestamp);
		}
		
		if(StringUtils.isNotEmpty(additionalParam)){
			taskCargo.setAdditionalParam(additionalParam);
		}

		return taskCargo;
	}
	

}
