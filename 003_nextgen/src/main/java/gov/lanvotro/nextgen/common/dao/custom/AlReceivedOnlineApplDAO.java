package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.dao.generated.AlReceivedOnlineApplGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom DAO for received online applications; it is editable without
 * affecting the generated base class.
 */
public class AlReceivedOnlineApplDAO extends AlReceivedOnlineApplGenDAO {

	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     *Determines who is notified when an application was received by an
     *office three days before the given date.
     *@param maxRows      not used
     *@param asOfDate     date the receipt date plus three days is matched against
     *@return the application numbers with the employee to notify
     */
    public AlReceivedOnlineApplCargo[] findReceivedOnlineApplicationDetails(   
                                int maxRows,
                                Timestamp asOfDate)
        throws GenericRunTimeException {
        ArrayList  resultArray  = new ArrayList();
        ResultSet  rs           = null;
        Connection conn = null;
        try {
            // The connection is opened before the main try, so a failure here carries only a
            // message and not the SQLException.
            conn = this.getDataSource().getConnection();
        } catch(SQLException e1) {
            throw new GenericRunTimeException(
                    "Unable to get Connection.");
        }
        PreparedStatement statement   = null;            
        AlReceivedOnlineApplCargo [] colrows = null;
        long empId=0;
        String appNum="";
        long offNum=0;
        MoEmployeesCargo[] empCargoArrayResult=null;
        // Each role is wrapped in an array because the lookup accepts a list of roles.
        long[] caseLoadCoordinatorRoleID = {500055};
        long[] stateCaseLoadCoordinatorRoleID = {500056};
        try {
            // The timestamp is bound as a SQL DATE to compare with APP_RCV_DT + 3.
            Date asOfDateInDate = new Date(asOfDate.getTime());
            
            // Only applications received three days earlier are returned, for offices joined to a
            // unit. Oracle-style date
            // arithmetic adds days, so a receipt on the 10th matches an as-of date of the 13th.
            String SQL_STR = "select ba.ofc_num, ba.app_num from mo_units ab join T1001_APP_RQST ba on ab.pri_office_num = ba.ofc_num " +
            				 "where ba.APP_RCV_DT IS NOT NULL AND " +
            				 "(ba.APP_RCV_DT + 3) = ? ";
            statement     = conn.prepareCall(SQL_STR);
            statement.setDate(1,asOfDateInDate);
            rs = statement.executeQuery();
            while (rs.next()) {
                appNum = rs.getString("app_num");
                offNum = rs.getLong("ofc_num");
                empId = 0;
                AlReceivedOnlineApplCargo row = new AlReceivedOnlineApplCargo();
                // getLong returns 0 for a NULL office number, so such rows go straight to the
                // state-level role.
                if(offNum > 0){
                	
                	empCargoArrayResult = this.getEmployeeArrayWithRoleForLocation(caseLoadCoordinatorRoleID,offNum);
                	// Only the first employee returned is used. If the office has no case load
                	// coordinator with a positive id, the state-level role is tried with location
                	// 0.
                	if(empCargoArrayResult == null || empCargoArrayResult.length <= 0 || empCargoArrayResult[0].getEmpId() <= 0) {
                		empCargoArrayResult = this.getEmployeeArrayWithRoleForLocation(stateCaseLoadCoordinatorRoleID,0);
                	}
                	if(empCargoArrayResult != null && empCargoArrayResult.length > 0 && empCargoArrayResult[0].getEmpId() > 0) {
                		empId = empCargoArrayResult[0].getEmpId();
                	}
                } else {
                	
                	empCargoArrayResult = this.getEmployeeArrayWithRoleForLocation(stateCaseLoadCoordinatorRoleID,0);
                	if(empCargoArrayResult != null && empCargoArrayResult.length > 0 && empCargoArrayResult[0].getEmpId() > 0) {
                		empId = empCargoArrayResult[0].getEmpId();
                	}
                }
                if(empId != 0) {
                	row.setAppNum(appNum);
                    row.setEmpId(empId);
                    resultArray.add(row);
                }
            }
            // convert to simple array
            colrows = new AlReceivedOnlineApplCargo[resultArray.size()];
            resultArray.toArray(colrows);
        } catch (Exception e) {
            // Every failure, including SQL errors, reaches the caller as a GenericRunTimeException
            // that keeps the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
                
            } catch (SQLException e) {
                logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
            }
            
            try {
                if (conn!=null) {
                    conn.close();
                }
                
            } catch (SQLException e) {
                // A failure to close the connection is only logged, so it does not replace the
                // result or an exception already thrown.
                logger.log(this, 4, "Error while closing database connection : " + e.getMessage());
            }

        }

