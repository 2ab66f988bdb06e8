/*
 * Finds individuals for monthly work-related tasks and disenrollments, and then creates the tasks
 * or disenrolls them. Each kind of work has a method that returns only client ids as strings and a
 * method that builds WcTasksMlyInput records from a named query. processRecordsForIndividual and
 * processRecordsForDisenrollment copy one input into a WcTasksMlyOutput. writeRecords and
 * writeRecordsForDisenrollment then act on the list of outputs. Every method reads the same
 * parameter map, which carries the "TaskId", "jobId" and "asOfDate" values used here, and the
 * class keeps no state between calls apart from its constants and logger.
 */
package gov.lanvotro.nextgen.wc.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcDisenrollmentTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.wc.batch.bo.WcTasksMlyBO;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyInput;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyOutput;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class contains the BO methods used to locate the Individuals where
 * Child is about to turn 6,
 * Good Cause Exemption is ending,
 * and create tasks monthly.
 * 
 *
 */
@Named
public class WcTasksMlyBOImpl implements WcTasksMlyBO {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(WcTasksMlyBOImpl.class);
	
	private static final String CLASS_NAME = "WcTasksMlyBOImpl";
	/**
	 * Key under which the run date Timestamp is stored in the parameter map. The exception-record
	 * calls read the same key through the literal "asOfDate".
	 */
	public static final String  AS_OF_DATE    = "asOfDate";
	/**
	 * Prefix for task-creation exception messages. The task id is appended with no separator, so
	 * task 314 gives "Exception occurred while creating task314".
	 */
	private static final String ERRORWHILEICREATINGTASK  = "Exception occurred while creating task";
		
