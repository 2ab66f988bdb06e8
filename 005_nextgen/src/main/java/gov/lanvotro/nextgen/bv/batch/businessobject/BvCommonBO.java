package gov.lanvotro.nextgen.bv.batch.businessobject;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class  BvCommonBO {
	private ILog logger;
	private Connection connection = null;

	/**
	 * Constructor 
	 * @param conn
	 */
	public BvCommonBO(Connection conn) {
		connection = conn;
	}
		
	/**
	 * Logs the text at the given level.
	 * @param level
	 * @param text
	 */
	protected void log(int level, String text) {
		// Every message goes to the "presentation" category.
		this.getLogger().log("presentation",level,text);
	}
	
	/**
	 * Returns the logger, creating it on first use.
	 * @return
	 */
	protected ILog getLogger() {
		if (logger==null) {
			FwServiceFactory factory = FwServiceFactory.getInstance();
			logger = factory.create(ILog.class);
		}
		return logger;
	}
	
	/**
	 * This method is to check task exist for that particular Claim Id and task id 
	 * 
	 * @param claimId
	 * @param taskId
	 * @return
	 * @throws Exception
	 */
	public boolean checkTasksExistForClaim(String claimId, String taskId)throws Exception {
		boolean taskExist = false;
		TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
		TmTaskStatusCargo[] existTasks =null;
		TmITasks taskManager = TmTaskManager.getInstance();
		taskCargo.setTaskId(taskId);
		// The claim id is matched through the additional parameter, the same slot createTask fills
		// with claim ids.
		taskCargo.setAdditionalParam(claimId);
		existTasks = taskManager.checkOpenTasks(taskCargo);
		// A null result and an empty result both mean no open task.
		if(existTasks != null && existTasks.length>0) {   
			taskExist= true;
		}
		return taskExist;
	}

	/**
	 * This method creates a task for each entry of the map
	 * @param caseProgramMap
	 * @param parameterMap
	 * @throws GenericBatchException 
	 */
	public void createTask(Map<Long,String> caseProgramMap, Map<String,Object> parameterMap) throws GenericBatchException{
		// Both values must be Strings. TaskId must not be null when the map has entries, or
		// equalsIgnoreCase throws.
		String taskId = (String)parameterMap.get("TaskId");
		String jobId = (String)parameterMap.get("jobId");
		if(!caseProgramMap.isEmpty()){

			Iterator it = caseProgramMap.entrySet().iterator();
			while(it.hasNext()) {
				Map.Entry pair = (Map.Entry)it.next();

				TmITasks taskManager = TmTaskManager.getInstance();
				Map taskParams = new HashMap();
				// Place Holders used in task creation 
				ArrayList<String> placeValue = new ArrayList<String>();
				taskParams.put("TaskId", taskId);
				taskParams.put("loggedInUser",jobId);
				// For task 127 the key is the case number and the value holds "program-claim"
				// entries, split into program codes and claim ids. For other tasks the key is the
				// claim id and the value is the case number.
				if(taskId.equalsIgnoreCase("127")){
					taskParams.put("CaseAppNumber", pair.getKey());													
					String progCds = BvCommonBO.this.splitValues(String.valueOf(pair.getValue()), 0);
					String claimIds = BvCommonBO.this.splitValues(String.valueOf(pair.getValue()), 1);
					taskParams.put("AdditionalParam", claimIds );
					placeValue.add(String.valueOf(progCds));
				}
				else{
					taskParams.put("AdditionalParam", String.valueOf(pair.getKey()));
					taskParams.put("CaseAppNumber", pair.getValue());
					placeValue.add(String.valueOf(pair.getKey()));
				}								 
				taskParams.put("PlaceHolders", placeValue);
				// A failed task creation is only printed, so the remaining entries are still tried
				// and the caller gets no exception.
				try{
					taskManager.createTasks(taskParams);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}	
	}

	/**
	 * This method splits values from Comma Separated String, taking the given part of each "-" separated entry
	 * @param values
	 * @param index
	 * @return
	 */
	public String splitValues(String values,int index){
		// Each comma entry is split on "-" and the part at index is kept, e.g.
		// "FS-101,MA-102,FS-103" gives "FS,MA" for 0 and "101,102,103" for 1. Any entry without a
		// "-" throws on index 1.
		String returnValue = null;
		List<String> recordList = Arrays.asList(values.split(","));
		for(String temp:recordList){
			if(returnValue!=null){
				// A part is skipped when the result string already holds it as a whole entry.
				if(!Arrays.asList(returnValue.split(",")).contains(temp.split("-")[index]))
					returnValue += ","+temp.split("-")[index];

			}
			else{
				returnValue = temp.split("-")[index];
			}
		}
		return returnValue;
	}


}
