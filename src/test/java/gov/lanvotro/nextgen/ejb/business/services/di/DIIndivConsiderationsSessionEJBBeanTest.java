/*
 * Seeds one EDG, trace 36000101 of case 3600001, with penalties, an FS budget, eligibility rows
 * and an LTC pending reason, plus one FS budget row under case 3600002. It then drives the
 * considerations bean page by page with screen-call maps that share one session holding the case
 * number, trace id and program code. Each PROCESS call is steered by the request's PAGE_ID,
 * REQUESTED_PAGE_ID and reqIndivID, and leaves its result in the map's requestScope for the
 * asserts. A page with no rows for that individual is expected to throw a validation exception
 * with code 2004. The LTC call gets its trace id in the request as edgtraceid.
 */
package gov.lanvotro.nextgen.ejb.business.services.di;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * An individual's considerations of an EDG (budgets, disqualifications, LTC pending
 * reasons), through the bean in the container.
 */
public class DIIndivConsiderationsSessionEJBBeanTest
{
	/** The individual's disqualifications and FS budget come from the EDG's rows; a page without rows tells so (2004). */
	@Test
	public void pagesShowTheIndividualsRowsOfTheEdg() throws Exception
	{
		// Deletes run before inserts so every run starts from the same rows. Members 36000011 and
		// 36000012 belong to trace 36000101. Member 36000021 has only an FS budget, and that
		// budget is under case 3600002, so it has nothing in the EDG under test.
		sql("DELETE FROM ED_INDV_PENALTIES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_FS_BUDGET WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_LTC_PENDING_REASON WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000012, 36000021)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (36000011, 'Ann', 'Lee'), (36000012, 'Bo', 'Lee'), (36000021, 'Cy', 'Ray')",
				"INSERT INTO ED_INDV_PENALTIES (CASE_NUM, EDG_TRACE_ID, INDV_ID, SEQ_NUM, PEN_DIS_TYPE_CD, GOOD_CAUSE_SW, PEN_DIS_BEGIN_DT) VALUES"
						+ " (3600001, 36000101, 36000011, 1, 'IPV', 'N', DATE '2024-01-01'), (3600001, 36000101, 36000011, 2, 'WRK', 'Y', DATE '2024-02-01'),"
						+ " (3600001, 36000101, 36000012, 3, 'IPV', 'N', DATE '2024-01-01')",
				"INSERT INTO ED_INDV_FS_BUDGET (CASE_NUM, EDG_TRACE_ID, INDV_ID, PRE_STRIKE_IND, GRS_ERN_INC_AMT) VALUES"
						+ " (3600001, 36000101, 36000011, 'A', 1000), (3600002, 36000201, 36000021, 'A', 60)",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID) VALUES (3600001, 36000101, 36000011), (3600001, 36000101, 36000012)",
				"INSERT INTO ED_INDV_LTC_PENDING_REASON (CASE_NUM, EDG_TRACE_ID, INDV_ID, PENDING_REASON_CD) VALUES (3600001, 36000101, 36000011, 'PR01')");
		DIIndivConsiderationsSessionEJBBean bean = SessionBeanTestSupport.bean(DIIndivConsiderationsSessionEJBBean.class);
		User user = SessionBeanTestSupport.user("T36USER", 3601);
		// Wrapped in a HashMap because Map.of gives an immutable map. The key egdTraceId is kept
		// as it stands.
		Map hm = new HashMap(Map.of("caseNum", "3600001", "egdTraceId", "36000101", "progCode", "FS"));
		Map session = Map.of("hm", hm, "TPCode", "FS01");

		// Asks for DITDP from DIEGS for 36000011. The EDG has three penalty rows: seq 1 and 2
		// belong to this individual and seq 3 to 36000012, so the array has length 2.
		Map penalties = SessionBeanTestSupport.screenCall(user, session, "PAGE_ID", "DIEGS", "REQUESTED_PAGE_ID", "DITDP", "reqIndivID", "36000011");
		bean.PROCESS(penalties);
		Map request = (Map) penalties.get("requestScope");
		assertEquals(2, ((EdIndvPenaltiesCargo[]) request.get("edIndvPenaltiesCargo")).length);
		assertEquals("Ann", ((DcIndvCargo) request.get("reqDcIndvCargo")).getFirstName());
		assertNull(request.get("disablePenalty"));

		// 36000012 is in the EDG's eligibility rows but has no ED_INDV_FS_BUDGET row for trace
		// 36000101, so the DIFRR page has nothing to show.
		Map budget = SessionBeanTestSupport.screenCall(user, session, "PAGE_ID", "DIEGS", "REQUESTED_PAGE_ID", "DIFRR", "reqIndivID", "36000012");
		try
		{
			bean.PROCESS(budget);
			fail("Bo has no FS budget in the EDG");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("2004"), e.getExceptionCode());
			// After the failure the request points back at the calling page DIEGS.
			assertEquals("DIEGS", ((Map) budget.get("requestScope")).get("REQUESTED_PAGE_ID"));
		}
		// A fresh map is built because the failed call rewrote its requestScope to DIEGS.
		budget = SessionBeanTestSupport.screenCall(user, session, "PAGE_ID", "DIEGS", "REQUESTED_PAGE_ID", "DIFRR", "reqIndivID", "36000011");
		bean.PROCESS(budget);
		EdIndvFsBudgetCargo[] fs = (EdIndvFsBudgetCargo[]) ((Map) budget.get("requestScope")).get("edIndvFsBudgetCargo");
		// Only 36000011's budget row of the EDG comes back, and its 1000 is read as a double,
		// hence the delta.
		assertEquals(1000.0, fs[0].getGrsErnIncAmt(), 0.001);

		// on the disqualification page itself, an individual without penalties also gets 2004
		Map none = SessionBeanTestSupport.screenCall(user, session, "PAGE_ID", "DITDP", "REQUESTED_PAGE_ID", "DITDP", "reqIndivID", "36000021");
		try
		{
			bean.PROCESS(none);
			fail("Cy has no penalties in the EDG");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("2004"), e.getExceptionCode());
		}

		// This page is reached from the eligibility summary by trace id alone, with no individual.
		// It lists both members in the EDG's eligibility rows (2), not only 36000011, the one with
		// the PR01 reason.
		Map ltc = SessionBeanTestSupport.screenCall(user, session, "EligSummaryPageIdForNavigation", "DIEGS", "edgtraceid", "36000101");
		bean.showLTCPendingReasonsFromEligSummary(ltc);
		assertEquals("EDLPR", ((Map) ltc.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(2, ((DcIndvCargo[]) ((Map) ltc.get("requestScope")).get("dcIndvCargoNotice")).length);
	}
}
