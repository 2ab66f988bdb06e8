/*
 * Chunk processor that passes each record to the injected SVESSSNVerificationSndBO, along with
 * job-derived IDs, the job's as-of timestamp and the current time, and tallies the outcome in the
 * job summary. A successful call increments the processed counter and returns the BO's output. An
 * ApplicationException or FrameworkException is logged, counted as a technical error, and leads to
 * a null return. The summary object comes from FWJobPartitionsSummaryContext, keyed by job name.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SVESSSNVerificationSndProcessor
        extends
        AbstractNGBatchProcessor<SVESSSNVerificationSndInput, SVESSSNVerificationSndOutput>
        implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(SVESSSNVerificationSndProcessor.class);

    @Inject
    private SVESSSNVerificationSndBO sVESVerfSSNReqSndBO;

    String fileName;

    @Override
    public SVESSSNVerificationSndOutput processRecord(
            SVESSSNVerificationSndInput sVESVerfSSNReqSndInput) {

        LOGGER.debug(
                "SVESSSNVerificationSndProcessor - processRecord(): step name: {}, step execution id: {}",
                getStepContext().getStepName(), getStepContext()
                        .getStepExecutionId());

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                getJobContext().getProperties(), getStepContext()
                        .getProperties());

        SVESSSNVerificationSndOutput sVESVerfSSNReqSndOutput = null;
        INUtility inUtil = new INUtility();

        String jobID = getJobContext().getJobName();
        // userID is the job name passed through removeCharacter with "-", while jobID keeps the
        // name unchanged.
        String userID = inUtil.removeCharacter(getJobContext().getJobName(), "-");

        NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());

        fileName = (String) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

        Timestamp asOfDate = (Timestamp) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

	// This is taken per record, so each record handed to the BO carries the time it was processed
	// rather than one job-wide value.
	Timestamp asOfDateTSNow	    = INUtility.getTimestampNow();

        try{
            sVESVerfSSNReqSndOutput = sVESVerfSSNReqSndBO.processRecord(
                        sVESVerfSSNReqSndInput, userID, jobID, asOfDate, asOfDateTSNow, getJobContext(), getStepContext());

            // This is reached only when the BO returns without throwing, so a null output from the
            // BO still counts as processed.
            summaryVo.updateCountMap("Total number of matching records processed");

        } catch (ApplicationException | FrameworkException e){
                // The error is logged and null is returned, and under JSR 352 a null result
                // means the item is not passed to the writer.
                LOGGER.error("SVESSSNVerificationSndProcessor - processRecord(): record processing failed, step execution id: {}",
                        getStepContext().getStepExecutionId(), e);
                // Runtime exceptions of any other type are not caught here and leave
                // processRecord.
                summaryVo.updateCountMap("Total number of technical errors");
        }

        return sVESVerfSSNReqSndOutput;
    }

    /**
     * Returns the summary registered for the job name in FWJobPartitionsSummaryContext, or a new
     * empty NGBatchJobSummaryVo when none is registered. This method does not register the new
     * instance in the context.
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

        Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
        NGBatchJobSummaryVo nGBatchJobSummaryVo;

        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }

        return nGBatchJobSummaryVo;

    }

}
