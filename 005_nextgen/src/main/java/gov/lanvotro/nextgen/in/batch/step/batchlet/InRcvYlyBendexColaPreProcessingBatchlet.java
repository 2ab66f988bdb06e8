package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class has been used as a pre-processing component for the yearly
 * BENDEX COLA job. This class will initialize the summary counts of the job.
 * 
 *
 */
public class InRcvYlyBendexColaPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Seeds the BENDEX COLA counters at zero. Later updates must use these exact key strings.
	 */
	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("No of records received from BENDEX", 0L);
		summaryMap.put("No of records that has errors", 0L);
		summaryMap.put("No of matching records", 0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		//Empty
	}

}
