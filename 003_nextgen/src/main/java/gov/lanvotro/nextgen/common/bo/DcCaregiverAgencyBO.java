/*
 * Loads and saves the caregiver and agency records attached to one functional assessment of an
 * individual. retrieveRecordToEdit reads the request keys cin, histSeq, fasSeq and histRec. It
 * returns the assessment, caregiver rows, task rows and the service task codes and descriptions in
 * one map. setDynaformatData flattens caregiver rows and their matching tasks into pipe-delimited
 * strings. updateRecords is the save path: it sorts the submitted caregivers with dataUpdated,
 * deletes or updates them, rebuilds task rows from the encoded careHelpsWithTasks string, removes
 * stale task rows, then calls updateCareGiverSw to reset service switches and set caregiver flags
 * in the request.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaregiverAgencyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaregiverAgencyTaskCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssesmentServiceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFunAssessmentCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Keeps no instance state; every method works only on its arguments and on the persistence
 * collections it creates, with the request Map as the only thing passed between calls.
 */
public class DcCaregiverAgencyBO implements Serializable {

  /**
   * Builds the data for editing one assessment's caregiver section. The request values cin,
   * histSeq and fasSeq must be numeric strings, and histRec must be present. A missing key throws
   * NullPointerException from trim, and non-numeric text throws NumberFormatException; both are
   * logged and rethrown by the catch.
   */
  public Map retrieveRecordToEdit(Map request) throws Exception {
    try {      
      // get input parameters
      long indvID = Long.parseLong(((String) request.get("cin")).trim());
      System.out.println("IndvId="+((String) request.get("cin")).trim());
      long historySeq = Long.parseLong(((String) request
          .get("histSeq")).trim());
      System.out.println("histSeq="+((String) request
              .get("histSeq")).trim());
      long fasSeq = Long.parseLong(((String) request.get("fasSeq")).trim());
      System.out.println("FasSeq="+((String) request.get("fasSeq")).trim());
      String histRec = ((String) request.get("histRec")).trim();

      // variables
      DcCaregiverAgencyCargo caregiverCargo = new DcCaregiverAgencyCargo();
      DcCaregiverAgencyTaskCargo caregiverAgencyTaskCargo = new DcCaregiverAgencyTaskCargo();
      DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
      DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();
      DcCaregiverAgencyCollection caregiverCollection = new DcCaregiverAgencyCollection();
      DcCaregiverAgencyTaskCollection caregiverAgencyTaskCollection = new DcCaregiverAgencyTaskCollection();
      DcFunAssessmentCargo[] fasArray = null;
      // Service rows are read first because their task codes become the option lists returned
      // under servCodeArray and servDescArray.
      DcFunAssesmentServiceCargo[] fasServArray = getFasServDetails(indvID, fasSeq);
      Map servCodeDet = getFilteredServCodeAndDesc(fasServArray);
      // get functional assessment cargo
      funAssessCargo.setIndvId(indvID);
      funAssessCargo.setHistorySeq(historySeq);
      funAssessCargo.setFasSeqNum(fasSeq);
      funAssessCollection.setCargo(funAssessCargo);
      // Only the exact string "Y" selects history; any other value, including lowercase "y", reads
      // current data with findByFunctionalNeeds.
      if (histRec.equals("Y")) {
        // retrieve history data
    	System.out.println("findByPrimaryKey");
        // The primary-key lookup uses the indvId, historySeq and fasSeqNum set on the search cargo
        // above.
        fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByPrimaryKey");
        // Indexing element 0 assumes at least one row came back; an empty result throws
        // ArrayIndexOutOfBoundsException, which the catch logs and rethrows.
        System.out.println("FasArray="+fasArray[0]);
      }
      else {
        // retrieve curr data
        fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByFunctionalNeeds");
      }

      // get curr data, caregiver agency and task info
      Debug.println("get care giver details		");
      caregiverCargo.setIndvId(indvID);
      caregiverCargo.setFasSeqNum(fasSeq);
      caregiverCollection.setCargo(caregiverCargo);
      // The caregiver search sets both individual id and fasSeqNum; the rows are stored back into
      // the collection so the caller receives the collection object rather than a raw array.
      DcCaregiverAgencyCargo[] caregiverArray = (DcCaregiverAgencyCargo[]) caregiverCollection.select("findByCaregiver");
      caregiverCollection.setResults(caregiverArray);
      caregiverArray = null;
      

      // get curr data, caregiver task info
      Debug.println("get care giver task details		");
      // Only the individual id is set on the task search cargo, unlike the caregiver search, which
      // also sets fasSeqNum; setDynaformatData later pairs tasks with caregivers on indv id, fas
      // sequence and caregiver sequence.
      caregiverAgencyTaskCargo.setIndvId(indvID);
      caregiverAgencyTaskCollection.setCargo(caregiverAgencyTaskCargo);
      DcCaregiverAgencyTaskCargo[] caregiverTaskArray = (DcCaregiverAgencyTaskCargo[]) caregiverAgencyTaskCollection.select("findByCaregiver");
      caregiverAgencyTaskCollection.setResults(caregiverTaskArray);
      caregiverTaskArray = null;
      HashMap editData = new HashMap();
      // Only the first assessment row is returned, under the key "Fas".
      editData.put("Fas", fasArray[0]);
      editData.put("Caregiver_Collection", caregiverCollection);
      editData.put("Caregiver_Task_Collection", caregiverAgencyTaskCollection);
      // Both lists begin with a blank entry added by getFilteredServCodeAndDesc, so index 0 is the
      // empty choice and index n is service row n-1.
      editData.put("servCodeArray", servCodeDet.get("servCodeToBeDisplayed"));
      editData.put("servDescArray", servCodeDet.get("servDescToBeDisplayed"));
      return editData;

    }
    catch (Exception e) {
      Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
      throw e;
    }
  }

