/*
 * Runs the LdsPayLoadFile batch job through the launcher on a case-number file of three lines. The
 * legacy-data responses are files the test writes into a temporary folder named by
 * LDS_MOCK_XML_FOLDER, one per known case. After the run, the payload table should hold both known
 * cases and the batch exceptions should hold the unknown one. Earlier payloads, exceptions and
 * case rows in the range are deleted first so each run starts clean.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.util.INUtility;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * LdsPayLoadFile from the launcher: the legacy data of each case of the case file (zero-padded
 * numbers read without their zeros) is stored as the case's payload; a case unknown here is
 * reported. The service's answers are the legacy records the code reads from its mock folder.
 */
public class LdsPayLoadFileProcessorTest {

    @Test
    public void theLegacyDataOfEachCaseOfTheFileIsStored() throws Exception {
        // The folder property ends with a separator, and each response file is named after its
        // case number plus .xml.
        File records = Files.createTempDirectory(new File("target").toPath(), "lds").toFile();
        INUtility.getInPropertiesInstance().setProperty("LDS_MOCK_XML_FOLDER", records.getPath() + File.separator);
        for (String caseNum : new String[] { "9317001", "9317002" }) {
            // Each response carries status code 0000 and its own case number.
            Files.write(new File(records, caseNum + ".xml").toPath(), ("<ns:convertLegacyDataResponse"
                    + " xmlns:ns=\"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/\"><status><statusCode>0000</statusCode>"
                    + "</status><caseNumber>" + caseNum + "</caseNumber></ns:convertLegacyDataResponse>").getBytes());
        }
        File cases = new File(records, "cases.txt");
        // 009317002 carries leading zeros that must be dropped to match case 9317002. 9317009 has
        // neither a response file nor a case row.
        Files.write(cases.toPath(), "9317001\n009317002\n9317009\n".getBytes());
        String caseNums = " BETWEEN 9317001 AND 9317009";
        update("DELETE FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM" + caseNums);
        update("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'LdsPayLoadFile' AND EXCEPTION_DETAIL LIKE '93170%'");
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM" + caseNums);
        // Only 9317001 and 9317002 get head-of-household rows, which leaves 9317009 unknown.
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW) VALUES (9317001, 9397001, 'Y', 'Y'),"
                + " (9317002, 9397002, 'Y', 'Y')");

        // With a page size of 2, the three cases are read over two chunks, and the unknown case
        // still lets the job end with 0.
        assertEquals(0, start("LdsPayLoadFile", "03/31/2024", "filePath=" + cases.getPath(), "pageSize=2"));

        // Both known cases are stored with PROCESS_FLAG N, and the padded line is stored under
        // 9317002.
        assertEquals(Arrays.asList("9317001:N", "9317002:N"),
                rows("SELECT CASE_NUM, PROCESS_FLAG FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM" + caseNums + " ORDER BY 1"));
        // The exception detail starts with the case number, padded with spaces before the message,
        // which is why the LIKE on 93170% finds it.
        assertEquals(Arrays.asList("9317009        Case Not Known To SPACES."), rows("SELECT TRIM(EXCEPTION_DETAIL) FROM FW_BATCH_EXCEPTIONS"
                + " WHERE JOB_ID = 'LdsPayLoadFile' AND EXCEPTION_DETAIL LIKE '93170%'"));
    }
}
