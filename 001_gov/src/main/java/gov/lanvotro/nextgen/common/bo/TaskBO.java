/*
 * Manages task-status records for cases and applications: it builds task cargos, resolves their
 * office and primary individual, picks a worker, validates and writes bulk updates from the task
 * screen, moves tasks when a case is transferred, and builds dashboard counts and delimited result
 * lists. Every database read goes through a collection's select with a named query, and each
 * method creates its own collections and cargos, so the only field shared between calls is the
 * logger. Assignment works in stages: a cargo is populated with office and client, a household
 * composition code is set, then magnetic, program-based or role-based lookups choose a worker and
 * status. Many lookup methods log a failure at debug level and return null, false or an empty
 * result instead of throwing, so callers must treat those values as "not found or failed".
 */
package gov.lanvotro.nextgen.common.bo;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaReviewResultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskUpdateCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VTmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaskDashboardCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TmTaskStatusSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesTasksCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoSupervisorWorkersCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaReviewResultCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1053AppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VTmTaskStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.TaskDashboardCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.TmTaskStatusSearchResultCustomCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class TaskBO extends AbstractBO {

	
	/**
	 * Only debug output is written; several methods swallow framework and application exceptions
	 * after logging here, so failures show up only in this log.
	 */
	private Logger logger=Logger.getLogger(TaskBO.class);
	  
	 
	
	
	 /**
	  * This method retrieves all the cases of the Individual
	  * @param indvId - Individual for which the cases needs to be retrieved.
	  * @param currentTimestamp - Current Date
	  * @return DcCaseIndividualCargo[]
	  */
	 public DcCaseIndividualCargo[] findAllCasesOfIndividual(Long indvId,Timestamp currentTimestamp) {
	        // The same timestamp is used as both effective begin and end date, so the named query
	        // receives one instant as both bounds for the individual's case rows.
	        DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
	        DcCaseIndividualCargo caseIndvCargo = new DcCaseIndividualCargo();
	        caseIndvCargo.setIndvId(indvId);
	        caseIndvCargo.setEffBeginDt(currentTimestamp);
	        caseIndvCargo.setEffEndDt(currentTimestamp);
	        caseIndvCollection.setCargo(caseIndvCargo);
	        try {
	        	DcCaseIndividualCargo individualsCases[] = (DcCaseIndividualCargo[]) caseIndvCollection.select("findByIndvIdCurRow");
	        	if (null == individualsCases || individualsCases.length <= 0)
	        		return null;
	        	else 
	        		return individualsCases;
	        	
			} catch (ApplicationException | FrameworkException e) {
                    logger.debug("Inside TaskBO class findAllCasesOfIndividual Method - while fetching all cases of Individual ",e);
			}
			return null;
	        
	 }
	 
	 /**
	  * Fills in a caller-supplied cargo instead of creating one: case/app number and client id are
	  * overwritten only when supplied, so values already on the cargo survive a blank or null
	  * argument. The office lookup reads the cargo's number after that step, so a blank argument
	  * falls back to the number already on the cargo. Unlike the overloads below, this one does
	  * not store isCaseSwitch on the cargo, and any lookup failure is only logged, leaving
	  * officeNum as it was.
	  */
	 public TmTaskStatusCargo populateTaskCargo(TmTaskStatusCargo taskCargo, String caseAppNumber, Long clientId, boolean isCaseSwitch) {
		 
		  if (StringUtils.isNotEmpty(caseAppNumber))
		        	taskCargo.setCaseAppNumber(caseAppNumber);
		        if (null != clientId)
		        	taskCargo.setClientId(clientId);
			        
		       taskCargo.setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		       
		       try {
				taskCargo.setOfficeNum(findOfficeForCaseApp(taskCargo.getCaseAppNumber(), isCaseSwitch));
			} catch (Exception e) {
				 logger.debug("Inside TaskBO class populateTaskCargo Method - while populating tasks",e);
			}
		     
		       return taskCargo;
	 }
	 
	 /**
	  * Builds a new cargo from scratch and, unlike the overload above, lets validation and runtime
	  * failures from the office lookup reach the caller unchanged. Example: type "X", task id
	  * "T1", client 42, case "1001" with case switch on yields a cargo carrying all four values,
	  * the current timestamp, the switch and the office of case 1001.
	  */
	 public TmTaskStatusCargo populateTaskCargo(String taskType, String taskName, Long indvId, String caseAppNumber, boolean isCaseSwitch) throws GenericRunTimeException, GenericValidationException {
		 
		 TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
		 
		 taskCargo.setTaskTypeCd(taskType);
		 taskCargo.setTaskId(taskName);
		 if (StringUtils.isNotEmpty(caseAppNumber))
			 taskCargo.setCaseAppNumber(caseAppNumber);
		 if (null != indvId)
			 taskCargo.setClientId(indvId);
		 
		 taskCargo.setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		 taskCargo.setCaseSwitch(isCaseSwitch);
		 
		 try {
			taskCargo.setOfficeNum(findOfficeForCaseApp(taskCargo.getCaseAppNumber(), isCaseSwitch));
		} catch (GenericRunTimeException | GenericValidationException e) {
			throw e;
		}
		 
		 return taskCargo;
	 }
	 
	 /**
	  * Derives the client id as the primary individual of the case or application, then delegates
	  * to the five-argument overload. In case mode the number must parse as a long or
	  * NumberFormatException escapes; the case path reads getT1IndvId while the application path
	  * reads getIndvId. A missing primary individual raises GenericValidationException with the
	  * single code "20805" and an empty place-value list.
	  */
	 public TmTaskStatusCargo populateTaskCargo(String taskType, String taskName, String caseAppNumber, boolean isCaseSwitch) throws NumberFormatException, GenericValidationException, Exception {
		 
		 DcCommonBO commonBO = new DcCommonBO();
		 long indvId = 0;
			 if(isCaseSwitch)
			 {
				 VDcCaseIndvDetailsCargo piCargo = commonBO.getPI(Long.parseLong(caseAppNumber));
				 if (null == piCargo)
						{
							List<String> places = new ArrayList<String>();
							List<String> errorList = new ArrayList<String>();
							errorList.add("20805");
							GenericValidationException validationException = new GenericValidationException(errorList, places);
							throw validationException;
						}
				  indvId =piCargo.getT1IndvId();
			 }
			 else
			 {
				 DcIndvCargo piCargo = commonBO.getPI(caseAppNumber);
				 if (null == piCargo)
					{
						List<String> places = new ArrayList<String>();
						List<String> errorList = new ArrayList<String>();
						errorList.add("20805");
						GenericValidationException validationException = new GenericValidationException(errorList, places);
						throw validationException;
					}
				 indvId = piCargo.getIndvId();
				}
			
				return populateTaskCargo(taskType, taskName, Long.valueOf(indvId), caseAppNumber, isCaseSwitch);
	}
	
	/**
	 * Returns the first office matched by number, or null when the array is empty; the array
	 * itself is dereferenced without a null check, so the select must return an array.
	 */
	public MoOfficesCargo getOfficeDetails(long officeNum) throws FrameworkException, ApplicationException {
		MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
		Object param[] = new Object[1];
		param[0] = officeNum;
		MoOfficesCargo office[] = (MoOfficesCargo[]) moOfficesCollection.select("findByOfficeNum", param);  
		if(office.length>0){
			return office[0];
		}
		return null;
	}
	
	/**
	 * Yields "" when no office row exists, "CM" when the office exists but its type is blank, and
	 * the stored type otherwise. Example: an office whose type is null gives "CM"; an unknown
	 * office number gives "".
	 */
	public String getLoggedInOfficeType(long officeNum) throws FrameworkException, ApplicationException {
		String officeType = "";
		MoOfficesCargo ofcCargo = getOfficeDetails(officeNum);
		if(null!=ofcCargo){
			officeType = ofcCargo.getCaseOrProcess();
			if(StringUtils.isEmpty(officeType)) {
				officeType = "CM";
			} 
				
		}
		return officeType;
	}
	
	/**
	 * The result collection is always returned, never null; results are attached only when the
	 * search found rows, so an empty search gives an empty collection.
	 */
	public TmTaskStatusSearchResultCustomCollection searchTask(TmTaskSearchCustomCargo cargo) throws FrameworkException, ApplicationException  {
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusSearchResultCustomCollection tmResultCollection=new TmTaskStatusSearchResultCustomCollection();
	 	Object param[]= new Object[1];
	 	param[0]=cargo;
	 	TmTaskStatusSearchResultCustomCargo[] taskResults = (TmTaskStatusSearchResultCustomCargo[]) tmTaskStatusCollection.select("findBySearchCargo", param);
		if(null!=taskResults && taskResults.length>0){
			tmResultCollection.setResults(taskResults);
		}
		 
		return tmResultCollection;
	}
	
	/**
	 * Loads the selected tasks, validates and applies the requested changes through
	 * validateAndUpdateTasks, and writes them back in one update. Returns true only when that
	 * write ran; a null from validation (nothing valid, or warnings still waiting for
	 * confirmation) returns false without touching the database.
	 */
	public boolean updateSelectedCargo(TmTaskUpdateCustomCargo tmTaskUpdateCustomCargo,List<String> taskSelectedList,Map request,User userInfo) throws FrameworkException, ApplicationException {
		boolean updateStatus=false;
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo[] taskResults = null;
		// Sequence numbers arrive as strings; a non-numeric entry throws NumberFormatException
		// here, before the try block, so it is not wrapped into GenericRunTimeException.
		long[] seqNum = new long[taskSelectedList.size()];
		for(int i=0;i<taskSelectedList.size();i++){
			String seq = taskSelectedList.get(i);
			seqNum[i] = Long.valueOf(seq);  
		}
		Object param[]= new Object[1];
		param[0] = seqNum;
		
		TmTaskStatusCargo[] taskResultsFromDB = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findByTask", param);
		
		// Validation errors are rethrown as they are so the caller can show the codes and place
		// values; every other failure becomes a GenericRunTimeException that carries no cause.
		try { 
				taskResults = validateAndUpdateTasks(taskResultsFromDB, tmTaskUpdateCustomCargo, request,userInfo);
				if(null!=taskResults) {
					tmTaskStatusCollection.setResults(taskResults);
					tmTaskStatusCollection.update(tmTaskStatusCollection);
					updateStatus=true;
				}
				
		}catch(GenericValidationException ge)
		{
			throw ge;
		}
		catch (Exception ge) {
			logger.debug("While updating task",ge);
			throw new GenericRunTimeException();
		} 
		
		return updateStatus;
	}

	
	
	/**
	 * Stores message codes under "MESSAGE_CODE" and place values under "MESSAGE_PV"; a null list
	 * leaves its key untouched, and any failure while writing the map is rethrown as
	 * FrameworkException.
	 */
	public void setMessages(List message, List placeValues, Map request) throws Exception {
		try {
			if (message != null)
				request.put("MESSAGE_CODE", message);
			if (placeValues != null)
				request.put("MESSAGE_PV", placeValues);
		}	catch (Exception e) {
               logger.debug("setMessages",e);
			throw new FrameworkException("Error in setting message ", e);
		}
	}
	
	
	/**
	 * This method finds the office number of the Case/Application
	 * @param caseAppNum
	 * @param isCaseSwitch
	 * @return long
	 * @throws GenericValidationException, GenericRunTimeException 
	 */
	public long findOfficeForCaseApp(String caseAppNum, boolean isCaseSwitch) throws GenericValidationException, GenericRunTimeException {
		// In case mode the number is parsed as a long and the case's office is returned; a missing
		// case raises validation code "20805", while a case whose office is 0 is returned as 0
		// without error. In application mode an office of 0 from ApplicationBO means "not found
		// there" and triggers the fallback read through getAppForSSP; if that also finds nothing
		// or an office of 0, code "20805" is raised.
		long officeNumber = 0;
		try {
			if (isCaseSwitch) {
				DcCasesBO caseBO = new DcCasesBO();
				DcCasesCargo caseCargo = caseBO.getDcCasesCargo(Long.parseLong(caseAppNum));
				if (null == caseCargo)
						throw new GenericValidationException("20805");
				officeNumber = (caseCargo.getOfficeNum());
			} else {
				ApplicationBO appBO = new ApplicationBO();
				officeNumber = appBO.getApplicationOfficeNum(caseAppNum);
				if (officeNumber == 0) {
					T1001AppRqstCargo appRqstCargo = getAppForSSP(caseAppNum);
					if (null == appRqstCargo ||appRqstCargo.getOfcNum()==0)
						throw new GenericValidationException("20805");
					else {
						officeNumber = appRqstCargo.getOfcNum();
					}
				}
			} 
		} catch (GenericValidationException ge) {
				throw ge;
		} catch (Exception e) {
				throw new GenericRunTimeException(e);
		}
		return officeNumber;
		
	}
	
	
	/**
	 * This method finds the office number of the Case/Application and sets it on the task cargo
	 * @param taskCargo
	 * @return void
	 * @throws GenericValidationException, GenericRunTimeException 
	 */
	
	public void findOfficeForCaseApp(TmTaskStatusCargo taskCargo) throws GenericValidationException, GenericRunTimeException {
		long officeNumber = 0;
		try {
			if (taskCargo.isCaseSwitch()) {
				DcCasesBO caseBO = new DcCasesBO();
				DcCasesCargo caseCargo = caseBO.getDcCasesCargo(Long.parseLong(taskCargo.getCaseAppNumber()));
				if (null == caseCargo)
						throw new GenericValidationException("20805");
				officeNumber = (caseCargo.getOfficeNum());
			} else {
				ApplicationBO appBO = new ApplicationBO();
				officeNumber = appBO.getApplicationOfficeNum(taskCargo.getCaseAppNumber());
				if (officeNumber == 0) {
					T1001AppRqstCargo appRqstCargo = getAppForSSP(taskCargo.getCaseAppNumber());
					if (null == appRqstCargo ||appRqstCargo.getOfcNum()==0)
						throw new GenericValidationException("20805");
					else {
						officeNumber = appRqstCargo.getOfcNum();
						// Marks a task whose office came from the getAppForSSP fallback by setting
						// additionalParam to "IN"; populateRequestParameters later reads
						// additionalParam from the first task cargo.
						taskCargo.setAdditionalParam("IN");
					}
				}
			} 
		} catch (GenericValidationException ge) {
				throw ge;
		} catch (Exception e) {
				throw new GenericRunTimeException(e);
		}
		taskCargo.setOfficeNum(officeNumber);
		
	}
	
	/**
	 * This method finds the office used for task assignment 
	 * @param ofcNum 
	 * @return MoOfficesCargo or null if no office is found
	 * @throws Exception 
	 */
	public MoOfficesCargo findTypeOfOfficeForTaskAssignment(long ofcNum) throws ApplicationException,FrameworkException,Exception {
			// Returns the first office from OfficeBO, or null when none comes back; transferTasks
			// uses the result to choose the office type and falls back to "CM" when it is null.
			OfficeBO ofcBO = new OfficeBO();
	        MoOfficesCargo[] officeCargos = ofcBO.retrieveOffice(ofcNum);
	        if (null != officeCargos && officeCargos.length > 0) {
	        	return officeCargos[0];
	        } else { 
	        	return null;
	        }
			
		}
	
	public Long checkWorkerAssignedToCaseApp(String caseAppNum, boolean isCaseSwitch) throws Exception {
		// Returns the employee on the first assignment row for the case or application, or 0 when
		// there is none, so callers receive Long 0 rather than null. In case mode the number must
		// be numeric or NumberFormatException escapes, since this method does not catch it.
		long empNumber = 0;
		if (isCaseSwitch) {
			MoEmployeeCasesCollection caseColl = new MoEmployeeCasesCollection();
			MoEmployeeCasesCargo caseCargo = new MoEmployeeCasesCargo();
			caseCargo.setCaseNum(Long.parseLong(caseAppNum));
			caseColl.setCargo(caseCargo);
			MoEmployeeCasesCargo empCaseCargos[] = (MoEmployeeCasesCargo[]) caseColl.select("findByCaseNumber");
			if (null != empCaseCargos && empCaseCargos.length > 0) {
				empNumber = empCaseCargos[0].getEmpId();
			} 
		} else {
			MoEmployeeAppsCollection appColl = new MoEmployeeAppsCollection();
			MoEmployeeAppsCargo appCargo = new MoEmployeeAppsCargo();
			appCargo.setAppNum(caseAppNum);
			appColl.setCargo(appCargo);
			MoEmployeeAppsCargo empAppCargos[] = (MoEmployeeAppsCargo[]) appColl.select("findByAppNum");
			if (null != empAppCargos && empAppCargos.length > 0) {
				empNumber = empAppCargos[0].getEmpId();
			}
		}
		return empNumber;
	}
	
	/**
	 * This method implements the magnetic technology to assign the workers to Task.
	 * 1. Finds all the Incomplete tasks for the CaseAppNumber
	 * 2. find the workers assigned for the incomplete tasks
	 * 3. Find the workers eligible for the tasks 
	 * @param taskCargo
	 * @param userSecurityRole
	 * @return boolean
	 */
	
	public boolean checkMagneticAssignment(TmTaskStatusCargo taskCargo, long userSecurityRole) {
		
		// Magnetic assignment runs only for a task with no worker (null or 0); a task that already
		// has one returns false untouched.
		TmTaskStatusCargo[] assignedWorkers = null;
		
		if (null==taskCargo.getEmpId() || taskCargo.getEmpId()==0) {// Finds the workers assigned to the incomplete tasks for case app number
			assignedWorkers = findWorkersOfIncompleteTasks(taskCargo.getCaseAppNumber());
			if (null != assignedWorkers && assignedWorkers.length>0) {
				List<Long> checkedWorkers = new ArrayList<Long>();
				// Each distinct worker is checked once, using the office of the first incomplete
				// task row seen for that worker. Example: rows (emp 7, office 3), (emp 7, office
				// 5), (emp 9, office 3) check emp 7 against office 3 only, then emp 9; the first
				// eligible worker is set on the task with status "AS" and the loop stops.
				for (TmTaskStatusCargo cargo : assignedWorkers) {
					if (!checkedWorkers.contains(cargo.getEmpId())) {
						checkedWorkers.add(cargo.getEmpId());
						if (checkWorkerEligibleForMagneticAssign(cargo.getOfficeNum(),cargo.getEmpId(),taskCargo.getTaskTypeCd(), userSecurityRole,taskCargo.getTaskHhComp())) {
							taskCargo.setEmpId(cargo.getEmpId());
							taskCargo.setTaskStatusCd("AS");
							return Boolean.TRUE;
						} 
					}
				}
			} 
		}
		return Boolean.FALSE;	
	}
	
	
	/**
	 * This method finds the workers assigned to Incomplete Tasks of the Case / Application.
	 * @param caseAppNumber
	 * @return TmTaskStatusCargo[]
	 */
	public TmTaskStatusCargo[] findWorkersOfIncompleteTasks(String caseAppNumber) {
		// Returns null both for a blank case/app number and when the query fails, so callers must
		// check for null before reading the array.
		TmTaskStatusCargo[] assignedWorkers = null;
		if (StringUtils.isNotEmpty(caseAppNumber)) {
			Object[] params = {caseAppNumber};
			TmTaskStatusCollection taskAssignColl = new TmTaskStatusCollection();
			try {
				assignedWorkers = (TmTaskStatusCargo[]) taskAssignColl.select("findEmployeesForIncompleteTasks",params);
			} catch (FrameworkException | ApplicationException e) {
				logger.debug("Inside TaskBO:findWorkersOfIncompleteTasks - fetching all employees assigned to case " +caseAppNumber, e);
			}
		}
		return assignedWorkers;
	}
	
	/**
	 * This method finds all the Incomplete Tasks matching the given task cargo,
	 * limited to the task list when one is set.
	 * @param tmTaskStatusCargo
	 * @return TmTaskStatusCargo[]
	 */
	public TmTaskStatusCargo[] findAllIncompleteTasks(TmTaskStatusCargo tmTaskStatusCargo) {
		// The task-list query is used only when the cargo carries a non-empty list of search task
		// ids; otherwise the general incomplete-task query runs. A query failure is logged and
		// null is returned.
		TmTaskStatusCargo[] incompleteTasks = null;
	
			TmTaskStatusCollection taskAssignColl = new TmTaskStatusCollection();
			taskAssignColl.setCargo(tmTaskStatusCargo);		
			
			try {
				if(null!=tmTaskStatusCargo.getSearchTaskIds() && tmTaskStatusCargo.getSearchTaskIds().size()>0){
					incompleteTasks = (TmTaskStatusCargo[]) taskAssignColl.select("findAllIncompleteTasksForTaskList");
				}
				else
				incompleteTasks = (TmTaskStatusCargo[]) taskAssignColl.select("findAllIncompleteTasks");
			} catch (FrameworkException | ApplicationException e) {
				logger.debug("Inside TaskBO:findAllIncompleteTasks - fetching all Incomplete Task",e);
			}
		
		return incompleteTasks;
	}
	
	/**
	 * This method returns true / false regarding whether the worker is eligible to an incomplete task of a case.
	 * @param ofcNum
	 * @param empId
	 * @param taskType
	 * @param securityRole
	 * @param hhComposition
	 * @return boolean
	 */
	public boolean checkWorkerEligibleForMagneticAssign(Long ofcNum, Long empId, String taskType, Long securityRole, String hhComposition) {
		// The worker counts as eligible if the query returns at least one row for the office,
		// employee, task type, role and household composition; a query failure reports not
		// eligible.
		boolean isEligible = false;
		MoEmployeesTasksCargo[] taskArray = null;
		MoEmployeesTasksCollection taskColl = new MoEmployeesTasksCollection();
		Object[] params = {ofcNum, empId, taskType, securityRole, hhComposition};
		try {
			taskArray = (MoEmployeesTasksCargo[]) taskColl.select("checkWorkerEligibleForTask",params);
			if ( null !=taskArray && taskArray.length>0 )
				isEligible = true;
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:checkWorkerEligibleForMagneticAssign - fetching all tasks for worker " + empId, e);
		}
		
		return isEligible;
	}
	
	/**
	 * This method is meant to return the empId of the worker with the minimum workload.
	 * It currently always returns 0.
	 * @param empIds
	 * @return
	 */
	public Long checkLowestTaskLoadOfWorkers(List<Long> empIds) {
		long lowestLoadEmpId = 0;
		
		return lowestLoadEmpId;
	}
	
	/**
	 * This method returns the employee id for given user id
	 * @param userId
	 * @return
	 * @throws Exception
	 */
	public Long getEmployeeId(String userId) throws Exception
    {
        // The user id is matched through the cargo's createUserId together with the current system
        // date as effective begin date. The first employee id found is returned, or null when no
        // row matches; query failures are logged and rethrown.
        MoEmployeesCollection moColl = new MoEmployeesCollection();
        MoEmployeesCargo moCargo = new MoEmployeesCargo();
        moCargo.setCreateUserId(userId);
        moCargo.setEffBeginDt(ALSOPUtil.getSystemDateTime());
        moColl.setCargo(moCargo);
        try
        {
            MoEmployeesCargo[] moCargos = (MoEmployeesCargo[])moColl.select("findByUserId");
            if(moCargos.length <= 0)
                return null;
            else
                return moCargos[0].getEmpId();
        }
        catch(Exception e)
        {
        	logger.debug("Inside TaskBO:getEmployeeId - userId " + userId, e);
            throw e;
        }
    }
	
	/**
	 * This method finds all the workers that are eligible for the specified task assignment.
	 * 1. It checks whether the specific worker has any of the programs of the case given in his location.
	 * 2. If yes, it checks whether the worker is eligible for the task / household combination.
	 * 3. If yes, it is then checked whether the worker is eligible for the security role selected.
	 * @param taskCargo
	 * @return
	 * @throws GenericRunTimeException 
	 */
	public List<Long> findWorkersEligibleForTaskAssign(TmTaskStatusCargo taskCargo, long securityRole) throws GenericRunTimeException {
		// A program list already on the cargo takes priority (determineHHComposition for a case
		// stores one there); otherwise programs are read for the case or application. With no
		// programs at all, the method returns an empty list without querying.
		List<Long> eligibleWorkers = new ArrayList<Long>();
		List<String> programCds = null;
		if(null != taskCargo.getProgramList() && taskCargo.getProgramList().size()>0)
			programCds = taskCargo.getProgramList();
		else
			programCds = fetchProgramsInCaseApp(taskCargo.getCaseAppNumber(), taskCargo.isCaseSwitch());

		if (null == programCds || (programCds.size() == 0) ) {
			return eligibleWorkers;
		}
		else {			
			int numberOfProgramsRequested = programCds.size();
			Map<Long,Integer> empStats = new HashMap<Long, Integer>();
			MoEmployeeProgramsCargo[] empArray = null;
			MoEmployeeProgramsCollection programColl = new MoEmployeeProgramsCollection();
			Object[] params = {taskCargo.getOfficeNum(), taskCargo.getTaskHhComp(), programCds, taskCargo.getTaskTypeCd(), securityRole};
			try {
				// The query returns rows per employee and program; the rows are counted per
				// employee, and an employee is kept once the count reaches the number of requested
				// programs. Example: programs [A, B] give a target of 2; rows emp 5, emp 6, emp 5
				// leave emp 5 at count 2, so it is added, and emp 6 at 1, so it is not. The
				// contains check keeps an employee from being added twice.
				empArray = (MoEmployeeProgramsCargo[]) programColl.select("fetchWorkersEligibleForTask",params);
				if ( null != empArray && empArray.length> 0 ) {
					int employeePrograms = 0;
					for (MoEmployeeProgramsCargo empCargo:empArray) {
						
						if (empStats.containsKey(empCargo.getEmpId())) {
							employeePrograms = empStats.get(empCargo.getEmpId());
							employeePrograms = employeePrograms + 1;
							empStats.put(empCargo.getEmpId(), employeePrograms);
						} else
							empStats.put(empCargo.getEmpId(), 1);
						
						employeePrograms = empStats.get(empCargo.getEmpId());
						if(employeePrograms==numberOfProgramsRequested) {
							if (!(eligibleWorkers.contains(empCargo.getEmpId())))
									eligibleWorkers.add(empCargo.getEmpId());
						} 		
					}
				}
			} catch (FrameworkException | ApplicationException e) {
				logger.debug("Inside TaskBO:fetchWorkersEligibleForTaskAssign - fetching all workers for the combination ", e);
			}
		
		}	
		return eligibleWorkers;
	}
	
	/**
	 * This method fetches all the program codes in the case or application based on the switch
	 * @param caseAppNumber
	 * @param isCaseSwitch
	 * @return
	 */
	public List<String> fetchProgramsInCaseApp(String caseAppNumber, boolean isCaseSwitch) {
		// Collects distinct program codes in the order first seen. In case mode the number is
		// parsed as a long outside the try block, so a non-numeric number throws
		// NumberFormatException to the caller. Query failures are logged and whatever was
		// gathered, possibly an empty list, is returned.
		List<String> programCds = new ArrayList<String>();
		if (isCaseSwitch) {
			DcCaseProgramCollection programColl = new DcCaseProgramCollection();
			Object[] params = {Long.parseLong(caseAppNumber)};
	
			try {
				DcCaseProgramCargo[] programList = (DcCaseProgramCargo[]) programColl.select("findByCaseNum",params);
				if ( null !=programList && programList.length>0 ) {
					for (DcCaseProgramCargo program:programList) {
						if (!programCds.contains(program.getProgCd())) {
							programCds.add(program.getProgCd());
						}
					}
				} 
			} catch (FrameworkException | ApplicationException e) {
				logger.debug("Inside TaskBO:fetchProgramsInCase - fetching all Programs for Case " +caseAppNumber, e);
			}
		} else {
			ArAppProgramCollection programColl = new ArAppProgramCollection();
			ArAppProgramCargo cargo = new ArAppProgramCargo();
			cargo.setAppNum(caseAppNumber);
			programColl.setCargo(cargo);
			try {
				ArAppProgramCargo[] programList = (ArAppProgramCargo[]) programColl.select("findByAppNum");
				if ( null !=programList && programList.length>0 ) {
					for (ArAppProgramCargo program:programList) {
						if (!programCds.contains(program.getProgramCd())) {
							programCds.add(program.getProgramCd());
						}
					}
				} else {
					// For an application, the second program source is read only when the first
					// returns no rows; the two are never merged.
					T1053AppProgramCollection appProgramColl = new T1053AppProgramCollection();
					T1053AppProgramCargo appCargo = new T1053AppProgramCargo();
					appCargo.setAppNum(caseAppNumber);
					appProgramColl.setCargo(appCargo);
					T1053AppProgramCargo[] appProgramList = (T1053AppProgramCargo[]) appProgramColl.select("findProgramsByAppNum");
					if(null != appProgramList && appProgramList.length>0) {
						for (T1053AppProgramCargo program:appProgramList) {
							if (!programCds.contains(program.getProgramCd())) {
								programCds.add(program.getProgramCd());
							}
						}
					}
				}
			} catch (ApplicationException | FrameworkException e) {
				logger.debug("Inside TaskBO:fetchProgramsInCase - fetching all Programs for Application " +caseAppNumber, e);
			}
		}
		return programCds;
	}
	
	/**
	 * This method takes in the employee id list and office id and removes from the list the employees that are not available on current day and time.
	 * @param empIds
	 * @param locId
	 */
	public void checkAvailabilityOfWorkers(List<Long> empIds, Long locId) {
		// Removes unavailable workers from the caller's list in place; going through the
		// iterator's remove avoids the ConcurrentModificationException that removing from the list
		// directly inside the loop would cause.
		Iterator<Long> empIterator = empIds.iterator();
		while (empIterator.hasNext()) {
			long currentEmpId = empIterator.next();
			if (!isWorkerAvailable(currentEmpId, locId)) {
				empIterator.remove();
			} 
		}
	}
	
	/**
	 * This method checks whether the worker is available based on the employee id and location id.
	 * @param empId
	 * @param locId
	 * @return
	 */
	public boolean isWorkerAvailable(Long empId, Long locId) {
		// A worker is treated as available unless an unavailability row is found, so a query
		// failure also reports available. The query receives a single map holding the current
		// instant under "TimeStamp" and the cargo, with the same instant as its event begin time,
		// under "cargo".
		boolean isAvailable = true;
		Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
		
		ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo();
		cargo.setEmpId(empId);
		cargo.setOfficeNum(locId);
		cargo.setEventBeginDatetime(currentTimestamp);
		
		ShEmployeeUnavaScheduleCollection coll = new ShEmployeeUnavaScheduleCollection();
		Timestamp timestamp = currentTimestamp;
		HashMap cargoTimestamp=new HashMap();
		cargoTimestamp.put("TimeStamp",timestamp);
		cargoTimestamp.put("cargo",cargo);
		Object[] params = {cargoTimestamp};
		
		try {
			ShEmployeeUnavaScheduleCargo[] unavailableWorker = (ShEmployeeUnavaScheduleCargo[]) coll.select("findByEmployeeUnavailabilityForAssignment",params);
			if(null!=unavailableWorker && unavailableWorker.length>0)
				isAvailable = false;
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:fetchProgramsInCase - fetching Availability of Worker " + empId, e);
		}
		
		return isAvailable;
	}
	
	/**
	 * This method checks the number of incomplete tasks assigned to the worker.
	 * @param empId
	 * @return
	 */
	public TmTaskStatusCargo[] checkLoadOfWorker(long empId) {
		// Returns the raw array of the worker's incomplete tasks, or null when the query fails.
		TmTaskStatusCargo[] workerLoad = null;
		Object[] params = {empId};
		TmTaskStatusCollection taskAssignColl = new TmTaskStatusCollection();
		try {
			workerLoad = (TmTaskStatusCargo[]) taskAssignColl.select("findIncompleteTasksOfWorker",params);
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:checkLoadOfWorker - fetching all incomplete tasks assigned to worker " + empId, e);
		}
		return workerLoad;
	}
	
	/**
	 * This method returns the incomplete tasks of the workers passed in the parameter list.
	 * @param eligibleWorkers
	 * @return
	 */
	public Map<Long,List<TmTaskStatusCargo>> checkLoadOfWorkers(List<Long> eligibleWorkers) {
		// Passes the whole list of worker ids as the single parameter of the same named query used
		// for one worker, then groups the rows by employee. Returns null if the query fails, but
		// an empty map when it succeeds with no rows.
		TmTaskStatusCargo[] workerLoad = null;
		Map<Long,List<TmTaskStatusCargo>> workerLoadMap = null;
		Object[] params = {eligibleWorkers};
		TmTaskStatusCollection taskAssignColl = new TmTaskStatusCollection();
		try {
			workerLoad = (TmTaskStatusCargo[]) taskAssignColl.select("findIncompleteTasksOfWorker",params);
			workerLoadMap = createWorkersLoadMap(workerLoad);
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:checkLoadOfWorker - fetching all incomplete tasks assigned to workers", e);
		}
		return workerLoadMap;
	}
	
	/**
	 * This method creates a map of employee IDs with their tasks from the array of TaskStatusCargos sent as parameter.
	 * @param workerArray
	 * @return
	 */
	public Map<Long,List<TmTaskStatusCargo>> createWorkersLoadMap(TmTaskStatusCargo[] workerArray) {
		
		// Groups tasks by employee id; a task without an employee lands under the null key, which
		// HashMap permits. Example: rows (emp 4, task A), (emp 4, task B), (emp 8, task C) give
		// {4: [A, B], 8: [C]}.
		Map<Long,List<TmTaskStatusCargo>> workerLoadMap = new HashMap<Long,List<TmTaskStatusCargo>>();
		if (null != workerArray  && workerArray.length > 0) {
			for (TmTaskStatusCargo taskCargo:workerArray) {
				if(workerLoadMap.containsKey(taskCargo.getEmpId())) {
					List<TmTaskStatusCargo> employeeTaskList = workerLoadMap.get(taskCargo.getEmpId());
					employeeTaskList.add(taskCargo);
					workerLoadMap.put(taskCargo.getEmpId(), employeeTaskList);
				} else {
					List<TmTaskStatusCargo> employeeTaskList = new ArrayList<TmTaskStatusCargo>();
					employeeTaskList.add(taskCargo);
					workerLoadMap.put(taskCargo.getEmpId(), employeeTaskList);
				}
			}
		}
		return workerLoadMap;
	}
	
	
	/**
	 * This method inspects the eligible workers LIst and assigns the workers.
	 * @param eligibleWorkers
	 * @param taskCargo
	 * @return
	 */
	public boolean inspectEligibleWorkers(List<Long> eligibleWorkers, TmTaskStatusCargo taskCargo) {
		// With no eligible worker the task gets status "NW" and a null employee; with exactly one,
		// that worker and status "AS". Two or more workers leave the cargo untouched and return
		// false, so the caller has to choose among them.
		switch (eligibleWorkers.size()) {
		case 0:
			return assignTaskToWorker(taskCargo, null, "NW");
		case 1:
			return assignTaskToWorker(taskCargo, eligibleWorkers.get(0), "AS");
		}
		return Boolean.FALSE;
	}
	
	private boolean assignTaskToWorker(TmTaskStatusCargo taskCargo, Long empId, String taskStatus) {
		// Only changes the cargo in memory; nothing is written here, and the result is always
		// true.
		taskCargo.setEmpId(empId);
		taskCargo.setTaskStatusCd(taskStatus);
		return Boolean.TRUE;
	}
	
	/**
	 * This method finds the verification due date of the case.
	 * @param caseNumber
	 * @param indvId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public Timestamp findVerificationDueDateOfCase(long caseNumber, long indvId) throws ApplicationException, FrameworkException {
		
		// Returns the due date of the first checklist row for the case and individual, or null
		// when there is no row or the first row has no due date.
		EdVerificationChecklistCargo verficationCargo = new EdVerificationChecklistCargo();
		verficationCargo.setCaseNum(caseNumber);
		verficationCargo.setIndvId(indvId);
		EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
		coll.setCargo(verficationCargo);
		EdVerificationChecklistCargo[] cargoArray = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumIndvID");

		if(null!=cargoArray && cargoArray.length>0 && null!=cargoArray[0] && null!=cargoArray[0].getVclDueDt())
			return cargoArray[0].getVclDueDt();
		
		return null;
	}
	
	/**
	 * This method fetches the tasks to be processed against the parameters passed to the method.
	 * @param taskName
	 * @param caseAppNumber
	 * @param clientId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public TmTaskStatusCargo[] fetchTasksForProcess(String taskName, String caseAppNumber, Long clientId) throws ApplicationException, FrameworkException {
		// The client id is applied only when it is non-null and non-zero, so a 0 leaves it unset
		// on the search cargo. Query failures propagate to the caller.
		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
		cargo.setTaskId(taskName);
		cargo.setCaseAppNumber(caseAppNumber);
		if(null!=clientId && clientId!=0)
			cargo.setClientId(clientId);
		taskColl.setCargo(cargo);
		TmTaskStatusCargo[] cargoArray = (TmTaskStatusCargo[]) taskColl.select("findByTaskParams");
		
		return cargoArray;
	}
	
	/**
	 * This method fetches all the incomplete tasks for the case / application and also for the tasks that are present in the task list
	 * @param cargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskStatusCargo[] fetchTasksForProcess(TmTaskStatusCargo cargo) throws ApplicationException, FrameworkException {
		// Runs the same task-list query as findAllIncompleteTasks, but lets exceptions reach the
		// caller instead of returning null.
		TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
		taskColl.setCargo(cargo);
		TmTaskStatusCargo cargoArray[] = (TmTaskStatusCargo[]) taskColl.select("findAllIncompleteTasksForTaskList");
		return cargoArray;
	}
	
	/**
	 * This method fetches the Individual information for the Individual ID
	 * @param indvId
	 * @return
	 */
	public DcIndvCargo fetchIndvData(long indvId) {
		// Returns the first matching individual, or null when nothing is found or the query fails.
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setIndvId(indvId);
		indvColl.setCargo(indvCargo);
		DcIndvCargo[] cargoArray = null;
		try {
			cargoArray = (DcIndvCargo[]) indvColl.select("findByIndvId");
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:fetchIndvData - fetching individual data " + indvId, e);
		}
		
		if(null!=cargoArray && cargoArray.length>0)
			return cargoArray[0];
		
		return null;
	}
	
	/**
	 * This method returns the Task Cargo of the given TaskSeqNum
	 * @param taskSeqNum
	 * @return
	 */
	public TmTaskStatusCargo[] getTaskDetailsForTaskSeqNum(long taskSeqNum) {
		
		// Returns null when the query fails, so callers cannot tell a failure from a missing
		// sequence number.
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo[] taskStatusCargos = null;
		
	    Object[] params = {taskSeqNum};
	    try {
			taskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findByTaskSeqNum", params);
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForTaskSeqNum - fetching task details ", e);
		}
	    return taskStatusCargos;
	}
	
	/**
	 * This method returns the Task Cargo of the given TaskSeqNum - History
	 * @param taskSeqNum
	 * @return
	 */
	public TmTaskStatusCargo[] getTaskDetailsForTaskSeqNumHistory(long taskSeqNum) {
		
		// Same as the lookup above, but reads through the history query and also returns null on
		// failure.
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo[] taskStatusCargos = null;
		
	    Object[] params = {taskSeqNum};
	    try {
			taskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection.select("findByTaskSeqNumHistory", params);
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForTaskSeqNumHistory - fetching task details ", e);
		}
	    return taskStatusCargos;
	}
	
	/**
	 * This method returns the formatted Client Name for the Client Id
	 * @param indvId
	 * @return
	 */
	public String getClientNameForClientId(long indvId) {
		
		// Builds "First M Last" followed by age and gender code with no space between them.
		// Example: Ana, middle name Lee, Cruz, age 34, gender F gives "Ana L Cruz 34F". A middle
		// name must be non-empty when present, because charAt(0) needs a first character. An
		// unknown individual gives "".
		DcIndvCargo dcIndvCargo = fetchIndvData(indvId);
		StringBuffer clientName = new StringBuffer();
		
		if (null != dcIndvCargo) {
			clientName.append(dcIndvCargo.getFirstName());
			if(null!=dcIndvCargo.getMidName())
				clientName.append(" ").append(dcIndvCargo.getMidName().charAt(0));
			clientName.append(" ").append(dcIndvCargo.getLastName()).append(" ").append(dcIndvCargo.getAge()).append(dcIndvCargo.getGenderCd());
		}
		
		return clientName.toString();
	}
	
	/**
	 * This method returns the formatted Client Name for the given individual details
	 * @param indvCargo
	 * @return
	 */
	public String getClientNameForClientId(VDcCaseIndvDetailsCargo indvCargo) {
		
		
		// Same format as the overload above, built from a case-individual detail cargo; a null
		// cargo gives "".
		StringBuffer clientName = new StringBuffer();
		
		if (null != indvCargo) {
			clientName.append(indvCargo.getFirstName());
			if(null!=indvCargo.getMidName())
				clientName.append(" ").append(indvCargo.getMidName().charAt(0));
			clientName.append(" ").append(indvCargo.getLastName()).append(" ").append(indvCargo.getAge()).append(indvCargo.getGenderCd());
		}
		
		return clientName.toString();
	}
	
	/**
	 * This method populates the errors to the map
	 * @param updateErrorCaseMap
	 * @param errorCode
	 * @param caseAppNumber
	 */
	private void populateError(Map<String, List<String>> updateErrorCaseMap, String errorCode, String caseAppNumber) {
		// Groups case/app numbers under their message code; the same number can be listed more
		// than once when several of its tasks trigger the same code.
		if (updateErrorCaseMap.containsKey(errorCode)) {
			List<String> caseAppNumbers = updateErrorCaseMap.get(errorCode);
			caseAppNumbers.add(caseAppNumber);
			updateErrorCaseMap.put(errorCode, caseAppNumbers);
		} else {
			List<String> caseAppNumbers = new ArrayList<String>();
			caseAppNumbers.add(caseAppNumber);
			updateErrorCaseMap.put(errorCode, caseAppNumbers);
		}
		
	}
	
	/**
	 * This method populates the updates in the given TmTaskStatusCargo with the Update Parameters
	 * @param taskCargo
	 * @param tmTaskUpdateCustomCargo
	 * @param user
	 */
	private void populateTaskWithUpdates(TmTaskStatusCargo taskCargo, TmTaskUpdateCustomCargo tmTaskUpdateCustomCargo, String user) {
		// One timestamp is taken so that the completion date and the new effective begin date are
		// identical. The steps run in a set order: worker assignment, then unassignment, then
		// status. If both the assign and unassign flags are "Y", the task ends with no worker, and
		// an explicit status value overrides the automatic switch between "NW" and "AS".
		Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
		
		if (null!=tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck())) {
			// The assign value must be numeric; a non-numeric value throws NumberFormatException
			// out of this method.
			taskCargo.setEmpId(Long.parseLong(tmTaskUpdateCustomCargo.getUpdateAssignWorkerVal()));
			if ("NW".equalsIgnoreCase(taskCargo.getTaskStatusCd()))
				taskCargo.setTaskStatusCd("AS");
		}
		
		//Unassign the assigned worker from the task
		if (null!=tmTaskUpdateCustomCargo.getUnassignTask() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUnassignTask())) {
			taskCargo.setEmpId(null);
			if ("AS".equalsIgnoreCase(taskCargo.getTaskStatusCd()))
				taskCargo.setTaskStatusCd("NW");
		}
		
		if (null!=tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck())) {
			taskCargo.setTaskStatusCd(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal());
			// Completing or cancelling records who did it and when; if the user's employee id
			// cannot be found, the failure is logged and both fields stay unchanged.
			if ("CO".equalsIgnoreCase(taskCargo.getTaskStatusCd()) || "CA".equalsIgnoreCase(taskCargo.getTaskStatusCd())) {
				try {
					taskCargo.setCompletedBy(getEmployeeId(user));
					taskCargo.setCompletedDt(currentTimestamp);
				} catch (Exception e) {
					logger.debug("Inside TaskBO:populateTaskWithUpdates - Exception while fetching employee id for user: " +user, e);
				}
			}
		}
		
		if (null!=tmTaskUpdateCustomCargo.getUpdatePriorityCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdatePriorityCheck()))
			taskCargo.setPriority(tmTaskUpdateCustomCargo.getUpdatePriorityVal());
		
		if (null!=tmTaskUpdateCustomCargo.getUpdateDueDateCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateDueDateCheck()))
			taskCargo.setDueDt(tmTaskUpdateCustomCargo.getUpdateDueDateVal());
		
		taskCargo.setEffBeginDt(currentTimestamp);
	}
	
	
	/**
	 * Checks every selected task against the requested changes, gathering error and warning codes
	 * keyed to case/app numbers, and applies the changes only to tasks that pass. After the first
	 * invalid task, isUpdateValid stays false, so later tasks are still checked and add their
	 * codes but are no longer updated or collected. Any error code at all ends the call with one
	 * GenericValidationException, so nothing is written even for tasks that passed. A null return
	 * means nothing is to be written on this pass.
	 */
	public TmTaskStatusCargo[] validateAndUpdateTasks(TmTaskStatusCargo[] taskResults,TmTaskUpdateCustomCargo tmTaskUpdateCustomCargo,Map request,User userInfo) throws NumberFormatException, Exception {
		Map<String, List<String>> updateErrorCaseMap = new HashMap<String, List<String>>();
		Map<String, List<String>> updateWarningCaseMap = new HashMap<String, List<String>>();
		boolean isCargoValid = true;
		boolean isUpdateValid = true;
		List<TmTaskStatusCargo> cargoList = new ArrayList<TmTaskStatusCargo>();
		String user=userInfo.getUserId();
		String officeType = getLoggedInOfficeType(userInfo.getLoggedInOffice());
		EmployeeBO empBO = new EmployeeBO();
		DcCommonBO dcCm= new DcCommonBO();
		boolean updateAccess=false;
		 // Read-write access to this business function id lets the user change priority and due
		 // date on tasks that are not manual; without it, those changes raise TM013 and TM012 for
		 // non-manual tasks only.
		 updateAccess=dcCm.isRWBusFuncIDPresent(555094L, userInfo);
		for (int i=0;i<taskResults.length;i++) {
			
			
			isCargoValid = true;
			TmTaskStatusCargo tmTaskStatusCargo = taskResults[i];
			// The office type is recomputed from each task's own office, so the "CM" check under
			// unassignment applies to the task's office rather than the one the user is logged
			// into.
			officeType = getLoggedInOfficeType(tmTaskStatusCargo.getOfficeNum());
			
			/**If you want to update assign due date or task priority value for manually created task**/
			
			if ((null!=tmTaskUpdateCustomCargo.getUpdatePriorityCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdatePriorityCheck())) && updateAccess == false && (!"Y".equalsIgnoreCase(String.valueOf(tmTaskStatusCargo.getIsManualSw())) )) {				populateError(updateErrorCaseMap, "TM013", tmTaskStatusCargo.getCaseAppNumber());
		 	} 
			if ((null!=tmTaskUpdateCustomCargo.getUpdateDueDateCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateDueDateCheck())) && updateAccess == false&& (!"Y".equalsIgnoreCase(String.valueOf(tmTaskStatusCargo.getIsManualSw())) )) {				populateError(updateErrorCaseMap, "TM012", tmTaskStatusCargo.getCaseAppNumber());
			} 
			
			if (null!=tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck())) {
				if ("CO".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd())  ) {
					populateError(updateErrorCaseMap, "TM007", tmTaskStatusCargo.getCaseAppNumber());
					isCargoValid = false;
					
				}
				if((null!=tmTaskUpdateCustomCargo.getUpdateAssignWorkerVal())){
					
					//get all the offices with Security Role Access for user Id
					MoEmployeesCargo tempEmpCargo = empBO.fetchEmpInfo(Long.valueOf(tmTaskUpdateCustomCargo.getUpdateAssignWorkerVal()));
					// The worker being assigned must hold security access to the task's office;
					// the office list comes from that worker's user id, and a task office outside
					// it raises TM10002.
					Map locationMap=getLocationWithSecurityAccessForUserId(tempEmpCargo.getUserId());
					List<Long> officeListWithSecurity = (ArrayList)locationMap.get("moOfficeNum");
					if (!officeListWithSecurity.contains(tmTaskStatusCargo.getOfficeNum())){
						populateError(updateErrorCaseMap, "TM10002", tmTaskStatusCargo.getCaseAppNumber());
						isCargoValid = false;
					}
				
				}
			}
			
			if (null!=tmTaskUpdateCustomCargo.getUnassignTask() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUnassignTask())) {
				
				// Unassigning is refused in offices of type "CM", for tasks already in status "CA"
				// or "CO", and when the same request also sets the status to "AS" or "RP".
				if (null!=officeType && "CM".equalsIgnoreCase(officeType)) {
					populateError(updateErrorCaseMap, "TM023", tmTaskStatusCargo.getCaseAppNumber());
					isCargoValid = false;	
				}
				
				if ("CA".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd()) || "CO".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd())) {
					populateError(updateErrorCaseMap, "TM002", tmTaskStatusCargo.getCaseAppNumber());
					isCargoValid = false;
				}
				
				if((null!=tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck())) && "AS".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {
					populateError(updateErrorCaseMap, "TM015", tmTaskStatusCargo.getCaseAppNumber());
					isCargoValid = false;
				}
				
				if((null!=tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck())) && "RP".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {
					populateError(updateErrorCaseMap, "TM014", tmTaskStatusCargo.getCaseAppNumber());
					isCargoValid = false;
				}
			}
			
			if (null!=tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck())) {
				if (("CO".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd()) || "CA".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd()) )
						&& null!=tmTaskStatusCargo.getCompletedDt()) {
					
					// A completed or cancelled task can be changed as a warning within 7 days of
					// its completion date and is blocked after that. Example: completed on day 1
					// and edited on day 10 gives day 8, which is before day 10, so TM004 is
					// raised; completed on day 5 gives day 12, so only warning TM003 is raised.
					Timestamp adjustedTimestamp = ALSOPUtil.addDays(tmTaskStatusCargo.getCompletedDt(),7);
					Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
					if (adjustedTimestamp.before(currentTimestamp)) {
							populateError(updateErrorCaseMap, "TM004", tmTaskStatusCargo.getCaseAppNumber());
							isCargoValid = false;
					} else {
							populateError(updateWarningCaseMap, "TM003", tmTaskStatusCargo.getCaseAppNumber());
					}
				}
				
				if ("NW".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {
					// Returning a task to "NW" is refused while it has a worker or one is being
					// assigned, unless the unassign flag holds a value other than null or "N".
					if ((null!=tmTaskStatusCargo.getEmpId() && tmTaskStatusCargo.getEmpId()!=0) || (null!=tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck()))) { 
						if (null==tmTaskUpdateCustomCargo.getUnassignTask() || "N".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUnassignTask())){
							populateError(updateErrorCaseMap, "TM005", tmTaskStatusCargo.getCaseAppNumber());
							isCargoValid = false;
						}
					}
					if ("IP".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd())) {
						populateError(updateErrorCaseMap, "TM008", tmTaskStatusCargo.getCaseAppNumber());
						isCargoValid = false;
					}
					
					if ("PE".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd())) {
						populateError(updateErrorCaseMap, "TM009", tmTaskStatusCargo.getCaseAppNumber());
						isCargoValid = false;
					}
				}
				
				// Status "AS" or "RP" needs a worker, either already on the task or assigned in
				// the same request; otherwise TM006 is raised.
				if (("AS".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal()) || "RP".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal()))) {
					if (null==tmTaskStatusCargo.getEmpId() || (null!=tmTaskStatusCargo.getEmpId()  && (tmTaskStatusCargo.getEmpId()==0) ) ) {
						if (null==tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck() || !"Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateAssignWorkerCheck())){
							populateError(updateErrorCaseMap, "TM006", tmTaskStatusCargo.getCaseAppNumber());
							isCargoValid = false;
							}	
					}
				}
				
				if ("AS".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {
					if ("PE".equalsIgnoreCase(tmTaskStatusCargo.getTaskStatusCd())) {
						populateError(updateErrorCaseMap, "TM009", tmTaskStatusCargo.getCaseAppNumber());
						isCargoValid = false;
					}
				}
				
				// The manual switch is a char here, while the checks above compare String.valueOf
				// of it with "Y".
				if ( (tmTaskStatusCargo.getIsManualSw() == 'N') && "CA".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {
					populateError(updateErrorCaseMap, "TM010", tmTaskStatusCargo.getCaseAppNumber());
				}
			}
		
			if(isCargoValid==false && isUpdateValid==true)
				isUpdateValid=false;

				// Reference data for the task id decides two more checks when completing with
				// "CO": INTASKHISTORY and PREVENTMAN. Failures while reading that data are logged
				// and the task goes on to be updated.
				if(isCargoValid && isUpdateValid){
					if (null!=tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck() && "Y".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusCheck())
							&& "CO".equalsIgnoreCase(tmTaskUpdateCustomCargo.getUpdateTaskStatusVal())) {	
						
							
						try {
							String inTaskHistory =FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL", tmTaskStatusCargo.getTaskId(), "INTASKHISTORY");
							String isPreventMan =FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL", tmTaskStatusCargo.getTaskId(), "PREVENTMAN");
						 
							if("Y".equalsIgnoreCase(inTaskHistory)){
								// When a single task is completed and INTASKHISTORY is "Y", the
								// request is filled with the keys for the next page and the loop
								// exits before the task is updated or collected. The method then
								// returns null, so updateSelectedCargo writes nothing and the
								// caller can follow the request keys.
								if(taskResults.length == 1){
									request.put("INDV_ID",tmTaskStatusCargo.getClientId());
									request.put("INDV_USERID",user);
									request.put("INDV_INTERFACE",tmTaskStatusCargo.getTaskTypeCd());
									request.put("INDV_CASE_NUMBER",tmTaskStatusCargo.getCaseAppNumber());
									request.put("INDV_SEQUENCE_NUM",tmTaskStatusCargo.getTaskSeqNum());
									request.put("TM_EFF_BEGIN_DATE",tmTaskStatusCargo.getEffBeginDt());
									request.put("REQUESTED_PAGE_ID","INWAS");
									request.put("REQUESTED_ACTION","TmAddAction");
									break;
								}else{
									// With several tasks, the place value is the task description
									// from reference data, or the task's own name for "MAN" tasks,
									// instead of a case number.
									String taskName="";
									if(!"MAN".equalsIgnoreCase(tmTaskStatusCargo.getTaskTypeCd()))
									taskName = FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL",tmTaskStatusCargo.getTaskId(),"DESCRIPTION");
									else
										taskName=tmTaskStatusCargo.getTaskName();
									populateError(updateErrorCaseMap, "TM021", taskName);
								}
							}
							if("Y".equalsIgnoreCase(isPreventMan)){
								String taskName="";
								if(!"MAN".equalsIgnoreCase(tmTaskStatusCargo.getTaskTypeCd()))
								taskName = FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL",tmTaskStatusCargo.getTaskId(),"DESCRIPTION");
								else
									taskName=tmTaskStatusCargo.getTaskName();
								populateError(updateErrorCaseMap, "TM10015", taskName);
							}
						} catch (Exception e) {
							logger.debug("Inside TaskBO:validateAndUpdateTasks - Exxception setting Warning message", e);
							
						}
					}
				populateTaskWithUpdates(tmTaskStatusCargo, tmTaskUpdateCustomCargo,user);
				cargoList.add(tmTaskStatusCargo);
		    }
		}
		
		// Each error code becomes one message with its case numbers joined by commas. Example:
		// {"TM007": ["11", "12"], "TM002": ["13"]} gives codes [TM007, TM002] with places
		// ["11,12", "13"]. The order of codes follows HashMap iteration, not the order in which
		// errors were found.
		if (updateErrorCaseMap.size() > 0 ) {
			List<String> places = new ArrayList<String>();
			List<String> errorList = new ArrayList<String>();
			StringBuilder caseNumberList = null;
			Set<String> errorSet = updateErrorCaseMap.keySet();
			
			for(Iterator<String> iterator = errorSet.iterator();iterator.hasNext();){
				 String errCd = iterator.next();
				 List<String> caseNumbers = updateErrorCaseMap.get(errCd);
				 caseNumberList = new StringBuilder();
				 for (int i=0;i<caseNumbers.size();i++) {
					 caseNumberList.append(caseNumbers.get(i));
					 if (i != caseNumbers.size()-1) {
						 caseNumberList.append(",");
					 }
				 }
					 errorList.add(errCd);
					 places.add(caseNumberList.toString());
				 
			}
			if (errorList.size() > 0) {
				GenericValidationException validationException = new GenericValidationException(errorList, places);
				throw validationException;
			}
			
		}
		
		if (updateWarningCaseMap.size() > 0 ) {
			List<String> places = new ArrayList<String>();
			List<String> errorList = new ArrayList<String>();
			StringBuilder caseNumberList = null;
			Set<String> errorSet = updateWarningCaseMap.keySet();
			
			for(Iterator<String> iterator = errorSet.iterator();iterator.hasNext();){
				 String errCd = iterator.next();
				 List<String> caseNumbers = updateWarningCaseMap.get(errCd);
				 caseNumberList = new StringBuilder();
				 for (int i=0;i<caseNumbers.size();i++) {
					 caseNumberList.append(caseNumbers.get(i));
					 if (i != caseNumbers.size()-1) {
						 caseNumberList.append(",");
					 }
				 }
					 errorList.add(errCd);
					 places.add(caseNumberList.toString());
				 
			}
			// Warnings need confirmation: on the first pass the request has no "isWarningCheck"
			// key (or holds "null"), so the flag becomes "N" and nothing is returned. When the
			// same map returns with the key present, the flag becomes "Y" and the update goes
			// ahead. The cast requires the stored value to be a String.
			String isWarningCheck = (null==request.get("isWarningCheck") || "null".equalsIgnoreCase((String)request.get("isWarningCheck"))) ? "N" : "Y";
			if("N".equalsIgnoreCase(isWarningCheck))
				isUpdateValid=false;
			
			request.put("isWarningCheck", isWarningCheck);
			
			if (errorList.size() > 0) {
				try {
					setMessages(errorList,places,request);
				} catch (Exception e) {
					logger.debug("Inside TaskBO:validateAndUpdateTasks - Exxception setting Warning message", e);
				}
			}
			
		}
		
		TmTaskStatusCargo[] returnArray = null;
		// Tasks are returned only when at least one passed and the update was not stopped by an
		// invalid task or an unconfirmed warning. The warning flag is removed so the next request
		// starts a new confirmation cycle.
		if (cargoList.size() > 0 && isUpdateValid) {
			request.remove("isWarningCheck");
			returnArray = new TmTaskStatusCargo[cargoList.size()];
			returnArray = cargoList.toArray(returnArray);
			
		}
		
		return returnArray;
	}
	
	
	/**
	 * Only the first cargo is used: it is taken over by the acting user and moved from "NW" or
	 * "AS" to "IP", then written. Any failure, including a user with no employee record, whose
	 * null id cannot be unboxed into a long, becomes a GenericRunTimeException carrying the cause.
	 */
	public void updateTaskDetailsWhileProcessTask(TmTaskStatusCargo[] tmTaskStatusCargos, String user) throws GenericRunTimeException  {
		
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		
		try {
			long empId = getEmployeeId(user);
			tmTaskStatusCargos[0].setEmpId(empId);
			if ("NW".equalsIgnoreCase(tmTaskStatusCargos[0].getTaskStatusCd()) || 
					"AS".equalsIgnoreCase(tmTaskStatusCargos[0].getTaskStatusCd())) {
				tmTaskStatusCargos[0].setTaskStatusCd("IP");
			}
			tmTaskStatusCollection.setCargo(tmTaskStatusCargos[0]);
			
			tmTaskStatusCollection.update(tmTaskStatusCollection);
		} catch (Exception e) {
			logger.debug("Inside TaskBO:getTaskDetailsForTaskSeqNum - fetching task details ", e);
			throw new GenericRunTimeException(e);
		}
		
		
	}
	
	/**
	 * This method populates the request with the necessary parameters for the corresponding interface
	 * @param reqPageId
	 * @param tmTaskStatusCargos
	 * @param request
	 */
	public Map populateRequestParameters(String reqPageId, TmTaskStatusCargo[] tmTaskStatusCargos, Map request) {
		// Only the first task drives the parameters. Page-specific keys are set first, then either
		// application or case keys, then client keys.
		String caseAppNum = tmTaskStatusCargos[0].getCaseAppNumber();
		String additionalParam = tmTaskStatusCargos[0].getAdditionalParam();
		
		if ("DCIIS".equalsIgnoreCase(reqPageId)) {
			request.put("caseOrApplicationNumber", caseAppNum);
		} else if ("HESRC".equalsIgnoreCase(reqPageId))
			request.put("REQUESTED_ACTION", "process");
		else if ("BVWCS".equalsIgnoreCase(reqPageId))
			request.put("REQUESTED_ACTION","SearchColl");
		else if ("SSAPX".equalsIgnoreCase(reqPageId) || "VMENV".equalsIgnoreCase(reqPageId)
		 										|| "VMPRS".equalsIgnoreCase(reqPageId) || "VMAMS".equalsIgnoreCase(reqPageId)
		 										|| "VMDCS".equalsIgnoreCase(reqPageId) || "VMEVN".equalsIgnoreCase(reqPageId)
		 										|| "VMMNS".equalsIgnoreCase(reqPageId)) 
				request.put("REQUESTED_ACTION","initialize");
			else if ("QCBAR".equalsIgnoreCase(reqPageId) ) {
				// For "QCBAR" the task's additionalParam is passed as the review number, but only
				// when it is non-empty.
				if(StringUtils.isNotEmpty(tmTaskStatusCargos[0].getAdditionalParam())) {
					request.put("reviewNumber", tmTaskStatusCargos[0].getAdditionalParam());
				}
			}
		
		 // The vendor id is set from additionalParam even when it is null, whereas "QCBAR" checks
		 // for emptiness first.
		 if("VMENV".equalsIgnoreCase(reqPageId) ||  "VMEVN".equalsIgnoreCase(reqPageId))
		      request.put("selVendorId", additionalParam);
		
		 // This comparison is case-sensitive, unlike the equalsIgnoreCase checks on the other page
		 // ids.
		 if("ARSAR".equals(reqPageId)) 
				request.put("reqPageId","restart");
		 
		 // A number starting with 'T' is treated as an application, the same test
		 // checkifCaseAppExists uses. The charAt(0) call requires a non-empty number, and both
		 // branches set "caseOrApplicationNumber".
		 if (null!=caseAppNum && caseAppNum.charAt(0) == 'T') {
				request.put("applicationNumber", caseAppNum);
				request.put("appNumber", caseAppNum);
				request.put("appNum", caseAppNum);
				request.put("caseOrApplicationNumber", caseAppNum);
				request.put("appNumForDocMgmt", caseAppNum);
				
		 } else {
				request.put("individual","C");
				request.put("caseNumberHash", caseAppNum);
				request.put("caseAppNum", caseAppNum);
				request.put("CaseNumber", caseAppNum);
				request.put("caseAppNumForDocMgmt", caseAppNum);
				request.put("caseNumber", caseAppNum);
				request.put("caseOrApplicationNumber", caseAppNum);
				request.put("rDCaseNumber", caseAppNum);
				request.put("RDCaseNumber", caseAppNum);
				request.put("caseNumberHash", caseAppNum);
		 }
		 
		 // Client keys are added only for a non-zero client id, so tasks with no client do not put
		 // a 0 into the request.
		 if (0!=tmTaskStatusCargos[0].getClientId()) {
				request.put("bvIndividualId", tmTaskStatusCargos[0].getClientId());
				request.put("personId", tmTaskStatusCargos[0].getClientId());
				request.put("clientId", tmTaskStatusCargos[0].getClientId());
				request.put("clientIdCSCP", tmTaskStatusCargos[0].getClientId());
				request.put("cin",tmTaskStatusCargos[0].getClientId());
		}
		
		
		 return request;
		
	}
	
	/**
	 * This method returns the task collection for the case num / app num parameter. It maps to find task details method in TM Task Status.
	 * @param caseAppNum
	 * @return
	 */
	public TmTaskStatusCollection getTaskDetailsForCaseNum(String caseAppNum) {
		// Reads through the history-navigation query; a failure is logged and an empty collection
		// is returned instead of null.
		TmTaskStatusCollection taskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCollection resultCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		cargo.setCaseAppNumber(caseAppNum);
		taskStatusCollection.setCargo(cargo);
		TmTaskStatusCargo[] taskStatusCargos = null;
		
		try {
			taskStatusCargos = (TmTaskStatusCargo[]) taskStatusCollection.select("findByCaseAppNumberWithHistNav");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForCaseNum - fetching task details ", e);
		}
		
		return resultCollection;
	}

	/**
	 * Same query name as the method above, run through the view collection; a failure also yields
	 * an empty collection.
	 */
	public VTmTaskStatusCollection getTaskDetailsFromViewForCaseNum(String caseAppNum) {
		VTmTaskStatusCollection taskStatusCollection = new VTmTaskStatusCollection();
		VTmTaskStatusCollection resultCollection = new VTmTaskStatusCollection();
		VTmTaskStatusCargo cargo = new VTmTaskStatusCargo();
		cargo.setCaseAppNumber(caseAppNum);
		taskStatusCollection.setCargo(cargo);
		VTmTaskStatusCargo[] taskStatusCargos = null;
		
		try {
			taskStatusCargos = (VTmTaskStatusCargo[]) taskStatusCollection.select("findByCaseAppNumberWithHistNav");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForCaseNum - fetching task details ", e);
		}
		
		return resultCollection;
	}
	
	/**
	 * Collects every task of the employee as search-result cargos; failures give an empty
	 * collection.
	 */
	public TmTaskStatusSearchResultCustomCollection getTaskDetailsForEmpId(long empId) {
		TmTaskStatusCollection taskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusSearchResultCustomCollection resultCollection = new TmTaskStatusSearchResultCustomCollection();
		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		cargo.setEmpId(empId);
		taskStatusCollection.setCargo(cargo);
		TmTaskStatusSearchResultCustomCargo[] taskStatusCargos = null;
		try {
			taskStatusCargos = (TmTaskStatusSearchResultCustomCargo[]) taskStatusCollection.select("findAllTasksForEmpId");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForEmpId - fetching task details ", e);
		}
		return resultCollection;
	}

	/**
	 * Collects every task of the individual; a failed query leaves the collection empty, which
	 * checkIfTaskPresentForIndvId then reads as no tasks.
	 */
	public TmTaskStatusCollection getTaskDetailsForIndvId(long indvId) {
		TmTaskStatusCollection taskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCollection resultCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		cargo.setClientId(indvId);
		taskStatusCollection.setCargo(cargo);
		TmTaskStatusCargo[] taskStatusCargos = null;
		try {
			taskStatusCargos = (TmTaskStatusCargo[]) taskStatusCollection.select("findAllTasksForIndvId");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForEmpId - fetching task details ", e);
		}
		return resultCollection;
	}
	
	/**
	 * Returns "Y" when the individual has at least one task, and "N" otherwise, including when the
	 * lookup failed.
	 */
	public String checkIfTaskPresentForIndvId(long indvId) {
		String taskPresentForIndvId="N";
		TmTaskStatusCollection tmTaskStatusCollection=getTaskDetailsForIndvId(indvId);
		if(null!=tmTaskStatusCollection && null!=tmTaskStatusCollection.getResults() &&  tmTaskStatusCollection.getResults().length>0){
			taskPresentForIndvId="Y";
		} else {
			taskPresentForIndvId="N";
		}
		return taskPresentForIndvId;
	}
	
	/**
	 * View-based counterpart of getTaskDetailsForEmpId; failures give an empty collection.
	 */
	public VTmTaskStatusCollection getTaskDetailsFromViewForEmpId(long empId) {
		VTmTaskStatusCollection taskStatusCollection = new VTmTaskStatusCollection();
		VTmTaskStatusCollection resultCollection = new VTmTaskStatusCollection();
		VTmTaskStatusCargo cargo = new VTmTaskStatusCargo();
		cargo.setEmpId(empId);
		taskStatusCollection.setCargo(cargo);
		VTmTaskStatusCargo[] taskStatusCargos = null;
		
		try {
			taskStatusCargos = (VTmTaskStatusCargo[]) taskStatusCollection.select("findAllTasksForEmpId");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getTaskDetailsForEmpId - fetching task details ", e);
		}
		
		return resultCollection;
	}

