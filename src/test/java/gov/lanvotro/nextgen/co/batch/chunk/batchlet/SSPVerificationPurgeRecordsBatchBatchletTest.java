/*
 * Runs the SSPVerificationPurgeRecords job through the launcher against three seeded users and
 * checks three tables after it ends. Two users have e-mail verification codes sent long ago; the
 * third has one sent at SYSDATE. After the run only the fresh code remains, the stale users'
 * temporary addresses are nulled, and only the stale user whose address is not verified is
 * switched from e-mail to paper notices.
 */
package gov.lanvotro.nextgen.co.batch.chunk.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * SSPVerificationPurgeRecords from the launcher: SSP_PURGE_RECORDS purges the e-mail verification
 * codes left unused for a day, drops the addresses awaiting them and puts users without a verified
 * address back on paper notices; a fresh code stays.
 */
public class SSPVerificationPurgeRecordsBatchBatchletTest {

    @Test
    public void staleVerificationsArePurgedAndTheirUsersGoBackToPaper() throws Exception {
        // Shared filter so the cleanup, the seed and every assertion cover only the three seeded
        // users.
        String users = "USER_ID IN ('T30301', 'T30302', 'T30303')";
        update("DELETE FROM CP_ENOTICE_VERF_DETAIL WHERE " + users);
        update("DELETE FROM CP_USER_EMAIL_DETAIL WHERE " + users);
        update("DELETE FROM CP_ENOTICE_DETAIL WHERE " + users);
        // Codes 'a' and 'b' have an old SENT_DT and 'c' is sent at SYSDATE; all three are
        // unverified (VERF_SW 'N'), so only the send time separates stale from fresh.
        update("INSERT INTO CP_ENOTICE_VERF_DETAIL (USER_ID, VERF_CD, SENT_DT, VERF_SW) VALUES ('T30301', 'a', '2015-07-08 12:56:02', 'N'),"
                + " ('T30302', 'b', '2015-07-08 12:56:02', 'N'), ('T30303', 'c', SYSDATE, 'N')");
        // T30301's address is verified and the other two are not; this flag decides who goes back
        // to paper in the last assertion.
        update("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, TEMP_EMAIL_ADDR, VERIFIED_SW) VALUES ('T30301', 'new@mail.example', 'Y'),"
                + " ('T30302', 'x@mail.example', 'N'), ('T30303', 'y@mail.example', 'N')");
        update("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, EMAIL_SW, US_MAIL_SW) VALUES ('T30301', 'Y', 'N'), ('T30302', 'Y', 'N'), ('T30303', 'Y', 'N')");

        // start returns the job's exit status; 0 means the run completed.
        assertEquals(0, start("SSPVerificationPurgeRecords", "03/31/2024"));

        assertEquals(Arrays.asList("T30303"), rows("SELECT USER_ID FROM CP_ENOTICE_VERF_DETAIL WHERE " + users));
        // Both stale users lose TEMP_EMAIL_ADDR, even T30301 whose address is verified, and rows
        // shows the nulls as "null".
        assertEquals(Arrays.asList("T30301:null", "T30302:null", "T30303:y@mail.example"),
                rows("SELECT USER_ID, TEMP_EMAIL_ADDR FROM CP_USER_EMAIL_DETAIL WHERE " + users + " ORDER BY 1"));
        // Only T30302, stale and unverified, is switched to paper (EMAIL_SW N, US_MAIL_SW Y);
        // T30301 stays on e-mail because its address is verified.
        assertEquals(Arrays.asList("T30301:Y:N", "T30302:N:Y", "T30303:Y:N"),
                rows("SELECT USER_ID, EMAIL_SW, US_MAIL_SW FROM CP_ENOTICE_DETAIL WHERE " + users + " ORDER BY 1"));
    }
}
