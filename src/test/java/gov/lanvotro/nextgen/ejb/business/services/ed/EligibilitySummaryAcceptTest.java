package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Accepting and cancelling the eligibility results on the summary, through the bean in the
 * container.
 */
public class EligibilitySummaryAcceptTest
{
	private static EdEligibilityCargo[] results(String finder, Object... values) throws Exception
	{
		return (EdEligibilityCargo[]) new EdEligibilityCollection().select(finder, values);
	}

	/**
	 * The case in initial review whose history holds an ongoing row of today, the EDG given
	 * authorized today (the further statements run before it), and the authorization of the EDG
	 * checked (3500311, SNAP, or 3500312, MA) cancelled on the summary: the cancel call.
	 */
	private static Map cancelAfterTodaysAuthorization(long authorizedTodayEdg, String checked, String... more) throws Exception
	{
		EdDirectorRunTest.calendar();
		EligibilitySummaryDisplayTest.eligibilityCase();
		sql("DELETE FROM DC_CASES_A WHERE CASE_NUM = 3500031",
				"UPDATE DC_CASES SET CASE_MODE_CD = 'IR', AUDIT_DT = SYSDATE, HISTORY_SEQ = 3 WHERE CASE_NUM = 3500031",
				"INSERT INTO DC_CASES_A (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM, AUDIT_DT, HISTORY_SEQ) VALUES"
						+ " (3500031, 'PE', 'IN', 3501, SYSDATE - 1, 1), (3500031, 'AP', 'OG', 3501, SYSDATE, 2)");
		sql(more);
		update("UPDATE ED_ELIGIBILITY SET CURRENT_ELIG_IND = 'A', APPLICATION_DT = DATE '2024-04-01', DISPOSITION_ELIG_BEG_DT = SYSDATE"
				+ " WHERE CASE_NUM = 3500031 AND EDG_TRACE_ID = ?", authorizedTodayEdg);
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map search = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"caseNumber", "3500031", "PAGE_ID", "EDESS", "REQUESTED_PAGE_ID", "EDBCS");
		bean.searchEDBCResults(search);
		Map cancel = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "PAGE_ID", "EDBCS",
				"caseNum", "3500031", "cancel_auth_" + checked, "on");
		((Map) cancel.get("sessionScope")).put("Eligibility_Results_Collection", ((Map) search.get("sessionScope")).get("Eligibility_Results_Collection"));
		bean.cancelAuthorizedRecords(cancel);
		return cancel;
	}

	/**
	 * The results shown are kept as covered or not as checked (Next); a potentially eligible result
	 * the worker selects replaces the eligible one of the same member, program and month (DCPER);
	 * cancelling the authorization of an ongoing case is refused (GL167); a new EDBC run of a case
	 * whose EDGs wait for none is told so (777) and the summary is rebuilt; the summary comes back
	 * on PROCESS.
	 */
	@Test
	public void resultsAreAcceptedAndCancelled() throws Exception
	{
		EdDirectorRunTest.calendar();
		EligibilitySummaryDisplayTest.eligibilityCase();
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null,
				"caseNumber", "3500031", "PAGE_ID", "EDESS", "REQUESTED_PAGE_ID", "EDBCS");
		bean.searchEDBCResults(aMap);
		Map request = (Map) aMap.get("requestScope");

		Map next = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "PAGE_ID", "EDBCS",
				"CASE_NUMBER", 3500031L, "covered_3500311", "on", "STORED_OBJECT",
				new HashMap(Map.of("EligibilityResultCollection", ((Map) aMap.get("sessionScope")).get("Eligibility_Results_Collection"))));
		bean.Next(next);
		assertEquals("DILTC", ((Map) next.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("3500311:Y", "3500312:N"), rows("SELECT EDG_TRACE_ID, NOT_COVERED_SW FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500031"
				+ " ORDER BY EDG_TRACE_ID"));

		Map cancel = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "PAGE_ID", "EDBCS",
				"caseNum", "3500031", "cancel_auth_3500311", "on");
		((Map) cancel.get("sessionScope")).put("Eligibility_Results_Collection", ((Map) aMap.get("sessionScope")).get("Eligibility_Results_Collection"));
		try
		{
			bean.cancelAuthorizedRecords(cancel);
			fail("an ongoing case's authorization is not cancelled");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("GL167"), e.getExceptionCode());
			assertEquals("YES", ((Map) cancel.get("requestScope")).get("CANCEL_AUTH_ERROR"));
		}

		sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, TARGET_PERSON_ID, CURRENT_ELIG_IND,"
				+ " CG_STATUS_CD, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT, EDBC_RUN_DT, INDIV_ID, SORT_ORDER) VALUES (3500031, 3500313, 356, 'MA',"
				+ " 'MS', 35000312, 'Y', 'AP', 'N', DATE '2024-05-01', DATE '2024-05-31', DATE '2024-04-20', 35000312, 2)");
		EdEligibilityCargo[] big = results("findByCaseNumEdgTraceId", 3500031L, 3500312L);
		EdEligibilityCargo[] potential = results("findByCaseNumEdgTraceId", 3500031L, 3500313L);
		Map dcper = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501),
				Map.of("edPotentiallyEligibleCargo", potential, "edCargoBig", big, "hm", request.get("hm")),
				"PAGE_ID", "EDPER", "selectedCheckBoxFinal", "3500313");
		bean.processDCPER(dcper);
		assertEquals("EDBCS", ((Map) dcper.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("3500311:P", "3500312:I", "3500313:V"), rows("SELECT EDG_TRACE_ID, CURRENT_ELIG_IND FROM ED_ELIGIBILITY"
				+ " WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));

		Map run = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501),
				Map.of("hm", request.get("hm"), "authStatusMap", new HashMap(), "edbcActionCdMap", new HashMap(), "edCargoBig", request.get("edCargoBig")),
				"ButtonClickCameFrom", "runEDBC", "PAGE_ID", "EDBCS", "edCargoBig", request.get("edCargoBig"));
		try
		{
			bean.Submit(run);
			fail("no EDG of the case waits for its EDBC");
		}
		catch (GenericValidationException e)
		{
			assertEquals(List.of("777"), e.getExceptionCode());
		}
		assertEquals(2, ((EligibilityDeterminationResultsCustomCollection) ((Map) run.get("sessionScope")).get("Eligibility_Results_Collection")).size());
		assertEquals(run, bean.execute(run));
		Map back = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "REQUESTED_PAGE_ID", "EDBCS");
		((Map) back.get("sessionScope")).put("CASE_NUMBER", 3500031L);
		bean.PROCESS(back);
		assertEquals("EDBCS", ((Map) back.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(3500311L, ((EdEligibilityCargo[]) ((Map) back.get("requestScope")).get("edCargoBig"))[0].getEdgTraceId());
	}

	/**
	 * The authorization of a case in initial review whose SNAP was approved today is cancelled: the
	 * case goes back to the mode its history held before today's ongoing row (intake, approved as
	 * its other program stays), SNAP back to pending and today's SNAP result is voided.
	 */
	@Test
	public void todaysAuthorizationIsCancelled() throws Exception
	{
		Map cancel = cancelAfterTodaysAuthorization(3500311L, "3500311");

		assertEquals(null, ((Map) cancel.get("requestScope")).get("CANCEL_AUTH_ERROR"));
		assertEquals("EDBCS", ((Map) cancel.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("IN:AP"), rows("SELECT CASE_MODE_CD, CASE_STATUS_CD FROM DC_CASES WHERE CASE_NUM = 3500031"));
		assertEquals(List.of("FS:PE", "MA:AP"), rows("SELECT PROG_CD, PROG_STATUS_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM = 3500031 ORDER BY PROG_CD"));
		assertEquals(List.of("3500311:Y", "3500312:N"), rows("SELECT EDG_TRACE_ID, DELETE_SW FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));
	}

	/**
	 * A program with no request date has no disposition date of its own, so it is no same-day
	 * change: cancelling it leaves it as it is, even when the program looked at before it (MA) was
	 * authorized today.
	 */
	@Test
	public void aProgramWithoutRequestDateIsNotCancelledOnAnotherProgramsDate() throws Exception
	{
		Map cancel = cancelAfterTodaysAuthorization(3500312L, "3500311",
				"UPDATE DC_CASE_PROGRAM SET REQUEST_DT = NULL WHERE CASE_NUM = 3500031 AND PROG_CD = 'FS'");

		assertEquals(null, ((Map) cancel.get("requestScope")).get("CANCEL_AUTH_ERROR"));
		assertEquals(List.of("IR:AP"), rows("SELECT CASE_MODE_CD, CASE_STATUS_CD FROM DC_CASES WHERE CASE_NUM = 3500031"));
		assertEquals(List.of("FS:AP", "MA:AP"), rows("SELECT PROG_CD, PROG_STATUS_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM = 3500031 ORDER BY PROG_CD"));
		assertEquals(List.of("3500311:N", "3500312:N"), rows("SELECT EDG_TRACE_ID, DELETE_SW FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500031 ORDER BY EDG_TRACE_ID"));
	}

	/**
	 * Cancelling today's MA authorization sets aside the case's pending buy-in rows, not those of
	 * another case.
	 */
	@Test
	public void maCancelSetsAsideTheCasePendingBuyIn() throws Exception
	{
		String where = "FROM IN_BUYIN_TRANS_CD WHERE TRANS_CD_SEQ_NUM IN (3827001, 3827002)";
		try
		{
			cancelAfterTodaysAuthorization(3500312L, "3500312", "DELETE " + where, "INSERT INTO IN_BUYIN_TRANS_CD (TRANS_CD_SEQ_NUM,"
					+ " CASE_NUM, STATUS_CD, PROCESS_SW) VALUES (3827001, 3500031, 'A', 'N'), (3827002, 3827101, 'A', 'N')");
			assertEquals(List.of("3827001:X", "3827002:N"), rows("SELECT TRANS_CD_SEQ_NUM, PROCESS_SW " + where + " ORDER BY TRANS_CD_SEQ_NUM"));
		}
		finally
		{
			sql("DELETE " + where);
		}
	}
}