  /**
   * Turns the submitted task selections into new task cargos, one per task code per caregiver.
   * careHelpsWithTasks holds one colon-separated group per caregiver, and each group is a
   * comma-separated list of codes. Groups are paired with caregivers by position: "A1,B2:C3" with
   * two caregivers gives A1 and B2 to the first and C3 to the second. A missing string, an empty
   * caregiver collection, or any exception gives an empty or partly filled collection instead of
   * an error.
   */
  public DcCaregiverAgencyTaskCollection getCaregiverTaskCollection(Map request,DcCaregiverAgencyCollection caregiverColl,String user) throws Exception
  {

	Debug.println("getCaregiverTaskCollection ");
	DcCaregiverAgencyTaskCollection caregiverTaskColl = new DcCaregiverAgencyTaskCollection();		
	try {
		// The current time is read once and reused for the update date of every cargo built below.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		String currentDate="";
		DcCaregiverAgencyTaskCargo caregiverTaskCargo = new DcCaregiverAgencyTaskCargo();
		int allTaskSz = 0;
		DcCaregiverAgencyCargo caregiverCargo = new DcCaregiverAgencyCargo();
		
	Debug.println("get taskcodes ");
	   String taskCodes = (String)request.get("careHelpsWithTasks");
	   Debug.println("taskCodes from request0 " + taskCodes);
	   StringTokenizer taskStkr=null;
	   if(taskCodes!=null)
	   {	
		 // StringTokenizer skips empty tokens, so "A1::C3" yields two groups, not three, and C3
		 // then pairs with the second caregiver.
		 taskStkr = new StringTokenizer(taskCodes,":"); 
	   }
	   Debug.println("taskStKr values from getCaregiverTaskCollection " + taskStkr);
		long careSeqNum = 0;
	   if(taskStkr!=null)
	   {		 
		allTaskSz = taskStkr.countTokens();		
	    Debug.println("taskStktr size " + allTaskSz); 
		StringTokenizer careTask = null;
		String taskCd="";
		String task = "";
		int cntTokens = 0;
		Debug.println("Number of cargos in caregiver agency *********" + caregiverColl.getResultsSize());
		Debug.println("Number of tokens in task str token   *********" + allTaskSz);
		if(caregiverColl!=null && caregiverColl.getResultsSize()>=1)
		{
		  if(allTaskSz >= 1)
		  {
			// One pass per colon group, taking the caregiver at the same index; the pairing relies
			// on the groups arriving in the same order as the caregivers in caregiverColl.
			for(int k=0;k<allTaskSz;k++)
			{
				caregiverTaskCargo = new DcCaregiverAgencyTaskCargo();
				caregiverCargo = new DcCaregiverAgencyCargo();
				caregiverCargo = caregiverColl.getResults(k);
				careSeqNum = caregiverCargo.getCareGiverAgencySeqNum();

				Debug.println("Sequence number for the indv Id " + caregiverCargo.getIndvId() + " : " + careSeqNum);
				taskCd=taskStkr.nextToken();
				Debug.println("Task code for the row "+k +": " + taskCd);
				careTask = new StringTokenizer(taskCd,",");
				cntTokens = careTask.countTokens();
				for(int j=0;j<cntTokens;j++)
				{
				   task = careTask.nextToken();
				   Debug.println("task code "+ task);
				   // Each task cargo copies indv id, fas sequence and caregiver sequence from its
				   // caregiver, so it carries the keys the deletion and matching logic compares
				   // on.
				   caregiverTaskCargo = new DcCaregiverAgencyTaskCargo();
				   caregiverTaskCargo.setIndvId(caregiverCargo.getIndvId());
				   caregiverTaskCargo.setFasSeqNum(caregiverCargo.getFasSeqNum());
				   caregiverTaskCargo.setCareGiverAgencySeqNum(caregiverCargo.getCareGiverAgencySeqNum());
				   caregiverTaskCargo.setTaskCd(task);
				   // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters plus "
				   // 00:00:00.0" give a string Timestamp.valueOf parses as midnight of the current
				   // day.
				   currentDate = updateDate.toString().substring(0, 10)+ " 00:00:00.0";
				   Timestamp currDate = Timestamp.valueOf(currentDate);
				   caregiverTaskCargo.setUpdateUserId(user);
				   caregiverTaskCargo.setUpdateDt(currDate);
				   Debug.println("caregiver task cargo to be inserted " + caregiverTaskCargo);
				   caregiverTaskColl.add(caregiverTaskCargo);
		        }
		      }
		    }
	      }
		}		 
	  }
	  catch (Exception e) {
	// The exception is logged without its details and not rethrown, so the caller receives
	// whatever task cargos were added before the failure.
	Debug.println("***** " + "Exception occurred while getting the task data ");
   }
   return caregiverTaskColl;
}	

/**
 * Reports whether a caregiver differs from its stored row. It clones the cargo, searches by
 * primary key with the clone, and lets dataChanged compare the clone with the first stored row. No
 * stored row means cargoArray[0] throws, and the catch logs and rethrows that.
 */
public boolean dataUpdated(DcCaregiverAgencyCargo caregiverCargo) throws Exception {
    boolean updated=false;
    DcCaregiverAgencyCollection tempCollection = new DcCaregiverAgencyCollection();
    DcCaregiverAgencyCargo[] cargoArray = null;
    DcCaregiverAgencyCargo cargo = new DcCaregiverAgencyCargo();    
    try {
      cargo = (DcCaregiverAgencyCargo) caregiverCargo.clone();
      tempCollection.setCargo(cargo);
      cargoArray = (DcCaregiverAgencyCargo[]) tempCollection.select("findByPrimaryKey");
      updated = cargo.dataChanged(cargoArray[0]);
	  Debug.println("data updated care giver agency " + updated);

      Debug.println("Parent cargo updated ..........." +
                     updated);
	  // The branch returns the same value as updated; false means dataChanged found no difference.
	  if(!updated)
	  {
		  return false;
	  }
      return true;
    }
    catch (Exception e) {
	  Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
      throw e;
    }
  }

