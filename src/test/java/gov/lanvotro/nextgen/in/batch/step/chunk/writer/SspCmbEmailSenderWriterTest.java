package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;
import java.util.TreeSet;

import javax.mail.Message.RecipientType;
import javax.mail.internet.MimeMessage;

import org.junit.Test;

import standins.StandIns;

/**
 * CMBEMAIL from its start: each case with a notice printed on the as-of date whose user takes
 * e-mail notices at a verified address gets one mail at that address, its subject and text naming
 * the case (Email.properties); an unverified address none.
 */
public class SspCmbEmailSenderWriterTest {

    @Test
    public void mailsTheCasesWithANoticePrintedThatDay() throws Exception {
        CoRequestRows.delete("CASE_NUM IN (7301, 7302, 7303)");
        sql("DELETE FROM CP_ENOTICE_DETAIL WHERE CASE_NUM IN ('7301', '7302', '7303')");
        sql("DELETE FROM CP_USER_EMAIL_DETAIL WHERE USER_ID IN ('u7301', 'u7302', 'u7303')");
        // The three requests differ only in case and sequence number. Each is printed today with
        // HISTORY_SW Y and PENDING_TRIG_SW N, so the address rows are what tell the cases apart.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T1_DOC_ID, T2_CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW, PRINT_DT, ORIG_PRINT_DT, EFF_BEGIN_DT)"
                + " VALUES (7301, 'NDHCMNN22', 730101, 'Y', 'N', CURDATE(), CURDATE(), DATE '2000-01-01'),"
                + " (7302, 'NDHCMNN22', 730201, 'Y', 'N', CURDATE(), CURDATE(), DATE '2000-01-01'),"
                + " (7303, 'NDHCMNN22', 730301, 'Y', 'N', CURDATE(), CURDATE(), DATE '2000-01-01')");
        sql("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, EMAIL_SW) VALUES ('u7301', '7301', 'Y'), ('u7302', '7302', 'Y'),"
                + " ('u7303', '7303', 'Y')");
        // 7303's address is the only one with VERIFIED_SW N, and it is the case expected to get no
        // mail.
        sql("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, EMAIL_ADDR, VERIFIED_SW) VALUES ('u7301', 'ann@case7301.test', 'Y'),"
                + " ('u7302', 'bo@case7302.test', 'Y'), ('u7303', 'cy@case7303.test', 'N')");
        StandIns standIns = StandIns.start(false, true, false);
        try {
            assertEquals(0, InJobRun.start("CMBEMAIL"));

            TreeSet<String> mails = new TreeSet<String>();
            for (MimeMessage mail : standIns.getMail().getReceivedMessages()) {
                if (mail.getHeader("X-SSP-Case-Num")[0].startsWith("730")) {
                    mails.add(mail.getHeader("X-SSP-Case-Num")[0] + ":" + mail.getRecipients(RecipientType.TO)[0] + ":"
                            + mail.getSubject() + ":" + mail.getContent().toString().contains("your case " + mail.getHeader("X-SSP-Case-Num")[0]));
                }
            }
            // No 7303 entry is expected, so a mail to the unverified address would fail the
            // comparison.
            assertEquals(new TreeSet<String>(Arrays.asList("7301:ann@case7301.test:A new notice for case 7301:true",
                    "7302:bo@case7302.test:A new notice for case 7302:true")), mails);
        } finally {
            standIns.stop();
        }
    }
}
