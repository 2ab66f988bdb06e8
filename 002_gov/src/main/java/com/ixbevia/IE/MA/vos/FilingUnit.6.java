package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRulesIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the members of one filing unit plus values derived for it. The cal* and set* methods store
 * their results in fields rather than returning them, so they must run before those fields are
 * read.
 */
public class FilingUnit implements Serializable {
	/**
	 * Starts empty, so on a new unit every loop here runs zero times and the boolean checks return
	 * false.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();

	private double earnedIncomeDisregard;
	
	private int  SponsoredDependents;
	private int NoOfDisabledChildren;
	
	private double maximumGrossIncomeLimit;
	private double minimumGrossIncomeLimit = 0.0;

	
	/**
	 * This method is used to check if the spouse of the target is institutionalized
	 * for at least the whole month in a NH or MH.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean edmBetweenNHSpanOfApplicantSpouseForMonths(Date edm) {
		// Looks only at non-target members whose relationship to the target is SPS and who have at
		// least one stay. It returns true as soon as one of them covers the whole month.
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			Person person = fup.getPerson();
			if (!fup.isTargetPerson()
					&& person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)
					&& person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				if (dayCount >= DateUtilities.daysInMonth(edm)) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * This method is used to check if the target's spouse is institutionalized, or the
	 * target with a spouse in the FU is institutionalized for more than 30 days in a NH or MH.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean indIsInstitutionalizedSpouse(Date edm) {
		// The spouse check runs first, so the target's own stays are examined only when it fails.
		if (edmBetweenNHSpanOfApplicantSpouse(edm)) {
			return true;
		}
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (fup.isTargetPerson()) {
			Person person = fup.getPerson();
			if (person.isSpousePresentInFilingUnit(this) && person.getInstitutionList() != null
					&& !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				// The test is strictly more than 30 days, so a stay of exactly 30 days in the
				// month does not qualify.
				if (dayCount > 30) {
					return true;
				}
			}
		}
		}
		return false;
	}
	
	/**
	 * This method is used to check if a Spouse is institutionalized for
	 * at least the whole month in a NH or MH with in the same FU.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean indIsInstitutionalizedSpouseForAMonth(Date edm) {
		if (edmBetweenNHSpanOfApplicantSpouseForMonths(edm)) {
			return true;
		}
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (fup.isTargetPerson()) {
			Person person = fup.getPerson();
			if (person.isSpousePresentInFilingUnit(this) && person.getInstitutionList() != null
					&& !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				// The threshold follows the month of edm, so February needs 28 or 29 days and
				// other months 30 or 31.
				if (dayCount >= DateUtilities.daysInMonth(edm)) {
					return true;
				}
			}
		}
		}
		return false;
	}

	/**
	 * Calculates the INSTITUTION Days within the month of the passed in date
	 * 
	 * @param edm
	 * @param institutionList
	 * @return totalInstDays
	 */
	private long calculateInstitutionDays(Date edm, ArrayList<Institution> institutionList) {
		// Counts the days in the month of edm covered by the given stays, counting both end dates.
		// A stay that starts on or before the first with no discharge returns at once. The result
		// then depends only on that stay, and later stays are not added.
		Date firstEdmDate = DateUtilities.getFirstDayOfMonth(edm);
		Date lastEdmDate = DateUtilities.getLastDayOfMonth(edm);
		long totalInstDays = 0;
		for (Institution inst : institutionList) {
			Date lowestStartDt = null;
			Date latestEndDate = null;
			// an open stay that started by the first of the month covers the whole month
			if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& inst.getDischargeDt() == null) {
				// 31 is at least the length of any month, so this value passes both the "> 30"
				// test and the ">= daysInMonth" test used by the callers.
				totalInstDays = 31;
				return totalInstDays;
			} else if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesGreaterThan(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = firstEdmDate;
				latestEndDate = lastEdmDate;
			} else if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesLessThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = firstEdmDate;
				latestEndDate = inst.getDischargeDt();
			} else if (DateUtilities.compareDatesGreaterThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y) && (inst.getDischargeDt() == null || DateUtilities
							.compareDatesGreaterThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y))) {
				lowestStartDt = inst.getEntryDt();
				latestEndDate = lastEdmDate;
			} else if (DateUtilities.compareDatesGreaterThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesLessThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = inst.getEntryDt();
				latestEndDate = inst.getDischargeDt();
			}
			// The test is strictly greater, so a stay whose entry and discharge fall on the same
			// day adds nothing. Otherwise the +1 counts both end dates.
			if (DateUtilities.compareDatesGreaterThan(latestEndDate, lowestStartDt).equals(EnumTypes.EnumYesNo.Y)) {
				totalInstDays = totalInstDays + DateUtilities.daysBetween(lowestStartDt, latestEndDate) + 1;
			}
		}
		return totalInstDays;
	}
	
	
	/**
	 * For members with status OA, OC, XA or XC, sets to zero each LQ resource that is jointly
	 * owned with at least one included owner. The change is made in place, and the old amount is
	 * not kept.
	 */
	public void resetRscAmtForDeemedOrExcIndv(){
		if (getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if(EnumTypes.EnumPartStatusCode.OA.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.OC.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()) ){
			if(fup.getPerson().getResourceList() != null && !fup.getPerson().getResourceList().isEmpty()) {
				for(Resource res : fup.getPerson().getResourceList()) {
					if(res.getResourceCategory().equals(EnumTypes.EnumResourceCategory.LQ) && res.isJointlyOwnedResource() && res.noOfIncludedIndvs(this, res.getJointOwners()) > 0) {
						res.setResourceAmt(0);
					}
				}
			}}
			}
		}
	}
	
	/**
	 * Each qualifying dependent receives the full incomeAmtPerChild, so any split among children
	 * must already be in that value. Only members whose income is considered are touched.
	 */
	public void setIncomeForChildSupportDependents(Income income, double incomeAmtPerChild){
		ArrayList<Income> incomeListForChildPerson = new ArrayList<Income>();
		for(FilingUnitPerson fup: getFilingUnitPersonList()){
			Person person = fup.getPerson();			
			if(person.isChildSupoortDependent() && fup.isConsiderIncome()){
				for(Income dependentsIncome : person.getIncomeList()){
					// Incomes are matched by sequence number, so every dependent's income with the
					// same sequence number is overwritten and tagged CSI.
					if(dependentsIncome.getIncomeSeqNum() == income.getIncomeSeqNum()){
						dependentsIncome.setIncomeAmount(incomeAmtPerChild);
						dependentsIncome.setCountableIncomeAmount(incomeAmtPerChild);
						dependentsIncome.setIncomeIdentifier(EnumRulesIncomeCategory.CSI);
					}					
				}
			}
		}
		
	}
	
	/**
	 * True when some DSP member lists fu as PA or STP and fu has eligibility group indicator X.
	 * The first such match ends the search.
	 */
	public boolean isIneligibleChildOfDeemedSpouse(FilingUnitPerson fu) {
		FilingUnitPerson fuPerson = null;
		Person incPerson = null;
		if(filingUnitPersonList != null) {
			for(FilingUnitPerson fup : filingUnitPersonList) {
				if(EnumInclusionReason.DSP.equals(fup.getInclusionReason())) {
					fuPerson = fu;
					if(fuPerson.getPerson() != null && EnumEligibilityGroupIndicator.X.equals(fuPerson.getEligibilityGroupIndicator())) {
						incPerson = fup.getPerson();
						if(incPerson.getRelationshipList() != null) {
							for(Relationship rel : incPerson.getRelationshipList()) {
								if((rel.getRelationshipType().equals(EnumRelationshipType.PA) || rel.getRelationshipType().equals(EnumRelationshipType.STP)) && rel.getRelationShipPersonID() == fuPerson.getPersonID()) {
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
	 * Like the deemed-spouse check, but for DPR members and with no eligibility group indicator
	 * condition.
	 */
	public boolean isChildorStepChildOfDeemedParent(FilingUnitPerson fu) {
		FilingUnitPerson fuPerson = null;
		Person incPerson = null;
		if (filingUnitPersonList != null) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				if (EnumInclusionReason.DPR.equals(fup.getInclusionReason())) {
					fuPerson = fu;
					if (fup.getPerson() != null ) {
						incPerson = fup.getPerson();
						if (incPerson.getRelationshipList() != null) {
							for (Relationship rel : incPerson.getRelationshipList()) {
								if ((EnumRelationshipType.PA.equals(rel.getRelationshipType()) || EnumRelationshipType.STP.equals(rel.getRelationshipType()))
										&& rel.getRelationShipPersonID() == fuPerson.getPersonID()) {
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
	 * Unlike the child support version, this does not check isConsiderIncome and leaves the income
	 * identifier unchanged.
	 */
	public void setIncomeForVADependents(Income income, double veteranAllocationToDependentAmount){
		for(FilingUnitPerson fup: getFilingUnitPersonList()){
			Person person = fup.getPerson();			
			if(person.isVaDependent()){
				for(Income dependentsIncome : person.getIncomeList()){
					if(dependentsIncome.getIncomeSeqNum() == income.getIncomeSeqNum()){
						dependentsIncome.setIncomeAmount(veteranAllocationToDependentAmount);
						dependentsIncome.setCountableIncomeAmount(veteranAllocationToDependentAmount);
					}					
				}
			}
		}
		
	}
	/**
	 * Returns the first target member in list order, or null when there is none or the list is
	 * null.
	 */
	public FilingUnitPerson getTargetFilingUnitPerson() {
		FilingUnitPerson tarFuPerson = null;
		if (getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {

				if (fup.isTargetPerson()) {
					tarFuPerson = fup;
					break;
				}
			}
		}

		return tarFuPerson;
	}
	/**
	 * Counts members other than filingUnitPerson who are under 252 months (21 years) and whose
	 * relationships name filingUnitPerson as CH or STC. Each matching relationship adds one. The
	 * count replaces the previous value.
	 */
	public void setNoOfSponsoredDependants(FilingUnitPerson filingUnitPerson, Date edm){
		int noOfSponsoredDependants = 0;
		for(FilingUnitPerson fup: filingUnitPersonList){
			Person person = fup.getPerson();
			if(filingUnitPerson.getPersonID() != fup.getPersonID() && person.getAgeInMonths(edm) < 21*12 && null != person.getRelationshipList()){
				for(Relationship rel : person.getRelationshipList()){
					if(rel.getRelationShipPersonID() == filingUnitPerson.getPersonID() && (EnumRelationshipType.CH.equals(rel.getRelationshipType()) || EnumRelationshipType.STC.equals(rel.getRelationshipType())))
						noOfSponsoredDependants++;
				}
			}
									
		}		
		SponsoredDependents = noOfSponsoredDependants;	
	}
	
	public void updateNoOfDisabledMinorChildren(FilingUnitPerson filingUnitPerson){
		int noOfDisabledMinorChildren = 0;
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(filingUnitPerson.getPersonID() != fup.getPersonID() && !fup.isAdult() && !EnumInclusionReason.ECDP.equals(fup.getInclusionReason())
					&& EnumInclusionReason.FDECDP.equals(fup.getInclusionReason())){
			}			
		}
		NoOfDisabledChildren = noOfDisabledMinorChildren;		
	}
	
	/**
	 * True when any member has eligibility group indicator C.
	 */
	public boolean assistanceUnitExist(){
		if (this != null) {
			if (getFilingUnitPersonList() != null) {
				for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
					if (EnumEligibilityGroupIndicator.C.equals(fuPerson.getEligibilityGroupIndicator())) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * True when any non-adult member has race AI.
	 */
	public boolean isAmericanNativeChild() {
		boolean flag = false;
		if (getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (!fup.isAdult()) {
					if (EnumRace.AI.equals(fup.getPerson().getRace())) {
						flag = true;
						break;
					}
				}
			}
		}
		return flag;
	}
	
	/**
	 * True only when the target exists, is not an adult and has race AI.
	 */
	public boolean isTargetAmericanNative() {

		if (this != null) {
			if (getTargetFilingUnitPerson() != null) {
				FilingUnitPerson filingUnitPerson = getTargetFilingUnitPerson();
				if (!filingUnitPerson.isAdult()) {
					if (EnumRace.AI.equals(filingUnitPerson.getPerson().getRace())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void setEarnedIncomeDisregard(double earnedIncomeDisregard) {
		this.earnedIncomeDisregard = earnedIncomeDisregard;
	}

	public double getEarnedIncomeDisregard() {
		return earnedIncomeDisregard;
	}
	
	
	/**
	 * Program group ABD is tested before the assistance types, so ABD always takes the AEID value.
	 * Types not listed leave the earlier disregard unchanged. The method always returns true.
	 */
	public boolean determineEarnedIncomeDisregard(ReferenceValue ref) {
		if (EnumProgramGroup.ABD.equals(getProgramGroup())
				|| EnumTypeOfAssistance.FM35.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.OT40.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "AEID");


		} else if (EnumTypeOfAssistance.OT20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM30.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "FEID");

		} else if (EnumTypeOfAssistance.FM45.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM55.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM40.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MNEID");	
			
		}

		return true;
	}
	
	/**
	 * Picks the lower limit by assistance type and filing unit size. Any type not listed stores
	 * 0.0 and replaces the earlier value.
	 */
	public  void calMinProgramGrossIncLimit(ReferenceValue ref, Date edm) {
		double minGrossIncomeLimit = 0.0;
		if (EnumTypeOfAssistance.MA20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA71.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPWLIMITS", "LOWERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA75.equals(getTypeOfAssistance())) {
			
				minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPCLIMITS", "LOWERSTDAMT",
						getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA72.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKLIMITS", "LOWERSTDAMT",
						getFilingunitSize());	

			
		}else if (EnumTypeOfAssistance.MA73.equals(getTypeOfAssistance())) {
			// MA73 depends on the target's age, not just on unit size.
			minGrossIncomeLimit = getMinGrossIncomeForACAHMKPlus(ref, edm);
		}else if (EnumTypeOfAssistance.MA74.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSEXP6TO19", "LOWERSTDAMT",
					getFilingunitSize());	

		}else if (EnumTypeOfAssistance.MA76.equals(getTypeOfAssistance())) {
			
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACABCCPLIMITS", "LOWERSTDAMT",
					getFilingunitSize());	

		} else if (EnumTypeOfAssistance.MH01.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH02.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH03.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH04.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH05.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH06.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH07.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAHIFALIMITS", "LOWERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.FM10.equals(getTypeOfAssistance())) {
			// FM10 always reads the size-1 entry, whatever the unit size.
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MACIU21LIMITS", "LOWERSTDAMT", 1);

		}
		this.minimumGrossIncomeLimit = minGrossIncomeLimit;
	}
	
	/**
	 * Uses only the first target. An age up to 72 months (6 years) reads the under-6 table, and 73
	 * to 228 months (19 years) reads the 6-to-19 table. Older targets, or no target, give 0.0. For
	 * example, a target exactly 72 months old uses UNDER6.
	 */
	public double getMinGrossIncomeForACAHMKPlus(ReferenceValue ref, Date edm) {
		double minGrossincomeLimit = 0.0;
		for (FilingUnitPerson fup : filingUnitPersonList) {
			if (fup.isTargetPerson()) {
				Person person = fup.getPerson();
				if (person.getAgeInMonths(edm) <= 72) {
					minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSUNDER6", "LOWERSTDAMT",
							getFilingunitSize());
				} else if (person.getAgeInMonths(edm) > 72 && person.getAgeInMonths(edm) <= 228) {
					minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19",
							"LOWERSTDAMT", getFilingunitSize());
				}
				break;
			}
		}
		return minGrossincomeLimit;
	}
	
	
	
	/**
	 * Size 1 reads entry 1. Size 2 or more reads entry 2 only when the target has a spouse, and
	 * otherwise gives 0.0.
	 */
	public double getCategoricallyNeedyStandard(ReferenceValue ref, int householdSize){
		double categoricallyNeedy = 0.0;
		if (getFilingunitSize() == 1) {
			categoricallyNeedy = ref.lookupReferenceDataForLongCD("MACNISLIMITS", "HIGHERSTDAMT", 1);
		} 
		if (getFilingunitSize() >= 2 && targetHasASpouse()) {
			categoricallyNeedy = ref.lookupReferenceDataForLongCD("MACNISLIMITS", "HIGHERSTDAMT", 2);
		}
		return categoricallyNeedy;
	}
	
	/**
	 * Same type-to-table mapping as calMinProgramGrossIncLimit, but reads the higher amount.
	 * Unlisted types store 0.0.
	 */
	public void calMaxProgramGrossIncLimit(ReferenceValue ref, Date edm) {
		double maxGrossIncomeLimit = 0.0;
		if (EnumTypeOfAssistance.MA20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA71.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPWLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA75.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPCLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA72.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());
		}else if (EnumTypeOfAssistance.MA73.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = getMaxGrossIncomeForACAHMKPlus(ref, edm);
		}else if (EnumTypeOfAssistance.MA74.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSEXP6TO19", "HIGHERSTDAMT",
					getFilingunitSize());
		}
		else if (EnumTypeOfAssistance.MA76.equals(getTypeOfAssistance())) {
			
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACABCCPLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());	

		} else if (EnumTypeOfAssistance.MH01.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH02.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH03.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH04.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH05.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH06.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH07.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAHIFALIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.FM10.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MACIU21LIMITS", "HIGHERSTDAMT", 1);

		}
		this.maximumGrossIncomeLimit = maxGrossIncomeLimit;
	}

}
