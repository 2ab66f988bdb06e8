/*
 * Calls the director bean's notice and task methods directly on case 3500031. The verification and
 * eligibility cargos are built in memory by two helpers. Both generateTask calls must come before
 * closeTask, whose result is checked across both task rows. The closeTask call that fails comes
 * last.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The tasks and the request verification notice of the eligibility run (EdDirector),
 * through the bean in the container.
 */
public class EdDirectorTasksTest
{
	/**
	 * Builds an unsaved checklist cargo on case 3500031 that carries just the EDG, member and
	 * history sequence given.
	 */
	private static EdVerificationChecklistCargo verification(long historySeq, int edgNum, long indvId)
	{
		EdVerificationChecklistCargo cargo = new EdVerificationChecklistCargo();
		cargo.setCaseNum(3500031L);
		cargo.setEdgNum(edgNum);
		cargo.setIndvId(indvId);
		cargo.setHistorySeq(historySeq);
		return cargo;
	}

	/**
	 * Builds an in-memory eligibility cargo on case 3500031, marked not deleted and pending (P),
	 * with the EDG status given.
	 */
	private static EdEligibilityCargo pending(long edgTraceId, int edgNum, String cgStatus)
	{
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setCaseNum(3500031L);
		cargo.setEdgTraceId(edgTraceId);
		cargo.setEdgNum(edgNum);
		cargo.setDeleteSw('N');
		cargo.setCurrentEligInd('P');
		cargo.setCgStatusCd(cgStatus);
		return cargo;
	}

	/**
	 * The notice is requested for a verification whose EDG is pending verification (PE), not for one
	 * whose EDG is approved; the verification task is made, made again with its new due date and
	 * closed; a changed comment is taken.
	 */
	@Test
	public void noticeAndTasksOfTheVerifications() throws Exception
	{
		EligibilitySummaryDisplayTest.eligibilityCase();
		// Both deletes limit the later row assertions to what this test writes.
		sql("DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031", "DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = '3500031'");
		EdDirectorSessionEJBBean bean = SessionBeanTestSupport.bean(EdDirectorSessionEJBBean.class);
		EdVerificationChecklistCollection verifications = new EdVerificationChecklistCollection();
		verifications.add(verification(3500321L, 356, 35000311L));
		verifications.add(verification(3500322L, 354, 35000312L));
		Map answer = new HashMap();
		answer.put("USERINFO", SessionBeanTestSupport.user("T35USER", 3501));
		answer.put("empid", 3501L);

		// Only the verification on EDG 356, whose cargo in the array has status PE, gets a notice
		// row; the one on EDG 354, whose cargo is AP, gets none.
		bean.insertNoticeTrigger(verifications, new EdEligibilityCargo[] { pending(3500313L, 356, "PE"), pending(3500311L, 354, "AP") }, answer);

		assertEquals(List.of("NDHCELN18:356:35000311"), rows("SELECT DOC_ID, EDG_NUM, INDV_ID FROM CO_REQUEST_HISTORY WHERE CASE_NUM = 3500031"));

		bean.generateTask(3500031L, "2301", Timestamp.valueOf("2024-07-01 00:00:00"), 3501L);
		bean.generateTask(3500031L, "2301", Timestamp.valueOf("2024-07-08 00:00:00"), 3501L);
		// Generating the task again with the later due date leaves the first row at CO and adds a
		// new NW row; each row's text names its own due date.
		assertEquals(List.of("CO:Verifications of case 3500031 are due 2024-07-01", "NW:Verifications of case 3500031 are due 2024-07-08"),
				rows("SELECT TASK_STATUS_CD, TASK_TEXT FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = '3500031' ORDER BY TASK_SEQ_NUM"));
		Map request = (Map) SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null).get("requestScope");
		// A screen call's request scope supplies the user; closing then sets every 2301 task row
		// of the case to CO.
		bean.closeTask(3500031L, new ArrayList<String>(List.of("2301")), request);
		assertEquals(List.of("CO", "CO"), rows("SELECT TASK_STATUS_CD FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER = '3500031'"));

		// The comment map is keyed by history sequence, so lease lands on the first cargo,
		// 3500321.
		assertTrue(bean.saveComments(false, verifications, Map.of(3500321L, "lease")));
		assertEquals("lease", verifications.getResults(0).getComments());

		try
		{
			// An empty map gives closeTask no user, and the bean throws with its task failure
			// message.
			bean.closeTask(3500031L, new ArrayList<String>(List.of("2301")), new HashMap());
			fail("no user");
		}
		catch (Exception e)
		{
			assertEquals("Failed In Genarting Task", e.getMessage());
		}
	}
}
