/*
 * Readies the yearly 1099 send job's summary before later steps run: it reuses the summary stored
 * under the job name or creates one, registers it, seeds three counts with 0 and leaves it in the
 * transient user data. Failures are only logged, so the step reports COMPLETED either way.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This task does some initializations that later steps of this job can use, just like a preprocess task.
 *
 */
public class InSndYlyS1099PreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/** Constant for Loggers. */

	private static final Logger LOGGER = LoggerFactory.getLogger(InRE388811SendReportFileBachlet.class);

	@Override
	public String process() throws Exception {
		try {
			NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

			Map<String, Long> summaryMap = nGBatchJobSummaryVo.getCountDetailMap();
			// Each count key is set to 0 explicitly, replacing any value a reused summary already
			// held under that key.
			summaryMap.put("Number of providers processed", 0L);
			summaryMap.put("Number of records having payment amount greater than $599.99", 0L);
			summaryMap.put("Number of records resulting in Exception", 0L);

			getJobContext().setTransientUserData(nGBatchJobSummaryVo);

		} catch (Exception e) {
			LOGGER.error("Error in InSndYlyS1099PreProcessingBatchlet class" + e.getMessage());
		}

		return BatchStatus.COMPLETED.toString();
	}

	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// A summary already stored for this job name is reused as is; otherwise a new empty one is
		// made.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

	@Override
	public void stop() throws Exception {
	}
}
