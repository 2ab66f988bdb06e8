package gov.lanvotro.nextgen.co.batch.util;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.co.batch.CoMainRun;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import standins.StandIns;

/**
 * CoBatchEDBCDriver (its main() leaves the JVM, so the test makes the calls main() makes): the pending requests
 * of the doc ids given as the job's first parameter get their notices.
 */
public class CoBatchEDBCDriverTest {

    @Test
    public void requestsOfTheGivenDocIdsGetTheirNotices() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // The program code of each request is what the notice shows: CD comes out as CCAP and
            // TF as TANF.
            CoProgramRun.pendingIpvRequest(863030, "2013-06-04", "CD");
            CoProgramRun.pendingIpvRequest(863040, "2013-06-04", "TF");
            // The doc id goes in as the job's first parameter, so NDHCMNN22 requests are the ones
            // picked up.
            CoProgramRun.asOf("CO-EDBCP-DLY", "06/04/2013", "NDHCMNN22", "PQ1");

            CoBatchEDBCDriver program = CoProgramRun.open(new CoBatchEDBCDriver(), "CO-EDBCP-DLY", "1");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            // Each notice is found by request and by generate date in MMddyyyy form, so 2013-06-04
            // becomes 06042013.
            assertTrue(CoProgramRun.ipvNotice(xml, 863030, "06042013").contains("<program>CCAP</program>"));
            assertTrue(CoProgramRun.ipvNotice(xml, 863040, "06042013").contains("<program>TANF</program>"));
        } finally {
            standIns.stop();
        }
    }

    @Test
    public void timeLimitNoticeOfAMonthEndEndsInTheSixtiethMonth() throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            File xml = new File(FwPropertyLoader.getProperties("correspondence").getProperty("CO_TEMP_XML_PATH"));
            // Deletes this request's rows before inserting them again, so a rerun starts from the
            // same rows.
            CoRequestRows.delete("T2_CO_REQ_SEQ = 863051");
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = 863051");
            // MISC_PARMS marks the month ending 2013-06-30 as the 54th counted month. Six more
            // months make December the sixtieth, so the benefit end date asserted below is
            // 12/31/2013.
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T3_CO_REQ_SEQ, CO_DET_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD, MISC_PARMS) VALUES (8630511, 863051, 863051,"
                    + " 863051, 'NDTFMNN76', 'NDTFMNN76', 'TANF Time Limit', '2013-06-04', 'B', 'N', 'N', 'B', 'C', 'EN', '54thMonth||2013-06-30 00:00:00.0')");
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES"
                    + " (863051, 1, 'N', '8630511|AMY 863051 -8630512', 'CT')");
            CoProgramRun.asOf("CO-EDBCP-DLY", "06/04/2013", "NDTFMNN76", "PQ1");

            CoBatchEDBCDriver program = CoProgramRun.open(new CoBatchEDBCDriver(), "CO-EDBCP-DLY", "1");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            // Filters on doc id and request number so that other notices in the folder are
            // ignored; exactly one must match.
            String[] notices = xml.list((dir, name) -> name.contains("_NDTFMNN76_863051_"));
            assertEquals(1, notices.length);
            assertTrue(CoMainRun.read(new File(xml, notices[0])).contains("<tanfBenefitEndDate>12/31/2013</tanfBenefitEndDate>"));
        } finally {
            standIns.stop();
        }
    }

    /** NDCCAP71: the over-rate is taken on the amounts with their cents, and months go in date order. */
    @Test
    public void paymentNotificationShowsTheOverRateWithCentsInMonthOrder() throws Exception {
        update("DELETE FROM V_BI_WARRANT_DETAIL WHERE CASE_NUM = 8632711");
        // First row: 100.40 - 10.60 - 80.70 = 9.10. Second row: 20 - 0 - 20 = 0. The assertion
        // needs the exact cents. The December 2012 row is inserted after the January 2013 one, so
        // the month order checked below is not just insertion order.
        update("INSERT INTO V_BI_WARRANT_DETAIL (PROGRAM_CD, CASE_NUM, T1_ISSUE_DT, BEN_BEGIN_DT, T3_INDV_ID, PROVIDER_BILLED_AMT, CLIENT_COPAY_AMT,"
                + " T3_ISSUANCE_AMT, CLIENT_RECOUPMENT_AMT) VALUES ('CD', 8632711, '2013-06-05', '2013-01-01', 0, 100.40, 10.60, 80.70, 0),"
                + " ('CD', 8632711, '2013-06-05', '2012-12-01', 0, 20, 0, 20, 0)");
        String notice = notice(863271, 8632711, "NDCCAP71", null);
        assertTrue(notice, notice.contains("<pmtNotAmtOverRate>$9.10</pmtNotAmtOverRate>"));
        assertTrue(notice, notice.contains("<pmtNotBenefitMonth>12/2012, 01/2013"));
    }

    /** NDFSN59: the claim amount is the sum of the balances, without binary rounding. */
    @Test
    public void repaymentNoticeShowsTheSumOfTheBalances() throws Exception {
        update("DELETE FROM BV_CLAIM_RECOVERY WHERE CASE_NUM = 8632721");
        // In doubles 0.10 + 0.20 gives 0.30000000000000004, but the notice must show 0.3.
        update("INSERT INTO BV_CLAIM_RECOVERY (CASE_NUM, CLAIM_ID, CURRENT_IND, DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT) VALUES"
                + " (8632721, 'C1', 'A', 'N', 'Y', 0.10), (8632721, 'C2', 'A', 'N', 'Y', 0.20)");
        String notice = notice(863272, 8632721, "NDFSN59", null);
        assertTrue(notice, notice.contains("<claimAmount>0.3</claimAmount>"));
    }

    /** NDHCCSN02: a later record of the absent parent without a good cause status adds no decision. */
    @Test
    public void goodCauseRecordWithoutStatusAddsNoDecision() throws Exception {
        update("DELETE FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = 8632731");
        update("DELETE FROM DC_CHILD_SUPP_NON_COOP WHERE CUSTODIAL_PARENT_INDV_ID = 8633731");
        update("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES (8632731, 8633731, 'Y', 'S')");
        // Record 1 has good cause status AP. Record 2, the later one for the same absent parent,
        // has none, and the count below expects only one decision.
        update("INSERT INTO DC_CHILD_SUPP_NON_COOP (CUSTODIAL_PARENT_INDV_ID, ABSENT_PARENT_SEQ_NUM, NON_COOP_SEQ_NUM, GOOD_CAUSE_STATUS_CD,"
                + " HIST_NAV_IND) VALUES (8633731, 5, 1, 'AP', 'S'), (8633731, 5, 2, NULL, 'S')");
        // The benefit number 5 is the same value as the ABSENT_PARENT_SEQ_NUM of both records.
        String notice = notice(863273, 8632731, "NDHCCSN02", "5");
        // Splitting on the tag gives one more piece than there are occurrences, hence the minus
        // one.
        assertEquals(notice, 1, notice.split("<goodCauseDecision>").length - 1);
    }

    /** NDHCCTF79: a child without an individual row is not named after the child before it. */
    @Test
    public void childWithoutIndividualRowIsNotNamedAfterTheOneBefore() throws Exception {
        update("DELETE FROM DC_CHILD_ABSNT_DETAILS WHERE CASE_NUM = 8632741");
        update("DELETE FROM DC_ABSENT_PARENTS WHERE CASE_NUM = 8632741");
        // 8633742 gets no DC_INDV row back, so the second child has no name on record.
        update("DELETE FROM DC_INDV WHERE INDV_ID IN (8633741, 8633742)");
        update("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME) VALUES (8633741, 'KIT', 'FOX')");
        update("INSERT INTO DC_CHILD_ABSNT_DETAILS (CASE_NUM, CHILD_INDV_ID, ABSENT_PARENT_SEQ_NUM, CREATE_USER_ID, CREATE_DT, HIST_NAV_IND) VALUES"
                + " (8632741, 8633741, 1, 'INRCHSRDLY', '2013-06-04 09:00:00', 'S'), (8632741, 8633742, 2, 'INRCHSRDLY', '2013-06-04 08:00:00', 'S')");
        update("INSERT INTO DC_ABSENT_PARENTS (CASE_NUM, ABSENT_PARENT_SEQ_NUM, FIRST_NAME, LAST_NAME) VALUES (8632741, 1, 'PAT', 'ONE'), (8632741, 2, 'LOU', 'TWO')");
        String notice = notice(863274, 8632741, "NDHCCTF79", null);
        // The second absent parent's child element must be empty rather than carry the first
        // child's name.
        assertTrue(notice, notice.contains("<absentParentName>LOU TWO</absentParentName><absentParentChild></absentParentChild>"));
    }

    /** NDHCN0053: the SNAP flag of the missed interview's program stays on the notice. */
    @Test
    public void missedSnapInterviewKeepsTheSnapFlag() throws Exception {
        update("DELETE FROM SH_APPOINTMENTS WHERE CASE_NUM = 8632751");
        update("DELETE FROM SH_APPT_PROGRAM WHERE APPT_ID = 8634751");
        // An appointment with status NS the day before the as-of date, tied to an FS program row
        // next.
        update("INSERT INTO SH_APPOINTMENTS (APPT_ID, CASE_NUM, APPT_STATUS_CD, APPT_BEG_DATETIME) VALUES (8634751, 8632751, 'NS', '2013-06-03 09:00:00')");
        update("INSERT INTO SH_APPT_PROGRAM (APPT_ID, PROGRAM_CD) VALUES (8634751, 'FS')");
        String notice = notice(863275, 8632751, "NDHCN0053", null);
        assertTrue(notice, notice.contains("<isSNAPonCase>Y</isSNAPonCase>"));
    }

    /** Runs the job for the pending request of the doc id on the case (its benefit number given) and returns the notice. */
    private static String notice(long request, long caseNum, String docId, String benefitNum) throws Exception {
        StandIns standIns = CoProgramRun.composition("CO_TEMP_XML_PATH");
        try {
            // Clears the request's earlier rows, CO_TEMP_XML included, so a rerun does not meet
            // the previous run's output.
            CoRequestRows.delete("T2_CO_REQ_SEQ = ?", request);
            update("DELETE FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ?", request);
            update("DELETE FROM CO_TEMP_XML WHERE CO_REQ_SEQ = ?", request);
            CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, T1_DOC_ID, T2_DOC_ID, DOC_NAME, GENERATE_DT, BENEFIT_NUM,"
                    + " PENDING_TRIG_SW, DRAFT_SW, HISTORY_SW, PRINT_MODE, REQUEST_TYPE_CD, LANGUAGE_CD) VALUES (?, ?, ?, ?, 'Notice', '2013-06-04', ?,"
                    + " 'B', 'N', 'N', 'B', 'C', 'EN')", caseNum, request, docId, docId, benefitNum);
            // Recipient data is the case number, a pipe, a name, then -0 as the trailing id.
            update("INSERT INTO CO_REQUEST_RECIPIENTS (CO_REQ_SEQ, CO_RPT_SEQ, PRINT_SW, RECIPIENT_DATA, RECIPIENT_TYPE) VALUES (?, 1, 'N', ?, 'CT')",
                    request, caseNum + "|SAM ROE -0");
            // The job parameter and the request carry the same doc id, so this run picks up the
            // request.
            CoProgramRun.asOf("CO-EDBCP-DLY", "06/04/2013", docId, "PQ1");

            CoBatchEDBCDriver program = CoProgramRun.open(new CoBatchEDBCDriver(), "CO-EDBCP-DLY", "1");
            assertEquals(0, program.processBatch());
            CoMainRun.close(program);

            // get(0) takes the recipient row of this request; its LOCATION_PATH is where the
            // driver wrote the notice.
            return new String(Files.readAllBytes(Paths.get(rows("SELECT LOCATION_PATH FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ?", request).get(0))));
        } finally {
            standIns.stop();
        }
    }
}
