/*
 * Runs the daily benefit-send job on seeded issuances, then checks the database rows and
 * fixed-position fields of the send file. Each test first deletes its own keys and seeds rows
 * through update. It then runs the job with run and reads results back with query, whose rows
 * print as pipe-joined columns. The send file is found by name under target/batch-files and
 * deleted before the run, so only this run's lines are read.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * IN-SEBTB-DLY: each issuance ready to send becomes a benefit record of the send file (issued less
 * recouped amount, with its demographic document id) and a benefit-send row, and is marked sent.
 */
public class InSndEBTBenefitWriterBatchletTest {

    private static final String JOB = "IN-SEBTB-DLY";

    @Test
    public void sendsTheIssuancesReadyToSend() throws Exception {
        // Removing this test's keys from all three tables first lets the test run again on the
        // same database.
        update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ IN (2706001, 2706002)");
        update("DELETE FROM IN_EBT_DEMO_SEND WHERE BI_SEQ_NUM IN (2706001, 2706002)");
        update("DELETE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM IN (2706001, 2706002)");
        for (long seq = 2706001; seq <= 2706002; seq++) {
            // Each issuance has status IS, switch B and a recoupment of 10. So 2706001, issued
            // 150, should send 140, and 2706002, issued 100, should send 90.
            update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, ISSUANCE_AMT, RECOUPMENT_AMT,"
                    + " PROCESS_SW, ACCESSIBILITY_DT, PAYMENT_BEGIN_DT) VALUES (?, ?, ?, ?, 'IS', ?, 10, 'B', DATE '2024-03-01',"
                    + " DATE '2024-03-01')", seq, seq, seq, seq, seq == 2706001 ? 150 : 100);
            // The demographic-send row supplies the document id, AB plus the sequence, that the
            // benefit record must carry.
            update("INSERT INTO IN_EBT_DEMO_SEND (BI_SEQ_NUM, DOCUMENT_ID, CASE_NUM) VALUES (?, ?, ?)", seq, "AB" + seq, seq);
        }
        File sendFile = new File("target/batch-files/in/data/" + JOB + ".EBTBenefitSendDat-03-31-2024.run0");
        sendFile.delete();

        assertEquals(0, run(JOB));
        // The join through IN_EBT_BENEFIT_SEND proves a send row exists for each issuance, and
        // switch S proves each was marked sent.
        assertEquals("[2706001|140|S, 2706002|90|S]", query("SELECT B.REQ_SEQ, S.BENEFIT_AMOUNT, B.PROCESS_SW FROM BI_FS_DETAIL B,"
                + " IN_EBT_BENEFIT_SEND S WHERE S.BI_SEQ_NUM = B.REQ_SEQ AND B.REQ_SEQ IN (2706001, 2706002) ORDER BY 1").toString());
        // Characters 12 to 33 hold the 14-digit sequence, then the amount in cents over 7 digits,
        // so 140 becomes 0014000. Characters 49 to 60 end with the document id.
        List<String> records = Files.readAllLines(sendFile.toPath()).stream().filter(line -> line.contains("AB270600"))
                .map(line -> line.substring(12, 33) + line.substring(49, 60)).collect(Collectors.toList());
        assertEquals("[000000027060010014000F AB2706001, 000000027060020009000F AB2706002]", records.toString());
    }

    @Test
    public void leavesAnIssuanceWithoutPaymentDateUnsent() throws Exception {
        update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ = 2706003");
        update("DELETE FROM IN_EBT_DEMO_SEND WHERE BI_SEQ_NUM = 2706003");
        update("DELETE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM = 2706003");
        update("INSERT INTO BI_FS_DETAIL (EDG_NUM, BENEFIT_NUM, CASE_NUM, REQ_SEQ, STATUS_CD, ISSUANCE_AMT, RECOUPMENT_AMT, PROCESS_SW,"
                + " ACCESSIBILITY_DT) VALUES (2706003, 2706003, 2706003, 2706003, 'IS', 100, 0, 'B', DATE '2024-03-01')");
        update("INSERT INTO IN_EBT_DEMO_SEND (BI_SEQ_NUM, DOCUMENT_ID, CASE_NUM) VALUES (2706003, 'AB2706003', 2706003)");
        File sendFile = new File("target/batch-files/in/data/" + JOB + ".EBTBenefitSendDat-03-31-2024.run0");
        sendFile.delete();
        // Clearing the file control row makes this run write run0 again, the file this test reads.
        update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
        try {
            assertEquals(0, run(JOB));
            assertEquals("[B]", query("SELECT PROCESS_SW FROM BI_FS_DETAIL WHERE REQ_SEQ = 2706003").toString());
            // The issuance has no PAYMENT_BEGIN_DT. That alone keeps it out of the file and leaves
            // its switch at B.
            assertEquals(0, Files.readAllLines(sendFile.toPath()).stream().filter(line -> line.contains("AB2706003")).count());
        } finally {
            // the day's first send file is the other case's again
            update("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = ?", JOB);
            update("DELETE FROM BI_FS_DETAIL WHERE REQ_SEQ = 2706003");
            sendFile.delete();
        }
    }
}