  /**
   * Task overload: returns true as soon as any task differs from its stored row found by primary
   * key. Returns false when none differ or the collection is empty. A task with no stored row
   * throws at cargoArray[0], and that exception is rethrown.
   */
  public boolean dataUpdated(DcCaregiverAgencyTaskCollection caregiverTaskColl) throws Exception {
    DcCaregiverAgencyTaskCollection tempCollection = new DcCaregiverAgencyTaskCollection();
    boolean updated = false;
    DcCaregiverAgencyTaskCargo newCargo = new DcCaregiverAgencyTaskCargo();
    DcCaregiverAgencyTaskCargo cargo = new DcCaregiverAgencyTaskCargo();
    DcCaregiverAgencyTaskCargo[] cargoArray = null;
    int sz = 0;
    try {
      sz = caregiverTaskColl.size();

      for(int i=0 ;i<sz ;i++)
      {
        newCargo = caregiverTaskColl.getResults(i);
        cargo = (DcCaregiverAgencyTaskCargo) newCargo.clone();
        tempCollection.setCargo(cargo);
        cargoArray = (DcCaregiverAgencyTaskCargo[]) tempCollection.select("findByPrimaryKey");
        updated = cargo.dataChanged(cargoArray[0]);
        Debug.println("Child task cargo updated ..........." +
                      updated);
        if (updated == true) {
          return true;
        }
        else {
          continue;
        }
      }

      return false;
    }
    catch (Exception e) {
	  Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
      throw e;
    }
  }

