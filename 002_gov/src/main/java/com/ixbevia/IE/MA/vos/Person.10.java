package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBurialProvisionType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEnrollmentStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSubAdoptType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Person value object: eligibility checks on relationships, household and
 * coverage, plus getters and setters for person attributes.
 */
public class Person implements Serializable, Cloneable {

	/**
	 * Defaults to EnumYesNo.NULL rather than null, so the equals call in
	 * isIncomeOfTypeForCitizenship works when the value was never set.
	 */
	private EnumYesNo isReceivingMedicare = EnumYesNo.NULL;
	private EnumEnrollmentStatus enrollmentStatus = EnumEnrollmentStatus.NULL;

	private boolean inpatientPrisonerSw = false;

	private EnumSubAdoptType adoptionType = EnumSubAdoptType.NULL;
	private java.util.Date adoptionDate;
	private java.util.Date graduationDate;

	private boolean isMECSuccessful = false;
	private ArrayList<Disability> disabilityList;
	private ArrayList<Medicare> medicares;

	private boolean individualInInstitution;
	private boolean isIntentToReturn;

	public boolean eitherSpouseDisable() {
		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				if (null != rel) {
					tempRel = rel;
					final Person per = rel.getPerson();

					// The spouse link only counts when both this person and the spouse have
					// household status Y.
					if (tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)
							&& per.getHouseholdStatus().equals(EnumHouseholdStatus.Y)
							&& this.getHouseholdStatus().equals(EnumHouseholdStatus.Y)
							&& (per.hasDisability() || this.hasDisability()))

					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean eitherSpouseUnemployed(String month) {
		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				if (null != rel) {
					tempRel = rel;
					final Person per = rel.getPerson();

					// The spouse link only counts when both this person and the spouse have
					// household status Y; unemployment is checked for the given month only.
					if (tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)
							&& per.getHouseholdStatus().equals(EnumHouseholdStatus.Y)
							&& this.getHouseholdStatus().equals(EnumHouseholdStatus.Y)
							&& (per.hasUnemployment(month) || this.hasUnemployment(month)))

					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean hasSpouse() {

		// An acting specified caretaker relative with Y counts the same as a spouse.
		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						|| relApplicant.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
					return true;

			}
		}

		return false;

	}

	/**
	 * count is never reset between parent relationships, so it sums CH and in-household STC links
	 * across every child visited so far. The method returns false at the first PA or STP
	 * relationship where that running total is below 2. It returns true when there is no such
	 * relationship.
	 */
	public boolean childHavingAnotherParent(Case caseObj) {

		int count = 0;
		long childrenId = 0;
		if (this.getRelationshipList() != null) {
			for (Relationship rel : this.getRelationshipList()) {
				if (rel.getRelationshipType().equals(EnumRelationshipType.PA)
						|| rel.getRelationshipType().equals(EnumRelationshipType.STP)) {
					childrenId = rel.getRelationShipPersonID();
					Person tempChild = caseObj.getPerson(childrenId);

					if (tempChild.getRelationshipList() != null) {
						for (Relationship rel1 : tempChild.getRelationshipList()) {
							if (rel1.getRelationshipType().equals(EnumRelationshipType.CH)
									|| (rel1.getRelationshipType().equals(EnumRelationshipType.STC) && rel1
											.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y))) {

								count++;
							}

						}

					}

					if (!(count >= 2)) {

						return false;
					}

				}
			}
		}

