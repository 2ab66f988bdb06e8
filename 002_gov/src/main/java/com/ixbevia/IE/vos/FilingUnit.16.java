package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/*
 * Eligibility, penalty and divestment fields of the filing unit with their accessors,
 * along with helper methods that compute penalty periods and check spouse relationships.
 */
public class FilingUnit implements Serializable {
	/**
	 * The default is the enum constant NULL rather than a Java null, so getTpCode returns non-null
	 * until a null is set explicitly.
	 */
	private EnumTypes.EnumTypeOfAssistance tpCode = EnumTypes.EnumTypeOfAssistance.NULL;
	private Date filingUnitEligibleEndDate;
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
	private Date progReqAppDt;
	private Date filingUnitApplicationDate;
	private float edgResourcelimitAmount;
	private double filingUnitTotalNonFreedomAssets;
	private double filingUnitExcessRscAmt;
	private float edgtotalcntRscAmt;
	private Date paymentbegdt;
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
}
