/*
 * Builds the end-of-job summary for the RE388811 interface and passes it to the summary business
 * object. The summary is the one held in FWJobPartitionsSummaryContext under this job's name,
 * stamped with details taken from the job context.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InSndRE388811PostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Starts from the partition summary stored under the job name and overwrites its identifying
	 * fields. The asOfDate property is copied as the raw string, so a job 'J1' with asOfDate 'D'
	 * gets the title 'Interface Name:J1 Date:D'.
	 */
	private NGBatchJobSummaryVo fetchSummary(){
		NGBatchJobSummaryVo summaryVo= new NGBatchJobSummaryVo();
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle("Interface Name:" + getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;
	}
	
	@Override
	public String process() throws Exception {
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
