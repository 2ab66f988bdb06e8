/*
 * Ends the job by building its summary report. fetchSummary takes the summary object for this job
 * context from NGBatchJobUtil and fills in the report header fields, and
 * NGBatchJobSummaryBOImpl.generateSummary then produces the report from it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This is the class that generates the job summary report.
 * 
 *
 */

public class InRcvMlyNewHiresPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * This is the main method and act as the entry point to any step execution.
	 * 
	 * @throws Exception
	 */
	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());

		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stop method
	 */
	@Override
	public void stop() throws Exception {

	}

	/**
	 * Program name, job name and title all come from the job name, asOfDate comes from the job
	 * properties, and the run number is the job execution id.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setJobName(getJobContext().getJobName());
		// With job name "J" and asOfDate "D" the title is "J Date:D".
		summaryVo.setTitle(getJobContext().getJobName() + " " + "Date:"
				+ getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

}
