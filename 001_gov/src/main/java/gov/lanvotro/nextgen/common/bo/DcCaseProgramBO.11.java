package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for case program checks and updates. Each method loads cargo through a named
 * finder on its collection, and exceptions are logged and rethrown unchanged.
 */
public class DcCaseProgramBO implements Serializable {

	/**
	 * Throws GenericValidationException when an individual whose aid request switch goes from Y to
	 * N still has Medicaid that overlaps the prior Medicaid range. It returns true in every other
	 * case.
	 */
	public boolean checkProgStatusWithIndvIds(Map request,  DcCaseProgramIndvCollection[] collArr, List indvsListWithNoAidReqSw)throws Exception{
		try{
 		    Debug.println("checkProgStatusWithIndvIds in DcCaseProgramBO");
			// CASE_NUMBER must be a Long, or the cast fails.
			Long caseNum = (Long) request.get("CASE_NUMBER");
			DcCaseProgramCargo caseProgramCargo = null;
			HashMap objectToStore = null;
			if(request.get("STORED_OBJECT")!=null){
				objectToStore = (HashMap) request.get("STORED_OBJECT");
			}
			if(request.get("STORED_OBJECT")!=null){
				objectToStore = (HashMap) request.get("STORED_OBJECT");
				Debug.println("object to store ........."+objectToStore);
				caseProgramCargo = (DcCaseProgramCargo) objectToStore.get("caseProgCargo");
			}
			int collLen = collArr.length;
			DcCaseProgramIndvCollection tmpColl = null;
			StringBuffer indvIdList = new StringBuffer();
			boolean overlapCvRecords = false;
			boolean overlapDcRecords = false;
			Object[] parms = null;
			Debug.println("Before filtering indvIds -- checkProgStatusWithIndvIds");
			/*
			 * Filter the Individual IDs with their aid request switches where the existing 
			 * aid request switch is Yes and updating with switch of No.
			 */
			for(int i = 0; i < collLen; i++) {
				tmpColl = collArr[i];
				if(tmpColl != null) {
					int tmpCollLen = tmpColl.size();
					for(int j = 0; j < tmpCollLen; j++) {
						// The list is matched with equals, so indvsListWithNoAidReqSw must hold
						// Long values; Integer or String ids never match here.
						Long tmpIndvId = new Long(tmpColl.getResults(j).getIndvId());
						char tmpAidReqSw = tmpColl.getResults(j).getAidRequestSw();
						if(indvsListWithNoAidReqSw.contains(tmpIndvId) && (tmpAidReqSw == 'Y')) {
							indvIdList.append(tmpColl.getResults(j).getIndvId() + ",");
						}
					}
				}
			}
			Debug.println("After filtering indvIds -- checkProgStatusWithIndvIds");
			// With no individual changing from Y to N, no finder is run.
			if(indvIdList.length()>0){
				// The trailing comma is dropped, so ids 101 and 205 become "101,205". An
				// individual found in more than one collection is listed more than once.
				indvIdList.replace(indvIdList.length()-1, indvIdList.length(), "");
				DcCaseProgramCargo[] caseProgCargoResults = null;
				ArrayList placeHolders = new ArrayList();
				StringBuffer places = null;
				// Only a stored Medicaid program is checked. When the list of ids is not empty,
				// STORED_OBJECT must hold caseProgCargo.
				if(caseProgramCargo.getProgCd().equalsIgnoreCase("MA")){
					Debug.println("If Program is Medicaid -- checkProgStatusWithIndvIds");
					DcCaseProgramCollection tempColl = new DcCaseProgramCollection();
					tempColl.setCargo(caseProgramCargo);
					Timestamp priorMedEffBegDt = caseProgramCargo.getEffBeginDt();
					Timestamp priorMedEffEndDt = caseProgramCargo.getEffEndDt();
					// Month and year of the prior begin date, used in the error placeholder.
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
					String tmpDate = sdf.format(priorMedEffBegDt);
					// A prior Medicaid code of P0 on the stored program skips both overlap checks.
					if(!caseProgramCargo.getPriorMedicaidCd().equalsIgnoreCase("P0")){
						Debug.println("Prior Medicaid in not P0 -- checkProgStatusWithIndvIds");
						// Look for Medicaid eligibility of these individuals that overlaps the prior Medicaid range
						if(!overlapCvRecords){
							parms = new Object[2];
							parms[0] = caseNum;
							parms[1] = indvIdList.toString();
							CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
							Debug.println("Before calling the finder  findByCaseNumMedicaidIndvIds -- checkProgStatusWithIndvIds");
							CvEdMciEdgIndividualCargo[] results = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseNumMedicaidIndvIds", parms);
							
							if(results != null && results.length > 0) {
								Debug.println("After calling the finder  findByCaseNumMedicaidIndvIds -- checkProgStatusWithIndvIds");
								int size = results.length;
								for(int i = 0;i < size;i++){
									Timestamp b2 = results[i].getEligEffBeginDt();
									Timestamp e2 = results[i].getEligEffEndDt();
									// Both ranges are closed, so touching at a single instant
									// counts as an overlap, and a null eligibility end date is
									// treated as open-ended. Both prior Medicaid dates on the
									// stored cargo must be set.
									if( (b2.compareTo(priorMedEffEndDt) <=0) &&
										( e2 == null || ((priorMedEffBegDt.compareTo(e2)) <=0) )){
										overlapCvRecords = true;
										Debug.println("overlap in CV records -- checkProgStatusWithIndvIds");
										places = new StringBuffer();
										places.append(results[i].getIndvId()+"|");
										places.append(tmpDate);
										// Only the first overlapping eligibility row is reported.
										break;
									}
								}
							}
						}
						
						if(!overlapCvRecords){
							Debug.println("No overlap in CV records -- checkProgStatusWithIndvIds");
							// The codes are set on a clone so that caseProgramCargo keeps its own
							// codes while its dates are still being compared below.
							DcCaseProgramCargo searchCargo = (DcCaseProgramCargo)caseProgramCargo.clone();
							searchCargo.setProgCd("MA");
							searchCargo.setProgStatusCd("PE");
							tempColl.setCargo(searchCargo);
							caseProgCargoResults = (DcCaseProgramCargo[]) tempColl.select("findByCaseNumAndStatus");
							Debug.println("After calling findByCaseNumAndStatus in DcCaseProgramDAO-- checkProgStatusWithIndvIds");
							
							// Check the individuals of each pending Medicaid program on the case for an overlap
							if(caseProgCargoResults != null) {
								int caseProgCargoResultsLength = caseProgCargoResults.length;
								Timestamp caseProgReqDt = null;
								long caseProgPriorMaSeqNum = 0;
								String caseProgMedicaidCd = null;
								Timestamp caseProgEffBegDt = null;
								Timestamp caseProgEffEndDt = null;
								parms = null;
								// These arguments are shared by every pending program; only the
								// sequence number in slot 3 changes per iteration.
								parms = new Object[4];
								parms[0] = caseNum;
								parms[1] = indvIdList.toString();
								parms[2] = "MA";
								DcCaseProgramIndvCollection dcCaseProgIndvColl = new DcCaseProgramIndvCollection();
								DcCaseProgramIndvCargo[] caseProgIndvResults = null;
								for(int i = 0;i< caseProgCargoResultsLength;i++){
									caseProgReqDt = caseProgCargoResults[i].getRequestDt();
									caseProgPriorMaSeqNum = caseProgCargoResults[i].getPriorMaSeqNum();
									caseProgMedicaidCd = caseProgCargoResults[i].getPriorMedicaidCd();
									caseProgEffBegDt = caseProgCargoResults[i].getEffBeginDt();
									caseProgEffEndDt = caseProgCargoResults[i].getEffEndDt();
									parms[3] = new Long(caseProgPriorMaSeqNum);
									Debug.println("Before calling findByCaseProgIndvId in DcCaseProgramIndvDAO-- checkProgStatusWithIndvIds");
									caseProgIndvResults = (DcCaseProgramIndvCargo[]) dcCaseProgIndvColl.select("findByCaseProgIndvId", parms);
									if(caseProgIndvResults != null){
										Debug.println("After calling findByCaseProgIndvId in DcCaseProgramIndvDAO-- checkProgStatusWithIndvIds");
										int caseProgIndvResultsLength = caseProgIndvResults.length;
										for(int j = 0;j< caseProgIndvResultsLength;j++){
											// P0: the later request date must fall inside the prior Medicaid range
											if(caseProgMedicaidCd != null && caseProgMedicaidCd.equals("P0")){
												Timestamp tmpReqDt = null;
												Timestamp reqDate = caseProgIndvResults[j].getRequestDt();
												// The later of the program request date and the
												// individual request date is used; if either is
												// null, the program's own request date is used.
												if((caseProgReqDt != null) && (reqDate != null) && (caseProgReqDt.compareTo(reqDate)<0))
													tmpReqDt = reqDate;
												else
													tmpReqDt = caseProgReqDt;
												// Unlike the eligibility check above, both bounds
												// are strict, so a request date equal to the prior
												// begin or end date is not an overlap.
												if(priorMedEffBegDt.compareTo(tmpReqDt) < 0 && (tmpReqDt.compareTo(priorMedEffEndDt) < 0)){
													overlapDcRecords = true;
													places = new StringBuffer();
													places.append(caseProgIndvResults[j].getIndvId()+"|");
													places.append(tmpDate);
													Debug.println("Overlap in DcRecords-- checkProgStatusWithIndvIds");
													// The break leaves only the individual loop; the
													// program loop goes on, so places ends up naming the
													// last pending program that matched.
													break;
												}
											} else {
												// otherwise the effective range must match exactly
												if(caseProgEffBegDt != null && caseProgEffEndDt != null && priorMedEffBegDt.compareTo(caseProgEffBegDt) == 0 && priorMedEffEndDt.compareTo(caseProgEffEndDt) == 0 ) {
													overlapDcRecords = true;
													places = new StringBuffer();
													places.append(caseProgIndvResults[j].getIndvId()+"|");
													places.append(tmpDate);
													Debug.println("Overlap in DcRecords-- checkProgStatusWithIndvIds");
													break;	
												}
											}
										}	
									}
								}								
							}
						}
						// An eligibility overlap takes precedence: it raises 21833, and only a
						// pending program overlap raises 21834. The placeholder reads
						// "indvId|MM/yyyy", for example "101|" followed by the month and year of
						// the prior begin date.
						if(overlapCvRecords || overlapDcRecords){
							placeHolders = new ArrayList();
							if(places != null) placeHolders.add(places.toString());
							ArrayList errorList = new ArrayList();
							if(overlapCvRecords)
							 errorList.add("21833");
							else
							 errorList.add("21834");
							throw new GenericValidationException(errorList, placeHolders);							
						}
					}	
				}						
			}
			else
			 return true;
			return true;
		}
		catch (Exception ex) {
			Debug.println("Exception in isFapReviewing :" + ex.getMessage());
			throw ex;
		}
	}

