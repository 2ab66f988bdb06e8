package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * CoEmailBatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): of the rendered PDFs,
 * those whose recipient takes the notice by e-mail (print type E) move to the e-mail folder; the paper
 * one stays.
 */
public class CoEmailBatchDriverTest {

    @Test
    public void emailNoticesMoveToTheEmailFolder() throws Exception {
        File pdf = CoMainRun.folder("CO_PDF_FILES_PATH");
        File email = CoMainRun.folder("CO_EMAIL_PDF_FILES_PATH");
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (863091, 863092)");
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_TYPE, RECIPIENT_TYPE) VALUES (863091, 1, 'E', 'CT'),"
                + " (863092, 1, 'B', 'CT')");
        String byMail = "NO_NDHCMNN22_IPV_8630911_NDHCMNN22_863091_1_03052011.pdf";
        String onPaper = "NO_NDHCMNN22_IPV_8630921_NDHCMNN22_863092_1_03052011.pdf";
        Files.write(new File(pdf, byMail).toPath(), "%PDF-1.4".getBytes());
        Files.write(new File(pdf, onPaper).toPath(), "%PDF-1.4".getBytes());
        CoProgramRun.asOf("CO-EMAIL-DLY", "03/05/2011");

        CoEmailBatchDriver program = CoMainRun.open(new CoEmailBatchDriver(), "CO-EMAIL-DLY");
        assertEquals(0, program.moveEmailPdfFiles("CO-EMAIL-DLY"));
        CoMainRun.close(program);

        assertArrayEquals(new String[] { byMail }, email.list());
        assertArrayEquals(new String[] { onPaper }, pdf.list());
    }
}
