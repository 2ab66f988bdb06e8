package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShStandByListCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShUnitScheduleCollection;
import gov.lanvotro.nextgen.common.util.CaseTransferDataWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * Business object for employee scheduling and case-assignment moves. When the connection field is
 * non-null, newEmpAppt and modifyCaseAssignmentForAssosication build their collections and writer
 * on it, so that work shares one connection; otherwise each uses its no-argument constructor.
 */
public class EmployeeBO extends AbstractBO implements IEmployee {
	private static ILog logger;
	/**
	 * Set once when the object is built. modifyCaseAssignmentForAssosication uses it as the begin
	 * date of every new case assignment, so an instance that is kept and reused keeps this first
	 * value.
	 */
	Timestamp timeStamp = date.getTimestamp();
	private Connection connection = null;

	/**
	 * This method will insert into SH_APPOINTMENTS for the given employee after
	 * deleting the employee's existing appointments. The employee schedule
	 * timings are taken from SH_UNIT_SCHEDULE, using the new UnitNum of this
	 * employee, by finding the relation from SH_RECURRENCE and
	 * SH_EMPLOYEE_SCHEDULE.
	 * 
	 * @param shCargo
	 *            - Should contain the employeeid,officeNum and UnitNum.
	 * @param newUnitNum
	 *            - the new unit number of the employee
	 * @return boolean - boolean value containing the success of operation.
	 * @throws FrameworkException -
	 *             This exception is common to all other bean methods.
	 */
	public boolean insDelApps(ShAppointmentsCargo shCargo, long newUnitNum)
			throws ApplicationException, FrameworkException, Exception {
		try {
			Object[] methodArg = new Object[1];

			methodArg[0] = shCargo;
			long empID = shCargo.getEmpId(); // gets the employee id from the given shCargo

			long olsUnitNum = shCargo.getUnitNum(); // gets the employee unit number from the given shCargo

			long officeNum = shCargo.getOfficeNum(); // gets the employee office

			ShAppointmentsCollection colShAppt = new ShAppointmentsCollection();
			colShAppt.setCargo(shCargo);
			ShAppointmentsCargo[] shApprow = (ShAppointmentsCargo[]) colShAppt
					.select("findApptByEmpID"); // find out the appointments for
												// the
												// given employee.
			int len = shApprow.length;
			long[] arrApptarr = new long[len];

			for (int i = 0; i < len; i++) {
				arrApptarr[i] = shApprow[i].getApptId();
			}

			Object[] methodArgarr = new Object[1];

			methodArgarr[0] = arrApptarr; // array containing the shappt ids
			// To delete the appointments for the above found appt ID's in all
			// the shTables.
			for (int i = 0; i < shApprow.length; i++) {
				ShAppointmentProgramsCollection shProgCol1 = new ShAppointmentProgramsCollection();
				ShAppointmentProgramsCargo shProgCargo = new ShAppointmentProgramsCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShGrpApptCaseappsCollection shProgCol1 = new ShGrpApptCaseappsCollection();
				ShGrpApptCaseappsCargo shProgCargo = new ShGrpApptCaseappsCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShGrpApptEmployeeCollection shProgCol1 = new ShGrpApptEmployeeCollection();
				ShGrpApptEmployeeCargo shProgCargo = new ShGrpApptEmployeeCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}
			for (int i = 0; i < shApprow.length; i++) {
				ShStandByListCollection shProgCol1 = new ShStandByListCollection();
				ShStandByListCargo shProgCargo = new ShStandByListCargo();
				shProgCargo.setApptId(shApprow[i].getApptId());
				shProgCol1.setCargo(shProgCargo);
				shProgCol1.select("deleteApptsForEmp");
			}

			// The four dependent tables above are cleared, once per appointment id, before the
			// parent SH_APPOINTMENTS rows with the same ids are removed.
			ShAppointmentsCollection colShApptdelete = new ShAppointmentsCollection();
			// To delete the appointments from SH_APPOINTMENTS determined by
			// appt IDs.
			ShAppointmentsCargo[] shApprowdel = new ShAppointmentsCargo[arrApptarr.length];

			// One key-only cargo per captured id. An employee with no appointments gives an empty
			// array, and the delete gets no rows.
			for (int i = 0; i < arrApptarr.length; i++) {
				shApprowdel[i] = new ShAppointmentsCargo();
				shApprowdel[i].setApptId(arrApptarr[i]);
			}

			colShApptdelete.setResults(shApprowdel);
			colShApptdelete.delete(colShApptdelete);

			ShAppointmentsCollection colShApptupdate = new ShAppointmentsCollection();
			colShApptupdate.setCargo(shCargo);

			// Finds the appointments of this employee to move to the new unit.
			ShAppointmentsCargo[] shApprowUpdate = (ShAppointmentsCargo[]) colShApptupdate
					.select("findApptByEmpIDupdate");

			// Only the unit number changes; every other field is written back as read.
			for (int i = 0; i < shApprowUpdate.length; i++) {
				shApprowUpdate[i].setUnitNum(newUnitNum); // replace the unit ID
															// with the new one.
			}

			ShAppointmentsCollection col1 = new ShAppointmentsCollection();
			col1.setResults(shApprowUpdate);
			col1.update(col1); // updated all the retrieved appointments to
								// new unitNum

			// the following lines of code re-insert the appointments returned
			// by the delInsertAppt query.

			ShAppointmentsCargo[] shcargos = (ShAppointmentsCargo[]) col1
					.select("delInsertAppt");

			// These rows come from the named query delInsertAppt, run after the unit update. They
			// are inserted as new appointment rows. newEmpAppt uses the same query for a new
			// employee.
			ShAppointmentsCollection col2 = new ShAppointmentsCollection();
			col2.setResults(shcargos);
			col2.insert(col2);

			// get recurseqnum For type SHSUE from the ShRecurrenceCollection.
			ShRecurrenceCollection shrecCol = new ShRecurrenceCollection();
			ShRecurrenceCargo shEmpSchCarg1 = new ShRecurrenceCargo();
			// Only recurrence rows of type SHSUE are handled. Each one gives one recurSeqNum whose
			// old-unit schedule is moved to the new unit.
			shEmpSchCarg1.setRecType("SHSUE");
			shrecCol.setCargo(shEmpSchCarg1);
			ShRecurrenceCargo[] shRec = (ShRecurrenceCargo[]) shrecCol
					.select("findByType");

			// get begin and end dates from the ShEmployeeSchedule table for
			// the previous unitNum.
			for (int i = 0; i < shRec.length; i++) {

				// the following lines will delete the existing records of the
				// desired employee type.
				ShEmployeeScheduleCollection shEmpSchCol1 = new ShEmployeeScheduleCollection();
				ShEmployeeScheduleCargo shEmpSchCarg = new ShEmployeeScheduleCargo();
				shEmpSchCarg.setRecurSeqNum((shRec[i]).getRecurSeqNum()); // sets
																			// the
																			// receurseqnum
																			// from
																			// shRecurrenceCargo.
				shEmpSchCarg.setEmpId(empID);
				shEmpSchCarg.setUnitNum(olsUnitNum);
				shEmpSchCol1.setCargo(shEmpSchCarg);
				ShEmployeeScheduleCargo[] shEmpSchArrCarg = (ShEmployeeScheduleCargo[]) (shEmpSchCol1
						.select("findByOnlyEventdates"));
				int lenSH = shEmpSchArrCarg.length;
				// Only the first schedule row is used. If there is none, or either of its event
				// dates is null, nothing is deleted or inserted for this recurSeqNum.
				if ((lenSH > 0)
						&& (shEmpSchArrCarg[0].getEventBeginDatetime() != null)
						&& (shEmpSchArrCarg[0].getEventEndDatetime() != null)) {
					Timestamp ts2 = shEmpSchArrCarg[0].getEventEndDatetime();
					// The delete below is keyed by the same cargo: recurSeqNum, employee and old
					// unit number.
					shEmpSchCarg.setEmpId(empID);
					shEmpSchCol1.clear();
					shEmpSchCol1.setCargo(shEmpSchCarg);
					shEmpSchCol1.delete(shEmpSchCol1); // delete the record for
														// this employee for the
														// relevent recursequ

					int t1Hrs = 0;
					int t1Mins = 0;

					// get the begin date hours and Mins from shUnitschedule
					// table for the new unit ID.
					ShUnitScheduleCollection shunitSh = new ShUnitScheduleCollection();
					ShUnitScheduleCargo shUnit = new ShUnitScheduleCargo();
					shUnit.setUnitNum((long) newUnitNum);
					shunitSh.setCargo(shUnit);
					ShUnitScheduleCargo arrVal[] = (ShUnitScheduleCargo[]) shunitSh
							.select("findByUnit");

					// If the new unit has no schedule row, hours and minutes stay 0 and the new
					// rows start at midnight.
					if (arrVal.length > 0) {
						t1Hrs = arrVal[0].getEventBeginDatetime().getHours();
						t1Mins = arrVal[0].getEventBeginDatetime().getMinutes();
					}

					// get the current time
					Date today = new Date();
					Timestamp current_time = new Timestamp(today.getTime());

					long tt1 = current_time.getTime();
					long tt2 = ts2.getTime();

					// A schedule row whose end is already past is deleted above and not replaced.
					if (tt1 < tt2) { // compare present time with the ee_end dt

						// new cargo and collection for inserting the employee
						// appointments
						ShEmployeeScheduleCollection shEmpCol1 = new ShEmployeeScheduleCollection();
						ShEmployeeScheduleCargo shEmpCargo1 = new ShEmployeeScheduleCargo();
						shEmpCargo1.setEmpId(empID);
						shEmpCargo1.setUnitNum((long) newUnitNum);

						Timestamp emp_begDTSCh = shEmpSchArrCarg[0]
								.getEventBeginDatetime();
						int dayEmpSch = emp_begDTSCh.getDate();
						int yearEmpSch = emp_begDTSCh.getYear();
						int montEmpSch = emp_begDTSCh.getMonth();

						// The new begin keeps the old row's calendar day and takes the new unit's
						// begin hour and minute. For example, an old begin of 5 March 09:30 with a
						// unit begin of 08:15 becomes 5 March 08:15.
						Timestamp newBegDt = new Timestamp(0);
						newBegDt.setDate(dayEmpSch);
						newBegDt.setYear(yearEmpSch);
						newBegDt.setMonth(montEmpSch);

						newBegDt.setHours(t1Hrs);
						newBegDt.setMinutes(t1Mins);
						shEmpCargo1.setEventBeginDatetime(newBegDt);

						Timestamp emp_endDTSCh = shEmpSchArrCarg[0]
								.getEventEndDatetime();
						int dayEmpSchE = emp_endDTSCh.getDate();
						int yearEmpSchE = emp_endDTSCh.getYear();
						int montEmpSchE = emp_endDTSCh.getMonth();

						// The end row also takes the new unit's begin hour and minute, not an end
						// time. For example, an old end of 20 March 17:00 with a unit begin of
						// 08:15 becomes 20 March 08:15.
						Timestamp endBegDt = new Timestamp(0);
						endBegDt.setDate(dayEmpSchE);
						endBegDt.setYear(yearEmpSchE);
						endBegDt.setMonth(montEmpSchE);
						endBegDt.setHours(t1Hrs);
						endBegDt.setMinutes(t1Mins);
						shEmpCargo1.setEventEndDatetime(endBegDt);
						long rec_Num = shRec[i].getRecurSeqNum();
						shEmpCargo1.setRecurSeqNum(rec_Num);
						shEmpCargo1.setOfficeNum(officeNum);
						shEmpCol1.setCargo(shEmpCargo1);
						shEmpCol1.insert(shEmpCol1);

					}

				}
			}
			// Runs the named query updateRow once for this employee and the new unit, after every
			// recurrence row has been handled.
			ShEmployeeScheduleCollection shEmpCol1 = new ShEmployeeScheduleCollection();
			ShEmployeeScheduleCargo shEmpCargo1 = new ShEmployeeScheduleCargo();
			shEmpCargo1.setEmpId(empID);
			shEmpCargo1.setUnitNum((long) newUnitNum);
			shEmpCol1.setCargo(shEmpCargo1);
			shEmpCol1.select("updateRow");
			// Every normal completion returns true. Failures reach the caller only as exceptions,
			// never as false.
			return true;
		} catch (ApplicationException ae) {
			logger.log("security", 3, ae.getMessage() + " "
					+ ae.getCause()
					+ " in  insDelApps in EmployeeBO");
			// Logged and rethrown, so the caller still sees the original exception.
			throw ae;
		} catch (Exception e) {
			logger.log("security", 3, e.getMessage() + " "
					+ " in  insDelApps in EmployeeBO");
			throw e;
		}
	}

