package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskSearchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaskDashboardCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TmTaskStatusSearchResultCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.TmTaskStatusGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * DAO of TM_TASK_STATUS: the finders its callers select by name.
 */
public class TmTaskStatusDAO extends TmTaskStatusGenDAO
{
	public TmTaskStatusDAO()
	{
		super();
		sequence("TASK_SEQ_NUM", "TM_TASK_STATUS_SEQ");
	}

	/**
	 * A task not stored yet (TASK_SEQ_NUM 0: TmTaskManager hands the tasks it makes to update) is
	 * inserted under the next number of TM_TASK_STATUS_SEQ, set on the cargo; a stored one is updated.
	 */
	@Override
	public void update(TmTaskStatusCargo cargo) throws CheckedApplicationException
	{
		if (cargo.getTaskSeqNum() == 0L)
		{
			add(cargo);
		}
		else
		{
			super.update(cargo);
		}
	}

	/**
	 * Rows where TASK_SEQ_NUM = ? (values: taskSeqNum).
	 */
	public TmTaskStatusCargo[] findByTaskSeqNum(int maxRows, Long taskSeqNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TASK_SEQ_NUM = ?", taskSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_APP_NUMBER = ? (values: caseAppNumber).
	 */
	public TmTaskStatusCargo[] findByCaseAppNumber(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_APP_NUMBER = ?", cargo.getCaseAppNumber());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Tasks that are neither completed (CO) nor cancelled (CA), as TaskConstants and TaskBO treat them. */
	private static final String INCOMPLETE = "TASK_STATUS_CD NOT IN ('CO', 'CA')";

	/**
	 * The conditions of the task's set values: TASK_ID (or TASK_ID IN the search task ids), CASE_APP_NUMBER,
	 * CLIENT_ID (when not 0), ADDITIONAL_PARAM (or ADDITIONAL_PARAM IN the search additional params).
	 */
	private static void appendTaskCriteria(StringBuilder sql, List<Object> params, TmTaskStatusCargo cargo)
	{
		if (isSet(cargo.getTaskId()))
		{
			sql.append(" AND TASK_ID = ?");
			params.add(cargo.getTaskId());
		}
		else
		{
			appendIn(sql, params, "TASK_ID", cargo.getSearchTaskIds());
		}
		if (isSet(cargo.getCaseAppNumber()))
		{
			sql.append(" AND CASE_APP_NUMBER = ?");
			params.add(cargo.getCaseAppNumber());
		}
		if (cargo.getClientId() != 0)
		{
			sql.append(" AND CLIENT_ID = ?");
			params.add(cargo.getClientId());
		}
		if (isSet(cargo.getAdditionalParam()))
		{
			sql.append(" AND ADDITIONAL_PARAM = ?");
			params.add(cargo.getAdditionalParam());
		}
		else
		{
			appendIn(sql, params, "ADDITIONAL_PARAM", cargo.getSearchAdditionalParams());
		}
	}

	/**
	 * The conditions of the search's set values on the task table T: worker(s) EMP_ID, office(s) OFFICE_NUM,
	 * CASE_APP_NUMBER, CLIENT_ID, task type(s) TASK_TYPE_CD, TASK_NAME, statuses TASK_STATUS_CD, priorities
	 * PRIORITY, household compositions TASK_HH_COMP, DUE_DT between the from and to due dates, office name.
	 */
	private static void appendSearchCriteria(StringBuilder sql, List<Object> params, TmTaskSearchCustomCargo search)
	{
		if (isSet(search.getWorkerId()))
		{
			sql.append(" AND T.EMP_ID = ?");
			params.add(Long.valueOf(search.getWorkerId().trim()));
		}
		appendIn(sql, params, "T.EMP_ID", search.getWorkerIds());
		appendIn(sql, params, "T.OFFICE_NUM", search.getOfficeList());
		if (isSet(search.getOfficeName()))
		{
			sql.append(" AND O.OFFICE_NAME = ?");
			params.add(search.getOfficeName());
		}
		if (isSet(search.getCaseOrAppNum()))
		{
			sql.append(" AND T.CASE_APP_NUMBER = ?");
			params.add(search.getCaseOrAppNum().trim());
		}
		if (isSet(search.getClientId()))
		{
			sql.append(" AND T.CLIENT_ID = ?");
			params.add(Long.valueOf(search.getClientId().trim()));
		}
		if (isSet(search.getTaskType()))
		{
			sql.append(" AND T.TASK_TYPE_CD = ?");
			params.add(search.getTaskType());
		}
		appendIn(sql, params, "T.TASK_TYPE_CD", search.getTaskTypes());
		if (isSet(search.getTaskName()))
		{
			sql.append(" AND T.TASK_NAME = ?");
			params.add(search.getTaskName());
		}
		appendIn(sql, params, "T.TASK_STATUS_CD", search.getTaskStatus());
		appendIn(sql, params, "T.PRIORITY", search.getPriority());
		appendIn(sql, params, "T.TASK_HH_COMP", search.getHhComposition());
		if (search.getFromDueDate() != null)
		{
			sql.append(" AND TRUNC(T.DUE_DT) >= TRUNC(?)");
			params.add(search.getFromDueDate());
		}
		if (search.getToDueDate() != null)
		{
			sql.append(" AND TRUNC(T.DUE_DT) <= TRUNC(?)");
			params.add(search.getToDueDate());
		}
	}

	/**
	 * Tasks (with OFFICE_NAME of MO_OFFICES) that meet the search's set values (see appendSearchCriteria),
	 * by DUE_DT.
	 */
	public TmTaskStatusSearchResultCustomCargo[] findBySearchCargo(int maxRows, TmTaskSearchCustomCargo search)
			throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("SELECT T.*, O.OFFICE_NAME FROM TM_TASK_STATUS T"
					+ " LEFT JOIN MO_OFFICES O ON O.OFFICE_NUM = T.OFFICE_NUM WHERE 1 = 1");
			List<Object> params = new ArrayList<Object>();
			appendSearchCriteria(sql, params, search);
			sql.append(" ORDER BY T.DUE_DT, T.TASK_SEQ_NUM");
			return getCargoArray(sql.toString(), params, TmTaskStatusSearchResultCustomCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Tasks of the dashboard search: as findBySearchCargo, and only incomplete tasks when the search names no
	 * status.
	 */
	public TmTaskStatusSearchResultCustomCargo[] findTasksForDashboard(int maxRows, TmTaskSearchCustomCargo search)
			throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("SELECT T.*, O.OFFICE_NAME FROM TM_TASK_STATUS T"
					+ " LEFT JOIN MO_OFFICES O ON O.OFFICE_NUM = T.OFFICE_NUM WHERE 1 = 1");
			List<Object> params = new ArrayList<Object>();
			appendSearchCriteria(sql, params, search);
			if (search.getTaskStatus() == null || search.getTaskStatus().isEmpty())
			{
				sql.append(" AND T.").append(INCOMPLETE);
			}
			sql.append(" ORDER BY T.EMP_ID, T.DUE_DT, T.TASK_SEQ_NUM");
			return getCargoArray(sql.toString(), params, TmTaskStatusSearchResultCustomCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Task counts of the dashboard search (only incomplete tasks when the search names no status): one row per
	 * EMP_ID and TASK_TYPE_CD (with its TASK_TEXT), then one summary row per EMP_ID without task type; each
	 * with the total and the counts overdue, due today, in 1-3, 4-7, 8-15 and more than 15 days.
	 */
	public TaskDashboardCustomCargo[] findTaskCountForDashboard(int maxRows, TmTaskSearchCustomCargo search)
			throws GenericRunTimeException
	{
		try
		{
			String counts = "COUNT(*) AS TOTAL_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) < TRUNC(SYSDATE) THEN 1 ELSE 0 END) AS OVERDUE_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) = TRUNC(SYSDATE) THEN 1 ELSE 0 END) AS DUE_TODAY_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) - TRUNC(SYSDATE) BETWEEN 1 AND 3 THEN 1 ELSE 0 END) AS DUE_ONE_TO_THREE_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) - TRUNC(SYSDATE) BETWEEN 4 AND 7 THEN 1 ELSE 0 END) AS DUE_FOUR_TO_SEVEN_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) - TRUNC(SYSDATE) BETWEEN 8 AND 15 THEN 1 ELSE 0 END) AS DUE_EIGHT_TO_FIFTEEN_COUNT"
					+ ", SUM(CASE WHEN TRUNC(T.DUE_DT) - TRUNC(SYSDATE) > 15 THEN 1 ELSE 0 END) AS DUE_GREATER_THAN_FIFTEEN_COUNT";
			StringBuilder where = new StringBuilder(" FROM TM_TASK_STATUS T LEFT JOIN MO_OFFICES O ON O.OFFICE_NUM = T.OFFICE_NUM"
					+ " WHERE T.EMP_ID IS NOT NULL");
			List<Object> whereParams = new ArrayList<Object>();
			appendSearchCriteria(where, whereParams, search);
			if (search.getTaskStatus() == null || search.getTaskStatus().isEmpty())
			{
				where.append(" AND T.").append(INCOMPLETE);
			}
			String sql = "SELECT * FROM (SELECT T.EMP_ID, T.TASK_TYPE_CD, MAX(T.TASK_TEXT) AS TASK_TEXT, " + counts + where
					+ " GROUP BY T.EMP_ID, T.TASK_TYPE_CD UNION ALL SELECT T.EMP_ID, NULL AS TASK_TYPE_CD, NULL AS TASK_TEXT, "
					+ counts + where + " GROUP BY T.EMP_ID) X ORDER BY EMP_ID, TASK_TYPE_CD";
			List<Object> params = new ArrayList<Object>(whereParams);
			params.addAll(whereParams);
			return getCargoArray(sql, params, TaskDashboardCustomCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where TASK_SEQ_NUM IN (the given sequence numbers).
	 */
	public TmTaskStatusCargo[] findByTask(int maxRows, long[] taskSeqNums) throws GenericRunTimeException
	{
		try
		{
			if (taskSeqNums == null || taskSeqNums.length == 0)
			{
				return new TmTaskStatusCargo[0];
			}
			StringBuilder sql = new StringBuilder("TASK_SEQ_NUM IN (");
			Object[] params = new Object[taskSeqNums.length];
			for (int i = 0; i < taskSeqNums.length; i++)
			{
				sql.append(i == 0 ? "?" : ", ?");
				params[i] = Long.valueOf(taskSeqNums[i]);
			}
			return findWhere(sql.append(')').toString(), params);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct EMP_ID, OFFICE_NUM of the incomplete tasks (status not CO/CA) where CASE_APP_NUMBER = ? and a
	 * worker is assigned.
	 */
	public TmTaskStatusCargo[] findEmployeesForIncompleteTasks(int maxRows, String caseAppNumber) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(caseAppNumber);
			return getCargoArray("SELECT DISTINCT EMP_ID, OFFICE_NUM FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = ? AND EMP_ID IS NOT NULL AND EMP_ID <> 0 AND "
					+ INCOMPLETE, params, TmTaskStatusCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Incomplete tasks (status not CO/CA) meeting the task's set values (TASK_ID, CASE_APP_NUMBER, CLIENT_ID,
	 * ADDITIONAL_PARAM or their lists).
	 */
	public TmTaskStatusCargo[] findAllIncompleteTasks(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder(INCOMPLETE);
			List<Object> params = new ArrayList<Object>();
			appendTaskCriteria(sql, params, cargo);
			return findWhere(sql.append(" ORDER BY TASK_SEQ_NUM").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Incomplete tasks (status not CO/CA) whose TASK_ID is in the cargo's search task ids (or = its task id), and
	 * the other set values as findAllIncompleteTasks.
	 */
	public TmTaskStatusCargo[] findAllIncompleteTasksForTaskList(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		return findAllIncompleteTasks(maxRows, cargo);
	}

	/**
	 * The rows of findAllIncompleteTasksForTaskList (the same rule).
	 */
	public TmTaskStatusCargo[] findTasksWithAdditionalParams(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		return findAllIncompleteTasksForTaskList(maxRows, cargo);
	}

	/**
	 * The rows of findAllIncompleteTasksForTaskList (the same rule).
	 */
	public TmTaskStatusCargo[] findByTaskParams(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		return findAllIncompleteTasksForTaskList(maxRows, cargo);
	}

	/**
	 * Incomplete tasks (status not CO/CA) assigned to the worker (EMP_ID = ?).
	 */
	public TmTaskStatusCargo[] findIncompleteTasksOfWorker(int maxRows, Long empId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EMP_ID = ? AND " + INCOMPLETE, empId);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Incomplete tasks (status not CO/CA) assigned to any of the workers (EMP_ID IN ...), by EMP_ID.
	 */
	public TmTaskStatusCargo[] findIncompleteTasksOfWorker(int maxRows, List<?> empIds) throws GenericRunTimeException
	{
		try
		{
			if (empIds == null || empIds.isEmpty())
			{
				return new TmTaskStatusCargo[0];
			}
			StringBuilder sql = new StringBuilder(INCOMPLETE);
			List<Object> params = new ArrayList<Object>();
			appendIn(sql, params, "EMP_ID", empIds);
			return findWhere(sql.append(" ORDER BY EMP_ID").toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where TASK_SEQ_NUM = ?, latest update first (the table keeps no separate history rows).
	 */
	public TmTaskStatusCargo[] findByTaskSeqNumHistory(int maxRows, Long taskSeqNum) throws GenericRunTimeException
	{
		try
		{
			return findWhere("TASK_SEQ_NUM = ? ORDER BY UPDATE_DT DESC", taskSeqNum);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_APP_NUMBER = ? (values: caseAppNumber), newest task first; the table has no history
	 * navigation column, so every row of the case is returned.
	 */
	public TmTaskStatusCargo[] findByCaseAppNumberWithHistNav(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_APP_NUMBER = ? ORDER BY TASK_SEQ_NUM DESC", cargo.getCaseAppNumber());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Tasks (with OFFICE_NAME of MO_OFFICES) where EMP_ID = ? (values: empId), by DUE_DT.
	 */
	public TmTaskStatusSearchResultCustomCargo[] findAllTasksForEmpId(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getEmpId());
			return getCargoArray("SELECT T.*, O.OFFICE_NAME FROM TM_TASK_STATUS T LEFT JOIN MO_OFFICES O ON O.OFFICE_NUM = T.OFFICE_NUM"
					+ " WHERE T.EMP_ID = ? ORDER BY T.DUE_DT, T.TASK_SEQ_NUM", params, TmTaskStatusSearchResultCustomCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CLIENT_ID = ? (values: clientId), newest task first.
	 */
	public TmTaskStatusCargo[] findAllTasksForIndvId(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CLIENT_ID = ? ORDER BY TASK_SEQ_NUM DESC", cargo.getClientId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The worker (EMP_ID) of the latest assigned task where CASE_APP_NUMBER = ?, incomplete tasks first.
	 */
	public TmTaskStatusCargo[] findEmpforAlertAssignment(int maxRows, TmTaskStatusCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_APP_NUMBER = ? AND EMP_ID IS NOT NULL AND EMP_ID <> 0"
					+ " ORDER BY CASE WHEN " + INCOMPLETE + " THEN 0 ELSE 1 END, TASK_SEQ_NUM DESC", cargo.getCaseAppNumber());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Incomplete tasks (status not CO/CA) where TASK_ID = ?, CASE_APP_NUMBER = ? and ADDITIONAL_PARAM IN (the
	 * ids; "0" entries skipped) (values: taskId, caseAppNumber, additional params).
	 */
	public TmTaskStatusCargo[] findByTaskIdCaseNumAdditionalParmsList(int maxRows, String taskId, String caseAppNumber,
			String[] additionalParams) throws GenericRunTimeException
	{
		try
		{
			List<Object> ids = new ArrayList<Object>();
			if (additionalParams != null)
			{
				for (String id : additionalParams)
				{
					if (id != null && !"0".equals(id))
					{
						ids.add(id);
					}
				}
			}
			if (ids.isEmpty())
			{
				return new TmTaskStatusCargo[0];
			}
			StringBuilder sql = new StringBuilder("TASK_ID = ? AND CASE_APP_NUMBER = ? AND " + INCOMPLETE);
			List<Object> params = new ArrayList<Object>();
			params.add(taskId);
			params.add(caseAppNumber);
			appendIn(sql, params, "ADDITIONAL_PARAM", ids);
			return findWhere(sql.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The page a client update reader asks for among the rows of its rule (the map's fromValue, toValue, startAfterValue,
	 * pageSize, appender): the rows whose partition value - the client id, or the case number when byCase - lies between
	 * fromValue and toValue (is fromValue when toValue is 0 or missing), whose key - the client id, or client id, appender
	 * and case number when byCase, as the reader's inputs are keyed - comes after startAfterValue, in key order, at most
	 * pageSize rows. Without a fromValue (the partitioner's call) all rows.
	 */
	private static TmTaskStatusCargo[] page(TmTaskStatusCargo[] rows, Map<String, Object> map, final boolean byCase)
	{
		Object from = map == null ? null : map.get("fromValue");
		if (rows == null || from == null)
		{
			return rows;
		}
		Object to = map.get("toValue");
		long low = Long.parseLong(from.toString().trim());
		long high = to == null || "0".equals(to.toString().trim()) ? low : Long.parseLong(to.toString().trim());
		final String appender = String.valueOf(map.get("appender"));
		Object after = map.get("startAfterValue");
		Object size = map.get("pageSize");
		java.util.TreeMap<String, TmTaskStatusCargo> page = new java.util.TreeMap<String, TmTaskStatusCargo>();
		for (TmTaskStatusCargo row : rows)
		{
			long value = byCase ? Long.parseLong(row.getCaseAppNumber().trim()) : row.getClientId();
			String key = byCase ? row.getClientId() + appender + row.getCaseAppNumber() : String.valueOf(row.getClientId());
			if (value >= low && value <= high && (after == null || key.compareTo(after.toString()) > 0))
			{
				page.put(key, row);
			}
		}
		List<TmTaskStatusCargo> result = new ArrayList<TmTaskStatusCargo>(page.values());
		int max = size instanceof Number && ((Number) size).intValue() > 0 ? ((Number) size).intValue() : result.size();
		return result.subList(0, Math.min(max, result.size())).toArray(new TmTaskStatusCargo[0]);
	}

	/**
	 * The individuals with an active approved eligibility (V_ED_ELIGIBILITY_INDV: CURRENT_ELIG_IND = 'A',
	 * CG_STATUS_CD = 'AP'; of the program when one is given, else of the parameter map's programCd when set) whose
	 * birthday of the given age (DC_INDV.DOB_DT plus the years) falls in the month of the map's asOfDate (today
	 * when missing): CLIENT_ID = INDV_ID, CASE_APP_NUMBER = T1_CASE_NUM, TASK_NAME = first and last name.
	 */
	private TmTaskStatusCargo[] findIndividualsTurning(Map<String, Object> parameterMap, int years, String programCd, String extra,
			int maxRows) throws CheckedApplicationException
	{
		Object asOf = parameterMap == null ? null : parameterMap.get("asOfDate");
		Calendar month = Calendar.getInstance();
		month.setTime(asOf instanceof java.util.Date ? (java.util.Date) asOf : getSysDate());
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		Timestamp first = new Timestamp(month.getTimeInMillis());
		month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
		Timestamp last = new Timestamp(month.getTimeInMillis());
		String program = programCd;
		if (program == null && parameterMap != null && parameterMap.get("programCd") instanceof String
				&& isSet((String) parameterMap.get("programCd")))
		{
			program = ((String) parameterMap.get("programCd")).trim();
		}
		StringBuilder sql = new StringBuilder("SELECT DISTINCT E.INDV_ID AS CLIENT_ID, E.T1_CASE_NUM AS CASE_APP_NUMBER,"
				+ " I.FIRST_NAME || ' ' || I.LAST_NAME AS TASK_NAME FROM V_ED_ELIGIBILITY_INDV E JOIN DC_INDV I ON I.INDV_ID = E.INDV_ID"
				+ " WHERE E.CURRENT_ELIG_IND = 'A' AND E.CG_STATUS_CD = 'AP'");
		List<Object> params = new ArrayList<Object>();
		if (program != null)
		{
			sql.append(" AND E.PROGRAM_CD = ?");
			params.add(program);
		}
		sql.append(extra);
		sql.append(" AND TRUNC(ADD_MONTHS(I.DOB_DT, ?)) BETWEEN ? AND ? ORDER BY E.INDV_ID");
		params.add(Integer.valueOf(years * 12));
		params.add(first);
		params.add(last);
		return getCargoArray(sql.toString(), params, TmTaskStatusCargo.class, maxRows);
	}

	/**
	 * Individuals turning 16 this month with an active approved eligibility (program: the map's programCd when set); see
	 * findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdTurning16(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 16, null, "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllIndvIdTurning16 (the same rule), the page the reader asks for (see page).
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning16(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return page(findAllIndvIdTurning16(maxRows, parameterMap), parameterMap, false);
	}

	/**
	 * Individuals turning 18 this month with an active approved eligibility (program: the map's programCd when set); see
	 * findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdTurning18(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 18, null, "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllIndvIdTurning18 (the same rule), the page the reader asks for (see page).
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning18(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return page(findAllIndvIdTurning18(maxRows, parameterMap), parameterMap, false);
	}

	/**
	 * Individuals turning 19 this month with an active approved MA eligibility; see findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdTurning19ForMA(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 19, "MA", "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllIndvIdTurning19ForMA (the same rule), the page the reader asks for (see page).
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning19ForMA(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return page(findAllIndvIdTurning19ForMA(maxRows, parameterMap), parameterMap, false);
	}

	/**
	 * Children turning 19 this month with an active approved CC eligibility; see findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning19ForCCAP(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 19, "CC", "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findDetailsForIndvIdTurning19ForCCAP (the same rule).
	 */
	public TmTaskStatusCargo[] findChildDetailsForIndvIdTurning19ForCCAP(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return findDetailsForIndvIdTurning19ForCCAP(maxRows, parameterMap);
	}

	/**
	 * Individuals turning 18 this month with an active approved FS eligibility (case number in CASE_APP_NUMBER); see
	 * findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdTurning18SNAP(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 18, "FS", "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllIndvIdTurning18SNAP (the same rule), the page the reader asks for (see page).
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning18ForSNAP(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return page(findAllIndvIdTurning18SNAP(maxRows, parameterMap), parameterMap, true);
	}

	/**
	 * ABAWD individuals (T2_ABAWD_SW = 'Y') turning 50 this month with an active approved FS eligibility; see
	 * findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdTurning50SNAPABAWD(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 50, "FS", " AND E.T2_ABAWD_SW = 'Y'", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findAllIndvIdTurning50SNAPABAWD (the same rule), the page the reader asks for (see page).
	 */
	public TmTaskStatusCargo[] findDetailsForIndvIdTurning50ForSNAPABAWD(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return page(findAllIndvIdTurning50SNAPABAWD(maxRows, parameterMap), parameterMap, true);
	}

	/**
	 * Clients turning 65 this month with an active approved eligibility of any program (task 359); see
	 * findIndividualsTurning.
	 */
	public TmTaskStatusCargo[] findAllIndvIdForTask359(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			return findIndividualsTurning(parameterMap, 65, null, "", maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The first and last day of the month months after the map's asOfDate month (today's month without one).
	 */
	private Timestamp[] month(Map<String, Object> parameterMap, int months)
	{
		Object asOf = parameterMap == null ? null : parameterMap.get("asOfDate");
		Calendar month = Calendar.getInstance();
		month.setTime(asOf instanceof java.util.Date ? (java.util.Date) asOf : getSysDate());
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.set(Calendar.HOUR_OF_DAY, 0);
		month.set(Calendar.MINUTE, 0);
		month.set(Calendar.SECOND, 0);
		month.set(Calendar.MILLISECOND, 0);
		month.add(Calendar.MONTH, months);
		Timestamp first = new Timestamp(month.getTimeInMillis());
		month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new Timestamp[] { first, new Timestamp(month.getTimeInMillis()) };
	}

	/**
	 * The rows of the select with its parameters, as CLIENT_ID (TASK_NAME, CASE_APP_NUMBER, GOOD_CAUSE_DT where it
	 * selects them).
	 */
	private TmTaskStatusCargo[] clientUpdate(String sql, List<Object> params, int maxRows) throws GenericRunTimeException
	{
		try
		{
			return getCargoArray(sql, params, TmTaskStatusCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Clients with an active approved MA eligibility who are 65 or older by the end of the as-of month, so entitled to
	 * enroll for Medicare, and have no Medicare claim (DC_MEDICARE_CLAIM, not void) yet (task 141): CLIENT_ID and
	 * TASK_NAME (first and last name), by CLIENT_ID.
	 */
	public TmTaskStatusCargo[] findAllIndvIdForTask141(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		params.add("MA");
		params.add(Integer.valueOf(65 * 12));
		params.add(month(parameterMap, 0)[1]);
		return clientUpdate("SELECT DISTINCT E.INDV_ID AS CLIENT_ID, I.FIRST_NAME || ' ' || I.LAST_NAME AS TASK_NAME"
				+ " FROM V_ED_ELIGIBILITY_INDV E JOIN DC_INDV I ON I.INDV_ID = E.INDV_ID WHERE E.PROGRAM_CD = ?"
				+ " AND E.CURRENT_ELIG_IND = 'A' AND E.CG_STATUS_CD = 'AP' AND TRUNC(ADD_MONTHS(I.DOB_DT, ?)) <= ?"
				+ " AND NOT EXISTS (SELECT 1 FROM DC_MEDICARE_CLAIM M WHERE M.INDV_ID = E.INDV_ID AND COALESCE(M.VOID_SW, 'N') <> 'Y')"
				+ " ORDER BY E.INDV_ID", params, maxRows);
	}

	/**
	 * Individuals whose living arrangement (DC_INDV_LIVING_ARNGMNTS) in the as-of month is a facility of a state with
	 * a reciprocity agreement (RECIPROCITY_AGREE_SW 'Y', task 211): CLIENT_ID, by CLIENT_ID.
	 */
	public TmTaskStatusCargo[] findAllIndvIdForTask211(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return livingArrangements("L.RECIPROCITY_AGREE_SW = ?", "Y", parameterMap, maxRows);
	}

	/**
	 * Individuals in a nursing facility (LA_TYPE_CD 'NF') in the as-of month who intend to return home
	 * (RETURN_HOME_SW 'Y'), so temporarily in long term care (task 215): CLIENT_ID, by CLIENT_ID.
	 */
	public TmTaskStatusCargo[] findAllIndvIdForTask215(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return livingArrangements("L.LA_TYPE_CD = ? AND L.RETURN_HOME_SW = 'Y'", "NF", parameterMap, maxRows);
	}

	/**
	 * The individuals of the living arrangements in effect in the as-of month that meet the condition (its ? takes
	 * value).
	 */
	private TmTaskStatusCargo[] livingArrangements(String condition, String value, Map<String, Object> parameterMap, int maxRows)
			throws GenericRunTimeException
	{
		Timestamp[] month = month(parameterMap, 0);
		List<Object> params = new ArrayList<Object>();
		params.add(value);
		params.add(month[1]);
		params.add(month[0]);
		return clientUpdate("SELECT DISTINCT L.INDV_ID AS CLIENT_ID FROM DC_INDV_LIVING_ARNGMNTS L WHERE " + condition
				+ " AND L.EFF_BEGIN_DT <= ? AND (L.EFF_END_DT IS NULL OR L.EFF_END_DT >= ?) ORDER BY L.INDV_ID", params, maxRows);
	}

	/**
	 * Custodial parents with an active approved TANF eligibility whose child support good cause
	 * (DC_CHILD_SUPP_GOOD_CAUSE.GOOD_CAUSE_END_DT) ends in the month after the as-of month (task 209): CLIENT_ID,
	 * CASE_APP_NUMBER (the TANF case), TASK_NAME (first and last name) and GOOD_CAUSE_DT (the end), by CLIENT_ID.
	 */
	public TmTaskStatusCargo[] findAllIndvIdForTask209(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		Timestamp[] month = month(parameterMap, 1);
		List<Object> params = new ArrayList<Object>();
		params.add("TF");
		params.add(month[0]);
		params.add(month[1]);
		return clientUpdate("SELECT DISTINCT G.CUSTODIAL_PARENT_INDV_ID AS CLIENT_ID, E.T1_CASE_NUM AS CASE_APP_NUMBER,"
				+ " I.FIRST_NAME || ' ' || I.LAST_NAME AS TASK_NAME, G.GOOD_CAUSE_END_DT AS GOOD_CAUSE_DT FROM DC_CHILD_SUPP_GOOD_CAUSE G"
				+ " JOIN V_ED_ELIGIBILITY_INDV E ON E.INDV_ID = G.CUSTODIAL_PARENT_INDV_ID LEFT JOIN DC_INDV I ON I.INDV_ID = E.INDV_ID"
				+ " WHERE E.PROGRAM_CD = ? AND E.CURRENT_ELIG_IND = 'A' AND E.CG_STATUS_CD = 'AP'"
				+ " AND TRUNC(G.GOOD_CAUSE_END_DT) BETWEEN ? AND ? ORDER BY G.CUSTODIAL_PARENT_INDV_ID", params, maxRows);
	}

	/**
	 * Incomplete tasks (status not CO/CA) of the map's TaskId (one task id or a quoted, comma-separated list such as
	 * "'128','129'"), and the page the escalation reader asks for: of the workers (EMP_ID) between the map's fromValue
	 * and toValue (all without a fromValue), whose key EMP_ID + appender + TASK_SEQ_NUM (the key of the reader's
	 * inputs) comes after startAfterValue, in key order, at most pageSize rows.
	 */
	public TmTaskStatusCargo[] findIncompleteTasks(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder(INCOMPLETE);
			List<Object> params = new ArrayList<Object>();
			appendIn(sql, params, "TASK_ID", taskIds(parameterMap));
			Object from = parameterMap.get("fromValue");
			Object to = parameterMap.get("toValue");
			if (from != null)
			{
				sql.append(" AND EMP_ID BETWEEN ? AND ?");
				params.add(Long.valueOf(from.toString().trim()));
				params.add(Long.valueOf(to == null || "0".equals(to.toString().trim()) ? from.toString().trim() : to.toString().trim()));
			}
			java.util.TreeMap<String, TmTaskStatusCargo> page = new java.util.TreeMap<String, TmTaskStatusCargo>();
			Object after = parameterMap.get("startAfterValue");
			for (TmTaskStatusCargo row : findWhere(sql.toString(), params.toArray()))
			{
				String key = row.getEmpId() + String.valueOf(parameterMap.get("appender")) + row.getTaskSeqNum();
				if (after == null || key.compareTo(after.toString()) > 0)
				{
					page.put(key, row);
				}
			}
			List<TmTaskStatusCargo> result = new ArrayList<TmTaskStatusCargo>(page.values());
			Object size = parameterMap.get("pageSize");
			int max = size instanceof Number && ((Number) size).intValue() > 0 ? ((Number) size).intValue() : result.size();
			return result.subList(0, Math.min(max, result.size())).toArray(new TmTaskStatusCargo[0]);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Distinct workers (EMP_ID) with an incomplete task (status not CO/CA) of the map's TaskId (one task id or a
	 * quoted, comma-separated list).
	 */
	public TmTaskStatusCargo[] findDistinctWorkersWithIncompleteTask(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		try
		{
			StringBuilder sql = new StringBuilder("SELECT DISTINCT EMP_ID FROM TM_TASK_STATUS WHERE EMP_ID IS NOT NULL AND " + INCOMPLETE);
			List<Object> params = new ArrayList<Object>();
			appendIn(sql, params, "TASK_ID", taskIds(parameterMap));
			return getCargoArray(sql.append(" ORDER BY EMP_ID").toString(), params, TmTaskStatusCargo.class, maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The task ids of the map's TaskId: "'128','129'" gives 128 and 129.
	 */
	private static List<String> taskIds(Map<String, Object> parameterMap)
	{
		List<String> ids = new ArrayList<String>();
		for (String id : String.valueOf(parameterMap == null ? null : parameterMap.get("TaskId")).split(","))
		{
			ids.add(id.replace("'", "").trim());
		}
		return ids;
	}

	/**
	 * The WoRC participants (DC_WORC_REFERRAL: REFERRED_TO_CD, STATUS) meeting the condition, one row per individual and
	 * case: CLIENT_ID = INDV_ID, CASE_APP_NUMBER = CASE_NUM, TASK_NAME = first and last name, DUE_DT = GOOD_CAUSE_END_DT,
	 * by CLIENT_ID; the condition's ? take the first and last day of the month months after the map's asOfDate
	 * month. Then the page the reader asks for (see page).
	 */
	private TmTaskStatusCargo[] worcParticipants(Map<String, Object> parameterMap, String referredTo, String statuses, String condition,
			int months, int maxRows) throws GenericRunTimeException
	{
		Timestamp[] month = month(parameterMap, months);
		List<Object> params = new ArrayList<Object>();
		params.add(referredTo);
		params.add(month[0]);
		params.add(month[1]);
		return page(clientUpdate("SELECT DISTINCT R.INDV_ID AS CLIENT_ID, R.CASE_NUM AS CASE_APP_NUMBER,"
				+ " I.FIRST_NAME || ' ' || I.LAST_NAME AS TASK_NAME, R.GOOD_CAUSE_END_DT AS DUE_DT FROM DC_WORC_REFERRAL R"
				+ " LEFT JOIN DC_INDV I ON I.INDV_ID = R.INDV_ID WHERE R.REFERRED_TO_CD = ? AND R.STATUS IN (" + statuses + ") AND "
				+ condition + " ORDER BY R.INDV_ID", params, maxRows), parameterMap, false);
	}

	/**
	 * WoRC participants (referred or enrolled) whose WoRC start (WORC_START_DT) lies five months before the as-of
	 * month, the as-of month being their sixth (task 314); see worcParticipants.
	 */
	public TmTaskStatusCargo[] findIndvIdListForSixthMonthTask(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return worcParticipants(parameterMap, "WORC", "'RFD', 'ENR'", "TRUNC(R.WORC_START_DT) BETWEEN ? AND ?", -5, maxRows);
	}

	/**
	 * The rows of findIndvIdListForSixthMonthTask.
	 */
	public TmTaskStatusCargo[] getIndvdetailsForSixthMonthTask(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return findIndvIdListForSixthMonthTask(maxRows, parameterMap);
	}

	/**
	 * WoRC participants (referred or enrolled) whose case's youngest active member (DC_CASE_INDIVIDUAL, DC_INDV.DOB_DT)
	 * turns 6 in the as-of month (task 309); see worcParticipants.
	 */
	public TmTaskStatusCargo[] findIndvDetailsForTask309(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return worcParticipants(parameterMap, "WORC", "'RFD', 'ENR'", "(SELECT TRUNC(ADD_MONTHS(MAX(C.DOB_DT), 72)) FROM DC_CASE_INDIVIDUAL M"
				+ " JOIN DC_INDV C ON C.INDV_ID = M.INDV_ID WHERE M.CASE_NUM = R.CASE_NUM AND M.ACTIVE_IN_CASE_SW = 'Y') BETWEEN ? AND ?", 0,
				maxRows);
	}

	/**
	 * The rows of findIndvDetailsForTask309.
	 */
	public TmTaskStatusCargo[] getIndvDetailsForTask309(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return findIndvDetailsForTask309(maxRows, parameterMap);
	}

	/**
	 * WoRC participants (referred or enrolled) whose good cause exemption is expected to end (GOOD_CAUSE_END_DT) in
	 * the month after the as-of month (task 365); see worcParticipants.
	 */
	public TmTaskStatusCargo[] getIndvIdListForGoodCause(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return worcParticipants(parameterMap, "WORC", "'RFD', 'ENR'", "TRUNC(R.GOOD_CAUSE_END_DT) BETWEEN ? AND ?", 1, maxRows);
	}

	/**
	 * The rows of getIndvIdListForGoodCause.
	 */
	public TmTaskStatusCargo[] getIndvdetailsForGoodCause(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return getIndvIdListForGoodCause(maxRows, parameterMap);
	}

	/**
	 * WoRC participants (referred or enrolled) whose good cause exemption ended (GOOD_CAUSE_END_DT) in the as-of month
	 * (task 366); see worcParticipants.
	 */
	public TmTaskStatusCargo[] getIndvIdListForGoodCauseEnded(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return worcParticipants(parameterMap, "WORC", "'RFD', 'ENR'", "TRUNC(R.GOOD_CAUSE_END_DT) BETWEEN ? AND ?", 0, maxRows);
	}

	/**
	 * The rows of getIndvIdListForGoodCauseEnded.
	 */
	public TmTaskStatusCargo[] getIndvdetailsForGoodCauseEnded(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return getIndvIdListForGoodCauseEnded(maxRows, parameterMap);
	}

	/**
	 * Individuals referred to BEST and not yet enrolled (STATUS 'RFD') whose referral (REFERRED_DT) dates from the month
	 * before the as-of month, so that it lapses unanswered (task 370); see worcParticipants.
	 */
	public TmTaskStatusCargo[] getIndvListForBESTRefExp(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return worcParticipants(parameterMap, "BEST", "'RFD'", "TRUNC(R.REFERRED_DT) BETWEEN ? AND ?", -1, maxRows);
	}

	/**
	 * The rows of getIndvListForBESTRefExp.
	 */
	public TmTaskStatusCargo[] getIndvDetailsForBESTRefExp(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException
	{
		return getIndvListForBESTRefExp(maxRows, parameterMap);
	}
}
