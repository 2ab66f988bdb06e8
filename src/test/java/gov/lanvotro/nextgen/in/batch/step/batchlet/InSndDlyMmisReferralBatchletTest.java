/*
 * Runs the daily MMIS referral job end to end on four ELE30 triggers and two earlier requests,
 * then checks the triggers, the kept requests, the client shares, the summary and the posted
 * events. Cases 6901 and 6902 have eligibility disposed today and a member each, and 6902 also has
 * a client share. Case 6904 has eligibility of coverage group MX with no member. Case 6903 has no
 * eligibility at all. Of the two earlier requests, both sent and not accepted, only the one older
 * than two hours must be posted again.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;

import standins.StandIns;

/**
 * IN-SDMMI-DLY from its start: the initial authorization trigger (ELE30) of each case with
 * eligibility disposed that day is built into a MemberRequest, kept (IN_MMIS_SEND, its member) and
 * posted as an MMIS_MemberRequest event; the trigger is sent (S) and its request accepted (H). A
 * trigger whose case has no eligibility of the day is set aside (E); a case whose eligibility has no
 * member (coverage group MX) is sent without the client share of the case before it. A request sent
 * before and not yet accepted is posted again once it is more than two hours (1/12 of a day) old.
 */
public class InSndDlyMmisReferralBatchletTest {

