/*
 * Recalculates the EID time limit records of each individual on one case, EDG trace and benefit
 * month after eligibility has been run. The constructor binds two collections to one connection:
 * one reads the eligibility rows for the case and trace, the other reads and writes each
 * individual's time limit rows for the program. For an individual who already has a record,
 * doEIDRecalculation compares the new EID switch from eligibility with whether the benefit month
 * is already stored in the current record, and acts only when the two differ. A change to 'Y' puts
 * the month into one of four month slots or starts a new record, and a change to 'N' takes the
 * month out and shifts later slots left. The time limit collection carries cargo from one call to
 * the next, so each write first sets or replaces what it holds.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * The AlEidTLProcess class manipulates the time limit of the month 
 * based on the Eligibility.
 * <p>
 */

public class AlEidTLProcess {
	/**
	 * Read once per call with the case number and EDG trace id set on its cargo, to list the
	 * individuals whose eligibility was run.
	 */
	private EdIndvEligibilityCollection indvEligCollection = null;
	/**
	 * Reused for every individual, both to look up and to write time limit rows, so each write
	 * path sets or swaps its cargo before calling update or delete.
	 */
	private AlIndvEidTimeLimitsCollection eidTimeCollection = null;

	/**
	 *  Constructor 
	 *  @param conn Database connection
	 */
	public AlEidTLProcess(Connection conn){
		// Both collections share the caller's connection, so their reads and writes go through
		// that one connection.
		indvEligCollection = new EdIndvEligibilityCollection(conn);
		eidTimeCollection = new AlIndvEidTimeLimitsCollection(conn);
	}

	/**
	 *  This method does the EID Time Limit calculation for specified Case, 
	 * EDG Trace Id and Benefit Month.
	 *
	 * @param caseNumber Case Number
	 * @param edgTraceId EDG Trace Id
	 * @param benefitMonth Benefit Month
	 * @param programCode Program Code
	 * @param currentEligInd Eligibility Indicator
	 * @param userId AL User Id
	 * @return 0, or an error code when a required argument is missing
	 * @exception Exception
	 */