/**
 * This method returns the task count of tasks for dashboard search.
 * It accepts search criteria and sends a map with the employee collection and task type-wise details collection
 * @param searchMap
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public Map searchTaskCount(Map searchMap) throws FrameworkException, ApplicationException  {
		
		// The caller supplies the employee map and the employee-task map under "dashEmployeeMap"
		// and "dashEmployeeTaskMap"; both are changed in place and both must be non-null. The
		// returned map holds the employee rows as a collection and the task map itself.
		Map resultMap = new HashMap();
		TmTaskSearchCustomCargo searchCargo = (TmTaskSearchCustomCargo)searchMap.get("dashSearchCriteria");
		Map<Long,TaskDashboardCustomCargo> empMap = (Map<Long,TaskDashboardCustomCargo>)searchMap.get("dashEmployeeMap");
		Map<Long,List<TaskDashboardCustomCargo>> empTaskMap = (Map<Long,List<TaskDashboardCustomCargo>>)searchMap.get("dashEmployeeTaskMap");
		Map<String,TaskDashboardCustomCargo> totalTaskMap = new LinkedHashMap<String,TaskDashboardCustomCargo>();
		TaskDashboardCustomCargo grandTotalRow = new TaskDashboardCustomCargo();
		grandTotalRow.setEmpId(0L);
		grandTotalRow.setWorkerName("Grand Total");
		
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
	 	Object param[]= new Object[1];
	 	param[0]=searchCargo;

	 	TaskDashboardCustomCargo[] taskResults = (TaskDashboardCustomCargo[]) tmTaskStatusCollection.select("findTaskCountForDashboard", param);
	 	if(null!=taskResults && taskResults.length>0){
	 		TaskDashboardCustomCargo grandCargo =null;
	 		for (TaskDashboardCustomCargo resultCargo : taskResults ) {
	 			// A row with an empty task type is an employee's summary row and replaces that
	 			// employee's placeholder, but only for employees already in the map; it also adds
	 			// to the grand total. Any other row, including a summary row for an employee not
	 			// in the map, is appended to that employee's task list and summed into a per-type
	 			// total.
	 			if (StringUtils.isEmpty(resultCargo.getTaskTypeCd())  && empMap.containsKey(resultCargo.getEmpId())) {
	 				empMap.put(resultCargo.getEmpId(), resultCargo);
	 				populateGrandTotalRow(grandTotalRow, resultCargo);
	 			} else {
	 				List<TaskDashboardCustomCargo> empTaskList = null;
	 				if (empTaskMap.containsKey(resultCargo.getEmpId()))
	 					empTaskList = empTaskMap.get(resultCargo.getEmpId());
	 				else
	 					empTaskList = new ArrayList<TaskDashboardCustomCargo>();
	 				
	 				empTaskList.add(resultCargo);
	 				empTaskMap.put(resultCargo.getEmpId(), empTaskList);
	 				grandCargo =  null;
	 				// Per-type totals are kept in a LinkedHashMap, so the grand-total task list
	 				// follows the order in which task types first appear in the results.
	 				if (totalTaskMap.containsKey(resultCargo.getTaskTypeCd()))
	 					grandCargo = totalTaskMap.get(resultCargo.getTaskTypeCd());
	 				else {
	 					grandCargo = new TaskDashboardCustomCargo();
	 					grandCargo.setEmpId(0L);
	 					grandCargo.setTaskTypeCd(resultCargo.getTaskTypeCd());
	 					grandCargo.setTaskText(resultCargo.getTaskText());
	 				}
	 				populateGrandTotalRow(grandCargo,resultCargo);
	 				totalTaskMap.put(resultCargo.getTaskTypeCd(), grandCargo);
	 			}
	 			
	 		}
	 		// The synthetic "Grand Total" entries go in under employee id 0, and only when the
	 		// search returned rows; with no rows the maps keep only the caller's placeholders.
	 		List<TaskDashboardCustomCargo> grandTaskList = new ArrayList<TaskDashboardCustomCargo>(totalTaskMap.values());
	 		empMap.put(0L, grandTotalRow);
	 		empTaskMap.put(0L, grandTaskList);
	 	}
		 
		TaskDashboardCustomCollection empColl = new TaskDashboardCustomCollection();
		TaskDashboardCustomCargo[] empArr = new TaskDashboardCustomCargo[empMap.size()];
		empArr = empMap.values().toArray(empArr);
		empColl.setResults(empArr);
		resultMap.put("employeeCollection", empColl);
		resultMap.put("employeeTasksCollection", empTaskMap);
		return resultMap;
	}

/**
 * This method accumulates the counts of the row passed to the grand total row
 * @param grandTotalRow
 * @param currentRow
 */
