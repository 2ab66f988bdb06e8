/*
 * Produces the job summary report at the end of a run. It takes the summary object kept for the
 * job, fills in the as-of date, program and job names, a title and the run number, and passes it
 * to a newly created summary business object. A failure is written as an exception record and
 * rethrown, so the step does not report COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INRcvEBTDlyActPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private Timestamp asOfDate;
	private String jobName;
	
	/**
	 * The as-of date is copied as the raw string job property "asOfDate", not the typed timestamp.
	 * The title is the job name, a space, "Date:" and that same string.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
        NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
        summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
        summaryVo.setProgramName(getJobContext().getJobName());
        summaryVo.setJobName(getJobContext().getJobName());
        summaryVo.setTitle(getJobContext().getJobName() + " " + "Date:" + getJobContext().getProperties().getProperty("asOfDate"));
        summaryVo.setRunNumber(getJobContext().getExecutionId());
        return summaryVo;
    }
	
	@Override
	public String process() throws GenericBatchException {
		try {
			NGBatchPropertyContext propertyContext;
			propertyContext = NGBatchJobUtil.retrievePropertyContext(
			         getJobContext().getProperties(), getStepContext().getProperties());

			jobName = getJobContext().getJobName();
	        // The typed as-of date is used only in the exception record if a later step fails.
	        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
	        
	        
	        
	        NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
	        nGBatchJobSummaryBO.generateSummary(fetchSummary());
	            
		}catch (Exception e) {
			// jobName is still null if the failure happened before it was assigned, so it is read
			// again to keep replace from throwing.
			if (jobName == null) {
				jobName = getJobContext().getJobName();
			}
    		NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
    		                            getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000", e.getLocalizedMessage(),
    		                            e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
    		// Wrapping in a RuntimeException passes the failure to the batch runtime with the
    		// original as its cause.
    		throw new RuntimeException(e);
    	}
		return BatchStatus.COMPLETED.toString();
	}

	  @Override
	    public void stop() {

	    }

}
