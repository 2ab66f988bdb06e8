package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.onCase;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Test;

/**
 * IN-RVTOP-MLY: a match for a claim of the state is stored with its individual, case and address
 * (record code 02, SSN but not name matched, leaves the claim pending and is the worker's task 239
 * on the case, and the report names the code); a match for a debt the state did not send is passed
 * on in the legacy split file. A match that comes back with the SSN the address request was sent
 * with, since changed, finds its individual through the request row.
 */
public class InRcvMlyTopAddressMatchProcessorBatchletTest {

    private static final String JOB = "IN-RVTOP-MLY";

    @Test
    public void storesTheStatesMatchesAndPassesTheOthersOn() throws Exception {
        topClaim(2711001, "412.50", "Smith");
        topClaim(2711002, "80", "Jones");
        update("DELETE FROM IN_TOP_ADDRESS_MATCH WHERE DEBT_NO IN (2711001, 2711002, 9999999)");
        onCase(2711001, 2711001, "PAT SMITH");
        onCase(2711002, 2711002, "PAT JONES");
        File legacy = new File("target/batch-files/in/split/" + JOB + ".TOPAddressMatchSpl-03-31-2024.run0");
        legacy.delete();
        File report = new File("target/batch-files/in/report/" + JOB + ".TOPAddressMatchRpt-03-31-2024.run0");
        report.delete();
        receive(JOB, "TOPAddressMatchDat", match("272711001", "2711001", "SMITH", "02"), match("272711002", "2711002", "JONES", "05"),
                match("999999999", "9999999", "OTHER", "00"));

        assertEquals(0, run(JOB));
        assertEquals("[2711001|02|2711001|2711001|BISMARCK|ND|412.5, 2711002|05|2711002|2711002|BISMARCK|ND|412.5]",
                query("SELECT DEBT_NO, RECORD_CD, INDV_ID, CASE_NUM, CITY_CD, STATE_CD, OVERPAY_AMT FROM IN_TOP_ADDRESS_MATCH"
                        + " WHERE DEBT_NO IN (2711001, 2711002, 9999999) ORDER BY 1").toString());
        assertEquals("[2711001|PTN, 2711002|null]",
                query("SELECT CLAIM_ID, TOP_INDICATOR FROM BV_CLAIM WHERE CLAIM_ID IN (2711001, 2711002) ORDER BY 1").toString());
        assertEquals("999999999", Files.readAllLines(legacy.toPath()).get(0).substring(0, 9));
        assertEquals("[239|2711001|2711001]", query("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE CASE_APP_NUMBER IN ('2711001', '2711002')").toString());
        try (ZipFile xlsx = new ZipFile(report)) {
            String cells = new String(xlsx.getInputStream(xlsx.getEntry("xl/sharedStrings.xml")).readAllBytes(),
                    StandardCharsets.UTF_8).replaceAll("<[^>]+>", "|").replaceAll("\\|+", "|");
            assertTrue(cells, cells.contains("|02|SSN matched, name did not|"));
        }
    }

    @Test
    public void findsTheIndividualOfAChangedSsnThroughTheRequest() throws Exception {
        topClaim(2711003, "100", "Brown");
        update("UPDATE DC_INDV SET SSN = 282711003 WHERE INDV_ID = 2711003");
        update("DELETE FROM DC_INDV_A WHERE INDV_ID = 2711003");
        update("INSERT INTO DC_INDV_A (INDV_ID, SSN, FIRST_NAME, LAST_NAME) VALUES (2711003, 272711003, 'Pat', 'Brown')");
        update("INSERT INTO IN_TOP_ADDRESS_REQUEST (CLAIM_ID, DEBT_NUMBER, SSN, INDV_ID, CASE_NUM, LAST_NAME, CREATE_DT)"
                + " VALUES (2711003, 2711003, 272711003, 2711003, 2711003, 'BROWN', DATE '2024-02-01')");
        update("DELETE FROM IN_TOP_ADDRESS_MATCH WHERE DEBT_NO = 2711003");
        receive(JOB, "TOPAddressMatchDat", match("272711003", "2711003", "BROWN", "02"));

        assertEquals(0, run(JOB));
        assertEquals("[2711003|2711003|2711003]", query("SELECT DEBT_NO, INDV_ID, CASE_NUM FROM IN_TOP_ADDRESS_MATCH"
                + " WHERE DEBT_NO = 2711003").toString());
        // the run's split file and report take the run numbers of the as-of date; the other test's run counts from 0 again
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ? AND LOGICAL_FILE_NAME IN ('TOPAddressMatchSpl', 'TOPAddressMatchRpt')",
                JOB);
    }

    /** A response with a record that cannot be read fails the run: no part of it is taken, and the file waits. */
    @Test
    public void takesNoPartOfAResponseWithAnUnreadableRecord() throws Exception {
        topClaim(2711004, "100", "Moen");
        topClaim(2711005, "100", "Lund");
        update("DELETE FROM IN_TOP_ADDRESS_MATCH WHERE DEBT_NO IN (2711004, 2711005)");
        receive(JOB, "TOPAddressMatchDat", match("272711004", "2711004", "MOEN", "05"),
                match("999999999", "9999999", "OTHER", "00").substring(0, 120), match("272711005", "2711005", "LUND", "05"));

        int exit = run(JOB);
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ? AND LOGICAL_FILE_NAME IN ('TOPAddressMatchSpl', 'TOPAddressMatchRpt')",
                JOB);
        assertNotEquals(0, exit);
        assertEquals("[]", query("SELECT DEBT_NO FROM IN_TOP_ADDRESS_MATCH WHERE DEBT_NO IN (2711004, 2711005)").toString());
        assertEquals("[R]", query("SELECT STATUS_CD FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?"
                + " AND LOGICAL_FILE_NAME = 'TOPAddressMatchDat'", JOB).toString());
    }

    private static String match(String ssn, String debt, String lastName, String recordCode) {
        return line(209, 0, ssn, 9, debt, 29, "28ND", 33, lastName.substring(0, 4), 37, lastName, 57, "PAT", 72, "0000041250", 82,
                "000", 85, recordCode, 87, "231201 103", 97, "PAT " + lastName, 140, "1 MAIN ST", 175, "BISMARCK", 198, "ND", 200,
                "58501");
    }
}
