package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplicationCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlCloseApplicationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over ar_application_for_aid used to close applications. Each method returns an
 * array, which is empty when no row matches. Each method wraps any failure in
 * GenericRunTimeException.
 */
public class AlCloseApplicationDAO extends AlCloseApplicationGenDAO {

	//using New NextGen Framework Log Util.
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/****************
	 * Find App details created 45 days ago based on input passed
	 * ***************** 
	 */
	private final String GETAPPNUMLIST_QUERY="SELECT app_num FROM ar_application_for_aid WHERE application_status_cd = 'AP' AND (create_dt + 45)        = ? ORDER BY app_num"; 

	/**
	 * Keyset paging. A row must match the due date (create_dt + 45), fall in the inclusive app_num
	 * range [from, to], and come strictly after the last app_num already read. ORDER BY app_num
	 * makes each page continue where the previous one stopped. For example, create_dt 1 March
	 * gives due date 15 April.
	 */
	private final String FINDCLOSEAPPLICATIONDETAILS_QUERY="SELECT DISTINCT app_num, emp_id, (create_dt + 45) due_dt FROM ar_application_for_aid WHERE application_status_cd = 'AP' AND (create_dt + 45) = ? AND app_num BETWEEN ? AND ?  AND app_num > ? ORDER BY app_num";
	
