/*
 * BudgetUnit groups budget-unit and filing-unit persons with the income figures an eligibility
 * budget works on, and computes several of those figures itself. Income limits come either from
 * reference-table lookups (spouse, child or institutional limits) or from calcFPLAmount driven by
 * budgetUnitSize. detBudgetUnitSize should therefore run before the target-unit or return-home
 * branches that read that size. settingDeemdAwayAmount moves a person's excess income into the
 * unmet need of related persons in the filing unit's budget units, changing fields on persons and
 * units as it goes.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Numeric fields start at zero and flags at false, so a new unit has no limit, income or size
 * until the calculation methods or setters fill them.
 */
public class BudgetUnit implements Serializable {
	
	

	private static final long serialVersionUID = 1324311706047675024L;
	
	/**
	 * Both lists start empty rather than null; the setters store the caller's list itself, so
	 * later sorting or edits act on that same list.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList =  new ArrayList<FilingUnitPerson>();
	private ArrayList<BudgetUnitPerson> budgetUnitPersonList =  new ArrayList<BudgetUnitPerson>();
	/**
	 * Compared in unmetNeedsForPersonInAnothBudgetUnit to tell other units apart from this one.
	 */
	private int budgetUnitType    = 0;
	/**
	 * Chooses between the spouse/child limits and the FPL-based limit in
	 * incomeLimitForNonTargetBudgetUnit.
	 */
	private boolean targetBudgetUnit = false;
	/**
	 * Besides being set here, it caps every amount deemed into this unit's members by
	 * settingDeemdAwayAmount.
	 */
	private double incomeLimit    = 0;
	private double combinedAdjustedNetIncome = 0;
	private int orderToMeetNeed   = 0;
	private boolean netIncomeAppliedToMet =  false;
	/**
	 * Lowered by each amount this unit's deeming person gives away in settingDeemdAwayAmount.
	 */
	private double excessIncome = 0;
	/**
	 * Lowered when income is deemed into one of this unit's members; a positive value is what
	 * unmetNeedsForPersonInAnothBudgetUnit looks for.
	 */
	private double unmetNeedincome = 0;
	private double excessIncomePostDeeming = 0;
	private double totalGrossIncome = 0;
	private double seventyFivePctDisregard;
	private double remainingIncomeLimit = 0;
	/**
	 * Written by detBudgetUnitSize and passed as the family size to calcFPLAmount.
	 */
	private long budgetUnitSize;
	private double medicalPayments;
	
	private boolean isBUForInHomeIndiv=false;

	public boolean isBUForInHomeIndiv() {
		return isBUForInHomeIndiv;
	}

	public void setBUForInHomeIndiv(boolean isBUForInHomeIndiv) {
		this.isBUForInHomeIndiv = isBUForInHomeIndiv;
	}

	public ArrayList<BudgetUnitPerson> getBudgetUnitPersonList() {
		return budgetUnitPersonList;
	}

	public void setBudgetUnitPersonList(ArrayList<BudgetUnitPerson> budgetUnitPersonList) {
		this.budgetUnitPersonList = budgetUnitPersonList;
	}

	public ArrayList<FilingUnitPerson> getFilingUnitPersonList() {
		return filingUnitPersonList;
	}

	public void setFilingUnitPersonList(ArrayList<FilingUnitPerson> filingUnitPersonList) {
		this.filingUnitPersonList = filingUnitPersonList;
	}

	public int getBudgetUnitType() {
		return budgetUnitType;
	}

	public void setBudgetUnitType(int budgetUnitType) {
		this.budgetUnitType = budgetUnitType;
	}

	public boolean isTargetBudgetUnit() {
		return targetBudgetUnit;
	}

	public void setTargetBudgetUnit(boolean targetBudgetUnit) {
		this.targetBudgetUnit = targetBudgetUnit;
	}

	public double getIncomeLimit() {
		return incomeLimit;
	}

	public void setIncomeLimit(double incomeLimit) {
		this.incomeLimit = incomeLimit;
	}

	public double getCombinedAdjustedNetIncome() {
		return combinedAdjustedNetIncome;
	}

	public void setCombinedAdjustedNetIncome(double combinedAdjustedNetIncome) {
		this.combinedAdjustedNetIncome = combinedAdjustedNetIncome;
	}

	public int getOrderToMeetNeed() {
		return orderToMeetNeed;
	}

