/*
 * Tests of the EDG summary bean's read-only pages. Rows are seeded for two cases, then
 * showFinanceResults is checked to pick the rows of the EDG in context. showMeIncomeTest is
 * checked to fail with code 999 when no Medicaid budget exists.
 */
package gov.lanvotro.nextgen.ejb.business.services.di;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The read-only budget and test pages of an EDG's summary, through the bean in the
 * container.
 */
public class DIEDGSummaryRRFSessionEJBBeanTest
{
	/**
	 * One worker is shared by every call in the class.
	 */
	private static final User WORKER = SessionBeanTestSupport.user("T36USER", 3601);

	/**
	 * The SNAP budget of the EDG in context and its members' incomes by kind (earned, unearned);
	 * an EDG without a Medicaid budget has no Medicaid income test to show (999).
	 */
	@Test
	public void budgetPagesShowTheEdgsRows() throws Exception
	{
		// Case 3600001 gets a SNAP budget with net income 640, plus two incomes: EA 800 for Ann
		// and UN 300 for Bo. Case 3600002 gets only a budget with net income 90. No
		// ED_ELIG_ME_BUDGET rows are inserted.
		sql("DELETE FROM ED_ELIG_FS_BUDGET WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_INDV_INC_DTLS WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM ED_ELIG_ME_BUDGET WHERE CASE_NUM IN (3600001, 3600002)",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (36000011, 36000012)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, NAME) VALUES (36000011, 'Ann', 'Lee', 'Ann Lee'), (36000012, 'Bo', 'Lee', 'Bo Lee')",
				"INSERT INTO ED_ELIG_FS_BUDGET (CASE_NUM, EDG_TRACE_ID, PRE_STRIKE_IND, NET_INC_AMT) VALUES (3600001, 36000112, 'A', 640),"
						+ " (3600002, 36000212, 'A', 90)",
				"INSERT INTO ED_INDV_INC_DTLS (CASE_NUM, EDG_TRACE_ID, INDV_ID, SEQ_NUM, INC_CATEGORY_CD, INC_DESC_TXT, AMT) VALUES"
						+ " (3600001, 36000112, 36000011, 1, 'EA', 'Ann Lee|Acme', 800), (3600001, 36000112, 36000012, 2, 'UN', 'Bo Lee|SSI', 300)");
		EdEligibilityCargo edg = new EdEligibilityCargo();
		edg.setCaseNum(3600001);
		edg.setEdgTraceId(36000112);
		edg.setFsCatEligCd("BB");
		// The same case 3600001 and trace 36000112 are given under each key, with program FS.
		Map hm = new HashMap(Map.of("caseNum", "3600001", "egdTraceId", "36000112", "edgtraceid", "36000112", "progCode", "FS"));
		DIEDGSummaryRRFSessionEJBBean bean = SessionBeanTestSupport.bean(DIEDGSummaryRRFSessionEJBBean.class);
		// The EDG cargo goes in the session under edEligCargo2; its FS_CAT code BB comes back as
		// FS_CAT_ELIG_CD_INCONTEXT.
		Map finance = SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", hm, "edEligCargo2", new EdEligibilityCargo[] { edg }),
				"REQUESTED_PAGE_ID", "DIFRS", "PAGE_ID", "DIEGS");
		bean.showFinanceResults(finance);
		Map request = (Map) finance.get("requestScope");
		// 640, not 90, shows that the budget of case 3600001 was the one read.
		assertEquals(640.0, ((EdEligFsBudgetCargo[]) request.get("edEligFsBudgetCargo"))[0].getNetIncAmt(), 0.001);
		assertEquals("BB", request.get("FS_CAT_ELIG_CD_INCONTEXT"));
		// The EA row lands in indvIncDtlsE, and its description "Ann Lee|Acme" is returned as
		// "Acme", the part after the bar; the UN row of 300 lands in indvIncDtlsI.
		assertEquals("Acme", ((EdIndvIncDtlsCargo) ((List) request.get("indvIncDtlsE")).get(0)).getIncDescTxt());
		assertEquals(300.0, ((EdIndvIncDtlsCargo) ((List) request.get("indvIncDtlsI")).get(0)).getAmt(), 0.001);

		// the EDG summary page (DIEGS) keeps its filing unit table in the session
		Map me = SessionBeanTestSupport.screenCall(WORKER, Map.of("hm", hm, "SNAPFilingUnitSummaryResultsCustomCollection",
				new SNAPFilingUnitSummaryResultsCustomCollection()), "REQUESTED_PAGE_ID", "DIMIT", "PAGE_ID", "DIEGS");
		try
		{
			bean.showMeIncomeTest(me);
			fail("the SNAP EDG has no Medicaid budget");
		}
		catch (GenericValidationException e)
		{
			// The 999 comes as a one-element list, and the page is left at the calling PAGE_ID,
			// DIEGS.
			assertEquals(List.of("999"), e.getExceptionCode());
			assertEquals("DIEGS", ((Map) me.get("requestScope")).get("REQUESTED_PAGE_ID"));
		}
	}
}
