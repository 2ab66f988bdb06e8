/*
 * Creates, looks up, updates and bulk-changes single (non-group) appointment rows, and puts them
 * on the standby list or raises correspondence for them. A new appointment flows from
 * addSingleAppointment, or its queue-page variant, through request validation into
 * createSingleAppointment. That method checks conflicts, holidays and worker availability, inserts
 * the row and any selected programs, and may generate a notice. Its result code is turned into
 * page message codes and an SH_insert flag in the request map. The request and session maps are
 * shared and changed, so confirmation flags and time-conflict details written there reach the next
 * submission. Create and update dates come from one timestamp taken when the object is built.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglAppApptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglCaseApptCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.common.collection.custom.VSearchSingleAppointmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentsArProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShMaintainSinglAppApptCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShMaintainSinglCaseApptCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * <p/>
 * Business Object to support Appointments.
 */
public class SingleAppointmentBO extends AbstractBO {
	/**
	 * Log4j logger used only by createSingleAppointment for its notice-trigger info messages; the
	 * rest of the class logs through the inherited log(7, ...) call.
	 */
	private static Logger logger = Logger.getLogger(SingleAppointmentBO.class);
	/**
	 * Compared with the result of isCaseOrAppNum in the queue-page variant to tell a case number
	 * from an application number; addSingleAppointment compares against the literal "C" instead.
	 * It is public and not final, so any code can reassign it.
	 */
	public static String CASE = "C";

	/**
	 * These three fields are set once, when the object is constructed. Every create, update and
	 * standby date this instance writes therefore carries that same instant rather than the time
	 * of each call, and a long-lived instance keeps stamping that earlier time.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	Timestamp timeStamp = date.getTimestamp();


	/**
	 * Wraps the criteria cargo in a fresh collection and runs the findByAppointmentID query on it.
	 * A null criteria returns an empty collection without querying. A query with no rows also
	 * returns an empty collection, because results are set only when at least one row comes back.
	 */
	public ShAppointmentsCollection searchAppointment(ShAppointmentsCargo paramCargo) throws ApplicationException, FrameworkException {
		if (paramCargo == null) {
			return new ShAppointmentsCollection();
		}
		ShAppointmentsCollection result = new ShAppointmentsCollection();
		ShAppointmentsCollection paramCollection = new ShAppointmentsCollection();
		paramCollection.add(paramCargo);

		ShAppointmentsCargo[] appointmentsCargoArray = (ShAppointmentsCargo[]) paramCollection.select("findByAppointmentID");

		if (appointmentsCargoArray != null && appointmentsCargoArray.length > 0) {
			result.setResults(appointmentsCargoArray);
		}
		return result;
	}

	/**
	 * Entry point for adding one appointment from a page. It reads strings from the REQUEST map
	 * and flags from the SHSESSION map, and runs the validations in order only when a case or
	 * application number was given. It then builds a ShAppointmentsCargo and hands it to
	 * createSingleAppointment. The returned map carries REQUEST and SHSESSION (both changed),
	 * MESSAGECODES, PLACEVALUES, and the singleApptId, notice flag and request-history map from
	 * the create step. Those last three are null when nothing was created. Any exception is logged
	 * and rethrown.
	 */
	public Map addSingleAppointment(Map inputs) throws Exception {
		String[] caseAppNums = null;
		String[] empIds = null;
		List messageCode = new ArrayList();
		List placeValues = new ArrayList();
		Timestamp tFrom = null;
		Timestamp tTo = null;
		String msgNo = "";
		String[] errCaseApp = null;
		boolean apptValn = false;
		String naw = "";
		String[] progExists = null;
		String[] expdApps = null;

		HashMap outputs = new HashMap();
		// Helper BO that holds the validation, lookup and message-selection logic this method
		// calls throughout.
		AppointmentsBO apptBO = new AppointmentsBO();

		String[] errEmps = null;
		java.util.Map retMap = new HashMap();
		try {
			User userInfo = (User) inputs.get("USERINFO");

			java.util.Map oReq = (java.util.Map) inputs.get("REQUEST");
			HashMap oSess = (HashMap) inputs.get("SHSESSION");

			Object obj = oReq.get("caseAppNum");

			// printStatus, officeName, beginTime, endTime, appointmentStatus, popIndvId,
			// appointmentType and appointmentModeH are trimmed with no null check, so each must be
			// present in the request. A missing one throws NullPointerException, which the outer
			// catch logs and rethrows.
			String printstatus = ((String) oReq.get("printStatus")).trim();

			Object eobj = oReq.get("employees");

			String officeNum = ((String) oReq.get("officeName")).trim();
			String hoursFrom = ((String) oReq.get("beginTime")).trim();
			String hoursTo = ((String) oReq.get("endTime")).trim();
			String apptStatus = ((String) oReq.get("appointmentStatus"))
					.trim();
			String popIndvId = ((String) oReq.get("popIndvId"))
					.trim();

			String pageIdentification = "";
			// PAGE_IDENTIFICATION is optional and defaults to empty, which keeps the request on
			// this method's own path.
			if (oReq != null && oReq.get("PAGE_IDENTIFICATION") != null) {
				pageIdentification = ((String) oReq.get("PAGE_IDENTIFICATION"))
						.trim();
			}

			// Queue page requests are handled by the SH variant
			if ("SHSQA".equalsIgnoreCase(pageIdentification)) {
				// The variant receives the untouched inputs and its output is returned as is, so
				// nothing below runs for queue-page requests. The variant also reads the office
				// from associatedOffices rather than officeName.
				return addSingleAppointmentForSH(inputs);
			}

			// Statuses NT and RS are stored as SC, so a request with "RS" creates a row whose
			// status is "SC".
			if (apptStatus.equals("NT") || apptStatus.equals("RS")) {
				apptStatus = "SC"; 
			}

			String apptType = ((String) oReq.get("appointmentType")).trim(); 

			String apptMode = ((String) oReq.get("appointmentModeH")).trim();

			String chkbxChk = ""; 
			// When the key is absent the flag becomes "N"; otherwise the raw value is kept
			// untrimmed. It is later written both to the cargo and back into the request under the
			// lower-case key requestedByClient.
			if (null != oReq.get("RequestedByClient")) {
				chkbxChk  = (String)oReq.get("RequestedByClient");
			}else{
				chkbxChk = "N";
			}
			String comments = null;
			if (oReq.get("comments") != null) {
				comments = ((String) oReq.get("comments")).trim();
				// Asterisks are turned into spaces only when the trimmed comment has two or more
				// characters. A comment of just "*" is stored unchanged, while "a*b" becomes "a
				// b".
				if (comments != null && comments.length() > 1) {
					comments = comments.replaceAll("\\*", " ");
				}
			}

			String appointmentDescription = null;
			if (oReq.get("appointmentDescription") != null) {
				appointmentDescription = ((String) oReq.get("appointmentDescription")).trim();
			}

			log(7, "comments" + comments);

			// This session flag indicated what action has called the Single
			// appointment add.
			String updSW = (String) oSess.get("UPDATEFLAG");

			// casePrograms is passed through to the duplicate check and the create step, and
			// nextWorker decides whether the employee is chosen by assignment lookup.
			Object pobj = oReq.get("casePrograms");
			Object nobj = oReq.get("nextWorker");
			FwCalendar aCalendar = FwCalendar.getInstance();
			FwDate aDate = null;

			// FwCalendar.getInstance must return a calendar; otherwise the method fails with a
			// plain Exception before any validation.
			if (aCalendar == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
			}
			aDate = aCalendar.getDate();

			// Both times must be in JDBC timestamp escape format (year-month-day
			// hours:minutes:seconds with an optional fraction). Timestamp.valueOf throws
			// IllegalArgumentException for anything else, which aborts the request.
			tFrom = Timestamp.valueOf(hoursFrom);
			tTo = Timestamp.valueOf(hoursTo);

			if (nobj != null) {
				// nextWorker "Y" (any case) asks the system to pick the employee; when the key is
				// absent the value is "N".
				naw = ((String) oReq.get("nextWorker")).trim();
			} else {
				naw = "N"; 
			}

			// A null UPDATEFLAG becomes "SHSAD". The flag steers the rest of the flow: RSC, RSFG
			// and NSH skip the duplicate checks, ARA ignores case/application validation errors,
			// and createSingleAppointment acts on SBL, RSC, NSH and RSFG.
			if (updSW == null) {
				updSW = "SHSAD";
			} else {
				updSW = updSW.trim();
			}

			aCalendar = FwCalendar.getInstance();
			aDate = null;

			if (aCalendar == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
			}

			aDate = aCalendar.getDate();

			// getArrays turns the raw request value into a string array. A null first element
			// means no case or application number was entered, and then every validation below is
			// skipped and all flags stay true.
			caseAppNums = apptBO.getArrays(obj);

			boolean apptNumberExists = false;

			// This is an arbitrary flag set to indicate whether all the
			// validations pass or not.
			boolean valn0 = true;
			boolean valn0a = true;
			boolean valn1 = true;
			boolean valn2 = true;
			boolean valn3 = true;
			boolean valn4 = true;

			String caseAppSW = "";

			// Check if Nextworker is Y and assign to appropriate employee
			// There would only be one emp id/appointment num /case num
			long nawEmpId = 0;
			// Raw case/application value kept as a string so that, after a successful insert, it
			// can be parsed to decide whether the round-robin counter is for a case or an
			// application.
			String nawAppCaseNum = "";
			if (obj != null) {
				nawAppCaseNum = obj.toString();
			}

			EmployeeBO employeeBO = new EmployeeBO();

			if (caseAppNums[0] != null)
				apptNumberExists = true;

			if (!apptNumberExists) {
				// Convert the eobj object into array for later processing
				empIds = new String[1];
				// With no case/application number, employees must be a single String here. It is
				// wrapped in a one-element array so later code can treat it like a multi-value
				// request.
				empIds[0] = (String) eobj;
				eobj = empIds;
			}

			// Check Single Appointments

			if (apptNumberExists) {
				// The result "C" marks a case number; anything else is treated as an application
				// number when building the cargo and choosing messages.
				caseAppSW = apptBO.isCaseOrAppNum(caseAppNums[0]);
				if (naw.equalsIgnoreCase("Y")) {
					String appNum = "";
					long caseNum = 0;
					MoEmployeesCargo moEmployeesCargo = null;
					// A numeric value is looked up as a case and anything else as an application,
					// each within the requested office. Lookup failures are logged and treated as
					// no match instead of aborting.
					if (apptBO.isNumeric(obj.toString())) {
						caseNum = Long.parseLong((String) obj);
						try {
							moEmployeesCargo = employeeBO
									.getEmpForCaseAssign(caseNum, Long
											.parseLong(officeNum));
						} catch (Exception e) {
							log(
									7,
									"SingleAppointmentBO:addSingleAppointment NAW MO Exception for case : "
											+ e.getMessage(), e);
							moEmployeesCargo = null;
						}

					} else {
						appNum = (String) obj;
						try {
							moEmployeesCargo = employeeBO
									.getEmpForAppAssign(appNum, Long
											.parseLong(officeNum));
						} catch (Exception e) {
							log(
									7,
									"SingleAppointmentBO:addSingleAppointment NAW MO Exception for appnum : "
											+ e.getMessage(), e);
							moEmployeesCargo = null;
						}
					}

					// An employee id of 0 counts as no match. In that case the employee list
					// becomes "0" and nawEmpId stays 0, which the employee-failure branch later
					// reports with code 50030 rather than the generic 50015.
					if (moEmployeesCargo != null
							&& moEmployeesCargo.getEmpId() != 0) {
						nawEmpId = moEmployeesCargo.getEmpId();
						empIds = new String[1];
						empIds[0] = moEmployeesCargo.getEmpId() + "";
						eobj = empIds;
					} else {
						log(7,
								"SingleAppointmentBO:addSingleAppointment NAW MO returned null");
						empIds = new String[1];
						empIds[0] = "0";
						eobj = empIds;
					}

				} else {
					empIds = apptBO.getArrays(eobj);
				}

				// eobj was replaced in both branches above, so this array holds the assigned
				// next-worker id when nextWorker is Y and the requested employees otherwise.
				empIds = apptBO.getArrays(eobj);

				// VALIDATIONS

				// Validation #1
				// Check for Case Appointment number
				// If the case is not valid by any methods utilized for finding
				// out
				// Validity of a case, break with code

				errCaseApp = apptBO.validateCaseAppNums(obj);
				// Each valn flag is true only when its check returned an empty array. The arrays
				// themselves are kept to fill message place values.
				valn0 = (errCaseApp.length <= 0) ? true : false;

				// If ARA there are no errors. Break out
				if (updSW.equalsIgnoreCase("ARA"))
					valn0 = true;


				// Validation #2
				// Check if employee id actually exists
				// Cannot schedule appointments for a dummy/non-effective
				// employees

				errEmps = apptBO.validateEmployees(eobj, Timestamp
						.valueOf(hoursFrom));

				// If employee is not effective, return not valid message
				valn0a = (errEmps.length <= 0) ? true : false;



				// Validation #3
				// Check if Expedited and is FS
				if (apptType.equalsIgnoreCase("E")) {
					// The expedited check runs only for appointment type E. For any other type an
					// empty array keeps valn1 true.
					expdApps = apptBO.isExpedited(obj);
				} else
					expdApps = new String[0];

				valn1 = (expdApps.length <= 0) ? true : false;

				valn2 = false;

				// Check if the same combinations exist for the case, program,
				// same date
				// Skip validation if coming from the refer appt and if an
				// appointment is
				// Being rescheduled from casenumber screen

				if (!updSW.equalsIgnoreCase("RSC")
						&& !updSW.equalsIgnoreCase("RSFG")
						&& !updSW.equalsIgnoreCase("NSH")) {
					// This lookup uses only the case/application value and the begin time. Any
					// returned entry means an appointment already exists, and it blocks the add
					// with code 50013.
					progExists = checkSingleAppointmentExists(obj, pobj,
							Timestamp.valueOf(hoursFrom));

					if (progExists.length > 0)
						valn2 = false;
					else
						valn2 = true;

				} else
					valn2 = true;
				// valn3 is never set false, so it never blocks the add, and the final else branch
				// below is reached only through valn4.
				valn3 = true;		
			
				Timestamp currentdate = aDate.getTimestamp();
				// A "21689" result from the date check against the current time and print status
				// blocks the add; any other result lets it proceed.
				String msg = apptBO.checkAppoinementDate(tFrom, currentdate,
						printstatus);
				if ("21689".equals(msg)) {
					valn4 = false;
				}
			}

			log(7, "valn0:" + valn0 + "valn0a:" + valn0a + "valn1:"
					+ valn1 + "valn2:" + valn2 + "valn3:" + valn3 + "valn4:"
					+ valn4);

			// Only the first failed check is reported, in this order: case/application number,
			// employee, expedited, duplicate, date. For example, an invalid case together with an
			// inactive employee yields only 50001 plus the generic failure message.
			if ((valn0) && (valn0a) && (valn1) && (valn2) && (valn3) && (valn4)) {
				// The new row is a single appointment ('N' group switch) stamped with the instance
				// timestamp and the user's id. Its id is assigned later in
				// createSingleAppointment.
				ShAppointmentsCargo shApptsCargo = new ShAppointmentsCargo();

				if (comments != null) {
					shApptsCargo.setComments(comments);
				}

				shApptsCargo.setApptStatusCd(apptStatus);
				shApptsCargo.setApptTypeCd(apptType);
				shApptsCargo.setCreateUserId(userInfo.getUserId());
				shApptsCargo.setIsGrpApptSw('N');
				shApptsCargo.setCreateDt(timeStamp);
				shApptsCargo.setApptModeCd(apptMode);

				// Set appointment end date time
				shApptsCargo.setApptEndDatetime(Timestamp.valueOf(hoursTo));

				// Set appointment description
				shApptsCargo.setAppointmentDescription(appointmentDescription);

				shApptsCargo.setClientRequested(chkbxChk);
				oReq.put("requestedByClient", chkbxChk);

				
				// popIndvId must be numeric when non-empty, or Long.parseLong throws.
				if(popIndvId != null && popIndvId.length() > 0){
					shApptsCargo.setIndvId(Long.parseLong(popIndvId));
				}
				
				// empIds is set on every path that reaches here, and its first entry must be
				// numeric; the unit number is looked up from that employee.
				if (empIds != null) {
					shApptsCargo.setEmpId(Long.valueOf(empIds[0]));
					shApptsCargo.setUnitNum(apptBO.getUnitNum(empIds[0].trim()));
				}
				

				if (caseAppNums[0] != null) {
					if (caseAppSW.equalsIgnoreCase("C")) {
						// A case number must parse as a long; an application number is stored as
						// the string given.
						shApptsCargo.setCaseNum(Long.valueOf(caseAppNums[0]));
					} else {
						shApptsCargo.setAppNum(caseAppNums[0]);
					}
				}

				shApptsCargo.setOfficeNum(Long.valueOf(officeNum));
				shApptsCargo.setApptBegDatetime(Timestamp.valueOf(hoursFrom));	

				// This prevents saving multiple appoinment scheduling so long
				// as appointment exists.
				if (!updSW.equalsIgnoreCase("RSC")
						&& !updSW.equalsIgnoreCase("RSFG")
						&& !updSW.equalsIgnoreCase("NSH")) {
					if (obj != null)
						progExists = checkSingleAppointmentExists(obj, pobj,
								Timestamp.valueOf(hoursFrom));

					// progExists can still be null here when no case/application number was given,
					// hence the null test.
					if (progExists != null && progExists.length > 0)
						apptValn = true;
					else
						apptValn = false;
				} else
					apptValn = false;

				if (!apptValn) {
					try {
						// The keys in this map are read by createSingleAppointment and the
						// AppointmentsBO checks it calls; the cargo is the value it persists.
						HashMap input = new HashMap();
						input.put("shApptsCargo", shApptsCargo);
						input.put("stime", tFrom);
						input.put("etime", tTo);
						input.put("employees", eobj);
						input.put("caseAppNumber", obj);
						input.put("printStatus", printstatus);
						input.put("caseAppSW", caseAppSW);
						input.put("casePrograms", pobj);
						input.put("UPDATEFLAG", updSW);
						input.put("popIndvId", popIndvId);

						// The cargo being rescheduled or updated is forwarded for every flag other
						// than SHSAD, but only when the session holds one.
						if (!updSW.equalsIgnoreCase("SHSAD")
								&& oSess.get("UPDATECARGO") != null) {
							input.put("UPDATECARGO", oSess.get("UPDATECARGO"));
						}

						if (updSW.equalsIgnoreCase("RSFG")
								&& oSess.get("REFERENCECARGO") != null) {
							input.put("REFERENCECARGO", oSess
									.get("REFERENCECARGO"));
						}

						// check if the SBL update triggered a time conflict
						// message
						if( oSess.get("TCONFLICT_DETECTED") == null ){
							input.put("TCONFLICT_DETECTED","false");
						} else if( ((String)oSess.get("TCONFLICT_DETECTED")).equals("true") ){
							input.put("TCONFLICT_DETECTED",oSess.get("TCONFLICT_DETECTED")); 
							input.put("TCONFLICT_STIME",oSess.get("TCONFLICT_STIME"));
							input.put("TCONFLICT_ETIME",oSess.get("TCONFLICT_ETIME"));
							input.put("TCONFLICT_CASEAPP",oSess.get("TCONFLICT_CASEAPP"));
							input.put("TCONFLICT_EMPLOYEE",oSess.get("TCONFLICT_EMPLOYEE"));
						} else {
							input.put("TCONFLICT_DETECTED","false");
						}						
						// check if the user selected a hoiliday confirmation button
						input.put("HOLIDAY_MESSAGE_SHOWN", (String) oReq.get("HOLIDAY_MESSAGE_SHOWN"));
						input.put("UNAVAILABLE_MESSAGE_SHOWN", (String) oReq.get("UNAVAILABLE_MESSAGE_SHOWN"));
						// SelectedPrograms comes from the outer inputs map, not the request, and
						// is linked to the new appointment when present.
						input.put("SelectedPrograms", inputs.get("SelectedPrograms"));
						

						retMap = createSingleAppointment(input);

						msgNo = (String) retMap.get("msg");
						log(7,"Message in Single "+retMap);
					} catch (Exception e) {
						throw e;
					}

					// Holiday handling takes two steps. The first time, the code is shown, nothing
					// is inserted and HOLIDAY_MESSAGE_SHOWN is set to Y for the resubmission. If
					// the request already carried Y, the flag is reset to N and no message is
					// added.
					if (msgNo.equals("21843")) {
						 if(!"Y".equals((String) oReq.get("HOLIDAY_MESSAGE_SHOWN"))) {
							messageCode.add("21843");
							oReq.put("SH_insert", "N");
							oReq.put("HOLIDAY_MESSAGE_SHOWN", "Y");// to confirm on user selection
						}else{
							 oReq.put("HOLIDAY_MESSAGE_SHOWN", "N");
						}
					} else if (msgNo.equals("SH50504")) {
						 if(!"Y".equals((String) oReq.get("UNAVAILABLE_MESSAGE_SHOWN"))) {
							messageCode.add("SH50504");
							oReq.put("SH_insert", "N");
							oReq.put("UNAVAILABLE_MESSAGE_SHOWN", "Y");// to confirm on user selection
						}else{
							 oReq.put("UNAVAILABLE_MESSAGE_SHOWN", "N");
						}
					} else if (msgNo.equals("50018")) {
						// On a time conflict, the request's times, case/application and employees
						// are saved in the session with TCONFLICT_DETECTED "true", so the next
						// submission forwards them to the conflict check.
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						messageCode.add("50018");
						oReq.put("SH_insert", "N");
						// set session to ask for confirmation
						oSess.put("TCONFLICT_DETECTED","true");
						oSess.put("TCONFLICT_STIME",tFrom);
						oSess.put("TCONFLICT_ETIME",tTo);
						oSess.put("TCONFLICT_CASEAPP",obj);
						oSess.put("TCONFLICT_EMPLOYEE",eobj);
					} else if (msgNo.equals("133")) {
						// Increment the round-robin counter
						try {
							// Code 133 means the row was created. When the employee came from
							// next-worker assignment, that employee's round-robin counter is
							// advanced with "C" if the raw value parses as a long (for example
							// 12345) and with "A" otherwise. A counter failure is only logged and
							// does not undo the appointment.
							if (nawEmpId != 0) {
								String forMOCaseAppNum = "A";
								try {
									Long.parseLong(nawAppCaseNum);
									forMOCaseAppNum = "C";
								} catch (Exception e) {
									log(
											7,
											"Exception thrown by SingleAppointmentBO.addSingleAppointment: "
													+ e.getMessage(), e);
									forMOCaseAppNum = "A";
								}
								employeeBO.setEmpRRCounter(nawEmpId,
										forMOCaseAppNum, userInfo.getUserId());
							}

						} catch (Exception e) {
							log(
									7,
									"Exception thrown by MO employeeBO.setEmpRRCounter: "
											+ e.getMessage(), e);
						}

						// getSHSADMsg is called with 1 on success and with 0 in every failure
						// branch; the update flag picks the wording.
						messageCode.add(apptBO.getSHSADMsg(updSW, 1, 'N'));
						oReq.put("SH_insert", "Y");
						if (printstatus.equalsIgnoreCase("I")) {
							oReq.put("pdf", retMap.get("pdf"));
						}
						apptBO.removeSessionOnError(oSess);

					} else if (msgNo.equals("134")) {
						// Code 134 from the create step is reported to the page as 50021, after
						// the generic failure message and a blank place value.
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("50021");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);

					} else if (msgNo.equals("SH50030")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("SH50030");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					} else if (msgNo.equals("AR12000")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("AR12000");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					} else {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					}
				}
			} else if (!valn0) {
				// Case-number failures report 50001 and application-number failures 50002. The
				// first rejected number is added as a place value when one was returned.
				oReq.put("SH_insert", "N");
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));

