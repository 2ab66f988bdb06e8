package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.query;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.run;
import static gov.lanvotro.nextgen.in.batch.InEbtTopJobSupport.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standins.StandIns;

/**
 * IN-TFACF-ONR: each TANF case paid in the quarter's months is staged and reported with its adults
 * and child, sent as a section of opened cases to the integration service, and its adults' work
 * referrals become RE998010 records; an adult's work experience hours of the month, as a weekly
 * average, are the adult's deemed hours; a case whose TANF ends in a month is closed as of the next
 * month's first day, a case opened in that month and paid in the next is not. IN-TFHPB-ONR: each adult of the eligible family of a case
 * paid in the quarters is reported in the work measure section. A child born in the month to an
 * unmarried mother is an out-of-wedlock birth of the aggregate report, one born to a married mother is
 * not.
 */
public class TANFReportGenerationBatchletTest {

    static {
        // the stand-ins on their default port and folder, which the settings this job reads name
        System.clearProperty("standins.http.port");
        System.clearProperty("standins.dir");
    }

    /**
     * Static initializers run in order, so this is read after the block above cleared standins.dir
     * and always resolves to the default target/standins; the jobs' mule output files are read
     * from under it.
     */
    private static final String MULE_FILES = System.getProperty("standins.dir", "target/standins") + "/mule/files/";

