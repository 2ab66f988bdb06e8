package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FilingUnit implements Serializable {
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
	private String commSpouseInAssetUnit = null;
	private long assetUnitSize;
	private double combinedAssetLimit;
	/**
	 * Person IDs that transferBudgetMapsToBudgetUnit places in the single target budget unit, of
	 * type 1.
	 */
	private ArrayList<Long> targetBudgetUnit = new ArrayList<Long>();
	/**
	 * Values are person IDs of one deemed unit. Each key becomes that unit's budget unit type in
	 * transferBudgetMapsToBudgetUnit.
	 */
	Map<Integer, ArrayList<Long>> deemedBudgetMap = new HashMap<Integer, ArrayList<Long>>();
	public boolean var4000_050_R2;
	public boolean var4000_100;
	public boolean var4000_110_R2;
	public boolean var4000_120_R2;
	public boolean var4000_130_R2;
	public boolean var4000_200_R2;
	public boolean var4000_250;
	public boolean var4000_300;
	public boolean var4000_500_R2;

	/**
	 * True only when the person has an IH living arrangement in effect at edm and their ID is
	 * found in some deemed unit list. personNotInDU becomes true when the ID is found. An empty
	 * deemedBudgetMap gives false.
	 */
	public boolean checkIfInDeemedUnitAndInHome(Person per,Date edm){
		
		boolean personNotInDU=false;
		boolean inHome=false;
		System.out.println("deemd unit initial");
		
		for(LivingArrangement livArrangement:per.getLivingArrngments()) {
			// Per DateUtilities, an arrangement counts when edm is, by month, on or after its
			// begin date. Its end date must also be null or, by month, on or after edm.
			if((DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumTypes.EnumYesNo.Y))
					&&(null==livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumTypes.EnumYesNo.Y))
					&&(livArrangement.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IH))){
				inHome=true;
			}
		}
		if(inHome) {
			if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null){
				for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
					
					ArrayList<Long> deemedUnit=entrySet.getValue();
					System.out.println("deemd unit"+!deemedUnit.contains(per.getPersonID()));
					if(deemedUnit.contains(per.getPersonID())) {
						personNotInDU=true;
						break;
					}
			}
				if(personNotInDU && inHome) return true;
				else return false;	
			}
			else return false;
		}else return false;
	}
	
	
/**
 * Same test as checkIfInDeemedUnitAndInHome, but any IH arrangement counts, whatever its dates.
 */
public boolean checkIfPersonInDeemedUnitAndInHome(Person per){
		
		boolean personNotInDU=false;
		boolean inHome=false;
		System.out.println("deemd unit initial");
		System.out.println(per.getLivingArrngments().toString());
		

			for(LivingArrangement livArrangement:per.getLivingArrngments()) {
			if(livArrangement.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IH)) {
				inHome=true;
			}
		}
		if(inHome) {
			if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null){
				for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
					
					ArrayList<Long> deemedUnit=entrySet.getValue();
					System.out.println("deemd unit"+!deemedUnit.contains(per.getPersonID()));
					if(deemedUnit.contains(per.getPersonID())) {
						personNotInDU=true;
						break;
					}
			}
				if(personNotInDU && inHome) return true;
				else return false;	
			}
			else return false;
        }else return false;
	}
	public boolean isVar4000_050_R2() {
		return var4000_050_R2;
	}
	public void setVar4000_050_R2(boolean var4000_050_R2) {
		this.var4000_050_R2 = var4000_050_R2;
	}
	public boolean isVar4000_100() {
		return var4000_100;
	}
	public void setVar4000_100(boolean var4000_100) {
		this.var4000_100 = var4000_100;
	}
	public boolean isVar4000_110_R2() {
		return var4000_110_R2;
	}
	public void setVar4000_110_R2(boolean var4000_110_R2) {
		this.var4000_110_R2 = var4000_110_R2;
	}
	public boolean isVar4000_120_R2() {
		return var4000_120_R2;
	}
	public void setVar4000_120_R2(boolean var4000_120_R2) {
		this.var4000_120_R2 = var4000_120_R2;
	}
	public boolean isVar4000_130_R2() {
		return var4000_130_R2;
	}
	public void setVar4000_130_R2(boolean var4000_130_R2) {
		this.var4000_130_R2 = var4000_130_R2;
	}
	public boolean isVar4000_200_R2() {
		return var4000_200_R2;
	}
	public void setVar4000_200_R2(boolean var4000_200_R2) {
		this.var4000_200_R2 = var4000_200_R2;
	}
	public boolean isVar4000_250() {
		return var4000_250;
	}
	public void setVar4000_250(boolean var4000_250) {
		this.var4000_250 = var4000_250;
	}
	public boolean isVar4000_300() {
		return var4000_300;
	}
	public void setVar4000_300(boolean var4000_300) {
		this.var4000_300 = var4000_300;
	}
	public boolean isVar4000_500_R2() {
		return var4000_500_R2;
	}
	public void setVar4000_500_R2(boolean var4000_500_R2) {
		this.var4000_500_R2 = var4000_500_R2;
	}
