/*
 * Finds case individuals whose demographic begin date plus 135 days falls on a given day, and
 * reports a due date 150 days after the begin date, which is 15 days past that day.
 * findROP150Details matches the as-of date itself and also requires an ED_ELIGIBILITY row with
 * status AP, no end date, current indicator A and citizenship code ROE. The batch and reader
 * methods drop those filters and match a date chosen between the as-of date and the FwCalendar
 * date. The batch method returns each row as one string, and the reader returns one key-range page
 * of parsed rows. Each call opens and closes its own connection.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.AlROP150DaysCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlROP150DaysGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Class AlROP150DaysDAO
 *
 * Looks up the individuals whose 150 days ROP alert is due.
 */
public class AlROP150DaysDAO extends AlROP150DaysGenDAO {
	/**
	 * Used only in the finally blocks, at level 4, to record connection close failures that are
	 * not rethrown.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Fetches the 150 day ROP individuals with an approved, open eligibility.
	 * @param maxRows
	 * @param asOfDate
	 * @return AlROP150DaysCargo[]
	 * @throws GenericRunTimeException
	 */

	public AlROP150DaysCargo[] findROP150Details(int maxRows, Timestamp asOfDate) throws GenericRunTimeException{
		// Holds only rows that have an emp_id, so the returned array can be shorter than the
		// result set.
		ArrayList resultArray = new ArrayList();
		java.sql.ResultSet rs = null;
		java.sql.Connection conn;
		try {
			// A failure here throws before the try below is entered, so no cleanup runs, and the
			// exception carries only the fixed message, not the SQLException.
			conn = this.getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlROP150DaysCargo colrows[] = null;
		BigDecimal acaseNum = null;
		BigDecimal indvId = null;
		BigDecimal empId = null;
		try{
			// Only the day is bound: setDate sends a date value, so the time part of asOfDate
			// plays no role in the match.
			java.sql.Date asOfDateInDate = new Date(asOfDate.getTime());
			// Worked example: if asOfDate is day D, a row matches when eff_begin_dt is D-135, and
			// its due column is D-135+150 = D+15. DISTINCT collapses duplicates that the joins to
			// eligibility and employee rows can produce.
			String SQL_STR = "SELECT distinct dcin.case_num, DCD.indv_id, (DCD.eff_begin_dt + 150), mo.emp_id" +
			" FROM ED_ELIGIBILITY ED,dc_demographics DCD"+
			" INNER JOIN dc_case_individual DCIN"+
			" ON (DCIN.indv_id = DCD.indv_id)"+
			" LEFT OUTER JOIN mo_employee_cases mo"+
			" ON(dcin.case_num = mo.case_num)"+
			" WHERE ED.CASE_NUM = DCIN.CASE_NUM AND DCD.eff_begin_dt   IS NOT NULL AND ED.CG_STATUS_CD ='AP' and ED.ELIGIBILITY_END_DT IS NULL and ED.Current_ELIG_IND = 'A' AND DCD.CITIZENSHIP_CD = 'ROE' AND (DCD.eff_begin_dt + 135) = ? " ;
			statement = conn.prepareCall(SQL_STR);
			statement.setDate(1,asOfDateInDate);
			rs = statement.executeQuery();
			while(rs.next()){
				acaseNum = rs.getBigDecimal("case_num");
				indvId = rs.getBigDecimal("indv_id");
				empId = rs.getBigDecimal("emp_id");
				AlROP150DaysCargo row = new AlROP150DaysCargo();
				// The due-date expression has no alias, so it is read by position as the third
				// selected column.
				row.setDueDt(rs.getTimestamp(3));
				// parseLong needs a plain integer string; a null id or a value whose toString has
				// a fraction or exponent throws, and the catch below wraps it.
				row.setIndvId(Long.parseLong(indvId.toString()));
				row.setCaseNum(Long.parseLong(acaseNum.toString()));
				// emp_id comes from the outer join and is null when the case has no
				// mo_employee_cases row; such rows are skipped.
				if(empId!=null){
					row.setEmpId(Long.parseLong(empId.toString()));
					resultArray.add(row);
				}
			}

			colrows = new AlROP150DaysCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Every failure in the query or mapping, checked or unchecked, leaves as a
			// GenericRunTimeException that keeps the cause.
			throw new GenericRunTimeException(e.getMessage(),e);
		}finally {
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(SQLException e){
				// The connection is closed here as well, because the throw below skips the normal
				// close that follows.
				try{
					conn.close();
				}catch(SQLException ce){
					logger.log(this, 4, "Error while closing database connection : "+ce.getMessage());
				}
				// An exception thrown from finally replaces the value being returned or any
				// exception already in flight.
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			try{
				if(conn!=null){
					conn.close();
				}
			}catch(SQLException e){
				logger.log(this, 4, "Error while closing database connection : "+e.getMessage());
			}


		}
	}


	/**
	 * Fetches the 150 day ROP rows as single strings joined by the appender.
	 * @param maxRows
	 * @param appender
	 * @param asOfDate
	 * @return AlROP150DaysCargo[]
	 * @throws GenericRunTimeException
	 */
	public AlROP150DaysCargo[] findROP150DetailsBatch(int maxRows,String appender, Timestamp asOfDate) throws GenericRunTimeException {
		List resultArray = new ArrayList();
		java.sql.ResultSet rs = null;
		java.sql.Connection conn;
		try {
			conn = this.getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlROP150DaysCargo colrows[] = null;
		try{
			java.sql.Date asOfDateInDate = new Date(asOfDate.getTime());
			// This is the FwCalendar date, not necessarily the system clock.
			java.sql.Date currDateInSqlDate =new   Date((FwCalendar.getInstance().getDate().getTimeInMillis()));
			java.sql.Date mainDate ;
			// Date.equals compares millisecond values, so asOfDate is used only when its instant
			// equals the FwCalendar one exactly; any other asOfDate, earlier or later, gives way
			// to the FwCalendar date.
			if(asOfDateInDate.equals(currDateInSqlDate)){
				mainDate = asOfDateInDate;
			}else{
				mainDate = currDateInSqlDate;
			}
			// Builds the row key that the reader also filters on: case number, individual id, due
			// date and emp_id, joined by the appender text.
			String unique_string = "dcin.case_num ||'"+appender+"'|| DCD.indv_id ||'"+appender+"'|| (DCD.eff_begin_dt + 150) || '"+appender+"' || mo.emp_id";
			// Unlike findROP150Details, this query has no eligibility or citizenship filter, so it
			// can return rows the first method would not.
			String SQL_STR = "SELECT DISTINCT "+unique_string +" as RESULT "
							+"\t FROM dc_demographics DCD "
							+"\tINNER JOIN dc_case_individual DCIN "
							+"\tON (DCIN.indv_id = DCD.indv_id) "
							+"\tLEFT OUTER JOIN mo_employee_cases mo "
							+"\tON(dcin.case_num        = mo.case_num) "
							+"\tWHERE DCD.eff_begin_dt IS NOT NULL AND (DCD.eff_begin_dt + 135) = ? "
							+ "\torder by dcin.case_num||'--[#!@#$%^&*()]--'|| DCD.indv_id||'--[#!@#$%^&*()]--'|| (DCD.eff_begin_dt + 150)|| '--[#!@#$%^&*()]--' || mo.emp_id ";

			statement = conn.prepareCall(SQL_STR);
			// The bound date is the one chosen above, not necessarily asOfDate.
			statement.setDate(1,mainDate);
			rs = statement.executeQuery();
			while(rs.next()){
				AlROP150DaysCargo row = new AlROP150DaysCargo();
				// With appender "|", a row's value reads case_num|indv_id|due date|emp_id, in the
				// form the database renders each part as text.
				row.setRowid(rs.getString("RESULT"));
				resultArray.add(row);
			}

			colrows = new AlROP150DaysCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(SQLException e){
				try{
					conn.close();
				}catch(SQLException ce){
					logger.log(this, 4, "Error while closing database connection : "+ce.getMessage());
				}
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			try{
				if(conn!=null){
					conn.close();
				}
			}catch(SQLException e){
				logger.log(this, 4, "Error while closing database connection : "+e.getMessage());
			}


		}
	}

	/**
	 * Fetches one page of 150 day ROP individuals within the given key range.
	 * @param maxRows
	 * @param appender
	 * @param asOfDate
	 * @param queryFromId
	 * @param queryToId
	 * @param pageSize
	 * @param startAfterValue
	 * @return AlROP150DaysCargo[]
	 * @throws GenericRunTimeException
	 */
	public AlROP150DaysCargo[] findROP150DetailsReader(int maxRows,String appender, Timestamp asOfDate,String queryFromId,String queryToId,int pageSize,String startAfterValue) throws GenericRunTimeException {
		List resultArray = new ArrayList();
		java.sql.ResultSet rs = null;
		java.sql.Connection conn;
		try {
			conn = this.getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlROP150DaysCargo colrows[] = null;
		String acaseNum =null;
		String indvId = null;
		String empId=null;
		StringBuffer whereClause = new StringBuffer();
		// Same key expression as the batch query, so keys from the batch can serve as the range
		// bounds and start value here.
		String unique_string = "dcin.case_num ||'"+appender+"'|| DCD.indv_id ||'"+appender+"'|| (DCD.eff_begin_dt + 150) || '"+appender+"' || mo.emp_id";
		try{
			java.sql.Date asOfDateInDate = new Date(asOfDate.getTime());
			java.sql.Date currDateInSqlDate =new   Date((FwCalendar.getInstance().getDate().getTimeInMillis()));
			java.sql.Date mainDate ;
			if(asOfDateInDate.equals(currDateInSqlDate)){
				mainDate = asOfDateInDate;
			}else{
				mainDate = currDateInSqlDate;
			}
		   	//Framing the Search Criteria and the WHERE clause
			whereClause.append(" SELECT DISTINCT dcin.case_num, DCD.indv_id, (DCD.eff_begin_dt + 150) \"(DCD.EFF_BEGIN_DT+150)\", mo.emp_id");
			// The select list aliases the due-date expression to its own text so the result map
			// key below is predictable.
			whereClause.append(" FROM dc_demographics DCD ");
			whereClause.append(" INNER JOIN dc_case_individual DCIN ");
			whereClause.append(" ON (DCIN.indv_id = DCD.indv_id) ");
			whereClause.append(" LEFT OUTER JOIN mo_employee_cases mo  ");
			whereClause.append(" ON(dcin.case_num = mo.case_num) ");
			whereClause.append(" WHERE DCD.eff_begin_dt IS NOT NULL AND (DCD.eff_begin_dt + 135) = ?  ");
			// Keyset paging: the key must lie between queryFromId and queryToId inclusive, be
			// strictly greater than startAfterValue, and rows come back in key order. Keys compare
			// as strings, so for example "12|…" sorts after "100|…".
			whereClause.append(" AND ");
			whereClause.append(unique_string);
			whereClause.append(" between  ?  and  ?  and ");
			whereClause.append(unique_string);
			whereClause.append(" >  ?   order by ");
			whereClause.append(unique_string);

			// The date is bound as text, so the database must read a value such as 05-JAN-24 in
			// this pattern as a date for the comparison to hold.
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yy");
			// The list order must match the four placeholders: date, range start, range end,
			// start-after key.
			List<Object> parms = new ArrayList<Object>();
			parms.add(format.format(new java.sql.Timestamp(mainDate.getTime())));
			parms.add(queryFromId);
			parms.add(queryToId);
			parms.add(startAfterValue);
			// pageSize is passed through as the limit on rows for this command.
			SQLCommand command = this.getSqlCommandForUpdate(whereClause.toString(),parms,pageSize );

			// Each map is one row keyed by upper-case column label, which is why the lookups below
			// use CASE_NUM, INDV_ID and EMP_ID.
			Collection<Map<String,Object>> results = command.execute();
			java.util.Date tempDate = null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			for (Map<String,Object> result : results) {
				AlROP150DaysCargo newCargo = new AlROP150DaysCargo();
				// A missing CASE_NUM or INDV_ID throws on toString and is wrapped by the catch
				// below.
				acaseNum = result.get("CASE_NUM").toString();
				indvId = result.get("INDV_ID").toString();
				// emp_id comes from an outer join and may be missing
				empId = result.get("EMP_ID") != null ? result.get("EMP_ID").toString() : null;
				// The map key is the due date expression's label as Oracle names it (the alias
				// above). Only the first 10 characters, the yyyy-MM-dd part, are parsed, which
				// drops any time of day.
				tempDate = sdf.parse(result.get("(DCD.EFF_BEGIN_DT+150)").toString().substring(0,10));
				newCargo.setDueDt(new Timestamp(tempDate.getTime()));
				newCargo.setIndvId(Long.parseLong(indvId));
				newCargo.setCaseNum(Long.parseLong(acaseNum));
				// As in findROP150Details, rows without an employee are left out of the page.
				if(empId!=null){
					newCargo.setEmpId(Long.parseLong(empId));
					resultArray.add(newCargo);
				}
			}
			// The page may hold fewer than pageSize rows, because rows without emp_id are dropped
			// after the query has already counted them.
			colrows = new AlROP150DaysCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		} finally {
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(SQLException e){
				try{
					conn.close();
				}catch(SQLException ce){
					logger.log(this, 4, "Error while closing database connection : "+ce.getMessage());
				}
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			try{
				if(conn!=null){
					conn.close();
				}
			}catch(SQLException e){
				logger.log(this, 4, "Error while closing database connection : "+e.getMessage());
			}
		}

	}

}
