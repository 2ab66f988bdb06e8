/*
 * Ends the yearly BENDEX COLA job by filling the job's summary object with run details from the
 * job context and handing it to the summary business object for generation.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InRcvYlyBendexColaPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// stops
	}

	/**
	 * The job name serves as both program and job name and the execution id as run number; the
	 * title joins the job name, "Date:" and the raw asOfDate string, so job X with asOfDate D
	 * gives "X Date:D".
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setTitle(getJobContext().getJobName() +  " " + 
				"Date:" + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

}
