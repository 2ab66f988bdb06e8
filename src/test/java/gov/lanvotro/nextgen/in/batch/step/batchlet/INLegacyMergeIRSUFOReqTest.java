/*
 * Runs the IN-SDUFO-MLY job once against rows the test seeds, then reads back the file the job
 * sent and the request table. Two MA cases get a current approved eligibility whose income is
 * considered. Individual 9261102 is given a request dated today, and a legacy request file is
 * placed as received before the start.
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
 * IN-SDUFO-MLY from its start: the state's individual with an approved current eligibility is
 * requested from the IRS (and the request kept), the legacy system's requests follow, and the
 * trailer counts the lines; a request sent in the last year is not repeated.
 */
public class INLegacyMergeIRSUFOReqTest {

    @Test
    public void requestsTheIncomeOfTheEligibleAndAddsTheLegacyRequests() throws Exception {
        InAgencyJobRun.caseOf(8261101L, 9261101L, 444556611L, "BOB", "JONES", "MA");
        InAgencyJobRun.caseOf(8261102L, 9261102L, 444556612L, "ANNA", "SMITH", "MA");
        // Rows from an earlier run are removed first, so inserts with the same keys don't collide
        // and the sent file depends only on this run.
        sql("DELETE FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261101, 7261102)");
        sql("DELETE FROM ED_ELIGIBILITY WHERE EDG_TRACE_ID IN (7261101, 7261102)");
        sql("DELETE FROM FW_BATCH_FILE_CONTROL WHERE JOB_ID = 'IN-SDUFO-MLY'");
        // i = 1 gives trace 7261101, case 8261101 and individual 9261101, matching the first
        // caseOf call; i = 2 matches the second.
        for (long i = 1; i <= 2; i++) {
            sql("INSERT INTO ED_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, CG_STATUS_CD, CURRENT_ELIG_IND, DELETE_SW, PROGRAM_CD)"
                    + " VALUES (?, ?, 'AP', 'A', 'N', 'MA')", 7261100 + i, 8261100 + i);
            sql("INSERT INTO ED_INDV_ELIGIBILITY (EDG_TRACE_ID, CASE_NUM, INDV_ID, CONSIDER_INCOME_SW) VALUES (?, ?, ?, 'Y')",
                    7261100 + i, 8261100 + i, 9261100 + i);
        }
        sql("DELETE FROM IN_UFO_REQUEST_FTI WHERE INDIV_ID IN (9261101, 9261102)");
        sql("INSERT INTO IN_UFO_REQUEST_FTI (INDIV_ID, SSN, CREATE_DT) VALUES (9261102, 444556612, SYSDATE)");
        InAgencyJobRun.received("IN-SDUFO-MLY", "IrsUfoReqLgy", "LEGACY REQUEST");

        assertEquals(0, InAgencyJobRun.start("IN-SDUFO-MLY"));

        List<String> sent = InAgencyJobRun.sent("IN-SDUFO-MLY", "IrsUfoReqDat");
        String file = sent.toString();
        // The individual id 9261101 appears zero-padded behind a fixed prefix.
        assertTrue(file, file.contains("444556611") && file.contains("IEDS0009261101") && !file.contains("444556612"));
        assertEquals("LEGACY REQUEST", sent.get(sent.size() - 2));
        // The trailer holds the count of every line before it: with four lines sent it reads 3.
        assertEquals(String.valueOf(sent.size() - 1), sent.get(sent.size() - 1).trim());
        // The request is kept with the last name and SSN that caseOf gave the individual.
        assertEquals("[JONES|444556611]", rows("SELECT LAST_NAME, SSN FROM IN_UFO_REQUEST_FTI WHERE INDIV_ID = 9261101").toString());
    }
}
