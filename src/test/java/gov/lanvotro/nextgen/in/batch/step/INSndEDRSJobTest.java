package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.util.INUtility;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standins.StandIns;

/**
 * IN-SEDRS-DLY: two IPV10 disqualifications are added to eDRS (stand-in, on a free port and a data
 * folder of its own): each gets its ADD DISQUALIFICATION row in IN_EDRS_SEND with the registry's
 * id and its trigger is closed on the as-of date; a third, whose case address has no county code
 * (the eDRS location code), is not sent and its trigger stays open.
 */
public class INSndEDRSJobTest {

    private static final String JOB = "IN-SEDRS-DLY";

    private static StandIns standIns;

    /**
     * Holds the edrs_mule_url value found before the redirect, so stopStandIns can put it back for
     * later tests in the same JVM.
     */
    private static String edrsUrl;

    @BeforeClass
    public static void startStandIns() throws Exception {
        new File("target").mkdirs();
        System.setProperty("standins.dir", Files.createTempDirectory(new File("target").toPath(), "standins").toString());
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("standins.http.port", String.valueOf(port));
        edrsUrl = INUtility.getInPropertiesInstance().getProperty("edrs_mule_url");
        INUtility.getInPropertiesInstance().setProperty("edrs_mule_url", "http://127.0.0.1:" + port + "/edrs?wsdl");
        standIns = StandIns.start(true, false, false);
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
        // Restores the saved URL and clears both system properties, so other test classes see the
        // settings they had before.
        INUtility.getInPropertiesInstance().setProperty("edrs_mule_url", edrsUrl);
        System.clearProperty("standins.http.port");
        System.clearProperty("standins.dir");
    }

    @Test
    public void addsTheDisqualificationsAndClosesTheirTriggers() throws Exception {
        update("DELETE FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'EDRS'");
        update("DELETE FROM IN_EDRS_SEND WHERE INDV_ID IN (9611, 9612, 9613)");
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9611, 9612, 9613)");
        update("DELETE FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID IN (9611, 9612, 9613)");
        update("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM IN (56611, 56612, 56613)");
        // Each pass builds one complete case from i; for example, i = 2 gives individual 9612, SSN
        // 623456712, LUND2, case 56612, sanction and trigger key 961102, and county code "52".
        for (int i = 1; i <= 3; i++) {
            update("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB, GENDER_CD)"
                    + " VALUES (?, ?, 'TOR', ?, '07/04/1960', 'M')", 9610 + i, 623456710 + i, "LUND" + i);
            update("INSERT INTO DC_INDV_IPV_SANCTIONS (INDV_IPV_SANCTIONS_SEQ_NUM, INDV_ID, CASE_NUM, IPV_REASONS_CD, REFERRAL_DT,"
                    + " SANCTION_START_DT, SANCTION_END_DT) VALUES (?, ?, ?, 'CTS', DATE '2024-02-15',"
                    + " DATE '2024-04-01', DATE '2025-03-31')", 961100 + i, 9610 + i, 56610 + i);
            // the first case's address has no county code
            update("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, CASE_ADDR_SEQ_NUM, ADDR_TYPE_CD, ADDR_LINE1, ADDR_CITY, ADDR_COUNTY_CD,"
                    + " EFF_BEGIN_DT, HIST_NAV_IND) VALUES (?, 1, 'PA', '1 LAKE RD', 'MINOT', ?, DATE '2024-01-01', 'S')",
                    56610 + i, i == 1 ? null : "5" + i);
            update("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, INDV_ID, CASE_NUM, INTERFACE_NAME_CD, TRIGGER_CD,"
                    + " PROCESS_FLAG, BEGIN_DT, CREATE_DT) VALUES (?, ?, ?, 'EDRS', 'IPV10', 'N',"
                    + " DATE '2024-03-30', DATE '2024-03-30')", 961100 + i, 9610 + i, 56610 + i);
        }

        assertEquals(0, run(JOB, "03/31/2024"));

        // 961101 (case 56611, no county code) stays N with a null END_DT; the other two are Y and
        // ended on the as-of date 2024-03-31.
        assertEquals("[961101:N:null, 961102:Y:2024-03-31, 961103:Y:2024-03-31]", rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG,"
                + " DATE_FORMAT(END_DT, '%Y-%m-%d') FROM IN_TRIGGER_TABLE WHERE INTERFACE_NAME_CD = 'EDRS' ORDER BY 1").toString());
        // LOC_CD carries the county code "5" + i, and the condition EDRS_RESPONSE > 0 keeps only
        // the rows that received a registry id.
        assertEquals("[9612:ADD DISQUALIFICATION:LUND2:52:2, 9613:ADD DISQUALIFICATION:LUND3:53:2]", rows("SELECT INDV_ID,"
                + " TRANSACTION_TYPE, LAST_NAME, LOC_CD, OFFENSE_CD FROM IN_EDRS_SEND WHERE INDV_ID IN (9611, 9612, 9613)"
                + " AND EDRS_RESPONSE > 0 ORDER BY 1").toString());
        // The RUN_NUM subquery limits the check to this run's summary lines, since earlier runs of
        // the job leave their own.
        assertEquals("[Total number of IPV10 failure response : 1, Total number of IPV10 successful response : 2]", rows("SELECT"
                + " SUMMARY FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? AND SUMMARY LIKE 'Total number of IPV10 %response%' AND RUN_NUM ="
                + " (SELECT MAX(RUN_NUM) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ?) ORDER BY 1", JOB, JOB).toString());
    }
}
