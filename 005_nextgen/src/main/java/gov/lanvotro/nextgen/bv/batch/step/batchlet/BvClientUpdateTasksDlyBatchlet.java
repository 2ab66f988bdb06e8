/*
 * A batchlet step that reads the run's as-of date and task id from the job and step properties,
 * packs them with the job name and a user id into a parameter map, and hands that map to the
 * injected business object's getRecordsForTaskId. If that call returns normally the step reports
 * COMPLETED. If it throws, the error is logged, one exception record is inserted, and the step
 * reports FAILED instead of letting the exception escape.
 */
package gov.lanvotro.nextgen.bv.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVClientUpdateTasksDlyBO;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BvClientUpdateTasksDlyBatchlet.
 * 
 */
public class BvClientUpdateTasksDlyBatchlet extends AbstractBatchStepComponent implements Batchlet {
  private static final Logger LOGGER = LoggerFactory.getLogger(BvClientUpdateTasksDlyBatchlet.class);
  private static final String ERRORINFETCHINGRECORDFORTASKID141 = "Error while fetching record from DC_MEDICARE_CLAIM";
  private static final String CLASS_NAME = "BvClientUpdateTasksDlyBatchlet";
  
  @Inject
  private BVClientUpdateTasksDlyBO bVClientUpdateTasksDlyBO;
  /**
   * Execute method of batchlet.
   *
   * @return the BatchLets Status
   * @throws Exception the exception
   */
  @Override
  public String process() throws Exception {

    LOGGER.info("BvClientUpdateTasksDlyBatchlet : inside process method");
  
    // Job-level and step-level properties are merged into one context so typed parameters can be
    // read from either scope.
    NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
        getJobContext().getProperties(), getStepContext().getProperties());
    
    INUtility inUtil= new INUtility();
    // The cast sits outside the try block, so a value that is not a Timestamp throws
    // ClassCastException out of process rather than producing a FAILED status.
    Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
    // String.valueOf turns a missing task id into the text "null" rather than a null reference.
    String taskId=String.valueOf( propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID));
    String jobId = getJobContext().getJobName();
    String userID=inUtil.removeCharacter(getJobContext().getJobName(), "-");
    // The business object receives exactly these keys, and lookups are case-sensitive, so "TaskId"
    // must keep its capital T.
    Map<String, Object> parameterMap = new HashMap<String, Object>(); 
    parameterMap.put("asOfDate",asOfDate);
    parameterMap.put("jobId",jobId);
    parameterMap.put("TaskId",taskId);
    parameterMap.put("userId",userID);
      
    // Any exception from the business object is caught here, so a failure becomes a FAILED step
    // status and an exception record.
    try{
      bVClientUpdateTasksDlyBO.getRecordsForTaskId(parameterMap);
    }catch(Exception e){
       LOGGER.info("Batch Status : Failed");
	   LOGGER.debug("Exception occured in "+CLASS_NAME+" class Process method : ",e);
       // The job id and as-of date are read back from the map, and the execution and step ids are
       // passed as 0. The program name is the job name with its hyphens removed, so a job
       // "BV-AB-DLY" is recorded as "BVABDLY".
       NGExceptionHandler.insertExceptionRecord(parameterMap.get("jobId").toString(),(Timestamp) parameterMap.get("asOfDate"),0L,0L, CLASS_NAME, "BUS004", ERRORINFETCHINGRECORDFORTASKID141,
			ERRORINFETCHINGRECORDFORTASKID141+" : " + e, parameterMap.get("jobId").toString().replace("-", ""), "BODY", 0, false);
		return BatchStatus.FAILED.toString();
    }
    LOGGER.info("Batch Status : Completed");
    // Reached only when getRecordsForTaskId returned without throwing.
    return BatchStatus.COMPLETED.toString();
  }

  /* (non-Javadoc)
   * @see javax.batch.api.Batchlet#stop()
   */

  @Override
  public void stop() throws Exception {
    
  }
 
}
