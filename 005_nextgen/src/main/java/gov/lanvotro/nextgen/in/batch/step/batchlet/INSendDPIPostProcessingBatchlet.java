/*
 * Builds and stores the run summary for the DPI send job. process reads the job name and as-of
 * date, then hands the object from fetchSummary to NGBatchJobSummaryBOImpl.generateSummary. Any
 * failure becomes an exception record, and the step still returns COMPLETED.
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
 * This Class is Responsible to Update the Summary Object and populate summary
 * details into BO
 * 
 *  
 */

public class INSendDPIPostProcessingBatchlet extends AbstractBatchStepComponent
		implements
		Batchlet {

	private Timestamp asOfDate;
	private String jobName;
	private static final String TITLE = "SEND DPI REQUEST ";

	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The new object is replaced at once by the job's transient user data, so an earlier step
		// of this job must have stored an NGBatchJobSummaryVo there; if it holds null, the next
		// line throws, and process catches and records that.
		summaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The title is TITLE followed by the raw asOfDate property text, with no date formatting
		// applied.
		summaryVo.setTitle(TITLE
				+ getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

	/**
	 * Post Processing logic of INSendDPIJob
	 * 
	 * @return - Batch Status MUST
	 */
	@Override
	public String process() throws GenericBatchException {
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(
							getJobContext().getProperties(),
							getStepContext().getProperties());
			// jobName and asOfDate are assigned before the summary is generated so the catch block
			// can put them into the exception record.
			jobName = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		} catch (Exception e) {
			// Records code TECH2000, using the exception's localized message as the description
			// and its plain message as the detail; the returned status is unaffected.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate,
							getJobContext().getExecutionId(),
							getStepContext().getStepExecutionId(),
							this.getClass().getSimpleName(),
							"TECH2000", e.getLocalizedMessage(),
							e.getMessage(), jobName.replace("-", ""),
							"BODY", 0, false);
		}

		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * stops the batchlet
	 */
	@Override
	public void stop() {

	}
}
