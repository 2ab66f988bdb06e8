/*
 * Runs IN-SNDUI-MLY once over two MA cases that differ only in case status, AP or CL, each with an
 * individual whose participation status is EA. It then checks the sent file and IN_UIB_REQUEST.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import java.util.List;

import org.junit.Test;

/**
 * IN-SNDUI-MLY from its start: the adults of approved cases are asked about (one line each after
 * the header, kept in IN_UIB_REQUEST); the individual of a closed case is not.
 */
public class INSndMlyJobSerUIBReqBatchletTest {

    @Test
    public void asksAboutTheAdultsOfApprovedCases() throws Exception {
        InAgencyJobRun.caseOf(8261201L, 9261201L, 444556613L, "BOB", "JONES", "MA");
        InAgencyJobRun.caseOf(8261202L, 9261202L, 444556614L, "ANNA", "SMITH", "MA");
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'AP' WHERE CASE_NUM = 8261201");
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'CL' WHERE CASE_NUM = 8261202");
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE INDV_ID IN (9261201, 9261202)");
        sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, PART_STATUS_CD) VALUES (7261201, 8261201, 9261201, 'EA'),"
                + " (7261202, 8261202, 9261202, 'EA')");
        sql("DELETE FROM IN_UIB_REQUEST WHERE SSN IN (444556613, 444556614)");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SNDUI-MLY'");

        assertEquals(0, InAgencyJobRun.start("IN-SNDUI-MLY"));

        List<String> sent = InAgencyJobRun.sent("IN-SNDUI-MLY", "JobServiceUibReqDat");
        // The header starts with 0 and the as-of date as MMddyy, here 01/15/24, the same day kept
        // as REQ_SENT_DT.
        assertTrue(sent.get(0), sent.get(0).startsWith("0011524"));
        String file = sent.toString();
        // Each request line has the SSN, then the last name padded with spaces, then the first
        // name.
        assertTrue(file, file.contains("444556613JONES               BOB") && !file.contains("444556614"));
        // Only BOB's row is expected; the closed case's individual gets none.
        assertEquals("[BOB|2024-01-15 00:00:00]", rows("SELECT FIRST_NAME, REQ_SENT_DT FROM IN_UIB_REQUEST WHERE SSN IN (444556613, 444556614)")
                .toString());
    }
}
