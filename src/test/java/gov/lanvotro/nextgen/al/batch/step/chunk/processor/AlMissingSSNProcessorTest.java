/*
 * Seeds two individuals with program rows and birth dates set relative to today, runs the
 * AlMissingSSN job and checks that only the worker of the individual born inside the date window
 * gets an alert.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * AlMissingSSN: the worker of a SNAP child born between the start of the month three months back
 * and the start of last month gets alert 35; a child born this month does not yet.
 */
public class AlMissingSSNProcessorTest {

    @Test
    public void alertsTheWorkerOfANewborn() throws Exception {
        sql("DELETE FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE INDV_ID IN (7900401, 7900402)");
        // 7900401 is on program FS and 7900402 on TF.
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (INDV_ID, PROGRAM_CD) VALUES (7900401, 'FS'), (7900402, 'TF')");
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (7900401, 7900402)");
        // LAST_DAY plus five days lands on the 5th of the next month; with today at 15 July,
        // 7900401 is born 5 May (30 April plus 5) and 7900402 is born 5 July (30 June plus 5).
        sql("INSERT INTO DC_INDV (INDV_ID, DOB_DT) VALUES (7900401, LAST_DAY(CURDATE() - INTERVAL 3 MONTH) + INTERVAL 5 DAY),"
                + " (7900402, LAST_DAY(CURDATE() - INTERVAL 1 MONTH) + INTERVAL 5 DAY)");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN (7900401, 7900402)");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (7800401, 7900401, 'Y'), (7800402, 7900402, 'Y')");
        sql("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (7800401, 7800402)");
        // Different workers per case let the result show which individual raised the alert.
        sql("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (7800401, 902), (7800402, 903)");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7900401, 7900402)");

        assertEquals(0, start("AlMissingSSN"));

        // Only 7900401 is expected, under worker 902 with alert 35.
        assertEquals(Arrays.asList("902:35:7800401:7900401"),
                rows("SELECT EMP_ID, ALERT_ID, CASE_NUM, INDV_ID FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7900401, 7900402)"));
    }
}
