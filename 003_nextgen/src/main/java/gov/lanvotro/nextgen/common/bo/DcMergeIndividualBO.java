/*
 * Merges a secondary individual record into a primary one and reverses such merges, reading and
 * writing individual, household-status, case, program, merge-history and alert data through cargo
 * and collection finders. A request normally enters at processMergeUnmerge, which runs
 * checkMergeUnmerge (id lookup, existing-merge check, then validateMergeUnmerge) and then, by the
 * codes in the returned map, calls mergeIndvs or UnMergeIndv, or records a potential merge and
 * raises alerts. The validation steps return maps keyed SUCCESS, ERRORLIST and PLACEHOLDERS, and
 * callers read these keys, so the key names and the success codes placed in ERRORLIST tie the
 * methods together. The user field is set by the entry points and read later by
 * restoreCaseRelatedData and isAlertReqd, so those must run after it is assigned. The request and
 * session maps come only from the four-argument constructor and are used by
 * getIndvDetailsFromSearch and validateIndvs.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances carry state between calls (request, session, user, endDt), so the orchestration
 * methods create fresh instances for nested steps; those instances come from the no-argument
 * constructor and have null request and session.
 */
public class DcMergeIndividualBO extends AbstractBO
{
	/**
	 * Request map from the four-argument constructor; getIndvDetailsFromSearch and validateIndvs
	 * write results into it, so they need an instance built that way. Methods that take a request
	 * parameter use that argument instead.
	 */
	private Map request = null;
	/**
	 * Session map from the same constructor; getIndvDetailsFromSearch reads the clicked button
	 * from it and keeps the chosen primary and secondary individuals there across requests.
	 */
	private Map session = null;
	/**
	 * Receives the Timestamp returned by updateCaseRelatedData at the end of a merge that found no
	 * blocking open case; it is null when no closure date was found in the case map.
	 */
	java.sql.Timestamp endDt = null;
	/**
	 * User id written on updated rows; set by validateMergeIndv, validateUnMergeIndv, mergeIndvs,
	 * UnMergeIndv and updateCaseRelatedData, and read without being set by restoreCaseRelatedData
	 * and isAlertReqd.
	 */
	String user = null;
	/**
	 * Default constructor for  DcMergeIndividualBO
	 */
	public DcMergeIndividualBO()
	{

	}

	/**
	 * @param request
	 * @param session
	 * @param aContext
	 * @param errors
	 */
	public DcMergeIndividualBO(Map request, Map session, Map aContext, Map errors)
	{
		this.request = request;
		this.session = session;
	}

	/**
	 * Method to retrieve client 
	 *
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public DcIndvCargo getClient(long id) throws Exception {
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCargo[] indvCargoArray = null;
		try {
			log(7, "@@@@  Begin getClient - Merge Individual Page @@@@");
			DcIndvCollection coll = new DcIndvCollection();
			indvCargo.setIndvId(id);
			coll.setCargo(indvCargo);
			// The finder is driven by the id set on the cargo; a null result gives a null return,
			// otherwise element 0 is returned, so any further rows for the same id are ignored.
			indvCargoArray =
				(DcIndvCargo[]) coll.select("findByIndividualId");
			if (indvCargoArray != null)
				indvCargo = indvCargoArray[0];
			else 
				indvCargo = null;
			log(7, "@@@@  End getClient - Merge Individual Page @@@@");
		} catch (Exception e) {
			throw e;
		}
		return indvCargo;
	}
	
	/**
	 * Method to get the details from results page 
	 * Get the cin of individual whose details has to be checked
	 *
	 * @throws Exception
	 */
	public void getIndvDetailsFromSearch() throws Exception {

		//String to get cin value from jsp 
		String indvCin = (String) request.get("cin");
		// cin must be a numeric string; new Long throws NumberFormatException for text or a
		// missing value before anything is stored.
		Long id = new Long(indvCin);
		long indvId = id;
		log(7, "@@@@ Value of cin: " + indvId );				

		// String to get first name from jsp 
		String indvFirstName = (String) request.get("FIRST_NAME");
		log(7, "@@@@ Value of indvFirstName: " + indvFirstName);
		
		//String to get last name from jsp 
		String indvLastName = (String) request.get("LAST_NAME");
		log(7, "@@@@ Value of indvLastName: " + indvLastName);
		 		
		//Data retrieved from JSP is stored in Cargo
		DcIndvCargo indvCargo = new DcIndvCargo();
		
		//Getting the value of the button clicked
		String search = (String) session.get("ButtonValue");
		log(7, "@@@@ Value of ButtonValue: "+ search);		
		
		// ButtonValue must be in the session, since equals is called on it. Only PrimaryIndvButton
		// and SecondaryIndvButton are handled; any other value builds the cargo and stores
		// nothing.
		try{
			//setting the fetched values into cargo
			indvCargo.setIndvId(indvId);
			indvCargo.setFirstName(indvFirstName);
			indvCargo.setLastName(indvLastName);
					
			//Checking the ButtonValue to check which button is clicked
			//Put cargo in session based on button clicked
			if(search.equals("PrimaryIndvButton"))
			{
				//For primary button request constant for cargo is set as "Results_prim_item"
				request.put("Results_prim_item",indvCargo);
				
				//Saving the cargo obj in session
				session.put("Results_prim_item",indvCargo);
				
				//The value for secondary needs to remain the same
				if (session.get("Results_secondary_item") != null)
				{
					// Copying the other slot from session into request keeps the page showing both
					// chosen individuals after one of them is replaced.
					request.put("Results_secondary_item",(DcIndvCargo) session.get("Results_secondary_item") );
				}			
			}
			else if(search.equals("SecondaryIndvButton"))
			{			
				//For secondary button request constant for cargo is set as "Results_secondary_item"
				request.put("Results_secondary_item",indvCargo);
				
				//Saving the cargo obj in session
				session.put("Results_secondary_item",indvCargo);	
				
				//The value for primary needs to remain the same			
				if (session.get("Results_prim_item") != null)
				{
					// Mirror of the primary branch: the newly chosen secondary replaces only its
					// own slot, and the stored primary is carried forward.
					request.put("Results_prim_item",(DcIndvCargo) session.get("Results_prim_item") );
				}				
			}						
		}
		catch (Exception e) {
			throw e;
		}		
	}

	/**
	 * Method to merge two individual and update the case related data
	 *
	 * @param primaryId
	 * @param secondaryId
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public Map mergeIndv(String primaryId, String secondaryId,User userInfo) throws Exception
	{
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		long primaryIndvId = 0;
		long secondaryIndvId = 0;
		// Starts true but is overwritten by isIndvActive whenever a secondary id is given.
		boolean flagSecondaryClientOpen = true;
		boolean flagPrimaryIdOnOpenCase = false;
		boolean flagSecondaryIdOnOpenCase = false;
		HashMap returnMap = new HashMap();
		boolean success = true;
		boolean potlMerge = false;
		boolean alertReqd = false;
		try
		{
			Debug.println("DcMergeIndividualBO :: In mergeIndv:: ");
			if (primaryId!= null) {
				// A null id leaves the value at 0, and a 0 secondary skips every check below, so
				// the call then returns SUCCESS true, POTLMERGE false and ALERTREQD false with no
				// data changed.
				primaryIndvId = new Long(primaryId).longValue();
		    }	
			if (secondaryId!= null) {
				secondaryIndvId = new Long(secondaryId).longValue();
		    }

			if (success && success ) {
			    
			  if(secondaryIndvId != 0) {
			      Debug.println("DcMergeIndividualBO :: Exit mergeIndv:: check if secondary indv is open");  
			      DcMergeSeparateBO mergeBo = new DcMergeSeparateBO();
			      //initializing secondary client to check on active case
			      DcCaseIndividualCargo[] caseIndvCargos = mergeBo.getCaseNumber(secondaryIndvId,'Y');
			      // isIndvActive looks for an open eligibility record on each of the secondary's
			      // cases returned by getCaseNumber with Y; any hit makes this a potential merge
			      // rather than a merge.
			      flagSecondaryClientOpen = isIndvActive(secondaryIndvId,caseIndvCargos);  

			      log(7,"SecondaryClientOpen: " + flagSecondaryClientOpen);

			      if (flagSecondaryClientOpen) {
			          // Error 21770 with the secondary id as its placeholder; POTLMERGE and
			          // ALERTREQD lead the four-argument processMergeUnmerge to record a PM merge
			          // and alert specialists.
			          errorList.add("21770");
			          placeHolders.add(String.valueOf(secondaryIndvId));
			          success = false;
			          potlMerge = true;
			          alertReqd = true;				
			  		} else if(primaryIndvId != 0 && secondaryIndvId != 0)
			  		{
			  		    // check whether the primary and the secondary are on an active case
			  		    mergeBo.getCaseNumber(primaryIndvId,'Y');
			  	        // Both checks walk the secondary's case list, so the primary counts as on
			  	        // an open case only when it is open on one of those same case numbers.
			  	        flagPrimaryIdOnOpenCase=isIndvOnActiveCase(primaryIndvId, caseIndvCargos) ;
			  	        flagSecondaryIdOnOpenCase= isIndvOnActiveCase(secondaryIndvId, caseIndvCargos);
			  	        
			  	        // Only when both are on open cases is the merge refused with 21511; if
			  	        // just one or neither is, the secondary's case data is closed out below.
			  	        if(flagPrimaryIdOnOpenCase && flagSecondaryIdOnOpenCase){
			  		    	  	errorList.add("21511");
					          	placeHolders.add(String.valueOf(secondaryIndvId));
					          	success = false;
					          	potlMerge = true;
					          	alertReqd = true;		    
			  		    }
			           else{ 
            	            Debug.println("Inside the Else Loop Before Updating Case Related Info");
			  		    Map results = new HashMap();
            	        // getCaseNumberMap maps each case number to null, or returns null for an
            	        // empty or null list.
            	        results = getCaseNumberMap(caseIndvCargos);
      					if(results != null)  {
      						Debug.println("Results map :: " + results.toString());
      					} 
				      	 //  Update Case Related Data.
				      	endDt =  updateCaseRelatedData(secondaryIndvId, results, caseIndvCargos, userInfo);
				        Debug.println("Inside the Else Loop After Updating Case Related Info");

			  		    }
	 
			         }
			   }
			}
			// ERRORLIST and PLACEHOLDERS are added only when non-empty, while the three flags are
			// always present, so callers can read SUCCESS, POTLMERGE and ALERTREQD without null
			// checks.
			if (errorList.size() > 0){
				returnMap.put("ERRORLIST",errorList);
			}
			if (placeHolders.size() > 0){
				returnMap.put("PLACEHOLDERS",placeHolders);
			}
			returnMap.put("SUCCESS", new Boolean(success));
			returnMap.put("POTLMERGE", new Boolean(potlMerge));
			returnMap.put("ALERTREQD", new Boolean(alertReqd));
			Debug.println("DcMergeIndividualBO :: Exit mergeIndv:: ");
		}
		catch (Exception e) {
			errorList = null;
			placeHolders = null;
			throw e;
		}
		return returnMap;
    }  

	/**
	 * Method to validate the active heads of household.
	 *
	 * @param primaryId
	 * @param secondaryId
	 * @param userInfo
	 * @param request
	 * @return
	 * @throws Exception
	 * @throws GenericValidationException
	 */

