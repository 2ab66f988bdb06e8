/*
 * Final step of the monthly IRS UFO job. It fills the summary object taken from the partition
 * context with the as-of date, job name, title and execution id, then passes it to a newly created
 * summary business object to produce the job summary.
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
 * Post-processing class that generates the job summary for Receive Monthly UFO
 * file from IRS
 * 
 *
 */
public class InRcvMlyIRSUFOPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Title prefix; the as-of date is appended directly after the colon and space.
	 */
	private static final String TITLE = "Receive Monthly UFO file from IRS : ";

	@Override
	public String process() throws Exception {

		// A new summary business object is created on each call rather than injected.
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();

		nGBatchJobSummaryBO.generateSummary(fetchSummary());

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// No Implementation needed currently

	}

	private NGBatchJobSummaryVo fetchSummary() {

		// Uses the partition-context lookup, unlike the plain getNGBatchJobSummaryVo used by the
		// other post-processing steps here.
		NGBatchJobSummaryVo summaryVO = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
		summaryVO.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVO.setJobName(getJobContext().getJobName());
		summaryVO.setProgramName(getJobContext().getJobName());
		// Produces Receive Monthly UFO file from IRS : <asOfDate>; a missing property makes the
		// title end with null.
		summaryVO.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVO.setRunNumber(getJobContext().getExecutionId());
		return summaryVO;

	}

}
