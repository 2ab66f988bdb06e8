/*
 * Prepares the ACF 801 report run. It makes sure a shared NGBatchJobSummaryVo sits in the job's
 * transient user data, validates the as-of date and the job name, and sets the SUMMARY_TITLE job
 * property. It then primes TANFACF801ReportBO with the as-of date, the job id, a reporting month
 * derived from the date, and the summary object. On any failure it increments a
 * technical-exception count on the summary, logs the error, writes an exception record, and
 * rethrows as a CRITICAL NGBatchException so that the step fails.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates the input parameters and initializes the ACF 801 case level report.
 */
public class TANFACF801ReportPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFACF801ReportPreProcessingBatchlet.class);
	private static final String TITLE_ACF_801 = "ACF 801 Case Level Report";

	private String jobID;
	private Timestamp asOfDate;
	private Integer reportingMonth;

	@Inject
	TANFACF801ReportBO tanfACF801ReportBO;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		// Storing the summary on the job context lets later steps of the same execution read and
		// add to the same counters.
		getJobContext().setTransientUserData(batchJobSummaryVo);
		try {
			validateInputParameters();
			// The title goes into the job-level properties, so it is visible to anything that
			// reads them later in the job.
			getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_ACF_801);

			/* Initialize Member Variables */
			tanfACF801ReportBO.initializeAttributes(asOfDate, jobID, reportingMonth,  batchJobSummaryVo);
			
		} catch (Exception e) {
			// The count is updated before the rethrow so the shared summary records the failure
			// even though the step ends here.
			batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");

			String exceptionSummary = "Error occurred while initializing TANF ACF 801 batch process : " + e.getMessage();
			LOGGER.error(exceptionSummary,e);
			// Unlike the other steps, this record uses the current time instead of the as-of date
			// and zero for both execution ids, with the fixed code TECH001.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()), 0L,
					0L, "TANFACF801ReportPreProcessingBatchlet", "TECH001", "AN ERROR OCCURED WHILE INITIALIZING BATCH", e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * This method validates the input parameters.
	 * 
	 * @throws NGBatchException
	 */
	private void validateInputParameters() throws NGBatchException {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		try {
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			// The year and month text are concatenated and then parsed, so the integer reads as
			// the year digits followed by the month digits. If a piece is not numeric, the
			// NumberFormatException is wrapped by the catch below.
			reportingMonth = Integer.valueOf((INUtility.getYYYY(asOfDate) + "" + INUtility.getMM(asOfDate)));
			validateJobID();
		} catch (Exception e) {
			// This wraps every validation failure, including the IllegalArgumentException from
			// Validate and validateJobID. process() catches it again and rethrows it as CRITICAL.
			throw new NGBatchException("Input Parameter validation failed. Please re-run the batch job", e);
		}
	}

	/**
	 * This method validates jobID. It checks whether jobID=IN-CCREP-MLY or not. If
	 * validation fails an exception is thrown.
	 */
	private void validateJobID()  {
		// The job id comes from the running job's name, not from a job parameter.
		jobID = getJobContext().getJobName();
		Validate.notNull(jobID, "The 'jobID' parameter is null");
		if (!("IN-CCREP-MLY").equals(jobID)) {
			throw new IllegalArgumentException("Expected values for JOB ID: IN-CCREP-MLY");
		}
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * Reuses a summary object left by an earlier step in the same job execution, or starts a new
	 * one if none exists. If the user data holds any other type, the cast throws
	 * ClassCastException.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = getJobContext().getTransientUserData();
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