	public Map validateMergeIndv(String primaryId, String secondaryId,User userInfo, Map request) throws Exception, GenericValidationException {
		long primaryIndvId = 0;
		long secondaryIndvId = 0;

		// userInfo must not be null; its id becomes the user field for later steps on this
		// instance.
		user = userInfo.getUserId();
		Map returnMap = new HashMap(); 
		boolean success = true;
		//	check if the ids are given
		if (primaryId!= null) {
			primaryIndvId = new Long(primaryId).longValue();
		}	
		if (secondaryId!= null) {
			secondaryIndvId = new Long(secondaryId).longValue();
		}	

		Debug.println("DcMergeIndividualBO :: In validateMergeIndv :: ");
		//check if the secondary individual is a head of household
		returnMap = checkSecondaryHOH(secondaryIndvId, primaryIndvId, request);
		// The map from checkSecondaryHOH is returned unchanged; reading SUCCESS here only drives
		// the log line.
		success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
		if (success) {
			Debug.println("DcMergeIndividualBO :: In validateMergeIndv :: Check checkSecondaryActive ");
		}
		
		Debug.println("DcMergeIndividualBO :: Exit validateMergeIndv :: ");
		return returnMap;
	}
	
	/*
	 * Same as validateMergeIndv(String primaryId, String secondaryId, User userInfo, Map request)
	 * without the request map.
	 * */
	public Map validateMergeIndv(String primaryId, String secondaryId,User userInfo) throws Exception, GenericValidationException {
		long primaryIndvId = 0;
		long secondaryIndvId = 0;

		user = userInfo.getUserId();
		Map returnMap = new HashMap(); 
		boolean success = true;
		//	check if the ids are given
		if (primaryId!= null) {
			primaryIndvId = new Long(primaryId).longValue();
		}	
		if (secondaryId!= null) {
			secondaryIndvId = new Long(secondaryId).longValue();
		}	

		Debug.println("DcMergeIndividualBO :: In validateMergeIndv :: ");
		//check if the secondary individual is a head of household
		returnMap = checkSecondaryHOH(secondaryIndvId, primaryIndvId);
		// Uses the overload of checkSecondaryHOH that reports each headed case in the error text
		// and needs no request map.
		success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
		if (success) {
			Debug.println("DcMergeIndividualBO :: In validateMergeIndv :: Check checkSecondaryActive ");
		}
		
		Debug.println("DcMergeIndividualBO :: Exit validateMergeIndv :: ");
		return returnMap;
	}	



	/**
	 * Method to inactivate the old indv and retrieve the cargo
	 *
	 * @param indvId
	 * @param user
	 * @return
	 * @throws Exception
	 */
	private DcIndvCargo inactivateIndvDcIndv(long indvId, String user) throws Exception {

	    DcIndvCargo tempCargo = new DcIndvCargo();
	    DcIndvCollection tempColl = new DcIndvCollection();
	    DcIndvCargo[] dcCargoArray = null;
	    // Starts as an empty cargo, so the method returns it unchanged when the id is 0 or no row
	    // is found; otherwise it holds the last row updated.
	    DcIndvCargo updateCargo = new DcIndvCargo();
	    gov.lanvotro.nextgen.framework.util.FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
	    gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
	    Timestamp commonDate = date.getTimestamp();

		try
		{
		    log(7, "inactivateIndvDcIndv -> Updating DC_INDV - begin");
		    //Set secondary ID into cargo.
		    if(indvId != 0) {
		    tempCargo.setIndvId(indvId);
		    tempColl.setCargo(tempCargo);
		    //get the collection
		    dcCargoArray = (DcIndvCargo[]) tempColl.select("findByIndividualId");
		    if(dcCargoArray != null && dcCargoArray.length > 0) {
			      log(7, "Size of collection from finder: "+dcCargoArray.length);

		          for(int i=0; i<dcCargoArray.length; i++) {
		            updateCargo = dcCargoArray[i];
		            log(7, "Updating DC_INDV for Cargo: "+updateCargo);
		            // Marks the row inactive and tags it with the ME merge indicator;
		            // reActivateIndvDcIndv reverses only the inactive flag and leaves ME in place.
		            updateCargo.setInactiveInd('Y');
		            updateCargo.setMergeSeparateInd("ME");
		            updateCargo.setUpdateUserId(user);
		            updateCargo.setUpdateDt(commonDate);

	                // The collection is cleared and given only this cargo before each update, so
	                // each update call carries the current row.
	                tempColl.clear();
	                tempColl.setCargo(updateCargo);
	                tempColl.update(tempColl);
				  }
			}
		 }
		}
		catch (ApplicationException e)
		{
		  throw e;
	    }
		catch (Exception e)
		{
		  throw e;
		}
		return updateCargo;
	  }



	/**
	 * Method to insert record in DC_MERGE_SEPARATE_INDV table
	 *
	 * @param primaryIndvId
	 * @param secondaryIndvId
	 * @param user
	 * @throws Exception
	 */
	private void updateDcMergeSeparate(long primaryIndvId, long secondaryIndvId, String user) throws Exception
	{
		gov.lanvotro.nextgen.framework.util.FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
		gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
		// One timestamp is used for the create, update and merge dates so the record's three dates
		// match.
		Timestamp commonDate = date.getTimestamp();
		DcMergeSeparateIndvCargo returnCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection returnColl = new DcMergeSeparateIndvCollection();

		try
		{
		    log(7, "updateDcMergeSeparate -> DC_MERGE_SEPARATE_INDV - Begin");
		    //Updating the DC_MERGE_SEPARATE_INDV table
		    returnCargo.setIndvId(primaryIndvId); 						//Set primary id into cargo.
		    returnCargo.setOldIndvId(secondaryIndvId);					//Set secondary id into cargo.
		    returnCargo.setCreateUserId(user);
		    returnCargo.setUpdateUserId(user);
		    returnCargo.setCreateDt(commonDate);
		    returnCargo.setUpdateDt(commonDate);
		    returnCargo.setMergeSeparateDt(commonDate);
		    // TypeCd ME marks a completed merge; checkMergedOrPotlMerge looks for this code to
		    // refuse merging the same pair again, and deleteDcMergeSeparate removes the row on
		    // unmerge.
		    returnCargo.setTypeCd("ME");
		    returnCargo.setVoidSw('N'); 								// set a default.
		    returnCargo.setPrimaryIndvSw('Y'); 							// set a default.

			returnColl.setCargo(returnCargo);
			returnColl.update(returnColl);
		    log(7, "updateDcMergeSeparate -> DC_MERGE_SEPARATE_INDV - Successful");
		}
		catch (Exception e)
		{
			log(7, "Exception while updating DC_MERGE_SEPARATE_INDV");
			throw e;
		}
	}


	/**
	 * Method to get data from session.
	 *
	 * @param request
	 * @param key
	 * @return
	 */
	public Object getSessionValue(Map request, String key) {
		log(7, "Start of method getSessionValue");
		log(7, "Key Received = " + key );
		// Values live in a HashMap under STORED_OBJECT in the given map, not in the session field;
		// the parameter named request shadows the field.
		java.util.HashMap objectToStore = (java.util.HashMap)request.get("STORED_OBJECT");
		if(objectToStore != null) {
			log(7, "Stored object = " + objectToStore.toString());
		}
		log(7, "End of method getSessionValue");
		// Returns null both when nothing was ever stored and when the key is absent from the
		// stored map.
		if (objectToStore != null) {
			return objectToStore.get(key);
		} else {
			log(7, "Stored object is NULL ");
			return null;
		}
	}


	/**
	 * Method to put data into session.
	 *
	 * @param request
	 * @param key
	 * @param obj
	 */
	public void putSessionValue(Map request, String key, Object obj) {
		log(7, "Start of method putSessionValue");
		log(7, "Key Received = " + key );
		if(obj != null) {
			log(7, "Object to be stored = " + obj.toString());
		} else {
			log(7, "Object to be stored is NULL ");
		}
		// Creates the STORED_OBJECT map on first use; putting it back into the map is what makes a
		// new map visible to later getSessionValue calls.
		HashMap objectToStore = (HashMap)request.get("STORED_OBJECT");
		if ( objectToStore == null ) {
			log(7, "Stored object is null ... Creating a new Stored Object");
			objectToStore = new HashMap();
		}
		// An existing key is overwritten, and a null value is stored as an entry rather than
		// removing the key.
		objectToStore.put(key,obj);
		request.put("STORED_OBJECT",objectToStore);
		log(7, "End of method putSessionValue");
  }

	/**
	 * Method to remove stored data from session.
	 *
	 * @param request
	 * @param key
	 */
	public void removeSessionValue(Map request, String key) {
		log(7, "Start of method removeSessionValue");
		HashMap objectToStore = (HashMap)request.get("STORED_OBJECT");
		// With no stored map or no such key the call changes nothing.
		if ( objectToStore != null && objectToStore.containsKey(key) ) {
			objectToStore.remove(key);
			request.put("STORED_OBJECT", objectToStore);
		}
		log(7, "End of method removeSessionValue");
	}

	/**
	 * Method to retrieve applnNumber
	 *
	 * @param indvId
	 * @return
	 * @throws FrameworkException
	 */
	public ArAppIndvCargo[] getAppNumber(long indvId) throws ApplicationException, FrameworkException
	{
		ArAppIndvCargo cargo = new ArAppIndvCargo();
		ArAppIndvCollection coll = new ArAppIndvCollection();
		cargo.setIndvId(indvId);

		coll.setCargo(cargo);
		// Returns the finder's array unchanged, which may be null; isAlertReqd checks for both
		// null and empty.
		ArAppIndvCargo[] arAppIndv = (ArAppIndvCargo[]) coll.select("findByIndvId");

		log(7, "End of method getAppNumber");

		return arAppIndv;
	}
	
