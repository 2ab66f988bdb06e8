package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import static gov.lanvotro.nextgen.in.batch.InJobRun.rows;
import static gov.lanvotro.nextgen.in.batch.InJobRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import java.util.Arrays;

import org.junit.Test;

/**
 * SSPRECON from its start: a queued RMB/RMC request is registered for its case and written back
 * processed; one without its case changes is left queued for a later run.
 */
public class SSPIntReconcileProcessorTest {

    @Test
    public void registersTheCompleteRequestAndLeavesTheOtherQueued() {
        sql("DELETE FROM IN_SSP_CHIMES_APPLICATIONS");
        sql("INSERT INTO IN_SSP_CHIMES_APPLICATIONS (APP_XML, PROCESS_SW, SEQ_NUM) VALUES (?, 'N', 72811), (?, 'N', 72812)",
                "<createApplicationRMBRMCRequest><case><caseNum>728101</caseNum></case><caseChanges/></createApplicationRMBRMCRequest>",
                "<createApplicationRMBRMCRequest><case><caseNum>728102</caseNum></case></createApplicationRMBRMCRequest>");

        assertEquals(0, InJobRun.start("SSPRECON"));

        assertEquals(Arrays.asList("RB|N"),
                rows("SELECT APP_MODE, APP_STATUS_IND FROM T1001_APP_RQST WHERE CASE_NUM = '728101'"));
        assertEquals(0, rows("SELECT APP_NUM FROM T1001_APP_RQST WHERE CASE_NUM = '728102'").size());
        assertEquals(Arrays.asList("Y|S", "N|null"), rows("SELECT PROCESS_SW, STATUS_IND FROM IN_SSP_CHIMES_APPLICATIONS"
                + " ORDER BY INSTR(APP_XML, '728102')"));
    }
}
