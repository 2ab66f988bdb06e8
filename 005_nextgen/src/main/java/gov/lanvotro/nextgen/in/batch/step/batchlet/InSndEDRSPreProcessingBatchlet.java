/*
 * Seeds the summary counters for an eDRS send job before its work steps run. The summary comes
 * from NGBatchJobUtil and is registered in the shared partition summary context under the job
 * name. It then gets fifteen zero counters: requests, successful responses and failure responses
 * for each of five request kinds. The same summary is also stored as the job's transient user
 * data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InSndEDRSPreProcessingBatchlet
 */
public class InSndEDRSPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndEDRSPreProcessingBatchlet.class);

	@Override
	public String process() throws Exception {
		try {
			NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
			Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
			// The summary is registered before the counters are added, and the puts go into the
			// map taken from this same object.
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), batchJobSummaryVo);
			summaryMap.put("Total number of IPV10 requests", 0L);
			summaryMap.put("Total number of IPV10 successful response", 0L);
			summaryMap.put("Total number of IPV10 failure response", 0L);
			summaryMap.put("Total number of IPV20 requests", 0L);
			summaryMap.put("Total number of IPV20 successful response", 0L);
			summaryMap.put("Total number of IPV20 failure response", 0L);
			summaryMap.put("Total number of IPV30 requests", 0L);
			summaryMap.put("Total number of IPV30 successful response", 0L);
			summaryMap.put("Total number of IPV30 failure response", 0L);
			summaryMap.put("Total number of Modify Recipient requests", 0L);
			summaryMap.put("Total number of Modify Recipient successful response", 0L);
			summaryMap.put("Total number of Modify Recipient failure response", 0L);
			summaryMap.put("Total number of Nd Verify eDRS requests", 0L);
			summaryMap.put("Total number of Nd Verify eDRS successful response", 0L);
			summaryMap.put("Total number of Nd Verify eDRS failure response", 0L);
			getJobContext().setTransientUserData(batchJobSummaryVo);
		} catch (Exception e) {
			// A failure is logged and rethrown, so this step does not report COMPLETED when
			// seeding fails.
			LOGGER.error("Error in InSndEDRSPreProcessingBatchlet class" + e.getMessage());
			throw e;
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Nothing to do

	}

}
