/*
 * Runs the generic notice step CoCommonPDF through the launcher, naming CoCommonPDFBatchDriver as
 * the driver, and checks that one pending NDTFMRN77 request is generated. The composition services
 * are started in-process by loading standins.StandIns by reflection on a free local port. The
 * correspondence properties are then pointed at that port and at a fresh XML directory. The test
 * seeds the request, its recipient, case, head of household and individual. After the run it
 * expects a CO_TEMP_XML row with status PEND and exactly one XML file for the request. The
 * services are stopped in a finally block.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeNoException;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * CoCommonPDF from the launcher: the generic notice step runs the driver its job names, which
 * generates the pending requests of the job's doc ids (NDTFMRN77). The composition server is the
 * stand-in of the outside services, started here.
 */
public class CoCommonPDFBatchletTest {

    @Test
    public void theNamedDriverGeneratesThePendingNotices() throws Exception {
        // Binding port 0 makes the system pick a free port; the socket is closed at once so the
        // services started below can bind the same port.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Set before start is invoked, so the port chosen above is in place when the services
        // start.
        System.setProperty("standins.http.port", String.valueOf(port));
        Object standIns = null;
        try {
            // Loaded by name and invoked by reflection, so this class compiles without StandIns on
            // the classpath.
            standIns = Class.forName("standins.StandIns").getMethod("start", boolean.class, boolean.class, boolean.class)
                    .invoke(null, true, false, false);
        } catch (ClassNotFoundException e) {
            // assumeNoException makes JUnit report the test as skipped, not failed, when the class
            // cannot be loaded; it throws, so the try below is never entered.
            assumeNoException("the stand-in services are not in this build", e);
        }
        // Everything after the services start sits in this try, so the finally stops them even
        // when setup or an assertion fails.
        try {
            // A new temporary directory under target for each run, so the file count at the end
            // sees only files written by this run.
            File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_TEMP_XML_PATH", xml.getPath());
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
            CoRequestRows.delete("CASE_NUM = 9327001");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 932701");
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ = 932701");
            update("DELETE FROM DC_CASES WHERE CASE_NUM = 9327001");
            update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = 9327001");
            update("DELETE FROM DC_INDV WHERE INDV_ID = 9392701");
            // One pending batch request (PENDING_TRIG_SW 'B', HISTORY_SW 'N', not a draft) whose
            // T1 and T2 doc ids are both NDTFMRN77, the doc id the driver processes.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES (9327001, 932701, 932701,"
                    + " 932701, 'NDTFMRN77', 'NDTFMRN77', 'Disability Review', '2024-03-30', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            // The recipient is not yet printed (PRINT_SW 'N'); its data holds the case number, the
            // name and the individual id.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932701, 1, 'N', '9327001|Lea Lund -9392701', 'CT')");
            update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9327001, 102629)");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9327001, 9392701)");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9392701, 'Lea', 'Lund')");

            // coDriverName is passed as a job parameter and picks the class the step runs; exit
            // status 0 means the run completed.
            assertEquals(0, start("CoCommonPDF", "03/31/2024", "coDriverName=gov.lanvotro.nextgen.co.batch.util.CoCommonPDFBatchDriver"));

            assertEquals(Arrays.asList("932701:1:PEND"), rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, STATUS_CD FROM CO_TEMP_XML WHERE CO_REQ_SEQ = 932701"));
            // Exactly one file in the temporary directory has a name containing the case number,
            // doc id, request sequence and report sequence joined by underscores.
            assertEquals(1, xml.list((dir, name) -> name.contains("_9327001_NDTFMRN77_932701_1_")).length);
        } finally {
            standIns.getClass().getMethod("stop").invoke(standIns);
        }
    }
}
