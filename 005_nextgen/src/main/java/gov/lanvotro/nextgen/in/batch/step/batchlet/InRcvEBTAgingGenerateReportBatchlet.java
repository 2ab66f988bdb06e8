/*
 * Writes the daily aging detail and control reports from values that earlier steps left in the job
 * context. process reads the two report paths from the property context, the header date and time
 * from job properties, the summary object from transient user data, and the isDT and
 * isSpecialCharacter flags. Unless isSpecialCharacter equals valid, it writes the detail report
 * and then the control report. When the flag is valid, it writes no report and records exception
 * IN-REBTA-DLY-1 instead. Both paths return COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InRcvEBTAgingResponseBO;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class is used for generating Aging Report Job.
 * 
 *
 */
public class InRcvEBTAgingGenerateReportBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Business object that writes both reports.
	 */
	@Inject
	InRcvEBTAgingResponseBO inRcvEBTAgingResponseBO;

	/**
	 * Job identifier written into each exception record this class inserts.
	 */
	public static final String JOBID = "IN-REBTA-DLY";
	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvEBTAgingGenerateReportBatchlet.class);

	@Override
	public String process() throws Exception {

		// Values are assigned below from the property context and job properties.
		String detailReportPath;
		String errorReportPath;
		String headerDate;
		String headerTime;
		// The exception code and description stay empty unless the exception branch runs.
		String exCd = "";
		String exDesc = "";

		// Get property context object.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());

		// Read the transient object from the context.
		NGBatchJobSummaryVo summaryVo = (NGBatchJobSummaryVo) this.getJobContext().getTransientUserData();

		// Retrieves report file path
		detailReportPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
		// REPORT_FILE_1 is the path given to the control report.
		errorReportPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
		// InRcvEBTAgingHeaderReadBatchlet stores the headerDate and headerTime keys; if they are
		// absent, null is passed on to the reports.
		headerDate = (String) this.getJobContext().getProperties().get("headerDate");
		headerTime = (String) this.getJobContext().getProperties().get("headerTime");

		boolean isDT = false;

		// Only the exact string DT sets the flag; a missing property or any other value leaves it
		// false.
		if ("DT".equals(getJobContext().getProperties().getProperty("isDT"))) {
			isDT = true;
		}

		// A missing isSpecialCharacter property also takes the report branch, because only the
		// exact string valid skips it.
		if (!"valid".equals(getJobContext().getProperties().getProperty("isSpecialCharacter"))) {
			inRcvEBTAgingResponseBO.generateDetailReport(detailReportPath, headerDate,
					this.getJobContext().getJobName(), this.getJobContext(), this.getStepContext());
			inRcvEBTAgingResponseBO.generateControlReport(errorReportPath, headerDate, headerTime,
					this.getJobContext().getJobName(), isDT, summaryVo, this.getJobContext(), this.getStepContext());

		} else {

			// Both the code and the description are looked up under the same key, IN-REBTA-DLY-1.
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-1");
			exDesc = INUtility.getExceptionDescription("IN-REBTA-DLY-1");

			// The third argument becomes the record's error description.
			exceptionLogger(exCd, exDesc, "Error in generating record for Daily Aging Report");
		}
		// Returned on both branches, including after an exception has been recorded.
		return BatchStatus.COMPLETED.toString();

	}

	/**
	 * Inserts exception details to the database
	 * 
	 * @param busExceptioncode
	 *            - Exception code for the exception
	 * @param error
	 *            - Exception description
	 * @param errorDescrption
	 *            - Error Description for the record being processed
	 */
	private void exceptionLogger(String busExceptioncode, String error, String errorDescrption) {

		// The record is stamped with the current time, execution id, step execution id, this class
		// name, JOBID twice, BODY, 0 and false.
		try {
			NGExceptionHandler.insertExceptionRecord(JOBID, new Timestamp(new Date().getTime()),
					this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
					"InRcvEBTAgingGenerateReportBatchlet", busExceptioncode, error, errorDescrption, JOBID, "BODY", 0,
					false);
		} catch (GenericBatchException exception) {
			// A failed insert is only logged as a warning, so it never stops the step.
			LOGGER.warn("InRcvEBTAgingGenerateReportBatchlet - NGExceptionHandler() error", exception);
		}

	}

	@Override
	public void stop() throws Exception {
		// No implementation

	}
}
