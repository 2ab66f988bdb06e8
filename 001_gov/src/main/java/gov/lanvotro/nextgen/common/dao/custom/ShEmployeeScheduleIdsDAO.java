/*
 * Reads and maintains employee schedule-ID rows by building SQL condition text or whole statements
 * and passing them to the inherited getAll through a parameter map. Most finders put a finished
 * condition under "READY_WHERE_CLAUSE", while findByAvailableScheduleList passes plain column
 * values with an ORDER_BY_CLAUSE. The date finders share one test: a row matches when it begins on
 * or before the given day and either ends on or after it or has no end date.
 * findForDeleteScheduleList runs an UPDATE and then two DELETEs, each through its own SQLCommand.
 * Failures are rethrown as GenericRunTimeException with the original exception as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShEmployeeScheduleIdsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShEmployeeScheduleIdsDAO extends ShEmployeeScheduleIdsGenDAO {

	/**
	 * Copies the collection from getAll into an array of the same size, so a query with no
	 * matching rows yields a zero-length array rather than null.
	 */
	private ShEmployeeScheduleIdsCargo[] getReturnCargo(
		Map<String, Object> map) throws CheckedApplicationException {
		Collection<ShEmployeeScheduleIdsCargo> coll = getAll(map);
		ShEmployeeScheduleIdsCargo[] colrows = new ShEmployeeScheduleIdsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Filters by passing EMP_ID and OFFICE_NUM as map values instead of condition text, and asks
	 * for the rows sorted by schedule ID.
	 */
	public ShEmployeeScheduleIdsCargo[] findByAvailableScheduleList(int maxRows,
		ShEmployeeScheduleIdsCargo cargo)
		throws GenericRunTimeException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("EMP_ID", cargo.getEmpId());
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			map.put("ORDER_BY_CLAUSE", "ORDER BY SCHEDULE_ID");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public ShEmployeeScheduleIdsCargo[] findByScheduleListInfo(int maxRows, ShEmployeeScheduleIdsCargo cargo)
		throws GenericRunTimeException {
		StringBuffer clause = new StringBuffer();


		try {
			// Date.getYear counts from 1900 and getMonth is zero-based, which is what this
			// constructor expects; for example, getYear 124, getMonth 2 and getDate 5 give 5 March
			// 2024, formatted below as "03/05/2024". The time of day is dropped.
			GregorianCalendar resultsetBeginDate = new GregorianCalendar((cargo.getBeginDt().getYear() + 1900),cargo.getBeginDt().getMonth(),cargo.getBeginDt().getDate());

			String strBeginDate = new SimpleDateFormat("MM/dd/yyyy").format(resultsetBeginDate.getTime());

			clause.append(" EMP_ID = ");
			clause.append(cargo.getEmpId());
			// A row matches on either of two branches: a closed range (BEGIN_DT to END_DT) holding
			// the date, or an open row (END_DT null) whose BEGIN_DT is not after it. Both sides
			// are compared as dates at day precision.
			clause.append(" AND ((TRUNC(BEGIN_DT) <= TO_DATE('"
				+ strBeginDate + "','MM/DD/YYYY') AND TRUNC(END_DT) >= TO_DATE('"
				+ strBeginDate + "','MM/DD/YYYY')) OR (TRUNC(BEGIN_DT) <= TO_DATE('"
				+ strBeginDate + "','MM/DD/YYYY') AND END_DT  is null ))");
			// Follows the closing parenthesis directly, so the missing leading space still yields
			// valid SQL.
			clause.append("AND OFFICE_NUM = ");
			clause.append(cargo.getOfficeNum());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the same condition as findByScheduleListInfo, written as one string expression rather
	 * than with a buffer.
	 */
	public ShEmployeeScheduleIdsCargo[] findWeekScheduleA(int maxRows, ShEmployeeScheduleIdsCargo cargo)
		throws GenericRunTimeException {

		try {

			GregorianCalendar resultsetBeginDate = new GregorianCalendar((cargo.getBeginDt().getYear() + 1900),cargo.getBeginDt().getMonth(),cargo.getBeginDt().getDate());

			String strBeginDate = new SimpleDateFormat("MM/dd/yyyy").format(resultsetBeginDate.getTime());
			String sqlString =
				" EMP_ID = "
					+ cargo.getEmpId()
					+ " AND ((TRUNC(BEGIN_DT) <= TO_DATE('"
					+ strBeginDate
					+ "','MM/DD/YYYY') AND TRUNC(END_DT) >= TO_DATE('"
					+ strBeginDate
					+ "','MM/DD/YYYY')) OR (TRUNC(BEGIN_DT) <= TO_DATE('"
					+ strBeginDate
					+ "','MM/DD/YYYY') AND END_DT  is null )) AND OFFICE_NUM = "
					+ cargo.getOfficeNum();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Removes one schedule. First it extends the period that ended the day before this schedule
	 * began so that it takes over this schedule's END_DT. Then it deletes the schedule-ID row and
	 * its SH_EMPLOYEE_SCHEDULE rows. The UPDATE must run first because its subqueries read
	 * BEGIN_DT and END_DT from the row that the first DELETE removes.
	 */
	public ShEmployeeScheduleIdsCargo[] findForDeleteScheduleList(
		int maxRows,
		ShEmployeeScheduleIdsCargo cargo)
		throws GenericRunTimeException {
		String sqlLocal = null;
		StringBuffer updSql = new StringBuffer();
		Debug.println("ShEmployeeScheduleIdsDAO.findForDeleteScheduleList() " + cargo);
		try {

			sqlLocal =
				"DELETE FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE SCHEDULE_ID = "
					+ cargo.getScheduleId();

			String sql1 = "DELETE FROM SH_EMPLOYEE_SCHEDULE WHERE SCHEDULE_ID = " + cargo.getScheduleId();

	// Single quotes in the user ID are doubled so that the value stays one SQL literal. END_DT is
	// copied from the schedule being removed, so a null END_DT leaves the neighbouring row
	// open-ended.
	updSql.append(" UPDATE SH_EMPLOYEE_SCHEDULE_IDS SET"
			+ " UPDATE_DT= " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt())
			+ " ,UPDATE_USER_ID= '"+String.valueOf(cargo.getUpdateUserId()).replace("'", "''") +"'"
			+ ", END_DT = (SELECT END_DT FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE SCHEDULE_ID = " + cargo.getScheduleId() +")");
	// Picks the neighbour whose END_DT is exactly one day before this schedule's BEGIN_DT; for
	// example, a schedule beginning 03/10 selects a row ending 03/09 for the same employee and
	// office. If no such row exists, nothing is updated.
	updSql.append(" WHERE  END_DT = (SELECT (BEGIN_DT -1) FROM SH_EMPLOYEE_SCHEDULE_IDS WHERE SCHEDULE_ID = "+cargo.getScheduleId()+ ")");
	updSql.append(" AND EMP_ID = "+cargo.getEmpId()+" AND OFFICE_NUM = "+cargo.getOfficeNum());

			new SQLCommand(
					new ApplicationConnectionFactory(),
					new SQLUpdate(),
					updSql.toString()).execute();
			Debug.println("ShEmployeeScheduleIdsDAO.findBydeleteScheduleList() sqlLocal" + sqlLocal);
			Debug.println("ShEmployeeScheduleIdsDAO.findBydeleteScheduleList() sql1" + sql1);

			new SQLCommand(
					new ApplicationConnectionFactory(),
					new SQLUpdate(),
					sqlLocal).execute();

			// Deletes every schedule detail row that carries the same schedule ID.
			new SQLCommand(
					new ApplicationConnectionFactory(),
					new SQLUpdate(),
					sql1).execute();
			// Holds no database data; one cargo with rowid "Y" is returned only when all three
			// statements ran without an exception.
			ShEmployeeScheduleIdsCargo row = new ShEmployeeScheduleIdsCargo();
			row.setRowid("Y");
			List<ShEmployeeScheduleIdsCargo> v = new ArrayList<ShEmployeeScheduleIdsCargo>();
			v.add(row);
			ShEmployeeScheduleIdsCargo[] rows =
				new ShEmployeeScheduleIdsCargo[v.size()];
			v.toArray(rows);
			return rows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The three date strings must use MM/DD/YYYY: bDate1 bounds BEGIN_DT and bDate2 bounds END_DT
	 * of closed rows, while bDate3 bounds BEGIN_DT of open rows. Non-numeric empId or officeNum
	 * throws NumberFormatException inside the try, which is rethrown wrapped.
	 */
	public ShEmployeeScheduleIdsCargo[] findByEmpIdBegDtOfficeNum(int maxRows, String empId, String bDate1, String bDate2, String bDate3, String officeNum)
		throws GenericRunTimeException {
		try {
			String sqlString = " EMP_ID = "
					+ Long.parseLong(empId)
					+ " AND ((TRUNC(BEGIN_DT) <= TO_DATE( '"+ String.valueOf(bDate1).replace("'", "''") +"' , 'MM/DD/YYYY') "
					+ " AND TRUNC(END_DT) >= TO_DATE( '"+ String.valueOf(bDate2).replace("'", "''") +"' , 'MM/DD/YYYY')) "
					+ " OR (TRUNC(BEGIN_DT) <= TO_DATE( '"+ String.valueOf(bDate3).replace("'", "''") +"' , 'MM/DD/YYYY') "
					+ " AND END_DT  is null )) AND OFFICE_NUM = " + Long.parseLong(officeNum);

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Applies the shared date test to the timestamp's calendar day in the default time zone. The
	 * string is built before the try, so a bad number or a null timestamp throws unwrapped.
	 */
	public ShEmployeeScheduleIdsCargo[] findByEmpIdOfficeAndDate(int maxRows, String empid, Timestamp apptBegDate, String officeNum)
	throws GenericRunTimeException {
			String sqlSelect = null;
			sqlSelect = " EMP_ID = " + Long.parseLong(empid) + " AND OFFICE_NUM = " + Long.parseLong(officeNum)
					+ " AND ((TRUNC(BEGIN_DT) <= TO_DATE('"
					+ new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(apptBegDate.getTime()))
					+ "','MM/DD/YYYY') AND TRUNC(END_DT) >= TO_DATE('"
					+ new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(apptBegDate.getTime()))
					+ "','MM/DD/YYYY')) OR (TRUNC(BEGIN_DT) <= TO_DATE('"
					+ new SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date( apptBegDate.getTime()))
					+ "','MM/DD/YYYY') AND END_DT  is null ))";
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
