/*
 * Prepares each telephone assistance input record by setting the job's as-of date and job name on
 * it, then passes it to INRcvTelephoneAssistanceBO with the job summary and both batch contexts.
 * The summary is read from, and written back to, the job context's transient user data, so every
 * record in the job works on the same object once it has been stored. Any exception is logged,
 * written as a TECH002 exception record and rethrown as a critical skip exception carrying the
 * input record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTelephoneAssistanceRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvTelephoneAssistanceBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvTelephoneAssistanceProcessor
        extends
            AbstractNGBatchProcessor<InRcvTelephoneAssistanceRecordInput, Object> {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(InRcvTelephoneAssistanceProcessor.class);

    /*
     * This is the field meant for injecting the business object containing business logic for processing
     * the data in this step.
     */
    @Inject
    INRcvTelephoneAssistanceBO iNRcvTelephoneAssistanceBO;

    /**
     * The result is exactly what processItem returns; any exception along the way ends in the skip
     * exception below, so no partial output is returned.
     */
    @Override
    public Object processRecord(
            final InRcvTelephoneAssistanceRecordInput inRcvTelephoneAssistanceRecordInput)
            throws Exception {

        InRcvTelephoneAssistanceRecordOutput inRcvTelephoneAssistanceRecordOutput = null;

        // Declared outside the try so the catch block can pass it to the exception record; it
        // stays null if the failure comes before the parameter is read.
        Timestamp asOfDate = null;
        try {

            final NGBatchPropertyContext propertyContext = NGBatchJobUtil
                    .retrievePropertyContext(getJobContext().getProperties(),
                            getStepContext().getProperties());
            /*
             * Calling NGBatchPropertyContext's getJobParameterByKeyType(keyType) and passing jobparameter
             * keyType as input parameter. In this case, passing AS_OF_DATE_TIMESTAMP
             */
            asOfDate = (Timestamp) propertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            final SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat(
                    "yyyy/MM/dd");
            // The formatted text is not kept; a null asOfDate makes this call throw, which sends
            // the record to the catch block.
            yyyyMMddSDFormat.format(asOfDate);

            // Both setters run before processItem, so the business object receives the record
            // already carrying the as-of date and job name.
            inRcvTelephoneAssistanceRecordInput.setAsOfDate(asOfDate);
            inRcvTelephoneAssistanceRecordInput.setJobName(getJobContext()
                    .getJobName());

            // On the first record no summary is stored yet, so a new one is created here and only
            // kept once the store after processItem runs.
            final NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

            inRcvTelephoneAssistanceRecordOutput = iNRcvTelephoneAssistanceBO
                    .processItem(inRcvTelephoneAssistanceRecordInput,
                            nGBatchJobSummaryVo, getJobContext(),
                            getStepContext());
            // Skipped when processItem throws, so a summary created for a failing first record is
            // not kept and the next record starts with a new one.
            getJobContext().setTransientUserData(nGBatchJobSummaryVo);

        } catch (Exception e) {
            final Object inRecord = (null != inRcvTelephoneAssistanceRecordInput) ? inRcvTelephoneAssistanceRecordInput
                    : inRcvTelephoneAssistanceRecordInput;

            final String exceptionSummary = "Error while processing InRcvTelephoneAssistanceRecordInput : "
                    + e.getMessage();
            LOGGER.error(exceptionSummary, e);

            // The job name has its hyphens removed for the last name argument, so a job named
            // A-B-C is recorded as ABC; TECH002 and its fixed description match the other
            // processors in this package.
            NGExceptionHandler
                    .insertExceptionRecord(
                            getJobContext().getJobName(),
                            asOfDate,
                            getJobContext().getExecutionId(),
                            getStepContext().getStepExecutionId(),
                            InRcvTelephoneAssistanceProcessor.class
                                    .getSimpleName(),
                            "TECH002",
                            "AN ERROR OCCURED WHILE PROCESSING A RECORD",
                            e.getMessage(),
                            getJobContext().getJobName().replace(
                                    "-",
                                    ""),
                            "BODY", 0, false);

            // The exception record is written before this throw, so it exists whatever the
            // framework does with the critical skip.
            throw new NGBatchSkipRecordException(
                    NGBatchStepExceptionSeverityType.CRITICAL,
                    exceptionSummary, e, inRecord);

        }

        return inRcvTelephoneAssistanceRecordOutput;
    }

    /**
     * @param context the batch job context
     * @return the NG batch job summary VO
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

        Object contextUserData = getJobContext().getTransientUserData();

        NGBatchJobSummaryVo nGBatchJobSummaryVo = null;

        // A non-null value is cast to NGBatchJobSummaryVo, so any other type stored there fails
        // with ClassCastException; when nothing is stored, a new, empty summary is returned.
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }

        return nGBatchJobSummaryVo;
    }

}
