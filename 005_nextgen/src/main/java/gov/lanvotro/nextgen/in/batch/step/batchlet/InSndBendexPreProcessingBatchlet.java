/*
 * Prepares the job summary for this job and leaves it as transient user data for the following
 * steps. It reuses the summary registered under the job name, or a new one, registers it in
 * FWJobPartitionsSummaryContext, and then adds six counters set to zero.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class InSndBendexPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet{

	@Override
	public String process() throws Exception {
		
		
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		Map<String,Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		
		// Each put replaces any value already held for its key, so a summary reused from an
		// earlier step starts these six counts again from 0.
		summaryMap.put("Total number of triggers read", 0l);
		summaryMap.put("Total number of business exceptions", 0l);
		summaryMap.put("Total number of errors", 0l);
		summaryMap.put("Total number of Closure records sent to SSA", 0l);
		summaryMap.put("Total number of records sent to SSA", 0l);
		summaryMap.put("Total number of triggers marked invalid", 0l);
		
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		// Returns the summary registered for the job name, or a new empty one that this method
		// does not register itself. A registered object of another type makes the cast throw
		// ClassCastException.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

	@Override
	public void stop() throws Exception {
	}

}