private void populateGrandTotalRow(TaskDashboardCustomCargo grandTotalRow, TaskDashboardCustomCargo currentRow) {
	// Adds each of the seven counters of the current row to the running total row. Example: a
	// total row with overdue 3 and a current row with overdue 4 leaves overdue 7.
	grandTotalRow.setTotalCount(grandTotalRow.getTotalCount()+ currentRow.getTotalCount());
	grandTotalRow.setOverdueCount(grandTotalRow.getOverdueCount()+ currentRow.getOverdueCount());
	grandTotalRow.setDueTodayCount(grandTotalRow.getDueTodayCount()+ currentRow.getDueTodayCount());
	grandTotalRow.setDueOneToThreeCount(grandTotalRow.getDueOneToThreeCount()+ currentRow.getDueOneToThreeCount());
	grandTotalRow.setDueFourToSevenCount(grandTotalRow.getDueFourToSevenCount()+ currentRow.getDueFourToSevenCount());
	grandTotalRow.setDueEightToFifteenCount(grandTotalRow.getDueEightToFifteenCount()+ currentRow.getDueEightToFifteenCount());
	grandTotalRow.setDueGreaterThanFifteenCount(grandTotalRow.getDueGreaterThanFifteenCount()+ currentRow.getDueGreaterThanFifteenCount());
}

