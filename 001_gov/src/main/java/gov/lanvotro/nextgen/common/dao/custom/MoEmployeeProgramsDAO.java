/*
 * Reads employee program rows from MO_EMPLOYEE_PROGRAMS and returns them as
 * MoEmployeeProgramsCargo arrays. Most finders build a literal WHERE fragment, store it under
 * READY_WHERE_CLAUSE and pass it to the inherited getAll, usually through getReturnCargo. The rest
 * write whole SELECT statements, bind values for their ? placeholders and map the result rows
 * themselves. Searches that check what is active "today" compare against dateStr, which each
 * instance fixes once when it is created. Checked exceptions raised inside the finders are
 * rethrown as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeProgramsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom functionality.
 */
public class MoEmployeeProgramsDAO extends MoEmployeeProgramsGenDAO
{
	/**
	 * These four fields are set once, in order, when the instance is constructed: the clock is
	 * read, and the result is formatted as yyyy-MM-dd into dateStr.
	 */
	Calendar calendar = new GregorianCalendar();

	Date date = calendar.getTime();

	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * dateStr is the "today" used by findBySearchCriteria and findByArchivalData. An instance
	 * still in use after midnight keeps filtering by the day it was created.
	 */
	String dateStr = sdf.format(date);

	/**
	 * Runs the inherited getAll with the prepared map and copies the collection into an array of
	 * the same size, keeping the collection's order.
	 */
	private MoEmployeeProgramsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{

		Collection<MoEmployeeProgramsCargo> coll = getAll(map);
		MoEmployeeProgramsCargo[] colrows = new MoEmployeeProgramsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example O'K
	 * becomes O''K. String.valueOf turns a null value into the text "null" rather than failing.
	 */
	private static String escapeLiteral(String value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Turns a comma-separated code list into one ? per code and appends each code to parms in the
	 * same order. This keeps placeholder positions aligned with values already in the list. A null
	 * list yields the literal NULL, and an IN (NULL) test matches no row.
	 */
	private static String bindCodeList(String codes, List<Object> parms)
	{
		if (codes == null)
			return "NULL";
		StringBuffer marks = new StringBuffer();
		for (String code : codes.split(","))
		{
			String value = code.trim();
			// Surrounding quotes are optional. Both 'A' and A bind as A, and a doubled quote
			// inside a quoted code is reduced back to one.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
				value = value.substring(1, value.length() - 1).replace("''", "'");
			if (marks.length() > 0)
				marks.append(",");
			marks.append("?");
			parms.add(value);
		}
		return marks.toString();
	}

	/**
	 * A method to find employee program data by employee id, program code, as of date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] findBySearchCriteria(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			String programCd = escapeLiteral(cargo.getProgramCd());
			// An employee id of 0 makes the EMP_ID test always true, so the search spans all
			// employees. The program code is embedded as a quoted literal after escapeLiteral has
			// doubled its quotes.
			clause.append("(EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) AND (PROGRAM_CD = '" + programCd + "' OR '" + programCd
					+ "' is null) AND (PROG_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			// The row counts as active when it began on or before today and either ends on or
			// after today or has no end date.
			clause.append(")) AND (PROG_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(") OR PROG_END_DT IS NULL)");

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A method to find unarchived employee program data by employee id that is active as of today.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] findByArchivalData(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

		MoEmployeeProgramsCargo[] colrows = null;
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();

			// Unlike findBySearchCriteria, there is no 0 wildcard here, and rows with an
			// ARCHIVE_DT are excluded even when their dates cover today.
			clause.append(" EMP_ID = " + cargo.getEmpId() + " AND ARCHIVE_DT IS NULL AND (PROG_BEGIN_DT <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(")) AND (PROG_END_DT >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dateStr));
			clause.append(") OR PROG_END_DT IS NULL)");

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the program rows, together with their audit rows, that are due for purging
	 * by the cargo's archive date.
	 * 
	 * @param maxRows
	 * @param cargo archiveDt
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] findByPurgeData(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);

		try
		{

			// Selects rows archived on or before the cargo's archive date. The cargo's archive
			// date must be set for this to format.
			String whereClause = "ARCHIVE_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + " ";

			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();

			clause.append(whereClause);
			map.put("READY_WHERE_CLAUSE", clause.toString());

			Collection<MoEmployeeProgramsCargo> coll = getAll(map);

			// The audit DAO for this cargo type is queried with the same map, so the same WHERE
			// fragment selects from the audit store as well.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new MoEmployeeProgramsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1)
			{
				// Audit rows are cast to MoEmployeeProgramsCargo and appended after the live rows.
				// The returned array therefore lists live rows first, then audit rows.
				coll.add((MoEmployeeProgramsCargo) dObj);
			}

			MoEmployeeProgramsCargo[] colrows = new MoEmployeeProgramsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * A method to find employee program data by employee id.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] findByEmpId(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			// Matches every row for the employee, whatever its dates. An id of 0 returns all rows
			// in the table.
			clause.append("(EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows of the same employee and program whose dates overlap the cargo's program period.
	 */
	public MoEmployeeProgramsCargo[] findOverlaps(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);

		// getProgBeginDt must be non-null. This formatting happens before the try block, so a
		// failure here is not wrapped in GenericRunTimeException. The end date may be null,
		// meaning the new period is open-ended.
		String beginDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getProgBeginDt());
		String endDate = null;
		if (cargo.getProgEndDt() != null)
			endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getProgEndDt());

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer overlapSQL = new StringBuffer();
			// Only rows for the same employee and the same program code are candidates.
			overlapSQL.append("(EMP_ID= " + cargo.getEmpId() + " ) AND PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "' ");

			// This first alternative catches existing rows that span the new begin date. For
			// example, with a new period of day 10 to day 20, an existing row from day 5 to day 12
			// matches here.
			overlapSQL.append(" AND (  (PROG_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND PROG_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(beginDate) + ") ");
			// This second alternative catches existing rows that lie entirely within the new
			// period, such as day 12 to day 15 against day 10 to day 20.
			overlapSQL.append(" OR (PROG_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND PROG_END_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(endDate) + " ) ");
			// This third alternative handles open-ended existing rows: they match when they start
			// on or before the new end date, or whenever the new period itself has no end.
			overlapSQL.append(" OR (PROG_END_DT IS NULL AND ( PROG_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR "
					+ DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL ) ) ");
			// This fourth alternative handles an open-ended new period: it matches any existing
			// row that starts after the new begin date.
			overlapSQL.append(" OR (PROG_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate)
					+ " IS NULL )) ");

