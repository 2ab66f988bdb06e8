/*
 * Seeds two zero counters, referrals sent and errors, on the shared summary for the monthly
 * weatherization job, registers that summary under the job name and stores it as transient user
 * data for later steps.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * InSndMlyWeatherizationPreProcessingBatchlet
 *
 */
public class InSndMlyWeatherizationPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * initializes the summary counters for the monthly weatherization job
	 */
	@Override
	public String process() throws Exception {
		// Fetch the batch job summary vo
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		// create the summary details and set it into context
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		// The counters are put after registration into the map of the same registered object, and
		// any earlier value for these keys is reset to zero.
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of referrals sent to Department of Commerce", 0L);
		summaryMap.put("Total number of errors", 0L);

		getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Do Nothing
	}

	/**
	 * Returns the summary already registered for the job name, or a new empty one when none
	 * exists, which process() then registers.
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
