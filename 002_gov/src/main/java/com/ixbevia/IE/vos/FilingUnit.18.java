package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPriorMedicaidCd;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds a group of flag fields with their accessors, and a set of checks that scan the filing
 * unit's persons for relationships, inclusion reasons, facility stays and eligibility conditions.
 */
@SuppressWarnings("serial")
public class FilingUnit implements Serializable {

	private boolean								var1030_340;
	private boolean targetSw;
	private boolean jointCustodyChildSw;

	/**
	 * This field is public as well as having accessors, so callers can write it without going
	 * through the setter.
	 */
	public boolean var1030_008_MA;
	
	private boolean incomeTestReqSw;

	private boolean assetTestReqSw;
	


	public void setVar1030_340(boolean var1030_340) {
		this.var1030_340 = var1030_340;
	}

	public boolean isTargetSw() {
		return targetSw;
	}

	public void setTargetSw(boolean targetSw) {
		this.targetSw = targetSw;
	}

	public boolean isJointCustodyChildSw() {
		return jointCustodyChildSw;
	}

	public void setJointCustodyChildSw(boolean jointCustodyChildSw) {
		this.jointCustodyChildSw = jointCustodyChildSw;
	}

	public boolean isVar1030_008_MA() {
		return var1030_008_MA;
	}

	public void setDummyGroupCreated(boolean dummyGroupCreated) {
		this.dummyGroupCreated = dummyGroupCreated;
	}

	public void setVar1030_008_MA(boolean var1030_008_MA) {
		this.var1030_008_MA = var1030_008_MA;
	}

	/**
	 * Marks every member as excluded: eligibility group X, result FL, and income and resources
	 * ignored. For CDCS assistance the part status codes are left as they are.
	 */
	public void excludeAllFillingUnitPersons() {

		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			Person person = filingUnitPerson.getPerson();

			if (!EnumTypeOfAssistance.CDCS.equals(getTypeOfAssistance())) {
				if (person.isAdult()) {
					// Only adults depend on the program. TF gives XT and any other program gives
					// XA, while children always get XC.
					if (getProgram().equals(EnumTypes.EnumProgram.TF))
						filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XT);
					else
						filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XA);
				}

