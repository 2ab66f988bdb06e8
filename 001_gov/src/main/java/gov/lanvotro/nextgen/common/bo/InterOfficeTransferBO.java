/*
 * Moves a case, or an application and its case, from one office to another.
 * processInterOfficeTransfer and processInterOfficeAppTransfer read a request map and validate the
 * case or application. They hand the reassignment to ApplicationAssignmentManager or
 * CaseTransferManager and, on success, return the new assignments, and processInterOfficeTransfer
 * also sends the case summary correspondence and a DMC40 interface trigger. processCaseTransfer
 * and transferCase rewrite the assignment rows themselves, cloning each current MoEmployeeCases
 * row into a copy that ends it and a copy that opens the new assignment, then change the case's
 * office. The optional conn field is shared only by those two methods; every other method builds
 * its collections with no-argument constructors, and the remaining public helpers (alert
 * filtering, supervisor check, tasks 360 and 324, name and program lookups) back these flows or
 * serve callers directly.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildReferralSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The log(level, message) calls used throughout come from AbstractBO; this class calls levels 7
 * and 4.
 */
public class InterOfficeTransferBO extends AbstractBO {

    /**
     * Connection shared with the collections and BOs, if supplied.
     */
    private Connection conn = null;    
      
    /**
     * Leaves conn null, so processCaseTransfer and transferCase build EmployeeBO and their
     * collections without a shared connection.
     */
    public InterOfficeTransferBO() {
    	
    }

    /**
     * Constructor using a supplied connection.
     *
     * @param pConn Connection object
     */
    public InterOfficeTransferBO(Connection pConn) {
        // The stored connection is handed to EmployeeBO, MoEmployeeCasesCollection and
        // DcCasesCollection in processCaseTransfer and transferCase, so their reads and writes run
        // on the caller's connection.
        conn = pConn;
    }

	/**
	 * Method to process case transfer to another office
	 * 
	 * @param vMoEmployeeEmpCasesCargo VMoEmployeeEmpCasesCargo
	 * @param longToWorker long
	 * @param offNum long
	 * @param updateUserId String
	 * @param processId String
	 * @return boolean
	 * @throws Exception
	 */
    public boolean processCaseTransfer(VMoEmployeeEmpCasesCargo vMoEmployeeEmpCasesCargo, long longToWorker, long offNum, String updateUserId, String processId)
    throws Exception
    {
		// The result starts true and each later stage (case office, alerts, child referral
		// triggers, tasks) runs only while it is still true. Every inner catch logs, sets false
		// and rethrows to the outer catch, which swallows the exception, so callers see false
		// rather than an exception.
		MoEmployeeCasesCargo moCargo = null;
		MoEmployeeCasesCollection moColl = null;
		MoEmployeeCasesCollection updateColl = null;
		MoEmployeeCasesCargo[] moResultCargo = null;
		MoEmployeeCasesCargo moInsertCargo = null;
		MoEmployeeCasesCargo moUpdateCargo = null;
		Timestamp now = null;
		Timestamp yesterday = null;
		DcCasesCollection dcCaseColl = null;
		DcCasesCargo dcCase = null;
		EmployeeBO employeeBO = null;
		boolean resultOfTransfer=true;
		long caseNum=0;
		// The same TaskBO answers the case-managed check up front and moves the tasks as the last
		// step.
		TaskBO taskBO = new TaskBO();
		try{
			caseNum = vMoEmployeeEmpCasesCargo.getCaseNum();
			// Decided once per call from the destination office. It picks the employee id written
			// on every inserted assignment row.
			boolean isCaseManagedOffice = 	taskBO.isOfficeCaseManaged(offNum);  
			
	    	if(conn == null){
	    		employeeBO = new EmployeeBO();
	    	}else{
	    		employeeBO = new EmployeeBO(conn);
	    	}
	    	
			try{
				// The case is read before any assignment change. Its office number fills
				// assignment rows stored with office 0 and is compared with offNum before the case
				// row is rewritten. If this fails, dcCase stays null and the whole transfer
				// returns false.
				dcCase = employeeBO.fetchDcCaseCargo(caseNum);
				moCargo = new MoEmployeeCasesCargo();
				moCargo.setCaseNum(caseNum);
				if(conn == null){
					moColl = new MoEmployeeCasesCollection();
					updateColl = new MoEmployeeCasesCollection();
					dcCaseColl = new DcCasesCollection();
				}else{
					moColl = new MoEmployeeCasesCollection(conn);
					updateColl = new MoEmployeeCasesCollection(conn);
					dcCaseColl = new DcCasesCollection(conn);
				}
				moColl.setCargo(moCargo);
				// These are the case's existing assignment rows. With none, no assignment rows are
				// written, but the office, alert, referral and task steps still run.
				moResultCargo = (MoEmployeeCasesCargo[])moColl.select("findByCaseNo");
				if(null != moResultCargo && moResultCargo.length>0){
					// Both start from FwCalendar's current date. yesterday is recomputed for each
					// row before use, and now may be replaced by the same-day branch below.
					now = FwCalendar.getInstance().getDate().getTimestamp();
					yesterday = FwCalendar.getInstance().getDate().getTimestamp();
					for(int i = 0; i < moResultCargo.length; i++){
						moInsertCargo = (MoEmployeeCasesCargo)moResultCargo[i].clone();
		    			moUpdateCargo = (MoEmployeeCasesCargo)moResultCargo[i].clone();
		    			
		    			// Decides the end time of the old row. If the old row began on the same
		    			// calendar day as now, ending it yesterday would place its end before its
		    			// begin. In that case the old row ends, and the new one begins, at now's
		    			// date with the current clock time. Example: a row begun this morning,
		    			// processed at 14:30, ends at 14:30, and the new row begins at 14:30. A
		    			// row begun three days ago ends one day before now, and its replacement
		    			// begins at now.
		    			Calendar recalTime = Calendar.getInstance();
		    			recalTime.setTime(moUpdateCargo.getAssignBeginDt());
		    			Calendar cal = Calendar.getInstance();
		    			cal.setTime(now);
						if(recalTime.get(Calendar.DATE)==cal.get(Calendar.DATE)
								   && recalTime.get(Calendar.MONTH)==cal.get(Calendar.MONTH) && recalTime.get(Calendar.YEAR)==cal.get(Calendar.YEAR)){
							// Set the current time on the yesterday timestamp
							Timestamp curr = new Timestamp(System.currentTimeMillis());
							Calendar c1 = Calendar.getInstance();
							c1.setTime(curr);
							
							// cal still carries now's date, so only the time-of-day fields are
							// copied from the system clock.
							cal.set(Calendar.HOUR, c1.get(Calendar.HOUR));
							cal.set(Calendar.MINUTE, c1.get(Calendar.MINUTE));
							cal.set(Calendar.SECOND, c1.get(Calendar.SECOND));
							cal.set(Calendar.MILLISECOND, c1.get(Calendar.MILLISECOND));
							yesterday = new Timestamp(cal.getTime().getTime());
							// From here on now and yesterday are the same Timestamp object; later
							// iterations assign a new Timestamp to yesterday rather than changing it.
							now = yesterday;
						}else{
							// cal holds now, so this gives the same time of day one day earlier.
							cal.add(Calendar.DATE, -1);
							yesterday = new Timestamp(cal.getTime().getTime());
						}
						
		    			// The insert copy is a clone of the existing row with its history sequence
		    			// reset. The update copy keeps every cloned field, including the original
		    			// sequence.
		    			moInsertCargo.setHistorySeq(0);
		    			// Offices that are not case managed get the task based worker
		    			if(isCaseManagedOffice)
		    			{
		    				moInsertCargo.setEmpId(longToWorker);
		    			}
		    			else
		    			{
		    				// Non-case-managed offices get the employee id from the Application
		    				// property TASK_BASED_WORKER. A missing or non-numeric value makes
		    				// Long.parseLong throw NumberFormatException, which the outer catch
		    				// turns into a false result.
		    				String empId = FwPropertyLoader.getPropertyOf("Application","TASK_BASED_WORKER");
		    				moInsertCargo.setEmpId(Long.parseLong(empId));
		    			}
		    			
		    			// The new row starts at now, in the destination office, and carries the
		    			// caller's user and process ids. The EDG number is copied from the source
		    			// row.
		    			moInsertCargo.setCreateDt(now);
		    			moInsertCargo.setAssignBeginDt(now);
		    			moInsertCargo.setCreateUserId(updateUserId);
		    			moInsertCargo.setProcessId(processId);
		    			moInsertCargo.setEdgNum(moResultCargo[i].getEdgNum());
		    			moInsertCargo.setOfficeNum(offNum);
		    			moUpdateCargo.setAssignEndDt(yesterday);
		    			moUpdateCargo.setUpdateUserId(updateUserId);
		    			moUpdateCargo.setUpdateDt(now);   
		    			moUpdateCargo.setEdgNum(moResultCargo[i].getEdgNum());
		    			// An old row stored with office 0 is closed under the case's office as
		    			// read before this transfer. The case row itself is updated only after
		    			// this loop.
		    			if (moUpdateCargo.getOfficeNum() == 0L)
		    			{
		    				moUpdateCargo.setOfficeNum(dcCase.getOfficeNum());
		    			}
		    			// For each source row the new copy is added before the closing copy, and
		    			// both go to the database in one update call on updateColl.
		    			updateColl.add(moInsertCargo);
		    			updateColl.add(moUpdateCargo);    			
		    		}
					 // Skips the database call when the case had no assignment rows.
					 if(updateColl.size() > 0){
						updateColl.update(updateColl);
					 }
		    	}
			}
    		catch(Exception e){
    			// Rethrown so the outer catch logs the failing case, employee and office and
    			// returns false.
    			log(4,"Exception occured in InterOfficeTransferBO.transferCase while updating employee information: "+e);
    			resultOfTransfer=false;
    			throw e;
    		} 
    		try{
	    		// The case row is written only when its office really changes. A transfer within
	    		// the same office still replaces the assignment rows above.
	    		if(dcCase.getOfficeNum() != offNum && resultOfTransfer){
	    			dcCase.setOfficeNum(offNum);
	    			dcCase.setCreateUserId(updateUserId);
	    			dcCaseColl.setCargo(dcCase);
	    			dcCaseColl.update(dcCaseColl);
	    		}
    		}
    		catch(Exception e){
    			log(4,"Exception occured in InterOfficeTransferBO.transferCase while updating Office in Case: "+e);
    			resultOfTransfer=false;
    			throw e;
    		}
    		try{
    			if(resultOfTransfer){
    				MyAlertsBo myAlert = new MyAlertsBo();
    				// Alerts move to longToWorker even when the assignment rows went to the
    				// task-based worker. A false return from MyAlertsBo stops the remaining
    				// stages.
    				resultOfTransfer=myAlert.transferAlerts(caseNum, longToWorker, updateUserId);    				
    			}
    		}
    		catch(Exception e){
    			log(4,"Exception occured in InterOfficeTransferBO.transferCase while transferring alerts: "+e);
    			resultOfTransfer=false;
    			throw e;
    		}
    		try{
    			if(resultOfTransfer){
    				// now is the begin time given to the new assignment rows (the recalculated one
    				// if a same-day row set it), so the child referral triggers carry the same
    				// begin time.
    				resultOfTransfer= checkChildReferralsForCase(caseNum,now);
    			}
    		}
    		catch(Exception e){
    			log(4,"Exception occured in InterOfficeTransferBO.transferCase while inserting trigger for Child Transfer: "+e);
    			resultOfTransfer=false;
    			throw e;
    		}
    		try{
    			if(resultOfTransfer){
    				// Runs last. Its boolean becomes the method's result when every earlier stage
    				// returned true.
    				resultOfTransfer= taskBO.transferTasks(caseNum, offNum, longToWorker);
    			}
    		}
    		catch(Exception e){
    			log(4,"Exception occured in InterOfficeTransferBO.transferCase while transferring tasks: "+e);
    			resultOfTransfer=false;
    			throw e;
    		}
    		
        }catch(Exception e){
        	// Catches the exceptions rethrown by the inner blocks and any other failure, so this
        	// method reports problems only through its false return and the logs.
        	Debug.println(e);	
        	log(4,"Exception occured in InterOfficeTransferBO.transferCase method: "+e);
        	log(4,"Transfer failed for caseNum,long empId, long offNum::"+caseNum+","+longToWorker+","+offNum);
        	resultOfTransfer=false;
        }
		return resultOfTransfer;
		
	}
    
    
    /**
	 * Validates the case and transfers it, or its pending intake application,
	 * to the requested office.
	 * 
	 * @param aMap Map object
	 * @return Map object
	 */

