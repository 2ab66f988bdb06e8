/*
 * Prepares the job summary before prisoner match responses are handled. It takes the summary
 * stored under the job name in FWJobPartitionsSummaryContext, or a new one, and sets four counters
 * to zero. It then leaves the summary both in that context and as the job context's transient user
 * data.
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
 * This is pre-processing batchlet step which prepares summary details needed
 * for batch run.
 * 
 *
 */
public class InRcvPrisonerPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		// The summary is registered under the job name before its counters are set, and stored
		// again below after they are set.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Map.put replaces existing values, so a summary kept from earlier in the run has these
		// counts reset to zero.
		summaryMap.put("Total number of reponses received from SVES", 0l);
		summaryMap.put("Total number of matching records", 0l);
		summaryMap.put("Total number of errors", 0l);
		summaryMap.put("Total number of alerts generated", 0l);

		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

	/**
	 * method is to return new {@link NGBatchJobSummaryVo} local instance or
	 * instance
	 * retrieved from {@link FWJobPartitionsSummaryContext}
	 * 
	 * @return instance of {@link NGBatchJobSummaryVo}
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		// The lookup key is the job name alone. A stored object is cast to NGBatchJobSummaryVo,
		// and a new one is made only when nothing is stored.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
