/*
 * Runs the AuditLogsTransformer batch job against prepared AU_TXN_LOG rows and checks the
 * AUDIT_DATA it leaves. Every test first resets the data with CommonRun.sql, so the tests can run
 * in any order. One test checks the rewritten values and the batch summary, one checks that a line
 * break inside a value survives, and one checks that a run without a job id exits 1 and leaves the
 * data alone.
 */
package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.common.CommonRun;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;

import java.io.File;
import java.sql.Connection;
import java.util.List;

import org.junit.Test;

/**
 * The audit logs of AU_TXN_LOG rewritten to version 2 by the job's own start.
 */
public class AuditLogsTransformerTest {

    @Test
    public void rewritesVersionOneLogsAndSkipsVersionTwo() throws Exception {
        CommonRun.sql("AuditLogsTransformer");
        // An exit code of 0 marks a completed run; a run without a job id returns 1 instead (see
        // the last test).
        assertEquals(0, CommonRun.main(new File("."), AuditLogsTransformer.class.getName(), "AU-TRANS-ONE"));
        // CommonRun.rows gives one "id:value" string per row, as the expected "803:..." shows.
        // ORDER BY 1 makes indexes 0, 1 and 2 hold logs 801, 802 and 803.
        List<String> logs = CommonRun.rows("SELECT TXN_LOG_ID, AUDIT_DATA FROM AU_TXN_LOG WHERE TXN_LOG_ID IN (801, 802, 803) ORDER BY 1");
        assertTrue(logs.get(0), logs.get(0).endsWith("<tx tcid=\"7\"><tb a=\"U\" n=\"DC_INDV\"><r t=\"C\"><c n=\"LAST_NAME\" o=\"LUND\">BERG</c></r></tb></tx><lv>2</lv></tables>"));
        assertTrue(logs.get(1), logs.get(1).endsWith("<c n=\"CASE_NUM\">33</c></r></tb></tx><lv>2</lv></tables>"));
        // Log 803 is compared whole because its transaction has no table rows, so the only change
        // is the appended lv element.
        assertEquals("803:<tables><tx tcid=\"9\"></tx><lv>2</lv></tables>", logs.get(2));
        // Only the newest run's summary is read, picked by MAX(RUN_NUM), so summary rows from
        // earlier runs of the same job id cannot match.
        assertTrue(CommonRun.rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'AU-TRANS-ONE' AND RECORD_NUM = 3"
                + " AND RUN_NUM = (SELECT MAX(RUN_NUM) FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = 'AU-TRANS-ONE')").get(0).endsWith("00000002"));
    }

    @Test
    public void keepsTheLineBreakInAValue() throws Exception {
        CommonRun.sql("AuditLogsTransformer");
        try (Connection con = ApplicationConnectionFactory.getConnectionFactory()
                .getDataSource(ApplicationConnectionFactory.class).getConnection()) {
            // Puts a line break into log 802's CASE_NUM value before the run, so the assertion
            // below shows whether the rewrite keeps it.
            con.createStatement().executeUpdate("UPDATE AU_TXN_LOG SET AUDIT_DATA = REPLACE(AUDIT_DATA, '>33<', '>33\nB<') WHERE TXN_LOG_ID = 802");
        }
        assertEquals(0, CommonRun.main(new File("."), AuditLogsTransformer.class.getName(), "AU-TRANS-ONE"));
        String log = CommonRun.rows("SELECT AUDIT_DATA FROM AU_TXN_LOG WHERE TXN_LOG_ID = 802").get(0);
        assertTrue(log, log.contains("<c n=\"CASE_NUM\">33\nB</c>"));
    }

    @Test
    public void withoutJobIdItStopsBeforeReading() throws Exception {
        CommonRun.sql("AuditLogsTransformer");
        assertEquals(1, CommonRun.main(new File("."), AuditLogsTransformer.class.getName()));
        // Log 801 is read back after the refused run to show it was left unchanged.
        assertEquals("801:null", CommonRun.rows("SELECT TXN_LOG_ID, AUDIT_DATALENGTH FROM AU_TXN_LOG WHERE TXN_LOG_ID = 801").get(0));
    }
}
