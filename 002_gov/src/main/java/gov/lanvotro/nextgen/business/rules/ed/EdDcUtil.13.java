package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds per-individual views of DC records for the month being processed, and decides whether a
 * record's effective dates cover the reference date chosen for that month.
 */
public class EdDcUtil {
	
	/**
	 * The map-building methods read their source arrays from this field, so it must be set before
	 * any of them runs.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;
	
	/**
	 * Picks one reference date for the individual and returns true when the record's effective
	 * range covers it. Both ends are inclusive, and a null end date means open-ended.
	 */
	public boolean isValidRecordForDemographics(Timestamp tsEffBegDt, Timestamp tsEffEndDt,long lIndvId,EgDataHandler edh) throws EDBCException
	{
		boolean bReturn=false;
		Timestamp tsToBeUsed=null;	
	    Timestamp dob= null;      
	    Timestamp retrievalDate= null;
		// The date of birth is kept only when it falls in the same month and year as the month
		// being processed. Only the retrieval-date branch below reads it, because every other
		// branch overwrites tsToBeUsed.
		if(DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
			tsToBeUsed=(Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
			dob=tsToBeUsed;
		}	
		Timestamp tsEDMToBeProcessedLastDay=null;
		// Programs other than FS, TF and MA use the SE or EA payment end date when one exists, and
		// otherwise the last day of the processed month.
		if (!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS")&&!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF")&&!edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
		{
			if(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt()!=null)
			{
				tsToBeUsed =edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();				
			}
			else if(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("EA") && edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt()!=null)
			{
				tsToBeUsed =edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();				
			}
			else
			{
				tsEDMToBeProcessedLastDay=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
				tsToBeUsed = tsEDMToBeProcessedLastDay;
			}
		}
		else if(edh.getIndvIdDataRetrivalDtHMap()!=null && edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId)))
		{
			// For FS, TF and MA the later of the processed month and the retrieval date is used.
			// For example, a month of 03/01 and a retrieval date of 03/10 give 03/10.
			retrievalDate =  (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
			if(retrievalDate!=null)
			{
				if(DateComparisons.dateGTEQDateInTimestamp(edh.getEDMToBeProcessed(), retrievalDate))
					tsToBeUsed=edh.getEDMToBeProcessed();
				else
					tsToBeUsed=retrievalDate;
			}	
			else
				tsToBeUsed=edh.getEDMToBeProcessed();
			
			// a date of birth on or after the chosen date takes its place
			if(dob!=null && DateComparisons.dateGTEQDateInTimestamp(dob, tsToBeUsed))
				tsToBeUsed=dob;
		}
		else
			tsToBeUsed=edh.getEDMToBeProcessed();
	
		// Within the request month the reference date is never earlier than the request date. For
		// example, 03/01 with a request on 03/15 becomes 03/15.
		if(DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())))
		{
			if((edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()).after(tsToBeUsed))
			{
				tsToBeUsed=edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
			}
		}
		
		// A record beginning on the reference date or ending on it still counts as valid.
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && (tsEffEndDt==null||DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
			bReturn=true;
		else
			bReturn=false;
		return bReturn;		
	}
	
	
	/**
	 * Works like isValidRecordForDemographics, except that a birth date in the processed month is
	 * used outright, before any program rule applies.
	 */
	public boolean isValidRecordForDomesticViolences(Timestamp tsEffBegDt, Timestamp tsEffEndDt,long lIndvId, EgDataHandler edh) throws EDBCException {
	 
		boolean bReturn=false;
		Timestamp tsToBeUsed=null;
		if(DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY((Timestamp) edh.getHmIndvDOBMap().get(new Long(lIndvId)))))
			tsToBeUsed=(Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
		else {
			Timestamp tsEDMToBeProcessedLastDay=null;
			if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("FS")||edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("TF")||edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("MA"))
			{
				if(getIndvIdDataRetrivalDtHMap()!=null && getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId)))
				{
					tsToBeUsed =  (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
					// Strictly later is enough here, because on a tie both dates are equal.
					if(DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
						tsToBeUsed=edh.getEDMToBeProcessed();
				} 
				else
					tsToBeUsed=edh.getEDMToBeProcessed();
			 }
			else
			{
				tsEDMToBeProcessedLastDay=DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
				tsToBeUsed = tsEDMToBeProcessedLastDay;
			}
		}
        
		if(DateComparisons.getStringMMYYYY(tsToBeUsed).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt())))
		{
			if((edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()).after(tsToBeUsed))
			{
				tsToBeUsed=edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
			}
		}
        
		if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && (tsEffEndDt==null||DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
            bReturn=true;
	    else
	        bReturn=false;
	
	return bReturn;		
		
	}
  	
	/**
	 * Returns individual id mapped to a DcFunAssessmentCargo array of the records valid this
	 * month. Empty or null input gives an empty map.
	 */
	public Map detDcFunAssessmentInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
	    int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFunAssessmentCargo[] arrDcFunAssessmentCargo = indvNonFinInfo.getDcFunAssessmentCargo();
		long lFasSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
	    if(arrDcFunAssessmentCargo != null){
			iLength = arrDcFunAssessmentCargo.length;
	    }
	    else{
	    	iLength = 0;
	    }
		for(int i = 0; i < iLength; i++){
			tsEffBegDt = arrDcFunAssessmentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFunAssessmentCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{
				// The sequence number resets whenever the individual changes, so equal sequence
				// numbers are only matched within one individual.
				if(arrDcFunAssessmentCargo[i].getIndvId() != lIndvId)
				{
						lIndvId = arrDcFunAssessmentCargo[i].getIndvId();
						lFasSeqNum = 0;
				}
				// a record with the same sequence number replaces the previous one
				if(arrDcFunAssessmentCargo[i].getFasSeqNum() == lFasSeqNum )
				{
					// Only adjacent records are compared, so duplicates collapse only when the
					// input is ordered by individual and then by sequence number. The last one in
					// that order wins.
					alTemp.set(alTemp.size() - 1,arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				}
				else 
				{
					alTemp.add(arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				}
			}
		
	    }
		arrFromCargo = (DcFunAssessmentCargo[])alTemp.toArray(new DcFunAssessmentCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		
		// Groups the kept records by individual id and keeps their input order within each group.
		for(int i = 0; i < iLength; i++){
	  if(!hmResult.containsKey(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId())))
	   {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList);	 
	   }
			else
			{
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcFunAssessmentCargo)arrFromCargo[i]).getIndvId()),arrayList);	
			}
		} 
	    // Replacing values of keys that already exist does not change the map's structure, so it
	    // is allowed while iterating keySet.
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			
			hmResult.put(lTempIndvId,(DcFunAssessmentCargo[])arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));
	    }

	    return hmResult;
	}
	/**
	 * Returns individual id mapped to the service records whose individual id and sequence number
	 * match a kept assessment. It returns null, rather than an empty map, when there are no
	 * service records at all.
	 */
	public Map getDcFunAssessmentServiceInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
		Map mParent = detDcFunAssessmentInfoMonthlyHM(edh);
		DcFunAssesmentServiceCargo[] arrChild = indvNonFinInfo.getDcFunAssessmentServiceCargo();
		if ( arrChild == null ){
			return null;
		}
		iChildLength = arrChild.length;
		Set se = mParent.keySet();
		Iterator it = se.iterator();
		ArrayList alTemp = new ArrayList();
		DcFunAssessmentCargo[] arrParent = null;
		int iTemp = 0;
		while(it.hasNext()){
		arrParent = (DcFunAssessmentCargo[])mParent.get(it.next());
		iTemp = 0;
		if ( arrParent != null ){
			iTemp = arrParent.length; 
		}
		for ( int i = 0; i < iTemp; i++){
		for( int j = 0; j < iChildLength; j++){
		// Every pair of assessment and service is compared, so the cost grows with the product of
		// the two counts.
		if(arrChild[j].getIndvId() == arrParent[i].getIndvId()){
			if ( arrChild[j].getFasSeqNum() == arrParent[i].getFasSeqNum()){
	alTemp.add(arrChild[j]);}
		}
			
		}
		}  
		}
		arrFromCargo = (DcFunAssesmentServiceCargo[])alTemp.toArray(new DcFunAssesmentServiceCargo[alTemp.size()]);
		tempIndvId = null;
		
		kLength = arrFromCargo.length;
		hmResult = new HashMap();
		
		ArrayList arrayList = null;
		for(int k = 0; k < kLength; k++){
			tempIndvId = new Long(((DcFunAssesmentServiceCargo)arrFromCargo[k]).getIndvId());
			if(!hmResult.containsKey(tempIndvId)){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
			else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(tempIndvId);
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcFunAssesmentServiceCargo[])arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));
	    }
	return hmResult;
		}
		catch (Exception e) {
		throw new EDBCException(2, "EdDcUtil","detDcFunAssessmentServiceInfoMonthlyHM", e);
		}
	}
	/**
	 * Returns individual id mapped to the task records whose individual id and sequence number
	 * match a service record from getDcFunAssessmentServiceInfoMonthlyHM. It returns null when
	 * there are no task records.
	 */
	public Map getDcFunAssessmentTaskInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
		Map mParent = getDcFunAssessmentServiceInfoMonthlyHM(edh);
		DcFunAssessmentTaskCargo[] arrChild = indvNonFinInfo.getDcFunAssessmentTaskCargo();
		if ( arrChild == null ){
			return null;
		}
		iChildLength = arrChild.length;
		Set se = mParent.keySet();
		Iterator it = se.iterator();
		ArrayList alTemp = new ArrayList();
		DcFunAssesmentServiceCargo[] arrParent = null;
		int iTemp = 0;
		while(it.hasNext()){
		arrParent = (DcFunAssesmentServiceCargo[])mParent.get(it.next());
		iTemp = 0;
		if ( arrParent != null ){
			iTemp = arrParent.length; 
		}
		for ( int i = 0; i < iTemp; i++){
		for( int j = 0; j < iChildLength; j++){
		// A task is added once for every matching service record, so several services sharing a
		// sequence number add the same task several times.
		if(arrChild[j].getIndvId() == arrParent[i].getIndvId()){
			if ( arrChild[j].getFasSeqNum() == arrParent[i].getFasSeqNum()){
	alTemp.add(arrChild[j]);}
		}
			
		}
		}  
		}
		arrFromCargo = (DcFunAssessmentTaskCargo[])alTemp.toArray(new DcFunAssessmentTaskCargo[alTemp.size()]);
		tempIndvId = null;
		
		kLength = arrFromCargo.length;
		hmResult = new HashMap();
		
		ArrayList arrayList = null;
		for(int k = 0; k < kLength; k++){
			tempIndvId = new Long(((DcFunAssessmentTaskCargo)arrFromCargo[k]).getIndvId());
			if(!hmResult.containsKey(tempIndvId)){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
			else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(tempIndvId);
				arrayList.add(arrFromCargo[k]);
				hmResult.put(tempIndvId,arrayList);
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcFunAssessmentTaskCargo[])arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));
	    }
	return hmResult;
		}
		catch (Exception e) {
		throw new EDBCException(2, "EdDcUtil","detDcFunAssessmentTaskInfoMonthlyHM", e);
		}
	}
	/**
	 * Works like detDcFunAssessmentInfoMonthlyHM, but for daily-needs records keyed by
	 * DailyNeedSeqNum. Duplicates collapse only when they are adjacent in the input.
	 */
	public Map detDcDailyNeedsInfoMonthlyHM(EgDataHandler edh) throws EDBCException{
	    int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcDailyNeedsCargo[] arrDcDailyNeedsCargo = indvNonFinInfo.getDcDailyNeedsCargo();
		long lDailyNeedSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
	    if(arrDcDailyNeedsCargo != null){
			iLength = arrDcDailyNeedsCargo.length;
	    }
	    else{
	    	iLength = 0;
	    }
		for(int i = 0; i < iLength; i++){
			tsEffBegDt = arrDcDailyNeedsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcDailyNeedsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt,tsEffEndDt,edh))
			{
				if(arrDcDailyNeedsCargo[i].getIndvId() != lIndvId)
				{
						lIndvId = arrDcDailyNeedsCargo[i].getIndvId();
						lDailyNeedSeqNum = 0;
				}
				if(arrDcDailyNeedsCargo[i].getDailyNeedSeqNum() == lDailyNeedSeqNum )
				{
					// The same-sequence record replaces the last kept entry, which is the previous
					// record of this individual.
					alTemp.set(alTemp.size() - 1,arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}
				else 
				{
					alTemp.add(arrDcDailyNeedsCargo[i]);
					lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
				}
			}
		
	    }
		arrFromCargo = (DcDailyNeedsCargo[])alTemp.toArray(new DcDailyNeedsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		
		for(int i = 0; i < iLength; i++){
	  if(!hmResult.containsKey(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId())))
	   {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList);	 
	   }
			else
			{
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()),arrayList);	
			}
		} 
	    Set set = hmResult.keySet();
	    Iterator itr = set.iterator();
	    Long lTempIndvId = null;
	    // Each grouped list is converted to a typed DcDailyNeedsCargo array under its existing
	    // key.
	    while (itr.hasNext()) { 
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			
			hmResult.put(lTempIndvId,(DcDailyNeedsCargo[])arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
	    }
	    return hmResult;
	}
	
}
