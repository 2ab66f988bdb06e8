/*
 * Runs MUBatchManager twice in one test, and the second run's figures count rows the first run
 * left open. The first part stages three cases under two parallel run ids, with no programs or
 * eligibility, and checks the summary and staging statuses. The second part seeds a complete case
 * 9304 with programs, eligibility, an office and reference cut-off dates, then runs the job with
 * its default parameters. The order matters: 9301 and 9302 must still be open from the first run
 * for the second summary to read 3, 1, 2.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.ejb.business.services.ed.EdDirectorRunTest;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import org.junit.Test;

/**
 * MUBatchManager from the launcher: each staged case of the parallel run goes through the mass
 * update's eligibility run; cases whose programs give the eligibility run no month to run (3001)
 * are counted as exceptions and skipped, their staging rows left open, and the summary report of
 * the mass update job counts them. Started with its own parameters (MU-EDBCR-DLY), a staged MA003
 * case with an open MA program and the day's SNAP EDG goes through the eligibility run (MA, the
 * rules server's stand-in runs no rules) and the disposition of the day's EDG, and its trigger and
 * staging rows are marked done (S); the cases left open above are counted again as exceptions.
 */
public class MUBatchManagerWriterTest
{
	@Test
	public void countsTheCasesOfTheParallelRun() throws Exception
	{
		// 9303 is staged under parallel run 2, so a run for parallel run 1 must not touch it. Only
		// 9301 and 9302 get case rows.
		sql("DELETE FROM STG_ED_MASS_CHANGE WHERE CASE_NUM BETWEEN 9301 AND 9303",
				"DELETE FROM DC_CASES WHERE CASE_NUM BETWEEN 9301 AND 9303",
				"DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-OEDBC-DLY' AND AS_OF_DT = DATE '2019-03-31'",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD) VALUES (9301, 'AP', 'OG'), (9302, 'AP', 'OG')",
				"INSERT INTO STG_ED_MASS_CHANGE (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, PARALLEL_RUN_ID, MU_STATUS_IND, PRG_TYPE_LIST)"
						+ " VALUES (9301, 'MA003', DATE '2019-03-31', 1, 'O', 'MA'), (9302, 'MA003', DATE '2019-03-31', 1, 'O', 'MA'),"
						+ " (9303, 'MA003', DATE '2019-03-31', 2, 'O', 'MA')");

		// The jobId parameter makes the summary rows appear under MU-OEDBC-DLY, which is the job
		// id the next query filters on.
		assertEquals(0, start("MUBatchManager", "03/31/2019", "jobId=MU-OEDBC-DLY", "parallelRunId=1", "numberOfPartitions=2"));

		// Each body line's figure starts at column 81, and TRIM drops the padding around it. In
		// record order the figures are 2, 0, 2, with both cases of run 1 failing.
		assertEquals("[2, 0, 2]", rows("SELECT TRIM(SUBSTR(SUMMARY, 81)) FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-OEDBC-DLY'"
				+ " AND AS_OF_DT = DATE '2019-03-31' AND COLUMN_TYPE = 'BODY' ORDER BY RECORD_NUM").toString());
		// All three stay O: 9301 and 9302 were skipped as exceptions, and 9303 belongs to the
		// other parallel run.
		assertEquals("[9301:O, 9302:O, 9303:O]", rows("SELECT CASE_NUM, MU_STATUS_IND FROM STG_ED_MASS_CHANGE"
				+ " WHERE CASE_NUM BETWEEN 9301 AND 9303 ORDER BY CASE_NUM").toString());

