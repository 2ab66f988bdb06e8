/*
 * Pre-processing step that gets the job summary VO from NGBatchJobUtil and seeds its count map
 * with four counters at zero. It then registers the VO in FWJobPartitionsSummaryContext under the
 * job name, where the post-processing step looks it up.
 */
package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class BiABAWDTimeLimitPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet  {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
		Map<String,Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// Zeroing these keys gives every counter an entry in the summary even when no record is
		// read; put replaces any earlier value for the same key.
		summaryMap.put("Total number of records read", 0L);
		summaryMap.put("Number of Technical exceptions encountered", 0L);
		summaryMap.put("Number of Business exceptions encountered", 0L);
		summaryMap.put("Total number of records updated", 0L);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

}
