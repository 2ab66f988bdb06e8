/*
 * Seeds SNAP time-limit triggers, eligibility rows and birth dates, runs BI-FSCLK-DLY and then
 * checks the ABAWD spans, time-limit rows, trigger statuses and mass change triggers it leaves.
 * The first test covers an adult with no span, an adult over the age range and an adult already
 * two months in. The second test pins the lower age bound at exactly 18.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BI-FSCLK-DLY: a SNAP time-limit trigger counts a month on the ABAWD clock of an eligible adult
 * of 18 to 49 who must register for work (a new ABAWD span with one month used and its time-limit
 * month); an adult past 49 gets no clock. Both triggers end processed. The third month an adult
 * uses queues the SNAP eligibility run of the case (mass update trigger SP020).
 */
public class BiABAWDTimeLimitProcessorTest {

    @Test
    public void countsAMonthForTheWorkRegistrant() throws Exception {
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (7912001, 7912002, 7912003)");
        // Against the benefit month 2026-11-01, Ann (1995-07-08) is 31, Bea (1960-03-04) is 66 and
        // Cid (1994-02-03) is 32.
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, DOB_DT, INACTIVE_IND, DELETE_SW) VALUES (7912001, 'Ann', DATE '1995-07-08',"
                + " 'N', 'N'), (7912002, 'Bea', DATE '1960-03-04', 'N', 'N'), (7912003, 'Cid', DATE '1994-02-03', 'N', 'N')");
        sql("DELETE FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7812001, 7812002, 7812003)");
        // Three FS triggers for benefit month 2026-11-01, dated yesterday and in status T.
        sql("INSERT INTO AL_TIME_LIMIT_TRIGGER (EDG_TRACE_ID, CASE_NUM, EDG_NUM, BENEFIT_MONTH, PROGRAM_CD, TRIGGER_DT,"
                + " TRIGGER_STATUS_IND, SEQ_NUM) VALUES"
                + " (7832001, 7812001, 7822001, DATE '2026-11-01', 'FS', CURDATE() - INTERVAL 1 DAY, 'T', 1),"
                + " (7832002, 7812002, 7822002, DATE '2026-11-01', 'FS', CURDATE() - INTERVAL 1 DAY, 'T', 1),"
                + " (7832003, 7812003, 7822003, DATE '2026-11-01', 'FS', CURDATE() - INTERVAL 1 DAY, 'T', 1)");
        sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE T1_CASE_NUM IN (7812001, 7812002, 7812003)");
        // Each individual gets a current, approved SLF row with part status EA and ET_REG_IND M,
        // so age and prior span are what set them apart.
        sql("INSERT INTO V_ED_ELIGIBILITY_INDV (T1_CASE_NUM, EDG_NUM, T1_EDG_TRACE_ID, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, PART_STATUS_CD, INDV_REL_TO_APPLICANT_CD, ET_REG_IND) VALUES"
                + " (7812001, 7822001, 7832001, 7912001, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01', 'EA', 'SLF', 'M'),"
                + " (7812002, 7822002, 7832002, 7912002, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01', 'EA', 'SLF', 'M'),"
                + " (7812003, 7822003, 7832003, 7912003, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01', 'EA', 'SLF', 'M')");
        sql("DELETE FROM DC_INDV_ABAWD WHERE INDV_ID IN (7912001, 7912002, 7912003)");
        sql("DELETE FROM AL_INDV_ABAWD_TIME_LIMITS WHERE INDV_ID IN (7912001, 7912002, 7912003)");
        // Only Cid starts with an ABAWD span, begun 2026-09-01 with two months already used; Ann
        // and Bea have none.
        sql("INSERT INTO DC_INDV_ABAWD (INDV_ID, ABAWD_SEQ_NUM, HIST_NAV_IND, EFF_BEGIN_DT, INDV_ABAWD_START_DT, TOTAL_MONTHS_USED,"
                + " INDV_PARTICIPATING_SW, INDV_COMBINED_WORK_SW, REGAINED_ELIG_SW, REGAINED_WORK_ELIG_SW, TIMELY_SW)"
                + " VALUES (7912003, 7942003, 'S', DATE '2026-09-01', DATE '2026-09-01', 2, 'N', 'N', 'N', 'N', 'Y')");
        sql("DELETE FROM DC_CASE_PROGRAM WHERE CASE_NUM = 7812003");
        // An FS program row of status AP is seeded only for case 7812003, the case expected to get
        // a mass change trigger.
        sql("INSERT INTO DC_CASE_PROGRAM (CASE_NUM, PROG_CD, PROG_STATUS_CD, EFF_BEGIN_DT, HIST_NAV_IND)"
                + " VALUES (7812003, 'FS', 'AP', DATE '2020-06-01', 'S')");
        // Mass change triggers are cleared for all three cases, so the last assertion shows only
        // what this run added.
        sql("DELETE FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM IN (7812001, 7812002, 7812003)");

