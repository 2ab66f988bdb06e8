/*
 * Seeds four BEER count labels at zero in the job's summary object and stores that object as
 * transient user data for the later steps of this execution.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * Pre-processing class for Receive Monthly BEER Response
 * 
 *
 */
public class InRcvMlyBeerPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		// Fetch Job Summary object
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// set the counts into the VO
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// Zero seeds keep each label in the summary even when nothing is counted; put overwrites
		// any earlier value under the same key.
		summaryMap.put("Total number of response received from BENDEX", 0l);
		summaryMap.put("Total number of matching records", 0l);
		summaryMap.put("Total number of errors", 0l);
		summaryMap.put("Total number of tasks generated", 0l);

		// Later steps read back this same object from the job context.
		getJobContext().setTransientUserData(batchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Not implemented currently
	}
}
