package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Several methods build a new list and then swap filingUnitList. This avoids changing the list
 * while it is being iterated. A reference taken earlier from getFilingUnitList keeps the old
 * contents.
 */
public class Case implements Serializable {
    private ArrayList<Person> personList = new ArrayList<Person>();
    private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();

    private Date eligibilityDeterminationMonth;
    private boolean isManualCascade = false;	
    
    private ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<CaseProfileVCL>();

    /**
     * Returns true when some filing unit outside the excluded assistance types is potential (PO),
     * has an ELIGIBLE or PENDING action, and has the same target person as targetFU. targetFU
     * itself is not skipped, so it counts if it passes the filter. Every unit must have a non-null
     * type of assistance. A targetFU with no target person gives false.
     */
    public boolean haveOtherPotentialEligProg(FilingUnit targetFU) {
        if (targetFU.getTargetFilingUnitPerson() != null) {
            long targetIndv = targetFU.getTargetFilingUnitPerson().getPersonID();
            for (FilingUnit fu : filingUnitList) {
                if (!fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB05)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.FM35)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD65) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD70)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD20) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD25)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD30) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD35)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD40) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD10)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD15) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD55)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD50) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB05)
						&& !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD60)
                        && EnumTypes.EnumFilingUnitEligibilityStatus.PO.equals(fu.getFilingUnitEligibilityStatus())
                        && (EnumTypes.EnumEDBCActionCode.ELIGIBLE.equals(fu.getEdbcActionCode())
                        || EnumTypes.EnumEDBCActionCode.PENDING.equals(fu.getEdbcActionCode()))) {
                    FilingUnitPerson targetPerson = fu.getTargetFilingUnitPerson();
                    if (targetPerson != null && targetPerson.getPersonID() == targetIndv) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This uses the same filter as haveOtherPotentialEligProg and must stay in step with it, so
     * that a true from that method means a unit is changed here. Only the first match is promoted,
     * to PR with current indicator P.
     */
    public void markPotentialToPrimaryElig(FilingUnit targetFU) {
        if (targetFU.getTargetFilingUnitPerson() != null) {
            long targetIndv = targetFU.getTargetFilingUnitPerson().getPersonID();
            for (FilingUnit fu : filingUnitList) {
                if (!fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB05)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.FM35)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD65) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD70)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD20) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD25)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD30) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD35)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD40) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD10)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD15) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD55)
                        && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD50) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB05)
						 && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.DD60)
                        && EnumTypes.EnumFilingUnitEligibilityStatus.PO.equals(fu.getFilingUnitEligibilityStatus())
                        && (EnumTypes.EnumEDBCActionCode.ELIGIBLE.equals(fu.getEdbcActionCode())
                                || EnumTypes.EnumEDBCActionCode.PENDING.equals(fu.getEdbcActionCode()))) {

                    FilingUnitPerson targetPerson = fu.getTargetFilingUnitPerson();
                    if (targetPerson != null) {
                        if (targetPerson.getPersonID() == targetIndv) {
                            fu.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PR);
                            fu.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops P0 units of the listed MA types when the comparison of a target member's previous
     * authorization date with the eligibility determination month gives Y. Null entries are kept.
     */
    public void deleteFilingUnit() {
        boolean deleteSw = false;
        ArrayList<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
        for (FilingUnit fu : filingUnitList) {
            deleteSw = false;
            if (fu != null && EnumTypes.EnumPriorMedicaidCode.P0.equals(fu.getPriorMedicaidCode())
                    && (EnumTypes.EnumTypeOfAssistance.MA10.equals(fu.getTypeOfAssistance()) || EnumTypes.EnumTypeOfAssistance.MA50.equals(fu.getTypeOfAssistance())
                            || EnumTypes.EnumTypeOfAssistance.MA20.equals(fu.getTypeOfAssistance()) || EnumTypes.EnumTypeOfAssistance.MA70.equals(fu.getTypeOfAssistance())
                            || EnumTypes.EnumTypeOfAssistance.MA71.equals(fu.getTypeOfAssistance()) || EnumTypes.EnumTypeOfAssistance.MA73.equals(fu.getTypeOfAssistance())
                            || EnumTypes.EnumTypeOfAssistance.MA74.equals(fu.getTypeOfAssistance()) || EnumTypes.EnumTypeOfAssistance.MA75.equals(fu.getTypeOfAssistance())
                            || EnumTypes.EnumTypeOfAssistance.MA72.equals(fu.getTypeOfAssistance())
							|| EnumTypes.EnumTypeOfAssistance.MA76.equals(fu.getTypeOfAssistance()))) {
                for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                    if (fup.isTargetPerson()) {
                        Person person = fup.getPerson();
                        if (DateUtilities.compareInMonthsGreaterThan(person.getPrevAuthorizedDate(), eligibilityDeterminationMonth)
                                .equals(EnumTypes.EnumYesNo.Y)) {
                            deleteSw = true;
                        }
                    }
                }
            }
            if (!deleteSw) {
                newFilingUnitList.add(fu);
            }
        }
        this.filingUnitList = newFilingUnitList;
    }

    /**
     * A relative counts when the relationship is PA or STP, or the person is an acting caretaker
     * relative, aged 216 months or less and not deceased. The relative must also be the primary
     * person of a unit that has a type, is not deleted and is not DN.
     */
    private boolean childHaveBenefits(long personID) {
        ArrayList<Person> personList = this.getPersonList();
        if (null != personList) {
            for (Person person : personList) {
                if (person.getPersonID() == personID) {
                    if (person.getRelationshipList() != null && !person.getRelationshipList().isEmpty()) {
                        for (Relationship relApplicant : person.getRelationshipList()) {
                            if ((relApplicant.getRelationshipType().equals((EnumTypes.EnumRelationshipType.PA))
                                    || relApplicant.getRelationshipType().equals((EnumTypes.EnumRelationshipType.STP))
                                    || relApplicant.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
                                    && relApplicant.getPerson().getAgeInMonths(this.getEdmDate()) <= 216 && !relApplicant.getPerson().isDeceased()) {
                                ArrayList<FilingUnit> arrayFiling = this.getFilingUnitList();
                                if (null != arrayFiling) {
                                    for (FilingUnit filingUnit : arrayFiling) {
                                        if (!filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.NULL) && (!filingUnit.isDeleteFilingUnit())
                                                && !filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN)) {
                                            if (relApplicant.getRelationShipPersonID() == filingUnit.getPrimaryPerson()) {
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
        return false;
    }

    public void deleteAdultExpansionFilingUnit() {
        ArrayList<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
        ArrayList<FilingUnit> filingUnit = this.filingUnitList;
        if(!isManualCascade){
        if (null != filingUnit)

        {
            for (FilingUnit fu : filingUnit) {
                if (fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA87)
                        && fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN)
                        && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.I)) {

                    fu.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
                    fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                    fu.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DN);
                    fu.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
                    fu.setEligActionCodeHistorical(false);
                    fu.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.CLOSED);
                    fu.setDeleteFU(true);
                } 
                else {
                    newFilingUnitList.add(fu);
                }
            }
        }
        this.filingUnitList = newFilingUnitList;
    }
    }
    /**
     * Only MA87 units with the delete flag are removed; flagged units of other types stay. A null
     * list ends up as an empty list.
     */
    public void deletePotentialAdultExpansion() {
        boolean deleteSw = false;
        ArrayList<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
        ArrayList<FilingUnit> filingUnit = this.filingUnitList;

        if (null != filingUnit) {
            for (FilingUnit fu : filingUnit) {
                deleteSw = false;
                if (fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA87)) {
                    if (fu.isDeleteFU()) {
                        deleteSw = true;
                    }

                }
                if (!deleteSw) {
                    newFilingUnitList.add(fu);
                }
            }
        }
        this.filingUnitList = newFilingUnitList;
    }

    /**
     * Returns true when no unit has this primary person, and false as soon as one does. An empty
     * list gives true.
     */
    public boolean filingUnitSizeZeroForPerson(long PersonId) {
        boolean FuPresent = true;
        for (FilingUnit fu : this.getFilingUnitList()) {
            if (fu.getPrimaryPerson() == PersonId) {
            	FuPresent = false;
            	break;
            }
        }
        return FuPresent;
    }

    /**
     * Every unit of this primary person is marked, not just the first one.
     */
    public void markGenericMASwForRetro(long PersonId) {
        for (FilingUnit fu : this.getFilingUnitList()) {
            if (fu.getPrimaryPerson() == PersonId) {
            	fu.setGenericMASwForFU(true);
            }
        }
    }

    public void removeMedNeedyFilingUnitWithIncurment() {
        List<FilingUnit> filingUnitList = this.getFilingUnitList();
        List<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
        for (FilingUnit filingUnit : filingUnitList) {
            if (!filingUnit.isDeleteMedNeedyWithIncurment()) {
                newFilingUnitList.add(filingUnit);
            }
        }
        // The cast holds because the new list is created as an ArrayList above.
        this.setFilingUnitList((ArrayList<FilingUnit>) newFilingUnitList);
    }

    public void makeFilingUnitAsPotentialEligible(Person person, EnumTypes.EnumTypeOfAssistance toa) {
        for (FilingUnit filingUnit : this.filingUnitList) {
        	if (!filingUnit.isDeleteFilingUnit()) {
	            if (person.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getTypeOfAssistance().equals(toa)) {
	            	if(!filingUnit.isClosureSW()) {
	            		filingUnit.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PO);
	                    if(EnumTypes.EnumCurrentEligibilityInd.P == filingUnit.getCurrentEligInd()) {
	                    	filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.I);
	                    } else if (EnumTypes.EnumCurrentEligibilityInd.V == filingUnit.getCurrentEligInd()) {
	                    	filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.Y);
	                    }
	            	} 
	            }
        	}
        }
    }

    /**
     * Units with no primary person above zero or no type of assistance are ignored. The override
     * type must be non-null whenever such a unit is reached.
     */
    public boolean checkOverrideTAOIsPresent(OverrideDetails overrideDetails) {
    	long personID=overrideDetails.getPersonId();
    	EnumTypes.EnumTypeOfAssistance toa=overrideDetails.getOverrideTOA();
    	boolean flag=false;
    	
    	if(this!=null && this.getFilingUnitList()!=null)
    	{
    		for(FilingUnit filingUnit:this.getFilingUnitList())
    		{
    			if(filingUnit!=null && (filingUnit.getPrimaryPerson()>0) && (filingUnit.getTypeOfAssistance()!=null))
    			{
    				if(filingUnit.getPrimaryPerson()==personID )
    				{
    					if(toa.equals(filingUnit.getTypeOfAssistance()))
    					{
    						flag=true;
    					}
    				}
    			}
    		}
    	}
    	return flag;
    }
    
	/**
	 * Applies a manual override to every filing unit whose primary person and type of assistance
	 * match the override. A person id of zero or less does nothing. All test results become NA,
	 * and income and resources stop being counted for every member.
	 */
	public void overrideStatusesOfFU(OverrideDetails overrideDetails) {
		if (overrideDetails.getPersonId() > 0) {
			long personID = overrideDetails.getPersonId();
			if (this != null && this.getFilingUnitList() != null) {
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if (filingUnit != null && filingUnit.getPrimaryPerson() > 0 && filingUnit.getTypeOfAssistance() != null) {
						if (filingUnit.getPrimaryPerson() == personID) {
							if (overrideDetails.getOverrideTOA() != null && overrideDetails.getOverrideTOA().equals(filingUnit.getTypeOfAssistance())) {
								filingUnit.setOverrideFUSW(true);
								filingUnit.setFinancialTestResult(EnumTypes.EnumResult.NA);
								filingUnit.setNonFinancialTestResult(EnumTypes.EnumResult.NA);
								filingUnit.setResourceTestResult(EnumTypes.EnumResult.NA);
								filingUnit.setVerifivationTestResult(EnumTypes.EnumResult.NA);
								filingUnit.setComplianceTestResult(EnumTypes.EnumResult.NA);
								if(overrideDetails.getOverrideEligStatus()!=null)
								{
									filingUnit.setEligibilityStatusCode(overrideDetails.getOverrideEligStatus());
									// The status is set above and set again here together with its
									// result code: AP pairs with PS, DN and TN with FL, and PE
									// with PE. Any other status keeps the unit's existing result
									// code.
									if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP)) {
										filingUnit.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.PS);
										filingUnit.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.AP);
									}else if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.DN)) {
										filingUnit.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
										filingUnit.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
									}else if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.TN)) {
										filingUnit.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
										filingUnit.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
									}else if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.PE)) {
										filingUnit.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.PE);
										filingUnit.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.PE);
									}
								}
								if (filingUnit.getFilingUnitPersonList() != null) {
									for (FilingUnitPerson fup : filingUnit.getFilingUnitPersonList()) {
										fup.setConsiderIncome(false);
										fup.setConsiderResource(false);
										if (fup.getPerson() != null) {
											if (fup.isTargetPerson()) {
												if (overrideDetails.getOverrideEligStatus() != null && overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP)) {
													// More than 216 months (18 years) counts as adult,
													// so a person at exactly 216 months still gets the
													// child code.
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > 216) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.EA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.EC);
													}
													fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
												} else {
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > 216) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
													}
													fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
												}
												// Only positive amounts are applied, so zero leaves
												// the existing obligation unchanged. The incurment
												// below follows the same rule.
												if(overrideDetails.getOverrideNHObliAmt() > 0)
												{
													fup.setPatientObligationToInst(overrideDetails.getOverrideNHObliAmt());
												}
											} else {
												if (overrideDetails.getOverrideEligStatus() != null && overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP)) {
													fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.E);
												} else {
													fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
												}
												if (overrideDetails.getIndvPartStatuses() != null) {
													for (Map.Entry<Long, EnumTypes.EnumPartStatusCode> entry : overrideDetails.getIndvPartStatuses().entrySet()) {
														// The map key is a Long and personID a long, so ==
														// unboxes and compares by value, not by reference.
														if (fup.getPerson().getPersonID() == entry.getKey()) {
															fup.setPartStatusCode(entry.getValue());
														}
													}
												}
												// The fallback runs only when the part status is
												// still NULL. A non-target member left out of the
												// map keeps any earlier non-NULL code.
												if(  fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.NULL)) {
												if (overrideDetails.getOverrideEligStatus() != null && overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP)) {
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > 216) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.IA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.IC);
													}
												} else {
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > 216) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
													}
												}
											}
												}
										}
									}
								}
								if(overrideDetails.getOverrideIncurAmt() > 0) {
									filingUnit.setIncurment(overrideDetails.getOverrideIncurAmt());
								}
								// This is called after all statuses and amounts are set, so it
								// works from the override values.
								this.setProgramGroupSubGroup(filingUnit);
								
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Override units that failed and have no adverse action go back to AP. Their result code stays
	 * FL.
	 */
	public void reSetEligStatusOfOFU() {
		if(this!=null && this.filingUnitList!=null) {
			for(FilingUnit filingUnit:this.getFilingUnitList()) {
				if(filingUnit!=null && filingUnit.isOverrideFUSW() && !filingUnit.isAdverseActionSw()
						&& (filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL))) {
					filingUnit.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.AP);
				}
			}
		}
	}
	public boolean pendPregnancy() {
		for(CaseProfileVCL caseProfile: caseProfileVCLList) {
			// equalsIgnoreCase returns false for a null data type, so entries without a type never
			// match.
			if("pregnancy".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * For each child (CH) relationship, looks for an MA50 unit whose primary person is the related
	 * person. The 216-month age limit is checked on the given person, not on the related one.
	 */
	public boolean indivisChildOfPersonhavingACApcr(Person person, Date edm) {
		ArrayList<FilingUnit> arrayFilingUnit = this.getFilingUnitList();
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;
		Person tempRelPer = null;
		FilingUnit tempUnit = null;
		boolean hasSpouseOrChildRelationShip = false;
		if(arrayRel!=null) {
			for(Relationship rel: arrayRel) {
				tempRel = rel;
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) && (person.getAgeInMonths(edm)<=216)) {
					tempRelPer = tempRel.getPerson();
				for(FilingUnit filingUnit:arrayFilingUnit) {
					tempUnit = filingUnit;
					if((tempUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)) && (tempUnit.getPrimaryPerson()== tempRelPer.getPersonID())) {
	            				return true;
						
					}
				}
				}
			} 
				
			}
		return false;
	}
}
