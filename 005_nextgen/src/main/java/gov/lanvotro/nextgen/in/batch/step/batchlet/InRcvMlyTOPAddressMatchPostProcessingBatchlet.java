/*
 * Builds the job summary report at the end of the run. fetchSummary gets the summary object for
 * this job context and fills in its header fields, and NGBatchJobSummaryBOImpl.generateSummary
 * produces the report from it.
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
public class InRcvMlyTOPAddressMatchPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	/**
	 * Prefix of the report title. The asOfDate job property is appended directly, so asOfDate "D"
	 * gives "Received file from TOP: D".
	 */
	private static final String TITLE = "Received file from TOP: ";

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}
	
	/**
	 * Job name and program name both take the job name, and the run number is the job execution
	 * id.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;
	}

}
