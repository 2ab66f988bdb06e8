package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Map;

	/**
	 *  Business object for the recertification dates of a case.
	 */

public class RDCaseSearchSummaryBO{

	private static final String RECERT_REVIEW_STATUS = "RS";
	private static final String RECERT_REVIEW_COMPLETED = "RC";

	/*
	* Finds the active recertification dates for a case number
	* @param long searchCaseNumber
	* @return VEdEligibilityRecertDatesCollection
	* @throws Exception
	*/
	
	public VEdEligibilityRecertDatesCollection finderForEdRecertDates(long searchCaseNumber) throws Exception{
		
		VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();			
		VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
		VEdEligibilityRecertDatesCargo recertDatesArray[] = null;

		try{
			// A case number of 0 skips the search and returns an empty collection.
			if(searchCaseNumber != 0){
				recertDatesCargo.setT1CaseNum(searchCaseNumber);						//Search Criteria 
				recertDatesCollection.setCargo(recertDatesCargo); 	//search
				// The active indicator is set before veparams is built, so it is part of the
				// search criteria.
				recertDatesCargo.setCurrentEligInd('A');						//for Active persons only
				Object veparams[] = new Object[1];                   //Creating a single element of Object type array

				veparams[0] = recertDatesCargo;						//assigning the above Cargo to the Cargo
				
				/*
				 * Using following statement we get all the open cases for that particular Case Number
				 */
				recertDatesArray = (VEdEligibilityRecertDatesCargo[])recertDatesCollection.select("findByRequestedCaseNumber", veparams);			
				
				// A fresh collection holds only the selected rows and not the criteria cargo set
				// above.
				recertDatesCollection = new VEdEligibilityRecertDatesCollection();							
				if(recertDatesArray != null){  //if array is not null, returned cargo array will be set into Collection
					recertDatesCollection.setResults(recertDatesArray);
				}
			}
			/*
			 * Returns active open cases for a particular Case Number
			 */
		  return recertDatesCollection;
		}catch(Exception e){
			Debug.println("***** Exception occurred in finderForEdRecertDates() from BusinessObject *****",e);
			throw e;
		}
	}
	
/**
 * Sets the review status of the selected recertification dates and reloads them for the case
 * @param request
 * @param caseNumber
 * @return
 * @throws FrameworkException 
 * @throws ApplicationException 
 */
public VEdEligibilityRecertDatesCollection updateRDStatus(Map request,long caseNumber) throws ApplicationException, FrameworkException{
	EdCaseRecertDatesCollection edColl 							= new EdCaseRecertDatesCollection();
	VEdEligibilityRecertDatesCollection vEdColl 				= new VEdEligibilityRecertDatesCollection();
	VEdEligibilityRecertDatesCargo vEdCargo 					= new VEdEligibilityRecertDatesCargo();
	int flag_initiate= 0;
	int flag_revert= 0;
	try{
	    // a single or a multiple selection may be submitted
	    Object initiateRD = request.get("rdInitiateRd");
  	    Object revertRD = request.get("rdRevertRd");
  	    long[] ll=null;
	    long[] lr=null;
	    String temp_init[] = new String[1];
	    String temp_revert[] = new String[1];
  	    if(initiateRD instanceof String[]){
  	    	 temp_init = (String [])initiateRD;
  	    }else{
	    Object temp = request.get("rdInitiateRd");
  	    temp_init[0] = (String) temp;
  	    }
  	    if(revertRD instanceof String[]){
    	 temp_revert = (String [])revertRD;
       }else{
       Object tempy = request.get("rdRevertRd");
       temp_revert[0] = (String)tempy;
       }
	 ll=new long[temp_init.length];
	 lr=new long[temp_revert.length];
	     Debug.println(">>>>>>>"+ lr.length +">>>>>" +ll.length);
	// A null first entry means nothing was selected for this action. The flag then stays 0 and no
	// lookup runs. A non-numeric id throws NumberFormatException.
	if(temp_init[0] != null){
	 for (int i=0;i<temp_init.length;i++){
		  ll[i] = Long.parseLong(temp_init[i]);
		  Debug.println("THE UNIQUE TRANS ID from long array>>>>"+ll[i]);
	 }
	 flag_initiate =1;
	}if(temp_revert[0] != null){
		for (int i=0;i<temp_revert.length;i++){
		  lr[i] = Long.parseLong(temp_revert[i]);
		  Debug.println("THE REVERT UNIQUE TRANS ID from long array>>>>"+lr[i]);
	}
	   flag_revert=1;    
	}
		// Initiate runs before revert. If an id appears in both, the revert status RC is written
		// last and stays.
		if(flag_initiate == 1){
			Object[] params                   = new Object[1];
			 params[0]                         = ll;
		// All selected ids are looked up in one finder call.
		EdCaseRecertDatesCargo edCargoArray[] = (EdCaseRecertDatesCargo[])edColl.select("findByUniqueTransIds",params);
		int vReturned=edCargoArray.length;
			 if (edCargoArray !=null && vReturned > 0 ){
				for(int i=0;i < vReturned;i++){
				Debug.println(">>>>>>INITIATECASENUM"+edCargoArray[i].getCaseNum()+">>>EDG>>>"+edCargoArray[i].getEdgNum()+">>>>"+edCargoArray[i].getHistorySeq()+">>>>>RD STATUS"+edCargoArray[i].getReviewPendingCd());
				edCargoArray[i].setCaseNum(edCargoArray[i].getCaseNum());
				edCargoArray[i].setEdgNum(edCargoArray[i].getEdgNum());
				edCargoArray[i].setHistorySeq(edCargoArray[i].getHistorySeq());
				edCargoArray[i].setReviewPendingCd(RECERT_REVIEW_STATUS);
				// Each row is updated on its own; setCargo replaces the previous row in the
				// collection before the update.
				edColl.setCargo(edCargoArray[i]);
				edColl.update(edColl);
				
				}
			}
		}
			if(flag_revert == 1){
				Object[] rParams          = new Object[1];
			       rParams[0]    = lr;						 
			 EdCaseRecertDatesCargo edCargoArray[] = (EdCaseRecertDatesCargo[])edColl.select("findByUniqueTransIds",rParams);
			 int vaReturned=edCargoArray.length;
			 if (edCargoArray !=null && vaReturned > 0 ){
				for(int i=0;i < vaReturned;i++){
				Debug.println(">>>>>>REVERTCASENUM"+edCargoArray[i].getCaseNum()+">>>EDG>>>"+edCargoArray[i].getEdgNum()+">>>>"+edCargoArray[i].getHistorySeq()+">>>>>RD STATUS"+edCargoArray[i].getReviewPendingCd());
				edCargoArray[i].setCaseNum(edCargoArray[i].getCaseNum());
				edCargoArray[i].setEdgNum(edCargoArray[i].getEdgNum());
				edCargoArray[i].setHistorySeq(edCargoArray[i].getHistorySeq());
				edCargoArray[i].setReviewPendingCd(RECERT_REVIEW_COMPLETED);
				edColl.setCargo(edCargoArray[i]);
				edColl.update(edColl);
				
				}
			
	    	}
				
		}
		
		//Reload the recert dates of the case to display them after the update
		Object[] caseParams          = new Object[1];
		vEdCargo.setT1CaseNum(caseNumber);								 		//setting case number
		caseParams[0]                = vEdCargo;														//set
		// The reload uses only the case number, without the active indicator that
		// finderForEdRecertDates sets.
		VEdEligibilityRecertDatesCargo[] edCargoAfterUpdate = (VEdEligibilityRecertDatesCargo[])vEdColl.select("findByRequestedCaseNumber",caseParams);
		int valReturned = 0;
		valReturned=edCargoAfterUpdate.length;
		if (valReturned==0){
			// The caller's request map is changed so the view can tell that the case has no
			// recertification dates left.
			request.put("AFTER_UPDATE","ZERO");
		}
				
		vEdColl.setResults(edCargoAfterUpdate);		//set the results into the collection to display
		return vEdColl;
	}catch(ApplicationException ae){
		throw ae;
	}catch (FrameworkException fe){
		throw fe;
	}
}


		
	
	
}
