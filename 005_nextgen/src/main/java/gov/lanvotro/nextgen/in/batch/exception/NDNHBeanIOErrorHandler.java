/*
 * Handles BeanIO read errors and unknown record types for an inbound file. handleError logs each
 * reader exception at debug level and rethrows it, while handleUnknownRecordType writes a business
 * exception row and returns normally.
 */
package gov.lanvotro.nextgen.in.batch.exception;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import org.apache.log4j.Logger;
import org.beanio.BeanReaderErrorHandler;
import org.beanio.BeanReaderException;

/**
 * Custom BeanIO error handler.
 * 
 * 
 */
public class NDNHBeanIOErrorHandler implements BeanReaderErrorHandler {
    /** Logger. */
    private static final Logger LOGGER = Logger.getLogger(NDNHBeanIOErrorHandler.class);
    /** CLASS NAME. */
    private static final String CLASS_NAME = "NDNHBeanIOErrorHandler";

    @Override
    public void handleError(BeanReaderException exception) throws Exception {

        LOGGER.debug(" NDNHBeanIOErrorHandler class handleError method : record received is not in SNPW4M format" + exception);

        // Rethrowing hands the exception back to BeanIO, so the read fails rather than skipping
        // the bad record.
        throw exception;
    }

    /**
     * Handle unknown record type.
     * 
     * @param jobId the job id
     * @param asOfDate the as of date
     */
    public void handleUnknownRecordType(String jobId, Timestamp asOfDate) {

        String err = " record received is not W4 Processed format";

        try {
            // Execution and step ids are passed as zero and the job id is reused as the reference
            // value; an insert failure is only logged, so the caller never sees it.
            NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, 0L, 0L, CLASS_NAME, "BUS001", err, err, jobId, "BODY", 0, true);
        } catch (GenericBatchException e) {
            LOGGER.error(" NDNHBeanIOErrorHandler class handleUnknownRecordType method " + e);
        }
    }
}
