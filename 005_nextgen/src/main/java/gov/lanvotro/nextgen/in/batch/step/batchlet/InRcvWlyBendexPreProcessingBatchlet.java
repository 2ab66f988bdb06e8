package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class has been used as a pre-processing component for the weekly
 * BENDEX job. This class will initialize the summary counts of the job.
 * 
 *
 */
public class InRcvWlyBendexPreProcessingBatchlet extends AbstractBatchStepComponent  implements Batchlet{

	/**
	 * The trailing " : " in two of these keys is part of the key. Any later update must include it
	 * to hit the same entry.
	 */
	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records received from SSA : ", 0L);
		summaryMap.put("Total number of matching records", 0L);
		summaryMap.put("Total number of errors", 0L);
		summaryMap.put("Total number of alerts/tasks generated : ", 0L);
		getJobContext().setTransientUserData(batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}
	@Override
	public void stop() throws Exception {
		//empty
	}

}