	public Map processInterOfficeTransfer(Map aMap) throws Exception {
		// Reads caseNum (Long), officeNum (Long), logInOffice (String), user and parentPageId from
		// aMap. It returns a map holding the new assignment rows, the household individuals and a
		// pendingIntakeCase flag. Each rule that blocks the transfer throws
		// GenericValidationException carrying one message code in messageList.
		log(7,"In InterOfficeTransfer BO ");
		boolean isCasePending = false;
		boolean transferAlertSw = false;
		long caseNum=0;
		long logOfficeNum=0;
		int recOfficeNum=0;
		AlEmployeeAlertCargo alCargo = null;
		AlEmployeeAlertCargo[] alCargos = null;
		AlEmployeeAlertCollection alCol = null;
		ShAppointmentsCargo shApptCargo = null;
		ShAppointmentsCargo[] shApptCargos = null;
		ShAppointmentsCollection shApptsCol = null;
		MoEmployeeCasesCargo[] casesCargos = null;
		HashMap resultMap = new HashMap();
		ArrayList messageList = new ArrayList();
		ArrayList placeList = new ArrayList();
		String appNum = null;
        String caseMode=null;
        String caseStatus=null;
        boolean pendingIntakeCase =false;

		Object[] alParams = new Object[1];
		Object[] shApptsParams = new Object[1];

        Long caseNumber = (Long) aMap.get("caseNum");
        if(caseNumber != null) {
			caseNum = caseNumber.longValue();
			log(7,"InterOfficeTransfer BO Case Number "+caseNum);
		}
		else {
			log(7,"InterOfficeTransfer BO Case Number is null ");
		}
		Long officeNum = (Long) aMap.get("officeNum");
        if(officeNum != null) {
			// The destination office is narrowed to int with intValue. Later it is boxed back to
			// Long for the manager maps.
			recOfficeNum = officeNum.intValue();
			log(7,"InterOfficeTransfer BO Office Number "+recOfficeNum);
		}
		else {
			log(7,"InterOfficeTransfer BO Office Number is null ");
		}
		String loggedofficeNum = (String) aMap.get("logInOffice");
        if(loggedofficeNum != null) {
			// Long.valueOf throws NumberFormatException for a non-numeric logged-in office. The
			// catch at the end of the method rethrows it unchanged.
			logOfficeNum = Long.valueOf(loggedofficeNum).longValue();
			log(7,"InterOfficeTransfer BO Logged Office Number "+logOfficeNum);
		}
		else {
			log(7,"InterOfficeTransfer BO Logged Office Number is null ");
		}
		String user = (String) aMap.get("user");
		log(7,"Logged In User "+user);
        Map assignMap = null;
		try {
					DcCasesCollection dcCasesCol1 = new DcCasesCollection();
					Object[] dcCasesParams1 = {caseNumber};					
					DcCasesCargo dcCase=new DcCasesCargo();
					dcCase.setCaseNum(caseNumber.longValue());					
					dcCasesCol1.setCargo(dcCase);
					// The lookup is driven by the cargo set on the collection. An empty result
					// stops the transfer with code 3002.
					DcCasesCargo[] dcCargos1 = (DcCasesCargo[]) dcCasesCol1.select("findByCaseNum");
					
					if(dcCargos1.length == 0){
						messageList.add("3002");
						throw new GenericValidationException(messageList, placeList);
					}
					// The first case row's mode and status choose the intake path below and decide
					// whether correspondence is sent.
					caseMode = dcCargos1[0].getCaseModeCd();
					caseStatus = dcCargos1[0].getCaseStatusCd();
					// Verify the case belongs to the logged in office
					DcCasesCollection dcCasesCol = new DcCasesCollection();
					Object[] dcCasesParams = {caseNumber, Long.valueOf(loggedofficeNum)};
					// The case must also be found under the logged-in office. Otherwise the
					// transfer stops with code 36041.
					DcCasesCargo[] dcCargos = (DcCasesCargo[]) dcCasesCol.select("findByCaseOfficeNum", dcCasesParams);

					if(dcCargos.length == 0) {
						messageList.add("36041");
						throw new GenericValidationException(messageList, placeList);
					}

					shApptCargo = new ShAppointmentsCargo();
					shApptCargo.setCaseNum(caseNum);
					// Any appointment for the case with status SC blocks the transfer with code
					// 36036.
					shApptCargo.setApptStatusCd("SC");

					shApptsParams[0] = shApptCargo;

					shApptsCol = new ShAppointmentsCollection();
					shApptCargos = (ShAppointmentsCargo[]) shApptsCol.select("findByCaseNumber",shApptsParams);

					log(7,"ShAppointmentsCargo length "+shApptCargos.length);
					if(shApptCargos.length > 0) {
						isCasePending = true;
						log(7,"There are Pending Appointments for Case# "+caseNum);
						messageList.add("36036");
						throw new GenericValidationException(messageList, placeList);
					}
					alCargo = new AlEmployeeAlertCargo();
					alCargo.setCaseNum(caseNum);
					alParams[0] = alCargo;

					 alCol = new AlEmployeeAlertCollection();
					// isAlertsExists disregards the alert ids returned by getIgnoredAlerts. Any
					// other alert lets only a supervisor continue, otherwise code 36100. For a
					// supervisor, transferAlertSw becomes true and is passed to whichever manager
					// performs the reassignment.
					alCargos = (AlEmployeeAlertCargo[]) alCol.select("findByCaseNum",alParams);
					log(7,"AlEmployeeAlertCargo length "+alCargos.length);
					boolean supervisorRole = false;
					if(isAlertsExists(alCargos)) {
						transferAlertSw = true;
						log(7,"There are Pending alerts for Case# "+caseNum);
						supervisorRole = isUserSupervisor(user);
						
						  if(!supervisorRole)
						  {
				   
						  log(7,"There are Pending Alerts for Case# "+caseNum+ " and User is not Logged in user is not Supervisor");
						  messageList.add("36100");
						  throw new GenericValidationException(messageList,placeList);
						  }


					}

					// Reassignment runs only for a nonzero case number. GenericValidationException
					// from the managers is remapped by the catch below, and other exceptions go to
					// the outer catch.
					if(!isCasePending && caseNum !=0) {
						log(7,"There are No Pending  Appointments for Case# "+caseNum);
						try{
							if(caseMode!=null && caseMode.equals("IN") && caseStatus!=null && caseStatus.equals("PE")){
								// pending intake case: transfer its application
								pendingIntakeCase = true;
								ArApplicationForAidCollection arAppAidCol = new ArApplicationForAidCollection();
								ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
								arAppAidCargo.setCaseNum(caseNum);
								arAppAidCol.setCargo(arAppAidCargo);
								// With no application-for-aid row, the case falls back to the case
								// transfer path below.
								ArApplicationForAidCargo[] resultsAidCargo =(ArApplicationForAidCargo[])arAppAidCol.select("findByCaseNum");
								if(resultsAidCargo.length==0){
									log(7,"Interoffice transfer: No application for Aid For the Case #"+caseNum +"Using case transfer logic");
									pendingIntakeCase = false;
								}
								if(pendingIntakeCase){
									// The first application row supplies the application number
									// used for the assignment and, later, the head-of-household
									// lookup.
									appNum = resultsAidCargo[0].getAppNum();
									String parentPageId = (String) aMap.get("parentPageId");
						            ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
						            ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
						            arAppProgCargo.setAppNum(appNum);
						            arAppProgColl.setCargo(arAppProgCargo);
					            	ArAppProgramCargo[] resultsProgCargo =(ArAppProgramCargo[])arAppProgColl.select("findByAppNum");
									ApplicationAssignmentManager appAssignManager = new ApplicationAssignmentManager();
					            	HashMap appTrnsfrMap = new HashMap();
					            	// The manager receives the alert switch as the string "true"
					            	// or "false", with the case number and destination office as
					            	// Longs.
					            	appTrnsfrMap.put("pendingAlerts", String.valueOf(transferAlertSw));
					            	appTrnsfrMap.put("caseNum", new Long(caseNum));
					            	appTrnsfrMap.put("trnsferOffNum", new Long(recOfficeNum));
									assignMap = appAssignManager.doProcess(recOfficeNum, user ,
											appNum, parentPageId, arAppProgColl, appTrnsfrMap);
									
								}
							}
						// Covers cases that are not pending intake and intake cases without an
						// application row.
						if(!pendingIntakeCase){
							String parentPageId = (String) aMap.get("parentPageId");
							CaseTransferManager caseTransferManager = new CaseTransferManager();
							HashMap destPoolMap = new HashMap();
							// The destination is given to CaseTransferManager as a pool map keyed
							// officeNumber.
							destPoolMap.put("officeNumber", new Long(recOfficeNum));
							assignMap = caseTransferManager.doProcess(caseNum, destPoolMap, user, parentPageId, transferAlertSw);
						}
					
					}catch (GenericValidationException ve) {
						// Only the last code in the manager's exception is checked. If it is 21677
						// it is passed on; anything else, an empty list included, becomes 36035.
						// Example: codes [X, 21677] give 21677; [21677, X] give 36035.
						String messageCd = "";
						List exceptionCodeList = ve.getExceptionCode();
						int excSize = exceptionCodeList.size();
						for (int i = 0; i < excSize; i++) {
							messageCd = (String) exceptionCodeList.get(i);
						}
						if (messageCd.equals("21677")) {
							messageList.add("21677");						
						} else {
							messageList.add("36035");							
						}
																							
					  log(7,"Exception in tiersEmpCaseAssignment for Case# "+caseNum,ve);
					  throw new GenericValidationException(messageList,placeList);
				  }
					// A null map skips result building and goes straight to the reason checks with
					// an empty reason.
					if(assignMap != null) {
						String statusCode = (String)assignMap.get("statusCode");

						// Status 00000 means the assignment succeeded; 36206 is rethrown as that
						// message code. Other status codes build no result and fall through to the
						// reason checks.
						if(statusCode.equalsIgnoreCase("00000")) {
							MoEmployeeCasesCollection moEmployeeCasesCollection =(MoEmployeeCasesCollection) assignMap.get("MoEmployeeCasesColl");
				    		int moCollLen = 0;
				    		if(moEmployeeCasesCollection != null) {
				                moCollLen = moEmployeeCasesCollection.size();
				                // The manager's result collection is copied into an array, which
				                // is stored in the result map and passed to correspondence.
				                casesCargos = new MoEmployeeCasesCargo[moCollLen];
				                for(int k = 0; k < moCollLen; k++){
				                	casesCargos[k] = moEmployeeCasesCollection.getResults(k);
				                }
				    		}

				                // No new assignment rows means no individuals lookup, no
				                // correspondence and no interface trigger, and the result map
				                // stays empty.
				                if(casesCargos != null && casesCargos.length > 0){

				                	// Case Assigned Successfully so triggered the correspondence
				                    if(pendingIntakeCase){
				                    	VArApplicationIndvCollection vArAppIndvCol = new VArApplicationIndvCollection();
				                        VArApplicationIndvCargo vArAppIndvCargo = new VArApplicationIndvCargo();

				                        vArAppIndvCargo.setT1AppNum(appNum);
				                        // Only the head-of-household individual of the application
				                        // is selected.
				                        vArAppIndvCargo.setHeadOfHouseholdSw('Y');
				                        vArAppIndvCol.setCargo(vArAppIndvCargo);

				                        VArApplicationIndvCargo[] resultsCargo = (VArApplicationIndvCargo[]) vArAppIndvCol.select("findByHeadOfHousehold");

				                        log(7,"app/case individuals length; " + resultsCargo.length);
				                    	resultMap.put("MoEmployeeCasesCargos", casesCargos);
				                        resultMap.put("VArApplicationIndvCargos", resultsCargo);
				                        // The string flag tells the caller which individuals key
				                        // is present: VArApplicationIndvCargos for "true",
				                        // VDcCaseIndividualsCargos for "false".
				                        resultMap.put("pendingIntakeCase", "true");
				                    }
				                    else{
				                    	VDcCaseIndividualsCollection caseIndvCol = new VDcCaseIndividualsCollection();
				                        VDcCaseIndividualsCargo caseIndvCargo = new VDcCaseIndividualsCargo();

				                        caseIndvCargo.setT1CaseNum(caseNum);
				                        caseIndvCol.setCargo(caseIndvCargo);

				                        VDcCaseIndividualsCargo[] resultsCargo =(VDcCaseIndividualsCargo[]) caseIndvCol.select("findByCaseNum");

				                        log(7,"case individuals length; " + resultsCargo.length);

				                    	resultMap.put("MoEmployeeCasesCargos", casesCargos);
				                        resultMap.put("VDcCaseIndividualsCargos", resultsCargo);
				                        resultMap.put("pendingIntakeCase", "false");
				                    }
				                    // No correspondence for terminated or denied cases
				                    if(caseStatus != null && (!"TN".equalsIgnoreCase(caseStatus)&& !"DN".equalsIgnoreCase(caseStatus) ))
				                    { 
				                    	log(7,"InterOfficeTransferBO : Call Correspondence");
				                    	// Passes the logged-in office and the destination office,
				                    	// which become the correspondence office number and its
				                    	// misc parameter.
				                    	triggerCorrespondence(caseNum,casesCargos, logOfficeNum, recOfficeNum, user);
				                    	log(7,"In InterOfficeTransfer BO : successful call for Correspondence");
				                    }
				                    // Trigger the Interface DMC 40
				                    log(7,"In InterOfficeTransfer BO : Call for Interface Trigger ");
				                    // Unlike correspondence, the DMC40 trigger is written for
				                    // every successful assignment that returned rows, whatever the
				                    // case status.
				                    triggerInterfaceDMC40(caseNum, user);
				                  log(7,"In InterOfficeTransfer BO : success in Interface Trigger ");

				                }

						}
						else if(statusCode.equalsIgnoreCase("36206")){
							messageList.add("36206");
							log(7,"Exception in Case Assignment for Case # "+caseNum);
							throw new GenericValidationException(messageList,placeList);
						}

					}

					}
	                log(7, "Processed Inter Office Transfer");
                // The manager's reason text is checked by prefix even after a successful status.
                // Example: a reason starting "No eligible worker found for the case" throws code
                // 21679, and a reason matching none of the four prefixes lets the result map be
                // returned.
                String reason = "";
				if(assignMap != null && assignMap.get("reason") != null)
				{
					reason = assignMap.get("reason").toString();
				}
				if(reason.startsWith("Exception occurred during Case-Reassignment. Message:No employees in the office/unit or employee pool.")){
					messageList.add("21670");
					log(7,"No employees in the office/unit or employee pool "+caseNum);
					throw new GenericValidationException(messageList,placeList);
				}
				else if(reason.startsWith("No eligible worker found for the case")){
					messageList.add("21679");
					log(7,"No eligible worker found for the case "+caseNum);
					throw new GenericValidationException(messageList,placeList);
				}
				else if(reason.startsWith("Exception occurred during Case-Reassignment. Message:EdEligibilityCargo/EDGs length is zero.")){
					messageList.add("21678");
					log(7,"EdEligibilityCargo/EDGs length is zero for the case "+caseNum);
					throw new GenericValidationException(messageList,placeList);
				}
				else if(reason.startsWith("Exception occurred during Case-Reassignment. Message: No Employee Found for the Case ")){
					messageList.add("21680");
					log(7,"No Employee Found for the Case "+caseNum);
					throw new GenericValidationException(messageList,placeList);
				}
	        return resultMap;
		}
		catch(GenericValidationException ve){
			log(7,"Exception in tiersEmpCaseAssignment for Case# "+caseNum);
			throw ve;
		}
		catch (Exception e) {
			log(7,"Exception in processInterOfficeTransfer method");
			throw e;
		}
	}
    
    
    /**
     * This method will trigger the DMC40 interface
     * @param caseNum long
     * @param userId String
     * @throws Exception
     */
    private void triggerInterfaceDMC40(long caseNum, String userId) throws Exception{
    	// The trigger row is stamped with FwCalendar's current date, not the system clock.
    	INTriggerBO intTrigger = new INTriggerBO();
    	InTriggerTableCargo intCargo = new InTriggerTableCargo();
    	FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp timeStamp = date.getTimestamp();        
        try {
			intCargo.setCaseNum(caseNum);
			// The row names trigger DMC40 on interface DLDM with process flag N. createTrigger
			// stores it.
			intCargo.setTriggerCd("DMC40");
			intCargo.setInterfaceNameCd("DLDM");
			intCargo.setProcessFlag('N');
			intCargo.setCreateDt(timeStamp);
			intCargo.setCreateUserId(userId);
			intTrigger.createTrigger(intCargo);
		} catch (INTriggerException ie) {
			// The new INTriggerException carries the original exception only in its message text,
			// not as its cause. Other exceptions from createTrigger propagate unchanged.
			throw new INTriggerException("Interface Trigger Failed:"+ie);
		}
    }
    /**
	 * This method triggers the Case Summary correspondence on Successful Assignment
	 * @param caseNum long
	 * @param caseCargos MoEmployeeCasesCargo[]
	 * @param logOfficeNum long
	 * @param officeNum long
	 * @param user String
	 * @return boolean
	 * @throws Exception
	 */
	private boolean triggerCorrespondence(long caseNum,MoEmployeeCasesCargo[] caseCargos,long logOfficeNum, 
			long officeNum, String user) throws Exception{
		// Returns true without sending anything when caseCargos is null or empty. Any exception,
		// including the overload's, is wrapped as "CO Failed".
		boolean triggered = true;
		int caseLen = 0;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate corrDate = calendar.getDate();		
		try {
				MoEmployeeCasesCargo cargo = null;
				COCorrespondence co = new COCorrespondence();
		    	co.setIndvId(0);
				// The request is for document FXX184 with individual id 0 and case flag C.
				co.setDocId("FXX184");
				co.setRequestUserId(user);
				long empId = (long)0;
				if(caseCargos != null && caseCargos.length > 0){
					if(caseNum !=0){
						co.setCaseAppNumber(String.valueOf(caseNum));
					}
					co.setCaseAppFlag('C');
					caseLen = caseCargos.length;
					// Each nonzero employee id overwrites the previous one, so the last nonzero
					// one wins. Example: ids 0, 55, 0, 71 send 71; all zero leaves the employee
					// unset.
					for(int i = 0; i < caseLen; i++){
						cargo = caseCargos[i];
						empId = cargo.getEmpId();
						if(empId !=0){
							co.setEmpId(empId);
						}
					}
				
				// A zero office is left unset. The destination office travels as a string misc
				// parameter.
				if(logOfficeNum != 0){
					co.setOfficeNumber(logOfficeNum);
				}
				if(officeNum != 0){
					co.setMiscParameters(String.valueOf(officeNum));
				}
				triggered = triggerCorrespondence(co, corrDate);
				
				}
		} catch (Exception e) {
			throw new Exception("CO Failed", e);
		}
		return triggered;
	}
	
