/*
 * Seeds four count labels at zero in the job's summary object and stores that object as the job's
 * transient user data, where later steps read it back.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * Pre-processing class for Receive Daily EBT Demographic Response
 * 
 *
 */
public class InRcvDlyEBTDemographicResponsePreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		// Fetch Job Summary object
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

		// set the counts into the VO
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// Seeding with zero keeps each label in the summary even if no record reaches that
		// counter; put replaces any value already held under the same key.
		summaryMap.put("Total number of records received from EFUNDS", 0l);
		summaryMap.put("Total number of matching records processed", 0l);
		summaryMap.put("Total number of hard errors:", 0l);
		summaryMap.put("Total number of soft edit errors:", 0l);

		// Stores this summary object on the job context so that later steps in this execution read
		// it back from transient user data.
		getJobContext().setTransientUserData(batchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Not implemented currently
	}
}
