/*
 * Seeds five triggers across four cases, runs MUCaseLoader for MA with two instances, two
 * partitions and pages of one, and checks both the staged rows and each trigger's new status and
 * process order.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * MUCaseLoader from the launcher: the MA triggers scheduled by the as-of date are staged once each,
 * under the parallel run of their case's partition, and marked queued; a later or other trigger
 * stays open.
 */
public class MUCaseLoaderWriterTest
{
	@Test
	public void stagesScheduledTriggersPerParallelRun() throws Exception
	{
		// 9202 has two MA triggers, one scheduled earlier on 2019-03-15. 9203 is scheduled after
		// the as-of date, and 9204's SP020 is not an MA trigger.
		sql("DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM BETWEEN 9201 AND 9204",
				"DELETE FROM STG_ED_MASS_CHANGE WHERE CASE_NUM BETWEEN 9201 AND 9204",
				"INSERT INTO ED_MASS_CHANGE_TRIGGER (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, MU_STATUS_IND, CASE_PROCESS_ORDER,"
						+ " MA_EXCEPTION_DETAILS) VALUES (9201, 'MA003', DATE '2019-03-31', 'O', 0, '91,92'),"
						+ " (9202, 'MA003', DATE '2019-03-31', 'O', 0, '93'), (9202, 'MA001', DATE '2019-03-15', 'O', 0, NULL),"
						+ " (9203, 'MA003', DATE '2019-04-30', 'O', 0, '94'), (9204, 'SP020', DATE '2019-03-31', 'O', 0, NULL)");

		// A page size of 1 makes the reader fetch the triggers one page at a time.
		assertEquals(0, start("MUCaseLoader", "03/31/2019", "sPgmSpecificParam=MA", "noOfInstances=2",
				"numberOfPartitions=2", "pageSize=1"));

		// Both 9202 triggers share parallel run 2 while 9201 gets 1, so the run id follows the
		// case, not the trigger. The exception details are carried over.
		assertEquals("[9201:MA003:1:O:91,92, 9202:MA001:2:O:, 9202:MA003:2:O:93]",
				rows("SELECT CASE_NUM, TRIGGER_CD, PARALLEL_RUN_ID, MU_STATUS_IND, MA_EXCEPTION_DETAILS FROM STG_ED_MASS_CHANGE"
						+ " WHERE CASE_NUM BETWEEN 9201 AND 9204 ORDER BY CASE_NUM, TRIGGER_CD").toString());
		// Staged triggers become Q with process order 1; the others keep O and 0.
		assertEquals("[9201:MA003:Q:1, 9202:MA001:Q:1, 9202:MA003:Q:1, 9203:MA003:O:0, 9204:SP020:O:0]",
				rows("SELECT CASE_NUM, TRIGGER_CD, MU_STATUS_IND, CASE_PROCESS_ORDER FROM ED_MASS_CHANGE_TRIGGER"
						+ " WHERE CASE_NUM BETWEEN 9201 AND 9204 ORDER BY CASE_NUM, TRIGGER_CD").toString());
	}
}
