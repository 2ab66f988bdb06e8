/*
 * Post-processing step that fetches the job summary stored in FWJobPartitionsSummaryContext under
 * the job name. It stamps that summary with the run's as-of date, job name, execution id and
 * title, then hands it to NGBatchJobSummaryBOImpl to produce the summary output.
 */
package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class BiABAWDTimeLimitPostProcessingBatchlet extends
		AbstractBatchStepComponent implements Batchlet {
	

	private static final String TITLE = "ABAWD SNAP Daily Batch ";
	
	
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The context is keyed by job name, so this returns the VO that the pre-processing step
		// registered under the same name.
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));	
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		// The title is TITLE with the asOfDate job property appended directly, since TITLE already
		// ends in a space.
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;
	}

	@Override
	public String process() throws Exception {
		// Nothing is caught in this method, so a failure in fetching or generating the summary
		// propagates out of the step.
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}
	
	

}
