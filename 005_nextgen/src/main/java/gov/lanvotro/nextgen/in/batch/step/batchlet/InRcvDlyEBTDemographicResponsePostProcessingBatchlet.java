/*
 * Last step of the daily demographic response job. It fills the summary object held in the job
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
 * Post-processing class that generates the job summary for Receive Daily EBT Demographic Response
 * 
 *
 */
public class InRcvDlyEBTDemographicResponsePostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * A new business object is created on each call rather than injected.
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
	 * Works on the summary object obtained from the job context, so whatever earlier steps stored
	 * on it reaches generateSummary.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVO = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		// asOfDate is read as a plain job property string; when the property is absent, the title
		// below ends with the text null.
		summaryVO.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVO.setJobName(getJobContext().getJobName());
		summaryVO.setProgramName(getJobContext().getJobName());
		// Builds a title of the form Interface Name:<job name> Date:<asOfDate>, with one space
		// before Date:.
		summaryVO.setTitle(
				new StringBuilder().append("Interface Name:").append(getJobContext().getJobName()).append(" ")
						.append("Date:").append(getJobContext().getProperties().getProperty("asOfDate")).toString());
		// The execution id serves as the run number.
		summaryVO.setRunNumber(getJobContext().getExecutionId());
		return summaryVO;
	}
}
