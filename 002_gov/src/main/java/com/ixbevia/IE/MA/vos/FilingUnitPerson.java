/*
 * Keeps one person's state inside a filing unit and builds that person's eligible and denied date
 * spans for the month of the case's EDM date. deniedSpanList is the main entry point. It sorts the
 * person's living arrangements and checks death, birth, ACA out-of-state, loss-of-contact,
 * other-state and withdrawal dates before the arrangements themselves, filling spanList and
 * deniedSpanList through createDeniedAndEligibleSpan, createDeniedSpanAndDateToList and the
 * emergency-services builder. eligibleSpanList can later fill the gaps between denied spans.
 * createNewPenalty and createNewPenaltyForIncome read back earlier penalty end dates so each new
 * penalty starts after the last one. Thresholds must be looked up by calcIncomeThreshold or
 * calcGrossIncomeThreshold before checkIncomeToBeExempted or excludeIncomeForFinance read them,
 * and several helpers change the linked Person's resources, incomes and living arrangements in
 * place.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeemedPersonType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSSNRequestStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTaxDesignationCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAdditionalCoverageLevelType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoverageLevelType;
import java.util.List;
import java.util.Iterator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumExpenseCategory;
import java.util.Collections;
import java.util.Comparator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBudgetOverride;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;

/**
 * Per-person record within a filing unit: income and expense totals, requirement outcomes, rule
 * flags, and per-person detail, penalty, notice and span lists. Default Java serialization writes
 * every non-transient field, so each type stored here must itself be serializable, including
 * Person, Penalty, Span and the detail classes. Otherwise writing fails with
 * Per-person record inside a filing unit, carrying eligibility flags, requirement results and
 * income and expense totals. A new instance has empty lists, every enum field at its NULL
 * constant, booleans false and amounts 0.0, so only person can be a Java null before any setter
 * runs. Because the class is Serializable, every field value reachable from it, including Person
 * and list elements, must itself be serializable or null, or writing the object throws
 * NotSerializableException.
 *
 * Eligibility state for one person inside a filing unit: requirement flags, income and expense
 * totals, and per-person resource, income and notice-reason lists. It is Serializable, so every
 * field type must be serializable too.
 *
 * Holds per-person running totals for one filing unit's income, expense and allowance calculation.
 * Every setter stores its value as given, with no range check or rounding, and every double starts
 * at 0.0 until it is set. All fields, including the linked Person, are serialized with the object,
 * so serialization also depends on Person being serializable.
 *
 * Filing unit person: holds income thresholds and exemption totals, income exemption checks,
 * and missing-information record creation.
 *
 * Holds the income, expense, threshold and eligibility-span handling for one
 * person in a filing unit.
 *
 * Per-person span result: spanList holds the eligible spans and deniedSpanList the denied ones,
 * each span with its dates and person ID.
 *
 * Holds one member's eligible spans in spanList and denied spans in deniedSpanList.
 *
 * Filing-unit view of one person: per-person expense totals, asset-transfer penalties built here,
 * and notice reasons raised by the penalty checks. Serializing it also requires Person, Penalty
 * and the enum types to be serializable.
 *
 * Per-person state within a filing unit: income calculation amounts, income transfer penalties,
 * income detail entries and denied spans.
 */