			/* If update, exclude matching record */
			if (cargo.getRowid() != null)
			{
				// When the cargo already has a rowid, the row being edited is excluded so it
				// cannot count as overlapping itself. The rowid value travels in the map under
				// ROWID alongside the clause.
				overlapSQL.append(" AND NOT (rowid = ?) ");
				map.put("ROWID", cargo.getRowid());
			}

			Debug.println(overlapSQL.toString());

			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows for the employee, or for all employees when the id is 0, that end on or after
	 * the cargo's end date or have no end date.
	 */
	public MoEmployeeProgramsCargo[] findByEffEndDate(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByEffEndDate maxRows= " + maxRows + " cargo=" + cargo);

		String endDate = null;
		if (cargo.getProgEndDt() != null)
			endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getProgEndDt());

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			// The end date is passed to the formatter as null when the cargo has no end date.
			clause.append(" (EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) " + "AND (PROG_END_DT >= TRUNC("
					+ DateFormatter.getDateForWhereClauseAnsi(endDate));
			clause.append(") OR PROG_END_DT IS NULL)");

			Debug.println(clause.toString());

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counts, for each listed employee, the distinct program codes active on asOfDate. For
	 * example, an employee holding programs A, A and B on that day gets a count of 2. The count is
	 * aliased Review_Emp_Id, and results are ordered by it ascending.
	 */
	public MoEmployeeProgramsCargo[] findByEmpId(int maxRows, List empList, String asOfDate) throws GenericRunTimeException
	{

		try
		{
			String SELECT_MO_SQL = "SELECT EMP_ID, COUNT( DISTINCT PROGRAM_CD ) Review_Emp_Id FROM MO_EMPLOYEE_PROGRAMS ";
			StringBuffer employees = new StringBuffer();
			int empListSize = empList.size();

			if (empList != null && empListSize > 0)
			{
				for (int i = 0; i < empListSize; ++i)
				{
					// Each list element must be a Long, otherwise the cast throws and the failure
					// is wrapped below. The ids are joined with commas into the IN list.
					Long emp = (Long) empList.get(i);
					String empStr = String.valueOf(emp.longValue());
					if (empStr != null && empStr.length() > 0)
					{
						employees.append(empStr);
						if (i < empListSize - 1)
						{
							employees.append(",");
						}
					}
				}
			}

			StringBuffer clause = new StringBuffer(SELECT_MO_SQL);
			clause.append(" WHERE EMP_ID IN ( ");
			clause.append(employees);
			// TRUNC on both sides compares calendar days only, so rows starting later on asOfDate
			// still count as active.
			clause.append(" ) AND (TRUNC(PROG_BEGIN_DT) <= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			clause.append(")) AND (TRUNC(PROG_END_DT) >= TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			clause.append(") OR PROG_END_DT IS NULL) ");
			clause.append("GROUP BY EMP_ID ORDER BY Review_Emp_Id");

			return getCargoArray(clause.toString(), MoEmployeeProgramsCargo.class);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} // end findByEmpId

	/**
	 * Returns only employee ids, one cargo per matching row, for rows with one of the given
	 * program codes that cover the cargo's whole program period. With a cargo period of day 10 to
	 * day 20, a row from day 5 to day 25 matches, but a row from day 12 to day 25 does not.
	 */
	public MoEmployeeProgramsCargo[] findByProgramCd(int maxRows, MoEmployeeProgramsCargo cargo, String aProgCd) throws GenericRunTimeException
	{

		Debug.println("findByProgramCd maxRows= " + maxRows + " cargo=" + cargo);

		ArrayList v = new ArrayList();

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			StringBuffer clause = new StringBuffer(
					"select  EMP_ID AS EMPID, PROG_SEQ AS PROGSEQ, HISTORY_SEQ AS HISTORYSEQ, PROGRAM_CD AS PROGRAMCD, PROG_BEGIN_DT AS PROGBEGINDT, PROG_END_DT AS PROGENDDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, REVIEW_EMP_ID AS REVIEWEMPID, rowid from MO_EMPLOYEE_PROGRAMS");

			List<Object> parms = new ArrayList<Object>();

			// The two dates are added before bindCodeList appends the codes. This matches the
			// placeholder order in the statement: begin, end, then one ? per code.
			parms.add(cargo.getProgBeginDt());
			parms.add(cargo.getProgEndDt());

			clause.append(" WHERE PROG_BEGIN_DT <= ? AND (PROG_END_DT >= ? OR PROG_END_DT IS NULL) AND PROGRAM_CD IN(");
			clause.append(bindCodeList(aProgCd, parms));
			clause.append(")  ");

			Debug.println(clause.toString());

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results)
			{
				// The id is read under its EMPID alias as a BigDecimal. Every other selected
				// column is discarded.
				BigDecimal aempId = (BigDecimal) result.get("EMPID");
				MoEmployeeProgramsCargo row = new MoEmployeeProgramsCargo();
				row.setEmpId(aempId.longValue());
				v.add(row);
			}

			colrows = new MoEmployeeProgramsCargo[v.size()];
			v.toArray(colrows);

			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the distinct employees holding any of the given program codes during some part of
	 * the window.
	 */
	public MoEmployeeProgramsCargo[] findByEffEmpId(int maxRows, Timestamp aBeginDT, Timestamp aEndDT, String aProgramCD) throws GenericRunTimeException
	{
		ArrayList v = new ArrayList();

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{

			List<Object> parms = new ArrayList<Object>();

			// The end of the window is bound first because the first ? compares against
			// PROG_BEGIN_DT. With a window of day 10 to day 20, a row from day 18 to day 30
			// matches, while a row from day 21 to day 25 does not.
			parms.add(aEndDT);
			parms.add(aBeginDT);

			String sqlQuery = "SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_PROGRAMS WHERE PROG_BEGIN_DT <= ? AND (PROG_END_DT >= ? OR PROG_END_DT IS NULL) AND PROGRAM_CD IN ("
					+ bindCodeList(aProgramCD, parms) + ")";

			SQLCommand command = getSqlCommandForUpdate(sqlQuery, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			for (Map<String, Object> result : results)
			{
				BigDecimal aempId = (BigDecimal) result.get("EMP_ID");
				MoEmployeeProgramsCargo row = new MoEmployeeProgramsCargo();
				row.setEmpId(aempId.longValue());
				v.add(row);
			}

			colrows = new MoEmployeeProgramsCargo[v.size()];
			v.toArray(colrows);

			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A method to return program info where endDt is null .
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] findByEmployeeId(int maxRows, MoEmployeeProgramsCargo cargo) throws GenericRunTimeException
	{

		Debug.println("findByEmployeeId maxRows= " + maxRows + " cargo=" + cargo);

		MoEmployeeProgramsCargo[] colrows = null;

		try
		{
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			// Returns only the employee's open-ended rows, those with no PROG_END_DT. There is no
			// 0 wildcard here.
			clause.append("EMP_ID = " + cargo.getEmpId() + " AND PROG_END_DT IS NULL");
			Debug.println(clause.toString());

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * This API fetches list of workers satisfied by the given program codes and task type code.
	 * 
	 * @param maxRows
	 * @param ofcNum
	 * @param hhComposition
	 * @param programCds
	 * @param taskType
	 * @param securityRole
	 * @return
	 * 
	 * @throws GenericRunTimeException
	 */
	public MoEmployeeProgramsCargo[] fetchWorkersEligibleForTask(int maxRows, long ofcNum, String hhComposition, List<String> programCds, String taskType, long securityRole)
			throws GenericRunTimeException
	{

		List<Object> params = new ArrayList<Object>();
		FwCalendar fwCal = FwCalendar.getInstance();

		Timestamp asOfDate = fwCal.getDate().getTimestamp();

		try
		{
			StringBuffer query = new StringBuffer();

			query.append("SELECT MP.*, MP.ROWID FROM ");
			// Joins employees, their tasks, their programs and their user assignments on EMP_ID
			// and USER_ID. Each row returned is the full program row plus its ROWID.
			query.append("MO_EMPLOYEES MO, MO_EMPLOYEES_TASKS MT, MO_EMPLOYEE_PROGRAMS MP, SE_USER_ASSIGNMENTS SR");

			query.append(" WHERE");
			query.append(" MO.EMP_ID = MP.EMP_ID AND MO.EMP_ID = MT.EMP_ID AND MP.EMP_ID = MT.EMP_ID AND MO.USER_ID = SR.USER_ID");

			query.append(" AND MO.USER_ACTIVE_SW = 'Y' AND MO.HIST_NAV_IND IN ('S','P')");

			// The employee record, the program and the task must each be open-ended or end no
			// earlier than the database's current timestamp.
			query.append(" AND (MO.EFF_END_DT IS NULL OR MO.EFF_END_DT >= CURRENT_TIMESTAMP)");
			query.append(" AND (MP.PROG_END_DT IS NULL OR MP.PROG_END_DT >= CURRENT_TIMESTAMP)");
			query.append(" AND (MT.TASK_END_DT IS NULL OR MT.TASK_END_DT >= CURRENT_TIMESTAMP)");

			// Only CF and ED, in any case, add a household filter. Any other non-empty value, or
			// an empty one, leaves household composition unfiltered.
			if (StringUtils.isNotEmpty(hhComposition))
			{
				if ("CF".equalsIgnoreCase(hhComposition))
					query.append(" AND MO.HH_COMPOSITION_CHILDREN = 'Y'");
				else if ("ED".equalsIgnoreCase(hhComposition))
					query.append(" AND MO.HH_COMPOSITION_ELDERLY = 'Y'");
			}

			query.append(" AND MP.PROGRAM_CD IN (");
			// Each program code gets its own placeholder and its own bound value, separated by
			// commas.
			for (int i = 0; i < programCds.size(); i++)
			{
				query.append("?");
				params.add(programCds.get(i));

				if (i + 1 != programCds.size())
					query.append(",");
			}
			query.append(")");

			query.append(" AND MT.TASK_TYPE_CD = ?");

			query.append(" AND SR.LOC_ID = ?");

			query.append(" AND SR.ROLE_ID = ?");

			// These are added after the program codes to follow the placeholder order: task type,
			// then location (bound from ofcNum), then role.
			params.add(taskType);
			params.add(ofcNum);
			params.add(securityRole);

			SQLCommand command = getSqlCommandForUpdate(query.toString(), params);

			Collection<Map<String, Object>> results = command.execute();

			List<MoEmployeeProgramsCargo> resultList = new ArrayList<MoEmployeeProgramsCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			MoEmployeeProgramsCargo newCargo;
			for (Map<String, Object> result : results)
			{
				newCargo = new MoEmployeeProgramsCargo();
				// Each result map is copied onto a fresh cargo through a DefaultPropertyPopulator
				// configured with a CargoPropertyMapper.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			MoEmployeeProgramsCargo[] colrows = new MoEmployeeProgramsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