				if (caseAppSW.equalsIgnoreCase("C"))
					messageCode.add("50001");
				else
					messageCode.add("50002");

				placeValues.add(" ");
				if (errCaseApp != null && errCaseApp.length > 0)
					placeValues.add(errCaseApp[0]);
			} else if (!valn0a) {
				oReq.put("SH_insert", "N");
				
				
				// nawEmpId stays 0 when nextWorker was Y and no employee could be found. That case
				// gets 50030 instead of the employee-not-effective message and its place value.
				if(naw.equalsIgnoreCase("Y") && nawEmpId == 0){
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
					messageCode.add("50030");
				} else {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				
					messageCode.add("50015");
					placeValues.add(" ");
					placeValues
							.add("Single| | the Employee "
									+ apptBO.makeString(errEmps)
									+ " is not valid or may not be Effective as of the given Appointment Date");
				}

			} else if (!valn1) {
				// Expedited failures report 50020 with the entered case/application number as the
				// place value.
				oReq.put("SH_insert", "N");
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				placeValues.add(" ");
				messageCode.add("50020");
				placeValues.add(caseAppNums[0]);
			} else if (!valn2) {
				// error message: unable to update or insert appointment
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				// place value start with error message : error description
				placeValues.add(" ");
				// specific error message: appointment exists
				messageCode.add("50013");
				// append appointment exists error description to place value
				String plVal = apptBO.prepareExistsMsg(progExists);
				// The place value joins the number and the description returned by
				// prepareExistsMsg with "|", for example "12345|" followed by that description.
				placeValues.add(caseAppNums[0] + "|" + plVal);
				oReq.put("SH_insert", "N");
				apptBO.removeSessionOnError(oSess);
			} else {
				// Reached only when every other check passed and the date check returned 21689.
				log(
						7,
						"Invalid Appointment date scheduled with respect to Print Status");
				oReq.put("SH_insert", "N");
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				placeValues.add(" ");
				messageCode.add("21689");
			}

			outputs.put("REQUEST", oReq);
			outputs.put("SHSESSION", oSess);
			outputs.put("PLACEVALUES", placeValues);
			outputs.put("MESSAGECODES", messageCode);
			// These three entries are null when createSingleAppointment was not called, since
			// retMap is then still the empty map created at the start.
			outputs.put("singleApptId", retMap.get("singleApptId"));
			outputs.put("isNoticeGenerated", retMap.get("isNoticeGenerated"));
			outputs.put("CO_REQ_HIST_MAP", retMap.get("CO_REQ_HIST_MAP"));

		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointment.addSingleAppointment()"
							+ e.getMessage());
			throw e;
		}
		return outputs;
	}

	/**
	 * Variant of addSingleAppointment for the queue scheduling page. It reads the office from
	 * associatedOffices and the person from individualID, and uses availableQueue instead of
	 * employees. It also stores a reschedule reason and skips employee validation. A 21689 date
	 * result is reported without blocking the add. It passes fewer keys to createSingleAppointment
	 * and returns only REQUEST, SHSESSION, MESSAGECODES, PLACEVALUES and singleApptId.
	 */
	private Map addSingleAppointmentForSH(Map inputs) throws Exception {
		String[] caseAppNums = null;
		String[] empIds = null;
		ArrayList messageCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		Timestamp tFrom = null;
		Timestamp tTo = null;
		String msgNo = "";
		String[] errCaseApp = null;
		boolean apptValn = false;
		String naw = "";
		String[] progExists = null;
		String[] expdApps = null;

		HashMap outputs = new HashMap();
		AppointmentsBO apptBO = new AppointmentsBO();
		HashMap localCache = new HashMap();
		String[] errEmps = null;
		boolean tfrAlert = false;
		int tfrFlag = 0;
		Map retMap = new HashMap();
		try {
			User userInfo = (User) inputs.get("USERINFO");

			java.util.Map oReq = (java.util.Map) inputs.get("REQUEST");
			HashMap oSess = (HashMap) inputs.get("SHSESSION");

			Object obj = oReq.get("caseAppNum");

			String printstatus = ((String) oReq.get("printStatus")).trim();

			Object eobj = oReq.get("employees");

			String officeNum = ((String) oReq.get("associatedOffices")).trim();

			String hoursFrom = ((String) oReq.get("beginTime")).trim();
			String hoursTo = ((String) oReq.get("endTime")).trim();
			String apptStatus = ((String) oReq.get("appointmentStatus"))
					.trim();

			String pageIdentification = "";
			if (oReq != null && oReq.get("PAGE_IDENTIFICATION") != null) {
				pageIdentification = ((String) oReq.get("PAGE_IDENTIFICATION"))
						.trim();
			}

			// Variable to hold empIds if its the case of Schedule
			// appointment not for employees(Availbale Queue).
			String[] QueueIds = null;
			// The only caller invokes this method when PAGE_IDENTIFICATION is SHSQA, and the same
			// value is read here, so this flag is set on every call that reaches this method.
			boolean isQueuePage = false;
			Object QueueObj = oReq.get("availableQueue");

			// check whether navigation initiated from the queue scheduling page
			if ("SHSQA".equalsIgnoreCase(pageIdentification)) {
				isQueuePage = true;
			}

			String apptReschedReason = "";
			// apptReschedReason starts empty and is replaced only by a non-null request value, so
			// it is never null when tested below.
			if (oReq != null && oReq.get("reasonForRescheduledAppointments") != null) {
				apptReschedReason = (String) oReq.get("reasonForRescheduledAppointments");
			}

			if (apptStatus.equals("NT") || apptStatus.equals("RS")) {
				apptStatus = "SC"; // this is to be changed to SC if the user
				// use the NotifyThrough option
				// and or if the user creates a
				// Rescheduled appt..
			}

			String apptType = ((String) oReq.get("appointmentType")).trim(); // Appt.
																				// Type
																				// should
																				// be
																				// either/or
																				// C/A/E

			String apptMode = ((String) oReq.get("appointmentModeH")).trim();

			String comments = null;
			if (oReq.get("comments") != null) {
				comments = ((String) oReq.get("comments")).trim();
				if (comments != null && comments.length() > 1) {
					comments = comments.replaceAll("\\*", " ");
				}
			}

			// Individual ID
			long nmwIndvId = 0;
			// individualID is parsed only when non-blank and must then be numeric. 0 means no
			// individual and leaves the cargo's id unset.
			if (oReq.get("individualID") != null && ((String) oReq.get("individualID")).trim().length() > 0) {
					nmwIndvId = Long.valueOf(((String) oReq.get("individualID"))
							.trim()).longValue();
			}

			String appointmentDescription = null;
			if (oReq.get("appointmentDescription") != null) {
				appointmentDescription = ((String) oReq.get("appointmentDescription")).trim();
			}

			log(7, "comments" + comments);

			// This session flag indicated what action has called the Single
			// appointment add.
			String updSW = (String) oSess.get("UPDATEFLAG");

			Object pobj = oReq.get("casePrograms");
			Object nobj = oReq.get("nextWorker");
			FwCalendar aCalendar = FwCalendar.getInstance();
			FwDate aDate = null;
			long timeInMillis = 0L;

			boolean valn4 = true;
			if (aCalendar == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
			}

			aDate = aCalendar.getDate();

			tFrom = Timestamp.valueOf(hoursFrom);
			tTo = Timestamp.valueOf(hoursTo);

			Timestamp currentdate = aDate.getTimestamp();
			// Unlike addSingleAppointment, a 21689 date result here only adds the message code.
			// valn4 is never set false, so the appointment is still created and the code stays in
			// the list.
			String msg = apptBO.checkAppoinementDate(tFrom, currentdate,
					printstatus);
			if ("21689".equals(msg)) {
				messageCode.add("21689");
			}

			if (aDate == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FwDate for system Time");
			}

			timeInMillis = aDate.getTimestamp().getTime();
			Timestamp systemTime = new Timestamp(timeInMillis);

			if (nobj != null) {
				naw = ((String) oReq.get("nextWorker")).trim();
			} else {
				naw = "N"; // Initialise next assigned worker to N
			}

			if (updSW == null) {
				updSW = "SHSAD";
			} else {
				updSW = updSW.trim();
			}

			// To Get the System time in case the rescheduling is not taking
			// place.
			valn4 = true;
			aCalendar = FwCalendar.getInstance();
			aDate = null;
			timeInMillis = 0;
			if (aCalendar == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FWCalendar for system Time");
			}

			aDate = aCalendar.getDate();

			if (aDate == null) {
				throw new Exception(
						"SingleAppointmentBO:addSingleAppointment():Unable to get FwDate for system Time");
			}

			timeInMillis = aDate.getTimestamp().getTime();
			systemTime = new Timestamp(timeInMillis);

			caseAppNums = apptBO.getArrays(obj);

			boolean apptNumberExists = false;

			// This is an arbitrary flag set to indicate whether all the
			// validations pass or not.
			boolean valn0 = true;
			boolean valn0a = true;
			boolean valn1 = true;
			boolean valn2 = true;
			boolean valn3 = true;

			String caseAppSW = "";

			// Check if Nextworker is Y and assign to appropriate employee
			// There would only be one emp id/appointment num /case num
			long nawEmpId = 0;
			String nawAppCaseNum = "";
			if (obj != null) {
				nawAppCaseNum = obj.toString();
			}

			EmployeeBO employeeBO = new EmployeeBO();

			if (caseAppNums[0] != null)
				apptNumberExists = true;

			if (!apptNumberExists) {
				// With no case/application number, availableQueue must be a single String and is
				// wrapped as the queue array. employees is left as received, so empIds stays null.
				if (isQueuePage) {
					QueueIds = new String[1];
					QueueIds[0] = (String) QueueObj;
					QueueObj = QueueIds;
				} else {
					// Convert the eobj object into array for later processing
					empIds = new String[1];
					empIds[0] = (String) eobj;
					eobj = empIds;
				}
			}

			// Check Single Appointments

			if (apptNumberExists) {
				caseAppSW = apptBO.isCaseOrAppNum(caseAppNums[0]);

				if (naw.equalsIgnoreCase("Y")) {
					String appNum = "";
					long caseNum = 0;
					MoEmployeesCargo moEmployeesCargo = null;

					if (apptBO.isNumeric(obj.toString())) {
						// case
						caseNum = Long.parseLong((String) obj);

						try {
							moEmployeesCargo = employeeBO
									.getEmpForCaseAssign(caseNum, Long
											.parseLong(officeNum));
						} catch (Exception e) {
							log(
									7,
									"SingleAppointmentBO:addSingleAppointment NAW MO Exception for case : "
											+ e.getMessage(), e);
							moEmployeesCargo = null;
						}

					} else {
						appNum = (String) obj;
						try {
							moEmployeesCargo = employeeBO
									.getEmpForAppAssign(appNum, Long
											.parseLong(officeNum));
						} catch (Exception e) {
							log(
									7,
									"SingleAppointmentBO:addSingleAppointment NAW MO Exception for appnum : "
											+ e.getMessage(), e);
							moEmployeesCargo = null;
						}
					}

					if (moEmployeesCargo != null
							&& moEmployeesCargo.getEmpId() != 0) {
						nawEmpId = moEmployeesCargo.getEmpId();
						empIds = new String[1];
						empIds[0] = moEmployeesCargo.getEmpId() + "";
						eobj = empIds;
					} else {
						log(7,
								"SingleAppointmentBO:addSingleAppointment NAW MO returned null");
						empIds = new String[1];
						empIds[0] = "0";
						eobj = empIds;
					}

				} else {
					// Without next-worker assignment, the queue codes come from the request and
					// empIds stays null. The new appointment then gets a queue code but no
					// employee or unit.
					if (isQueuePage) {
						QueueIds = apptBO.getArrays(QueueObj);
					} else {
						empIds = apptBO.getArrays(eobj);
					}

				}

				// VALIDATIONS

				// Validation #1
				// Check for Case Appointment number
				// If the case is not valid by any methods utilized for finding
				// out
				// Validity of a case, break with code

				errCaseApp = apptBO.validateCaseAppNums(obj);
				valn0 = (errCaseApp.length <= 0) ? true : false;

				// If ARA there are no errors. Break out
				if (updSW.equalsIgnoreCase("ARA"))
					valn0 = true;

				// Validation #2
				// Check if employee id actually exists
				// Cannot schedule appointments for a dummy/non-effective
				// employees

				if (!isQueuePage) {
					errEmps = apptBO.validateEmployees(eobj, Timestamp
							.valueOf(hoursFrom));

					// If employee is not effective, return not valid message
					valn0a = (errEmps.length <= 0) ? true : false;
				}

				// Validation #3
				// Check if Expedited and is FS
				if (apptType.equalsIgnoreCase("E")) {
					expdApps = apptBO.isExpedited(obj);
				} else
					expdApps = new String[0];

				valn1 = (expdApps.length <= 0) ? true : false;

				valn2 = false;

				// Check if the same combinations exist for the case, program,
				// same date
				// Skip validation if coming from the refer appt and if an
				// appointment is
				// Being rescheduled from casenumber screen

				if (!updSW.equalsIgnoreCase("RSC")
						&& !updSW.equalsIgnoreCase("RSFG")
						&& !updSW.equalsIgnoreCase("NSH")) {
					progExists = checkSingleAppointmentExists(obj, pobj,
							Timestamp.valueOf(hoursFrom));

					if (progExists.length > 0)
						valn2 = false;
					else
						valn2 = true;

				} else
					valn2 = true;
				valn3 = true;
			}

			log(7, "valn0:" + valn0 + "valn0a:" + valn0a + "valn1:"
					+ valn1 + "valn2:" + valn2 + "valn3:" + valn3);

			if ((valn0) && (valn0a) && (valn1) && (valn2) && (valn3) && (valn4)) {
				ShAppointmentsCargo shApptsCargo = new ShAppointmentsCargo();

				if (comments != null) {
					shApptsCargo.setComments(comments);
				}

				if (nmwIndvId != 0) {
					shApptsCargo.setIndvId(nmwIndvId);
				}

				shApptsCargo.setApptStatusCd(apptStatus);
				shApptsCargo.setApptTypeCd(apptType);
				shApptsCargo.setCreateUserId(userInfo.getUserId());
				shApptsCargo.setIsGrpApptSw('N');
				shApptsCargo.setCreateDt(timeStamp);
				shApptsCargo.setApptModeCd(apptMode);

				// Set appointment end date time
				shApptsCargo.setApptEndDatetime(Timestamp.valueOf(hoursTo));

				// Set appointment description
				shApptsCargo.setAppointmentDescription(appointmentDescription);
				
				// Set reschedule reason code
				if ((apptReschedReason != null) & (apptReschedReason.trim().length() > 0)) {
					// Only a non-blank reason is written, trimmed.
					shApptsCargo.setRescheduleRsnCd(apptReschedReason.trim());
				}

				// QueueIds is set only when next-worker assignment was not used, and empIds only
				// when it was, so a row gets either a queue code or an employee and unit.
				if (QueueIds != null) {
					shApptsCargo.setQueueCd(QueueIds[0]);
				}

				if (empIds != null && empIds.length > 0) {
					shApptsCargo.setEmpId(Long.valueOf(empIds[0]));
					shApptsCargo.setUnitNum(apptBO.getUnitNum(empIds[0].trim()));
				}

				if (caseAppNums[0] != null) {
					if (caseAppSW.equalsIgnoreCase(CASE)) {
						shApptsCargo.setCaseNum(Long.valueOf(caseAppNums[0]));
					} else {
						shApptsCargo.setAppNum(caseAppNums[0]);
					}
				}

				// associatedOffices must be a numeric string.
				shApptsCargo.setOfficeNum(Long.valueOf(officeNum));
				shApptsCargo.setApptBegDatetime(Timestamp.valueOf(hoursFrom));

				// This prevents saving multiple appoinment scheduling so long
				// as appointment exists.
				if (!updSW.equalsIgnoreCase("RSC")
						&& !updSW.equalsIgnoreCase("RSFG")
						&& !updSW.equalsIgnoreCase("NSH")) {
					if (obj != null)
						progExists = checkSingleAppointmentExists(obj, pobj,
								Timestamp.valueOf(hoursFrom));

					if (progExists != null && progExists.length > 0)
						apptValn = true;
					else
						apptValn = false;
				} else
					apptValn = false;

				if (!apptValn) {
					try {
						HashMap input = new HashMap();
						input.put("shApptsCargo", shApptsCargo);
						input.put("stime", tFrom);
						input.put("etime", tTo);
						input.put("employees", eobj);
						input.put("caseAppNumber", obj);
						input.put("printStatus", printstatus);
						input.put("caseAppSW", caseAppSW);
						input.put("casePrograms", pobj);
						input.put("UPDATEFLAG", updSW);

						// Same forwarding as in addSingleAppointment. Unlike there,
						// UNAVAILABLE_MESSAGE_SHOWN, SelectedPrograms and popIndvId are not
						// passed, so a worker-availability confirmation is not carried through and
						// no programs are linked to the new row.
						if (!updSW.equalsIgnoreCase("SHSAD")
								&& oSess.get("UPDATECARGO") != null) {
							input.put("UPDATECARGO", oSess.get("UPDATECARGO"));
						}

						if (updSW.equalsIgnoreCase("RSFG")
								&& oSess.get("REFERENCECARGO") != null) {
							input.put("REFERENCECARGO", oSess
									.get("REFERENCECARGO"));
						}

						// check if the SBL update triggered a time conflict
						// message
						if (oSess.get("TCONFLICT_DETECTED") == null) {
							input.put("TCONFLICT_DETECTED", "false");
						} else if (((String) oSess.get("TCONFLICT_DETECTED"))
								.equals("true")) {
							input.put("TCONFLICT_DETECTED", oSess
									.get("TCONFLICT_DETECTED"));
							input.put("TCONFLICT_STIME", oSess
									.get("TCONFLICT_STIME"));
							input.put("TCONFLICT_ETIME", oSess
									.get("TCONFLICT_ETIME"));
							input.put("TCONFLICT_CASEAPP", oSess
									.get("TCONFLICT_CASEAPP"));
							input.put("TCONFLICT_EMPLOYEE", oSess
									.get("TCONFLICT_EMPLOYEE"));
						} else {
							input.put("TCONFLICT_DETECTED", "false");
						}

						// check if the user selected a hoiliday confirmation
						// button
						input.put("HOLIDAY_MESSAGE_SHOWN", (String) oReq
								.get("HOLIDAY_MESSAGE_SHOWN"));

						retMap = createSingleAppointment(input);

						msgNo = (String) retMap.get("msg");
						log(7, "Message in Single " + retMap);
					} catch (Exception e) {
						throw e;
					}

					// Handles 21843, 50018, 133, 134, SH50030 and AR12000 explicitly; any other code
					// goes to the generic failure branch.
					if (msgNo.equals("21843")) {
						// Same two-step holiday confirmation as addSingleAppointment. A
						// worker-unavailable result (SH50504) has no branch here and falls through
						// to the generic failure message.
						if (!"Y".equals((String) oReq
								.get("HOLIDAY_MESSAGE_SHOWN"))) {
							messageCode.add("21843");
							oReq.put("SH_insert", "N");
							oReq.put("HOLIDAY_MESSAGE_SHOWN", "Y");// to confirm
							// on user
							// selection
						} else {
							oReq.put("HOLIDAY_MESSAGE_SHOWN", "N");
						}
					} else if (msgNo.equals("50018")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						messageCode.add("50018");
						oReq.put("SH_insert", "N");
						// set session to ask for confirmation
						oSess.put("TCONFLICT_DETECTED", "true");
						oSess.put("TCONFLICT_STIME", tFrom);
						oSess.put("TCONFLICT_ETIME", tTo);
						oSess.put("TCONFLICT_CASEAPP", obj);
						oSess.put("TCONFLICT_EMPLOYEE", eobj);

					} else if (msgNo.equals("133")) {

						// Increment the round-robin counter
						try {
							// Same round-robin step as in addSingleAppointment: "C" when the raw
							// value parses as a long, "A" otherwise, and failures are only logged.
							if (nawEmpId != 0) {
								String forMOCaseAppNum = "A";
								try {
									Long.parseLong(nawAppCaseNum);
									forMOCaseAppNum = "C";
								} catch (Exception e) {
									log(
											7,
											"Exception thrown by SingleAppointmentBO.addSingleAppointmentForSH: "
													+ e.getMessage(), e);
									forMOCaseAppNum = "A";
								}
								employeeBO.setEmpRRCounter(nawEmpId,
										forMOCaseAppNum, userInfo.getUserId());
							}

						} catch (Exception e) {
							log(
									7,
									"Exception thrown by SingleAppointmentBO.addSingleAppointmentForSH: "
											+ e.getMessage(), e);
						}

						messageCode.add(apptBO.getSHSADMsg(updSW, 1, 'N'));
						oReq.put("SH_insert", "Y");
						if (printstatus.equalsIgnoreCase("I")) {
							oReq.put("pdf", retMap.get("pdf"));
						}
						apptBO.removeSessionOnError(oSess);

					} else if (msgNo.equals("134")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("50021");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);

					} else if (msgNo.equals("SH50030")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("SH50030");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					} else if (msgNo.equals("AR12000")) {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						placeValues.add(" ");
						messageCode.add("AR12000");
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					} else {
						messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
						oReq.put("SH_insert", "N");
						apptBO.removeSessionOnError(oSess);
					}
				}
			} else if (!valn0) {
				oReq.put("SH_insert", "N");
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));

				if (caseAppSW.equalsIgnoreCase("C"))
					messageCode.add("50001");
				else
					messageCode.add("50002");

				placeValues.add(" ");
				if (errCaseApp != null && errCaseApp.length > 0)
					placeValues.add(errCaseApp[0]);
			} else if (!valn0a && !isQueuePage) {
				// Employee failures are reported only off the queue page; since valn0a is changed
				// only there, this matches exactly when that validation failed.
				oReq.put("SH_insert", "N");
				if (naw.equalsIgnoreCase("Y") && nawEmpId == 0) {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
					messageCode.add("50030");
				} else {
					messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
					messageCode.add("50015");
					placeValues.add(" ");
					placeValues
							.add("Single| | the Employee "
									+ apptBO.makeString(errEmps)
									+ " is not valid or may not be Effective as of the given Appointment Date");
				}

			} else if (!valn1) {
				oReq.put("SH_insert", "N");
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				placeValues.add(" ");
				messageCode.add("50020");
				placeValues.add(caseAppNums[0]);
			} else if (!valn2) {
				// error message: unable to update or insert appointment
				messageCode.add(apptBO.getSHSADMsg(updSW, 0, 'N'));
				placeValues.add(" ");
				// For a case, the duplicate message is 50014 with the matching descriptions; for
				// an application, it is 50013 with only the number.
				if (caseAppSW.equalsIgnoreCase(CASE)) {
					messageCode.add("50014");
					String plVal = apptBO.prepareExistsMsg(progExists);
					log(7, "plVal" + plVal);
					placeValues.add(caseAppNums[0] + "|" + plVal);
				} else {
					messageCode.add("50013");
					placeValues.add(caseAppNums[0]);
				}

				oReq.put("SH_insert", "N");
				apptBO.removeSessionOnError(oSess);

			}

			// The outputs leave out isNoticeGenerated and CO_REQ_HIST_MAP, even when the create
			// step produced them.
			outputs.put("REQUEST", oReq);
			outputs.put("SHSESSION", oSess);
			outputs.put("PLACEVALUES", placeValues);
			outputs.put("MESSAGECODES", messageCode);
			outputs.put("singleApptId", retMap.get("singleApptId"));
		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointment.addSingleAppointment()"
							+ e.getMessage());
			throw e;
		}
		return outputs;
	}

	// This is another method that is used along with the above method
	public java.util.Map createSingleAppointment(java.util.Map input)
			throws Exception {
		// Creates one appointment from input's shApptsCargo after three checks, and returns "msg"
		// and "singleApptId". Codes: 133 means created; 115 means the insert result was false;
		// AR12000 means print status O or B with no valid address; 21843 means an unconfirmed
		// holiday; SH50504 means an unconfirmed unavailable worker; 50018 means a time conflict.
		// When a notice is generated, isNoticeGenerated and CO_REQ_HIST_MAP are added. Exceptions
		// are logged and rethrown.
		AppointmentsBO apptBO = new AppointmentsBO();
		WorkerScheduleBO wsBO = new WorkerScheduleBO();
		ShAppointmentProgramsCollection shAppProIns = null;
		ShAppointmentsCargo shApptsCargo = null;
		java.util.List messageCode = new ArrayList();
		HashMap retMap = new HashMap();
		ShApptProgramCollection shApptProgramColl = null;
		boolean bl = true;
		String msg = "";
		String updSW = null;

		boolean rescheduleFlag = true;
		ShAppointmentsCargo refCargo = null;
		boolean triggerFlag = false;

		try {

			// checkConflict reads the conflict keys from input; true means a time conflict and
			// blocks the insert.
			boolean timeflag = apptBO.checkConflict(input);
			boolean isHoliday = false;
			ShAppointmentsCargo cargo = (ShAppointmentsCargo) input
					.get("shApptsCargo");

			boolean isWorkerAvailable = apptBO.checkWorkersAvailable(cargo);
			Timestamp tFrom = cargo.getApptBegDatetime();
			
			// The user already confirmed the worker unavailability message
			if(!isWorkerAvailable && null!=input.get("UNAVAILABLE_MESSAGE_SHOWN")
					&& "Y".equals((String) input.get("UNAVAILABLE_MESSAGE_SHOWN"))) {
				// A worker-unavailable result is ignored once the user has confirmed it with
				// UNAVAILABLE_MESSAGE_SHOWN Y.
				isWorkerAvailable = true;
			}
			
			
			// Likewise, a holiday blocks the insert only until HOLIDAY_MESSAGE_SHOWN is Y.
			if (wsBO.isHoliday(tFrom)
					&& !"Y".equals((String) input.get("HOLIDAY_MESSAGE_SHOWN"))) {
				isHoliday = true;
			}

			// When several checks fail, the reported code follows the else-if order below: holiday
			// (21843), then worker unavailable (SH50504), then conflict (50018). A conflicting
			// booking on an unconfirmed holiday therefore reports 21843.
			if ((!timeflag) && (!isHoliday) && (isWorkerAvailable)) {

				// The two add methods in this class always set UPDATEFLAG, defaulting to SHSAD.
				// Another caller must supply it, or equalsIgnoreCase below throws.
				updSW = (String) input.get("UPDATEFLAG");

				try {
					log(7, "cargo=" + cargo);

					// Steps before the insert, by flag: SBL hands UPDATECARGO to updateSchCOList.
					// RSC marks UPDATECARGO as RS and copies its series id. NSH only copies the
					// series id. RSFG marks UPDATECARGO as RS and copies the series id from
					// REFERENCECARGO. For RSC, NSH and RSFG the named cargo must be in input, or
					// the step fails. Other flags go straight to the insert.
					if (updSW.equalsIgnoreCase("SBL")) {
						bl = apptBO.updateSchCOList(input.get("UPDATECARGO")); 
					} else if (updSW.equalsIgnoreCase("RSC")) {
						ShAppointmentsCargo updateCargo = (ShAppointmentsCargo) input
								.get("UPDATECARGO");
						bl = apptBO.updateApptStatus(input.get("UPDATECARGO"),
								"RS");
						ShAppointmentsCargo updCargo = (ShAppointmentsCargo) input
								.get("UPDATECARGO");
						cargo.setApptSeriesId(updCargo.getApptSeriesId());
					} else if (updSW.equalsIgnoreCase("NSH")) {
						ShAppointmentsCargo updCargo = (ShAppointmentsCargo) input
								.get("UPDATECARGO");
						cargo.setApptSeriesId(updCargo.getApptSeriesId());
					} else if (updSW.equalsIgnoreCase("RSFG")) {
						bl = apptBO.updateApptStatus(input.get("UPDATECARGO"),
								"RS"); 
						refCargo = (ShAppointmentsCargo) input
								.get("REFERENCECARGO");

						log(7, "RSFG: updateApptStatus bl=" + bl
								+ "UPDATECARGO="
								+ (ShGrpApptCaseappsCargo) input
										.get("UPDATECARGO") + "REFERENCECARGO="
								+ refCargo);

						cargo.setApptSeriesId(refCargo.getApptSeriesId());
						
					} 
					// getNewApptId supplies the cargo that is inserted, and bl then holds the
					// insert result.
					shApptsCargo = apptBO.getNewApptId(cargo);
					bl = insertAppts(shApptsCargo);
					
					
					// Set appointment id to shApptProgramColl
					if (null != input.get("SelectedPrograms")) {
						shApptProgramColl = (ShApptProgramCollection) input.get("SelectedPrograms");
						if (null != shApptProgramColl && null != shApptProgramColl.getResults() ) {
							if(shApptProgramColl.getResults().length>0 ){
								Long apptId = new Long(cargo.getApptId());
								ShApptProgramCargo[] programArray = shApptProgramColl.getResults();
								for (int index = 0; index < programArray.length; index++) {
									ShApptProgramCargo programCargo = programArray[index];
									programCargo.setApptId(apptId);
									programCargo.setHistorySeq(0L);
								}
								shApptProgramColl.update(shApptProgramColl);
							}
						}
					}
					
				} catch (Exception e) {
					throw e;
				}

				boolean addrFlag = false;
				// printStatus must be present. Only O and B need an address: the case number is
				// checked when non-zero, otherwise a non-empty application number, and a row with
				// neither passes. Any other status skips the check. For example, status B for case
				// 12345 with no valid address gives AR12000, although the row was already inserted
				// above.
				String printstatus = ((String) input.get("printStatus")).trim();
				if (printstatus.equalsIgnoreCase("O")
						|| printstatus.equalsIgnoreCase("B")) {
					if (shApptsCargo.getCaseNum() != 0) {
						addrFlag = apptBO.containsValidAddress(String
								.valueOf(shApptsCargo.getCaseNum()));
					} else if (StringUtils.isNotEmpty(shApptsCargo.getAppNum())) {
						addrFlag = apptBO.containsValidAddress(shApptsCargo
								.getAppNum());
					} else {
						addrFlag = true;
					}
				} else {
					addrFlag = true;
				}

				log(7, "#######addr check" + addrFlag);
				// rescheduleFlag is never set false, and the success code is 133 for every flag.
				if ((rescheduleFlag) && (bl) && (addrFlag)) {
					HashMap cancelMap = null;
					if (updSW.equalsIgnoreCase("NSH")) {
						msg = "133"; 
					} else {
						msg = "133";
					}

					if (StringUtils.isNotEmpty(printstatus)) {
						boolean isNoticeGenerated = false;
						Map<Long, CoRequestHistoryCargo> coReqHistMap = new HashMap<Long, CoRequestHistoryCargo>();
						logger
								.info("SingleAppointmentBO:: createSingleAppointment: printstatus: "
										+ printstatus);
						if ("B".equalsIgnoreCase(printstatus)) {
							CoRequestHistoryCargo noticeTrigger = apptBO
									.getCoReqHistoryByCaseNumIndvId(shApptsCargo
											.getCaseNum(), 0L);
							if (noticeTrigger == null) {
								String apptType = "SC";
								if (StringUtils.isNotEmpty(updSW)
										&& ("RSG".equalsIgnoreCase(updSW)
												|| "RSFG"
														.equalsIgnoreCase(updSW) || "RSC"
												.equalsIgnoreCase(updSW))) {
									apptType = "RS";
								}
								coReqHistMap = apptBO
										.generateNoticeTriggerForAppt(
												apptType, shApptsCargo
														.getCaseNum(), null,
												shApptProgramColl, false);
							}
						} else if ("I".equalsIgnoreCase(printstatus)) {
							coReqHistMap = apptBO.generateNoticeTriggerForAppt(
									"SC", shApptsCargo.getCaseNum(), null,
									shApptProgramColl, false);
						}
						logger
								.info("SingleAppointmentBO:: createSingleAppointment: coReqHistMap: "
										+ coReqHistMap);
						// Only a non-empty history map marks a notice as generated. An empty or
						// null map leaves isNoticeGenerated and CO_REQ_HIST_MAP out of the result.
						if (coReqHistMap != null && coReqHistMap.size() > 0) {
							isNoticeGenerated = true;
						}
						logger
								.info("SingleAppointmentBO:: createSingleAppointment: isNoticeGenerated: "
										+ isNoticeGenerated);

						if (isNoticeGenerated) {
							retMap.put("isNoticeGenerated",
									isNoticeGenerated);
							retMap.put("CO_REQ_HIST_MAP", coReqHistMap);
						}

					}
				} else if (!addrFlag) {
					// The address failure is reported after the row and its programs were written,
					// so the appointment exists even though the caller shows an error.
					msg = "AR12000";
					log(7, "#######addr check msg AR12000");
				} else {
					msg = "115"; 
					log(7,
							"Insert of Single Appointment Failed: bl is false");
				}
			} else if (isHoliday) {
				msg = "21843";
			} else if(!isWorkerAvailable){
				msg = "SH50504";
			}else {
				msg = "50018";
			}

			retMap.put("msg", msg);
			// The id comes from the cargo passed in, even when nothing was inserted, so callers
			// receive whatever id that cargo holds.
			retMap.put("singleApptId", new Long(cargo.getApptId()));
		} catch (Exception ce) {
			log(7,
					"Exception in SingleAppointmentBO.createAppointment() "
							+ ce.getMessage());
			throw ce;
		}
		return retMap;
	}

	/**
	 * Inserts the one cargo through a single-item collection. It returns true or rethrows the
	 * insert's exception after logging it, so false is never returned.
	 */
	public boolean insertAppts(ShAppointmentsCargo shApptsCargo)
			throws Exception {
		ShAppointmentsCollection shApptsColl = new ShAppointmentsCollection();
		shApptsColl.setCargo(shApptsCargo);
		try {
			shApptsColl.insert(shApptsColl);
			return true;
		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointmentBO.insertAppts()"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Builds one appointment-program row per entry of pobj, where each entry is a "~"-separated
	 * program code, review date and EDG number, then inserts all rows in one call when any exist.
	 * Missing tokens become empty and leave that field unset, and a review date of "0" is ignored.
	 * StringTokenizer skips empty tokens, so "FS~~123" reads 123 as the review date with no EDG
	 * number. "FS~0~123" gives program FS, no review date and EDG 123.
	 */
	public ShAppointmentProgramsCollection insertCasePrograms(
			ShAppointmentsCargo shApptsCargo, Object pobj) throws Exception {
		ShAppointmentProgramsCollection shAppProgColl = new ShAppointmentProgramsCollection();
		ShAppointmentProgramsCargo shApptProgsCargo = new ShAppointmentProgramsCargo();

		AppointmentsBO apptBO = new AppointmentsBO();
		String[] programs;
		String pr = "";
		String edg = "";
		String revDate = "";
		Timestamp ts = null;
		// Calendar used only to convert review date strings.
		FwCalendar aCal = FwCalendar.getInstance();
		FwDate reqDate = null;

		try {
			programs = apptBO.getArrays(pobj);
			for (int g = 0; g < programs.length; g++) {
				shApptProgsCargo = new ShAppointmentProgramsCargo();

				StringTokenizer stk = new StringTokenizer(programs[g], "~");
				shApptProgsCargo.setApptId(shApptsCargo.getApptId());
				try {
					// nextToken throws NoSuchElementException when the entry has fewer tokens;
					// each such failure is logged and the field is treated as empty.
					pr = stk.nextToken();
				} catch (Exception e) {
					log(
							7,
							"Exception thrown by SingleAppointmentBO.insertCasePrograms: "
									+ e.getMessage(), e);
					pr = "";
				}

				if (pr != null && !pr.equals(""))
					shApptProgsCargo.setProgramCd(pr.trim());

				try {
					revDate = stk.nextToken();
				} catch (Exception e) {
					log(
							7,
							"Exception thrown by SingleAppointmentBO.insertCasePrograms: "
									+ e.getMessage(), e);
					revDate = "";
				}

				try {
					edg = stk.nextToken();
				} catch (Exception e) {
					log(
							7,
							"Exception thrown by SingleAppointmentBO.insertCasePrograms: "
									+ e.getMessage(), e);
					edg = "";
				}
				log(7, "edg number is " + edg);
				// A non-empty EDG token must be numeric, or Long.valueOf throws and the whole
				// insert is abandoned after logging.
				if (edg != null && !edg.equals("")) {
					shApptProgsCargo.setEdgNum(Long.valueOf(edg));
				}

				shApptProgsCargo.setExistsSw('Y');

				if (revDate != null && !revDate.equals("")
						&& !revDate.equals("0")) {
					log(7, "review date in insert case method="
							+ revDate);
					// The review date string is converted through FwCalendar.getDate and stored as
					// a timestamp.
					reqDate = aCal.getDate(revDate);
					ts = reqDate.getTimestamp();
					shApptProgsCargo.setReviewDt(ts);
				}
				// Program rows take their create date and user from the appointment cargo, so both
				// records match.
				shApptProgsCargo.setCreateDt(shApptsCargo.getCreateDt());
				shApptProgsCargo.setCreateUserId(shApptsCargo
						.getCreateUserId());
				shAppProgColl.add(shApptProgsCargo);
			}

			if (shAppProgColl.size() > 0) {
				shAppProgColl.insert();
			}
			return shAppProgColl;
		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointmentBO.insertCasePrograms()"
							+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Copies an application's programs into appointment-program rows. The programs come from
	 * ScheduleBO.getArAppPrograms for the cargo's application number. Entries with a null or empty
	 * program code are skipped, and each row takes the program's request date as its review date.
	 * Rows are inserted together only when at least one exists, and the collection is returned
	 * either way.
	 */
	public ShAppointmentProgramsCollection insertAppPrograms(
			ShAppointmentsCargo shApptsCargo) throws Exception {
		ShAppointmentProgramsCollection shAppProgColl = new ShAppointmentProgramsCollection();
		ShAppointmentProgramsCargo shApptProgsCargo = null;

		ScheduleBO schBO = new ScheduleBO();

		try {
			ArAppProgramCargo[] appProgs = schBO.getArAppPrograms(shApptsCargo
					.getAppNum());

			for (int k = 0; k < appProgs.length; k++) {
				shApptProgsCargo = new ShAppointmentProgramsCargo();
				if (appProgs[k].getProgramCd() != null
						&& !appProgs[k].getProgramCd().equals("")) {
					shApptProgsCargo.setProgramCd(appProgs[k].getProgramCd());
					shApptProgsCargo.setApptId(shApptsCargo.getApptId());
					shApptProgsCargo.setExistsSw('Y');
					shApptProgsCargo.setReviewDt(appProgs[k].getRequestDt());
					shApptProgsCargo.setCreateDt(shApptsCargo.getCreateDt());
					shApptProgsCargo.setCreateUserId(shApptsCargo
							.getCreateUserId());
					shAppProgColl.add(shApptProgsCargo);
				}
			}

			if (shAppProgColl.getResultsSize() > 0)
				shAppProgColl.insert();
			return shAppProgColl;
		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointmentBO.insertAppPrograms()"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Duplicate check used by both add methods. It returns AppointmentsBO.checkAppointmentExists
	 * for the case/application value and begin time unchanged. Callers treat a non-empty array as
	 * an existing appointment and pass it to prepareExistsMsg for the message text. Exceptions are
	 * logged and rethrown.
	 */
	public String[] checkSingleAppointmentExists(Object caseApp, Object progs,
			Timestamp ts) throws Exception {

		AppointmentsBO apptBO = new AppointmentsBO();
		String[] progRet = null;

		try {
			String[] casapp = apptBO.getArrays(caseApp);

			String[] apptsEx = apptBO.checkAppointmentExists(caseApp, ts);

			return apptsEx;
		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointmentBO.checkSingleAppointmentExists()"
							+ e.getMessage());
			throw e;
		}

	}

	/**
	 * Lists which of the given programs already belong to an appointment. getProgramValues turns
	 * progs into program rows, and each row is tagged with the appointment id and queried with
	 * findByApptIdPrograms on id, EDG number and program code. Every match adds "<program
	 * description> with EDG # <n>"; for example, a match on EDG 123 adds the description followed
	 * by " with EDG # 123". apptIdsEx must parse as a long. A null program collection gives an
	 * empty array.
	 */
	public String[] checkProgramExists(String apptIdsEx, Object progs)
			throws Exception {
		VShAppointmentProgramsCollection vAppProgColl = new VShAppointmentProgramsCollection();
		VShAppointmentProgramsCargo pCargo = null;
		VShAppointmentProgramsCargo[] result;
		ShAppointmentProgramsCollection shAppProgsColl = null;
		String[] progExists = null;
		ArrayList vec = new ArrayList();
		int vecSize;

		AppointmentsBO apptBO = new AppointmentsBO();

		int collSize = 0;
		try {
			shAppProgsColl = apptBO.getProgramValues(progs);
			
			if (null != shAppProgsColl) {
				collSize = shAppProgsColl.getResultsSize();
			}
			for (int a = 0; a < collSize; a++) {
				shAppProgsColl.getResults(a).setApptId(Long.valueOf(apptIdsEx));

			}

			for (int b = 0; b < collSize; b++) {

				pCargo = new VShAppointmentProgramsCargo();

				pCargo.setT1ApptId(Long.valueOf(apptIdsEx));
				pCargo.setEdgNum(shAppProgsColl.getResults(b).getEdgNum());
				pCargo.setProgramCd(shAppProgsColl.getResults(b)
						.getProgramCd());
				// A new cargo is set on the same view collection for each program, so each select
				// runs with only that program's criteria.
				vAppProgColl.setCargo(pCargo);

				result = (VShAppointmentProgramsCargo[]) vAppProgColl
						.select("findByApptIdPrograms");

				for (int j = 0; j < result.length; j++) {
					vec.add(apptBO.getProgramDesc(result[j].getProgramCd())
							+ " with EDG # "
							+ String.valueOf(result[j].getEdgNum()));
				}
			}
			// The collected strings are copied in match order into a plain array for the caller.
			if (vec.size() > 0) {
				progExists = new String[vec.size()];
				vecSize = vec.size();
				for (int i = 0; i < vecSize; i++) {
					progExists[i] = (String) vec.get(i);
				}
			} else
				progExists = new String[0];
			return progExists;

		} catch (Exception e) {
			log(7,
					"Exception in SingleAppointmentBO.checkProgramExists()"
							+ e.getMessage());
			throw e;
		}
	}

	/**
	 * Runs findByClientCriteria with the given criteria, then clears the collection and stores
	 * only the rows found. With no rows, the cleared collection is returned. Exceptions are logged
	 * and rethrown.
	 */
	public VSearchSingleAppointmentCollection searchAppt(
			VSearchSingleAppointmentCargo vSearchSingleAppointmentCargo)
			throws Exception {

		VSearchSingleAppointmentCollection vSearchSingleAppointmentColl = new VSearchSingleAppointmentCollection();

		try {
			vSearchSingleAppointmentColl.setCargo(vSearchSingleAppointmentCargo);

			VSearchSingleAppointmentCargo[] resultArr = (VSearchSingleAppointmentCargo[]) vSearchSingleAppointmentColl
					.select("findByClientCriteria");
			vSearchSingleAppointmentColl.clear();
			if (resultArr != null && resultArr.length > 0) {
				vSearchSingleAppointmentColl.setResults(resultArr);
			}

		} catch (Exception ee) {
			log(7,
					"Exception in SingleAppointmentBO.searchAppt() "
							+ ee.getMessage());
			throw ee;
		}
		return vSearchSingleAppointmentColl;

	}

	/**
	 * Loads one appointment for the maintain page, choosing the query from the criteria. An
	 * application number uses the application view; otherwise a non-zero case number uses the case
	 * view; otherwise the no-case/no-app query runs on the case view. Only the first row is
	 * returned. The first two queries fill it with setPiName from DcCommonBO.getName for its T3
	 * individual id. When nothing matches, an empty cargo of the matching view type is returned.
	 */
	public Object loadAppt(
			VShMaintainSinglAppApptCargo vShMaintainSinglAppApptCargo,
			VShMaintainSinglCaseApptCargo vShMaintainSinglCaseApptCargo)
			throws Exception {
		DcCommonBO dcCommonBO = new DcCommonBO();

        VShMaintainSinglCaseApptCargo cargo = new VShMaintainSinglCaseApptCargo();
		// The application cargo must be non-null, and the case cargo too whenever the application
		// number is null.
		if (vShMaintainSinglAppApptCargo.getT6AppNum() != null) {
	        log(7, "vShMaintainSinglAppApptCargo");
			VShMaintainSinglAppApptCargo[] shAppAppt = new VShMaintainSinglAppApptCargo[1];
			try {
				Object[] parmObj = new Object[1];
				parmObj[0] = vShMaintainSinglAppApptCargo;
				VShMaintainSinglAppApptCollection vhMaintainSinglAppApptColl = new VShMaintainSinglAppApptCollection();
				shAppAppt = (VShMaintainSinglAppApptCargo[]) vhMaintainSinglAppApptColl
						.select("findByApptCriteria", parmObj);
			} catch (Exception e) {
				throw e;
			}

			if (shAppAppt != null && shAppAppt.length != 0) {
				shAppAppt[0].setPiName(dcCommonBO.getName(shAppAppt[0].getT3IndvId())) ;
				return shAppAppt[0];
			} else {
				return new VShMaintainSinglAppApptCargo();
			}
		} else if (vShMaintainSinglCaseApptCargo.getT7CaseNum() != 0) {
	        VShMaintainSinglCaseApptCargo[] shCaseAppt = new VShMaintainSinglCaseApptCargo[1];
	        log(7, "vShMaintainSinglCaseApptCargo");
	        try {
	            Object[] paramObj = new Object[1];
	            paramObj[0] = vShMaintainSinglCaseApptCargo;
	            VShMaintainSinglCaseApptCollection vShMaintainSinglCaseApptColl =
	                new VShMaintainSinglCaseApptCollection();
	            shCaseAppt = (VShMaintainSinglCaseApptCargo[]) vShMaintainSinglCaseApptColl.select(
	                    "findByCaseApptCriteria", paramObj);
	        } catch (Exception e) {
	            log(7, e.getMessage());
	            throw e;
	        }
	        if (shCaseAppt != null && shCaseAppt.length > 0) {
                shCaseAppt[0].setPiName(dcCommonBO.getName(shCaseAppt[0].getT3IndvId()));
	            return shCaseAppt[0];
	        }
	        return cargo;			
		} else {
	        // This last query returns its first row without a name filled in.
	        VShMaintainSinglCaseApptCargo[] shCaseAppt = new VShMaintainSinglCaseApptCargo[1];
	        log(7, "vShMaintainSinglCaseApptCargo");
	        try {
	            Object[] paramObj = new Object[1];
	            paramObj[0] = vShMaintainSinglCaseApptCargo;
	            VShMaintainSinglCaseApptCollection vShMaintainSinglCaseApptColl =
	                new VShMaintainSinglCaseApptCollection();
	            shCaseAppt = (VShMaintainSinglCaseApptCargo[]) vShMaintainSinglCaseApptColl.select(
	                    "findByNoCaseAppCriteria", paramObj);
	        } catch (Exception e) {
	            log(7, e.getMessage());
	            throw e;
	        }
	        if (shCaseAppt != null && shCaseAppt.length > 0) {
	            return shCaseAppt[0];
	        }
	        return cargo;
		}
	}

	/**
	 * Updates one case appointment's status from param apptStatus, and its comments and mode
	 * (interviewType) only when those are non-empty. The row is found by the view cargo's T7
	 * appointment id, not by param apptId. It must exist, since the first array element is read
	 * without a length check. The view cargo is returned unchanged.
	 */
	private Object updateCaseNumAppt(Map param,
			VShMaintainSinglCaseApptCargo vShMaintainSinglCaseApptCargo,
			String createUserId) throws Exception {
		Object oReturn = null;

		try {

			ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
			String sApptId = (String) param.get("apptId");

			String sApptStatus = (String) param.get("apptStatus");

			String comments = null;
			if (param.get("comments") != null) {
				comments = (String) param.get("comments");
			}

			String appointmentMode = null;
			if (param.get("interviewType") != null) {
				appointmentMode = (String) param.get("interviewType");
			}

			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

			shAppointmentsCargo.setApptId(vShMaintainSinglCaseApptCargo
					.getT7ApptId());

			shAppointmentsCollection.setCargo(shAppointmentsCargo);

			ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
					.select("findByPrimaryKey");

			shAppointmentsCargo = (shAppointmentsCargoArray[0]);

			shAppointmentsCargo.setApptStatusCd(sApptStatus);

			if (StringUtils.isNotEmpty(comments)) {
				shAppointmentsCargo.setComments(comments);
			}

			if (StringUtils.isNotEmpty(appointmentMode)) {
				shAppointmentsCargo.setApptModeCd(appointmentMode);
			}
			shAppointmentsCollection = new ShAppointmentsCollection();
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			// The reloaded row is saved with only status, comments and mode changed; the other
			// stored fields keep their values.
			shAppointmentsCollection.update(shAppointmentsCollection);

			boolean bReturn = true;

			oReturn = vShMaintainSinglCaseApptCargo;

		} catch (Exception e) {
			throw e;
		}
		return oReturn;
	}

	/**
	 * Same as updateCaseNumAppt, but for an application appointment found by param apptId, which
	 * must be a numeric string. The status is set from param unconditionally and again only when
	 * non-empty, so a null or empty status is still written by the first call.
	 */
	private Object updateAppNumAppt(Map param,
			VShMaintainSinglAppApptCargo vShMaintainSinglAppApptCargo,
			String createUserId) throws Exception {
		Object oReturn = null;

		try {

			ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
			String sApptId = (String) param.get("apptId");

			String sApptStatus = (String) param.get("apptStatus");

			String comments = null;
			if (param.get("comments") != null) {
				comments = (String) param.get("comments");
			}

			String appointmentMode = null;
			if (param.get("interviewType") != null) {
				appointmentMode = (String) param.get("interviewType");
			}

			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

			shAppointmentsCargo.setApptId(Long.parseLong(sApptId));

			shAppointmentsCollection.setCargo(shAppointmentsCargo);

			ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
					.select("findByPrimaryKey");

			shAppointmentsCargo = (shAppointmentsCargoArray[0]);

			shAppointmentsCargo.setApptStatusCd(sApptStatus);

			if (StringUtils.isNotEmpty(comments)) {
				shAppointmentsCargo.setComments(comments);
			}

			if (StringUtils.isNotEmpty(appointmentMode)) {
				shAppointmentsCargo.setApptModeCd(appointmentMode);
			}

			if (StringUtils.isNotEmpty(sApptStatus)) {
				shAppointmentsCargo.setApptStatusCd(sApptStatus);
			}
			shAppointmentsCollection = new ShAppointmentsCollection();
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			shAppointmentsCollection.update(shAppointmentsCollection);

			boolean bReturn = true;

			oReturn = vShMaintainSinglAppApptCargo;

		} catch (Exception e) {
			throw e;
		}
		return oReturn;
	}

	/**
	 * A non-null application view selects the application update; otherwise the case view is used
	 * and must be non-null.
	 */
	public Object updateAppt(
			Map param,
			VShMaintainSinglAppApptCargo vShMaintainSinglAppApptCargo,
			VShMaintainSinglCaseApptCargo vShMaintainSinglCaseApptCargo,
			String createUserId) throws Exception {
		Object oReturn = null;
		try {
			if (vShMaintainSinglAppApptCargo != null) {
				oReturn = updateAppNumAppt(param,
						vShMaintainSinglAppApptCargo, createUserId);
			} else {
				oReturn = updateCaseNumAppt(param,
						vShMaintainSinglCaseApptCargo, createUserId);
			}
		} catch (Exception e) {
			log(7, "Exception e" + e.getMessage());
			throw e;
		}
		return oReturn;
	}

	/**
	 * Puts an appointment on the standby list and, when the insert succeeds, saves the new status
	 * on the appointment. Priority depends on status and kind: SA gives 4 for an application and 3
	 * for a case, and SF gives 5 and 4. Any other status leaves the priority unset. param must
	 * hold apptStatus, user and userOffice (a numeric string).
	 */
	public Object addToSBList(
			Map param,
			VShMaintainSinglAppApptCargo vShMaintainSinglAppApptCargo,
			VShMaintainSinglCaseApptCargo vShMaintainSinglCaseApptCargo,
			String createUserId) throws Exception {
		ShStandByListCollection shStandByListCollection = new ShStandByListCollection();
		ShStandByListCargo shStandByListCargo = new ShStandByListCargo();
		StandByListBO standByListBO = new StandByListBO();
		Object oReturn = null;
		int iReturn = -1;
		String[] sReturnSBL = new String[2];
		HashMap hashSBL = new HashMap();
		String sApptStatus = "";

		try {

			sApptStatus = (String) param.get("apptStatus");

			if (vShMaintainSinglAppApptCargo != null) {

				if (sApptStatus.equalsIgnoreCase("SA")) {
					shStandByListCargo.setStandbyPriorityCd("4");
				} else if (sApptStatus.equalsIgnoreCase("SF")) {
					shStandByListCargo.setStandbyPriorityCd("5");
				}

				shStandByListCargo.setApptId(vShMaintainSinglAppApptCargo
						.getT6ApptId());
				shStandByListCargo.setAppNum(vShMaintainSinglAppApptCargo
						.getT6AppNum());

				shStandByListCargo.setOfficeNum(new Long(
						((String) param.get("userOffice"))));

				shStandByListCargo.setCreateUserId((String) param.get("user"));
				shStandByListCargo.setCreateDt(timeStamp);
				shStandByListCargo.setUpdateUserId((String) param.get("user"));
				shStandByListCargo.setUpdateDt(timeStamp);
				shStandByListCargo
						.setUniqueTransId(vShMaintainSinglAppApptCargo
								.getUniqueTransId());
				shStandByListCargo.setActionDate(null);
				shStandByListCargo.setCarryoverSw('N');
				shStandByListCargo.setStandByDt(timeStamp);

				shStandByListCollection.setCargo(shStandByListCargo);

				hashSBL.put("shCollection", shStandByListCollection);
				sReturnSBL = standByListBO.insertSBL(hashSBL);
				// insertSBL returns a two-element array whose second element must be a numeric
				// string; "1" counts as success and sets the status on the view cargo.
				iReturn = Integer.parseInt(sReturnSBL[1]);
				if (iReturn == 1) {
					vShMaintainSinglAppApptCargo.setApptStatusCd(sApptStatus);
				}

				oReturn = vShMaintainSinglAppApptCargo;

			}

			if (vShMaintainSinglCaseApptCargo != null) {
				shStandByListCargo.setOfficeNum(vShMaintainSinglCaseApptCargo
						.getT6OfficeNum());

				if (sApptStatus.equalsIgnoreCase("SA")) {
					shStandByListCargo.setStandbyPriorityCd("3");
				} else if (sApptStatus.equalsIgnoreCase("SF")) {
					shStandByListCargo.setStandbyPriorityCd("4");
				}

				shStandByListCargo.setApptId(vShMaintainSinglCaseApptCargo
						.getT7ApptId());
				// The case view supplies the appointment id and case number, and the office is
				// taken from param userOffice.
				shStandByListCargo.setCaseNum(new Long(
						vShMaintainSinglCaseApptCargo.getT7CaseNum()));
				shStandByListCargo.setOfficeNum(new Long(
						((String) param.get("userOffice"))));

				shStandByListCargo.setCreateUserId((String) param.get("user"));
				shStandByListCargo.setCreateDt(timeStamp);
				shStandByListCargo.setUpdateUserId((String) param.get("user"));
				shStandByListCargo.setUpdateDt(timeStamp);
				shStandByListCargo
						.setUniqueTransId(vShMaintainSinglCaseApptCargo
								.getUniqueTransId());
				shStandByListCargo.setActionDate(null);
				shStandByListCargo.setCarryoverSw('N');
				shStandByListCargo.setStandByDt(timeStamp);

				shStandByListCollection.setCargo(shStandByListCargo);

				hashSBL.put("shCollection", shStandByListCollection);
				sReturnSBL = standByListBO.insertSBL(hashSBL);
				iReturn = Integer.parseInt(sReturnSBL[1]);

				if (iReturn == 1) {
					vShMaintainSinglCaseApptCargo
							.setApptStatusCd(sApptStatus);
				}
				oReturn = vShMaintainSinglCaseApptCargo;

			}

		} catch (Exception e) {
			log(7, "Exception e in addToSBList" + e);
			throw e;
		}
		// On success the status change is persisted through updateAppt and the view is returned. A
		// failed insert returns the view without updating, and the result is null when neither
		// view was given.
		if (iReturn == 1) {
			updateAppt(param, vShMaintainSinglAppApptCargo,
					vShMaintainSinglCaseApptCargo, createUserId);
		} else {
			return oReturn;

		}

		return oReturn;
	}

	/**
	 * Applies one status to a list of appointment ids. For SA and SF it first puts every
	 * appointment on the standby list in one insert. For TR it first copies each appointment to a
	 * new id under employee EMPID with status SC, together with its programs and a worker schedule
	 * update. The status update loop then runs when that step succeeded, or directly for any other
	 * status. sReturn[1] is "1" once an appointment is updated. When the loop does not run,
	 * sReturn[0] takes the first element of the standby or transfer result.
	 */
	public String[] MutipleApptUpdate(String[] ApptList, String sApptStatus,
			Map param) throws Exception {
		boolean bReturn = false;
		boolean bSBL = false;
		boolean bTransfer = false;
		String createUserId = (String) param.get("user");
		String[] sReturn = new String[2];
		String[] sReturnSBL = new String[2];
		String[] sReturnTransfer = new String[2];

		ShStandByListCollection shStandByListCollection = new ShStandByListCollection();
		ShStandByListCargo shStandByListCargo;

		log(7, "Appointment status passed is: " + sApptStatus);
		try {
			ScheduleBO schBO = new ScheduleBO();

			User userInfo = (User) param.get("USERINFO");

			ShAppointmentsCollection shApptsColl = null;
			ShAppointmentsCargo[] shNewApptCargo = null;
			long newApptID = -1;
			ArrayList scheduleProgCd = null;
			String[] sAppCaseNum = null;
			if (ApptList != null
					&& (sApptStatus.equalsIgnoreCase("SA") || sApptStatus
							.equalsIgnoreCase("SF"))) {

				for (int i = 0; i < ApptList.length; i++) {

					shStandByListCargo = new ShStandByListCargo();
					ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
					ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

					String sApptId = ApptList[i];
					log(7, "apptId for SBL Insert Multiple " + sApptId);

					// Each id must be a numeric string and name an existing appointment, since the
					// first lookup row is read without a length check.
					shAppointmentsCargo.setApptId(new Long(sApptId));

					shAppointmentsCollection.setCargo(shAppointmentsCargo);

					ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
							.select("findByPrimaryKey");

					ShAppointmentsCargo shAppointmentsCargoObj = (shAppointmentsCargoArray[0]);
					bSBL = true;

					// param office must hold a Long; any other type fails the cast.
					shStandByListCargo.setOfficeNum((Long) param.get("office"));

					// Priority here is 4 for SA and 5 for SF, whether the appointment is for a
					// case or an application.
					if (sApptStatus.equalsIgnoreCase("SA")) {
						shStandByListCargo.setStandbyPriorityCd("4");
					} else if (sApptStatus.equalsIgnoreCase("SF")) {
						shStandByListCargo.setStandbyPriorityCd("5");
					}

					shStandByListCargo.setApptId(shAppointmentsCargoObj
							.getApptId());
					// An appointment with an application number is listed by it; otherwise it is
					// listed by its case number.
					if (shAppointmentsCargoObj.getAppNum() != null) {
						shStandByListCargo.setAppNum(shAppointmentsCargoObj
								.getAppNum());
					} else {
						shStandByListCargo.setCaseNum(shAppointmentsCargoObj
								.getCaseNum());
					}

					shStandByListCargo.setCreateUserId((String) param
							.get("user"));
					shStandByListCargo.setCreateDt(timeStamp);
					shStandByListCargo
							.setUpdateUserId((String) param.get("user"));
					shStandByListCargo.setUpdateDt(timeStamp);
					shStandByListCargo.setActionDate(null);
					shStandByListCargo.setCarryoverSw('N');
					shStandByListCargo.setStandByDt(timeStamp);

					shStandByListCollection.add(shStandByListCargo);

				}

				StandByListBO sblBO = new StandByListBO();
				HashMap hashSBL = new HashMap();
				hashSBL.put("shCollection", shStandByListCollection);

				// One insert for all rows. Its second element "1" is what lets the status loop run
				// for SA and SF.
				sReturnSBL = sblBO.insertSBL(hashSBL);

			}
			else if (ApptList != null && sApptStatus.equalsIgnoreCase("TR")) {
				// EMPID must be a numeric string naming the employee who receives each transferred
				// appointment.
				String empId = (String) param.get("EMPID");
				log(7, "Transfer Multi");

				ShAppointmentsCollection shAppointmentsCollectionInsert = new ShAppointmentsCollection();
				for (int i = 0; i < ApptList.length; i++) {
					String sApptId = ApptList[i];
					ShAppointmentProgramsCargo[] shApptProgramsCargoObjArray = null;
					ShAppointmentProgramsCargo shApptProgramsCargoObj = new ShAppointmentProgramsCargo();
					ShAppointmentProgramsCollection shApptsProgramsColl = new ShAppointmentProgramsCollection();

					shApptProgramsCargoObj.setApptId(new Long(sApptId));
					Object[] ShApptObject = new Object[1];
					ShApptObject[0] = shApptProgramsCargoObj;
					shApptProgramsCargoObjArray = (ShAppointmentProgramsCargo[]) shApptsProgramsColl
							.select("findByAppointmentId", ShApptObject);

					Object[] ShApptObj = new Object[1];
					ShApptObj[0] = new ShAppointmentsCargo();
					shApptsColl = new ShAppointmentsCollection();
					// findNewApptId supplies a new id for each appointment; if the query returns
					// null, the id stays -1.
					shNewApptCargo = (ShAppointmentsCargo[]) shApptsColl
							.select("findNewApptId", ShApptObj);
					newApptID = -1;
					if (shNewApptCargo != null) {
						log(7, "findNewApptId from Transfer Mutiple  "
								+ shNewApptCargo[0].getApptId());
						newApptID = shNewApptCargo[0].getApptId();
					}

					ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
					ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
					log(7, "apptId for Trasfer   Multiple Insert "
							+ sApptId);
					shAppointmentsCargo.setApptId(new Long(sApptId));
					shAppointmentsCollection.setCargo(shAppointmentsCargo);

					ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
							.select("findByPrimaryKey");

					ShAppointmentsCargo shAppointmentsCargoObj = (shAppointmentsCargoArray[0]);

					// The copy keeps the source appointment's numbers, times, mode, type, series,
					// office and unit. It gets status SC, the new employee, the call's user and
					// the instance timestamp.
					ShAppointmentsCargo shAppointmentsCargoInsert = new ShAppointmentsCargo();
					shAppointmentsCargoInsert
							.setAppNum(shAppointmentsCargoObj.getAppNum());
					shAppointmentsCargoInsert
							.setApptBegDatetime(shAppointmentsCargoObj
									.getApptBegDatetime());
					shAppointmentsCargoInsert
							.setApptEndDatetime(shAppointmentsCargoObj
									.getApptEndDatetime());
					shAppointmentsCargoInsert
							.setApptModeCd(shAppointmentsCargoObj
									.getApptModeCd());
					shAppointmentsCargoInsert.setApptStatusCd("SC");
					shAppointmentsCargoInsert
							.setApptSeriesId(shAppointmentsCargoObj.getApptSeriesId());
					shAppointmentsCargoInsert
							.setApptTypeCd(shAppointmentsCargoObj
									.getApptTypeCd());
					shAppointmentsCargoInsert
							.setCaseNum(shAppointmentsCargoObj.getCaseNum());
					shAppointmentsCargoInsert.setCreateDt(timeStamp);
					shAppointmentsCargoInsert.setCreateUserId((String) param
							.get("user"));
					shAppointmentsCargoInsert.setEmpId(new Long(empId));
					shAppointmentsCargoInsert
							.setOfficeNum(shAppointmentsCargoObj.getOfficeNum());
					shAppointmentsCargoInsert
							.setUnitNum(shAppointmentsCargoObj.getUnitNum());
					shAppointmentsCargoInsert.setUpdateDt(timeStamp);
					shAppointmentsCargoInsert.setUpdateUserId((String) param
							.get("user"));
					shAppointmentsCargoInsert.setIsGrpApptSw('N');
					shAppointmentsCargoInsert.setApptId(newApptID);
					// The same insert collection is reused, with each iteration replacing its
					// cargo before inserting.
					shAppointmentsCollectionInsert
							.setCargo(shAppointmentsCargoInsert);
					shAppointmentsCollectionInsert
							.insert(shAppointmentsCollectionInsert);

					// bTransfer is reset to true after each insert and then takes the program
					// insert's result. The schedule step runs only when it is true, and the
					// transfer result below reflects only the last appointment.
					bTransfer = true;
					if (bTransfer && shApptProgramsCargoObjArray != null) {
						ShAppointmentProgramsCollection shApptsPrgColl = new ShAppointmentProgramsCollection();
						for (int j = 0; j < shApptProgramsCargoObjArray.length; j++) {
							ShAppointmentProgramsCargo shApptPrgCargo = shApptProgramsCargoObjArray[j];
							shApptPrgCargo.setApptId(newApptID);
							shApptPrgCargo.setCreateDt(timeStamp);
							shApptPrgCargo.setCreateUserId((String) param
									.get("user"));
							shApptPrgCargo.setUpdateDt(timeStamp);
							shApptPrgCargo.setUpdateUserId((String) param
									.get("user"));
							shApptsPrgColl.add(shApptPrgCargo);
						}
						bTransfer = shApptsPrgColl.insert();
					}

					if (bTransfer) {
						WorkerScheduleBO workerScheduleBO = new WorkerScheduleBO();
						long[] empIds = new long[1];
						empIds[0] = shAppointmentsCargoInsert.getEmpId();
						// Worker schedule is updated for the receiving employee over the copied
						// begin and end times.
						workerScheduleBO.setNBFforCreateAppt(empIds,
								shAppointmentsCargoInsert.getOfficeNum(),
								shAppointmentsCargoInsert.getApptBegDatetime(),
								shAppointmentsCargoInsert.getApptEndDatetime());
					}
				}
				if (bTransfer) {
					sReturnTransfer[1] = "1";
				} else {
					sReturnTransfer[1] = "2";
				}
			}
			// The update loop runs for SA/SF only if the standby insert returned "1", for TR only
			// if the last transfer succeeded, and for every other status directly. ApptList must
			// be non-null on that last path.
			if ((bSBL == true && sReturnSBL[1].equalsIgnoreCase("1"))
					|| (bTransfer == true && sReturnTransfer[1]
							.equalsIgnoreCase("1"))
					|| (!sApptStatus.equalsIgnoreCase("SF")
							&& !sApptStatus.equalsIgnoreCase("TR") && !sApptStatus
							.equalsIgnoreCase("SA"))) {
				for (int i = 0; i < ApptList.length; i++) {

					// Each listed appointment is reloaded and given the new status (TR for
					// transferred ones), comments from param Comments when present, and an update
					// stamp. It is then saved, and setNBFforMaintainAppt is called for its
					// employee, office and times.
					ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
					ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

					String sApptId = ApptList[i];
					log(7, "apptId for Update == " + sApptId);
					shAppointmentsCargo.setApptId(new Long(sApptId));

					shAppointmentsCollection.setCargo(shAppointmentsCargo);

					ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
							.select("findByPrimaryKey");

					ShAppointmentsCargo shAppointmentsCargoObj = (shAppointmentsCargoArray[0]);
					shAppointmentsCargoObj.setApptStatusCd(sApptStatus);

					if (param.get("Comments") != null) {
						shAppointmentsCargoObj.setComments((String) param
								.get("Comments"));
					}

					shAppointmentsCargoObj.setUpdateDt(timeStamp);
					shAppointmentsCargoObj.setUpdateUserId((String) param
							.get("user"));

					shAppointmentsCollection = new ShAppointmentsCollection();
					shAppointmentsCollection.setCargo(shAppointmentsCargoObj);
					shAppointmentsCollection.update(shAppointmentsCollection);
					bReturn = true;

					WorkerScheduleBO workerScheduleBO = new WorkerScheduleBO();
					long[] empIds = new long[1];
					empIds[0] = shAppointmentsCargoObj.getEmpId();
					workerScheduleBO.setNBFforMaintainAppt(empIds,
							shAppointmentsCargoObj.getOfficeNum(),
							shAppointmentsCargoObj.getApptBegDatetime(),
							shAppointmentsCargoObj.getApptEndDatetime());

					// The follow-up steps run only for statuses other than SH, TR and RS.
					if (bReturn && !sApptStatus.equals("SH")
							&& !sApptStatus.equals("TR")
							&& !sApptStatus.equals("RS")) {
						// Runs exactly once, for the current index i, and reloads the appointment
						// so the follow-up uses the row just saved.
						for (int k = i; k < i + 1; k++) {
							sApptId = ApptList[k];

							shAppointmentsCargo = new ShAppointmentsCargo();

							shAppointmentsCollection = new ShAppointmentsCollection();

							shAppointmentsCargo.setApptId(new Long(sApptId));

							shAppointmentsCollection
									.setCargo(shAppointmentsCargo);

							shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
									.select("findByPrimaryKey");

							shAppointmentsCargoObj = (shAppointmentsCargoArray[0]);

							scheduleProgCd = new ArrayList();
							sAppCaseNum = new String[1];

							// The follow-up uses the application number for application
							// appointments and the case number as a string for case appointments.
							if (shAppointmentsCargoObj.getAppNum() != null) {
								sAppCaseNum[0] = shAppointmentsCargoObj
										.getAppNum();
							} else {
								sAppCaseNum[0] = (new Long(
										shAppointmentsCargoObj.getCaseNum())).toString();
							}
							log(7, "Set setScheduledSW App num"
									+ shAppointmentsCargoObj.getAppNum());
							log(7, "Set setScheduledSW Case  num"
									+ shAppointmentsCargoObj.getCaseNum());

							log(7,
									"Set setScheduledSW case num Emp Id "
											+ shAppointmentsCargoObj.getEmpId());
							Object[] ShApptProgObj = new Object[1];
							ShAppointmentProgramsCargo ShApptProgCargo = new ShAppointmentProgramsCargo();
							ShApptProgCargo.setApptId(shAppointmentsCargoObj
									.getApptId());
							ShAppointmentProgramsCollection ShApptProgColl = new ShAppointmentProgramsCollection();
							ShApptProgColl.setCargo(ShApptProgCargo);
							ShApptProgObj[0] = ShApptProgColl.getCargo();
							// The appointment's program rows are gathered so setScheduledSW can
							// act on them for case appointments.
							ShAppointmentProgramsCargo[] progResults = (ShAppointmentProgramsCargo[]) ShApptProgColl
									.select("findByAppointmentId",
											ShApptProgObj);
							ShApptProgColl.setResults(progResults);

							scheduleProgCd.add(ShApptProgColl);

							AppointmentsBO appBO = new AppointmentsBO();
							String sEmpId = shAppointmentsCargoObj.getEmpId()
									+ "";

							// The employee id is passed as an Integer, so it must fit in an int,
							// or Integer.valueOf throws NumberFormatException.
							Integer iEmpId = Integer.valueOf(sEmpId);
							// Application appointments pass the employee and no programs; case
							// appointments pass the program collection and employee 0.
							if (shAppointmentsCargoObj.getAppNum() != null) {
								appBO.setScheduledSW(sAppCaseNum, null, 'N',
										iEmpId);
							} else {
								appBO.setScheduledSW(sAppCaseNum,
										scheduleProgCd, 'N', 0);
							}

							// An NS status adds three steps: triggerInterface, correspondence 254
							// for program FS, and alert 293.
							if (sApptStatus.equals("NS")) {
								ShAppointmentsCargo chipShAppointmentsCargo = new ShAppointmentsCargo();
								chipShAppointmentsCargo
										.setApptId(shAppointmentsCargoObj
												.getApptId());

								schBO.triggerInterface(sAppCaseNum[0],
										chipShAppointmentsCargo, createUserId);

								VShAppointmentProgramsCargo vshAppointmentProgramsCargo = new VShAppointmentProgramsCargo();
								VShAppointmentProgramsCollection vshAppointmentProgramsCollection = new VShAppointmentProgramsCollection();
								Long[] indivArray1 = new Long[1];
								Object[] methodArg1 = new Object[1];
								indivArray1[0] = new Long(
										shAppointmentsCargoObj.getApptId());
								methodArg1[0] = indivArray1;
								VShAppointmentProgramsCargo[] vshAppointmentProgramsCargoArray = (VShAppointmentProgramsCargo[]) vshAppointmentProgramsCollection
										.select("findAppointment", methodArg1);
								VShAppointmentProgramsCargo vshAppointmentProgramsCargoObj = (vshAppointmentProgramsCargoArray[0]);
								String programCd = vshAppointmentProgramsCargoObj
										.getProgramCd();
								String apptType = vshAppointmentProgramsCargoObj
										.getApptTypeCd();
								String apptStatus = vshAppointmentProgramsCargoObj
										.getApptStatusCd();
								Long apptId = vshAppointmentProgramsCargoObj
										.getT1ApptId();
								long caseNum = vshAppointmentProgramsCargoObj
										.getCaseNum();

								// Case appointments raise correspondence only for program FS with
								// type R, and application appointments only for FS. Only the first
								// row of each view query is used. The trigger methods return true
								// or throw, so a failed trigger ends the whole update with an
								// exception.
								if (caseNum != 0) {
									if (programCd.equalsIgnoreCase("FS")
											&& apptType
													.equalsIgnoreCase("R")) {
										boolean corrTriggerStatus = triggerCorrespondence254(
												createUserId,
												vshAppointmentProgramsCargoObj
														.getCaseNum());

										if (!corrTriggerStatus) {
											Debug.println("Exception in Correspondence Trigger 254 for SH Schedule");
											Debug.println("Trigger 254 failed for SH Schedule");
										} else {
											Debug.println("Correspondence Trigger generated for SH Schedule");
											Debug.println("CO trigger generated for SH Schedule");
										}
									}
								}
								else {
									VShAppointmentsArProgramsCollection vshAppointmentsArProgramsCollection = new VShAppointmentsArProgramsCollection();
									String[] indivArray = new String[1];
									Object[] methodArg = new Object[1];
									indivArray[0] = shAppointmentsCargoObj
											.getAppNum();
									String appNum = shAppointmentsCargoObj
											.getAppNum();
									methodArg[0] = indivArray;
									VShAppointmentsArProgramsCargo[] vshAppointmentsArProgramsCargoArray = (VShAppointmentsArProgramsCargo[]) vshAppointmentsArProgramsCollection
											.select("findAppointments",
													methodArg);
									VShAppointmentsArProgramsCargo vshAppointmentsArProgramsCargoObj = (vshAppointmentsArProgramsCargoArray[0]);
									String cProgramCd = vshAppointmentsArProgramsCargoObj
											.getProgramCd();
									String cApptType = vshAppointmentsArProgramsCargoObj
											.getApptTypeCd();
									String cApptStatus = vshAppointmentsArProgramsCargoObj
											.getApptStatusCd();
									Long cApptId = vshAppointmentsArProgramsCargoObj
											.getApptId();
									String tAppNum = vshAppointmentsArProgramsCargoObj
											.getT1AppNum();
									if (cProgramCd.equalsIgnoreCase("FS")) {
										boolean corrTriggerStatus = triggerCorrespondence254A(
												createUserId,
												vshAppointmentsArProgramsCargoObj
														.getT1AppNum());

										if (!corrTriggerStatus) {
											Debug.println("Exception in Correspondence Trigger 254 for SH Schedule");
											Debug.println("Trigger 254 failed for SH Schedule");
										} else {
											Debug.println("Correspondence Trigger generated for SH Schedule");
											Debug.println("CO trigger generated for SH Schedule");
										}

									}
								}

								// A failing alert is only logged and does not stop the update.
								try {
									log(7,
											"After generate alert for NOSHOW status");

									schBO.triggerAlert(shAppointmentsCargoObj,
											new Long(293L), createUserId);

									log(7,
											"After generate alert for NOSHOW status");
								} catch (Exception e) {
									log(7, e.getMessage(), e);
								}

							}
							if (!sApptStatus.equals("TR")) {
								// A cargo holding only the keys, employee, mode and acting user is
								// passed to cancelTriggerCorrespondence1830; its returnvalue is
								// only logged.
								ShAppointmentsCargo shAppsCargo = new ShAppointmentsCargo();
								shAppsCargo.setApptId(shAppointmentsCargoObj.getApptId());
								shAppsCargo.setAppNum(shAppointmentsCargoObj.getAppNum());
								shAppsCargo.setCaseNum(shAppointmentsCargoObj.getCaseNum());
								shAppsCargo.setEmpId(shAppointmentsCargoObj.getEmpId());
								shAppsCargo.setCreateUserId(userInfo.getUserId());
								shAppsCargo.setApptModeCd(shAppointmentsCargoObj.getApptModeCd());

								java.util.Map map = schBO.cancelTriggerCorrespondence1830(shAppsCargo);
					            Integer retInt = (Integer) (map.get("returnvalue"));
					            log(7, "Cancellation done !!!" + retInt);
							}

						}
					}
					sReturn[1] = "1";
				}
			} else if (bSBL) {
				sReturn[0] = sReturnSBL[0];
			} else if (bTransfer) {
				sReturn[0] = sReturnTransfer[0];
			}
		} catch (Exception ex) {
			log(7, "Ex " + ex.getMessage());
			throw ex;
		}
		return sReturn;
	}

	/**
	 * Changes only the mode and, when non-empty, the comments of an appointment. The given cargo
	 * serves as primary-key criteria; the stored row is reloaded and the new values are copied
	 * onto it before the update, so other stored fields are kept. Any exception is logged and
	 * false is returned instead of throwing.
	 */
	public boolean updateAppointmentMode(
			ShAppointmentsCargo shAppointmentsCargo, User userInfo) {

		boolean bReturn = false;
		log(7,
				"SingleAppointmentBO: updateAppointmentMode : starting...");
		try {
			String newMode = shAppointmentsCargo.getApptModeCd();
			String comments = null;
			if (StringUtils.isNotEmpty(shAppointmentsCargo.getComments())) {
				comments = shAppointmentsCargo.getComments();
			}

			ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

			shAppointmentsCollection.setCargo(shAppointmentsCargo);

			ShAppointmentsCargo[] shAppointmentsCargoArray = (ShAppointmentsCargo[]) shAppointmentsCollection
					.select("findByPrimaryKey");

			shAppointmentsCargo = shAppointmentsCargoArray[0];

			// The new mode is applied even when it is null or empty; comments are applied only
			// when non-empty.
			shAppointmentsCargo.setApptModeCd(newMode);
			if (StringUtils.isNotEmpty(comments)) {
				shAppointmentsCargo.setComments(comments);
			}

			shAppointmentsCollection = new ShAppointmentsCollection();
			shAppointmentsCollection.setCargo(shAppointmentsCargo);
			shAppointmentsCollection.update(shAppointmentsCollection);
			bReturn = true;

		} catch (Exception e) {

			log(7,
					"SingleAppointmentBO:updateAppointmentMode: " + e);
		}

		log(7, "SingleAppointmentBO: updateAppointmentMode : "
				+ "completed return value is :" + bReturn);
		return bReturn;
	}

	/**
	 * Raises correspondence FXX304 for program FS on a case, printed with mode O, dated now and
	 * requested by the given user. A non-zero result from initiateCorrespondence throws
	 * GenericValidationException "313". Every exception is printed and rethrown, so the method
	 * returns true or throws.
	 */
	public boolean triggerCorrespondence254(String user, long casenum)
			throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);
		boolean coTriggerStatus = false;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {
			Debug.println("***** Begin process of triggerCorrespondence254() from SH Schedule *****");

			// The case number is sent as its decimal string with case/app flag 'C' and individual
			// 0.
			String casenum1 = String.valueOf(casenum);
			coCorresp.setCaseAppNumber(casenum1);
			coCorresp.setCaseAppFlag('C');
			coCorresp.setDocId("FXX304");
			coCorresp.setIndvId(0L);
			coCorresp.setAssistanceProgramCode("FS");
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('O');
			coCorresp.setRequestUserId(user);
			Debug
					.println("Before initiateCorrespondence 254 for SH Schedule");
			int ret = cd.initiateCorrespondence(coCorresp);
			if (ret != 0) {
				java.util.ArrayList errorList = new java.util.ArrayList();
				errorList.add("313");
				Debug.println("Co trigger 254 failed");
				throw new GenericValidationException("313");
			}
			Debug.println("CorrespondenceObject 254 Initiated");

			coTriggerStatus = true;

			Debug
					.println("***** End process of triggerCorrespondence254() from SH Schedule *****");
			// Log Information Message
			Debug
					.println("***** End process of triggerCorrespondence254() from SH Schedule *****");
		} catch (Exception te) {

			Debug
					.println(
							"***** Exception occurred in triggerCorrespondence254() from SH Schedule *****",
							te);
			// Log Error Message
			Debug
					.println("***** Exception occurred in triggerCorrespondence254() from SH Schedule *****");
			throw te;
		}

		return coTriggerStatus;
	}

	// Same as triggerCorrespondence254, for an application number
	public boolean triggerCorrespondence254A(String user, String appnum)
			throws EJBException, Exception {
		// Same as triggerCorrespondence254, but flagged 'A' and keyed by the application number
		// string.
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(
				ICoOnline.class);
		boolean coTriggerStatus = false;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {
			Debug.println("***** Begin process of triggerCorrespondence254() from SH Schedule *****");

			coCorresp.setCaseAppNumber(appnum);
			coCorresp.setCaseAppFlag('A');
			coCorresp.setDocId("FXX304");
			coCorresp.setIndvId(0L);
			coCorresp.setAssistanceProgramCode("FS");
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('O');
			coCorresp.setRequestUserId(user);
			Debug
					.println("Before initiateCorrespondence 254 for SH Schedule");
			int ret = cd.initiateCorrespondence(coCorresp);
			if (ret != 0) {
				java.util.ArrayList errorList = new java.util.ArrayList();
				errorList.add("313");
				Debug.println("Co trigger 254 failed");
				throw new GenericValidationException("313");
			}
			Debug.println("CorrespondenceObject 254 Initiated");

			coTriggerStatus = true;

			Debug
					.println("***** End process of triggerCorrespondence254() from SH Schedule *****");
			// Log Information Message
			Debug
					.println("***** End process of triggerCorrespondence254() from SH Schedule *****");
		} catch (Exception te) {

			Debug
					.println(
							"***** Exception occurred in triggerCorrespondence254() from SH Schedule *****",
							te);
			// Log Error Message
			Debug
					.println("***** Exception occurred in triggerCorrespondence254() from SH Schedule *****");
			throw te;
		}
		return coTriggerStatus;
	}

	/**
	 * Raises the mode-change correspondence through AppointmentsBO.createTriggerDHS2442 with misc
	 * parameter S, no reason codes and print status B. The trigger cargo's appointment type is the
	 * A/C flag, and its office and employee come from the user. Programs are a comma-separated
	 * list. For a case, it holds every program from findByCaseNum, so FS and MA give "FS,MA". For
	 * an application, it holds only programs whose getPriorMedicaidCd equals "P0".
	 */
	public void triggerFXX321ForModeChange(ShAppointmentsCargo shAppointmentsCargo, User userInfo) 
	throws ApplicationException, FrameworkException,Exception {
		log(7, "Entering triggerFXX321ForModeChange: ");
		try {

			String user = userInfo.getUserId();
			String caseAppFlag = null;
			boolean isAppt = false;
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();

			// An application number gives flag A and a non-zero case number gives C. When both
			// exist the flag is C, but isAppt stays true, so the application number and its
			// programs are used. With neither, the flag is null and programs are read for case 0.
			if (shAppointmentsCargo.getAppNum() != null) {
				caseAppFlag = "A";
				isAppt = true;
			}
			if (shAppointmentsCargo.getCaseNum() != 0) {
				caseAppFlag = "C";
			}

			cargo.setIsGrpApptSw('N');
			cargo.setApptTypeCd(caseAppFlag);
			if (isAppt) {
				cargo.setAppNum(shAppointmentsCargo.getAppNum());
			} else if (caseAppFlag != null) {
				cargo.setCaseNum(shAppointmentsCargo.getCaseNum());
			}
			cargo.setApptId(shAppointmentsCargo.getApptId());
			cargo.setOfficeNum(userInfo.getLoggedInOffice());
			cargo.setEmpId(userInfo.getEmpId());

			StringBuffer casePrograms = new StringBuffer();

			if (!isAppt) {
				log(7, "Entering  !isAppt of triggerFXX321ForModeChange: ");
				DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();
				Object[] parms = new Object[1];
				if (caseAppFlag != null) {
					parms[0] = new Long(shAppointmentsCargo.getCaseNum());
				} else {
					parms[0] = new Long(0L);
				}
				DcCaseProgramCargo[] dcCaseProgResults = (DcCaseProgramCargo[]) dcCaseProgColl
						.select("findByCaseNum", parms);
				if (dcCaseProgResults.length > 0) {
					// The first program is appended bare and later ones with a leading comma, so
					// there is no trailing separator.
					casePrograms.append(dcCaseProgResults[0].getProgCd());
					for (int i = 1; i < dcCaseProgResults.length; i++) {
						casePrograms.append("," + dcCaseProgResults[i].getProgCd());
					}
				}
			} else {
				log(7, "Entering else of !isAppt triggerFXX321ForModeChange: ");
				ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
				ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
				arAppProgCargo.setAppNum(shAppointmentsCargo.getAppNum());
				arAppProgColl.setCargo(arAppProgCargo);

				ArAppProgramCargo[] arAppProgResults = (ArAppProgramCargo[]) arAppProgColl.select("findByAppNum");
				boolean commaInd = false;
				if (arAppProgResults.length > 0) {
					for (int i = 0; i < arAppProgResults.length; i++) {
						// getPriorMedicaidCd must be non-null on every row, or equals throws
						// NullPointerException. commaInd places the comma only before the second
						// and later kept programs.
						if (arAppProgResults[i].getPriorMedicaidCd().equals("P0")) {
							if (commaInd) {
								casePrograms.append("," + arAppProgResults[i].getProgramCd());
							} else {
								casePrograms.append(arAppProgResults[i].getProgramCd());
								commaInd = true;
							}
						}
					}
				}
			}

			String miscParms = "S";
			String reasonCdList = "";
			String printstatus = "B";
			AppointmentsBO apptBO2 = new AppointmentsBO();
			log(7, "Before Calling correspondence triggerFXX321ForModeChange: ");
			apptBO2.createTriggerDHS2442(cargo, user, casePrograms.toString(), miscParms, caseAppFlag, printstatus, reasonCdList);
			log(7, "Exiting triggerFXX321ForModeChange: ");
		} catch (ApplicationException e) {
			Debug.println("***** Exception occurred in triggerFXX321ForModeChange() from SingleAppointmentsBO *****" + e.getMessage());
			throw e;
		} catch (FrameworkException e) {
			Debug.println("***** FrameworkException Exception occurred in triggerFXX321ForModeChange() from SingleAppointmentsBO *****" + e.getMessage());
			throw e;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in triggerFXX321ForModeChange() from SingleAppointmentsBO *****" + e.getMessage());
			throw e;
		}
					
	}

	// Filters the search results by program and appointment type
	public VSearchSingleAppointmentCollection applyProgramAndApptTypeFilter(VSearchSingleAppointmentCollection searchAppointmentCollection,
																			String[] programCds, String appointmentType,
																			String singleOrMultiple) throws Exception {
		
		// Keeps only search results that have at least one appointment program matching the
		// program codes and appointment type, using checkProgramsAndApptType. Kept rows get their
		// program and type values replaced by comma-joined reference descriptions. They are
		// labelled Multiple when isGrpApptSw is 'Y' and Single otherwise. Returns null when the
		// input has no rows or none match. An empty or null program list falls back to
		// fetchAllPrograms.
		VSearchSingleAppointmentCollection finalSearchColl = new VSearchSingleAppointmentCollection();

		ShApptProgramCollection programCollection = new ShApptProgramCollection();
		
		VSearchSingleAppointmentCargo[] resultsArray = searchAppointmentCollection
																					.getResults();

		ArrayList<VSearchSingleAppointmentCargo> finalResultsList = new ArrayList<VSearchSingleAppointmentCargo>();
		ShApptProgramCargo[] programResults = null;
		
		if (null == programCds || programCds.length == 0) {
			programCds = fetchAllPrograms();
		}

		if (null != resultsArray && resultsArray.length > 0) {

			for (int index = 0; index < resultsArray.length; index++) {

				VSearchSingleAppointmentCargo result = resultsArray[index];

				// The one program collection is cleared and reused for each result. A framework or
				// application error on a row is logged, and that row is dropped.
				programCollection.clear();
				programResults = null;
				Object[] parameters = new Object[] {result.getApptId(), programCds, appointmentType};

				try {
					programResults = (ShApptProgramCargo[]) programCollection.select("checkProgramsAndApptType", parameters);
				
				} catch (FrameworkException | ApplicationException e) {
					log(7,
							"FrameworkException | ApplicationException ",
							e);
				}

				if (null != programResults && programResults.length > 0) {

					StringBuilder programCode = new StringBuilder();
					StringBuilder apptType = new StringBuilder();

					for (int i = 0; i < programResults.length; i++) {
						programCode
								.append(FwReferenceTableManager
										.getValueByColumn(
												true,
												"PROGRAM",
												programResults[i].getProgramCd(),
												"DISPLAYDESC"));
								// Descriptions come from the PROGRAM table's DISPLAYDESC column
								// and the APPOINTMENTTYPE table's DESCRIPTION column. Two matches
								// give "desc1, desc2" in each field, in query order.
								apptType
										.append(FwReferenceTableManager
												.getValueByColumn(
														true,
														"APPOINTMENTTYPE",
														programResults[i]
																.getAppointmentType(),
														"DESCRIPTION"));
						
						if (i + 1 != programResults.length) {
							programCode.append(", ");
							apptType.append(", ");
						}
					}
					result.setProgramCd(programCode.toString());
					result.setAppointmentType(apptType.toString());
					// The label depends only on the group switch; any value other than 'Y' reads
					// as Single.
					if(result.getIsGrpApptSw() == 'Y'){
						result.setSingleOrMultipleType("Multiple");
					}else{
						result.setSingleOrMultipleType("Single");
					}
					finalResultsList.add(result);
				}
			}

			if (finalResultsList.size() > 0) {
				VSearchSingleAppointmentCargo[] finalArray = new VSearchSingleAppointmentCargo[finalResultsList.size()];

				finalArray = finalResultsList.toArray(finalArray);
				finalSearchColl.setResults(finalArray);
				return finalSearchColl;
			} else {
				return null;
			}

		} else {
			return null;
		}
	}
	
	/**
	 * Default program codes used when no filter is given: CD, LI, MA, FS and TF, in a new array on
	 * each call.
	 */
	private String[] fetchAllPrograms() {
		String[] programCds = new String[] { "CD", "LI", "MA", "FS", "TF" };
		return programCds;
	}
	
	/**
	 * Loads the program rows for one appointment id with findByAppointmentID. They are returned in
	 * the same collection whose cargo held the criteria. Exceptions are logged and rethrown.
	 */
	public ShApptProgramCollection fetchAppointmentsForProgram(long sAppID) throws Exception
    {
		ShApptProgramCargo[] ShApptCargoArr = null ;
		ShApptProgramCargo ShApptProgram = new ShApptProgramCargo();
		ShApptProgramCollection ShApptColl = new ShApptProgramCollection(); 
			
		try{	
			ShApptProgram.setApptId(sAppID);
			ShApptColl.setCargo(ShApptProgram);
			
			ShApptCargoArr = (ShApptProgramCargo[]) ShApptColl.select("findByAppointmentID");
			ShApptColl.setResults(ShApptCargoArr);
	
			return ShApptColl;
		}
		catch(Exception e)
		{
	
			log(7,
					"Exception in SingleAppointmentsBO.fetchProgramName()"
							+ e.getMessage());
			throw e;
		}
    }
}
