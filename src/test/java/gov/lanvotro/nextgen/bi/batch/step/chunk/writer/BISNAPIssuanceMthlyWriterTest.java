/*
 * Runs the BI-ISNAP-MLY batch job on two staged SNAP rows. It checks the BI_FS_DETAIL and
 * BI_PAYEE_DETAIL rows the job writes and the PROCESS_SW of each staged row. Whether a case has an
 * EB primary payee decides which staged row is issued.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.al.batch.BatchJobRun.caseOf;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-ISNAP-MLY: a staged SNAP benefit of a case with an EBT primary payee is issued (BI_FS_DETAIL
 * and its payee row) and marked processed; one whose case has no primary payee is left.
 */
public class BISNAPIssuanceMthlyWriterTest {

    @Test
    public void issuesTheStagedBenefitToThePrimaryPayee() throws Exception {
        caseOf(7811201, 7911201, "Eve");
        // Payee rows of both cases are deleted, but only case 7811201 gets one back, so 7811202
        // has no primary payee.
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (7811201, 7811202)");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811201, 7821201, 7911201, 'EB', 'N', 1)");
        sql("DELETE FROM BI_ST_FS_MONTHLY WHERE REC_SEQ IN (9701201, 9701202)");
        sql("INSERT INTO BI_ST_FS_MONTHLY (REC_SEQ, CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, BENEFIT_AMT,"
                + " NET_BENEFIT_AMT, RECOUPMENT_AMT, BENEFIT_NUM, PAYMENT_BEG_DT, PAYMENT_END_DT, PROCESS_SW, ABAWD_SW, PARALLEL_RUN_NUM) VALUES"
                + " (9701201, 7811201, 7821201, 7831201, 'FS', 'FS01', 250, 250, 0, 'S9701', DATE '2027-01-01', DATE '2027-01-31', 'N', 'N', 1),"
                + " (9701202, 7811202, 7821202, 7831202, 'FS', 'FS01', 180, 180, 0, 'S9702', DATE '2027-01-01', DATE '2027-01-31', 'N', 'N', 1)");
        sql("DELETE FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811201, 7811202)");
        sql("DELETE FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7811201, 7811202)");

        assertEquals(0, start("BI-ISNAP-MLY"));

        // The issued detail carries the staged BENEFIT_NUM S9701 and NET_BENEFIT_AMT 250.
        assertEquals(Arrays.asList("7811201:S9701:250:AK"),
                rows("SELECT CASE_NUM, BENEFIT_NUM, ISSUANCE_AMT, STATUS_CD FROM BI_FS_DETAIL WHERE CASE_NUM IN (7811201, 7811202)"));
        // The payee's first name is Eve, the name given to caseOf for individual 7911201.
        assertEquals(Arrays.asList("7811201:S9701:Eve"),
                rows("SELECT CASE_NUM, BENEFIT_NUM, PAYEE_FIRST_NAME FROM BI_PAYEE_DETAIL WHERE CASE_NUM IN (7811201, 7811202)"));
        // This job marks an issued row Y where the MA jobs use P. The row without a payee keeps N.
        assertEquals(Arrays.asList("9701201:Y", "9701202:N"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ST_FS_MONTHLY WHERE REC_SEQ IN (9701201, 9701202) ORDER BY REC_SEQ"));
    }
}