	/**
	 * This method will take appointment information from employee supervisors
	 * and insert appointment information for new employees into SH_Appointments
	 * 
	 * @param shCargo
	 *            - the employee, with its employee id, primary office and unit
	 * @throws ApplicationException
	 *             - This exception is common to all other bean methods.
	 */
	public void newEmpAppt(MoEmployeesCargo shCargo)
			throws ApplicationException, FrameworkException, Exception {
		try {
			ShAppointmentsCollection shApptCol = new ShAppointmentsCollection();

			if (connection != null)
				shApptCol = new ShAppointmentsCollection(connection);
			else
				shApptCol = new ShAppointmentsCollection();

			ShAppointmentsCargo shAppt = new ShAppointmentsCargo();
			shAppt.setEmpId(shCargo.getEmpId());
			shAppt.setOfficeNum(shCargo.getPriOfficeNum());
			shAppt.setUnitNum(shCargo.getUnitNum());
			shApptCol.setCargo(shAppt);

			// The rows to insert come from delInsertAppt, keyed by employee, primary office and
			// unit. An empty result inserts nothing.
			ShAppointmentsCargo[] appEMp = (ShAppointmentsCargo[]) shApptCol
					.select("delInsertAppt");
			shApptCol.clear();
			shApptCol.setResults(appEMp);
			shApptCol.insert(shApptCol);
		} catch (ApplicationException ae) {
			logger.log("security", 3,
					ae.getMessage() + " " + ae.getCause()
							+ " in method newEmpAppt - EmployeeBO");
			throw ae;
		} catch (Exception e) {
			logger.log("security", 3,
					e.getMessage() + " " + e.getCause()
							+ " in method newEmpAppt - EmployeeBO");
			throw e;
		}
	}

