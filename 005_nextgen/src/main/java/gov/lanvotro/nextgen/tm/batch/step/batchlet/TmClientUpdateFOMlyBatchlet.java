/*
 * Runs the batchlet step for the client update job. It reads the job's as-of timestamp, the step's
 * task id and the shared summary object, puts them in a parameter map, and passes the map to the
 * business object's getRecordsForTaskId. On success it stores the summary as transient user data
 * and returns COMPLETED. On any exception it adds to the technical error count, writes an
 * exception record keyed on the job name, and returns FAILED.
 */
package gov.lanvotro.nextgen.tm.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.tm.batch.bo.TmClientUpdateFOMlyBO;
import gov.lanvotro.nextgen.tm.batch.util.TmBatchUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Class is used as a Batchlet for Task Management Client Update Job.
 */
public class TmClientUpdateFOMlyBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmClientUpdateFOMlyBatchlet.class);
	/**
	 * Passed as the source class name when an exception record is written.
	 */
	private final static String CLASS_NAME = "TmClientUpdateFOMlyBatchlet";

	@Inject
	private TmClientUpdateFOMlyBO tmClientUpdateFOMlyBO;
	
    @Override
    public String process() throws Exception {
        LOGGER.info("TmClientUpdateFOMlyBatchlet : inside process method");
        
        //Get summary data context
        NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
        // The job name goes in before the try so the catch block can always read "jobId". Without
        // it, a failure while reading properties would throw a NullPointerException inside the
        // catch.
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("jobId", getJobContext().getJobName());
		try
		{
			//Get Configuration data
		    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
		    		getStepContext().getProperties());
			
			Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// String.valueOf turns an absent task id into the text "null", so the map never holds
			// a null TaskId.
			String taskId = String.valueOf(propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));
			String jobId = getJobContext().getJobName();
		    
			parameterMap.put("asOfDate", asOfDate);
			// Overwrites the same job name stored above; the value does not change.
			parameterMap.put("jobId", jobId);
			parameterMap.put("TaskId", taskId);
			parameterMap.put("summaryVo", summaryVo);
			
			// The business object receives the summary inside the map, so any counts it updates
			// land on the same object that is saved after the try.
			tmClientUpdateFOMlyBO.getRecordsForTaskId(parameterMap);
		}
		catch(Exception e) {
			LOGGER.info("Batch Status : Failed");
			LOGGER.debug("Exception occured in QcSampleRequestMlyBatchlet class Process method : " , e);
			
			// For a job named "X" the code is "X-1"; both the exception code and the description
			// are looked up from it.
			String jobCode =  parameterMap.get("jobId").toString() + "-1";
			summaryVo.updateCountMap("Total number of technical errors");
			// If the failure happened before asOfDate was stored, the cast passes a null
			// timestamp. The last id argument is the job name with every hyphen removed.
			NGExceptionHandler.insertExceptionRecord(
					parameterMap.get("jobId").toString(),
					(Timestamp) parameterMap.get("asOfDate"), 0l, 0l,
					CLASS_NAME, TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode),
					TmBatchUtil.getExceptionDescription(jobCode),
					parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
			return BatchStatus.FAILED.toString();
		}
		
		LOGGER.info("Batch Status : Completed");
		//Get Data from the Map and set the value for Summary Data
		try {
			// A failure here is only logged at debug level and does not change the COMPLETED
			// result.
			getJobContext().setTransientUserData((NGBatchJobSummaryVo)parameterMap.get("summaryVo"));
		} catch(Exception e) {
			LOGGER.debug("Exception occured in TmClientUpdateFOMlyBatchlet class Process method - while setting summary data: " , e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Empty, so a stop request does nothing to a process call that is already running.
	 */
	@Override
	public void stop() throws Exception {
	}

	/**
	 * Get Summary Data.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
	       // Looks up the summary by job name and casts it, so any other stored type throws
	       // ClassCastException. A fresh object made when nothing is stored is only returned, not
	       // put back into the context.
	       Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
	       final NGBatchJobSummaryVo nGBatchJobSummaryVo;
	       if (null != contextUserData) {
	           nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
	       } else {
	           nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
	       }
	       return nGBatchJobSummaryVo;
	}
}
