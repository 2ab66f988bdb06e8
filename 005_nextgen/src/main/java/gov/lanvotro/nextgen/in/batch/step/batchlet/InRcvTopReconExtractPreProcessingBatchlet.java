package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class has been used as a pre-processing component for the TOP
 * reconciliation extract job. This class will initialize the summary
 * counts of the job.
 * 
 *
 */
public class InRcvTopReconExtractPreProcessingBatchlet extends AbstractBatchStepComponent  implements Batchlet{

	@Override
	public String process() throws Exception {
		// Seeds the job counters at zero and stores the summary object as transient user data on
		// the job context. Map keys are matched by exact text, so later updates must use these
		// strings unchanged.
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records received by SPACES", 0L);
		summaryMap.put("Total number of errors", 0L);
		summaryMap.put("Total number of records written to Summary Report", 0L);
		summaryMap.put("Total number of records written to Discrepancy Report", 0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Empty
	}
}
