/*
 * Seeds two pending applications and links each worker through user, role and business function
 * rows, runs AlCloseApplication and checks which worker gets alert 62.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * AlCloseApplication: of the applications pending for 45 days, only the one whose worker holds
 * the HMK business function (550024) gets alert 62.
 */
public class AlCloseApplicationWriterTest {

    @Test
    public void alertsTheHmkWorkerOfAnApplicationDueToClose() throws Exception {
        sql("DELETE FROM AR_APPLICATION_FOR_AID WHERE APP_NUM IN ('T9000001', 'T9000002')");
        // Both applications are in status AP, have case 0 and were created 45 days before today;
        // only the worker differs.
        sql("INSERT INTO AR_APPLICATION_FOR_AID (APP_NUM, EMP_ID, APPLICATION_STATUS_CD, CASE_NUM, CREATE_DT)"
                + " VALUES ('T9000001', 901, 'AP', 0, CURDATE() - INTERVAL 45 DAY), ('T9000002', 902, 'AP', 0, CURDATE() - INTERVAL 45 DAY)");
        sql("DELETE FROM MO_EMPLOYEES WHERE EMP_ID IN (901, 902)");
        // Each employee maps to a user id, which the next rows tie to a role and the role to a
        // business function.
        sql("INSERT INTO MO_EMPLOYEES (EMP_ID, USER_ID) VALUES (901, 'HMK901'), (902, 'WRK902')");
        sql("DELETE FROM SE_USER_ASSIGNMENTS WHERE USER_ID IN ('HMK901', 'WRK902')");
        sql("INSERT INTO SE_USER_ASSIGNMENTS (USER_ID, ROLE_ID) VALUES ('HMK901', 9901), ('WRK902', 9902)");
        sql("DELETE FROM SE_FUNCTION_ASSIGNMENTS WHERE ROLE_ID IN (9901, 9902)");
        // Role 9901, and so worker 901, holds function 550024; role 9902, and so worker 902, holds
        // only 550001.
        sql("INSERT INTO SE_FUNCTION_ASSIGNMENTS (ROLE_ID, BUS_FN_ID, AUTH_LEVEL_CD) VALUES (9901, 550024, 1), (9902, 550001, 1)");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9000001', 'T9000002')");

        assertEquals(0, start("AlCloseApplication"));

        // Only worker 901's application T9000001 is expected, with the 45-day text.
        assertEquals(Arrays.asList("901:62:T9000001:Application T9000001 is due to be closed: no action for 45 days"),
                rows("SELECT EMP_ID, ALERT_ID, APP_NUM, ALERT_TEXT FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9000001', 'T9000002')"));
    }
}
