package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class represents class case
 */
public class Case implements Serializable {

    /* To indicate whether the Medical Needy TOA is processed in this eligibility period */
    private boolean medNeedyTOA = false;
	
	/**
	 * Starts non-null; several methods iterate it without a null check.
	 */
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();

	private Date eligibilityDeterminationMonth;

	/**
	 * When true, deleteFilingUnitAfterDueDate leaves every filing unit untouched.
	 */
	private boolean isManualCascade = false;

    /**
     * True when any filing unit targeting this person has type of assistance MA50; a null list
     * gives false.
     */
    public boolean isACAPCRBuildForIndvInFU(Person filingUnitOfTargetPerson) {
    	Long personId = filingUnitOfTargetPerson.getPersonID();
    	
    	if (getFilingUnitList() != null) {
    		for (FilingUnit filingUnit: getFilingUnitList()) {
    			FilingUnitPerson tagetFilingUnit = filingUnit.getTargetFilingUnitPerson();
    			if (tagetFilingUnit.getPersonID() == personId && EnumTypeOfAssistance.MA50 == filingUnit.getTypeOfAssistance()){
    				return true;
    			}
    		}
    	}  
    	
    	return false;
    }

	/**
	 * Relies on list order: the first non-deleted unit with this person as primary is taken as
	 * highest, and the last as lowest. With no such unit both stay NULL, and NULL's rank is looked
	 * up.
	 */
	public boolean filingUnitForTOAIsLowerInHierarchyNew(Person personObj,EnumTypeOfAssistance toa) {
		EnumTypeOfAssistance lowestTOA = EnumTypeOfAssistance.NULL;
		EnumTypeOfAssistance highestTOA = EnumTypeOfAssistance.NULL;
		if (getFilingUnitList() != null && !getFilingUnitList().isEmpty()) {
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for (FilingUnit fu : getFilingUnitList()) {
				if (personObj.getPersonID() == fu.getPrimaryPerson()) {
					if (!fu.isDeleteFilingUnit()) {
						tempSubFilingUnitList.add(fu);
					}		
				} 
			}

			if (tempSubFilingUnitList!=null && !tempSubFilingUnitList.isEmpty()) {
				lowestTOA = tempSubFilingUnitList.get(tempSubFilingUnitList.size()-1).getTypeOfAssistance();
				highestTOA = tempSubFilingUnitList.get(0).getTypeOfAssistance();
			} 
		} 

		// Ranks come from the EDTOA reference table, column RANK, keyed by the enum's toString.
		int rankOfPrimary = (int)refValue.lookupReferenceData("EDTOA", "RANK", highestTOA.toString());
		int rankOFPotential = (int)refValue.lookupReferenceData("EDTOA", "RANK", lowestTOA.toString());
		int currentToa = (int)refValue.lookupReferenceData("EDTOA", "RANK", toa.toString());
		
		// A smaller rank number means higher in the hierarchy. For example, primary rank 2 against
		// toa rank 5 gives true, and equal ranks give false.
		if(rankOfPrimary<currentToa){
			return true;
		}
		
		return false;
	}
	
	
	public void deleteHigerHierarchyNoticeReasonBasedOnMEC(){
		ArrayList<FilingUnit> fuList = getFilingUnitList();
		// Both flags are declared outside the loop, so once set by one MA87 or MA50 unit they stay
		// set for every later unit in the list.
		boolean foundMECDenial = false;
		boolean foundHigerHierNotice = false;
		FilingUnitPerson fuPerson =null;
		if(null != fuList){
		
			for (FilingUnit fu : fuList) {
				if(fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA87) || fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)){
				System.out.println("filingUnit::outer loop"+fu.getTypeOfAssistance());
				ArrayList<EnumNoticeReason> grpNoticeList = fu.getFilingUnitNoticeReasonList();
				
				for(EnumNoticeReason noticeReason : grpNoticeList){
					if(noticeReason.equals(EnumNoticeReason.ED0160)){
						System.out.println("found ED0160 ");
						foundMECDenial = true;
						
					}
					
					if(noticeReason.equals(EnumNoticeReason.ED0135)){
						System.out.println("found ED0135 ");
						foundHigerHierNotice = true;
					}
				}
				if(foundMECDenial == true && foundHigerHierNotice == true){
					
					fuPerson = fu.getTargetFilingUnitPerson();
					boolean foundEligible = true;
					ArrayList<FilingUnit> innerList = getFilingUnitList();
					// Any unit for the same target person in DN or TN status, including this one,
					// clears foundEligible.
					for(FilingUnit innerFu:innerList){
						if(innerFu.getTargetFilingUnitPerson().getPersonID() == fuPerson.getPersonID()){
							if(innerFu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN)||
									innerFu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)){
								foundEligible = false;
							}
						}
					}
					
						if(foundEligible  == false){
							// Iterator.remove is used so entries can be dropped during iteration
							// without a ConcurrentModificationException.
							Iterator<EnumNoticeReason> noticeIterator = fu.getFilingUnitNoticeReasonList().iterator();
							System.out.println("filingUnit::inner loop"+fu.getTypeOfAssistance());
							while (noticeIterator.hasNext()) {
								if (noticeIterator.next().equals(EnumNoticeReason.ED0135)) {
									noticeIterator.remove();
									}
								}
			
							for(FilingUnitPerson fup :fu.getFilingUnitPersonList()){
								Iterator<EnumTypes.EnumNoticeReason> noticeIteratorPerson = fup.getPersonNoticeReasonList().iterator();
								while (noticeIteratorPerson.hasNext()) {
									if (noticeIteratorPerson.next().equals(EnumNoticeReason.ED0135)) {
										noticeIteratorPerson.remove();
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
	 * Makes no change while isManualCascade is true. Matching units are also marked unprocessed.
	 */
	public void deleteFilingUnitAfterDueDate(Person per) {
		for (FilingUnit fu : filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID() && !isManualCascade) {
				fu.setDeleteFU(true);
				fu.setFilingUnitProcessed(false);
			}
		}
	}
	
	/**
	 * True only for a WD10 or CW10 unit of this target person that is both AP and PS.
	 */
	public boolean checktypeOfAssistance(Person per) {
		for (FilingUnit fu : filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()) {
				if ((fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.WD10) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.CW10)) && fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) && fu.getEligibilityResultCode().equals(EnumEligibilityResultCode.PS)) {
				return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Rank lookups and the start-date getters dereference this, so it must be set before they run.
	 */
	private ReferenceValue refValue;	
	
	public void moveHighestPotentialBenefitToPrimary(long personID) {
		// If no closure is found, fuClosed stays a fresh FilingUnit, so the skip below compares
		// against that object's default type of assistance.
		FilingUnit fuClosed = new FilingUnit();
		// The labeled break exits this if block, ending the search at the first closed primary
		// (TN, PR, adverse action) for the person.
		outerloop: if (getFilingUnitList() != null && !getFilingUnitList().isEmpty()) {
			for (FilingUnit fu : getFilingUnitList()) {
				if (fu.getTargetFilingUnitPerson().getPersonID() == personID) {
					if (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN) && fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PR) && fu.isAdverseActionSw()) {
						System.out.println(fu.getFilingUnitEligibilityStatus());
						System.out.println("Found Closure" +fu.getTypeOfAssistance());
						fuClosed = fu;
						break outerloop;
					}
				}
			}
		}
		
		// The early return is checked per element in list order, so a primary that appears after a
		// promotable potential does not stop the promotion, because the break below ends the loop
		// first.
		if (getFilingUnitList() != null && !getFilingUnitList().isEmpty()) {
		for (FilingUnit fu : getFilingUnitList()) {
		if (fu.getTargetFilingUnitPerson().getPersonID() == personID) {
			if(fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PR)
					&&(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ||
							fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE) || 
							fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.SP) ))
			{
				// Some other filing unit has primary assigned already so no need to move any anything to primary.
				System.out.println("For " +eligibilityDeterminationMonth +" Found one value");
				return;
			}
			if (!( EnumEligibilityStatus.TN.equals(fu.getEligibilityStatusCode())) && !(EnumEligibilityStatus.DN.equals(fu.getEligibilityStatusCode()))) {				
					if (fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PO)) {
						if (!fu.isDeleteFilingUnit()) {
							if (fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) ) {
								// Move to next MSP benefit if multiple in the list.
								continue;
							} else {
								/*
								 * Move the first potential filing unit to primary, skipping the
								 * type of assistance that was just closed.
								 */

								if (fu.getTypeOfAssistance().equals(fuClosed.getTypeOfAssistance())) {
									continue;
								} else {
									System.out.println("Setting the type of assistance as Primary from potential-->" +fu.getTypeOfAssistance());
									fu.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
									fu.setCurrentEligInd(EnumCurrentEligibilityInd.P);
									System.out.println("moving potential to primary fu benefit status " +fu.getBenefitStatusCode().toString() + " edbc action code " +fu.getEdbcActionCode().toString());
	
									/*
									 * Delete the closed filing units of the same type of assistance
									 * for this primary person.
									 */
	
									for (FilingUnit filingUnit : filingUnitList) {
										if(filingUnit.getPrimaryPerson() == fu.getPrimaryPerson()){
											if (filingUnit.isClosureSW() && filingUnit.getTypeOfAssistance() == fu.getTypeOfAssistance()) {
												filingUnit.setDeleteFilingUnit(true);
											}
										}
									}
	
									// Only the first qualifying potential filing unit is promoted
									// per call.
									break;
								}
							}
	
						} 
					}
				}
			
					
			}
		} } }
	
	/**
	 * Applies to every unit of this type of assistance targeting the person, and also forces the
	 * coverage group to MA.
	 */
	public void categoryOfEligForMedNeedy(EnumTypeOfAssistance toa, EnumCategoryOfEligibility coa, EnumTempCOE tempCOE,	Person pers) {
			if (getFilingUnitList() != null) {
				for (FilingUnit fu : getFilingUnitList()) {
					if (toa.equals(fu.getTypeOfAssistance()) && (pers.getPersonID() == fu.getTargetFilingUnitPerson().getPersonID())) {
						fu.setCategoryEligibility(coa);
						fu.setTempCOE(tempCOE);
						fu.setMaCoverageGroup(EnumMACoverageGroup.MA);					
					}
				}
			}
	}
	/**
	 * Matches on primary person, not target person.
	 */
	public boolean eligibleFilingUnitListForIndv(Person person, EnumTypeOfAssistance toa) {
		if (filingUnitList != null) {
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()) {
					if (toa.equals(filingUnit.getTypeOfAssistance()) && EnumEligibilityStatus.AP.equals(filingUnit.getEligibilityStatusCode())) {
						return true;
					}
				}
			}
		}
		return false;
	}

