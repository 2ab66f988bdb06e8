package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

public class FilingUnit implements Serializable {

	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
	private long filingunitSize;
	private long assetUnitSize;
	private ArrayList<EnumTypes.EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();
	private double acaClientShareAmt = 0.00;
	private double actualPremiumAmountPaid = 0.00;
	private ArrayList<Long> targetAssetUnit = new ArrayList<Long>();
	private double seventyFivePctDisregardRemaining;
	private double excessIncome = 0.00;

	/**
	 * ACA units are left untouched. Only PA and SB relationships and those marked as acting
	 * caretaker relative count.
	 */
	public void allOtherFilingUnitsToFail(Person person) {
		if (!getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			FilingUnitPerson fup = getTargetFilingUnitPerson();
			if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
				// When the person is not the target, a qualifying relationship from the target to
				// the person fails the whole unit with ED0700. When the person is the target,
				// every other member related to them that way is excluded instead.
				if (person.getPersonID() != fup.getPersonID()) {
					for (Relationship rel : fup.getPerson().getRelationshipList()) {
						// The caretaker flag must be non-null on every relationship reached here,
						// because equals is called on it.
						if (EnumTypes.EnumRelationshipType.PA.equals(rel.getRelationshipType())
								|| EnumTypes.EnumRelationshipType.SB.equals(rel.getRelationshipType())
								|| rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
							if (rel.getRelationShipPersonID() == person.getPersonID()) {
								setNonFinancialTestResult(EnumTypes.EnumResult.FL);
								addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0700);
								getTargetFilingUnitPerson().addToNoticeReason(EnumTypes.EnumNoticeReason.ED0700);
							}
						}
					}
				} else {
					if (person.getPersonID() == fup.getPersonID()) {
						for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
							if (fuPerson.getPersonID() != person.getPersonID()
									&& fuPerson.getPerson().getRelationshipList() != null
									&& !fuPerson.getPerson().getRelationshipList().isEmpty()) {
								for (Relationship rel : fuPerson.getPerson().getRelationshipList()) {
									if (EnumTypes.EnumRelationshipType.PA.equals(rel.getRelationshipType())
											|| EnumTypes.EnumRelationshipType.SB.equals(rel.getRelationshipType())
											|| rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
										if (rel.getRelationShipPersonID() == person.getPersonID()) {
											fuPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
											fuPerson.setDisregardResources(true);
											fuPerson.setDisregardBudgeting(true);
											if (targetAssetUnit.contains(fuPerson.getPerson().getPersonID())) {
												assetUnitSize -= 1;
											}

											for (BudgetUnit bu : getBudgetUnitList()) {
												for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
													if (bup.getPersonID() == fuPerson.getPersonID()) {
														bup.setFinTestDisregard(true);
														// The size shrinks together with the disregard flag
														// so that calcExcessIncome's counter still reaches
														// the last counted member.
														bu.setBudgetUnitSize(bu.getBudgetUnitSize() - 1);

													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void calcExcessIncome() {
		if (budgetUnitList.size() > 1) {
			// Units are processed in ascending budget unit type order.
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {

				public int compare(BudgetUnit b1, BudgetUnit b2) {
					if (b1.getBudgetUnitType() > b2.getBudgetUnitType())
						return 1;
					else
						return -1;

				}
			});
		}
		if (getBudgetUnitList() != null && !getBudgetUnitList().isEmpty()) {
			for (BudgetUnit bu : getBudgetUnitList()) {
				// Excess and remaining limit restart from zero and the full limit on every call.
				bu.setExcessIncome(0.00);
				bu.setRemainingIncomeLimit(bu.getIncomeLimit());
				// Disregarded members never advance the counter, so it relies on the budget unit
				// size having been reduced once for each disregarded member.
				int counter = 1;

				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {

					if (!bup.isFinTestDisregard()) {
						// Worked example with limit 1000, size 3 and incomes 300, 400, 500. The
						// first two take their own income, leaving 700 and then 300. The third
						// gets the last 300 and has 200 excess.
						if (bu.getRemainingIncomeLimit() >= bup.getAdjustedNetIncome() && counter < bu.getBudgetUnitSize()) {
							bup.setRemainingIncomeLimit(bup.getAdjustedNetIncome());
							counter++;
							bu.setRemainingIncomeLimit(bu.getRemainingIncomeLimit() - (bup.getRemainingIncomeLimit()));
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						} else if (bu.getRemainingIncomeLimit() >= bup.getAdjustedNetIncome() && counter == bu.getBudgetUnitSize()) {
							bup.setRemainingIncomeLimit(bu.getRemainingIncomeLimit());
							bu.setRemainingIncomeLimit(0.00);
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						} else if (bu.getRemainingIncomeLimit() < bup.getAdjustedNetIncome()) {
							bup.setRemainingIncomeLimit(bu.getRemainingIncomeLimit());
							bu.setRemainingIncomeLimit(0.00);
							counter++;
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						}

						bu.setExcessIncome(bu.getExcessIncome() + bup.getExcessIncome());
						bu.setUnmetNeedincome(bu.getUnmetNeedincome() + bup.getUnmetNeedsIncome());
					}
					// This sits outside the disregard check, so a disregarded target still copies
					// whatever excess and unmet values its record holds. If the target is in
					// several units, the unit processed last wins.
					if (bup.getPersonID() == getTargetFilingUnitPerson().getPersonID()) {
						setExcessIncome(bup.getExcessIncome());
						setUnmetNeedIncome(bup.getUnmetNeedsIncome());
					}
				}
			}
			// Set to PS whenever at least one budget unit exists, whatever amounts were found.
			setFinancialTestResult(EnumTypes.EnumResult.PS);
		}
	}

	/**
	 * Same exclusion as in allOtherFilingUnitsToFail, plus the person-level flag. ACA units are
	 * skipped.
	 */
	public void markAsExcludedAndDisregardAssetsAndIncome(FilingUnitPerson fup) {
		if (!getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			fup.setDisregardResources(true);
			fup.setDisregardBudgeting(true);
			if (targetAssetUnit.contains(fup.getPerson().getPersonID()))
				assetUnitSize -= 1;
			for (BudgetUnit bu : getBudgetUnitList()) {
				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
					if (bup.getPersonID() == fup.getPersonID()) {
						bup.setFinTestDisregard(true);
						bu.setBudgetUnitSize(bu.getBudgetUnitSize() - 1);

					}
				}
			}
			fup.getPerson().setDisregardedForAssetsAndIncome(true);
		}
	}

 /**
  * Returns 1 when the share fell and the unit did not grow, 2 when it rose, 3 when it fell and the
  * unit grew, and 0 when it is unchanged. Example: previous 200, current 150, size 4 against a
  * previous 3 gives 3.
  */
 public int comparePreviousAndCurrentClientShare() {
		Double prevCs = Double.valueOf(0.0);

		Double clientShareAmount = excessIncome;
		
		// A missing or empty previous value counts as 0. A non-numeric value makes parseDouble or
		// parseInt throw NumberFormatException.
		if((getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT") != null ) && (! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT").equals("")))
		    prevCs = Double.parseDouble(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT"));
		
    	int prevEdgSize = 0;
    	
    	if((getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize") != null ) && (! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize").equals("")))
		    prevEdgSize = Integer.parseInt(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize"));
		
		// ACA units compare their own client share instead of the excess income.
		if (getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			clientShareAmount = acaClientShareAmt;
		}
		
        // True only when the current size is strictly larger than the previous one.
        Boolean greaterThan1 = (filingunitSize > prevEdgSize) ? true : false;
        
        if(clientShareAmount < prevCs && !greaterThan1){
        	return 1;
        }else if (clientShareAmount > prevCs){
        	return 2;
        }else if (clientShareAmount < prevCs && greaterThan1){
        	return 3;
        } 
		return 0;
	}

	/**
	 * Returns true only when the premium paid is strictly above the previous spend-down amount.
	 * When no previous amount exists, any positive payment is true.
	 */
	public boolean comparePremium() {
		Double prevPrem = 0.0;
		
	    if(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT") != null && ! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT").equals(""))
		prevPrem = Double.parseDouble(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT"));
	
	
		if (prevPrem < actualPremiumAmountPaid) {
			return true;
		}
		
		return false;
	}

	/**
	 * Applies to non-target units with positive excess that meet all three checks. Each member's
	 * share is capped by the amount still remaining. With one member and 400 excess, 300 is
	 * disregarded and 100 excess is left.
	 */
	public void calculateSeventyFiveDisregard(Case cs) {
		for (BudgetUnit bu : budgetUnitList) {
			if (!bu.isTargetBudgetUnit() && bu.getExcessIncome() > 0.00
					&& targetInSFOrHCBSFullMonth()
					&& isFinanciallyResponsibleForTarget(bu, cs)
					&& allDeemedIndvNotReqAssOrDenied(bu, cs)) {
				seventyFivePctDisregardRemaining = (0.75 * bu.getExcessIncome())
						;
				bu.setSeventyFivePctDisregard((bu.getExcessIncome() * 0.75));
				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
					bup.setSeventyFivePctDisregard(Utilities.lesserOf(((
							bu.getSeventyFivePctDisregard()
							 * bup.getExcessIncome())
							/ (bu.getExcessIncome() )),
							getSeventyFivePctDisregardRemaining()));
					bup.setExcessIncome((bup.getExcessIncome() - (bup
							.getSeventyFivePctDisregard())));
					bu.setExcessIncome(bu.getExcessIncome()
							- bup.getSeventyFivePctDisregard());
					seventyFivePctDisregardRemaining = (bu
							.getSeventyFivePctDisregard() - bup
							.getSeventyFivePctDisregard());
				}
			}
		}

	}

	/**
	 * Acts only when per is the target, and removes only the first ED0045.
	 */
	public void deleteNoticeReason(Person per) {
		Iterator<EnumTypes.EnumNoticeReason> itr = filingUnitNoticeReasonList.iterator();
		if (getTargetFilingUnitPerson().getPersonID() == per.getPersonID()) {
			while (itr.hasNext()) {
				EnumTypes.EnumNoticeReason reasons = itr.next();
				if (reasons.equals(EnumTypes.EnumNoticeReason.ED0045)) {
					itr.remove();
					break;
				}
			}
		}
	}

	public void setPartStatusCode(Date edm) {
		// 216 months = 18 years
		if (getTargetPersonAgeInMonths(edm) < 216L) {
			getTargetFilingUnitPerson().setPartStatusCode(EnumTypes.EnumPartStatusCode.EC);
		} else {
			getTargetFilingUnitPerson().setPartStatusCode(EnumTypes.EnumPartStatusCode.EA);
		}
	}
	
	/**
	 * Ascending by excess income. Ties are ordered by the sum of member person IDs.
	 */
	public void sortBudgetUnitsByExcIncPriorDeeming(){
		
		if (budgetUnitList != null && !budgetUnitList.isEmpty() && budgetUnitList.size() > 1){
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {

				public int compare(BudgetUnit b1, BudgetUnit b2) {
					if (b1.getExcessIncome() != b2.getExcessIncome())
						return Double.compare(b1.getExcessIncome(), b2.getExcessIncome());
					else{
						long bu1=0;
						long bu2=0;
						for(BudgetUnitPerson bup: b1.getBudgetUnitPersonList()){
							bu1 = bu1 + (bup.getPersonID());
						}
						for(BudgetUnitPerson bup: b2.getBudgetUnitPersonList()){
							bu2 = bu2 + (bup.getPersonID());
						}
						if (bu1 > bu2)
							return 1;
						else
							return -1;
					}
				}
			});	
		}
		
	}
	/**
	 * True if any unit in the case with this primary person has status PE or AP. These status
	 * values come from the com.ixbevia.IE EnumTypes, not the MA one. A null or empty list gives
	 * false.
	 */
	public boolean anyApprovedSegment(Case caseArg, long personID){
		boolean flag = false;
		if(caseArg.getFilingUnitList()!=null && !caseArg.getFilingUnitList().isEmpty()){
			for(FilingUnit fu: caseArg.getFilingUnitList()){
				if(fu.getPrimaryPerson()==personID){
					System.out.println("Delete Denied Segments-->"+fu.getEligibilityStatusCode());
					if(fu.getEligibilityStatusCode().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityStatus.PE) || fu.getEligibilityStatusCode().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityStatus.AP)){
						flag = true;
						return flag;
					}
				}
				
			}
		}
		return flag;
		
	}
	
	/**
	 * Rebuilds every budget unit and member as new objects so no amount computed in an earlier
	 * pass survives. Only the fields copied below are carried over.
	 */
	public void resetVariablesAfterCommonChild() {
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit bu : getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			bUnit.setFilingUnitPersonList(bu.getFilingUnitPersonList());
			for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				buPerson.setFinTestDisregard(bup.isFinTestDisregard());
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		setBudgetUnitList(newBudgetUnitList);
		setFinancialTestResult(EnumTypes.EnumResult.NULL);
		setTotalIncomeForHousehold(0.0);
		setStandardDeductionRemaining(0.0);
		setSsiSubsidy(0.0);
		setMinFplRange(0.0);
		setExcessIncome(0.0);
		setUnmetNeedIncome(0.0);
		setActualPremiumAmount(0.0);
		setActualPremiumAmountPaid(0.0);
		setSeventyFivePctDisregardRemaining(0.0);
		setMaximumMOEIncomeLimit(0.0);
		// remove(Object) drops only the first ED0765.
		if(getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0765))
			getFilingUnitNoticeReasonList().remove(EnumTypes.EnumNoticeReason.ED0765);

	}
	
	/**
	 * Unlike the no-argument version, this keeps income totals when the case is med needy TOA and
	 * leaves the financial test result unchanged.
	 */
	public void resetVariablesAfterCommonChild(Case cs) {
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit bu : getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			bUnit.setFilingUnitPersonList(bu.getFilingUnitPersonList());
			for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				if(cs.isMedNeedyTOA()){
					buPerson.setTotalUnearnedIncome(bup.getTotalUnearnedIncome());
					buPerson.setTotalEarnedIncome(bup.getTotalEarnedIncome());
					buPerson.setTotalSelfEmploymentIncome(bup.getTotalSelfEmploymentIncome());
					buPerson.setTotalGrossEarnedIncome(bup.getTotalGrossEarnedIncome());
					buPerson.setTotalGrossIncome(bup.getTotalGrossIncome());
					bUnit.setTotalGrossIncome(bu.getTotalGrossIncome());
				}
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		setBudgetUnitList(newBudgetUnitList);
		setTotalIncomeForHousehold(0.0);
		setStandardDeductionRemaining(0.0);
		setSsiSubsidy(0.0);
		setMinFplRange(0.0);
		setExcessIncome(0.0);
		setUnmetNeedIncome(0.0);
		setActualPremiumAmount(0.0);
		setActualPremiumAmountPaid(0.0);
		setSeventyFivePctDisregardRemaining(0.0);
		setMaximumMOEIncomeLimit(0.0);
		if(getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0765))
			getFilingUnitNoticeReasonList().remove(EnumTypes.EnumNoticeReason.ED0765);

	}

	/**
	 * Matches by person ID. If several members share the ID, the last one found is removed.
	 */
	public void removeBupFromBu(BudgetUnitPerson bup, BudgetUnit bu) {
		BudgetUnitPerson personToBeRemoved = new BudgetUnitPerson();
		for (BudgetUnitPerson buPerson : bu.getBudgetUnitPersonList()) {
			if (buPerson.getPersonID() == bup.getPersonID()) {
				personToBeRemoved = buPerson;
			}
		}
		bu.getBudgetUnitPersonList().remove(personToBeRemoved);
		bu.setBudgetUnitSize(bu.getBudgetUnitSize()-1);
	}
	
	private EnumTypes.EnumMACoverageGroup maCoverageGroup = EnumTypes.EnumMACoverageGroup.NULL;

	public EnumTypes.EnumMACoverageGroup getMaCoverageGroup() {
		return maCoverageGroup;
	}

	public void setMaCoverageGroup(
			EnumTypes.EnumMACoverageGroup maCoverageGroup) {
		this.maCoverageGroup = maCoverageGroup;
	}

	private EnumTypes.EnumMACOVGRP macovgrp = EnumTypes.EnumMACOVGRP.NULL;

	/**
	 * True when some target person has a redetermination due date and the month comparison with
	 * the case EDM date returns Y. Members without a due date are skipped.
	 */
	public boolean reviewDueDateofTarget(Case caseObj) {
		if(filingUnitPersonList.size()>0)
		{
			for(FilingUnitPerson fup:filingUnitPersonList)
			{	
				if (fup.isTargetPerson())
				{
					if(null!=fup.getPerson().getRedeterminationDueDate())
					{
						if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), fup.getPerson().getRedeterminationDueDate())))
							return true;
						
					}
					
				}
			}
		}	
		return false;
	}
	
	public boolean targetDueDateReviewed;

	public EnumTypes.EnumMACOVGRP getMacovgrp() {
		return macovgrp;
	}

	public void setMacovgrp(EnumTypes.EnumMACOVGRP macovgrp) {
		this.macovgrp = macovgrp;
	}
	
	
}
