package gov.lanvotro.nextgen.co.batch.util;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.co.batch.CoMainRun;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * CoNDUNN054TriggerBatchDriver from its main(): the project holds no rule that selects the cases of a notice of claim
 * (NDUNN054 requests are made where a claim is created), so the run inserts no trigger and records
 * that as a business exception of the run.
 */
public class CoNDUNN054TriggerBatchDriverTest {

    @After
    public void forgetBatchDate() throws Exception {
        CoMainRun.forgetBatchDate();
    }

    @Test
    public void runReportsThatNoTriggerRuleExists() throws Exception {
        CoMainRun.asOf("CoNDUNN054Trigger", "03/31/2024");

        CoNDUNN054TriggerBatchDriver.main(new String[] { "CoNDUNN054Trigger" });

        assertEquals(Arrays.asList("No trigger rule for doc id NDUNN054 and job id CoNDUNN054Trigger:Y"),
                rows("SELECT EXCEPTION_SUMMARY, BUSINESS_EXCEPTION_FLAG FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'CoNDUNN054Trigger'"));
        assertEquals(Arrays.asList("TRIGGER_BATCH_SUMMARY", "Notice - NDUNN054", "Number of Records read - 0", "Number of Triggers inserted - 0",
                "Number of Triggers failed - 0", "Number of Blank Notices - 0"), CoMainRun.summary("CoNDUNN054Trigger"));
        assertEquals(Arrays.asList("EN"), rows("SELECT STATUS_CD FROM FW_BATCH_RUN_CONTROL WHERE JOB_ID = 'CoNDUNN054Trigger'"));
    }
}
