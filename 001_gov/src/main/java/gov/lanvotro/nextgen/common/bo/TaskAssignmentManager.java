package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to Manage the assignment task in a <b>CASE MANAGED </b>
 * office</br> OR </br> a <b>Process Office. Task assignment is
 * done by this class.
 * </p>
 */
public class TaskAssignmentManager {

	// Holds the Task Id as key and the load value of the task as value,
	// fetched from the TASKCONTROL reference table.
	private static Map<String, Integer> taskLoadMap;

	// Holds the Office Number as key and the Office Type ("CM", "MP" or "AP") as value
	private static Map<Long, String> officeInfoMap;

	// Holds the Task Id as key and Role Id as value for a particular task
	private static Map<String, Long> taskRoleMap;

	private static volatile TaskAssignmentManager manager;

	// Task BO instance to invoke methods.
	private static TaskBO taskBO;

	/**
	 * Replaces the static caches and the BO. Only getInstance calls it, and only when no instance
	 * exists yet.
	 */
	private TaskAssignmentManager() {
		taskBO = new TaskBO();
		taskLoadMap = Collections.synchronizedMap(new HashMap<String, Integer>());
		officeInfoMap = Collections.synchronizedMap(new HashMap<Long, String>());
		taskRoleMap = Collections.synchronizedMap(new HashMap<String, Long>());
	}

	/**
	 * The second null check inside the lock stops two threads that both passed the first check
	 * from each building an instance.
	 */
	public static TaskAssignmentManager getInstance() {
		if (null == manager) {
			synchronized (TaskAssignmentManager.class) {
				if (null == manager) {
					manager = new TaskAssignmentManager();
				}
			}
		}
		return manager;

	}

	/**
	 * <b>Algorithm For Assigning Tasks : </b>
	 * 
	 * <pre>
	 * 
	 * 1.Find the office of the task (through the case application if not set) and its office type.
	 * 2.Examine whether the office is a "CASE MANAGED" office or not?
	 * -> If the task is to be assigned to either a caseworker or supervisor, fetch the primary worker
	 *    assigned to the application.
	 *    -> If the primary worker is present
	 *         -> If ( task is to be assigned to a caseworker)
	 *            -> Assign the task to the primary worker on his/her empId.
	 *            -> Status of the task is "AS"
     *         -> else
     *            -> Inspect the supervisors of the primary caseworker.
     *            -> If no supervisor is chosen, the task is assigned to the least load
     *               supervisor.
     *    -> Else the status of the task is "NW".
     * -> Else (for other roles)
     *       -> Inspect the eligible workers of the role, otherwise assign the task to the
     *          least load worker.
	 * 3.Else if Not a "CASE MANAGED" Office, Check for the Office Type.
	 *    -> If the office is a "Manual Process office"
	 *       -> If Task is to be assigned to a Caseworker or Supervisor, mark the status of the task as "No Worker"
	 *          And return.
	 *       -> Else inspect the eligible workers of the role, otherwise assign the task to the
	 *          least load worker.
	 *          
	 *    -> Else If the Office is a "Automated Process Office"
	 *       -> Check the magnetic assignment of the task.
	 *       -> If not assigned, inspect the eligible workers.
	 *       -> If still not assigned, check the availability of the workers and inspect them again.
	 *       -> If still not assigned, assign the task to the least load worker.
	 * 
	 * </pre>
	 * 
	 * @param taskList
	 * @return
	 * @throws Exception
	 */
	public TmTaskStatusCargo[] evaluateAssignment(List<TmTaskStatusCargo> taskList,boolean isNoCaseTask) throws Exception {

		TmTaskStatusCargo[] cargoArray = null;
		// A null or empty list returns null, not an empty array. Each cargo is updated in place,
		// and the array holds the same objects in list order.
		if (null != taskList && taskList.size() > 0) {
			cargoArray = new TmTaskStatusCargo[taskList.size()];
			for (int index = 0; index < taskList.size(); index++) {
				TmTaskStatusCargo cargo = taskList.get(index);
				if(isNoCaseTask){
		        	evaluateAssignmentWithNoCaseApp(cargo);
		        }else{
		        	evaluateAssignment(cargo,
		        			   cargo.isCaseSwitch());
		        }
				cargoArray[index]=cargo;
			}
		}

		return cargoArray;
	}
	
	/**
	 * Evaluate Assignment of Single Task.
	 * @param taskCargo
	 * @throws Exception
	 */
	public void evaluateTaskAssignment(TmTaskStatusCargo taskCargo,boolean isNoCaseTask) throws Exception{
	      if(isNoCaseTask){
	    	  evaluateAssignmentWithNoCaseApp(taskCargo);
		  }else{
			  evaluateAssignment(taskCargo,taskCargo.isCaseSwitch());
		  }
	}
	