		/**
		 * Method to  update or Void data in case related tables for the secondary ID
		 *
		 * @param indvId
		 * @param results
		 * @param caseIndvCargos
		 * @param userInfo
		 * @return
		 * @throws Exception
		 */
		private Timestamp updateCaseRelatedData(long indvId, Map results, DcCaseIndividualCargo[] caseIndvCargos, User userInfo) throws Exception {

	    try{
			log(7, "Start of method updateCaseRelatedData");
			// Sets the shared user field from userInfo, so later methods on this instance record
			// the same user.
			user = userInfo.getUserId();
			gov.lanvotro.nextgen.framework.util.FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
			gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
			// commonDate stamps every row updated in this pass, so all three tables get the same
			// update time.
			Timestamp commonDate = date.getTimestamp();

			DcCaseProgramIndvCargo programIndvCargo = null;
			DcCaseProgramIndvCollection programIndvCollection = new DcCaseProgramIndvCollection();

			DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
			DcCaseIndividualCargo caseIndvCargo = null;

			DcIndvHhStatusCargo hhCargo = null;
			DcIndvHhStatusCollection hhCollection = new DcIndvHhStatusCollection();
			
			// This local endDt shadows the field; the caller stores the returned value into the
			// field.
			java.sql.Timestamp endDt = null;
			java.sql.Timestamp tmpDt = null;

			/* Update DC_INDV_HH_STATUS */
			 
			log(7, "Updating DC_INDV_HH_STATUS");
			// One index is reused by all three loops below.
			int i = 0;

			//get the household status records of the individual
			DcIndvHhStatusCargo[] hhCargos = getIndvHHInfo(indvId);
			if(hhCargos != null && hhCargos.length > 0) {
				for(i=0; i<hhCargos.length; i++) {
					hhCargo = hhCargos[i];
					//closure date of the case from the map
					if(results != null && results.get(new Long(hhCargo.getCaseNum())) != null) {
						endDt = (java.sql.Timestamp)results.get(new Long(hhCargo.getCaseNum()));
						if(endDt != null && hhCargo.getInHouseholdSw() == 'Y'){
							hhCargo.setInHouseholdSw('N');
							// addDays returns a new Timestamp, so the date held in results is not
							// changed here. Example: a closure on 31 March gives a begin date of 1
							// April.
							hhCargo.setEffBeginDt(addDays(endDt,1));
							hhCargo.setUpdateDt(commonDate);
							hhCargo.setUpdateUserId(user);
							hhCollection.clear();
							hhCollection.setCargo(hhCargo);
							hhCollection.update(hhCollection);
						}
					} else {
						// No closure date: the flag is set to N and written even if it was already
						// N, and the begin date is kept.
						hhCargo.setInHouseholdSw('N');
						hhCargo.setUpdateDt(commonDate);
						hhCargo.setUpdateUserId(user);
						hhCollection.clear();
						hhCollection.setCargo(hhCargo);
						hhCollection.update(hhCollection);
					}
					hhCargo = null;
				}
			}
			log(7, "Updated DC_INDV_HH_STATUS");
			/* End of Updating DC_INDV_HH_STATUS */

			/* Update DC_CASE_INDIVIDUAL */
			log(7, "Updating DC_CASE_INDIVIDUAL");

			//working through all cases that might belong to secondary individual.
			for(i=0; i<caseIndvCargos.length; i++) {
				caseIndvCargo = caseIndvCargos[i];

				//update case closure info for cases that have a closure date in the map.
				if ( results != null && results.get(new Long(caseIndvCargo.getCaseNum())) != null) {
					// Rows with a closure date are changed only while still active in the case;
					// inactive rows with a date are not written.
					boolean activeInCase = checkActiveInCase(caseIndvCargo);
					//This boolean returns true if the ActiveInCaseSw was 'Y' in DC_CASE_INDIVIDUAL
					if( activeInCase ){
						endDt = (java.sql.Timestamp)results.get(new Long(caseIndvCargo.getCaseNum()));
						if(endDt != null) {
							tmpDt = endDt;
							// tmpDt is the same object as endDt and as the map value, so setDate
							// moves that stored Timestamp forward in place and any later record
							// with the same case number reads the moved date. setDate is lenient:
							// day 31 plus one becomes the 1st of the next month.
							endDt.setDate(tmpDt.getDate() + 1);
							caseIndvCargo.setEffBeginDt(endDt);
							caseIndvCargo.setUpdateDt(commonDate);
							caseIndvCargo.setUpdateUserId(user);
							caseIndvCargo.setActiveInCaseSw('N');
							caseIndvCollection.clear();
							caseIndvCollection.setCargo(caseIndvCargo);
							caseIndvCollection.update(caseIndvCollection);
						}
					}
				} else { //update action if the case has no closure date in the map.
					// Without a closure date the row is set inactive and written, keeping its
					// begin date.
					caseIndvCargo.setUpdateDt(commonDate);
					caseIndvCargo.setUpdateUserId(user);
					caseIndvCargo.setActiveInCaseSw('N');
					caseIndvCollection.clear();
					caseIndvCollection.setCargo(caseIndvCargo);
					caseIndvCollection.update(caseIndvCollection);
				}
				caseIndvCargo = null;
			}
			log(7, "Updated DC_CASE_INDIVIDUAL");

			/* End of Updating or Voiding Records in DC_Case_Individual */

			/* Update DC_CASE_PROGRAM_INDIVIDUAL */
			
			DcCaseProgramIndvCargo[] programIndvCargos = getProgramInfo(indvId);
			
			if(programIndvCargos != null && programIndvCargos.length > 0) {
				
				for(i=0; i<programIndvCargos.length; i++) {
					programIndvCargo = programIndvCargos[i];
					
					// A date present but no Y aid request leaves the program row unwritten; with
					// no date the row is always switched off.
					if ( ( results != null ) 
							&& programIndvCargo != null
						 	&& results.get(new Long(programIndvCargo.getCaseNum())) != null)
					{
						boolean activeAidRequest = checkActiveAidRequest(programIndvCargo);
						if( activeAidRequest){
							
							endDt = (java.sql.Timestamp)results.get(new Long(programIndvCargo.getCaseNum()));
							
							if(endDt != null) {
								tmpDt = endDt;
								endDt.setDate(tmpDt.getDate() + 1);
								// The begin date moves only when the row has no end date or ends
								// after the new date. Example: end 10 June and new date 5 June
								// sets the begin date to 5 June; end 1 June keeps the old begin
								// date.
								if (programIndvCargo.getEffEndDt() == null
									|| programIndvCargo.getEffEndDt().after(endDt))
								{
									programIndvCargo.setEffBeginDt(endDt);
								}
								programIndvCargo.setUpdateDt(commonDate);
								programIndvCargo.setUpdateUserId(user);
								programIndvCargo.setAidRequestSw('N');
								// Process id DC is written on every program row this method
								// changes.
								programIndvCargo.setProcessId("DC");
								programIndvCollection.clear();
								programIndvCollection.setCargo(programIndvCargo);
								programIndvCollection.update(programIndvCollection);
							}
						}
					} else if ( programIndvCargo != null)
					{
							programIndvCargo.setUpdateDt(commonDate);
							programIndvCargo.setUpdateUserId(user);
							programIndvCargo.setAidRequestSw('N');
							programIndvCargo.setProcessId("DC");
							programIndvCollection.clear();
							programIndvCollection.setCargo(programIndvCargo);
							programIndvCollection.update(programIndvCollection);
					}
					programIndvCargo = null;
				}
				
			}
			
			/* End of Updating or Voiding Records in DC_CASE_PROGRAM_INDIVIDUAL */
		
			 log(7, "End of method updateCaseRelatedData");
			 // Returns the last closure date assigned in any of the three loops, or null when no
			 // record found a date in results.
			 return endDt;
						 
		} catch(Exception e){
			log(7, "Exception occured in updateCaseRelatedData");
			throw e;
		}
	}
		
		/**
		 * 
		 * Method to restore Case related records
		 * 
		 * @param secondaryIndvId
		 * @param userInfo
		 * @throws Exception
		 */
		private void restoreCaseRelatedData(long secondaryIndvId, User userInfo) throws Exception {
			gov.lanvotro.nextgen.framework.util.FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
			gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate date = calendar.getDate();
			Timestamp commonDate = date.getTimestamp();
			
			DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
			DcIndvHhStatusCollection hhCollection = new DcIndvHhStatusCollection();
			
			//get the household status records of the secondary individual
			DcIndvHhStatusCargo[] hhCargos = getIndvHHInfo(secondaryIndvId);
			if (hhCargos != null && hhCargos.length > 0) {
				for(int i = 0; i < hhCargos.length; i++) {
					DcIndvHhStatusCargo cargo = hhCargos[i];
					cargo.setInHouseholdSw('Y');
					cargo.setUpdateDt(commonDate);
					// The user comes from the field, which UnMergeIndv assigns before calling this
					// method.
					cargo.setUpdateUserId(user);
					hhCollection.setCargo(cargo);
					hhCollection.update(hhCollection);
				}
			}
			
			//working through all cases that might belong to secondary individual.
			DcMergeSeparateBO mergeBo = new DcMergeSeparateBO();
			// getCaseNumber is asked with N here where the merge asked with Y, and each returned
			// case row is set active again.
			DcCaseIndividualCargo[] caseIndvCargos = mergeBo.getCaseNumber(secondaryIndvId,'N');
			if (caseIndvCargos != null && caseIndvCargos.length > 0) {
				for(int i = 0; i < caseIndvCargos.length; i++) {
					DcCaseIndividualCargo cargo = caseIndvCargos[i];
					cargo.setUpdateDt(commonDate);
					cargo.setUpdateUserId(user);
					cargo.setActiveInCaseSw('Y');
					caseIndvCollection.setCargo(cargo);
					caseIndvCollection.update(caseIndvCollection);
				}
			}
		}

	   private boolean checkActiveAidRequest(
		   DcCaseProgramIndvCargo programIndvCargo)
	   {
			boolean activeAidRequest;
			// True only when the switch is Y; an unset switch (char 0) or any other letter gives
			// false.
			if (programIndvCargo.getAidRequestSw() != 0
				&& programIndvCargo.getAidRequestSw() == 'Y')
			{
				activeAidRequest = true;
			}
			else
			activeAidRequest = false;
			return activeAidRequest;
	   }
		/**
		 * Method to check if individual is active on case
		 *
		 * @param caseIndvCargo
		 * @return boolean
		 */
		private boolean checkActiveInCase( DcCaseIndividualCargo caseIndvCargo){

		      boolean activeInCase;

			  // Only Y counts as active in the case; any other value, including unset, gives
			  // false.
			  if( caseIndvCargo.getActiveInCaseSw() == 'Y')
				activeInCase = true;
			  else
				activeInCase = false;
			return activeInCase;
		}

		
		/**
		 * Method to get records from DC_CASE_PROGRAM_INDIVIDUAL
		 *
		 * @param indvId
		 * @return DcCaseProgramIndvCargo[]
		 * @throws Exception
		 */
		private DcCaseProgramIndvCargo[] getProgramInfo(long indvId) throws Exception {
			try{
		        DcCaseProgramIndvCargo cargo = new DcCaseProgramIndvCargo();
		        DcCaseProgramIndvCollection programColl = new DcCaseProgramIndvCollection();

		        //Initializing secondary cargo.
			    cargo.setIndvId(indvId);
			    //preparing retrieval cargo for case program individual.
				programColl.setCargo(cargo);
		        // Returns every program row of the individual across all cases; the array may be
		        // null, which updateCaseRelatedData checks.
		        DcCaseProgramIndvCargo[] progCargos = (DcCaseProgramIndvCargo[])programColl.select("findByIndvId");
			    return progCargos;
	        }catch(Exception e)
			{
		      throw e;
			}
		}
		

		/**
		 * Method to retrieve records from DC_INDV_HH_STATUS table
		 *
		 * @param indvId
		 * @return DcIndvHhStatusCargo[]
		 * @throws Exception
		 */
		private DcIndvHhStatusCargo[] getIndvHHInfo (long indvId) throws Exception
		{
			try{
				DcIndvHhStatusCargo cargo = new DcIndvHhStatusCargo();
				DcIndvHhStatusCollection hhColl = new DcIndvHhStatusCollection();
				//Initializing secondary cargo.
				cargo.setIndvId(indvId);
				//preparing retrieval cargo for household status.
				hhColl.setCargo(cargo);
				// Returns every household-status row of the individual; the array may be null,
				// which both callers check.
				DcIndvHhStatusCargo[] hhCargos = (DcIndvHhStatusCargo[])hhColl.select("findByIndvId");
				return hhCargos;
			} catch(Exception e){
				throw e;
			}
		}

