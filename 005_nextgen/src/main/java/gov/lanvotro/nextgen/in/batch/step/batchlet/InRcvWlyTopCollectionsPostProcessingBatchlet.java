/*
 * Ends the weekly TOP collections job by completing the job's summary object with run details and
 * generating the summary. A failure anywhere in that work is written as an exception record under
 * code IN-RVTPC-WLY-3 and then rethrown, so the step fails instead of returning COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.in.batch.bo.impl.InRcvWlyTopCollectionBoImpl;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class has been used as a post-processing component for the weekly
 * TOP collections job. This class will generate the job summary and record
 * an exception if that fails.
 * 
 *
 */
public class InRcvWlyTopCollectionsPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	
	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws GenericBatchException {
		
		// Read once and used as both the job id and the job name field of the exception record.
		final String JOB_ID = getJobContext().getJobName();
		NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
		// fetchSummary runs inside the try, so a failure while building the summary is recorded
		// the same way as one from generateSummary.
		try 
		{
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		} 
		catch (Exception e) 
		{
			// The asOfDate property is parsed with the MMDDYYYY pattern for the record's date, the
			// source name is the collection business class's simple name, and the detail text is
			// the code's description, a colon and the exception message.
			NGExceptionHandler.insertExceptionRecord(JOB_ID, FWUtils.getDateAsTimeStamp(getJobContext().getProperties().getProperty("asOfDate"),
					"MMDDYYYY"), getJobContext().getExecutionId() , getStepContext().getStepExecutionId() , InRcvWlyTopCollectionBoImpl.class.getSimpleName() 
					,INUtility.getExceptionCode("IN-RVTPC-WLY-3") ,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") ,
					INUtility.getExceptionDescription("IN-RVTPC-WLY-3") +  ": " + e.getMessage(), JOB_ID, "BODY", 0 , true);
			// Only the message and cause are carried into the rethrown exception that ends the
			// step.
			throw new GenericBatchException(e.getMessage(),e);
		}
		return BatchStatus.COMPLETED.toString();
	}
	
	@Override
	public void stop() {

	}
	
	/**
	 * The title joins the job name, "Date:" and the raw asOfDate string, so job X with asOfDate D
	 * gives "X Date:D".
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setTitle(getJobContext().getJobName() + " " + "Date:"
				+ getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		return summaryVo;
	}

}
