package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class has been used as a pre-processing component for the weekly
 * TOP collections job. This class will initialize the summary counts of
 * the job.
 * 
 *
 */
public class InRcvWlyTopCollectionsPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Seeds the three weekly TOP collections counters at zero and stores the summary object as
	 * transient user data on the job context.
	 */
	@Override
	public String process() {
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records received by SPACES", 0L);
		summaryMap.put("Total number of matching records processed", 0L);
		summaryMap.put("Total number of errors", 0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Empty
	}

}