        assertEquals(0, start("BI-FSCLK-DLY"));

        // Ann is expected to get a span with one month used, and Bea no DC_INDV_ABAWD row at all.
        assertEquals(Arrays.asList("7912001:1"),
                rows("SELECT INDV_ID, TOTAL_MONTHS_USED FROM DC_INDV_ABAWD WHERE INDV_ID IN (7912001, 7912002)"));
        // Ann's time-limit row is expected to hold the benefit month, shown with a midnight time
        // part.
        assertEquals(Arrays.asList("7912001:2026-11-01 00:00:00"),
                rows("SELECT INDV_ID, ABAWD_OVERRIDE_MONTH_DT FROM AL_INDV_ABAWD_TIME_LIMITS WHERE INDV_ID IN (7912001, 7912002)"));
        // Bea's trigger also ends P, even though she gets no clock.
        assertEquals(Arrays.asList("7812001:P", "7812002:P"),
                rows("SELECT CASE_NUM, TRIGGER_STATUS_IND FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM IN (7812001, 7812002) ORDER BY CASE_NUM"));
        // Cid's count goes from 2 to 3, his third month.
        assertEquals(Arrays.asList("7912003:3"), rows("SELECT INDV_ID, TOTAL_MONTHS_USED FROM DC_INDV_ABAWD WHERE INDV_ID = 7912003"));
        // Exactly one mass change trigger is expected, for Cid's case: code SP020, program list
        // FS, status O.
        assertEquals(Arrays.asList("7812003:SP020:FS:O"), rows("SELECT CASE_NUM, TRIGGER_CD, PRG_TYPE_LIST, MU_STATUS_IND"
                + " FROM ED_MASS_CHANGE_TRIGGER WHERE CASE_NUM IN (7812001, 7812002, 7812003)"));
    }

    @Test
    public void countsAMonthForAnAdultOfExactlyEighteen() throws Exception {
        sql("DELETE FROM DC_INDV WHERE INDV_ID = 7912031");
        // Born 2008-11-01, Eli turns 18 on the benefit month's first day, 2026-11-01, which puts
        // him on the lower age bound.
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, DOB_DT, INACTIVE_IND, DELETE_SW) VALUES (7912031, 'Eli', DATE '2008-11-01', 'N', 'N')");
        sql("DELETE FROM AL_TIME_LIMIT_TRIGGER WHERE CASE_NUM = 7812031");
        sql("INSERT INTO AL_TIME_LIMIT_TRIGGER (EDG_TRACE_ID, CASE_NUM, EDG_NUM, BENEFIT_MONTH, PROGRAM_CD, TRIGGER_DT,"
                + " TRIGGER_STATUS_IND, SEQ_NUM) VALUES (7832031, 7812031, 7822031, DATE '2026-11-01', 'FS', CURDATE() - INTERVAL 1 DAY, 'T', 1)");
        sql("DELETE FROM V_ED_ELIGIBILITY_INDV WHERE T1_CASE_NUM = 7812031");
        // Same shape of eligibility row as the first test, so only the age and the row below are
        // new.
        sql("INSERT INTO V_ED_ELIGIBILITY_INDV (T1_CASE_NUM, EDG_NUM, T1_EDG_TRACE_ID, INDV_ID, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD,"
                + " CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PAYMENT_BEG_DT, PART_STATUS_CD, INDV_REL_TO_APPLICANT_CD, ET_REG_IND) VALUES"
                + " (7812031, 7822031, 7832031, 7912031, 'FS', 'TP09', 'AP', 'A', 'N', DATE '2020-06-01', 'EA', 'SLF', 'M')");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID = 7832031");
        // Eli also gets an ED_INDV_ELIGIBILITY row on the trigger's EDG, with part status EA and
        // GROUP_IND C.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD, GROUP_IND) VALUES (7812031, 7832031, 7912031, 'EA', 'C')");
        sql("DELETE FROM DC_INDV_ABAWD WHERE INDV_ID = 7912031");
        sql("DELETE FROM AL_INDV_ABAWD_TIME_LIMITS WHERE INDV_ID = 7912031");

        // The launcher is expected to exit with 0 before the span is checked.
        assertEquals(0, start("BI-FSCLK-DLY"));

        // 216 months old on the benefit month: an adult, not a child of the filing unit
        assertEquals(Arrays.asList("7912031:1"), rows("SELECT INDV_ID, TOTAL_MONTHS_USED FROM DC_INDV_ABAWD WHERE INDV_ID = 7912031"));
    }
}
