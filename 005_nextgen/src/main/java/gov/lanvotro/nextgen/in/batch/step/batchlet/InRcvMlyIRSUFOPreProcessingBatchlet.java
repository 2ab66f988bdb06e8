/*
 * Sets up the job summary before the run's main work. It fetches the summary stored under the job
 * name in FWJobPartitionsSummaryContext, or makes a new one. It then sets six labelled counters to
 * zero and stores the summary back under the job name, so later steps add to the same counts.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * This is pre processor step that initializes the Job summary bean
 * withrequired key details.
 * 
 */
public class InRcvMlyIRSUFOPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * This is the main method and act as the entry point to any step execution.
	 */
	@Override
	public String process() {
		NGBatchJobSummaryVo batchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
	
		// Map.put replaces any value already under a label, so counts left on a stored summary go
		// back to zero. The labels are the map keys, so any step adding to a count must use this
		// exact text, including the trailing colon and space.
		summaryMap.put("Total Number of Input Records Read: ", 0l);
		summaryMap.put("Total Number of Task Created: ", 0l);
		summaryMap.put("Total Number of Records Updated in IN_UI_PAYER_FTI: ", 0l);
		summaryMap.put("Total Number of Records Inserted in IN_UI_PAYER_FTI: ", 0l);
		summaryMap.put("Total Number of Records Inserted in IN_UI_AMOUNT_FTI: ", 0l);
		summaryMap.put("Number of Exceptions Written: ", 0l);
		
		
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), batchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stop method
	 */
	@Override
	public void stop() {

	}
	
	/**
	 * Returns the summary stored under the job name, cast to NGBatchJobSummaryVo, or a new empty
	 * one when nothing is stored yet.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		
		}
		return nGBatchJobSummaryVo;
	}

}
