/*
 * Builds and publishes the end-of-job summary for a prisoner match run. The summary object is
 * taken from FWJobPartitionsSummaryContext under the job name, filled with run details from the
 * job context, and passed to NGBatchJobSummaryBOImpl.generateSummary. Any exception is written as
 * a TECH2000 exception record, and the step returns COMPLETED either way.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndPrisonerMatchPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private String jobName;
	private Timestamp asOfDate;
	
	/**
	 * Prefix of the report title; the asOfDate job property is appended to it.
	 */
	private final static String TITLE = "Prisoner Match Daily Request ";

	@Override
	public String process() throws GenericBatchException {
		
		try{
		
			NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

	        jobName = getJobContext().getJobName();
	        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	    	
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
			
		}catch(Exception e){
			// Failures are recorded, not rethrown, so a missing summary or a failed
			// generateSummary does not fail the step.
			NGExceptionHandler.insertExceptionRecord(
	    			jobName,
	    			asOfDate,
	    			getJobContext().getExecutionId(),
	    			getStepContext().getStepExecutionId(),
	    			this.getClass().getSimpleName(),
	    			"TECH2000",
	    			e.getLocalizedMessage(),
	    			e.getMessage(),
	    			jobName.replace("-",""),
	    			"BODY",
	    			0,
	    			false);
	        }
	        
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
	}
	
	/**
	 * An earlier step must already have stored the summary under this job's name. The object
	 * created first is replaced at once by the stored one. asOfDate here is the raw job property
	 * string, not the Timestamp parameter read in process.
	 */
	private NGBatchJobSummaryVo fetchSummary(){
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		
		summaryVo =  FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName()); 
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		
		return summaryVo;
	}

}
