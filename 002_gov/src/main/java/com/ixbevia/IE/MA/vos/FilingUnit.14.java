package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FilingUnit implements Serializable{
	
	private ArrayList<FilingUnitPerson>	filingUnitPersonList			= new ArrayList<FilingUnitPerson>();
	private ArrayList<BudgetUnit>		budgetUnitList					= new ArrayList<BudgetUnit>();
	private long assetUnitSize;
	private double						minFplRange						= 0;	
	private  ArrayList<Long>               targetAssetUnit                = new ArrayList<Long>();	
	/**
	 * Copies expense and income totals from each filing unit person to every budget unit person
	 * with the same ID, across all budget units.
	 */
	public void transferFiingUnitPersonToBudgetUnit(){
		for(BudgetUnit bu : this.getBudgetUnitList()){
			for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
				for(FilingUnitPerson fup : filingUnitPersonList){
					if(bup.getPersonID() == fup.getPersonID()){
						bup.setMandatoryTaxes(fup.getMandatoryTaxes());
						bup.setChildSafetySeats(fup.getChildSafetySeats());
						bup.setMandatoryRetirement(fup.getMandatoryRetirement());
						bup.setFicaUnionDuesWithheld(fup.getFicaUnionDuesWithheld());
						bup.setUnionDuesSelfPaid(fup.getUnionDuesSelfPaid());
						bup.setGuardianshipFees(fup.getGuardianshipFees());
						bup.setTotalMedicarePremiums(fup.getTotalMedicarePremiums());
						bup.setTotalMedicalExpenses(fup.getTotalMedicalExpenses());
						bup.setTotalHealthInsurancePremiums(fup.getTotalHealthInsurancePremiums());
						bup.setTotalAdultDependentCareExpense(fup.getTotalAdultDependentCareExpense());
						bup.setTotalChildCareExpense(fup.getTotalChildCareExpense());
						bup.setTotalProjectedYearlyUnearnedIncomeAmount(fup.getTotalProjectedYearlyUnearnedIncomeAmount());
						bup.setTotalChildren(fup.getTotalChildren());
						bup.setMonthlyChildSupportAmount(fup.getMonthlyChildSupportAmount());
						bup.setChildSupportIncomeAmountPerChild(fup.getChildSupportIncomeAmountPerChild());
						bup.setTotalHealthInsurancePremiums(fup.getTotalHealthInsurancePremiums());
						bup.setTotalSSIIncome(fup.getTotalSSIIncome());
						bup.setTotalChildSpousalSupportExpense(fup.getTotalChildSpousalSupportExpense());
						bup.setTotalServiceAnimalExpenses(fup.getTotalServiceAnimalExpenses());
						bup.setVeteranBenefitsImprovedPension(fup.getVeteranBenefitsImprovedPension());
						bup.setFicaSocialSecurityAndMedicareAmount(fup.getFicaSocialSecurityAndMedicareAmount());
					}
				}
			}
		}
	}
	/**
	 * The list is built with target persons first and then reversed. The final order is therefore
	 * the non-target persons in reverse order, followed by the target persons in reverse order.
	 * Only target budget units are reordered.
	 */
	public void runTargetFirst(){
		for( BudgetUnit bu:getBudgetUnitList()){
			if(bu.isTargetBudgetUnit()){
				ArrayList<BudgetUnitPerson> sortBup = new ArrayList<BudgetUnitPerson>();
				for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
					if(bup.isTargetPerson())
					sortBup.add(bup);
				}
				for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
					if(!bup.isTargetPerson())
					sortBup.add(bup);
				}
				bu.setBudgetUnitPersonList(sortBup);
				Collections.reverse(bu.getBudgetUnitPersonList());
		}
		}
	}
	
	private double						ssiSubsidy			= 0;
	public double getSsiSubsidy() {
		return ssiSubsidy;
	}
	public void setSsiSubsidy(double ssiSubsidy) {
		this.ssiSubsidy = ssiSubsidy;
	}
	
	/**
	 * Deems a parent or spouse from another budget unit who has positive unmet needs and is not
	 * fin-test disregarded. The match is recorded as personID to budget unit type, and that
	 * person's FinanResSw flag is set. A person who is SSI or both disabled is never deemed.
	 */
	public boolean financiallyResponsibleForOutsideBudgetUnitHavingUnmetNeeds(BudgetUnitPerson bugdetUnitPerson,Case cs){
        
        int count = 0;
        
        if( ((!getBudgetUnitList().isEmpty()) || (getBudgetUnitList().size()>0)) && !bugdetUnitPerson.getPerson().isPersonSSIOrBothDisable()){
      	  for(BudgetUnit bu : getBudgetUnitList()){
      		 
      		  if(!bu.indvInBudgetUnit(bugdetUnitPerson)){
      			for(BudgetUnitPerson bup :bu.getBudgetUnitPersonList()){
      				Person person = bup.getPerson();
      				if(!person.isPersonSSIOrBothDisable()){
      					if(bup.getUnmetNeedsIncome()>0 && !bup.isFinTestDisregard()){
      						if(person.personParentOrSpouse(bugdetUnitPerson.getPersonID(), cs)){
      							bugdetUnitPerson.getDeemedIndvmap().put(bup.getPersonID(), bu.getBudgetUnitType());
      							bup.setFinanResSw(true);
      							count++;
      						}	
      					}
      				}
      			}      			  
      		 }
      	  }
        }
        // The sort and rebuild run whenever the map holds two or more entries, including entries
        // left from earlier calls. The entries are re-put in ascending unmet-needs order. A deemed
        // person found in several budget units is added once per unit, and the last put wins.
        List<BudgetUnitPerson> sortedListByUnmet = new ArrayList<BudgetUnitPerson>();
        
        if(bugdetUnitPerson.getDeemedIndvmap()!=null && bugdetUnitPerson.getDeemedIndvmap().size()>1){
        	for(BudgetUnit bu : getBudgetUnitList()){
          		 for(BudgetUnitPerson bup :bu.getBudgetUnitPersonList()){
          			if(bugdetUnitPerson.getDeemedIndvmap().containsKey(bup.getPerson().getPersonID())){
          				sortedListByUnmet.add(bup);
          			}
          		 }
          	}
        	Collections.sort(sortedListByUnmet, new Comparator<BudgetUnitPerson>() {
				@Override
				public int compare(BudgetUnitPerson b1, BudgetUnitPerson b2) {
					return Double.compare(b1.getUnmetNeedsIncome(), b2.getUnmetNeedsIncome());
				}
			});
        	bugdetUnitPerson.getDeemedIndvmap().clear();
        	for(BudgetUnitPerson bup : sortedListByUnmet){
        		bugdetUnitPerson.getDeemedIndvmap().put(bup.getPerson().getPersonID(), bup.getBudgetUnitType());
        	}
        }
                      
        // True only when this call deemed at least one new individual. Entries already in the map
        // do not count.
        if(count > 0){
      	  return true;
        }
        else{
      	  return false;
        }
          
      }
	public double incLimitBasedOnSizeAndTOA(BudgetUnitPerson budgetUnitPerson, int budgetType, Case theCase){
		System.out.println("Inside calculate income limit based on size and toa");
		System.out.println("this is what we're working with bup is " + budgetUnitPerson.getPersonID() + "budget type is " + budgetType);
		double incomeLimit = 0;
		int fuSize = 0;
		// The size counts only the deemed individuals whose budget unit type equals budgetType.
		// With no matches, fuSize is 0.
		for (Map.Entry <Long, Integer> entry: budgetUnitPerson.getDeemedIndvmap().entrySet()){
			if(budgetType == entry.getValue()){
				fuSize++;
			}
		}
		System.out.println("fusize " + fuSize);
		// The cast truncates the range, so a minFplRange of 133.5 gives the key "MFPL133".
		String fplLimitValue = ("MFPL"+(int)minFplRange); // mfpl limit value to be passed into calcFplAmount
		System.out.println("min fpl range " +minFplRange);      
		
		incomeLimit = calcFPLAmount(theCase.getRefValue(),fplLimitValue,fuSize);
		System.out.println("this is the income limit "+ incomeLimit );
		return incomeLimit;
	}
	public boolean personIsInMoreThan1BudgetUnit(Person person){
		int count = 0;
		if(getBudgetUnitList()!= null && !getBudgetUnitList().isEmpty()){
			for(BudgetUnit budgetUnit: this.getBudgetUnitList()){
				// The break counts each budget unit at most once. A person in units 1 and 3 gives
				// a count of 2, which returns true.
				for(BudgetUnitPerson buPerson: budgetUnit.getBudgetUnitPersonList()){
					if(person.getPersonID()==buPerson.getPersonID()){
						count++;
						break;
					}
				}
			}
			if(count>1){
				return true;
			}
		}
		return false;
	}
	/**
	 * Sorts the given list in place, newest begin date first, and returns the same list.
	 */
	public ArrayList<LivingArrangement> sortLivArr(ArrayList<LivingArrangement> arrLiv){		
		 Collections.sort(arrLiv, new Comparator<LivingArrangement>() {
 			@Override
 			public int compare(LivingArrangement o1, LivingArrangement o2) {
 			 return o2.getBeginDt().compareTo(o1.getBeginDt());
 			}
 		});		
		return arrLiv;
		
	}	
	public boolean toBeAddedInUnit(Person pers, Case cs){
		
		if(EnumTypes.EnumTypeOfLivingArrangement.INST.equals(pers.getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.HCBS.equals(pers.getIndividualLaType()) 
				|| EnumTypes.EnumTypeOfLivingArrangement.STHP.equals(pers.getIndividualLaType()) ) {		
			return false;
		}
		
		// Both living arrangement lists must be non-empty, because get(0) on an empty list throws.
		// Sorting here reorders the persons' own lists. Index 0 is the most recent arrangement
		// after the sort.
		ArrayList<LivingArrangement> sortedTargetLivingArr = sortLivArr(this.getTargetFilingUnitPerson().getPerson().getLivingArrngments());
		ArrayList<LivingArrangement> sortedLivingArr = sortLivArr(pers.getLivingArrngments());
		if(sortedLivingArr.get(0).getLivingArrangement() == sortedTargetLivingArr.get(0).getLivingArrangement() )
			return true;
		else
			return false;
	}
	/**
	 * Applies only to non-target persons with status XA or XC.
	 */
	public void excludeFromAU (FilingUnitPerson fup){
		if(fup.isTargetPerson()==false && (EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()))) {
			if(targetAssetUnit.contains(fup.getPersonID())) {
				targetAssetUnit.remove(fup.getPersonID());
			}
		}
	}
	public void excludeFromBU(FilingUnitPerson fup) {		
		if(fup.isTargetPerson()==false && (EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()))) {
			for(BudgetUnit bu : this.budgetUnitList) {
				if(bu.getBudgetUnitPersonList().contains(fup.getPerson())) {
					bu.getBudgetUnitPersonList().remove(fup.getPerson());
					bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
				}
			}
		}
	}
	
	public void creatingBudgetUnit(FilingUnitPerson fup, boolean target, Case obj){
			
		if (this.getBudgetUnitList() != null) {

			BudgetUnit bU = new BudgetUnit();
			bU.setTargetBudgetUnit(target);
			// A target unit is always type 1. Other units take one more than the highest existing
			// type, which also reorders the list.
			if (target == true) {
				bU.setBudgetUnitType(1);
			} else {
				int buTypeNumber = highestBudgetUnitType() + 1;
				bU.setBudgetUnitType(buTypeNumber);
			}
			BudgetUnitPerson bup = new BudgetUnitPerson();
			bup.setPersonID(fup.getPersonID());
			bup.setPerson(fup.getPerson());
			if (fup.isTargetPerson() == true)
				bup.setTargetPerson(true);

			// The ABD mark must be computed before getIndividualIsAbd is read below.
			fup.markIndividualAsAbd(fup.getPerson(), obj);
			if (fup.getIndividualIsAbd() == true)
				bup.setIndividualIsAbd(true);
			bU.getBudgetUnitPersonList().add(bup);
			bU.setBudgetUnitSize(bU.getBudgetUnitPersonList().size());
			if (!this.getBudgetUnitList().contains(bU)) {
				this.getBudgetUnitList().add(bU);
			}
		}
	}
		
	
	
	/**
	 * Sorts the budget unit list itself in place, descending by type, so every caller that asks
	 * for the next type also reorders getBudgetUnitList(). An empty list gives 0, so the first
	 * non-target unit gets type 1.
	 */
	public int highestBudgetUnitType() {
		if (!this.getBudgetUnitList().isEmpty()) {
			ArrayList<BudgetUnit> buList = this.getBudgetUnitList();
			Collections.sort(buList, new Comparator<BudgetUnit>() {

				@Override
				public int compare(BudgetUnit o1, BudgetUnit o2) {
					return o2.getBudgetUnitType() - o1.getBudgetUnitType();
				}

			});
			return buList.get(0).getBudgetUnitType();
		}
		else{
			return 0;
		}
		
	}
	
	/**
	 * Non-target persons in one of these arrangements each get a new single-person budget unit.
	 * The target never does, and a null arrangement type adds nothing.
	 */
	public void createBudgetUnitForOtherTOA(EnumTypes.EnumTypeOfLivingArrangement livType,FilingUnitPerson fup, Case obj){
		if(null != fup.getPerson().getIndividualLaType())
		{
			if(EnumTypes.EnumTypeOfLivingArrangement.INST.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.HCBS.equals(fup.getPerson().getIndividualLaType()) 
					|| EnumTypes.EnumTypeOfLivingArrangement.STHP.equals(fup.getPerson().getIndividualLaType())  || EnumTypes.EnumTypeOfLivingArrangement.SF.equals(fup.getPerson().getIndividualLaType()) 
					|| EnumTypes.EnumTypeOfLivingArrangement.IP.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.PI.equals(fup.getPerson().getIndividualLaType())
					|| EnumTypes.EnumTypeOfLivingArrangement.AWAS.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.AWFH.equals(fup.getPerson().getIndividualLaType()))
			{
				if(fup.isTargetPerson()==true)					
					return;			
				
					creatingBudgetUnit(fup,false,obj);	
			}	

		}

	}
	
	/**
	 * The person is added to every target budget unit. Nothing happens when the list is empty or
	 * null.
	 */
	public void addFupToBudgetUnit(FilingUnitPerson fup, Case obj){		
		
		if(null != this.getBudgetUnitList() && !this.getBudgetUnitList().isEmpty())
		{
			for (BudgetUnit bu : this.getBudgetUnitList()){
				if (bu.isTargetBudgetUnit() == true){
					BudgetUnitPerson bup = new BudgetUnitPerson();
					bup.setPersonID(fup.getPersonID());
					bup.setPerson(fup.getPerson());
					fup.markIndividualAsAbd(fup.getPerson(), obj);
					System.out.println("Checking ABD->"+fup.getIndividualIsAbd());
					if(fup.getIndividualIsAbd() == true){
						bup.setIndividualIsAbd(true);
					}
					
					bu.getBudgetUnitPersonList().add(bup);
					bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
				}
			}
		}
		
		
	}

	/**
	 * Reads the ABD flag already on fup without recomputing it. Nothing is added when the budget
	 * unit list is empty.
	 */
	public void addAllInHomePersonsInBU(FilingUnitPerson fup) {
		
		if(EnumTypes.EnumTypeOfLivingArrangement.IH.equals(fup.getPerson().getIndividualLaType())) {
			if(fup.isTargetPerson()==false) {
				boolean isAdded = false;
				BudgetUnit bu = new BudgetUnit();
				BudgetUnitPerson bup = new BudgetUnitPerson();				 
				bup.setPersonID(fup.getPersonID());
				bup.setPerson(fup.getPerson());
				bup.setIndividualIsAbd(fup.getIndividualIsAbd());
				
				ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
				bupList.add(bup);
				
				if(null != this.getBudgetUnitList() && !this.getBudgetUnitList().isEmpty())
				{
					for (BudgetUnit bu1 : this.getBudgetUnitList()){
						// The person is added to every unit flagged for in-home individuals, not
						// just the first one.
						if(true==bu1.isBUForInHomeIndiv()) {
							bu1.getBudgetUnitPersonList().add(bup);
							bu1.setBudgetUnitSize(bu1.getBudgetUnitPersonList().size());
							isAdded = true;
						}
					}
					// With no in-home unit yet, a new one is appended with the next type number.
					if(false==isAdded) {
						bu.setBudgetUnitPersonList(bupList);
						bu.setBudgetUnitType(highestBudgetUnitType()+1);
						bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
						bu.setBUForInHomeIndiv(true);
						
						budgetUnitList.add(bu);
					}
				}				
			}
		}
	}
	
	/**
	 * True for an INST or HCBS subgroup whose target person has spousal type SPS.
	 */
	public boolean coverageGroupIsSpousalInstitutionalised(){
		boolean targetisSpousal = false;
		if(EnumTypes.EnumProgramSubGroup.INST.equals(getProgramSubGroup()) || EnumTypes.EnumProgramSubGroup.HCBS.equals(getProgramSubGroup())){
			for(FilingUnitPerson fup:getFilingUnitPersonList()){
				if(fup.isTargetPerson() && EnumTypes.EnumSpousalDetermination.SPS.equals(fup.getPerson().getSpousalType())){
					targetisSpousal = true;
				}
			}
			if(targetisSpousal){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Amounts accumulate and are never reset here. If the target starts at 0 with one community
	 * spouse at allowance 100 and increase 20, calc=true gives the target 120 and the unit 120. A
	 * second call gives the target 240 and the unit 120+240=360.
	 */
	public void evaluateTheValueInCSRMAAmount(boolean calc,FilingUnitPerson targetPerson){
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if(EnumTypes.EnumSpousalDetermination.COMSPS.equals(fup.getPerson().getSpousalType()) && targetPerson.getPerson().spouseToTarget(fup.getPerson())
					&& !fup.isDisregardResources()){
				if(calc){
					targetPerson.getPerson().setCsrmaAmount(targetPerson.getPerson().getCsrmaAmount() + fup.getPerson().getCommSpouseAssetMaintAllowance() + fup.getPerson().getAssetLimitIncrease());
				}
				else{
					targetPerson.getPerson().setCsrmaAmount(targetPerson.getPerson().getCsrmaAmount() + fup.getPerson().getCommSpouseAssetMaintAllowance());
				}
			}
		}
		this.setCsrmaAmount(getCsrmaAmount() + targetPerson.getPerson().getCsrmaAmount());
		
	}
	public boolean checkIfPersonSpecificIsIncludedInAssetUnit(FilingUnitPerson fup) {
		if(targetAssetUnit!= null && !targetAssetUnit.isEmpty()) {
				for(Long arr: targetAssetUnit) {
					if(arr == fup.getPerson().getPersonID()) {
						return true;
					}
				}
			}
		return false;
	}
	
	/**
	 * Counts asset-unit members who are the primary person of a WD10 filing unit. A member who is
	 * primary in two such units counts twice. The result is never below 1.0: no matches give 1.0,
	 * and two give 2.0.
	 */
	public double totalIndvWithWWD(Case caseObj){
		List<Long> indvsWithWWD = new ArrayList<Long>();
		if(targetAssetUnit!= null && !targetAssetUnit.isEmpty()) {
			for(Long arr: targetAssetUnit) {
				if(null != caseObj.getFilingUnitList())
				{
					for(FilingUnit filingUnit : caseObj.getFilingUnitList()){
						if(null != filingUnit && EnumTypes.EnumTypeOfAssistance.WD10.equals(filingUnit.getTypeOfAssistance())){
							if(filingUnit.getPrimaryPerson() == arr){
								indvsWithWWD.add(arr);
							}
						}
					}
				}
			}
		}
		return (Utilities.greaterOf (1.0, indvsWithWWD.size()));
	}
	
	public boolean targetPersonIsABD(){
		FilingUnitPerson tarFuPerson = null;
		if(getFilingUnitPersonList() != null){
			for(FilingUnitPerson fup: getFilingUnitPersonList()){
				if(fup.isTargetPerson() && fup.getIndividualIsAbd()){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns false as soon as a parent or step-parent relationship points to a filing unit person
	 * whose status is neither XA nor XC. Returns true when there are no relationships or no such
	 * parent.
	 */
	public boolean ifNotParent(FilingUnitPerson fup)
	{
      ArrayList<Relationship> arrayRel = fup.getPerson().getRelationshipList();
      Relationship tempRel = null;
       if(arrayRel!=null){
           for(Relationship rel:arrayRel)
           {
               tempRel = rel;
                rel.getPerson();
                if(tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)){
                     for(FilingUnitPerson fup1:this.getFilingUnitPersonList()){
                           if(fup1.getPersonID() == tempRel.getRelationShipPersonID()){
                                if((!EnumTypes.EnumPartStatusCode.XA.equals(fup1.getPartStatusCode()) && !EnumTypes.EnumPartStatusCode.XC.equals(fup1.getPartStatusCode())))
                                	return false;
                            }
                       }            
                }    
           }
       }
       return true;
   }
	
	public boolean containsTarget(long indvId){
		if(!filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson filingUnitPerson: filingUnitPersonList){
				if(filingUnitPerson.getPersonID()== indvId){
					return true;
				}
			}	
		}
		return false;
	}
	
	/**
	 * Null returns false. Otherwise this is a plain substring check for "nf;".
	 */
	public boolean isNonFinUnverified(String value){
		boolean flag = false;
		if(null != value){
			flag = value.contains("nf;");
		}
		return flag;
	}
	
	/**
	 * Unlike coverageGroupIsSpousalInstitutionalised, this checks only the INST subgroup.
	 */
	public boolean spousalInstitutionalized(){
		if(this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST)){

			for(FilingUnitPerson filingUnitPerson : this.getFilingUnitPersonList()){

				if(filingUnitPerson.isTargetPerson() && filingUnitPerson.getPerson().getSpousalType().equals(EnumTypes.EnumSpousalDetermination.SPS)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Only counters and flags change here. The person stays in targetAssetUnit and in each budget
	 * unit's person list, so a repeat call lowers assetUnitSize and the budget unit sizes again.
	 * ACA units are left untouched.
	 */
	public void removeFromFuAssetBudgetUnits(Person person) {
		
		if(this.getTargetFilingUnitPerson().getPersonID() != person.getPersonID()  && !this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA))
		{
			for(FilingUnitPerson fup:this.getFilingUnitPersonList())
			{
				if(fup.getPersonID()==person.getPersonID())
				{
					fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
					fup.setDisregardResources(true);
					fup.setDisregardBudgeting(true);
					if(targetAssetUnit.contains(fup.getPerson().getPersonID())) {
						assetUnitSize--;
					}
					for(BudgetUnit bu: this.getBudgetUnitList())
					{
						for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList())
						{
							if(bup.getPersonID()==person.getPersonID())
							{
								bup.setFinTestDisregard(true);
								bu.setBudgetUnitSize(bu.getBudgetUnitSize()-1);
							}
						}
					}
				}
			}
		}
		else if(this.getTargetFilingUnitPerson().getPersonID() == person.getPersonID() && !this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
			for(FilingUnitPerson fup:this.getFilingUnitPersonList())
			{
				if(fup.getPersonID()==person.getPersonID())
				{
					fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
					fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0701);
					fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
				}
			}
			this.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
			this.addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0701);
		}
	}

}
