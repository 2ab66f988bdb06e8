/*
 * Final step of the monthly BEER response job. It fills the summary object from the job context
 * with the as-of date, job name, title and execution id, then passes it to a newly created summary
 * business object to produce the job summary.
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
 * Post-processing class that generates the job summary for Receive Monthly BEER Response
 * 
 *
 */
public class InRcvMlyBeerPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * A new summary business object is created on each call rather than injected.
	 */
	@Override
	public String process() throws Exception {

		// Create bo implementation object
		NGBatchJobSummaryBO ngBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();

		// Generate batch job summary
		ngBatchJobSummaryBO.generateSummary(fetchSummary());

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// No Implementation needed currently

	}

	/**
	 * Uses the summary object kept in the job context, so values stored by earlier steps reach
	 * generateSummary.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVO = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVO.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVO.setJobName(getJobContext().getJobName());
		summaryVO.setProgramName(getJobContext().getJobName());
		// The title has the form <job name> Date:<asOfDate>; when asOfDate is absent, it ends with
		// null.
		summaryVO.setTitle(new StringBuilder().append(getJobContext().getJobName()).append(" ").append("Date:")
				.append(getJobContext().getProperties().getProperty("asOfDate")).toString());
		// The execution id serves as the run number.
		summaryVO.setRunNumber(getJobContext().getExecutionId());
		return summaryVO;
	}
}
