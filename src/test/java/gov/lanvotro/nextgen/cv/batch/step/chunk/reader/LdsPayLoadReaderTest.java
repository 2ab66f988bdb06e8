/*
 * Runs the LdsPayLoad job once against two mock legacy responses and three seeded cases, then
 * checks the payload table, the individuals' switches and the exception log. The setup has a fixed
 * order: write the XML files, point the property at their folder, clear rows an earlier run left
 * in the case range, then insert the cases and individuals. The assertions hold only if the job
 * sees exactly these rows.
 */
package gov.lanvotro.nextgen.cv.batch.step.chunk.reader;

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
 * LdsPayLoad from the launcher: the legacy data of each primary individual's case, read page by page
 * over the individuals' ids, is stored as the case's payload and its individuals are flagged; a case
 * the legacy data service holds nothing for is reported. The service's answers are the legacy
 * records the code reads from its mock folder (LDS_MOCK_XML_FOLDER).
 */
public class LdsPayLoadReaderTest {

    @Test
    public void theLegacyDataOfEachCaseIsStored() throws Exception {
        // A new directory under target for each run, so files from earlier runs are never read;
        // each file is named after its case number.
        File records = Files.createTempDirectory(new File("target").toPath(), "lds").toFile();
        // Set before the job starts, so the run sees the folder just created; the value keeps a
        // trailing separator after the path.
        INUtility.getInPropertiesInstance().setProperty("LDS_MOCK_XML_FOLDER", records.getPath() + File.separator);
        // Each pair is a case number and its client id. No file is written for 9315003, so that
        // case finds nothing and must be reported.
        for (String[] record : new String[][] { { "9315001", "9395001" }, { "9315002", "9395002" } }) {
            Files.write(new File(records, record[0] + ".xml").toPath(), ("<ns:convertLegacyDataResponse"
                    + " xmlns:ns=\"http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/\"><status><statusCode>0000</statusCode>"
                    + "</status><caseNumber>" + record[0] + "</caseNumber><client><status><statusCode>0000</statusCode></status><clientID>"
                    + record[1] + "</clientID></client></ns:convertLegacyDataResponse>").getBytes());
        }
        // The range covers all three seeded cases and is reused as a suffix in every delete and
        // select below.
        String cases = " BETWEEN 9315001 AND 9315003";
        update("DELETE FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM" + cases);
        // Only exception rows whose detail starts with "9315003 " are removed, which is the same
        // filter the last assertion reads back.
        update("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'LdsPayLoad' AND EXCEPTION_DETAIL LIKE '9315003 %'");
        update("DELETE FROM DC_CASES WHERE CASE_NUM" + cases);
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM" + cases);
        update("INSERT INTO DC_CASES (CASE_NUM, CASE_STATUS_CD, CASE_MODE_CD) VALUES (9315001, 'AP', 'OG'), (9315002, 'AP', 'OG'), (9315003, 'AP', 'OG')");
        // 9315002 has a second individual, 9395012, who is not head of household. The expected
        // switches show that he is flagged too, but only partly.
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW) VALUES (9315001, 9395001, 'Y', 'Y'),"
                + " (9315002, 9395002, 'Y', 'Y'), (9315002, 9395012, 'N', 'Y'), (9315003, 9395003, 'Y', 'Y')");

        // A page size of 1 makes the reader fetch each head of household on its own page, so the
        // paging itself is exercised.
        assertEquals(0, start("LdsPayLoad", "03/31/2024", "pageSize=1", "numberOfPartitions=1"));

        assertEquals(Arrays.asList("9315001:N", "9315002:N"),
                rows("SELECT CASE_NUM, PROCESS_FLAG FROM IN_LDS_XML_PAYLOAD WHERE CASE_NUM" + cases + " ORDER BY 1"));
        assertEquals(Arrays.asList("9315002"), rows("SELECT CASE_NUM FROM IN_LDS_XML_PAYLOAD WHERE XML LIKE '%9395002%'"));
        // rows renders SQL NULL as "null". 9395003's switches stay unset because its case had no
        // data; 9395012 gets EMPLOYEE_SW but not NON_ACA_OPT_SW.
        assertEquals(Arrays.asList("9395001:Y:Y", "9395002:Y:Y", "9395003:null:null", "9395012:Y:null"),
                rows("SELECT INDV_ID, EMPLOYEE_SW, NON_ACA_OPT_SW FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM" + cases + " ORDER BY 1"));
        // DISTINCT folds any repeated exception rows for the case into one summary line.
        assertEquals(Arrays.asList("LDS Payload Batch"), rows("SELECT DISTINCT EXCEPTION_SUMMARY FROM FW_BATCH_EXCEPTIONS"
                + " WHERE JOB_ID = 'LdsPayLoad' AND EXCEPTION_DETAIL LIKE '9315003 %'"));
    }
}
