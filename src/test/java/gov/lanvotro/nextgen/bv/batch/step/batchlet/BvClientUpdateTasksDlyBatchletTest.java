/*
 * Runs the BV-TASKS-DLY job on seeded claim, notice, case and office rows, then checks the tasks
 * it writes to TM_TASK_STATUS. Case 7819301 has two pending claims in FS and MA. Cases 7819303 and
 * 7819304 each have one active FS claim, of error type AE and CE, with notices printed 40 and 5
 * days back. The test expects one task 127 for 7819301 that lists both claims, one task 128 for
 * 7819303 and no task for 7819304.
 */
package gov.lanvotro.nextgen.bv.batch.step.batchlet;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BV-TASKS-DLY: the claims of a case created today and not authorized raise one task 127 naming
 * their programs; a SNAP claim without a recovery plan raises task 128 once its notice (agency
 * error: 30 days) is old enough, not before (client error: 20 days, notice 5 days old).
 */
public class BvClientUpdateTasksDlyBatchletTest {

    @Test
    public void raisesTheRecoveryTasks() throws Exception {
        // Each seeded table is first cleared for the test's keys, so a rerun starts from the same
        // rows.
        sql("DELETE FROM V_BV_CLAIM WHERE T2_CASE_NUM IN (7819301, 7819303, 7819304)");
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_PROGRAM_CD, T1_CURRENT_IND, T1_DELETE_SW, T1_CREATE_DT) VALUES"
                + " ('7819301', 7819301, 'FS', 'P', 'N', CURDATE()), ('7819302', 7819301, 'MA', 'P', 'N', CURDATE())");
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_PROGRAM_CD, T1_CURRENT_IND, T1_DELETE_SW, T3_CURRENT_IND, ACTIVE_SW,"
                + " ERROR_TYPE_CD) VALUES ('7819303', 7819303, 'FS', 'A', 'N', 'A', 'Y', 'AE'), ('7819304', 7819304, 'FS', 'A', 'N', 'A', 'Y', 'CE')");
        // Notice rows go through CoRequestRows; MISC_PARMS names the claim each notice belongs to,
        // and ORIG_PRINT_DT sets the notice's age relative to today.
        CoRequestRows.delete("CASE_NUM IN (7819303, 7819304)");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, MISC_PARMS, T1_DOC_ID, HISTORY_SW, ORIG_PRINT_DT) VALUES"
                + " (7819303, 78193031, 'CLAIM_ID=7819303', 'NDUNN054', 'Y', CURDATE() - INTERVAL 40 DAY),"
                + " (7819304, 78193041, 'CLAIM_ID=7819304', 'NDUNN054', 'Y', CURDATE() - INTERVAL 5 DAY)");
        sql("DELETE FROM DC_CASES WHERE CASE_NUM IN (7819301, 7819303, 7819304)");
        // All three cases point to office 7819, which is seeded with an effective date well in the
        // past.
        sql("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (7819301, 7819), (7819303, 7819), (7819304, 7819)");
        sql("DELETE FROM MO_OFFICES WHERE OFFICE_NUM = 7819");
        sql("INSERT INTO MO_OFFICES (OFFICE_NUM, OFFICE_NAME, CASE_OR_PROCESS, EFF_BEGIN_DT) VALUES (7819, 'Recovery', 'CM', DATE '2000-01-01')");
        // Earlier tasks of these cases are removed, so the assertion sees only this run's tasks.
        sql("DELETE FROM TM_TASK_STATUS WHERE CASE_APP_NUMBER IN ('7819301', '7819303', '7819304')");

        // The test expects exit code 0 before it reads the tasks.
        assertEquals(0, start("BV-TASKS-DLY"));

        // Rows are ordered by TASK_ID, so task 127 comes first; ADDITIONAL_PARAM holds both claim
        // ids joined by a comma for 127 and the single claim id for 128.
        assertEquals(Arrays.asList("127:7819301:7819301,7819302:Authorize the pending overpayment claims (FS,MA) of the case",
                "128:7819303:7819303:Set up the recovery method of SNAP claim 7819303"),
                rows("SELECT TASK_ID, CASE_APP_NUMBER, ADDITIONAL_PARAM, TASK_TEXT FROM TM_TASK_STATUS"
                        + " WHERE CASE_APP_NUMBER IN ('7819301', '7819303', '7819304') ORDER BY TASK_ID"));
    }
}