/**
 * This method returns the tasks for task dashboard search as a delimited string
 * (fields separated by "~", records separated by "#*#")
 * @param cargo
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public String searchSelectedTasksForDashboard(TmTaskSearchCustomCargo cargo) throws FrameworkException, ApplicationException  {
	
	// Each record has thirteen fields in fixed order: case/app number, client name, household
	// composition, programs, task type, task name, status, due date, priority, user id, office
	// name, completed-by user and task sequence. A missing value leaves its field empty so
	// positions stay fixed. Example: a task with only number 1001 and sequence 55 gives "1001"
	// followed by twelve "~" separators, then "55#*#".
	StringBuffer responseString = new StringBuffer();
	TmTaskStatusSearchResultCustomCargo[] taskResults = searchTasksForDashboard(cargo);
	if(null!=taskResults && taskResults.length>0) {
		String fieldSeparator="~";
		String recordSeparator="#*#";
		for (TmTaskStatusSearchResultCustomCargo resultCargo:taskResults) {
			if (StringUtils.isNotEmpty(resultCargo.getCaseAppNumber()))
			responseString.append(resultCargo.getCaseAppNumber());
			responseString.append(fieldSeparator);
			if (0 != resultCargo.getClientId())
			responseString.append(resultCargo.getClientName());
			responseString.append(fieldSeparator);
			if (StringUtils.isNotEmpty(resultCargo.getHhComposition()))
			responseString.append(resultCargo.getHhComposition());
			responseString.append(fieldSeparator);
			if (StringUtils.isNotEmpty(resultCargo.getPrograms()))
			responseString.append(resultCargo.getPrograms());
			responseString.append(fieldSeparator);
			if(StringUtils.isNotEmpty(resultCargo.getTaskTypeCd()))
			responseString.append(resultCargo.getTaskTypeCd());
			responseString.append(fieldSeparator);
			// The task name is written only when the task id is non-empty, and the client name
			// only when the client id is non-zero.
			if(StringUtils.isNotEmpty(resultCargo.getTaskId()))
			responseString.append(resultCargo.getTaskName());
			responseString.append(fieldSeparator);
			if(StringUtils.isNotEmpty(resultCargo.getTaskStatusCd()))
			responseString.append(resultCargo.getTaskStatusCd());
			responseString.append(fieldSeparator);
			if (null != resultCargo.getDueDt()) {
				// A new formatter is made for each record, and dates come out as month-day-year
				// separated by hyphens.
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
				responseString.append(sdf.format(resultCargo.getDueDt()));
			}
			responseString.append(fieldSeparator);
			if(StringUtils.isNotEmpty(resultCargo.getPriority()))
				responseString.append(resultCargo.getPriority());
			responseString.append(fieldSeparator);
            if(StringUtils.isNotEmpty(resultCargo.getUserId()))
                    responseString.append(resultCargo.getUserId());
            
            responseString.append(fieldSeparator);
            if(StringUtils.isNotEmpty(resultCargo.getOfficeName()))
                    responseString.append(resultCargo.getOfficeName());
            responseString.append(fieldSeparator);
            if(StringUtils.isNotEmpty(resultCargo.getCompletedByUser()))
                    responseString.append(resultCargo.getCompletedByUser());
            
            responseString.append(fieldSeparator);
            
            if (0 != resultCargo.getTaskSeqNum())
			responseString.append(resultCargo.getTaskSeqNum());
			responseString.append(recordSeparator);
		}
	}
		
	return responseString.toString();
}
	
/**
 * This method returns the TmTaskStatusSearchResultCustomCargo[] for task dashboard search screen
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public TmTaskStatusSearchResultCustomCargo[] searchTasksForDashboard(TmTaskSearchCustomCargo cargo) throws FrameworkException, ApplicationException {
	
	// Returns the raw array of search-result cargos; searchSelectedTasksForDashboard flattens it
	// into the delimited string.
	TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
 	Object param[]= new Object[1];
 	param[0]=cargo;
	TmTaskStatusSearchResultCustomCargo[] taskResults = (TmTaskStatusSearchResultCustomCargo[]) tmTaskStatusCollection.select("findTasksForDashboard", param);
	return taskResults;
}

/**
 * This method transfer all tasks of the Caseapp number to office and worker. It directly updates the tasks.
 * @param caseNum
 * @param targetOfcNumber
 * @param targetWorkerId
 * @throws Exception
 */
