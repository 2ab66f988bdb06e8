/*
 * Hands each EDRS send input to a newly created INEDRSSendBOImpl, together with the job-wide
 * summary, the job and step contexts, the as-of timestamp and the job name. The summary is read
 * from FWJobPartitionsSummaryContext before the call and written back after it, so counts carry
 * over between items.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.INEDRSSendBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InEDRSSendInput;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INEDRSSendProcessor extends AbstractNGBatchProcessor<InEDRSSendInput, Object> implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(INEDRSSendProcessor.class);

    @Override
    public Object processRecord(InEDRSSendInput obj) {

        INEDRSSendBOImpl iNEDRSSendBOImpl = new INEDRSSendBOImpl();
        // Fetched outside the try block, so a failure here propagates instead of being logged.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
                .getSummary(getJobContext().getJobName());
        try {
            String jobId = getJobContext().getJobName();
            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                    getJobContext().getProperties(), getStepContext().getProperties());

            Timestamp asOfDate = (Timestamp) propertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            iNEDRSSendBOImpl.invokeService(obj, nGBatchJobSummaryVo, getJobContext(), getStepContext(), asOfDate, jobId);
            
            // Only reached when invokeService returns normally.
            FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        } catch (Exception e) {

            LOGGER.warn("Exception in processRecord() of INEDRSSendProcessor", e);

        }
        // Always returns null, so no output item is produced. Any exception is only logged at warn
        // level.
        return null;
    }

}
