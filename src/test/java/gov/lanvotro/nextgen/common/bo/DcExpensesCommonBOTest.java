/*
 * Checks the dependent care summary that DcExpensesCommonBO.preprocessDCDDS puts into the request
 * scope for a case's individuals. It also checks the posted payments table that DcDependentCareBO
 * turns into collections and averages. The screen helper builds the maps these classes read: the
 * request scope with the case's individual list, the session scope with CASE_NUMBER, and empty
 * properties. Results come back in the request scope: ResultsDC_coll for rows, MESSAGE_CODE for a
 * message.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The dependent care summary of a case's individuals (DcExpensesCommonBO.preprocessDCDDS) and the payments
 * table the entry page posts (DcDependentCareBO.prepareDependentCareCollection), averaged by frequency.
 */
public class DcExpensesCommonBOTest
{
	private static Map<String, Object> screen(long caseNum) throws Exception
	{
		Map<String, Object> request = new HashMap<String, Object>();
		// The individual list is loaded from the database here, so the seed rows must exist before
		// screen() is called.
		request.put("Individual_List", DcCaseIndvBO.getIndvList(caseNum));
		Map<String, Object> session = new HashMap<String, Object>();
		session.put("CASE_NUMBER", Long.valueOf(caseNum));
		Map<String, Object> screen = new HashMap<String, Object>();
		screen.put("requestScope", request);
		screen.put("sessionScope", session);
		screen.put("properties", new HashMap<String, Object>());
		return screen;
	}

	@Test
	public void summaryNamesOwnerAndChildAndAnEmptyCaseGetsMessage20502() throws Exception
	{
		try (Connection con = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
				.getConnection())
		{
			// Case 3851001 has two active members, with ANE MOEN as head of household. Case
			// 3851002 has only ODD NES, who has no deductions.
			for (String s : new String[] { "DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM IN (3851001, 3851002)",
					"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM IN (3851001, 3851002)",
					"DELETE FROM DC_DEPEND_CARE_DEDUCTIONS WHERE INDV_ID IN (3851011, 3851012, 3851021)",
					"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND)"
							+ " VALUES (3851001, 3851011, 'ANE MOEN', 'Y', 'Y', 'S')",
					"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND)"
							+ " VALUES (3851001, 3851012, 'LIV MOEN', 'Y', 'Y', 'S')",
					"INSERT INTO V_DC_CASE_INDV_DETAILS (CASE_NUM, T1_INDV_ID, NAME, ACTIVE_IN_CASE_SW, FILE_CLEARANCE_SW, HIST_NAV_IND)"
							+ " VALUES (3851002, 3851021, 'ODD NES', 'Y', 'Y', 'S')",
					"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3851001, 3851011)",
					"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (3851002, 3851021)",
					"INSERT INTO DC_DEPEND_CARE_DEDUCTIONS (INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, PAID_FOR_INDV_ID, MONTHLY_AMT, HIST_NAV_IND)"
							+ " VALUES (3851011, 1, 1, 3851012, 250, 'S')",
					"INSERT INTO DC_DEPEND_CARE_DEDUCTIONS (INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, DEPENDENT_NAME, MONTHLY_AMT, HIST_NAV_IND)"
							+ " VALUES (3851011, 2, 1, 'NABOENS BARN', 80, 'S')",
					"INSERT INTO DC_DEPEND_CARE_DEDUCTIONS (INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, PAID_FOR_INDV_ID, MONTHLY_AMT, HIST_NAV_IND)"
							+ " VALUES (3851011, 3, 1, 3851012, 999, 'F')" })
			{
				// Deduction 1 pays for a case member, deduction 2 names an outside dependent, and
				// deduction 3 carries HIST_NAV_IND 'F'.
				con.createStatement().executeUpdate(s);
			}
		}
		// Both screens are built after the seed, because screen() reads the individual list at
		// that moment.
		Map<String, Object> screen = screen(3851001L);
		Map<String, Object> empty = screen(3851002L);

		new DcExpensesCommonBO().preprocessDCDDS(screen);
		new DcExpensesCommonBO().preprocessDCDDS(empty);

		Collection<?> rows = (Collection<?>) ((Map<?, ?>) screen.get("requestScope")).get("ResultsDC_coll");
		// Two rows means the 'F' deduction is left out of the default summary.
		assertEquals(2, rows.size());
		DcDependCareDeductionsCargo[] d = rows.toArray(new DcDependCareDeductionsCargo[0]);
		// The rows are sorted by sequence number, so the assertions below do not depend on the
		// collection's order.
		Arrays.sort(d, (a, b) -> Long.compare(a.getSequenceNum(), b.getSequenceNum()));
		assertEquals("ANE MOEN", d[0].getName());
		// For deduction 1 the paid-for name comes from case member 3851012. For deduction 2 below
		// it is the DEPENDENT_NAME text as stored.
		assertEquals("LIV MOEN", d[0].getPaidForName());
		assertEquals("NABOENS BARN", d[1].getPaidForName());
		// With no deductions the case gets message code 20502, as a list, and no ResultsDC_coll at
		// all.
		assertEquals(Arrays.asList("20502"), ((Map<?, ?>) empty.get("requestScope")).get("MESSAGE_CODE"));
		assertNull(((Map<?, ?>) empty.get("requestScope")).get("ResultsDC_coll"));

		// View all records: the history rows stay in ResultsDC_coll.
		Map<String, Object> history = screen(3851001L);
		((Map<String, Object>) history.get("requestScope")).put("VIEW_ALL_RECORDS_SW", Boolean.TRUE);
		// Setting VIEW_ALL_RECORDS_SW to TRUE before the call makes the 'F' row appear as well,
		// giving 3 rows.
		new DcExpensesCommonBO().preprocessDCDDS(history);
		assertEquals(3, ((Collection<?>) ((Map<?, ?>) history.get("requestScope")).get("ResultsDC_coll")).size());
	}

	@Test
	public void postedPaymentsAreAveragedMonthlyByFrequency() throws Exception
	{
		// Case 3851099 is not seeded; only the posted table in the request is read here.
		Map<String, Object> screen = screen(3851099L);
		Map<String, Object> request = (Map<String, Object>) screen.get("requestScope");
		// The JSON posted under X-JSON0 holds three payments: weekly 100, annual 120 and monthly
		// 500, the last with paymentIncludeSw "N".
		request.put("X-JSON0", "{\"rows\":[{\"paymentAmt\":\"100\",\"paymentFrequencyCd\":\"WE\",\"paymentIncludeSw\":\"Y\"},"
				+ "{\"paymentAmt\":\"120\",\"paymentFrequencyCd\":\"AN\",\"paymentIncludeSw\":\"Y\"},"
				+ "{\"paymentAmt\":\"500\",\"paymentFrequencyCd\":\"MO\",\"paymentIncludeSw\":\"N\"}]}");
		DcDependentCareBO bo = new DcDependentCareBO(request, (Map) screen.get("sessionScope"), new HashMap(), new HashMap());

		DcDependCarePaymentsCollection[] tables = bo.prepareDependentCareCollection(screen);

		assertEquals(1, tables.length);
		assertEquals(3, tables[0].size());
		// The weekly 100 is taken as 100 × 4.3 = 430 a month and the annual 120 as 120 / 12 = 10 a
		// month. The monthly 500 is excluded, so the average is over the two included rows: (430 +
		// 10) / 2 = 220.
		assertEquals((430.0 + 10.0) / 2, bo.calculateAverageIncome(tables[0]), 0.001);
	}
}
