/*
 * Converts each SVES SSN verification record into an output object through the injected BO. It
 * passes the as-of timestamp, the job and step contexts and the job summary. A missing as-of date
 * stops the item with an IllegalArgumentException before the BO is called, and no exception record
 * is written. When the BO throws, the failure is written as an exception record and rethrown. The
 * summary is stored as the job's transient user data only after success.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlySVESSSNVerificationRec;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlySVESSSNBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvDlySVESSSNVerificationOutput;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * The Class INRcvDlySVESSSNVerificationProcessor processes SVES SSN verification records.
 */
public class INRcvDlySVESSSNVerificationProcessor extends
        AbstractNGBatchProcessor<InRcvDlySVESSSNVerificationRec, INRcvDlySVESSSNVerificationOutput> {

    @Inject
    InRcvDlySVESSSNBO rcvSvesSsnBO;

    private Timestamp asOfDate;

    private String jobID;

    @Override
    public INRcvDlySVESSSNVerificationOutput processRecord(InRcvDlySVESSSNVerificationRec inRcvDlySVESSSNVerificationRec)
            throws Exception {

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());

        // The same summary instance is given to the BO and then stored below.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        jobID = getJobContext().getJobName();

        Validate.notNull(asOfDate, "The asOfDate parameter is null");
        INRcvDlySVESSSNVerificationOutput processRecord = null;

        try {
            processRecord = rcvSvesSsnBO.createINRcvDlySVESSSNVerificationOutput(asOfDate,
                    inRcvDlySVESSSNVerificationRec, getJobContext(), getStepContext(), nGBatchJobSummaryVo);

        } catch (Exception e) {
            // Uses the current time, an empty exception code, and the job name for both job fields
            // of the record.
            NGExceptionHandler.insertExceptionRecord(jobID, new Timestamp(new Date().getTime()),
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "INRcvDlySVESSSNVerificationProcessor", "", "Error in Processor", e.getMessage(), jobID, "BODY", 0,
                    false);
            // Rethrowing skips the summary update below and passes the failure to the caller.
            throw e;
        }
        getJobContext().setTransientUserData(nGBatchJobSummaryVo);
        return processRecord;
    }

}
