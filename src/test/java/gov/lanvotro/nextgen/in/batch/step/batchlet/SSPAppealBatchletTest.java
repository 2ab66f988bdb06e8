/*
 * Runs the appeal job from its start on a table emptied and seeded with three appeals. It then
 * checks which rows took this run's batch date and the updated and not-updated counts in the
 * summary.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import org.junit.Test;

/**
 * IN-APPEL-DLY from its start: SSP_SUBMIT_APPEAL takes the appeals no batch has taken, and the
 * summary counts them against the one taken before.
 */
public class SSPAppealBatchletTest {

    @Test
    public void takesTheNewAppealsAndCountsThem() {
        sql("DELETE FROM CP_CMB_APPEAL_SUBMIT");
        sql("INSERT INTO CP_CMB_APPEAL_SUBMIT (APP_SEQ_NUM) VALUES ('1001'), ('1002')");
        // This row already carries a batch date, so the job should leave it and count it as not
        // updated.
        sql("INSERT INTO CP_CMB_APPEAL_SUBMIT (APP_SEQ_NUM, BATCH_UPDATE_DATE) VALUES ('900', '01-JAN-24')");

        assertEquals(0, InJobRun.start("IN-APPEL-DLY"));

        // Rows taken by this run carry the run's day in the upper-case DD-MON-YY format used by
        // the seeded row.
        assertEquals(2, rows("SELECT APP_SEQ_NUM FROM CP_CMB_APPEAL_SUBMIT"
                + " WHERE BATCH_UPDATE_DATE = UPPER(TO_CHAR(SYSDATE, 'DD-MON-YY'))").size());
        String summary = InJobRun.summary("IN-APPEL-DLY").toString();
        assertTrue(summary, summary.contains("Total number of records updated : 2"));
        assertTrue(summary, summary.contains("Total number of records not updated : 1"));
    }
}