	public int doEIDRecalculation(long caseNumber, long edgTraceId, 
			Timestamp benefitMonth, String programCode,
			char currentEligInd, String userId)
			throws Exception{
		String aExceptionDetail=null;
		if(caseNumber <=0){
			// The checks run in this order, so when several arguments are bad only the first code
			// is returned; a case number of 0 with a null month gives 10023.
			return(10023);
		}
		if(edgTraceId <=0){
			return(10024);
		}
		// Program code is checked before benefit month, so a null program code gives 10026 even
		// when the month is also null.
		if(programCode == null){
			return(10026);
		}
		if(benefitMonth == null){
			return(10025);
		}
		// Stored month slots are set from this normalized value, so equals() against them only
		// matches when the benefit month is also the first day of its month.
		benefitMonth = ALSOPUtil.getFirstDayOfMonth(benefitMonth); 
		EdIndvEligibilityCargo indvEligCargo = new EdIndvEligibilityCargo();
		indvEligCargo.setCaseNum(caseNumber);
		indvEligCargo.setEdgTraceId(edgTraceId);
		EdIndvEligibilityCargo[] indvCargoArr = null;
		AlIndvEidTimeLimitsCargo[] eidTimeLimitsCargoArr = null;
		AlIndvEidTimeLimitsCargo currentEIDTimeLimit = null;
		AlIndvEidTimeLimitsCargo previousEIDTimeLimit = null;
		Timestamp previousEIDEligEndDate = null;
		Timestamp eidMonth2 = null;
		Timestamp eidMonth3 = null;
		Timestamp eidMonth4 = null;
		try{
			indvEligCollection.setCargo(indvEligCargo);
			indvCargoArr = 
			(EdIndvEligibilityCargo [])indvEligCollection.select("findByCaseNumEdgTraceId");
			// With no eligibility rows the loop is skipped, nothing is written and 0 is returned.
			if(indvCargoArr != null && indvCargoArr.length > 0){
				int arrayLength = indvCargoArr.length;
				// Each individual is handled on its own; the loop then goes on with the next one.
				for(int i=0; i < arrayLength; i++){
					AlIndvEidTimeLimitsCargo alEidCargo = new AlIndvEidTimeLimitsCargo();
					alEidCargo.setIndvId(indvCargoArr[i].getIndvId());
					alEidCargo.setProgramCd(programCode);  
					Object[] objParams1 = {alEidCargo };
					eidTimeLimitsCargoArr = 
						(AlIndvEidTimeLimitsCargo [])
						eidTimeCollection.select("findByIndividual", objParams1);        	
					if(eidTimeLimitsCargoArr != null && eidTimeLimitsCargoArr.length > 0){
						// The first row returned is taken as the current record and the second, if
						// any, as the previous one, so the method relies on the order the lookup
						// returns.
						currentEIDTimeLimit = eidTimeLimitsCargoArr[0];
						if(eidTimeLimitsCargoArr.length > 1){
							previousEIDTimeLimit = eidTimeLimitsCargoArr[1];
						}
						else{
							// Reset on each pass, because the variable lives outside the loop and
							// would otherwise still hold the previous individual's record.
							previousEIDTimeLimit = null;
						}
						char newEID_SW = indvCargoArr[i].getEidEligSw();
						char currentEID_SW;
						// The month counts as already used ('Y') when it equals any of the four
						// stored slots; with slots January, March and two nulls, a benefit month
						// of March gives 'Y' and April gives 'N'.
						if(!benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth1Dt()) &&
								!benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth2Dt()) &&
								!benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth3Dt()) &&
								!benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth4Dt())
						){
							currentEID_SW = 'N';
						}
						else{
							currentEID_SW = 'Y';
						}
						// Nothing changed for this individual, so no record is touched.
						if(newEID_SW == currentEID_SW){
							continue; 
						}	
						if(previousEIDTimeLimit != null &&
								previousEIDTimeLimit.getEidEligEndDt() != null &&
								previousEIDTimeLimit.getEidIneligEndDt() != null){
							// Takes the later of the previous record's eligibility end and
							// ineligibility end as the cutoff.
							if(previousEIDTimeLimit.getEidEligEndDt().before(
									previousEIDTimeLimit.getEidIneligEndDt())){
								previousEIDEligEndDate = previousEIDTimeLimit.getEidIneligEndDt();
							}
							else{
								previousEIDEligEndDate = previousEIDTimeLimit.getEidEligEndDt();
							}
							// A benefit month on or before that cutoff still belongs to the
							// previous record's period, so the current record is left as it is.
							if(benefitMonth.before(previousEIDEligEndDate) || benefitMonth.equals(previousEIDEligEndDate)){
								
								continue; 
							}
						}
						// This also covers a previous record whose ineligibility end date is null,
						// which the check above does not look at.
						if(previousEIDTimeLimit != null &&
								(benefitMonth.equals(previousEIDTimeLimit.getEidEligEndDt()) ||
										benefitMonth.before(previousEIDTimeLimit.getEidEligEndDt()))){
							continue; 
						}
						
						// When the indicator is 'R', this branch is skipped and the 'N' branch
						// below does not match either, so an 'N' to 'Y' change writes nothing for
						// that individual.
						if(currentEligInd != 'R' && newEID_SW == 'Y' && currentEID_SW == 'N'){
							/****************************************************************
							 Case 1 : Currently Ineligible, Newly Eligible and is past the 
							          Ineligibility time frame.
							 Case 2 : Currently Ineligible, Newly Eligible and is past the 
							          Eligibility time frame.
							 *****************************************************************/
							if(currentEIDTimeLimit.getEidIneligEndDt() != null &&
									(benefitMonth.before(currentEIDTimeLimit.getEidIneligEndDt()) ||
									benefitMonth.equals(currentEIDTimeLimit.getEidIneligEndDt()))){
								// The month falls inside the current ineligibility period, so it
								// cannot be counted.
								continue;
							}
							else if(currentEIDTimeLimit.getEidIneligEndDt() != null &&
									benefitMonth.after(currentEIDTimeLimit.getEidIneligEndDt())){
								// Past the ineligibility end, a fresh record is written with only
								// this month in slot 1 and one month used, and the ineligibility
								// dates are cleared.
								long indvId = currentEIDTimeLimit.getIndvId(); 
								String programCD = currentEIDTimeLimit.getProgramCd();
								AlIndvEidTimeLimitsCargo newEidTimeLimitsCargoArr = 
									new AlIndvEidTimeLimitsCargo();
								newEidTimeLimitsCargoArr.setEidEligMonth1Dt(benefitMonth);
								newEidTimeLimitsCargoArr.setEidEligMonth2Dt(null);
								newEidTimeLimitsCargoArr.setEidEligMonth3Dt(null);
								newEidTimeLimitsCargoArr.setEidEligMonth4Dt(null);
								newEidTimeLimitsCargoArr.setEidIneligBeginDt(null);
								newEidTimeLimitsCargoArr.setEidIneligEndDt(null);
								// The eligibility end is set to the last day of the benefit month
								// moved on by 11 months.
								newEidTimeLimitsCargoArr.setEidEligEndDt(
										ALSOPUtil.addMonths(
												ALSOPUtil.getLastDayOfMonth(benefitMonth), 11));
								newEidTimeLimitsCargoArr.setNoOfMonthsUsed(1);
								newEidTimeLimitsCargoArr.setCreateDt(ALSOPUtil.getSystemDateTime());
								newEidTimeLimitsCargoArr.setCreateUserId(userId);
								newEidTimeLimitsCargoArr.setIndvId(indvId); 
								newEidTimeLimitsCargoArr.setProgramCd(programCD);
								eidTimeCollection.setCargo(newEidTimeLimitsCargoArr);   
								// The new cargo is written without deleting the current record
								// first, unlike the earlier-month branch below.
								eidTimeCollection.update(eidTimeCollection);
								continue;
							}
							else if(currentEIDTimeLimit.getEidEligEndDt() != null &&
									benefitMonth.after(currentEIDTimeLimit.getEidEligEndDt())){
								long indvId = currentEIDTimeLimit.getIndvId(); 
								String programCD = currentEIDTimeLimit.getProgramCd();
								AlIndvEidTimeLimitsCargo newEidTimeLimitsCargoArr = 
									new AlIndvEidTimeLimitsCargo();
								newEidTimeLimitsCargoArr.setEidEligMonth1Dt(benefitMonth);
								newEidTimeLimitsCargoArr.setEidEligMonth2Dt(null);
								newEidTimeLimitsCargoArr.setEidEligMonth3Dt(null);
								newEidTimeLimitsCargoArr.setEidEligMonth4Dt(null);
								newEidTimeLimitsCargoArr.setEidIneligBeginDt(null);
								newEidTimeLimitsCargoArr.setEidIneligEndDt(null);
								newEidTimeLimitsCargoArr.setEidEligEndDt(
										ALSOPUtil.addMonths(
												ALSOPUtil.getLastDayOfMonth(benefitMonth), 11));
								newEidTimeLimitsCargoArr.setNoOfMonthsUsed(1);
								newEidTimeLimitsCargoArr.setCreateDt(ALSOPUtil.getSystemDateTime());
								newEidTimeLimitsCargoArr.setCreateUserId(userId);
								newEidTimeLimitsCargoArr.setIndvId(indvId); 
								newEidTimeLimitsCargoArr.setProgramCd(programCD);
								eidTimeCollection.setCargo(newEidTimeLimitsCargoArr);   
								eidTimeCollection.update(eidTimeCollection);
								continue;
							}
							else if(currentEIDTimeLimit.getEidEligMonth1Dt() != null &&
									benefitMonth.before(currentEIDTimeLimit.getEidEligMonth1Dt())){
								long indvId = currentEIDTimeLimit.getIndvId(); 
								String programCD = currentEIDTimeLimit.getProgramCd();
								long noMonthsUsed = currentEIDTimeLimit.getNoOfMonthsUsed() + 1;
								eidMonth2 = currentEIDTimeLimit.getEidEligMonth1Dt();
								eidMonth3 = currentEIDTimeLimit.getEidEligMonth2Dt();
								eidMonth4 = currentEIDTimeLimit.getEidEligMonth3Dt();
								AlIndvEidTimeLimitsCargo newEidTimeLimitsCargoArr = 
									new AlIndvEidTimeLimitsCargo();
								newEidTimeLimitsCargoArr.setEidEligMonth1Dt(benefitMonth);
								newEidTimeLimitsCargoArr.setEidEligMonth2Dt(eidMonth2);
								newEidTimeLimitsCargoArr.setEidEligMonth3Dt(eidMonth3);
								newEidTimeLimitsCargoArr.setEidEligMonth4Dt(eidMonth4);
								newEidTimeLimitsCargoArr.setEidEligEndDt(
										ALSOPUtil.addMonths(
												ALSOPUtil.getLastDayOfMonth(benefitMonth), 11));
								// The count of months used never goes past 4, the number of slots.
								if(noMonthsUsed > 4){
									noMonthsUsed = 4;
								}
								newEidTimeLimitsCargoArr.setNoOfMonthsUsed(noMonthsUsed);
								newEidTimeLimitsCargoArr.setCreateDt(ALSOPUtil.getSystemDateTime());
								newEidTimeLimitsCargoArr.setCreateUserId(userId);
								newEidTimeLimitsCargoArr.setIndvId(indvId); 
								newEidTimeLimitsCargoArr.setProgramCd(programCD);
								// The current record is deleted before the shifted replacement is
								// written, and clear() empties the collection between the two
								// calls.
								eidTimeCollection.setCargo(currentEIDTimeLimit);
								eidTimeCollection.delete(eidTimeCollection);
								eidTimeCollection.clear();    
								eidTimeCollection.setCargo(newEidTimeLimitsCargoArr);   
								eidTimeCollection.update(eidTimeCollection);
								continue;
							}
							else if(benefitMonth.after(currentEIDTimeLimit.getEidEligMonth1Dt())){
								// Slots January, March, May with April skip this branch and match
								// the next one, which gives January, March, April, May.
								if(currentEIDTimeLimit.getEidEligMonth2Dt() != null &&
										benefitMonth.before(currentEIDTimeLimit.getEidEligMonth2Dt())){
									currentEIDTimeLimit.setEidEligMonth4Dt(
											currentEIDTimeLimit.getEidEligMonth3Dt());
									currentEIDTimeLimit.setEidEligMonth3Dt(
											currentEIDTimeLimit.getEidEligMonth2Dt());
									currentEIDTimeLimit.setEidEligMonth2Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								else if(currentEIDTimeLimit.getEidEligMonth2Dt() != null &&
										benefitMonth.after(currentEIDTimeLimit.getEidEligMonth2Dt()) &&
										currentEIDTimeLimit.getEidEligMonth3Dt() != null && 
										benefitMonth.before(currentEIDTimeLimit.getEidEligMonth3Dt())){
									currentEIDTimeLimit.setEidEligMonth4Dt(
											currentEIDTimeLimit.getEidEligMonth3Dt());
									currentEIDTimeLimit.setEidEligMonth3Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								else if(currentEIDTimeLimit.getEidEligMonth2Dt() != null &&
										benefitMonth.after(currentEIDTimeLimit.getEidEligMonth2Dt()) &&
										currentEIDTimeLimit.getEidEligMonth3Dt() == null &&
										currentEIDTimeLimit.getEidEligMonth4Dt() == null	
								){
									// Slot 4 is already null in this branch, so this line keeps it
									// empty.
									currentEIDTimeLimit.setEidEligMonth4Dt(null);
									currentEIDTimeLimit.setEidEligMonth3Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								else if(currentEIDTimeLimit.getEidEligMonth2Dt() == null &&
										currentEIDTimeLimit.getEidEligMonth3Dt() == null &&
										currentEIDTimeLimit.getEidEligMonth4Dt() == null	
								){
									currentEIDTimeLimit.setEidEligMonth4Dt(null);
									currentEIDTimeLimit.setEidEligMonth3Dt(null);
									currentEIDTimeLimit.setEidEligMonth2Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								else if(currentEIDTimeLimit.getEidEligMonth4Dt() != null && 
										benefitMonth.before(currentEIDTimeLimit.getEidEligMonth4Dt())){
									currentEIDTimeLimit.setEidEligMonth4Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								else if(currentEIDTimeLimit.getEidEligMonth3Dt() != null &&
										benefitMonth.after(currentEIDTimeLimit.getEidEligMonth3Dt()) &&
										currentEIDTimeLimit.getEidEligMonth4Dt() == null){
									// Months 1 to 3 are filled and this month is later than
									// month 3, so this month becomes month 4.
									currentEIDTimeLimit.setEidEligMonth4Dt(benefitMonth);
									if(currentEIDTimeLimit.getNoOfMonthsUsed() < 4){
										currentEIDTimeLimit.setNoOfMonthsUsed(
												currentEIDTimeLimit.getNoOfMonthsUsed() + 1);
									}
								}
								// The collection is emptied and given only the changed record. If
								// no slot branch above matched, for example a month later than a
								// filled slot 4, the record is written back unchanged.
								eidTimeCollection.removeAll(eidTimeCollection);
								eidTimeCollection.add(currentEIDTimeLimit);
								eidTimeCollection.update(eidTimeCollection);
								continue; 
							}// end of (benefitMonth.after(currentEIDTimeLimit.getEidEligMonth1Dt()))
						}// end of if(currentEligInd != 'R' && newEID_SW == 'Y' && currentEID_SW == 'N')
						
						// Eligibility was lost for a month that is stored, so that month is taken
						// out of the slots.
						if(newEID_SW == 'N' && currentEID_SW == 'Y'){
							if(currentEIDTimeLimit.getEidIneligEndDt() != null &&
									(benefitMonth.equals(currentEIDTimeLimit.getEidIneligEndDt()) ||
									benefitMonth.before(currentEIDTimeLimit.getEidIneligEndDt()))){
									// The month falls inside the current ineligibility period, so
									// the slots are left as they are.
									continue;
							}
							else if(benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth1Dt())){
								AlIndvEidTimeLimitsCargo newEidTimeLimitsCargoArr = 
									new AlIndvEidTimeLimitsCargo();
								newEidTimeLimitsCargoArr.setIndvId(currentEIDTimeLimit.getIndvId());
								newEidTimeLimitsCargoArr.setProgramCd(currentEIDTimeLimit.getProgramCd());
								newEidTimeLimitsCargoArr.setHistorySeq(0);
								newEidTimeLimitsCargoArr.setEidEligMonth1Dt(
										currentEIDTimeLimit.getEidEligMonth2Dt());
								newEidTimeLimitsCargoArr.setEidEligMonth2Dt(
										currentEIDTimeLimit.getEidEligMonth3Dt());
								newEidTimeLimitsCargoArr.setEidEligMonth3Dt(
										currentEIDTimeLimit.getEidEligMonth4Dt());
								newEidTimeLimitsCargoArr.setEidEligMonth4Dt(null);
								newEidTimeLimitsCargoArr.setEidEligEndDt(
										ALSOPUtil.addMonths(
												ALSOPUtil.getLastDayOfMonth(benefitMonth), 11));
								newEidTimeLimitsCargoArr.setNoOfMonthsUsed(
										currentEIDTimeLimit.getNoOfMonthsUsed() - 1);
								newEidTimeLimitsCargoArr.setCreateDt(ALSOPUtil.getSystemDateTime());
								newEidTimeLimitsCargoArr.setCreateUserId(userId);
								// The collection is emptied and given the current record so that
								// delete removes it, then cleared again before any replacement is
								// written.
								eidTimeCollection.removeAll(eidTimeCollection);
								eidTimeCollection.setCargo(currentEIDTimeLimit);
								eidTimeCollection.delete(eidTimeCollection);
								eidTimeCollection.clear(); 
								// When slot 1 was the only filled slot, the replacement would be
								// empty, so the record is deleted and nothing takes its place.
								if(newEidTimeLimitsCargoArr.getEidEligMonth1Dt() != null){
									eidTimeCollection.setCargo(newEidTimeLimitsCargoArr);
									eidTimeCollection.update(eidTimeCollection);
								}
								continue;
							}
							else if(benefitMonth.after(currentEIDTimeLimit.getEidEligMonth1Dt())){
								// Later slots move left into the freed place; slots January,
								// March, May, July with March removed give January, May, July and
								// an empty slot 4.
								if(benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth2Dt())){
									currentEIDTimeLimit.setEidEligMonth2Dt(
											currentEIDTimeLimit.getEidEligMonth3Dt());
									currentEIDTimeLimit.setEidEligMonth3Dt(
											currentEIDTimeLimit.getEidEligMonth4Dt());
									currentEIDTimeLimit.setEidEligMonth4Dt(null);
								}
								else if(benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth3Dt())){
									currentEIDTimeLimit.setEidEligMonth3Dt(
											currentEIDTimeLimit.getEidEligMonth4Dt());   
									currentEIDTimeLimit.setEidEligMonth4Dt(null);
								}	
								else if(benefitMonth.equals(currentEIDTimeLimit.getEidEligMonth4Dt())){  
									currentEIDTimeLimit.setEidEligMonth4Dt(null);
								} 
								// The count drops by one for the removed month, and the changed
								// record is written in place like the insert path above.
								currentEIDTimeLimit.setNoOfMonthsUsed(currentEIDTimeLimit.getNoOfMonthsUsed() - 1);
								eidTimeCollection.removeAll(eidTimeCollection);
								eidTimeCollection.add(currentEIDTimeLimit);
								eidTimeCollection.update(eidTimeCollection);
								continue; 
							}
						
						}
						
					}
					else{
						// This branch does not look at the new EID switch, so an individual with
						// no record gets one for this month even when the switch is 'N'.
						long indvId = indvCargoArr[i].getIndvId();
						AlIndvEidTimeLimitsCargo newEidTimeLimitsCargoArr = 
							new AlIndvEidTimeLimitsCargo();
						newEidTimeLimitsCargoArr.setIndvId(indvId);
						newEidTimeLimitsCargoArr.setProgramCd(programCode);
						newEidTimeLimitsCargoArr.setHistorySeq(0);
						newEidTimeLimitsCargoArr.setEidEligMonth1Dt(benefitMonth);
						newEidTimeLimitsCargoArr.setEidEligMonth2Dt(null);
						newEidTimeLimitsCargoArr.setEidEligMonth3Dt(null);
						newEidTimeLimitsCargoArr.setEidEligMonth4Dt(null);
						newEidTimeLimitsCargoArr.setEidIneligBeginDt(null);
						newEidTimeLimitsCargoArr.setEidIneligEndDt(null);
						newEidTimeLimitsCargoArr.setEidEligEndDt(
								ALSOPUtil.addMonths(
										ALSOPUtil.getLastDayOfMonth(benefitMonth), 11));
						newEidTimeLimitsCargoArr.setNoOfMonthsUsed(1);
						newEidTimeLimitsCargoArr.setCreateDt(ALSOPUtil.getSystemDateTime());
						newEidTimeLimitsCargoArr.setCreateUserId(userId);
						eidTimeCollection.setCargo(newEidTimeLimitsCargoArr);   
						// no time limit record exists yet for this individual: create the first one
						eidTimeCollection.update(eidTimeCollection);
					}
					
				}// end of for
			}
		}
		catch(Exception e){
			// The same exception is rethrown after logging. Writes already made for earlier
			// individuals are not rolled back here.
			Debug.println("Error in AlEidTLProcess : doEIDRecalculation() -->" + e.getMessage());
			throw e;
		}
		// Reached when no eligibility rows exist or when every individual has been handled.
		return(0);
	}
}
