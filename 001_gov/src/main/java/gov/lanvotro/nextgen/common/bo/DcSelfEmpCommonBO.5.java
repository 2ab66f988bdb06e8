package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcSelfEmpCommonBO extends AbstractBO {

	public Map findSelfEmpDetails(long indvId, long selfEmpSeqNum, long histSeq, Map request)
																throws Exception{
		Map returnObject = new HashMap();
		
		try {
			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
        	DcSelfEmpIncomeCargo incomeCargo = new DcSelfEmpIncomeCargo();
        		
		        incomeCargo.setIndvId(indvId);
        		incomeCargo.setSelfEmpSeqNum(selfEmpSeqNum);
        		incomeCargo.setHistorySeq(histSeq);
        		
        		incomeColl.setCargo(incomeCargo);
        		DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[])incomeColl.select("findByIndvIdHistSeq");
	               		
        		// Only the first row of the query result is used. The documentation code picks one
        		// loader, and an unmatched code loads nothing extra. With no rows, an empty map is
        		// returned, without INCOME_CARGO.
        		if( cargos.length > 0){
        			if( "BR".equals(cargos[0].getIncomeDocumentationCd()) ||
        				"NB".equals(cargos[0].getIncomeDocumentationCd())  ) {
        				// Only this branch replaces returnObject with the loader's return value.
        				// The other loaders are handed the map and their result is ignored.
        				returnObject = loadBusinessRecords(returnObject, cargos[0]);
        			} else if("SC".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				populateScheduleCData(cargos[0],returnObject);
        			}else if("SF".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				populateScheduleFData(cargos[0],returnObject);
        			} else if("FM".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadFormRecords(returnObject,cargos[0]);
        			} else if("SEWN".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadNonAcaRecords(returnObject,cargos[0]);
        			} else if("SEW".equals(cargos[0].getIncomeDocumentationCd()) ) {
        				loadWorksheetRecords(returnObject,cargos[0]);
        			}
        			
        			/* Fetch joint ownership information when the income is jointly owned */
        			if('Y' == cargos[0].getJointlyOwnedSw()){
        				DcIncomeJointOwnershipCargo[] jointOwnershipCargoArray = fetchJointOwners(cargos[0]);
        				DcIncomeJointOwnershipCollection jointownerCollFromDb = new DcIncomeJointOwnershipCollection();
        				jointownerCollFromDb.setResults(jointOwnershipCargoArray);
        				returnObject.put("JOINTOWNERSHIPCOLL",jointownerCollFromDb);
        			}
        		}
        		if( cargos.length > 0){
        			returnObject.put("INCOME_CARGO", cargos[0]);
        		}
		} catch (Exception e) {
        	log(7, "Exception occured in findSelfEmpDetails for ---- SELF EMPLOYMENT" + e.getMessage());
        	throw e;
		}
		
		return returnObject;
	}
	
	public DcSelfEmpIncomeCargo[] getPreviousIncomesRecord(String indivID, String seqNum, String effBegDt, java.sql.Timestamp fromDate, Boolean voidSw, java.sql.Timestamp toDate) 
																						throws Exception{

		// effBegDt must use the java.sql.Timestamp text form. Otherwise valueOf throws before the
		// try, and the failure is not logged here.
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcSelfEmpIncomeCargo selfEmpArray[] = null;
		DcSelfEmpIncomeCollection selfEmpCollection = new DcSelfEmpIncomeCollection();
		try {				
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// The query arguments go in a fixed order: individual id, sequence number, begin date,
			// void switch. When fromDate is given, it is appended as a fifth argument and a
			// different query is used.
			if (fromDate == null){
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;	
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByPreviousResourceRecord", methodArgs);
			}else{
				effDates.add(fromDate);
			
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByPreviousResourceDate", methodArgs);
			}
				
			// A null or empty result becomes validation error 20503. It passes through the catch
			// below, is logged and is rethrown.
			if (selfEmpArray == null || selfEmpArray.length < 1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}											
		return selfEmpArray;
		} catch (Exception e) {
			log(7, "Exception in method in DcSelfEmpCommonBO getPreviousIncomesRecord" + e.getMessage());
			throw e;
		}
	}
	
	public DcSelfEmpIncomeCargo[] getNextSelfEmpRecord(String indivID, String seqNum, String effBegDt, java.sql.Timestamp toDate, Boolean voidSw) 
																							throws Exception{
		log(7, "beginning of method in DcVehiclesBO getNextRecord(");
		
		java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		DcSelfEmpIncomeCollection selfEmpCollection = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo selfEmpArray[] = null;
		try{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
		
			// The arguments follow the same order as in getPreviousIncomesRecord, with toDate
			// appended fifth when present.
			if (toDate == null){
			Object[] methodArgs = new Object[1];
			methodArgs[0] = effDates;	
			
				selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByNextResourceRecord", methodArgs);
			}else{
				effDates.add(toDate);
			
					Object[] methodArgs = new Object[1];
					methodArgs[0] = effDates;
					selfEmpArray = (DcSelfEmpIncomeCargo[])selfEmpCollection.select("findByNextResourceDate", methodArgs);
				}
				
			// A null or empty result becomes validation error 20504. The catch logs it and
			// rethrows it.
			if (selfEmpArray == null || selfEmpArray.length < 1){
						ArrayList errorList = new ArrayList();
						ArrayList tempPlaces = new ArrayList();
						errorList.add("20504");
						throw new GenericValidationException(errorList, tempPlaces);
				}											
			
			return selfEmpArray;
		}catch (Exception e) {
			log(7, "Exception in method in DcSelfEmpCommonBO getNextSelfEmpRecord(" + e.getMessage());
			throw e;
		}
	}
	
	public String frequency = null;
	/**
	 * Checks whether the given frequency code matches the frequency
	 * when the payment type switch is 'Y'.
	 * @param frequencyCd
	 * @param repPayType
	 * @param frequency
	 * @return
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public static boolean doesFrequencyConforms(String frequencyCd,char repPayType, String frequency) throws GenericRunTimeException, GenericValidationException{
		  boolean doesFrequencyConforms = true;
		  String s = "DcSelfEmpCommonBO-doesFrequencyConforms()-";
		  Debug.println(s + "frequencyCd : " + frequencyCd);
		  Debug.println(s + "repPayType : " + repPayType);
		  Debug.println(s + "frequency : " + frequency);
		  
		  // The answer is false only for pay type 'Y' with codes that differ ignoring case. 'S',
		  // 'H', 'O' and every other type conform. frequencyCd must not be null when the type is
		  // 'Y'.
		  if(repPayType != 'S' && repPayType != 'H' && repPayType != 'O'){
			  	if (repPayType == 'Y'&& !frequencyCd.equalsIgnoreCase(frequency)){
				  doesFrequencyConforms = false;
				  return false;
				}
		  }
		  Debug.println(s + "doesFrequencyConforms : " + doesFrequencyConforms);
		  return doesFrequencyConforms;
	}
	/*
	 * The frequency needs to be set only once.
	 */
	public void setFrequency(String frequency) throws GenericRunTimeException{
		  // The first non-null value wins, and later calls are ignored. Passing null leaves the
		  // field unset, so a later call can still set it.
		  if(this.frequency == null){
			this.frequency = frequency;
			Debug.println("DcEmploymentBO-setFrequency()-setting this.frequency for the first time: " + this.frequency);
		  }
	}
	
	public void checkSelfEmpStartDate(DcSelfEmpIncomeCargo empCargo) throws Exception{
		
		DcSelfEmpIncomeCargo empFirstCargo = null;
		
		 empFirstCargo = getFirstSelfEmploymentRecord(empCargo);
		
	}
	
	
	private DcSelfEmpIncomeCargo getFirstSelfEmploymentRecord(DcSelfEmpIncomeCargo cargo)throws Exception{
		
		try{
				DcSelfEmpIncomeCollection empColl = new DcSelfEmpIncomeCollection();
				DcSelfEmpIncomeCargo firstCargo = null;
				DcSelfEmpIncomeCargo[] cargos;
				empColl.setCargo(cargo);
				cargos = (DcSelfEmpIncomeCargo[])empColl.select("findByFirstRecord");
				
				// Falls back to the given cargo when no earlier record is found. The result is
				// therefore non-null whenever cargo is.
				if (cargos != null && cargos.length > 0){
					firstCargo = cargos[0];
				}else{
					firstCargo = cargo;
				}
					
				return firstCargo;
			}catch (Exception e) {
				log(7, "Exception occured in getFirstSelfEmploymentRecord ---- DCSelfEmpCommonBO" + e.getMessage());
				throw e;
			}
		}
	
	
	public DcSelfEmpIncomeCargo[] beginDateChanged(DcSelfEmpIncomeCargo newCargo) throws Exception {
		
			log(7, ("New DcSelfEmpIncomeCargo @@@@@@@@@@ " + newCargo));
			DcSelfEmpIncomeCollection collection = new DcSelfEmpIncomeCollection();
			DcSelfEmpIncomeCargo[] cargoArray = null;
			
			try{
				// The row id is cleared on a copy, so newCargo keeps its own row id.
				DcSelfEmpIncomeCargo incomeCargo = (DcSelfEmpIncomeCargo)newCargo.clone();
				incomeCargo.setRowid(null);
				collection.setCargo(incomeCargo);

				cargoArray = (DcSelfEmpIncomeCargo[])collection.select("findByPrimaryKey");				
				return cargoArray;
			} catch (Exception e) {
				log(7, "Exception occured in beginDateChanged ---- DCSelfEmpCommonBO" + e.getMessage());
				throw e;
			}

		}
	
	
	public void validateRequiredFields(DcSelfEmpPayExpensesCargo[] cargos) throws GenericValidationException {
		StringBuffer placeVal = new StringBuffer();
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String placeValue ="";
		boolean  error = false;
		
		placeVal.append("On Payments page - ");		    
		if (cargos !=null && cargos.length>0){
			// Stops at the first payment without a type and raises 20500, naming "3.Payment Type".
			// A null or empty array passes.
			for(int i=0;i<cargos.length;i++){
				if(cargos[i].getPaymentExpenseTypeCd()==null){
					placeVal.append("3.Payment Type ");
					error=true;
				}						
				if(error){
					errorCode.add("20500");
					placeValue  = placeVal.toString();					
					placeValues.add(placeValue);
					throw new GenericValidationException(errorCode,placeValues);
	        	}
			}
		}
	}
	
	
	public void validateVerifDate(DcSelfEmpPayExpensesCargo[] cargos) throws GenericValidationException {
		StringBuffer placeVal = new StringBuffer();
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		String placeValue ="";
		boolean  error = false;

		placeVal.append("On Payments and Expenses page - ");
		if (cargos !=null && cargos.length>0){
			for(int i=0;i<cargos.length;i++){
			}
		}
	}
	
	/**
	 * Maps the individuals of the "Individual_List" in the request by id and
	 * stores the joint owner names of the given self employment income
	 * in the request's "Joint_Owners_List" under its sequence number.
	 * @param incomeCargo2
	 * @param request
	 * @throws Exception
	 */
	public void populateJointOwnersIndividual(DcSelfEmpIncomeCargo incomeCargo2, Map request) throws Exception{
		VDcCaseIndvDetailsCollection vDcCaseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		VDcCaseIndvDetailsCargo[] vDcCaseCargoArray = null;
		if(vDcCaseIndvColl != null){
			vDcCaseCargoArray = vDcCaseIndvColl.getResults();
		}
		
		HashMap indvDetailsMap = new HashMap();
		// Maps individual id to name. A repeated id keeps the name from its later entry.
		if(vDcCaseCargoArray != null && vDcCaseCargoArray.length>0){
			for (int i = 0; i < vDcCaseCargoArray.length; i++) {
				VDcCaseIndvDetailsCargo indvCargo = vDcCaseCargoArray[i];
				indvDetailsMap.put(indvCargo.getT1IndvId(),indvCargo.getName());
			}
		}
		// The list is put back even when it was null.
		request.put("Individual_List", vDcCaseIndvColl);
		
		DcIncomeJointOwnershipCollection jointOwnerShipColl =  new DcIncomeJointOwnershipCollection();
		
		HashMap jointOwnersforSelfEmployment = null;
		// An existing Joint_Owners_List is reused, so entries for other sequence numbers survive.
		// The entry for this sequence number is replaced.
		if(request.get("Joint_Owners_List") != null){
			jointOwnersforSelfEmployment = (HashMap) request.get("Joint_Owners_List");
		}else{
			jointOwnersforSelfEmployment = new HashMap();
		}
		if(incomeCargo2 != null){
			DcIncomeJointOwnershipCargo[] jointOwnersArray = fetchJointOwners(incomeCargo2);
			jointOwnerShipColl.setResults(jointOwnersArray);
			
			List jointOwners = new ArrayList();
			if(jointOwnersArray != null && jointOwnersArray.length >0){
				for (int i = 0; i < jointOwnersArray.length; i++) {
					DcIncomeJointOwnershipCargo jointownerCargo = jointOwnersArray[i];
					if(indvDetailsMap != null && indvDetailsMap.size()>0){
						Iterator indvItr = indvDetailsMap.keySet().iterator();
						while (indvItr.hasNext()) {
							Long indivId = (Long)indvItr.next();
							// A joint owner is listed only when its income individual appears in
							// Individual_List. An owner id is resolved to a name, and an id
							// missing from the map adds null. Without an owner id, the free-text
							// name is used.
							if(jointownerCargo.getIndvId()==indivId.longValue()){
								if(jointownerCargo.getOwnerIndvId() != 0){
									jointOwners.add(indvDetailsMap.get(jointownerCargo.getOwnerIndvId()));
								}else if(jointownerCargo.getOrgOrIndvName()!=null){
									jointOwners.add(jointownerCargo.getOrgOrIndvName());
								}
							}
						}
					}
				}
			}
			// The key is the sequence number, boxed as a Long.
			jointOwnersforSelfEmployment.put(incomeCargo2.getSelfEmpSeqNum(),jointOwners);
		}
		request.put("Joint_Owners_List",jointOwnersforSelfEmployment);
	}
	
	/**
	 * Retrieves the joint owners of a self employment income record
	 * for its sequence number and effective period.
	 * @param incomeCargo
	 */
	public DcIncomeJointOwnershipCargo[] fetchJointOwners(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		try {
			Debug.println("Begin Process Of fetchChildrenDependents() from DcUnearnedIncomeBO");
				DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
				DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
				DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
					jointOwnerCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
					jointOwnerCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
					jointOwnerCargo.setEffEndDt(incomeCargo.getEffEndDt());
					jointownerColl.setCargo(jointOwnerCargo);
					// Void records are looked up with a separate query. The lookup is limited to
					// the income's sequence number and its effective period.
					if(incomeCargo.getVoidSw()== 'Y')
						jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNumVoid");
					else
						jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNum");
				return jointownerCargoArray;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in fetchChildrenDependents() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
	}

	/**
	 * Retrieves the joint ownership records where the income's individual
	 * is the owner for the given date, or null when there are none.
	 * @param selfEmpIncomeCargo
	 * @param lastDayOfEdm
	 * @return
	 * @throws Exception
	 */
	public DcIncomeJointOwnershipCargo[] fetchJointOwnerRecordForOwnerIndvForPeriod(DcSelfEmpIncomeCargo selfEmpIncomeCargo,
			java.sql.Timestamp lastDayOfEdm) throws Exception{
		try {
			Debug.println("Begin Process Of fetchJointOwnerRecordForIndv() from DcSelfEmpCommonBO");
			DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
			DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
			jointOwnerCargo.setSelfEmpSeqNum(selfEmpIncomeCargo.getSelfEmpSeqNum());
			jointOwnerCargo.setOwnerIndvId(selfEmpIncomeCargo.getIndvId());
			// Begin and end are both set to the same date, so the lookup covers that single day.
			jointOwnerCargo.setEffBeginDt(lastDayOfEdm);
			jointOwnerCargo.setEffEndDt(lastDayOfEdm);
			jointownerColl.setCargo(jointOwnerCargo);
				jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNumAndOwnerIndvIdForPeriod");
			// Returns null rather than an empty array, so callers must check for null.
			if(jointownerCargoArray != null && jointownerCargoArray.length >0)
				return jointownerCargoArray;
			else
				return null;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in fetchJointOwnerRecordForIndv() from DcSelfEmpCommonBO *****",te);
			throw te;
		}
	}
	
	public List setJointOwnershipDynaformatData(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		try {
			Debug.println("Begin process Of setJointOwnershipDynaformatData() from DcSelfEmpCommonBO");
			DcIncomeJointOwnershipCargo[] jointownerCargoArray = null;
			StringBuffer sbfLoad=new StringBuffer();
			ArrayList dynaLd=new ArrayList();
			DcIncomeJointOwnershipCollection jointownerColl = new DcIncomeJointOwnershipCollection();
			DcIncomeJointOwnershipCargo jointOwnerCargo = new DcIncomeJointOwnershipCargo();
				jointOwnerCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
				jointOwnerCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
				jointOwnerCargo.setEffEndDt(incomeCargo.getEffEndDt());
				
				jointownerColl.setCargo(jointOwnerCargo);				
				
				// This always uses the non-void query, whatever the income's void switch is.
				jointownerCargoArray = (DcIncomeJointOwnershipCargo[])jointownerColl.select("findBySelfEmpSeqNum");
				if(jointownerCargoArray!=null && jointownerCargoArray.length>0){
					for(int z=0;z<jointownerCargoArray.length;z++){
						DcIncomeJointOwnershipCargo jointOwnershipCargo=(DcIncomeJointOwnershipCargo)jointownerCargoArray[z];
						// Each row is pipe-delimited. It starts with TABACT=L and ends with the
						// fixed form2 settings on the last line of the loop.
						sbfLoad.append("TABACT=L|");
						sbfLoad.append("jointOwnerName="+jointOwnershipCargo.getOwnerIndvId()+"|");
						sbfLoad.append("nameOrOrganization="+jointOwnershipCargo.getOrgOrIndvName()+"|");
						sbfLoad.append("jOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt()+"|");
						// A null begin date throws here, because getMonth() is called on it
						// without a check.
						sbfLoad.append("monthjOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt().getMonth()+"|");
						sbfLoad.append("datejOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt().getDate()+"|");
						sbfLoad.append("yearjOCircumstancesStartChangeDate="+jointOwnershipCargo.getEffBeginDt().getYear()+"|");
						sbfLoad.append("jOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":jointOwnershipCargo.getEffEndDt())+"|");
						// getMonth() is zero-based and getYear() counts years since 1900. For
						// 2021-03-15 this writes month 2, date 15 and year 121. A null end date
						// writes empty values instead.
						sbfLoad.append("monthjOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getMonth()))+"|");
						sbfLoad.append("datejOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getDate()))+"|");
						sbfLoad.append("yearjOEndDate="+((jointOwnershipCargo.getEffEndDt()==null)?"":Integer.valueOf(jointOwnershipCargo.getEffEndDt().getYear()))+"|");
						sbfLoad.append("jOBusinessOwnershipPercentageShare="+jointOwnershipCargo.getShareOfBusOwnership()+"|");
						sbfLoad.append("jOBusinessIncomePercentageShare="+jointOwnershipCargo.getShareOfBusIncome()+"|");
						sbfLoad.append("CURRENT_FORM=form2|dynaFormValidation=|formName=form2|EDIT_SW=Y|DELETE_SW=Y|TABIDX=|form2dynaTableLastSavedRecord=|MODE=I|ROWNO=|allowRadio=null|");
					}
					// All rows go into one buffer, so the list holds at most one element. It is
					// empty when there are no joint owners.
					dynaLd.add(sbfLoad);
				}
			return dynaLd;
		}catch (Exception te) {
			Debug.println("***** Exception occurred in setJointOwnershipDynaformatData() from DcSelfEmpCommonBO *****",te);
			throw te;
		}
	}
}
