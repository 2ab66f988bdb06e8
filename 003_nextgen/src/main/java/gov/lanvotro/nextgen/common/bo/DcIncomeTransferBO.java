/*
 * Business logic for income-transfer records of individuals in a case. It works against the
 * request map given to the four-argument constructor, reading ids such as "cin", "histSeq" and
 * "sequenceNum" from it and writing results back under "STORED_OBJECT" and "Results_coll". Insert,
 * update and delete write through DcIncomeTransferCollection and also call
 * DcCommonBO.updateCaseDataChange with the affected cargo placed under
 * "UPDATE_DC_CASE_DATA_CHANGE_CARGO". processUpdate reads the cargo that processSummary stored in
 * "STORED_OBJECT", so processSummary must run first in the same request map. The previous and next
 * lookups throw GenericValidationException when no row is found.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcIncomeTransferBO extends AbstractBO implements Serializable{
	/**
	 * The four maps are set only by the four-argument constructor; with the no-argument
	 * constructor they stay null, and every method that reads request then throws
	 * NullPointerException.
	 */
	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;
	
	public DcIncomeTransferBO(){	
	}
	
	public DcIncomeTransferBO(Map request, Map session, Map aContext,
			Map errors) {
		this.request = request;
		this.session = session;
		this.context = aContext;
		this.errors = errors;
	}

	/**
	 * Instance buffer for the duplicate-record message placeholder; processInsert replaces it with
	 * an empty buffer before each insert, and findRecordExists appends to it.
	 */
	StringBuffer places = new StringBuffer();
	
	
	//Inserts an income transfer record
	public void processInsert(DcIncomeTransferCargo IncomeTransferCargo, User userInfo, String[] codes) throws Exception{
		
		//Creating a collection
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		String disTypeCd = null;
		try{
			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			String user = userInfo.getUserId();
			
			places = new StringBuffer();
			
			// "cin" must be a numeric string; a null or non-numeric value makes parseLong throw,
			// and the catch below logs and rethrows it.
			String indiv = (String)request.get("cin");
			IncomeTransferCargo.setIndvId(Long.parseLong(indiv));
			
			// "sequenceNum" is optional; when it is absent, the cargo keeps whatever sequence
			// number it already had.
			if(null != (String)request.get("sequenceNum")){
				IncomeTransferCargo.setSequenceNum(Long.parseLong((String)request.get("sequenceNum")));
				
			}
			
			IncomeTransferCargo.setUpdateUserId(user);
			
			// The cargo is put into the request before updateCaseDataChange, which receives the
			// same request together with the cargo's effective begin, effective end and report
			// dates.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", IncomeTransferCargo);
			DcCommonBO.updateCaseDataChange(request, IncomeTransferCargo.getEffBeginDt(), IncomeTransferCargo.getEffEndDt(), IncomeTransferCargo.getReportDt(), user);
			
			collection.setCargo(IncomeTransferCargo);
			
			// The duplicate check runs before the write, so an existing individual/sequence pair
			// throws before update and nothing is inserted; the case-data-change call above has
			// already run by that point.
			findRecordExists(collection);
			
			collection.update(collection);
			
		    // This assigns only the local parameter, so the caller's cargo reference does not
		    // change to the returned row.
		    IncomeTransferCargo = (DcIncomeTransferCargo)collection.getResults(0);
		    
			
		}
		
		catch(Exception e)
		{
			// Logged at level 7 with the exception message, then rethrown unchanged so the caller
			// sees the original exception type.
			log(7, "***** Exception occurred in processInsert() of IncomeTransferBO *****"+ e.getMessage());
			throw e;			
		}
		
	}
	
	
	

	/**
	 * Gets the Loop Count.
	 * @param caseIndvCollection
	 * @throws Exception
	 */
	public DcIncomeTransferCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		
		DcIncomeTransferCargo[] cargoArraycnt = null;
		long[] caseIndvArray = null;
		DcIncomeTransferCollection IncomeTransferCollection = null;
		int size = 0;
		try{
			// "CASE_NUMBER" must be stored as a Long, otherwise the cast throws
			// ClassCastException.
			Long caseNum=(Long)request.get("CASE_NUMBER");
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			// Collects the T1IndvId of each case-individual row, in collection order, as the id
			// list for the query.
			for (int i=0; i < size;i++){
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			Object[] methodArgs = new Object[2];
			methodArgs[0] = caseIndvArray;
			methodArgs[1] = caseNum;
			// An empty case-individual collection skips the query, and the method returns null
			// rather than an empty array.
			if(caseIndvArray!=null && caseIndvArray.length>0){

				IncomeTransferCollection = new DcIncomeTransferCollection();
				// The named query receives two arguments, the id array first and the case number
				// second.
				cargoArraycnt = (DcIncomeTransferCargo[])IncomeTransferCollection.select("findByNVIndividualsInCase", methodArgs);
				IncomeTransferCollection.clear();

			}
				
			
			return cargoArraycnt;
		}catch (Exception te){
			log(7, "***** Exception occurred in getLoopCount() from IncomeTransferBO *****" + te.getMessage());
			throw te;
		}
	}

	
	/**
	 * selects the IncomeTransfer details records to show them in the summary page.
	 * 
	 * @param caseIndvCollection
	 * @return DcIncomeTransferCargo[] - details records
	 * @throws Exception
	 */
	public DcIncomeTransferCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		DcIncomeTransferCollection resultsCollection = new DcIncomeTransferCollection();		
		HashMap hshCargo = new HashMap();
		try{
			int size = caseIndvCollection.size();
			long[] individualsInCase = new long[size];
			String[] individualNamesInCase = new String[size];	
			Object[] methodArgs;
			
			for (int i=0; i < size;i++)
			{
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			// One query fetches the records for all case individuals at once, using the id array
			// as its only argument.
			DcIncomeTransferCargo[] IncomeTransferResults = (DcIncomeTransferCargo[])collection.select("findIndividualsInCase", methodArgs);
			// Only results whose IndvId matches one of the case individuals are kept, and the
			// break adds each result at most once. Example: ids {101, 102} with results for 101
			// and 103 keeps only the 101 row.
			for(int i = 0; i < IncomeTransferResults.length;i++)
			{
				for (int j = 0; j < size; j++)
				{					
					if ((IncomeTransferResults[i].getIndvId()==individualsInCase[j]) )
					{					
						resultsCollection.add(IncomeTransferResults[i]);					
						break;
					}
				}
				
			}			

			// When nothing matches, the method returns null and leaves "Results_coll" and
			// "STORED_OBJECT" untouched.
			if(resultsCollection == null ||resultsCollection.size()<1)
			{
				return null;
			}

			request.put("Results_coll", resultsCollection);
			// An existing "STORED_OBJECT" map is reused so its other entries survive; otherwise
			// the new map created above is stored.
			if(request.get("STORED_OBJECT") != null){
				hshCargo = (HashMap)request.get("STORED_OBJECT");
				hshCargo.put("IncomeTransfer_COLLECTION", resultsCollection);
				request.put("STORED_OBJECT", hshCargo);

			}else{				
				hshCargo.put("IncomeTransfer_COLLECTION", resultsCollection);
				request.put("STORED_OBJECT", hshCargo);
			}	
			return (DcIncomeTransferCargo[])resultsCollection.getResults();
		}
		catch(Exception e){
			log(7, "***** Exception occurred in preprocessSummary of IncomeTransferBO *****"+ e.getMessage());
			throw e;

		}
	}
	
	
	/**
	 * Copies the editable fields from processCargo onto the cargo that processSummary stored, so
	 * keys such as individual id, history sequence and sequence number stay those of the stored
	 * record. Returns whether a write happened.
	 */
	public boolean processUpdate(DcIncomeTransferCargo processCargo, User userInfo) 
			throws Exception 
	{	
		try 
		{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			date.getTimestamp();
			String user = userInfo.getUserId();
			
			// Requires "STORED_OBJECT" to be a HashMap holding "IncomeTransfer_CARGO"; if either
			// is missing, this line throws.
			DcIncomeTransferCargo preProcessCargo = (DcIncomeTransferCargo)((HashMap)request.get("STORED_OBJECT")).get("IncomeTransfer_CARGO");
			
			// Snapshot of the stored cargo taken before the field copies below change it.
			DcIncomeTransferCargo oldCargo=(DcIncomeTransferCargo)preProcessCargo.clone();
			
			DcIncomeTransferCollection collection= new DcIncomeTransferCollection();
			preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
			preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
			preProcessCargo.setReportDt(processCargo.getReportDt());
			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
			preProcessCargo.setIncomeTypeCd(processCargo.getIncomeTypeCd());
			preProcessCargo.setDescription(processCargo.getDescription());
			preProcessCargo.setTransferDt(processCargo.getTransferDt());
			preProcessCargo.setLumpSumAmt(processCargo.getLumpSumAmt());
			preProcessCargo.setLumpSumSw(processCargo.getLumpSumSw());
			preProcessCargo.setMonthlyAmt(processCargo.getMonthlyAmt());
			preProcessCargo.setVrfCd(processCargo.getVrfCd());
			preProcessCargo.setOverpaymentSw(processCargo.getOverpaymentSw());
			preProcessCargo.setHardshipSw(processCargo.getHardshipSw());
			preProcessCargo.setIncomeTransSw(processCargo.getIncomeTransSw());
			preProcessCargo.setIncomeReturnSw(processCargo.getIncomeReturnSw());
			preProcessCargo.setIncomeReturnDt(processCargo.getIncomeReturnDt());
			preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
			preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());
			preProcessCargo.setEligMaSw(processCargo.getEligMaSw());	
			
			DcCommonBO commonBo = new DcCommonBO();
			DcIncomeTransferCargo oldOreProcessCargo = new DcIncomeTransferCargo(); 
			DcIncomeTransferCollection coll = new DcIncomeTransferCollection();	
			// The boolean from DcCommonBO.compareRecords alone decides whether anything is
			// written; when it is false, neither the case-data-change call nor the update runs.
			boolean updated = commonBo.compareRecords(preProcessCargo, oldOreProcessCargo, coll,  true);
			//If updated.
			if (updated)
			{
				// This follows the same order as processInsert: it records the case data change
				// with the new dates, then writes the merged cargo.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", preProcessCargo);
				DcCommonBO.updateCaseDataChange(request, preProcessCargo.getEffBeginDt(), preProcessCargo.getEffEndDt(), preProcessCargo.getReportDt(), user);				
				collection.setCargo(preProcessCargo);
				collection.update(collection);
			}
			return updated;
		}
		catch(Exception e)
		{
			log(7, "***** Exception occurred in processUpdate of IncomeTransferBO *****"+ e.getMessage());
			throw e;
		}
	}
	

	
	/**
	 * Select/Find the record details for the passed in CIN and sequence number to
	 * stored in the hash and put in the request
	 * @throws Exception
	 */
	public void processSummary() throws Exception{

		DcIncomeTransferCargo [] cargoArrayTemp=null;

		DcIncomeTransferCargo cargo = new DcIncomeTransferCargo();
		DcIncomeTransferCollection collection = new DcIncomeTransferCollection();
		HashMap hshCargo = new HashMap();
		// Optional flag; null is treated the same as false.
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		try{		
			// All three keys must be numeric strings; they form the primary key for the lookup.
			cargo.setIndvId(Long.parseLong((String)request.get("cin")));
			cargo.setHistorySeq(Long.parseLong((String)request.get("histSeq")));

			cargo.setSequenceNum(Long.parseLong((String)request.get("sequenceNum")));  
			collection.setCargo(cargo);
			cargoArrayTemp = (DcIncomeTransferCargo[])collection.select("findByPrimaryKey");
						
			// Only when the flag is true and the normal lookup returns nothing is the void-record
			// lookup tried with the same key cargo.
			if(voidSw != null && voidSw)
			{
				if(cargoArrayTemp == null || (cargoArrayTemp!= null && cargoArrayTemp.length < 1) )	
				{
					cargoArrayTemp = 
							(DcIncomeTransferCargo[])collection.select("findByPrimaryKeyVoid");
				}
			}
			
			collection.setResults(cargoArrayTemp);
			
			
			if(request.get("STORED_OBJECT") != null){
				hshCargo = (HashMap)request.get("STORED_OBJECT");
				// At least one row must have been found; a null or empty result throws at this
				// index, and the catch logs and rethrows it. Only the first row is stored for
				// processUpdate.
				hshCargo.put("IncomeTransfer_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
				
			}else{
				hshCargo.put("IncomeTransfer_CARGO", cargoArrayTemp[0]);
				request.put("STORED_OBJECT", hshCargo);
			} 
			// "Results_coll" holds the collection, with its results set to the array found above.
			request.put("Results_coll", collection);

		}
		catch (Exception e)
		{
			log(7, "***** Exception occurred in processSummary of IncomeTransferBO *****"+ e.getMessage());
			throw e;
		}

	}
	
	
	/**
	 * Delete records.
	 *
	 * @param userInfo User
	 * @throws Exception
	 */
	public void deleteRecords(User userInfo) throws Exception
	{
		
		//Delete Cargo
		DcIncomeTransferCargo deleteCargo = new DcIncomeTransferCargo();
		
		//Delete Collection
		DcIncomeTransferCollection deleteCollection = new DcIncomeTransferCollection();
		
		String user = userInfo.getUserId();
		try{
			// The same three request keys as processSummary identify the record; the history and
			// sequence values come from the summary page.
			deleteCargo.setIndvId(Long.parseLong((String)request.get("cin")));
			// Fields from the Summary Page
			deleteCargo.setHistorySeq(new Long((String)request.get("histSeq")));
			deleteCargo.setSequenceNum(new Long((String)request.get("sequenceNum")));			
			deleteCollection.setCargo(deleteCargo);
			
			// The full record is reloaded by primary key so the delete and the later
			// case-data-change call use the stored dates. If no row is found, indexing the first
			// element throws.
			DcIncomeTransferCargo[] cargoArrayDel =
					(DcIncomeTransferCargo[])deleteCollection.select("findByPrimaryKey");			
			deleteCollection.setCargo(cargoArrayDel[0]);
			deleteCollection.delete(deleteCollection);
			// Getting back the updated cargo
			deleteCargo = (DcIncomeTransferCargo)deleteCollection.getResults(0);
			// The dates used for the case-data-change call come from the cargo the collection
			// returns after the delete.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", deleteCargo);
			DcCommonBO.updateCaseDataChange(request, deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(), deleteCargo.getReportDt(), user );							
		}

		catch(Exception e){
			log(7, "***** Exception occurred in delete() of IncomeTransferBO *****"+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Builds an argument list of [individual id, effective begin, voidSw] and picks one of two
	 * named queries, depending on the date range and the void switch. It returns the rows found or
	 * throws a validation exception.
	 */
	public DcIncomeTransferCargo[] getPreviousRecord(String indivID,String effBegDt, Timestamp fromDate, 
			Timestamp toDate, Boolean voidSw) 
	throws Exception{
		
		log(7,"Beginning of the method -getPreviousRecord");
		// effBegDt must be in Timestamp.valueOf format, such as 2020-01-31 00:00:00. Otherwise
		// IllegalArgumentException is thrown here, outside the try, so it is not logged.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		
		
		DcIncomeTransferCollection IncomeTransferCollection = null;
		DcIncomeTransferCargo [] cargoArray = null;

		try {

			ArrayList effDates = new ArrayList();
			// indivID must be numeric; the Long constructor throws NumberFormatException
			// otherwise.
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			
			// The record query is used only when both dates are null and voidSw is not true; any
			// date or a true voidSw switches to the date query.
			if(toDate==null && fromDate==null && (voidSw==null||!voidSw)){
				
				
				log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");	

				Object[] methodArgs = new Object[1];		
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[])IncomeTransferCollection.select("findByPreviousRecord", methodArgs);
				IncomeTransferCollection.clear();
				
			}
			else{
				log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");	

				// fromDate is appended even when it is null, but toDate only when it is non-null,
				// so the list has four or five entries. Example: voidSw true with no dates gives
				// [id, effBeg, true, null].
				effDates.add(fromDate);
				if(toDate != null){
					effDates.add(toDate);
				}
				
				Object[] methodArgs = new Object[1];   
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[])IncomeTransferCollection.select("findByPreviousDate", methodArgs);
				IncomeTransferCollection.clear();

			}

			//Checking If there is No record
			if(cargoArray == null || cargoArray.length <1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				
				// An empty result becomes a validation exception with this message code and no
				// placeholders; it passes through the catch, where it is logged and rethrown.
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);	
			}
		}

		catch (Exception e)
		{
			log(7,"Exception in the method -getPreviousRecord" +e.getMessage()); 
			throw e;
		}
		return cargoArray;

	}
	
	
	/**
	 * Same argument building and branch choice as getPreviousRecord, but with the next-record
	 * queries and a different message code when nothing is found.
	 */
	public DcIncomeTransferCargo[] getNextRecord(String indivID, String effBegDt , Timestamp fromDate, 
			Timestamp toDate, Boolean voidSw) 
	throws Exception{
		
		log(7,"Beginning of the method -getNextRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcIncomeTransferCargo [] cargoArray = null;
		DcIncomeTransferCollection IncomeTransferCollection = null;

		try {

			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// The same condition as in getPreviousRecord selects between the record query and the
			// date query.
			if(toDate==null && fromDate==null && (voidSw==null||!voidSw)){
				
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");	

				Object[] methodArgs = new Object[1];			
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[])IncomeTransferCollection.select("findByNextRecord", methodArgs);
				IncomeTransferCollection.clear();
			}
			else{
				log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");				
				
				effDates.add(fromDate);
				if(toDate != null){
					effDates.add(toDate);
				}
				
				Object[] methodArgs = new Object[1];   
				methodArgs[0] = effDates;
				IncomeTransferCollection = new DcIncomeTransferCollection();
				cargoArray = (DcIncomeTransferCargo[])IncomeTransferCollection.select("findByNextDate", methodArgs);
				IncomeTransferCollection.clear();

			}

			//Checking If there is No record
			if(cargoArray == null || cargoArray.length <1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				// The not-found case raises its own message code, with an empty placeholder list.
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);	
			}
		}

		catch (Exception e)
		{
			log(7,"Exception in the method -getNextRecord" +e.getMessage()); 
			throw e;
		}
		return cargoArray;

	}
	
	
	/**
	 * Throws GenericValidationException when a record with the cargo's individual id and sequence
	 * number already exists, and returns normally otherwise.
	 */
	private void findRecordExists(DcIncomeTransferCollection collection)
	throws Exception{
		int IncomeTransferLen =0;
		collection.size();
		long indivID = 0;
		long caseNum = 0;
		long sequenceNum = 0;

		// Reads the first cargo of the collection, which processInsert has set just before calling
		// this method.
		indivID = collection.getResults(0).getIndvId();
		sequenceNum = collection.getResults(0).getSequenceNum();
		
		ArrayList temp = new ArrayList();
		temp.add(new Long(indivID));
		temp.add(new Long(sequenceNum));

		Object[] methodArgs = new Object[1];

		methodArgs[0] = temp;
		// The query receives a single argument, the list [individual id, sequence number].
		DcIncomeTransferCargo [] IncomeTransferResults = (DcIncomeTransferCargo [])collection.select("findRecordExists", methodArgs);
		if( IncomeTransferResults!= null && IncomeTransferResults.length > 0  )
		{
			IncomeTransferLen = IncomeTransferResults.length; 
			// Because processInsert clears places first, the placeholder for individual 123 reads
			// " and Individual Id = 123"; only the first matching row is used.
			places.append(" and Individual Id = ");

			places.append(IncomeTransferResults[0].getIndvId());
			
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());

			errorList.add("20742");
			throw new GenericValidationException(errorList, placeHolders);
		}
	}
}
