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

public class InRcvPrisonerPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String TITLE = "RECEIVE PRISONER MATCH" ;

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
	 * Fills the report header before generateSummary reads it. The job name is used as both the
	 * job and the program name, and the run number is this execution's id.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// TITLE is followed by a space and the asOfDate property. With asOfDate "D" the title is
		// "RECEIVE PRISONER MATCH D", and a missing asOfDate gives "RECEIVE PRISONER MATCH".
		String asOfDate = getJobContext().getProperties().getProperty("asOfDate");
		summaryVo.setTitle(asOfDate == null ? TITLE : TITLE + " " + asOfDate);
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

}
