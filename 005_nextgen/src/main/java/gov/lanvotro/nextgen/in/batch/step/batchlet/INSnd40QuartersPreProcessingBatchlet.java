/*
 * Seeds the summary for the 40 quarters send job. It takes the summary object from NGBatchJobUtil,
 * sets four counters to zero and publishes it in FWJobPartitionsSummaryContext under the job name.
 * INSnd40QuartersPostprocessingBatchlet reads it back from there.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * The Class INSnd40QuartersPreProcessingBatchlet.
 */
public class INSnd40QuartersPreProcessingBatchlet extends AbstractBatchStepComponent implements
		Batchlet {

	/**
	 * Process.
	 *
	 * @return the string
	 * @throws Exception 
	 */
	@Override
	public String process() throws Exception {
		try {
		NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
		// put overwrites existing keys, so these four counters start at zero on each run even if
		// the map already held them.
		summaryMap.put("Total number of triggers read",0L);			
		summaryMap.put("Total Number of Records Written in the File",0L);			 
		summaryMap.put("Total number of duplicate records",0L);			
		summaryMap.put("Number of Business exceptions encountered",0L);
					
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName() ,  batchJobSummaryVo);
		
		
		}catch(Exception e){
			// A failure is only logged and COMPLETED is still returned; the post-processing step
			// then reads whatever the context holds for this job name.
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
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
