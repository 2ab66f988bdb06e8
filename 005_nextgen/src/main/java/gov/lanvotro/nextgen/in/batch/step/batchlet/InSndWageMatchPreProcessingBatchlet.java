/*
 * Prepares the job's shared summary before later steps run: it reuses or creates the summary, sets
 * two counts to zero, registers it under the job name and also places it in the transient user
 * data.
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
 * This task does some initializations that later steps of this job can use, just like a preprocess task.
 *
 */

public class InSndWageMatchPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

    @Override
    public String process() throws Exception {

	NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

	Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
	// Both counts are set to 0 even on a reused summary, so any earlier values under these keys
	// are replaced.
	summaryMap.put("Number of Records Written", 0L);
	summaryMap.put("Number of Exceptions Written", 0L);

	FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	getJobContext().setTransientUserData(nGBatchJobSummaryVo);

	return BatchStatus.COMPLETED.toString();
    }

    @Override
    public void stop() throws Exception {

    }

    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
	// A summary already stored for this job name is returned with its data kept; otherwise a new
	// empty summary is made.
	Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
	NGBatchJobSummaryVo nGBatchJobSummaryVo;
	if (null != contextUserData) {
	    nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
	} else {
	    nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
	}
	return nGBatchJobSummaryVo;
    }
}
