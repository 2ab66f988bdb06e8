/*
 * Batchlet that prepares the job summary before records are processed. It fetches the summary
 * object from the job context through NGBatchJobUtil, sets four update and insert counters to
 * zero, and stores the object back as the job context's transient user data. Any failure is logged
 * and rethrown. On success, the name of the COMPLETED batch status is returned as the exit status.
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

public class SSPInterviewPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSendCmbSmsPostProcessingBatchlet.class);

	@Override
	public String process() throws Exception {
		try {
			NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
			Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
			// put overwrites any count already held under these keys, so all four counters start
			// at 0 for this execution.
			summaryMap.put("Total number of records to be updated", 0L);
			summaryMap.put("Total number of records updated", 0L);
			summaryMap.put("Total number of records not updated", 0L);
			summaryMap.put("Total number of records inserted", 0L);
			getJobContext().setTransientUserData(batchJobSummaryVo);
		} catch (Exception e) {
			LOGGER.error("Error in SSPAppealPreProcessingBatchlet class"+e.getMessage());
			throw e;
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

}
