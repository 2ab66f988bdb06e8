/*
 * Seeds one worker with five alerts, plus an alert of another worker, and checks what viewMyAlerts
 * puts into the request map under "Results_coll". Only the worker's two open alerts are expected,
 * with the later due date first. A second test fills client names into alert cargos through
 * getClientNamesOutAl, which reads DC_INDV by each cargo's individual id.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A worker's home page alerts (MyAlertsBo.viewMyAlerts): the worker's open alerts, latest due first, not those
 * processed, deleted (S) or inactive (IN), nor another worker's.
 */
public class MyAlertsBoTest
{
	@Test
	public void homePageHoldsTheWorkersOpenAlertsLatestDueFirst() throws Exception
	{
		// Shared prefix, so each row below adds only its values and the alerts differ just in due
		// date, processed date, delete indicator, status and owner.
		String alert = "INSERT INTO AL_EMPLOYEE_ALERT (EMP_ID, SEQ_NUM, ALERT_DUE_DT, ALERT_TEXT, PROCESSED_DT, DELETE_IND, STATUS) VALUES ";
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Worker 3858901 is found through user id W3858A; 3858902 has no employee row and owns
			// only the alert that must not appear.
			for (String s : new String[] { "DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (3858901, 3858902)",
					"DELETE FROM AL_EMPLOYEE_ALERT WHERE EMP_ID IN (3858901, 3858902)",
					"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, HIST_NAV_IND) VALUES (3858901, 'W3858A', 'S')",
					alert + "(3858901, 1, DATE '2026-03-01', 'early', NULL, 'N', 'AC')",
					alert + "(3858901, 2, DATE '2026-05-01', 'late', NULL, 'N', 'AC')",
					alert + "(3858901, 3, DATE '2026-04-01', 'processed', DATE '2026-04-02', 'N', 'AC')",
					alert + "(3858901, 4, DATE '2026-04-01', 'deleted', NULL, 'S', 'AC')",
					alert + "(3858901, 5, DATE '2026-04-01', 'inactive', NULL, 'N', 'IN')",
					alert + "(3858902, 6, DATE '2026-04-01', 'other worker', NULL, 'N', 'AC')" })
			{
				con.createStatement().executeUpdate(s);
			}
		}
		MoEmployeesCargo worker = new MoEmployeesCargo();
		worker.setUserId("W3858A");
		Map<String, Object> request = new HashMap<String, Object>();

		// The worker cargo carries only the user id, so the emp id that owns the alerts has to
		// come from the MO_EMPLOYEES row seeded above.
		new MyAlertsBo().viewMyAlerts(worker, request, 20);

		AlEmployeeAlertCollection alerts = (AlEmployeeAlertCollection) request.get("Results_coll");
		assertEquals(2, alerts.size());
		// The alert due 1 May comes before the one due 1 March, so the order is by due date
		// descending.
		assertEquals("late", alerts.getResults(0).getAlertText());
		assertEquals("early", alerts.getResults(1).getAlertText());
	}

	/**
	 * The alert search names each alert's own client: a client with an empty middle name is named
	 * (cut to 25 characters), and an alert whose individual is not on file takes no earlier name.
	 */
	@Test
	public void alertSearchNamesEachAlertsOwnClient() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			con.createStatement().executeUpdate("DELETE FROM DC_INDV WHERE INDV_ID IN (3858911, 3858912)");
			// 'Annabelle', an empty middle name and a 20-character last name make a full name
			// longer than 25 characters; only 3858911 is inserted, and 3858912 stays absent.
			con.createStatement().executeUpdate("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, MID_NAME, LAST_NAME, GENDER_CD) VALUES (3858911, 'Annabelle', '', 'Montgomery-Whitfield', 'F')");
		}
		AlEmployeeAlertCargo named = new AlEmployeeAlertCargo();
		named.setIndvId(3858911);
		AlEmployeeAlertCargo unknown = new AlEmployeeAlertCargo();
		unknown.setIndvId(3858912);

		// Both cargos go in one array with the unknown one second, so a name carried over from the
		// previous element would show on it.
		new MyAlertsBo().getClientNamesOutAl(new HashMap<String, Object>(), new AlEmployeeAlertCargo[] { named, unknown });

		// First name, two spaces around the empty middle name, then the last name, cut to 25
		// characters: 9 + 2 + 14 = 25.
		assertEquals("Annabelle  Montgomery-Whi", named.getClientName());
		assertNull(unknown.getClientName());
	}
}