	/**
	 * Evaluates the assignment of a task without a case application.
	 * The office number of the task is required.
	 * @param taskCargo
	 * @throws Exception
	 */
	public void evaluateAssignmentWithNoCaseApp(TmTaskStatusCargo taskCargo) throws Exception{
		//Required Office number to evaluate the assignment.
		if(taskCargo.getOfficeNum()==0L){
			// 0 means no office is set. A no-case task has no case application to find the office
			// through.
			throw new GenericRunTimeException("Office Number Cannot be Null for No Case Task");
		}
		// This only checks that the office exists. Its type is not used, so no office-type rules
		// apply to no-case tasks.
		MoOfficesCargo officeCargo = taskBO.findTypeOfOfficeForTaskAssignment(taskCargo.getOfficeNum());
		if(null == officeCargo ){
			throw new GenericRunTimeException("Office Not found in MoOffices : OfficeId - "+taskCargo.getOfficeNum());
		}
		//To Get the Role of the task
		long securityRole = fetchSecurityRoleForTask(taskCargo.getTaskId());
		List<Long> eligibleWorkers = taskBO.findWorkersEligibleForTaskAssignOnRole(taskCargo,securityRole);
		//Inspect the Eligible Workers to be assigned.
        boolean isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
        if(!isAssigned){
           //Assign the Task to the LeastLoad Worker.
           isAssigned = findLeastLoadWorker(eligibleWorkers,taskCargo);
        }
	}
	/**
	 * <b>Algorithm For Assigning Tasks : </b> This method is executed according
	 * to the algorithm stated.
	 * 
	 * @param taskCargo
	 * @throws Exception
	 */
	public void evaluateAssignment(TmTaskStatusCargo taskCargo,
			                       boolean isCaseSwitch) throws Exception {

		String officeType = null;
		//If no office is set on the task, get the office through the case application.
		if (taskCargo.getOfficeNum() == 0L) {
			 // The office found through the case application is written back to the cargo, so the
			 // type lookup and the cache below use it.
			 long officeId = taskBO.findOfficeForCaseApp(
								taskCargo.getCaseAppNumber(),isCaseSwitch);
			 //Assign the office Id to task cargo
			 taskCargo.setOfficeNum(officeId);
		}
		if (!officeInfoMap.containsKey(taskCargo.getOfficeNum())) {
			//Getting type of office of the Task.
			MoOfficesCargo officeCargo = taskBO
					.findTypeOfOfficeForTaskAssignment(taskCargo.getOfficeNum());
			if(null == officeCargo ){
				throw new GenericRunTimeException("Office or Office Type Not found in MoOffices : OfficeId - "+taskCargo.getOfficeNum());
			}
			if (StringUtils.isNotEmpty(officeCargo.getCaseOrProcess())) {
				officeType = officeCargo.getCaseOrProcess();
			} else {
				// A blank office type is stored as "CM", so such offices follow the case managed
				// path.
				officeType = "CM";
			}
			// Cached per office number for the life of the singleton, so a later change to an
			// office's type is not seen.
			officeInfoMap.put(taskCargo.getOfficeNum(), officeType);
		} else {
			officeType = officeInfoMap.get(taskCargo.getOfficeNum());
		}
		if (StringUtils.isNotEmpty(officeType)) {
			// Any other non-empty type matches no branch and returns with the task left as it was.
			if ("CM".equalsIgnoreCase(officeType)) {
				assignTaskInCaseManagedOffice(taskCargo,isCaseSwitch);
			} else if ("MP".equalsIgnoreCase(officeType)) {
				assignTaskInManualProcessManagedOffice(taskCargo);
			} else if("AP".equalsIgnoreCase(officeType)){
				//Task Assignment for Automated Process Office.
				assignTaskInAutomatedProcessManagedOffice(taskCargo,isCaseSwitch);
			}
			return;
		}
		throw new GenericRunTimeException("Office Type Not defined in MoOffices : OfficeId - "+taskCargo.getOfficeNum());
	}

