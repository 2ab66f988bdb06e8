/*
 * Runs IN-GETAP-ONR once over two unanswered telephone-assistance rows that belong to two
 * different companies. It then checks the database and the output. Both rows must end with
 * PROCESS_SW Y. Each company must get its own PDF, named with the company number after the run's
 * data file name. Company 27091's temporary HTML must be gone afterwards.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;

/**
 * IN-GETAP-ONR: the telephone-assistance records not yet answered are marked answered and listed in
 * the response of their telephone company, one response per company.
 */
public class TAPGenerateResponseReaderTest {

    private static final String JOB = "IN-GETAP-ONR";

    @Test
    public void answersEachCompanysRecords() throws Exception {
        // Clearing both SSNs first lets a rerun start from these two rows alone.
        update("DELETE FROM IN_TAP_RESPONSE WHERE TAP_SSN IN (270900001, 270900002)");
        // The two company numbers differ, so the run must produce two separate responses.
        update("INSERT INTO IN_TAP_RESPONSE (TAP_SSN, TAP_NAME1, TAP_CITY, TAP_STATE, TAP_ZIP, TAP_TELEPHONE, TAP_COMPANY_NUM, PROCESS_SW)"
                + " VALUES (270900001, 'DAN WHITE', 'MINOT', 'ND', '58701', '7015550199', '27091', 'N'),"
                + " (270900002, 'EVA GREEN', 'FARGO', 'ND', '58102', '7015550198', '27092', 'N')");
        // A leftover from an earlier run could otherwise fail the final absence check.
        new File("target/batch-files/in/data/temp/" + JOB + "_27091.html").delete();

        assertEquals(0, run(JOB));
        assertEquals("[270900001|Y, 270900002|Y]",
                query("SELECT TAP_SSN, PROCESS_SW FROM IN_TAP_RESPONSE WHERE TAP_SSN IN (270900001, 270900002) ORDER BY 1").toString());
        // Only page 1 is read, and the extracted text is the assertion message, so a failure shows
        // what the page held.
        String response = PdfTextExtractor.getTextFromPage(new PdfReader("target/batch-files/in/data/" + JOB
                + ".TAPResponseDat-03-31-2024.run0_27091.pdf"), 1);
        assertTrue(response, response.contains("Company: 27091") && response.contains("DAN") && !response.contains("EVA"));
        assertTrue(new File("target/batch-files/in/data/" + JOB + ".TAPResponseDat-03-31-2024.run0_27092.pdf").exists());
        // The company's temporary HTML must not outlive the run.
        assertFalse(new File("target/batch-files/in/data/temp/" + JOB + "_27091.html").exists());
    }
}
