/*
 * Seeds notice requests, e-notice preferences and e-mail verification rows for three test cases,
 * runs the SSPEmailNoticeGeneration job twice for the same as-of date, then reads back the ad hoc
 * e-notice queue. The deletes run first so that rows left by an earlier run cannot change the
 * expected result.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * SSPEmailNoticeGeneration from the launcher: SSP_ENOTICE_PRINT queues for the portal each notice
 * printed on the as-of date of a case whose user takes e-mail notices at a verified address, once.
 */
public class SSPEmailNoticeGenerationBatchletTest {

    @Test
    public void noticesOfTheDayForEmailCasesAreQueuedOnce() throws Exception {
        // Each cleanup is limited to the 93010xx case numbers or the T3010 user ids, so only the
        // rows this test seeds are removed.
        CoRequestRows.delete("CASE_NUM BETWEEN 9301001 AND 9301003");
        update("DELETE FROM CP_ENOTICE_DETAIL WHERE USER_ID LIKE 'T3010%'");
        update("DELETE FROM CP_USER_EMAIL_DETAIL WHERE USER_ID LIKE 'T3010%'");
        update("DELETE FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM BETWEEN '9301001' AND '9301003'");
        // Request 930104 was printed the day before the as-of date and 930101 carries a time of
        // day, so the expected queue shows that the date match ignores the time but leaves out
        // other days.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T1_DOC_ID, T2_CO_REQ_SEQ, HISTORY_SW, PRINT_DT) VALUES"
                + " (9301001, 'NDHCMNN22', 930101, 'Y', '2024-03-31 10:00:00'), (9301002, 'NDHCMNN22', 930102, 'Y', '2024-03-31'),"
                + " (9301003, 'NDHCMNN22', 930103, 'Y', '2024-03-31'), (9301001, 'NDHCMNN22', 930104, 'Y', '2024-03-30')");
        // The user of case 9301003 has EMAIL_SW 'N' even though the address is verified, which is
        // why 930103 is absent from the expected queue.
        update("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, EMAIL_SW) VALUES ('T30101', '9301001', 'Y'),"
                + " ('T30102', '9301002', 'Y'), ('T30103', '9301003', 'N')");
        update("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, VERIFIED_SW) VALUES ('T30101', 'Y'), ('T30102', 'Y'), ('T30103', 'Y')");

        assertEquals(0, start("SSPEmailNoticeGeneration", "03/31/2024"));
        // This second identical run checks that requests already queued are not queued again; a
        // duplicate would give a second row for the same sequence.
        assertEquals(0, start("SSPEmailNoticeGeneration", "03/31/2024"));

        assertEquals(Arrays.asList("9301001:930101:N", "9301002:930102:N"), rows("SELECT CASE_NUM, CO_REQ_SEQ_NUM, PROCESS_SW"
                + " FROM CP_ENOTICE_ADHOC_REQ WHERE CASE_NUM BETWEEN '9301001' AND '9301003' ORDER BY CO_REQ_SEQ_NUM"));
    }
}
