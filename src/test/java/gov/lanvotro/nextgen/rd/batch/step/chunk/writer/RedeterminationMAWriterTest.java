/*
 * Checks RD-GRPMA-MLY through the launcher for a March 2017 as-of date. Three MA cases are seeded:
 * two due for review in April 2017 and one in June, with their office, heads of household and
 * names. Only the April cases get a current MA program row. After the run, the test reads the
 * recertification rows, notice requests, tasks and batch summary.
 */
package gov.lanvotro.nextgen.rd.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * RD-GRPMA-MLY from the launcher: each case whose MA review falls due next month gets its
 * recertification dates stamped (review required, Form 1830 printed on the as-of date and due at
 * the end of the review month), the Form 1830 notice request and, with a current MA program, the
 * redetermination task; a case due later is left alone; the summary counts the cases.
 */
public class RedeterminationMAWriterTest
{
	/**
	 * 9601 and 9602 share every seeded value except keys and names, so they are checked together
	 * against 9603, which is due in June.
	 */
	@Test
	public void stampsReviewsRequestsNoticesAndMakesTasks() throws Exception
	{
		// One BETWEEN clause, appended to each statement, keeps every delete and assert on cases
		// 9601 to 9603.
		String cases = " BETWEEN 9601 AND 9603";
		// The RT_ALL_MV rows give ED5DAYACTIONDATE row 201703 a CODE and a NEGACTIONDATE of
		// 2017-03-20. The summary rows for the as-of date are cleared so the summary assert sees
		// only this run. Cases 9601 and 9602 are due on 2017-04-30 and 9603 on 2017-06-30, all
		// with review code RC and office 9600.
		sql("DELETE FROM V_ED_ELIGIBILITY_RECERT_DATES WHERE T1_CASE_NUM" + cases,
				"DELETE FROM ED_CASE_RECERT_DATES WHERE CASE_NUM" + cases,
				"DELETE FROM DC_CASES WHERE CASE_NUM" + cases,
				"DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases,
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM" + cases,
				"DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 961 AND 963",
				"DELETE FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases,
				"DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER IN ('9601', '9602', '9603')",
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9600",
				"DELETE FROM RT_ALL_MV WHERE TABLENAME = 'ED5DAYACTIONDATE' AND ROW_ID = 201703",
				"DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'RD-GRPMA-MLY' AND AS_OF_DT = DATE '2017-03-31'",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES ('ED5DAYACTIONDATE', 201703,"
						+ " 'CODE', '201703', DATE '2000-01-01'), ('ED5DAYACTIONDATE', 201703, 'NEGACTIONDATE', '2017-03-20', DATE '2000-01-01')",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9600, 'CM', DATE '2000-01-01')",
				"INSERT INTO V_ED_ELIGIBILITY_RECERT_DATES (T1_CASE_NUM, T1_EDG_NUM, T2_EDG_NUM, T1_PROGRAM_CD, RECERT_REVIEW_DUE_DT,"
						+ " REVIEW_PENDING_CD, PAYMENT_BEG_DT) VALUES (9601, 61, 61, 'MA', DATE '2017-04-30', 'RC', DATE '2016-05-01'),"
						+ " (9602, 62, 62, 'MA', DATE '2017-04-30', 'RC', DATE '2016-05-01'), (9603, 63, 63, 'MA', DATE '2017-06-30', 'RC', DATE '2016-07-01')",
				"INSERT INTO ED_CASE_RECERT_DATES (RECERT_REVIEW_SEQ_NUM, CASE_NUM, EDG_NUM, PROGRAM_CD, RECERT_REVIEW_DUE_DT,"
						+ " REVIEW_PENDING_CD, HIST_NAV_IND) VALUES (96011, 9601, 61, 'MA', DATE '2017-04-30', 'RC', 'S'),"
						+ " (96021, 9602, 62, 'MA', DATE '2017-04-30', 'RC', 'S'), (96031, 9603, 63, 'MA', DATE '2017-06-30', 'RC', 'S')",
				"INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9601, 9600), (9602, 9600), (9603, 9600)",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9601, 961), (9602, 962), (9603, 963)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (961, 'Dora', 'Lee'), (962, 'Eli', 'Kim'), (963, 'Fay', 'Ng')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, HIST_NAV_IND) VALUES (9601, 'MA', 'AP', 'S'), (9602, 'MA', 'AP', 'S')");

		// The as-of date 03/31/2017 makes April 2017 the next month, which matches the due date of
		// 9601 and 9602 only.
		assertEquals(0, start("RD-GRPMA-MLY", "03/31/2017", "jobId=RD-GRPMA-MLY", "numberOfPartitions=2"));

		// 9601 and 9602 go from RC to RR, with the print date on the as-of date and the due date
		// 2017-04-28 rather than the seeded 2017-04-30. 9603 keeps RC with both dates null.
		assertEquals("[9601:RR:2017-03-31 00:00:00:2017-04-28 00:00:00, 9602:RR:2017-03-31 00:00:00:2017-04-28 00:00:00, 9603:RC:null:null]",
				rows("SELECT CASE_NUM, REVIEW_PENDING_CD, FORM_1830_PRINT_DT, FORM_1830_DUE_DT FROM ED_CASE_RECERT_DATES WHERE CASE_NUM"
						+ cases + " ORDER BY CASE_NUM").toString());
		// Each notice request carries the head of household's individual id and the case's office
		// 9600.
		assertEquals("[9601:NDHCREF09:MA:961:9600, 9602:NDHCREF09:MA:962:9600]", rows("SELECT CASE_NUM, DOC_ID, PROGRAM_CD, INDV_ID,"
				+ " OFFICE_NUM FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + " ORDER BY CASE_NUM").toString());
		// The task text takes the name and id from DC_INDV through DC_HEAD_OF_HOUSEHOLD, and 9603
		// gets no task.
		assertEquals("[9601:55:The MA redetermination of Dora Lee (961) is due, 9602:55:The MA redetermination of Eli Kim (962) is due]",
				rows("SELECT CASE_APP_NUMBER, TASK_ID, TASK_TEXT FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER IN ('9601', '9602', '9603')"
						+ " ORDER BY CASE_APP_NUMBER").toString());
		// RECORD_NUM > 1 leaves out the summary's first record. Both lines count 2, the cases 9601
		// and 9602.
		assertEquals("[Total Cases : 2, MA Cases : 2]", rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'RD-GRPMA-MLY'"
				+ " AND AS_OF_DT = DATE '2017-03-31' AND RECORD_NUM > 1 ORDER BY RECORD_NUM").toString());
	}
}
