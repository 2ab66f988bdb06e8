package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Filters cargo arrays taken from the data handler's entity, keeping records the validator accepts
 * for the budget month. Results are keyed by individual id as Long.
 */
public class EgDataFilter {
	
	/**
	 * Every filter method dereferences validator and dataHandler without a null check, so both
	 * must be set before any call.
	 */
	private EgValidator validator = null;
	
	private EgDataHandler dataHandler;
	
	/*
	 * Splits the CvEdMciEdgIndvOtherCaseInfo records based on IndvId and method the validator methods for each record
	 * to see if a recoed qualifies for building Other Case EDM.It considers BudgetMonth.
	 * Stores the reocrds, which qualifies for each EDM for each individual id.
	 * */
	public HashMap filterCvEdMciEdgIndvOtherCaseInfoMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		
		// Unlike the other filters, this array is read with no null check, so the getter must
		// return an array, possibly empty.
		CvEdMciEdgIndividualCargo arrCvEdMciEdgIndividual[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndvCargoOtherCaseIndv();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		iLength = arrCvEdMciEdgIndividual.length;
		
		for (int i=0; i<iLength; i++){
			
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			
			if (validator.isValidRecordForOthers(tsEligBegDt, tsEligEndDt, dataHandler)) {
				
				// Only records that passed the date check reach here. Their status code must be
				// non-null, and only "EA" or "EC" is kept.
				if(arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC")){
					
					alTemp.add((CvEdMciEdgIndividualCargo)arrCvEdMciEdgIndividual[i]);
				}
				
			} //end of if for ValidForOthers
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray((CvEdMciEdgIndividualCargo[])new CvEdMciEdgIndividualCargo[alTemp.size()]);
		
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Long keys compare by value, so a fresh Long for each lookup still finds the list
			// created for an earlier record with the same id.
			if (!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = null;
	                 arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		
		Set set = hmResult.keySet();
		
		Iterator itr = set.iterator();
		
		Long lTempIndvId = null;
		
		// Values are replaced while the key set is being iterated. Calling put on a key that is
		// already present is not a structural change to a HashMap, so the iterator stays valid.
		// Adding or removing a key inside this loop would throw ConcurrentModificationException.
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// After this loop every value is a CvEdMciEdgIndividualCargo[] instead of an
	    	// ArrayList, so callers must cast values to the array type. Example: qualifying
	    	// records r1 (id 7), r2 (id 9) and r3 (id 7) give {7=[r1, r3], 9=[r2]}, and each array
	    	// keeps input order.
	    	hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) (CvEdMciEdgIndividualCargo[])arrayList.toArray((CvEdMciEdgIndividualCargo[])new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		// Individuals with no qualifying record get no key, and an empty input gives an empty map.
		return hmResult;		
	}
	
	/**
	 * Collects the NonCoopSeqNum of each record returned by filterAllEdDcIndvDisqPenaltiesForEDM,
	 * in list order. A null result gives an empty list, so this never returns null.
	 */
	private List getEdDcIndvDisqForEDM(char filterType) throws EDBCException {
		
		List edDcIndvDisqList = this.filterAllEdDcIndvDisqPenaltiesForEDM(filterType);
		List nonCoopSeqNumListEDM = new ArrayList();
		Long tempNonCoopSeqNum =null;	
		
		if(edDcIndvDisqList != null){
			Iterator itr = edDcIndvDisqList.iterator();
			while(itr.hasNext()) {
				tempNonCoopSeqNum =new Long(((EdDcIndvDisqPenaltiesCargo)itr.next()).getNonCoopSeqNum());
				nonCoopSeqNumListEDM.add(tempNonCoopSeqNum);
			}	
		}
		return nonCoopSeqNumListEDM;
	}
	
	
	/*This method is for filter EDM data, DcMedicareClaimCargo records for
	 * monthly processing based on IndvId for Preganant Woman Program
	 * */
	
	public HashMap filterMedicareClaimMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicareClaimCargo arrDcMedicareClaim[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicareClaimCargo();
		HashMap hmDcMedicareClaimCargo = null;
		
		
		hmDcMedicareClaimCargo = new HashMap();		
		
		// A null array is treated as empty, so the result is an empty map, not an exception.
		if(arrDcMedicareClaim != null){
			iLength = arrDcMedicareClaim.length;
		} else {
			iLength = 0;
		}
		
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcMedicareClaim[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaim[i].getEffEndDt();
			
			
			// This check also receives the individual id, unlike the Others checks, which receive
			// only the date range.
			if (validator.isValidRecordForPregIndvDateBased(arrDcMedicareClaim[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler)) {
				// Only the first qualifying record for each individual is kept, and later ones
				// with the same id are dropped, so input order decides which record wins. Values
				// here are single cargo objects, not arrays.
				if(!hmDcMedicareClaimCargo.containsKey(new Long(arrDcMedicareClaim[i].getIndvId()))) {
					hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);
				}			
				
			}
		}
		return hmDcMedicareClaimCargo;
	}
	
	/*This method is for filter EDM data, HashMap of DcMedicareClaimCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterMedicareClaimMonthlyInfoHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicareClaimCargo arrDcMedicareClaimCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicareClaimCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcMedicareClaimCargo != null){
			iLength = arrDcMedicareClaimCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcMedicareClaimCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaimCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				
				alTemp.add((DcMedicareClaimCargo)arrDcMedicareClaimCargo[i]);
				
			} //end of if for ValidForOthers
		}
		arrFromCargo = (DcMedicareClaimCargo[]) alTemp.toArray((DcMedicareClaimCargo[])new DcMedicareClaimCargo[alTemp.size()]);
		
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		
		Set se = hmResult.keySet();
		
		Iterator it = se.iterator();
		
		Long lTempIndvId = null;
		
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// As in the other grouping filters, each ArrayList value becomes a
	    	// DcMedicareClaimCargo[]. Overwriting existing keys keeps the iterator valid.
	    	hmResult.put(lTempIndvId, (DcMedicareClaimCargo[]) (DcMedicareClaimCargo[])arrayList.toArray((DcMedicareClaimCargo[])new DcMedicareClaimCargo[arrayList.size()]));
		}
		
		return hmResult;		
	}
	
	/* This method is for filter EDM data, HashMap records of DcOtherStatesBenefits 
	 * for monthly processing of the previous EDM based on IndvId.
	 */
	public HashMap filterOtherStatesBenefitsPrevEDMMonthlyInfoHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		// Reads the previous-EDM benefits from the financial info, not the current ones.
		DcOtherStateBenefitsCargo arrDcOtherStateBenefitsCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo().getDcOtherStateBenefitsPrevEDMCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcOtherStateBenefitsCargo != null) {
			iLength = arrDcOtherStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
			tsEffEndDt = arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
			
			// Uses the previous-EDM check, with the benefit begin and end dates as the range,
			// instead of the Others check used by the other grouping filters.
			if (validator.isValidRecordForOthersPrevEDM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add((DcOtherStateBenefitsCargo)arrDcOtherStateBenefitsCargo[i]);
			} //end of if for ValidForOthersPrevEDM
		}
		
		arrFromCargo = (DcOtherStateBenefitsCargo[]) alTemp.toArray((DcOtherStateBenefitsCargo[])new DcOtherStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcOtherStateBenefitsCargo[] arrays, grouped by individual in input
	    	// order.
	    	hmResult.put(lTempIndvId, (DcOtherStateBenefitsCargo[]) (DcOtherStateBenefitsCargo[])arrayList.toArray((DcOtherStateBenefitsCargo[])new DcOtherStateBenefitsCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/*This method is for filter EDM data, HashMap of DcOtherInStateBenefitsCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterOtherInStateBenefitsInfoMonthlyHm() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcOtherInStateBenefitsCargo arrDcOtherInStateBenefitsCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcOtherInStateBenefitsCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcOtherInStateBenefitsCargo != null) {
			iLength = arrDcOtherInStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add((DcOtherInStateBenefitsCargo)arrDcOtherInStateBenefitsCargo[i]);
			} //end of if for ValidForOthers
		}
		
		arrFromCargo = (DcOtherInStateBenefitsCargo[]) alTemp.toArray((DcOtherInStateBenefitsCargo[])new DcOtherInStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcOtherInStateBenefitsCargo[] arrays, grouped by individual in input
	    	// order.
	    	hmResult.put(lTempIndvId, (DcOtherInStateBenefitsCargo[]) (DcOtherInStateBenefitsCargo[])arrayList.toArray((DcOtherInStateBenefitsCargo[])new DcOtherInStateBenefitsCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/*
	 * This method is for filter EDM data, DcMedicaidPremiumCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterMedicaidPremiumInfoMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicaidPremiumCargo arrDcMedicaidPremiumCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicaidPremiumCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcMedicaidPremiumCargo != null) {
			iLength = arrDcMedicaidPremiumCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){			
			// The premium begin and end months serve as the range passed to the validator.
			tsEffBegDt = arrDcMedicaidPremiumCargo[i].getPremiumBeginMonth();
			tsEffEndDt = arrDcMedicaidPremiumCargo[i].getPremiumEndMonth();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {				
				alTemp.add((DcMedicaidPremiumCargo)arrDcMedicaidPremiumCargo[i]);				
			} //end of if for ValidForOthers
		}
		
		arrFromCargo = (DcMedicaidPremiumCargo[]) alTemp.toArray((DcMedicaidPremiumCargo[])new DcMedicaidPremiumCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
		               arrayList = (ArrayList) hmResult.get(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()));
		               arrayList.add(arrFromCargo[i]);	                
	                 hmResult.put(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcMedicaidPremiumCargo[] arrays, grouped by individual in input order.
	    	hmResult.put(lTempIndvId, (DcMedicaidPremiumCargo[]) (DcMedicaidPremiumCargo[])arrayList.toArray((DcMedicaidPremiumCargo[])new DcMedicaidPremiumCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/**
	 * This method is for filter EDM data, InServicesStatusCargo records for
	 * monthly processing based on EffectiveDate.
	 * This method will return InService cases for the particular month
	 * 
	 * */
	
	public HashMap filterInServiceStatusMonthlyHM() throws EDBCException {
		
		int iLength = 0;		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		InServicesStatusCargo arrInServicesStatusCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getInServicesStatusCargo();
		HashMap hmInServicesStatusCargo = null;		
		
		hmInServicesStatusCargo = new HashMap();		
		
		if(arrInServicesStatusCargo != null) {
			iLength = arrInServicesStatusCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();
			
			// The range is checked with isValidRecordBOM. Only the first accepted record per
			// individual is stored, as a single cargo object.
			if (validator.isValidRecordBOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				if(!hmInServicesStatusCargo.containsKey(new Long(arrInServicesStatusCargo[i].getIndvId()))) {
					hmInServicesStatusCargo.put(new Long(arrInServicesStatusCargo[i].getIndvId()), arrInServicesStatusCargo[i]);
				}
				
			}
		}
		return hmInServicesStatusCargo;
	}
	
	
	/*
	 * This method will return HashMap of InService cases of the CDC CP type for the particular month,
	 * validated against the end of the month.
	 * */

	public HashMap filterInServiceStatusCdcCpTypeMonthlyHM() throws EDBCException {
		
		int iLength = 0;		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		InServicesStatusCargo arrInServicesStatusCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getInServicesStatusCargoCdcCpType();
		HashMap hmInServicesStatusCargo = null;
		
		hmInServicesStatusCargo = new HashMap();
		
		if(arrInServicesStatusCargo != null) {
			iLength = arrInServicesStatusCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){			
			tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();
			// Same shape as the monthly in-service filter, but it reads the CDC CP type array and
			// checks with isValidRecordEOM. The first accepted record per individual wins.
			if (validator.isValidRecordEOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				if(!hmInServicesStatusCargo.containsKey(new Long(arrInServicesStatusCargo[i].getIndvId()))) {
					hmInServicesStatusCargo.put(new Long(arrInServicesStatusCargo[i].getIndvId()), arrInServicesStatusCargo[i]);
				}
				
			}
		}
		return hmInServicesStatusCargo;
	}
	

}
