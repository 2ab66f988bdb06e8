/*
 * Turns each input record of the chunk step into an output object through the injected business
 * object, passing the job's as-of timestamp, which is read from the job and step properties on
 * every call. When building the output fails, an exception row is written with code TECH002 and
 * the error text, and then the same exception is rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.beanio.record.TopWeeklyUnprocessablesReceiveRec;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklyUnprocessablesReceiveBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklyUnprocessablesReceiveOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class TopWeeklyUnprocessablesReceiveProcessor extends
		AbstractNGBatchProcessor<TopWeeklyUnprocessablesReceiveRec, TopWeeklyUnprocessablesReceiveOutput> {

	@Inject
	TopWeeklyUnprocessablesReceiveBO topWeeklyReceiveBO;

	/**
	 * Refilled from the job parameters at the start of every processRecord call rather than once,
	 * so it holds the value read for the current record.
	 */
	private java.sql.Timestamp asOfDate;

	@Override
	public TopWeeklyUnprocessablesReceiveOutput processRecord(TopWeeklyUnprocessablesReceiveRec inputObject)
			throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());

		asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// A missing parameter fails the record with IllegalArgumentException before the business
		// object is called.
		Validate.notNull(asOfDate, "The asOfDate parameter is null");
		TopWeeklyUnprocessablesReceiveOutput processRecord = null; 
		
		try {
			processRecord = topWeeklyReceiveBO.createOutputObject(inputObject, asOfDate);
		}catch(Exception e) {
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,
					this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(), "TECH002", "Batch",
					"Failure to insert record into database : " + e.getMessage(),
					this.getJobContext().getJobName(), "BODY", 0, false);
			// Rethrowing after the insert keeps the original exception type, so the caller sees
			// both the exception row and the failure itself.
			throw e;
		}
		
		return processRecord;
	}

}
