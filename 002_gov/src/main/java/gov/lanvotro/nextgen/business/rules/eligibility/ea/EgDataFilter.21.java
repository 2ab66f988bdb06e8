package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Monthly filter methods that select valid eligibility cargo records and group them by individual id.
public class EgDataFilter {

	private EgValidator validator=null;
	/**
	 * Every filter reads its cargo arrays from dataHandler and passes it to the validator, so the
	 * validity dates come from the same handler as the data.
	 */
	private EgDataHandler dataHandler;
	/**
	 * This method filters out the Transfered Resources records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterTransferedResourcesInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Transfered Resources records 
		 */ 
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Transfered Resources records of the individuals
		 */ 
		DcTransferedResourcesCargo arrTransfered[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcTransferedResources();
		/* 
		 *Sequence number for checking duplicate records 
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// The array is read before the try, so a null array throws a plain NullPointerException
		// rather than an EDBCException. An empty array yields an empty map.
		int iLength = arrTransfered.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrTransfered[i].getEffBeginDt();
				tsEffEndDt =arrTransfered[i].getEffEndDt();
				// Records the validator rejects are dropped before the duplicate check, so two
				// equal records on either side of a rejected one still count as adjacent.
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Duplicates are collapsed only between neighbouring kept records. The input
					// must be ordered by individual id, then sequence number, or equal sequence
					// numbers that are far apart are both kept. A new individual resets the last
					// sequence number to 0.
					if(arrTransfered[i].getIndvId()!=lIndvId){						
						lIndvId = arrTransfered[i].getIndvId();
						lSeqNum = 0;
					}
					// A record with the same sequence number as the previous kept one replaces it,
					// so the last record of a run wins. Example: (indv 5, seq 1a), (5, 1b), (5,
					// 2), (7, 1) keep 1b, (5, 2) and (7, 1).
					if(arrTransfered[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
					else{
						alTemp.add(arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
				}
				
			}
			alTemp.iterator();
			arrFromCargo = alTemp.toArray(new DcTransferedResourcesCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			int j = 0;
			ArrayList arrayList = null;
			DcTransferedResourcesCargo arrTemp[] = null;		
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			// Grouping keeps filter order within each individual. Each append copies the stored
			// array into a new list and stores a new array, so every map value is a
			// DcTransferedResourcesCargo[]. For the example above the result is 5 -> [1b, (5, 2)]
			// and 7 -> [(7, 1)].
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()),(DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcTransferedResourcesCargo[])hmResult.get(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()),(DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			// Any failure inside the try, such as a null element or a cast error, is rethrown as
			// an EDBCException carrying the original as its cause.
			throw new EDBCException(2,"EdDcUtil","getTransferedCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Trust records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterTrustInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Trust records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Trust records of the individuals
		 */		
		DcTrustCargo arrTrust[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcTrust();
		/* 
		 *Sequence number for checking duplicate records
		 */ 
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// As with transferred resources, a null array fails here, outside the try, and an empty
		// one gives an empty map.
		int iLength = arrTrust.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrTrust[i].getEffBeginDt();
				tsEffEndDt =arrTrust[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Same adjacent-duplicate rule as for transferred resources: the input must be
					// ordered by individual id and sequence number, and the last record of a run
					// is kept.
					if(arrTrust[i].getIndvId()!=lIndvId){						
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrTrust[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
					else{
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
				
			}
			alTemp.iterator();
			arrFromCargo = alTemp.toArray(new DcTrustCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			DcTrustCargo arrTemp[] = null;
			int j = 0;
			ArrayList arrayList = null;	
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			// Values are always DcTrustCargo[] in filter order, rebuilt on each append.
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()),(DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcTrustCargo[])hmResult.get(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen ;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()),(DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(2,"EdDcUtil","getTrustCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the UnusualPropertyValue records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterUnusualPropertyValueInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid UnusualPropertyValue records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */		
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *UnusualPropertyValue records of the individuals
		 */		
		DcUnusualPropertyValueCargo arrUnusualPropertyValue[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcUnusualPropertyValue();
		/* 
		 *Sequence number for checking duplicate records
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		ArrayList arrayList = null;
		DcUnusualPropertyValueCargo arrTemp[] = null;		
		// A null array fails here, before the try, and is not wrapped.
		int iLength = arrUnusualPropertyValue.length;
		try
		{
			for(int i=0;i<iLength; i++){						
				tsEffBegDt =arrUnusualPropertyValue[i].getEffBeginDt();
				tsEffEndDt =arrUnusualPropertyValue[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Duplicates are collapsed only between neighbours in individual-id and
					// sequence-number order. The later record replaces the earlier one.
					if(arrUnusualPropertyValue[i].getIndvId()!=lIndvId){						
						lIndvId = arrUnusualPropertyValue[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					}
					else{
						alTemp.add(arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					}
				}
				
			}
			arrFromCargo =alTemp.toArray(new DcUnusualPropertyValueCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			for(int i=0;i<arrFromCargo.length;i++){
				// Each individual's records are held as a DcUnusualPropertyValueCargo[] in filter
				// order.
				if(!hmResult.containsKey(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()),(DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcUnusualPropertyValueCargo[])hmResult.get(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()),(DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(2,"EdDcUtil","getUnusualPropertyValueCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Vehicles records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterVehiclesInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Vehicles records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Vehicles records of the individuals
		 */		
		DcVehiclesCargo arrVehicles[] =null;
		arrVehicles = dataHandler.getEgDataEntity().getIndvResInfo().getDcVehicles();
		/* 
		 *Sequence number for checking duplicate records
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// A null array fails here, before the try, and is not wrapped.
		int iLength = arrVehicles.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrVehicles[i].getEffBeginDt();
				tsEffEndDt =arrVehicles[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Same adjacent-duplicate rule as the other resource filters. Input order by
					// individual id and sequence number decides which records collapse.
					if(arrVehicles[i].getIndvId()!=lIndvId){						
						lIndvId = arrVehicles[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrVehicles[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					}
					else{
						alTemp.add(arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					}
				}
				
			}
			arrFromCargo = alTemp.toArray(new DcVehiclesCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			DcVehiclesCargo arrTemp[] = null;
			int j = 0;
			ArrayList arrayList = null; 
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;

			// Values are always DcVehiclesCargo[] in filter order, rebuilt on each append.
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
	                hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()),(DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcVehiclesCargo[])hmResult.get(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()),(DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(2,"EdDcUtil","getVehiclesCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Facility records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	
	public HashMap filterFacilityInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Number of records to process 
		 */ 
		
		int iLength = 0;
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult = null;
	
		try
		{	
			/* 
			 *Facility records of the individuals
			 */		
			DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcFacilityCargo();
			/* 
			 *Facility Id for checking duplicate records
			 */ 
			long lFacilityId = 0;
			/* 
			 *Individual Id for checking duplicare records
			 */
			long lIndvId = 0;
			/* 
			 *Array list to store the valid Facility records 
			 */ 
			ArrayList alTemp = null;
			/* 
			 *Holds the array of filtered records
			 */
			DcFacilityCargo[] arrFromCargo = null;
			hmResult = new HashMap();
			alTemp = new ArrayList();
			// Unlike the resource filters, a null facility array is treated as empty and returns
			// an empty map.
			if(arrDcFacilityCargo!=null){
			iLength = arrDcFacilityCargo.length;
			}else{
				iLength=0;
			}
			for(int i=0;i<iLength; i++){						
				tsEffBegDt =arrDcFacilityCargo[i].getEffBeginDt();
				tsEffEndDt =arrDcFacilityCargo[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Here duplicates are keyed by facility id instead of sequence number.
					// Consecutive kept records of one individual with the same facility id
					// collapse to the last one, so input must be ordered by individual id and
					// facility id.
					if(arrDcFacilityCargo[i].getIndvId()!=lIndvId){						
						lIndvId = arrDcFacilityCargo[i].getIndvId();
						lFacilityId = 0;
					}
					if(arrDcFacilityCargo[i].getFacilityId() == lFacilityId){
						alTemp.set(alTemp.size()-1,arrDcFacilityCargo[i]);
						lFacilityId = arrDcFacilityCargo[i].getFacilityId();
					}
					else{
						alTemp.add(arrDcFacilityCargo[i]);
						lFacilityId = arrDcFacilityCargo[i].getFacilityId();
					}
				}
				
			}
			arrFromCargo = (DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[alTemp.size()]);
			/*Grouping of filtered results based on individual id
			 */
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			// While grouping, map values are ArrayLists that are appended in place. They become
			// arrays only in the loop below.
			for(int i =0; i<iLength; i++){
				if(!hmResult.containsKey(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()),arrayList);			
				}
				else{
					arrayList = null;
					arrayList =(ArrayList)hmResult.get(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId())) ;
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFacilityCargo)arrFromCargo[i]).getIndvId()),arrayList);
				}	
			}
			Iterator itr = null;
			Set set = hmResult.keySet();
			itr = set.iterator();
			Long lTempIndvId = null;
			// Putting a new value under a key that already exists does not change the key set, so
			// this iteration over it is not disturbed. After the loop every value is a
			// DcFacilityCargo[].
			while(itr.hasNext())
		    {
				lTempIndvId = (Long)itr.next();
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,(DcFacilityCargo[])arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
		    }
		}
		catch(Exception e){	
			// Everything from reading the array onward sits inside the try, so any failure,
			// including a null element, surfaces as an EDBCException.
			throw new EDBCException(2,"EdDcUtil","filterFacilityInfoMonthlyHMRES",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the HeadOfHousehold records which are not valid
	 * as per the end of month date, keeping only individuals active in the case. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterHeadOfHouseholdInfoMonthlyHMEOM() throws EDBCException,GenericValidationException{
		/* 
		 *Number of records to process 
		 */ 
		int iLength = 0;
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		
		ArrayList alTemp = null;
		
		Object[] arrFromCargo = null;
		
		DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo();
		
		// The lookup map is read by Long individual id, and its values are cast to
		// DcCaseIndividualCargo. This method has no try, so exceptions from here, and a
		// NullPointerException on a null head-of-household array, propagate unchanged.
		Map hmDcCaseIndividualCargo = this.filterCaseIndividualInfoMonthlyHM();
		
		HashMap hmResult = null;
		alTemp = new ArrayList();
		hmResult = new HashMap();
		iLength = arrDcHeadOfHouseholdCargo.length;
		for(int i=0;i<iLength; i++){						
			tsEffBegDt =arrDcHeadOfHouseholdCargo[i].getHohBeginDt();
			tsEffEndDt =arrDcHeadOfHouseholdCargo[i].getHohEndDt();
			// A head-of-household record is kept only if it passes the end-of-month check and its
			// individual has a case-individual entry with the active switch 'Y'. A missing entry
			// drops the record. No duplicate collapsing is done here.
			if(validator.isValidRecordEOMHOH(tsEffBegDt,tsEffEndDt,dataHandler) && hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId())) != null && ((DcCaseIndividualCargo)hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId()))).getActiveInCaseSw() == 'Y'){
				alTemp.add(arrDcHeadOfHouseholdCargo[i]);
			}
		}
		// Having no qualifying head-of-household record at all is an error, not an empty map.
		if(alTemp.size() < 1){
			EgValidator.throwException("780");
		}
		arrFromCargo = (DcHeadOfHouseholdCargo[]) alTemp.toArray(new DcHeadOfHouseholdCargo[alTemp.size()]);
		ArrayList arrayList = null;
		// The same two-pass grouping as for facilities: lists first, then arrays in the loop
		// below.
		for(int i =0; i<arrFromCargo.length; i++){
			if(!hmResult.containsKey(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()),arrayList);			
			}
			else{
				arrayList = null;
				arrayList =(ArrayList)hmResult.get(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId())) ;
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()),arrayList);
			}	
		}
		Iterator itr = null;
		Set set = hmResult.keySet();
		itr = set.iterator();
		Long lTempIndvId = null;
		DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo = null;
		while(itr.hasNext())
	    {
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcHeadOfHouseholdCargo[])arrayList.toArray(new DcHeadOfHouseholdCargo[arrayList.size()]));
			aArrDcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[])hmResult.get(lTempIndvId);
			// Each individual may keep at most one head-of-household record after filtering.
			// Several individuals with one record each pass, but a second record for the same
			// individual throws while the map is only partly converted to arrays.
			if(aArrDcHeadOfHouseholdCargo != null && aArrDcHeadOfHouseholdCargo.length > 1){
				EgValidator.throwException("781");
			}
	    }
		return hmResult;
	}
}
