/*
 * Runs the BI-ITANF-MLY batch job over rows staged in BI_ST_TANF_MONTHLY. It checks what the job
 * writes to BI_TANF_DETAIL and AL_TIME_LIMIT_TRIGGER, and the staged rows' PROCESS_SW. The first
 * test stages two benefits but gives a primary payee only to the first case, so both outcomes can
 * be compared in one run. The second test stages a benefit whose BI_BENEFIT_TYPE_CD is a single
 * space. Every fixture row is deleted by key before it is inserted, so reruns start from the same
 * state.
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
 * BI-ITANF-MLY: a staged TANF benefit is issued to the case's electronic-payment payee
 * (BI_TANF_DETAIL, its payee row, a time-limit trigger for the month) and marked processed; one
 * whose case has no primary payee is left.
 */
public class BITANFIssuanceMthlyWriterTest {

    @Test
    public void issuesTheStagedTanfBenefit() throws Exception {
        caseOf(7811701, 7911701, "Eve");
        // The delete covers both cases but the insert only the first, which leaves the second case
        // with no primary payee row.
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM IN (7811701, 7811702)");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811701, 7821701, 7911701, 'EP', 'N', 1)");
        sql("DELETE FROM BI_ST_TANF_MONTHLY WHERE REC_SEQ IN (9701701, 9701702)");
        // Both rows start with PROCESS_SW N and the same payment dates. They differ in
        // FIRST_BENEFIT_NUM and amount, so each output row can be traced to its source.
        sql("INSERT INTO BI_ST_TANF_MONTHLY (REC_SEQ, CASE_NUM, EDG_NUM, EDG_TRACE_ID, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " BI_BENEFIT_TYPE_CD, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, PENALTY_AMT, FIRST_BENEFIT_NUM, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT, PROCESS_SW, CG_STATUS_CD, PARALLEL_RUN_NUM) VALUES"
                + " (9701701, 7811701, 7821701, 7831701, 7911701, 'TF', 'TP01', 'TF', 420, 420, 0, 0, 'T9701', DATE '2027-01-01',"
                + " DATE '2027-01-31', 'N', 'AP', 1),"
                + " (9701702, 7811702, 7821702, 7831702, 7911702, 'TF', 'TP01', 'TF', 310, 310, 0, 0, 'T9702', DATE '2027-01-01',"
                + " DATE '2027-01-31', 'N', 'AP', 1)");
        sql("DELETE FROM BI_TANF_DETAIL WHERE CASE_NUM IN (7811701, 7811702)");
        // Time-limit triggers are cleared too, so the single row expected below must come from
        // this run.
        sql("DELETE FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7811701, 7811702)");

        assertEquals(0, start("BI-ITANF-MLY"));

        // The detail row takes its BENEFIT_NUM from the staged FIRST_BENEFIT_NUM and its
        // ISSUANCE_AMT of 420 from the staged net amount. No row exists for the case without a
        // payee.
        assertEquals(Arrays.asList("7811701:T9701:420:AK:EP"),
                rows("SELECT CASE_NUM, BENEFIT_NUM, ISSUANCE_AMT, STATUS_CD, ISSUANCE_METHOD_CD FROM BI_TANF_DETAIL"
                        + " WHERE CASE_NUM IN (7811701, 7811702)"));
        // One time-limit trigger is written for the issued case, with program TF and status T.
        assertEquals(Arrays.asList("7811701:TF:T"),
                rows("SELECT CASE_NUM, PROGRAM_CD, TRIGGER_STATUS_IND FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7811701, 7811702)"));
        // The issued row moves from N to P, and the other keeps the N it was staged with.
        assertEquals(Arrays.asList("9701701:P", "9701702:N"),
                rows("SELECT REC_SEQ, PROCESS_SW FROM BI_ST_TANF_MONTHLY WHERE REC_SEQ IN (9701701, 9701702) ORDER BY REC_SEQ"));
    }

    /** A staged benefit with a blank coverage group is not issued. */
    @Test
    public void leavesABlankCoverageGroupUnissued() throws Exception {
        caseOf(7811703, 7911703, "Gus");
        sql("DELETE FROM DC_PRIMARY_PAYEE WHERE CASE_NUM = 7811703");
        sql("INSERT INTO DC_PRIMARY_PAYEE (CASE_NUM, EDG_NUM, INDV_ID, ISSUANCE_METHOD_CD, ALT_PAYEE_EXISTS_SW, HISTORY_SEQ)"
                + " VALUES (7811703, 7821703, 7911703, 'EP', 'N', 1)");
        sql("DELETE FROM BI_ST_TANF_MONTHLY WHERE REC_SEQ = 9701703");
        // Apart from its keys and amount, this row matches the first test's issued row except that
        // BI_BENEFIT_TYPE_CD holds a single space. A primary payee exists for this case.
        sql("INSERT INTO BI_ST_TANF_MONTHLY (REC_SEQ, CASE_NUM, EDG_NUM, EDG_TRACE_ID, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " BI_BENEFIT_TYPE_CD, BENEFIT_AMT, NET_BENEFIT_AMT, RECOUPMENT_AMT, PENALTY_AMT, FIRST_BENEFIT_NUM, PAYMENT_BEG_DT,"
                + " PAYMENT_END_DT, PROCESS_SW, CG_STATUS_CD, PARALLEL_RUN_NUM) VALUES (9701703, 7811703, 7821703, 7831703, 7911703,"
                + " 'TF', 'TP01', ' ', 380, 380, 0, 0, 'T9703', DATE '2027-01-01', DATE '2027-01-31', 'N', 'AP', 1)");
        sql("DELETE FROM BI_TANF_DETAIL WHERE CASE_NUM = 7811703");

        assertEquals(0, start("BI-ITANF-MLY"));

        // No detail row at all is expected for the case. AL_TIME_LIMIT_TRIGGER and PROCESS_SW are
        // not checked here.
        assertEquals(Arrays.asList(), rows("SELECT CASE_NUM FROM BI_TANF_DETAIL WHERE CASE_NUM = 7811703"));
    }
}
