/*
 * Validates the file content left by an earlier step and records the outcome. The job context's
 * transient user data is cast to InRcvFileContent and passed to validateReceiveDetailsRecord,
 * together with a fresh summary holding two zeroed counters. The summary then replaces the content
 * as transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.impl.INRcvEBTDlyActResponseBOImpl;
import gov.lanvotro.nextgen.in.batch.vo.InRcvFileContent;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This is pre-processing batchlet step which prepares summary details needed for batch run.
 * 
 *
 */

public class InRcvPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	/**
	 * Created directly with new, once per batchlet instance, rather than injected.
	 */
	INRcvEBTDlyActResponseBOImpl boimpl = new INRcvEBTDlyActResponseBOImpl();
	

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Total number of records received from EFUNDS", 0L);
		summaryMap.put("Total number of errors", 0L);
		
		// A value of any other type makes this cast throw ClassCastException, while a null passes
		// through as null.
		InRcvFileContent content =(InRcvFileContent) getJobContext().getTransientUserData();
		boimpl.validateReceiveDetailsRecord(content, getJobContext(), getStepContext(),batchJobSummaryVo);
		getJobContext().setTransientUserData(batchJobSummaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
