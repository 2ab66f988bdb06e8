/*
 * Works against the configured database: it first replaces its demo rows, then asks MyAlertsBo for
 * several views of one worker's alerts and prints each collection the same way. writeData runs
 * before any query so the rows the queries are meant to find are in place, and print assumes every
 * collection it receives is non-null.
 */
package examples;

import gov.lanvotro.nextgen.common.bo.MyAlertsBo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * Alerts (Al): a worker's alert pages. It writes two workers (W3808A, W3808B) and their alerts on cases
 * 3808001 and 3808002 (overdue, due this week, due later, one already processed), then shows worker W3808A's home page
 * alerts (MyAlertsBo.viewMyAlerts: open alerts, latest due first), the overdue alerts (getOverDueAlerts) and those due
 * within the week (getNextWeekAlertCollection). The mistake: the overdue alerts asked for without the alert filter.
 */
public class AlFamilyExample
{
	public static void main(String[] args) throws Exception
	{
		// Deletes and re-inserts the demo rows on each run, so repeated runs start from the same
		// five alerts.
		writeData();
		MyAlertsBo bo = new MyAlertsBo();
		MoEmployeesCargo worker = new MoEmployeesCargo();
		worker.setUserId("W3808A");
		// The code reads the result of viewMyAlerts back from this map under the key Results_coll,
		// not from a return value.
		Map<String, Object> request = new HashMap<String, Object>();
		bo.viewMyAlerts(worker, request, 20);
		// The cast assumes an AlEmployeeAlertCollection sits under that key; if the key is absent,
		// print fails on the null.
		print("home page of W3808A", (AlEmployeeAlertCollection) request.get("Results_coll"));
		// A fresh, empty AlEmployeeAlertCargo is passed as the filter for both the overdue query
		// and the within-week query.
		print("overdue", bo.getOverDueAlerts(new AlEmployeeAlertCargo(), "W3808A"));
		print("due within the week", bo.getNextWeekAlertCollection(new AlEmployeeAlertCargo(), "W3808A"));

		System.out.println("-- mistake --");
		// Here the filter argument is null instead of a cargo; what comes back, or whether the
		// call throws, is decided inside getOverDueAlerts.
		print("overdue without the alert filter", bo.getOverDueAlerts(null, "W3808A"));
	}

	private static void print(String title, AlEmployeeAlertCollection alerts)
	{
		// size() is called before the loop, so a null collection throws here rather than printing
		// an empty list.
		System.out.println(title + ": " + alerts.size() + " alerts");
		for (int i = 0; i < alerts.size(); i++)
		{
			AlEmployeeAlertCargo a = alerts.getResults(i);
			System.out.println("  case " + a.getCaseNum() + " due " + a.getAlertDueDt() + ": " + a.getAlertText());
		}
	}

	private static void writeData() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Shared column list for the alert inserts; each array entry appends its own VALUES
			// tuple.
			String alert = "INSERT INTO AL_EMPLOYEE_ALERT (EMP_ID, SEQ_NUM, ALERT_ID, CASE_NUM, ALERT_DUE_DT, ALERT_TEXT, PROCESSED_DT, DELETE_IND, STATUS,"
					+ " CREATE_USER_ID) VALUES ";
			// The two DELETEs come first so that a rerun does not leave duplicate rows for the
			// fixed EMP_ID and SEQ_NUM values. Due dates are relative to TRUNC(SYSDATE): minus 3
			// falls before today and plus 3 after it, so the alerts keep the same placement around
			// today whenever the example runs. The fourth alert also carries a PROCESSED_DT.
			String[] sql = {
				"DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (3808901, 3808902)",
				"DELETE FROM AL_EMPLOYEE_ALERT WHERE EMP_ID IN (3808901, 3808902)",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, FIRST_NAME, LAST_NAME, HIST_NAV_IND) VALUES (3808901, 'W3808A', 'GRO', 'LIE', 'S')",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, FIRST_NAME, LAST_NAME, HIST_NAV_IND) VALUES (3808902, 'W3808B', 'PAL', 'MYR', 'S')",
				alert + "(3808901, 1, 101, 3808001, TRUNC(SYSDATE) - 3, 'Verify income 10/2026', NULL, 'N', 'AC', 'W3808A')",
				alert + "(3808901, 2, 102, 3808001, TRUNC(SYSDATE) + 3, 'Review due', NULL, 'N', 'AC', 'W3808A')",
				alert + "(3808901, 3, 103, 3808002, TRUNC(SYSDATE) + 30, 'Redetermination packet', NULL, 'N', 'AC', 'W3808A')",
				alert + "(3808901, 4, 104, 3808002, TRUNC(SYSDATE) - 10, 'Address change', TRUNC(SYSDATE) - 9, 'N', 'AC', 'W3808A')",
				alert + "(3808902, 5, 105, 3808002, TRUNC(SYSDATE) - 1, 'Missing SSN', NULL, 'N', 'AC', 'W3808B')" };
			for (String s : sql)
			{
				// Each SQL string gets its own Statement, closed by try-with-resources; no
				// explicit commit is made here, so whether the rows persist depends on the
				// connection's auto-commit setting.
				try (Statement st = con.createStatement())
				{
					st.executeUpdate(s);
				}
			}
		}
	}
}
