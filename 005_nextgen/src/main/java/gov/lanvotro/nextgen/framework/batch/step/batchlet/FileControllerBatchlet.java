/*
 * Batchlet that calls insertFileControlRecord on the injected NGBatchFileManagerBO for the job's
 * logical file, then passes the TEMP_DIR parameter to cleanUpTempFiles. Both calls use the job
 * name and values read from the runtime parameters of the current job execution. Any exception is
 * logged through FwLogger4J and rethrown, so the step fails instead of returning COMPLETED.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs various housekeeping tasks like updating RDBMS records, cleaning
 * staging directory etc.
 */
public class FileControllerBatchlet extends
        AbstractBatchStepComponent implements Batchlet
{

    private static final Logger LOGGER = LoggerFactory.getLogger(FileControllerBatchlet.class);

    @Inject
    private NGBatchFileManagerBO fileManagerBO;

    /**
     * Constructor.
     */
    public FileControllerBatchlet()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @SuppressWarnings("deprecation")
    @Override
    public String process()
            throws Exception
    {
        try
        {
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("FileControllerBatchlet - process(): step name: {}, step execution id: {}",
                        getStepContext().getStepName(),
                        getStepContext().getStepExecutionId());
            }

            /* Get job parameters */
            Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();

            /* Get as of date parameter */
            String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());

            // These values come from the JobOperator's record of this execution, that is, the
            // parameters the job was started with, not JSL properties; a missing key gives null,
            // which is passed on unchanged.
            String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());

            String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());

            // cleanUpTempFiles runs only after this insert returns without throwing; if the insert
            // throws, the temp directory is left as it is.
            fileManagerBO.insertFileControlRecord(getJobContext().getJobName(), logicalFileName, asOfDate, parallelRunId);

            /* Parse the %{TEMP_DIR} and clean it up */
            String tempDir = jobParams.getProperty(NGBatchJobParameterType.TEMP_DIR.getParameterName());

            fileManagerBO.cleanUpTempFiles(getJobContext().getJobName(), tempDir);
        }
        catch (Exception e)
        {
            FwLogger4J.getInstance().log("exception", 4, "errors", e);
            // Rethrowing after logging lets the batch runtime mark the step as failed.
            throw e;
        }

        return BatchStatus.COMPLETED.toString();

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#stop()
     */
    @Override
    public void stop()
            throws Exception
    {

    }
}
