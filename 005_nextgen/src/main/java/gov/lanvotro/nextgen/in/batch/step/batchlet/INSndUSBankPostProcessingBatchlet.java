/*
 * Builds the job summary for a US Bank send job and hands it to the summary business object for
 * generation. process reads the job name and as-of timestamp, then calls fetchSummary, which takes
 * the summary object already stored as the job's transient user data and fills in its date, names,
 * title and run number. Any exception is written to the exception table under code TECH2000
 * instead of being rethrown. The step reports COMPLETED either way.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This Batchlet generates the job summary.
 *
 */


public class INSndUSBankPostProcessingBatchlet extends AbstractBatchStepComponent
	implements Batchlet {

	/**
	 * Stored here so the catch block in process can still report the as-of date when a later step
	 * fails.
	 */
	private Timestamp asOfDate;

	private String jobName;

	/**
	 * Builds the summary from the job context for the given job.
	 *
	 * @param jobId the job id
	 * @return summaryVo
	 */
	private NGBatchJobSummaryVo fetchSummary(final String jobId) {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The summary must already be in the transient user data from an earlier step, because
		// this cast replaces the new instance.
		summaryVo = (NGBatchJobSummaryVo)getJobContext().getTransientUserData();
		// The date here is the raw asOfDate job property as a string, not the timestamp parameter
		// that process stores in asOfDate.
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		String title="";
		// SUSDC is checked first, so a job id holding both markers gets the CCAP title. With
		// neither marker the title is just the asOfDate property, for example "US Bank CCAP
		// Demographics " followed by that date for an SUSDC job.
		if(jobId.contains("SUSDC")){
			title="US Bank CCAP Demographics ";
		}else if (jobId.contains("SUSDT")){
			title="US Bank TANF Demographics ";
		}
		summaryVo.setTitle(title+getJobContext().getProperties().getProperty("asOfDate"));

		// The run number is the job execution id.
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

	@Override
	public String process() throws GenericBatchException {

		try {
			final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(),
					getStepContext().getProperties());

			// Get job name
			this.jobName = getJobContext().getJobName();

			// Get AS of Date
			this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Get job id
			final String jobId = getJobContext().getJobName();
			final NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary(jobId));
		}
		catch(Exception e) {
			// The job name with dashes removed is passed as an extra identifier.
			NGExceptionHandler.insertExceptionRecord(this.jobName,
					this.asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(), e.getMessage(),
					this.jobName.replace("-", ""), "BODY",0, false);
		}

		// Returned after a success and after a recorded exception alike.
		final String status = BatchStatus.COMPLETED.toString();
		return status;

	}

	@Override
	public void stop() {

	}

}
