/*
 * Creates, searches, loads and maintains group appointments, where one appointment row is shared
 * by several cases or applications and several employees. addGroupAppointment runs every
 * validation on a request/session map, then calls createGroupAppointment, which inserts the
 * appointment, its employee rows and its case/app rows through insertGrpAppts, and turns the
 * returned code into message codes and an SH_insert flag. The maintenance methods read the same
 * params keys (apptId, empId, caseAppNum, user, shAppointmentsCargo) and change rows in place.
 * deleteEmployee and deleteClient set an exists switch to N instead of deleting, and assigning a
 * client splits it into a new individual appointment while the employee's row is marked Z.
 * loadGrpAppts fills phone numbers through getPhoneNumber, which ranks phone types using two
 * static maps that initializePriorityMap fills.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSearchGroupAppointmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShGrpApptEmployeeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSearchGroupAppointmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShGrpApptEmployeeDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShGrpCaseappsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShGrpCaseappsDetailsCustomCollection;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class GroupAppointmentBO extends AbstractBO {

	private static Logger logger = Logger.getLogger(GroupAppointmentBO.class);
	/**
	 * Phone type code to priority, where lower wins, plus the reverse map from priority back to
	 * code. Both are filled by initializePriorityMap on each getPhoneNumber call with non-empty
	 * input. Codes absent from phnNumMap rank 99, and 99 has no reverse entry.
	 */
	private static final Map<String,Integer> phnNumMap = new HashMap<String,Integer>();
	private static final Map<Integer,String> phnNumReverseMap = new HashMap<Integer,String>();
	
	/**
	 * Expects inputs keys USERINFO (User), REQUEST (a mutable map of form strings) and SHSESSION
	 * (HashMap). A missing required request string such as officeName, beginTime or
	 * appointmentType throws NullPointerException from trim(). Returns a new map holding the same
	 * REQUEST and SHSESSION objects, PLACEVALUES, MESSAGECODES and the notice results copied from
	 * createGroupAppointment. Those notice results are null when validation failed or no notice
	 * was made. Exceptions are logged and rethrown unchanged.
	 */
	public Map addGroupAppointment(Map inputs) throws Exception {
		Timestamp tFrom = null;
		Timestamp tTo = null;
		String msgNo = "";
		Map retMap = new HashMap();
		ArrayList placeValues = new ArrayList();
		ArrayList messageCode = new ArrayList();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// The creation time comes from the framework calendar and is taken once.
		// createGroupAppointment copies it from this cargo onto every case/app and employee row,
		// so all rows of one appointment share the same creation time.
		Timestamp crDt = date.getTimestamp();
		AppointmentsBO apptBO = new AppointmentsBO();
		String[] errCaseApp = null;
		String[] errEmps = null;
		String[] appExists = null;
		String[] expdApps = null;

		String[] rewTime = null;
		HashMap outputs = new HashMap();
		HashMap input = new HashMap();
		try {
			User userInfo = (User) inputs.get("USERINFO");
			Map oReq = (Map) inputs.get("REQUEST");
			HashMap oSess = (HashMap) inputs.get("SHSESSION");
			Object obj = oReq.get("caseAppNum");
			// printStatus is trimmed here and later drives both the appointment-date check and the
			// choice of notice in createGroupAppointment.
			String printstatus = ((String)oReq.get("printStatus")).trim();
			Object eobj = oReq.get("employees");
			String officeNum = ((String) oReq.get("officeName")).trim();
			String hoursFrom = ((String) oReq.get("beginTime")).trim();
			String hoursTo = ((String) oReq.get("endTime")).trim();
			String apptStatus = ((String) oReq.get("appointmentStatus")).trim();
			String comments = (String)oReq.get("comments");
			if(comments!=null)comments=comments.trim();
			String appointmentDescription = (String)oReq.get("appointmentDescription");
			if(appointmentDescription!=null)appointmentDescription=appointmentDescription.trim();			
			if (apptStatus.equals("NT") || apptStatus.equals("RS")) {
				// Group appointments in these statuses are saved as scheduled
				apptStatus = "SC";
			}
			String apptType = ((String) oReq.get("appointmentType")).trim();
			String apptMode = ((String) oReq.get("appointmentModeH")).trim();
			String updSW = (String) oSess.get("UPDATEFLAG");
			// Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f...]. Any other form of beginTime
			// or endTime throws IllegalArgumentException, which the outer catch logs and rethrows.
			tFrom = Timestamp.valueOf(hoursFrom);
			tTo = Timestamp.valueOf(hoursTo);
			String chkbxChk="";
			// The RequestedByClient value is absent from the request when not supplied, and that
			// case is stored on the appointment as N.
			if(null!=oReq.get("RequestedByClient"))
			{
				chkbxChk=(String)oReq.get("RequestedByClient");
			
			}else
			{
				chkbxChk="N";
			}
			boolean valn4 = true; 
			FwCalendar aCalendar = FwCalendar.getInstance();
	    	FwDate aDate = null;	    	
	    	long timeInMillis =0l;		    	
	    	
	    	if(aCalendar == null) throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
	    	
	    	aDate = aCalendar.getDate();
	 	    if(aDate == null) throw new Exception("SingleAppointmentBO:addSingleAppointment():Unable to get FwDate for system Time");	  
	 	    
	 	    timeInMillis = aDate.getTimestamp().getTime();			  	        
			Timestamp systemTime = new Timestamp(timeInMillis);
			if(systemTime.after(tFrom)){
				valn4 = true;
			}
			// With no UPDATEFLAG in the session the flag defaults to SHSAG. RSG is the value that
			// switches on the reschedule handling in this method and in createGroupAppointment.
			if (updSW == null) {
				updSW = "SHSAG";
			} else {
				updSW = updSW.trim();
			}
			// Each validator returns the offending values, and an empty array means the check
			// passed. The arrays are kept so the failure branch can list them in the message
			// placeholders.
			errCaseApp = apptBO.validateCaseAppNums(obj);
			boolean valn0 = errCaseApp.length > 0 ? false : true;
			// Employees are validated as of the appointment begin time, so an employee who is not
			// effective on that date fails valn0a.
			errEmps = apptBO.validateEmployees(eobj, Timestamp.valueOf(hoursFrom));
			boolean valn0a = errEmps.length > 0 ? false : true;
			// True only when neither office query in checkOfficeNumForCaseApps returns a row. A
			// false result falls through to the last failure message, 21828.
			boolean caseOfficeValn = checkOfficeNumForCaseApps(obj,officeNum);
			
			// The expedited check applies only to type E. Other types get an empty array, so valn1
			// passes for them.
			if (apptType.equalsIgnoreCase("E")) {
				expdApps = apptBO.isExpedited(obj);
			} else {
				expdApps = new String[0];
			}
			boolean valn1 = expdApps.length > 0 ? false : true;

			boolean valn2 = false;
			// On a reschedule (RSG) the duplicate-appointment check is skipped.
			// createGroupAppointment instead marks the appointment(s) in UPDATECARGO with status
			// RS.
			if (updSW.equalsIgnoreCase("RSG")) {
				valn2 = true;
			} else {
				appExists = checkGroupAppointmentExists(obj, Timestamp.valueOf(hoursFrom));
				if (appExists.length > 0)
					valn2 = false;
				else
					valn2 = true;
			}
 
			boolean valn3 = true;
			Timestamp currentdate = aDate.getTimestamp();
			// Only the code 21689 from checkAppoinementDate counts as a failure here. The same
			// code is then reported as the message in the failure branch.
			String msg = apptBO.checkAppoinementDate(tFrom,currentdate,printstatus);
			if("21689".equals(msg))
				valn3 = false;
			log(7, "valn0:" + valn0 + "valn0a:" + valn0a + "valn1:" + valn1 + "valn2:" + valn2 + "valn3:" + valn3);
			// Nothing is written unless every check passes. On failure the else branch reports
			// only the first failed check, in the order case/app, employee, expedited, duplicate,
			// date, and otherwise 21828.
			if (valn0 && valn0a && valn1 && valn2 && valn3 && valn4 && caseOfficeValn) {
				ShAppointmentsCargo shApptsCargo = new ShAppointmentsCargo();
				shApptsCargo.setApptStatusCd(apptStatus);
				shApptsCargo.setApptTypeCd(apptType);
				shApptsCargo.setCreateUserId(userInfo.getUserId());
				shApptsCargo.setIsGrpApptSw('Y');
				shApptsCargo.setCreateDt(crDt);
				shApptsCargo.setApptModeCd(apptMode);
				shApptsCargo.setApptEndDatetime(Timestamp.valueOf(hoursTo));
				shApptsCargo.setApptBegDatetime(Timestamp.valueOf(hoursFrom));
				// officeName must be numeric, or Long.valueOf throws NumberFormatException before
				// any write.
				shApptsCargo.setOfficeNum(Long.valueOf(officeNum));
				shApptsCargo.setClientRequested(chkbxChk);
				shApptsCargo.setComments(comments);
				shApptsCargo.setAppointmentDescription(appointmentDescription);
				try {
					// input carries everything createGroupAppointment and
					// AppointmentsBO.checkConflict read. createGroupAppointment writes msg,
					// isNoticeGenerated and CO_REQ_HIST_MAP back into this same map and returns
					// it, so input and retMap are one object.
					input.put("caseAppNumber", obj);
					input.put("employees", eobj);
					input.put("shApptsCargo", shApptsCargo);
					input.put("stime", tFrom);
					input.put("etime", tTo);
					input.put("UPDATEFLAG", updSW);
					input.put("printStatus", printstatus);
					input.put("apptType", apptType);
					// apptStatusOriginal keeps the status as sent, before NT and RS were mapped to
					// SC. createGroupAppointment uses it to skip the I-print notice when the
					// original status was RS.
					input.put("apptStatusOriginal", ((String) oReq.get("appointmentStatus")).trim());
					if(updSW.equalsIgnoreCase("RSG")){
						input.put("UPDATECARGO", oSess.get("UPDATECARGO"));
					}

					// Conflict details from the session are forwarded only when TCONFLICT_DETECTED
					// is the string true. A missing flag or any other value sends false, so
					// checkConflict sees the earlier conflict window only on a resubmission after
					// a reported conflict.
					if (oSess.get("TCONFLICT_DETECTED") == null) {
						input.put("TCONFLICT_DETECTED", "false");
					}else if (((String) oSess.get("TCONFLICT_DETECTED")).equals("true")) {
							input.put("TCONFLICT_DETECTED", oSess. get("TCONFLICT_DETECTED"));
	                        input.put("TCONFLICT_STIME", oSess.get("TCONFLICT_STIME"));
							input.put("TCONFLICT_ETIME", oSess.get("TCONFLICT_ETIME"));
							input.put("TCONFLICT_CASEAPP", oSess.get("TCONFLICT_CASEAPP"));
							input.put("TCONFLICT_EMPLOYEE", oSess.get("TCONFLICT_EMPLOYEE"));
					}else {
						input.put("TCONFLICT_DETECTED", "false");
					}
					input.put("SelectedPrograms", inputs.get("SelectedPrograms"));
					retMap = createGroupAppointment(input);
					msgNo = (String) retMap.get("msg");
					// The id is read from input after createGroupAppointment has run, then stored
					// in the request as grpApptId for the caller.
					long apptId = this.getApptIdForGroupAppointment(input);
					oReq.put("grpApptId", new Long(apptId));
					log(7, "Message in Group" + msgNo);
				} catch (Exception e) { // Database updation failure
					throw e;
				}
				// 166 means checkConflict reported a time conflict and nothing was inserted. The
				// conflict window, clients and employees go into the session with
				// TCONFLICT_DETECTED set to true, and removeSessionOnError is not called, so the
				// next submission forwards them.
				if (msgNo.equals("166")) {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("50018");
					oReq.put("SH_insert", "N");
					oSess.put("TCONFLICT_DETECTED", "true");
					oSess.put("TCONFLICT_STIME", tFrom); 
					oSess.put("TCONFLICT_ETIME", tTo);
					oSess.put("TCONFLICT_CASEAPP", obj);
					oSess.put("TCONFLICT_EMPLOYEE", eobj);
				} else if(msgNo.equals("133")){
					messageCode.add(apptBO.getSHSADMsg(updSW, 1, 'Y'));
					oReq.put("SH_insert", "Y");
					if(input.containsKey("isNoticeGenerated") && (Boolean)input.get("isNoticeGenerated") ){
						messageCode.add("SH50505");
					}
					apptBO.removeSessionOnError(oSess);
				} else if (msgNo.equals("134")) {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("50021");
					oReq.put("SH_insert", "N");
					apptBO.removeSessionOnError(oSess);
					placeValues.add(" ");
				} else if (msgNo.equals("300")) {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("SH50501");
					oReq.put("SH_insert", "N");
					apptBO.removeSessionOnError(oSess);
					placeValues.add(" ");
				}else {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					oReq.put("SH_insert", "N");
					apptBO.removeSessionOnError(oSess);
				}
			} else { // Validation failure(s)
				// For a case/app failure the placeholders are a blank first entry followed by the
				// rejected numbers joined by makeString.
				if (!valn0) {
					oReq.put("SH_insert", "N");
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("50011");
					placeValues.add(" ");
					placeValues.add(apptBO.makeString(errCaseApp));
				} else if (!valn0a){
					oReq.put("SH_insert", "N");
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("50015");
					placeValues.add(" ");
					// The employee placeholder is one pipe-separated string that starts with Group
					// and names the rejected employees.
					placeValues.add("Group" + "|" + " |" + " the Employee(s) " + apptBO.makeString(errEmps)
					+ " is(are) not valid or may not be Effective as of the given Appointment Date");
					
				}else if (!valn1) {
					oReq.put("SH_insert", "N");
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					placeValues.add(" ");
					messageCode.add("50020");
					placeValues.add(apptBO.makeString(expdApps));
				} else if (!valn2) {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					messageCode.add("50013");
					placeValues.add(" ");
					placeValues.add(apptBO.prepareExistsMsg(appExists));
					oReq.put("SH_insert", "N");
					apptBO.removeSessionOnError(oSess);
				}else if(!valn3){
					oReq.put("SH_insert", "N");
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					placeValues.add(" ");
					messageCode.add("21689");
					
				}else {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'Y'));
					oReq.put("SH_insert", "N");
					placeValues.add(" ");
					messageCode.add("21828");
				}
			}
			// The request and session maps are returned as the same objects, carrying the
			// SH_insert, grpApptId and conflict entries set above.
			outputs.put("REQUEST", oReq);
			outputs.put("SHSESSION", oSess);
			outputs.put("PLACEVALUES", placeValues);
			outputs.put("MESSAGECODES", messageCode);
			outputs.put("CO_REQ_HIST_MAP", retMap.get("CO_REQ_HIST_MAP"));
			outputs.put("isNoticeGenerated", retMap.get("isNoticeGenerated"));
		} catch (Exception e) {
			log(7, "Exception in GroupAppointment.addGroupAppointment()" + e.getMessage());
			throw e;
		}
		return outputs;
	}

	/**
	 * Returns the param map itself after adding msg: 166 when checkConflict reports a conflict,
	 * with no writes, and 133 after the inserts succeed. Reads caseAppNumber, employees,
	 * shApptsCargo and UPDATEFLAG, plus UPDATECARGO, SelectedPrograms, printStatus and
	 * apptStatusOriginal when present. Exceptions from any step are logged and rethrown.
	 */
	public Map createGroupAppointment(Map param) throws Exception {
		String msg = "";
		AppointmentsBO apptBO = new AppointmentsBO();
		WorkerScheduleBO workerScheduleBO = new WorkerScheduleBO();
		String caseAppSW = "";
		ShAppointmentsCargo shApptsCargo = null;
		ShGrpApptCaseappsCollection shGrpCaseappsColl = null;
		ShGrpApptEmployeeCollection shGrpEmpColl = null;
		ShAppointmentProgramsCollection shAppProColl = null;
		ScheduleBO schdbo = new ScheduleBO();
		boolean bsch = false;

		ShApptProgramCollection shApptProgramColl = null;

		String[] shGrpCaseAppNums = new String[0];
		String[] shGrpEmpIds = new String[0];
		String apptType =null;
		try {
			//Check For Appointment Type
			apptType =(String) param.get("apptType");
			// checkConflict returns true on a conflict. Every write below runs only when it
			// returns false.
			boolean timeflag =apptBO.checkConflict(param);
			if(!timeflag){
			shGrpCaseAppNums = apptBO.getArrays(param.get("caseAppNumber"));
			shGrpEmpIds = apptBO.getArrays(param.get("employees"));
			// getNewApptId takes the request cargo, and its result supplies the apptId that every
			// child row and program is tied to.
			shApptsCargo = apptBO.getNewApptId((ShAppointmentsCargo) param.get("shApptsCargo"));
			String updSW = (String) param.get("UPDATEFLAG");
			// For a reschedule the earlier appointment is marked RS before the new rows are built.
			// UPDATECARGO holds either a list of case/app cargos, for a reschedule of an already
			// rescheduled appointment, or a single object.
			if(updSW.equalsIgnoreCase("RSG")){
				Object obj = param.get("UPDATECARGO");
				if(obj instanceof ArrayList){
					//this is a reschedule of rescheduled appt
					ArrayList<ShGrpApptCaseappsCargo> updateCargosList = (ArrayList)param.get("UPDATECARGO");
					for (ShGrpApptCaseappsCargo caseCargo : updateCargosList) {
						apptBO.updateApptStatus(caseCargo, "RS");
					}
				} else {
					//this is simple reschedule
				apptBO.updateApptStatus(obj, "RS");
			}
			}			
			long apptId = shApptsCargo.getApptId();
			shGrpCaseappsColl = new ShGrpApptCaseappsCollection();
			for (int k = 0; k < shGrpCaseAppNums.length; k++) {
				ShGrpApptCaseappsCargo shGrpCaseappsCargo = new ShGrpApptCaseappsCargo();
				// isCaseOrAppNum picks the column. C stores the value as a numeric case number,
				// throwing NumberFormatException if it is not numeric, and anything else is stored
				// as an application number.
				caseAppSW = apptBO.isCaseOrAppNum(shGrpCaseAppNums[k]);
				if (caseAppSW.equalsIgnoreCase("C")) {
					shGrpCaseappsCargo.setCaseNum(Long.valueOf(shGrpCaseAppNums[k]).longValue());
				} else {
					shGrpCaseappsCargo.setAppNum(shGrpCaseAppNums[k]);
				}
				shGrpCaseappsCargo.setApptId(apptId);
				shGrpCaseappsCargo.setExistsSw('Y');
				// Each case/app row starts with the appointment's status, creator and creation
				// time. existsSw Y marks it active, and the maintenance methods later flip this
				// switch.
				shGrpCaseappsCargo.setCaseappStatusCd(shApptsCargo.getApptStatusCd());
				shGrpCaseappsCargo.setCreateDt(shApptsCargo.getCreateDt());
				shGrpCaseappsCargo.setCreateUserId(shApptsCargo.getCreateUserId());
				shGrpCaseappsColl.add(shGrpCaseappsCargo);

			}
			shGrpEmpColl = new ShGrpApptEmployeeCollection();
			long[] empArr = new long[shGrpEmpIds.length];
			for (int j = 0; j < shGrpEmpIds.length; j++) {
				// Collection for Employees

				empArr[j] = Long.valueOf(shGrpEmpIds[j]).longValue();
				ShGrpApptEmployeeCargo shGrpEmpCargo = new ShGrpApptEmployeeCargo();
				shGrpEmpCargo.setEmpId(Long.valueOf(shGrpEmpIds[j]).longValue());
				shGrpEmpCargo.setApptId(apptId);
				shGrpEmpCargo.setCreateDt(shApptsCargo.getCreateDt());
				shGrpEmpCargo.setCreateUserId(shApptsCargo.getCreateUserId());
				shGrpEmpCargo.setExistsSw('Y');
				shGrpEmpColl.add(shGrpEmpCargo);
			}
			// The appointment, employee and case/app collections are inserted together by
			// insertGrpAppts, with the appointment row first.
			ShAppointmentsCollection shAppColl = new ShAppointmentsCollection();
			shAppColl.setCargo(shApptsCargo);
			try {
				// insertGrpAppts either returns true or throws. So the program update and notice
				// steps below run only after all three inserts succeed.
				boolean bins = this.insertGrpAppts(shAppColl, shGrpEmpColl, shGrpCaseappsColl);
				if ( null != param.get("SelectedPrograms") )
				{
					shApptProgramColl = (ShApptProgramCollection) param.get("SelectedPrograms");
					
					// Selected programs are repointed to the new apptId with history sequence 0,
					// then saved through update. An absent or empty collection skips this step.
					if ( null!=shApptProgramColl && null!=shApptProgramColl.getResults() && shApptProgramColl.getResults().length > 0 )
					{
						ShApptProgramCargo[] programArray = shApptProgramColl.getResults();
						for ( int index=0; index < programArray.length; index++ )
						{
							ShApptProgramCargo programCargo = programArray[index];
							programCargo.setApptId(apptId);
							programCargo.setHistorySeq(0);
						}
						shApptProgramColl.update(shApptProgramColl);
					}
					
				}
				if (!bins) {
					msg = "115";
				} else {
					msg = "133";
					String printStatus = (String)param.get("printStatus");
					String apptStatus = (String)param.get("apptStatusOriginal");
					if(StringUtils.isNotEmpty(printStatus)){
						boolean isNoticeGenerated = false;
						Map<Long,CoRequestHistoryCargo> coReqHistMap = new HashMap<Long,CoRequestHistoryCargo>();
						logger.info("GroupAppointmentBO:: createGroupAppointment: printStatus: " + printStatus);
						if("B".equalsIgnoreCase(printStatus)){
							if (null != shGrpCaseappsColl && null != shGrpCaseappsColl.getResults() && shGrpCaseappsColl.getResults().length > 0) {
								// The filtered list replaces the collection's results, so
								// shGrpCaseappsColl afterwards holds only the rows sent for a
								// notice. Example: for cases A and B where only A has history, the
								// notice request covers B alone, and with none left no notice is
								// requested.
								List<ShGrpApptCaseappsCargo> caseList = new ArrayList<ShGrpApptCaseappsCargo>();
								for (int i = 0; i< shGrpCaseappsColl.getResults().length; i++) {
									ShGrpApptCaseappsCargo shGrpCaseappsCargo = shGrpCaseappsColl.getResults()[i];
									CoRequestHistoryCargo noticeTrigger = apptBO.getCoReqHistoryByCaseNumIndvId(shGrpCaseappsCargo.getCaseNum(),0);
									if(noticeTrigger==null) {
										caseList.add(shGrpCaseappsCargo);
									}
								}
								if (caseList.size() > 0) {
									ShGrpApptCaseappsCargo[] caseArr = new ShGrpApptCaseappsCargo[caseList.size()];
									caseArr = caseList.toArray(caseArr);
									shGrpCaseappsColl.setResults(caseArr);
									String apptTypeForNotice = "SC";
									// A notice on a reschedule flag (RSG, RSFG or RSC) is of type
									// RS, and on any other flag it is SC.
									if (StringUtils.isNotEmpty(updSW)
											&& ("RSG".equalsIgnoreCase(updSW) || "RSFG".equalsIgnoreCase(updSW) || "RSC".equalsIgnoreCase(updSW))){
											apptTypeForNotice = "RS";											
									}
									coReqHistMap = apptBO.generateNoticeTriggerForAppt(apptTypeForNotice, 0,shGrpCaseappsColl.getResults(),shApptProgramColl,true);							
					}
				} 
							}else if("I".equalsIgnoreCase(printStatus) && !"RS".equalsIgnoreCase(apptStatus)){
								coReqHistMap = apptBO.generateNoticeTriggerForAppt("SC", 0,shGrpCaseappsColl.getResults(),shApptProgramColl,true);							
							}
										
						logger.info("GroupAppointmentBO:: createGroupAppointment: coReqHistMap: " + coReqHistMap);						
						// Only a non-empty map sets isNoticeGenerated and CO_REQ_HIST_MAP in
						// param. Otherwise both keys stay absent, which addGroupAppointment reads
						// as no notice.
						if(coReqHistMap!=null && coReqHistMap.size() > 0){
							isNoticeGenerated = true;
						}
						logger.info("GroupAppointmentBO:: createGroupAppointment: isNoticeGenerated: " + isNoticeGenerated);
						
						if(isNoticeGenerated){							
								param.put("isNoticeGenerated", isNoticeGenerated);
								param.put("CO_REQ_HIST_MAP", coReqHistMap);							
						}						
					}			
				}
			} catch (Exception e) {
				log(7, "Exception in GroupAppointmentBO:createGroupAppointment() - INSERT" + e.getMessage());
				throw e;
			}
			}else{
				msg="166";
			}
			param.put("msg", msg);
		} catch (Exception e) {
			log(7, "Exception in GroupAppointmentBO.createGroupAppointment()" + e.getMessage());
			throw e;
		}
		return param;
	}

	

	/**
	 * Wraps AppointmentsBO.checkAppointmentExists and keeps, for each returned string, the part
	 * from its first tilde onward, tilde included. Strings without a tilde are kept whole.
	 * Example: abc~def becomes ~def. An empty result array is returned as is.
	 */
	public String[] checkGroupAppointmentExists(Object caseApp, Timestamp ts) throws Exception {
		AppointmentsBO apptBO = new AppointmentsBO();
		try {
			String[] retApp;
			String[] appRet = apptBO.checkAppointmentExists(caseApp, ts);
			if (appRet.length > 0) {
				retApp = new String[appRet.length];
			} else {
				log(7, "checkGroupAppointmentExists::appRet::" + appRet.toString());
				return appRet;
			}
			for (int j = 0; j < appRet.length; j++) {
				int idx = appRet[j].indexOf('~');
				if (idx >= 0) {
					retApp[j] = appRet[j].substring(idx, appRet[j].length());
				} else {
					retApp[j] = appRet[j];
				}
			}
			log(7, "checkGroupAppointmentExists::retApp::" + retApp.toString());
			return retApp;
		} catch (Exception e) {
			log(7, "Exception in GroupAppointmentBO.checkGroupAppointmentExists()" + e.getMessage());
			throw e;
		}
	}

	/**
	 * The appointment row is inserted first, then employee rows, then case/app rows.
	 * cases.insert() sits left of the && so it still runs when the employee insert returned false,
	 * and both results decide retflag.
	 */
	public boolean insertGrpAppts(ShAppointmentsCollection appts, ShGrpApptEmployeeCollection emps, ShGrpApptCaseappsCollection cases)
			throws Exception {
		boolean retflag = true;
		try {
			appts.insert(appts);
			retflag = emps.insert();
			retflag = cases.insert() && retflag;
			log(7, "insertGrpAppts::retflag::" + retflag);
			// The results of the employee and case/app inserts decide this value. False is turned into an
			// exception, so a normal return is always true.
			if (!retflag) {
				throw new Exception("Group Appointment Could not be created");
			}
			return retflag;
		} catch (Exception e) {
			log(7, "Exception in GroupAppointmentBO.insertGrpAppts()" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Runs findByGroupClientCriteriaForAllRecords with the given cargo as criteria. When rows come
	 * back they are merged into one row per appointment and sorted. No rows give an empty
	 * collection rather than null.
	 */
	public VSearchGroupAppointmentCollection searchGrpAppt(VSearchGroupAppointmentCargo vSearchGroupAppointmentCargo) throws Exception {

		VSearchGroupAppointmentCollection resultColl = new VSearchGroupAppointmentCollection();
		VSearchGroupAppointmentCollection vSearchGroupAppointmentCollection = new VSearchGroupAppointmentCollection();
		VSearchGroupAppointmentCargo[] vSearchGroupAppointmentCargoArray = null;
		try {

			vSearchGroupAppointmentCollection.setCargo(vSearchGroupAppointmentCargo);
			vSearchGroupAppointmentCargoArray = (VSearchGroupAppointmentCargo[]) vSearchGroupAppointmentCollection
					.select("findByGroupClientCriteriaForAllRecords");
			// The collection is cleared before the query results are set back on it, so the merge
			// sees only those results and not the criteria cargo.
			vSearchGroupAppointmentCollection.clear();
			if (vSearchGroupAppointmentCargoArray != null && vSearchGroupAppointmentCargoArray.length > 0) {
				vSearchGroupAppointmentCollection.setResults(vSearchGroupAppointmentCargoArray);
				resultColl = mergeGroupClientsEmployees(vSearchGroupAppointmentCollection);
			}
			
			log(7, "searchGrpAppt::count::" + resultColl.size());
		} catch (Exception se) {
			log(7, "Exception in GroupAppointmentBO.searchGrpAppt() " + se.getMessage());
			throw se;
		}
		return resultColl;

	}

	/**
	 * Groups rows by the key apptSeriesId-t3ApptId. The first row for a key is kept, and its
	 * T2MidName is replaced by the client name from TaskBO. Each later row with that key appends a
	 * comma and its client name to T2MidName, and a comma and its T1AppNum to T1AppNum. Example:
	 * three rows for key 5-9 with app numbers X, Y and Z give one row with T1AppNum "X, Y, Z".
	 */
	private VSearchGroupAppointmentCollection mergeGroupClientsEmployees(VSearchGroupAppointmentCollection inputColl) throws Exception {

		VSearchGroupAppointmentCollection resultColl = new VSearchGroupAppointmentCollection();
		try {
			int inCollSize = inputColl.getResultsSize();
			StringBuffer tempName = new StringBuffer();
			StringBuffer tempId = new StringBuffer();
			HashMap collMap = new HashMap();
			TaskBO taskBO = new TaskBO();
			for (int i = 0; i < inCollSize; i++) {
				tempId = new StringBuffer(inputColl.getResults(i).getApptSeriesId() + "-" + inputColl.getResults(i).getT3ApptId());
				if (collMap.containsKey(tempId.toString())) {
					VSearchGroupAppointmentCargo rCargo = (VSearchGroupAppointmentCargo) collMap.get(tempId.toString());

					if (i == 0) {
						tempName = new StringBuffer();
					} else {
						tempName = new StringBuffer(rCargo.getT2MidName());
					}

					if (tempName != null && !tempName.toString().equals("")) {
						tempName.append(", " + taskBO.getClientNameForClientId(inputColl.getResults(i).getT2IndvId()));
					} else {
						tempName.append(taskBO.getClientNameForClientId(inputColl.getResults(i).getT2IndvId()));
					}

					rCargo.setT2MidName(tempName.toString());
					rCargo.setT1AppNum(rCargo.getT1AppNum() + ", " + inputColl.getResults(i).getT1AppNum());
					collMap.put(tempId.toString(), rCargo);
				} else {
					VSearchGroupAppointmentCargo rCargo = inputColl.getResults(i);
					rCargo.setT2MidName(taskBO.getClientNameForClientId(rCargo.getT2IndvId()));
					collMap.put(tempId.toString(), rCargo);
				}
			}
			
			log(7, "FINAL MAP AFTER MERGES " + collMap);

			if (collMap != null) {
				// The merged rows come out of a HashMap, so their order is set only by
				// sortAppointments, and rows with equal begin times have no fixed order.
				ArrayList list = new ArrayList(collMap.values());
				this.sortAppointments(list);
				int lSize = list.size();
				VSearchGroupAppointmentCargo[] resultArr = new VSearchGroupAppointmentCargo[lSize];
				for (int k = 0; k < lSize; k++) {
					resultArr[k] = (VSearchGroupAppointmentCargo) list.get(k);
				}
				resultColl.setResults(resultArr);
			}

		} catch (Exception e) {
			// Errors are logged and rethrown to the caller.
			log(7, "Exception in GroupAppointmentBO.mergeGroupClientsEmployees " + e.getMessage(), e);
			throw e;
		}
		return resultColl;
	}

	/**
	 * Gets the Date Of Birth based on the date received.
	 * 
	 * @param dobDt
	 * @return
	 */
	public String getDob(Timestamp dobDt) {
		// Any failure is logged and null is returned, the same result as a null input.
		try {
			String dob = null;
			if (dobDt == null) {
				return null;
			} else {
				// Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f, so fixed offsets pick the month
				// (5-7), day (8-10) and year (0-4) and rebuild them as mm/dd/yyyy.
				dob = dobDt.toString();
			}
			String dobMonth = null;
			String dobDay = null;
			String dobYear = null;
			if (dob != null) {
				dobMonth = dob.substring(5, 7);
				dobDay = dob.substring(8, 10);
				dobYear = dob.substring(0, 4);
				dob = dobMonth + "/" + dobDay + "/" + dobYear;
			}

			return dob;
		} catch (Exception e) {
			log(7, "Exception in GroupAppointmentBO.getDob " + e.getMessage(), e);
		}

		return null;
	}

	/**
	 * Calculates Age based on the date of birth.
	 * 
	 * @param dobDt
	 * @return age
	 */
	public String getAge(Timestamp dobDt) {

		int age = 0;
		String month = null;
		String day = null;
		String year = null;
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();
		Calendar today = Calendar.getInstance();
		// Today comes from the framework calendar, so the age follows the application's system
		// date rather than the machine clock.
		today.setTimeInMillis(fWDate.getTimestamp().getTime());
		String dob = getDob(dobDt);
		if (dob != null) {
			StringTokenizer stkr = new StringTokenizer(dob, "/");
			if (stkr.countTokens() == 3) {

				// dob is in mm/dd/yyyy form

				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();
				// Age starts one below the year difference and gains one once this year's birthday
				// has been reached, comparing months first and then days. Example: born in month 3
				// on day 7, with today on day 7 of month 3 forty years later, gives 40 - 1 = 39,
				// and the equal month with day 7 >= 7 makes it 40.
				age = today.get(Calendar.YEAR) - Integer.parseInt(year) - 1; // next, check if their birthday
				// (month/day/year) has already occurred
				// this year, if so, add 1 to age
				if (today.get(Calendar.MONTH) + 1 > Integer.parseInt(month)) {
					age++;
				} else if ((today.get(Calendar.MONTH) + 1 == Integer.parseInt(month))
						&& (today.get(Calendar.DATE) >= Integer.parseInt(day))) {
					age++;
				}
				return (new Integer(age)).toString();
			} else {
				// A date string that does not split into three parts gives an empty string, and so
				// does a null birth date below.
				return "";
			}
		} else {
			
			return new String("");
		}

	}

	/**
	 * This method is to sort the appointments based on the Date and TIme.
	 * @param inputArr
	 */
	public void sortAppointments(List inputArr) throws Exception {
		
		try {
			// Orders by ApptBegDatetime ascending. before and after settle unequal times, and
			// compareTo then returns 0 for equal ones. A null begin time throws inside the sort,
			// and the catch logs it without rethrowing.
			Collections.sort(inputArr, new Comparator() {
				public int compare(Object o1, Object o2) {
					VSearchGroupAppointmentCargo s1 = (VSearchGroupAppointmentCargo) o1;
					VSearchGroupAppointmentCargo s2 = (VSearchGroupAppointmentCargo) o2;
					if (s1.getApptBegDatetime().before(s2.getApptBegDatetime())) {
						return -1;
					} else if (s1.getApptBegDatetime().after(s2.getApptBegDatetime())) {
						return 1;
					}
					return s1.getApptBegDatetime().compareTo(s2.getApptBegDatetime());
				}
			});
		} catch (Exception e) {
			log(7, "Exception in sortAppointments " + e.getMessage(), e);
		}
	}

	/**
	 * Needs apptId as a Long in param. Loads the appointment by primary key and takes the first
	 * row, then loads its employee details and its case/app details and fills phone numbers on the
	 * case/app rows. The two case/app output arrays hold the same row objects. Any failure,
	 * including a missing appointment row, is rethrown as GenericRunTimeException.
	 */
	public Map loadGrpAppts(Map param) throws GenericRunTimeException {
		

		long appt_Id=0;
		HashMap output=new HashMap();
		VShGrpCaseappsDetailsCargo vShGrpCaseappsDetailsCargo=new VShGrpCaseappsDetailsCargo();
		VShGrpCaseappsDetailsCargo[] vShGrpCaseappsDetailsCargoArr=null;
		VShGrpCaseappsDetailsCustomCargo vShGrpCaseappsDetailsCustomCargo=null;
		VShGrpCaseappsDetailsCustomCollection vShGrpCaseappsDetailsCustomCollection = new VShGrpCaseappsDetailsCustomCollection();
		try {	
			
			Long apptId=(Long)param.get("apptId");
			appt_Id=apptId.longValue();
			
			ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
			ShAppointmentsCargo[] shAppointmentsCargoArray = null;
			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
			VShGrpApptEmployeeDetailsCargo[] vShGrpApptEmployeeDetailsCargoArr=null;
			VShGrpApptEmployeeDetailsCollection vShGrpApptEmployeeDetailsCollection=new VShGrpApptEmployeeDetailsCollection();
			VShGrpCaseappsDetailsCollection vShGrpCaseappsDetailsCollection=new VShGrpCaseappsDetailsCollection();
			shAppointmentsCargo.setApptId(appt_Id);
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection.select("findByPrimaryKey");
			shAppointmentsCargo=shAppointmentsCargoArray[0];
			Object obj[]= {new Long(appt_Id)};
			vShGrpApptEmployeeDetailsCargoArr = (VShGrpApptEmployeeDetailsCargo[]) vShGrpApptEmployeeDetailsCollection.select("findByApptId",obj);
		
			log(7, "vShGrpApptEmployeeDetailsCargoArr.length " + vShGrpApptEmployeeDetailsCargoArr.length );
			VShGrpCaseappsDetailsCustomCargo[] vShGrpCaseappsDetailsCustomCargoArray= (VShGrpCaseappsDetailsCustomCargo[]) vShGrpCaseappsDetailsCustomCollection.select("findByGrpApptId",obj);
			
			log(7, "vShGrpCaseappsDetailsCargoArr.length " + vShGrpCaseappsDetailsCustomCargoArray.length );
			output.put("shAppointmentsCargo",shAppointmentsCargo);
			output.put("vShGrpApptEmployeeDetailsCargoArray",vShGrpApptEmployeeDetailsCargoArr);
			// getPhoneNumber gets null as its second argument and builds the base-type array from
			// the custom rows, setting T1_phone_num on those shared objects.
			vShGrpCaseappsDetailsCargoArr=getPhoneNumber(vShGrpCaseappsDetailsCustomCargoArray,vShGrpCaseappsDetailsCargoArr);
			output.put("shGrpCaseappsDetailsCustomCargoArray",vShGrpCaseappsDetailsCustomCargoArray);
			output.put("shGrpCaseappsDetailsCargoArray",vShGrpCaseappsDetailsCargoArr);
		} catch (Exception e) {
			log(7, "GroupAppointmentBO : loadGrpAppts Exception " + e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		return output;
		

	}

	/**
	 * Removes an employee by setting the row's exists switch to N instead of deleting it. It then
	 * calls setNBFforMaintainAppt for that one employee, using the office and time window of
	 * shAppointmentsCargo from params. A missing row fails on the [0] access and surfaces as
	 * GenericRunTimeException.
	 */
	public void deleteEmployee(Map params) throws GenericRunTimeException {
		

		try {
			log(7, "Inside BO deleteEmployee...");
			Long apptID = (Long) params.get("apptId");
			long appt_ID = apptID.longValue();

			Long empID = (Long) params.get("empId");
			long emp_ID = empID.longValue();

			ShAppointmentsCargo shAppointmentsCargo= (ShAppointmentsCargo)params.get("shAppointmentsCargo");
			
			long officeNum=shAppointmentsCargo.getOfficeNum();
			Timestamp begTime=shAppointmentsCargo.getApptBegDatetime();
			Timestamp endTime=shAppointmentsCargo.getApptEndDatetime();
			log(7, "empId from BO deleteEmployee " + emp_ID);
			

			
			
			ShGrpApptEmployeeCollection shGrpApptEmployeeCollection = new ShGrpApptEmployeeCollection();
			ShGrpApptEmployeeCargo[] shGrpApptEmployeeCargoArr = null;
			ShGrpApptEmployeeCargo shGrpApptEmployeeCargo = new ShGrpApptEmployeeCargo();
			
			
			shGrpApptEmployeeCargo.setApptId(appt_ID);
			shGrpApptEmployeeCargo.setEmpId(emp_ID);
			shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo);
			shGrpApptEmployeeCargoArr = (ShGrpApptEmployeeCargo[]) shGrpApptEmployeeCollection.select("findByPrimaryKey");
			
			shGrpApptEmployeeCargo = shGrpApptEmployeeCargoArr[0];
			shGrpApptEmployeeCargo.setExistsSw('N');
			log(7, "The value of shGrpApptEmployeeCargo.getEmpId() : " + shGrpApptEmployeeCargo.getEmpId());
			
			// A fresh collection holds only the changed cargo, so update writes just that row.
			shGrpApptEmployeeCollection=new ShGrpApptEmployeeCollection();
			
			shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo);
			shGrpApptEmployeeCollection.update();
			log(7, "Inside BO deleteEmployee... after update()");
			WorkerScheduleBO workerScheduleBO=new WorkerScheduleBO();
			long [] empIdArr=new long[1];
			empIdArr[0]=emp_ID;
			
			workerScheduleBO.setNBFforMaintainAppt(empIdArr,officeNum,begTime,endTime);
			log(7, "deleteEmployee : setNBFforMaintainAppt completed ");
		} catch (Exception e) {
			log(7, "GroupAppointmentBO : deleteEmployee Exception " + e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	/**
	 * Needs shAppointmentsCargo, apptId (Long), employees (String[] of numeric ids) and user. A
	 * row in state Z is left untouched. After the loop, setNBFforCreateAppt is called once with
	 * every id, including employees that already had a row. A non-numeric id throws
	 * NumberFormatException, which is rethrown as GenericRunTimeException.
	 */
	public void addEmployee(Map params) throws GenericRunTimeException {
		//Insert if not exists.  If exists SWITCH to Y
		try {

			ShGrpApptEmployeeCollection shGrpApptEmployeeCollection=null;
			
			ShAppointmentsCargo shAppointmentsCargo= (ShAppointmentsCargo)params.get("shAppointmentsCargo");
			long officeNum=shAppointmentsCargo.getOfficeNum();
			Timestamp begTime=shAppointmentsCargo.getApptBegDatetime();
			Timestamp endTime=shAppointmentsCargo.getApptEndDatetime();
			
			Long apptId = (Long) params.get("apptId");
			long appt_Id = apptId.longValue();
			String[] emps = (String[]) params.get("employees");
			String user = (String) params.get("user");
	
			long emp_Id=0l;
			Long empId=null;
			ShGrpApptEmployeeCargo shGrpApptEmployeeCargo1=null;
			for(int i=0;i< emps.length;i++){
				empId = new Long(emps[i]);
				emp_Id = empId.longValue();
				log(7, "emp_Id is : " + emp_Id);
				shGrpApptEmployeeCargo1 = this.checkEmployeeExist(appt_Id, emp_Id);
				// checkEmployeeExist returns an empty cargo when no row exists, and that case is
				// detected here by empId 0.
				if(shGrpApptEmployeeCargo1.getEmpId()==0l){
					//if not exists add  employee
					log(7, "Inside adding ....");
					this.addEmployee(appt_Id,emp_Id,user);
					log(7, "After Calling Add Employee......");
				}else{
					log(7, "Inside update ....");
					if(shGrpApptEmployeeCargo1.getExistsSw()!='Z'){//If Switch will be Z then its already updated in shGrpApptEmployeeCargo1 cargo.
					shGrpApptEmployeeCollection=new ShGrpApptEmployeeCollection();
					shGrpApptEmployeeCargo1.setExistsSw('Y');
					shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo1);
					shGrpApptEmployeeCollection.update();
					}
				}
				
				
			}
			
			// The id array is rebuilt from the input strings, so duplicates in employees are
			// passed to the schedule update more than once.
			long [] empIdArr=new long[emps.length];
			for(int i=0;i<emps.length;i++){
				empIdArr[i]=    Long.parseLong(emps[i]);
			}
			WorkerScheduleBO workerScheduleBO=new WorkerScheduleBO();
				
			workerScheduleBO.setNBFforCreateAppt(empIdArr,officeNum,begTime,endTime);
			log(7, "addEmployee : setNBFforCreateAppt completed ");
		} catch (Exception e) {
			log(7, "In BO :addEmployee :" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Looks up the (apptId, empId) row by primary key. Returns that row, or a new empty cargo when
	 * there is none, so callers never get null. Query failures become GenericRunTimeException.
	 */
	private ShGrpApptEmployeeCargo checkEmployeeExist(long apptId, long emp_Id) throws GenericRunTimeException {

		ShGrpApptEmployeeCargo shGrpApptEmployeeCargo =null;
		try {
			ShGrpApptEmployeeCollection shGrpApptEmployeeCollection=new ShGrpApptEmployeeCollection();
			shGrpApptEmployeeCargo = new ShGrpApptEmployeeCargo();
			ShGrpApptEmployeeCargo[] shGrpApptEmployeeCargoArr=null;
			shGrpApptEmployeeCargo.setApptId(apptId);
			shGrpApptEmployeeCargo.setEmpId(emp_Id);
			shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo);
			shGrpApptEmployeeCargoArr= (ShGrpApptEmployeeCargo[]) shGrpApptEmployeeCollection.select("findByPrimaryKey");
			log(7, " checkEmployeeExist : " +shGrpApptEmployeeCargo);
			if(shGrpApptEmployeeCargoArr!=null&& shGrpApptEmployeeCargoArr.length>0)shGrpApptEmployeeCargo=shGrpApptEmployeeCargoArr[0];
			else {shGrpApptEmployeeCargo = new ShGrpApptEmployeeCargo();
			
		}	
			
		
			return shGrpApptEmployeeCargo;
		} catch (Exception e) {
			log(7, "Exception in checkEmployeeExist : "+e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		
	}

	/**
	 * Insert failures are logged and rethrown, so the public addEmployee stops before updating the
	 * schedule.
	 */
	private  void addEmployee(long apptId, long empId, String user) {
		

		// createDt is taken before the try, so a failure while reading the calendar here is not
		// wrapped in GenericRunTimeException.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		
		try {
			
			log(7, "private void addEmployee(long apptId, long empId, String user)");
			ShGrpApptEmployeeCollection shGrpApptEmployeeCollection = new ShGrpApptEmployeeCollection();
			ShGrpApptEmployeeCargo shGrpApptEmployeeCargo = new ShGrpApptEmployeeCargo();
			shGrpApptEmployeeCargo.setApptId(apptId);
			shGrpApptEmployeeCargo.setEmpId(empId);
			shGrpApptEmployeeCargo.setExistsSw('Y');
			shGrpApptEmployeeCargo.setCreateUserId(user);
			shGrpApptEmployeeCargo.setUpdateUserId(user);
			shGrpApptEmployeeCargo.setCreateDt(createDt);
			shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo);
			shGrpApptEmployeeCollection.insert();
			log(7, "After Employee Insert in Private mthd....");	
			
			
		} catch (Exception e) {
			log(7, "Exception in  private Employee : "+e);
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}
		
	}
	
	
	/**
	 * Moves one client out of the group appointment into a new individual appointment with the
	 * given status and employee. It copies the group appointment's programs to that appointment
	 * and updates the client's group row with the same status and employee. The
	 * shAppointmentsCargo in params is changed in place as well, although a separate cargo is the
	 * one inserted. For status NS a notice trigger is generated and isNoticeGenerated is put into
	 * params.
	 */
	public void markNoShow(Map params) throws GenericRunTimeException {
		

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		
		SingleAppointmentBO singleAppointmentBO=new SingleAppointmentBO();
		ShApptProgramCollection shApptProgramColl=new ShApptProgramCollection();
		try {
			
			Long appt_Id = (Long) params.get("apptId");
			long apptId = appt_Id.longValue();
			
			String caseAppNum = (String) params.get("caseAppNum");
			Long case_Num = null;
			long caseNum = 0;
			
			
			
			Long emp_Id = (Long) params.get("empId");
			long empId = emp_Id.longValue();
			
			String user = (String) params.get("user");
			
			String appointmentStatus = (String) params.get("appointmentStatus");
			
			ShAppointmentsCargo shAppointmentsCargo = (ShAppointmentsCargo) params.get("shAppointmentsCargo");
			
			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
			
			String appNum = null;
			log(7, "Inside Mark no show of BO");
			// caseAppNum is a case number when it parses as a long. Otherwise it becomes an
			// application number and caseNum stays 0, and a null caseAppNum also lands in the
			// catch, leaving appNum null.
			try {
				case_Num = new Long(caseAppNum.trim());
				caseNum = case_Num.longValue();
			} catch (Exception e) {
				log(7, "Was not a case Num.", e);
				appNum = caseAppNum;
			}
			
			shAppointmentsCargo.setEmpId(empId);
			shAppointmentsCargo.setApptId(0);
			shAppointmentsCargo.setCreateUserId(user);
			shAppointmentsCargo.setUpdateDt(null);
			shAppointmentsCargo.setCreateDt(createDt);
			shAppointmentsCargo.setAppNum(appNum);
			shAppointmentsCargo.setCaseNum(caseNum);
			shAppointmentsCargo.setIsGrpApptSw('N');
			shAppointmentsCargo.setApptStatusCd(appointmentStatus);

			//Try Creating a new appointment.
			ShAppointmentsCargo shAppointmentsCargoForInsert = new ShAppointmentsCargo();
			// The insert cargo copies only office, times, mode and type from the group
			// appointment. isGrpApptSw N marks it as an individual appointment, and its id is read
			// back from this cargo after the insert.
			shAppointmentsCargoForInsert.setOfficeNum(shAppointmentsCargo.getOfficeNum());
			shAppointmentsCargoForInsert.setApptBegDatetime(shAppointmentsCargo.getApptBegDatetime());
			shAppointmentsCargoForInsert.setApptEndDatetime(shAppointmentsCargo.getApptEndDatetime());
			shAppointmentsCargoForInsert.setEmpId(empId);
			shAppointmentsCargoForInsert.setApptId(0);
			shAppointmentsCargoForInsert.setCreateUserId(user);
			shAppointmentsCargoForInsert.setUpdateDt(null);
			shAppointmentsCargoForInsert.setCreateDt(createDt);
			shAppointmentsCargoForInsert.setAppNum(appNum);
			shAppointmentsCargoForInsert.setCaseNum(caseNum);
			shAppointmentsCargoForInsert.setIsGrpApptSw('N');
			shAppointmentsCargoForInsert.setApptStatusCd(appointmentStatus);
			shAppointmentsCargoForInsert.setApptModeCd(shAppointmentsCargo.getApptModeCd());
			shAppointmentsCargoForInsert.setApptTypeCd(shAppointmentsCargo.getApptTypeCd());
			shAppointmentsCollection.setCargo(shAppointmentsCargoForInsert);
			
			log(7, "shAppointmentsCollection.insert()");
			shAppointmentsCollection.insert(shAppointmentsCollection);
			log(7, "shAppointmentsCollection.insert() after");	
			long newApptId=shAppointmentsCargoForInsert.getApptId();
							
			// Programs are read for the group appointment id, repointed to newApptId with history
			// sequence 0, and saved through update.
			shApptProgramColl=singleAppointmentBO.fetchAppointmentsForProgram(apptId);	
			ShApptProgramCargo[] collArray = shApptProgramColl.getResults();
			for ( int i=0; i< collArray.length; i++ )
			{
			  collArray[i].setHistorySeq(0);
			  collArray[i].setApptId(newApptId);
			}
			shApptProgramColl.setResults(collArray);
			shApptProgramColl.update(shApptProgramColl);

			
			
			ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			ShGrpApptCaseappsCargo[] shGrpApptCaseappsCargoArr = null;
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
			shGrpApptCaseappsCargo.setApptId(apptId);
			shGrpApptCaseappsCargo.setAppNum(appNum);
			shGrpApptCaseappsCargo.setCaseNum(caseNum);
			shGrpApptCaseappsCargo.setCaseappStatusCd(appointmentStatus);
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			log(7, "Before Calling findBy " );
			// The group row is found by apptId plus appNum/caseNum, and a missing row fails on the
			// [0] access.
			shGrpApptCaseappsCargoArr = (ShGrpApptCaseappsCargo[]) shGrpApptCaseappsCollection.select("findByApptIdAppNumCaseNum");
			log(7, "After Calling findBy " );
			shGrpApptCaseappsCargo = shGrpApptCaseappsCargoArr[0];
			shGrpApptCaseappsCargo.setCaseappStatusCd(appointmentStatus);
			shGrpApptCaseappsCargo.setEmpId(empId);
			shGrpApptCaseappsCollection.clear();
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			shGrpApptCaseappsCollection.update();
			// Only status NS generates a notice trigger, using the results of the collection just
			// updated. The same true or false result goes into params either way.
			if("NS".equalsIgnoreCase(appointmentStatus)){
			AppointmentsBO apptBO = new AppointmentsBO();
			Map<Long,CoRequestHistoryCargo> coReqHistMap = new HashMap<Long,CoRequestHistoryCargo>();
			boolean isNoticeGenerated = false;
			coReqHistMap = apptBO.generateNoticeTriggerForAppt("NS", 0,shGrpApptCaseappsCollection.getResults(),shApptProgramColl,true);
			if(coReqHistMap!=null && coReqHistMap.size() > 0){
				isNoticeGenerated = true;
			}
			
				params.put("isNoticeGenerated", isNoticeGenerated);
				
			}
			
			
		} catch (Exception e) {
			log(7, "In BO :markNoShow :" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Adds each value in clients to the group appointment and stops at the first one that does not
	 * return 1. Codes: 1 means all were added, 2 means a client is already active, and 3 means an
	 * insert or update failed. An empty clients array returns 0.
	 */
	public int  addClient(Map params) throws GenericRunTimeException {
		

		String caseAppNum=null;
		String[] clients=null;
		int retCode =0;
		try {
			
			Long appt_Id = (Long) params.get("apptId");
			long apptId = appt_Id.longValue();

			clients = (String[]) params.get("clients");
			
			String user = (String) params.get("user");
			ShAppointmentsCargo shAppointmentsCargo = (ShAppointmentsCargo) params.get("shAppointmentsCargo");
			for(int i=0;i< clients.length;i++){
				caseAppNum=clients[i];
				log(7, "caseAppNum is : " + caseAppNum);
				retCode = this.addClient(shAppointmentsCargo, apptId, caseAppNum,user);
				if(retCode!= 1) return retCode;
				
			}
		}catch (Exception e) {
			log(7, "In BO :markNoShow :" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return retCode;
	}

	/**
	 * Reactivates an existing row whose exists switch is not Y by setting status SC and empId 0,
	 * or inserts a new active SC row when none exists. A value starting with T is an application
	 * number, and anything else must parse as a case number.
	 */
	private int addClient(ShAppointmentsCargo shAppointmentsCargo,long apptId, String caseAppNum,String user) throws GenericRunTimeException {

		String appNum = null;
		long caseNum = 0;
		ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = null;
		int retCode = 1;
		ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
		shGrpApptCaseappsCargo = this.checkClientExists(apptId, caseAppNum);
		if (null != shGrpApptCaseappsCargo) {
			if(shGrpApptCaseappsCargo.getExistsSw() =='Y'){
				retCode=2;
				return retCode;
			}else{
				//UPDATE SwitchY
				shGrpApptCaseappsCargo.setExistsSw('Y');
				shGrpApptCaseappsCargo.setCaseappStatusCd("SC");
				shGrpApptCaseappsCargo.setEmpId(0);
				shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
				try {
					// Only GenericValidationException becomes code 3 here, and other exceptions
					// from update propagate to the public addClient.
					shGrpApptCaseappsCollection.update(shGrpApptCaseappsCollection);
				} catch (GenericValidationException e) {
					log(7,"Exception while Adding client in group appointment.",e);
					retCode = 3;
				}
				return retCode;
			}
			
		} else {
			//Insert 
			shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
			if(caseAppNum.startsWith("T")){
				appNum = caseAppNum;
			}else{
				caseNum = Long.parseLong(caseAppNum);
			}
			
			shGrpApptCaseappsCargo.setApptId(apptId);
			shGrpApptCaseappsCargo.setAppNum(appNum);
			shGrpApptCaseappsCargo.setCaseNum(caseNum);
			shGrpApptCaseappsCargo.setCaseappStatusCd("SC");
			shGrpApptCaseappsCargo.setExistsSw('Y');
			shGrpApptCaseappsCargo.setCreateUserId(user);
			shGrpApptCaseappsCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			try {
				// For the insert, ApplicationException and FrameworkException become code 3
				// instead of being rethrown.
				shGrpApptCaseappsCollection.insert();
			} catch (ApplicationException | FrameworkException e) {
				log(7,"Exception while Adding client in group appointment.",e);
				retCode = 3;
			}
		}
		return retCode;
			
		
		
	}

	/**
	 * Like markNoShow, splits one client off into an individual appointment assigned to empId. The
	 * status is appointmentStatus or SH by default, and the mode is I. The given cargo is not
	 * inserted directly: findNewApptId runs with it as criteria, and the first returned cargo is
	 * inserted with history sequence 0. Programs are then copied to the new id, the client's group
	 * row gets the status and employee, and the employee's group row is marked Z.
	 */
	public void assignClient(Map params) throws GenericRunTimeException {
		

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		 ShApptProgramCollection shApptProgramColl = new ShApptProgramCollection();
		 SingleAppointmentBO singleAppointmentBO=new SingleAppointmentBO();
		 String status="SH";
		try {
			
			String appNum = null;
			Long case_Num = null;
			long caseNum = 0;
			
			String user = (String) params.get("user");
			
			Long appt_Id = (Long) params.get("apptId");
			long apptId = appt_Id.longValue();
			
			
			
			String caseAppNum = (String) params.get("caseAppNum");
			
			Long emp_Id = (Long) params.get("empId");
			long empId = emp_Id.longValue();
			if(null!=params.get("appointmentStatus")){
				status=(String) params.get("appointmentStatus");
			}

			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
			
			// Insert a new individual appointment
			ShAppointmentsCargo shAppointmentsCargo = (ShAppointmentsCargo) params.get("shAppointmentsCargo");
			ShAppointmentsCargo[] shAppointmentsCargoArr =null;
			try {
				case_Num = new Long(caseAppNum.trim());
				caseNum = case_Num.longValue();
			} catch (Exception e) {
				log(7, "Was not a case Num.", e);
				appNum = caseAppNum;
			}
			
			shAppointmentsCargo.setEmpId(empId);
			shAppointmentsCargo.setApptId(0);
			shAppointmentsCargo.setUpdateDt(null);
			shAppointmentsCargo.setCreateDt(createDt);
			shAppointmentsCargo.setAppNum(appNum);
			shAppointmentsCargo.setCaseNum(caseNum);
			shAppointmentsCargo.setIsGrpApptSw('N');
			shAppointmentsCargo.setApptStatusCd(status);
			shAppointmentsCargo.setApptModeCd("I");
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			// The new appointment id is read from the cargo that findNewApptId returns, before the
			// insert, and is used to repoint the programs.
			shAppointmentsCargoArr = (ShAppointmentsCargo[]) shAppointmentsCollection.select("findNewApptId");
			shAppointmentsCollection = new ShAppointmentsCollection();
			long newApptId=shAppointmentsCargoArr[0].getApptId();
			
			shAppointmentsCargoArr[0].setHistorySeq(0);
			shAppointmentsCollection.setCargo(shAppointmentsCargoArr[0]);
			shAppointmentsCollection.insert(shAppointmentsCollection);
			
		//Insert programs
			shApptProgramColl=singleAppointmentBO.fetchAppointmentsForProgram(apptId);
			ShApptProgramCargo[] collArray = shApptProgramColl.getResults();
			for ( int i=0; i< collArray.length; i++ )
			{
			  collArray[i].setHistorySeq(0);
			  collArray[i].setApptId(newApptId);
			}
			shApptProgramColl.setResults(collArray);
			shApptProgramColl.update(shApptProgramColl);
					
			
			
			ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			ShGrpApptCaseappsCargo[] shGrpApptCaseappsCargoArr = null;
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = null;
			shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
			shGrpApptCaseappsCargo.setApptId(apptId);
			shGrpApptCaseappsCargo.setAppNum(appNum);
			shGrpApptCaseappsCargo.setCaseNum(caseNum);
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			shGrpApptCaseappsCargoArr = (ShGrpApptCaseappsCargo[]) shGrpApptCaseappsCollection.select("findByApptIdAppNumCaseNum");
			shGrpApptCaseappsCargo = shGrpApptCaseappsCargoArr[0];
			shGrpApptCaseappsCargo.setCaseappStatusCd(status);
			shGrpApptCaseappsCargo.setEmpId(empId);
			shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			shGrpApptCaseappsCollection.update();
			
			
			
			// Set the employee's exists switch to Z
			setEmployeeSwitch(params);
			
		} catch (Exception e) {
			log(7, "Exception in assignClient : "+e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		
	}

	/**
	 * Finds the client's row by apptId plus case or application number, with the numeric parse
	 * deciding which, and sets its exists switch to N. The private addClient later reactivates
	 * such a row instead of inserting a new one.
	 */
	public void deleteClient(Map params) throws GenericRunTimeException {
		
		
		try {
			log(7, "Inside BO deleteClient...");
			Long apptID = (Long) params.get("apptId");
			long appt_ID = apptID.longValue();
			String appNum = null;
			long caseNum = 0;
			Long case_Num = null;
			String caseAppNum = (String) params.get("caseAppNum");
			
			try {
				case_Num = new Long(caseAppNum.trim());
				caseNum = case_Num.longValue();
			} catch (Exception e) {
				log(7, "Was not a case Num.", e);
				appNum = caseAppNum;
			}
			
			log(7, "caseAppNum from BO deleteClient " + caseAppNum);
			ShGrpApptCaseappsCollection ShGrpApptCaseappsCollection1 = new ShGrpApptCaseappsCollection();
			ShGrpApptCaseappsCargo ShGrpApptCaseappsCargo1 = new ShGrpApptCaseappsCargo();
			ShGrpApptCaseappsCargo[] ShGrpApptCaseappsCargoArr = null;
			ShGrpApptCaseappsCargo1.setApptId(appt_ID);
			ShGrpApptCaseappsCargo1.setAppNum(appNum);
			ShGrpApptCaseappsCargo1.setCaseNum(caseNum);
			ShGrpApptCaseappsCollection1.setCargo(ShGrpApptCaseappsCargo1);	
			ShGrpApptCaseappsCargoArr = (ShGrpApptCaseappsCargo[]) ShGrpApptCaseappsCollection1.select("findByApptIdAppNumCaseNum");
			ShGrpApptCaseappsCargo1 = ShGrpApptCaseappsCargoArr[0];
			ShGrpApptCaseappsCargo1.setExistsSw('N');
			ShGrpApptCaseappsCollection1 = new ShGrpApptCaseappsCollection();
			ShGrpApptCaseappsCollection1.setCargo(ShGrpApptCaseappsCargo1);
			ShGrpApptCaseappsCollection1.update();
			
			log(7, "Inside BO deleteClient... after update()");
			
		} catch (Exception e) {
			log(7, "GroupAppointmentBO : deleteClient Exception " + e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		
	}
	/**
	 * Sets the employee's group row to Z when checkEmployeeExist finds it, detected by a nonzero
	 * empId. Every exception is logged and swallowed, so assignClient completes even when this
	 * update fails.
	 */
	private void setEmployeeSwitch(Map params) {
		
		
		try {
			ShGrpApptEmployeeCollection shGrpApptEmployeeCollection = new ShGrpApptEmployeeCollection();
			Long appt_Id = (Long) params.get("apptId");
			long apptId = appt_Id.longValue();
			
			Long emp_Id = (Long) params.get("empId");
			long empId = emp_Id.longValue();
			log(7,"empId is : "+empId);
			ShGrpApptEmployeeCargo shGrpApptEmployeeCargo1=	checkEmployeeExist(apptId, empId);
			if(shGrpApptEmployeeCargo1.getEmpId() !=0l){
				shGrpApptEmployeeCargo1.setExistsSw('Z');
				shGrpApptEmployeeCollection.setCargo(shGrpApptEmployeeCargo1);
				shGrpApptEmployeeCollection.update();
			}
		} catch (Exception e) {
			log(7, "In BO :setEmployeeSwitch :" + e);
		}
	}
	
	/**
	 * Cancels by setting status CL on the appointment cargo from params and on every case/app row
	 * found by findByAppointmentId. The appointment row is updated first, then the case/app rows.
	 */
	public void cancelGrpAppt(Map params) throws GenericRunTimeException {

	
		try {
			String appointmentStatus = "CL";
			ShAppointmentsCargo shAppointmentsCargo = (ShAppointmentsCargo) params.get("shAppointmentsCargo");
			shAppointmentsCargo.setApptStatusCd(appointmentStatus);
			ShAppointmentsCollection shAppointmentsCollectionRes = new ShAppointmentsCollection();
			shAppointmentsCollectionRes.setCargo(shAppointmentsCargo);
			shAppointmentsCollectionRes.update(shAppointmentsCollectionRes);
			ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
			ShGrpApptCaseappsCargo[] shGrpApptCaseappsCargoArr = null;
			shGrpApptCaseappsCargo.setApptId(shAppointmentsCargo.getApptId());
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			shGrpApptCaseappsCargoArr = (ShGrpApptCaseappsCargo[]) shGrpApptCaseappsCollection.select("findByAppointmentId");
			if ( null != shGrpApptCaseappsCargoArr && shGrpApptCaseappsCargoArr.length > 0 )
			{
				for ( int index=0; index<shGrpApptCaseappsCargoArr.length; index++ )
				{
					shGrpApptCaseappsCargoArr[index].setCaseappStatusCd(appointmentStatus);
				}
			}
			shGrpApptCaseappsCollection.clear();
			shGrpApptCaseappsCollection.setResults(shGrpApptCaseappsCargoArr);
			shGrpApptCaseappsCollection.update(shGrpApptCaseappsCollection);
		
		} catch (Exception e) {
			log(7, "Exception in BO cancelGrpAppt : "+e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
		
	}
	
/**
 * Sets the status of one client's group row. Values starting with T are application numbers, and
 * others must parse as case numbers. When no row matches, nothing changes.
 */
public void setClientStatus(long apptId, String caseAppNum, String status) throws GenericRunTimeException {
		try {
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
			ShGrpApptCaseappsCargo[] shGrpApptCaseappsCargoArray;
			ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			shGrpApptCaseappsCargo.setApptId(apptId);
			if (caseAppNum.startsWith("T")) {
				shGrpApptCaseappsCargo.setAppNum(caseAppNum);
			} else {
				shGrpApptCaseappsCargo.setCaseNum(new Long(caseAppNum));
			}
			shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
			shGrpApptCaseappsCargoArray = (ShGrpApptCaseappsCargo[]) shGrpApptCaseappsCollection.select("findByApptIdAppNumCaseNum");
			shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
			if (shGrpApptCaseappsCargoArray.length > 0) {
				shGrpApptCaseappsCargoArray[0].setCaseappStatusCd(status);
				shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargoArray[0]);
				shGrpApptCaseappsCollection.update();
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * Builds appointment program rows for one case or application and inserts them only when there is
 * at least one. For type R, programs come from getProgramsInTimeFrame at the appointment's begin
 * time, and caseAppNum must be numeric. For other types they come from getArAppPrograms, keeping
 * only the program code. When methodName is NS, each MA program among the time-frame programs
 * triggers ScheduleBO.triggerInterface for the case.
 */
private void insertProgramsForAppt(long apptId, String caseAppNum, ShAppointmentsCargo shAppointmentsCargo,String user, String methodName) throws GenericRunTimeException {
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp createDt = date.getTimestamp();
		
		String apptTypeCd=shAppointmentsCargo.getApptTypeCd();
		try {
			if("R".equalsIgnoreCase(apptTypeCd)){
				ScheduleBO scheduleBO = new ScheduleBO();
				Map result = scheduleBO.getProgramsInTimeFrame(caseAppNum, shAppointmentsCargo.getApptBegDatetime(), shAppointmentsCargo.getApptTypeCd().charAt(0));
				if(result!=null){
					ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArr = (ShAppointmentProgramsCargo[]) result.get("programs");
				ShAppointmentProgramsCollection shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
				log(7, "insertProgramsForAppt : No of programs to insert : " + shAppointmentProgramsCargoArr.length);
				
				// In the R branch a non-numeric caseAppNum throws here, outside the inner try, and
				// is rethrown as GenericRunTimeException.
				Long case_Num = new Long(caseAppNum.trim());
				long caseNum = case_Num.longValue();
				String ProgCode = "";
				ScheduleBO schdBO = null;
				
				for (int i = 0; i < shAppointmentProgramsCargoArr.length; i++) {
					shAppointmentProgramsCargoArr[i].setApptId(apptId);
					shAppointmentProgramsCargoArr[i].setExistsSw('Y');
					shAppointmentProgramsCargoArr[i].setCreateDt(createDt);
					shAppointmentProgramsCargoArr[i].setCreateUserId(user);
					shAppointmentProgramsCollection.add(shAppointmentProgramsCargoArr[i]);
							
					log(7, "inserted  " + shAppointmentProgramsCargoArr[i].getProgramCd()+" "+apptId);
					
					if (methodName.equals("NS")) {
						// A failure while reading the program code or triggering the interface is
						// logged, and the loop goes on to the next program.
						try {
							
							ProgCode = shAppointmentProgramsCargoArr[i].getProgramCd();
							if (ProgCode.equals("MA")) {
								schdBO = new ScheduleBO();
								schdBO.triggerInterface((caseNum + ""), shAppointmentsCargo, user);
							}
						} catch (Exception e) {
							log(7, "Was not a case Num.", e);
						}
					}
				
					
					

				}
				
				if (shAppointmentProgramsCargoArr.length > 0) {
					shAppointmentProgramsCollection.insert();
				} else {
					log(7, "WARNING : No Programs for the given casenum");
				}
			}
				
			}else{//For Appointments other than regular.
				
				ScheduleBO scheduleBO = new ScheduleBO();
				ArAppProgramCargo[] arAppProgramCargoArray = scheduleBO.getArAppPrograms(caseAppNum);
				ShAppointmentProgramsCollection shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
				
				log(7, "insertProgramsForAppt : No of programs to insert : " + arAppProgramCargoArray.length);
				
				ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArr=new ShAppointmentProgramsCargo[arAppProgramCargoArray.length];
				for (int i = 0; i < arAppProgramCargoArray.length; i++) {
					shAppointmentProgramsCargoArr[i]= new ShAppointmentProgramsCargo();
					shAppointmentProgramsCargoArr[i].setApptId(apptId);
					shAppointmentProgramsCargoArr[i].setExistsSw('Y');
					shAppointmentProgramsCargoArr[i].setCreateDt(createDt);
					shAppointmentProgramsCargoArr[i].setCreateUserId(user);
					shAppointmentProgramsCargoArr[i].setProgramCd(arAppProgramCargoArray[i].getProgramCd());
					shAppointmentProgramsCollection.add(shAppointmentProgramsCargoArr[i]);
							
					log(7, "inserted  " + shAppointmentProgramsCargoArr[i].getProgramCd()+" "+apptId);
				}
				
				if (shAppointmentProgramsCargoArr.length > 0) {
					shAppointmentProgramsCollection.insert();
				} else {
					log(7, "WARNING : No Programs for the given appNum");
				}
				
				// In the non-R branch, a value that does not parse as a case number is logged and
				// no interface is triggered.
				if (methodName.equals("NS")) {
					try {
						Long case_Num = new Long(caseAppNum.trim());
						long caseNum = case_Num.longValue();
						scheduleBO = new ScheduleBO();
						Map result = scheduleBO.getProgramsInTimeFrame(caseAppNum, shAppointmentsCargo.getApptBegDatetime(), shAppointmentsCargo.getApptTypeCd().charAt(0));
						if(result!=null){
							ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArr1 = (ShAppointmentProgramsCargo[]) result.get("programs");
							String ProgCode = "";
							ScheduleBO schdBO = null;
							for (int i = 0; i < shAppointmentProgramsCargoArr1.length; i++) {
								ProgCode = shAppointmentProgramsCargoArr1[i].getProgramCd();
								if (ProgCode.equals("MA")) {
									schdBO = new ScheduleBO();
										schdBO.triggerInterface((caseNum + ""), shAppointmentsCargo, user);
									}
							}
						}
								
					} catch (Exception e) {
					log(7, "Not a caseNum",e);
					}
				}
		
				
				
				
			}
			
			
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
		
}

	/**
	 * Keeps the appointment programs whose code matches, ignoring case, one of the employee's
	 * programs from findBySearchCriteria. The outer loop runs over the employee's programs, so the
	 * result follows their order, and a code listed twice for the employee appears twice. Example:
	 * employee programs [MA, X] and appointment programs [X, Y] give [X], and no overlap gives an
	 * empty array.
	 */
	public ShAppointmentProgramsCargo[] filterProgramsByEmployee(long empId,ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArr) throws GenericRunTimeException {

		
		try {
			MoEmployeeProgramsCargo moEmployeeProgramsCargo = new MoEmployeeProgramsCargo();
			moEmployeeProgramsCargo.setEmpId(empId);
			MoEmployeeProgramsCollection moEmployeeProgramsCollection = new MoEmployeeProgramsCollection();
			moEmployeeProgramsCollection.setCargo(moEmployeeProgramsCargo);
			MoEmployeeProgramsCargo[] moEmployeeProgramsCargoArr = (MoEmployeeProgramsCargo[]) moEmployeeProgramsCollection
					.select("findBySearchCriteria");

			log(7, "isValidEmployee : got programs for empid " + empId + " " + moEmployeeProgramsCargoArr.length);

			ArrayList programArray = new ArrayList();

			for (int i = 0; i < moEmployeeProgramsCargoArr.length; i++) {
				for (int j = 0; j < shAppointmentProgramsCargoArr.length; j++) {
					if (moEmployeeProgramsCargoArr[i].getProgramCd().equalsIgnoreCase(
							shAppointmentProgramsCargoArr[j].getProgramCd())) {
						programArray.add(shAppointmentProgramsCargoArr[j]);
					}
				}
			}

			int arraySize = 0;
			
			arraySize = programArray.size();
			shAppointmentProgramsCargoArr = new ShAppointmentProgramsCargo[arraySize];
			for (int i = 0; i < arraySize; i++) {
				shAppointmentProgramsCargoArr[i] = (ShAppointmentProgramsCargo) programArray.get(i);
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return shAppointmentProgramsCargoArr;
	}
	
	/**
	 * Passes the case/app numbers and the status code to AppointmentsBO.setScheduledSW. Types A, E
	 * and C send no program list. Type R first gathers, for each value, a collection of its
	 * programs in the time frame at the begin time, skipping values whose lookup returns null. Any
	 * other type makes no call.
	 */
	private void setProgramSwitch(ShAppointmentsCargo shAppointmentsCargo, String[] shGrpCaseAppNumsArr,char statusCd) throws GenericRunTimeException {
		try {
			AppointmentsBO appointmentsBO = new AppointmentsBO();
			ScheduleBO scheduleBO = new ScheduleBO();
			
			String apptTypeCd=shAppointmentsCargo.getApptTypeCd();
			
		if("A".equalsIgnoreCase(apptTypeCd)//For Appointments other than regular.
     		||"E".equalsIgnoreCase(apptTypeCd)
     		||"C".equalsIgnoreCase(apptTypeCd)
     		){
			appointmentsBO.setScheduledSW(shGrpCaseAppNumsArr,null,statusCd,0);
		}else{//For Other Appointments
		ArrayList shAppointmentProgramsCargoArrList = new ArrayList(shGrpCaseAppNumsArr.length);
		String caseAppNum = "";
		if("R".equalsIgnoreCase(apptTypeCd)){
			Map result=null;
		
		ShAppointmentProgramsCollection shAppointmentProgramsCollection = null;
		ShAppointmentProgramsCargo[] shAppointmentProgramsCargoArr=null;
		for (int i = 0; i < shGrpCaseAppNumsArr.length; i++) {
			caseAppNum = shGrpCaseAppNumsArr[i];
			log(7, "setProgramSwitch : processing " + i + " " + caseAppNum+" "+apptTypeCd);
				result = scheduleBO.getProgramsInTimeFrame(caseAppNum, shAppointmentsCargo.getApptBegDatetime(), shAppointmentsCargo.getApptTypeCd().charAt(0));
				if(result!=null){
					shAppointmentProgramsCargoArr = (ShAppointmentProgramsCargo[]) result.get("programs");
					shAppointmentProgramsCollection = new ShAppointmentProgramsCollection();
					shAppointmentProgramsCollection.setResults(shAppointmentProgramsCargoArr);
					shAppointmentProgramsCargoArrList.add(shAppointmentProgramsCollection);
					}
						
		}
		appointmentsBO.setScheduledSW(shGrpCaseAppNumsArr,shAppointmentProgramsCargoArrList,statusCd,0);
		
		}//END IF
		}//END ELSE
		
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
		
		
	}
	
	/**
	 * Calls getNewApptId on the cargo under shApptsCargo, then returns the apptId read from that
	 * same map entry, or 0 when the entry is null.
	 */
	public long getApptIdForGroupAppointment(Map param) throws Exception {
		AppointmentsBO apptBO = new AppointmentsBO();

		ShAppointmentsCargo shApptsCargo = null;
		
		try {
			shApptsCargo = apptBO.getNewApptId((ShAppointmentsCargo) param.get("shApptsCargo"));
			
			long apptId =0l ;
			shApptsCargo = (ShAppointmentsCargo) param.get("shApptsCargo");
			if ( shApptsCargo != null ){
				apptId = shApptsCargo.getApptId();
			}
			return apptId;
		} catch (Exception e) {
			log(7, "Exception in GroupAppointmentBO.createGroupAppointment()" + e.getMessage());
			throw e;
		}
	}





/**
 * Splits the values into case numbers and T-prefixed application numbers, each joined with commas,
 * and queries each group for rows tied to officeNum. Returns false when either query returns a row
 * and true otherwise, including when no values are given. Example: 12, T7 and 15 give the case
 * list 12,15 and the app list T7.
 */
public boolean checkOfficeNumForCaseApps( Object caseApp ,String officeNum)
throws Exception
{
	AppointmentsBO apptBO = new AppointmentsBO();
	String[] caseApps = apptBO.getArrays( caseApp );
	StringBuffer caseNumbers = new StringBuffer();
	StringBuffer appNumbers  = new StringBuffer();
	int len=0;
	if(caseApps != null)
		len = caseApps.length;
	
	for ( int i=0; i < len; i++ )
	{
		if ( !caseApps[i].startsWith("T") )
		{
			if ( caseNumbers.length() > 0 )
				caseNumbers.append(",");
			caseNumbers.append(caseApps[i]);
		}
		else
		{
			if ( appNumbers.length() > 0 )
				appNumbers.append(",");
			appNumbers.append(""+caseApps[i]+"");
		}
	}
	DcCasesCargo[] caseCargoArr = null;
	if ( caseNumbers.length() > 0 )
	{
		
		DcCasesCollection caseColl = new DcCasesCollection();
		// The comma-joined StringBuffer itself, not a String, is passed as the first query
		// argument.
		Object methodArgsNew[] = new Object[2];
		methodArgsNew[0] = caseNumbers;
		methodArgsNew[1] = officeNum;
		caseCargoArr = (DcCasesCargo[]) caseColl.select( "findByCaseNumsForOffice", methodArgsNew );
	}
	ArApplicationForAidCargo[]  appCargoArr= null;
	if ( appNumbers.length() > 0 )
	{
		ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
		Object methodArgsNew[] = new Object[2];
		methodArgsNew[0] = appNumbers;
		methodArgsNew[1] = officeNum;
		appCargoArr = (ArApplicationForAidCargo[])appColl.select( "findByappNumsForOffice", methodArgsNew );
	}
	
	if(((caseCargoArr != null && caseCargoArr.length > 0 )) || ((appCargoArr != null && appCargoArr.length > 0 )))
	{
		
		return false;
		
	}
	else 
	{
		
		return true;
	}
	
}


/**
 * Returns null when there is no row. A query failure is rethrown. A non-numeric, non-T value
 * throws NumberFormatException before the query.
 */
private  ShGrpApptCaseappsCargo checkClientExists(long apptId,String caseAppNum) {


	ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = new ShGrpApptCaseappsCargo();
	ShGrpApptCaseappsCargo[] shGrpApptCaseappsCargoArray;
	ShGrpApptCaseappsCollection shGrpApptCaseappsCollection = new ShGrpApptCaseappsCollection();
	shGrpApptCaseappsCargo.setApptId(apptId);
	if (caseAppNum.startsWith("T")) {
		shGrpApptCaseappsCargo.setAppNum(caseAppNum);
	} else {
		shGrpApptCaseappsCargo.setCaseNum(Long.parseLong(caseAppNum));
	}
	shGrpApptCaseappsCollection.setCargo(shGrpApptCaseappsCargo);
	try {
		shGrpApptCaseappsCargoArray = (ShGrpApptCaseappsCargo[]) shGrpApptCaseappsCollection.select("findByApptIdAppNumCaseNum");
		if ( null != shGrpApptCaseappsCargoArray && shGrpApptCaseappsCargoArray.length > 0 )
		{
			return shGrpApptCaseappsCargoArray[0];
		}
		else 
		{
			return null;
		}
	} catch (ApplicationException | FrameworkException e) {
		log(7, "Exception in GroupAppointmentBO.createGroupAppointment()" + e.getMessage(),e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
}


/**
 * Fills phnNumMap with H=1, C=2 and W=3 and phnNumReverseMap with the reverse. Repeated calls put
 * the same entries again and leave both maps unchanged.
 */
public static void initializePriorityMap()
{
	phnNumMap.put("H",1);
	phnNumMap.put("C",2);
	phnNumMap.put("W",3);
	phnNumReverseMap.put(1,"H");
	phnNumReverseMap.put(2,"C");
	phnNumReverseMap.put(3,"W");
}

/**
 * For each custom row, picks the phone number of the lowest-numbered type among the row's phone
 * records. Case phones are used when caseNum is nonzero; otherwise application phones are used
 * when appNum is neither empty nor the string "null". The number is set on the custom row, and the
 * returned array holds the same row objects. Null or empty input returns the second argument
 * unchanged.
 */
public VShGrpCaseappsDetailsCargo[] getPhoneNumber(VShGrpCaseappsDetailsCustomCargo[] vShGrpCaseappsDetailsCustomCargoArray,VShGrpCaseappsDetailsCargo[] vShGrpCaseappsDetailsCargoArr)
{
	if(vShGrpCaseappsDetailsCustomCargoArray!=null && vShGrpCaseappsDetailsCustomCargoArray.length>0)
	{
		vShGrpCaseappsDetailsCargoArr = new VShGrpCaseappsDetailsCargo[vShGrpCaseappsDetailsCustomCargoArray.length];
		GroupAppointmentBO.initializePriorityMap();
		ArPhnDetailsCollection arphcolection=new ArPhnDetailsCollection();
		DcPhnDetailsCollection dcphcolection=new DcPhnDetailsCollection();
		DcPhnDetailsCargo[] dcphCargoArray=null;
		ArPhnDetailsCargo[] arphCargoArray=null;
		int highestPriority=100;
		int priority;
		// caseAppPhnMap is shared across rows and never cleared. When the best type is H, C or W,
		// that type was put for the current row just before the lookup, so the number read back is
		// that row's, the last record of that type.
		HashMap<String,String> caseAppPhnMap = new HashMap<String,String>();
		caseAppPhnMap.put("99","-");
		for(int i=0;i<vShGrpCaseappsDetailsCustomCargoArray.length;i++)
		{
			// highestPriority is reset for each row, so one row's phone types do not affect the
			// next row's choice.
			highestPriority=100;
			vShGrpCaseappsDetailsCargoArr[i]= vShGrpCaseappsDetailsCustomCargoArray[i];
			Long casenum=vShGrpCaseappsDetailsCustomCargoArray[i].getCaseNum();
			String appnum=vShGrpCaseappsDetailsCustomCargoArray[i].getAppNum();
			if(casenum!=0)
			{
				Object[] objOff={casenum};
				try {
					// A failed query prints the stack trace and leaves the row without a phone
					// number set.
					dcphCargoArray=(DcPhnDetailsCargo[]) dcphcolection.select("findByCaseNum",objOff);
				} catch (FrameworkException | ApplicationException e) {
					e.printStackTrace();
					dcphCargoArray=null;
				}
				if(dcphCargoArray!=null && dcphCargoArray.length>0)
				{
					for(int j=0;j<dcphCargoArray.length;j++)
					{
						caseAppPhnMap.put(dcphCargoArray[j].getPhnTypeCd(), dcphCargoArray[j].getPhnNum());
						// Types missing from phnNumMap rank 99. Example: a row with C and W
						// records ranks 2 and 3, keeps 2, maps back to C and gets that C number.
						// If a row has only unranked types, phnNumReverseMap has no 99 entry and
						// the lookup key is null.
						priority=phnNumMap.get(dcphCargoArray[j].getPhnTypeCd())!=null?(int)phnNumMap.get(dcphCargoArray[j].getPhnTypeCd()):99;
						if(highestPriority>priority)
						{
							highestPriority=priority;
						}
					}
					vShGrpCaseappsDetailsCustomCargoArray[i].setT1_phone_num(caseAppPhnMap.get(phnNumReverseMap.get(highestPriority)));
				}
			}
			else
			{
				// An application row with an empty appNum or the text "null" gets no phone lookup
				// and keeps whatever T1_phone_num it already held.
				if(!"null".equals(appnum) && !"".equals(appnum))
				{
					Object[] objOff={appnum};
					try {
						arphCargoArray=(ArPhnDetailsCargo[]) arphcolection.select("findByAppNum",objOff);
					} catch (FrameworkException | ApplicationException e) {
						e.printStackTrace();
						arphCargoArray=null;
					}
					if(arphCargoArray!=null && arphCargoArray.length>0)
					{
						for(int k=0;k<arphCargoArray.length;k++)
						{
							caseAppPhnMap.put(arphCargoArray[k].getPhnTypeCd(), arphCargoArray[k].getPhnNum());
							priority=phnNumMap.get(arphCargoArray[k].getPhnTypeCd())!=null?(int)phnNumMap.get(arphCargoArray[k].getPhnTypeCd()):99;
							if(highestPriority>priority)
							{
								highestPriority=priority;
							}
						}
						vShGrpCaseappsDetailsCustomCargoArray[i].setT1_phone_num(caseAppPhnMap.get(phnNumReverseMap.get(highestPriority)));
					}
				}
			}
		}
	}
	return vShGrpCaseappsDetailsCargoArr;
}
}
