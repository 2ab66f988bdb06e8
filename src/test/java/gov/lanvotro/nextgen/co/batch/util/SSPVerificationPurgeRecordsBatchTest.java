/*
 * Seeds two portal users who each await e-mail verification, one whose code was sent three days
 * ago and one whose code was sent now. It runs the batch's begin and complete steps, then checks
 * which verification rows survive and how each user's e-mail and notice settings end up. All three
 * tables are emptied for both users first, so reruns see only this data.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * SSPVerificationPurgeRecordsBatch through the steps its main() takes before it leaves the JVM (begin, complete of job
 * CO-SSPUR-DLY): SSP_PURGE_RECORDS purges the e-mail verifications not used within a day, drops the
 * address that awaited it and sends the user's notices back to paper mail.
 */
public class SSPVerificationPurgeRecordsBatchTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void staleVerificationsArePurged() throws Exception {
        for (String table : new String[] { "CP_ENOTICE_VERF_DETAIL", "CP_USER_EMAIL_DETAIL", "CP_ENOTICE_DETAIL" }) {
            update("DELETE FROM " + table + " WHERE USER_ID IN ('U31371', 'U31372')");
        }
        // SENT_DT is set from the database's current time (NOW()), not from the as-of date below,
        // so U31371 is three days old and U31372 is fresh on whatever day the test runs.
        update("INSERT INTO CP_ENOTICE_VERF_DETAIL (USER_ID, VERF_CD, SENT_DT, VERF_SW) VALUES ('U31371', 'A1', NOW() - INTERVAL 3 DAY, 'N'),"
                + " ('U31372', 'B2', NOW(), 'N')");
        update("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, VERIFIED_SW, TEMP_EMAIL_ADDR) VALUES ('U31371', 'N', 'a@x.org'),"
                + " ('U31372', 'N', 'b@x.org')");
        update("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, EMAIL_SW, US_MAIL_SW) VALUES ('U31371', '3313701', 'Y', 'N'),"
                + " ('U31372', '3313702', 'Y', 'N')");
        // The job id given here is the one passed to begin below.
        CoMainRun.asOf("CO-SSPUR-DLY", "03/31/2024");

        SSPVerificationPurgeRecordsBatch batch = new SSPVerificationPurgeRecordsBatch();
        CoMainRun.call(batch, "begin", "CO-SSPUR-DLY", true);
        CoMainRun.call(batch, "complete");

        assertEquals(Arrays.asList("U31372"), rows("SELECT USER_ID FROM CP_ENOTICE_VERF_DETAIL WHERE USER_ID IN ('U31371', 'U31372')"));
        // For U31371 the temp address is cleared, e-mail is switched off and US mail switched on;
        // U31372 keeps its address and its settings.
        assertEquals(Arrays.asList("U31371:null:N:Y", "U31372:b@x.org:Y:N"), rows("SELECT E.USER_ID, TEMP_EMAIL_ADDR, EMAIL_SW, US_MAIL_SW"
                + " FROM CP_USER_EMAIL_DETAIL E JOIN CP_ENOTICE_DETAIL N ON N.USER_ID = E.USER_ID WHERE E.USER_ID IN ('U31371', 'U31372') ORDER BY 1"));
    }
}
