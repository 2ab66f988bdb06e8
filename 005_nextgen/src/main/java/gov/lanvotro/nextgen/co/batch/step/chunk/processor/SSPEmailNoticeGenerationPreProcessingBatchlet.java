/*
 * Batchlet that seeds the job's summary VO with zero counts for successful and unsuccessful email
 * generation. It then stores that VO as the job's transient user data and reports COMPLETED.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class SSPEmailNoticeGenerationPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// Map keys match exactly, so code that updates these counts must use these same strings.
		summaryMap.put("Email generation successful", 0L);
		summaryMap.put("Email generation unsuccessful", 0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}
}
