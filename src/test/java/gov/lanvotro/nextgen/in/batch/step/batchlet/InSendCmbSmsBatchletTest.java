/*
 * Runs the daily text-and-mail notice job for two cases with a notice printed today. It then reads
 * the text requests recorded under mule/requests and the mails received by the StandIns mail
 * service. Both users have verified cell numbers with text notices on, so both get a text. Only
 * u7501 has e-mail notices on, so only that user gets a mail, although both addresses are
 * verified.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.TreeSet;

import javax.mail.Message.RecipientType;
import javax.mail.internet.MimeMessage;

import org.junit.Test;

import standins.StandIns;

/**
 * IN-CMSMS-DLY from its start: the verified cell numbers with text notices on of the cases with a
 * notice printed on the as-of date get a text through the integration service, the verified
 * addresses of the users with e-mail notices on a mail with the case's subject; the summary counts both.
 */
public class InSendCmbSmsBatchletTest {

    @Test
    public void textsAndMailsTheCasesWithANoticePrintedThatDay() throws Exception {
        CoRequestRows.delete("CASE_NUM IN (7501, 7502)");
        sql("DELETE FROM CP_ENOTICE_DETAIL WHERE CASE_NUM IN ('7501', '7502')");
        sql("DELETE FROM CP_USER_EMAIL_DETAIL WHERE USER_ID IN ('u7501', 'u7502')");
        // Both requests carry today's print date, so both cases qualify for this run.
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T1_DOC_ID, T2_CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW, PRINT_DT, ORIG_PRINT_DT, EFF_BEGIN_DT) VALUES"
                + " (7501, 'NDHCMNN22', 75011, 'Y', 'N', CURDATE(), CURDATE(), DATE '2000-01-01'), (7502, 'NDHCMNN22', 75021, 'Y', 'N', CURDATE(), CURDATE(), DATE '2000-01-01')");
        sql("INSERT INTO CP_ENOTICE_DETAIL (USER_ID, CASE_NUM, CELL_NO, PHONE_VERIFIED_SW, TEXT_NOTIFICATION_SW, EMAIL_SW) VALUES"
                + " ('u7501', '7501', '7015550101', 'Y', 'Y', 'Y'), ('u7502', '7502', '7015550102', 'Y', 'Y', 'N')");
        sql("INSERT INTO CP_USER_EMAIL_DETAIL (USER_ID, EMAIL_ADDR, VERIFIED_SW) VALUES ('u7501', 'fay@case7501.test', 'Y'),"
                + " ('u7502', 'gus@case7502.test', 'Y')");
        StandIns standIns = InJobRun.standIns(true);
        File requests = new File(System.getProperty("standins.dir"), "mule/requests");
        try {
            assertEquals(0, InJobRun.start("IN-CMSMS-DLY"));

            TreeSet<String> texts = new TreeSet<String>();
            // The request folder may hold texts from other runs, so only requests naming a u750
            // user are kept. Each is reduced to userId:phoneNumber, and the TreeSet sorts them for
            // a stable comparison.
            for (File request : requests.listFiles((dir, name) -> name.endsWith("-sms.xml"))) {
                String json = new String(Files.readAllBytes(request.toPath()), "UTF-8");
                if (json.contains("\"u750")) {
                    texts.add(json.replaceAll(".*\"userId\":\"(u750.)\".*", "$1") + json.replaceAll(".*\"phoneNumber\":\"(\\d+)\".*", ":$1"));
                }
            }
            assertEquals("[u7501:7015550101, u7502:7015550102]", texts.toString());
            TreeSet<String> mails = new TreeSet<String>();
            for (MimeMessage mail : standIns.getMail().getReceivedMessages()) {
                mails.add(mail.getRecipients(RecipientType.TO)[0] + ":" + mail.getSubject());
            }
            // u7502's address is verified but its EMAIL_SW is N, so no mail may reach it.
            assertTrue(mails.toString(), mails.contains("fay@case7501.test:A new notice for case 7501")
                    && !mails.toString().contains("gus@case7502.test"));
            // The job's summary must report the SMS switch line with the value 1.
            assertTrue(InJobRun.summary("IN-CMSMS-DLY").toString(), InJobRun.summary("IN-CMSMS-DLY").toString().contains("Is SMS switch set : 1"));
        } finally {
            // Stops the StandIns services even when an assertion fails, so they do not outlive
            // this test.
            InJobRun.stop(standIns);
        }
    }
}
