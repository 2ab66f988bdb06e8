package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * This class represents the batch step which has the logic for pre processing
 * of the batch.
 */

public class BiGenericPreProcessingBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {

		/*
		 * Create an instance of NGBatchJobSummaryVo.
		 *
		 * <br/> Call the utility method to initialize the VO
		 */
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

		// Register the BatchJobSummaryStatus into the FWJobPartitionsSummaryContext
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),
				nGBatchJobSummaryVo);

		/*
		 * Store the BatchJobSummary into TransientUserData of JobContext.
		 */
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		// The same VO reference now sits in both the partition context and transient user data.
		// Updates made through either one are seen by both. The post-processing step checks
		// transient user data first.
		return BatchStatus.COMPLETED.toString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {
	}

	/**
	 * Fetch the summary from the context, if the summary is not
	 * found initialize a new one.
	 * @param context
	 * @return
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// Reuses a summary already registered for this job name. If there is none, it starts a
		// fresh, empty one.
		Object contexUserData = FWJobPartitionsSummaryContext
				.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		if(null != contexUserData){
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo)contexUserData;
		}else{
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
