/*
 * Reads the first line of the aging response file and copies the control date, time and number
 * from it into job properties. It stops the job when the business object reports that control
 * number as already present. Headers shorter than 130 characters, an empty file, or a file missing
 * from disk leave these properties unset and return COMPLETED. Read errors, a non-numeric control
 * number, and ApplicationException or FrameworkException are recorded through NGExceptionHandler,
 * and the step then returns COMPLETED unless that insert itself throws.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InRcvEBTAgingResponseBO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * This class is used to read the header in the file.
 */
public class InRcvEBTAgingHeaderReadBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * Job identifier used as the prefix of exception keys and written into exception records.
	 */
	private static final String JOBID = "IN-REBTA-DLY";

	/**
	 * Summary label added when the control number already exists.
	 */
	private static final String EXISTING_CONTROL_NUMBER = "Control Number is already present in the Table. No Summary Report Generated.";

	/**
	 * Set on each process call and used as the timestamp of the exception records below.
	 */
	Timestamp asOfDate;

	String fileName;

	@Inject
	InRcvEBTAgingResponseBO bo;

	@Override
	public String process() throws GenericBatchException {

		NGBatchPropertyContext ngBatchPropertyContext = NGBatchJobUtil
				.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());

		Map<String, Long> summaryCounts;
		String exCd = null;
		String exDesc = null;
		// Cast to Timestamp, so the parameter must hold that type or a ClassCastException ends the
		// step.
		asOfDate = (Timestamp) ngBatchPropertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fileName = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

		String inputFile = (String) ngBatchPropertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		// Validate.notNull throws IllegalArgumentException with this message when the path is
		// null, before any file access.
		Validate.notNull(inputFile, "The 'filePath' parameter is null");
		File inputFileAsFile = new File(inputFile);
		// A path that does not exist skips all reading and falls through to COMPLETED.
		if (inputFileAsFile.exists()) {
			// Try-with-resources closes the reader on every exit, including the STOPPED return.
			try (BufferedReader reader = new BufferedReader(new FileReader(inputFile));) {
				String headerReader = reader.readLine();
				// Length 130 guards the substrings below; for example, a 129-character header sets
				// nothing and returns COMPLETED.
				if ((null != headerReader) && (headerReader.length() >= 130)) {
					// Indices 10 to 17 hold the date, 18 to 23 the time and 26 to 31 the
					// six-character control number.
					String controlDate = headerReader.substring(10, 18);
					String controlNum = headerReader.substring(26, 32);
					String controlTime = headerReader.substring(18, 24);
					this.getJobContext().getProperties().put("headerDate", controlDate);
					// Stored under the key contolNumber exactly as written here.
					this.getJobContext().getProperties().put("contolNumber", controlNum);
					this.getJobContext().getProperties().put("headerTime", controlTime);
					// A control number already processed stops the job
					if (bo.isControlNumPresent(Long.parseLong(controlNum))) {
						// The message goes into the count map with value 0, so it appears as a
						// summary line.
						NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo();
						summaryCounts = nGBatchJobSummaryVo.getCountDetailMap();
						summaryCounts.put(EXISTING_CONTROL_NUMBER, 0L);

						// STOPPED is returned as the exit status string after the properties above
						// have already been set.
						return BatchStatus.STOPPED.toString();
					}
				}

			} catch (IOException ioException) {
				// IO failures use the key suffix -4 and record the exception message as the
				// detail.
				exCd = INUtility.getExceptionCode(JOBID + "-4");
				exDesc = INUtility.getExceptionDescription(JOBID + "-4");
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, this.getJobContext().getExecutionId(),
						this.getStepContext().getStepExecutionId(), "INEBTAgingResponseReader", exCd, exDesc,
						ioException.getMessage(), JOBID, "BODY", 0, false);
			} catch (NumberFormatException | ApplicationException | FrameworkException exception) {
				// Suffix -3 covers a control number that Long.parseLong rejects as well as the two
				// framework exception types.
				exCd = INUtility.getExceptionCode(JOBID + "-3");
				exDesc = INUtility.getExceptionDescription(JOBID + "-3");
				NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, this.getJobContext().getExecutionId(),
						this.getStepContext().getStepExecutionId(), "INEBTAgingResponseReader", exCd, exDesc,
						exception.getMessage(), JOBID, "BODY", 0, false);
			}
		}

		// Reached for a missing file, a short or empty header, a control number not yet present,
		// or after an exception has been recorded.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// Not implemented

	}

	/**
	 * Returns the summary object from the context, or a new empty one when none is set; the new
	 * one is not stored in the context.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo() {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = this.getJobContext().getTransientUserData();
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