	/**
	 * This method contains the actual logic of the Algorithm for the Task
	 * assignment in a <b>CASE MANAGED OFFICE </b>.
	 * 
	 * @param taskCargo
	 * @throws Exception
	 */
	public void assignTaskInCaseManagedOffice(TmTaskStatusCargo taskCargo,
			boolean isCaseSwitch)
			throws Exception {

		//Get the security role of the role of the task.
		long securityRole = fetchSecurityRoleForTask(taskCargo.getTaskId());
		//Task needs to be assigned to Caseworker or Supervisor.
        if(securityRole==500003L || securityRole==500005L){
            Long empId = taskBO.checkWorkerAssignedToCaseApp(
                                   taskCargo.getCaseAppNumber(),isCaseSwitch);
			// Null or 0 means no primary worker. The task is marked "NW" and no employee id is
			// set.
			if (null != empId && empId.longValue() != 0L) {
				/*
				 * Assign the task to the primary worker if the task is
				 * for a caseworker
				 */
				if (securityRole == 500003L) {
				     // The primary worker gets the caseworker task directly, with no load check.
				     taskCargo.setTaskStatusCd("AS");
                     taskCargo.setEmpId(empId);
				} else {
					//Find the supervisors of the caseworker
					List<Long> eligibleWorkers = taskBO.findSupervisorsOfCaseWorker(taskCargo.getOfficeNum(),empId);
					//Inspect the Supervisors of the particular office
					boolean isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
					if(!isAssigned){
						//Find the supervisor with least load
					  isAssigned = findLeastLoadWorker(eligibleWorkers,taskCargo);
					}
				}
			} else {
				//Consider the empty tasks as NW tasks
				taskCargo.setTaskStatusCd("NW");
			}
		} else {
			//Task needs not be assigned to Caseworker or Supervisor
			List<Long> eligibleWorkers = taskBO.findWorkersEligibleForTaskAssignOnRole(taskCargo,securityRole);
			boolean isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
			if(!isAssigned){
			   isAssigned = findLeastLoadWorker(eligibleWorkers,taskCargo);
			}
		}
	}

	/**
	 * Contains logic for assigning tasks with the task assignment logic for the
	 * Case Managed Office. However the tasks not to be assigned to caseWorkers
	 * and Supervisors. So the status of the tasks is set to NW if the tasks is
	 * for them.
	 * 
	 * @param taskCargo
	 * @throws Exception
	 */
	public void assignTaskInManualProcessManagedOffice(
			TmTaskStatusCargo taskCargo) throws Exception {
		// In a manual process office, caseworker and supervisor tasks are never routed to a
		// worker; they are only marked "NW".
		long securityRole = fetchSecurityRoleForTask(taskCargo.getTaskId());
		//Task needs to be assigned to Caseworker or Supervisor.
		if (securityRole == 500003L || securityRole == 500005L) {
			// Mark the task as No Worker.
			taskCargo.setTaskStatusCd("NW");
		} else {
			//Find the least load employee and assign to them.
			List<Long> eligibleWorkers = taskBO.findWorkersEligibleForTaskAssignOnRole(taskCargo,securityRole);
			//Inspect the eligible workers
			boolean isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
			if(!isAssigned){
			   //Find the worker with least load
			  isAssigned = findLeastLoadWorker(eligibleWorkers,taskCargo);
			}
		}
	}

	/**
	 * 
	 * Method for Task assignment in Automated Process Office.
	 * @param taskCargo
	 * @param isCaseSwitch
	 * @throws Exception
	 */
	public void assignTaskInAutomatedProcessManagedOffice(
			TmTaskStatusCargo taskCargo,boolean isCaseSwitch) throws Exception{
		long securityRole = fetchSecurityRoleForTask(taskCargo.getTaskId());
		boolean isAssigned = false;
		//Check whether the task is assigned through the magnetic attribute.
		isAssigned = taskBO.checkMagneticAssignment(taskCargo,securityRole);
	    if(!isAssigned){	
			//Get the eligible workers for assigning the tasks
			List<Long> eligibleWorkers = taskBO.findWorkersEligibleForTaskAssign(taskCargo,securityRole);
			//Inspect the tasks for assignment
			isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
			//Check the availability of the workers if not chosen yet
			if(!isAssigned){
				//Check the workers availability
				taskBO.checkAvailabilityOfWorkers(eligibleWorkers,taskCargo.getOfficeNum());
				//Inspect for Available Workers
				isAssigned = taskBO.inspectEligibleWorkers(eligibleWorkers,taskCargo);
			}
			if(!isAssigned){
				//Find the least load worker
				isAssigned = findLeastLoadWorker(eligibleWorkers,taskCargo);
			}
		}
	}
	/**
	 * The load of each task is fetched from the TASKCONTROL reference table and stored in a Map for cache.
	 * The total load of the worker is taskCount*LoadValue.
	 * @param taskList
	 * @return
	 * @throws Exception
	 */
	private long calculateWorkerLoad(List<TmTaskStatusCargo> taskList)
			throws Exception {

		long totalLoad = 0;
		if (null != taskList && taskList.size() > 0) {
			TmTaskStatusCargo[] taskArray = new TmTaskStatusCargo[taskList
					.size()];
			// toArray fills the presized array in list order.
			taskArray = taskList.toArray(taskArray);
			totalLoad = calculateWorkerLoad(taskArray);
		}
		return totalLoad;
	}

