/*
 * Generates the end-of-job summary for a send job. It takes the summary object held as the job
 * context's transient user data and fills in the as-of date, job and program names, title and run
 * number before handing it to the summary business object.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndEDRSPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private static final String TITLE = "EDRS SEND REQUEST ";

	private NGBatchJobSummaryVo fetchSummary() {

		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The summary must have been stored as transient user data by an earlier step in this same
		// execution, and a value of another type fails this cast.
		summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The title is the fixed prefix followed by the raw "asOfDate" property string.
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		// Any exception from summary generation propagates and fails the step, unlike the daily
		// postprocessing batchlet, which records the exception and still completes.
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {
		// Do nothing
	}
	
}
