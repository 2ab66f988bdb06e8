/*
 * Resets the summary counters before processing starts. It gets the partition summary object for
 * the job, sets the processed and error counts to zero, and stores the object in
 * FWJobPartitionsSummaryContext under the job name, where later steps can read it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndRE388811PreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Override
	public String process() {

	    NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
	    Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
        summaryMap.put("Total number of records processed", 0L);
        summaryMap.put("No of records that has errors", 0L);
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), batchJobSummaryVo);

        return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {

	}
}
