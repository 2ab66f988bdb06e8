/*
 * Sets up the job summary with zeroed counters before the main processing of the job. process()
 * gets the NGBatchJobSummaryVo stored under the job name in FWJobPartitionsSummaryContext, or
 * creates a new one if none is stored. It then registers that object under the job name, sets five
 * counters to 0 and attaches it to the job context as transient user data.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class SVESDeathMatchPreProcessingBatchlet extends AbstractBatchStepComponent implements  Batchlet{

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = this.getNGBatchJobSummaryVo(this.getJobContext());
		// Registered under the job name, so a later getSummary with the same name can return this
		// same object.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		Map<String,Long> summaryMap =  nGBatchJobSummaryVo.getCountDetailMap();
		// put replaces any earlier value under these keys, so a reused summary has these five
		// counters reset to 0.
		summaryMap.put("Total number of triggers read",0L);
		summaryMap.put("Number of triggers processed",0L);
		summaryMap.put("Number of Exceptions Written",0L);
		summaryMap.put("Total number of duplicate records",0L);
		summaryMap.put("Total Number of Records Written in the File",0L);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		return  BatchStatus.COMPLETED.toString();
	}

	/**
	 * Does nothing; process() finishes without long-running work.
	 */
	@Override
	public void stop() throws Exception {
		
	}
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobCtx){
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(jobCtx.getJobName());
		if(null != contextUserData){
			// The cast expects anything stored under the job name to be an NGBatchJobSummaryVo;
			// any other type throws ClassCastException.
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		}else{
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