public boolean transferTasks(long caseNum, long targetOfcNumber, long targetWorkerId) throws Exception {
	// The target office's type decides how tasks move; it falls back to "CM" when the office
	// cannot be read or has a blank type.
	boolean isTransferSuccess = true;
	String ofcType = null;
	try {
		MoOfficesCargo officeCargo = findTypeOfOfficeForTaskAssignment(targetOfcNumber);
		if (null!=officeCargo && StringUtils.isNotEmpty(officeCargo.getCaseOrProcess())) {
			ofcType = officeCargo.getCaseOrProcess();
		} else {
			ofcType = "CM";
		}

	} catch (Exception e) {
		logger.debug("Inside TaskBO:transferTasks -",e);
		ofcType = "CM";
	}
	
	TaskAssignmentManager taskManager = TaskAssignmentManager.getInstance();
	TmTaskStatusCollection taskColl = getAllTasksForCaseNum(String.valueOf(caseNum));
	Timestamp timestamp = FwCalendar.getInstance().getDate().getTimestamp();
	if (null != taskColl && null != taskColl.getResults() && taskColl.getResultsSize()>0) {
		
		TmTaskStatusCargo[] taskArray = taskColl.getResults();
		String newHHComposition = null;
		// The household composition is worked out once for the case, only when the target is an
		// "AP" office, and reused for every task.
		if ("AP".equalsIgnoreCase(ofcType)) {
			newHHComposition = determineHHComposition(caseNum, null);
		}
		for(int indx=0;indx<taskArray.length;indx++) {
			TmTaskStatusCargo taskCargo = taskArray[indx];
			// Completed or cancelled tasks lose their worker and completed-by values whatever the
			// target office type. In a "CM" office every other task goes to the target worker;
			// otherwise only tasks coming from another office are touched: "MP" clears the worker
			// and "AP" hands the task to TaskAssignmentManager. Other office types keep the
			// current worker.
			if ("CA".equalsIgnoreCase(taskCargo.getTaskStatusCd()) || "CO".equalsIgnoreCase(taskCargo.getTaskStatusCd())) {
				taskCargo.setEmpId(null);
				taskCargo.setCompletedBy(null);
			} else if ("CM".equalsIgnoreCase(ofcType)) {
				taskCargo.setEmpId(targetWorkerId);
			} else {
				if (taskCargo.getOfficeNum() != targetOfcNumber) {
					if ("MP".equalsIgnoreCase(ofcType)) {
						taskCargo.setEmpId(null);
					} else if ("AP".equalsIgnoreCase(ofcType)) {
						try {
							if (StringUtils.isNotEmpty(newHHComposition)) {
								taskCargo.setTaskHhComp(newHHComposition);
							}
							taskCargo.setCaseSwitch(true);
							taskManager.assignTaskInAutomatedProcessManagedOffice(taskCargo,taskCargo.isCaseSwitch());								
						} catch (Exception e) {
							logger.debug("Inside TaskBO:transferTasks - Assigning task in AutoProcess ", e);
							// The first automatic-assignment failure stops the loop and skips the
							// write, so tasks changed in memory before it are not saved and false
							// is returned.
							isTransferSuccess = false;
							break;
						}
					}
				}
			}
			// Every task processed gets the target office and the same effective begin timestamp
			// before the single collection update.
			if (taskCargo.getOfficeNum() != targetOfcNumber) {
				taskCargo.setOfficeNum(targetOfcNumber);
			}
			taskCargo.setEffBeginDt(timestamp);
			
		}
		if (isTransferSuccess) {
			taskColl.setResults(taskArray);
			taskColl.update(taskColl);
		}
		
		return isTransferSuccess;
		 
	}
	// A case with no tasks counts as a successful transfer.
	return isTransferSuccess;				
}

