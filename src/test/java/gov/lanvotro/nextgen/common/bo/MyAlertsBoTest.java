package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * F-08: a worker's home page alerts (MyAlertsBo.viewMyAlerts): the worker's open alerts, latest due first, not those
 * processed, deleted (S) or inactive (IN), nor another worker's.
 */
public class MyAlertsBoTest
{
	@Test
	public void homePageHoldsTheWorkersOpenAlertsLatestDueFirst() throws Exception
	{
		String alert = "INSERT INTO AL_EMPLOYEE_ALERT (EMP_ID, SEQ_NUM, ALERT_DUE_DT, ALERT_TEXT, PROCESSED_DT, DELETE_IND, STATUS) VALUES ";
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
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

		new MyAlertsBo().viewMyAlerts(worker, request, 20);

		AlEmployeeAlertCollection alerts = (AlEmployeeAlertCollection) request.get("Results_coll");
		assertEquals(2, alerts.size());
		assertEquals("late", alerts.getResults(0).getAlertText());
		assertEquals("early", alerts.getResults(1).getAlertText());
	}
}
