/*
 * Runs the weekly unprocessables job on a received file of two debts plus a line starting with
 * TOP. It then searches the resulting workbook's shared strings for each debt's row. topClaim
 * seeds the claim and its individual, and debt builds the fixed-position record carrying the error
 * codes.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.receive;
import static gov.lanvotro.nextgen.in.batch.step.InJobTestSupport.line;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.topClaim;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;

/**
 * IN-RVTPU-WLY: each debt TOP could not process is listed in the workbook with the individual its
 * SSN belongs to, the amount sent and TOP's error codes with their descriptions.
 */
public class InTopUnprocessablesReceiveWriterBatchletTest {

    private static final String JOB = "IN-RVTPU-WLY";

    @Test
    public void listsTheUnprocessableDebts() throws Exception {
        topClaim(2713001, "500", "Smith");
        topClaim(2713002, "80", "Jones");
        File workbook = new File("target/batch-files/in/report/" + JOB + ".TOPUnprocessablesRpt-03-31-2024.run0");
        workbook.delete();
        receive(JOB, "TOPUnprocessablesDat", debt("2713001", "000000050000", "0102"), debt("2713002", "000000008000", "07"),
                line(230, 0, "TOP28ND        00000000580000000000020000000200000000000000000000000"));

        assertEquals(0, run(JOB));
        try (ZipFile xlsx = new ZipFile(workbook)) {
            String cells = new String(xlsx.getInputStream(xlsx.getEntry("xl/sharedStrings.xml")).readAllBytes(),
                    StandardCharsets.UTF_8).replaceAll("<[^>]+>", "|").replaceAll("\\|+", "|");
            // Error codes 0102 at the record's end come out split into 01 and 02, each with its
            // description.
            assertTrue(cells, cells.contains("|Smith|272713001|01,02|TOP error 01,TOP error 02|"));
            assertTrue(cells, cells.contains("|Jones|272713002|07|TOP error 07|"));
        }
    }

    /**
     * Builds a 230-character record. The claim id sits at 12, the debt number (27 plus claim id)
     * at 36 and the amount in cents at 134. At 209 comes the letter A followed by two-digit error
     * codes.
     */
    private static String debt(String claimId, String amount, String errorCodes) {
        return line(230, 0, "28ND", 12, claimId, 32, "I", 35, "1", 36, "27" + claimId, 134, amount, 209, "A" + errorCodes);
    }
}
