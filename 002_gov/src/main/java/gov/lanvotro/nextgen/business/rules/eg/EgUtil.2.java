package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Methods read eligDetails at indices 1, 2 and 4, so that array needs at least five entries, and
 * unauthEligDetails must be set too; a null in either throws NullPointerException instead of
 * giving an empty result.
 */
public class EgUtil {

	private EligDetail[] eligDetails = null;
	
	private UnauthorisedEligDetail unauthEligDetails = null;
	
	/**
	 * When null, the G2 individual check in the matching search is skipped and the first covering
	 * auth record is returned.
	 */
	private IndividualIdInfo indvIdInfo = null;


	
	/**
	 * Count all distinct MA Groups for valid tp codes that have been built in the current EDM
	 * 
	 * @param tpCode
	 * @return
	 */
	protected int countMAGroupsBuilt(String tpCode) {
		boolean bEdgNumFound=false;
		// Holds each distinct EDG number once, in first-seen order; its size is the count, so an
		// empty unauthorised list gives 0.
		ArrayList al = new java.util.ArrayList();
		EdEligibilityCargo unauthEdCargo = null;
		int iSize = getUnauthEligDetails().getEdEligibility().size();
		int jSize = 0;
		Long lTemp = null;
		Long lTmpEdgNum = null;
		
		
		for (int i=0; i<iSize; i++) {
			
			unauthEdCargo = (EdEligibilityCargo)getUnauthEligDetails().getEdEligibility().get(i);
			// Program and TP codes must be non-null on every unauthorised record, or equals
			// throws.
			if (unauthEdCargo.getProgramCd().equals("MA") &&
				unauthEdCargo.getTypeOfAssistanceCd().equals(tpCode)) {
				
				jSize = al.size();
				for (int j=0; j<jSize; j++) {
					lTemp = (Long)al.get(j);
					if (unauthEdCargo.getEdgNum()==lTemp.longValue()) {
						bEdgNumFound=true;
						break;
					}
				}
				
				if (!bEdgNumFound) {
					lTmpEdgNum = new Long(unauthEdCargo.getEdgNum());
					al.add(lTmpEdgNum);
				}
				else {
					// The flag lives outside the loops, so it must be cleared after a duplicate;
					// otherwise every later new EDG number would be treated as already seen.
					bEdgNumFound=false;
				}
				
			}
			
		}
		
		return al.size();
	}


	/**
	 * Retrieve for matching import individual record for logical record
	 * that was built in authorised EDM
	 * @param authTraceId
	 * @param indvId
	 * @return
	 */
	private EdIndvEligibilityCargo getAuthIndvEdgRecord(long authTraceId, long indvId) {
		
		EdIndvEligibilityCargo authEdIndvEligCargo = null;
		
	
		int iSize2=0;
	

		// Searches only eligDetails[1] and returns the first record matching both individual and
		// trace id, or null.
		iSize2 = getEligDetails()[1].getEdIndvEligibilityCargo().length; 			

			
			for (int i=0; i<iSize2; i++) {
				authEdIndvEligCargo = getEligDetails()[1].getEdIndvEligibilityCargo()[i];				
				if (authEdIndvEligCargo.getIndvId() == indvId &&
					authEdIndvEligCargo.getEdgTraceId()== authTraceId) {
					return authEdIndvEligCargo;
				}		
			
		}
		
		return null;
	}



