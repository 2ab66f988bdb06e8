/*
 * Looks up request assignment rows by request id list, employee, received date range or single
 * request, always through the inherited getAll. Each finder builds a complete condition string,
 * places it under the READY_WHERE_CLAUSE key of a fresh map, and copies the returned collection
 * into a typed array of the same size. Caller lists are prepared by two private helpers before
 * being spliced in: escapeLiteralList for quoted text lists and toNumberList for numeric ones.
 * Exceptions inside each try block are rethrown as GenericRunTimeException with the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CcRequestAssignmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Date;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CcRequestAssignmentsDAO extends CcRequestAssignmentsGenDAO {

	/**
	 * Expects values already separated as a','b, since callers add the outer quotes. It splits on
	 * quote-comma-quote with optional spaces, doubles any quote left inside a value, and rejoins
	 * with ','; for example 12' , '3'4 becomes 12','3''4.
	 */
	private static String escapeLiteralList(String values) {
		String[] parts = values.split("'\\s*,\\s*'", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append("','");
			}
			sb.append(parts[i].replace("'", "''"));
		}
		return sb.toString();
	}

	/**
	 * Turns a comma-separated list into bare long literals: each item is trimmed, one pair of
	 * surrounding quotes is removed, and the rest must parse as a long, so '5', 7 becomes 5,7. An
	 * empty item raises NumberFormatException.
	 */
	private static String toNumberList(String values) {
		StringBuilder sb = new StringBuilder();
		for (String part : String.valueOf(values).split(",")) {
			String value = part.trim();
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(Long.parseLong(value));
		}
		return sb.toString();
	}


	public CcRequestAssignmentsCargo[] findByAssignDetails(int maxRows, StringBuffer requestIds) throws GenericRunTimeException {

		CcRequestAssignmentsCargo[] colrows = null;
		// requestIds must be non-null, because this escaping runs before the try block.
		String requestIdVals = escapeLiteralList(requestIds.toString());
		try {
			String clause = "";

			clause += " REQUEST_ID IN ('" + requestIdVals + "')";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new CcRequestAssignmentsCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public CcRequestAssignmentsCargo[] findByAssignDetAgentAndAdmin(int maxRows, StringBuffer requestIds,String changeAgentAdminSupport)
	throws GenericRunTimeException {

		CcRequestAssignmentsCargo[] colrows = null;
		String requestIdVals = escapeLiteralList(requestIds.toString());
		try {
			String clause = "";

			clause += " REQUEST_ID IN ('" + requestIdVals + "')";
			// The employee filter is added only for a non-empty list; with ids 1','2 and employees
			// 7,8 the clause reads REQUEST_ID IN ('1','2') AND EMP_ID IN (7,8).
			if(changeAgentAdminSupport != null && !"".equals(changeAgentAdminSupport)) {
				clause += " AND EMP_ID IN (" + toNumberList(changeAgentAdminSupport) +")";
			}

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new CcRequestAssignmentsCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * This method builds the where clause from the assignment begin date
	 * range and the given request ids. For each row an object of
	 * CcRequestAssignmentsCargo is created.
	 *
	 * @param maxRows
	 *            maximum number of rows to return
	 * @param fDate
	 *            from Date
	 * @param tDate
	 *            To Date
	 * @param requestIds
	 *            request ids
	 * @return CcRequestAssignmentsCargo[]
	 * @throws GenericRunTimeException
	 */
	public CcRequestAssignmentsCargo[] findByAssignDetailsByReceivedDate(
			int maxRows, Date fDate, Date tDate, StringBuffer requestIds)
			throws GenericRunTimeException {

		CcRequestAssignmentsCargo[] colrows = null;

		try {
			String clause = null;

			// The range applies only when both ends are given; if either date is missing, no date
			// filter is added.
			if (fDate != null && tDate != null) {
				clause = " ASSIGN_BEGIN_DT BETWEEN "
						+ DateFormatter.getDateForWhereClause(fDate) + " AND "
						+ DateFormatter.getDateForWhereClause(tDate) + "";
			}
			if(requestIds != null && requestIds.length()>0){
				String requestClause = " REQUEST_ID IN ('" + escapeLiteralList(requestIds.toString()) + "')";
				// requestClause starts with a space, so joining with " AND" reads correctly. With
				// neither dates nor ids, clause stays null and null goes into the map.
				clause = clause == null ? requestClause : clause + " AND" + requestClause;
			}

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new CcRequestAssignmentsCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public CcRequestAssignmentsCargo[] findByUserId(int maxRows, long userId)
			throws GenericRunTimeException {

		CcRequestAssignmentsCargo[] colrows = null;
		String whereClause = null;

		try {

			// Only open assignments, those with no ASSIGN_END_DT, match the employee.
			whereClause = " EMP_ID = " + userId + " AND  ASSIGN_END_DT is null";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = getAll(map);
			colrows = new CcRequestAssignmentsCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public CcRequestAssignmentsCargo[] findByRequestId(int maxRows,
			CcRequestAssignmentsCargo cargo) throws GenericRunTimeException {

		CcRequestAssignmentsCargo[] colrows = null;

		try {
			// Ended assignments are excluded, leaving only the request's current assignment rows.
			String whereClause = " REQUEST_ID = " + cargo.getRequestId()
					+ " AND  ASSIGN_END_DT is null";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = getAll(map);
			colrows = new CcRequestAssignmentsCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

}