        // No matching rows give a zero-length array, not null.
        return colrows;

    }

	/**
	 * Looks up the employees holding one of the given roles at the given location.
	 * @param roleIds
	 * @param locId
	 * @return the matching employees, or null when the lookup fails
	 */
	public MoEmployeesCargo[] getEmployeeArrayWithRoleForLocation(long[] roleIds, long locId) {
		MoEmployeesCollection empOfcColl = new MoEmployeesCollection();
		MoEmployeesCargo[] empCargoArray = null;
		Object[] params = new Object[2];
		// The parameters are positional, so the location must come before the roles for
		// "findByRoleIdLocIdAll".
		params[0] = locId;
		params[1] = roleIds;

		HashMap officeEmployees = null;
		ArrayList empIds = null;
		ArrayList  empNames = null;		
		String name = null;		
		int resSize = 0;
		
		try {
			// Any failure leaves the result null, and callers check for null or an empty array
			// before reading an employee.
			empCargoArray = (MoEmployeesCargo[]) empOfcColl.select(
					"findByRoleIdLocIdAll", params);  
		} catch (Exception e) {
		}
		return empCargoArray;
	}

	/**
	 *Lists the distinct keys of the coordinator employee and application
	 *number for applications received three days before the current date.
     *@param rowNum       not used
     *@param asOfDate     as-of date
     *@param appender     string placed between employee id and application number
     *@return cargos whose rowid holds the combined key
	 * @throws SQLException 
	 */
	public AlReceivedOnlineApplCargo[] findReceivedOnlineApplicationDistinctID(
			int rowNum, Timestamp asOfDate, String appender)
		throws GenericRunTimeException, SQLException, CheckedApplicationException {
		ArrayList  resultArray  = new ArrayList();
        ResultSet  rs           = null;
        Connection conn = null;
        try {
            conn = this.getDataSource().getConnection();
        } catch(SQLException e1) {
            throw new GenericRunTimeException(
                    "Unable to get Connection.");
        }
        Date asOfDateInDate = new Date(asOfDate.getTime());
         Date currDateInSqlDate = new Date(FwCalendar.getInstance().getDate().getTimeInMillis());
        PreparedStatement statement   = null;            
        AlReceivedOnlineApplCargo [] colrows = null;
        BigDecimal acaseNum = null;
        BigDecimal indvId = null;
        BigDecimal empId = null;
        ArrayList empList = new ArrayList();
		// If the two dates are equal, the current date is used as well, so the bound value is
		// always the current date and asOfDate never changes the result.
		Date mainDate;
		if(asOfDateInDate.equals(currDateInSqlDate)) mainDate = asOfDateInDate;
		else  mainDate = currDateInSqlDate;
		
        StringBuffer sbSql = new StringBuffer();
        // Each key is employee id, appender and application number as one string, e.g. 42, "_" and
        // "A7" give "42_A7". Ordering and comparison are by that string, so "100_B1" sorts before
        // "42_A7".
        sbSql.append("SELECT DISTINCT ab.case_cord_emp_id || '");
        sbSql.append(escapeSqlLiteral(appender));
        sbSql.append("' || ba.app_num as RESULT FROM mo_units ab JOIN T1001_APP_RQST ba ");
        sbSql.append(" ON ab.pri_office_num = ba.ofc_num WHERE ba.APP_RCV_DT IS NOT NULL");
        sbSql.append(" AND (ba.APP_RCV_DT + 3) = ?");
        // Only units flagged 'Y' for a case coordinator are listed, and the coordinator's id comes
        // from the unit rather than from a role lookup.
        sbSql.append(" AND ab.case_cord_req_cd = 'Y' ORDER BY ab.case_cord_emp_id || '");
        sbSql.append(escapeSqlLiteral(appender));
        sbSql.append("' || ba.app_num");
        String SQL_STR = sbSql.toString();
        ArrayList paramList = new ArrayList();
        try {
        	// The placeholder is bound by index and never receives the appender, which is embedded
        	// in the text after quote doubling.
        	statement = conn.prepareCall(SQL_STR);
        	statement.setDate(1,mainDate);
            rs = statement.executeQuery();
            while (rs.next()) {
                AlReceivedOnlineApplCargo row = new AlReceivedOnlineApplCargo();
                row.setRowid(rs.getString("RESULT"));
                resultArray.add(row);
            }
            // convert to simple array
            colrows = new AlReceivedOnlineApplCargo[resultArray.size()];
            resultArray.toArray(colrows);
            
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4,"Error while closing statement and resultset connection : " + e.getMessage());
            }
            
            try {
                if (conn!=null) {
                    conn.close();
                }
            } catch (SQLException e) {
                logger.log(this, 4, "Error while closing database connection : " + e.getMessage());
            }

        }

        return colrows;
        
	}

	/**
     *Reads one page of coordinator employee and application number pairs
     *for applications received three days before the current date.
     *@param rowNum          not used
     *@param asOfDate        as-of date
     *@param appender        string placed between employee id and application number
     *@param queryFromId     lowest combined key
     *@param queryToId       highest combined key
     *@param startAfterValue combined key the page starts after
     *@param pagesize        rows per page
     *@return the employee and application number of each row
	 */
	public AlReceivedOnlineApplCargo[] findReceivedOnlineApplicationCargoDetails(
			int rowNum, Timestamp asOfDate, String appender, String queryFromId,
			String queryToId, String startAfterValue, int pagesize) 
			throws GenericRunTimeException{
		
		Date asOfDateInDate = new Date(asOfDate.getTime());
        Date currDateInSqlDate = new Date(FwCalendar.getInstance().getDate().getTimeInMillis());
        Date mainDate;
		if(asOfDateInDate.equals(currDateInSqlDate)){
			mainDate = asOfDateInDate;
		}
		else{
			mainDate = currDateInSqlDate;
		}
		
        StringBuffer sbSql = new StringBuffer();
        // The aliases are the names the populator maps onto the cargo's properties, so renaming
        // them changes what gets filled in.
        sbSql.append("select ab.case_cord_emp_id as empId, ba.app_num as appNum ");
        sbSql.append("from mo_units ab join T1001_APP_RQST ba on ab.pri_office_num = ba.ofc_num ");
        sbSql.append("where ba.APP_RCV_DT IS NOT NULL AND (ba.APP_RCV_DT + 3) = ? ");
        sbSql.append("and ab.case_cord_req_cd = 'Y' ");
        sbSql.append("and ab.case_cord_emp_id || '");
        sbSql.append(escapeSqlLiteral(appender));
        // Keyset paging: BETWEEN limits the overall key range, and "> ?" skips keys already read.
        // The ORDER BY uses the same expression so that consecutive pages line up.
        sbSql.append("' || ba.app_num between ? and ? and ab.case_cord_emp_id || '");
        sbSql.append(escapeSqlLiteral(appender));
        sbSql.append("' || ba.app_num > ?  ORDER BY ab.case_cord_emp_id || '");
        sbSql.append(escapeSqlLiteral(appender));
        sbSql.append("' || ba.app_num");
        
		// The order must follow the placeholders: date, range start, range end, start-after key.
		List<Object> params = new ArrayList<Object>();
		
		params.add(mainDate);
		params.add(queryFromId);
		params.add(queryToId);
		params.add(startAfterValue);
		try {
			
			SQLCommand command = (new DAOSqlHelper()).getSqlCommandForUpdate(this.getDataSource(), 
					sbSql.toString(), params, pagesize);
			// execute the call
			Collection<Map<String, Object>> results = command.execute();

			// iterate over the results so that the populator is run and
			// there is no need to copy the values manually from the map.
			List<AlReceivedOnlineApplCargo> resultList = new ArrayList<AlReceivedOnlineApplCargo>(); 
			DefaultPropertyPopulator cargoPopulator = 
				new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
				AlReceivedOnlineApplCargo newCargo = 
							new AlReceivedOnlineApplCargo();
				ObjectPopulator populator = new ObjectPopulator(
						result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			AlReceivedOnlineApplCargo[] colrows = null;
			colrows = new AlReceivedOnlineApplCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Doubles single quotes so the value can sit inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// A null appender comes back as null, and StringBuffer.append then writes the text "null"
		// into the SQL literal.
		return value == null ? null : value.replace("'", "''");
	}
}