				else
					filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XC);
			}

			filingUnitPerson.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
			filingUnitPerson.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
			filingUnitPerson.setConsiderIncome(false);
			filingUnitPerson.setConsiderResource(false);

		}

	}

	/**
	 * Like excludeAllFillingUnitPersons, but adults always get XA whatever the program or type of
	 * assistance.
	 */
	public void excludeAllFillingUnitPersonsWithoutNoticeReason() {
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			Person person = filingUnitPerson.getPerson();

			if (person.isAdult()) {
				filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XA);
			} else {
				filingUnitPerson.setPartStatusCode(EnumPartStatusCode.XC);
			}

			filingUnitPerson.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
			filingUnitPerson.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
			filingUnitPerson.setConsiderIncome(false);
			filingUnitPerson.setConsiderResource(false);

		}
	}

	/**
	 * True as soon as any member's facility stay contains the determination month. Stay length is
	 * not checked here. Members with no person or no facility list are skipped.
	 */
	public boolean personInFacilityFor30ConsecutiveDays() {

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			Person p = fup.getPerson();
			if (p != null && p.getFacilityTypes() != null && !p.getFacilityTypes().isEmpty()) {
				for (FacilityType fac : p.getFacilityTypes()) {

					// Both ends are inclusive: a determination month equal to the begin date or
					// the expected leave date still counts. Neither date may be null, because
					// Date.after and Date.before throw on a null argument.
					if ((getEligibilityDeterminationMonth().after(fac.getBeginDt()) || getEligibilityDeterminationMonth().equals(fac.getBeginDt()))
							&& (getEligibilityDeterminationMonth().before(fac.getExpectedToLeaveDt()) || getEligibilityDeterminationMonth().equals(fac.getExpectedToLeaveDt()))) {
						return true;
					}

				}

			}

		}
		return false;
	}

	
	
	/**
	 * Same scan as personInFacilityFor30ConsecutiveDays, but a stay matches only if its length
	 * passes the 30-day test too.
	 */
	public boolean inOneOrMoreFacilityFor30ConsecutiveDays() {

		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			Person p = fup.getPerson();
			if (p != null && p.getFacilityTypes() != null && !p.getFacilityTypes().isEmpty()) {
				for (FacilityType fac : p.getFacilityTypes()) {

					if ((getEligibilityDeterminationMonth().after(fac.getBeginDt()) || getEligibilityDeterminationMonth().equals(fac.getBeginDt()))
							&& (getEligibilityDeterminationMonth().before(fac.getExpectedToLeaveDt()) || getEligibilityDeterminationMonth().equals(fac.getExpectedToLeaveDt()))) {
						// Adds a length test on top of the month test: the
						// DateUtilities.daysBetween count for the stay's expected leave and begin
						// dates must be at least 30.
						if(DateUtilities.daysBetween(fac.getExpectedToLeaveDt(), fac.getBeginDt())>= 30) {
							return true;
						}
					}

				}

			}

		}
		return false;
	}

	
	/**
	 * Looks for a PA relation of toPerson who is also in this filing unit and has the 1931
	 * requirement set. Relatives outside the unit are ignored, and the first match returns true.
	 */
	public boolean getParentWithIndv1931Req(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						// The relationship has to name a person in this unit's list. A
						// relationship list that is null or empty gives false.
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isIndv1931Req()) {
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
	 * True if a spouse (SPS) who is in this unit has eligibility group C or E. The spouse's group
	 * indicator must be non-null.
	 */
	public boolean indvHasSpousewithEGI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {

			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
										|| fUnitPerson.getEligibilityGroupIndicator()
												.equals(EnumEligibilityGroupIndicator.E))) {
							return true;

						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * @param newIndvCertifiedForTP08 the newIndvCertifiedForTP08 to set
	 */
	public void setNewIndvCertifiedForTP08(boolean newIndvCertifiedForTP08) {
		this.newIndvCertifiedForTP08 = newIndvCertifiedForTP08;
	}

	/**
	 * @return the newIndvCertifiedForTP08
	 */
	public boolean isNewIndvCertifiedForTP08() {
		return newIndvCertifiedForTP08;
	}

	/**
	 * Same test as indvHasSpousewithEGI, so a rule change made to one has to be made to the other.
	 */
	public boolean checkSpouseEGIisEorC(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {

			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
										|| fUnitPerson.getEligibilityGroupIndicator()
												.equals(EnumEligibilityGroupIndicator.E))) {
							return true;

						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is in the unauthorized medical group or has a MAC, SSC, FCC or ASC inclusion reason
	public boolean getSpouseInclusionReasonInUnauthMedicalGroup(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// The inclusion reason is read only when the person is not in the
							// unauthorized medical group. A null reason then throws.
							if (p.isInUnauthMedicalGroup()
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Step child is in the unauthorized medical group or has a MAC, SSC, FCC or ASC inclusion
	// reason
	public boolean getStepChildInclusionReasonInUnauthMedicalGroup(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				// STC relationships only; the match rules are the same as for the spouse version
				// above.
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isInUnauthMedicalGroup()
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is the applicant
	public boolean getSpouseApplicant(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isApplicant()) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Child has RQP or RSP inclusion reason
	public boolean getChildInclusionReasonRQPandRSP(Person toPerson) {
		// Matches CH relationships with a child in this unit whose inclusion reason is RQP or RSP.
		// The reason must be non-null.
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP))) {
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
	 * RQP/RSP child who has not yet reached 19 in the determination month.
	 */
	public boolean getChildInclusionReasonAndEDM19(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// Strict before(): if the determination month is the 19th birthday or
							// later, the child no longer counts. eligibilityDeterminationMonth and
							// the DOB must both be set.
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (this.eligibilityDeterminationMonth.before(DateUtilities.addYearsToDate(p.getDOB(), 19)))) {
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
	 * Same as getChildInclusionReasonAndEDM19, but with a cutoff at the 14th birthday.
	 */
	public boolean getChildInclusionReasonAndEDM14(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							// before() is strict here too, so on the 14th birthday the child no
							// longer matches.
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (this.eligibilityDeterminationMonth.before(DateUtilities.addYearsToDate(p.getDOB(), 14)))) {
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
	 * The extra condition is that the child is not married. Age is not checked.
	 */
	public boolean getChildInclusionReasonAndisAdult(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RQP)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.RSP)) && (!p.isMarried())) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// Spouse is the applicant
	public boolean getSpouseIsApplicant(Person toPerson) {
		// Same test as getSpouseApplicant: any SPS relation in this unit who is an applicant.
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if (p.isApplicant()) {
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
	 * CH relation in this unit whose inclusion reason is MAC, SSC, FCC or ASC.
	 */
	public boolean getChildInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if ((fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC)
									|| fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC))) {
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
	 * PA relation in this unit whose inclusion reason is MAC. Other reasons do not match.
	 */
	public boolean getParentInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if (fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean newIndvCertifiedForTP08;
	private Date eligibilityDeterminationMonth;
	/**
	 * Starts out empty rather than null, so the loops over members see no entries until members
	 * are added.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private boolean dummyGroupCreated;

	public boolean isIncomeTestReqSw() {
		return incomeTestReqSw;
	}

	public void setIncomeTestReqSw(boolean incomeTestReqSw) {
		this.incomeTestReqSw = incomeTestReqSw;
	}

	public boolean isAssetTestReqSw() {
		return assetTestReqSw;
	}

	public void setAssetTestReqSw(boolean assetTestReqSw) {
		this.assetTestReqSw = assetTestReqSw;
	}

	/**
	 * True for a member with form code HK or the newborn requirement, as long as TP45 is not in
	 * their freeze codes.
	 */
	public boolean check1030_180(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if ((p.getMaFormCd().equals("HK") || p.isIndvNewBornReq()) && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP45) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_148(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// && binds tighter than ||, so this reads as (FC4E required and FC4E not in the freeze
			// codes) or (FCDW required and FCDW not in the freeze codes).
			if ((p.isIndvFC4EReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.FC4E) || p.isIndvFCDWReq()
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.FCDW)) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_149(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Same grouping as check1030_148: the AS4E pair or the ASDW pair, each blocked only by
			// its own freeze code.
			if ((p.isIndvTitile4EReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.AS4E) || p.isIndvASDWReq()
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.ASDW)) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_171(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Child-under-1 requirement, blocked when TP43 is in the freeze codes.
			if (p.isIndvChildUnder1Req() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP43) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_152(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Pregnancy MA requirement, blocked when TP40 is in the freeze codes.
			if (p.isIndvPregMAReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP40) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_216(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Child 6 to 18 MA requirement, blocked when TP44 is in the freeze codes.
			if (p.isIndvChild6to18MAReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TP44) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_214(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// TMAP requirement, blocked when TMAP is in the freeze codes.
			if (p.isIndvTMAPReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.TMAP) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1040_212(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// G2UM requirement, blocked when G2UM is in the freeze codes.
			if (p.isIndvG2UMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.G2UM) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_213(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.isReceivingMAMEInOtherCase() || p.isReceivingMIChild() || !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1050_806(Person p) {
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			// Needs requesting assistance set to Y and the G2SM requirement, with G2SM not in the
			// freeze codes. A null requesting-assistance value throws.
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvG2SMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.G2SM)
					&& !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_700(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvAMPMReq() && !p.getFreezeTpCode().contains(EnumTypeOfAssistance.AMPM)
					&& c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_701(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

	public boolean check1030_702(Person p) {
		Case c = new Case();
		for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvAMPMReq() && p.isAMPEligible() && c.getPriorMedicaidCd().equals(EnumPriorMedicaidCd.P0) && !fup.getEligibilityGroupIndicator().equals("X")) {
				return true;
			}
		}

		return false;
	}

}