	/**
	 * This method triggers CO  
	 * @param co COCorrespondence
	 * @param corrDate FwDate
	 * @return boolean
	 * @throws Exception
	 */
	private boolean triggerCorrespondence(COCorrespondence co, FwDate corrDate) throws Exception{
		 // Sets the generate date and print mode B before obtaining the ICoOnline service from
		 // CoServiceFactory.
		 boolean triggered = true;
	    	try {
	            co.setGenerateDate(corrDate);
	            co.setPrintMode('B');
	            ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);

	            // A missing service throws. The catch below wraps that exception too, so the
	            // caller sees "Exception in triggerCorrespondence" around it.
	            if (cd == null) {
	            	throw new Exception("Could not load CO Interface");
	            } else {
	                // A zero return counts as success; any other value makes the method return
	                // false without throwing.
	                int initiated = cd.initiateCorrespondence(co);
	                if (initiated != 0) {
	                	triggered = false;
	                }
	            }

	        } catch (Exception e) {
	            throw new Exception("Exception in triggerCorrespondence ", e);
	        }
	        return triggered;
	}
	
	/*
	 * This method verifies the current logged in user is supervisor or not 
	 * and return true if user is supervisor
	 */ 
	private boolean isUserSupervisor(String userId) throws Exception
	{
		// Only the first employee row's job title is used. A missing or empty title gives false
		// without a reference-table lookup.
		log(7,"Find Job Job Title Cd for userId: "+userId);
		MoEmployeesCollection moEmployeesCol = new MoEmployeesCollection();
		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        String empJobTitleCd = null;
        boolean isSupervisor = false;
        moEmployeesCargo.setUserId(userId); 
        moEmployeesCol.setCargo(moEmployeesCargo);
        MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[])moEmployeesCol.select("findByUserIdJobTitle");
        if(resultsCargo != null && resultsCargo.length > 0){
        	empJobTitleCd = resultsCargo[0].getJobTitleCd();
        	log(7,"Job Title Cd: "+empJobTitleCd);
        }
        if(empJobTitleCd != null && !empJobTitleCd.equals("")){
        	// The SUPERVISORSW column of the JOBTITLE reference table must be exactly "Y". Any
        	// other value, or null, leaves the user a non-supervisor.
        	String supervisorSw = FwReferenceTableManager.getValueByColumn(true, "JOBTITLE", empJobTitleCd, "SUPERVISORSW");
        	if(supervisorSw != null && supervisorSw.equals("Y")){
        		isSupervisor = true;
        	}
        }
        return isSupervisor;
	}
	/*
	 *  This method is used to transfer the application and case if exist for that application
	 *  to the selected office.
	 */
	public Map processInterOfficeAppTransfer(Map aMap) throws Exception {
		

	    // Reads appNum, logInOffice, officeNum, parentPageId and user from aMap. It returns the
	    // same map with PROG_CD_LIST and EMPLOYEE_ID added. The logged-in office is parsed only
	    // for logging.
	    ArApplicationForAidCargo appCargo = new ArApplicationForAidCargo();
	    ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
	    ArApplicationForAidCargo resultAppCargo = new ArApplicationForAidCargo();

	    long logOfficeNum = 0;
	    int recOfficeNum = 0;
	    ArrayList messageList1 =new ArrayList();
		ArrayList placeList1=new ArrayList();
		String loggedofficeNum=null;
		long caseNum=0;
	    
	    try {
	         String appNum = (String) aMap.get("appNum");
	         
	    	 loggedofficeNum = (String) aMap.get("logInOffice");
			 if(loggedofficeNum != null) {
				logOfficeNum = Long.valueOf(loggedofficeNum).longValue();
				log(7,"InterOfficeTransfer BO Logged Office Number "+logOfficeNum);
			 }
			else {
				log(7,"InterOfficeTransfer BO Logged Office Number is null ");
			}
			Long officeNum = (Long) aMap.get("officeNum");
	        if(officeNum != null) {
				recOfficeNum = officeNum.intValue();
				log(7,"InterOfficeTransfer BO Office Number "+recOfficeNum);
			}
			else {
				log(7,"InterOfficeTransfer BO Office Number is null ");
			}
	    	
	         
	         /*Check that the application exists and is active*/
	         appCargo.setAppNum(appNum);
	         appColl.setCargo(appCargo);
	         // A missing application throws ER126. An application whose status is not AC, compared
	         // without regard to case, throws ER128.
	         ArApplicationForAidCargo [] appResultCargos = (ArApplicationForAidCargo [])appColl.select("findByAppNum");
	         if(appResultCargos == null || appResultCargos.length == 0){
	        	 ArrayList messageCode = new ArrayList();
	    	     messageCode.add("ER126");
	    	     ArrayList placeValues = new ArrayList();
	    	     throw new GenericValidationException(messageCode, placeValues);
	         }
	         resultAppCargo = appResultCargos[0];
	         if(! "AC".equalsIgnoreCase(resultAppCargo.getApplicationStatusCd())){
	        	 ArrayList messageCode = new ArrayList();
	    	     messageCode.add("ER128");
	    	     ArrayList placeValues = new ArrayList();
	    	     throw new GenericValidationException(messageCode, placeValues);
	         }
	         //acquire valid programs
	         ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
	         ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
	         arAppProgCargo.setAppNum(appNum);
	         arAppProgColl.setCargo(arAppProgCargo);
             ArAppProgramCargo[] resultsProgCargo =(ArAppProgramCargo[])arAppProgColl.select("findByAppNum");
             // The selected program rows replace the collection's contents, so the assignment
             // manager and the program list below both read them.
             arAppProgColl.clear();
             arAppProgColl.setResults(resultsProgCargo);
	         ApplicationAssignmentManager appAssignManager = new ApplicationAssignmentManager();
            	HashMap appTrnsfrMap = new HashMap();
            	// This path always reports pending alerts as "true" and case number 0 to the
            	// manager, whatever the application's case.
            	appTrnsfrMap.put("pendingAlerts", String.valueOf(true));
            	appTrnsfrMap.put("trnsferOffNum", new Long(recOfficeNum));
            	appTrnsfrMap.put("caseNum", new Long(0));
            	String parentPageId = (String) aMap.get("parentPageId");
            	String user = (String) aMap.get("user");
				Map assignMap = appAssignManager.doProcess(recOfficeNum, user ,
						appNum, parentPageId, arAppProgColl, appTrnsfrMap);
				// Error code 22222 from the manager throws message code 21670 before any program
				// list or case move.
				if("22222".equals((String)assignMap.get("errorCode"))){
					messageList1.add("21670");
					throw new GenericValidationException(messageList1,placeList1);
				}
				StringBuffer progList = new StringBuffer("");
				// Joins the program codes with commas and no trailing comma. Example: FS, MA, CC
				// give "FS,MA,CC"; no programs give "".
				for(int i = 0; i < arAppProgColl.size(); i++) {
					String progCd = arAppProgColl.getResults(i).getProgramCd();
					progList = progList.append(progCd);
					
					if(i < arAppProgColl.size()-1){
						progList.append(",");
					}
				}
				// The new application assignment supplies the employee id used for the user id
				// lookup and the case move.
				MoEmployeeAppsCargo testCargo = (MoEmployeeAppsCargo)assignMap.get("MoEmployeeAppsCargo");
				aMap.put("PROG_CD_LIST", progList.toString());
				MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
				 MoEmployeesCollection employeeColl= new MoEmployeesCollection();
				 String newEmployee="";
				employeeCargo.setEmpId(testCargo.getEmpId());
            	employeeColl.setCargo(employeeCargo);
				 MoEmployeesCargo [] resEmployeeCargo= (MoEmployeesCargo[])employeeColl.select("findByEmpId");
				 if(resEmployeeCargo!=null)
				 {
					  if(resEmployeeCargo.length>0)
			     		 newEmployee= resEmployeeCargo[0].getUserId();
				}
				 
				// Empty when no employee row matches the assigned employee id.
				aMap.put("EMPLOYEE_ID", newEmployee );
				caseNum = resultAppCargo.getCaseNum();
		        if( caseNum !=0) {
		        	// A linked case is moved to the same employee and office under process id
		        	// System@AppTrans. transferCase does nothing if the case is already in that
		        	// office. The move happens before the reason checks, so a matching reason
		        	// throws after the case has changed.
		        	transferCase(caseNum,testCargo.getEmpId(),recOfficeNum,user,"System@AppTrans");
		        }
		        String reason="";
				if(assignMap != null && assignMap.get("reason") != null)
				{
					reason = assignMap.get("reason").toString();
				}
				// A reason starting with the no-employees text throws 21670; the other three
				// prefixes throw with messageList1 as it stands.
				if(reason.startsWith("Exception occurred during Case-Reassignment. Message:No employees in the office/unit or employee pool.")){
					messageList1.add("21670");
					
					throw new GenericValidationException(messageList1,placeList1);
				}
				else if(reason.startsWith("No eligible worker found for the case")){
					
					throw new GenericValidationException(messageList1,placeList1);
				}
				else if(reason.startsWith("Exception occurred during Case-Reassignment. Message:EdEligibilityCargo/EDGs length is zero.")){
					
					throw new GenericValidationException(messageList1,placeList1);
				}
				else if(reason.startsWith("Exception occurred during Case-Reassignment. Message: No Employee Found for the Case ")){
					
					throw new GenericValidationException(messageList1,placeList1);
				}
				
	    }
	    catch (GenericValidationException tve) {
            log(4, "Validation exception in InterOfficeTransferBO.processInterOfficeAppTransfer() method: ");
            throw tve;
        }
		 catch (Exception e) {
         log(4,"Exception in InterOfficeTransferBO.processInterOfficeAppTransfer() method: " + e.getMessage(),e);
         throw e;
    }
         return aMap;
	}

	/**
	 * Method to get the Head of Household name for an Application
	 * or a Case.
	 *
	 * @param caseAppNum String
	 * @return String
	 * @throws Exception
	 */
	public String getCaseAppNum(String caseAppNum) throws Exception{
		// Despite its name, returns the head-of-household name. A value starting with "T" is
		// treated as an application number, anything else as a case number. Example: "T123" reads
		// the application view, "456" the case view.
		VArApplicationIndvCollection arAppColl = null;
		VArApplicationIndvCargo arAppCargo = null;
		VArApplicationIndvCargo []  vArAppResultCargos = null;

		VDcCaseIndvDetailsCollection dcCaseIndvCollection = null;
		VDcCaseIndvDetailsCargo dcCaseIndvCargo = null;
		VDcCaseIndvDetailsCargo [] vDcCaseResultsCargo = null;

		String hohName="";
		try {

						if(caseAppNum !=null && caseAppNum.startsWith("T")){
							//find the head of household to populate
							  arAppColl = new VArApplicationIndvCollection();
							  arAppCargo = new VArApplicationIndvCargo();
							 arAppCargo.setT1AppNum(caseAppNum);
							 arAppCargo.setHeadOfHouseholdSw('Y');
							 arAppColl.setCargo(arAppCargo);
							 vArAppResultCargos = (VArApplicationIndvCargo[])arAppColl.select("findByHeadOfHousehold");
							if(vArAppResultCargos!=null && vArAppResultCargos.length>0){
								// Application names are formatted "Last, First". The case branch
								// below uses "Last , First", with a space before the comma.
								hohName= vArAppResultCargos[0].getLastName()+", "+vArAppResultCargos[0].getFirstName();
							}
						}else{
							 long caseNum = 0;
						if(caseAppNum!=null){
							// A non-numeric value that does not start with "T" throws
							// NumberFormatException, which is logged and rethrown. A null value
							// returns "".
							caseNum = Long.parseLong(caseAppNum);

							//find the head of household to populate
							dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
							dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
							dcCaseIndvCargo.setCaseNum(caseNum);
							dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
							dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
							vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection.select("findByHeadOfHousehold");
							if(vDcCaseResultsCargo!=null && vDcCaseResultsCargo.length>0){
								hohName= vDcCaseResultsCargo[0].getLastName()+" , "+vDcCaseResultsCargo[0].getFirstName();
							}
						}
					}
					return hohName;
		   } catch (NumberFormatException e) {
					log(7,"Exception in Method getCaseAppNum InterOfficeTransferBO");
		    	throw e;
		  }catch (ApplicationException e) {
					log(7,"Exception in Method getCaseAppNum InterOfficeTransferBO");
		    	throw e;
		  }catch (FrameworkException e) {
				   log(7,"Exception in Method getCaseAppNum InterOfficeTransferBO");
				 throw e;
		  }
  }
	/**
	 * Checks the selected case for pending appointments and for alerts
	 * that only a supervisor may transfer. Messages are put in the request
	 * under MESSAGE_CODE.
	 * Returns true on validation failure, false otherwise.
	 * 
	 * @param caseNum long
	 * @param user String 
	 * @param request Map
	 * @return boolean
	 */
	public boolean performValidations(long caseNum, String user , Map request) throws Exception {
	     
		// Both checks always run, so one call can add two messages. The list holds readable
		// sentences rather than message codes, and the same list object is put under MESSAGE_CODE
		// each time.
		ArrayList messageList = new ArrayList();
		boolean isApptsAlerts=false;
		try {
			AlEmployeeAlertCargo alCargo = null;
			AlEmployeeAlertCargo[] alCargos = null;
			AlEmployeeAlertCollection alCol = null;
			ShAppointmentsCargo shApptCargo = null;
			ShAppointmentsCargo[] shApptCargos = null;
			ShAppointmentsCollection shApptsCol = null;
			Object[] alParams = new Object[1];
			Object[] shApptsParams = new Object[1];

			shApptCargo = new ShAppointmentsCargo();
			shApptCargo.setCaseNum(caseNum);
			// Any appointment for the case with status SC counts as pending.
			shApptCargo.setApptStatusCd("SC");

			shApptsParams[0] = shApptCargo;

			shApptsCol = new ShAppointmentsCollection();
			shApptCargos = (ShAppointmentsCargo[]) shApptsCol.select("findByCaseNumber", shApptsParams);

			log(7,"ShAppointmentsCargo length "+shApptCargos.length);
			if(shApptCargos.length > 0) {
				 log(7,"There are Pending Appointments for Case# "+caseNum);
				 messageList.add("There are Pending Appointments for Case# "+caseNum);
				 isApptsAlerts =true;
				 request.put("MESSAGE_CODE",messageList);
			}
			alCargo = new AlEmployeeAlertCargo();
			alCargo.setCaseNum(caseNum);
			alParams[0] = alCargo;

			alCol = new AlEmployeeAlertCollection();
			alCargos = (AlEmployeeAlertCargo[]) alCol.select("findByCaseNum",alParams);
			log(7,"AlEmployeeAlertCargo length "+alCargos.length);
			// Starts true so that a case without countable alerts never triggers the supervisor
			// lookup.
			boolean supervisorRole = true;
			if(isAlertsExists(alCargos)) {
			   log(7,"There are Pending alerts for Case# "+caseNum);
			   supervisorRole = isUserSupervisor(user);
			   if(!supervisorRole) {
				   log(7,"There are Pending Alerts for Case# "+caseNum+ " and User is not Logged in user is not Supervisor");
				   messageList.add("There are Pending Alerts for Case# "+caseNum + " Only Supervisor can transfer the case" );
				   isApptsAlerts =true;
				   request.put("MESSAGE_CODE",messageList);
			   }
			}
			return isApptsAlerts;
	} catch (Exception e) {
		throw e;
	}
 }
	
	/**
	 * Moves the case to the given office and employee when the office changes.
	 */
	public void transferCase(long caseNum, long empId, long offNum, String updateUserId, String processId)
	    throws Exception
	    {
			// Unlike processCaseTransfer, nothing happens unless the case's office differs from
			// offNum. Failures are logged and rethrown to the caller rather than turned into a
			// false result.
			MoEmployeeCasesCargo moCargo = null;
			MoEmployeeCasesCollection moColl = null;
			MoEmployeeCasesCollection updateColl = null;
			MoEmployeeCasesCargo[] moResultCargo = null;
			MoEmployeeCasesCargo moInsertCargo = null;
			MoEmployeeCasesCargo moUpdateCargo = null;
			long resLen = 0;
			Timestamp now = null;
			DcCasesCollection dcCaseColl = null;
			DcCasesCargo dcCase = null;
			EmployeeBO employeeBO = null;
	    	
	    	try{
		    	if(conn == null){
		    		employeeBO = new EmployeeBO();
		    	}else{
		    		employeeBO = new EmployeeBO(conn);
		    	}
		    	// EmployeeBO shares conn when one was supplied, so the case read uses the same
		    	// connection as the updates below.
		    	dcCase = employeeBO.fetchDcCaseCargo(caseNum);
		    	// if office number is changed then the existing assignments are ended
		    	// in MoEmployeeCases and copies with the new emp id are added
		    	if(dcCase.getOfficeNum() != offNum){
		    		moCargo = new MoEmployeeCasesCargo();
		    		moCargo.setCaseNum(caseNum);
		    		if(conn == null){
		    			moColl = new MoEmployeeCasesCollection();
		    			updateColl = new MoEmployeeCasesCollection();
		    			dcCaseColl = new DcCasesCollection();
		    		}else{
		    			moColl = new MoEmployeeCasesCollection(conn);
		    			updateColl = new MoEmployeeCasesCollection(conn);
		    			dcCaseColl = new DcCasesCollection(conn);
		    		}
		    		moColl.setCargo(moCargo);
		    		// These are the case's assignment rows. A null result leaves resLen at 0, so
		    		// no rows are written, but the case office is still updated below.
		    		moResultCargo = (MoEmployeeCasesCargo[])moColl.select("findByCaseNumber");
		    		if(moResultCargo != null){
		    			resLen = moResultCargo.length;
		    			// Uses the system clock, not FwCalendar, and one instant both ends each
		    			// old row and begins its replacement.
		    			now = new Timestamp((new Date()).getTime());
		    		}
		    		for(int i = 0; i < resLen; i++){
		    			moInsertCargo = (MoEmployeeCasesCargo)moResultCargo[i].clone();
		    			moUpdateCargo = (MoEmployeeCasesCargo)moResultCargo[i].clone();
		    			moInsertCargo.setHistorySeq(0);
		    			// The new copy changes only the history sequence, employee, dates, user
		    			// and process. It keeps the cloned office number, unlike
		    			// processCaseTransfer, which sets the destination office.
		    			moInsertCargo.setEmpId(empId);
		    			moInsertCargo.setCreateDt(now);
		    			moInsertCargo.setAssignBeginDt(now);
		    			moInsertCargo.setCreateUserId(updateUserId);
		    			moInsertCargo.setProcessId(processId);
		    			moUpdateCargo.setAssignEndDt(now);
		    			moUpdateCargo.setUpdateUserId(updateUserId);
		    			moUpdateCargo.setUpdateDt(now);    			
		    			updateColl.add(moInsertCargo);
		    			updateColl.add(moUpdateCargo);    			
		    		}
		    		// Each source row contributes its new copy then its closing copy, all sent in
		    		// one update.
		    		if(updateColl.size() > 0){
						updateColl.update(updateColl);
		    		}
		    		// The case row is rewritten last, after the assignment rows have been saved.
		    		dcCase.setOfficeNum(offNum);
		    		dcCase.setCreateUserId(updateUserId);
		    		dcCaseColl.setCargo(dcCase);
		    		dcCaseColl.update(dcCaseColl);
		    	}
			} catch (Exception e) {
				log(4, "Exception occured in InterOfficeTransferBO.transferCase method: "+e.getMessage());
				throw e;
			} 
	    } 
	   
	
	/**
	 * Returns true if an alert exists other than the ignored alerts
	 * @param allAlerts AlEmployeeAlertCargo[]
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isAlertsExists(AlEmployeeAlertCargo[] allAlerts)
		throws Exception {
		// Returns true at the first alert whose id is not ignored; null or empty input gives
		// false. Example: ids [1075, 1075] give false, [1075, 200] give true.
		boolean isAlertsExists = false;
		int allAlertsLen = 0;
		try {
			if (allAlerts != null) {
				allAlertsLen = allAlerts.length;
				for (int i = 0; i < allAlertsLen; i++) {
					// The long alert id is boxed so that List.contains compares it by value with
					// the Long entries.
					if (!getIgnoredAlerts().contains(new Long(allAlerts[i].getAlertId()))) {
						isAlertsExists = true;
						break;
					}
				}
			}
		} catch (Exception e) {
			log(
				4, "Exception in InterOfficeTransferBO.isAlertsExists() method : " + e.getMessage());
			throw new Exception(
				"Exception in InterOfficeTransferBO.isAlertsExists()  method : " + e.getMessage(),
				e);
		}
		return isAlertsExists;
	}
	/**
	 * Method to get ignore alerts.
	 * @return List
	 */
	public List getIgnoredAlerts() {
		// A new list is built on each call, so a caller changing it affects no other caller.
		List ignoreAlerts = new ArrayList();
		ignoreAlerts.add(new Long(1075));
		return ignoreAlerts;
	}
	
	/**
	 * This method triggers the Child transfered as part of Case Transfer on Successful Assignment
	 * @param caseNum long
	 * @param beginDate TimeStamp of case transfer
	 * @return boolean
	 */
	public boolean checkChildReferralsForCase(long caseNum,Timestamp  beginDate){
		
		// With no referrals nothing is inserted and true is returned. FrameworkException and
		// ApplicationException are logged and give false; other exceptions propagate.
		InChildReferralSendCollection resultCollection = new InChildReferralSendCollection();
		boolean isTransferSuccess = true;
		// The case number is autoboxed to Long as the single query parameter.
		Object[] params = { caseNum };
		try {
			InChildReferralSendCargo[] referralCargos = (InChildReferralSendCargo[]) resultCollection.select("findByCaseNumberForCaseTransferTrigger", params);
			if(null!= referralCargos && referralCargos.length>0){
				String interfaceNameCd = "SCSU";
				String triggerCd = "NPPAD";
				List refList = new ArrayList();
				for(InChildReferralSendCargo refCargo : referralCargos){
					// One trigger per referral, keyed by the child's individual id, with interface
					// SCSU, code NPPAD, process flag N and the transfer's begin time.
					InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
					triggerCargo.setCaseNum(caseNum);
					triggerCargo.setIndvId(refCargo.getChildIndvId());
					triggerCargo.setTriggerCd(triggerCd);
					triggerCargo.setInterfaceNameCd(interfaceNameCd);
					triggerCargo.setBeginDt(beginDate);
					triggerCargo.setProcessFlag('N');
					
					refList.add(triggerCargo);
				}
				
				if(refList.size()>0)
				{
					InTriggerTableCollection triggerColl = new  InTriggerTableCollection();
					// The presized array is filled by toArray, and all triggers go to the database
					// in one insert, whose boolean becomes the result.
					InTriggerTableCargo cargoArr[] = new InTriggerTableCargo[refList.size()];
					cargoArr = (InTriggerTableCargo[])refList.toArray(cargoArr);
					triggerColl.setResults(cargoArr);
					isTransferSuccess = triggerColl.insert();
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			log(4,
					"Exception in InterOfficeTransferBO.checkChildReferralsForCase method : "
							+ e.getMessage(), e);
			isTransferSuccess = false;
		}
		return isTransferSuccess;
	}

	/**
	 * Method to check if the same agency is present between source and destination offices
	 * @param fromOfficeNum
	 * @param officeNum 
	 * @return
	 * @throws GenericRunTimeException 
	 */
	public boolean isCommonAgencyPresent(long fromOfficeNum, long officeNum) throws GenericRunTimeException{
		// Both offices' agency codes come from AgencyCountyMappingBO.
		AgencyCountyMappingBO agencyMappingBo = new AgencyCountyMappingBO();
		List<String> fromAgencyList =null;
		List<String> toAgencyList = null;
		
		fromAgencyList = agencyMappingBo.getAgencyCdFromOfficeNumForJobs(fromOfficeNum);
		
		toAgencyList = agencyMappingBo.getAgencyCdFromOfficeNumForJobs(officeNum);
		
		// A null or empty list on either side gives false. Otherwise the first shared code gives
		// true. Example: from [A, B] and to [C, B] give true.
		if(fromAgencyList != null && fromAgencyList.size() > 0 && toAgencyList != null && toAgencyList.size() > 0)
		{
			for(String fromAgency : fromAgencyList)
			{
				if(toAgencyList.contains(fromAgency))
				{
					return true;
				}
			}
		}
		
		return false;
	}
	/**
	 * This method generates task 360 if the case is being transferred from one
	 * agency to another
	 * @param userId
	 * @param caseNum
	 * @param fromCountyCode
	 * @param toCountyCode
	 * @throws GenericRunTimeException
	 */
	public void createAgencyChangeTask(String userId, long caseNum, long fromCountyCode,
			long toCountyCode) throws GenericRunTimeException {
	
		// The task manager is obtained before the try, so a failure there is not wrapped in
		// GenericRunTimeException.
		TmITasks taskManager = TmTaskManager.getInstance();
		
		String taskID = "360";
		
			try {		
				Map<String, Object> hshParams = new HashMap<String, Object>();
				// Both county codes are turned into strings to look up their DESCRIPTION in the
				// COUNTY reference table. The placeholders are case number, from-county, then
				// to-county.
				String fromCounty = FwReferenceTableManager.getValueByColumn(true, "COUNTY",
						String.valueOf(fromCountyCode), "DESCRIPTION");
				String toCounty = FwReferenceTableManager.getValueByColumn(true, "COUNTY",
						String.valueOf(toCountyCode), "DESCRIPTION");
			
				hshParams.put("loggedInUser", userId);
				hshParams.put("CaseAppNumber", caseNum);

				List<String> placeValue = new ArrayList<String>();
				placeValue.add(String.valueOf(caseNum));
				placeValue.add(fromCounty);
				placeValue.add(toCounty);
				
				hshParams.put("TaskId", taskID);
				hshParams.put("PlaceHolders", placeValue);

				taskManager.createTasks(hshParams);
				Debug.println("Task " + taskID + " generated successfully");
			} catch (Exception e) {
				Debug.println("Exception while generating a task '" + taskID + "' in createAgencyChangeTask");

				// Every failure inside the try is rethrown as GenericRunTimeException with the
				// original as cause.
				throw new GenericRunTimeException("Exception while generating task in createAgencyChangeTask:"+e.getMessage(),e);
			}
	
		
	}
	/**
	 * Generates task 324 when the office is case managed and the case has open JOBS referrals
	 * @param caseNumber
	 * @param officeNumber
	 * @param targetEmployee
	 * @throws GenericRunTimeException
	 */
	public void evaluateTaskForJOBSWorkProgram(long caseNumber, long officeNumber,long targetEmployee) throws GenericRunTimeException{
	
		// A failed office lookup is logged and rethrown wrapped, before any referral query.
		TaskBO taskBO = new TaskBO();
		boolean isCaseManagedOffice = false;
		try {
			isCaseManagedOffice = taskBO.isOfficeCaseManaged(officeNumber);
		} catch (GenericRunTimeException e) {
			
			log(4,"Exception while getting office type for ofc Number '" + officeNumber + "' in evaluateTaskForJOBSWorkProgram");
			throw new GenericRunTimeException(e);
		}
		// Task 324 is created only when the destination office is case managed and
		// checkOpenReferrals finds an open JOBS referral. A referral lookup error counts as none,
		// so no task is created.
		if (isCaseManagedOffice && checkOpenReferrals(caseNumber)) {
			TmITasks taskManager = TmTaskManager.getInstance();

			Map hshParams = new HashMap();
			hshParams.put("TaskId", "324");
			hshParams.put("CaseAppNumber", caseNumber);
			List placeValue = new ArrayList();			
			try {
				// The placeholders are the target employee's name, which is null when no employee
				// row matches, followed by the case number as a Long.
				placeValue.add(getEmployeeName(targetEmployee));
			} catch (Exception e) {
				log(4,"Exception while fetching employee Name for employee id '" + targetEmployee + "' in evaluateTaskForJOBSWorkProgram");
				throw new GenericRunTimeException(e);
			}
			placeValue.add(new Long(caseNumber));
			hshParams.put("PlaceHolders",
					placeValue);
			try {
				// Task creation errors are logged with the case number and rethrown as
				// GenericRunTimeException.
				taskManager.createTasks(hshParams);
			} catch (Exception e) {
				log(4,"Exception while creating task for case number '" + caseNumber + "' in evaluateTaskForJOBSWorkProgram");
				throw new GenericRunTimeException(e);
			}
		}
	}
	/**
	 * This method checks if there are any open JOBS referrals
	 * @param caseNumber
	 * @return
	 */
	public boolean checkOpenReferrals(long caseNumber){
		// Lookup errors are logged and leave the result false, so callers cannot tell an error
		// from no referral.
		boolean isOpenReferral = false;
		DcWorcReferralCollection worcColl = new DcWorcReferralCollection();
		
		DcWorcReferralCargo worcCargo = new DcWorcReferralCargo();
		worcCargo.setCaseNum(caseNumber);
		worcColl.setCargo(worcCargo);
		DcWorcReferralCargo [] worcArr;
		try {
			worcArr = (DcWorcReferralCargo[]) worcColl.select("findByCaseNumForOpenJOBSProgram");
			if(null!= worcArr && worcArr.length>0){
				isOpenReferral = true;
			}
		} catch (ApplicationException | FrameworkException e) {
		
			log(4,"Exception while getting open JOBS referrals for case Number '" + caseNumber + "' in checkOpenReferrals",e);
		}
		
		return isOpenReferral;
	}
	
	/**
	 * Builds "First M Last" from the first matching employee row, where M is the first character
	 * of the middle name. Example: first X, middle Yz, last W give "X Y W"; without a middle name,
	 * "X W". Returns null when no row matches.
	 */
	public String getEmployeeName(long empId) throws Exception{
        MoEmployeesCollection moColl = new MoEmployeesCollection();
        MoEmployeesCargo moCargo = new MoEmployeesCargo();
        moCargo.setEmpId(empId);
        moColl.setCargo(moCargo);
        try
        {
         MoEmployeesCargo[] moCargos = (MoEmployeesCargo[])moColl.select("findByEmpId");
        if(moCargos.length>0)
         {
         StringBuilder nameString = new StringBuilder();
         nameString.append(moCargos[0].getFirstName()).append(" ");
         if(StringUtils.isNotEmpty(moCargos[0].getMidName()) && moCargos[0].getMidName().length()>0)
         nameString.append(moCargos[0].getMidName().subSequence(0,1)).append(" ");
         nameString.append(moCargos[0].getLastName());
         return nameString.toString();
         }

        }catch(Exception e)
               {
        	 Debug.println("Exception in in getEmployeeName() from InterOfficeTransferBO");
               throw e;
               }
        return null;
   }
	/**
	 * Method to List the Program Code for the Given Case Number
	 * @param caseNumber case number
	 * @return programsForNotice  String  like AS,FS,MA
	 * @exception Exception If any exceptions occurs it will be thrown here
	 */
	public String getProgramCodeforNotice(Long caseNumber) throws Exception{
		// Joins the case's program codes with commas. A code is skipped when the text built so far
		// already contains it. Example: FS, MA, FS give "FS,MA"; a null collection gives "".
		String programsForNotice="";
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		try{
			DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(caseNumber);
			if(casePrgColl!=null){
				int size = casePrgColl.size();
				for(int z =0;z<size;z++){
					if(!(programsForNotice.contains(casePrgColl.getResults(z).getProgCd()))){
					
						// The first code is added without a leading comma, so the list never
						// starts with one.
						if("".equalsIgnoreCase(programsForNotice.trim())){
							programsForNotice+=casePrgColl.getResults(z).getProgCd();
						}else{
							programsForNotice+=","+casePrgColl.getResults(z).getProgCd();
						}				
					}				
				}
			}
		}
		catch(Exception e){
			// The exception is logged and rethrown unchanged to the caller.
			Debug.println("Exception in in getEmployeeName() from InterOfficeTransferBO");
            throw e;        
   }	
		return programsForNotice;
	}
}
