/*
 * Checks QcSampleRequestMly through the launcher. Each test clears its keys, seeds a successful
 * universe, its EDGs and an open sample request for the month before the as-of date, and runs the
 * job with two partitions. The first test checks which EDGs are sampled, the request's update and
 * the requester's task. The second checks how the sampled cases are spread over an office's
 * reviewers.
 */
package gov.lanvotro.nextgen.qc.batch.step.partitioner;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * QcSampleRequestMly from the launcher: the open sample request of the month before the as-of date
 * is tied to that month's successful universe, its sample id is partitioned by
 * QcSampleRequestMlyPartitioner, the sample is drawn from the universe (from the starting number, at
 * the sampling interval, the sampling size), the request is marked processed and the requester gets
 * the sample task.
 */
public class QcSampleRequestMlyPartitionerTest
{
	/**
	 * Starting number 2, interval 1 and size 2 over three EDGs with transaction ids 1 to 3 should
	 * pick the second and third, cases 9502 and 9503.
	 */
	@Test
	public void drawsTheRequestedSampleFromTheUniverse() throws Exception
	{
		// Child rows are deleted before their parents. Employee 99502 has the user id qcsampler,
		// the same as the request's CREATE_USER_ID, and the task assert expects EMP_ID 99502. The
		// universe and the request both use sample type 3 and month 2018-02-01.
		sql("DELETE FROM QA_SAMPLE_EDG WHERE SAMPLE_ID = 99501",
				"DELETE FROM QA_SAMPLE_REQUEST WHERE SAMPLE_ID = 99501",
				"DELETE FROM QA_UNIVERSE_EDG WHERE UNIVERSE_ID = 99500",
				"DELETE FROM QA_UNIVERSE WHERE UNIVERSE_ID = 99500",
				"DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 99502",
				"DELETE FROM TM_TASK_STATUS WHERE TASK_ID = '275' AND TASK_TEXT LIKE '%02/2018%'",
				"INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID, EFF_BEGIN_DT, ACTIVE_STATUS_CD) VALUES (99502, 'qcsampler', DATE '2000-01-01', 'AC')",
				"INSERT INTO QA_UNIVERSE (UNIVERSE_ID, SAMPLE_TYPE_CD, SAMPLE_YEAR_MONTH_DT, SUCCESS_SW) VALUES (99500, '3', DATE '2018-02-01', 'Y')",
				"INSERT INTO QA_UNIVERSE_EDG (UNIVERSE_ID, SAMPLE_TYPE_CD, CASE_NUM, EDG_NUM, PRIMARY_INDIVIDUAL_ID, UNIQUE_TRANS_ID) VALUES"
						+ " (99500, '3', 9501, 95011, 951, 1), (99500, '3', 9502, 95021, 952, 2), (99500, '3', 9503, 95031, 953, 3)",
				"INSERT INTO QA_SAMPLE_REQUEST (SAMPLE_ID, SAMPLE_TYPE_CD, SAMPLE_YEAR_MONTH_DT, STARTING_NUMBER, SAMPLING_INTERVAL,"
						+ " SAMPLING_SIZE, ALL_COUNTY_SELECTED_SW, ALL_WORKER_SELECTED_SW, PROCESS_SW, CREATE_USER_ID)"
						+ " VALUES (99501, '3', DATE '2018-02-01', 2, 1, 2, 'Y', 'Y', 'N', 'qcsampler')");

		// The as-of date 03/31/2018 makes February 2018 the month before, matching the universe
		// and the request.
		assertEquals(0, start("QcSampleRequestMly", "03/31/2018", "sampleTypeCd=3", "programCode=MA", "numberOfPartitions=2"));

		assertEquals("[9502:95021, 9503:95031]", rows("SELECT CASE_NUM, EDG_NUM FROM QA_SAMPLE_EDG WHERE SAMPLE_ID = 99501"
				+ " ORDER BY CASE_NUM").toString());
		// The request is tied to universe 99500, with size 3 for its three seeded EDGs, and
		// PROCESS_SW goes from N to Y.
		assertEquals("[99500:3:Y]", rows("SELECT UNIVERSE_ID, UNIVERSE_SIZE, PROCESS_SW FROM QA_SAMPLE_REQUEST"
				+ " WHERE SAMPLE_ID = 99501").toString());
		// The task is filtered by id 275 and the month in its text, which the delete above also
		// uses so that reruns find one row.
		assertEquals("[AS:99502:The HCC active sample of 02/2018 is drawn]", rows("SELECT TASK_STATUS_CD, EMP_ID, TASK_TEXT"
				+ " FROM TM_TASK_STATUS WHERE TASK_ID = '275' AND TASK_TEXT LIKE '%02/2018%'").toString());
	}

