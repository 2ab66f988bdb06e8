/*
 * Prepares the job summary before the report files are built. It takes the summary stored for this
 * job name, or a new one, and sets the RE998010, RE991410 and exception counts to zero. It then
 * saves the summary back to the shared partitions context and to the job's transient user data,
 * where the combiner step reads it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class INSndMlyTANFFederalReportingPreProcessingBatchlet extends AbstractBatchStepComponent
implements Batchlet {
	/**
	 * Looks up the summary by job name. If nothing is stored, it returns a new empty summary, and
	 * the cast assumes that any stored object is an NGBatchJobSummaryVo.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		Object contextUserData = null;
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;
	}

	@Override
	public String process() {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
		// put replaces any earlier value, so a rerun under the same job name restarts these counts
		// at zero.
		summaryMap.put("Total number of records written to RE998010 File", 0L);
		summaryMap.put("Total number of records written to RE991410 File", 0L);
		summaryMap.put("Number of Exceptions Written in RE998010 & RE991410", 0L);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		// No Implementation
	}
}
