package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class FilingUnit implements Serializable {

	private ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
	private boolean markedFinal = false;

	private EnumTypes.EnumCategoryOfEligibility categoryEligibility = EnumTypes.EnumCategoryOfEligibility.NULL;
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private long primaryPerson;
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();
	private EnumResult resourceTestResult = EnumTypes.EnumResult.NULL;
	private EnumResult verifivationTestResult = EnumTypes.EnumResult.NULL;

	/**
	 * Only for MA78, MA84 and MA86 units with status TN. The category of eligibility from the
	 * current run is preferred, falling back to the last authorized record.
	 */
	public void populateAppropriateCOE() {
		String coe = null;
		String currCgStatusCd = null;
		if (null != typeOfAssistance
				&& (typeOfAssistance.equals(EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypeOfAssistance.MA84) || typeOfAssistance
						.equals(EnumTypeOfAssistance.MA86))) {
			Person person = getTargetFilingUnitPerson().getPerson();

			if (getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				coe = person
						.lookUpStatusByTOA(typeOfAssistance,
								"PreviousEDMCurrentRun", "COE");
				if (null != coe) {
					currCgStatusCd = person.lookUpStatusByTOA(typeOfAssistance,
							"PreviousEDMCurrentRun", "CG_STATUS_CD");
					if (!coe.equalsIgnoreCase(categoryEligibility.toString())
							&& currCgStatusCd.equalsIgnoreCase("AP")) {
						// valueOf needs the exact constant name even though the comparison above
						// ignores case. Any other string throws IllegalArgumentException.
						setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
					} else if (!coe.equalsIgnoreCase(categoryEligibility.toString())
							&& currCgStatusCd.equalsIgnoreCase("TN")) {
						setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
					}
				} else {
					coe = person.lookUpStatusByTOA(typeOfAssistance,
							"PreviousOngoingAuthorizedRecord", "COE");
					if (null != coe) {
						// The fallback still reads the group status from the current run, not from
						// the authorized record.
						currCgStatusCd = person.lookUpStatusByTOA(typeOfAssistance,
								"PreviousEDMCurrentRun", "CG_STATUS_CD");
						if (!coe.equalsIgnoreCase(categoryEligibility.toString())
								&& currCgStatusCd.equalsIgnoreCase("AP")) {
							setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
						} else if (!coe.equalsIgnoreCase(categoryEligibility.toString())
								&& currCgStatusCd.equalsIgnoreCase("TN")) {
							setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
						}
					}
				}
			}
		}
	}

	

	/**
	 * True when another member of the unit records a PA relationship pointing at this person. The
	 * person's own entry is skipped.
	 */
	public boolean parentsBudgetUnit(Person person, BudgetUnit bu) {
		for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
			if (bup.getPersonID() != person.getPersonID()) {
				for (Relationship rel : bup.getPerson().getRelationshipList()) {
					if (rel.getRelationshipType().equals(EnumRelationshipType.PA)
							&& rel.getRelationShipPersonID() == person.getPersonID()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private EnumTempCOE tempCOE = EnumTypes.EnumTempCOE.NULL;

	public EnumTempCOE getTempCOE() {
		return tempCOE;
	}

	public void setTempCOE(EnumTempCOE tempCOE) {
		this.tempCOE = tempCOE;
	}

	/**
	 * Resolves a person counted in more than one budget unit that also holds one of their parents.
	 * The person is removed from just one of those units, so with three or more units they stay in
	 * all the others.
	 */
	public void compareExcessIncomeOfBudgetUnits(Person person) {
		List<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit budgetUnit : getBudgetUnitList()) {
			for (BudgetUnitPerson buPerson : budgetUnit.getBudgetUnitPersonList()) {
				if (person.getPersonID() == buPerson.getPersonID() && parentsBudgetUnit(person, budgetUnit)) {
					budgetUnitList.add(budgetUnit);
					// Break so a unit is added once even if the person appears in it twice.
					break;
				}
			}
		}

		if (budgetUnitList.size() > 1) {
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {
				public int compare(BudgetUnit b1, BudgetUnit b2) {
					// Sorts by excess income, highest first, so index 0 is the unit with the most
					// excess income.
					return Double.compare(b2.getExcessIncome(), b1.getExcessIncome());
				}
			});

			BudgetUnitPerson personToBeRemoved = new BudgetUnitPerson();

			for (BudgetUnitPerson bup : budgetUnitList.get(0).getBudgetUnitPersonList()) {
				if (bup.getPersonID() == person.getPersonID()) {
					personToBeRemoved = bup;
				}
			}

			// On an exact tie of the top two, the unit whose member IDs add up to more loses the
			// person. For example, IDs 10+20=30 against 5+40=45 removes the person from the second
			// unit. Equal sums also remove from the second unit.
			if (budgetUnitList.get(0).getExcessIncome() == budgetUnitList.get(1).getExcessIncome()) {
				long bu0 = 0;
				long bu1 = 0;
				for (BudgetUnitPerson bup : budgetUnitList.get(0).getBudgetUnitPersonList()) {
					bu0 += bup.getPersonID();
				}
				for (BudgetUnitPerson bup : budgetUnitList.get(1).getBudgetUnitPersonList()) {
					bu1 += bup.getPersonID();
				}
				if (bu0 > bu1) {
					removeBupFromBu(personToBeRemoved, budgetUnitList.get(0));
				} else {
					removeBupFromBu(personToBeRemoved, budgetUnitList.get(1));
				}
			} else {
				removeBupFromBu(personToBeRemoved, budgetUnitList.get(0));
			}
		}
	}

	/**
	 * False when the authorized record has no MSP request date. Otherwise true only when that date
	 * equals the current MSP request start date.
	 */
	public boolean mspRequestDtisSameAsEarlier() {
		FilingUnitPerson fup = getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		Date inAuthdate = null;
		String dateInString = personObj.lookUpStatusByTOA(getTypeOfAssistance(),
				"PreviousOngoingAuthorizedRecord", "MSP_REQ_DATE");
		if (dateInString == null || dateInString.trim().isEmpty()) {
			return false;
		} else
			inAuthdate = DateUtilities.inititalizeDate(dateInString);

		if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(inAuthdate, personObj.getMspReqStrtDt())))
			return true;
		else
			return false;
	}

	/**
	 * Skips the copy when an entry already targets primaryPerson with the same target, type of
	 * assistance and detail ref.
	 */
	public void createNewVerifFromChildsVerif(Verification childsVerif) {

		if (filingUnitVerificationList != null) {
			for (Verification existingVerif : filingUnitVerificationList) {
				if (childsVerif.getTargetPersonId() == existingVerif.getTargetPersonId()
						&& existingVerif.getTargetPersonId() == primaryPerson
						&& childsVerif.getVclTypeOfAssistance().equals(existingVerif.getVclTypeOfAssistance())
						&& childsVerif.getVclDetailRef().equals(existingVerif.getVclDetailRef())) {
					System.out.println("Returning as childsVerif already exists");
					return;
				}
			}
		}

		Verification edgVCL = new Verification();

		// The copy takes this unit's program and type of assistance, not the child's.
		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(childsVerif.getVclIndvId());
		edgVCL.setTargetPersonId(childsVerif.getTargetPersonId());
		edgVCL.setVclCode(childsVerif.getVclCode());
		edgVCL.setVclDetailRef(childsVerif.getVclDetailRef());
		edgVCL.setDcRecBegDt(childsVerif.getDcRecBegDt());
		edgVCL.setEffectiveBeginDt(childsVerif.getEffectiveBeginDt());
		// An end date equal to the high date, ignoring time, is left unset, so the copy stays
		// open-ended.
		if (childsVerif.getEffectiveEndDt() != null
				&& EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(
						DateUtilities.nullifyTime(childsVerif.getEffectiveEndDt()),
						DateUtilities.nullifyTime(getHighDate())))) {
			edgVCL.setDcRecEndDt(childsVerif.getEffectiveEndDt());
		}
		// 'P', "I" and source "DT" mark a new row. copyDetails uses "DT" to recognise rows already
		// copied.
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction("I");
		edgVCL.setVclDataType(childsVerif.getVclDataType());
		edgVCL.setVclDueDt(childsVerif.getVclDueDt());
		edgVCL.setVclDataSource("DT");
		edgVCL.setValidVerificationSource(childsVerif.getValidVerificationSource());

		if (filingUnitVerificationList == null) {
			System.out.println("TOA : " + getTypeOfAssistance());
			System.out.println("TARGET INDV ID : " + getTargetFilingUnitPerson().getPersonID());
			filingUnitVerificationList = new ArrayList<Verification>();
		}

		filingUnitVerificationList.add(edgVCL);

	}

	public void copyPendingVerif(Case caseObj, Date edm) {
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		ArrayList<Relationship> arrayRel = fup.getPerson().getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (Relationship rel : arrayRel) {
				tempRel = rel;
				// Parents, step-parents and acting caretaker relatives count only while aged 216
				// months (18 years) or under and not deceased.
				if (tempRel != null
						&& (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
								|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel
								.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(edm) <= 216 && !tempRel.getPerson().isDeceased()) {
					copyDetails(tempRel.getPerson(), caseObj);
				}
			}
		}
	}

	/**
	 * Copies verifications from this person's pending filing units into this unit. Only filing
	 * units with status PE and current eligibility indicator P, where the person is primary, are
	 * read. Only their verifications for the listed child types of assistance are copied.
	 */
	public void copyDetails(Person person, Case caseObj) {
		System.out.println("in CopyDetails method");
		ArrayList<FilingUnit> filingUnitList = caseObj.getFilingUnitList();
		String childTOAs[] = { "MA78", "MA83", "MA70", "MA10", "MA77", "MA81", "MA82" };
		List<String> childTOAList = Arrays.asList(childTOAs);
		if (filingUnitList != null) {
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()
						&& filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE)
						&& filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)
						&& null != filingUnit.getFilingUnitVerificationList()) {
					for (Verification verif : filingUnit.getFilingUnitVerificationList()) {
						if (childTOAList.contains(verif.getVclTypeOfAssistance().toString())) {
							if (null != verif.getDbAction()) {
								if (!verif.getDbAction().equals("U")
										|| verif.getDeleteBySupervisorInd() != 'D'
										|| !verif.getDbAction().equals("d")) {
									// When this unit has no verifications yet, every qualifying
									// child verification is copied without any matching.
									if (null != this.getFilingUnitVerificationList()
											&& !this.getFilingUnitVerificationList().isEmpty()) {
										if (null != this.getFilingUnitVerificationList()
												&& null != verif.getDbAction()) {
											System.out.println("Childs verif : ");
											// Case Update for child
											if (verif.getDbAction().equals("U")) {
												boolean verifFound = false;
												for (Verification parentverif : this
														.getFilingUnitVerificationList()) {

													if (parentverif.getVclDetailRef().equals(
															verif.getVclDetailRef())
															&& parentverif.getTargetPersonId() == primaryPerson && parentverif
																.getVclTypeOfAssistance().equals(
																		this.getTypeOfAssistance())) {
														verifFound = true;

														System.out.println("detail ref in verif: "
																+ verif.getEdgNum());

														if (!verif.getDbAction().equals("U")
																|| verif.getDeleteBySupervisorInd() != 'D'
																|| !verif.getDbAction().equals("d")) {
															System.out.println("inside not D "
																	+ verif.getEdgNum() + "TOA:"
																	+ verif.getVclTypeOfAssistance());

															if (!parentverif.getVclDataSource().equals(
																	"DT")) {
																System.out.println("updating in existing list..");
																parentverif.setDbAction("U");
																parentverif.setVclDataSource("DT");
															}
															// Every copy or match leaves the verification test
															// result pending.
															verifivationTestResult = EnumResult.PE;

														}

													}

												}
												if (!verifFound) {
													System.out.println(" fu list of parent+ "
															+ this.getFilingUnitVerificationList());
													// An unmatched update is copied only when it targets
													// the child unit's own primary person.
													if (verif.getTargetPersonId() == filingUnit.getPrimaryPerson()) {

														System.out.println("target Person :parent "
																+ primaryPerson + "edg_num :" + verif);
														createNewVerifFromChildsVerif(verif);
														System.out.println("inserting in new list");

														verifivationTestResult = EnumResult.PE;
														// insert
													}

												}

												// Case insert for child
											} else if (verif.getDbAction().equals("I")) {
												boolean foundInList = false;
												for (Verification parentverif : this
														.getFilingUnitVerificationList()) {

													if (parentverif.getVclDetailRef().equals(
															verif.getVclDetailRef())) {
														foundInList = true;
													}
												}
												if (!foundInList) {
													System.out
															.println("target Person :parent not found in INList" + primaryPerson + "edg_num :" + verif);
													createNewVerifFromChildsVerif(verif);
													System.out.println("inserting in new list");
													verifivationTestResult = EnumResult.PE;
												}
											}
										}
									} else {
										System.out.println("target Person :parent " + primaryPerson + "edg_num :"
												);
										createNewVerifFromChildsVerif(verif);
											System.out.println("inserting verif with I db Action : "
												+ verif.getHistorySeqNo() + "details_ref "
												+ verif.getVclDetailRef());
										verifivationTestResult = EnumResult.PE;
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
	 * True if any verification has a code other than V995. An empty or null list gives false.
	 */
	public boolean verfPendDueToOtherThanFES() {
		boolean flag = false;
		ArrayList<Verification> verfList = this.filingUnitVerificationList;
		if (verfList != null && verfList.size() > 0) {
			for (Verification verf : verfList) {
				if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V995)) {
					flag = true;
				}
			}
		}
		return flag;
	}

	public boolean isMarkedFinal() {
		return markedFinal;
	}

	public void setMarkedFinal(boolean markedFinal) {
		this.markedFinal = markedFinal;
	}

	public boolean var9000_782;

	public boolean isVar9000_782() {
		return var9000_782;
	}

	public void setVar9000_782(boolean var9000_782) {
		this.var9000_782 = var9000_782;
	}

	/**
	 * Applies only to an approved unit whose target has more than one denied span and no eligible
	 * span.
	 */
	public void convertStatusOfInEligibleSpan() {
		System.out.println("Eligibility Status Code 1  " + this.getEligibilityStatusCode());
		System.out.println("this.getTargetFilingUnitPerson().getDeniedSpanList().size()   "
				+ this.getTargetFilingUnitPerson().getDeniedSpanList().size());
		System.out.println("this.getTargetFilingUnitPerson().getSpanList().size()   "
				+ this.getTargetFilingUnitPerson().getSpanList().size());
		if (EnumTypes.EnumEligibilityStatus.AP.equals(this.getEligibilityStatusCode())
				&& this.getTargetFilingUnitPerson().getDeniedSpanList().size() > 1
				&& this.getTargetFilingUnitPerson().getSpanList().size() == 0) {
			for (Span deniedSpan : this.getTargetFilingUnitPerson().getDeniedSpanList()) {
				System.out
						.println("DateUtilities.compareInMonthsEqualTo(deniedSpan.getSpanStartDate(), this.getBenefitBegDate())  "
								+ DateUtilities.compareInMonthsEqualTo(deniedSpan.getSpanStartDate(),
										this.getBenefitBegDate()).toString());

				if (deniedSpan.getSpanDenialReason() != null) {
					System.out.println("deniedSpan.getSpanDenialReason()  "
							+ deniedSpan.getSpanDenialReason().toString());
					this.addToGroupNoticeReason(deniedSpan.getSpanDenialReason());
				}

				this.setNonFinancialTestResult(EnumResult.FL);
				
				// The codes chosen here do not depend on the span, so every pass sets the same
				// result. A lookup returning null counts as not "AP", not "SP" and not "".
				if (!"AP".equals(
						this.getTargetFilingUnitPerson()
								.getPerson()
								.lookUpStatusByTOA(this.getTypeOfAssistance(),
										"PreviousEDMCurrentRun", "CG_STATUS_CD"))
						&& (!"SP".equals(
						this.getTargetFilingUnitPerson()
								.getPerson()
								.lookUpStatusByTOA(this.getTypeOfAssistance(),
												"PreviousEDMCurrentRun", "CG_STATUS_CD"))
								|| "55".equals(
										this.getTargetFilingUnitPerson()
												.getPerson()
												.lookUpStatusByTOA(this.getTypeOfAssistance(),
														"PreviousEDMCurrentRun", "EDBC_ACTION_CD")))) {
							if ("".equals(this.getTargetFilingUnitPerson().getPerson()
															.lookUpStatusByTOA(this.getTypeOfAssistance(),
																			"PreviousEDMCurrentRun", "CG_STATUS_CD"))
											&& !"".equals(this.getTargetFilingUnitPerson()
														.getPerson()
														.lookUpStatusByTOA(this.getTypeOfAssistance(),
															"PreviousOngoingAuthorizedRecord", "CG_STATUS_CD"))
								|| "55".equals(this.getTargetFilingUnitPerson()
										.getPerson()
										.lookUpStatusByTOA(this.getTypeOfAssistance(),
												"PreviousEDMCurrentRun", "EDBC_ACTION_CD"))) {
									// An empty current-run status with an authorized record
									// present, or action code "55", gives no issuance change
									// instead of a plain denial.
									this.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
									this.setEligibilityStatusCode(EnumEligibilityStatus.DN);
						} else {
							this.setEdbcActionCode(EnumEDBCActionCode.DENIED);
								this.setEligibilityStatusCode(EnumEligibilityStatus.DN);
						}
				} else {
					this.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
						this.setEligibilityStatusCode(EnumEligibilityStatus.TN);
				}
			}
		}

	}
	
	/**
	 * The flag ends up reflecting only the last filing unit in list order for the same target
	 * person, because each match overwrites it.
	 */
	public void keepOneEmergencyDeniedSegment(Case cs){
		boolean count=false;
		for(FilingUnit fUnit : cs.getFilingUnitList()){
			if(fUnit.getTargetFilingUnitPerson().getPersonID()==this.getTargetFilingUnitPerson().getPersonID()){
				if(EnumProgramSubGroup.ESRV.equals(fUnit.getProgramSubGroup()) &&
						EnumEligibilityStatus.DN.equals(fUnit.getEligibilityStatusCode())){
					count=true;
				}
				else{
					count=false;
				}
			}
		}
		if(count){
			boolean onlyOneTBDeleted=false;
			// Keeps the first filing unit for the target person in list order and flags every
			// later one for deletion, which can include this one.
			for(FilingUnit fUnitTBDeleted : cs.getFilingUnitList()){
				if(fUnitTBDeleted.getTargetFilingUnitPerson().getPersonID()==this.getTargetFilingUnitPerson().getPersonID()){
					if(!onlyOneTBDeleted){
						onlyOneTBDeleted=true;
					}else{
						fUnitTBDeleted.setDeleteFilingUnit(true);
						fUnitTBDeleted.setDeleteFU(true);
					}
				
				}
			}
		}
	}

	private boolean markForVerificationDeletion = false;
	public EnumEDBCActionCode verificationStatusFES;

	public boolean isMarkForVerificationDeletion() {
		return markForVerificationDeletion;
	}

	public void setMarkForVerificationDeletion(boolean markForVerificationDeletion) {
		this.markForVerificationDeletion = markForVerificationDeletion;
	}

	/**
	 * NA is never overwritten through this setter once set.
	 */
	public void setResourceTestResultForCEP(EnumResult result) {
		if (this.resourceTestResult != EnumResult.NA)
			this.resourceTestResult = result;
	}

	public EnumEDBCActionCode getVerificationStatusFES() {
		return verificationStatusFES;
	}

	public void setVerificationStatusFES(EnumEDBCActionCode verificationStatusFES) {
		this.verificationStatusFES = verificationStatusFES;
	}
	
	/**
	 * True only when resVar is the single highest-valued qualifying car or motorcycle in the asset
	 * unit, and it is neither exempt nor countable for FMA.
	 */
	public boolean highestVehicleValueForAssetUnit(Resource resVar) {
		Resource maxEquityResSeqNum = new Resource();
		
		for(FilingUnitPerson person : this.getFilingUnitPersonList()){
			if(this.checkIfPersonSpecificIsIncludedInAssetUnit(person)){
				for(Resource res : person.getPerson().getResourceList()){
					if(res.getResourceType().equals(EnumResourceType.CAR) && 
							(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.H)
									|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.TOD)|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW) 
									|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE)|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CPS)) ||
									(res.getResourceType().equals(EnumResourceType.MC) && 
											(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW)
													|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE)))){
						// A strict comparison, so on equal amounts the first resource found is
						// kept.
						if (Double.compare(res.getResourceAmt(), maxEquityResSeqNum.getResourceAmt()) > 0)
									{
							maxEquityResSeqNum = res;
						}
					}
				}
			}
		}
		// A sequence number of 0 on the result is taken as no qualifying vehicle found.
		if(maxEquityResSeqNum.getResourceSeqNum() == 0)
			return false;
		else if(resVar.isExemptResource() == false && resVar.isCountableForFMA() == false && resVar.getResourceSeqNum() == maxEquityResSeqNum.getResourceSeqNum())
			return true;
		else
			return false;
	}



}
