/*
 * Runs IN-RBUYN-MLY twice on received buy-in files, each framed by an H header and a T trailer
 * whose count matches the detail records. The first run sends four details with different SSNs and
 * transaction codes, then checks the staged IN_BUYIN_RECEIVE rows, the added T status row and both
 * split files. The second run gives one person two transactions in different months plus a single
 * 1751 stop, then checks the one added row and the transaction number kept on the received row.
 */
package gov.lanvotro.nextgen.in.batch.step;

import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.file;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.receivedLines;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.run;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.update;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * IN-RBUYN-MLY: the detail record of a buy-in-eligible SSN is staged in IN_BUYIN_RECEIVE; the
 * record of another SSN goes to the legacy split file, and every detail record to the second split
 * file; a record the processor fails on (a transaction code that is no number) is skipped. A stop of
 * the buy-in (transaction 15) adds to the transaction of the month a row of status T with a number of
 * its own.
 */
public class INRcvMlyBuyInJobTest {

    private static final String JOB = "IN-RBUYN-MLY";

    @Test
    public void stagesTheEligibleRecordAndSplitsOffTheOther() throws Exception {
        update("DELETE FROM IN_BUYIN_TRANS_CD WHERE SSN IN (323456787, 323456788, 423456787, 623456787)");
        update("INSERT INTO IN_BUYIN_TRANS_CD (TRANS_CD_SEQ_NUM, SSN, LAST_NAME, STATUS_CD, MEDICARE_PART, CLIENT_ID)"
                + " VALUES (9311, 323456787, 'DAHL', 'B', 'A', 9251)");
        update("INSERT INTO IN_BUYIN_TRANS_CD (TRANS_CD_SEQ_NUM, SSN, LAST_NAME, STATUS_CD, MEDICARE_PART, CLIENT_ID)"
                + " VALUES (9312, 423456787, 'LUND', 'B', 'A', 9252)");
        // EKBERG's transaction, with billing starting 2024-01-01, is the one his code 15 record
        // stops; the T row asserted below is added from it.
        update("INSERT INTO IN_BUYIN_TRANS_CD (SEQUENCE_NUM, TRANS_CD_SEQ_NUM, SSN, LAST_NAME, FIRST_NAME, GENDER, DOB_DT, STATUS_CD,"
                + " MEDICARE_PART, CLIENT_ID, BILLING_START_DT) VALUES (9313, 9313, 323456788, 'EKBERG', 'ERIK', 'M', DATE '1960-07-04', 'B',"
                + " 'A', 9253, DATE '2024-01-01')");
        // DC_INDV rows of GRAN's SSN 623456787 are deleted and none are inserted, so GRAN has
        // neither an individual nor a transaction here.
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (9251, 9252, 9253) OR SSN IN (323456787, 323456788, 423456787, 623456787)");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME) VALUES (9251, 323456787, 'DAHL')");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME) VALUES (9252, 423456787, 'LUND')");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME) VALUES (9253, 323456788, 'EKBERG')");
        update("DELETE FROM IN_BUYIN_RECEIVE WHERE SSN IN (323456787, 323456788, 423456787, 623456787)");
        // LUND's code X1 is no number, so his record is skipped. GRAN's SSN is not buy-in
        // eligible, so his record goes to the legacy split. The trailer count 0000004 equals the
        // four details.
        receivedLines(JOB, "BuyInRcvDat", "03/31/2024", line(100, 0, "TEST", 5, "20240325", 72, "035", 75, "H"),
                detail("323456787", "DAHL", "41"), detail("423456787", "LUND", "X1"), detail("623456787", "GRAN", "41"),
                detail("323456788", "EKBERG", "15"),
                line(100, 72, "035", 75, "T", 88, "0000004"));

        assertEquals(0, run(JOB, "03/31/2024"));

        // Only DAHL and EKBERG are staged. RECORD_ID_CD takes the A placed at column 75 of each
        // detail.
        assertEquals("[323456787:A:DAHL:2024-01-01 00:00:00, 323456788:A:EKBERG:2024-01-01 00:00:00]", rows("SELECT SSN, RECORD_ID_CD,"
                + " LAST_NAME, SSI_START_DT FROM IN_BUYIN_RECEIVE WHERE SSN IN (323456787, 323456788, 423456787, 623456787) ORDER BY SSN")
                .toString());
        // The stop keeps EKBERG's B row and adds a T row under the same number, 9313, rather than
        // a new one.
        assertEquals("[9313:B, 9313:T]", rows("SELECT TRANS_CD_SEQ_NUM, STATUS_CD FROM IN_BUYIN_TRANS_CD WHERE SSN = 323456788"
                + " ORDER BY STATUS_CD").toString());
        // The legacy split holds only GRAN's record; its SSN is read from columns 61 to 70, where
        // detail places it.
        List<String> legacy = Files.readAllLines(file("split", JOB, "BuyInLegacySpl", "03/31/2024").toPath());
        assertEquals(1, legacy.size());
        assertEquals("623456787", legacy.get(0).substring(61, 70));
        // Four lines, one for each detail record sent, including the skipped LUND record and the
        // legacy GRAN record.
        assertEquals(4, Files.readAllLines(file("split", JOB, "BuyInMmisSpl", "03/31/2024").toPath()).size());
    }

    /**
     * A buy-in stop of code 1751 (B record) on a person with two transactions in the benefit month:
     * one new row of the month is added from the first transaction, and the received record keeps
     * that transaction's number.
     */
    @Test
    public void addsOneRowForTheStopAndKeepsTheTransactionNumber() throws Exception {
        update("DELETE FROM IN_BUYIN_TRANS_CD WHERE SSN = 323456789");
        update("DELETE FROM DC_INDV WHERE INDV_ID = 9254 OR SSN = 323456789");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, LAST_NAME) VALUES (9254, 323456789, 'AALTO')");
        String trans = "INSERT INTO IN_BUYIN_TRANS_CD (SEQUENCE_NUM, TRANS_CD_SEQ_NUM, SSN, LAST_NAME, FIRST_NAME, GENDER, DOB_DT,"
                + " STATUS_CD, MEDICARE_PART, CLIENT_ID, BILLING_START_DT) VALUES (?, ?, 323456789, 'AALTO', 'ERIK', 'M',"
                + " DATE '1960-07-04', ?, 'A', 9254, ?)";
        // Transaction D falls in January and B in February; the stop record's months 202401 and
        // 202403 cover both.
        update(trans, 9314, 9314, "D", java.sql.Date.valueOf("2024-01-01"));
        update(trans, 9315, 9315, "B", java.sql.Date.valueOf("2024-02-01"));
        update("DELETE FROM IN_BUYIN_RECEIVE WHERE SSN = 323456789");
        // A single detail with code 1751 and record id B at column 75, framed by a trailer count
        // of 0000001.
        receivedLines(JOB, "BuyInRcvDat", "03/31/2024", line(100, 0, "TEST", 5, "20240325", 72, "035", 75, "H"),
                line(160, 0, "323456789A", 12, "AALTO", 36, "ERIK", 52, "M", 53, "19600704", 61, "323456789", 70, "10", 72, "035",
                        75, "B", 76, "1751", 81, "202401", 87, "202403", 122, "0", 126, "585010000", 135, "015"),
                line(100, 72, "035", 75, "T", 88, "0000001"));

        assertEquals(0, run(JOB, "03/31/2024"));

        // Exactly one row is added, with status G and number 9314 from the January transaction.
        // The February transaction 9315 keeps only its B row.
        assertEquals("[9314:D, 9314:G, 9315:B]", rows("SELECT TRANS_CD_SEQ_NUM, STATUS_CD FROM IN_BUYIN_TRANS_CD"
                + " WHERE SSN = 323456789 ORDER BY TRANS_CD_SEQ_NUM, STATUS_CD").toString());
        assertEquals("[9314]", rows("SELECT TRANS_CD_SEQ_NUM FROM IN_BUYIN_RECEIVE WHERE SSN = 323456789").toString());
    }

    /**
     * Each detail puts the SSN plus A at column 0 and the SSN again at 61. The record id A goes at
     * 75, the transaction code at 76, and 202401 at both 81 and 93.
     */
    private static String detail(String ssn, String surname, String transactionCode) {
        return line(160, 0, ssn + "A", 12, surname, 36, "ERIK", 52, "M", 53, "19600704", 61, ssn, 70, "10", 72, "035",
                75, "A", 76, transactionCode, 81, "202401", 93, "202401", 126, "585010000", 135, "015");
    }
}