/**
 * This method returns the programs of the given task sequence
 * @param taskSeq
 * @return
 * @throws ApplicationException
 * @throws FrameworkException
 */
public String getProgramsForTaskSequence(long taskSeq) throws ApplicationException, FrameworkException {
	// Returns "" when no row is found; when a row exists its programs value is returned as it is.
	String programs = "";
	TmTaskStatusSearchResultCustomCargo statusCargo = new TmTaskStatusSearchResultCustomCargo();
	TmTaskStatusSearchResultCustomCollection statusCollection = new TmTaskStatusSearchResultCustomCollection();
	statusCargo.setTaskSeqNum(taskSeq);
	statusCollection.setCargo(statusCargo);
	TmTaskStatusSearchResultCustomCargo[] statusCargos = (TmTaskStatusSearchResultCustomCargo[]) statusCollection.select("findProgramsForTaskSeq");
	if (null!=statusCargos && statusCargos.length>0) {
		programs =statusCargos[0].getPrograms();
	}
	return programs;
}

/**
 * The passed task name is stored first and then replaced by the DESCRIPTION value from the
 * TASKCONTROL reference table for the task id. Office lookup failures propagate to the caller.
 */
public TmTaskStatusCargo populateTaskCargo(String taskType, String taskId, Long indvId, String caseAppNumber, boolean isCaseSwitch,String taskName) throws Exception {

	TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
	
	taskCargo.setTaskTypeCd(taskType);
	taskCargo.setTaskId(taskId);
	if (StringUtils.isNotEmpty(caseAppNumber))
		taskCargo.setCaseAppNumber(caseAppNumber);
	if (null != indvId)
		taskCargo.setClientId(indvId);
	taskCargo.setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
	taskCargo.setCaseSwitch(isCaseSwitch);
	taskCargo.setTaskName(taskName);
	
	taskCargo.setOfficeNum(findOfficeForCaseApp(taskCargo.getCaseAppNumber(), isCaseSwitch));
	
	//For populating Task Name
	taskCargo.setTaskName(FwReferenceTableManager.getValueByColumn(true,"TASKCONTROL", taskId, "DESCRIPTION"));
	
	return taskCargo;
}

