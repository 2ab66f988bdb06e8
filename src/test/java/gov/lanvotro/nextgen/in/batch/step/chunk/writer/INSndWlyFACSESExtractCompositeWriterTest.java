/*
 * Builds one MA case with its custodial parent and adds a child tied to that parent. The child is
 * also tied to an absent parent who has an address. Both parent and child get current approved
 * eligibility. After clearing earlier output, the test runs FACSES and checks the send file text
 * and the row kept in IN_FACSES_SEND.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * FACSES from its start: the child of a medical assistance case whose absent parent is known, with
 * its adult custodial parent, is extracted to the send file and kept in IN_FACSES_SEND.
 */
public class INSndWlyFACSESExtractCompositeWriterTest {

    @Test
    public void extractsTheChildWithItsAbsentParent() throws Exception {
        // Case 8261501 and individual 9261501 (CARA) are used below as the case and the custodial
        // parent.
        InAgencyJobRun.caseOf(8261501L, 9261501L, 444556619L, "CARA", "JONES", "MA");
        // The child 9261502 is removed and inserted again, so reruns start from the same row; born
        // in 2015, CHRIS is a child at the action date.
        sql("DELETE FROM DC_INDV WHERE INDV_ID = 9261502");
        sql("INSERT INTO DC_INDV (INDV_ID, SSN, FIRST_NAME, LAST_NAME, DOB_DT) VALUES (9261502, 444556620, 'CHRIS', 'JONES', DATE '2015-05-05')");
        sql("INSERT INTO DC_CASE_INDIVIDUAL (CASE_NUM, INDV_ID, ACTIVE_IN_CASE_SW, EFF_BEGIN_DT) VALUES (8261501, 9261502, 'Y', DATE '2000-01-01')");
        sql("DELETE FROM DC_RELATIONSHIPS WHERE INDV_ID = 9261502");
        // Records the child as CH of the custodial parent 9261501.
        sql("INSERT INTO DC_RELATIONSHIPS (INDV_ID, REF_INDV_ID, RELATIONSHIP_TYPE_CD) VALUES (9261502, 9261501, 'CH')");
        // The absent parent's rows in all three tables are cleared by its sequence number,
        // 6261501.
        sql("DELETE FROM DC_ABSENT_PARENTS WHERE ABSENT_PARENT_SEQ_NUM = 6261501");
        sql("DELETE FROM DC_ABSENT_PARENT_ADDRESSES WHERE ABSENT_PARENT_SEQ_NUM = 6261501");
        sql("DELETE FROM DC_CHILDREN_LINK WHERE ABSENT_PARENT_SEQ_NUM = 6261501");
        sql("INSERT INTO DC_ABSENT_PARENTS (ABSENT_PARENT_SEQ_NUM, CASE_NUM, FIRST_NAME, LAST_NAME, SSN, DOB_DT, GENDER_CD)"
                + " VALUES (6261501, 8261501, 'DAN', 'JONES', 555667719, DATE '1980-01-01', 'M')");
        sql("INSERT INTO DC_ABSENT_PARENT_ADDRESSES (ABSENT_PARENT_SEQ_NUM, ADDR_LINE1, ADDR_CITY, ADDR_STATE_CD, ADDR_ZIP5)"
                + " VALUES (6261501, '5 AWAY ST', 'MINOT', 'ND', '58701')");
        // The link ties child, absent parent and custodial parent together; these same three ids
        // are what IN_FACSES_SEND must hold.
        sql("INSERT INTO DC_CHILDREN_LINK (ABSENT_PARENT_SEQ_NUM, CHILD_INDV_ID, CUSTODIAL_PARENT_INDV_ID, PATERNITY_ESTABLISHED_CD)"
                + " VALUES (6261501, 9261502, 9261501, 'Y')");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261501, 7261502)");
        // Parent and child each get a current (A), undeleted, approved MA row with the same action
        // date and codes.
        sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, TARGET_PERSON_ID, PROGRAM_CD, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW,"
                + " DI_ACTION_DT, TYPE_OF_ASSISTANCE_CD, COE) VALUES (7261501, 8261501, 9261501, 'MA', 'AP', 'A', 'N', DATE '2023-11-01',"
                + " 'MA10', 'M001'), (7261502, 8261501, 9261502, 'MA', 'AP', 'A', 'N', DATE '2023-11-01', 'MA10', 'M001')");
        sql("DELETE FROM IN_FACSES_SEND WHERE CASE_NUM = 8261501");
        // Removes the job's file-control entries left from earlier FACSES runs.
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'FACSES'");

        assertEquals(0, InAgencyJobRun.start("FACSES"));

        // The send file's content is turned into one string for the contains checks.
        String sent = InAgencyJobRun.sent("FACSES", "FacsesExtractDat").toString();
        // The custodial parent, the child, the absent parent and the absent parent's SSN must all
        // appear in what was sent.
        assertTrue(sent, sent.contains("CARA") && sent.contains("CHRIS") && sent.contains("DAN") && sent.contains("555667719"));
        // Each column must match the link inserted above: absent parent sequence, child, custodial
        // parent.
        assertEquals("[6261501|9261502|9261501]", rows("SELECT AP_SEQ_NUM, CHILD_INDV_ID, CP_INDV_ID FROM IN_FACSES_SEND WHERE CASE_NUM = 8261501")
                .toString());
    }
}