    @Test
    public void postsAMemberRequestForEachAuthorizedCase() throws Exception {
        // Clears every table the job reads or writes for cases 6901 to 6904.
        for (String table : new String[] { "IN_TRIGGER_TABLE", "IN_MMIS_TRIGGER", "IN_MMIS_SEND", "ED_ELIGIBILITY", "ED_INDV_ELIGIBILITY",
                "DC_CASE_ADDRESSES", "DC_HEAD_OF_HOUSEHOLD", "DC_CASE_INDIVIDUAL", "ED_MA_CLIENT_SHARE", "BI_MA_CLIENT_SHARE" }) {
            sql("DELETE FROM " + table + " WHERE CASE_NUM IN (6901, 6902, 6903, 6904)");
        }
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (690101, 690201)");
        // One ELE30 trigger per case for the MMAS interface, created today and unprocessed (N).
        sql("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, SEQUENCE_NUM, TRIGGER_CD, INTERFACE_NAME_CD, PROCESS_FLAG, CREATE_DT, CASE_NUM, EDG_NUM,"
                + " INDV_ID, CG_STATUS_CD) VALUES (690101, 690101, 'ELE30', 'MMAS', 'N', CURDATE(), 6901, 69011, 690101, 'AP'),"
                + " (690201, 690201, 'ELE30', 'MMAS', 'N', CURDATE(), 6902, 69021, 690201, 'AP'),"
                + " (690301, 690301, 'ELE30', 'MMAS', 'N', CURDATE(), 6903, 69031, 690301, 'AP'),"
                + " (690401, 690401, 'ELE30', 'MMAS', 'N', CURDATE(), 6904, 69041, 690401, 'AP')");
        // Eligibility disposed today exists for 6901, 6902 and 6904 only. Case 6903 has none, so
        // its trigger is expected to be set aside (E), and 6904's coverage group is MX.
        sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, EDG_TRACE_ID, DI_ACTION_DT, DELETE_SW, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND,"
                + " PAYMENT_BEG_DT, TARGET_PERSON_ID, COVERAGE_GROUP, EDG_SIZE) VALUES (6901, 69011, 69011, CURDATE(), 'N', 'MA', 'AP', 'A',"
                + " CURDATE(), 690101, 'MA', 1), (6902, 69021, 69021, CURDATE(), 'N', 'MA', 'AP', 'A', CURDATE(), 690201, 'MA', 1),"
                + " (6904, 69041, 69041, CURDATE(), 'N', 'MA', 'AP', 'A', CURDATE(), 690401, 'MX', 1)");
        // Only 6902 has a client share, with a remaining liability of 25, which the run is
        // expected to write into BI_MA_CLIENT_SHARE marked UM.
        sql("INSERT INTO ED_MA_CLIENT_SHARE (CASE_NUM, INDV_ID, DI_ACTION_DATE, CLIENT_SHARE_TYPE, CURRENT_ELIG_INT, CS_START_DT,"
                + " REMAINING_LIABILITY_AMT, SHARE_SEQ_NUM) VALUES (6902, 690201, CURDATE(), 'A', 'A', DATE '2026-12-01', 25, 1)");
        // Members exist only for 6901 and 6902, so 6904's eligibility has none.
        sql("INSERT INTO ED_INDV_ELIGIBILITY (CASE_NUM, EDG_TRACE_ID, INDV_ID, PART_STATUS_CD) VALUES (6901, 69011, 690101, 'EA'),"
                + " (6902, 69021, 690201, 'EA')");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, SSN) VALUES (690101, 'YLVA', 'AHL', 'F', DATE '1988-03-04',"
                + " 690000101), (690201, 'ARNE', 'BOK', 'M', DATE '1970-07-08', 690000201)");
        sql("INSERT INTO DC_CASE_ADDRESSES (CASE_NUM, ADDR_TYPE_CD, ADDR_ZIP5, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (6901, 'PA', '58501', 'S',"
                + " DATE '2020-01-01'), (6902, 'PA', '58102', 'S', DATE '2020-01-01')");
        sql("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (6901, 690101, DATE '2020-01-01'),"
                + " (6902, 690201, DATE '2020-01-01')");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES"
                + " (6901, 690101, 'Y', 'Y', 'S'), (6902, 690201, 'Y', 'Y', 'S')");
        // The two earlier requests belong to cases 6908 and 6909, which the loop above does not
        // cover, so they are cleared by request id.
        sql("DELETE FROM IN_MMIS_TRIGGER WHERE REQUEST_ID IN (690801, 690802)");
        sql("DELETE FROM IN_MMIS_SEND WHERE REQUEST_ID IN (690801, 690802)");
        // Both requests were sent (S) and not accepted. Request 690801 is two days old, past the
        // two-hour (1/12 day) limit, while 690802 was created just now, so only 690801 should be
        // posted again.
        sql("INSERT INTO IN_MMIS_TRIGGER (REQUEST_ID, CASE_NUM, EDG_NUM, INDV_ID, PROCESS_STATUS, SEQUENCE_NUM, TRIGGER_CD, CREATE_DT) VALUES"
                + " (690801, 6908, 69081, 690801, 'S', 690801, 'ELE30', NOW() - INTERVAL 2 DAY),"
                + " (690802, 6909, 69091, 690901, 'S', 690802, 'ELE30', NOW())");
        sql("INSERT INTO IN_MMIS_SEND (REQUEST_ID, CASE_NUM, XML_DATA) VALUES (690801, 6908, '<MemberRequest><CaseID>6908</CaseID></MemberRequest>'),"
                + " (690802, 6909, '<MemberRequest><CaseID>6909</CaseID></MemberRequest>')");
        StandIns standIns = InJobRun.standIns(false);
        try {
            assertEquals(0, InJobRun.start("IN-SDMMI-DLY"));

            // Case 6903 ends as E, and 6904 is sent like the cases that have members.
            assertEquals(Arrays.asList("690101|S", "690201|S", "690301|E", "690401|S"), rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                    + " WHERE CASE_NUM IN (6901, 6902, 6903, 6904) ORDER BY KEY_SEQ_NUM"));
            // Each new request is expected to be accepted (H) and to have exactly one kept
            // MemberRequest in IN_MMIS_SEND.
            assertEquals(Arrays.asList("6901|690101|ELE30|H|1", "6902|690201|ELE30|H|1", "6904|690401|ELE30|H|1"), rows("SELECT T.CASE_NUM, T.INDV_ID, T.TRIGGER_CD,"
                    + " T.PROCESS_STATUS, (SELECT COUNT(*) FROM IN_MMIS_SEND S WHERE S.REQUEST_ID = T.REQUEST_ID) FROM IN_MMIS_TRIGGER T"
                    + " WHERE T.CASE_NUM IN (6901, 6902, 6903, 6904) ORDER BY T.CASE_NUM"));
            // Only 6902's share is written. Case 6904, which has no member, must not take over the
            // share of 6902.
            assertEquals(Arrays.asList("6902|690201|25|UM"), rows("SELECT CASE_NUM, INDV_ID, CLIENT_SHARE_AMOUNT, MET_UNMET_FLAG"
                    + " FROM BI_MA_CLIENT_SHARE WHERE CASE_NUM IN (6901, 6902, 6903, 6904)"));
            String summary = InJobRun.summary("IN-SDMMI-DLY").toString();
            // Three triggers are processed (6901, 6902 and 6904), and 6903, which was set aside,
            // is not counted as unprocessed.
            assertTrue(summary, summary.contains("Triggers successfully PROCESSED : 3") && summary.contains("Triggers remained UNPROCESSED : 0"));
            // The resent request 690801 becomes H, while 690802, too new to resend, stays S.
            assertEquals(Arrays.asList("690801|H", "690802|S"), rows("SELECT REQUEST_ID, PROCESS_STATUS FROM IN_MMIS_TRIGGER"
                    + " WHERE REQUEST_ID IN (690801, 690802) ORDER BY REQUEST_ID"));
            TreeSet<String> events = new TreeSet<String>();
            for (File event : new File(System.getProperty("standins.dir"), "events/requests").listFiles()) {
                String content = new String(Files.readAllBytes(event.toPath()), "UTF-8");
                // Every recorded event file must be an MMIS_MemberRequest, including any left by
                // earlier runs.
                assertTrue(content, content.contains("<eventType>MMIS_MemberRequest</eventType>"));
                // The request XML sits escaped inside the event, so CaseID is matched as
                // &lt;CaseID&gt;, and (?s) lets .* cross line breaks.
                String caseNum = content.replaceAll("(?s).*&lt;CaseID&gt;(\\d+)&lt;/CaseID&gt;.*", "$1");
                if (caseNum.startsWith("690")) {
                    events.add(caseNum);
                }
            }
            // Case 6909 also begins with 690, so its absence shows that the request created just
            // now was not posted again.
            assertEquals("[6901, 6902, 6904, 6908]", events.toString());
        } finally {
            // Stops the StandIns services even when an assertion fails.
            InJobRun.stop(standIns);
        }
    }
}