	public void setOrderToMeetNeed(int orderToMeetNeed) {
		this.orderToMeetNeed = orderToMeetNeed;
	}

	public boolean isNetIncomeAppliedToMet() {
		return netIncomeAppliedToMet;
	}

	public void setNetIncomeAppliedToMet(boolean netIncomeAppliedToMet) {
		this.netIncomeAppliedToMet = netIncomeAppliedToMet;
	}

	public double getExcessIncome() {
		return excessIncome;
	}

	public void setExcessIncome(double excessIncome) {
		this.excessIncome = excessIncome;
	}

	public double getTotalGrossIncome() {
		return totalGrossIncome;
	}

	public void setTotalGrossIncome(double totalGrossIncome) {
		this.totalGrossIncome = totalGrossIncome;
	}

	public double getUnmetNeedincome() {
		return unmetNeedincome;
	}

	public void setUnmetNeedincome(double unmetNeedincome) {
		this.unmetNeedincome = unmetNeedincome;
	}

	public double getExcessIncomePostDeeming() {
		return excessIncomePostDeeming;
	}

	public void setExcessIncomePostDeeming(double excessIncomePostDeeming) {
		this.excessIncomePostDeeming = excessIncomePostDeeming;
	}
	
	public double getSeventyFivePctDisregard() {
		return seventyFivePctDisregard;
	}

	public void setSeventyFivePctDisregard(double seventyFivePctDisregard) {
		this.seventyFivePctDisregard = seventyFivePctDisregard;
	}

	public double getRemainingIncomeLimit() {
		return remainingIncomeLimit;
	}

	public void setRemainingIncomeLimit(double remainingIncomeLimit) {
		this.remainingIncomeLimit = remainingIncomeLimit;
	}

	/**
	 * Sorts the stored list in place, so anyone holding it through the getter sees the new order.
	 */
	public void sortBudgetUnitByOrderToMeedNeed() {
		
		Collections.sort(this.budgetUnitPersonList, sortBudgetUnit());
	}

	public long getBudgetUnitSize() {
		return budgetUnitSize;
	}

	public void setBudgetUnitSize(long budgetUnitSize) {
		this.budgetUnitSize = budgetUnitSize;
	}

	public double getMedicalPayments() {
		return medicalPayments;
	}

	public void setMedicalPayments(double medicalPayments) {
		this.medicalPayments = medicalPayments;
	}

	/**
	 * Orders persons by ascending orderToMeetNeed, then by higher total gross income, then by
	 * higher person ID; if either person is null the pair compares as equal.
	 */
	public static Comparator<BudgetUnitPerson> sortBudgetUnit() {
		Comparator<BudgetUnitPerson> budgetUnitPerson = new Comparator<BudgetUnitPerson>() {

			public int compare(BudgetUnitPerson bup1, BudgetUnitPerson bup2) {
				

					if (bup1 != null && bup2 != null) {

						int orderToMeet1 = bup1.getOrderToMeetNeed();

						int orderToMeet2 = bup2.getOrderToMeetNeed();

						// Example of the first tie-break: equal orders with incomes of 500 and 800
						// give netInc = 300 > 0, so +1 places the 500 person after the 800 person.
						if ((orderToMeet2 - orderToMeet1) == 0) {
							if (bup2.getTotalGrossIncome() != bup1.getTotalGrossIncome()) {
								Double netInc = bup2.getTotalGrossIncome() - bup1.getTotalGrossIncome();
								// Higher gross income first
								return netInc > 0 ? 1 : -1;
							} else {
								// Reached only when order and gross income are both equal; the
								// larger person ID sorts first.
								if (bup2.getPerson().getPersonID() > bup1.getPerson().getPersonID()) {
									return +1;
								} else {
									return -1;
								}

							}
						} else {
							// Example: orders 1 and 3 give -2, so the person with order 1 comes
							// first.
							return orderToMeet1 - orderToMeet2;
						}
					}
				
				return 0;
			}
		};

		return budgetUnitPerson;
	}