		/**
		 * Method to check whether the secondary id is a head of household
		 *
		 * @param secondaryIndvId
		 * @param primaryIndvId
		 * @param request
		 * @return
		 * @throws Exception
		 */
		private Map checkSecondaryHOH(long secondaryIndvId, long primaryIndvId, Map request) throws Exception {
			String flag = "false";
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();

			log(7, "Inside checkSecondaryHOH");
			DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
			DcHeadOfHouseholdCargo[] cargoArr = null;
			DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
			boolean success = true;
			HashMap returnMap = new HashMap();
			cargo.setIndvId(secondaryIndvId);
			coll.clear();
			coll.setCargo(cargo);
			// findByMergeIndvId looks up head-of-household rows for the secondary; any row refuses
			// the merge with a single 21440 error and the secondary id as placeholder.
			cargoArr = (DcHeadOfHouseholdCargo[]) coll.select("findByMergeIndvId");
			if (cargoArr !=null && cargoArr.length > 0) {
				//secondary is current HOH for case cargoArr[0].getCaseNum()
				errorList.add("21440");
				placeHolders.add(new Long(secondaryIndvId).toString());
				success = false;
			}

			// request must not be null: flag true is written into it on every call, whether or not
			// the secondary is a head.
			request.put("flag","true");
			// The local flag is fixed at false, so this branch does not change SUCCESS; only the
			// finder result does.
			if("true".equals(flag)){
				success = false;
			}

			if (errorList.size() > 0){
				returnMap.put("ERRORLIST",errorList);
			}
			if (placeHolders.size() > 0){
				returnMap.put("PLACEHOLDERS",placeHolders);
			}
			returnMap.put("SUCCESS", new Boolean(success));
	        return returnMap;
		}

	/*
	 * Same check as checkSecondaryHOH(long secondaryIndvId, long primaryIndvId, Map request)
	 * without the request map; the error text lists every case the secondary heads.
	 **/
	private Map checkSecondaryHOH(long secondaryIndvId, long primaryIndvId) throws Exception {
		boolean flag = false;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer errStr = new StringBuffer();

		log(7, "Inside checkSecondaryHOH");
		DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo[] cargoArr = null;
		DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
		boolean success = true;
		HashMap returnMap = new HashMap();
		cargo.setIndvId(secondaryIndvId);
		coll.clear();
		coll.setCargo(cargo);
		// Uses findByIndvId rather than the findByMergeIndvId finder of the overload above.
		cargoArr = (DcHeadOfHouseholdCargo[]) coll.select("findByIndvId");
		if (cargoArr !=null && cargoArr.length > 0) {
			// All cases go into one message string. Example: secondary 500 heading cases 11 and 12
			// gives one ERRORLIST entry " 21440: Individual 500 is active in Case 11 as Head of
			// Household. Individual 500 is active in Case 12 as Head of Household. ".
			errStr.append(" 21440: ");
			for(int i=0;i < cargoArr.length;i++)
			{
				cargo = cargoArr[i];
				log(7, "Secondary is current HOH for Case Number: " + cargo.getCaseNum());
				flag = true;
				if(cargo!=null){
					errStr.append("Individual ");
					errStr.append(String.valueOf(secondaryIndvId));
					errStr.append(" is active in Case ");
					errStr.append(String.valueOf(cargo.getCaseNum()));
					errStr.append(" as Head of Household. ");
					success = false;
				}
			}
			errorList.add(errStr.toString());
		}

		if(flag){
			success = false;
		}

		if (errorList.size() > 0){
			// The secondary id is added once as placeholder, only when an error string was built.
			placeHolders.add(String.valueOf(secondaryIndvId));
			returnMap.put("ERRORLIST",errorList);
		}
		if (placeHolders.size() > 0){
			returnMap.put("PLACEHOLDERS",placeHolders);
		}
		returnMap.put("SUCCESS", new Boolean(success));
		return returnMap;
	}

	
	  /**
	   * Stores the list under MESSAGE_CODE; a null list leaves the map and any existing entry
	   * untouched.
	   */
	  public void setMessages(java.util.List message, java.util.Map request) throws
	  Exception {
	  if (message != null) {
	  request.put("MESSAGE_CODE", message);
	  }
	  }


	/**
	 * Method for the Timestamp
	 *
	 * @param aTimestamp
	 * @param aNumDays
	 * @return
	 */
	public java.sql.Timestamp addDays(java.sql.Timestamp aTimestamp, int aNumDays) {
		java.sql.Timestamp adjustedDate = aTimestamp;

    	// GregorianCalendar uses the default time zone, and adding to DAY_OF_MONTH rolls across
    	// months and years: 31 December plus 1 gives 1 January. A negative count moves backwards.
    	java.util.GregorianCalendar gc = new java.util.GregorianCalendar();
    	gc.setTime(new java.util.Date(aTimestamp.getTime()));

    	gc.add(java.util.GregorianCalendar.DAY_OF_MONTH, aNumDays);

	    // A new Timestamp is built, so the argument is not changed; any fraction below a
	    // millisecond is lost.
	    adjustedDate = new java.sql.Timestamp(gc.getTime().getTime());

	    return adjustedDate;
	}
	

	/* Method for the unmerge step: reactivates the secondary individual in the DC_INDV table. */
	private DcIndvCargo reActivateIndvDcIndv(long indvId, String user) throws Exception {

		DcIndvCargo tempCargo = new DcIndvCargo();
		DcIndvCollection tempColl = new DcIndvCollection();
		DcIndvCargo[] dcCargoArray = null;
		// Returns the last reactivated row, or the empty starting cargo when the id is 0 or
		// nothing is found; UnMergeIndv passes it to ArFileClearanceBO either way.
		DcIndvCargo updateCargo = new DcIndvCargo();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp commonDate = date.getTimestamp();
	try
	{
		log(7, "reActivateIndvDcIndv -> Updating DC_INDV - begin");
		//Set secondary ID into cargo.
		if(indvId != 0) {
			tempCargo.setIndvId(indvId);
			tempColl.setCargo(tempCargo);
			//get the collection
			dcCargoArray = (DcIndvCargo[]) tempColl.select("findByIndividualId");
			if(dcCargoArray != null && dcCargoArray.length > 0) {
				log(7, "Size of collection from finder: "+dcCargoArray.length);

				for(int i=0; i<dcCargoArray.length; i++) {
					updateCargo = dcCargoArray[i];
					log(7, "Updating DC_INDV for Cargo: "+updateCargo);
					// Only the inactive flag is reversed; the ME merge indicator set on merge is
					// written again unchanged.
					updateCargo.setInactiveInd('N');
					updateCargo.setMergeSeparateInd("ME");
					updateCargo.setUpdateUserId(user);
					updateCargo.setUpdateDt(commonDate);

					tempColl.clear();
					tempColl.setCargo(updateCargo);
					tempColl.update(tempColl);
				}
			}
		}
	}
	catch (ApplicationException e)
	{
		throw e;
	}
	catch (Exception e)
	{
	  throw e;
	}
		return updateCargo;
	}

	 /* Method to validate UnmergeIndividual*
	 * */
	public Map validateUnMergeIndv(String primaryId, String secondaryId,User userInfo) throws Exception, GenericValidationException
	{
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		DcMergeSeparateIndvCargo cargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection coll = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] cargoArr = null;
		long  primaryIndvId =0;
		long  secondaryIndvId =0;
		// Sets the user field on this instance; the lookups below do not use it.
		user = userInfo.getUserId();
		Map returnMap = new HashMap();
		boolean success = true;

