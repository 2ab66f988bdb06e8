/*
 * Starts the composition server through reflection on a free port and points the correspondence
 * properties at a temporary XML folder and that server. It then seeds two pending NDHCGNN07
 * requests with their recipient, case, head-of-household and eligibility rows, runs
 * NO-SENDPDF-DLY, and checks the XML content, recipient paths and temporary XML status. A second
 * run covers a request whose stored recipient no longer matches the head of household. When
 * standins.StandIns is absent, the test is skipped.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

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
import java.util.Properties;

import org.junit.Test;

/**
 * NO-SENDPDF-DLY from the launcher: the pending NDHCGNN07 requests of the day without a PDF get
 * their notice, one per recipient: the notice XML (whether the case has SNAP from its eligibility)
 * is written, handed to the composition server and recorded against the recipient. The
 * composition server is the stand-in of the outside services (standins.StandIns), started here.
 */
public class CoNDHCGNN07BatchDriverWriterTest {

    @Test
    public void eachPendingRequestGetsItsNotice() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            // Port 0 makes the operating system choose a free port; the socket is closed before
            // the server starts so that the port is available to it.
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        Object standIns = null;
        try {
            standIns = Class.forName("standins.StandIns").getMethod("start", boolean.class, boolean.class, boolean.class)
                    .invoke(null, true, false, false);
        } catch (ClassNotFoundException e) {
            // assumeNoException throws, so the try below and its stop call are never reached while
            // standIns is null.
            assumeNoException("the stand-in services are not in this build", e);
        }
        try {
            File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
            Properties correspondence = FwPropertyLoader.getProperties("correspondence");
            correspondence.setProperty("CO_TEMP_XML_PATH", xml.getPath());
            // The WSDL URL is built from the same port so that the job talks to the server started
            // above.
            correspondence.setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
            String requests = " IN (932101, 932102)";
            String cases = " IN (9321001, 9321002)";
            CoRequestRows.delete("T2_CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_REQUEST_HISTORY WHERE CO_REQ_SEQ" + requests);
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ" + requests);
            // Request 932103 and its recipient are cleared on their own because they are inserted
            // only for the second run.
            CoRequestRows.delete("T2_CO_REQ_SEQ = 932103");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 932103");
            update("DELETE FROM DC_CASES WHERE CASE_NUM" + cases);
            update("DELETE FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM" + cases);
            update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM" + cases);
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (9392101, 9392102)");
            // Request 932101 is dated 2024-03-30 and 932102 is dated 2024-03-31, and both are
            // expected to get a notice on the 03/31/2024 run.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES"
                    + " (9321001, 932101, 932101, 932101, 'NDHCGNN07', 'NDHCGNN07', 'Coverage', '2024-03-30', 'B', 'N', 'N', 'B', 'C', 'EN', 102629),"
                    + " (9321002, 932102, 932102, 932102, 'NDHCGNN07', 'NDHCGNN07', 'Coverage', '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932101, 1, 'N', '9321001|Eve East -9392101', 'CT'), (932102, 1, 'N', '9321002|Fay Fox -9392102', 'CT')");
            update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, OFFICE_NUM) VALUES (9321001, 'AP', 102629), (9321002, 'AP', 102629)");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9321001, 9392101), (9321002, 9392102)");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9392101, 'Eve', 'East'), (9392102, 'Fay', 'Fox')");
            // Only 9321002 has an approved current FS row, which gives isSNAP Y in its XML and N
            // in the XML of 9321001.
            update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW) VALUES (9321002, 'FS', 'AP', 'A', 'N')");

            assertEquals(0, start("NO-SENDPDF-DLY", "03/31/2024", "pageSize=10", "numberOfPartitions=1"));

            // The fragment _93210 matches both case numbers inside the file names. Sorting puts
            // the file of 9321001 first, and the checks below rely on that index order.
            String[] files = xml.list((dir, name) -> name.contains("_93210"));
            Arrays.sort(files);
            assertEquals(2, files.length);
            assertTrue(new String(Files.readAllBytes(new File(xml, files[0]).toPath())).contains("<caseNum>9321001</caseNum>"));
            assertTrue(new String(Files.readAllBytes(new File(xml, files[0]).toPath())).contains("<isSNAP>N</isSNAP>"));
            assertTrue(new String(Files.readAllBytes(new File(xml, files[1]).toPath())).contains("<isSNAP>Y</isSNAP>"));
            // For these requests, LOCATION_PATH holds the absolute path of the XML file written
            // for the recipient.
            assertEquals(Arrays.asList("932101:1:" + new File(xml, files[0]).getAbsolutePath(), "932102:1:" + new File(xml, files[1]).getAbsolutePath()),
                    rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));
            // Both temporary XML rows end in status PEND after their notices are handed to the
            // composition server.
            assertEquals(Arrays.asList("932101:1:PEND", "932102:1:PEND"),
                    rows("SELECT CO_REQ_SEQ, CO_RPT_SEQ, STATUS_CD FROM CO_TEMP_XML WHERE CO_REQ_SEQ" + requests + " ORDER BY 1"));

            // a request whose stored recipient is no longer the head of household gets its notice for the recipient set up anew
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM, PROGRAM_CD) VALUES"
                    + " (9321001, 932103, 932103, 932103, 'NDHCGNN07', 'NDHCGNN07', 'Coverage', '2024-03-30', 'B', 'N', 'N', 'B', 'C', 'EN', 102629, 'MA')");
            // The stored recipient names Fay Fox (9392102), head of household of the other case,
            // while the head of household of 9321001 is Eve East (9392101).
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932103, 1, 'N', '9321001|Fay Fox -9392102', 'CT')");
            assertEquals(0, start("NO-SENDPDF-DLY", "03/31/2024", "pageSize=10", "numberOfPartitions=1"));
            // A single group for Eve East with a count of 1 shows the recipient data was replaced
            // rather than added next to the old row, and that the new recipient got a location
            // path.
            assertEquals(Arrays.asList("9321001|Eve East -9392101:1"),
                    rows("SELECT RECIPIENT_DATA, COUNT(LOCATION_PATH) FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 932103 GROUP BY RECIPIENT_DATA"));
        } finally {
            // The server is stopped in finally so that it does not outlive the test when an
            // assertion fails.
            standIns.getClass().getMethod("stop").invoke(standIns);
        }
    }
}
