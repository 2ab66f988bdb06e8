package gov.lanvotro.nextgen.co.batch.chunk.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet class that calls the stored procedure which purges records.
 */
public class SSPVerificationPurgeRecordsBatchBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(SSPVerificationPurgeRecordsBatchBatchlet.class);


    /** Holds a reference to the NGBatchProcCallBO. */
    @Inject
    private NGBatchProcCallBO nGBatchProcCallBO;

    /** The constant logger. */
    private static ILog logger = FwLogger4J.getInstance();

    /** The constant returnCode. */
    private static int returnCode = 0;


    /**
     * Calls the purge stored procedure.
     *
     * @return String - COMPLETED - "COMPLETED", FAILED - "FAILED"
     * @throws Exception exception in performing the operation
     */
    @Override
    public String process() throws Exception {
        String status = BatchStatus.COMPLETED.toString();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPVerificationPurgeRecordsBatchBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // returnCode is local to this run, so no other run can set or clear it.
        int returnCode = 0;

        try
            {

            // Only CheckedApplicationException becomes FAILED; any other exception propagates out
            // of process.
            nGBatchProcCallBO.callProcedure("SSP_PURGE_RECORDS");

            }
            catch (CheckedApplicationException checkedApplicationException)
            {
            returnCode = -1;
            // The failure is logged, not rethrown, so the job sees a FAILED status instead of an
            // exception.
            logger.log("exception", 4, checkedApplicationException);
            }


        // -1 is the only failure marker, and it is set only in the catch above.
        if(returnCode == -1)
        {
            status = BatchStatus.FAILED.toString();
        }


        return status;
    }

    /**
     * Called when the "process" method ends prematurely.
     *
     * @throws Exception exception in performing the operation
     */
    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPVerificationPurgeRecordsBatchBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
    }

}
