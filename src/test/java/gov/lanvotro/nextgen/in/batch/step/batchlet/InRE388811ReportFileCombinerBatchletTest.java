/*
 * Seeds WORC referrals, TANF eligibility, individuals, one case address and agency-to-provider
 * rows dated relative to today, runs IN-TFWRK-MLY and reads the report file named with today's
 * date. It then runs the job a second time the same day and compares the run1 file with the first.
 * Both report files are deleted at the end whatever the result.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * IN-TFWRK-MLY from its start: a record of the RE388811 report for each individual with a WORC
 * referral and TANF payments in the month before the as-of date (not for a TANF referral), with the
 * provider of the referral's agency, the client's SSN and name and the case's county. A second run
 * of the day writes its own report (run1) and leaves the first one's.
 */
public class InRE388811ReportFileCombinerBatchletTest {

    @Test
    public void writesARecordForEachWorcReferralOfLastMonth() throws Exception {
        sql("DELETE FROM DC_WORC_REFERRAL WHERE CASE_NUM IN (6501, 6502)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (6501, 6502)");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE CASE_NUM IN (6501, 6502)");
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (650001, 650002, 650003)");
        sql("DELETE FROM DC_CASE_ADDRESSES WHERE CASE_NUM IN (6501, 6502)");
        sql("DELETE FROM RT_ALL_MV WHERE TABLENAME = 'PARTICIPATIONPROGRAM' AND ROW_ID IN (6501, 6502)");
        // Adding N days to the last day of the month two months back gives day N of last month.
        // Run on 2024-03-15, LAST_DAY gives 2024-01-31 and 5 DAY gives 2024-02-05.
        String lastMonth = "LAST_DAY(ADD_MONTHS(CURDATE(), -2)) + INTERVAL ";
        // Referral 6503 is on case 6502 and its individual has eligibility too, so only its
        // REFERRED_TO_CD of TANF keeps it out of the report.
        sql("INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, CASE_NUM, INDV_ID, REFERRED_DT, AGENCY_CD, REFERRED_TO_CD)"
                + " VALUES (6501, 6501, 650001, " + lastMonth + "5 DAY, 'AG1', 'WORC'),"
                + " (6502, 6502, 650002, " + lastMonth + "9 DAY, 'AG2', 'WORC'), (6503, 6502, 650003, " + lastMonth
                + "9 DAY, 'AG2', 'TANF')");
        // TF eligibilities paid from the first of last month put the payments in the reported
        // month.
        sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, PAYMENT_BEG_DT, DELETE_SW, CURRENT_ELIG_IND, CG_STATUS_CD,"
                + " PROGRAM_CD) VALUES (6501, 65011, " + lastMonth + "1 DAY, 'N', 'A', 'AP', 'TF'),"
                + " (6502, 65021, " + lastMonth + "1 DAY, 'N', 'A', 'AP', 'TF')");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID) VALUES (6501, 65011, 650001),"
                + " (6502, 65021, 650002), (6502, 65021, 650003)");
        sql("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, INACTIVE_IND) VALUES"
                + " (650001, 123450001, 'ANNA', 'BERG', 'N'), (650002, 123450002, 'CARL', 'DAHL', 'N'),"
                + " (650003, 123450003, 'EVA', 'FORS', 'N')");
        sql("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_COUNTY_CD, ADDR_TYPE_CD, ADDR_FORMAT, HIST_NAV_IND)"
                + " VALUES (6501, '053', 'PA', 'US', 'S')");
        // Each agency is found by its CODE row and its provider taken from the PROVIDERVALUE row
        // of the same ROW_ID: AG1 gives PRV01.
        sql("INSERT INTO RT_ALL_MV (TABLENAME, ROW_ID, COLUMNNAME, COLUMNVALUE, EFFBEGINDATE) VALUES"
                + " ('PARTICIPATIONPROGRAM', 6501, 'CODE', 'AG1', DATE '2000-01-01'),"
                + " ('PARTICIPATIONPROGRAM', 6501, 'PROVIDERVALUE', 'PRV01', DATE '2000-01-01'),"
                + " ('PARTICIPATIONPROGRAM', 6502, 'CODE', 'AG2', DATE '2000-01-01'),"
                + " ('PARTICIPATIONPROGRAM', 6502, 'PROVIDERVALUE', 'PRV02', DATE '2000-01-01')");
        // The name uses the date the test runs, so it must match the date the job names its file
        // with.
        File report = new File("target/batch-files/in/data/IN-TFWRK-MLY.RE388811SndDat-"
                + new SimpleDateFormat("MM-dd-yyyy").format(new Date()) + ".run0");
        File secondReport = new File(report.getPath().replace(".run0", ".run1"));
        secondReport.delete();
        // Clearing the job's file control rows makes the first run write run0.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-TFWRK-MLY'");
        try {
            assertEquals(0, InJobRun.start("IN-TFWRK-MLY"));

            List<String> lines = Files.readAllLines(report.toPath());
            assertEquals(lines.toString(), 2, lines.size());
            // The provider is padded to 10 characters, then case 6501 and individual 650001 follow
            // as ten digits each, then the SSN, the names and the county 053.
            assertTrue(lines.get(0), lines.get(0).startsWith("PRV01     00000065010000650001123450001ANNA        BERG             053"));
            assertTrue(lines.get(1), lines.get(1).startsWith("PRV02     00000065020000650002123450002CARL        DAHL                "));

            long firstRun = report.lastModified();
            assertEquals(0, InJobRun.start("IN-TFWRK-MLY"));
            // The second run of the day writes the same two records to run1.
            assertEquals(lines, Files.readAllLines(secondReport.toPath()));
            assertEquals(firstRun, report.lastModified());
        } finally {
            report.delete();
            secondReport.delete();
        }
    }
}
