package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders on top of MoEmployeesGenDAO. Each one builds a WHERE condition, stores it under
 * READY_WHERE_CLAUSE and lets getReturnCargo run it. Any exception comes back wrapped in
 * GenericRunTimeException with the original as its cause. A null EFF_END_DT marks an open-ended
 * row.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
	/**
	 * Evaluated once, when the DAO instance is constructed, from the inherited sdf and currDate.
	 * Every finder below that filters on the current date uses this same string.
	 */
	String dateStr = sdf.format(currDate);

	public MoEmployeesCargo[] findByArchivalData(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// The employee's row in effect on dateStr that has not been archived yet.
			String whereClause = " EMP_ID = "
					+ cargo.getEmpId()
					+ " AND ARCHIVE_DT IS NULL AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL)  ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEmpId(int maxRows, MoEmployeesCargo cargo,
			String requestedDate) throws GenericRunTimeException {
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (EMP_ID= "
					+ cargo.getEmpId()
					+ " ) AND CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= " 
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate)
					+ " and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + " or eff_end_dt is   null)  ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findBySearchCriteria(int maxRows,
			MoEmployeesCargo cargo, String requestedDate) throws GenericRunTimeException {
		Debug.println("CO::findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try{
		// Starts with a condition on EMP_ID so that every optional filter below can begin with
		// AND. A zero number or a null string leaves that filter out, and a null requestedDate
		// drops the date window.
		StringBuffer SQL = new StringBuffer(" EMP_ID is not null");
		if (cargo.getEmpId() != 0)
			SQL.append(" AND EMP_ID=  " + cargo.getEmpId());
 		if (cargo.getUserId() != null)
			SQL.append(" AND lower(USER_ID) = '" + cargo.getUserId().toLowerCase().replace("'", "''") + "'");
	 	if (cargo.getPriOfficeNum() != 0)
 		SQL.append(" AND PRI_OFFICE_NUM = " + cargo.getPriOfficeNum());
 		if (cargo.getEmpNum() != null)
 			SQL.append(" AND EMP_NUM = '" + cargo.getEmpNum().replace("'", "''") + "'");
 		if (cargo.getEffEndDt() != null)
 			SQL.append(" AND EFF_END_DT = " + DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
 		if (cargo.getUserActiveSw() != 0)
 			SQL.append(" AND USER_ACTIVE_SW = '" + cargo.getUserActiveSw() + "'");
 		if (cargo.getJobTitleCd() != null)
 			SQL.append(" AND JOB_TITLE_CD = '" + cargo.getJobTitleCd().replace("'", "''") + "'");
 		if (cargo.getUnitNum() != 0)
 			SQL.append(" AND UNIT_NUM = " + cargo.getUnitNum());
 		if (requestedDate != null)
			SQL.append(" AND CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= "
				+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + "  and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "
				+ DateFormatter.getDateForWhereClauseAnsi(requestedDate) + " or eff_end_dt is null)");
 			map.put("READY_WHERE_CLAUSE", SQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByArchivalEmployees(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalEmployees  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// Matches the activity switch and an update date on or before the cargo's, effective
			// on dateStr. A null begin date counts as already begun.
			String whereClause = " USER_ACTIVE_SW  = '"+ cargo.getUserActiveSw()+ "'  AND UPDATE_DT <= "
					+ DateHandler.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_BEGIN_DT IS NULL) AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ";
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByUserId(int maxRows, String userId, Timestamp requestedDate)
 			throws GenericRunTimeException {
 		Map<String, Object> map = new HashMap<String, Object>();
 			try {
 			// The user's row whose effective range covers requestedDate. An open end date counts
 			// as still effective.
 			String whereClause = " (USER_ID = '" + userId.toLowerCase().replace("'", "''")
 					+ "' AND EFF_BEGIN_DT <= "
 					+ DateHandler.getDateForWhereClauseAnsi(requestedDate)
 					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
 					+ DateHandler.getDateForWhereClauseAnsi(requestedDate) + ")  )";
 
 			map.put("READY_WHERE_CLAUSE", whereClause);
 			return (getReturnCargo(map));
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	}

	public MoEmployeesCargo[] findByUserIdforWorker(int maxRows, String[] userId,
			Timestamp requestedDate) throws GenericRunTimeException {
		MoEmployeesCargo[] colrows = null;
		try {
			StringBuffer sqlStmt = new StringBuffer(
					" SELECT DISTINCT EMP_ID FROM MO_EMPLOYEES WHERE (");
			if (userId != null && userId.length > 0) {
				sqlStmt.append("USER_ID IN (");
				for (int i = 0; i < userId.length; i++) {
					sqlStmt.append("'");
					sqlStmt.append(userId[i].toLowerCase().replace("'", "''"));
					sqlStmt.append("'");
					// If this is the last element then do not add comma
					if (i == userId.length - 1) {
						sqlStmt.append(")");
					} else {
						sqlStmt.append(",");
					}
				}
			}
			
			sqlStmt.append(" AND EFF_BEGIN_DT <= "
					+ DateHandler.getDateForWhereClauseAnsi(requestedDate)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateHandler.getDateForWhereClauseAnsi(requestedDate) + "))");

			SQLCommand command = getSqlCommand(sqlStmt.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			List<MoEmployeesCargo> resultList = new ArrayList<>();
			// Only empId is set on each returned cargo. DISTINCT gives at most one cargo per
			// employee.
			for (Map<String, Object> result : results) {
				MoEmployeesCargo row = new MoEmployeesCargo();
				// EMP_ID arrives as a BigDecimal. Going through its text form means parseLong
				// throws on a fractional value or one outside the long range.
				BigDecimal empID = (BigDecimal) result.get("EMP_ID");
				row.setEmpId(Long.parseLong(empID.toString()));

				resultList.add(row);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEffSearchCriteria(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug
				.println("findByEffSearchCriteria maxRows= " + maxRows
						+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Each numeric pair reads "column = v OR v = 0", so passing zero for SSN, unit or
			// office drops that filter. Only rows with USER_ACTIVE_SW 'Y' are returned.
			String whereClause = " (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL) AND "
					+ "(USER_ID= '" + String.valueOf(cargo.getUserId()).replace("'", "''") + "' OR '"
					+ String.valueOf(cargo.getUserId()).replace("'", "''") + "' IS NULL) "
					+ "AND (SSN=" + cargo.getSsn() + " OR "
					+ cargo.getSsn() + " = 0) "
					+ "AND (EMP_NUM= '" + String.valueOf(cargo.getEmpNum()).replace("'", "''") + "' OR '"
					+ String.valueOf(cargo.getEmpNum()).replace("'", "''") + "' IS NULL) "
					+ "AND (UNIT_NUM=" + cargo.getUnitNum() + " OR "
					+ cargo.getUnitNum() + " = 0) "
					+ "AND (JOB_TITLE_CD='" + String.valueOf(cargo.getJobTitleCd()).replace("'", "''") + "' OR '"
					+ String.valueOf(cargo.getJobTitleCd()).replace("'", "''") + "' IS NULL) "
					+ "AND (PRI_OFFICE_NUM=" + cargo.getPriOfficeNum()
					+ " OR " + cargo.getPriOfficeNum() + " = 0) "
					+ "AND (USER_ACTIVE_SW = 'Y') ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findBySecurityArchiveData(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// Rows that ended strictly before the cargo's end date and are not yet archived.
			String whereClause = " (EFF_END_DT < " +DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt())+  "  AND ARCHIVE_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByPurgeData(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Rows archived on or before the cargo's archive date.
			String clause = " ARCHIVE_DT <= "
					+ DateHandler.getDateForWhereClauseAnsi(cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", clause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEffDates(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByEffDates maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		// The begin date must be non-null. Formatting runs before the try, so a null surfaces as a
		// NullPointerException rather than a GenericRunTimeException.
		String beginDate = new SimpleDateFormat("yyyy-MM-dd")
				.format(cargo.getEffBeginDt());
		String endDate = null;
		if (cargo.getEffEndDt() != null)
			endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo
					.getEffEndDt());
			try {
			StringBuffer overlapSQL = new StringBuffer();
			overlapSQL.append(" EMP_ID=  " + cargo.getEmpId());
			// Requires the requested begin to be on or after the employee's earliest EFF_BEGIN_DT,
			// and the end to be on or before the latest EFF_END_DT unless the row is open-ended.
			overlapSQL.append(" AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(beginDate)
					+ " >= (SELECT MIN(EFF_BEGIN_DT)  FROM MO_EMPLOYEES WHERE EMP_ID= "
					+ cargo.getEmpId() + ") ");
			overlapSQL.append("  AND ("
					+ DateFormatter.getDateForWhereClauseAnsi(endDate)
					+ " <= (SELECT MAX(EFF_END_DT) FROM MO_EMPLOYEES WHERE EMP_ID= "
					+ cargo.getEmpId() + "  ) " + "OR EFF_END_DT IS NULL) )");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByEmployeeId(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEmployeeId maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// The ORDER BY rides in the where clause text, so it has to stay last. Rows come back
			// oldest period first, limited to those ending strictly after the given end date or
			// open-ended.
			String whereClause = " ( EMP_ID = " + cargo.getEmpId()
					+ "  AND (EFF_END_DT IS NULL OR EFF_END_DT > "
					+ DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					+ "))" + "ORDER BY EFF_BEGIN_DT ASC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByUnitNum(int maxRows, long aUnitNum,
			Timestamp aEndDate, String aJobTitleCd)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (UNIT_NUM = "
					+ aUnitNum
					+ " AND EFF_BEGIN_DT <=  "
					+ DateHandler.getDateForWhereClauseAnsi(aEndDate)
					+ "AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateHandler.getDateForWhereClauseAnsi(aEndDate)
					+ ")  AND JOB_TITLE_CD = '" + String.valueOf(aJobTitleCd).replace("'", "''") + "')";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByMailcode(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByMailcode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// Matches rows effective on dateStr and also rows starting later, so future-dated
			// assignments are included.
			String whereClause = " PRI_OFFICE_NUM = " + cargo.getPriOfficeNum()
					+ "  " + "AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByUnit(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			// Same date window as findByMailcode, applied to one unit and sorted by first name.
			String whereClause = " (UNIT_NUM = "
					+ cargo.getUnitNum()
					+ 
					" AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")  ) order by FIRST_NAME";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByUnit(int maxRows,
			String  unitNumbers) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
			try {
			String whereClause = " (UNIT_NUM IN ( " + toUnitNumberList(unitNumbers) + " ) AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")  ) order by FIRST_NAME";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Turns a comma separated unit list into a bare numeric IN list. Each token is trimmed, loses
	 * one pair of enclosing single quotes and is parsed as a long, so only digits, signs and
	 * commas reach the SQL: " '12', 7 ,'0034'" becomes "12,7,34". An empty token or non-numeric
	 * text throws NumberFormatException, which the callers rewrap as GenericRunTimeException.
	 */
	private static String toUnitNumberList(String unitNumbers) {
		// A null list yields the literal null, so UNIT_NUM IN ( null ) matches no row.
		if (unitNumbers == null) {
			return "null";
		}
		StringBuilder list = new StringBuilder();
		for (String token : unitNumbers.split(",")) {
			String value = token.trim();
			// The length check keeps a lone quote from counting as both the opening and the
			// closing quote; such a token then fails to parse.
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).trim();
			}
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(value));
		}
		return list.toString();
	}

	/*
	Method to return limited fields of Employee
	*/
	public MoEmployeesCargo[] findEmployeesByUnitSpecific(int maxRows,
			String  unitNumbers) throws GenericRunTimeException {
		try {
			// Only id, history sequence, names, user id and rowid are selected, so the other cargo
			// fields stay unset. parms stays empty because every value is written into the SQL
			// text.
			String selectClause = "SELECT EMP_ID AS EMPID,HISTORY_SEQ AS HISTORYSEQ,FIRST_NAME AS FIRSTNAME,MID_NAME AS MIDNAME,LAST_NAME AS LASTNAME,USER_ID AS USERID,rowid FROM MO_EMPLOYEES";
			String whereClause = " where (UNIT_NUM IN ( " + toUnitNumberList(unitNumbers) + " ) AND ((EFF_BEGIN_DT <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")) OR EFF_BEGIN_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ ")  ) order by FIRST_NAME";

			String empSql = selectClause + whereClause;

			List<Object> parms = new ArrayList<Object>();
			return ((MoEmployeesCargo[]) getCargoArray(empSql, parms,
					MoEmployeesCargo.class));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByuserID(int maxRows,
			String[] userArr) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	 	
			try {
			StringBuffer overlapSQL = new StringBuffer();
			overlapSQL.append(" user_id in ( ");
			for (int i = 0; i < userArr.length; i++) {
				overlapSQL.append("'" + String.valueOf(userArr[i]).replace("'", "''")+"'");
				// Adds a comma between elements but not after the last one.
				if(userArr.length>i+1)
				overlapSQL.append(",");
			}
			overlapSQL.append(" )");
			
			
			// Only rows with status AC that end on or after dateStr or are open-ended.
			overlapSQL.append(" AND ACTIVE_STATUS_CD in ('AC') ");
			overlapSQL.append("  and  ( EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findEmployeesByNumber(int maxRows,
			MoEmployeesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		if (cargo.getEffEndDt() != null)
			new SimpleDateFormat("yyyy-MM-dd").format(cargo
					.getEffEndDt());
		
			try {
			StringBuffer overlapSQL = new StringBuffer();
			overlapSQL.append("  (EMP_NUM= '" + String.valueOf(cargo.getEmpNum()).replace("'", "''")+"' ) ");
			// Keeps AC and IN statuses with hist_nav_ind S or P that end on or after dateStr or
			// are open-ended.
			overlapSQL.append(" AND ACTIVE_STATUS_CD in ('AC','IN') ");
			overlapSQL.append(" and hist_nav_ind in ('S','P') ");
			overlapSQL.append("  and  ( EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
			return (getReturnCargo(map));
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
