package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import standins.StandIns;

/**
 * CMBEMAILFAIL from its start: for the delivery failure report in the bounce mailbox the case's
 * notice printed that day is asked for again on paper, the case's user goes on paper mail and the
 * address is dropped, once, also where the returned mails are spread over two partitions; a case
 * whose mail was not returned is left as it was.
 */
public class SspCmbEmailFailureHandlerWriterTest {

    @Test
    public void putsTheCaseOfAReturnedMailOnPaper() throws Exception {
        // CoRequestRows.delete takes a SQL condition on the case number, as the insert below takes
        // a full statement.
        CoRequestRows.delete("CASE_NUM IN (7401, 7402, 7403, 7404)");
        sql("DELETE FROM CP_ENOTICE_DETAIL WHERE CASE_NUM IN ('7401', '7402', '7403', '7404')");
        sql("DELETE FROM CP_USER_EMAIL_DETAIL WHERE USER_ID IN ('u7401', 'u7402', 'u7403', 'u7404')");
        // The ad hoc request rows are cleared by the request sequence numbers seeded next, which
        // are the keys the first assert reads.
        sql("DELETE FROM CP_ENOTICE_ADHOC_REQ WHERE CO_REQ_SEQ_NUM IN (740101, 740201, 740301, 740401)");
        // All four requests carry the same document id and today's print date and differ only in
        // case and sequence number.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T1_DOC_ID, T2_CO_REQ_SEQ, PRINT_DT) VALUES (7401, 'NDHCMNN22', 740101, CURDATE()), (7402, 'NDHCMNN22', 740201, CURDATE()),"
                + " (7403, 'NDHCMNN22', 740301, CURDATE()), (7404, 'NDHCMNN22', 740401, CURDATE())");
        // Every user starts on e-mail with paper mail off, so a flip to N/Y can only come from the
        // job.
        sql("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, EMAIL_SW, US_MAIL_SW) VALUES ('u7401', '7401', 'Y', 'N'),"
                + " ('u7402', '7402', 'Y', 'N'), ('u7403', '7403', 'Y', 'N'), ('u7404', '7404', 'Y', 'N')");
        sql("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, EMAIL_ADDR, VERIFIED_SW) VALUES ('u7401', 'dan@case7401.test', 'Y'),"
                + " ('u7402', 'eve@case7402.test', 'Y'), ('u7403', 'fay@case7403.test', 'Y'), ('u7404', 'gus@case7404.test', 'Y')");
        // The numberOfPartitions row for JOB_ID 2874 is deleted before it is inserted with 2, so
        // exactly one such row exists for the run.
        sql("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2874 AND KEY_NAME = 'numberOfPartitions'");
        sql("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, LONG_VAL) VALUES (2874, 'numberOfPartitions', 'LONG', 2)");
        StandIns standIns = StandIns.start(false, true, false);
        try {
            // Each entry is address|case. Three of the four cases get a bounce, and 7402 gets
            // none.
            for (String returned : new String[] { "dan@case7401.test|7401", "fay@case7403.test|7403", "gus@case7404.test|7404" }) {
                GreenMailUtil.sendTextEmail("bounces@127.0.0.1", "mailer-daemon@127.0.0.1", "Undelivered Mail Returned to Sender",
                        "Final-Recipient: rfc822; " + returned.replace("|", "\r\nAction: failed\r\nX-SSP-Case-Num: ") + "\r\n",
                        new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
            }

            // The mails are already in the bounce mailbox when the job starts, since each send
            // call completes before this line.
            assertEquals(0, InJobRun.start("CMBEMAILFAIL"));

            // Each bounced case's request appears exactly once with PROCESS_SW Y, and 740201 has
            // no row. A second row for one request would show up here as a repeated entry.
            assertEquals(Arrays.asList("740101|Y", "740301|Y", "740401|Y"), rows("SELECT CO_REQ_SEQ_NUM, PROCESS_SW FROM CP_ENOTICE_ADHOC_REQ"
                    + " WHERE CO_REQ_SEQ_NUM IN (740101, 740201, 740301, 740401) ORDER BY CO_REQ_SEQ_NUM"));
            // 7401 goes from Y/N to N/Y, and 7402, whose mail was not returned, keeps Y/N.
            assertEquals(Arrays.asList("7401|N|Y", "7402|Y|N"), rows("SELECT CASE_NUM, EMAIL_SW, US_MAIL_SW FROM CP_ENOTICE_DETAIL"
                    + " WHERE CASE_NUM IN ('7401', '7402') ORDER BY CASE_NUM"));
            // u7401's address reads as empty and its VERIFIED_SW turns to N, while u7402 keeps
            // both values.
            assertEquals(Arrays.asList("u7401||N", "u7402|eve@case7402.test|Y"), rows("SELECT USER_ID, EMAIL_ADDR, VERIFIED_SW"
                    + " FROM CP_USER_EMAIL_DETAIL WHERE USER_ID IN ('u7401', 'u7402') ORDER BY USER_ID"));
        } finally {
            standIns.stop();
        }
    }
}
