/*
 * Runs the weekly TOP collections job in one step: the business object reads the file given by the
 * FILE_PATH job parameter into one content object, then validates and processes its records with
 * the job's summary object and the REPORT_FILE path. Job and step contexts and the as-of timestamp
 * are passed to both calls. Framework or application errors from the validation pass are recorded
 * under code IN-RVTPC-WLY-3 and rethrown as a batch exception.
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
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvWlyTopWeeklyCollectionContent;
import gov.lanvotro.nextgen.in.batch.bo.InRcvWlyTopCollectionBO;
import gov.lanvotro.nextgen.in.batch.bo.impl.InRcvWlyTopCollectionBoImpl;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This class has been used as the processing component for the weekly
 * TOP collections job. This class will read the input file and then
 * validate and process its records.
 * 
 *
 */
public class InRcvWlyTopCollectionsProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet{

	/**
	 * Injected by the container; supplies both the read call and the validate-and-process call.
	 */
	@Inject
	InRcvWlyTopCollectionBO inRcvWlyTopCollectionBO;
	
	/**
	 * Overwritten on each process call with the FILE_PATH job parameter.
	 */
	private String filePath;
	
	
	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws GenericBatchException {
		InRcvWlyTopWeeklyCollectionContent fileContent = null;
		// Taken from the job context rather than created here, and handed to the validation call
		// with the contexts.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),	getStepContext().getProperties());
		final String JOB_ID = getJobContext().getJobName();
		filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		String reportFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
		// The read happens before the try, so an error while reading the file propagates as
		// thrown, with no exception record.
		fileContent = inRcvWlyTopCollectionBO.readFile(filePath,(Timestamp) (propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP)),getJobContext(), getStepContext());
		try 
		{
			// The as-of timestamp is fetched again from the property context under the same key
			// used for the read.
			inRcvWlyTopCollectionBO.validateProcessRecords(fileContent, nGBatchJobSummaryVo,(Timestamp) (propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP)), getJobContext(), 
					getStepContext(), reportFilePath, JOB_ID);
		} 
		catch (FrameworkException | ApplicationException e) 
		{
			// Only FrameworkException and ApplicationException reach this block; any other
			// exception from validation leaves the method without a record. The asOfDate property
			// is parsed with the MMDDYYYY pattern, and the detail text is the description, a colon
			// and the message.
			NGExceptionHandler.insertExceptionRecord(JOB_ID, FWUtils.getDateAsTimeStamp(getJobContext().getProperties().getProperty("asOfDate"),
					"MMDDYYYY"), getJobContext().getExecutionId() , getStepContext().getStepExecutionId() , InRcvWlyTopCollectionBoImpl.class.getSimpleName() 
					,INUtility.getExceptionCode("IN-RVTPC-WLY-3") ,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") ,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") +  ": " + e.getMessage(), JOB_ID, "BODY", 0 , true);
			// The step ends with this exception, carrying only the message and cause.
			throw new GenericBatchException(e.getMessage(),e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		//Empty Method
	}

}
