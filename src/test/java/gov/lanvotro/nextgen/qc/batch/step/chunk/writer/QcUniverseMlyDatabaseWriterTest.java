/*
 * Checks QcUniverseMly for MA through the launcher. The test clears February 2019 universes, their
 * EDGs and tasks, seeds three MA eligibilities with their case members, runs the job for a March
 * 2019 as-of date, and reads back the universes, their EDGs and the tasks.
 */
package gov.lanvotro.nextgen.qc.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * QcUniverseMly from the launcher for MA: the positive and negative universes of the month before
 * the as-of date are made and marked successful, the positive one holds the MA EDGs paid in that
 * month with their head of household and office, and a task per universe counts its cases.
 */
public class QcUniverseMlyDatabaseWriterTest
{
	@Test
	public void buildsTheMonthsUniverseAndItsTasks() throws Exception
	{
		// One filter covering February 2019 is reused in the deletes and in every assert, so the
		// test reads exactly the month the job is expected to fill.
		String month = "SAMPLE_YEAR_MONTH_DT BETWEEN DATE '2019-02-01' AND DATE '2019-02-28'";
		// The statements run in the order given, with universe EDGs deleted before their
		// universes. Payment for 9401 has no end, 9402 ends on 2019-02-28 and 9403 on 2019-01-31,
		// so 9403 was not paid in February and is the EDG expected to be left out.
		sql("DELETE FROM QA_UNIVERSE_EDG WHERE UNIVERSE_ID IN (SELECT UNIVERSE_ID FROM QA_UNIVERSE WHERE " + month + ")",
				"DELETE FROM QA_UNIVERSE WHERE " + month,
				"DELETE FROM TM_TASK_STATUS WHERE TASK_TEXT LIKE '%02/2019%'",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM BETWEEN 9401 AND 9403",
				"DELETE FROM V_DC_CASE_INDIVIDUALS WHERE T1_CASE_NUM BETWEEN 9401 AND 9403",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, TARGET_PERSON_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CG_STATUS_CD,"
						+ " CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES"
						+ " (9401, 94011, 941, 'MA', 'TP43', 'AP', 'A', 'N', DATE '2018-06-01', NULL),"
						+ " (9402, 94021, 942, 'MA', 'TP44', 'AP', 'A', 'N', DATE '2018-09-01', DATE '2019-02-28'),"
						+ " (9403, 94031, 943, 'MA', 'TP44', 'AP', 'A', 'N', DATE '2018-09-01', DATE '2019-01-31')",
				"INSERT INTO V_DC_CASE_INDIVIDUALS (T1_CASE_NUM, T2_INDV_ID, FIRST_NAME, LAST_NAME, HEAD_OF_HOUSEHOLD_SW, OFFICE_NUM)"
						+ " VALUES (9401, 941, 'Ada', 'Moe', 'Y', 10), (9402, 942, 'Ben', 'Roe', 'Y', 20), (9403, 943, 'Cy', 'Poe', 'Y', 20)");

		// The as-of date 03/31/2019 puts the month before in February 2019. The remaining
		// arguments are key=value job parameters.
		assertEquals(0, start("QcUniverseMly", "03/31/2019", "programCode=MA", "numberOfPartitions=2", "pageSize=100"));

		// Both universe rows, types 3 and 4, are marked Y. Type 3 is the one that holds the EDGs
		// checked next.
		assertEquals("[3:Y, 4:Y]", rows("SELECT SAMPLE_TYPE_CD, SUCCESS_SW FROM QA_UNIVERSE WHERE " + month
				+ " ORDER BY SAMPLE_TYPE_CD").toString());
		// The name is the head of household's first name, a space and the last name. The office
		// comes from the case member row and the type of assistance from the eligibility row.
		assertEquals("[3:9401:94011:941:Ada Moe:10:TP43, 3:9402:94021:942:Ben Roe:20:TP44]", rows("SELECT E.SAMPLE_TYPE_CD,"
				+ " E.CASE_NUM, E.EDG_NUM, E.PRIMARY_INDIVIDUAL_ID, E.PRIMARY_INDIVIDUAL_NAME, E.OFFICE_NUM, E.TOA FROM QA_UNIVERSE_EDG E"
				+ " JOIN QA_UNIVERSE U ON U.UNIVERSE_ID = E.UNIVERSE_ID WHERE U." + month + " ORDER BY E.CASE_NUM").toString());
		// Task 260 counts the two EDGs of the type 3 universe. Task 261 counts 0 cases, since no
		// type 4 EDG appears.
		assertEquals("[260:NW:HCC active universe of 02/2019: 2 cases, 261:NW:HCC negative universe of 02/2019: 0 cases]",
				rows("SELECT TASK_ID, TASK_STATUS_CD, TASK_TEXT FROM TM_TASK_STATUS WHERE TASK_TEXT LIKE '%02/2019%'"
						+ " ORDER BY TASK_ID").toString());
	}
}
