/*
 * Integration test for the verification purge, run against real tables through the application
 * data source. Before each test, insertRows seeds an unverified verification row, a temporary
 * email address and email-only notice switches for one user. The test then calls process and
 * checks that the verification row is gone, the temporary address is null and the switches read US
 * mail. tearDown deletes that user's verification rows whether or not the purge removed them. Each
 * method opens and closes its own connection.
 */
package gov.lanvotro.nextgen.co.batch.util.test;

import gov.lanvotro.nextgen.co.batch.util.SSPVerificationPurgeRecordsBatch;
import gov.lanvotro.nextgen.common.collection.custom.CpEnoticeDetailCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SSPVerificationPurgeRecordsBatchTest {
	
	Map<String, Object> stubRequestMap;
	Map<String, Object> stubPropertiesMap;
	CpEnoticeDetailCollection cpEnoticeDetailCollection;

	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}
	
	/**
	 * Loads the Oracle JDBC driver class, then takes a connection from the same data source the
	 * batch uses; either failure is logged and null is returned.
	 */
	public static Connection getConnection(){
		Connection connection = null;

		try {
			Class.forName("oracle.jdbc.driver.OracleDriver");
			connection = ApplicationConnectionFactory.getConnectionFactory().getDataSource(
					ApplicationConnectionFactory.class).getConnection();

		} catch (ClassNotFoundException e) {
			CoDebugger.debugException(e.getMessage(), e);
		} catch (SQLException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}
		return connection;
	}
	
	/**
	 * Returns null both when con is null and when creating the statement fails.
	 */
	public static Statement getStatement(Connection con){
		Statement stmt = null;
		
		if(con != null){
			try{
				stmt = con.createStatement();
			}catch(SQLException e){
				CoDebugger.debugException(e.getMessage(), e);
				return null;
			}
		}
		
		return stmt;
	}
	
	public static void insertRows(){
		Connection con = getConnection();
		Statement stmt = null;
		
		try {
			stmt = con.createStatement();
			
			// Seeds one unverified row, with VERF_SW 'N' and no VERF_DT; the timestamp literal is
			// parsed with a two-digit RR year and a 12-hour clock with fractional seconds.
			stmt.executeUpdate("Insert into CP_ENOTICE_VERF_DETAIL@ea_to_ss (USER_ID,VERF_CD,SENT_DT,VERF_SW,VERF_DT)"
                                + " values ('8209','90lom252lmceha4m6776o',to_timestamp('08-JUL-15 12.56.02.191000000 PM',"
			                    +"'DD-MON-RR HH.MI.SS.FF AM'),'N',null)");
			// Fills the temporary address and blanks the verified one, giving the purge a value
			// the test expects it to clear.
			stmt.executeUpdate("update cp_user_email_detail@ea_to_ss set temp_email_addr='sample.user@mail.example', "
			                    + "EMAIL_ADDR='',VERIFIED_SW='N' where USER_ID=8209");
			// Sets the user to email notices only; the test expects the purge to reverse both
			// switches.
			stmt.executeUpdate("update CP_ENOTICE_DETAIL@ea_to_ss set us_mail_sw='N', email_sw='Y' where user_id=8209");
			
		} catch (SQLException e) {
			CoDebugger.debugException(e.getMessage(), e);
			// Rethrown unchecked so the @Before method fails and JUnit reports an error instead of
			// running the test on unseeded data.
			throw new IllegalStateException(e);
		}finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				FwLogger4J.getInstance().log("exception", 4, "Error", e);
			}
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
		
	}

	@Before
	public void setUp() throws Exception {
		insertRows();
	}

	@After
	public void tearDown() throws Exception {
		Connection con = getConnection();
		Statement stmt = null;
		
		try {
			stmt = con.createStatement();
			// Removes only the verification rows; the email and notice-switch updates from
			// insertRows are not reverted.
			stmt.executeUpdate("delete from CP_ENOTICE_VERF_DETAIL@ea_to_ss where USER_ID=8209");
		} catch (SQLException e) {
			CoDebugger.debugException(e.getMessage(), e);
		}finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				FwLogger4J.getInstance().log("exception", 4, "Error", e);
			}
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
	}

	@Test
	public void test() {
		SSPVerificationPurgeRecordsBatch purgeRecords = new SSPVerificationPurgeRecordsBatch();
		// Calls process directly, skipping init and begin, so only the stored-procedure call runs.
		purgeRecords.process();
		
		Statement stmt1 = null;
		Statement stmt2 = null;
		Statement stmt3 = null;
		ResultSet row1 = null;
		ResultSet row2 = null;
		ResultSet row3 = null;
		
		Connection con = getConnection();
		try {
			
			stmt1 = con.createStatement();
			row1 = stmt1.executeQuery("select * from CP_ENOTICE_VERF_DETAIL@ea_to_ss where user_id=8209");
			
			stmt2 = con.createStatement();;
			row2 = stmt2.executeQuery("select temp_email_addr from cp_user_email_detail@ea_to_ss where user_id=8209"); 
			
			stmt3 = con.createStatement();;
			row3 = stmt3.executeQuery("select EMAIL_SW, US_MAIL_SW from CP_ENOTICE_DETAIL@ea_to_ss where user_id=8209");
			
			if(row1 != null){
				// The purge must leave no verification row for the user.
				Assert.assertEquals(false, row1.next());
			}
			
			// Checked only when a row is returned; with no row nothing is asserted for this table.
			if(row2 != null && row2.next()){
				Assert.assertNull(row2.getString("temp_email_addr"));
			}
			
			// Expects the reverse of what insertRows set: email 'N', US mail 'Y'.
			if(row3 != null && row3.next()){
				Assert.assertEquals("N", row3.getString("EMAIL_SW"));
				Assert.assertEquals("Y", row3.getString("US_MAIL_SW"));
			}
		}catch(SQLException e){
			CoDebugger.debugException(e.getMessage(), e);
			// A query failure fails the test with the SQL message.
			Assert.fail(e.getMessage());
		}
		finally {
			try {
				if (stmt1 != null) {
					stmt1.close();
				}
				if (stmt2 != null) {
					stmt2.close();
				}
				if (stmt3 != null) {
					stmt3.close();
				}
				if (row1 != null) {
					row1.close();
				}
				if (row2 != null) {
					row2.close();
				}
				if (row3 != null) {
					row3.close();
				}
			} catch (SQLException e) {
				FwLogger4J.getInstance().log("exception", 4, "Error", e);
			}
			if (con != null) {
				try {
					con.close();
				} catch (SQLException e) {
					CoDebugger.debugException(e.getMessage(), e);
				}
			}
		}
	}
	
}
