package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * This class contains logic to prepare Job Summary Report
 *
 */
public class INRcvMlyBuyInPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /**
     * This method accepts a JobContext and provides a NGBatchJobSummaryVo object for the current
     * Batch Job.
     *
     * @param jobContext the job context
     *
     * @return the summary of the job, new if none is stored yet
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext) {
        // Reuses the summary stored under the job name, so counts set by earlier steps carry over.
        // A new object is made only when none is stored.
        Object contextUserData
                = FWJobPartitionsSummaryContext.getSummary(jobContext.getJobName());

        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;
    }

    @Override
    public String process() {

        NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(this.getJobContext());
        Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
        // Both counters are reset to zero before processing starts.
        summaryMap.put("Number of records processed", 0L);
        summaryMap.put("Number of records resulting in Exception", 0L);

        // The summary is stored in both the shared summary context and the job's transient user
        // data, so later steps in this job can read it from either place.
        FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(), nGBatchJobSummaryVo);
        this.getJobContext().setTransientUserData(nGBatchJobSummaryVo);

        return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() {

    }
}