	/**
	 * Retrieve for matching import individual record for logical record
	 * that was built in unauthorised EDM
	 * @param unauthTraceId
	 * @param indvId
	 * @return
	 */
	private EdIndvEligibilityCargo getUnauthIndvEdgRecord(long unauthTraceId, long indvId) {
		
		EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
		
			List unauthEdIndvCargos = getUnauthEligDetails().getEdIndvEligibility();
			Iterator itr = unauthEdIndvCargos.iterator();

			while (itr.hasNext()) {
				unauthEdIndvEligCargo = (EdIndvEligibilityCargo)itr.next();
				if (unauthEdIndvEligCargo.getIndvId() == indvId &&
					unauthEdIndvEligCargo.getEdgTraceId()== unauthTraceId) {
					return unauthEdIndvEligCargo;
				}		
			}
		
		return null;
	}

	
	/**
	 * Gets authorised EDM matching record in unauthorised EDM (matching using edgnum and record begin dt)
	 * @param unauthEdg
	 * @param bExactMatch
	 * @param checkForG2
	 * @return
	 * @throws EDBCException
	 */
	protected EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg, 
														boolean bExactMatch,
														boolean checkForG2) throws EDBCException {
		EdEligibilityCargo[] authEdEligCargo = null;
		EdEligibilityCargo matchingAuthCargo = null;
		
		// check in authorised
		authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(unauthEdg, authEdEligCargo, bExactMatch, checkForG2);
		}
		if (matchingAuthCargo != null) {
			return matchingAuthCargo;
		}
		
		// if not found, fall back to eligDetails[4]
		authEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(unauthEdg, authEdEligCargo, bExactMatch, checkForG2);
		}
	
		return matchingAuthCargo;
		
	}
	/**
	 * Non-exact search with the G2 check off, so the first covering record with the same EDG
	 * number is returned.
	 */
	private EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg) throws EDBCException {
		return getAuthEdEligRecord(unauthEdg, false, false);		
	}


	/**
	 * Get authorised EDM matching record in unauthorised EDM (matching using edgnum and record begin dt)
	 * @param unauthEdg
	 * @param authEdEligCargo
	 * @param bExactMatch
	 * @param checkForG2
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo getAuthEdEligRecord(EdEligibilityCargo unauthEdg, 
											EdEligibilityCargo[] authEdEligCargo,
											boolean bExactMatch,
											boolean checkForG2) throws EDBCException {
															
		long edgNum = unauthEdg.getEdgNum();
		Timestamp tsUnauthPayBegDt =unauthEdg.getRecBeginDt();
		
		Timestamp tsAuthPayBegDt = null;
		Timestamp tsAuthPayEndDt = null;
		// Not moved to the first of the month: a begin date on the 10th gives the 10th of the
		// previous month.
		Timestamp tsUnauthPrevMonth = DateComparisons.subMonths(tsUnauthPayBegDt, 1);
		
								
		EdEligibilityCargo matchingAuthCargo = null;
		
		int iSize = authEdEligCargo.length;

		for (int i=0; i<iSize; i++) {	
			
		
			if (authEdEligCargo[i].getEdgNum()==edgNum) {

				tsAuthPayBegDt = authEdEligCargo[i].getRecBeginDt();
				tsAuthPayEndDt = authEdEligCargo[i].getRecEndDt();
				
				//find auth record that has begin date less than or equal to unauth record's begin date and end date should match
				//or should be null
			
				if (DateComparisons.dateLTEQDateInTimestamp(tsAuthPayBegDt, tsUnauthPayBegDt) && 
						(tsAuthPayEndDt==null ||  
								DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsUnauthPayBegDt))) {
				
					if ( (!unauthEdg.getTypeOfAssistanceCd().equals("G2UM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2CM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2SM") &&
						 !unauthEdg.getTypeOfAssistanceCd().equals("G2PM"))  ||  // no need to check for g2
						indvIdInfo == null ||									  // no individual info available
						!checkForG2) {											  // checkForG2 is turned off
						
							return authEdEligCargo[i];
					}
					else {
						// For G2 codes the record counts only if an MCI row for the same EDG
						// number is effective at some point in the unauth begin month: begin on or
						// before that month's last day, end null or on or after the unauth begin
						// date.
						CvEdMciEdgIndividualCargo[] arrMciEdgIndv = indvIdInfo.getCvEdMciCargo();
						if(arrMciEdgIndv !=null) {
							for(int j=0; j<arrMciEdgIndv.length; j++) {
								if(edgNum == arrMciEdgIndv[j].getEdgNum() && 
										DateComparisons.dateLTEQDateInTimestamp(arrMciEdgIndv[j].getEligEffBeginDt(), 
										DateComparisons.getLastDayOfDate(tsUnauthPayBegDt)) && 												
												(arrMciEdgIndv[j].getEligEffEndDt() == null || 
												 DateComparisons.dateGTEQDateInTimestamp(arrMciEdgIndv[j].getEligEffEndDt(),tsUnauthPayBegDt))) {												
									return authEdEligCargo[i];
								}
							}						
						}	
				
						// keep an earlier auth record that still covers the previous month as fallback
						if (!bExactMatch &&
							DateComparisons.dateLTDateInTimestamp(tsAuthPayBegDt, tsUnauthPayBegDt) && 
								(tsAuthPayEndDt==null ||  
										DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsUnauthPrevMonth))) {
							matchingAuthCargo = authEdEligCargo[i];
						}
					}
				
				} 
			}
		}

		return matchingAuthCargo;	
	}
	
	
	
	
	
	/**
	 * Get authorised EDM matching record where EdgNum and EDM Date match.
	 * @param authEdgNum
	 * @param tsEDM
	 * @return
	 * @throws EDBCException
	 */
	protected EdEligibilityCargo getAuthEdEligRecord(long authEdgNum, Timestamp tsEDM) throws EDBCException {
		
		EdEligibilityCargo[] authEdEligCargo = null;
		EdEligibilityCargo matchingAuthCargo = null;
		
		
		
		// check in authorised
		authEdEligCargo = getEligDetails()[1].getEdEligibilityCargo();
		if (authEdEligCargo != null) {
			matchingAuthCargo = getAuthEdEligRecord(authEdgNum, tsEDM, authEdEligCargo);
		}
		if (matchingAuthCargo != null) {
			return matchingAuthCargo;
		}
		
		// if not found, fall back to eligDetails[4]
		authEdEligCargo = getEligDetails()[4].getEdEligibilityCargo();
		if (authEdEligCargo != null) {			
			matchingAuthCargo = getAuthEdEligRecord(authEdgNum, tsEDM, authEdEligCargo);
		}
		
		return matchingAuthCargo;
		
	}
	

	private EdEligibilityCargo getAuthEdEligRecord(long authEdgNum, 
													Timestamp tsEDM,
													EdEligibilityCargo[] authEdEligCargo
													) throws EDBCException {
				
										
		EdEligibilityCargo matchingAuthCargo = null;
		
		Timestamp tsAuthPayBegDt = null;
		Timestamp tsAuthPayEndDt = null;
		
		int iSize = authEdEligCargo.length;
		
		// Returns the first record in array order whose range covers tsEDM; overlapping records
		// after it are never seen.
		for (int i=0; i<iSize; i++) {				
		
			if (authEdEligCargo[i].getEdgNum() == authEdgNum) {
				
				tsAuthPayBegDt = authEdEligCargo[i].getRecBeginDt();
				tsAuthPayEndDt = authEdEligCargo[i].getRecEndDt();
				
				//find auth record that has begin date less than or equal to the EDM date and end date on or after it
				//or null
				if (DateComparisons.dateLTEQDateInTimestamp(tsAuthPayBegDt, tsEDM) && 
						(tsAuthPayEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tsAuthPayEndDt, tsEDM) )) {
					return authEdEligCargo[i];
				} 				
			}
		}

		return matchingAuthCargo;	
	}
	

	/**
	 * Retrieve for matching unauthorised record in the month before the payment begin date month,
	 * none found return null
	 * @param unauthEdg
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo getPrevProcessedEdgRecord(EdEligibilityCargo unauthEdg)
		throws EDBCException {
		
		long edgNum = unauthEdg.getEdgNum();
		Timestamp tsUnauthPayBegDt =unauthEdg.getPaymentBegDt();
		// Both sides are moved to the first of the month, so any payment begin day in the previous
		// month matches; a payment begin on the 17th looks for any record beginning in the month
		// before.
		Timestamp tsUnauthPrevMonth = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsUnauthPayBegDt,1));
		Timestamp prevPayBegDt = null;
		
			
		// Searches the unauthorised list and returns the first hit in list order.
		List prevEdEligCargos = getUnauthEligDetails().getEdEligibility();
		
		if (prevEdEligCargos == null) {
			return null;
		}
		
		Iterator itr = prevEdEligCargos.iterator();

		
		
		EdEligibilityCargo prevProcEdg = null;
		while (itr.hasNext()) {
			
			prevProcEdg = (EdEligibilityCargo) itr.next();
			
			if (prevProcEdg.getEdgNum()==edgNum) {	
				
				prevPayBegDt = DateComparisons.getFirstDayOfDate(prevProcEdg.getPaymentBegDt());
				
				if (DateComparisons.dateEqualsDateInTimestamp(prevPayBegDt, tsUnauthPrevMonth)) {
					return prevProcEdg;
				}
				
			}
			
		}
	
		return null;
	}
	
	
	
	/**
	 * @return Returns the eligDetails.
	 */
	private EligDetail[] getEligDetails() {
		return eligDetails;
	}
	
	
	
	/**
	 * @return Returns the unauthEligDetails.
	 */
	public UnauthorisedEligDetail getUnauthEligDetails() {
		return unauthEligDetails;
	}
	
		
	
	/**
	 * Check whether the same EDGNum is built again with the matching
	 * payment BegDt month and TypeOfAssistance
	 * @param unauthEdElig
	 * @return
	 */
	
	private boolean isSameEdgRebuilt(EdEligibilityCargo unauthEdElig) {
		
		boolean bRebuilt =  false;
		EdEligibilityCargo edEligCargo = null;
		// Compares against eligDetails[2] only; a match needs the same payment begin month, TP
		// code and EDG number.
		int iSize = this.eligDetails[2].getEdEligibilityCargo().length;
		
		java.util.Date tsOldBegDt = null;
		Date tsNewBegDt = DateComparisons.getFirstDayOfDate(unauthEdElig.getPaymentBegDt());
		
		String progCd = unauthEdElig.getProgramCd();

		String unauthLTCBudgetType = null;
		String procLTCBudgetType = null;		

		for (int i=0; i<iSize; i++) {
			edEligCargo = this.eligDetails[2].getEdEligibilityCargo()[i];
			tsOldBegDt = DateComparisons.getFirstDayOfDate(edEligCargo.getPaymentBegDt());

			if (tsNewBegDt.equals(tsOldBegDt) && edEligCargo.getTypeOfAssistanceCd().equals(unauthEdElig.getTypeOfAssistanceCd())) {
				if (edEligCargo.getEdgNum()==unauthEdElig.getEdgNum()) {
					// for TP08, a newly closed EDG only counts when the earlier one was closed too
					if (!unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase( "TP08" ) ||
							 (unauthEdElig.getEdgClosureSw() != 'Y' ||   !(edEligCargo.getEdgClosureSw() != 'Y'))) {  
							
							// TP08 with a different combine switch is not a rebuild
							if(edEligCargo.getEdgCombineSw() != unauthEdElig.getEdgCombineSw()
									&& unauthEdElig.getTypeOfAssistanceCd().equalsIgnoreCase( "TP08" ) ){ 
								// Returns false for the whole call, so no later record in
								// eligDetails[2] is checked.
								bRebuilt = false;
								return bRebuilt;
							} 
							if (progCd.equals("MC")) {
								unauthLTCBudgetType = unauthEdElig.getLtcBudgetCd();
								procLTCBudgetType = edEligCargo.getLtcBudgetCd();
								
								// A null budget code on either side does not block the match.
								if (unauthLTCBudgetType != null && procLTCBudgetType != null && !unauthLTCBudgetType.equals(procLTCBudgetType)) {
									bRebuilt = false;
									return bRebuilt;
								}
								// For MC a size difference ends the search with false, while other
								// programs go on to the next record.
								if (unauthEdElig.getEdgSize()!=edEligCargo.getEdgSize()) {
									// if new EDGsize differ
									bRebuilt = false;
									return bRebuilt;
								}
							}
								
							// common check in all cases finish by checking the edgsize
							if(edEligCargo.getEdgSize()==unauthEdElig.getEdgSize()){
								bRebuilt = true;
								return bRebuilt;
							}
					}
				}
			}
		}
		return bRebuilt;
		
	}
	
}
