package gov.lanvotro.nextgen.co.batch.step.batchlet;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.start;
import static gov.lanvotro.nextgen.co.batch.CoCvDcJobRun.update;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * CoNDUNN054Trigger from the launcher: the legacy driver creates the NDUNN054 triggers by the doc
 * id's trigger rule; the project holds none for NDUNN054, so the run ends with no trigger, a
 * business exception naming the doc id and the trigger summary of the run.
 */
public class CoNDUNN054TriggerBatchletTest {

    @Test
    public void aDocIdWithoutTriggerRuleIsReported() throws Exception {
        update("DELETE FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'CoNDUNN054Trigger'");
        update("DELETE FROM FW_BATCH_SUMMARY WHERE JOB_ID = 'CoNDUNN054Trigger'");

        assertEquals(0, start("CoNDUNN054Trigger", "03/31/2024"));

        assertEquals(Arrays.asList("No trigger rule for doc id NDUNN054 and job id CoNDUNN054Trigger:Y"),
                rows("SELECT EXCEPTION_SUMMARY, BUSINESS_EXCEPTION_FLAG FROM FW_BATCH_EXCEPTIONS WHERE JOB_ID = 'CoNDUNN054Trigger'"));
        assertEquals(Arrays.asList("Notice - NDUNN054", "Number of Triggers inserted - 0"), rows("SELECT SUMMARY FROM FW_BATCH_SUMMARY"
                + " WHERE JOB_ID = 'CoNDUNN054Trigger' AND SUMMARY IN ('Notice - NDUNN054', 'Number of Triggers inserted - 0') ORDER BY RECORD_NUM"));
    }
}
