/*
 * Chunk-step processor that casts each read item to an InRcvTopReconExtractBeanIORecord and passes
 * it to InRcvTopReconExtractBO.processItem. The call also gets the job summary, the as-of
 * timestamp, both batch contexts and the job name, and whatever the BO returns goes on to the
 * writer. The received-records counter in the summary is incremented only after the BO call
 * returns, so a record whose BO call throws is not counted.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvTopReconExtractBeanIORecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvTopReconExtractBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvTopReconExtractOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * InRcvTopReconExtractProcessor
 * 
 * Hands each received recon extract record to InRcvTopReconExtractBO and counts it in the job summary.
 */
public class InRcvTopReconExtractProcessor
        extends AbstractNGBatchProcessor<Object, INRcvTopReconExtractOutput> {

    /**
     * Injected business object that does the per-record work; this processor only gathers context
     * values and counts.
     */
    @Inject
    InRcvTopReconExtractBO inRcvTopReconExtractBO;

    /**
     * Processes one extract record through the BO and updates the received count.
     */
    @Override
    public INRcvTopReconExtractOutput processRecord(Object obj) throws Exception {
        // The summary is fetched from the job context on every call rather than cached in a field.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                        getStepContext().getProperties());
        // The as-of date comes from the job parameters resolved from the job and step properties;
        // the cast assumes that parameter holds a Timestamp.
        Timestamp asOfDate =
                (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        String jobId = getJobContext().getJobName();
        INRcvTopReconExtractOutput topReconExtractOutput = new INRcvTopReconExtractOutput();
        InRcvTopReconExtractBeanIORecord inputRecord = null;
        // Because the class is declared with Object input, this cast throws ClassCastException if
        // the reader supplies any other type.
        inputRecord = (InRcvTopReconExtractBeanIORecord) obj;
        topReconExtractOutput = inRcvTopReconExtractBO.processItem(inputRecord, nGBatchJobSummaryVo, asOfDate,
                getJobContext(), getStepContext(), jobId);
        // Reached only when processItem returns normally; an exception from the BO skips this
        // increment and propagates to the batch runtime.
        nGBatchJobSummaryVo.updateCountMap("Total number of records received by SPACES");
        return topReconExtractOutput;
    }
}
