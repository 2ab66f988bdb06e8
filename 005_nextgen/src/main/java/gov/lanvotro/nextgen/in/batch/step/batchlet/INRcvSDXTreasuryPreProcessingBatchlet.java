package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This Class has the logic to intialilize Summary Object which would be later
 * used by Post processing batchlet to populate the summary
 */

public class INRcvSDXTreasuryPreProcessingBatchlet extends AbstractBatchStepComponent implements
 Batchlet {

	/**
	 * Method to pre process the data before the actual batch logic begins.
	 * 
	 * @return processing status
	 */
	@Override
	public String process() {
		// The counters set here are what the later post-processing step reports. The key strings
		// must match those used when the counts are updated.
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();

		// Initiliaze the summary Map here to be accessed later by post processing step
		summaryMap.put("Total number of records on File", 0L);
		summaryMap.put("Total number of matches received from SDX", 0L);
		summaryMap.put("Total number of mismatched received from SDX", 0L);		
		// Stored as transient user data so a later step in the same job execution can read the
		// same summary object.
		getJobContext().setTransientUserData(batchJobSummaryVo);
		
		// Life cycle needs to return status always , So returning sucess
		// status
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stop method to stop the batchlet
	 */
	@Override
	public void stop() {

	}

}
