/*
 * Writes three one-page PDFs into a temporary input folder and sets the correspondence input and
 * output paths on the Properties object that FwPropertyLoader returns. It runs CoPDFMergerBatch
 * grouped by case number, then again grouped by doc id into a fresh output folder, and counts the
 * pages of each merged file.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;

/**
 * CoPDFMergerBatch from the launcher, grouped by case number: the generated PDFs of each case are
 * merged into one file of the case, whichever partition reads it.
 */
public class CoPDFMergerBatchProcessorTest {

    @Test
    public void thePdfsOfEachCaseAreMergedIntoOne() throws Exception {
        File pdf = Files.createTempDirectory(new File("target").toPath(), "pdf").toFile();
        File merged = Files.createTempDirectory(new File("target").toPath(), "merged").toFile();
        Properties correspondence = FwPropertyLoader.getProperties("correspondence");
        correspondence.setProperty("CO_PDF_FILES_PATH", pdf.getPath() + File.separator);
        correspondence.setProperty("CO_MERGED_PDF_FILES_PATH", merged.getPath() + File.separator);
        // Each name holds a case number and then a request sequence: case 9308001 has two files
        // and 9308002 has one. That gives merged page counts of 2 and 1 by case, and 3 by doc id.
        for (String file : new String[] { "9308001_930801_1", "9308001_930802_1", "9308002_930803_1" }) {
            PDDocument document = new PDDocument();
            document.addPage(new PDPage());
            document.save(new File(pdf, "PRD_B_NDHCGNF15_20240331_" + file + "_1711900000000.pdf"));
            document.close();
        }

        // With two partitions, the two files of case 9308001 may be read by different partitions.
        // A single two-page output for that case shows they still end up in one file.
        assertEquals(0, start("CoPDFMergerBatch", "03/31/2024", "groupBy=CaseNum", "numberOfPartitions=2"));

        String[] files = merged.list();
        Arrays.sort(files);
        assertEquals("[9308001.pdf, 9308002.pdf]", Arrays.toString(files));
        assertEquals(2, pages(new File(merged, "9308001.pdf")));
        assertEquals(1, pages(new File(merged, "9308002.pdf")));

        // by doc id (the default grouping): the notices of NDHCGNF15 make one PDF
        File byDoc = Files.createTempDirectory(new File("target").toPath(), "merged").toFile();
        // A new output folder keeps the files of the case-number run out of the listing checked
        // for the doc-id run.
        correspondence.setProperty("CO_MERGED_PDF_FILES_PATH", byDoc.getPath() + File.separator);
        assertEquals(0, start("CoPDFMergerBatch", "03/31/2024", "groupBy=DocId", "numberOfPartitions=2"));
        assertEquals("[NDHCGNF15.pdf]", Arrays.toString(byDoc.list()));
        assertEquals(3, pages(new File(byDoc, "NDHCGNF15.pdf")));
    }

    /**
     * Loads the file with PDFBox and closes it in finally, so the document is released even when
     * reading the page count fails.
     */
    private static int pages(File file) throws Exception {
        PDDocument document = PDDocument.load(file);
        try {
            return document.getNumberOfPages();
        } finally {
            document.close();
        }
    }
}
