/*
 * Raises task "186" for a correspondence's case when no open one exists. It first finds the head
 * of household, or falls back to the correspondence's own individual, and reads the recipient name
 * for that person. The name and id go into the task placeholders. The due date is 30 days ahead,
 * adjusted to a working day. checkTaskExists is consulted before TmTaskManager.createTasks is
 * called. Lookup and creation errors are logged through CoDebugger rather than thrown.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoTaskCreationUtil {
	/**
	 * Returns nothing; its only effect is the task it may create.
	 */
	public void  getTaskDetails(COCorrespondence correspondence){
		CoDebugger.debugInformation("Inside create task method");
		Timestamp today = CoDateFactory.getTimestamp();
		Timestamp tomorrow = ALSOPUtil.addDays(today, 1);
    	Map<String, String> recipientDetails = null;
    	long indvId = 0;
    	long indvidtemp = 0;
 		List<Long> taskList = new ArrayList<Long>();
 		List placeHolderVal = new ArrayList();
 		FwDate fDate  = null;
 		try{
    		
    	      // indvId starts at 0, and an exception here leaves it at 0, which sends the code to
    	      // the fallback below.
    	      indvId = CONoticeUtility.getHOH(
    	    		  correspondence, today, tomorrow,  indvId);
    	      CoDebugger.debugInformation("Head of household Id :"+indvId);
    	}
    	catch(Exception e){
    		CoDebugger.debugException("Exception while getting HOH", e);
    	}
    	
    	// Both -1 and 0 mean no head of household was found, so the correspondence's own
    	// individual id is used instead. The case/app number must be numeric, because
    	// Long.parseLong throws otherwise and that is not caught here.
    	if(indvId != -1 && indvId !=0){
    		recipientDetails = CONoticeUtility.getRecipientDetail(Long.parseLong(correspondence.getCaseAppNumber()), String.valueOf(correspondence.getCoReqSeq()), String.valueOf(correspondence.getCoRptSeq()), indvId);
    	}
    	else{
    		indvidtemp = correspondence.getIndvId();
    		recipientDetails = CONoticeUtility.getRecipientDetail(Long.parseLong(correspondence.getCaseAppNumber()), String.valueOf(correspondence.getCoReqSeq()), String.valueOf(correspondence.getCoRptSeq()), indvidtemp);
    	}
    	// Placeholder order is the recipient name, added only when present, then the individual
    	// id. Without a name, the id is the only entry.
    	if(null!=recipientDetails.get("Recipient Name")){
    		placeHolderVal.add(recipientDetails.get("Recipient Name"));
    	}
    	if(indvId != -1 && indvId !=0){
    	placeHolderVal.add(indvId);
    	}
    	else{
    		placeHolderVal.add(correspondence.getIndvId());
    	}
    	Map taskParams = new HashMap();
    	taskParams.put("TaskId", "186");
    	taskParams.put("EffBeginDate", getActualDateForTask());
    	taskParams.put("CaseAppNumber", correspondence.getCaseAppNumber());
    	taskParams.put("PlaceHolders", placeHolderVal);
    	fDate =  new FwDate();
    	Timestamp currenttimestamp = fDate.getTimestamp();
    	TmITasks taskManager = TmTaskManager.getInstance();
    	TmTaskStatusCargo[] tmcargoarray =null;
    	// Looks up open task "186" for this case using the current timestamp; a null or empty
    	// result means none is open.
    	tmcargoarray=checkTaskExists(currenttimestamp, correspondence.getCaseAppNumber(),"186");
    	CoDebugger.debugInformation("Getting cargo details in get task detail"+(tmcargoarray == null ? 0 : tmcargoarray.length));
    	// Only create the task when no open one already exists for this case
    	if(tmcargoarray ==null || tmcargoarray.length ==0){
    	try {
    		taskList = taskManager.createTasks(taskParams);
    		
    		CoDebugger.debugInformation("Task Created"+taskList.size());
    		// get(0) throws on an empty list; the catch below logs that and moves on.
    		CoDebugger.debugInformation("Task List Details"+taskList.get(0));
    		
    	} catch (Exception e) {
    		CoDebugger.debugException("Exeception thrown while creating Task", e);
    	}
    }
    	
	}
// A function has been created to fetch the previous business day to the due date
	
	public static Timestamp getActualDateForTask(){
		CoDebugger.debugInformation("Inside get Actual date for task method");
		ALSOPUtil dateUtil = null;
		FwDate fwDate = null;
		String date = null;
		Timestamp addingdays = null;
		java.sql.Timestamp previousworkingday = null;
		// The result is 30 days from now, passed to adjustToWorkingDay with -1. Any exception is
		// logged and null is returned.
		int numberOfdaysaddded =30;
		try{
			 dateUtil = new ALSOPUtil();
			 fwDate = new FwDate();
			 java.sql.Timestamp timestamp = fwDate.getTimestamp();
			 CoDebugger.debugInformation("Current Date for task --- "+timestamp);
	 		 addingdays = ALSOPUtil.addDays(timestamp,numberOfdaysaddded);
	 		 CoDebugger.debugInformation("Added Days to Current Date  --- "+addingdays);
	 		 previousworkingday = ALSOPUtil.adjustToWorkingDay(addingdays, -1);
	 		 CoDebugger.debugInformation("working day --- "+previousworkingday);      
	 }catch(Exception e){
		 CoDebugger.debugException("Exception while getting Previous business day", e);
	 }
	 return previousworkingday;
	}

	
	/**
	 * Builds a criteria cargo from the case/app number, task id and create date. Returns null when
	 * checkOpenTasks throws, including when it returns null and the length call fails, and callers
	 * treat null as no open task.
	 */
	public static TmTaskStatusCargo[] checkTaskExists(Timestamp CreateDate,String Caseappnumber,String TaskId){
		CoDebugger.debugInformation("Inside get Check task Exists method");
		TmTaskStatusCargo[] tmTaskStatusCargoArray = null;
		TmTaskStatusCargo tmTaskStatusCargo = new TmTaskStatusCargo();
		tmTaskStatusCargo.setCaseAppNumber(Caseappnumber);
		tmTaskStatusCargo.setTaskId(TaskId);
		tmTaskStatusCargo.setCreateDt(CreateDate);
		TmITasks taskManager = TmTaskManager.getInstance();
		try{
			tmTaskStatusCargoArray=taskManager.checkOpenTasks(tmTaskStatusCargo);
			CoDebugger.debugInformation("TaskCargoLength --- "+tmTaskStatusCargoArray.length);
		}catch (Exception e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return tmTaskStatusCargoArray;
		
		
	}
	
	

}
