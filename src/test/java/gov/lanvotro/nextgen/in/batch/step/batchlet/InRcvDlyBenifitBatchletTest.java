/*
 * Two tests run IN-REBTB-DLY on response files built column by column with line. The first seeds
 * two benefits sent, answers one with 0000 and one with 0101, and adds a legacy record. It then
 * checks the posted statuses, the kept response code, the legacy split file and where the HTML
 * summary lands. The second checks the summary total of amounts given in cents.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.pad;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-REBTB-DLY: the responses to the state's benefits mark their issuances accepted (P) or in
 * error (X, the response code kept on the benefit sent); a legacy record is passed on in the split
 * file between the header and the trailer. The HTML the reports are made from stays in the report folder.
 */
public class InRcvDlyBenifitBatchletTest {

    private static final String JOB = "IN-REBTB-DLY";

    @Test
    public void postsTheResponsesAndPassesTheLegacyRecordOn() throws Exception {
        update("DELETE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM IN (2703001, 2703002)");
        update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2703001, 2703002)");
        for (long seq = 2703001; seq <= 2703002; seq++) {
            // ATP is the sequence number as text, and the detail's "AT" plus case number at column
            // 49 names the same benefit.
            update("INSERT INTO IN_EBT_BENEFIT_SEND (BI_SEQ_NUM, ATP, CASE_NUM) VALUES (?, ?, ?)", seq, String.valueOf(seq), seq);
            // Each issuance starts with PROCESS_SW S; the job moves it to P or X.
            update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, ISSUANCE_AMT, PROCESS_SW)"
                    + " VALUES (?, ?, ?, ?, 'IS', 100, 'S')", seq, seq, seq, seq);
        }
        File legacy = new File("target/batch-files/in/split/" + JOB + ".EBTBenefitLegacySpl-03-31-2024.run0");
        legacy.delete();
        File summaryHtml = new File("target/batch-files/in/report/benefitSummary.html");
        summaryHtml.delete();
        // The RL detail, 2703003, has no benefit seeded, and it is the one passed on to the legacy
        // split file.
        receive(JOB, "EBTBenefitResponseDat",
                line(125, 0, "HDBENEFITS2024033110304500270301ND", 34, pad(1, 9), 121, "0000"),
                detail(2703001, "RS", "0000"), detail(2703002, "RS", "0101"), detail(2703003, "RL", "0000"),
                line(125, 0, "TRBENEFITS2024033110304500270301", 64, pad(3, 6), 121, "0000"));

        assertEquals(0, run(JOB));
        // 2703001, answered 0000, becomes P; 2703002, answered 0101, becomes X.
        assertEquals("[2703001|P, 2703002|X]",
                query("SELECT REQ_SEQ, PROCESS_SW FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2703001, 2703002) ORDER BY 1").toString());
        assertEquals("[0101]", query("SELECT RESPONSE_CODE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM = 2703002").toString());
        List<String> passedOn = Files.readAllLines(legacy.toPath());
        // The header, the one legacy record and the trailer make three lines.
        assertEquals(3, passedOn.size());
        // Column 49 of the legacy line holds "AT2703003", the value detail() placed there, so the
        // record is passed on with its columns in place.
        assertEquals("AT2703003", passedOn.get(1).substring(49, 58));
        assertTrue(summaryHtml.exists());
        // The summary must not also be written to the working directory.
        assertFalse(new File("benefitSummary.html").exists());
    }

    /** Accepted daily benefits of 123.45 and 0.50 (cents in the file) are totalled to the cent in the summary report. */
    @Test
    public void totalsTheAcceptedBenefitsToTheCent() throws Exception {
        update("DELETE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM IN (2703011, 2703012)");
        update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2703011, 2703012)");
        for (long seq = 2703011; seq <= 2703012; seq++) {
            update("INSERT INTO IN_EBT_BENEFIT_SEND (BI_SEQ_NUM, ATP, CASE_NUM) VALUES (?, ?, ?)", seq, String.valueOf(seq), seq);
            update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, ISSUANCE_AMT, PROCESS_SW)"
                    + " VALUES (?, ?, ?, ?, 'IS', 100, 'S')", seq, seq, seq, seq);
        }
        File summaryHtml = new File("target/batch-files/in/report/benefitSummary.html");
        summaryHtml.delete();
        receive(JOB, "EBTBenefitResponseDat",
                line(125, 0, "HDBENEFITS2024033110304500270302ND", 34, pad(1, 9), 121, "0000"),
                line(125, 0, "DT01SNAP  CR", 12, pad(2703011, 14), 26, pad(12345, 7), 33, "2024040120240401", 49, "AT2703011", 66,
                        "US", 68, "DS", 121, "0000"),
                line(125, 0, "DT01SNAP  CR", 12, pad(2703012, 14), 26, pad(50, 7), 33, "2024040120240401", 49, "AT2703012", 66,
                        "US", 68, "DS", 121, "0000"),
                line(125, 0, "TRBENEFITS2024033110304500270302", 64, pad(2, 6), 121, "0000"));

        try {
            assertEquals(0, run(JOB));
            String summary = new String(Files.readAllBytes(summaryHtml.toPath()));
            // 123.45 + 0.50 = 123.95, so the total is exact to the cent.
            assertTrue(summary, summary.contains("$123.95"));
        } finally {
            // the day's report and split files of this run are not left to number the other test's files
            update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ? AND LOGICAL_FILE_NAME <> 'EBTBenefitResponseDat'", JOB);
        }
    }

    /**
     * Each detail carries an amount of 10000 at column 26, the given code at column 68 and the
     * response code at column 121.
     */
    private static String detail(long caseNum, String reservedForState, String responseCode) {
        return line(125, 0, "DT01SNAP  CR", 12, pad(caseNum, 14), 26, pad(10000, 7), 33, "2024040120240401", 49,
                "AT" + caseNum, 66, "US", 68, reservedForState, 121, responseCode);
    }
}
