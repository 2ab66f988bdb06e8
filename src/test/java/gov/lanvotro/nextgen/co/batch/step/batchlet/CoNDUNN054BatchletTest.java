/*
 * Runs the CoNDUNN054 job through the launcher, with no driver parameter, and checks that both
 * seeded pending NDUNN054 requests are generated. The composition services are started in-process
 * by loading standins.StandIns by reflection on a free local port, and the correspondence
 * properties are pointed at that port and at a fresh XML directory. Each request's MISC_PARMS
 * holds the CLAIM_ID of a BV_CLAIM row on its case: an FS claim for 9325001 and a TF claim for
 * 9325002. After the run there must be a PEND row in CO_TEMP_XML and an XML file for each request,
 * and the first file must carry a snapNumberOfDays of 10. The services are stopped in a finally
 * block.
 */
package gov.lanvotro.nextgen.co.batch.step.batchlet;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDUNN054 from the launcher: the legacy driver generates the notice of claim of each pending
 * NDUNN054 request from the claims its request names (a SNAP claim). The composition server is the
 * stand-in of the outside services, started here.
 */
public class CoNDUNN054BatchletTest {

    @Test
    public void eachPendingNoticeOfClaimIsGenerated() throws Exception {
        // Port 0 lets the system choose a free port; the socket is closed right away so the
        // services started below can bind it.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Set before StandIns.start is invoked, so the port is in place when the services start.
        System.setProperty("standins.http.port", String.valueOf(port));
        Object standIns = null;
        try {
            // Loaded by name and invoked by reflection, so this class compiles without StandIns on
            // the classpath.
            standIns = Class.forName("standins.StandIns").getMethod("start", boolean.class, boolean.class, boolean.class)
                    .invoke(null, true, false, false);
        } catch (ClassNotFoundException e) {
            // assumeNoException turns a class that cannot be loaded into a skipped test and
            // throws, so the try below is not entered.
            assumeNoException("the stand-in services are not in this build", e);
        }
        // The finally stops the services whether setup, the run or an assertion fails.
        try {
            // A fresh directory for each run, so the file filter below finds only this run's
            // files.
            File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_TEMP_XML_PATH", xml.getPath());
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
            String cases = " IN (9325001, 9325002)";
            String requests = " IN (932501, 932502)";
            CoRequestRows.delete("CASE_NUM" + cases);
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ" + requests);
            // BV_CLAIM, DC_CASES and DC_HEAD_OF_HOUSEHOLD are all keyed by CASE_NUM, so one loop
            // clears them with the same suffix.
            for (String table : new String[] { "BV_CLAIM", "DC_CASES", "DC_HEAD_OF_HOUSEHOLD" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM" + cases);
            }
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (9392501, 9392502)");
            // MISC_PARMS of each request equals the CLAIM_ID of the BV_CLAIM row seeded for its
            // case, which is how the request names its claim.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM, MISC_PARMS) VALUES"
                    + " (9325001, 932501, 932501, 932501, 'NDUNN054', 'NDUNN054', 'Claim', '2024-03-30', 'B', 'N', 'N', 'B', 'C', 'EN', 102629, '932501'),"
                    + " (9325002, 932502, 932502, 932502, 'NDUNN054', 'NDUNN054', 'Claim', '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', 102629, '932502')");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932501, 1, 'N', '9325001|Jon Jett -9392501', 'CT'), (932502, 1, 'N', '9325002|Kay Kim -9392502', 'CT')");
            // Both claims are current (CURRENT_IND 'Y') and not deleted; 932501 is an FS claim and
            // 932502 a TF claim, with different periods and amounts.
            update("INSERT INTO BV_CLAIM (CLAIM_ID, CASE_NUM, PROGRAM_CD, BEGIN_DT, END_DT, OVERPAY_AMT, CURRENT_IND, DELETE_SW) VALUES"
                    + " ('932501', 9325001, 'FS', '2023-01-01', '2023-03-31', 450, 'Y', 'N'), ('932502', 9325002, 'TF', '2023-05-01', '2023-05-31', 120, 'Y', 'N')");
            update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9325001, 102629), (9325002, 102629)");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9325001, 9392501), (9325002, 9392502)");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9392501, 'Jon', 'Jett'), (9392502, 'Kay', 'Kim')");

            // No coDriverName is passed; the job name alone selects what runs, and 0 means the run
            // completed.
            assertEquals(0, start("CoNDUNN054", "03/31/2024"));

            assertEquals(Arrays.asList("932501:1:PEND", "932502:1:PEND"),
                    rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, STATUS_CD FROM CO_TEMP_XML WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
            // "_93250" matches the file names of both seeded cases.
            String[] files = xml.list((dir, name) -> name.contains("_93250"));
            // File.list returns names in no set order, so sorting makes files[0] the same file on
            // every run.
            Arrays.sort(files);
            assertEquals(2, files.length);
            // The XML is read with the platform's default charset; only the snapNumberOfDays
            // element and its value of 10 are checked.
            assertTrue(new String(Files.readAllBytes(new File(xml, files[0]).toPath())).contains("<snapNumberOfDays>10</snapNumberOfDays>"));
        } finally {
            standIns.getClass().getMethod("stop").invoke(standIns);
        }
    }
}
