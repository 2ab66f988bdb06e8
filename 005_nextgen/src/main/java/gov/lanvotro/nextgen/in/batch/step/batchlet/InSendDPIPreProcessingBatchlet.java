/*
 * Starts the DPI send job's summary by setting seven counters to zero. It gets the summary
 * registered under the job name in FWJobPartitionsSummaryContext, or a new one if none exists.
 * After resetting the counters, it stores the summary both in that context and as the job's
 * transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.concurrent.ConcurrentHashMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * The Class InSendDPIPreProcessingBatchlet.
 * 
 * @category Batchlet
 */
public class InSendDPIPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Returns the summary already registered for this job name, so counts built in the same run
	 * are reused; otherwise it returns a new summary.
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

	@Override
	public String process() throws Exception {

		// add counter fields
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		// The cast requires getCountDetailMap to return a ConcurrentHashMap; any other map type
		// throws ClassCastException here.
		ConcurrentHashMap<String, Long> summaryMap = (ConcurrentHashMap<String, Long>) nGBatchJobSummaryVo
				.getCountDetailMap();
		// Each counter is set to zero even when a reused summary already held a value for it.
		summaryMap.put("Total number of children to be send to dpi", 0L);
		summaryMap.put("Total number of requests sent to MCI", 0L);
		summaryMap.put("Total number of errors from MCI", 0L);
		summaryMap.put("Total number of requests sent to DPI", 0L);
		summaryMap.put("Total number of errors from DPI", 0L);
		summaryMap.put("Total number of successful records", 0L);
		summaryMap.put("Total number of write errors", 0L);

		// Registering under the job name lets later lookups by that name get this same object.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
	}
}
