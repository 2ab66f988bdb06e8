package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppSummaryBO extends ApplicationBOBase {

	private Connection conn = null;

	/**
	 * Queues an ARA10 trigger for the case derived from appNum. appNum must not be null.
	 */
	public boolean sendINTriggerARA10(String user, long indvId, String appNum)
			throws ApplicationException, FrameworkException, Exception {
		boolean addTrigger = false;
		Debug.println("Entering in sendINTriggerARA10 () from AppSummaryBO");

		Debug.println("In sendINTriggerARA10 Appnum is >>>>" + appNum);

		long caseNum = 0;
		if (!appNum.equals("") && appNum.length() > 0) {
			// The first character of the application number is replaced by "1" to form the case
			// number, e.g. "T123456" gives 1123456. The rest must be digits or parseLong throws; a
			// one-character number gives 1, and an empty one leaves 0.
			caseNum = Long.parseLong("1" + appNum.substring(1, appNum.length()));
		}

		Debug.println("In sendINTriggerARA10 CaseNumber is >>> " + caseNum);
		Debug.println("In sendINTriggerARA10 AindvId " + indvId);
		InTriggerTableCargo inTrigCargo = new InTriggerTableCargo();
		if (inTrigCargo != null) {
			inTrigCargo.setCaseNum(caseNum);
			inTrigCargo.setAppNum(appNum);
			inTrigCargo.setTriggerCd("ARA10");
			inTrigCargo.setCreateUserId(user);
			inTrigCargo.setIndvId(indvId);
			INTriggerBO trigBO = new INTriggerBO();
			Debug.println("inTriggerCargo sent is >>" + inTrigCargo.toString());
			try {
				Debug.println("Just before call to createTrigger() in sendINTriggerARA10() ");
				// Only INTriggerException is caught, and it is rethrown, so a normal return always
				// yields true.
				trigBO.createTrigger(inTrigCargo);
				addTrigger = true;
			} catch (INTriggerException e) {
				Debug.println("Exception occured in call to createTrigger() from sendINTriggerARA10() in AppSummaryBO"
						+ e.getMessage());
				throw e;
			}				
		}
		return addTrigger;
	}

	public VMoEmployeeOfficeCargo getLoggedInUserDetails(String userId)
			throws ApplicationException, FrameworkException, Exception {
		Debug.println("Entering in getLoggedInUserDetails () from AppSummaryBO");
		VMoEmployeeOfficeCargo loggedInOfficeCargo = new VMoEmployeeOfficeCargo();
		MoEmployeesCollection empCollection = null;
		
		// The held connection is used when present, otherwise the collection opens its own.
		if (conn != null) {
			empCollection = new MoEmployeesCollection(conn);
		} else {
			empCollection = new MoEmployeesCollection();
		}
		MoEmployeesCargo empCargo = new MoEmployeesCargo();
		if (empCargo != null) {
			empCargo.setUserId(userId);
			// Only active employees are matched, and the first match is used.
			empCargo.setUserActiveSw('Y');
			empCollection.setCargo(empCargo);
			MoEmployeesCargo[] empCargos = (MoEmployeesCargo[]) empCollection.select("findBySearchCriteria");
			if (empCargos != null && empCargos.length > 0) {
				Debug.println(
						"Data found in MoEmployees in getLoggedInUserDetails () from AppSummaryBO for userId >>"
								+ userId);
				VMoEmployeeOfficeCollection loggedInOfficecoll = null;
				
				if (conn != null) {
					loggedInOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					loggedInOfficecoll = new VMoEmployeeOfficeCollection();
				}

				loggedInOfficeCargo.setEmpNum(empCargos[0].getEmpNum());
				loggedInOfficecoll.setCargo(loggedInOfficeCargo);
				VMoEmployeeOfficeCargo[] loggedInOfficeArry = (VMoEmployeeOfficeCargo[]) loggedInOfficecoll
						.select("findByEmpNum");
				// Cleared so that an employee without an office row yields null, while an unknown
				// or inactive user yields the empty cargo created above.
				loggedInOfficeCargo = null;
				if (loggedInOfficeArry != null && loggedInOfficeArry.length > 0) {
					Debug.println("Office details obtained in getLoggedInUserDetails () from AppSummaryBO");
					loggedInOfficeCargo = loggedInOfficeArry[0];
				}
			}
		}

		Debug.println("Leaving in getLoggedInUserDetails () from AppSummaryBO with Cargo" + loggedInOfficeCargo);
		return loggedInOfficeCargo;

	}

	// returns the office name, or an empty string when none is found
	private String getOfficeNumForApplication(String appNumber) throws Exception {
		String dispOfficeName = "";
		ArApplicationForAidCollection appAidCollection = new ArApplicationForAidCollection();
		ArApplicationForAidCargo appAidCargo = new ArApplicationForAidCargo();
		appAidCargo.setAppNum(appNumber);
		appAidCollection.setCargo(appAidCargo);
		ArApplicationForAidCargo[] appAidResultCargos = (ArApplicationForAidCargo[]) appAidCollection
				.select("findByAppNum");
		if (appAidResultCargos != null && appAidResultCargos.length > 0) {
			MoOfficesCollection moOfficesColl = new MoOfficesCollection();
			MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
			moOfficesColl.setCargo(moOfficeCargo);
			MoOfficesCargo[] moResultCargos = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
			if (moResultCargos != null && moResultCargos.length > 0) {
				// Only the first office row is used.
				dispOfficeName = moResultCargos[0].getOfficeName();
			}
		}
		return dispOfficeName;
	}

	public Map getAssignMapforRssAddProg(Map assignMap, MoEmployeeAppsCargo cargo)
			throws Exception {

		try {
			// A null cargo returns the map unchanged, or a new empty map when none was given.
			if (assignMap == null) {
				assignMap = new HashMap();
			}
			if (cargo != null) {
				VMoEmployeeOfficeCargo vVMoEmployeeOfficeCargo = new VMoEmployeeOfficeCargo();
				vVMoEmployeeOfficeCargo.setEmpId(cargo.getEmpId());
				VMoEmployeeOfficeCollection vMoEmployeeOfficecoll = null;
				
				if (conn != null) {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection(conn);
				} else {
					vMoEmployeeOfficecoll = new VMoEmployeeOfficeCollection();
				}
				vMoEmployeeOfficecoll.setCargo(vVMoEmployeeOfficeCargo);
				VMoEmployeeOfficeCargo[] vMoEmpOfficeArry = (VMoEmployeeOfficeCargo[]) vMoEmployeeOfficecoll
						.select("findByEmpIdEffEndDt");
				vVMoEmployeeOfficeCargo = null;
				VMoUnitsOfficesCargo vMoUnitsOfficesCargo = null;
				if (vMoEmpOfficeArry != null && vMoEmpOfficeArry.length > 0) {
					vVMoEmployeeOfficeCargo = (VMoEmployeeOfficeCargo) vMoEmpOfficeArry[0];
					vMoUnitsOfficesCargo = new VMoUnitsOfficesCargo();
					vMoUnitsOfficesCargo.setUnitNum(vVMoEmployeeOfficeCargo.getUnitNum());
					vMoUnitsOfficesCargo.setOfficeNum(vVMoEmployeeOfficeCargo.getOfficeNum());
					// put the unit number and the application's office in the map
					assignMap.put("APP_SUMMARY_UNIT_NUM", vVMoEmployeeOfficeCargo.getUnitNum() + "");
					assignMap.put("APP_SUMMARY_OFFICE_NUM", getOfficeNumForApplication(cargo.getAppNum()) + "");
					VMoUnitsOfficesCollection vMoUnitsOfficesCollection = null;
					
					if (conn != null) {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection(conn);
					} else {
						vMoUnitsOfficesCollection = new VMoUnitsOfficesCollection();
					}
					vMoUnitsOfficesCollection.setCargo(vMoUnitsOfficesCargo);
					VMoUnitsOfficesCargo[] vMoUnitsOfficesArry = (VMoUnitsOfficesCargo[]) vMoUnitsOfficesCollection
							.select("findByUnitNumOfficeNum");
					vMoUnitsOfficesCargo = null;
					if (vMoUnitsOfficesArry != null && vMoUnitsOfficesArry.length > 0) {
						vMoUnitsOfficesCargo = (VMoUnitsOfficesCargo) vMoUnitsOfficesArry[0];
					}
					// May be null when no unit and office row matches.
					assignMap.put("Results_UnitOffice_Item", vMoUnitsOfficesCargo);
					assignMap.put("Results_EmpOffice_Item", vVMoEmployeeOfficeCargo);
					// "00000" marks that an office row was found for the employee; "11111" is set
					// in both status and error when none was.
					assignMap.put("statusCode", "00000");

				} else {
					assignMap.put("statusCode", "11111");
					assignMap.put("errorCode", "11111");
				}
			}
			return assignMap;

		} catch (Exception e) {
			// The caller's map may already hold some entries when this is thrown.
			log(7, "Exception in getting getAssignMapforRssAddProg:: " + e.getMessage());
			throw e;
		}
	}

	
	
	public MoEmployeeAppsCargo updateMoEmployeeApps(long empID, String user,
			ArAppProgramCollection progColl) throws Exception {
		MoEmployeeAppsCargo cargo = new MoEmployeeAppsCargo();
		MoEmployeeAppsCollection col = null ;
		MoEmployeeAppsCollection finalColl = null ;
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();

			col = new MoEmployeeAppsCollection();
			finalColl = new MoEmployeeAppsCollection();
			// progColl must hold at least one row; the first row's application number is used for
			// every new assignment.
			String appNum = progColl.getResults(0).getAppNum();
			cargo.setAppNum(appNum);
			
			col.setCargo(cargo);
			MoEmployeeAppsCargo[] moEmployeeApps=(MoEmployeeAppsCargo[])col.select("findByAppNum");
			
			// end the existing assignments of this application
			if (moEmployeeApps != null && moEmployeeApps.length > 0) {
	            for (int i = 0; i < moEmployeeApps.length; i++) {      
	            	// Existing rows are ended with the system clock, while new rows below use the
	            	// FwCalendar timestamp.
	            	moEmployeeApps[i].setAssignEndDt(new Timestamp(new Date().getTime()));
	            	finalColl.add(moEmployeeApps[i]);
	            }
	        }
			
			// One new assignment per program, all marked as "RSS"; the last one built is the value
			// returned.
			for (int i = 0; i < progColl.size(); i++) {
				cargo = new MoEmployeeAppsCargo();
				cargo.setAppNum(appNum);
				cargo.setEmpId(empID);
				cargo.setUser(user);
				cargo.setAssignBeginDt(timeStamp);
				cargo.setCreateDt(timeStamp);
				cargo.setProgramCd(progColl.getResults(i).getProgramCd());
				cargo.setProcessId("RSS");
				finalColl.add(cargo);
			}
			// One update writes both the ended rows and the new ones.
			finalColl.update(finalColl);
		} catch (Exception e) {
			log(4, "Exception: "
					+ e.getMessage()
					+ "  in updateMoEmployeeApps method of AppSummaryBO: "
					+ empID);
			throw e;
		}
		return cargo;
	}

	public MoEmployeeAppsCargo getEmpAppCargoForRSS(String userId,
			ArApplicationForAidCargo appCargo) throws ApplicationException,
			FrameworkException, Exception {
		MoEmployeeAppsCargo cargo = null;
		try {
			ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
			ArAppProgramCollection arAppProgColl = new ArAppProgramCollection();
			arAppProgCargo.setAppNum(appCargo.getAppNum());
			arAppProgColl.setCargo(arAppProgCargo);
			ArAppProgramCargo[] resultsProgCargo = (ArAppProgramCargo[]) arAppProgColl
					.select("findByAppNum");
			long destEmpId = 0;
			// The select results are loaded into the collection so that size() and getResults() in
			// updateMoEmployeeApps see them.
			arAppProgColl.clear();
			arAppProgColl.setResults(resultsProgCargo);
			CaseAssignmentDataReader dataReader = new CaseAssignmentDataReader();
			MoEmployeeCasesCargo[] cargoArray = dataReader
					.getEmpByCaseNum(appCargo.getCaseNum());
			// Only the first employee assigned to the case receives the programs; null is returned
			// when the case has no assignment or the application has no programs.
			if (cargoArray != null && cargoArray.length > 0) {
				destEmpId = cargoArray[0].getEmpId();
				if (arAppProgColl.size() > 0) {
					cargo = updateMoEmployeeApps(destEmpId, userId,
							arAppProgColl);
				}
			}
		} catch (ApplicationException e) {
			log(7, "Application Exception in getEmpAppCargoForRSS::"
					+ e.getMessage());
			throw e;
		} catch (FrameworkException e) {
			log(7, "FrameworkException  in getEmpAppCargoForRSS::"
					+ e.getMessage());
			throw e;
		} catch (Exception e) {
			log(7, " Exception in getEmpAppCargoForRSS::" + e.getMessage());
			throw e;
		}
		return cargo;

	}


	
	public ShAppointmentsCollection getFinalCollection(long officeNum, long empId) throws Exception {

		ShAppointmentsCollection finalCollection = new ShAppointmentsCollection();
		ShEmployeeScheduleCollection empSchColl = new ShEmployeeScheduleCollection();
		ShEmployeeScheduleCargo empSchCargo = new ShEmployeeScheduleCargo();
		ShEmployeeScheduleCargo[] empScheduleCargoArray = null;

		try {
			// The appointment length is looked up with the same "A" code used for the schedule
			// search.
			int apptLength = getApptLength(officeNum, empId, "A");

			empSchCargo.setOfficeNum(officeNum);
			empSchCargo.setEmpId(empId);
			empSchCargo.setBlockCd("A");
			empSchCargo.setReasonCd("A");

			empSchColl.setCargo(empSchCargo);

			empScheduleCargoArray = (ShEmployeeScheduleCargo[]) empSchColl
					.select("findByOffEmpBlockCdReasonCd");

			if (empScheduleCargoArray == null || empScheduleCargoArray.length <= 0)
			{
				// Retried with the same search cargo when no row matches block and reason code
				// "A".
				empScheduleCargoArray = (ShEmployeeScheduleCargo[]) empSchColl
						.select("findByOffEmpOffNumReasonCd");
			}
			ShAppointmentsCollection conflictApptColl = new ShAppointmentsCollection();
			ShAppointmentsCargo conflictApptCargo = new ShAppointmentsCargo();
			conflictApptCargo.setOfficeNum(officeNum);
			conflictApptCargo.setEmpId(empId);

			conflictApptColl.setCargo(conflictApptCargo);
			ShAppointmentsCargo[] conflictApptCargoArray = (ShAppointmentsCargo[]) conflictApptColl
					.select("findByBookedApptsForSched");

			finalCollection = getFinalApptCollection(empScheduleCargoArray, conflictApptCargoArray, apptLength);
		} catch (Exception e) {
			Debug.println("Exception in getFinalCollection of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalCollection;
	}

	public ShAppointmentsCollection getFinalApptCollection(
			ShEmployeeScheduleCargo[] empScheduleCargoArray, ShAppointmentsCargo[] conflictApptCargoArray, int apptLength) throws
			 Exception
	{
		ShAppointmentsCollection finalApptColl = new ShAppointmentsCollection();
		try
		{
			ShEmployeeScheduleCollection empSchColl = new ShEmployeeScheduleCollection();
			empSchColl = getConsolidateAvailSch(empScheduleCargoArray);
			ShAppointmentsCollection empApptColl = new ShAppointmentsCollection();
			empApptColl = consolidateUnAvalableAppointments(conflictApptCargoArray);
			WorkerScheduleBO workSchBO = new WorkerScheduleBO();
			Map scheduleMap = getSchMapFromCollection(empSchColl);
			Map apptMap = workSchBO.getApptMapFromCollection(empApptColl);

			Object dateKey = null;
			// stop once at least three slots are found
			for (Iterator ite = scheduleMap.keySet().iterator(); ite.hasNext();)
			{

				dateKey = ite.next();

				finalApptColl = getAvaiableScheduleWithNoAppts(scheduleMap, apptMap, dateKey, apptLength, finalApptColl);

				// The check runs only after a whole day is processed, so the result can hold more
				// than three appointments.
				if (finalApptColl.size() >= 3)
					break;
			}
		} catch (Exception e) {
			Debug.println("Exception in getFinalApptCollection of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalApptColl;

	}

	public ShAppointmentsCollection getAvaiableScheduleWithNoAppts(Map scheduleMap,
			Map apptMap, Object dateKey, int apptLength, ShAppointmentsCollection finalApptColl) throws
			 Exception
	{

		try {

			List finalScheduleList = new ArrayList();
			List availScheduleForDay = (ArrayList) scheduleMap.get(dateKey);
			Debug.println("DateKeyString::::" + dateKey.toString());
			List bookedApptsForDay = (ArrayList) apptMap.get(dateKey);

			if (bookedApptsForDay == null
					|| bookedApptsForDay.size() <= 0) {

				// With no bookings the whole day's availability is copied, and the loop below adds
				// nothing more because the gap search needs bookings.
				finalScheduleList = copyAvailSchToFinalSch(finalScheduleList, availScheduleForDay, apptLength);
			}

			// availScheduleForDay must be present for dateKey, otherwise this throws. The cap of
			// three is checked after each slot, so one slot can push the list past three.
			for (int i = 0; i < availScheduleForDay.size(); i++) {

				ShEmployeeScheduleCargo availSchForTimeSlot = (ShEmployeeScheduleCargo) availScheduleForDay
						.get(i);

				getAvailSchForTimeSlotInDay(finalScheduleList, bookedApptsForDay, availSchForTimeSlot.getEventBeginDatetime(),
						availSchForTimeSlot.getEventBeginDatetime().getHours(),
						availSchForTimeSlot.getEventBeginDatetime().getMinutes(), availSchForTimeSlot.getEventEndDatetime()
								.getHours(), availSchForTimeSlot.getEventEndDatetime().getMinutes(), apptLength);

				if (finalScheduleList.size() >= 3) {

					break;
				}
			}
			for (int i = 0; i < finalScheduleList.size(); i++) {

				// Each kept slot is turned into appointments and added to the collection passed
				// in, which carries results across days.
				finalApptColl = processFinalSchedule((ShEmployeeScheduleCargo) finalScheduleList.get(i),
						finalApptColl, apptLength);
			}
		} catch (Exception e) {
			Debug.println("Exception in getAvaiableScheduleWithNoAppts of AppSummaryBO.java" + e.getMessage());
			throw e;
		}
		return finalApptColl;
	}

	private void getAvailSchForTimeSlotInDay(List returnColl, List unavaListForDay,
	                                         Timestamp indexTime, int officeBeginHrs, int officeBeginMin, int officeEndHrs,
	                                         int officeEndMin,
	                                         int apptLength) throws Exception {
		try {
			Debug.println("Entering getAvailSchForDay of WorkerScheduleBO");
			int unavaListForDaySize = 0;
			if (unavaListForDay != null) {
				unavaListForDaySize = unavaListForDay.size();
			}

			ShAppointmentsCargo tempUnavaCargo = null;
			Timestamp officeEndTime = null;
			Timestamp prevEndTime = null;
			Timestamp currentBeginTime = null;
			WorkerScheduleBO workerBO = new WorkerScheduleBO();
			ShEmployeeScheduleCargo tempAvalCargo = null;

			// Clone so that setHours and setMinutes do not change the schedule row's own
			// timestamp; seconds and nanos of indexTime carry over into the window start.
			prevEndTime = (Timestamp) indexTime.clone();

			prevEndTime.setHours(officeBeginHrs);
			prevEndTime.setMinutes(officeBeginMin);



			// Bookings are walked as if sorted by begin time; each gap between the running end and
			// the next booking's begin becomes a candidate slot. Example: a window of 8:00–17:00
			// with bookings at 9:00–10:00 and 13:00–14:00 gives 8:00–9:00, 10:00–13:00 and
			// 14:00–17:00. With no bookings nothing is added here.
			for (int i = 0; i < unavaListForDaySize; i++) {
				// check to see if any unavailable slot can be taken aside
				// as available.
				tempUnavaCargo = (ShAppointmentsCargo) unavaListForDay
						.get(i);
				currentBeginTime = tempUnavaCargo.getApptBegDatetime();
				if (prevEndTime.before(currentBeginTime)) {
					tempAvalCargo = new ShEmployeeScheduleCargo();
					tempAvalCargo.setEventBeginDatetime(prevEndTime);
					tempAvalCargo.setEventEndDatetime(currentBeginTime);

					boolean isHoliday = false;
					boolean isScheduleLengthTooSmall = false;

					isScheduleLengthTooSmall = workerBO
							.isScheduleLengthTooSmall(tempAvalCargo,
									apptLength);

					// A gap is kept only when its start day is not a holiday and it is long enough
					// for one appointment of apptLength.
					isHoliday = workerBO.isHoliday(prevEndTime);
					if (!isHoliday) {
						if (!isScheduleLengthTooSmall) {
							returnColl.add(tempAvalCargo);
						}
					}
				}

				// set new pointers.
				prevEndTime = tempUnavaCargo.getApptEndDatetime();
				// The closing gap up to the window end is built only after the last booking, so a
				// day without bookings never reaches it.
				if (i == (unavaListForDaySize - 1)) {

					officeEndTime = (Timestamp) indexTime.clone();
					officeEndTime.setHours(officeEndHrs);
					officeEndTime.setMinutes(officeEndMin);
					if (prevEndTime.before(officeEndTime)) {
						tempAvalCargo = new ShEmployeeScheduleCargo();
						tempAvalCargo.setEventBeginDatetime(prevEndTime);
						tempAvalCargo.setEventEndDatetime(officeEndTime);

						boolean isHoliday = false;
						boolean isScheduleLengthTooSmall = false;

						isScheduleLengthTooSmall = workerBO
								.isScheduleLengthTooSmall(tempAvalCargo,
										apptLength);
						isHoliday = workerBO.isHoliday(prevEndTime);
						if (!isHoliday) {
							if (!isScheduleLengthTooSmall) {
								returnColl.add(tempAvalCargo);
							}
						}
					}
				}

			}
		} catch (Exception e) {
			Debug.println("Exception in getAvailSchForDay of WorkerScheduleBO");
			Debug.println("Exception in getAvailSchForDay of WorkerScheduleBO");
			throw e;
		}

	}


	
}
