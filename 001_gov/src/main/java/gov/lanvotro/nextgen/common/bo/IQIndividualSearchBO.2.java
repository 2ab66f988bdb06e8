package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLockinActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInMcProviderCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLockinActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InManagedCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCvEdMciIndvEligCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInMcProviderCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read-only lookups and list clean-ups for an individual's eligibility, managed care, lock-in and
 * merge history. Each query fills a cargo with the keys, sets it on a collection and selects by a
 * named finder; failures are logged and rethrown, except in getEDGConvertDate.
 */
public class IQIndividualSearchBO extends IQCommonBO {

	public InManagedCareCollection getManagedCareDetails(long selectedIndvID) throws Exception {
        InManagedCareCargo managedCareCargo = new InManagedCareCargo();
        InManagedCareCollection managedCareColl = new InManagedCareCollection();
        InManagedCareCargo[] managedCareCargoArr = null;
        try {
            managedCareCargo.setIndvId(selectedIndvID);
            managedCareColl.setCargo(managedCareCargo);
            managedCareCargoArr = (InManagedCareCargo[]) (InManagedCareCargo[]) managedCareColl.select("findBySelectedIndividual");
            // clear() drops the query cargo, so the returned collection holds only fetched rows.
            // It is empty rather than null when nothing matches.
            managedCareColl.clear();
            if ( (managedCareCargoArr != null) && (managedCareCargoArr.length > 0)) {
            	managedCareColl.setResults(managedCareCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getManagedCareDetails()- : " + ex.getMessage());
            throw ex;
        }
        return managedCareColl;
    }
	
	
	public VCvEdMciIndvEligCollection getEDGResults(long selectedIndvID, List caseList) throws Exception {
		VCvEdMciIndvEligCollection vCvEdMciIndvEligColl = new VCvEdMciIndvEligCollection();
		// Rows for each case are appended to the rows from the single-argument overload, not to
		// the empty collection made above.
		vCvEdMciIndvEligColl = getEDGResults(selectedIndvID);
		long caseNum = 0;
		int sz = caseList.size();
		for(int idx=0;idx<sz; idx++) {
			// Every caseList element must be a Long; a null element fails on unboxing. An
			// exception for any case ends the whole call.
			caseNum = (Long) caseList.get(idx);
			VEdEligibilityIndvCargo edIndvCargo = new VEdEligibilityIndvCargo();
			VEdEligibilityIndvCargo[] edIndvArray = null;
			VEdEligibilityIndvCollection edIndvColl = new VEdEligibilityIndvCollection();
			try {
				edIndvCargo.setT1CaseNum(caseNum);
				edIndvCargo.setIndvId(selectedIndvID);
				edIndvColl.setCargo(edIndvCargo);
				edIndvArray = (VEdEligibilityIndvCargo[]) (VEdEligibilityIndvCargo[]) edIndvColl.select("findByCaseNumberIndividualIdForIQ");
				edIndvColl.clear();
				if ( (edIndvArray != null) && (edIndvArray.length > 0)) {
					for (int i = 0; i < edIndvArray.length; i++) {
						VCvEdMciIndvEligCargo vCvEdMciIndvEligCargo = new VCvEdMciIndvEligCargo();
						vCvEdMciIndvEligCargo.setT1TypeOfAssistanceCd(edIndvArray[i].getTypeOfAssistanceCd());
						vCvEdMciIndvEligCargo.setT1EdgNum(edIndvArray[i].getEdgNum());
						vCvEdMciIndvEligCargo.setCgStatusCd(edIndvArray[i].getCgStatusCd());
						vCvEdMciIndvEligCargo.setCurrentEligInd(edIndvArray[i].getCurrentEligInd());
						vCvEdMciIndvEligCargo.setPartStatusCd(edIndvArray[i].getPartStatusCd());
						// Payment dates are the default period; a matching conversion record below
						// may replace the begin date.
						vCvEdMciIndvEligCargo.setEligEffBeginDt(edIndvArray[i].getPaymentBegDt());
						vCvEdMciIndvEligCargo.setEligEffEndDt(edIndvArray[i].getPaymentEndDt());
						vCvEdMciIndvEligCargo.setT2CaseNum(edIndvArray[i].getT1CaseNum());
						CvEdMciEdgIndividualCargo[] cvEdMciIndvArray = getCvEdMciEdgIndvDetails(edIndvArray[i].getT1CaseNum(),
								edIndvArray[i].getEdgNum(), selectedIndvID);
						if ( (cvEdMciIndvArray != null) && (cvEdMciIndvArray.length > 0)) {
							for (int j = 0; j < cvEdMciIndvArray.length; j++) {
								// A conversion record matches when its period covers the payment
								// begin date; a null end counts as open-ended. If several match,
								// the last one in the array wins.
								if ( (edIndvArray[i].getPaymentBegDt() != null) && (cvEdMciIndvArray[j].getEligEffBeginDt() != null) &&
										(cvEdMciIndvArray[j].getEligEffBeginDt().getTime() <= edIndvArray[i].getPaymentBegDt().getTime()) &&
										( ( (cvEdMciIndvArray[j].getEligEffEndDt() != null) && (cvEdMciIndvArray[j].getEligEffEndDt().getTime() >=
										edIndvArray[i].getPaymentBegDt().getTime())) || (cvEdMciIndvArray[j].getEligEffEndDt() == null))) {
									if (cvEdMciIndvArray[j].getEligEffBeginDt() != null) {
										vCvEdMciIndvEligCargo.setEligEffBeginDt(cvEdMciIndvArray[j].getEligEffBeginDt());
									}
									vCvEdMciIndvEligCargo.setConversionInd(cvEdMciIndvArray[j].getConversionInd());
									vCvEdMciIndvEligCargo.setSystemCd(cvEdMciIndvArray[j].getSystemCd());
									vCvEdMciIndvEligCargo.setT1CreateDt(cvEdMciIndvArray[j].getConvertDt());
								}
							}
						}
						vCvEdMciIndvEligColl.add(vCvEdMciIndvEligCargo);
					}
				}
			} catch (Exception e) {
				Debug.println("Exception in IQIndividualSearchBO.getEDGResults() " + e.getMessage());
				throw e;
			}
		}
		return vCvEdMciIndvEligColl;
	}

	
	/***
	 * This method will return the EDG_INDIVIDUAL deatils based on the Case , EDG and Individual Id 
	 * @param caseNum
	 * @param edgNum
	 * @param indvId
	 * @return cvEdMciIndvArray
	 * @throws Exception
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvDetails(long caseNum, long edgNum, long indvId) throws Exception {
		CvEdMciEdgIndividualCargo cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCargo[] cvEdMciIndvArray = null;
		CvEdMciEdgIndividualCollection cvEdMciIndvColl = new CvEdMciEdgIndividualCollection();
		try {
			cvEdMciIndvCargo.setCaseNum(caseNum);
			cvEdMciIndvCargo.setEdgNum(edgNum);
			cvEdMciIndvCargo.setIndvId(indvId);
			cvEdMciIndvColl.setCargo(cvEdMciIndvCargo);
			cvEdMciIndvArray = (CvEdMciEdgIndividualCargo[]) (CvEdMciEdgIndividualCargo[]) cvEdMciIndvColl.select(
					"findByCaseEdgIndvCurrRec");
			cvEdMciIndvColl.clear();
		} catch (Exception e) {
			Debug.println("Exception in IQIndividualSearchBO.getCvEdMciEdgIndvDetails() " + e.getMessage());
			throw e;
		}
		return cvEdMciIndvArray;
	}
	
	/*** 
	 * Merges consecutive records that have the same EDG Number and the same Current Eligibility Indicator
	 * when the later row ends the day before the previous row begins; the merged row then takes the
	 * later row's Begin Date.
	 * @param edgColl
	 * @return VCvEdMciIndvEligCollection
	 * @throws Exception
	 */
	public VCvEdMciIndvEligCollection mergeEDGRecords(VCvEdMciIndvEligCollection edgColl) throws Exception {
		VCvEdMciIndvEligCollection resultColl = new VCvEdMciIndvEligCollection();
		try {
		    int iSize = edgColl.size();	   
            	
		    for(int i=0;i<iSize;i++){   		        
		        if(i==0){
		            resultColl.add(edgColl.getResults(i));
		        }else
		        {
			        if((resultColl.getResults((resultColl.size()-1)).getT1EdgNum()==edgColl.getResults(i).getT1EdgNum()) 
					        && (resultColl.getResults((resultColl.size()-1)).getCurrentEligInd()==edgColl.getResults(i).getCurrentEligInd())){
					   	    				            
			            // Merging relies on input order: each row is checked only against the last
			            // kept row, so rows must arrive latest first. Because a merge rewrites
			            // that row's begin date, a chain of back-to-back periods folds into one
			            // row.
			            Timestamp prevBegin = resultColl.getResults((resultColl.size()-1)).getEligEffBeginDt();
			            // work on a copy so the record's own end date is not shifted
			            Timestamp currEnd  = (Timestamp) edgColl.getResults(i).getEligEffEndDt().clone();
			            // Adds one day to the copy; Date rolls over month and year ends. For
			            // example, an end of day 14 becomes day 15 and merges only if the previous
			            // begin is exactly day 15 with the same time. compareTo also compares
			            // nanoseconds. A null end date throws here.
			            currEnd.setDate(currEnd.getDate()+1);
				   	    
			            if(currEnd.compareTo(prevBegin)==0){
			                // The kept row keeps its own end date and takes the earlier row's
			                // begin, so it spans both periods.
			                resultColl.getResults((resultColl.size()-1)).setEligEffBeginDt(edgColl.getResults(i).getEligEffBeginDt());
			            }else{
					        resultColl.add(edgColl.getResults(i));
					    }
			        }else{
					    resultColl.add(edgColl.getResults(i));
					} 
			    } 
		    }
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.mergeEDGRecords()- : " + ex.getMessage());
			throw ex;
		}
		return resultColl;
	}
	
	public VCvEdMciIndvEligCollection removeDuplicateCargo(VCvEdMciIndvEligCargo[] cargoArr) throws Exception {
		try {
			VCvEdMciIndvEligCollection coll = new VCvEdMciIndvEligCollection();
			Long tempEdgNo = null;
			Map Temp = new HashMap();
			Map nonConvEdgs = new HashMap();
			
			if (cargoArr!=null&&cargoArr.length>0)
			{
				for (int i=0;i<cargoArr.length;i++)
				{					
					// The first row seen for an EDG number decides entry into Temp. Rows with
					// conversion indicator 'C' are never returned. Non-'C' rows are kept once per
					// EDG number and distinct begin date, compared with Timestamp.equals.
					tempEdgNo = new Long(cargoArr[i].getT1EdgNum());
					if (!Temp.containsKey(tempEdgNo))
					{
						Temp.put(tempEdgNo,cargoArr[i]);
						if (cargoArr[i].getConversionInd()!='C')
						{
							ArrayList effDates=new ArrayList();
							effDates.add(cargoArr[i].getEligEffBeginDt());
							nonConvEdgs.put(tempEdgNo,effDates);
							// Changes the caller's cargo in place, not a copy.
							cargoArr[i].setT1CreateDt(cargoArr[i].getConvertDt());
							coll.add(cargoArr[i]);
						}
					}
					else
					{
						if (cargoArr[i].getConversionInd()!='C')
						{
							ArrayList storedDates=(ArrayList)nonConvEdgs.get(tempEdgNo);
							// Reached when the first row for this EDG was a 'C' row, so no date
							// list exists yet.
							if (storedDates==null)storedDates=new ArrayList();
							if (storedDates!=null&&!storedDates.contains(cargoArr[i].getEligEffBeginDt()))
							{
								storedDates.add(cargoArr[i].getEligEffBeginDt());
								nonConvEdgs.put(tempEdgNo,storedDates);
								cargoArr[i].setT1CreateDt(cargoArr[i].getConvertDt());
								coll.add(cargoArr[i]);
							}
						}
					}
				}
			}
			return coll;
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.removeDuplicateCargo()- : " + ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * This function will return effective date(convert date) for CASE_EDG based on inpur Program and Case Number
	 * @param programCd
	 * @param caseNum
	 * @return convertDt
	 * @throws Exception
	 */
	public Timestamp getEDGConvertDate(String programCd, long caseNum) throws Exception	{
	
		Timestamp convertDt = null;
		CvCaseConversionInfoCargo caseConvCargo = new CvCaseConversionInfoCargo();
		CvCaseConversionInfoCollection caseConvColl = new CvCaseConversionInfoCollection();
		
		try {
			caseConvCargo.setCaseNum(caseNum);
			caseConvColl.setCargo(caseConvCargo);
			CvCaseConversionInfoCargo result[] = (CvCaseConversionInfoCargo[])caseConvColl.select("findByEDGForIQ");
			if(result!=null && result.length>0){
				
				// Only the first row is used. An unrecognized program code leaves the result null
				// even when a row is found.
				if("FS".equalsIgnoreCase(programCd)){
					convertDt = result[0].getFsConvertDt();
				} else if("TF".equalsIgnoreCase(programCd)){
					convertDt = result[0].getTfConvertDt();
				} else if("MA".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMaConvertDt();
				} else if("MC".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMcConvertDt();
				} else if("ME".equalsIgnoreCase(programCd)){
					convertDt = result[0].getMeConvertDt();
				} else if("CC".equalsIgnoreCase(programCd)){
					convertDt = result[0].getCcConvertDt();
				}
				Debug.println("EDG CONVERT DT FOR " + programCd + "====>" + convertDt);
			}
		} catch (Exception e) {
			// Errors are logged and swallowed, so callers get null both on failure and when
			// nothing is found.
			Debug.println("Exception in IQIndividualSearchBO.getEDGConvertDate()" + e.getMessage(), e);
		}
		return convertDt;
	}
	
	public VEdEligibilityIndvCollection removeDuplicateRecords(VEdEligibilityIndvCargo[] cargoArr) throws Exception {
		try {
			VEdEligibilityIndvCollection coll = new VEdEligibilityIndvCollection();
			String beginDt1 = "";
			String beginDt2 = "";
			String endDt1 = "";
			String endDt2 = "";
			int collSize=0;
			collSize = coll.size();
			// cargoArr must hold at least one element; an empty array throws. Element 0 is seeded
			// here, then skipped in the loop as equal to itself.
			if (collSize==0){
				coll.add(cargoArr[0]);
			}
				boolean isEqual = false;
				for (int i=0;i<cargoArr.length;i++){					
					collSize = coll.size();
					for (int j=0;j<collSize;j++){						
						// Null dates compare as empty strings, so two rows with null dates on the
						// same EDG count as duplicates.
						if(cargoArr[i].getT1EligibilityBegDt()!=null){
							beginDt1 = cargoArr[i].getT1EligibilityBegDt().toString();
						}
						else{
							beginDt1 = "";
						}
						if(coll.getResults(j).getT1EligibilityBegDt()!=null){
							beginDt2 = coll.getResults(j).getT1EligibilityBegDt().toString();
						}else{
							beginDt2 = "";
						}
						if(cargoArr[i].getT1EligibilityEndDt()!=null){
							endDt1 = cargoArr[i].getT1EligibilityEndDt().toString();
						}
						else{
							endDt1 = "";
						}
						if(coll.getResults(j).getT1EligibilityEndDt()!=null){
							endDt2 = coll.getResults(j).getT1EligibilityEndDt().toString();
						}else{
							endDt2 = "";
						}
						// A row is a duplicate when EDG number, begin date and end date all match
						// a kept row; the first occurrence is kept.
						if(cargoArr[i].getEdgNum()==coll.getResults(j).getEdgNum() && beginDt1.equals(beginDt2) && endDt1.equals(endDt2))
						{							
							isEqual = true;
							break;
						}else{
							isEqual = false;
						}						
					}
					if(!isEqual)
					{
						coll.add(cargoArr[i]);
					}						
				}
			return coll;		
		} catch (Exception ex) {
			Debug.println("Exception in IQIndividualSearchBO.removeDuplicateRecords()- : " + ex.getMessage());
			throw ex;
		}
		
	}
	
	/**
	 * This function is used to return the cargo with duplicates of the same begin date and managed care program code removed.
	 * @param cargoArr
	 * @return VInMcProviderCollection
	 * @throws Exception
	 */
	public VInMcProviderCollection getFilteredMangedCareRecords(VInMcProviderCargo[] cargoArr) throws Exception {
		int collSize=0;
		
		VInMcProviderCollection coll = new VInMcProviderCollection();
		try{
			collSize = coll.size();
			// Same seeding as removeDuplicateRecords: an empty array throws, and element 0 is
			// skipped in the loop.
			if(collSize==0){
				coll.add(cargoArr[0]);
			}
			boolean isEqual = false;
			for (int i = 0; i < cargoArr.length; i++) {
				collSize = coll.size();
				for (int j=0;j<collSize;j++){
					// A null begin date on an input row throws here.
					if(cargoArr[i].getBeginDt().equals(coll.getResults(j).getBeginDt()) && 
							cargoArr[i].getMcProgCode() == coll.getResults(j).getMcProgCode()){
						isEqual = true;
						break;
					}else{
						isEqual = false;
					}
				}
				if(!isEqual){
					coll.add(cargoArr[i]);
				}
			}
			return coll;
		}catch (Exception ex) {
			Debug.println("Exception Occured in IQIndividualBO.getFilteredMangedCareRecords() : " + ex.getMessage());
			throw ex;
		}		
	}
	
	/**
	 * This method will get the Individual Details
	 * @return DcIndvCollection
	 * @throws Exception
	 */
	public DcIndvCollection getIndividualDetails(long selectedIndvID) throws Exception {
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargoArr = null;
        try {
            dcIndvCargo.setIndvId(selectedIndvID);
            dcIndvColl.setCargo(dcIndvCargo);
            dcIndvCargoArr = (DcIndvCargo[]) (DcIndvCargo[]) dcIndvColl.select("findByIndividualId");
            dcIndvColl.clear();
            if ( (dcIndvCargoArr != null) && (dcIndvCargoArr.length > 0)) {
            	dcIndvColl.setResults(dcIndvCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getIndividualDetails()- : " + ex.getMessage());
            throw ex;
        }
        return dcIndvColl;
    }
	
	/**
	 * This method will get for LockinActInDetails
	 * @return InLockinActivityCollection
	 * @throws Exception
	 */
	public InLockinActivityCollection getLockActInDetails(long selectedIndvID) throws Exception {
        InLockinActivityCargo inLockinActCargo = new InLockinActivityCargo();
        InLockinActivityCollection inLockinActColl = new InLockinActivityCollection();
        InLockinActivityCargo[] inLockinActCargoArr = null;
        try {
            inLockinActCargo.setIndvId(selectedIndvID);
            inLockinActColl.setCargo(inLockinActCargo);
            inLockinActCargoArr = (InLockinActivityCargo[]) (InLockinActivityCargo[]) inLockinActColl.select("findByLockInActivityIndvID");
            inLockinActColl.clear();
            if ( (inLockinActCargoArr != null) && (inLockinActCargoArr.length > 0)) {
            	inLockinActColl.setResults(inLockinActCargoArr);
            }
        } catch (Exception ex) {
            Debug.println("Exception in IQIndividualSearchBO.getLockInDetails()- : " + ex.getMessage());
            throw ex;
        }
        return inLockinActColl;
    }

    /**
     * @param indvId
     * @return mergeColl
     * @throws Exception
     */
    public DcMergeSeparateIndvCollection getMergeSeparateDetails(long indvId) throws Exception {
    	DcIndvCargo dcIndvCargo = new DcIndvCargo();
    	DcIndvCollection dcIndvColl = new DcIndvCollection();
    	DcMergeSeparateIndvCollection mergeColl = new DcMergeSeparateIndvCollection();
    	DcMergeSeparateIndvCargo mergeCargo = null;
    	try {
    		dcIndvCargo.setIndvId(indvId);
    		dcIndvColl.setCargo(dcIndvCargo);
    		DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) (DcIndvCargo[]) dcIndvColl.select("findInactiveByIndvId");
    		// Only the first inactive row's id is used as the old id. When there is none, an empty
    		// collection is returned.
    		if (dcIndvCargoArray.length > 0) {
    			mergeCargo = new DcMergeSeparateIndvCargo();
    			mergeCargo.setOldIndvId(dcIndvCargoArray[0].getIndvId());
    			// mergeColl carries the query cargo, then is cleared and reused to hold the
    			// results.
    			mergeColl.setCargo(mergeCargo);
    			DcMergeSeparateIndvCargo[] mergeCargoArray = (DcMergeSeparateIndvCargo[]) (DcMergeSeparateIndvCargo[]) mergeColl.select("findByOldIndvIdCurrRec");
    			mergeColl.clear();
    			if ((mergeCargoArray != null) && (mergeCargoArray.length > 0)) {
    				mergeColl.setResults(mergeCargoArray);
    			}
    		}
    	} catch (Exception e) {
    		Debug.println("Exception in IQIndividualSearchBO.getOldNewIndividualIds()- : " + e.getMessage());
    		throw e;
    	}
    	return mergeColl;
    }
}