  /**
   * Save path for the caregiver section. It returns at once for CASE_MODE "OG", "SR" or "CR" (case
   * ignored), and a missing CASE_MODE throws NullPointerException. Otherwise it deletes voided
   * caregivers and updates changed ones. It then rebuilds their task rows, deletes old task rows
   * tied to kept or voided caregivers, and writes the new task rows. Finally it refreshes service
   * switches through updateCareGiverSw and stores comments when any write ran.
   */
  public void updateRecords(Map request,String user) throws Exception {
    try {

		String caseMode = (String)request.get("CASE_MODE");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		String comments = (String)request.get("comments");

		if(caseMode.equalsIgnoreCase("OG") ||caseMode.equalsIgnoreCase("SR") || caseMode.equalsIgnoreCase("CR"))
		{
			return;
		}
		FwCalendar.getInstance();

      DcCaregiverAgencyCollection caregiverColl = new DcCaregiverAgencyCollection();
      DcCaregiverAgencyCargo cargo = new DcCaregiverAgencyCargo();
	  DcCaregiverAgencyTaskCargo caregiverTaskDelCargo = new DcCaregiverAgencyTaskCargo();
      DcCaregiverAgencyCollection caregiverCollForTask = new DcCaregiverAgencyCollection();
	  DcCaregiverAgencyCollection caregiverCollForDelete = new DcCaregiverAgencyCollection();
      DcCaregiverAgencyTaskCollection caregiverTaskColl = new DcCaregiverAgencyTaskCollection();
	  DcCaregiverAgencyTaskCollection caregiverTaskCollForDelete = new DcCaregiverAgencyTaskCollection();
	  DcCaregiverAgencyTaskCollection taskDelete = new DcCaregiverAgencyTaskCollection();
      // Must be an ArrayList of DcCaregiverAgencyCargo; any other element type throws
      // ClassCastException at the casts below.
      ArrayList careGiverArray = (ArrayList)request.get("caregiverAgencyArray");
	  Debug.println("caregiver array from request from bo " + careGiverArray);
      int careSize = 0;
	  long indvId = 0;
      boolean updated = false;
	  Timestamp effbegDt = null;
	  Timestamp effendDt = null;
 	 
      if(careGiverArray != null)
      {
	     careSize = careGiverArray.size();
		 Debug.println("caregiver agency size " + careSize);
		if(careSize >= 1)
		{
			// Each caregiver lands in at most one of caregiverCollForDelete and caregiverColl.
			// Every non-voided one also goes into caregiverCollForTask whether or not it changed,
			// so its task list is always rebuilt from the request.
			for(int i=0;i<careSize;i++)
			{
				// dataUpdated runs even for voided rows, so a voided caregiver must still have a
				// stored row or the lookup throws and the whole save is aborted.
				updated = dataUpdated((DcCaregiverAgencyCargo)careGiverArray.get(i));
				// After the loop, effbegDt, effendDt and indvId hold the values of the last
				// caregiver in the array; the case-data-change calls and the comment insert use
				// these.
				effbegDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffBeginDt();
				effendDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffEndDt();
				indvId = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getIndvId();
				

				Debug.println("cargo updated ...." + updated);
				// A void switch of 'Y' forces the row into the delete list even when dataUpdated
				// found no change.
				if(((DcCaregiverAgencyCargo)careGiverArray.get(i)).getVoidSw()=='Y')
				{
				  updated = true;
				}
				if(updated)
				{
					if(((DcCaregiverAgencyCargo)careGiverArray.get(i)).getVoidSw()=='Y')
					{
					 caregiverCollForDelete.add((DcCaregiverAgencyCargo)careGiverArray.get(i));
					 effbegDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffBeginDt();
					 effendDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffEndDt();
					 indvId = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getIndvId();

					}
					else
					{
					 caregiverColl.add((DcCaregiverAgencyCargo)careGiverArray.get(i));
					 effbegDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffBeginDt();
					 effendDt = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getEffEndDt();
					 indvId = ((DcCaregiverAgencyCargo)careGiverArray.get(i)).getIndvId();

					}
				}
				if(((DcCaregiverAgencyCargo)careGiverArray.get(i)).getVoidSw()!='Y')
				{
					caregiverCollForTask.add((DcCaregiverAgencyCargo)careGiverArray.get(i));
				}
			}
		 }	
	}
	boolean updStat = false;
	int delSz = 0;
	 HashMap objectToStore = new HashMap();
	 // When present, STORED_OBJECT must be a HashMap. Its Caregiver_Task_Collection entry, the key
	 // retrieveRecordToEdit uses, supplies the previously loaded task rows that may be deleted.
	 if(request.get("STORED_OBJECT") != null)
	 {
       objectToStore = (HashMap) request.get("STORED_OBJECT");
	 }
	if((objectToStore != null) && objectToStore.get("Caregiver_Task_Collection") != null)
	{
	  caregiverTaskCollForDelete = (DcCaregiverAgencyTaskCollection)objectToStore.get("Caregiver_Task_Collection");
	}
	if(caregiverCollForDelete !=null && caregiverCollForDelete.getResultsSize() >= 1)
	{
	 Debug.println("update caregiver agency");
	 // Voided caregivers are deleted before changed ones are updated; either action sets updStat
	 // so that comments are stored later.
	 caregiverCollForDelete.delete(caregiverCollForDelete);
     updStat = true;
	}
	if(caregiverColl !=null && caregiverColl.getResultsSize() >= 1)
	{
	 Debug.println("update caregiver agency");
	 caregiverColl.update(caregiverColl);
     updStat = true;
	}
	Debug.println("get  caregiver task from the request");
	
	if(caregiverCollForTask !=null && caregiverCollForTask.getResultsSize() >=1)
	{
		// New task cargos are built only for non-voided caregivers, using the request's
		// careHelpsWithTasks string.
		caregiverTaskColl = getCaregiverTaskCollection(request,caregiverCollForTask,user);
	}

	Debug.println("task collection size " + caregiverTaskColl.getResultsSize());
	int careTaskCollSize = 0;
	  // Old task rows whose indv id and caregiver sequence match a kept caregiver are marked void
	  // and queued, because that caregiver's full task list was just rebuilt. For example, old
	  // tasks A1 and B2 with only A1 now selected: both old rows are deleted and A1 is written
	  // again.
	  if(caregiverTaskCollForDelete !=null && caregiverTaskCollForDelete.getResultsSize() >=1 && caregiverCollForTask !=null && caregiverCollForTask.getResultsSize() >=1)
		{
			Debug.println("compare with the caregiver updated records");
			 taskDelete = new DcCaregiverAgencyTaskCollection();
			 delSz = caregiverTaskCollForDelete.getResultsSize();
			 careTaskCollSize = caregiverCollForTask.getResultsSize() ;
			for(int k=0;k<careTaskCollSize;k++)
			{
				cargo = new DcCaregiverAgencyCargo();
				cargo = caregiverCollForTask.getResults(k);
				for(int i=0;i<delSz;i++)
				{
					caregiverTaskDelCargo = new DcCaregiverAgencyTaskCargo();
					  caregiverTaskDelCargo = caregiverTaskCollForDelete.getResults(i);
					  if(cargo.getIndvId() == caregiverTaskDelCargo.getIndvId() && cargo.getCareGiverAgencySeqNum() == caregiverTaskDelCargo.getCareGiverAgencySeqNum())
					  {
						Debug.println("set the void sw for task data to Y");
					    caregiverTaskCollForDelete.getResults(i).setVoidSw('Y');
					    taskDelete.add(caregiverTaskCollForDelete.getResults(i));
					   }
				}
		     }
	   }

	   // Old task rows belonging to voided caregivers are queued for deletion by the same indv id
	   // and caregiver sequence match.
	   if(caregiverTaskCollForDelete !=null && caregiverTaskCollForDelete.getResultsSize() >=1 && caregiverCollForDelete !=null && caregiverCollForDelete.getResultsSize() >=1)
		{
			Debug.println("compare with the caregiver deleted records");
		    delSz = caregiverTaskCollForDelete.getResultsSize();
		    careTaskCollSize = caregiverCollForDelete.getResultsSize() ;
			for(int k=0;k<careTaskCollSize;k++)
			{
				cargo = new DcCaregiverAgencyCargo();
				cargo = caregiverCollForDelete.getResults(k);
				for(int i=0;i<delSz;i++)
				{
				   caregiverTaskDelCargo = new DcCaregiverAgencyTaskCargo();
				   caregiverTaskDelCargo = caregiverTaskCollForDelete.getResults(i);
				   if(cargo.getIndvId() == caregiverTaskDelCargo.getIndvId() && cargo.getCareGiverAgencySeqNum() == caregiverTaskDelCargo.getCareGiverAgencySeqNum())
				   {
					   Debug.println("set the void sw for task data to Y");
					   caregiverTaskCollForDelete.getResults(i).setVoidSw('Y');
					   taskDelete.add(caregiverTaskCollForDelete.getResults(i));
				   }
				}
		 }
	   }

	 // Newly built task cargos are also checked against voided caregivers, and any match is voided
	 // and queued with the old rows.
	 if(caregiverTaskColl !=null && caregiverTaskColl.getResultsSize() >=1 && caregiverCollForDelete !=null && caregiverCollForDelete.getResultsSize() >=1)
		{
			Debug.println("compare with the caregiver deleted records");
		    delSz = caregiverTaskColl.getResultsSize();
		    careTaskCollSize = caregiverCollForDelete.getResultsSize() ;
			for(int k=0;k<careTaskCollSize;k++)
			{
				cargo = new DcCaregiverAgencyCargo();
				cargo = caregiverCollForDelete.getResults(k);
				for(int i=0;i<delSz;i++)
				{
				   caregiverTaskDelCargo = new DcCaregiverAgencyTaskCargo();
				   caregiverTaskDelCargo = caregiverTaskColl.getResults(i);
				   if(cargo.getIndvId() == caregiverTaskDelCargo.getIndvId() && cargo.getCareGiverAgencySeqNum() == caregiverTaskDelCargo.getCareGiverAgencySeqNum())
				   {
					   Debug.println("set the void sw for task data to Y");
					   caregiverTaskColl.getResults(i).setVoidSw('Y');
					   taskDelete.add(caregiverTaskColl.getResults(i));
				   }
				}
		     }
	   }
	   // Before deleting, the first new task cargo is placed under
	   // UPDATE_DC_CASE_DATA_CHANGE_CARGO. updateCaseDataChange then receives the last caregiver's
	   // effective dates.
	   if(taskDelete!=null  && taskDelete.getResultsSize() >=1)
       {
		   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",caregiverTaskColl.getResults(0));
  	       DcCommonBO.updateCaseDataChange(request , effbegDt, effendDt,null ,user);
		   taskDelete.delete(taskDelete);
	    }
		// New task rows are written after the deletions, so a kept task code is first deleted and
		// then written again with today's update date.
		if(caregiverTaskColl !=null && caregiverTaskColl.getResultsSize() >=1 )
		{
		   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",caregiverTaskColl.getResults(0));
  	       DcCommonBO.updateCaseDataChange(request , effbegDt, effendDt,null ,user);
			
		    caregiverTaskColl.update(caregiverTaskColl);
		    
	    updStat = true;
		}
		   // Runs on every path that passed the case-mode check, even when nothing changed,
		   // because it recomputes the caregiver flags from the task rows now stored.
		   updateCareGiverSw(request,user);

		   if(updStat)
		   {
			Debug.println("call comments");
			// Comments are stored only when a delete or update ran and the text is non-empty.
			// indvId is that of the last caregiver processed, or 0 when the array was missing or
			// empty.
			if(comments!=null && !comments.equals(""))
			{
			DcIndvCommentsBO.insertComments(comments , user , parentPageId , indvId , 0L);
			}

		   Debug.println("call case data change");
		   }	
		}
	

    catch (Exception e) {
      Debug.println("***** Exception occurred in while updating the record *****" + e);
      throw e;
    }
  }

