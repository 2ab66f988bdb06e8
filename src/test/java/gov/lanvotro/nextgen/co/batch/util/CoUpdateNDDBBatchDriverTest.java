package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * CoUpdateNDDBBatchDriver through the method its main() calls (main() leaves the JVM): with one PDF for each notice
 * XML, each PDF becomes its recipient's location, its request history is marked printed (pending
 * switch N, or E when another recipient of the request has no PDF) and its detail gets the print
 * date.
 */
public class CoUpdateNDDBBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void renderedPdfsAreRecordedOnTheirRequests() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        File pdf = CoMainRun.folder("CO_PDF_FILES_PATH");
        String requests = " IN (331341, 331342)";
        update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
        update("DELETE FROM CO_REQUEST_HISTORY_DETAIL WHERE CO_REQ_SEQ" + requests);
        update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_TYPE) VALUES (331341, 1, 'N', 'CT'),"
                + " (331341, 2, 'N', 'AR'), (331342, 1, 'N', 'CT')");
        update("INSERT INTO CO_REQUEST_HISTORY (CO_REQ_SEQ, CASE_NUM, DOC_ID, HISTORY_SW, PENDING_TRIG_SW) VALUES"
                + " (331341, 3313401, 'NDUNN054', 'N', 'B'), (331342, 3313402, 'NDUNN054', 'N', 'B')");
        update("INSERT INTO CO_REQUEST_HISTORY_DETAIL (CO_REQ_SEQ, CO_DET_SEQ) VALUES (331341, 331341), (331342, 331342)");
        for (String notice : new String[] { "NO_NDUNN054_Claim_3313401_null_331341_1_03302024", "NO_NDUNN054_Claim_3313402_null_331342_1_03312024" }) {
            new File(xml, notice + ".xml").createNewFile();
            new File(pdf, notice + ".pdf").createNewFile();
        }
        CoMainRun.asOf("CO-UPNDB-DLY", "03/31/2024");

        forgetCachedPdfs();
        try {
            CoUpdateNDDBBatchDriver driver = CoMainRun.open(new CoUpdateNDDBBatchDriver(), "CO-UPNDB-DLY");
            assertEquals(0, driver.updateDbWithPdfLocation());
            CoMainRun.close(driver);
        } finally {
            forgetCachedPdfs();
        }

        assertEquals(Arrays.asList("331341:1:Y:1", "331341:2:N:null", "331342:1:Y:1"), rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW,"
                + " LOCATION_PATH LIKE '%.pdf' FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests + " ORDER BY 1, 2"));
        assertEquals(Arrays.asList("331341:Y:E", "331342:Y:N"),
                rows("SELECT CO_REQ_SEQ, HISTORY_SW, PENDING_TRIG_SW FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
        assertEquals(Arrays.asList("2"), rows("SELECT COUNT(*) FROM CO_REQUEST_HISTORY_DETAIL WHERE PRINT_DT IS NOT NULL AND CO_REQ_SEQ" + requests));
    }

    /**
     * The program keeps the PDFs it found in the JVM's cache and reads that list when one is there
     * (each run is a JVM of its own); another run of the test JVM must not find this one's.
     */
    private static void forgetCachedPdfs() throws Exception {
        Field entries = Cache.class.getDeclaredField("entries");
        entries.setAccessible(true);
        ((Map<?, ?>) entries.get(CacheFactory.getExistingCache())).remove("PDF_CACHE");
    }
}