	/**
	 * Four EDGs of office 99700 and a request with starting number 1, interval 1 and size 4 put
	 * every EDG in the sample. Two active employees of that office, each with its own role
	 * assignment, are the reviewers.
	 */
	@Test
	public void spreadsTheSampleOverTheOfficesReviewers() throws Exception
	{
		// The reviewers' employee rows and role assignments are keyed by the office 99700 that
		// every seeded EDG carries.
		sql("DELETE FROM QA_SAMPLE_EDG WHERE SAMPLE_ID = 99601",
				"DELETE FROM QA_SAMPLE_REQUEST WHERE SAMPLE_ID = 99601",
				"DELETE FROM QA_UNIVERSE_EDG WHERE UNIVERSE_ID = 99600",
				"DELETE FROM QA_UNIVERSE WHERE UNIVERSE_ID = 99600",
				"DELETE FROM V_MO_EMP_EMPOFFICE WHERE T1_EMP_ID IN (99711, 99712)",
				"DELETE FROM SE_USER_ASSIGNMENTS WHERE LOC_ID = 99700",
				"INSERT INTO V_MO_EMP_EMPOFFICE (T1_EMP_ID, FIRST_NAME, OFFICE_NUM, USER_ID, ACTIVE_STATUS_CD) VALUES"
						+ " (99711, 'Ann', 99700, 'qcrev1', 'AC'), (99712, 'Bob', 99700, 'qcrev2', 'AC')",
				"INSERT INTO SE_USER_ASSIGNMENTS (LOC_ID, ROLE_ID, USER_ID) VALUES (99700, 500033, 'qcrev1'), (99700, 500034, 'qcrev2')",
				"INSERT INTO QA_UNIVERSE (UNIVERSE_ID, SAMPLE_TYPE_CD, SAMPLE_YEAR_MONTH_DT, SUCCESS_SW) VALUES (99600, '3', DATE '2018-04-01', 'Y')",
				"INSERT INTO QA_UNIVERSE_EDG (UNIVERSE_ID, SAMPLE_TYPE_CD, CASE_NUM, EDG_NUM, PRIMARY_INDIVIDUAL_ID, UNIQUE_TRANS_ID, OFFICE_NUM) VALUES"
						+ " (99600, '3', 9601, 96011, 961, 1, 99700), (99600, '3', 9602, 96021, 962, 2, 99700),"
						+ " (99600, '3', 9603, 96031, 963, 3, 99700), (99600, '3', 9604, 96041, 964, 4, 99700)",
				"INSERT INTO QA_SAMPLE_REQUEST (SAMPLE_ID, SAMPLE_TYPE_CD, SAMPLE_YEAR_MONTH_DT, STARTING_NUMBER, SAMPLING_INTERVAL,"
						+ " SAMPLING_SIZE, ALL_COUNTY_SELECTED_SW, ALL_WORKER_SELECTED_SW, PROCESS_SW, CREATE_USER_ID)"
						+ " VALUES (99601, '3', DATE '2018-04-01', 1, 1, 4, 'Y', 'Y', 'N', 'qcsampler')");

		// The as-of date 05/31/2018 makes April 2018 the month before, matching this universe and
		// request.
		assertEquals(0, start("QcSampleRequestMly", "05/31/2018", "sampleTypeCd=3", "programCode=MA", "numberOfPartitions=2"));

		// Every case gets a reviewer, and the two reviewers share the four cases evenly.
		assertEquals("[99711:2, 99712:2]", rows("SELECT ASSIGNED_TO, COUNT(*) FROM QA_SAMPLE_EDG WHERE SAMPLE_ID = 99601"
				+ " GROUP BY ASSIGNED_TO ORDER BY ASSIGNED_TO").toString());
	}
}
