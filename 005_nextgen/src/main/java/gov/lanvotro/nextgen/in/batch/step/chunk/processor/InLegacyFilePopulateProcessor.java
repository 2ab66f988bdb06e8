/*
 * Passes each legacy-file record to INLegacyFilePopulateBO along with the job name and returns
 * what it produces. Counts are kept in a summary object shared across partitions through
 * FWJobPartitionsSummaryContext, keyed by job name. That summary is read at the start of each
 * call, updated, and written back at the end, so the put must follow every update.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INLegacyFilePopulateBO;

import java.sql.Timestamp;

import javax.inject.Inject;

public class InLegacyFilePopulateProcessor extends AbstractNGBatchProcessor<Object,Object> {

    @Inject
    INLegacyFilePopulateBO inLegacyFilePopulateBO;
    private String jobID;

    @Override

    public Object processRecord(Object inputRec) throws GenericBatchException {
        NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        jobID=getJobContext().getJobName();
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        // The as-of date is used only to stamp the exception record below.
        Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        Object outputObj = null;

        try {
            // Only ApplicationException and FrameworkException are handled; any other exception
            // leaves the method before the total count and the putSummary call below.
            outputObj = inLegacyFilePopulateBO.processItem(inputRec, jobID);
        } catch (ApplicationException | FrameworkException e) {
            summaryVo.updateCountMap("Number of Technical exceptions encountered");
            // The job name with hyphens removed is passed as well; for example, a job named
            // ABC-QLY-1 becomes ABCQLY1.
            NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "InLegacyFilePopulateProcessor",
                    INUtility.getExceptionCode("IN-SDPAR-QLY-1"), INUtility.getExceptionDescription("IN-SDPAR-QLY-1"), INUtility.getExceptionDescription("IN-SDPAR-QLY-1") + " " + e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0, false);

        }
        // Runs for failed records too, so this total covers both processed and failed ones.
        summaryVo.updateCountMap("Total number of records in legacy File");
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),summaryVo);

        return outputObj;
    }


}
