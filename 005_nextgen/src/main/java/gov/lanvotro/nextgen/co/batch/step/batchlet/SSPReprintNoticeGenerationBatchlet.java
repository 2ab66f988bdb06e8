package gov.lanvotro.nextgen.co.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batchlet class executes a stored procedure to kick-off the re-printing of notices.
 */
public class SSPReprintNoticeGenerationBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(SSPReprintNoticeGenerationBatchlet.class);


    /** Holds a reference to the NGBatchProcCallBO. */
    @Inject
    private NGBatchProcCallBO nGBatchProcCallBO;

    /** The constant logger. */
    private static ILog logger = FwLogger4J.getInstance();

    /** The constant returnCode. */
    private static int returnCode = 0;

    /**
     * As Of Date time stamp.
     */
    Timestamp asOfDate;


    /**
     * Calls the notice reprint stored procedure with the as of date.
     *
     * @return String - COMPLETED - "COMPLETED", FAILED - "FAILED"
     * @throws Exception exception in performing the operation
     */
    @Override
    public String process() throws Exception {

        // A local formatter, because SimpleDateFormat is not thread-safe; it yields a two-digit
        // month, two-digit day and four-digit year.
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd/yyyy");

        String status = BatchStatus.COMPLETED.toString();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPReprintNoticeGenerationBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // Retrieve the required information from job parameters
        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // A missing as-of date throws IllegalArgumentException before the procedure is called.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        // returnCode is local to this run, so a failure in another run cannot mark this run
        // FAILED.
        int returnCode = 0;

        try
        {
            // The procedure's only argument is the date as a formatted string, not a Timestamp.
            nGBatchProcCallBO.callProcedureNoOut("SSP_NOTICE_REPRINT",
                    new Object[] {dateFormater.format(asOfDate)});
        }
        catch (CheckedApplicationException checkedApplicationException)
        {
            // Only CheckedApplicationException is converted to FAILED; any other exception
            // propagates out of process.
            returnCode = -1;
            // The failure is logged and swallowed, so the job sees a FAILED status instead of an
            // exception.
            logger.log("exception", 4, checkedApplicationException);
        }


        // -1 is set only in the catch above, so this is the sole path to FAILED.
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
            LOGGER.debug("SSPReprintNoticeGenerationBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }
    }

}
