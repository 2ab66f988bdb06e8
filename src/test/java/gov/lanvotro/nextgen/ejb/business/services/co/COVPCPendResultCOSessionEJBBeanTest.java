/*
 * Tests of the pending correspondence bean running in the container. pending() deletes and reseeds
 * three unprinted requests (HISTORY_SW 'N', trigger B); the COVPD detail test calls it as well.
 * Each test builds a screen call, runs search, refresh, handleRequest, handleTabs or delete, and
 * checks requestScope or CO_REQUEST_HISTORY.
 */
package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The pending correspondence screens (COVPC, COVPR), through the bean in the
 * container.
 */
public class COVPCPendResultCOSessionEJBBeanTest
{
	static void pending() throws Exception
	{
		// Rows are deleted by case and also by the sequence range 3400301–3400309, so rows with
		// these numbers on other cases are cleared too.
		CoRequestRows.delete("CASE_NUM IN (3400001, 3400002) OR CO_REQ_SEQ BETWEEN 3400301 AND 3400309");
		sql("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ BETWEEN 3400301 AND 3400309");
		// Two requests are on case 3400001, dated 2024-06-01 (T34N1) and 2024-06-03 (T34N2), and
		// one is on case 3400002. All are non-draft with action N.
		CoRequestRows.insert("INSERT INTO V_CO_REQUEST (T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_RPT_SEQ, CO_DET_SEQ, CASE_NUM, REQUEST_TYPE_CD, T1_DOC_ID, T2_DOC_ID,"
						+ " DOC_NAME, HISTORY_SW, PENDING_TRIG_SW, PRINT_MODE, EFF_BEGIN_DT, REQ_DT, GENERATE_DT, DRAFT_SW, ACTION_CD) VALUES"
						+ " (3400301, 3400301, 3400311, 3400321, 3400001, 'C', 'T34N1', 'T34N1', 'SNAP Letter', 'N', 'B', 'B',"
						+ " DATE '2000-01-01', DATE '2024-06-01', DATE '2024-06-01', 'N', 'N'),"
						+ " (3400302, 3400302, 3400312, 3400322, 3400001, 'C', 'T34N2', 'T34N2', 'Medicaid Letter', 'N', 'B', 'B',"
						+ " DATE '2000-01-01', DATE '2024-06-03', DATE '2024-06-03', 'N', 'N'),"
						+ " (3400303, 3400303, 3400313, 3400323, 3400002, 'C', 'T34N1', 'T34N1', 'SNAP Letter', 'N', 'B', 'B',"
						+ " DATE '2000-01-01', DATE '2024-06-01', DATE '2024-06-01', 'N', 'N')");
		sql("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, RECIPIENT_TYPE, RECIPIENT_DATA) VALUES"
						+ " (3400301, 3400311, 'C', 'Ann Lee'), (3400302, 3400312, 'C', 'Ann Lee'), (3400303, 3400313, 'C', 'Cy Ray')");
	}

	/** The pending requests of a case, the latest first; a case without any tells so. */
	@Test
	public void searchListsTheCasesPendingRequests() throws Exception
	{
		pending();
		COVPCPendResultCOSessionEJBBean bean = SessionBeanTestSupport.bean(COVPCPendResultCOSessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseFlag", "C", "caseOrApplicationNumber", "3400001", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400001");

		bean.search(aMap);

		Map request = (Map) aMap.get("requestScope");
		VCoRequestCargo[] found = ((VCoRequestCollection) request.get("Results_coll")).getResults();
		assertEquals(2, found.length);
		// T34N2 is first because its dates, 2024-06-03, are later than T34N1's 2024-06-01.
		assertEquals("T34N2", found[0].getT1DocId());

		Map none = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseFlag", "C", "caseOrApplicationNumber", "3400009", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400009");
		bean.refresh(none);
		// Case 3400009 has no rows, so refresh gives code 103 as a one-element list.
		assertEquals(List.of("103"), ((Map) none.get("requestScope")).get("MESSAGE_CODE"));

		Map begin = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "source", "begin");
		// A call whose source is "begin" opens the list page COVPC.
		bean.handleRequest(begin);
		assertEquals("COVPC", ((Map) begin.get("requestScope")).get("REQUESTED_PAGE_ID"));
		Map tab = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null, "REQUESTED_PAGE_ID", "COVHC");
		bean.handleTabs(tab);
		assertEquals("COVHC", ((Map) tab.get("requestScope")).get("REQUESTED_PAGE_ID"));
	}

	/**
	 * Deleting a pending request cancels it (its action C); the refreshed list is shown on
	 * COVPC; a request number that names no pending request changes nothing.
	 */
	@Test
	public void deleteCancelsThePendingRequest() throws Exception
	{
		pending();
		COVPCPendResultCOSessionEJBBean bean = SessionBeanTestSupport.bean(COVPCPendResultCOSessionEJBBean.class);
		// REQ_SEQ, DET_SEQ and REQ_dT are parallel arrays with one entry for each selected row;
		// here the one entry is request 3400302.
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseFlag", "C", "caseOrApplicationNumber", "3400001", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400001",
				"REQ_SEQ", new String[] { "3400302" }, "DET_SEQ", new String[] { "3400322" }, "REQ_dT", new String[] { "06/03/2024" });

		bean.delete(aMap);

		assertEquals("COVPC", ((Map) aMap.get("requestScope")).get("REQUESTED_PAGE_ID"));
		// The pending trigger of 3400302 goes from B, as seeded, to C.
		assertEquals(List.of("C"), rows("SELECT PENDING_TRIG_SW FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ = 3400302"));

		// Request 3400399 was never seeded; the call still lands on COVPC.
		Map gone = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T34USER", 3401), null,
				"caseApp", "C", "caseFlag", "C", "caseOrApplicationNumber", "3400001", "REQUEST_TYPE_CD", "C", "CASE_APP_NUM", "3400001",
				"REQ_SEQ", new String[] { "3400399" }, "DET_SEQ", new String[] { "3400399" });
		bean.delete(gone);
		assertEquals("COVPC", ((Map) gone.get("requestScope")).get("REQUESTED_PAGE_ID"));
	}
}
