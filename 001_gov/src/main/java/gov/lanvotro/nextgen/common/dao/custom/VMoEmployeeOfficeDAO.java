package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoEmployeeOfficeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMoEmployeeOfficeDAO  extends VMoEmployeeOfficeGenDAO{

	Calendar calendar = new GregorianCalendar();
	Date date = calendar.getTime();
	SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	String dateStr = sdf.format(date);

	private VMoEmployeeOfficeCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {

		Collection<VMoEmployeeOfficeCargo> coll = this.getAll(map);
		VMoEmployeeOfficeCargo[] colrows = new VMoEmployeeOfficeCargo[coll
		                                                       				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Doubles single quotes so a value can sit inside a SQL string literal.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public VMoEmployeeOfficeCargo[] findByEmpIdEffEndDt(int maxRows, VMoEmployeeOfficeCargo cargo)
	throws GenericRunTimeException {
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = ?   AND T1_EFF_END_DT IS NULL ");  
			clause.append(" ORDER by CASE ADDRESS_TYPE_CD when 'PA' THEN 1 when 'MA' THEN 2 ELSE 3 end");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			map.put("EMP_ID", cargo.getEmpId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoEmployeeOfficeCargo[] findByEmpIdEffStartAndEndDt(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException
	{
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = " + cargo.getEmpId() + "  AND (T1_EFF_END_DT IS NULL OR T1_EFF_END_DT > ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EffEndDt()));
			clause.append(") ");
			clause.append(" AND T1_EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getT1EffBeginDt()));
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public VMoEmployeeOfficeCargo[] findByEmpNum(int maxRows, VMoEmployeeOfficeCargo cargo)
	throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_NUM ='");
			clause.append(escapeSql(cargo.getEmpNum()));
			clause.append("' AND T1_EFF_END_DT IS NULL ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			VMoEmployeeOfficeCargo[] rows = getReturnCargo(map);

			return rows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VMoEmployeeOfficeCargo[] findByEmpId(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException{
		maxRows = 9999;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" EMP_ID = " + cargo.getEmpId());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where JOB_TITLE_CD = ? (values: jobTitleCd).
	 */
	public VMoEmployeeOfficeCargo[] findByJobTitle(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("JOB_TITLE_CD = ?", cargo.getJobTitleCd());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Current office row first (T1_EFF_END_DT null), then the latest ending. */
	private static final String CURRENT_FIRST = " ORDER BY CASE WHEN T1_EFF_END_DT IS NULL THEN 0 ELSE 1 END, T1_EFF_END_DT DESC";

	/**
	 * Appends " AND column = ?" for each set value of the cargo: EMP_ID, EMP_NUM, OFFICE_NUM, PRI_OFFICE_NUM,
	 * UNIT_NUM, JOB_TITLE_CD, REGION_CD, FIRST_NAME, LAST_NAME.
	 */
	private static void appendSetValues(StringBuilder sql, List<Object> params, VMoEmployeeOfficeCargo cargo) {
		if (cargo.getEmpId() != 0) {
			sql.append(" AND EMP_ID = ?");
			params.add(cargo.getEmpId());
		}
		if (cargo.getEmpNum() != null && cargo.getEmpNum().trim().length() > 0) {
			sql.append(" AND EMP_NUM = ?");
			params.add(cargo.getEmpNum().trim());
		}
		if (cargo.getOfficeNum() != 0) {
			sql.append(" AND OFFICE_NUM = ?");
			params.add(cargo.getOfficeNum());
		}
		if (cargo.getPriOfficeNum() != 0) {
			sql.append(" AND PRI_OFFICE_NUM = ?");
			params.add(cargo.getPriOfficeNum());
		}
		if (cargo.getUnitNum() != 0) {
			sql.append(" AND UNIT_NUM = ?");
			params.add(cargo.getUnitNum());
		}
		if (cargo.getJobTitleCd() != null && cargo.getJobTitleCd().trim().length() > 0) {
			sql.append(" AND JOB_TITLE_CD = ?");
			params.add(cargo.getJobTitleCd().trim());
		}
		if (cargo.getRegionCd() != null && cargo.getRegionCd().trim().length() > 0) {
			sql.append(" AND REGION_CD = ?");
			params.add(cargo.getRegionCd().trim());
		}
		if (cargo.getFirstName() != null && cargo.getFirstName().trim().length() > 0) {
			sql.append(" AND UPPER(FIRST_NAME) LIKE UPPER(?)");
			params.add(cargo.getFirstName().trim() + "%");
		}
		if (cargo.getLastName() != null && cargo.getLastName().trim().length() > 0) {
			sql.append(" AND UPPER(LAST_NAME) LIKE UPPER(?)");
			params.add(cargo.getLastName().trim() + "%");
		}
	}

	/**
	 * Office rows of the regional manager: REGION_CD = ?, JOB_TITLE_CD = ? and in effect on the as-of date (carried in
	 * t1EffEndDt) (values: regionCd, jobTitleCd, t1EffEndDt).
	 */
	public VMoEmployeeOfficeCargo[] findByRegionalManager(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("REGION_CD = ? AND JOB_TITLE_CD = ? AND (T1_EFF_BEGIN_DT IS NULL OR TRUNC(T1_EFF_BEGIN_DT) <= TRUNC(?))"
					+ " AND (T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(?))" + CURRENT_FIRST,
					cargo.getRegionCd(), cargo.getJobTitleCd(), cargo.getT1EffEndDt(), cargo.getT1EffEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Office rows where EMP_ID = ? in effect at some time between the two dates carried in t1EffBeginDt and
	 * t1EffEndDt (in either order; callers pass them both ways) (values: empId, the two dates).
	 */
	public VMoEmployeeOfficeCargo[] findByEmpIdEffDt(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			Timestamp a = cargo.getT1EffBeginDt();
			Timestamp b = cargo.getT1EffEndDt();
			Timestamp from = a == null ? b : (b == null || a.before(b) ? a : b);
			Timestamp to = a == null ? b : (b == null || a.after(b) ? a : b);
			if (from == null) {
				return findWhere("EMP_ID = ?" + CURRENT_FIRST, cargo.getEmpId());
			}
			return findWhere("EMP_ID = ? AND (T1_EFF_BEGIN_DT IS NULL OR TRUNC(T1_EFF_BEGIN_DT) <= TRUNC(?))"
					+ " AND (T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(?))" + CURRENT_FIRST, cargo.getEmpId(), to, from);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows meeting the cargo's set values (EMP_ID, EMP_NUM, OFFICE_NUM, PRI_OFFICE_NUM, UNIT_NUM, JOB_TITLE_CD, REGION_CD,
	 * names as prefixes), current office row first.
	 */
	public VMoEmployeeOfficeCargo[] findBySearchCriteria(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder("1 = 1");
			List<Object> params = new ArrayList<Object>();
			appendSetValues(sql, params, cargo);
			return findWhere(sql.append(CURRENT_FIRST).toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Office rows of the employee whose MO_EMPLOYEES.USER_ID = ?, in effect on the date (values: userId, date).
	 */
	public VMoEmployeeOfficeCargo[] findByUserIdEffDt(int maxRows, String userId, Timestamp date) throws GenericRunTimeException {
		try {
			return findWhere("EMP_ID IN (SELECT EMP_ID FROM MO_EMPLOYEES WHERE USER_ID = ?)"
					+ " AND (T1_EFF_BEGIN_DT IS NULL OR TRUNC(T1_EFF_BEGIN_DT) <= TRUNC(?))"
					+ " AND (T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(?))" + CURRENT_FIRST, userId, date, date);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (T1_EFF_END_DT null or not before today) where JOB_TITLE_CD = ? and OFFICE_NUM = ? (values:
	 * jobTitleCd, officeNum).
	 */
	public VMoEmployeeOfficeCargo[] findByJobTitlewithOff(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("JOB_TITLE_CD = ? AND OFFICE_NUM = ? AND (T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(SYSDATE))"
					+ " ORDER BY LAST_NAME, FIRST_NAME", cargo.getJobTitleCd(), cargo.getOfficeNum());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current rows (T1_EFF_END_DT null or not before today) meeting the cargo's set values, JOB_TITLE_CD among them
	 * (see findBySearchCriteria), by name.
	 */
	public VMoEmployeeOfficeCargo[] findByJobtitleAndSelectedCriteria(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder("(T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(SYSDATE))");
			List<Object> params = new ArrayList<Object>();
			appendSetValues(sql, params, cargo);
			return findWhere(sql.append(" ORDER BY LAST_NAME, FIRST_NAME").toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where JOB_TITLE_CD = ? whose T1 and T2 effective end dates are null or not before the given dates (values:
	 * jobTitleCd, t1EffEndDt, t2EffEndDt).
	 */
	public VMoEmployeeOfficeCargo[] findByJobtitleCOEmp(int maxRows, VMoEmployeeOfficeCargo cargo) throws GenericRunTimeException {
		try {
			return findWhere("JOB_TITLE_CD = ? AND (T1_EFF_END_DT IS NULL OR TRUNC(T1_EFF_END_DT) >= TRUNC(?))"
					+ " AND (T2_EFF_END_DT IS NULL OR TRUNC(T2_EFF_END_DT) >= TRUNC(?))" + CURRENT_FIRST,
					cargo.getJobTitleCd(), cargo.getT1EffEndDt(), cargo.getT2EffEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Office rows of the workers assigned to the case: EMP_ID IN (SELECT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = ?
	 * AND ASSIGN_END_DT IS NULL), current office row first (values: case number).
	 */
	public VMoEmployeeOfficeCargo[] getCaseWorkerOfficeName(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			return findWhere("EMP_ID IN (SELECT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = ? AND ASSIGN_END_DT IS NULL)" + CURRENT_FIRST,
					caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Office rows where EMP_ID = ?, current office row first (values: employee id).
	 */
	public VMoEmployeeOfficeCargo[] getEmployeeInformation(int maxRows, Long empId) throws GenericRunTimeException {
		try {
			return findWhere("EMP_ID = ?" + CURRENT_FIRST, empId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
