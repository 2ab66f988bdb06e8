package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCaseAction;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCitizenship;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumMigrantReasonTypeCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import com.ixbevia.IE.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEmploymentServicesDeferralReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEmploymentServicesParticipationStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEnrolmentStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFilingUnitStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdTypeCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgramStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumWoRCEnrolledStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSimplifiedReporting;
import com.ixbevia.IE.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSpecialTriggerCd;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPriorMedicaidCd;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEdTanfType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFinTestRslt;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTMAResultCd;
import java.util.Arrays;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAllowableActivities;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAppealStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCCAPBenefitChange;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCCLevelOfCare;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdStatus;
import java.util.HashMap;
import java.util.Map;

/**
 * Working state for one filing unit: its members, verification lists, test results and the many
 * rule flags set during eligibility runs. Enum fields start at their NULL constant rather than
 * null, so calls such as typeOfAssistance.equals(...) in the pending checks need no null guard.
 * This class represents the Filing Unit entity
 *
 * Eligibility state for one filing unit, holding its persons, budgets, dates, resource totals and
 * rule switches. Because the class is Serializable, every non-transient field type it holds must
 * also be serializable for serialization to succeed.
 *
 * Serializable filing unit holding its program, type of assistance and pending verification list.
 * The create methods append entries; the update methods change matching entries in place.
 *
 * Eligibility data for one filing unit: its members, verification list, SNAP budget, notice
 * reasons and case dates. The methods below answer membership and pending-verification questions
 * against these lists.
 *
 * A filing unit for one program and determination month. Penalties built here take this unit's
 * program and trace ID, and begin on the first day of the determination month unless a method sets
 * otherwise.
 *
 * A filing unit for one program and eligibility month. It holds its member list, resource totals,
 * limits and test results, and penalty checks and creation for its members.
 *
 * Serializable holder for one filing unit's persons, allowances, budgets and eligibility flags.
 * The var fields are public and are read and set directly.
 *
 * Filing unit for eligibility rules: holds the member list, the deemed and unearned income
 * details, and the flags the rules set. Most queries return true on the first matching member, and
 * false for a null or empty member list.
 *
 * This class holds the per-unit state for one eligibility run. Enum fields start at their NULL
 * constants rather than Java null. The exceptions are simplifiedReportingTypeCode and the Date
 * fields, which start as null until set.
 *
 * Holds one filing unit's eligibility state: dates, switches, income amounts and the member list.
 * Enum fields start at their NULL constant, booleans at false unless set otherwise, and lists and
 * the TANF budget at new instances. Date fields start as null and double amounts as 0.0.
 *
 * Serializable, so any field added here is written out with the unit, including both lists and
 * every object they hold.
 *
 * Value object for a filing unit. Holds eligibility, resource and limit fields,
 * plus a helper that builds a person resource detail entry.
 *
 * Eligibility, penalty and divestment fields of the filing unit with their accessors,
 * along with helper methods that compute penalty periods and check spouse relationships.
 *
 * Filing unit of persons used by the eligibility checks below. Because the class is Serializable,
 * every FilingUnitPerson in the list must also be serializable, or writing the unit throws
 * NotSerializableException.
 *
 * Holds a group of flag fields with their accessors, and a set of checks that scan the filing
 * unit's persons for relationships, inclusion reasons, facility stays and eligibility conditions.
 *
 * Eligibility state for one filing unit: its members, program and assistance type, TMA and budget
 * flags, and the pending verification list. Enum fields start at their NULL constant, not null, so
 * the equals calls on them cannot throw on a new unit.
 *
 * Enum fields start at their NULL constants instead of null, so calling equals on them never
 * throws before a setter has run.
 *
 * Serializable with no custom read or write logic, so every non-transient field is written out by
 * default serialization. That includes the nested FilingUnit_CDCBudget, AppldIncBudget and
 * FilingUnit_FMABudget objects and the lists and dates. Each of their classes must also be
 * serializable, or writing this object fails with NotSerializableException. Only
 * filingUnit_CDCBudget is created with the object; the other nested objects stay null until
 * assigned.
 */
@SuppressWarnings("serial")
public class FilingUnit implements Serializable {

	/**
	 * Starts empty rather than null. Methods in this class still check for null and empty before
	 * iterating.
	 *
     * Starts empty, but the constructor replaces it with whatever list is passed in.
	 *
	 * Starts empty, so queries see no members rather than a null list.
	 *
     * Starts empty, so the loops below can iterate it without a null check.
	 *
	 * Starts as an empty list, so the member scan below never needs data to run. Only the
	 * constructor reassigns it, and it takes whatever list it is given, including null.
	 *
     * Both membership lookups scan this list.
	 *
	 * Starts empty, so every member lookup on a new unit returns false instead of throwing.
	 *
	 * Starts out empty rather than null, so the loops over members see no entries until members
	 * are added.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
    private ArrayList<FilingUnitAllowance> filingUnitAllowanceList = new ArrayList<>();
    private FilingUnitMeBudget filingUnitMeBudget;
    private FilingUnitCopayBudget filingUnitCopayBudget;
    private ArrayList<EdIndvLocEligibility> edIndvLocEligibilityList;

/*
 * Returns true when the person has a relationship of type SE.
 *
 * @param p the person to inspect
 * @return whether such a relationship exists
 */
public boolean individualHasRelationshipSE(Person p) {
	// A null relationship list is treated the same as an empty one and gives false.
	if (p.getRelationshipList() != null) {
		for (Relationship rel : p.getRelationshipList()) {
			if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SE))
				return true;
		}
	}
	return false;
}


/*
 * Flags each filing unit person who has a transfer matching a person resource
 * detail record by person ID, resource type and resource sequence number.
 */
public void CreateResourceDetails() {
	for (PersonResourceDetailList RscRecordcheck : getPersonResourceDetailLists()) {
		for (FilingUnitPerson FP : getFilingUnitPersonList()) {
			Person p = FP.getPerson();
			for (Transfer trf : p.getTransferList()) {
				// The flag is only ever set to true, never cleared, so a person matched by several
				// records, or by none later, keeps an earlier true. The work grows as records ×
				// persons × transfers.
				if (RscRecordcheck.getDetailRscIndvId() == trf.getTransferPersonID()
						&& RscRecordcheck.getDetailRscTypeCd().equals(trf.getTransferResourceTypeCd())
						&& RscRecordcheck.getDetailRscSeqNum() == trf.getTransferResourceSeqNum())
				{
					p.setDivstmntDtlCreated(true);
				}
			}
		}
	}
}

public double getFilingUnitExcessRscAmt() {
	return filingUnitExcessRscAmt;
}

public void setFilingUnitExcessRscAmt(double filingUnitExcessRscAmt) {
	this.filingUnitExcessRscAmt = filingUnitExcessRscAmt;
}

public void setFilingUnitTotalNonFreedomAssets(double filingUnitTotalNonFreedomAssets) {
	this.filingUnitTotalNonFreedomAssets = filingUnitTotalNonFreedomAssets;
}

public double getFilingUnitTotalNonFreedomAssets() {
	return filingUnitTotalNonFreedomAssets;
}



public void setEdIndvLocEligibilityList(ArrayList<EdIndvLocEligibility> edIndvLocEligibilityList) {
	this.edIndvLocEligibilityList = edIndvLocEligibilityList;
}

public ArrayList<EdIndvLocEligibility> getEdIndvLocEligibilityList() {
	return edIndvLocEligibilityList;
}


public void setFilingUnitApplicationDate(Date filingUnitApplicationDate) {
	this.filingUnitApplicationDate = filingUnitApplicationDate;
}

public Date getFilingUnitApplicationDate() {
	return filingUnitApplicationDate;
}


public void setHKPresumptiveFilingUnitSw(boolean hKPresumptiveFilingUnitSw) {
	HKPresumptiveFilingUnitSw = hKPresumptiveFilingUnitSw;
}

public boolean isHKPresumptiveFilingUnitSw() {
	return HKPresumptiveFilingUnitSw;
}

public void setTpCode(EnumTypes.EnumTypeOfAssistance tpCode) {
	this.tpCode = tpCode;
}

public EnumTypes.EnumTypeOfAssistance getTpCode() {
	return tpCode;
}

public void setFilingUnitEligibleEndDate(Date filingUnitEligibleEndDate) {
	this.filingUnitEligibleEndDate = filingUnitEligibleEndDate;
}

public Date getFilingUnitEligibleEndDate() {
	return filingUnitEligibleEndDate;
}

public void setResTrfSw(boolean resTrfSw) {
	this.resTrfSw = resTrfSw;
}

public boolean isResTrfSw() {
	return resTrfSw;
}

public void setMonthOverlap(boolean monthOverlap) {
	this.monthOverlap = monthOverlap;
}

public boolean isMonthOverlap() {
	return monthOverlap;
}

public void setNewRulesEffectivDT(Date newRulesEffectivDT) {
	this.newRulesEffectivDT = newRulesEffectivDT;
}

public Date getNewRulesEffectivDT() {
	return newRulesEffectivDT;
}


public void setRefEdgInEligibleBeginDate(Date refEdgInEligibleBeginDate) {
	this.refEdgInEligibleBeginDate = refEdgInEligibleBeginDate;
}

public Date getRefEdgInEligibleBeginDate() {
	return refEdgInEligibleBeginDate;
}

public void setRefEdgAssetTransfrBaseLineDt(Date refEdgAssetTransfrBaseLineDt) {
	this.refEdgAssetTransfrBaseLineDt = refEdgAssetTransfrBaseLineDt;
}

public Date getRefEdgAssetTransfrBaseLineDt() {
	return refEdgAssetTransfrBaseLineDt;
}

public void setEligibilityEndDt(Date eligibilityEndDt) {
	this.eligibilityEndDt = eligibilityEndDt;
}

public Date getEligibilityEndDt() {
	return eligibilityEndDt;
}

public void setPrevEligStatus(boolean prevEligStatus) {
	this.prevEligStatus = prevEligStatus;
}

public boolean isPrevEligStatus() {
	return prevEligStatus;
}

public void setEdgAssetTransfrBaseLineDt(Date edgAssetTransfrBaseLineDt) {
	this.edgAssetTransfrBaseLineDt = edgAssetTransfrBaseLineDt;
}

public Date getEdgAssetTransfrBaseLineDt() {
	return edgAssetTransfrBaseLineDt;
}

/*
 * Chooses the asset transfer baseline date from the eligibility begin date, the
 * application date or the payment begin date, falling back to the reference baseline date.
 */
public void setBaseLineDate(){
	
	// Branch order matters: a set eligibilityBeginDt wins before any application-date branch. Each
	// dated branch only replaces the baseline when the reference baseline is earlier than the
	// candidate month start, so the baseline is never moved back.
	if(eligibilityBeginDt != null && (refEdgAssetTransfrBaseLineDt != null) && refEdgAssetTransfrBaseLineDt.before(DateUtilities.getFirstDayOfMonth(eligibilityBeginDt)))
	{
		edgAssetTransfrBaseLineDt = DateUtilities.getFirstDayOfMonth(eligibilityBeginDt);
	}
	else if(progReqAppDt != null && eligibilityBeginDt == null && prevEligStatus == false && paymentbegdt.equals(DateUtilities.getFirstDayOfMonth(progReqAppDt)) && (refEdgAssetTransfrBaseLineDt != null) && refEdgAssetTransfrBaseLineDt.before(DateUtilities.getFirstDayOfMonth(progReqAppDt)) )
	{
		// When progReqAppDt is set, eligibilityBeginDt is null and prevEligStatus is false,
		// paymentbegdt is read with equals, so it must be non-null or this throws
		// NullPointerException.
		edgAssetTransfrBaseLineDt = DateUtilities.getFirstDayOfMonth(progReqAppDt);
	}
	else if(progReqAppDt != null && eligibilityBeginDt == null && prevEligStatus == true && (refEdgAssetTransfrBaseLineDt != null) && refEdgAssetTransfrBaseLineDt.before(DateUtilities.getFirstDayOfMonth(progReqAppDt))){
		// With prior eligibility, the payment begin date is not consulted, so paymentbegdt may be
		// null on this path.
		edgAssetTransfrBaseLineDt = DateUtilities.getFirstDayOfMonth(progReqAppDt);
	}
	else if(progReqAppDt != null && eligibilityBeginDt == null && prevEligStatus == false && !paymentbegdt.equals(DateUtilities.getFirstDayOfMonth(progReqAppDt)) && (refEdgAssetTransfrBaseLineDt != null) && refEdgAssetTransfrBaseLineDt.before(DateUtilities.getFirstDayOfMonth(progReqAppDt)))
		edgAssetTransfrBaseLineDt = paymentbegdt;
	else if(edgAssetTransfrBaseLineDt == null)
		edgAssetTransfrBaseLineDt = refEdgAssetTransfrBaseLineDt;	
}


public void identifypenaltyMonths(Person p){
	ltcMonthlyAmt = ltcPerdiemAmt * 30;
	// Math.round gives a whole-dollar monthly amount. For example, a per diem of 98.77 gives
	// 2963.1, which rounds to 2963.
	ltcMonthlyAmt = Math.round(ltcMonthlyAmt);
	// Truncation drops the part month. For example, 10000 / 2963 = 3.37 gives 3 months. A zero
	// monthly amount yields Infinity, which casts to Integer.MAX_VALUE, or NaN for a zero
	// divestment, which casts to 0.
	penaltyMonths = (int) (edgDivestmentAmount/ltcMonthlyAmt);
	// No floor is applied, so the result is negative when served months exceed the computed
	// months.
	penaltyMonths -= p.getServedPenaltyMonth();
}

public void dividetotalUDbyPer(Transfer trf, Person p){ 
	indvCountableTfrAmt = trf.getCountableTransferResourceAmt();
	// The divestment total accumulates across calls. Each transfer passed in adds its countable
	// amount until setEdgDivestmentAmount resets it.
	edgDivestmentAmount = indvCountableTfrAmt + edgDivestmentAmount;
	ltcMonthlyAmt = ltcPerdiemAmt * 30;
	ltcMonthlyAmt = Math.round(ltcMonthlyAmt);
	penaltyMonths = (int) (edgDivestmentAmount / ltcMonthlyAmt);
	penaltyMonths -= p.getServedPenaltyMonth();
}

public void divideUDbyPer(Transfer trf, Person p){
	indvCountableTfrAmt = trf.getCountableTransferResourceAmt();
	edgDivestmentAmount = indvCountableTfrAmt + edgDivestmentAmount;
	ltcMonthlyAmt = ltcPerdiemAmt * 30;
	ltcMonthlyAmt = Math.round(ltcMonthlyAmt);
	// Math.max clamps a negative quotient to zero before truncation. The served months subtracted
	// below can still take penaltyMonths under zero.
	penaltyMonths = (int) Math.max(0,(edgDivestmentAmount/ltcMonthlyAmt));
	penaltyMonthsFloat= edgDivestmentAmount/ltcMonthlyAmt;
	// leftover amount after whole penalty months, converted to days
	PMRemainder = (penaltyMonthsFloat - penaltyMonths) * ltcMonthlyAmt;
	// Worked example: divestment 10000, per diem 100, monthly 3000. The quotient is 3.333, so
	// penaltyMonths is 3, PMRemainder is 0.333 × 3000 = 1000 and remainingDays is 10.
	remainingDays =(int) (PMRemainder/ltcPerdiemAmt);
	penaltyMonths -= p.getServedPenaltyMonth();
	remainingDays -= p.getServedPenaltyMonth();	
}

public void ineligiblePeriod(FilingUnitPerson FUPerson){
	// The first block runs only when both penaltyMonths and remainingDays are zero or negative.
	// Any positive value in either one takes the else path.
	if(!(penaltyMonths > 0) && !(remainingDays > 0))
	{
		if(penaltyMonths > 0)		{
	
			filingUnitEligibleEndDate = DateUtilities.getLastDayOfMonth(DateUtilities.addDaysToDate(durationEdgInEligibleBeginDate,penaltyMonths));
	}
	else if(penaltyMonths > 0){
		filingUnitEligibleEndDate = DateUtilities.addDaysToDate(filingUnitEligibleEndDate,remainingDays);
	}else if((penaltyMonths == 0) && (remainingDays > 0)){	
		durationEdgInEligibleBeginDate = DateUtilities.addDaysToDate(durationEdgInEligibleBeginDate, remainingDays);
	}
	else if(!(penaltyMonths > 0) && !(remainingDays > 0)){
		if(penaltyMonths > 0 || remainingDays > 0){
			FUPerson.setImproperTransferFoundSw(true);
		}
	}
		else
			resTrfSw = true;
}
	else{
		// This sets the duration begin to the last day of the month before the ineligible begin
		// month, for example 15 March gives the last day of February. edgInEligibleBeginDate must
		// be set.
		durationEdgInEligibleBeginDate = DateUtilities.addDaysToDate(DateUtilities.getFirstDayOfMonth(edgInEligibleBeginDate),-1);
	}
}
public void setEdgInEligibleBeginDate(Date edgInEligibleBeginDate) {
	this.edgInEligibleBeginDate = edgInEligibleBeginDate;
}

public Date getEdgInEligibleBeginDate() {
	return edgInEligibleBeginDate;
}

public void setLifeEstDivSw(boolean lifeEstDivSw) {
	this.lifeEstDivSw = lifeEstDivSw;
}

public boolean isLifeEstDivSw() {
	return lifeEstDivSw;
}

public void setEndowmentDivSw(boolean endowmentDivSw) {
	this.endowmentDivSw = endowmentDivSw;
}

public boolean isEndowmentDivSw() {
	return endowmentDivSw;
}

public void setLlcDivSw(boolean llcDivSw) {
	this.llcDivSw = llcDivSw;
}

public boolean isLlcDivSw() {
	return llcDivSw;
}

public void setEligibilityBeginDt(Date eligibilityBeginDt) {
	this.eligibilityBeginDt = eligibilityBeginDt;
}

public Date getEligibilityBeginDt() {
	return eligibilityBeginDt;
}

public void setLtcMonthlyAmt(double ltcMonthlyAmt) {
	this.ltcMonthlyAmt = ltcMonthlyAmt;
}

public double getLtcMonthlyAmt() {
	return ltcMonthlyAmt;
}

public void setLtcPerdiemAmt(double ltcPerdiemAmt) {
	this.ltcPerdiemAmt = ltcPerdiemAmt;
}

public double getLtcPerdiemAmt() {
	return ltcPerdiemAmt;
}

public void setPenaltyMonths(int penaltyMonths) {
	this.penaltyMonths = penaltyMonths;
}
public int getPenaltyMonths() {
	return penaltyMonths;
}

public void setEdgDivestmentAmount(double edgDivestmentAmount) {
	this.edgDivestmentAmount = edgDivestmentAmount;
}

public double getEdgDivestmentAmount() {
	return edgDivestmentAmount;
}

public void setPenaltyMonthsFloat(double penaltyMonthsFloat) {
	this.penaltyMonthsFloat = penaltyMonthsFloat;
}

public double getPenaltyMonthsFloat() {
	return penaltyMonthsFloat;
}
public void setPMRemainder(double pMRemainder) {
	PMRemainder = pMRemainder;
}
public double getPMRemainder() {
	return PMRemainder;
}
public void setInPeAftr(Person p, FilingUnitPerson FUPerson) {
	// Only the end date moves here; the begin date stays null, so the guard passes again on every
	// later call. Each such call pushes edgInEligibleEndDate further by penaltyMonths and adds one
	// to the person's multiplePOI count.
	if(edgInEligibleBeginDate == null){
	edgInEligibleEndDate = DateUtilities.addDaysToDate(edgInEligibleEndDate, penaltyMonths);
	resTrfSw = true;
	p.setMultiplePOI(p.getMultiplePOI() + 1);
	FUPerson.setImproperTransferFoundSw(true);
	}
}
public void setIP(Person p, FilingUnitPerson FUPerson) {
	// The guard makes the first call fix the period. Once the begin date is set, later calls
	// change nothing and do not increment multiplePOI again.
	if(edgInEligibleBeginDate == null)	{
	// edgDiscoveryDate must be set before this call. The period starts on the first of the
	// discovery month, and its end is derived from the last day of that same month and
	// penaltyMonths.
	edgInEligibleBeginDate = DateUtilities.getFirstDayOfMonth(edgDiscoveryDate);
	edgInEligibleEndDate = DateUtilities.addDaysToDate(DateUtilities.getLastDayOfMonth(edgDiscoveryDate), penaltyMonths);
	
	resTrfSw = true;
	p.setMultiplePOI(p.getMultiplePOI() + 1);
	FUPerson.setImproperTransferFoundSw(true);
	}
}
public void setRemainingDays(int remainingDays) {
	this.remainingDays = remainingDays;
}
public int getRemainingDays() {
	return remainingDays;
}
public void setDurationEdgInEligibleBeginDate(
		Date durationEdgInEligibleBeginDate) {
	this.durationEdgInEligibleBeginDate = durationEdgInEligibleBeginDate;
}
public Date getDurationEdgInEligibleBeginDate() {
	return durationEdgInEligibleBeginDate;
}
public void setIndvCountableTfrAmt(double indvCountableTfrAmt) {
	this.indvCountableTfrAmt = indvCountableTfrAmt;
}
public double getIndvCountableTfrAmt() {
	return indvCountableTfrAmt;
}

public void setTempEdgInEligibleBeginDate(Date tempEdgInEligibleBeginDate) {
	this.tempEdgInEligibleBeginDate = tempEdgInEligibleBeginDate;
}
public Date getTempEdgInEligibleBeginDate() {
	return tempEdgInEligibleBeginDate;
}

public void setForNextUseEndDt(Date forNextUseEndDt) {
	this.forNextUseEndDt = forNextUseEndDt;
}
public Date getForNextUseEndDt() {
	return forNextUseEndDt;
}
public void setEdgInEligibleEndDate(Date edgInEligibleEndDate) {
	this.edgInEligibleEndDate = edgInEligibleEndDate;
}
public Date getEdgInEligibleEndDate() {
	return edgInEligibleEndDate;
}
public void setLifeEstateFactor(double lifeEstateFactor) {
	this.lifeEstateFactor = lifeEstateFactor;
}
public double getLifeEstateFactor() {
	return lifeEstateFactor;
}

public void setEdgDiscoveryDate(Date edgDiscoveryDate) {
	this.edgDiscoveryDate = edgDiscoveryDate;
}
public Date getEdgDiscoveryDate() {
	return edgDiscoveryDate;
}
public void setForNexUseBeginDt(Date forNexUseBeginDt) {
	this.forNexUseBeginDt = forNexUseBeginDt;
}
public Date getForNexUseBeginDt() {
	return forNexUseBeginDt;
}
public void setEligibilitybegdt(Date eligibilitybegdt) {
	this.eligibilitybegdt = eligibilitybegdt;
}
public Date getEligibilitybegdt() {
	return eligibilitybegdt;
}
public void setProtresassessreqsw(boolean protresassessreqsw) {
	this.protresassessreqsw = protresassessreqsw;
}
public boolean isProtresassessreqsw() {
	return protresassessreqsw;
}
public void setFailforeligiblechildsw(boolean failforeligiblechildsw) {
	this.failforeligiblechildsw = failforeligiblechildsw;
}
public boolean isFailforeligiblechildsw() {
	return failforeligiblechildsw;
}
public void setReviewCompletiondt(Date reviewCompletiondt) {
	this.reviewCompletiondt = reviewCompletiondt;
}
public Date getReviewCompletiondt() {
	return reviewCompletiondt;
}
public void setTempid(long tempid) {
	this.tempid = tempid;
}
public long getTempid() {
	return tempid;
}
public void setFilingunitpregduedate(Date filingunitpregduedate) {
	this.filingunitpregduedate = filingunitpregduedate;
}
public Date getFilingunitpregduedate() {
	return filingunitpregduedate;
}
public void setEligbudgetcode(String eligbudgetcode) {
	this.eligbudgetcode = eligbudgetcode;
}
public String getEligbudgetcode() {
	return eligbudgetcode;
}
public void setLastDayOfpaymentbegdt(Date lastDayOfpaymentbegdt) {
	this.lastDayOfpaymentbegdt = lastDayOfpaymentbegdt;
}
public Date getLastDayOfpaymentbegdt() {
	return lastDayOfpaymentbegdt;
}
public void setAllHKpriorMadicaidInAppMonth(boolean allHKpriorMadicaidInAppMonth) {
	this.allHKpriorMadicaidInAppMonth = allHKpriorMadicaidInAppMonth;
}
public boolean isAllHKpriorMadicaidInAppMonth() {
	return allHKpriorMadicaidInAppMonth;
}
public void setPriormedicalcd(String priormedicalcd) {
	this.priormedicalcd = priormedicalcd;
}
public String getPriormedicalcd() {
	return priormedicalcd;
}
public void setEdgResourcelimitAmount(float edgResourcelimitAmount) {
	this.edgResourcelimitAmount = edgResourcelimitAmount;
}
public float getEdgResourcelimitAmount() {
	return edgResourcelimitAmount;
}
public void setEdgtotalcntRscAmt(float edgtotalcntRscAmt) {
	this.edgtotalcntRscAmt = edgtotalcntRscAmt;
}
public float getEdgtotalcntRscAmt() {
	return edgtotalcntRscAmt;
}

/*
 * Returns true when an SPS relationship of the given person points to a filing unit
 * person in eligibility group C or E who requests assistance and has an NF living arrangement.
 */
public boolean getSpouseEGILA(Person toPerson) {
	if (toPerson.getRelationshipList() != null) {
		for (Relationship rel : toPerson.getRelationshipList()) {
			if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
				for (FilingUnitPerson FP : getFilingUnitPersonList()) {
					// Persons are matched by ID, not by reference, so every filing unit person
					// with that ID is checked.
					if (rel.getPerson().getPersonID() == FP.getPerson().getPersonID()) {
						Person p = FP.getPerson();
						if ((!FP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
								&& !FP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E))
								|| !p.getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y))
						{
							// A non-qualifying person skips only this entry. Later filing unit
							// persons and later SPS relationships can still produce true.
							continue;
						}
						for (LivingArrangement livingArrangement : p.getLivingArrangementList()) {
							// Any NF entry in the list qualifies, whatever its position among the
							// living arrangements.
							if (livingArrangement.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.NF))
								return true;
						}
					}
				}
			}
		}
	}
	return false;
}

/*
 * Returns true when an SPS relationship of the given person points to a filing unit
 * person in eligibility group C or E who requests assistance.
 */
public boolean getSpouseEGI(Person toPerson) {
	if (toPerson.getRelationshipList() != null) {
		for (Relationship rel : toPerson.getRelationshipList()) {
			if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
				for (FilingUnitPerson FP : getFilingUnitPersonList()) {
					if (rel.getPerson().getPersonID() == FP.getPerson().getPersonID()) {
						Person p = FP.getPerson();
						if ((!FP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
								&& !FP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E))
								|| !p.getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y))
						{
							continue;
						}
						// This uses the same filter as getSpouseEGILA without the living
						// arrangement check, so whenever that method returns true this one does as
						// well.
						return true;
					}
				}
			}
		}
	}
	return false;
}
    private double netCopayAmt;
    private boolean cepSw;
    private String TitleCd;
    private String aidCd;
    private boolean categoricalEligibilitySw;
    private boolean med3Off6EligibleSw;
    private boolean magiTmaGrpReq;
    public boolean var5050_015;
    public boolean var5050_020;
    public boolean var5050_030;
    public boolean var5050_750;
    public boolean var5050_100;
    public boolean var5050_210;
    public boolean var5050_100B;
    public boolean var5050_210B;
    public boolean var5050_300;
    public boolean var5050_770;
    public boolean var5050_460;
    public boolean var5050_711;
    public boolean var5050_620;
    public boolean var5050_601;
    public boolean var5050_671;
    public boolean var5050_150;
    public boolean var5050_110;
    public boolean var5050_114;
    public boolean var5050_115;
    public boolean var5050_680;
    public boolean var5050_760;
    public boolean var5050_670;
    public boolean var5050_350;
    public boolean var5050_330;
    public boolean var5050_305;
    public boolean var5050_690;
    public boolean var5050_630;
    public boolean var5050_640;
    public boolean var5050_220;
    public boolean var5050_820;
    public boolean var5050_211;
    public boolean var5050_116;
    public boolean var5050_117;
    public boolean var5050_960;
    public boolean var5050_970;
    public boolean var5050_971;
    public boolean var5050_981;
    public boolean var5050_721;
    public boolean var5050_400;
    public boolean var5050_410;
    public boolean var5050_425;
    public boolean var5050_700;
    public boolean var5050_900;
    public boolean var5050_910;
    public boolean var5050_712;
    public boolean var2000_135;

    /**
     * Adds one level-of-care eligibility row for person f starting at beginDate. f must be
     * non-null. Each call appends another row, with no check for duplicates.
     */
    public void InstanceOfEdIndvLocEligibility(FilingUnitPerson f, Date beginDate) {
        if (this != null) {
            // This list starts null, unlike the other lists, so it is created on first use.
            if (this.getEdIndvLocEligibilityList() == null) {
                this.edIndvLocEligibilityList = new ArrayList<>();
            }
            EdIndvLocEligibility new_EdIndvLocEligibility = new EdIndvLocEligibility();
            // These fixed codes and provider id are written exactly as they stand.
            new_EdIndvLocEligibility.setLevelOfCareCd("56");
            new_EdIndvLocEligibility.setLevelOfCareSubCd("56H");
            new_EdIndvLocEligibility.setProviderId(9999980);
            new_EdIndvLocEligibility.setLocBeginDate(beginDate);
            // A null end date leaves the row open-ended.
            new_EdIndvLocEligibility.setLocEndDate(null);
            new_EdIndvLocEligibility.setIndvid(f.getIndivIdNum());
            this.edIndvLocEligibilityList.add(new_EdIndvLocEligibility);
        }
    }

    public boolean isMagiTmaGrpReq() {
        return magiTmaGrpReq;
    }

    public void setMagiTmaGrpReq(boolean magiTmaGrpReq) {
        this.magiTmaGrpReq = magiTmaGrpReq;
    }

    public boolean isMed3Off6EligibleSw() {
        return med3Off6EligibleSw;
    }

    public void setMed3Off6EligibleSw(boolean med3Off6EligibleSw) {
        this.med3Off6EligibleSw = med3Off6EligibleSw;
    }

    public boolean isCepSw() {
        return cepSw;
    }

    public void setCepSw(boolean cepSw) {
        this.cepSw = cepSw;
    }

    public String getTitleCd() {
        return TitleCd;
    }

    public void setTitleCd(String titleCd) {
        TitleCd = titleCd;
    }

    public String getAidCd() {
        return aidCd;
    }

    public void setAidCd(String aidCd) {
        this.aidCd = aidCd;
    }

    public boolean isCategoricalEligibilitySw() {
        return categoricalEligibilitySw;
    }

    public void setCategoricalEligibilitySw(boolean categoricalEligibilitySw) {
        this.categoricalEligibilitySw = categoricalEligibilitySw;
    }

    private Date DayOfPrrtMnth;

    private double housingExpAmt;

    public void setHousingExpAmt(double housingExpAmt) {
        this.housingExpAmt = housingExpAmt;
    }

    public double getHousingExpAmt() {
        return housingExpAmt;
    }

    private int countOfDeps;

    public int getCountOfDeps() {
        return countOfDeps;
    }

    public void setCountOfDeps(int countOfDeps) {
        this.countOfDeps = countOfDeps;
    }

    private Date LivingArrgDt;

    public Date getLivingArrgDt() {
        return LivingArrgDt;
    }

    public void setLivingArrgDt(Date livingArrgDt) {
        LivingArrgDt = livingArrgDt;
    }

    public Date getDayOfPrrtMnth() {
        return DayOfPrrtMnth;
    }

    public void setDayOfPrrtMnth(Date dayOfPrrtMnth) {
        DayOfPrrtMnth = dayOfPrrtMnth;
    }

    public double getNetCopayAmt() {
        return netCopayAmt;
    }

    public void setNetCopayAmt(double netCopayAmt) {
        this.netCopayAmt = netCopayAmt;
    }

    public void setFilingUnitMeBudget(FilingUnitMeBudget filingUnitMeBudget) {
        this.filingUnitMeBudget = filingUnitMeBudget;
    }

    public FilingUnitMeBudget getFilingUnitMeBudget() {
        return filingUnitMeBudget;
    }

    public boolean isCopayExists() {
        return copayExists;
    }

    public void setCopayExists(boolean thereIsCopay) {
        this.copayExists = thereIsCopay;
    }

    public int getAdditionalMembers() {
        return additionalMembers;
    }

    public void setAdditionalMembers(int additionalMembers) {
        this.additionalMembers = additionalMembers;
    }

    public ArrayList<FilingUnitAllowance> getFilingUnitAllowanceList() {
        return filingUnitAllowanceList;
    }

    /**
     * This can replace the initial list with null, which makes the allowance builders fail when
     * they append.
     */
    public void setFilingUnitAllowanceList(ArrayList<FilingUnitAllowance> filingUnitAllowanceList) {
        this.filingUnitAllowanceList = filingUnitAllowanceList;
    }

    /**
     * Returns true on the first C member living in ME, or living in NF with facility type HO or
     * NF. A null indicator, person or living-arrangement code throws a NullPointerException. When
     * the ME test fails, the facility type must also be non-null.
     */
    public boolean checkIndvLaTypeGroupIndAndFacility() {
        for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
            if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
                    //To check livingArrangement of indv.
                    && (filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.ME) ||
                    ((EnumTypes.EnumFacilityType.HO.equals(filingUnitPerson.getPerson().getFacilityTypeCd()) ||
                            filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.NF)) && filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.NF))
                    ))

                return true;

        }
        return false;
    }

    /**
     * Returns true if any C member is not marked spouse-at-home. An empty list gives false.
     */
    public boolean checkIndvLaTypeGroupIndAndSpouseAtHome() {
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
                if (!filingUnitPerson.isSpouseAtHome())
                    return true;

        }
        return false;
    }

    /**
     * Copies the person's income figures into a new C allowance and appends it. A null person adds
     * nothing.
     */
    public void createNewFilingUnitAllowance(FilingUnitPerson filingUnitPerson) {
        if (filingUnitPerson != null) {
            FilingUnitAllowance fua = new FilingUnitAllowance();
            fua.setAllowInd(EnumTypes.EnumAllowInd.C);

            //dep individual allowances
            fua.setEarnedIncomeAmount(filingUnitPerson.getTotalEarnedIncomeAmount());
            fua.setSelfEmpIncomeAmount(filingUnitPerson.getTotalSelfEmpIncomeAmount());
            fua.setGrsErnIncAmt(filingUnitPerson.getGrossEarnedIncomeAmount());
            fua.setAdjErnIncAmt(filingUnitPerson.getAdjErnIncAmt());
            fua.setErnIncDsrgAmt(filingUnitPerson.getWreStdDedAmt());
            fua.setGrsUnIncAmt(filingUnitPerson.getGrsUnIncAmt());
            fua.setTotIncAmt(filingUnitPerson.getTotalIncomeAmount());//total countable incl.
            fua.setChldSupIncAmt(filingUnitPerson.getCountableChildSupportIncomeAmount());
            fua.setTanfGrantAmt(filingUnitPerson.getTANFGrantAmount());
            fua.setRcaGrantAmt(filingUnitPerson.getRcaGrantAmt());
            fua.setRSDIIncAmt(filingUnitPerson.getRsdiIncAmt());
            fua.setUnemploymentIncAmt(filingUnitPerson.getUnEmploymentIncAmt());
            fua.setSSIIncAmt(filingUnitPerson.getSSIIncAmt());
            fua.setRRRetirementAmt(filingUnitPerson.getRRRetirementAmt());
            fua.setWorkersCompIncAmt(filingUnitPerson.getWorkersCompIncAmt());
            fua.setVASpNeedsAmt(filingUnitPerson.getVASpNeedsAmt());
            fua.setVACompIncAmt(filingUnitPerson.getVACompIncAmt());
            fua.setOtherVAIncAmt(filingUnitPerson.getOtherVAIncAmt());
            fua.setVADicIncAmt(filingUnitPerson.getVADicIncAmt());
            fua.setVAPensionIncAmt(filingUnitPerson.getVAPensionIncAmt());
            fua.setSupMaintIncAmt(filingUnitPerson.getSupMaintIncAmt());
            fua.setOtherUnIncAmt(filingUnitPerson.getOtherUnIncAmt());


            //dependent allownace related stuff.
            fua.setCountOfDeps(fua.getCountOfDeps() + 1);

            // The list must be non-null here, because a null list reaches the add in the else
            // branch.
            if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
                filingUnitAllowanceList.add(fua);
            } else {
                filingUnitAllowanceList.add(fua);
            }
        }


    }


    private double utilExpAmt;

    public void setUtilExpAmt(double utilExpAmt) {
        this.utilExpAmt = utilExpAmt;
    }

    public double getUtilExpAmt() {
        return utilExpAmt;
    }

    public void setFilingUnitCopayBudget(FilingUnitCopayBudget filingUnitCopayBudget) {
        this.filingUnitCopayBudget = filingUnitCopayBudget;
    }

    public FilingUnitCopayBudget getFilingUnitCopayBudget() {
        return filingUnitCopayBudget;
    }

    /**
     * Builds a dependent (D) allowance and writes its amount into the copay budget. The copay
     * budget must be set first or this throws. The income figures come from the new object's own
     * fields, not from any person.
     */
    public void createNewFilingUnitAllowance220(ReferenceValue rv) {
        FilingUnitAllowance fua = new FilingUnitAllowance();
        fua.setAllowInd(EnumTypes.EnumAllowInd.D);
        fua.setCountOfDeps(fua.getCountOfDeps());

        //Step 1
        fua.var5050_650 = true;
        //Step 2
        fua.setGrsErnIncAmt(fua.getEarnedIncomeAmount() + fua.getSelfEmpIncomeAmount());
        fua.setTotIncAmt(fua.getGrsErnIncAmt() + fua.getGrsUnIncAmt());
        //Step 3
        fua.setFedStdAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));//BASIC ALLOWANCE
        // The same BASICALLOW value fills both the federal standard and the monthly allowance.
        fua.setMnthAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));//BASIC ALLOWANCE
        fua.setFedDepAllowAmt(fua.getFedStdAllowAmt() * fua.getCountOfDeps());
        // Net amount is the dependent allowance minus income, floored at zero, and the allowance
        // is a third of that. For example, a 600 standard times 2 dependents is 1200; with 300 of
        // income the net is 900 and the allowance is 300. With 1500 of income, both are 0.
        fua.setNetCntblIncAmt(Utilities.greaterOf((fua.getFedDepAllowAmt() - fua.getTotIncAmt()), 0d));
        fua.setAllowanceAmt((fua.getNetCntblIncAmt()) / 3);
        getFilingUnitCopayBudget().setDepAllowAmt(fua.getAllowanceAmt());

        if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
            filingUnitAllowanceList.add(fua);
        } else {
            filingUnitAllowanceList.add(fua);
        }

    }

    /**
     * Builds a spouse (S) allowance from the person's income and shelter costs, then appends it. A
     * null person adds nothing. theCase, rv and filingUnitPerson.getPerson() must be non-null.
     */
    public void createNewFilingUnitAllowance5050_630(FilingUnitPerson filingUnitPerson, ReferenceValue rv, Case theCase) {
        if (filingUnitPerson != null) {

            FilingUnitAllowance fua = new FilingUnitAllowance();
            fua.setAllowInd(EnumTypes.EnumAllowInd.S);

            //dep individual allowances
            fua.setEarnedIncomeAmount(filingUnitPerson.getTotalEarnedIncomeAmount());
            fua.setSelfEmpIncomeAmount(filingUnitPerson.getTotalSelfEmpIncomeAmount());
            //Allowance step 1
            fua.setGrsErnIncAmt(filingUnitPerson.getGrossEarnedIncomeAmount());
            fua.setGrsUnIncAmt(filingUnitPerson.getGrsUnIncAmt());

            //VN allowances can be deducted from gross unearned except ssi amt
            if (fua.getGrsUnIncAmt() - filingUnitPerson.getSSIIncAmt() >= 0) {
                fua.setGrsUnIncAmt(fua.getGrsUnIncAmt() - filingUnitPerson.getSSIIncAmt());
            }
            else{
                fua.setGrsUnIncAmt(0);
            }
           fua.setMediInsuPrem(filingUnitPerson.getHealthInsPremAmt());
           //Allowance step 2
            fua.setTotIncAmt(fua.getGrsErnIncAmt() + fua.getGrsUnIncAmt() - fua.getMediInsuPrem());

            fua.setShelterStd(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "SHELTERSTD"));

            //Utility standard applies when the case pays heat costs apart from rent.
            if(theCase.isRespForHeatCostOtherthanRent() && theCase.isResExHeatCost())
            setUtilExpAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "UTLEXPSTD"));

                // Excess shelter is housing plus utilities minus the shelter standard, floored at
                // zero. For example, 700 + 400 - 600 = 500, while 100 + 0 - 600 gives 0.
                if(getHousingExpAmt() + getUtilExpAmt() - fua.getShelterStd() >= 0){
                    fua.setExcessShelterExp(getHousingExpAmt() + getUtilExpAmt() - fua.getShelterStd());
                }
                else {
                    fua.setExcessShelterExp(0);
                }

                fua.setHeatUtilAllowAmt(getUtilExpAmt());
                fua.setShelterExpAmt(getHousingExpAmt());


            //do allowance here
            fua.setBasicAllowAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "BASICALLOW"));
            // This overwrites the income total set in step 2, so later reads of TotIncAmt see
            // basic allowance plus excess shelter.
            fua.setTotIncAmt(fua.getBasicAllowAmt() + fua.getExcessShelterExp());
            //allowance section
            fua.setMmnaAmt(rv.lookupReferenceData("EDLTCPARMS", "LTCPARAMETERS", "VNMMNA"));
            fua.setPotAllowance(Utilities.lesserOf(fua.getTotAllowAmt(), fua.getMmnaAmt()));
            // The maximum spouse allowance is not floored and goes negative when TotIncAmt exceeds
            // the potential allowance. For example, 3000 - 2200 = 800, and 2000 - 2200 = -200.
            fua.setMaxSpsAllowAmt(fua.getPotAllowance() - fua.getTotIncAmt());
            fua.setSpsDivOptAmt(filingUnitPerson.getSpsDivOptAmt());
            // Capped at the maximum. With a maximum of 800, an option amount of 500 gives 500 and
            // 1000 gives 800.
            fua.setIncAllowAmt(Utilities.lesserOf(fua.getSpsDivOptAmt(), fua.getMaxSpsAllowAmt()));
            // A court order replaces the cap with the full option amount, even above the maximum.
            if(filingUnitPerson.getPerson().isCourtOrderedOverMaxSw()){
                fua.setIncAllowAmt(fua.getSpsDivOptAmt());
                fua.setCourtOrderedOverMaxSw(true);
            }

            //dependent allownace related stuff.
            fua.setChldSupIncAmt(filingUnitPerson.getCountableChildSupportIncomeAmount());
            fua.setTanfGrantAmt(filingUnitPerson.getTANFGrantAmount());
            fua.setRcaGrantAmt(filingUnitPerson.getRcaGrantAmt());
            fua.setRSDIIncAmt(filingUnitPerson.getRsdiIncAmt());
            fua.setUnemploymentIncAmt(filingUnitPerson.getUnEmploymentIncAmt());
            fua.setSSIIncAmt(filingUnitPerson.getSSIIncAmt());
            fua.setRRRetirementAmt(filingUnitPerson.getRRRetirementAmt());
            fua.setWorkersCompIncAmt(filingUnitPerson.getWorkersCompIncAmt());
            fua.setVASpNeedsAmt(filingUnitPerson.getVASpNeedsAmt());
            fua.setVACompIncAmt(filingUnitPerson.getVACompIncAmt());
            fua.setOtherVAIncAmt(filingUnitPerson.getOtherVAIncAmt());
            fua.setVADicIncAmt(filingUnitPerson.getVADicIncAmt());
            fua.setVAPensionIncAmt(filingUnitPerson.getVAPensionIncAmt());
            fua.setSupMaintIncAmt(filingUnitPerson.getSupMaintIncAmt());
            fua.setOtherUnIncAmt(filingUnitPerson.getOtherUnIncAmt());

            fua.setCountOfDeps(fua.getCountOfDeps() + 1);

            if (null != filingUnitAllowanceList && !filingUnitAllowanceList.isEmpty()) {
                filingUnitAllowanceList.add(fua);
            } else {
                filingUnitAllowanceList.add(fua);
            }
        }
    }

    /**
     * Returns true if any person with status psc is approved for both HCBS and PACE. Each person's
     * status code must be non-null.
     */
    public boolean PartStatHcbsAndPace(EnumTypes.EnumPartStatusCode psc) {
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.getPartStatusCode().equals(
                    psc)) {
                if (filingUnitPerson.isHcbsApproved() && filingUnitPerson.isPaceApproved())
                    return true;
            }
        }
        return false;
    }

    private double level1LowIncLimit;
    private double level1HighIncLimit;
    private double level2LowIncLimit;
    private double level2HighIncLimit;
    private double level3LowIncLimit;
    private double level3HighIncLimit;
    private double level4LowIncLimit;
    private double level4HighIncLimit;
    private double fTWPremiumLvl1;
    private double fTWPremiumLvl2;
    private double fTWPremiumLvl3;
    private double fTWPremiumLvl4;

    public double getLevel1LowIncLimit() {
        return level1LowIncLimit;
    }

    public void setLevel1LowIncLimit(double level1LowIncLimit) {
        this.level1LowIncLimit = level1LowIncLimit;
    }

    public double getLevel1HighIncLimit() {
        return level1HighIncLimit;
    }

    public void setLevel1HighIncLimit(double level1HighIncLimit) {
        this.level1HighIncLimit = level1HighIncLimit;
    }

    public double getLevel2LowIncLimit() {
        return level2LowIncLimit;
    }

    public void setLevel2LowIncLimit(double level2LowIncLimit) {
        this.level2LowIncLimit = level2LowIncLimit;
    }

    public double getLevel2HighIncLimit() {
        return level2HighIncLimit;
    }

    public void setLevel2HighIncLimit(double level2HighIncLimit) {
        this.level2HighIncLimit = level2HighIncLimit;
    }

    public double getLevel3LowIncLimit() {
        return level3LowIncLimit;
    }

    public void setLevel3LowIncLimit(double level3LowIncLimit) {
        this.level3LowIncLimit = level3LowIncLimit;
    }

    public double getLevel3HighIncLimit() {
        return level3HighIncLimit;
    }

    public void setLevel3HighIncLimit(double level3HighIncLimit) {
        this.level3HighIncLimit = level3HighIncLimit;
    }

    public double getLevel4LowIncLimit() {
        return level4LowIncLimit;
    }

    public void setLevel4LowIncLimit(double level4LowIncLimit) {
        this.level4LowIncLimit = level4LowIncLimit;
    }

    public double getLevel4HighIncLimit() {
        return level4HighIncLimit;
    }

    public void setLevel4HighIncLimit(double level4HighIncLimit) {
        this.level4HighIncLimit = level4HighIncLimit;
    }

    public double getFTWPremiumLvl1() {
        return fTWPremiumLvl1;
    }

    public void setFTWPremiumLvl1(double premiumLvl1) {
        fTWPremiumLvl1 = premiumLvl1;
    }

    public double getFTWPremiumLvl2() {
        return fTWPremiumLvl2;
    }

    public void setFTWPremiumLvl2(double premiumLvl2) {
        fTWPremiumLvl2 = premiumLvl2;
    }

    public double getFTWPremiumLvl3() {
        return fTWPremiumLvl3;
    }

    public void setFTWPremiumLvl3(double premiumLvl3) {
        fTWPremiumLvl3 = premiumLvl3;
    }

    public double getFTWPremiumLvl4() {
        return fTWPremiumLvl4;
    }

    public void setFTWPremiumLvl4(double premiumLvl4) {
        fTWPremiumLvl4 = premiumLvl4;
    }

    /**
     * A null person list gives false. Otherwise it is true for the first adult whose indicator
     * equals egi.
     */
    public boolean eligibleAdultExists(EnumTypes.EnumEligibilityGroupIndicator egi) {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi) && filingUnitPerson.getPerson().isAdult())
                    return true;
            }
        }
        return false;
    }

    /**
     * True for an E or C member in an LTC hospital, or for a C member approved for either HCBS or
     * PACE.
     */
    public boolean personLtcHospital() {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (((filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E)
                        || filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
                        && filingUnitPerson.isLtcHospitalSw()) ||
                        (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && (filingUnitPerson.isHcbsApproved() || filingUnitPerson.isPaceApproved())))
                    return true;
            }
        }
        return false;
    }

    /**
     * Acts only when this unit's program equals p. Every matching PACE-approved person writes the
     * same income limit, so several matches give the same result as one. The ME budget must be
     * non-null once a match is found.
     */
    public void personPaceApproved(EnumTypes.EnumEligibilityGroupIndicator egi, EnumTypes.EnumProgram p, ReferenceValue rv) {
        if (getFilingUnitPersonList() != null && this.program.equals(p)) {
            for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
                if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi) && filingUnitPerson.isPaceApproved())
                    this.getFilingUnitMeBudget().setIncLimitAmt(rv.lookupReferenceData("EDLTCLIMITS", "INDIVIDUAL", "300PCTFPL"));

            }
        }
    }

    /**
     * Returns true if any person's living arrangement equals la. A null code on any person checked
     * throws.
     */
    public boolean PersonLivingArrangement(EnumTypes.EnumLivingArrangement la) {
        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
                if (filingUnitPerson.getPerson().getLaTypeCd().equals(la)) {
                    return true;
                }
            }
        }
        return false;
    }
	private ArrayList <EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList <EmergencyServiceRequest>();

	private boolean filingUnitProcessed = false;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so equals calls on them work
	 * before any setter runs.
	 */
	private EnumTypes.EnumMigrantReasonTypeCode groupMigrantSeasonalReasonType = EnumTypes.EnumMigrantReasonTypeCode.NULL;


	private ArrayList <EnumNoticeReason> groupNoticeReasonList = new ArrayList <EnumNoticeReason>();

	private boolean homelessHousehold = false;
	private boolean migrantSeasonalHousehold = false;
    /**
     * The enum NULL defaults keep program and type of assistance non-null, so they can be copied
     * into new entries and used as the equals argument in the update methods.
     *
    * Program and type of assistance default to NULL enum constants rather than null, so new
    * entries never copy a null from them.
     *
	 * Enum fields start at their NULL constant rather than at null.
     *
     * Starts at the NULL constant rather than null, so the equals call in personPaceApproved
     * always has a receiver.
     *
	 * Defaults are the NULL constants rather than null, so equals calls on program and type of
	 * assistance have a receiver before they are set.
     *
     * Defaults to the NULL constant rather than null, so program.equals in the penalty check works
     * even when no program was set.
     *
	 * This defaults to the NULL constant. Both constructors overwrite it with the program passed
	 * in, which may itself be null.
     *
	 * These defaults are enum constants, not Java null, so comparing them against a constant is
	 * safe on a fresh object. The constructor can still overwrite them with null.
     *
     * The program and type of assistance start as the NULL enum constants, not Java null. Entries
     * built before these are set carry those constants.
     *
	 * Starts at the NULL constant, so program.equals(...) in chkIndvInXandTMA cannot throw before
	 * a program is set.
     *
	 * Program and type of assistance start as NULL constants instead of null, so equals checks on
	 * them do not fail before they are set.
     */
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;

    /**
     * Returns true when the person holds a penalty of the given code whose period covers the
     * eligibility determination month. A null person or an empty penalty list gives false, and
     * eligibilityDeterminationMonth must be set before calling.
     */
    public boolean checkIfPersonPenaltyExistForPerson(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                // A penalty matches on its group code when the requested code is "IPV", or on its
                // type code, ignoring case. Both date checks use the month helper with
                // greater-than-or-equal, so the begin month and the end month both count. A null
                // end date leaves the penalty open.
                if ((personPenalty != null && "IPV".equalsIgnoreCase(penaltyTypeCode)
                    && personPenalty.getPendIsGroupCode() != null
                    && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyTypeCode)
                    || personPenalty.getPendIsTypeCode() != null
                        && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode))
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    // Under the CD program, a matching penalty counts when its sanction type is
                    // ADM or CRT. Under every other program, any matching penalty returns true.
                    if (program.equals(EnumTypes.EnumProgram.CD)){
                        if (personPenalty.getSanctionTypeCode().equalsIgnoreCase("ADM")
                            || personPenalty.getSanctionTypeCode().equalsIgnoreCase("CRT")) return true;
                    }
                    else{
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method will return the penalty record which has a matching type for the person passed to it and
     * whose period covers the eligibility determination month
     * @param person the person whose penalties are searched
     * @param penaltyTypeCode the penalty type code, or "IPV" to also match on the group code
     * @return the matching penalty, or null if there is none
     */
    public PersonPenalty getPenaltyForPersonOfType(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            // The first match in list order is returned, and later penalties of the same code are
            // never looked at. Unlike checkIfPersonPenaltyExistForPerson, the sanction type is not
            // filtered by program here.
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null && ((("IPV".equalsIgnoreCase(penaltyTypeCode)
                    && personPenalty.getPendIsGroupCode() != null
                    && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyTypeCode))
                    || (personPenalty.getPendIsTypeCode() != null
                        && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)))
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    )) {
                    return personPenalty;
                }
            }
        }
        return null;
    }


    /**
     * Closes every penalty of the given type that is active on the eligibility determination date,
     * not just the first one. Matching uses the type code alone, never the group code. This window
     * uses the date helpers: begin inclusive and end strictly after. A penalty already ending on
     * that exact date is left unchanged.
     */
    public void endPersonPenaltyForPerson(Person person, String penaltyTypeCode, Date penaltyEndDate) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null
                    && personPenalty.getPendIsTypeCode() != null
                    && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                    && DateUtilities.compareDatesGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareDatesGreaterThan(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    // The pend end date and the sanction end date are both set to the same value.
                    // The indicator is set to "U" on each record changed.
                    personPenalty.setPendIsEndDate(penaltyEndDate);
                    personPenalty.setSanctionEndDate(penaltyEndDate);
                    personPenalty.setDiIndicator("U");
                }
            }
        }
    }

    /**
     * This check reads the sanction begin and end dates, not the pend dates used above. A null
     * group code never matches, so the method returns false.
     */
    public boolean checkIfIPVPenaltyExistForPerson(Person person, String penaltyGroupCode){
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()) {
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null
                    && personPenalty.getPendIsGroupCode() != null && penaltyGroupCode != null
                    && penaltyGroupCode.equalsIgnoreCase(personPenalty.getPendIsGroupCode())
                    && DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getSanctionBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getSanctionEndDate() == null
                        || DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getSanctionEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The person must be a member of this unit, compared with equals. The penalties read are those
     * on the passed person, not on the member record.
     */
    public boolean checkIfPersonGuiltyOfIPV(Person person, String penaltyGroupCode){
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (fUnitPerson.getPerson().equals(person) && null != person.getPersonPenaltyList()) {
                    // Checking if a sanction of the given penalty group is active in the eligibility determination month
                    for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                        // This uses Date directly, so the comparison is to the millisecond. Begin
                        // is inclusive and end is exclusive. A sanction ending exactly at
                        // eligibilityDeterminationMonth does not count here, although the
                        // month-based checks above include it.
                        if (personPenalty != null
                            && personPenalty.getPendIsGroupCode() != null
                            && personPenalty.getPendIsGroupCode().equalsIgnoreCase(penaltyGroupCode)
                            && personPenalty.getSanctionBeginDate() != null
                            && ((personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth)))
                            && ((personPenalty.getSanctionEndDate() != null && personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth)) || personPenalty.getSanctionEndDate() == null)
                            ) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same membership rule as checkIfPersonGuiltyOfIPV, with the type code in place of
     * the group code. Begin is on or before the determination date, and end is strictly after it.
     */
    public boolean checkIfSanctionExistsForThisPeriod(Person person, String penaltyTypeCode){
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (fUnitPerson.getPerson().equals(person) && null != person.getPersonPenaltyList() && !person.getPersonPenaltyList().isEmpty()) {
                    for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                        if (personPenalty != null
                            && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                            && (personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth))
                            && personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth)
                            ) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same date window as endPersonPenaltyForPerson, and also requires sanction level _1.
     */
    public boolean checkIfSanctionExistsForThisPeriodIsFirstOffence(Person person, String penaltyTypeCode) {
        if (person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()){
            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                if (personPenalty != null && personPenalty.getPendIsTypeCode() != null
                    && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)
                    && DateUtilities.compareDatesGreaterThanEqualTo(eligibilityDeterminationMonth, personPenalty.getPendIsBeginDate()).equals(EnumTypes.EnumYesNo.Y)
                    && (personPenalty.getPendIsEndDate() == null
                        || DateUtilities.compareDatesGreaterThan(personPenalty.getPendIsEndDate(), eligibilityDeterminationMonth).equals(EnumTypes.EnumYesNo.Y))
                    && personPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel._1)
                    ) {
                    return true;
                }
            }
        }
        return false;
    }


// Care Taker Relation Ship Method Start
    public boolean AdultParentOrStepParentOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship rel : fUP.getPerson().getRelationshipList()){
                        if (fUP.getPerson().getRelationshipBetween(rel.getPerson()).toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.PA.toString()) ||
                            fUP.getPerson().getRelationshipBetween(rel.getPerson()).toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.STP.toString())) {
                            for (FilingUnitPerson fUPRel : filingUnitPersonList) {
                                if (null != fUPRel.getPerson() && fUPRel.getPerson().equals(rel.getPerson()) && !fUPRel.getPerson().isAdult() && (fUPRel.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUPRel.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each member flagged as primary is compared by person ID against the relationship targets of
     * the passed person. The passed person need not be in the unit. Returns true when such a
     * relationship has the acting caretaker flag Y.
     */
    public boolean CaretakerRelativeOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (fUP.isPrimaryPerson() && person.getRelationshipList() != null && ! person.getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : person.getRelationshipList()){
                        if(relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && relPerson.getPerson().getPersonID() == fUP.getPerson().getPersonID())
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The spouse is tested through AdultParentOrStepParentOfEligibleChild, so the spouse must also
     * be an adult member of this unit with an eligible child.
     */
    public boolean AdultSpouseOfParentOrStepParentOfEligibleChild (Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship rel : fUP.getPerson().getRelationshipList()){
                        if (rel.getRelationshipType().toString().equalsIgnoreCase(EnumTypes.EnumRelationshipType.SPS.toString())
                            && AdultParentOrStepParentOfEligibleChild(rel.getPerson())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only members in group C qualify. The child's age is taken at edm, so "under 18" means ages 0
     * to 17 on that date. The child need not be a member of the unit.
     */
    public boolean AdultParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relPerson.getPerson().getAge(edm) < 18) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Follows the spouse's own relationships one step further. The spouse's membership and group
     * are not checked, only the passed person's.
     */
    public boolean AdultSpouseOfParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                            // check if the spouse is a parent of a minor child
                            for(Relationship relOtherPerson : relPerson.getPerson().getRelationshipList()) {
                                if (relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relOtherPerson.getPerson().getAge(edm) < 18)
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Requires the person to be requesting assistance. The minor may be related by any type other
     * than PA, as long as the caretaker flag is Y.
     */
    public boolean AdultCaretakerOtherThanParentOfMinorChild (Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getPerson().isAdult() && fUP.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && fUP.getPerson().getRelationshipList() != null) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && !relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relPerson.getPerson().getAge(edm) < 18)
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only ages 16 and 17 at edm match. Younger or older members never match, whatever their
     * enrolment.
     */
    public boolean MinorsNotAttendingSchoolFullTime(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && (fUP.getPerson().getAge(edm) == 16 || fUP.getPerson().getAge(edm) == 17) && ! fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.FT)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * A NULL enrolment status counts the same as NE. The person must also not live with a parent
     * and must not be flagged as disqualified.
     */
    public boolean TeenParentsLivingIndNotAttendSch(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getPerson().getRelationshipList() != null) {
                    for (Relationship relation : fUP.getPerson().getRelationshipList()) {
                        if (PersonInFUasTeenParent(fUP.getPerson(), relation.getPerson(), edm)) {
                            if ((fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.NE) || fUP.getPerson().getEnrolmentStatus().equals(EnumTypes.EnumEnrolmentStatus.NULL))
                              && (! fUP.getPerson().isLivesWithParent())
                              && (! fUP.isDisqualifyPerson())
                                ) {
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
     * Having a PA relationship is only the gate. The penalty may carry any non-empty type code,
     * and the member must be flagged as disqualified. Begin is on or before the determination
     * date, and end is strictly after it.
     */
    public boolean ParentDisqualifiedSanction(Person person) {
        if (null != person) {
            for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                if (null != fUnitPerson.getPerson() && fUnitPerson.getPerson().equals(person) &&
                    (fUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUnitPerson.getPerson().getRelationshipList() != null && !fUnitPerson.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship relPerson : fUnitPerson.getPerson().getRelationshipList()) {
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
                                if (personPenalty != null &&
                                    personPenalty.getPendIsTypeCode() != null && !personPenalty.getPendIsTypeCode().isEmpty() &&
                                    (personPenalty.getSanctionBeginDate().before(eligibilityDeterminationMonth) || personPenalty.getSanctionBeginDate().equals(eligibilityDeterminationMonth)) &&
                                    personPenalty.getSanctionEndDate().after(eligibilityDeterminationMonth) && fUnitPerson.isDisqualifyPerson()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The IPV test is delegated to checkIfPersonGuiltyOfIPV with group code "IPV", so its
     * exact-date window applies.
     */
    public boolean ParentDisqualifiedIPV(Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) &&
                    (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            if (checkIfPersonGuiltyOfIPV(person, "IPV") && fUP.isDisqualifyPerson()) {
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
     * The penalty test is delegated to checkIfSanctionExistsForThisPeriod with the same type code.
     */
    public boolean ParentDisqualifiedForSomePenalty(Person person, String penaltyTypeCode) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for (Relationship relPerson : fUP.getPerson().getRelationshipList()) {
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                            if (checkIfSanctionExistsForThisPeriod(person, penaltyTypeCode) && fUP.isDisqualifyPerson()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean SpouseNotParentOfMinorDisqualified(Person person, Date edm) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) || fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && fUP.isDisqualifyPerson() && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                            for(Relationship relOtherPerson : fUP.getPerson().getRelationshipList()) {
                                if (!relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                                    if (relOtherPerson.getPerson().getAge(edm) < 18) {
                                        return true;
                                    }
                                } else if (relOtherPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) && relOtherPerson.getPerson().getAge(edm) >= 18)
                                {
                                    return true;
                                }

                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean CareTakerRelativesDisqOrNotInAU(Person person) {
        if (null != this && null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for(FilingUnitPerson fUP : filingUnitPersonList){
                if (null != fUP.getPerson() && fUP.getPerson().equals(person) && (fUP.isDisqualifyPerson() || !fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E)) && fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
                    for(Relationship relPerson : fUP.getPerson().getRelationshipList()){
                        if (relPerson.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
                            return true;
                        }

                    }
                }
            }
        }

        return false;
    }
    private boolean copayExists;
    private int additionalMembers;

	private boolean SNAPElderlyGroup = false;
	private boolean SNAPTestReq = false;
	/**
	 * Defaults to the NULL constant rather than null; it is the key for the previous-record
	 * lookups.
	 */
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance= EnumTypes.EnumTypeOfAssistance.NULL;
    /**
     * This date is stamped as the program request date on every verification entry built
     * afterwards.
     */
    private Date edRequestDt;
	
	public boolean check1030_370(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (!fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True at the first member who requests assistance and has the SSIT request flag. That member
	 * must also have no SSIT freeze code and an eligibility group indicator other than "X".
	 */
	public boolean check1050_540(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvSSITReq() 
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.SSIT) 
					&& !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)){
				return true;
			}
		}
		return false;
	}
    private Date recertPacketSentDate;
    private Date recertDueDate;
    private boolean programWithdrawSw;
    private boolean advanceNoticeReasonSw;
    private boolean adequateNoticeReqSw;
    private boolean advanceNoticeReqSw;
    private boolean snapETPend = false;
	public Date getEdRequestDt() {
		return edRequestDt;
	}

	public void setEdRequestDt(Date edRequestDt) {
		this.edRequestDt = edRequestDt;
	}
    private boolean doNotSetAdequateSw;
   private boolean recoupmentAdviceSw = false;

private boolean isFipIntakeApproved;

/**
 * The field is named isFipIntakeApproved, but the accessor pair follows the boolean bean pattern.
 * Bean tools therefore see the property as fipIntakeApproved.
 */
public boolean isFipIntakeApproved() {
	return isFipIntakeApproved;
}

public void setFipIntakeApproved(boolean isFipIntakeApproved) {
	this.isFipIntakeApproved = isFipIntakeApproved;
}

private boolean cgSizeDecreaseSw;

public boolean isCgSizeDecreaseSw() {
	return cgSizeDecreaseSw;
}

public void setCgSizeDecreaseSw(boolean cgSizeDecreaseSw) {
	this.cgSizeDecreaseSw = cgSizeDecreaseSw;
}

private boolean removedByCpSw;

public boolean isRemovedByCpSw() {
	return removedByCpSw;
}

public void setRemovedByCpSw(boolean removedByCpSw) {
	this.removedByCpSw = removedByCpSw;
}

private double cashBenefitAmount;
private double interimRecoupmentAmount;

public void setCashBenefitAmount(double cashBenefitAmount) {
	this.cashBenefitAmount = cashBenefitAmount;
}

public double getCashBenefitAmount() {
	return cashBenefitAmount;
}

public void	setInterimRecoupmentAmount(double interimRecoupmentAmount) {

	this.interimRecoupmentAmount = interimRecoupmentAmount;
}

public double getInterimRecoupmentAmount() {

	return interimRecoupmentAmount;
}

private double recoupmentPercentage;

public void setRecoupmentPercentage(double recoupmentPercentage) {
	this.recoupmentPercentage = recoupmentPercentage;
}

public double getRecoupmentPercentage() {
	return recoupmentPercentage;
}


public Date getProjectionPrdEndDate() {
	return projectionPrdEndDate;
}

public void setProjectionPrdEndDate(Date projectionPrdEndDate) {
	this.projectionPrdEndDate = projectionPrdEndDate;
}

private Date projectionPrdEndDate;

/**
 * Returned as stored. Nothing in this class computes it from reviewPacketReceivedDate, so a caller
 * must set both to keep them consistent.
 */
public Date getPktRecvdMinus30Days() {
	return pktRecvdMinus30Days;
}

public void setPktRecvdMinus30Days(Date pktRecvdMinus30Days) {
	this.pktRecvdMinus30Days = pktRecvdMinus30Days;
}
private Date pktRecvdMinus30Days;
    /**
     * The unit number is stored as a double and copied unchanged into each verification entry.
     */
    private double filingUnitNum;
    public boolean var5030_451B;
    /**
     * Starts empty and non-null. The create methods append to it without a null check.
     */
    private ArrayList<VerificationBenefits> verificationBenefitsList = new ArrayList<>();

    public boolean isProgramWithdrawSw() {
        return programWithdrawSw;
    }

    public void setProgramWithdrawSw(boolean programWithdrawSw) {
        this.programWithdrawSw = programWithdrawSw;
    }

    public boolean isAdvanceNoticeReasonSw() {
        return advanceNoticeReasonSw;
    }

    public void setAdvanceNoticeReasonSw(boolean advanceNoticeReasonSw) {
        this.advanceNoticeReasonSw = advanceNoticeReasonSw;
    }

    public boolean isAdequateNoticeReqSw() {
        return adequateNoticeReqSw;
    }

    public void setAdequateNoticeReqSw(boolean adequateNoticeReqSw) {
        this.adequateNoticeReqSw = adequateNoticeReqSw;
    }

    public boolean isAdvanceNoticeReqSw() {
        return advanceNoticeReqSw;
    }

    public void setAdvanceNoticeReqSw(boolean advanceNoticeReqSw) {
        this.advanceNoticeReqSw = advanceNoticeReqSw;
    }

    public double getAlienSponsorGroupSEIncomeEligibleForEIDAmount() {
        return alienSponsorGroupSEIncomeEligibleForEIDAmount;
    }

    public void setAlienSponsorGroupSEIncomeEligibleForEIDAmount(double alienSponsorGroupSEIncomeEligibleForEIDAmount) {
        this.alienSponsorGroupSEIncomeEligibleForEIDAmount = alienSponsorGroupSEIncomeEligibleForEIDAmount;
    }

    public double getAlienSponsorGroupSEIncomeIneligibleForEIDAmount() {
        return alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    }

    public void setAlienSponsorGroupSEIncomeIneligibleForEIDAmount(double alienSponsorGroupSEIncomeIneligibleForEIDAmount) {
        this.alienSponsorGroupSEIncomeIneligibleForEIDAmount = alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    }

    public double getAlienSponsorGroupSEIncomeAmount() {
        return alienSponsorGroupSEIncomeAmount;
    }

    public void setAlienSponsorGroupSEIncomeAmount(double alienSponsorGroupSEIncomeAmount) {
        this.alienSponsorGroupSEIncomeAmount = alienSponsorGroupSEIncomeAmount;
    }

    public double getAlienSponsorGroupTotalEarnedIncomeAmount() {
        return alienSponsorGroupTotalEarnedIncomeAmount;
    }

    public void setAlienSponsorGroupTotalEarnedIncomeAmount(double alienSponsorGroupTotalEarnedIncomeAmount) {
        this.alienSponsorGroupTotalEarnedIncomeAmount = alienSponsorGroupTotalEarnedIncomeAmount;
    }

    public Date getSnapETFormSentDate() {
        return snapETFormSentDate;
    }

    public void setSnapETFormSentDate(Date snapETFormSentDate) {
        this.snapETFormSentDate = snapETFormSentDate;
    }

    public Date getSnapETForSignedDate() {
        return snapETForSignedDate;
    }

    public void setSnapETForSignedDate(Date snapETForSignedDate) {
        this.snapETForSignedDate = snapETForSignedDate;
    }

    public Date getAuthorizationDate() {
        return authorizationDate;
    }

    public void setAuthorizationDate(Date authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public double getTempClaimBalanceAmount() {
        return tempClaimBalanceAmount;
    }

    public void setTempClaimBalanceAmount(double tempClaimBalanceAmount) {
        this.tempClaimBalanceAmount = tempClaimBalanceAmount;
    }

    public Date getRecertPacketSentDate() {
        return recertPacketSentDate;
    }

    public void setRecertPacketSentDate(Date recertPacketSentDate) {
        this.recertPacketSentDate = recertPacketSentDate;
    }

    public Date getRecertDueDate() {
        return recertDueDate;
    }

    public void setRecertDueDate(Date recertDueDate) {
        this.recertDueDate = recertDueDate;
    }

    public double getDeemerTotalCountableResourceAmount() {
        return deemerTotalCountableResourceAmount;
    }

    public void setDeemerTotalCountableResourceAmount(double deemerTotalCountableResourceAmount) {
        this.deemerTotalCountableResourceAmount = deemerTotalCountableResourceAmount;
    }

    public double getDeemerTotalLiquidResourceAmount() {
        return deemerTotalLiquidResourceAmount;
    }

    public void setDeemerTotalLiquidResourceAmount(double deemerTotalLiquidResourceAmount) {
        this.deemerTotalLiquidResourceAmount = deemerTotalLiquidResourceAmount;
    }

    public double getDeemerTotalNonLiquidResourceAmount() {
        return deemerTotalNonLiquidResourceAmount;
    }

    public void setDeemerTotalNonLiquidResourceAmount(double deemerTotalNonLiquidResourceAmount) {
        this.deemerTotalNonLiquidResourceAmount = deemerTotalNonLiquidResourceAmount;
    }

    public double getDeemerTotalVehResourceAmount() {
        return deemerTotalVehResourceAmount;
    }

    public void setDeemerTotalVehResourceAmount(double deemerTotalVehResourceAmount) {
        this.deemerTotalVehResourceAmount = deemerTotalVehResourceAmount;
    }

    public double getTotalDeemedResourceAmount() {
        return totalDeemedResourceAmount;
    }

    public void setTotalDeemedResourceAmount(double totalDeemedResourceAmount) {
        this.totalDeemedResourceAmount = totalDeemedResourceAmount;
    }

    public Date getEffectiveDateTANFExtendedBenefits() {
        return effectiveDateTANFExtendedBenefits;
    }

    public void setEffectiveDateTANFExtendedBenefits(Date effectiveDateTANFExtendedBenefits) {
        this.effectiveDateTANFExtendedBenefits = effectiveDateTANFExtendedBenefits;
    }

    public Date getRevaluationDateTANFExtendedBenefits() {
        return revaluationDateTANFExtendedBenefits;
    }

    public void setRevaluationDateTANFExtendedBenefits(Date revaluationDateTANFExtendedBenefits) {
        this.revaluationDateTANFExtendedBenefits = revaluationDateTANFExtendedBenefits;
    }

    public long getNumberOfBoarders() {
        return numberOfBoarders;
    }

    public void setNumberOfBoarders(long numberOfBoarders) {
        this.numberOfBoarders = numberOfBoarders;
    }

    /**
     * Returns the live list, not a copy. Changes made by callers show up in this unit.
     */
    public ArrayList<VerificationBenefits> getVerificationBenefitsList() {
        return verificationBenefitsList;
    }

    /**
     * The given list replaces the current one by reference. Passing null makes every create method
     * throw once its input is non-null.
     */
    public void setVerificationBenefitsList(ArrayList<VerificationBenefits> verificationBenefitsList) {
        this.verificationBenefitsList = verificationBenefitsList;
    }

    /**
     * Builds one pending verification entry from a resource and appends it to
     * verificationBenefitsList. A null resource is a no-op. Nothing checks for an existing entry,
     * so calling this twice with the same resource adds two entries.
     */
    public void createPendingVerificationListBenefitsForResource(Resource resource) {

        if (resource != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(resource.isVerifiedSw());
            // The filing unit number, program, type of assistance and request date are copied as
            // they stand at call time. Setting them later does not change entries already added,
            // so set them before building any entries.
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(resource.getResourcePersonID());
            edgVCLBenefit.setVclCode(resource.getVclCode());
            edgVCLBenefit.setVclDetailRef(resource.getRscDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(resource.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(resource.getResourceStartDate());
            // The end date is passed on only when present. With an open-ended resource, the entry
            // keeps whatever end date VerificationBenefits starts with.
            if (resource.getResourceEndDate() != null) {
                edgVCLBenefit.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCLBenefit.setVclVoidSw(false);
            // Resources are tagged "res", while income, expense and payment sources are tagged
            // "fin" and non-financial data "nf". Every entry built here gets the source "dt".
            edgVCLBenefit.setVclDataType("res");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(resource.getResourcePersonID());
            edgVCLBenefit.setTempVclCode(resource.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(resource.getRscDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(resource.isTimelySw());
            edgVCLBenefit.setReportDt(resource.getResourceReportDt());
            // The start date fills both dcRecBegDt and effectiveBeginDt, so the two fields always
            // match on entries built here.
            edgVCLBenefit.setEffectiveBeginDt(resource.getResourceStartDate());
            edgVCLBenefit.setDiscoveryDt(resource.getResourceDiscoveryDt());
            // For every source type, the verification-received date goes into this income-named
            // field.
            edgVCLBenefit.setIncomeVerfReceivedDt(resource.getResourceVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, with the data type "fin". A null input adds nothing, and
     * repeated calls add duplicate entries.
     */
    public void createPendingVerificationListBenefitsForIncomePayExpense(IncomePayExpense incomePayExpense) {

        if (incomePayExpense != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(incomePayExpense.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCLBenefit.setVclCode(incomePayExpense.getVclCode());
            edgVCLBenefit.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            if (incomePayExpense.getIncomePayExpenseEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCLBenefit.setTempVclCode(incomePayExpense.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(incomePayExpense.isTimelySw());
            edgVCLBenefit.setReportDt(incomePayExpense.getIncomePayExpenseReportDt());
            edgVCLBenefit.setEffectiveBeginDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(incomePayExpense.getIncomePayExpenseDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(incomePayExpense.getIncomePayExpenseVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, using the income effective dates and the data type "fin". A
     * null income is a no-op.
     */
    public void createPendingVerificationListBenefitsForIncome(Income income) {

        if (income != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(income.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(income.getIncomeIndvId());
            edgVCLBenefit.setVclCode(income.getVclCode());
            edgVCLBenefit.setVclDetailRef(income.getIncomeDetailRef());
            edgVCLBenefit.setVclRiskLevelCd(income.getVclRiskLevel());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(income.getIncomeEffBeginDt());
            if (income.getIncomeEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(income.getIncomeEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(income.getIncomeIndvId());
            edgVCLBenefit.setTempVclCode(income.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(income.getIncomeDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(income.isTimelySw());
            edgVCLBenefit.setReportDt(income.getIncomeReportDate());
            edgVCLBenefit.setEffectiveBeginDt(income.getIncomeEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(income.getIncomeDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(income.getIncomeVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Same mapping as for a resource, using the expense effective dates and the data type "fin". A
     * null expense is a no-op.
     */
    public void createPendingVerificationListBenefitsForExpense(Expense expense) {

        if (expense != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(expense.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(expense.getExpenseIndvId());
            edgVCLBenefit.setVclCode(expense.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(expense.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(expense.getExpenseDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(expense.getExpenseEffBeginDt());
            if (expense.getExpenseEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(expense.getExpenseEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(expense.getExpenseIndvId());
            edgVCLBenefit.setTempVclCode(expense.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(expense.getExpenseDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(expense.isTimelySw());
            edgVCLBenefit.setReportDt(expense.getExpenseReportDt());
            edgVCLBenefit.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(expense.getExpenseDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(expense.getExpenseVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }

    }

    /**
     * Same mapping as for a resource, using the expense payment effective dates and the data type
     * "fin". A null payment is a no-op.
     */
    public void createPendingVerificationListBenefitsForExpensePayment(ExpensePayment expensePayment) {

        if (expensePayment != null) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(expensePayment.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(expensePayment.getExpensePaymentIndvId());
            edgVCLBenefit.setVclCode(expensePayment.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
            if (expensePayment.getExpensePaymentEffEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("fin");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(expensePayment.getExpensePaymentIndvId());
            edgVCLBenefit.setTempVclCode(expensePayment.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(expensePayment.getExpensePaymentDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(expensePayment.isTimelySw());
            edgVCLBenefit.setReportDt(expensePayment.getExpensePaymentReportDt());
            edgVCLBenefit.setEffectiveBeginDt(expensePayment.getExpensePaymentEffBeginDt());
            edgVCLBenefit.setDiscoveryDt(expensePayment.getExpensePaymentDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(expensePayment.getExpensePaymentVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }

    }

    /**
     * Same mapping as for a resource, using the non-financial effective dates and the data type
     * "nf".
     */
    public void createPendingVerificationListBenefitsForNonFin(NonFinData nonFin) {

        // Non-financial data flagged doNotApplySuppRecoupSw produces no entry, the same as a null
        // input.
        if (nonFin != null && !nonFin.isDoNotApplySuppRecoupSw()) {
            VerificationBenefits edgVCLBenefit = new VerificationBenefits();
            edgVCLBenefit.setVerifiedSw(nonFin.isVerifiedSw());
            edgVCLBenefit.setVclFilingUnitNum(filingUnitNum);
            edgVCLBenefit.setVclProgramCd(program);
            edgVCLBenefit.setVclTypeOfAssistance(typeOfAssistance);
            edgVCLBenefit.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCLBenefit.setVclCode(nonFin.getVclCode());
            edgVCLBenefit.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCLBenefit.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCLBenefit.setVclProgramRequestDt(edRequestDt);
            edgVCLBenefit.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCLBenefit.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCLBenefit.setVclVoidSw(false);
            edgVCLBenefit.setVclDataType("nf");
            edgVCLBenefit.setVclDataSource("dt");
            edgVCLBenefit.setTempVclIndvId(nonFin.getNonFinIndvId());
            edgVCLBenefit.setTempVclCode(nonFin.getVclCode());
            edgVCLBenefit.setTempVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCLBenefit.setChangeReportedTimelySw(nonFin.isTimelySw());
            edgVCLBenefit.setReportDt(nonFin.getNonFinReportDt());
            edgVCLBenefit.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());
            edgVCLBenefit.setDiscoveryDt(nonFin.getNonFinDiscoveryDt());
            edgVCLBenefit.setIncomeVerfReceivedDt(nonFin.getNonFinVerfReceivedDt());
            this.verificationBenefitsList.add(edgVCLBenefit);
        }
    }

    /**
     * Returns true on the first member whose person ID matches and whose inclusion reason equals
     * the given one. A null or empty member list gives false. The person argument must not be
     * null, because its ID is read for each member that has a person.
     */
    public boolean findIfPersonHasInclusionReason(Person person, EnumTypes.EnumInclusionReason enumInclusionReason) {
        if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fuP : filingUnitPersonList) {
                // Members with no person are skipped rather than compared.
                if (null != fuP.getPerson() && fuP.getPerson().getPersonID() == person.getPersonID()) {
                    // A member whose person matches must carry an inclusion reason, since equals
                    // is called on it.
                    if (fuP.getInclusionReason().equals(enumInclusionReason)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when one of the person's spouse relationships points to a filing unit member included
     * as CMS. A null relationship list gives false. Each relationship needs a type and a person,
     * and each member needs a person and an inclusion reason, or this throws.
     */
    public boolean hasSpouseWithInclusionrsnCMS(Person person) {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // Only spouse relationships are checked. For each one, the whole member list is
                // scanned, so the cost is spouses times members.
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                    for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                        // Members are matched to the spouse by person ID.
                        if (fup.getPerson().getPersonID() == relationship.getPerson().getPersonID()
                                && fup.getInclusionReason().equals(EnumTypes.EnumInclusionReason.CMS)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isNfEligCodeForRebuild() {
        return nfEligCodeForRebuild;
    }

    public void setNfEligCodeForRebuild(boolean nfEligCodeForRebuild) {
        this.nfEligCodeForRebuild = nfEligCodeForRebuild;
    }

    /**
     * @return the snapETPend
     */
    public boolean isSnapETPend() {
        return snapETPend;
    }

    /**
     * @param snapETPend the snapETPend to set
     */
    public void setSnapETPend(boolean snapETPend) {
        this.snapETPend = snapETPend;
    }
	public boolean isDoNotSetAdequateSw() {
		return doNotSetAdequateSw;
	}

	public double getFilingUnitNum() {
		return filingUnitNum;
	}

	public void setFilingUnitNum(double filingUnitNum) {
		this.filingUnitNum = filingUnitNum;
	}

	/**
	 * Returns the live list, so adding to the result changes this unit's verifications.
	 */
	public ArrayList<Verification> getVerificationList() {
		return verificationList;
	}
	
	/**
	 * Keeps the given list by reference; a null argument makes the getter return null.
	 */
	public void setVerificationList(ArrayList<Verification> verificationList) {
		this.verificationList = verificationList;
	}

      // These variables indicate if a closure record is present
	private boolean closureRecordTANF = false;

	private boolean closureRecordRCA = false;

	private boolean failedIncomeTest = false; //indicates if the unit
												// fails income test.
	private EnumTypes.EnumYesNo householdCategoricallyEligible = EnumTypes.EnumYesNo.N;
	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL;

    /**
     * @param theCase
     * @param verf
     * @return
     */
    private boolean checkCcapVerificationReview( Case theCase, Verification verf) {
        boolean result;
        boolean programIsCcap = EnumTypes.EnumProgram.CD == theCase.getProgramCd();
        // Uses this filing unit's activityType, not the case's own mode, unlike the SNAP condition
        // in the callers.
        boolean prMode = EnumTypes.EnumCaseMode.PR == activityType;
        // The verification counts as previously authorised when comparing its request date with
        // the case's review start date gives N.
        boolean previousAuthVerification = EnumTypes.EnumYesNo.N == DateUtilities.compareDatesGreaterThanEqualTo(verf.getVclRequestDt(), theCase.getReviewStartDate());

        result = programIsCcap && prMode && previousAuthVerification;
        System.out.println("CR:635-" + "programIsCcap: " + programIsCcap + " prMode: " + prMode + " previousAuthVerification: " + previousAuthVerification + " result " + result);
        // When the verification qualifies, the dates are saved here before the caller nulls the
        // request and due dates. The check runs inside the caller's condition, so it always runs
        // before the clearing.
        if (result) {
            // Keep the current due and request dates before the caller clears them
            if (null == verf.getVclInitialDueDt()) {
                verf.setVclInitialDueDt(verf.getVclDueDt());
                System.out.println("CR:635-" + "verf.setVclInitialDueDt(verf.getVclDueDt()): " + verf.getVclRequestDt());
            }
            if (null == verf.getCoopDate()) {
                verf.setCoopDate(verf.getVclRequestDt());
                System.out.println("CR:635-" + "verf.setCoopDate(verf.getVclRequestDt()): " + verf.getVclRequestDt());
            }
        }
        return result;
    }

    /**
     * @param nonFin
     * @param dbAction
     * @param theCase
     */
    public void updatePendingVerificationObjForNonFinData(NonFinData nonFin, String dbAction, Case theCase) {
        // nonFin and theCase are used without a null check, so both must be non-null whenever the
        // list has entries. Every matching entry is updated, not just the first.
        if (verificationList != null && !verificationList.isEmpty()) {

            for (Verification verf : verificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {

                    if (!nonFin.isVerifiedSw()) {
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                        // A V996 or V997 item whose due date is already before the run date has
                        // its dates cleared. Because this branch comes first, such an item never
                        // reaches the review branch and does not set ccapPendAfterReview.
                        if (verf.getVclDueDt() != null && DateUtilities.compareDatesGreaterThan(theCase.getRunDate(), verf.getVclDueDt()).equals(EnumTypes.EnumYesNo.Y) && (verf.getVclCode().equals(EnumTypes.EnumVCLCode.V996) || verf.getVclCode().equals(EnumTypes.EnumVCLCode.V997))) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            }
                         else if (((verf.getVclDueDt() != null)) && (theCase.getCaseMode() != null) && (theCase.getCaseMode().equals(EnumTypes.EnumCaseMode.PR)) && (theCase.isPreviouslyAuthorizedIsExpeditedSw()) && (verf.getDisplaySNAPSw() == 'Y') || checkCcapVerificationReview(theCase, verf)) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            ccapPendAfterReview=true;
                        }
                    }
                    verf.setVclDataType("NF");

                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var6000_411 = true;
                   
                     // Dates are compared with time removed, so an end date on the same day as the
                     // high date is not copied, whatever its time of day.
                     if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                        }
                        // V996, V997 and V123 keep their existing begin date. All other codes take
                        // the non-financial record's begin date.
                        if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V996) && !verf.getVclCode().equals(EnumTypes.EnumVCLCode.V997) && !verf.getVclCode().equals(EnumTypes.EnumVCLCode.V123)) {
                            verf.setDcRecBegDt(nonFin.getEffectiveBeginDt());
                        }
                        verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                    }

                }
            }
        }
    }

    /**
     * creates pending verification for IncomePayExpense
     *
     * @param incomePayExpense
     * @param dbAction
     */
    public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense, String dbAction) {
        if (incomePayExpense != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCL.setVclCode(incomePayExpense.getVclCode());
            edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCL.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            edgVCL.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setEffectiveBeginDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            if (incomePayExpense.getIncomePayExpenseEffEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(incomePayExpense.getIncomePayExpenseEffEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                edgVCL.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
            }
            // The new entry takes its due and request dates from the first matching entry, but
            // unlike the other create methods, that entry is not flagged.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incomePayExpense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("fin");
            edgVCL.setVclDataSource("dt");
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setDisplayItemCd(incomePayExpense.getIncomeTypeCd());
            verificationList.add(edgVCL);
        }
    }

	/**
	 * This flag is set to true if all Individuals are INELIGIBLE.
	 *
	 * Starts true and stays true until a caller clears it.
	 *
	 * Defaults to true, so a unit reads as all ineligible until a caller sets otherwise.
	 */
	private boolean allIneligible = true;

	/**
	 * This flag is set to true if an appointment has been scheduled for this
	 * unit.
	 */
	private boolean appointmentScheduled = false;

	private long  assistanceUnitSize;
	private Date certificationEndDate;

	private String edbcRunMode; 

	private Date estimatedPregnancyEnddt;

	private boolean expeditedSNAP = false;

	private long filingunitSize;
	
	/**
	 * Filing Unit's trace ID number
	 */
	private long filingunitTraceID;

	private Date form1830PrintedDate;
	private Date form1046PrintedDate;
	/**
	 * The form-received and short-certification switches start as false until they are set.
	 */
	private boolean DHS1046ReceivedSw = false;
	private boolean DHS2240AReceivedSw = false;

	/**
	 * Both of these switches default to true, unlike the other booleans here, which default to
	 * false.
	 *
	 * Both indicators start true rather than false.
	 */
	private boolean programGroupPAInd = true;

	private boolean groupABAWDEmploymentServicesRegistrant = true;

	private Date negativeActionDate;

	private Date reviewPacketReceivedDate;
	
	private Date reviewStartDate;
	
	private Date semiAnnualReviewDate;
	
	/**
	 * This field is the certification end date of a mid-certification case.
	 */
	private Date midCertificationEndDate;
	
	/**
	 * This field indicates whether the mid-certification case is a short or full
	 * certification case.
	 */
	private boolean midCertificationShortSw = false;

	/**
	 * Date the 6-month report form was printed for this filing unit
	 */
	private Date SixMonthReportFormPrintDt;
	
	/**
	 * If 6-month report form was received for this filing unit
	 */
	private boolean SixMonthReportFormReceived = false;
	
	private EnumTypes.EnumInterviewStatus appointmentStatusCode = EnumTypes.EnumInterviewStatus.NULL;

	private EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
	
	private EnumTypes.EnumSNAPEligibleCode SNAPEligibleCode = EnumTypes.EnumSNAPEligibleCode.NULL;

	/**
	 * Transfer sequence numbers read and trimmed by
	 * createPenaltyForPersonWithCustomizedEndDate_ResourceTransfer.
	 */
	private String resTransferSeqs = "";

	public Date getSixMonthReportFormPrintDt() {
		return SixMonthReportFormPrintDt;
	}

	public void setSixMonthReportFormPrintDt(Date sixMonthReportFormPrintDt) {
		SixMonthReportFormPrintDt = sixMonthReportFormPrintDt;
	}

	public boolean isSixMonthReportFormReceived() {
		return SixMonthReportFormReceived;
	}

	public void setSixMonthReportFormReceived(
			boolean sixMonthReportFormReceived) {
		SixMonthReportFormReceived = sixMonthReportFormReceived;
	}

	public EnumTypes.EnumInterviewStatus getAppointmentStatusCode() {
		return appointmentStatusCode;
	}

	public void setAppointmentStatusCode(
			EnumTypes.EnumInterviewStatus appointmentStatusCode) {
		this.appointmentStatusCode = appointmentStatusCode;
	}

	public EnumTypes.EnumEligibilityResultCode getGroupEligibilityResultCode() {
		return groupEligibilityResultCode;
	}

	public void setGroupEligibilityResultCode(
			EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode) {
		this.groupEligibilityResultCode = groupEligibilityResultCode;
	}

	public EnumTypes.EnumSNAPEligibleCode getSNAPEligibleCode() {
		return SNAPEligibleCode;
	}

	public void setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode eligibleCode) {
		this.SNAPEligibleCode = eligibleCode;
	}

	public void endPenaltyForPerson(Person person,String penaltyTypeCode)
	{

		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				// The filing unit only confirms membership. The penalties changed are the ones on
				// the person passed in, and a person outside this unit is left untouched.
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty perPenalty: person.getPersonPenaltyList())
					{
						// Only a penalty already begun by the determination month and still
						// running after it is ended.
						if (perPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)&&
								(perPenalty.getPendIsBeginDate().before(eligibilityDeterminationMonth)||perPenalty.getPendIsBeginDate().equals(eligibilityDeterminationMonth))
										&&perPenalty.getPendIsEndDate().after(eligibilityDeterminationMonth))
						{
							// The penalty now ends on the last day of the month before the
							// determination month, so a March determination month ends it on the
							// last day of February. The end date is then no longer after the
							// month, so a second pass skips it.
							perPenalty.setPendIsEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(eligibilityDeterminationMonth,-1) ));
							perPenalty.setDiIndicator("U");

						}

					}

				}
			}
		}

	}


	public void endPenaltyForPersonChildSupport(Person person, String penaltyTypeCode, NonCooperation nonCooperation)
	{

		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty perPenalty: person.getPersonPenaltyList())
					{
						for (NonCooperation nonCoop : person.getNonCooperationList())
						{
							// Every matching penalty of the type is ended once the given record is
							// found in the person's list. Each takes that record's comply date as
							// its cooperation date.
							if(nonCoop.equals(nonCooperation) &&
									perPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)&&
									(perPenalty.getPendIsBeginDate().before(eligibilityDeterminationMonth)||perPenalty.getPendIsBeginDate().equals(eligibilityDeterminationMonth))
									&&perPenalty.getPendIsEndDate().after(eligibilityDeterminationMonth))
							{
								perPenalty.setPendIsEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(eligibilityDeterminationMonth,-1) ));
								perPenalty.setDiIndicator("U");
								perPenalty.setCooperationDate(nonCoop.getComplyDate());
							}
						}

					}

				}
			}
		}

	}

	public boolean checkForExistingPenalty(Person person,String penaltyTypeCode, NonCooperation nonCooperation, String nonCoopSrcCode)
	{
		if (person!=null)
		{

			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.getPerson().equals(person)) {

					for (PersonPenalty personPenalty : person
							.getPersonPenaltyList()) {
						for (NonCooperation nonCoop : person.getNonCooperationList())
						{
							// Returns on the first match. A null end date counts as still open.
							// The penalty must also share this unit's program and the person ID
							// and sequence number of the matched record. Source codes compare
							// null-safely, so two nulls match.
							if(nonCoop.equals(nonCooperation) &&
									personPenalty != null
									&& personPenalty.getPendIsTypeCode().equalsIgnoreCase(
									penaltyTypeCode)

				
									&& (personPenalty.getPendIsBeginDate().before(
									eligibilityDeterminationMonth) || personPenalty
									.getPendIsBeginDate().equals(
											eligibilityDeterminationMonth))
									&& (personPenalty.getPendIsEndDate() == null
											|| personPenalty.getPendIsEndDate()
													.after(eligibilityDeterminationMonth))

								 && personPenalty
										.getProgramCode().equals(program)&&
										personPenalty.getPersonID() == nonCoop.getPersonID() &&
										personPenalty.getNonCooperationSeqNumber() == nonCoop.getNonCooperationSeqNumber() &&
										Objects.equals(personPenalty.getNoncoopsrccd(), nonCoopSrcCode))
							{
								return true;	
							}
						}
					}
				}
			}

		}

	
	return false;
	}

	public boolean checkAllEligibleForExtendedBenefits()
	{
		// i counts members eligible for extended benefits, and j counts all members that pass the
		// checks.
		int i = 0;
		int j = 0;
		if(null != this && null != this.getFilingUnitPersonList() && !this.getFilingUnitPersonList().isEmpty()){
			for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) {
				if (fUPerson.getEligibilityGroupIndicator().equals(
						EnumTypes.EnumEligibilityGroupIndicator.C)
						&& PersonTANFInAUAdultHOH(fUPerson)) {
					Person per = fUPerson.getPerson();
					if (((per.isAdult()) || (per.isPregnant(getEligibilityDeterminationMonth()) && per.isAdult()))
							|| (per.isMinorParent())) {
						// only persons past the 60-month limit are counted
						if (60 <= per
								.getTotalMonthsUsed()
								&& DateUtilities.compareInMonthsGreaterThanEqualTo(getEligibilityDeterminationMonth(),
										per.getIndivState60MonthTimeLimit())
										.equals(EnumTypes.EnumYesNo.Y)) {
							if (fUPerson.getPerson()
									.isEligibleForExtendedBenefits()) {
							

								i++;
							}
						
							j++;
						}
					}
				}
			}
		}
		// True only when at least one member was counted and every counted member is eligible for
		// extended benefits. An empty or missing member list gives false.
		if(j!=0){
			if (i == j) {
				return true;
			}
		}
		return false;
	}

	public void createPenaltyForPerson(FilingUnitPerson fuPerson,String penaltyType,
			String penaltyTypeCode) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();

					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPenaltyType(penaltyType);
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					thePenalty.setEndDate(DateUtilities
							.inititalizeDate("12/31/9999"));
				

				}
			}
		}

	}

	public void createPenaltyForPerson(FilingUnitPerson fuPerson,
			String penaltyTypeCode) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					// The group code is set to the same value as the type code.
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					// The end date is a fixed far-future date, later than any determination month.
					thePenalty.setEndDate(DateUtilities
							.inititalizeDate("12/31/9999"));
					// The penalty goes on the list of the matching member, and that list is
					// created when it is still null.
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}

	}

	public void createIPVPenaltyForPersonWithCustomizedEndDate(FilingUnitPerson fuPerson,PersonPenalty pPenalty,Date endDate) {
		if (fuPerson != null) {
			long penaltyCount=1;
		
			FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
			thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);
			thePenalty.setTraceID(filingunitTraceID);
			thePenalty.setBeginDate(DateUtilities
					.getFirstDayOfMonth(eligibilityDeterminationMonth));
			thePenalty.setEndDate(endDate);
			thePenalty.setPersonID(fuPerson.getPerson()
					.getPersonID());
			thePenalty.setProgramCode(program);
			thePenalty
					.setPendIsIndicator("D");
			thePenalty.setPenaltyType("IPV");
			thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(pPenalty.getNonCooperationSeqNumber());
			if(null != pPenalty.getReasonForNonCoop()){
			thePenalty.setReasonForNonCoop(pPenalty.getReasonForNonCoop());
			}
			if(null != pPenalty.getPendIsGroupCode()){
				thePenalty.setPendIsGroupCode(pPenalty.getPendIsGroupCode());
			}
			if(null != pPenalty.getSanctionTypeCode()){
				thePenalty.setPendIsTypeCode(pPenalty.getSanctionTypeCode());
			}
			if (null != pPenalty && null != pPenalty.getSanctionLevelCode() && !pPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel.NULL)){

				// The level number is read from the enum name after its first character, so "_3"
				// gives 3. An entry with no level, or a NULL level, leaves the count at 1 and the
				// new penalty keeps _1.
				penaltyCount= Long.parseLong(pPenalty.getSanctionLevelCode().toString().trim().substring(1));
			thePenalty.setSanctionLevelCode(pPenalty.getSanctionLevelCode());

				}
		
			
			if (fuPerson.getFilingUnit_PersonPenaltyList() != null) {
				for(FilingUnit_PersonPenalty fUPenalty : fuPerson.getFilingUnit_PersonPenaltyList()){
					if (fUPenalty != null && null != fUPenalty.getPendIsGroupCode() &&
							fUPenalty.getPendIsGroupCode().equals("IPV") && fUPenalty.getSanctionLevelCode().equals(EnumTypes.EnumIPVLevel.NULL)){
						// Each IPV-group entry still without a level takes the next number, capped
						// at _4. With a carried level of _2, two such entries become _3 and _4.
						penaltyCount++;
							if(penaltyCount == 1){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);}
							else if(penaltyCount==2){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._2);}
							else if(penaltyCount==3){
							
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);}						
							else if(penaltyCount >=4){
								
								fUPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._4);}
							
					}
				}
				
				// The new penalty is appended only after the loop, since adding to the list while
				// iterating it would throw ConcurrentModificationException.
				fuPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						
			} else {
				ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
				filingUnit_PersonPenaltyList.add(thePenalty);
				fuPerson
						.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			}
		}

	}
	
	public void createPenaltyForPersonWithCustomizedEndDate_Resources(FilingUnitPerson fuPerson,
			String penaltyTypeCode,Date endDate) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
					Person per = fUnitPerson.getPerson();
					if(null != per.getNonCooperationList() && 0 < per.getNonCooperationList().size()){
						for(NonCooperation nonCoop : per.getNonCooperationList()){
							// When several records carry a conviction date, the last one in the
							// list sets the begin date. With none, the begin date stays the first
							// day of the determination month.
							if(null != nonCoop.getConvictionDate()){
							thePenalty
							.setBeginDate(nonCoop.getConvictionDate());
							}
						}
					}
					thePenalty.setEndDate(endDate);
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}
	}
	
	public void createPenaltyForPersonWithCustomizedEndDate_ResourceTransfer(String penaltyTypeCode,Date endDate) {
		long nonCoopSeqNum = 0;
		FilingUnitPerson filingUnitPersonForPenalty = null;

		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
			if (null != filingUnitPerson.getPerson().getTransferList() && !filingUnitPerson.getPerson().getTransferList().isEmpty()) {
				Person person = filingUnitPerson.getPerson();
				List<Transfer>  transferList = new ArrayList<>();
				transferList=person.getTransferList();

				if (null != transferList && !transferList.isEmpty()) {
					// the first transfer listed in resTransferSeqs decides the person and sequence number
					for (Transfer transfer : transferList) {
						if (resTransferSeqs.contains(String.valueOf(transfer.getTransferResourceSeqNum()))) {
							filingUnitPersonForPenalty = filingUnitPerson;
							if (nonCoopSeqNum == 0) {
								nonCoopSeqNum = transfer.getTransferResourceSeqNum();
							}
							break;
						}
					}
				}
			}

			// Only the first member with a listed transfer gets the penalty, and later members are
			// not checked.
			if (null != filingUnitPersonForPenalty) {
				break;
			}
		}

		// When no member holds a listed transfer, nothing is created and resTransferSeqs stays as
		// it was.
		if (filingUnitPersonForPenalty != null) {
			// The match above means resTransferSeqs contains a non-empty number, so it is never
			// empty here. This changes the field itself: each penalty created drops one more
			// trailing character, and the trimmed text is stored as the reason below.
			resTransferSeqs = resTransferSeqs.substring(0, resTransferSeqs.length() - 1);
			FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
		
					thePenalty.setPersonID(filingUnitPersonForPenalty.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
				
					    thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoopSeqNum);
		
					thePenalty.setEndDate(endDate);
					thePenalty.setReasonForNonCoop(resTransferSeqs);
					if (filingUnitPersonForPenalty.getFilingUnit_PersonPenaltyList() != null) {
						filingUnitPersonForPenalty.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						filingUnitPersonForPenalty
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
	
	

	public void createPenaltyForPersonWithCustomizedEndDate_NonCooperation(FilingUnitPerson fuPerson,
			String penaltyTypeCode, NonCooperation nonCoOp,Date endDate) {
		if (fuPerson != null) {
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {					
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					
					thePenalty.setPersonID(fUnitPerson.getPerson()
							.getPersonID());
					thePenalty.setProgramCode(program);
					thePenalty
							.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities
							.getFirstDayOfMonth(eligibilityDeterminationMonth));
			
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoOp.getNonCooperationSeqNumber());
					// The source code is the first character of the type code's name.
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(String.valueOf((nonCoOp.getNonCooperationTypeCode().toString().trim().substring(0,1))));
					// Only an FDC record moves the begin date to its conviction date.
					if(null != nonCoOp.getConvictionDate() && null != nonCoOp.getNonCooperationTypeCode() && EnumTypes.EnumNonCoopTypeCode.FDC.equals(nonCoOp.getNonCooperationTypeCode())){
					thePenalty
					.setBeginDate(nonCoOp.getConvictionDate());
					}
					thePenalty.setEndDate(endDate);
					// Only earlier penalties for the same sequence number and type that already
					// carry a level are collected here, to pick the next level.
					List<PersonPenalty> personPenaltyList = new ArrayList<PersonPenalty>();
					for(PersonPenalty penalty : fuPerson.getPerson().getPersonPenaltyList()){
						if(penalty.getNonCooperationSeqNumber()==thePenalty.getFilingunitPersonPenaltyNonCoopSeqNum() && 
								penaltyTypeCode.equals(penalty.getPendIsTypeCode()) &&
								penalty.getSanctionLevelCode() != EnumTypes.EnumIPVLevel.NULL){
							personPenaltyList.add(penalty);
						}
					}
					if(personPenaltyList.size() > 0){
						// latest begin date first
						Collections.sort(personPenaltyList, new Comparator<PersonPenalty>(){

						@Override
						public int compare(PersonPenalty p1, PersonPenalty p2) {
							return p2.getPendIsBeginDate().compareTo(p1.getPendIsBeginDate());
						}});
					// A level and DI indicator are set only when the new penalty begins strictly
					// after the latest existing one. Otherwise the level is left as built and no
					// indicator is set.
					if (thePenalty.getBeginDate().compareTo((personPenaltyList.get(0).getPendIsBeginDate()))> 0){
						
						// The new level is one above the latest matching penalty's level, reading
						// only the single digit after its first character, so _2 becomes _3.
						thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_"+(Integer.parseInt(personPenaltyList.get(0).getSanctionLevelCode().toString().charAt(1)+"") + 1)));
						// ETSanctionLevel stores the new level minus one, which is the previous
						// level, so _3 stores 2.
						fuPerson.getPerson().setETSanctionLevel(Integer.parseInt(thePenalty.getSanctionLevelCode().toString().charAt(1)+"")-1);
						thePenalty.setDiInd("I");
					}
					}
					
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(
								thePenalty);
					} else {
						ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(thePenalty);
						fUnitPerson
								.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
					}
				}
			}
		}
	}

	private boolean defaultDenialFilingUnit = false;

	private boolean nfEligCodeForRebuild = false;

	private boolean prevMonthExpedited = false;
	
	private boolean var1030_012; 
	public boolean var1030_013;
	private boolean var1030_015;
	private boolean var1030_036;
	private boolean var1030_080;
	private boolean var1030_192;
	private boolean var1030_196;
	private boolean var1030_473;
	private boolean var1030_315;
	private boolean var1030_470;
	private boolean var1030_330;
	
	private boolean var1030_050; 
	private boolean var1030_049;
	private boolean var1030_010;
	private boolean var1030_340;
	private boolean var1030_800, var1030_810, var1030_805, var1030_997;
	private boolean var1050_720, var1050_807, var1050_805, var1050_721, var1050_380, var1050_400, var1050_405, var1050_410;
	private boolean var2010_085_MA, var2010_095_MA, var4000_033_MA, var4000_355_MA, var4000_085_MA;
	private boolean var3000_610, var3000_011, var3000_826, var5060_010, var5050_010, var5090_010;
	private boolean var6010_344, var6010_350, var6010_340, var6010_395;
	private EnumTypes.EnumFilingUnitEligibilityStatus filingUnitEligibilityStatus;
	private boolean catEligSwitch;

	public boolean isCatEligSwitch() {
		return catEligSwitch;
	}

	public void setCatEligSwitch(boolean catEligSwitch) {
		this.catEligSwitch = catEligSwitch;
	}
	
	private boolean edgProcessed;
	
	private EnumSpecialTriggerCd SpecialTriggerCd = EnumSpecialTriggerCd.Null;
	
	/**
	 * True when a spouse of toPerson is a member with indicator C and has either the LH flag or
	 * the community service flag set. A null relationship list, no spouse in the unit, or an empty
	 * unit gives false. The first match returns.
	 */
	public boolean getSpouseMeetLHReqSw(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson: this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
								if (fUnitPerson.isIndvMeetsLHReqSw() || fUnitPerson.isIndvMeetsCommServSw()) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when any child relationship of toPerson points at a member of this unit. The member's
	 * indicator and status are not checked.
	 */
	public boolean getIndividualHasAChild(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Like getIndividualHasAChild, but the child member must also be part of a group and have
	 * living arrangement HO.
	 */
	public boolean getIndividualHasAChildWithLA(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if(p.isPartOfGroup() && (p.getLaTypeCd()).equals(EnumLivingArrangement.HO)){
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
	 * Only spouses who are members count. A spouse outside the unit who receives SSI gives false.
	 */
	public boolean getSpouseReceivingSSI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if(p.isReceivingSSI()){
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
	 * Unlike getSpouseMeetLHReqSw, only the LH flag counts here. The community service flag is
	 * ignored.
	 */
	public boolean getParentsEGIIndvMeetsLHReqSw(Person toPerson) {
			if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson
								.getPerson().getPersonID()) {
							if (fUnitPerson.getEligibilityGroupIndicator()
									.equals(EnumEligibilityGroupIndicator.C)) {
								if (fUnitPerson
										.isIndvMeetsLHReqSw()) {
									return true;
								}
							}
						}
					}
				}
			}

		}
			return false;
	}
	
	/**
	 * The inner if has no braces and belongs to the indicator test. A parent member must be C or E
	 * and must also be requesting assistance (Y).
	 */
	public boolean getParentsEGIAppliedFor(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							Person p = fUnitPerson.getPerson();
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
							   if(p.getRequestingAssistance().equals(EnumYesNo.Y))
							   {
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
	 * The type of assistance tested belongs to the unit, not the spouse. The result is true only
	 * when tpCode is TP11 and some spouse member is C.
	 */
	public boolean getSpouseEGITA(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
		for (Relationship relationship : toPerson.getRelationshipList()) {
			if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
				for (FilingUnitPerson fUnitPerson : this
						.getFilingUnitPersonList()) {
					if (relationship.getPerson().getPersonID() == fUnitPerson
							.getPerson().getPersonID()) {
						if (fUnitPerson.getEligibilityGroupIndicator()
								.equals(EnumEligibilityGroupIndicator.C) ) {
							if (getTpCode().equals(EnumTypeOfAssistance.TP11)) {
								return true;
							}
						}
					}
				}
			}
		}

	}
		return false;
	}
	
	
	public void setEdgProcessed(boolean edgProcessed) {
		this.edgProcessed = edgProcessed;
	}

	public boolean isEdgProcessed() {
		return edgProcessed;
	}

	public void setSpecialTriggerCd(EnumSpecialTriggerCd specialTriggerCd) {
		SpecialTriggerCd = specialTriggerCd;
	}

	public EnumSpecialTriggerCd getSpecialTriggerCd() {
		return SpecialTriggerCd;
	}

	public void setVar1030_365(boolean var1030_365) {
		this.var1030_365 = var1030_365;
	}

	public boolean isVar1030_365() {
		return var1030_365;
	}

	/**
	 * Only the inclusion reason is checked. The spouse's eligibility group indicator plays no
	 * part.
	 */
	public boolean getSpouseInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
				for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson
								.getPerson().getPersonID()) {
							if (fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FIC)) {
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
	 * Same parent match as getParentsEGIAppliedFor, without the requesting-assistance test.
	 */
	public boolean getParentsEGI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
							{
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
	 * A child member counts when it is C or E and either isInUnauthMedicalGroup is set or its
	 * inclusion reason is MAC, SSC, FCC or ASC.
	 */
	public boolean getChildEGIInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							Person p = fUnitPerson.getPerson();
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
							   if(p.isInUnauthMedicalGroup() || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									   || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC) ||  fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC) 
									     || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC))
							   {
								   return true;
							   }
						}
					}
				}
			}
		}
		return false;
	}
	
	// The parameter is only used as a loop variable over the filing unit's persons.
	public boolean whenRetroIsInEffect(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
		  p = fup.getPerson();
		  // One member must meet all three conditions: requesting assistance, the SSI retro flag,
		  // and the freeze-code and X test below.
		  if(p.getRequestingAssistance().equals(EnumYesNo.Y))
		  {
			if(p.isIndvSSIRetroReq())
		    {
				// A TP11 freeze code excludes the member. Members with indicator X never count.
				if(!((p.getFreezeTpCode()).contains(EnumTypeOfAssistance.TP11)) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				{
					return true;
				}
			}
		  }
		}
		return false;
	}
	
	/**
	 * The argument is ignored because the parameter is reassigned to each member in turn. True
	 * when some member requests assistance, has the SSI request flag, has a freeze code other than
	 * exactly "SSI", and has an indicator other than X.
	 */
	public boolean isPersonEligibleForSSI(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
			p = fup.getPerson();
			if(p.getRequestingAssistance().equals(EnumYesNo.Y))
			{
				if(p.isIndvSSIReq())
				{
					if(!((p.getFreezeTpCode()).equals("SSI")) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				    {
							return true;
					}
				 }
			}
		}
		return false;
	}
	
	/**
	 * Applies the same test as isPersonEligibleForSSI. Change both together, or their answers will
	 * differ.
	 */
	public boolean createSSIRecipientsEDG(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
			p = fup.getPerson();
			if(p.getRequestingAssistance().equals(EnumYesNo.Y))
			{
				if(p.isIndvSSIReq())
				{
					if(!((p.getFreezeTpCode()).equals("SSI")) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				    {
							return true;
					}
				 }
			}
		}
		return false;
	}
	
	/**
	 * The spouse comes from spouseOfPerson and must be a member of this unit. The spouse must have
	 * the QMB flag and live with the spouse, the unit's tpCode must be TA24, and the spouse
	 * member's indicator must be C.
	 */
	public boolean spouseInQMB(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA24)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
							{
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
	 * Same shape as spouseInQMB with tpCode TA25, except that living with the spouse is not
	 * required here.
	 */
	public boolean spouseInQDWI(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQDWIReq())
				{
						if(this.tpCode == EnumTypeOfAssistance.TA25)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
							{
								return true;
							}
						}
				}
			}
		}
		return false;
	} 
	
	/**
	 * Same checks as spouseInQMB, except that tpCode must be TA23.
	 */
	public boolean spouseInSLMB(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA23)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
							{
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
	 * Same checks as spouseInQMB, except that tpCode must be TA26.
	 */
	public boolean spouseInQI1(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA26)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
							{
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
 * Only members with indicator C are tested for pregnancy. An empty or null list gives false.
 */
public boolean FilingUnitIncludesPregnantAdult()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C))
				{
					if(fUP.getPerson().isIspregnant())
					{
						return true;
					}
				}
				
			}
		}
		return false;
	}

	public boolean FilingUnitPersonEligibleChild()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A member counts through inclusion reason SSC or through the other-benefit indicator alone.
	 */
	public boolean FilingUnitPersonInclusionrsnSSC()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getInclusionReason().equals(EnumInclusionReason.SSC) || (fUP.isOtherBenefitIndicator()))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean FilingUnitPersonInclusionrsnFCC()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getInclusionReason().equals(EnumInclusionReason.FCC))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Part statuses EA, DA and XA count. The first spouse member with one of them returns true.
	 */
	public boolean spousePartStatus(Person person) 
	{
		if (person.getRelationshipList() != null) 
		{
			for (Relationship relationship : person.getRelationshipList()) 
			{
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) 
				{
					for (FilingUnitPerson fup: this.getFilingUnitPersonList())
					{
						if (relationship.getPerson().getPersonID() == fup.getPerson().getPersonID()) 
						{
							if ((fup.getPartStatusCode().equals(EnumPartStatusCode.EA))
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.DA)
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.XA)) 
							{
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
	 * Matches on getRelationShipPersonID, not on the related Person object. Only members with
	 * indicator E count, and relationships of any other type are skipped.
	 */
	public boolean relativeMemberOfFilingUnit(EnumRelationshipType relationship, Person person) 
	{
		if (person.getRelationshipList() != null) { 
		  
			for (Relationship relation : person.getRelationshipList()) 
			{
			    if(relation.getRelationshipType().equals(relationship))
			    {	
	
				for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
					           
					if (filingUnitPerson.getPerson().getPersonID() == relation.getRelationShipPersonID()
							&& filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E))
						return true;
				}
			} 
			      
		}
		}
		return false;
	}

	/**
	 * program and edgProcessed do not change per member. The result is true only when program is
	 * MA, TMA or ME, edgProcessed is set, and at least one member has indicator X. An empty unit
	 * gives false.
	 */
	public boolean chkIndvInXandTMA()
	{
		for(FilingUnitPerson fUP :filingUnitPersonList )
		{
	        if((program.equals(EnumProgram.MA)) || program.equals(EnumProgram.TMA) || program.equals(EnumProgram.ME))	  		
			 {  
			     if(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)
			     &&  (edgProcessed)
			     )
			  		{
			  			return true;
			  		}   
			  }					
		}
		return false;
	}
	
	/**
	 * True when some member with targetSw set has a PA relationship whose person ID belongs to a
	 * member with indicator C.
	 */
	public boolean chkIndividualrelationshipchild()
	{
		if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   for(FilingUnitPerson fUP :this.filingUnitPersonList )
		   {
			   if (fUP.getPerson().getRelationshipList() != null) 
			  for (Relationship rel : fUP.getPerson().getRelationshipList()) 
			   {
			     if (rel.getRelationshipType().equals(EnumRelationshipType.PA)) 
				  {
				 	 for (FilingUnitPerson fUChild : getFilingUnitPersonList()) 
				  		{ 
						    if (rel.getRelationShipPersonID() == fUChild.getPerson().getPersonID()) 
						     if (fUChild.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) 
						     {
						    	 if(fUP.isTargetSw())
						    	 {
						    		  return true;
						    	 }
						     }                
				  		}
				  }
			   }
			}
		}
		return false;
	}

	/**
	 * The adult found here can be any member, not only the one matched by
	 * chkIndividualrelationshipchild.
	 */
	public boolean chkTargetIndividualIsAdult()
	{
		if (chkIndividualrelationshipchild()) {

			if ((this != null)
					&& (filingUnitPersonList != null && !filingUnitPersonList
							.isEmpty())) {
				for (FilingUnitPerson fUP : filingUnitPersonList) 
					if(fUP.getPerson().isAdult())
					    return true;
			}
		}
		return false;
	}

	/**
	 * Both conditions must hold: an exact match on the type of assistance and edgProcessed set.
	 */
	public boolean chkTpCodeAndEdgProc(EnumTypeOfAssistance Code)
	{
		if(tpCode.equals(Code) && edgProcessed)
		{
			return true;
		}
		
		return false;
	}

	
	public void setVar1030_366(boolean var1030_366) {
		this.var1030_366 = var1030_366;
	}
	
	public boolean isVar1030_366() {
		return var1030_366;
	}

	
	public void setVar1030_320(boolean var1030_320) {
		this.var1030_320 = var1030_320;
	}
	
	public boolean isVar1030_320() {
		return var1030_320;
	}
	
	/**
	 * Part statuses EC, DC and XC count. The first matching member returns true.
	 */
	public boolean childPartStatus(Person person) 
	{
		if (person.getRelationshipList() != null) 
		{
			for (Relationship relationship : person.getRelationshipList()) 
			{
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) 
				{
					for (FilingUnitPerson fup: this.getFilingUnitPersonList())
					{
						if (relationship.getPerson().getPersonID() == fup.getPerson().getPersonID()) 
						{
							if ((fup.getPartStatusCode().equals(EnumPartStatusCode.EC))
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.DC)
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.XC)) 
							{
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	
   public boolean chkToPerform1030_015()
   {
	   
	    // Returns true as soon as one member is not an adult. An empty or null list gives false.
	    if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   for(FilingUnitPerson  fUP: this.filingUnitPersonList )
		   {
			   boolean  NonAdult = (!fUP.getPerson().isAdult());
			   if(NonAdult)
				   
				   return true;   
		   }
		}
	   
	   	return false;
	   
   }
   
   // Returns the lookup result for the last person in the filing unit.
   public boolean chkTOAInUc()
   {
	   boolean chk=false;
	    ReferenceValue rv = new ReferenceValue();
	    // With a null or empty list no lookup is made and false is returned.
	    if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   	for(FilingUnitPerson  fUP: this.filingUnitPersonList )
		   	{
				chk=rv.lookupReferenceDataforVerification("UPWARDCASCADE","DESCRIPTION",fUP.getPerson().getAuthEligTPCode().toString(),tpCode.toString());
			}
		}
	   	
	   	return chk;
   }

	public boolean isVar1030_012() {
		return var1030_012;
	}

	public void setVar1030_012(boolean var1030_012) {
		this.var1030_012 = var1030_012;
	}

	public boolean isVar1030_015() {
		return var1030_015;
	}

	public void setVar1030_015(boolean var1030_015) {
		this.var1030_015 = var1030_015;
	}

	public boolean isVar1030_036() {
		return var1030_036;
	}

	public void setVar1030_036(boolean var1030_036) {
		this.var1030_036 = var1030_036;
	}

	public boolean isVar1030_080() {
		return var1030_080;
	}

	public void setVar1030_080(boolean var1030_080) {
		this.var1030_080 = var1030_080;
	}
	public boolean isVar1030_192() {
		return var1030_192;
	}

	public void setVar1030_192(boolean var1030_192) {
		this.var1030_192 = var1030_192;
	}

	public boolean isVar1030_196() {
		return var1030_196;
	}

	public void setVar1030_196(boolean var1030_196) {
		this.var1030_196 = var1030_196;
	}

	public boolean isVar1030_473() {
		return var1030_473;
	}

	public void setVar1030_473(boolean var1030_473) {
		this.var1030_473 = var1030_473;
	}

	public boolean isVar1030_315() {
		return var1030_315;
	}

	public void setVar1030_315(boolean var1030_315) {
		this.var1030_315 = var1030_315;
	}


	public boolean isVar1030_470() {
		return var1030_470;
	}

	public void setVar1030_470(boolean var1030_470) {
		this.var1030_470 = var1030_470;
	}

	public boolean isVar1030_330() {
		return var1030_330;
	}

	public void setVar1030_330(boolean var1030_330) {
		this.var1030_330 = var1030_330;
	}
	
	public boolean isVar1030_050() {
		return var1030_050;
	}

	public void setVar1030_050(boolean var1030_050) {
		this.var1030_050 = var1030_050;
	}

	public boolean isVar1030_049() {
		return var1030_049;
	}

	public void setVar1030_049(boolean var1030_049) {
		this.var1030_049 = var1030_049;
	}

	public boolean isVar1030_010() {
		return var1030_010;
	}

	public void setVar1030_010(boolean var1030_010) {
		this.var1030_010 = var1030_010;
	}
	public boolean isVar1030_340() {
		return var1030_340;
	}
	
	private boolean targetSw;
	private boolean jointCustodyChildSw;

	private boolean volWithdrawal = false;
	private Date groupTANFStartDate;

	/**
	 * Starts as a fresh budget object so the getter returns non-null by default. The setter
	 * accepts any value, including null.
	 */
	private FilingUnit_TANFBudget filingUnit_TANFBudget = new FilingUnit_TANFBudget();
	private FilingUnit_LIHEAPBudget filingUnit_LIHEAPBudget=new FilingUnit_LIHEAPBudget();

	private boolean suspendedMonthDueToExtraCheck = false;
	private Date interviewDate;
	private EnumTypes.EnumInterviewMode interviewMode = EnumTypes.EnumInterviewMode.NULL;

public EnumTypes.EnumInterviewMode getInterviewMode() {
	return interviewMode;
}

public void setInterviewMode(EnumTypes.EnumInterviewMode interviewMode) {
	this.interviewMode = interviewMode;
}



private boolean nonCoCopEvaluatedSw;

public boolean isNonCoCopEvaluatedSw() {
	return nonCoCopEvaluatedSw;
}

public void setNonCoCopEvaluatedSw(boolean nonCoCopEvaluatedSw) {
	this.nonCoCopEvaluatedSw = nonCoCopEvaluatedSw;
}

private boolean negativeChangeSw1;

public boolean isNegativeChangeSw1() {
	return negativeChangeSw1;
}

public void setNegativeChangeSw1(boolean negativeChangeSw1) {
	this.negativeChangeSw1 = negativeChangeSw1;
}

private boolean negativeChangeSw2;
public boolean isNegativeChangeSw2() {
	return negativeChangeSw2;
}

public void setNegativeChangeSw2(boolean negativeChangeSw2) {
	this.negativeChangeSw2 = negativeChangeSw2;
}

private boolean negativeChangeSw3;

public boolean isNegativeChangeSw3() {
	return negativeChangeSw3;
}

public void setNegativeChangeSw3(boolean negativeChangeSw3) {
	this.negativeChangeSw3 = negativeChangeSw3;
}
private boolean negativeChangeSw6;

// Derived from the members' results rather than from the stored switch
public boolean isNegativeChangeSw6() {
	// The result depends on the call below, not on the value given to setNegativeChangeSw6.
	// Setting the switch and then reading it back can return something different.
	return allIndividualsFailedFor(EnumNoticeReason.ED2010);
}

public void setNegativeChangeSw6(boolean negativeChangeSw6) {
	this.negativeChangeSw6 = negativeChangeSw6;
}

private boolean negativeChangeSw7;

// Derived from the members' results rather than from the stored switch
public boolean isNegativeChangeSw7() {
	// The result depends on the call below, not on the value given to setNegativeChangeSw7.
	// Setting the switch and then reading it back can return something different.
	return allIndividualsFailedFor(EnumNoticeReason.ED0265);
}

public void setNegativeChangeSw7(boolean negativeChangeSw7) {
	this.negativeChangeSw7 = negativeChangeSw7;
}

private boolean agencyupheldsw;

public boolean isAgencyupheldsw() {
	return agencyupheldsw;
}

public void setAgencyupheldsw(boolean agencyupheldsw) {
	this.agencyupheldsw = agencyupheldsw;
}
	
	private Date effectiveDateTANFExtendedBenefits;
	private Date revaluationDateTANFExtendedBenefits;
	
	private boolean resourceTestRequired = false;
	private boolean resourceTestedSw = false;
	
    /**
     * Results start as NULL rather than null, so callers can compare them without a null check.
     */
	//Stores Final Resource Eligibility Result.
	private EnumTypes.EnumResult resourceEligibilityResult = EnumTypes.EnumResult.NULL;
	
	private EnumTypes.EnumResult resourceTestResult = EnumTypes.EnumResult.NULL;   
	private double resourceLimitAmt;
	private double filingUnitResourceLimitAmt;
	private double rscNonFtwLimitAmt;
	private double filingunitrscNonFtwLimitAmt;
	private double cashResourceLimitAmt;
	private double excessResourceAmount;
	private double totalCountableResourceAmount;
	private double totalLiquidResourceAmount;
	private double totalNonLiquidResourceAmount;
	private double rtFTWApplRscLimitAmt;
	private double rtFTWOngnRscLimitAmt;
	private double rtPraFederalMinStd;
	private double rtPraFederalMaxStd;
	private double rtMmmnaAmt;
	private Date payPeriodEndDt;

	public Date getPayPeriodEndDt() {
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(Date payPeriodEndDt) {
		this.payPeriodEndDt = payPeriodEndDt;
	}

	/**
	 * Uses only the given person, not this unit. True when any living arrangement is other than
	 * NF, and false for an empty list.
	 */
	public boolean getPersonLivingArrangement(Person toPerson) {
		for (LivingArrangement l : toPerson.getLivingArrangementList()) {
			if (!l.getLivingArrangement()
					.equals(EnumTypes.EnumLivingArrangement.NF))
				return true;
		}
		return false;

	}

public boolean check1030_496() {
		
		// Any size other than exactly one gives true, including an empty member list.
		if (getFilingUnitPersonList().size()==1) {
			return false;
		}
		return true;
		
	}

	public String getServiceGroup() {
		return serviceGroup;
	}

	public void setServiceGroup(String serviceGroup) {
		this.serviceGroup = serviceGroup;
	}
	public void setComunitySpouseExpVrfReq(boolean isComunitySpouseExpVrfReq) {
		this.isComunitySpouseExpVrfReq = isComunitySpouseExpVrfReq;
	}
	
	public boolean isComunitySpouseExpVrfReq() {
		return isComunitySpouseExpVrfReq;
	}
	
	/**
	 * Same shape as check1050_540, but it tests the manual SSI request flag and the "EW" freeze
	 * code.
	 */
	public boolean createTSI_EDGforPersonReceivingSSI(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvManualSSIReq()
                               && !p.getFreezeTpCode().contains("EW") 
                               && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)){
                       
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same shape as check1050_540, but it tests the SSI retro request flag and the "SSIA" freeze
	 * code.
	 */
	public boolean giveContinuedMEtoIndividuals(Person p) {
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvSSIRetroReq() 
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.SSIA) 
					&& !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)){
				return true;
			}
		}
		return false;
	}
	public boolean checkSpouseEGIisEandC(Person toPerson){
		if (toPerson.getRelationshipList()!= null) {
			for (Relationship relationship : toPerson.getRelationshipList()){
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)){
					for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
								|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E))){
								return true;
						}
					}
				}
			}
		}
		return false;
	}
	public boolean isFinEligTestReq() {
		return finEligTestReq;
	}

	public void setFinEligTestReq(boolean finEligTestReq) {
		this.finEligTestReq = finEligTestReq;
	}


	public boolean isTmaExistPrev() {
		return tmaExistPrev;
	}


	public void setTmaExistPrev(boolean tmaExistPrev) {
		this.tmaExistPrev = tmaExistPrev;
	}


	public boolean isTmaGrpReqd() {
		return tmaGrpReqd;
	}


	public void setTmaGrpReqd(boolean tmaGrpReqd) {
		this.tmaGrpReqd = tmaGrpReqd;
	}
	public void setMAEdgShelterVrfReq(boolean mAEdgShelterVrfReq) {
		MAEdgShelterVrfReq = mAEdgShelterVrfReq;
	}
	
	public boolean isMAEdgShelterVrfReq() {
		return MAEdgShelterVrfReq;
	}

	public void setMACheckRequiredSw(boolean mACheckRequiredSw) {
		MACheckRequiredSw = mACheckRequiredSw;
	}


	public boolean isMACheckRequiredSw() {
		return MACheckRequiredSw;
	}

    /**
     * Defaults to TF unless set otherwise.
     *
	 * TF matches the fallback used by getTANFToaForPreviousEDM.
     */
    public EnumEdTanfType tanfType = EnumEdTanfType.TF;
    private int transitionCount;
    private int diversionCount;
	/**
	 * This field is public as well as having accessors, so callers can write it without going
	 * through the setter.
	 */
	public boolean var1030_008_MA;
	
	private boolean incomeTestReqSw;

	private boolean assetTestReqSw;
	


	public void setVar1030_340(boolean var1030_340) {
		this.var1030_340 = var1030_340;
	}

	public boolean isTargetSw() {
		return targetSw;
	}

	public void setTargetSw(boolean targetSw) {
		this.targetSw = targetSw;
	}

	public boolean isJointCustodyChildSw() {
		return jointCustodyChildSw;
	}

	public void setJointCustodyChildSw(boolean jointCustodyChildSw) {
		this.jointCustodyChildSw = jointCustodyChildSw;
	}

	public boolean isVar1030_008_MA() {
		return var1030_008_MA;
	}

	public void setDummyGroupCreated(boolean dummyGroupCreated) {
		this.dummyGroupCreated = dummyGroupCreated;
	}

	public void setVar1030_008_MA(boolean var1030_008_MA) {
		this.var1030_008_MA = var1030_008_MA;
	}

	/**
	 * Marks every member as excluded: eligibility group X, result FL, and income and resources
	 * ignored. For CDCS assistance the part status codes are left as they are.
	 */
	public void excludeAllFillingUnitPersons() {

		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			Person person = filingUnitPerson.getPerson();

			if (!EnumTypeOfAssistance.CDCS.equals(getTypeOfAssistance())) {
				if (person.isAdult()) {
					// Only adults depend on the program. TF gives XT and any other program gives
					// XA, while children always get XC.
					if (getProgram().equals(EnumTypes.EnumProgram.TF))
						filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XT);
					else
						filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XA);
				}

				else
					filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XC);
			}

			filingUnitPerson.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
			filingUnitPerson.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
			filingUnitPerson.setConsiderIncome(false);
			filingUnitPerson.setConsiderResource(false);

		}

	}

	/**
	 * Like excludeAllFillingUnitPersons, but adults always get XA whatever the program or type of
	 * assistance.
	 */
	public void excludeAllFillingUnitPersonsWithoutNoticeReason() {
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			Person person = filingUnitPerson.getPerson();

			if (person.isAdult()) {
				filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XA);
			} else {
				filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XC);
			}

			filingUnitPerson.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
			filingUnitPerson.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
			filingUnitPerson.setConsiderIncome(false);
			filingUnitPerson.setConsiderResource(false);

		}
	}

	/**
	 * True as soon as any member's facility stay contains the determination month. Stay length is
	 * not checked here. Members with no person or no facility list are skipped.
	 */
	public boolean personInFacilityFor30ConsecutiveDays() {

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			Person p = fup.getPerson();
			if (p != null && p.getFacilityTypes() != null && !p.getFacilityTypes().isEmpty()) {
				for (FacilityType fac : p.getFacilityTypes()) {

					// Both ends are inclusive: a determination month equal to the begin date or
					// the expected leave date still counts. Neither date may be null, because
					// Date.after and Date.before throw on a null argument.
					if ((getEligibilityDeterminationMonth().after(fac.getBeginDt()) || getEligibilityDeterminationMonth().equals(fac.getBeginDt()))
							&& (getEligibilityDeterminationMonth().before(fac.getExpectedToLeaveDt()) || getEligibilityDeterminationMonth().equals(fac.getExpectedToLeaveDt()))) {
						return true;
					}

				}

			}

		}
		return false;
	}

	
	
	/**
	 * Same scan as personInFacilityFor30ConsecutiveDays, but a stay matches only if its length
	 * passes the 30-day test too.
	 */
	public boolean inOneOrMoreFacilityFor30ConsecutiveDays() {

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			Person p = fup.getPerson();
			if (p != null && p.getFacilityTypes() != null && !p.getFacilityTypes().isEmpty()) {
				for (FacilityType fac : p.getFacilityTypes()) {

					if ((getEligibilityDeterminationMonth().after(fac.getBeginDt()) || getEligibilityDeterminationMonth().equals(fac.getBeginDt()))
							&& (getEligibilityDeterminationMonth().before(fac.getExpectedToLeaveDt()) || getEligibilityDeterminationMonth().equals(fac.getExpectedToLeaveDt()))) {
						// Adds a length test on top of the month test: the
						// DateUtilities.daysBetween count for the stay's expected leave and begin
						// dates must be at least 30.
						if(DateUtilities.daysBetween(fac.getExpectedToLeaveDt(), fac.getBeginDt())>= 30) {
							return true;
						}
					}

				}

			}

		}
		return false;
	}

	
	/**
	 * Looks for a PA relation of toPerson who is also in this filing unit and has the 1931
	 * requirement set. Relatives outside the unit are ignored, and the first match returns true.
	 */
	public boolean getParentWithIndv1931Req(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						// The relationship has to name a person in this unit's list. A
						// relationship list that is null or empty gives false.
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isIndv1931Req()) {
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
	 * True if a spouse (SPS) who is in this unit has eligibility group C or E. The spouse's group
	 * indicator must be non-null.
	 */
	public boolean indvHasSpousewithEGI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {

			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
										|| fUnitPerson.getEligibilityGroupIndicator()
												.equals(EnumEligibilityGroupIndicator.E))) {
							return true;

						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * @param newIndvCertifiedForTP08 the newIndvCertifiedForTP08 to set
	 */
	public void setNewIndvCertifiedForTP08(boolean newIndvCertifiedForTP08) {
		this.newIndvCertifiedForTP08 = newIndvCertifiedForTP08;
	}

	/**
	 * @return the newIndvCertifiedForTP08
	 */
	public boolean isNewIndvCertifiedForTP08() {
		return newIndvCertifiedForTP08;
	}

	/**
	 * Same test as indvHasSpousewithEGI, so a rule change made to one has to be made to the other.
	 */
	public boolean checkSpouseEGIisEorC(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {

			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
										|| fUnitPerson.getEligibilityGroupIndicator()
												.equals(EnumEligibilityGroupIndicator.E))) {
							return true;

						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is in the unauthorized medical group or has a MAC, SSC, FCC or ASC inclusion reason
	public boolean getSpouseInclusionReasonInUnauthMedicalGroup(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// The inclusion reason is read only when the person is not in the
							// unauthorized medical group. A null reason then throws.
							if (p.isInUnauthMedicalGroup()
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Step child is in the unauthorized medical group or has a MAC, SSC, FCC or ASC inclusion
	// reason
	public boolean getStepChildInclusionReasonInUnauthMedicalGroup(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				// STC relationships only; the match rules are the same as for the spouse version
				// above.
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isInUnauthMedicalGroup()
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is the applicant
	public boolean getSpouseApplicant(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isApplicant()) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Child has RQP or RSP inclusion reason
	public boolean getChildInclusionReasonRQPandRSP(Person toPerson) {
		// Matches CH relationships with a child in this unit whose inclusion reason is RQP or RSP.
		// The reason must be non-null.
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP))) {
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
	 * RQP/RSP child who has not yet reached 19 in the determination month.
	 */
	public boolean getChildInclusionReasonAndEDM19(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// Strict before(): if the determination month is the 19th birthday or
							// later, the child no longer counts. eligibilityDeterminationMonth and
							// the DOB must both be set.
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (this.eligibilityDeterminationMonth.before(DateUtilities.addYearsToDate(p.getDOB(), 19)))) {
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
	 * Same as getChildInclusionReasonAndEDM19, but with a cutoff at the 14th birthday.
	 */
	public boolean getChildInclusionReasonAndEDM14(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// before() is strict here too, so on the 14th birthday the child no
							// longer matches.
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (this.eligibilityDeterminationMonth.before(DateUtilities.addYearsToDate(p.getDOB(), 14)))) {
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
	 * The extra condition is that the child is not married. Age is not checked.
	 */
	public boolean getChildInclusionReasonAndisAdult(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (!p.isMarried())) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is the applicant
	public boolean getSpouseIsApplicant(Person toPerson) {
		// Same test as getSpouseApplicant: any SPS relation in this unit who is an applicant.
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isApplicant()) {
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
	 * CH relation in this unit whose inclusion reason is MAC, SSC, FCC or ASC.
	 */
	public boolean getChildInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC))) {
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
	 * PA relation in this unit whose inclusion reason is MAC. Other reasons do not match.
	 */
	public boolean getParentInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if (fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	private boolean dummyGroupCreated;

	public boolean isIncomeTestReqSw() {
		return incomeTestReqSw;
	}

	public void setIncomeTestReqSw(boolean incomeTestReqSw) {
		this.incomeTestReqSw = incomeTestReqSw;
	}

	public boolean isAssetTestReqSw() {
		return assetTestReqSw;
	}

	public void setAssetTestReqSw(boolean assetTestReqSw) {
		this.assetTestReqSw = assetTestReqSw;
	}

	/**
	 * True for a member with form code HK or the newborn requirement, as long as TP45 is not in
	 * their freeze codes.
	 */
	public boolean check1030_180(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if ((p.getMaFormCd().equals("HK") || p.isIndvNewBornReq()) && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP45) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_148(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// && binds tighter than ||, so this reads as (FC4E required and FC4E not in the freeze
			// codes) or (FCDW required and FCDW not in the freeze codes).
			if ((p.isIndvFC4EReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.FC4E) || p.isIndvFCDWReq()
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.FCDW)) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_149(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Same grouping as check1030_148: the AS4E pair or the ASDW pair, each blocked only by
			// its own freeze code.
			if ((p.isIndvTitile4EReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.AS4E) || p.isIndvASDWReq()
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.ASDW)) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_171(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Child-under-1 requirement, blocked when TP43 is in the freeze codes.
			if (p.isIndvChildUnder1Req() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP43) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_152(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Pregnancy MA requirement, blocked when TP40 is in the freeze codes.
			if (p.isIndvPregMAReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP40) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_216(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Child 6 to 18 MA requirement, blocked when TP44 is in the freeze codes.
			if (p.isIndvChild6to18MAReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP44) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_214(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// TMAP requirement, blocked when TMAP is in the freeze codes.
			if (p.isIndvTMAPReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TMAP) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1040_212(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// G2UM requirement, blocked when G2UM is in the freeze codes.
			if (p.isIndvG2UMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.G2UM) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_213(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.isReceivingMAMEInOtherCase() || p.isReceivingMIChild() || !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1050_806(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Needs requesting assistance set to Y and the G2SM requirement, with G2SM not in the
			// freeze codes. A null requesting-assistance value throws.
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvG2SMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.G2SM)
					&& !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_700(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvAMPMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.AMPM)
					&& c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_701(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_702(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvAMPMReq() && p.isAMPEligible() && c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)) {
				return true;
			}
		}

		return false;
	}
	public boolean var1030_475;
	
	public boolean var1050_006;
	public boolean var1050_055;
	
	public boolean var1050_060;
	public boolean var1050_490;
	public boolean var1050_300;
	public boolean var1050_007;
	public boolean var1050_305;
	
	public boolean var1050_430;
	public boolean var1050_619;
	
	private double filingUnitTotalNonDeemResourceAmount;
	private double filingUnitLiqResourceAmount;
	private double filingUnitRealpropResourceAmount;
	private double filingUnitTrustResourceAmount;
	
	private double filingUnitVehResourceAmount;
	private double filingUnitLifeInsResourceAmount;
	private double filingUnitLivestockResourceAmount;
	private double filingUnitOtherResourceAmount;
	private double filingUnitMineralRightsResourceAmount;
	
	private double rtNonFrdmRscLimitAmt;
	private double filingunitrtNonFrdmRscLimitAmt;
	
	
	private double filingUnitTotalNonFreedomAssets;
	
	private double filingUnitExcessRscAmt;
	private boolean protResAssessSw;
	
	
	public boolean personMedGrpAndPersonId() {
		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == personalCareServPersonId)) {
					return true;
				}

			}
		}
		return false;
	}
	
	
	
	public boolean personMedGrpPersonIdAndPartStatus(Medical_Bill mb) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == mb
								.getPersonID())
						&& (filingUnitPerson.getPartStatusCode().equals(
								EnumTypes.EnumPartStatusCode.EA) || filingUnitPerson
								.getPartStatusCode().equals(
										EnumTypes.EnumPartStatusCode.EC))) {
					return true;
				}

			}
		}
		return false;
	}

	public boolean personMedGrpPersonIdRelationAndPartStatus(Medical_Bill mb) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				// The member must match the bill's person, have OA status, and not be flagged as
				// in an LTC hospital.
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == mb
								.getPersonID())
						&& (filingUnitPerson.getPartStatusCode().equals(
								EnumTypes.EnumPartStatusCode.OA))
						&& (!filingUnitPerson.isLtcHospitalSw()) && this.getFilingUnitPersonList() != null) {
					for (FilingUnitPerson fup : this
							.getFilingUnitPersonList()) {
						if (fup.getPerson().getRelationshipList()!=null) {
							// Any LT relationship on any unit member satisfies this, not only one
							// held by the bill's person.
							for (Relationship relation: fup.getPerson().getRelationshipList()) {
								if ((relation.getRelationshipType().equals(EnumTypes.EnumRelationshipType.LT))) {
									return true;
								}
							}
						}
					}

				}

			}
		}
		return false;
	}
	
	
	public boolean checkEligibilityGrpIndAndTOA(EnumTypes.EnumEligibilityGroupIndicator egi , EnumTypes.EnumTypeOfAssistance toa){
		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) {
				// Type of assistance belongs to the unit, so the result needs at least one egi
				// member and a unit type equal to toa.
				if ((fUPerson.getEligibilityGroupIndicator().equals(egi))
						&&(this.getTypeOfAssistance().equals(toa))) {
				   return true;
				}
		   }
		}
		return false;
 	}


	 public boolean PersonDisqualifiedForFleeingFelonOrParoleViolation( PersonPenalty personPenalty,FilingUnit_PersonPenalty filingUnitPersonPenalty)
	   {
		 
			 
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
				 {
	
				   if ((fUPerson != null) && (fUPerson.getFilingUnit_PersonPenaltyList() != null) && (!fUPerson.getFilingUnit_PersonPenaltyList().isEmpty()) )
				   {
				      for (FilingUnit_PersonPenalty fUPersonPenalty: fUPerson.getFilingUnit_PersonPenaltyList())
					  {
					     
					     // Both comparisons must return Y. The first compares the determination
					     // month with the penalty's begin date, the second the end date with that
					     // month, so the month must fall within the penalty's dates.
					     if ( ((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(this.getEligibilityDeterminationMonth(),fUPersonPenalty.getBeginDate())))) &&
							  ((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(fUPersonPenalty.getEndDate(),this.getEligibilityDeterminationMonth())))) )
						 {
							 // The type code is compared as a string after a null check. Only FUDQ
							 // or PV count.
							 if( (fUPersonPenalty.getPendIsTypeCode()!=null) && (("FUDQ".equals(fUPersonPenalty.getPendIsTypeCode().toString()))
							        || ("PV".equals(fUPersonPenalty.getPendIsTypeCode().toString())))) 
						  	 {
	
								  	return true;
							 }
						} 
				}
			}
		}
	}
	return false;
	}
	 
	 public boolean AtLeastOnePersonEligible()
	{
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		
			 for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			{
			    // A null member is skipped. Otherwise the member needs a part status of EA or EC.
			    if ( (fUPerson!=null) && ((fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)) || (fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))))
			  {
			      return true; 
			 }
			  
			  
			}
		 }
		
		return false;
		 
	 }
	 public boolean AllPersonsInAUReceivingTANFOrTANFPostEmploymentOrTribalTANFOrSSI()
	 {
		 // i counts C-indicator members and j those among them receiving SSI or TANF. The result
		 // is true only when there is at least one such member and every one matches. For example,
		 // 3 of 3 gives true, 2 of 3 gives false, and 0 gives false.
		 int i = 0;
		 int j = 0;
		 
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
		    {
			   if ((fUPerson != null))
			   {
				  if (fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
				  {
				     i++;
				     if (fUPerson.getPerson().isReceivingSSI()||fUPerson.isRecvTanf())
				     {
				       j++ ;
				     }
			      }
			   }
		    }
		 
		    if ((i!=0) && (i == j)) 
		    {
		     
		     return true;
	    	}
	     }
		 return false;
	 }
	 
	 	 
	 public boolean AllPersonsInAUReceivingTANFOrTribalTANF()
	 {
		 int i = 0;
		 int j = 0;
		 
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
		    {
			   if ((fUPerson != null))
			   {
				  if ((fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)))
				  {
				     i++;
				     // A TF program makes every C member count as receiving, so the result is then
				     // true whenever any C member exists.
				     if (fUPerson.getPerson().isReceivingTANF()||(fUPerson.getPerson().isApprovedForTANFORTribalTANFORSSI())||this.getProgram().equals(EnumTypes.EnumProgram.TF))
				     {
				       j++;
				     }
			      }
			   }
		    }
		 
		    if ((i!=0)&&(i == j)) 
		    {
		     
			    return true;
		    }
	     }
		 return false;
		 
	 }
	 
	 public boolean CheckIfAnyPersonInTANFandInAUandStateClockExhausted()
	 {
		 // Applies only to TP01 assistance. Any other type returns false without looking at
		 // members.
		 if ((this != null)&&(this.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01)))
		 {
			 if ((this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
				   if ((fUPerson != null)&&(fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))&&(!fUPerson.getPerson().isEligibleTANFPAP()))
				   {
					  if (fUPerson.getPerson().isStateClockAlreadyExhauted())
					  {
					     return true;
					  }
				   }
			    }
			 }
		 }
		 return false;
	 }

	 public void createPenaltyForPersonVoluntaryQuit(FilingUnitPerson fuPerson, String penaltyTypeCode, Date penaltyEndDate)
	 {
		 
		 if(fuPerson != null)
		 {
			 	// The new penalty starts in the eligibility determination month. The one type code
			 	// fills penalty type, group and type code.
			 	FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
			 	thePenalty.setPersonID(fuPerson.getPerson().getPersonID());
			 	thePenalty.setProgramCode(this.program);
			 	thePenalty.setPendIsIndicator("D");
			 	thePenalty.setPenaltyType(penaltyTypeCode);
			 	thePenalty.setPendIsGroupCode(penaltyTypeCode);
			 	thePenalty.setPendIsTypeCode(penaltyTypeCode);
			 	thePenalty.setTraceID(this.filingunitTraceID);
			 	thePenalty.setBeginDate(this.eligibilityDeterminationMonth);
			 	thePenalty.setEndDate(penaltyEndDate);

			 	List<PersonPenalty> personPenaltyList = new ArrayList<PersonPenalty>();
		 		for (PersonPenalty penalty: fuPerson.getPerson().getPersonPenaltyList())
				{
		 		    //Sanctioned penalties of the person with the same type code and non-cooperation sequence number
					if (penalty.getNonCooperationSeqNumber()== thePenalty.getFilingunitPersonPenaltyNonCoopSeqNum() && penaltyTypeCode.equals(penalty.getPendIsTypeCode()) && penalty.getSanctionLevelCode()!=EnumTypes.EnumIPVLevel.NULL){
		 				personPenaltyList.add(penalty);				
				    }
		 	 	}
		 		
				if(personPenaltyList.size()>0) {
					
					//Sorting desc on penaltybeginDate.
					Collections.sort(personPenaltyList, new Comparator<PersonPenalty>() {
						public int compare(PersonPenalty p1,PersonPenalty p2) 
						{
							// Sorted newest first so get(0) is the latest existing penalty. A null
							// begin date on any of them throws NullPointerException here.
							return p2.getPendIsBeginDate().compareTo(p1.getPendIsBeginDate());
						}
					});
					
					//Current penalty should be after the existing penalty, beg date cannot be equal to existing penalty beg date.
					if (thePenalty.getBeginDate().compareTo(personPenaltyList.get(0).getPendIsBeginDate())>0) {
						// The new level is one above the latest existing penalty's level. It reads
						// the digit after the leading "_" of that level's name and adds one, so
						// "_1" gives "_2". Only that one character is read, and valueOf throws
						// IllegalArgumentException if no constant exists for the new number.
						thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" + (Integer.parseInt(personPenaltyList.get(0).getSanctionLevelCode().toString().charAt(1)+"")+1)));
						// The ET level is one below the new penalty's level digit: "_2" gives 1.
						fuPerson.getPerson().setETSanctionLevel(Integer.parseInt(thePenalty.getSanctionLevelCode().toString().charAt(1)+"")-1);
						thePenalty.setDiInd("I");
					}
				}

			 	
			 	
			 	// Append to the member's penalty list, creating it if absent, so a member with no
			 	// list still keeps the penalty.
			 	if(fuPerson.getFilingUnit_PersonPenaltyList() != null)
			 		fuPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
			 	else
			 	{
			 		ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList();
			 		filingUnit_PersonPenaltyList.add(thePenalty);
			 		fuPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			 	}
		 }
	 }
	 
	 	 public boolean AssistanceUnitIncludesAPregnantWoman(Date  edm )
	  {
	      
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) 
			{
			   if ((fUP != null) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && (fUP.getPerson()!= null) )
			   {
				  if(fUP.getPerson().isPregnant(edm))
				  {
					  return true;
				  }
			   }
			} 
	    }
	    
	    
	    return false;
	  }
	
	 	 
	 	 public boolean AtLeastOneChildRecTANFInOtherAU()
		  {
		      
			 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) 
				{
				   // Only members with part status DC, OC or XC and a person set are checked for
				   // TANF in another AU.
				   if ((fUP != null) && ((fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.DC))||(fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC))||(fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.XC))) && (fUP.getPerson()!= null) )
				   {
					  if(fUP.getPerson().isReceivingTANFInAnotherAU())
					  {
						  return true;
					  }
				   }
				} 
		    }
		    
		    
		    return false;
		  }
	 	 
	 	public boolean AtleastOneEligibleChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if (fUPerson != null) 
			    	{
						if ((fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}

	 	public boolean AtleastOneSSIChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if (fUPerson != null) 
			    	{
						if ((fUPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.SSC))) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	
	 	public boolean AtleastOnePAPEligible() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isEligibleTANFPAP()) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	public boolean AtleastOnePregnantPAPEligible(Date  edm) {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isEligibleTANFPAP()) {
				  				if(fUPerson.getPerson().isPregnant(edm))
								  {
									  return true;
								  }
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	public boolean AtleastOneBenefitCapChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isBenefitCAPChild()) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}


		public boolean communitySpouseExists(Person person) {
			if (person.getRelationshipList() != null) {
				for (Relationship relationship : person.getRelationshipList()) {
					if (relationship.getRelationshipType().equals(
							EnumTypes.EnumRelationshipType.SPS)) {
						for (FilingUnitPerson fUnitPerson : this
								.getFilingUnitPersonList()) {
							// The spouse counts only if the spouse is also a member of this unit,
							// matched by person ID, with the IndvLH switch set.
							if (relationship.getPerson().getPersonID() == fUnitPerson
									.getPerson().getPersonID()
									&& (fUnitPerson.isIndvLHSw())){
								return true;
							}
							
						}
					}
				}
			}
			return false;
		}

		
		public boolean spouseExistsWithInclusionReason(Person person) {
			if (person.getRelationshipList() != null) {
				for (Relationship relationship : person.getRelationshipList()) {
					if (relationship.getRelationshipType().equals(
							EnumTypes.EnumRelationshipType.SPS)) {
						for (FilingUnitPerson fUnitPerson : this
								.getFilingUnitPersonList()) {
							if (relationship.getPerson().getPersonID() == fUnitPerson
									.getPerson().getPersonID()
									&& ( (fUnitPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.SPO)) 
									|| (fUnitPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.CSP)))
									&& (this.protResAssessSw)){
								return true;
							}
						}
					}
				}
			}
			return false;
		}
		
		
		public boolean AtleastOneFosterCareChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	// Unlike the other member queries, this loop has no null-member check, so a
			    	// null entry throws NullPointerException.
			    	if ((fUPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.FCC))) {
						return true;
			    	}
			    }
			 }
			
	 		return false;
	 	}
		
		public boolean checkIfPenaltyExistForPerson(Person person, String penaltyTypeCode) {
			if (person != null) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						// The person must be a member of this unit, matched by equals. The
						// penalties are then read from the given person.
						if (fUnitPerson.getPerson().equals(person)) {
					
							if (null != person.getPersonPenaltyList()) {
								for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
								// The type code matches ignoring case. The begin date must be on
								// or before the determination month and the end date strictly
								// after it. A null begin or end date never matches.
								if ( personPenalty != null && ((personPenalty.getPendIsTypeCode() != null && (personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode))) &&
									(personPenalty.getPendIsBeginDate() != null && (personPenalty.getPendIsBeginDate().before(this.eligibilityDeterminationMonth) || personPenalty.getPendIsBeginDate().equals(this.eligibilityDeterminationMonth))) &&
									((personPenalty.getPendIsEndDate() != null && ((personPenalty.getPendIsEndDate().after(this.eligibilityDeterminationMonth)))))	))	{
										return true;
									}
								}
							}
						}
					}				
			}
			return false;
		}
	private boolean approvedPraExist;
	private float edgtotalcntRscAmt;
	private float ltccntblrscamt;
	private float praAmt;
	
	private float edgtotalResourceAmt;
	private float edgtotalNonDmRscAmt;

	private float filingUnitParentDeemerTotalRscAmt;
	
	private float filingUnitNoOfOtherSSIChildren;
	private double deemerTotalCountableResourceAmount;
	private double deemerTotalLiquidResourceAmount;
	private double deemerTotalNonLiquidResourceAmount;
	private double deemerTotalVehResourceAmount;
	private double totalDeemedResourceAmount;
    private double alienSponsorGroupSEIncomeAmount;
    private double alienSponsorGroupTotalEarnedIncomeAmount;
    private double alienSponsorGroupSEIncomeEligibleForEIDAmount;
    private double alienSponsorGroupSEIncomeIneligibleForEIDAmount;
    private double tempClaimBalanceAmount;
    //Number of Boarders
    private long numberOfBoarders;
    //Authorization Data
    private Date authorizationDate;
    private Date snapETFormSentDate;
    private Date snapETForSignedDate;
	private long exemtHomesteadCnt;
	private boolean praTestRequired;
	
	
	public boolean isIndivEligForPersonalCareService() {
		return indivEligForPersonalCareService;
	}
	public void setIndivEligForPersonalCareService(
			boolean indivEligForPersonalCareService) {
		this.indivEligForPersonalCareService = indivEligForPersonalCareService;
	}
	public Date getSpendDownMetDt() {
		return spendDownMetDt;
	}
	public void setSpendDownMetDt(Date spendDownMetDt) {
		this.spendDownMetDt = spendDownMetDt;
	}
	public double getBigBilRemAmt() {
		return bigBilRemAmt;
	}
	public void setBigBilRemAmt(double bigBilRemAmt) {
		this.bigBilRemAmt = bigBilRemAmt;
	}
	
	public boolean isDummyGroupCreated() {
		return dummyGroupCreated;
	}
	
	public boolean isVar1050_170() {
		return var1050_170;
	}
	public void setVar1050_170(boolean var1050_170) {
		this.var1050_170 = var1050_170;
	}
	public boolean isVar1030_060() {
		return var1030_060;
	}
	public void setVar1030_060(boolean var1030_060) {
		this.var1030_060 = var1030_060;
	}
	public boolean isVar1050_420() {
		return var1050_420;
	}
	public void setVar1050_420(boolean var1050_420) {
		this.var1050_420 = var1050_420;
	}
	// keeps the earliest discovery date
	public void setDiscoveryDate(Date discoveryDate) {
		if (filingUnitDiscoveryDate == null) {
			filingUnitDiscoveryDate = discoveryDate;
		} else if(discoveryDate.compareTo(filingUnitDiscoveryDate)<=0) {
			filingUnitDiscoveryDate = discoveryDate;
		}
	}
	public double getRtPraFederalMinStd() {
		return rtPraFederalMinStd;
	}
	public void setRtPraFederalMinStd(double rtPraFederalMinStd) {
		this.rtPraFederalMinStd = rtPraFederalMinStd;
	}
	
	public double getRtPraFederalMaxStd() {
		return rtPraFederalMaxStd;
	}
	public void setRtPraFederalMaxStd(double rtPraFederalMaxStd) {
		this.rtPraFederalMaxStd = rtPraFederalMaxStd;
	}
	public double getRtMmmnaAmt() {
		return rtMmmnaAmt;
	}
	public void setRtMmmnaAmt(double rtMmmnaAmt) {
		this.rtMmmnaAmt = rtMmmnaAmt;
	}
	public double getRtNonFrdmRscLimitAmt() {
		return rtNonFrdmRscLimitAmt;
	}
	public void setRtNonFrdmRscLimitAmt(double rtNonFrdmRscLimitAmt) {
		this.rtNonFrdmRscLimitAmt = rtNonFrdmRscLimitAmt;
	}
	public double getFilingunitrtNonFrdmRscLimitAmt() {
		return filingunitrtNonFrdmRscLimitAmt;
	}
	public void setFilingunitrtNonFrdmRscLimitAmt(
			double filingunitrtNonFrdmRscLimitAmt) {
		this.filingunitrtNonFrdmRscLimitAmt = filingunitrtNonFrdmRscLimitAmt;
	}

    /**
     * This starts as an empty list, but the setter accepts any list including null, so callers of
     * the getter cannot assume it is non-null.
     */
	private ArrayList<RSCIndvltcpendreason> RSCIndvltcpendreasons = new ArrayList<RSCIndvltcpendreason>();
	
    private long postEmpTANFCounter;


	public boolean var4000_386_MA;
	public boolean var4000_445_MA;
	public boolean var4000_455_MA;
	public boolean var4000_371_MA;
	public boolean var4000_374_MA;
	public boolean var4000_372_MA;
	
	private EnumTypes.EnumYesNo EAChildLivingWithSpecifiedCaretakerRelative = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAPregnantWomanNeedOfServicesDeterminedByCFSD = EnumTypes.EnumYesNo.NULL;
	/**
	 * This is set either directly by the seven-argument constructor or as income minus assistance
	 * by incomeSet. Whichever runs last wins.
	 */
	private long EAIncomeAvbToMeetNeed;
	/**
	 * This is stored exactly as given. Nothing here derives it from eligibilityDeterminationMonth,
	 * so the two can disagree if callers set them separately.
	 */
	private long totalDaysOfMonth;
	private boolean immediatelyPreviousCertificationDenied;
	private boolean previouslyPostponedVerificationsProvided;
	private boolean expeditedCriteria;
	/**
	 * The recoupment amounts below are plain stored values. No setter here keeps them consistent
	 * with claimBalanceAmount or the allotment amounts, so callers must update them together.
	 */
	private double roundedRecoupmentAmount;
	private double claimBalanceAmount;
	private double postRecoupmentAllotmentAmount;
	private double adjustedRecoupmentAmount;
	private double recoupmentBalance;

	private long claimNumber;
	private long claimTypeIndicator;

	/**
	 * This pair is kept separate from claimNumber and claimTypeIndicator. Setting one pair never
	 * changes the other.
	 */
	private long biArtsClaimNumber;
	private long biArtsClaimTypeIndicator;

	private Date semiAnnualReviewMonth;

	/**
	 * Simplified reporting starts on, while its type code below starts as null. Callers must set
	 * the code before relying on it, because the flag being true does not imply a code is present.
	 */
	private boolean simplifiedReporting = true;

	private EnumSimplifiedReporting simplifiedReportingTypeCode;

	private boolean sdv;

	/**
	 * The result starts at the NULL constant rather than a pass or fail, so "not yet tested" can
	 * be told apart from a failed test.
	 */
	private EnumResult financialTestResult = EnumResult.NULL;
	private double netBenefitAmount;
	private double benefitAmount;
	private boolean tanfKinshipCareEvaluatedSw;
	private boolean eligibleToBeEvaluatedTransitionSw;
	private boolean eligibleToBeEvaluatedDiversionSw;
	private double previouslyCalculatedRecoupmentAmount;
	/**
	 * This pair is held alongside the current claim pair so both can be compared. Neither setter
	 * touches the other pair.
	 */
	private long previouslyAuthorisedClaimNumber;
	private long previouslyAuthorisedClaimTypeIndicator;
	private boolean snap165TestRequired;
	
	public void setFinancialEligibilityTestRequired(
			boolean financialEligibilityTestRequired) {
		this.financialEligibilityTestRequired = financialEligibilityTestRequired;
	}
	private EnumTypes.EnumVerificationStatusCd verificationStatusCd = EnumTypes.EnumVerificationStatusCd.NULL;
	/**
	 * Defaults to true, so verification stays required until a caller clears it.
	 */
	private boolean nonFinVrfRequired = true;

	public void setDoNotSetAdequateSw(boolean doNotSetAdequateSw) {
		this.doNotSetAdequateSw = doNotSetAdequateSw;
	}

	// True unless at least one member of the unit requires FIA
	public boolean FIARequiredForNoMemberInHousehold(){

		// A null or empty member list skips the loop and ends in true. A unit with no members
		// therefore counts as having no member who requires FIA.
		if (this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())
		{
			for(FilingUnitPerson fUP : filingUnitPersonList)
			{
				// Null entries in the list are passed over rather than stopping the scan.
				if (fUP != null)
				{
					// The first member needing FIA ends the scan with false. List order changes
					// only how soon that happens, not the result.
					if (fUP.isFIARequired()){

						return false;

					}
				}
			}
		}

		return true;


	}	
	/**
	 * Fields not in this parameter list keep their declared defaults, for example verificationList
	 * as an empty list and nonFinVrfRequired as true. A null passed for any enum argument replaces
	 * its NULL-constant default with a real null.
	 */
	public FilingUnit(Date eligibilityDeterminationMonth,
			boolean migrantSeasonalHousehold, EnumTypes.EnumProgram program, EnumTypes.EnumTypeOfAssistance typeOfAssistance, 
			EnumTypes.EnumCaseMode activityType, boolean allIneligible,boolean appointmentScheduled 
			,Date certificationEndDate,
			boolean expeditedSNAP,Date negativeActionDate,
			Date reviewPacketReceivedDate,Date reviewStartDate,
			Date SixMonthReportFormPrintDt,EnumTypes.EnumInterviewStatus appointmentStatusCode,EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode,boolean volWithdrawal,ArrayList<FilingUnitPerson> filingUnitPersonList) {

		super();
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
		this.migrantSeasonalHousehold = migrantSeasonalHousehold;
		this.program = program;
		this.typeOfAssistance = typeOfAssistance;
		this.activityType = activityType;
		this.allIneligible = allIneligible;
		this.appointmentScheduled = appointmentScheduled;
		this.certificationEndDate = certificationEndDate;
		this.expeditedSNAP = expeditedSNAP;
		this.negativeActionDate = negativeActionDate;
		this.reviewPacketReceivedDate = reviewPacketReceivedDate;
		this.reviewStartDate = reviewStartDate;
		this.SixMonthReportFormPrintDt = SixMonthReportFormPrintDt;
		this.appointmentStatusCode = appointmentStatusCode;
		this.groupEligibilityResultCode = groupEligibilityResultCode;
		this.volWithdrawal = volWithdrawal;
		// The caller's list is kept itself, not copied, so later changes to it show up in this
		// unit. A null argument replaces the default empty list, and
		// FIARequiredForNoMemberInHousehold then returns true.
		this.filingUnitPersonList = filingUnitPersonList;



	}

	public Date getForm3503SentDt() {
		return form3503SentDt;
	}

	public void setForm3503SentDt(Date form3503SentDt) {
		this.form3503SentDt = form3503SentDt;
	}
	private Date form3503SentDt;

	public boolean isForm3503SentDtSwitch() {
		return form3503SentDtSwitch;
	}

	public void setForm3503SentDtSwitch(boolean form3503SentDtSwitch) {
		this.form3503SentDtSwitch = form3503SentDtSwitch;
	}
	private boolean form3503SentDtSwitch;

	public Date getInterviewDate() {
		return interviewDate;
	}

	public void setInterviewDate(Date interviewDate) {
		this.interviewDate = interviewDate;
	}


	public boolean isFinancialEligibilityTestRequired() {
		return financialEligibilityTestRequired;
	}





	public void setSnap165TestRequired(boolean snap165TestRequired) {
		this.snap165TestRequired = snap165TestRequired;
	}


	public boolean isSnap165TestRequired() {
		return snap165TestRequired;
	}


	public EnumTypes.EnumVerificationStatusCd getVerificationStatusCd() {
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(
			EnumTypes.EnumVerificationStatusCd verificationStatusCd) {
		this.verificationStatusCd = verificationStatusCd;
	}
	
	public boolean isNonFinVrfRequired() {
		return nonFinVrfRequired;
	}

	public void setNonFinVrfRequired(boolean nonFinVrfRequired) {
		this.nonFinVrfRequired = nonFinVrfRequired;
	}
	/**
	 * The SNAP budget starts as an empty object rather than null, so calculateStimulusGrantAmount
	 * can read it before any setter runs.
	 *
	 * The budget is created eagerly, so the getter returns a non-null object unless the setter is
	 * given null.
	 */
	private FilingUnit_SNAPBudget filingUnitSNAPBudget = new FilingUnit_SNAPBudget();

	private long householdSize;
	private boolean eligibleBeforeStrike;

	// Income available to meet need is the income less the assistance amount
	public void incomeSet(long incm, long asstAmt) {
		// The subtraction is not clamped, so an assistance amount above income gives a negative
		// result. For example, incm 300 and asstAmt 450 store -150. The value is a long, so any
		// cents must already be dropped by the caller.
		EAIncomeAvbToMeetNeed = incm - asstAmt;
	}

	public EnumYesNo getEAChildLivingWithSpecifiedCaretakerRelative() {
		return EAChildLivingWithSpecifiedCaretakerRelative;
	}

	public void setEAChildLivingWithSpecifiedCaretakerRelative(EnumYesNo childLivingWithSpecifiedCaretakerRelative) {
		EAChildLivingWithSpecifiedCaretakerRelative = childLivingWithSpecifiedCaretakerRelative;
	}

	public EnumYesNo getEAPregnantWomanNeedOfServicesDeterminedByCFSD() {
		return EAPregnantWomanNeedOfServicesDeterminedByCFSD;
	}

	public void setEAPregnantWomanNeedOfServicesDeterminedByCFSD(
			EnumYesNo pregnantWomanNeedOfServicesDeterminedByCFSD) {
		EAPregnantWomanNeedOfServicesDeterminedByCFSD = pregnantWomanNeedOfServicesDeterminedByCFSD;
	}
	
	/**
	 * The sort runs only when flag is true, and it reorders emergencyServiceRequestList in place.
	 * Because the constructor keeps the caller's list reference, the caller's list is reordered
	 * too. Collections.sort is stable, so records the comparator treats as equal keep their
	 * relative order. A null list throws NullPointerException.
	 */
	public void sortAllPaymentRecordsOnPaymentDate(boolean flag) {
		if(flag) {
			Collections.sort( emergencyServiceRequestList, new ValueObjectComparator());
		}
	}

	/**
	 * The lists are stored by reference, not copied, so later changes through either reference are
	 * seen by both. A null list replaces the empty default, and list operations here will then
	 * throw. This constructor sets filingUnitStatus to NULL, overriding the AP field default. It
	 * also stores income directly as the income available to meet need, with no assistance amount
	 * subtracted as incomeSet does.
	 */
	public FilingUnit(ArrayList<FilingUnitPerson> Fip, EnumProgram ProgEA, ArrayList<EmergencyServiceRequest> ESR,
			EnumProgramStatus Pend, EnumYesNo EACareRel, boolean fuProcessed, long income) {
		this.program = ProgEA;
		this.emergencyServiceRequestList = ESR;
		this.EAChildLivingWithSpecifiedCaretakerRelative = EACareRel;
		this.filingUnitProcessed = fuProcessed;
		this.filingUnitPersonList = Fip;
		this.programStatus = Pend;
		// This is set explicitly here even though false is already the field default, making this
		// constructor's starting state visible in one place.
		recievedEAServiceEarlier = false;
		filingUnitStatus = EnumFilingUnitStatus.NULL;
		EAIncomeAvbToMeetNeed = income;
	}

	public double getEarnedIncomeAmountforReporting() {
		return earnedIncomeAmountforReporting;
	}

	public void setEarnedIncomeAmountforReporting(double earnedIncomeAmountforReporting) {
		this.earnedIncomeAmountforReporting = earnedIncomeAmountforReporting;
	}

	public boolean isIncomeTestResult() {
		return incomeTestResult;
	}

	public void setIncomeTestResult(boolean incomeTestResult) {
		this.incomeTestResult = incomeTestResult;
	}

	public double getGCFiscalQtrCntblAmount() {
		return GCFiscalQtrCntblAmount;
	}

	public void setGCFiscalQtrCntblAmount(double fiscalQtrCntblAmount) {
		this.GCFiscalQtrCntblAmount = fiscalQtrCntblAmount;
	}

	public double getGCFiscalQtrCountedAmount() {
		return GCFiscalQtrCountedAmount;
	}

	public void setGCFiscalQtrCountedAmount(double fiscalQtrCountedAmount) {
		this.GCFiscalQtrCountedAmount = fiscalQtrCountedAmount;
	}

	/**
	 * This constructor keeps the field defaults for everything else. filingUnitStatus stays AP,
	 * programStatus stays NULL, and emergencyServiceRequestList stays an empty list, so sorting it
	 * is a no-op. A null filingUnitPersonList replaces the empty default.
	 */
	public FilingUnit(Date eligibilityDeterminationMonth, ArrayList<FilingUnitPerson> filingUnitPersonList,
			EnumProgram program) {
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
		this.filingUnitPersonList = filingUnitPersonList;
		this.program = program;
	}

	public boolean isVolWithdrawal() {
		return volWithdrawal;
	}

	public void setVolWithdrawal(boolean volWithdrawal) {
		this.volWithdrawal = volWithdrawal;
	}

	public double getAlienSponsorGroupAppliedIncomeAmount() {
		return alienSponsorGroupAppliedIncomeAmount;
	}

	public void setAlienSponsorGroupAppliedIncomeAmount(double alienSponsorGroupAppliedIncomeAmount) {
		this.alienSponsorGroupAppliedIncomeAmount = alienSponsorGroupAppliedIncomeAmount;
	}

	public long getAlienSponsorGroupHouseholdSize() {
		return alienSponsorGroupHouseholdSize;
	}

	public void setAlienSponsorGroupHouseholdSize(long alienSponsorGroupHouseholdSize) {
		this.alienSponsorGroupHouseholdSize = alienSponsorGroupHouseholdSize;
	}

	public long getAlienSponsorGroupPersonId() {
		return alienSponsorGroupPersonId;
	}

	public void setAlienSponsorGroupPersonId(long alienSponsorGroupPersonId) {
		this.alienSponsorGroupPersonId = alienSponsorGroupPersonId;
	}

	public long getAlienSponsorGroupSpousePersonId() {
		return alienSponsorGroupSpousePersonId;
	}

	public void setAlienSponsorGroupSpousePersonId(long alienSponsorGroupSpousePersonId) {
		this.alienSponsorGroupSpousePersonId = alienSponsorGroupSpousePersonId;
	}

	public double getAlienSponsorGroupAmountActuallyContributed() {
		return alienSponsorGroupAmountActuallyContributed;
	}

	public void setAlienSponsorGroupAmountActuallyContributed(double alienSponsorGroupAmountActuallyContributed) {
		this.alienSponsorGroupAmountActuallyContributed = alienSponsorGroupAmountActuallyContributed;
	}

	public long getNumberOfSponsoredAliensInCertifiedGroup() {
		return numberOfSponsoredAliensInCertifiedGroup;
	}

	public void setNumberOfSponsoredAliensInCertifiedGroup(long numberOfSponsoredAliensInCertifiedGroup) {
		this.numberOfSponsoredAliensInCertifiedGroup = numberOfSponsoredAliensInCertifiedGroup;
	}

	public double getAlienSponsorGroupEarnedIncomeAmount() {
		return alienSponsorGroupEarnedIncomeAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeAmount(double alienSponsorGroupEarnedIncomeAmount) {
		this.alienSponsorGroupEarnedIncomeAmount = alienSponsorGroupEarnedIncomeAmount;
	}

	public double getAlienSponsorGroupWorkExpenseDeductionAmount() {
		return alienSponsorGroupWorkExpenseDeductionAmount;
	}

	public void setAlienSponsorGroupWorkExpenseDeductionAmount(double alienSponsorGroupWorkExpenseDeductionAmount) {
		this.alienSponsorGroupWorkExpenseDeductionAmount = alienSponsorGroupWorkExpenseDeductionAmount;
	}

	public double getAlienSponsorGroupPostWorkExpenseEarnedIncomeAmount() {
		return alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	}

	public void setAlienSponsorGroupPostWorkExpenseEarnedIncomeAmount(
			double alienSponsorGroupPostWorkExpenseEarnedIncomeAmount) {
		this.alienSponsorGroupPostWorkExpenseEarnedIncomeAmount = alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	}

	public double getAlienSponsorGroupNetIncomeAmount() {
		return alienSponsorGroupNetIncomeAmount;
	}

	public void setAlienSponsorGroupNetIncomeAmount(double alienSponsorGroupNetIncomeAmount) {
		this.alienSponsorGroupNetIncomeAmount = alienSponsorGroupNetIncomeAmount;
	}

	public double getAlienSponsorGroupEarnedIncomeEligibleForEIDAmount() {
		return alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeEligibleForEIDAmount(
			double alienSponsorGroupEarnedIncomeEligibleForEIDAmount) {
		this.alienSponsorGroupEarnedIncomeEligibleForEIDAmount = alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	}

	public double getAlienSponsorGroupEarnedIncomeIneligibleForEIDAmount() {
		return alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	}

	public void setAlienSponsorGroupEarnedIncomeIneligibleForEIDAmount(
			double alienSponsorGroupEarnedIncomeIneligibleForEIDAmount) {
		this.alienSponsorGroupEarnedIncomeIneligibleForEIDAmount = alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	}

	public double getAlienSponsorGroupUnearnedIncomeAmount() {
		return alienSponsorGroupUnearnedIncomeAmount;
	}

	public void setAlienSponsorGroupUnearnedIncomeAmount(double alienSponsorGroupUnearnedIncomeAmount) {
		this.alienSponsorGroupUnearnedIncomeAmount = alienSponsorGroupUnearnedIncomeAmount;
	}

	public long getAlienSponsorGroupNumOfSNAPSponsoredAliens() {
		return alienSponsorGroupNumOfSNAPSponsoredAliens;
	}

	public void setAlienSponsorGroupNumOfSNAPSponsoredAliens(long alienSponsorGroupNumOfSNAPSponsoredAliens) {
		this.alienSponsorGroupNumOfSNAPSponsoredAliens = alienSponsorGroupNumOfSNAPSponsoredAliens;
	}

	public double getAlienSponsorGroupNeedsDeductionAmount() {
		return alienSponsorGroupNeedsDeductionAmount;
	}

	public void setAlienSponsorGroupNeedsDeductionAmount(double alienSponsorGroupNeedsDeductionAmount) {
		this.alienSponsorGroupNeedsDeductionAmount = alienSponsorGroupNeedsDeductionAmount;
	}

	public double getAlienSponsorGroupCountableIncomeAmount() {
		return alienSponsorGroupCountableIncomeAmount;
	}

	public void setAlienSponsorGroupCountableIncomeAmount(double alienSponsorGroupCountableIncomeAmount) {
		this.alienSponsorGroupCountableIncomeAmount = alienSponsorGroupCountableIncomeAmount;
	}

	public double getAlienSponsorGroupProratedIncomeAmount() {
		return alienSponsorGroupProratedIncomeAmount;
	}

	public void setAlienSponsorGroupProratedIncomeAmount(double alienSponsorGroupProratedIncomeAmount) {
		this.alienSponsorGroupProratedIncomeAmount = alienSponsorGroupProratedIncomeAmount;
	}

	public double getAlienSponsorGroupIncomeAmountAvailableToGroup() {
		return alienSponsorGroupIncomeAmountAvailableToGroup;
	}

	public void setAlienSponsorGroupIncomeAmountAvailableToGroup(
			double alienSponsorGroupIncomeAmountAvailableToGroup) {
		this.alienSponsorGroupIncomeAmountAvailableToGroup = alienSponsorGroupIncomeAmountAvailableToGroup;
	}

	public void setFilingUnitSNAPBudget(FilingUnit_SNAPBudget filingUnitSNAPBudget) {
		this.filingUnitSNAPBudget = filingUnitSNAPBudget;
	}

	public FilingUnit_SNAPBudget getFilingUnitSNAPBudget() {
		return filingUnitSNAPBudget;
	}

	public void setHouseholdSize(long householdSize) {
		this.householdSize = householdSize;
	}

	public long getHouseholdSize() {
		return householdSize;
	}

	public void setEligibleBeforeStrike(boolean eligibleBeforeStrike) {
		this.eligibleBeforeStrike = eligibleBeforeStrike;
	}

	public boolean isEligibleBeforeStrike() {
		return eligibleBeforeStrike;
	}

	public void setMigrantCertifiedForSNAPInPreviousMonth(boolean migrantCertifiedForSNAPInPreviousMonth) {
		this.migrantCertifiedForSNAPInPreviousMonth = migrantCertifiedForSNAPInPreviousMonth;
	}

	public boolean isMigrantCertifiedForSNAPInPreviousMonth() {
		return migrantCertifiedForSNAPInPreviousMonth;
	}

	public void setTotalDaysOfMonth(long totalDaysOfMonth) {
		this.totalDaysOfMonth = totalDaysOfMonth;
	}

	public long getTotalDaysOfMonth() {
		return totalDaysOfMonth;
	}

	public void setImmediatelyPreviousCertificationDenied(boolean immediatelyPreviousCertificationDenied) {
		this.immediatelyPreviousCertificationDenied = immediatelyPreviousCertificationDenied;
	}

	public boolean isImmediatelyPreviousCertificationDenied() {
		return immediatelyPreviousCertificationDenied;
	}

	public boolean isPreviouslyPostponedVerificationsProvided() {
		return previouslyPostponedVerificationsProvided;
	}

	public void setExpeditedCriteria(boolean expeditedCriteria) {
		this.expeditedCriteria = expeditedCriteria;
	}

	public boolean isExpeditedCriteria() {
		return expeditedCriteria;
	}

	public void setRoundedRecoupmentAmount(double roundedRecoupmentAmount) {
		this.roundedRecoupmentAmount = roundedRecoupmentAmount;
	}

	public double getRoundedRecoupmentAmount() {
		return roundedRecoupmentAmount;
	}

	public void setClaimBalanceAmount(double claimBalanceAmount) {
		this.claimBalanceAmount = claimBalanceAmount;
	}

	public double getClaimBalanceAmount() {
		return claimBalanceAmount;
	}

	public void setPostRecoupmentAllotmentAmount(double postRecoupmentAllotmentAmount) {
		this.postRecoupmentAllotmentAmount = postRecoupmentAllotmentAmount;
	}

	public double getPostRecoupmentAllotmentAmount() {
		return postRecoupmentAllotmentAmount;
	}

	public void setPreviouslyPostponedVerificationsProvided(boolean previouslyPostponedVerificationsProvided) {
		this.previouslyPostponedVerificationsProvided = previouslyPostponedVerificationsProvided;
	}

	public void setAdjustedRecoupmentAmount(double adjustedRecoupmentAmount) {
		this.adjustedRecoupmentAmount = adjustedRecoupmentAmount;
	}

	public double getAdjustedRecoupmentAmount() {
		return adjustedRecoupmentAmount;
	}

	public void setRecoupmentBalance(double recoupmentBalance) {
		this.recoupmentBalance = recoupmentBalance;
	}

	public double getRecoupmentBalance() {
		return recoupmentBalance;
	}

	public void setClaimNumber(long claimNumber) {
		this.claimNumber = claimNumber;
	}

	public long getClaimNumber() {
		return claimNumber;
	}

	public void setClaimTypeIndicator(long claimTypeIndicator) {
		this.claimTypeIndicator = claimTypeIndicator;
	}

	public long getClaimTypeIndicator() {
		return claimTypeIndicator;
	}

	public void setBiArtsClaimNumber(long biArtsClaimNumber) {
		this.biArtsClaimNumber = biArtsClaimNumber;
	}

	public long getBiArtsClaimNumber() {
		return biArtsClaimNumber;
	}

	public void setBiArtsClaimTypeIndicator(long biArtsClaimTypeIndicator) {
		this.biArtsClaimTypeIndicator = biArtsClaimTypeIndicator;
	}

	public long getBiArtsClaimTypeIndicator() {
		return biArtsClaimTypeIndicator;
	}

	public void setSemiAnnualReviewMonth(Date semiAnnualReviewMonth) {
		this.semiAnnualReviewMonth = semiAnnualReviewMonth;
	}

	public Date getSemiAnnualReviewMonth() {
		return semiAnnualReviewMonth;
	}

	public void setSimplifiedReporting(boolean simplifiedReporting) {
		this.simplifiedReporting = simplifiedReporting;
	}

	public boolean isSimplifiedReporting() {
		return simplifiedReporting;
	}

	public void setSimplifiedReportingTypeCode(EnumSimplifiedReporting simplifiedReportingTypeCode) {
		this.simplifiedReportingTypeCode = simplifiedReportingTypeCode;
	}

	public EnumSimplifiedReporting getSimplifiedReportingTypeCode() {
		return simplifiedReportingTypeCode;
	}

	public void setSdv(boolean sdvSwitch) {
		this.sdv = sdvSwitch;
	}

	public boolean isSdv() {
		return sdv;
	}

	public void setFinancialTestResult(EnumResult financialTestResult) {
		this.financialTestResult = financialTestResult;
	}

	public EnumResult getFinancialTestResult() {
		return financialTestResult;
	}

	public void setNetBenefitAmount(double netBenefitAmount) {
		this.netBenefitAmount = netBenefitAmount;
	}

	public double getNetBenefitAmount() {
		return netBenefitAmount;
	}

	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public double getBenefitAmount() {
		return benefitAmount;
	}

	/**
	 * This ignores the stored benefitAmount and only parses the argument. For example, "12.50"
	 * gives 12.5, and surrounding whitespace is trimmed. Non-numeric text throws
	 * NumberFormatException, and null throws NullPointerException.
	 */
	public double getBenefitAmount(String amount) {
		return Double.valueOf(amount);
	}

	public void setPreviouslyCalculatedRecoupmentAmount(double previouslyCalculatedRecoupmentAmount) {
		this.previouslyCalculatedRecoupmentAmount = previouslyCalculatedRecoupmentAmount;
	}

	public double getPreviouslyCalculatedRecoupmentAmount() {
		return previouslyCalculatedRecoupmentAmount;
	}

	public void setPreviouslyAuthorisedClaimNumber(long previouslyAuthorisedClaimNumber) {
		this.previouslyAuthorisedClaimNumber = previouslyAuthorisedClaimNumber;
	}

	public long getPreviouslyAuthorisedClaimNumber() {
		return previouslyAuthorisedClaimNumber;
	}

	public void setPreviouslyAuthorisedClaimTypeIndicator(long previouslyAuthorisedClaimTypeIndicator) {
		this.previouslyAuthorisedClaimTypeIndicator = previouslyAuthorisedClaimTypeIndicator;
	}

	public long getPreviouslyAuthorisedClaimTypeIndicator() {
		return previouslyAuthorisedClaimTypeIndicator;
	}
	private EnumCaseAction caseAction = EnumCaseAction.NULL;
	private EnumTypes.EnumProgramStatus programStatus = EnumTypes.EnumProgramStatus.NULL;
	/**
	 * New units start in status AP rather than at a NULL constant.
	 *
       * New filing units start with status AP and program status NULL until set.
	 *
	 * This default survives only the date-based constructor. The seven-argument constructor resets
	 * it to NULL, so code reading this status must handle both starting values.
	 */
	private EnumTypes.EnumFilingUnitStatus filingUnitStatus = EnumTypes.EnumFilingUnitStatus.AP;
	private boolean recievedEAServiceEarlier;
	private boolean rcvgRSSPriorToThisRun;
	private boolean rssClosureSwitch;
	
	private boolean includesAgedDisabled;
	private boolean hasAppliedForTFExtendedBenifit; 
    /**
     * Returns true if any unit member has a "TF" penalty whose sanction window covers the
     * eligibility month and that points at this transfer's resource. The check covers every
     * member, not only the given person.
     */
    public boolean checkIfTransferPenaltyExistForPerson(Person person , Transfer transfer){
    	if(getFilingUnitPersonList() != null) 
    	{
    		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList())
    	    {
    			if(filingUnitPerson != null && filingUnitPerson.getPerson() != null)
    			{
    				Person personToCheckPenalty = filingUnitPerson.getPerson();
    				if(personToCheckPenalty.getPersonPenaltyList() != null && !personToCheckPenalty.getPersonPenaltyList().isEmpty())
    				{
    					for(PersonPenalty personPenalty : personToCheckPenalty.getPersonPenaltyList())
    					{
    						// The sanction must begin on or before the first day of the
    						// eligibility month and end in that month or later. Missing begin or
    						// end dates never match.
    						if(personPenalty != null && personPenalty.getPendIsTypeCode() != null && 
    								personPenalty.getPendIsTypeCode().equalsIgnoreCase("TF")
    								&& personPenalty.getSanctionBeginDate() != null
    								&& (DateUtilities.compareDatesLessThanEqualTo(personPenalty.getSanctionBeginDate(), DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth))).equals(EnumTypes.EnumYesNo.Y)
    								&& personPenalty.getSanctionEndDate() != null
    								&& (DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getSanctionEndDate(), eligibilityDeterminationMonth)).equals(EnumTypes.EnumYesNo.Y))
    						{
    							String[] nonCoopSeqNums=null;
    							// A non-blank reason list takes precedence. The single
    							// non-cooperation sequence number is compared only when the list
    							// is blank.
    							if(null!=personPenalty.getReasonForNonCoop() && !"".equals(personPenalty.getReasonForNonCoop().trim()))
    							{
    								// Each comma-separated piece must be a bare number. For
    								// example, "12,15" matches resource 12 or 15, but a piece with
    								// spaces or an empty piece ("12,,15") throws
    								// NumberFormatException.
    								nonCoopSeqNums=personPenalty.getReasonForNonCoop().split(",");
    								for(String nonCoopSeqNum:nonCoopSeqNums)
    								{
    									// The first match ends the whole search.
    									if(transfer.getResourceSeqNum() == Long.parseLong(nonCoopSeqNum))
    	        							return true;
    								}	
    							}
    							else if(personPenalty.getNonCooperationSeqNumber() == transfer.getResourceSeqNum())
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
     * Same matching as the transfer check, but with no date window. Any "TF" penalty in the unit's
     * history that names the transfer's resource counts.
     */
    public boolean checkIfHistoryPenaltyExists(Person person,Transfer transfer)
    {
    	if(getFilingUnitPersonList() != null) 
    	{
    		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList())
    	    {
    			if(filingUnitPerson != null && filingUnitPerson.getPerson() != null)
    			{
    				Person personToCheckPenalty = filingUnitPerson.getPerson();
    				if(personToCheckPenalty.getPersonPenaltyList() != null && !personToCheckPenalty.getPersonPenaltyList().isEmpty())
    				{
    					for(PersonPenalty personPenalty : personToCheckPenalty.getPersonPenaltyList())
    					{
    						if(personPenalty != null && personPenalty.getPendIsTypeCode() != null && 
    								personPenalty.getPendIsTypeCode().equalsIgnoreCase("TF"))
    						{
    							String[] nonCoopSeqNums=null;
    							if(null!=personPenalty.getReasonForNonCoop() && !"".equals(personPenalty.getReasonForNonCoop().trim()))
    							{
    								nonCoopSeqNums=personPenalty.getReasonForNonCoop().split(",");
    								for(String nonCoopSeqNum:nonCoopSeqNums)
    								{
    									if(transfer.getResourceSeqNum() == Long.parseLong(nonCoopSeqNum))
    	        							return true;
    								}	
    							}
    							else if(personPenalty.getNonCooperationSeqNumber() == transfer.getResourceSeqNum())
	    							return true;
    						}
    					}
    				}
    			}
    	    }	
    	}
    	return false;
    }
    
    
    public boolean isResourceTestRequired() 
    {
		return resourceTestRequired;
	}

	
	public void setResourceTestRequired(boolean resourceTestRequired) 
	{
		this.resourceTestRequired = resourceTestRequired;
	}

	
	public boolean isResourceTestedSw() 
	{
		return resourceTestedSw;
	}

	
	public void setResourceTestedSw(boolean resourceTestedSw) 
	{
		this.resourceTestedSw = resourceTestedSw;
	}

	
	public EnumTypes.EnumResult getResourceEligibilityResult()
	{
		return resourceEligibilityResult;
	}

	
	public void setResourceEligibilityResult(EnumTypes.EnumResult resourceEligibilityResult)
	{
		this.resourceEligibilityResult = resourceEligibilityResult;
	}

	
	public EnumTypes.EnumResult getResourceTestResult() 
	{
		return resourceTestResult;
	}

	
	public void setResourceTestResult(EnumTypes.EnumResult resourceTestResult) 
	{
		this.resourceTestResult = resourceTestResult;
	}

	 
	public double getResourceLimitAmt() 
	{
		return resourceLimitAmt;
	}

	
	public void setResourceLimitAmt(double resourceLimitAmt) 
	{
		this.resourceLimitAmt = resourceLimitAmt;
	}

	
	public double getFilingUnitResourceLimitAmt() 
	{
		return filingUnitResourceLimitAmt;
	}

	
	public void setFilingUnitResourceLimitAmt(double filingUnitResourceLimitAmt)
	{
		this.filingUnitResourceLimitAmt = filingUnitResourceLimitAmt;
	}

	
	public double getCashResourceLimitAmt() 
	{
		return cashResourceLimitAmt;
	}

	
	public void setCashResourceLimitAmt(double cashResourceLimitAmt) 
	{
		this.cashResourceLimitAmt = cashResourceLimitAmt;
	}

	public double getExcessResourceAmount() 
	{
		return excessResourceAmount;
	}

	
	public void setExcessResourceAmount(double excessResourceAmount) 
	{
		this.excessResourceAmount = excessResourceAmount;
	}

	
	public double getTotalCountableResourceAmount() 
	{
		return totalCountableResourceAmount;
	}

	
	public void setTotalCountableResourceAmount(double totalCountableResourceAmount)
	{
		this.totalCountableResourceAmount = totalCountableResourceAmount;
	}

	
	public double getFilingUnitTotalNonDeemResourceAmount() 
	{
		return filingUnitTotalNonDeemResourceAmount;
	}

	
	public void setFilingUnitTotalNonDeemResourceAmount(double filingUnitTotalNonDeemResourceAmount)
	{
		this.filingUnitTotalNonDeemResourceAmount = filingUnitTotalNonDeemResourceAmount;
	}

	
	public double getFilingUnitLiqResourceAmount()
	{
		return filingUnitLiqResourceAmount;
	}

	
	public void setFilingUnitLiqResourceAmount(double filingUnitLiqResourceAmount)
	{
		this.filingUnitLiqResourceAmount = filingUnitLiqResourceAmount;
	}

	
	public double getFilingUnitRealpropResourceAmount()
	{
		return filingUnitRealpropResourceAmount;
	}

	
	public void setFilingUnitRealpropResourceAmount(double filingUnitRealpropResourceAmount)
	{
		this.filingUnitRealpropResourceAmount = filingUnitRealpropResourceAmount;
	}

	
	public double getFilingUnitTrustResourceAmount()
	{
		return filingUnitTrustResourceAmount;
	}

	
	public void setFilingUnitTrustResourceAmount(double filingUnitTrustResourceAmount)
	{
		this.filingUnitTrustResourceAmount = filingUnitTrustResourceAmount;
	}

	
	public double getFilingUnitVehResourceAmount() 
	{
		return filingUnitVehResourceAmount;
	}

	
	public void setFilingUnitVehResourceAmount(double filingUnitVehResourceAmount) 
	{
		this.filingUnitVehResourceAmount = filingUnitVehResourceAmount;
	}

	
	public double getFilingUnitLifeInsResourceAmount() 
	{
		return filingUnitLifeInsResourceAmount;
	}

	
	public void setFilingUnitLifeInsResourceAmount(double filingUnitLifeInsResourceAmount) 
	{
		this.filingUnitLifeInsResourceAmount = filingUnitLifeInsResourceAmount;
	}

	
	public double getFilingUnitLivestockResourceAmount()
	{
		return filingUnitLivestockResourceAmount;
	}

	
	public void setFilingUnitLivestockResourceAmount(double filingUnitLivestockResourceAmount)
	{
		this.filingUnitLivestockResourceAmount = filingUnitLivestockResourceAmount;
	}

	
	public double getFilingUnitOtherResourceAmount()
	{
		return filingUnitOtherResourceAmount;
	}

	
	public void setFilingUnitOtherResourceAmount(double filingUnitOtherResourceAmount)
	{
		this.filingUnitOtherResourceAmount = filingUnitOtherResourceAmount;
	}
	
	
	public double getFilingUnitMineralRightsResourceAmount()
	{
		return filingUnitMineralRightsResourceAmount;
	}

	
	public void setFilingUnitMineralRightsResourceAmount(double filingUnitMineralRightsResourceAmount)
	{
		this.filingUnitMineralRightsResourceAmount = filingUnitMineralRightsResourceAmount;
	}

	public boolean isHasAppliedForTFExtendedBenifit() {
		return hasAppliedForTFExtendedBenifit;
	}

	public void setHasAppliedForTFExtendedBenifit(boolean hasAppliedForTFExtendedBenifit) {
		this.hasAppliedForTFExtendedBenifit = hasAppliedForTFExtendedBenifit;
	}

	public float getFilingUnitBurialRscAmt() {
		return filingUnitBurialRscAmt;
	}

	public void setFilingUnitBurialRscAmt(float filingUnitBurialRscAmt) {
		this.filingUnitBurialRscAmt = filingUnitBurialRscAmt;
	}

	public float getFilingUnitLumpSumRscAmt() {
		return filingUnitLumpSumRscAmt;
	}

	public void setFilingUnitLumpSumRscAmt(float filingUnitLumpSumRscAmt) {
		this.filingUnitLumpSumRscAmt = filingUnitLumpSumRscAmt;
	}

	public float getFilingUnitPersPropRscAmt() {
		return filingUnitPersPropRscAmt;
	}

	public void setFilingUnitPersPropRscAmt(float filingUnitPersPropRscAmt) {
		this.filingUnitPersPropRscAmt = filingUnitPersPropRscAmt;
	}

	/**
	 * Adds a "D"/"OAG" penalty to fUPerson once for every list entry equal to it. The person ID
	 * comes from the list entry, while the penalty is attached to the argument.
	 */
	public void createFilingUnitPersonPenalty(FilingUnitPerson fUPerson, NonCooperation nonCooperation) 
    {
    	if (fUPerson != null)
    	{
    		for (int i=0;i<filingUnitPersonList.size();i++)
    		{
    			if(fUPerson.equals(filingUnitPersonList.get(i)))
    			{ 
					FilingUnit_PersonPenalty fuPersonPenalty = new FilingUnit_PersonPenalty();

					fuPersonPenalty.setPersonID(filingUnitPersonList.get(i).getPerson().getPersonID());
					fuPersonPenalty.setPendIsIndicator("D");
					fuPersonPenalty.setPendIsTypeCode("OAG");
					fuPersonPenalty.setTraceID(getFilingunitTraceID());
					fuPersonPenalty.setProgramCode(getProgram());
					fuPersonPenalty.setBeginDate(getEligibilityDeterminationMonth());
					fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
					fuPersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);
					
					//set sequence number based on this non cooperation
					for (int j=0; j< filingUnitPersonList.get(i).getPerson().getNonCooperationList().size();j++)
					{
						if (nonCooperation.equals(filingUnitPersonList.get(i).getPerson().getNonCooperationList().get(j)))
						{
							fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCooperation.getNonCooperationSeqNumber());
							fuPersonPenalty.setFilingunitPersonPenaltySeqNum(nonCooperation.getNonCooperationSeqNumber());
							fuPersonPenalty.setFilingunitPersonNonCoopBeginDate(nonCooperation.getNonCooperationBeginDate());
						}
					}
					// add it to the list associated with this Filing Unit Person
					if (fUPerson.getFilingUnit_PersonPenaltyList() != null)
					{
						fUPerson.getFilingUnit_PersonPenaltyList().add(fuPersonPenalty);

					}
					else
					{
						ArrayList<FilingUnit_PersonPenalty>filingUnit_PersonPenaltyList=new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(fuPersonPenalty);
						fUPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);

					}
    			}	
    		}		
    	}
    }
    
    /**
     * Builds a QC-type penalty for fUPerson without checking that the person is in this unit. The
     * penalty is always added. The end date is set only when the QC period string parses.
     */
    public void createFilingUnitPersonPenaltyQCA(FilingUnitPerson fUPerson, String endOfQCReviewPeriod, long qcPenaltyEndDateLimit,NonCooperation nonCoop) 
    {
			FilingUnit_PersonPenalty fuPersonPenalty = new FilingUnit_PersonPenalty();
			fuPersonPenalty.setPersonID(fUPerson.getPerson().getPersonID());
			fuPersonPenalty.setPendIsIndicator("D");
			fuPersonPenalty.setPendIsTypeCode("QC");
			fuPersonPenalty.setPendIsGroupCode("QC");
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			// The source code is the first character of the trimmed non-cooperation type code. An
			// empty code would throw StringIndexOutOfBoundsException.
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSrcCode(nonCoop.getNonCooperationTypeCode().toString().trim().substring(0,1));
			fuPersonPenalty.setTraceID(getFilingunitTraceID());
			fuPersonPenalty.setProgramCode(getProgram());
			fuPersonPenalty.setBeginDate(getEligibilityDeterminationMonth());
			try
			{
				String penaltyEndDate = null ;
				int monthEDM = DateUtilities.inMonths(eligibilityDeterminationMonth)+1;
		    	GregorianCalendar cal=new GregorianCalendar();
		    	cal.setTime(getEligibilityDeterminationMonth());
		    	int dayOfMonth = cal.get(Calendar.DATE);
		    	int yearEDM = DateUtilities.inYear(eligibilityDeterminationMonth);
		    	// endOfQCReviewPeriod holds a two-digit month followed by the day, and the year
		    	// comes from the eligibility month. With "0630" and eligibility year Y the string
		    	// is "Y/6/30". A null value or one under four characters leaves the end date
		    	// unset.
		    	if(endOfQCReviewPeriod!=null && endOfQCReviewPeriod.length()>3){
			    	// A non-numeric month or day throws NumberFormatException. The catch below
			    	// handles only ParseException, so that exception propagates.
			    	int monthQC = Integer.parseInt(endOfQCReviewPeriod.substring(0, 2));
			    	int dayQC = Integer.parseInt(endOfQCReviewPeriod.substring(2));
			    	int yearQC = yearEDM;
					penaltyEndDate = yearQC+"/"+monthQC+"/"+dayQC;
					//calculate penaltyEndDate by adding qcPenaltyEndDateLimit days to QC cycle's end date
					DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
					if(penaltyEndDate!=null){
						Date date = formatter.parse(penaltyEndDate);
						// The end date is that QC date plus qcPenaltyEndDateLimit days. The (int)
						// cast truncates limits beyond int range.
						fuPersonPenalty.setEndDate(DateUtilities.addDaysToDate(date, (int) qcPenaltyEndDateLimit));
					}
		    	}
			}
			catch(ParseException pe)
			{
			}
			//set sequence number based on this non cooperation
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			// The begin date is copied only when present, so an existing value on the new penalty
			// is never replaced with null.
			if(nonCoop.getNonCooperationBeginDate()!=null)
				fuPersonPenalty.setFilingunitPersonNonCoopBeginDate(nonCoop.getNonCooperationBeginDate());
			// add it to the list associated with this Filing Unit Person
			if (fUPerson.getFilingUnit_PersonPenaltyList() != null)
			{
				fUPerson.getFilingUnit_PersonPenaltyList().add(fuPersonPenalty);
			}
			else
			{
				ArrayList<FilingUnit_PersonPenalty>filingUnit_PersonPenaltyList=new ArrayList<FilingUnit_PersonPenalty>();
				filingUnit_PersonPenaltyList.add(fuPersonPenalty);
				fUPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			}
    }
	
	public void setIncludesAgedDisabled(boolean choice) 
	{
		this.includesAgedDisabled =choice;
	}
	
	public boolean isIncludesAgedDisabled()
	{
		return includesAgedDisabled;
	}
	
    /**
     * True as soon as any joint owner's person ID matches a unit member. A resource with no joint
     * owners gives false.
     */
    public boolean isCoOwnerInFilingUnit(Resource resource)
    {
    	boolean isCoOwnerInFilingUnit = false;
    	for(JointOwner jointOwner : resource.getJointOwners())
    	{
    		for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
    		{
    			if(filingUnitPerson.getPerson().getPersonID() == jointOwner.getPersonID())
    			{
    				isCoOwnerInFilingUnit = true;
    				break;
    			}
    		}
    		if(isCoOwnerInFilingUnit)
    			return isCoOwnerInFilingUnit;
    	}
    	return isCoOwnerInFilingUnit;
    }

	public boolean isRcvgRSSPriorToThisRun()
	{
		return rcvgRSSPriorToThisRun;
	}

	
	public void setRcvgRSSPriorToThisRun(boolean rcvgRSSPriorToThisRun)
	{
		this.rcvgRSSPriorToThisRun = rcvgRSSPriorToThisRun;
	}

	public boolean isRssClosureSwitch() 
	{
		return rssClosureSwitch;
	}

	public void setRssClosureSwitch(boolean rssClosureSwitch) 
	{
		this.rssClosureSwitch = rssClosureSwitch;
	}
	
	/**
	 * The given list is stored by reference, so later changes by the caller show up here. Passing
	 * null replaces the default empty list, and the penalty-creation loop and co-owner check would
	 * then throw.
	 */
	public FilingUnit(Date eligibilityYearMonth,
			ArrayList<FilingUnitPerson> filingUnitPersonList,
			boolean failedIncomeTest, EnumTypes.EnumProgram program) 
	{
		super();
		this.eligibilityDeterminationMonth = eligibilityYearMonth;
		this.filingUnitPersonList = filingUnitPersonList;
		this.failedIncomeTest = failedIncomeTest;
		this.program = program;
	}

	
	public double getTotalNonLiquidResourceAmount() 
	{
		return totalNonLiquidResourceAmount;
	}

	
	public void setTotalNonLiquidResourceAmount(double totalNonLiquidResourceAmount) 
	{
		this.totalNonLiquidResourceAmount = totalNonLiquidResourceAmount;
	}


	/**
	 * True only for TP01 assistance, eligibility group C and a person who is not an eligible TANF
	 * PAP. The person must also be the applicant or have a spouse (SPS) in this unit who is the
	 * applicant.
	 */
	public boolean PersonTANFInAUAdultHOH(FilingUnitPerson filingUnitPerson) {
		if (null != getTypeOfAssistance() && getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01)
				&& null != filingUnitPerson.getPerson()
				&& filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
				&& !filingUnitPerson.getPerson().isEligibleTANFPAP()) {
			if (filingUnitPerson.getPerson().isApplicant()) {
				return true;
			}
			else if (null != filingUnitPerson.getPerson().getRelationshipList()) {
				for (Relationship relPerson : filingUnitPerson.getPerson()
						.getRelationshipList()) {
					if (relPerson != null && relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
						if (relPerson.getPerson() != null) {
							// The spouse must be a member of this unit. A spouse outside the unit
							// does not count even if that spouse is the applicant.
							for (FilingUnitPerson fuP : filingUnitPersonList) {
								if (fuP.getPerson().equals(relPerson.getPerson())) {
									if (fuP.getPerson().isApplicant()) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		}
		return false;

	}
	
	/**
	 * True for a group C member under TP01 assistance who is an adult, a teen or minor parent as
	 * of edm, or sanctioned for TANF employment and training. The checks run in that order.
	 */
	public boolean PersonInTANFandAUandAdultorMinParOrSancTANFEmpTr(FilingUnitPerson filingUnitPerson, Date edm) 
    {
        if (this != null)
        {
            if (getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01))
            {
                if (filingUnitPerson != null && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) 
                {
                	if (filingUnitPerson.getPerson() != null) 
                    {
                        if (filingUnitPerson.getPerson().isAdult())
                            return true;
                        else if (filingUnitPerson.getPerson().checkPersonIsTeenParentOrMinorParent(filingUnitPerson.getPerson(),edm))
                            return true;
                        else if(filingUnitPerson.isSanctionedforTANFEmpandTrng())
                        	return true;                 
                    }
                }
            }
        }
        return false;
    }
	
	/**
	 * The person must be a group C member of this unit who is under 18 at edm. Then either a
	 * parent-side relation applies or the pregnancy window applies.
	 */
	public boolean PersonInFUasTeenParent(Person person, Person relatedPerson, Date edm)
	{
		if(this != null)
		{
			if(getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty())
			{
				for(FilingUnitPerson fUPerson : getFilingUnitPersonList())
				{
					if(fUPerson != null && fUPerson.getPerson() != null && 
							fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && 
							fUPerson.getPerson().equals(person) && fUPerson.getPerson().getAge(edm) < 18)
					{
						if(!fUPerson.getPerson().isPregnant(edm))
						{
							if(fUPerson.getPerson().getRelationshipList() != null && !fUPerson.getPerson().getRelationshipList().isEmpty())
							{
								// When not pregnant, relatedPerson must also be in the unit, be
								// related to the person as PA, and be in eligibility group E or C.
								for(FilingUnitPerson fURelatedPerson : getFilingUnitPersonList())
								{
									if(fURelatedPerson != null && fURelatedPerson.getPerson() != null &&
											fURelatedPerson.getPerson().equals(relatedPerson) && 
											fUPerson.getPerson().getRelationshipBetween(relatedPerson).equals(EnumTypes.EnumRelationshipType.PA))
									{
										if(fURelatedPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) 
												|| fURelatedPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
										{
											return true;
										}
									}
								}
							}
						}
						// pregnant: within the three months up to and including the expected delivery date
						else if((DateUtilities.addMonthsToDate(fUPerson.getPerson().getExpectedDeliveryDate(), -3).before(edm) || 
								DateUtilities.addMonthsToDate(fUPerson.getPerson().getExpectedDeliveryDate(), -3).equals(edm)) &&
								(edm.before(fUPerson.getPerson().getExpectedDeliveryDate()) || 
								 edm.equals(fUPerson.getPerson().getExpectedDeliveryDate())))
							return true;
					}
				}
			}
		}
		return false;
	}
	private boolean  historicalEligibilityDeterminationMonth;

      public boolean PersonNotMeetingAlienOrCitizenCriteria(Person person) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              // True only when the matched member has neither citizenship status
                              // nor alien status. If person is not in the list the result is
                              // false.
                              if (!fUP.getPerson().isCitizenshipStatus() && !fUP.getPerson().isPersonAlienStatus()) {
                                    return true;
                              }
                        }
                  }
            }
            return false;
      }

      public boolean TeenParentsNotLivingIndInSch(Person person, Date edm) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
                                    if (fUP.getPerson().getRelationshipList() != null) {
                                          for (Relationship relation : fUP.getPerson().getRelationshipList()) {
                                                // Returns on the first relationship that passes, and
                                                // it requires enrolment status other than NE or
                                                // NULL, living with a parent and no
                                                // disqualification. The member must also be in group
                                                // C.
                                                if (PersonInFUasTeenParent(fUP.getPerson(), relation.getPerson(), edm)) {
                                                      if (!fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE)
                                                                  && !fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL)) {
                                                            if (fUP.getPerson().isLivesWithParent() && !fUP.isDisqualifyPerson()) {
                                                                  return true;
                                                            }
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public boolean MinorAttendingSchool(Person person, Date edm) {
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null && fUP.getPerson().equals(person)) {
                              // Members in group E or C under 18 in whole years whose enrolment
                              // status is neither NE nor NULL. Other members in the list are
                              // ignored once person is matched.
                              if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)
                                          || fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
                                    if (fUP.getPerson().getAge(edm) < 18) {
                                          if (!fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE)
                                                      && !fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL)) {
                                                return true;
                                          }
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public boolean requiredMemebersNegotiatedFIA(FilingUnitPerson fuPerson, Date runDate) {
            // WoRC status must not be null, since equals is called on it directly. ENR or RFD
            // qualifies here, while the EP check accepts only ENR.
            if ((fuPerson != null && fuPerson.isFIARequired()) && ((fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR)
                        || (fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.RFD))) {
                  // Either start date is enough if the run date is on or after it. Both sides go
                  // through nullifyTime before comparing, and a null date is skipped rather than
                  // compared.
                  if ((null != fuPerson.getWorcStartDate()
                              && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getWorcStartDate()))
                                          .equals(EnumYesNo.Y))
                              || (null != fuPerson.getEnrollmentStartDate() && DateUtilities
                                          .compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getEnrollmentStartDate()))
                                          .equals(EnumYesNo.Y))) {
                        return true;
                  }
            }
            return false;
      }

      public boolean requiredMembersNegotiatedEP(FilingUnitPerson fuPerson, Date runDate) {
            if ((fuPerson != null && fuPerson.isFIARequired()) && ((fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR))) {
                  // Only the enrollment submitted date counts here. With no submitted date the
                  // result is false.
                  if ((null != fuPerson.getEnrollmentSubmittedDate() && DateUtilities
                              .compareDatesGreaterThanEqualTo(DateUtilities.nullifyTime(runDate), DateUtilities.nullifyTime(fuPerson.getEnrollmentSubmittedDate()))
                              .equals(EnumYesNo.Y))) {
                        return true;
                  }
            }
            return false;
      }

      public String singleOrTwoParent(Person child, Person person) {
            ArrayList<Person> parentsArray = new ArrayList<Person>();
            // The child's relationship list must not be null. Only adult, FIA-required relatives
            // via CH relationships that are not marked X are counted in this first pass.
            for (Relationship relChild : child.getRelationshipList()) {
                  if (relChild.getRelationshipType().equals(EnumRelationshipType.CH) && relChild.getPerson().isAdult()
                              && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                        if (findIfPersonIsFIARequired(relChild.getPerson())) {
                              parentsArray.add(relChild.getPerson());
                        }
                  }
            }
            // Fallback used only when no CH relationship qualified. A related person is added for
            // each of their relationships marked as acting specified caretaker relative that
            // points back to the child by person ID. The ID is compared with ==, not equals.
            if (parentsArray.isEmpty()) {
                  for (Relationship relChild : child.getRelationshipList()) {
                        if (relChild.getPerson().getRelationshipList() == null || relChild.getPerson().getRelationshipList().isEmpty()) {
                              continue;
                        }
                        for (Relationship relatedPerson : relChild.getPerson().getRelationshipList()) {
                              if (relatedPerson.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)
                                          && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                                    if ((findIfPersonIsFIARequired(relChild.getPerson()))
                                                && (relatedPerson.getPerson().getPersonID() == child.getPersonID())) {
                                          parentsArray.add(relChild.getPerson());
                                    }
                              }
                        }
                  }
            }
            // Callers match these return strings with equalsIgnoreCase, so renaming a literal
            // silently changes their results. A list of two with person among them returns
            // TwoParentOneDisabled only if one member has a disability type or receives SSI.
            // Otherwise it falls through to NoParent, and so does any list that does not contain
            // person.
            if (parentsArray.size() > 2) {
                  return "TwoParent";
            } else if (parentsArray.size() == 2 && parentsArray.contains(person)) {
                  for (Person pers : parentsArray) {
                        if ((!pers.getDisabilityType().equals(EnumDisabilityType.NULL)) || (pers.isReceivingSSI())) {
                              return "TwoParentOneDisabled";
                        }
                  }
            } else if (parentsArray.size() == 1 && parentsArray.contains(person)) {
                  return "SingleParent";
            }
            return "NoParent";
      }

      public String teenParent(Person child, Person person) {
            ArrayList<Person> teenParentsArray = new ArrayList<Person>();
            for (Relationship relChild : child.getRelationshipList()) {
                  if (relChild.getRelationshipType().equals(EnumRelationshipType.CH)
                              && PersonInFUasTeenParent(relChild.getPerson(), child, eligibilityDeterminationMonth)
                              && !findIfPersonIsIncluded(relChild.getPerson(), EnumEligibilityGroupIndicator.X)) {
                        if (findIfPersonIsFIARequired(relChild.getPerson())) {
                              teenParentsArray.add(relChild.getPerson());
                        }
                  }
            }
            // A list of two with person among them returns
            // TwoTeenParentNotLivingIndependentlyNotInSchool only when both live with a parent and
            // have enrolment status NE or NULL. Any other two-member case falls through to
            // NoTeenParent.
            if (teenParentsArray.size() > 2) {
                  return "TwoTeenParent";
            } else if (teenParentsArray.size() == 2 && teenParentsArray.contains(person)) {
                  int numberOfTeen = 0;
                  for (Person pers : teenParentsArray) {
                        if (pers.isLivesWithParent() && ((pers.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NE)
                                    || (pers.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NULL))) {
                              numberOfTeen++;
                        }
                  }
                  if (numberOfTeen == 2) {
                        return "TwoTeenParentNotLivingIndependentlyNotInSchool";
                  }
            } else if (teenParentsArray.size() == 1 && teenParentsArray.contains(person)) {
                  // With one teen parent, living apart from a parent is enough. Living with a
                  // parent also requires enrolment status NE or NULL, and anything else gives
                  // NoTeenParent.
                  if (person.isLivesWithParent() == false) {
                        return "SingleTeenParentLivingIndependently";
                  } else if (person.isLivesWithParent() == true && ((person.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NE)
                              || (person.getEnrolmentStatus()).equals(EnumEnrolmentStatus.NULL))) {
                        return "SingleTeenParentNotLivingIndependentlyNotInSchool";
                  }
            }
            return "NoTeenParent";
      }

      public EnumYesNo singleTeenParentLivingIndependently(Person person) {
            // Every EC member other than person is treated as a possible child, and it counts if
            // person is their single parent or their single teen parent living independently.
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              if ((singleOrTwoParent(fUP.getPerson(), person).equalsIgnoreCase("SingleParent")
                                          || teenParent(fUP.getPerson(), person).equalsIgnoreCase("SingleTeenParentLivingIndependently"))) {
                                    // Result is tri-state. It stays NULL when no EC child other
                                    // than person matches, becomes Y once any matching child is 72
                                    // months or younger, and never goes back to N after that. Age
                                    // 72 months, six full years, is inclusive here.
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      public EnumYesNo singleTeenParentNotLivingIndependentlyNotInSchool(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {
                              if ((teenParent(fUP.getPerson(), person).equalsIgnoreCase("SingleTeenParentNotLivingIndependentlyNotInSchool"))) {
                                    // Age is tested here in whole years, under 6, while the
                                    // sibling checks use 72 months or fewer.
                                    if (((fUP.getPerson()).getAge(eligibilityDeterminationMonth) < 6)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      public boolean minorsNotAttendingSchool(Person person) {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if (fUP != null && fUP.getPerson().equals(person)) {
                              if ((fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NE))
                                          || (fUP.getPerson().getEnrolmentStatus().equals(EnumEnrolmentStatus.NULL))) {
                                    // Only ages of exactly 16 or 17 in whole years qualify. Each
                                    // member's person must be non-null, because it is dereferenced
                                    // after only fUP is checked.
                                    if ((((fUP.getPerson()).getAge(eligibilityDeterminationMonth)) == 16 || ((fUP.getPerson())
                                                .getAge(eligibilityDeterminationMonth)) == 17)) {
                                          return true;
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public EnumYesNo twoParentWithOneDisabledAndChildLessThanSix(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              // Y here means at least one EC child 72 months or younger has person
                              // among exactly two parents with one disabled. NULL means no such
                              // child was found at all.
                              if ((singleOrTwoParent(fUP.getPerson(), person).equalsIgnoreCase("TwoParentOneDisabled"))) {
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      /**
       * For every primary person, each FIA-required member linked by a CH relationship gets these
       * hours and household type OPRT. Earlier values are overwritten, and a member reached
       * through two primary persons is set twice with the same value. Each primary person's
       * relationship list must not be null.
       */
      public void AssignHoursToSingleParent(long hours) {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  for (FilingUnitPerson fUPerson : getFilingUnitPersonList()) {
                        if (fUPerson.isPrimaryPerson()) {
                              for (Relationship rel : fUPerson.getPerson().getRelationshipList()) {
                                    if ((rel.getRelationshipType().equals(EnumRelationshipType.CH))) {
                                          for (FilingUnitPerson fUPParent : getFilingUnitPersonList()) {
                                                if ((fUPParent.getPerson().equals(rel.getPerson()))) {
                                                      if ((fUPParent.isFIARequired())) {
                                                            fUPParent.setNormalParticipationHours(hours);
                                                            fUPParent.setHouseholdTypeCode(EnumHouseholdTypeCode.OPRT);
                                                      }
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      public boolean filingUnitContainsTwoOrMoreABAWD() {
            if ((this != null && getFilingUnitPersonList() != null && !(getFilingUnitPersonList()).isEmpty())) {
                  int count = 0;
                  for (FilingUnitPerson fUP : getFilingUnitPersonList()) {
                        // Counts adults not marked X, with FIA required and disability type NULL.
                        // Two or more such members make the result true. An empty or null list
                        // gives false.
                        if (fUP != null && fUP.getPerson().isAdult() && !(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X))
                                    && fUP.isFIARequired()) {
                              if (fUP.getPerson().getDisabilityType().equals(EnumDisabilityType.NULL)) {
                                    count++;
                              }
                        }
                  }
                  if (count >= 2) {
                        return true;
                  }
            }
            return false;
      }

      public EnumYesNo teenParentsNotLivingIndependentNotAttendSchool(Person person) {
            EnumYesNo childBelow6Found = EnumYesNo.NULL;
            if ((this != null && filingUnitPersonList != null && !(filingUnitPersonList).isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if ((fUP.getPerson() != null && fUP.getPerson().getPersonID() != person.getPersonID())
                                    && (fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))) {

                              // Reached only through the two-teen-parent result, so both teen
                              // parents must live with a parent and have enrolment status NE or
                              // NULL.
                              if ((teenParent(fUP.getPerson(), person).equalsIgnoreCase("TwoTeenParentNotLivingIndependentlyNotInSchool"))) {
                                    if (((fUP.getPerson()).getAgeInMonths(eligibilityDeterminationMonth) <= 72)) {
                                          childBelow6Found = EnumYesNo.Y;
                                    } else if (!childBelow6Found.equals(EnumYesNo.Y)) {
                                          childBelow6Found = EnumYesNo.N;
                                    }
                              }
                        }
                  }
            }
            if (childBelow6Found.equals(EnumYesNo.Y)) {
                  return EnumYesNo.Y;
            } else if (childBelow6Found.equals(EnumYesNo.N)) {
                  return EnumYesNo.N;
            } else {
                  return EnumYesNo.NULL;
            }
      }

      /**
       * Only sanctions with pend type code "ET" are checked. For those, the WoRC due date is
       * always written onto fuPerson, even when the method then returns false, so calling it
       * changes state. The due date is the first day of the month before the sanction begins, plus
       * 24 days. A sanction starting anywhere in month M gives day 1 of month M-1 plus 24 days.
       */
      public boolean completedFIAEPInTime(FilingUnitPerson fuPerson, PersonPenalty perPen) {
            if ((fuPerson != null && perPen != null)) {
                  if (perPen.getPendIsTypeCode().equalsIgnoreCase("ET")) {
                        fuPerson.setDueDateWoRC(DateUtilities.addDaysToDate(
                                    DateUtilities.addMonthsToDate(DateUtilities.getFirstDayOfMonth(perPen.getSanctionBeginDate()), -1), 24));
                        // Both comparisons must return Y, with the due date as the first argument
                        // against the WoRC start date and the enrollment submitted date. After
                        // that the WoRC status must also be ENR.
                        if (((DateUtilities.compareDatesGreaterThanEqualTo(fuPerson.getDueDateWoRC(), fuPerson.getWorcStartDate())).equals(EnumYesNo.Y))
                                    && ((DateUtilities.compareDatesGreaterThanEqualTo(fuPerson.getDueDateWoRC(), fuPerson.getEnrollmentSubmittedDate())).equals(EnumYesNo.Y))) {
                              if (fuPerson.getWorcStatus() != null && (fuPerson.getWorcStatus()).equals(EnumWoRCEnrolledStatus.ENR)) {
                                    return true;
                              }
                        }
                  }
            }
            return false;
      }

      public boolean FilingUnitIncludesMinorChild(Date edm) {
            if ((this != null && filingUnitPersonList != null && !(filingUnitPersonList).isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if ((fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C))
                                    || (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E))) {
                              if (fUP.getPerson() != null) {
                                    // 216 months is 18 years, and the bound is inclusive, so a C
                                    // or E member aged exactly 216 months still counts. The first
                                    // match returns true.
                                    if (fUP.getPerson().getAgeInMonths(edm) <= 216) {
                                          return true;
                                    }
                              }
                        }
                  }
            }
            return false;
      }

      public void setProgramStatus(EnumProgramStatus programStatus) {
            this.programStatus = programStatus;
      }

      public EnumProgramStatus getProgramStatus() {
            return programStatus;
      }

      public void setFilingUnitStatus(EnumFilingUnitStatus filingUnitStatus) {
            this.filingUnitStatus = filingUnitStatus;
      }

      public EnumFilingUnitStatus getFilingUnitStatus() {
            return filingUnitStatus;
      }

      public void setRecievedEAServiceEarlier(boolean recievedEAServiceEarlier) {
            this.recievedEAServiceEarlier = recievedEAServiceEarlier;
      }

      public boolean isRecievedEAServiceEarlier() {
            return recievedEAServiceEarlier;
      }

      public void setHistoricalEligibilityDeterminationMonth(boolean historicalEligibilityDeterminationMonth) {
            this.historicalEligibilityDeterminationMonth = historicalEligibilityDeterminationMonth;
      }

      public boolean isHistoricalEligibilityDeterminationMonth() {
            return historicalEligibilityDeterminationMonth;
      }

      public void setEmergencyServiceRequestList(ArrayList<EmergencyServiceRequest> emergencyServiceRequestList) {
            this.emergencyServiceRequestList = emergencyServiceRequestList;
      }

      public ArrayList<EmergencyServiceRequest> getEmergencyServiceRequestList() {
            return emergencyServiceRequestList;
      }

      /**
       * Marks every filing-unit member whose own relationship to person is flagged tax dependent.
       * They get eligGrpInd and the alien-sponsor tax-dependent flag set to true. The flag is set
       * even when eligGrpInd excludes, and it is never cleared here. Related people outside the
       * filing unit are skipped.
       */
      public void includeExcludeTaxDependents(Person person, EnumEligibilityGroupIndicator eligGrpInd) {
            if (null != person && null != person.getRelationshipList() && !person.getRelationshipList().isEmpty()) {
                  for (Relationship relPerson : person.getRelationshipList()) {
                        Person relatedPerson = relPerson.getPerson();
                        if (null != relatedPerson.getRelationshipList() && !relatedPerson.getRelationshipList().isEmpty()) {
                              for (Relationship relRelatedPerson : relatedPerson.getRelationshipList()) {
                                    if (relRelatedPerson.getPerson().equals(person) && relRelatedPerson.isTaxDependent()) {
                                          for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
                                                if (fuPerson.getPerson().equals(relatedPerson)) {
                                                      fuPerson.setEligibilityGroupIndicator(eligGrpInd);
                                                      fuPerson.setAlienSponsorTaxDependent(true);
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }
      }

      public boolean AnyoneDeferredAsChildCaretaker(Person person) {
            int deferredAsChildCaretaker = 0;
            if ((this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())) {
                  for (FilingUnitPerson fUP : filingUnitPersonList) {
                        if (fUP.getPerson() != null) {
                              if (fUP.getEmploymentServicesParticipationStatusCode().equals(EnumEmploymentServicesParticipationStatusCode.D)) {
                                    if (fUP.getEmploymentServicesDeferralReason().equals(EnumEmploymentServicesDeferralReason.CG)) {
                                          deferredAsChildCaretaker++;
                                    }
                              }
                        }
                  }
            }
            // Returns true only when two or more members are deferred with status D and reason CG.
            // A single deferred member gives false.
            if (deferredAsChildCaretaker > 1) {
                  return true;
            } else {
                  return false;
            }
      }

      public boolean isClosureRecordTANF() {
            return closureRecordTANF;
      }

      public void setClosureRecordTANF(boolean closureRecordTANF) {
            this.closureRecordTANF = closureRecordTANF;
      }

      public boolean isClosureRecordRCA() {
            return closureRecordRCA;
      }

      public void setClosureRecordRCA(boolean closureRecordRCA) {
            this.closureRecordRCA = closureRecordRCA;
      }

      public boolean isDefaultDenialFilingUnit() {
            return defaultDenialFilingUnit;
      }

      public void setDefaultDenialFilingUnit(boolean defaultDenialFilingUnit) {
            this.defaultDenialFilingUnit = defaultDenialFilingUnit;
      }
	private double earnedIncomeAmountforReporting;
	private boolean incomeTestResult;
	
	private double GCFiscalQtrCntblAmount;

	private double GCFiscalQtrCountedAmount;
	private double alienSponsorGroupAppliedIncomeAmount;
	private long alienSponsorGroupHouseholdSize;
	private long alienSponsorGroupPersonId;
	private long alienSponsorGroupSpousePersonId;
	private double alienSponsorGroupAmountActuallyContributed;
	private long numberOfSponsoredAliensInCertifiedGroup;
	private double alienSponsorGroupEarnedIncomeAmount;
	private double alienSponsorGroupWorkExpenseDeductionAmount;
	private double alienSponsorGroupPostWorkExpenseEarnedIncomeAmount;
	private double alienSponsorGroupNetIncomeAmount;
	private double alienSponsorGroupEarnedIncomeEligibleForEIDAmount;
	private double alienSponsorGroupEarnedIncomeIneligibleForEIDAmount;
	private double alienSponsorGroupUnearnedIncomeAmount;
	private long alienSponsorGroupNumOfSNAPSponsoredAliens;
	private double alienSponsorGroupNeedsDeductionAmount;
	private double alienSponsorGroupCountableIncomeAmount;
	private double alienSponsorGroupProratedIncomeAmount;
	private double alienSponsorGroupIncomeAmountAvailableToGroup;

	private boolean migrantCertifiedForSNAPInPreviousMonth;
	private boolean financialEligibilityTestRequired;
	/**
	 * The pending checks below search only this list, so a verification counts as pending only
	 * after it has been copied here, for example by copyAllVerificationsToFiingUnit.
	 *
	 * Collects the records built by createVerificationForOutOfSpanRecords in insertion order.
	 * Nothing in this class removes entries.
	 */
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private boolean deleteSw = false;
    private boolean householdReappliesTANF = false;
    private String serviceGroup;
    private Date runDateForInitialAuthorization;
    private boolean grantAmtEvaluatedSw;
    private boolean benefitIssuedForMonth;
    private boolean isDestitute;
    private Date snapWorkRegFormSignedDate;
    private boolean snapGrossIncomeTestResult;
    public boolean var6000_810;
    private boolean markEDMAsSuspended;
    public boolean var6000_901;
    public boolean waivedverification;
	
	
	
	public void setBenefitIssuedForMonth(boolean benefitIssuedForMonth) {
		this.benefitIssuedForMonth = benefitIssuedForMonth;
		
		
	}
	
	
	public Date getRunDateForInitialAuthorization() {
		return runDateForInitialAuthorization;
	}
	
	
	public void setRunDateForInitialAuthorization(Date runDateForInitialAuthorization) {
		this.runDateForInitialAuthorization = runDateForInitialAuthorization;
	}
	
	
	/**
	 * True as soon as any member's citizenship is AL. An empty or null member list gives false.
	 */
	public boolean identifyRefugee() {
		if(this != null && this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fuPerson : this.getFilingUnitPersonList()) {
				if(fuPerson.getPerson().getCitizen().equals(EnumTypes.EnumCitizenship.AL)) {
					return true;
				}
			}
		}
		return false;

	}
	
	
	public boolean isDeleteSw() {
		return deleteSw;
	}
	
	
	public void setDeleteSw(boolean deleteSw) {
		this.deleteSw = deleteSw;
	}
	
	
	public boolean isGrantAmtEvaluatedSw() {
		return grantAmtEvaluatedSw;
	}
	public void setGrantAmtEvaluatedSw(boolean grantAmtEvaluatedSw) {
		this.grantAmtEvaluatedSw = grantAmtEvaluatedSw;
	}
	/**
	 * True if any member has eligibility group indicator C. An empty or null member list gives
	 * false.
	 */
	public boolean assistanceUnitExist(){
		if(this != null && this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fuPerson : this.getFilingUnitPersonList()) {
				if(fuPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	
	public boolean isHouseholdReappliesTANF() {
		return householdReappliesTANF;
	}
	
	
	public void setHouseholdReappliesTANF(boolean householdReappliesTANF) {
		this.householdReappliesTANF = householdReappliesTANF;
	}
	
	
	public void setValidSignature(boolean validSignature2) {
		this.validSignature = validSignature2;
		
	}
	
	
	public boolean isValidSignature() {
		return validSignature;
	}
	
	
	public void setInRedetermination(boolean isInRedetermination) {
		this.isInRedetermination = isInRedetermination;
		
	}
	
	
	public boolean isInRedetermination() {
		return isInRedetermination;
		
	}
	
	
	/**
	 * True only when the given person is a member with part status CR and has a PA or STP
	 * relationship to at least one person in their own relationship list. Members with no person
	 * are skipped.
	 */
	public boolean partStatusAsCaretakerRelative(Person person) {
		if(this!=null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()) {
			for(FilingUnitPerson fUP: filingUnitPersonList) {
				if(fUP.getPerson()!=null)
					if(fUP.getPerson().equals(person)) {
						if(fUP.getPerson().getRelationshipList()!=null) {
							for(Relationship relPerson: fUP.getPerson().getRelationshipList()) {
								if((fUP.getPerson().getRelationshipBetween(relPerson.getPerson()).equals(EnumTypes.EnumRelationshipType.PA) ||
										fUP.getPerson().getRelationshipBetween(relPerson.getPerson()).equals(EnumTypes.EnumRelationshipType.STP))
												&& fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.CR)) {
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
	 * Compares the looked-up code with the enum's toString() text, so both must use the same
	 * spelling.
	 */
	public boolean isActivityTypeDifferentFromPrevEDM(Case caseObj) {
	  String lookupCode = caseObj.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun", "ACTIVITY_TYPE");
	  if (lookupCode.equals(typeOfAssistance.toString())) {
		  return true;
	  } else {
		  return false;
	  }
	}
	
	
	public boolean isPrevMonthExpedited() {
		return prevMonthExpedited;
	}
	public void setPrevMonthExpedited(boolean prevMonthExpedited) {
		this.prevMonthExpedited = prevMonthExpedited;
	}
	
	
	public boolean isEligActionCodeHistorical() {
		return eligActionCodeHistorical;
	}
	
	
	public void setEligActionCodeHistorical(boolean eligActionCodeHistorical) {
		this.eligActionCodeHistorical = eligActionCodeHistorical;
	}
	
	
	
	public boolean isVar9000_535() {
		return var9000_535;
	}
	public void setVar9000_535(boolean var9000_535) {
		this.var9000_535 = var9000_535;
	}
	public boolean isVar9000_540() {
		return var9000_540;
	}
	public void setVar9000_540(boolean var9000_540) {
		this.var9000_540 = var9000_540;
	}
	
	
	public EnumTypes.EnumBenefitStatusCode getBenefitStatusCode() {
		return benefitStatusCode;
	}
	public void setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode benefitStatusCode) {
		this.benefitStatusCode = benefitStatusCode;
	}
	public boolean isOverrideFUSW() {
		return overrideFUSW;
	}
	public void setOverrideFUSW(boolean overrideFUSW) {
		this.overrideFUSW = overrideFUSW;
	}
	public EnumTypes.EnumEligibilityResultCode getEligibilityResultCode() {
		return eligibilityResultCode;
	}
	public void setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode eligibilityResultCode) {
		this.eligibilityResultCode = eligibilityResultCode;
	}
	
	
	public EnumTypes.EnumResult getMissingInformationTestResult() {
		return missingInformationTestResult;
	}
	public void setMissingInformationTestResult(EnumTypes.EnumResult missingInformationTestResult) {
		this.missingInformationTestResult = missingInformationTestResult;
	}
	public EnumTypes.EnumResult getComplianceTestResult() {
		return complianceTestResult;
	}
	public void setComplianceTestResult(EnumTypes.EnumResult complianceTestResult) {
		this.complianceTestResult = complianceTestResult;
	}
	
	
	public EnumTypes.EnumResult getNonFinancialTestResult() {
		return nonFinancialTestResult;
	}
	public void setNonFinancialTestResult(EnumTypes.EnumResult nonFinancialTestResult) {
		this.nonFinancialTestResult = nonFinancialTestResult;
	}
	
	
	public EnumTypes.EnumResult getVerifivationTestResult() {
		return verifivationTestResult;
	}
	public void setVerifivationTestResult(EnumTypes.EnumResult verifivationTestResult) {
		this.verifivationTestResult = verifivationTestResult;
	}
	
	
	public ArrayList<Verification> getFilingUnitVerificationList() {
		return verificationList;
	}
	public void setFilingUnitVerificationList(ArrayList<Verification> filingUnitVerificationList) {
		this.verificationList = filingUnitVerificationList;
	}
	
	
	/**
	 * Once the status is FL, later calls leave it unchanged.
	 */
	public void setVerificationSts(EnumTypes.EnumVerificationStatusCd vrfStsCd){
		if(!EnumTypes.EnumVerificationStatusCd.FL.equals(getVerificationStatusCd()))
			setVerificationStatusCd(vrfStsCd);
	}
	
	
	/**
	 * The text must parse as a double. Double.valueOf throws NullPointerException on null and
	 * NumberFormatException on text that is not numeric. The comparison is exact, with no rounding
	 * tolerance.
	 */
	public String compareBenefitAmount(String previouBenefitAmount) {
		String result = null;
		double prevBenefitAmt = Double.valueOf(previouBenefitAmount).doubleValue();
		if(prevBenefitAmt > benefitAmount){
			result = "Increase";
		}else if(prevBenefitAmt < benefitAmount){
			result = "Decrease";
		}else{
			result="Same";
		}
		
		return result;
	}
	
	
	/**
	 * A null or empty member list gives true. Only FS, TF and LI are tested, so any other program
	 * always gives true. FS and LI return false on EA or EC. TF returns false on ET, on EC, or on
	 * CI when the person is a benefit CAP child.
	 */
	public boolean allIndvInEligibleInGroup(){
		List<FilingUnitPerson> personList = this.getFilingUnitPersonList();
		if(null == personList)
			return true;
		for(FilingUnitPerson person:personList){
			if(EnumTypes.EnumProgram.FS.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
					return false;
			if(EnumTypes.EnumProgram.TF.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.ET)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC) || 
						(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.CI) && person.getPerson()!=null && person.getPerson().isBenefitCAPChild()))
					return false;
			if(EnumTypes.EnumProgram.LI.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
					return false;
		}
		return true;
	}
	
	
	/**
	 * True only for exactly one income entry. Zero entries or two or more give false.
	 */
	public boolean isOnlyIncome(Person person){
		if(null != person && null != person.getIncomeList() && person.getIncomeList().size()==1){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Applies only when the person has a single income. That income must not be flagged
	 * terminated, must be under 25, and daysBetween(income date, application date) must exceed 10.
	 * An amount of 24.99 dated 11 days out passes. An amount of exactly 25 fails.
	 */
	public boolean incomeStatus(Person person, Date applicationDate){
		if(isOnlyIncome(person)){
			for(Income income: person.getIncomeList()){
				if(!income.isTerminatedIncomeExistsSw() && income.getIncomeAmount()<25 &&
						(DateUtilities.daysBetween(income.getDateOfIncome(), applicationDate)>10)){
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * True if any income is flagged terminated and compareDatesGreaterThan(application date,
	 * income date) returns Y.
	 */
	public boolean incomeStatusFromTerminatedSource(Person person, Date applicationDate){
		if(null!=person && null!=person.getIncomeList()){
			for(Income income: person.getIncomeList()){
				if(income.isTerminatedIncomeExistsSw() && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(applicationDate,income.getDateOfIncome()))){
					return true;
				}
			}
		}
		return false;
	}
	
	
	public boolean isDestitute() {
		return isDestitute;
	}
	
	
	public void setDestitute(boolean isDestitute) {
		this.isDestitute = isDestitute;
	}
	
	
	public Date getSnapWorkRegFormSignedDate() {
		return snapWorkRegFormSignedDate;
	}
	
	
	public void setSnapWorkRegFormSignedDate(Date snapWorkRegFormSignedDate) {
		this.snapWorkRegFormSignedDate = snapWorkRegFormSignedDate;
	}
	
	
	public boolean isSnapGrossIncomeTestResult() {
		return snapGrossIncomeTestResult;
	}
	
	
	public void setSnapGrossIncomeTestResult(boolean snapGrossIncomeTestResult) {
		this.snapGrossIncomeTestResult = snapGrossIncomeTestResult;
	}
	
	
	public boolean isVar6000_810() {
		return var6000_810;
	}
	
	
	public void setVar6000_810(boolean var6000_810) {
		this.var6000_810 = var6000_810;
	}
	
	
	/**
	 * A null or empty member list gives true. Otherwise the first member without this notice
	 * reason makes it false.
	 */
	public boolean allIndividualsFailedFor(EnumNoticeReason noticeReason) {
		
		boolean tmp = true;
		if(null != filingUnitPersonList && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(!fup.containsPersonNoticeReason(noticeReason)){
					tmp = false;
					break;
				}			
			}
		}
		return tmp;
	}
	
	
	public boolean isMarkEDMAsSuspended() {
		return markEDMAsSuspended;
	}
	
	
	public void setMarkEDMAsSuspended(boolean markEDMAsSuspended) {
		this.markEDMAsSuspended = markEDMAsSuspended;
	}
	
	
	/**
	 * A new entry is always appended, even when a matching one already exists. A match has the
	 * same individual id, the same code, and a detail ref equal ignoring case. The first match
	 * only lends its due and request dates and sets var6000_855 on the new entry. verificationList
	 * must not be null here, because the add at the end has no null check.
	 */
	public void createPendingVerificationListForCaseProfile(CaseProfileVCL caseProfile, String dbAction){
		
		Verification edgVCL = new Verification();
		
		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(caseProfile.getCaseProfileIndvId());
		edgVCL.setVclCode(caseProfile.getVclCode());
		// Carry over the dates of a matching pending verification, if any
		if(verificationList != null && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
					edgVCL.var6000_855 = true;
					edgVCL.setVclDueDt(verification.getVclDueDt());
					edgVCL.setVclRequestDt(verification.getVclRequestDt());
					break;
				}
			}
		}
			edgVCL.setVclDetailRef(caseProfile.getCaseProfileDetailRef());
			edgVCL.setDcRecBegDt(caseProfile.getCaseProfileBegindt());
			edgVCL.setEffectiveBeginDt(caseProfile.getCaseProfileBegindt());
			edgVCL.setDeleteBySupervisorInd('P');
			edgVCL.setDbAction(dbAction);
			edgVCL.setVclDataType("CP");
			edgVCL.setVclDataSource("DT");
			verificationList.add(edgVCL);
	}
	
	
	/**
	 * Does nothing unless the profile has a non-empty valid verification source. Every matching
	 * entry is updated, not just the first.
	 */
	public void createValidVerificationPrintListForCaseProfile(CaseProfileVCL caseProfile){
		if(caseProfile != null && caseProfile.getValidVerificationSource() != null && caseProfile.getValidVerificationSource().length() > 0 ){
			if(verificationList != null){
				for(Verification verification: verificationList){
					if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.setValidVerificationSource(caseProfile.getValidVerificationSource());
					}
				}
			}
		}
	}
	
	
	/**
	 * Matches on id, code and detail ref only, so entries for any type of assistance are touched.
	 * Unverified profiles also reset dbAction, data source and the delete indicator. Every match
	 * gets data type CP. Only matches with this unit's type of assistance get var6000_855.
	 */
	public void updatePendingVerificationObjForCaseProfile(CaseProfileVCL caseProfile, String dbAction){
		if(verificationList != null  && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
					
					if(!caseProfile.isVerifiedSw()){
						verification.setDbAction(dbAction);
						verification.setVclDataSource("DT");
						verification.setDeleteBySupervisorInd('P');
					}
					verification.setVclDataType("CP");

				if(verification.getVclTypeOfAssistance().equals(typeOfAssistance))
						verification.var6000_855 = true;
				
				}
			}
		}
	}
	
	
	/**
	 * verificationList must not be null, because it is iterated without a check. Null entries are
	 * skipped.
	 */
	public void initializeTempVariblesForCaseProfile(CaseProfileVCL caseProfile){
		if(caseProfile != null){
				for(Verification verification: verificationList){
					if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.setVerfReceivedDt(caseProfile.getDcCaseProfileVerfReceivedDt());
						verification.setVerifiedSw(caseProfile.isVerifiedSw());

				}
			}
		}
	}

	
	/**
	 * verificationList must not be null. Every entry matching id, code and detail ref gets
	 * var6000_790, whatever its type of assistance.
	 */
	public void initialize6000_790ForAllPendingItemsForVerificationForCaseProfile(
			CaseProfileVCL caseProfile) {
		if(caseProfile != null){
				for(Verification verification: verificationList){
					if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.var6000_790 = true;
				}
			}
		}
	}
	
	
	/**
	 * Unlike the update methods, a match here also requires this unit's type of assistance.
	 * caseProfile must not be null once the list has entries.
	 */
	public boolean isCaseProfilePendingForTOA(CaseProfileVCL caseProfile) {
		boolean retPendingforSameTOA = false;
		
		if(verificationList != null  && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) && typeOfAssistance.equals(verification.getVclTypeOfAssistance())){
					retPendingforSameTOA = true;
					break;
							}
				}
			}
		return retPendingforSameTOA;
	}
	
	
	public boolean isEligibleToBeEvaluatedTransitionSw() {
		return eligibleToBeEvaluatedTransitionSw;
	}
	
	
	public void setEligibleToBeEvaluatedTransitionSw(
			boolean eligibleToBeEvaluatedTransitionSw) {
		this.eligibleToBeEvaluatedTransitionSw = eligibleToBeEvaluatedTransitionSw;
	}
	
	
	public boolean isEligibleToBeEvaluatedDiversionSw() {
		return eligibleToBeEvaluatedDiversionSw;
	}
	
	
	public void setEligibleToBeEvaluatedDiversionSw(
			boolean eligibleToBeEvaluatedDiversionSw) {
		this.eligibleToBeEvaluatedDiversionSw = eligibleToBeEvaluatedDiversionSw;
	}
	
	
	public boolean isTanfKinshipCareEvaluatedSw() {
		return tanfKinshipCareEvaluatedSw;
	}
	
	
	public void setTanfKinshipCareEvaluatedSw(boolean tanfKinshipCareEvaluatedSw) {
		this.tanfKinshipCareEvaluatedSw = tanfKinshipCareEvaluatedSw;
	}
	
	
	/**
	 * With no primary member the result is true. Each primary member overwrites the result, so if
	 * several are marked primary, the last one decides.
	 */
	public boolean acceptableVerforIdentity(ReferenceValue refValue) {
		boolean identityValue = true;
		if(filingUnitPersonList!=null && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(fup.isPrimaryPerson()){
					Person person = fup.getPerson();
					identityValue=checkIdentityValue(refValue,person,"identity");
				}
			}
		}
		return identityValue;
	}
	
	
	/**
	 * Same as acceptableVerforIdentity, but it checks the primary member's "authrep" entries.
	 */
	public boolean acceptableVerforAuthRepIdentity(ReferenceValue refValue) {
		boolean identityValue = true;
		if(filingUnitPersonList!=null && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(fup.isPrimaryPerson()){
					Person person = fup.getPerson();
					identityValue=checkIdentityValue(refValue,person,"authrep");
				}
			}
		}
		return identityValue;
	}
	
	
	/**
	 * Entries of the given type are looked up one by one, stopping at the first code the lookup
	 * rejects. A person with no entries of that type passes. per must not be null.
	 */
	public boolean checkIdentityValue(ReferenceValue refValue,Person per,String identityType) {
		boolean identityValue = true;
		if(per.getNonFinDataList()!=null &&  ! per.getNonFinDataList().isEmpty()) {
			for(NonFinData nonfindata: per.getNonFinDataList()) {
				if(nonfindata.getNonFinDataType() != null && nonfindata.getNonFinDataType().equals(identityType)) {
					identityValue = refValue.lookupReferenceDataforVerification("IDVERIFICATION", "FSSW", nonfindata.getNonFinVrfCd());
					if(!identityValue) {
						break;
					}
				}
			}
		}
		return identityValue;
	}


	public void initializeVerificationListToNull() {
		this.setVerificationList(null);
	}
	
	
	public boolean isWaivedverification() {
		return waivedverification;
	}
	
	
	public void setWaivedverification(boolean waivedverification) {
		this.waivedverification = waivedverification;
	}
    private EnumTypes.EnumReviewCategory reviewCategory;
    private boolean groupMidMonthSw;
    private double commColaExcAmt;
    private String edmYYYYMM;
    private Date appSsiDenialDt;
	private boolean suppNeedsToBeDedSw;
	private boolean recoupmentNeedsToBeDedSw;
	private boolean cashIntendToCoverPreviousMonth;
	private boolean incInBenefitSw;
	private boolean underpaymentAdviceSw;
	private boolean supplDueToOnDecInIncSw;
	private boolean benefitReductionSw;
	private boolean recoupmentAmtSw;

	public EnumTypes.EnumReviewCategory getReviewCategory() {
		return this.reviewCategory;
	}

	public void setReviewCategory(EnumTypes.EnumReviewCategory reviewCategory) {
		this.reviewCategory = reviewCategory;
	}

	public boolean isIncInBenefitSw() {
		return this.incInBenefitSw;
	}

	public void setIncInBenefitSw(boolean incInBenefitSw) {
		this.incInBenefitSw = incInBenefitSw;
	}

	public void createSanctionPenaltyForBESTNonComplianceWithCustomizedEndDate(FilingUnitPerson fuPerson,
			String penaltyTypeCode, Date endDate, NonCooperation nonCop, EnumTypes.EnumIPVLevel sanctionLevel) {
		// A null person adds nothing. Every unit member equal to fuPerson gets its own penalty.
		if (fuPerson != null)
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					System.out.println("creating a penalty of type " + penaltyTypeCode + " person "
							+ fuPerson.getPerson().getPersonID() + " noncoop seq "
							+ nonCop.getNonCooperationSeqNumber());
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson().getPersonID());
					thePenalty.setProgramCode(this.program);
					thePenalty.setPendIsIndicator("D");
					for (PersonPenalty penalty : fuPerson.getPerson().getPersonPenaltyList()) {
						// Reads the second character of the level's string form as the level
						// number, so with constants named _1 to _4 this compares against 1 to 4.
						// The NULL guard matters because that constant has no digit there and
						// parseInt would throw NumberFormatException.
						if (sanctionLevel != null && sanctionLevel != EnumTypes.EnumIPVLevel.NULL
								&& penalty.getPenDisLevelNum() == Integer
										.parseInt(sanctionLevel.toString().charAt(1) + ""))
							thePenalty.setDiInd("U");
					}
					// "U" is set only when the person already holds a penalty at this same level;
					// otherwise the new penalty is marked "I".
					if (null == thePenalty.getDiInd())
						thePenalty.setDiInd("I");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(this.filingunitTraceID);
					// The penalty always begins on the first day of the eligibility determination
					// month, so that month must be set before calling.
					thePenalty.setBeginDate(DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth));
					thePenalty.setEndDate(endDate);
					thePenalty.setFilingunitPersonNonCoopBeginDate(nonCop.getNonCooperationBeginDate());
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCop.getNonCooperationSeqNumber());
					// Keeps only the first character of the trimmed type code. nonCop must be
					// non-null, and a type code that trims to empty makes substring throw.
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(
							nonCop.getNonCooperationTypeCode().toString().trim().substring(0, 1));
					thePenalty.setSanctionLevelCode(sanctionLevel);
					// Stores the sanction level minus one on the person, so _1 becomes 0 and _4
					// becomes 3. Any other level, null included, leaves the person's current value
					// unchanged.
					if (EnumTypes.EnumIPVLevel._1.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(0L);
					} else if (EnumTypes.EnumIPVLevel._2.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(1L);
					} else if (EnumTypes.EnumIPVLevel._3.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(2L);
					} else if (EnumTypes.EnumIPVLevel._4.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(3L);
					}
					// An existing list is appended to, not replaced. The continue only skips
					// building a new list, and the loop still checks any further persons equal to
					// fuPerson.
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						continue;
					}
					ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<>();
					filingUnit_PersonPenaltyList.add(thePenalty);
					fUnitPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
				}
			}
	}

	/**
	 * Returns false at once when the person has no relationships, even if eligible children exist.
	 */
	public boolean parOrStParToEligibleChild(FilingUnitPerson fup, EnumTypes.EnumRelationshipType r1,
			EnumTypes.EnumRelationshipType r2) {
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty())
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if (fup1.isEligibleChild())
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						// When r2 is given, an r1 relationship counts without checking whose ID it
						// points to, as long as the unit has at least one eligible child. Only r2
						// must point at an eligible child.
						if (!EnumTypes.EnumRelationshipType.NULL.equals(r2)) {
							if (r1.equals(rs.getRelationshipType())
									|| (r2.equals(rs.getRelationshipType()) && rs.getRelationShipPersonID() == fup1
											.getPerson().getPersonID()))
								return true;
							continue;
						}
						// With r2 NULL, the r1 relationship must point at an eligible child in
						// this unit.
						if (r1.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())
							return true;
					}
			}
		return false;
	}

	public boolean checkPersonNoticeReasonContains(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0665, EnumNoticeReason.ED0735, EnumNoticeReason.ED0730,
				EnumNoticeReason.ED0530, EnumNoticeReason.ED1064, EnumNoticeReason.ED0510, EnumNoticeReason.ED0435,
				EnumNoticeReason.ED0440, EnumNoticeReason.ED0445, EnumNoticeReason.ED0525,
				EnumNoticeReason.ED2010 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				// retainAll runs on a clone so the person's own notice reason list is not trimmed.
				// The method is true as soon as any one person holds any listed reason.
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	/**
	 * Same check as checkPersonNoticeReasonContains, but ED2010 does not count here.
	 */
	public boolean checkPersonNoticeReasonContains2(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0665, EnumNoticeReason.ED0735, EnumNoticeReason.ED0730,
				EnumNoticeReason.ED0530, EnumNoticeReason.ED1064, EnumNoticeReason.ED0510, EnumNoticeReason.ED0435,
				EnumNoticeReason.ED0440, EnumNoticeReason.ED0445, EnumNoticeReason.ED0525 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	public boolean checkPersonNoticeReasonContainsForTANF(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0265, EnumNoticeReason.ED0320, EnumNoticeReason.ED0120,
				EnumNoticeReason.ED0495, EnumNoticeReason.ED2010, EnumNoticeReason.ED0525, EnumNoticeReason.ED0685,
				EnumNoticeReason.ED0675 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	public boolean checkPersonNoticeReasonsAndVerifHCForTANF() {
		EnumNoticeReason[] hcReasons = { EnumNoticeReason.ED0265, EnumNoticeReason.ED0675 };
		EnumNoticeReason[] nonHCReasons = { EnumNoticeReason.ED2010, EnumNoticeReason.ED0495,
				EnumNoticeReason.ED0525, EnumNoticeReason.ED0685 };
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			// ED0265 and ED0675 count only when backed by non-financial data of the matching type
			// verified as "HC". The reasons checked at 234 count with no such data.
			List<EnumNoticeReason> hcNoticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
					.clone();
			hcNoticeReasonList.retainAll(Arrays.asList(hcReasons));
			if (!hcNoticeReasonList.isEmpty()) {
				for (NonFinData nonFinData : fup.getPerson().getNonFinDataList()) {
					if (hcNoticeReasonList.contains(EnumNoticeReason.ED0265)
							&& "death".equalsIgnoreCase(nonFinData.getNonFinDataType())
							&& "HC".equals(nonFinData.getNonFinVrfCd()))
						return true;
					if (hcNoticeReasonList.contains(EnumNoticeReason.ED0675)
							&& "otherStateBenefits".equalsIgnoreCase(nonFinData.getNonFinDataType())
							&& "HC".equals(nonFinData.getNonFinVrfCd()))
						return true;
				}
			}
			List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
					.clone();
			noticeReasonList.retainAll(Arrays.asList(nonHCReasons));
			if (!noticeReasonList.isEmpty())
				return true;
		}
		return false;
	}

	public boolean checkIfFailureReasonsToNotDropSegmentTANF() {
		EnumNoticeReason[] hcReasons = { EnumNoticeReason.ED0265 };
		EnumNoticeReason[] nonHCReasons = { EnumNoticeReason.ED2010, EnumNoticeReason.ED0495 };
		// Works on the group-level notice reasons, not the per-person lists. ED0265 needs an
		// applicant whose death data is verified "HC"; ED2010 or ED0495 is enough alone.
		List<EnumNoticeReason> hcNoticeReasonList = (List<EnumNoticeReason>) getGroupNoticeReasonList().clone();
		hcNoticeReasonList.retainAll(Arrays.asList(hcReasons));
		if (!hcNoticeReasonList.isEmpty())
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (fup.getPerson().isApplicant())
					for (NonFinData nonFinData : fup.getPerson().getNonFinDataList()) {
						if (hcNoticeReasonList.contains(EnumNoticeReason.ED0265)
								&& "death".equalsIgnoreCase(nonFinData.getNonFinDataType())
								&& "HC".equals(nonFinData.getNonFinVrfCd()))
							return true;
					}
			}
		List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) getGroupNoticeReasonList().clone();
		noticeReasonList.retainAll(Arrays.asList(nonHCReasons));
		if (!noticeReasonList.isEmpty())
			return true;
		return false;
	}

	public boolean isUnderpaymentAdviceSw() {
		return this.underpaymentAdviceSw;
	}

	public void setUnderpaymentAdviceSw(boolean underpaymentAdviceSw) {
		this.underpaymentAdviceSw = underpaymentAdviceSw;
	}

	public boolean isSupplDueToOnDecInIncSw() {
		return this.supplDueToOnDecInIncSw;
	}

	public void setSupplDueToOnDecInIncSw(boolean supplDueToOnDecInIncSw) {
		this.supplDueToOnDecInIncSw = supplDueToOnDecInIncSw;
	}

	public boolean isBenefitReductionSw() {
		return this.benefitReductionSw;
	}

	public void setBenefitReductionSw(boolean benefitReductionSw) {
		this.benefitReductionSw = benefitReductionSw;
	}

	public boolean isRecoupmentAmtSw() {
		return this.recoupmentAmtSw;
	}

	public void setRecoupmentAmtSw(boolean recoupmentAmtSw) {
		this.recoupmentAmtSw = recoupmentAmtSw;
	}

	public boolean isSuspendedMonthDueToExtraCheck() {
		return this.suspendedMonthDueToExtraCheck;
	}

	public void setSuspendedMonthDueToExtraCheck(boolean suspendedMonthDueToExtraCheck) {
		this.suspendedMonthDueToExtraCheck = suspendedMonthDueToExtraCheck;
	}

	public boolean isVar5030_430() {
		return this.var5030_430;
	}

	public void setVar5030_430(boolean var5030_430) {
		this.var5030_430 = var5030_430;
	}

	public boolean isVar5030_449() {
		return this.var5030_449;
	}

	public void setVar5030_449(boolean var5030_449) {
		this.var5030_449 = var5030_449;
	}

	public boolean isVar5030_450() {
		return this.var5030_450;
	}

	public void setVar5030_450(boolean var5030_450) {
		this.var5030_450 = var5030_450;
	}

	public boolean isVar5030_460() {
		return this.var5030_460;
	}

	public void setVar5030_460(boolean var5030_460) {
		this.var5030_460 = var5030_460;
	}

	public boolean isVar5030_580() {
		return this.var5030_580;
	}

	public void setVar5030_580(boolean var5030_580) {
		this.var5030_580 = var5030_580;
	}

	public boolean isVar5030_535() {
		return this.var5030_535;
	}

	public void setVar5030_535(boolean var5030_535) {
		this.var5030_535 = var5030_535;
	}

	public boolean isVar5030_510() {
		return this.var5030_510;
	}

	public void setVar5030_510(boolean var5030_510) {
		this.var5030_510 = var5030_510;
	}

	public boolean isVar5030_512() {
		return this.var5030_512;
	}

	public void setVar5030_512(boolean var5030_512) {
		this.var5030_512 = var5030_512;
	}

	public boolean isVar5030_520() {
		return this.var5030_520;
	}

	public void setVar5030_520(boolean var5030_520) {
		this.var5030_520 = var5030_520;
	}

	public boolean isVar5030_525() {
		return this.var5030_525;
	}

	public void setVar5030_525(boolean var5030_525) {
		this.var5030_525 = var5030_525;
	}

	public boolean isVar5030_528() {
		return this.var5030_528;
	}

	public void setVar5030_528(boolean var5030_528) {
		this.var5030_528 = var5030_528;
	}

	public boolean isVar5030_560() {
		return this.var5030_560;
	}

	public void setVar5030_560(boolean var5030_560) {
		this.var5030_560 = var5030_560;
	}

	public boolean isVar5030_566() {
		return this.var5030_566;
	}

	public void setVar5030_566(boolean var5030_566) {
		this.var5030_566 = var5030_566;
	}

	public boolean isVar5030_500() {
		return this.var5030_500;
	}

	public void setVar5030_500(boolean var5030_500) {
		this.var5030_500 = var5030_500;
	}

	public boolean isVar5030_501() {
		return this.var5030_501;
	}

	public void setVar5030_501(boolean var5030_501) {
		this.var5030_501 = var5030_501;
	}

	public boolean isVar5030_499() {
		return this.var5030_499;
	}

	public void setVar5030_499(boolean var5030_499) {
		this.var5030_499 = var5030_499;
	}

	public boolean isVar5030_451B() {
		return this.var5030_451B;
	}

	public void setVar5030_451B(boolean var5030_451B) {
		this.var5030_451B = var5030_451B;
	}

	public EnumTypes.EnumEdTanfType getTanfType() {
		return this.tanfType;
	}

	public void setTanfType(EnumTypes.EnumEdTanfType tanfType) {
		this.tanfType = tanfType;
	}

	public int getTransitionCount() {
		return this.transitionCount;
	}

	public void setTransitionCount(int transitionCount) {
		this.transitionCount = transitionCount;
	}

	public int getDiversionCount() {
		return this.diversionCount;
	}

	public void setDiversionCount(int diversionCount) {
		this.diversionCount = diversionCount;
	}

	public EnumTypes.EnumEdTanfType getTANFToaForPreviousEDM(Case theCase) {
		String tanfToa = null;
		// The switch decides which earlier record wins: the previous run of this month first when
		// adverse action is allowed, the previous authorized record first otherwise. TF is the
		// fallback when neither holds a value, and valueOf throws on a stored text that is not a
		// constant name.
		if (isAdverseActionAllowedSw()) {
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
		} else {
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
		}
		return EnumTypes.EnumEdTanfType.TF;
	}

	public boolean increaseInEarnedIncome(Case theCase) {
		String totErnInc = null;
		double ernInc = 0.0D;
		double earnedIncome = 0.0D;
		earnedIncome = this.filingUnit_TANFBudget.getEarnedIncomeAmount();
		// The status lookup only tests whether a prior value exists, and lookupData then reads it
		// as a number. Either prior record being lower is enough. For example, a prior 500.0
		// against a current 650.0 gives true.
		totErnInc = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TOT_ERN_INC");
		if (totErnInc != null && !totErnInc.isEmpty()) {
			ernInc = theCase.lookupData(this.typeOfAssistance, "PreviousEDMCurrentRun", "TOT_ERN_INC");
			if (ernInc < earnedIncome)
				return true;
		}
		totErnInc = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TOT_ERN_INC");
		if (totErnInc != null && !totErnInc.isEmpty()) {
			ernInc = theCase.lookupData(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TOT_ERN_INC");
			if (ernInc < earnedIncome)
				return true;
		}
		return false;
	}

	/**
	 * Builds the same penalty as the sanction method, but with no disposition indicator or
	 * sanction level and no change to the person's level.
	 */
	public void createJobsPenaltyForPerson(FilingUnitPerson fuPerson, String penaltyTypeCode, Date endDate,
			NonCooperation nonCop) {
		if (fuPerson != null)
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson().getPersonID());
					thePenalty.setProgramCode(this.program);
					thePenalty.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(this.filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth));
					thePenalty.setEndDate(endDate);
					thePenalty.setFilingunitPersonNonCoopBeginDate(nonCop.getNonCooperationBeginDate());
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCop.getNonCooperationSeqNumber());
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(
							nonCop.getNonCooperationTypeCode().toString().trim().substring(0, 1));
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						continue;
					}
					ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<>();
					filingUnit_PersonPenaltyList.add(thePenalty);
					fUnitPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
				}
			}
	}

	/**
	 * Moves a new member's begin date up to the payment begin date when it falls before it. For
	 * example, a member starting on the 3rd with payment beginning on the 10th ends up starting on
	 * the 10th. The persons are changed in place, and the same list is returned, null and empty
	 * included.
	 */
	public List<FilingUnitPerson> fixStartDateOfIndv(List<FilingUnitPerson> newMemberAddedList) {
		Date appStartDate = getPaymentbegdt();
		if (null != newMemberAddedList && !newMemberAddedList.isEmpty()) {
			for (FilingUnitPerson newPerson : newMemberAddedList) {
				if (EnumTypes.EnumYesNo.Y.equals(
						DateUtilities.compareDatesGreaterThan(appStartDate, newPerson.getPerson().getEffectiveBeginDate())))
					newPerson.getPerson().setEffectiveBeginDate(appStartDate);
			}
			return newMemberAddedList;
		}
		return newMemberAddedList;
	}
	public EnumTypes.EnumYesNo getHouseholdCategoricallyEligible() {
		return householdCategoricallyEligible;
	}

	public void setHouseholdCategoricallyEligible(
			EnumTypes.EnumYesNo householdCategoricallyEligible) {
		this.householdCategoricallyEligible = householdCategoricallyEligible;
	}


	private boolean previouslyAuthorizedIsExpeditedSw;
	private boolean edmAuthorizedEarlier;
    private boolean nonereceivedMAsw;

    private boolean passedMAInPreviousMonthsw;

    private Date reviewduedt;
    private Date paymentbegdt;

	/**
	 * Prorates the TANF benefit across the month when members were added. Each change in unit size
	 * starts a new segment priced at that size. Needs paymentbegdt set whenever new members exist.
	 */
	public double calculateTANFProratedBenefitAmount(Case theCase)
	{
		double previousAuthBenefitAmount =getFilingUnit_TANFBudget().getApplicationDateProratedAmount();
		List<FilingUnitPerson> newMemberAddedList = theCase.findNewMemberAdded(null);
		if(!newMemberAddedList.isEmpty())
		{
			Calendar c = new GregorianCalendar();
			c.setTime(paymentbegdt);
			// Payable days run from the payment begin date through month end, inclusive. A 10th
			// start in a 30-day month gives 21 days.
			int startDate=c.get(Calendar.DAY_OF_MONTH);
			int maxPayableDays=c.getActualMaximum(Calendar.DAY_OF_MONTH);
			int benefitPayableDays;
			if(startDate == 1)
			{
				benefitPayableDays = maxPayableDays;
			}
			else
			{
				benefitPayableDays = (maxPayableDays - startDate) + 1;
			}
			double newMemberBenefitProration=0;
			double benefitProrationWithInitialAssUnitSize = 0;
			newMemberAddedList=fixStartDateOfIndv(newMemberAddedList);
			// Ordered by effective begin date so each member's segment ends where the next
			// member's begins. A pair with a null date compares as equal.
			Collections.sort(newMemberAddedList, new Comparator<FilingUnitPerson>() {
				public int compare(FilingUnitPerson fup1, FilingUnitPerson fup2) {
					Date fupEffDate1 = fup1.getPerson().getEffectiveBeginDate();
					Date fupEffDate2 = fup2.getPerson().getEffectiveBeginDate();
					if (fupEffDate1 != null && fupEffDate2 != null) {
						return fupEffDate1.compareTo(fupEffDate2);
					}
					return 0;
				}
			});
			Date appStartDate = getPaymentbegdt();
			Date firstMemberAddedOn = (newMemberAddedList.get(0)).getPerson().getEffectiveBeginDate();
			int daysWithInitialAssUnitSize = (int) DateUtilities.daysBetween(appStartDate, firstMemberAddedOn);
			// Days before the first addition, paid at the previously authorised amount over the
			// payable days. For example, 300 × 10 / 21 ≈ 142.86. This divides by
			// benefitPayableDays, while the later segments divide by maxPayableDays.
			benefitProrationWithInitialAssUnitSize = (previousAuthBenefitAmount * daysWithInitialAssUnitSize)/benefitPayableDays ;
			int i = 0;
			// Subtracting the newly added eligible members gives the unit size before any
			// addition. Benefit-cap children are added back into the child count.
			int numberOfCaretakersInitially = (filingUnit_TANFBudget.getNoOfAdultsInCG()) - theCase.totalNewEligibleCaretakersAdded();
			int numberOfChildrenInitially = filingUnit_TANFBudget.getNoOfChildInCG()
					- theCase.totalNewEligibleChildrenAdded()+ filingUnit_TANFBudget.getNumberOfBenefitCapChildren();
			int numberOfCaretakersNow = numberOfCaretakersInitially;
			int numberOfChildrenNow = numberOfChildrenInitially;
			for (FilingUnitPerson fup : newMemberAddedList) {
				Date addedOn = fup.getPerson().getEffectiveBeginDate();
				int daysWithThisAssUnitSize=0;
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.ET))
				{
					numberOfCaretakersNow++;
				}
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
				{
					numberOfChildrenNow++;
				}

				// A segment ends at the next member's begin date. The last one runs to month end
				// inclusive, so an addition on the 20th of a 31-day month gives 12 days.
				if((i+1)<newMemberAddedList.size())
				{
					Date lastDateWithThisAssUnitSize = (newMemberAddedList.get(i+1)).getPerson().getEffectiveBeginDate();
					daysWithThisAssUnitSize = (int)DateUtilities.daysBetween(addedOn,lastDateWithThisAssUnitSize);
				}
				else
				{
					Calendar addedOnCalendar = new GregorianCalendar();
					addedOnCalendar.setTime(addedOn);
					int addedOnDay = addedOnCalendar.get(Calendar.DAY_OF_MONTH);
					daysWithThisAssUnitSize = (maxPayableDays - addedOnDay) + 1;
				}
				
				ReferenceValue refVal = theCase.getRefValue();

				// The lookup key never goes past NOOFCARE2. The capped value carries into later
				// iterations, since the count is not recomputed.
				if(numberOfCaretakersNow > 2)
				{
					numberOfCaretakersNow=2;
				}
				// The standard is looked up by caretaker key and by the current child count.
				double benefitAmountWithoutProration = refVal.lookupReferenceData("EDTANFBASICSTD", "NOOFCARE" + numberOfCaretakersNow, numberOfChildrenNow);
				// The full monthly standard is scaled by the segment's days over all days in the
				// month.
				double benefitAmountWithProration = ((benefitAmountWithoutProration* daysWithThisAssUnitSize)/ maxPayableDays);
				newMemberBenefitProration = newMemberBenefitProration + benefitAmountWithProration;
				i++;
			}
			// Net earned income is prorated over the budget's prorated days and taken off the sum
			// of all segments.
			long deductionProrationDays = filingUnit_TANFBudget.getProratedDays();
			double deductionProratedAmount = ((filingUnit_TANFBudget.getNetEarnedIncomeAmount()*deductionProrationDays)/maxPayableDays);

			// No lower bound is applied, so a deduction larger than the segments gives a negative
			// amount.
			return (benefitProrationWithInitialAssUnitSize + newMemberBenefitProration-deductionProratedAmount);
		}
		else
		{
			// With no new members, the application-date prorated amount is returned unchanged.
			return previousAuthBenefitAmount;
		}

	}

	private boolean reprocessFinanceForSuspension = false;


	public boolean isReprocessFinanceForSuspension() {
		return reprocessFinanceForSuspension;
	}


	public void setReprocessFinanceForSuspension(
			boolean reprocessFinanceForSuspension) {
		this.reprocessFinanceForSuspension = reprocessFinanceForSuspension;
	}

	
	/**
	 * Sorts the member list in place by descending date of birth, so the youngest comes first.
	 */
	public void sortEligibleChildWithAge()
	{
		if (getFilingUnitPersonList() != null && (!getFilingUnitPersonList().isEmpty()))
		{
			Collections.sort(getFilingUnitPersonList(), new Comparator<FilingUnitPerson>()
			{
				public int compare(FilingUnitPerson o1, FilingUnitPerson o2)
				{
					return o2.getPerson().getDOB().compareTo(o1.getPerson().getDOB());
				}
			});

		}
	}

	
	
	//checking first eligible child in assistance unit
	public void firstELigibleChildInAssistanceUnit(){

		// Only the first matching member in current list order is flagged, so the result depends
		// on how the list was sorted beforehand.
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if(fup.isEligibleChild() && relationShipWithApplicant(fup))
				{
				fup.setFirstEligibleChild(true);					
				fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				fup.setConsiderIncome(true);
				break;
				}
			}
		}	

	
	//method which will find step parent parent relationship of FUP with first eligible child
	//return true for step parent parent relationship and false if not available
	public boolean parOrStParToFirstEligibleChild(FilingUnitPerson fup){	
		// Returns false when fup has no relationships, or when no member is flagged as first
		// eligible child.
		if(  fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty())	{
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) 
		{
			if(	 fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{ //condition for finding first eligible child
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{  //condition for finding step parent parent relationship
					// A loco parentis relationship also counts here, alongside PA and STP.
					if(!(EnumTypes.EnumRelationshipType.PA.equals(rs.getRelationshipType())||
							EnumTypes.EnumRelationshipType.STP.equals(rs.getRelationshipType())||
							rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y))){
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID())
					{
						
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	//method which will find step parent parent relationship of FUP with any eligible child
	//return true for step parent parent relationship and false if not available
	public boolean parOrStParToAnyEligibleChild(FilingUnitPerson fup){	
		if(  fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty())	{
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) 
		{
			if(	 fup1.isEligibleChild() )
			{ 
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{  //condition for finding step parent parent relationship
					if (!(EnumTypes.EnumRelationshipType.PA.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.STP
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID())
					{
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	/**
	 * Looks at fup's own relationships for a loco parentis link to any eligible child.
	 */
	public boolean applicantSpouseLocoParentisOfIndv(FilingUnitPerson fup){
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if(fup1.isEligibleChild()){
				for(Relationship rs : fup.getPerson().getRelationshipList()){
				if(rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& rs.getRelationShipPersonID() ==fup1.getPerson().getPersonID())
				{
					
					return true;
				}

				}
			}
			}
		}
		return false;
	}
	
	/**
	 * Looks the other way round: relationships held by the applicant or the applicant's spouse
	 * that point at fup with loco parentis. fup's own list only gates entry.
	 */
	public boolean applicantOrSpouseLocoParentisOfIndv(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			{
				for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
					for(Relationship rs : fup1.getPerson().getRelationshipList()){
						if (rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& fup1.getPerson().isApplicant()&& rs.getRelationShipPersonID() ==fup.getPerson().getPersonID())
							{
				                return true;
							}
							
							else if(spouseOfAplicant(fup1) &&  rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& rs.getRelationShipPersonID() ==fup.getPerson().getPersonID())
							{
								return true;
							}
				        }
				}
			}
		}
		return false;
	
	}
	

	/**
	 * True when fup1 has an SPS relationship to a unit member who is the applicant.
	 */
	public boolean spouseOfAplicant(FilingUnitPerson fup1){
		if(fup1.getPerson().getRelationshipList()!=null){
			for(Relationship relationship : fup1.getPerson().getRelationshipList())
			{ 
			  if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
			  {  for(FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
				  if (relationship.getRelationShipPersonID() == fUnitPerson.getPerson().getPersonID()) {
					  Person p = fUnitPerson.getPerson();
					  if(p.isApplicant()){
					  return true;
				  }
			 }
			}
			}
			}
		}
		return false;
	}
		
	public boolean childOrStChildToFirstEligibleChild(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

			if(fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{
					if (!(EnumTypes.EnumRelationshipType.CH.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.STC
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	/**
	 * Only caretaker members are checked as the other side of the CH or STC relationship.
	 */
	public boolean childOrStChildToAnyIndvInFU(FilingUnitPerson fup){
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

				if (fup1.isCareTeker())
				{
					for(Relationship rs : fup.getPerson().getRelationshipList())
					{
						if (!(EnumTypes.EnumRelationshipType.CH.equals(rs
								.getRelationshipType()) || EnumTypes.EnumRelationshipType.STC
								.equals(rs.getRelationshipType())))
						{
							continue;
						}
						if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
							return true;
						}

					}
				}
			}
			}
			return false;
		
	}

	public boolean childOrStChildToAnyCaretakerInFU(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

				// Only caretakers whose eligibility group is E count here.
				if (fup1.isCareTeker()
						&& EnumTypes.EnumEligibilityGroupIndicator.E.toString()
								.equalsIgnoreCase(
										fup1.getEligibilityGroupIndicator()
												.toString())) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if (!(EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType())
								|| EnumTypes.EnumRelationshipType.STC.equals(rs
										.getRelationshipType())))
						{
							continue;
						}
						if (rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()) {
							return true;
						}

					}
				}
			}
		}
		return false;

	}
	
	
	/**
	 * SB and SS relationships to the first eligible child both qualify.
	 */
	public boolean siblingOrStSiblingToFirstEligibleChild(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

			if(fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{
					if (!(EnumTypes.EnumRelationshipType.SB.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.SS
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	
	public boolean hasMinorParentAndApplicantAsCareTakerToMinorParent(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				// 216 months is 18 years, and the bound is inclusive. This is true when fup has a
				// CH relationship to any such member.
				if (fup1.getPerson().getAgeInMonths(eligibilityDeterminationMonth) <= 216) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if ((EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when any counted member has a PI living arrangement.
	 */
	public boolean livedInPublicInstitutionForEdm() {
		if(this!=null && getFilingUnitPersonList()!=null && !getFilingUnitPersonList().isEmpty()) 
		{
			for (FilingUnitPerson fup: getFilingUnitPersonList()) {
				// Members with a null group or group X are left out of the check.
				if(fup.getEligibilityGroupIndicator()!=null && !EnumTypes.EnumEligibilityGroupIndicator.X.equals(fup.getEligibilityGroupIndicator()))
				{
					Person person = fup.getPerson();
					if(person.getLivingArrangementList()!=null && !person.getLivingArrangementList().isEmpty()) 
					{
						for (LivingArrangement livArr: person.getLivingArrangementList()) {
							if(EnumTypes.EnumLivingArrangement.PI.equals(livArr.getLivingArrangement())) {
								return true;
							}
						}
					}
				}
			}	
		}
		return	false;
	}
	private Date eligibilitybegdt = DateUtilities.inititalizeDate("01/01/1900");
	private boolean protresassessreqsw = false;
	/**
	 * Unlike the other switches, this one starts as true.
	 */
	private boolean failforeligiblechildsw = true;
	private Date reviewCompletiondt = DateUtilities.inititalizeDate("01/01/1900");
	private long tempid;
	private String priormedicalcd;
	private boolean allHKpriorMadicaidInAppMonth = false;
	private Date lastDayOfpaymentbegdt = DateUtilities.inititalizeDate("01/01/1900");
	private String eligbudgetcode;
	private Date filingunitpregduedate = DateUtilities.inititalizeDate("12/31/9999");
	private boolean HKPresumptiveFilingUnitSw;
    private Date estimatedeligenddt;
    private Date edbcrundt;	
    private Date cutOffDate;	
    /**
     * This starts as 12/31/9999 rather than null, so a getter called before the setter returns a
     * far-future date.
     */
    private Date Form1830DueDt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * This starts as 01/01/1899 rather than null until it is set.
     */
    private Date defaulteligbegdt = DateUtilities.inititalizeDate("01/01/1899");
    /**
     * This starts as 12/31/9999 rather than null, the same way as Form1830DueDt.
     */
    private Date RunMonthBiCutOffDt = DateUtilities.inititalizeDate("12/31/9999");
	private boolean chipReferralResetSw;
	private boolean supplimentAdviceEvaluatedSw;
	private boolean authorizedApprovedEDGExistsSw;
	public boolean isPreviouslyAuthorizedIsExpeditedSw() {
		return previouslyAuthorizedIsExpeditedSw;
	}

	public void setPreviouslyAuthorizedIsExpeditedSw(
			boolean previouslyAuthorizedIsExpeditedSw) {
		this.previouslyAuthorizedIsExpeditedSw = previouslyAuthorizedIsExpeditedSw;
	}

	public boolean isEDMAuthorizedEarlier() {
		return edmAuthorizedEarlier;
	}

	public void setEDMAuthorizedEarlier(boolean edmAuthorizedEarlier) {
		this.edmAuthorizedEarlier = edmAuthorizedEarlier;
	}

	public boolean isChipReferralResetSw() {
		return chipReferralResetSw;
	}

	public void setChipReferralResetSw(boolean chipReferralResetSw) {
		this.chipReferralResetSw = chipReferralResetSw;
	}

	public boolean isSupplimentAdviceEvaluatedSw() {
		return supplimentAdviceEvaluatedSw;
	}

	public void setSupplimentAdviceEvaluatedSw(boolean supplimentAdviceEvaluatedSw) {
		this.supplimentAdviceEvaluatedSw = supplimentAdviceEvaluatedSw;
	}

	public boolean isAuthorizedApprovedEDGExistsSw() {
		return authorizedApprovedEDGExistsSw;
	}

	public void setAuthorizedApprovedEDGExistsSw(
			boolean authorizedApprovedEDGExistsSw) {
		this.authorizedApprovedEDGExistsSw = authorizedApprovedEDGExistsSw;
	}

	private ArrayList<NoSupplementRsn> noSupplementRsnList=new ArrayList<NoSupplementRsn>();
	/**
	 * Returns the live list, so callers add to it in place.
	 */
	public ArrayList<NoSupplementRsn> getNoSupplementRsnList() {
		return noSupplementRsnList;
	}

	/**
	 * Keeps the given list by reference; a null argument makes the getter return null.
	 */
	public void setNoSupplementRsnList(ArrayList<NoSupplementRsn> noSupplementRsnList) {
		this.noSupplementRsnList = noSupplementRsnList;
	}

	private boolean supplimentAdviceSw;
	public boolean isSupplimentAdviceSw() {
		return supplimentAdviceSw;
	}

	public void setSupplimentAdviceSw(boolean supplimentAdviceSw) {
		this.supplimentAdviceSw = supplimentAdviceSw;
	}
	
	private Date dispositionEligBegDt;
	public Date getDispositionEligBegDt() {
		return dispositionEligBegDt;
	}

	public void setDispositionEligBegDt(Date dispositionEligBegDt) {
		this.dispositionEligBegDt = dispositionEligBegDt;
	}

	public Date getNewCertApplDt() {
		return newCertApplDt;
	}

	private Date newCertApplDt;
	public void setGroupTANFStartDate(Date groupTANFStartDate) {
		this.groupTANFStartDate = groupTANFStartDate;
	}

	

	private Date dispositionCertBegDt;

	public Date getDispositionCertBegDt() {
		return dispositionCertBegDt;
	}

	public void setDispositionCertBegDt(Date dispositionCertBegDt) {
		this.dispositionCertBegDt = dispositionCertBegDt;
	}

	private Date paymentEndDt;

	private boolean migrantHouseHoldSw;
	public boolean isMigrantHouseHoldSw() {
		return migrantHouseHoldSw;
	}

	public void setMigrantHouseHoldSw(boolean migrantHouseHoldSw) {
		this.migrantHouseHoldSw = migrantHouseHoldSw;
	}

	private double previousGrossIncome;

	public double getPreviousGrossIncome() {
		return previousGrossIncome;
	}

	public void setPreviousGrossIncome(double previousGrossIncome) {
		this.previousGrossIncome = previousGrossIncome;
	}

	private double currentGrossIncome;

	public double getCurrentGrossIncome() {
		return currentGrossIncome;
	}

	public void setCurrentGrossIncome(double currentGrossIncome) {
		this.currentGrossIncome = currentGrossIncome;
	}
	
	private boolean adverseActionAllowedSw;	

	public boolean isAdverseActionAllowedSw() {
		return adverseActionAllowedSw;
	}

	public void setAdverseActionAllowedSw(boolean adverseActionAllowedSw) {
		this.adverseActionAllowedSw = adverseActionAllowedSw;
	}
	
	private boolean adequateAdvanceNoticeReqEvalSw;

	public boolean isAdequateAdvanceNoticeReqEvalSw() {
		return adequateAdvanceNoticeReqEvalSw;
	}

	public void setAdequateAdvanceNoticeReqEvalSw(
			boolean adequateAdvanceNoticeReqEvalSw) {
		this.adequateAdvanceNoticeReqEvalSw = adequateAdvanceNoticeReqEvalSw;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	private boolean recoupmentAdviceEvaluatedSw;
	
	public boolean isRecoupmentAdviceEvaluatedSw() {
		return recoupmentAdviceEvaluatedSw;
	}

	public void setRecoupmentAdviceEvaluatedSw(boolean recoupmentAdviceEvaluatedSw) {
		this.recoupmentAdviceEvaluatedSw = recoupmentAdviceEvaluatedSw;
	}

	private boolean simplifiedEvaluatedSw;

	public boolean isSimplifiedEvaluatedSw() {
		return simplifiedEvaluatedSw;
	}

	public void setSimplifiedEvaluatedSw(boolean simplifiedEvaluatedSw) {
		this.simplifiedEvaluatedSw = simplifiedEvaluatedSw;
	}
	
	private double cntblGrsIncAmt;
	public double getCntblGrsIncAmt() {
		return cntblGrsIncAmt;
	}

	public void setCntblGrsIncAmt(double cntblGrsIncAmt) {
		this.cntblGrsIncAmt = cntblGrsIncAmt;
	}

	private double appRecertFpil130LimitAmt;
	public double getAppRecertFpil130LimitAmt() {
		return appRecertFpil130LimitAmt;
	}

	public void setAppRecertFpil130LimitAmt(double appRecertFpil130LimitAmt) {
		this.appRecertFpil130LimitAmt = appRecertFpil130LimitAmt;
	}


	private double fpil130IncLimitAmt;

	public double getFpil130IncLimitAmt() {
		return fpil130IncLimitAmt;
	}

	public void setFpil130IncLimitAmt(double fpil130IncLimitAmt) {
		this.fpil130IncLimitAmt = fpil130IncLimitAmt;
	}

	private double lastAuthCntblGrsIncAmt;

	public double getLastAuthCntblGrsIncAmt() {
		return lastAuthCntblGrsIncAmt;
	}

	public void setLastAuthCntblGrsIncAmt(double lastAuthCntblGrsIncAmt) {
		this.lastAuthCntblGrsIncAmt = lastAuthCntblGrsIncAmt;
	}


	private double fpil200IncLimitAmt;

	public double getFpil200IncLimitAmt() {
		return fpil200IncLimitAmt;
	}

	public void setFpil200IncLimitAmt(double fpil200IncLimitAmt) {
		this.fpil200IncLimitAmt = fpil200IncLimitAmt;
	}
	
	private Date fsCertBegDt;

	public Date getFsCertBegDt() {
		return fsCertBegDt;
	}

	public void setFsCertBegDt(Date fsCertBegDt) {
		this.fsCertBegDt = fsCertBegDt;
	}

	

	public Date getGroupTANFStartDate() {
		return groupTANFStartDate;
	}

	

	public void setNewCertApplDt(Date newCertApplDt) {
		this.newCertApplDt = newCertApplDt;
	}

	
	public void setFilingUnit_TANFBudget(FilingUnit_TANFBudget filingUnit_TANFBudget) {
		this.filingUnit_TANFBudget = filingUnit_TANFBudget;
	}

	public FilingUnit_TANFBudget getFilingUnit_TANFBudget() {
		return filingUnit_TANFBudget;
	}

private boolean postEmploymentEDGIsApprovedForPreviousEDM;

	public void setPostEmploymentEDGIsApprovedForPreviousEDM(
			boolean postEmploymentEDGIsApprovedForPreviousEDM) {
	this.postEmploymentEDGIsApprovedForPreviousEDM = postEmploymentEDGIsApprovedForPreviousEDM;
}

	public boolean isPostEmploymentEDGIsApprovedForPreviousEDM() {

	return postEmploymentEDGIsApprovedForPreviousEDM;

}

	private boolean tanfApprovalForPreviousEDM;
	
	public boolean isTanfApprovalForPreviousEDM() {
		return tanfApprovalForPreviousEDM;
	}

	public void setTanfApprovalForPreviousEDM(boolean tanfApprovalForPreviousEDM) {
		this.tanfApprovalForPreviousEDM = tanfApprovalForPreviousEDM;
	}
	
private boolean recievedPostEmploymentTANFInLast12Months;

public boolean isRecievedPostEmploymentTANFInLast12Months() {
	return recievedPostEmploymentTANFInLast12Months;
}

public void setRecievedPostEmploymentTANFInLast12Months(
		boolean recievedPostEmploymentTANFInLast12Months) {
	this.recievedPostEmploymentTANFInLast12Months = recievedPostEmploymentTANFInLast12Months;
}

private boolean postEmploymenttanfApprovalForPreviousEDM;

public boolean isPostEmploymenttanfApprovalForPreviousEDM() {
	return postEmploymenttanfApprovalForPreviousEDM;
}

public void setPostEmploymenttanfApprovalForPreviousEDM(
		boolean postEmploymenttanfApprovalForPreviousEDM) {
	this.postEmploymenttanfApprovalForPreviousEDM = postEmploymenttanfApprovalForPreviousEDM;
}
private Date postEmploymentTanfCertifiedEndDate ;

public void setPostEmploymentTanfCertifiedEndDate(
		Date postEmploymentTanfCertifiedEndDate) {
	this.postEmploymentTanfCertifiedEndDate = postEmploymentTanfCertifiedEndDate;
}

public Date getPostEmploymentTanfCertifiedEndDate() {
	return postEmploymentTanfCertifiedEndDate;
}

private EnumTypes.EnumResult postEmploymentTestResult;

public void setPostEmploymentTestResult(
		EnumTypes.EnumResult postEmploymentTestResult) {
	this.postEmploymentTestResult = postEmploymentTestResult;
}

public EnumTypes.EnumResult getPostEmploymentTestResult() {
	return postEmploymentTestResult;
}

private boolean postEmploymentTANFEligible;

public void setPostEmploymentTANFEligible(boolean postEmploymentTANFEligible) {
	this.postEmploymentTANFEligible = postEmploymentTANFEligible;
}

public boolean isPostEmploymentTANFEligible() {
	return postEmploymentTANFEligible;
}

private Date tfChldSuppCertEffDt;


public Date getTfChldSuppCertEffDt() {
	return tfChldSuppCertEffDt;
}

public void setTfChldSuppCertEffDt(Date tfChldSuppCertEffDt) {
	this.tfChldSuppCertEffDt = tfChldSuppCertEffDt;
}
public boolean isRecoupmentAdviceSw() {
	return recoupmentAdviceSw;
}

public void setRecoupmentAdviceSw(boolean recoupmentAdviceSw) {
	this.recoupmentAdviceSw = recoupmentAdviceSw;
}

	/**
	 * Copies the resource's verification source onto every verification with the same individual
	 * ID and code. Detail refs are compared ignoring case. A null or zero-length source changes
	 * nothing, so existing sources are kept.
	 */
	public void createValidVerificationPrintListForResource(Resource resource){
		if(resource != null){
			if(resource.getValidVerificationSource() != null){
				if(resource.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == resource.getResourcePersonID() && 
									verification.getVclCode().equals(resource.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())){
								verification.setValidVerificationSource(resource.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same matching rule as for resources, using the income's individual ID and detail ref. Every
	 * match is updated, not just the first.
	 */
	public void createValidVerificationPrintListForIncome(Income income){
		if(income != null){
			if(income.getValidVerificationSource() != null){
				if(income.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == income.getIncomeIndvId() && 
									verification.getVclCode().equals(income.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){
								verification.setValidVerificationSource(income.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same matching rule, keyed on the expense's individual ID and detail ref. A null or
	 * zero-length source leaves the list untouched.
	 */
	public void createValidVerificationPrintListForExpense(Expense expense){
		if(expense != null){
			if(expense.getValidVerificationSource() != null){
				if(expense.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == expense.getExpenseIndvId() && 
									verification.getVclCode().equals(expense.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
								verification.setValidVerificationSource(expense.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Same matching rule, keyed on the expense payment's individual ID and detail ref.
	 */
	public void createValidVerificationPrintListForExpensePayment(ExpensePayment expensePayment){
		if(expensePayment != null){
			if(expensePayment.getValidVerificationSource() != null){
				if(expensePayment.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && 
									verification.getVclCode().equals(expensePayment.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())){
								verification.setValidVerificationSource(expensePayment.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Same matching rule, keyed on the income-pay-expense's individual ID and detail ref.
	 */
	public void createValidVerificationPrintListForIncomePayExpense(IncomePayExpense incomePayExpense){
		if(incomePayExpense != null){
			if(incomePayExpense.getValidVerificationSource() != null){
				if(incomePayExpense.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && 
									verification.getVclCode().equals(incomePayExpense.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())){
								verification.setValidVerificationSource(incomePayExpense.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the due date of the first entry whose code's text equals VCLCode exactly, case
	 * included. It returns null if nothing matches or the list is empty. Null entries are skipped.
	 */
	public Date getVCLDueDateForVCLCode_New(String VCLCode){
		Date verDueDt = null;

			if(this.verificationList != null){
				for(int i=0; i < this.verificationList.size(); i++){
					Verification verification = this.verificationList.get(i);
					if(verification != null){
						if(verification.getVclCode().toString().equals(VCLCode) ){
							verDueDt = verification.getVclDueDt();
							break;
						}
					}
				}
			}

			return verDueDt;
	}
	
	/**
	 * True if any verification matches the resource on individual ID, code and detail ref, the
	 * last compared ignoring case. A null resource returns false, and the first match ends the
	 * search.
	 */
	public boolean isResourcePendingForVerification(Resource resource){
		boolean resourcePending = false;
		if(resource != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == resource.getResourcePersonID() && 
							verification.getVclCode().equals(resource.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())){
						resourcePending = true;
						break;
					}
				}
			}
		}
		return resourcePending;
	}
	
	/**
	 * Same three-part match as the other pending checks, using the non-financial record's ID and
	 * detail ref. A null argument returns false.
	 */
	public boolean isNonFinPendingForVerification(NonFinData nonFin){
		boolean nonFinPending = false;
		if(nonFin != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == nonFin.getNonFinIndvId() && 
							verification.getVclCode().equals(nonFin.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())){
						nonFinPending = true;
						break;
					}
				}
			}
		}
		return nonFinPending;
	}
	
	/**
	 * Same three-part match, using the expense payment's ID and detail ref. A null argument
	 * returns false.
	 */
	public boolean isExpensePaymentPendingForVerification(ExpensePayment expensePayment){
		boolean expensePaymentPending = false;
		if(expensePayment != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && 
							verification.getVclCode().equals(expensePayment.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())){
						expensePaymentPending = true;
						break;
					}
				}
			}
		}
		return expensePaymentPending;
	}

	/**
	 * Same three-part match, using the expense's ID and detail ref. A null argument returns false.
	 */
	public boolean isExpensePendingForVerification(Expense expense){
		boolean expensePending = false;
		if(expense != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == expense.getExpenseIndvId() && 
							verification.getVclCode().equals(expense.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
						expensePending = true;
						break;
					}
				}
			}
		}
		return expensePending;
	}
	
	/**
	 * Same three-part match, using the income-pay-expense's ID and detail ref. A null argument
	 * returns false.
	 */
	public boolean isIncomePayExpensePendingForVerification(IncomePayExpense incomePayExpense){
		boolean incomePayExpensePending = false;
		if(incomePayExpense != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && 
							verification.getVclCode().equals(incomePayExpense.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())){
						incomePayExpensePending = true;
						break;
					}
				}
			}
		}
		return incomePayExpensePending;
	}
	

	/**
	 * Same three-part match, using the income's ID and detail ref. A null argument returns false.
	 */
	public boolean isIncomePendingForVerification(Income income){
		boolean incomePending = false;
		if(income != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == income.getIncomeIndvId() && 
							verification.getVclCode().equals(income.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){
						incomePending = true;
						break;
					}
				}
				
			}
		}
		return incomePending;
	}

	
	/*
	 * This returns true if the filing unit includes eligibility groups "C" "E" alien sponsor
	 */
	public boolean includesAlienSponsorInFilingUnit(){
		// Each member needs a non-null indicator and person here, since equals is called on them
		// directly. A member counts only if both conditions hold, not either one.
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if((filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) ||
						  filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) &&
						  	filingUnitPerson.getPerson().getCitizen().equals(EnumCitizenship.AL)){
				return true;
			}
		}
		return false;
	}
	
	/*
	 * This returns true if the filing unit contains a person whose eligibility group indicator is in assistance unit - "C"
	 */
	public boolean containsPersonWhoseEligibilityGroupIndicatorIsInAssistanceUnit(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	/*
	 * This returns true if the filing unit contains a person who is striker 
	 */
	public boolean containsPersonWhoIsStriker(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isStriker()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Needs both the unit-level flag and at least one member with part status TA or TC. If the
	 * flag is false, the members are not examined.
	 */
	public boolean snapTest165Required(){
		if(this.snap165TestRequired){
			for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
				if(filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.TA) ||
						filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.TC)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Nothing changes unless calculate is true. Also unchanged: benefit above the grant with zero
	 * prorated days, or benefit equal to the grant.
	 */
	public void calculateStimulusGrantAmount(boolean calculate){
		if(calculate){
			// Prorates only when the benefit exceeds the current grant and there is at least one
			// prorated day. The multiply comes before the divide, so 80 over 15 of 30 days gives
			// 80 * 15 / 30 = 40 before rounding. totalDaysOfMonth must be set above zero before
			// this runs.
			if(this.benefitAmount>this.filingUnitSNAPBudget.getStimulusGrantAmount() && 
					this.filingUnitSNAPBudget.getNumberOfPrrtDays()>0){
				this.filingUnitSNAPBudget.setStimulusGrantAmount(Utilities.round(this.filingUnitSNAPBudget.getSnapStimulusAmount() * 
						this.filingUnitSNAPBudget.getNumberOfPrrtDays() / this.totalDaysOfMonth));
			}
			else if(this.benefitAmount < this.filingUnitSNAPBudget.getStimulusGrantAmount()){
				this.filingUnitSNAPBudget.setStimulusGrantAmount(this.benefitAmount);
			}
		}
	}
	
	/**
	 * An empty person list returns true. Each member passes if its indicator is X or it is aged or
	 * disabled, and the first member that fails both returns false.
	 */
	public boolean allMembersElderlyDisabled(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			// The empty branch is the passing case; only the else branch decides the result.
			if(filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X) || 
					filingUnitPerson.isAgedDisabled()){
			}
			else{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only members with indicator C count; income on other members is ignored.
	 */
	public boolean assistanceUnitHasIncomeInApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isIncomeInApplicationMonth() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasIncomeStoppedBeforeApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isIncomeStoppedBeforeApplication() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasIncomeStartedInApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isNewIncomeStartedInApplicationMonth() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasRecieveMoreThan25Dollars(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isExpectedToReceiveMoreThan25() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	public long getEAIncomeAvbToMeetNeed() {
		return EAIncomeAvbToMeetNeed;
	}

	public void setEAIncomeAvbToMeetNeed(long incomeAvbToMeetNeed) {
		EAIncomeAvbToMeetNeed = incomeAvbToMeetNeed;
	}
	
	public double getTotalLiquidResourceAmount() {
		return totalLiquidResourceAmount;
	}

	public void setTotalLiquidResourceAmount(double totalLiquidResourceAmount) {
		this.totalLiquidResourceAmount = totalLiquidResourceAmount;
	}

	public Date getEligibilityDeterminationMonth() {
		return eligibilityDeterminationMonth;
	}

	public void setEligibilityDeterminationMonth(Date eligibilityDeterminationMonth) {
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
	}





	public boolean isFilingUnitProcessed() {
		return filingUnitProcessed;
	}

	public void setFilingUnitProcessed(boolean filingUnitProcessed) {
		this.filingUnitProcessed = filingUnitProcessed;
	}




	
	/**
	 * Returns the unit's own list, so changes made through it affect this unit.
	 */
	public ArrayList<FilingUnitPerson> getFilingUnitPersonList() {
		return filingUnitPersonList;
	}

	/**
	 * The counting loops iterate this list without a null check, so pass an empty list rather than
	 * null.
	 */
	public void setFilingUnitPersonList(ArrayList<FilingUnitPerson> filingUnitPersonList) {
		this.filingUnitPersonList = filingUnitPersonList;
	}

	public EnumMigrantReasonTypeCode getGroupMigrantSeasonalReasonType() {
		return groupMigrantSeasonalReasonType;
	}

	public void setGroupMigrantSeasonalReasonType(EnumMigrantReasonTypeCode groupMigrantSeasonalReasonType) {
		this.groupMigrantSeasonalReasonType = groupMigrantSeasonalReasonType;
	}

	/**
	 * Returns the unit's own list. Adding through it bypasses the duplicate check in
	 * addToGroupNoticeReason.
	 */
	public ArrayList<EnumNoticeReason> getGroupNoticeReasonList() {
		return groupNoticeReasonList;
	}

	/**
	 * Replacing the list drops the duplicate guarantee unless the new list already holds it.
	 */
	public void setGroupNoticeReasonList(ArrayList<EnumNoticeReason> groupNoticeReasonList) {
		this.groupNoticeReasonList = groupNoticeReasonList;
	}

	public boolean isHomelessHousehold() {
		return homelessHousehold;
	}

	public void setHomelessHousehold(boolean homelessHousehold) {
		this.homelessHousehold = homelessHousehold;
	}

	public boolean isMigrantSeasonalHousehold() {
		return migrantSeasonalHousehold;
	}

	public void setMigrantSeasonalHousehold(boolean migrantSeasonalHousehold) {
		this.migrantSeasonalHousehold = migrantSeasonalHousehold;
	}

	public EnumProgram getProgram() {
		return program;
	}

	public void setProgram(EnumProgram program) {
		this.program = program;
	}

	public boolean isSNAPElderlyGroup() {
		return SNAPElderlyGroup;
	}

	public void setSNAPElderlyGroup(boolean elderlyGroup) {
		SNAPElderlyGroup = elderlyGroup;
	}

	public boolean isSNAPTestReq() {
		return SNAPTestReq;
	}

	public void setSNAPTestReq(boolean testReq) {
		SNAPTestReq = testReq;
	}

	public EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}

	/**
	 * Keeps the notice reason list free of duplicates, so adding the same reason twice stores it
	 * once, in first-added order.
	 */
	public void addToGroupNoticeReason(EnumNoticeReason noticeReason){
		if(groupNoticeReasonList.isEmpty()){
			groupNoticeReasonList.add(noticeReason);
		}
		else if(!groupNoticeReasonList.contains(noticeReason)){
			groupNoticeReasonList.add(noticeReason);
		}
	}
	
	/**
	 * Matches on person ID plus the exact indicator, so the same person under another indicator
	 * returns false. A null or empty list returns false before person is read.
	 */
	public boolean findIfPersonIsIncluded(Person person, EnumEligibilityGroupIndicator eligGrpInd){
		if(this.getFilingUnitPersonList()!=null && !this.getFilingUnitPersonList().isEmpty()){
			for(FilingUnitPerson fuP : this.getFilingUnitPersonList()){
				if(fuP.getPerson().getPersonID()==person.getPersonID() && fuP.getEligibilityGroupIndicator().equals(eligGrpInd)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Matches on person ID; true if any entry for that person is FIA-required. A null or empty
	 * list returns false.
	 */
	public boolean findIfPersonIsFIARequired(Person person){
		if(this.getFilingUnitPersonList()!=null && !this.getFilingUnitPersonList().isEmpty()){
			for(FilingUnitPerson fuP : this.getFilingUnitPersonList()){
				if(fuP.getPerson().getPersonID()==person.getPersonID() && fuP.isFIARequired()){
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isFailedIncomeTest() {
		return failedIncomeTest;
	}

	public void setFailedIncomeTest(boolean failedIncomeTest) {
		this.failedIncomeTest = failedIncomeTest;
	}

	public FilingUnit(){
		
	}

	public EnumCaseMode getActivityType() {
		return activityType;
	}

	public void setActivityType(EnumCaseMode activityType) {
		this.activityType = activityType;
	}

	public EnumCaseAction getCaseAction() {
		return caseAction;
	}

	public void setCaseAction(EnumCaseAction caseAction) {
		this.caseAction = caseAction;
	}

	public boolean isAllIneligible() {
		return allIneligible;
	}

	public void setAllIneligible(boolean allIneligible) {
		this.allIneligible = allIneligible;
	}

	public boolean isAppointmentScheduled() {
		return appointmentScheduled;
	}

	public void setAppointmentScheduled(boolean appointmentScheduled) {
		this.appointmentScheduled = appointmentScheduled;
	}

	public long getAssistanceUnitSize() {
		return assistanceUnitSize;
	}

	public void setAssistanceUnitSize(long assistanceUnitSize) {
		this.assistanceUnitSize = assistanceUnitSize;
	}

	public Date getCertificationEndDate() {
		return certificationEndDate;
	}

	public void setCertificationEndDate(Date certificationEndDate) {
		this.certificationEndDate = certificationEndDate;
	}

	public String getEdbcRunMode() {
		return edbcRunMode;
	}

	public void setEdbcRunMode(String edbcRunMode) {
		this.edbcRunMode = edbcRunMode;
	}

	public Date getEstimatedPregnancyEnddt() {
		return estimatedPregnancyEnddt;
	}

	public void setEstimatedPregnancyEnddt(Date estimatedPregnancyEnddt) {
		this.estimatedPregnancyEnddt = estimatedPregnancyEnddt;
	}

	public boolean isExpeditedSNAP() {
		return expeditedSNAP;
	}

	public void setExpeditedSNAP(boolean expeditedSNAP) {
		this.expeditedSNAP = expeditedSNAP;
	}

	public long getFilingunitSize() {
		return filingunitSize;
	}

	public void setFilingunitSize(long filingunitSize) {
		this.filingunitSize = filingunitSize;
	}

	public long getFilingunitTraceID() {
		return filingunitTraceID;
	}

	public void setFilingunitTraceID(long filingunitTraceID) {
		this.filingunitTraceID = filingunitTraceID;
	}

	public Date getForm1830PrintedDate() {
		return form1830PrintedDate;
	}

	public void setForm1830PrintedDate(Date form1830PrintedDate) {
		this.form1830PrintedDate = form1830PrintedDate;
	}

	public boolean isProgramGroupPAInd() {
		return programGroupPAInd;
	}

	public void setProgramGroupPAInd(boolean programGroupPAInd) {
		this.programGroupPAInd = programGroupPAInd;
	}

	public boolean isGroupABAWDEmploymentServicesRegistrant() {
		return groupABAWDEmploymentServicesRegistrant;
	}

	public void setGroupABAWDEmploymentServicesRegistrant(boolean groupABAWDEmploymentServicesRegistrant) {
		this.groupABAWDEmploymentServicesRegistrant = groupABAWDEmploymentServicesRegistrant;
	}

	public Date getNegativeActionDate() {
		return negativeActionDate;
	}

	public void setNegativeActionDate(Date negativeActionDate) {
		this.negativeActionDate = negativeActionDate;
	}

	public Date getReviewPacketReceivedDate() {
		return reviewPacketReceivedDate;
	}

	public void setReviewPacketReceivedDate(Date reviewPacketReceivedDate) {
		this.reviewPacketReceivedDate = reviewPacketReceivedDate;
	}

	public Date getReviewStartDate() {
		return reviewStartDate;
	}

	public void setReviewStartDate(Date reviewStartDate) {
		this.reviewStartDate = reviewStartDate;
	}

	public Date getSemiAnnualReviewDate() {
		return semiAnnualReviewDate;
	}

	public void setSemiAnnualReviewDate(Date semiAnnualReviewDate) {
		this.semiAnnualReviewDate = semiAnnualReviewDate;
	}

   /**
    * When no existing entry matches, the new entry keeps unset due and request dates.
    */
   public void createPendingVerificationListForIncome(Income income, String dbAction) {
      if (income != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(income.getIncomeIndvId());
         edgVCL.setVclCode(income.getVclCode());
         edgVCL.setVclDetailRef(income.getIncomeDetailRef());
         edgVCL.setVclRiskLevelCd(income.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
         edgVCL.setEffectiveBeginDt(income.getIncomeEffBeginDt());
         if (income.getIncomeEffBeginDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(income.getIncomeEffEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(income.getIncomeEffEndDt());
         }

         // This runs after the effective end date is set, so a final pay date always wins as the
         // record end date.
         if (income.getFinalIncomePayDate() != null) {
            edgVCL.setDcRecEndDt(income.getFinalIncomePayDate());
         } 

         edgVCL.setDeletePriorFilingUnitVerificationSw(true);
         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         // A null income type throws NullPointerException here, after the entry is built but
         // before it is added.
         edgVCL.setDisplayItemCd(income.getIncomeType().toString());
         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               // An entry matches on individual id, VCL code and a case-insensitive detail ref. An
               // existing entry with a null code or detail ref throws NullPointerException here.
               // Only the first match supplies dates.
               if (verf.getVclIndvId() == income.getIncomeIndvId() && verf.getVclCode().equals(income.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         // The new entry is appended after the scan, so it cannot match itself. Any existing
         // matching entry stays in the list, which leaves two entries with the same individual,
         // code and detail ref.
         this.verificationList.add(edgVCL);
      }

   }

   public void updatePendingVerificationObjForIncome(Income income, String dbAction, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verf = (Verification)iterator.next();
            if (verf.getVclIndvId() == income.getIncomeIndvId() && verf.getVclCode().equals(income.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())) {
               if (!income.isVerifiedSw()) {
                  verf.setDbAction(dbAction);
                  verf.setVclDataSource("dt");
                  verf.setDeleteBySupervisorInd('P');
                  verf.setDeletePriorFilingUnitVerificationSw(true);
                  // && binds tighter than ||, so a true CCAP review check alone clears the request
                  // and due dates, whatever the case mode or SNAP display switch. The check runs
                  // only when the expedited PR condition is false, and all of this happens only
                  // for unverified income.
                  if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                     verf.setVclRequestDt(null);
                     verf.setVclDueDt(null);
                     // These methods only ever set this flag to true and never clear it, so it
                     // stays set once any matching entry has been reset.
                     this.ccapPendAfterReview = true;
                  }
               }

               verf.setVclDataType("fin");
               // Date and flag updates apply only to entries whose type of assistance equals this
               // filing unit's. A null type of assistance on the entry throws here.
               if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
                  verf.var6000_441 = true;
                  if (income.getIncomeEffBeginDt() != null && income.getIncomeEffEndDt() != getHighDate()) {
                     verf.setDcRecEndDt(income.getIncomeEffEndDt());
                  }

                  verf.setDcRecBegDt(income.getIncomeEffBeginDt());
                  verf.setDcRecEndDt(income.getIncomeEffEndDt());
               }
            }
         }
      }

   }

   public void updatePendingVerificationObjForIncomePayExpense(IncomePayExpense incPayExp, String incType, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         // The inner do-while skips entries that do not match. The method returns once the
         // iterator is exhausted. There is no break, so every matching entry is updated, not just
         // the first.
         while (true) {
            Verification verf;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               // Detail refs are compared through isVclDetailRefEqual rather than equalsIgnoreCase
               // as in the other update methods.
               verf = (Verification)iterator.next();
            } while (verf.getVclIndvId() != incPayExp.getIncomePayExpenseIndvId() || !verf.getVclCode().equals(incPayExp.getVclCode()) || !this.isVclDetailRefEqual(verf.getVclDetailRef(), incPayExp.getIncomePayExpenseDetailRef()));

            if (!incPayExp.isVerifiedSw()) {
               // The database action is always "U" here; this overload takes no dbAction
               // parameter.
               verf.setDbAction("U");
               verf.setVclDataSource("dt");
               verf.setDeleteBySupervisorInd('P');
               verf.setDeletePriorFilingUnitVerificationSw(true);
               // Same rule as for income: the CCAP review check alone is enough to clear the
               // dates.
               if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                  verf.setVclRequestDt(null);
                  verf.setVclDueDt(null);
                  this.ccapPendAfterReview = true;
               }
            }

            verf.setVclDataType("fin");
            if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
               if (incPayExp.getIncomePayExpenseEffBeginDt() != null && incPayExp.getIncomePayExpenseEffEndDt() != getHighDate()) {
                  verf.setDcRecEndDt(incPayExp.getIncomePayExpenseEffEndDt());
               }

               if ("Earned".equalsIgnoreCase(incType)) {
                  verf.var6000_421_1 = true;
               }

               if ("Unearned".equalsIgnoreCase(incType)) {
                  verf.var6000_431_1 = true;
               }

               if ("SP".equalsIgnoreCase(incType)) {
                  ;
               }

               verf.setDcRecBegDt(incPayExp.getIncomePayExpenseEffBeginDt());
               verf.setDcRecEndDt(incPayExp.getIncomePayExpenseEffEndDt());
            }
         }
      }
   }

   /**
    * The single-argument create methods set no database action, delete-prior switch or supervisor
    * indicator, and copy no dates from existing entries. The overloads that take dbAction do all
    * of these.
    */
   public void createPendingVerificationListForExpensePayment(ExpensePayment expensePayment) {
      if (expensePayment != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expensePayment.getExpensePaymentIndvId());
         edgVCL.setVclCode(expensePayment.getVclCode());
         edgVCL.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
         edgVCL.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
         if (expensePayment.getExpensePaymentEffEndDt() != null) {
            edgVCL.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForExpensePayment(ExpensePayment expensePayment, String dbAction) {
      if (expensePayment != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expensePayment.getExpensePaymentIndvId());
         edgVCL.setVclCode(expensePayment.getVclCode());
         edgVCL.setVclRiskLevelCd(expensePayment.getVclRiskLevel());
         edgVCL.setVclDetailRef(expensePayment.getExpensePaymentDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setEffectiveBeginDt(expensePayment.getExpensePaymentEffBeginDt());
         edgVCL.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
         if (expensePayment.getExpensePaymentEffEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(expensePayment.getExpensePaymentEffEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
         }

         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               if (verf.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && verf.getVclCode().equals(expensePayment.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         edgVCL.setDeletePriorFilingUnitVerificationSw(true);
         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         // Appended after the scan, so an earlier matching entry for the same expense payment
         // remains in the list.
         this.verificationList.add(edgVCL);
      }

   }

   public void updatePendingVerificationObjForExpense(Expense expense, String dbAction, Case caseObject) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verf = (Verification)iterator.next();
            if (verf.getVclIndvId() == expense.getExpenseIndvId() && verf.getVclCode().equals(expense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())) {
               if (!expense.isVerifiedSw()) {
                  verf.setDbAction(dbAction);
                  verf.setVclDataSource("dt");
                  verf.setDeleteBySupervisorInd('P');
                  verf.setDeletePriorFilingUnitVerificationSw(true);
                  if (verf.getVclDueDt() != null && caseObject.getCaseMode() != null && caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR) && caseObject.isPreviouslyAuthorizedIsExpeditedSw() && verf.getDisplaySNAPSw() == 'Y' || this.checkCcapVerificationReview(caseObject, verf)) {
                     verf.setVclRequestDt(null);
                     verf.setVclDueDt(null);
                     this.ccapPendAfterReview = true;
                  }
               }

               verf.setVclDataType("fin");
               if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
                  verf.var6000_451 = true;
                  if (expense.getExpenseEffEndDt() != null && expense.getExpenseEffEndDt() != getHighDate()) {
                     verf.setDcRecEndDt(expense.getExpenseEffEndDt());
                  }

                  verf.setDcRecBegDt(expense.getExpenseEffBeginDt());
                  verf.setDcRecEndDt(expense.getExpenseEffEndDt());
               }
            }
         }
      }

   }

   public void updatePendingVerificationObjForExpensePayment(ExpensePayment expensePayment, String incType) {
      if (this.verificationList != null && !this.verificationList.isEmpty()) {
         Iterator iterator = this.verificationList.iterator();

         while (true) {
            Verification verf;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               verf = (Verification)iterator.next();
            } while (verf.getVclIndvId() != expensePayment.getExpensePaymentIndvId() || !verf.getVclCode().equals(expensePayment.getVclCode()) || !verf.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef()));

            // Unlike the other update methods, this one never clears request or due dates and
            // never sets ccapPendAfterReview.
            if (!expensePayment.isVerifiedSw()) {
               verf.setDbAction("U");
               verf.setVclDataSource("dt");
               verf.setDeleteBySupervisorInd('P');
               verf.setDeletePriorFilingUnitVerificationSw(true);
            }

            verf.setVclDataType("fin");
            if (verf.getVclTypeOfAssistance().equals(this.typeOfAssistance)) {
               if (expensePayment.getExpensePaymentEffBeginDt() != null && expensePayment.getExpensePaymentEffEndDt() != getHighDate()) {
                  verf.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
               }

               verf.setDcRecBegDt(expensePayment.getExpensePaymentEffBeginDt());
               verf.setDcRecEndDt(expensePayment.getExpensePaymentEffEndDt());
            }
         }
      }
   }

   /**
    * A true argument keeps the switch at its current value. Only false clears it.
    */
   public void initializeRecoupmentAdviceSwForCGSizeDecrease(boolean cgSizeDecreaseSw) {
      if (cgSizeDecreaseSw) {
         ;
      } else {
         this.recoupmentAdviceSw = false;
      }

   }

   /**
    * When doNotSetAdequateSw is set, the recoupment switch keeps its current value.
    */
   public void initializeRecoupmentAdviceSwForUnabletoLocateDate() {
      if (this.doNotSetAdequateSw) {
         ;
      } else {
         this.recoupmentAdviceSw = false;
      }

   }

   public void createPendingVerificationListForExpense(Expense expense) {
      if (expense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expense.getExpenseIndvId());
         edgVCL.setVclCode(expense.getVclCode());
         edgVCL.setVclRiskLevelCd(expense.getVclRiskLevel());
         edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         if (expense.getExpenseEffEndDt() != null) {
            edgVCL.setDcRecEndDt(expense.getExpenseEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForExpense(Expense expense, String dbAction) {
      if (expense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(expense.getExpenseIndvId());
         edgVCL.setVclCode(expense.getVclCode());
         edgVCL.setVclRiskLevelCd(expense.getVclRiskLevel());
         edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         if (expense.getExpenseEffEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(expense.getExpenseEffEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(expense.getExpenseEffEndDt());
         }

         // Carry over the request and due dates of the first matching existing verification
         if (this.verificationList != null && !this.verificationList.isEmpty()) {
            Iterator iterator = this.verificationList.iterator();

            while (iterator.hasNext()) {
               Verification verf = (Verification)iterator.next();
               if (verf.getVclIndvId() == expense.getExpenseIndvId() && verf.getVclCode().equals(expense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())) {
                  edgVCL.setVclDueDt(verf.getVclDueDt());
                  edgVCL.setVclRequestDt(verf.getVclRequestDt());
                  break;
               }
            }
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
         edgVCL.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
         edgVCL.setDeleteBySupervisorInd('P');
         edgVCL.setDbAction(dbAction);
         edgVCL.setDisplayItemCd(expense.getExpenseType().toString());
         // This must stay after the expense-type assignment. For V073 the dependent type replaces
         // the expense type as the display code.
         if (EnumTypes.EnumVCLCode.V073.equals(expense.getVclCode())) {
            edgVCL.setDisplayItemCd(expense.getExpenseDepType().toString());
         }

         this.verificationList.add(edgVCL);
      }

   }

   public void divideByNoOfSSIChildren() {
      // Zero or negative counts leave the amount unchanged. Each call divides again, so calling
      // twice divides twice. Example: 900.0 with 3 children becomes 300.0.
      if (this.filingUnitNoOfOtherSSIChildren > 0.0F) {
         this.filingUnitParentDeemerTotalRscAmt /= this.filingUnitNoOfOtherSSIChildren;
      }

   }

   public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense) {
      if (incomePayExpense != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
         edgVCL.setVclCode(incomePayExpense.getVclCode());
         edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
         edgVCL.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
         if (incomePayExpense.getIncomePayExpenseEffEndDt() != null) {
            edgVCL.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   public void createPendingVerificationListForIncome(Income income) {
      if (income != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(this.program);
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(income.getIncomeIndvId());
         edgVCL.setVclCode(income.getVclCode());
         edgVCL.setVclDetailRef(income.getIncomeDetailRef());
         edgVCL.setVclRiskLevelCd(income.getVclRiskLevel());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
         if (income.getIncomeEffEndDt() != null) {
            edgVCL.setDcRecEndDt(income.getIncomeEffEndDt());
         }

         edgVCL.setVclVoidSw(false);
         edgVCL.setVclDataType("fin");
         edgVCL.setVclDataSource("dt");
         this.verificationList.add(edgVCL);
      }

   }

   /**
    * Case-profile entries take their program code from the VerificationPgm, not from this filing
    * unit. They use the high date for both the begin and end dates and data type "cp", and they
    * carry over the due and request dates given.
    */
   public void createPendingVerificationPgmListForCaseProfile(VerificationPgm verificationPgm) {
      if (verificationPgm != null) {
         Verification edgVCL = new Verification();
         edgVCL.setVclFilingUnitNum(this.filingUnitNum);
         edgVCL.setVclProgramCd(verificationPgm.getVclProgramCd());
         edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
         edgVCL.setVclIndvId(verificationPgm.getVclIndvId());
         edgVCL.setVclCode(verificationPgm.getVclCode());
         edgVCL.setVclDetailRef(verificationPgm.getVclDetailRef());
         edgVCL.setDcRecBegDt(getHighDate());
         edgVCL.setVclProgramRequestDt(this.edRequestDt);
         edgVCL.setDcRecEndDt(getHighDate());
         edgVCL.setVclVoidSw(verificationPgm.isVclVoidSw());
         edgVCL.setVclDataType("cp");
         edgVCL.setVclDataSource("dt");
         edgVCL.setVclRiskLevelCd(verificationPgm.getVclRiskLevelCd());
         edgVCL.setVclDueDt(verificationPgm.getVclDueDt());
         edgVCL.setVclRequestDt(verificationPgm.getVclRequestDt());
         edgVCL.setDisplayItemCd(verificationPgm.getDisplayItemCd());
         edgVCL.setDisplayTypeSw(verificationPgm.isDisplayTypeSw());
         edgVCL.setDisplayRefTableName(verificationPgm.getDisplayRefTableName());
         this.verificationList.add(edgVCL);
      }

   }

   // Returns a new Date for 12/31/9999
   public static Date getHighDate() {
      // Non-lenient parsing rejects out-of-range fields. If parsing failed, tsDate would stay null
      // and the return would throw NullPointerException.
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
      sdf.setLenient(false);
      Timestamp tsDate = null;

      try {
         tsDate = new Timestamp(sdf.parse("12/31/9999").getTime());
      } catch (Exception e) {
         ;
      }

      // This returns a plain Date rather than the Timestamp, so equals() stays symmetric with
      // other Date values. Each call returns a new instance.
      return new Date(tsDate.getTime());
   }

   /**
    * This is year 2999, a different value from getHighDate's 9999, so the two must not be used
    * interchangeably.
    */
   public static Date getHighDate12312999() {
      return DateUtilities.inititalizeDate("12/31/2999");
   }

   public void createValidVerificationPrintListForNonFin(NonFinData nonFin) {
      // A null or empty verification source leaves the list unchanged. Every matching entry
      // receives the source, not only the first.
      if (nonFin != null && nonFin.getValidVerificationSource() != null && nonFin.getValidVerificationSource().length() > 0 && this.verificationList != null) {
         Iterator iterator = this.verificationList.iterator();

         while (iterator.hasNext()) {
            Verification verification = (Verification)iterator.next();
            if (verification.getVclIndvId() == nonFin.getNonFinIndvId() && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
               verification.setValidVerificationSource(nonFin.getValidVerificationSource());
            }
         }
      }

   }
    public void initialize6000_855ForAllPendingItemsForVerification(CaseProfileVCL caseProfileVClObj) {
        if (caseProfileVClObj != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    // Verifications are matched by individual id, VCL code and detail ref, with
                    // the detail ref compared ignoring case. Entries whose code or detail ref is
                    // null throw. Null entries are skipped, and every match is flagged, not just
                    // the first.
                    if (verification.getVclIndvId() == caseProfileVClObj.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfileVClObj.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfileVClObj.getCaseProfileDetailRef())) {
                        verification.var6000_855 = true;
                    }
                }
            }
        }
    }

    public void initializeDoNotSetAdequateSw(CaseProfileVCL caseProfileVClObj) {
        // This only ever sets the switch to true. A later call with another code leaves an earlier
        // true in place.
        if (caseProfileVClObj != null && caseProfileVClObj.getVclCode() == EnumTypes.EnumVCLCode.V484) {
            this.doNotSetAdequateSw = true;
        }
    }

    /**
     * Same match and flagging rule as the 6000_855 pass, keyed on the resource's person id and
     * detail ref. A null resource does nothing.
     */
    public void initialize6000_790ForAllPendingItemsForVerificationForResource(Resource toResource) {
        if (toResource != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toResource.getResourcePersonID() && verification.getVclCode().equals(toResource.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toResource.getRscDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForExpensePayment(ExpensePayment toExpPayment) {
        if (toExpPayment != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toExpPayment.getExpensePaymentIndvId() && verification.getVclCode().equals(toExpPayment.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toExpPayment.getExpensePaymentDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForNonFin(NonFinData toNonFinData) {
        if (toNonFinData != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toNonFinData.getNonFinIndvId() && verification.getVclCode().equals(toNonFinData.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toNonFinData.getNonFinDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForExpense(Expense toExpense) {
        if (toExpense != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toExpense.getExpenseIndvId() && verification.getVclCode().equals(toExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toExpense.getExpenseDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpenseObj) {
        if (incomePayExpenseObj != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == incomePayExpenseObj.getIncomePayExpenseIndvId() && verification.getVclCode().equals(incomePayExpenseObj.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpenseObj.getIncomePayExpenseDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForIncome(Income toIncome) {
        if (toIncome != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toIncome.getIncomeIndvId() && verification.getVclCode().equals(toIncome.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toIncome.getIncomeDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    /**
      * Method Name: getIndividualHasSibling
      *
      * Description: Determines whether the specified person has a sibling included in this filing unit
      *
      * @param toPerson
      * @return boolean result
      */
    public boolean getIndividualHasSibling(Person toPerson) {
        // toPerson must be non-null. A null relationship list gives false, and so does an empty
        // filing unit person list.
        if (toPerson.getRelationshipList() != null) {
            for (Relationship toRel : toPerson.getRelationshipList()) {
                if (toRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SB)) {
                    for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                        // Only sibling relationships whose person is also in this unit count. The
                        // first such match returns at once.
                        if (toRel.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * @param cpVcl the case profile VCL
     */
    public void createPendingVerificationList(CaseProfileVCL cpVcl) {
        // A null profile adds nothing. A non-null one always appends a new entry, even if an equal
        // one is already listed.
        if (cpVcl != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(cpVcl.getCaseProfileIndvId());
            edgVCL.setVclCode(cpVcl.getVclCode());
            edgVCL.setVclDetailRef(cpVcl.getCaseProfileDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(cpVcl.getCaseProfileBegindt());
           
            // With no end date, the new entry keeps the Verification default end date.
            if (cpVcl.getCaseProfileEndDt() != null) {
                edgVCL.setDcRecEndDt(cpVcl.getCaseProfileEndDt());
            }
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("cp");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     */
    public void createPendingVerificationListForResource(Resource resource) {
        // Unlike the dbAction overload, this does not look up existing entries, so no due or
        // request dates are carried over and nothing is flagged.
        if (resource != null) {
            Verification edgVCL = new Verification();

            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(resource.getResourcePersonID());
            edgVCL.setVclCode(resource.getVclCode());
            edgVCL.setVclDetailRef(resource.getRscDetailRef());
            edgVCL.setVclRiskLevelCd(resource.getVclRiskLevel());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(resource.getResourceStartDate());
            if (resource.getResourceEndDate() != null) {
                edgVCL.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("res");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     * @param dbAction
     */
    public void createPendingVerificationListForResource(Resource resource, String dbAction) {
        if (resource != null) {
            Verification edgVCL = new Verification();

            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(resource.getResourcePersonID());
            edgVCL.setVclCode(resource.getVclCode());
            edgVCL.setVclRiskLevelCd(resource.getVclRiskLevel());
            // Only the first match marks the old entry and passes on its due and request dates.
            // The new entry is added after the loop, so it is never matched against itself, and
            // the list is not changed while it is being iterated.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == resource.getResourcePersonID() && verf.getVclCode().equals(resource.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())) {
                        verf.var6000_461 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclDetailRef(resource.getRscDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(resource.getResourceStartDate());
            edgVCL.setEffectiveBeginDt(resource.getResourceStartDate());
            if (resource.getResourceEndDate() != null && resource.getResourceEndDate() != getHighDate()) {
                edgVCL.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setVclDataType("RES");
            edgVCL.setVclDataSource("DT");
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            // getResourceType() must be non-null here, or toString() throws.
            edgVCL.setDisplayItemCd(resource.getResourceType().toString());
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     * @param dbAction
     * @param caseObject
     */
    public void updatePendingVerificationObjForResource(Resource resource, String dbAction, Case caseObject) {
        // resource and caseObject are used without a null check, so both must be non-null whenever
        // the list has entries. Every matching entry is updated, not just the first.
        if (verificationList != null && !verificationList.isEmpty()) {

            for (Verification verf : verificationList) {
                if (verf.getVclIndvId() == resource.getResourcePersonID() && verf.getVclCode().equals(resource.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())) {
                    verf.setDeleteBySupervisorInd('P');
                    if (!(resource.isVerifiedSw())) {
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                         // Because && binds tighter than ||, this reads as (SNAP expedited review
                         // condition) || checkCcapVerificationReview(...). The CCAP check runs
                         // only when the SNAP condition is false, so its date-saving side effect
                         // happens only then. ccapPendAfterReview is set when either side holds.
                         if ((verf.getVclDueDt() != null) && (caseObject.getCaseMode() != null) && (caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR)) && (caseObject.isPreviouslyAuthorizedIsExpeditedSw()) && (verf.getDisplaySNAPSw() == 'Y') || checkCcapVerificationReview(caseObject, verf)) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            ccapPendAfterReview = true;
                        }
                    }
                    // The update paths store the data type in upper case, while the plain create
                    // methods store it in lower case.
                    verf.setVclDataType("RES");
                    // Only entries for this unit's type of assistance get the flag and new record
                    // dates. Entries for other types keep their dates.
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var6000_740 = true;
                        if (resource.getResourceEndDate() != null && resource.getResourceEndDate() != getHighDate()) {
                            verf.setDcRecEndDt(resource.getResourceEndDate());
                        }
                        verf.setDcRecBegDt(resource.getResourceStartDate());
                        verf.setDcRecEndDt(resource.getResourceEndDate());
                    }
                }
            }
        }
    }

    /**
     * @param nonFin
     * @param dbAction
     */
    public void createPendingVerificationListForNonFin(NonFinData nonFin, String dbAction) {
        if (nonFin != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCL.setVclCode(nonFin.getVclCode());
            // Same carry-over as for resources: the first matching entry is flagged 6000_411 and
            // passes its due and request dates to the new entry.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                        verf.var6000_411 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            edgVCL.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("nf");
            edgVCL.setVclDataSource("dt");
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            edgVCL.setDisplayItemCd(nonFin.getTypeCd());
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param nonFin
     */
    public void createPendingVerificationListForNonFin(NonFinData nonFin) {
        // Unlike the dbAction overload, this sets no effective begin date, db action or
        // delete-prior switch on the new entry.
        if (nonFin != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCL.setVclCode(nonFin.getVclCode());
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                        verf.var6000_411 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("nf");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }
	
	
	/**
	 * Builds one verification record for the given individual and appends it to verificationList.
	 * It stamps the record with this unit's current program and type of assistance, so those must
	 * be set before calling. Each call adds a new entry and never checks for duplicates.
	 */
	public void createVerificationForOutOfSpanRecords(long indvId,EnumTypes.EnumVCLCode vclCode,String detailRef,
		Date effBegDt,Date effEndDt,String dataType)
	{
		Verification edgVCL = new Verification();

		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(indvId);
		edgVCL.setVclCode(vclCode);
		edgVCL.setVclDetailRef(detailRef);
		// The begin date is used for both the record begin date and the effective begin date.
		edgVCL.setDcRecBegDt(effBegDt);
		edgVCL.setEffectiveBeginDt(effBegDt);
		// the end date is only recorded when it is not the high date
		if(effEndDt != null)
		{
			// Both dates have their time stripped first, so an end date that falls on the high
			// date's day at any time of day is treated as the high date and not recorded. A null
			// end date also leaves the record's end date unset.
			if(EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(effEndDt),
					DateUtilities.nullifyTime(FilingUnit.getHighDate()))))
			{
				edgVCL.setDcRecEndDt(effEndDt);
			}
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction("I");
		edgVCL.setVclDataType(dataType);
		edgVCL.setVclDataSource("DT");
		verificationList.add(edgVCL);
	}
	
	public boolean isChipReferralSw() {
		return chipReferralSw;
	}	
	
	public void setChipReferralSw(boolean chipReferralSw) {
		this.chipReferralSw = chipReferralSw;
	}    
    public Date getTempMonth() {
		return tempMonth;
	}
	public void setTempMonth(Date tempMonth) {
		this.tempMonth = tempMonth;
	}

    public long getEdgNumber() {
		return edgNumber;
	}
    
    public void setEdgNumber(long edgNumber) {
		this.edgNumber = edgNumber;
	}
    
    public double getTotalUsedAmt() {
		return totalUsedAmt;
	}
    
    public void setTotalUsedAmt(double totalUsedAmt) {
		this.totalUsedAmt = totalUsedAmt;
	}
    
    public boolean isCreatUsedBills() {
		return creatUsedBills;
	}
    
    public void setCreatUsedBills(boolean creatUsedBills) {
		this.creatUsedBills = creatUsedBills;
	}
    
    public boolean isMedicalBillsProcessed() {
		return medicalBillsProcessed;
	}
    
    public void setMedicalBillsProcessed(boolean medicalBillsProcessed) {
		this.medicalBillsProcessed = medicalBillsProcessed;
	}
    
    public int getHhSize() {
		return hhSize;
	}

    public void setHhSize(int hhSize) {
		this.hhSize = hhSize;
	}
    
    public double getBudNeedsLimitAmt() {
		return budNeedsLimitAmt;
	}

    public void setBudNeedsLimitAmt(double budNeedsLimitAmt) {
		this.budNeedsLimitAmt = budNeedsLimitAmt;
	}
    public boolean isSpendDownIndicator() {
		return spendDownIndicator;
	}

	public void setSpendDownIndicator(boolean spendDownIndicator) {
		this.spendDownIndicator = spendDownIndicator;
	}

	public void checkTOASetSpendDownIndicator(){
		// Only the three G2 assistance types set the flag. Any other type leaves the flag at its
		// current value, since this method never resets it to false.
		if(getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2CM) ||
				getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2UM) ||
				getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2PM) )
			spendDownIndicator = true;

	}

	public FilingUnit_FMABudget getFilingUnitFMABudget() {
			return filingUnitFMABudget;
		}

	public void setOhkAuthRecExist(boolean ohkAuthRecExist) {
			this.ohkAuthRecExist = ohkAuthRecExist;
		}

	public boolean isOhkAuthRecExist() {
			return ohkAuthRecExist;
		}

	public void setFilingUnitFMABudget(FilingUnit_FMABudget filingUnitFMABudget) {
			this.filingUnitFMABudget = filingUnitFMABudget;
		}

	public Date getRecertReviewDt() {
		return recertReviewDt;
	}

	public void setRecertReviewDt(Date recertReviewDt) {
		this.recertReviewDt = recertReviewDt;
	}

	public boolean isSpDnNtMtForThreeMnts() {
		return spDnNtMtForThreeMnts;
	}

	public void setSpDnNtMtForThreeMnts(boolean spDnNtMtForThreeMnts) {
		this.spDnNtMtForThreeMnts = spDnNtMtForThreeMnts;
	}

	public boolean isIndividualReAppliedSw() {
		return individualReAppliedSw;
	}

	public void setIndividualReAppliedSw(boolean individualReAppliedSw) {
		this.individualReAppliedSw = individualReAppliedSw;
	}

	public boolean isIndvMcEligible() {
		return indvMcEligible;
	}

	public void setIndvMcEligible(boolean indvMcEligible) {
		this.indvMcEligible = indvMcEligible;
	}

	public boolean isHkpApproved() {
		return hkpApproved;
	}

	public void setHkpApproved(boolean hkpApproved) {
		this.hkpApproved = hkpApproved;
	}

	public double getTempSpendDownAmt() {
		return tempSpendDownAmt;
	}

	public void setTempSpendDownAmt(double tempSpendDownAmt) {
		this.tempSpendDownAmt = tempSpendDownAmt;
	}

	public double getOriginalSpendDownAmt() {
		return originalSpendDownAmt;
	}

	public void setOriginalSpendDownAmt(double originalSpendDownAmt) {
		this.originalSpendDownAmt = originalSpendDownAmt;
	}

	public double getRemainingSpendDownAmt() {
		return remainingSpendDownAmt;
	}

	public void setRemainingSpendDownAmt(double remainingSpendDownAmt) {
		this.remainingSpendDownAmt = remainingSpendDownAmt;
	}

	public void chkSpendDownsetSpendDownInd(FilingUnit_FMABudget fmaBudget){
		// This is an exact comparison with 0.0, so a tiny leftover from double arithmetic does not
		// set the flag. This method only ever sets the flag to true and never clears it. fmaBudget
		// must not be null.
		if(fmaBudget.getSpendDownAmt() == 0.0)
			spendDownIndicator = true;
			
	}
	
	/**
	 * Returns true if any filing unit person is a medical group member, is the
	 * person of the given bill, or has the given participation status.
	 */
	public boolean IndividualIsMedicalGroupMember(Medical_Bill medicalBill ,EnumTypes.EnumPartStatusCode partStatusCode) {
		// An empty or null person list returns false.
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				// The conditions are evaluated left to right and the loop returns on the first
				// match. medicalBill is only dereferenced when the person's med group switch is
				// false, and each person's part status code must be non-null for the last test.
				if(fUP.isMedGrpSW() || fUP.getPerson().getPersonID()==medicalBill.getPersonID() ||  fUP.getPartStatusCode().equals(partStatusCode)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns true if the filing unit has at least one person.
	 */
	public boolean IndividualWithMedGrpSwAndIndId() {
		// This returns true as soon as the list has one person, without inspecting that person.
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				return true;
			}
		}
		return false;
	}
	
	/*
	 * Adult 1 group % of net income.
	 */
	public void edgNetIncome1(EnumTypes.EnumRelationshipType relationshipType, Relationship relationship,double grpTotCntblIncAmt,double adult1TotNetAmt) {
		
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				
				fmaBudget.setCallingFor(relationshipType);
				tanfBudget.setGrpTotCntblIncAmt(grpTotCntblIncAmt);
				fmaBudget.setAdult1ProShareOwnIncAmt(fUP.getPrrtIncAmt());
				fmaBudget.setAdult2ProShareOwnIncAmt(tanfBudget.getTempAmt());
				fmaBudget.setAdult1TotNetAmt(adult1TotNetAmt);
			}
		}
	}
	
	/*
	 * Child group % of net income.
	 */
	public void edgNetIncome2(EnumTypes.EnumRelationshipType relationshipType, Relationship relationship,double grpTotCntblIncAmt,double chldNetIncAmt) {
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				fmaBudget.setCallingFor(relationshipType);
				tanfBudget.setGrpTotCntblIncAmt(grpTotCntblIncAmt);
				fmaBudget.setAdult1ProShareOwnIncAmt(tanfBudget.getTempAmt());
				fmaBudget.setAdult2ProShareOwnIncAmt(tanfBudget.getTempAmt1());			
				fmaBudget.setChldProShareOwnIncAmt(fUP.getPrrtIncAmt());
				fmaBudget.setChldNetIncAmt(chldNetIncAmt);
			}
		}
	}
	
	// FMA income limit plus the additional-person amount for each additional member
	public void fmaLevelForShelterArea(ReferenceValue referenceValue,String lookupKey) {
		
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		fmaBudget.setFmaIncLimit(referenceValue.lookupReferenceData("EDFMAINCLEVEL", lookupKey, 10L));
		tanfBudget.setAddlNeedAmt(referenceValue.lookupReferenceData("EDFMAINCLEVEL", lookupKey, "ADDLPERS"));
		// The per-person amount has to be multiplied before it is added to the limit. Swapping
		// these two steps would add only a single person's amount.
		tanfBudget.setAddlNeedAmt(tanfBudget.getAddlNeedAmt()*getAdditionalMembers());
		// The limit is the base level plus the per-person amount times the additional members. For
		// example, a base of 1000 and 200 per person with 3 additional members gives 1000 + 200 *
		// 3 = 1600.
		fmaBudget.setFmaIncLimit(fmaBudget.getFmaIncLimit()+tanfBudget.getAddlNeedAmt());
	}
	
	
	/**
	 * Enum fields here start at their NULL constant instead of Java null, so equals calls on an
	 * unset field do not throw.
	 *
	 * The default is the enum constant NULL rather than a Java null, so getTpCode returns non-null
	 * until a null is set explicitly.
	 *
	 * Starts at the NULL constant rather than null, so tpCode.equals(...) in chkTpCodeAndEdgProc
	 * can run before a type is assigned.
	 */
	private EnumTypes.EnumTypeOfAssistance tpCode = EnumTypes.EnumTypeOfAssistance.NULL;
	
	public boolean var1050_170;
	public boolean var1030_060;
	private boolean var1050_420;
	public boolean var1050_370;
	private boolean var1050_910;
	private Date filingUnitEligibleEndDate;
	
	public boolean isVar1050_910() {
		return var1050_910;
	}

	public void setVar1050_910(boolean var1050_910) {
		this.var1050_910 = var1050_910;
	}

	private boolean resTrfSw = false;
	private boolean monthOverlap = false;
	private Date newRulesEffectivDT = DateUtilities.inititalizeDate("08/02/06");
	private Date refEdgInEligibleBeginDate;
	private Date refEdgAssetTransfrBaseLineDt;
	private Date eligibilityEndDt;
	private boolean prevEligStatus = false;

	private Date edgInEligibleBeginDate;
	private Date edgAssetTransfrBaseLineDt;

	private boolean lifeEstDivSw;
	private boolean endowmentDivSw;
	private boolean llcDivSw;
	private Date eligibilityBeginDt;
	private double ltcPerdiemAmt;
	private double ltcMonthlyAmt;
	private int penaltyMonths;
	private double edgDivestmentAmount;
	private double PMRemainder;
	private double penaltyMonthsFloat;
	private int remainingDays;
	private Date durationEdgInEligibleBeginDate;
	private double indvCountableTfrAmt;
	private Date tempEdgInEligibleBeginDate;
	private Date forNextUseEndDt;
	private Date forNexUseBeginDt;
	private Date edgInEligibleEndDate;
	private Date edgDiscoveryDate;
	private double lifeEstateFactor;

	private boolean var1030_365;
	private boolean var1030_366;
	private boolean var1030_320;

	private Date filingUnitDiscoveryDate;
	private float filingUnitUncompensatedDivestAmt;
	private float filingUnitTransferReceivedAmt;
	private Date progReqAppDt;
	private Date filingUnitAssetTransferBaseLineDt;
	private Date filingUnitApplicationDate;

	private String LtcBudgetCode;
	private float edgResourcelimitAmount;
    /**
     * The month all penalty windows and new penalty begin dates are measured against.
     *
       * Also read by the teen-parent and child-below-six checks in place of a date argument, so it
       * must be set before those run.
     *
	 * This has no accessor and is set only by the date-based constructor. It stays null when the
	 * other constructor is used.
     *
	 * Date objects are stored and returned as the same references. Changing a Date after passing
	 * it in, or after getting it, changes this unit's value too.
     */
	private Date eligibilityDeterminationMonth;
    /**
     * These default to the enum's NULL constant rather than a Java null, so calling methods on
     * them is possible before they are set.
     */
	private EnumTypes.EnumEligibilityResultCode nfeligrsltcd= EnumTypes.EnumEligibilityResultCode.NULL;
    private Date minReqDt;
    private EnumTypes.EnumReviewCode reviewpendingcd = EnumTypes.EnumReviewCode.NULL;
    /**
     * These hold run-mode constants. isDHS1046Received compares edbcRunMode as a string and does
     * not read these fields.
     */
    private EnumTypes.EnumRunMode online = EnumTypes.EnumRunMode.ONLINE;
    private EnumTypes.EnumRunMode batch = EnumTypes.EnumRunMode.BATCH;
    private boolean EdgClosureApprovalSw;
    private Date PrevProcEEED;

    private boolean highestEquityValueFoResourceType = false;
    private boolean highestEquityValueFoResourceCategory = false;

    /**
     * This starts as an empty list. CreatePersonResourceDetailsList also copes with a null list
     * set through the setter.
     */
    private ArrayList<PersonResourceDetailList> personResourceDetailLists = new ArrayList<PersonResourceDetailList>();
    
    private boolean resEligProcessMonth;
    
    private long hevVehicleForEligIndvAmt;
	private boolean hevVehicleForEligIndvExist;
	private EnumTypes.EnumResourceCategory hevVehicleForEligIndvCategory;
	private long  hevVehicleForEligIndvId;
	private long hevVehicleForEligIndvSeqNum;
	private EnumTypes.EnumResourceType hevVehicleForEligIndvType;
	 
	private float rscLimit3;
	private float rscLimit4;
	private float rscLimit7;
	private float rscLimit8;
	
	
	/**
	 * @return the postEmpTANFCounter
	 */
	public long getPostEmpTANFCounter() {
		return postEmpTANFCounter;
	}

	/**
	 * @param postEmpTANFCounter the postEmpTANFCounter to set
	 */
	public void setPostEmpTANFCounter(long postEmpTANFCounter) {
		this.postEmpTANFCounter = postEmpTANFCounter;
	}
	
	

	/**
	 * @return the form1046PrintedDate
	 */
	public Date getForm1046PrintedDate() {
		return form1046PrintedDate;
	}

	/**
	 * @param form1046PrintedDate the form1046PrintedDate to set
	 */
	public void setForm1046PrintedDate(Date form1046PrintedDate) {
		this.form1046PrintedDate = form1046PrintedDate;
	}
	
	/**
	 * @return the dHS1046ReceivedSw
	 */
	public boolean isDHS1046ReceivedSw() {
		return DHS1046ReceivedSw;
	}

	/**
	 * @param receivedSw the dHS1046ReceivedSw to set
	 */
	public void setDHS1046ReceivedSw(boolean receivedSw) {
		DHS1046ReceivedSw = receivedSw;
	}
	
	/**
	 * Checks whether the case run date has passed the given date (online runs: strictly
	 * after it, batch runs: on or after it) while the form flag is not set.
	 */

    public boolean isDHS1046Received(Case theCase, Date date,
			boolean formFlag) {

		// edbcRunMode must be set before this is called, because equals is invoked on it and a
		// null value throws NullPointerException. Any mode other than "ONLINE" or "BATCH" gives
		// false, and a true formFlag always gives false. For example, with a run date equal to the
		// given date, a batch run returns true and an online run returns false.
		if ((this.edbcRunMode.equals("ONLINE")
				&& DateUtilities
						.compareDatesGreaterThan(theCase.getRunDate(), date)
						.equals(EnumTypes.EnumYesNo.Y) && !(formFlag))
	             || (this.edbcRunMode.equals("BATCH")
				&& DateUtilities
						.compareDatesGreaterThanEqualTo(theCase.getRunDate(),
								date).equals(EnumTypes.EnumYesNo.Y)
						&& !(formFlag))) {
			return true;
		}
		return false;
	}
	
	/**
	 * @return the midCertificationEndDate
	 */
	public Date getMidCertificationEndDate() {
		return midCertificationEndDate;
	}


	/**
	 * @param midCertificationEndDate the midCertificationEndDate to set
	 */
	public void setMidCertificationEndDate(Date midCertificationEndDate) {
		this.midCertificationEndDate = midCertificationEndDate;
	}

	
	/**
	 * @return the midCertificationShortSw
	 */
	public boolean isMidCertificationShortSw() {
		return midCertificationShortSw;
	}


	/**
	 * @param midCertificationShortSw the midCertificationShortSw to set
	 */
	public void setMidCertificationShortSw(boolean midCertificationShortSw) {
		this.midCertificationShortSw = midCertificationShortSw;
	}
	
	
	/**
	 * @return the dHS2240AReceivedSw
	 */
	public boolean isDHS2240AReceivedSw() {
		return DHS2240AReceivedSw;
	}

	/**
	 * @param receivedSw the dHS2240AReceivedSw to set
	 */
	public void setDHS2240AReceivedSw(boolean receivedSw) {
		DHS2240AReceivedSw = receivedSw;
	}

	/**
	 * @param nonereceivedMAsw the nonereceivedMAsw to set
	 */
	public void setNonereceivedMAsw(boolean nonereceivedMAsw) {
		this.nonereceivedMAsw = nonereceivedMAsw;
	}

	/**
	 * @return the nonereceivedMAsw
	 */
	public boolean isNonereceivedMAsw() {
		return nonereceivedMAsw;
	}
	/**
	 * @param passedMAInPreviousMonthsw the passedMAInPreviousMonthsw to set
	 */
	public void setPassedMAInPreviousMonthsw(boolean passedMAInPreviousMonthsw) {
		this.passedMAInPreviousMonthsw = passedMAInPreviousMonthsw;
	}

	/**
	 * @return the passedMAInPreviousMonthsw
	 */
	public boolean isPassedMAInPreviousMonthsw() {
		return passedMAInPreviousMonthsw;
	}
	
	/**
	 * @param reviewduedt the reviewduedt to set
	 */
	public void setReviewduedt(Date reviewduedt) {
		this.reviewduedt = reviewduedt;
	}

	/**
	 * @return the reviewduedt
	 */
	public Date getReviewduedt() {
		return reviewduedt;
	}
	/**
	 * @param paymentbegdt the paymentbegdt to set
	 */
	public void setPaymentbegdt(Date paymentbegdt) {
		this.paymentbegdt = paymentbegdt;
	}

	/**
	 * @return the paymentbegdt
	 */
	public Date getPaymentbegdt() {
		return paymentbegdt;
	}
	/**
	 * @param estimatedeligenddt the estimatedeligenddt to set
	 */
	public void setEstimatedeligenddt(Date estimatedeligenddt) {
		this.estimatedeligenddt = estimatedeligenddt;
	}

	/**
	 * @return the estimatedeligenddt
	 */
	public Date getEstimatedeligenddt() {
		return estimatedeligenddt;
	}
	/**
	 * @param edbcrundt the edbcrundt to set
	 */
	public void setEdbcrundt(Date edbcrundt) {
		this.edbcrundt = edbcrundt;
	}

	/**
	 * @return the edbcrundt
	 */
	public Date getEdbcrundt() {
		return edbcrundt;
	}
	/**
	 * @param nfeligrsltcd the nfeligrsltcd to set
	 */
	public void setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode nfeligrsltcd) {
		this.nfeligrsltcd = nfeligrsltcd;
	}

	/**
	 * @return the nfeligrsltcd
	 */
	public EnumTypes.EnumEligibilityResultCode getNfeligrsltcd() {
		return nfeligrsltcd;
	}
	/**
	 * @param minReqDt the minReqDt to set
	 */
	public void setMinReqDt(Date minReqDt) {
		this.minReqDt = minReqDt;
	}

	/**
	 * @return the minReqDt
	 */
	public Date getMinReqDt() {
		return minReqDt;
	}
	/**
	 * @param reviewpendingcd the reviewpendingcd to set
	 */
	public void setReviewpendingcd(EnumTypes.EnumReviewCode reviewpendingcd) {
		this.reviewpendingcd = reviewpendingcd;
	}

	/**
	 * @return the reviewpendingcd
	 */
	public EnumTypes.EnumReviewCode getReviewpendingcd() {
		return reviewpendingcd;
	}
	
	/**
	 * @param Form1830DueDt the Form1830DueDt to set
	 */
	public void setForm1830DueDt(Date Form1830DueDt) {
		this.Form1830DueDt = Form1830DueDt;
	}

	/**
	 * @return the Form1830DueDt
	 */
	public Date getForm1830DueDt() {
		return Form1830DueDt;
	}
	
	/**
	 * @param cutOffDate the cutOffDate to set
	 */
	public void setCutOffDate(Date cutOffDate) {
		this.cutOffDate = cutOffDate;
	}

	/**
	 * @return the cutOffDate
	 */
	public Date getCutOffDate() {
		return cutOffDate;
	}
	/**
	 * @param EdgClosureApprovalSw the EdgClosureApprovalSw to set
	 */
	public void setEdgClosureApprovalSw(boolean EdgClosureApprovalSw) {
		this.EdgClosureApprovalSw = EdgClosureApprovalSw;
	}

	/**
	 * @return the EdgClosureApprovalSw
	 */
	public boolean isEdgClosureApprovalSw() {
		return EdgClosureApprovalSw;
	}
	/**
	 * @param PrevProcEEED the PrevProcEEED to set
	 */
	public void setPrevProcEEED(Date PrevProcEEED) {
		this.PrevProcEEED = PrevProcEEED;
	}

	/**
	 * @return the PrevProcEEED
	 */
	public Date getPrevProcEEED() {
		return PrevProcEEED;
	}
	
	/**
	 * @param defaulteligbegdt the defaulteligbegdt to set
	 */
	public void setDefaulteligbegdt(Date defaulteligbegdt) {
		this.defaulteligbegdt = defaulteligbegdt;
	}

	/**
	 * @return the defaulteligbegdt
	 */
	public Date getDefaulteligbegdt() {
		return defaulteligbegdt;
	}
	
	
	/**
	 * @param RunMonthBiCutOffDt the RunMonthBiCutOffDt to set
	 */
	public void setRunMonthBiCutOffDt(Date RunMonthBiCutOffDt) {
		this.RunMonthBiCutOffDt = RunMonthBiCutOffDt;
	}


	/**
	 * @return RunMonthBiCutOffDt
	 */
	public Date getRunMonthBiCutOffDt() {
		return RunMonthBiCutOffDt;
	}
	


	/**
	 * @return the personResourceDetailLists
	 */
	public ArrayList<PersonResourceDetailList> getPersonResourceDetailLists() {
		// This returns the live list, so callers that add to or remove from it change this
		// object's contents.
		return personResourceDetailLists;
	}
	/**
	 * @param personResourceDetailLists the personResourceDetailLists to set
	 */
	public void setPersonResourceDetailLists(
			ArrayList<PersonResourceDetailList> personResourceDetailLists) {
		this.personResourceDetailLists = personResourceDetailLists;
	}
	/**
	 * Builds a person resource detail entry from the current resource and case values,
	 * adds it to the list and then clears the resource amounts.
	 */
	public void CreatePersonResourceDetailsList(Case currentCase, Person prsn,
			Resource resourceCurrent, PersonResourceDetail prsnResDet) {

		// The identifying fields of the entry, namely the person ID, category, type and sequence
		// number, come from prsnResDet rather than from resourceCurrent.
		PersonResourceDetailList prsnResDtlList = new PersonResourceDetailList();
		prsnResDtlList.setDetailRscIndvId(prsnResDet.getPersonID());
		prsnResDtlList.setDetailRscCategoryCd(prsnResDet
				.getResourceCategoryCode());
		prsnResDtlList.setDetailRscTypeCd(prsnResDet.getResourceTypeCode());
		prsnResDtlList.setDetailRscSeqNum(prsnResDet.getResourceSeqNumber());
		
		// The countable amount is the gross amount minus the exempt amount, floored at zero. For
		// example, 5000 minus an exempt 1500 gives 3500, while 1000 minus an exempt 1500 gives 0
		// rather than -500.
		if ((resourceCurrent.getResourceAmount() - resourceCurrent
				.getResourceExemptAmt()) > 0.00) {
			prsnResDtlList.setDetailRscCntAmt(resourceCurrent.getResourceAmount()
					- resourceCurrent.getResourceExemptAmt());
		} else {
			prsnResDtlList.setDetailRscCntAmt(0.00);
		}
		
		// The gross amount is stored as is, with no floor, so it may differ from the countable
		// amount set above.
		prsnResDtlList.setDetailRscAmt(resourceCurrent.getResourceAmount());
		prsnResDtlList.setDetailRscDescText(prsnResDet.getResourceDescText());
		prsnResDtlList.setDetailRscDetailRef(prsnResDet.getResourceDetailsRef());
		
		// A zero or negative exempt amount is recorded as 0.00, so the entry never holds a
		// negative exemption.
		if ((resourceCurrent.getResourceExemptAmt() > 0.00)) {
			prsnResDtlList.setDetailRscExemptAmt(resourceCurrent
					.getResourceExemptAmt());
		} else {
			prsnResDtlList.setDetailRscExemptAmt(0.00);
		}

		// These temporary case values are copied as they stand at call time, and any value of zero
		// or below is stored as 0.00.
		if ((currentCase.getTempOriginalCashValueAmt() > 0.00)) {
			prsnResDtlList.setDetailOriginalCashValueAmt(currentCase
					.getTempOriginalCashValueAmt());
		} else {
			prsnResDtlList.setDetailOriginalCashValueAmt(0.00);
		}
		
		if ((currentCase.getTempClientContributionAmt() > 0.00)) {
			prsnResDtlList.setDetailClientContributionAmt(currentCase
					.getTempClientContributionAmt());
		} else {
			prsnResDtlList.setDetailClientContributionAmt(0.00);
		}
		
		if ((currentCase.getTempCountablePercentage() > 0.00)) {
			prsnResDtlList.setDetailCountablePercentage(currentCase
					.getTempCountablePercentage());
		} else {
			prsnResDtlList.setDetailCountablePercentage(0.00);
		}
		
		prsnResDtlList.setDetailFundsTamperedSw(currentCase.isTempTamperedWithSw());
		
		prsnResDtlList.setRscexemptcountDb(resourceCurrent.getRscexemptcount());
		prsnResDtlList.setRscexemptBgnDtDb(resourceCurrent.getRscexemptBgnDt());
		prsnResDtlList.setRscexemptEndDtDb(resourceCurrent.getRscexemptEndDt());
		
		// A null or empty list is replaced by a new list before the add. Any outside reference to
		// an empty list given through the setter will therefore not see this entry.
		if (this.getPersonResourceDetailLists() != null && !this.getPersonResourceDetailLists().isEmpty()){
			this.getPersonResourceDetailLists().add(prsnResDtlList);
		} else {
			this.setPersonResourceDetailLists(new ArrayList<PersonResourceDetailList>());
			this.getPersonResourceDetailLists().add(prsnResDtlList);
		}

		// This step must follow the copying above. Zeroing first would leave the entry holding
		// zeros. After the call, the Resource object carries no amounts, so callers must not read
		// its amounts for this resource again.
		resourceCurrent.setResourceExemptAmt(0.00);
		resourceCurrent.setResourceAmount(0.00);
		resourceCurrent.setCountableResourceAmt(0.00);
		
		// The exempt flag is only ever set to true here, never cleared. A resource already marked
		// exempt stays exempt even for a non-exempt person.
		if (prsn.isExemptPersonResource()){
			resourceCurrent.setExemptResource(true);
		}
	}
	
	
	/**
	 * @return the exemtHomesteadCnt
	 */
	public long getExemtHomesteadCnt() {
		return exemtHomesteadCnt;
	}

	/**
	 * @param exemtHomesteadCnt the exemtHomesteadCnt to set
	 */
	public void setExemtHomesteadCnt(long exemtHomesteadCnt) {
		this.exemtHomesteadCnt = exemtHomesteadCnt;
	}

	/**
	 * @return the highestEquityValueFoResourceType
	 */
	public boolean isHighestEquityValueFoResourceType() {
		return highestEquityValueFoResourceType;
	}

	/**
	 * @param highestEquityValueFoResourceType the highestEquityValueFoResourceType to set
	 */
	public void setHighestEquityValueFoResourceType(
			boolean highestEquityValueFoResourceType) {
		this.highestEquityValueFoResourceType = highestEquityValueFoResourceType;
	}

	/**
	 * @return the highestEquityValueFoResourceCategory
	 */
	public boolean isHighestEquityValueFoResourceCategory() {
		return highestEquityValueFoResourceCategory;
	}

	/**
	 * @param highestEquityValueFoResourceCategory the highestEquityValueFoResourceCategory to set
	 */
	public void setHighestEquityValueFoResourceCategory(
			boolean highestEquityValueFoResourceCategory) {
		this.highestEquityValueFoResourceCategory = highestEquityValueFoResourceCategory;
	}
	/**
	 * @return the praTestRequired
	 */
	public boolean isPraTestRequired() {
		return praTestRequired;
	}

	/**
	 * @param praTestRequired the praTestRequired to set
	 */
	public void setPraTestRequired(boolean praTestRequired) {
		this.praTestRequired = praTestRequired;
	}

	/**
	 * This returns the live list, so changes made by callers are seen by this object.
	 */
	public ArrayList<RSCIndvltcpendreason> getRSCIndvltcpendreasons() {
		return RSCIndvltcpendreasons;
	}

	public void setRSCIndvltcpendreasons(
			ArrayList<RSCIndvltcpendreason> indvltcpendreasons) {
		RSCIndvltcpendreasons = indvltcpendreasons;
	}
	/**
	 * This method computes the deemed resource amt: the parent deemer total divided by
	 * the number of other SSI children, when there are any.
	 * @param filingUnitParentDeemerTotalRscAmt the parent deemer total resource amount
	 * @param filingUnitNoOfOtherSSIChildren the number of other SSI children
	 * @return float filingUnitParentDeemerTotalRscAmt
	 */
	public float setfilingUnitParentDeemerTotalRscAmtOnCheckingfilingUnitNoOfOtherSSIChildren(float filingUnitParentDeemerTotalRscAmt, float filingUnitNoOfOtherSSIChildren){
		// The division happens only when the count is above zero. A count of zero or below returns
		// the total unchanged, instead of float division giving Infinity or a negative share. For
		// example, 3000 with 2 children gives 1500, and 3000 with 0 children gives 3000.
		if (filingUnitNoOfOtherSSIChildren > 0 ){
			filingUnitParentDeemerTotalRscAmt /= filingUnitNoOfOtherSSIChildren;
		}
		// This method works on its arguments only. The fields with the same names are shadowed and
		// are not changed by it.
		return filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @return the parentOfDisabledChildren
	 */
	public double getParentOfDisabledChildren() {
		return parentOfDisabledChildren;
	}

	/**
	 * @param parentOfDisabledChildren the parentOfDisabledChildren to set
	 */
	public void setParentOfDisabledChildren(double parentOfDisabledChildren) {
		this.parentOfDisabledChildren = parentOfDisabledChildren;
	}

	/**
	 * @return the filingUnitNoOfOtherSSIChildren
	 */
	public float getFilingUnitNoOfOtherSSIChildren() {
		return filingUnitNoOfOtherSSIChildren;
	}

	/**
	 * @param filingUnitNoOfOtherSSIChildren the filingUnitNoOfOtherSSIChildren to set
	 */
	public void setFilingUnitNoOfOtherSSIChildren(float filingUnitNoOfOtherSSIChildren) {
		this.filingUnitNoOfOtherSSIChildren = filingUnitNoOfOtherSSIChildren;
	}

	
	/**
	 * @return the resEligProcessMonth
	 */
	public boolean isResEligProcessMonth() {
		return resEligProcessMonth;
	}

	/**
	 * @param resEligProcessMonth the resEligProcessMonth to set
	 */
	public void setResEligProcessMonth(boolean resEligProcessMonth) {
		this.resEligProcessMonth = resEligProcessMonth;
	}

	/**
	 * @return the protResAssessSw
	 */
	public boolean isProtResAssessSw() {
		return protResAssessSw;
	}

	/**
	 * @param protResAssessSw the protResAssessSw to set
	 */
	public void setProtResAssessSw(boolean protResAssessSw) {
		this.protResAssessSw = protResAssessSw;
	}

	/**
	 * @return the ltccntblrscamt
	 */
	public float getLtccntblrscamt() {
		return ltccntblrscamt;
	}

	/**
	 * @param ltccntblrscamt the ltccntblrscamt to set
	 */
	public void setLtccntblrscamt(float ltccntblrscamt) {
		this.ltccntblrscamt = ltccntblrscamt;
	}

	/**
	 * @return the praAmt
	 */
	public float getPraAmt() {
		return praAmt;
	}

	/**
	 * @param praAmt the praAmt to set
	 */
	public void setPraAmt(float praAmt) {
		this.praAmt = praAmt;
	}

	/**
	 * @return the edgtotalResourceAmt
	 */
	public float getEdgtotalResourceAmt() {
		return edgtotalResourceAmt;
	}

	/**
	 * @param edgtotalResourceAmt the edgtotalResourceAmt to set
	 */
	public void setEdgtotalResourceAmt(float edgtotalResourceAmt) {
		this.edgtotalResourceAmt = edgtotalResourceAmt;
	}

	/**
	 * @return the edgtotalNonDmRscAmt
	 */
	public float getEdgtotalNonDmRscAmt() {
		return edgtotalNonDmRscAmt;
	}

	/**
	 * @param edgtotalNonDmRscAmt the edgtotalNonDmRscAmt to set
	 */
	public void setEdgtotalNonDmRscAmt(float edgtotalNonDmRscAmt) {
		this.edgtotalNonDmRscAmt = edgtotalNonDmRscAmt;
	}

	/**
	 * @return the hevVehicleForEligIndvAmt
	 */
	public long getHevVehicleForEligIndvAmt() {
		return hevVehicleForEligIndvAmt;
	}

	/**
	 * @param hevVehicleForEligIndvAmt the hevVehicleForEligIndvAmt to set
	 */
	public void setHevVehicleForEligIndvAmt(long hevVehicleForEligIndvAmt) {
		this.hevVehicleForEligIndvAmt = hevVehicleForEligIndvAmt;
	}

	/**
	 * @return the hevVehicleForEligIndvExist
	 */
	public boolean isHevVehicleForEligIndvExist() {
		return hevVehicleForEligIndvExist;
	}

	/**
	 * @param hevVehicleForEligIndvExist the hevVehicleForEligIndvExist to set
	 */
	public void setHevVehicleForEligIndvExist(boolean hevVehicleForEligIndvExist) {
		this.hevVehicleForEligIndvExist = hevVehicleForEligIndvExist;
	}

	/**
	 * @return the hevVehicleForEligIndvSeqNum
	 */
	public long getHevVehicleForEligIndvSeqNum() {
		return hevVehicleForEligIndvSeqNum;
	}

	/**
	 * @param hevVehicleForEligIndvSeqNum the hevVehicleForEligIndvSeqNum to set
	 */
	public void setHevVehicleForEligIndvSeqNum(long hevVehicleForEligIndvSeqNum) {
		this.hevVehicleForEligIndvSeqNum = hevVehicleForEligIndvSeqNum;
	}

	/**
	 * @return the hevVehicleForEligIndvId
	 */
	public long getHevVehicleForEligIndvId() {
		return hevVehicleForEligIndvId;
	}

	/**
	 * @param hevVehicleForEligIndvId the hevVehicleForEligIndvId to set
	 */
	public void setHevVehicleForEligIndvId(long hevVehicleForEligIndvId) {
		this.hevVehicleForEligIndvId = hevVehicleForEligIndvId;
	}

	/**
	 * @return the hevVehicleForEligIndvCategory
	 */
	public EnumTypes.EnumResourceCategory getHevVehicleForEligIndvCategory() {
		return hevVehicleForEligIndvCategory;
	}

	/**
	 * @param hevVehicleForEligIndvCategory the hevVehicleForEligIndvCategory to set
	 */
	public void setHevVehicleForEligIndvCategory(
			EnumTypes.EnumResourceCategory hevVehicleForEligIndvCategory) {
		this.hevVehicleForEligIndvCategory = hevVehicleForEligIndvCategory;
	}

	/**
	 * @return the hevVehicleForEligIndvType
	 */
	public EnumTypes.EnumResourceType getHevVehicleForEligIndvType() {
		return hevVehicleForEligIndvType;
	}

	/**
	 * @param hevVehicleForEligIndvType the hevVehicleForEligIndvType to set
	 */
	public void setHevVehicleForEligIndvType(
			EnumTypes.EnumResourceType hevVehicleForEligIndvType) {
		this.hevVehicleForEligIndvType = hevVehicleForEligIndvType;
	}

	/**
	 * @return the approvedPraExist
	 */
	public boolean isApprovedPraExist() {
		return approvedPraExist;
	}

	/**
	 * @param approvedPraExist the approvedPraExist to set
	 */
	public void setApprovedPraExist(boolean approvedPraExist) {
		this.approvedPraExist = approvedPraExist;
	}

	/**
	 * @return the filingUnitParentDeemerTotalRscAmt
	 */
	public float getFilingUnitParentDeemerTotalRscAmt() {
		return filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @param filingUnitParentDeemerTotalRscAmt the filingUnitParentDeemerTotalRscAmt to set
	 */
	public void setFilingUnitParentDeemerTotalRscAmt(
			float filingUnitParentDeemerTotalRscAmt) {
		this.filingUnitParentDeemerTotalRscAmt = filingUnitParentDeemerTotalRscAmt;
	}

	/**
	 * @return the LimithasbeenDetermined
	 */
	public boolean isLimithasbeenDetermined() {
		return LimithasbeenDetermined;
	}

	/**
	 * @param limithasbeenDetermined the LimithasbeenDetermined to set
	 */
	public void setLimithasbeenDetermined(boolean limithasbeenDetermined) {
		LimithasbeenDetermined = limithasbeenDetermined;
	}

	/**
	 * @return the ltcBudgetCode
	 */
	public String getLtcBudgetCode() {
		return LtcBudgetCode;
	}

	/**
	 * @param ltcBudgetCode the ltcBudgetCode to set
	 */
	public void setLtcBudgetCode(String ltcBudgetCode) {
		LtcBudgetCode = ltcBudgetCode;
	}

	/**
	 * @return the rscNonFtwLimitAmt
	 */
	public double getRscNonFtwLimitAmt() {
		return rscNonFtwLimitAmt;
	}

	/**
	 * @param rscNonFtwLimitAmt the rscNonFtwLimitAmt to set
	 */
	public void setRscNonFtwLimitAmt(double rscNonFtwLimitAmt) {
		this.rscNonFtwLimitAmt = rscNonFtwLimitAmt;
	}

	/**
	 * @return the filingunitrscNonFtwLimitAmt
	 */
	public double getFilingunitrscNonFtwLimitAmt() {
		return filingunitrscNonFtwLimitAmt;
	}

	/**
	 * @param filingunitrscNonFtwLimitAmt the filingunitrscNonFtwLimitAmt to set
	 */
	public void setFilingunitrscNonFtwLimitAmt(double filingunitrscNonFtwLimitAmt) {
		this.filingunitrscNonFtwLimitAmt = filingunitrscNonFtwLimitAmt;
	}

	/**
	 * @return the rtFTWApplRscLimitAmt
	 */
	public double getRtFTWApplRscLimitAmt() {
		return rtFTWApplRscLimitAmt;
	}

	/**
	 * @param rtFTWApplRscLimitAmt the rtFTWApplRscLimitAmt to set
	 */
	public void setRtFTWApplRscLimitAmt(double rtFTWApplRscLimitAmt) {
		this.rtFTWApplRscLimitAmt = rtFTWApplRscLimitAmt;
	}

	/**
	 * @return the rtFTWOngnRscLimitAmt
	 */
	public double getRtFTWOngnRscLimitAmt() {
		return rtFTWOngnRscLimitAmt;
	}

	/**
	 * @param rtFTWOngnRscLimitAmt the rtFTWOngnRscLimitAmt to set
	 */
	public void setRtFTWOngnRscLimitAmt(double rtFTWOngnRscLimitAmt) {
		this.rtFTWOngnRscLimitAmt = rtFTWOngnRscLimitAmt;
	}

	/**
	 * @return the edmAuthorizedEarlier
	 */
	public boolean isEdmAuthorizedEarlier() {
		return edmAuthorizedEarlier;
	}

	/**
	 * @param edmAuthorizedEarlier the edmAuthorizedEarlier to set
	 */
	public void setEdmAuthorizedEarlier(boolean edmAuthorizedEarlier) {
		this.edmAuthorizedEarlier = edmAuthorizedEarlier;
	}

	/**
	 * @return the online
	 */
	public EnumTypes.EnumRunMode getOnline() {
		return online;
	}

	/**
	 * @param online the online to set
	 */
	public void setOnline(EnumTypes.EnumRunMode online) {
		this.online = online;
	}

	/**
	 * @return the rscLimit3
	 */
	public float getRscLimit3() {
		return rscLimit3;
	}

	/**
	 * @param rscLimit3 the rscLimit3 to set
	 */
	public void setRscLimit3(float rscLimit3) {
		this.rscLimit3 = rscLimit3;
	}

	/**
	 * @return the rscLimit4
	 */
	public float getRscLimit4() {
		return rscLimit4;
	}

	/**
	 * @param rscLimit4 the rscLimit4 to set
	 */
	public void setRscLimit4(float rscLimit4) {
		this.rscLimit4 = rscLimit4;
	}

	/**
	 * @return the rscLimit7
	 */
	public float getRscLimit7() {
		return rscLimit7;
	}

	/**
	 * @param rscLimit7 the rscLimit7 to set
	 */
	public void setRscLimit7(float rscLimit7) {
		this.rscLimit7 = rscLimit7;
	}

	/**
	 * @return the rscLimit8
	 */
	public float getRscLimit8() {
		return rscLimit8;
	}

	/**
	 * @param rscLimit8 the rscLimit8 to set
	 */
	public void setRscLimit8(float rscLimit8) {
		this.rscLimit8 = rscLimit8;
	}

	/**
	 * @param batch the batch to set
	 */
	public void setBatch(EnumTypes.EnumRunMode batch) {
		this.batch = batch;
	}

	/**
	 * @return the batch
	 */
	public EnumTypes.EnumRunMode getBatch() {
		return batch;
	}

	/**
	 * @param filingUnitAssetTransferBaseLineDt the filingUnitAssetTransferBaseLineDt to set
	 */
	public void setFilingUnitAssetTransferBaseLineDt(
			Date filingUnitAssetTransferBaseLineDt) {
		this.filingUnitAssetTransferBaseLineDt = filingUnitAssetTransferBaseLineDt;
	}

	/**
	 * @return the filingUnitAssetTransferBaseLineDt
	 */
	public Date getFilingUnitAssetTransferBaseLineDt() {
		return filingUnitAssetTransferBaseLineDt;
	}

	/**
	 * @param progReqAppDt the progReqAppDt to set
	 */
	public void setProgReqAppDt(Date progReqAppDt) {
		this.progReqAppDt = progReqAppDt;
	}

	/**
	 * @return the progReqAppDt
	 */
	public Date getProgReqAppDt() {
		return progReqAppDt;
	}

	/**
	 * @param filingUnitTransferReceivedAmt the filingUnitTransferReceivedAmt to set
	 */
	public void setFilingUnitTransferReceivedAmt(
			float filingUnitTransferReceivedAmt) {
		this.filingUnitTransferReceivedAmt = filingUnitTransferReceivedAmt;
	}

	/**
	 * @return the filingUnitTransferReceivedAmt
	 */
	public float getFilingUnitTransferReceivedAmt() {
		return filingUnitTransferReceivedAmt;
	}

	/**
	 * @param filingUnitUncompensatedDivestAmt the filingUnitUncompensatedDivestAmt to set
	 */
	public void setFilingUnitUncompensatedDivestAmt(
			float filingUnitUncompensatedDivestAmt) {
		this.filingUnitUncompensatedDivestAmt = filingUnitUncompensatedDivestAmt;
	}

	/**
	 * @return the filingUnitUncompensatedDivestAmt
	 */
	public float getFilingUnitUncompensatedDivestAmt() {
		return filingUnitUncompensatedDivestAmt;
	}

	/**
	 * @return the filingUnitDiscoveryDate
	 */
	public Date getFilingUnitDiscoveryDate() {
		return filingUnitDiscoveryDate;
	}

	/**
	 * @param filingUnitDiscoveryDate the filingUnitDiscoveryDate to set
	 */
	public void setFilingUnitDiscoveryDate(Date filingUnitDiscoveryDate) {
		this.filingUnitDiscoveryDate = filingUnitDiscoveryDate;
	}
	/**
	 * Keep this value fixed, or serialized instances written before a compatible change can no
	 * longer be read back.
	 */
	private static final long serialVersionUID = 6385467965971235305L;
    /**
     * Set to true by the update methods; nothing in this class resets it, so it stays true for the
     * life of the object.
     */
	public boolean ccapPendAfterReview=false;
    /**
     * Primitive fields default to false or zero, and the other Date fields to null, until their
     * setters are called.
     *
	 * Starts false. The capitalised name is the one toString prints.
     */
	private boolean LimithasbeenDetermined;

	/**
	 * The enum fields start at their NULL constant, not at a null reference. A read before any
	 * assignment still yields a value that can be compared with == or used in a switch. Setting
	 * one of them to a real null would break that for every reader.
	 */
	private EnumTypes.EnumFinTestRslt finTestRslt= EnumTypes.EnumFinTestRslt.NULL;

	/**
	 * Starts false.
	 */
	private boolean respRelativeFamilySw;

	/**
	 * The var… switches are public and have no accessor, so any code holding the object can set
	 * them directly. Like all boolean fields they start false, and nothing in this class resets
	 * them.
	 */
	public boolean varWaitlist;

	public boolean varNonWaitlist;

	/**
	 * Held as a double and starts at 0.0, so an unset group reads as 0.
	 */
	private double incomeEligibilityScaleGroup;
	/**
	 * Starts at EnumProgramCategory.NULL.
	 */
	private EnumTypes.EnumProgramCategory ccEligCatCd= EnumTypes.EnumProgramCategory.NULL;
	/**
	 * Public switch, starts false.
	 */
	public boolean var1070_300;
	/**
	 * Starts false.
	 */
	private boolean applicantHasCohabitorSw;
	/**
	 * The explicit 0 matches the Java default for long; the field reads as 0 until assigned.
	 */
	private long parNum=0;
	private boolean isChildCareCategorySnapet;
	private boolean cpsFamilyUnitType;
	private boolean isChildCareCategoryTANF;
	/**
	 * Held as a long, not a boolean, and starts at 0.
	 */
	private long isAllEligibleChildEnrolledInHeadStart;
	/**
	 * Null until assigned; toString prints it as "null".
	 */
	private String fMALimit;
	/**
	 * Double amount, subject to the same rounding as the spend-down amounts; starts at 0.0.
	 */
	private double newlyCalculatedCopayAmt;
	/**
	 * Public switch, starts false.
	 */
	public boolean var3000_125_CC;
	// Object
	private FilingUnit_CDCBudget filingUnit_CDCBudget=new FilingUnit_CDCBudget();
	private long elderlyCount;
	public EnumTypes.EnumResult studentStatusMissingInfo= EnumTypes.EnumResult.NULL;
	/**
	 * Set to false explicitly; same as the default for boolean.
	 */
	private boolean eligActionCodeHistorical=false;
	
	
	public boolean isGilAttachmentRequired() {
		return gilAttachmentRequired;
	}

	public void setGilAttachmentRequired(boolean gilAttachmentRequired) {
		this.gilAttachmentRequired = gilAttachmentRequired;
	}

	/**
	 * Two switches share one declaration; both are public and start false.
	 */
	public boolean var9000_535;
	public boolean var9000_540;

	public boolean isPtbdSw() {
		return ptbdSw;
	}

	public void setPtbdSw(boolean ptbdSw) {
		this.ptbdSw = ptbdSw;
	}

	public boolean isAppealBenefit() {
		return appealBenefit;
	}

	public void setAppealBenefit(boolean appealBenefit) {
		this.appealBenefit = appealBenefit;
	}

	/**
	 * Starts at EnumBenefitStatusCode.NULL.
	 */
	private EnumTypes.EnumBenefitStatusCode benefitStatusCode=EnumTypes.EnumBenefitStatusCode.NULL;
	/**
	 * Starts false and keeps that value until assigned.
	 */
	private boolean overrideFUSW=false;
	/**
	 * Starts at EnumEligibilityResultCode.NULL.
	 */
	private EnumTypes.EnumEligibilityResultCode eligibilityResultCode=EnumTypes.EnumEligibilityResultCode.NULL;
	/**
	 * The four test results each start at EnumResult.NULL. Until a test assigns its result, the
	 * field holds that constant rather than a pass or fail value.
	 */
	private EnumTypes.EnumResult missingInformationTestResult= EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult complianceTestResult= EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult nonFinancialTestResult= EnumTypes.EnumResult.NULL;
	/**
	 * Field name used as declared; toString prints it under the same spelling.
	 */
	private EnumTypes.EnumResult verifivationTestResult= EnumTypes.EnumResult.NULL;
	
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();
	/**
	 * java.util.Date is mutable. Whatever instance is stored here can still change if the code
	 * that supplied it changes it later. Null until assigned.
	 */
	private Date certBeginDt;
	/**
	 * Null until assigned. toString prints the date in the JVM default time zone, so the same
	 * value prints differently on hosts set to different zones.
	 */
	private Date certEndDt;
	private EnumTypes.EnumEdTanfType childCareGrantType= EnumTypes.EnumEdTanfType.NULL;
	private EnumTypes.EnumBenefitStatusCode childCareBenefits= EnumTypes.EnumBenefitStatusCode.NULL;
	private boolean appealBenefit;

	
	private boolean ptbdSw=false;
	
	private boolean gilAttachmentRequired=false;
	
	
	
	public boolean var1070_075_CCAP;
	public boolean var1070_100_CCAP;
	public boolean var1070_120_CCAP;
	public boolean var1070_125_CCAP;
	public boolean var1070_130_CCAP;
	public boolean var1070_160_CCAP;
	public boolean var1070_165_CCAP;
	public boolean var1070_170_CCAP;
	public boolean var1070_180_CCAP;
	public boolean var1070_185_CCAP;
	public boolean var1070_300_CCAP;
	public boolean var1070_310_CCAP;
	public boolean var1070_675_CCAP;
	public boolean var2000_750_CCAP;
	public boolean var2000_755_CCAP;
	public boolean var2000_752_CCAP;
	public boolean var2000_757_CCAP;
	public boolean var2000_570_CCAP;
	public boolean var2000_741_CCAP;
	public boolean var2000_742_CCAP;
	public boolean var2000_743_CCAP;
	public boolean var2000_744_CCAP;
	public boolean var2000_502_CCAP;
	public boolean var2000_760_CCAP;
	public boolean var2000_900_CCAP;
	public boolean var2000_504_CCAP;
	public boolean var2000_745_CCAP;
	public boolean var3000_005_CCAP;
	public boolean var3000_006_CCAP;
	public boolean var3000_007_CCAP;
	public boolean var3000_008_CCAP;
	public boolean var3000_070_CCAP;
	public boolean var3000_080_CCAP;
	public boolean var3000_710_CCAP;
	public boolean var3000_720_CCAP;
	public boolean var5090_080_CCAP;
	public boolean var5090_090_CCAP;
	public boolean var5090_100_CCAP;
	public boolean var5090_110_CCAP;
	public boolean var5090_115_CCAP;
	public boolean var5090_120_CCAP;
	public boolean var5090_130_CCAP;
	public boolean var9000_320_CCAP;
	public boolean var9000_335_CCAP;
	public boolean var9000_340_CCAP;
	public boolean var9000_350_CCAP;
	public boolean var9000_545_CCAP;
	public boolean var9000_305;
	
	private int careTakerCounter=0;

	public int getCareTakerCounter() {
		return careTakerCounter;
	}

	public void setCareTakerCounter(int careTakerCounter) {
		this.careTakerCounter = careTakerCounter;
	}

	public EnumTypes.EnumEdTanfType getChildCareGrantType() {
		return childCareGrantType;
	}

	public void setChildCareGrantType(EnumTypes.EnumEdTanfType childCareGrantType) {
		this.childCareGrantType = childCareGrantType;
	}

	private double allowableHoursOfAllCaretakers=0.0;

	public double getAllowableHoursOfAllCaretakers() {
		return allowableHoursOfAllCaretakers;
	}

	public void setAllowableHoursOfAllCaretakers(
			double allowableHoursOfAllCaretakers) {
		this.allowableHoursOfAllCaretakers = allowableHoursOfAllCaretakers;
	}
	
	public boolean individualHasBiologicalChildRequestingCCAPAssistance(FilingUnitPerson fup,FilingUnitPerson applicant){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
			// The program condition belongs to this unit, not to the member. Any CH relationship
			// of another requesting member counts, whoever its target is.
			if(fup1.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && program.equals(EnumTypes.EnumProgram.CD)&& fup1.getPerson().getPersonID()!=fup.getPerson().getPersonID())
			{
				for(Relationship rs : fup1.getPerson().getRelationshipList())
				{
					if (EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType()))
					{
					  return true;
					}
				   
				}
			}
		}
		return false;
	}
	
	
	private EnumTypes.EnumYesNo monthlyFormComplete = EnumTypes.EnumYesNo.NULL;
	public boolean var_2000_608_R2;
	public boolean var_2000_610_R2;
	public boolean var_2000_611_R2;
	public boolean var_2000_612_R2;

	private Date monthlyReportRecvdDate;

	
	 public Date getMonthlyReportRecvdDate() {
		return monthlyReportRecvdDate;
	}

	public void setMonthlyReportRecvdDate(Date monthlyReportRecvdDate) {
		this.monthlyReportRecvdDate = monthlyReportRecvdDate;
	}

	public EnumTypes.EnumYesNo getMonthlyFormComplete() {
			return monthlyFormComplete;
		}

	public void setMonthlyFormComplete(EnumTypes.EnumYesNo monthlyFormComplete) {
		this.monthlyFormComplete = monthlyFormComplete;
	}

	/**
	 * Only group indicator C counts here, not isEligibleChild.
	 */
	public boolean anyEligibleChildInFU() {
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (EnumTypes.EnumEligibilityGroupIndicator.C.equals(fup.getEligibilityGroupIndicator())) {
				return true;
			}
		}
		return false;
	}

	public FilingUnit_LIHEAPBudget getFilingUnit_LIHEAPBudget() {
		return filingUnit_LIHEAPBudget;
	}

	public void setFilingUnit_LIHEAPBudget(FilingUnit_LIHEAPBudget filingUnit_LIHEAPBudget) {
		this.filingUnit_LIHEAPBudget = filingUnit_LIHEAPBudget;
	}

	public EnumTypes.EnumBenefitStatusCode getChildCareBenefits() {
		return childCareBenefits;
	}

	public void setChildCareBenefits(EnumTypes.EnumBenefitStatusCode childCareBenefits) {
		this.childCareBenefits = childCareBenefits;
	}
	
	
	/**
	 * True only for a change from FT to HT, compared without regard to case. An NA current level
	 * never matches.
	 */
	public boolean compLevelOfCare(String prevLevOfCare,EnumTypes.EnumCCLevelOfCare currLevOfCare)
	{ 
	    if((prevLevOfCare!= null && currLevOfCare!= null) 
	    		&& (currLevOfCare.toString() != null && prevLevOfCare.toString() != null)
	    			&& (currLevOfCare != EnumTypes.EnumCCLevelOfCare.NA 
	    			&& "HT".equalsIgnoreCase(currLevOfCare.toString()) && prevLevOfCare.equalsIgnoreCase("FT")) )
		{
			return true;
		}
		else
		{
			return false;
		}

	}
	
	public boolean var2000_320_CCAP;
	public boolean var2000_172_CCAP;
	public boolean var2000_145A_CCAP;
	public boolean var2000_315_CCAP;
	public boolean var2000_145E_CCAP;
	public boolean var2000_940_CCAP;
	boolean var9000_360_CCAP;

	/**
	 * A single ET caretaker without activities, or with zero hours and no loss or NA exception,
	 * fails the whole check at once. Otherwise every counted caretaker must participate. When the
	 * list has members but none is ET, 0 equals 0 and the result is true.
	 */
	public boolean careTakerHasAllowableActivities() {
		int numOfCareTakers = 0;
		int allowActExists = 0;
		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup
						.getPartStatusCode())) {
					if (fup.getPerson().getAllowableAct() != null
							&& !fup.getPerson().getAllowableAct().isEmpty()
							&& (careTakerTotalCountableHours(fup) != 0.0
							|| fup.getPerson().isCompleteLossOfActivity() || fup
									.getPerson().allowablActivityNAForPerson()
									)) {
						numOfCareTakers++;
						if(fup.getPerson().isPartiInAllowableActivities())
						{
							allowActExists++;
						}
					} else {
						return false;
					}

				}
			}
			if(numOfCareTakers==allowActExists)
			{
			return true;
			}
			
		}
		
		return false;
	}
	/**
	 * True when any ET caretaker has activities listed but zero countable hours, and neither
	 * exception applies.
	 */
	public boolean careTakerHasZeroActivityHours() {

		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup.getPartStatusCode())&& 
					fup.getPerson().getAllowableAct() != null
							&& !fup.getPerson().getAllowableAct().isEmpty()
						&&
							careTakerTotalCountableHours(fup)==0.0 
							&& !fup.getPerson().isCompleteLossOfActivity()
							&& !fup.getPerson().allowablActivityNAForPerson()){
					   return true;
					}
			 					
				}
		}
		return false;
	}
	
	/**
	 * The two counts are taken independently. Applicants are counted across all members, not only
	 * among ET caretakers.
	 */
	public boolean applicantIsOnlyEligibleCaretaker() {
		int numOfEligCareTakers = 0;
		int applicantCareTaker =0;
		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup
						.getPartStatusCode())) {
				numOfEligCareTakers++;
				}
				if(fup.getPerson().isApplicant())
				{
					applicantCareTaker++;
				}
	}
			if (numOfEligCareTakers==1 && applicantCareTaker==1)
			{
				return true;
			}
			
		}
		return false;
	}
		
	public int	noofelderlyperson(FilingUnitPerson fup){
		int count = 0;
		
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				
			
				// 720 months is 60 years, and the bound is inclusive. This counts every member of
				// the unit.
				if(fup1.getPerson().getAgeInMonths(eligibilityDeterminationMonth)>=720){
				   count++;
				}
	
	}
			
		return count;
			
	}

	/**
	 * True when fup has an SPS relationship to any caretaker in the unit.
	 */
	public boolean spouseOfParentStepParentLocoParentis( FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if (fup1.isCareTeker()) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if ((EnumTypes.EnumRelationshipType.SPS.equals(rs.getRelationshipType()) //For spouse of caretaker
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	private int sanctionPapDecAppChild;
	private int benefitDecAppChild;
	private boolean var5030_512_1;
	private boolean var5030_512_2;

	
	public void removeSpecificNoticeReason(EnumNoticeReason noticeReason)
	{
		
		if(null!=groupNoticeReasonList && !groupNoticeReasonList.isEmpty())
		{
			// Removal goes through the iterator so that modifying the list during the loop is
			// allowed; every occurrence is removed. A null argument removes nothing.
			Iterator<EnumNoticeReason> noticeReasonIterator = groupNoticeReasonList.iterator();

			while(noticeReasonIterator.hasNext())
			{
				EnumNoticeReason tmp = noticeReasonIterator.next();
				if(tmp!=null && noticeReason!=null && tmp.equals(noticeReason))
				{
					noticeReasonIterator.remove();
				}
			}
		}
	}
	
	

	public boolean relationShipWithApplicant(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : this.getFilingUnitPersonList()) {

				if (fup1.getPerson().isApplicant()) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						// True when the person is a child (CH) of the applicant.
						if (EnumRelationshipType.CH.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()) {
							return true;
						}
					}
					// Also true when the applicant has a loco parentis relationship to the person.
					// Both checks run only when the person has at least one relationship.
					for (Relationship rs : fup1.getPerson().getRelationshipList()) {
						if (rs.getLocoParenties().equals(EnumYesNo.Y)
								&& rs.getRelationShipPersonID() == fup.getPerson().getPersonID()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks if any individual in the filing unit is requesting an appeal
	 * 
	 * @return true or false
	 */
	public boolean isAnyIndividualRequestingAppealBenefits() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				if (per.isAppealBenefit()) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Checks if any individual in the filing unit is having an appeal status
	 * 
	 * @return true or false
	 */
	public boolean isAppealStatus() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				// Only statuses NW and IP count as an appeal status.
				if (EnumAppealStatus.NW.equals(per.getAppealstatus()) || EnumAppealStatus.IP.equals(per.getAppealstatus())) 
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Checks if any individual in the filing unit has appeal benefit switch
	 * 
	 * @return true or false
	 */
	public boolean isAppealBenefitSwitch() {

		if (null != filingUnitPersonList && !filingUnitPersonList.isEmpty()) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				Person per = fup.getPerson();
				if (per.isAppealBenefitSwitch()) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * @return the elderlyCount
	 */
	public long getElderlyCount() {
		return elderlyCount;
	}

	/**
	 * @param elderlyCount
	 *            the elderlyCount to set
	 */
	public void setElderlyCount(long elderlyCount) {
		this.elderlyCount = elderlyCount;
	}

	public void excludeAllNonDeceasedChildrenStepChildren(Person person) {
		if (null != person && null != person.getRelationshipList()
				&& !person.getRelationshipList().isEmpty()) {

			for (Relationship relationship : person.getRelationshipList()) {

				// Only living parents (PA) and step-parents (STP) of the given person are handled;
				// each matching filing unit member is marked X and gets ED2039.
				if (null != relationship
						&& (relationship.getRelationshipType()
								.equals(EnumRelationshipType.PA) || relationship
								.getRelationshipType().equals(EnumRelationshipType.STP))
						&& !relationship.getPerson().isDeceased()) {

					for (FilingUnitPerson filingUnitPerson : this
							.getFilingUnitPersonList()) {

						if (relationship.getPerson().getPersonID() == filingUnitPerson
								.getPerson().getPersonID()) {

							filingUnitPerson
									.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
							filingUnitPerson
							.addToPersonNoticeReason(EnumNoticeReason.ED2039);

						}

					}
				}
			}

		}
	}

	/**
	 * If the filing unit contains any specified caretaker relative other than
	 * the person passed in as parameter
	 * 
	 * @return true or false
	 */
	public boolean hasSpecifiedCaretakerInCase(Person person) {

		if (null != this && null != this.getFilingUnitPersonList() && !this.getFilingUnitPersonList().isEmpty()) {

			for (FilingUnitPerson filingUnitPerson : this.getFilingUnitPersonList()) {

				// The given person is excluded by comparing person ids.
				if (null != filingUnitPerson
						&& null != person
						&& filingUnitPerson.getPerson().getPersonID() != person
								.getPersonID()) {

					Person fUPerson = filingUnitPerson.getPerson();
					if (null != fUPerson.getRelationshipList()
							&& !fUPerson.getRelationshipList().isEmpty()) {
						for (Relationship relationship : fUPerson
								.getRelationshipList()) {

							// Matches another member who is acting specified caretaker relative
							// for the given person. A deceased member still counts when
							// compareInMonthsGreaterThan returns N for the eligibility
							// determination month and the date of death.
							if (null != relationship
									&& relationship.getPerson().getPersonID() == person
											.getPersonID()
									&& relationship
											.getActingSpecifiedCareTakerRelative()
											.equals(EnumYesNo.Y)
									&& (!fUPerson.isDeceased()
											|| (fUPerson.isDeceased() 
													&& DateUtilities.compareInMonthsGreaterThan(this.getEligibilityDeterminationMonth(), fUPerson.getDateOfDeath()).equals(EnumYesNo.N)) ))
							
							{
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
	 * Returns true if all individuals are moved to another county, otherwise
	 * returns false.
	 * 
	 * @return
	 */
	public boolean allPersonsMovedOutOfCounty() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		// An empty or null list returns false, but null entries and null persons are skipped, so a
		// list holding only such entries returns true.
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				if (p == null) {
					continue;
				}

				// An unset moved-to-county value fails the check just as an explicit non-Y does.
				if (p.getIndvMovedToDiffCounty() == null) {
					return false;
				}
				if (p.getIndvMovedToDiffCounty() != EnumYesNo.Y) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every individual has notice reason ED0525 (IPV
	 * disqualification). Otherwise returns false.
	 * 
	 * @return
	 */

	public boolean allPersonsDisqDueToIpv() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				List<EnumNoticeReason> personNoticeReasonList = fup
						.getPersonNoticeReasonList();
				// A member with no notice reasons fails the check.
				if (personNoticeReasonList != null
						&& personNoticeReasonList.isEmpty() == false) {

					if (personNoticeReasonList
							.contains(EnumNoticeReason.ED0525) == false) {
						return false;
					}
				} else {
					return false;
				}

			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * This method returns true if all persons are deceased. Otherwise, return
	 * false.
	 * 
	 * @return
	 */
	public boolean allPersonsDeceased() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				// Null persons are skipped rather than counted as living.
				if (p != null) {
					if (p.isDeceased() == false) {
						return false;
					}
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every person has a known Montana residency and none of
	 * them is a Montana resident, otherwise it returns false.
	 * 
	 * @return
	 */
	public boolean allPersonsFailedResidency() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				Person p = fup.getPerson();
				if (p == null) {
					continue;
				}
				// Unknown residency, null or NULL, fails the check; only a known value other than
				// Y passes.
				if (p.getMontanaResident() != null
						&& p.getMontanaResident() != EnumYesNo.NULL) {
					if (p.getMontanaResident() == EnumYesNo.Y) {
						return false;
					}
				} else {

					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if every person has notice reason ED0210 (failed living
	 * arrangement), otherwise returns false.
	 * 
	 * @return
	 */

	public boolean allPersonsFailedLivingArrangement() {
		List<FilingUnitPerson> fupList = this.getFilingUnitPersonList();
		if (fupList != null && fupList.isEmpty() == false) {
			for (FilingUnitPerson fup : fupList) {
				if (fup == null) {
					continue;
				}
				List<EnumNoticeReason> personNoticeReasonList = fup
						.getPersonNoticeReasonList();
				// A member with no notice reasons fails the check.
				if (personNoticeReasonList != null
						&& personNoticeReasonList.isEmpty() == false) {

					if (personNoticeReasonList
							.contains(EnumNoticeReason.ED0210) == false) {
						return false;
					}
				} else {
					return false;
				}

			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * @param CCAPOverPaymentUnderPaymentSw
	 *            the CCAPOverPaymentUnderPaymentSw to set
	 */
	public void setCCAPOverPaymentUnderPaymentSw(
			boolean CCAPOverPaymentUnderPaymentSw) {
		this.CCAPOverPaymentUnderPaymentSw = CCAPOverPaymentUnderPaymentSw;
	}

	/**
	 * @return the cCAPOverPaymentUnderPaymentSw
	 */
	public boolean isCCAPOverPaymentUnderPaymentSw() {
		return CCAPOverPaymentUnderPaymentSw;
	}

	/**
	 * check copayLOCChange condition.
	 * 
	 * @return
	 */
	public EnumCCAPBenefitChange copayLOCChange(Case caseObj) {

		
		double prevAuthCopay = caseObj.lookupData(typeOfAssistance,
				"PreviousOngoingAuthorizedRecord", "COPAY_AMOUNT");
		boolean copayChange = false;
		EnumCCAPBenefitChange benefitChange = EnumCCAPBenefitChange.NULL;

		

		// Copay counts as changed when the net copay differs from either the newly calculated
		// amount or the previously authorized one; this is an exact double comparison.
		if (netCopayAmt != newlyCalculatedCopayAmt
				|| netCopayAmt != prevAuthCopay) {
			benefitChange = EnumCCAPBenefitChange.CO;
			copayChange = true;
		}

		for (FilingUnitPerson fup : filingUnitPersonList) {
			Person per = fup.getPerson();
			String prevAuthLOC = caseObj.lookUpStatusByIndvId(
					per.getPersonID(), "PreviousOngoingAuthorizedRecord",
					"LEVEL_OF_CARE");

			// Members with level of care NA never trigger a level-of-care change.
			if (fup.getLevelOfCare() != EnumCCLevelOfCare.NA) {
				// The previous authorized level is a string, so the current enum is compared
				// through toString.
				if (fup.getLevelOfCare() != fup.getNewlyCalculatedLevelOfCare()
						|| !fup.getLevelOfCare().toString().equals(prevAuthLOC)) {

					if (copayChange) {
						benefitChange = EnumCCAPBenefitChange.BOTH;
					} else {
						benefitChange = EnumCCAPBenefitChange.LOC;
					}
					// The first member with a level change decides LOC or BOTH, so the remaining
					// members are not examined.
					break;
				}
			}
		}
		return benefitChange;
	}

	public boolean sameDayClousre(Case theCase) {
		String eligBegDt = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
		String eligEndDt = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "ELIG_END_DT");
		String cgStatus = theCase.lookUpStatusByTOA(typeOfAssistance,
				"PreviousEDMCurrentRun", "CG_STATUS_CD");

		// Same-day closure means the previous run left neither a begin date nor an end date and
		// its status was TN, compared case-insensitively.
		if ((eligBegDt == null || eligBegDt.isEmpty())
				&& (eligEndDt == null || eligEndDt.isEmpty())) {

			if (cgStatus != null && cgStatus.isEmpty() == false) {
				if (cgStatus.equalsIgnoreCase("TN")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * check positive or negative copayLOCChange condition.
	 * 
	 * @return
	 */
	public boolean postiveChangeInCopayLOC(Case caseObj) 
	{
		Map<String,  String> previousEdbcAuthMap = caseObj.getPreviousEdbcAuthMap();
		Map<Long,  HashMap<String, HashMap<String, String>>> previousEdbcAuthIndvMap = caseObj.getPreviousEdbcAuthIndvMap();
		
		String copay = previousEdbcAuthMap.get("COPAY_AMOUNT" );		
		double prevAuthCopay = 0;
		
		// A missing or blank previous copay is treated as 0, so only a net copay below zero
		// returns true here. Example: previous "25.00" and net 20 returns true.
		if( copay != null &&  !"".equals(copay.trim())){
			prevAuthCopay = Double.parseDouble(copay);
		}
						
		if (netCopayAmt < prevAuthCopay) 
		{
			return true;
		} 
		else 
		{
			Map<String, HashMap<String, String>> indvMap = null;
			Map<String,  String> locMap = null;
			
			for (FilingUnitPerson fup : filingUnitPersonList) 
			{
				Person per = fup.getPerson();
				// Expects a previous authorization entry, with a PreviousOngoingAuthorizedRecord
				// map, for every member in the list.
				indvMap = previousEdbcAuthIndvMap.get(per.getPersonID());
				locMap = indvMap.get("PreviousOngoingAuthorizedRecord");
				String prevAuthLOC = locMap.get("LEVEL_OF_CARE");
				
				// Only EC participants with a recorded previous level and a current level other
				// than NA are considered.
				if( !prevAuthLOC.isEmpty() && fup.getPartStatusCode().equals(EnumPartStatusCode.EC) )
				{					
					if (fup.getLevelOfCare() != EnumCCLevelOfCare.NA) 
					{					
						if (!prevAuthLOC.equalsIgnoreCase(fup.getLevelOfCare().toString())) 
						{					
							if (!compLevelOfCare(prevAuthLOC, fup.getLevelOfCare())) 
							{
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
	 * @return the var9000_360_CCAP
	 */
	public boolean isVar9000_360_CCAP() {
		return var9000_360_CCAP;
	}

	/**
	 * @param var9000_360_CCAP
	 *            the var9000_360_CCAP to set
	 */
	public void setVar9000_360_CCAP(boolean var9000_360_CCAP) {
		this.var9000_360_CCAP = var9000_360_CCAP;
	}

	/**
	 * @return the sanctionPapDecAppChild
	 */
	public int getSanctionPapDecAppChild() {
		return sanctionPapDecAppChild;
	}

	/**
	 * @param sanctionPapDecAppChild
	 *            the sanctionPapDecAppChild to set
	 */
	public void setSanctionPapDecAppChild(int sanctionPapDecAppChild) {
		this.sanctionPapDecAppChild = sanctionPapDecAppChild;
	}

	/**
	 * @return the benefitDecAppChild
	 */
	public int getBenefitDecAppChild() {
		return benefitDecAppChild;
	}

	/**
	 * @param benefitDecAppChild
	 *            the benefitDecAppChild to set
	 */
	public void setBenefitDecAppChild(int benefitDecAppChild) {
		this.benefitDecAppChild = benefitDecAppChild;
	}

	/**
	 * @return the var5030_512_1
	 */
	public boolean isVar5030_512_1() {
		return var5030_512_1;
	}

	/**
	 * @param var5030_512_1
	 *            the var5030_512_1 to set
	 */
	public void setVar5030_512_1(boolean var5030_512_1) {
		this.var5030_512_1 = var5030_512_1;
	}

	/**
	 * @return the var5030_512_2
	 */
	public boolean isVar5030_512_2() {
		return var5030_512_2;
	}

	/**
	 * @param var5030_512_2
	 *            the var5030_512_2 to set
	 */
	public void setVar5030_512_2(boolean var5030_512_2) {
		this.var5030_512_2 = var5030_512_2;
	}

	public double careTakerTotalCountableHours(FilingUnitPerson fup) {
		double countableTotalHours = 0;

		if (fup.getPerson().getAllowableAct() != null
				&& !fup.getPerson().getAllowableAct().isEmpty()) {

			for (AllowableActivities alAct : fup.getPerson().getAllowableAct()) {
				// Activities with code NA are left out. Example: activities of 20, 15 and an NA of
				// 10 hours total 35.
				if (!EnumAllowableActivities.NA.equals(alAct
						.getAllowableActivityCd())) {
					countableTotalHours += alAct.getCountableHours();

				}

			}
		}
		return countableTotalHours;
	}

	/**
	 * Checks if filing unit has any of the person with specified notice reason
	 * 
	 * @return boolean
	 */
	public boolean containsPersonNoticeReasonInFU(EnumNoticeReason noticeReason) {
		if (filingUnitPersonList != null && filingUnitPersonList.isEmpty() == false) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (fup.getPersonNoticeReasonList() != null
						&& fup.getPersonNoticeReasonList().isEmpty() == false) {
					if (fup.getPersonNoticeReasonList().contains(noticeReason))
						return true;
				}

			}
		}

		return false;
	}

	public boolean spousePresent(FilingUnitPerson fup) {
		boolean returnFlag = false;
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : this.getFilingUnitPersonList()) {
				// The inner loop stops once a spouse is found; later outer passes then do nothing.
				for (int i = 0; i < fup.getPerson().getRelationshipList().size() && returnFlag == false; i++) {
					Relationship rs = fup.getPerson().getRelationshipList().get(i);
					// The spouse must be in this filing unit and have household status Y.
					if (EnumRelationshipType.SPS.equals(rs.getRelationshipType())
							&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()
							&& rs.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)) {

						returnFlag = true;
					}

				}

			}
		}

		return returnFlag;
	}

	public boolean FilingUnitIncludePregWomenAndNonSSISpouse(Date edm) {
		boolean returnFlag = false;
		if (this != null) {
			if (this.getFilingUnitPersonList() != null) {
				if (this.getFilingUnitPersonList().isEmpty() == false) {
					returnFlag = checkIfPregnantWomenWithSSISpouse(edm);
				}
			}
		}
		return returnFlag;
	}

	private boolean checkIfPregnantWomenWithSSISpouse(Date edm) {
		boolean returnFlag = false;
		for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) {
			if (fUP != null) {
				if (fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) {
					if (fUP.getPerson() != null) {
						if (fUP.getPerson().isPregnant(edm)) {
							if(fUP.isPrimaryPerson())
							{
								// Each qualifying member overwrites the flag, so the result comes
								// from the last pregnant primary E member in list order.
								returnFlag = checkSSISpousePresent(fUP);
							}
						}
					}
				}
			}
		}
		return returnFlag;
	}

	private boolean checkSSISpousePresent(FilingUnitPerson fUP) {

		boolean returnFlag = false;
		Person spouse = null;
		if (fUP.getPerson().getRelationshipList() != null && !fUP.getPerson().getRelationshipList().isEmpty()) {
			// getting list of relationship
			for (Relationship relPerson : fUP.getPerson().getRelationshipList()) {
				// Only the first SPS relationship is used to find the spouse.
				if (relPerson.getRelationshipType().equals(EnumRelationshipType.SPS) == true) {
					spouse = relPerson.getPerson();
					break;
				}
			}
			if (spouse != null) {
				for (FilingUnitPerson fupSpouse : this.getFilingUnitPersonList()) {
					if (spouse.getPersonID() == fupSpouse.getPerson().getPersonID()) {
						// The spouse must also be in this filing unit with indicator C.
						if (fupSpouse.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
							returnFlag = true;
						}
					}
				}
			}
		}

		return returnFlag;
	}

	

	/**
	 * check if notice reasons exist for filing unit's persons
	 * 
	 * @param reasons
	 * @return
	 */
	public int countPeopleWithNoticeReason(EnumNoticeReason[] reasons) {

		int numOfPeople = 0;

		// A null or empty reasons array always yields 0.
		if (null == reasons || reasons.length == 0) {
			return 0;
		}

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {

			// Works on a clone so retainAll does not strip reasons from the member's own list.
			@SuppressWarnings("unchecked")
			List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup
					.getPersonNoticeReasonList().clone();
			// Example: reasons {A, B} and member lists [A], [C], [B, A] count 2, since each member
			// counts once however many reasons match.
			noticeReasonList.retainAll(Arrays.asList(reasons));

			if (!noticeReasonList.isEmpty()) {
				++numOfPeople;
			}
		}
		return numOfPeople;
	}


	public void updateIncomeandDeductionStatus() {
		for (FilingUnitPerson fup : filingUnitPersonList) 
		{
			// Clears considerIncome on every member.
			fup.setConsiderIncome(false);
		}		
	}
	
	/**
	 * Type codes are compared case-insensitively; a null penalty list or no penalty of that type
	 * returns false.
	 */
	public boolean checkIfSNJTorBPorSWRorVQExists(Person person, String penaltyTypeCode) throws ParseException{

				
		if(person.getPersonPenaltyList() == null)
			return false;
		List<PersonPenalty> penList = new ArrayList<PersonPenalty>();
		for(PersonPenalty pen : person.getPersonPenaltyList()){
			if(pen.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode)){
				penList.add(pen);
			}
		}
		if(penList.size() == 0)
			return false;
		
		// Sorts matches by EdgTraceId descending, ties broken by latest sanction begin date, so
		// element 0 is the newest penalty. Example: trace ids 7 and 9 put the id 9 penalty first.
		Collections.sort(penList, new Comparator<PersonPenalty>() {
			@Override
			public int compare(PersonPenalty pen1, PersonPenalty pen2) {
				if (pen1.getEdgTraceId() == pen2.getEdgTraceId()) {
					return pen2.getSanctionBeginDate().compareTo(pen1.getSanctionBeginDate()); 
				}

				return (pen2.getEdgTraceId() > pen1.getEdgTraceId() ? 1 : -1);
			}
		});
		PersonPenalty latestPenalty = penList.get(0);
		// The penalty counts as existing unless its end date is on or before the eligibility
		// determination month; a null end date is treated as open-ended and returns true.
		if(latestPenalty.getSanctionEndDate() != null && latestPenalty.getSanctionEndDate().compareTo(eligibilityDeterminationMonth) <= 0)
			return false;
		else
			return true;		
	}
	
	public Date getDateFromString(String aDateString) throws ParseException {
	    java.util.Date newDate = null;
	    
        // Strings without a slash return null instead of being parsed.
        if (aDateString.indexOf('/') != -1) {
            newDate = this.stringToDate(aDateString);
        }
	    
	    return newDate;
	  }
	
	public java.util.Date stringToDate(String aDateString) throws ParseException {
	    java.util.Date newDate = null;
	    
        // SimpleDateFormat is lenient by default, so an out-of-range month such as 13/01/2024
        // rolls into the next year instead of failing.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy");
        newDate = sdf.parse(aDateString);

	  
	    return newDate;
	  }	

	/**
	 * Check if a case is closed due to similar notice reason as previous EDM
	 * 
	 * @return
	 */
	public boolean checkIfFilingUnitClosedForSameReasonAsPrevEDM(
			String prevEDMReasons) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0265,
				EnumNoticeReason.ED2010, EnumNoticeReason.ED0495,
				EnumNoticeReason.ED0320, EnumNoticeReason.ED0120 };
		if (prevEDMReasons != null && prevEDMReasons.isEmpty() == false) {

			for (EnumNoticeReason enumReason : reasons) {
				// Codes are matched as substrings of the previous reasons string, so any separator
				// format in that string works.
				if (prevEDMReasons.contains(enumReason.getCode())) {
					return true;
				}

			}
		}
		return false;
	}
	
	public boolean onlyGroupNoticeReason(EnumNoticeReason grpNoticeReason) {
		// True only when the group list holds exactly one reason and it equals the argument.
		if (!groupNoticeReasonList.isEmpty() && groupNoticeReasonList.size() == 1
				&& groupNoticeReasonList.contains(grpNoticeReason)) {
			return true;
		}
		return false;
	}
	private boolean CCAPOverPaymentUnderPaymentSw;
	public String smiLimitAfterReview;
	public Date getCertBeginDt() {
		return certBeginDt;
	}

	public void setCertBeginDt(Date certBeginDt) {
		this.certBeginDt = certBeginDt;
	}

	public Date getCertEndDt() {
		return certEndDt;
	}

	public void setCertEndDt(Date certEndDt) {
		this.certEndDt = certEndDt;
	}

	

	public String getSmiLimitAfterReview() {
		return smiLimitAfterReview;
	}

	public void setSmiLimitAfterReview(String smiLimitAfterReview) {
		this.smiLimitAfterReview = smiLimitAfterReview;
	}

	
	public void setFilingUnit_CDCBudget(FilingUnit_CDCBudget filingUnit_CDCBudget) {
		this.filingUnit_CDCBudget = filingUnit_CDCBudget;
	}
	public FilingUnit_CDCBudget getFilingUnit_CDCBudget() {
		return filingUnit_CDCBudget;
	}
	


	public void setNewlyCalculatedCopayAmt(double newlyCalculatedCopayAmt) {
		this.newlyCalculatedCopayAmt = newlyCalculatedCopayAmt;
	}




	public double getNewlyCalculatedCopayAmt() {
		return newlyCalculatedCopayAmt;
	}

	public void setFMALimit(String fMALimit) {
		this.fMALimit = fMALimit;
	}

	public String getFMALimit() {
		return fMALimit;
	}



	public void setIncomeEligibilityScaleGroup(double incomeEligibilityScaleGroup) {
		this.incomeEligibilityScaleGroup = incomeEligibilityScaleGroup;
	}

	public double getIncomeEligibilityScaleGroup() {
		return incomeEligibilityScaleGroup;
	}

	
	public boolean isChildCareCategorySnapet() {
		return isChildCareCategorySnapet;
	}

	public void setChildCareCategorySnapet(boolean isChildCareCategorySnapet) {
		this.isChildCareCategorySnapet = isChildCareCategorySnapet;
	}

	public boolean isCpsFamilyUnitType() {
		return cpsFamilyUnitType;
	}

	public void setCpsFamilyUnitType(boolean cpsFamilyUnitType) {
		this.cpsFamilyUnitType = cpsFamilyUnitType;
	}

	public boolean isChildCareCategoryTANF() {
		return isChildCareCategoryTANF;
	}

	public void setChildCareCategoryTANF(boolean isChildCareCategoryTANF) {
		this.isChildCareCategoryTANF = isChildCareCategoryTANF;
	}

	public long getIsAllEligibleChildEnrolledInHeadStart(){
		return isAllEligibleChildEnrolledInHeadStart;
	}

	public void setIsAllEligibleChildEnrolledInHeadStart(long isAllEligibleChildEnrolledInHeadStart) {
		this.isAllEligibleChildEnrolledInHeadStart = isAllEligibleChildEnrolledInHeadStart;
	}

	public void setRespRelativeFamilySw(boolean respRelativeFamilySw) {
		this.respRelativeFamilySw = respRelativeFamilySw;
	}

	public boolean isRespRelativeFamilySw() {
		return respRelativeFamilySw;
	}


	public void setCcEligCatCd(EnumTypes.EnumProgramCategory ccEligCatCd) {
		this.ccEligCatCd = ccEligCatCd;
	}

	public EnumTypes.EnumProgramCategory getCcEligCatCd() {
		return ccEligCatCd;
	}


	
	public void setParNum(long parNum) {
		this.parNum = parNum;
	}

	public long getParNum() {
		return parNum;
	}

	public void setApplicantHasCohabitorSw(boolean applicantHasCohabitorSw) {
		this.applicantHasCohabitorSw = applicantHasCohabitorSw;
	}

	public boolean isApplicantHasCohabitorSw() {
		return applicantHasCohabitorSw;
	}


	
	/**
	 * Starts at the NULL constant of its enum, like the other code fields.
	 */
	private EnumTypes.EnumCurrentEligibilityInd currentEligInd=EnumTypes.EnumCurrentEligibilityInd.NULL;
	public EnumTypes.EnumCurrentEligibilityInd getCurrentEligInd() {
		return currentEligInd;
	}

	/**
	 * Starts at EnumEligibilityStatus.NULL until a status is assigned.
	 */
	private EnumTypes.EnumEligibilityStatus eligibilityStatusCode=EnumTypes.EnumEligibilityStatus.NULL;
	public EnumTypes.EnumEligibilityStatus getEligibilityStatusCode() {
		return eligibilityStatusCode;
	}

	public void setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus eligibilityStatusCode) {
		this.eligibilityStatusCode = eligibilityStatusCode;
	}

	public void setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
		this.currentEligInd = currentEligInd;
	}

	/**
	 * Starts at EnumEDBCActionCode.NULL until an action code is assigned.
	 */
	private EnumTypes.EnumEDBCActionCode edbcActionCode=EnumTypes.EnumEDBCActionCode.NULL;
	
	
	/**
	 * Starts false.
	 */
	private boolean isInRedetermination;
	/**
	 * Starts false.
	 */
    private boolean validSignature;
	
	/**
	 * The var6000 switches are public, start false and are printed in declaration order, not
	 * numeric order: 385 appears before 384.
	 */
	public boolean var6000_381;
	public boolean var6000_382;
	public boolean var6000_383;
	public boolean var6000_385;
	public boolean var6000_384;
	public boolean var6000_386;
	public boolean var6000_387;
	public boolean var6000_388;
	/**
	 * Public switch, starts false.
	 */
	public boolean var6000_390_Fin;
	// Object
	private AppldIncBudget appldIncBudget;
	/**
	 * Plain boolean state with no accessor logic shown; starts false.
	 */
	private boolean spendDownMetPrev;
	public boolean var5040_541;
	private boolean ohkAuthRecExist;
	/**
	 * Null until assigned, like every Date field in the class.
	 */
	private Date recertReviewDt;
	private boolean spDnNtMtForThreeMnts;
	private boolean individualReAppliedSw;
	private boolean indvMcEligible;
	private boolean hkpApproved;
	/**
	 * The spend-down amounts are binary doubles, so decimal cents are not exact. 0.1 + 0.2 gives
	 * 0.30000000000000004, not 0.3. An exact equality test between a remaining amount and zero, or
	 * between two computed amounts, can fail even when the values should agree. All three amounts
	 * start at 0.0 until assigned.
	 */
	private double tempSpendDownAmt;
	/**
	 * Starts at 0.0, the same value a real zero spend-down amount would have. An unset amount
	 * cannot be told apart from a zero one by value alone.
	 */
	private double originalSpendDownAmt;
	/**
	 * Starts at 0.0. An unset remainder and a fully met spend-down read the same.
	 */
	private double remainingSpendDownAmt;
    public boolean var5040_592;
    public boolean var5040_593;
	public boolean var5060_100;
	public boolean var5040_600;
	public boolean var5040_677;
	public boolean var5040_590;

	public EnumTypes.EnumEDBCActionCode getEdbcActionCode() {
		return edbcActionCode;
	}

	public void setEdbcActionCode(EnumTypes.EnumEDBCActionCode edbcActionCode) {
		this.edbcActionCode = edbcActionCode;
	}

	/**
	 * Appends every member's verifications to verificationList in member order. Nothing is
	 * deduplicated, so a second call adds the same entries again. The list holds the same
	 * Verification objects as the person lists, so the date changes made here show up in both.
	 */
	public void copyAllVerificationsToFiingUnit() {
		if( filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()) {
			for ( FilingUnitPerson fup:filingUnitPersonList) {
		Person person = fup.getPerson();
		if (person.getVerificationList() != null && !person.getVerificationList().isEmpty()) {
			for (Verification verf : person.getVerificationList()) {
				
				// Dates are adjusted before the add, so the copy in verificationList already
				// carries the CCAP due and request dates.
				copyVclDatesForCcap(verf);
				verificationList.add(verf);
				
			}
		}
	}
		}
	}
	
	// Outside of PR mode, the due and request dates are taken from the initial due date and the cooperation date
	public void copyVclDatesForCcap(Verification verf) {
		// activityType starts as NULL, which is not PR, so dates are overwritten unless the mode
		// was set to PR. A null source date leaves the existing value as it was.
		if(EnumTypes.EnumCaseMode.PR != this.activityType){
		System.out.println("CR-635-Not PR");
			if(null != verf.getVclInitialDueDt()){
				System.out.println("CR635-verf.setVclDueDt(verf.getVclInitialDueDt())"+verf.getVclInitialDueDt());
			verf.setVclDueDt(verf.getVclInitialDueDt());
			}
			if(null != verf.getCoopDate()){
				System.out.println("CR635-verf.setVclRequestDt(verf.getCoopDate());"+verf.getVclRequestDt());
			verf.setVclRequestDt(verf.getCoopDate());
			}
			
		}
	}
	/**
	 * Marks the whole household as failing. Each member gets result FL, group indicator X, part
	 * status XA for adults and XC for others, plus the person reason. The unit-level results are
	 * then set even when the member list is empty.
	 */
	public void householdNotEligibleForChildCare(EnumNoticeReason personReason, EnumNoticeReason groupReason) {
		FilingUnitPerson filingUnitPerson=new FilingUnitPerson();
		if (filingUnitPersonList!=null) {
			for (int i=0;i<filingUnitPersonList.size();i++)
			 {
				filingUnitPerson= filingUnitPersonList.get(i);
				filingUnitPerson.setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode.FL);
				filingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
				if (filingUnitPerson.getPerson().isAdult()) {
					filingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
				} else {
					filingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
				}

				filingUnitPerson.addToPersonNoticeReason(personReason);
			}
			
		}

		nfeligrsltcd= EnumTypes.EnumEligibilityResultCode.FL;
		nonFinancialTestResult= EnumTypes.EnumResult.FL;
		verifivationTestResult= EnumTypes.EnumResult.FL;
		// Turning this off means no financial test is expected after a nonfinancial failure.
		financialEligibilityTestRequired = false;
		addToGroupNoticeReason(groupReason);
	}
	/**
	 * Starts false and is only ever switched to true by the check methods below.
	 *
	 * Set to false explicitly; same as the default.
	 */
	private boolean spendDownIndicator=false;
	private boolean indivEligForPersonalCareService;

	/**
	 * Null until assigned.
	 */
	private Date spendDownMetDt;
	/**
	 * Double amount, starts at 0.0, with the usual binary rounding on cents.
	 */
	private double bigBilRemAmt;
	private boolean finEligTestReq;
	/**
	 * Starts false.
	 */
	private boolean tmaExistPrev;
	// Object
	private FilingUnit_FMABudget filingUnitFMABudget;
	/**
	 * Starts false.
	 */
	private boolean tmaGrpReqd;
	/**
	 * Starts at EnumTypeOfAssistance.NULL.
	 */
	private EnumTypes.EnumTypeOfAssistance tmaType=EnumTypes.EnumTypeOfAssistance.NULL;
	/**
	 * Double amount starting at 0.0.
	 */
	private double chldSupRefAmt;
	private boolean received12MonthsOfTMA;
	/**
	 * Null until assigned.
	 */
	private Date tmaEndDt;
	/**
	 * Starts at EnumTMAResultCd.NULL.
	 */
	private EnumTypes.EnumTMAResultCd tmaResultCd=EnumTypes.EnumTMAResultCd.NULL;
	/**
	 * A separate type-of-assistance field from tmaType. Both start at NULL and are assigned
	 * independently.
	 */
	private EnumTypes.EnumTypeOfAssistance laTMAType=EnumTypes.EnumTypeOfAssistance.NULL;
	/**
	 * Starts false.
	 */
	private boolean fip3Off6EligibleSw;
	/**
	 * Starts at 0, so an unset household size reads as a household of zero. Integer division by it
	 * before assignment throws ArithmeticException.
	 */
	private int hhSize;
	/**
	 * Double limit, starts at 0.0. Before assignment any positive amount compares as over this
	 * limit.
	 */
	private double budNeedsLimitAmt;
	/**
	 * Null until assigned.
	 */
	private Date monitoringDt;
	public boolean var6040_117;
	private boolean chipReferralSw;
	/**
	 * A Date named as a month. It still carries a full timestamp, so day and time parts take part
	 * in any comparison unless the code using it strips them.
	 */
	private Date tempMonth;
	/**
	 * Starts at 0 until a number is assigned.
	 */
	private long edgNumber;
	/**
	 * Double running amount, starts at 0.0.
	 */
	private double totalUsedAmt;
	public boolean var5040_650;
	/**
	 * Starts false.
	 */
	private boolean creatUsedBills;
	/**
	 * Starts false.
	 */
	private boolean medicalBillsProcessed;
	/**
	 * Public switches, all starting false and printed by toString in this order.
	 */
	public boolean var5060_160;
	public boolean var6000_100;
	public boolean var6000_200;
	public boolean var6000_250;
	public boolean var6000_300;
	public boolean var6000_500;
	public boolean var6000_600;
	public boolean var6000_800;
	public boolean var6000_900;
	public boolean var6000_805;
	/**
	 * Starts false.
	 */
	private boolean newIndvCertifiedForTP08; 
	/**
	 * Held as a double despite the name; starts at 0.0.
	 */
	private double parentOfDisabledChildren;
	/**
	 * These three amounts are float while the other resource amounts are double, so values stored
	 * here keep only float precision.
	 *
	 * These two resource amounts are floats, unlike the double amounts elsewhere in the class. A
	 * float keeps about seven significant digits: 123456.78f is stored as 123456.78125. When a
	 * float meets a double in arithmetic it is widened, and the stored error goes along with it.
	 * Sums built from these fields can therefore differ in the cents from the same sums built from
	 * double fields.
	 */
	private float filingUnitBurialRscAmt;
	/**
	 * Same float precision as the burial amount above. Converting between this field and a double
	 * field either widens it or, going the other way, narrows the double and can lose digits.
	 */
	private float filingUnitLumpSumRscAmt;


	/**
	 * The result is one very long line holding every field of the unit. Building it walks every
	 * nested budget and list, so it costs more than the class size suggests when it runs per unit
	 * in a loop.
	 */
	@Override
	public String toString() {
		// Every field is concatenated by hand, so a field added to the class shows up here only
		// once it is also added to this chain. Concatenation goes through String.valueOf, so a
		// null Date, String, list or nested object prints as "null" instead of throwing. Nested
		// objects such as filingUnit_CDCBudget, appldIncBudget, filingUnitFMABudget and the lists
		// are printed through their own toString. None of them may print this FilingUnit back, or
		// the calls recurse until a StackOverflowError. Doubles print in Double.toString form,
		// which switches to exponent notation from ten million up: 10000000.0 prints as "1.0E7",
		// 9999999.0 as "9999999.0". Floats print as the float value, not the amount that was
		// entered.
		return "FilingUnit [LimithasbeenDetermined=" + LimithasbeenDetermined + ", finTestRslt=" + finTestRslt
				+ ", respRelativeFamilySw=" + respRelativeFamilySw + ", varWaitlist=" + varWaitlist
				+ ", varNonWaitlist=" + varNonWaitlist + ", incomeEligibilityScaleGroup=" + incomeEligibilityScaleGroup
				+ ", ccEligCatCd=" + ccEligCatCd + ", var1070_300=" + var1070_300 + ", applicantHasCohabitorSw="
				+ applicantHasCohabitorSw + ", parNum=" + parNum + ", isChildCareCategorySnapet="
				+ isChildCareCategorySnapet + ", cpsFamilyUnitType=" + cpsFamilyUnitType+  ", isChildCareCategoryTANF=" + isChildCareCategoryTANF
				+ ", isAllEligibleChildEnrolledInHeadStart=" + isAllEligibleChildEnrolledInHeadStart
				+ ", fMALimit=" + fMALimit + ", newlyCalculatedCopayAmt=" + newlyCalculatedCopayAmt
				+ ", var3000_125_CC=" + var3000_125_CC + ", filingUnit_CDCBudget=" + filingUnit_CDCBudget
				+ ", eligActionCodeHistorical=" + eligActionCodeHistorical + ", var9000_535=" + var9000_535
				+ ", var9000_540=" + var9000_540 + ", benefitStatusCode=" + benefitStatusCode + ", overrideFUSW="
				+ overrideFUSW + ", eligibilityResultCode=" + eligibilityResultCode + ", missingInformationTestResult="
				+ missingInformationTestResult + ", complianceTestResult=" + complianceTestResult
				+ ", nonFinancialTestResult=" + nonFinancialTestResult + ", verifivationTestResult="
				+ verifivationTestResult + ", filingUnitVerificationList=" + verificationList + ", certBeginDt="
				+ certBeginDt + ", certEndDt=" + certEndDt + ", currentEligInd=" + currentEligInd
				+ ", eligibilityStatusCode=" + eligibilityStatusCode + ", edbcActionCode=" + edbcActionCode
				+ ", isInRedetermination=" + isInRedetermination + ", validSignature=" + validSignature
				+ ", var6000_381=" + var6000_381 + ", var6000_382=" + var6000_382 + ", var6000_383=" + var6000_383
				+ ", var6000_385=" + var6000_385 + ", var6000_384=" + var6000_384 + ", var6000_386=" + var6000_386
				+ ", var6000_387=" + var6000_387 + ", var6000_388=" + var6000_388 + ", var6000_390_Fin="
				+ var6000_390_Fin + ", appldIncBudget=" + appldIncBudget + ", spendDownMetPrev=" + spendDownMetPrev
				+ ", var5040_541=" + var5040_541 + ", ohkAuthRecExist=" + ohkAuthRecExist + ", recertReviewDt="
				+ recertReviewDt + ", spDnNtMtForThreeMnts=" + spDnNtMtForThreeMnts + ", individualReAppliedSw="
				+ individualReAppliedSw + ", indvMcEligible=" + indvMcEligible + ", hkpApproved=" + hkpApproved
				+ ", tempSpendDownAmt=" + tempSpendDownAmt + ", originalSpendDownAmt=" + originalSpendDownAmt
				+ ", remainingSpendDownAmt=" + remainingSpendDownAmt + ", var5040_592=" + var5040_592 + ", var5040_593="
				+ var5040_593 + ", var5060_100=" + var5060_100 + ", var5040_600=" + var5040_600 + ", var5040_677="
				+ var5040_677 + ", var5040_590=" + var5040_590 + ", spendDownIndicator=" + spendDownIndicator
				+ ", indivEligForPersonalCareService=" + indivEligForPersonalCareService + ", spendDownMetDt="
				+ spendDownMetDt + ", bigBilRemAmt=" + bigBilRemAmt + ", finEligTestReq=" + finEligTestReq
				+ ", tmaExistPrev=" + tmaExistPrev + ", filingUnitFMABudget=" + filingUnitFMABudget + ", tmaGrpReqd="
				+ tmaGrpReqd + ", tmaType=" + tmaType + ", chldSupRefAmt=" + chldSupRefAmt + ", received12MonthsOfTMA="
				+ received12MonthsOfTMA + ", tmaEndDt=" + tmaEndDt + ", tmaResultCd=" + tmaResultCd + ", laTMAType="
				+ laTMAType + ", fip3Off6EligibleSw=" + fip3Off6EligibleSw + ", hhSize=" + hhSize
				+ ", budNeedsLimitAmt=" + budNeedsLimitAmt + ", monitoringDt=" + monitoringDt + ", var6040_117="
				+ var6040_117 + ", chipReferralSw=" + chipReferralSw + ", tempMonth=" + tempMonth + ", edgNumber="
				+ edgNumber + ", totalUsedAmt=" + totalUsedAmt + ", var5040_650=" + var5040_650 + ", creatUsedBills="
				+ creatUsedBills + ", medicalBillsProcessed=" + medicalBillsProcessed + ", var5060_160=" + var5060_160
				+ ", var6000_100=" + var6000_100 + ", var6000_200=" + var6000_200 + ", var6000_250=" + var6000_250
				+ ", var6000_300=" + var6000_300 + ", var6000_500=" + var6000_500 + ", var6000_600=" + var6000_600
				+ ", var6000_800=" + var6000_800 + ", var6000_900=" + var6000_900 + ", newIndvCertifiedForTP08="
				+ newIndvCertifiedForTP08 + ", parentOfDisabledChildren=" + parentOfDisabledChildren
				+ ", filingUnitBurialRscAmt=" + filingUnitBurialRscAmt + ", filingUnitLumpSumRscAmt="
				+ filingUnitLumpSumRscAmt + ", filingUnitPersPropRscAmt=" + filingUnitPersPropRscAmt + ", tpCode="
				+ tpCode + ", var1050_170=" + var1050_170 + ", var1030_060=" + var1030_060 + ", var1050_420="
				+ var1050_420 + ", var1050_370=" + var1050_370 + ", var1050_910=" + var1050_910
				+ ", filingUnitEligibleEndDate=" + filingUnitEligibleEndDate + ", resTrfSw=" + resTrfSw
				+ ", monthOverlap=" + monthOverlap + ", newRulesEffectivDT=" + newRulesEffectivDT
				+ ", refEdgInEligibleBeginDate=" + refEdgInEligibleBeginDate + ", refEdgAssetTransfrBaseLineDt="
				+ refEdgAssetTransfrBaseLineDt + ", eligibilityEndDt=" + eligibilityEndDt + ", prevEligStatus="
				+ prevEligStatus + ", edgInEligibleBeginDate=" + edgInEligibleBeginDate + ", edgAssetTransfrBaseLineDt="
				+ edgAssetTransfrBaseLineDt + ", lifeEstDivSw=" + lifeEstDivSw + ", endowmentDivSw=" + endowmentDivSw
				+ ", llcDivSw=" + llcDivSw + ", eligibilityBeginDt=" + eligibilityBeginDt + ", ltcPerdiemAmt="
				+ ltcPerdiemAmt + ", ltcMonthlyAmt=" + ltcMonthlyAmt + ", penaltyMonths=" + penaltyMonths
				+ ", edgDivestmentAmount=" + edgDivestmentAmount + ", PMRemainder=" + PMRemainder
				+ ", penaltyMonthsFloat=" + penaltyMonthsFloat + ", remainingDays=" + remainingDays
				+ ", durationEdgInEligibleBeginDate=" + durationEdgInEligibleBeginDate + ", indvCountableTfrAmt="
				+ indvCountableTfrAmt + ", tempEdgInEligibleBeginDate=" + tempEdgInEligibleBeginDate
				+ ", forNextUseEndDt=" + forNextUseEndDt + ", forNexUseBeginDt=" + forNexUseBeginDt
				+ ", edgInEligibleEndDate=" + edgInEligibleEndDate + ", edgDiscoveryDate=" + edgDiscoveryDate
				+ ", lifeEstateFactor=" + lifeEstateFactor + ", var1030_365=" + var1030_365 + ", var1030_366="
				+ var1030_366 + ", var1030_320=" + var1030_320 + ", filingUnitDiscoveryDate=" + filingUnitDiscoveryDate
				+ ", filingUnitUncompensatedDivestAmt=" + filingUnitUncompensatedDivestAmt
				+ ", filingUnitTransferReceivedAmt=" + filingUnitTransferReceivedAmt + ", progReqAppDt=" + progReqAppDt
				+ ", filingUnitAssetTransferBaseLineDt=" + filingUnitAssetTransferBaseLineDt
				+ ", filingUnitApplicationDate=" + filingUnitApplicationDate + ", LtcBudgetCode=" + LtcBudgetCode
				+ ", edgResourcelimitAmount=" + edgResourcelimitAmount + ", eligibilityDeterminationMonth="
				+ eligibilityDeterminationMonth + ", filingUnitPersonList=" + filingUnitPersonList
				+ ", emergencyServiceRequestList=" + emergencyServiceRequestList + ", filingUnitProcessed="
				+ filingUnitProcessed + ", groupMigrantSeasonalReasonType=" + groupMigrantSeasonalReasonType
				+ ", groupNoticeReasonList=" + groupNoticeReasonList + ", homelessHousehold=" + homelessHousehold
				+ ", migrantSeasonalHousehold=" + migrantSeasonalHousehold + ", program=" + program
				+ ", SNAPElderlyGroup=" + SNAPElderlyGroup + ", SNAPTestReq=" + SNAPTestReq + ", typeOfAssistance="
				+ typeOfAssistance + ", closureRecordTANF=" + closureRecordTANF + ", closureRecordRCA=" + closureRecordRCA
				+ ", failedIncomeTest=" + failedIncomeTest + ", householdCategoricallyEligible="
				+ householdCategoricallyEligible + ", activityType=" + activityType + ", allIneligible=" + allIneligible
				+ ", appointmentScheduled=" + appointmentScheduled + ", assistanceUnitSize=" + assistanceUnitSize
				+ ", certificationEndDate=" + certificationEndDate + ", edbcRunMode=" + edbcRunMode
				+ ", estimatedPregnancyEnddt=" + estimatedPregnancyEnddt + ", expeditedSNAP=" + expeditedSNAP
				+ ", filingunitSize=" + filingunitSize + ", filingunitTraceID=" + filingunitTraceID
				+ ", form1830PrintedDate=" + form1830PrintedDate + ", form1046PrintedDate=" + form1046PrintedDate
				+ ", DHS1046ReceivedSw=" + DHS1046ReceivedSw + ", DHS2240AReceivedSw=" + DHS2240AReceivedSw
				+ ", programGroupPAInd=" + programGroupPAInd + ", groupABAWDEmploymentServicesRegistrant="
				+ groupABAWDEmploymentServicesRegistrant + ", negativeActionDate=" + negativeActionDate
				+ ", reviewPacketReceivedDate=" + reviewPacketReceivedDate + ", reviewStartDate=" + reviewStartDate
				+ ", semiAnnualReviewDate=" + semiAnnualReviewDate + ", midCertificationEndDate="
				+ midCertificationEndDate + ", midCertificationShortSw=" + midCertificationShortSw
				+ ", SixMonthReportFormPrintDt=" + SixMonthReportFormPrintDt + ", SixMonthReportFormReceived="
				+ SixMonthReportFormReceived + ", appointmentStatusCode=" + appointmentStatusCode
				+ ", groupEligibilityResultCode=" + groupEligibilityResultCode + ", SNAPEligibleCode=" + SNAPEligibleCode
				+ ", defaultDenialFilingUnit=" + defaultDenialFilingUnit + ", nfEligCodeForRebuild="
				+ nfEligCodeForRebuild + ", prevMonthExpedited=" + prevMonthExpedited + ", var1030_012=" + var1030_012
				+ ", var1030_013=" + var1030_013 + ", var1030_015=" + var1030_015 + ", var1030_036=" + var1030_036
				+ ", var1030_080=" + var1030_080 + ", var1030_192=" + var1030_192 + ", var1030_196=" + var1030_196
				+ ", var1030_473=" + var1030_473 + ", var1030_315=" + var1030_315 + ", var1030_470=" + var1030_470
				+ ", var1030_330=" + var1030_330 + ", var1030_050=" + var1030_050 + ", var1030_049=" + var1030_049
				+ ", var1030_010=" + var1030_010 + ", var1030_340=" + var1030_340 + ", targetSw=" + targetSw
				+ ", jointCustodyChildSw=" + jointCustodyChildSw + ", volWithdrawal=" + volWithdrawal
				+ ", interviewMode=" + interviewMode + ", effectiveDateTANFExtendedBenefits="
				+ effectiveDateTANFExtendedBenefits + ", revaluationDateTANFExtendedBenefits="
				+ revaluationDateTANFExtendedBenefits + ", resourceTestRequired=" + resourceTestRequired
				+ ", resourceTestedSw=" + resourceTestedSw + ", resourceEligibilityResult="
				+ resourceEligibilityResult + ", resourceTestResult=" + resourceTestResult + ", resourceLimitAmt="
				+ resourceLimitAmt + ", filingUnitResourceLimitAmt=" + filingUnitResourceLimitAmt
				+ ", rscNonFtwLimitAmt=" + rscNonFtwLimitAmt + ", filingunitrscNonFtwLimitAmt="
				+ filingunitrscNonFtwLimitAmt + ", cashResourceLimitAmt=" + cashResourceLimitAmt
				+ ", excessResourceAmount=" + excessResourceAmount + ", totalCountableResourceAmount="
				+ totalCountableResourceAmount + ", totalLiquidResourceAmount=" + totalLiquidResourceAmount
				+ ", totalNonLiquidResourceAmount=" + totalNonLiquidResourceAmount + ", rtFTWApplRscLimitAmt="
				+ rtFTWApplRscLimitAmt + ", rtFTWOngnRscLimitAmt=" + rtFTWOngnRscLimitAmt + ", rtPraFederalMinStd="
				+ rtPraFederalMinStd + ", rtPraFederalMaxStd=" + rtPraFederalMaxStd + ", rtMmmnaAmt=" + rtMmmnaAmt
				+ ", payPeriodEndDt=" + payPeriodEndDt + ", var1030_008_MA=" + var1030_008_MA + ", dummyGroupCreated="
				+ dummyGroupCreated + ", var1030_475=" + var1030_475 + ", var1050_006=" + var1050_006 + ", var1050_055="
				+ var1050_055 + ", var1050_060=" + var1050_060 + ", var1050_490=" + var1050_490 + ", var1050_300="
				+ var1050_300 + ", var1050_007=" + var1050_007 + ", var1050_305=" + var1050_305 + ", var1050_430="
				+ var1050_430 + ", var1050_619=" + var1050_619 + ", filingUnitTotalNonDeemResourceAmount="
				+ filingUnitTotalNonDeemResourceAmount + ", filingUnitLiqResourceAmount=" + filingUnitLiqResourceAmount
				+ ", filingUnitRealpropResourceAmount=" + filingUnitRealpropResourceAmount
				+ ", filingUnitTrustResourceAmount=" + filingUnitTrustResourceAmount + ", filingUnitVehResourceAmount="
				+ filingUnitVehResourceAmount + ", filingUnitLifeInsResourceAmount=" + filingUnitLifeInsResourceAmount
				+ ", filingUnitLivestockResourceAmount=" + filingUnitLivestockResourceAmount
				+ ", filingUnitOtherResourceAmount=" + filingUnitOtherResourceAmount
				+ ", filingUnitMineralRightsResourceAmount=" + filingUnitMineralRightsResourceAmount
				+ ", rtNonFrdmRscLimitAmt=" + rtNonFrdmRscLimitAmt + ", filingunitrtNonFrdmRscLimitAmt="
				+ filingunitrtNonFrdmRscLimitAmt + ", filingUnitTotalNonFreedomAssets=" + filingUnitTotalNonFreedomAssets
				+ ", filingUnitExcessRscAmt=" + filingUnitExcessRscAmt + ", protResAssessSw=" + protResAssessSw
				+ ", approvedPraExist=" + approvedPraExist + ", edgtotalcntRscAmt=" + edgtotalcntRscAmt
				+ ", ltccntblrscamt=" + ltccntblrscamt + ", praAmt=" + praAmt + ", edgtotalResourceAmt="
				+ edgtotalResourceAmt + ", edgtotalNonDmRscAmt=" + edgtotalNonDmRscAmt
				+ ", filingUnitParentDeemerTotalRscAmt=" + filingUnitParentDeemerTotalRscAmt
				+ ", filingUnitNoOfOtherSSIChildren=" + filingUnitNoOfOtherSSIChildren
				+ ", deemerTotalCountableResourceAmount=" + deemerTotalCountableResourceAmount
				+ ", deemerTotalLiquidResourceAmount=" + deemerTotalLiquidResourceAmount
				+ ", deemerTotalNonLiquidResourceAmount=" + deemerTotalNonLiquidResourceAmount
				+ ", deemerTotalVehResourceAmount=" + deemerTotalVehResourceAmount + ", totalDeemedResourceAmount="
				+ totalDeemedResourceAmount + ", exemtHomesteadCnt=" + exemtHomesteadCnt + ", praTestRequired="
				+ praTestRequired + ", RSCIndvltcpendreasons=" + RSCIndvltcpendreasons + ", var4000_386_MA="
				+ var4000_386_MA + ", var4000_445_MA=" + var4000_445_MA + ", var4000_455_MA=" + var4000_455_MA
				+ ", var4000_371_MA=" + var4000_371_MA + ", var4000_374_MA=" + var4000_374_MA + ", var4000_372_MA="
				+ var4000_372_MA + ", EAChildLivingWithSpecifiedCaretakerRelative="
				+ EAChildLivingWithSpecifiedCaretakerRelative + ", EAPregnantWomanNeedOfServicesDeterminedByCFSD="
				+ EAPregnantWomanNeedOfServicesDeterminedByCFSD + ", EAIncomeAvbToMeetNeed=" + EAIncomeAvbToMeetNeed
				+ ", programStatus=" + programStatus + ", filingUnitStatus=" + filingUnitStatus
				+ ", recievedEAServiceEarlier=" + recievedEAServiceEarlier + ", rcvgRSSPriorToThisRun="
				+ rcvgRSSPriorToThisRun + ", rssClosureSwitch=" + rssClosureSwitch + ", includesAgedDisabled="
				+ includesAgedDisabled + ", hasAppliedForTFExtendedBenifit=" + hasAppliedForTFExtendedBenifit
				+ ", historicalEligibilityDeterminationMonth=" + historicalEligibilityDeterminationMonth
				+ ", earnedIncomeAmountforReporting=" + earnedIncomeAmountforReporting + ", incomeTestResult="
				+ incomeTestResult + ", GCFiscalQtrCntblAmount=" + GCFiscalQtrCntblAmount
				+ ", GCFiscalQtrCountedAmount=" + GCFiscalQtrCountedAmount + ", alienSponsorGroupAppliedIncomeAmount="
				+ alienSponsorGroupAppliedIncomeAmount + ", alienSponsorGroupHouseholdSize="
				+ alienSponsorGroupHouseholdSize + ", alienSponsorGroupPersonId=" + alienSponsorGroupPersonId
				+ ", alienSponsorGroupSpousePersonId=" + alienSponsorGroupSpousePersonId
				+ ", alienSponsorGroupAmountActuallyContributed=" + alienSponsorGroupAmountActuallyContributed
				+ ", numberOfSponsoredAliensInCertifiedGroup=" + numberOfSponsoredAliensInCertifiedGroup
				+ ", alienSponsorGroupEarnedIncomeAmount=" + alienSponsorGroupEarnedIncomeAmount
				+ ", alienSponsorGroupSEIncomeAmount=" + alienSponsorGroupSEIncomeAmount
				+ ", alienSponsorGroupTotalEarnedIncomeAmount=" + alienSponsorGroupTotalEarnedIncomeAmount
				+ ", alienSponsorGroupWorkExpenseDeductionAmount=" + alienSponsorGroupWorkExpenseDeductionAmount
				+ ", alienSponsorGroupPostWorkExpenseEarnedIncomeAmount="
				+ alienSponsorGroupPostWorkExpenseEarnedIncomeAmount + ", alienSponsorGroupNetIncomeAmount="
				+ alienSponsorGroupNetIncomeAmount + ", alienSponsorGroupEarnedIncomeEligibleForEIDAmount="
				+ alienSponsorGroupEarnedIncomeEligibleForEIDAmount
				+ ", alienSponsorGroupEarnedIncomeIneligibleForEIDAmount="
				+ alienSponsorGroupEarnedIncomeIneligibleForEIDAmount
				+ ", alienSponsorGroupSEIncomeEligibleForEIDAmount=" + alienSponsorGroupSEIncomeEligibleForEIDAmount
				+ ", alienSponsorGroupSEIncomeIneligibleForEIDAmount="
				+ alienSponsorGroupSEIncomeIneligibleForEIDAmount + ", alienSponsorGroupUnearnedIncomeAmount="
				+ alienSponsorGroupUnearnedIncomeAmount + ", alienSponsorGroupNumOfSNAPSponsoredAliens="
				+ alienSponsorGroupNumOfSNAPSponsoredAliens + ", alienSponsorGroupNeedsDeductionAmount="
				+ alienSponsorGroupNeedsDeductionAmount + ", alienSponsorGroupCountableIncomeAmount="
				+ alienSponsorGroupCountableIncomeAmount + ", alienSponsorGroupProratedIncomeAmount="
				+ alienSponsorGroupProratedIncomeAmount + ", alienSponsorGroupIncomeAmountAvailableToGroup="
				+ alienSponsorGroupIncomeAmountAvailableToGroup + ", migrantCertifiedForSNAPInPreviousMonth="
				+ migrantCertifiedForSNAPInPreviousMonth + ", totalDaysOfMonth=" + totalDaysOfMonth
				+ ", immediatelyPreviousCertificationDenied=" + immediatelyPreviousCertificationDenied
				+ ", previouslyPostponedVerificationsProvided=" + previouslyPostponedVerificationsProvided
				+ ", expeditedCriteria=" + expeditedCriteria + ", roundedRecoupmentAmount=" + roundedRecoupmentAmount
				+ ", claimBalanceAmount=" + claimBalanceAmount + ", tempClaimBalanceAmount="
				+ tempClaimBalanceAmount + ", postRecoupmentAllotmentAmount=" + postRecoupmentAllotmentAmount
				+ ", adjustedRecoupmentAmount=" + adjustedRecoupmentAmount + ", recoupmentBalance=" + recoupmentBalance
				+ ", claimNumber=" + claimNumber + ", claimTypeIndicator=" + claimTypeIndicator + ", biArtsClaimNumber="
				+ biArtsClaimNumber + ", biArtsClaimTypeIndicator=" + biArtsClaimTypeIndicator
				+ ", semiAnnualReviewMonth=" + semiAnnualReviewMonth + ", simplifiedReporting=" + simplifiedReporting
				+ ", simplifiedReportingTypeCode=" + simplifiedReportingTypeCode + ", sdv=" + sdv
				+ ", financialTestResult=" + financialTestResult + ", netBenefitAmount=" + netBenefitAmount
				+ ", benefitAmount=" + benefitAmount + ", previouslyCalculatedRecoupmentAmount="
				+ previouslyCalculatedRecoupmentAmount + ", previouslyAuthorisedClaimNumber="
				+ previouslyAuthorisedClaimNumber + ", previouslyAuthorisedClaimTypeIndicator="
				+ previouslyAuthorisedClaimTypeIndicator + ", financialEligibilityTestRequired="
				+ financialEligibilityTestRequired + ", snap165TestRequired=" + snap165TestRequired
				+ ", filingUnitSNAPBudget=" + filingUnitSNAPBudget + ", filingUnit_TANFBudget=" + filingUnit_TANFBudget
				+ ", householdSize=" + householdSize + ", eligibleBeforeStrike=" + eligibleBeforeStrike
				+ ", form3503SentDt=" + form3503SentDt + ", form3503SentDtSwitch=" + form3503SentDtSwitch
				+ ", interviewDate=" + interviewDate + ", numberOfBoarders=" + numberOfBoarders
				+ ", groupTANFStartDate=" + groupTANFStartDate + ", authorizationDate=" + authorizationDate
				+ ", snapETFormSentDate=" + snapETFormSentDate + ", snapETForSignedDate=" + snapETForSignedDate
				+ ", caseAction=" + caseAction + ", verificationStatusCd=" + verificationStatusCd
				+ ", nonFinVrfRequired=" + nonFinVrfRequired + ", edRequestDt=" + edRequestDt
				+ ", doNotSetAdequateSw=" + doNotSetAdequateSw + ", recertPacketSentDate=" + recertPacketSentDate
				+ ", recertDueDate=" + recertDueDate + ", dispositionEligBegDt=" + dispositionEligBegDt
				+ ", newCertApplDt=" + newCertApplDt + ", dispositionCertBegDt=" + dispositionCertBegDt
				+ ", nonCoCopEvaluatedSw=" + nonCoCopEvaluatedSw + ", negativeChangeSw1=" + negativeChangeSw1
				+ ", negativeChangeSw2=" + negativeChangeSw2 + ", negativeChangeSw3=" + negativeChangeSw3
				+ ", negativeChangeSw6=" + negativeChangeSw6 + ", negativeChangeSw7=" + negativeChangeSw7
				+ ", agencyupheldsw=" + agencyupheldsw + ", programWithdrawSw=" + programWithdrawSw
				+ ", advanceNoticeReasonSw=" + advanceNoticeReasonSw + ", adequateNoticeReqSw=" + adequateNoticeReqSw
				+ ", advanceNoticeReqSw=" + advanceNoticeReqSw + ", paymentEndDt=" + paymentEndDt
				+ ", simplifiedEvaluatedSw=" + simplifiedEvaluatedSw + ", adverseActionAllowedSw="
				+ adverseActionAllowedSw + ", adequateAdvanceNoticeReqEvalSw=" + adequateAdvanceNoticeReqEvalSw
				+ ", tfChldSuppCertEffDt=" + tfChldSuppCertEffDt + ", isFipIntakeApproved=" + isFipIntakeApproved
				+ ", cgSizeDecreaseSw=" + cgSizeDecreaseSw + ", removedByCpSw=" + removedByCpSw
				+ ", projectionPrdEndDate=" + projectionPrdEndDate + ", pktRecvdMinus30Days=" + pktRecvdMinus30Days
				+ ", postEmploymentTestResult=" + postEmploymentTestResult + ", postEmploymentTANFEligible="
				+ postEmploymentTANFEligible + ", cashBenefitAmount=" + cashBenefitAmount
				+ ", interimRecoupmentAmount=" + interimRecoupmentAmount + ", postEmploymentEDGIsApprovedForPreviousEDM="
				+ postEmploymentEDGIsApprovedForPreviousEDM + ", tanfApprovalForPreviousEDM="
				+ tanfApprovalForPreviousEDM + ", recievedPostEmploymentTANFInLast12Months="
				+ recievedPostEmploymentTANFInLast12Months + ", postEmploymenttanfApprovalForPreviousEDM="
				+ postEmploymenttanfApprovalForPreviousEDM + ", postEmploymentTanfCertifiedEndDate="
				+ postEmploymentTanfCertifiedEndDate + ", recoupmentPercentage=" + recoupmentPercentage
				+ ", migrantHouseHoldSw=" + migrantHouseHoldSw + ", previousGrossIncome=" + previousGrossIncome
				+ ", currentGrossIncome=" + currentGrossIncome + ", cntblGrsIncAmt=" + cntblGrsIncAmt
				+ ", appRecertFpil130LimitAmt=" + appRecertFpil130LimitAmt + ", fpil130IncLimitAmt="
				+ fpil130IncLimitAmt + ", lastAuthCntblGrsIncAmt=" + lastAuthCntblGrsIncAmt + ", fpil200IncLimitAmt="
				+ fpil200IncLimitAmt + ", fsCertBegDt=" + fsCertBegDt + ", postEmpTANFCounter=" + postEmpTANFCounter
				+ ", noSupplementRsnList=" + noSupplementRsnList + ", supplimentAdviceEvaluatedSw="
				+ supplimentAdviceEvaluatedSw + ", supplimentAdviceSw=" + supplimentAdviceSw
				+ ", authorizedApprovedEDGExistsSw=" + authorizedApprovedEDGExistsSw + ", chipReferralResetSw="
				+ chipReferralResetSw + ", previouslyAuthorizedIsExpeditedSw=" + previouslyAuthorizedIsExpeditedSw
				+ ", edmAuthorizedEarlier=" + edmAuthorizedEarlier + ", var6010_344=" + var6010_344 + ", var6010_350="
				+ var6010_350 + ", var6010_340=" + var6010_340 + ", var6010_395=" + var6010_395 + ", var4000_033_MA="
				+ var4000_033_MA + ", var4000_355_MA=" + var4000_355_MA + ", var4000_085_MA=" + var4000_085_MA
				+ ", recoupmentAdviceEvaluatedSw=" + recoupmentAdviceEvaluatedSw + ", recoupmentAdviceSw="
				+ recoupmentAdviceSw + ", snapETPend=" + snapETPend + ", filingUnitNum=" + filingUnitNum
				+ ", verificationList=" + verificationList + ", verificationBenefitsList=" + verificationBenefitsList
				+ ", catEligSwitch=" + catEligSwitch + ", nonereceivedMAsw=" + nonereceivedMAsw
				+ ", passedMAInPreviousMonthsw=" + passedMAInPreviousMonthsw + ", reviewduedt=" + reviewduedt
				+ ", paymentbegdt=" + paymentbegdt + ", estimatedeligenddt=" + estimatedeligenddt + ", edbcrundt="
				+ edbcrundt + ", cutOffDate=" + cutOffDate + ", Form1830DueDt=" + Form1830DueDt
				+ ", defaulteligbegdt=" + defaulteligbegdt + ", RunMonthBiCutOffDt=" + RunMonthBiCutOffDt
				+ ", nfeligrsltcd=" + nfeligrsltcd + ", minReqDt=" + minReqDt + ", reviewpendingcd=" + reviewpendingcd
				+ ", online=" + online + ", batch=" + batch + ", EdgClosureApprovalSw=" + EdgClosureApprovalSw
				+ ", PrevProcEEED=" + PrevProcEEED + ", eligibilitybegdt=" + eligibilitybegdt
				+ ", protresassessreqsw=" + protresassessreqsw + ", var2010_085_MA=" + var2010_085_MA
				+ ", var2010_095_MA=" + var2010_095_MA + ", failforeligiblechildsw=" + failforeligiblechildsw
				+ ", reviewCompletiondt=" + reviewCompletiondt + ", tempid=" + tempid + ", priormedicalcd="
				+ priormedicalcd + ", allHKpriorMadicaidInAppMonth=" + allHKpriorMadicaidInAppMonth
				+ ", lastDayOfpaymentbegdt=" + lastDayOfpaymentbegdt + ", eligbudgetcode=" + eligbudgetcode
				+ ", filingunitpregduedate=" + filingunitpregduedate + ", personResourceDetailLists="
				+ personResourceDetailLists + ", resEligProcessMonth=" + resEligProcessMonth
				+ ", hevVehicleForEligIndvAmt=" + hevVehicleForEligIndvAmt + ", hevVehicleForEligIndvExist="
				+ hevVehicleForEligIndvExist + ", hevVehicleForEligIndvCategory=" + hevVehicleForEligIndvCategory
				+ ", hevVehicleForEligIndvId=" + hevVehicleForEligIndvId + ", hevVehicleForEligIndvSeqNum="
				+ hevVehicleForEligIndvSeqNum + ", hevVehicleForEligIndvType=" + hevVehicleForEligIndvType
				+ ", rscLimit3=" + rscLimit3 + ", rscLimit4=" + rscLimit4 + ", rscLimit7=" + rscLimit7
				+ ", rscLimit8=" + rscLimit8 + ", edgProcessed=" + edgProcessed + ", SpecialTriggerCd="
				+ SpecialTriggerCd + ", HKPresumptiveFilingUnitSw=" + HKPresumptiveFilingUnitSw + ", incomeTestReqSw="
				+ incomeTestReqSw + ", assetTestReqSw=" + assetTestReqSw + ", var1030_800=" + var1030_800
				+ ", var1030_810=" + var1030_810 + ", var1030_805=" + var1030_805 + ", var1030_997=" + var1030_997
				+ ", serviceGroup=" + serviceGroup + ", var1050_720=" + var1050_720 + ", var1050_807=" + var1050_807
				+ ", var1050_805=" + var1050_805 + ", var1050_721=" + var1050_721 + ", var1050_380=" + var1050_380
				+ ", var1050_400=" + var1050_400 + ", var1050_405=" + var1050_405 + ", var1050_410=" + var1050_410
				+ ", groupMidMonthSw=" + groupMidMonthSw + ", var5060_010=" + var5060_010 + ", var5050_010="
				+ var5050_010 + ", var5090_010=" + var5090_010 + ", var3000_610=" + var3000_610 + ", var3000_011="
				+ var3000_011 + ", commColaExcAmt=" + commColaExcAmt + ", edmYYYYMM=" + edmYYYYMM + ", appSsiDenialDt="
				+ appSsiDenialDt + ", suppNeedsToBeDedSw=" + suppNeedsToBeDedSw + ", recoupmentNeedsToBeDedSw="
				+ recoupmentNeedsToBeDedSw + ", cashIntendToCoverPreviousMonth=" + cashIntendToCoverPreviousMonth
				+ ", highestEquityValueFoResourceType=" + highestEquityValueFoResourceType
				+ ", highestEquityValueFoResourceCategory=" + highestEquityValueFoResourceCategory + ", deleteSw="
				+ deleteSw + ", edIndvLocEligibilityList=" + edIndvLocEligibilityList
				+ ", filingUnitEligibilityStatus=" + filingUnitEligibilityStatus + ", var3000_826=" + var3000_826
				+ ", cepSw=" + cepSw + ", TitleCd=" + TitleCd + ", aidCd=" + aidCd + ", categoricalEligibilitySw="
				+ categoricalEligibilitySw + ", med3Off6EligibleSw=" + med3Off6EligibleSw + ", magiTmaGrpReq="
				+ magiTmaGrpReq + ", filingUnitAllowanceList=" + filingUnitAllowanceList + ", copayExists="
				+ copayExists + ", filingUnitMeBudget=" + filingUnitMeBudget + ", additionalMembers="
				+ additionalMembers + ", netCopayAmt=" + netCopayAmt + ", LivingArrgDt=" + LivingArrgDt
				+ ", countOfDeps=" + countOfDeps + ", filingUnitCopayBudget=" + filingUnitCopayBudget + ", utilExpAmt="
				+ utilExpAmt + ", housingExpAmt=" + housingExpAmt + ", DayOfPrrtMnth=" + DayOfPrrtMnth
				+ ", var5050_015=" + var5050_015 + ", var5050_020=" + var5050_020 + ", var5050_030=" + var5050_030
				+ ", var5050_750=" + var5050_750 + ", var5050_100=" + var5050_100 + ", var5050_210=" + var5050_210
				+ ", var5050_100B=" + var5050_100B + ", var5050_210B=" + var5050_210B + ", var5050_300=" + var5050_300
				+ ", var5050_770=" + var5050_770 + ", var5050_460=" + var5050_460 + ", var5050_711=" + var5050_711
				+ ", var5050_620=" + var5050_620 + ", var5050_601=" + var5050_601 + ", var5050_671=" + var5050_671
				+ ", var5050_150=" + var5050_150 + ", var5050_110=" + var5050_110 + ", var5050_114=" + var5050_114
				+ ", var5050_115=" + var5050_115 + ", var5050_680=" + var5050_680 + ", var5050_760=" + var5050_760
				+ ", var5050_670=" + var5050_670 + ", var5050_350=" + var5050_350 + ", var5050_330=" + var5050_330
				+ ", var5050_305=" + var5050_305 + ", var5050_690=" + var5050_690 + ", var5050_630=" + var5050_630
				+ ", var5050_640=" + var5050_640 + ", var5050_220=" + var5050_220 + ", var5050_820=" + var5050_820
				+ ", var5050_211=" + var5050_211 + ", var5050_116=" + var5050_116 + ", var5050_117=" + var5050_117
				+ ", var5050_960=" + var5050_960 + ", var5050_970=" + var5050_970 + ", var5050_971=" + var5050_971
				+ ", var5050_981=" + var5050_981 + ", var5050_721=" + var5050_721 + ", var5050_400=" + var5050_400
				+ ", var5050_410=" + var5050_410 + ", var5050_425=" + var5050_425 + ", var5050_700=" + var5050_700
				+ ", var5050_900=" + var5050_900 + ", var5050_910=" + var5050_910 + ", var5050_712=" + var5050_712
				+ ", var2000_135=" + var2000_135 + ", level1LowIncLimit=" + level1LowIncLimit + ", level1HighIncLimit="
				+ level1HighIncLimit + ", level2LowIncLimit=" + level2LowIncLimit + ", level2HighIncLimit="
				+ level2HighIncLimit + ", level3LowIncLimit=" + level3LowIncLimit + ", level3HighIncLimit="
				+ level3HighIncLimit + ", level4LowIncLimit=" + level4LowIncLimit + ", level4HighIncLimit="
				+ level4HighIncLimit + ", fTWPremiumLvl1=" + fTWPremiumLvl1 + ", fTWPremiumLvl2=" + fTWPremiumLvl2
				+ ", fTWPremiumLvl3=" + fTWPremiumLvl3 + ", fTWPremiumLvl4=" + fTWPremiumLvl4
				+ ", filingUnitDeemedBudget=" + filingUnitDeemedBudget + ", filingUnitUnIncDtls=" + filingUnitUnIncDtls
				+ ", spendDownAmount=" + spendDownAmount + ", personalCareServPersonId=" + personalCareServPersonId
				+ ", needsBasedIncRcpt=" + needsBasedIncRcpt + ", var5060_030=" + var5060_030 + ", var5060_015="
				+ var5060_015 + ", var5060_090=" + var5060_090 + ", var5060_105=" + var5060_105 + ", var5060_110="
				+ var5060_110 + ", var5060_170=" + var5060_170 + ", var5060_230=" + var5060_230 + ", var5060_231="
				+ var5060_231 + ", var5060_235=" + var5060_235 + ", var5060_240=" + var5060_240 + ", var5040_596="
				+ var5040_596 + ", var5040_591=" + var5040_591 + ", var6040_115=" + var6040_115 + ", var5040_555="
				+ var5040_555 + ", var5060_180=" + var5060_180 + ", var5060_241=" + var5060_241 + ", var5060_245="
				+ var5060_245 + ", var5040_540=" + var5040_540 + ", var5040_550=" + var5040_550 + ", var5040_599="
				+ var5040_599 + ", var5060_382=" + var5060_382 + ", MACheckRequiredSw=" + MACheckRequiredSw
				+ ", isComunitySpouseExpVrfReq=" + isComunitySpouseExpVrfReq + ", MAEdgShelterVrfReq="
				+ MAEdgShelterVrfReq + ", MAFilingUnitIncomeVrfRqd=" + MAFilingUnitIncomeVrfRqd
				+ ", micapShelterExpenseAmt=" + micapShelterExpenseAmt + ", hcbs=" + hcbs + ", pace=" + pace
				+ ", householdReappliesTANF=" + householdReappliesTANF + ", runDateForInitialAuthorization="
				+ runDateForInitialAuthorization + ", grantAmtEvaluatedSw=" + grantAmtEvaluatedSw
				+ ", benefitIssuedForMonth=" + benefitIssuedForMonth + ", isDestitute=" + isDestitute
				+ ", snapWorkRegFormSignedDate=" + snapWorkRegFormSignedDate + ", snapGrossIncomeTestResult="
				+ snapGrossIncomeTestResult + ", var6000_810=" + var6000_810 + ", markEDMAsSuspended="
				+ markEDMAsSuspended + "]";
	}
	private float filingUnitPersPropRscAmt;
	
	
	public boolean isVar6000_805() {
		return var6000_805;
	}

	public void setVar6000_805(boolean var6000_805) {
		this.var6000_805 = var6000_805;
	}



	public boolean isVar6000_100() {
		return var6000_100;
	}

	public void setVar6000_100(boolean var6000_100) {
		this.var6000_100 = var6000_100;
	}

	public boolean isVar6000_200() {
		return var6000_200;
	}

	public void setVar6000_200(boolean var6000_200) {
		this.var6000_200 = var6000_200;
	}

	public boolean isVar6000_250() {
		return var6000_250;
	}

	public void setVar6000_250(boolean var6000_250) {
		this.var6000_250 = var6000_250;
	}

	public boolean isVar6000_300() {
		return var6000_300;
	}

	public void setVar6000_300(boolean var6000_300) {
		this.var6000_300 = var6000_300;
	}

	public boolean isVar6000_500() {
		return var6000_500;
	}

	public void setVar6000_500(boolean var6000_500) {
		this.var6000_500 = var6000_500;
	}

	public boolean isVar6000_600() {
		return var6000_600;
	}

	public void setVar6000_600(boolean var6000_600) {
		this.var6000_600 = var6000_600;
	}

	public boolean isVar6000_900() {
		return var6000_900;
	}

	public void setVar6000_900(boolean var6000_900) {
		this.var6000_900 = var6000_900;
	}

	public boolean isVar6000_800() {
		return var6000_800;
	}

	public void setVar6000_800(boolean var6000_800) {
		this.var6000_800 = var6000_800;
	}

	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isNonFinPendingForTOA (NonFinData nonFin) {
		// The first match ends the scan. Null entries are skipped, and an empty list gives false.
		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				// A match needs four things: the same individual, the same verification code, the
				// same detail reference ignoring case, and this unit's type of assistance. A
				// verification for the same item under another type of assistance does not count.
				if (verification != null
						&& verification.getVclIndvId() == nonFin.getNonFinIndvId()
						&& verification.getVclCode().equals(nonFin.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	
	/**
	 * Tells whether a verification is pending for this expense in the same filing unit and for the
	 * filing unit's type of assistance, using the same four-way match as the other pending checks.
	 */
	public boolean isExpensePendingForTOA (Expense expense) {
		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == expense.getExpenseIndvId()
						&& verification.getVclCode().equals(expense.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isResourcePendingForTOA(Resource resource) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == resource.getResourcePersonID()
						&& verification.getVclCode().equals(resource.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isIncomePendingForTOA(Income income) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == income.getIncomeIndvId()
						&& verification.getVclCode().equals(income.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isIncomePayExpensePendingForTOA(IncomePayExpense incomePayExpense) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				// Unlike the other pending checks, detail references go through
				// isVclDetailRefEqual, so six-part earned/unearned references that differ only in
				// their last part still match.
				if (verification != null
						&& verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
						&& verification.getVclCode().equals(incomePayExpense.getVclCode())
						&& isVclDetailRefEqual(verification.getVclDetailRef(),incomePayExpense.getIncomePayExpenseDetailRef())
						&&(this.typeOfAssistance.equals(verification.getVclTypeOfAssistance()))
						) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	// For six-part earned/unearned income references the last part is left out of the comparison
	public boolean isVclDetailRefEqual(String ref1, String ref2) {
		// A null on either side always gives false, even when both are null.
		boolean result = false;
		if(ref1 != null && ref2 != null){
		// split drops trailing empty strings, so "1;2;EA;4;5;" gives five parts and falls back to
		// the whole-string comparison.
		String[] ref1Parts = ref1.split(";");
		String[] ref2Parts = ref2.split(";");
		
		System.out.println("dsads"+ref1+ref2);
		
		boolean earnUnearnIncFlag = (ref1.contains(";EA;") && ref2.contains(";EA;"))|| (ref1.contains(";UN;") && ref1.contains(";UN;"));
		
		// The prefix comparison applies only when the marker test above passes and both references
		// split into exactly six parts. Otherwise the whole strings are compared, ignoring case.
		if (earnUnearnIncFlag && ref1Parts.length == ref2Parts.length && ref1Parts.length == 6) {
			// The prefix keeps everything up to and including the last ';'. Example:
			// "1;2;EA;4;5;6" and "1;2;EA;4;5;9" both give "1;2;EA;4;5;" and compare equal.
			String prefix1 = "" + ref1.substring(0, ref1.lastIndexOf(";")+1);
			String prefix2 = ref2.substring(0, ref2.lastIndexOf(";")+1);
			result = prefix1.equalsIgnoreCase(prefix2);
		}else{
			result = ref1.equalsIgnoreCase(ref2) ;
		}
		}
		return result;
	}


	public boolean PersonLivingArrangementAndLevelOfSupervision(EnumTypes.EnumLivingArrangement la,EnumTypes.EnumLevelOfCare los){
		
		if(filingUnitPersonList!=null){
			for(FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
				
				// Every member must have a person with living arrangement and level of supervision
				// set, since equals is called on them.
				if((filingUnitPerson.getPerson().getLaTypeCd().equals(la))&&
						(filingUnitPerson.getPerson().getLevelOfSupervision().equals(los))){
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean PersonLivingArrangementAndFacilityType(){
		
		if(filingUnitPersonList!=null){
			for(FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
				
				// && binds tighter than ||, so this matches TC or PS whatever the facility type,
				// and matches NF only with facility type HO or NF.
				if((filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.TC)||
						(filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.PS))||
						(filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.NF))&&
						((filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.HO))||
						(filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.NF))))){
					return true;
				}
			}
		}
		return false;
	}
	
	public void personPaceApproved1(EnumTypes.EnumEligibilityGroupIndicator egi,
			ReferenceValue rv) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi)
						&& filingUnitPerson.isPaceApproved()) {
					// Each matching member sets the same limit from the EDLTCLIMITS reference
					// data, so several matches give the same result as one.
					this.getFilingUnitMeBudget()
							.setPretestIncLimitAmt(
									rv.lookupReferenceData("EDLTCLIMITS",
											"INDIVIDUAL", "300PCTFPL"));
				}
			}
		}

	}
	
	private FilingUnitDeemedBudget filingUnitDeemedBudget = new FilingUnitDeemedBudget();
	private FilingUnitUnIncDtls filingUnitUnIncDtls = new FilingUnitUnIncDtls();
	private double spendDownAmount;	
	private long personalCareServPersonId;
	private boolean needsBasedIncRcpt;	
	public boolean var5060_030=false;
	public boolean var5060_015=false;
	public boolean var5060_090=false;
	public boolean var5060_105=false;
	public boolean var5060_110=false;
	public boolean var5060_170=false;
	public boolean var5060_230=false;
	public boolean var5060_231=false;
	public boolean var5060_235=false;
	public boolean var5060_240=false;
	public boolean var5040_596=false;
	public boolean var5040_591=false;
	public boolean var6040_115=false;
	public boolean var5040_555=false;
	public boolean var5060_180=false;
	public boolean var5060_241=false;
	public boolean var5060_245=false;
	public boolean var5040_540=false;
	public boolean var5040_550=false;
	public boolean var5040_599=false;
	public boolean var5060_382=false;
	private boolean MACheckRequiredSw;
	private boolean isComunitySpouseExpVrfReq;
	private boolean MAEdgShelterVrfReq;
	public boolean var2000_737_CCAP;
	public boolean var2000_738_CCAP;
	public boolean var2000_739_CCAP;
	public boolean var2000_740_CCAP;
	/**
	 * Static, so these three flags are shared by every FilingUnit instance rather than held per
	 * unit.
	 */
	public static boolean var6000_022=false;
	public static boolean var6000_023=false;
	public static boolean var6000_024=false;
	private boolean MAFilingUnitIncomeVrfRqd;
	private int micapShelterExpenseAmt;
	private boolean hcbs;
	private boolean pace;

	/**
	 * Replaces the list instead of clearing it, so a list reference obtained earlier still holds
	 * the old entries.
	 */
	public void removeVerificationLists() {
		this.verificationList = new ArrayList<Verification>();
		
	}
	/**
	 * Builds one pending financial verification from the transfer and appends it. The program,
	 * assistance type and request date come from this unit. A null transfer adds nothing. No
	 * duplicate check is made, so two calls for one transfer add two entries;
	 * isTransferPendingForVerification can test first.
	 */
	public void createPendingVerificationListForResourceTransfer(ResourceTransfer resourceTransfer){
		if(resourceTransfer != null){
			Verification edgVCL = new Verification();
			edgVCL.setVclFilingUnitNum(this.filingUnitNum);
			edgVCL.setVclProgramCd(this.program);
			edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
			edgVCL.setVclIndvId(resourceTransfer.getTransferIndvId());
			edgVCL.setVclCode(resourceTransfer.getVclCode());
			edgVCL.setVclRiskLevelCd(resourceTransfer.getVclRiskLevel());
			edgVCL.setVclDetailRef(resourceTransfer.getTransferResourceDetailRef());
			edgVCL.setVclProgramRequestDt(this.edRequestDt);
			edgVCL.setDcRecBegDt(resourceTransfer.getTransferBeginDt());
			// The end date is copied only when present, so an open-ended transfer leaves the
			// verification's own default.
			if(resourceTransfer.getTransferEndDt() != null){
				edgVCL.setDcRecEndDt(resourceTransfer.getTransferEndDt());
			}
			edgVCL.setVclVoidSw(false);
			edgVCL.setVclDataType("fin");
			edgVCL.setVclDataSource("dt");
			this.verificationList.add(edgVCL);
		}
	}
	/**
	 * Copies the transfer's report, discovery, verification and timeliness details onto every
	 * matching verification, not just the first. A verification matches on individual id, code,
	 * and detail ref compared ignoring case. Stored entries need non-null code and detail ref for
	 * the comparison.
	 */
	public void initializeTemVariblesForExpense(ResourceTransfer resourceTransfer){
		if(resourceTransfer != null){
			for(Verification verification: this.verificationList){
				if(verification != null && verification.getVclIndvId() == resourceTransfer.getTransferIndvId() && verification.getVclCode().equals(resourceTransfer.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(resourceTransfer.getTransferResourceDetailRef())){
					verification.setTempVclIndvId(resourceTransfer.getTransferIndvId());
					verification.setTempVclCode(resourceTransfer.getVclCode());
					verification.setTempVclDetailRef(resourceTransfer.getTransferResourceDetailRef());
					verification.setChangeReportedTimelySw(resourceTransfer.isTimelySw());
					verification.setReportDt(resourceTransfer.getTransferReportDt());
					verification.setEffectiveBeginDt(resourceTransfer.getTransferBeginDt());
					verification.setDiscoveryDt(resourceTransfer.getTransferDiscoveryDt());
					verification.setIncomeVerfReceivedDt(resourceTransfer.getTransferVerfReceivedDt());
					verification.setVerifiedSw(resourceTransfer.isVerifiedSw());
				}
			}
		}
	}

	/**
	 * Uses the same match rule as initializeTemVariblesForExpense. It stops at the first hit, and
	 * a null transfer or empty list gives false.
	 */
	public boolean isTransferPendingForVerification(ResourceTransfer resourceTransfer){
		// initialised with false value for each transfer.
		boolean resourceTransferPending = false;
		if(resourceTransfer != null){
			for(Verification verification : this.verificationList){
				if(verification != null && verification.getVclIndvId() == resourceTransfer.getTransferIndvId() && verification.getVclCode().equals(resourceTransfer.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(resourceTransfer.getTransferResourceDetailRef())){
					resourceTransferPending = true;
					break;
				}
			}	
		}
		return resourceTransferPending;
	}

	public void setTmaResultCd(EnumTMAResultCd tmaResultCd) {
		this.tmaResultCd = tmaResultCd;
	}

	public EnumTMAResultCd getTmaResultCd() {
		return tmaResultCd;
	}
	public boolean isMAFilingUnitIncomeVrfRqd() {
		return MAFilingUnitIncomeVrfRqd;
	}

	public void setFip3Off6EligibleSw(boolean fip3Off6EligibleSw) {
		this.fip3Off6EligibleSw = fip3Off6EligibleSw;
	}


	public boolean isFip3Off6EligibleSw() {
		return fip3Off6EligibleSw;
	}
	public void setGroupMidMonthSw(boolean groupMidMonthSw) {
		this.groupMidMonthSw = groupMidMonthSw;
	}


	public boolean isGroupMidMonthSw() {
		return groupMidMonthSw;
	}
	public void setTmaType(EnumTypeOfAssistance tmaType) {
		this.tmaType = tmaType;
	}


	public EnumTypeOfAssistance getTmaType() {
		return tmaType;
	}


	
	public void setLaTMAType(EnumTypeOfAssistance laTMAType) {
		this.laTMAType = laTMAType;
	}


	public EnumTypeOfAssistance getLaTMAType() {
		return laTMAType;
	}
	
	public void setMAFilingUnitIncomeVrfRqd(boolean filingUnitIncomeVrfRqd) {
		MAFilingUnitIncomeVrfRqd = filingUnitIncomeVrfRqd;
	}

	public void setFinTestRslt(EnumFinTestRslt finTestRslt) {
		this.finTestRslt = finTestRslt;
	}
	public EnumFinTestRslt getFinTestRslt() {
		return finTestRslt;
	}
	/**
	 * Type of assistance belongs to the unit, so every member sees the same value. The result is
	 * true only for a TP08 unit with a member whose indicator is C and whose part status is not
	 * EC.
	 */
	public boolean containsPersonWithEGIPSCTOA() {
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList)
			if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) && getTypeOfAssistance().equals(EnumTypeOfAssistance.TP08) && !filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.EC))
				return true;

		return false;
	}
	
	public void setMonitoringDt(Date monitoringDt) {
		this.monitoringDt = monitoringDt;
	}


	public Date getMonitoringDt() {
		return monitoringDt;
	}
	
	/**
	 * True when any of p's relationships points to a unit member, matched by person id, and is
	 * marked as filling the parent role. A null relationship list gives false.
	 */
	public boolean chkIndvLivesWithFillsParentalRole(Person p){
		boolean indvMemBool = false;
		if(p.getRelationshipList() != null){
			for (Relationship relationship : p.getRelationshipList()){
				for(FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
					if(relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID() && relationship.isFillsParentRoleSw()){
						indvMemBool = true;
						break;
					}
				}
				if (indvMemBool){
					break;
				}
			}
		}
			return indvMemBool;
	}
	public void setCommColaExcAmt(double commColaExcAmt) {
		this.commColaExcAmt = commColaExcAmt;
	}


	public double getCommColaExcAmt() {
		return commColaExcAmt;
	}


	
	public void setEdmYYYYMM(String edmYYYYMM) {
		this.edmYYYYMM = edmYYYYMM;
	}


	public String getEdmYYYYMM() {
		return edmYYYYMM;
	}


	/**
	 * @return the appSsiDenialDt
	 */
	public Date getAppSsiDenialDt() {
		return appSsiDenialDt;
	}


	/**
	 * @param appSsiDenialDt the appSsiDenialDt to set
	 */
	public void setAppSsiDenialDt(Date appSsiDenialDt) {
		this.appSsiDenialDt = appSsiDenialDt;
	}
	public void setSuppNeedsToBeDedSw(boolean suppNeedsToBeDedSw) {
		this.suppNeedsToBeDedSw = suppNeedsToBeDedSw;
	}


	public boolean isSuppNeedsToBeDedSw() {
		return suppNeedsToBeDedSw;
	}


	public void setRecoupmentNeedsToBeDedSw(boolean recoupmentNeedsToBeDedSw) {
		this.recoupmentNeedsToBeDedSw = recoupmentNeedsToBeDedSw;
	}


	public boolean isRecoupmentNeedsToBeDedSw() {
		return recoupmentNeedsToBeDedSw;
	}


	public void setCashIntendToCoverPreviousMonth(boolean cashIntendToCoverPreviousMonth) {
		this.cashIntendToCoverPreviousMonth = cashIntendToCoverPreviousMonth;
	}


	public boolean isCashIntendToCoverPreviousMonth() {
		return cashIntendToCoverPreviousMonth;
	}


	/**
	 * Adds each qualifying member's RSDI income to their RSDI PPT amount. The unit's type of
	 * assistance must be TP18, TP22, TP03 or TP21, and the member must be flagged LTC/hospital.
	 * Each call adds again: with 100 already stored and 50 RSDI income, one call gives 150 and a
	 * second gives 200.
	 */
	public void setRSDIPPamt() {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if ((typeOfAssistance.equals(EnumTypeOfAssistance.TP18) || typeOfAssistance.equals(EnumTypeOfAssistance.TP22) || typeOfAssistance.equals(EnumTypeOfAssistance.TP03)
			|| typeOfAssistance.equals(EnumTypeOfAssistance.TP21)) && fup.isLtcHospitalSw()){
				fup.setRSDIIncPptAmt(fup.getRSDIIncPptAmt() + fup.getRsdiIncAmt());
			}
		}
	}
	

	/**
	 * Adds the income's COLA exclusion amount to every member not flagged as COLA-excluded. It
	 * accumulates on each call, so passing the same income twice counts it twice.
	 */
	public void colaExclusAmt(Income i) {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if (!fup.isColaExcluSw()){
				fup.setPensionColaExcAmt(fup.getPensionColaExcAmt() + i.getColaExclusionAmt());
			}
		}
		
	}


	/**
	 * Flags LTC/hospital members as COLA-excluded when the type is TP18 or TP22. Run this before
	 * colaExclusAmt so those members are skipped there. Flags already set to true are never reset
	 * to false here.
	 */
	public void setRSDIPPAamtandColaEx() {
		
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if ((typeOfAssistance.equals(EnumTypeOfAssistance.TP18) || typeOfAssistance.equals(EnumTypeOfAssistance.TP22)) && fup.isLtcHospitalSw()){
				fup.getRsdiIncAmt();
				fup.setColaExcluSw(true);
			}
		}
		
	}

	
	
	/**
	 * True when a spouse relationship of the person points to a unit member whose eligibility
	 * group indicator is C. A null relationship list gives false.
	 */
	public boolean checkSpouseEGI(Person toPerson){
		if (toPerson.getRelationshipList()!= null) {
			for (Relationship relationship : toPerson.getRelationshipList()){
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)){
					for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
								return true;
						}
					}
				}
			}
		}
		return false;
	}


	/**
	 * Matches the military income contributor id against members whose indicator is C.
	 */
	public boolean checkIDandEGI(Income i) {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if(fup.getPerson().getPersonID() == i.getMiltIncomeContriIndvId() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
	}
		return false;
	}

	public double getChldSupRefAmt() {
		return chldSupRefAmt;
	}


	public void setChldSupRefAmt(double chldSupRefAmt) {
		this.chldSupRefAmt = chldSupRefAmt;
	}


	public void setReceived12MonthsOfTMA(boolean received12MonthsOfMA) {
		this.received12MonthsOfTMA = received12MonthsOfMA;
	}


	public boolean isReceived12MonthsOfTMA() {
		return received12MonthsOfTMA;
	}


	public void setTmaEndDt(Date tmaEndDt) {
		this.tmaEndDt = tmaEndDt;
	}


	public Date getTmaEndDt() {
		return tmaEndDt;
	}
	
	
	/**
	 * True at the first member whose individual id equals the payee id. An empty unit gives false.
	 */
	public boolean checkPaymentMadeToIndividual(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.getIndivIdNum() == exp.getPaidToIndvId())
				return true;
		}
		return false;
	}
	
	public boolean checkPaymentMadeForIndividual(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.getIndivIdNum() == exp.getPaidForIndvId())
				return true;
		}
		return false;	
	}

	/**
	 * Person is compared by reference, so a separate copy of the same person does not match. The
	 * member's total dependent care received must also be above zero.
	 */
	public boolean checkDependentCareExpenseAmount(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if((fup.getPerson() == exp.getIndividual()) && (fup.getTotalDependentCareRecievedAmount() > 0)){
				return true;
			}
		}
		return false;	
	}


	/**
	 * Adds the expense's other dependent care amount to every member holding the same Person
	 * object. It accumulates on each call.
	 */
	public void addDeductionAmtToTotalDCAmt(Expense exp) {
		//Check if ind not in EDG then no need to add deduction amount
		if(exp.isIndvInEDG()){
			for(FilingUnitPerson fup : filingUnitPersonList){
				if((fup.getPerson() == exp.getIndividual())){
					fup.setTotOthrDCRcvdAmt(fup.getTotOthrDCRcvdAmt() + exp.getOthrDCRcvdAmt());
				}
			}
		}
		
	}


	
	
	/**
	 * Returns false when the person is null, or when their employment did not end on or after the
	 * case application date. Otherwise a penalty matches when its type code equals penaltyTypeCd
	 * ignoring case and it covers the determination month. Its begin month must be on or before
	 * that month, and its end month on or after it or absent for an open-ended penalty. The month
	 * comparisons read eligibilityDeterminationMonth, so set it first.
	 */
	public boolean checkIfPenaltyExistForPersonForJobQuit(Case theCase, Person person, String penaltyTypeCd) {
		if(person == null || !DateUtilities.compareDatesGreaterThanEqualTo(person.getEmploymentTerminationDate(),theCase.getApplicationDate()).equals(EnumYesNo.Y)) {
			return false;
		}
		if(person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()) {
			for(PersonPenalty personPenalty : person.getPersonPenaltyList()){
				if(personPenalty != null  && 
						(personPenalty.getPendIsTypeCode() != null && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCd)) 
						&& (personPenalty.getPendIsEndDate() == null || 
									DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(),eligibilityDeterminationMonth).equals(EnumYesNo.Y))
						&& (DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth,personPenalty.getPendIsBeginDate()).equals(EnumYesNo.Y))){
					return true;
				}
			}
		}
		return false;
	}
	public int getMicapShelterExpenseAmt() {
		return micapShelterExpenseAmt;
	}
	public void setMicapShelterExpenseAmt(int micapShelterExpenseAmt) {
		this.micapShelterExpenseAmt = micapShelterExpenseAmt;
	}
	public boolean isHcbs() {
		return hcbs;
	}
	public void setHcbs(boolean hcbs) {
		this.hcbs = hcbs;
	}
	public boolean isPace() {
		return pace;
	}
	public void setPace(boolean pace) {
		this.pace = pace;
	}
	public void setAppldIncBudget(AppldIncBudget appldIncBudget) {
		this.appldIncBudget = appldIncBudget;
	}

	public AppldIncBudget getAppldIncBudget() {
		return appldIncBudget;
	}
	public void setSpendDownMetPrev(boolean spendDownMetPrev) {
		this.spendDownMetPrev = spendDownMetPrev;
	}
	public boolean isSpendDownMetPrev() {
		return spendDownMetPrev;
	}
	
	/**
	 * Members with a null missing-info list count as having none.
	 */
	public boolean checkMissingInfoIsPresent() {
		//Check if missingInfo is pending
				ArrayList<FilingUnitPerson> fupList =  getFilingUnitPersonList();
				boolean missingInfoPresent = false;
				for(FilingUnitPerson fup : fupList) {
					if(fup.getMissingInfoDetailsList() != null && fup.getMissingInfoDetailsList().size() > 0) {
						missingInfoPresent = true;
						break;
					}
				}
		return missingInfoPresent;
	}
	public boolean isBenefitIssuedForMonth() {
		return benefitIssuedForMonth;
	}
	public boolean var5030_430=false;
	public boolean var5030_449=false;
	public boolean var5030_450=false;
	public boolean var5030_460=false;
	public boolean var5030_580=false;
	public boolean var5030_535=false;
	public boolean var5030_510=false;
	public boolean var5030_512=false;
	public boolean var5030_520=false;
	public boolean var5030_525=false;
	public boolean var5030_528=false;
	public boolean var5030_560=false;
	public boolean var5030_566=false;
	public boolean var5030_500=false;
	public boolean var5030_501=false;
	public boolean var5030_499=false;

	public void setNeedsBasedIncRcpt(boolean needsBasedIncRcpt) {
		this.needsBasedIncRcpt = needsBasedIncRcpt;
	}
	public boolean isNeedsBasedIncRcpt() {
		return needsBasedIncRcpt;
	}
	
	public long getPersonalCareServPersonId() {
		return personalCareServPersonId;
	}
	
	public void setPersonalCareServPersonId(long personalCareServIndvId) {
		this.personalCareServPersonId = personalCareServIndvId;
	}
	
	
	public void spendDownIndicatorCheck(){
		// Only ever sets the indicator to true. The deductible must be exactly 0.0 and the
		// assistance type G2SM.
		if(getFilingUnitMeBudget().getDedbllAmt() == 0.0 && (typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.G2SM)) ){
			spendDownIndicator = true;
		}
	}
	
	
	public void setSpendDownAmount(double spendDownAmount) {
		this.spendDownAmount = spendDownAmount;
	}
	
	public double getSpendDownAmount() {
		return spendDownAmount;
	}

	public void setFilingUnitUnIncDtls(FilingUnitUnIncDtls filingUnitUnIncDtls) {
		this.filingUnitUnIncDtls = filingUnitUnIncDtls;
	}
	public FilingUnitUnIncDtls getFilingUnitUnIncDtls() {
		return filingUnitUnIncDtls;
	}
	public void setFilingUnitDeemedBudget(FilingUnitDeemedBudget filingUnitDeemedBudget) {
		this.filingUnitDeemedBudget = filingUnitDeemedBudget;
	}
	public FilingUnitDeemedBudget getFilingUnitDeemedBudget() {
		return filingUnitDeemedBudget;
	}

    // End Care Taker Relation Ship
}
