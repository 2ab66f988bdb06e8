/*
 * Serves presumptive eligibility lookups and provider account maintenance. Each method fills a
 * search cargo, hands it to a collection, runs a named query through select, and then either
 * returns the rows, writes changed rows back with update, or throws GenericValidationException
 * with a message code when a rule fails. The request and session maps given to the two-argument
 * constructor are shared state. processEdit reads IDs from request and stores the current detail
 * row in session, and processUpdateHpeProviderAccDetails later edits that stored row, so
 * processEdit is expected to run first in the same session.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpePresumptiveEligAppCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HPEProviderBO extends AbstractBO implements Serializable  {
	
	/**
	 * Supplies HPE_PROVIDERS_ACCOUNT_ID and SS_USER_NO as strings, which are parsed with
	 * Long.valueOf. processEdit also writes its result collections into this map for the caller.
	 */
	private Map request = null;
	/**
	 * Carries HPE_PROVIDER_ACC_DETAILS_CARGO and HPE_PROVIDER_ACC_DETAILS_COLLECTION from
	 * processEdit to processUpdateHpeProviderAccDetails.
	 */
	private Map session = null;

/**
 * Leaves request and session null. The methods that read those maps
 * (processUpdateHpeProviderAccount, processUpdateHpeProviderAccDetails and processEdit) then fail
 * with a NullPointerException, while the finders, validators and effective-date updates still
 * work.
 */
public HPEProviderBO(){
		
	}
	
	/**
	 * Keeps the caller's map references, so puts and removes made here are visible to whoever owns
	 * the maps.
	 */
	public HPEProviderBO(Map requestObj, Map sessionObject){
		this.request = requestObj;
		this.session = sessionObject;
	} 
	
	    /** 
		 *  Method to populate Presumptive Eligibility Information for a particular case 
		 *  @param long searchCaseNumber
		 * 	@return HpePresumptiveEligAppCollection preEligAppCol
		 *  @throws Exception
		 */
	public HpePresumptiveEligAppCollection findPreEligiInformation(long searchCaseNumber)throws Exception {
		// Builds a search cargo that carries only the application number and uses it as the query
		// criteria.
		HpePresumptiveEligAppCargo preEligAppCargo = new HpePresumptiveEligAppCargo();	
		HpePresumptiveEligAppCollection preEligAppCol = new HpePresumptiveEligAppCollection();
		try{
			// A case number of 0 skips the query entirely, and the caller gets an empty
			// collection.
			if (searchCaseNumber!=0) {  				
				 preEligAppCargo.setApplicationNumber(searchCaseNumber); 
				 preEligAppCol.setCargo(preEligAppCargo);
				 HpePresumptiveEligAppCargo[] caseIndvArray = (HpePresumptiveEligAppCargo[])preEligAppCol.select("findByAppNumberPresuEligibliInfo");
					// The collection is replaced after the query, so the returned object holds
					// only result rows and not the search cargo. When select returns null, the
					// result is an empty collection.
					preEligAppCol = new HpePresumptiveEligAppCollection();
					if (caseIndvArray != null) {
						preEligAppCol.setResults(caseIndvArray);
					}
				}
		}catch (Exception e) {
			Debug.println("***** Exception occurred in finderForCaseIndvDetails() from BusinessObject *****", e);
			// The logged exception is rethrown unchanged, so callers see the original type and
			// message.
			throw e;
		}
		return preEligAppCol;
	}
	
	/** 
	 *  Method to populate Presumptive Eligibility Information for a particular case 
	 *  @param long searchCaseNumber
	 * 	@return HpeAppHhIndvCollection caseIndvCollection
	 *  @throws Exception
	 */
public HpeAppHhIndvCollection findPreIndvInformation(long searchCaseNumber)throws Exception {
	
	// Same pattern as findPreEligiInformation, but it reads household individual rows for the
	// application.
	HpeAppHhIndvCargo caseIndvCargo = new HpeAppHhIndvCargo();
	HpeAppHhIndvCollection caseIndvCollection = new HpeAppHhIndvCollection();		
	try {
			if (searchCaseNumber!=0) {  				
				caseIndvCargo.setApplicationNumber(searchCaseNumber);
				caseIndvCollection.setCargo(caseIndvCargo);
				
				HpeAppHhIndvCargo[] caseIndvArray = (HpeAppHhIndvCargo[])caseIndvCollection.select("findByAppseNumberIndvibliInfo");
				// A fresh collection again keeps the search cargo out of the returned results.
				caseIndvCollection = new HpeAppHhIndvCollection();
				if (caseIndvArray != null) {
					caseIndvCollection.setResults(caseIndvArray);
				}
			}
			
		} catch (Exception e) {
			Debug.println("***** Exception occurred in finderForCaseIndvDetails() from BusinessObject *****", e);
			throw e;
		}
		return caseIndvCollection;
	}

