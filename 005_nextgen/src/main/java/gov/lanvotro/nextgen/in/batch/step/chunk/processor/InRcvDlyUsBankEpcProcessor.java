/*
 * Reads the as-of date and file path job parameters for each US Bank EPC enrollment record and
 * always returns null, so this processor yields no output item. Any exception while reading those
 * parameters is logged, stored as a TECH002 exception entry and rethrown as a critical skip
 * exception that carries the input record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvUsBankEpcEnrollmentRecordInput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyUsBankEpcBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvDlyUsBankEpcProcessor extends AbstractNGBatchProcessor<InRcvUsBankEpcEnrollmentRecordInput, Object> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDlyUsBankEpcProcessor.class);
	@Inject
	InRcvDlyUsBankEpcBO inRcvDlyUsBankEpcBO;

	/**
	 * Returns the summary held in the job context's transient user data, or a fresh empty one. The
	 * argument is ignored in favour of getJobContext().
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

	@Override
	public Object processRecord(InRcvUsBankEpcEnrollmentRecordInput inRcvUsBankEpcEnrollmentRecInput)
			throws Exception {
		getNGBatchJobSummaryVo(getJobContext());
		// Declared before the try so the exception entry can pass it; it is null when the property
		// lookup itself fails.
		Timestamp asOfDate = null;
		String outputFile = null ;
		try
		{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			asOfDate  = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// Throws on a null as-of date, which routes the record to the catch.
			yyyyMMddSDFormat.format(asOfDate);
			// The FILE_PATH parameter is cast to String. A value of another type fails the cast
			// and is handled like any other error.
			outputFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

			return null;
		}

		catch(Exception e)
		{

			Object object = inRcvUsBankEpcEnrollmentRecInput!=null ?inRcvUsBankEpcEnrollmentRecInput: inRcvUsBankEpcEnrollmentRecInput;

			String exceptionSummary="Error while processing inRcvUsBankEpcEnrollmentRecordInput : "+e.getMessage();

			LOGGER.error(exceptionSummary, e);

			// Recorded with the fixed TECH002 code and the job name minus its hyphens before the
			// skip exception is thrown.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), 
					getStepContext().getStepExecutionId(), 
					"InRcvDlyUsBankEpcProcessor", "TECH002", "AN ERROR OCCURED WHILE PROCESSING A RECORD", 
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0,false);

			// Thrown with CRITICAL severity, with the input record attached as the failed item.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,exceptionSummary,e,object);

		}

	}
}
