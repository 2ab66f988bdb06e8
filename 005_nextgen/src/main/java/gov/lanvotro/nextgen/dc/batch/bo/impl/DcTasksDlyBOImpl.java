package gov.lanvotro.nextgen.dc.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.dc.batch.bo.DcTasksDlyBO;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyInput;
import gov.lanvotro.nextgen.dc.batch.vo.DcTasksDlyOutput;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless apart from constants, so one instance can serve every call.
 */
@Named
public class DcTasksDlyBOImpl implements DcTasksDlyBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(DcTasksDlyBOImpl.class);

    private static final String CLASS_NAME = "DcTasksDlyBOImpl";
    
    private static final String TASK_PROVIDER_LIC_EXP = "290";
    
    private static final String ERRORWHILEICREATINGTASK = "Exception occurred while creating task";

    
    /**
     * This Method fetches all the provider Id's eligible for tasks creation
     * 
     * @param inputParmMap
     */ 
    @Override
	public List<String> getProviderIdsForLicExpDate(Map<String, Object> inputParmMap) throws FrameworkException, ApplicationException {

    	List<String> providerIdList = new ArrayList<String>();
    	PmCcapProvidersCollection providerColl = new PmCcapProvidersCollection();
    	  		
		Object[] parms = new Object[1]; 
		parms[0] = inputParmMap;
        // select receives a one-element array whose only entry is the whole parameter map.
        PmCcapProvidersCargo[] providerCargoArr = (PmCcapProvidersCargo[]) providerColl.select("findCurrentByLicEndDt", parms);
        // A null or empty result gives an empty list, never null.
        if(null != providerCargoArr && providerCargoArr.length > 0){
            // for each provider found, add its id to the list to be returned.
            for (PmCcapProvidersCargo providerCargo : providerCargoArr) {
            	providerIdList.add(String.valueOf(providerCargo.getProviderId()));
            }
        }        
    	return providerIdList;
	}
    
    /**
     * This Method creates the task input for records which need to be processed for Provider
     * 
     * @param inputParmMap
     * @return List<DcTasksDlyInput>
     */ 
    @Override
	public List<DcTasksDlyInput> createInputListOfProviderLicExpTask(Map<String, Object> inputParmMap) throws FrameworkException, ApplicationException {
    	List<DcTasksDlyInput> providerList = new ArrayList<DcTasksDlyInput>();
    	DcTasksDlyInput dcTasksDlyInput = null;
    	
    	PmCcapProvidersCollection providerColl = new PmCcapProvidersCollection();
    	  		
		Object[] parms = new Object[1]; 
		parms[0] = inputParmMap;
        // Builds one input per provider returned by the range query.
        PmCcapProvidersCargo[] providerCargoArr = (PmCcapProvidersCargo[]) providerColl.select("findCurrentByLicEndDtRange", parms);
        if(null != providerCargoArr && providerCargoArr.length > 0){
            // for each provider found, build its input and add it to the list to be returned.
            for (PmCcapProvidersCargo providerCargo : providerCargoArr) {
            	dcTasksDlyInput = new DcTasksDlyInput();
            	dcTasksDlyInput.setProviderId(String.valueOf(providerCargo.getProviderId()));
            	dcTasksDlyInput.setProviderName(providerCargo.getProviderName());
            	// Every input gets the same fixed office number, whatever the provider.
            	dcTasksDlyInput.setOfficeNum("102629");
				providerList.add(dcTasksDlyInput);
            }
        }else
        	LOGGER.debug("Inside "+ CLASS_NAME + " : " + " createInputListOfProviderLicExpTask() method : No Record found " + inputParmMap.get("TaskId"));
    	return providerList;
	}
    
    
    /**
     * This Method processes the input for Tasks creation of Provider List which need to eligible for creation of tasks
     * Map object to be prepared for all the details to be passed to task API.
     * 
     * @param  dcTasksDlyInput Object for provider Id, Name and office Num
     * @param  inputParmMap TaskId  Map object passed while reaching here.
     * @return Object with details to be sent to Task API
     * @throws Exception 
     */ 
    @Override
    public DcTasksDlyOutput processRecordsForProvider(DcTasksDlyInput dcTasksDlyInput, Map<String, Object> inputParmMap) throws Exception {
    	LOGGER.debug("Inside DcSixthDlyBOImpl : start of processRecordsForIndividual() method");
    	
    	DcTasksDlyOutput dcTasksDlyOutput = new DcTasksDlyOutput();
    	dcTasksDlyOutput.setProviderId(dcTasksDlyInput.getProviderId());
    	dcTasksDlyOutput.setProviderName(dcTasksDlyInput.getProviderName());
    	dcTasksDlyOutput.setOfficeNum(dcTasksDlyInput.getOfficeNum());    	
    	// TaskId must be a non-null String, or this line throws. Quotes are removed and commas
    	// become underscores, e.g. "'290'" becomes "290" and "'290','291'" becomes "290_291".
    	String taskId = ((String) inputParmMap.get("TaskId")).replaceAll("'", "").replaceAll(",", "_"); 		
    	dcTasksDlyOutput.setTaskId(taskId);
    	LOGGER.debug("Inside " + CLASS_NAME + " : end of processRecordsForIndividual() method");
    	
		return dcTasksDlyOutput;
    }
    
    /**
     * This Method creates task for provider eligible for task creation
     * dcTasksDlyOutputList List of Object with details to be sent to Task API
     * @throws GenericBatchException 
     */ 
    
    @Override
    public void createTaskForProviderLicExpiry(List<DcTasksDlyOutput> dcTasksDlyOutputList, Map<String, Object> parameterMap) throws GenericBatchException {
    	LOGGER.debug("Inside " + CLASS_NAME + " : start createTaskForProviderLicExpiry() method");
		
    	// One task manager instance is fetched and reused for every output.
    	TmITasks taskManager = TmTaskManager.getInstance();
    	
    	Iterator<DcTasksDlyOutput> iterator = dcTasksDlyOutputList.iterator();
    	while(iterator.hasNext()){
    		DcTasksDlyOutput dcTasksDlyOutput = iterator.next();
    		// A new map and placeholder list for each output, so values never carry over between
    		// providers.
    		Map<String, Object> taskParams = new HashMap<String, Object>();
    		List placeHolderVal = new ArrayList();
        	// Only task id "290" fills placeholders, with the name first and then the id. Any
        	// other id sends an empty list.
        	if(TASK_PROVIDER_LIC_EXP.equals(dcTasksDlyOutput.getTaskId())){
        		placeHolderVal.add(dcTasksDlyOutput.getProviderName());
				placeHolderVal.add(dcTasksDlyOutput.getProviderId());
        	}
    		taskParams.put("TaskId", dcTasksDlyOutput.getTaskId());
    		taskParams.put("OfficeId", dcTasksDlyOutput.getOfficeNum());
    		// jobId must be a String here, or the cast throws before the try block is reached.
    		taskParams.put("loggedInUser", (String) parameterMap.get("jobId"));
    		taskParams.put("PlaceHolders", placeHolderVal);
			taskParams.put("AdditionalParam", dcTasksDlyOutput.getProviderId());
			// A failure for one provider is recorded and the loop moves on, so the other tasks are
			// still created.
			try { 
				LOGGER.debug("Inside " + CLASS_NAME + " : end createTaskForProviderLicExpiry() method - calling Task API");
				taskManager.createTasks(taskParams);
			} catch (Exception e) {
				LOGGER.debug("Inside " + " catch block " + CLASS_NAME + " : " +  " createTaskForProviderLicExpiry() method", e);
				// asOfDate must be a Timestamp and jobId must be non-null, or this call throws out
				// of the catch block and the remaining outputs are skipped. Hyphens are removed
				// from the job id, e.g. "AB-12" becomes "AB12".
				NGExceptionHandler.insertExceptionRecord(
						(String) parameterMap.get("jobId"),
						(Timestamp) parameterMap.get("asOfDate"),
						0L, 
						0L, 
						CLASS_NAME,
						"",
						ERRORWHILEICREATINGTASK + dcTasksDlyOutput.getTaskId(),
						ERRORWHILEICREATINGTASK + dcTasksDlyOutput.getTaskId() +" : " + e.getMessage(),
						parameterMap.get("jobId").toString().replace("-", ""),
						"BODY",
						0,false);				
			}   		
    	}
    }

}