	/**
	 * Runs the "getIndvdetailsForSixthMonthTask" select and turns each returned row into one input
	 * carrying the client id, the raw TaskId parameter and the case number. A null or empty result
	 * gives an empty list and a debug message, never null.
	 */
	@Override
	public List<WcTasksMlyInput> createInputListOfSixthMonthTask(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
			
		List<WcTasksMlyInput> wcTasksMlyInputList = new ArrayList<WcTasksMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		// The collection's select takes an argument array, so the whole map is passed as its only
		// element.
		Object[] params ={ parameterMap };
		WcTasksMlyInput wcTasksMlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
							.select("getIndvdetailsForSixthMonthTask", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
			wcTasksMlyInput=new WcTasksMlyInput();
			wcTasksMlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setTaskId((String)parameterMap.get("TaskId"));
			wcTasksMlyInput.setCaseAppNum(tmTaskStatusCargos[i].getCaseAppNumber());
			// The name comes from the row's task-name column. When that is null the input name
			// stays unset, and processRecordsForIndividual then leaves the output name null.
			if(null != tmTaskStatusCargos[i].getTaskName()) {
				wcTasksMlyInput.setIndvName(tmTaskStatusCargos[i].getTaskName());
			}
			wcTasksMlyInputList.add(wcTasksMlyInput);		
			}											
		}else {
			LOGGER.debug("Inside WCTasksMlyBOImpl :  createInputListOfSixthMonthTask() method : No Record found "
					+ parameterMap.get("TaskId"));
		}
		return wcTasksMlyInputList;
	}

	/**
	 * Returns one client id string per row of "findIndvIdListForSixthMonthTask", in the order the
	 * rows come back. Duplicate rows give duplicate ids, and a null or empty result gives an empty
	 * list.
	 */
	@Override
	public List<String> getIndvIdListForSixthMonthTask(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException,
			ApplicationException {		
		List<String> indvIdList = new ArrayList<String>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params ={ parameterMap };			
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection  .select("findIndvIdListForSixthMonthTask", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {			
				indvIdList.add(String.valueOf(tmTaskStatusCargos[i].getClientId()));							
			}
		}		
		return indvIdList;
	}	
		
	/**
	 * Copies case number, client id and, when usable, the name into a new output record. It also
	 * sets a cleaned task id and looks up the task description.
	 */
	@Override
	public WcTasksMlyOutput processRecordsForIndividual(WcTasksMlyInput wcTasksMlyInput,
			Map<String, Object> parameterMap) throws Exception {
		LOGGER.debug("Inside WcTasksMlyBOImpl : start of processRecordsForIndividual() method");	
		WcTasksMlyOutput wcTasksMlyOutput = new WcTasksMlyOutput();
		wcTasksMlyOutput.setCaseAppNum(wcTasksMlyInput.getCaseAppNum());
		wcTasksMlyOutput.setClientId(wcTasksMlyInput.getClientId());
		// Single quotes are removed and commas become underscores, so a TaskId of "'365'" becomes
		// "365" and "'365','366'" becomes "365_366". writeRecords matches on this cleaned value,
		// and a missing TaskId throws NullPointerException here.
		String taskId = ((String) parameterMap.get("TaskId")).replaceAll("'", "").replaceAll(",", "_");
		wcTasksMlyOutput.setTaskId(taskId);
		// A name that is exactly one space is treated as absent.
		if ( wcTasksMlyInput.getIndvName() != null && !wcTasksMlyInput.getIndvName().equals(" ")) {
			wcTasksMlyOutput.setIndvName(wcTasksMlyInput.getIndvName());
		}		
		// The TASKCONTROL description is looked up with the raw TaskId parameter, not the cleaned
		// id.
		wcTasksMlyOutput.setTaskName(FwReferenceTableManager.getValueByColumn(true, "TASKCONTROL", (String) parameterMap.get("TaskId"), "DESCRIPTION"));
		// Only a cleaned id of exactly "365" or "366" carries the good cause end date. A combined
		// id such as "365_366" does not.
		if("365".equals(taskId)|| "366".equals(taskId)) { 
			wcTasksMlyOutput.setGoodCauseEndDt(wcTasksMlyInput.getGoodCauseEndDt());						
		}
		LOGGER.debug("Inside WcTasksMlyBOImpl : end of processRecordsForIndividual() method");	
		return wcTasksMlyOutput;
	}
	
	/**
	 * Sends every output record to TmTaskManager.createTasks with a map holding the task id,
	 * client id, case number, job id and an ordered placeholder list whose content depends on the
	 * task id.
	 */
	@Override
	public void writeRecords(List<WcTasksMlyOutput> wcTasksMlyOutputList,
			Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.debug("Inside WcTasksMlyBOImpl : start writeRecords() method");	
		TmITasks taskManager = TmTaskManager.getInstance();
		// asOfDate must be a non-null Timestamp. Otherwise getTime throws before any task is
		// created.
		Timestamp asOfDate = (Timestamp) parameterMap.get(AS_OF_DATE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(asOfDate.getTime());
		// Gives the full month name of the run date in the JVM default locale. For example, an
		// asOfDate in March under an English locale gives "March". Only task "314" uses it.
		String month = calendar.getDisplayName(Calendar.MONTH,Calendar.LONG, Locale.getDefault());		 
		Map<String, Object> taskParams = null;
		List placeHolderVal = null;
		Iterator<WcTasksMlyOutput> iterator = wcTasksMlyOutputList.iterator();
		while(iterator.hasNext()) {
			WcTasksMlyOutput wcTasksMlyOutput =  iterator.next();
			// A fresh map and list are made for each record, so values from one record never carry
			// into the next. A task id other than the five checked below gets an empty placeholder
			// list.
			taskParams = new HashMap<String, Object>();
			placeHolderVal = new ArrayList<Object>();						
			if("309".equals(wcTasksMlyOutput.getTaskId())) {
				placeHolderVal.add(wcTasksMlyOutput.getIndvName());
				placeHolderVal.add(wcTasksMlyOutput.getClientId());
				placeHolderVal.add(wcTasksMlyOutput.getCaseAppNum());
			}				
			if("314".equals(wcTasksMlyOutput.getTaskId())) {				
				placeHolderVal.add(month);
				placeHolderVal.add(wcTasksMlyOutput.getCaseAppNum());
				taskParams.put("Month",month);
			}	
			// Tasks "365" and "366" use the same three values, and only their order differs. 365
			// puts the end date first and 366 puts it last.
			if("365".equals(wcTasksMlyOutput.getTaskId())) {
				placeHolderVal.add(wcTasksMlyOutput.getGoodCauseEndDt());				
				placeHolderVal.add(wcTasksMlyOutput.getIndvName());
				placeHolderVal.add(wcTasksMlyOutput.getClientId());
			}
			if("366".equals(wcTasksMlyOutput.getTaskId())) {
				placeHolderVal.add(wcTasksMlyOutput.getIndvName());
				placeHolderVal.add(wcTasksMlyOutput.getClientId());			
				placeHolderVal.add(wcTasksMlyOutput.getGoodCauseEndDt());
			}	
			if("370".equals(wcTasksMlyOutput.getTaskId())) {
				placeHolderVal.add(wcTasksMlyOutput.getIndvName());
				placeHolderVal.add(wcTasksMlyOutput.getClientId());
			}				
			// IndvId and CaseAppNumber are left out of the map when null rather than stored as
			// null.
			if(null!=wcTasksMlyOutput.getClientId()){
				taskParams.put("IndvId", wcTasksMlyOutput.getClientId());
			}
			if(null!=wcTasksMlyOutput.getCaseAppNum()){
				taskParams.put("CaseAppNumber", wcTasksMlyOutput.getCaseAppNum());
			}
			taskParams.put("TaskId", wcTasksMlyOutput.getTaskId());
			// The job id is also passed as the user for the created task.
			taskParams.put("loggedInUser", (String) parameterMap.get("jobId"));
			taskParams.put("PlaceHolders", placeHolderVal);
			try{
				LOGGER.debug("Inside WcTasksMlyBOImpl : end writeRecords() method - calling Task API");	
				taskManager.createTasks(taskParams);
			}catch(Exception e){
				LOGGER.debug("Inside  catch block WcTasksMlyBOImpl :  writeRecords() method",e);
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L, 0L, "WcTasksMlyBOImpl", "BUS004", ERRORWHILEICREATINGTASK+ wcTasksMlyOutput.getTaskId(), ERRORWHILEICREATINGTASK + wcTasksMlyOutput.getTaskId()+ " : " + e.getMessage(), parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			}
			
		}
	}

	/**
	 * Same shape as getIndvIdListForSixthMonthTask, but it runs "findIndvDetailsForTask309". It
	 * returns one client id string per row, or an empty list.
	 */
	@Override	
	public List<String> getIndvIDYoungerChildTurn6(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException,
			ApplicationException {		
		List<String> indvIdList = new ArrayList<String>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params ={ parameterMap };			
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection  .select("findIndvDetailsForTask309", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
				indvIdList.add(String.valueOf(tmTaskStatusCargos[i].getClientId()));							
			}
		}		
		return indvIdList;
	}
	
	/**
	 * Builds one input per row of "getIndvDetailsForTask309". Unlike the sixth-month version, the
	 * task-name column is copied as the name even when null.
	 */
	@Override
	public List<WcTasksMlyInput> createInputListOfChildTurn6(
			Map<String, Object> parameterMap) throws GenericBatchException,
			FrameworkException, ApplicationException {
		
		List<WcTasksMlyInput> wcTasksMlyInputList = new ArrayList<WcTasksMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params ={ parameterMap };
		WcTasksMlyInput wcTasksMlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
							.select("getIndvDetailsForTask309", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
			wcTasksMlyInput=new WcTasksMlyInput();
			wcTasksMlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setTaskId((String)parameterMap.get("TaskId"));
			wcTasksMlyInput.setCaseAppNum(tmTaskStatusCargos[i].getCaseAppNumber());
			wcTasksMlyInput.setIndvName(tmTaskStatusCargos[i].getTaskName());
			wcTasksMlyInputList.add(wcTasksMlyInput);		
			}											
		}else {
			LOGGER.debug("Inside WCTasksMlyBOImpl :  getIndvIDYoungerChildTurn6() method : No Record found "
					+ parameterMap.get("TaskId"));
		}
		return wcTasksMlyInputList;
	}	
	
	/**
	 * Reads disenrollment trigger rows through WoRCBO.getRecordsForDisenrollemnt and returns each
	 * individual id as a string. A null or empty array gives an empty list.
	 */
	@Override
	public List<String>  getIndvRecordsForDisenrollment(Map<String, Object> parameterMap)
			throws FrameworkException, ApplicationException {
		WoRCBO worcBO = new WoRCBO();	
		List<String> indvIdList = new ArrayList<String>();		
		WcDisenrollmentTriggerCargo[] cargoArr = worcBO.getRecordsForDisenrollemnt(parameterMap);
		if(cargoArr!=null && cargoArr.length>0) {
			for(int i=0;i<cargoArr.length;i++) {
				indvIdList.add(String.valueOf(cargoArr[i].getIndvId()));
			}
		}		
		return indvIdList;
	}

	/**
	 * Builds one input per row of WoRCBO.getIndvDetailsForDisenrollment. Agency code and case
	 * number are turned into text with String.valueOf, and writeRecordsForDisenrollment and
	 * saveDcWorcReferral later parse the client id and case number back into longs.
	 */
	@Override
	public List<WcTasksMlyInput> createInputListForDisenrollment(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		WoRCBO worcBO = new WoRCBO();
		List<WcTasksMlyInput> inputList = new ArrayList<WcTasksMlyInput>();
		WcTasksMlyInput input = new WcTasksMlyInput();	
		WcDisenrollmentTriggerCargo[] cargoArr = worcBO.getIndvDetailsForDisenrollment(parameterMap);
		if(cargoArr!=null && cargoArr.length>0) {
			for(int i=0;i<cargoArr.length;i++) {
				input = new WcTasksMlyInput();	
				input.setClientId(String.valueOf(cargoArr[i].getIndvId()));
				input.setReferredToCd(cargoArr[i].getReferredToCd());
				input.setAgencyCd(String.valueOf(cargoArr[i].getAgencyCd()));
				input.setCaseAppNum(String.valueOf(cargoArr[i].getCaseNum()));
				// The referral's sequence number is later passed to disenroll.
				input.setWorcReferralSeqNum(cargoArr[i].getWorcReferralSeqNum());
				inputList.add(input);
			}
		}								
		return inputList;
	}

	/**
	 * Copies the disenrollment fields unchanged except the referred-to code. A null code becomes
	 * "WORC", so the output code is never null.
	 */
	@Override
	public WcTasksMlyOutput processRecordsForDisenrollment(WcTasksMlyInput wcTaskMlyInput,
			Map<String, Object> parameterMap) throws Exception {
		LOGGER.debug("Inside WcTaskMlyBoImpl : start of processRecordsForDisenrollment() method");	
		WcTasksMlyOutput  wcTasksMlyOutput = new WcTasksMlyOutput();
		wcTasksMlyOutput.setClientId(wcTaskMlyInput.getClientId());
		if(null==wcTaskMlyInput.getReferredToCd()) {						
			wcTasksMlyOutput.setReferredToCd("WORC");
		}else {
			wcTasksMlyOutput.setReferredToCd(wcTaskMlyInput.getReferredToCd());
		}		
		wcTasksMlyOutput.setAgencyCd(wcTaskMlyInput.getAgencyCd());
		wcTasksMlyOutput.setCaseAppNum(wcTaskMlyInput.getCaseAppNum());	
		wcTasksMlyOutput.setWorcReferralSeqNum(wcTaskMlyInput.getWorcReferralSeqNum());
		LOGGER.debug("Inside WcTaskMlyBoImpl : end of processRecordsForDisenrollment() method");	
		return wcTasksMlyOutput;
	}

	/**
	 * Handles each record in four steps: read the program number, disenroll at
	 * WcUtil.getLastDayOfMonth() with status "NEW" and the record's referral sequence number, save
	 * a new referral with that program number, and delete the trigger row. The delete comes last,
	 * so a failure in any earlier step leaves the trigger row in place.
	 */
	@Override
	public void writeRecordsForDisenrollment(List<WcTasksMlyOutput> wcTasksMlyOutputList,
			Map<String, Object> parameterMap) throws GenericBatchException {
		LOGGER.debug("Inside WcTaskMlyBoImpl : start writeRecordsForDisenrollment() method");	
		WoRCBO worcBO = new WoRCBO();
		long progNumber;
		Iterator<WcTasksMlyOutput> iterator = wcTasksMlyOutputList.iterator();
		while(iterator.hasNext()) {
			WcTasksMlyOutput wcTasksMlyOutput =  iterator.next();
			try {
				// Client id and case number must parse as longs. An exception for one record is
				// logged and recorded, and the loop goes on with the next.
				progNumber = worcBO.getProgramNumber(Long.valueOf(wcTasksMlyOutput.getClientId()),	Long.valueOf(wcTasksMlyOutput.getCaseAppNum()));											
				worcBO.disenroll(wcTasksMlyOutput.getClientId(),WcUtil.getLastDayOfMonth(),"NEW" ,wcTasksMlyOutput.getWorcReferralSeqNum());						
				saveDcWorcReferral(wcTasksMlyOutput,worcBO,progNumber);
				worcBO.deleteIndvRecordInWcDisenrollemnt(Long.valueOf(wcTasksMlyOutput.getClientId()));
			} catch (Exception e) {
				LOGGER.error("Inside  catch block WcTaskMlyBoImpl :  writeRecordsForDisenrollment() method",e);
				// jobId goes through String.valueOf here, so a missing job id becomes the text
				// "null" rather than throwing.
				NGExceptionHandler.insertExceptionRecord((String) parameterMap.get("jobId"), (Timestamp) parameterMap.get("asOfDate"), 0L, 0L, "WcTasksMlyBOImpl", "BUS004", "Exception occurred while disenrolling individual " + wcTasksMlyOutput.getClientId(), "Exception occurred while disenrolling individual " + wcTasksMlyOutput.getClientId() + " : " + e.getMessage(), String.valueOf(parameterMap.get("jobId")).replace("-", ""), "BODY", 0, false);
			}
		}
	}
	
	/**
	 * Builds and saves a new referral for the individual. Its sequence and history sequence are 0,
	 * its transfer switch is 'Y', and its start date is WcUtil.getFirstDayOfMonth(). It is saved
	 * with code "RFD", and generateNDTANF078Trigger is then called with the same cargo. The
	 * Long.valueOf parses run before the try block, so a NumberFormatException passes straight up
	 * to the caller.
	 */
	private void saveDcWorcReferral(WcTasksMlyOutput wcDisenrollMlyOutput, WoRCBO worcBO, long progNumber) {		
		DcWorcReferralCargo newCargo = new DcWorcReferralCargo();
		newCargo.setIndvId(Long.valueOf(wcDisenrollMlyOutput.getClientId()));
		newCargo.setCaseNum(Long.valueOf(wcDisenrollMlyOutput.getCaseAppNum()));	
		newCargo.setReferredToCd(wcDisenrollMlyOutput.getReferredToCd());	
		newCargo.setAgencyCd(wcDisenrollMlyOutput.getAgencyCd());	
		newCargo.setWorcReferralSeqNum(0L);
		newCargo.setHistorySeq(0L);
		newCargo.setTransferSw('Y');			
		newCargo.setWorcStartDt(WcUtil.getFirstDayOfMonth());		
		// Save failures are logged here and passed on to the caller, so the trigger row is
		// not deleted after a failed save.
		try {
			newCargo.setProgNumber(progNumber);
			worcBO.saveReferral(newCargo,newCargo.getWorcStartDt(), "RFD");
			worcBO.generateNDTANF078Trigger(newCargo);
		} catch (ApplicationException e) {
			LOGGER.debug("Inside  catch block WcTaskMlyBoImpl :  saveDcWorcReferral() method",e);
			// Checked exceptions are wrapped in the unchecked IllegalStateException, so the method
			// declares none. writeRecordsForDisenrollment catches it through its Exception
			// handler.
			throw new IllegalStateException(e);
		} catch (FrameworkException e) {
			LOGGER.debug("Inside  catch block WcTaskMlyBoImpl :  saveDcWorcReferral() method",e);
			throw new IllegalStateException(e);
		}
		
	}
	
	/**
	 * Returns one client id string per row of "getIndvIdListForGoodCause", or an empty list when
	 * the select returns null or no rows.
	 */
	@Override
	public List<String> getIndvIdListForGoodCause(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException,
			ApplicationException {		
		List<String> indvIdList = new ArrayList<String>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params ={ parameterMap };			
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection  .select("getIndvIdListForGoodCause", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
				indvIdList.add(String.valueOf(tmTaskStatusCargos[i].getClientId()));							
			}
		}		
		return indvIdList;
	}
	
	/**
	 * Builds one input per row of "getIndvdetailsForGoodCause". The good cause end date is the
	 * row's due date as text. The name comes from a separate WoRCBO.getIndividualName call for
	 * each row, so n rows cost n extra lookups.
	 */
	@Override
	public List<WcTasksMlyInput> createInputListOfGoodCause(
			Map<String, Object> parameterMap) throws FrameworkException,
			ApplicationException {
		
		List<WcTasksMlyInput> wcTasksMlyInputList = new ArrayList<WcTasksMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		WoRCBO worcBO = new WoRCBO();
		Object[] params ={ parameterMap };
		WcTasksMlyInput wcTasksMlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
							.select("getIndvdetailsForGoodCause", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
			wcTasksMlyInput=new WcTasksMlyInput();
			wcTasksMlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setTaskId((String)parameterMap.get("TaskId"));
			wcTasksMlyInput.setGoodCauseEndDt(String.valueOf(tmTaskStatusCargos[i].getDueDt()));
			wcTasksMlyInput.setIndvName(worcBO.getIndividualName(tmTaskStatusCargos[i].getClientId()));
			// Unlike the sixth-month and 309 builders, this converts the case number with
			// String.valueOf.
			wcTasksMlyInput.setCaseAppNum(String.valueOf(tmTaskStatusCargos[i].getCaseAppNumber()));
			wcTasksMlyInputList.add(wcTasksMlyInput);		
			}											
		}else {
			LOGGER.debug("Inside WCTasksMlyBOImpl :  createInputListOfGoodCause() method : No Record found "
					+ parameterMap.get("TaskId"));
		}
		return wcTasksMlyInputList;
	}
	
	/**
	 * Returns one client id string per row of "getIndvIdListForGoodCauseEnded", or an empty list
	 * when the select returns null or no rows.
	 */
	@Override
	public List<String> getIndvIdListForGoodCauseEnded(Map<String, Object> parameterMap)
			throws GenericBatchException, FrameworkException,
			ApplicationException {		
		List<String> indvIdList = new ArrayList<String>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		Object[] params ={ parameterMap };			
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection  .select("getIndvIdListForGoodCauseEnded", params);		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
				indvIdList.add(String.valueOf(tmTaskStatusCargos[i].getClientId()));							
			}
		}		
		return indvIdList;
	}
	
	/**
	 * Same row-to-input mapping as createInputListOfGoodCause, including the per-row name lookup
	 * and the due date stored as the end date, but run against "getIndvdetailsForGoodCauseEnded".
	 */
	@Override
	public List<WcTasksMlyInput> createInputListOfGoodCauseEnded(
		Map<String, Object> parameterMap) throws FrameworkException,
		ApplicationException {
		
		List<WcTasksMlyInput> wcTasksMlyInputList = new ArrayList<WcTasksMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		WoRCBO worcBO = new WoRCBO();
		Object[] params ={ parameterMap };
		WcTasksMlyInput wcTasksMlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
							.select("getIndvdetailsForGoodCauseEnded", params);
		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
			wcTasksMlyInput=new WcTasksMlyInput();
			wcTasksMlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setTaskId((String)parameterMap.get("TaskId"));
			wcTasksMlyInput.setGoodCauseEndDt(String.valueOf(tmTaskStatusCargos[i].getDueDt()));
			wcTasksMlyInput.setIndvName(worcBO.getIndividualName(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setCaseAppNum(String.valueOf(tmTaskStatusCargos[i].getCaseAppNumber()));
			wcTasksMlyInputList.add(wcTasksMlyInput);		
			}											
		}else {
			LOGGER.debug("Inside WCTasksMlyBOImpl :  createInputListOfGoodCauseEnded() method : No Record found "
					+ parameterMap.get("TaskId"));
		}
		return wcTasksMlyInputList;
	}
	
	/**
	 * Same mapping again, over the rows of "getIndvDetailsForBESTRefExp". The row's due date is
	 * stored in the good-cause end date field, but processRecordsForIndividual copies it to the
	 * output only for cleaned task ids "365" and "366".
	 */
	@Override
	public List<WcTasksMlyInput> createInputListOfBESTRefExp(
		Map<String, Object> parameterMap) throws GenericBatchException,
		FrameworkException, ApplicationException {
		
		List<WcTasksMlyInput> wcTasksMlyInputList = new ArrayList<WcTasksMlyInput>();
		TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
		WoRCBO worcBO = new WoRCBO();
		Object[] params ={ parameterMap };
		WcTasksMlyInput wcTasksMlyInput = null;
		TmTaskStatusCargo[] tmTaskStatusCargos = null;
		tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection
							.select("getIndvDetailsForBESTRefExp", params);
		
		if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
			for(int i=0;i<tmTaskStatusCargos.length;i++) {
			wcTasksMlyInput=new WcTasksMlyInput();
			wcTasksMlyInput.setClientId(String.valueOf(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setTaskId((String)parameterMap.get("TaskId"));
			wcTasksMlyInput.setGoodCauseEndDt(String.valueOf(tmTaskStatusCargos[i].getDueDt()));
			wcTasksMlyInput.setIndvName(worcBO.getIndividualName(tmTaskStatusCargos[i].getClientId()));
			wcTasksMlyInput.setCaseAppNum(String.valueOf(tmTaskStatusCargos[i].getCaseAppNumber()));
			wcTasksMlyInputList.add(wcTasksMlyInput);		
			}											
		}else {
			LOGGER.debug("Inside WCTasksMlyBOImpl :  createInputListOfBESTRefExp() method : No Record found "
					+ parameterMap.get("TaskId"));
		}
		return wcTasksMlyInputList;
	}
	
	/**
	 * Returns one client id string per row of "getIndvListForBESTRefExp", or an empty list when
	 * the select returns null or no rows.
	 */
	@Override
	public List<String> getIndvIdListForBESTReferralExp(
		Map<String, Object> parameterMap) throws GenericBatchException,
		FrameworkException, ApplicationException {		
			List<String> indvIdList = new ArrayList<String>();
			TmTaskStatusCollection tmTaskStatusCollection = new TmTaskStatusCollection();
			Object[] params ={ parameterMap };			
			TmTaskStatusCargo[] tmTaskStatusCargos = null;
			tmTaskStatusCargos = (TmTaskStatusCargo[]) tmTaskStatusCollection  .select("getIndvListForBESTRefExp", params);		
			if (null != tmTaskStatusCargos  && tmTaskStatusCargos.length>0) {
				for(int i=0;i<tmTaskStatusCargos.length;i++) {
					indvIdList.add(String.valueOf(tmTaskStatusCargos[i].getClientId()));							
				}
			}		
			return indvIdList;
	}
}
