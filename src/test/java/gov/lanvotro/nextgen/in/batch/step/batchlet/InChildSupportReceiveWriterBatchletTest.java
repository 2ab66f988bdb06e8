/*
 * Seeds two cases, 6701 and 6702, each with a custodial parent as head of household and an active
 * child. It then places a child support file holding two referrals, each a parents record followed
 * by a child record, with an unknown-type line between them. After IN-RCHSR-DLY runs, the test
 * checks the stored referrals, the absent parent joined to the child's details and the cooperation
 * row, one task per case, and one exception for the unknown line. The two private builders produce
 * the pipe-separated records.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * IN-RCHSR-DLY from its start: each new referral received from child support (its parents record
 * and its child's record) is kept, its absent parent is added to the custodial parent's case with
 * the child's absence details and the parent's cooperation, and a task is raised for the child; a
 * record of an unknown type is recorded as an exception.
 */
public class InChildSupportReceiveWriterBatchletTest {

    @Test
    public void addsTheAbsentParentsOfTheNewReferrals() throws Exception {
        for (String table : new String[] { "DC_CASE_INDIVIDUAL", "DC_HEAD_OF_HOUSEHOLD", "DC_CASES", "DC_ABSENT_PARENTS", "DC_CHILD_ABSNT_DETAILS",
                "TM_TASK_STATUS" }) {
            // Task rows are keyed by CASE_APP_NUMBER while the other five tables use CASE_NUM, so
            // one loop clears all six.
            sql("DELETE FROM " + table + (table.startsWith("TM") ? " WHERE CASE_APP_NUMBER" : " WHERE CASE_NUM") + " IN (6701, 6702)");
        }
        sql("DELETE FROM IN_CHILD_SUPP_RCV WHERE CP_CLIENT_NUMBER IN (670101, 670201)");
        sql("DELETE FROM DC_CHILD_SUPP_NON_COOP WHERE CUSTODIAL_PARENT_INDV_ID IN (670101, 670201)");
        // The absent parents 670121 and 670221 are not seeded as individuals; they arrive only in
        // the referral records.
        sql("DELETE FROM DC_INDV WHERE INDV_ID IN (670101, 670111, 670201, 670211)");
        sql("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-RCHSR-DLY'");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, HEAD_OF_HOUSEHOLD_SW, ACTIVE_IN_CASE_SW, HIST_NAV_IND) VALUES"
                + " (6701, 670101, 'Y', 'Y', 'S'), (6701, 670111, 'N', 'Y', 'S'), (6702, 670201, 'Y', 'Y', 'S'), (6702, 670211, 'N', 'Y', 'S')");
        sql("INSERT INTO DC_INDV (INDV_ID, FIRST_NAME, LAST_NAME, GENDER_CD, DOB_DT) VALUES (670101, 'UNA', 'STAHL', 'F', DATE '1990-02-03'),"
                + " (670111, 'VIV', 'STAHL', 'F', DATE '2019-07-08'), (670201, 'WYN', 'TOLL', 'F', DATE '1991-04-05'),"
                + " (670211, 'XAN', 'TOLL', 'M', DATE '2020-09-10')");
        sql("INSERT INTO DC_HEAD_OF_HOUSEHOLD (CASE_NUM, INDV_ID, HOH_BEGIN_DT) VALUES (6701, 670101, DATE '2020-01-01'),"
                + " (6702, 670201, DATE '2020-01-01')");
        sql("INSERT INTO DC_CASES (CASE_NUM, OFFICE_NUM) VALUES (6701, 102629), (6702, 102629)");
        // The unknown line sits between the two referrals, so the second referral's rows show that
        // the job goes on after recording the exception.
        InJobRun.receive("IN-RCHSR-DLY", "ChildSupportRcvDat",
                referral(1000000, 670101, "UNA", 670121, "STAHL", "RAY"), child(1000000, 670111, "STAHL", "VIV"), "0|9|1000000|unknown",
                referral(1000001, 670201, "WYN", 670221, "TOLL", "SAM"), child(1000001, 670211, "TOLL", "XAN"));

        assertEquals(0, InJobRun.start("IN-RCHSR-DLY"));

        // The referral is stored under the case whose head of household is the custodial parent:
        // client 670101 leads to case 6701.
        assertEquals(Arrays.asList("6701|1000000|UNA|STAHL", "6702|1000001|WYN|TOLL"), rows("SELECT CASE_NUM, REFERRAL_NUMBER, CP_FIRST_NAME,"
                + " AP_SURNAME FROM IN_CHILD_SUPP_RCV WHERE CP_CLIENT_NUMBER IN (670101, 670201) ORDER BY CASE_NUM"));
        // The three tables are joined on the absent parent's sequence number, so each row proves
        // that the child's absence details and the cooperation row point at the same absent
        // parent.
        assertEquals(Arrays.asList("6701|670121|RAY|670111|670101|AR", "6702|670221|SAM|670211|670201|AR"), rows("SELECT P.CASE_NUM,"
                + " P.ABSENT_PARENT_INDV_ID, P.FIRST_NAME, C.CHILD_INDV_ID, C.CUSTODIAL_PARENT_INDV_ID, N.COOP_STATUS_CD FROM DC_ABSENT_PARENTS P"
                + " JOIN DC_CHILD_ABSNT_DETAILS C ON C.ABSENT_PARENT_SEQ_NUM = P.ABSENT_PARENT_SEQ_NUM JOIN DC_CHILD_SUPP_NON_COOP N"
                + " ON N.ABSENT_PARENT_SEQ_NUM = P.ABSENT_PARENT_SEQ_NUM WHERE P.CASE_NUM IN (6701, 6702) ORDER BY P.CASE_NUM"));
        // Each case gets exactly one task, id 221.
        assertEquals(Arrays.asList("6701|221", "6702|221"), rows("SELECT CASE_APP_NUMBER, TASK_ID FROM TM_TASK_STATUS"
                + " WHERE CASE_APP_NUMBER IN (6701, 6702) ORDER BY CASE_APP_NUMBER"));
        // TECH001 is expected once, with a detail starting with "Unidentified record".
        assertEquals(Arrays.asList("TECH001"), rows("SELECT EXCEPTION_CD FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'IN-RCHSR-DLY'"
                + " AND EXCEPTION_DETAIL LIKE 'Unidentified record%'"));
    }

    /** A new referral (update type 2): the custodial parent and the absent parent, who cooperates. */
    private static String referral(long referral, long cp, String cpName, long ap, String lastName, String apName) {
        // All 62 fields start empty so String.join keeps every field at its position: 62 fields
        // give 61 pipes, and an unset field is just two adjacent pipes.
        String[] field = new String[62];
        Arrays.fill(field, "");
        field[0] = "2";
        // The second field is 1 here and 2 in child(), while the unknown line in the test carries
        // 9 there.
        field[1] = "1";
        field[2] = String.valueOf(referral);
        field[3] = String.valueOf(cp);
        // The same last name goes to the custodial parent at field 4 and the absent parent at
        // field 27.
        field[4] = lastName;
        field[5] = cpName;
        field[12] = "0";
        field[20] = "0";
        // The absent parent's id, 670121 for the first referral, becomes ABSENT_PARENT_INDV_ID.
        field[26] = String.valueOf(ap);
        field[27] = lastName;
        field[28] = apName;
        field[31] = "M";
        // The referral number is repeated at field 32.
        field[32] = String.valueOf(referral);
        field[34] = "Y";
        field[51] = "N";
        field[55] = "0";
        return String.join("|", field);
    }

    private static String child(long referral, long child, String lastName, String firstName) {
        // A child record has 59 fields. The referral number at field 2 ties it to the parents
        // record with the same number, and field 3 is the child's DC_INDV id.
        String[] field = new String[59];
        Arrays.fill(field, "");
        field[0] = "0";
        field[1] = "2";
        field[2] = String.valueOf(referral);
        field[3] = String.valueOf(child);
        field[4] = lastName;
        field[5] = firstName;
        field[12] = "0";
        field[28] = "0";
        field[48] = "0";
        return String.join("|", field);
    }
}
