/*
 * Runs BV-CLCLS-DLY on two TOP collections and checks the collection, claim and recovery rows
 * afterwards. Collection 7819201 pays 300, which equals the outstanding balance of claim 7819201's
 * active recovery, and that claim has a V_BV_CLAIM row. Collection 7819202 pays 50 toward claim
 * 7819202, which has no claim, recovery or view row. The test expects the first collection to be
 * processed and its claim to have status CL. The old recovery should be ended with its 300 kept,
 * and a new active one should hold 0.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BV-CLCLS-DLY: a TOP collection that pays a claim's whole balance closes the claim, ends its
 * active recovery for a new one with no balance left and is marked processed; a collection whose
 * claim the claim view does not show stays unprocessed.
 */
public class BVTOPClaimClosureProcessorTest {

    @Test
    public void closesThePaidClaim() throws Exception {
        // Rows are cleared by key before each insert, so a rerun does not add duplicates.
        sql("DELETE FROM IN_TOP_COLLECTION WHERE COLLECTION_REFERRAL_ID IN ('7819201', '7819202')");
        sql("INSERT INTO IN_TOP_COLLECTION (ROWID, SEQUENCE_NUM, COLLECTION_REFERRAL_ID, CASE_NUM, PAYMENT_AMT, TYPE_IND, PROCESS_SW,"
                + " STATUS_CD) VALUES ('ITC7819201', 7819201, '7819201', 7819201, 300, '1', 'N', 'A'),"
                + " ('ITC7819202', 7819202, '7819202', 7819202, 50, '1', 'N', 'A')");
        sql("DELETE FROM BV_CLAIM WHERE CLAIM_ID = '7819201'");
        sql("INSERT INTO BV_CLAIM (ROWID, CLAIM_ID, CASE_NUM, PROGRAM_CD, STATUS_CD, DELETE_SW, CURRENT_IND)"
                + " VALUES ('BVC7819201', '7819201', 7819201, 'FS', 'OP', 'N', 'A')");
        sql("DELETE FROM BV_CLAIM_RECOVERY WHERE CLAIM_ID = '7819201'");
        sql("INSERT INTO BV_CLAIM_RECOVERY (COLLECTION_SEQ_NUM, CLAIM_ID, CASE_NUM, PROGRAM_CD, CURRENT_IND, DELETE_SW, ACTIVE_SW,"
                + " OUTSTANDING_BALANCE_AMT) VALUES (7819201, '7819201', 7819201, 'FS', 'A', 'N', 'Y', 300)");
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID IN ('7819201', '7819202')");
        // The view row repeats the claim's open status and the recovery's active switches and 300
        // balance.
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T2_CASE_NUM, T1_PROGRAM_CD, T1_STATUS_CD, T1_CURRENT_IND, T1_DELETE_SW, T3_CURRENT_IND,"
                + " T3_DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT) VALUES ('7819201', 7819201, 'FS', 'OP', 'A', 'N', 'A', 'N', 'Y', 300)");
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 7819201");
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD) VALUES (7819201, 'FS', 'TN')");

        // The test expects exit code 0 before it reads the rows back.
        assertEquals(0, start("BV-CLCLS-DLY"));

        // PROCESS_SW becomes Y only for the collection whose claim has a view row; 7819202 keeps
        // its N.
        assertEquals(Arrays.asList("7819201:Y", "7819202:N"),
                rows("SELECT SEQUENCE_NUM, PROCESS_SW FROM IN_TOP_COLLECTION WHERE SEQUENCE_NUM IN (7819201, 7819202) ORDER BY 1"));
        assertEquals(Arrays.asList("CL"), rows("SELECT STATUS_CD FROM BV_CLAIM WHERE CLAIM_ID = '7819201'"));
        // Ordered by ACTIVE_SW, so the ended recovery (active N, deleted Y, balance 300) comes
        // before the new one (active Y, deleted N, balance 0).
        assertEquals(Arrays.asList("N:Y:300", "Y:N:0"), rows("SELECT ACTIVE_SW, DELETE_SW, OUTSTANDING_BALANCE_AMT FROM BV_CLAIM_RECOVERY"
                + " WHERE CLAIM_ID = '7819201' ORDER BY ACTIVE_SW"));
    }
}
