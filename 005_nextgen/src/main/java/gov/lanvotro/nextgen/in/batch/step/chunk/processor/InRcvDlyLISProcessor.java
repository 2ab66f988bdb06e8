/*
 * Enriches each daily LIS input record with the as-of date, the job name and the temp directory
 * job parameter, then returns whatever the business object produces for it. The run summary is
 * taken from the job context's transient user data, or created empty, before the try. It is passed
 * to the business object, but this class never writes it back. Any exception inside the try is
 * logged, recorded as a TECH002 exception entry and rethrown as a critical skip exception that
 * carries the input record.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyLISRecordOuput;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlyLISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InRcvDlyLISProcessor extends AbstractNGBatchProcessor<InRcvDlyLISRecordInput, Object>  {

	private static final Logger LOGGER = LoggerFactory.getLogger(InRcvDlyLISProcessor.class);

	@Inject
	InRcvDlyLISBO inRcvDlyLISBO;


	@Override
	public Object processRecord(InRcvDlyLISRecordInput inRcvDlyLISRecordInput)throws Exception {
		// call service layer and push the result to the writer
		NGBatchJobSummaryVo nGBatchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		InRcvDlyLISRecordOuput inRcvDlyLISRecordOuput = null;
		// Held outside the try so the exception entry can include it; it is null if the failure
		// occurs before it is read.
		Timestamp asOfDate = null;
		String fileLocation = null;

		try
		{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),	
					getStepContext().getProperties());

			asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// The TEMP_DIR parameter is cast to String and travels with the record as its file
			// location.
			fileLocation = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.TEMP_DIR);
			SimpleDateFormat yyyyMMddSDFormat = new SimpleDateFormat("yyyy/MM/dd");
			// The result is discarded, but the call throws on a null as-of date, so processing
			// stops before the business object is reached.
			yyyyMMddSDFormat.format(asOfDate);
			inRcvDlyLISRecordInput.setAsOfDate(asOfDate);
			inRcvDlyLISRecordInput.setJobName(getJobContext().getJobName());
			inRcvDlyLISRecordInput.setFileLocation(fileLocation);

			inRcvDlyLISRecordOuput = inRcvDlyLISBO.processItem(inRcvDlyLISRecordInput, nGBatchJobSummaryVo, getJobContext(),getStepContext());
			return inRcvDlyLISRecordOuput;

		}
		catch(Exception e)
		{

			Object object = inRcvDlyLISRecordInput!=null ?inRcvDlyLISRecordInput:inRcvDlyLISRecordInput;

			String exceptionSummary="Error while processing inRcvDlyLISRecordInput : "+e.getMessage();

			LOGGER.error(exceptionSummary, e);

			// The code and description are fixed literals here, and the job name is passed with
			// its hyphens removed.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(), 
					getStepContext().getStepExecutionId(), 
					"InRcvDlyLISProcessor", "TECH002", "AN ERROR OCCURED WHILE PROCESSING A RECORD", 
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0,false);


			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL,exceptionSummary,e,object);

		}
	}



	/**
	 * Reads the context through getJobContext() and ignores its argument. Returns the stored
	 * summary, or a new empty one when the transient user data is null.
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
