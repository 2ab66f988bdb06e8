/*
 * Seeds the job's summary with a fixed set of counter names, each set to zero. It registers the
 * summary in the shared partition summary context under the job name, where the postprocessing
 * batchlet later fetches it. This means the report lists every counter even if none were
 * incremented.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndDlyPeoplesoftPreprocessingBatchlet extends AbstractBatchStepComponent implements Batchlet{
			
	@Override
	public String process() {

		// The summary comes from the partition summary support, not from transient user data.
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// Map.put replaces any existing entry with the same name, so running this step resets
		// those counts to zero.
		summaryMap.put("Total Number of Records Written in the File", 0L);
		summaryMap.put("Total Number of Records where Technical Exception Occured", 0L);
		summaryMap.put("Total Number of Input Records Read for Medicaid", 0L);
		summaryMap.put("Total Number of Input Records Read for SNAP", 0L);
		summaryMap.put("Total Number of Input Records Read for TANF", 0L);
		summaryMap.put("Total Number of Input Records Read for LIHEAP", 0L);
		summaryMap.put("Total Number of Input Records Read for Child Care", 0L);
		// The summary is registered under the job name, which is the key the postprocessing
		// batchlet uses for its lookup.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		// Do Nothing
	}
}
