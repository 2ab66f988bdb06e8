/*
 * Runs BV-CLGAR-DLY on two open FS claims of type TP09 and checks which claim gets a delinquency
 * switch and date. The claims' cases have FS EDGs in status TN and DN. Claim 7819101 is a
 * conversion claim whose view row carries a notice date 40 days back. Claim 7819102 is not a
 * conversion claim and has no view notice date, and its notice comes from a correspondence request
 * printed 10 days back. Only 7819101 is expected to get DELINQUENCY_TYPE_SW Y and a
 * DELINQUENCY_DT.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.processor;

import gov.lanvotro.nextgen.co.batch.CoRequestRows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.sql;
import static gov.lanvotro.nextgen.al.batch.BatchJobRun.start;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * BV-CLGAR-DLY: an open SNAP claim of a closed SNAP case whose notice of claim went out 40 days
 * ago is marked delinquent for TOP; one whose notice went out 10 days ago is left as it is.
 */
public class BVTopClaimGarnishmentProcessorTest {

    @Test
    public void marksTheClaimWhoseNoticeIsOldEnough() throws Exception {
        sql("DELETE FROM BV_CLAIM WHERE CLAIM_ID IN ('7819101', '7819102')");
        sql("INSERT INTO BV_CLAIM (ROWID, CLAIM_ID, CASE_NUM, PROGRAM_CD, STATUS_CD, DELETE_SW, CURRENT_IND, TYPE_OF_ASSISTANCE_CD)"
                + " VALUES ('BVC7819101', '7819101', 7819101, 'FS', 'OP', 'N', 'A', 'TP09'),"
                + " ('BVC7819102', '7819102', 7819102, 'FS', 'OP', 'N', 'A', 'TP09')");
        sql("DELETE FROM BV_CLAIM_HEADER WHERE CLAIM_ID IN ('7819101', '7819102')");
        // Each header links its claim to the EDG number used by the ED_ELIGIBILITY row of the same
        // case below.
        sql("INSERT INTO BV_CLAIM_HEADER (CLAIM_ID, CASE_NUM, EDG_NUM) VALUES ('7819101', 7819101, 1), ('7819102', 7819102, 2)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE CASE_NUM IN (7819101, 7819102)");
        // Both EDGs are current and begin 2020-01-01, so only their status codes differ.
        sql("INSERT INTO ED_ELIGIBILITY (CASE_NUM, EDG_NUM, PROGRAM_CD, CURRENT_ELIG_IND, DELETE_SW, CG_STATUS_CD, PAYMENT_BEG_DT)"
                + " VALUES (7819101, 1, 'FS', 'A', 'N', 'TN', DATE '2020-01-01'), (7819102, 2, 'FS', 'A', 'N', 'DN', DATE '2020-01-01')");
        sql("DELETE FROM V_BV_CLAIM WHERE T1_CLAIM_ID IN ('7819101', '7819102')");
        sql("INSERT INTO V_BV_CLAIM (T1_CLAIM_ID, T1_TYPE_OF_ASSISTANCE_CD, T1_PROGRAM_CD, T1_CURRENT_IND, T1_DELETE_SW, T3_CURRENT_IND,"
                + " T3_DELETE_SW, ACTIVE_SW, OUTSTANDING_BALANCE_AMT, T1_CONVERSION_SW, NOTICE_SENT_DT) VALUES"
                + " ('7819101', 'TP09', 'FS', 'A', 'N', 'A', 'N', 'Y', 300, 'Y', CURDATE() - INTERVAL 40 DAY),"
                + " ('7819102', 'TP09', 'FS', 'A', 'N', 'A', 'N', 'Y', 200, 'N', NULL)");
        // Only claim 7819102's notice is seeded as a correspondence request; MISC_PARMS ties it to
        // that claim.
        CoRequestRows.delete("CASE_NUM = 7819102");
        CoRequestRows.insert("INSERT INTO V_CO_REQUEST (CASE_NUM, T2_CO_REQ_SEQ, MISC_PARMS, T1_DOC_ID, HISTORY_SW, ORIG_PRINT_DT, PRINT_DT)"
                + " VALUES (7819102, 78191021, 'CLAIM_ID=7819102', 'NDUNN054', 'Y', CURDATE() - INTERVAL 10 DAY, CURDATE() - INTERVAL 10 DAY)");

        // The test expects exit code 0 before it reads the claims back.
        assertEquals(0, start("BV-CLGAR-DLY"));

        // COUNT(DELINQUENCY_DT) counts only non-null dates, so 1 means a date was set and 0 that
        // none was; a null switch reads back as the text null.
        assertEquals(Arrays.asList("7819101:Y:1", "7819102:null:0"),
                rows("SELECT CLAIM_ID, DELINQUENCY_TYPE_SW, COUNT(DELINQUENCY_DT) FROM BV_CLAIM"
                        + " WHERE CLAIM_ID IN ('7819101', '7819102') GROUP BY CLAIM_ID, DELINQUENCY_TYPE_SW ORDER BY CLAIM_ID"));
    }
}
