/*
 * Prepares the US Bank send job's summary by setting its CCAP, TANF and technical-error counters
 * to zero. It reuses the summary registered under the job name in FWJobPartitionsSummaryContext,
 * or creates one. It publishes the summary both in that shared context and as transient user data,
 * where the post-processing step reads it.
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
 * Pre-processing batchlet of the US Bank send job; initializes the summary
 * counters
 * 
 * @category Batchlet
 *
 *
 */

public class InSendUSBEPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		// The summary is registered before its counters are set; the same instance is registered
		// again below, so both registrations point to one object.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();

		// These zero values replace any counts a reused summary already held.
		summaryMap.put("Total number of CCAP records processed", 0L);
		summaryMap.put("Total number of TANF cases processed", 0L);
		summaryMap.put("Total number of technical errors", 0L);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * Gets the summaryVo.
	 * 
	 * @param context
	 * @return summaryVo
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// Lookup is by job name, so this returns what an earlier registration in
		// FWJobPartitionsSummaryContext stored for that name; otherwise a new summary is made.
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