		EdDirectorRunTest.calendar();
		// Every table the second setup inserts into is cleared first, so the test can be rerun.
		// The RT_ALL_MV rows give June 2024 its two cut-off entries.
		sql("DELETE FROM STG_ED_MASS_CHANGE WHERE CASE_NUM = 9304", "DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM = 9304",
				"DELETE FROM DC_CASES WHERE CASE_NUM = 9304", "DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 9304",
				"DELETE FROM DC_INDV WHERE INDV_ID IN (93041, 93042)", "DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 9304",
				"DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 9304", "DELETE FROM DC_CASE_PROGRAM_INDV WHERE CASE_NUM = 9304",
				"DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM = 9304", "DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM = 9304",
				"DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 9300", "DELETE FROM RT_ALL_MV WHERE ROW_ID IN (9304071, 9304072)",
				"DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-EDBCR-DLY' AND AS_OF_DT = DATE '2024-06-30'",
				"INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE) VALUES ('TANFBICUTOFFDATE', 9304071, 'CODE', '202406'),"
						+ " ('TANFBICUTOFFDATE', 9304071, 'DESCRIPTION', '06/20/2024'), ('LICUTOFFDATE', 9304072, 'CODE', '202406'),"
						+ " ('LICUTOFFDATE', 9304072, 'DESCRIPTION', '06/20/2024')",
				"INSERT INTO MO_OFFICES (OFFICE_NUM, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (9300, 'CM', DATE '2000-01-01')",
				"INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD, OFFICE_NUM, CONVERSION_DT) VALUES (9304, 'AP', 'OG', 9300, DATE '2020-01-01')",
				"INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, AGE, GENDER_CD) VALUES (93041, 'Ann', 'Lee', '34', 'F'), (93042, 'Bo', 'Lee', '9', 'M')",
				"INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (9304, 93041, 'Y', 'Y', 'S', DATE '2024-01-01'), (9304, 93042, 'N', 'Y', 'S', DATE '2024-01-01')",
				"INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (9304, 93041, DATE '2024-01-01')",
				"INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, PROG_STATUS_DT, APPLICATION_DT, APPLICATION_RECEIVED_DT, REQUEST_DT,"
						+ " PRIOR_MEDICAID_CD, HIST_NAV_IND, CREATE_DT) VALUES"
						+ " (9304, 'MA', 'AP', DATE '2024-04-20', DATE '2024-04-01', DATE '2024-04-01', DATE '2024-04-01', 'P0', 'S', DATE '2024-04-20'),"
						+ " (9304, 'FS', 'AP', DATE '2024-04-20', DATE '2024-04-01', DATE '2024-04-01', DATE '2024-04-01', 'P0', 'S', DATE '2024-04-20')",
				"INSERT INTO DC_CASE_PROGRAM_INDV (CASE_NUM, INDV_ID, PROG_CD, AID_REQUEST_SW, HIST_NAV_IND, EFF_BEGIN_DT) VALUES"
						+ " (9304, 93042, 'MA', 'Y', 'S', DATE '2024-04-01'), (9304, 93041, 'FS', 'Y', 'S', DATE '2024-04-01'),"
						+ " (9304, 93042, 'FS', 'Y', 'S', DATE '2024-04-01')",
				"INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, CG_STATUS_CD,"
						+ " CG_ELIG_RSLT_CD, BENEFIT_STATUS, BENEFIT_AMT, TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT, TARGET_PERSON_ID, CERT_BEG_DT,"
						+ " ELIGIBILITY_BEG_DT, DISPOSITION_ELIG_BEG_DT, FS_EXPEDITED_SW, ACTIVITY_TYPE, PRIOR_MEDICAL_CD, COUNT_OF_CG_ADULTS,"
						+ " COUNT_OF_CG_CHILD, EDG_SIZE, CG_SIZE, EDBC_ACTION_CD, REQUEST_DT) VALUES (9304, 93041, 930, 'FS', 'P', 'N',"
						+ " DATE '2024-07-01', 'AP', 'PS', 'SU', 190, 'FAP', DATE '2024-06-30', 93041, DATE '2024-07-01', DATE '2024-07-01',"
						+ " DATE '2024-07-01', 'N', 'IR', 'P0', 1, 1, 2, 2, '11', DATE '2024-04-01')",
				"INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, EDG_PART_STATUS_CD) VALUES"
						+ " (9304, 93041, 93041, 'EA', 'EA'), (9304, 93041, 93042, 'EC', 'EC')",
				"INSERT INTO STG_ED_MASS_CHANGE (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, PARALLEL_RUN_ID, MU_STATUS_IND, PRG_TYPE_LIST)"
						+ " VALUES (9304, 'MA003', DATE '2024-06-30', 1, 'O', 'MA')",
				"INSERT INTO ED_MASS_CHANGE_TRIGGER (CASE_NUM, TRIGGER_CD, SCHD_RUN_DT, MU_STATUS_IND, PRG_TYPE_LIST)"
						+ " VALUES (9304, 'MA003', DATE '2024-06-30', 'O', 'MA')");
		// The reference table manager is told to drop these two tables from its cache, so that
		// rows cached earlier in the JVM do not hide the rows just inserted.
		for (String table : new String[] { "TANFBICUTOFFDATE", "LICUTOFFDATE" })
		{
			FwReferenceTableManager.removeCache(table);
		}

		// With no parameters the job runs as MU-EDBCR-DLY, the id the next summary query reads.
		assertEquals(0, start("MUBatchManager", "06/30/2024"));

		// 3, 1, 2 in record order: the three open cases of run 1 (9301, 9302, 9304) are read, 9304
		// completes, and 9301 and 9302 fail again.
		assertEquals("[3, 1, 2]", rows("SELECT TRIM(SUBSTR(SUMMARY, 81)) FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'MU-EDBCR-DLY'"
				+ " AND AS_OF_DT = DATE '2024-06-30' AND COLUMN_TYPE = 'BODY' ORDER BY RECORD_NUM").toString());
		// 9303 is left out of this check because it is staged under parallel run 2.
		assertEquals("[9301:O, 9302:O, 9304:S]", rows("SELECT CASE_NUM, MU_STATUS_IND FROM STG_ED_MASS_CHANGE"
				+ " WHERE CASE_NUM IN (9301, 9302, 9304) ORDER BY CASE_NUM").toString());
		// The trigger behind the staging row is marked done as well.
		assertEquals("[MA003:S]", rows("SELECT TRIGGER_CD, MU_STATUS_IND FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM = 9304").toString());
	}
}