public class FilingUnitPerson implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization. A serialized instance can only be read back
	 * by a class declaring this same value, and changing it makes streams written earlier fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1324311706047675024L;
	/**
	 * Compared with Person IDs by excludeChildOfApplicant, excludeSiblingOfApplicant,
	 * isConsiderInocmeForCSI and determineReviewInitiatedDueDate to tell this member apart from
	 * the others. It holds 0 until setPersonID runs.
	 */
	private long personID;
	/**
	 * Kept apart from personID, which setPerson does not update, so the two can disagree unless
	 * both are set together.
	 *
	 * The Income-based countability lookup reads this person's resource list and ID, so it must be
	 * non-null before that method is called, or the call throws NullPointerException.
	 */
	private Person person;
	/**
	 * The adult flag chooses between the adult and child part status codes: OA or OC in
	 * identifyIndividualAsDeemed, XA or XC in excludeIndividual, IA or IC in includeIndividual.
	 * markDeemedPartStatusForNonTargetBUPs does not read it and uses the person's age instead.
	 */
	private boolean adult = false;
	private boolean aged = false;
	private boolean deemedSw = false;
	/**
	 * calcIncomeThreshold chooses which thresholds to look up from totalEarnedIncome,
	 * totalUnearnedIncome and totalSelfEmploymentIncome, so these totals must hold the current
	 * amounts before it runs. A value of 0.0 or less counts as having no income of that kind
	 * there.
	 */
	private double totalUnearnedIncome;
	private double totalMedExpForLiab;
	private double totalGrossChildSupportIncome;
	private double totalGrossUnearnedIncome;
	private double totalEarnedIncome;
	private double totalCountableEarnedIncome;
	private double totalSelfEmploymentIncome;
	private double totalGrossEarnedIncome;

	private double totalGrossChildSupportExpense;
	private double totalGrossAlimonyExpense;
	private double totalGrossDepCareOutsideExpense;

	private double totalFamDeemedIncDet;
	private double totalDeemedGrossMnthInc;
	private double totalDeemedNetEarnedIncome;
	private double totalNetEarnedIncome;
	private double totalRemEarnedIncome;

	private double totalChildSuppOrAlimonyPayRem;
	private double totalNetEarnedIncRem;

	private double totalEarnedGeneralIncDisregard;
	private double totalEarnedIncAfterGID;
	private double totalEarnedIncAfterWorkExp;
	private double totalEarnedIncAfterDisregard;
	private double totalEarnedIncAfter50PCTDisregard;
	private double totalGrossBlindDisabledWorkExp;
	private double totalCountableChildSupportIncome;
	private double totalVAAidAndAttendance;
	private double CurrDACBenefit;
	private double DACBenefitAmtReceivedinLastSSI;

	private double DACIncreaseAmt;

	private double totalRemainingEarnedIncAfterDisregard;
	private double totalRemainingEarnedIncAfter25PCTdisregard;
	private double totalRemainingEarnedIncome;

	private double totalGrossChildSpprtAlimonyExp;
	private double totalGrossDependentExp;

	private double totalGrossBlindDisabExp;

	private double remainingUnearnedIncomeAfterExp;
	private double totalUnearnedGeneralIncDisregard;

	private double totalNetUnearnedInc;

	private double totalDepStudentUnderAge21EarnedIncExc;
	private double totalCountableIncome;
	private double totalIneligChildAllocation;
	private boolean isResourceForIncomeCountable = false;
	private double totalMedicareCovPartAForMnth;
	private double totalLongTermCareInsForMonth;
	private double totalThirdPartyLiabOthInsForMnth;
	private double totalMedicarePartACoverage;
	/**
	 * calculateSubtotalIncAfterIMExp reads this as the income available to cover IM expenses and
	 * writes back what is left. A second call therefore starts from the reduced value unless the
	 * setter restores it first.
	 */
	private double subtotalNetIncForLiabilityAfterExp;
	private double usedAmount;
	private double unusedAmount;
	private double homeMaintAllowance;

	/**
	 * These community-spouse totals and the commSpouse income fields declared further down are
	 * separate groups with their own setters; nothing in this class copies values between them.
	 */
	private double totalCommSpouseGrossInc;
	private double totalCommSpouseShelterExp;
	private double totalCommSpouseUtilityAllowance;
	private double totalCommSpouseGrossShelterExp;
	private double totalCommSpouseAllowableShelterExp;
	private double totalCommSpouseExcessShelterExp;
	private double totalCommSpouseCalcSpousalAllowance;
	private double totalCommMaxSpousalAllowance;
	private double totalCommSpouseIncMaintAllowance;

	private double totalNetUnearnedInForLiability;
	private double totalNetEarnedIncForLiability;
	private double totalNetIncomeForLiability;
	private double subtotalNetIncForLiabilityAfterAllowance;

	private double medExpCarryOverFromPrevMnth;
	private double yearToDateBalanceRemaining;

	private double totalCalFamilyIncMaintAllowance;
	private double totalFamilyIncomeMaintAllowance;

	/**
	 * The projected yearly totals drive income exemption. checkIncomeToBeExempted compares them
	 * with the per-kind thresholds, calcIncomeThreshold adds the earned one to the GIT lookup,
	 * calcGrossIncomeThreshold caps the earned one at MEIT, and excludeIncomeForFinance sums them
	 * against the SSA and unearned thresholds.
	 */
	private double totalProjectedYearlyUnearnedIncomeAmount;
	private double totalProjectedYearlyEarnedIncomeAmount;
	private double totalProjectedYearlySelfEmpIncomeAmount;

	/**
	 * calcIncomeThreshold writes each threshold only for the income mix it finds, so a threshold
	 * it skips keeps its earlier value. While a threshold is still 0.0, no exemption test in
	 * checkIncomeToBeExempted can pass on it, because each test also needs a positive projected
	 * amount.
	 */
	private double earnedIncThreshold;
	private double unearnedIncThreshold;
	private double selfEmpIncThreshold;

	/**
	 * calcIncomeThreshold and calcGrossIncomeThreshold both overwrite this field.
	 * checkIncomeToBeExempted therefore sees the value from whichever of the two last ran with its
	 * condition met.
	 */
	private double grossIncomeThreshold;
	private double meanGrossIncomeThreshold;

	/**
	 * checkIncomeToBeExempted adds to these running sums on every passing call and nothing here
	 * resets them. Evaluating the same income twice counts its amount twice unless the setters
	 * zero the sums first.
	 */
	private double totalExemptedUnearnedIncomeAmount;
	private double totalExemptedEarnedIncomeAmount;
	private double totalExemptedSelfEmpIncomeAmount;
	private double patientObligationToInst;
	private double totalGrossMedicalExp;
	
	/**
	 * Deemed counterparts of the person's own totals above. Each has its own setter, and no method
	 * here moves amounts between a deemed total and its own-income partner.
	 */
	private double totalDeemedUnearnedIncome;
	private double totalDeemedGrossChildSupportIncome;
	private double totalDeemedGrossUnearnedIncome;
	private double totalDeemedEarnedIncome;
	private double totalDeemedSelfEmploymentIncome;
	private double totalDeemedGrossEarnedIncome;
	private double totalDeemedGrossChildSupportExpense;
	private double totalDeemedGrossAlimonyExpense;
	private double totalDeemedGrossDepCareOutsideExpense;
	private double totalDeemedCountableIncome;
	private double totalFIMAEarnedIncome;
	private double totalFIMACountableIncome;

	private boolean pullOverCEPeriodFromPriorCase = false;
	/**
	 * Only markIndividualAsAbd and the setter write this flag. markIndividualAsAbd only ever sets
	 * it to true and never sets it back to false when its test fails.
	 */
	private boolean individualIsAbd;
	
	/**
	 * Builds one span for a living arrangement within the EDM month and files it by the filing
	 * unit's program. The start is the arrangement's begin date when that falls in the EDM month,
	 * and the EDM date otherwise. The end is the arrangement's end date when that is set and lies
	 * in the EDM month, and the month's last day otherwise. For MSP units and the listed types of
	 * assistance the span goes to spanList as eligible; every other unit gets it in deniedSpanList
	 * with deniedReason and persForDate's ID.
	 */
	public void createDeniedSpanAndDateToList(Case caseObj, LivingArrangement livingArrangement, EnumNoticeReason deniedReason,
			FilingUnit filingUnit, Person persForDate) {
		// Each call builds one span and files it in exactly one of the two lists below.
		Span deniedSpanTemp = new Span();
		
		// Example: an arrangement beginning on day 10 of the EDM month starts the span on day 10,
		// while one that began in an earlier month starts it on the EDM date.
		if(DateUtilities.compareInMonthsEqualTo(livingArrangement.getBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
			// When the begin date equals the EDM date, both choices give the same day, so this
			// inner test only picks which Date reference is stored.
			if(DateUtilities.compareDatesEqualTo(livingArrangement.getBeginDt(),caseObj.getEdmDate()).equals(EnumYesNo.Y))
				deniedSpanTemp.setSpanStartDate(caseObj.getEdmDate());
			else
				deniedSpanTemp.setSpanStartDate(livingArrangement.getBeginDt());
		}
		else {
			deniedSpanTemp.setSpanStartDate(caseObj.getEdmDate());
		}
		
		
		// The callers in deniedSpanList only pass arrangements whose end month is the EDM month or
		// later. An end date outside the EDM month therefore means a later month, and the span is
		// cut at the month's last day, as it is for an open-ended arrangement.
		if(null != livingArrangement.getEndDt()) {
			if(DateUtilities.compareInMonthsEqualTo(livingArrangement.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)){
				deniedSpanTemp.setSpanEndDate(livingArrangement.getEndDt());
			}
			else {
			deniedSpanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			}
		}
		else
			deniedSpanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
		
		/***Checking for eligible TOA to create eligible and denied span*********/
		if(filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77) || 
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) ||
				filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)) {
			// A span filed as eligible here carries no denial reason and no individual ID; only
			// the denied branch below stamps both.
			spanList.add(deniedSpanTemp);
		}
		else {
			deniedSpanTemp.setSpanDenialReason(deniedReason);
			deniedSpanTemp.setIndvId(persForDate.getPersonID());
			deniedSpanList.add(deniedSpanTemp);
		
		}
	
	}
	
	
	
	
	/**
	 * @return void
	 * This function is used for creating Denied and Eligible Span.
	 */
	public void createDeniedAndEligibleSpan(Date deniedStartDate, Date deniedEndDate, Date eligibleStartDate, Date eligibleEndDate, EnumNoticeReason deniedReason, Person persForDate) {
		// Builds one denied and one eligible span for persForDate from the four dates. Callers
		// switch off either half by passing a null start date: deniedSpanList passes null eligible
		// dates to deny a whole month, and null denied dates to grant one after a withdrawal. Only
		// the start date is tested, and the end date is copied as given.
		Span deniedSpan = new Span();
		Span eligibleSpan = new Span();
		
		deniedSpan.setSpanStartDate(deniedStartDate);
		
		deniedSpan.setSpanEndDate(deniedEndDate);
		
		deniedSpan.setSpanDenialReason(deniedReason);
		
		deniedSpan.setIndvId(persForDate.getPersonID());
		
		eligibleSpan.setSpanStartDate(eligibleStartDate);
		
		eligibleSpan.setSpanEndDate(eligibleEndDate);
		
		eligibleSpan.setIndvId(persForDate.getPersonID());
		
		// Each span is kept only when it has a start date.
		if(null != deniedSpan.getSpanStartDate())
			deniedSpanList.add(deniedSpan);
		
		if(null != eligibleSpan.getSpanStartDate())
			spanList.add(eligibleSpan);
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * @param compare
	 * This function creates the eligible span for the emergency service period and denied spans (ED0130)
	 * for the remaining days of the month.
	 */
	public void createDeniedandEligibleSpanForEmergencyServices(Case caseObj, Person person, EnumYesNo compare) {
		// compare tells whether the emergency service start and end fall in the same month;
		// deniedSpanList passes compareInMonthsEqualTo(end, start) after clearing both span lists.
		// With Y the whole service lies in the EDM month. The days before the start and after the
		// end become ED0130 denied spans, and the service days become one eligible span. Example:
		// with the EDM date on day 1 and service on days 5 to 12 of a 30-day month, the result is
		// denied 1 to 4, eligible 5 to 12 and denied 13 to 30.
		if(compare.equals(EnumYesNo.Y)) {
			// A service that starts on the EDM date leaves no days to deny before it. The else
			// branch below then builds only the eligible span and the trailing denial.
			if(person.getEmergency_service_start_dt().compareTo(caseObj.getEdmDate()) != 0) {
				Span deniedSpan = new Span();
				deniedSpan.setIndvId(person.getPersonID());
				deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
				deniedSpan.setSpanStartDate(caseObj.getEdmDate());
				deniedSpan.setSpanEndDate(DateUtilities.addDaysToDate(person.getEmergency_service_start_dt(), -1));
				deniedSpanList.add(deniedSpan);
				
				Span eligibleSpan = new Span();
				eligibleSpan.setIndvId(person.getPersonID());
				eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
				eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
				spanList.add(eligibleSpan);
				
				// A service that ends on the month's last day leaves no trailing days, so no
				// second denied span is made.
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan2 = new Span();
					deniedSpan2.setIndvId(person.getPersonID());
					deniedSpan2.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan2.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan2.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan2);
				}
			}
			else {
				Span eligibleSpan = new Span();
				eligibleSpan.setIndvId(person.getPersonID());
				eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
				eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
				spanList.add(eligibleSpan);
				
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan2 = new Span();
					deniedSpan2.setIndvId(person.getPersonID());
					deniedSpan2.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan2.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan2.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan2);
				}
			}
		}
		else if(compare.equals(EnumYesNo.N) || compare.equals(EnumYesNo.NULL)) {
			// Here the service crosses a month boundary. If it starts in the EDM month, the days
			// before the start are denied and the eligible span runs from the start to the month's
			// end. Example: with the EDM date on day 1 and the service starting on day 20, the
			// result is denied 1 to 19 and eligible 20 to the month's end.
			if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), person.getEmergency_service_start_dt()).equals(EnumYesNo.Y)) {
				if(person.getEmergency_service_start_dt().compareTo(caseObj.getEdmDate()) != 0) {
					Span deniedSpan = new Span();
					deniedSpan.setIndvId(person.getPersonID());
					deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan.setSpanStartDate(caseObj.getEdmDate());
					deniedSpan.setSpanEndDate(DateUtilities.addDaysToDate(person.getEmergency_service_start_dt(), -1));
					deniedSpanList.add(deniedSpan);
					
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(person.getEmergency_service_start_dt());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
				else {
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
			}
			else if(compare.equals(EnumYesNo.N)
					&& DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), person.getEmergency_service_end_dt()).equals(EnumYesNo.Y)) {
				// Reached when the service began in an earlier month and ends in the EDM month;
				// this branch requires compare to be N. The eligible span runs from the EDM date
				// to the service end and the rest of the month is denied. A service ending on the
				// month's last day makes the whole month eligible instead.
				if(person.getEmergency_service_end_dt().compareTo(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate())) != 0) {
					Span deniedSpan = new Span();
					deniedSpan.setIndvId(person.getPersonID());
					deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0130);
					deniedSpan.setSpanStartDate(DateUtilities.addDaysToDate(person.getEmergency_service_end_dt(), 1));
					deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					deniedSpanList.add(deniedSpan);
					
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(person.getEmergency_service_end_dt());
					spanList.add(eligibleSpan);
				}
				else {
					Span eligibleSpan = new Span();
					eligibleSpan.setIndvId(person.getPersonID());
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
					spanList.add(eligibleSpan);
				}
			}
		}
	}
	
	
	/**
	 * @param deniedSpanList
	 * @param deniedSpan
	 * @return
	 * This function checks whether a denied span with the same start date, end date and individual
	 * already exists in this filing unit member's denied span list.
	 */
	public boolean checkIfSpanExists(ArrayList<Span> deniedSpanList, Span deniedSpan) {
		// Scans this object's own deniedSpanList, which is also the list deniedSpanList passes in,
		// and stops at the first span with the same start date, end date and individual ID. Stored
		// spans with a missing start or end date are skipped. deniedSpan itself must have a start,
		// an end and an individual ID, because each is passed to compareTo. A null or empty list
		// gives false.
		boolean spanExist = false;
		if(null != this.deniedSpanList && !this.deniedSpanList.isEmpty()){
			for(Span sp: this.deniedSpanList) {
				if(null != sp.getSpanStartDate() && null != sp.getSpanEndDate()){
					if(sp.getSpanStartDate().compareTo(deniedSpan.getSpanStartDate())==0) {
						if(sp.getSpanEndDate().compareTo(deniedSpan.getSpanEndDate())==0) {
							if(sp.getIndvId().compareTo(deniedSpan.getIndvId()) == 0) {
								spanExist = true;
								break;
							}
						}
					}
				}
			}
		}
		return spanExist;
	}
	
	public boolean getIndividualIsAbd() {
		return individualIsAbd;
	}
	
	public void setIndividualIsAbd(boolean indvIsAbd) {
		this.individualIsAbd = indvIsAbd;
	}
	
	/**
	 * @param person
	 * @param caseObj
	 * @return void
	 * This function is used to mark the Individual as Aged, Blind or Disabled.
	 * */
	public void markIndividualAsAbd(Person person, Case caseObj) {
		// The person qualifies when disabled or aged on the EDM date, or when choosing to be
		// treated as disabled, and only if requesting assistance is also Y; any other mix leaves
		// individualIsAbd unchanged. The choosing-to-be-disabled value has equals called on it
		// whenever the person is not found actively disabled, so it must be non-null then.
		if((person.isPersonActivelyDisabled(caseObj.getEdmDate()) || person.getPersonChoosingToBeDisabled().equals(EnumYesNo.Y) || person.isAged(caseObj.getEdmDate())) && person.getRequestingAssistance() == EnumYesNo.Y) 
			setIndividualIsAbd(true);
	}
	
	/**
	 * @return void
	 * This function excludes the irrevocable burial asset of individual.
	 */
	public void excludeIrrevocableAsset(){
		// Changes the linked Person's Resource objects in place: every IBU resource is marked
		// exempt and its countable amount set to 0.0, whatever its earlier state. The person must
		// be set; a null or empty resource list leaves nothing to do.
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				if(EnumResourceType.IBU.equals(res.getResourceType())) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	/**
	 * @return void
	 * This function excludes the unavailable resources of an individual.
	 */
	public void excludeUnavailableAsset() {
		// Only BU resources that are not accessible are excluded. Accessible BU resources keep
		// their exempt flag and countable amount.
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				if(EnumResourceType.BU.equals(res.getResourceType()) && !res.isAccessibleResource()) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	
	/**
	 * @return void
	 * This function excludes the non-exempt burial space assets of the individual.
	 */
	public void excludeBurialAsset() {
		// Only BS resources that are not yet exempt are changed. Running this after
		// countableBurialAsset turns the resources that method made countable back into exempt
		// ones with 0.0 countable, while the FMA flag set there stays true.
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				if(EnumResourceType.BS.equals(res.getResourceType()) && !res.isExemptResource()) {
					res.setExemptResource(true);
					res.setCountableResourceAmt(0.0);
				}
			}
		}
	}
	
	
	/**
	 * @return void
	 * The function marks the non-exempt burial space assets of the individual as countable for FMA at their full amount. 
	 */
	public void countableBurialAsset() {
		// Sets the FMA flag and restores the full resource amount as countable for each BS
		// resource that is still non-exempt. After excludeBurialAsset has run, no BS resource is
		// non-exempt and this call changes nothing, so the order of the two calls decides the
		// outcome.
		if(null != getPerson().getResourceList() && !getPerson().getResourceList().isEmpty()) {
			for(Resource res: getPerson().getResourceList()) {
				if(EnumResourceType.BS.equals(res.getResourceType()) && !res.isExemptResource()) {
					res.setCountableForFMA(true);
					res.setCountableResourceAmt(res.getResourceAmt());
				}
			}
		}
	}
	
	
	public boolean isVar2000_006() {
		return var2000_006;
	}

	public void setVar2000_006(boolean var2000_006) {
		this.var2000_006 = var2000_006;
	}
	
	/**
	 * @param caseObj
	 * @param person
	 * @return
	 * This function checks if the individual has a filing unit other than MS04 that is not denied or terminated. 
	 */
	public boolean indvEligFOrOtherMedicaildTOA(Case caseObj, Person person) {
		// Walks every filing unit the case lists for this person and returns true at the first one
		// whose status is neither DN nor TN and whose type of assistance is not MS04. Any status
		// other than DN or TN counts as active. No units at all, or only denied, terminated or
		// MS04 units, give false. The case must return a non-null list.
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			if(!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) &&
					!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				if(!EnumTypeOfAssistance.MS04.equals(file.getTypeOfAssistance())) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * This function fails the non-financial test and adds notice reason ED0630 for every
	 * non-MSP filing unit of the individual.
	 */
	public void setFilingUnitForOtherMedicaidTOA(Case caseObj, Person person) {
		// Marks every filing unit of the person outside the MSP program subgroup as failing the
		// non-financial test and adds ED0630 to its group notice reasons, whatever that unit's
		// eligibility status. MSP units are left unchanged.
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			if(!file.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
				file.setNonFinancialTestResult(EnumResult.FL);
				file.addToGroupNoticeReason(EnumNoticeReason.ED0630);
			}
		}
	}
	
	
	/**
	 * @param caseObj
	 * @param person
	 * @return
	 * This function checks if the individual has a filing unit other than MS05 that is not denied or terminated.
	 */
	public boolean indvEligFOrOtherMedicaildQI(Case caseObj, Person person) {
		// Same walk as the MS04 check, with MS05 as the excluded type: any listed unit that is not
		// DN or TN and not MS05 gives true.
		List<FilingUnit> filingUnitistForIndv = caseObj.getFilingUnitListForIndv(person);
		Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();
		 while(filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			if(!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) &&
					!file.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				if(!EnumTypeOfAssistance.MS05.equals(file.getTypeOfAssistance())) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * This function sorts the individual's resources by resource amount, highest first.
	 */
	public void sortBurialAssets(){
		// Works in place on the Person's own list, so every later reader of that list sees the new
		// order, and the whole list is reordered, not just burial resources. Putting o2 first in
		// Double.compare gives the descending order. Collections.sort is stable, so resources with
		// equal amounts keep their earlier relative order.
		Collections.sort(getPerson().getResourceList(), new Comparator<Resource>() {
		    @Override
		    public int compare(Resource o1, Resource o2) {		    	
		        return Double.compare(o2.getResourceAmt(), o1.getResourceAmt());
		    }
		});
	}
	
	
	/**
	 * The result reflects equity only when sortAssetsOnEquity has first put the list in descending
	 * equity order. resVar matches when it is non-exempt and carries the sequence number found
	 * below; a sequence number of 0 stands for none found and gives false. Example: with the list
	 * sorted as PLT seq 7 at equity 9,000 and PLT seq 4 at 5,000, only seq 7 returns true.
	 */
	public boolean checkResourceHighestEquityValue(Resource resVar) {
		Long maxEquityResSeqNum = 0l;
		
		// the first non-exempt PLT resource in the list is taken as the highest one
		for(Resource res: getPerson().getResourceList()) {
			// Every resource visited must have a non-null type, since equals is called on it.
			if(res.getResourceType().equals(EnumResourceType.PLT) && !res.isExemptResource()) {
				maxEquityResSeqNum = res.getResourceSeqNum();
				break;
			}
		}
		if(maxEquityResSeqNum.longValue() == 0l)
			return false;
		if(!resVar.isExemptResource() && resVar.getResourceSeqNum() == maxEquityResSeqNum.longValue())
			return true;
		else
			return false;
	}
	
	
	/**
	 * This function sorts the individual's resources by equity value, highest first.
	 */
	public void sortAssetsOnEquity() {
		// Reorders the Person's own list, so every later reader sees the new order.
		// checkResourceHighestEquityValue and highestEquityValueAndCountableAsset take the first
		// match in list order and rely on this order for a highest-equity result.
		Collections.sort(getPerson().getResourceList(), new Comparator<Resource>() {
		    @Override
		    public int compare(Resource o1, Resource o2) {
		        return Double.compare(o2.getEquityValue(), o1.getEquityValue());
		    }
		});
	}
	
	
	/**
	 * @param resVar
	 * @return
	 * This function checks if the given resource is the first licensed qualifying vehicle in the list
	 * and is neither exempt nor already countable for FMA.
	 */
	public boolean highestEquityValueAndCountableAsset(Resource resVar) {
		// && binds tighter than ||, so the test reads as CAR with characteristic P, H, TOD, CTW,
		// EDE or CPS, or MC with P, CTW or EDE. An unlicensed qualifying vehicle is passed over
		// and the search goes on, so the chosen vehicle is the first licensed one in the current
		// order. That is the highest-equity one only after sortAssetsOnEquity. A found sequence
		// number of 0 is treated as none found.
		Long maxEquityResSeqNum = 0l;
		for(Resource res: getPerson().getResourceList()) {
			if(res.getResourceType().equals(EnumResourceType.CAR) && 
					(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.H) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.TOD) ||
					res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CPS))|| 
					
					res.getResourceType().equals(EnumResourceType.MC) && (res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW)
							|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE))){
				if(res.getIsVehicleLicensed().equals(EnumYesNo.Y)) {
						maxEquityResSeqNum = res.getResourceSeqNum();
						break;
				}
			}
		}
		if(maxEquityResSeqNum.longValue() == 0l)
			return false;
		
		if(!resVar.isExemptResource() && !resVar.isCountableForFMA() && resVar.getResourceSeqNum() == maxEquityResSeqNum.longValue())
			return true;
		else
			return false;
	}
	
	/**
	 * 
	 * This function is used to identify the Individual as Deemed.
	 */
	public void identifyIndividualAsDeemed() {

		// Sets only the part status code, from the adult flag. The eligibility group indicator and
		// the result code keep their current values.
		if (isAdult()) {
			setPartStatusCode(EnumPartStatusCode.OA);
		} else {
			setPartStatusCode(EnumPartStatusCode.OC);
		}
	}
	
	public double getTotalChildCareExpense() {
		return totalChildCareExpense;
	}
	
	public void setTotalChildCareExpense(double totalChildCareExpense){
		this.totalChildCareExpense = totalChildCareExpense;
	}
	
	public double getTotalAdultDependentCareExpense() {
		return totalAdultDependentCareExpense;
	}

	private boolean disregardBudgeting;
	private boolean disregardResources;
	private boolean onlyPregWomenMedNeedy=false;
	private double veteranBenefitsImprovedPension;

	public double getVeteranBenefitsImprovedPension() {
		return veteranBenefitsImprovedPension;
	}

	public void setVeteranBenefitsImprovedPension(double veteranBenefitsImprovedPension) {
		this.veteranBenefitsImprovedPension = veteranBenefitsImprovedPension;
	}

	public boolean isDisregardBudgeting() {
		return disregardBudgeting;
	}

	public void setDisregardBudgeting(boolean disregardBudgeting) {
		this.disregardBudgeting = disregardBudgeting;
	}

	public boolean isDisregardResources() {
		return disregardResources;
	}

	public void setDisregardResources(boolean disregardResources) {
		this.disregardResources = disregardResources;
	}

	public boolean isPullOverCEPeriodFromPriorCase() {
		return pullOverCEPeriodFromPriorCase;
	}

	public void setPullOverCEPeriodFromPriorCase(
			boolean pullOverCEPeriodFromPriorCase) {
		this.pullOverCEPeriodFromPriorCase = pullOverCEPeriodFromPriorCase;
	}

	/**
	 * Enum fields start at their NULL constant rather than Java null, so comparisons on a new
	 * instance need no null guard. Enums serialize by constant name, so renaming a constant breaks
	 * stored instances while reordering constants does not.
	 *
	 * Enum fields start at the enum's own NULL constant rather than a Java null, so calling equals
	 * or switch on an unset field does not throw. None of the setters check their argument, so
	 * passing null replaces this default with a real null.
	 */
	private EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumEligibilityGroupIndicator.NULL;

	private EnumInclusionReason inclusionReason = EnumInclusionReason.NULL;
	private EnumPartStatusCode partStatusCode = EnumPartStatusCode.NULL;
	private boolean targetPerson = false;

	/**
	 * isConsiderInocmeForCSI requires this to be true before it accepts any income as this
	 * person's.
	 */
	private boolean considerIncome = false;

	private boolean considerResource = false;

	private boolean considerVerification = false;

	private boolean disqualifyPerson = false;

	private EnumTaxDesignationCode taxDesignationCd = EnumTaxDesignationCode.NULL;

	private EnumYesNo meetsResRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsCitizenShipRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsMedicareRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsDisabilityRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsLivingRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsAlienStatusRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsInstitutionalRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsBCCRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsDACRequirement= EnumYesNo.NULL;

	private EnumYesNo meetsFosterCareRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsSSNRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsPreAdmissionScreening = EnumYesNo.NULL;

	private EnumYesNo meetsEmancipationRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsCobraInformationRequirement = EnumYesNo.NULL;
	
	private EnumYesNo meetsPICKLEinformationRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsPregnancyRequirement            = EnumYesNo.NULL;

	private EnumYesNo meetsExisitingHealthCovRequirement	= EnumYesNo.NULL;

	private double abdExclusionLimit;
	private double maxRateOfReturnThresholdAmt;
	private double reverseGeneralIncomeDisregard;
	
	private double personalNeedAllowance;
	
	private String indvRelToApplicantCd; //Specifies the relationship of each individual on case to the applicant ; Its a coded entity
	
	private double totalCostOfCareForMonth;
	/**
	 * Starts as an empty list, so it is not null on a new instance. The getter returns this same
	 * list, so adding through it changes this object. The setter stores the given reference as is,
	 * null included.
	 *
   * Penalties added by createNewPenalty, at most one per asset-transfer sequence number;
   * retrieveLatestPenaltyEndDate reads this list before the person's own list.
	 */
	private ArrayList<Penalty> penaltyListForFilingUnitPerson = new ArrayList<Penalty>();

	public ArrayList<Penalty> getPenaltyListForFilingUnitPerson() {
		return penaltyListForFilingUnitPerson;
	}

	public void setPenaltyListForFilingUnitPerson(ArrayList<Penalty> penaltyListForFilingUnitPerson) {
		this.penaltyListForFilingUnitPerson = penaltyListForFilingUnitPerson;
	}

	// Table used for lookup of Income penalty dates
	private ArrayList<Penalty> penaltyListForFilingUnitPersonIncome = new ArrayList<Penalty>();
	
	private double totalChildCareExpense;
	private double totalAdultDependentCareExpense;

  public double getGuardianshipFees()
  {
    return guardianshipFees;
  }

  public void setGuardianshipFees(double guardianshipFees)
  {
    this.guardianshipFees = guardianshipFees;
  }

  public double getUnionDuesSelfPaid()
  {
    return unionDuesSelfPaid;
  }

  public void setUnionDuesSelfPaid(double unionDuesSelfPaid)
  {
    this.unionDuesSelfPaid = unionDuesSelfPaid;
  }

  public double getFicaUnionDuesWithheld()
  {
    return ficaUnionDuesWithheld;
  }

  public void setFicaUnionDuesWithheld(double ficaUnionDuesWithheld)
  {
    this.ficaUnionDuesWithheld = ficaUnionDuesWithheld;
  }

  public double getMandatoryRetirement()
  {
    return mandatoryRetirement;
  }

  public void setMandatoryRetirement(double mandatoryRetirement)
  {
    this.mandatoryRetirement = mandatoryRetirement;
  }

  public double getChildSafetySeats()
  {
    return childSafetySeats;
  }

  public void setChildSafetySeats(double childSafetySeats)
  {
    this.childSafetySeats = childSafetySeats;
  }

  public double getMandatoryTaxes()
  {
    return mandatoryTaxes;
  }

  public void setMandatoryTaxes(double mandatoryTaxes)
  {
    this.mandatoryTaxes = mandatoryTaxes;
  }

  public double getTotalHealthInsurancePremiums()
  {
    return totalHealthInsurancePremiums;
  }

  public void setTotalHealthInsurancePremiums(double totalHealthInsurancePremiums)
  {
    this.totalHealthInsurancePremiums = totalHealthInsurancePremiums;
  }

  public double getTotalMedicalExpenses()
  {
    return totalMedicalExpenses;
  }

  public void setTotalMedicalExpenses(double totalMedicalExpenses)
  {
    this.totalMedicalExpenses = totalMedicalExpenses;
  }

  public double getTotalMedicarePremiums()
  {
    return totalMedicarePremiums;
  }

  public void setTotalMedicarePremiums(double totalMedicarePremiums)
  {
    this.totalMedicarePremiums = totalMedicarePremiums;
  }

  public double getTotalChildSpousalSupportExpense()
  {
    return totalChildSpousalSupportExpense;
  }

  public void setTotalChildSpousalSupportExpense(double totalChildSpousalSupportExpense)
  {
    this.totalChildSpousalSupportExpense = totalChildSpousalSupportExpense;
  }
	

	private double guardianshipFees;
	private double unionDuesSelfPaid;
	private double ficaUnionDuesWithheld;
	private double mandatoryRetirement;
	private double childSafetySeats;
	private double mandatoryTaxes;
	private double totalHealthInsurancePremiums;
	private double totalMedicalExpenses;
	private double totalMedicarePremiums;
	private double totalChildSpousalSupportExpense;

  public boolean isVar2000_110_2()
  {
    return var2000_110_2;
  }

  public void setVar2000_110_2(boolean var2000_110_2)
  {
    this.var2000_110_2 = var2000_110_2;
  }
	private double burialExclAmtLmt;
	
	public ArrayList<Penalty> getPenaltyListForFilingUnitPersonIncome() {
		return penaltyListForFilingUnitPersonIncome;
	}

	public void setPenaltyListForFilingUnitPersonIncome(ArrayList<Penalty> penaltyListForFilingUnitPersonIncome) {
		this.penaltyListForFilingUnitPersonIncome = penaltyListForFilingUnitPersonIncome;
	}
	
	public double getBurialExclAmtLmt() {
		return burialExclAmtLmt;
	}

	public void setBurialExclAmtLmt(double burialExclAmtLmt) {
		this.burialExclAmtLmt = burialExclAmtLmt;
	}

	private EnumEligibilityResultCode personEligibilityResultCode = EnumEligibilityResultCode.NULL;

	private EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;

    /**
     * These lists start empty so the add methods can append without a null check; only a setter
     * can make one null.
     */
	// Person resource and income detailed information list
	private ArrayList<FilingUnitPersonResDtl> filingUnitPersonResDtlList = new ArrayList<FilingUnitPersonResDtl>();

	// Income detail entries for this person
	private ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList = new ArrayList<FilingUnitPersonIncDtl>();

	/**
	 * Starts empty and can hold the same reason more than once, which the size check and the
	 * removal below treat differently.
	 *
   * Receives ED0755 when an existing penalty overlaps the EDM month.
	 */
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumNoticeReason>();

  public void setTotalAdultDependentCareExpense(double totalAdultDependentCareExpense)
  {
    this.totalAdultDependentCareExpense = totalAdultDependentCareExpense;
  }

	/**
	 * Neither list is reset at the start of deniedSpanList(...). Only the emergency-service check
	 * clears them, so repeated calls on the same object append to what is already there.
	 */
	// Span list
	private ArrayList<Span> spanList = new ArrayList<Span>();

	private ArrayList<Span> deniedSpanList = new ArrayList<Span>();

	/**
	 * Builds the person's eligible and denied spans for the EDM month. When only denied spans
	 * result, it also sets the filing unit's non-financial test result and notice reasons. Date
	 * events are checked first, and any event that applies sets noNeedToConsiderLA, which skips
	 * the living-arrangement pass. The emergency-services check can then replace everything built
	 * so far. A run that builds nothing ends with one whole-month span, eligible or denied by the
	 * unit's result code.
	 */
	public void deniedSpanList(final Person persForDate, final Case caseObj, final boolean fromLivArr, final FilingUnit fu) {

		// personIsDead and personIsNewBorn keep the loss-of-contact block and the
		// emergency-services rebuild from running. spanToBeAdjusted stops the dated
		// community-arrangement branch from adding its span. noNeedToConsiderLA skips the whole
		// living-arrangement pass.
		boolean personIsDead = false;
		boolean personIsNewBorn = false;
		boolean spanToBeAdjusted = false;
		boolean noNeedToConsiderLA = false;

		// fesStateOrIMD turns true once any arrangement is JH or JC and is read only after the
		// loop, so the FES move to the denied list does not depend on where that arrangement sits
		// in the order. flag and flagToBeConsidered record whether any arrangement has the
		// inpatient-prisoner switch, and they stay true once set.
		boolean fesStateOrIMD = false;
		boolean flag = false;
		boolean flagToBeConsidered = false;
		// This is the Person's own list, so the sort below reorders it for every later reader.
		// Once sorted, its last element, which createNewPenalty and createNewPenaltyForIncome
		// take, is the arrangement that begins last. Every arrangement needs a begin date, since
		// compareTo is called on it.
		final ArrayList<LivingArrangement> livingArr = persForDate.getLivingArrngments();

		Collections.sort(livingArr, new Comparator<LivingArrangement>() {
			public int compare(final LivingArrangement o1, final LivingArrangement o2) {
				return o1.getBeginDt().compareTo(o2.getBeginDt());
			}

		});

		final List<FES> fesLiv = persForDate.getFesLivArngmnt();
		// Lets check for Death Date
		if (null != persForDate.getDateOfDeath()) {
			// Any death date skips the living-arrangement pass, even one after the EDM month. In
			// that case no span is made here, and the whole-month default near the end decides the
			// result.
			noNeedToConsiderLA = true;
			// Example: with the EDM date on day 1 and death on day 10 of a 30-day month, the
			// result is eligible 1 to 10 and denied 11 to 30 with ED0020. A death in an earlier
			// month denies the whole EDM month.
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getDateOfDeath()))) {
				// date of death falls in the month of the edm date:
				// denied span from the day after date of death to end of month,
				// eligible span from edm date to date of death
				createDeniedAndEligibleSpan(DateUtilities.addDaysToDate(persForDate.getDateOfDeath(), 1),
						DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), caseObj.getEdmDate(),
						persForDate.getDateOfDeath(), EnumNoticeReason.ED0020, persForDate);

			}else if(!(null==persForDate.getDateOfDeath()) && (DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(),
					persForDate.getDateOfDeath())).equals(EnumYesNo.Y)) {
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
			// The birth month must equal the EDM month. Days before the birth date are denied with
			// ED0390 and the rest of the month is eligible. Example: with the EDM date on day 1
			// and birth on day 12, the result is denied 1 to 11 and eligible 12 to the month's
			// end.
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), persForDate.getDOB()))) {
				// denied span from edm date to DOB - 1, eligible span from DOB to end of month
				createDeniedAndEligibleSpan(caseObj.getEdmDate(), DateUtilities.addDaysToDate(persForDate.getDOB(), -1),
						persForDate.getDOB(), DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), EnumNoticeReason.ED0390,
						persForDate);
				// Set only when the birth spans were built. It keeps the loss-of-contact block and
				// the emergency rebuild away from a newborn.
				personIsNewBorn = true;
				noNeedToConsiderLA = true;
			}
			spanToBeAdjusted = true;
		}
		// check for OutofState Eff BeingDate- Only for ACA.
		if (fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && (null != persForDate.getOutOfStateEffBeginDate())) {
			// Applies only to ACA units and mirrors the death check with ED0040. Within the EDM
			// month, the days after the out-of-state date are denied; an out-of-state date in an
			// earlier month denies the whole EDM month. An out-of-state date after the EDM month
			// still skips the living-arrangement pass.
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
			// personIsDead is reset here. When a death date and an ACA out-of-state date are both
			// present, the loss-of-contact block and the emergency rebuild below are not held back
			// by the death.
			personIsDead = false;

		}
		// check for Loss of contact or other State Benefits or Withdrawals

		if ((null != caseObj.getLossOfContactEffBeginDt() || null != (persForDate.getOtherStateBenefitsBeginDate())
				|| null != caseObj.getWithdrawDate()) && !personIsDead && !personIsNewBorn) {
			// Any loss-of-contact, other-state or withdrawal date skips the arrangement pass, even
			// when none of the branches below builds a span; the whole-month default then decides
			// the result.
			noNeedToConsiderLA = true;
			// A loss of contact that began in or before the EDM month denies the whole month with
			// ED0085. One that begins after the EDM month builds nothing. Because it is tested
			// first, any loss-of-contact date keeps the other-state and withdrawal dates from
			// being checked at all.
			if ((null != caseObj.getLossOfContactEffBeginDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), caseObj.getLossOfContactEffBeginDt()).equals(EnumYesNo.Y)) {
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),
							DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
							null, EnumNoticeReason.ED0085, persForDate);
					noNeedToConsiderLA = true;
			} else if ((null != caseObj.getLossOfContactEffBeginDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getLossOfContactEffBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
                noNeedToConsiderLA = true;
            } else if ((null != persForDate.getOtherStateBenefitsBeginDate()) && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), persForDate.getOtherStateBenefitsBeginDate()).equals(EnumYesNo.Y)) {
				//for individual - if stop date exist then create span from edm date to stop date ,else by begin date month
				if(null!=persForDate.getOtherStateBenefitsEndDate()){
					// With an other-state end date, the days up to that date are denied with
					// ED0030 and the rest of the month is eligible. Example: with the EDM date on
					// day 1 and an end date on day 15, the result is denied 1 to 15 and eligible
					// 16 to the month's end.
					createDeniedAndEligibleSpan(caseObj.getEdmDate(),persForDate.getOtherStateBenefitsEndDate(), DateUtilities.addDaysToDate(persForDate
							.getOtherStateBenefitsEndDate(), 1),DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),EnumNoticeReason.ED0030, persForDate);
				}else{
					// Without an end date, the denial runs to the month's end. When benefits began
					// on the EDM date or in an earlier month, the whole month is denied. When they
					// began later in the EDM month, the days before the begin date are eligible.
					// Example: with the EDM date on day 1 and benefits beginning on day 8, the
					// result is eligible 1 to 7 and denied 8 to the month's end.
					if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(),persForDate.getOtherStateBenefitsBeginDate()).equals(EnumYesNo.Y)){//if begin date month equals edm date month
						//if begin date equals edm date
						if (DateUtilities.compareDatesEqualTo(persForDate.getOtherStateBenefitsBeginDate(), caseObj.getEdmDate()).equals(EnumYesNo.Y)){
							createDeniedAndEligibleSpan(caseObj.getEdmDate(),DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()),  null,
									null, EnumNoticeReason.ED0030, persForDate);
						}else{//begin date after edm date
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
				// A withdrawal in or after the EDM month gives a whole-month eligible span only
				// when the run date is before the adequate notice date and on or before the EDM
				// date. Otherwise no span is made, and the whole-month default decides the result.
				if(DateUtilities.compareDatesLessThan(caseObj.getRunDate(), caseObj.getRefValue().getAdequateNoticeDate()).equals(EnumYesNo.Y) &&
						DateUtilities.compareDatesGreaterThanEqualTo(caseObj.getEdmDate(),caseObj.getRunDate()).equals(EnumYesNo.Y)){
					createDeniedAndEligibleSpan(null,null, caseObj.getEdmDate(), DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()), EnumNoticeReason.ED0020,
							persForDate);
				}
					noNeedToConsiderLA = true;
				spanToBeAdjusted = true;
			}
		}

		// Arrangements are handled in begin-date order. A non-prisoner arrangement of a person who
		// also has a prisoner arrangement can add a span in its type branch and a second one in
		// the prisoner path after the FES test. The community branch is the exception, because it
		// steps aside when any prisoner arrangement exists.
		if (!noNeedToConsiderLA) {
			// Arrangements in this list go through FES evaluation when FES is enabled for the case
			// and the arrangement is not bypassed. Any other arrangement takes the
			// inpatient-prisoner path further down instead.
			final ArrayList<EnumLivingArrangement> validLivArrgList = new ArrayList<EnumLivingArrangement>();
			validLivArrgList.add(EnumLivingArrangement.IM);
			validLivArrgList.add(EnumLivingArrangement.HH);
			validLivArrgList.add(EnumLivingArrangement.HS);
			validLivArrgList.add(EnumLivingArrangement.LT);
			validLivArrgList.add(EnumLivingArrangement.JC);
			validLivArrgList.add(EnumLivingArrangement.JH);

			for (final LivingArrangement liv : livingArr) {
				// This test comes before the others, so a JH or JC arrangement sets fesStateOrIMD
				// whatever branch it takes next.
				if (liv.getLivingArrangement().equals(EnumLivingArrangement.JH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)) {// Check for IMDs
					fesStateOrIMD = true;
				}
				// Foster care takes precedence over the arrangement type: an arrangement with any
				// foster care type is handled here and never reaches the IP, prisoner or community
				// branches. A dated foster-care arrangement whose end month is the EDM month or
				// later goes through createDeniedSpanAndDateToList with ED0550. One that ended
				// before the EDM month adds nothing.
				if (!EnumFosterCareType.NULL.equals(liv.getFosterCareType())) {
					// Foster Care scenario
					if ((null != liv.getEndDt())
							&& DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
						createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0550, fu, persForDate);
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
						// Open-ended foster care that began in the EDM month gives a span from its
						// begin date to the month's end.
						final Span spanTemp = new Span();
						if(DateUtilities.compareDatesEqualTo(liv.getBeginDt(),caseObj.getEdmDate()).equals(EnumYesNo.Y)){
							spanTemp.setSpanStartDate(caseObj.getEdmDate());
						}
						else{
							spanTemp.setSpanStartDate(liv.getBeginDt());
						}
						spanTemp.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
						spanTemp.setIndvId(persForDate.getPersonID());
						// For types other than MA77, FM25, FM45, FM50 and FM55, and outside MSP,
						// foster care denies the span with ED0550 only when the case reports that
						// every individual is in foster care. Otherwise, and always for those
						// excepted types, the span is eligible.
						if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50))
								&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55))) {
							if(caseObj.allIndividualAreInFosterCare()){
								// The span is added before its reason is set. Both calls act on
								// the same object, so the stored span still carries ED0550.
								deniedSpanList.add(spanTemp);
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
						// Open-ended foster care that began before the EDM month covers the whole
						// month and is filed by the same rule as above.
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
					// A dated IP arrangement reaching the EDM month goes through
					// createDeniedSpanAndDateToList with ED0585. An open-ended one gives a span
					// from its begin date, or from the EDM date when it began earlier, to the
					// month's end. That span is denied with ED0585, except for AB60, AB10 and
					// MN50, where it is filed as eligible.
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
						// The prisoner span starts on the later of the EDM date and the begin
						// date, and ends on the earlier of the arrangement's end and the month's
						// last day. It is denied with ED0585 except for AB60, AB10 and MN50.
						// Example: with the EDM date on day 1 and an arrangement from day 6 to day
						// 18, the span runs 6 to 18. An arrangement beginning after the EDM month
						// adds nothing.
						final Span spanTemp = new Span();
						if (DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), liv.getBeginDt()).equals(EnumYesNo.Y)) {
							System.out.println("THIS IF");
							System.out.println("//Span Start Date");
							final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
							tempForStartDate.add(caseObj.getEdmDate());
							tempForStartDate.add(liv.getBeginDt());
							// Taking the later of the two dates keeps the span inside the EDM
							// month whichever of them comes first.
							spanTemp.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));
							System.out.println("Temp for Start Date" + spanTemp.getSpanStartDate());
							System.out.println("//Span End Date");
							final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
							if (null != liv.getEndDt()){
								tempForEndDate.add(liv.getEndDt());
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								// Taking the earlier of the arrangement end and the month's last
								// day keeps the span from running past the EDM month.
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
							// The arrangement began in an earlier month, so the span opens on the
							// EDM date.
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
						// This branch covers community-type arrangements, which wait on the
						// prisoner check. If any of the person's arrangements has the switch, this
						// branch adds nothing, and the prisoner path after the FES test builds the
						// span instead.
						for (final LivingArrangement liv1 : livingArr) {
							// The check looks at all of the person's arrangements, not only the
							// current one, and once the flag is set it stays set for later
							// iterations.
							if (liv1.isInpatientPrisonerSw()) {
								flagToBeConsidered = true;
								break;
							}
						}
						if (!flagToBeConsidered) {
							// build the eligible span for this living arrangement
							final Span eligSpan = new Span();
							// A dated arrangement reaching the EDM month is clipped to that month:
							// it runs from the later of the begin date and the EDM date to the
							// earlier of the end date and the month's last day. Example: with the
							// EDM date on day 1 and an arrangement from an earlier month to day
							// 14, the span runs 1 to 14.
							if ((null != liv.getEndDt()) && DateUtilities.compareInMonthsGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
								final ArrayList<Date> tempForStartDate = new ArrayList<Date>();
								tempForStartDate.add(liv.getBeginDt());
								tempForStartDate.add(caseObj.getEdmDate());
								eligSpan.setSpanStartDate(DateUtilities.getLatestDate(tempForStartDate));
	
								final ArrayList<Date> tempForEndDate = new ArrayList<Date>();
								tempForEndDate.add(liv.getEndDt());
								tempForEndDate.add(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
								eligSpan.setSpanEndDate(DateUtilities.getEarliestDate(tempForEndDate));
	
								// Nothing is added on this path when a date event above has
								// already flagged the span for adjustment.
								if (!spanToBeAdjusted) {
									if ((!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)) && (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB60))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10))
											&& (!fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MN50))) {
	
										// For ACA units the arrangement maps to a denial code. LT
										// gives ED0161 and IM gives ED0166 unless the type is
										// MA86; HH gives ED0164 and SF gives ED0168 unless the
										// type is MA77 or MA10; HS gives ED0165 and IP gives
										// ED0162. A span that gets any code goes to
										// deniedSpanList, and one that gets none stays eligible.
										// Non-ACA units receive the eligible span directly.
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
										// FM25, FM30, AB60, AB10 and MN50 never receive an
										// eligible span here. FM25 and FM30 are denied with
										// ED0550, and the other three with ED0585.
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
								// Reached when the arrangement began in or before the EDM month
								// and is either open-ended or ended before that month. The start
								// is the later of the begin date and the EDM date. The end is the
								// month's last day for an open arrangement, otherwise the earlier
								// of its end date and the month's last day. No spanToBeAdjusted
								// check applies on this path.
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
	
									// ACA units map the arrangement to a denial code as in the
									// dated branch, with codes for JH, JC, SH and AI as well and
									// without the MA86, MA77 and MA10 exceptions. Only a span that
									// received a code is added, and it goes to deniedSpanList.
									// Non-ACA units of the remaining types receive the span as
									// eligible.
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
	
	
									// As in the dated branch, FM25 and FM30 are denied with
									// ED0550, and AB60, AB10 and MN50 with ED0585.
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
						// Remaining arrangements are AI, SH, JH and JC. A dated one reaching the
						// EDM month goes through createDeniedSpanAndDateToList with ED0545 for AI
						// and ED0065 for the others.
						if (liv.getLivingArrangement().equals(EnumLivingArrangement.AI)) {
							createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0545, fu, persForDate);

						} else {
							// create ineligibility spans for the entire span and add to list
							createDeniedSpanAndDateToList(caseObj, liv, EnumNoticeReason.ED0065, fu, persForDate);
						}
					} else if ((null == liv.getEndDt())
							&& DateUtilities.compareInMonthsEqualTo(liv.getBeginDt(), caseObj.getEdmDate()).equals(EnumYesNo.Y)) {
						// An open-ended arrangement begun in the EDM month is always denied,
						// starting from its begin date. When the run date is after the adequate
						// notice date, the span stops the day after the run date's next working
						// day; otherwise it runs to the month's end.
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
						// An open-ended arrangement begun before the EDM month denies the whole
						// month, AI with ED0545 and the others with ED0650. The closing check
						// counts ED0545 and ED0650 spans when choosing between SP and FL.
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

					// Outside FES evaluation, a non-prisoner arrangement of a person who also has
					// a prisoner arrangement gets its own span here, dated as in the prisoner
					// branch. The filing is the reverse of that branch: eligible for most types,
					// and denied with ED0585 only for AB60, AB10 and MN50. Arrangements that have
					// the prisoner switch themselves were handled above.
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
					// A record covers the arrangement when the arrangement begins on or after the
					// record's begin date and, if it has an end date, ends on or before the
					// record's end. && binds tighter than ||, so an open-ended arrangement is
					// tested on its begin date alone.
					for (final FES fes : fesLiv) {
						// The looked-up string lists the arrangement codes allowed for the FES
						// location. It is searched as text with contains, so the arrangement's
						// code only has to appear somewhere inside it.
						final String livingCdStr = caseObj.getRefValue()
								.lookUpReferenceDataAsString("FESLOCCD", "LIVARRANGEMENTTYPCD", fes.getFesLOC());
						if (!EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(livStartDate, fes.getFesBeginDate()))
								|| livEndDate != null
								&& !EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(livEndDate, fes.getFesEndDate()))) {
							continue;
						}
						if (!livingCdStr.contains(liv.getLivingArrangement().toString())) {
							for (final Span span : spanList) {
								if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), livStartDate))
										&& (span.getSpanEndDate() == null
										|| EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanEndDate(), livEndDate)))) {
									liv.setFesSw(true);
								}
							}
						}
						// Only the first covering record is used. Later records are not examined,
						// even when their location would match.
						foundSpan = true;
						break;
					}
					if (!foundSpan) {
						liv.setFesSw(true);
					}
				}
			}

			// marking eligible span into denied span as person eligible for fes should be resided in foster care
			final List<Span> spanInEligible = new ArrayList<Span>();
			// For each FES-marked arrangement, unless the unit's budget override is P, matching
			// eligible spans move to deniedSpanList with ED0575, and only when some arrangement is
			// JH or JC. Matched spans are collected in spanInEligible and removed after both
			// loops, because removing from spanList inside its own for-each would throw
			// ConcurrentModificationException.
			for (final LivingArrangement liv : livingArr) {
				if (liv.isFesSw() && !fu.getBudgetOverrideSw().equals(EnumBudgetOverride.P)) {
					for (final Span span : spanList) {
						// When a span does not start on the arrangement's begin date, and the
						// arrangement began before the EDM date and is still open on it, the
						// arrangement's begin date is moved to the EDM date. This changes the
						// Person's LivingArrangement and lets the match test below pair the
						// arrangement with spans starting on the EDM date. Example: an arrangement
						// open since an earlier month gets the EDM date as its begin date, and
						// then matches a span starting on the EDM date.
						if (!EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), liv.getBeginDt()))
								&& EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(caseObj.getEdmDate(), liv.getBeginDt()))
								&& (null == liv.getEndDt()
								|| EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(liv.getEndDt(), caseObj.getEdmDate()))))
								liv.setBeginDt(caseObj.getEdmDate());
						if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanStartDate(), liv.getBeginDt()))
								&& (span.getSpanEndDate() == null
								|| EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(span.getSpanEndDate(), liv.getEndDt())))
								&& fesStateOrIMD) {
							// The same Span object is stamped and shared with deniedSpanList.
							// checkIfSpanExists stops a span with the same dates and individual
							// from being added twice when more than one arrangement matches it.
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
			// The emergency rebuild discards every span built so far, date-event spans included,
			// and uses only the emergency dates. It runs when the service start or end falls in
			// the EDM month, the unit allows emergency services with an adverse action and no
			// override, and the flags above mark the person as neither newborn nor dead.
			spanList.clear();
			deniedSpanList.clear();

			createDeniedandEligibleSpanForEmergencyServices(caseObj, persForDate,
					DateUtilities.compareInMonthsEqualTo(persForDate.getEmergency_service_end_dt(), persForDate.getEmergency_service_start_dt()));

		}

		// When nothing has been built, the whole EDM month becomes one span: eligible when the
		// unit's eligibility result is PS, and denied with ED0130 otherwise. This also covers a
		// death, loss of contact or withdrawal after the EDM month, each of which skipped the
		// arrangement pass without building a span.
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
		if (deniedSpanList.size() > 0 && spanList.size() == 0) {
			// Runs only when every span is denied; with any eligible span the unit's test result
			// keeps its earlier value. The loop stops at the first span without ED0545 or ED0650,
			// so the count equals the list size only when every denied span carries one of those
			// two reasons. In that case an adverse action gives SP; any other mix gives FL.
			// Example: ED0545 then ED0650 counts 2 of 2; ED0545 then ED0065 counts 1 of 2.
			int inStateHosp = 0;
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

			// Each non-null denial reason is passed to the unit once per span that carries it, so
			// a reason shared by several spans is passed several times.
			for (final Span deniedSpan : this.deniedSpanList) {
				if (deniedSpan.getSpanDenialReason() != null) {
					System.out.println("deniedSpan.getSpanDenialReason()  " + deniedSpan.getSpanDenialReason().toString());
					fu.addToGroupNoticeReason(deniedSpan.getSpanDenialReason());
				}
			}

		}
	}

	/**
	 * The result depends only on the list size: two or more entries, duplicates included, give
	 * true. After clearFilingUnitNoticeReasonList the list is null, and the size call throws
	 * NullPointerException.
	 */
	public boolean doPersonNoticereasonListContainsOtherThan(
			EnumNoticeReason reason) {

		if (personNoticeReasonList.size() >= 2) {

			return true;
		}

		return false;
	}

	public void removePersonNoticeReason(EnumNoticeReason reason) {
		// Removes only the first occurrence found by indexOf. A reason added twice with a plain
		// add, as the penalty checks do, still appears once afterwards. A null list, or a reason
		// not in the list, leaves everything unchanged.
		if (null != personNoticeReasonList && personNoticeReasonList.contains(reason)) {

			int index = personNoticeReasonList.indexOf(reason);
			personNoticeReasonList.remove(index);
		}

	}

	private boolean reviewSuccessfull = false;

	private boolean reviewInitiated = false;

	/**
	 * Written by determineReviewInitiatedDueDate from another member's redetermination due date.
	 * It keeps its earlier value when no other member has one.
	 */
	private Date tempReviewDate;

	/**
	 * These public rule flags are all false on a new instance. Apart from var2000_006 and
	 * var2000_110_2, which have accessors elsewhere in this class, they are read and written only
	 * by direct field access.
	 */
	public boolean var1030_510;
	public boolean var1030_515;
	public boolean var1030_520_1;
	public boolean var1030_520_2;
	public boolean var1030_525;
	public boolean var1030_530;
	public boolean var1030_530_2;
	public boolean var1030_535;
	public boolean var1030_540;
	public boolean var1030_545;
	public boolean var1030_550;
	public boolean var1030_555;
	public boolean var1030_560;
	public boolean var1030_565;
	public boolean var1030_570;
	public boolean var1030_575;
	public boolean var1030_580;
	public boolean var1030_585;
	public boolean var1030_585_2;
	public boolean var1030_590;
	public boolean var1030_595;
	public boolean var1030_595_2;
	public boolean var1030_600;
	public boolean var1030_600_2;
	public boolean var1030_600_3;
	public boolean var1030_610;

	public boolean var1030_630;
	public boolean var1030_635;
	public boolean var1030_640;
	public boolean var1030_645;
	public boolean var1030_650;
	public boolean var1030_525_4;
	public boolean var1030_530_4;

	public boolean var2000_010;
	public boolean var2000_030;
	public boolean var2000_040;
	public boolean var2000_100;
	public boolean var2000_105;
	public boolean var2000_110;
	public boolean var2000_115;
	public boolean var2000_120;
	public boolean var2000_125;
	public boolean var2000_130;
	public boolean var2000_135;
	public boolean var2000_140;
	public boolean var2000_145;
	public boolean var2000_150;
	public boolean var2000_160;
	public boolean var2000_170;
	public boolean var2000_180;
	public boolean var2000_185_01;
	public boolean var2000_185_02;
	public boolean var2000_185_03;
	public boolean var2000_185_04;
	public boolean var2000_188;

	public boolean var2000_190;
	public boolean var2000_200;
	public boolean var2000_205;
	public boolean var2000_210;
	public boolean var2000_220_01;

	public boolean var2000_230_01;
	public boolean var2000_230_02;
	public boolean var2000_230_03;

	public boolean var2000_235_01;
	public boolean var2000_235_02;
	public boolean var2000_240_01;
	public boolean var2000_240_02;
	public boolean var2000_245_01;
	public boolean var2000_245_02;
	public boolean var2000_250_01;

	public boolean var2000_250_02;
	public boolean var2000_255_01;
	public boolean var2000_255_02;

	public boolean var2000_260_01;
	public boolean var2000_260_02;
	public boolean var2000_265_01;
	public boolean var2000_265_02;
	public boolean var2000_270_01;
	public boolean var2000_270_02;
	public boolean var2000_275_01;
	public boolean var2000_275_02;
	public boolean var2000_280_01;
	public boolean var2000_280_02;
	public boolean var2000_285_01;
	public boolean var2000_285_02;
	public boolean var2000_290_01;
	

	public boolean var2000_290_02;
	public boolean var2000_300;
	public boolean var2000_300_2;
	public boolean var2000_310_02;
	public boolean var2000_320_02;
	public boolean var2000_325;
	public boolean var2000_330;
	public boolean var2000_340;
	public boolean var2000_350;
	public boolean var2000_360;
	public boolean var2000_370;
	public boolean var2000_380;
	public boolean var2000_390;
	public boolean var2000_395;
	public boolean var2000_400;
	public boolean var2000_006;
	public boolean var2000_120_01;
	public boolean var2000_130_01;
	public boolean var2000_210_01;
	public boolean var2000_220_02;
	public boolean var2000_230_04;

	public boolean var2000_240_03;

	public boolean var2000_250_03;


	public boolean var2000_260_03;

	public boolean var2000_270_03;

	public boolean var2000_280_03;

	public boolean var2000_290_03;

	public boolean var2000_310_03;

	public boolean var2000_320_03;

	public boolean var2000_330_03;

	public boolean var2000_340_03;

	public boolean var2000_390_01;

	public boolean var2000_450;

	public boolean var2000_500;
	
	public boolean var2000_350_01;

	public boolean var2000_110_2;

 /*
  * This method checks whether the given person has a relation of the given type to a US citizen or
  * "UN" citizenship person, both having household status 'Y', while the given person is at most 216 months old.
  * @param: relationship - relationship type to look for
  *         fup - FilingUnitPerson being passed
  *         edm - current EDM date
  * @return: returns true when any such relation holds else returns false
  */
  public boolean childBiologicalOrAdopted(EnumTypes.EnumRelationshipType relationship, FilingUnitPerson fup, java.util.Date edm)
  {
    // Reads the relationships of fup's person, not this object's person. It returns true at the
    // first relationship of the given type whose related person is a US or UN citizen, when both
    // people have household status Y and fup's person is at most 216 months old on edm. 216 months
    // is exactly 18 years, so a person aged 18 years and 0 months passes and one aged 18 years and
    // 1 month fails. fup's Person must be non-null.
    if (null != fup.getPerson().getRelationshipList() && !fup.getPerson().getRelationshipList().isEmpty())
    {
      for (Relationship rel : fup.getPerson().getRelationshipList())
      {
        if (relationship.equals(rel.getRelationshipType()) && (EnumTypes.EnumCitizenship.US.equals(rel.getPerson().getCitizen())
          || EnumTypes.EnumCitizenship.UN.equals(rel.getPerson().getCitizen())) &&
          (EnumTypes.EnumHouseholdStatus.Y.equals(fup.getPerson().getHouseholdStatus())) &&
          (EnumTypes.EnumHouseholdStatus.Y.equals(rel.getPerson().getHouseholdStatus())) && (216L >= fup.getPerson().getAgeInMonths(edm)))
        {
          return true;
        }
      }
    }
    return false;
  }

  /*
    * @return true - if the person has a disability determined by SSI or by both
    */
  public boolean isPersonSSIOrBothDisable()
  {
    // Only SSI or BOTH determinations count here; an SSA-only record does not, unlike in
    // personSSOrSSIOrBothDisable. A null list gives false.
    Person per = getPerson();
    if (per.getDisablityList() != null)
    {
      ArrayList<Disability> disabilityListOfPerson = per.getDisablityList();
      for (Disability dis : disabilityListOfPerson)
      {
        if (EnumTypes.EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType()))
        {
          return true;
        }
      }
    }
    return false;
  }

  /*
   * This method checks for disability status of this filing unit person.
   *
   * @return: Returns true if any record of SSA, SSI or Both is found for the person,
   *          or if the person's disability type is IN
   */
  public boolean personSSOrSSIOrBothDisable()
  {
    // The disability records are checked first, and the person's disability type is the fallback.
    // A person with no records, or a null list, still counts as disabled here when that type is
    // IN.
    Person per = getPerson();
    if (per.getDisablityList() != null)
    {
      ArrayList<Disability> disabilityListOfPerson = per.getDisablityList();
      for (Disability dis : disabilityListOfPerson)
      {
        if (EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType()))
        {
          return true;
        }
      }
    }
    if (EnumTypes.EnumDisabilityType.IN.equals(per.getDisabilityType()))
    {
      return true;
    }
    return false;
  }

  /**
   * Computes the penalty period for one asset transfer, writes the month, day and remainder
   * figures back into assetTransfer, and appends a Penalty to this object's asset list. num
   * selects how the start date is found. With 1 the start comes from the transfer month and any
   * earlier penalty; 2 also waits for the arrangement begin date, the EDM date and the previous
   * eligibility begin date. Only these two values set a start date.
   */
  public void createNewPenalty(Long indvid, AssetTransfer assetTransfer, String type, int num, FilingUnit fu, Case cs)
  {

    // The method returns before any lookup or calculation. A repeated call for the same sequence
    // number therefore leaves assetTransfer's computed figures as the first call set them.
    if (this.getPenaltyListForFilingUnitPerson() != null && !this.getPenaltyListForFilingUnitPerson().isEmpty())
    {
      for (Penalty pen : this.getPenaltyListForFilingUnitPerson())
      {
        if (pen.getSequenceNum() == assetTransfer.getSequenceNum())
        {
          return;
        }
      }
    }
    // liv ends up as the last arrangement in the Person's list; once deniedSpanList has sorted
    // that list, this is the one that begins last. Only the num 2 path reads its begin date.
    LivingArrangement liv = new LivingArrangement();
    for (LivingArrangement living : this.getPerson().getLivingArrngments())
    {
      liv = living;
    }
    Penalty penalty = new Penalty();
    penalty.setIndvId(indvid);
    penalty.setSequenceNum(assetTransfer.getSequenceNum());
    penalty.setPenaltyType(type);

    // Worked example: equity 10,000, a monthly cost of 3,000 and a daily cost of 100 give 3 whole
    // months from the int cast and a remainder of 10,000 minus 9,000, which is 1,000. 1,000
    // divided by 100 is exactly 10 days, so the duration is 10 + 3 × 30 = 100. A remainder of
    // 1,050 would give 10.5, which rounds up to 11 days.
    assetTransfer.setMonthlyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCMNTHLYNRSNGRT"));
    assetTransfer.setDailyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCDLYNRSNGRT"));
    assetTransfer.setNumberOfPenaltyMonths((int) (assetTransfer.getEquity() / assetTransfer.getMonthlyAverageCost()));
    assetTransfer.setRemainderAssetTransferAmount(Utilities.greaterOf(0.0,
      assetTransfer.getEquity() - assetTransfer.getMonthlyAverageCost() * assetTransfer.getNumberOfPenaltyMonths()));

    // Penalty days are the remainder divided by the daily cost, rounded up
    if (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost() == (int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()))
    {
      assetTransfer.setNumberOfPenaltyDays((int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()));
    }
    else
    {
      assetTransfer.setNumberOfPenaltyDays(((int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()) + 1));
    }
    // The duration counts each penalty month as 30 days; the end date below is built by adding
    // calendar months instead.
    assetTransfer.setPenaltyDuration(assetTransfer.getNumberOfPenaltyDays() + assetTransfer.getNumberOfPenaltyMonths() * 30);
    java.util.Date eligBegDt = new Date();

    // When the previous run has an eligibility begin date for this type of assistance, that date
    // bounds a num 2 start; otherwise the EDM date does. When a date is found, the lookup runs a
    // second time to fetch it.
    if (this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ELIG_BEGIN_DT") != null)
    {
      eligBegDt = this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
    }
    else
    {
      eligBegDt = cs.getEdmDate();
    }
    // num 1 uses the later of the first day of the latest transfer's month and the day after the
    // latest end among this person's other penalties. Example: a transfer in a month whose first
    // day is day 1, with an earlier penalty ending on day 20 of that month, starts the new penalty
    // on day 21.
    if (num == 1)
    {
      if (retrieveLatestPenaltyEndDate(this.person, assetTransfer) != null)
      {
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()),
          DateUtilities.addDaysToDate(retrieveLatestPenaltyEndDate(this.person, assetTransfer), 1)));
      }
      else
      {
        penalty.setPenaltyStartDt(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()));
      }
    }
    else if (num == 2)
    {
      // num 2 takes the same candidate, then the latest of it, the arrangement begin date, the EDM
      // date and the previous eligibility begin date, so the penalty never starts before the EDM
      // date.
      if (retrieveLatestPenaltyEndDate(this.person, assetTransfer) != null)
      {
        Date temp = DateUtilities.getGreaterDate(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()),
          DateUtilities.addDaysToDate(retrieveLatestPenaltyEndDate(this.person, assetTransfer), 1)), DateUtilities.getGreaterDate(liv.getBeginDt(), cs.getEdmDate()));
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt, temp));
      }
      else
      {
        Date temp = DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()), DateUtilities.getGreaterDate(liv.getBeginDt(),
          cs.getEdmDate()));
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt, temp));
      }
    }
    // With no leftover days, the end is the start moved forward by the penalty months. With
    // leftover days, the start day counts as the first day, so days minus 1 are added before the
    // months. Example: a start on day 1 with 3 months and 10 days ends on day 10 three months
    // later. A set asset return date caps the end at whichever of the two dates is earlier.
    if (assetTransfer.getNumberOfPenaltyDays() == 0)
    {
      if (assetTransfer.getAssetReturnDate() != null)
      {
        penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays()), assetTransfer.getNumberOfPenaltyMonths()), assetTransfer.getAssetReturnDate()));
      }
      else
      {
        penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays()), assetTransfer.getNumberOfPenaltyMonths()));
      }
    }
    else
    {
      if (assetTransfer.getAssetReturnDate() != null)
      {
        penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays() - 1), assetTransfer.getNumberOfPenaltyMonths()), assetTransfer.getAssetReturnDate()));
      }
      else
      {
        penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays() - 1), assetTransfer.getNumberOfPenaltyMonths()));
      }
    }

    // Later calls for other sequence numbers read this list through retrieveLatestPenaltyEndDate
    // and start after the latest penalty in it ends.
    penaltyListForFilingUnitPerson.add(penalty);
  }

  /*
   * This method takes asset, person and case and checks whether the penalty
   * already exists or not for the given scenario.
   *
   * @param: asset Asset being checked for transfer of asset.
   *         per - current Person to whom the given asset belongs
   *         cs current AC
   *
   * @return: returns true when a penalty already exists.
   */

  public boolean checkIfAssetTransferPenaltyExists(AssetTransfer asset, Person per, Case cs)
  {
    // Looks in the Person's own penalty list, not this object's list. Any entry with the
    // transfer's sequence number gives true, whether or not it touches the EDM month. The overlap
    // test only decides whether ED0755 is added, and it is added with a plain add, so repeated
    // calls can add it again.
    if (per.getPenaltyListForPerson() != null && !per.getPenaltyListForPerson().isEmpty())
    {
      for (Penalty pen : per.getPenaltyListForPerson())
      {
        if (asset.getSequenceNum() == pen.getSequenceNum())
        {
          // Overlap test: the penalty ends on or after the EDM date and starts on or before the
          // month's last day. Example: a penalty from an earlier month that ends mid-month
          // overlaps, while one that ended the day before the EDM date does not.
          if (pen.getPenaltyEndDt().compareTo(cs.getEdmDate()) >= 0
            && pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(cs.getEdmDate())) <= 0)
          {
            personNoticeReasonList.add(EnumTypes.EnumNoticeReason.ED0755);
          }
          return true;
        }
      }
    }
    return false;
  }

  /*
   * This method identifies the latest penalty end date for the asset that belongs to the person.
   *
   * @param: per - Person AC of the person whose asset's penalty has to be identified
   *         assetTransfer - asset for which it's penalty has to be identified against other assets
   *
   * @return: Date is returned that is the latest penalty's end date among them all
   */

  public Date retrieveLatestPenaltyEndDate(Person per, AssetTransfer assetTransfer)
  {
    // This object's asset penalty list takes precedence whenever it has any entry; the Person's
    // list is read only when this one is null or empty. In either list, the entry for the
    // transfer's own sequence number is left out and the latest remaining end date is returned.
    // Example: other penalties ending on days 3, 20 and 11 of a month give day 20.
    if (this.getPenaltyListForFilingUnitPerson() != null && !this.getPenaltyListForFilingUnitPerson().isEmpty())
    {
      // A single entry decides alone: it gives null when it is this transfer's own penalty, and
      // its end date otherwise.
      if (this.getPenaltyListForFilingUnitPerson().size() == 1)
      {
        if (assetTransfer.getSequenceNum() == this.getPenaltyListForFilingUnitPerson().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return this.getPenaltyListForFilingUnitPerson().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        // When this list was filled only by createNewPenalty, it holds one penalty per sequence
        // number, so with two or more entries at least one date survives the filter. Sorting
        // ascending and taking the last element gives the latest end date. Every end date must be
        // non-null for the sort.
        List<Date> penEndDateList = new ArrayList<Date>();
        for (Penalty penalty : this.getPenaltyListForFilingUnitPerson())
        {
          if (penalty.getSequenceNum() != assetTransfer.getSequenceNum())
          {
            penEndDateList.add(penalty.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    else if (per.getPenaltyListForPerson() != null && !per.getPenaltyListForPerson().isEmpty())
    {
      if (per.getPenaltyListForPerson().size() == 1)
      {
        if (assetTransfer.getSequenceNum() == per.getPenaltyListForPerson().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return per.getPenaltyListForPerson().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        // Same selection over the Person's own list, used only when this object's list has no
        // entries.
        List<Date> penEndDateList = new ArrayList<Date>();
        for (Penalty penalty : per.getPenaltyListForPerson())
        {
          if (penalty.getSequenceNum() != assetTransfer.getSequenceNum())
          {
            penEndDateList.add(penalty.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    else
    {
      return null;
    }
  }

  /*
   * This method take an income trasferred amount and check for the correspondent
   * penalty if already exists or not.
   *
   * @param: incomeTransfer - IncomeTransferredAmount for which the check has to be performed
   *          per Person AC
   *          cs Current Case
   *
   * @return: returns true when an income asset transfer relevant penalty exists.
   */

  public boolean checkIfIncomeTransferPenaltyExists(IncomeTransfer incomeTransfer, Person per, Case cs)
  {
    // Income counterpart of checkIfAssetTransferPenaltyExists. It reads the Person's income
    // penalty list, matches on the transfer's sequence number, and adds ED0755 with a plain add
    // when the matched penalty overlaps the EDM month. Any match returns true, whether it overlaps
    // or not.
    if (per.getPenaltyListForPersonIncome() != null && !per.getPenaltyListForPersonIncome().isEmpty())
    {
      for (Penalty pen : per.getPenaltyListForPersonIncome())
      {
        if (incomeTransfer.getSeqNum() == pen.getSequenceNum())
        {
          if (pen.getPenaltyEndDt().compareTo(cs.getEdmDate()) >= 0
            && pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(cs.getEdmDate())) <= 0)
          {
            personNoticeReasonList.add(EnumTypes.EnumNoticeReason.ED0755);

          }

          return true;
        }
      }
    }
    return false;
  }

  /* This method finds the end date of latest penalty for income trasfer asset.
   * @param: per AC Person
   *         incomeTransfer IncomeTrasferAsset to be compare with others' end date
   *
   * @return: Date of latest penalty end date for a income transfer asset
   */

  public Date retrieveLatestIncomePenaltyEndDate(Person per, IncomeTransfer incomeTransfer)
  {
    // Same precedence as the asset version: this object's income list when it is non-empty, the
    // Person's list otherwise. The transfer's own entry is left out and the latest other end date
    // is returned. An empty filtered list falls through to the final null here instead of reading
    // an element.
    List<Date> penEndDateList = new ArrayList<Date>();
    if (this.getPenaltyListForFilingUnitPersonIncome() != null && !this.getPenaltyListForFilingUnitPersonIncome().isEmpty())
    {
      if (this.getPenaltyListForFilingUnitPersonIncome().size() == 1)
      {
        if (incomeTransfer.getSeqNum() == this.getPenaltyListForFilingUnitPersonIncome().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return this.getPenaltyListForFilingUnitPersonIncome().get(0).getPenaltyEndDt();
        }
      }
      else
      {

        for (Penalty penalty1 : this.getPenaltyListForFilingUnitPersonIncome())
        {
          if (penalty1.getSequenceNum() != incomeTransfer.getSeqNum())
          {
            penEndDateList.add(penalty1.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          if (penEndDateList.size() == 1)
          {
            return penEndDateList.get(penEndDateList.size() - 1);
          }
        }
      }
    }
    else if (per.getPenaltyListForPersonIncome() != null && !per.getPenaltyListForPersonIncome().isEmpty())
    {
      if (per.getPenaltyListForPersonIncome().size() == 1)
      {
        if (incomeTransfer.getSeqNum() == per.getPenaltyListForPersonIncome().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return per.getPenaltyListForPersonIncome().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        for (Penalty penalty1 : per.getPenaltyListForPersonIncome())
        {
          if (penalty1.getSequenceNum() != incomeTransfer.getSeqNum())
          {
            penEndDateList.add(penalty1.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else if (penEndDateList.size() == 1)
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    return null;
  }

	public boolean var4000_040;
	
	/**
	 * This boolean is kept apart from homeEquityCriteria, which holds an EnumResult; the setters
	 * of one never change the other.
	 */
	private boolean meetsHomeEquityRequirement;
	private boolean pickAndChoose;
	
	private long totalChildren;

	private double monthlyChildSupportAmount;
	private double incomeAmountForPrimaryPerson;
	private double childSupportIncomeAmountPerChild;

    public EnumTypes.EnumYesNo getMeetsDisabilityRequirement() {
        return meetsDisabilityRequirement;
    }

    public void setMeetsDisabilityRequirement(EnumTypes.EnumYesNo meetsDisabilityRequirement) {
        this.meetsDisabilityRequirement = meetsDisabilityRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsLivingRequirement() {
        return meetsLivingRequirement;
    }

    public void setMeetsLivingRequirement(EnumTypes.EnumYesNo meetsLivingRequirement) {
        this.meetsLivingRequirement = meetsLivingRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsAlienStatusRequirement() {
        return meetsAlienStatusRequirement;
    }

    public void setMeetsAlienStatusRequirement(EnumTypes.EnumYesNo meetsAlienStatusRequirement) {
        this.meetsAlienStatusRequirement = meetsAlienStatusRequirement;
    }

    public EnumTypes.EnumEligibilityResultCode getPersonEligibilityResultCode() {
        return personEligibilityResultCode;
    }

    public void setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode personEligibilityResultCode) {
        this.personEligibilityResultCode = personEligibilityResultCode;
    }

    public EnumTypes.EnumYesNo getMeetsInstitutionalRequirement() {
        return meetsInstitutionalRequirement;
    }

    public void setMeetsInstitutionalRequirement(EnumTypes.EnumYesNo meetsInstitutionalRequirement) {
        this.meetsInstitutionalRequirement = meetsInstitutionalRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsBCCRequirement() {
        return meetsBCCRequirement;
    }

    public void setMeetsBCCRequirement(EnumTypes.EnumYesNo meetsBCCRequirement) {
        this.meetsBCCRequirement = meetsBCCRequirement;
    }

    public void setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode sSNRequestStatusCode) {
        SSNRequestStatusCode = sSNRequestStatusCode;
    }

    public EnumTypes.EnumSSNRequestStatusCode getSSNRequestStatusCode() {
        return SSNRequestStatusCode;
    }
    
    public void setMeetsSSNRequirement(EnumTypes.EnumYesNo meetsSSNRequirement) {
        this.meetsSSNRequirement = meetsSSNRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsSSNRequirement() {
        return meetsSSNRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPreAdmissionScreening() {
        return meetsPreAdmissionScreening;
    }

    public void setMeetsPreAdmissionScreening(EnumTypes.EnumYesNo meetsPreAdmissionScreening) {
        this.meetsPreAdmissionScreening = meetsPreAdmissionScreening;
    }

    public void setMeetsEmancipationRequirement(EnumTypes.EnumYesNo meetsEmancipationRequirement) {
        this.meetsEmancipationRequirement = meetsEmancipationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsEmancipationRequirement() {
        return meetsEmancipationRequirement;
    }

    public void setMeetsCobraInformationRequirement(EnumTypes.EnumYesNo meetsCobraInformationRequirement) {
        this.meetsCobraInformationRequirement = meetsCobraInformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsCobraInformationRequirement() {
        return meetsCobraInformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPICKLEinformationRequirement() {
        return meetsPICKLEinformationRequirement;
    }

    public void setMeetsPICKLEinformationRequirement(EnumTypes.EnumYesNo meetsPICKLEinformationRequirement) {
        this.meetsPICKLEinformationRequirement = meetsPICKLEinformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPregnancyRequirement() {
        return meetsPregnancyRequirement;
    }

    public void setMeetsPregnancyRequirement(EnumTypes.EnumYesNo meetsPregnancyRequirement) {
        this.meetsPregnancyRequirement = meetsPregnancyRequirement;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isAged() {
        return aged;
    }

    public void setAged(boolean aged) {
        this.aged = aged;
    }

    public ArrayList<FilingUnitPersonResDtl> getFilingUnitPersonResDtlList() {
        return filingUnitPersonResDtlList;
    }

    public void setFilingUnitPersonResDtlList(ArrayList<FilingUnitPersonResDtl> filingUnitPersonResDtlList) {
        this.filingUnitPersonResDtlList = filingUnitPersonResDtlList;
    }

    public void setAbdExclusionLimit(double abdExclusionLimit) {
        this.abdExclusionLimit = abdExclusionLimit;
    }

    public double getAbdExclusionLimit() {
        return abdExclusionLimit;
    }

    public void setMaxRateOfReturnThresholdAmt(double maxRateOfReturnThresholdAmt) {
        this.maxRateOfReturnThresholdAmt = maxRateOfReturnThresholdAmt;
    }

    public double getMaxRateOfReturnThresholdAmt() {
        return maxRateOfReturnThresholdAmt;
    }

    public long getTotalChildren() {
        return totalChildren;
    }

    public void setTotalChildren(long totalChildren) {
        this.totalChildren = totalChildren;
    }

    public double getMonthlyChildSupportAmount() {
        return monthlyChildSupportAmount;
    }

    public void setMonthlyChildSupportAmount(double monthlyChildSupportAmount) {
        this.monthlyChildSupportAmount = monthlyChildSupportAmount;
    }

    public double getIncomeAmountForPrimaryPerson() {
        return incomeAmountForPrimaryPerson;
    }

    public void setIncomeAmountForPrimaryPerson(double incomeAmountForPrimaryPerson) {
        this.incomeAmountForPrimaryPerson = incomeAmountForPrimaryPerson;
    }

    public void setChildSupportIncomeAmountPerChild(double childSupportIncomeAmountPerChild) {
        this.childSupportIncomeAmountPerChild = childSupportIncomeAmountPerChild;
    }

    public double getChildSupportIncomeAmountPerChild() {
        return childSupportIncomeAmountPerChild;
    }

    /**
     * Description: This function will exclude the individuals when they are
     * disqualified based on the eligibility.
     *
     */
    public void excludeIndividual() {
        // Marks the person as out of the group in three places at once: indicator X, part status
        // XA or XC by the adult flag, and result code FL. Each call overwrites all three, so
        // excluding twice has the same effect as excluding once.
        setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
        if (isAdult()) {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
        } else {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
        }
        setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    }

    /**
     * Description: Used to make change exclusion back to inclusion
     *
     */
    public void includeIndividual() {
        // Restores only the part status, choosing IA or IC by the adult flag. The X indicator and
        // FL result code set by excludeIndividual stay until they are changed elsewhere.
        if (isAdult()) {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.IA);
        } else {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.IC);
        }
    }

    /**
     * Treats this person as the applicant: every other member whose relationship list has a CH or
     * STC entry pointing at this person's ID is excluded through excludeIndividual. Members are
     * told apart by comparing Person IDs with this.personID, so setPersonID must already hold this
     * person's ID. Every member's relationship list must be non-null.
     */
    public void excludeChildOfApplicant(FilingUnit fu) {
        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (person.getPersonID() == this.personID) {
                continue;
            }
            List<Relationship> relList = person.getRelationshipList();
            for (Relationship rel : relList) {
                if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) || rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) {
                    if (rel.getPerson().getPersonID() == this.personID) {
                        fup.excludeIndividual();
                    }
                }
            }
        }
    }

    /**
     * Same walk as excludeChildOfApplicant, but it excludes members with an SB relationship
     * pointing at this person.
     */
    public void excludeSiblingOfApplicant(FilingUnit fu) {
        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (person.getPersonID() == this.personID) {
                continue;
            }
            List<Relationship> relList = person.getRelationshipList();
            for (Relationship rel : relList) {
                if (!rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SB)) {
                    continue;
                }
                if (rel.getPerson().getPersonID() == this.personID) {
                    fup.excludeIndividual();
                }
            }
        }
    }

    /**
     * Keeps the list free of repeats for callers that use this method; the penalty checks add
     * ED0755 with a plain add and bypass this check. A null list, left by
     * clearFilingUnitNoticeReasonList, makes this call add nothing without any error.
     */
    public void addToNoticeReason(EnumTypes.EnumNoticeReason noticeReason) {
        if (personNoticeReasonList != null && !personNoticeReasonList.contains(noticeReason)) {
            personNoticeReasonList.add(noticeReason);
        }
    }

    /**
     * Description: This function removes the notice(eligibility or denial
     * notice) on the level of person.
     *
     */
    public void removeNoticeReason() {
        // Empties the list in place, so a list obtained earlier through getPersonNoticeReasonList
        // is emptied as well. A null list stays null.
        if (null != this.personNoticeReasonList && !this.personNoticeReasonList.isEmpty()) {
            this.personNoticeReasonList.clear();
        }

    }

    /**
     * @param caseNumber
     * @param resourceObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonResourceDetails(double caseNumber, Resource resourceObject, FilingUnit filingUnitObject) {
        // Builds a detail record from the resource's fields, the case number and the unit's trace
        // ID, then appends it. There is no check for an existing record of the same resource, so
        // two calls add two records.
        FilingUnitPersonResDtl fupResDtlObj = new FilingUnitPersonResDtl(resourceObject.getResourcePersonID(),
                caseNumber, resourceObject.getResourceCategory(), resourceObject.getResourceType(),
                resourceObject.getResourceSeqNum(), resourceObject.getCountableResourceAmt(), resourceObject
                        .getResourceAmt(), resourceObject.getTotalAmt(), resourceObject
                        .getResourceDescText(), resourceObject.getResourceExemptAmt(), resourceObject
                        .getResourceCharacteristic(), filingUnitObject.getFilingunitTraceID(), resourceObject.isCommingledRsrc(),resourceObject
                        .getOwnedPercentage(),resourceObject.isDeemedSw(),resourceObject.getDeemedResType(),
                        resourceObject.isConditionalResourceSw(), resourceObject.getCondAsstCntr());
        filingUnitPersonResDtlList.add(fupResDtlObj);
    }


    /**
     * @param caseNumber
     * @param incomeObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonIncomeDetails(double caseNumber, Income incomeObject, FilingUnit filingUnitObject) {
        // Income details go into filingUnitPersonIncDtlList. addFilingUnitPersonExpenseDetails
        // appends to the same list, so it holds both kinds of record in call order.
        FilingUnitPersonIncDtl fupIncDtlObj = new FilingUnitPersonIncDtl(caseNumber,
                filingUnitObject.getFilingunitTraceID(), incomeObject.getIncomePersonID(), incomeObject.getIncomeCategory(),
                incomeObject.getIncomeType(), incomeObject.getIncomeSeqNum(), incomeObject
                        .getIncomeDescText(), incomeObject.getIncomeAmount(), incomeObject
                        .getIncomeExcludedAmount(), incomeObject.getCountableIncomeAmount(), incomeObject
                        .isExemptIncome(), incomeObject.getIncomeIdentifier(),
                        incomeObject.getChildSupportReduction(), incomeObject.getCountableChildSupportIncome());
        
        filingUnitPersonIncDtlList.add(fupIncDtlObj);
    }

    /**
     * @param caseNumber
     * @param expenseObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonExpenseDetails(double caseNumber, Expense expenseObject, FilingUnit filingUnitObject) {
       
       // Uses the FilingUnitPersonIncDtl constructor that also takes the utility type and used
       // amount, and appends to the income detail list, since there is no separate expense list.
       FilingUnitPersonIncDtl fupIncDtlObj = new FilingUnitPersonIncDtl(caseNumber,
                filingUnitObject.getFilingunitTraceID(), expenseObject.getExpensePersonID(), expenseObject
                        .getExpenseCategory(), expenseObject.getExpenseType(), expenseObject
                        .getExpenseSeqNum(), expenseObject.getExpenseDescText(), expenseObject.getExpenseAmount(), expenseObject
                        .getExpenseExcludedAmount(), expenseObject.getCountableExpenseAmount(), expenseObject.isExemptExpense(),
                        expenseObject.getExpenseIdentifier(), expenseObject.getUtilityExType(),expenseObject.getUsedAmount());
       
        filingUnitPersonIncDtlList.add(fupIncDtlObj);

    }

    /**
     * Returns false as soon as a pre-admission screening date plus 3 months is on or
     * after the continuous span begin date of any waiver or institution, true otherwise.
     */
    public boolean isPreAdmScreenDtPlusBeforeHomeWaiverSpan(int daysInBetween) {
        // Walks every pre-admission screening of the linked Person and moves its start date
        // forward 3 calendar months before comparing. The screenings list must be non-null, while
        // null waiver and institution lists are skipped. A person with no screenings gives true.
        // Example: a screening on day 5 becomes day 5 three months later, and any waiver or
        // institution span beginning on or before that day returns false.
        for (PreAdmissionScreening preAdmScreen : person.getPreadmissionScreenings()) {
            Date preAdmScreenDt = preAdmScreen.getStartDate();
            preAdmScreenDt = DateUtilities.addMonthsToDate(preAdmScreenDt, 3);

            if (null != person.getWaivers()) {
                for (Waiver waiver : person.getWaivers()) {
                    Date contSpanWaiverStartDt = waiver.getContinuousSpanBeginDate();
                    EnumTypes.EnumYesNo isPreAdmissionScreeningDateGreaterThanWaiverStartDate = DateUtilities.compareDatesGreaterThanEqualTo(preAdmScreenDt, contSpanWaiverStartDt);
                    if (isPreAdmissionScreeningDateGreaterThanWaiverStartDate.equals(EnumTypes.EnumYesNo.Y)) {
                        return false;
                    }

                }
            }
            if (null != person.getInstitutionList()) {
                for (Institution institution : person.getInstitutionList()) {
                    Date contSpanInstitutionStartDt = institution.getContinuousSpanBeginDate();
                    EnumTypes.EnumYesNo isPreAdmissionScreeningDateGreaterThanInstitutionStartDate = DateUtilities.compareDatesGreaterThanEqualTo(preAdmScreenDt, contSpanInstitutionStartDt);
                    if (isPreAdmissionScreeningDateGreaterThanInstitutionStartDate.equals(EnumTypes.EnumYesNo.Y)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void setDeemedSw(boolean deemedSw) {
        this.deemedSw = deemedSw;
    }

    public boolean isDeemedSw() {
        return deemedSw;
    }

    public void setTotalUnearnedIncome(double totalUnearnedIncome) {
        this.totalUnearnedIncome = totalUnearnedIncome;
    }

    public double getTotalUnearnedIncome() {
        return totalUnearnedIncome;
    }

    public void setTotalGrossChildSupportIncome(double totalGrossChildSupportIncome) {
        this.totalGrossChildSupportIncome = totalGrossChildSupportIncome;
    }

    public double getTotalGrossChildSupportIncome() {
        return totalGrossChildSupportIncome;
    }

    public void setTotalGrossUnearnedIncome(double totalGrossUnearnedIncome) {
        this.totalGrossUnearnedIncome = totalGrossUnearnedIncome;
    }

    public double getTotalGrossUnearnedIncome() {
        return totalGrossUnearnedIncome;
    }

    public void setTotalEarnedIncome(double totalEarnedIncome) {
        this.totalEarnedIncome = totalEarnedIncome;
    }

    public double getTotalEarnedIncome() {
        return totalEarnedIncome;
    }

    public void setTotalSelfEmploymentIncome(double totalSelfEmploymentIncome) {
        this.totalSelfEmploymentIncome = totalSelfEmploymentIncome;
    }

    public double getTotalSelfEmploymentIncome() {
        return totalSelfEmploymentIncome;
    }

    public void setTotalGrossEarnedIncome(double totalGrossEarnedIncome) {
        this.totalGrossEarnedIncome = totalGrossEarnedIncome;
    }

    public double getTotalGrossEarnedIncome() {
        return totalGrossEarnedIncome;
    }

    public void setTotalGrossChildSupportExpense(double totalGrossChildSupportExpense) {
        this.totalGrossChildSupportExpense = totalGrossChildSupportExpense;
    }

    public double getTotalGrossChildSupportExpense() {
        return totalGrossChildSupportExpense;
    }

    public void setTotalGrossAlimonyExpense(double totalGrossAlimonyExpense) {
        this.totalGrossAlimonyExpense = totalGrossAlimonyExpense;
    }

    public double getTotalGrossAlimonyExpense() {
        return totalGrossAlimonyExpense;
    }

    public void setTotalGrossDepCareOutsideExpense(double totalGrossDepCareOutsideExpense) {
        this.totalGrossDepCareOutsideExpense = totalGrossDepCareOutsideExpense;
    }

    public double getTotalGrossDepCareOutsideExpense() {
        return totalGrossDepCareOutsideExpense;
    }

    public void setTotalFamDeemedIncDet(double totalFamDeemedIncDet) {
        this.totalFamDeemedIncDet = totalFamDeemedIncDet;
    }

    public double getTotalFamDeemedIncDet() {
        return totalFamDeemedIncDet;
    }

    public void setTotalDeemedGrossMnthInc(double totalDeemedGrossMnthInc) {
        this.totalDeemedGrossMnthInc = totalDeemedGrossMnthInc;
    }

    public double getTotalDeemedGrossMnthInc() {
        return totalDeemedGrossMnthInc;
    }

    public void setTotalDeemedNetEarnedIncome(double totalDeemedNetEarnedIncome) {
        this.totalDeemedNetEarnedIncome = totalDeemedNetEarnedIncome;
    }

    public double getTotalDeemedNetEarnedIncome() {
        return totalDeemedNetEarnedIncome;
    }

    public void setTotalNetEarnedIncome(double totalNetEarnedIncome) {
        this.totalNetEarnedIncome = totalNetEarnedIncome;
    }

    public double getTotalNetEarnedIncome() {
        return totalNetEarnedIncome;
    }

    public void setTotalRemEarnedIncome(double totalRemEarnedIncome) {
        this.totalRemEarnedIncome = totalRemEarnedIncome;
    }
		
	
	private double numOfDaysInFacility;
	public void setNumOfDaysInFacility(double numOfDaysInFacility) {
		
		this.numOfDaysInFacility = numOfDaysInFacility;
	}
	public double getNumOfDaysInFacility() {
		return numOfDaysInFacility;
	}
	public double getTotalProjectedYearlyUnearnedIncomeAmount()
	{
		return totalProjectedYearlyUnearnedIncomeAmount;
	}
	private double numOfDaysForMedicareACoverage;
	public void setNumOfDaysForMedicareACoverage(
			double numOfDaysForMedicareACoverage) {
		this.numOfDaysForMedicareACoverage = numOfDaysForMedicareACoverage;
	}
	public double getNumOfDaysForMedicareACoverage() {
		return numOfDaysForMedicareACoverage;
	}
	private double totalMedicarePartACoinsurance;
	
	private EnumDeemedPersonType deemedPersonType = EnumDeemedPersonType.NULL;
	

	public double getTotalRemEarnedIncome() {
		return totalRemEarnedIncome;
	}
	
	public void setTotalGrossBlindDisabledWorkExp(
			double totalGrossBlindDisabledWorkExp) {
		this.totalGrossBlindDisabledWorkExp = totalGrossBlindDisabledWorkExp;
	}
	public double getTotalGrossBlindDisabledWorkExp() {
		return totalGrossBlindDisabledWorkExp;
	}
	public void setTotalEarnedIncAfter50PCTDisregard(
			double totalEarnedIncAfter50PCTDisregard) {
		this.totalEarnedIncAfter50PCTDisregard = totalEarnedIncAfter50PCTDisregard;
	}
	public double getTotalEarnedIncAfter50PCTDisregard() {
		return totalEarnedIncAfter50PCTDisregard;
	}
	public void setTotalEarnedIncAfterDisregard(
			double totalEarnedIncAfterDisregard) {
		this.totalEarnedIncAfterDisregard = totalEarnedIncAfterDisregard;
	}
	public double getTotalEarnedIncAfterDisregard() {
		return totalEarnedIncAfterDisregard;
	}
	public void setTotalEarnedIncAfterWorkExp(double totalEarnedIncAfterWorkExp) {
		this.totalEarnedIncAfterWorkExp = totalEarnedIncAfterWorkExp;
	}
	public double getTotalEarnedIncAfterWorkExp() {
		return totalEarnedIncAfterWorkExp;
	}
	public void setTotalEarnedIncAfterGID(double totalEarnedIncAfterGID) {
		this.totalEarnedIncAfterGID = totalEarnedIncAfterGID;
	}
	public double getTotalEarnedIncAfterGID() {
		return totalEarnedIncAfterGID;
	}
	public void setTotalEarnedGeneralIncDisregard(double totalEarnedGeneralIncDisregard) {
		this.totalEarnedGeneralIncDisregard = totalEarnedGeneralIncDisregard;
	}
	public double getTotalEarnedGeneralIncDisregard() {
		return totalEarnedGeneralIncDisregard;
	}
	public void setTotalNetEarnedIncRem(double totalNetEarnedIncRem) {
		this.totalNetEarnedIncRem = totalNetEarnedIncRem;
	}
	public double getTotalNetEarnedIncRem() {
		return totalNetEarnedIncRem;
	}
	public void setTotalChildSuppOrAlimonyPayRem(
			double totalChildSuppOrAlimonyPayRem) {
		this.totalChildSuppOrAlimonyPayRem = totalChildSuppOrAlimonyPayRem;
	}
	public double getTotalChildSuppOrAlimonyPayRem() {
		return totalChildSuppOrAlimonyPayRem;
	}
	public void setTotalCountableChildSupportIncome(
			double totalCountableChildSupportIncome) {
		this.totalCountableChildSupportIncome = totalCountableChildSupportIncome;
	}
	public double getTotalCountableChildSupportIncome() {
		return totalCountableChildSupportIncome;
	}
	public void setTotalVAAidAndAttendance(double totalVAAidAndAttendance) {
		this.totalVAAidAndAttendance = totalVAAidAndAttendance;
	}
	public double getTotalVAAidAndAttendance() {
		return totalVAAidAndAttendance;
	}
	public void setCurrDACBenefit(double currDACBenefit) {
		CurrDACBenefit = currDACBenefit;
	}
	public double getCurrDACBenefit() {
		return CurrDACBenefit;
	}
	public void setDACBenefitAmtReceivedinLastSSI(
			double dACBenefitAmtReceivedinLastSSI) {
		DACBenefitAmtReceivedinLastSSI = dACBenefitAmtReceivedinLastSSI;
	}
	public double getDACBenefitAmtReceivedinLastSSI() {
		return DACBenefitAmtReceivedinLastSSI;
	}
	public void setDACIncreaseAmt(double dACIncreaseAmt) {
		DACIncreaseAmt = dACIncreaseAmt;
	}
	public double getDACIncreaseAmt() {
		return DACIncreaseAmt;
	}
	
	
	/**
	 * Returns whether the resource linked to the income is countable, that is, not exempt.
	 */
	public boolean isResourceForIncomeCountable(Income income) {
		// The person-ID test does not involve the resource. For an income that belongs to someone
		// else, the loop runs through every resource and returns false. For this person's income,
		// the first resource with the income's resource sequence number decides the answer, and no
		// such resource also gives false.
		ArrayList<Resource> personResources = person.getResourceList();
		boolean resourceForIncomeCountable = false;
		if (personResources != null) {
			for (Iterator iterator = personResources.iterator(); iterator
					.hasNext();) {
				Resource resource = (Resource) iterator
						.next();
				if(person.getPersonID() == income.getIncomePersonID() && resource.getResourceSeqNum() == income.getResSeqNum()){
					if(!resource.isExemptResource()){
						return true;
					}
					return false;
				}
			}
		}
		return resourceForIncomeCountable;
	}
	public void setTotalRemainingEarnedIncAfterDisregard(
			double totalRemainingEarnedIncAfterDisregard) {
		this.totalRemainingEarnedIncAfterDisregard = totalRemainingEarnedIncAfterDisregard;
	}
	public double getTotalRemainingEarnedIncAfterDisregard() {
		return totalRemainingEarnedIncAfterDisregard;
	}
	public void setTotalRemainingEarnedIncAfter25PCTdisregard(
			double totalRemainingEarnedIncAfter25PCTdisregard) {
		this.totalRemainingEarnedIncAfter25PCTdisregard = totalRemainingEarnedIncAfter25PCTdisregard;
	}
	public double getTotalRemainingEarnedIncAfter25PCTdisregard() {
		return totalRemainingEarnedIncAfter25PCTdisregard;
	}
	public void setTotalRemainingEarnedIncome(double totalRemainingEarnedIncome) {
		this.totalRemainingEarnedIncome = totalRemainingEarnedIncome;
	}
	public double getTotalRemainingEarnedIncome() {
		return totalRemainingEarnedIncome;
	}
	public void setTotalGrossChildSpprtAlimonyExp(
			double totalGrossChildSpprtAlimonyExp) {
		this.totalGrossChildSpprtAlimonyExp = totalGrossChildSpprtAlimonyExp;
	}
	public double getTotalGrossChildSpprtAlimonyExp() {
		return totalGrossChildSpprtAlimonyExp;
	}
	public void setTotalGrossDependentExp(double totalGrossDependentExp) {
		this.totalGrossDependentExp = totalGrossDependentExp;
	}
	public double getTotalGrossDependentExp() {
		return totalGrossDependentExp;
	}
	public void setTotalGrossBlindDisabExp(double totalGrossBlindDisabExp) {
		this.totalGrossBlindDisabExp = totalGrossBlindDisabExp;
	}
	public double getTotalGrossBlindDisabExp() {
		return totalGrossBlindDisabExp;
	}
	public void setRemainingUnearnedIncomeAfterExp(
			double remainingUnearnedIncomeAfterExp) {
		this.remainingUnearnedIncomeAfterExp = remainingUnearnedIncomeAfterExp;
	}
	public double getRemainingUnearnedIncomeAfterExp() {
		return remainingUnearnedIncomeAfterExp;
	}
	public void setTotalUnearnedGeneralIncDisregard(
			double totalUnearnedGeneralIncDisregard) {
		this.totalUnearnedGeneralIncDisregard = totalUnearnedGeneralIncDisregard;
	}
	public double getTotalUnearnedGeneralIncDisregard() {
		return totalUnearnedGeneralIncDisregard;
	}
	public void setTotalNetUnearnedInc(double totalNetUnearnedInc) {
		this.totalNetUnearnedInc = totalNetUnearnedInc;
	}
	public double getTotalNetUnearnedInc() {
		return totalNetUnearnedInc;
	}
	public void setTotalDepStudentUnderAge21EarnedIncExc(
			double totalDepStudentUnderAge21EarnedIncExc) {
		this.totalDepStudentUnderAge21EarnedIncExc = totalDepStudentUnderAge21EarnedIncExc;
	}
	public double getTotalDepStudentUnderAge21EarnedIncExc() {
		return totalDepStudentUnderAge21EarnedIncExc;
	}
	/**
	 * @param totalCountableIncome the totalCountableIncome to set
	 */
	public void setTotalCountableIncome(double totalCountableIncome) {
		this.totalCountableIncome = totalCountableIncome;
	}
	/**
	 * @return the totalCountableIncome
	 */
	public double getTotalCountableIncome() {
		return totalCountableIncome;
	}

	/**
	 * @param totalIneligChildAllocation the totalIneligChildAllocation to set
	 */
	public void setTotalIneligChildAllocation(double totalIneligChildAllocation) {
		this.totalIneligChildAllocation = totalIneligChildAllocation;
	}
	/**
	 * @return the totalIneligChildAllocation
	 */
	public double getTotalIneligChildAllocation() {
		return totalIneligChildAllocation;
	}
	/**
	 * @param isResourceForIncomeCountable the isResourceForIncomeCountable to set
	 */
	public void setResourceForIncomeCountable(boolean isResourceForIncomeCountable) {
		this.isResourceForIncomeCountable = isResourceForIncomeCountable;
	}
	/**
	 * @return the isResourceForIncomeCountable
	 */
	public boolean isResourceForIncomeCountable() {
		// The stored flag behind this accessor is separate from
		// isResourceForIncomeCountable(Income), which computes its answer without reading or
		// writing the flag.
		return isResourceForIncomeCountable;
	}
	/**
	 * @param deemedPersonType the deemedPersonType to set
	 */
	public void setDeemedPersonType(EnumTypes.EnumDeemedPersonType deemedPersonType) {
		this.deemedPersonType = deemedPersonType;
	}
	/**
	 * @return the deemedPersonType
	 */
	public EnumTypes.EnumDeemedPersonType getDeemedPersonType() {
		return deemedPersonType;
	}
	/**
	 * @param totalMedicareCovPartAForMnth the totalMedicareCovPartAForMnth to set
	 */
	public void setTotalMedicareCovPartAForMnth(double totalMedicareCovPartAForMnth) {
		this.totalMedicareCovPartAForMnth = totalMedicareCovPartAForMnth;
	}
	/**
	 * @return the totalMedicareCovPartAForMnth
	 */
	public double getTotalMedicareCovPartAForMnth() {
		return totalMedicareCovPartAForMnth;
	}
	/**
	 * @param totalLongTermCareInsForMonth the totalLongTermCareInsForMonth to set
	 */
	public void setTotalLongTermCareInsForMonth(double totalLongTermCareInsForMonth) {
		this.totalLongTermCareInsForMonth = totalLongTermCareInsForMonth;
	}
	/**
	 * @return the totalLongTermCareInsForMonth
	 */
	public double getTotalLongTermCareInsForMonth() {
		return totalLongTermCareInsForMonth;
	}
	/**
	 * @param totalThirdPartyLiabOthInsForMnth the totalThirdPartyLiabOthInsForMnth to set
	 */
	public void setTotalThirdPartyLiabOthInsForMnth(
			double totalThirdPartyLiabOthInsForMnth) {
		this.totalThirdPartyLiabOthInsForMnth = totalThirdPartyLiabOthInsForMnth;
	}
	/**
	 * @return the totalThirdPartyLiabOthInsForMnth
	 */
	public double getTotalThirdPartyLiabOthInsForMnth() {
		return totalThirdPartyLiabOthInsForMnth;
	}
	public void setTotalMedicarePartACoverage(double totalMedicarePartACoverage) {
		this.totalMedicarePartACoverage = totalMedicarePartACoverage;
	}
	public double getTotalMedicarePartACoverage() {
		return totalMedicarePartACoverage;
	}
	public void setSubtotalNetIncForLiabilityAfterExp(
			double subtotalNetIncForLiabilityAfterExp) {
		this.subtotalNetIncForLiabilityAfterExp = subtotalNetIncForLiabilityAfterExp;
	}
	public double getSubtotalNetIncForLiabilityAfterExp() {
		return subtotalNetIncForLiabilityAfterExp;
	}
	public void setUsedAmount(double usedAmount) {
		this.usedAmount = usedAmount;
	}
	public double getUsedAmount() {
		return usedAmount;
	}
	public void setUnusedAmount(double unusedAmount) {
		this.unusedAmount = unusedAmount;
	}
	public double getUnusedAmount() {
		return unusedAmount;
	}
	public void setHomeMaintAllowance(double homeMaintAllowance) {
		this.homeMaintAllowance = homeMaintAllowance;
	}
	public double getHomeMaintAllowance() {
		return homeMaintAllowance;
	}
	public void setTotalCommSpouseGrossInc(double totalCommSpouseGrossInc) {
		this.totalCommSpouseGrossInc = totalCommSpouseGrossInc;
	}
	public double getTotalCommSpouseGrossInc() {
		return totalCommSpouseGrossInc;
	}
	public void setTotalCommSpouseShelterExp(double totalCommSpouseShelterExp) {
		this.totalCommSpouseShelterExp = totalCommSpouseShelterExp;
	}
	public double getTotalCommSpouseShelterExp() {
		return totalCommSpouseShelterExp;
	}
	public void setTotalCommSpouseUtilityAllowance(
			double totalCommSpouseUtilityAllowance) {
		this.totalCommSpouseUtilityAllowance = totalCommSpouseUtilityAllowance;
	}
	public double getTotalCommSpouseUtilityAllowance() {
		return totalCommSpouseUtilityAllowance;
	}
	public void setTotalCommSpouseGrossShelterExp(
			double totalCommSpouseGrossShelterExp) {
		this.totalCommSpouseGrossShelterExp = totalCommSpouseGrossShelterExp;
	}
	public double getTotalCommSpouseGrossShelterExp() {
		return totalCommSpouseGrossShelterExp;
	}
	public void setTotalCommSpouseAllowableShelterExp(
			double totalCommSpouseAllowableShelterExp) {
		this.totalCommSpouseAllowableShelterExp = totalCommSpouseAllowableShelterExp;
	}
	public double getTotalCommSpouseAllowableShelterExp() {
		return totalCommSpouseAllowableShelterExp;
	}
	public void setTotalCommSpouseExcessShelterExp(
			double totalCommSpouseExcessShelterExp) {
		this.totalCommSpouseExcessShelterExp = totalCommSpouseExcessShelterExp;
	}
	public double getTotalCommSpouseExcessShelterExp() {
		return totalCommSpouseExcessShelterExp;
	}
	public void setTotalCommSpouseCalcSpousalAllowance(
			double totalCommSpouseCalcSpousalAllowance) {
		this.totalCommSpouseCalcSpousalAllowance = totalCommSpouseCalcSpousalAllowance;
	}
	public double getTotalCommSpouseCalcSpousalAllowance() {
		return totalCommSpouseCalcSpousalAllowance;
	}
	public void setTotalCommMaxSpousalAllowance(
			double totalCommMaxSpousalAllowance) {
		this.totalCommMaxSpousalAllowance = totalCommMaxSpousalAllowance;
	}
	public double getTotalCommMaxSpousalAllowance() {
		return totalCommMaxSpousalAllowance;
	}
	public void setTotalCommSpouseIncMaintAllowance(
			double totalCommSpouseIncMaintAllowance) {
		this.totalCommSpouseIncMaintAllowance = totalCommSpouseIncMaintAllowance;
	}
	public double getTotalCommSpouseIncMaintAllowance() {
		return totalCommSpouseIncMaintAllowance;
	}
	public void setTotalNetUnearnedInForLiability(
			double totalNetUnearnedInForLiability) {
		this.totalNetUnearnedInForLiability = totalNetUnearnedInForLiability;
	}
	public double getTotalNetUnearnedInForLiability() {
		return totalNetUnearnedInForLiability;
	}
	public void setTotalNetEarnedIncForLiability(
			double totalNetEarnedIncForLiability) {
		this.totalNetEarnedIncForLiability = totalNetEarnedIncForLiability;
	}
	public double getTotalNetEarnedIncForLiability() {
		return totalNetEarnedIncForLiability;
	}
	public void setTotalNetIncomeForLiability(double totalNetIncomeForLiability) {
		this.totalNetIncomeForLiability = totalNetIncomeForLiability;
	}
	public double getTotalNetIncomeForLiability() {
		return totalNetIncomeForLiability;
	}
	public void setSubtotalNetIncForLiabilityAfterAllowance(
			double subtotalNetIncForLiabilityAfterAllowance) {
		this.subtotalNetIncForLiabilityAfterAllowance = subtotalNetIncForLiabilityAfterAllowance;
	}
	public double getSubtotalNetIncForLiabilityAfterAllowance() {
		return subtotalNetIncForLiabilityAfterAllowance;
	}
	public void setMedExpCarryOverFromPrevMnth(double medExpCarryOverFromPrevMnth) {
		this.medExpCarryOverFromPrevMnth = medExpCarryOverFromPrevMnth;
	}
	public double getMedExpCarryOverFromPrevMnth() {
		return medExpCarryOverFromPrevMnth;
	}
	public void setYearToDateBalanceRemaining(double yearToDateBalanceRemaining) {
		this.yearToDateBalanceRemaining = yearToDateBalanceRemaining;
	}
	public double getYearToDateBalanceRemaining() {
		return yearToDateBalanceRemaining;
	}
	
	
	
	public void setTotalCalFamilyIncMaintAllowance(
			double totalCalFamilyIncMaintAllowance) {
		this.totalCalFamilyIncMaintAllowance = totalCalFamilyIncMaintAllowance;
	}
	public double getTotalCalFamilyIncMaintAllowance() {
		return totalCalFamilyIncMaintAllowance;
	}
	public void setTotalFamilyIncomeMaintAllowance(
			double totalFamilyIncomeMaintAllowance) {
		this.totalFamilyIncomeMaintAllowance = totalFamilyIncomeMaintAllowance;
	}
	public double getTotalFamilyIncomeMaintAllowance() {
		return totalFamilyIncomeMaintAllowance;
	}
	
	private double totalDisStudentUnderAge22EarnedIncExc;
	private double totalGrossChildSpprtExpforApplicant;
	private double totalGrossAlimonyExpenseforApplicant;	
	private double totalCountIncome;
	
	private double totalMAGIExpense;
	private double totalMAGIIncome;

	/**
	 * More public rule flags, all false on a new instance. Among them only var7100_210 has
	 * accessors, which are declared further down.
	 */
	public boolean var3100_031;
	public boolean var4000_501; 
	
	public boolean var7000_001; 
	public boolean var7000_105; 
	public boolean var7000_110; 
	public boolean var7000_115; 
	public boolean var7000_120; 
	public boolean var7000_125; 
	public boolean var7000_130; 
	public boolean var7000_135; 
	public boolean var7000_140; 
	public boolean var7000_145; 
	public boolean var7000_150; 
	public boolean var7000_155; 
	public boolean var7000_160; 
	public boolean var7000_165; 
	public boolean var7000_170; 
	public boolean var7000_175; 
	public boolean var7000_180; 
	public boolean var7000_185; 
	public boolean var7000_190; 
	public boolean var7000_191; 
	public boolean var7000_192; 
	public boolean var7000_193; 
	public boolean var7000_194; 
	
	public boolean var7000_281; 
	public boolean var7100_105_1;
	public boolean var7100_105_2; 
	public boolean var7100_105_3; 
	public boolean var7100_105_4; 
	

	public boolean var7100_110; 
	public boolean var7100_115; 
	public boolean var7100_120; 
	public boolean var7100_125; 
	public boolean var7100_130; 
	public boolean var7100_135; 
	public boolean var7100_140; 
	public boolean var7100_145; 
	public boolean var7100_150; 
	public boolean var7100_155_1; 
	public boolean var7100_155_2; 
	public boolean var7100_155_3; 

	public boolean var7100_200;
	public boolean var7100_201;
	public boolean var7100_205;
	public boolean var7100_210;
	
	public boolean var7100_300;
	public boolean var7100_305;
	public boolean var7100_310;
	public boolean var7100_315;
	
	public boolean var7100_400;
	
	public boolean var4000_720;
	
	public boolean var5000_720;
	
	
	public boolean var7100_401;
	public boolean var7100_405;
	public boolean var7100_410;
	public boolean var7100_415;
	public boolean var7100_420;
	public boolean var7100_425;
	public boolean var7100_430;
	public boolean var7100_435;
	public boolean var7100_440;
	public boolean var7100_445;
	public boolean var7100_450;
	public boolean var7100_455;
	public boolean var7100_460;
	public boolean var7100_465;
	public boolean var7100_470;
	public boolean var7100_475;
	public boolean var7100_480;
	public boolean var7100_485;
	public boolean var7100_490;
	public boolean var7100_495;
	public boolean var7100_500;
	public boolean var7100_505;
	
	public boolean var7100_510_1;
	public boolean var7100_510_2;
	
	public boolean var7100_515;
	
	public boolean var7100_320;
	
	public boolean var2100_001;
	public boolean var2100_010;
	public boolean var2100_015;
	public boolean var2100_020;
	public boolean var2100_025;
	public boolean var2100_030;
	public boolean var2100_035;
	public boolean var2100_040;
	
	public boolean complianceFilingUnitSizeSw;
	
	/**
	 * Starts at NA, unlike the EnumResult fields below, which start at NULL.
	 */
	private EnumResult complianceTestResultOfFUP = EnumResult.NA;
	
	private EnumResult homeEquityCriteria = EnumResult.NULL;
	
    private EnumResult institutionalisedCriteria = EnumResult.NULL;
	private EnumResult preadmissionScreeningCriteria=EnumTypes.EnumResult.NULL;
	private EnumResult waiverCriteria=EnumTypes.EnumResult.NULL;
	/**
	 * The community-spouse income amounts are separate from the totalCommSpouse fields near the
	 * top; each group has its own setters.
	 */
	private double commSpouseUnearnedIncome;
	private double commSpouseEarnedIncome;
	private double commSpouseSelfEmpIncome;
	private double commSpouseChildSuppIncome;
	private double carryOvertoNextMonth;
	/**
	 * Starts empty. createMissingInfoDetails appends to it, and removeMissingInfoDetails replaces
	 * it with a new list.
	 */
	private ArrayList<MissingInfoDetails> missingInfoDetailsList=new ArrayList<MissingInfoDetails>();
	public void setTotalProjectedYearlyUnearnedIncomeAmount(
			double totalProjectedYearlyUnearnedIncomeAmount) {
		this.totalProjectedYearlyUnearnedIncomeAmount = totalProjectedYearlyUnearnedIncomeAmount;
	}
	/**
	 * @return the totalProjectedYearlyEarnedIncomeAmount
	 */
	public double getTotalProjectedYearlyEarnedIncomeAmount() {
		return totalProjectedYearlyEarnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedUnearnedIncomeAmount
	 */
	public double getTotalExemptedUnearnedIncomeAmount() {
		return totalExemptedUnearnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedEarnedIncomeAmount
	 */
	public double getTotalExemptedEarnedIncomeAmount() {
		return totalExemptedEarnedIncomeAmount;
	}
	
	/**
	 * @return the totalExemptedSelfEmpIncomeAmount
	 */
	public double getTotalExemptedSelfEmpIncomeAmount() {
		return totalExemptedSelfEmpIncomeAmount;
	}
	
	/**
	 * @return the earnedIncThreshold
	 */
	public double getEarnedIncThreshold() {
		return earnedIncThreshold;
	}
	/**
	 * @param earnedIncThreshold the earnedIncThreshold to set
	 */
	public void setEarnedIncThreshold(double earnedIncThreshold) {
		this.earnedIncThreshold = earnedIncThreshold;
	}
	/**
	 * @return the unearnedIncThreshold
	 */
	public double getUnearnedIncThreshold() {
		return unearnedIncThreshold;
	}
	/**
	 * @param unearnedIncThreshold the unearnedIncThreshold to set
	 */
	public void setUnearnedIncThreshold(double unearnedIncThreshold) {
		this.unearnedIncThreshold = unearnedIncThreshold;
	}
	/**
	 * @return the selfEmpIncThreshold
	 */
	public double getSelfEmpIncThreshold() {
		return selfEmpIncThreshold;
	}
	/**
	 * @param selfEmpIncThreshold the selfEmpIncThreshold to set
	 */
	public void setSelfEmpIncThreshold(double selfEmpIncThreshold) {
		this.selfEmpIncThreshold = selfEmpIncThreshold;
	}
	/**
	 * @return the grossIncomeThreshold
	 */
	public double getGrossIncomeThreshold() {
		return grossIncomeThreshold;
	}
	/**
	 * @param grossIncomeThreshold the grossIncomeThreshold to set
	 */
	public void setGrossIncomeThreshold(double grossIncomeThreshold) {
		this.grossIncomeThreshold = grossIncomeThreshold;
	}
	/**
	 * @return the meanGrossIncomeThreshold
	 */
	public double getMeanGrossIncomeThreshold() {
		return meanGrossIncomeThreshold;
	}
	/**
	 * @param meanGrossIncomeThreshold the meanGrossIncomeThreshold to set
	 */
	public void setMeanGrossIncomeThreshold(double meanGrossIncomeThreshold) {
		this.meanGrossIncomeThreshold = meanGrossIncomeThreshold;
	}
	/**
	 * @param totalExemptedUnearnedIncomeAmount the totalExemptedUnearnedIncomeAmount to set
	 */
	public void setTotalExemptedUnearnedIncomeAmount(
			double totalExemptedUnearnedIncomeAmount) {
		this.totalExemptedUnearnedIncomeAmount = totalExemptedUnearnedIncomeAmount;
	}
	/**
	 * @param totalExemptedEarnedIncomeAmount the totalExemptedEarnedIncomeAmount to set
	 */
	public void setTotalExemptedEarnedIncomeAmount(
			double totalExemptedEarnedIncomeAmount) {
		this.totalExemptedEarnedIncomeAmount = totalExemptedEarnedIncomeAmount;
	}
	/**
	 * @param totalExemptedSelfEmpIncomeAmount the totalExemptedSelfEmpIncomeAmount to set
	 */
	public void setTotalExemptedSelfEmpIncomeAmount(
			double totalExemptedSelfEmpIncomeAmount) {
		this.totalExemptedSelfEmpIncomeAmount = totalExemptedSelfEmpIncomeAmount;
	}
	
	/**
	 * @param totalProjectedYearlyEarnedIncomeAmount the totalProjectedYearlyEarnedIncomeAmount to set
	 */
	public void setTotalProjectedYearlyEarnedIncomeAmount(
			double totalProjectedYearlyEarnedIncomeAmount) {
		this.totalProjectedYearlyEarnedIncomeAmount = totalProjectedYearlyEarnedIncomeAmount;
	}
	/**
	 * @return the totalProjectedYearlySelfEmpIncomeAmount
	 */
	public double getTotalProjectedYearlySelfEmpIncomeAmount() {
		return totalProjectedYearlySelfEmpIncomeAmount;
	}
	/**
	 * @param totalProjectedYearlySelfEmpIncomeAmount the totalProjectedYearlySelfEmpIncomeAmount to set
	 */
	public void setTotalProjectedYearlySelfEmpIncomeAmount(
			double totalProjectedYearlySelfEmpIncomeAmount) {
		this.totalProjectedYearlySelfEmpIncomeAmount = totalProjectedYearlySelfEmpIncomeAmount;
	}
	/**
	 * @return the isNewborn
	 */
	public boolean isNewborn() {
		return isNewborn;
	}
	/**
	 * @param isNewborn the isNewborn to set
	 */
	public void setNewborn(boolean isNewborn) {
		this.isNewborn = isNewborn;
	}
	/**
	 * @return the isTranExtChild
	 */
	public boolean isTranExtChild() {
		return isTranExtChild;
	}
	/**
	 * @param isTranExtChild the isTranExtChild to set
	 */
	public void setTranExtChild(boolean isTranExtChild) {
		this.isTranExtChild = isTranExtChild;
	}
	/**
	 * This method checks if this filing unit person has a spouse whose institution list is not set
	 * @param fu the filing unit (not used)
	 * @return true if such a spouse relationship exists
	 */
	public boolean haveASpouseNotInInstitution(FilingUnit fu) {
		Person person=this.getPerson();
		if(person.getRelationshipList()!=null) {
			for(Relationship rel:person.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.SPS)){
					if(rel.getPerson().getInstitutionList()==null) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Picks a test by the income's category, and when the test passes it adds the income's amount
	 * to the matching exempted total and returns true. SE needs projected self-employment income
	 * above 0 and within selfEmpIncThreshold. EA with no projected unearned income needs projected
	 * earned income within earnedIncThreshold. UN with no projected earned income needs projected
	 * unearned income within unearnedIncThreshold. When both are projected, EA and UN instead need
	 * their sum within grossIncomeThreshold. The zero and positive conditions exclude each other,
	 * so one call adds to a total at most once.
	 */
	public boolean checkIncomeToBeExempted(Income inc){
		
		boolean result=false;
		double sumOfEarUnearProjectedYearlyIncome=0;
		sumOfEarUnearProjectedYearlyIncome= totalProjectedYearlyUnearnedIncomeAmount + totalProjectedYearlyEarnedIncomeAmount;
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.SE)) {
			
			if(this.totalProjectedYearlySelfEmpIncomeAmount > 0 && this.totalProjectedYearlySelfEmpIncomeAmount <= this.selfEmpIncThreshold){
				
				this.totalExemptedSelfEmpIncomeAmount =this.totalExemptedSelfEmpIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.EA)) {
			
			if(this.totalProjectedYearlyUnearnedIncomeAmount == 0 && this.totalProjectedYearlyEarnedIncomeAmount>0 &&  this.totalProjectedYearlyEarnedIncomeAmount <= this.earnedIncThreshold){
				
				this.totalExemptedEarnedIncomeAmount = this.totalExemptedEarnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.UN)) {
			
			if(this.totalProjectedYearlyEarnedIncomeAmount == 0 && this.totalProjectedYearlyUnearnedIncomeAmount>0 && this.totalProjectedYearlyUnearnedIncomeAmount<= this.unearnedIncThreshold){
				
				this.totalExemptedUnearnedIncomeAmount = this.totalExemptedUnearnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		// Example for the mixed case: projected earned 8,000 and unearned 2,000 sum to 10,000.
		// With a gross threshold of 12,000, both EA and UN incomes pass; with 9,000, neither does.
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.EA)) {
			
			if(this.totalProjectedYearlyUnearnedIncomeAmount>0 && this.totalProjectedYearlyEarnedIncomeAmount>0 && sumOfEarUnearProjectedYearlyIncome<= this.grossIncomeThreshold){
				
				this.totalExemptedEarnedIncomeAmount = this.totalExemptedEarnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		
		if(inc.getIncomeCategory().equals(EnumIncomeCategory.UN)) {
			
			if(this.totalProjectedYearlyEarnedIncomeAmount>0 && this.totalProjectedYearlyUnearnedIncomeAmount>0 && sumOfEarUnearProjectedYearlyIncome<= this.grossIncomeThreshold){
				
				this.totalExemptedUnearnedIncomeAmount = this.totalExemptedUnearnedIncomeAmount + inc.getIncomeAmount();
				result=true;
			}
			
		}
		return result;
		
	}
	public void setPatientObligationToInst(double patientObligationToInst) {
		this.patientObligationToInst = patientObligationToInst;
	}
	public double getPatientObligationToInst() {
		return patientObligationToInst;
	}
	/**
	 * Chooses lookups from the current earned, unearned and self-employment totals. Earned income
	 * alone gives EIT, unearned alone gives UIT, any self-employment gives SEIT, and earned and
	 * unearned together give a gross threshold. With neither earned nor unearned income, only the
	 * self-employment lookup can run, and the other thresholds keep what they held.
	 */
	public void calcIncomeThreshold(ReferenceValue rv, String code){
		if(totalEarnedIncome>0 && totalUnearnedIncome<=0)
			this.earnedIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "EIT",code);
		if(totalUnearnedIncome>0 && totalEarnedIncome<=0)
			this.unearnedIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "UIT",code);
		if(totalSelfEmploymentIncome>0)
			this.selfEmpIncThreshold = rv.lookupReferenceData("ACATHRESHOLDS", "SEIT",code);
		if(totalEarnedIncome>0 && totalUnearnedIncome>0){
			// The gross threshold is projected yearly earned income plus GIT, raised to at least
			// MGIT, then capped at EIT. Example: projected earned 5,000, GIT 10,000, MGIT 12,000
			// and EIT 14,000 give 15,000, still 15,000 after the floor, and 14,000 after the cap.
			double one = this.totalProjectedYearlyEarnedIncomeAmount + rv.lookupReferenceData("ACATHRESHOLDS", "GIT",code);
			double two = rv.lookupReferenceData("ACATHRESHOLDS", "MGIT",code);
			double three = (one > two) ? one : two;
			double four = rv.lookupReferenceData("ACATHRESHOLDS", "EIT",code);
			double five = (three < four) ? three : four;
			this.grossIncomeThreshold = five;
		}
	}	
	/**
	 * Installs a fresh empty list instead of clearing the current one. A list fetched earlier
	 * through getMissingInfoDetailsList keeps its entries and no longer receives this object's
	 * additions.
	 */
	public void removeMissingInfoDetails()
	{
		this.setMissingInfoDetailsList(new ArrayList<MissingInfoDetails>());
	}	
	/**
	 * Appends a new entry to the current list; the setter call afterwards stores the same
	 * reference back, so a list fetched earlier sees the addition. The list must be non-null, and
	 * only a setter can make it null.
	 */
	public void createMissingInfoDetails(long indvId,long caseNum,int elemNo,String missingInfoType,EnumTypeOfAssistance typeOfAssistance)
	{
		
		MissingInfoDetails md = new MissingInfoDetails(indvId,caseNum,elemNo,missingInfoType,typeOfAssistance);
		ArrayList<MissingInfoDetails> lstOfMIDs = this.getMissingInfoDetailsList();
		
		lstOfMIDs.add(md);
		
		this.setMissingInfoDetailsList(lstOfMIDs);
		
	}
	/**
	 * Maps a missing page and a resource type to an element number and a code, then records one
	 * entry through the other overload. equals is called on missingPage, so it must be non-null. A
	 * page or resource type not listed adds nothing. Within a page the first matching branch wins,
	 * and the three page names are distinct, so each call adds at most one entry.
	 */
	public void createMissingInfoDetails(long indvId,long caseNum,EnumTypeOfAssistance typeOfAssistance,EnumResourceType resourceType,String missingPage)
	{
		if(missingPage.equals("Income Amount")){
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,38,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.RP.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,37,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,28,"DCRUD",typeOfAssistance);
			}
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,19,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,23,"DCRMD",typeOfAssistance);
			}
			 
			else if(EnumResourceType.PN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,14,"DCRLA",typeOfAssistance);
			}
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,14,"DCRVD",typeOfAssistance);
			}
			
		}
		// The two inaccessibility pages share their resource groupings and codes and differ only
		// in element numbers. Both cover resource types the Income Amount page does not, such as
		// TR, LI, CNTRT and PLT.
		if(missingPage.equals("Inaccessibility Date")){
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CAS.equals(resourceType) ||EnumResourceType.CD.equals(resourceType) ||
					EnumResourceType.CA.equals(resourceType) ||EnumResourceType.IA.equals(resourceType) ||
					EnumResourceType.PNH.equals(resourceType) ||EnumResourceType.PR.equals(resourceType) ||
					EnumResourceType.PN.equals(resourceType) ||EnumResourceType.FK.equals(resourceType) ||
					EnumResourceType.IRA.equals(resourceType) ||EnumResourceType.KEO.equals(resourceType) ||
					EnumResourceType.PEN.equals(resourceType) ||EnumResourceType.SA.equals(resourceType) ||
					EnumResourceType.SB.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRLQ",typeOfAssistance);
			}
			else if(EnumResourceType.TR.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,25,"DCRTD",typeOfAssistance);
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.NATTL.equals(resourceType) ||
					EnumResourceType.RP.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.LI.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,22,"DCRIT",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.CNTRT.equals(resourceType) ||EnumResourceType.PLT.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,23,"DCRBR",typeOfAssistance);
			}
			
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,22,"DCRUD",typeOfAssistance);
			}
			
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,13,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,17,"DCRMD",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,19,"DCRVD",typeOfAssistance);
			}
			
		}
		
		if(missingPage.equals("Inaccessibility Date Overdue")){
			if(EnumResourceType.ANN.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,39,"DCRLQ",typeOfAssistance);
				
			}
			else if(EnumResourceType.CAS.equals(resourceType) ||EnumResourceType.CD.equals(resourceType) ||
					EnumResourceType.CA.equals(resourceType) ||EnumResourceType.IA.equals(resourceType) ||
					EnumResourceType.PNH.equals(resourceType) ||EnumResourceType.PR.equals(resourceType) ||
					EnumResourceType.PN.equals(resourceType) ||EnumResourceType.FK.equals(resourceType) ||
					EnumResourceType.IRA.equals(resourceType) ||EnumResourceType.KEO.equals(resourceType) ||
					EnumResourceType.PEN.equals(resourceType) ||EnumResourceType.SA.equals(resourceType) ||
					EnumResourceType.SB.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,39,"DCRLQ",typeOfAssistance);
			}
			else if(EnumResourceType.TR.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,31,"DCRTD",typeOfAssistance);
			}
			else if(EnumResourceType.CFD.equals(resourceType) ||EnumResourceType.LE.equals(resourceType) ||
					EnumResourceType.NAFPL.equals(resourceType) ||EnumResourceType.NATTL.equals(resourceType) ||
					EnumResourceType.RP.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,38,"DCRPS",typeOfAssistance);
			}
			else if(EnumResourceType.LI.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,25,"DCRIT",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.CNTRT.equals(resourceType) ||EnumResourceType.PLT.equals(resourceType) )
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRBR",typeOfAssistance);
			}
			
			else if(EnumResourceType.EFBO.equals(resourceType) ||EnumResourceType.IOUV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,29,"DCRUD",typeOfAssistance);
			}
			
			else if(EnumResourceType.LV.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,20,"DCRSD",typeOfAssistance);
			}
			
			else if(EnumResourceType.MR.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,24,"DCRMD",typeOfAssistance);
			}
			 
			
			else if(EnumResourceType.AC.equals(resourceType) ||EnumResourceType.ATV.equals(resourceType) ||
					EnumResourceType.CAMP.equals(resourceType) ||EnumResourceType.CAR.equals(resourceType) ||
					EnumResourceType.MC.equals(resourceType) ||EnumResourceType.MH.equals(resourceType) ||
					EnumResourceType.SM.equals(resourceType) ||EnumResourceType.TRUCK.equals(resourceType) ||
					EnumResourceType.TRLR.equals(resourceType) ||EnumResourceType.WC.equals(resourceType))
			{
				this.createMissingInfoDetails(indvId,caseNum,26,"DCRVD",typeOfAssistance);
			}
			
		}	
	}
	private String ineligibiltyReasonForAssetTransfer;
	public boolean var7900_060;
	public boolean var7900_070;
	private boolean isNewborn=false;
	private boolean child=false;
	private boolean isTranExtChild=false;
	public boolean var2000_155;
	public boolean var2000_172;
	public boolean var2000_420;
	public boolean var2000_430;
	public boolean var2000_440;
	/**
	 * This field is public and also has accessors, so it can be changed without going through
	 * either one.
	 */
	public EnumYesNo meetsContactRequirement=EnumYesNo.NULL;
	private boolean isCooperating=false;
	/**
	 * calcGrossIncomeThreshold refills these from reference data each time it runs.
	 * excludeIncomeForFinance compares ssaIncThreshold, so that lookup must happen before it.
	 */
	private double maxUnearnedGrossIncThreshold=0.0;
	private double maxEarnedIncThreshold=0.0;
	private double excessGrossEarnedIncThreshold=0.0;
	private double totalProjYearlySSAIncAmt=0.0;
	private double ssaIncThreshold=0.0;

	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}

	public void setMissingInfoDetailsList(ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}

	public void setTotalGrossChildSpprtExpforApplicant(double totalGrossChildSpprtExpforApplicant) {
		this.totalGrossChildSpprtExpforApplicant = totalGrossChildSpprtExpforApplicant;
	}

	public double getTotalGrossChildSpprtExpforApplicant() {
		return totalGrossChildSpprtExpforApplicant;
	}

	public void setTotalGrossAlimonyExpenseforApplicant(double totalGrossAlimonyExpenseforApplicant) {
		this.totalGrossAlimonyExpenseforApplicant = totalGrossAlimonyExpenseforApplicant;
	}

	public double getTotalGrossAlimonyExpenseforApplicant() {
		return totalGrossAlimonyExpenseforApplicant;
	}

	public void setReverseGeneralIncomeDisregard(double reverseGeneralIncomeDisregard) {
		this.reverseGeneralIncomeDisregard = reverseGeneralIncomeDisregard;
	}

	public double getReverseGeneralIncomeDisregard() {
		return reverseGeneralIncomeDisregard;
	}

	public void setPersonalNeedAllowance(double personalNeedAllowance) {
		this.personalNeedAllowance = personalNeedAllowance;
	}

	public double getPersonalNeedAllowance() {
		return personalNeedAllowance;
	}

	public void setTotalMedExpForLiab(double totalMedExpForLiab) {
		this.totalMedExpForLiab = totalMedExpForLiab;
	}

	public double getTotalMedExpForLiab() {
		return totalMedExpForLiab;
	}

	public void setTotalCostOfCareForMonth(double totalCostOfCareForMonth) {
		this.totalCostOfCareForMonth = totalCostOfCareForMonth;
	}

	public double getTotalCostOfCareForMonth() {
		return totalCostOfCareForMonth;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd) {
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public String getIndvRelToApplicantCd() {
		return indvRelToApplicantCd;
	}

	public EnumYesNo getMeetsExisitingHealthCovRequirement() {
		return meetsExisitingHealthCovRequirement;
	}

	public void setMeetsExisitingHealthCovRequirement(EnumYesNo meetsExisitingHealthCovRequirement) {
		this.meetsExisitingHealthCovRequirement = meetsExisitingHealthCovRequirement;
	}

	public double getTotalCountableEarnedIncome() {
		return totalCountableEarnedIncome;
	}

	public void setTotalCountableEarnedIncome(double totalCountableEarnedIncome) {
		this.totalCountableEarnedIncome = totalCountableEarnedIncome;
	}

	public double getCarryOvertoNextMonth() {
		return carryOvertoNextMonth;
	}

	public void setCarryOvertoNextMonth(double carryOvertoNextMonth) {
		this.carryOvertoNextMonth = carryOvertoNextMonth;
	}

	/***
	 * sets the ineligibility reason for asset transfer
	 */
	public void setIneligibiltyReasonForAssetTransfer(String ineligibiltyReasonForAssetTransfer) {
		this.ineligibiltyReasonForAssetTransfer = ineligibiltyReasonForAssetTransfer;
	}

	/***
	 * gets ineligibility reason for asset transfer
	 */
	public String getIneligibiltyReasonForAssetTransfer() {
		return ineligibiltyReasonForAssetTransfer;
	}

	public boolean isChild() {
		return child;
	}

	public void setChild(boolean child) {
		this.child = child;
	}

	public EnumYesNo getMeetsContactRequirement() {
		return meetsContactRequirement;
	}

	public void setMeetsContactRequirement(EnumYesNo meetsContactRequirement) {
		this.meetsContactRequirement = meetsContactRequirement;
	}

	public boolean isConsiderInocmeForCSI(Income income) {

		// Three conditions must all hold: the income belongs to this object's personID rather than
		// the Person's own ID, the linked Person is not marked as a child-support dependent, and
		// considerIncome is set. The Person must be non-null whenever the ID test passes.
		if (income.getIncomePersonID() == this.getPersonID() && !this.getPerson().isChildSupoortDependent()
				&& considerIncome) {
			return true;
		}
		return false;
	}

	public void setComplianceTestResultOfFUP(EnumResult complianceTestResultOfFUP) {
		this.complianceTestResultOfFUP = complianceTestResultOfFUP;
	}

	public EnumResult getComplianceTestResultOfFUP() {
		return complianceTestResultOfFUP;
	}

	public void removeComplianceNoticeReason() {
		ArrayList<EnumNoticeReason> noticeReasonList = new ArrayList<>();
		if (null != this.personNoticeReasonList && !this.personNoticeReasonList.isEmpty()) {
			noticeReasonList.removeAll(noticeReasonList);
		}
	}

	public void printVariables() {
	}

	public double calculateSubtotalIncAfterIMExp(ArrayList<Expense> expenseList) {

		// Spends the available subtotal on non-exempt IM expenses in list order. An expense
		// smaller than what remains is used in full with nothing unused. Otherwise the expense
		// takes all that remains, the rest of it is recorded as unused, and nothing is left for
		// later expenses, which keep their earlier used and unused amounts. Example: a subtotal of
		// 500 with IM expenses of 200 and 400 uses 200, then 300 with 100 unused; it returns 500
		// and leaves the subtotal at 0.
		double totalUsedAmtForFU = 0d;
		double subTotalIncome = subtotalNetIncForLiabilityAfterExp;
		if (expenseList != null) {
			for (Expense expense : expenseList) {
				// shared & unused available medical expense is used here
				if (subTotalIncome > 0d && !expense.isExemptExpense()
						&& EnumExpenseCategory.IM.equals(expense.getExpenseCategory())) {
					if (subTotalIncome > expense.getCountableExpenseAmount()) {
						expense.setUnusedAmount(0d);
						expense.setUsedAmount(expense.getCountableExpenseAmount());
						subTotalIncome -= expense.getUsedAmount();
					} else {
						expense.setUnusedAmount(expense.getCountableExpenseAmount() - subTotalIncome);
						expense.setUsedAmount(subTotalIncome);
						subTotalIncome = 0d;
					}
					// The total is taken before the previous used amount is added. The return
					// value therefore counts only this call's spending, while the expense's stored
					// used amount also includes earlier rounds.
					totalUsedAmtForFU += expense.getUsedAmount();
					expense.setUsedAmount(expense.getUsedAmount() + expense.getPrevUsedAmt());
				}
				// Written back after every expense, so the field always holds the remaining
				// amount, even when the list has no IM expense.
				subtotalNetIncForLiabilityAfterExp = subTotalIncome;
			}
		}
		return totalUsedAmtForFU;
	}

	public boolean isReviewSuccessfull() {
		return reviewSuccessfull;
	}

	public void setReviewSuccessfull(boolean reviewSuccessfull) {
		this.reviewSuccessfull = reviewSuccessfull;
	}

	public void determineReviewInitiatedDueDate(ArrayList<FilingUnitPerson> filingUnitPersons) {
		// Copies the redetermination due date of each other member that has one, so the last such
		// member in list order decides. This member is skipped by comparing the personID fields
		// directly. When no other member has a date, tempReviewDate keeps its earlier value. Every
		// member's Person must be non-null.
		for (FilingUnitPerson filingPerson : filingUnitPersons) {
			if (null != filingPerson.getPerson().getRedeterminationDueDate()
					&& this.personID != filingPerson.personID) {
				setTempReviewDate(filingPerson.getPerson().getRedeterminationDueDate());
			}
		}
	}

	public boolean isReviewInitiated() {
		return reviewInitiated;
	}

	public void setReviewInitiated(boolean reviewInitiated) {
		this.reviewInitiated = reviewInitiated;
	}

	public Date getTempReviewDate() {
		return tempReviewDate;
	}

	public void setTempReviewDate(Date tempReviewDate) {
		this.tempReviewDate = tempReviewDate;
	}

	public boolean isVar7100_210() {
		return var7100_210;
	}

	/**
	 * Refreshes four thresholds from reference data using the long code, then builds the gross
	 * threshold. It starts from EGEIT when that is positive, adds the smaller of MEIT and
	 * projected earned income, and raises the sum to at least MUGIT. Example: EGEIT 1,000, MEIT
	 * 6,000, projected earned 4,000 and MUGIT 7,000 give 5,000, raised to 7,000. When MEIT is not
	 * positive or projected earned income is negative, grossIncomeThreshold keeps its earlier
	 * value.
	 */
	public void calcGrossIncomeThreshold(long code, ReferenceValue ref) {
		maxUnearnedGrossIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "MUGIT",
				code);
		maxEarnedIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "MEIT", code);
		excessGrossEarnedIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS",
				"EGEIT", code);
		ssaIncThreshold = ref.lookupReferenceDataForLongCD("ACATHRESHOLDS", "SSAIT", code);

		double temp = 0;
		if (excessGrossEarnedIncThreshold > 0)
			temp = excessGrossEarnedIncThreshold;

		// The single & evaluates both sides. Both are plain comparisons, so the result is the same
		// as with &&.
		if (maxEarnedIncThreshold > 0 & this.totalProjectedYearlyEarnedIncomeAmount >= 0) {

			if (maxEarnedIncThreshold < this.totalProjectedYearlyEarnedIncomeAmount)
				temp += maxEarnedIncThreshold;
			else
				temp += this.totalProjectedYearlyEarnedIncomeAmount;

			if (maxUnearnedGrossIncThreshold > temp)
				grossIncomeThreshold = maxUnearnedGrossIncThreshold;
			else
				grossIncomeThreshold = temp;
		}
	}

	public double getMaxUnearnedGrossIncThreshold() {
		return maxUnearnedGrossIncThreshold;
	}

	public void setMaxUnearnedGrossIncThreshold(double maxUnearnedGrossIncThreshold) {
		this.maxUnearnedGrossIncThreshold = maxUnearnedGrossIncThreshold;
	}

	public double getMaxEarnedIncThreshold() {
		return maxEarnedIncThreshold;
	}

	public void setMaxEarnedIncThreshold(double maxEarnedIncThreshold) {
		this.maxEarnedIncThreshold = maxEarnedIncThreshold;
	}

	public double getExcessGrossEarnedIncThreshold() {
		return excessGrossEarnedIncThreshold;
	}

	public void setVar7100_210(boolean var7100_210) {
		this.var7100_210 = var7100_210;
	}

	public void setExcessGrossEarnedIncThreshold(double excessGrossEarnedIncThreshold) {
		this.excessGrossEarnedIncThreshold = excessGrossEarnedIncThreshold;
	}

	public double getTotalProjYearlySSAIncAmt() {
		return totalProjYearlySSAIncAmt;
	}

	public void setTotalProjYearlySSAIncAmt(double totalProjYearlySSAIncAmt) {
		this.totalProjYearlySSAIncAmt = totalProjYearlySSAIncAmt;
	}

	public double getSsaIncThreshold() {
		return ssaIncThreshold;
	}

	public void setSsaIncThreshold(double ssaIncThreshold) {
		this.ssaIncThreshold = ssaIncThreshold;
	}

	/**
	 * Runs two independent tests, which can both apply. First, when ssaIncThreshold exceeds
	 * projected earned plus unearned plus half the SSA amount, every SS income becomes exempt with
	 * identifier UI. Example: earned 3,000, unearned 1,000 and SSA 4,000 give 6,000, so a
	 * threshold of 7,000 exempts them. Second, when unearnedIncThreshold exceeds projected
	 * unearned income, every income becomes exempt with an identifier chosen by category, which
	 * replaces any UI set by the first test.
	 */
	public void excludeIncomeForFinance(FilingUnitPerson fup) {

		if (this.ssaIncThreshold > (this.totalProjectedYearlyEarnedIncomeAmount
				+ this.totalProjectedYearlyUnearnedIncomeAmount + this.totalProjYearlySSAIncAmt / 2)) {
			if (null != this.getPerson()) {
				Person per = this.person;
				if (null != per.getIncomeList()) {
					ArrayList<Income> incList = per.getIncomeList();
					for (int i = 0; i < incList.size(); i++) {
						Income inc = incList.get(i);
						if (inc.getIncomeType() == EnumTypes.EnumIncomeType.SS) {
							inc.setExemptIncome(true);
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.UI);
						}
					}
				}
			}
		}

		if (this.unearnedIncThreshold > totalProjectedYearlyUnearnedIncomeAmount) {

			if (null != this.getPerson()) {
				Person per = this.person;
				if (null != per.getIncomeList()) {
					ArrayList<Income> incList = per.getIncomeList();
					for (int i = 0; i < incList.size(); i++) {
						Income inc = incList.get(i);
						inc.setExemptIncome(true);
						if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.UN)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.UI);
						} else if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.EA)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.EI);
						} else if (inc.getIncomeCategory().equals(EnumTypes.EnumIncomeCategory.SE)) {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.SEI);
						}

						else {
							inc.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
						}
					}
				}
			}
		}
	}

	/**
	 * Sets every non-null income's countable amount back to its full income amount, replacing any
	 * earlier reduction. Exempt flags and identifiers are left unchanged.
	 */
	public void incomeForFinance(FilingUnitPerson fup) {
		if (null != this.getPerson()) {
			Person per = this.getPerson();
			if (null != per.getIncomeList()) {
				ArrayList<Income> incList = per.getIncomeList();
				for (int i = 0; i < incList.size(); i++) {
					Income inc = incList.get(i);
					if (inc != null) {
						inc.setCountableIncomeAmount(inc.getIncomeAmount());
					}
				}
			}
		}
	}

	/**
	 * Returns the live list. deniedSpanList and eligibleSpanList append to this same object, so a
	 * reference taken earlier sees their additions unless setSpanList has since replaced the list.
	 */
	public ArrayList<Span> getSpanList() {
		return spanList;
	}

	public void setSpanList(ArrayList<Span> spanList) {
		this.spanList = spanList;
	}

	public ArrayList<Span> getDeniedSpanList() {
		return deniedSpanList;
	}

	public void setDeniedSpanList(ArrayList<Span> deniedSpanList) {
		this.deniedSpanList = deniedSpanList;
	}

	// add start and end date to eligible span
	public Span addStrtAndEndDateToEligibleSpan(Person persForDate, Case caseObj) {
		// Returns a new span without adding it to any list and without an individual ID. It starts
		// on the first day of the EDM month and ends on the death date when death falls in that
		// month, otherwise on the month's last day.
		Span eligibleSpan = new Span();
		eligibleSpan.setSpanStartDate(DateUtilities.getFirstDayOfMonth(caseObj.getEdmDate()));
		if (null != persForDate.getDateOfDeath() && EnumYesNo.Y.equals(
				DateUtilities.compareInMonthsEqualTo(persForDate.getDateOfDeath(), caseObj.getEdmDate())))
			eligibleSpan.setSpanEndDate(persForDate.getDateOfDeath());
		else
			eligibleSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
		return eligibleSpan;
	}

	public Span addStrtAndEndDateToDeniedSpan(Person persForDate, Case caseObj) {
		// Returns a new span that is filled only when death falls in the EDM month, running from
		// the day after death to the month's end with ED0020. Otherwise the span has no dates or
		// reason. It is not added to any list.
		Span deniedSpan = new Span();
		if (null != persForDate.getDateOfDeath() && EnumYesNo.Y.equals(
				DateUtilities.compareInMonthsEqualTo(persForDate.getDateOfDeath(), caseObj.getEdmDate()))) {
			deniedSpan.setSpanStartDate(DateUtilities.addDaysToDate(persForDate.getDateOfDeath(), 1));
			deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			deniedSpan.setSpanDenialReason(EnumNoticeReason.ED0020);
		}
		return deniedSpan;
	}

	// Add eligible span list for person
	public void eligibleSpanList(Person persForDate, Case caseObj) {
		// Fills the gaps between denied spans with eligible ones. The denied list is sorted by
		// start date in place, so each denied span needs a start date. The gap before the first
		// denial is used only while spanList is still empty and that denial does not start on the
		// EDM date. Example: with the EDM date on day 1 of a 30-day month and denials from 5 to 9
		// and 20 to 22, the result is eligible 1 to 4, 10 to 19 and 23 to 30.
		Span earlierDeniedSpan = new Span();
		Collections.sort(deniedSpanList, new Comparator<Span>() {
			@Override
			public int compare(Span o1, Span o2) {
				return o1.getSpanStartDate().compareTo(o2.getSpanStartDate());
			}
		});
		for (Span deniedSpan : deniedSpanList) {

			Span eligibleSpan = new Span();
			if (spanList.isEmpty() && !deniedSpan.getSpanStartDate().equals(caseObj.getEdmDate())) {

				if (earlierDeniedSpan.getSpanEndDate() != null) {
					// adding 1 to earlier denied span .i.e it becomes first
					// eligible date
					eligibleSpan.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
					// end date becomes subsequent denied span
					eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
				} else {
					eligibleSpan.setSpanStartDate(caseObj.getEdmDate());
					eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
				}
			}
			// Once a previous denial exists, the gap after it is set here whenever the next denial
			// starts later. In the case where the block above also ran, it sets the same dates.
			if (earlierDeniedSpan.getSpanStartDate() != null
					&& deniedSpan.getSpanStartDate().after(earlierDeniedSpan.getSpanEndDate())) {
				eligibleSpan.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
				eligibleSpan.setSpanEndDate(DateUtilities.addDaysToDate(deniedSpan.getSpanStartDate(), -1));
			}

			// A gap is added only when its start is set and its end is on or after its start.
			// Back-to-back denials such as 5 to 9 and 10 to 12 therefore give no span between
			// them. The contains test relies on Span's equals.
			if (!spanList.contains(eligibleSpan)) {
				if (eligibleSpan.getSpanStartDate() != null && EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(eligibleSpan.getSpanEndDate(), eligibleSpan.getSpanStartDate())))
					spanList.add(eligibleSpan);
			}
			earlierDeniedSpan = deniedSpan;
		}

		// The tail gap runs from the day after the last denial to the month's end and is added
		// without the contains test. No tail is made when the last denial reaches the month's last
		// day.
		if (earlierDeniedSpan.getSpanEndDate() != null
				&& DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()).after(earlierDeniedSpan.getSpanEndDate())) {
			Span elig = new Span();
			elig.setSpanStartDate(DateUtilities.addDaysToDate(earlierDeniedSpan.getSpanEndDate(), 1));
			elig.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseObj.getEdmDate()));
			spanList.add(elig);
		}
	}
	public boolean var3000_072;
	public boolean var3000_074;
	public boolean var3000_070;
	private boolean goodCauseToNotCooperate=false;
	private boolean exemptFromCSC=false;
	private boolean exemptFromThirdPartyLiabilityCoop;
	public boolean isExemptFromThirdPartyLiabilityCoop() {
		return exemptFromThirdPartyLiabilityCoop;
	}

	public void setExemptFromThirdPartyLiabilityCoop(boolean exemptFromThirdPartyLiabilityCoop) {
		this.exemptFromThirdPartyLiabilityCoop = exemptFromThirdPartyLiabilityCoop;
	}

	public boolean isGoodCauseToNotCooperate() {
		return goodCauseToNotCooperate;
	}

	public void setGoodCauseToNotCooperate(boolean goodCauseToNotCooperate) {
		this.goodCauseToNotCooperate = goodCauseToNotCooperate;
	}

	public boolean isExemptFromCSC() {
		return exemptFromCSC;
	}

	public void setExemptFromCSC(boolean exemptFromCSC) {
		this.exemptFromCSC = exemptFromCSC;
	}

	public boolean isCooperating() {
		return isCooperating;
	}

	public void setCooperating(boolean isCooperating) {
		this.isCooperating = isCooperating;
	}

	public double getCommSpouseUnearnedIncome() {
		return commSpouseUnearnedIncome;
	}

	public void setCommSpouseUnearnedIncome(double commSpouseUnearnedIncome) {
		this.commSpouseUnearnedIncome = commSpouseUnearnedIncome;
	}

	public double getCommSpouseEarnedIncome() {
		return commSpouseEarnedIncome;
	}

	public void setCommSpouseEarnedIncome(double commSpouseEarnedIncome) {
		this.commSpouseEarnedIncome = commSpouseEarnedIncome;
	}

	public double getCommSpouseSelfEmpIncome() {
		return commSpouseSelfEmpIncome;
	}

	public void setCommSpouseSelfEmpIncome(double commSpouseSelfEmpIncome) {
		this.commSpouseSelfEmpIncome = commSpouseSelfEmpIncome;
	}

	public double getCommSpouseChildSuppIncome() {
		return commSpouseChildSuppIncome;
	}

	public void setCommSpouseChildSuppIncome(double commSpouseChildSuppIncome) {
		this.commSpouseChildSuppIncome = commSpouseChildSuppIncome;
	}

	public EnumResult getWaiverCriteria() {
		return waiverCriteria;
	}

	public void setWaiverCriteria(EnumResult waiverCriteria) {
		this.waiverCriteria = waiverCriteria;
	}

	public EnumResult getPreadmissionScreeningCriteria() {
		return preadmissionScreeningCriteria;
	}

	public void setPreadmissionScreeningCriteria(EnumResult preadmissionScreeningCriteria) {
		this.preadmissionScreeningCriteria = preadmissionScreeningCriteria;
	}

	public EnumResult getInstitutionalisedCriteria() {
		return institutionalisedCriteria;
	}

	public void setInstitutionalisedCriteria(EnumResult institutionalisedCriteria) {
		this.institutionalisedCriteria = institutionalisedCriteria;
	}

	public EnumResult getHomeEquityCriteria() {
		return homeEquityCriteria;
	}

	public void setHomeEquityCriteria(EnumResult homeEquityCriteria) {
		this.homeEquityCriteria = homeEquityCriteria;
	}

	private EnumCoverageLevelType coverageLevelType=EnumTypes.EnumCoverageLevelType.NULL;
	private EnumAdditionalCoverageLevelType additionalCoverageLevelType=EnumTypes.EnumAdditionalCoverageLevelType.NULL;
	private double ficaDeduction;
	private double sixtyFiveAndHalfIncomeDisregard;
	private double totalIncome;
	private double standardIncomeDisregard;
	private double standardDeductionRemaining;
	private double countableEarnedAndUnearnedIncome;
	private double postExpenseAdjustedNetIncome;
	private double totalServiceAnimalExpenses;
	private double adjustedNetIncome;
	private double countableUnearnedIncome;
	private double totalCountableNetEarnedAndUnearnedIncome;
	private double maximumSSISubsidy;
	private double balanceSSISubsidy;
	private double totalSSIIncome;
	private double ssiSubsidy;
	private double ficaSocialSecurityAndMedicareAmount;
	public boolean var2000_002;
	/**
	 * Package-private, unlike the public flags, so code outside the package reaches it only
	 * through its accessors.
	 */
	boolean perform_7100_140_burial;

	/**
	 * Income-transfer version of createNewPenalty. It uses the transferred income amount and the
	 * transfer date, caps the end at the income return date, and chains and stores penalties in
	 * the income penalty lists. Example: an amount of 7,500 with a monthly cost of 2,500 gives 3
	 * months and no remainder, so 0 days, and the end date is the start moved forward exactly 3
	 * months with no day subtracted.
	 */
	public void createNewPenaltyForIncome(java.lang.Long indvid, IncomeTransfer incomeTransfer, String type, int num, FilingUnit fu, Case cs) {
		
		// Do not duplicate income penalties for the same transfer.
		if(null!=this.getPenaltyListForFilingUnitPersonIncome() && !this.getPenaltyListForFilingUnitPersonIncome().isEmpty()){
			for (Penalty pen : this.getPenaltyListForFilingUnitPersonIncome()) {
				if(pen.getSequenceNum() == incomeTransfer.getSeqNum()){
					return;
				}
			}
		}
		
		// As in createNewPenalty, liv ends up as the last arrangement in the Person's list, and
		// only the num 2 path reads its begin date.
		LivingArrangement liv = new LivingArrangement();
		for(LivingArrangement living : this.getPerson().getLivingArrngments()){
			liv = living;
		}
		Penalty penalty = new Penalty();
		penalty.setIndvId(indvid);
		penalty.setSequenceNum(incomeTransfer.getSeqNum());
		penalty.setPenaltyType(type);
		incomeTransfer.setMonthlyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCMNTHLYNRSNGRT"));
		incomeTransfer.setDailyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCDLYNRSNGRT"));
		incomeTransfer.setNumberOfPenaltyMonths((int)(incomeTransfer.getIncomeTransAmount()/incomeTransfer.getMonthlyAverageCost()));
		incomeTransfer.setRemainderIncomeTransferAmount(Utilities.greaterOf(0.0, incomeTransfer.getIncomeTransAmount() - (incomeTransfer.getMonthlyAverageCost() * incomeTransfer.getNumberOfPenaltyMonths())));
		// Round partial penalty days up to a whole day
		if(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost() == (int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost())){
			incomeTransfer.setNumberOfPenaltyDays((int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost()));
		}
		else{
			incomeTransfer.setNumberOfPenaltyDays(((int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost())) + 1);
		}
		incomeTransfer.setPenaltyDuration(incomeTransfer.getNumberOfPenaltyDays() + (incomeTransfer.getNumberOfPenaltyMonths() * 30));
		Date eligBegDt = new Date();
		if(this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun", "ELIG_BEGIN_DT")!=null){
			eligBegDt = this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
		}
		else{
			eligBegDt  = cs.getEdmDate();
		}
		// num 1 starts at the later of the transfer month's first day and the day after the latest
		// other income penalty ends. num 2 also waits for the arrangement begin date, the EDM date
		// and the previous eligibility begin date.
		if(num == 1){
			if(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer)!=null){
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()),DateUtilities.addDaysToDate(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer), 1)));
			}
			else{
				penalty.setPenaltyStartDt(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()));
			}
			
		}
		else if(num == 2){
			if(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer)!=null){
				Date temp = DateUtilities.getGreaterDate(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()), DateUtilities.addDaysToDate(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer), 1)),DateUtilities.getGreaterDate(liv.getBeginDt(),cs.getEdmDate()));
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt,temp));
			}
			else{
				Date temp = DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()),DateUtilities.getGreaterDate(liv.getBeginDt(),cs.getEdmDate()));
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt,temp));
			}
		}
		
		
		// Day handling matches createNewPenalty with the branches swapped. With leftover days the
		// start counts as the first day, so days minus 1 are added before the months; without them
		// only the months move the start. A set return date caps the end at whichever date is
		// earlier.
		if(incomeTransfer.getNumberOfPenaltyDays()!=0){
			if(incomeTransfer.getIncomeReturnDate()!=null){
				penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(), incomeTransfer.getNumberOfPenaltyDays()-1), incomeTransfer.getNumberOfPenaltyMonths()),incomeTransfer.getIncomeReturnDate()));
			}
			else{
				penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(), incomeTransfer.getNumberOfPenaltyDays()-1), incomeTransfer.getNumberOfPenaltyMonths()));
			}
		}
		else{
			if(incomeTransfer.getIncomeReturnDate()!=null){
				penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(), incomeTransfer.getNumberOfPenaltyDays()), incomeTransfer.getNumberOfPenaltyMonths()),incomeTransfer.getIncomeReturnDate()));
			}
			else{
				penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(), incomeTransfer.getNumberOfPenaltyDays()), incomeTransfer.getNumberOfPenaltyMonths()));
			}
		}
		
		penaltyListForFilingUnitPersonIncome.add(penalty);
	}

	public double getFicaDeduction() {
		return ficaDeduction;
	}

	public void setFicaDeduction(double ficaDeduction) {
		this.ficaDeduction = ficaDeduction;
	}

	public double getSixtyFiveAndHalfIncomeDisregard() {
		return sixtyFiveAndHalfIncomeDisregard;
	}

	public void setSixtyFiveAndHalfIncomeDisregard(double sixtyFiveAndHalfIncomeDisregard) {
		this.sixtyFiveAndHalfIncomeDisregard = sixtyFiveAndHalfIncomeDisregard;
	}

	public double getTotalIncome() {
		return totalIncome;
	}

	public void setTotalIncome(double totalIncome) {
		this.totalIncome = totalIncome;
	}

	public double getStandardIncomeDisregard() {
		return standardIncomeDisregard;
	}

	public void setStandardIncomeDisregard(double standardIncomeDisregardCalc) {
		this.standardIncomeDisregard = standardIncomeDisregardCalc;
	}

	public double getStandardDeductionRemaining() {
		return standardDeductionRemaining;
	}

	public void setStandardDeductionRemaining(double standardDeductionRemaining) {
		this.standardDeductionRemaining = standardDeductionRemaining;
	}

	public double getCountableEarnedAndUnearnedIncome() {
		return countableEarnedAndUnearnedIncome;
	}

	public void setCountableEarnedAndUnearnedIncome(double countableEarnedAndUnearnedIncome) {
		this.countableEarnedAndUnearnedIncome = countableEarnedAndUnearnedIncome;
	}

	public double getPostExpenseAdjustedNetIncome() {
		return postExpenseAdjustedNetIncome;
	}

	public void setPostExpenseAdjustedNetIncome(double postExpenseAdjustedNetIncome) {
		this.postExpenseAdjustedNetIncome = postExpenseAdjustedNetIncome;
	}

	public double getTotalServiceAnimalExpenses() {
		return totalServiceAnimalExpenses;
	}

	public void setTotalServiceAnimalExpenses(double totalServiceAnimalExpenses) {
		this.totalServiceAnimalExpenses = totalServiceAnimalExpenses;
	}

	public double getAdjustedNetIncome() {
		return adjustedNetIncome;
	}

	public void setAdjustedNetIncome(double adjustedNetIncome) {
		this.adjustedNetIncome = adjustedNetIncome;
	}

	public double getCountableUnearnedIncome() {
		return countableUnearnedIncome;
	}

	public void setCountableUnearnedIncome(double countableUnearnedIncome) {
		this.countableUnearnedIncome = countableUnearnedIncome;
	}


	public double getTotalCountableNetEarnedAndUnearnedIncome() {
		return totalCountableNetEarnedAndUnearnedIncome;
	}

	public void setTotalCountableNetEarnedAndUnearnedIncome(double totalCountableNetEarnedAndUnearnedIncome) {
		this.totalCountableNetEarnedAndUnearnedIncome = totalCountableNetEarnedAndUnearnedIncome;
	}

	public double getMaximumSSISubsidy() {
		return maximumSSISubsidy;
	}

	public void setMaximumSSISubsidy(double maximumSSISubsidy) {
		this.maximumSSISubsidy = maximumSSISubsidy;
	}

	public double getBalanceSSISubsidy() {
		return balanceSSISubsidy;
	}

	public void setBalanceSSISubsidy(double balanceSSISubsidy) {
		this.balanceSSISubsidy = balanceSSISubsidy;
	}

	public double getTotalSSIIncome() {
		return totalSSIIncome;
	}

	public void setTotalSSIIncome(double totalSSIIncome) {
		this.totalSSIIncome = totalSSIIncome;
	}

	public double getSsiSubsidy() {
		return ssiSubsidy;
	}

	public void setSsiSubsidy(double ssiSubsidy) {
		this.ssiSubsidy = ssiSubsidy;
	}

	public double getFicaSocialSecurityAndMedicareAmount() {
		return ficaSocialSecurityAndMedicareAmount;
	}

	public void setFicaSocialSecurityAndMedicareAmount(double ficaSocialSecurityAndMedicareAmount) {
		this.ficaSocialSecurityAndMedicareAmount = ficaSocialSecurityAndMedicareAmount;
	}

	/**
	 * Marks this person with a deemed part status code (OC for age 18 or under, OA otherwise)
	 * when the person belongs to a non-target budget unit of the filing unit.
	 *@param fu Filing Unit being processed
	 *@param edm date used to compute the person's age
	 */
	public void markDeemedPartStatusForNonTargetBUPs(FilingUnit fu,Date edm){
		
		// Target unit IDs are collected during the same walk. Only target units listed before a
		// non-target unit stop this person from being marked in it, and a target unit later in the
		// list does not undo a mark already made. Example: age 18 on edm gives OC, and age 19
		// gives OA.
		long age = getPerson().getAge(edm);
		List<java.lang.Long> targetBUPIndvIdList = new ArrayList<Long>();
		
		for(BudgetUnit bu : fu.getBudgetUnitList()){
			
			if(bu.isTargetBudgetUnit()){
				for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()){
					targetBUPIndvIdList.add(bup.getPersonID());
				}
			}
			
			else{
				for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()){
					
					if(bup.getPersonID()==this.getPerson().getPersonID() && !targetBUPIndvIdList.contains(bup.getPersonID())){
						if(age<=18){
							this.setPartStatusCode(EnumTypes.EnumPartStatusCode.OC);
						}
						else{
							this.setPartStatusCode(EnumTypes.EnumPartStatusCode.OA);
						}
					}
				}
			}
		}
		
	}



	/**
	 * Same as setFilingUnitForOtherMedicaidTOA but adds ED0640: every non-MSP unit of the person
	 * fails the non-financial test, whatever its status.
	 */
	public void setFilingUnitForOtherMedicaidQI(Case cs, Person pers) {
		
		List <FilingUnit> filingUnitistForIndv = cs.getFilingUnitListForIndv(pers);
		Iterator<FilingUnit> filUnit=filingUnitistForIndv.iterator();
		
		while (filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			
			if(!file.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
			{
				file.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
				file.addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0640);
			}
		}
	}
	
	/**
	 * Takes the primary person of the first unit in the case that has the given type of assistance
	 * and an EDBC action of ELIGIBLE or NULL; units of that type with another action are passed
	 * over. It returns true when this member's denied spans include an ED0585 span starting in the
	 * EDM month for that primary person. No such unit, or an empty denied list, gives false.
	 */
	public boolean eligibleForInpatientPrisoner (Case obj, EnumTypes.EnumTypeOfAssistance toa) {

		// The local variable points to the same list as the field, so spans added by
		// deniedSpanList on this object are visible here.
		java.util.ArrayList<com.ixbevia.IE.MA.vos.Span> deniedSpanList = this.deniedSpanList;
		java.lang.Long personId = null;

		com.ixbevia.IE.MA.vos.FilingUnit fu = null;
		java.util.Iterator<com.ixbevia.IE.MA.vos.FilingUnit> cs_filingUnitList_Iterator = obj
				.getFilingUnitList().iterator();
		while (cs_filingUnitList_Iterator.hasNext()) {
			fu = cs_filingUnitList_Iterator.next();
			if (fu.getTypeOfAssistance().equals(toa)) {
				if (fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.ELIGIBLE)
						|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NULL)) {
					personId = fu.getPrimaryPerson();
					break;
				}

			}

		}
		if (null != personId) {
		if (!deniedSpanList.isEmpty()) {
			
			for (Span temp : deniedSpanList) {
				if (DateUtilities
						.compareInMonthsEqualTo(obj.getEdmDate(), temp.getSpanStartDate())
						.equals(EnumTypes.EnumYesNo.Y)) {
					if (EnumTypes.EnumNoticeReason.ED0585.equals(temp.getSpanDenialReason())) {
						if (personId.equals(temp.getIndvId())) {

							return true;
						}
					}
				}
			}
			
		}
		}
		return false;
	}
	
	/**
	 * Flags every detail record whose income sequence number equals the income's, not just the
	 * first one, as excluded for the child. Records with other numbers are left unchanged.
	 */
	public void modifyIncomeDetails(Income inc) {
		if(filingUnitPersonIncDtlList!=null && !filingUnitPersonIncDtlList.isEmpty()){
			for(FilingUnitPersonIncDtl incDtl : filingUnitPersonIncDtlList){
				if(incDtl.getIncomeSeqNumber()==inc.getIncomeSeqNum())
				incDtl.setExcludedForChild(true);
			}
		}
		
	}

	public boolean isPerform_7100_140_burial() {
		return perform_7100_140_burial;
	}

	public void setPerform_7100_140_burial(boolean perform_7100_140_burial) {
		this.perform_7100_140_burial = perform_7100_140_burial;
	}
	
	public void populateSpanForLivingArrangmnt(Person perForLiv, LivingArrangement la){
		Span ineligibleSpan = new Span();
		ineligibleSpan.setIndvId(perForLiv.getPersonID());
		ineligibleSpan.setSpanStartDate(la.getBeginDt());
		ineligibleSpan.setSpanEndDate(la.getEndDt());
		ineligibleSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0575);
	}

	/**
	 * Package-private flag with accessors. deniedSpanList uses its own local fesStateOrIMD and
	 * does not set this flag.
	 */
	boolean livingArrangIsStateHospitalOrIMD = false;
	public boolean isLivingArrangIsStateHospitalOrIMD() {
		return livingArrangIsStateHospitalOrIMD;
	}

	public void setLivingArrangIsStateHospitalOrIMD(boolean livingArrangIsStateHospitalOrIMD) {
		this.livingArrangIsStateHospitalOrIMD = livingArrangIsStateHospitalOrIMD;
	}

	public EnumAdditionalCoverageLevelType getAdditionalCoverageLevelType() {
		return additionalCoverageLevelType;
	}

	public void setAdditionalCoverageLevelType(EnumAdditionalCoverageLevelType additionalCoverageLevelType) {
		this.additionalCoverageLevelType = additionalCoverageLevelType;
	}

	public EnumCoverageLevelType getCoverageLevelType() {
		return coverageLevelType;
	}

	public void setCoverageLevelType(EnumCoverageLevelType coverageLevelType) {
		this.coverageLevelType = coverageLevelType;
	}

	public double getTotalFIMAEarnedIncome() {
		return totalFIMAEarnedIncome;
	}

	public void setTotalFIMAEarnedIncome(double totalFIMAEarnedIncome) {
		this.totalFIMAEarnedIncome = totalFIMAEarnedIncome;
	}

	public double getTotalFIMACountableIncome() {
		return totalFIMACountableIncome;
	}

	public void setTotalFIMACountableIncome(double totalFIMACountableIncome) {
		this.totalFIMACountableIncome = totalFIMACountableIncome;
	}

	public double getTotalDeemedCountableIncome() {
		return totalDeemedCountableIncome;
	}

	public void setTotalDeemedCountableIncome(double totalDeemedCountableIncome) {
		this.totalDeemedCountableIncome = totalDeemedCountableIncome;
	}

	public double getTotalDeemedGrossChildSupportExpense() {
		return totalDeemedGrossChildSupportExpense;
	}

	public void setTotalDeemedGrossChildSupportExpense(double totalDeemedGrossChildSupportExpense) {
		this.totalDeemedGrossChildSupportExpense = totalDeemedGrossChildSupportExpense;
	}

	public double getTotalDeemedGrossAlimonyExpense() {
		return totalDeemedGrossAlimonyExpense;
	}

	public void setTotalDeemedGrossAlimonyExpense(double totalDeemedGrossAlimonyExpense) {
		this.totalDeemedGrossAlimonyExpense = totalDeemedGrossAlimonyExpense;
	}

	public double getTotalDeemedGrossDepCareOutsideExpense() {
		return totalDeemedGrossDepCareOutsideExpense;
	}

	public void setTotalDeemedGrossDepCareOutsideExpense(
			double totalDeemedGrossDepCareOutsideExpense) {
		this.totalDeemedGrossDepCareOutsideExpense = totalDeemedGrossDepCareOutsideExpense;
	}

	public double getTotalDeemedUnearnedIncome() {
		return totalDeemedUnearnedIncome;
	}

	public void setTotalDeemedUnearnedIncome(double totalDeemedUnearnedIncome) {
		this.totalDeemedUnearnedIncome = totalDeemedUnearnedIncome;
	}

	public double getTotalDeemedGrossChildSupportIncome() {
		return totalDeemedGrossChildSupportIncome;
	}

	public void setTotalDeemedGrossChildSupportIncome(
			double totalDeemedGrossChildSupportIncome) {
		this.totalDeemedGrossChildSupportIncome = totalDeemedGrossChildSupportIncome;
	}

	public double getTotalDeemedGrossUnearnedIncome() {
		return totalDeemedGrossUnearnedIncome;
	}

	public void setTotalDeemedGrossUnearnedIncome(
			double totalDeemedGrossUnearnedIncome) {
		this.totalDeemedGrossUnearnedIncome = totalDeemedGrossUnearnedIncome;
	}

	public double getTotalDeemedEarnedIncome() {
		return totalDeemedEarnedIncome;
	}

	public void setTotalDeemedEarnedIncome(double totalDeemedEarnedIncome) {
		this.totalDeemedEarnedIncome = totalDeemedEarnedIncome;
	}

	public double getTotalDeemedSelfEmploymentIncome() {
		return totalDeemedSelfEmploymentIncome;
	}

	public void setTotalDeemedSelfEmploymentIncome(
			double totalDeemedSelfEmploymentIncome) {
		this.totalDeemedSelfEmploymentIncome = totalDeemedSelfEmploymentIncome;
	}

	public double getTotalDeemedGrossEarnedIncome() {
		return totalDeemedGrossEarnedIncome;
	}

	public void setTotalDeemedGrossEarnedIncome(double totalDeemedGrossEarnedIncome) {
		this.totalDeemedGrossEarnedIncome = totalDeemedGrossEarnedIncome;
	}

	public double getTotalCountIncome() {
		return totalCountIncome;
	}

	public void setTotalCountIncome(double totalCountIncome) {
		this.totalCountIncome = totalCountIncome;
	}

	public double getTotalMAGIIncome() {
		return totalMAGIIncome;
	}

	public void setTotalMAGIIncome(double totalMAGIIncome) {
		this.totalMAGIIncome = totalMAGIIncome;
	}

	public double getTotalMAGIExpense() {
		return totalMAGIExpense;
	}

	public void setTotalMAGIExpense(double totalMAGIExpense) {
		this.totalMAGIExpense = totalMAGIExpense;
	}
	public double getTotalMedicarePartACoinsurance() {
		return totalMedicarePartACoinsurance;
	}

	public void setTotalMedicarePartACoinsurance(double totalMedicarePartACoinsurance) {
		this.totalMedicarePartACoinsurance = totalMedicarePartACoinsurance;
	}

	public double getTotalGrossMedicalExp() {
		return totalGrossMedicalExp;
	}

	public void setTotalGrossMedicalExp(double totalGrossMedicalExp) {
		this.totalGrossMedicalExp = totalGrossMedicalExp;
	}

	public ArrayList<FilingUnitPersonIncDtl> getFilingUnitPersonIncDtlList() {
		return filingUnitPersonIncDtlList;
	}

	public void setFilingUnitPersonIncDtlList(
			ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList) {
		this.filingUnitPersonIncDtlList = filingUnitPersonIncDtlList;
	}

	public double getTotalDisStudentUnderAge22EarnedIncExc() {
		return totalDisStudentUnderAge22EarnedIncExc;
	}

	public void setTotalDisStudentUnderAge22EarnedIncExc(
			double totalDisStudentUnderAge22EarnedIncExc) {
		this.totalDisStudentUnderAge22EarnedIncExc = totalDisStudentUnderAge22EarnedIncExc;
	}

	public boolean isPickAndChoose() {
		return pickAndChoose;
	}

	public void setPickAndChoose(boolean pickAndChoose) {
		this.pickAndChoose = pickAndChoose;
	}

	public boolean isMeetsHomeEquityRequirement() {
		return meetsHomeEquityRequirement;
	}

	public void setMeetsHomeEquityRequirement(boolean meetsHomeEquityRequirement) {
		this.meetsHomeEquityRequirement = meetsHomeEquityRequirement;
	}

	public long getPersonID() {
		return personID;
	}

	public EnumYesNo getMeetsDACRequirement() {
		return meetsDACRequirement;
	}

	public void setMeetsDACRequirement(EnumYesNo meetsDACRequirement) {
		this.meetsDACRequirement = meetsDACRequirement;
	}

	public EnumYesNo getMeetsFosterCareRequirement() {
		return meetsFosterCareRequirement;
	}

	public void setMeetsFosterCareRequirement(EnumYesNo meetsFosterCareRequirement) {
		this.meetsFosterCareRequirement = meetsFosterCareRequirement;
	}

	public void clearFilingUnitNoticeReasonList() {
		// Sets the list to null instead of emptying it. Afterwards addToNoticeReason,
		// removeNoticeReason and removePersonNoticeReason do nothing, and
		// getPersonNoticeReasonList returns null. The size test and the ED0755 adds in the penalty
		// checks throw NullPointerException until setPersonNoticeReasonList installs a list.
		personNoticeReasonList=null;
	}

	public void setPersonID(long personID) {
		this.personID = personID;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	public EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
		return eligibilityGroupIndicator;
	}

	public void setEligibilityGroupIndicator(
			EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
		this.eligibilityGroupIndicator = eligibilityGroupIndicator;
	}

	public EnumInclusionReason getInclusionReason() {
		return inclusionReason;
	}

	public void setInclusionReason(EnumInclusionReason inclusionReason) {
		this.inclusionReason = inclusionReason;
	}

	public EnumPartStatusCode getPartStatusCode() {
		return partStatusCode;
	}

	public void setPartStatusCode(EnumPartStatusCode partStatusCode) {
		this.partStatusCode = partStatusCode;
	}

	public EnumYesNo getMeetsResRequirement() {
		return meetsResRequirement;
	}

	public void setMeetsResRequirement(EnumYesNo meetsResRequirement) {
		this.meetsResRequirement = meetsResRequirement;
	}

	public EnumYesNo getMeetsCitizenShipRequirement() {
		return meetsCitizenShipRequirement;
	}

	public void setMeetsCitizenShipRequirement(EnumYesNo meetsCitizenShipRequirement) {
		this.meetsCitizenShipRequirement = meetsCitizenShipRequirement;
	}

	public boolean isTargetPerson() {
		return targetPerson;
	}

	public void setTargetPerson(boolean targetPerson) {
		this.targetPerson = targetPerson;
	}

	public boolean isConsiderIncome() {
		return considerIncome;
	}

	public void setConsiderIncome(boolean considerIncome) {
		this.considerIncome = considerIncome;
	}

	public boolean isConsiderResource() {
		return considerResource;
	}

	public void setConsiderResource(boolean considerResource) {
		this.considerResource = considerResource;
	}

	public boolean isConsiderVerification() {
		return considerVerification;
	}

	public void setConsiderVerification(boolean considerVerification) {
		this.considerVerification = considerVerification;
	}

	public EnumTaxDesignationCode getTaxDesignationCd() {
		return taxDesignationCd;
	}

	public void setTaxDesignationCd(EnumTaxDesignationCode taxDesignationCd) {
		this.taxDesignationCd = taxDesignationCd;
	}

	/**
	 * Returns the live list, so a caller's changes reach this object directly.
	 */
	public ArrayList<EnumNoticeReason> getPersonNoticeReasonList() {
		return personNoticeReasonList;
	}

	public void setPersonNoticeReasonList(
			ArrayList<EnumNoticeReason> personNoticeReasonList) {
		this.personNoticeReasonList = personNoticeReasonList;
	}

	public boolean isDisqualifyPerson() {
		return disqualifyPerson;
	}

	public void setDisqualifyPerson(boolean disqualifyPerson) {
		this.disqualifyPerson = disqualifyPerson;
	}

	public EnumYesNo getMeetsMedicareRequirement() {
		return meetsMedicareRequirement;
	}

	public void setMeetsMedicareRequirement(EnumYesNo meetsMedicareRequirement) {
		this.meetsMedicareRequirement = meetsMedicareRequirement;
	}

	
}
