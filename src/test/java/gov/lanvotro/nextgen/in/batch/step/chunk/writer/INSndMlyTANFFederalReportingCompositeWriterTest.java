package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * TANF-FED-MLY: for the quarter's months up to the reporting month, each adult's work referral
 * gives a RE998010 record and each month's work activities (code and hours) one RE991410 record;
 * the files are sorted by month, latest first.
 */
public class INSndMlyTANFFederalReportingCompositeWriterTest {

    private static final String JOB = "TANF-FED-MLY";

    @Test
    public void reportsTheQuartersReferralsAndActivities() throws Exception {
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2717 AND KEY_NAME = 'reportingMonth'");
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2717, 'reportingMonth', 'STRING', '202403')");
        for (String table : new String[] { "IN_TANF_ADULT_RPT", "DC_WORC_REFERRAL", "WC_RECON_PART_HRS" }) {
            update("DELETE FROM " + table + " WHERE INDV_ID IN (2717001, 2717002)");
        }
        update("INSERT INTO IN_TANF_ADULT_RPT (INDV_ID, CASE_NUM, SSN, REPORT_MONTH_YEAR, WORK_EXPERIENCE_HRS, WORK_EXPERIENCE_EA,"
                + " WORK_EXPERIENCE_HOL, JOB_SEARCH_HRS, JOB_SEARCH_EA, JOB_SEARCH_HOLIDAYS, UNSUB_EMPLOYMENT, DEEMED_OVERALL_HRS)"
                + " VALUES (2717001, 27170001, 271700001, 202403, 25, 2, 1, 12, 1, 0, 0, 30), (2717002, 27170002, 271700002, 202402, 0, 0, 0, 0, 0, 0, 40, 0)");
        update("INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, INDV_ID, CASE_NUM, REFERRED_TO_CD, STATUS, AGENCY_CD)"
                + " VALUES (2717001, 2717001, 27170001, 'WORC', 'ENR', 'CORD'), (2717002, 2717002, 27170002, 'WORC', 'RFD', 'TMT')");
        update("INSERT INTO WC_RECON_PART_HRS (INDV_ID, ENROLLMENT_MONTH, ACTIVITY_CD) VALUES (2717001, DATE '2024-03-01', 'WEX'),"
                + " (2717001, DATE '2024-03-01', 'JBS'), (2717002, DATE '2024-02-01', 'UMJ')");
        File re998010 = new File("target/batch-files/ta/data/RE998010");
        File re991410 = new File("target/batch-files/ta/data/RE991410");
        re998010.delete();
        re991410.delete();

        // the job's parameters (BATCH_FW_JOB_PARAM) with its folders under target
        assertEquals(0, run(JOB, "filePath=target/batch-files/ta/data", "tempFolder=target/batch-files/ta/data/temp", "reportingMonth=202403"));
        assertEquals("[2024030027170001271700001COPT, 2024020027170002271700002TMTN]", ours(re998010, 16).toString());
        // the activities of a month come in the order the database returns them
        List<String> activities = ours(re991410, 6);
        assertEquals(2, activities.size());
        assertEquals("202403271700001COPT", activities.get(0).substring(0, 19));
        assertTrue(activities.get(0).contains("04002500020001000000030") && activities.get(0).contains("06001200010000000000030"));
        assertEquals("202402271700002TMTN010040        000000000", activities.get(1));
    }

    /** The file's lines whose SSN (at the position given) is one of this test's. */
    private static List<String> ours(File file, int ssnAt) throws Exception {
        return Files.readAllLines(file.toPath()).stream().filter(line -> line.startsWith("27170000", ssnAt))
                .collect(Collectors.toList());
    }
}