/**
 * Works like the three-argument populateTaskCargo lookup, except in application mode: when no
 * primary individual exists but getAppForSSP finds the application, 0 is returned instead of an
 * error. Validation code "20805" is raised only when neither source finds anything.
 */
public long fetchPIOfCaseApp(String caseAppNumber, boolean isCaseSwitch) throws NumberFormatException, Exception  {
	 DcCommonBO commonBO = new DcCommonBO();
	 long indvId = 0;
	 
	 if(isCaseSwitch)
		 {
			 VDcCaseIndvDetailsCargo piCargo = commonBO.getPI(Long.parseLong(caseAppNumber));
			 if (null == piCargo)
					{
						List<String> places = new ArrayList<String>();
						List<String> errorList = new ArrayList<String>();
						errorList.add("20805");
						GenericValidationException validationException = new GenericValidationException(errorList, places);
						throw validationException;
					}
			  indvId =piCargo.getT1IndvId();
		 }
		 else
		 {
			 DcIndvCargo piCargo = commonBO.getPI(caseAppNumber);
			 if (null == piCargo)
				{
					T1001AppRqstCargo appCargo = getAppForSSP(caseAppNumber);
					if(null == appCargo) {
						List<String> places = new ArrayList<String>();
						List<String> errorList = new ArrayList<String>();
						errorList.add("20805");
						GenericValidationException validationException = new GenericValidationException(errorList, places);
						throw validationException;
					}
				} else {
					indvId = piCargo.getIndvId();
				}
				
				
			}	
	return indvId;
}

/**
 * This method finds all the workers that are eligible for the specified task assignment.
 * It checks whether the specific worker is eligible for the security role selected.
 * @param taskCargo
 * @param securityRole
 * @return
 */
public List<Long> findWorkersEligibleForTaskAssignOnRole(TmTaskStatusCargo taskCargo, long securityRole){
	VMoEmpEmpofficeCollection moEmployeesColl = new VMoEmpEmpofficeCollection();
	List<Long> eligibleWorkers = new ArrayList<Long>();
try{
	// The office number is passed as a String next to a one-element role array. A collection
	// select size of 1000 is set before the query runs.
	long selectedRoles[] = {securityRole};

	Object objOff[]={String.valueOf(taskCargo.getOfficeNum()),selectedRoles};

	moEmployeesColl.setSelectSize(1000);
	
	VMoEmpEmpofficeCargo moEmpoffCargoResult[]=(VMoEmpEmpofficeCargo[])moEmployeesColl.select("findByRoleIdLocIdMultipleforAppt",objOff);
	
	
	if (null != moEmpoffCargoResult && moEmpoffCargoResult.length> 0 ) {
		
		
		// Ids are added in query order without removing duplicates, unlike the program-based
		// eligibility lookup.
		for (VMoEmpEmpofficeCargo empCargo:moEmpoffCargoResult) {
			eligibleWorkers.add(Long.valueOf(empCargo.getT1EmpId()));
		}
	}
	
} catch (FrameworkException | ApplicationException e) {
	logger.debug("Inside findWorkersEligibleForTaskAssignOnRole - fetching all workers for the combination ", e);
}
return eligibleWorkers;
}


/**
 * This method fetches the supervisor of the employee.
 *
 */

public List<Long> findSupervisorsOfCaseWorker(long ofcId,Long empId) {
	MoSupervisorWorkersCollection moSupervisorWorkersCollection=new MoSupervisorWorkersCollection();
	List<Long> eligibleWorkers = new ArrayList<Long>();

	try {


		// Both values are passed as strings; a null employee id becomes the text "null" through
		// String.valueOf.
		Object[] params={String.valueOf(empId),String.valueOf(ofcId)};
		MoSupervisorWorkersCargo moSupWork[]=(MoSupervisorWorkersCargo[])moSupervisorWorkersCollection.select("findSupervisorByLocIdEmpId",params);
		if ( null != moSupWork && moSupWork.length> 0 ) {
			for (MoSupervisorWorkersCargo empCargo:moSupWork) 
				eligibleWorkers.add(Long.valueOf(empCargo.getSupId()));
		}
	}catch (FrameworkException | ApplicationException e) {
		logger.debug("Inside findSupervisorsOfCaseWorker - fetching all Supervisors for the combination ", e);
	}
	return eligibleWorkers;
}

/**
 * Reports false both when no individual matches and when the query fails.
 */
