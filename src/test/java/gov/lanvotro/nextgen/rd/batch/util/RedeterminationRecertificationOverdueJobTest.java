package gov.lanvotro.nextgen.rd.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * RedeterminationRecertificationOverdue from the launcher: the review still required whose Form
 * 1830 was due before the as-of date is marked not timely by the job; one whose packet came in, or
 * whose form is not due yet, is left alone; the job's summary counts the cases marked.
 */
public class RedeterminationRecertificationOverdueJobTest
{
	@Test
	public void marksOverdueReviewsUntimely() throws Exception
	{
		sql("DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM BETWEEN 9701 AND 9703",
				"DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'RD-OVRDU-TEST'",
				"INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, PROGRAM_CD, REVIEW_PENDING_CD, HIST_NAV_IND,"
						+ " FORM_1830_DUE_DT, REVIEW_PACKET_RECEIVED_DT) VALUES (97011, 9701, 71, 'MA', 'RR', 'S', DATE '2016-04-29', NULL),"
						+ " (97021, 9702, 72, 'MA', 'RR', 'S', DATE '2016-04-29', DATE '2016-04-20'),"
						+ " (97031, 9703, 73, 'MA', 'RR', 'S', DATE '2016-06-30', NULL)");

		assertEquals(0, start("RedeterminationRecertificationOverdue", "05/31/2016", "jobId=RD-OVRDU-TEST"));

		assertEquals("[9701:N:RD-OVRDU-TEST, 9702:null:null, 9703:null:null]", rows("SELECT CASE_NUM, RECERT_REVIEW_TIMELY_SW,"
				+ " UPDATE_USER_ID FROM ED_CASE_RECERT_DATES WHERE CASE_NUM BETWEEN 9701 AND 9703 ORDER BY CASE_NUM").toString());
		assertEquals("[Total Cases : 1]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'RD-OVRDU-TEST'"
				+ " AND RECORD_NUM > 1").toString());
	}
}
