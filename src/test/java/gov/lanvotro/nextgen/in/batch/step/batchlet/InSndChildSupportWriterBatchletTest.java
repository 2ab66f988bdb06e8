/*
 * Runs the daily child support referral job end to end for three cases and checks the send file,
 * the two referral tables and the triggers. Cases 6601 and 6602 each have a custodial mother, a
 * child and an absent father, with the parent and child on program TF. Case 6603 has only a
 * trigger. The run must write one custodial parent record and one child record per referred case.
 * It must mark the used triggers Y and the trigger of 6603 X. A second run of the same day is then
 * started to check that it writes a separate run1 file and leaves run0 as it was.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * IN-SCHSR-DLY from its start: the new absent parent trigger of a child on TANF in a converted case
 * gives a referral (a custodial and absent parent record and a child record) in the send file and
 * in IN_CHILD_REFERRAL_SEND / IN_CHILD_REF_CHILD_SEND, and the trigger is done (Y); the trigger of
 * a case that is not converted is set aside (X). A second run of the day writes its own send file
 * (run1) and leaves the first one's.
 */
public class InSndChildSupportWriterBatchletTest {

    @Test
    public void refersTheChildrenOfTheNewAbsentParents() throws Exception {
        // Clears every table the job reads or writes for the three test cases, so no triggers,
        // referrals or children from earlier runs remain.
        for (String table : new String[] { "IN_TRIGGER_TABLE", "IN_LDS_XML_PAYLOAD", "DC_CHILD_ABSNT_DETAILS", "DC_ABSENT_PARENTS",
                "CV_ED_MCI_EDG_INDIVIDUAL", "IN_CHILD_REFERRAL_SEND", "IN_CHILD_REF_CHILD_SEND" }) {
            sql("DELETE FROM " + table + " WHERE CASE_NUM IN (6601, 6602, 6603)");
        }
        sql("DELETE FROM DC_CHILD_SUPP_NON_COOP WHERE CUSTODIAL_PARENT_INDV_ID IN (660101, 660201)");
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (660101, 660111, 660201, 660211)");
        // Three NPPAD triggers for the SCSU interface are set up, begun yesterday and unprocessed
        // (N). Each names the child as INDV_ID.
        sql("INSERT INTO IN_TRIGGER_TABLE (KEY_SEQ_NUM, TRIGGER_CD, CASE_NUM, INDV_ID, PROCESS_FLAG, INTERFACE_NAME_CD, BEGIN_DT) VALUES"
                + " (660111, 'NPPAD', 6601, 660111, 'N', 'SCSU', CURDATE() - INTERVAL 1 DAY),"
                + " (660211, 'NPPAD', 6602, 660211, 'N', 'SCSU', CURDATE() - INTERVAL 1 DAY),"
                + " (660311, 'NPPAD', 6603, 660311, 'N', 'SCSU', CURDATE() - INTERVAL 1 DAY)");
        // Only 6601 and 6602 get an LDS payload row. Case 6603 has no payload row and no other
        // data, and its trigger is expected to end as X.
        sql("INSERT INTO IN_LDS_XML_PAYLOAD (CASE_NUM, LDS_SEQUENCE, PROCESS_FLAG) VALUES (6601, 6601, 'N'), (6602, 6602, 'N')");
        sql("INSERT INTO DC_CHILD_ABSNT_DETAILS (SEQ_NUM, CASE_NUM, CHILD_INDV_ID, CUSTODIAL_PARENT_INDV_ID, ABSENT_PARENT_SEQ_NUM,"
                + " ABSENT_PARENT_NO, HIST_NAV_IND, EFF_BEGIN_DT) VALUES (6601, 6601, 660111, 660101, 66011, 1, 'S', DATE '2020-01-01'),"
                + " (6602, 6602, 660211, 660201, 66021, 1, 'S', DATE '2020-01-01')");
        sql("INSERT INTO DC_ABSENT_PARENTS (ABSENT_PARENT_SEQ_NUM, CASE_NUM, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, SSN) VALUES"
                + " (66011, 6601, 'RAY', 'STAHL', 'M', DATE '1985-03-02', 660011111), (66021, 6602, 'SAM', 'TOLL', 'M', DATE '1983-05-06', 660022222)");
        sql("INSERT INTO DC_CHILD_SUPP_NON_COOP (NON_COOP_SEQ_NUM, ABSENT_PARENT_SEQ_NUM, CUSTODIAL_PARENT_INDV_ID, COOP_STATUS_CD) VALUES"
                + " (6601, 66011, 660101, 'CO'), (6602, 66021, 660201, 'CO')");
        // These rows put each custodial parent (EA) and child (EC) on program TF.
        sql("INSERT INTO CV_ED_MCI_EDG_INDIVIDUAL (MCI_CREATE_SEQ, CASE_NUM, INDV_ID, PROGRAM_CD, ELIG_EFF_BEGIN_DT, PART_STATUS_CD) VALUES"
                + " (66011, 6601, 660101, 'TF', DATE '2020-01-01', 'EA'), (66012, 6601, 660111, 'TF', DATE '2020-01-01', 'EC'),"
                + " (66021, 6602, 660201, 'TF', DATE '2020-01-01', 'EA'), (66022, 6602, 660211, 'TF', DATE '2020-01-01', 'EC')");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT, SSN) VALUES (660101, 'UNA', 'STAHL', 'F',"
                + " DATE '1990-02-03', 660000101), (660111, 'VIV', 'STAHL', 'F', DATE '2019-07-08', 660000111), (660201, 'WYN', 'TOLL', 'F',"
                + " DATE '1991-04-05', 660000201), (660211, 'XAN', 'TOLL', 'M', DATE '2020-09-10', 660000211)");
        // The send file is named with today's date in MM-dd-yyyy form. The day's first run writes
        // run0 and the second writes run1.
        File sendFile = new File("target/batch-files/in/data/IN-SCHSR-DLY.ChildSupportSndDat-" + new SimpleDateFormat("MM-dd-yyyy").format(new Date())
                + ".run0");
        File secondFile = new File(sendFile.getPath().replace(".run0", ".run1"));
        sendFile.delete();
        secondFile.delete();
        // Clearing the job's file-control rows makes the first run write run0 again.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SCHSR-DLY'");
        try {
            assertEquals(0, InJobRun.start("IN-SCHSR-DLY"));

            List<String> records = new ArrayList<String>();
            for (String line : Files.readAllLines(sendFile.toPath())) {
                // The -1 limit keeps trailing empty fields, so every field index stays in place.
                String[] field = line.split("\\|", -1);
                // case, record type, the custodial parent's (type 1) or the child's (type 2) client number and name
                if (field[3].matches("660[12]")) {
                    records.add(field[3] + ":" + field[2] + ":" + ("1".equals(field[2]) ? field[10] + field[11].trim() : field[12] + field[13].trim()));
                }
            }
            // Sorting in natural order makes the check independent of the order in which the job
            // writes the records.
            records.sort(null);
            // The child's client number is written zero-padded to ten digits (0000660111), while
            // the custodial parent's appears as stored (660101).
            assertEquals(Arrays.asList("6601:1:660101STAHL", "6601:2:0000660111STAHL", "6602:1:660201TOLL", "6602:2:0000660211TOLL"),
                    records);
            // Each referral joins its one child through REFERRAL_SEQ_NUM. The absent parent's
            // given name comes from DC_ABSENT_PARENTS, and TRIM drops any padding the column
            // holds.
            assertEquals(Arrays.asList("6601|660101|RAY|660111", "6602|660201|SAM|660211"), rows("SELECT R.CASE_NUM, R.CP_CLIENT_NUMBER,"
                    + " TRIM(R.AP_GIVEN_NAME), C.CH_CLIENT_NUMBER FROM IN_CHILD_REFERRAL_SEND R JOIN IN_CHILD_REF_CHILD_SEND C"
                    + " ON C.REFERRAL_SEQ_NUM = R.SEQ_NUM WHERE R.CASE_NUM IN (6601, 6602) ORDER BY R.CASE_NUM"));
            // The triggers of the referred cases become Y, and the trigger of 6603, which has no
            // payload row, becomes X.
            assertEquals(Arrays.asList("660111|Y", "660211|Y", "660311|X"), rows("SELECT KEY_SEQ_NUM, PROCESS_FLAG FROM IN_TRIGGER_TABLE"
                    + " WHERE CASE_NUM IN (6601, 6602, 6603) ORDER BY KEY_SEQ_NUM"));

            // The first file's length is taken before the second run, so any change the second run
            // makes to run0 would show.
            long firstRun = sendFile.length();
            assertEquals(0, InJobRun.start("IN-SCHSR-DLY"));
            assertTrue(secondFile.exists());
            assertEquals(firstRun, sendFile.length());
        } finally {
            // Removes both dated files so that a later run on the same day starts without them.
            sendFile.delete();
            secondFile.delete();
        }
    }
}
