package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Helper methods that filter date-bounded eligibility and demographic records
 * and group them by individual id.
 */
public class EdDcUtil 
{
	/**
	 * Source of every record array read by the grouping methods; it must be set before any of them
	 * is called.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	/**
	 * Passed as the first argument to isValidRecordPreStrikeDtBased by the trust and employment
	 * filters.
	 */
	private static char endOfMonth = 'e';

	/**
	 * This method groups the EdDcIndvCountersCargo[] records of the given program
	 * into a HM based on the indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @param sProgramCd
	 * @return HashMap
	 */
	public Map detEdDcIndvCountersInfoMonthlyHM(EgDataHandler edh, String sProgramCd) 
	{
		int iLength = 0;
		EdDcIndvCountersCargo[] arrEdDcIndvCounters = indvNonFinInfo.getEdDcIndvCountersCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		// A null counters array is treated as empty and produces an empty map.
		if (arrEdDcIndvCounters != null) {
			iLength = arrEdDcIndvCounters.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			// Program codes must match exactly, case included.
			if (arrEdDcIndvCounters[i].getProgramCd().equals(sProgramCd)){
			alTemp.add(arrEdDcIndvCounters[i]);
			}
			
		}

		// convert the filtered list to a cargo array
		arrFromCargo = (EdDcIndvCountersCargo[]) alTemp.toArray(new EdDcIndvCountersCargo[alTemp
		                                           															.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
		                                        // Long keys compare by value, so a fresh Long per
		                                        // lookup still finds the existing entry.
		                                        if (!hmResult.containsKey(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()))) {
		                                            arrayList = new ArrayList();
		                                            arrayList.add(arrFromCargo[i]);
		                                            hmResult.put(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()), arrayList);
		                                        } else {
		                                            arrayList = null;
		                                            arrayList = (ArrayList) hmResult.get(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()));
		                                            arrayList.add(arrFromCargo[i]);
		                                            hmResult.put(new Long(((EdDcIndvCountersCargo) arrFromCargo[i]).getIndvId()), arrayList);
		                                        }
		                                    }

		                                    // get the entire set of indvIds
		                                    Set set = hmResult.keySet();

		                                    Iterator itr = set.iterator();
		                                    Long lTempIndvId = null;
		                                    // convert arrayList back to cargo array of objects
		                                    while (itr.hasNext()) {
		                                        lTempIndvId = (Long) itr.next();

		                                        arrayList = null;
		                                        arrayList = (ArrayList) hmResult.get(lTempIndvId);
		                                        // Replacing the value of a key that already exists
		                                        // is not a structural change, so this put does not
		                                        // disturb the keySet iteration. Afterwards every
		                                        // value is a typed array holding that individual's
		                                        // records in input order.
		                                        hmResult.put(lTempIndvId, (EdDcIndvCountersCargo[]) arrayList
		                                                .toArray(new EdDcIndvCountersCargo[arrayList.size()]));
		                                    }
		return hmResult;
	}

	 /**
	  * Checks whether the two date ranges overlap; a null end date means the range is open-ended.
	  */
	 public boolean isOverLap(Timestamp baseEdgBeginDt, Timestamp baseEdgEndDt,
	         Timestamp OtherEdgBeginDt, Timestamp OtherEdgEndDt) throws EDBCException {

	     boolean bOverlap = false;
	     try {
	         // The two checks cover either range starting first. Boundaries are inclusive, so
	         // 01/01–01/10 and 01/10–01/20 overlap because they share a day.
	         if (DateComparisons.dateLTEQDateInTimestamp(baseEdgBeginDt, OtherEdgBeginDt)
	                 && (baseEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(baseEdgEndDt, OtherEdgBeginDt)))
	             bOverlap = true;

	         if (DateComparisons.dateLTEQDateInTimestamp(OtherEdgBeginDt, baseEdgBeginDt)
	                 && (OtherEdgEndDt == null || DateComparisons.dateGTEQDateInTimestamp(OtherEdgEndDt, baseEdgBeginDt)))
	             bOverlap = true;

	         return bOverlap;
	     } catch (Exception e) {
	         // Any failure in the date comparisons surfaces as EDBCException code 3.
	         throw new EDBCException(3, "EdDcUtil", "isOverLap", e);
	     }         

	 }

	 /**
	  * The record is valid if it begins on or before the reference date and is open-ended or ends
	  * on or after it. The reference is the EDM, or the individual's retrieval date when that is
	  * later.
	  */
	 public boolean isValidRecordIndvDateBased(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
	         EgDataHandler edh) throws EDBCException {
	     boolean bReturn = false;
	     Timestamp tsToBeUsed = null;
	     if (edh.getIndvIdDataRetrivalDtHMap() != null
	             && edh.getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
	         tsToBeUsed = (Timestamp) edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	         // The later of the two dates wins. Example: retrieval 03/10 and EDM 04/01 give 04/01,
	         // while retrieval 05/02 is kept as is.
	         if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
	             tsToBeUsed = edh.getEDMToBeProcessed();
	     } else {
	         tsToBeUsed = edh.getEDMToBeProcessed();
	     }
	     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
	             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
	         bReturn = true;
	     else
	         bReturn = false;
	     return bReturn;
	 }

	 /**
	  * The begin date is checked against the last day of the EDM's month and the end date against
	  * the EDM itself. Example: with EDM 04/15, an open record beginning 04/20 is valid, and one
	  * ending 04/10 is not.
	  */
	 public boolean isValidRecordADM(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
		         EgDataHandler edh) throws EDBCException {
		     boolean bReturn = false;
		     Timestamp tsToBeUsed = null;
		     tsToBeUsed = edh.getEDMToBeProcessed();
		    
		     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, DateComparisons.getLastDayOfDate(tsToBeUsed))
		             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
		         bReturn = true;
		     else
		         bReturn = false;
		     return bReturn;
		 }

	 /**
	  * Decides whether a record is in effect on a reference date picked in this order. First comes
	  * the eligibility request date when it falls in the same month and year as the EDM. Next is
	  * the later of the individual's retrieval date and the EDM. Last is the end of the record's
	  * own begin month.
	  */
	 public boolean isValidRecordForPregIndvDateBased(long lIndvId, Timestamp tsEffBegDt, Timestamp tsEffEndDt,
	         EgDataHandler edh) throws EDBCException {
	     boolean bReturn = false;
	     Timestamp tsToBeUsed = null;
	     
	     // Reads element 0 of the current eligibility cargo, so at least one eligibility record
	     // must exist.
	     if (  DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()))){
	      tsToBeUsed =   edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
	     // to be used should be elig request date if it is in same month as edm
	     }
	     else if (getIndvIdDataRetrivalDtHMap() != null
	             && getIndvIdDataRetrivalDtHMap().containsKey(new Long(lIndvId))) {
	         tsToBeUsed = (Timestamp) getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	         if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed))
	             tsToBeUsed = edh.getEDMToBeProcessed();
	     } else{
	    	 Timestamp tmpTsEffBegDt = null;
	    	 // The begin check always passes here, so only the end date decides. Example: begin
	    	 // 03/15 gives reference 03/31, and the record is valid only if it is open-ended or
	    	 // ends on or after 03/31.
	    	 tmpTsEffBegDt = DateComparisons.getLastDayOfDate(tsEffBegDt);
	         tsToBeUsed = tmpTsEffBegDt;
	     }
	     if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
	             && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))
	         bReturn = true;
	     else
	         bReturn = false;
	     return bReturn;
	 }

	/**
	 * This method groups DcIndvHhStatusCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcIndvHhStatusInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = indvNonFinInfo.getDcIndvHhStatusCargo();
		ArrayList alTemp = null;
		alTemp = new ArrayList();
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		
		if (arrDcIndvHhStatusCargo != null)
			iLength = arrDcIndvHhStatusCargo.length;
		else
			iLength = 0;
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvHhStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvHhStatusCargo[i].getEffEndDt();
			// keep only the household status records valid for the EDM to be processed
			if ((isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, edh))) {
					alTemp.add(arrDcIndvHhStatusCargo[i]);
			}
		}
		arrFromCargo = (DcIndvHhStatusCargo[]) alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// get the entire set of indvIds
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// convert arrayList back to cargo array of objects 
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same in-place swap of list for array; no keys are added or removed while iterating.
			hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[]) arrayList.toArray(new DcIndvHhStatusCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	/**
	 * This method groups DcIndvHhStatusCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcIndvHhStatusAllCasesMonthlyHM(EgDataHandler edh) throws EDBCException {		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;		
		// Same filtering and grouping as detDcIndvHhStatusInfoMonthlyHM, but it reads the
		// all-cases household status array.
		DcIndvHhStatusCargo[] arrDcIndvHhStatusAllCasesCargo = indvNonFinInfo
				.getDcIndvAllHhStatusCargo();
		ArrayList alTemp = null;
		alTemp = new ArrayList();
		Object arrFromCargo[] = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrDcIndvHhStatusAllCasesCargo != null)
			iLength = arrDcIndvHhStatusAllCasesCargo.length;
		else
			iLength = 0;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcIndvHhStatusAllCasesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvHhStatusAllCasesCargo[i].getEffEndDt();
			// keep only the household status records valid for the EDM to be processed
			if ((isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, edh))) {
				alTemp.add(arrDcIndvHhStatusAllCasesCargo[i]);
			}
		}

		// convert the filtered list to a cargo array
		arrFromCargo = (DcIndvHhStatusCargo[]) alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvHhStatusCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// get the entire set of indvIds
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		// convert arrayList back to cargo array of objects
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same in-place swap of list for array while iterating the key set.
			hmResult.put(lTempIndvId, (DcIndvHhStatusCargo[]) arrayList.toArray(new DcIndvHhStatusCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	/**
	 * This method groups DcTrustCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcTrustInfoMonthlyHMEOM(EgDataHandler edh) throws EDBCException {
		
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcTrustCargo[] arrTrust = indvNonFinInfo.getDcTrust();
		long lSeqNum = 0;
		long lIndvId = 0;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		int iLength = arrTrust.length;
		try {
			for (int i = 0; i < iLength; i++) {
				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
					// Only consecutive records are compared. The sequence counter resets to 0
					// whenever the individual changes, so a repeated sequence number replaces the
					// last kept record only when the array is ordered by individual and then by
					// sequence number.
					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					// a record with the same sequence number as the previous one replaces it
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}

            // on a VCL change, drop the records reported before the authorization date
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    // next() is called in both branches so the loop always advances. Removal goes
                    // through the iterator, so the list can shrink during the walk without a
                    // ConcurrentModificationException.
                    if (((DcTrustCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) 
                        itAlTemp.remove();
                } else 
                    itAlTemp.next();
            }
			 
			// convert the filtered list to a cargo array
			arrFromCargo = (DcTrustCargo[]) alTemp.toArray(new DcTrustCargo[alTemp.size()]);

			ArrayList arrayList = null;
			for (int i = 0; i < arrFromCargo.length; i++) {
				if (!hmResult.containsKey(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((DcTrustCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}

			// get the entire set of indvIds
			Set set = hmResult.keySet();

			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			// convert arrayList back to cargo array of objects
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Same in-place swap of list for array while iterating the key set.
				hmResult.put(lTempIndvId, (DcTrustCargo[]) arrayList.toArray(new DcTrustCargo[arrayList.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			// Any failure while filtering or grouping is rethrown as EDBCException code 2.
			throw new EDBCException(2, "EdDcUtil", "detDcTrustInfoMonthlyHMEOM", e);
		}
	}

	/**
	 * This method groups DcEmploymentCargo[] into a HM based on the
	 * indvId which is the key field in Hash
	 * 
	 * @param edh
	 * @return HashMap
	 */
	public Map detDcEmploymentInfoMonthlyHMEOM(EgDataHandler edh, FinDataHandler fdh)
			throws EDBCException
	{

		DcEmploymentCargo[] arrCargo = indvNonFinInfo.getDcEmploymentCargo();
		// Unlike the other grouping methods, a null employment array yields null rather than an
		// empty map, so callers must check for null.
		if(arrCargo == null)
			return null;
		
		int iLength = 0;
		int kLength = 0;
		DcEmploymentCargo cargo = null;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object arrFromCargo[] = null;
try{
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			Timestamp tsHighDt = null;
			Timestamp tsLowDt = null;
			Timestamp tsDtToBeUsed = null;
			Timestamp tsTerminationDt = null;
			Timestamp tsLastPaymentDt = null;
			
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());
				if (isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt, edh)) {
					
					tsHighDt = DateComparisons.getDate("12/31/9999");
					tsLowDt = DateComparisons.getDate("01/01/1900");
					tsDtToBeUsed = null;

				
					tsTerminationDt = cargo.getFinalPayDt();
					// The last payment date starts at the 01/01/1900 floor, so the later-of
					// comparison yields the final pay date or the 12/31/9999 ceiling.
					tsLastPaymentDt = tsLowDt;
					
					// A missing final pay date becomes 12/31/9999, so employment with no final pay
					// date always passes the termination checks below.
					if (tsTerminationDt == null)
							tsTerminationDt = tsHighDt;
					
					// use the later of the last payment date and the final pay date
					if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt))
						tsDtToBeUsed = tsLastPaymentDt  ;
					else 
						tsDtToBeUsed = tsTerminationDt;
					
					
					
					if (tsDtToBeUsed != null){
						// Program SE keeps employment ending on or after the EDM itself. Other
						// programs keep it if it ends on or after the first of the EDM's month.
						// Example: with EDM 04/15 and final pay 04/05, the record is dropped for
						// SE and kept otherwise.
						if (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE")){
							// keep employment whose termination date is not before the EDM to be processed
							if (!DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsDtToBeUsed)){
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
									alTemp.set(alTemp.size() - 1, arrCargo[i]);
									seqNum = cargo.getEmpSeqNum();
								} else {
									alTemp.add(cargo);
									seqNum = cargo.getEmpSeqNum();
								}
							}
						}
						else {
							// keep employment whose termination date is not before the first day
							// of the month of the EDM to be processed
							if (!DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()), tsDtToBeUsed)){
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
									alTemp.set(alTemp.size() - 1, arrCargo[i]);
									seqNum = cargo.getEmpSeqNum();
								} else {
									alTemp.add(cargo);
									seqNum = cargo.getEmpSeqNum();
								}
							}							
							
						}
					}
					else {
						// No termination date: keep the employment if it begins
						// no later than the end of the month of the EDM to be processed
						if(cargo.getEffBeginDt() != null)
						{

							if (!DateComparisons.dateGTDateInTimestamp(cargo.getEffBeginDt(),
									DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed()))) {
								
								if (tempIndvId.equals(indvId)== false) {
									indvId = new Long(cargo.getIndvId());
									seqNum = 0;
								}
								
								
								if (cargo.getEmpSeqNum() == seqNum) {
								alTemp.set(alTemp.size() - 1, arrCargo[i]);
								seqNum = cargo.getEmpSeqNum();
							} else {
								alTemp.add(cargo);
								seqNum = cargo.getEmpSeqNum();
							}
						}

						
						}
					}
				}	
			}

            // on a VCL change, drop the records reported before the authorization date
            Iterator itAlTemp = alTemp.iterator();
            while (itAlTemp.hasNext()) {
                if (edh.getVCLChangeRecord()) {
                    // As in the trust filter, next() runs in both branches and removal goes
                    // through the iterator.
                    if (((DcEmploymentCargo)itAlTemp.next()).getReportDt().before(edh.getAuthDt())) 
                        itAlTemp.remove();
                } else 
                    itAlTemp.next();
            }
			 

			// convert the filtered list to a cargo array
            arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);
			tempIndvId = null;

			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}
			// get the entire set of indvIds
			Set set = hmResult.keySet();

			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			// convert arrayList back to cargo array of objects
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Same in-place swap of list for array while iterating the key set.
				hmResult.put(lTempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
			}			
			return hmResult;
}catch(Exception e){
	throw new EDBCException(2,"EdDcUtil","detDcEmploymentInfoMonthlyHM",e);
}
	}
	
}
