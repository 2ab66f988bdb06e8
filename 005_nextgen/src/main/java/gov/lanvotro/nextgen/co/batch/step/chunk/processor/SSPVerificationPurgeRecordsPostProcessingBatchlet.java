/*
 * Batchlet that closes the job with a summary. It fills the job's summary VO from the job context,
 * hands it to a new NGBatchJobSummaryBOImpl to generate, then reports COMPLETED.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class SSPVerificationPurgeRecordsPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Left empty, so a stop request does not interrupt process(), which runs to its end.
	 */
	@Override
	public void stop() throws Exception {
	}

	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo ngBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		ngBatchJobSummaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		ngBatchJobSummaryVo.setProgramName(getJobContext().getJobName());
		ngBatchJobSummaryVo.setJobName(getJobContext().getJobName());
		// Title joins the job name and asOfDate: job "J" with asOfDate "D" gives "J Date:D". If
		// asOfDate is absent, the title ends in "Date:null".
		ngBatchJobSummaryVo.setTitle(
				getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
		// The execution id serves as the run number, so each execution, restarts included, gets
		// its own.
		ngBatchJobSummaryVo.setRunNumber(getJobContext().getExecutionId());
		return ngBatchJobSummaryVo;

	}
}
