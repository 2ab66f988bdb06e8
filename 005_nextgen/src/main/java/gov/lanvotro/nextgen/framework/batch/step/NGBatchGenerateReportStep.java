/*
 * Batchlet step that only writes debug logs. process logs the job name, job execution ID, step
 * name and step execution ID, then reports completion. stop logs the same identifiers and
 * interrupts nothing.
 */
package gov.lanvotro.nextgen.framework.batch.step;

import com.priritra.common.batch.AbstractBatchStepComponent;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NGBatchGenerateReportStep extends AbstractBatchStepComponent implements Batchlet
{
    private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchGenerateReportStep.class);

    public NGBatchGenerateReportStep()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @Override
    public String process() throws Exception
    {
        LOGGER.debug(
                "process: called. Job Name: {}, Job Execution ID: {}, Step Name: {}, Step Execution ID: {}",
                getJobContext().getJobName(), getJobContext()
                        .getExecutionId(), getStepContext()
                        .getStepName(), getStepContext().getStepExecutionId());

        // Always returns the COMPLETED name, which the batch runtime takes as the step's exit
        // status, so this step succeeds whatever the job's inputs.
        return BatchStatus.COMPLETED.name();
    }


    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
    @Override
    public void stop() throws Exception
    {
        // Only logs; process holds no running work, so a stop request has no other effect.
        LOGGER.debug(
                "stop: called. Job Name: {}, Job Execution ID: {}, Step Name: {}, Step Execution ID: {}",
                getJobContext().getJobName(), getJobContext()
                        .getExecutionId(), getStepContext()
                        .getStepName(), getStepContext().getStepExecutionId());

    }
}
