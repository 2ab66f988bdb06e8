/*
 * Writes a notice XML and a small PDF for each of three requests of case 9306001, then seeds
 * recipient, history and history detail rows. It runs CoUpdateNDDB with one item per page across
 * two partitions, then checks each recipient's print switch and stored path and each request's
 * history flags.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

/**
 * CoUpdateNDDB from the launcher: each generated PDF (one per notice XML) is read page by page in
 * every partition and recorded against its request recipient; a request with a recipient whose PDF
 * is missing is marked in error.
 */
public class CoUpdateNDDBBatchReaderTest {

    @Test
    public void everyPdfPathIsRecordedAgainstItsRecipient() throws Exception {
        File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
        File pdf = Files.createTempDirectory(new File("target").toPath(), "pdf").toFile();
        Properties correspondence = FwPropertyLoader.getProperties("correspondence");
        correspondence.setProperty("CO_TEMP_XML_PATH", xml.getPath());
        correspondence.setProperty("CO_PDF_FILES_PATH", pdf.getPath());
        for (String request : new String[] { "930601_1", "930602_1", "930603_1" }) {
            String name = "PRD_B_NDHCGNF15_20240331_9306001_" + request + "_1711900000000";
            Files.write(new File(xml, name + ".xml").toPath(), "<notice/>".getBytes());
            // The PDFs hold only a few header bytes, so what is checked is the path recorded for
            // each one, not the document content.
            Files.write(new File(pdf, name + ".pdf").toPath(), "%PDF".getBytes());
        }
        String requests = " WHERE CO_REQ_SEQ BETWEEN 930601 AND 930603";
        update("DELETE FROM CO_REQUEST_RECIPIENTS" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL" + requests);
        // Request 930601 has a second recipient, CO_RPT_SEQ 2, but no file is written for it. That
        // recipient keeps PRINT_SW 'N' with a null path, and its request ends with PENDING_TRIG_SW
        // 'E'.
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW) VALUES (930601, 1, 'N'), (930601, 2, 'N'),"
                + " (930602, 1, 'N'), (930603, 1, 'N')");
        // All three requests start as HISTORY_SW 'N' and PENDING_TRIG_SW 'Y'. After the run each
        // has HISTORY_SW 'Y', and only the two whose recipients all matched move to 'N'.
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW) VALUES (930601, 'N', 'Y'), (930602, 'N', 'Y'),"
                + " (930603, 'N', 'Y')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ) VALUES (930601), (930602), (930603)");

        // pageSize=1 with two partitions makes each item its own page, so the two recipients of
        // 930601 and the other requests can be spread across partitions.
        assertEquals(0, start("CoUpdateNDDB", "03/31/2024", "pageSize=1", "numberOfPartitions=2"));

        // The expected location is the absolute path of the temporary folder, even though
        // CO_PDF_FILES_PATH was set from getPath.
        String path = pdf.getAbsolutePath() + File.separator + "PRD_B_NDHCGNF15_20240331_9306001_";
        assertEquals(Arrays.asList("930601:1:Y:" + path + "930601_1_1711900000000.pdf", "930601:2:N:null",
                "930602:1:Y:" + path + "930602_1_1711900000000.pdf", "930603:1:Y:" + path + "930603_1_1711900000000.pdf"),
                rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, LOCATION_PATH FROM CO_REQUEST_RECIPIENTS" + requests + " ORDER BY 1, 2"));
        // COUNT(D.PRINT_DT) of 1 for every request shows that each detail row gets a print date,
        // including the detail of the request marked in error.
        assertEquals(Arrays.asList("930601:Y:E:1", "930602:Y:N:1", "930603:Y:N:1"), rows("SELECT H.CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW,"
                + " COUNT(D.PRINT_DT) FROM CO_REQUEST_HISTORY H JOIN CO_REQUEST_HISTORY_DETAIL D ON D.CO_REQ_SEQ = H.CO_REQ_SEQ"
                + " WHERE H.CO_REQ_SEQ BETWEEN 930601 AND 930603 GROUP BY H.CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW ORDER BY 1"));
    }
}
