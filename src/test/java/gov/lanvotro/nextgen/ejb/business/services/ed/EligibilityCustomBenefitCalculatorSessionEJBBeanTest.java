/*
 * Drives the child care benefit calculator bean through three screen calls against seeded rows:
 * preprocessDICDB loads a pending EDG's income and activities into the session, runBudgetingRules
 * recomputes the budget from the worker's edited countable amounts, and processDICDB saves the
 * results. The calls share one sessionScope map, with each later call reusing the earlier call's
 * map, so they must run in this order. A second case with no income checks the lowest band's
 * copay. An EDG from another case must be refused.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The CCAP benefit calculator (DICDB), through the bean in the container.
 */
public class EligibilityCustomBenefitCalculatorSessionEJBBeanTest
{
	/**
	 * The pending CD EDG's income and activities are shown; the worker's countable amounts give the
	 * SMI band, the copay (not above the authorized one) and the child's level of care, which are saved.
	 */
	@Test
	public void budgetIsRecalculatedFromTheWorkersAmountsAndSaved() throws Exception
	{
		// Deleting before inserting lets reruns start from the same rows. Case 3600001 has an
		// authorized EDG 36000100 with copay 40 and a pending EDG 36000101. Case 3600002 has only
		// a pending EDG and no income rows. The reference rows for unit size 2 give the band upper
		// limits 1000 to 6000 and the copays 10, 25 and 60 for bands 1 to 3.
		sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_INC_DTLS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIG_CDC_BUDGET WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIG_NOTICE_REASONS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_CASES WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000012)",
				"DELETE FROM RT_ALL_MV WHERE ROW_ID BETWEEN 3600011 AND 3600019",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_MODE_CD) VALUES (3600001, 'ON'), (3600002, 'ON')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, NAME) VALUES (36000011, 'Ann', 'Lee', 'Ann Lee'), (36000012, 'Bo', 'Lee', 'Bo Lee')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, ACTIVITY_TYPE,"
						+ " CG_STATUS_CD, CG_ELIG_RSLT_CD, FIN_ELIG_RSLT_CD, EDG_SIZE, CG_SIZE, COPAY_AMT, ADVERSE_ACTION_ALLOWED_SW, EDBC_RUN_DT, DISPOSITION_ELIG_BEG_DT) VALUES"
						+ " (3600001, 36000100, 360001, 'CD', 'A', 'N', DATE '2024-06-01', 'IR', 'AP', 'PS', 'PS', 2, 2, 40, 'N', DATE '2024-05-20', DATE '2024-06-01'),"
						+ " (3600001, 36000101, 360001, 'CD', 'P', 'N', DATE '2024-06-01', 'IR', 'AP', 'PS', 'PS', 2, 2, 0, 'N', DATE '2024-06-10', DATE '2024-06-01'),"
						+ " (3600002, 36000201, 360002, 'CD', 'P', 'N', DATE '2024-06-01', 'IR', 'AP', 'PS', 'PS', 2, 2, 0, 'N', DATE '2024-06-10', DATE '2024-06-01')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, LEVEL_OF_CARE_CD) VALUES"
						+ " (3600001, 36000100, 36000012, 'EC', 'HT'), (3600001, 36000101, 36000011, 'EC', NULL), (3600001, 36000101, 36000012, 'EC', NULL)",
				"INSERT INTO ED_INDV_INC_DTLS (CASE_NUM, EDG_TRACE_ID, INDV_ID, SEQ_NUM, INC_CATEGORY_CD, TYPE_CD, INC_DESC_TXT, COUNT_CHILD_SUPP,"
						+ " EXCL_AMT, ONE_THIRD_RED, CNTBL_AMT) VALUES"
						+ " (3600001, 36000101, 36000011, 1, 'EA', 'WA', 'Acme', 1500, 0, 0, 1500),"
						+ " (3600001, 36000101, 36000011, 2, 'AL', 'EM', 'Work', 40, 0, 0, 40),"
						+ " (3600001, 36000101, 36000012, 3, 'CC', 'NULL', 'NA~~NA', 30, 0, 0, 30)",
				"INSERT INTO ED_ELIG_CDC_BUDGET (CASE_NUM, EDG_TRACE_ID, CALC_COPAY_AMT) VALUES (3600001, 36000101, 0), (3600001, 36000100, 40), (3600002, 36000201, 0)",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
						+ " ('CCAPSMILIMITS', 3600012, 'CODE', '2', DATE '2000-01-01'), ('CCAPSMILIMITS', 3600012, 'SMI1UL', '1000', DATE '2000-01-01'),"
						+ " ('CCAPSMILIMITS', 3600012, 'SMI2UL', '2000', DATE '2000-01-01'), ('CCAPSMILIMITS', 3600012, 'SMI3UL', '3000', DATE '2000-01-01'),"
						+ " ('CCAPSMILIMITS', 3600012, 'SMI4UL', '4000', DATE '2000-01-01'), ('CCAPSMILIMITS', 3600012, 'SMI5UL', '5000', DATE '2000-01-01'),"
						+ " ('CCAPSMILIMITS', 3600012, 'SMI6UL', '6000', DATE '2000-01-01'), ('CCAPSMILIMITS', 3600012, 'FPL85UL', '7000', DATE '2000-01-01'),"
						+ " ('CCAPCOPAY', 3600013, 'CODE', '2', DATE '2000-01-01'), ('CCAPCOPAY', 3600013, 'SMI1COPAY', '10', DATE '2000-01-01'),"
						+ " ('CCAPCOPAY', 3600013, 'SMI2COPAY', '25', DATE '2000-01-01'), ('CCAPCOPAY', 3600013, 'SMI3COPAY', '60', DATE '2000-01-01')");
		// Drops any cached copy of these tables so the bean reads the rows inserted above.
		FwReferenceTableManager.removeCache("CCAPSMILIMITS");
		FwReferenceTableManager.removeCache("CCAPCOPAY");
		EligibilityCustomBenefitCalculatorSessionEJBBean bean = SessionBeanTestSupport.bean(EligibilityCustomBenefitCalculatorSessionEJBBean.class);
		User user = SessionBeanTestSupport.user("T36USER", 3601);
		// The map is mutable because the bean writes totals such as currEarnedIncome into it.
		Map hm = new HashMap(Map.of("caseNum", "3600001"));

		Map aMap = SessionBeanTestSupport.screenCall(user, Map.of("hm", hm), "caseNum", "3600001", "edgtraceid", "36000101",
				"EligSummaryPageIdForNavigation", "EDBCS");
		// Only the 'EA' row of 1500 is counted as earned income here; the 'AL' and 'CC' rows are
		// not included in that total.
		bean.preprocessDICDB(aMap);
		assertEquals(1500.0, ((Number) hm.get("currEarnedIncome")).doubleValue(), 0.001);
		Map httpSession = (Map) ((Map) aMap.get("sessionScope")).get("httpSession");
		// The session table X-JSON0 holds the earned income rows, and Ann Lee's wages come first.
		// Editing this JSON object in place is what the budgeting step later reads.
		JSONObject earned = (JSONObject) ((JSONArray) ((JSONObject) httpSession.get("X-JSON0")).get("rows")).get(0);
		assertEquals("Ann Lee", earned.get("person"));

		// the worker counts 1800 of the wages: band 2 of a unit of 2, copay 25 (the authorized copay is 40)
		earned.put("countableAmt", "1800");
		Map run = EdBeanCalls.call(user, "checkboxMapForDyna", "", "allChangesSelected", "N");
		// Reusing the preprocess session is required, because the edited row and the loaded EDG
		// live only there.
		run.put("sessionScope", aMap.get("sessionScope"));
		bean.runBudgetingRules(run);
		Map session = (Map) aMap.get("sessionScope");
		EdEligCdcBudgetCargo budget = (EdEligCdcBudgetCargo) session.get("edEligCdcBudgetCargo");
		// The edited 1800 falls into band 2 because 1000 < 1800 <= 2000.
		assertEquals(1800.0, budget.getNetCntblIncAmt(), 0.001);
		assertEquals(20L, budget.getDeptPayPercent());
		// 25 is the band 2 copay. It stays below the authorized 40, so it is not lowered.
		assertEquals(25.0, budget.getCalcCopayAmt(), 0.001);

		Map save = EdBeanCalls.call(user, "caseNum", "3600001", "caseNotesText", "checked");
		save.put("sessionScope", session);
		// The same session must be passed so that the recomputed budget cargo is what gets saved.
		bean.processDICDB(save);
		assertEquals("DCWES", ((Map) save.get("requestScope")).get("REQUESTED_PAGE_ID"));
		// The copay is written to the pending EDG row, and its financial result stays 'PS'.
		assertEquals(List.of("25:PS"), rows("SELECT COPAY_AMT, FIN_ELIG_RSLT_CD FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID = 36000101"));
		assertEquals(List.of("1800:25"), rows("SELECT NET_CNTBL_INC_AMT, CALC_COPAY_AMT FROM ED_ELIG_CDC_BUDGET WHERE EDG_TRACE_ID = 36000101"));
		// The child's level of care on the pending EDG was NULL and becomes 'FT'. The authorized
		// EDG's 'HT' is not carried over.
		assertEquals(List.of("FT"), rows("SELECT LEVEL_OF_CARE_CD FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 36000101 AND INDV_ID = 36000012"));

		// a case without an authorized EDG and without income: the copay of band 1 (10), not capped at 0
		Map first = SessionBeanTestSupport.screenCall(user, Map.of("hm", new HashMap(Map.of("caseNum", "3600002"))), "caseNum", "3600002",
				"edgtraceid", "36000201", "EligSummaryPageIdForNavigation", "EDBCS");
		// Case 3600002 has no income rows, so countable income is 0. That falls into band 1, where
		// 0 <= 1000.
		bean.preprocessDICDB(first);
		Map rerun = EdBeanCalls.call(user, "checkboxMapForDyna", "", "allChangesSelected", "N");
		rerun.put("sessionScope", first.get("sessionScope"));
		// This call needs the session built by the preprocess call for case 3600002, not the one
		// for case 3600001.
		bean.runBudgetingRules(rerun);
		assertEquals(10.0, ((EdEligCdcBudgetCargo) ((Map) first.get("sessionScope")).get("edEligCdcBudgetCargo")).getCalcCopayAmt(), 0.001);

		// EDG 36000201 belongs to case 3600002, so it is not a pending EDG of case 3600001.
		Map wrongEdg = SessionBeanTestSupport.screenCall(user, Map.of("hm", hm), "caseNum", "3600001", "edgtraceid", "36000201");
		try
		{
			bean.preprocessDICDB(wrongEdg);
			fail("the EDG is not a pending CD EDG of the case");
		}
		catch (GenericValidationException e)
		{
			// The refusal is reported by the single exception code '999'.
			assertEquals(List.of("999"), e.getExceptionCode());
		}
	}
}
