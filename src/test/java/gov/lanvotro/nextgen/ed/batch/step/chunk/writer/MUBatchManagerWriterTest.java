package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * MUBatchManager from the launcher: each staged case of the parallel run goes through the mass
 * update's eligibility run; cases whose programs give the eligibility run no month to run (3001)
 * are counted as exceptions and skipped, their staging rows left open, and the summary report of
 * the mass update job counts them.
 */
public class MUBatchManagerWriterTest
{
	@Test
	public void countsTheCasesOfTheParallelRun() throws Exception
	{
		sql("DELETE FROM STG_ED_MASS_CHANGE WHERE CASE_NUM BETWEEN 9301 AND 9303",
				"DELETE FROM DC_CASES WHERE CASE_NUM BETWEEN 9301 AND 9303",
				"DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-OEDBC-DLY' AND AS_OF_DT = DATE '2019-03-31'",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD) VALUES (9301, 'AP', 'OG'), (9302, 'AP', 'OG')",
				"INSERT INTO STG_ED_MASS_CHANGE (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, PARALLEL_RUN_ID, MU_STATUS_IND, PRG_TYPE_LIST)"
						+ " VALUES (9301, 'MA003', DATE '2019-03-31', 1, 'O', 'MA'), (9302, 'MA003', DATE '2019-03-31', 1, 'O', 'MA'),"
						+ " (9303, 'MA003', DATE '2019-03-31', 2, 'O', 'MA')");

		assertEquals(0, start("MUBatchManager", "03/31/2019", "jobId=MU-OEDBC-DLY", "parallelRunId=1", "numberOfPartitions=2"));

		assertEquals("[2, 0, 2]", rows("SELECT TRIM(SUBSTR(SUMMARY, 81)) FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-OEDBC-DLY'"
				+ " AND AS_OF_DT = DATE '2019-03-31' AND COLUMN_TYPE = 'BODY' ORDER BY RECORD_NUM").toString());
		assertEquals("[9301:O, 9302:O, 9303:O]", rows("SELECT CASE_NUM, MU_STATUS_IND FROM STG_ED_MASS_CHANGE"
				+ " WHERE CASE_NUM BETWEEN 9301 AND 9303 ORDER BY CASE_NUM").toString());
	}
}
