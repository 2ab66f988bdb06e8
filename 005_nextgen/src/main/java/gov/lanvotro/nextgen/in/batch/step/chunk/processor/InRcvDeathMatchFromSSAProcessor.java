/*
 * Stamps each incoming death match record with the as-of date and job name, hands it to the
 * business object and returns that object's output. A run summary lives in the job context's
 * transient user data. Each call reads it, passes it to the business object and stores it back, so
 * counts build up across the records of one job execution. On any exception the error is logged,
 * an exception entry is recorded under the IN-RCVDM-DLY-8 code, and a critical skip exception
 * carrying the input record is thrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDeathMatchFromSSARecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDeathMatchFromSSABO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvDeathMatchFromSSAProcessor extends AbstractNGBatchProcessor<InRcvDeathMatchFromSSARecordInput, Object> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDeathMatchFromSSAProcessor.class);
	@Inject
	INRcvDeathMatchFromSSABO iNRcvDeathMatchFromSSABO;

	@Override
	public Object processRecord(InRcvDeathMatchFromSSARecordInput inRcvDeathMatchFromSSARecordInput)throws Exception {
		InRcvDeathMatchFromSSARecordOutput inRcvDeathMatchFromSSARecordOutput = null;
		// Declared outside the try so the catch can record it; it stays null when the failure
		// happens before the parameter is read.
		Timestamp asOfDate = null;
		String exCd = "";
		String exDesc = "";

		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());

			asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// The formatted text is not kept. A null as-of date makes this call throw, which sends
			// control to the catch before the business object runs.
			yyyyMMddSDFormat.format(asOfDate);
			inRcvDeathMatchFromSSARecordInput.setAsOfDate(asOfDate);
			inRcvDeathMatchFromSSARecordInput.setJobName(getJobContext().getJobName());
			NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
			inRcvDeathMatchFromSSARecordOutput = iNRcvDeathMatchFromSSABO.processItem(inRcvDeathMatchFromSSARecordInput,nGBatchJobSummaryVo,getJobContext(), getStepContext());
			// Stored back only after the business object succeeds, so a summary newly created
			// during a failing call is dropped.
			getJobContext().setTransientUserData(nGBatchJobSummaryVo);
			return inRcvDeathMatchFromSSARecordOutput;

		}catch(Exception e) {
			exCd = INUtility.getExceptionCode("IN-RCVDM-DLY-8");
			exDesc = INUtility.getExceptionDescription("IN-RCVDM-DLY-8");

			Object object = inRcvDeathMatchFromSSARecordInput!=null ?inRcvDeathMatchFromSSARecordInput:inRcvDeathMatchFromSSARecordInput;
			String exceptionSummary="Error while processing InRcvDeathMatchFromSSARecord : "+e.getMessage();
			LOGGER.error(exceptionSummary, e);

			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), 
					getStepContext().getStepExecutionId(), 
					"InRcvDeathMatchFromSSAProcessor", exCd, exDesc, e.getMessage(), 
					getJobContext().getJobName().replace("-", ""), "BODY", 0,false);

			// Thrown with CRITICAL severity, the summary text, the cause and the original input
			// record.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,exceptionSummary,e,object);
		}
	}

	/**
	 * Returns the summary already stored in the transient user data, or a new empty one when none
	 * is set. The argument is not read; the context comes from getJobContext(). Any other object
	 * in that slot would fail the cast.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = getJobContext().getTransientUserData();
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo)contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}
}
