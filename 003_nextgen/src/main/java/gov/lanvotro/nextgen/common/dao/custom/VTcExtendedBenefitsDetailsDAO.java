/*
 * Finds active case members whose extended-benefit re-evaluation date falls 45 days after a given
 * date. It uses plain JDBC on a connection from the inherited data source and returns the case
 * number, employee id and re-evaluation date for each row. The connection, statement and result
 * set are opened in that order and closed in reverse order in finally. Errors while closing are
 * logged, not thrown.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VTcExtendedBenefitsDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VTcExtendedBenefitsDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class VTcExtendedBenefitsDetailsDAO extends VTcExtendedBenefitsDetailsGenDAO
{

	private ILog logger = FwServiceFactory.getInstance().create(ILog .class);

   public VTcExtendedBenefitsDetailsCargo[] findCaseNumbers(int maxRows, Timestamp  asOfDate)
   	throws GenericRunTimeException
   {
       ArrayList resultArray = new ArrayList();
   	ResultSet rs = null;
   	Connection conn = null;
   	try
   	{
   		// If no connection can be obtained, the SQLException is not attached as the cause.
   		conn = getDataSource().getConnection();
   	}catch(SQLException e1){
   		throw new GenericRunTimeException("Unable to get Connection.");
   	}
   	PreparedStatement statement = null;
   	VTcExtendedBenefitsDetailsCargo[] colrows= null;
       try
       {
       	
       	// TO_CHAR compares calendar days only, so the time parts are ignored. The second parameter
       	// must fall between eff_begin_dt and eff_end_dt. NVL puts a far-future date in place of a
       	// null end, so open periods match. DISTINCT covers all four columns, so one person in two
       	// cases gives two rows.
       	String SQL_STR = "SELECT distinct tc.indv_id, dc.case_num, " +
										"tc.OPA_CASE_MANAGER_ID as emp_id, tc.re_evaluation_dt " +
										"FROM tc_extended_bnft_details tc, dc_case_individual dc " +
										"WHERE TO_CHAR (re_evaluation_dt, 'MM/DD/YYYY') = " +
													"TO_CHAR ((? + 45), 'MM/DD/YYYY') " +
										"AND tc.indv_id = dc.indv_id " +
										"AND dc.active_in_case_sw = 'Y' " +
										"AND ? BETWEEN eff_begin_dt AND NVL (eff_end_dt, '31-Dec-2999')";
           statement = conn.prepareCall(SQL_STR);
           // The same timestamp is bound to both placeholders.
           statement.setTimestamp(1, asOfDate);
		   statement.setTimestamp(2, asOfDate);
		   rs = statement.executeQuery();
        	while(rs.next())
        	{
        		// Numeric columns are read as BigDecimal and parsed through toString into long. A
        		// null or fractional value throws here, and the catch below wraps that in
        		// GenericRunTimeException.
        		BigDecimal acaseNum = rs.getBigDecimal("case_num");
        		BigDecimal empId = rs.getBigDecimal("emp_id");
        		VTcExtendedBenefitsDetailsCargo row = new VTcExtendedBenefitsDetailsCargo();
                row.setReEvaluationDt(rs.getTimestamp("re_evaluation_dt"));
        		row.setCaseNum(Long.parseLong(acaseNum.toString()));
        		row.setEmpId(Long.parseLong(empId.toString()));
        		resultArray.add(row);
        	}
        	colrows = new VTcExtendedBenefitsDetailsCargo[resultArray.size()];
        	resultArray.toArray(colrows);
       } 
       catch (Exception e) 
       {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
       
   	finally
   	{
   		// The result set and statement are closed in their own try, so a failure there still lets
   		// the connection close below.
   		try
   		{
   			if (rs != null)
   			{
   				rs.close();
   			}
   			if (statement != null)
   			{
   				statement.close();
   			}
   		}
   		catch (SQLException e)
   		{
   			logger.log( this, 4, "Error while closing statement and resultset connection : " + e.getMessage());
   		}
   		try
   		{
   			if (conn != null)
   			{
   				conn.close();
   			}
   		}
   		catch (SQLException e)
   		{
   			logger.log( this, 4, "Error while closing database connection : " + e.getMessage());
   		}
   	}
   	
    // This line is reached only when the query succeeded, so the result is an array, possibly
    // empty.
    return colrows;
   
   
   }
}