	/**
	 * Reads current assessment rows with findByFunctionalNeeds for the given individual, history
	 * and fas sequence; the catch only rethrows.
	 */
	public DcFunAssessmentCargo[] getFasDetails(long indvId,long histSeq,long fasSeq) throws Exception {
		
		DcFunAssessmentCargo funAssessCargo = new DcFunAssessmentCargo();
		DcFunAssessmentCollection funAssessCollection = new DcFunAssessmentCollection();

		try {
			Debug.println("get functional assessment details		");
			funAssessCargo.setIndvId(indvId);
			funAssessCargo.setHistorySeq(histSeq);
			funAssessCargo.setFasSeqNum(fasSeq);
			funAssessCollection.setCargo(funAssessCargo);

			DcFunAssessmentCargo[] fasArray = (DcFunAssessmentCargo[]) funAssessCollection.select("findByFunctionalNeeds");
			return fasArray;
		}
		catch (Exception e) {
   		throw e;
		}
	}

	/**
	 * Builds parallel code and description lists for a selection list. Both start with " " so the
	 * first option is blank. Each service row then appends its task code and that code's
	 * Description from the DCTASKS reference table. Two rows with codes X and Y give codes [" ",
	 * X, Y]. A null array throws NullPointerException at length.
	 */
	public Map getFilteredServCodeAndDesc(DcFunAssesmentServiceCargo[] fasServCargo) throws Exception {
		try {
		HashMap servCodeDet = new HashMap();
		ArrayList servCodeToBeDisplayed = new ArrayList();
		ArrayList servDescToBeDisplayed = new ArrayList();
		int sz = 0;
		servCodeToBeDisplayed.add(" ");
		servDescToBeDisplayed.add(" ");
		sz = fasServCargo.length;

		for (int i = 0; i < sz; i++) {
				servCodeToBeDisplayed.add(fasServCargo[i].getTaskCd());
				servDescToBeDisplayed.add(FwReferenceTableManager.getValueByColumn(true, "DCTASKS", fasServCargo[i].getTaskCd(),
						"Description"));			
		}

		servCodeDet.put("servCodeToBeDisplayed",servCodeToBeDisplayed);
    servCodeDet.put("servDescToBeDisplayed",servDescToBeDisplayed);
		return servCodeDet;
		}
		catch (Exception e) {
    	throw e;
		}
	}

