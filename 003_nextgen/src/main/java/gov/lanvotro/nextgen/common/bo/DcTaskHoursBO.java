package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentTaskCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for the functional assessment (FAS) screens. It reads and writes the assessment
 * record and three kinds of child rows: task hours, CBA hours and task/activity codes. The request
 * map carries the keys "cin", "histSeq", "fasSeq" and "histRec", and these must hold numeric or
 * Y/N strings as each method expects.
 */
public class DcTaskHoursBO extends AbstractBO implements Serializable {

	/**
	 * Retrieves the selected record with its task hours and sets the CBA and
	 * activity edit flags. The histRec parameter tells whether the record is
	 * looked up by its primary key (history record) or by functional needs.
	 */
	public Map retrieveRecordToEdit(Map request) throws Exception {
		try {
			// get the values from request
			HashMap editData = new HashMap();
			// Non-numeric or missing ids throw NumberFormatException, which is logged and
			// rethrown.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq"))
					.trim());
			String histRec = ((String) request.get("histRec")).trim();
			// declare variables to hold the values
			DcFunAssessmentCargo[] fasArray = null;

			// declare cargos and collections
			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();

			/* build functional assessment details collection */
			// search for functional assessment details
			funAssessCargo.setIndvId(indvID);
			funAssessCargo.setHistorySeq(historySeq);
			funAssessCargo.setFasSeqNum(fasSeq);
			funAssessCollection.setCargo(funAssessCargo);
			// With "Y" the exact history row is read by primary key, which includes historySeq.
			// Any other value, including "y", uses findByFunctionalNeeds. The same rule applies in
			// the CBA and activity retrieves.
			if (histRec.equals("Y")) {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByPrimaryKey");
			} else {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByFunctionalNeeds");
			}
			// set the results
			funAssessCollection.setResults(fasArray);
			// set the searching values
			funAssessServiceCargo.setIndvId(indvID);
			funAssessServiceCargo.setFasSeqNum(fasSeq);
			funAssessServiceCollection.setCargo(funAssessServiceCargo);
			DcFunAssesmentServiceCargo[] fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
					.select("findByTaskHours");
			funAssessServiceCollection.setResults(fasServiceArray);
			
			// To find the CBA Edit flag
			Map cbaData=retrieveRecordToEditCBA(request);
			DcFunAssesmentServiceCollection cbaColl=(DcFunAssesmentServiceCollection)cbaData.get("CBAHours");
			if(cbaColl!=null && cbaColl.size()>=1)
				editData.put("cbaEdit","Y");
			else
				editData.put("cbaEdit","N");
			
			// To find the Activity Edit flag
			Map actData=retrieveRecordToEditActivity(request);
			DcFunAssessmentTaskCollection actColl=(DcFunAssessmentTaskCollection)actData.get("TaskCollection");
			if(actColl!=null && actColl.size()>=1)
				editData.put("actEdit","Y");
			else
				editData.put("actEdit","N");
			// put the result in hash map
			editData.put("Services", funAssessServiceCollection);
			// At least one FAS row must match. Unlike the CBA and activity retrieves, there is no
			// empty-cargo fallback here, so an empty result fails and is rethrown.
			editData.put("FunctionalAssessment", fasArray[0]);
			return editData;

		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while retrieving data from Business Object*****",
							e);
			throw e;
		}
	}

	/**
	 * This method takes the cargo object and check with its updated sibling in
	 * the data base, to see whether the data has been changed.In case of any
	 * change it returns true, otherwise false.
	 */
	public boolean dataUpdated(DcFunAssessmentCargo newCargo) throws Exception {
		DcFunAssessmentCollection collection = new DcFunAssessmentCollection();
		try {
			// A clone is used as the search cargo, so the caller's cargo is compared against the
			// stored row and is not used as the query holder.
			DcFunAssessmentCargo cargo = (DcFunAssessmentCargo) newCargo
					.clone();
			collection.setCargo(cargo);
			DcFunAssessmentCargo[] cargoArray = (DcFunAssessmentCargo[]) collection
					.select("findByPrimaryKey");
			boolean updated = cargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			// The effective begin and end dates are checked separately from dataChanged. A change
			// in either date alone is enough to report an update.
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo
					.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo
					.getEffEndDt(), cargoArray[0].getEffEndDt());
			if (updated || beginDateChanged || endDateChanged) {
				Debug
						.println(" Updated.after checking eff date............true");
				return true;
			} else {
				Debug
						.println(" Updated.after checking eff date............false");
				return false;
			}
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
	}

	/**
	 * This method takes the cargo object and check with its updated sibling in
	 * the data base, to see whether the data has been changed.In case of any
	 * change it returns true, otherwise false.
	 */
	public boolean dataUpdated(DcFunAssesmentServiceCollection fasServiceCollection)
			throws Exception {
		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCargo newCargo = new DcFunAssesmentServiceCargo();
		DcFunAssesmentServiceCargo cargo = new DcFunAssesmentServiceCargo();
		boolean updated = false;
		int sz = 0;		
		try {
			sz = fasServiceCollection.getResultsSize();
			// Stops at the first row that differs from the database. An empty collection returns
			// false. Every row must still exist by primary key, otherwise cargoArray[0] fails.
			for (int i = 0; i < sz; ++i) {
				newCargo = fasServiceCollection
						.getResults(i);
				cargo = (DcFunAssesmentServiceCargo) newCargo.clone();
				tempCollection.setCargo(cargo);
				DcFunAssesmentServiceCargo[] cargoArray = (DcFunAssesmentServiceCargo[]) tempCollection
						.select("findByPrimaryKey");				
				updated = cargo.dataChanged(cargoArray[0]);
				if (updated){
					return true;
				}					
			}
			return false;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
	}
	
	/***
	 * This method takes the cargo object and check with its updated sibling in
	 * the data base, to see whether the data has been changed.In case of any
	 * change it returns true, otherwise false.
	 */
	public boolean dataUpdated(DcFunAssessmentTaskCollection fasTasklection)
			throws Exception {
		DcFunAssessmentTaskCollection tempCollection = new DcFunAssessmentTaskCollection();
		DcFunAssessmentTaskCargo newCargo = new DcFunAssessmentTaskCargo();
		DcFunAssessmentTaskCargo cargo = new DcFunAssessmentTaskCargo();
		boolean updated = false;		
		try {
			int fasTaskCollSize=fasTasklection.getResultsSize();
			for (int i = 0; i < fasTaskCollSize; ++i) {
				newCargo = fasTasklection
						.getResults(i);
				cargo = (DcFunAssessmentTaskCargo) newCargo.clone();
				tempCollection.setCargo(cargo);
				DcFunAssessmentTaskCargo[] cargoArray = (DcFunAssessmentTaskCargo[]) tempCollection
						.select("findByPrimaryKey");				
				updated = cargo.dataChanged(cargoArray[0]);
				if (updated){
					return true;
				}					
			}
			return false;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
	}
	
	
	/*
	 * Updates the functional assessment and its changed task hours records.
	 * Returns false without updating in OG, SR or CR mode.
	 */
	public boolean updateRecordsTaskHours(DcFunAssessmentCargo fasCargo,
			DcFunAssesmentServiceCollection fasServiceCollection, Map request,
			String user) throws Exception {
		try {
			// get the values from request
			Debug.println("get all the values from request");
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			DcFunAssessmentCargo oldFasCargo = new DcFunAssessmentCargo();
			DcCommonBO commonBo = new DcCommonBO();
			// no update in OG, SR or CR mode
			if (caseMode.equalsIgnoreCase("OG")
					|| caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return false;
			} else {
				FwCalendar calendar = FwCalendar.getInstance();
				FwDate date = calendar.getDate();
				Timestamp timeStamp = date.getTimestamp();
				Debug.println("Start updating the task hours");
				DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
				DcFunAssessmentCollection coll = new DcFunAssessmentCollection();
				// oldFasCargo is a freshly created cargo that is handed to compareRecords. Its
				// result decides both the case data change entry and whether the record is
				// reloaded after the update.
				boolean fasUpdated = commonBo.compareRecords(fasCargo,
						oldFasCargo, coll, true);
				fasCargo.setUpdateDt(timeStamp);
				fasCargo.setUpdateUserId(user);
				funAssessCollection.setCargo(fasCargo);
				if(fasUpdated){
					// The case data change is recorded before the FAS row is written, so a failure
					// in that step stops the update.
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);
					DcCommonBO.updateCaseDataChange(request, fasCargo
							.getEffBeginDt(), fasCargo.getEffEndDt(), null,
							user);
				}
				// update FAS Cargo
				funAssessCollection.update(funAssessCollection);				
				// Reload the FAS cargo by its base primary key when it has
				// changed.
				if (fasUpdated || fasCargo.dataChanged(oldFasCargo)) {
					fasCargo = this.setPrimaryKey(request, funAssessCollection);
				}
				request.put("cin", String
						.valueOf(fasCargo.getIndvId()));
				request.put("histSeq", String.valueOf(fasCargo
						.getHistorySeq()));
				request.put("fasSeq", String.valueOf(fasCargo
						.getFasSeqNum()));
				/*update child table records*/
				DcFunAssesmentServiceCollection upDatedServiceCollection = this
						.prePareCollection(fasServiceCollection);
				// Only task-hour rows that differ from the database are written.
				// LUW_DATA_CHANGED_SW is still set to "Y", because the FAS row itself was always
				// updated.
				if(upDatedServiceCollection.size()>0){					
					upDatedServiceCollection.update(upDatedServiceCollection);						
				}
				request.put("LUW_DATA_CHANGED_SW", 
						"Y");
				
				// Inserting comments
				if (!(comments.equals(""))) {
					DcIndvCommentsBO.insertComments(comments, user,
							parentPageId, fasCargo.getIndvId(), 0);
					request.put("comments", "");
				}			
				return true;
			}

		} catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			this.log(7, "Exception in updation - FAS" + e.getStackTrace());
			throw e;
		}

	}
	/*
	 * Retrieves the functional assessment and its CBA hours records.
	 */
	public Map retrieveRecordToEditCBA(Map request) throws Exception {
		try {
			// get the values from request
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq"))
					.trim());
			String histRec = ((String) request.get("histRec")).trim();
			// declare variables to hold the values
			DcFunAssessmentCargo[] fasArray = null;

			// declare cargos and collections
			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();

			Debug.println("get functional assessment details\t\t");
			// set indvid,historysequence and fas sequence number from request
			funAssessCargo.setIndvId(indvID);
			funAssessCargo.setHistorySeq(historySeq);
			funAssessCargo.setFasSeqNum(fasSeq);
			funAssessCollection.setCargo(funAssessCargo);
			if (histRec.equals("Y")) {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByPrimaryKey");
			} else {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByFunctionalNeeds");
			}
			// set indvid and fas sequence number from request
			funAssessServiceCargo.setIndvId(indvID);
			funAssessServiceCargo.setFasSeqNum(fasSeq);
			funAssessServiceCollection.setCargo(funAssessServiceCargo);
			// find CBA Hours
			DcFunAssesmentServiceCargo[] fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
					.select("findByCBAHours");
			funAssessServiceCollection.setResults(fasServiceArray);

			// set values in hash map
			HashMap editData = new HashMap();
			// Missing FAS or CBA rows are replaced with an empty cargo or collection, so callers
			// always get non-null "Fas" and "CBAHours" entries.
			if (fasArray != null && fasArray.length >= 1) {
				editData.put("Fas", fasArray[0]);
			} else {
				editData.put("Fas", new DcFunAssessmentCargo());
			}
			
			if (fasServiceArray != null && fasServiceArray.length >= 1) {
				Debug.println("CBA Hours Exists"); 
				editData.put("CBAHours", funAssessServiceCollection);
			} else {
				editData.put("CBAHours",
						new DcFunAssesmentServiceCollection());
				
			}
			
			return editData;
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while retrieving data from Business Object*****",
							e);

			throw e;
		}
	}

	/*
	 * Updates the changed CBA hours records of an existing functional
	 * assessment.
	 */
	public void updateRecordsCBAHours(DcFunAssessmentCargo fasCargo,
			DcFunAssesmentServiceCollection fasServiceCollection, Map request,
			String user) throws Exception {
		try {
			
			// get the values from request
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			// no update in OG, SR or CR mode
			if (caseMode.equalsIgnoreCase("OG")
					|| caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return;
			} else {
				/*update child table records*/
				DcFunAssesmentServiceCollection upDatedServiceCollection = this
						.prePareCollection(fasServiceCollection);
				// The case data change entry and LUW_DATA_CHANGED_SW are recorded only when at
				// least one CBA row actually changed.
				if(upDatedServiceCollection.size()>0){
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);
					DcCommonBO.updateCaseDataChange(request, fasCargo
							.getEffBeginDt(), fasCargo.getEffEndDt(), null,
							user);
					upDatedServiceCollection.update(upDatedServiceCollection);
					request.put("LUW_DATA_CHANGED_SW", 
							"Y");						
				}				
				// Inserting comments
				if (!(comments.equals(""))) {
					DcIndvCommentsBO.insertComments(comments, user,
							parentPageId, fasCargo.getIndvId(), 0);
					request.put("comments", "");

				}
			}

		} catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			this.log(7, "Exception in updation - FAS" + e.getStackTrace());
			throw e;
		}

	}
	
	
	/*
	 * Writes the given CBA hours records.
	 */
	public void insertRecordsCBAHours(DcFunAssessmentCargo fasCargo,
			DcFunAssesmentServiceCollection fasServiceCollection, Map request,
			String user) throws Exception {
		try {
			
			// get the values from request
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			// no update in OG, SR or CR mode
			if (caseMode.equalsIgnoreCase("OG")
					|| caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return;
			} else {
				DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
				Debug.println("start inserting child records ");
				// A null or empty collection skips the write and the case data change, but
				// comments are still inserted.
				if (fasServiceCollection != null && fasServiceCollection.size() >= 1) {
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasCargo);
					DcCommonBO.updateCaseDataChange(request, fasCargo
							.getEffBeginDt(), fasCargo.getEffEndDt(), null,
							user);
					// The given rows are written through update() on a separate, empty collection
					// instance.
					funAssessServiceCollection
							.update(fasServiceCollection);					
				}
				
				// Inserting comments
				if (!(comments.equals(""))) {
					DcIndvCommentsBO.insertComments(comments, user,
							parentPageId, fasCargo.getIndvId(), 0);
					request.put("comments", "");

				}
			}

		} catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			this.log(7, "Exception in updation - FAS" + e.getStackTrace());
			throw e;
		}

	}
	
	/*
	 * Retrieves the functional assessment and its task/activity records.
	 */
	public Map retrieveRecordToEditActivity(Map request) throws Exception {
		try {

			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq"))
					.trim());
			String histRec = ((String) request.get("histRec")).trim();

			DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
			DcFunAssessmentTaskCargo funAssessTaskCargo = new DcFunAssessmentTaskCargo();

			DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
			DcFunAssessmentTaskCollection funAssessTaskCollection = new DcFunAssessmentTaskCollection();

			DcFunAssessmentCargo[] fasArray = null;
			DcFunAssessmentTaskCargo[] fasTaskArray;
			
			List taskDetailArray=null;

			funAssessCargo.setIndvId(indvID);
			funAssessCargo.setHistorySeq(historySeq);
			funAssessCargo.setFasSeqNum(fasSeq);
			funAssessCollection.setCargo(funAssessCargo);

			if (histRec.equals("Y")) {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByPrimaryKey");
			} else {
				fasArray = (DcFunAssessmentCargo[]) funAssessCollection
						.select("findByFunctionalNeeds");
			}
			// building task/activity collection
			funAssessTaskCargo.setIndvId(indvID);
			funAssessTaskCargo.setFasSeqNum(fasSeq);
			funAssessTaskCollection.setCargo(funAssessTaskCargo);
			fasTaskArray = (DcFunAssessmentTaskCargo[]) funAssessTaskCollection
					.select("findByTaskActivity");
			funAssessTaskCollection.setResults(fasTaskArray);
					
			//set values in arrayList
			taskDetailArray=setTaskDetailArray(funAssessCargo,funAssessTaskCollection);
			
			//set value in Map             
			HashMap editData = new HashMap();
			if (fasArray != null && fasArray.length >= 1) {
				editData.put("Fas", fasArray[0]);				
			} else {
				editData.put("Fas", new DcFunAssessmentCargo());				
			}
			if (fasTaskArray != null && fasTaskArray.length >= 1) {
				editData.put("TaskCollection", funAssessTaskCollection);				
			} else {
				editData.put("TaskCollection", new DcFunAssessmentTaskCollection());
			}
			// "TaskDetails" lists the task detail codes of the found activity rows. It is empty,
			// not null, when none exist.
			editData.put("TaskDetails", taskDetailArray);
			
			return editData;
			
		} catch (Exception e) {
			Debug
					.println(
							"***** Exception occurred in while retrieving data from Business Object*****",
							e);

			throw e;
		}
	}

	public DcFunAssessmentTaskCollection getTaskDetails(Map request,
			DcFunAssessmentTaskCollection funAssessOldTaskCollection,
			String user) throws Exception {			
		long indvID = Long.parseLong(((String) request.get("cin")).trim());
		long fasSeq = Long.parseLong(((String) request.get("fasSeq")).trim());
		boolean insertFlag=false;
		boolean deleteFlag=false;		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp timeStamp = date.getTimestamp();
		String[] taskDetArray=null;
		int sz=0;
		ArrayList allDet=new ArrayList();
		DcFunAssessmentTaskCargo funAssessTaskCargo = new DcFunAssessmentTaskCargo();
		DcFunAssessmentTaskCargo funAssessTaskOldCargo = new DcFunAssessmentTaskCargo();
		DcFunAssessmentTaskCollection funAssessTaskCollection = new DcFunAssessmentTaskCollection();
		//declare required varialbles
		String taskCd="";
		/*
		Collect the task detail codes from the request (selected by user in UI)
		and add a new record for each code not found in the old task collection
		*/
		try{
			// Scans the fixed request keys "taskDetails_01" through "taskDetails_17". The loop
			// runs while i < 18, so key 18 is never read. A code found on any of these keys goes
			// into allDet.
			for(int i=1;i<18;i++){
				taskCd=String.valueOf(i);
				
				// Pads single-digit indexes to two digits, so 3 becomes "taskDetails_03" and 12
				// stays "taskDetails_12". The request keys must use this padded form.
				if(taskCd.length()==1){
					taskCd="0"+taskCd;
				}				
				taskDetArray=null;
				taskCd="taskDetails_"+taskCd;
				if(request.get(taskCd)==null || request.get(taskCd).toString().trim().equals("")){					
					continue;
				}
				// A multi-select field arrives as String[], and a single value arrives as a plain
				// String. The cast failure is how a single value is told apart and wrapped in a
				// one-element array.
				try{
					taskDetArray = (String[]) request.get(taskCd);
				}catch(ClassCastException ce){
					taskDetArray=new String[1];
					taskDetArray[0] = (String) request.get(taskCd);
					
				}
				sz=taskDetArray.length;
				for(int j=0;j<sz;j++){
					allDet.add(taskDetArray[j]);					
				}				
			}			
			int allDetSize=allDet.size();
			// Each selected code with no matching old row becomes a new cargo. If the old
			// collection is null or empty, every selected code is added. Example: selected {A, B}
			// and old rows {B, C} give one new row for A here.
			for(int k=0;k<allDetSize;k++){
				insertFlag=true;	
				int oldCollSize=0;
				if(funAssessOldTaskCollection!=null){
					oldCollSize=funAssessOldTaskCollection.getResultsSize();				
					for(int j=0;j<oldCollSize;j++){
						funAssessTaskOldCargo = funAssessOldTaskCollection
							.getResults(j);
						// allDet holds Strings, so the match depends on getTaskDetailCd returning
						// an equal String for the same code.
						if (allDet.get(k).equals(funAssessTaskOldCargo.getTaskDetailCd())) {
							insertFlag=false;
							break;
						}
						insertFlag=true;
					}
				}
				if(insertFlag){
					funAssessTaskCargo = new DcFunAssessmentTaskCargo();
					funAssessTaskCargo.setIndvId(indvID);
					funAssessTaskCargo.setFasSeqNum(fasSeq);
					funAssessTaskCargo.setTaskDetailCd((String)allDet.get(k));
					funAssessTaskCargo.setUpdateUserId(user);
					funAssessTaskCollection.add(funAssessTaskCargo);
				}
			}
			/*
			 Check whether the task detail code of taskCollection 
			 exists or not in the task code values in the request 
			 (selected by user in UI) , if not then update the void sw switch = Y
			 */
			if(funAssessOldTaskCollection!=null){
				int oldCollSize=funAssessOldTaskCollection.getResultsSize();			
				for(int j=0;j<oldCollSize;j++){
					funAssessTaskOldCargo = funAssessOldTaskCollection
						.getResults(j);
					deleteFlag=true;
					for(int k=0;k<allDetSize;k++){			
						if(allDet.get(k).equals(funAssessTaskOldCargo.getTaskDetailCd())){
							deleteFlag=false;
							break;
						}
					}
					if(deleteFlag){
						funAssessTaskOldCargo.setVoidSw('Y');
						funAssessTaskOldCargo.setUpdateUserId(user);
						// Only voided rows get an update timestamp here. Newly added rows carry
						// just the ids, task code and user.
						funAssessTaskOldCargo.setUpdateDt(timeStamp);
						funAssessTaskCollection.add(funAssessTaskOldCargo);					
					}
				}				
			}
			return funAssessTaskCollection;
		}catch (Exception e) {
			Debug.println("exception in get task details "+e);
			throw e;
		}
	}
	
	// to create a list of task detail code
	public List setTaskDetailArray(DcFunAssessmentCargo funAssessCargo,
			DcFunAssessmentTaskCollection funAssessTaskCollection)throws Exception{
		ArrayList taskDetailArray=new ArrayList();
		DcFunAssessmentTaskCargo funAssessTaskCargo=new DcFunAssessmentTaskCargo();
		try{
			int funCollSize=funAssessTaskCollection.getResultsSize();
			for(int i=0;i<funCollSize;i++){
				funAssessTaskCargo=funAssessTaskCollection.getResults(i);
				taskDetailArray.add(funAssessTaskCargo.getTaskDetailCd()); 		
			}		
			return taskDetailArray;
		}catch (Exception e) {
			throw e;			
		}		
	}
	
	/*
	 * Writes the given task/activity records of the functional assessment.
	 */
	public void updateRecordsTaskActivity(DcFunAssessmentTaskCollection fasTaskCollection,
			Map request, String user) throws Exception {
		try {
			// get the values from request
			Debug.println("get all the values from request");
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			long fasSeq = Long.parseLong(((String) request.get("fasSeq"))
					.trim());
			
			// no update in OG, SR or CR mode
			if (caseMode.equalsIgnoreCase("OG")
					|| caseMode.equalsIgnoreCase("SR")
					|| caseMode.equalsIgnoreCase("CR")) {
				return;
			} else {
				DcFunAssessmentTaskCollection funAssessTaskCollection = new DcFunAssessmentTaskCollection();
				DcCaregiverAgencyBO caregiverBO = new DcCaregiverAgencyBO();
				// The FAS row is read again only for its effective dates and individual id. At
				// least one row must be found, even when only a comment is being saved.
				DcFunAssessmentCargo[] fasArray = caregiverBO.getFasDetails(indvID, historySeq, fasSeq);
				// Expects the collection built by getTaskDetails, where new rows and voided rows
				// are written together.
				if (fasTaskCollection!=null && fasTaskCollection.size() >= 1) {
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", fasArray[0]);
					DcCommonBO.updateCaseDataChange(request, fasArray[0]
							.getEffBeginDt(), fasArray[0].getEffEndDt(), null,
							user);
					funAssessTaskCollection.update(fasTaskCollection);
					request.put("LUW_DATA_CHANGED_SW", 
							"Y");					
				}				
				// Inserting comments
				if (!(comments.equals(""))) {
					DcIndvCommentsBO.insertComments(comments, user,
							parentPageId, fasArray[0].getIndvId(), 0);
					request.put("comments", "");
				}
			}

		} catch (Exception e) {			
			this.log(7, "Exception in updation - FAS" + e.getStackTrace());
			throw e;
		}
	}
	
	public void setCompanionSw(
			Map request)throws Exception{
		boolean compSwitch01080913=false;
		boolean compSwitch14=false;
		boolean returnFlag=false;
		// get the values from request
		VDcCaseIndvDetailsCollection caseIndvCollection=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
		//declare Variables		
		VDcCaseIndvDetailsCargo caseIndv= new VDcCaseIndvDetailsCargo();		
		long indvID = Long.parseLong(((String) request.get("cin")).trim());			
		
		DcFunAssesmentServiceCargo funAssessServiceCargo = null;								
		DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
		//iterate the each indv to find the companion switch
		int indvSize=caseIndvCollection.size();
		for (int i = 0; i < indvSize; i++) {
			caseIndv=caseIndvCollection.getResults(i);
			// skip the selected individual
			if(indvID == caseIndv.getT1IndvId()){
				continue;
			}
			//find if the FAS exist for the Individual or not
			funAssessServiceCargo = new DcFunAssesmentServiceCargo();
			// search for functional assessment details
			funAssessServiceCargo.setIndvId(caseIndv.getT1IndvId());
			funAssessServiceCollection.setCargo(funAssessServiceCargo);
			DcFunAssesmentServiceCargo[] fasServiceArray = (DcFunAssesmentServiceCargo[]) funAssessServiceCollection
					.select("findByIndvIdPurchaseSw");
			funAssessServiceCollection.setResults(fasServiceArray);
			
			if(fasServiceArray!=null && fasServiceArray.length>0){
				int noOfCargos=fasServiceArray.length;				
				for(int j=0;j<noOfCargos;j++){
					// Task code "01", "08", "09" or "13" sets compSw01080913, and "14" sets compSw14.
					// A null task code from a service row would throw here.
					String taskCd=fasServiceArray[j].getTaskCd();
					if (!compSwitch01080913
							&& (taskCd.equals("01") || taskCd.equals("08")
									|| taskCd.equals("09") || taskCd.equals("13"))) {
						compSwitch01080913 = true;						
					}
					if (!compSwitch14
							&& taskCd.equals("14")) {
						compSwitch14 = true;						
					}
					// Once both switches are found, there is no reason to query the remaining
					// individuals, so the method returns at once.
					if(compSwitch01080913	&& compSwitch14){
						request.put("compSw01080913","Y");
						request.put("compSw14","Y");
						returnFlag=true;
						break;
					}						
				}
				//once the switches are found, exit from this method
				if (returnFlag) {
					return;
				}
			}
		}
		// The switches are only ever set to "Y". If no matching code is found, the keys are left
		// unchanged in the request, so callers must treat an absent key as "not set".
		if (compSwitch01080913) {
			request.put("compSw01080913", "Y");
		}
		if (compSwitch14) {
			request.put("compSw14", "Y");
		}
	}
	
	
	/**
	 * This method is used to fetch data from collection each component wise, and to
	 * put in another collection if any change exist between the data fetched
	 * from DB and newly entered data.
	 */
	public DcFunAssesmentServiceCollection prePareCollection(
			DcFunAssesmentServiceCollection fasServiceCollection)
			throws Exception {
		DcFunAssesmentServiceCollection tempCollection = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCollection newColl = new DcFunAssesmentServiceCollection();
		DcFunAssesmentServiceCargo[] cargoArray = null;
		DcFunAssesmentServiceCargo newCargo = null;
		DcFunAssesmentServiceCargo cargo = null;
		boolean updated = false;
		try {
			int size = fasServiceCollection.getResultsSize();
			// Keeps only the rows whose entered values differ from the stored row. The caller's
			// cargo is added, not the clone, so the later update writes what was entered. An empty
			// input gives an empty collection.
			for (int i = 0; i < size; ++i) {
				newCargo = fasServiceCollection.getResults(i);
				cargo = (DcFunAssesmentServiceCargo) newCargo.clone();
				tempCollection.setCargo(cargo);
				cargoArray = (DcFunAssesmentServiceCargo[]) tempCollection
						.select("findByPrimaryKey");
				updated = cargo.dataChanged(cargoArray[0]);
				if (updated) {
					newColl.add(newCargo);
				}
			}
			return newColl;
		} catch (Exception e) {
			throw e;
		}
	
	}
	
	/**
	 * Uses the cargo already set on the collection as the search key and returns the first row. If
	 * no row is found, indexing [0] fails.
	 */
	private DcFunAssessmentCargo setPrimaryKey(Map request,
			DcFunAssessmentCollection funAssessCollection)
			throws Exception {
		DcFunAssessmentCargo[] newFasCargo = (DcFunAssessmentCargo[]) funAssessCollection
				.select("findByBasePrimaryKey");
		return newFasCargo[0];
	}
	
}
