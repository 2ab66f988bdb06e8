/*
 * Starts the StandIns for the composition and points filenet.endpoint at their HTTP port. It then
 * writes one PDF and a recipient row whose LOCATION_PATH is that PDF's path, and makes the open,
 * upload and close calls. Afterwards the recipient's LOCATION_PATH must hold a braced document id,
 * and the properties file kept under that id must record the case number and the title.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

import standins.StandIns;

/**
 * CoFileNetBatchDriver (its main() leaves the JVM, so the test makes the calls main() makes): the rendered PDF of a
 * recipient is filed in the document store (the stand-in) with its case number, and the recipient then
 * holds the document's id.
 */
public class CoFileNetBatchDriverTest {

    @Test
    public void renderedPdfIsFiledAndItsIdKept() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_PDF_FILES_PATH");
        // Set before the driver is opened and cleared in the finally block, so no later test in
        // the same JVM sees this port.
        System.setProperty("filenet.endpoint", "http://127.0.0.1:" + System.getProperty("standins.http.port") + "/filenet");
        try {
            File pdf = new File(CoMainRun.folder("CO_PDF_FILES_PATH"), "NO_NDHCMNN22_IPV_8631111_NDHCMNN22_863111_1_07192010.pdf");
            Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863111");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_TYPE, RECIPIENT_TYPE, LOCATION_PATH) VALUES"
                    + " (863111, 1, 'B', 'CT', ?)", pdf.getAbsolutePath());
            CoProgramRun.asOf("CO-FLNET-DLY", "07/19/2010");

            CoFileNetBatchDriver program = CoMainRun.open(new CoFileNetBatchDriver(), "CO-FLNET-DLY");
            // The return code must be 0. close is not in the finally block, so it runs only when
            // this assertion passes.
            assertEquals(0, program.uploadPdfFilesToFileNet("CO-FLNET-DLY"));
            CoMainRun.close(program);

            String id = rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863111").get(0);
            assertTrue(id, id.startsWith("{"));
            Properties filed = new Properties();
            // The document's file is named after its id with both braces turned into underscores,
            // so an id {X} is read from _X_.properties.
            filed.load(Files.newInputStream(new File("target/standins/filenet/docs/" + id.replaceAll("[{}]", "_") + ".properties").toPath()));
            // 8631111 is the fourth underscore-separated field of the PDF name.
            assertEquals("8631111", filed.getProperty("prop.CaseNumber"));
            assertEquals(pdf.getName(), filed.getProperty("documentTitle"));
        } finally {
            System.clearProperty("filenet.endpoint");
            standIns.stop();
        }
    }
}
