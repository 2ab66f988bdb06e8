/*
 * Runs pre-admission screening records for the individuals on a case: it lists them, loads one for
 * display, inserts, updates and deletes them, and steps through their history. The methods share
 * the request map given to the four-argument constructor. The summary step puts results under
 * "Results_coll" and into a HashMap under "STORED_OBJECT". processSummary must store the selected
 * cargo there before processUpdate runs, because the update compares against that stored copy.
 * Reads and writes go through DcPreAdmScreeningsCollection, whose select takes a named query and
 * one packed argument. Duplicate checks, case data changes, alerts, comments and profile updates
 * run around each insert.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreeningsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/////////////////////////////////////////////////////
// BO class for pre-admission screenings
//////////////////////////////////////////////////////
public class DcPreAdmissionScreeningBO extends AbstractBO implements Serializable {
	/**
	 * Held only by reference. Every method that reads request fails at once if the object was
	 * built with the no-argument constructor.
	 */
	private Map request=null;
	private Map session=null;
	private Map context=null;
	private Map errors=null;
	// Keys in the stored object
	private final String PREADMISSIONSCREENINGSCARGO="PREADMISSIONSCREENINGSCARGO";
	private final String PREADMISSIONSCREENINGSCOLLECTION="PREADMISSIONSCREENINGSCOLLECTION";
	
	public DcPreAdmissionScreeningBO() {
	}

	public DcPreAdmissionScreeningBO(Map request, Map session,Map aContext, Map errors) {
		this.request=request;
		this.session=session;
		context=aContext;
		this.errors=errors;
	}

	/**
	 * Collects the labels of empty fields as ",label" pieces. It is shared by the checkIfFilled
	 * overloads and reset at the start of processInsert, so labels pile up across calls until the
	 * next insert.
	 */
	StringBuffer places = new StringBuffer();
	/************************************************************
	 * This Method performs the followings
	 * 1. Get the cin's for all the Individuals on the case ,which
	 *    is available in the VDCCASEINDDETAILSCOLLECTION
	 * 2. checks whether to view voided or active records and accordingly
	 *    call either findIndividualsInCase or findVoidedIndividualsInCase
	 *    passing the CIN's as parameters and get the result collection
	 * 3. The result collection from Step 2 is stored in the request
	 *    and returned as a cargo array
	 ************************************************************/
	public DcPreAdmScreeningsCargo[] preProcessSummary (VDcCaseIndvDetailsCollection caseIndvCollection)
													throws Exception{
		log(7,"*****<<<<<<<<<< INSIDE PREPROCESS SUMMARY >>>>>>>>>>>> *****");
		DcPreAdmScreeningsCollection collection = new DcPreAdmScreeningsCollection();
		DcPreAdmScreeningsCollection resultsCollection = new DcPreAdmScreeningsCollection();
		HashMap hshCargo = new HashMap();
		// The request must hold a Boolean under VIEW_ALL_RECORDS_SW; if it is absent, the unboxing
		// throws before the try block starts.
		boolean voidSw = ((Boolean)request.get("VIEW_ALL_RECORDS_SW")).booleanValue();
		DcPreAdmScreeningsCargo[] preadmissionResults = null;
		try{
			int size = caseIndvCollection.size();
			// Parallel array of the case individuals' ids. It is sent as the single query argument
			// and then used to filter the rows that come back.
			long[] individualsInCase = new long[size];
			for(int i=0; i<size; i++){
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];

			methodArgs[0] = individualsInCase;

			// False runs the active-record query; true runs the voided-record query with the same
			// id array.
			if(voidSw!=true){
				preadmissionResults = (DcPreAdmScreeningsCargo[])collection.select("findIndividualsInCase",methodArgs);
			}
			else{
				preadmissionResults = (DcPreAdmScreeningsCargo[])collection.select("findVoidedIndividualsInCase",methodArgs);
			}
			// Keeps each returned row whose individual is on the case, checked against each id in
			// turn. For example, with case ids [101, 202] and rows for 101, 303 and 101, both rows
			// for 101 are kept and the row for 303 is dropped.
			for(int i=0; i<preadmissionResults.length; i++){
				for(int j=0; j<size; j++){
					 if(preadmissionResults[i].getIndvId()== individualsInCase[j]){
					 	resultsCollection.add(preadmissionResults[i]);
						break;
					 }
				}
			}

			// When nothing matches, the method returns null and neither "Results_coll" nor
			// STORED_OBJECT is touched, so callers must handle null.
			if((resultsCollection==null) || (resultsCollection.size()<1)){
				return null;
			}

			request.put("Results_coll",resultsCollection); 
			//Putting Collection in Structure
			if(request.get("STORED_OBJECT") != null){
				hshCargo=(HashMap)request.get("STORED_OBJECT");
				hshCargo.put(PREADMISSIONSCREENINGSCOLLECTION,resultsCollection);
				request.put("STORED_OBJECT",hshCargo);
			}
			else {
				hshCargo.put(PREADMISSIONSCREENINGSCOLLECTION,resultsCollection);
				request.put("STORED_OBJECT",hshCargo);
			}
			log(7,"*****<<<<<<<<<< SUCCESS PREPROCESS SUMMARY >>>>>>>>>>>> *****");		
			// Returns the same rows that were stored, as a cargo array.
			return resultsCollection.getResults();//return cargo array to caller
		}catch(Exception e){
			log(7,"***** Exception occurred in preprocessSummary of preadmissionBO *****"+e.getMessage());		
			throw e;		
		}	
	}

	// Loads the selected record and stores it in the request
	public void processSummary ()
													throws Exception{
		log(7,"*****<<<<<<<<<< INSIDE PROCESS SUMMARY >>>>>>>>>>>> *****");
		DcPreAdmScreeningsCargo cargo = new DcPreAdmScreeningsCargo();
		DcPreAdmScreeningsCollection collection = new DcPreAdmScreeningsCollection();
		HashMap hshCargo = new HashMap();
		DcPreAdmScreeningsCargo[] cargoArrayTemp=null;
		boolean voidSw = ((Boolean)request.get("VIEW_ALL_RECORDS_SW")).booleanValue();
		try{
			// The primary key is built from the request strings memberId, histSeqNum and seqNum. A
			// missing or non-numeric value throws NumberFormatException, which is logged and
			// rethrown.
			cargo.setIndvId(Long.parseLong((String)request.get("memberId")));
			cargo.setHistorySeq(Long.parseLong((String)request.get("histSeqNum")));
			cargo.setPreId(Long.parseLong((String)request.get("seqNum")));
			collection.setCargo(cargo);
			// The same key is looked up in the active records, or in the voided records when
			// VIEW_ALL_RECORDS_SW is true.
			if(voidSw!=true){
				cargoArrayTemp = (DcPreAdmScreeningsCargo[])collection.select("findByPrimaryKey");
			}
			else{
				cargoArrayTemp = (DcPreAdmScreeningsCargo[])collection.select("findByVoidRecords");	
			}
			collection.setResults(cargoArrayTemp);
			//Putting Cargo in Structure
			if(request.get("STORED_OBJECT") != null){
				hshCargo=(HashMap)request.get("STORED_OBJECT");
				// Only the first matching row is stored. processUpdate later reads this entry as
				// the baseline. An empty result fails here at index 0.
				hshCargo.put(PREADMISSIONSCREENINGSCARGO,cargoArrayTemp[0]);
				request.put("STORED_OBJECT",hshCargo);
			}
			else {
				hshCargo.put(PREADMISSIONSCREENINGSCARGO,cargoArrayTemp[0]);
				request.put("STORED_OBJECT",hshCargo);
			}
			request.put("Results_coll",collection);
			log(7,"*****<<<<<<<<<< SUCCESS PROCESS SUMMARY >>>>>>>>>>>> *****");		
			return;
		}catch(Exception e){
			log(7,"***** Exception occurred in processSummary of preadmissionBO *****"+e.getMessage());		
			throw e;		
		}	
	}
	
	public void processInsert(DcPreAdmScreeningsCargo preadmissionCargo,User userInfo,String[] codes)throws Exception{
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Insert of DcPreAdmScreeningsBO >>>>>>>>>>>> *****");
		DcPreAdmScreeningsCollection collection = new DcPreAdmScreeningsCollection();
		try{
		DcPreAdmScreeningsCargo[] newPreCargo = null;
		String user = userInfo.getUserId();
		places = new StringBuffer();
		// prepare the PK for the table
		String indiv = (String)request.get("cin");		
		// The individual id comes from the request string "cin", not from the passed cargo.
		preadmissionCargo.setIndvId(Long.parseLong(indiv));
		//Calculate expiration date
		preadmissionCargo.setScreeningExpirationDt(FwDateComparisons.addDays(preadmissionCargo.getEffBeginDt(),90));

		// Update to Data Change.
		DcCommonBO.updateCaseDataChange(request,preadmissionCargo.getEffBeginDt(),preadmissionCargo.getEffEndDt(),preadmissionCargo.getScreeningExpirationDt(), user);

		int stringLength=0;
		// One clone of the cargo is made per entry in codes; only the array's length is used here.
		// With null or empty codes, the single cargo is saved as is.
		if(codes != null){
			stringLength=codes.length;
			newPreCargo=new DcPreAdmScreeningsCargo[stringLength];
		}
		if(stringLength > 0 ){ 
			for(int i=0; i<stringLength;i++){
				// one copy of the cargo per code
				newPreCargo[i] = (DcPreAdmScreeningsCargo) preadmissionCargo.clone();
			}
			collection.clear();
			collection.setResults(newPreCargo);
		} else  {
			collection.setCargo(preadmissionCargo);
		}
		// Runs before the write, so an overlapping screening stops the insert with error DC5010
		// and nothing is saved.
		checkDuplicateRecords(collection,"Insert");
		collection.update(collection);
		// Re-reads the first saved row after the update, so the ids passed to comments and the
		// profile update come from what was stored.
		preadmissionCargo = collection.getResults(0);
		// Send Alert.  			
		DcCommonBO.sendAlert((Long)request.get("CASE_NUMBER"),userInfo,(String)request.get("CASE_MODE"),
								(String)request.get("PARENT_PAGE_ID"));
		//Create Comments.
		if(!request.get("comments").equals("")){
				DcIndvCommentsBO.insertComments((String)request.get("comments"),user,
											(String)request.get("PARENT_PAGE_ID"),preadmissionCargo.getIndvId(),0L);
		}
		//Update Profile.    			
		DcProfileUpdateBO.updateProfileForAdd(preadmissionCargo.getIndvId(),(Long)request.get("CASE_NUMBER"),
											(String)request.get("PARENT_PAGE_ID"));
		log(7,"*****<<<<<<<<<<End of INSIDE Process Insert of DcPreAdmissionScreeningBO >>>>>>>>>>>> *****");
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Insert of DcPreAdmissionScreeningBO >>>>>>>>>>>> *****");
		}
		catch(Exception e){
			log(7,"***** Exception occurred in processInsert() of PreAdmissionScreening BO*****"+e.getMessage());
			throw e;
		}
	}

	/********************************************
	 *Method For UPDATE. Returns true if the record was changed and saved.
	 ********************************************/
	public boolean processUpdate(DcPreAdmScreeningsCargo updatedCargo, User userInfo)throws Exception{
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Update of DcPreAdmScreeningsBO >>>>>>>>>>>> *****");
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Update of DcPreAdmScreeningsBO >>>>>>>>>>>> *****");
		try{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			String user = userInfo.getUserId();			
			// The baseline is the cargo that processSummary stored under STORED_OBJECT. If that
			// map or entry is missing, the cast or clone fails.
			DcPreAdmScreeningsCargo preProcessCargo = (DcPreAdmScreeningsCargo)((HashMap)request.get("STORED_OBJECT")).get(PREADMISSIONSCREENINGSCARGO);
			// A clone is edited so the stored original stays unchanged for the comparison below.
			DcPreAdmScreeningsCargo oldCargo = (DcPreAdmScreeningsCargo)preProcessCargo.clone();
			DcPreAdmScreeningsCollection collection = new DcPreAdmScreeningsCollection();
			oldCargo.setUpdateDt(timeStamp);		
			oldCargo.setUpdateUserId(user);
			// Calculate Expiration Date
			oldCargo.setScreeningExpirationDt(FwDateComparisons.addDays(updatedCargo.getEffBeginDt(),90));
			oldCargo.setEffBeginDt(updatedCargo.getEffBeginDt());
			// Set Screen Values
			oldCargo.setEffEndDt(updatedCargo.getEffEndDt());
			DcCommonBO commonBo = new DcCommonBO();
			DcPreAdmScreeningsCollection coll = new DcPreAdmScreeningsCollection();
			// compareRecords decides whether the edited clone differs from the stored cargo; the
			// returned flag drives both the write and this method's result.
			boolean updated = commonBo.compareRecords(oldCargo,preProcessCargo,coll,true);
			// Nothing is written, and no case data change is recorded, when the values match; the
			// method then returns false.
			if(updated){
				// The edited cargo is put in the request before the call below, which receives the
				// same request map.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",oldCargo);
				DcCommonBO.updateCaseDataChange(request,oldCargo.getEffBeginDt(),oldCargo.getEffEndDt(),oldCargo.getScreeningExpirationDt(), user);
				collection.setCargo(oldCargo);
				collection.update(collection);
			}
			log(7,"*****<<<<<<<<<<End of INSIDE Process Update of DcPreAdmScreeningsBO >>>>>>>>>>>> *****");
			log(7,"*****<<<<<<<<<<End of INSIDE Process Update of DcPreAdmScreeningsBO >>>>>>>>>>>> *****");
			return updated;
		}
		catch(Exception e){
			log(7,"***** Exception occurred in processUpdate of DcPreAdmScreeningsBO *****"+e.getMessage());
			throw e;
		}
	}


	/*******************************************
	* This method is for Deleting,
	********************************************/
	public void deleteRecords(User userInfo)
											throws Exception{
		DcPreAdmScreeningsCargo deleteCargo = new DcPreAdmScreeningsCargo();
		DcPreAdmScreeningsCollection deleteCollection = new DcPreAdmScreeningsCollection();
		DcPreAdmScreeningsCargo[] cargoArrayDel; // for storing cargo array	
		try{
			// prepare the PK for the table
			deleteCargo.setIndvId( Long.parseLong((String)request.get("memberId")));
			deleteCargo.setHistorySeq(new Long((String)request.get("histSeqNum")).longValue());
			deleteCargo.setPreId( Long.parseLong((String)request.get("seqNum")));
			
			deleteCollection.setCargo(deleteCargo);
			// The row is looked up by key first, so the full stored row, not the key-only cargo,
			// is passed to delete. An empty lookup fails at index 0 and is logged and rethrown.
			cargoArrayDel = (DcPreAdmScreeningsCargo[])deleteCollection.select("findByPrimaryKey");
			deleteCollection.setCargo(cargoArrayDel[0]);
			deleteCollection.delete(deleteCollection);
			deleteCargo = deleteCollection.getResults(0);
			log(7,"*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");	
		}
		catch (Exception e){
			log(7,"***** Exception occurred in delete() of PreAdmissionScreeningBO *****"+e.getMessage());
			throw e;		
		}
	}
	
	/**
	 * Each char field that equals the zero character adds ",label" from the label at the same
	 * index, so labels must be at least as long as fields.
	 */
	public void checkIfFilled(char[]charFields,String [] charStrings)throws Exception{
		for(int i=0;i<charFields.length;i++){
			if(charFields[i]==(char)0){
				places.append("," + charStrings[i]);
			}
		}
	}
	
	/**
	 * Same rule for long fields: a value of 0 counts as empty.
	 */
	public void checkIfFilled(long[]longFields,String [] longStrings)throws Exception{
		for(int i=0;i<longFields.length;i++){
			if(longFields[i]==(long)0){
				places.append("," + longStrings[i]);
			}
		}
	}
	
	/**
	 * Same rule for object fields: a null counts as empty.
	 */
	public void checkIfFilled(Object[]objectFields,String [] objectStrings)throws Exception{
		for(int i=0;i<objectFields.length;i++){
			if(objectFields[i]==null){
				places.append("," + objectStrings[i]);
			}
		}
	}

	/**
	 * Runs the history query and rewrites the caller's case collection so it lines up with the
	 * returned rows.
	 */
	public DcPreAdmScreeningsCollection getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection, 
			Timestamp fromDt,Timestamp toDt,Boolean voidsw, Long caseNum)throws Exception{
	  log(7,"Beginning of the method -getHistoryData");
	  try{
	  		int size = caseIndvCollection.size();
	  	   	long[] indivArray = new long[size];
	  	   	for(int i=0;i<size;i++){
	            indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
	  	   	}
	  	   	VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
	  		ArrayList temp = new ArrayList();
	  		// The single query argument is a list in a fixed order: id array, from date, to date,
	  		// void switch. The named query reads it by position.
	  		temp.add(indivArray);
	  		temp.add(fromDt);
	  		temp.add(toDt);
	  		temp.add(voidsw);
	  		
	  		Object[] methodArgs = new Object[1];
	 		methodArgs[0] = temp;
			DcPreAdmScreeningsCollection disableCollection = new DcPreAdmScreeningsCollection();
			DcPreAdmScreeningsCargo[] cargoArray = (DcPreAdmScreeningsCargo[]) disableCollection.select("findByHistory",methodArgs);
			// Entry i pairs history row i with its case individual. It stays null if no case entry
			// has that individual id.
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			for(int i=0;i<cargoArray.length;i++){
			     for(int j=0;j<size;j++){
			         if( cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
			         	caseIndvCargoArray[i] = caseIndvCollection.getResults(j);		
						break;
			         }
			     }
		    }
		    // Replaces the contents of the passed case collection, a side effect that callers
		    // depend on for row-by-row matching.
		    caseIndvCollection.setResults(caseIndvCargoArray);					
		    DcPreAdmScreeningsCollection coll = new DcPreAdmScreeningsCollection();
		    coll.setResults(cargoArray);
		    log(7,"End of the method -getHistoryData");
			return coll;
	   	}catch(Exception e){
				log(7,"Exception in the method -getHistoryData"+e.getMessage());
				throw e;				
		}	
	}
	
	public DcPreAdmScreeningsCargo[] getPreviousRecord(long indivID,Timestamp effBegDt, long preID )throws Exception{
		log(7,"Beginning of the method -getPreviousRecord");
		DcPreAdmScreeningsCollection disableCollection = null; 
		DcPreAdmScreeningsCargo[] cargoArray = null;
		 try{
			 // Parameters go in the order individual id, begin date, screening id, packed into one
			 // list argument for the named query.
			 List params = new ArrayList();
			 params.add(new Long(indivID));
			 params.add(effBegDt);
			 params.add(new Long(preID));
			 
			 Object[] methodArgs = new Object[1];
			 methodArgs[0] = params;
		     disableCollection = new DcPreAdmScreeningsCollection();
			 cargoArray = (DcPreAdmScreeningsCargo[]) disableCollection.select("findByPreviousRecord",methodArgs);
			return cargoArray;
	  	}catch(Exception e){
			  log(7,"Exception in the method -getPreviousRecord"+e.getMessage());
			  throw e;				
		}
	}
	
	public DcPreAdmScreeningsCargo[] getNextRecord(long indivID,Timestamp effBegDt, long preID )throws Exception{
		log(7,"Beginning of the method -getNextRecord");
		DcPreAdmScreeningsCollection disableCollection = null; 
		DcPreAdmScreeningsCargo[] cargoArray =null;
        		 
		try{
			 // Same parameter order as getPreviousRecord; only the query name differs.
			 List params = new ArrayList();
			 params.add(new Long(indivID));
			 params.add(effBegDt);
			 params.add(new Long(preID));
			 
			 Object[] methodArgs = new Object[1];
			 methodArgs[0] = params;

		     disableCollection = new DcPreAdmScreeningsCollection();
			 cargoArray = (DcPreAdmScreeningsCargo[]) disableCollection.select("findByNextRecord",methodArgs);
			return cargoArray;
	  	}catch(Exception e){
			  log(7,"Exception in the method -getNextRecord"+e.getMessage());
			  throw e;				
		}
	}
	
	/*****************************************************************
	 * Method to get the DcPreAdmScreeningsCargo for the Next and previous
	 * Records.
	 * Input :- Collection, indivId, histSeq, direction(boolean)
	 * Out Put:- DcPreAdmScreeningsCargo
	 ****************************************************************/
	public DcPreAdmScreeningsCargo getRecord(DcPreAdmScreeningsCollection collection,String indvId, String histSeq, boolean dir) throws Exception,GenericRunTimeException{
		// Walks the collection to find the row with the given individual id and history sequence.
		// When dir is true it returns the row after it; otherwise it returns the row before it.
		int size = collection.size();
		DcPreAdmScreeningsCargo tempCargo = new DcPreAdmScreeningsCargo();
		DcPreAdmScreeningsCargo returnCargo = new DcPreAdmScreeningsCargo();
		// Both ids are parsed as Long before the try block, so a non-numeric string throws
		// NumberFormatException rather than GenericRunTimeException.
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);
		try{
			for(int i=0;i< size;i++){
				tempCargo = collection.getResults(i);
				if(tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue()==tempCargo.getHistorySeq()){
					if(dir == true){
						returnCargo = collection.getResults(i+1);
						return returnCargo;
					}else{
						returnCargo = collection.getResults(i-1);
						return returnCargo;
					}
				}
			}
		}catch(Exception e){
			log(7,"***** Exception occurred in getRecord() from Business Object*****"+e.getMessage());
			// Any failure while reading the neighbouring row, such as stepping past either end, is
			// rethrown as GenericRunTimeException with the same message.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		// When no row matches, the fresh empty cargo is returned, not null.
		return returnCargo;
	}

	 public DcPreAdmScreeningsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		DcPreAdmScreeningsCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		Object[] methodArgs = null;
		DcPreAdmScreeningsCollection preadmissionCollection = null;
		int size = 0;					
		try{
			log(7,"***** Begin process of getLoopCount() from DcPreAdmissionScreeningBO *****");
			log(7,"***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
		    size = caseIndvCollection.size();
		  	caseIndvArray = new long[size];
			for(int i=0;i<size;i++){
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			 }
			 log(7,"***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);
		    methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
		    // The query runs only when the case has individuals; for an empty case collection the
		    // method returns null.
		    if((caseIndvArray !=null) &&(caseIndvArray.length>0)){
		         preadmissionCollection = new DcPreAdmScreeningsCollection();
		        
			  	 // Runs a query over the same id array as preProcessSummary but under a different
			  	 // name, and returns its rows unfiltered.
			  	 cargoArraycnt =(DcPreAdmScreeningsCargo[])preadmissionCollection.select("findByNVIndividualsInCase"
		      												,methodArgs);
				preadmissionCollection.clear();
				}
			 log(7,"***** The Length of  cargoArraycnt from getLoopCount() ===="+caseIndvArray.length);
			 log(7,"***** End process of getLoopCount() from DcPreAdmissionScreeningBO *****");
			 return cargoArraycnt;
		}
		catch(Exception te){
			log(7,"***** Exception occurred in getLoopCount() from DcPreAdmissionScreeningBO *****"+te.getMessage());
			throw te;
		}
	  }
	
	
	/*****************************************************
	 * This method is for checking duplicate records in between
	 * the variable dates.
	 * Parms::- collection with cargo. which is for the cargo to be inserted.
	 * **************************************************/
	public void checkDuplicateRecords(DcPreAdmScreeningsCollection collection,String action)throws Exception{
		try{
			try{
				// Runs the date-range query against whatever cargo or results the collection
				// holds, so callers must load the records to be saved first.
				DcPreAdmScreeningsCargo[] result = (DcPreAdmScreeningsCargo[])collection.select("findByEffDateRange");
				ArrayList errorListTemp = null;
				ArrayList	placesTemp = null;
				//if result length >=1 then it says, there is another with in this range.
				//show errorMessage accordingly
				if(result.length>=1  && action.equals("Insert")){
					errorListTemp = new ArrayList();
					placesTemp = new ArrayList();
					errorListTemp.add("DC5010");
					placesTemp.add("Pre-Admission Screening");
					throw new GenericValidationException(errorListTemp,placesTemp);
				}
			}catch(Exception e){
				throw e;
			}
		}catch(Throwable e){
			throw e;
		}
	}
}
