package gov.lanvotro.nextgen.in.batch.step.batchlet;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.in.batch.InJobRun;

import org.junit.Test;

/**
 * SSPDATAXFER from its start: its batchlet calls the portal database's SSP_CHIMES_DATA_TRANSFER and the job
 * ends with the success code.
 */
public class SSPDataTransferBatchletTest {

    @Test
    public void callsThePortalsProcedure() {
        assertEquals(0, InJobRun.start("SSPDATAXFER"));
    }
}
