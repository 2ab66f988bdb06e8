package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvEBTAgingResponseOutput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvEBTAgingResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is Item Processor class will call the InRcvEBTAgingResponseBO instance,
 * to perform the clean up and transformation of the data from input format to
 * an output format.
 * 
 */
public class InRcvEBTAgingResponseProcessor extends
		AbstractNGBatchProcessor<InRcvEBTAgingResponseInput, Object> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(InRcvEBTAgingResponseProcessor.class);

	@Inject
	InRcvEBTAgingResponseBO inRcvEBTAgingResponseBO;

	/**
	 * Stamps each record with the as-of date and job name, counts every record that is not HD or
	 * TR, and hands DT records to the BO. Returns null for HD, TR and unknown types, for DT
	 * records with disallowed characters, and when a caught error occurs.
	 */
	@Override
	public Object processRecord(
			final InRcvEBTAgingResponseInput inRcvEBTAgingResponseInput)
			throws Exception {

		InRcvEBTAgingResponseOutput inRcvEBTAgingResponseOutput = null;

		Timestamp asOfDate = null;

		String exCd = "";
		String exDesc = "";

		try {

			final NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(),
							getStepContext().getProperties());

			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			final SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat(
					"yyyy/MM/dd");
			// Throws if the AS_OF_DATE_TIMESTAMP parameter is null. That error is not one of the
			// caught types, so it leaves this method before any counting.
			yyyyMMddSDFormat.format(asOfDate);

			inRcvEBTAgingResponseInput.setAsOfDate(asOfDate);
			inRcvEBTAgingResponseInput
					.setJobName(getJobContext().getJobName());

			final NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo();

			final Map<String, Long> countMap = nGBatchJobSummaryVo
					.getCountDetailMap();
			// incrementing total record count except for HD and TR record
			// types.
			if (!"HD"
					.equalsIgnoreCase(inRcvEBTAgingResponseInput
							.getRecordType())
					&& !"TR"
							.equalsIgnoreCase(inRcvEBTAgingResponseInput
									.getRecordType())) {

				// Any type other than HD or TR is counted, including unknown or null types. For
				// example, HD, three DT, one XX and TR give a count of 4.
				if (countMap
						.containsKey("Total number of records received from EFUNDS")) {
					countMap.put("Total number of records received from EFUNDS",
							countMap
									.get("Total number of records received from EFUNDS") + 1L);
				} else {
					countMap.put("Total number of records received from EFUNDS", 1L);
				}
			}

			// Process the record, if the data is in the DT format.
			if ("DT"
					.equalsIgnoreCase(inRcvEBTAgingResponseInput
							.getRecordType())) {

				// Validate the string for special characters or non supported
				// character set
				if (!inRcvEBTAgingResponseInput.toString().matches(
						"[a-zA-Z0-9 ]*")) {
					// The value "valid" marks that a disallowed character was found. The check
					// below tests the current record itself.
					getJobContext().getProperties().setProperty(
							"isSpecialCharacter",
							"valid");
				}

				// Flag in the job properties that a detail record was received
				getJobContext().getProperties().setProperty(
						"isDT",
						inRcvEBTAgingResponseInput.getRecordType());

				// Both come from the job properties as stored before this record, and either is
				// null if never set.
				final String headerDate = (String) getJobContext()
						.getProperties().get(
								"headerDate");
				final String contolNumber = (String) getJobContext()
						.getProperties()
						.get("contolNumber");

				if (inRcvEBTAgingResponseInput.toString().matches(
						"[a-zA-Z0-9 ]*")) {

					inRcvEBTAgingResponseOutput = inRcvEBTAgingResponseBO
							.processItem(inRcvEBTAgingResponseInput,
									contolNumber, headerDate,
									nGBatchJobSummaryVo, getJobContext(),
									getStepContext());

				} else {
					exCd = INUtility
							.getExceptionCode("IN-REBTA-DLY-5");

					exDesc = INUtility
							.getExceptionDescription("IN-REBTA-DLY-5");
					NGExceptionHandler.insertExceptionRecord(getJobContext()
							.getJobName(), asOfDate,
							getJobContext().getExecutionId(),
							getStepContext().getStepExecutionId(),
							InRcvEBTAgingResponseProcessor.class.getSimpleName(),
							exCd, exDesc, "Invalid Record",
							getJobContext().getJobName().replace("-",
									""),
							"BODY", 0, false);
				}
			}
			// Record an exception, if the record type is none of DT, HD or TR.
			if (!"DT"
					.equalsIgnoreCase(inRcvEBTAgingResponseInput
							.getRecordType())
					&& !"HD"
							.equalsIgnoreCase(inRcvEBTAgingResponseInput
									.getRecordType())
					&& !"TR"
							.equalsIgnoreCase(inRcvEBTAgingResponseInput
									.getRecordType())) {

				exCd = INUtility
						.getExceptionCode("IN-REBTA-DLY-5");

				exDesc = INUtility
						.getExceptionDescription("IN-REBTA-DLY-5");
				// Like the other exception records here, this one passes the job and step
				// execution ids.
				NGExceptionHandler.insertExceptionRecord(getJobContext()
						.getJobName(), asOfDate,
						getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(),
						InRcvEBTAgingResponseProcessor.class.getSimpleName(),
						exCd, exDesc, "Invalid Record",
						getJobContext().getJobName().replace("-",
								""), "BODY",
						0, false);
			}
			// Writes the summary back so the next record continues the same counts. On the first
			// record, this is what keeps the newly created VO.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		} catch (final ApplicationException | FrameworkException e) {
			final String exceptionSummary = "Error while processing InRcvEBTAgingResponse : "
					+ e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// Only ApplicationException and FrameworkException are caught. The failure is recorded
			// and null is returned rather than rethrowing.
			exCd = INUtility.getExceptionCode("IN-REBTA-DLY-5");

			exDesc = INUtility
					.getExceptionDescription("IN-REBTA-DLY-5");
			NGExceptionHandler.insertExceptionRecord(getJobContext()
					.getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext()
							.getStepExecutionId(),
					InRcvEBTAgingResponseProcessor.class.getSimpleName(),
					exCd, exDesc, e.getMessage(), getJobContext().getJobName()
							.replace("-", ""),
					"BODY", 0, false);
		}

		return inRcvEBTAgingResponseOutput;

	}

	/**
	 * This will get the NG Batch Job Summary Object from the transient user data
	 * if not found new one is created and returning it back to the caller.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo() {

		// Reuses the VO kept in transient user data across records. A new one lasts only once the
		// caller stores it back, and any other object stored there fails the cast.
		Object contextUserData = getJobContext().getTransientUserData();

		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;
	}

}