/**
 * True when this unit's type of assistance equals that of the highest-ranked MSP unit sharing its
 * primary person. The highest-ranked unit is the first one in the case's list order that is
 * neither DENIED nor CLOSED. If no such unit exists, the result is false.
 */
public boolean isHighestRankInHierarchyMSP(Case caseArg){
		
		FilingUnit highestFU=null;
		if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()){
			
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for (FilingUnit fu : caseArg.getFilingUnitList()) {
				
				// == compares primary persons by reference, so only the same Person object
				// matches, not an equal copy.
				if (fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && this.getPrimaryPerson()==fu.getPrimaryPerson()) {
					tempSubFilingUnitList.add(fu);
					
				}
			}
			// The first MSP filing unit that is neither denied nor closed ranks highest
			if(tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()){
				for (FilingUnit fu : tempSubFilingUnitList) {
					
					if(!fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.DENIED) && !fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.CLOSED)) {
						highestFU=fu;
						break;
				}
				}
			}
			if(highestFU != null && this.getTypeOfAssistance().equals(highestFU.getTypeOfAssistance())) {
				return true;
			}			
		}
		return false;
	}


    /**
     * Checks whether the person is in one of the budget units and is not disregarded for the financial test.
     *
     * @param person person to look for
     * @return true if the person is found
     */
    public boolean isIndividualInBudgetingUnit(Person person) {
        if (budgetUnitList != null && budgetUnitList.size() > 0) {
            for (BudgetUnit bu : budgetUnitList) {
                for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    if (bup.getPersonID() == person.getPersonID() && !bup.isFinTestDisregard()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


	/**
	 * Sets the type of assistance of this filing unit to OT40.
	 */
	
		 public void assignTOAAsMedicaid() {
			 setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.OT40);
		 }
	
		 /**
		  * Marks filing units for deletion once a second unit with the same target person has been
		  * seen. After count passes 1 it is never reset, so every later unit is flagged, whatever
		  * its target. Example: units A(p), B(q), C(p), D(q) with filUnitPerson p leave A and B,
		  * and flag C and D. Flags are only ever set to true here.
		  */
		 public void deleteRestFIlingUnits(Case cs,FilingUnitPerson filUnitPerson) {
			 
			 int count =0;
			 
			 ArrayList<FilingUnit> filingUnitList = cs.getFilingUnitList();
			 if (null != filingUnitList && !filingUnitList.isEmpty()){
				
				 for(FilingUnit file : filingUnitList){
					 if(filUnitPerson.getPersonID() == file.getTargetFilingUnitPerson().getPersonID()){
						 count++ ;
					 }
					 if(count>1){
						 file.setDeleteFilingUnit(true);
					 }
				 }
			 }
		 }
		 
		 
		/**
		 * True when one arrangement covers the whole EDM month: it begins strictly before the
		 * first day and is open-ended or ends strictly after the last day. Example: for an EDM in
		 * March, a begin date of 28 Feb qualifies but 1 Mar does not.
		 */
		public boolean singleLivingArrangementSpan(Person pers,Case caseobj){
			ArrayList<LivingArrangement> livingArr = pers.getLivingArrngments();
			for(LivingArrangement liv : livingArr){
				if((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(liv.getBeginDt(), DateUtilities.getFirstDayOfMonth(caseobj.getEdmDate())))) && ((liv.getEndDt() == null) || (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(liv.getEndDt(), DateUtilities.getLastDayOfMonth(caseobj.getEdmDate())))))){
					return true;
				}
			}
			return false;
		 }
		 
		/**
		 * Checks whether the person has a child relationship to the head of household of the Case.
		 * 
		 * @param cs
		 * @param person
		 * @return
		 */
		public boolean isParentOfTargetPrimaryIndividual(Case cs, Person person) {
			if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
				for (Relationship relation : person.getRelationshipList()) {
					// If the relationship type is child and relationship ID = head of household
					if (relation.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
						if (relation.getRelationShipPersonID() == cs.getHeadOfHousehold()) {
							return true;
						}
					}
				}
			}
			return false;
		}
        
        
        
        /**
         * @return the combinedAssetLimit
         */
        public double getCombinedAssetLimit() {
            return combinedAssetLimit;
        }

        /**
         * @param combinedAssetLimit the combinedAssetLimit to set
         */
        public void setCombinedAssetLimit(double combinedAssetLimit) {
            this.combinedAssetLimit = combinedAssetLimit;
        }

        private double standardDeductionRemaining = 0;
        private double totalIncomeForHousehold;
        private double seventyFivePctDisregardRemaining;
       
		private Date estimatedeligenddt;
      
      

		public Date getEstimatedeligenddt() {
			return estimatedeligenddt;
		}

		public void setEstimatedeligenddt(Date estimatedeligenddt) {
			this.estimatedeligenddt = estimatedeligenddt;
		}

		private double fivePerDisregard = 0;
        private double fivePerDisregardRemaining = 0;
        private double netIncome = 0;
        private double excessIncome = 0;
        private double remainingMedNeedyIncomeLimit = 0;
        private double unmetNeedIncome = 0;
        private double medicallyNeedyIncomeLimit = 0;
       
        public boolean var5000_030_R2;
        public boolean var5000_050_R2;
        public boolean var5000_100_R2;
        public boolean var5000_150_R2;
        public boolean var5000_160_R2;
        public boolean var5000_170_R2;
        public boolean var5000_180_R2;
        public boolean var5000_190_R2;
        public boolean var5000_195_R2;
        public boolean var5000_210_R2;
        public boolean var5000_400_R2;
        public boolean var5000_310_R2;
        public boolean var5000_600_R2;
        public boolean var5000_610_R2;
        public boolean var5000_120_R2;
        public boolean var5000_620_R2;
        public boolean var5000_130_R2;
        public boolean var5000_220_R2;
        public boolean var5000_225_R2;
        public boolean var5000_227_R2;
        public boolean var5000_230_R2;
        public boolean var5000_240_R2; 
        public boolean var5000_300_R2;
        public boolean var5000_020_R2;
      
       
        public long getAssetUnitSize() {
		return assetUnitSize;
	}

	public void setAssetUnitSize(long assetUnitSize) {
		this.assetUnitSize = assetUnitSize;
	}

	/**
	 * Returns the same value as getAssetUnitSize.
	 */
	public long getTargetAssetUnitSize() {
		System.out.println("asset unit size"+assetUnitSize);
		return assetUnitSize;
	}

	public String getCommSpouseInAssetUnit() {
		return commSpouseInAssetUnit;
	}

	public void setCommSpouseInAssetUnit(String commSpouseInAssetUnit) {
		this.commSpouseInAssetUnit = commSpouseInAssetUnit;
	}

	/**
         * @return the standardDeductionRemaining
         */
        public double getStandardDeductionRemaining() {
            return standardDeductionRemaining;
        }

        /**
         * @param standardDeductionRemaining the standardDeductionRemaining to set
         */
        public void setStandardDeductionRemaining(double standardDeductionRemaining) {
            this.standardDeductionRemaining = standardDeductionRemaining;
        }

        /**
         * @return the totalIncomeForHousehold
         */
        public double getTotalIncomeForHousehold() {
            return totalIncomeForHousehold;
        }

        /**
         * @param totalIncomeForHouseold the totalIncomeForHousehold to set
         */
        public void setTotalIncomeForHousehold(double totalIncomeForHouseold) {
            this.totalIncomeForHousehold = totalIncomeForHouseold;
        }

        /**
         * @return the seventyFivePctDisregardRemaining
         */
        public double getSeventyFivePctDisregardRemaining() {
            return seventyFivePctDisregardRemaining;
        }

        /**
         * @param seventyFivePctDisregardRemaining the seventyFivePctDisregardRemaining
         *                                         to set
         */
        public void setSeventyFivePctDisregardRemaining(double seventyFivePctDisregardRemaining) {
            this.seventyFivePctDisregardRemaining = seventyFivePctDisregardRemaining;
        }

        /**
         * @return the fivePerDisregard
         */
        public double getFivePerDisregard() {
            return fivePerDisregard;
        }

        /**
         * @param fivePerDisregard the fivePerDisregard to set
         */
        public void setFivePerDisregard(double fivePerDisregard) {
            this.fivePerDisregard = fivePerDisregard;
        }

        /**
         * @return the fivePerDisregardRemaining
         */
		public double getFivePerDisregardRemaining() {
            return fivePerDisregardRemaining;
        }

        /**
         * @param fivePerDisreardRemaining the fivePerDisregardRemaining to set
         */
        public void setFivePerDisregardRemaining(double fivePerDisreardRemaining) {
            this.fivePerDisregardRemaining = fivePerDisreardRemaining;
        }

        /**
         * @return the netIncome
         */
        public double getNetIncome() {
            return netIncome;
        }

        /**
         * @param netIncome the netIncome to set
         */
        public void setNetIncome(double netIncome) {
            this.netIncome = netIncome;
        }

        /**
         * @return the excessIncome
         */
        public double getExcessIncome() {
            return excessIncome;
        }

        /**
         * @param excessIncome the excessIncome to set
         */
        public void setExcessIncome(double excessIncome) {
            this.excessIncome = excessIncome;
        }

        /**
         * @return the remainingMedNeedyIncomeLimit
         */
        public double getRemainingMedNeedyIncomeLimit() {
            return remainingMedNeedyIncomeLimit;
        }

        /**
         * @param remainingMedNeedyIncomeLimit the remainingMedNeedyIncomeLimit to set
         */
        public void setRemainingMedNeedyIncomeLimit(double remainingMedNeedyIncomeLimit) {
            this.remainingMedNeedyIncomeLimit = remainingMedNeedyIncomeLimit;
        }

        /**
         * @return the unmetNeedIncome
         */
        public double getUnmetNeedIncome() {
            return unmetNeedIncome;
        }

        /**
         * @param unmetNeedIncome the unmetNeedIncome to set
         */
        public void setUnmetNeedIncome(double unmetNeedIncome) {
            this.unmetNeedIncome = unmetNeedIncome;
        }

        /**
         * @return the medicallyNeedyIncomeLimit
         */
        public double getMedicallyNeedyIncomeLimit() {
            return medicallyNeedyIncomeLimit;
        }

        /**
         * @param medicallyNeedyIncomeLimit the medicallyNeedyIncomeLimit to set
         */
        public void setMedicallyNeedyIncomeLimit(double medicallyNeedyIncomeLimit) {
            this.medicallyNeedyIncomeLimit = medicallyNeedyIncomeLimit;
        }

        /**
         * @return the budgetUnitList
         */
        public ArrayList<BudgetUnit> getBudgetUnitList() {
            return budgetUnitList;
        }

        /**
         * @param budgetUnitList the budgetUnitList to set
         */
        public void setBudgetUnitList(ArrayList<BudgetUnit> budgetUnitList) {
            this.budgetUnitList = budgetUnitList;
        }
        
    /**
     * Function to determine if the given person is a target person of this Filing Unit.
     *
     * @param per
     * @return
     */
    public boolean getTargetBudgetUnitPerson(Person per) {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                if (fup.isTargetPerson() && fup.getPersonID() == per.getPersonID()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * To return true if a spouse or child relationship to the BudgetUnitPerson is present in a budget unit
     * that does not contain the BudgetUnitPerson being tested for Financial Responsibility.
     *
     * @param bugdetUnitPerson
     * @param cs
     * @return
     */
    public boolean financiallyResponsibleForOutsideBudgetUnit(BudgetUnitPerson bugdetUnitPerson, Case cs) {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
            	
            	if (!bu.getBudgetUnitPersonList().contains(bugdetUnitPerson)) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    	Person person = bup.getPerson();
	                    if (person.getRelationshipList() != null && !person.getRelationshipList().isEmpty()) {
	                        for (Relationship rel : person.getRelationshipList()) {
	                            // If relationship type == spouse
	                            if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
	                                // And if the relationship person is the budget unit person
	                                if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                    // If person is suitable for financial dependency
	                                    if (person.personSuitableForFinancialDependency()) {
	                                        return true;
	                                    }
	                                }
	                            } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
	                                // If person is a deemable child
	                                if (person.personIsADeemableChild(cs)) {
	                                    // And if relationship person ID matches the budget unit person ID
	                                    if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                        if (person.personSuitableForFinancialDependency()) {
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
        }
        return false;

    }
    
    /*
     * Returns false if any person in the budget unit is requesting assistance other than MSP only.
     */

    public boolean allDeemedIndvNotReqAssOrDenied(BudgetUnit bu, Case cs) {

        for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
            if (bup.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && !bup.getPerson().isRequestingMSPOnly()) {
                return false;
            }

        }
        return true;
    }
    
    /*
     * Checks whether any budget unit other than the target budget unit has excess income greater than 0.
     */

    public boolean deemedBudgetExcessIncExists() {

        if (!budgetUnitList.isEmpty() && budgetUnitList.size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
                if (!bu.isTargetBudgetUnit() && bu.getExcessIncome() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * The function determines if the target FU person has a single living arrangement, and it is HS or SF.
     * 
     * @return
     */
    public boolean targetInSFOrHCBSFullMonth() {
    	for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
    		// Check if the filing unit person is target person
    		if (fup.isTargetPerson()) {
    			// If target person has only one living arrangement, of type HS or SF
    			if (fup.getPerson().getLivingArrngments().size() == 1) {
    				if (fup.getPerson().getLivingArrngments().get(0).getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.HS) 
    						|| fup.getPerson().getLivingArrngments().get(0).getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.SF)) {
    					return true;
    				}
    			}
    		}
    	}
    	return false;
    }
    
    /**
     * Checks whether a person in the budget unit has a spouse relationship to the target person,
     * or a parent relationship to the target person where the related person is a deemable child
     * suitable for financial dependency.
     *   
     * Used for Financial Responsibility tests
     * @param bu
     * @param cs
     * @return
     */
    public boolean isFinanciallyResponsibleForTarget(BudgetUnit bu, Case cs) {
        Person target = new Person(); // Target person of the current filing Unit
        // get THe target person of the filing unit
        for (FilingUnitPerson fup : filingUnitPersonList) {
            if (fup.isTargetPerson()) {
                target = fup.getPerson();
            }
        }
        // Go through all the persons in the current budget unit
        for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
            if (bup.getPerson().getRelationshipList() != null && !bup.getPerson().getRelationshipList().isEmpty()) {
                for (Relationship rel : bup.getPerson().getRelationshipList()) {
                    // If the relationship is of type spouse or parent
                    if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                        // For a spouse, check if the relationship person ID is matching the target person ID
                        if (rel.getRelationShipPersonID() == target.getPersonID()) {
                            return true;
                        }
                    } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                        if (rel.getPerson().personIsADeemableChild(cs)) {
                            if (rel.getPerson().personSuitableForFinancialDependency()) {
                                // Check if the Relation ship ID matches target person ID
                                if (rel.getRelationShipPersonID() == target.getPersonID()) {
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
     * To return true if a spouse or child relationship to the BudgetUnitPerson is present in a budget unit
     * that contains the BudgetUnitPerson being tested for Financial Responsibility.
     *
     * @param bugdetUnitPerson
     * @param cs
     * @return
     */
    public boolean financiallyResponsibleForInsideBudgetUnit(BudgetUnitPerson bugdetUnitPerson, Case cs) {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
            	if (bu.getBudgetUnitPersonList().contains(bugdetUnitPerson)) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    	Person person = bup.getPerson();
	                    if (person.getRelationshipList() != null && !person.getRelationshipList().isEmpty()) {
	                        for (Relationship rel : person.getRelationshipList()) {
	                            // If relationship type == spouse
	                            if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
	                                // And if the relationship person is the budget unit person
	                                if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                    // If person is suitable for financial dependency
	                                    if (person.personSuitableForFinancialDependency()) {
	                                        return true;
	                                    }
	                                }
	                            } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
	                                // If person is a deemable child
	                                if (person.personIsADeemableChild(cs)) {
	                                    // And if relationship person ID matches the budget unit person ID
	                                    if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                        if (person.personSuitableForFinancialDependency()) {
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
        }
        return false;

    }
    /**
     * This function determines if the person is institutionalized and is in one of the budget units.
     * @param per
     * @return
     */
    public boolean indvInstitutionalizedInBU(Person per) {
        // If the individual's living arrangement type is 'Institutionalized'
        if (EnumTypes.EnumTypeOfLivingArrangement.INST.equals(per.getIndividualLaType())) {
            if (!budgetUnitList.isEmpty() || budgetUnitList.size() > 0) {
                for (BudgetUnit bu : budgetUnitList) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                        if (bup.getPersonID() == per.getPersonID()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Checks whether a budget unit person with spousal type SPS is a target person of this Filing Unit.
     * 
     * @return <b>True</b> if such a person is found else<b> False</b>
     */
    public boolean targetIndividualIsSpousal() {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
                if (!bu.getBudgetUnitPersonList().isEmpty() || bu.getBudgetUnitPersonList().size() > 0) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                        Person person = bup.getPerson();
                        if (EnumTypes.EnumSpousalDetermination.SPS.equals(person.getSpousalType())) {
                            if (getTargetBudgetUnitPerson(person)) {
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
     * This functon converts all the persons in the target list and the deemed Map into BudgetUnit Objects.
     */
    public void transferBudgetMapsToBudgetUnit() {
        // First, convert all the persons in the targetIS budget List into BudgetObject people
        if (targetBudgetUnit != null && !targetBudgetUnit.isEmpty()) {
            BudgetUnit bU = new BudgetUnit();
            bU.setTargetBudgetUnit(true);// Because it belongs to Target IS list
            bU.setBudgetUnitType(1);// Target IS is always 1
            ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
            // Members are taken in filingUnitPersonList order, not ID list order. An ID with no
            // matching filing unit person is skipped, so a unit can end up with no members and
            // still be added.
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                if (targetBudgetUnit.contains(fup.getPersonID())) {
                    BudgetUnitPerson bup = new BudgetUnitPerson();
                    bup.setPersonID(fup.getPersonID());
                    bup.setPerson(fup.getPerson());
                    bU.getBudgetUnitPersonList().add(bup);
                    // Mark the target person of the filing unit in the budget unit
                    if (fup.isTargetPerson()) {
                        bup.setTargetPerson(true);
                    }

                    bup.setIndividualIsAbd(fup.getIndividualIsAbd());
                    bupList.add(bup);
                }
            }
            budgetUnitList.add(bU);
        }
        // Second, convert all the persons in the deemedBudget Map into BudgetObject people
        if (deemedBudgetMap != null && !deemedBudgetMap.isEmpty()) {
            for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
                ArrayList<Long> deemedUnit = entrySet.getValue();
                BudgetUnit bU = new BudgetUnit();
                bU.setTargetBudgetUnit(false);// Because its not the Target IS list
                // Set the Key value as the bugetUnitType.
                bU.setBudgetUnitType(entrySet.getKey());
                ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
                for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                    if (deemedUnit.contains(fup.getPersonID())) {
                        BudgetUnitPerson bup = new BudgetUnitPerson();
                        bup.setPersonID(fup.getPersonID());
                        bup.setPerson(fup.getPerson());
                        bU.getBudgetUnitPersonList().add(bup);
                        bup.setIndividualIsAbd(fup.getIndividualIsAbd());
                        bupList.add(bup);
                    }
                }
                budgetUnitList.add(bU);
            }
        }

    }
}
