/*
 * Seeds three TANF time-limit triggers, eligibility rows for two of them and their heads of
 * household, runs BI-TLTCK-DLY and then checks three tables: the clock transactions written, each
 * trigger's final status and the clock rows per individual.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-TLTCK-DLY: a TANF time-limit trigger ticks the lifetime clock (a countable month in
 * TC_TRANSACTIONS) of the eligible head of household and is marked processed, each head with a clock
 * (TC_CLOCK_DETAILS row) of their own; a trigger whose EDG has no eligible individual stays open.
 */
public class BITANFLifetimeProcessorTest {

    @Test
    public void ticksTheClockOfTheEligibleHead() throws Exception {
        sql("DELETE FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7811901, 7811902, 7811903)");
        // Three TF triggers for the same benefit month, dated yesterday and in status T.
        sql("INSERT INTO AL_TIME_LIMIT_TRIGGER (EDG_TRACE_ID, CASE_NUM, EDG_NUM, BENEFIT_MONTH, PROGRAM_CD, TRIGGER_DT,"
                + " TRIGGER_STATUS_IND, SEQ_NUM) VALUES"
                + " (7831901, 7811901, 7821901, DATE '2026-11-01', 'TF', CURDATE() - INTERVAL 1 DAY, 'T', 1),"
                + " (7831902, 7811902, 7821902, DATE '2026-11-01', 'TF', CURDATE() - INTERVAL 1 DAY, 'T', 1),"
                + " (7831903, 7811903, 7821903, DATE '2026-11-01', 'TF', CURDATE() - INTERVAL 1 DAY, 'T', 1)");
        sql("DELETE FROM V_RP_ELIG_DETAILS WHERE T1_CASE_NUM IN (7811901, 7811902, 7811903)");
        // Eligibility rows are seeded only for cases 7811901 and 7811903, each with one SLF
        // individual of status ET; case 7811902 has none.
        sql("INSERT INTO V_RP_ELIG_DETAILS (T1_CASE_NUM, EDG_NUM, T1_EDG_TRACE_ID, INDV_ID, CG_STATUS_CD, PAYMENT_BEG_DT, PROGRAM_CD,"
                + " PART_STATUS_CD, INDV_REL_TO_APPLICANT_CD) VALUES (7811901, 7821901, 7831901, 7911901, 'AP', DATE '2020-06-01', 'TF', 'ET', 'SLF'),"
                + " (7811903, 7821903, 7831903, 7911903, 'AP', DATE '2020-06-01', 'TF', 'ET', 'SLF')");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN (7811901, 7811903)");
        // Both eligible individuals are active heads of household in their cases.
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HEAD_OF_HOUSEHOLD_SW) VALUES (7811901, 7911901, 'Y', 'Y'),"
                + " (7811903, 7911903, 'Y', 'Y')");
        // Transactions and clock rows are cleared so the counts below start from zero.
        sql("DELETE FROM TC_TRANSACTIONS WHERE CASE_NUM IN (7811901, 7811902, 7811903)");
        sql("DELETE FROM TC_CLOCK_DETAILS WHERE INDV_ID IN (7911901, 7911903)");

        assertEquals(0, start("BI-TLTCK-DLY"));

        // One transaction is expected per head, countable and counted in state with status ET, and
        // none for case 7811902.
        assertEquals(Arrays.asList("7911901:Y:Y:ET", "7911903:Y:Y:ET"),
                rows("SELECT INDV_ID, COUNTABLE_MNTH_SW, COUNT_MNTH_IN_STATE_SW, ELIGIBILITY_STS_CD FROM TC_TRANSACTIONS"
                        + " WHERE CASE_NUM IN (7811901, 7811902, 7811903) ORDER BY INDV_ID"));
        // The two triggers with an eligible head move from T to P; 7811902 is expected still at T.
        assertEquals(Arrays.asList("7811901:P", "7811902:T", "7811903:P"),
                rows("SELECT CASE_NUM, TRIGGER_STATUS_IND FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7811901, 7811902, 7811903)"
                        + " ORDER BY CASE_NUM"));
        // The subquery counts distinct TC_CLOCK_SEQ_NUM across both individuals, so 2 on each line
        // means two separate clock sequences; one line each means one clock row per head, with
        // STATE_CLOCK_CNTR 1.
        assertEquals(Arrays.asList("7911901:1:2", "7911903:1:2"),
                rows("SELECT INDV_ID, STATE_CLOCK_CNTR, (SELECT COUNT(DISTINCT TC_CLOCK_SEQ_NUM) FROM TC_CLOCK_DETAILS"
                        + " WHERE INDV_ID IN (7911901, 7911903)) FROM TC_CLOCK_DETAILS WHERE INDV_ID IN (7911901, 7911903) ORDER BY INDV_ID"));
    }
}
