package gov.lanvotro.nextgen.in.batch.exception;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchExceptionBO;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchExceptionData;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.listener.exception.NGBatchSkipItemExceptionListener;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.chunk.listener.SkipProcessListener;
import javax.batch.api.chunk.listener.SkipReadListener;
import javax.batch.api.chunk.listener.SkipWriteListener;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The batch NGBatchSkipItemExceptionListener
 * 
 *
 */
@Deprecated
public class INNGBatchSkipItemExceptionListener extends NGBatchSkipItemExceptionListener implements SkipReadListener, SkipProcessListener, SkipWriteListener {

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchSkipItemExceptionListener.class);

    /**
     * The bo for batch exception handling
     */
    @Inject
    private NGBatchExceptionBO batchExceptionBO;

    /**
     * 
     * {@inheritDoc}
     * 
     */
    @Override
    public void onSkipReadItem(Exception ex) throws Exception {
        // The guard skips building the debug message, which reads the step context, when debug
        // logging is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INNGBatchSkipItemExceptionListener onSkipReadItem: {}", getStepContext().getStepName());
        }

        // Only skip-record exceptions are stored. Any other skipped read exception is at most
        // logged at debug level.
        if (ex instanceof NGBatchSkipRecordException) {
            NGBatchSkipRecordException skipException = (NGBatchSkipRecordException) ex;
            NGBatchExceptionData exceptionData = skipException.getBatchExceptionData();

            // A failed read has no item object, so the exception message is stored in the item
            // column and the framework's error text goes into the message column.
            BatchFwItemCargo cargo = createBatchFwItemCargo(MethodType.PROCESS.getMethodName(), exceptionData.getBatchErrorMessage(), ex.getMessage());

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Cargo: {}", cargo.getId());
            }

            // Rows are grouped by step name, so the name must match the step that did the skip.
            batchExceptionBO.addSkipItemException(getStepContext().getStepName(), cargo);

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Inserted: {}", cargo.getId());
            }
        }
    }

    /**
     * 
     * called by onSkipReadItem method
     * 
     * @param methodType the method type
     * @param errorMessage the error message
     * @param item the item value
     * @return batchFwItemCargo
     */
    private BatchFwItemCargo createBatchFwItemCargo(String methodType, String errorMessage, String item) {
        BatchFwItemCargo cargo = new BatchFwItemCargo();
        // The job instance, job execution and step execution ids tie the row to this exact run, so
        // a restart gets its own rows.
        cargo.setJobInstanceId(getJobContext().getInstanceId());
        cargo.setJobExecutionId(getJobContext().getExecutionId());
        cargo.setStepExecutionId(getStepContext().getStepExecutionId());
        cargo.setMethodType(methodType);
        cargo.setItem(item);
        cargo.setErrorMessage(errorMessage);
        // The creation time uses the current clock with millisecond precision, not the job's as-of
        // date.
        cargo.setCreateDt(new Timestamp(new Date().getTime()));

        return cargo;
    }
}
