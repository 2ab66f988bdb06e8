/*
 * Seeds units with a case coordinator and applications received some days before today, runs
 * AL-RCVOA-DLY and checks the alert 61 rows it writes by application number. Each test uses its
 * own unit and office, so the two tests' rows do not overlap.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * AL-RCVOA-DLY: the case coordinator of the office of an application received three days ago
 * gets alert 61; an office without a coordinator's unit raises none.
 */
public class AlReceivedOnlineAppReaderTest {

    @Test
    public void alertsTheOfficesCaseCoordinator() throws Exception {
        sql("DELETE FROM MO_UNITS WHERE UNIT_NUM = 9601");
        // Unit 9601 has office 961 as its primary office and employee 902 as its coordinator; no
        // unit is seeded for office 963.
        sql("INSERT INTO MO_UNITS (UNIT_NUM, PRI_OFFICE_NUM, CASE_CORD_EMP_ID, CASE_CORD_REQ_CD) VALUES (9601, 961, 902, 'Y')");
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM IN ('T9600001', 'T9600003')");
        // Both applications were received three days before today, T9600001 in office 961 and
        // T9600003 in office 963.
        sql("INSERT INTO T1001_APP_RQST (APP_NUM, OFC_NUM, APP_RCV_DT)"
                + " VALUES ('T9600001', 961, CURDATE() - INTERVAL 3 DAY), ('T9600003', 963, CURDATE() - INTERVAL 3 DAY)");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9600001', 'T9600003')");

        assertEquals(0, start("AL-RCVOA-DLY"));

        // Only T9600001 is expected, with coordinator 902 and the application number in the text.
        assertEquals(Arrays.asList("902:61:T9600001:Application T9600001 was received online"),
                rows("SELECT EMP_ID, ALERT_ID, APP_NUM, ALERT_TEXT FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9600001', 'T9600003')"));
    }

    @Test
    public void alertsOnlyTheApplicationReceivedThreeDaysAgo() throws Exception {
        sql("DELETE FROM MO_UNITS WHERE UNIT_NUM = 9602");
        // A separate unit, 9602 for office 962 with coordinator 903, keeps this test apart from
        // the first one's rows.
        sql("INSERT INTO MO_UNITS (UNIT_NUM, PRI_OFFICE_NUM, CASE_CORD_EMP_ID, CASE_CORD_REQ_CD) VALUES (9602, 962, 903, 'Y')");
        sql("DELETE FROM T1001_APP_RQST WHERE APP_NUM IN ('T9600004', 'T9600005')");
        // Both applications are in office 962, one received 3 days ago and one 10 days ago, so
        // only the age differs.
        sql("INSERT INTO T1001_APP_RQST (APP_NUM, OFC_NUM, APP_RCV_DT)"
                + " VALUES ('T9600004', 962, CURDATE() - INTERVAL 3 DAY), ('T9600005', 962, CURDATE() - INTERVAL 10 DAY)");
        sql("DELETE FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9600004', 'T9600005')");

        assertEquals(0, start("AL-RCVOA-DLY"));

        // Only the three-day-old application is expected.
        assertEquals(Arrays.asList("903:61:T9600004:Application T9600004 was received online"),
                rows("SELECT EMP_ID, ALERT_ID, APP_NUM, ALERT_TEXT FROM AL_EMPLOYEE_ALERT WHERE APP_NUM IN ('T9600004', 'T9600005')"));
    }
}
