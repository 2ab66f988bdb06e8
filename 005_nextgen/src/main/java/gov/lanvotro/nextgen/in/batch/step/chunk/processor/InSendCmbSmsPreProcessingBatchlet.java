/*
 * First batchlet of its job. It seeds four named counters at zero in the job summary's count map
 * and stores the summary as the job context's transient user data, where later steps and the
 * post-processing batchlet fetch it. It returns COMPLETED, or logs and rethrows any exception.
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

/**
 * InSendCmbSmsPreProcessingBatchlet initializes the counter values of the
 * NGBatchJobSummaryVo and stores it in the job context.
 */
public class InSendCmbSmsPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * LOGGER slf4j logger
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(InSendCmbSmsPreProcessingBatchlet.class);

	/**
	 * A stop request is ignored; process runs to completion.
	 */
	@Override
	public void stop() throws Exception {
		// nothing to implement
	}

	/**
	 * Initialize counters and set them to the context
	 */
	@Override
	public String process() throws Exception {
		try {

			NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

			Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
			// Map.put sets each counter to 0, and an existing key is reset to 0 rather than
			// duplicated.
			summaryMap.put("Total number of Email and SMS to be sent", 0L);
			summaryMap.put("Total number of Email sent", 0L);
			summaryMap.put("Total number of SMS sent", 0L);
			summaryMap.put("Is SMS switch set", 0L);
			// Transient user data is kept only for this job execution and is not persisted by the
			// batch runtime, so a restarted execution starts from freshly seeded counters.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			return BatchStatus.COMPLETED.toString();

		} catch (Exception e) {
			LOGGER.error("Error in InSendCmbSmsPreProcessingBatchlet class" + e.getMessage());
			throw e;
		}
	}

}
