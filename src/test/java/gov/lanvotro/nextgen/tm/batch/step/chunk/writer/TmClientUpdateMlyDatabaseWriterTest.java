/*
 * Seeds six individuals on two cases in one office, runs the monthly job through the launcher for
 * an as-of date of 03/31/2015, and compares the task rows it wrote. Setup, run and check all use
 * one ID range, so the test touches only its own rows.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * TM-SFCUP-MLY from the launcher: each individual with an active eligibility whose birthday of the
 * step's age falls in the as-of month gets the step's task (134 turning 16, 135 turning 18, 136
 * turning 19 on HCC, 116 turning 18 on SNAP, 117 ABAWD turning 50 on SNAP) on their case, starting
 * the next month; an individual of another age gets none.
 */
public class TmClientUpdateMlyDatabaseWriterTest
{
	@Test
	public void makesTheAgeTasks() throws Exception
	{
		// One range suffix, shared by the deletes and the final query, keeps setup and check on
		// the same six individuals.
		String people = " BETWEEN 9801 AND 9806";
		// Deleting first clears rows left by an earlier run, so the inserts don't clash and the
		// check sees only this run; the office goes in before the cases that name it.
		sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE INDV_ID" + people, "DELETE FROM DC_INDV WHERE INDV_ID" + people,
				"DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID" + people, "DELETE FROM TM_TASK_STATUS WHERE CLIENT_ID" + people,
				"DELETE FROM DC_CASES WHERE CASE_NUM IN (9810, 9820)", "DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9800",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9800, 'CM', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9810, 9800), (9820, 9800)",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9801, 'Gus', 'Day', DATE '1999-03-15'),"
						+ " (9802, 'Hal', 'Day', DATE '1997-03-10'), (9803, 'Ivy', 'Fox', DATE '1996-03-02'),"
						+ " (9804, 'Jo', 'Fox', DATE '1997-03-20'), (9805, 'Kai', 'Fox', DATE '1965-03-05'), (9806, 'Lu', 'Fox', DATE '1998-07-01')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, EFF_BEGIN_DT) VALUES (9810, 9801, 'Y', DATE '2000-01-01'),"
						+ " (9810, 9802, 'Y', DATE '2000-01-01'), (9820, 9803, 'Y', DATE '2000-01-01'), (9820, 9804, 'Y', DATE '2000-01-01'),"
						+ " (9820, 9805, 'Y', DATE '2000-01-01'), (9820, 9806, 'Y', DATE '2000-01-01')",
				"INSERT INTO V_ED_ELIGIBILITY_INDV (INDV_ID, T1_CASE_NUM, PROGRAM_CD, CURRENT_ELIG_IND, CG_STATUS_CD, T2_ABAWD_SW) VALUES"
						+ " (9801, 9810, 'MA', 'A', 'AP', 'N'), (9802, 9810, 'MA', 'A', 'AP', 'N'), (9803, 9820, 'MA', 'A', 'AP', 'N'),"
						+ " (9804, 9820, 'FS', 'A', 'AP', 'N'), (9805, 9820, 'FS', 'A', 'AP', 'Y'), (9806, 9820, 'MA', 'A', 'AP', 'N')");

		// A nonzero exit status from the launcher fails the test before any task row is read.
		assertEquals(0, start("TM-SFCUP-MLY", "03/31/2015", "numberOfPartitions=2", "pageSize=1"));

		// With March 2015 as the as-of month: 9801, born 1999-03-15, turns 16 and gets 134; 9805,
		// born 1965-03-05 and ABAWD 'Y' on FS, turns 50 and gets 117; 9804, born 1997-03-20, turns
		// 18 and gets both 116 and 135; 9806, born in July, gets nothing. Each task starts
		// 2015-04-01.
		assertEquals("[116:9804:9820:2015-04-01 00:00:00, 117:9805:9820:2015-04-01 00:00:00, 134:9801:9810:2015-04-01 00:00:00,"
				+ " 135:9802:9810:2015-04-01 00:00:00, 135:9804:9820:2015-04-01 00:00:00, 136:9803:9820:2015-04-01 00:00:00]",
				rows("SELECT TASK_ID, CLIENT_ID, CASE_APP_NUMBER, EFF_BEGIN_DT FROM TM_TASK_STATUS WHERE CLIENT_ID" + people
						+ " ORDER BY TASK_ID, CLIENT_ID").toString());
	}
}
