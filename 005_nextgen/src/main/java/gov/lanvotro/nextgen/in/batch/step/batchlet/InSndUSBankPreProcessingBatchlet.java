/*
 * Starts the US Bank job: it takes the job summary VO from NGBatchJobUtil, sets four count entries
 * to zero and stores the VO as transient user data for the CCAP reader batchlet.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * Batchlet that initialises the US Bank job summary counts
 * 
 */
public class InSndUSBankPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet{

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo=NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// The count map is updated in place, so it must already exist. put replaces any earlier
		// value stored under these labels.
		Map<String, Long> summaryMap=batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records written to file", 0L);
		summaryMap.put("Total number of errors", 0L);
		summaryMap.put("Total number of records processed", 0L);
		summaryMap.put("Total number of triggers read", 0L);
		
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

}
