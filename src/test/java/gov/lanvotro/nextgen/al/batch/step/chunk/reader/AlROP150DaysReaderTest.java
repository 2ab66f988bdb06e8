/*
 * Seeds two individuals whose DC_DEMOGRAPHICS record began 135 days before today, runs
 * AL-RO150-DLY and checks that only the individual whose case has a worker is alerted.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * AL-RO150-DLY: the worker of an individual whose record began 135 days ago gets alert 35; an
 * individual whose case has no worker gets none.
 */
public class AlROP150DaysReaderTest {

    @Test
    public void alertsTheWorkerOfAnIndividualAt135Days() throws Exception {
        sql("DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID IN (7904101, 7904102)");
        // Both records begin on the same day, so only the worker assignment tells the two apart.
        sql("INSERT INTO DC_DEMOGRAPHICS (INDV_ID, EFF_BEGIN_DT) VALUES (7904101, CURDATE() - INTERVAL 135 DAY), (7904102, CURDATE() - INTERVAL 135 DAY)");
        sql("DELETE FROM DC_CASE_INDIVIDUAL WHERE INDV_ID IN (7904101, 7904102)");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW) VALUES (7804101, 7904101, 'Y'), (7804102, 7904102, 'Y')");
        sql("DELETE FROM MO_EMPLOYEE_CASES WHERE CASE_NUM IN (7804101, 7804102)");
        // Only case 7804101 gets a worker, 904; case 7804102 is left with no MO_EMPLOYEE_CASES
        // row.
        sql("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (7804101, 904)");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7904101, 7904102)");

        assertEquals(0, start("AL-RO150-DLY"));

        // PROCESS_ID is expected to hold the job's own name.
        assertEquals(Arrays.asList("904:35:7804101:7904101:AL-RO150-DLY"),
                rows("SELECT EMP_ID, ALERT_ID, CASE_NUM, INDV_ID, PROCESS_ID FROM AL_EMPLOYEE_ALERT WHERE INDV_ID IN (7904101, 7904102)"));
    }
}
