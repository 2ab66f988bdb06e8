/*
 * Seeds the job summary with three counters set to zero before the main processing runs. It reuses
 * the summary already registered under the job name, or a new one if none is registered. The
 * summary is then registered under the job name in FWJobPartitionsSummaryContext and also left as
 * transient user data, so later steps in the same execution can add to its counts.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class InSiufoPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		Map<String,Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		
		// These puts run on every execution, so a reused summary that already holds counts under
		// these keys has them reset to 0.
		summaryMap.put("Total number of UFO records processed", 0l);
		summaryMap.put("Total number of UFO records written to file/db", 0l);
		summaryMap.put("Total number of technical errors", 0l);
		
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}


}
