/*
 * Runs one eligibility determination as a standalone program: main loads an application properties
 * file into ReferenceTableManager, then perfromEdbc opens a connection, builds the parameter map
 * that EdUtil.performEDBCNRFV reads, and either commits or rolls back the whole run as one
 * transaction. The properties must be registered before perfromEdbc is called.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ConnectionManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.Fwkhashtable;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;


public class TestEDBCLoader {

	/**
	 * These three constants are the map keys under which perfromEdbc stores the as-of date, the
	 * case number and the connection.
	 */
	private static String AS_OF_DATE = "asOfDate";
	private static String CASE_NUM = "CASE_NUM";
	private static String CONNECTION = "CONNECTION";


	public static void main(String[] args) {
		String path="C:/Users/testuser/Desktop/New folder/Application.properties"; //Enter the location of your Application Properties file here.
		InputStream inputReader = null;
		try {

			Properties props = new Properties();
			inputReader = new FileInputStream(new File(path));
			props.load(inputReader);
			ReferenceTableManager.setProperties(props);

			String parameterName = null;
			Enumeration enumeration;

			Fwkhashtable htProperties = new Fwkhashtable();
			enumeration = props.propertyNames();

			// Copies each property name and its value into htProperties.
			for (; enumeration.hasMoreElements();) {
				parameterName = (String) enumeration.nextElement();
				htProperties.put(parameterName, props.getProperty(parameterName));
			}

			TestEDBCLoader trl = new TestEDBCLoader();

			// The case number is parsed into a Long inside perfromEdbc, so a non-numeric value
			// throws there and is caught and logged there.
			trl.perfromEdbc("90000000");
		}

		catch (Exception e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
			Debug.println(e.getMessage());
		} finally {
			try {
				if (inputReader != null) {
					inputReader.close();
				}
			} catch (IOException e) {
			}
		}

	}

	public void perfromEdbc(String caseNum) {
		EdUtil edUtil = null;
		Connection conn = null;
		try {

			// Loading the Oracle driver class registers it with JDBC before a connection is
			// requested.
			Class.forName("oracle.jdbc.driver.OracleDriver");
			conn =ConnectionManager.getConnection();
			edUtil = new EdUtil();
			Map prgsToRun = new HashMap();

			prgsToRun.put(CONNECTION, conn);

			// With auto-commit off, every write the run makes is committed together below or
			// rolled back together on failure.
			conn.setAutoCommit(false);

			prgsToRun.put(AS_OF_DATE, DateComparisons.getLocalesDate());
			prgsToRun.put(CASE_NUM,new Long(caseNum) );
			prgsToRun.put("USER_ID","user01");
			prgsToRun.put("CASE_RUN_MODE","ONLINE");
			prgsToRun.put("moduleSwitch","EDG");
			prgsToRun.put("empid", new Long(101808L));
			prgsToRun.put("PAGE_ID", "EDBCS");
			User userinfo = new User();
			prgsToRun.put("USERINFO", userinfo);
			DateComparisons.setRunDate(DateComparisons.getTimestamp("08/24/2011"));
			edUtil.performEDBCNRFV(prgsToRun);

			conn.commit();
		} catch (Exception e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
			Debug.println(e.getMessage());
			// A failed rollback is ignored, because the original error has already been logged.
			try {
				if (conn != null) {
					conn.rollback();
				}
			} catch (SQLException re) {
			}
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException ce) {
			}
		}

	} 

}