	/**
	 * Service rows come from findByCareGiverDetails, searched by individual id and assessment
	 * sequence.
	 */
	public DcFunAssesmentServiceCargo[] getFasServDetails(long indvId,long fasSeq) throws Exception {
		DcFunAssesmentServiceCargo funAssessServiceCargo = new DcFunAssesmentServiceCargo();
		DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();

		try {
			// get functional assessment service cargo
			funAssessServiceCargo.setIndvId(indvId);
			funAssessServiceCargo.setFasSeqNum(fasSeq);
			funAssessServiceCollection.setCargo(funAssessServiceCargo);
			DcFunAssesmentServiceCargo[] fasServCargo = (DcFunAssesmentServiceCargo[])funAssessServiceCollection.select("findByCareGiverDetails");
			return fasServCargo;
		}
		catch (Exception e) {
   		throw e;
		}
	}

    /**
     * Converts each caregiver with a non-zero individual id into one string of key=value pairs,
     * each ended by "|" and starting with "TABACT=L|". Null text fields become empty strings. A
     * char switch equal to 0 becomes empty. Rows with indv id 0 are skipped, so the list can be
     * shorter than the collection.
     */
    public List setDynaformatData(DcCaregiverAgencyCollection careColl, DcCaregiverAgencyTaskCollection careTaskColl) throws Exception {
    	StringBuffer sbfLoad = new StringBuffer();
	  StringBuffer sbftaskCd = null;
	  DcCaregiverAgencyTaskCargo taskCargo = new DcCaregiverAgencyTaskCargo();
      ArrayList dynaLd = new ArrayList();
      int size = 0;
	  int taskSize = 0;

      if(careColl != null) {
            size = careColl.getResultsSize();
      }
	  if(careTaskColl !=null && careTaskColl.getResultsSize() >=1 )
	  {
	    taskSize = careTaskColl.getResultsSize();
	  }
      Debug.println("caregiver collection size from setDynaformatData " + size);
      Debug.println("caregiver task collection size from setDynaformatData " + taskSize);
      if(size >= 1)
      {
        for(int i=0;i < size ;i++) {
          Debug.println("get the caregiver cargo " + careColl.getResults(i));
          sbfLoad = new StringBuffer();
          if(careColl.getResults(i).getIndvId() != 0) {
            sbfLoad.append("TABACT=L|");
			sbfLoad.append("SELECTED_INDV_ID=" + (careColl.getResults(i).getIndvId()) + "|");			
            sbfLoad.append("prefixName=" + (careColl.getResults(i).getPrefixName() == null ? "" :careColl.getResults(i).getPrefixName())+ "|");
            sbfLoad.append("suffixName=" + (careColl.getResults(i).getSufxName()== null ? "" :careColl.getResults(i).getSufxName()) + "|");
            sbfLoad.append("firstName=" + (careColl.getResults(i).getFirstName()==null?"":careColl.getResults(i).getFirstName()) + "|");
            sbfLoad.append("middleName=" + (careColl.getResults(i).getMidName()==null?"":careColl.getResults(i).getMidName()) + "|");
            sbfLoad.append("lastName=" + (careColl.getResults(i).getLastName()==null?"":careColl.getResults(i).getLastName()) + "|");
            sbfLoad.append("careAgencyName=" + (careColl.getResults(i).getAgencyName()==null?"":careColl.getResults(i).getAgencyName()) + "|");
			sbfLoad.append("careRelationship=" + (careColl.getResults(i).getRelationshipCd() == null ? "" :careColl.getResults(i).getRelationshipCd())+ "|");
			// The switch getters here return a char, so comparing with 0 tests for the null
			// character, not the digit '0'.
			sbfLoad.append("careWithOtherTasks=" + (careColl.getResults(i).getHelpsWithOtherTasksSw() == 0 ? "" : String.valueOf(careColl.getResults(i).getHelpsWithOtherTasksSw()))+ "|");
			sbfLoad.append("careIfNotReason=" + (careColl.getResults(i).getNotHelpOtherTasksRsnCd() == null ? "" :careColl.getResults(i).getNotHelpOtherTasksRsnCd())+ "|");
			sbfLoad.append("careAttendant=" + (careColl.getResults(i).getIsPaidAttendentSw() == 0 ? "" : String.valueOf(careColl.getResults(i).getIsPaidAttendentSw()))+ "|");
			sbfLoad.append("careTerminated=" + (careColl.getResults(i).getEffectIfTerminatedCd() == null ? "" :careColl.getResults(i).getEffectIfTerminatedCd())+ "|");
			sbfLoad.append("SEQUENCE_NUM=" + careColl.getResults(i).getFasSeqNum()+ "|");
			sbfLoad.append("CARE_SEQ_NUM=" + careColl.getResults(i).getCareGiverAgencySeqNum()+ "|");
			sbfLoad.append("HISTORY_SEQ_NUM=" + careColl.getResults(i).getHistorySeq()+ "|");
			sbfLoad.append("UNIQUE_TRANS_ID=" + careColl.getResults(i).getUniqueTransId()+ "|");
			sbfLoad.append("HIS_NAV_IND=" + careColl.getResults(i).getHistNavInd()+ "|");
			sbfLoad.append("ARCHIVE_DT=" + careColl.getResults(i).getArchiveDt()+ "|");
			sbfLoad.append("CREATE_DT=" + careColl.getResults(i).getCreateDt()+ "|");
			sbfLoad.append("CREATE_USERID=" + careColl.getResults(i).getCreateUserId()+ "|");
			sbfLoad.append("VOIDSW=" + careColl.getResults(i).getVoidSw()+ "|");
			sbfLoad.append("ROWID=" + careColl.getResults(i).getRowid()+ "|");
            sbftaskCd = null;
            // A task belongs to this caregiver only when indv id, fas sequence and caregiver
            // sequence all match.
            for(int j = 0;j < taskSize ; j++)
			{
              taskCargo = careTaskColl.getResults(j);
			  if(taskCargo.getIndvId() == careColl.getResults(i).getIndvId() &&
			     taskCargo.getFasSeqNum() == careColl.getResults(i).getFasSeqNum() &&
			     taskCargo.getCareGiverAgencySeqNum() == careColl.getResults(i).getCareGiverAgencySeqNum())
			  {
				
			    // The first matching code starts the buffer and later ones get a comma prefix, so
			    // codes A and B give "A,B". This is the same form as one group of
			    // careHelpsWithTasks parsed by getCaregiverTaskCollection.
			    if(sbftaskCd != null && sbftaskCd.length() >= 1)
				{
				  sbftaskCd.append(","+ taskCargo.getTaskCd());
				}
				else
				{
				  sbftaskCd = new StringBuffer();
				  sbftaskCd.append(taskCargo.getTaskCd());
				 }
		     }	
		}
		// careHelpsWithTasks is left out entirely when the caregiver has no matching task rows.
		if(sbftaskCd != null)
		{
		   sbfLoad.append("careHelpsWithTasks=" + sbftaskCd.toString()+ "|");
		}
		   Debug.println("careHelpsWithTasks String from the dynatable build " + sbftaskCd);
           dynaLd.add(sbfLoad.toString());
		 }
	   }
	 }	 	  

      Debug.println("dyna object created .........." + sbfLoad);
      Debug.println("dyna object created size......" + dynaLd.size());
      return dynaLd;
    }