	public boolean isFapReviewing(Map request)  throws Exception {
		Debug.println("isFapReviewing in DcCaseProgramBO");
		boolean result = false;
        return result;
	 }


	public boolean updateDcCaseSpInd(Map request)  throws Exception {
		Debug.println("Begin updateDcCaseSpInd in DcCaseProgramBO");
		DcCaseSpIndCargo dcCaseSpIndCargo = null;
		DcCaseSpIndCollection dcCaseSpIndColl = null;
		DcCaseSpIndCargo[] dcCaseSpIndCargoArray = null;
		String specialIndCd = "15";
		boolean result = false;
		try {
			// CASE_NUMBER is required here; a missing value fails on unboxing.
			long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
			dcCaseSpIndCargo = new DcCaseSpIndCargo();
			dcCaseSpIndCargo.setCaseNum(caseNum);
			dcCaseSpIndCargo.setSpIndCd(specialIndCd);
			dcCaseSpIndColl = new DcCaseSpIndCollection();
            dcCaseSpIndColl.setCargo(dcCaseSpIndCargo);
			Debug.println("Before calling findByCaseNum updateDcCaseSpInd in DcCaseProgramBO");
			dcCaseSpIndCargoArray = (DcCaseSpIndCargo[]) dcCaseSpIndColl.select("findByCaseNum");
			boolean spIndFlag = false;
			if(dcCaseSpIndCargoArray != null) {
				Debug.println("After calling findByCaseNum updateDcCaseSpInd in DcCaseProgramBO");
				int cargoLen = dcCaseSpIndCargoArray.length;
				for(int i = 0; i < cargoLen;i++){
					if(specialIndCd.equals(dcCaseSpIndCargoArray[i].getSpIndCd())){
						Debug.println("Indian Outreach already exists in DcCaseSpInd -- updateDcCaseSpInd ");
						spIndFlag = true;
						break;
					}
				}
			}
			// The indicator is written only when the case does not already carry code "15", so
			// repeated calls add no duplicate.
			if(!spIndFlag) {
				Debug.println("Indian Outreach Not exists in DcCaseSpInd -- updating it --updateDcCaseSpInd ");
				dcCaseSpIndColl.update(dcCaseSpIndColl);
				// True means a row was written. False means the indicator was already present.
				result = true;
				Debug.println("Indian Outreach Not exists in DcCaseSpInd -- updated sucess --updateDcCaseSpInd ");

			}
			Debug.println("Begin updateDcCaseSpInd in DcCaseProgramBO");
			return result;
		}	
		catch (Exception ex) {
			Debug.println("Exception in updateDcCaseSpInd :" + ex.getMessage());
			throw ex;
		}
		finally  {
			Debug.println("Finally updateDcCaseSpInd in DcCaseProgramBO");
			specialIndCd = null;
			dcCaseSpIndCargo = null;
			dcCaseSpIndColl = null;
			dcCaseSpIndCargoArray = null;
		}	
	}
	
	
	public boolean sendTriggerDMI80(String idivIds,String pageID)  throws Exception {
		Debug.println("Begin sendTriggerDMI80 in DcCaseProgramBO");
		boolean result = false;
		
		try{
			DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
			DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
			Object[] methodArgs = null;

			methodArgs = new Object[1];
			methodArgs[0] = idivIds;
			
			DcDemographicsCargo[] results = null;
			
			dcDemographicsColl.setCargo(dcDemographicsCargo);
			
			results = (DcDemographicsCargo[]) dcDemographicsColl.select("findByIndvIds", methodArgs);
			
			dcDemographicsColl.clear();
			
			if (results != null && results.length >= 0) {

				dcDemographicsColl.setResults(results);

				StringBuffer idivIdBuff = new StringBuffer();
				
				int size = dcDemographicsColl.size();
				for (int i = 0; i < size; i++) {
				}
				if(idivIdBuff != null && idivIdBuff.length()>0){
					DcCaseProgramIndvCollection dcCaseProgramIndvColl = getCaseProgIndvRecords(idivIdBuff.toString());
					size = dcCaseProgramIndvColl.size();
					long indvId = 0;
					for (int i = 0; i < size; i++) {
						// Only adjacent repeats are skipped, so each individual gets one DMI80
						// trigger only when the finder returns rows grouped by individual id.
						// Starting from 0 means an id of 0 would never be sent.
						if(indvId != dcCaseProgramIndvColl.getResults(i).getIndvId()){
							DcCommonBO.sendDemographicsTrigger(dcCaseProgramIndvColl.getResults(i).getIndvId(),pageID,"DMI80");
							indvId = dcCaseProgramIndvColl.getResults(i).getIndvId();
						}
					}
					
					result = true;
			    }
				
			}
			Debug.println("Begin sendTriggerDMI80 in DcCaseProgramBO");
			return result;
			
		}
		catch (Exception ex) {
			Debug.println("Exception in sendTriggerDMI80 :" + ex.getMessage());
			throw ex;
		}
		finally  {
			Debug.println("Finally sendTriggerDMI80 in DcCaseProgramBO");
		}
}

	
	public boolean updateDemographics(String idivIds)  throws Exception {
			Debug.println("Begin updateDemographics in DcCaseProgramBO");
			boolean result = false;
			
			try{
				DcDemographicsCollection dcDemographicsColl = new DcDemographicsCollection();
				DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
				Object[] methodArgs = null;

				methodArgs = new Object[1];
				methodArgs[0] = idivIds;
				
				DcDemographicsCargo[] results = null;
				
				dcDemographicsColl.setCargo(dcDemographicsCargo);
				
				results = (DcDemographicsCargo[]) dcDemographicsColl.select("findByIndvIds", methodArgs);
				
				dcDemographicsColl.clear();
				
				if (results != null && results.length >= 0) {

					dcDemographicsColl.setResults(results);

					int size = dcDemographicsColl.size();
					for (int i = 0; i < size; i++) {
					}
					// Every demographics row the finder returned is updated in one call.
					dcDemographicsColl.update(dcDemographicsColl);
					
					result = true;
						
					
				}
				Debug.println("Begin updateDemographics in DcCaseProgramBO");
				return result;
				
			}
			catch (Exception ex) {
				Debug.println("Exception in updateDemographics :" + ex.getMessage());
				throw ex;
			}
			finally  {
				Debug.println("Finally updateDemographics in DcCaseProgramBO");
			}
}
	
	
	public DcCaseProgramIndvCargo getCaseProgIndvsWithReqDtChange(DcCaseProgramIndvCargo programIndividualsCargo) throws Exception {
		Debug.println("Begin getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
		try{

			DcCaseProgramIndvCollection 	dcCaseProgramIndvColl	= new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCargo 			progIndivCargo			= new DcCaseProgramIndvCargo();
			DcCaseProgramIndvCargo[] 		dcCaseProgramIndvCargoArr	= null;
			
			dcCaseProgramIndvColl.setCargo(programIndividualsCargo);
			// The incoming cargo supplies the key; only the first returned row is used.
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvColl.select("findByPrimaryKey");
			dcCaseProgramIndvColl.clear();
			
			if (dcCaseProgramIndvCargoArr != null && dcCaseProgramIndvCargoArr.length>0) {
				progIndivCargo = dcCaseProgramIndvCargoArr[0];
			}
			Debug.println("Begin getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
			// Never null: a fresh empty cargo is returned when nothing matches.
			return progIndivCargo;
		}
		catch (Exception ex) {
			Debug.println("Exception in getCaseProgIndvsWithReqDtChange :" + ex.getMessage());
			throw ex;
		}
		finally  	{
			Debug.println("Finally getCaseProgIndvsWithReqDtChange in DcCaseProgramBO");
		}
	}
	
	
	
	public DcCaseProgramIndvCollection getCaseProgIndvRecords(String idivIds) throws Exception {
		Debug.println("Begin getCaseProgIndvRecords in DcCaseProgramBO");
		try{
			Object[] methodArgs = null;
			
			methodArgs = new Object[1];
			methodArgs[0] = idivIds;

			DcCaseProgramIndvCollection 	dcCaseProgramIndvColl	= new DcCaseProgramIndvCollection();
			DcCaseProgramIndvCargo[] 		dcCaseProgramIndvCargoArr	= null;
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvColl.select("findByIndvWithPEAPMedicaid", methodArgs);
			// The collection is cleared before results are set, so it comes back empty rather than
			// null when the finder finds nothing.
			dcCaseProgramIndvColl.clear();
			if (dcCaseProgramIndvCargoArr != null && dcCaseProgramIndvCargoArr.length>0) {
				dcCaseProgramIndvColl.setResults(dcCaseProgramIndvCargoArr);
			}
			Debug.println("Begin getCaseProgIndvRecords in DcCaseProgramBO");
			return dcCaseProgramIndvColl;
		}
		catch (Exception ex) {
			Debug.println("Exception in getCaseProgIndvRecords :" + ex.getMessage());
			throw ex;
		}
		finally  	{
			Debug.println("Finally getCaseProgIndvRecords in DcCaseProgramBO");
		}
	}
	
    public void setProgramCodeList(Map request) throws Exception {
        long caseNum = 0;
        // Without CASE_NUMBER, case number 0 is passed on.
        if (request.get("CASE_NUMBER") != null) {
            caseNum = ((Long)request.get("CASE_NUMBER")).longValue();  
        }
        try {
            DcCaseProgramCollection casePrgColl  = getSummaryData(caseNum);
            ArrayList progList = new ArrayList();
            if (casePrgColl != null) {
                int size = casePrgColl.size();
                for(int z = 0; z < size; z++) {
                    progList.add(casePrgColl.getResults(z).getProgCd());
                }
            }
            // ProgramList is always set. It is empty when there is no summary data and keeps
            // duplicate program codes in result order.
            request.put("ProgramList", progList);
        }
        catch(Exception ex) {
            Debug.println("Exception in getCaseProgIndvRecords :" + ex.getMessage());
            throw ex;
        }
        finally {
            Debug.println("Finally getCaseProgIndvRecords in DcCaseProgramBO");
        }
    }
	
	
}
