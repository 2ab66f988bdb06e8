package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This is the Batchlet implementation for Post Processing step of an NDNH batch
 * job.
 *
 */
public class NDNHPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {


	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {

		// Create NGBatchJobSummaryBO backend object
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();

		// The summary is built from the VO that earlier steps left in the job context.
		nGBatchJobSummaryBO.generateSummary(fetchSummary());

		// return COMPLETED 
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {}	

	/**
	 * Fetches the Job summary details from Batch Summary VO and updates them
	 * @return the updated summary VO
	 */
	private NGBatchJobSummaryVo fetchSummary() { 

		// Counts come from the VO already in the job context; only the header fields below are
		// overwritten.
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());

		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The asOfDate property is appended directly, with no separator.
		summaryVo.setTitle("NDNH Monthy file" + getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());

		return summaryVo;
	}
}
