/*
 * Ends the weekly BENDEX receive job by filling the job's summary object with run details from the
 * job context and passing it to the summary business object for generation.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InRcvWlyBendexPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String TITLE = "Receive Weekly BENDEX file from SSA : ";

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// stop
	}

	/**
	 * The asOfDate job property is read as a raw string; the title is TITLE followed by that
	 * string, and it ends with "null" when the property is absent. The job name serves as both job
	 * and program name, and the execution id as run number.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

}
