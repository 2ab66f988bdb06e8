/*
 * Seeds three 173 tasks on three cases and one supervisor link, runs the escalation job for
 * 03/31/2024, and reads back the 174 tasks on those cases.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * TM-TMESC-MLY from the launcher: each incomplete task 173 is escalated as task 174 on its case to
 * the worker's supervisor (unassigned when the worker has none); a completed task is not.
 */
public class TmEscalateDlyDatabaseWriterTest
{
	@Test
	public void escalatesIncompleteTasksToSupervisors() throws Exception
	{
		// Worker 99501 has supervisor 99600 and worker 99502 has none; task 99953 is already 'CO',
		// so only the two 'AS' tasks should escalate.
		sql("DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER IN ('9951', '9952', '9953')",
				"DELETE FROM MO_SUPERVISOR_WORKERS WHERE WORKER_ID IN (99501, 99502)", "DELETE FROM DC_CASES WHERE CASE_NUM BETWEEN 9951 AND 9953",
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9950",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9950, 'CM', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9951, 9950), (9952, 9950), (9953, 9950)",
				"INSERT INTO MO_SUPERVISOR_WORKERS (WORKER_ID, SUP_ID, LOC_ID) VALUES (99501, 99600, 9950)",
				"INSERT INTO TM_TASK_STATUS (TASK_SEQ_NUM, TASK_ID, CASE_APP_NUMBER, EMP_ID, OFFICE_NUM, TASK_STATUS_CD) VALUES"
						+ " (99951, '173', '9951', 99501, 9950, 'AS'), (99952, '173', '9952', 99502, 9950, 'AS'),"
						+ " (99953, '173', '9953', 99501, 9950, 'CO')");

		// A nonzero exit status fails the test before any row is checked.
		assertEquals(0, start("TM-TMESC-MLY", "03/31/2024", "numberOfPartitions=2", "pageSize=1"));

		// The new task's owner and status follow the supervisor lookup: case 9951 goes to 99600 as
		// 'AS', case 9952 gets a null employee and 'NW', and case 9953 yields no row.
		assertEquals("[9951:99600:AS, 9952:null:NW]", rows("SELECT CASE_APP_NUMBER, EMP_ID, TASK_STATUS_CD FROM TM_TASK_STATUS"
				+ " WHERE TASK_ID = '174' AND CASE_APP_NUMBER IN ('9951', '9952', '9953') ORDER BY CASE_APP_NUMBER").toString());
	}
}
