/*
 * Prepares the job summary shared by later steps. It reuses the summary already registered under
 * the job name in FWJobPartitionsSummaryContext or creates one, registers it there, and puts the
 * same object in transient user data, where the reader step expects it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class InGenericPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	    @Override
	public String process() {
        final NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());


        // Registering under the job name lets post-processing find this object even after
        // transient data is replaced.
        FWJobPartitionsSummaryContext.putSummary(this
                .getJobContext().getJobName(), nGBatchJobSummaryVo);

        this.getJobContext().setTransientUserData(nGBatchJobSummaryVo);
        return BatchStatus.COMPLETED.toString();
    }

    @Override
	public void stop() {
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext) {
        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        Object contextUserData = FWJobPartitionsSummaryContext
                .getSummary(jobContext.getJobName());
        if (null != contextUserData) {
            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
        } else {
            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;
    }

}
