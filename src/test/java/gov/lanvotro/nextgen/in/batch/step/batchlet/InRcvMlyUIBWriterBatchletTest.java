/*
 * Runs the unemployment benefit receive job end to end on two fixed-width payment records, then
 * checks the stored payments and the tasks the run raises.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InAgencyJobRun;

import org.junit.Test;

/**
 * IN-RCVUI-MLY from its start: each unemployment benefit payment is kept (cents to dollars) with
 * the claimant's individual, and the claimant's ongoing approved case gets a task.
 */
public class InRcvMlyUIBWriterBatchletTest {

    @Test
    public void keepsThePaymentsAndRaisesATaskOnTheOngoingCase() throws Exception {
        InAgencyJobRun.caseOf(8260501L, 9260501L, 444556605L, "BOB", "JONES", "MA");
        // Making the case approved (AP) and ongoing (OG) is what lets it take the claimant's task.
        sql("UPDATE DC_CASES SET CASE_STATUS_CD = 'AP', CASE_MODE_CD = 'OG' WHERE CASE_NUM = 8260501");
        sql("DELETE FROM IN_JOBSERVICE_UIB WHERE UIB_SSN IN (444556605, 999887705)");
        // Clearing tasks 45 and 303 first means the task assertion sees only what this run raises;
        // only task 45 is expected back.
        sql("DELETE FROM TM_TASK_STATUS WHERE TASK_ID IN ('45', '303')");
        InAgencyJobRun.received("IN-RCVUI-MLY", "JobServiceUibRcvDat",
                "444556605JONES               BOB            Q00012550020240105",
                "999887705NOBODY              NO              00000990020240105");

        assertEquals(0, InAgencyJobRun.start("IN-RCVUI-MLY"));

        // The second SSN belongs to no individual set up here, yet its payment is still kept, with
        // INDV_ID 0.
        assertEquals("[444556605|9260501|1255, 999887705|0|99]", rows("SELECT UIB_SSN, INDV_ID, UIB_AMOUNT FROM IN_JOBSERVICE_UIB"
                + " WHERE UIB_SSN IN (444556605, 999887705) ORDER BY 1").toString());
        assertEquals("[45|8260501|9260501]", rows("SELECT TASK_ID, CASE_APP_NUMBER, CLIENT_ID FROM TM_TASK_STATUS"
                + " WHERE TASK_ID IN ('45', '303')").toString());
    }
}
