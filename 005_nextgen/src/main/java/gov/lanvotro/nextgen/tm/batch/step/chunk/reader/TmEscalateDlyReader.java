/*
 * Reads the daily escalation input in pages for one partition, bounded by the fromValue and
 * toValue step properties. init loads the as-of date, range, task id and job name from the job and
 * step properties and checks them. readPaginated packs these, with the page size and start-after
 * key, into one map for TmEscalateDlyBO. It asks for incomplete tasks when a task id is present
 * and for incomplete review findings otherwise. Page sizes and errors are counted in a summary
 * object looked up by job name and stored as the job's transient user data, and a 0 to 0 range
 * makes every page empty.
 */
package gov.lanvotro.nextgen.tm.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.tm.batch.bo.TmEscalateDlyBO;
import gov.lanvotro.nextgen.tm.batch.util.TmBatchUtil;
import gov.lanvotro.nextgen.tm.batch.vo.TmEscalateDlyInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is reader for the daily escalation job and extends AbstractPaginatedItemReader.
 * It reads the range of keys passed via the step properties.
 * It passes on the input to processor 
 */
public class TmEscalateDlyReader extends AbstractPaginatedItemReader<TmEscalateDlyInput, String> {

    /**
     * Logger
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(TmEscalateDlyReader.class);
    /**
     * Escalated daily bo
     */
    @Inject
    private TmEscalateDlyBO tmEscalateDlyBO;
    /**
     * from value
     */
    private String fromValue;
    /**
     * to value
     */
    private String toValue;

    /**
     * Job-level as-of date, passed to the business object with every page.
     */
    private Timestamp asOfDate;
    
    /**
     * Holds the job name from the job context; it also forms the exception code key on failure.
     */
    private String jobId;
    
    /**
     * Optional step parameter; whether it is null decides which business object query runs.
     */
    private String taskId;
    
    /**
     * graceful shutdown boolean
     */
    private boolean gracefulShutdown;

    /**
     * Runs once before reading and fills the fields, or flags an empty range and returns before
     * any check. Every exception is logged at info level and rethrown, so the step fails.
     */
    @Override
    public void init(Serializable checkpoint) throws Exception {
    	try{
			if (LOGGER.isDebugEnabled()) {
			    LOGGER.debug("TmEscalateDlyBO - init(): step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
			}
			// A fresh start begins after key "0"; when a checkpoint is given the start-after value
			// is left to the base reader.
			if(checkpoint == null) {
			    setStartAfterValue("0");
			}
			StepContext stepContext = getStepContext();
			JobContext jobContext = getJobContext();
			
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(jobContext.getProperties(),
				stepContext.getProperties());
			this.asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			this.fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			this.toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			this.taskId = (String)propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
			// Read only for the check below; the page size used for fetching comes in as
			// readPaginated's argument.
			long pageSize = (Long)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
			this.jobId = jobContext.getJobName();
			// A 0-0 range means this partition has nothing to read
			if("0".equalsIgnoreCase(fromValue) && "0".equalsIgnoreCase(toValue)){
			    gracefulShutdown = true;
			    return;
			}
			// Reached only for a real range, so an empty 0-0 partition is never rejected for null
			// or oversized values.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
			Validate.notNull(toValue, "The 'queryToId' parameter is null");
			// The page size must be at most 1000.
			Validate.isTrue(pageSize <= 1000L, "Currently page size not supported more than 1000");
		}catch(Exception e){
		    LOGGER.info("Exception thrown from init method"+e.getMessage());
		    throw e;
		}
    }

    /**
     * Hands the base reader each item's key string, matching the String startAfterValue type of
     * readPaginated.
     */
    @Override
    protected String pullStartAfterValue(TmEscalateDlyInput tmEscalateDlyInput) {
	return tmEscalateDlyInput.getKeyString();
    }
    

    
    /**
     * Fetches one page through the business object, choosing the query by taskId. An empty list is
     * returned at once for a flagged partition, before the summary is even looked up.
     */
    @Override
    protected List<TmEscalateDlyInput> readPaginated(int pageSize, String startAfterValue) throws Exception {
	if (LOGGER.isDebugEnabled()) {
	    LOGGER.debug("TmEscalateDlyReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(),
		    getStepContext().getStepExecutionId());
	}
	List<TmEscalateDlyInput> returnList = new ArrayList<TmEscalateDlyInput>();
	
	if(gracefulShutdown){return returnList;	}
	
	NGBatchJobSummaryVo summaryVo = this.getNGBatchJobSummaryVo(getJobContext());
	// Unlike the monthly client update map, this one carries no program code; keys are matched by
	// exact name, including "TaskId".
	Map<String,Object> parameterMap = new HashMap<>();
	parameterMap.put("asOfDate", this.asOfDate);
	parameterMap.put("jobId", this.jobId);
	parameterMap.put("appender", "--[#!@#$%^&*()]--");
	parameterMap.put("pageSize",pageSize);
	parameterMap.put("startAfterValue", startAfterValue);
	parameterMap.put("fromValue", this.fromValue);
	parameterMap.put("toValue", this.toValue);
	parameterMap.put("TaskId", this.taskId);
	
	try{
		// With a task id the incomplete tasks are read, otherwise the incomplete review findings
		if(this.taskId != null){
			returnList = this.tmEscalateDlyBO.createInputListForIncompleteTasks(parameterMap);
		}else {
			returnList = this.tmEscalateDlyBO.createInputListForIncompleteReviewFindings(parameterMap);
		}
	    // Records this page's size under the read count.
	    summaryVo.updateCountMap("Number of Records Read", returnList.size());
	    summaryVo.updateCountMap("Total number of technical errors", 0L);
	}catch(Exception e){
		// The failure is logged at info level with its stack trace, then written as an exception
		// record.
		LOGGER.info("Inside readPaginated method of TmEscalateDlyReader....Exception Occured", e);
		// For a job named "XYZ" the code and description come from "XYZ-1"; the last id argument
		// is the job name with hyphens removed, e.g. "TM-B" becomes "TMB".
		String jobCode =  parameterMap.get("jobId").toString() + "-1";
		NGExceptionHandler.insertExceptionRecord("TM-TMESC-MLY", new Timestamp(new Date().getTime()),
			getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), TmEscalateDlyReader.class.getSimpleName(), TmBatchUtil.getExceptionCode(jobCode), TmBatchUtil.getExceptionDescription(jobCode), TmBatchUtil.getExceptionDescription(jobCode), parameterMap.get("jobId").toString().replace("-",""),
			"BODY",0,false);	
		summaryVo.updateCountMap("Total number of technical errors");
		// The summary is stored before rethrowing so the raised error count is kept in the job
		// context even though the read fails.
		this.getJobContext().setTransientUserData(summaryVo);
		throw e;
	}	
	// Stored only after a successful fetch; the flagged path never writes user data.
	this.getJobContext().setTransientUserData(summaryVo);
	LOGGER.info("Inside readPaginated method of TmEscalateDlyReader....After Successful Invocation");
	return returnList;

    }
    /** Retrieves the NG batch summary for the given job context.
	 * 
	 * @param context The job context
	 * @return The stored NGBatchJobSummaryVo, or a new one if none is stored.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		// The summary is kept per job name; a newly created one is not registered in
		// FWJobPartitionsSummaryContext here, only set as transient user data by readPaginated.
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());

		NGBatchJobSummaryVo nGBatchJobSummaryVo;

		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;
	}
}
