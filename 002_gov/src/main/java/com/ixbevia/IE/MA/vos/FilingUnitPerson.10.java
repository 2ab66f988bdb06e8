package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Per-person state within a filing unit: income calculation amounts, income transfer penalties,
 * income detail entries and denied spans.
 */
public class FilingUnitPerson implements Serializable {
	private Person person;

	// Table used for lookup of Income penalty dates
	private ArrayList<Penalty> penaltyListForFilingUnitPersonIncome = new ArrayList<Penalty>();

	// Income detail entries for this person
	private ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList = new ArrayList<FilingUnitPersonIncDtl>();

	private ArrayList<Span> deniedSpanList = new ArrayList<Span>();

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
	
	boolean perform_7100_140_burial;

	/**
	 * Builds one income penalty for a transfer and fills in the transfer's cost, months, days and
	 * duration. num picks the start-date rule: 1 or 2.
	 */
	public void createNewPenaltyForIncome(java.lang.Long indvid, IncomeTransfer incomeTransfer, String type, int num, FilingUnit fu, Case cs) {
		
		// Do not duplicate income penalties for the same transfer.
		if(null!=this.getPenaltyListForFilingUnitPersonIncome() && !this.getPenaltyListForFilingUnitPersonIncome().isEmpty()){
			// The match is on sequence number only, and the return comes before any transfer field
			// is set, so a repeat call leaves both the penalty and the transfer unchanged.
			for (Penalty pen : this.getPenaltyListForFilingUnitPersonIncome()) {
				if(pen.getSequenceNum() == incomeTransfer.getSeqNum()){
					return;
				}
			}
		}
		
		// The loop keeps the last living arrangement. With none, an empty LivingArrangement is
		// used, and only rule 2 reads its begin date.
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
		// The cast truncates to whole months; the rest carries into days. With an amount of 10000
		// and a monthly cost of 3000 this gives 3 months and a remainder of 1000.
		incomeTransfer.setNumberOfPenaltyMonths((int)(incomeTransfer.getIncomeTransAmount()/incomeTransfer.getMonthlyAverageCost()));
		incomeTransfer.setRemainderIncomeTransferAmount(Utilities.greaterOf(0.0, incomeTransfer.getIncomeTransAmount() - (incomeTransfer.getMonthlyAverageCost() * incomeTransfer.getNumberOfPenaltyMonths())));
		// Round partial penalty days up to a whole day
		if(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost() == (int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost())){
			// With a remainder of 1000 and a daily cost of 100 this gives exactly 10 days. With a
			// daily cost of 300 it gives 3.33, which rounds up to 4 days.
			incomeTransfer.setNumberOfPenaltyDays((int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost()));
		}
		else{
			incomeTransfer.setNumberOfPenaltyDays(((int)(incomeTransfer.getRemainderIncomeTransferAmount()/incomeTransfer.getDailyAverageCost())) + 1);
		}
		// Each month counts as 30 days here, so 3 months and 4 days give a duration of 94.
		incomeTransfer.setPenaltyDuration(incomeTransfer.getNumberOfPenaltyDays() + (incomeTransfer.getNumberOfPenaltyMonths() * 30));
		Date eligBegDt = new Date();
		// A begin date from the previous run takes precedence over the case EDM date. The new
		// Date() is always replaced.
		if(this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun", "ELIG_BEGIN_DT")!=null){
			eligBegDt = this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
		}
		else{
			eligBegDt  = cs.getEdmDate();
		}
		if(num == 1){
			// Rule 1 starts on the first of the transfer month, or on the day after the latest
			// earlier penalty ends if that is later.
			if(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer)!=null){
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()),DateUtilities.addDaysToDate(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer), 1)));
			}
			else{
				penalty.setPenaltyStartDt(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()));
			}
			
		}
		else if(num == 2){
			if(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer)!=null){
				// Rule 2 takes the rule 1 date and moves it later if needed, to the living
				// arrangement begin, the EDM date or the eligibility begin date.
				Date temp = DateUtilities.getGreaterDate(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()), DateUtilities.addDaysToDate(this.retrieveLatestIncomePenaltyEndDate(person, incomeTransfer), 1)),DateUtilities.getGreaterDate(liv.getBeginDt(),cs.getEdmDate()));
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt,temp));
			}
			else{
				Date temp = DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(incomeTransfer.getIncomeTransDate()),DateUtilities.getGreaterDate(liv.getBeginDt(),cs.getEdmDate()));
				penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt,temp));
			}
		}
		
		
		// Days are counted inclusively, so the start day is day 1. A 4-day, 3-month penalty
		// starting Jan 1 ends Apr 4. With zero days, the end is the start plus the months.
		if(incomeTransfer.getNumberOfPenaltyDays()!=0){
			if(incomeTransfer.getIncomeReturnDate()!=null){
				// A known return date caps the end date.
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
		
		long age = getPerson().getAge(edm);
		List<java.lang.Long> targetBUPIndvIdList = new ArrayList<Long>();
		
		// Only target units already visited go into the list, so the order of the budget units
		// affects the result.
		for(BudgetUnit bu : fu.getBudgetUnitList()){
			
			if(bu.isTargetBudgetUnit()){
				for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()){
					targetBUPIndvIdList.add(bup.getPersonID());
				}
			}
			
			else{
				for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()){
					
					// A person found in any non-target unit is marked, and a later match
					// overwrites an earlier one with the same code.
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



	public void setFilingUnitForOtherMedicaidQI(Case cs, Person pers) {
		
		// Goes over the filing units of pers, which need not be this object's person.
		List <FilingUnit> filingUnitistForIndv = cs.getFilingUnitListForIndv(pers);
		Iterator<FilingUnit> filUnit=filingUnitistForIndv.iterator();
		
		while (filUnit.hasNext()) {
			FilingUnit file = filUnit.next();
			
			// Every filing unit outside the MSP subgroup fails the non-financial test with notice
			// ED0640. MSP units are left alone.
			if(!file.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
			{
				file.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
				file.addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0640);
			}
		}
	}
	
	public boolean eligibleForInpatientPrisoner (Case obj, EnumTypes.EnumTypeOfAssistance toa) {

		// This local refers to the same list as the field.
		java.util.ArrayList<com.ixbevia.IE.MA.vos.Span> deniedSpanList = this.deniedSpanList;
		java.lang.Long personId = null;

		com.ixbevia.IE.MA.vos.FilingUnit fu = null;
		java.util.Iterator<com.ixbevia.IE.MA.vos.FilingUnit> cs_filingUnitList_Iterator = obj
				.getFilingUnitList().iterator();
		// Only the first filing unit with a matching assistance type and action code ELIGIBLE or
		// NULL is used. Its primary person is the one checked.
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
				// True only when a denied span starts in the EDM month, carries reason ED0585 and
				// belongs to that primary person.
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
	
	public void modifyIncomeDetails(Income inc) {
		if(filingUnitPersonIncDtlList!=null && !filingUnitPersonIncDtlList.isEmpty()){
			for(FilingUnitPersonIncDtl incDtl : filingUnitPersonIncDtlList){
				// Every entry with a matching sequence number is marked, not just the first.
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

	boolean livingArrangIsStateHospitalOrIMD = false;
	public boolean isLivingArrangIsStateHospitalOrIMD() {
		return livingArrangIsStateHospitalOrIMD;
	}

	public void setLivingArrangIsStateHospitalOrIMD(boolean livingArrangIsStateHospitalOrIMD) {
		this.livingArrangIsStateHospitalOrIMD = livingArrangIsStateHospitalOrIMD;
	}
	
	
}