	/**
	 * Recomputes the caregiver switches after a save. It joins the codes of the individual's
	 * stored task rows with commas. It sets careGiverFlag and careGiverSw in the request to "Y"
	 * when any exist and to "N" otherwise. Service rows returned by findByToRemoveCareGiver have
	 * their caregiver and other-agency switches cleared and are written back.
	 */
	public void  updateCareGiverSw(Map request,String user) throws Exception{

		StringBuffer taskStr = null;
		String taskCodes = " ";
		int sz = 0;
		// cin and fasSeq must be numeric strings here as well; missing or malformed values throw
		// before anything is read or written.
		long indvID = Long.parseLong(((String) request.get("cin")).trim());
      	long fasSeq = Long.parseLong(((String) request.get("fasSeq")).trim());
		FwCalendar calendar = FwCalendar.getInstance();
		 FwDate date = calendar.getDate();
		 Timestamp updateDate = date.getTimestamp();
		 // Same midnight truncation as in getCaregiverTaskCollection, applied once for every
		 // service row updated below.
		 String currentDate = updateDate.toString().substring(0, 10)+ " 00:00:00.0";
		 Timestamp currDate = Timestamp.valueOf(currentDate);



		DcCaregiverAgencyTaskCargo caregiverAgencyTaskCargo = new DcCaregiverAgencyTaskCargo();
	
		caregiverAgencyTaskCargo.setIndvId(indvID);
		DcCaregiverAgencyTaskCollection caregiverAgencyTaskCollection = new DcCaregiverAgencyTaskCollection();
		caregiverAgencyTaskCollection.setCargo(caregiverAgencyTaskCargo);
		DcCaregiverAgencyTaskCargo[] caregiverTaskArray = (DcCaregiverAgencyTaskCargo[]) caregiverAgencyTaskCollection.select("findByCaregiver");
		if(caregiverTaskArray !=null && caregiverTaskArray.length >= 1)
		{
			taskStr = new StringBuffer();
			sz = caregiverTaskArray.length;

			for(int i=0;i<sz;i++)
			{
			  if(i==0)
			  {
				  taskStr.append(caregiverTaskArray[i].getTaskCd());
			  }
			  else
			  {
				  taskStr.append(","+caregiverTaskArray[i].getTaskCd());
			  }
			}
		}

		if(taskStr!=null && caregiverTaskArray !=null && caregiverTaskArray.length >= 1)
		{
			// The codes are placed into the text exactly as stored, so codes A and B give " AND
			// TASK_CD NOT IN (A,B)". With no task rows, the clause stays a single space.
			taskCodes = " AND TASK_CD NOT IN (" + taskStr.toString() + ")";						
			request.put("careGiverFlag","Y");
			request.put("careGiverSw","Y");			
		}
		else
		{
			request.put("careGiverFlag","N");
			request.put("careGiverSw","N");
		}

		Debug.println("taskCodes to be removed for caregiver " + taskCodes);
		// The query takes one argument: an ArrayList holding the clause, the individual id and the
		// fas sequence, all as strings and in that order.
		Object[] methodArgs = new Object[1];
		ArrayList args = new ArrayList(); 
		int fg = 0;
		args.add(taskCodes);
        args.add(String.valueOf(indvID));
		args.add(String.valueOf(fasSeq));
		methodArgs[0] = args;

		DcFunAssesmentServiceCollection funAssessServiceCollection = new DcFunAssesmentServiceCollection();
            DcFunAssesmentServiceCargo[] fasServiceArray = (DcFunAssesmentServiceCargo[])funAssessServiceCollection.select("findByToRemoveCareGiver",methodArgs);


			
		Debug.println("fasService array length " + fasServiceArray.length);
		  if(fasServiceArray !=null && fasServiceArray.length >=1)
		  {
			 funAssessServiceCollection = new DcFunAssesmentServiceCollection();
			 sz = fasServiceArray.length;
			 for(int z=0;z<sz;z++)
			 {
				 // fg records that this row had at least one switch cleared; only such rows are
				 // collected for the update.
				 fg = 0;
				 if(fasServiceArray[z].getServCargiverSw()=='Y')
				 {
					fasServiceArray[z].setServCargiverSw('N');
					fasServiceArray[z].setUpdateUserId(user);
					fasServiceArray[z].setUpdateDt(currDate);
          fg = 1;
				 }
				 if(fasServiceArray[z].getServOtherAgencySw()=='Y')
				 {
					fasServiceArray[z].setServOtherAgencySw('N');
					fasServiceArray[z].setUpdateUserId(user);
					fasServiceArray[z].setUpdateDt(currDate);
          fg = 1;
				 }
				 if(fg==1)
         {
            // servNaSw becomes 'Y' unless both the purchase and self switches are 'Y'; purchase
            // 'Y' with self 'N' still sets it.
            if(fasServiceArray[z].getServPurchaseSw()!='Y' || fasServiceArray[z].getServSelfSw()!='Y')
            {
              fasServiceArray[z].setServNaSw('Y');
            }
  					funAssessServiceCollection.add(fasServiceArray[z]);
         }
			 }
			 // The update runs only when a row changed; otherwise the collection created just
			 // before the loop stays empty.
			 if(funAssessServiceCollection !=null && funAssessServiceCollection.getResultsSize() >=1)
			 {
			    funAssessServiceCollection.update(funAssessServiceCollection);
			 }
			 Debug.println("updated funassesment service collection if caregiver deleted");
		  }
	}
}
