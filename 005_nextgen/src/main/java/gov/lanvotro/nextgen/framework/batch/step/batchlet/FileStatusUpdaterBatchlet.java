/*
 * Batchlet that calls updateFileStatus on the injected NGBatchFileManagerBO for the job's logical
 * file. It reads the as-of date, logical file name and parallel run ID from the runtime parameters
 * of the current execution and passes them with fixed status arguments. No exception is caught
 * here, so a failed update fails the step.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchFileManagerBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;

import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Updates the file status of the job's logical file in the RDBMS.
 */
public class FileStatusUpdaterBatchlet extends AbstractBatchStepComponent implements Batchlet
{

    private static final Logger LOGGER = LoggerFactory.getLogger(FileStatusUpdaterBatchlet.class);

    @Inject
    private NGBatchFileManagerBO fileManagerBO;

    /**
     * FileStatusUpdaterBatchlet.
     */
    public FileStatusUpdaterBatchlet()
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.batch.api.Batchlet#process()
     */
    @Override
    public String process()
            throws Exception
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("FileStatusUpdaterBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }

        /* Get job parameters */
        Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters();

        /* Get as of date parameter */
        String asOfDate = jobParams.getProperty(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP.getParameterName());

        String logicalFileName = jobParams.getProperty(NGBatchJobParameterType.LOGICAL_FILE_NAME.getParameterName());

        String parallelRunId = jobParams.getProperty(NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());

        // "I", 'E' and 0L are fixed, so every run sends the same values for them; only the job
        // name, logical file name, as-of date and parallel run ID vary, and the last three are
        // null when their parameter is absent.
        fileManagerBO.updateFileStatus(getJobContext().getJobName(), "I", logicalFileName, 'E', asOfDate, 0L, parallelRunId);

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
