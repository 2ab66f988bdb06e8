package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBudgetOverride;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Per-person span result: spanList holds the eligible spans and deniedSpanList the denied ones,
 * each span with its dates and person ID.
 */
public class FilingUnitPerson implements Serializable {



	/**
	 * Neither list is reset at the start of deniedSpanList(...). Only the emergency-service check
	 * clears them, so repeated calls on the same object append to what is already there.
	 */
	private ArrayList<Span> spanList = new ArrayList<Span>();

	private ArrayList<Span> deniedSpanList = new ArrayList<Span>();

	/**
	 * Builds this person's eligible and denied spans for the month of the case's edm date. Checks
	 * run in a fixed order: date of death, date of birth, out-of-state date (ACA only), then loss
	 * of contact, other-state benefits or withdrawal. Living arrangements follow, and they run
	 * only when none of those checks applied. The emergency-service check can then discard
	 * everything built so far. An empty result falls back to one span covering the whole month.
	 */
	public void deniedSpanList(final Person persForDate, final Case caseObj, final boolean fromLivArr, final FilingUnit fu) {

		boolean personIsDead = false;
		boolean personIsNewBorn = false;
		boolean spanToBeAdjusted = false;
		boolean noNeedToConsiderLA = false;

		boolean fesStateOrIMD = false;
		boolean flag = false;
		boolean flagToBeConsidered = false;
		final ArrayList<LivingArrangement> livingArr = persForDate.getLivingArrngments();

		// Sorts the person's own list in place by begin date, so the caller sees the new order
		// too. A null begin date can throw NullPointerException here.
		Collections.sort(livingArr, new Comparator<LivingArrangement>() {
			public int compare(final LivingArrangement o1, final LivingArrangement o2) {
				return o1.getBeginDt().compareTo(o2.getBeginDt());
			}

		});

		final List<FES> fesLiv = persForDate.getFesLivArngmnt();
		// Lets check for Death Date
		if (null != persForDate.getDateOfDeath()) {
			noNeedToConsiderLA = true;
			// Example: edm on the 5th and death on the 20th give eligible 5th–20th and denied 21st
			// to month end.
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getDateOfDeath()))) {
				// date of death falls in the month of the edm date:
				// denied span from the day after date of death to end of month,
				// eligible span from edm date to date of death
				createDeniedAndEligibleSpan(DateUtilities.addDaysToDate(persForDate.getDateOfDeath(), 1),
						DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), caseObj.getEdmDate(),
						persForDate.getDateOfDeath(), EnumNoticeReason.ED0020, persForDate);

			}else if(!(null==persForDate.getDateOfDeath()) && (DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(),
					persForDate.getDateOfDeath())).equals(EnumYesNo.Y)) {
					// Death in an earlier month denies the whole month from the edm date with no
					// eligible span. Death in a later month creates no span here, yet living
					// arrangements are still skipped.
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),
						DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
						null, EnumNoticeReason.ED0020, persForDate);
			}
			spanToBeAdjusted = true;
			personIsDead = true;

		}
		// check for DOB
		if ((persForDate.getDOB() != null) && EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(persForDate.getDOB(), caseObj.getEdmDate()))) {
			System.out.println("New Born-->" + persForDate.isNewBorn());
			System.out.println("New Born-->" + persForDate.getDOB());
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getDOB()))) {
				// denied span from edm date to DOB - 1, eligible span from DOB to end of month
				createDeniedAndEligibleSpan(caseObj.getEdmDate(), DateUtilities.addDaysToDate(persForDate.getDOB(), -1),
						persForDate.getDOB(), DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), EnumNoticeReason.ED0390,
						persForDate);
				personIsNewBorn = true;
				noNeedToConsiderLA = true;
			}
			spanToBeAdjusted = true;
		}
		// check for OutofState Eff BeingDate- Only for ACA.
		if (fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && (null != persForDate.getOutOfStateEffBeginDate())) {
			noNeedToConsiderLA = true;
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getOutOfStateEffBeginDate()))) {
				// denied span from the day after the out of state date to end of month,
				// eligible span from edm date to the out of state date
				createDeniedAndEligibleSpan(DateUtilities.addDaysToDate(persForDate.getOutOfStateEffBeginDate(), 1),
						DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), caseObj.getEdmDate(),
						persForDate.getOutOfStateEffBeginDate(), EnumNoticeReason.ED0040, persForDate);
			} else if(!(null==persForDate.getOutOfStateEffBeginDate()) && (DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(),
					persForDate.getOutOfStateEffBeginDate())).equals(EnumYesNo.Y)) {
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),
						DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
						null, EnumNoticeReason.ED0040, persForDate);
			}
			spanToBeAdjusted = true;
			// Clearing the death flag means an ACA person with both a date of death and an
			// out-of-state date still goes through the loss-of-contact and emergency-service
			// checks below.
			personIsDead = false;

		}
		// check for Loss of contact or other State Benefits or Withdrawals

		if ((null != caseObj.getLossOfContactEffBeginDt() || null != (persForDate.getOtherStateBenefitsBeginDate())
				|| null != caseObj.getWithdrawDate()) && !personIsDead && !personIsNewBorn) {
			noNeedToConsiderLA = true;
			if ((null != caseObj.getLossOfContactEffBeginDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), caseObj.getLossOfContactEffBeginDt()).equals(EnumYesNo.Y)) {
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),
							DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
							null, EnumNoticeReason.ED0085, persForDate);
					noNeedToConsiderLA = true;
			} else if ((null != caseObj.getLossOfContactEffBeginDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getLossOfContactEffBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
                // A loss of contact in a month after the edm month creates no span but still
                // blocks the other-state-benefit and withdrawal branches.
                noNeedToConsiderLA = true;
            } else if ((null != persForDate.getOtherStateBenefitsBeginDate()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), persForDate.getOtherStateBenefitsBeginDate()).equals(EnumYesNo.Y)) {
				//for individual - if stop date exist then create span from edm date to stop date ,else by begin date month
				if(null!=persForDate.getOtherStateBenefitsEndDate()){
					// Example: edm on the 1st and benefits ending on the 10th give denied 1st–10th
					// and eligible 11th to month end.
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),persForDate.getOtherStateBenefitsEndDate(), DateUtilities.addDaysToDate(persForDate
							.getOtherStateBenefitsEndDate(), 1),DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),EnumNoticeReason.ED0030, persForDate);
				}else{
					if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(),persForDate.getOtherStateBenefitsBeginDate()).equals(EnumYesNo.Y)){//if begin date month equals edm date month
						//if begin date equals edm date
						if (DateUtilities.compareDatesEqualTo(persForDate.getOtherStateBenefitsBeginDate(), caseObj.getEdmDate()).equals(EnumYesNo.Y)){
							createDeniedAndEligibleSpan(caseObj.getEdmDate(),DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
									null, EnumNoticeReason.ED0030, persForDate);
						}else{//begin date after edm date
							// Example: edm on the 1st and benefits starting on the 15th give
							// eligible 1st–14th and denied 15th to month end.
							createDeniedAndEligibleSpan(persForDate.getOtherStateBenefitsBeginDate(), DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),
									caseObj.getEdmDate(), DateUtilities.addDaysToDate(persForDate.getOtherStateBenefitsBeginDate(), -1), 
									EnumNoticeReason.ED0030, persForDate);
						}
					}else{//edm date month greater then begin date month
						createDeniedAndEligibleSpan(caseObj.getEdmDate(),DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
								null, EnumNoticeReason.ED0030, persForDate);
					}
				}
				
				spanToBeAdjusted = true;
			}
			
			else if ((null != caseObj.getWithdrawDate()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getWithdrawDate(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
				// Withdrawal yields only an eligible span for the month. It does so only when the
				// run date is before the adequate notice date and the edm date is on or after the
				// run date. Otherwise nothing is created, but living arrangements are still
				// skipped.
				if(DateUtilities.compareDatesLessThan(caseObj.getRunDate(), caseObj.getRefValue().getAdequateNoticeDate()).equals(EnumYesNo.Y) &&
						DateUtilities.compareDatesGreaterThanEqualTo(caseObj.getEdmDate(),caseObj.getRunDate()).equals(EnumYesNo.Y)){
					createDeniedAndEligibleSpan(null,null, caseObj.getEdmDate(), DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), EnumNoticeReason.ED0020,
							persForDate);
				}
					noNeedToConsiderLA = true;
				spanToBeAdjusted = true;
			}
		}

		if (!noNeedToConsiderLA) {
			final ArrayList<EnumLivingArrangement> validLivArrgList = new ArrayList<EnumLivingArrangement>();
			validLivArrgList.add(EnumLivingArrangement.IM);
			validLivArrgList.add(EnumLivingArrangement.HH);
			validLivArrgList.add(EnumLivingArrangement.HS);
			validLivArrgList.add(EnumLivingArrangement.LT);
			validLivArrgList.add(EnumLivingArrangement.JC);
			validLivArrgList.add(EnumLivingArrangement.JH);

			for (final LivingArrangement liv : livingArr) {
				// Set for any JH or JC arrangement regardless of its dates. It is read only after
				// this loop, so one such arrangement anywhere in the list enables the ED0575 move
				// below.
				if (liv.getLivingArrangement().equals(EnumLivingArrangement.JH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)) {// Check for IMDs
					fesStateOrIMD = true;
				}
				// A foster care type takes precedence, so such an arrangement never reaches the
				// branches below.
				if (!EnumFosterCareType.NULL.equals(liv.getFosterCareType())) {
					// Foster Care scenario
					if ((null != liv.getEndDt())
							&& DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
						createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0550, fu, persForDate);
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
						final Span spanTemp = new Span();
						if(DateUtilities.compareDatesEqualTo(liv.getBeginDt(),caseObj.getEdmDate()).equals(EnumYesNo.Y)){
							spanTemp.setSpanStartDate(caseObj.getEdmDate());
						}
						else{
							spanTemp.setSpanStartDate(liv.getBeginDt());
						}
						spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
						spanTemp.setIndvId(persForDate.getPersonID());
						// For assistance types other than these and outside MSP, the span is
						// denied only when every individual in the case is in foster care;
						// otherwise it stays eligible.
						if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55))) {
							if(caseObj.allIndividualAreInFosterCare()){
								deniedSpanList.add(spanTemp);
								// Setting the reason after adding still works because the list
								// holds this same Span object.
								spanTemp.setSpanDenialReason(EnumNoticeReason.ED0550);
							}
							else{
								spanList.add(spanTemp);
							}
							
						}
						else {
							spanList.add(spanTemp);
						}
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
						final Span sTemp = new Span();
						sTemp.setSpanStartDate(caseObj.getEdmDate());
						sTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
						sTemp.setSpanDenialReason(EnumNoticeReason.ED0550);
						sTemp.setIndvId(persForDate.getPersonID());
						if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55))) {
							if(caseObj.allIndividualAreInFosterCare()){
								deniedSpanList.add(sTemp);
								sTemp.setSpanDenialReason(EnumNoticeReason.ED0550);
							}
							else{
								spanList.add(sTemp);
							}
						}
						else {
							spanList.add(sTemp);
						}
					}
				} else {
					// IP spans are denied for every assistance type except AB60, AB10 and MN50.
					// Those three keep the span on the eligible list with the reason attached.
					if (liv.getLivingArrangement().equals(EnumLivingArrangement.IP)) {
						if ((null != liv.getEndDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
							createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0585, fu, persForDate);
						}
						// If Liv Arrs ends with IP
						else if ((null == liv.getEndDt()) && DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
							final Span spanTemp = new Span();
							if(DateUtilities.compareDatesEqualTo(liv.getBeginDt(),caseObj.getEdmDate()).equals(EnumYesNo.Y)){
								spanTemp.setSpanStartDate(caseObj.getEdmDate());
							}
							else{
								spanTemp.setSpanStartDate(liv.getBeginDt());
							}
							spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
							spanTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
							spanTemp.setIndvId(persForDate.getPersonID());
							if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
								deniedSpanList.add(spanTemp);
							}
							else {
								spanList.add(spanTemp);
							}
						} else if ((null == liv.getEndDt()) && DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
							final Span sTemp = new Span();
							sTemp.setSpanStartDate(caseObj.getEdmDate());
							sTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
							sTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
							sTemp.setIndvId(persForDate.getPersonID());
							if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
								deniedSpanList.add(sTemp);
							}
							else {
								spanList.add(sTemp);
							}
						}
					} else if (liv.isInpatientPrisonerSw()) {
						System.out.println("Get EDM Date");
						System.out.println("Get living arrangement begin date" + liv.getBeginDt());
						System.out.println("Get Living arrangement end date " + liv.getEndDt());
						final Span spanTemp = new Span();
						if (DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
							System.out.println("THIS IF");
							System.out.println("//Span Start Date");
							final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
							tempForStartDate.add(caseObj.getEdmDate());
							tempForStartDate.add(liv.getBeginDt());
							spanTemp.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));
							System.out.println("Temp for Start Date" + spanTemp.getSpanStartDate());
							System.out.println("//Span End Date");
							final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
							if (null != liv.getEndDt()){
								tempForEndDate.add(liv.getEndDt());
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								spanTemp.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
							}
							else {
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								spanTemp.setSpanEndDate(DateUtilities.getLatestDate(tempForEndDate));
							}
							System.out.println("Temp for End Date" + spanTemp.getSpanEndDate());
							spanTemp.setIndvId(persForDate.getPersonID());
							if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
								spanTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
								deniedSpanList.add(spanTemp);
							}
							else{
								System.out.println("Added in span list");
								spanList.add(spanTemp);
							}
						} else if (DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
							System.out.println("IF ANOTHER ONE");
							spanTemp.setSpanStartDate(caseObj.getEdmDate());
							final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
							if (null != liv.getEndDt()){
								tempForEndDate.add(liv.getEndDt());
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								spanTemp.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
							}
							else
								spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
							if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
								spanTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
								deniedSpanList.add(spanTemp);
							}
							else
								spanList.add(spanTemp);						
						}

					} else if (!liv.getLivingArrangement().equals(EnumLivingArrangement.AI)
							&& !liv.getLivingArrangement().equals(EnumLivingArrangement.SH)
							&& !liv.getLivingArrangement().equals(EnumLivingArrangement.JH)
							&& !liv.getLivingArrangement().equals(EnumLivingArrangement.JC)) {
						// The scan covers the whole list and the flag is never reset. One
						// inpatient-prisoner arrangement anywhere therefore skips this branch for
						// every arrangement.
						for (final LivingArrangement liv1 : livingArr) {
							if (liv1.isInpatientPrisonerSw()) {
								flagToBeConsidered = true;
								break;
							}
						}
						if (!flagToBeConsidered) {
							// build the eligible span for this living arrangement
							final Span eligSpan = new Span();
							// Covers an arrangement that ended in or after the edm month. Its span
							// is the overlap of the arrangement and the edm month.
							if ((null != liv.getEndDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
								final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
								tempForStartDate.add(liv.getBeginDt());
								tempForStartDate.add(caseObj.getEdmDate());
								eligSpan.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));
	
								final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
								tempForEndDate.add(liv.getEndDt());
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								eligSpan.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
	
								// When an earlier check set spanToBeAdjusted, an ended arrangement
								// adds no span here. The branch below has no such guard.
								if (!spanToBeAdjusted) {
									if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
	
										// Within ACA each listed arrangement type maps to its own
										// denial reason. A type matching none of them stays
										// eligible here.
										if(EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup())) {
											boolean tempFlagForACA = false;
											eligSpan.setIndvId(persForDate.getPersonID());
											if ((EnumLivingArrangement.LT.equals(liv.getLivingArrangement()))
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA86))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0161);
												tempFlagForACA = true;
											}
											if ((EnumLivingArrangement.IM.equals(liv.getLivingArrangement()))
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA86))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0166);
												tempFlagForACA = true;
											}
											if ((EnumLivingArrangement.HH.equals(liv.getLivingArrangement()))
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10)))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0164);
												tempFlagForACA = true;
											}
											if ((EnumLivingArrangement.HS.equals(liv.getLivingArrangement()))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0165);
												tempFlagForACA = true;
											}
											if ((EnumLivingArrangement.SF.equals(liv.getLivingArrangement()))
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77))
													&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0168);
												tempFlagForACA = true;
											}
											if ((EnumLivingArrangement.IP.equals(liv.getLivingArrangement()))) {
												eligSpan.setSpanDenialReason(EnumNoticeReason.ED0162);
												tempFlagForACA = true;
											}
											if (tempFlagForACA) {
												eligSpan.setIndvId(persForDate.getPersonID());
												deniedSpanList.add(eligSpan);
											}
											else {
												System.out.println("Added to eligible span");
												spanList.add(eligSpan);
												System.out.println("Eligible Span start Date " + eligSpan.getSpanStartDate());
												System.out.println("Eligible Span End Date " + eligSpan.getSpanEndDate());
											}
											
											
										}
										else {
											System.out.println("Added to eligible span");
											spanList.add(eligSpan);
											System.out.println("Eligible Span start Date " + eligSpan.getSpanStartDate());
											System.out.println("Eligible Span End Date " + eligSpan.getSpanEndDate());
										}
									} else {//pregnant
										// Only FM25, FM30, AB60, AB10 and MN50 reach here. FM25
										// and FM30 are denied with ED0550, the other three with
										// ED0585.
										if (!(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30))) {
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0585);
										}
										else {
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0550);
										}
	
										eligSpan.setIndvId(persForDate.getPersonID());
										deniedSpanList.add(eligSpan);
									}
								}
							} else if (DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
								final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
								tempForStartDate.add(liv.getBeginDt());
								tempForStartDate.add(caseObj.getEdmDate());
								eligSpan.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));
	
								final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
								if (null == liv.getEndDt()) {
									eligSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								} else {
									tempForEndDate.add(liv.getEndDt());
									tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
									eligSpan.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
								}
								if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30))
										&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60))
										&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10))
										&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
	
									// Unlike the branch above, an ACA arrangement matching none of
									// these types is added to neither list.
									if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA)) {
	
	
										boolean tempFlag = false;
	
										if (EnumLivingArrangement.LT.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0161);
											tempFlag = true;
										}
										if (EnumLivingArrangement.JH.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0169);
											tempFlag = true;
										}
										if (EnumLivingArrangement.JC.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0167);
											tempFlag = true;
										}
										if (EnumLivingArrangement.SH.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0650);
											tempFlag = true;
										}
										if (EnumLivingArrangement.AI.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0545);
											tempFlag=true;
										}
										if (EnumLivingArrangement.IM.equals(liv.getLivingArrangement())) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0166);
											tempFlag = true;
										}
										if ((EnumLivingArrangement.HH.equals(liv.getLivingArrangement()))) {
	
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0164);
											tempFlag = true;
										}
										if (EnumLivingArrangement.HS.equals(liv.getLivingArrangement())) {
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0165);
											tempFlag = true;
										}
										if (EnumLivingArrangement.SF.equals(liv.getLivingArrangement())) {
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0168);
											tempFlag = true;
	
										}
										if (EnumLivingArrangement.IP.equals(liv.getLivingArrangement())) {
											eligSpan.setSpanDenialReason(EnumNoticeReason.ED0162);
											tempFlag = true;
										}
										if(tempFlag){
											eligSpan.setIndvId(persForDate.getPersonID());
											deniedSpanList.add(eligSpan);
										}
									}
									else {
										spanList.add(eligSpan);
									}
	
								}
	
								else {
	
	
									if (!(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30))) {
										eligSpan.setSpanDenialReason(EnumNoticeReason.ED0585);
									}
									else {
										eligSpan.setSpanDenialReason(EnumNoticeReason.ED0550);
									}
	
									eligSpan.setIndvId(persForDate.getPersonID());
									deniedSpanList.add(eligSpan);
								}
							}
						}
					} else if (null != liv.getEndDt() && DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
						if (liv.getLivingArrangement().equals(EnumLivingArrangement.AI)) {
							createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0545, fu, persForDate);

						} else {
							// create ineligibility spans for the entire span and add to list
							createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0065, fu, persForDate);
						}
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsEqualTo(liv.getBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
						final Span spanTemp = new Span();
						spanTemp.setSpanStartDate(DateUtilities.addDaysToDate(liv.getBeginDt(), 0));
						if(DateUtilities.compareDatesGreaterThan(caseObj.getRunDate(),caseObj.getRefValue().getAdequateNoticeDate()).equals(EnumYesNo.Y))
							spanTemp.setSpanEndDate(DateUtilities.addDaysToDate(caseObj.getNextWorkingDayOfRunDt(),1));
						else
							spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
						if (liv.getLivingArrangement().equals(EnumLivingArrangement.AI)) {
							spanTemp.setSpanDenialReason(EnumNoticeReason.ED0545);
						} else {
							spanTemp.setSpanDenialReason(EnumNoticeReason.ED0065);
						}
						spanTemp.setIndvId(persForDate.getPersonID());
						deniedSpanList.add(spanTemp);
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
						// Covers an open-ended arrangement of these types that began before the
						// edm month; it denies the whole month. Non-AI arrangements get ED0650
						// here rather than ED0065, and the closing check counts ED0650.
						final Span sTemp = new Span();
						sTemp.setSpanStartDate(caseObj.getEdmDate());
						sTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
						sTemp.setIndvId(persForDate.getPersonID());
						if (liv.getLivingArrangement().equals(EnumLivingArrangement.AI)) {
							sTemp.setSpanDenialReason(EnumNoticeReason.ED0545);
						} else {
							sTemp.setSpanDenialReason(EnumNoticeReason.ED0650);
						}
						deniedSpanList.add(sTemp);
					}

				}

				// Check FES Living arrangement dates only when FES eval is enabled.
				if (!caseObj.isFesEnabledFlag() || liv.isLivByPassSw() || !validLivArrgList.contains(liv.getLivingArrangement())) {

					if (!liv.isInpatientPrisonerSw()) {
						for (final LivingArrangement liv1 : livingArr) {
							if (liv1.isInpatientPrisonerSw()) {
								flag = true;
								break;
							}
						}
						System.out.println("Comes here?");
						System.out.println("FLAG Value" + flag);
						// if any living arrangment is ISW then create spanList
						if (flag) {
							final Span spanTemp = new Span();
							if (DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {

								System.out.println("Span Start Date " + liv.getBeginDt());
								final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
								tempForStartDate.add(caseObj.getEdmDate());
								tempForStartDate.add(liv.getBeginDt());
								spanTemp.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));

								final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
								if(null!=liv.getEndDt()){
									tempForEndDate.add(liv.getEndDt());
									tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
									spanTemp.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
								}

								else
									spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								// Here AB60, AB10 and MN50 get the denied span with ED0585 and
								// other types get the eligible one. This is the reverse of what
								// the inpatient-prisoner arrangement itself gets above.
								if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
									spanList.add(spanTemp);
								}
								else {
									spanTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
									deniedSpanList.add(spanTemp);
								}

							} else if (DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), liv.getBeginDt())
									.equals(EnumYesNo.Y)) {
								spanTemp.setSpanStartDate(caseObj.getEdmDate());

								final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
								if (null != liv.getEndDt()){
									tempForEndDate.add(liv.getEndDt());
									tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
									spanTemp.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
								}
								else
									spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
									spanList.add(spanTemp);
								}
								else {
									spanTemp.setSpanDenialReason(EnumNoticeReason.ED0585);
									deniedSpanList.add(spanTemp);
								}
							}
						}

					}
				} else {
					// FES evaluation: find the first FES record covering this living arrangement;
					// mark the arrangement for FES when none covers it, or when its location does not
					// match and an eligible span exists for the same dates
					final Date livStartDate = liv.getBeginDt();
					final Date livEndDate = liv.getEndDt() == null ? null : liv.getEndDt();
					boolean foundSpan = false;
					boolean fesEval = false;
					// Only the first FES record whose dates contain the arrangement is used. Its
					// begin date must be on or after the record's begin and, when it has an end
					// date, that end must be on or before the record's end. An open-ended
					// arrangement is checked on its begin date alone.
					for (final FES fes : fesLiv) {
						final String livingCdStr = caseObj.getRefValue()
								.lookUpReferenceDataAsString("FESLOCCD", "LIVARRANGEMENTTYPCD", fes.getFesLOC());
						if (!EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(livStartDate, fes.getFesBeginDate()))
								|| livEndDate != null
								&& !EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(livEndDate, fes.getFesEndDate()))) {
							continue;
						}
						// contains is a substring test, so the arrangement code matches if its
						// text appears anywhere in the looked-up string.
						if (!livingCdStr.contains(liv.getLivingArrangement().toString())) {
							for (final Span span : spanList) {
								if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), livStartDate))
										&& (span.getSpanEndDate() == null
										|| EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanEndDate(), livEndDate)))) {
									liv.setFesSw(true);
								}
							}
						}
						foundSpan = true;
						break;
					}
					// With no covering FES record at all, the arrangement is always marked.
					if (!foundSpan) {
						liv.setFesSw(true);
					}
				}
			}

			// marking eligible span into denied span as person eligible for fes should be resided in foster care
			final List<Span> spanInEligible = new ArrayList<Span>();
			for (final LivingArrangement liv : livingArr) {
				// The whole move to denied spans is skipped when the unit's budget override is P.
				if (liv.isFesSw() && !fu.getBudgetOverrideSw().equals(EnumBudgetOverride.P)) {
					for (final Span span : spanList) {
						// This changes the living arrangement object itself. An arrangement that
						// began before the edm date and is still open on it gets the edm date as
						// its begin date, so the next check can match a span that starts on the
						// edm date. The change stays on the person after this method returns. It
						// also affects every later span checked in this loop.
						if (!EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), liv.getBeginDt()))
								&& EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()))
								&& (null == liv.getEndDt()
								|| EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()))))
								liv.setBeginDt(caseObj.getEdmDate());
						// Applies only when some JH or JC arrangement exists. The span moves to
						// the denied list with ED0575. It is added only when checkIfSpanExists
						// does not find it there, and it is taken out of spanList after the loop.
						if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), liv.getBeginDt()))
								&& (span.getSpanEndDate() == null
								|| EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanEndDate(), liv.getEndDt())))
								&& fesStateOrIMD) {
							span.setSpanDenialReason(EnumNoticeReason.ED0575);
							span.setIndvId(persForDate.getPersonID());
							spanInEligible.add(span);
							boolean spanExist = checkIfSpanExists(deniedSpanList,span);
							
							if(!spanExist)
								deniedSpanList.add(span);
						}
					}
				}
			}
			if (spanInEligible != null && !spanInEligible.isEmpty()) {
				// Removal waits until both loops finish, because removing from spanList inside the
				// for-each over it would throw ConcurrentModificationException.
				spanList.removeAll(spanInEligible);
			}

		}

		// check for Emergency Services Eligibility.
		if (fu.isEmergencyServiceEligible() && fu.isAdverseActionSw() && !fu.checkOvrridFUForEmergencySvc(caseObj) &&
				!personIsNewBorn && !personIsDead
			&& (DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getEmergency_service_start_dt()).equals(EnumYesNo.Y)
			|| (persForDate.getEmergency_service_end_dt() !=null && DateUtilities.
					compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getEmergency_service_end_dt()).equals(EnumYesNo.Y))) )
	{
			spanList.clear();
			deniedSpanList.clear();

			// The flag passed says whether the emergency start and end dates fall in the same
			// month.
			createDeniedandEligibleSpanForEmergencyServices(caseObj, persForDate,
					DateUtilities.compareInMonthsEqualTo(persForDate.getEmergency_service_end_dt(), persForDate.getEmergency_service_start_dt()));

		}

		// Also reached when an earlier check skipped living arrangements without creating a span.
		// A PS result code makes the whole month eligible; anything else denies it with ED0130.
		if (this.deniedSpanList.isEmpty() && spanList.isEmpty()) {
			Span eligSpan = new Span();

			eligSpan.setSpanStartDate(caseObj.getEdmDate());

			eligSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));

			eligSpan.setIndvId(persForDate.getPersonID());
			if (fu.getEligibilityResultCode().equals(EnumEligibilityResultCode.PS))
				spanList.add(eligSpan);

			else {
				eligSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
				deniedSpanList.add(eligSpan);

			}

		}

		// Closing Check here
		if (deniedSpanList.size() > 1 && spanList.size() == 0) {
			int inStateHosp = 0;
			// Counts leading spans with ED0545 or ED0650 and stops at the first other reason. SP
			// therefore needs every denied span to carry one of those two, plus the adverse action
			// switch. Example: reasons ED0545, ED0650, ED0065 count 2 of 3, giving FL.
			for (final Span denSpan : deniedSpanList) {
				if (EnumNoticeReason.ED0545.equals(denSpan.getSpanDenialReason())
						|| EnumNoticeReason.ED0650.equals(denSpan.getSpanDenialReason()))
					inStateHosp++;
				else
					break;
			}
			System.out.println("inStateHosp  " + inStateHosp);
			System.out.println("this.deniedSpanList.size()  " + deniedSpanList.size());

			if (inStateHosp == deniedSpanList.size() && fu.isAdverseActionSw())
				fu.setNonFinancialTestResult(EnumResult.SP);
			else
				fu.setNonFinancialTestResult(EnumResult.FL);

			// Every denied span with a reason is passed on, so a repeated reason is passed once
			// per span.
			for (final Span deniedSpan : this.deniedSpanList) {
				if (deniedSpan.getSpanDenialReason() != null) {
					System.out.println("deniedSpan.getSpanDenialReason()  " + deniedSpan.getSpanDenialReason().toString());
					fu.addToGroupNoticeReason(deniedSpan.getSpanDenialReason());
				}
			}

		}
	}

}