/** 
 *  Method to populate Presumptive Eligibility Information for a particular case 
 *  @param long searchCaseNumber
 * 	@return HpeAppHhIndvCollection caseIndvCollection
 *  @throws Exception
 */
public HpeAppHhIndvCollection findPreIndvInformationForInbox(long searchCaseNumber)throws Exception {
	
	// Returns exactly one row for each household individual row of the application, in query
	// order, but may swap a row for a related row found by follow-up queries that depend on its PE
	// status.
	HpeAppHhIndvCargo caseIndvCargo = new HpeAppHhIndvCargo();
	HpeAppHhIndvCollection caseIndvCollection = new HpeAppHhIndvCollection();
	try {
			if (searchCaseNumber!=0) {  				
				caseIndvCargo.setApplicationNumber(searchCaseNumber);
				caseIndvCollection.setCargo(caseIndvCargo);
				
				HpeAppHhIndvCargo[] caseIndvArray = (HpeAppHhIndvCargo[])caseIndvCollection.select("findByAppseNumberIndvibliInfo");
				// Every branch below adds exactly one element. For example, base rows [N with both
				// Medicaid dates, Y, status null] always give three output rows.
				List<HpeAppHhIndvCargo> hpeAppIndvCargoList = new ArrayList<HpeAppHhIndvCargo>();
				HpeAppHhIndvCargo[] hpeAppIndvCargoArrayNew = null;
				if(null != caseIndvArray){
					for(HpeAppHhIndvCargo hpeAppHhIndvCargo : caseIndvArray){
						// A one-row collection built around the current row is what the follow-up
						// select runs against.
						HpeAppHhIndvCollection hpeAppHhIndvCollection = new HpeAppHhIndvCollection();
						hpeAppHhIndvCollection.add(hpeAppHhIndvCargo);
						// An "N" row with both Medicaid dates set is looked up again. The first
						// "Y" row of that lookup whose status query returns anything is added in
						// its place, and the scan stops. If the lookup returns rows but none of
						// them qualifies, the original row is kept.
						if("N".equalsIgnoreCase(hpeAppHhIndvCargo.getPeStatus()) && null != hpeAppHhIndvCargo.getMedicaidStartDate() && null != hpeAppHhIndvCargo.getMedicaidEndDate() ){						
							HpeAppHhIndvCargo[] newHpeAppIndvCargoArray = (HpeAppHhIndvCargo[])hpeAppHhIndvCollection.select("findByAppseNumberIndvibliInfoForInbox");	
							if(newHpeAppIndvCargoArray != null && newHpeAppIndvCargoArray.length > 0 ){
								boolean found = false;
								for(HpeAppHhIndvCargo hpeAppHhIndvCargo_A : newHpeAppIndvCargoArray){
									if("Y".equalsIgnoreCase(hpeAppHhIndvCargo_A.getPeStatus())){
										HpeAppHhIndvCollection newhpeAppHhIndvCollection = new HpeAppHhIndvCollection();
										newhpeAppHhIndvCollection.add(hpeAppHhIndvCargo_A);
										HpeAppHhIndvCargo[] newHpeAppIndvCargoArrayForN = (HpeAppHhIndvCargo[])newhpeAppHhIndvCollection.select("findByAppseNumberIndvibliInfoForInboxStatus");
										if(null != newHpeAppIndvCargoArrayForN && newHpeAppIndvCargoArrayForN.length > 0){
											// Only the first row of the status query is used. Any
											// further rows are ignored.
											hpeAppIndvCargoList.add(newHpeAppIndvCargoArrayForN[0]);
											found = true;
											break;
										}
									}
								}
								if(!found){
									hpeAppIndvCargoList.add(hpeAppHhIndvCargo);
								}
								
							}else{
								// The original "N" row is also kept when the second lookup comes
								// back null or empty.
								hpeAppIndvCargoList.add(hpeAppHhIndvCargo);
							}
							
						}else if("Y".equalsIgnoreCase(hpeAppHhIndvCargo.getPeStatus())){
							// For a "Y" row, the first row of the ForA query takes its place. An
							// empty or null result keeps the original.
							HpeAppHhIndvCollection newhpeAppHhIndvCollection = new HpeAppHhIndvCollection();
							newhpeAppHhIndvCollection.add(hpeAppHhIndvCargo);
							HpeAppHhIndvCargo[] newHpeAppIndvCargoArrayForY = (HpeAppHhIndvCargo[])newhpeAppHhIndvCollection.select("findByAppseNumberIndvibliInfoForInboxForA");
							if(null != newHpeAppIndvCargoArrayForY && newHpeAppIndvCargoArrayForY.length > 0){
								HpeAppHhIndvCargo newResultHpeAppIndvCargo = newHpeAppIndvCargoArrayForY[0];
								hpeAppIndvCargoList.add(newResultHpeAppIndvCargo);
							}else{
								hpeAppIndvCargoList.add(hpeAppHhIndvCargo);
							}
						}else{
							// This branch covers every other case: a null status (equalsIgnoreCase
							// returns false for null), any value other than N or Y, and an "N" row
							// missing either Medicaid date.
							hpeAppIndvCargoList.add(hpeAppHhIndvCargo);
						}
					}
				}
				
				// With no base rows, the list is empty and the results become a zero-length array
				// rather than staying unset.
				hpeAppIndvCargoArrayNew = new HpeAppHhIndvCargo[hpeAppIndvCargoList.size()];
				hpeAppIndvCargoArrayNew = hpeAppIndvCargoList.toArray(hpeAppIndvCargoArrayNew);
				if (hpeAppIndvCargoArrayNew != null){
					// Unlike the other two finders, the collection created at the start is reused
					// here, so it still holds the search cargo set before the query.
					caseIndvCollection.setResults(hpeAppIndvCargoArrayNew);
				}
			}
			
		} catch (Exception e) {
			Debug.println("***** Exception occurred in finderForCaseIndvDetails() from BusinessObject *****", e);
			throw e;
		}
		return caseIndvCollection;
	}
	


	 /** 
     *  Method to save Hpe Provider information into the HPE_PROVIDER_ACCOUNT table.
     *  @param hpeProviderAccountCargo
     *  @param userInfo
     *  @throws Exception
     */

	public void processUpdateHpeProviderAccount(HpeProviderAccountCargo hpeProviderAccountCargo, User userInfo) throws Exception{	
		try{
		    // One timestamp is taken before any work, so every field written in this call shares
		    // the same update time.
		    FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            String user = userInfo.getUserId();
            
			HpeProviderAccountCargo preProcessCargo = new HpeProviderAccountCargo();
			HpeProviderAccountCollection collection = new HpeProviderAccountCollection();
				
			// A missing or non-numeric account ID makes Long.valueOf throw NumberFormatException,
			// which is logged and rethrown below.
			preProcessCargo.setHpeProviderAccountId(Long.valueOf((String)request.get("HPE_PROVIDERS_ACCOUNT_ID")));
			collection.setCargo(preProcessCargo);
			HpeProviderAccountCargo[] cargoArray = (HpeProviderAccountCargo[])collection.select("findCurrentHpeProviderAccount");
		 
			 // With no current row, the fresh cargo holding only the account ID is what gets
			 // updated. With a match, the stored row's fields not copied below keep their database
			 // values.
			 if(cargoArray != null && cargoArray.length > 0 ){
				preProcessCargo = cargoArray[0]; 
			}
				 HpeProviderAccountCollection hpeCollection = new HpeProviderAccountCollection();
				 // Only these editable fields come from the input cargo. The update user and date
				 // are always taken from the caller and the clock.
				 preProcessCargo.setHpeProvidersNum(hpeProviderAccountCargo.getHpeProvidersNum());
				 preProcessCargo.setFirstName(hpeProviderAccountCargo.getFirstName());
				 preProcessCargo.setMiddleName(hpeProviderAccountCargo.getMiddleName());
				 preProcessCargo.setLastName(hpeProviderAccountCargo.getLastName());
				 preProcessCargo.setSuffix(hpeProviderAccountCargo.getSuffix());				 
				 preProcessCargo.setEmployeeId(hpeProviderAccountCargo.getEmployeeId());
				 preProcessCargo.setPhoneNumber(hpeProviderAccountCargo.getPhoneNumber());
				 preProcessCargo.setWorkEmailAddress(hpeProviderAccountCargo.getWorkEmailAddress());
				 preProcessCargo.setAddressLine1(hpeProviderAccountCargo.getAddressLine1());				 
				 preProcessCargo.setCounty(hpeProviderAccountCargo.getCounty());
				 preProcessCargo.setCity(hpeProviderAccountCargo.getCity());
				 preProcessCargo.setState(hpeProviderAccountCargo.getState());
				 preProcessCargo.setZipCode(hpeProviderAccountCargo.getZipCode());
				 preProcessCargo.setEndDt(hpeProviderAccountCargo.getEndDt());
				 preProcessCargo.setUpdateUserId(user);
				 preProcessCargo.setUpdateDt(timeStamp);
				 // The batch switch is forced to "I" on every update made by this method.
				 preProcessCargo.setBatchSw("I");
				 hpeCollection.setCargo(preProcessCargo);
				 hpeCollection.update(hpeCollection);
			 
			 	}catch (Exception e) {
					log(7, "***** Exception occurred in processUpdateHpeProviderAccount of HPEProviderBO *****" + e.getMessage());
					throw e;
					}
			}
		
		 
		 /** 
	     *  Method to save Hpe Provider information into the HPE_PROVIDER_ACC_DETAILS Table.
	     *  @param hpeProviderAccDetailsCargo
	     *  @param userInfo
	     * 	@return true if the record was updated
	     *  @throws Exception
	     */

		public boolean processUpdateHpeProviderAccDetails(HpeProviderAccDetailsCargo hpeProviderAccDetailsCargo, User userInfo) throws Exception{	
			try{
			    FwCalendar calendar = FwCalendar.getInstance();
	            FwDate date = calendar.getDate();
	            Timestamp timeStamp = date.getTimestamp();
	            String user = userInfo.getUserId();
	            
	            // The starting point is the detail row that processEdit left in session. If that
	            // entry is absent, a blank cargo is filled from the input instead.
	            HpeProviderAccDetailsCargo preProcessCargo = new HpeProviderAccDetailsCargo();
				boolean updated = false;
				if(session.get("HPE_PROVIDER_ACC_DETAILS_CARGO") !=null){
					preProcessCargo = (HpeProviderAccDetailsCargo)session.get("HPE_PROVIDER_ACC_DETAILS_CARGO");
				}
					HpeProviderAccDetailsCollection hpeCollection = new HpeProviderAccDetailsCollection();
					// Unlike the account update, the effective begin and end dates are also copied
					// from the input here.
					preProcessCargo.setHpeProvidersNum(hpeProviderAccDetailsCargo.getHpeProvidersNum());
					preProcessCargo.setEffBeginDt(hpeProviderAccDetailsCargo.getEffBeginDt());
					preProcessCargo.setEffEndDt(hpeProviderAccDetailsCargo.getEffEndDt());
					preProcessCargo.setFirstName(hpeProviderAccDetailsCargo.getFirstName());
					preProcessCargo.setMiddleName(hpeProviderAccDetailsCargo.getMiddleName());
					preProcessCargo.setLastName(hpeProviderAccDetailsCargo.getLastName());
					preProcessCargo.setSuffix(hpeProviderAccDetailsCargo.getSuffix());				 
					preProcessCargo.setEmployeeId(hpeProviderAccDetailsCargo.getEmployeeId());
					preProcessCargo.setPhoneNumber(hpeProviderAccDetailsCargo.getPhoneNumber());
					preProcessCargo.setWorkEmailAddress(hpeProviderAccDetailsCargo.getWorkEmailAddress());
					preProcessCargo.setAddressLine1(hpeProviderAccDetailsCargo.getAddressLine1());				 
					preProcessCargo.setCounty(hpeProviderAccDetailsCargo.getCounty());
					preProcessCargo.setCity(hpeProviderAccDetailsCargo.getCity());
					preProcessCargo.setState(hpeProviderAccDetailsCargo.getState());
					preProcessCargo.setZipCode(hpeProviderAccDetailsCargo.getZipCode());
					preProcessCargo.setEndDt(hpeProviderAccDetailsCargo.getEndDt());
					preProcessCargo.setUpdateUserId(user);
					preProcessCargo.setUpdateDt(timeStamp);
					// The result of compareRecords alone decides whether anything is written and
					// is also the return value. Its second argument is a newly built empty cargo.
					DcCommonBO commonBo = new DcCommonBO();
					HpeProviderAccDetailsCargo oldProcessCargo = new HpeProviderAccDetailsCargo();
					HpeProviderAccDetailsCollection coll = new HpeProviderAccDetailsCollection();
					updated = commonBo.compareRecords(preProcessCargo, oldProcessCargo, coll, true);
					// When compareRecords returns false, no update runs and false is returned. The
					// in-memory cargo still carries the new values.
					if(updated){
					hpeCollection.setCargo(preProcessCargo);
					hpeCollection.update(hpeCollection);
					}
					return updated;	
		 	}catch (Exception e) {
				log(7, "***** Exception occurred in processUpdateHpeProviderAccDetails of HPEProviderBO *****" + e.getMessage());
				throw e;
				}
		}
		
		/** 
	     *  Method to process Edit link.
	     * 
	     *  @throws Exception
	     */

		public void processEdit() throws Exception{	
			log(7, "*****<<<<<<<<<< INSIDE PROCESS EDIT >>>>>>>>>>>> *****");
			
			HpeProviderAccDetailsCargo cargo = new HpeProviderAccDetailsCargo();
			HpeProviderAccountCargo hpeCargo = new HpeProviderAccountCargo();
			HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
			HpeProviderAccountCollection hpeCollection = new HpeProviderAccountCollection();
			 try{
				
				// The current detail rows for the account in the request are both stored in
				// session and returned through the request.
				cargo.setHpeProviderAccountId(Long.valueOf((String)request.get("HPE_PROVIDERS_ACCOUNT_ID")));
				collection.setCargo(cargo);
				HpeProviderAccDetailsCargo[] cargoArray = (HpeProviderAccDetailsCargo[])collection.select("findCurrentHpeProviderAccDetails");
				// The collection is filled with the query results even when they are null, and it
				// is then published as Results_coll.
				collection.setResults(cargoArray);
				
				if(cargoArray != null && cargoArray.length > 0 ){ 
					// Both session entries are set only when a current row exists. Otherwise the
					// cargo entry is removed, and any collection entry left by an earlier call stays.
					session.put("HPE_PROVIDER_ACC_DETAILS_CARGO", cargoArray[0]);
					session.put("HPE_PROVIDER_ACC_DETAILS_COLLECTION",collection);
				}else{
					session.remove("HPE_PROVIDER_ACC_DETAILS_CARGO");
				}
				
				request.put("Results_coll", collection);
				// A missing or non-numeric SS_USER_NO throws NumberFormatException after
				// Results_coll has already been put into the request.
				hpeCargo.setSsUserNo(Long.valueOf((String)request.get("SS_USER_NO")));
				hpeCollection.setCargo(hpeCargo);
				HpeProviderAccountCargo[] hpeCargoArray = (HpeProviderAccountCargo[])hpeCollection.select("findSSUserNo");
				hpeCollection.setResults(hpeCargoArray);
				// ProviderNum_SsUserNo_Coll is set only when rows exist, so callers must handle it
				// being absent.
				if(hpeCargoArray != null && hpeCargoArray.length > 0 ){ 
					request.put("ProviderNum_SsUserNo_Coll", hpeCollection);
				}	
				log(7, "*****<<<<<<<<<< SUCCESS PROCESS EDIT >>>>>>>>>>>> *****");
			 	}catch (Exception e) {
				log(7, "***** Exception occurred in processEdit of HPEProviderBO *****" + e.getMessage());
				throw e;
				}
			}  
		 /** 
		     * Method to fetch Previous Record from HPE_PROVIDER_ACC_DETAILS Table.
		     * 
		     * @param providerAccountId
		     * @param effBegDt
		     *            (Effective Begin Date)
		     * @param fromDate
		     * @param toDate
		     * @param voidSw
		     *            (Void Switch)
		     * @return The Previous Record (Data Type :
		     *         HpeProviderAccDetailsCargo[])
		     * @throws Exception
		     */
		    
			public HpeProviderAccDetailsCargo[] getPreviousRecord(String providerAccountId, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		    	
				log(7, "Beginning of the method -getPreviousRecord");
		    	
		    	// Timestamp.valueOf needs the JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], and any
		    	// other text throws IllegalArgumentException. That happens before the try block,
		    	// so it is not logged here.
		    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
		    	HpeProviderAccDetailsCollection hpeProviderAccDetailsCollection = null;
		    	HpeProviderAccDetailsCargo[] cargoArray = null;
		    	
		    	try {
		    		// The query reads these values by position: account ID, effective begin, void
		    		// switch, then the optional from date and to date.
		    		List attributeValues = new ArrayList();
		    		attributeValues.add(new Long(providerAccountId));
		    		attributeValues.add(effBeg);
		    		attributeValues.add(voidSw);
		    		// Only the case with no dates and the void switch unset or false uses
		    		// findByPreviousRecord. For example, fromDate null with toDate set goes to the
		    		// else branch and sends five values, with a null in the fourth slot.
		    		if (toDate == null && fromDate == null && (voidSw == null || voidSw == false)) {
		    			log(7, "***** Print the Statement from -getPreviousRecord() Inside IF *****");
		    			Object[] methodArgs = { attributeValues };
		    			hpeProviderAccDetailsCollection = new HpeProviderAccDetailsCollection();
		    			cargoArray = (HpeProviderAccDetailsCargo[]) hpeProviderAccDetailsCollection.select("findByPreviousRecord", methodArgs);
		    			hpeProviderAccDetailsCollection.clear();
		    		}
		    		
		    		else {
		    			log(7, "***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
		    			// fromDate is always added in this branch, even when it is null, so toDate
		    			// stays in the fifth position. When toDate is null, only four values are
		    			// sent.
		    			attributeValues.add(fromDate);
		    			if(toDate != null) { 
		    				attributeValues.add(toDate);
		    			}
		    			Object[] methodArgs = { attributeValues };
		    			hpeProviderAccDetailsCollection = new HpeProviderAccDetailsCollection();
		    			cargoArray = (HpeProviderAccDetailsCargo[]) hpeProviderAccDetailsCollection.select("findByPreviousDate", methodArgs);
		    			hpeProviderAccDetailsCollection.clear();
		    			
		    		}
		    		// A null or empty result becomes a validation error. The catch below logs it
		    		// and rethrows it unchanged.
		    		if (cargoArray == null || cargoArray.length < 1) { 
		    			List errorList = new ArrayList();
		    			List tempPlaces = new ArrayList();
		    			errorList.add("20503"); //THERE IS NO PREVIOUS RECORD!
		    			throw new GenericValidationException(errorList, tempPlaces);
		    		}
		    		return cargoArray;
		    	}
		    	catch(Exception e) {
		    		log(7, "Exception in the method -getPreviousRecord" + e.getMessage());
		    		throw e;
		    	}
		    }
		 /** 
		     * Method to fetch Next Record from HPE_PROVIDER_ACC_DETAILS Table.
		     * 
		     * @param providerAccountId
		     * @param effBegDt
		     *            (Effective Begin Date)
		     * @param fromDate
		     * @param toDate
		     * @param voidSw
		     *            (Void Switch)
		     * @return The Next Record (Data Type :
		     *         HpeProviderAccDetailsCargo[])
		     * @throws Exception
		     */
		    
			public HpeProviderAccDetailsCargo[] getNextRecord(String providerAccountId, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		    	
				log(7, "Beginning of the method -getNextRecord");
		    	
		    	// Mirrors getPreviousRecord: the same value order and the same branch rule, but
		    	// with the next-record queries and message code 20504.
		    	Timestamp effBeg = Timestamp.valueOf(effBegDt);
		    	HpeProviderAccDetailsCargo[] cargoArray = null;		    	
		    	HpeProviderAccDetailsCollection hpeProviderAccDetailsCollection = null;
		    	
		    	try {
		    		List attributeValues = new ArrayList();
		    		attributeValues.add(new Long(providerAccountId));
		    		attributeValues.add(effBeg);
		    		attributeValues.add(voidSw);
		    		// A voidSw of true, or any non-null date, switches to findByNextDate.
		    		if (toDate == null && fromDate == null && (voidSw == null || voidSw == false)) {
		    			log(7, "***** Print the Statement from -getNextRecord() Inside IF *****");
		    			Object[] methodArgs = { attributeValues };
		    			hpeProviderAccDetailsCollection = new HpeProviderAccDetailsCollection();
		    			cargoArray = (HpeProviderAccDetailsCargo[]) hpeProviderAccDetailsCollection.select("findByNextRecord", methodArgs);
		    			hpeProviderAccDetailsCollection.clear();
		    		}
		    		else {
		    			log(7, "***** Print the Statement from -getNextRecord() Inside IF *****");
		    			attributeValues.add(fromDate);
		    			if(toDate != null) { 
		    				attributeValues.add(toDate);
		    			}
		    			Object[] methodArgs = { attributeValues };
		    			hpeProviderAccDetailsCollection = new HpeProviderAccDetailsCollection();
		    			cargoArray = (HpeProviderAccDetailsCargo[]) hpeProviderAccDetailsCollection.select("findByNextDate", methodArgs);
		    			hpeProviderAccDetailsCollection.clear();
		    			
		    		}
		    		
		    		if (cargoArray == null || cargoArray.length < 1) { 		    			  
		    			List errorList = new ArrayList();
		    			List tempPlaces = new ArrayList();
		    			errorList.add("20504"); //THERE IS NO NEXT RECORD!
		    			throw new GenericValidationException(errorList, tempPlaces);
		    		}
		    		return cargoArray;
		    	}
		    	catch(Exception e) {
		    		log(7, "Exception in the method -getNextRecord" + e.getMessage());
		    		throw e;
		    	}
		    }
		/**
		 * Throws 13700 if any account row for the user has an end date later than now or on
		 * today's date. Rows with no end date never block.
		 */
		public void validateStartDate(Long ssUserNo) throws Exception{	
			HpeProviderAccountCargo hpeProviderAccountCargo = new HpeProviderAccountCargo();
			HpeProviderAccountCollection collection = new HpeProviderAccountCollection();
			 try{
					hpeProviderAccountCargo.setSsUserNo(ssUserNo);
					
				   collection.setCargo(hpeProviderAccountCargo);
					HpeProviderAccountCargo[] cargoArray = (HpeProviderAccountCargo[])collection.select("findHpeProviderAccountSsUserNo");
					if(cargoArray != null && cargoArray.length > 0 ){ 
						FwCalendar calendar = FwCalendar.getInstance();
			            FwDate date = calendar.getDate();
			            Timestamp currentTimeStamp = date.getTimestamp();
						for(HpeProviderAccountCargo tempCargo : cargoArray) { 
							// Both sides are formatted with the same day-only pattern and compared
							// as strings, which catches an end date earlier today. For example, an
							// end date of today 00:00 is before now but still matches today's
							// string, so it throws. An end date of yesterday passes.
							SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
							SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");
							if(tempCargo.getEndDt() != null) { 
							if (tempCargo.getEndDt().compareTo(currentTimeStamp) > 0 || (sdf1.format(tempCargo.getEndDt().getTime()).compareTo(sdf2.format(FwCalendar.getInstance().getDate().getTime())) == 0)) {
								List messageCode1 = new ArrayList();
			    				messageCode1.add("13700");
			    				List placeValues1 = new ArrayList();
								throw new GenericValidationException(messageCode1, placeValues1);
							}
							}
						}	
					}
		        
				}catch (Exception e) {
					log(7, "Exception in the method -validateStartDate" + e.getMessage());
					throw e;
				}	
			}

		/**
		 * Only the first current detail row is checked. If there is no row, or its effective end
		 * date is null, the check passes.
		 */
		public void validateActivationOnSameDay(Long hpeProviderAccountId) throws Exception{	
			HpeProviderAccDetailsCargo hpeProviderAccDetailsCargo = new HpeProviderAccDetailsCargo();
			HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
			 try{
					hpeProviderAccDetailsCargo.setHpeProviderAccountId(hpeProviderAccountId);
				   collection.setCargo(hpeProviderAccDetailsCargo);
					HpeProviderAccDetailsCargo[] cargoArray = (HpeProviderAccDetailsCargo[])collection.select("findCurrentHpeProviderAccDetails");
					if(cargoArray != null && cargoArray.length > 0 ){ 
			           
							SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
							SimpleDateFormat sdf2= new SimpleDateFormat("dd-MM-yyyy");
							if(cargoArray[0].getEffEndDt() != null) { 
							// The check is at day level, using the same string comparison as
							// validateStartDate, so any time on today's date matches.
							if (sdf1.format(cargoArray[0].getEffEndDt().getTime()).compareTo(sdf2.format(FwCalendar.getInstance().getDate().getTime())) == 0) {
								List messageCode1 = new ArrayList();
			    				messageCode1.add("13800"); //Provider Account cannot be activated on the same day it was deactivated
			    				List placeValues1 = new ArrayList();
								throw new GenericValidationException(messageCode1, placeValues1);
							}
							}
						
					}
		        
				}catch (Exception e) {
					log(7, "Exception in the method -validateActivationOnSameDay" + e.getMessage());
					throw e;
				}	
			}
		
		/**
		 * The select result is returned as is, so callers must handle a null or empty array.
		 */
		public HpeProviderAccountCargo[] fetchHpeProviderAccount(Long hpeProviderAccountId) throws Exception{	
			HpeProviderAccountCargo hpeProviderAccountCargo = new HpeProviderAccountCargo();
			HpeProviderAccountCollection collection = new HpeProviderAccountCollection();
			HpeProviderAccountCargo[] cargoArray;
			 try{
					hpeProviderAccountCargo.setHpeProviderAccountId(hpeProviderAccountId);
				   collection.setCargo(hpeProviderAccountCargo);
				    cargoArray = (HpeProviderAccountCargo[])collection.select("findCurrentHpeProviderAccount");
		        
				}catch (Exception e) {
					log(7, "Exception in the method -fetchHpeProviderAccount" + e.getMessage());
					throw e;
				}
			 	return cargoArray;
			}
			
		/**
		 * Any row at all returned by the query for this user causes the 13400 error.
		 */
		public void checkApprovedForAnotherHpeProvider(Long ssUserNo) throws Exception{	
			HpeProviderAccountCargo hpeProviderAccountCargo = new HpeProviderAccountCargo();
			HpeProviderAccountCollection collection = new HpeProviderAccountCollection();
			 try{
				 	hpeProviderAccountCargo.setSsUserNo(ssUserNo);
				 	collection.setCargo(hpeProviderAccountCargo);
					HpeProviderAccountCargo[] cargoArray = (HpeProviderAccountCargo[])collection.select("checkApprovedForAnotherHpeProvider");
					if(cargoArray != null && cargoArray.length > 0 ){ 
							List messageCode1 = new ArrayList();
		    				messageCode1.add("13400"); //reviewer already approved for a different provider
		    				List placeValues1 = new ArrayList();
							throw new GenericValidationException(messageCode1, placeValues1);
					}
		        
				}catch (Exception e) {
					log(7, "Exception in the method -fetchHpeProviderAccount" + e.getMessage());
					throw e;
				}
		}
		/**
		 * Only the first matching provider's active flag is checked, and "n" also counts as
		 * inactive. A provider number with no rows passes.
		 */
		public void checkInactiveProvider(Long providerNum) throws Exception{	
			HpeProviderCargo hpeProviderCargo = new HpeProviderCargo();
			HpeProviderCollection collection = new HpeProviderCollection();
			 try{
				 	hpeProviderCargo.setHpeProvidersNum(providerNum);
				 	collection.setCargo(hpeProviderCargo);
					HpeProviderCargo[] cargoArray = (HpeProviderCargo[])collection.select("findHpeProvidersByProviderNum");
					if(cargoArray != null && cargoArray.length > 0 && "N".equalsIgnoreCase(cargoArray[0].getActive())){ 
							List messageCode1 = new ArrayList();
		    				messageCode1.add("13300"); //Inactive Provider
		    				List placeValues1 = new ArrayList();
							throw new GenericValidationException(messageCode1, placeValues1);
					}
		        
				}catch (Exception e) {
					log(7, "Exception in the method -fetchHpeProviderAccount" + e.getMessage());
					throw e;
				}
		}
		/**
		 * For every detail row the query returns for this provider, the end date is copied into
		 * the effective end date, and all rows are written back with a single update call.
		 */
		public void updateEffEndDate(Long providerNum) throws Exception {
			HpeProviderAccDetailsCargo hpeProviderAccDetailsCargo = new HpeProviderAccDetailsCargo();
			HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
			try{
			hpeProviderAccDetailsCargo.setHpeProvidersNum(providerNum);
			collection.setCargo(hpeProviderAccDetailsCargo);
			HpeProviderAccDetailsCargo[] hpeProviderAccDetailsCargoArray = (HpeProviderAccDetailsCargo[]) collection.select("fetchHpeProviderAccDetailsByEffEndDate");
			// The collection is cleared after the query and then loaded with the result rows, so
			// update works on those rows.
			collection.clear();
			if(hpeProviderAccDetailsCargoArray != null && hpeProviderAccDetailsCargoArray.length > 0) { 
				for(HpeProviderAccDetailsCargo cargo : hpeProviderAccDetailsCargoArray) { 
					cargo.setEffEndDt(cargo.getEndDt());
				}
				collection.setResults(hpeProviderAccDetailsCargoArray);
				collection.update(); 
			}

		}catch (Exception e) {
			log(7, "Exception in the method -fetchHpeProviderAccount" + e.getMessage());
			throw e;
		}
}
		/**
		 * First collects the numbers of all inactive providers, then copies each matching detail
		 * row's end date into its effective end date.
		 */
		public void updateEffEndDateOfInactivatedRecords() throws Exception {
			HpeProviderAccDetailsCollection collection = new HpeProviderAccDetailsCollection();
			HpeProviderCollection col = new HpeProviderCollection();
			HpeProviderCargo[] cargos = null;
			Object[] objParams = new Object[1];
			List<Long> providerNumList = new ArrayList<Long>();
			Object[] methodArgs = new Object[1];
			try{				
				// The query parameter is whatever cargo a newly built provider collection returns.
				// No criteria are set on it here.
				objParams[0] = col.getCargo();
				cargos = (HpeProviderCargo[])col.select("findAllInactiveProviders", objParams);
				if(cargos != null && cargos.length > 0) { 
					for(HpeProviderCargo cargo : cargos) { 
						providerNumList.add(Long.valueOf(cargo.getHpeProvidersNum()));
					}
					// The whole list of provider numbers is passed as the single argument of the
					// same named query that updateEffEndDate drives with a cargo.
					methodArgs[0] = providerNumList;		        
					HpeProviderAccDetailsCargo[] hpeProviderAccDetailsCargoArray = (HpeProviderAccDetailsCargo[]) collection
							.select("fetchHpeProviderAccDetailsByEffEndDate", methodArgs);
					collection.clear();
					if(hpeProviderAccDetailsCargoArray != null && hpeProviderAccDetailsCargoArray.length > 0) { 
						// Rows are updated one at a time: each is set as the cargo, updated, and
						// cleared before the next one, unlike the single batch update in
						// updateEffEndDate.
						for(HpeProviderAccDetailsCargo cargo : hpeProviderAccDetailsCargoArray) { 
							cargo.setEffEndDt(cargo.getEndDt());
							collection.setCargo(cargo);
							collection.update();
							collection.clear();
						}

					}
				}
			}catch (Exception e) {
				log(7, "Exception in the method -fetchHpeProviderAccount" + e.getMessage());
				throw e;
			}
	}
}
