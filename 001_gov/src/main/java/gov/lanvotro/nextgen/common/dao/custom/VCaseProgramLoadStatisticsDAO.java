/*
 * Builds and runs filtered case-load queries over one join of cases, programs, active individuals
 * and recertification dates, and returns each row as a VCaseProgramLoadStatisticsCargo. Each
 * public finder starts from the open inner select that getSQLJoinQuery returns and appends AND
 * conditions through the private append helpers and inline comma-list loops. Every "?" it appends
 * is matched by a value added to a params list in the same order, because SQLCommand binds them by
 * position. Each finder then closes the inner select with " ) WHERE RANK=1" plus the shared
 * ordering and runs it. It copies each result map into a new cargo through ObjectPopulator and
 * wraps any failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.bo.HelperUtil;
import gov.lanvotro.nextgen.common.cargo.custom.VCaseProgramLoadStatisticsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCaseProgramLoadStatisticsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overriding class for view of VCaseProgramLoadStatistics
 * 
 */
public class VCaseProgramLoadStatisticsDAO extends VCaseProgramLoadStatisticsGenDAO
{
	/**
	 * Applied to the outer select, so these names are the inner select's aliases;
	 * PROG_APPLICATION_DT is the alias of DC_CASE_PROGRAM.APPLICATION_DT. UPPER makes the name
	 * sort ignore case, and COALESCE sorts a null first name as a single space so such rows still
	 * land in a stable place.
	 */
	private static final String ORDER_BY_CLAUSE = " ORDER BY PROG_APPLICATION_DT, CASE_NUM, UPPER(LAST_NAME), UPPER(COALESCE(FIRST_NAME,' ')) ";
	/**
	 * The same pattern is used to format today's date and then parse it back, so both steps must
	 * use this one constant; the round trip drops the time of day, leaving midnight.
	 */
	private static final String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";
	/**
	 * @param whereClause
	 * @param reDeterminationDt
	 * @throws ParseException
	 */
	private void appendRedeterminationClause(StringBuilder whereClause, Timestamp reDeterminationDt) throws ParseException
	{
		// A null date leaves the query untouched, so callers can pass null to skip the
		// recertification limit.
		if (reDeterminationDt != null)
		{
			// Adds no bind values. The date text from DateFormatter is spliced into the SQL
			// itself, so callers may append this clause anywhere without shifting params. Inside
			// the inner WHERE the qualified column is the joined recertification row, not the
			// RECERT_REVIEW_DUE_DT alias built from the MIN subquery.
			whereClause.append(" AND CASE_STATUS_CD = 'AP' AND PROG_STATUS_CD = 'AP' AND ED_CASE_RECERT_DATES.RECERT_REVIEW_DUE_DT <= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(reDeterminationDt));
		}
	}
	
	/**
	 * An empty string means no filter, and caseAction must be non-null because the else branch
	 * calls contains on it. Trace for "'AC','O'": quotes are stripped to "AC,O", otherSelected is
	 * true, and the output is " and  ( USER_ACTION_CD is NULL OR  USER_ACTION_CD in ( ?,? ) )"
	 * with AC and O bound in that order.
	 */
	private void appendUserActionClause(StringBuilder whereClause, String caseAction, List<Object> params)
	{
		// add the case action to query that has been selected by the user
		if (("").equals(caseAction))
		{
			// no case action selected by the user
		}
		else
		{
			// Strips quotes so a list written as "'A','B'" and one written as "A,B" yield the same
			// values; the values are then bound rather than spliced into the SQL.
			if (caseAction.contains("'"))
			{
				caseAction = caseAction.replace("'", "");
			}
			// String.split keeps interior empty pieces and drops trailing ones, and it does not
			// trim. So "A,,B" binds an empty string, "A,B," binds only A and B, and "A, B" binds "
			// B" with its space.
			String[] sArray = caseAction.split(",");
			// the action code O stands for cases without a user action
			boolean otherSelected = Arrays.asList(sArray).contains("O");
			// Compares the whole string, so only exactly "O" takes this branch; "O,AC" or "O,O"
			// take the IN-list branch with the extra NULL test.
			if (("O").equals(caseAction))
			{
				whereClause.append(" and USER_ACTION_CD is NULL");
				// add the case action to query that has been selected by user is
				// not 'O'
			}
			else
			{
				whereClause.append(" and ");
				if (otherSelected)
				{
					// The parenthesis opened here is closed at the end of the branch. Without it,
					// the OR would bind looser than the preceding ANDs and pull in null-action
					// rows from every employee and office.
					whereClause.append(" ( USER_ACTION_CD is NULL OR ");
				}
				whereClause.append(" USER_ACTION_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					whereClause.append("?");
					params.add(sArray[i]);
					// A comma goes between placeholders only; three values give "?,?,?".
					if (i + 1 != sArray.length)
					{
						whereClause.append(",");
					}
				}
				whereClause.append(" )");
				if (otherSelected)
				{
					whereClause.append(" )");
				}
			}
		}
	}

	/**
	 * @param whereClause
	 * @param reportingDt
	 * @param params
	 * @throws ParseException
	 */
	private void appendReportingDateClause(StringBuilder whereClause, Timestamp reportingDt, List<Object> params) throws ParseException
	{
		// A null reporting date adds nothing and no bind value.
		if (reportingDt != null)
		{
			//  getting casegroups for cases whose semi_annual_review_dt <= reporting date and >= current date.
			whereClause.append(" and ( PROG_STATUS_CD = 'AP' AND TRUNC(SEMI_ANNUAL_REVIEW_DT) <= CAST(? AS DATE)");
			// The leading ")" closes the group opened just above. The window runs from today,
			// truncated to the day, up to the bound reporting date inclusive, and the program code
			// is fixed in the text. The whole clause consumes one bind value.
			whereClause.append(") and TRUNC(SEMI_ANNUAL_REVIEW_DT) >= TRUNC(CURRENT_TIMESTAMP) AND PROG_CD='FS'  ");
			params.add(DateFormatter.getDateForWhereNoCast(reportingDt));
		}
	}

	/**
	 * @param whereClause
	 * @param empId
	 * @param params
	 * @throws GenericRunTimeException
	 */
	private void appendEmployeeClause(StringBuilder whereClause, long empId, List<Object> params) throws GenericRunTimeException
	{
		// appending the emplyeeclause to include the employee related query
		String currentDate = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), DATE_FORMAT_MM_DD_YYYY);
		// empId 0 means no employee filter and no bind values. The current date above is still
		// formatted even then.
		if (empId != 0)
		{
			// Limits rows to cases with an open assignment for this employee, meaning no end date
			// and a begin date on or before today. The two binds follow the two "?" marks: first
			// the id, then the date.
			whereClause.append("  AND DC_CASES.CASE_NUM IN (select distinct case_num from mo_employee_Cases where emp_id = ?");
			try
			{
				whereClause.append(" and assign_end_dt is null and TRUNC(assign_begin_dt) <= CAST (? as date))");
				params.add(empId);
				// Formatting today as MM/dd/yyyy and parsing it back yields midnight of today, so
				// the comparison is by day.
				params.add(DateFormatter.getDateForWhereNoCast(HelperUtil.strDateToTimestamp(currentDate, DATE_FORMAT_MM_DD_YYYY)));
			}catch(ParseException e)
			{
				// A parse failure is logged and rethrown unchecked, so callers never see the
				// checked ParseException.
				Debug.println("VCaseProgramLoadStatisticsDAO : appendEmployeeClause : Exception caught - " + e.getMessage());
				throw new GenericRunTimeException(e);
			}
		}
	}

	/**
	 * @param whereClause
	 * @param officeNum
	 * @param params
	 * @throws GenericRunTimeException
	 */
	private void appendOfficeNumClause(StringBuilder whereClause, String officeNum, List<Object> params) throws GenericRunTimeException
	{
		// appended the office number to the query
		if ((officeNum!= null) && (!"".equalsIgnoreCase(officeNum)))
		{
			// Null and empty office numbers both skip the filter; equalsIgnoreCase against ""
			// behaves like an emptiness check.
			whereClause.append(" AND OFFICE_NUM = ?");
			params.add(officeNum);
		}
	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * case status, program status, user action and case mode. Closed cases are
	 * only included when closed within the last month.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param programStatus
	 * @return -Array of Cargos for matching criteria
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findCaseStatisticForEmp(int maxRows, long empId, String officeNum, String caseStatus, String caseAction,String caseMode,String programStatus) throws GenericRunTimeException
	{
		// caseStatus, programStatus, caseAction and caseMode must be non-null, and the empty
		// string turns off each filter. Clauses are appended in this order: employee, office,
		// closed-case window, case status, program status, user action, case mode. The params list
		// follows the same order.
		Debug.println("VCaseProgramLoadStatisticsDAO : findCaseStatisticForEmp : Start of method");
		
		try
		{
			List<Object> params = new ArrayList<Object>();
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			// Moves the FwCalendar current date back one month in the default time zone.
			// Calendar.add clamps the day, so March 31 becomes the last day of February.
			Calendar c = Calendar.getInstance();
	        c.setTimeInMillis(FwCalendar.getInstance().getDate().getTimestamp().getTime());
	        c.add(Calendar.MONTH, -1);
	        Timestamp t = new Timestamp(c.getTimeInMillis());
	        String monthPriorDate = FWUtils.getDate(t, DATE_FORMAT_MM_DD_YYYY);
	        // Rows with case status DN or TN pass only when CASE_CLOSED_DT is on or after the
	        // month-prior date; every other status passes. A DN or TN row with a null closed date
	        // fails the comparison and is dropped.
	        String closedCaseClause =" and (CASE_STATUS_CD NOT IN ('DN','TN') OR (TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC( CAST (? as date))))"+
					")" ;
	        sqlQuery.append(closedCaseClause);
	        // Added right after the clause is appended, so its bind position comes after any
	        // employee and office values.
	        params.add(DateFormatter.getDateForWhereNoCast(HelperUtil.strDateToTimestamp(monthPriorDate, DATE_FORMAT_MM_DD_YYYY)));
			if (("").equals(caseStatus))
			{
				// no case status selected by the user
			}
			else
			{
				// Stripped the same way as in appendUserActionClause, so both quoted and bare
				// lists work. For example "'X','Y'" becomes " and CASE_STATUS_CD in ( ?,? )" with
				// X and Y bound.
				if (caseStatus.contains("'"))
				{
					caseStatus = caseStatus.replace("'", "");
				}

				String[] sArray = caseStatus.split(",");
				sqlQuery.append(" and CASE_STATUS_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// The program status filter applies whether or not caseStatus is empty.
				if (("").equals(programStatus))
				{
					// no program status selected by the user
				}
				else
				{
					// Quote stripping and the split rules are the same as for case status; each
					// piece becomes one bound value.
					if (programStatus.contains("'"))
					{
						programStatus = programStatus.replace("'", "");
					}

					String[] sArray1 = programStatus.split(",");
					sqlQuery.append(" and PROG_STATUS_CD in ( ");
					for (int i = 0; i < sArray1.length; i += 1)
					{
						sqlQuery.append("?");
						params.add(sArray1[i]);
						if (i + 1 != sArray1.length)
						{
							sqlQuery.append(",");
						}
					}
					sqlQuery.append(" )");

				}
			// Placed after the program status values so its bind values follow them in params.
			appendUserActionClause(sqlQuery, caseAction, params);
			if (("").equals(caseMode))
			{
				// no case mode selected by the user

			}
			else
			{
				if (caseMode.contains("'"))
				{
					caseMode = caseMode.replace("'", "");
				}

				String[] sArray = caseMode.split(",");
				sqlQuery.append(" and CASE_MODE_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// Closes the inner select opened by getSQLJoinQuery and keeps one row per case, case
			// status and program partition. The window orders only by its own partition keys, so
			// no column here decides which joined row is kept.
			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findCaseStatisticForEmp : Where clause - " + sqlQuery.toString());
			// params must hold exactly one value per "?" in textual order, or binding shifts or
			// fails.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			// One property populator, with its CargoPropertyMapper, is shared by every row; a new
			// ObjectPopulator is built for each row's column map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			// Cargos keep the row order that ORDER_BY_CLAUSE gives the query.
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// No matching rows yields a zero-length array, not null.
			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// Catching Exception also wraps the GenericRunTimeException that appendEmployeeClause
			// may throw, so callers get a nested wrapper in that case.
			Debug.println("VCaseProgramLoadStatisticsDAO : findCaseStatisticForEmp : Exception caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * case status, user action and case mode, limited to approved cases whose
	 * recertification review is due by the given date.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param reDeterminationDt
	 * @return VCaseProgramLoadStatisticsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findRedeterminationStatisticForEmp(int maxRows, long empId, String officeNum, String caseStatus, String caseAction,String caseMode, Timestamp reDeterminationDt) throws GenericRunTimeException
	{
		// Unlike findCaseStatisticForEmp, no closed-case window or program status filter is
		// applied. caseStatus, caseAction and caseMode must be non-null, and empty means no
		// filter.
		Debug.println("VCaseProgramLoadStatisticsDAO : findRedeterminationStatisticForEmp : Start of Method");
		try
		{
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			List<Object> params = new ArrayList<Object>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			if (("").equals(caseStatus))
			{
				// no case status selected by the user

			}
			else
			{
				if (caseStatus.contains("'"))
				{
					caseStatus = caseStatus.replace("'", "");
				}

				// Each piece after quote removal becomes one bound value in the CASE_STATUS_CD
				// list.
				String[] sArray = caseStatus.split(",");
				sqlQuery.append(" and CASE_STATUS_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// Bind values for user action follow those for case status, matching their text order.
			appendUserActionClause(sqlQuery, caseAction, params);
			if (("").equals(caseMode))
			{
				// no case mode selected by the user

			}
			else
			{
				if (caseMode.contains("'"))
				{
					caseMode = caseMode.replace("'", "");
				}

				// Same list-building loop as for case status, applied to CASE_MODE_CD.
				String[] sArray = caseMode.split(",");
				sqlQuery.append(" and CASE_MODE_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// Appended last. It adds no bind values, so moving it would not disturb params, and a
			// null date leaves the query unrestricted by recertification.
			appendRedeterminationClause(sqlQuery, reDeterminationDt);
			// Closes the inner select; see getSQLJoinQuery for the RANK partition.
			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findRedeterminationStatisticForEmp : Where clause - " + sqlQuery.toString());
			// Parameters collected above are bound here in the order they were appended.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("VCaseProgramLoadStatisticsDAO : findRedeterminationStatisticForEmp : Exception caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * case status, user action and case mode, limited to food stamp programs whose
	 * semi annual review falls between today and the given reporting date.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param caseStatus
	 * @param caseAction
	 * @param caseMode
	 * @param reportingDt
	 * @return VCaseProgramLoadStatisticsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findReportingStatisticForEmp(int maxRows, long empId, String officeNum, String caseStatus, String caseAction,
			String caseMode,Timestamp reportingDt) throws GenericRunTimeException
	{
		// Applies the same case status, user action and case mode filters as the redetermination
		// finder, but with the reporting-date window last. caseStatus, caseAction and caseMode
		// must be non-null.
		Debug.println("VCaseProgramLoadStatisticsDAO : findReportingStatisticForEmp :Start of method ");
		try
		{
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			List<Object> params = new ArrayList<Object>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			if (("").equals(caseStatus))
			{
				// no case status selected by the user
			}
			else
			{
				if (caseStatus.contains("'"))
				{
					caseStatus = caseStatus.replace("'", "");
				}
				// Quote-stripped pieces each bind one "?" in the CASE_STATUS_CD list.
				String[] sArray = caseStatus.split(",");
				sqlQuery.append(" and CASE_STATUS_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}

			// User action values go into params after any case status values.
			appendUserActionClause(sqlQuery, caseAction, params);

			if (("").equals(caseMode))
			{
				// no case mode selected by the user
			}
			else
			{
				if (caseMode.contains("'"))
				{
					caseMode = caseMode.replace("'", "");
				}

				// Each case mode piece becomes one bound value.
				String[] sArray = caseMode.split(",");
				sqlQuery.append(" and CASE_MODE_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// Adds the last "?" of the query, so the reporting date must stay the final bind value
			// unless later clauses also add theirs after it.
			appendReportingDateClause(sqlQuery,reportingDt, params);
			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findReportingStatisticForEmp :Query -  " + sqlQuery.toString());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			// Each returned map is keyed by the inner select's column aliases.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			// Rethrows with the message and the cause, and does not log first as the other finders
			// do.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * program, program status and user action. Closed cases are only included
	 * when closed within the last month.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param program
	 * @param progStatus
	 * @param caseAction
	 * @return -Array of Cargos matching with given Query
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findProgramStatisticForEmp(int maxRows, long empId, String officeNum, String program, String progStatus,
			String caseAction) throws GenericRunTimeException
	{
		// Filters by program and program status instead of case status and case mode, and applies
		// the same one-month closed-case window as findCaseStatisticForEmp. program, progStatus
		// and caseAction must be non-null, and empty means no filter.
		Debug.println("VCaseProgramLoadStatisticsDAO : findProgramStatisticForEmp :Start of method ");
		try
		{
			HashMap<String, Object> mapParams = new HashMap<String, Object>();
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			List<Object> params = new ArrayList<Object>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			// The month-prior date is computed here but bound only after the employee and office
			// values, because its "?" is appended after their clauses.
			Calendar c = Calendar.getInstance();
	        c.setTimeInMillis(FwCalendar.getInstance().getDate().getTimestamp().getTime());
	        c.add(Calendar.MONTH, -1);
	        Timestamp t = new Timestamp(c.getTimeInMillis());
	        String monthPriorDate = FWUtils.getDate(t, DATE_FORMAT_MM_DD_YYYY);
	        appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			// Same window as in findCaseStatisticForEmp: DN or TN rows need a CASE_CLOSED_DT on or
			// after the month-prior date.
			String closedCaseClause =" and (CASE_STATUS_CD NOT IN ('DN','TN') OR (TRUNC(CASE_CLOSED_DT) >= TRUNC(TRUNC(CAST (? AS DATE))))"+")" ;
	        sqlQuery.append(closedCaseClause);
	        params.add(DateFormatter.getDateForWhereNoCast(HelperUtil.strDateToTimestamp(monthPriorDate, DATE_FORMAT_MM_DD_YYYY)));
			if (("").equals(program))
			{
				// no program selected by the user
			}
			else
			{
				if (program.contains("'"))
				{
					program = program.replace("'", "");
				}
				// For example "'A','B'" becomes " and PROG_CD in ( ?,? )" with A and B bound.
				String[] sArray = program.split(",");
				sqlQuery.append(" and PROG_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}

			if (("").equals(progStatus))
			{
				// no program status selected by the user
			}
			else
			{
				if (progStatus.contains("'"))
				{
					progStatus = progStatus.replace("'", "");
				}

				// Each program status piece binds one "?" in the PROG_STATUS_CD list.
				String[] sArray = progStatus.split(",");
				sqlQuery.append(" and PROG_STATUS_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}
			// User action values are the last bind values here.
			appendUserActionClause(sqlQuery, caseAction, params);
			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgramStatisticForEmp : Where Clause -  " + sqlQuery.toString());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			// Executes with params in the order the clauses above were appended.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgramStatisticForEmp : Exception Caught -  " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * user action and reporting date.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param caseAction
	 * @param reportingDt
	 * @return -Array of VCaseProgramLoadStatisticsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findProgByReportingDate(int maxRows, long empId, String officeNum, String caseAction, Timestamp reportingDt) throws GenericRunTimeException
	{
		// Uses only the employee, office, user action and reporting-date filters. With empId 0, an
		// empty office, an empty caseAction and a null date, it runs the bare join.
		Debug.println("VCaseProgramLoadStatisticsDAO : findProgByReportingDate :Start of method ");
		try
		{
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			List<Object> params = new ArrayList<Object>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			// caseAction must be non-null; an empty string skips the filter.
			appendUserActionClause(sqlQuery, caseAction, params);
			// Appended last, so the reporting date is the final bind value.
			appendReportingDateClause(sqlQuery,reportingDt, params);

			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append( ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgByReportingDate : Where clause - " + sqlQuery.toString());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			// Results arrive already ordered by ORDER_BY_CLAUSE.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgByReportingDate :Exception caught -  " + e.getMessage());
			throw new GenericRunTimeException(e);
		}

	}

	/**
	 * Finds all cases of the employee along with additional filters for office,
	 * user action, program and redetermination date.
	 * @param maxRows
	 * @param empId
	 * @param officeNum
	 * @param program
	 * @param caseAction
	 * @param redeterminationDt
	 * @return -Array of VCaseProgramLoadStatisticsCargo[]
	 * @throws GenericRunTimeException
	 */
	public VCaseProgramLoadStatisticsCargo[] findProgByRecertDate(int maxRows, long empId, String officeNum, String program, String caseAction, Timestamp redeterminationDt) throws GenericRunTimeException
	{
		// Here user action is appended before program, unlike findProgramStatisticForEmp, so its
		// bind values precede the program codes. program and caseAction must be non-null.
		Debug.println("VCaseProgramLoadStatisticsDAO : findProgByRecertDate :Start of method ");
		try
		{
			List<VCaseProgramLoadStatisticsCargo> resultList = new ArrayList<VCaseProgramLoadStatisticsCargo>();
			List<Object> params = new ArrayList<Object>();
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(getSQLJoinQuery());
			appendEmployeeClause(sqlQuery, empId, params);
			appendOfficeNumClause(sqlQuery, officeNum, params);
			appendUserActionClause(sqlQuery, caseAction, params);

			if (("").equals(program))
			{
				// no program selected by the user
			}
			else
			{
				if (program.contains("'"))
				{
					program = program.replace("'", "");
				}
				// Each quote-stripped program code binds one "?" in the PROG_CD list.
				String[] sArray = program.split(",");
				sqlQuery.append(" and PROG_CD in ( ");
				for (int i = 0; i < sArray.length; i += 1)
				{
					sqlQuery.append("?");
					params.add(sArray[i]);
					if (i + 1 != sArray.length)
					{
						sqlQuery.append(",");
					}
				}
				sqlQuery.append(" )");
			}

			// Adds no bind values; a null date skips it.
			appendRedeterminationClause(sqlQuery,redeterminationDt);
			sqlQuery.append(" ) WHERE RANK=1");
			sqlQuery.append(ORDER_BY_CLAUSE);
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgByRecertDate - Where Clause -  " + sqlQuery.toString());
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
			// Bound values are exactly those from the employee, office, user action and program
			// clauses, in that order.
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			VCaseProgramLoadStatisticsCargo newCargo;
			ObjectPopulator populator;
			for (Map<String, Object> result : results)
			{
				newCargo = new VCaseProgramLoadStatisticsCargo();
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			Debug.println("VCaseProgramLoadStatisticsDAO : findProgByRecertDate :Exception Caught - " + e.getMessage());
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * Returns the cargos found by getAll as an array.
	 * 
	 * @param map
	 * @return an array of objects in the map.
	 * @throws CheckedApplicationException
	 *             as thrown by getAll
	 */
	private VCaseProgramLoadStatisticsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		// Delegates the lookup to getAll with the given map and converts the collection to an
		// array, giving a zero-length array when it is empty.
		Collection<VCaseProgramLoadStatisticsCargo> coll = getAll(map);
		VCaseProgramLoadStatisticsCargo[] colrows = new VCaseProgramLoadStatisticsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Builds the base query joining cases, programs, active case individuals,
	 * heads of household and recertification dates. The inner select is left
	 * open so callers can append further conditions before closing it.
	 * @return the base query
	 */
	private static String getSQLJoinQuery()
	{
		// The returned text opens "SELECT * FROM (" and ends inside the inner WHERE. Callers must
		// append only conditions starting with AND and then close it with " ) WHERE RANK=1".
		StringBuffer sqlString = new StringBuffer();
		sqlString.append("SELECT * FROM (SELECT DC_CASES.CASE_NUM                              AS CASE_NUM , ");
		sqlString.append("    DC_CASES.CASE_CLOSED_DT                        AS CASE_CLOSED_DT , ");
		sqlString.append("    DC_CASES.CASE_STATUS_CD                        AS CASE_STATUS_CD, ");
		sqlString.append("    DC_CASES.CASE_STATUS_DT                        AS CASE_STATUS_DT, ");
		sqlString.append("    DC_CASES.CASE_MODE_CD                          AS CASE_MODE_CD, ");
		sqlString.append("    DC_CASES.REACTIVATION_IND                      AS REACTIVATION_IND, ");
		sqlString.append("    DC_CASES.REACTIVATION_DT                       AS REACTIVATION_DT, ");
		sqlString.append("    DC_CASES.APP_RECVD_DT                          AS APP_RECVD_DT, ");
		sqlString.append("    DC_CASES.OFFICE_NUM                            AS OFFICE_NUM, ");
		sqlString.append("    DC_CASES.ACTION_DT                             AS ACTION_DT, ");
		sqlString.append("    DC_CASES.USER_ACTION_CD                        AS USER_ACTION_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.PROG_CD                        AS PROG_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.PRIOR_MEDICAID_CD              AS PRIOR_MEDICAID_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.PRIOR_MA_SEQ_NUM               AS PRIOR_MA_SEQ_NUM, ");
		sqlString.append("    DC_CASE_PROGRAM.PROG_STATUS_CD                 AS PROG_STATUS_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.PROG_STATUS_DT                 AS PROG_STATUS_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.PROG_RESCIND_DT                AS PROG_RESCIND_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.PROG_RESCIND_CD                AS PROG_RESCIND_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.EFF_BEGIN_DT                   AS PROG_BEGIN_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.EFF_END_DT                     AS PROG_END_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.HIST_NAV_IND                   AS PROG_HIST_NAV_IND, ");
		sqlString.append("    DC_CASE_PROGRAM.REQUEST_DT                     AS REQUEST_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.EXPEDITED_SW                   AS EXPEDITED_SW, ");
		sqlString.append("    DC_CASE_PROGRAM.APPLICATION_DT                 AS PROG_APPLICATION_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.WITHDRAW_DT                    AS PROG_WITHDRAW_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.WITHDRAW_SW                    AS PROG_WITHDRAW_SW, ");
		sqlString.append("    DC_CASE_PROGRAM.REQUEST_DUE_DT                 AS PROG_REQUEST_DUE_DT, ");
		sqlString.append("    DC_CASE_PROGRAM.DENIAL_REASON_CD               AS PROG_DENIAL_REASON_CD, ");
		sqlString.append("    DC_CASE_PROGRAM.DENIAL_DT                      AS PROG_DENIAL_DT, ");
		sqlString.append("    DC_CASE_INDIVIDUAL.INDV_ID                     AS INDV_ID, ");
		sqlString.append("    DC_INDV.FIRST_NAME                             AS FIRST_NAME, ");
		sqlString.append("    DC_INDV.LAST_NAME                              AS LAST_NAME, ");
		sqlString.append("    DC_INDV.SUFX_NAME                              AS SUFX_NAME, ");
		sqlString.append("    DC_INDV.MID_NAME                               AS MID_NAME, ");
		sqlString.append("    DC_INDV.DOB_DT                                 AS DOB_DT, ");
		sqlString.append("    DC_INDV.GENDER_CD                              AS GENDER_CD, ");
		sqlString.append("    ED_CASE_RECERT_DATES.EDG_NUM                   AS EDG_NUM, ");
		// This scalar subquery is correlated on the case number only, so it takes the earliest due
		// date across all programs' recertification rows with HIST_NAV_IND S or P. It can
		// therefore differ from the joined row's RECERT_REVIEW_DUE_DT that the redetermination
		// filter tests.
		sqlString.append("      (SELECT MIN(RECERT_REVIEW_DUE_DT) ");
		sqlString.append("       FROM ED_CASE_RECERT_DATES ED ");
		sqlString.append("       WHERE ED.HIST_NAV_IND IN ('S','P') ");
		sqlString.append("       AND ED.CASE_NUM = DC_CASE_PROGRAM.CASE_NUM ");
		sqlString.append("       )    AS RECERT_REVIEW_DUE_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.RECERT_REVIEW_START_DT    AS RECERT_REVIEW_START_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.RECERT_REVIEW_COMP_DT     AS RECERT_REVIEW_COMP_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.OVERRIDE_IND              AS RECERT_OVERRIDE_IND, ");
		sqlString.append("    ED_CASE_RECERT_DATES.RECERT_REVIEW_TIMELY_SW   AS RECERT_REVIEW_TIMELY_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.EFF_BEGIN_DT              AS RECERT_BEGIN_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.EFF_END_DT                AS RECERT_END_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.RECERT_REVIEW_APP_FILE_DT AS RECERT_REVIEW_APP_FILE_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.REVIEW_PENDING_CD         AS RECERT_REVIEW_PENDING_CD, ");
		sqlString.append("    ED_CASE_RECERT_DATES.APPOINTMENT_SCHED_SW      AS RECERT_APPOINTMENT_SCHED_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1830_PRINT_DT        AS FORM_1830_PRINT_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.REVIEW_PACKET_RECEIVED_SW AS REVIEW_PACKET_RECEIVED_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.REVIEW_PACKET_RECEIVED_DT AS REVIEW_PACKET_RECEIVED_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FS_DA_EDG_SW              AS FS_DA_EDG_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.CMA_GROUP_NUM             AS CMA_GROUP_NUM, ");
		sqlString.append("    ED_CASE_RECERT_DATES.SYS_EST_ELIG_END_DT_OVR   AS SYS_EST_ELIG_END_DT_OVR, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1830_DUE_DT          AS FORM_1830_DUE_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1830_PRINT_IND       AS FORM_1830_PRINT_IND, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FS_1830_WITH_TF001_SW     AS FS_1830_WITH_TF001_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1046_PRINT_DT        AS FORM_1046_PRINT_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_2240_DUE_DT          AS FORM_2240_DUE_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.SEMI_ANNUAL_REVIEW_DT     AS SEMI_ANNUAL_REVIEW_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.MID_CERT_END_DT           AS MID_CERT_END_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_2240_RECEIVED_DT     AS FORM_2240_RECEIVED_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1046_RECEIVED_DT     AS FORM_1046_RECEIVED_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_1046_DUE_DT          AS FORM_1046_DUE_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.FORM_2240_PRINT_DT        AS FORM_2240_PRINT_DT, ");
		sqlString.append("    ED_CASE_RECERT_DATES.EDG_CLOSURE_APPROVAL_SW   AS EDG_CLOSURE_APPROVAL_SW, ");
		sqlString.append("    ED_CASE_RECERT_DATES.RD_FORM_DOC_CD            AS RD_FORM_DOC_CD, ");
		sqlString.append("    EDG.CASE_NUM                                   AS EDG_CASE_NUM, ");
		// Yields 1 when the case status is not AP and no EDG row matched; otherwise it yields
		// EDG.EDG_NUM, which can still be null for an AP case with no match.
		sqlString.append("    CASE ");
		sqlString.append("    WHEN DC_CASES.CASE_STATUS_CD != 'AP' ");
		sqlString.append("    AND EDG.EDG_NUM IS NULL ");
		sqlString.append("    THEN 1 ");
		sqlString.append("    ELSE EDG.EDG_NUM END                         AS EDG_EDG_NUM, ");
		// RANK numbers the rows within each case, case status and program; the outer " WHERE
		// RANK=1" keeps one row per group.
		sqlString.append("    ROW_NUMBER() OVER (PARTITION BY DC_CASES.CASE_NUM, DC_CASES.CASE_STATUS_CD, DC_CASE_PROGRAM.PROG_CD ORDER BY DC_CASES.CASE_NUM, DC_CASES.CASE_STATUS_CD, DC_CASE_PROGRAM.PROG_CD) AS RANK ");
		sqlString.append("    FROM DC_CASES ");
		sqlString.append("    JOIN DC_CASE_PROGRAM ");
		sqlString.append("    ON DC_CASES.CASE_NUM = DC_CASE_PROGRAM.CASE_NUM ");
		sqlString.append("    JOIN DC_CASE_INDIVIDUAL ");
		sqlString.append("    ON DC_CASES.CASE_NUM = DC_CASE_INDIVIDUAL.CASE_NUM ");
		sqlString.append("    JOIN DC_INDV ");
		sqlString.append("    ON DC_INDV.INDV_ID = DC_CASE_INDIVIDUAL.INDV_ID ");
		// A left join, yet the WHERE test on ED_CASE_RECERT_DATES.EFF_END_DT IS NULL also passes
		// when no recertification row matched, because every joined column is then null. Programs
		// without recertification dates are therefore kept.
		sqlString.append("    LEFT OUTER JOIN ED_CASE_RECERT_DATES ");
		sqlString.append("    ON DC_CASE_PROGRAM.CASE_NUM = ED_CASE_RECERT_DATES.CASE_NUM ");
		sqlString.append("    AND DC_CASE_PROGRAM.PROG_CD = ED_CASE_RECERT_DATES.PROGRAM_CD ");
		// The derived EDG set holds the distinct case and EDG pairs for individuals whose
		// eligibility has no end date; it is matched on EDG number only.
		sqlString.append("    LEFT OUTER JOIN ( ");
		sqlString.append("    SELECT DISTINCT CV.CASE_NUM, ");
		sqlString.append("    CV.EDG_NUM, ");
		sqlString.append("    CV.ELIG_EFF_END_DT ");
		sqlString.append("    FROM CV_ED_MCI_EDG_INDIVIDUAL CV, ");
		sqlString.append("    DC_CASE_INDIVIDUAL DCINV ");
		sqlString.append("    WHERE DCINV.INDV_ID = CV.INDV_ID ");
		sqlString.append("    AND CV.ELIG_EFF_END_DT IS NULL ");
		sqlString.append("    ) EDG ");
		sqlString.append("    ON ED_CASE_RECERT_DATES.EDG_NUM = EDG.EDG_NUM ");
		// "!= 'Y'" drops rows whose TRIBAL_CASE_SW is null as well, because a comparison with null
		// is not true.
		sqlString.append("    WHERE DC_CASES.TRIBAL_CASE_SW             != 'Y' ");
		sqlString.append("    AND DC_CASE_INDIVIDUAL.ACTIVE_IN_CASE_SW = 'Y' ");
		sqlString.append("    AND DC_CASE_INDIVIDUAL.EFF_END_DT        IS NULL ");
		sqlString.append("    AND ED_CASE_RECERT_DATES.EFF_END_DT      IS NULL ");
		sqlString.append("    AND DC_CASE_PROGRAM.EFF_END_DT           IS NULL ");
		// Keeps only individuals who are the case's head of household with no end date, so the
		// name columns describe that person.
		sqlString.append("    AND EXISTS (SELECT 1 ");
		sqlString.append("    FROM DC_HEAD_OF_HOUSEHOLD ");
		sqlString.append("    WHERE CASE_NUM = DC_CASES.CASE_NUM ");
		sqlString.append("    AND HOH_END_DT IS NULL ");
		sqlString.append("    AND INDV_ID = DC_INDV.INDV_ID ");
		sqlString.append("    ) ");
		// Callers add their filters directly after this text.
		return sqlString.toString();
	}
}
