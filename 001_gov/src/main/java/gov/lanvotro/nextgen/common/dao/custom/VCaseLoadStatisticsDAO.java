package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.HelperUtil;
import gov.lanvotro.nextgen.common.cargo.custom.VCaseLoadStatisticsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCaseLoadStatisticsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VCaseLoadStatisticsDAO extends VCaseLoadStatisticsGenDAO {
	private static final String ORDER_BY_CLAUSE = " ORDER BY CASE_NUM, UPPER(LAST_NAME), UPPER(COALESCE(FIRST_NAME,' ')) ";
	private static final String strLiteralMmddyyyy = "MM/dd/yyyy";

	/**
	 * Restricts to approved cases and programs whose recert review is due on or
	 * before the given date. Nothing is appended when the date is null.
	 * 
	 * @param whereClause
	 * @param reDeterminationDt
	 * @throws ParseException
	 */
	private void appendRedeterminationClause(StringBuilder whereClause, Timestamp reDeterminationDt)
			throws ParseException {
		if (reDeterminationDt != null) {
			whereClause.append(" AND CASE_STATUS_CD = 'AP' AND PROG_STATUS_CD = 'AP' AND RECERT_REVIEW_DUE_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi((reDeterminationDt)));
		}
	}

	/**
	 * Filters by user action codes; the code 'O' stands for a missing user action.
	 * 
	 * @param whereClause
	 * @param caseAction
	 */
	private void appendUserActionClause(StringBuilder whereClause, String caseAction) {
		if (!"".equals(caseAction)) {
			if ("'O'".equals(caseAction)) {
				whereClause.append(" and USER_ACTION_CD is NULL");
			} else {
				whereClause.append(" and ");
				if (caseAction.contains("'O'")) {
					whereClause.append(" ( USER_ACTION_CD is NULL OR ");
				}
				whereClause.append(" USER_ACTION_CD in ( ");
				whereClause.append(caseAction);
				whereClause.append(" )");
				if (caseAction.contains("'O'")) {
					whereClause.append(" )");
				}
			}
		}
	}

	/**
	 * Restricts to approved food stamp programs whose semi-annual review falls
	 * between today and the given date. Nothing is appended when the date is null.
	 * 
	 * @param whereClause
	 * @param reportingDt
	 * @throws ParseException
	 */
	private void appendReportingDateClause(StringBuilder whereClause, Timestamp reportingDt) throws ParseException {
		if (reportingDt != null) {
			whereClause.append(" and ( PROG_STATUS_CD = 'AP' AND TRUNC(SEMI_ANNUAL_REVIEW_DT) <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi((reportingDt)));
			whereClause.append(") and TRUNC(SEMI_ANNUAL_REVIEW_DT) >= TRUNC(CURRENT_TIMESTAMP) AND PROG_CD='FS'  ");
		}
	}

	// Limits the result to cases currently assigned to the given employee.
	private void appendEmployeeClause(StringBuilder whereClause, long empId) throws GenericRunTimeException {

		Timestamp inputDate;
		inputDate = FwCalendar.getInstance().getDate().getTimestamp();
		String currentDate = FWUtils.getDate(inputDate, strLiteralMmddyyyy);

		whereClause.append(
				" RANK = 1 and case_num in (select distinct case_num from mo_employee_Cases where emp_id = '");
		whereClause.append(empId);
		try {
			whereClause.append("' and assign_end_dt is null and TRUNC(assign_begin_dt) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(HelperUtil.strDateToTimestamp(currentDate, strLiteralMmddyyyy)) + ")");
		} catch (ParseException e) {
			Debug.println("VCaseLoadStatisticsDAO : appendEmployeeClause : Exception caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds the case load statistics of the cases assigned to the employee,
	 * filtered by case status, program status, user action and case mode.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param programStatus
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findCaseStatisticForEmp(int maxRows, long empId, String caseStatus,
			String caseAction, String caseMode, String programStatus) throws GenericRunTimeException {
		
		Debug.println("VCaseLoadStatisticsDAO : findCaseStatisticForEmp : Start of method");

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();

			appendEmployeeClause(whereClause, empId);

			/*
			 * Cases with a closed status are only returned if they were closed within
			 * the last month.
			 */
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			c.add(Calendar.MONTH, -1);
			Timestamp t = new java.sql.Timestamp(c.getTimeInMillis());
			String monthPriorDate = FWUtils.getDate(t, strLiteralMmddyyyy);

			String closedCaseClause = " and (CASE_STATUS_CD NOT IN ('TN') OR "
					+ "(TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC("+ (DateFormatter.getDateForWhereClauseAnsi(HelperUtil.strDateToTimestamp(monthPriorDate, strLiteralMmddyyyy))) + "))))";

			whereClause.append(closedCaseClause);
			
			if (!"".equals(caseStatus)) {
				whereClause.append(" and CASE_STATUS_CD in ( ");
				whereClause.append(caseStatus);
				whereClause.append(" )");
				
				if (!"".equals(programStatus)) {
					whereClause.append(" and PROG_STATUS_CD in ( ");
					whereClause.append(programStatus);
					whereClause.append(" )");
				}
			}
			appendUserActionClause(whereClause, caseAction);

			if (!"".equals(caseMode)) {
				whereClause.append(" and CASE_MODE_CD in ( ");
				whereClause.append(caseMode);
				whereClause.append(" )");
			}
			whereClause.append(ORDER_BY_CLAUSE);
		
			Debug.println("VCaseLoadStatisticsDAO : findCaseStatisticForEmp : Where clause - " + whereClause.toString());
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("VCaseLoadStatisticsDAO : findCaseStatisticForEmp : Exception caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds the case load statistics of the cases assigned to the employee that
	 * are due for redetermination by the given date, filtered by case status, user
	 * action and case mode.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param reDeterminationDt
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findRedeterminationStatisticForEmp(int maxRows, long empId, String caseStatus,
			String caseAction, String caseMode, Timestamp reDeterminationDt) throws GenericRunTimeException {

		Debug.println("VCaseLoadStatisticsDAO : findRedeterminationStatisticForEmp : Start of Method");

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			appendEmployeeClause(whereClause, empId);

			if (!"".equals(caseStatus)) {
				whereClause.append(" and CASE_STATUS_CD in ( ");
				whereClause.append(caseStatus);
				whereClause.append(" )");
			}
			appendUserActionClause(whereClause, caseAction);

			if (!"".equals(caseMode)) {
				whereClause.append(" and CASE_MODE_CD in ( ");
				whereClause.append(caseMode);
				whereClause.append(" )");
			}

			appendRedeterminationClause(whereClause, reDeterminationDt);
			whereClause.append(ORDER_BY_CLAUSE);

			Debug.println("VCaseLoadStatisticsDAO : findRedeterminationStatisticForEmp : Where clause - "
					+ whereClause.toString());

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println(
					"VCaseLoadStatisticsDAO : findRedeterminationStatisticForEmp : Exception caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds the case load statistics of the cases assigned to the employee that
	 * are due for the semi-annual report by the given date, filtered by case
	 * status, user action and case mode.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param reportingDt
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findReportingStatisticForEmp(
			int maxRows, long empId, String caseStatus,
			String caseAction, String caseMode, Timestamp reportingDt) throws GenericRunTimeException {

		Debug.println("VCaseLoadStatisticsDAO : findReportingStatisticForEmp :Start of method ");
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			appendEmployeeClause(whereClause, empId);

			if (!"".equals(caseStatus)) {
				whereClause.append(" and CASE_STATUS_CD in ( ");
				whereClause.append(caseStatus);
				whereClause.append(" )");
			}
			appendUserActionClause(whereClause, caseAction);

			if (!"".equals(caseMode)) {
				whereClause.append(" and CASE_MODE_CD in ( ");
				whereClause.append(caseMode);
				whereClause.append(" )");
			}

			appendReportingDateClause(whereClause, reportingDt);
			whereClause.append(ORDER_BY_CLAUSE);

			Debug.println(
					"VCaseLoadStatisticsDAO : findReportingStatisticForEmp :Query -  " + whereClause.toString());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the case load statistics of the cases assigned to the employee,
	 * filtered by program, program status and user action.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param program
	 * @param progStatus
	 * @param caseAction
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findProgramStatisticForEmp(int maxRows, long empId, String program,
			String progStatus, String caseAction) throws GenericRunTimeException {

		Debug.println("VCaseLoadStatisticsDAO : findProgramStatisticForEmp :Start of method ");
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			appendEmployeeClause(whereClause, empId);

			/*
			 * Cases with a closed status are only returned if they were closed within
			 * the last month.
			 */
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			c.add(Calendar.MONTH, -1);
			Timestamp t = new java.sql.Timestamp(c.getTimeInMillis());
			String monthPriorDate = FWUtils.getDate(t, strLiteralMmddyyyy);

			String closedCaseClause = " and (CASE_STATUS_CD NOT IN ('DN','TN') OR "
					+ "(TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC("+ (DateFormatter.getDateForWhereClauseAnsi(HelperUtil.strDateToTimestamp(monthPriorDate, strLiteralMmddyyyy))) + "))))";

			whereClause.append(closedCaseClause);

			if (!"".equals(program)) {
				whereClause.append(" and PROG_CD in ( ");
				whereClause.append(program);
				whereClause.append(" )");

			}
			if (!"".equals(progStatus)) {
				whereClause.append(" and PROG_STATUS_CD in ( ");
				whereClause.append(progStatus);
				whereClause.append(" )");
			}
			appendUserActionClause(whereClause, caseAction);
			whereClause.append(ORDER_BY_CLAUSE);
		
			Debug.println("VCaseLoadStatisticsDAO : findProgramStatisticForEmp : Where Clause -  " + whereClause.toString());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {

			Debug.println("VCaseLoadStatisticsDAO : findProgramStatisticForEmp : Exception Caught -  " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds the case load statistics of the cases assigned to the employee that
	 * are due for the semi-annual report by the given date, filtered by user
	 * action.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param caseAction
	 * @param reportingDt
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findProgByReportingDate(int maxRows, long empId, String caseAction,
			Timestamp reportingDt) throws GenericRunTimeException {

		Debug.println("VCaseLoadStatisticsDAO : findProgByReportingDate :Start of method ");
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();
			appendEmployeeClause(whereClause, empId);

			appendUserActionClause(whereClause, caseAction);
			appendReportingDateClause(whereClause, reportingDt);

			whereClause.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseLoadStatisticsDAO : findProgByReportingDate : Where clause - " + whereClause.toString());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("VCaseLoadStatisticsDAO : findProgByReportingDate :Exception caught -  " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * Finds the case load statistics of the cases assigned to the employee that
	 * are due for redetermination by the given date, filtered by user action and
	 * program.<br/>
	 * 
	 * @param maxRows
	 * @param empId
	 * @param program
	 * @param caseAction
	 * @param redeterminationDt
	 * @return summary of case
	 * @throws GenericRunTimeException
	 */
	public VCaseLoadStatisticsCargo[] findProgByRecertDate(int maxRows, long empId, String program, String caseAction,
			Timestamp redeterminationDt) throws GenericRunTimeException {

		Debug.println("VCaseLoadStatisticsDAO : findProgByRecertDate :Start of method ");
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuilder whereClause = new StringBuilder();

			appendEmployeeClause(whereClause, empId);

			appendUserActionClause(whereClause, caseAction);

			if (!"".equals(program)) {
				whereClause.append(" and PROG_CD in ( ");
				whereClause.append(program);
				whereClause.append(" )");

			}
			appendRedeterminationClause(whereClause, redeterminationDt);
			whereClause.append(ORDER_BY_CLAUSE);
			
			Debug.println("VCaseLoadStatisticsDAO : findProgByRecertDate - Where Clause -  " + whereClause.toString());

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
		
			Debug.println("VCaseLoadStatisticsDAO : findProgByRecertDate :Exception Caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Runs the query and returns the rows as an array.
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private VCaseLoadStatisticsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<VCaseLoadStatisticsCargo> coll = this.getAll(map);
		VCaseLoadStatisticsCargo[] colrows = new VCaseLoadStatisticsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}
