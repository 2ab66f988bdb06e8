/*
 * Processes one PARIS VA response record per call by casting the untyped input to
 * INRcvQlyPARISVaRecord. It passes that record to InParisRcvQlyVAResponseBO with the as-of date,
 * job name, summary object and contexts, and returns the business object's output. The job's
 * summary title is set if missing. Skip exceptions come back as new critical skip exceptions
 * carrying the record, while other exceptions produce an exception record with the fixed code
 * TECH003 and are rethrown as a critical NGBatchException.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvQlyPARISVaRecord;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyVAResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class InParisRcvQlyVAResponseProcessor extends AbstractNGBatchProcessor<Object, Object> implements ItemProcessor 
{

	@Inject 
    private InParisRcvQlyVAResponseBO inParisRcvQlyVAResponseBO;
	/**
	 * Reassigned on every call; an exception record written before the assignment carries the
	 * previous record's date, or null on the first record.
	 */
	private Timestamp asOfDate;
	private String jobID;
	private static String TITLE_FOR_BATCH = "Receive Quaterly PARIS VA Response";

	@Override
	public Object processRecord(Object inputRecord) throws Exception 
	{
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		try 
		{
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobID = getJobContext().getJobName();

			// A null date throws IllegalArgumentException, handled by the generic catch below.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

			NGBatchJobSummaryVo nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
			nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
			if (getJobContext().getProperties().getProperty("SUMMARY_TITLE") == null) 
			{
				getJobContext().getProperties().setProperty("SUMMARY_TITLE",InParisRcvQlyVAResponseProcessor.TITLE_FOR_BATCH);
			}

			// Input of another type fails this cast with ClassCastException, which is written as a
			// TECH003 exception record; a null input passes the cast and reaches the business
			// object as null.
			return inParisRcvQlyVAResponseBO.getOutput((INRcvQlyPARISVaRecord)inputRecord,asOfDate,jobID,nGBatchJobSummaryVo,getJobContext(),getStepContext());
		} 
		catch (NGBatchSkipRecordException exc) 
		{
			Object object = inputRecord!=null? inputRecord :inputRecord; 
			String exceptionSummary = "Error while processing InParisRcvQlyVAResponseProcessor : " + exc.getMessage();
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, exc, object);
		} 
		catch (Exception e) 
		{
			String exceptionSummary = "Error while processing InParisRcvQlyVAResponseProcessor : " + e.getMessage();
			// Unlike the INUtility lookups in the other processors, this record uses literal text
			// for both the code and the description.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"InParisRcvQlyVAResponseProcessor", "TECH003",
					"AN ERROR OCCURED WHILE PROCESSING A RECORD", e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

	}
}