    /**
     * Shared by every test; stopStandIns needs it set by startStandIns.
     */
    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start(true, false, false);
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    @Test
    public void reportsThePaidCasesOfTheQuarter() throws Exception {
        // Earlier reportingMonth and updateIndicator rows of job 2719 are removed, so the run sees
        // reportingMonth 202403 and no updateIndicator.
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2719 AND KEY_NAME IN ('reportingMonth', 'updateIndicator')");
        // With 202403 the expected family rows span 202402 and 202403, and the output files carry
        // the date 03-31-2024.
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2719, 'reportingMonth', 'STRING', '202403')");
        // Only this test's case numbers are cleared, so the rows of other tests and data in these
        // tables are left alone.
        for (String table : new String[] { "ED_ELIGIBILITY", "ED_INDV_ELIGIBILITY", "BI_TANF_DETAIL", "DC_WORC_REFERRAL" }) {
            update("DELETE FROM " + table + " WHERE CASE_NUM IN (2719001, 2719002)");
        }
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (2719011, 2719012, 2719021)");
        update("DELETE FROM WC_RECON_PART_HRS WHERE INDV_ID IN (2719011, 2719021)");
        // Case 2719001 is paid from 1 February with no end date and has two members. Case 2719002
        // runs from 1 October 2023 to 29 February 2024 with one member, so its TANF ends inside
        // the quarter.
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, EDG_NUM, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CURRENT_ELIG_IND, DELETE_SW,"
                + " CG_STATUS_CD, COVERAGE_GROUP, PAYMENT_BEG_DT, PAYMENT_END_DT, CG_SIZE, EDG_SIZE) VALUES (2719001, 2719001, 2719001, 'TF',"
                + " 'TP01', 'A', 'N', 'AP', 'TF', DATE '2024-02-01', NULL, 2, 2), (2719002, 2719002, 2719002, 'TF', 'TP01', 'A', 'N', 'AP', 'TF',"
                + " DATE '2023-10-01', DATE '2024-02-29', 1, 1)");
        // In this data ET is given to the adults 2719011 and 2719021, and EC to 2719012, born
        // 2018.
        update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (2719001, 2719001, 2719011, 'ET'),"
                + " (2719001, 2719001, 2719012, 'EC'), (2719002, 2719002, 2719021, 'ET')");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, DOB_DT, GENDER_CD, INACTIVE_IND) VALUES (2719011, 271900011, DATE '1990-05-01', 'F', 'N'),"
                + " (2719012, 271900012, DATE '2018-02-01', 'M', 'N'), (2719021, 271900021, DATE '1985-07-01', 'M', 'N')");
        // 2719001 is paid 400 in both February and March, and 2719002 is paid 300 in February
        // only; these make the three family rows expected below.
        update("INSERT INTO BI_TANF_DETAIL (CASE_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD) VALUES"
                + " (2719001, DATE '2024-02-01', 400, 'AK', 'TF', 'TP01'), (2719001, DATE '2024-03-01', 400, 'AK', 'TF', 'TP01'),"
                + " (2719002, DATE '2024-02-01', 300, 'AK', 'TF', 'TP01')");
        // 2719011's referral is ENR with agency JSC, and 2719021's is RFD with TMT; the file check
        // below looks only for 2719011's line.
        update("INSERT INTO DC_WORC_REFERRAL (WORC_REFERRAL_SEQ_NUM, INDV_ID, CASE_NUM, REFERRED_TO_CD, STATUS, AGENCY_CD)"
                + " VALUES (2719011, 2719011, 2719001, 'WORC', 'ENR', 'JSC'), (2719021, 2719021, 2719002, 'WORC', 'RFD', 'TMT')");
        // 87 WEX hours in February come to about 20 a week over that month's weeks, the value
        // expected for both work experience and deemed hours in 202402.
        update("INSERT INTO WC_RECON_PART_HRS (INDV_ID, ENROLLMENT_MONTH, ACTIVITY_CD, COMPLETED_HOURS)"
                + " VALUES (2719011, DATE '2024-02-01', 'WEX', 87)");
        File re998010 = new File("target/batch-files/in/data/IN-TFACF-ONR.TFACF7RE998010Dat-03-31-2024.run0");
        // The file of an earlier run is removed, so the line found later can only come from this
        // run.
        re998010.delete();

        assertEquals(0, run("IN-TFACF-ONR"));
        // Each row is case, month, benefit, closure date and member count. 2719002's payments end
        // 29 February, so it closes 2024-03-01. 2719001 opened in February and was paid in March,
        // so it has no closure.
        assertEquals("[2719001|202402|400|null|2, 2719001|202403|400|null|2, 2719002|202402|300|2024-03-01 00:00:00|1]",
                query("SELECT CASE_NUM, REPORT_MONTH_YEAR, BENEFIT_AMT, CLOSURE_DT,"
                + " (SELECT COUNT(*) FROM IN_TANF_ADULT_RPT A WHERE A.CASE_NUM = F.CASE_NUM AND A.REPORT_MONTH_YEAR = F.REPORT_MONTH_YEAR)"
                + " + (SELECT COUNT(*) FROM IN_TANF_CHILD_RPT C WHERE C.TANF_FAMILY_RPT_SEQ_NUM = F.TANF_FAMILY_RPT_SEQ_NUM)"
                + " FROM IN_TANF_FAMILY_RPT F WHERE CASE_NUM IN (2719001, 2719002) AND BENEFIT_AMT > 0 ORDER BY CASE_NUM, REPORT_MONTH_YEAR")
                .toString());
        // 2719011 gets 20 hours in 202402 and 0 in 202403, since the hours row covers February
        // only.
        assertEquals("[202402|20|20, 202403|0|0]", query("SELECT REPORT_MONTH_YEAR, WORK_EXPERIENCE_HRS, DEEMED_OVERALL_HRS"
                + " FROM IN_TANF_ADULT_RPT WHERE INDV_ID = 2719011 ORDER BY 1").toString());
        String openedCases = new String(Files.readAllBytes(new File(MULE_FILES + "tanfoc/IN-TFACF-ONR.TFACF4OpenedCasesDat-03-31-2024.run0")
                .toPath()), StandardCharsets.UTF_8);
        // Both cases are in the opened-cases section, including 2719002, whose TANF ended.
        assertTrue(openedCases.contains("<caseNum>2719001</caseNum>") && openedCases.contains("<caseNum>2719002</caseNum>"));
        // The expected line is 202402, then the case number padded to ten digits, then the adult's
        // SSN, then JSND; it only has to be one of the file's lines.
        assertTrue(Files.readAllLines(re998010.toPath()).contains("2024020002719001271900011JSND"));
    }

    @Test
    public void countsTheOutOfWedlockBirthsOfTheMonth() throws Exception {
        // The parameters are set again here because the test order is not fixed.
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2719 AND KEY_NAME IN ('reportingMonth', 'updateIndicator')");
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2719, 'reportingMonth', 'STRING', '202403')");
        // The two cases are alike except for the mother's marital status: NM for 2719003 and MA
        // for 2719004.
        for (long caseNum : new long[] { 2719003, 2719004 }) {
            // The ids derive from the case number, so case 2719003 has mother 27190031 and child
            // 27190032.
            long mother = caseNum * 10 + 1;
            long child = caseNum * 10 + 2;
            for (String table : new String[] { "ED_ELIGIBILITY", "ED_INDV_ELIGIBILITY", "BI_TANF_DETAIL", "DC_HEAD_OF_HOUSEHOLD" }) {
                update("DELETE FROM " + table + " WHERE CASE_NUM = ?", caseNum);
            }
            update("DELETE FROM DC_INDV WHERE INDV_ID IN (?, ?)", mother, child);
            update("DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID = ?", mother);
            update("DELETE FROM DC_DEMOGRAPHICS WHERE INDV_ID = ?", mother);
            update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, EDG_NUM, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CURRENT_ELIG_IND,"
                    + " DELETE_SW, CG_STATUS_CD, COVERAGE_GROUP, PAYMENT_BEG_DT, CG_SIZE, EDG_SIZE) VALUES (?, ?, ?, 'TF', 'TP01', 'A', 'N',"
                    + " 'AP', 'TF', DATE '2024-01-01', 2, 2)", caseNum, caseNum, caseNum);
            update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (?, ?, ?, 'ET'), (?, ?, ?, 'EC')",
                    caseNum, caseNum, mother, caseNum, caseNum, child);
            // Each SSN equals its id, and the child's birth on 11 February 2024 falls in the month
            // whose births are counted.
            update("INSERT INTO DC_INDV (INDV_ID, SSN, DOB_DT, GENDER_CD, INACTIVE_IND) VALUES (?, ?, DATE '1995-05-01', 'F', 'N'),"
                    + " (?, ?, DATE '2024-02-11', 'M', 'N')", mother, mother, child, child);
            // A PA relationship runs from mother to child, starting on the birth date.
            update("INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD, EFF_BEGIN_DT) VALUES (?, ?, 'PA',"
                    + " DATE '2024-02-11')", mother, child);
            update("INSERT INTO DC_DEMOGRAPHICS (INDV_ID, MARITAL_STATUS_CD, EFF_BEGIN_DT) VALUES (?, ?, DATE '2010-01-01')", mother,
                    caseNum == 2719003 ? "NM" : "MA");
            update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (?, ?, DATE '2010-01-01')", caseNum, mother);
            // One February payment of 350 makes each case reported for 202402.
            update("INSERT INTO BI_TANF_DETAIL (CASE_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD)"
                    + " VALUES (?, DATE '2024-02-01', 350, 'AK', 'TF', 'TP01')", caseNum);
        }

        assertEquals(0, run("IN-TFACF-ONR"));
        // Only the child of the unmarried mother is marked Y.
        assertEquals("[27190032|Y, 27190042|N]", query("SELECT INDV_ID, OUT_WEDLOCK_BIRTH_NUM FROM IN_TANF_CHILD_RPT"
                + " WHERE CASE_NUM IN (2719003, 2719004) AND REPORT_MONTH_YEAR = 202402 ORDER BY 1").toString());
        // The February 2024 aggregate row may also hold other cases' births, so the last row is
        // read and its counts are checked by range, not by exact value.
        List<String> births = query("SELECT TOTAL_NUMBER_BIRTHS, TOTAL_NUB_OUT_WEDLOCK_BIRTHS FROM IN_TANF_AGGREGATE_RPT"
                + " WHERE CALENDAR_YEAR = 2024 AND CALENDAR_MONTH = 2");
        String[] counts = births.get(births.size() - 1).split("\\|");
        // At least one out-of-wedlock birth is counted, and fewer than all births, since 2719004's
        // child counts toward the total but not as out of wedlock.
        assertTrue(births.toString(), Integer.parseInt(counts[1]) >= 1 && Integer.parseInt(counts[1]) < Integer.parseInt(counts[0]));
    }

    @Test
    public void reportsTheChildSupportReceivedInTheMonth() throws Exception {
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2719 AND KEY_NAME IN ('reportingMonth', 'updateIndicator')");
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2719, 'reportingMonth', 'STRING', '202403')");
        for (String table : new String[] { "ED_ELIGIBILITY", "ED_INDV_ELIGIBILITY", "BI_TANF_DETAIL", "DC_HEAD_OF_HOUSEHOLD" }) {
            update("DELETE FROM " + table + " WHERE CASE_NUM = 2719005");
        }
        // The child-support row is cleared by the child's id, so a leftover amount cannot add to
        // 125.
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (27190051, 27190052)");
        update("DELETE FROM IN_RCV_CHILD_SUP_PMNT WHERE INDV_ID = 27190052");
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, EDG_NUM, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CURRENT_ELIG_IND, DELETE_SW,"
                + " CG_STATUS_CD, COVERAGE_GROUP, PAYMENT_BEG_DT, CG_SIZE, EDG_SIZE) VALUES (2719005, 2719005, 2719005, 'TF', 'TP01', 'A', 'N',"
                + " 'AP', 'TF', DATE '2024-01-01', 2, 2)");
        update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (2719005, 2719005, 27190051, 'ET'),"
                + " (2719005, 2719005, 27190052, 'EC')");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, DOB_DT, GENDER_CD, INACTIVE_IND) VALUES (27190051, 271900051, DATE '1992-05-01', 'F', 'N'),"
                + " (27190052, 271900052, DATE '2019-03-01', 'M', 'N')");
        // The mother is the head of household, from 2010.
        update("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (2719005, 27190051, DATE '2010-01-01')");
        update("INSERT INTO BI_TANF_DETAIL (CASE_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD)"
                + " VALUES (2719005, DATE '2024-02-01', 350, 'AK', 'TF', 'TP01')");
        // 125 of child support to the child, dated 15 February, falls in 202402; the family row of
        // that month must show exactly this amount.
        update("INSERT INTO IN_RCV_CHILD_SUP_PMNT (CASE_NUM, INDV_ID, INCOME_DT, ANTICIPATED_AMT) VALUES (2719005, 27190052, DATE '2024-02-15', 125)");

        assertEquals(0, run("IN-TFACF-ONR"));
        assertEquals("[125]", query("SELECT CHILD_SUPPORT_AMT FROM IN_TANF_FAMILY_RPT WHERE CASE_NUM = 2719005 AND REPORT_MONTH_YEAR = 202402")
                .toString());
    }

    @Test
    public void reportsTheWorkRequirementSanctionOfTheMonth() throws Exception {
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2719 AND KEY_NAME IN ('reportingMonth', 'updateIndicator')");
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2719, 'reportingMonth', 'STRING', '202403')");
        for (String table : new String[] { "ED_ELIGIBILITY", "ED_INDV_ELIGIBILITY", "BI_TANF_DETAIL" }) {
            update("DELETE FROM " + table + " WHERE CASE_NUM = 2719006");
        }
        // Each table keyed by individual is cleared for 27190061, so no leftover sanction or
        // penalty changes the switch.
        for (String table : new String[] { "DC_INDV", "WC_SANCTION", "WC_SANCTION_ACTIVITY", "ED_DC_INDV_DISQ_PENALTIES" }) {
            update("DELETE FROM " + table + " WHERE INDV_ID = 27190061");
        }
        update("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, EDG_NUM, CASE_NUM, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD, CURRENT_ELIG_IND, DELETE_SW,"
                + " CG_STATUS_CD, COVERAGE_GROUP, PAYMENT_BEG_DT, CG_SIZE, EDG_SIZE) VALUES (2719006, 2719006, 2719006, 'TF', 'TP01', 'A', 'N',"
                + " 'AP', 'TF', DATE '2024-01-01', 1, 1)");
        update("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (2719006, 2719006, 27190061, 'ET')");
        update("INSERT INTO DC_INDV (INDV_ID, SSN, DOB_DT, GENDER_CD, INACTIVE_IND) VALUES (27190061, 271900061, DATE '1988-05-01', 'F', 'N')");
        update("INSERT INTO BI_TANF_DETAIL (CASE_NUM, PAYMENT_BEGIN_DT, ISSUANCE_AMT, STATUS_CD, PROGRAM_CD, TYPE_OF_ASSISTANCE_CD)"
                + " VALUES (2719006, DATE '2024-02-01', 350, 'AK', 'TF', 'TP01')");
        // a completed sanction for a work activity other than FHP, and its TANF employment and training penalty
        update("INSERT INTO WC_SANCTION (SANCTION_SEQ_NUM, INDV_ID, SANCTION_DT, SANCTION_STATUS)"
                + " VALUES (27190061, 27190061, DATE '2024-02-10', 'C')");
        update("INSERT INTO WC_SANCTION_ACTIVITY (SANCTION_SEQ_NUM, INDV_ID, SANCTION_ACTIVITY_CD) VALUES (27190061, 27190061, 'EMP')");
        // The ET penalty on program TF begins 1 February, inside the reported month.
        update("INSERT INTO ED_DC_INDV_DISQ_PENALTIES (CASE_NUM, INDV_ID, PEN_DIS_TYPE_CD, PROGRAM_CD, PEN_DIS_BEGIN_DT)"
                + " VALUES (2719006, 27190061, 'ET', 'TF', DATE '2024-02-01')");

        assertEquals(0, run("IN-TFACF-ONR"));
        // The sanction and penalty make WORK_REQ_SANC_SW 1 for February.
        assertEquals("[1]", query("SELECT WORK_REQ_SANC_SW FROM IN_TANF_FAMILY_RPT WHERE CASE_NUM = 2719006 AND REPORT_MONTH_YEAR = 202402")
                .toString());
    }

    @Test
    public void reportsTheWorkMeasuresOfTheQuarters() throws Exception {
        // This test uses job 2720, so its reportingQuarters row is replaced on its own.
        update("DELETE FROM BATCH_FW_JOB_PARAM WHERE JOB_ID = 2720 AND KEY_NAME = 'reportingQuarters'");
        update("INSERT INTO BATCH_FW_JOB_PARAM (JOB_ID, KEY_NAME, TYPE_CD, STRING_VAL) VALUES (2720, 'reportingQuarters', 'STRING', '20242')");
        update("DELETE FROM IN_TANF_FAMILY_RPT WHERE CASE_NUM IN (2720001, 2720002)");
        update("DELETE FROM IN_TANF_ADULT_RPT WHERE CASE_NUM IN (2720001, 2720002)");
        // The family rows are planted directly rather than produced by IN-TFACF-ONR: 2720001 has a
        // benefit of 400 and 2720002 has 0.
        update("INSERT INTO IN_TANF_FAMILY_RPT (TANF_FAMILY_RPT_SEQ_NUM, CASE_NUM, REPORT_MONTH_YEAR, BENEFIT_AMT) VALUES"
                + " (2720001, 2720001, 202402, 400), (2720002, 2720002, 202402, 0)");
        // Each case gets one adult with FAMILY_AFFLIATION 1, so the benefit amount alone decides
        // who is reported.
        update("INSERT INTO IN_TANF_ADULT_RPT (CASE_NUM, REPORT_MONTH_YEAR, INDV_ID, SSN, DOB_DT, FAMILY_AFFLIATION) VALUES"
                + " (2720001, 202402, 2720011, 272000011, DATE '1990-05-01', 1), (2720002, 202402, 2720021, 272000021, DATE '1985-07-01', 1)");

        assertEquals(0, run("IN-TFHPB-ONR"));
        String workMeasures = new String(Files.readAllBytes(new File(MULE_FILES + "tanfwr/IN-TFHPB-ONR.TFHPBWorkMsrReportDat-03-31-2024.run0")
                .toPath()), StandardCharsets.UTF_8);
        assertTrue(workMeasures.contains("<ssn>272000011</ssn>"));
        // The adult of the case with a zero benefit is left out of the work measure section.
        assertTrue(!workMeasures.contains("<ssn>272000021</ssn>"));
    }
}
