/*
 * Writes PARIS VA response records by passing each non-empty chunk, with the as-of date, job name
 * and job summary, to a BO that inserts the data and generates alerts. Any exception is recorded
 * in the exception table with code TECH004 and then rethrown unchanged.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InParisRcvQlyVAResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;
import javax.inject.Inject;

/**
 * <pre>
 * Writer for the PARIS VA response records; inserts the data and generates alerts.
 * </pre>
 */
public class InParisRcvQlyVAResponseWriter extends AbstractNGBatchDatabaseWriter<Object> implements ItemWriter {

	@Inject
	private InParisRcvQlyVAResponseBO inParisRcvQlyVAResponseBO;
	
	/**
	 * Set at the start of each writeRecords call and kept as fields so that the catch block can
	 * use them.
	 */
	private Timestamp asOfDate;
	private String jobID;

    @Override
	public void writeRecords(List<Object> outputList) throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		
	    try{
	    	asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobID = getJobContext().getJobName();
	    	NGBatchJobSummaryVo nGBatchJobSummaryVo  = new NGBatchJobSummaryVo();
	    	nGBatchJobSummaryVo = nGBatchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
	    	
	    	// An empty chunk skips the BO call, but the summary lookup above still runs.
	    	if (!outputList.isEmpty()) {
			inParisRcvQlyVAResponseBO.insertDataGenerateAlerts(outputList,asOfDate,jobID,nGBatchJobSummaryVo);
	    	}
    	}catch(Exception e){
    		String exceptionSummary = "Error while processing InParisRcvQlyVAResponseWriter : " + e.getMessage();
			// Unlike the other PARIS writers, this one uses fixed strings for the code and
			// description rather than INUtility lookups.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate,getJobContext().getExecutionId(),getStepContext().getStepExecutionId(),
					"InParisRcvQlyVAResponseWriter","TECH004", "AN ERROR OCCURED WHILE WRITING A RECORD", e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			throw e;
    	}
	
	}

}
