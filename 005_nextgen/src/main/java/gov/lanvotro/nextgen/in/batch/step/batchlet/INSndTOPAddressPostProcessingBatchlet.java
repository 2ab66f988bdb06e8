/*
 * Builds and publishes the end-of-job summary for a TOP address match request. The summary object
 * comes from the job's transient user data, so an earlier step in the same job must have stored an
 * NGBatchJobSummaryVo there. It is filled with run details and passed to generateSummary. Any
 * exception becomes a TECH2000 exception record, and the step still returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndTOPAddressPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private String jobName;
	private Timestamp asOfDate;
	
	/**
	 * Prefix of the report title; the asOfDate job property string is appended to it.
	 */
	private final static String TITLE = "TOP Address match request ";
	

	@Override
	public String process() throws GenericBatchException {
		
		try{
		
			NGBatchPropertyContext propertyContext =  NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

	        jobName = getJobContext().getJobName();
	        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	    	
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
			
		}catch(Exception e){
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
	 * Reads the summary left in transient user data, and the newly created object is thrown away.
	 * If nothing was stored, setAsOfDate throws a NullPointerException, and process records it.
	 */
	private NGBatchJobSummaryVo fetchSummary(){
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		
		summaryVo = (NGBatchJobSummaryVo)getJobContext().getTransientUserData();
		
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		
		return summaryVo;
	}

}
