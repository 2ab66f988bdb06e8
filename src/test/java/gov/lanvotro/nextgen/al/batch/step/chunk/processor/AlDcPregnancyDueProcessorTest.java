/*
 * Sets up pregnancies, case links and worker assignments for two id ranges, runs the AL-PRGAL-DLY
 * job and checks the alerts it writes to AL_EMPLOYEE_ALERT. Each test first deletes and then
 * re-inserts the rows of its own ids, so a rerun starts from the same data. It then starts the job
 * through BatchJobRun.start, which sets the global as-of date to today, and reads the alert table
 * back with rows.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * AL-PRGAL-DLY: the worker of a pregnancy due in seven days gets alert 35, unless every expected
 * birth is already recorded.
 */
public class AlDcPregnancyDueProcessorTest {

    @Test
    public void alertsTheWorkerOfAPregnancyDueInAWeek() throws Exception {
        sql("DELETE FROM DC_PREGNANCIES WHERE INDV_ID IN (7900001, 7900002)");
        // Both pregnancies fall due seven days after today; 7900001 expects one birth and 7900002
        // expects two.
        sql("INSERT INTO DC_PREGNANCIES (INDV_ID, PREG_SEQ_NUM, DUE_DT, NBR_OF_BIRTHS_EXPECTED)"
                + " VALUES (7900001, 1, CURDATE() + INTERVAL 7 DAY, 1), (7900002, 1, CURDATE() + INTERVAL 7 DAY, 2)");
        sql("DELETE FROM DC_PREG_FETUSES WHERE INDV_ID IN (7900001, 7900002)");
        // 7900002 gets two fetus rows, matching its two expected births, while 7900001 gets none,
        // so only 7900001 should raise an alert.
        sql("INSERT INTO DC_PREG_FETUSES (INDV_ID, PREG_SEQ_NUM, FETUS_SEQ_NUM) VALUES (7900002, 1, 1), (7900002, 1, 2)");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN (7900001, 7900002)");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (7800001, 7900001, 'Y'), (7800002, 7900002, 'Y')");
        sql("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (7800001, 7800002)");
        // Each case has a different worker, so the worker in the result shows which pregnancy
        // raised the alert.
        sql("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (7800001, 902), (7800002, 903)");
        // Earlier alerts for these individuals are cleared so the assertion sees only what this
        // run writes.
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7900001, 7900002)");

        assertEquals(0, start("AL-PRGAL-DLY"));

        // The expected string gives the selected columns in order, separated by colons: worker
        // 902, alert 35, case 7800001, individual 7900001 and the text; no line is expected for
        // 7900002.
        assertEquals(Arrays.asList("902:35:7800001:7900001:Review the case of individual 7900001"),
                rows("SELECT EMP_ID, ALERT_ID, CASE_NUM, INDV_ID, ALERT_TEXT FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7900001, 7900002)"));
    }

    /** Ten pregnancies due in a week give ten alerts: each alert gives back the connection it takes. */
    @Test(timeout = 120000)
    public void alertsTheWorkersOfMorePregnanciesThanThePoolHoldsConnections() throws Exception {
        // The 120000 ms timeout makes the test fail rather than hang if the run stalls.
        sql("DELETE FROM DC_PREGNANCIES WHERE INDV_ID BETWEEN 7900011 AND 7900020");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID BETWEEN 7900011 AND 7900020");
        sql("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM BETWEEN 7800011 AND 7800020");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE INDV_ID BETWEEN 7900011 AND 7900020");
        // i from 11 to 20 gives individuals 7900011 to 7900020 and cases 7800011 to 7800020, each
        // due in seven days with one expected birth and no fetus rows, all under worker 902.
        for (int i = 11; i <= 20; i++) {
            sql("INSERT INTO DC_PREGNANCIES (INDV_ID, PREG_SEQ_NUM, DUE_DT, NBR_OF_BIRTHS_EXPECTED)"
                    + " VALUES (?, 1, CURDATE() + INTERVAL 7 DAY, 1)", 7900000 + i);
            sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (?, ?, 'Y')", 7800000 + i, 7900000 + i);
            sql("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (?, 902)", 7800000 + i);
        }

        assertEquals(0, start("AL-PRGAL-DLY"));

        // COUNT(*) is expected back as the single string "10", one alert 35 per pregnancy.
        assertEquals(Arrays.asList("10"),
                rows("SELECT COUNT(*) FROM AL_EMPLOYEE_ALERT WHERE INDV_ID BETWEEN 7900011 AND 7900020 AND ALERT_ID = 35"));
    }
}