	/** 
	 * Method : findCloseApplicationDetails : This method is used for finding application detail based on due
	 *          date specified.
	 * @param maxRows : maximum number of rows to be returned
	 * @param asOfDate : due date 
	 * @throws GenericRunTimeException
	 * @return array of cargo object(AlCloseApplicationCargo).
	 */
	public AlCloseApplicationCargo[] findCloseApplicationDetails(int maxRows, java.sql.Timestamp asOfDate) throws GenericRunTimeException {		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlCloseApplicationCargo colrows[] = null;
		String appNum = "";
		BigDecimal empId = null;
		try {
			// Selects AP applications with no case (case_num = 0) whose app_recvd_dt plus 40 days
			// equals this date. For example, received 1 March means due 10 April.
			Date asOfDateInDate = new Date(asOfDate.getTime());
			String SQL_STR = "select distinct app_num, emp_id, (app_recvd_dt + 40) from ar_application_for_aid where application_status_cd = 'AP' and case_num=0 and  ? = (app_recvd_dt + 40) ";
			statement = conn.prepareCall(SQL_STR);
			statement.setDate(1,asOfDateInDate);
			rs = statement.executeQuery();
			while (rs.next()) {
				appNum = rs.getString("app_num");
				empId = rs.getBigDecimal("emp_id");
				AlCloseApplicationCargo row = new AlCloseApplicationCargo();
				// The computed due date has no alias, so it is read by position.
				row.setDueDt(rs.getTimestamp(3));
				row.setAppNum(appNum);
				// Rows without an emp_id are dropped, so the array can be shorter than the result
				// set.
				if (empId != null) {
					// Goes through the decimal's string, so a fractional or too large emp_id makes
					// parseLong throw. That surfaces as GenericRunTimeException.
					row.setEmpId(Long.parseLong(empId.toString()));
					resultArray.add(row);
				}
			}
			// place in cargo array and return
			colrows = new AlCloseApplicationCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		} finally {
			// A close failure here is only logged, so the connection is still closed and the
			// method's own result or exception stands.
			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			// A failure closing the connection is only logged at level 4, so the method's own
			// result or exception stands.
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : " + e.getMessage());
			}
		}
	}
	
	
	
	/** 
	 * Method : findCloseApplicationDetailsForCase : This method is used for finding application detail based on due
	 * date specified where a case number exists.
	 * @param maxRows : maximum number of rows to be returned
	 * @param asOfDate : due date 
	 * @throws GenericRunTimeException
	 * @return array of cargo object(AlCloseApplicationCargo).
	 */
	public AlCloseApplicationCargo[] findCloseApplicationDetailsForCase(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlCloseApplicationCargo colrows[] = null;
		String appNum = "";
		long caseNum = 0;
		BigDecimal empId = null;
		try {
			Date asOfDateInDate = new Date(asOfDate.getTime());
			// Only cases in status PE with user action PI or CO, a nonzero case_num and an
			// employee assignment that has already begun are returned. Each matching assignment
			// row can produce a row, and DISTINCT only merges identical ones.
			String SQL_STR = "select distinct arappforaid.app_num,arappforaid.case_num, arappforaid.emp_id, (arappforaid.app_recvd_dt + 40) from ar_application_for_aid arappforaid join dc_cases dccase " +
			 				" on arappforaid.case_num = dccase.case_num  JOIN mo_employee_cases mec ON mec.case_num = dccase.case_num  where  dccase.case_status_cd in ('PE') and dccase.user_action_cd in ('PI','CO') and ? = (arappforaid.app_recvd_dt + 40) and arappforaid.case_num <> 0 AND mec.assign_begin_dt <= SYSDATE" ;
			statement = conn.prepareCall(SQL_STR);
			statement.setDate(1,asOfDateInDate);
			rs = statement.executeQuery();
			while (rs.next()) {
				appNum = rs.getString("app_num");
				caseNum = rs.getLong("case_num");
				empId = rs.getBigDecimal("emp_id");
				AlCloseApplicationCargo row = new AlCloseApplicationCargo();
				// Column 4 here, because case_num comes before the computed due date.
				row.setDueDt(rs.getTimestamp(4));
				row.setAppNum(appNum);
				row.setCaseNum(caseNum);
				if (empId != null) {
					row.setEmpId(Long.parseLong(empId.toString()));
					resultArray.add(row);
				}
			}
			// place in cargo array and return
			colrows = new AlCloseApplicationCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : " + e.getMessage());
			}
		}
	}
	
	public AlCloseApplicationCargo[] findCloseApplicationDetailsForCaseIfAppRegi(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		
		ArrayList resultArray = new ArrayList();
		ResultSet rs = null;
		Connection conn;
		try {
			conn = getDataSource().getConnection();
		} catch (SQLException e1) {
			throw new GenericRunTimeException("Unable to get Connection.");
		}
		PreparedStatement statement = null;
		AlCloseApplicationCargo colrows[] = null;
		String appNum = "";
		long caseNum = 0;
		BigDecimal empId = null;
		try {
			Date asOfDateInDate = new Date(asOfDate.getTime());
			// Same selection as the unjoined finder, but for applications in status AC.
			String SQL_STR = "select distinct app_num, emp_id, (app_recvd_dt + 40) from ar_application_for_aid where application_status_cd = 'AC' and case_num=0 and  ? = (app_recvd_dt + 40) ";
			statement = conn.prepareCall(SQL_STR);
			statement.setDate(1,asOfDateInDate);
			rs = statement.executeQuery();
			while (rs.next()) {
				appNum = rs.getString("app_num");
				empId = rs.getBigDecimal("emp_id");
				AlCloseApplicationCargo row = new AlCloseApplicationCargo();
				row.setDueDt(rs.getTimestamp(3));
				row.setAppNum(appNum);
				if (empId != null) {
					row.setEmpId(Long.parseLong(empId.toString()));
					resultArray.add(row);
				}
			}
			// place in cargo array and return
			colrows = new AlCloseApplicationCargo[resultArray.size()];
			resultArray.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (statement != null)
					statement.close();
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				logger.log(this, 4,"Error while closing database connection : " + e.getMessage());
			}
		}
	}	

	/** 
	 * Method : getAppNumList : This method is used for finding application detail based on due
	 *          date specified.
	 * @param maxRows : maximum number of rows to be returned
	 * @param asOfDate : due date 
	 * @throws GenericRunTimeException
	 * @return array of cargo object(AlCloseApplicationCargo).
	 */
	public AlCloseApplicationCargo[] getAppNumList(int maxRows, java.sql.Timestamp asOfDate) throws GenericRunTimeException {
		// Only appNum is filled on the returned cargos; due date and emp_id are not read.
		Debug.println("getAppNumList maxRows = "+ maxRows+" asOfDate = "+asOfDate);
		List tempList = new ArrayList();
		AlCloseApplicationCargo colrows[] = null;
		String appNum = "";
		try {
			Date asOfDateInDate = new Date(asOfDate.getTime());
			// java.sql.Date.equals compares full millisecond values. An asOfDate with a different
			// time of day on the same day therefore also falls back to the current date.
			Date currDateInSqlDate=new Date(FwCalendar.getInstance().getDate().getTimeInMillis());
			Date mainDate= null;
			// asOfDate is used only when it equals the current date; otherwise the current date is used
			if(asOfDateInDate.equals(currDateInSqlDate)){
				   mainDate=asOfDateInDate;				
			}
			else{
				mainDate=currDateInSqlDate;
			}
						
			StringBuilder selectQuery = new StringBuilder(GETAPPNUMLIST_QUERY);
			

			List<Object> parms = new ArrayList<Object>();
			parms.add(mainDate);
			SQLCommand command = getSqlCommandForUpdate(selectQuery.toString(), parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			for (Map<String, Object> result : results) {
				String app_num = (String)result.get("APP_NUM");
				AlCloseApplicationCargo row = new AlCloseApplicationCargo();
				row.setAppNum(app_num);
				tempList.add(row);
			}
			colrows = new AlCloseApplicationCargo[tempList.size()];
			tempList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		} 		
	}
	
	/**
	 * Method - findCloseApplicationDetails : Used to get the apps created
	 * 45 days before the due date. 
	 * @param maxRows              maximum number of rows limit
	 * @param asOfDate             due date
	 * @param pageSize             No of applications to be fetched in every call
	 * @param startAfterValue      App number after which search for the next set of apps
	 * 
	 * @throws GenericRunTimeException if error occurs while Database operation
	 * @return an array of AlCloseApplications Cargos
	 */
	public AlCloseApplicationCargo[] findCloseApplicationDetails(int maxRows, java.sql.Timestamp asOfDate,
			int pageSize, String startAfterValue,String fromValue,String toValue) throws GenericRunTimeException {
		Debug.println("findCloseApplicationDetails maxRows = "
				+ maxRows + " asOfDate = " + asOfDate + " pageSize = "
				+ pageSize + " startAfterValue = " + startAfterValue
				+ " fromValue=" + fromValue + " toValue= " + toValue);
		List<AlCloseApplicationCargo> tempList = new ArrayList<AlCloseApplicationCargo>();
		AlCloseApplicationCargo colrows[] = null;
		String appNum = "";
		try {
			Date asOfDateInDate = new Date(asOfDate.getTime());
			Date currDateInSqlDate=new Date(FwCalendar.getInstance().getDate().getTimeInMillis());
			Date mainDate= null;
			// asOfDate is used only when it equals the current date; otherwise the current date is used
			if(asOfDateInDate.equals(currDateInSqlDate)){
				   mainDate=asOfDateInDate;				
			}
			else{
				mainDate=currDateInSqlDate;
			}
			
			// Placeholders are bound in this order: due date, from, to, start-after. The parms
			// list below must keep that order.
			StringBuilder selectQuery = new StringBuilder(FINDCLOSEAPPLICATIONDETAILS_QUERY);
			

			List<Object> parms = new ArrayList<Object>();
			parms.add(mainDate);
			parms.add(fromValue);
			parms.add(toValue);
			parms.add(startAfterValue);
			// pageSize caps the rows returned per call. The caller passes the last app_num of one
			// page as startAfterValue to get the next page.
			SQLCommand command = getSqlCommandForUpdate(
					selectQuery.toString(), parms,pageSize);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			for (Map<String, Object> result : results) {
				 String app_num = (String)result.get("APP_NUM");
				 java.math.BigDecimal emp_id = (java.math.BigDecimal)result.get("EMP_ID");
				 Timestamp due_dt = (Timestamp) result.get("DUE_DT");
				AlCloseApplicationCargo row = new AlCloseApplicationCargo();
				row.setAppNum(app_num);
				row.setDueDt(due_dt);
				// Unlike the unpaged finders, rows without emp_id are kept, with emp_id left
				// unset.
				if(emp_id != null)
					row.setEmpId(Long.parseLong(emp_id.toString()));
				tempList.add(row);
			}
			colrows = new AlCloseApplicationCargo[tempList.size()];
			tempList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e);
		} 
		
	}

}
