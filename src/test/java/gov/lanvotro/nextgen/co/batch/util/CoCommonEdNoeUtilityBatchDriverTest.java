/*
 * Writes hand-made NCH001 notice files into the notice folder, runs the eligibility-notice check
 * driver's main() and reads its Excel workbook with Apache POI. In the first test, one notice
 * shows the SNAP table and its case has no eligibility rows. The other notice lacks the table
 * while its case has a SNAP span tied to its notice number. The second test cuts one notice short
 * and expects its case to be missing from every workbook, while the intact notice still passes.
 */
package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/**
 * CoCommonEdNoeUtilityBatchDriver from its main(): each eligibility notice (NCH001) in the notice folder is checked against the
 * eligibility results of its notice: one that shows the SNAP table passes; one that shows none while the
 * results hold a SNAP span for it fails as blank. The results go to a workbook.
 */
public class CoCommonEdNoeUtilityBatchDriverTest {

    @Test
    public void noticesAreCheckedAgainstTheirEligibility() throws Exception {
        // Resolves the four folder properties the driver uses; the failed-files and comparison
        // folders are resolved but not read here.
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        File results = CoMainRun.folder("CO_TEMP_EXCL_RESULT");
        CoMainRun.folder("CO_TEMP_FAILED_FILES");
        CoMainRun.folder("CO_TEMP_COMPARISION_FILES");
        Files.write(new File(xml, "NO_NCH001_1.xml").toPath(), ("<ndNotices><metaData><caseNum>8630051</caseNum><docId>NCH001</docId>"
                + "<noticeNo>863051</noticeNo></metaData><noticeData><noticeOfEligibility><displaySNAPTable>Y</displaySNAPTable>"
                + "</noticeOfEligibility></noticeData></ndNotices>").getBytes());
        // Only the HCC table flag is present, so this notice displays no SNAP table for case
        // 8630052.
        Files.write(new File(xml, "NO_NCH001_2.xml").toPath(), ("<ndNotices><metaData><caseNum>8630052</caseNum><docId>NCH001</docId>"
                + "<noticeNo>863052</noticeNo></metaData><noticeData><noticeOfEligibility><displayHCCTable>N</displayHCCTable>"
                + "</noticeOfEligibility></noticeData></ndNotices>").getBytes());
        update("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (8630051, 8630052)");
        update("DELETE FROM CO_NOD_REQUEST_DETAIL WHERE CO_REQ_SEQ IN (863051, 863052)");
        // A current approved FS span for March 2009 covers the 03/02/2009 as-of date.
        update("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD,"
                + " PAYMENT_BEG_DT, PAYMENT_END_DT) VALUES (8630052, 1, 8630052, 'FS', 'A', 'N', 'AP', '2009-03-01', '2009-03-31')");
        // Links notice 863052 to eligibility trace 8630052, which ties the span to the notice
        // number.
        update("INSERT INTO CO_NOD_REQUEST_DETAIL (CO_NOD_SEQ, CASE_NUM, CO_REQ_SEQ, EDG_TRACE_ID) VALUES (863052, 8630052, 863052, 8630052)");
        CoProgramRun.asOf("CO-EDNOE-DLY", "03/02/2009");

        CoCommonEdNoeUtilityBatchDriver.main(new String[] { "CO-EDNOE-DLY" });

        Set<String> rows = new TreeSet<String>();
        // Takes the first file in the results folder, so that folder is expected to hold only this
        // run's workbook.
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(results.listFiles()[0]))) {
            for (Row row : workbook.getSheetAt(0)) {
                // Cells 0, 1 and 3 are the case, the outcome and the comment. The header row
                // passes through the same loop, and the TreeSet makes row order irrelevant.
                rows.add(row.getCell(0) + ":" + row.getCell(1) + ":" + row.getCell(3));
            }
        }
        assertEquals(new TreeSet<String>(Arrays.asList("CASE_NUMBER:PASS/FAIL:COMMENTS",
                "8630051:Pass:Comparision Passes for All program Segements",
                "8630052:Fail:1) Notice is Blank. Please validate the same. ")), rows);
    }

    /**
     * A notice file cut short is skipped; the notices after it are still checked and the workbook written.
     */
    @Test
    public void aNoticeCutShortLeavesTheOthersChecked() throws Exception {
        File xml = CoMainRun.folder("CO_TEMP_XML_PATH");
        File results = CoMainRun.folder("CO_TEMP_EXCL_RESULT");
        CoMainRun.folder("CO_TEMP_FAILED_FILES");
        CoMainRun.folder("CO_TEMP_COMPARISION_FILES");
        // The content ends inside metaData, so this file cannot be parsed as XML.
        Files.write(new File(xml, "NO_NCH001_1.xml").toPath(), "<ndNotices><metaData><caseNum>8630061</caseNum><docId>NCH001</docId>".getBytes());
        Files.write(new File(xml, "NO_NCH001_2.xml").toPath(), ("<ndNotices><metaData><caseNum>8630062</caseNum><docId>NCH001</docId>"
                + "<noticeNo>863062</noticeNo></metaData><noticeData><noticeOfEligibility><displaySNAPTable>Y</displaySNAPTable>"
                + "</noticeOfEligibility></noticeData></ndNotices>").getBytes());
        CoProgramRun.asOf("CO-EDNOE-DLY", "03/02/2009");

        CoCommonEdNoeUtilityBatchDriver.main(new String[] { "CO-EDNOE-DLY" });

        Set<String> rows = new TreeSet<String>();
        // Every workbook in the folder is read, so a row for the cut-short case in any of them
        // would fail the test.
        File[] workbooks = results.listFiles();
        for (int i = 0; i < workbooks.length; i++) {
            try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(workbooks[i]))) {
                for (Row row : workbook.getSheetAt(0)) {
                    rows.add(row.getCell(0) + ":" + row.getCell(1));
                }
            }
        }
        // Only the header and the second case appear; 8630062 passes on its SNAP table with no
        // eligibility rows seeded.
        assertEquals(new TreeSet<String>(Arrays.asList("CASE_NUMBER:PASS/FAIL", "8630062:Pass")), rows);
    }
}