	  Debug.println("DcMergeIndividualBO :: In validateUnMergeIndv::");
	  //	check if primary is given
	  if (primaryId!= null) {
		  primaryIndvId = new Long(primaryId).longValue();
	  }
	  //	check if secondary is given
	  if (secondaryId!= null) {
		  secondaryIndvId = new Long(secondaryId).longValue();
	  }
	  // Looks up the merge record of this pair, primary as indvId and secondary as old id; without
	  // one there is nothing to unmerge.
	  cargo.setIndvId(primaryIndvId);
	  cargo.setOldIndvId(secondaryIndvId);
	  coll.clear();
	  coll.setCargo(cargo);
		try {
			cargoArr = (DcMergeSeparateIndvCargo[])
						coll.select("findByIndvIdOldIndvIdType");
			if (cargoArr ==null || cargoArr.length <= 0) {
				errorList.add("16909");
				// The placeholder repeats both raw id strings. Example: primary 100 and secondary
				// 200 give 200|100|200|100; a null id appears as the text null.
				placeHolders.add(new StringBuffer().append(secondaryId).append("|").append(primaryId).append("|").
								 append(secondaryId).append("|").append(primaryId).
								 toString());
				success = false;
			}
			if(success)
			{
				Debug.println("DcMergeIndividualBO :: In validateUnMergeIndv:: validateSecondaryForSSN :: ");
				//check whether an active individual has the same SSN as the secondary
				returnMap = validateSecondaryForSSN(secondaryIndvId,primaryIndvId);
				success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
			}
		} catch (Exception e) {
			throw e;
		}
		if (errorList.size() > 0){
			returnMap.put("ERRORLIST",errorList);
		}
		if (placeHolders.size() > 0){
			returnMap.put("PLACEHOLDERS",placeHolders);
		}
		returnMap.put("SUCCESS", new Boolean(success));
		Debug.println("DcMergeIndividualBO :: exit validateUnMergeIndv:: ");
		return returnMap;
	}
	/**
	 * Method for validate SSN UnmergeIndividual*
	 */
		private Map validateSecondaryForSSN(long secondaryIndv,long primaryIndv) throws Exception, GenericValidationException
		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			HashMap returnMap = new HashMap();
			boolean success = true;
			DcIndvCargo dcindvCargo = new DcIndvCargo();
			DcIndvCollection dcindvColl = new DcIndvCollection();
			DcIndvCargo[] cargoArr = null;
			dcindvCargo.setIndvId(secondaryIndv);
			dcindvColl.setCargo(dcindvCargo);
		try {
			Debug.println("DcMergeIndividualBO :: In validateSecondaryForSSN :: ");
			cargoArr = (DcIndvCargo[])dcindvColl.select("findByIndividualId");
			
			// Only the first row found for the secondary is used, and an SSN of 0 skips the check
			// so the unmerge passes.
			if(cargoArr != null && cargoArr.length >  0)
				{
					dcindvCargo = cargoArr[0];
					DcIndvCargo dcindvCargoSSN = null;
					if(dcindvCargo.getSsn()!= 0)
					{
						dcindvColl.clear();
						dcindvColl.setCargo(dcindvCargo);
						
						// The finder is run with the secondary's full cargo, so its SSN drives the
						// search.
						cargoArr = (DcIndvCargo[])dcindvColl.select("findBySsnForMerge");
						
						if(cargoArr != null && cargoArr.length >  0)
						{
							for(int i=0; i<cargoArr.length; i++) {
							 dcindvCargoSSN = cargoArr[i];
							 // A hit needs a nonzero SSN, inactive flag N and an SSN equal to the
							 // secondary's. Each hit adds its own 16908 entry, so two matching
							 // rows give two identical errors and placeholders, such as
							 // 200|100|200 twice for secondary 200 and primary 100.
							 if (dcindvCargoSSN != null && dcindvCargoSSN.getSsn() !=0 && dcindvCargoSSN.getInactiveInd() == 'N' && dcindvCargoSSN.getSsn()== dcindvCargo.getSsn())
							 {
								errorList.add("16908");
								placeHolders.add(new StringBuffer().append(secondaryIndv).append("|").append(primaryIndv).
												 append("|").append(secondaryIndv).
												 toString());
								success = false;
							}
						  }
						}
					}
				}
		} catch (Exception e) {
						throw e;
			}

			if (errorList.size() > 0){
				returnMap.put("ERRORLIST",errorList);
			}
			if (placeHolders.size() > 0){
				returnMap.put("PLACEHOLDERS",placeHolders);
			}
			returnMap.put("SUCCESS", new Boolean(success));
			Debug.println("DcMergeIndividualBO :: Exit validateSecondaryForSSN :: ");
			return returnMap;
		}

	 /* Method to delete record from DC_MERGE_SEPARATE_INDV table*/
	private void deleteDcMergeSeparate(long primaryIndvId, long secondaryIndvId, String user) throws Exception
	{
			DcMergeSeparateIndvCargo returnCargo = new DcMergeSeparateIndvCargo();
			DcMergeSeparateIndvCollection returnColl = new DcMergeSeparateIndvCollection();
			DcMergeSeparateIndvCargo[] cargoArr = null;
	 try
			{
		log(7, "deleteDcMergeSeparate -> DC_MERGE_SEPARATE_INDV - Begin");
			//Set primary id into cargo. 
		returnCargo.setIndvId(primaryIndvId);
			//Set secondary id into cargo.                     
		returnCargo.setOldIndvId(secondaryIndvId);
			returnColl.setCargo(returnCargo);

			// Finds by the id pair alone, with no type code set on the cargo, and deletes only the
			// first row found; with no row the method changes nothing.
			cargoArr = (DcMergeSeparateIndvCargo[]) returnColl.select("findByIndvIdOldIndvId");

			if (cargoArr != null && cargoArr.length > 0) {
				returnCargo = cargoArr[0];
				returnColl.setCargo(returnCargo);
				returnColl.delete(returnColl);
			}
			log(7, "deleteDcMergeSeparate -> DC_MERGE_SEPARATE_INDV - Successful");
	 } catch (Exception e) {
		log(7, "Exception while deleting DC_MERGE_SEPARATE_INDV");
			throw e;
	 }
	}

	  /* Method to UnMerge Indv*
		 * @param primaryId
		 * @param secondaryId
		 * @param userInfo
		 * @throws Exception
	  */
	public void UnMergeIndv(String primaryId, String secondaryId,User userInfo) throws Exception{
		long primaryIndvId = 0;
		long secondaryIndvId = 0;
		// Sets the user field first, because restoreCaseRelatedData reads it instead of userInfo.
		user = userInfo.getUserId();
		Debug.println("DcMergeIndividualBO :: In UnMergeIndv :: ");
		try {
			//	check if primaryIndvId is given
			if (primaryId!= null) {
				primaryIndvId = new Long(primaryId).longValue();
			}

			//	check if secondaryIndvId is given
			if (secondaryId!= null) {
				secondaryIndvId = new Long(secondaryId).longValue();
			}
			//To re-Activate secondary Individual in Dc_Indv Table.
			DcIndvCargo cargo = reActivateIndvDcIndv(secondaryIndvId, user);
			ArFileClearanceBO fileClearBO = new ArFileClearanceBO();
			fileClearBO.fileUpdateIndividual(cargo);

			 //Restore case related data in DC_INDV_HH_STATUS and DC_CASE_INDIVIDUAL.
			restoreCaseRelatedData(secondaryIndvId, userInfo);

			//Delete the Merged Record from DC_MERGE_SEPARATE_INDV Table
			deleteDcMergeSeparate(primaryIndvId, secondaryIndvId, user);

			Debug.println("DcMergeIndividualBO :: Exit UnMergeIndv :: ");
		} catch (Exception e) {
			throw e;
		}
	}
	
		/**
		 * Returns true when findByIndvIdOpenEDG finds any row for the id with no case number set
		 * on the cargo, unlike isIndvActive, which also sets the case number.
		 */
		public boolean checkSecondaryIndvOpenEDG(long secondaryIndvId) throws Exception
		{
			VEdEligibilityIndvCollection vEdEligIndvColl = new VEdEligibilityIndvCollection();
			VEdEligibilityIndvCargo vEdEligIndvCargo = new VEdEligibilityIndvCargo();
			vEdEligIndvCargo.setIndvId(secondaryIndvId);
			vEdEligIndvColl.setCargo(vEdEligIndvCargo);
			
			// Select data from the database
			VEdEligibilityIndvCargo[] results = (VEdEligibilityIndvCargo[]) vEdEligIndvColl.select(
				"findByIndvIdOpenEDG");
			
			if (results != null && results.length > 0) {
				return true;
			}
			
			return false;
		}
		
	  /* Method to insert record in CV_DC_MERGE_SEPARATE_INDV table*/
	  public void addCvDcMergeSeparateRecord(long primaryIndvId, long secondaryIndvId, String user,String typeCd)
	  throws Exception
	  {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp commonDate = date.getTimestamp();
		
		CvDcMergeSeparateIndvCargo returnCargo = new CvDcMergeSeparateIndvCargo();
		CvDcMergeSeparateIndvCollection returnColl = new CvDcMergeSeparateIndvCollection();

		try
		{
		  log(7, "addDcMergeSeparateRecord --> CV_DC_MERGE_SEPARATE_INDV - Begin");
		  //Updating the CV_DC_MERGE_SEPARATE_INDV table
		  returnCargo.setIndvId(primaryIndvId); 						//Set primary id into cargo.
		  returnCargo.setOldIndvId(secondaryIndvId);					//Set secondary id into cargo.
		  returnCargo.setCreateUserId(user);
		  returnCargo.setUpdateUserId(user);
		  returnCargo.setCreateDt(commonDate);
		  returnCargo.setUpdateDt(commonDate);
		  returnCargo.setMergeSeparateDt(commonDate);
		  // The caller chooses the type code; processMergeUnmerge passes PM to record a potential
		  // merge in this table and in DC_MERGE_SEPARATE_INDV.
		  returnCargo.setTypeCd(typeCd);
		  returnCargo.setVoidSw('N'); 								// set a default.
		  returnCargo.setPrimaryIndvSw('Y');
		  

		  returnColl.setCargo(returnCargo);
		  returnColl.update(returnColl);
		  log(7, "addDcMergeSeparateRecord --> CV_DC_MERGE_SEPARATE_INDV - Successful");
		}
		catch (Exception e)
		{
		  log(7, "Exception while adding record to CV_DC_MERGE_SEPARATE_INDV");
		  throw e;
		}
	  }

	  /* Method to insert record in DC_MERGE_SEPARATE_INDV table*/
	  public void addDcMergeSeparateRecord(long primaryIndvId, long secondaryIndvId, String user,String typeCd)
		throws Exception
	  {
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp commonDate = date.getTimestamp();
		DcMergeSeparateIndvCargo returnCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection returnColl = new DcMergeSeparateIndvCollection();

		try
		{
		  log(7, "addDcMergeSeparateRecord --> DC_MERGE_SEPARATE_INDV - Begin");
		  //Updating the DC_MERGE_SEPARATE_INDV table
		  returnCargo.setIndvId(primaryIndvId); 						//Set primary id into cargo.
		  returnCargo.setOldIndvId(secondaryIndvId);					//Set secondary id into cargo.
		  returnCargo.setCreateUserId(user);
		  returnCargo.setUpdateUserId(user);
		  returnCargo.setCreateDt(commonDate);
		  returnCargo.setUpdateDt(commonDate);
		  returnCargo.setMergeSeparateDt(commonDate);
		  // Same fields as updateDcMergeSeparate except the type code comes from the caller;
		  // checkMergedRecords with PM finds these rows so the same pair is not recorded twice.
		  returnCargo.setTypeCd(typeCd);
		  returnCargo.setVoidSw('N'); 								// set a default.
		  returnCargo.setPrimaryIndvSw('Y'); 	// set a default.

		  returnColl.setCargo(returnCargo);
		  returnColl.update(returnColl);
		  log(7, "addDcMergeSeparateRecord --> DC_MERGE_SEPARATE_INDV - Successful");
		}
		catch (Exception e)
		{
		  log(7, "Exception while adding record to DC_MERGE_SEPARATE_INDV");
		  throw e;
		}
	  }

	/**
	 * Sends alert 1198 to the specialist of each of the secondary's active cases and of each of
	 * its applications in status AC. It reads the user field, which the caller must set first.
	 */
	public void isAlertReqd(long primaryIndvId, long secondaryIndvId) throws Exception{
		 DcMergeSeparateBO mergeBo = new DcMergeSeparateBO();
		  try{
			  Debug.println("DcMergeIndividualBO :: In isAlertReqd :: ");

			  DcCaseIndividualCargo[] caseIndvCargos = mergeBo.getCaseNumber(secondaryIndvId,'Y');
			  if(caseIndvCargos != null && caseIndvCargos.length > 0) {
		          long empId = 0;
		          long caseNum = 0;
		          String appNum ="";
				  log(7, "caseIndvCargos.length > 0 :: isAlertReqd:: DcMergeIndividualBO..");
				  int caseIndvCargosLen = caseIndvCargos.length;
				  for(int i=0; i<caseIndvCargosLen; i++) {
					  caseNum = caseIndvCargos[i].getCaseNum();
					  // A case with no specialist returns 0 and is skipped.
					  empId = getCaseSpecialist(caseNum);
				      if(empId > 0){
                        // generate alert 1198 for the case specialist
                        generateAlert1198(secondaryIndvId, user, empId, caseNum,appNum);
				      }
					}
			  }
			  // Application alerts are sent whether or not case alerts were, so an employee who is
			  // specialist on both a case and an application of the secondary gets two alerts.
			  ArAppIndvCargo[] arAppIndv = getAppNumber(secondaryIndvId);
			  if(arAppIndv != null && arAppIndv.length > 0) {
				  Debug.println("DcMergeIndividualBO :: isAlertReqd :: for AppNum");
				  long empId = 0;
				  // caseNum stays 0 in this loop, so generateAlert1198 files these alerts against
				  // the application number.
				  long caseNum = 0;
				  boolean isAppComplete = false;
				  int arAppIndvLen = arAppIndv.length;
				  for(int i=0; i<arAppIndvLen; i++) {
					  String appNum = arAppIndv[i].getAppNum();
					  // Applications not in status AC raise no alert.
					  isAppComplete = isAppComplete(appNum);
					  if(isAppComplete){
						 empId = getAppSpecialist(appNum);
						 // generate alert 1198 for the app specialist
                         if(empId > 0)
                         {
                        	 generateAlert1198(secondaryIndvId, user, empId, caseNum,appNum);
                         }
					  }
	            }

		  }
		  Debug.println("DcMergeIndividualBO :: Exit isAlertReqd :: ");
		  }catch (Exception e){
		  log(7, "Exception in isAlertReqd:: DcMergeIndividualBO..");
		  throw e;
		}

	}
	/**
	 * Generates alert 1198 for the given employee, on the case when a case number is given,
	 * otherwise on the application.
	 * 
	 * @param secondaryIndvId
	 * @param user
	 * @param empId
	 * @param caseNum
	 * @param appNum
	 * @throws Exception
	 */
	public void generateAlert1198(long secondaryIndvId, String user, long empId, long caseNum, String appNum) throws Exception {
	  Debug.println("Inside generateAlert1198():generating alert :::DcMergeIndividualBO..");
	  java.util.GregorianCalendar cal2 = new java.util.GregorianCalendar();
	  gov.lanvotro.nextgen.framework.util.FwCalendar fwcal = gov.lanvotro.nextgen.framework.util.FwCalendar.getInstance();
	  // The current date comes from FwCalendar and is copied through a GregorianCalendar into a
	  // new Timestamp.
	  cal2.setTime(fwcal.getDate().getTimestamp());
	  java.sql.Timestamp alertDate = new java.sql.Timestamp(cal2.getTime().getTime());
	  java.util.HashMap hshParams = new HashMap();
	  // AlAlertManager supplies the alert object; only the parameter map below is built here.
	  AlIAlerts alertObject =  AlAlertManager.getInstance();
	  hshParams.put("ALERT_ID", new Long(1198L));
	  hshParams.put("EMP_ID", new Long(empId));
	  hshParams.put("CREATE_USER",user);
	  hshParams.put("CURRENT_DATE", alertDate);
	  // A positive case number wins: the alert gets CASE_NUM and no APP_NUM; with 0 it gets
	  // APP_NUM, which is the empty string when called from the case loop of isAlertReqd with no
	  // case.
	  if(caseNum > 0){
		 hshParams.put("CASE_NUM",new Long(caseNum));
	  } else {
		 hshParams.put("APP_NUM",appNum);
	  }
	  hshParams.put("ADDITIONAL_ALERT_TEXT", "Indv ID: " + secondaryIndvId);
	  try{
		  alertObject.generateAlert(hshParams);
	  }catch(Exception e){
	  Debug.println("Exception while generating Alert '1198' in DcMergeIndividualBO");
	  // Any failure becomes a GenericRunTimeException carrying the original message, so callers
	  // see an unchecked exception.
	  throw new GenericRunTimeException("Exception while generating Alert in DcMergeIndividualBO:" + e.getMessage());
	  }

	  Debug.println(":alert '1198' generated successfully");
	}

	//returns the empId corresponding to the given CaseNum
	public long getCaseSpecialist(long caseNum) throws Exception{
		long empId = 0;
		MoEmployeeCasesCargo moEmpCasesCargo = new MoEmployeeCasesCargo();
		MoEmployeeCasesCollection moEmpCasesColl = new MoEmployeeCasesCollection();
		moEmpCasesCargo.setCaseNum(caseNum);
		moEmpCasesColl.setCargo(moEmpCasesCargo);
		try{
			Debug.println("DcMergeIndividualBO :: getCaseSpecialist ");
			// Select data from the database
			MoEmployeeCasesCargo[] results = (MoEmployeeCasesCargo[]) moEmpCasesColl.select(
		    			"findByCaseNumber");
			// Only the first row's employee counts; no row gives 0, which isAlertReqd treats as no
			// specialist.
			if (results != null && results.length > 0) {
				//return employee id
				empId = results[0].getEmpId();
		    }
		  return empId;
		 } catch (Exception e) {
		  throw e;
		 }
	}
	/*
	 * This method determines if the given application has the status 'AC'.
	 */
	public boolean isAppComplete(String appNum) throws Exception{
		boolean isAppComplete = false;
		ArApplicationForAidCargo arAppCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection arAppColl = new ArApplicationForAidCollection();
		arAppCargo.setAppNum(appNum);
		// Setting the status on the cargo makes the finder match only applications in status AC.
		arAppCargo.setApplicationStatusCd("AC");
		arAppColl.setCargo(arAppCargo);
		try{
			Debug.println("DcMergeIndividualBO :: isAppComplete ");
			// Select data from the database
			ArApplicationForAidCargo[] results = (ArApplicationForAidCargo[]) arAppColl.select(
		    "findbyAppNumAppStatus");
			if (results != null && results.length > 0) {
				//return isAppComplete
				isAppComplete = true;
		    }
		  return isAppComplete;
		 } catch (Exception e) {
		  throw e;
		 }
	}

	public long getAppSpecialist(String appNum) throws Exception{
		long empId = 0;
		MoEmployeeAppsCargo moEmpAppCargo = new MoEmployeeAppsCargo();
		MoEmployeeAppsCollection moEmpAppColl = new MoEmployeeAppsCollection();
		moEmpAppCargo.setAppNum(appNum);
		moEmpAppColl.setCargo(moEmpAppCargo);
		try{
			Debug.println("DcMergeIndividualBO :: getAppSpecialist ");
			// Select data from the database
			MoEmployeeAppsCargo[] results = (MoEmployeeAppsCargo[]) moEmpAppColl.select(
		    			"findByAppNum");
			// Only the first row's employee counts; no row gives 0, and isAlertReqd then sends no
			// alert.
			if (results != null && results.length > 0) {
				//return employee id
				empId = results[0].getEmpId();
		    }
		  return empId;
		 } catch (Exception e) {
		  throw e;
		 }
	}

	public DcMergeSeparateIndvCargo[] checkMergedRecords(long primaryId, long secondaryId, String typeCd) throws Exception {
		DcMergeSeparateIndvCargo cargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection coll = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] cargoArr = null;
		cargo.setIndvId(primaryId);
		cargo.setOldIndvId(secondaryId);
		cargo.setTypeCd(typeCd);
		coll.clear();
		coll.setCargo(cargo);
		try {
			Debug.println("DcMergeIndividualBO :: checkMergedRecords ");
			// Matches on both ids and the type code; callers treat a null or empty array as no
			// record.
			cargoArr = (DcMergeSeparateIndvCargo[]) coll.select("findByIndvIdTypeCd");
		} catch (Exception e) {
			throw e;
		}
		return cargoArr;
	}

	
	public CvDcMergeSeparateIndvCargo[] checkCVMergedRecords(long primaryId, long secondaryId, String typeCd) throws Exception {
		CvDcMergeSeparateIndvCargo cargo = new CvDcMergeSeparateIndvCargo();
		CvDcMergeSeparateIndvCollection coll = new CvDcMergeSeparateIndvCollection();
		CvDcMergeSeparateIndvCargo[] cargoArr = null;
		cargo.setIndvId(primaryId);
		cargo.setOldIndvId(secondaryId);
		cargo.setTypeCd(typeCd);
		coll.clear();
		coll.setCargo(cargo);
		try {
			Debug.println("DcMergeIndividualBO :: checkMergedRecords ");
			// Same query shape against the CV table through the findByIndvIdTypeCdVal finder; the
			// array may be null.
			cargoArr = (CvDcMergeSeparateIndvCargo[]) coll.select("findByIndvIdTypeCdVal");
		} catch (Exception e) {
			throw e;
		}
		return cargoArr;
	}

	public Map checkMergedOrPotlMerge(long primaryId, long secondaryId, String requestType) throws Exception {
		DcMergeSeparateIndvCargo cargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCargo[] cargoArr = null;
		HashMap returnMap = new HashMap();
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		boolean success = true;
	  Debug.println("DcMergeIndividualBO :: in checkMergedOrPotlMerge ");

	  // Only ME requests are checked; any other request type returns SUCCESS true with no lists.
	  if( "ME".equalsIgnoreCase(requestType)) {
		cargoArr = checkMergedRecords(primaryId, secondaryId,requestType);
		Debug.println("DcMergeIndividualBO :: checkMergedOrPotlMerge after checkMergedRecords ");
		if (cargoArr != null && cargoArr.length > 0) {
			cargo = cargoArr[0];
			errorList.add("20765");
			// Example: an ME record for primary 100 and secondary 200 gives 20765 with placeholder
			// 200|100|100, the last part read from the found record.
			placeHolders.add(new StringBuffer().append(secondaryId).append("|").append(primaryId).append("|").
							 append(String.valueOf(cargo.getIndvId())).
							 toString());
			success = false;
		}
	  }

	  if (errorList.size() > 0){
	      returnMap.put("ERRORLIST",errorList);
	  }
	  if (placeHolders.size() > 0){
	      returnMap.put("PLACEHOLDERS",placeHolders);
	  }
	  returnMap.put("SUCCESS", new Boolean(success));
  	  Debug.println("DcMergeIndividualBO :: exit checkMergedOrPotlMerge ");
	  return returnMap;
	}
	

	public Map validateIndvs(long primaryId, long secondaryId, User userInfo, String requestType ) throws Exception {
		HashMap returnMap = new HashMap();
    	ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		DcMergeSeparateBO mergeSeparateBo = new DcMergeSeparateBO();
  		Debug.println("DcMergeIndividualBO :: IN validateIndvs ");
  		// validate primary id
   	  	List arBoolean = mergeSeparateBo.isIndvIdValid(new Long(primaryId));
	  	boolean primaryIndvExists = ((Boolean)arBoolean.get(0)).booleanValue();

	  	boolean success = true;
	  	boolean potlMerge = false;
	  	if (!primaryIndvExists)
		{
		  	// A missing individual gets 21713 when element 1 holds a letter other than C, and
		  	// 20736 when it is null or C.
		  	if(arBoolean.get(1) != null && ((Character)arBoolean.get(1)).charValue() != 'C')
		  	{
				errorList.add("21713");
				placeHolders.add(String.valueOf(primaryId));
				success = false;
		  	} else
		  	{
				errorList.add("20736");
				placeHolders.add(String.valueOf(primaryId));
				success = false;
		  	}
		}
	  	else
	  	{
			// Writes to the request field, so this method needs an instance from the four-argument
			// constructor.
			request.put("Results_prim_item", arBoolean.get(2));
	  	}
	  	//secondary id
	  	if (success)
	  	{
			// The secondary is checked only after the primary passes, so at most one id is
			// reported.
			arBoolean = mergeSeparateBo.isIndvIdValid(new Long(secondaryId));
		 	boolean secondaryIndvExists = ((Boolean)arBoolean.get(0)).booleanValue();
		 	if (!secondaryIndvExists)
		   	{
		 		if(arBoolean.get(1) != null && ((Character)arBoolean.get(1)).charValue() != 'C')
		 		{
					errorList.add("21713");
					placeHolders.add(String.valueOf(secondaryId));
					success = false;
			   	}
		 		else
		 		{
					errorList.add("20736");
					placeHolders.add(String.valueOf(secondaryId));
					success = false;
		 		}
			}
		 	else
		 	{
			  	request.put("Results_secondary_item", arBoolean.get(2));
			  	// For ME requests, element 1 true on an existing secondary turns the request into
			  	// a potential merge with 21771.
			  	if (((Boolean)arBoolean.get(1)).booleanValue() && ("ME".equalsIgnoreCase(requestType)))
			  	{
			  		potlMerge = true;
			  		errorList.add("21771");
			  		placeHolders.add(String.valueOf(secondaryId));
			  		success = false;
			  	}
		    }  
	  	}

	    if (errorList.size() > 0){
	        returnMap.put("ERRORLIST",errorList);
	    }
	    if (placeHolders.size() > 0){
	        returnMap.put("PLACEHOLDERS",placeHolders);
	    }
	    returnMap.put("SUCCESS", new Boolean(success));
	    returnMap.put("POTLMERGE", new Boolean(potlMerge));
  	    Debug.println("DcMergeIndividualBO :: exit validateIndvs ");
        return returnMap;
	}  
	
	public Map validateMergeUnmerge(String primaryId, String secondaryId, User userInfo, String requestType, Map request) throws Exception {
		// A new instance does the work, so the user field is set on it and not on this object; its
		// request and session are null.
		DcMergeIndividualBO mergeIndivBo=new DcMergeIndividualBO();
		Map returnMap = new HashMap();
    	ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
    	boolean success = true;
   	  Debug.println("DcMergeIndividualBO ::in validateMergeUnmerge ");
   	  // Any request type other than ME, in any letter case, is treated as an unmerge.
   	  if( "ME".equalsIgnoreCase(requestType)) {
   		  	returnMap = mergeIndivBo.validateMergeIndv(primaryId, secondaryId, userInfo,request);
   		  	success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
   		  	if (success) {
   		  		// When it succeeds, mergeIndv has already switched off the secondary's household,
   		  		// case and aid-request flags, so this validation step changes data before
   		  		// mergeIndvs runs.
   		  		returnMap = mergeIndivBo.mergeIndv(primaryId, secondaryId, userInfo);
   		  		success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
		   		if (success) {
		   			String successMessageCd = "20767";
		   			// The success code goes into ERRORLIST; processMergeUnmerge looks for exactly
		   			// this single entry before merging.
		   			errorList.add("20767");
		   		}
   		  	}
	  } else {
	    	returnMap = mergeIndivBo.validateUnMergeIndv(primaryId, secondaryId, userInfo);
	    	success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
	    	if (success) {
	    		String successMessageCd = "21594";
	    		errorList.add("21594");
	    	}
	    }
	
	    // On success this list replaces the callee's ERRORLIST with just the success code; on
	    // failure it is empty, so the callee's errors and placeholders remain in the returned map.
	    if (errorList.size() > 0){
	        returnMap.put("ERRORLIST",errorList);
	    }
	    if (placeHolders.size() > 0){
	        returnMap.put("PLACEHOLDERS",placeHolders);
	    }
	    returnMap.put("SUCCESS", new Boolean(success));
  	    Debug.println("DcMergeIndividualBO :: exit validateMergeUnmerge ");
        return returnMap;
	}
	
	public Map validateMergeUnmerge(String primaryId, String secondaryId, User userInfo, String requestType) throws Exception {
		DcMergeIndividualBO mergeIndivBo=new DcMergeIndividualBO();
		Map returnMap = new HashMap();
    	ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
    	boolean success = true;
   	  Debug.println("DcMergeIndividualBO ::in validateMergeUnmerge ");
   	  if( "ME".equalsIgnoreCase(requestType)) {
   		  	// Uses the overload of validateMergeIndv that needs no request map; the rest matches
   		  	// the five-argument version.
   		  	returnMap = mergeIndivBo.validateMergeIndv(primaryId, secondaryId, userInfo);
   		  	success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
   		  	if (success) {
   		  		returnMap = mergeIndivBo.mergeIndv(primaryId, secondaryId, userInfo);
   		  		success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
		   		if (success) {
		   			errorList.add("20767");
		   		} 
   		  	} 
	  } else {
	    	returnMap = mergeIndivBo.validateUnMergeIndv(primaryId, secondaryId, userInfo);
	    	success = ((Boolean)returnMap.get("SUCCESS")).booleanValue();
	    	if (success) {
	    		errorList.add("21594");
	    	}
	    }
	
	    if (errorList.size() > 0){
	        returnMap.put("ERRORLIST",errorList);
	    }
	    if (placeHolders.size() > 0){
	        returnMap.put("PLACEHOLDERS",placeHolders);
	    }
	    returnMap.put("SUCCESS", new Boolean(success));
  	    Debug.println("DcMergeIndividualBO :: exit validateMergeUnmerge ");
        return returnMap;
	}
	public Map processMergeUnmerge(long primaryId, long secondaryId, User userInfo,String requestType ,Map request) throws Exception { 
		Map mergeMap = new HashMap();
	    String primaryIndvId = String.valueOf(primaryId);
		String secondaryIndvId = String.valueOf(secondaryId);
		// A fresh instance performs the merge or unmerge, so the user field is set on that
		// instance.
		DcMergeIndividualBO mergeIndivBo=new DcMergeIndividualBO();
		boolean success = true;
		try {
			Debug.println("DcMergeIndividualBO :: In processMergeUnmerge ");
			mergeMap = checkMergeUnmerge(primaryId, secondaryId, userInfo, requestType,request);
			ArrayList errList = (ArrayList)mergeMap.get("ERRORLIST");			
			success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
			mergeMap.get("POTLMERGE");			
			// Merge only when ERRORLIST holds the single 20767 code set by validateMergeUnmerge
			// and SUCCESS is true; the same rule with 21594 drives unmerge. With other codes or no
			// ERRORLIST, neither runs and the map is returned for display.
			if(errList != null){
					if ((errList.size() <= 1 && errList.contains("20767") && success )){
						Debug.println("DcMergeIndividualBO :: In processMergeUnmerge Sucess Merge" + "\t");
					    mergeIndivBo.mergeIndvs(primaryIndvId, secondaryIndvId,userInfo);
					} else if((errList.size() <=1 ) && errList.contains("21594") && success ) {
						Debug.println("DcMergeIndividualBO :: In processMergeUnmerge Sucess UnMerge" + "\t");
						mergeIndivBo.UnMergeIndv(primaryIndvId, secondaryIndvId,userInfo);
					}  
				Debug.println("DcMergeIndividualBO :: Exit processMergeUnmerge ");				
			}
		} catch(Exception e) {
			log(7, "Error occurred in Merge Unmerge Process " + e);
			throw e;	
		}
		
	    return mergeMap;
	}
	/*
	 * Same as processMergeUnmerge(long primaryId, long secondaryId, User userInfo, String requestType, Map request)
	 * without the request map; also records potential merges.
	 * */
	public Map processMergeUnmerge(long primaryId, long secondaryId, User userInfo,String requestType) throws Exception { 
		Map mergeMap = new HashMap();
        String primaryIndvId = String.valueOf(primaryId);
		String secondaryIndvId = String.valueOf(secondaryId);
		DcMergeIndividualBO mergeIndivBo=new DcMergeIndividualBO();
		boolean success = true;
		boolean potlMerge = false;
		boolean alertReqd = false;
		
		try {
			Debug.println("DcMergeIndividualBO :: In processMergeUnmerge ");
			mergeMap = checkMergeUnmerge(primaryId, secondaryId, userInfo, requestType);
			ArrayList errList = (ArrayList)mergeMap.get("ERRORLIST");
			ArrayList placeHolders = (ArrayList)mergeMap.get("PLACEHOLDERS");
			String successMessageCd = "";
			ArrayList errorList = new ArrayList();
			
			success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
			
			Object potMrg = mergeMap.get("POTLMERGE");
			if(potMrg != null){
				// POTLMERGE is present only when mergeIndv ran; otherwise potlMerge keeps its
				// false default.
				potlMerge = (Boolean)potMrg;
			}

			if(errList != null){
					// Same single-code rule as the five-argument version; only when neither
					// success code applies is a potential merge considered.
					if (errList.contains("20767") && (errList.size() <= 1 && success )){
						Debug.println("DcMergeIndividualBO :: In processMergeUnmerge Sucess Merge" + "\t");
					    mergeIndivBo.mergeIndvs(primaryIndvId, secondaryIndvId,userInfo);
						successMessageCd = "20767";
					} else if(errList.contains("21594") && (errList.size() <=1 )  && success ) {
						Debug.println("DcMergeIndividualBO :: In processMergeUnmerge Sucess UnMerge" + "\t");
						mergeIndivBo.UnMergeIndv(primaryIndvId, secondaryIndvId,userInfo);
						successMessageCd = "21594";
					} else if(potlMerge ) {					  
					  //check if indv exists in DC_MERGE_SEPARATE_INDV with TYPE_CD as 'PM'
						Debug.println("DcMergeIndividualBO :: processMergeUnmerge Before Check for potentially merged records ");
					  // Example: when the secondary has an open eligibility record, mergeIndv
					  // returns 21770 with POTLMERGE and ALERTREQD true, so this branch runs; an
					  // existing PM record for the pair adds 21778, otherwise the pair is recorded
					  // as PM and alerts follow.
					  DcMergeSeparateIndvCargo[] cargoArr = checkMergedRecords(primaryId, secondaryId,"PM");
						Debug.println("DcMergeIndividualBO :: processMergeUnmerge after Check for potentially merged records ");
					  if (cargoArr != null && cargoArr.length > 0) {
						  DcMergeSeparateIndvCargo cargo = cargoArr[0];
						  // errList and placeHolders are the lists held inside mergeMap, so the
						  // added code and placeholder, such as 200|100|100, appear in the
						  // returned map.
						  errList.add("21778");
						  placeHolders.add(new StringBuffer().append(secondaryId).append("|").append(primaryId).append("|").
										   append(String.valueOf(cargo.getIndvId())).
										   toString());
						  success = false;
					  } else { // add the record to DC_MERGE_SEPARATE_INDV and check if an alert is required
						Debug.println("DcMergeIndividualBO :: In processMergeUnmerge - Create Potential Merge" + "\t");
					    // The PM record goes into both DC_MERGE_SEPARATE_INDV and
					    // CV_DC_MERGE_SEPARATE_INDV with the same ids and user.
					    mergeIndivBo.addDcMergeSeparateRecord(primaryId, secondaryId,userInfo.getUserId(),"PM");
						mergeIndivBo.addCvDcMergeSeparateRecord(primaryId, secondaryId,userInfo.getUserId(),"PM");
					    Object alertReq = mergeMap.get("ALERTREQD");
					    if (alertReq != null) {
					    	//is Alert required to be generated
					    	alertReqd = (Boolean)alertReq;
					    }
					    if(alertReqd) {
					      //alert the specialists of the secondary's cases and applications.
					      mergeIndivBo.user = userInfo.getUserId();
					      // isAlertReqd reads the user field of the instance it runs on, which is
					      // why the id is assigned to mergeIndivBo just before.
					      mergeIndivBo.isAlertReqd(primaryId, secondaryId);
					    }
					  }
				    } 
				Debug.println("DcMergeIndividualBO :: Exit processMergeUnmerge ");
				
		   }
	} catch(Exception e) {
		throw e;	
		}
	    return mergeMap;
	}
	
	/*
	 * Checks the ids, existing merges and validates the merge or unmerge, keeping
	 * the individuals' names in the returned map.
	 * */
	public Map checkMergeUnmerge(long primaryId, long secondaryId, User userInfo,String requestType,Map request) throws Exception { 
		String primaryIndvId = String.valueOf(primaryId);
		String secondaryIndvId = String.valueOf(secondaryId);
		String primIndvName ="";
		String secIndvName ="";
		Map mergeMap = new HashMap();
		boolean success = true;
		Debug.println("DcMergeIndividualBO :: In checkMergeUnmerge ");
		try {
			  // Each later step replaces mergeMap, so the names are read from this first map
			  // before it is overwritten.
			  mergeMap = checkIndvIdExists(primaryId, secondaryId);
			  primIndvName = (String) mergeMap.get("primIndvName");
			  secIndvName = (String) mergeMap.get("secIndvName");
			  success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
			  if (success) {
			  	mergeMap = checkMergedOrPotlMerge(primaryId, secondaryId,requestType);
					success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
				if (success) {
					mergeMap = validateMergeUnmerge(primaryIndvId, secondaryIndvId, userInfo,requestType , request);
				}
			  }
		} catch (Exception e) {
  			throw e;
  		}
	  // Names are written for every outcome; a name that was not found stays the empty string.
	  mergeMap.put("primIndvName", primIndvName);
	  mergeMap.put("secIndvName", secIndvName);
	  Debug.println("DcMergeIndividualBO :: Exit checkMergeUnmerge ");
	  return mergeMap;
	}
   /*
     * Same as checkMergeUnmerge(long primaryId, long secondaryId, User userInfo, String requestType, Map request)
     * without the request map.
     * */
	public Map checkMergeUnmerge(long primaryId, long secondaryId, User userInfo,String requestType) throws Exception { 
		String primaryIndvId = String.valueOf(primaryId);
		String secondaryIndvId = String.valueOf(secondaryId);
		Map mergeMap = new HashMap();
		boolean success = true;
		Debug.println("DcMergeIndividualBO :: In checkMergeUnmerge ");
		try {
			  // Names put by checkIndvIdExists survive only when that step fails, since later
			  // steps replace the map.
			  mergeMap = checkIndvIdExists(primaryId, secondaryId);
			  success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
			  if (success) {
			  	mergeMap = checkMergedOrPotlMerge(primaryId, secondaryId, requestType);
					success = ((Boolean)mergeMap.get("SUCCESS")).booleanValue();
				if (success) {
					if (success) {
						mergeMap = validateMergeUnmerge(primaryIndvId, secondaryIndvId, userInfo,requestType );
					}
				}
			  }
			} catch (Exception e) {
  			throw e;
	  }
	  Debug.println("DcMergeIndividualBO :: Exit checkMergeUnmerge ");
	  return mergeMap;
	}
	
	public void mergeIndvs(String primaryId, String secondaryId, User userInfo) throws Exception {
       long primaryIndvId = 0;
       long secondaryIndvId = 0;
		user = userInfo.getUserId();

		try{
				Debug.println("DcMergeIndividualBO :: In mergeIndvs ");
				if (primaryId!= null) {
					primaryIndvId = new Long(primaryId).longValue();
				}

				//	check if secondary id is given
				if (secondaryId!= null) {
					secondaryIndvId = new Long(secondaryId).longValue();
				}
				// The ME merge record is written first, then the secondary's DC_INDV rows are
				// inactivated and the last one is passed to ArFileClearanceBO.
				updateDcMergeSeparate(primaryIndvId, secondaryIndvId, userInfo.getUserId());
				DcIndvCargo cargo = inactivateIndvDcIndv(secondaryIndvId, userInfo.getUserId());
				ArFileClearanceBO fileClearBO = new ArFileClearanceBO();
				fileClearBO.fileUpdateIndividual(cargo);
				
				Debug.println("DcMergeIndividualBO :: Exit mergeIndvs ");
			
		} catch (Exception e) {
			throw e;
		}		
	}
	
	
	public Map checkIndvIdExists(long primaryId, long secondaryId) throws Exception {
    HashMap returnMap = new HashMap();
    ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
	Debug.println("DcMergeIndividualBO :: IN checkIndvIdExists ");
		DcIndvCargo[] primIndvCargoArray = null;
	    DcIndvCargo[] secIndvCargoArray = null;
		boolean primaryIndvExists = false;
		boolean secondaryIndvExists = false;
		String primIndvName ="";
		String secIndvName="";
		
		// validate the primary individual id
		primIndvCargoArray = indvIdExists(new Long(primaryId));
		if (primIndvCargoArray !=null && primIndvCargoArray.length > 0) {
			primaryIndvExists = true;
			// Only the first row's name is kept for display.
			primIndvName = primIndvCargoArray[0].getName();
			returnMap.put("primIndvName", primIndvName);
		}

		boolean success = true;
		if (!primaryIndvExists) {
			errorList.add("21902");
			placeHolders.add(String.valueOf(primaryId));
			success = false;
		}
		if (success){
			// validate the secondary individual id
			secIndvCargoArray = indvIdExists(new Long(secondaryId));
			if (secIndvCargoArray !=null && secIndvCargoArray.length > 0) {
				secondaryIndvExists = true;
				secIndvName = secIndvCargoArray[0].getName();
				returnMap.put("secIndvName", secIndvName);
			}
			if (!secondaryIndvExists) {
				errorList.add("21902");
				placeHolders.add(String.valueOf(secondaryId));
				success = false;
			}
		}
		if (errorList.size() > 0){
		      returnMap.put("ERRORLIST",errorList);
		}
		if (placeHolders.size() > 0){
		      returnMap.put("PLACEHOLDERS",placeHolders);
		}
		returnMap.put("SUCCESS", new Boolean(success));
		
		Debug.println("DcMergeIndividualBO :: exit checkIndvIdExists ");
		 
		return returnMap;
	}

	
	
	public DcIndvCargo[] indvIdExists(long indvId) throws Exception
	{
		DcIndvCollection coll = new DcIndvCollection();
		DcIndvCargo indvCargo = new DcIndvCargo();
		
		indvCargo.setIndvId(indvId);
		coll.setCargo(indvCargo);
		DcIndvCargo[] indvCargoArray = null;
		// Returns the raw finder result; checkIndvIdExists treats null and empty alike as a
		// missing id.
		indvCargoArray =
				(DcIndvCargo[]) coll.select("findByIndividualId");

        return indvCargoArray;
	}
	
	  private boolean isIndvOnActiveCase(long IndvId, DcCaseIndividualCargo[] caseIndvCargos)  throws Exception {
			boolean result = false;
			try {	
				Debug.println(" Entering DcMergeIndividualBO :: isIndvOnActiveCase ");
				VEdEligibilityIndvCargo edgCargo = null;
				VEdEligibilityIndvCargo[] edgCargoArray = null;
				VEdEligibilityIndvCollection edgCollection = new VEdEligibilityIndvCollection();
				if(caseIndvCargos != null && caseIndvCargos.length > 0) {
				  int caseIndvCargoLength = caseIndvCargos.length;
					// One findByIndvIdOnOpenCase query per case, with the given id and that case
					// number; the first hit returns true, and no cases or no hits give false.
					for(int i=0; i<caseIndvCargoLength; i++) {
						edgCargo = new VEdEligibilityIndvCargo();
						edgCargo.setIndvId(IndvId);
						edgCargo.setT1CaseNum(caseIndvCargos[i].getCaseNum());
						// The same collection is reused with a new cargo on each pass.
						edgCollection.setCargo(edgCargo);
					    edgCargoArray = (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdOnOpenCase");
					    if(edgCargoArray != null && edgCargoArray.length > 0) {
      						   Debug.println(" DcMergeIndividualBO :: Indv ID on active Case in isIndvOnActiveCase for caseNumber ::" + caseIndvCargos[i].getCaseNum() + "::IndvId ::" + caseIndvCargos[i].getIndvId()+  " Found");
                //If a case is found return true
				        return true;
				     }
					} 		
				}
				Debug.println(" Exiting DcMergeIndividualBO :: isIndvOnActiveCase ");
			} catch (Exception e) {
			  Debug.println("DcMergeIndividualBO :: Exception in isIndvOnActiveCase " + e.getMessage());
			  throw e;
			}
			return result;
			
		}
	  
		private boolean isIndvActive(long secondaryIndvId, DcCaseIndividualCargo[] caseIndvCargos)  throws Exception {
		boolean result = false;		
		try {	
			Debug.println(" Entering DcMergeIndividualBO :: isIndvActive ");
			VEdEligibilityIndvCargo edgCargo = null;
			VEdEligibilityIndvCargo[] edgCargoArray = null;
			VEdEligibilityIndvCollection edgCollection = new VEdEligibilityIndvCollection();
			if(caseIndvCargos != null && caseIndvCargos.length > 0) {
			  int caseIndvCargoLength = caseIndvCargos.length;
				for(int i=0; i<caseIndvCargoLength; i++) {
					edgCargo = new VEdEligibilityIndvCargo();
					// The id queried comes from each case record together with its case number.
					edgCargo.setIndvId(caseIndvCargos[i].getIndvId());
					edgCargo.setT1CaseNum(caseIndvCargos[i].getCaseNum());
					edgCollection.setCargo(edgCargo);
					edgCargoArray = (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdOpenEDG");
				    // If a active edg exisits for individual on any case return true
				    if(edgCargoArray != null && edgCargoArray.length > 0) {
						   Debug.println(" DcMergeIndividualBO :: Active Edg in isIndvActive for caseNumber ::" + caseIndvCargos[i].getCaseNum() + "::IndvId ::" + caseIndvCargos[i].getIndvId()+  " Found");
						   // The first case with an open eligibility record ends the search with
						   // true; no cases or no hits give false.
						   return true;
				    }
				} 		
			}
			Debug.println(" Exiting DcMergeIndividualBO :: isIndvActive ");
  		} catch (Exception e) {
	  			 Debug.println("DcMergeIndividualBO :: Exception in isIndvActive " + e.getMessage());
		  		 throw e;
  		} 
		return result;
		
	  }	
	  
	  //Method to return a map with Case Numbers as the key and null closure dates as the value for a given
	  //array of DcCaseIndividualCargo; returns null for a null or empty array
	  public Map getCaseNumberMap(DcCaseIndividualCargo[] caseIndvCargo)throws Exception {
		   HashMap returnMap = new HashMap();
		  try {  
		     if(  caseIndvCargo != null && caseIndvCargo.length > 0) {				
				// Keys are Long to match the new Long(...) lookups in updateCaseRelatedData, and a
				// case number repeated in the array yields a single key.
				int caseIndvCargoLength = caseIndvCargo.length;					 

				for (int i = 0 ; i < caseIndvCargoLength; i++)
				{								 	
				  // the closure date is not known here, so null is stored against the case number
					returnMap.put(new Long(caseIndvCargo[i].getCaseNum()), null);	
				}					
				return returnMap;
		    }
		  } catch (RuntimeException e) {
		    throw e;
		  }
		  return null;		
	}
}
