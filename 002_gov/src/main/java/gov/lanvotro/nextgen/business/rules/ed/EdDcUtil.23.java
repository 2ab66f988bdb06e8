package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Helper routines that check whether an eligibility record is valid for a given processing date
 * and that group individual records by individual id into maps.
 */
public class EdDcUtil {
	/**
	 * This must be set before any of the public map builders run, because each one reads it
	 * without a null check.
	 */
	private IndivNonFinInfo indvNonFinInfo = null;

	/**
	 * Outside pre-strike mode, detSw picks how the processing date is turned into a test window:
	 * 'e' uses the whole month, 'a' the request or processing date, 'b' the processing date, 'o'
	 * the month's last day against the processing date. In pre-strike mode every case only asks
	 * whether the record covers the pre-strike date. A null end date means the record is
	 * open-ended.
	 */
	private boolean isValidRecordPreStrikeDtBased(char detSw, Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		switch(detSw) {
			case 'e' : //End of month
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									// Any exception from the date comparisons is wrapped with code
									// 2. The label names the branch that failed.
									throw new EDBCException(2, "EdDcUtil", "isValidRecordPreStrikeDtBased", e);
								}
							} else {
								//An "SE" program without a group size is never valid
								if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") &&
										edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgSize() <= 0
									) {
									return bReturn;
								}
								//For the "SE" program the range runs from the payment begin date over 30 days
								Timestamp tsEDMToBeProcessedLastDay = null;
								if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") ) {
									// Adding 29 days gives an inclusive 30-day window. A payment
									// begin date of 10 March runs to 8 April: 22 days in March
									// plus 8 in April.
									tsEDMToBeProcessedLastDay = DateComparisons.addDays(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt(), 29);
								} else {
									tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
								}
								//Both End Date & Begin Date is Inclusive
								try {
									Timestamp tsEDMToBeProcessedFirstDay = DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed());
									if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") ) {
										tsEDMToBeProcessedFirstDay = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt();
									}
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessedFirstDay) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch ( Exception e ) {
									throw new EDBCException(2, "EdDcUtil", "isValidRecordPreStrikeDtBased - EOM", e);
								}
							}
							break;
			case 'a' : //As of request date
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(2, "EdDcUtil", "validRecord", e);
								}
							} else {
								// If the request date falls in the month being processed, it is
								// the date tested. For a May run with a request date of 12 May,
								// the record must cover 12 May. Otherwise the processing date
								// itself is tested.
								if ( DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()).equals(
										DateComparisons.getStringMMYYYY(edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt()) 
									)
									) {
									tsToBeUsed = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getRequestDt(); 
								} else {
									tsToBeUsed = edh.getEDMToBeProcessed();
								}
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && 
											(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(2, "EdDcUtil", "validRecord - as of request date", e);
								}
							}
							break;
			case 'b' :	//As of the date to be processed
							//For PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(2, "EdDcUtil", "validRecord", e);
								}
							} else {
								try {
									tsToBeUsed = edh.getEDMToBeProcessed();
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsToBeUsed) && 
											(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsToBeUsed))
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(2, "EdDcUtil", "validRecord - End Of the Month", e);
								}
							}
							break;
			case 'o' :	//Others
							//for PreStrike
							if ( edh.getPreStrikeModeSw() ) {
								try {
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, edh.getPreStrikeDt()) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getPreStrikeDt()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch (Exception e) {
									throw new EDBCException(2, "EdDcUtil", "isValidRecordPreStrikeDtBased - PreStrike", e);
								}
							} else {
								Timestamp tsEDMToBeProcessedLastDay = null;
								tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
								try {
									// Unlike the monthly check, the end date is compared with the
									// processing date itself, not the first of its month. A record
									// ending earlier in that same month is rejected.
									if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) &&
											( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()) )
										) {
										bReturn = true;
									} else {
										bReturn = false;
									}
								} catch ( Exception e ) {
									throw new EDBCException(2, "EdDcUtil", "isValidRecordPreStrikeDtBased - EOM", e);
								}

							}
							break;
			// Any detSw value other than 'e', 'a', 'b' or 'o' is rejected instead of being treated
			// as valid or invalid.
			default : throw new EDBCException(2, "EdDcUtil", "validRecord", "Filter not implemented for this input");
		}
		return bReturn;
	}
	
	private boolean isValidRecordEOM(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		try { 
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			// A record is valid when it overlaps the month at all: it begins by the month's last
			// day and ends on or after its first day.
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
				(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, DateComparisons.getFirstDayOfDate(edh.getEDMToBeProcessed()) ))
			) {
				bReturn = true;
			} else {
				bReturn = false;
			}
		} catch ( Exception e ) {
			throw new EDBCException(2, "EdDcUtil", "isValidRecordEOM", e);
		}
		return bReturn;
	}

	private boolean isValidRecordEOMHOH(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh) throws EDBCException {
		boolean bReturn = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		try { 
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			// Both bounds use the month's last day, so the record must be in effect on that day. A
			// record ending mid-month is rejected.
			if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
				(tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessedLastDay))
			) {
				bReturn = true;
			} else {
				bReturn = false;
			}
		} catch ( Exception e ) {
			throw new EDBCException(2, "EdDcUtil", "isValidRecordEOM", e);
		}
		return bReturn;
	}	

	private boolean isValidRecordSpraPreStrikeDtBased(Timestamp tsEffBegDt, Timestamp tsEffEndDt, EgDataHandler edh, ResourceDataHandler rdh) throws EDBCException {
		Timestamp tsEDMToBeProcessedLastDay = null;
		Timestamp tsPaymentEndDt = null;
		
		if ( edh.getSpraMode() ) 
		{ //in SPRA mode the date based validation is skipped
			return true;
		}

		boolean bReturn = false;
		// The pre-strike switch and date come from the resource handler here, not from the
		// eligibility handler.
		if ( rdh.getPreStrikeModeSw() ) { // For Pre Strike
			try {
				if ( DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, rdh.getPreStrikeDt()) && 
						( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, rdh.getPreStrikeDt()) ) ) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch ( Exception e ) {
				throw new EDBCException(2, "EdDcUtil", "isValidRecordSpraPreStrikeDtBased", e);
			}
		} else {
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			/* if the unauth program is "SE" then the last day of the month of the unauth's payment end date
			 * is used instead of the last day of the month to be processed
			 */
			if ( edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt() != null
					&& edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd().equals("SE") ) {
				tsPaymentEndDt = edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentEndDt();
				tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(tsPaymentEndDt);
			}
			try { 
				if (DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay) && 
					( tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, edh.getEDMToBeProcessed()) )
				) {
					bReturn = true;
				} else {
					bReturn = false;
				}
			} catch ( Exception e ) {
				throw new EDBCException(2, "EdDcUtil", "isValidRecordSpraPreStrikeDtBased", e);
			}
		}
		return bReturn;
	}
	/**
	 * This method is used for Monthly Process.
	 * It takes the records of indvNonFinInfo that are valid for the month to be processed and
	 * whose participation status is 'EA' or 'EC', and groups them by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records
	 */
	public Map detCvEdMciEdgIndividualInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndividualCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// With no matching records the result is an empty map, never null.
		hmResult = new HashMap();
		alTemp = new ArrayList();
		//Step 1: Keep the records which are in the date range and have their status as 'EA' or 'EC'
		
		iLength = arrCvEdMciEdgIndividual.length;
		for ( int i = 0; i < iLength; i++ ) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			// Only 'EA' and 'EC' statuses are kept, matched case-sensitively. The status code must
			// not be null.
			if ( isValidRecordForOthers(tsEligBegDt, tsEligEndDt, edh) &&
					(arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))
				) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			}
		}
		
		//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		// Records keep their source order within each individual's list. The key is the individual
		// id boxed as a Long, so callers must look it up with a Long.
		for (int i = 0; i < iLength; i++) {
			//Check for the existence of the key
			if (!(hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else { //if key is a duplicate
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()));
				// Add the indiviual information to the array list.
				arrayList.add(arrFromCargo[i]);
				//Put back to HashMap for the given key.
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		
		//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			// lTempIndvId - contains llIndvId
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			//Now put this arrayList into its corresponding array type
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		return hmResult;
	}
	
	/**
	 * This method is used for Yearly Process.
	 * It takes the records of indvNonFinInfo that begin on or before the date to be processed and
	 * do not end before one year back from it, and groups them by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records
	 */
	public Map detCvEdMciEdgIndividualInfoYearlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = indvNonFinInfo.getCvEdMciEdgIndividualCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		hmResult = new HashMap();
		alTemp = new ArrayList();
		//Step 1: Keep the records which are in the yearly date range
		
		iLength = arrCvEdMciEdgIndividual.length;
		boolean bReturn = false; 
		Timestamp tsEDMToBeProcessedLastDay = null; 
		Timestamp tsEDMToBeProcessedYearBack = null;
		for ( int i = 0; i < iLength; i++ ) {
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			tsEDMToBeProcessedLastDay = null;
			tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(edh.getEDMToBeProcessed());
			tsEDMToBeProcessedYearBack = null;
			// The window reaches back one year from the processing date. A record must not end
			// before that day and must not begin after the processing date.
			tsEDMToBeProcessedYearBack = DateComparisons.subYears(edh.getEDMToBeProcessed(), 1);
			
			bReturn = false;
			// Timestamp.before and equals compare the full value, so the time of day and
			// nanoseconds count. A begin date later on the same day as the processing date is
			// excluded.
			if ( (tsEligBegDt.before(edh.getEDMToBeProcessed())) || (tsEligBegDt.equals(edh.getEDMToBeProcessed())) ) {
				if (tsEligEndDt == null) {
					bReturn = true;
				} else {
					if ( (tsEligEndDt.after(tsEDMToBeProcessedYearBack)) || tsEligEndDt.equals(tsEDMToBeProcessedYearBack) ) {
						bReturn = true;
					} else {
						bReturn = false;
					}
				}
			} else {
				bReturn = false;
			}

			if (bReturn) {
				alTemp.add(arrCvEdMciEdgIndividual[i]);
			} 
		}
		
		//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			//Check for the existence of the key
			if (!(hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId())))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else { //if key is a duplicate
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()));
				// Add the indiviual information to the array list.
				arrayList.add(arrFromCargo[i]);
				//Put back to HashMap for the given key.
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		
		//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			// lTempIndvId - contains llIndvId
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			//Now put this arrayList into its corresponding array type
			hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[]) arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		return hmResult;
	}

	
	/**
	 * Groups the TANF time limit detail records of indvNonFinInfo by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records, or null if there are no records
	 */
	public Map detAlIndvTanfTlDetailsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetails = indvNonFinInfo.getAlIndvTanfTlDetailsCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// A null source array gives a null map. An empty array gives an empty map.
		if (arrAlIndvTanfTlDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			//Step 1: Take all the records
			
			iLength = arrAlIndvTanfTlDetails.length;
			for ( int i = 0; i < iLength; i++ ) {
				alTemp.add(arrAlIndvTanfTlDetails[i]);
			}
			
			//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
			arrFromCargo = (AlIndvTanfTlDetailsCargo[]) alTemp.toArray(new AlIndvTanfTlDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				//Check for the existence of the key
				if (!(hmResult.containsKey(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId())))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else { //if key is a duplicate
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()));
					// Add the indiviual information to the array list.
					arrayList.add(arrFromCargo[i]);
					//Put back to HashMap for the given key.
					hmResult.put(new Long(((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			
			//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				// lTempIndvId - contains llIndvId
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				//Now put this arrayList into its corresponding array type
				hmResult.put(lTempIndvId, (AlIndvTanfTlDetailsCargo[]) arrayList.toArray(new AlIndvTanfTlDetailsCargo[arrayList.size()]));
			}
		}
		return hmResult;
	}
	
	/**
	 * Groups the EID time limit records of indvNonFinInfo by individual id.
	 * @param edh the eligibility data handler
	 * @return Map of individual id to the array of its records, or null if there are no records
	 */
	public Map detAlIndvEidTimeLimitsHM(EgDataHandler edh) throws EDBCException {
		int iLength = 0;
		AlIndvEidTimeLimitsCargo[] alIndvEidTimeLimits = indvNonFinInfo.getAlIndvEidTimeLimitsCargo();
        
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;

		HashMap hmResult = null;
		
		// A null source array gives a null map. An empty array gives an empty map.
		if (alIndvEidTimeLimits != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			//Step 1: Take all the records
			
			iLength = alIndvEidTimeLimits.length;
			for ( int i = 0; i < iLength; i++ ) {
				alTemp.add(alIndvEidTimeLimits[i]);
			}
			
			//Step 2: Put the llIndvId as key and add all the indiviual records to ArrayList
			arrFromCargo = (AlIndvEidTimeLimitsCargo[]) alTemp.toArray(new AlIndvEidTimeLimitsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				//Check for the existence of the key
				if (!(hmResult.containsKey(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId())))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else { //if key is a duplicate
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()));
					// Add the indiviual information to the array list.
					arrayList.add(arrFromCargo[i]);
					//Put back to HashMap for the given key.
					hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			
			//Step 3: Traverse through the HashMap and change all the ArrayList's into their corresponding Array
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				// lTempIndvId - contains llIndvId
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				//Now put this arrayList into its corresponding array type
				hmResult.put(lTempIndvId, (AlIndvEidTimeLimitsCargo[]) arrayList.toArray(new AlIndvEidTimeLimitsCargo[arrayList.size()]));
			}
		}
		return hmResult;
	}
	
	
}
