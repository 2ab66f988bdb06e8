/*
 * Chunk processor that forwards each e-notice detail record to the injected
 * SspCmbEmailFailureHandlerBO, together with the job's as-of date as MM/dd/yyyy text, and returns
 * the BO's result for the writer. A missing as-of date fails the record before the BO is called.
 * Any exception from the BO is logged and rethrown as a CRITICAL NGBatchSkipRecordException that
 * carries the failed record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SspCmbEmailFailureHandlerOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SspCmbEmailFailureHandler batch process class
 */

public class SspCmbEmailFailureHandlerProcessor extends AbstractNGBatchProcessor<Object, Object> implements ItemProcessor 
{

	private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerProcessor.class);
	
	@Inject
	SspCmbEmailFailureHandlerBO emailFailureHandlerBO;
	
	private static final String MMddYYYY = "MM/dd/yyyy";
	
	/**
	 * One formatter instance is shared by every call on this processor. It turns the as-of
	 * timestamp into the month/day/four-digit-year string that the BO receives.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(MMddYYYY);
	
	private Timestamp asOfDate;
	private CpEnoticeDetailCargo customCpENoticeCargo = null;
	

	@Override
    public Object processRecord(Object obj) throws Exception 
    {
		LOGGER.info(this.getClass().getName() + " : entering processItem");
		SspCmbEmailFailureHandlerOutput outputObj = null;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Validate.notNull throws IllegalArgumentException with this message when the parameter is
		// absent. This check sits outside the try, so that failure is not wrapped as a skip
		// exception.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		customCpENoticeCargo = new CpEnoticeDetailCargo();
		// An input that is not a CpEnoticeDetailCargo is not rejected; the BO then receives the
		// freshly created empty cargo instead.
		if(obj instanceof CpEnoticeDetailCargo) {
			customCpENoticeCargo = (CpEnoticeDetailCargo )obj;
		}
		try 
		{			
			outputObj = emailFailureHandlerBO.processRecord(customCpENoticeCargo, sdf.format(asOfDate));
			
		} 
		catch (Exception e) 
		{
			// When the BO throws, the assignment to outputObj never completes, so outputObj is
			// still null here and the original input object is attached to the exception.
			Object object = outputObj != null ? outputObj : obj;
			String exceptionSummary = "Error while processing CpEnoticeDetailCargo" + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e, object);			
		}
		LOGGER.info(this.getClass().getName() + " : exiting processItem");	
		return outputObj;

	}
}