		/**
		 * True only when bup is in this unit's list (matched by equals) and at least one member,
		 * not necessarily bup, has not yet had its net income applied; an empty list gives false.
		 */
		public boolean sortOrderHighest(BudgetUnitPerson bup) {
			 if (!this.budgetUnitPersonList.isEmpty() && this.budgetUnitPersonList.size() > 0) {
				if( this.budgetUnitPersonList.contains(bup)){
					for(BudgetUnitPerson budgetUnitPerson : this.getBudgetUnitPersonList()){
						if( ! budgetUnitPerson.isNetIncomeApplied()){
						return true;
					}
				}
			}
		}
			return false;
		}
		
		private double fplLimit = 0;
		public double getFplLimit() {
			return fplLimit;
		}

		public void setFplLimit(double fplLimit) {
			this.fplLimit = fplLimit;
		}
		
		/**
		 * Looks up the limit in table EDFPLLIMITS using the fplLimit argument as the row and "FPL"
		 * plus the size as the code; a size of zero or less skips the lookup and returns 0.
		 */
		public double calcFPLAmount(ReferenceValue rv, String fplLimit, long fuSize){
			
			double amount = 0;
			long size = 0;
			String code = "NA";
			
			if (fuSize > 0) {
				// Sizes above 10 use the size-10 limit plus 5 for each additional member
				if (fuSize > 10) {
					code = "FPL10";
					size = fuSize - 10;
				}
				else
					code = "FPL" + fuSize;
				amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit, code);
				// Example: fuSize 12 looks up code FPL10, and with size = 2 the result is that
				// value plus 10.
				if (fuSize > 10)
					amount += (5 * size);
			}