	/**
	 * The load of each task is fetched from the TASKCONTROL reference table and stored in a Map for cache.
	 * The total load of the worker is taskCount*LoadValue.
	 * @param cargoArray
	 * @return
	 * @throws Exception
	 */
	private long calculateWorkerLoad(TmTaskStatusCargo[] cargoArray)
			throws Exception {

		long totalLoad = 0;
		if (null != cargoArray && cargoArray.length > 0) {
			for (int i = 0; i < cargoArray.length; i++) {
				TmTaskStatusCargo taskCargo = cargoArray[i];
				int currentTaskLoad = 0;
				int taskCount = 0;
				String taskId = taskCargo.getTaskId();
				taskCount = taskCargo.getTaskLoad();
				if (taskLoadMap.containsKey(taskId)) {
					currentTaskLoad = taskLoadMap.get(taskId);
				} else {
					String load = FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL",taskId,"LOAD");
					// Only values that are found get cached, so a task with no LOAD entry is read
					// from the table again on every call.
					if (StringUtils.isNotEmpty(load)) {
						currentTaskLoad = Integer.parseInt(load);
					    taskLoadMap.put(taskId, currentTaskLoad);
					}
				}
				// Each task adds its count times its LOAD value. Example: a count of 2 with LOAD 3
				// adds 6. A task with no LOAD value adds 0.
				totalLoad = totalLoad + (currentTaskLoad * taskCount);
			}

		}

		return totalLoad;
	}

	/**
	 * Chooses the least load worker from the list of workers passed.
	 * @param eligibleWorkers
	 * @param taskCargo
	 * @return
	 * @throws Exception
	 */
	private boolean findLeastLoadWorker(List<Long> eligibleWorkers,TmTaskStatusCargo taskCargo)
			throws Exception {

		boolean isAssigned = false;
		Iterator<Long> empIterator = eligibleWorkers.iterator();
		Long leastLoadEmployee = null;
		Long leastLoad = null;
		//Find the employee load of the worker
		Map<Long, List<TmTaskStatusCargo>> empTaskMap = taskBO.checkLoadOfWorkers(eligibleWorkers);
		while (empIterator.hasNext()) {
			long currentEmpId = empIterator.next().longValue();

			// A worker with no entry in the load map gets a null list, which counts as load 0. The
			// zero-load break below then takes that worker at once.
			long totalLoad = calculateWorkerLoad(empTaskMap.get(currentEmpId));
			
			//Finding the least load employee .Get the empId and get the Load of the task by
			//multiplying the load count of the each task with the task assigned count.
			if ((leastLoadEmployee == null && leastLoad == null)	|| (leastLoad > totalLoad)) {
					leastLoadEmployee = currentEmpId;
					leastLoad = totalLoad;
				}
			//Breaking the task assignment process if there is a worker whose load is zero.
			if (totalLoad == 0) {
				leastLoadEmployee = currentEmpId;
				leastLoad = totalLoad;
				break;
			}
			
		}
		
		// An id of 0 is treated as no worker. The status is set only when blank, so a status
		// already on the cargo is kept.
		if (null != leastLoadEmployee && 0L != leastLoadEmployee.longValue()) {
			if (StringUtils.isEmpty(taskCargo.getTaskStatusCd())) {
				taskCargo.setTaskStatusCd("AS");
			}
			taskCargo.setEmpId(leastLoadEmployee);
	    	isAssigned =true;
		} else {
			//Set null as emp Id and Status as NW when no workers are available and return.
			taskCargo.setEmpId(null);
			if (StringUtils.isEmpty(taskCargo.getTaskStatusCd())) {
				taskCargo.setTaskStatusCd("NW");
			}
			// Returns true even when no worker was chosen, so callers always treat the task as
			// handled after this call.
			isAssigned =true;
		}
		return isAssigned;
	}

	/**
	 * Fetch the security role related to a task.
	 * @param taskId
	 * @return
	 * @throws Exception
	 */
	private long fetchSecurityRoleForTask(String taskId) throws Exception{
		long securityRole = 0l;
		
		if (taskRoleMap.containsKey(taskId)) {
			securityRole = taskRoleMap.get(taskId);
		} else {
			String role = FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL",taskId,"ROLE");
			if(StringUtils.isNotEmpty(role)){
				// A non-numeric ROLE value throws NumberFormatException.
				securityRole = Long.parseLong(role);
				taskRoleMap.put(taskId,securityRole);
			}
		}
		// A missing or zero ROLE falls back to 500003, which the case managed path treats as the
		// caseworker role. Such fallbacks are not cached, so the table is read again next time.
		if(securityRole==0L){
			securityRole = 500003L;
		}
		return securityRole;
		
	}
}
