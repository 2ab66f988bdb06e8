package gov.lanvotro.nextgen.co.batch.step.chunk.writer;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Date;
import java.time.LocalDate;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;

/**
 * CO-N0017-MLY from the launcher: the cases whose Medicaid renewal is due this month (certification
 * ending in the month of the correspondence date) get an NDHCREN17 request from their worker's office;
 * a case whose certification ends in another month gets none; the pending NDHCREN17 requests get
 * their notice. The composition server is the stand-in of the outside services, started here.
 */
public class CoNDHCREN17BatchWriterTest {

    @Test
    public void requestsAreCreatedAndPendingOnesGenerated() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        Object standIns = null;
        try {
            standIns = Class.forName("standins.StandIns").getMethod("start", boolean.class, boolean.class, boolean.class)
                    .invoke(null, true, false, false);
        } catch (ClassNotFoundException e) {
            assumeNoException("the stand-in services are not in this build", e);
        }
        try {
            File xml = Files.createTempDirectory(new File("target").toPath(), "xml").toFile();
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_TEMP_XML_PATH", xml.getPath());
            FwPropertyLoader.getProperties("correspondence").setProperty("CO_WSDL_PATH", "http://127.0.0.1:" + port + "/opus?WSDL");
            String cases = " IN (9417000, 9417001, 9417002, 9417003)";
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 941703");
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ IN (SELECT CO_REQ_SEQ FROM CO_REQUEST_HISTORY WHERE CASE_NUM" + cases + ")");
            CoRequestRows.delete("CASE_NUM" + cases);
            for (String table : new String[] { "ED_ELIGIBILITY", "MO_EMPLOYEE_CASES", "DC_CASES", "DC_HEAD_OF_HOUSEHOLD" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM" + cases);
            }
            update("DELETE FROM MO_EMPLOYEES WHERE EMP_ID = 94170");
            update("DELETE FROM DC_INDV WHERE INDV_ID BETWEEN 9417100 AND 9417103");
            LocalDate today = CoDateFactory.getTimestamp().toLocalDateTime().toLocalDate();
            Date due = Date.valueOf(today.withDayOfMonth(today.lengthOfMonth()));
            update("INSERT INTO ED_ELIGIBILITY (EDG_NUM, CASE_NUM, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, CERT_END_DT) VALUES (9417000, 9417000, 'MA', 'AP', 'A', 'N', ?),"
                    + " (9417001, 9417001, 'MA', 'AP', 'A', 'N', ?), (9417002, 9417002, 'MA', 'AP', 'A', 'N', ?),"
                    + " (9417003, 9417003, 'MA', 'AP', 'A', 'N', ?)", due, due, due, Date.valueOf(today.plusMonths(1).withDayOfMonth(1)));
            update("INSERT INTO MO_EMPLOYEES (EMP_ID, PRI_OFFICE_NUM, EFF_BEGIN_DT) VALUES (94170, 102629, '2000-01-01')");
            update("INSERT INTO MO_EMPLOYEE_CASES (CASE_NUM, EMP_ID) VALUES (9417001, 94170), (9417002, 94170)");
            update("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (9417001, 102629), (9417002, 102629), (9417003, 102629)");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID) VALUES (9417001, 9417101), (9417002, 9417102), (9417003, 9417103)");
            update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (9417101, 'Gus', 'Gray'), (9417102, 'Hana', 'Holt'), (9417103, 'Ian', 'Ives')");
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, OFFICE_NUM) VALUES (9417003, 941703, 941703,"
                    + " 941703, 'NDHCREN17', 'NDHCREN17', 'Renewal', '2024-03-31', 'B', 'N', 'N', 'B', 'C', 'EN', 102629)");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (941703, 1, 'N', '9417003|Ian Ives -9417103', 'CT')");

            // run today, as the requests the first step makes are dated today
            String asOf = new SimpleDateFormat("MM/dd/yyyy").format(CoDateFactory.getTimestamp());
            assertEquals(0, start("CO-N0017-MLY", asOf, "pageSize=1", "numberOfPartitions=1"));

            // the case without a worker (9417000, read first) gets no request and the cases after it do;
            // the generate step prints the requests the first step made as well as the pending one
            assertEquals(Arrays.asList("9417001:NDHCREN17:B:94170:102629:PEND", "9417002:NDHCREN17:B:94170:102629:PEND",
                    "9417003:NDHCREN17:B:0:102629:PEND"), rows("SELECT H.CASE_NUM, H.DOC_ID, H.PENDING_TRIG_SW, H.EMP_ID, H.OFFICE_NUM, X.STATUS_CD"
                    + " FROM CO_REQUEST_HISTORY H LEFT JOIN CO_TEMP_XML X ON X.CO_REQ_SEQ = H.CO_REQ_SEQ WHERE H.CASE_NUM" + cases + " ORDER BY 1"));
            String[] notice = xml.list((dir, name) -> name.contains("_9417003_NDHCREN17_941703_1_"));
            assertEquals(1, notice.length);
            // the renewal notice carries its own job's name
            assertTrue(CoMainRun.read(new File(xml, notice[0])).contains("CO-N0017-MLY"));
            // and, with no program to close and neither TANF nor Diversion due, is marked blank
            assertTrue(CoMainRun.read(new File(xml, notice[0])).contains("<isBlankNotice>"));
        } finally {
            standIns.getClass().getMethod("stop").invoke(standIns);
        }
    }
}