		return true;
	}

	/*
	 * 
	 * Child is not Covered
	 */
	public boolean isChildNotCoveredForEDM(Case caseObj, Date edm) {

		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		long childId = 0;
		// Starts true, so a person with no qualifying child under 18 is reported as not covered.
		boolean isChildNotCovered = true;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				tempRel = rel;
				if (tempRel != null
						&& (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || (tempRel
								.getRelationshipType().equals(EnumRelationshipType.STP) || (tempRel
								.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))))) {
					// 216 months is 18 years. A deceased person never counts as a child here.
					if ((tempRel.getPerson().getAgeInMonths(edm) <= 216) && !(tempRel.getPerson().isDeceased())) {
						// A child whose MEC check succeeded counts as covered without looking at
						// filing units. One uncovered child is enough to return true at once.
						if (!(tempRel.getPerson().isMECSuccessful())) {

							if (!isChildNotCovered(tempRel.getPerson(), caseObj)) {
								System.out.println("Child covered.... " + tempRel.getPerson().getFirstName());
								isChildNotCovered = false;
							} else {
								System.out.println("Child not covered.... " + tempRel.getPerson().getFirstName());
								return true;
							}
						} else {
							System.out.println("Child covered.... " + tempRel.getPerson().getFirstName());
							isChildNotCovered = false;
						}

					}
				}
			}

		}
		return isChildNotCovered;
	}

	/**
	 * Covered only when the person is the primary person of a filing unit whose status is AP or
	 * PE, or DN or TN with a successful MEC check. A null or empty filing unit list leaves the
	 * person not covered.
	 */
	public boolean isChildNotCovered(Person person, Case caseObj) {
		boolean isNotCovered = true;
		ArrayList<FilingUnit> filingUnitList = caseObj.getFilingUnitList();
		if (filingUnitList != null) {
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()
						&& filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP)) {
					isNotCovered = false;
					break;
				} else if (filingUnit.getPrimaryPerson() == person.getPersonID()
						&& (filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) || filingUnit
								.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN))) {
					if (filingUnit.getPrimaryPerson() == person.getPersonID() && person.isMECSuccessful()) {
						isNotCovered = false;
						break;
					}
				} else if (filingUnit.getPrimaryPerson() == person.getPersonID()
						&& filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE)) {
					isNotCovered = false;
					break;
				}
			}

		}
		return isNotCovered;

	}

	/**
	 * Returns true when there is no spouse relationship. With a spouse, returns true as soon as
	 * any child under 18 of the spouse is not covered, and false otherwise.
	 */
	public boolean spouseChildNotCoveredForEDM(Case caseObj, Date edm) {

		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		boolean hasSpouse=false;
		Relationship tempRel1 = null;
		boolean isChildNotCovered=false;
		
		if (arrayRel != null) {
			for ( Relationship rel : arrayRel) {
				tempRel=rel;
			if((tempRel !=null) && (tempRel.getRelationshipType().equals(EnumRelationshipType.SPS))){
				hasSpouse=true;

				Person a_person = tempRel.getPerson();

				ArrayList<Relationship> rel_list = a_person.getRelationshipList();
				if (null != rel_list) {
					for ( Relationship rel1 : rel_list) {
						tempRel1=rel1;

						if (tempRel1 != null
								&& (tempRel1.getRelationshipType().equals(EnumRelationshipType.PA) || (tempRel1
										.getRelationshipType().equals(EnumRelationshipType.STP) || (tempRel1
										.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))))) {
							// Unlike isChildNotCoveredForEDM, there is no separate MEC shortcut.
							// MEC only matters through the DN and TN branch of isChildNotCovered.
							if ((tempRel1.getPerson().getAgeInMonths(edm) <= 216) && !(tempRel1.getPerson().isDeceased())
									) {
								
								if (!isChildNotCovered(tempRel1.getPerson(), caseObj)) {
									
									isChildNotCovered=false;
								}else{
									
									return true;
								}
							
							}	
				
						}
					}
					
				}
			}
		
				}
		}
		if(!hasSpouse)
			return true;
		
		
		return isChildNotCovered;
	}

	public boolean isMECSuccessful() {
		return this.isMECSuccessful;
	}

	public void setMECSuccessful(boolean isMECSuccessful) {
		this.isMECSuccessful = isMECSuccessful;
	}

	public boolean isIntentToReturn() {
		return isIntentToReturn;
	}

	public void setIntentToReturn(boolean isIntentToReturn) {
		this.isIntentToReturn = isIntentToReturn;
	}

	private EnumTypeOfLivingArrangement individualLaType = EnumTypeOfLivingArrangement.NULL;

	public EnumTypeOfLivingArrangement getIndividualLaType() {
		return individualLaType;
	}

	public void setIndividualLaType(EnumTypeOfLivingArrangement individualLaType) {
		this.individualLaType = individualLaType;
	}

	public EnumSubAdoptType getAdoptionType() {
		return this.adoptionType;
	}

	public void setAdoptionType(EnumSubAdoptType adoptionType) {
		this.adoptionType = adoptionType;
	}

	public java.util.Date getAdoptionDate() {
		return this.adoptionDate;
	}

	public void setAdoptionDate(java.util.Date adoptiondDate) {
		this.adoptionDate = adoptiondDate;
	}

	private EnumYesNo requestingMsp = EnumYesNo.NULL;

	private EnumYesNo receivedCashAssistance = EnumYesNo.NULL;

	private EnumSpousalDetermination spousalType = EnumSpousalDetermination.NULL;

	public EnumYesNo getRequestingMsp() {
		return requestingMsp;
	}

	public void setRequestingMsp(EnumYesNo requestingMsp) {
		this.requestingMsp = requestingMsp;
	}

	public EnumYesNo getReceivedCashAssistance() {
		return receivedCashAssistance;
	}

	public void setReceivedCashAssistance(EnumYesNo receivedCashAssistance) {
		this.receivedCashAssistance = receivedCashAssistance;
	}

	public EnumSpousalDetermination getSpousalType() {
		return spousalType;
	}

	public void setSpousalType(EnumSpousalDetermination spousalType) {
		this.spousalType = spousalType;
	}

	private EnumBurialProvisionType burialProvisionType;

	public EnumBurialProvisionType getBurialProvisionType() {
		return burialProvisionType;
	}

	public void setBurialProvisionType(EnumBurialProvisionType burialProvisionType) {
		this.burialProvisionType = burialProvisionType;
	}

	public boolean isInpatientPrisonerSw() {
		return inpatientPrisonerSw;
	}

	public void setInpatientPrisonerSw(boolean inpatientPrisonerSw) {
		this.inpatientPrisonerSw = inpatientPrisonerSw;
	}

	public java.util.Date getGraduationDate() {
		return this.graduationDate;
	}

	public void setGraduationDate(java.util.Date graduationDate) {
		this.graduationDate = graduationDate;
	}

	/**
	 * Populate FilingUnit size info based on pregnancy details provided for
	 * target pregnant members of filling unit
	 */
	public void isChildDelivered(FilingUnit filingUnit, Person person, Date edm, FilingUnitPerson filingUnitPerson) {

		if (null == person.getPregDeliveryDate()) {
			filingUnit.setFilingunitSize(filingUnit.getFilingunitSize() + 1);
			filingUnit.setFilingunitSize(filingUnit.getFilingunitSize() + person.getNoOfFetuses());
		} else {
			filingUnit.setFilingunitSize(filingUnit.getFilingunitSize() + 1);
			if (DateUtilities.getLastDayOfMonth(edm).before(person.getPregDeliveryDate())
					&& EnumTypeOfAssistance.MA20.equals(filingUnit.getTypeOfAssistance())
					&& filingUnitPerson.isTargetPerson()) {
				filingUnit.setFilingunitSize(filingUnit.getFilingunitSize() + person.getNbrOfBirthsExpected());
			}
		}

	}

	public boolean isIndividualInInstitution() {
		return individualInInstitution;
	}

	public void setIndividualInInstitution(boolean individualInInstitution) {
		this.individualInInstitution = individualInInstitution;
	}

	public EnumEnrollmentStatus getEnrollmentStatus() {
		return enrollmentStatus;
	}

	public void setEnrollmentStatus(EnumEnrollmentStatus enrollmentStatus) {
		this.enrollmentStatus = enrollmentStatus;
	}

	/**
	 * A spouse counts as institutionalised when a living arrangement is HS, HH, LT or SH, or IH
	 * with the hospitalised switch Y. The span anticipation must also be Y.
	 */
	public boolean hasSpouseInInstitution() {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& (relApplicant.getPerson().getLivingArrngments() != null) && !relApplicant.getPerson().getLivingArrngments().isEmpty())
				{
					for (LivingArrangement la: relApplicant.getPerson().getLivingArrngments()) {
                        if (EnumLivingArrangement.HS.equals(la.getLivingArrangement())
                                || EnumLivingArrangement.HH.equals(la.getLivingArrangement())
                                || EnumLivingArrangement.LT.equals(la.getLivingArrangement())
                                || EnumLivingArrangement.SH.equals(la.getLivingArrangement())
                                || (EnumLivingArrangement.IH.equals(la.getLivingArrangement())
                                && EnumYesNo.Y.equals(la.getPersonHospitalizedSw()))) {
							if (EnumYesNo.Y.equals(la.getSpanAnticipation())) {
								return true;			
							}
                        }
					}
				}
			}
		}

		return false;

	}

	public boolean hasSpouseRequestedAssistance() {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& EnumYesNo.Y.equals(relApplicant.getPerson().getRequestingAssistance())) {
					return true;
				}
			}
		}

		return false;

	}

	/**
	 * Check if person has spouse and spouse is responsible for child
	 */
	public boolean hasSpouseResponsibleforChild(Case cs) {
		// this to access spouses
		for (Relationship relation : getRelationshipList()) {

			if (relation.getRelationshipType().equals(EnumRelationshipType.SPS)
					&& (relation.getPerson().getRelationshipList() != null)
					&& !relation.getPerson().getRelationshipList().isEmpty()) {

				// this for accessing children
				for (Relationship rel : relation.getPerson().getRelationshipList()) {

					// For a spouse relationship that is not PA, the method falls back to this
					// person's own PA relationships. The same child test applies: requesting
					// assistance, deemable and suitable for financial dependency.
					if (rel.getRelationshipType().equals(EnumRelationshipType.PA)) {
						if (rel.getPerson().getRequestingAssistance().equals(EnumYesNo.Y)) {

							if (rel.getPerson().personIsADeemableChild(cs)
									&& rel.getPerson().personSuitableForFinancialDependency()) {

								return true;
							}

						}
					} else {

						for (Relationship relationship : getRelationshipList()) {

							if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {

								if (relationship.getPerson().getRequestingAssistance().equals(EnumYesNo.Y)) {

									if (relationship.getPerson().personIsADeemableChild(cs)
											&& relationship.getPerson().personSuitableForFinancialDependency()) {

										return true;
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
	 * Checks whether Person has parents or STP not in the Home
	 */
	public boolean hasParentorStepParentNotInHome(Case caseObj) {

		// Any one living arrangement other than IH is enough. The parent's living arrangement list
		// is iterated without a null check.
		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.PA)
						|| relApplicant.getRelationshipType().equals(EnumRelationshipType.STP)) {
					for (LivingArrangement la: relApplicant.getPerson().getLivingArrngments()) {
						if (!EnumLivingArrangement.IH.equals(la.getLivingArrangement()))
							return true;
					}
				}
			}
		}

		return false;

	}

	public boolean hasSpouseForNonMagi() {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				// Only a spouse whose household status is Y counts for non-MAGI.
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& relApplicant.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y))
					return true;

			}
		}

		return false;

	}

	private boolean receivingNonPreSLMBQMBBenefitsInOtherCase;

	public boolean isReceivingNonPreSLMBQMBBenefitsInOtherCase() {
		return receivingNonPreSLMBQMBBenefitsInOtherCase;
	}

	public void setReceivingNonPreSLMBQMBBenefitsInOtherCase(boolean receivingNonPreSLMBQMBBenefitsInOtherCase) {
		this.receivingNonPreSLMBQMBBenefitsInOtherCase = receivingNonPreSLMBQMBBenefitsInOtherCase;
	}

	/**
	 * Sums BU resources that are not accessible. Example: BU 1000 inaccessible plus BU 500
	 * accessible gives 1000.
	 */
	public double caculateTotalUnavailableBurialAssetAmount() {
		double amt = 0;
		if ((this.getResourceList() != null) && !this.getResourceList().isEmpty()) {
			for (Resource res : this.getResourceList()) {
                if (EnumResourceType.BU.equals(res.getResourceType()) && !res.isAccessibleResource())
					amt = amt + res.getResourceAmt();
			}
		}
		return amt;
	}

	/**
	 * Sums BU resources marked irrevocable Y. A resource can be counted both here and in the
	 * unavailable total.
	 */
	public double calculateTotalIrrevocableBurialAssetAmount() {

		double amt = 0;
		if ((this.getResourceList() != null) && !this.getResourceList().isEmpty()) {
			for (Resource res : this.getResourceList()) {
                if (EnumResourceType.BU.equals(res.getResourceType()) && EnumYesNo.Y.equals(res.getIrrevocable()))

					amt = amt + res.getResourceAmt();
			}
		}
		return amt;

	}

	public boolean spouseToTarget(Person person) {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				// Matches on person ID, not on object identity.
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& relApplicant.getRelationShipPersonID() == (person.getPersonID()))
					return true;

			}
		}

		return false;

	}

	/**
	 * True when any one source applies: SSI or both-disabled status, an SSA disability
	 * determination, receiving Medicare Y, or FC or SG income. receivingMed is never set in this
	 * method.
	 */
	public boolean isIncomeOfTypeForCitizenship() {
		boolean flag = false;
		boolean ssaDisabled = false;
		boolean subsidizedIncome = false;
		boolean receivingMed = false;
		
		if (disabilityList != null && disabilityList.size() > 0) {
			for (Disability disab : disabilityList) {
				if (EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())) {
					ssaDisabled = true;
				}
			}
		}
		
		ArrayList<Income> incomes = this.getIncomeList();
		// getIncomeList() is iterated without a null check.
		for (Income i : incomes) {
			if ((i.getIncomeType() != EnumIncomeType.NULL)
					&& (i.getIncomeType().equals(EnumIncomeType.FC) || i.getIncomeType().equals(EnumIncomeType.SG))) {
				subsidizedIncome = true;
			}

		}
		
		if (isPersonSSIOrBothDisable() || ssaDisabled || isReceivingMedicare.equals(EnumYesNo.Y) || subsidizedIncome || receivingMed) {			
			System.out.println("Citizen Verf Flag is true" + flag);
			flag = true;
		}

		return flag;
	}

    public boolean incomeOfTypeCheck(String IncomeType, Case cs) {
		boolean flag = false;
		ArrayList<Income> incomes = this.getIncomeList();
		for (Income i : incomes) {
			if ((i.getIncomeType() != EnumIncomeType.NULL)
                    && i.getIncomeType().equals(EnumIncomeType.valueOf(IncomeType))) {
				// An income with no final pay date counts as ongoing. Otherwise it counts while
				// the EDM date is on or before the final pay date.
				if (i.getFinalIncomePayDate() == null) {
				    return true;
				} else if (cs.getEdmDate().compareTo(i.getFinalIncomePayDate()) <= 0) {
				    return true;
				}
			}
		}

		return false;
	}

	/**
	 * Reads the pers argument, not this person, and the local list hides the field of the same
	 * name. An empty or null list always gives false.
	 */
	public boolean isMedicareDataProvided(Person pers, boolean checkMedInfoProvided, Date edm) {

		ArrayList<Medicare> medicares = pers.getMedicares();
		if (null != medicares && !medicares.isEmpty()) {
			// With checkMedInfoProvided set, any Medicare record is enough.
			if (checkMedInfoProvided)
				return true;
			else {
				for (Medicare med : medicares) {
					for (MedicarePart medPart : med.getMedicareParts()) {
						if (medPart != null) {
							// Otherwise a part A or X must be active in the EDM month. It must
							// start in or before that month, and either have no end date or end in
							// or after that month. Comparison is by month.
							if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm, medPart.getStartDate()).equals(
                                    EnumYesNo.Y) &&
                                    (null == medPart.getEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(
									medPart.getEndDate(), edm).equals(EnumYesNo.Y)) &&
									((medPart.getPartType().equals(EnumMedicarePartTypeCode.A) || (medPart
                                    .getPartType().equals(EnumMedicarePartTypeCode.X))))) {
								return true;
							}

						}
					}

				}

			}
		}

		return false;
	}

	private double longTermCarePartnershipInsurance;

	public double getLongTermCarePartnershipInsurance() {
		return longTermCarePartnershipInsurance;
	}

	public void setLongTermCarePartnershipInsurance(double longTermCarePartnershipInsurance) {
		this.longTermCarePartnershipInsurance = longTermCarePartnershipInsurance;
	}

}
