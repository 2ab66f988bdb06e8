/*
 * Exercises the transitional supportive services page. preprocessEDTSS builds the benefit periods
 * and the head-of-household label for the case in the session. processEDTSS reads rows posted as
 * JSON in the HTTP session and writes them to BI_SUPPORTIVE_SERVICES. The test seeds a TANF case,
 * preprocesses, posts one row, processes it, reads the table back, and ends with a call without a
 * case.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.json.simple.JSONObject;
import org.junit.Test;

/**
 * The transitional supportive services page (EDTSS) of the eligibility summary, through the
 * bean in the container.
 */
public class EligibilitySummaryTssTest
{
	/**
	 * The TANF months of the case are offered as benefit periods with the head of household; a
	 * payment added on the page is recorded for the month's EDG.
	 */
	@Test
	public void supportivePaymentIsRecordedForTheMonthsEdg() throws Exception
	{
		// One EDG number 351 has two monthly rows: May with trace 3500111 and June with trace
		// 3500112. Bo is a member only of June's trace. Ann is the head of household and has a
		// WORC referral.
		sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 3500011",
				"DELETE FROM BI_SUPPORTIVE_SERVICES WHERE CASE_NUM = 3500011",
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 3500011",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (35000111, 35000112)",
				"DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 3500011",
				"DELETE FROM V_DC_CASE_INDV_DETAILS WHERE CASE_NUM = 3500011",
				"DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM = 3500011",
				"DELETE FROM DC_WORC_REFERRAL WHERE CASE_NUM = 3500011",
				"INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, CASE_NUM, INDV_ID, REFERRED_TO_CD, STATUS, REFERRED_DT)"
						+ " VALUES (3500111, 3500011, 35000111, 'WORC', 'ENR', DATE '2024-04-15')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, ET_REG_IND, PART_STATUS_CD) VALUES"
						+ " (3500011, 3500111, 35000111, 'M', 'EC'), (3500011, 3500112, 35000111, 'M', 'EC'), (3500011, 3500112, 35000112, 'X', 'EC')",
				"INSERT INTO V_DC_CASE_INDV_DETAILS (T1_INDV_ID, CASE_NUM, FIRST_NAME, LAST_NAME, NAME, ACTIVE_IN_CASE_SW, AGE, DOB_DT) VALUES"
						+ " (35000111, 3500011, 'Ann', 'Lee', 'Ann Lee', 'Y', '34', DATE '1990-02-01'), (35000112, 3500011, 'Bo', 'Lee', 'Bo Lee', 'Y', '9', DATE '2015-03-01')",
				"INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, AID_REQUEST_SW, HIST_NAV_IND) VALUES"
						+ " (3500011, 35000111, 'TF', 'Y', 'S'), (3500011, 35000112, 'TF', 'Y', 'S')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, AGE, GENDER_CD) VALUES (35000111, 'Ann', 'Lee', '34', 'F'),"
						+ " (35000112, 'Bo', 'Lee', '9', 'M')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT)"
						+ " VALUES (3500011, 35000111, 'Y', 'Y', 'S', DATE '2024-01-01'), (3500011, 35000112, 'N', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, COVERAGE_GROUP, TYPE_OF_ASSISTANCE_CD, EDBC_ACTION_CD,"
						+ " DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES"
						+ " (3500011, 3500111, 351, 'TF', 'TF', 'TF', '11', 'N', DATE '2024-05-01', DATE '2024-05-31'),"
						+ " (3500011, 3500112, 351, 'TF', 'TF', 'TF', '11', 'N', DATE '2024-06-01', DATE '2024-06-30')");
		EligibilitySummarySessionEJBBean bean = SessionBeanTestSupport.bean(EligibilitySummarySessionEJBBean.class);
		Map aMap = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		Map session = (Map) aMap.get("sessionScope");
		session.put("CASE_NUMBER", 3500011L);

		bean.preprocessEDTSS(aMap);

		Map request = (Map) aMap.get("requestScope");
		assertEquals("EDTSS", request.get("REQUESTED_PAGE_ID"));
		// The label joins name, age and gender code: Ann Lee, 34 and F.
		assertEquals("Ann Lee 34F", request.get("HOH_NAME"));
		// Entries are separated by semicolons, each as value:label. The list starts with an empty
		// entry and then gives the months newest first, June before May.
		assertEquals(":;06/01/2024:06/2024;05/01/2024:05/2024", request.get("benefitPeriods"));

		// A row added on the page for Bo, beginning in June, with type TR, amount 40 and newdynaid
		// new1.
		JSONObject row = new JSONObject();
		row.putAll(Map.of("indvId", "35000112", "benBeginDt", "06/01/2024 00:00:00", "coverageGroup", "TF", "ssType", "TR", "ssAmt", "40",
				"newdynaid", "new1"));
		((Map) session.get("httpSession")).put("X-JSON0", "{\"rows\":[" + row.toJSONString() + "]}");
		bean.processEDTSS(aMap);

		// The row gets June's trace 3500112 and EDG 351, with PROCESS_FLG N and DELETE_SW N.
		// SIGN(REC_SEQ) checks only that a positive sequence was assigned, whatever its value.
		assertEquals(List.of("3500112:351:35000112:TR:40:N:1:N"), rows("SELECT EDG_TRACE_ID, EDG_NUM, INDV_ID, SS_TYPE, SS_AMT, PROCESS_FLG, SIGN(REC_SEQ),"
				+ " DELETE_SW FROM BI_SUPPORTIVE_SERVICES WHERE CASE_NUM = 3500011"));

		Map noCase = SessionBeanTestSupport.screenCall(SessionBeanTestSupport.user("T35USER", 3501), null);
		try
		{
			// With no case in the session, preprocessing fails with a wrapped
			// NullPointerException.
			bean.preprocessEDTSS(noCase);
			fail("no case in the session");
		}
		catch (EJBException e)
		{
			assertTrue(e.getCause() instanceof NullPointerException);
		}
	}
}
