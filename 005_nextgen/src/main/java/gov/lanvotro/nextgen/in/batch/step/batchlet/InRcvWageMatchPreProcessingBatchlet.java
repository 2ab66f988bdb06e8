/*
 * Sets up the wage match job's summary counters before processing starts. One summary object is
 * shared through both the partitions summary context, keyed by job name, and the job's transient
 * user data, so later work under that job name finds the same instance.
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
 * This class has been used as a pre-processing component for the wage
 * match job. This class will initialize the summary counts and share them
 * with the partitions through the partitions summary context.
 * 
 */
public class InRcvWageMatchPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * The four counters are put with value zero, so a summary reused from an earlier registration
	 * under the same job name has those counts reset while its other entries stay. The same object
	 * is then registered under the job name and as transient user data.
	 */
	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		summaryMap.put("Number of Records Read", 0L);
		summaryMap.put("Number of Exceptions Written", 0L);
		summaryMap.put("Total number of tasks generated", 0L);
		summaryMap.put("Number of Records Inserted in IN_JOBSERVICE_WAGEMATCH Table", 0L);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Empty Method
	}

	/**
	 * Returns the summary already registered for this job name in the partitions summary context,
	 * or a new empty one when none is registered; the cast expects any stored value to be an
	 * NGBatchJobSummaryVo.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext jobContext) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(jobContext.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
