/*
 * Starts the composition server through reflection on a free port and points the correspondence
 * properties at a temporary XML folder and that server. It then clears and seeds eligibility,
 * worker, case, head-of-household and request rows for four test cases, runs CO-N0015-MLY twice,
 * and checks request history, temporary XML status and the XML files written. When
 * standins.StandIns is not on the class path, the test is skipped instead of failed.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeNoException;

import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;

/**
 * CO-N0015-MLY from the launcher: the cases with open approved Medicaid get an NDHCGNF15 request
 * from their worker's office (a case without a worker gets none); the pending NDHCGNF15 requests
 * (the request view) get their notice, those the first step made among them. The composition
 * server is the stand-in of the outside services, started here.
 */
public class CoNDHCGNF15BatchWriterTest {

    @Test
    public void requestsAreCreatedAndPendingOnesGenerated() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick an unused port. The socket is closed right
        // away so that the server can bind to that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port goes in as a system property before start is called, because start takes only
        // three boolean flags.
        System.setProperty("standins.http.port", String.valueOf(port));
        Object standIns = null;
        try {
            standIns = Class.forName("standins.StandIns").getMethod("start", boolean.class, boolean.class, boolean.class)
                    .invoke(null, true, false, false);
        } catch (ClassNotFoundException e) {
            // assumeNoException throws and skips the test, so the try below and its stop call are
            // never reached while standIns is null.
            assumeNoException("the stand-in services are not in this build", e);
        }
        try {
            File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_TEMP_XML_PATH", xml.getPath());
            // The WSDL URL uses the same port, so the generate step reaches the server started
            // above.
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
            String cases = " IN (9323000, 9323001, 9323002, 9323003)";
            // Recipients and temporary XML rows are deleted through the history subqueries before
            // CoRequestRows.delete removes that history, because the subqueries need the history
            // rows still present.
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
            // The recipients of 932303 and 932304 are also deleted by sequence, which covers rows
            // left without a history row for these cases.
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (932303, 932304)");
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
            CoRequestRows.delete("CASE_NUM" + cases);
            for (String table : new String[] { "ED_ELIGIBILITY", "MO_EMPLOYEE_CASES", "DC_CASES", "DC_HEAD_OF_HOUSEHOLD" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM" + cases);
            }
            update("DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 93230");
            update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9392300 AND 9392303");
            // Case 9323000 has eligibility but no worker or case row, and 9323003 has no
            // eligibility at all. So 9323003 appears only through the pending request seeded
            // below, which is why its expected EMP_ID is 0.
            update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW) VALUES"
                    + " (9323000, 'MA', 'AP', 'A', 'N'), (9323001, 'MA', 'AP', 'A', 'N'), (9323002, 'MA', 'AP', 'A', 'N')");
            update("INSERT INTO MO_EMPLOYEES (EMP_ID, PRI_OFFICE_NUM, EFF_BEGIN_DT) VALUES (93230, 102629, '2000-01-01')");
            // Only 9323001 and 9323002 are linked to employee 93230, whose primary office 102629
            // is the office expected on their new requests.
            update("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (9323001, 93230), (9323002, 93230)");
            update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9323001, 102629), (9323002, 102629), (9323003, 102629)");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9323001, 9392301), (9323002, 9392302), (9323003, 9392303)");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9392301, 'Gus', 'Gray'), (9392302, 'Hana', 'Holt'), (9392303, 'Ian', 'Ives')");
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES (9323003, 932303, 932303,"
                    + " 932303, 'NDHCGNF15', 'NDHCGNF15', 'Redetermination', '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            // This recipient row gives the pending request 932303 someone to write a notice for;
            // without it, no XML file would match the filter checked below.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932303, 1, 'N', '9323003|Ian Ives -9392303', 'CT')");

            // run today, as the requests the first step makes are dated today
            String asOf = new SimpleDateFormat("MM/dd/yyyy").format(CoDateFactory.getTimestamp());
            // pageSize=1 with one partition makes each case its own page, so the worker-less
            // 9323000, read first, does not stop the cases after it.
            assertEquals(0, start("CO-N0015-MLY", asOf, "pageSize=1", "numberOfPartitions=1"));

            // the case without a worker (9323000, read first) gets no request and the cases after it do;
            // the generate step prints the requests the first step made as well as the pending one
            assertEquals(Arrays.asList("9323001:NDHCGNF15:B:93230:102629:PEND", "9323002:NDHCGNF15:B:93230:102629:PEND",
                    "9323003:NDHCGNF15:B:0:102629:PEND"), rows("SELECT H.CASE_NUM, H.DOC_ID, H.PENDING_TRIG_SW, H.EMP_ID, H.OFFICE_NUM, X.STATUS_CD"
                    + " FROM CO_REQUEST_HISTORY H LEFT JOIN CO_TEMP_XML X ON X.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM" + cases + " ORDER BY 1"));
            // The file name carries case, doc id, request sequence and recipient sequence, so this
            // filter matches only the notice of the first recipient of 932303.
            assertEquals(1, xml.list((dir, name) -> name.contains("_9323003_NDHCGNF15_932303_1_")).length);

            // a second run in the same JVM reads the requests pending then
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES (9323003, 932304, 932304,"
                    + " 932304, 'NDHCGNF15', 'NDHCGNF15', 'Redetermination', '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            // Request 932304 is added only after the first run, so a notice for it shows that the
            // second run picks up pending requests anew.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (932304, 1, 'N', '9323003|Ian Ives -9392303', 'CT')");
            assertEquals(0, start("CO-N0015-MLY", asOf, "pageSize=1", "numberOfPartitions=1"));
            assertEquals(1, xml.list((dir, name) -> name.contains("_9323003_NDHCGNF15_932304_1_")).length);
        } finally {
            // stop is invoked through reflection in finally, so the server is shut down even when
            // an assertion fails.
            standIns.getClass().getMethod("stop").invoke(standIns);
        }
    }
}