/**
 * Returns false only for a person requesting assistance (Y) with OT40. Every other combination,
 * including N, returns true. getRequestingAssistance() must not return null.
 */
public boolean isIndvRequestingAssistance(Person personObj, EnumTypeOfAssistance toa) {
		
		EnumYesNo requesting = personObj.getRequestingAssistance();
		if(requesting.equals(EnumYesNo.Y) && toa.equals(EnumTypeOfAssistance.OT40)){
			return false;
		} else if (requesting.equals(EnumYesNo.N)  && toa.equals(EnumTypeOfAssistance.OT40)) {
			return true;
		}
		
		return true;
		
	}

    /**
     * The age limit applies to the person passed in, not the relative. Returns true only when the
     * child, stepchild or caretaker relative is primary of an MA50 unit, is listed as a member of
     * it, and is in that member's PCR 3-of-6-months set.
     */
    public boolean isIndvRelatedtothechild(Person person, Date edm) {
        ArrayList<FilingUnit> arrayFilingUnit = getFilingUnitList();
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;

		if (arrayRel != null) {
			for (Relationship rel : arrayRel) {
				tempRel = rel;
				Person tempRelPer = tempRel.getPerson();

				// Only children or caretakers, for a person up to 18 years (216 months) old
				if ((tempRel.getRelationshipType().equals(EnumRelationshipType.CH)
						|| tempRel.getRelationshipType().equals(EnumRelationshipType.STC)
						|| tempRelPer.isCaretaker())
						&& person.getAgeInMonths(edm) <= 216) {
					for (FilingUnit filingUnit : arrayFilingUnit) {
						FilingUnit tempUnit = filingUnit;
						if (tempUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA50)) {
							ArrayList<FilingUnitPerson> fup = tempUnit.getFilingUnitPersonList();
							for (FilingUnitPerson fup1 : fup) {
								Person p1 = fup1.getPerson();
								if (tempUnit.getPrimaryPerson() == p1.getPersonID()
										&& tempUnit.getPrimaryPerson() == tempRelPer.getPersonID()) {
									HashSet<Long> receivingPcrIds = p1.getIndividualReceivingPCR3of6months();

									for (Long receivingId : receivingPcrIds) {
										// The two primary checks repeat the enclosing test; only
										// the receivingId comparison adds a condition.
										if (tempUnit.getPrimaryPerson() == p1.getPersonID()
												&& tempUnit.getPrimaryPerson() == tempRelPer.getPersonID()
												&& receivingId.longValue() == tempRelPer.getPersonID()) {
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
	
	/**
	 * Only ever sets medNeedyTOA to true; resetting it is left to setMedNeedyTOA. The filing unit
	 * list must be non-null.
	 */
	public void hasMedNeedyTOA() {
		for(FilingUnit fu : getFilingUnitList()) {
			if((fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM45) ||
			   fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM50) || 
			   fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM55)) && 
			   (EnumCurrentEligibilityInd.P.equals(fu.getCurrentEligInd()) ||
			   EnumCurrentEligibilityInd.V.equals(fu.getCurrentEligInd())) &&
			   (EnumEligibilityStatus.AP.equals(fu.getEligibilityStatusCode()) ||
			   EnumEligibilityStatus.SP.equals(fu.getEligibilityStatusCode()))) {
				this.medNeedyTOA = true;
				for(BudgetUnit bu : fu.getBudgetUnitList()) {
					for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
						if(bup.getPersonID() == fu.getTargetFilingUnitPerson().getPersonID()){ 
							bup.getPerson().setMedNeedy(true);
							// Stops at the first budget unit person matching the target in each
							// budget unit.
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * @return the medNeedyTOA
	 */
	public boolean isMedNeedyTOA() {
		return medNeedyTOA;
	}

	/**
	 * @param medNeedyTOA the medNeedyTOA to set
	 */
	public void setMedNeedyTOA(boolean medNeedyTOA) {
		this.medNeedyTOA = medNeedyTOA;
	}
	
	/**
	 * Does nothing unless medNeedyTOA is already true, so hasMedNeedyTOA or setMedNeedyTOA(true)
	 * must run first.
	 */
	public void clearVariablesForTOAs() {
		/**
		 * If any one TOA is MedNeedy then we should reset values for the HCBS,ABD,INST program sub groups
		 */
		if(medNeedyTOA) {
			for (FilingUnit fu : getFilingUnitList()) {
				// getFinancialTestResult() must be non-null for matching units, or equals throws.
				if ((EnumProgramSubGroup.HCBS.equals(fu.getProgramSubGroup())
						|| EnumProgramSubGroup.ABD.equals(fu.getProgramSubGroup())
						|| EnumProgramSubGroup.INST.equals(fu.getProgramSubGroup()))
						&& !fu.isDeleteFilingUnit()
						&& !fu.getFinancialTestResult().equals(EnumResult.NA) ) {

					fu.resetVariablesAfterCommonChild(this);
				}
			}
		}
	}
	
	public void deleteACAWithSSISwitch(Person pers) {
		for (FilingUnit fu : getFilingUnitList()) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == pers.getPersonID()) {
				/**
				 * Delete the ACA filing units of the individual and set the individual's SSI switch.
				 */
				if (EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup())) {
					fu.setDeleteFilingUnit(true);
					fu.getTargetFilingUnitPerson().getPerson().setSsiSwitch(true);
				}
			}
		}
	}
	

	public boolean changeReportingRequested;
	
	
	public boolean isChangeReportingRequested() {
		return changeReportingRequested;
	}

	public void setChangeReportingRequested(boolean changeReportingRequested) {
		this.changeReportingRequested = changeReportingRequested;
	}

	/**
	 * Counts only primary units that are neither deleted nor under adverse action.
	 */
	public boolean checkEligibleSegmentsForIndv(Person per) {
		boolean status = false;
		for (FilingUnit fu : filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPerson().getPersonID() == per.getPersonID()) {
				if (fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PR) && !fu.isDeleteFilingUnit() && !fu.isAdverseActionSw()) {
					status = true;
					break;
				}
			}
		}
		return status;
	}
	
	/**
	 * This method is responsible for marking a filing unit as primary taking
	 * into account the override values
	 */
	public ArrayList<FilingUnit> markFilingUnitAsPrimary(ArrayList<FilingUnit> tempSubFilingUnitList) {
        ArrayList<FilingUnit> tempList = tempSubFilingUnitList;
        ArrayList<FilingUnit> finalFilingUnitList = new ArrayList<FilingUnit>();
        FilingUnit markAsFinal = null;
        for (FilingUnit fu : tempList) {
            Person per = fu.getTargetFilingUnitPerson().getPerson();

            if (null == per.getMapForMarkFinal() || per.getMapForMarkFinal().isEmpty()) {
                continue;
            }

            // Find the filing unit whose type of assistance is marked final for this month.
            if (per.getMapForMarkFinal().containsKey(getEdmDate())) {
                EnumTypes.EnumTypeOfAssistance toa = (EnumTypeOfAssistance) per.getMapForMarkFinal().get(getEdmDate());

                if (fu.getTypeOfAssistance().equals(toa)) {
                    markAsFinal = fu;
                    break;
                }
            }
        }
        if (null != markAsFinal) {
            markAsFinal.setRank(1);
            markAsFinal.setMarkedFinal(true);
            finalFilingUnitList.add(markAsFinal);

            for (FilingUnit fu : tempList) {
                if (fu.getTypeOfAssistance().equals(markAsFinal.getTypeOfAssistance())
                        && fu.getTargetFilingUnitPerson().getPersonID() == markAsFinal.getTargetFilingUnitPerson().getPersonID()) {
                    continue;
                } else {
                    finalFilingUnitList.add(fu);
                }
            }
            for (FilingUnit fu : tempList) {
                System.out.println(fu.getTypeOfAssistance());
            }
            for (FilingUnit fu : finalFilingUnitList) {
                System.out.println(fu.getTypeOfAssistance());
            }
            
        }
        
        return finalFilingUnitList;
    }

	/**
	 * Returns whether the person is eligible for transitional coverage.
	 */
	public boolean isPersonEligibleforTrans(Person filingUnitOfTargetPerson) {
		Long personId = Long.valueOf(filingUnitOfTargetPerson.getPersonID());
		boolean transboolean = false;
		transboolean = filingUnitOfTargetPerson.isIndvEligForTransitional();
		return transboolean;
	}

	/* Check if the individual has prev ongoing authorized FU with program sub group other than MSP
	 */
		public boolean checkIfPrevEligAuthIsNotMSP(Person person) {
				
			List<FilingUnit> filingUnitistForIndv=getFilingUnitListForIndv(person);
	        Iterator<FilingUnit> filUnit = filingUnitistForIndv.iterator();		       
	        while (filUnit.hasNext()) {
	        	FilingUnit file = filUnit.next();
	        	if(!file.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
	        		// A null status from the lookup would throw here. The match is
	        		// case-insensitive.
	        		String cgStatusCd = person.lookUpStatusByTOA(file.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","CG_STATUS_CD");
		        	if(cgStatusCd.equalsIgnoreCase("AP")) {
		        		return true;
		        	}
	        	}
            }		

		
		return false;
			
		}

		  private Date progRescindDt;

		public Date getProgRescindDt() {
			return progRescindDt;
		}

		public void setProgRescindDt(Date progRescindDt) {
			this.progRescindDt = progRescindDt;
		}

		public boolean closeQI;

		public boolean isCloseQI() {
			return closeQI;
		}

		public void setCloseQI(boolean closeQI) {
			this.closeQI = closeQI;
		}

		
		private boolean convertedProgram;

		public boolean isConvertedProgram() {
			return convertedProgram;
		}

		public void setConvertedProgram(boolean convertedProgram) {
			this.convertedProgram = convertedProgram;
		}

		private boolean onceConvertedProgram;

		public boolean isOnceConvertedProgram() {
			return onceConvertedProgram;
		}

		public void setOnceConvertedProgram(boolean onceConvertedProgram) {
			this.onceConvertedProgram = onceConvertedProgram;
		}

		private Date programConvertedDate;
		public Date getProgramConvertedDate() {
			return programConvertedDate;
		}

		public void setProgramConvertedDate(Date programConvertedDate) {
			this.programConvertedDate = programConvertedDate;
		}
		
		private EnumTypes.EnumProgramStatus convertedProgramStsCd =  EnumProgramStatus.NULL;
		
		public EnumProgramStatus getConvertedProgramStsCd() {
			return convertedProgramStsCd;
		}

		public void setConvertedProgramStsCd(EnumProgramStatus convertedProgramStsCd) {
			this.convertedProgramStsCd = convertedProgramStsCd;
		}
		
		  private Date r2AdjustedStartDate;
		  /**
		   * Each call re-reads the reference value. A non-empty string overwrites whatever the
		   * setter stored, and an empty one returns the last stored date.
		   */
		  public Date getR2AdjustedStartDate() {
			String dateString = refValue.lookUpReferenceDataAsString("IMPLEMENTATION", "Description", "R3APPLICATIONSTARTDATE");
			 if (!dateString.isEmpty()) {
			      r2AdjustedStartDate = DateUtilities.inititalizeDate(dateString);
			    }
			    return r2AdjustedStartDate;
		}

		public void setR2AdjustedStartDate(Date r2AdjustedStartDate) {
			this.r2AdjustedStartDate = r2AdjustedStartDate;
		}

		  private Date r2MARetroStartDate;
		  /**
		   * Same rule as getR2AdjustedStartDate: the reference value wins over the setter whenever
		   * it is non-empty.
		   */
		  public Date getR2MARetroStartDate() {
				String dateString = refValue.lookUpReferenceDataAsString("IMPLEMENTATION", "Description", "R3MARETROSTARTDATE");
				 if (!dateString.isEmpty()) {
				      r2MARetroStartDate = DateUtilities.inititalizeDate(dateString);
				    }
				    return r2MARetroStartDate;
			}

			public void setR2MARetroStartDate(Date r2MARetroStartDate) {
				this.r2MARetroStartDate = r2MARetroStartDate;
			}
			
			private Map<Long,String> indvConvStatusMap;
			
			public Map<Long, String> getIndvConvStatusMap() {
				return indvConvStatusMap;
			}

			public void setIndvConvStatusMap(Map<Long, String> indvConvStatusMap) {
				this.indvConvStatusMap = indvConvStatusMap;
			}
}