public boolean checkIfIndvIdExists(long indvId){
	DcIndvCargo indvCargo = new DcIndvCargo();
	DcIndvCollection indvColl = new DcIndvCollection();
	indvCargo.setIndvId(indvId);
	indvColl.setCargo(indvCargo);
	DcIndvCargo[] indvCargoArray= null;
	try {
		indvCargoArray =  (DcIndvCargo[])indvColl.select("findByIndividualId");
		if (indvCargoArray != null && indvCargoArray.length > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	} catch (ApplicationException e) {
		logger.debug("Exception occoured in method : checkIfIndvIdExists", e);
		return false;
	} catch (FrameworkException e) {
		logger.debug("Exception occoured in method : checkIfIndvIdExists.", e);
		return false;
	}
	
}



/**
 * This method finds the office number of the Case/Application, if the case or application exists in the database
 * @param caseAppNum
 * @return long
 * @throws GenericValidationException, GenericRunTimeException 
 */
public long checkifCaseAppExists(String caseAppNum) throws GenericValidationException, GenericRunTimeException {
	// A non-empty number that does not start with 'T' is treated as a case, and anything else,
	// including an empty number, as an application. Every "not found" outcome raises TM015 with
	// the number as its place value, and the office number is returned otherwise.
	ArrayList messageCode=new ArrayList();
	ArrayList placeValues=new ArrayList();
	long officeNumber = 0;
	boolean isCaseSwitch = false;
	try {
		if (StringUtils.isNotEmpty(caseAppNum) && caseAppNum.charAt(0) != 'T') {
			isCaseSwitch = true;
		}
		if (isCaseSwitch) {
			DcCasesBO caseBO = new DcCasesBO();
			DcCasesCargo caseCargo = caseBO.getDcCasesCargo(Long.parseLong(caseAppNum));
			if (null != caseCargo)
				officeNumber = (caseCargo.getOfficeNum());
			
					// A missing case and a case with office 0 both reach this check with
					// officeNumber 0 and raise TM015.
					if(officeNumber == 0) {
						messageCode.add("TM015");
						placeValues.add(caseAppNum);
						throw new GenericValidationException(messageCode,placeValues);
					}
		} else {
			ApplicationBO appBO = new ApplicationBO();
			officeNumber = appBO.getApplicationOfficeNum(caseAppNum);
			if(officeNumber == 0) {
				T1001AppRqstCargo appCargo = getAppForSSP(caseAppNum);
				if	(null != appCargo && appCargo.getOfcNum() != 0) {
					officeNumber = appCargo.getOfcNum();
				}
			}
			if (officeNumber==0) {
					messageCode.add("TM015");
					placeValues.add(caseAppNum);
					throw new GenericValidationException(messageCode,placeValues);
			  }
		} 
	} catch (NumberFormatException ne) {
		messageCode.add("TM015");
		placeValues.add(caseAppNum);
		throw new GenericValidationException(messageCode,placeValues);
	}catch (GenericValidationException ge) {
		throw ge;
	} catch (Exception e) {
			throw new GenericRunTimeException(e);
	}
	return officeNumber;
	
}

/**
 * A missing case, null or with case number 0, raises GenericRunTimeException; otherwise the answer
 * comes from the case's office type.
 */
public boolean isCaseOfficeCaseManaged(long caseNum) throws GenericRunTimeException {

	boolean isCaseMgmtOfficeType = false;
	DcCasesCargo caseCargo = null;
	try {
		DcCasesBO caseBO = new DcCasesBO();
		caseCargo = caseBO.getDcCasesCargo(caseNum);
	} catch (ApplicationException | FrameworkException e) {
		logger.debug("Inside isCaseOfficeCaseManaged - Unable to fetch Case Cargo for case number - "+caseNum, e);
		throw new GenericRunTimeException("Unable to fetch Case Cargo for case number - "+caseNum);
	}
	if (null != caseCargo && caseCargo.getCaseNum() != 0) {
		 isCaseMgmtOfficeType = isOfficeCaseManaged(caseCargo.getOfficeNum());
		 return isCaseMgmtOfficeType;
	} else {
		throw new GenericRunTimeException("No Case entry found in DcCases for case number - "+caseNum);
	} 	
}

/**
 * An application with office 0 counts as not found and raises GenericRunTimeException.
 */
public boolean isAppOfficeCaseManaged(String appNum) throws GenericRunTimeException {

	boolean isCaseMgmtOfficeType = false;
	long officeNumber = 0;
	try {
		ApplicationBO appBO = new ApplicationBO();
		officeNumber = appBO.getApplicationOfficeNum(appNum);
	} catch (Exception e) {
		logger.debug("Inside isAppOfficeCaseManaged - Unable to fetch Application Cargo for App number - "+appNum, e);
		throw new GenericRunTimeException("Unable to fetch Application Cargo for App number - "+appNum);
	}
	
	if (officeNumber != 0) {
		 isCaseMgmtOfficeType = isOfficeCaseManaged(officeNumber);
		 return isCaseMgmtOfficeType;
	} else {
		throw new GenericRunTimeException("No App entry found in ArApplicationForAid for App number - "+appNum);
	} 	
}


/**
 * Blank and "CM" office types both count as case managed, matching the "CM" default in
 * getLoggedInOfficeType.
 */
public boolean isOfficeCaseManaged(long officeNum) throws GenericRunTimeException {

	boolean isCaseMgmtOfficeType = false;
	MoOfficesCargo ofcCargo = null;
	try {
		ofcCargo = getOfficeDetails(officeNum);
		if (null == ofcCargo) {
			// This GenericRunTimeException is not caught by the handler below, which catches only
			// framework and application exceptions, so it reaches the caller with the "No Office
			// found" message.
			throw new GenericRunTimeException("No Office found in MO Offices for office number - "+officeNum);
		}
		String officeType = ofcCargo.getCaseOrProcess();
		if (StringUtils.isEmpty(officeType) || "CM".equalsIgnoreCase(officeType))
			isCaseMgmtOfficeType = true;
		return isCaseMgmtOfficeType;
	} catch (FrameworkException | ApplicationException e) {
		logger.debug("Inside isOfficeCaseManaged - Unable to fetch Office Cargo for Office Id - "+officeNum, e);
		throw new GenericRunTimeException("Unable to fetch from MO Offices for office number - "+officeNum);
	}
		
}

/**
 * Returns two lists aligned by index under "moOfficeNum" (ids) and "moOfficeName" (names). The
 * query receives the user id and "N". Any failure, including a null result array, is rethrown as
 * ApplicationException.
 */
public Map getLocationWithSecurityAccessForUserId(String userId) throws ApplicationException{
	Map officeDetailMap=new HashMap();
	List moOfficeName =new ArrayList();
	List moOfficeNum =new ArrayList();
	SeLocationsCollection locCollection = new SeLocationsCollection();
	try {		
		String[] inputArray=new String[2];
		inputArray[0]=userId;
		inputArray[1]="N";
		
		SeLocationsCargo cargos[]=(SeLocationsCargo[])locCollection.select("findByUserID",inputArray);

		for(int i=0;i<cargos.length;i++)
		{
			Long locId=cargos[i].getLocId();
			String locName=cargos[i].getLocName();
			moOfficeNum.add(locId);
			moOfficeName.add(locName);
		}
		officeDetailMap.put("moOfficeName",moOfficeName);
		officeDetailMap.put("moOfficeNum",moOfficeNum);
		return officeDetailMap;
		}catch (Exception e) {
			logger.debug("Inside TaskBO:getLocationWithSecurityAccessForUserId ", e);
			throw new ApplicationException(e.toString(),e);
	}
}

	/**
	 * Returns the first request row for the application number, or null when none exists. Query
	 * failures become GenericRunTimeException, which the office lookups then wrap once more.
	 */
	public T1001AppRqstCargo getAppForSSP(String appNumber) throws GenericRunTimeException {
		T1001AppRqstCargo appCargo = new T1001AppRqstCargo();
		appCargo.setAppNum(appNumber);
		T1001AppRqstCollection appColl = new T1001AppRqstCollection();
		appColl.setCargo(appCargo);
		try {
			T1001AppRqstCargo appArray[] = (T1001AppRqstCargo[])appColl.select("findByAppNum");
			if (null == appArray || appArray.length <= 0) 
				return null;
			appCargo = appArray[0];
			return appCargo;
		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside getAppForSSP - Unable to fetch Staging Cargo for App number - "+appNumber, e);
			throw new GenericRunTimeException("Unable to fetch Staging Cargo for App number - "+appNumber);
		}
	}
	
	/**
	 * Returns the due date from the first row of the named query, or null when there is none;
	 * query failures are rethrown as GenericRunTimeException.
	 */
	public Timestamp getMinVerficationDueDate(long caseNum) throws GenericRunTimeException {
		Object[] params={caseNum};
		Timestamp dueDate = null;
		EdVerificationChecklistCollection verfColl = new EdVerificationChecklistCollection();
		try {
			EdVerificationChecklistCargo[] cargoList = (EdVerificationChecklistCargo[]) verfColl.select("getMinimumDueDateForTask", params);
			if (null != cargoList && cargoList.length>0 && null!=cargoList[0] && null!=cargoList[0].getVclDueDt()) {
				dueDate =  cargoList[0].getVclDueDt();
			}
			return dueDate;
		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside getMinVerficationDueDate - Unable to fetch Verification Due Date for case number - "+caseNum, e);
			throw new GenericRunTimeException("Unable to fetch Verification Due Date for case number - "+caseNum);
		}
	}

	/**
	 * Same pattern as getMinVerficationDueDate, reading the review due date from recertification
	 * rows.
	 */
	public Timestamp getMinReviewDueDate(long caseNum) throws GenericRunTimeException {
		Object[] params={caseNum};
		Timestamp dueDate = null;
		EdCaseRecertDatesCollection verfColl = new EdCaseRecertDatesCollection();
		try {
			EdCaseRecertDatesCargo[] cargoList = (EdCaseRecertDatesCargo[])verfColl.select("findMinReviewDtForTask", params);
			if (null != cargoList && cargoList.length>0 && null!=cargoList[0] && null!=cargoList[0].getRecertReviewDueDt()) {
				dueDate =  cargoList[0].getRecertReviewDueDt();
			}
			return dueDate;
		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside getMinReviewDueDate - Unable to fetch Review Due Date for case number - "+caseNum, e);
			throw new GenericRunTimeException("Unable to fetch Review Due Date for case number - "+caseNum);
		}

	}
	
	/**
	 * Returns the result code of the first review row, or null when there is no row or the query
	 * fails.
	 */
	public String getReviewResultFindings(long reviewNum) {
		QaReviewResultCargo resultCargo = new QaReviewResultCargo();
		QaReviewResultCollection resultCollection = new QaReviewResultCollection();
		resultCargo.setReviewNum(reviewNum);
		resultCollection.setCargo(resultCargo);
		try {
			QaReviewResultCargo resultCargos[] = (QaReviewResultCargo[]) resultCollection.select("findByReviewNum");
			if (null != resultCargos && resultCargos.length >0) {
				resultCargo = resultCargos[0];
				return resultCargo.getReviewResultCd();
			}
		} catch (ApplicationException | FrameworkException e) {
			logger.debug("Inside TaskBO class getReviewResultFindings Method",e);
		}
		return null;
	}
	
	/**
	 * Unlike getTaskDetailsForCaseNum, this reads through the query without history navigation;
	 * transferTasks updates exactly the tasks returned here. Failures give an empty collection.
	 */
	public TmTaskStatusCollection getAllTasksForCaseNum(String caseAppNum) {
		TmTaskStatusCollection taskStatusCollection = new TmTaskStatusCollection();
		TmTaskStatusCollection resultCollection = new TmTaskStatusCollection();
		TmTaskStatusCargo cargo = new TmTaskStatusCargo();
		cargo.setCaseAppNumber(caseAppNum);
		taskStatusCollection.setCargo(cargo);
		TmTaskStatusCargo[] taskStatusCargos = null;
		
		try {
			taskStatusCargos = (TmTaskStatusCargo[]) taskStatusCollection.select("findByCaseAppNumber");
			resultCollection.addAll(Arrays.asList(taskStatusCargos));
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside TaskBO:getAllTasksForCaseNum - fetching task details ", e);
		}
		
		return resultCollection;
	}

	/**
	 * This method triggers Alert from TM using AL Alert manager
	 * @param caseNum
	 * @param empID
	 * @param user
	 * @param alertID
	 * @param placeValue
	 * @throws GenericRunTimeException
	 */	
	public void triggerAlert(long caseNum, long empID, String user,long alertID, List placeValue) throws GenericRunTimeException {
		// When no employee is given (0), the worker assigned to the case is looked up, which can
		// again be 0. Any failure, including one from the alert manager, is rethrown as
		// GenericRunTimeException carrying the original message.
		Timestamp alertDate=FwCalendar.getInstance().getDate().getTimestamp();
		AlIAlerts alertObject= AlAlertManager.getInstance();
		Map hshParams=new HashMap();

		try{
		hshParams.put("CASE_NUM",caseNum);
		hshParams.put("ALERT_ID",alertID);
		hshParams.put("CREATE_USER",user);
		if(empID==0) {
			empID = checkWorkerAssignedToCaseApp(String.valueOf(caseNum), true);
		}
			hshParams.put("EMP_ID",empID);
			
		hshParams.put("CURRENT_DATE",alertDate);
		hshParams.put("ADDITIONAL_ALERT_PARA",placeValue);
		alertObject.generateAlert(hshParams);
		}
		catch(Exception e){
			throw new GenericRunTimeException("Exception while generating Alert in TaskBO:"+e.getMessage(),e);
		}
	}


/**
 * Method to get the employee assigned to the task
 **/
public Long findEmpforAlertAssignment(String caseAppNum) {
	// Returns the employee of the first row found, or null when there is none or the query fails.
	TmTaskStatusCollection taskStatusCollection = new TmTaskStatusCollection();
	TmTaskStatusCargo cargo = new TmTaskStatusCargo();
	cargo.setCaseAppNumber(caseAppNum);
	taskStatusCollection.setCargo(cargo);
	TmTaskStatusCargo[] taskStatusCargos = null;
	Long empIdForAlert=null;
	try {
		taskStatusCargos = (TmTaskStatusCargo[]) taskStatusCollection.select("findEmpforAlertAssignment");
		if(null!=taskStatusCargos && taskStatusCargos.length>0)
			empIdForAlert= taskStatusCargos[0].getEmpId();
		} catch (FrameworkException | ApplicationException e) {
			logger.debug("Inside findEmpforAlertAssignment - fetching empId for Alert Assignment ", e);
		}
	return empIdForAlert;
}

public DcIndvCargo[] findAllActiveCaseIndividuals(String caseNumber) {
	// The case number is passed as a String parameter; null is returned when the query fails.
	Object[] params = {caseNumber};
	DcIndvCollection indvCollection = new DcIndvCollection();
	DcIndvCargo[] indvCargos = null;
	try {
		indvCargos = (DcIndvCargo[]) indvCollection.select("findByCaseNum",params);
	} catch (FrameworkException | ApplicationException e) {
		logger.debug("Inside TaskBO:findAllActiveCaseIndividuals - fetching Indv details for Case " +caseNumber, e);
	}
	
		return indvCargos;
	
}

public void determineDisabilitiesInCase(long caseNumber, Map<Long,Boolean> elderlyDisabledCriteriaMap) {
	
	// The current instant is passed twice, followed by the case number. Every individual returned
	// is marked TRUE in the caller's map, adding an entry if none exists.
	Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
	Object[] params = {currentTimestamp,currentTimestamp,caseNumber};
	DcDisabilityCollection indvCollection = new DcDisabilityCollection();
	try {
		DcDisabilityCargo[] indvCargos = (DcDisabilityCargo[]) indvCollection.select("findByCaseIndv",params);
		if ( null != indvCargos && indvCargos.length > 0) {
			
			for(DcDisabilityCargo cargo : indvCargos) {
				elderlyDisabledCriteriaMap.put(cargo.getIndvId(), Boolean.TRUE);
			}
		}
	} catch (FrameworkException | ApplicationException e) {
		logger.debug("Inside TaskBO:determineDisabilitiesInCase - fetching Disability details for Case " + caseNumber, e);
	}
	
}

public void determineOtherBenefits(long caseNumber, Map<Long,Boolean> elderlyDisabledCriteriaMap) {
	
	// Same pattern as determineDisabilitiesInCase, using the other-benefits query; matching
	// individuals are marked TRUE.
	Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
	Object[] params = {currentTimestamp,currentTimestamp,caseNumber};
	DcOtherProgramsCollection indvCollection = new DcOtherProgramsCollection();
	try {
		DcOtherProgramsCargo[] indvCargos = (DcOtherProgramsCargo[]) indvCollection.select("findBenefitsForHHComposition",params);
		if ( null != indvCargos && indvCargos.length > 0) {
			
			for(DcOtherProgramsCargo cargo : indvCargos) {
				elderlyDisabledCriteriaMap.put(cargo.getIndvId(), Boolean.TRUE);
			}
		}
	} catch (FrameworkException | ApplicationException e) {
		logger.debug("Inside TaskBO:determineOtherBenefits - fetching Other Benefit details for Case " + caseNumber, e);
	}
	
}

/**
 * Programs are read for the case only when none are given, and they set the age limit for a child.
 * Each active individual starts FALSE; one below the limit makes the result "CF" at once, and one
 * aged 60 or more is marked TRUE. Ages must be numeric when present, or Integer.parseInt throws.
 */
public String determineHHComposition(long caseNumber, List<String> programList) {
	String hhComposition = null;
	Map<Long,Boolean> elderlyDisabledCriteriaMap = new HashMap<Long,Boolean>();
	
	
	
	if (null == programList || (programList.size() == 0) )
		programList = fetchProgramsInCaseApp(String.valueOf(caseNumber), true);
	
	int childQualifyingAge = determineChildQualifyingAge(programList);
	
	DcIndvCargo[] indvCargos = findAllActiveCaseIndividuals(String.valueOf(caseNumber));
	if (null != indvCargos && indvCargos.length > 0) { 
		String ageOfIndividual = null;
		for(DcIndvCargo indvCargo : indvCargos) {
			elderlyDisabledCriteriaMap.put(indvCargo.getIndvId(), Boolean.FALSE);
			ageOfIndividual = indvCargo.getAge();
			if (StringUtils.isNotEmpty(ageOfIndividual)) {
				int age = Integer.parseInt(ageOfIndividual);
				if(age < childQualifyingAge) {
					hhComposition = "CF";
					break;
				} else if(age >= 60) {
					elderlyDisabledCriteriaMap.put(indvCargo.getIndvId(), Boolean.TRUE);
				} 
			}
		}
		
		// When no child was found, the household becomes "ED" only if every individual is TRUE.
		// The age pass is checked first, then disability records are added and checked, then other
		// benefits. Example: ages 65 and 40 give {TRUE, FALSE}; a disability row for the
		// 40-year-old turns it TRUE, giving "ED".
		if(StringUtils.isEmpty(hhComposition) && checkForElderlyDisabledHousehold(elderlyDisabledCriteriaMap))
			hhComposition = "ED";

		if(StringUtils.isEmpty(hhComposition)) {
			determineDisabilitiesInCase(caseNumber, elderlyDisabledCriteriaMap);
			if(checkForElderlyDisabledHousehold(elderlyDisabledCriteriaMap))
				hhComposition = "ED";			
			if(StringUtils.isEmpty(hhComposition)) {
				determineOtherBenefits(caseNumber, elderlyDisabledCriteriaMap);
				if(checkForElderlyDisabledHousehold(elderlyDisabledCriteriaMap))
					hhComposition = "ED";
			}
		}
	}
	
	// "CF" is the default, including when the case has no active individuals.
	if(StringUtils.isEmpty(hhComposition)) {
		hhComposition = "CF";
	}
	
	return hhComposition;
}

/**
 * The cargo's own determineCaseOrApplication runs before its switch is read. For a case, the
 * programs fetched here are stored on the cargo, so findWorkersEligibleForTaskAssign uses them
 * instead of reading them again; an application always gets "CF".
 */
public void determineHHComposition(TmTaskStatusCargo taskCargo) {
	String hhComposition = null;
	taskCargo.determineCaseOrApplication();
	if(taskCargo.isCaseSwitch()) {
		taskCargo.setProgramList(fetchProgramsInCaseApp(taskCargo.getCaseAppNumber(), taskCargo.isCaseSwitch()));
		hhComposition = determineHHComposition(Long.parseLong(taskCargo.getCaseAppNumber()), taskCargo.getProgramList());
	} else
		hhComposition = "CF";

	
	taskCargo.setTaskHhComp(hhComposition);
}
	
/**
 * The child age limit is 18, or 19 when any of TF, MA, CD or LI is among the programs. Example: an
 * 18-year-old in an MA case counts as a child because 18 is below 19.
 */
private int determineChildQualifyingAge(List<String> programList) {
	int age = 18;
	if (programList.contains("TF") || programList.contains("MA") || programList.contains("CD")
			|| programList.contains("LI")) {
		age = 19;
	}
	return age;
}

/**
 * Returns true only when no individual is FALSE; an empty map also returns true, since it contains
 * no FALSE value.
 */
private boolean checkForElderlyDisabledHousehold(Map<Long,Boolean> elderlyDisabledCriteriaMap) {
	
	if(elderlyDisabledCriteriaMap.containsValue(Boolean.FALSE))
		return Boolean.FALSE;
	
	return Boolean.TRUE;
}

/**
 * True only when the "callType" property of "Application" equals "batch", ignoring case; a missing
 * or blank property gives false.
 */
public boolean checkBatchCycle() {
	String batchKeyword = "batch";
	String calltypeKeyword="callType";
	String callType = FwPropertyLoader.getPropertyOf("Application",calltypeKeyword);
	if(StringUtils.isNotEmpty(callType)){
		if(batchKeyword.equalsIgnoreCase(callType))
			return Boolean.TRUE;
	}
	return Boolean.FALSE;
}

/**
 * Returns the run date held in the job's parameter string, or null when the job is not found, has
 * no parameters, or the text does not parse.
 */
public Timestamp findBatchDate(String batchId) {
	Timestamp runDate = null;
	String batchSeparator = "~";
	FwBatchParameterControlCollection batchColl = new FwBatchParameterControlCollection();
	FwBatchParameterControlCargo batchCargo = new FwBatchParameterControlCargo();
	batchCargo.setJobId(batchId);
	batchColl.setCargo(batchCargo);
	try {
		FwBatchParameterControlCargo batchCargos[] = (FwBatchParameterControlCargo[]) batchColl.select("findByJobId");
		if (null != batchCargos && batchCargos.length > 0) {
			String parameter = batchCargos[0].getParameters();
			String parameters[] = null;
			if (StringUtils.isNotEmpty(parameter)) {
				// Only the text before the first "~" is used. Example: "A~B" uses "A"; "~B" gives
				// an empty first piece; "~" alone splits into an empty array because trailing
				// empty strings are dropped. In the last two cases nothing is parsed and null is
				// returned.
				if (parameter.contains(batchSeparator)) {
					parameters = parameter.split(batchSeparator);
					if (null != parameters && parameters.length > 0)
						parameter = parameters[0];
					else
						parameter = "";
				} 
				try {
					if (StringUtils.isNotEmpty(parameter)) {
						// The date must be month/day/year separated by slashes; a parse failure is
						// logged and the run date stays null.
						SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
						runDate = new Timestamp(sdf.parse(parameter).getTime());
					}
				} catch (ParseException e) {
					logger.debug("Inside TaskBO:findBatchDate - Parsing Run Date for Batch " + batchId + parameter, e);
				}
			}
		}
	} catch (ApplicationException | FrameworkException e) {
		logger.debug("Inside TaskBO:findBatchDate - fetching Run Date for Batch " + batchId, e);
	}
	return runDate;
}

}
