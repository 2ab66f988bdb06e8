/*
 * Stamps each SSA SDX input record with the job's as-of date and job name, then passes it with the
 * job summary to INRcvSSASDXBO, except for records whose length field marks them as SDX. The
 * summary lives in the job context's transient user data, so records processed later in the job
 * add to the same object. Any exception is logged, written as a TECH002 exception record and
 * rethrown as a critical skip exception carrying the input record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSSASDXBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvSSASDXProcessor
		extends
		AbstractNGBatchProcessor<InSsaSdxRecordInput, Object> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(InRcvSSASDXProcessor.class);

	@Inject
	INRcvSSASDXBO iNRcvSSASDXBO;

	@Override
	public Object processRecord(
			final InSsaSdxRecordInput inSsaSdxRecordInput) throws Exception {

		InSsaSdxRecordOutput inSsaSdxRecordOutput = null;

		Timestamp asOfDate = null;
		try {

			final NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(),
							getStepContext().getProperties());

			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			final SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat(
					"yyyy/MM/dd");
			// The formatted text is not kept; a null asOfDate makes this call throw, which sends
			// the record to the catch block.
			yyyyMMddSDFormat.format(asOfDate);

			inSsaSdxRecordInput.setAsOfDate(asOfDate);
			inSsaSdxRecordInput.setJobName(getJobContext().getJobName());

			final NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());

			// substring(1) drops the first character, so a value such as 1SDX compares as SDX and
			// is not processed, leaving the output null; a null or empty length field throws and
			// is handled as an error.
			if (!inSsaSdxRecordInput.getRecLength().substring(1).equals(
					"SDX")) {
				inSsaSdxRecordOutput = iNRcvSSASDXBO.processItem(inSsaSdxRecordInput,
						nGBatchJobSummaryVo, getJobContext(), getStepContext());
			}

			// Storing the summary after processing makes a newly created one available to the next
			// record; if processItem throws, this store is skipped.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
		} catch (Exception e) {
			final Object inRecord = (null != inSsaSdxRecordInput) ? inSsaSdxRecordInput
					: inSsaSdxRecordInput;

			final String exceptionSummary = "Error while processing InSsaSdxRecordInput : "
					+ e.getMessage();
			LOGGER.error(exceptionSummary, e);

			// asOfDate is still null here when the failure happened before the job parameter was
			// read.
			NGExceptionHandler.insertExceptionRecord(getJobContext()
					.getJobName(), asOfDate,
					getJobContext().getExecutionId(), getStepContext()
							.getStepExecutionId(),
					InRcvSSASDXProcessor.class.getSimpleName(),
					"TECH002",
					"AN ERROR OCCURED WHILE PROCESSING A RECORD",
					e.getMessage(), getJobContext().getJobName().replace(
							"-",
							""),
					"BODY", 0, false);
			// Rethrowing after the exception record is written hands the record to the framework
			// as a critical skip.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e, inRecord);
		}

		return inSsaSdxRecordOutput;
	}

	/**
	 * @param context the batch job context
	 * @return the NG batch job summary VO
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {

		// A non-null value is cast to NGBatchJobSummaryVo, so any other type stored there fails
		// with ClassCastException; when nothing is stored, a new, empty summary is returned.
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
