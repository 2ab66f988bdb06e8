/*
 * Checks the UPA job end to end. Three open triggers are seeded with their claims, case members
 * and names. The job is run, and then the test reads back each trigger's status and the request
 * rows sent for the cases. Every table seeded or checked is first cleared of the test keys, so a
 * rerun starts from the same state.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

import standins.StandIns;

/**
 * UPA from its start: a direct recoupment trigger posts its claim's outstanding balance for the
 * case's head of household to the UPA service and is done (P); a trigger of a claim without a
 * named head of household is left open.
 */
public class InUpaRequestWriterTest {

    @Test
    public void postsTheRecoupmentsOfTheOpenTriggers() throws Exception {
        // The deletes cover each table this test seeds or checks, keyed by the same numbers, so
        // rows left by an earlier run cannot add matches.
        sql("DELETE FROM IN_UPA_TRIGGER WHERE SEQUENCE_NUM IN (7001, 7002, 7003)");
        sql("DELETE FROM IN_UPA_REQUEST_SEND WHERE CASE_NUM IN (7001, 7002, 7003)");
        sql("DELETE FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID IN ('C7001', 'C7002', 'C7003')");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN (7001, 7002, 7003)");
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (700101, 700201, 700301)");
        // All three triggers start with status N. 7002 uses code RP and the others DR, and the
        // request-row assert expects each trigger's code copied into REQUEST_TYPE.
        sql("INSERT INTO IN_UPA_TRIGGER (SEQUENCE_NUM, CASE_NUM, CLAIM_ID, TRIGGER_CD, PROCESS_STATUS, CREATE_DT) VALUES"
                + " (7001, 7001, 'C7001', 'DR', 'N', CURDATE()), (7002, 7002, 'C7002', 'RP', 'N', CURDATE()),"
                + " (7003, 7003, 'C7003', 'DR', 'N', CURDATE())");
        // Each claim has one active recovery row with its own balance. 7003's row is set up like
        // the others, so its balance does not explain why it stays open.
        sql("INSERT INTO BV_CLAIM_RECOVERY (SEQ_NUM, CLAIM_ID, CASE_NUM, ACTIVE_SW, OUTSTANDING_BALANCE_AMT) VALUES"
                + " (700101, 'C7001', 7001, 'Y', 125.50), (700201, 'C7002', 7002, 'Y', 80), (700301, 'C7003', 7003, 'Y', 60)");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW) VALUES (7001, 700101, 'Y'), (7002, 700201, 'Y'),"
                + " (7003, 700301, 'Y')");
        // The only seeded difference of case 7003 from 7001, which has the same trigger code, is
        // the single-space first name. 7003 is the trigger expected to stay N and to get no
        // request row.
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (700101, 'IDA', 'HOLM'), (700201, 'JON', 'KARLS'),"
                + " (700301, ' ', 'LIND')");
        StandIns standIns = InJobRun.standIns(false);
        try {
            // The test expects start to return 0 for the run before anything is checked.
            assertEquals(0, InJobRun.start("UPA"));

            // 7001 and 7002 move from N to P, and 7003 keeps N.
            assertEquals(Arrays.asList("7001|P", "7002|P", "7003|N"), rows("SELECT SEQUENCE_NUM, PROCESS_STATUS FROM IN_UPA_TRIGGER"
                    + " WHERE SEQUENCE_NUM IN (7001, 7002, 7003) ORDER BY SEQUENCE_NUM"));
            // Only the two processed cases have a request row. The first and last names match the
            // DC_INDV rows of each case's head-of-household member.
            assertEquals(Arrays.asList("7001|DR|IDA|HOLM", "7002|RP|JON|KARLS"), rows("SELECT CASE_NUM, REQUEST_TYPE,"
                    + " PRIMARY_INDV_FIRST_NAME, PRIMARY_INDV_LAST_NAME FROM IN_UPA_REQUEST_SEND WHERE CASE_NUM IN (7001, 7002, 7003)"
                    + " ORDER BY CASE_NUM"));
        } finally {
            InJobRun.stop(standIns);
        }
    }
}
