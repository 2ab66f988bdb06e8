/*
 * Empties VM_APP_IN_INTERVIEW_DETAILS, plants two appointment ids and runs IN-INRVW-DLY. It then
 * checks that both rows carry today's BATCH_RUN_DT and that the job summary reports two records to
 * be updated and two updated.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import org.junit.Test;

/**
 * IN-INRVW-DLY from its start: SSP_INTERVIEW_DETAILS takes the interview appointments of the day,
 * and the summary counts them.
 */
public class SSPInterviewBatchletTest {

    @Test
    public void takesTheInterviewsAndCountsThem() {
        // Clearing every row keeps the later count at exactly the two planted, since that query
        // does not filter by id.
        sql("DELETE FROM VM_APP_IN_INTERVIEW_DETAILS");
        sql("INSERT INTO VM_APP_IN_INTERVIEW_DETAILS (APPT_INTERVIEW_ID) VALUES ('71'), ('72')");

        assertEquals(0, InJobRun.start("IN-INRVW-DLY"));

        // BATCH_RUN_DT is matched as today's date in upper-case DD-MON-YY text, so the job must
        // stamp that form on the day it runs.
        assertEquals(2, rows("SELECT APPT_INTERVIEW_ID FROM VM_APP_IN_INTERVIEW_DETAILS"
                + " WHERE BATCH_RUN_DT = UPPER(TO_CHAR(SYSDATE, 'DD-MON-YY'))").size());
        String summary = InJobRun.summary("IN-INRVW-DLY").toString();
        // The whole summary is the failure message, so a mismatch prints what the job reported.
        assertTrue(summary, summary.contains("Total number of records updated : 2"));
        assertTrue(summary, summary.contains("Total number of records to be updated : 2"));
    }
}
