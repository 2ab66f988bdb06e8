/*
 * Writes the run summary for the 40 quarters send job. fetchSummary takes the summary that
 * INSnd40QuartersPreProcessingBatchlet stored in FWJobPartitionsSummaryContext under the job name
 * and adds the run details. process passes that summary to
 * NGBatchJobSummaryBOImpl.generateSummary.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * The Class INSnd40QuartersPostprocessingBatchlet.
 */
public class INSnd40QuartersPostprocessingBatchlet extends AbstractBatchStepComponent implements
 Batchlet {


	/** The Constant TITLE. */
	private static final String TITLE = "40 Quarters Send ";

	/**
	 * Fetch summary.
	 *
	 * @return the NG batch job summary vo
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The lookup key is the job name, the same key the pre-processing batchlet used with
		// putSummary; the object built on the line above is discarded.
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		// The title is TITLE plus the raw asOfDate property text; the run number is the job
		// execution id.
		summaryVo.setTitle(TITLE
				+ getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;

	}
	
	/**
	 * Process.
	 *
	 * @return the string
	 * @throws Exception 
	 */
	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		try {
			
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		} catch (Exception e) {
			// Failures are only logged, not written as exception records, and the step still
			// returns COMPLETED.
			FwLogger4J.getInstance().log("exception", 4, "errors",
					e);

		}
		return BatchStatus.COMPLETED.toString();
		
	}

	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {
		
	}

}