	/*
	 * when a case is associated to an application this function does the
	 * following, synching up client and case assignments
	 */
	public void modifyCaseAssignmentForAssosication(String appNum, long caseNum)
			throws Exception {
		// Ends every assignment on the case as of yesterday. Then opens one PW assignment per case
		// program for the employee who was last assigned to the application, and moves the case's
		// alerts to that employee.
		log(7,"Starting modifyCaseAssignmentForAssosication...: ");
		MoEmployeeCasesCollection empCasesColl = null;
		MoEmployeeCasesCargo empCaseCargo = null;
		MoEmployeeAppsCollection empAppsColl = null;
		MoEmployeeAppsCargo empAppCargo = null;
		DcCaseProgramCollection caseProgramsColl = null;
		MoEmployeeAppsCargo[] empAppResultCargos = null;
		MoEmployeeCasesCargo[] empCaseResultCargos = null;
		DcCaseProgramCargo[] caseProgCargos = null;
		long caseCargosLen = 0;
		long caseProgsLen = 0;
		
		FwCalendar fwCalendar=FwCalendar.getInstance();
		FwDate fwDate=fwCalendar.getDate();
		Timestamp earlistAssignBeginDt =fwDate.getTimestamp();	
		Timestamp assignEndDt = FwCalendar.getInstance().getDate().getTimestamp();
		// end date is one day before the current date
		Calendar cal = Calendar.getInstance();
		cal.setTime(assignEndDt);
		// Example: run on 10 June, the ended assignments get an end date of 9 June.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		assignEndDt.setTime(cal.getTime().getTime());
		long empId = 0;
		String processId = "System";
		CaseTransferDataWriter transferDataWriter = null;

		log(7," modifyCaseAssignmentForAssosication...: 2 ");

		try {
			empAppCargo = new MoEmployeeAppsCargo();
			empAppCargo.setAppNum(appNum);

			if (connection == null)
				empAppsColl = new MoEmployeeAppsCollection();
			else
				/* reusing the connection open with framework */
				empAppsColl = new MoEmployeeAppsCollection(connection);

			empAppsColl.add(empAppCargo);

			empAppResultCargos = (MoEmployeeAppsCargo[]) empAppsColl
					.select("findByAppNumOrderByAssignBeginDt");
			log(7,"outside findByAppNumOrderByAssignBeginDt empAppResultCargos modifyCaseAssignmentForAssosication...:3 "
					+ empAppResultCargos);

			// Rows are ordered by assignment begin date, so the last one is the most recent
			// assignment's employee. With no rows, empId stays 0 and the new assignments and
			// alerts carry employee 0.
			if ((empAppResultCargos != null) && (empAppResultCargos.length > 0))
				empId = empAppResultCargos[empAppResultCargos.length - 1]
						.getEmpId();

			// Replaces the current date read at the top of the method with the construction-time
			// timestamp.
			earlistAssignBeginDt = timeStamp;

			empCaseCargo = new MoEmployeeCasesCargo();
			empCaseCargo.setCaseNum(caseNum);

			if (connection == null)
				empCasesColl = new MoEmployeeCasesCollection();
			else
				/* reusing the connection open with framework */
				empCasesColl = new MoEmployeeCasesCollection(connection);
			
			log(7,"empCasesColl modifyCaseAssignmentForAssosication...:4 "
							+ empCasesColl);

			empCasesColl.setCargo(empCaseCargo);

			empCaseResultCargos = (MoEmployeeCasesCargo[]) empCasesColl
					.select("findByCaseNumber");

			if (empCaseResultCargos != null)
				caseCargosLen = empCaseResultCargos.length;

			empCasesColl.clear();
			
			DcCasesCargo dcCaseCargo = fetchDcCaseCargo(caseNum);
			for (int i = 0; i < caseCargosLen; i++) {
				empCaseResultCargos[i].setAssignEndDt(assignEndDt);
				// An office number of 0 is treated as unset and is filled from the case record.
				if (empCaseResultCargos[i].getOfficeNum() == 0)
					empCaseResultCargos[i].setOfficeNum(dcCaseCargo.getOfficeNum());
				empCasesColl.add(empCaseResultCargos[i]);
			}

			/* ending assignment for OLD case */
			empCasesColl.update(empCasesColl);

			/* creating new assignment for NEW Case */
			if (connection == null)
				caseProgramsColl = new DcCaseProgramCollection();
			else
				/* reusing the connection open with framework */
				caseProgramsColl = new DcCaseProgramCollection(connection);

			Object[] params = { new Long(caseNum) };

			caseProgCargos = (DcCaseProgramCargo[]) caseProgramsColl.select(
					"findByCaseNum", params);

			if (caseProgCargos != null)
				caseProgsLen = caseProgCargos.length;

			// The collection is reused for the new rows. Clearing it keeps the ended assignments
			// from being sent a second time.
			empCasesColl.clear();

			for (int i = 0; i < caseProgsLen; i++) {
				log(7,
						"inside for till caseProgsLen modifyCaseAssignmentForAssosication...:4-b ");
				empCaseCargo = new MoEmployeeCasesCargo();
				empCaseCargo.setCaseNum(caseNum);
				empCaseCargo.setEmpId(empId);
				empCaseCargo.setProgramCd(caseProgCargos[i].getProgCd());
				// Every new row gets edgNum 0, category PW and process id System, whatever the
				// program.
				empCaseCargo.setEdgNum(0);
				empCaseCargo.setAssignBeginDt(earlistAssignBeginDt);
				empCaseCargo.setProcessId(processId);
				empCaseCargo.setEmpCatCd("PW");
				empCaseCargo.setOfficeNum(dcCaseCargo.getOfficeNum());
				empCasesColl.add(empCaseCargo);
				log(7,
						"outside for till caseProgsLen modifyCaseAssignmentForAssosication...:4-c ");
			}
			// The new assignments are written through update, the same call used for the ended
			// ones.
			empCasesColl.update(empCasesColl);

			if (connection == null)
				transferDataWriter = new CaseTransferDataWriter();
			else
				/* reusing the connection open with framework */
				transferDataWriter = new CaseTransferDataWriter(connection);

			log(7,"transferDataWriter modifyCaseAssignmentForAssosication...:5 "
							+ transferDataWriter);

			// Alerts follow the case to the employee chosen above, including 0 when the
			// application had no assignment.
			transferDataWriter.moveEmployeeAlerts(caseNum, empId);

			log(7,
					"transferDataWriter modifyCaseAssignmentForAssosication...:6 ");

			empCasesColl = null;
			empCaseCargo = null;
			empAppsColl = null;
			empAppCargo = null;
			caseProgramsColl = null;
			empAppResultCargos = null;
			empCaseResultCargos = null;
			caseProgCargos = null;
			transferDataWriter = null;

			log(7,"end try modifyCaseAssignmentForAssosication...: ");

		} catch (Exception e) {
			log(7,"exception modifyCaseAssignmentForAssosication...:7 "
							+ e);
			logger.log("security", 3,
					e.getMessage()
							+ " "
							+ e.getCause()
							+ " in method modifyCaseAssignmentForAssosication - EmployeeBO");
			throw (e);
		}
	}
}
