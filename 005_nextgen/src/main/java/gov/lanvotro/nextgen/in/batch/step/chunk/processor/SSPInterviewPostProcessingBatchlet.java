/*
 * Closing batchlet of its job. It fetches the summary object from the job context, sets the as-of
 * date from the asOfDate property, the job name as program, job and title, and the execution id as
 * run number, and hands it to NGBatchJobSummaryBOImpl.generateSummary. It returns COMPLETED, or
 * logs the exception message and rethrows so the step fails.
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

public class SSPInterviewPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	
	private static final Logger LOGGER = LoggerFactory.getLogger(SSPInterviewPostProcessingBatchlet.class);
	
	
	@Override
	public String process() throws Exception {
		try {
		
		// A fresh summary BO is built on each run rather than injected.
		NGBatchJobSummaryBO nGBatchJobSummaryBO=new NGBatchJobSummaryBOImpl();
		nGBatchJobSummaryBO.generateSummary(fetchSummary());
		return BatchStatus.COMPLETED.toString();}catch(Exception e) {
			// Only the message is logged; rethrowing lets the batch runtime record the step as
			// failed.
			LOGGER.error("Error in SSPInterviewPostProcessingBatchlet class"+e.getMessage());
			throw e;
		}
		
	}

	@Override
	public void stop() throws Exception {
		// nothing to impl

	}
	/**
	 * It reads the summary from the job context, so any counting steps must run before this
	 * batchlet.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		nGBatchJobSummaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		nGBatchJobSummaryVo.setProgramName(getJobContext().getJobName());
		nGBatchJobSummaryVo.setJobName(getJobContext().getJobName());
		// The title is the job name, a space, "Date:" and the raw asOfDate property; a missing
		// property gives a title like jobX Date:null.
		nGBatchJobSummaryVo
				.setTitle(getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
		// The job execution id doubles as the run number.
		nGBatchJobSummaryVo.setRunNumber(
                getJobContext().getExecutionId());
		return nGBatchJobSummaryVo;
	}
	}
