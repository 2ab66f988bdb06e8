/*
 * Opening batchlet of its job. It sets four record counters to zero in the job summary's count map
 * and stores the summary as the job context's transient user data, where the post-processing
 * batchlet fetches it. It returns COMPLETED, or logs the exception message and rethrows.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPAppealPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	
	private static final Logger LOGGER = LoggerFactory.getLogger(SSPAppealPreProcessingBatchlet.class);
	
	
	@Override
	public String process() throws Exception {
		try {
		// The summary is obtained through NGBatchJobUtil from the job context, and the counters
		// below are written into its count map.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		// Map.put starts each counter at 0, and an existing key is reset rather than duplicated.
		summaryMap.put("Total number of records to be updated", 0L);
		summaryMap.put("Total number of records updated", 0L);
		summaryMap.put("Total number of records not updated", 0L);
		summaryMap.put("Total number of records inserted", 0L);
		// Transient user data lives only for this job execution and is not persisted across a
		// restart.
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
		}catch(Exception e) {
			LOGGER.error("Error in SSPAppealPreProcessingBatchlet class"+e.getMessage());
			throw e;
		}
		
	}

	/**
	 * A stop request is ignored; process runs to completion.
	 */
	@Override
	public void stop() throws Exception {
		// nothing to impl

	}
}