			return amount;
		}
		
		/**
		 * Non-target units scan every member, and each match overwrites incomeLimit, so the last
		 * match wins. A person who is both spouse and child ends with the child limit because that
		 * check runs second. If no member matches, the limit keeps its previous value.
		 */
		public void incomeLimitForNonTargetBudgetUnit(FilingUnit fu, ReferenceValue rf) {
			
		if(!isTargetBudgetUnit()){
			if(!getBudgetUnitPersonList().isEmpty() || getBudgetUnitPersonList().size()>0){
				
			for(BudgetUnitPerson bup: getBudgetUnitPersonList()){
				Person person = bup.getPerson();
			
				if(person.spouseToTargetIndv(fu))
				this.incomeLimit = rf.lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINSPSLINCLMT");
				
				if(person.childToTarget(fu))
				this.incomeLimit = rf.lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINCHLDINCLMT");
			   }
			}
		}else{
			// Uses row MFPL83 with budgetUnitSize, so a size of zero left by detBudgetUnitSize
			// makes the limit 0.
			incomeLimit = this.calcFPLAmount(rf,"MFPL83", this.budgetUnitSize);
		   }
		}
		
		/**
		 * Only a single-member unit can count. That member counts if its living arrangement type
		 * is INST, or if it is STHP and a filing unit in the case has it as target person with
		 * assistance type SH01, SH05, SH15 or SH20.
		 */
		public boolean budgetUnitIsInstitutionalized(Case caseEntity) {
	 		 	
	 		 	if(this.getBudgetUnitPersonList().size() == 1){
	 		 		if(this.getBudgetUnitPersonList().get(0).getPerson().getIndividualLaType().equals(EnumTypes.EnumTypeOfLivingArrangement.INST))
	 		 			return true;
	 		 		else if(this.getBudgetUnitPersonList().get(0).getPerson().getIndividualLaType().equals(EnumTypes.EnumTypeOfLivingArrangement.STHP)){
	 		 			for(FilingUnit fu: caseEntity.getFilingUnitList()){

	 		 				// Matches the target person by ID, not by object.
	 		 				if(fu.getTargetFilingUnitPerson().getPersonID() == this.getBudgetUnitPersonList().get(0).getPerson().getPersonID()){
	 		 					if(fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.SH01)||
	 		 							fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.SH05)||
	 		 							fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.SH15)||
	 		 							fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.SH20))
	 		 						return true;
	 		 					
	 		 				}
	 		 			}
	 		 		}
	 		 	}
	 		 	return false;
	         }

     	/**
     	 * True when any unit of the filing unit whose type differs from this unit's has positive
     	 * unmet need income. Units sharing this unit's type, this one included, are skipped, and a
     	 * null list gives false.
     	 */
     	public boolean unmetNeedsForPersonInAnothBudgetUnit(FilingUnit fu) {

     		if(fu.getBudgetUnitList() != null){
     			
     			for(BudgetUnit bu: fu.getBudgetUnitList())
     				if(bu.getBudgetUnitType() != this.budgetUnitType)
     					if(bu.getUnmetNeedincome() > 0)
     						return true;
     		}
			return false;
     
     	}

     	/**
     	 * On the receiving units this grows with each deeming in settingDeemdAwayAmount; no method
     	 * here reads it.
     	 */
     	private double deemedAwayAmount = 0;
     	
     	public double getDeemedAwayAmount() {
			return deemedAwayAmount;
		}

		public void setDeemedAwayAmount(double deemedAwayAmount) {
			this.deemedAwayAmount = deemedAwayAmount;
		}

     	/**
     	 * Runs two passes over every person of every unit in fu: first spouses, then persons for
     	 * whom personIsChild holds. Because each deeming lowers the giver's excess income, spouses
     	 * are served first and later receivers get only what is left. A receiver qualifies only if
     	 * its ID is a key in the giver's deemed-individual map, the giver's excess is above 0, and
     	 * the receiver's unmet need is above 0.
     	 */
     	public void settingDeemdAwayAmount(BudgetUnitPerson budgetUnitPerson, FilingUnit fu, Case theCase) {

     		// Shared by both passes and rewritten on every deeming; it holds only the latest
     		// amount.
     		double deemedInAmt = 0;
     		double totDeemedInAmt;
     		double deemdAwayAmt;

     		// Deeming between spouses
     		if (!fu.getBudgetUnitList().isEmpty() || fu.getBudgetUnitList().size() > 0) {

     			for (BudgetUnit bu : fu.getBudgetUnitList()) {
     				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
     					// Skips the giver itself when it appears in a unit's list.
     					if (bup.getPersonID() != budgetUnitPerson.getPersonID()) {
     						
     						if (budgetUnitPerson.getDeemedIndvmap().containsKey(bup.getPersonID())) {
     							// If the deeming individual has excess income, it is
     							// deemed away to the unmet needs of the related
     							// individuals. Individuals with unmet needs income
     							// are selected.
     							if (bup.getPerson().personIsSpouse(budgetUnitPerson.getPerson())) {

     								// Only deem when there is excess income
     								if (budgetUnitPerson.getExcessIncome() > 0) {

     									// Deem only to individuals with unmet needs income
     									if (bup.getUnmetNeedsIncome() > 0) {

     										// Called before the amount is computed; the receiving
     										// unit's income limit is read only after this call.
     										fu.incLimitBasedOnSizeAndTOA(budgetUnitPerson,
     												budgetUnitPerson.getDeemedIndvmap().get(bup.getPersonID()), theCase);

     										// Example: excess 300, adjusted net 250, unmet need
     										// 400 and unit limit 200 give 200, which is then taken
     										// from the giver's excess and the receiver's unmet
     										// need.
     										deemedInAmt = Math.min(Math.min(Math.min(
     												budgetUnitPerson.getExcessIncome(),
     												budgetUnitPerson.getAdjustedNetIncome()), 

     												bup.getUnmetNeedsIncome()), bu.getIncomeLimit()); 


     										// for Individuals
     										totDeemedInAmt = bup.getDeemedInAmount() + deemedInAmt;
     										// Adds to any amount already deemed in from earlier
     										// givers rather than replacing it.
     										bup.setDeemedInAmount(totDeemedInAmt);

     										// Need to set deemedAwayAmount for the deeming individual
     										deemdAwayAmt = budgetUnitPerson.getDeemedAwayAmount() + deemedInAmt;
     										budgetUnitPerson.setDeemedAwayAmount(deemdAwayAmt);

     										// Need to reduce the excess Income for Individuals
     										budgetUnitPerson.setExcessIncome(budgetUnitPerson.getExcessIncome() - deemedInAmt);

     										// Need to reduce unmet needs income for Individuals
     										bup.setUnmetNeedsIncome(bup.getUnmetNeedsIncome() - deemedInAmt);

     										// Need to add to the deemedAway Amount for BUs
     										bu.setDeemedAwayAmount(bu.getDeemedAwayAmount() + bup.getDeemedAwayAmount());


     										// Need to reduce UnmetNeedsInc for BUs
     										bu.setUnmetNeedincome(bu.getUnmetNeedincome() - deemedInAmt);

     										// Records the giver's ID on the receiver, once per
     										// deeming.
     										bup.getDeemingList().add(Long.valueOf(budgetUnitPerson.getPersonID()));

     										// Need to reduce the excess income of this BU
     										setExcessIncome(getExcessIncome() - deemedInAmt);

     									}

     								}
     							}
     						}
     					}
     				}
     			}
     		}

     		// Deeming between parent and child
     		if (!fu.getBudgetUnitList().isEmpty() || fu.getBudgetUnitList().size() > 0) {

     			// Second pass over the same units, using whatever excess income the spouse pass
     			// left.
     			for (BudgetUnit bu : fu.getBudgetUnitList()) {
     				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
     					if (bup.getPersonID() != budgetUnitPerson.getPersonID()) {
     						if (budgetUnitPerson.getDeemedIndvmap().containsKey(bup.getPersonID())) {
     							// If the deeming individual has excess income, it is
     							// deemed away to the unmet needs of the related
     							// individuals. Individuals with unmet needs income
     							// are selected.
     							if (budgetUnitPerson.getPerson().personIsChild(bup.getPerson(), theCase)) {

     								// Only deem when there is excess income
     									if (budgetUnitPerson.getExcessIncome() > 0) {

     										// Deem only to individuals with unmet needs income
     										if (bup.getUnmetNeedsIncome() > 0) {

     											fu.incLimitBasedOnSizeAndTOA(budgetUnitPerson,
     													budgetUnitPerson.getDeemedIndvmap().get(bup.getPersonID()), theCase);

     											// Same four-way minimum as the spouse pass, with the
     											// unit's limit read after incLimitBasedOnSizeAndTOA.
     											deemedInAmt = Math.min(Math.min(Math.min(
     													budgetUnitPerson.getExcessIncome(),
     													budgetUnitPerson.getAdjustedNetIncome()), 

     													bup.getUnmetNeedsIncome()), bu.getIncomeLimit());


     											// for Individuals
     											totDeemedInAmt = bup.getDeemedInAmount() + deemedInAmt;
     											bup.setDeemedInAmount(totDeemedInAmt);


     											// Need to set deemedAwayAmount for the deeming individual
     											deemdAwayAmt = budgetUnitPerson.getDeemedAwayAmount() + deemedInAmt;
     											budgetUnitPerson.setDeemedAwayAmount(deemdAwayAmt);

     											// Need to reduce the excess Income for Individuals
     											budgetUnitPerson.setExcessIncome(budgetUnitPerson.getExcessIncome() - deemedInAmt);

     											// Need to reduce unmet needs income for Individual
     											bup.setUnmetNeedsIncome(bup.getUnmetNeedsIncome() - deemedInAmt);

     											// Need to add to the deemedAway Amount for BUs
     											bu.setDeemedAwayAmount(bu.getDeemedAwayAmount() + bup.getDeemedAwayAmount());


     											// Need to reduce UnmetNeedsInc for BUs
     											bu.setUnmetNeedincome(bu.getUnmetNeedincome() - deemedInAmt);


     											bup.getDeemingList().add(Long.valueOf(budgetUnitPerson.getPersonID()));

     											// Need to reduce the excess income of this BU
     											setExcessIncome(getExcessIncome() - deemedInAmt);
     										}
     									}
     								}
     							}
     						}
     					}
     				}
     			}
     		}

     		/**
     		 * Matches by person ID, so a different BudgetUnitPerson object for the same person
     		 * also counts.
     		 */
     		public boolean indvInBudgetUnit(BudgetUnitPerson budgetUnitPersonReq) {
     			for (BudgetUnitPerson bup : budgetUnitPersonList) {
     				if (bup.getPersonID() == budgetUnitPersonReq.getPersonID())
     					return true;
     			}
     			return false;
     		}
    
		
		/**
		 * Each member sets incomeLimit, so the last member processed decides the result. check1
		 * and check2 are not reset between members, so once either is set it stays set for later
		 * members. check1 holds for a one-person case or a spouse who is INST or STHP. check2
		 * holds when a return-home stay is under six months; it then selects the FPL limit.
		 */
		public void incomeLimitForInstitutionalizedBudgetUnit(Case caseObj) {
			boolean check1=false,check2=false;
			
			 for (BudgetUnitPerson bup : this.getBudgetUnitPersonList()){
		 		 			LivingArrangement living = bup.getPerson().getCurrentLivingArrangement();
		 		 		//Single person in the case
		 		 		if (caseObj.getPersonList().size() == 1){
		 		 			check1 = true;
		 		 		}if(! check1){
		 		 			//Otherwise check for an institutionalized spouse
		 		 			for (Relationship relation : bup.getPerson().getRelationshipList()){
		 		 				if(relation.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)){
		 		 					if(relation.getPerson().getIndividualLaType().equals(EnumTypes.EnumTypeOfLivingArrangement.INST)||
		 		 							relation.getPerson().getIndividualLaType().equals(EnumTypes.EnumTypeOfLivingArrangement.STHP)){
		 		 						check1=true;
		 		 						break;
		 		 					}
		 		 				}else continue;
		 		 				
		 		 			}
		 		 		} 
		 		 		if(check1){
		 		 			List<LivingArrangement> listForInstitutionalized = new ArrayList<LivingArrangement>();
		 		 			// Collects ended institutional-type stays (IM, LT, JC, JH or SH) whose
		 		 			// end date falls before the case's EDM date; stays without an end date
		 		 			// are ignored.
		 		 			for (LivingArrangement liv: bup.getPerson().getBirthLivingArrngments()){
		 		 				if(liv.getEndDt()!=null)
		 	 		 				if(liv.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IM)||
		 	 		 						liv.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.LT)||
		 	 		 						liv.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.JC)||
		 	 		 						liv.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.JH)||
		 	 		 						liv.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.SH))
		 	 		 					if(liv.getEndDt().compareTo(caseObj.getEdmDate()) < 0)
		 	 		 					listForInstitutionalized.add(liv);
		 		 			}
			 		 			if(living.isReturnHomeSw()){
			 		 				// Placeholder that is always replaced before use, since it is
			 		 				// read only when the list is non-empty.
			 		 				LivingArrangement prevLiving = new LivingArrangement();
			 		 				if(listForInstitutionalized.size()>0){
			 		 					// Most recently ended arrangement first
			 		 					if(listForInstitutionalized.size()>1){
							 		 			Collections.sort(listForInstitutionalized, new Comparator<LivingArrangement>(){
							 		 				public int compare(LivingArrangement b1, LivingArrangement b2){
							 		 					return b2.getEndDt().compareTo(b1.getEndDt()) ;
							 		 				}
							 		 			});
							 		 			prevLiving = listForInstitutionalized.get(0);
			 		 					} else
			 		 						prevLiving = listForInstitutionalized.get(0);
			 		 					// A previous stay ending less than a month before the
			 		 					// current one begins is treated as continuous. The six
			 		 					// months are then counted from the earlier stay's begin
			 		 					// date. Otherwise they are counted from the current stay's
			 		 					// begin date.
			 		 					if (DateUtilities.numberOfMonthsBetween(prevLiving.getEndDt(), living.getBeginDt()) < 1){
			 		 						if (DateUtilities.numberOfMonthsBetween(prevLiving.getBeginDt(), living.getReturnHomeDate()) < 6)
			 		 							check2 = true;
			 		 					}else
			 		 						if (DateUtilities.numberOfMonthsBetween(living.getBeginDt(), living.getReturnHomeDate()) < 6)
			 		 							check2 = true;
			 		 				}
			 		 				else 
			 		 					if (DateUtilities.numberOfMonthsBetween(living.getBeginDt(), living.getReturnHomeDate()) < 6)
			 		 						check2 = true;
		
			 		 			}if(check2){
			 		 				// Same FPL lookup as for target units, so it depends on
			 		 				// budgetUnitSize being set.
			 		 				this.setIncomeLimit(calcFPLAmount(caseObj.getRefValue(), "MFPL83", this.getBudgetUnitSize()));
			 		 			}else
			 		 				if(living.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IM)){
			 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLICF"));
			 		 				}else if (bup.getPerson().getPersonlivingArrSet().contains(EnumTypes.EnumLivingArrangement.IM)){
			 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLICF"));
			 		 				}else{
			 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLOTH"));
			 		 				}
		 		 		} else{
							// Same choice of limits as the branch above, for members where check1
							// is false.
							if(living.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IM)){
	 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLICF"));
	 		 				}else if (bup.getPerson().getPersonlivingArrSet().contains(EnumTypes.EnumLivingArrangement.IM)){
	 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLICF"));
	 		 				}else{
	 		 					this.setIncomeLimit(caseObj.getRefValue().lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINPERNEALLOTH"));
	 		 				}
						}
		 		 	}
		 		
		}
		
		/**
		 * Resets the filing unit's remaining standard deduction to the full reference value on
		 * each call, so the sharing starts over for each budget unit.
		 */
		public void calculateStdIncDisregBups(FilingUnit filingUnit, ReferenceValue refValue) {
			
			filingUnit.setStandardDeductionRemaining(refValue.lookupReferenceData("EDFINPARMS", "FINPARAMETERS", "FINSTRDDEDUCTION"));
			// The full deduction is taken once, so every share is figured on it while the
			// remaining amount shrinks. Capping by the remainder keeps rounded shares from using
			// more than the total.
			double stdDed = filingUnit.getStandardDeductionRemaining();
	    	for(BudgetUnitPerson bup: this.getBudgetUnitPersonList()){
		
		// For FM45, FM50 and FM55 no disregard applies, and countable income is total income,
		// floored at 0.
		if (EnumTypes.EnumTypeOfAssistance.FM45.equals(filingUnit.getTypeOfAssistance())||
				EnumTypes.EnumTypeOfAssistance.FM50.equals(filingUnit.getTypeOfAssistance())||
				EnumTypes.EnumTypeOfAssistance.FM55.equals(filingUnit.getTypeOfAssistance())) {
			bup.setStandardIncomeDisregard(0);
			bup.setCountableEarnedAndUnearnedIncome(Utilities.greaterOf(0d,(bup.getTotalIncome() - bup.getStandardIncomeDisregard())));
		}
		else {
			// The standard deduction is shared among ABD individuals in
			// proportion to their share of the household income.
    		if (bup.var5000_170_R2) {
    			if (bup.isIndividualIsAbd()) {
		         	double d1 = 0;
		         	if(filingUnit.getTotalIncomeForHousehold()!=0)
		         	{
		         		// Example: deduction 20, household income 1000, member income 400 gives
		         		// 8.00, and the remaining deduction drops from 20 to 12; a zero household
		         		// income leaves the share at 0.
		         		d1 = Utilities.scaleToTwoDecimals((bup.getTotalIncome() / filingUnit.getTotalIncomeForHousehold()) * stdDed);
		         	}
		            bup.setStandardIncomeDisregard(Utilities.lesserOf(d1,filingUnit.getStandardDeductionRemaining()));
		            filingUnit.setStandardDeductionRemaining(Utilities.greaterOf(0d,(filingUnit.getStandardDeductionRemaining() - bup.getStandardIncomeDisregard())));
    			}else {
    				bup.setStandardIncomeDisregard(0);
    			}
    			bup.setCountableEarnedAndUnearnedIncome(Utilities.greaterOf(0d,(bup.getTotalIncome() - bup.getStandardIncomeDisregard())));
			}
	    	}
	    	}
		}
		
		/**
		 * Counts members not flagged as financial-test disregards and overwrites budgetUnitSize;
		 * an empty list gives 0.
		 */
		public void detBudgetUnitSize() {
			
			long count = 0;
			for(BudgetUnitPerson bup : this.getBudgetUnitPersonList()){
				if(bup.isFinTestDisregard() != true){
				count = count+1;
			}
			}
			this.budgetUnitSize = count;
		}
		
		/**
		 * True only for a minor parent when some member's relationship list has a CH entry whose
		 * related person ID equals that parent's ID.
		 */
		public boolean personIsMinorParentAndInChildsBudgetUnit(Person person) {
			
			if(person.isMinorParent()){
				for(BudgetUnitPerson bup: budgetUnitPersonList){
					if(bup.getPerson().getRelationshipList() != null && bup.getPerson().getRelationshipList().size() > 0){
						for(Relationship rel : bup.getPerson().getRelationshipList()){
							if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)){
								if(rel.getRelationShipPersonID() == person.getPersonID())
									return true;
							}
						}
					}
				}
			}
			return false;
		}
		
		/**
		 * True as soon as any member is medically needy; an empty unit gives false.
		 */
		public boolean budgetUnitMedNeedy() {
			
			for (BudgetUnitPerson budgetUnitPerson : this.getBudgetUnitPersonList()) {
				if(budgetUnitPerson.isMedNeedy()){
					return true;
				}
			}
			return false;
		}
		
}
