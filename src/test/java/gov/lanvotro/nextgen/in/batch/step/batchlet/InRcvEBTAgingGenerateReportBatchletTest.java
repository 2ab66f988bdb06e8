/*
 * Two tests run IN-REBTA-DLY on aging files built with line, each with its own control number so
 * each file is new. The first stores a state record and a legacy record and checks the report
 * total. The second checks that a record rejected for its characters does not keep the next record
 * from being stored.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * IN-REBTA-DLY: the aging records of a new control number are stored (legacy when their document is
 * no benefit the state sent) with the header's date (yyyyMMdd) as received date and reported, and the
 * control report totals the expunged balances.
 */
public class InRcvEBTAgingGenerateReportBatchletTest {

    private static final String JOB = "IN-REBTA-DLY";

    @Test
    public void storesAndReportsTheAgingRecords() throws Exception {
        update("DELETE FROM IN_EBT_AGING_RECEIVE WHERE CONTROL_NUMBER = 270501");
        update("DELETE FROM IN_EBT_BENEFIT_SEND WHERE BI_SEQ_NUM = 2705001");
        // Document id 2705001 below matches this ATP, so that record is stored with LEGACY_SW N;
        // LEGACY01 matches no benefit sent and gets Y.
        update("INSERT INTO IN_EBT_BENEFIT_SEND (BI_SEQ_NUM, ATP, CASE_NUM) VALUES (2705001, '2705001', 2705001)");
        // The header's date 20240331 becomes the RECEIVED_DT 2024-03-31 of every record.
        receive(JOB, "EBTAgingResponseDat", line(130, 0, "HDAGING   20240331103045  270501"),
                detail(2705001, "2705001", "000012500", "ANNA"), detail(2705002, "LEGACY01", "000004000", "BOB"),
                line(130, 0, "TRAGING   20240331103045  270501000002"));

        assertEquals(0, run(JOB));
        // CASE_NUMBER keeps the 14 characters of the record, while ACCOUNT_BALANCE drops the
        // leading zeros of 000012500.
        assertEquals("[00000002705001|12500|N|Y|2024-03-31 00:00:00, 00000002705002|4000|Y|Y|2024-03-31 00:00:00]", query("SELECT"
                + " CASE_NUMBER, ACCOUNT_BALANCE, LEGACY_SW, PROCESS_SW, RECEIVED_DT FROM IN_EBT_AGING_RECEIVE WHERE CONTROL_NUMBER = 270501"
                + " ORDER BY 1").toString());
        String report = new String(Files.readAllBytes(new File("target/batch-files/in/report/InEBTDlyAgingSummary.html").toPath()));
        // The balances are cents: 12500 + 4000 = 16500, reported as $165.00.
        assertTrue(report, report.contains("<td>Amount of expungements</td><td>$165.00</td>"));
    }

    @Test
    public void aRecordRejectedForItsCharactersLeavesTheNextStored() throws Exception {
        update("DELETE FROM IN_EBT_AGING_RECEIVE WHERE CONTROL_NUMBER = 270502");
        // ANN-MARIE, with its hyphen, is the rejected record; CARL's record right after it must
        // still be stored.
        receive(JOB, "EBTAgingResponseDat", line(130, 0, "HDAGING   20240331103045  270502"),
                detail(2705011, "LEGACY11", "000001000", "ANN-MARIE"), detail(2705012, "LEGACY12", "000002000", "CARL"),
                line(130, 0, "TRAGING   20240331103045  270502000002"));

        assertEquals(0, run(JOB));
        // Only the second record's row exists under control number 270502.
        assertEquals("[00000002705012|2000]", query("SELECT CASE_NUMBER, ACCOUNT_BALANCE FROM IN_EBT_AGING_RECEIVE"
                + " WHERE CONTROL_NUMBER = 270502").toString());
    }

    private static String detail(long caseNum, String documentId, String balance, String firstName) {
        // The balance takes the nine columns from column 59, and the first name starts at column
        // 78.
        return line(130, 0, "DT01", 4, "0000000" + caseNum, 18, "5077000000000001", 34, documentId, 51, "20230901", 59, balance,
                68, "20240331", 76, "EF", 78, firstName, 94, "SMITH");
    }
}
