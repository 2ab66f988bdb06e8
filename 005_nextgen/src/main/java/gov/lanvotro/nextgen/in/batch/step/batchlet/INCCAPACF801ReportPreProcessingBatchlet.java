/*
 * Seeds the job summary before the report runs. It takes the summary VO from the partition
 * context, sets four named counters to zero and stores the VO under the job name. The
 * post-processing step reads it back under that name.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INCCAPACF801ReportPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() {
		
		
		NGBatchJobSummaryVo batchJobSummaryVo =NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(this.getJobContext());
		
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		
		// put replaces any value the VO already held, so each of these counters starts this run at
		// 0.
		summaryMap.put("Total number of records read", 0l);
		summaryMap.put("Number of Technical exceptions encountered", 0l);
		summaryMap.put("Total number of family records written to file", 0l);
		summaryMap.put("Total number of provider records written to file", 0l);
	
		// Stores the VO under the job name; the post-processing step's fetchSummary reads it back
		// with that same key.
		FWJobPartitionsSummaryContext.putSummary(this.getJobContext().getJobName(), batchJobSummaryVo);
		
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() {
		
	}

}
