/*
 * Ends the US Bank send job by producing its summary. fetchSummary takes the summary object that
 * an earlier step stored as the job's transient user data. It fills in the as-of date, job name,
 * program name, title and run number, and passes the result to
 * NGBatchJobSummaryBOImpl.generateSummary.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * Post-processing batchlet of the US Bank send job; generates the job summary
 * 
 * @category Batchlet
 *
 *
 */

public class InSendUSBEPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String TITLE="SEND US BANK ";
	
	@Override
	public String process() throws Exception {

		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();
		
	}

	/**
	 * Fetch the Summary
	 * @return summaryVo
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// Requires an earlier step to have stored an NGBatchJobSummaryVo as transient user data;
		// the new object created above is replaced by it.
		summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The title is the fixed prefix plus the raw asOfDate job property, for example "SEND US
		// BANK " followed by that property's text.
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

	@Override
	public void stop() throws Exception {

	}
}
