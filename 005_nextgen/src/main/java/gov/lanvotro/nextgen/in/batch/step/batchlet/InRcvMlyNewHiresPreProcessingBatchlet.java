/*
 * Prepares the job summary before the new hire records are handled. It sets three counters to zero
 * on the summary object from NGBatchJobUtil and keeps that object as the job context's transient
 * user data, where later steps of the same execution can read and add to it.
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

public class InRcvMlyNewHiresPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// The labels are map keys, so adding to a count needs this exact text.
		summaryMap.put("No of records received from NDNH",0L);
		summaryMap.put("No of matching records",0L);
		summaryMap.put("No of records that has errors",0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

}
