/*
 * Batchlet that checks the FILE_PATH runtime parameter of the current execution before later steps
 * use it. A sentinel text value throws the framework FileNotFoundException, a missing value throws
 * IllegalArgumentException, and any other value, including an empty string, passes with COMPLETED.
 * The path is not checked against the file system.
 */
package gov.lanvotro.nextgen.framework.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.exception.FileNotFoundException;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet that validates the File Path parameter value to exist. If the value
 * is null, it throws {@link IllegalArgumentException}.
 */
public class FilePathValidatorBatchlet extends AbstractBatchStepComponent implements
        Batchlet
{

    private static final Logger LOGGER = LoggerFactory.getLogger(FilePathValidatorBatchlet.class);

    /**
     * FilePathValidatorBatchlet.
     */
    public FilePathValidatorBatchlet()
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
        String filePath = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId()).getJobParameters()
                .getProperty(NGBatchJobParameterType.FILE_PATH.getParameterName());

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("FilePathValidatorBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }

        // Calling equalsIgnoreCase on the literal copes with a null filePath by returning false,
        // so null falls through to the Validate check; the text "FileNotFoundException" in any
        // letter case triggers the throw.
        if ("FileNotFoundException"
                .equalsIgnoreCase(filePath))
        {
            throw new FileNotFoundException("No entry found in FW_BATCH_FILE_CONTROL for job: " + getJobContext().getJobName());
        }

        // Validate.notNull throws IllegalArgumentException with this message; only null fails, so
        // blank or empty paths pass.
        Validate.notNull(filePath, "The 'filePath' parameter is null. No entry found in FW_BATCH_FTP_FILE_LOOKUP for job : " + getJobContext().getJobName());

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
