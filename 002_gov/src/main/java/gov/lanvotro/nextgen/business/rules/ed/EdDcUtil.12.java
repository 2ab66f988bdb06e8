package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Date-validity checks for eligibility records and helpers that group risk factor
 * and residential care cargo by individual.
 */
public class EdDcUtil {
	/**
	 * Supplies the cargo arrays read by the two grouping methods. Those methods throw
	 * NullPointerException while it is null.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	/**
	  * Checks whether the record is effective on or before the last day of the
	  * EDM to be processed (or the payment end date, if set) and does not end
	  * more than 5 years before the EDM to be processed.
	  */
	public boolean isValidRecordFor5Years(Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {

		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		// These lookups sit before the try, so their exceptions reach the caller without being
		// wrapped in EDBCException. The eligibility cargo array must have at least one element.
		tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh
				.getEDMToBeProcessed());
		tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM()
				.getEdEligibilityCargo()[0].getPaymentEndDt();

		// A payment end date replaces the last day of the EDM as the upper bound for the begin
		// date. The 5-year lower bound for the end date is still counted back from the EDM itself.
		if (tsPaymentEndDt != null)
			tsEDMToBeProcessedLastDay = tsPaymentEndDt;
		try {
			if (DateComparisons
					.dateLTEQDateInTimestamp(tsEffBegDt,
							tsEDMToBeProcessedLastDay)) {
				if ((tsEffEndDt == null)
						|| (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,
								DateComparisons.subYears(edh
										.getEDMToBeProcessed(), 5)))) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} else {
				bReturn = false;
			}
		} catch (Exception e) {
			throw new EDBCException(2, "EdDcUtil",
					"isValidRecordForOthers", e);
		}
		return bReturn;
	}

	public boolean isValidRecordForFin(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
       
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
        try {
            if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) {
            	// The record must overlap the EDM month: begin on or before its last day and end
            	// on or after its first day. Example: with the EDM in March, a record from 20 Feb
            	// to 5 Mar passes, while one ending 28 Feb does not.
            	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed())))) {
            		bReturn = true;
            	}		
            	else {
            		bReturn = false;
            	}
            } else {
            	bReturn = false;
            }
        } catch (Exception e) {
            throw new EDBCException(2, "EdDcUtil", "isValidRecordForOthers", e);
        }
        return bReturn;
	}

	public boolean isValidNextMonthRecordForFin(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
	       
        boolean bReturn = false;
        Timestamp tsEDMToBeProcessedLastDay = null;
        // Same overlap test, moved one month ahead with addMonths(..., 1).
        tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(edh.getEDMToBeProcessed(),1));
        try {
            if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)) {
            	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(edh.getEDMToBeProcessed(),1))))) {
            		bReturn = true;
            	}		
            	else {
            		bReturn = false;
            	}
            } else {
            	bReturn = false;
            }
        } catch (Exception e) {
            throw new EDBCException(2, "EdDcUtil", "isValidNextMonthRecordForFin", e);
        }
        return bReturn;
	}
	       
	    public boolean isValidApplicationMonthFS(EgDataHandler edh) throws EDBCException {
		       
		        boolean bReturn = false;
		        int edmToBeProcessedMonth = 0;
		        int applicationMonthTANF = 0;
		        edmToBeProcessedMonth = DateComparisons.getMM(edh.getEDMToBeProcessed());
		        // Stays 0 when there is no FS application date. Only the getMM values of the two
		        // dates are compared, not getStringMMYYYY as in the other checks.
		        if (edh.getApplicationDateFS() != null)
		        	applicationMonthTANF = DateComparisons.getMM(edh.getApplicationDateFS());
		        try {
		            if (edmToBeProcessedMonth == applicationMonthTANF) {
		            	bReturn = true;
		            }		
		            	else {
		            		bReturn = false;
		            	}
		        } catch (Exception e) {
		            throw new EDBCException(2, "EdDcUtil", "isValidApplicationMonthTANF", e);
		        }
		        return bReturn;
			}
	
	public boolean isValidRecordForNewBorn(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, EgDataHandler edh) throws EDBCException  {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        
        //if the current EDM Month is same as the Individual DOB Month, the 
        //SPR4 retrieval date need not be used.
         
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
	     }
	     else if ((getIndvIdDataRetrivalDtHMap() != null) && ((getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
	    	tsToBeUsed = (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	    	if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        } 	    
	     }
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
         
        
        // The record must span the chosen date: begin on or before it and end on or after it, or
        // have no end date.
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
        		bReturn = true;
        	}		
        	else {
        		bReturn = false;
        	}
        } else {
        	bReturn = false;
        }
        return bReturn;
    }
	
	/*
	 * Checks a relationship record against a to-be-used date built from the EDM to be
	 * processed, the individual's DOB (when it falls in the EDM month) and the retrieval
	 * dates of both individuals. If that fails and the related individual is born in the
	 * EDM month, the related individual's DOB is checked instead.
	 */
	public boolean isValidRecordForRel(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
        Timestamp dob = null;
        Timestamp retrievalDate = null;
        
       
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));
	     	dob = tsToBeUsed;
	     	// In the birth month the later of DOB and EDM is used, then either individual's
	     	// retrieval date replaces it when not earlier. Example: DOB on the 10th, EDM on the
	     	// 1st, retrieval date on the 20th: the DOB is kept over the EDM, then the 20th is
	     	// used.
	     	if (DateComparisons.dateGTEQDateInTimestamp(edh.getEDMToBeProcessed(), dob)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        }
	     	if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
		    	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
		    	if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed)) {
		        	tsToBeUsed = retrievalDate; 
		        } 	    
	        }
	        if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lRefIndvId)))) {
	        	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lRefIndvId));
	        	if (DateComparisons.dateGTEQDateInTimestamp(retrievalDate, tsToBeUsed)) {
	        		tsToBeUsed = retrievalDate; 
	        	} 	    
	        }
	     }
	     else {
	     	// Outside the birth month the latest of the EDM and both retrieval dates is used.
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     	if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
		    	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
		    	if (DateComparisons.dateGTDateInTimestamp(retrievalDate, tsToBeUsed)) {
		        	tsToBeUsed = retrievalDate; 
		        } 	    
	     	}
	        if ((edh.getIndvIdDataRetrivalDtHMap() != null) && ((edh.getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lRefIndvId)))) {
	        	retrievalDate = (Timestamp)edh.getIndvIdDataRetrivalDtHMap().get(new Long(lRefIndvId));
	        	if (DateComparisons.dateGTDateInTimestamp(retrievalDate, tsToBeUsed)) {
	        		tsToBeUsed = retrievalDate; 
	        	} 	    
	        }
        }
        
        // The begin date is compared with getLastDayOfDate of the to-be-used date, so a record
        // starting after that date but not after that last day still qualifies. The end date must
        // still reach the to-be-used date itself.
        if (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getLastDayOfDate(tsToBeUsed), tsEffBegDt)
        		&& ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
        	bReturn = true;
        } else if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId))))) {
        	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId)); 
        	if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
	        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
	        		bReturn = true;
        		}		       	
			} else {
				bReturn = false;
			}
        } else {
			bReturn = false;
		}
        
        return bReturn;
    }
	
	/*	               
	 * Describing the method usage here. Here lindv contains the primary individual 
	 * IDs and lRefIndv contains the related individual ids. 
	 */
	public boolean isValidRecordForRelSpra(Timestamp tsEffBegDt, Timestamp tsEffEndDt, long lIndvId, long lRefIndvId, EgDataHandler edh) throws EDBCException {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
       
        // In SPRA mode every relationship record is valid.
        if ((edh.getSpraMode())) {
        	return true;
        }
        
        //if the current EDM Month is same as the Individual DOB Month, the 
        // indvidual birthday is used as the to be considered date
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId))))) {
	     	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lIndvId));	    
	     }
	     // If not, and a retrieval date exists, the later of the retrieval date and the
	     // EDM to be processed is used.
	     else if ((getIndvIdDataRetrivalDtHMap() != null) && ((getIndvIdDataRetrivalDtHMap()).containsKey(new Long(lIndvId)))) {
	    	tsToBeUsed = (Timestamp)getIndvIdDataRetrivalDtHMap().get(new Long(lIndvId));
	    	if (DateComparisons.dateGTDateInTimestamp(edh.getEDMToBeProcessed(), tsToBeUsed)) {
	        	tsToBeUsed = edh.getEDMToBeProcessed(); 
	        } 	    
	     }
	     // Otherwise the EDM to be processed is used.
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
        
       
        // Unlike isValidRecordForRel, the begin date is compared with the to-be-used date itself,
        // not with the last day from getLastDayOfDate.
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)
        		&& ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed)))) {
        	bReturn = true;
        } else if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY((Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId))))) {
        	tsToBeUsed = (Timestamp)edh.getHmIndvDOBMap().get(new Long(lRefIndvId)); 
        	if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
	        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
	        		bReturn = true;
        		}		       	
			} else {
				bReturn = false;
			}
        } else {
			bReturn = false;
		}
        
        return bReturn;
    }
	
	/**
	* Returns a HashMap with key as indvId and value as  DcRiskFactorsCargo[] 
	*/

	public Map detDcRiskFactorsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRiskFactorsCargo[] arrDcRiskFactorsCargo = indvNonFinInfo.getDcRiskFactorsCargo();
		long lRiskFactorSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Consider only the currently valid entries in this loop.
		if (arrDcRiskFactorsCargo != null) {
			iLength = arrDcRiskFactorsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			
			tsEffBegDt = arrDcRiskFactorsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRiskFactorsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				
				if (arrDcRiskFactorsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcRiskFactorsCargo[i].getIndvId();
					lRiskFactorSeq = 0;
				}

				if (arrDcRiskFactorsCargo[i].getRiskFactorSeq() == lRiskFactorSeq) {
					// Consecutive valid rows with the same individual and sequence overwrite the
					// last kept entry, so only the final row of each run survives. Rows must
					// arrive ordered by individual and sequence; a repeat that is not adjacent is
					// kept twice. Example: valid rows (7,1), (7,1), (7,2), (9,1) leave three
					// entries, the second (7,1) row among them.
					alTemp.set(alTemp.size() - 1, arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				} else {
					alTemp.add(arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}
			}
		}

		arrFromCargo = (DcRiskFactorsCargo[]) alTemp.toArray(new DcRiskFactorsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Second pass groups the kept rows by individual id, keeping list order within each
			// individual. No valid rows give an empty map.
			if(!hmResult.containsKey(new Long(((DcRiskFactorsCargo) arrFromCargo[i])
								.getIndvId()))) {
							arrayList = new ArrayList();
							arrayList.add(arrFromCargo[i]);
							hmResult.put(new Long(
									((DcRiskFactorsCargo) arrFromCargo[i])
											.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcRiskFactorsCargo) arrFromCargo[i])
								.getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr  = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			// Only existing keys are overwritten here, so the map is not structurally changed
			// while its key set is iterated. Afterwards each value is a DcRiskFactorsCargo[] in
			// input order, e.g. 7 maps to [(7,1), (7,2)] and 9 maps to [(9,1)].
			hmResult.put(lTempIndvId,(DcRiskFactorsCargo[]) arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Returns a HashMap with key as indvId and value as
	 * DcToaResCareDetailsCargo[]
	 */
	
	public Map detDcToaResCareDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = indvNonFinInfo.getDcToaResCareDetailsCargo();
		long lResidentialId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		Map hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Consider only the currently valid entries in this loop.
		if (arrDcToaResCareDetailsCargo != null) {
			iLength = arrDcToaResCareDetailsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaResCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaResCareDetailsCargo[i].getEffEndDt();
			if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
				if (arrDcToaResCareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaResCareDetailsCargo[i].getIndvId();
					lResidentialId = 0L;
				}

				// Same collapsing as for risk factors, keyed by individual and residential id:
				// adjacent valid rows with equal ids keep only the last one.
				if (arrDcToaResCareDetailsCargo[i].getResidentialId() == lResidentialId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				} else {
					alTemp.add(arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				}
			}
		}

		arrFromCargo = (DcToaResCareDetailsCargo[]) alTemp
				.toArray(new DcToaResCareDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Groups the kept rows by individual id in list order, as for risk factors.
			if (!hmResult.containsKey(new Long(
					((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((DcToaResCareDetailsCargo) arrFromCargo[i])
												.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i])
								.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult
						.put(
								new Long(
										((DcToaResCareDetailsCargo) arrFromCargo[i])
												.getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Same replacement of list values by DcToaResCareDetailsCargo[] arrays; overwriting
			// existing keys does not structurally change the map during key set iteration.
			hmResult.put(lTempIndvId,
					(DcToaResCareDetailsCargo[]) arrayList
							.toArray(new DcToaResCareDetailsCargo[arrayList
									.size()]));
		}
		return hmResult;
	}

	private DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;
		for (int i = 1; i < iLength; i++) {
			if ((arrCargo[i] != null)
					&& (arrCargo[i].getEffBeginDt()
							.after(highEffRecCargo.getEffBeginDt()))) {
				highEffRecCargo = arrCargo[i];
			}
		}
		return highEffRecCargo;
	}

	public boolean isValidTpCd(String sTpCode, String[] sValidTpCodes) {
		boolean bValidTp = false;
		int iTpCodeslength = sValidTpCodes.length;
		for (int j = 0; j < iTpCodeslength; j++) {
			// Matching ignores case. A null code throws NullPointerException, while null entries
			// in the list never match.
			if (sTpCode.equalsIgnoreCase(sValidTpCodes[j])) {
				bValidTp = true;
				break;
			}
		}
		return bValidTp;
	}

	/**
	 * Checks the record against the request date when it falls in the month of
	 * the EDM to be processed, otherwise against the EDM to be processed.
	 */
	public boolean isValidRecordForPreg(Timestamp tsEffBegDt,  Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException  {
        
        boolean bReturn = false;
        Timestamp tsToBeUsed = null;
         
	     // The request date comes from the first eligibility cargo, so that array must have an
	     // element. When the request date shares month and year with the EDM, the record must
	     // cover the request date.
	     if ((DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed())).equals(DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()))) {
	     	tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt();
	     }
	     else {
	     	tsToBeUsed = edh.getEDMToBeProcessed();
	     }
         
        
        if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed)) {
        	if ((tsEffEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))) {
        		bReturn = true;
        	}		
        	else {
        		bReturn = false;
        	}
        } else {
        	bReturn = false;
        }
        return bReturn;
    }	
}
