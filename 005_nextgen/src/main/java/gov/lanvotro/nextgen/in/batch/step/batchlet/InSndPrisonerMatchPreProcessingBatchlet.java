/*
 * Seeds three zero counters for a prisoner match send job (records processed, errors and records
 * sent to SSA) on the summary obtained from the partition context, then registers that summary
 * under the job name.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * The class InSndPrisonerMatchPreProcessingBatchlet
 *
 */
public class InSndPrisonerMatchPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		// Fetch the batch job summary vo
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());

		// The counters are set before the summary is registered, and this step stores no transient
		// user data.
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of matching records processed", 0L);
		summaryMap.put("Total number of errors", 0L);
		summaryMap.put("Total number of records sent to SSA", 0L);

		// create the summary details and set it into context
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Do Nothing
	}

}
