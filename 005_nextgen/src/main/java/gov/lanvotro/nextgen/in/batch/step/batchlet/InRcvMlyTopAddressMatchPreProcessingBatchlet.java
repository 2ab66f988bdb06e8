/*
 * Starts the run by setting three counters to zero on the summary object from NGBatchJobUtil. It
 * stores that object as the job context's transient user data, so later steps of this execution
 * work on the same counts.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This is pre-processing batchlet step which prepares summary details needed for batch run.
 * 
 *
 */

public class InRcvMlyTopAddressMatchPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records sent by SPACES",0L);
		summaryMap.put("Total number of matching records processed",0L);
		summaryMap.put("Total number of errors",0L);
		// Storing the summary here replaces whatever transient user data the job context held
		// before this step.
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
