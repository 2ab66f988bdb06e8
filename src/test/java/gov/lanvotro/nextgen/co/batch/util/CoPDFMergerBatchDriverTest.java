/*
 * Writes three one-page PDFs into CO_PDF_FILES_PATH, two in group 331301 and one in group 331302,
 * and runs the merge through an opened driver. It then checks that CO_MERGED_PDF_FILES_PATH holds
 * one file per group, that group 331301's file has both pages, and what the summary reports.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.util.Arrays;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Test;

/**
 * CoPDFMergerBatchDriver through the method its main() calls (main() leaves the JVM), with the argument
 * GroupId: the rendered PDFs (ENV_MODE_DOCID_DATE_CASE_GROUP_..., CO_PDF_FILES_PATH) of each group
 * are merged into one print file of the group (CO_MERGED_PDF_FILES_PATH).
 */
public class CoPDFMergerBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void thePdfsOfEachGroupAreMergedIntoOne() throws Exception {
        File pdf = CoMainRun.folder("CO_PDF_FILES_PATH");
        File merged = CoMainRun.folder("CO_MERGED_PDF_FILES_PATH");
        for (String file : new String[] { "3310301_331301_1", "3310302_331301_1", "3310303_331302_1" }) {
            PDDocument document = new PDDocument();
            document.addPage(new PDPage());
            // The group is the field after the case: 3310301 and 3310302 share group 331301.
            document.save(new File(pdf, "PRD_B_NDUNN054_20240331_" + file + "_1711900000000.pdf"));
            document.close();
        }
        CoMainRun.asOf("CO-PDFMG-DLY", "03/31/2024");

        CoPDFMergerBatchDriver driver = CoMainRun.open(new CoPDFMergerBatchDriver(), "CO-PDFMG-DLY");
        assertEquals(0, driver.mergePdfFiles("CO-PDFMG-DLY", "GroupId"));
        CoMainRun.close(driver);

        String[] files = merged.list();
        // File.list returns names in no fixed order, so they are sorted before comparing.
        Arrays.sort(files);
        assertEquals("[331301.pdf, 331302.pdf]", Arrays.toString(files));
        PDDocument group = PDDocument.load(new File(merged, "331301.pdf"));
        try {
            assertEquals(2, group.getNumberOfPages());
        } finally {
            group.close();
        }
        // The fourth summary line counts 2, which equals the number of groups rather than the
        // three input files.
        assertEquals("Number of Triggers processed successfully - 2", CoMainRun.summary("CO-PDFMG-DLY").get(3));
    }
}
