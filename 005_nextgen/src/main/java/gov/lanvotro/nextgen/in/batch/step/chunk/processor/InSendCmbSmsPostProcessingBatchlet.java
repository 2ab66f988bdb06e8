/*
 * Final batchlet of its job. It takes the summary object that earlier steps filled and stamps it
 * with the asOfDate property, the job name as program, job and title, and the execution id as run
 * number. It then hands the summary to NGBatchJobSummaryBOImpl.generateSummary. On success it
 * reports COMPLETED; any exception is logged with its message and rethrown so the step fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * InSendCmbSmsPostProcessingBatchlet generates the job summary at the end of the job.
 */
public class InSendCmbSmsPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * LOGGER slf4j logger
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(InSendCmbSmsPostProcessingBatchlet.class);

	/**
	 * generate summary using NGBatchJobSummaryBO
	 */
	@Override
	public String process() throws Exception {
		try {

			// A new summary BO is constructed on each run rather than injected.
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
			return BatchStatus.COMPLETED.toString();
		} catch (Exception e) {
			// Only the exception message is logged, not the stack trace; the rethrow lets the
			// batch runtime mark the step as failed.
			LOGGER.error("Error in InSendCmbSmsPostProcessingBatchlet class" + e.getMessage());
			throw e;
		}

	}

	/**
	 * 
	 * stop methods
	 */
	@Override
	public void stop() throws Exception {
		// nothing to impl
	}

	/**
	 * Fetch NGBatchJobSummaryVo initialized in the pre processing batchlet
	 * 
	 * @return NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		// This reads back the counters seeded by the pre-processing batchlet and updated during
		// the job, so this step must run after those steps.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		nGBatchJobSummaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		nGBatchJobSummaryVo.setProgramName(getJobContext().getJobName());
		nGBatchJobSummaryVo.setJobName(getJobContext().getJobName());
		// The title joins the job name, a space, "Date:" and the raw asOfDate property string; if
		// the property is absent, string concatenation puts the text null there.
		nGBatchJobSummaryVo
				.setTitle(getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
		// The job execution id serves as the run number, so a restart, which gets a new execution
		// id under JSR-352, gets a new number.
		nGBatchJobSummaryVo.setRunNumber(getJobContext().getExecutionId());
		return nGBatchJobSummaryVo;
	}

}
