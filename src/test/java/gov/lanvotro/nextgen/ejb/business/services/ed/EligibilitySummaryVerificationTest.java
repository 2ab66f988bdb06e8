package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The verification checklist of the eligibility results (DCVCL from EDBCS), the DHS-3503
 * notice and the verification task, through the bean in the container.
 */
public class EligibilitySummaryVerificationTest
{
	/**
	 * Extending the due date of the case's open verifications moves their due date, requests the
	 * verification notice for each (one request for the case a day) and (re)makes the worker's
	 * verification task due on the earliest date; the results page is shown again. A changed comment is taken, the DHS-3503 requested for
	 * the case of the session (nothing without a case), the task closed.
	 */
	@Test
	public void extendedVerificationsAreRequestedAndTasked() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		sql("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031",
				"DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = '3500031'",
				"INSERT INTO ED_VERIFICATION_CHECKLIST (CASE_NUM, EDG_NUM, INDV_ID, PROGRAM_CD, VCL_TYPE_CD, VCL_DUE_DT, HISTORY_SEQ,"
						+ " DELETE_BY_SUPERVISOR_IND, COMMENTS, HIST_NAV_IND) VALUES"
						+ " (3500031, 354, 35000311, 'FS', 'V101', DATE '2024-06-10', 3500311, 'P', 'pay stubs', 'S'),"
						+ " (3500031, 354, 35000312, 'FS', 'V102', DATE '2024-06-12', 3500312, 'P', NULL, 'S')");
		EdVerificationChecklistCargo probe = new EdVerificationChecklistCargo();
		probe.setCaseNum(3500031L);
		EdVerificationChecklistCollection verifications = new EdVerificationChecklistCollection();
		verifications.setCargo(probe);
		verifications.setResults((EdVerificationChecklistCargo[]) verifications.select("findByCaseNumber"));
		EdEligibilityCargo eligibility = new EdEligibilityCargo();
		eligibility.setCaseNum(3500031L);
		EdEligibilityCollection results = new EdEligibilityCollection();
		results.setCargo(eligibility);
		EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) results.select("findByCase");
		Map session = new HashMap();
		session.put("verCollection", verifications);
		session.put("hm", new HashMap(Map.of("moduleSwitch", "ALL")));
		session.put("edCargoBig", edCargoBig);
		session.put("authStatusMap", new HashMap());
		session.put("edbcActionCdMap", new HashMap());
		session.put("edVerificationChecklistCargo", verifications.getResults());
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), session,
				"pageIdFromEDBC", "EDBCS", "extendedDueDate", "2024-07-15", "ACTION", "Next");

		bean.showVCLForEDBC(aMap);

		assertEquals("EDBCS", ((Map) aMap.get("requestScope")).get("REQUESTED_PAGE_ID"));
		assertEquals(List.of("V101:2024-07-15 00:00:00", "V102:2024-07-15 00:00:00"), rows("SELECT VCL_TYPE_CD, VCL_DUE_DT"
				+ " FROM ED_VERIFICATION_CHECKLIST WHERE CASE_NUM = 3500031 ORDER BY VCL_TYPE_CD"));
		// one notice request for the case: the second is joined to the pending one of the day (V_CO_REQUEST)
		assertEquals(List.of("NDHCELN18:35000311"), rows("SELECT DOC_ID, INDV_ID FROM CO_REQUEST_HISTORY"
				+ " WHERE CASE_NUM = 3500031 ORDER BY INDV_ID"));
		assertEquals(List.of("2301:Verifications of case 3500031 are due 2024-07-15"), rows("SELECT TASK_ID, TASK_TEXT FROM TM_TASK_STATUS"
				+ " WHERE CASE_APP_NUMBER = '3500031'"));

		assertTrue(bean.saveComments(false, verifications, Map.of(3500312L, "bank statement")));
		assertEquals("bank statement", verifications.getResults(1).getComments());
		assertTrue(!bean.saveComments(false, verifications, Map.of(3500312L, "bank statement")));

		Map dhs3503 = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), Map.of("CASE_NUM", 3500031L), "PROGRAM_CD", "FS");
		Map dhs3503Request = (Map) dhs3503.get("requestScope");
		assertTrue(bean.createTriggerDHS3503(dhs3503Request, SessionBeanTestSupport.user("T35USER", 3501)));
		assertEquals(List.of("FXX032"), rows("SELECT DOC_ID FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031 AND DOC_ID LIKE 'FXX%'"));
		Map noCase = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null, "PROGRAM_CD", "SE");
		assertTrue(bean.createTriggerDHS3503((Map) noCase.get("requestScope"), SessionBeanTestSupport.user("T35USER", 3501)));
		assertEquals(List.of("FXX032"), rows("SELECT DOC_ID FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031 AND DOC_ID LIKE 'FXX%'"));

		bean.closeTask(3500031L, new ArrayList<String>(List.of("2301")), dhs3503Request);
		assertEquals(List.of("2301:CO"), rows("SELECT TASK_ID, TASK_STATUS_CD FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = '3500031'"));
	}
}
