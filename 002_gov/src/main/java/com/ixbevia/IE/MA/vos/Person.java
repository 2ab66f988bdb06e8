/*
 * Holds one person's data for eligibility rules, such as dates, enum flags and lists of incomes,
 * resources, disabilities, living arrangements and relationships, along with many predicates over
 * that data. Many predicates walk relationshipList, where each Relationship leads to another
 * Person; persons are matched by personID, and a FilingUnit's target is found by scanning for
 * isTargetPerson. These methods follow PA, STP or caretaker-flagged entries to children, and CH or
 * STC entries to parents. Previous-run results come from the nested statusOfPrevEdm map. Some
 * methods write state: they change resources, children's MEC flags, a FilingUnit's size or end
 * date, or the order of lists they sort in place. Every age check needs DOB to be set.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAlienStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBurialProvisionType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenSvesStsCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenship;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeprivationType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGender;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMaritalStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPEAuthorizationStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPEEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPresumptiveEligCat;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSSNRefusalReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumStudentStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSubAdoptType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAbsenceReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import java.util.Calendar;
import java.util.Iterator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEmancipationStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.Enum40QuarterVerification;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenDocTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenStatusVerificationCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenshipDOCViewCD;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEnrollmentStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import java.util.Collections;
import java.util.Comparator;

/**
 * Instances are Serializable, so every field's runtime value must be too. The element types held
 * in the lists and maps, and whatever Map implementation is stored, must also be Serializable, or
 * writing a Person throws NotSerializableException.
 *
 * Per-person data object for eligibility rules. Because it is Serializable, every field type added
 * here has to be serializable as well, or writing a Person will fail at run time.
 *
 * Serializing a Person also serializes every list element, map entry and Date it holds. Element
 * types such as Waiver must themselves be Serializable, or writeObject fails with
 * NotSerializableException.
 *
 * Holds one individual's data and relationship list. Eligibility checks walk that list or the
 * filing unit's persons and match people by personID.
 *
 * Because the class is Serializable, every field type and list element type must also be
 * serializable for an instance to be written out.
 *
 * Person value object: eligibility checks on relationships, household and
 * coverage, plus getters and setters for person attributes.
 *
 * Person value object: relationship checks, disability and living-arrangement tests,
 * premium and SSI flags, and their accessors.
 *
 * Represents the entire information pertaining to a Person in a case
 *
 * The Class Person.
 */
public class Person implements Serializable, Cloneable{
	
	/**
	 * Kept apart from livingArrngments. Among the checks here, only
	 * personInStateHospitalOn21stBirthday reads it, and that method tests it for null before
	 * looping, since the list starts null.
	 */
	private ArrayList<LivingArrangement> birthLivingArrngments;
	/**
	 * Starts null. isMedicareDataProvided reads this list from the Person passed to it, which need
	 * not be this one, and returns false when the list is null or empty.
	 */
	private ArrayList<Medicare> medicares;
	private ArrayList<QualifyingWorkActivity> qualifyingWorkActivities;
	private ArrayList<DackPickle> dacPickle;
	private ArrayList<FosterCare> fosterCares;
	private ArrayList<Cancer> cancers;
	/**
	 * Methods such as isIncomeAmountProvidedForResource, incomeOfTypeCheck,
	 * isIncomeOfTypeForCitizenship and processRpAssetsWithMaxRateOfReturn loop over these lists
	 * without a null check. Passing null to their setters therefore makes those methods throw
	 * NullPointerException.
	 */
	private ArrayList<Resource> resourceList = new ArrayList<Resource>();
	private ArrayList<Income> incomeList = new ArrayList<Income>();
	private ArrayList<Expense> expenseList = new ArrayList<Expense>();
	/**
	 * checkIfExpIsNotVerifyWithinDueDt searches this list for the verification that matches an
	 * expense. It null-checks the list, and a null or empty list makes that method return true.
	 */
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private ArrayList<OverrideDetails> overrideDetails = new ArrayList<OverrideDetails>();
	/**
	 * A plain flag stored next to overrideDetails. Nothing in this class derives it from the list,
	 * so callers have to keep the two in step themselves.
	 */
	private boolean overrideDetailsSW = false;
	private EnumTypes.EnumYesNo employerHasAtLeast75Employees = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo premiumDeterminedCostEffective = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumEmancipationStatusType emancipationStatusType = EnumTypes.EnumEmancipationStatusType.NULL;
	/**
	 * Starts empty and is separate from preadmissionScreeningSw. Setting one does not change the
	 * other.
	 */
	private ArrayList<PreAdmissionScreening> preadmissionScreenings = new ArrayList<PreAdmissionScreening>();



	public void setEmployerHasAtLeast75Employees(
			EnumYesNo employerHasAtLeast75Employees) {
		this.employerHasAtLeast75Employees = employerHasAtLeast75Employees;
	}

	public EnumYesNo getEmployerHasAtLeast75Employees() {
		return employerHasAtLeast75Employees;
	}

	public void setPremiumDeterminedCostEffective(
			EnumYesNo premiumDeterminedCostEffective) {
		this.premiumDeterminedCostEffective = premiumDeterminedCostEffective;
	}

	public EnumYesNo getPremiumDeterminedCostEffective() {
		return premiumDeterminedCostEffective;
	}

	public void setEmancipationStatusType(
			EnumEmancipationStatusType emancipationStatusType) {
		this.emancipationStatusType = emancipationStatusType;
	}

	public EnumEmancipationStatusType getEmancipationStatusType() {
		return emancipationStatusType;
	}


	public ArrayList<PreAdmissionScreening> getPreadmissionScreenings() {
		return preadmissionScreenings;
	}


	public void setPreadmissionScreenings(
			ArrayList<PreAdmissionScreening> preadmissionScreenings) {
		this.preadmissionScreenings = preadmissionScreenings;
	}


	/**
	 * True only when this person's relationship to the filing unit's target is CH or STC and a
	 * target's FIMAllowance span has started by edm. If the span has no end date, the method
	 * returns true without reading isDependentOnApplicantFIMA. If it has one, the end must reach
	 * the last day of edm's month and the flag must be set. Every target in the unit is scanned,
	 * not only the first.
	 */
	public boolean edmBetweenFIMAOfDependentOnApplicant(Date edm, FilingUnit fu) {
		if(EnumRelationshipType.CH.equals(this.getRelationShipToTarget(fu)) || EnumRelationshipType.STC.equals(this.getRelationShipToTarget(fu)))
		{
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.isTargetPerson())
				{
					Person targetPer = fup.getPerson();
					if(targetPer.getFimaList() !=null && !targetPer.getFimaList().isEmpty())
					{
						for(FIMAllowance fim : targetPer.getFimaList())
						{
							// Example: a span ending on the 20th of edm's month fails, because the
							// end must fall on or after that month's last day. A span ending in a
							// later month passes when the dependency flag is true.
							if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(edm,fim.getSpanStartDt())))
							{
								if(fim.getSpanEndDt() ==null || 
										(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(fim.getSpanEndDt(),DateUtilities.getLastDayOfMonth(edm))) && this.isDependentOnApplicantFIMA()))
								{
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


	public void setDependentOnApplicantFIMA(boolean isDependentOnApplicantFIMA) {
		this.isDependentOnApplicantFIMA = isDependentOnApplicantFIMA;
	}


	public boolean isDependentOnApplicantFIMA() {
		return isDependentOnApplicantFIMA;
	}
	/**
	 * Starts at the NULL constant. The disability checks branch on it: DS uses the disability end
	 * date, IN also needs SRT status AP and uses the incapacity end date, and any other value
	 * never matches.
	 */
	private EnumTypes.EnumDisabilityType disabilityType = EnumTypes.EnumDisabilityType.NULL ;

	public void setAnnuityPymtsReceived(boolean annuityPymtsReceived) { this.annuityPymtsReceived = annuityPymtsReceived; }

	public EnumTypes.EnumDisabilityType getDisabilityType() {
		return disabilityType;
	}

	public void setDisabilityType(EnumTypes.EnumDisabilityType disabilityType) {
		this.disabilityType = disabilityType;
	}
	private HashSet<Long> individualReceivingPCR3of6months;
	private double homeEquityValue;
	/**
	 * Unlike most enum fields, this one has no initializer and starts as Java null. The same holds
	 * for citizenDocViewedCd, citizenReasonableOpportunityCd, caretakerSwitch and
	 * ongoingFamilyTrasOrExtnToa.
	 *
	 * Unlike most enum fields here, this one, citizenDocViewedCd and caretakerSwitch start as Java
	 * null rather than a NULL constant. Callers comparing them must keep the constant on the left
	 * of equals.
	 */
	private EnumTypes.EnumCitizenStatusVerificationCode citizenStsDeclaredVrfCd;
	private EnumTypes.EnumCitizenDocTypeCode citizenDocTypeCd = EnumTypes.EnumCitizenDocTypeCode.NULL;
	private Date citizenDocViewedDt;
	private EnumTypes.EnumCitizenshipDOCViewCD citizenDocViewedCd;
	private EnumTypes.EnumCitizenshipReasonableOpportunity citizenReasonableOpportunityCd;

	public EnumTypes.EnumCitizenshipReasonableOpportunity getCitizenReasonableOpportunityCd() {
		return citizenReasonableOpportunityCd;
	}

	public void setCitizenReasonableOpportunityCd(
			EnumTypes.EnumCitizenshipReasonableOpportunity citizenReasonableOpportunityCd) {
		this.citizenReasonableOpportunityCd = citizenReasonableOpportunityCd;
	}

	private EnumTypes.EnumYesNo medicareDtlsExists = EnumTypes.EnumYesNo.NULL;
	private Date usEntryDt;
	private EnumTypes.Enum40QuarterVerification quarters40VrfCd = EnumTypes.Enum40QuarterVerification.NULL;
	private EnumTypes.EnumMedicarePartTypeCode medicarePartTypeCd = EnumTypes.EnumMedicarePartTypeCode.NULL;
	private Date serviceOfferedDate;
	/**
	 * isChildOrStepChildInFU reads the related person's value of this field and tests it for null
	 * before comparing it with Y.
	 */
	private EnumTypes.EnumYesNo caretakerSwitch;
	private Date currAddrReportedDate;
	private boolean childSupoortDependent;
	/**
	 * Two independent flags. Setting one does not clear the other, so both can be true or both
	 * false at the same time.
	 */
	private boolean indivMeetsPremiumRequirement;
	private boolean indivFailsPremiumRequirement;
	private boolean hasLifeThreateningCondition = false;
	private boolean annuityPymtsReceived;

	/**
	 * Raw Map with no type arguments, so callers have to cast whatever they read back.
	 *
     * Status of the previous EDM, keyed by type of assistance, cargo type and attribute
	 */
	private Map statusOfPrevEdm;
	
	
	/**
	 * @return the statusOfPrevEdm
	 */
	public Map getStatusOfPrevEdm() {
		return statusOfPrevEdm;
	}


	/**
	 * @param statusOfPrevEdm the statusOfPrevEdm to set
	 */
	public void setStatusOfPrevEdm(Map statusOfPrevEdm) {
		this.statusOfPrevEdm = statusOfPrevEdm;
	}
	
	/**
	 * Walks the three-level previous-EDM map (type of assistance, then cargo type, then attribute)
	 * and returns the stored value's toString(). Any missing level gives an empty string. The
	 * outer map is not null-checked, so statusOfPrevEdm must be set first. Example: with {toa →
	 * {"PreviousOngoingAuthorizedRecord" → {"CG_STATUS_CD" → "AP"}}}, that cargo type and
	 * attribute return "AP", while an attribute that is not stored returns "".
	 */
	public String lookupStatusData(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		// The maps are raw, so each level is cast. A non-Map value stored at the
		// type-of-assistance or cargo level throws ClassCastException.
		Map toaMap = (Map) statusOfPrevEdm.get(toa);
		if (toaMap != null) {
			Map edmMap = (Map) toaMap.get(cargoType);
			if (edmMap != null) {
				if (edmMap.get(attribute) != null)
					return edmMap.get(attribute).toString();
			}
		}
		// Callers treat the empty string as "not found", as
		// updateEligStatusCodesBasedOnPrevResults does with isEmpty().
		return "";
	}
	
	/**
	 * Same walk as lookupStatusData, but the stored value is cast to Date, so a String stored
	 * under the attribute throws ClassCastException. Returns null when any level is missing. The
	 * outer map must not be null.
	 */
	public Date lookupEligBegDateForPrevEdm(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		System.out.println("Inside Look up date for prev edm elig beg dt");
		Map toaMap = (Map) statusOfPrevEdm.get(toa);
		if (toaMap != null) {
			Map edmMap = (Map) toaMap.get(cargoType);
			if (edmMap != null) {
				if (edmMap.get(attribute) != null) {
					System.out.println("returning this date if not null"+(Date)edmMap.get(attribute));
					return (Date)edmMap.get(attribute);
				}
			}
		}
		System.out.println("returning null for prev edm");
		return null;
	}
	
	
	/**
	 * Returns an empty string for the NULL type of assistance without touching the map. A Java
	 * null toa throws at toa.equals.
	 */
	public String lookUpStatusByTOA(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		
		String refValue = "";
		
		if (toa.equals(EnumTypeOfAssistance.NULL))
			return refValue;
		 refValue = lookupStatusData(toa,
				cargoType, attribute);
		return refValue;
	}
    /**
     * Map for the max run type of assistance
     */
	private Map mapForMAxRunTOA;
	private double standardShelterAllowance;
	private double basicNeedsStandard;
	private double cashOptionPayment;
	private double MonthlyMaximum;
	private double peIncomeAmount;
	
	public double getPeIncomeAmount() {
		return peIncomeAmount;
	}

	public void setPeIncomeAmount(double peIncomeAmount) {
		this.peIncomeAmount = peIncomeAmount;
	}

	/**
	 * Whole years between DOB and date, counting only month and year. The day of the month is
	 * ignored, so the birthday counts from the first day of the birth month. Example: DOB on the
	 * 25th of June of year Y and a date of the 1st of June of Y+20 give 20, while the 31st of May
	 * of Y+20 gives 19. Calendar.MONTH is zero-based in both values, so the comparison is
	 * unaffected.
	 */
	public long getAge(Date date){
		Calendar today = Calendar.getInstance();
		Calendar birthDate = Calendar.getInstance();
		today.setTime(date);
		birthDate.setTime(DOB);
		long age = 0;

		long todayMonth = today.get(Calendar.MONTH);
		long todayYear = today.get(Calendar.YEAR);
		long birthMonth = birthDate.get(Calendar.MONTH);
		long birthYear = birthDate.get(Calendar.YEAR);

		if (todayMonth >= birthMonth) {
			age = todayYear - birthYear;
		} else {
			age = todayYear - birthYear - 1;
		}

		return age;
	}
	
	/**
	 * Finds the first target in the filing unit, then returns the type of the first entry on this
	 * person's list whose relationShipPersonID equals the target's id. Returns the NULL constant
	 * when the unit has no target, this person has no relationship list, or no entry points at the
	 * target. That includes calls on the target itself, unless it holds an entry to itself.
	 */
	public EnumTypes.EnumRelationshipType getRelationShipToTarget(FilingUnit fu){
		Person tarPerson = null;
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.isTargetPerson()){
					tarPerson = fup.getPerson();
					break;
				}
			}
		}
		if(this.getRelationshipList() != null && tarPerson!= null)
		for (Relationship rel : this.getRelationshipList()) {
			if (rel.getRelationShipPersonID() == tarPerson.personID) {
				return rel.getRelationshipType();
			}
		}

		return EnumTypes.EnumRelationshipType.NULL;

	}
	
	public void setPeDeterminationDate(Date peDeterminationDate) {
		this.peDeterminationDate = peDeterminationDate;
	}

	public Date getPeDeterminationDate() {
		return peDeterminationDate;
	}
 
	
	public boolean isReceivingNonMedBenefits()
	{
		return receivingNonMedBenefits;
	}
	public boolean isStudentStatus() {
		return studentStatus;
	}

	public void setStudentStatus(boolean studentStatus) {
		this.studentStatus = studentStatus;
	}	
	
	/**
	 * True when one of this person's relationships is marked tax-dependent and leads to the filing
	 * unit's first target. The match goes through relationship.getPerson(), so once a target
	 * exists, each tax-dependent Relationship must carry its Person or the id read throws
	 * NullPointerException. Without a target, the loop runs but never matches.
	 */
	public boolean isTaxDependentOfTarget(FilingUnit fu) {
		boolean isTaxDependent = false;
		Person per = null;
		Person tarPerson = null;
		
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.isTargetPerson()){
					tarPerson = fup.getPerson();
					break;
				}
			}
		}
		
		if(getRelationshipList() != null)
			for (Relationship relationship : getRelationshipList()) {
				per = relationship.getPerson();
				
				if (relationship.isTaxDependent()) {
					if (tarPerson != null) {
						if (per.getPersonID() == tarPerson.getPersonID()) {
							isTaxDependent = true;
							break;
						}
					}
				}
			}
		
		return isTaxDependent;
	}
	
	/**
	 * Like isTaxDependentOfTarget, but the other side is the first filing-unit member whose
	 * spousalType is COMSPS. getSpousalType() is called with equals on each member until one
	 * matches, so no member reached may hold Java null there.
	 */
	public boolean isTaxDependentOfCommunitySpouse(FilingUnit fu) {
		boolean isTaxDependent = false;
		Person per = null;
		Person commSpouse = null;
		
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.getPerson().getSpousalType().equals(EnumTypes.EnumSpousalDetermination.COMSPS)){
					commSpouse = fup.getPerson();
					break;
				}
			}
		}
		
		if(getRelationshipList() != null)
			for (Relationship relationship : getRelationshipList()) {
				per = relationship.getPerson();
				
				if (relationship.isTaxDependent()) {
					if (commSpouse != null) {
						if (per.getPersonID() == commSpouse.getPersonID()) {
							isTaxDependent = true;
							break;
						}
					}
				}
			}
		
		return isTaxDependent;
	}
	
	/**
	 * Each relationship where this person is tax-dependent on a tax filer overwrites the result
	 * with that filer's isTaxfilerOfTarget. There is no break, so the last such relationship
	 * decides. Example: a first filer who files for the target (true) followed by one who does not
	 * (false) returns false. The related person's isTaxFiler field is read directly and must not
	 * be null.
	 */
	public boolean isTaxDependentOfTaxFilerOfTarget(FilingUnit fu){
		boolean isTaxDependentOfFilerOftarget = false;
		if(getRelationshipList()!=null){
			for(Relationship relationship : getRelationshipList()){
				Person per = relationship.getPerson();
				if(relationship.isTaxDependent() && per.isTaxFiler.equals(EnumTypes.EnumYesNo.Y)){
					isTaxDependentOfFilerOftarget = per.isTaxfilerOfTarget(fu);
				}
			}
		}
		return isTaxDependentOfFilerOftarget;
	}
	
	/**
	 * Requires this person to be a tax filer. For every target in the unit (there is no break), it
	 * looks on the target's own relationship list for a tax-dependent entry whose
	 * relationShipPersonID is this person. The target must therefore list this person.
	 */
	public boolean isTaxfilerOfTarget(FilingUnit fu) {
		
		boolean isTaxFilerOftarget = false;
		if(fu.getFilingUnitPersonList()!=null && isTaxFiler.equals(EnumTypes.EnumYesNo.Y)){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.isTargetPerson()){
					Person per = fup.getPerson();
					if(per.getRelationshipList()!=null && per.getRelationshipList().size()>0){
						for(Relationship relationship : fup.getPerson().getRelationshipList()){
							if(relationship.isTaxDependent() && this.personID==relationship.getRelationShipPersonID()){
								isTaxFilerOftarget=true;
							}
						}
					}
				}
				
			}
		}
			
		return isTaxFilerOftarget;
	}
	
	public boolean isPregnant(Date edm) {
		/*
		 * Pregnant when edm lies between nine months before the first day of the
		 * expected delivery month and that first day, and fetuses are recorded or
		 * the pregnancy was terminated in the month of edm.
		 */
		boolean isPregnant = false;

		if (expectedDeliveryDate != null) {
			// Example: an expected delivery on the 20th of month M gives a window from the first
			// day of M-9 up to and including the first day of M. An edm on the 2nd of M is already
			// outside it.
			if ((DateUtilities.compareDatesGreaterThanEqualTo(edm,
					DateUtilities.addMonthsToDate(
							DateUtilities.getFirstDayOfMonth(expectedDeliveryDate), -9)).equals(EnumTypes.EnumYesNo.Y))&&(DateUtilities.compareDatesGreaterThanEqualTo(
									DateUtilities.getFirstDayOfMonth(expectedDeliveryDate),edm).equals(EnumTypes.EnumYesNo.Y)))
			{

				if (noOfFetuses > 0 || pregTerminationDate != null		
						&& DateUtilities.compareInMonthsEqualTo(DateUtilities.getFirstDayOfMonth(pregTerminationDate),edm)
						.equals(EnumTypes.EnumYesNo.Y))
					isPregnant = true;
			}
		}

		return isPregnant;
	}

	
	/**
	 * For each SPS relationship, looks on the spouse's own list for a PA, STP or caretaker-flagged
	 * entry to a living person aged at most 228 months (19 * 12) at edm. The household part of the
	 * condition reads rel.getPerson(), the spouse, not the child: the spouse must be in the
	 * household, or out of it with absence reason AS, MT or EM. Returns on the first match.
	 */
	public boolean isSpouseOfParentOrCaretaker(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		if(arrayRel != null){
			Iterator<Relationship> it = arrayRel.iterator();
			while (it.hasNext()) {
				rel = it.next();
				
				if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) { 
				Person tempRelPer = rel.getPerson();				
				if (tempRelPer.getRelationshipList() != null
						&& tempRelPer.getRelationshipList().size() > 0) {	
					for (Relationship tempRel : tempRelPer.getRelationshipList()) {
					if ((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) ||
							tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP) ||
							tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) &&					
					tempRel.getPerson().getAgeInMonths(edm) <= 19 * 12
					&& !tempRel.getPerson().isDeceased() && 
					((rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)) || 
							(rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.N)
						&& (rel.getPerson().getAbsenceReason().equals(EnumTypes.EnumAbsenceReason.AS) || rel.getPerson().getAbsenceReason().equals(EnumTypes.EnumAbsenceReason.MT)
						|| rel.getPerson().getAbsenceReason().equals(EnumTypes.EnumAbsenceReason.EM)
						) 
					))){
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
	 * Variant without a date: there is no age or deceased check, and the household test reads the
	 * related child, who must have status Y. Absence reasons are not accepted here.
	 */
	public boolean isSpouseOfParentOrCaretaker() {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		if(arrayRel != null){
			Iterator<Relationship> it = arrayRel.iterator();
			while (it.hasNext()) {
				rel = it.next();
				
				if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) { 
				Person tempPerRel = rel.getPerson();				
				if (tempPerRel.getRelationshipList() != null
						&& tempPerRel.getRelationshipList().size() > 0) {	
					for (Relationship tempRel : tempPerRel.getRelationshipList()) {
						Person per = tempRel.getPerson();
					if ((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) ||
							tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP) ||
							tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) &&
					per.getHouseholdStatus().equals(EnumHouseholdStatus.Y)
					
					){					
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
	 * For each related person, scans that person's list for a PA, STP or caretaker-flagged entry
	 * pointing back at this person's id. Household status Y is required both on the Person reached
	 * through that entry and on this person. Types are compared as trimmed toString() values, so
	 * the result depends on the enum's toString. Every related person must have a non-null
	 * relationship list.
	 */
	public boolean isLivingWithParentOrCaretaker() {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Person relatedPerson;  
		if(arrayRel != null && !arrayRel.isEmpty()){
			for (Relationship thisRel : this.getRelationshipList()){
				relatedPerson = thisRel.getPerson();
				for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()){		
				if (( "PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim()) || 
						"STP".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim()) ||
						relatedPersonRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && 
						(relatedPersonRel.getPerson().getPersonID() == this.getPersonID()) &&
						(relatedPersonRel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y) &&
						this.getHouseholdStatus().equals(EnumHouseholdStatus.Y))){					
						return true;
				} 
				}
			}
		}		
		return false;		
	}
	
	
	/**
	 * Matches on rel.getPersonID(), the Relationship's own person id, not on
	 * getRelationShipPersonID(). The entry must also be caretaker-flagged and lead to a person
	 * with household status Y.
	 */
	public boolean isCaretakerInHoushold() {
		boolean isCaretakerInHoushold = false;

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;

		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
				rel = tempRel;
				Person per = rel.getPerson();
				if (rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)
						&& rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)
						&& rel.getPersonID() == this.personID) {
					isCaretakerInHoushold = true;
					break;

				}
			}
		}
		return isCaretakerInHoushold;
	}
	
	/**
	 * Tries each SPS relationship in order and returns true on the first spouse for whom
	 * isHavingChildLessThan19 holds. A spouse without such a child does not stop the search.
	 */
	public boolean childOfApplicantsSpouseIsChild(Date edm) {

		if (this.getRelationshipList() != null
				&& !this.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(
						EnumTypes.EnumRelationshipType.SPS)) {
					Person applicantSpouse = relApplicant.getPerson();
					if (applicantSpouse.isHavingChildLessThan19(edm)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same search using isHavingChildLessThan18, which has a 216-month limit and accepts more
	 * absence cases.
	 */
	public boolean childOfApplicantsSpouseIsUnder18(Date edm) {

		if (this.getRelationshipList() != null
				&& !this.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(
						EnumTypes.EnumRelationshipType.SPS)) {
					Person applicantSpouse = relApplicant.getPerson();
					if (applicantSpouse.isHavingChildLessThan18(edm)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * For each living SPS spouse, true in any of three cases. First, the spouse is pregnant at
	 * edm. Second, the spouse has a termination date, edm is no later than the last day of the
	 * month holding termination + 60 days, and coverageRequestDt is before the termination date.
	 * Third, there is no termination date and edm lies between the first day of the month nine
	 * months before expected delivery and the last day of the month holding delivery + 60 days.
	 * Example: a delivery expected on the 10th of month M ends the window on the last day of M+2.
	 */
	public boolean childOfApplicantsSpouseIsUnborn(Date edm) {

		if (this.getRelationshipList() != null
				&& !this.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(
						EnumTypes.EnumRelationshipType.SPS)) {
					Person applicantSpouse = relApplicant.getPerson();

					if (!applicantSpouse.isDeceased()
							&& (applicantSpouse.isPregnant(edm)
									|| ((applicantSpouse.pregTerminationDate != null)
											&& (DateUtilities
													.compareDatesLessThanEqualTo(
															edm,
															DateUtilities
																	.getLastDayOfMonth(DateUtilities
																			.addDaysToDate(
																					applicantSpouse.pregTerminationDate,
																					60)))
													.equals(EnumTypes.EnumYesNo.Y)) && (DateUtilities
											.compareDatesLessThan(
													applicantSpouse.coverageRequestDt,
													applicantSpouse.pregTerminationDate)
											.equals(EnumTypes.EnumYesNo.Y)))
									|| ((applicantSpouse.pregTerminationDate == null) && (DateUtilities
											.compareDatesLessThanEqualTo(
													edm,
													DateUtilities
															.getLastDayOfMonth(DateUtilities
																	.addDaysToDate(
																			applicantSpouse.expectedDeliveryDate,
																			60)))
											.equals(EnumTypes.EnumYesNo.Y)) && DateUtilities
											.compareDatesGreaterThanEqualTo(
													edm,
													DateUtilities
															.getFirstDayOfMonth(DateUtilities
																	.addMonthsToDate(
																			applicantSpouse.expectedDeliveryDate,
																			-9)))
											.equals(EnumTypes.EnumYesNo.Y))))
							 {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Scans every filing-unit member's relationships for a PA, STP or SPS entry pointing at this
	 * person, and returns true when that member is a tax filer. Member relationship lists are not
	 * null-checked, so each member must have one.
	 */
	public boolean isSpouseOrChildOfTaxFilerInThis(FilingUnit fu) {
		for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
			Person person = fup.getPerson();
			for(Relationship rel : person.getRelationshipList()){
				if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)||
						rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)||
						rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)){
					if(rel.getRelationShipPersonID() == this.personID && person.isTaxFiler.equals(EnumTypes.EnumYesNo.Y))
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Takes the person id of the last SPS relationship, since the loop has no break, and returns
	 * false when none is found. If that spouse is in the filing unit and has a non-null
	 * institution list or waiver list, even an empty one, the result is false. A spouse missing
	 * from the unit leaves the result true.
	 */
	public boolean hasCommunitySpouseInFilingUnit(FilingUnit filingUnit) {
		boolean result = true;
		long spouseID = 0;
		if (this.getRelationshipList() != null && !this.getRelationshipList().isEmpty()) {		
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					spouseID = relApplicant.getPerson().getPersonID();
				}
			}
		}
		if(spouseID>0){
			for(FilingUnitPerson fup : filingUnit.getFilingUnitPersonList()){
				if(fup.getPerson().getPersonID() == spouseID){
					Person spPerson = fup.getPerson();
					if(spPerson.getInstitutionList() != null || spPerson.getWaivers()!=null){
						result = false;
					}
				}				
			}
		}else if (spouseID == 0){
			return false;
		}
		return result;		
	}
	
	/**
	 * Picks the last income whose resSeqNum equals the resource's sequence number. Returns true if
	 * any of that income's pay entries has isActualOrAnticipatedAvailable set to something other
	 * than NULL and N. Enum constants are compared with !=, which works because each constant is a
	 * single instance.
	 */
	public boolean isIncomeAmountProvidedForResource(Resource resource) {
		boolean result = false;
		Income resourceIncome = null;
		for (Income income : this.getIncomeList()) {
			if (income.getResSeqNum() == resource.getResourceSeqNum()) {
				resourceIncome = income;
			}
		}
		if (resourceIncome != null
				&& resourceIncome.getIncomePayExpenseList() != null
				&& !resourceIncome.getIncomePayExpenseList().isEmpty()) {
			for (IncomePayExpense incomePayExpense : resourceIncome
					.getIncomePayExpenseList()) {
				if (incomePayExpense.getIsActualOrAnticipatedAvailable() != EnumYesNo.NULL
						&& incomePayExpense
								.getIsActualOrAnticipatedAvailable() != EnumYesNo.N) {
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * Same scan as isSpouseOrChildOfTaxFilerInThis, limited to SPS entries.
	 */
	public boolean isSpouseOfTaxFilerInThis(FilingUnit fu){
		for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
			Person person = fup.getPerson();
			for(Relationship rel : person.getRelationshipList()){
				if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)){
					if(rel.getRelationShipPersonID() == this.personID && person.isTaxFiler.equals(EnumTypes.EnumYesNo.Y)){
						return true;
					}
				}
			}
		}
		return false;
	}
		
	/**
		 * @return AgeInMonths
	 */
	public long getAgeInMonths(Date date) {
		Calendar today = Calendar.getInstance();
		Calendar birthDate = Calendar.getInstance();
		today.setTime(date);
		birthDate.setTime(DOB);
		return (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12
				+ (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH));
	}
	
		
	/**
	 * True on the first PA, STP or caretaker-flagged relationship to a living child aged at most
	 * 228 months whose household status is Y, or N with absence reason AS, MT or EM. Example: a
	 * child born in month M of year Y is 228 months old throughout month M of Y+19 and passes; in
	 * the next month the child is 229 months old and fails.
	 */
	public boolean isHavingChildLessThan19(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		boolean isHavingChildLessThan19 = false;
		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
					rel = tempRel;
					if (rel != null){
						
						if((rel.getRelationshipType().equals(EnumRelationshipType.PA) ||
								rel.getRelationshipType().equals(EnumRelationshipType.STP) || 
								rel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && 
								rel.getPerson().getAgeInMonths(edm) <= 19 * 12 && 
								!rel.getPerson().isDeceased() && 
								(rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)
								|| (rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.N)
										&& (rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.AS) || rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.MT)
												|| rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.EM)))))
									{

							isHavingChildLessThan19 = true;
							break;
						}else
							isHavingChildLessThan19 = false;
					}
				}
			}
		return isHavingChildLessThan19;
	}
	
	/**
	 * Same shape with a 216-month limit. A child out of the household also passes when
	 * isIntentToReturn() is false, or when the absence reason is AS, MT, EM, ST or US.
	 */
	public boolean isHavingChildLessThan18(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		boolean isHavingChildLessThan18 = false;
		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
					rel = tempRel;
					if (rel != null){
						if((rel.getRelationshipType().equals(EnumRelationshipType.PA) ||
								rel.getRelationshipType().equals(EnumRelationshipType.STP) ||
								rel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
								&& rel.getPerson().getAgeInMonths(edm) <= 18 * 12
								&& !rel.getPerson().isDeceased()
								&& (rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)
								|| (rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.N)
								&& (!rel.getPerson().isIntentToReturn() || (rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.AS) || rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.MT)
										|| rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.EM)
										|| rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.ST)
										|| rel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.US)
										))))

						){

							isHavingChildLessThan18 = true;
							break;
						}else
							isHavingChildLessThan18 = false;
					}
				}
			}
		return isHavingChildLessThan18;
	}

	/**
	 * Looks at other filing-unit members whose part status is IA, EA or EC. Returns true when such
	 * a member holds a PA or STP entry to this person, or an entry of another type to this person
	 * whose related Person has caretakerSwitch Y. The local result is never set, so false is
	 * returned when nothing matches.
	 */
	public boolean isChildOrStepChildInFU(FilingUnit fu) {
		boolean isChildOrStepChildInFU = false;
		Person tarPerson = null;
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				tarPerson = fup.getPerson();
				if(tarPerson.getPersonID() != this.personID && 
						(EnumTypes.EnumPartStatusCode.IA.equals(fup.getPartStatusCode()) ||
								EnumPartStatusCode.EA.equals(fup.getPartStatusCode()) || 
								EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					if(tarPerson.getRelationshipList()!=null){
						for(Relationship rel : tarPerson.getRelationshipList()){
						if(rel.getRelationshipType().equals(EnumRelationshipType.PA)
								||rel.getRelationshipType().equals(EnumRelationshipType.STP) ){ 
							if(rel.getRelationShipPersonID() == this.personID){
								return true;
							}
						}else if(rel.getPerson().getCaretakerSwitch()!=null && rel.getPerson().getCaretakerSwitch().equals(EnumTypes.EnumYesNo.Y) && rel.getRelationShipPersonID() == this.personID){
							return true;
						}
					}
				}
				}
				
			}
		}			
		return isChildOrStepChildInFU;
	}
	private double medExpCarryOverForPrsnFromPrevMnth;
	private boolean vaDependent = false;
	private double parentDeemedEarnedIncomeDisregard;
	private String tribalEnrollmentNum;
	private String tribalEnrolmentName;
	private boolean relocRsnCd;
	private Date ssnApprovalDt;
	private EnumTypes.EnumYesNo emergencyAlienApplied = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo ssnSw = EnumTypes.EnumYesNo.NULL;
	private boolean refusedSsnRsnCd;
	private boolean medHcChk = false;

	private boolean individualInInstitution;
	private boolean complianceChkSw;
	private ArrayList<MACompliance> maComplianceList = new ArrayList<MACompliance>();
	private Date pregDeliveryDate;
	private EnumTypes.EnumRace race = EnumTypes.EnumRace.NULL;
	private String exceptionCode;
	/**
	 * Starts at N rather than the NULL constant, unlike emergencyAlienApplied and ssnSw declared
	 * just above.
	 */
	private EnumTypes.EnumYesNo insDelaySpanCheckSw = EnumTypes.EnumYesNo.N;
	private Date indvPgmReqDt;
	/**
	 * Starts null. isPregVerifiedWithMultiUnborn tests it for null and emptiness before looping.
	 */
	private ArrayList<NonFinData> nonFinDataList;
	/**
	 * True when an AI, IM, LT, SH, JH or JC arrangement covers edm. The start is compared by
	 * month, using the first day of both months, but the end is compared by exact date. Example:
	 * an arrangement beginning on the 20th covers an edm on the 5th of the same month, while one
	 * ending on the 3rd does not cover an edm on the 5th.
	 */
	public boolean isResidingInInstitution(Date edmDt) 
	{
		boolean isInst = false;
		if(livingArrngments!=null && !(livingArrngments.isEmpty()))
		{
		for(LivingArrangement livingArrangement:livingArrngments)
		{
			if((EnumTypes.EnumLivingArrangement.AI.equals(livingArrangement.getLivingArrangement()))
					||(EnumTypes.EnumLivingArrangement.IM.equals(livingArrangement.getLivingArrangement()))
					||(EnumTypes.EnumLivingArrangement.LT.equals(livingArrangement.getLivingArrangement()))
					||(EnumTypes.EnumLivingArrangement.SH.equals(livingArrangement.getLivingArrangement()))
					||(EnumTypes.EnumLivingArrangement.JH.equals(livingArrangement.getLivingArrangement()))
					||(EnumTypes.EnumLivingArrangement.JC.equals(livingArrangement.getLivingArrangement())))
			{
				if(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edmDt), DateUtilities.getFirstDayOfMonth(livingArrangement.getBeginDt()))==EnumYesNo.Y
						&&((null==livingArrangement.getEndDt())||
								(null!=livingArrangement.getEndDt()&&(DateUtilities.compareDatesLessThanEqualTo(edmDt, livingArrangement.getEndDt())==EnumYesNo.Y))))
				{
					isInst = true;
					break;
				}
			}
		}
		}
		return isInst;
	}

	/**
	 * Only IH arrangements count, and no begin date is checked. An IH arrangement with no end
	 * date, or one ending in edm's month or later, returns true even if it starts after edm.
	 */
	public boolean isInHome(Date edmDt) 
	{
		boolean isInHm = false;
		if(livingArrngments!=null && !(livingArrngments.isEmpty()))
		{
			for(LivingArrangement livingArrangement:livingArrngments)
			{
				if(livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH))
				{
					if(null==livingArrangement.getEndDt()
						||(null!=livingArrangement.getEndDt()&&(DateUtilities.compareInMonthsGreaterThanEqualTo(livingArrangement.getEndDt(), edmDt)==EnumYesNo.Y)))
					{
						isInHm=true;
						break;
					}
				}
			}
		}
		return isInHm;
	}
	
	/**
	 * Reads getRelationships(), the package-level relationships list, not relationshipList.
	 * Returns true when an entry to the filing unit's target has type SPS and either no end date
	 * or an end in edm's month or later. tarPerson is not null-checked, so a unit without a target
	 * throws NullPointerException once that list has entries.
	 */
	public boolean isSpouse(Date edmDt,FilingUnit fu)
	{
		boolean isSameInst = false;
		Person tarPerson = null;
		if(null!=fu.getFilingUnitPersonList())
		{
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.isTargetPerson())
				{
					tarPerson = fup.getPerson();
					break;
				}
			}
		}
		if(getRelationships()!=null && !getRelationships().isEmpty())
		{
			for(Relationship rel:getRelationships())
			{
				if(rel.getRelationShipPersonID()==tarPerson.personID)
				{
					if(EnumRelationshipType.SPS.equals(rel.getRelationshipType()))
					{
						if(null == rel.getEndDt()
						|| (null!=rel.getEndDt()&& (DateUtilities.compareInMonthsGreaterThanEqualTo(rel.getEndDt(), edmDt)==EnumYesNo.Y)))
						{
							isSameInst = true;
							break;
						}
					}
					else
					{
						isSameInst=false;
					}
				}
				else
				{
					isSameInst=false;
				}
			}
		}
		return isSameInst;
	}
	private String personName;

	private boolean InstitutionalizedSW;
	private boolean waiverSW;
	private boolean preadmissionScreeningSw;
	private double yearToDateRemAmount;
	private EnumTypes.EnumRelationshipType relationshipTypeCd = EnumTypes.EnumRelationshipType.NULL;
	private String medicaidStsCd;
	private EnumTypes.EnumAbsenceReason absenceReason = EnumTypes.EnumAbsenceReason.NULL;
    /**
     * SSI switch
     */
	private boolean ssiSwitch = false;

	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<MissingInfoDetails>();
	private boolean isTrioinHousehold;

	private EnumTypes.EnumYesNo isNCPInfoPresent = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo dependentSw = EnumTypes.EnumYesNo.NULL;

	private Date redeterminateFormSentDate;
	private Date idViewedDate;
	private EnumTypes.EnumIdDocTypeCode idDocTypeCode = EnumTypes.EnumIdDocTypeCode.NULL;
	private EnumTypes.EnumIdVerificationCode idDocVerificationCode = EnumTypes.EnumIdVerificationCode.NULL;
	private String idDocViewedCd;
	private boolean recvdSSIBnftsFor3MonthsIn6Months;

	private Date transitionalSpanBeginDt;
	private Date transitionalSpanEndDt;

	private Date extendedSpanBeginDt;
	private Date extendedSpanEndDt;

	private Date familyTransOrExtSpanBeginDt;
	private Date familyTransOrExtSpanEndDt;

	private EnumTypes.EnumTypeOfAssistance ongoingFamilyTrasOrExtnToa;

	private boolean incurmentMet=false;
	/**
	 * These three are public with no accessors here, so other classes assign them directly.
	 * var9000_300_1, var9000_300_2 and var9000_300_4 are private and go through accessors.
	 */
	public boolean var9000_300_HMK=false;
	public boolean var9000_300_MSP =false;
	public boolean var9000_300_3 = false;
	private boolean var9000_300_4 = false;

	public boolean isVar9000_300_4() {
		return var9000_300_4;
	}

	public void setVar9000_300_4(boolean var9000_300_4) {
		this.var9000_300_4 = var9000_300_4;
	}
	private Date prevAuthorizedDate;

	private boolean colaDecSw = false;	

	public Date getPrevAuthorizedDate() {
		return prevAuthorizedDate;
	}

	public void setPrevAuthorizedDate(Date prevAuthorizedDate) {
		this.prevAuthorizedDate = prevAuthorizedDate;
	}

	public boolean getColaDecSw() {
		return colaDecSw;
	}

	public void setColaDecSw(boolean colaDecSw) {
		this.colaDecSw = colaDecSw;
	}

	public void setMedExpCarryOverForPrsnFromPrevMnth(
			double medExpCarryOverForPrsnFromPrevMnth) {
		this.medExpCarryOverForPrsnFromPrevMnth = medExpCarryOverForPrsnFromPrevMnth;
	}

	public double getMedExpCarryOverForPrsnFromPrevMnth() {
		return medExpCarryOverForPrsnFromPrevMnth;
	}
	
	public void setOverrideDetails(ArrayList<OverrideDetails> overrideDetails) {
		this.overrideDetails = overrideDetails;
	}
	public ArrayList<OverrideDetails> getOverrideDetails() {
		return overrideDetails;
	}


	public void setOverrideDetailsSW(boolean overrideDetailsSW) {
		this.overrideDetailsSW = overrideDetailsSW;
	}
	
	public boolean isOverrideDetailsSW() {
		return overrideDetailsSW;
	}

	/**
	 * True only when the list exists and has at least one element. A null list and an empty one
	 * both give false.
	 */
	public boolean areQualifyingWorkActivityPresent(){
		if(this !=null && this.getQualifyingWorkActivities()!=null && this.getQualifyingWorkActivities().size()>0){
			return true;
		}
		return false;
	}
	/**
	 * Starts true. Every other boolean field in the class starts false.
	 */
	private boolean coPaySw = true;
	private boolean ssiSt1619BType=false;
	 
	public void setSsiSt1619BType(boolean ssiSt1619BType) {
		this.ssiSt1619BType = ssiSt1619BType;
	}
	public boolean isSsiSt1619BType() {
		return ssiSt1619BType;
	}

	/**
	 * Starts at ND rather than a NULL constant.
	 *
	 * Defaults to ND, so in isChildAbsenceOrUPDeprivedNew a parent whose type was never set makes
	 * the result false.
	 */
	private EnumTypes.EnumDeprivationType deprivationType = EnumTypes.EnumDeprivationType.ND;
	 
	/**
	 * True if any of the person's disabilities marks them as medically frail.
	 */
	public boolean isMedicallyFrail(){
		List<Disability> disabilityList = this.getDisablityList();
		if(null != disabilityList && !disabilityList.isEmpty()){
			for(Disability disability : disabilityList){
				if(disability.isMedicallyFrail())
					return true;
			}
		}
		return false;
	}
	
	public EnumDeprivationType getDeprivationType(){
	 return deprivationType;
	 }
	 
	 public void setDeprivationType(EnumDeprivationType deprivationType){
	  this.deprivationType = deprivationType;
	 }
	private boolean isInManagedCare = false;
	 
	public boolean isInManagedCare() {
		return isInManagedCare;
	}
	 
	public void setInManagedCare(boolean isInManagedCare) {
		this.isInManagedCare = isInManagedCare;
	}

	private boolean recvdPregBenefits = false;
	 
	 public boolean isRecvdPregBenefits() {
		 return recvdPregBenefits;
	 }

	 public void setRecvdPregBenefits(boolean recvdPregBenefits) {
		 this.recvdPregBenefits = recvdPregBenefits;
	 }
	private EnumTypes.EnumYesNo onNDMedicaidOn18thBday = EnumTypes.EnumYesNo.NULL;
	 
	 public EnumYesNo getOnNDMedicaidOn18thBday() {
		 return onNDMedicaidOn18thBday;
	 }

	 public void setOnNDMedicaidOn18thBday(EnumYesNo onNDMedicaidOn18thBday) {
		 this.onNDMedicaidOn18thBday = onNDMedicaidOn18thBday;
	 }
	/**
	 * Starts as an empty array rather than null, so length is 0 and loops over it run zero times.
	 *
	 * Starts as an empty array, so its length can be read without a null check unless the setter
	 * stores null.
	 */
	private double[] hrsWorkedPerWeekForMonths = new double[0];
	 
	 /**
	  * workingHoursMoreThan100InMonth reads [0] for "Previous", [1] for "Current" and [2] for
	  * "Next" without a length check. With the empty default, that method throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public double[] getHrsWorkedPerWeekForMonths() {
		return hrsWorkedPerWeekForMonths;
	}

	public void setHrsWorkedPerWeekForMonths(double[] hrsWorkedPerWeekForMonths) {
		this.hrsWorkedPerWeekForMonths = hrsWorkedPerWeekForMonths;
	}

	/**
	 * Counts PA or caretaker-flagged relationships to a living person. STP entries and age are not
	 * considered here, unlike the Date overload.
	 */
	public boolean isPAOrSCRofNonDeceasedChild() {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && !tempRel.getPerson().isDeceased()){
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same as above, also counting step parents, but only for children aged 216 months (18 years) or less on the given date.
	 */
	public boolean isPAOrSCRofNonDeceasedChild(Date edm) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && !tempRel.getPerson().isDeceased()&& tempRel.getPerson().getAgeInMonths(edm) <= 216){
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * True when any relationship is CH or STC, the entry types that methods here follow to a
	 * parent.
	 */
	public boolean isPersonChild(){
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for(Relationship rel : this.getRelationshipList()){
				if(EnumRelationshipType.CH.equals(rel.getRelationshipType()) || EnumRelationshipType.STC.equals(rel.getRelationshipType()))
					return true;
			}
		}
		return false;
	}
	
	
	 public Date getTransitionalSpanBeginDt(){
	 return transitionalSpanBeginDt;
	 }
	
	 public void setTransitionalSpanBeginDt(Date transitionalSpanBeginDt){
	 this.transitionalSpanBeginDt = transitionalSpanBeginDt;
	 }
	
	 public Date getTransitionalSpanEndDt(){
	 return transitionalSpanEndDt;
	 }
	
	 public void setTransitionalSpanEndDt(Date transitionalSpanEndDt){
	 this.transitionalSpanEndDt = transitionalSpanEndDt;
	 }
	
	 public Date getExtendedSpanBeginDt(){
	 return extendedSpanBeginDt;
	 }
	
	 public void setExtendedSpanBeginDt(Date extendedSpanBeginDt){
	 this.extendedSpanBeginDt = extendedSpanBeginDt;
	 }
	
	 public Date getExtendedSpanEndDt(){
	 return extendedSpanEndDt;
	 }
	
	 public void setExtendedSpanEndDt(Date extendedSpanEndDt){
	 this.extendedSpanEndDt = extendedSpanEndDt;
	 }

	/**
	 * Starts at N, not NULL. havingChildWithMEC calls equals on it, so a Java null stored here
	 * would throw.
	 */
	private EnumTypes.EnumYesNo otherStateBenefits = EnumTypes.EnumYesNo.N;
   
   
	/**
	 * @return the otherStateBenefits
	 */
	public EnumYesNo getOtherStateBenefits()
	{
		return otherStateBenefits;
	}
	/**
	 * @param otherStateBenefits the otherStateBenefits to set
	 */
	public void setOtherStateBenefits(EnumYesNo otherStateBenefits)
	{
		this.otherStateBenefits = otherStateBenefits;
	}
	
	
	/** @return whether the person is a North Dakota resident */
	public EnumYesNo getNorthDakotaResident() {
		return northDakotaResident;
	}

	/**
	 * @param northDakotaResident the northDakotaResident to set
	 */
	public void setNorthDakotaResident(EnumYesNo northDakotaResident) {
		this.northDakotaResident = northDakotaResident;
	}

	/**
	 * Starts at the NULL constant. isPersonMovingInState calls equals on it, so it must not be
	 * Java null.
	 */
	private EnumTypes.EnumYesNo northDakotaResident = EnumTypes.EnumYesNo.NULL;
	private boolean var9000_300_2 = false;
 
	/** @return the var9000_300_2 */
	public boolean isVar9000_300_2() {
		return var9000_300_2;
	}
	/** @param var9000_300_2 the var9000_300_2 to set */
	public void setVar9000_300_2(boolean var9000_300_2) {
		this.var9000_300_2 = var9000_300_2;
	}
	private boolean var9000_300_1 = false;
 
	/** @return the var9000_300_1 */
	public boolean isVar9000_300_1() {
		return var9000_300_1;
	}
	/** @param var9000_300_1 the var9000_300_1 to set */
	public void setVar9000_300_1(boolean var9000_300_1) {
		this.var9000_300_1 = var9000_300_1;
	}
	
	private boolean primryRespnsbl = false;
	
	public boolean isPrimryRespnsbl() 
	{
		return primryRespnsbl;
	}
	public void setPrimryRespnsbl(boolean primryRespnsbl) 
	{
		this.primryRespnsbl = primryRespnsbl;
	}
	/**
	 * For each CH or STC relationship, reads the related person's hours array. With "Current",
	 * index 1 is read and must be under 100, so the array needs at least two entries. With
	 * "Other", indexes 0 and 2 must both be under 100, which needs three entries. Any other string
	 * returns false. The first qualifying relationship returns true.
	 */
	public boolean calWorkingHours(String incomeType)
	{
		ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null)
        {
            for(Relationship rel: arrayRel)
            {
                tempRel = rel;
                Person per = rel.getPerson();
                if (tempRel.getRelationshipType().equals(EnumRelationshipType.CH) || tempRel.getRelationshipType().equals(EnumRelationshipType.STC))
                {
   
                    if(incomeType.equals("Current"))
                    {
                    	if(per.getHrsWorkedPerWeekForMonths().length >= 1 )
                    	{
                    		double hrswrkd = per.getHrsWorkedPerWeekForMonths()[1];
                    		if(hrswrkd < 100)
                    		{
                    			return true;
                    		}
                    	}
                    }
                    else if(incomeType.equals("Other"))
                    {
                    	if(per.getHrsWorkedPerWeekForMonths().length > 1 )
                    	{
                    		double prevhrswrkd = per.getHrsWorkedPerWeekForMonths()[0];
                    		double nexthrswrkd = per.getHrsWorkedPerWeekForMonths()[2];
                    		if(prevhrswrkd < 100 && nexthrswrkd <100 )
                    		{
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
     * Twelve Month Date for Review
     */
	private Date twelveMonthDate;

    /**
     * Method :- childMaritlStatus
     *
     * @return true if the person has children and all of them are married
     */
    public boolean childMaritlStatus() {
        // Counts PA relationships and, among them, children whose marital status is non-null and
        // not NM. Any other value, including the NULL constant, counts as married. Example: two
        // children with NM and NULL give 1 of 2 and false; two with NULL give 2 of 2 and true; no
        // children gives false.
        ArrayList<Relationship> arrayRel = getRelationshipList();
        int marriedCounter = 0;
        int childCounter = 0;

        Relationship tempRel = null;
        // 1. count the children of the person and the married ones among them
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                if (tempRel != null
                        && tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                    childCounter = childCounter + 1;
                    if (rel.getPerson().getMaritalSattus() != null && !EnumTypes.EnumMaritalStatusType.NM.equals(rel.getPerson().getMaritalSattus())) {
                        marriedCounter = marriedCounter + 1;
                    }
                }

            }

        }
        //2. If all the children are married then return true else false
        if (childCounter > 0 && childCounter == marriedCounter) {
            return true;
        }
        return false;
    }

    /**
     * Method :- childIsAbsenceMedNeedyDeprived
     *
     * @return boolean
     */
    public boolean childIsAbsenceMedNeedyDeprived() {
        // Returns on the first PA or caretaker-flagged relationship whose related person has
        // deprivationTypeForNeedy ABMN and a marital status that is null or NM.
        // deprivationTypeForNeedy starts at ND, so it must be set to ABMN explicitly for this to
        // match.
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        // 1. check the related persons of the person
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                if (tempRel != null
                        && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)||tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
                        && EnumTypes.EnumDeprivationType.ABMN.equals(rel.getPerson().getDeprivationTypeForNeedy())
                        && (rel.getPerson().getMaritalSattus()==null || EnumTypes.EnumMaritalStatusType.NM.equals(rel.getPerson().getMaritalSattus()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method:-personHasAPregnantSpouse
     *
     * @param caseObj
     * @return true if the person has a spouse who is pregnant at the case EDM date
     */
    public boolean personHasAPregnantSpouse(Case caseObj) {
        // Each SPS spouse is tested with isPregnant at the case's EDM date. The first pregnant
        // spouse ends the search.
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;

        //1. get the list of related persons of this person
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                //2. check all the spouses
                tempRel = rel;
                if (tempRel != null && EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())
                        && rel.getPerson().isPregnant(caseObj.getEdmDate())) { //3. check if the spouse is pregnant at the case Edm date
                    return true;
                }

            }
        }
        return false;

    }

    /**
     * Method :- personOrSpouseIsDisabled
     *
     * @param caseObj
     * @return Boolean Value
     */
    public boolean personOrSpouseIsDisabled(Case caseObj) {

        //1. Check if person is disabled
        if (getDisablityList() != null) {
            // This person's own test depends on disabilityType. DS needs a disability whose status
            // month is on or before edm's month and whose disability end date is null or in edm's
            // month or later. IN also needs disabilityStatusBySRT AP and uses disIncapEndDt
            // instead. Any other type falls through to the spouse check.
            if (EnumTypes.EnumDisabilityType.DS.equals(getDisabilityType())) {
                for (Disability dis : getDisablityList()) {
                    if (DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                        return true;
                    }

                }
            } else if (EnumTypes.EnumDisabilityType.IN.equals(getDisabilityType())) {
                for (Disability dis : getDisablityList()) {
                    if ((EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                            && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y)))
                            ) {
                        return true;
                    }

                }
            }
        }
        //2. check if his or her spouse is disabled
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                // The spouse is tested the same way, using the spouse's own disabilityType.
                if (tempRel != null && EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())
                        && tempRel.getPerson().getDisablityList() != null) {
                    for (Disability dis : tempRel.getPerson().getDisablityList()) {
                        if (EnumTypes.EnumDisabilityType.DS.equals(tempRel.getPerson().getDisabilityType())) {
                            if (DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                    && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                                return true;
                            }
                        } else if (EnumTypes.EnumDisabilityType.IN.equals(tempRel.getPerson().getDisabilityType())) {
                            if (EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                                    && DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                    && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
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
     * Method :- eitherParentIsDisabledOrIncapicitated
     *
     * @return boolean
     */
    public boolean eitherParentIsDisabledOrIncapicitated(Case cs) {
        //check if either parent is disabled or incapacitated
        //logic is to take parent -children combination
        if (getRelationshipList() != null && !getRelationshipList().isEmpty()) {
            for (Relationship thisRel : getRelationshipList()) {
                Person relatedPerson = thisRel.getPerson();
                for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()) {
                    if ("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) {
                        if (relatedPersonRel.getPerson().getPersonID() == getPersonID()) {
                            if (getGoodHouseholdStatus(relatedPerson)) {
                                if (relatedPerson.getDisabilityType() != null) {
                                    if (EnumTypes.EnumDisabilityType.DS.equals(relatedPerson.getDisabilityType())) {
                                        if (relatedPerson.getDisablityList() != null) {
                                            for (Disability dis : relatedPerson.getDisablityList()) {
                                                if (DateUtilities.compareInMonthsGreaterThanEqualTo(cs.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                                        && (null == dis.getDisabilityEndDate() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisabilityEndDate(), cs.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
                                                    return true;
                                                }
                                            }
                                        }

                                    } else if (EnumTypes.EnumDisabilityType.IN.equals(relatedPerson.getDisabilityType())) {
                                        if (relatedPerson.getDisablityList() != null) {
                                            for (Disability dis : relatedPerson.getDisablityList()) {
                                                if (EnumTypes.EnumDisabilityStatus.AP.equals(dis.getDisabilityStatusBySRT())
                                                        && DateUtilities.compareInMonthsGreaterThanEqualTo(cs.getEdmDate(), dis.getStatusDate()).equals(EnumTypes.EnumYesNo.Y)
                                                        && (null == dis.getDisIncapEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(dis.getDisIncapEndDt(), cs.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))) {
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
        }

        return false;
    }

    /**
     * @return the deprivationTypeForNeedy
     */
    public EnumTypes.EnumDeprivationType getDeprivationTypeForNeedy() {
        return deprivationTypeForNeedy;
    }

    /**
     * @param deprivationTypeForNeedy the deprivationTypeForNeedy to set
     */
    public void setDeprivationTypeForNeedy(EnumTypes.EnumDeprivationType deprivationTypeForNeedy) {
        this.deprivationTypeForNeedy = deprivationTypeForNeedy;
    }

    /**
     * Method :- isLivingWithBothOwnParent
     *
     * @return boolean
     */
    public boolean isLivingWithBothOwnParent() {

        //count the living parents in good household status
        //logic is to take parent -children combination
        int count = 0;
        if (getRelationshipList() != null && !getRelationshipList().isEmpty()) {
            for (Relationship thisRel : getRelationshipList()) {
                Person relatedPerson = thisRel.getPerson();
                for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()) {
                    if ("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) {
                        if (!relatedPerson.isDeceased()) {
                            if (getGoodHouseholdStatus(relatedPerson)) {
                                if ((relatedPersonRel.getPerson().getPersonID() == getPersonID() && (getGoodHouseholdStatus(relatedPersonRel.getPerson())) && (getGoodHouseholdStatus(this)))) {
                                    count = count + 1;
                                }
                            }
                        }

                    }
                }
            }

        }
        if (count >= 2) {
            return true;
        }
        return false;
    }


    /**
     * Checks whether the person is in at least two budget units and a member of one of them has the person as child.
     */
    public boolean checkMinorParent(Case cs) {

        int count = 0;
        for (List<BudgetUnitPerson> list : cs.getBudgetUnits().values()) {
            for (BudgetUnitPerson bup : list) {
                if (bup.getPersonID() == personID) {
                    count = count + 1;
                }
            }
        }

        if (count >= 2) {
            for (List<BudgetUnitPerson> list : cs.getBudgetUnits().values()) {
                for (BudgetUnitPerson bup : list) {
                    if (bup.getPersonID() == personID) {
                        for (BudgetUnitPerson bupp : list) {
                            if (bupp.getPerson().getRelationshipList() != null) {
                                for (Relationship rel : bupp.getPerson().getRelationshipList()) {
                                    if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) && rel.getRelationShipPersonID() == personID) {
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

    /**
     * Method :- checkNoticeReasons
     *
     * @param fu
     * @return Boolean
     */
    public boolean checkNoticeReasons(FilingUnit fu) {

        boolean allowed = true;
        if (null != fu && null != fu.getFilingUnitNoticeReasonList()) {
            for (EnumTypes.EnumNoticeReason reason : fu.getFilingUnitNoticeReasonList()) {
                if (reason != null && reason != EnumTypes.EnumNoticeReason.ED0130) {
                    allowed = false;
                }
            }
        }
        return allowed;

    }

    public boolean isSsiSwitch() {
        return ssiSwitch;
    }

    public void setSsiSwitch(boolean ssiSwitch) {
        this.ssiSwitch = ssiSwitch;
    }

    public boolean isMedNeedy() {
        return medNeedy;
    }

    public void setMedNeedy(boolean medNeedy) {
        this.medNeedy = medNeedy;
    }

    public Date getMspReqStrtDt() {
        return mspReqStrtDt;
    }

    public void setMspReqStrtDt(Date mspReqStrtDt) {
        this.mspReqStrtDt = mspReqStrtDt;
    }

    public HashSet<EnumTypes.EnumLivingArrangement> getPersonlivingArrSet() {
        return personlivingArrSet;
    }

    public void setPersonlivingArrSet(HashSet<EnumTypes.EnumLivingArrangement> personlivingArrSet) {
        this.personlivingArrSet = personlivingArrSet;
    }

    /**
     * True only when the set is non-empty and every element is IM or LT. The set is filled only by
     * setPersonlivingArrSet, independently of livingArrngments.
     */
    public boolean livingArrInstitutional() {
        boolean checkForll = true;
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.IM.equals(temp)
                        || EnumTypes.EnumLivingArrangement.LT.equals(temp))) {
                    checkForll = false;
                    break;
                }
            }
            if (checkForll) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same all-elements test with HH or HS.
     */
    public boolean livingArrHCBS() {

        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.HH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.HS.equals(temp))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Same all-elements test with SH, JH or JC.
     */
    public boolean livingArrStateHosp() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (!(EnumTypes.EnumLivingArrangement.SH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.JH.equals(temp) || EnumTypes.EnumLivingArrangement.JC.equals(temp))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Any-element test. LT counts on its own. IH counts only when checkIfInHomeIsHospitalized
     * finds an IH entry in livingArrngments flagged as hospitalized.
     */
    public boolean livingArrSpousalLTCInHome() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if (EnumTypes.EnumLivingArrangement.LT.equals(temp)
                        || (EnumTypes.EnumLivingArrangement.IH.equals(temp) && checkIfInHomeIsHospitalized(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getPersonHospitalizedSw() is compared with equals, so every entry of the given type that is
     * reached must have a non-null value.
     */
    private boolean checkIfInHomeIsHospitalized(EnumTypes.EnumLivingArrangement temp) {
        if (this.livingArrngments != null && !this.livingArrngments.isEmpty()) {
            for (LivingArrangement livAr : this.livingArrngments) {
                if (null != livAr && livAr.getLivingArrangement().equals(temp)
                        && livAr.getPersonHospitalizedSw().equals(EnumTypes.EnumYesNo.Y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any-element test for HH or HS.
     */
    public boolean livingArrSpousalHomeAndCommunityBased() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if ((EnumTypes.EnumLivingArrangement.HH.equals(temp)
                        || EnumTypes.EnumLivingArrangement.HS.equals(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any-element test for SH alone. JH and JC do not count here, unlike in livingArrStateHosp.
     */
    public boolean livingArrSpousalStateHospital() {
        if (null != personlivingArrSet && personlivingArrSet.size() > 0) {
            Iterator itr = personlivingArrSet.iterator();
            while (itr.hasNext()) {
                EnumTypes.EnumLivingArrangement temp = (EnumTypes.EnumLivingArrangement) itr.next();
                if ((EnumTypes.EnumLivingArrangement.SH.equals(temp))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRunNonACARules() {
        return runNonACARules;
    }

    public void setRunNonACARules(boolean runNonACARules) {
        this.runNonACARules = runNonACARules;
    }

    /**
     * @param caseObj
     * @param edm
     * @return true if a living child (up to 216 months old at the EDM) of the person has a pending filing unit
     */
    public boolean isChildPendingForEDM(Case caseObj, Date edm) {
        // Considers PA, STP and caretaker-flagged relationships to living persons aged at most 216
        // months at edm, and stops at the first one for whom isChildPending holds.
        ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        boolean isChildPending = false;
        if (arrayRel != null) {
            for (Relationship rel : arrayRel) {
                tempRel = rel;
                if (tempRel != null
                        && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)
                        || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)
                        || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
                        && tempRel.getPerson().getAgeInMonths(edm) <= 216L
                        && !tempRel.getPerson().isDeceased()) {
                    if (isChildPending(tempRel.getPerson(), caseObj)) {
                        isChildPending = true;
                        break;
                    } else {
                        isChildPending = false;
                    }
                }
            }
        }

        return isChildPending;
    }

    /**
     * @param person
     * @param caseObj
     * @return true if the person is primary person of a filing unit that is pending
     */
    public boolean isChildPending(Person person, Case caseObj) {
        // On each unit whose primary person is the child, the eligibility status code must be PE
        // and the filing-unit eligibility status PR. The status code is compared with equals on
        // those units, so it must not be null.
        boolean isPending = false;
        ArrayList<FilingUnit> filingUnitList = caseObj.getFilingUnitList();
        if (filingUnitList != null) {
            for (FilingUnit filingUnit : filingUnitList) {
                if ((filingUnit.getPrimaryPerson() == person.getPersonID()) && (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE))) {
                    if (EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus())) {
                        isPending = true;
                        break;
                    }
                }
            }
        }
        return isPending;
    }

    /**
     * Numeric form of lookupStatusData, with a guarded outer map. The stored value is cast to
     * String and parsed, so a Double stored there throws ClassCastException and text such as "n/a"
     * throws NumberFormatException. Example: "125.50" returns 125.5. A missing entry returns 0.0,
     * the same as a stored "0".
     */
    public double lookupData(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute) {
        if (null != statusOfPrevEdm && !statusOfPrevEdm.isEmpty()) {
            Map toaMap = (Map) statusOfPrevEdm.get(toa);
            if (null != toaMap) {
                Map edmMap = (Map) toaMap.get(cargoType);
                if (null != edmMap) {
                    if (edmMap.get(attribute) != null) {
                        Double amount = Double.parseDouble((String) edmMap.get(attribute));
                        return amount;
                    }
                }
            }
        }
        return 0.00;
    }

    /**
     * Maps a single-value set: AH to AWFH, AI to PI, IP to IP, IS to AWAS and SF to SF. Any other
     * single value leaves individualLaType unchanged. A set of two or more values gives IH
     * whatever it holds. A null or empty set changes nothing, so a value from an earlier call
     * remains.
     */
    public void setPersonLivingArrangementType() {
        if (personlivingArrSet != null && personlivingArrSet.size() > 0) {
            if (personlivingArrSet.size() == 1) {
                if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.AH)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.AWFH;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.AI)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.PI;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.IP)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.IP;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.IS)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.AWAS;
                } else if (personlivingArrSet.contains(EnumTypes.EnumLivingArrangement.SF)) {
                    individualLaType = EnumTypes.EnumTypeOfLivingArrangement.SF;
                }
            } else {
                individualLaType = EnumTypes.EnumTypeOfLivingArrangement.IH;
            }
        }
    }

    public Map getMapForMAxRunTOA() {
        return mapForMAxRunTOA;
    }

    public void setMapForMAxRunTOA(Map mapForMAxRunTOA) {
        this.mapForMAxRunTOA = mapForMAxRunTOA;
    }

    public Date getTwelveMonthDate() {
        return twelveMonthDate;
    }

    public void setTwelveMonthDate(Date twelveMonthDate) {
        this.twelveMonthDate = twelveMonthDate;
    }

    private boolean alreadyReceivingMedicare = false;

    public boolean isAlreadyReceivingMedicare() {
        return alreadyReceivingMedicare;
    }

    public void setAlreadyReceivingMedicare(boolean alreadyReceivingMedicare) {
        this.alreadyReceivingMedicare = alreadyReceivingMedicare;
    }

    private boolean alreadyReceivingQI1orQDWI = false;

    public boolean isAlreadyReceivingQI1orQDWI() {
        return alreadyReceivingQI1orQDWI;
    }

    public void setAlreadyReceivingQI1orQDWI(boolean alreadyReceivingQI1orQDWI) {
        this.alreadyReceivingQI1orQDWI = alreadyReceivingQI1orQDWI;
    }

    private boolean receivingMSPBenefitsInOtherCase = false;

    public boolean isReceivingMSPBenefitsInOtherCase() {
        return receivingMSPBenefitsInOtherCase;
    }

    public void setReceivingMSPBenefitsInOtherCase(boolean receivingMSPBenefitsInOtherCase) {
        this.receivingMSPBenefitsInOtherCase = receivingMSPBenefitsInOtherCase;
    }

    private boolean receivingQI1orQDWIBenefitsInOtherCase = false;

    public boolean isReceivingQI1orQDWIBenefitsInOtherCase() {
        return receivingQI1orQDWIBenefitsInOtherCase;
    }

    public void setReceivingQI1orQDWIBenefitsInOtherCase(boolean receivingQI1orQDWIBenefitsInOtherCase) {
        this.receivingQI1orQDWIBenefitsInOtherCase = receivingQI1orQDWIBenefitsInOtherCase;
    }

    public boolean isReviewFailure() {
        return isReviewFailure;
    }

    public void setReviewFailure(boolean reviewFailure) {
        isReviewFailure = reviewFailure;
    }

    /**
     * Out of state effective end date and previous record flag
     */
    private Date outOfStateEffEndDate;
    private boolean previousRecordForNorthDakota;

    public Date getOutOfStateEffEndDate() {
        return outOfStateEffEndDate;
    }

    public void setOutOfStateEffEndDate(Date outOfStateEffEndDate) {
        this.outOfStateEffEndDate = outOfStateEffEndDate;
    }

    public boolean isPreviousRecordForNorthDakota() {
        return previousRecordForNorthDakota;
    }

    public void setPreviousRecordForNorthDakota(boolean previousRecordForNorthDakota) {
        this.previousRecordForNorthDakota = previousRecordForNorthDakota;
    }

	/**
	 * Separate from isAlreadyReceivingMedicaid. havingChildWithMEC reads only that other field.
	 */
	private boolean isReceivingMedicaid = false;

	private List <EnumTypes.EnumNoticeReason> previousNoticeReasons;

	public EnumTypes.EnumYesNo getEmergencyAlienApplied() {
		return emergencyAlienApplied;
	}

	public boolean getIsTrioinHousehold() {
		return isTrioinHousehold;
	}

	public void setIsTrioinHousehold(boolean isTrioinHousehold) {
		this.isTrioinHousehold = isTrioinHousehold;
	}
	
	public EnumTypes.EnumYesNo getIsNCPInfoPresent() {
		return isNCPInfoPresent;
	}

	public void setIsNCPInfoPresent(EnumTypes.EnumYesNo isNCPInfoPresent) {
		this.isNCPInfoPresent = isNCPInfoPresent;
	}
	
	public void setRedeterminateFormSentDate(Date redeterminateFormSentDate) {
		this.redeterminateFormSentDate = redeterminateFormSentDate;
	}
	
	public Date getRedeterminateFormSentDate() {
		return redeterminateFormSentDate;
	}
	
	public EnumTypes.EnumYesNo getDependentSw() {
		return dependentSw;
	}

	public void setDependentSw(EnumTypes.EnumYesNo dependentSw) {
		this.dependentSw = dependentSw;
	}

	/**
	 * True on any CH, STC, SB or SS relationship.
	 */
	public boolean isPersonChildOrSibling() {
		boolean isChildOrSibling = false;
		if (this.getRelationshipList() != null && !this.getRelationshipList().isEmpty()) {
			for (Relationship rel : this.getRelationshipList()) {
				if ((EnumTypes.EnumRelationshipType.CH).equals(rel.getRelationshipType()) 
						|| (EnumTypes.EnumRelationshipType.STC).equals(rel.getRelationshipType())
						|| (EnumTypes.EnumRelationshipType.SB).equals(rel.getRelationshipType())
						|| (EnumTypes.EnumRelationshipType.SS).equals(rel.getRelationshipType())) {
					isChildOrSibling = true;
					break;
				}
			}
		}
		return isChildOrSibling;
	}

	/**
	 * Strips the time from the SSI begin and end dates with nullifyTime, but compares them with
	 * the EDM date as given, through compareTo. A begin date is required; a null end leaves the
	 * span open. Example: a begin at midnight on the EDM day gives compareTo 0 and counts. If the
	 * EDM date carries a time of day and the span ends at midnight that same day, the end compares
	 * as earlier and the result is false.
	 */
	public boolean isEDMBetweenSSISpan(Case caseObj){
		boolean isEDMBetweenSSISpan = false;
		Date edmDate = caseObj.getEdmDate();
		Date ssiBeginDate = null;
		Date ssiEndDate = null;
		if (sSIBeginDt != null) ssiBeginDate = DateUtilities.nullifyTime(sSIBeginDt);
		if (sSIEndDt != null) ssiEndDate = DateUtilities.nullifyTime(sSIEndDt);
		
		if (ssiBeginDate != null && ssiBeginDate.compareTo(edmDate) <= 0 
				&& (ssiEndDate == null || ssiEndDate.compareTo(edmDate) >= 0)){
			isEDMBetweenSSISpan = true;
		}
		return isEDMBetweenSSISpan;
	}
	
	
	/**
	 * For each SPS relationship, looks for the filing-unit member with that id and takes its CSRMA
	 * amount. Later matches overwrite earlier ones, and 0 is returned when no spouse is in the
	 * unit.
	 */
	public double getCSRMAAmountForPerson(FilingUnit filingUnit){
		double csrmaAmtForSpouse = 0;
		if(this.getRelationshipList() != null && this.getRelationshipList().size() >0){
			for(Relationship rel: this.getRelationshipList()){
				if(EnumTypes.EnumRelationshipType.SPS.equals(rel.getRelationshipType())){
					for (FilingUnitPerson fup: filingUnit.getFilingUnitPersonList()){
						Person person = fup.getPerson();
						if(rel.getRelationShipPersonID() == person.getPersonID()){
							csrmaAmtForSpouse = person.getCsrmaAmount();  
						}
					}
				}
			}
		}
		return csrmaAmtForSpouse;
	}
	
	public double getYearToDateRemAmount() {
		return yearToDateRemAmount;
	}

	public void setYearToDateRemAmount(double yearToDateRemAmount) {
		this.yearToDateRemAmount = yearToDateRemAmount;
	}

	public EnumTypes.EnumAbsenceReason getAbsenceReason() {
		return absenceReason;
	}

	public void setAbsenceReason(EnumTypes.EnumAbsenceReason absenceReason) {
		this.absenceReason = absenceReason;
	}


	/**
	 * Separate from the waivers list that hasWaiver reads.
	 */
	public boolean getWaiverSW() {
		return this.waiverSW;
	}

	public void setWaiverSW(boolean waiverSW) {
		this.waiverSW = waiverSW;
	}

	public boolean isPreadmissionScreeningSw() {
		return preadmissionScreeningSw;
	}

	public void setPreadmissionScreeningSw(boolean preadmissionScreeningSw) {
		this.preadmissionScreeningSw = preadmissionScreeningSw;
	}
	
	/*	Derives the eligibility status for the given type of assistance from previous results.
	 * Params : toa
	 * Returns : EnumTypes.EnumEligibilityStatus
	 */
	public EnumTypes.EnumEligibilityStatus updateEligStatusCodesBasedOnPrevResults (EnumTypes.EnumTypeOfAssistance toa){
		// The cargo type and attribute strings must match the map's keys exactly, because map
		// lookups are case-sensitive even though the code comparisons are not.
		String lookupCode = this.lookUpStatusByTOA(toa , "PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD");
		EnumTypes.EnumEligibilityStatus enumEligStatus = EnumTypes.EnumEligibilityStatus.NULL;
		if(lookupCode.isEmpty()){
			lookupCode = this.lookUpStatusByTOA(toa , "PreviousEDMCurrentRun" , "CG_STATUS_CD");
			if(lookupCode.equalsIgnoreCase("AP") || lookupCode.equalsIgnoreCase("PE") || lookupCode.equalsIgnoreCase("TN")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
			}
			else{
				enumEligStatus = EnumTypes.EnumEligibilityStatus.DN;
			}
		}
		else if(lookupCode.equalsIgnoreCase("TN") ||lookupCode.equalsIgnoreCase("AP")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
		}
		else if(lookupCode.equalsIgnoreCase("DN")){
			lookupCode = this.lookUpStatusByTOA(toa , "PreviousEDMCurrentRun" , "CG_STATUS_CD");
			if(lookupCode.equalsIgnoreCase("AP") || lookupCode.equalsIgnoreCase("PE") || lookupCode.equalsIgnoreCase("TN")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
			}
			else{
				enumEligStatus = EnumTypes.EnumEligibilityStatus.DN;
			}
		}
		return enumEligStatus;
	}
	
	/**
	 * DN maps to DENIED and TN to CLOSED; every other status gives the NULL action code. A Java
	 * null argument throws NullPointerException.
	 */
	public EnumTypes.EnumEDBCActionCode updateEdbcActionCodeBasedOnPrevResults(EnumTypes.EnumEligibilityStatus enumEligStatus ){
		EnumTypes.EnumEDBCActionCode enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.NULL;	
		if (enumEligStatus.equals(EnumTypes.EnumEligibilityStatus.DN)){
			enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.DENIED;
		}
		else if (enumEligStatus.equals(EnumTypes.EnumEligibilityStatus.TN)){
			enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.CLOSED;
		}
		return  enumEdbcActionCode;
	}
	
	/**
	 * Sums, over non-excused penalties for this person across all asset transfers, the days each
	 * penalty overlaps the institution stay. Each branch clips the penalty span to the stay: the
	 * start is the later of the two starts and the end is the earlier of the two ends. Example: a
	 * stay on days 1 to 30 and a penalty on days 10 to 45 clip to days 10 to 30, which adds 21 if
	 * daysBetween gives 20. Overlapping penalties are each added.
	 */
	public long calculatePenDaysInstForPerson(Date instStartDt, Date instEndDt,ArrayList<AssetTransfer> assetList){
		long penaltyDays=0;
		Date lowestPenaltyStartDt = null;
		Date latestPenaltyEndDate = null;
		if(assetList != null && !assetList.isEmpty()){
			for(AssetTransfer asset : assetList){
				ArrayList<Penalty> penaltyList = asset.getPenaltyList();
				if(penaltyList!= null && !penaltyList.isEmpty()){
					for(Penalty penalty: penaltyList){
						if(penalty.getIndvId() == this.personID){
							if(!penalty.isExcusedSwitch()){
								if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = instStartDt;
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
								}else if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = instStartDt;
									latestPenaltyEndDate = instEndDt;
								}else if(DateUtilities.compareDatesGreaterThan(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = penalty.getPenaltyStartDt();
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
								}else if(DateUtilities.compareDatesGreaterThan(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = penalty.getPenaltyStartDt();
									latestPenaltyEndDate = instEndDt;
								}
								// A penalty that ends before the stay starts clips to an end
								// earlier than its start and adds nothing. The test is strictly
								// greater, so a clipped span of a single day also adds nothing.
								if(DateUtilities.compareDatesGreaterThan(latestPenaltyEndDate,lowestPenaltyStartDt).equals(EnumTypes.EnumYesNo.Y))
									penaltyDays = penaltyDays + DateUtilities.daysBetween(lowestPenaltyStartDt,latestPenaltyEndDate) + 1;
							}
						}
					}	
				}
				}
			}
		
		return penaltyDays;

		
	}

	public void setPeClosureDate(Date peClosureDate) {
		this.peClosureDate = peClosureDate;
	}

	public Date getPeClosureDate() {
		return peClosureDate;
	}
	
	/**
	 * True on the first disability determined by SSA with status AC.
	 */
	public boolean disabilityApprovedForSSA(){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())){
					if(EnumTypes.EnumDisabilityStatus.AC.equals(disab.getDisabilityStatus())){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Same test for disabilities determined by MEDS.
	 */
	public boolean disabilityApprovedForMEDS(){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())){
					if(EnumTypes.EnumDisabilityStatus.AC.equals(disab.getDisabilityStatus())){
						return true; 
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when some SSA-determined disability has a review month whose first day is on or before
	 * edm. The disability's status is not checked.
	 */
	public boolean reviewDisabilityMonthForSSA(Date edm){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())){
					if(DateUtilities.compareDatesGreaterThanEqualTo(edm,DateUtilities.getFirstDayOfMonth(disab.getDisabilityReviewMonth())).equals(EnumTypes.EnumYesNo.Y)){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Same review-month test for MEDS-determined disabilities.
	 */
	public boolean reviewDisabilityMonthForMEDS(Date edm){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())){
					if(DateUtilities.compareDatesGreaterThanEqualTo(edm,DateUtilities.getFirstDayOfMonth(disab.getDisabilityReviewMonth())).equals(EnumTypes.EnumYesNo.Y)){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Tests whether the span overlaps edm's month: it must begin by the month's last day and end
	 * on or after its first day. Both span dates are required, so an open-ended span gives false.
	 * Example: a span ending on the 3rd still overlaps an edm on the 20th of that month.
	 */
	public boolean isOngingFamilyTranOrExtendedSpanExists(Date edm){
		if(this.getFamilyTransOrExtSpanBeginDt() != null && this.getFamilyTransOrExtSpanEndDt() != null && edm != null &&
				(EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(this.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm)))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * Same month-overlap test on the transitional span.
	 */
	public boolean isOngingACATransitionalSpanExists(Date edm){
		if(this.getTransitionalSpanBeginDt() != null && this.getTransitionalSpanEndDt() != null && edm != null 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(this.getTransitionalSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getTransitionalSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * Same month-overlap test on the extended span.
	 */
	public boolean isOngingACAExtendedSpanExists(Date edm){
		if(this.getExtendedSpanBeginDt() != null && this.getExtendedSpanEndDt() != null && edm != null 
				&& EnumTypes.EnumYesNo.Y== DateUtilities.compareDatesLessThanEqualTo(this.getExtendedSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getExtendedSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * True when a tax-dependent relationship leads to a tax filer whose household status is Y.
	 * getIsTaxFiler() and getHouseholdStatus() are called with equals and must not be null.
	 */
	public boolean isClaimedByTaxFilerInHH(){
		Person per = null;
		if(this.getRelationshipList() != null){
			for(Relationship rel : this.getRelationshipList()){
				per = rel.getPerson();
				if(rel.isTaxDependent() 
						&& (per.getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y)) 
						&& ((per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Only entries whose own personID is this person's and whose type is CH or STC count. The
	 * parent reached must have both family span dates, and the span must overlap edm's month,
	 * tested as in isOngingFamilyTranOrExtendedSpanExists.
	 */
	public boolean isFamilySpanExistsForParents(Date edm){
		Relationship relationship;
		
		if (relationshipList != null){
			Iterator relationshipListItr1 = relationshipList.iterator();
	    	 while(relationshipListItr1.hasNext())
	    	 {
	    		 relationship = (Relationship) relationshipListItr1.next();
	    		 if ((relationship.getPersonID() == this.personID) && (EnumTypes.EnumRelationshipType.CH == relationship.getRelationshipType()
	    				 || (EnumTypes.EnumRelationshipType.STC == relationship.getRelationshipType()))){
	    			 Person parent = relationship.getPerson();
	    	        	
	    			 if (parent != null && parent.getFamilyTransOrExtSpanBeginDt()!= null && parent.getFamilyTransOrExtSpanEndDt() != null && edm != null){
	    				 System.out.println("Parent Person id : "+ parent.getPersonID());
	    				 if (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(parent.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
	    						 && (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(parent.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
	    					 return true;
	    				 }
	    			 }
	    		 }
	    	 }
		}
		return false;
	}
	
	/**
	 * Same test for SPS entries, applied to the spouse's family span.
	 */
	public boolean isFamilySpanExistsForSpouse(Date edm){
		Relationship relationship;
		
		if (relationshipList != null){
			Iterator relationshipListItr1 = relationshipList.iterator();
	    	 while(relationshipListItr1.hasNext())
	    	 {
	    		 relationship = (Relationship) relationshipListItr1.next();
	    		 if ((relationship.getPersonID() == this.personID) && ( EnumTypes.EnumRelationshipType.SPS == relationship.getRelationshipType())){
	    			 Person spouse = relationship.getPerson();
	    			 if(spouse != null && spouse.getFamilyTransOrExtSpanBeginDt()!= null && spouse.getFamilyTransOrExtSpanEndDt() != null && edm != null 
	    					 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(spouse.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm)) 
	    					 && (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(spouse.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
	    				return true;
	    			}
	    		 }
	    	 }
		}
		System.out.println("Returning false");
		return false;
	}
	
	/**
	 * "parent" (in any case) returns the ongoing family TOA of the person on the first owned PA or
	 * STP relationship; "spouse" does the same for the first SPS relationship. That field has no
	 * initializer, so the result can be Java null rather than the NULL constant. Any other
	 * argument, or no match, returns the NULL constant.
	 */
	public EnumTypes.EnumTypeOfAssistance getToaOfPCROrSpouse(String parentOrSpouse){
		 Relationship relationship;
		 
		 if (relationshipList != null){
			Iterator iter = relationshipList.iterator();
			while (iter.hasNext())
			{
				relationship = (Relationship) iter.next();
				if (relationship.getPersonID() == this.personID){
					if ("parent".equalsIgnoreCase(parentOrSpouse)){
						if (EnumTypes.EnumRelationshipType.PA == relationship.getRelationshipType() || (EnumTypes.EnumRelationshipType.STP == relationship.getRelationshipType())){
							 Person parent = relationship.getPerson();
							 if(parent!=null)
								 return parent.getOngoingFamilyTrasOrExtnToa();
						 }
					}
					else{
						if ("spouse".equalsIgnoreCase(parentOrSpouse)){
							if (( EnumTypes.EnumRelationshipType.SPS == relationship.getRelationshipType())){
								Person spouse = relationship.getPerson();
								if(spouse != null){
									return spouse.getOngoingFamilyTrasOrExtnToa();
								}
							}
						}
					}
				}
			}
		 }
		 return EnumTypes.EnumTypeOfAssistance.NULL;
	 }

	public Date getIdViewedDate() {
		return idViewedDate;
	}

	public void setIdViewedDate(Date idViewedDate) {
		this.idViewedDate = idViewedDate;
	}

	public EnumTypes.EnumIdDocTypeCode getIdDocTypeCode() {
		return idDocTypeCode;
	}

	public void setIdDocTypeCode(EnumTypes.EnumIdDocTypeCode idDocTypeCode) {
		this.idDocTypeCode = idDocTypeCode;
	}

	public EnumTypes.EnumIdVerificationCode getIdDocVerificationCode() {
		return idDocVerificationCode;
	}

	public void setIdDocVerificationCode(EnumTypes.EnumIdVerificationCode idDocVerificationCode) {
		this.idDocVerificationCode = idDocVerificationCode;
	}

	public String getIdDocViewedCd() {
		return idDocViewedCd;
	}

	public void setIdDocViewedCd(String idDocViewedCd) {
		this.idDocViewedCd = idDocViewedCd;
	}

	public void setPreviousPEBenefits(ArrayList<EnumTypes.EnumTypeOfAssistance> previousPEBenefits) {
		this.previousPEBenefits = previousPEBenefits;
	}

	public ArrayList<EnumTypes.EnumTypeOfAssistance> getPreviousPEBenefits() {
		return previousPEBenefits;
	}

	public void setIsReceivingMedicare(EnumTypes.EnumYesNo isReceivingMedicare) {
		this.isReceivingMedicare = isReceivingMedicare;
	}

	public EnumTypes.EnumYesNo getIsReceivingMedicare() {
		return isReceivingMedicare;
	}

	public List<EnumTypes.EnumNoticeReason> getPreviousNoticeReasons() {
		return previousNoticeReasons;
	}

	public Date getChangeReportingPacketRecievedDt() {
		return changeReportingPacketRecievedDt;
	}
	
	public void setChangeReportingPacketRecievedDt(Date changeReportingPacketRecievedDt) {
		this.changeReportingPacketRecievedDt = changeReportingPacketRecievedDt;
	}
	
	public void setPreviousNoticeReasons(List<EnumTypes.EnumNoticeReason> previousNoticeReasons) {
		this.previousNoticeReasons = previousNoticeReasons;
	}
	
	/**
	 * Starts true and turns false when a verification matches the expense by person id, VCL code
	 * and detail reference (ignoring case), covers edm's month, and has a due date before runDt.
	 * Example: a due date one day before runDt gives false, and no matching verification gives
	 * true. getVclDetailRef() must be non-null on entries whose person id and code match.
	 */
	public boolean checkIfExpIsNotVerifyWithinDueDt(Date runDt, Expense expense, Date edm) {
		boolean isVerfnDueDatepassed = true;
		Verification verf;
		if(verificationList != null){
			Iterator verificationListItr = verificationList.iterator();
        	while(verificationListItr.hasNext()) {
        		verf = (Verification) verificationListItr.next();
        		if (verf.getVclIndvId() == expense.getExpensePersonID() && verf.getVclCode().equals(expense.getVclCode()) 
        				&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())
        				&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edm), DateUtilities.getFirstDayOfMonth(verf.getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
        				&& (verf.getDcRecEndDt() == null || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(edm), DateUtilities.getLastDayOfMonth(verf.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))){
        			if (verf.getVclDueDt() != null) {
        				if (verf.getVclDueDt().before(runDt)) {
        					isVerfnDueDatepassed = false;
        					break;
        				}
        			}
        		}
        	}
		}
		return isVerfnDueDatepassed;
	}
	/**
	 * Keys are Dates, so containsNoticeReason finds a list only when the edm passed equals a
	 * stored key to the millisecond. Starts null.
	 */
	private HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasons;
	private Date oneTimeEnrollmentVclDueDate;
	private String oneTimeEnrollmentVclCd;
	
	public String getOneTimeEnrollmentVclCd() {
		return oneTimeEnrollmentVclCd;
	}
	
	public void setOneTimeEnrollmentVclCd(String oneTimeEnrollmentVclCd) {
		this.oneTimeEnrollmentVclCd = oneTimeEnrollmentVclCd;
	}
	
	
	/**
	 * @return boolean
	 * This method checks whether the person is the recipient of the RCA
	 */
	public boolean personReceivedRCA(){
		boolean personReceivedRCA = false;
		if(null != getIncomeList() && !getIncomeList().isEmpty()){	
			 for(Income income: getIncomeList()){
				 
				 if(income.getIncomeType().equals(EnumIncomeType.RCA)){
					 personReceivedRCA = true;
					 return personReceivedRCA; 					
				 } 
					 
			 } 
		}
		return personReceivedRCA;
	}
	public boolean var4000_450;
	private boolean failForClientShareExceedsNeed = false;
	private boolean isIntentToReturn;


	/**
	 * A CH relationship leading to a filing-unit target returns true at once. For any other CH
	 * relationship, parentinHome becomes true if that person has an IH arrangement, whatever its
	 * dates. An STC relationship leading to a target sets StepChildOfTarget. The final result is
	 * true only for a step-child of the target none of whose CH parents has an IH arrangement.
	 * Example: STC to the target plus a CH parent with IH gives false.
	 */
	public boolean isChildToTargetOrStepChild(FilingUnit fu){
		boolean result=false;
		long parentPersonID=0;
		boolean parentinHome=false;
		boolean StepChildOfTarget = false;
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for (Relationship rel : this.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.CH)){
				parentPersonID=rel.getRelationShipPersonID();
				for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
					if(fup.getPersonID()==parentPersonID){
				       if(fup.isTargetPerson()){
				    	   result=true;
				    	   return result;			    		
				        }
				      }
			    	}
				if(null != rel.getPerson().getLivingArrngments() && !rel.getPerson().getLivingArrngments().isEmpty()){
				     for(LivingArrangement livArr:rel.getPerson().getLivingArrngments()){
					    if(EnumLivingArrangement.IH.equals(livArr.getLivingArrangement())){
					       parentinHome=true;
					       break;
				          }
				       }
			        }
				}
				if(rel.getRelationshipType().equals(EnumRelationshipType.STC)){
					for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
						if(fup.getPersonID()==rel.getRelationShipPersonID()){
					       if(fup.isTargetPerson()){
					    	   StepChildOfTarget=true;		    		
					
					        }
					      }
				    	}
					
				}
	    	  }
		}
		if(StepChildOfTarget && !parentinHome){
			result=true;			
		}
		return result;
     }

	/**
	 * @param fu
	 * Need to check if a person is child of Target!
	 * @return
	 */
	public boolean childToTarget(FilingUnit fu) {
		boolean result = false;
		Relationship rela=new Relationship();
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for (Relationship rel : this.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.CH) && personID == rel.getPersonID()){
					rela.setRelationShipPersonID(rel.getRelationShipPersonID());
					for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
				       if(fup.isTargetPerson() && fup.getPersonID() == rela.getRelationShipPersonID()){
				    	  return true;		    		
				      }
			    	}
				}
			 }
		}
		return result;
	}

	/**
	 * @param fu
	 * Need to check if a person's Spouse is Target!
	 * @return
	 */
	public boolean spouseToTargetIndv(FilingUnit fu) {
		boolean result = false;
		Relationship rela=new Relationship();
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for (Relationship rel : this.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.SPS)){
					rela.setRelationShipPersonID(rel.getRelationShipPersonID());
				}
			 }
			for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
			       if(fup.isTargetPerson() && fup.getPersonID() == rela.getRelationShipPersonID()){
			    	  return true;		    		
			      }
			       
			       if(fup.isTargetPerson() && fup.getPerson().getSpousesInEdm().contains(this.personID+",")){
				    	  return true;
				   }
		    	}
		}
		return result;
	        
	}

	/**
	 * @param edm
	 * @return
	 *     Check blind disability for current month.
	 */
	public boolean isPersonActivelyBlind(Date edm) {
		boolean isActivelyBlind = false;
		if (null != disabilityList && !disabilityList.isEmpty()) {
		
			for(Disability disability : disabilityList){
				if(null != getDisabilityType() && 
						getDisabilityType().equals(EnumDisabilityType.DS) && 
							isPersonBlind.equals(EnumYesNo.Y) &&
								DateUtilities.compareInMonthsGreaterThanEqualTo(edm, disability.getStatusDate()).equals(EnumYesNo.Y) && 
									 (null == disability.getDisabilityEndDate() || 
										DateUtilities.compareInMonthsGreaterThanEqualTo(disability.getDisabilityEndDate(), edm).equals(EnumYesNo.Y))){
					isActivelyBlind = true;
					return isActivelyBlind;
				}
			}
		}
		return isActivelyBlind;
	
	}

	/**
	 * Converts the name with valueOf(relationship.toUpperCase()) for each entry, so an unknown
	 * name throws IllegalArgumentException once the list has entries. The related id of the last
	 * matching entry is then checked against the unit's targets. For example, "sps" matches SPS.
	 */
	public boolean relationshipToTarget(FilingUnit fu, String relationship) {
		boolean result = false;
		Relationship rela=new Relationship();
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for (Relationship rel : this.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.valueOf(relationship.toUpperCase()))){
					rela.setRelationShipPersonID(rel.getRelationShipPersonID());
				}
			 }
			for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
			       if(fup.isTargetPerson() && fup.getPersonID() == rela.getRelationShipPersonID()){
			    	  return true;		    		
			      }
		    	}
		}
		return result;
	        
	}
	
	/**
	 * @param edm
	 * @return
	 *  Check living arrangement is same as Target.
	 */
	public boolean livingArrangementSameAsTarget(Date edm) {
		boolean livArrange = true;
		if(null != livingArrngments && !livingArrngments.isEmpty()){		
			 for (LivingArrangement livArrangement : livingArrngments) {				 
				 if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && 
							 (null == livArrangement.getEndDt() || 
									 livArrangement.getEndDt() != null && 
									 DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){					 
					 livArrange = false;
					 break;
						
				 	}
			     }		 
		}
		return livArrange;
     }	
	
	/**
	 * @param fu
	 * Checks whether this person is a child of the target individual's spouse.
	 * @return
	 */
	public boolean relationshipToSpouseofTargetIsChild(FilingUnit fu) {
		boolean result = false;
		Relationship rela=new Relationship();
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
				if(fup.isTargetPerson()){
					Person person = fup.getPerson();
					if(null != person.getRelationshipList()){
						for(Relationship relation : person.getRelationshipList()){
							if(relation.getRelationshipType().equals(EnumRelationshipType.SPS)){
								rela.setRelationShipPersonID(relation.getRelationShipPersonID());
							}
						}
					}					
				}
			}
			for (Relationship rel : this.getRelationshipList()) {
				if(rel.getRelationshipType().equals(EnumRelationshipType.CH) && 
						rel.getRelationShipPersonID() == rela.getRelationShipPersonID()){
					return true;
				} 
			}
		}
		return result;
	}	
	
	/**
	 * @return this method checks whether an individual is receiving SSI benefit.
	 */
	public boolean receivingSSIBenefit(){
		boolean receiveSSI = false;
		if(null != getIncomeList() && !getIncomeList().isEmpty()){
			for(Income income : getIncomeList()){
				if(income.getIncomeType().equals(EnumIncomeType.SI)){
					receiveSSI = true;
					return receiveSSI;
				}
			}
		}	
		return receiveSSI;	
	}

	/**
	 * Returns true on an SPS relationship where both partners have household status Y and at least
	 * one of them passes hasDisability.
	 */
	public boolean eitherSpouseDisable() {
		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				if (null != rel) {
					tempRel = rel;
					final Person per = rel.getPerson();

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

	/**
	 * Same pairing using hasUnemployment(month), which handles "Current" and "Other" and returns
	 * false for any other string.
	 */
	public boolean eitherSpouseUnemployed(String month) {
		final ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				if (null != rel) {
					tempRel = rel;
					final Person per = rel.getPerson();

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

	/**
	 * True on an SPS relationship, or on any caretaker-flagged one whatever its type.
	 */
	public boolean hasSpouse() {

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
	 * For each PA or STP relationship, looks the child up in the case by id (caseObj.getPerson
	 * must find it). It then adds the child's CH entries, plus STC entries leading to a person in
	 * the household. count is not reset between children, so the running total must be at least
	 * two after each child. Example: a first child with two CH entries gives 2, and a second with
	 * one gives 3 and still passes. With no PA or STP entries the result is true.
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
		boolean isChildNotCovered = true;
		if (arrayRel != null) {
			for (final Relationship rel : arrayRel) {

				tempRel = rel;
				if (tempRel != null
						&& (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || (tempRel
								.getRelationshipType().equals(EnumRelationshipType.STP) || (tempRel
								.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))))) {
					if ((tempRel.getPerson().getAgeInMonths(edm) <= 216) && !(tempRel.getPerson().isDeceased())) {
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
	 * Only filing units whose primary person is the child matter. AP or PE marks the child
	 * covered. DN or TN marks the child covered only when it is flagged MEC successful; otherwise
	 * the scan continues. Returns true when nothing marks coverage.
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
	 * Returns true when this person has no SPS relationship. Otherwise, for each spouse, checks
	 * the spouse's living PA, STP and caretaker-flagged children aged at most 216 months, and
	 * returns true on the first one that isChildNotCovered reports. If all are covered, the result
	 * is false.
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

	public boolean isFailForClientShareExceedsNeed() {
		return failForClientShareExceedsNeed;
	}

	public void setFailForClientShareExceedsNeed(boolean failForClientShareExceedsNeed) {
		this.failForClientShareExceedsNeed = failForClientShareExceedsNeed;
	}

	public Date getOneTimeEnrollmentVclDueDate() {
		return oneTimeEnrollmentVclDueDate;
	}

	public void setOneTimeEnrollmentVclDueDate(Date oneTimeEnrollmentVclDueDate) {
		this.oneTimeEnrollmentVclDueDate = oneTimeEnrollmentVclDueDate;
	}

	private Date otherStateBenefitsEndDate;


	public Date getOtherStateBenefitsEndDate() {
		return otherStateBenefitsEndDate;
	}

	public void setOtherStateBenefitsEndDate(Date otherStateBenefitsEndDate) {
		this.otherStateBenefitsEndDate = otherStateBenefitsEndDate;
	}

	private EnumTypes.EnumYesNo personChoosingToBeDisabled = EnumTypes.EnumYesNo.NULL;
	
	/**
	 * @param caseObj - object of Case
	 * @param exclusionType - SSI/ND
	 * @return the burialExclusionLimit
	 */
	public double getAdjustedBurialExclusionLimit(Case caseObj, String exclusionType)
	{
		double burialExclusionLimit=0.0;
		ReferenceValue refValue = caseObj.getRefValue();
		if (exclusionType.equalsIgnoreCase("SSI"))
		{
			burialExclusionLimit=refValue.lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCBRLEXCLLMTSSI");
		}
		else if (exclusionType.equalsIgnoreCase("ND"))
		{
			burialExclusionLimit=refValue.lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCBRLEXCLLMTND");
		}
		List<Resource> resources= getResourceList();
		if(null!=resources && !resources.isEmpty())
		{
			//for all IBU resources make them exempt and adjust the burialExclusionLimit 
			for(Resource resource: resources)
			{
				// First pass: only IBU resources are exempted, so they reduce the limit before any
				// inaccessible resource does. An IBU resource that is also inaccessible is used
				// here, and the second pass skips it because it is now exempt.
				if(resource.var4000_350 && !resource.isExemptResource()){
					if(EnumResourceType.IBU.equals(resource.getResourceType()))
					{
						burialExclusionLimit=Utilities.greaterOf(0.0, burialExclusionLimit-resource.getResourceAmt());
						resource.setExemptResource(true);
						resource.setCountableResourceAmt(0.0);
					}
					resource.var4000_400_1=true;
				}
			}
			
			//for all other resources which are not accessible make them exempt and adjust the burialExclusionLimit
			for(Resource resource: resources)
			{
				// Second pass: any remaining var4000_350 resource that is not accessible is
				// exempted the same way. Each reduction goes through Utilities.greaterOf with 0.0
				// as the floor.
				if(resource.var4000_350 && !resource.isExemptResource()){
					if(!resource.isAccessibleResource())
					{
						burialExclusionLimit=Utilities.greaterOf(0.0, burialExclusionLimit-resource.getResourceAmt());
						resource.setExemptResource(true);
						resource.setCountableResourceAmt(0.0);
					}
					resource.var4000_400_1=true;
				}
			}
			
			// Sorts the person's resource list in place by amount, largest first, because
			// Double.compare takes o2 before o1. Later code sees the new order.
			Collections.sort(getResourceList(), new Comparator<Resource>() {
				public int compare(Resource o1, Resource o2) {
				    return Double.compare(o2.getResourceAmt(), o1.getResourceAmt());
				}
			});
		}
		return burialExclusionLimit;
	}

	/**
	 * @return true - if person has SSI OR both disability
	 */
	public boolean isPersonSSIOrBothDisable() {
		if (getDisablityList() != null) {
			ArrayList<Disability> disabilityListOfPerson=getDisablityList();
			for (Disability dis : disabilityListOfPerson) {
				if (EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())
						|| EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType())   
						) {
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @param edm 
	 * @return true - if person has SSI/BOTH and is actively disabled
	 */
	public boolean isPersonSSIWithDate(Date edm) {
		if (getDisablityList() != null) {
			ArrayList<Disability> disabilityListOfPerson=getDisablityList();
			for (Disability dis : disabilityListOfPerson) {
				if (EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType()) || EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType())) {
					if(isPersonActivelyDisabled(edm)){
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * @param indv
	 * @param cs
	 * @return boolean
	 */
	public boolean personParentOrSpouse(long indv,Case cs)
	{
		if(!this.getRelationshipList().isEmpty())
		{
			for(Relationship rel : this.getRelationshipList())
			{
				if(rel.getRelationshipType().equals(EnumRelationshipType.SPS)||((rel.getRelationshipType().equals(EnumRelationshipType.CH)&&personIsADeemableChild(cs))))
				{
					if(rel.getRelationShipPersonID() == indv)
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @param othPers
	 * @return boolean
	 */
	public boolean personIsSpouse(Person othPers) {
		if(null!=this.getRelationshipList() && !this.getRelationshipList().isEmpty())
		{
			for(Relationship rel : othPers.getRelationshipList())
			{
				if(EnumRelationshipType.SPS.equals(rel.getRelationshipType()) && rel.getRelationShipPersonID() == this.getPersonID()){return true;}
			}
		}
		return false;
	}

	
	/**
	 * @param othPers
	 * @param cs
	 * @return boolean
	 */
	public boolean personIsChild(Person othPers, Case cs)
	{
		if(null!=this.getRelationshipList() && !this.getRelationshipList().isEmpty())
		{
			for(Relationship rel : othPers.getRelationshipList())
			{
				if(EnumRelationshipType.CH.equals(rel.getRelationshipType()) && rel.getRelationShipPersonID() == this.getPersonID())
				{
					if((othPers.getAgeInMonths(cs.getEdmDate())<=252 && othPers.disabilityList == null)||(othPers.getAgeInMonths(cs.getEdmDate())<216 && othPers.disabilityList != null))
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * @param month
	 * @return boolean
	 */
	public boolean workingHoursMoreThan100InMonth(String month)
	{	System.out.println("Inside working hours...");
	System.out.println("this is 'month' "+ month);	
	System.out.println("this is the array ");
	for
	(int i=0;i<this.getHrsWorkedPerWeekForMonths().length;i++)
	{System.out.println(this.getHrsWorkedPerWeekForMonths()[i]);}
	if(month.equals("Current")){
		System.out.println("Inside Current");
		if(this.getHrsWorkedPerWeekForMonths()[1]>=100) {System.out.println("this is the number of hours "+ this.getHrsWorkedPerWeekForMonths()[1]);return true;}
	}
	else if(month.equals("Previous")){
		if(this.getHrsWorkedPerWeekForMonths()[0]>=100) return true;
	}
	else if(month.equals("Next")){
		if(this.getHrsWorkedPerWeekForMonths()[2]>=100) return true;
	}
	System.out.println("Returning false for hours worked");
	return false;
	}
	
	/**
	 * @return boolean
	 */
	public boolean livArrInHomeForEvenOneDay()
	{
		if(null!= this.getLivingArrngments() && !this.getLivingArrngments().isEmpty())
		{
			for(LivingArrangement livArr : this.getLivingArrngments())
			{
				if(EnumLivingArrangement.IH.equals(livArr.getLivingArrangement())) return true;
			}
		}
		return false;
	}

	/**
	 * @return boolean
	 */
	public boolean livArrInPatientPrisonerForEvenOneDay()
	{
		if(null!= this.getLivingArrngments() && !this.getLivingArrngments().isEmpty())
		{
			for(LivingArrangement livArr : this.getLivingArrngments())
			{
				if(EnumLivingArrangement.IP.equals(livArr.getLivingArrangement())) return true;
			}
		}
		return false;
	}
	
	
	/**
	 * @return the markForChangeReporting
	 */
	public boolean isMarkForChangeReporting() {
		return markForChangeReporting;
	}

	/**
	 * @param markForChangeReporting the markForChangeReporting to set
	 */
	public void setMarkForChangeReporting(boolean markForChangeReporting) {
		this.markForChangeReporting = markForChangeReporting;
	}

	/**
	 * @return the changeReportingDueDate
	 */
	public Date getChangeReportingDueDate() {
		return changeReportingDueDate;
	}

	/**
	 * @param changeReportingDueDate the changeReportingDueDate to set
	 */
	public void setChangeReportingDueDate(Date changeReportingDueDate) {
		this.changeReportingDueDate = changeReportingDueDate;
	}

	/**
	 * @return the changeReportComplete
	 */
	public boolean isChangeReportComplete() {
		return changeReportComplete;
	}

	/**
	 * @param changeReportComplete the changeReportComplete to set
	 */
	public void setChangeReportComplete(boolean changeReportComplete) {
		this.changeReportComplete = changeReportComplete;
	}

	/**
	 * @return the refundMedicarePremium
	 */
	public boolean isRefundMedicarePremium() {
		return refundMedicarePremium;
	}

	/**
	 * @param refundMedicarePremium the refundMedicarePremium to set
	 */
	public void setRefundMedicarePremium(boolean refundMedicarePremium) {
		this.refundMedicarePremium = refundMedicarePremium;
	}
	

	/**
	 * @param indvId
	 * @return boolean
	 */
	public boolean ifChildOrSpouse(long indvId)
	{
		if(null!=this.getRelationshipList() && !this.getRelationshipList().isEmpty())
		{
			for(Relationship rel : this.getRelationshipList())
				if(EnumRelationshipType.CH.equals(rel.getRelationshipType()) || EnumRelationshipType.SPS.equals(rel.getRelationshipType()))
				{ 
					if(rel.getRelationShipPersonID() == indvId) return true;
				}
		}
		
		return false;
	}
	
	/**
	 * Determines the countable amounts of the non-exempt var4000_450 resources, using the rate of return
	 * threshold and the maximum rate of return amount from the reference data.
	 * @param caseObj
	 */
	public void processRpAssetsWithMaxRateOfReturn(Case caseObj)
	{
		double maxRateOfReturn=0.0;
		List<Resource> resourceListForRP = new ArrayList<Resource>();
		// MAXRTRETURNTHAMT acts as a running allowance shared by all qualifying resources,
		// consumed in list order.
		maxRateOfReturn=caseObj.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "MAXRTRETURNTHAMT");
		for(Resource resource:getResourceList())
		{
			// Collects the var4000_450 resources that are not exempt before any of them is
			// changed.
			if(resource.var4000_450 && !resource.isExemptResource())
			{
				resourceListForRP.add(resource);
			}
		}
		for(Resource resource:resourceListForRP)
		{
			Double fullResourceAmount=resource.getResourceAmt();
			// For a jointly owned resource, the full amount adds the amounts of other case
			// persons' resources that have the same sequence number, for joint owners other than
			// this person.
			if(resource.isJointlyOwnedResource())
			{
				for(JointOwner joint:resource.getJointOwners())
				{
					for(Person person:caseObj.getPersonList())
					{
						if(joint.getPersonID()==person.getPersonID() && joint.getPersonID()!=personID)
						{
							for(Resource res:person.getResourceList())
							{
								if(res.getResourceSeqNum()==resource.getResourceSeqNum())
								{
									fullResourceAmount=fullResourceAmount+res.getResourceAmt();
								}
							}
						}
					}
				}
			}
			// If monthly net income is below RTRETURNTH percent of the full amount, the whole own
			// amount is countable and the resource is marked countable for FMA. Otherwise the
			// allowance is applied: countable = amount minus allowance, and the allowance shrinks
			// by the amount, both floored at 0.0 through greaterOf. A countable amount of zero
			// marks the resource exempt. Example: an allowance of 5000 with resources of 3000 and
			// 4000 leaves countable amounts of 0 (exempt) and 2000, and an allowance of 0.
			if(resource.getMonthlyNetIncome()<caseObj.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RTRETURNTH")*fullResourceAmount/100)
			{
				resource.setCountableForFMA(true);
				resource.setCountableResourceAmt(resource.getResourceAmt());
			}
			else 
			{
				resource.setCountableResourceAmt(Utilities.greaterOf(0.0,resource.getResourceAmt()-maxRateOfReturn));
				maxRateOfReturn=Utilities.greaterOf(0.0,maxRateOfReturn-resource.getResourceAmt());
				if(resource.getCountableResourceAmt()==0.0) resource.setExemptResource(true);
			}
		}
	}
	/**
	 * Any arrangement whose foster care type is not the NULL constant counts. getFosterCareType()
	 * must be non-null on each arrangement.
	 */
	public boolean personInFosterCare()
	{
		if(null!=this.getLivingArrngments() && !this.getLivingArrngments().isEmpty())
		{
			for(LivingArrangement livArr : this.getLivingArrngments())
			{
				if(!livArr.getFosterCareType().equals(EnumFosterCareType.NULL)) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * livingArrngments is not null-checked here, so it must be set.
	 */
	public boolean checkFosterCareLivingArrangement(EnumFosterCareType fct) {

		for(LivingArrangement temp : this.getLivingArrngments()) {

			if(null != temp.getFosterCareType() && temp.getFosterCareType().equals(fct)) {

				return true;
			}
		}

		return false;
	}
	
	/**
	 * @param edm
	 * @return boolean
	 */
	public boolean checkOverAge65ForStHosp(Date edm){

		if(getAgeInMonths(edm)>780){
			for(LivingArrangement liv:this.getLivingArrngments()){
				if(liv.getLivingArrangement().equals(EnumLivingArrangement.SH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)){
					return true;
				}

			}

		}
		return false;

	}

	/**
	 * @param edm
	 * @return boolean
	 */
	public boolean checkAgeGreaterThan21ForStHosp(Date edm){

		if(getAgeInMonths(edm)>252){

		for(LivingArrangement liv:this.getLivingArrngments()){
			if(liv.getLivingArrangement().equals(EnumLivingArrangement.JH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)){
				return true;
			}

		}

		}
		return false;

	}

	/**
	 * @param edm
	 * @return boolean
	 */
	public boolean checkAgeAtmost22ForStHosp(Date edm){

		if(getAgeInMonths(edm)<=264) {

			for(LivingArrangement liv:this.getLivingArrngments()){
				if(liv.getLivingArrangement().equals(EnumLivingArrangement.JH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)){
					return true;
				}
			}
		}
		return false;

	}
	

	/** <p>Method Name: personSuitableForFinancialDependency</p>
	 * <p>Purpose: Validate whether if eligible for financial dependency or not</p>
	 * <p>Notes: Returns false only if person is SSI or both disable and the latest living arrangement is HS or SF or HH</p>
	 * @return {@link boolean}
	 * */
	public boolean personSuitableForFinancialDependency(){
		if(this.isPersonSSIOrBothDisable()){
			LivingArrangement liv=new LivingArrangement();
			if(getLivingArrngments().size()==1){
				liv = getLivingArrngments().get(0);
			}
			else if(getLivingArrngments().size() > 1){
				Collections.sort(getLivingArrngments(), new Comparator<LivingArrangement>() {
					public int compare(LivingArrangement l1, LivingArrangement l2) {
						return l2.getBeginDt().compareTo(l1.getBeginDt());}
				});
				liv = getLivingArrngments().get(0);
			}
			if(liv.getLivingArrangement().equals(EnumLivingArrangement.HS) || liv.getLivingArrangement().equals(EnumLivingArrangement.SF) || liv.getLivingArrangement().equals(EnumLivingArrangement.HH))
				return false;
		}
		return true;
	}
	
	/**
	 * @param cs
	 * @return boolean
	 */
	public boolean personIsADeemableChild(Case cs)
	{
		if((this.getAgeInMonths(cs.getEdmDate())<=252 && disabilityList == null)||(this.getAgeInMonths(cs.getEdmDate())<216 && disabilityList != null))
		return true;
		else return false;
	}

	/**
	 * Matches whatever type is passed in, ignores dates, and needs livingArrngments to be
	 * non-null.
	 */
	public boolean checkLivingArrangementForStateHospital(EnumLivingArrangement fct) {

		for(LivingArrangement temp : this.getLivingArrngments()) {

			if(temp.getLivingArrangement().equals(fct)) {

				return true;
			}
		}
		return false;
	}
	
	/**<p>Method Name: getCurrentLivingArrangement</p>
	 * <p>Purpose: Given a person returns his current living arrangement (the one with the latest begin date)</p>
	 * */
	public LivingArrangement getCurrentLivingArrangement(){
		if(getLivingArrngments().size()==1){
			return getLivingArrngments().get(0);
		}
		else if(getLivingArrngments().size() > 1){
			Collections.sort(getLivingArrngments(), new Comparator<LivingArrangement>() {
				public int compare(LivingArrangement l1, LivingArrangement l2) {
					return l2.getBeginDt().compareTo(l1.getBeginDt());}
			});
			return getLivingArrngments().get(0);
		}
		return null;
	}
	
	/** <p>Method Name: personEligibleForSH</p>
	 * <p>Purpose: To check whether person is the target person of a Filing Unit eligible for SH</p>
	 * <p>Notes: Possible Eligibility Components: SH01, SH05, SH15, SH20.
	 * Returns true if person is the target person of a FU with one of the above components</p>
	 * @param cs {@link Case}
	 * @return {@link boolean}*/
	public boolean personEligibleForSH(Case cs){
		for(FilingUnit fu:cs.getFilingUnitList())
			if(fu.getTargetFilingUnitPerson().getPersonID() == this.personID){
				if(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01)||fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05)||
						fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15)||fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20))
					return true;
			}
		return false;
	}
	
	/**
	 * Method to check Authorized Segment for a case given an edmDate and a toa
	 * @param toa
	 * @param caseObj
	 * @return boolean
	 */
	public boolean checkAuthSegment(EnumTypeOfAssistance toa,Case caseObj){
		Boolean status=false;
		Date inAuthdate = null;
		String dateInString = lookUpStatusByTOA(toa, "PreviousOngoingAuthorizedRecord", "PAY_BEG_DATE");
		if(dateInString!=null && !dateInString.trim().isEmpty()){
		inAuthdate = DateUtilities.inititalizeDate(dateInString);
		if(DateUtilities.compareInMonthsEqualTo(inAuthdate, caseObj.getEdmDate()).equals(EnumYesNo.Y)){
			status=true;
			}
		}
		return status;
	}	
	
	/**
	 * Checks whether any living arrangement of the person is SF or HH.
	 * @return boolean
	 */
	public boolean chkIfLivingArngmtHasSFOrHH() {
		if (livingArrngments != null) {
			for (LivingArrangement livingArrangement : livingArrngments) {
				if (livingArrangement != null) {
					if (EnumLivingArrangement.SF.equals(livingArrangement.getLivingArrangement())
							|| EnumLivingArrangement.HH.equals(livingArrangement.getLivingArrangement())) {
						return true;
					}
				}
			}
		}

		return false;
	}
	
	/**
	 * @return the typeOfAssistanceOfPriorCase
	 */
	public EnumTypeOfAssistance getTypeOfAssistanceOfPriorCase() {
		return typeOfAssistanceOfPriorCase;
	}

	/**
	 * @param typeOfAssistanceOfPriorCase the typeOfAssistanceOfPriorCase to set
	 */
	public void setTypeOfAssistanceOfPriorCase(EnumTypeOfAssistance typeOfAssistanceOfPriorCase) {
		this.typeOfAssistanceOfPriorCase = typeOfAssistanceOfPriorCase;
	}


	/**
	 * @return the isPriorCaseFosterCare
	 */
	public boolean isPriorCaseFosterCare() {
		return isPriorCaseFosterCare;
	}

	/**
	 * @param isPriorCaseFosterCare the isPriorCaseFosterCare to set
	 */
	public void setPriorCaseFosterCare(boolean isPriorCaseFosterCare) {
		this.isPriorCaseFosterCare = isPriorCaseFosterCare;
	}

	public boolean isPriorCaseNotFosterCare() {
		return isPriorCaseNotFosterCare;
	}

	/**
	 * @param isPriorCaseNotFosterCare the isPriorCaseNotFosterCare to set
	 */
	public void setPriorCaseNotFosterCare(boolean isPriorCaseNotFosterCare) {
		this.isPriorCaseNotFosterCare = isPriorCaseNotFosterCare;
	}


	/**
	 * @return the relationships
	 */
	public ArrayList<Relationship> getRelationships() {
		return relationships;
	}

	/**
	 * @param relationships the relationships to set
	 */
	public void setRelationships(ArrayList<Relationship> relationships) {
		this.relationships = relationships;
	}

	/**
	 * @return the emergencyVerifiedSw
	 */
	public char getEmergencyVerifiedSw() {
		return emergencyVerifiedSw;
	}

	/**
	 * @param emergencyVerifiedSw the emergencyVerifiedSw to set
	 */
	public void setEmergencyVerifiedSw(char emergencyVerifiedSw) {
		this.emergencyVerifiedSw = emergencyVerifiedSw;
	}
	
	/**<p>Method Name:isAValidCareTakerForAsset</p>
	 *<p>Notes: Returns true if the target person of the filing unit:
	 *<ul> <li> Is at most 216 months old</li>
	 *<li> Has no spouse</li>
	 *</ul>
	 * and this person is a valid caretaker who is either under 780 months old and not actively disabled,
	 * or is at least 780 months old or actively disabled and not choosing to be disabled.</p>
	 * @param fu {@link FilingUnit}
	 * @param cs {@link Case}
	 * @return boolean
	 * */
	public boolean isAValidCareTakerForAsset(FilingUnit fu, Case cs)
	{
		Person target = fu.getTargetFilingUnitPerson().getPerson();
		if(target.getAgeInMonths(cs.getEdmDate())<=216 && !target.hasSpouse() && isValidCareTaker(fu)){
			if(this.getAgeInMonths(cs.getEdmDate())<780 && !isPersonActivelyDisabled(cs.getEdmDate()))
				return true;
			if((this.getAgeInMonths(cs.getEdmDate())>=780 || isPersonActivelyDisabled(cs.getEdmDate())) && personChoosingToBeDisabled.equals(EnumYesNo.N))
				return true;
		}
		return false;
	}
	
	/**<p>Method Name: isPotentiallyCommonChild</p>
	 * <p>Description: Returns true if person is potentially a common child ie is valid for deeming purpose and is
	 * child of 2 parents and not 2 parents who are married (could be divorced or never married)
	 * @param cs {@link Case}
	 * @return boolean*/
	public boolean isPotentiallyCommonChild(Case cs)
	{
		if(cs.isValidChild(this))
		{
			List<Long> parents = new ArrayList<Long>();
			Person parent = new Person();
			if(relationshipList != null){
				for(Relationship rel : relationshipList)
				{
					if(rel.getRelationshipType().equals(EnumRelationshipType.CH)&&!parents.contains(rel.getPerson().getPersonID()))
						{parents.add(rel.getPerson().getPersonID());
						parent = rel.getPerson();
						}
				}
				if(parents.size()<2) return false;
				else if(parents.size() == 2 ) {
					for(Relationship rel: parent.getRelationshipList()){
						if(rel.getRelationshipType().equals(EnumRelationshipType.SPS))
							for(Long personid: parents)
								if(personid != parent.getPersonID() && rel.getRelationShipPersonID() == personid)
									return false;
					}
					return true;
				}
			}
		}
		return false;
	}
	
	/*<p>Method Name: hasParentInHH</p>
	 * <p>Description: Returns true if person has parent in the household</p>
	 * */
	public boolean hasParentInHH(){
	    if(this.getRelationshipList()!=null){
	        for(Relationship rel: this.getRelationshipList()){
	        	if(rel.getRelationshipType().equals(EnumRelationshipType.CH)&&rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y))
	        		return true;
	        }
	    }
	    return false;
	}

	
	public boolean isOnlyPregWomenMedNeedy() {
		return onlyPregWomenMedNeedy;
	}

	public void setOnlyPregWomenMedNeedy(boolean onlyPregWomenMedNeedy) {
		this.onlyPregWomenMedNeedy = onlyPregWomenMedNeedy;
	}
	
	/**
	 * Marks the person as only pregnant women medically needy when the EDM month is after the
	 * pregnancy termination month or, without a termination date, after the delivery month
	 * @param caseObj
	 * 
	 */
	public void calcPregWomenMedNeedyForMonths(Case caseObj) {

		if (this.getPregTerminationDate() != null) {
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), this.getPregTerminationDate()))) {
				this.setOnlyPregWomenMedNeedy(true);
			}

		} else if (this.getPregDeliveryDate() != null) {
			if (EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), this.getPregDeliveryDate()))) {
				this.setOnlyPregWomenMedNeedy(true);
			}
		}

	}
	
	/**
	 * PA relationships to living persons count, with no age or household test.
	 */
	public boolean parentOfNonDeceasedChild(){
		ArrayList<Relationship> arrayRel = this.getRelationshipList();
		 Relationship tempRel = null;
		if(arrayRel!=null){
			for(Relationship rel : arrayRel){
				tempRel = rel;
				if(tempRel!=null){
					if(tempRel.getRelationshipType().equals(EnumRelationshipType.PA) && !tempRel.getPerson().isDeceased())
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Caretaker-flagged relationships to living persons count, with no age or household test.
	 */
	public boolean caretakerOfNonDeceasedChild(){
		ArrayList<Relationship> arrayRel = this.getRelationshipList();
		 Relationship tempRel = null;
		if(arrayRel!=null){
			for(Relationship rel : arrayRel){
				tempRel = rel;
				if(tempRel!=null){
					if(tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) && !tempRel.getPerson().isDeceased())
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True on an SPS relationship to a person with household status Y.
	 */
	public boolean caretakerHasSpouseInHousehold(){
		ArrayList<Relationship> arrayRel = this.getRelationshipList();
		 Relationship tempRel = null;
		if(arrayRel!=null){
			for(Relationship rel : arrayRel){
				tempRel = rel;
				if(tempRel!=null){
					if(EnumRelationshipType.SPS.equals(tempRel.getRelationshipType()) && rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public EnumYesNo getPersonChoosingToBeDisabled() {
		return personChoosingToBeDisabled;
	}

	public void setPersonChoosingToBeDisabled(EnumYesNo personChoosingToBeDisabled) {
		this.personChoosingToBeDisabled = personChoosingToBeDisabled;
	}

	private Boolean isPersonPotentiallyCommonChild = false;
	
	public Boolean getIsPersonPotentiallyCommonChild() {
		return isPersonPotentiallyCommonChild;
	}

	public void setIsPersonPotentiallyCommonChild(Boolean isPersonPotentiallyCommonChild) {
		this.isPersonPotentiallyCommonChild = isPersonPotentiallyCommonChild;
	}
	
	/**
	 * Only the person-level DS type qualifies, so with IN this is always false. Returns on the
	 * first disability whose status month is on or before edm's month and whose end is null or in
	 * edm's month or later.
	 */
	public boolean isPersonActivelyDisabled(Date edm){
		
		boolean isActivelyDisabled = false;
		
		if (null != disabilityList && !disabilityList.isEmpty()) {
			
			for(Disability disability : disabilityList){
				
				if ((null != getDisabilityType())
						&& getDisabilityType().equals(EnumDisabilityType.DS)
						&& DateUtilities.compareInMonthsGreaterThanEqualTo(edm, disability.getStatusDate()).equals(EnumYesNo.Y)
						&& ((null == disability.getDisabilityEndDate() || DateUtilities
								.compareInMonthsGreaterThanEqualTo(disability.getDisabilityEndDate(), edm).equals(EnumYesNo.Y)))) {
					isActivelyDisabled = true;
					return isActivelyDisabled;
				}
			}
		}
				
		return isActivelyDisabled;
	}

	/*
	 * Method to check if this person is the acting caretaker relative or parent of the target.
	 */
	public boolean isValidCareTaker(FilingUnit fu) {

		boolean result = false;
		Person tarPerson = null;
		if (null != fu.getFilingUnitPersonList()) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				if (fup.isTargetPerson()) {
					tarPerson = fup.getPerson();
					break;
				}
			}
		}
		if (null != this.getRelationshipList() && null != tarPerson) {
			for (Relationship rel : this.getRelationshipList()) {
				if (rel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) || rel.getRelationshipType().equals(EnumRelationshipType.PA)) {
					if (rel.getRelationShipPersonID() == tarPerson.getPersonID()) {
						return true;
					}
				}
			}
		}
		return result;
	}
	
	
	/*
	 * Method to check if target's relationship with person is not based on common birth.
	 */
	public boolean checkRelationshipForCareTaker(Person per) {
		if (!per.getRelationshipList().isEmpty()) {
			for (Relationship rel : per.getRelationshipList()) {
				if (rel.getRelationshipType().equals(EnumRelationshipType.SB)) {
					return false;
				}
			}
		}
		return true;
	}

	/*
	 * Returns false when every living child in the case (216 months of age or younger)
	 * is absent without intent to return.
	 */
	public boolean allChildIntentToReturn(Case caseObj,Date edm) {
		int childCount = 0;
		int intentCount = 0;
		int compareChild = 0;
		int compareIntent = 0;
		boolean result = true;
		for (Person person : caseObj.getPersonList()) {
			if (null != person && !person.isDeceased() && person.getAgeInMonths(edm) <= 216L) {
				childCount++;
				compareChild = childCount;
			}
			if (null != person && !person.isDeceased() && person.getAgeInMonths(edm) <= 216L && !person.isIntentToReturn() &&
					(person.getHouseholdStatus().equals(EnumHouseholdStatus.N) ||
							(person.getHouseholdStatus().equals(EnumHouseholdStatus.Y) && !person.getAbsenceReason().equals(EnumAbsenceReason.NULL)))) {
				intentCount++;
				compareIntent = intentCount;
			}
		}
		if (compareChild != 0 && compareIntent != 0 && compareChild == compareIntent) {
			result = false;
		}
		return result;
	}

	private EnumTypes.EnumTypeOfAssistance 	reviewDueDateTOA = EnumTypes.EnumTypeOfAssistance.NULL;

	public EnumTypes.EnumTypeOfAssistance getReviewDueDateTOA() {
		return reviewDueDateTOA;
	}

	public void setReviewDueDateTOA(EnumTypes.EnumTypeOfAssistance reviewDueDateTOA) {
		this.reviewDueDateTOA = reviewDueDateTOA;
	}

    /**
     * Is Review Failure
     */
	private boolean isReviewFailure  = false;
	private Date pregVclDueDate;

	public Date getPregVclDueDate() {
		return pregVclDueDate;
	}

	public void setPregVclDueDate(Date pregVclDueDate) {
		this.pregVclDueDate = pregVclDueDate;
	}

	public HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> getPreviousAuthNoticeReasons() {
		return previousAuthNoticeReasons;
	}

	public void setPreviousAuthNoticeReasons(HashMap<Date, ArrayList<EnumTypes.EnumNoticeReason>> previousAuthNoticeReasons) {
		this.previousAuthNoticeReasons = previousAuthNoticeReasons;
	}

	public EnumTypes.EnumDisabilityDeterminedByType getDisabilityDetermineType() {
		return disabilityDetermineType;
	}

	public void setDisabilityDetermineType(EnumTypes.EnumDisabilityDeterminedByType disabilityDetermineType) {
		this.disabilityDetermineType = disabilityDetermineType;
	}

	private  boolean isNewBorn = false;

    
    /**
     * Related persons who hold a PA entry back to this person, are alive, are in good household
     * status and are aged at edm (65 or over by isAged) make this true.
     */
    public boolean isEitherParentIsAgedInNonACA( Date edm ) {
    	if( getRelationshipList() != null && !(getRelationshipList().isEmpty())){
    		for( Relationship thisRel : getRelationshipList() )
    		{
				Person relatedPerson = thisRel.getPerson();
				for( Relationship relatedPersonRel : relatedPerson.getRelationshipList() )
				{
					if( "PA".equalsIgnoreCase( relatedPersonRel.getRelationshipType().toString().trim() )
							&&  !(relatedPerson.isDeceased())
							&& getGoodHouseholdStatus(relatedPerson)
							&&  (relatedPersonRel.getPerson().getPersonID() == (this.getPersonID()))
							&& relatedPerson.isAged( edm ) )
					{
        				return true;
                	}
                }
    		}
    	}           	 
        return false;
    }

    /**
     * For CH or STC relationships, the parent needs household status Y, a disabilityType other
     * than the NULL constant and SRT approval Y. This is the same test hasDisability applies to
     * this person.
     */
    public boolean isEitherParentIsDisabled()
    {
    	ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null)
        {
            for(Relationship rel: arrayRel)
            {
                tempRel = rel;
                Person per = rel.getPerson();
                if (tempRel.getRelationshipType().equals(EnumRelationshipType.CH) || tempRel.getRelationshipType().equals(EnumRelationshipType.STC))
                {
                    if(per.getHouseholdStatus().equals(EnumHouseholdStatus.Y) && EnumDisabilityType.NULL!=per.getDisabilityType() && per.getSRTApproval().equals(EnumYesNo.Y))
                    {
        				return true;
                	}
        		}
    		}
    	}           	 
        return false;
    }
	
	 public boolean isNewBorn() {
		 return isNewBorn;
	 }
	
	 public void setNewBorn(boolean isNewBorn) {
		 this.isNewBorn = isNewBorn;
	 }
	 
	 
	/**
	 * Looks at the deprivation type of each parent (directly, or through the spouse's relationships)
	 * and returns the result for the last parent found with AB/UP or ND deprivation.
	 */
	public boolean isChildAbsenceOrUPDeprivedNew(Case caseObj) {
		Person person = null;
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		// For an SPS entry, the candidate is the last PA, STP or caretaker entry on the spouse's
		// list. The case person found decides: AB or UP sets true, ND sets false, and any other
		// type keeps the previous value, so the last decisive parent wins. Example: AB then ND
		// gives false, and ND then AB gives true. If no parent is found, the result is true.
		boolean finalValue=true;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null){
					long tempPersonID=0;
					if(tempRel.getRelationshipType().equals(EnumRelationshipType.PA) 
							|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)  || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) ){  
						tempPersonID = tempRel.getRelationShipPersonID();
					}else if(tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)){
						Person tempPerRel = tempRel.getPerson();
						if(tempPerRel.getRelationshipList() != null && tempPerRel.getRelationshipList().size() > 0 ){
							Person per = null;
							for(Relationship rel1 : tempPerRel.getRelationshipList()){
								per = rel1.getPerson();
								if(rel1.getRelationshipType().equals(EnumRelationshipType.PA)  
										|| rel1.getRelationshipType().equals(EnumRelationshipType.STP)
										|| rel1.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)){
									tempPersonID = rel1.getRelationShipPersonID();
								}
							}
						}
					}
					if(tempPersonID>0){
						person = caseObj.getPerson(tempPersonID);
						if(null!= person && (person.getDeprivationType().equals(EnumDeprivationType.AB)
								|| person.getDeprivationType().equals(EnumDeprivationType.UP))){
							finalValue=true;
						}else if(null!= person && person.getDeprivationType().equals(EnumDeprivationType.ND)){
							finalValue=false;
						}
					}
						
				}
			}
		}
		return finalValue ;
	}
	 
	
	/**
	 * True if any parent (directly, or through the spouse's relationships) has AB or UP deprivation.
	 */
	public boolean isChildAbsenceOrUPDeprived(Case caseObj) {
		Person person = null;
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null){
					long tempPersonID=0;
					if(tempRel.getRelationshipType().equals(EnumRelationshipType.PA) 
							|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)  || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) ){  
						tempPersonID = tempRel.getRelationShipPersonID();
					}else if(tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)){
						Person tempPerRel = tempRel.getPerson();
						if(tempPerRel.getRelationshipList() != null && tempPerRel.getRelationshipList().size() > 0 ){
							Person per = null;
							for(Relationship rel1 : tempPerRel.getRelationshipList()){
								per = rel1.getPerson();
								if(rel1.getRelationshipType().equals(EnumRelationshipType.PA)  
										|| rel1.getRelationshipType().equals(EnumRelationshipType.STP)
										|| rel1.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)){
									tempPersonID = rel1.getRelationShipPersonID();
								}
							}
						}
					}
					if(tempPersonID>0){
						person = caseObj.getPerson(tempPersonID);
						if(null!= person && (person.getDeprivationType().equals(EnumDeprivationType.AB)
								|| person.getDeprivationType().equals(EnumDeprivationType.UP))){
							return true;
						}
					}
						
				}
			}
		}
		return false;
	}
	
	/**
	 * True if a qualifying foster care living arrangement is still open on the given date.
	 */
	public boolean isPersonEligibleForFosterCare(Date edmDate) {
		List<LivingArrangement> arrangementList = null;
		arrangementList = this.getLivingArrngments();
		Date livingArrangementEndDt = null;
		if (null != arrangementList && !arrangementList.isEmpty()) {
			for (LivingArrangement livingArrangement : arrangementList) {
				if ((livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.IS)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.AH)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.SF)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.HH))
						&& (livingArrangement.getFosterCareType().equals(EnumFosterCareType.NFC)
								|| livingArrangement.getFosterCareType().equals(EnumFosterCareType.NSS)
								|| adoptionType.equals(EnumSubAdoptType.NSS))) {
					livingArrangementEndDt = null;
					if (livingArrangement.getEndDt() != null)
						livingArrangementEndDt = DateUtilities.nullifyTime(livingArrangement.getEndDt());
					if (livingArrangementEndDt == null
							|| (livingArrangementEndDt != null && livingArrangementEndDt.compareTo(edmDate) >= 0)) {
						return true;
					}

				}

			}
		}

		return false;
	}
	
	/**
	 * Checks each child (216 months or younger, not deceased) for minimum essential coverage,
	 * marking the child's MEC status along the way. Returns false if any child fails.
	 */
	public boolean havingChildWithMEC(Date edm,Case caseObj) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		boolean isMEC =true;
		List<FilingUnit> filingUnitList  = caseObj.getFilingUnitList();
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
						|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)
						|| tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(edm) <= 216 && !tempRel.getPerson().isDeceased()){
					// A child who is primary in a filing unit that is DN or TN with exactly one
					// notice reason, ED0045 or ED0050, is flagged MEC successful first.
					for (FilingUnit filingUnit : filingUnitList) {
						if(filingUnit.getPrimaryPerson()==tempRel.getPerson().getPersonID()){
							if( filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) || filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)){
								List<EnumNoticeReason> noticeReasonList = filingUnit.getFilingUnitNoticeReasonList();
								if(null!= noticeReasonList && noticeReasonList.size()==1 && (noticeReasonList.contains(EnumNoticeReason.ED0045) || noticeReasonList.contains(EnumNoticeReason.ED0050))){
									tempRel.getPerson().setMECSuccessful(true);
								}
							}
						}
					}
					boolean eligInOtherSystem = false;
					
     				EnumHouseholdStatus enumHouseholdStatus = tempRel.getPerson().getHouseholdStatus();
					// Eligibility elsewhere comes from benefits in another case, Medicare Y, or an
					// existing Medicaid flag. getIsReceivingMedicare() must not be null.
					if((tempRel.getPerson().isReceivingNonPreACABenefitsInOtherCase() || tempRel.getPerson().getIsReceivingMedicare().equals(EnumYesNo.Y) || tempRel.getPerson().isAlreadyReceivingMedicaid)
							&& !tempRel.getPerson().isDeceased()){
						eligInOtherSystem =true;
					}
					// Each filing-unit entry for the child is checked in turn. Not requesting
					// assistance while eligible elsewhere clears the child's flag and makes the
					// result false; requesting while eligible sets the flag. A later entry can set
					// the flag again, but the result stays false.
					for (FilingUnit filingUnit : filingUnitList) {
						for(FilingUnitPerson fuPerson: filingUnit.getFilingUnitPersonList() ){
							if(tempRel.getRelationShipPersonID() == fuPerson.getPerson().getPersonID()){
								if(!EnumYesNo.Y.equals(fuPerson.getPerson().getRequestingAssistance()) && eligInOtherSystem){
									isMEC =false;
									tempRel.getPerson().setMECSuccessful(false);
								}
								else if(EnumYesNo.Y.equals(fuPerson.getPerson().getRequestingAssistance()) && eligInOtherSystem){
									tempRel.getPerson().setMECSuccessful(true);
								}
							}
						}
					}
					// Health coverage Y, a TPR cooperation switch of 'Y', or other-state benefits
					// Y set the flag, even after the previous step cleared it.
					if((tempRel.getPerson().getHealthCoverageExist().equals(EnumYesNo.Y) || tempRel.getPerson().getIndividualCoopWithTprSw() == 'Y' || tempRel.getPerson().getOtherStateBenefits().equals(EnumYesNo.Y))
							&& !tempRel.getPerson().isDeceased()){
						tempRel.getPerson().setMECSuccessful(true);
					}
					// A child still without the flag fails the whole check in two cases: in the
					// household with an absence reason outside AS, MT, EM, ST and US, or out of
					// the household with intent to return and no prior foster or non-foster case.
					// In every other case the flag is set. The flags persist on the child's
					// Person, so later calls such as isChildNotCoveredForEDM see them.
					if(!tempRel.getPerson().isMECSuccessful()){
						if(EnumHouseholdStatus.Y.equals(enumHouseholdStatus)){
							if(!tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.AS) && !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.MT)
									&& !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.EM) && !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.ST)
									&& !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.US)){
									isMEC =false;
							}else{
								tempRel.getPerson().setMECSuccessful(true);
							}
						}else{
							if(tempRel.getPerson().isPriorCaseFosterCare() || tempRel.getPerson().isPriorCaseNotFosterCare()){
								tempRel.getPerson().setMECSuccessful(true);
							}else if(tempRel.getPerson().isIntentToReturn()){
								isMEC =false;
							}else{
								tempRel.getPerson().setMECSuccessful(true);
							}
						}
					}
				}
			}
		}
		return isMEC;
	}
	
	/**
	 * Runs the MEC check for the children of the first spouse found.
	 */
	public boolean spouseHavingChildWithMEC(Date edm,Case caseObj){
		if(this.getRelationshipList()!=null && !this.getRelationshipList().isEmpty()){
			for(Relationship relApplicant : this.getRelationshipList()){
				if(relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)){
					Person applicantSpouse = relApplicant.getPerson();
					return applicantSpouse.havingChildWithMEC(edm,caseObj);
				}
			}
		}
		return false;
	}
	
	/**
	 * True if a child (216 months or younger, not deceased) is the primary person of a filing unit with a type of assistance.
	 */
	public boolean havingChildWithBenefits(Case caseObj) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
						|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP) 
						|| tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(caseObj.getEdmDate()) <= 216 && !tempRel.getPerson().isDeceased()){
					ArrayList<FilingUnit> arrayFilingUnits = caseObj.getFilingUnitList();
					if(null!= arrayFilingUnits){
						for(FilingUnit filingUnit : arrayFilingUnits){
							if(filingUnit.getPrimaryPerson()==tempRel.getRelationShipPersonID() && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.NULL)){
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
	  * A person is in good household status when in the household, or temporarily absent for one of the accepted reasons.
	  */
	 
	 public boolean getGoodHouseholdStatus(Person person){
		 Person temp = null;
		 temp = person;
		 if (person.getHouseholdStatus().equals(EnumHouseholdStatus.Y)||(person.getHouseholdStatus().equals(EnumHouseholdStatus.N) &&
   		  (person.getAbsenceReason().equals(EnumAbsenceReason.AS) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.MT) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.EM) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.ST) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.US)))){
	      	return true;
		 }
		 return false;
	 }
	
	 /**
	  * Like isLivingWithBothOwnParent, but STP entries back to this person also count. Two or more
	  * qualifying related persons give true.
	  */
	 public boolean isLivingWithBothParent(){
		  int count=0;
		  if(getRelationshipList() != null && ! getRelationshipList().isEmpty()){
		   for(Relationship thisRel : getRelationshipList()){
		    Person relatedPerson = thisRel.getPerson();
		    for(Relationship relatedPersonRel : relatedPerson.getRelationshipList()){
		     if(("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim()) || "STP".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) && !relatedPerson.isDeceased() && getGoodHouseholdStatus(relatedPerson)){
		      if(relatedPersonRel.getPerson().getPersonID() == getPersonID() && getGoodHouseholdStatus(relatedPersonRel.getPerson()) && getGoodHouseholdStatus(this))
		       count++;
		     }
		    }
		   }
		  } 
		  if(count >=2){
			  return true;
		  }
		  return false;
		 }

	 /**
	  * For CH or STC relationships, a parent with household status Y who is aged at edm gives
	  * true.
	  */
	 public boolean isEitherParentIsAged(Date edm){
		  ArrayList<Relationship> arrayRel =this.getRelationshipList();
		  Relationship tempRel = null;
		  if(arrayRel != null){
		   for(Relationship rel : arrayRel){
		    tempRel=rel;
		    Person per = rel.getPerson();
		    if((tempRel.getRelationshipType().equals(EnumRelationshipType.CH) || (tempRel.getRelationshipType().equals(EnumRelationshipType.STC)))){
		     if(per.getHouseholdStatus().equals(EnumHouseholdStatus.Y)){
			      if(per.isAged(edm)){
			       return true;
			      }
		     }
		    }
		   }
		  }
		  return false;
		 }

	private Date insuranceTerminationDate;
	/**
	 * A char with no initializer starts as the zero character. havingChildWithMEC compares it with
	 * 'Y'.
	 */
	private char individualCoopWithTprSw;
	private Date requiredChangeDate = null;
	private boolean isLivingArrangementChangedForEDM=false;
	private ArrayList<EnumTypes.EnumRace> secondaryRaceArr ;
    public ArrayList<EnumTypes.EnumRace> getSecondaryRaceArr() 
	{
		return secondaryRaceArr;
	}

	public void setSecondaryRaceArr(ArrayList<EnumTypes.EnumRace> secondaryRaceArr) 
	{
		this.secondaryRaceArr = secondaryRaceArr;
	}
    
    /*
     * This is returns true if the approval type is WW otherwise false.
     * 
     */
    
    public boolean checkApprovalType()
    {
    	if(null!= getApprovalType() && getApprovalType().equals("WW"))
    	{
    		return true;
    	}
    	
    	return false;
    }
    
    /**
	 * @param reason
	 * @return boolean
	 */
	public boolean containsNoticeReason(Date edm, EnumNoticeReason reason) {
		if(null!= getPreviousAuthNoticeReasons() &&  null!= getPreviousAuthNoticeReasons().get(edm))
		{
			ArrayList<EnumNoticeReason> containedNoticeReasons = getPreviousAuthNoticeReasons().get(edm);
			if(containedNoticeReasons.contains(reason)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns true if the given type of assistance is present in the change reporting filing unit list.
	 * @param toa
	 */
	public boolean containsFilingUnit(EnumTypeOfAssistance toa)
	{
		if(changeReportingFilingUnitList!=null && changeReportingFilingUnitList.size()>0)
		{
			for(EnumTypes.EnumTypeOfAssistance type:changeReportingFilingUnitList)
			{
				if(type.equals(toa))
				{
					return true;
				}
			}
		}
		return false;
	}
	private Date emergency_service_start_dt;
	private Date emergency_service_end_dt;
	private String approvalType;
	private String firstName;
	private String lastName;
	private long ssn;
	private String suffix;
	private boolean isAlreadyReceivingMedicaid = false ;
	private boolean isIndvInManagedCare = false;
	private Date otherStateBenefitsBeginDate;
	
	/**
	 * True on an SPS relationship where both partners have household status Y and at least one of
	 * them is aged at edm.
	 */
	public boolean eitherSpouseAged(Date edm)
	{
		ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null)
        {
            for(Relationship rel: arrayRel)
            {
            	if(null!=rel)
            	{
                    tempRel = rel;
                    Person per = rel.getPerson();
                    if (tempRel.getRelationshipType().equals(EnumRelationshipType.SPS) )
                    {
                        if(per.getHouseholdStatus().equals(EnumHouseholdStatus.Y) && getHouseholdStatus().equals(EnumHouseholdStatus.Y) && (per.isAged(edm)||isAged(edm)) )
                        {
            				return true;
                    	}
            		}
            	}
        		}
            }
		return false;
	}
	private Date outOfStateEffBeginDate;
	/**
	 * Sets the filing unit's benefit end date. Candidate effective dates come from death or
	 * withdrawal, from active AI, SH, JH, JC or LT arrangements, and from out-of-state,
	 * loss-of-contact and other-state-benefit begin dates. The earliest candidate not before the
	 * EDM month is used in the EDM month for IN cases. A benefit begin date after it forces the
	 * month's last day; otherwise the run date or next working day may be used. Nothing is written
	 * unless spanToBeAdjusted is true and a date was found.
	 */
	public void setBenefitEndDate(Case caseObj,FilingUnit fu) 
	{
		Date benefitEndDate = null;
		boolean spanToBeAdjusted = false;
		boolean toBeEndedOnRunDt = false;
		boolean firstIf = false;
		boolean secondIf = false;
		List<Date> effectiveDates = new ArrayList<Date>();
		// A filing unit whose nonfinancial test result is FL is left untouched.
		if(!(EnumTypes.EnumResult.FL.equals(fu.getNonFinancialTestResult())))
		{
		Date actionDate = null;
		if((null!=dateOfDeath)||(null!=caseObj.getWithdrawDate()))
		{
			/**
			 * If both date of death and withdraw date are present, the smaller one is the action date
			 */
			spanToBeAdjusted = true;
			if(null!=dateOfDeath)
			{
				actionDate = dateOfDeath;
			}
			if(null!=caseObj.getWithdrawDate())
			{
				actionDate = caseObj.getWithdrawDate();
			}
			// When both dates exist, the earlier one wins. It becomes the end date only when it
			// falls in the EDM month.
			if(null!=caseObj.getWithdrawDate()&&null!=dateOfDeath)
			{				
				actionDate = DateUtilities.getSmallerDate(caseObj.getWithdrawDate(), dateOfDeath);				
			}			
			if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), actionDate).equals(EnumYesNo.Y))
			{
				benefitEndDate = actionDate;
				effectiveDates.add(actionDate);
			}
		}
			// livingArrngments must be non-null. Arrangements active in the EDM month, by month
			// comparison, are examined in list order.
			for(LivingArrangement pLivingArrangement:livingArrngments)
			{
			    
				EnumLivingArrangement livingArrangementType = pLivingArrangement.getLivingArrangement();
				if((DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), pLivingArrangement.getBeginDt()).equals(EnumYesNo.Y)) 
						&&(((null==pLivingArrangement.getEndDt()) 
						|| ((EnumYesNo.Y==(DateUtilities.compareInMonthsGreaterThanEqualTo(pLivingArrangement.getEndDt(),caseObj.getEdmDate())
						)))))) {
					// An AI arrangement contributes the day before its begin date and asks for the
					// run date as the end date.
					if(livingArrangementType.equals(EnumLivingArrangement.AI)) {
						spanToBeAdjusted=true;
						toBeEndedOnRunDt = true;
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(pLivingArrangement.getBeginDt());
						calendar.add(Calendar.DATE, -1);
						effectiveDates.add(calendar.getTime());
					}
					else if(livingArrangementType.equals(EnumLivingArrangement.SH)
							||livingArrangementType.equals(EnumLivingArrangement.JH)
							||livingArrangementType.equals(EnumLivingArrangement.JC)
							||livingArrangementType.equals(EnumLivingArrangement.LT)) {
						spanToBeAdjusted=true;
						effectiveDates.add(pLivingArrangement.getBeginDt());
					}					
					else {
						// Any other active type resets both flags: spanToBeAdjusted follows
						// whether an action date exists, and toBeEndedOnRunDt becomes false. A
						// later arrangement of this kind therefore undoes flags set by an earlier
						// AI, SH, JH, JC or LT one.
						spanToBeAdjusted = (null!=actionDate);
						toBeEndedOnRunDt = false;
						
					}
				}
			}
			if((null!=outOfStateEffBeginDate)||(null!=caseObj.getLossOfContactEffBeginDt())||(null!=otherStateBenefitsBeginDate)){
				spanToBeAdjusted=true;
				if(null!=outOfStateEffBeginDate)
				{
					effectiveDates.add(outOfStateEffBeginDate);
				}
				if(null!=caseObj.getLossOfContactEffBeginDt())
				{
					effectiveDates.add(caseObj.getLossOfContactEffBeginDt());
				}
				/**
				 * The effective date is one day before the begin date of benefits in other states
				 */
				if(null!=otherStateBenefitsBeginDate)
				{
					toBeEndedOnRunDt = true;
					// Other-state benefits contribute the day before their begin date and ask for
					// the run date.
					effectiveDates.add(DateUtilities.addDaysToDate(otherStateBenefitsBeginDate,-1));
				}
			}			
			/**
			 * If the Benefit end date whichever is lesser will be considered for this faility
			 * is less then current EDM i,e span end date is lesser than current EDM then that should be ignore
			 */
			Date effectiveDate = DateUtilities.getEarliestDate(effectiveDates);
			
			if(null!=effectiveDate){
				// If the earliest candidate's month is before the EDM month, that candidate is
				// dropped once and the earliest of the rest is taken. When it was the only
				// candidate, effectiveDate keeps that earlier value.
				if(DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(),effectiveDate).equals(EnumYesNo.Y))
				{
					effectiveDates.remove(effectiveDate);
					/**
					 * Calculate the effective date again if new elements are there with the same approach
					 */
					if(null!=effectiveDates && effectiveDates.size()>0)
					{
						effectiveDate = DateUtilities.getEarliestDate(effectiveDates);
					}
				}
			}		
			// Example: an AI arrangement beginning on the 10th of the EDM month gives the 9th,
			// which becomes the end date when the activity type or behaviour is IN.
			if(null!=effectiveDate && DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), effectiveDate).equals(EnumYesNo.Y)
					&& (EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType())
						||EnumTypes.EnumCaseMode.IN.equals(fu.getFilingUnitBehaviour())))
			{
				firstIf = true;
				benefitEndDate = effectiveDate;
			}
			// A benefit begin date after the effective date overrides any earlier choice with the
			// last day of the EDM month.
			if(null!=effectiveDate&&(null!=fu.getBenefitBegDate())){
				if(DateUtilities.compareDatesGreaterThan(fu.getBenefitBegDate(),effectiveDate).equals(EnumYesNo.Y)){
					secondIf=true;
					benefitEndDate =  DateUtilities.getLastDayOfMonth(caseObj.getEdmDate());
				}	
			}			
			if(!firstIf&&!secondIf)
			{
				/**
				 * Other conditions will be checked based on the current run date.
				 * If this flag is already enabled this will be neglected.
				 */
				if(!toBeEndedOnRunDt&&DateUtilities.compareDatesGreaterThan(caseObj.getRunDate(),caseObj.getRefValue().getAdequateNoticeDate()).equals(EnumYesNo.Y)
						&&DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(),caseObj.getRunDate()).equals(EnumYesNo.Y))
				{
					spanToBeAdjusted=false;
				}
				// This applies when no end date has been chosen and either the EDM month is the
				// run month, or it is the month after with the run date past the adequate-notice
				// date. The end is then the run date for AI or other-state cases, and the next
				// working day otherwise.
				if((DateUtilities.compareInMonthsEqualTo(caseObj.getRunDate(),caseObj.getEdmDate()).equals(EnumYesNo.Y)
						||(DateUtilities.compareDatesGreaterThan(caseObj.getRunDate(),caseObj.getRefValue().getAdequateNoticeDate()).equals(EnumYesNo.Y)
						&&DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), DateUtilities.addMonthsToDate(caseObj.getRunDate(),1)).equals(EnumYesNo.Y)))&&null==benefitEndDate)
				{							
					if(toBeEndedOnRunDt)
					{
						benefitEndDate = caseObj.getRunDate();						
					}
					else
					{
						
							benefitEndDate = caseObj.getNextWorkingDayOfRunDt();
						   
					}	
				}
			}
			if(spanToBeAdjusted && null!=benefitEndDate) 
			{
				fu.setBenefitEndDate(benefitEndDate);
			}
		}
	}
	

	/**
	 * Needs more than one fetus. The first NonFinData with VCL code V016 decides, through the
	 * PREGNANCYVERIFICATION and ACAVRFSW reference lookup on its verification code.
	 */
	public boolean isPregVerifiedWithMultiUnborn(Case caseObj) 
	{
		if((noOfFetuses>1) && ((null!=nonFinDataList)&&(!nonFinDataList.isEmpty()))&&(null!=caseObj.getRefValue()))
		{
			for(NonFinData nonFinData:nonFinDataList)
			{
				if(EnumTypes.EnumVCLCode.V016.equals(nonFinData.getVclCode()))
				{
					return caseObj.getRefValue().lookupReferenceDataforVerification("PREGNANCYVERIFICATION","ACAVRFSW", nonFinData.getNonFinVrfCd());
				}
			}
		}
		
		return false;
	}
	
	/**
	 * The disability list is not consulted: household status Y, a disabilityType other than the
	 * NULL constant and SRT approval Y are enough.
	 */
	public boolean hasDisability()
	{
		if(getHouseholdStatus().equals(EnumHouseholdStatus.Y) && EnumDisabilityType.NULL!=getDisabilityType() && getSRTApproval().equals(EnumYesNo.Y))
		{
			return true;
		}
		return false;
	}
	/**
	 * "Current" is true when index 1 is under 100, which needs two entries. "Other" needs indexes
	 * 0 and 2 both under 100, which needs three. Any other string gives false.
	 */
	public boolean hasUnemployment(String incomeType)
	{
			
            if(incomeType.equals("Current"))
            {
            	if(getHrsWorkedPerWeekForMonths().length >= 1 )
            	{
            		double hrswrkd = getHrsWorkedPerWeekForMonths()[1];
            		if(hrswrkd < 100)
            		{
            			return true;
            		}
            	}
            }
            else if(incomeType.equals("Other"))
            {
            	if(getHrsWorkedPerWeekForMonths().length > 1 )
            	{
            		double prevhrswrkd = getHrsWorkedPerWeekForMonths()[0];
            		double nexthrswrkd = getHrsWorkedPerWeekForMonths()[2];
            		if(prevhrswrkd < 100 && nexthrswrkd <100 )
            		{
            			return true;
            		}
            	}
            }
   
        return false;
	}




	public boolean isIndvInManagedCare() {
		return isIndvInManagedCare;
	}

	public void setIndvInManagedCare(boolean isIndvInManagedCare) {
		this.isIndvInManagedCare = isIndvInManagedCare;
	}

	public HashSet<Long> getIndividualReceivingPCR3of6months() {
		return individualReceivingPCR3of6months;
	}

	public void setIndividualReceivingPCR3of6months(HashSet<Long> individualReceivingPCR3of6months) {
		this.individualReceivingPCR3of6months = individualReceivingPCR3of6months;
	}

	 /**
	  * Fixes the version of the serialized form. Changing it makes streams written with the old
	  * value fail to deserialize with InvalidClassException.
	  */
	 private static final long serialVersionUID = -1636997986601276532L;
    /**
     * Person -- Indicate Med Needy data
     */
	 private boolean medNeedy=false;
	 /**
	  * This has no initializer and starts false, the same as the explicitly initialized flags
	  * around it.
	  *
     * Has no initializer, so it starts false like the explicitly initialized flags below.
	  */
	 private boolean isPeApplicant;
	 private boolean isIndvEligForTransitional=false;

	public boolean isIndvEligForTransitional() {
		return isIndvEligForTransitional;
	}

	public void setIndvEligForTransitional(boolean isIndvEligForTransitional) {
		this.isIndvEligForTransitional = isIndvEligForTransitional;
	}

	public Date getOtherStateBenefitsBeginDate() {
		return otherStateBenefitsBeginDate;
	}

	public void setOtherStateBenefitsBeginDate(Date otherStateBenefitsBeginDate) {
		this.otherStateBenefitsBeginDate = otherStateBenefitsBeginDate;
	}

	public ArrayList<EnumTypes.EnumTypeOfAssistance> getChangeReportingFilingUnitList() {
		return changeReportingFilingUnitList;
	}

	public void setChangeReportingFilingUnitList(ArrayList<EnumTypes.EnumTypeOfAssistance> changeReportingFilingUnitList) {
		this.changeReportingFilingUnitList = changeReportingFilingUnitList;
	}

	public 	Date getOutOfStateEffBeginDate() {
		return outOfStateEffBeginDate;
	}

	public void setOutOfStateEffBeginDate(Date outOfStateEffBeginDate) {
		this.outOfStateEffBeginDate = outOfStateEffBeginDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public boolean isAlreadyReceivingMedicaid() {
		return isAlreadyReceivingMedicaid;
	}

	public void setAlreadyReceivingMedicaid(boolean isAlreadyReceivingMedicaid) {
		this.isAlreadyReceivingMedicaid = isAlreadyReceivingMedicaid;
	}

	public String getApprovalType() {
		return approvalType;
	}

	public void setApprovalType(String approvalType) {
		this.approvalType = approvalType;
	}

	public Date getEmergency_service_start_dt() {
		return emergency_service_start_dt;
	}

	public void setEmergency_service_start_dt(Date emergency_service_start_dt) {
		this.emergency_service_start_dt = emergency_service_start_dt;
	}

	public Date getEmergency_service_end_dt() {
		return emergency_service_end_dt;
	}

	public void setEmergency_service_end_dt(Date emergency_service_end_dt) {
		this.emergency_service_end_dt = emergency_service_end_dt;
	}




	public boolean isLivingArrangementChangedForEDM() {
		return isLivingArrangementChangedForEDM;
	}

	public void setLivingArrangementChangedForEDM(
			boolean isLivingArrangementChangedForEDM) {
		this.isLivingArrangementChangedForEDM = isLivingArrangementChangedForEDM;
	}

	public Date getRequiredChangeDate() {
		return requiredChangeDate;
	}

	public void setRequiredChangeDate(Date requiredChangeDate) {
		this.requiredChangeDate = requiredChangeDate;
	}


	public Date getInsuranceTerminationDate() {
		return insuranceTerminationDate;
	}

	public void setInsuranceTerminationDate(Date insuranceTerminationDate) {
		this.insuranceTerminationDate = insuranceTerminationDate;
	}

	public char getIndividualCoopWithTprSw() {
		return individualCoopWithTprSw;
	}

	public void setIndividualCoopWithTprSw(char aindividualCoopWithTprSw) {
		individualCoopWithTprSw = aindividualCoopWithTprSw;
	}

	private boolean terminationGoodReasonSw = false;
	private Date moveDate ;

	public boolean isTerminationGoodReasonSw() {
		return terminationGoodReasonSw;
	}

	public void setTerminationGoodReasonSw(boolean terminationGoodReasonSw) {
		this.terminationGoodReasonSw = terminationGoodReasonSw;
	}

	/**
	 * moveDate is read only when the resident flag is Y, and must then be non-null. The range is
	 * inclusive at both ends and compared to the millisecond.
	 */
	public boolean isPersonMovingInState(Date beg_date, Date end_date){

		return northDakotaResident.equals(EnumTypes.EnumYesNo.Y) && moveDate.compareTo(beg_date) >= 0
				&&  moveDate.compareTo(end_date) <= 0;
	}

	public Date getMoveDate() {
		return moveDate;
	}

	public void setMoveDate(Date moveDate) {
		this.moveDate = moveDate;
	}

	public boolean isReceivingMedicaid() {
		return isReceivingMedicaid;
	}

	public void setReceivingMedicaid(boolean isReceivingMedicaid) {
		this.isReceivingMedicaid = isReceivingMedicaid;
	}

	public boolean isCoPaySw() {
		return coPaySw;
	}

	public void setCoPaySw(boolean coPaySw) {
		this.coPaySw = coPaySw;
	}
	public EnumTypes.EnumTypeOfAssistance getOngoingFamilyTrasOrExtnToa() {
		return ongoingFamilyTrasOrExtnToa;
	}

	public void setOngoingFamilyTrasOrExtnToa(
			EnumTypes.EnumTypeOfAssistance ongoingFamilyTrasOrExtnToa) {
		this.ongoingFamilyTrasOrExtnToa = ongoingFamilyTrasOrExtnToa;
	}

	public Date getFamilyTransOrExtSpanBeginDt() {
		return familyTransOrExtSpanBeginDt;
	}

	public void setFamilyTransOrExtSpanBeginDt(Date familyTransOrExtSpanBeginDt) {
		this.familyTransOrExtSpanBeginDt = familyTransOrExtSpanBeginDt;
	}

	public Date getFamilyTransOrExtSpanEndDt() {
		return familyTransOrExtSpanEndDt;
	}

	public void setFamilyTransOrExtSpanEndDt(Date familyTransOrExtSpanEndDt) {
		this.familyTransOrExtSpanEndDt = familyTransOrExtSpanEndDt;
	}

	public boolean isIncurmentMet() {
		return incurmentMet;
	}

	public void setIncurmentMet(boolean incurmentMet) {
		this.incurmentMet = incurmentMet;
	}


	public boolean isRecvdSSIBnftsFor3MonthsIn6Months() {
		return recvdSSIBnftsFor3MonthsIn6Months;
	}

	public void setRecvdSSIBnftsFor3MonthsIn6Months(
			boolean recvdSSIBnftsFor3MonthsIn6Months) {
		this.recvdSSIBnftsFor3MonthsIn6Months = recvdSSIBnftsFor3MonthsIn6Months;
	}

	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}

	public void setMissingInfoDetailsList(
			ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}


	private boolean assetTransferSw = false;

	private boolean isIndvFailedForImmigration;
	
	
	/**
	 * Any disability whose determined-by type is not the NULL constant counts. A Java null there
	 * also counts, because NULL.equals(null) is false.
	 */
	public boolean isDisabled(){
		
		if(disabilityList!=null &&  ! disabilityList.isEmpty() ){
			for(Disability perdisability : disabilityList){
				if(! EnumDisabilityDeterminedByType.NULL.equals(perdisability.getDisabilityDeterminedByType())){
					return true;
				}
			}
		}
		return false;
		
	}
	
	/**
	 * The waiver must have started by the EDM month, compared on first days, and must have either
	 * no discharge date or one on or after edmDt.
	 */
	public boolean hasWaiver(Date edmDt){
		boolean isWaiverPresent = false;
		if( waivers != null && ! waivers.isEmpty()){
			for(Waiver waiver: waivers){
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edmDt), 
						DateUtilities.getFirstDayOfMonth(waiver.getEntryDt())))
					&&(waiver.getDischargeDt() == null ||
								(waiver.getDischargeDt() != null && 
								EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt, waiver.getDischargeDt()))))){
					isWaiverPresent = true;
					break;
					
				}
			}
		}
		
		return isWaiverPresent;

	}
	
	/**
	 * Same test as hasWaiver, applied to institution stays.
	 */
	public boolean hasBeenInInstitution(Date edmDt){
		boolean hasBeenInInstitution=false;
		if(institutionList != null && ! institutionList.isEmpty()){
			for(Institution instStay : institutionList){
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edmDt), 
						DateUtilities.getFirstDayOfMonth(instStay.getEntryDt()))) && 
						(instStay.getDischargeDt() == null || 
							( instStay.getDischargeDt() != null && 
								EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt, instStay.getDischargeDt()))))){
					hasBeenInInstitution = true;
					break;
				}
				
			}
		}
		return hasBeenInInstitution;
	}
	
	/**
	 * Unlike hasWaiver, the start is compared by exact date, so a span starting later in the EDM
	 * month does not cover an earlier edmDt.
	 */
	public boolean hasFIMA(Date edmDt){
		boolean isFIMA=false;
		if(fimaList!=null && !fimaList.isEmpty()){
			for(FIMAllowance fima :fimaList){
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDt,fima.getSpanStartDt())) && (fima.getSpanEndDt()==null ||
					(fima.getSpanEndDt()!=null && EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt,fima.getSpanEndDt()))))){
					isFIMA=true;
					break;
				}
			}
		}
		return isFIMA;
	}
	
	/**
	 * Looks for a CH relationship to a female person, then for a key in her toaOnDeliveryMonth in
	 * the same month as this person's DOB, and returns the first non-null value found. HashMap
	 * order is unspecified, so with two keys in that month either value may come back. getGender()
	 * must be non-null on each related person.
	 */
	public EnumTypeOfAssistance mothersToaOnDeliveryMonth(){
		if(relationshipList!=null && ! relationshipList.isEmpty()){
			Person mother=null;
			EnumTypeOfAssistance retTOA=null;
			 for(Relationship rel:relationshipList){
				 if(rel.getPerson().getGender().equals(EnumGender.F) && rel.getRelationshipType().equals(EnumRelationshipType.CH)){
					 mother=rel.getPerson();
					 if(mother.getToaOnDeliveryMonth()!=null && !mother.getToaOnDeliveryMonth().keySet().isEmpty()){
						 for(Date deliveryDate: mother.getToaOnDeliveryMonth().keySet()){
							 // only a delivery in the same month as this person's birth counts
							 if(DateUtilities.compareInMonthsEqualTo(deliveryDate,DOB).equals(EnumYesNo.Y)){
								 retTOA=mother.getToaOnDeliveryMonth().get(deliveryDate);
								  if(retTOA!=null){
									  
									  return retTOA;
								  }
							 }
						 }
					 }
				 }
			 }
			 return EnumTypeOfAssistance.NULL;
		 }
		return EnumTypeOfAssistance.NULL;
	}
	
	/**
	 * @return the redeterminationStartDate
	 */
	public Date getRedeterminationStartDate() {
		return redeterminationStartDate;
	}
	/**
	 * @param redeterminationStartDate the redeterminationStartDate to set
	 */
	public void setRedeterminationStartDate(Date redeterminationStartDate) {
		this.redeterminationStartDate = redeterminationStartDate;
	}
	
	public void setVaDependent(boolean vaDependent) {
		this.vaDependent = vaDependent;
	}
	
	public boolean isVaDependent() {
		return vaDependent;
	}
	
		public boolean ongoingAuthRecForTOA(EnumTypeOfAssistance toa) {
			
			//retrieving all the previous status as per given toa
			  Map<Object, Object> prevEDMStatusMap = getStatusOfPrevEdm();
			  
			 //retrieving map for ongoing auth records
			  Map<Object, Object> ongoingAuth = (Map<Object, Object>) prevEDMStatusMap.get(toa);
			  
		   return false;			
		}
	
	
		/* get initial auth date based on the previous edm status */
		
		public Date  initialAuthDate(EnumTypeOfAssistance toa) {
			
			Date inAuthdate=null;
			
			String dateInString=lookUpStatusByTOA(toa,"PreviousOngoingAuthorizedRecord","DISP_ELIG_BEG_DT");
			
			   if(dateInString!=null && !dateInString.trim().isEmpty()) {
				   
				   inAuthdate=DateUtilities.inititalizeDate(dateInString);
			   }
			
			return inAuthdate;
			
		}
		
		
	public void setDeemedIncomeDisregard(double deemedIncomeDisregard) {
		this.deemedIncomeDisregard = deemedIncomeDisregard;
	}

	public double getDeemedIncomeDisregard() {
		return deemedIncomeDisregard;
	}

	public void setStudent(boolean isStudent) {
		this.isStudent = isStudent;
	}

	public boolean isStudent() {
		return isStudent;
	}
	public void setStandardShelterAllowance(double standardShelterAllowance) {
		this.standardShelterAllowance = standardShelterAllowance;
	}

	public double getStandardShelterAllowance() {
		return standardShelterAllowance;
	}

	public void setBasicNeedsStandard(double basicNeedsStandard) {
		this.basicNeedsStandard = basicNeedsStandard;
	}

	public double getBasicNeedsStandard() {
		return basicNeedsStandard;
	}

	public void setCashOptionPayment(double cashOptionPayment) {
		this.cashOptionPayment = cashOptionPayment;
	}

	public double getCashOptionPayment() {
		return cashOptionPayment;
	}

	public void setThirdPartyLTC(ArrayList<ThirdPartyLongTermCare> thirdPartyLTC) {
		this.thirdPartyLTC = thirdPartyLTC;
	}

	public ArrayList<ThirdPartyLongTermCare> getThirdPartyLTC() {
		return thirdPartyLTC;
	}

	public void setThirdPartyNH(ArrayList<ThirdPartyNursingHomeCoverage> thirdPartyNH) {
		this.thirdPartyNH = thirdPartyNH;
	}

	public ArrayList<ThirdPartyNursingHomeCoverage> getThirdPartyNH() {
		return thirdPartyNH;
	}

	/**
	 * @return the maxNeedsStandard
	 */
	public double getMaxNeedsStandard() {
		return maxNeedsStandard;
	}
	/**
	 * @param maxNeedsStandard the maxNeedsStandard to set
	 */
	public void setMaxNeedsStandard(double maxNeedsStandard) {
		this.maxNeedsStandard = maxNeedsStandard;
	}

	/**
	 * Any expense in category SH or UT counts, whatever its amount.
	 */
	public boolean isInSharedShelter(){
		if(this.getExpenseList() != null && ! this.getExpenseList().isEmpty()){
			for(Expense expense : this.getExpenseList()){
				if(EnumExpenseCategory.SH.equals(expense.getExpenseCategory()) || EnumExpenseCategory.UT.equals(expense.getExpenseCategory())){
					return true;
				}
			}
		}
		return false;
		
	}

	/**
	 * Adds the countable amounts of IM expenses; for example, 120 and 80 give 200. A null list
	 * gives 0.0.
	 */
	public double totalIncurredMedicalExpense(){
		double totalIncurredME=0.0;
		if(this.getExpenseList()!=null){
			for(Expense exp : this.getExpenseList()){
				if(EnumExpenseCategory.IM.equals(exp.getExpenseCategory())){
					totalIncurredME+=exp.getCountableExpenseAmount();
				}
			}
		}
		return totalIncurredME;
	}

	public void setMonthlyMaximum(double monthlyMaximum) {
		MonthlyMaximum = monthlyMaximum;
	}

	public double getMonthlyMaximum() {
		return MonthlyMaximum;
	}

	public Date getHealthCovEndDt() {
		return healthCovEndDt;
	}

	public void setHealthCovEndDt(Date healthCovEndDt) {
		this.healthCovEndDt = healthCovEndDt;
	}

	public boolean isIndvFailedForImmigration() {
		return isIndvFailedForImmigration;
	}

	public void setIndvFailedForImmigration(boolean isIndvFailedForImmigration) {
		this.isIndvFailedForImmigration = isIndvFailedForImmigration;
	}

	/**
	 * MS01 or MS02 units where this person's entry has part status EA or EC.
	 */
	public boolean isEligibleForQMB(FilingUnit fu){
		if((EnumTypeOfAssistance.MS01.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * MS03 or MS04 units, with the same part-status test.
	 */
	public boolean isEligibleForSLMB(FilingUnit fu){
		if((EnumTypeOfAssistance.MS03.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Uses the same types and part statuses as isEligibleForSLMB, so both return the same value
	 * for a given unit.
	 */
	public boolean isEligibleForQI(FilingUnit fu){
		if((EnumTypeOfAssistance.MS03.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Any value in the map equal to toa counts. The delivery dates used as keys are not examined.
	 */
	public boolean checkTOAAuthorisedInDeliveryMonth(EnumTypeOfAssistance toa){
		HashMap<Date, EnumTypeOfAssistance> deliveryToaMap=this.getToaOnDeliveryMonth();
		if(deliveryToaMap!=null && deliveryToaMap.containsValue(toa)){
			return true;
		}
		return false;
	}

	/**
	 * @param isTransitioningSw the isTransitioningSw to set
	 */
	public void setIsTransitioningSw(EnumYesNo isTransitioningSw) {
		this.isTransitioningSw = isTransitioningSw;
	}
	/**
	 * @return the isTransitioningSw
	 */
	public EnumYesNo getIsTransitioningSw() {
		return isTransitioningSw;
	}
	/**
	 * @param isReceivingHmkBefore the isReceivingHmkBefore to set
	 */
	public void setIsReceivingHmkBefore(EnumYesNo isReceivingHmkBefore) {
		this.isReceivingHmkBefore = isReceivingHmkBefore;
	}
	/**
	 * @return the isReceivingHmkBefore
	 */
	public EnumYesNo getIsReceivingHmkBefore() {
		return isReceivingHmkBefore;
	}
	/**
	 * @param excludeHealthCovInsuranceSw the excludeHealthCovInsuranceSw to set
	 */
	public void setExcludeHealthCovInsuranceSw(
			EnumYesNo excludeHealthCovInsuranceSw) {
		this.excludeHealthCovInsuranceSw = excludeHealthCovInsuranceSw;
	}
	/**
	 * @return the excludeHealthCovInsuranceSw
	 */
	public EnumYesNo getExcludeHealthCovInsuranceSw() {
		return excludeHealthCovInsuranceSw;
	}
	
	
	
	/**
	 * Only null checks are made: both the tribal enrolment name and number must be non-null.
	 */
	public boolean isVerifiedNativeAmerican() {
		boolean isVerifiedNativeAmerican =false;
		if(this.getTribalEnrolmentName()!=null && this.getTribalEnrollmentNum()!=null) {
			isVerifiedNativeAmerican = true;
		}
		return isVerifiedNativeAmerican;
	}

	/**
	 * @return the eligSpanBegDt
	 */
	public Date getEligSpanBegDt() {
		return eligSpanBegDt;
	}
	/**
	 * @param eligSpanBegDt the eligSpanBegDt to set
	 */
	public void setEligSpanBegDt(Date eligSpanBegDt) {
		this.eligSpanBegDt = eligSpanBegDt;
	}
	/**
	 * @return the eligSpanEndDt
	 */
	public Date getEligSpanEndDt() {
		return eligSpanEndDt;
	}
	/**
	 * @param eligSpanEndDt the eligSpanEndDt to set
	 */
	public void setEligSpanEndDt(Date eligSpanEndDt) {
		this.eligSpanEndDt = eligSpanEndDt;
	}
 
	/**
	 * @return the priorMedicaidCode
	 */
	public EnumPriorMedicaidCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}
	/**
	 * @param priorMedicaidCode the priorMedicaidCode to set
	 */
	public void setPriorMedicaidCode(EnumPriorMedicaidCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}
	/**
	 * @return the priorMaSeqNum
	 */
	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}
	/**
	 * @param priorMaSeqNum the priorMaSeqNum to set
	 */
	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}


	public Date getIndvPgmReqDt() {
		return indvPgmReqDt;
	}


	public void setIndvPgmReqDt(Date indvPgmReqDt) {
		this.indvPgmReqDt = indvPgmReqDt;
	}


	public ArrayList<NonFinData> getNonFinDataList() {
		return nonFinDataList;
	}


	public void setNonFinDataList(ArrayList<NonFinData> nonFinDataList) {
		this.nonFinDataList = nonFinDataList;
	}

	

	public void setComplianceChkSw(boolean complianceChkSw) {
		this.complianceChkSw = complianceChkSw;
	}


	public boolean isComplianceChkSw() {
		return complianceChkSw;
	}


	public void setMaComplianceList(ArrayList<MACompliance> maComplianceList) {
		this.maComplianceList = maComplianceList;
	}


	public ArrayList<MACompliance> getMaComplianceList() {
		return maComplianceList;
	}
	


	public void setVerificationList(ArrayList<Verification> verificationList) {
		this.verificationList = verificationList;
	}


	public ArrayList<Verification> getVerificationList() {
		return verificationList;
	}
	

	
	public boolean isRelocRsnCd() {
		return relocRsnCd;
	}


	public void setRelocRsnCd(boolean relocRsnCd) {
		this.relocRsnCd = relocRsnCd;
	}


	public Date getSsnApprovalDt() {
		return ssnApprovalDt;
	}


	public void setSsnApprovalDt(Date ssnApprovalDt) {
		this.ssnApprovalDt = ssnApprovalDt;
	}
	public EnumYesNo getSsnSw() {
		return ssnSw;
	}


	public void setSsnSw(EnumYesNo ssnSw) {
		this.ssnSw = ssnSw;
	}


	public boolean isRefusedSsnRsnCd() {
		return refusedSsnRsnCd;
	}


	public void setRefusedSsnRsnCd(boolean refusedSsnRsnCd) {
		this.refusedSsnRsnCd = refusedSsnRsnCd;
	}

	/**
	 * @param citizenStsDeclaredVrfCd the citizenStsDeclaredVrfCd to set
	 */
	public void setCitizenStsDeclaredVrfCd(
			EnumCitizenStatusVerificationCode citizenStsDeclaredVrfCd) {
		this.citizenStsDeclaredVrfCd = citizenStsDeclaredVrfCd;
	}


	/**
	 * @return the citizenStsDeclaredVrfCd
	 */
	public EnumCitizenStatusVerificationCode getCitizenStsDeclaredVrfCd() {
		return citizenStsDeclaredVrfCd;
	}


	/**
	 * @param citizenDocTypeCd the citizenDocTypeCd to set
	 */
	public void setCitizenDocTypeCd(EnumCitizenDocTypeCode citizenDocTypeCd) {
		this.citizenDocTypeCd = citizenDocTypeCd;
	}


	/**
	 * @return the citizenDocTypeCd
	 */
	public EnumCitizenDocTypeCode getCitizenDocTypeCd() {
		return citizenDocTypeCd;
	}


	/**
	 * @param citizenDocViewedDt the citizenDocViewedDt to set
	 */
	public void setCitizenDocViewedDt(Date citizenDocViewedDt) {
		this.citizenDocViewedDt = citizenDocViewedDt;
	}


	/**
	 * @return the citizenDocViewedDt
	 */
	public Date getCitizenDocViewedDt() {
		return citizenDocViewedDt;
	}


	/**
	 * @param medicareDtlsExists the medicareDtlsExists to set
	 */
	public void setMedicareDtlsExists(EnumYesNo medicareDtlsExists) {
		this.medicareDtlsExists = medicareDtlsExists;
	}


	/**
	 * @return the medicareDtlsExists
	 */
	public EnumYesNo getMedicareDtlsExists() {
		return medicareDtlsExists;
	}


	/**
	 * @param usEntryDt the usEntryDt to set
	 */
	public void setUsEntryDt(Date usEntryDt) {
		this.usEntryDt = usEntryDt;
	}


	/**
	 * @return the usEntryDt
	 */
	public Date getUsEntryDt() {
		return usEntryDt;
	}


	/**
	 * @param quarters40VrfCd the quarters40VrfCd to set
	 */
	public void setQuarters40VrfCd(Enum40QuarterVerification quarters40VrfCd) {
		this.quarters40VrfCd = quarters40VrfCd;
	}


	/**
	 * @return the quarters40VrfCd
	 */
	public Enum40QuarterVerification getQuarters40VrfCd() {
		return quarters40VrfCd;
	}


	/**
	 * @param medicarePartTypeCd the medicarePartTypeCd to set
	 */
	public void setMedicarePartTypeCd(EnumMedicarePartTypeCode medicarePartTypeCd) {
		this.medicarePartTypeCd = medicarePartTypeCd;
	}


	/**
	 * @return the medicarePartTypeCd
	 */
	public EnumMedicarePartTypeCode getMedicarePartTypeCd() {
		return medicarePartTypeCd;
	}


	/**
	 * @param serviceOfferedDate the serviceOfferedDate to set
	 */
	public void setServiceOfferedDate(Date serviceOfferedDate) {
		this.serviceOfferedDate = serviceOfferedDate;
	}


	/**
	 * @return the serviceOfferedDate
	 */
	public Date getServiceOfferedDate() {
		return serviceOfferedDate;
	}


	/**
	 * @param caretakerSwitch the caretakerSwitch to set
	 */
	public void setCaretakerSwitch(EnumYesNo caretakerSwitch) {
		this.caretakerSwitch = caretakerSwitch;
	}


	/**
	 * @return the caretakerSwitch
	 */
	public EnumYesNo getCaretakerSwitch() {
		return caretakerSwitch;
	}


	/**
	 * @param currAddrReportedDate the currAddrReportedDate to set
	 */
	public void setCurrAddrReportedDate(Date currAddrReportedDate) {
		this.currAddrReportedDate = currAddrReportedDate;
	}


	/**
	 * @return the currAddrReportedDate
	 */
	public Date getCurrAddrReportedDate() {
		return currAddrReportedDate;
	}
	/**
	 * @return the citizenDocViewedCd
	 */
	public EnumCitizenshipDOCViewCD getCitizenDocViewedCd() {
		return citizenDocViewedCd;
	}

	/**
	 * @param citizenDocViewedCd the citizenDocViewedCd to set
	 */
	public void setCitizenDocViewedCd(EnumCitizenshipDOCViewCD citizenDocViewedCd) {
		this.citizenDocViewedCd = citizenDocViewedCd;
	}
	
	public boolean isInstitutionalizedSW() {
		return InstitutionalizedSW;
	}

	public void setInstitutionalizedSW(boolean institutionalizedSW) {
		InstitutionalizedSW = institutionalizedSW;
	}

	/**
	 * @return the relationshipTypeCd
	 */
	public EnumRelationshipType getRelationshipTypeCd() {
		return relationshipTypeCd;
	}

	/**
	 * @param relationshipTypeCd the relationshipTypeCd to set
	 */
	public void setRelationshipTypeCd(EnumRelationshipType relationshipTypeCd) {
		this.relationshipTypeCd = relationshipTypeCd;
	}
	
	public String getMedicaidStsCd() {
		return medicaidStsCd;
	}

	public void setMedicaidStsCd(String medicaidStsCd) {
		this.medicaidStsCd = medicaidStsCd;
	}
	
	public boolean isChangeRptOptOut() {
		return changeRptOptOut;
	}

	public void setChangeRptOptOut(boolean changeRptOptOut) {
		this.changeRptOptOut = changeRptOptOut;
	}
	/**
	 * @return the medHcChk
	 */
	public boolean isMedHcChk() {
		return medHcChk;
	}
	/**
	 * @param medHcChk the medHcChk to set
	 */
	public void setMedHcChk(boolean medHcChk) {
		this.medHcChk = medHcChk;
	}
	
	/**
	 * @return the pregDeliveryDate
	 */
	public Date getPregDeliveryDate() {
		return pregDeliveryDate;
	}

	/**
	 * @param pregDeliveryDate the pregDeliveryDate to set
	 */
	public void setPregDeliveryDate(Date pregDeliveryDate) {
		this.pregDeliveryDate = pregDeliveryDate;
	}
	
	public void setEmergencyAlienApplied(EnumYesNo emergencyAlienApplied) {
		this.emergencyAlienApplied = emergencyAlienApplied;
	}

	public  void setAssetTransferSw(boolean assetTransferSw){
		this.assetTransferSw = assetTransferSw;
	}

	public boolean isAssetTransferSw(){
		return assetTransferSw;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public EnumTypes.EnumYesNo getInsDelaySpanCheckSw() {
		return insDelaySpanCheckSw;
	}

	public void setInsDelaySpanCheckSw(EnumTypes.EnumYesNo insDelaySpanCheckSw) {
		this.insDelaySpanCheckSw = insDelaySpanCheckSw;
	}

	public EnumTypes.EnumRace getRace() {
		return race;
	}

	public void setRace(EnumTypes.EnumRace race) {
		this.race = race;
	}

	public double getParentDeemedEarnedIncomeDisregard() {
		return parentDeemedEarnedIncomeDisregard;
	}

	public String getIndvRelToApplicantCd() {
		return indvRelToApplicantCd;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd) {
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public void setParentDeemedEarnedIncomeDisregard(double parentDeemedEarnedIncomeDisregard) {
		this.parentDeemedEarnedIncomeDisregard = parentDeemedEarnedIncomeDisregard;
	}

	public boolean isHasDeniedIncomeMainAllowanceToCommSpouse() {
		return hasDeniedIncomeMainAllowanceToCommSpouse;
	}

	public void setHasDeniedIncomeMainAllowanceToCommSpouse(
			boolean hasDeniedIncomeMainAllowanceToCommSpouse) {
		this.hasDeniedIncomeMainAllowanceToCommSpouse = hasDeniedIncomeMainAllowanceToCommSpouse;
	}

	public boolean isHasLifeThreateningCondition() {
		return hasLifeThreateningCondition;
	}

	public void setHasLifeThreateningCondition(boolean hasLifeThreateningCondition) {
		this.hasLifeThreateningCondition = hasLifeThreateningCondition;
	}

	public boolean isChildSupoortDependent() {
		return childSupoortDependent;
	}

	public void setChildSupoortDependent(boolean childSupoortDependent) {
		this.childSupoortDependent = childSupoortDependent;
	}

	public EnumTypes.EnumStudentStatusType getStudentStatusType() {
		return studentStatusType;
	}
	 private boolean isDependentOnApplicantFIMA=false;
	 private boolean isStudent=false;
	 private boolean changeRptOptOut=false;
	 private boolean appealsBenefit=false;
	 private boolean nonSuffFunds=false;
    /**
     * Person - Deprivation Type For Need
     */
	 private EnumDeprivationType deprivationTypeForNeedy=EnumDeprivationType.ND;
     /**
      * Numeric fields without initializers start at 0.
      *
     * Defaults to 0 until setPersonID is called. Nothing here checks that it is positive or
     * unique.
      *
     * The person id.
      */
     private long personID;
     private long peSeqNum;
     private long noOfFetuses; 
	/**
	 * Checks whether a person related through a PA or STP relationship, or acting as
	 * specified caretaker relative, is a newborn.
	 */
	public boolean isChildNewBorn() {
		boolean childNewborn = false;
		Person person= null;
		
		ArrayList<Relationship> arrayRel = getRelationshipList();
        Relationship tempRel = null;
        if (arrayRel != null)
        {
            for(Relationship rel: arrayRel)
            {
                tempRel = rel;
                if(tempRel!=null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) 
                		|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)))
                {
                	person = rel.getPerson();
                	if(null!=person && person.isNewBorn())
                	{
                		childNewborn = true;
                		break;
                	}
                }
                
            }
    	}
		return childNewborn;
	}
	
	/**
	 * Is person in a continuous span of eligibility, where a person is considered to be in continuous span
	 * of eligibility where the family span end date is present and EDM is between family span begin date and family span end date.
	 */
	
	public boolean isInContinuousSpanOfEligibility(Date edm) {
		// Requires a family span end date and an edm. The span must then overlap edm's month,
		// beginning by its last day and ending on or after its first day. The begin date must be
		// set whenever the end date is.
		if(getFamilySpanEndDt()!=null && edm!=null
				&& (getFamilySpanEndDt()==null || EnumYesNo.Y==(DateUtilities.compareDatesLessThanEqualTo(getFamilySpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))) 
				&&  EnumYesNo.Y==(DateUtilities.compareDatesGreaterThanEqualTo(getFamilySpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))))
				     {
			        return true;
		    }
	return false;
	}
	  /**
	    * Returns true if the EDM is after the insurance termination date and before the end of the month
	    * that is 90 days after it.
	    */
    public boolean checkInsuranceTerminationDate(Date edm)
      {
	   Date terminationDate = getInsuranceTerminationDate();
    	if(terminationDate != null && edm.after(terminationDate) && edm.before(DateUtilities.getLastDayOfMonth(DateUtilities.addDaysToDate(terminationDate, 90))))
    	{
    		return true;
    	}
    	return false;
     }
    
    /**
     * Any PA, STP or caretaker-flagged relationship is enough. The age limit (at most 228 months),
     * deceased and family-span tests all read this person rather than the related one.
     */
    public boolean isHavingCTChildLessThan19(Date edm)
    {    	    	
        	ArrayList<Relationship> arrayRel = getRelationshipList();
            Relationship tempRel = null;
            if (arrayRel != null)
            {
                for(Relationship rel: arrayRel)
                {
                    tempRel = rel;
                    if(tempRel!=null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) ||
                    		tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)))
                    {
                    	if(getAgeInMonths(edm) <= 228 && !(isDeceased()) && getFamilySpanBeginDt()!=null 
                    			&& getFamilySpanEndDt()!=null && edm!=null && EnumYesNo.Y==(DateUtilities.compareDatesLessThanEqualTo(getFamilySpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))) 
								&&  EnumYesNo.Y==(DateUtilities.compareDatesGreaterThanEqualTo(getFamilySpanEndDt(),DateUtilities.getFirstDayOfMonth(edm))))

                    	{
                    		return true;
                    	}
                    }
                }
        	}
               
        return false;
    }
    
    /**
     * Needs an NCP good cause, status AP and a start date. The good-cause period must cover edm's
     * month, with a null end date meaning the period is open.
     */
    public boolean isIndividualChildSupportCoopearting(Date edm, MACompliance compObj)
    {
    	if(null != compObj)
    	{
			if(null!= compObj.getNcpGoodCause() && null!= compObj.getGoodCauseStatus() && compObj.getGoodCauseStatus().equals(EnumNCPGoodCauseStatus.AP) 
					&& compObj.getGoodCauseStartDate()!=null && edm!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm,compObj.getGoodCauseStartDate()).equals(EnumYesNo.Y) 
					&& (null == compObj.getGoodCauseEndDate() ||  DateUtilities.compareInMonthsGreaterThanEqualTo(compObj.getGoodCauseEndDate(),edm).equals(EnumYesNo.Y)) ) 
			{
				return true;
			}
    	}
    	return false;
    }
    
    /**
     * Same period test using a TPL good cause, with no status check.
     */
    public boolean isIndividualThirdPartyCoopearting(Date edm, MACompliance compObj)
    {
    	if(null != compObj)
    	{
			if(null!= compObj.getGoodCauseTpl() && compObj.getGoodCauseStartDate()!=null 
					&& edm!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm,compObj.getGoodCauseStartDate()).equals(EnumYesNo.Y) 
					&& (null == compObj.getGoodCauseEndDate() ||  DateUtilities.compareInMonthsGreaterThanEqualTo(compObj.getGoodCauseEndDate(),edm).equals(EnumYesNo.Y)) ) 
			{
				return true;
			}
    	}
    	return false;
    }
     private long sizeOfPregTerminateAndDeliveryDates;

	/**
	 * Plain subtraction, so the result goes negative if the count of termination and delivery
	 * dates exceeds noOfFetuses. For example, 3 - 1 gives 2.
	 */
	public long getNonTerminatedFetuses(){
		return noOfFetuses-sizeOfPregTerminateAndDeliveryDates;
	}
     private double maxNeedsStandard;
     /**
      * Most enum fields start at their NULL constant rather than Java null, so an unset value can
      * be compared without a null check. The setters do not enforce this, so a caller can still
      * store Java null.
      *
     * Enum fields start at their NULL constant, not Java null, so "never set" reads as NULL. The
     * setters do not reject a Java null, though, so readers may still meet either form.
      */
     private EnumHouseholdStatus householdStatus=EnumHouseholdStatus.NULL;
     private EnumMaritalStatusType maritalSattus=EnumMaritalStatusType.NULL;
	/**
	 * Most enum fields here start at the enum's NULL constant instead of Java null. Calls such as
	 * equals() on them then work before any setter has run.
	 *
     * Declared after its setter, but Java runs field initializers at construction regardless of
     * position, so a new Person still starts with NULL here.
	 */
     private EnumStudentStatusType studentStatusType=EnumStudentStatusType.NULL;
     /**
      * mothersToaOnDeliveryMonth calls equals on the related person's value, so it must not be set
      * to Java null.
      */
     private EnumGender gender=EnumGender.NULL;
     /**
      * hasSpouseResponsibleforChild calls equals on this field directly, so a Java null here
      * throws there.
      */
     private EnumYesNo requestingAssistance=EnumYesNo.NULL;
     /**
      * These start at N, not NULL, so an unset tax filer or dependent value reads the same as an
      * explicit No.
      *
     * The other yes/no fields start at NULL, but the two tax fields start at N. An unset tax
     * status therefore reads as an explicit "no".
      *
	 * Starts at N. The tax-filer checks call equals on this field, so it must not be set to null.
      */
     private EnumYesNo isTaxFiler=EnumYesNo.N;
     private EnumYesNo isTaxDependent=EnumYesNo.N;
     private EnumAlienStatus immigrationStatus=EnumAlienStatus.NULL;
     private EnumCoverageGroup coverageGroup=EnumCoverageGroup.NULL;
     private EnumYesNo isTransitioningSw=EnumYesNo.NULL;
     private EnumYesNo isReceivingHmkBefore=EnumYesNo.NULL;
     private EnumYesNo isReceivingMedicare=EnumYesNo.NULL;
     private EnumYesNo excludeHealthCovInsuranceSw=EnumYesNo.NULL;
     /**
      * A char with no initializer starts as the zero character until setEmergencyVerifiedSw runs.
      */
     private char emergencyVerifiedSw;
    /**
     * Individual LA type.
     */
     private EnumTypeOfLivingArrangement individualLaType=EnumTypeOfLivingArrangement.NULL;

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
     private EnumYesNo requestingMsp=EnumYesNo.NULL;
     private EnumYesNo receivedCashAssistance=EnumYesNo.NULL;
     private EnumDisabilityDeterminedByType disabilityDetermineType=EnumDisabilityDeterminedByType.NULL;
     private EnumSpousalDetermination spousalType=EnumSpousalDetermination.NULL;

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
     /**
      * Starts empty. containsFilingUnit calls equals on each element, so null elements would
      * throw.
      */
     private ArrayList<EnumTypeOfAssistance> changeReportingFilingUnitList=new ArrayList<EnumTypeOfAssistance>();
     private boolean bypassLocSw=false;
	
	public boolean isBypassLocSw() {
		return bypassLocSw;
	}
	
	public void setBypassLocSw(boolean bypassLocSw) {
		this.bypassLocSw = bypassLocSw;
	}
     private boolean oneTimeEnrollmentFeePaid;
	
	public boolean isOneTimeEnrollmentFeePaid() {
		return oneTimeEnrollmentFeePaid;
	}
	
	public void setOneTimeEnrollmentFeePaid(boolean oneTimeEnrollmentFeePaid) {
		this.oneTimeEnrollmentFeePaid = oneTimeEnrollmentFeePaid;
	}
     private boolean gainfullyEmployed;
	
	public boolean isGainfullyEmployed() {
		return gainfullyEmployed;
	}
	
	public void setGainfullyEmployed(boolean gainfullyEmployed) {
		this.gainfullyEmployed = gainfullyEmployed;
	}
	 private double burialExclusionLimit=0.0;
	 private double allMedicalPayments=0.0;
	 /**
	  * Has no initializer, so it starts as Java null, not a NULL constant.
	  */
	 private EnumTypeOfAssistance typeOfAssistanceOfPriorCase;
	 private boolean isPriorCaseFosterCare=false;
	 private boolean isPriorCaseNotFosterCare=false;
	/**
	 * Holds person ids, each followed by a comma, such as "12,34,". spouseToTargetIndv and
	 * setSpousalTypeforIndividual search it for the id plus ",".
	 */
	private String spousesInEdm="";
	private boolean minorParent=false;
	private Double clientShareAmount = 0.0;
	private boolean metForPast7Months=false;
    /**
     * MSP request start date for person
     */
	private Date mspReqStrtDt;
	private boolean dontCreateDummyFilingUnit=false;
	/**
	 * This set starts null rather than empty.
	 *
     * Person level living arrangement
	 */
	private HashSet<EnumLivingArrangement> personlivingArrSet=null;
	private EnumTypeOfLivingArrangement pastLivingArrangementType=EnumTypeOfLivingArrangement.NULL;
	private boolean isPersonPregnant=false;
	
	
	public boolean isPersonPregnant() {
		return isPersonPregnant;
	}


	public void setPersonPregnant(boolean isPersonPregnant) {
		this.isPersonPregnant = isPersonPregnant;
	}


	private boolean reqSwFromBatch=false;
	private double premiumAmountForCurrentMonth;
	
	private long nbrOfBirthsExpected;
	public boolean disregardedForAssetsAndIncome;
	
	
	public boolean isReqSwFromBatch() {
		return reqSwFromBatch;
	}


	public void setReqSwFromBatch(boolean reqSwFromBatch) {
		this.reqSwFromBatch = reqSwFromBatch;
	}


	public EnumTypeOfLivingArrangement getPastLivingArrangementType() {
		return pastLivingArrangementType;
	}


	public void setPastLivingArrangementType(EnumTypeOfLivingArrangement pastLivingArrangementType) {
		this.pastLivingArrangementType = pastLivingArrangementType;
	}


	public double getPremiumAmountForCurrentMonth() {
		return premiumAmountForCurrentMonth;
	}


	public void setPremiumAmountForCurrentMonth(double premiumAmountForCurrentMonth) {
		this.premiumAmountForCurrentMonth = premiumAmountForCurrentMonth;
	}


	public boolean isDisregardedForAssetsAndIncome() {
		return disregardedForAssetsAndIncome;
	}


	public void setDisregardedForAssetsAndIncome(boolean disregardedForAssetsAndIncome) {
		this.disregardedForAssetsAndIncome = disregardedForAssetsAndIncome;
	}


	public long getNbrOfBirthsExpected() {
		return nbrOfBirthsExpected;
	}


	public void setNbrOfBirthsExpected(long nbrOfBirthsExpected) {
		this.nbrOfBirthsExpected = nbrOfBirthsExpected;
	}


    /**
     * Run non ACA rules flag for person
     */
	private boolean runNonACARules=false;
	 private EnumYesNo fesRespRecvd=EnumYesNo.N;
	 private List<FES> fesLivArngmnt=new ArrayList<FES>();
	 private EnumYesNo fesMatchesLaSpan=EnumYesNo.N;
	
	
	 public EnumYesNo getFesMatchesLaSpan() {
		return fesMatchesLaSpan;
	}



	public void setFesMatchesLaSpan(EnumYesNo fesMatchesLaSpan) {
		this.fesMatchesLaSpan = fesMatchesLaSpan;
	}



	public List<FES> getFesLivArngmnt() {
		return fesLivArngmnt;
	}



	public void setFesLivArngmnt(List<FES> fesLivArngmnt) {
		this.fesLivArngmnt = fesLivArngmnt;
	}



	public EnumYesNo getFesRespRecvd() {
		return fesRespRecvd;
	}



	public void setFesRespRecvd(EnumYesNo fesRespRecvd) {
		this.fesRespRecvd = fesRespRecvd;
	}



	public boolean isDontCreateDummyFilingUnit() {
		return dontCreateDummyFilingUnit;
	}



	public void setDontCreateDummyFilingUnit(boolean dontCreateDummyFilingUnit) {
		this.dontCreateDummyFilingUnit = dontCreateDummyFilingUnit;
	}



	public boolean isMetForPast7Months() {
		return metForPast7Months;
	}



	public void setMetForPast7Months(boolean metForPast7Months) {
		this.metForPast7Months = metForPast7Months;
	}



	public Double getClientShareAmount() {
		return clientShareAmount;
	}



	public void setClientShareAmount(Double clientShareAmount) {
		this.clientShareAmount = clientShareAmount;
	}



	public boolean isMinorParent() {
		return minorParent;
	}



	public void setMinorParent(boolean minorParent) {
		this.minorParent = minorParent;
	}



	public String getSpousesInEdm() {
		return spousesInEdm;
	}



	public void setSpousesInEdm(String spousesInEdm) {
		this.spousesInEdm = spousesInEdm;
	}



	public double getAllMedicalPayments() {
		return allMedicalPayments;
	}



	public void setAllMedicalPayments(double allMedicalPayments) {
		this.allMedicalPayments = allMedicalPayments;
	}



	private boolean isRequestingMSPOnly=false;
	 private double longTermCarePartnershipInsurance;

	public double getLongTermCarePartnershipInsurance() {
		return longTermCarePartnershipInsurance;
	}

	public void setLongTermCarePartnershipInsurance(double longTermCarePartnershipInsurance) {
		this.longTermCarePartnershipInsurance = longTermCarePartnershipInsurance;
	}
	 
	
	 public boolean isRequestingMSPOnly() {
		return isRequestingMSPOnly;
	}



	public void setRequestingMSPOnly(boolean isRequestingMSPOnly) {
		this.isRequestingMSPOnly = isRequestingMSPOnly;
	}



	public double getBurialExclusionLimit() {
		return burialExclusionLimit;
	}



	public void setBurialExclusionLimit(double burialExclusionLimit) {
		this.burialExclusionLimit = burialExclusionLimit;
	}



	private boolean deprivation=false;
	 private Map<Date,EnumTypeOfAssistance> mapForMarkFinal;
	 
	 
	 public boolean isDeprivation() {
		return deprivation;
	}



	public void setDeprivation(boolean deprivation) {
		this.deprivation = deprivation;
	}



	public Map<Date, EnumTypeOfAssistance> getMapForMarkFinal() {
		return mapForMarkFinal;
	}



	public void setMapForMarkFinal(Map<Date, EnumTypeOfAssistance> mapForMarkFinal) {
		this.mapForMarkFinal = mapForMarkFinal;
	}
	 
	 
	 private EnumYesNo employerInsuranceSwitch=EnumYesNo.NULL;
	 private EnumYesNo employerPremiumPolicySwitch=EnumYesNo.NULL;
	 private EnumYesNo childInsuranceSwitch=EnumYesNo.NULL;
	 private Boolean employerMtsInsReq=false;
	 /**
	  * Has no initializer, so it starts as Java null rather than a NULL constant.
	  */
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
	 * Needs an SPS spouse with an HS, HH, LT or SH arrangement, or IH with hospitalized Y, whose
	 * span anticipation is Y. Dates are ignored.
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

	/**
	 * True on an SPS relationship whose person requests assistance (Y).
	 */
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

	/**
	 * True on an SPS relationship to a person with household status Y.
	 */
	public boolean hasSpouseForNonMagi() {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& relApplicant.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y))
					return true;

			}
		}

		return false;

	}
	 


	public Boolean getEmployerMtsInsReq() {
		return employerMtsInsReq;
	}



	public void setEmployerMtsInsReq(Boolean employerMtsInsReq) {
		this.employerMtsInsReq = employerMtsInsReq;
	}



	public EnumYesNo getEmployerInsuranceSwitch() {
		return employerInsuranceSwitch;
	}



	public void setEmployerInsuranceSwitch(EnumYesNo employerInsuranceSwitch) {
		this.employerInsuranceSwitch = employerInsuranceSwitch;
	}



	public EnumYesNo getEmployerPremiumPolicySwitch() {
		return employerPremiumPolicySwitch;
	}



	public void setEmployerPremiumPolicySwitch(EnumYesNo employerPremiumPolicySwitch) {
		this.employerPremiumPolicySwitch = employerPremiumPolicySwitch;
	}



	public EnumYesNo getChildInsuranceSwitch() {
		return childInsuranceSwitch;
	}



	public void setChildInsuranceSwitch(EnumYesNo childInsuranceSwitch) {
		this.childInsuranceSwitch = childInsuranceSwitch;
	}



	private boolean ffmApplicant=false;
     
	 private boolean deceased=false;
	 private boolean areParentsFilingJointly=false;
	 private boolean emancipatedMinor=false;
	 private boolean personAlienStatus=false;
	 private boolean recvdACAOrPriorMABnftsFor3Mon=false;
	 private boolean receivingSSI=false;
	 private boolean hasSSN=false;
	 private boolean receivingPreACAMABenefitsInOtherCase=false;
	 private boolean receivingNonPreACABenefitsInOtherCase=false;
	 private boolean receivingNonPreSLMBQMBBenefitsInOtherCase=false;

	public boolean isReceivingNonPreSLMBQMBBenefitsInOtherCase() {
		return receivingNonPreSLMBQMBBenefitsInOtherCase;
	}

	public void setReceivingNonPreSLMBQMBBenefitsInOtherCase(boolean receivingNonPreSLMBQMBBenefitsInOtherCase) {
		this.receivingNonPreSLMBQMBBenefitsInOtherCase = receivingNonPreSLMBQMBBenefitsInOtherCase;
	}

	/**
	 * Sums BU resources that are not accessible.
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
	 * Sums BU resources marked irrevocable Y. A resource can count in both this total and the one
	 * above.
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

	/**
	 * True on an SPS relationship whose related id is the given person's id.
	 */
	public boolean spouseToTarget(Person person) {

		if ((this.getRelationshipList() != null) && !this.getRelationshipList().isEmpty()) {

			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)
						&& relApplicant.getRelationShipPersonID() == (person.getPersonID()))
					return true;

			}
		}

		return false;

	}

	/**
	 * True when the person has an SSI or BOTH disability, any SSA-determined disability, Medicare
	 * Y, or an FC or SG income. The income list is looped without a null check and
	 * isReceivingMedicare is compared with equals, so neither may be null.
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

    /**
     * IncomeType must be an exact constant name for EnumIncomeType.valueOf; otherwise
     * IllegalArgumentException is thrown on the first income not of type NULL. A matching income
     * counts when it has no final pay date, or when the EDM date is on or before that date.
     * Example: a final pay date on the 15th counts for an EDM on the 1st but not on the 16th.
     */
    public boolean incomeOfTypeCheck(String IncomeType, Case cs) {
		boolean flag = false;
		ArrayList<Income> incomes = this.getIncomeList();
		for (Income i : incomes) {
			if ((i.getIncomeType() != EnumIncomeType.NULL)
                    && i.getIncomeType().equals(EnumIncomeType.valueOf(IncomeType))) {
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
	 * Reads pers's Medicare records, not this person's. With checkMedInfoProvided true, any
	 * non-empty list is enough; otherwise a part A or X active in edm's month is needed.
	 * getMedicareParts() must be non-null on each record.
	 */
	public boolean isMedicareDataProvided(Person pers, boolean checkMedInfoProvided, Date edm) {

		ArrayList<Medicare> medicares = pers.getMedicares();
		if (null != medicares && !medicares.isEmpty()) {
			if (checkMedInfoProvided)
				return true;
			else {
				for (Medicare med : medicares) {
					for (MedicarePart medPart : med.getMedicareParts()) {
						if (medPart != null) {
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
	 private boolean receivingNonMedBenefits=false;
	 private boolean meet40WorkQuarters=false;

	/**
	 * @return the meet40WorkQuarters
	 */
	public boolean isMeet40WorkQuarters() {
		return meet40WorkQuarters;
	}

	/**
	 * @param meet40WorkQuarters the meet40WorkQuarters to set
	 */
	public void setMeet40WorkQuarters(boolean meet40WorkQuarters) {
		this.meet40WorkQuarters = meet40WorkQuarters;
	}
	 private boolean met40qualifyingWorkQuarters=false;

	/**
	 * @return the met40qualifyingWorkQuarters
	 */
	public boolean isMet40qualifyingWorkQuarters() {
		return met40qualifyingWorkQuarters;
	}

	/**
	 * @param met40qualifyingWorkQuarters the met40qualifyingWorkQuarters to set
	 */
	public void setMet40qualifyingWorkQuarters(boolean met40qualifyingWorkQuarters) {
		this.met40qualifyingWorkQuarters = met40qualifyingWorkQuarters;
	}

	/**
	 * Another member of the unit with an SPS entry whose related person has this id makes this
	 * true.
	 */
	public boolean isSpousePresentInFilingUnit(FilingUnit fu){
		for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
		{
			Person person = fup.getPerson();
			if(person.getPersonID()!=personID && person.getRelationshipList()!=null && !person.getRelationshipList().isEmpty())
			{
				for (Relationship rel : person.getRelationshipList())
				{
					if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS) && rel.getPerson().getPersonID()==personID)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Another member holding a PA or STP entry to this person counts only when that member's part
	 * status is OA or OC. Members' relationship lists must be non-null.
	 */
	public boolean isParentDeemedInFilingUnit(FilingUnit fu){
		for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
		{
			Person person = fup.getPerson();
			if(person.getPersonID()!=personID)
			{
				for (Relationship fupPersonRel : person.getRelationshipList())
				{
					String relType = fupPersonRel.getRelationshipType().toString().trim();
					if(("PA".equalsIgnoreCase(relType) || "STP".equalsIgnoreCase(relType))
							&& fupPersonRel.getRelationShipPersonID()==personID
							&& (EnumTypes.EnumPartStatusCode.OA.equals(fup.getPartStatusCode()) || EnumTypes.EnumPartStatusCode.OC.equals(fup.getPartStatusCode())))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	// the later of the pregnancy termination date and the expected delivery date
	public Date getLaterPregTermDueDt(){
		// When the two dates are equal, the expected delivery date is returned.
		Date maxDt = null;
		if(getPregTerminationDate()!=null)
		{
			maxDt = getPregTerminationDate();
		}
		if(getExpectedDeliveryDate()!=null)
		{
			if(maxDt!=null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(getExpectedDeliveryDate(),maxDt)))
			{
				maxDt = getExpectedDeliveryDate();
			}
			else if(maxDt==null)
			{
				maxDt = getExpectedDeliveryDate();
			}
		}
		return maxDt;
	}
	 private boolean hasDeniedIncomeMainAllowanceToCommSpouse=false;
	private boolean hasCsrmaAmount = false ;
	private double csrmaAmount;
	private double commSpouseAssetMaintAllowance;


	public double getAssetLimitIncrease() {
		return assetLimitIncrease;
	}

	public void setAssetLimitIncrease(double assetLimitIncrease) {
		this.assetLimitIncrease = assetLimitIncrease;
	}

	public double getCommSpouseAssetMaintAllowance() {
		return commSpouseAssetMaintAllowance;
	}

	public void setCommSpouseAssetMaintAllowance(double commSpouseAssetMaintAllowance) {
		this.commSpouseAssetMaintAllowance = commSpouseAssetMaintAllowance;
	}
	

	/**
	 * @describe This method will return true if any of the person's living arrangements is HH or IH
	 */
    public boolean checkPersonsLivingArrangements(){
    	
    	boolean  personLivingAtHome = false;
    	if(null != this.getLivingArrngments()){
    		
    		for(LivingArrangement la : this.getLivingArrngments()){
    			
    			if(EnumLivingArrangement.HH.equals(la.getLivingArrangement()) || 
    					EnumLivingArrangement.IH.equals(la.getLivingArrangement())){
    				
    				personLivingAtHome = true;
    				break;
    			}
    		}
    	}
    	
    	return personLivingAtHome;
    }
    
    
    /**
     * IS or IH arrangements count, whatever their dates.
     */
    public boolean checkPersonsLivingArrHOAndAwayFromHome(){
    	
    	boolean  personLivingAtHome = false;
    	if(null != this.getLivingArrngments()){
    		
    		for(LivingArrangement la : this.getLivingArrngments()){
    			
    			if(EnumLivingArrangement.IS.equals(la.getLivingArrangement()) || 
    					EnumLivingArrangement.IH.equals(la.getLivingArrangement())){
    				
    				personLivingAtHome = true;
    				break;
    			}
    		}
    	}
    	
    	return personLivingAtHome;
    }
    
    /*
     * Method will return the relationship of a person w.r.t Community Spouse. Default value will be NULL.
     */
    public EnumRelationshipType getRelationShipToCommunitySpouse(FilingUnit fu){
    	
    	Person commSpouse = null;
    	
    	if(null != fu.getFilingUnitPersonList()){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.getPerson().getSpousalType().equals(EnumSpousalDetermination.SPS)){
					commSpouse = fup.getPerson();
					break;
				}	
			}
		}
    	
    	 if(null != this.getRelationshipList() && null != commSpouse){
    		 for(Relationship rel : this.getRelationshipList()){
    			
    			 if( rel.getRelationShipPersonID() == commSpouse.personID){
    				 return rel.getRelationshipType();
    			 }    				 
    		 }
    	 }    	 
		return EnumRelationshipType.NULL;
    }
    
    
    /**
     * A PA relationship to a living person aged at most 216 months and flagged adoptionQSw returns
     * true. Other children do not prevent this.
     */
    public boolean isParentOfOnlySubAdoptChild(Date edm){
    	ArrayList<Relationship> arrayRel = this.getRelationshipList();
    	Relationship tempRel = null;
    	if(null != arrayRel){
    		for(Relationship rel : arrayRel){
    			tempRel = rel;
		    	
		    	if(null != tempRel && tempRel.getRelationshipType().equals(EnumRelationshipType.PA) && tempRel.getPerson().isAdoptionQSw()
						&& 216L >= tempRel.getPerson().getAgeInMonths(edm) && !tempRel.getPerson().isDeceased()){
		    		return true;
		    	}
    		}
    	}		
		return false;
    }
    
    /*
	 * Describe Method to check whether the target has an HH or IH living arrangement.
     */
    
    public boolean checkTargetsLivingArrangements(FilingUnit fu){
    	
    	boolean  personLivingAtHome = false;
    	Person tarPerson = null;
    	if(null != fu.getFilingUnitPersonList()){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				if(fup.isTargetPerson()){
					tarPerson = fup.getPerson();
					break;
				}	
			}
		}    	
    	if(null != tarPerson && null != tarPerson.getLivingArrngments() ){
    		
    		for(LivingArrangement la : tarPerson.getLivingArrngments()){
    			
    			if(EnumLivingArrangement.HH.equals(la.getLivingArrangement()) || 
    					EnumLivingArrangement.IH.equals(la.getLivingArrangement())){
    				
    				personLivingAtHome = true;
    				break;
    			}
    		}
    	}
    	
    	return personLivingAtHome;
    }
    

	/*
	 * method to set the spousal Type for the spouses of this person
	 * */	
	public void setSpousalTypeforIndividual(EnumSpousalDetermination spousalType){

		if(null != getRelationshipList() && !getRelationshipList().isEmpty()){
			for (Relationship relApplicant : getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					relApplicant.getPerson().setSpousalType(spousalType) ;		
				}
				if (this.spousesInEdm.contains(relApplicant.getPerson().getPersonID()+",")) {
					relApplicant.getPerson().setSpousalType(spousalType);
				}
			}
		}
	}

	/**
	 *  Method is used to determine whether the person is SSI Disable or not
	 */
	public boolean personSSIDisable(){
		boolean flag = false;

		if (null != getDisablityList()) {
			ArrayList<Disability> disabilityListOfPerson = getDisablityList();
			for (Disability dis: disabilityListOfPerson) {
				if (EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())) {
					flag = true;
					return flag;
				}
			}
		}
		return flag;
	}
	private double deemedIncomeDisregard;
	private String reviewPendingCd;
	private Date graduationDate;

	public String getReviewPendingCd() {
		return reviewPendingCd;
	}

	public void setReviewPendingCd(String reviewPendingCd) {
		this.reviewPendingCd = reviewPendingCd;
	}

	private EnumTypes.EnumEnrollmentStatus enrollmentStatus = EnumTypes.EnumEnrollmentStatus.NULL;
	private Date formRecievedDate;

	public Date getFormRecievedDate() {
		return formRecievedDate;
	}

	public void setFormRecievedDate(Date formRecievedDate) {
		this.formRecievedDate = formRecievedDate;
	}

	private boolean isMECSuccessful = false;
	private double assetLimitIncrease;
	private String indvRelToApplicantCd;
	/**
	 * These lists have no initializer and stay null until a setter stores one. The lists from
	 * resourceList onward start empty.
	 *
     * These lists start null. Only resourceList, incomeList and expenseList start empty, so code
     * that iterates waivers, relationships, disabilities and the rest must null-check first.
	 *
	 * These lists start as null, while verificationList and maComplianceList start empty. Every
	 * method that walks one of these lists checks for null first.
	 */
	private ArrayList<Waiver> waivers;
	private ArrayList<ThirdPartyLongTermCare> thirdPartyLTC;
	private ArrayList<ThirdPartyNursingHomeCoverage> thirdPartyNH;
	private ArrayList<Institution> institutionList;
	private ArrayList<Relationship> relationshipList;

	public void setCitizenSvesStsCd(EnumCitizenSvesStsCode citizenSvesStsCd) {
		this.citizenSvesStsCd = citizenSvesStsCd;
	}


	public EnumCitizenSvesStsCode getCitizenSvesStsCd() {
		return citizenSvesStsCd;
	}


	public void setSSNRefusalReason(EnumSSNRefusalReason SSNRefusalReason) {
		this.SSNRefusalReason = SSNRefusalReason;
	}

	public EnumSSNRefusalReason getSSNRefusalReason() {
		return SSNRefusalReason;
	}


	public void setSSNApplicationDate(Date SSNApplicationDate) {
		this.SSNApplicationDate = SSNApplicationDate;
	}

	public Date getSSNApplicationDate() {
		return SSNApplicationDate;
	}


	/**
	 * @return the redeterminationDueDate
	 */
	public Date getRedeterminationDueDate() {
		return redeterminationDueDate;
	}

	/**
	 * @param redeterminationDueDate the redeterminationDueDate to set
	 */
	public void setRedeterminationDueDate(Date redeterminationDueDate) {
		this.redeterminationDueDate = redeterminationDueDate;
	}

	/**
	 * @return the isRedeterminationCompleteCheckbox
	 */
	public boolean isRedeterminationCompleteCheckbox() {
		return isRedeterminationCompleteCheckbox;
	}

	/**
	 * @param isRedeterminationCompleteCheckbox the isRedeterminationCompleteCheckbox to set
	 */
	public void setRedeterminationCompleteCheckbox(
			boolean isRedeterminationCompleteCheckbox) {
		this.isRedeterminationCompleteCheckbox = isRedeterminationCompleteCheckbox;
	}

	/**
	 * Looks at members with part status EA, EC, IA, IC, OA or OC for an AS relationship to this
	 * person. getPartStatusCode() must be non-null on every member reached.
	 */
	public boolean isAlienSponsorOfOtherIncludedDeemedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC)
						|| fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IC)
						|| fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC))
				{
					incPerson = fup.getPerson();
					if(incPerson.getRelationshipList()!=null)
					{
						for (Relationship rel : incPerson.getRelationshipList())
						{
							if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.AS) && rel.getRelationShipPersonID()==personID)
							{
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
	 * Finds this person's first SPS spouse from this person's own filing-unit entry. Returns true
	 * when that spouse is also in the unit with part status OA or OC and inclusion reason ALS.
	 */
	public boolean isIndvSpouseOfDeemedAlienSponsor(FilingUnit fu){
		Person incPerson = null;
		long spsIndvId = 0;

		// find the spouse of this person
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				incPerson = fup.getPerson();
				if(incPerson.getPersonID()==personID && incPerson.getRelationshipList()!=null)
				{
					for (Relationship rel : incPerson.getRelationshipList())
					{
						if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
						{
							spsIndvId = rel.getPerson().getPersonID();
							break;
						}
					}
				}
				if(spsIndvId>0)
				{
					break;
				}
			}
		}

		if(spsIndvId>0 && fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				incPerson = fup.getPerson();
				if(incPerson.getPersonID()==spsIndvId
						&& (EnumTypes.EnumPartStatusCode.OA.equals(fup.getPartStatusCode()) || EnumTypes.EnumPartStatusCode.OC.equals(fup.getPartStatusCode()))
						&& EnumTypes.EnumInclusionReason.ALS.equals(fup.getInclusionReason()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Like isAlienSponsorOfOtherIncludedDeemedIndv, but with an SA relationship and only EA, EC,
	 * IA or IC members.
	 */
	public boolean isAlienSponsorOfIncludedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC)
						|| fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IC))
				{
					incPerson = fup.getPerson();
					if(incPerson.getRelationshipList()!=null)
					{
						for (Relationship rel : incPerson.getRelationshipList())
						{
							if(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SA) && rel.getRelationShipPersonID()==personID)
							{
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
	 * OA or OC members holding a PA or STP entry to this person make this true.
	 */
	public boolean isChildorStepChildOfIncludedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC))
				{
					incPerson = fup.getPerson();
					if(incPerson.getRelationshipList()!=null)
					{
						for (Relationship rel : incPerson.getRelationshipList())
						{
							if((rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)) && rel.getRelationShipPersonID()==personID)
							{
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
	 * PA, STP or caretaker-flagged relationships to living persons count. No age limit is applied.
	 */
	public boolean isPAOrSCRofNonDeceasedChild(FilingUnit fu){
		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				if(tempRel!=null && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) && !tempRel.getPerson().isDeceased())
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * relationshipList is not null-checked, so it must be set.
	 */
	public boolean haveSCRinCase(){
		for (Relationship personRel : relationshipList)
		{
			if(personRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
			{
				return true;
			}
		}
		return false;
	}
	private ArrayList<Disability> disabilityList;
	private ArrayList<FIMAllowance> fimaList;
    /**
     * Living Arrangement of person
     */
	private ArrayList<LivingArrangement> livingArrngments;
	 private boolean estimatedEligFlg=false;
	 /**
	  * Every age method hands this to Calendar.setTime, which throws NullPointerException when it
	  * is null.
	  */
	 private Date DOB;
    private Date pregTerminationDate;
    private Date expectedDeliveryDate;
    private Date familySpanBeginDt;
    private Date familySpanEndDt;
    /**
     * Used by setBenefitEndDate. Setting it does not change the deceased flag, which the
     * relationship checks read instead.
     */
    private Date dateOfDeath;
    private Date coverageRequestDt;
    private Date sSIBeginDt;
    private Date sSIEndDt;
    private Date peDeterminationDate;
    private Date peClosureDate;
    private Date legalDateOfEntry;

    public double getHomeEquityValue() {
        return homeEquityValue;
    }

    public void setHomeEquityValue(double homeEquityValue) {
        this.homeEquityValue = homeEquityValue;
    }

    public boolean isPeApplicant() {
        return isPeApplicant;
    }

    public void setPeApplicant(boolean isPeApplicant) {
        this.isPeApplicant = isPeApplicant;
    }

    public boolean isFfmApplicant() {
        return ffmApplicant;
    }

    public void setFfmApplicant(boolean ffmApplicant) {
        this.ffmApplicant = ffmApplicant;
    }

    public long getPersonID() {
        return personID;
    }

    public void setPersonID(long personID) {
        this.personID = personID;
    }

    public Date getDOB() {
        return DOB;
    }

    public void setDOB(Date dob) {
        DOB = dob;
    }

    public EnumTypes.EnumYesNo getIsTaxFiler() {
        return isTaxFiler;
    }

    public void setIsTaxFiler(EnumTypes.EnumYesNo isTaxFiler) {
        this.isTaxFiler = isTaxFiler;
    }

    public EnumTypes.EnumYesNo getIsTaxDependent() {
        return isTaxDependent;
    }

    public void setIsTaxDependent(EnumTypes.EnumYesNo isTaxDependent) {
        this.isTaxDependent = isTaxDependent;
    }

    public boolean isNonSuffFunds() {
        return nonSuffFunds;
    }

    public void setNonSuffFunds(boolean nonSuffFunds) {
        this.nonSuffFunds = nonSuffFunds;
    }

    public boolean isAppealsBenefit() {
        return appealsBenefit;
    }

    public void setAppealsBenefit(boolean appealsBenefit) {
        this.appealsBenefit = appealsBenefit;
    }

    public ArrayList<Waiver> getWaivers() {
        return waivers;
    }

    public void setWaivers(ArrayList<Waiver> waivers) {
        this.waivers = waivers;
    }

    public ArrayList<Institution> getInstitutionList() {
        return institutionList;
    }

    public void setInstitutionList(ArrayList<Institution> institutionList) {
        this.institutionList = institutionList;
    }

    public EnumTypes.EnumHouseholdStatus getHouseholdStatus() {
        return householdStatus;
    }

    public void setHouseholdStatus(EnumTypes.EnumHouseholdStatus householdStatus) {
        this.householdStatus = householdStatus;
    }

    public EnumTypes.EnumGender getGender() {
        return gender;
    }

    public void setGender(EnumTypes.EnumGender gender) {
        this.gender = gender;
    }

    public EnumTypes.EnumYesNo getRequestingAssistance() {
        return requestingAssistance;
    }

    public void setRequestingAssistance(EnumTypes.EnumYesNo requestingAssistance) {
        this.requestingAssistance = requestingAssistance;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this person's
     * relationships.
     */
    public ArrayList<Relationship> getRelationshipList() {
        return relationshipList;
    }

    public void setRelationshipList(ArrayList<Relationship> relationshipList) {
        this.relationshipList = relationshipList;
    }

    public boolean isEmancipatedMinor() {
        return emancipatedMinor;
    }

    public void setEmancipatedMinor(boolean emancipatedMinor) {
        this.emancipatedMinor = emancipatedMinor;
    }

    public boolean isPersonAlienStatus() {
        return personAlienStatus;
    }

    public void setPersonAlienStatus(boolean personAlienStatus) {
        this.personAlienStatus = personAlienStatus;
    }

    public Date getPregTerminationDate() {
        return pregTerminationDate;
    }

    public void setPregTerminationDate(Date pregTerminationDate) {
        this.pregTerminationDate = pregTerminationDate;
    }

    public long getNoOfFetuses() {
        return noOfFetuses;
    }

    public void setNoOfFetuses(long noOfFetuses) {
        this.noOfFetuses = noOfFetuses;
    }

    public long getSizeOfPregTerminateAndDeliveryDates() {
        return sizeOfPregTerminateAndDeliveryDates;
    }

    public void setSizeOfPregTerminateAndDeliveryDates(long sizeOfPregTerminateAndDeliveryDates) {
        this.sizeOfPregTerminateAndDeliveryDates = sizeOfPregTerminateAndDeliveryDates;
    }

    public EnumTypes.EnumAlienStatus getImmigrationStatus() {
        return immigrationStatus;
    }

    public void setImmigrationStatus(EnumTypes.EnumAlienStatus immigrationStatus) {
        this.immigrationStatus = immigrationStatus;
    }

    public void setReceivingSSI(boolean receivingSSI) {
        this.receivingSSI = receivingSSI;
    }

    public boolean isReceivingSSI() {
        return receivingSSI;
    }

    public Date getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public Date getFamilySpanBeginDt() {
        return familySpanBeginDt;
    }

    public void setFamilySpanBeginDt(Date familySpanBeginDt) {
        this.familySpanBeginDt = familySpanBeginDt;
    }

    public Date getFamilySpanEndDt() {
        return familySpanEndDt;
    }

    public void setFamilySpanEndDt(Date familySpanEndDt) {
        this.familySpanEndDt = familySpanEndDt;
    }

    public Date getDateOfDeath() {
        return dateOfDeath;
    }

    public void setDateOfDeath(Date dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public Date getCoverageRequestDt() {
        return coverageRequestDt;
    }

    public void setCoverageRequestDt(Date coverageRequestDt) {
        this.coverageRequestDt = coverageRequestDt;
    }

    public boolean isRecvdACAOrPriorMABnftsFor3Mon() {
        return recvdACAOrPriorMABnftsFor3Mon;
    }

    public void setRecvdACAOrPriorMABnftsFor3Mon(boolean recvdACAOrPriorMABnftsFor3Mon) {
        this.recvdACAOrPriorMABnftsFor3Mon = recvdACAOrPriorMABnftsFor3Mon;
    }

    public Date getSSIEndDt() {
        return sSIEndDt;
    }

    public void setSSIEndDt(Date endDt) {
        sSIEndDt = endDt;
    }

    public Date getSSIBeginDt() {
        return sSIBeginDt;
    }

    public void setSSIBeginDt(Date beginDt) {
        sSIBeginDt = beginDt;
    }

    public boolean isDeceased() {
        return deceased;
    }

    public void setDeceased(boolean deceased) {
        this.deceased = deceased;
    }

    public boolean isAreParentsFilingJointly() {
        return areParentsFilingJointly;
    }

    public void setAreParentsFilingJointly(boolean areParentsFilingJointly) {
        this.areParentsFilingJointly = areParentsFilingJointly;
    }

    public boolean isHasSSN() {
        return hasSSN;
    }

    public void setHasSSN(boolean hasSSN) {
        this.hasSSN = hasSSN;
    }

    public boolean isReceivingPreACAMABenefitsInOtherCase() {
        return receivingPreACAMABenefitsInOtherCase;
    }

    public void setReceivingPreACAMABenefitsInOtherCase(boolean receivingPreACAMABenefitsInOtherCase) {
        this.receivingPreACAMABenefitsInOtherCase = receivingPreACAMABenefitsInOtherCase;
    }

    public boolean isReceivingNonPreACABenefitsInOtherCase() {
        return receivingNonPreACABenefitsInOtherCase;
    }

    public void setReceivingNonPreACABenefitsInOtherCase(boolean receivingNonPreACABenefitsInOtherCase) {
        this.receivingNonPreACABenefitsInOtherCase = receivingNonPreACABenefitsInOtherCase;
    }

    public EnumTypes.EnumPresumptiveEligCat getPeCategory() {
        return peCategory;
    }

    public void setPeCategory(EnumTypes.EnumPresumptiveEligCat peCategory) {
        this.peCategory = peCategory;
    }

    public EnumTypes.EnumYesNo getInFosterCareRecievingBenefitsOn18thBday() {
        return inFosterCareRecievingBenefitsOn18thBday;
    }

    public void setInFosterCareRecievingBenefitsOn18thBday(EnumTypes.EnumYesNo inFosterCareRecievingBenefitsOn18thBday) {
        this.inFosterCareRecievingBenefitsOn18thBday = inFosterCareRecievingBenefitsOn18thBday;
    }

    public EnumTypes.EnumYesNo getHealthCoverageExist() {
        return healthCoverageExist;
    }

    public void setHealthCoverageExist(EnumTypes.EnumYesNo healthCoverageExist) {
        this.healthCoverageExist = healthCoverageExist;
    }

    public EnumTypes.EnumYesNo getRecvPEBenefitDuringPreg() {
        return recvPEBenefitDuringPreg;
    }

    public void setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo recvPEBenefitDuringPreg) {
        this.recvPEBenefitDuringPreg = recvPEBenefitDuringPreg;
    }

    public EnumTypes.EnumYesNo getRecvPEBenefitLast12Months() {
        return recvPEBenefitLast12Months;
    }

    public void setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo recvPEBenefitLast12Months) {
        this.recvPEBenefitLast12Months = recvPEBenefitLast12Months;
    }

    public EnumTypes.EnumYesNo getRecvMedPEBenefitLast12Months() {
        return recvMedPEBenefitLast12Months;
    }

    public void setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo recvMedPEBenefitLast12Months) {
        this.recvMedPEBenefitLast12Months = recvMedPEBenefitLast12Months;
    }

    public EnumTypes.EnumYesNo getMontanaResident() {
        return montanaResident;
    }

    public void setMontanaResident(EnumTypes.EnumYesNo montanaResident) {
        this.montanaResident = montanaResident;
    }

    public EnumTypes.EnumCitizenship getCitizen() {
        return citizen;
    }

    public void setCitizen(EnumTypes.EnumCitizenship citizen) {
        this.citizen = citizen;
    }

    public boolean isMedQSw() {
        return medQSw;
    }

    public void setMedQSw(boolean medQSw) {
        this.medQSw = medQSw;
    }

    public boolean isAdoptionQSw() {
        return adoptionQSw;
    }

    public void setAdoptionQSw(boolean adoptionQSw) {
        this.adoptionQSw = adoptionQSw;
    }

    public ArrayList<Medicare> getMedicares() {
        return medicares;
    }

    public void setMedicares(ArrayList<Medicare> medicares) {
        this.medicares = medicares;
    }

    public ArrayList<QualifyingWorkActivity> getQualifyingWorkActivities() {
        return qualifyingWorkActivities;
    }

    public void setQualifyingWorkActivities(
            ArrayList<QualifyingWorkActivity> qualifyingWorkActivities) {
        this.qualifyingWorkActivities = qualifyingWorkActivities;
    }

    public ArrayList<DackPickle> getDacPickle() {
        return dacPickle;
    }

    public void setDacPickle(ArrayList<DackPickle> dacPickle) {
        this.dacPickle = dacPickle;
    }


    public ArrayList<FosterCare> getFosterCares() {
        return fosterCares;
    }

    public void setFosterCares(ArrayList<FosterCare> fosterCares) {
        this.fosterCares = fosterCares;
    }

    public ArrayList<Cancer> getCancers() {
        return cancers;
    }

    public void setCancers(ArrayList<Cancer> cancers) {
        this.cancers = cancers;
    }

    public ArrayList<Resource> getResourceList() {
        return resourceList;
    }

    public void setResourceList(ArrayList<Resource> resourceList) {
        this.resourceList = resourceList;
    }

    public ArrayList<Income> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(ArrayList<Income> incomeList) {
        this.incomeList = incomeList;
    }

    public ArrayList<Expense> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(ArrayList<Expense> expenseList) {
        this.expenseList = expenseList;
    }

    public boolean isHasCsrmaAmount() {
        return hasCsrmaAmount;
    }

    public void setHasCsrmaAmount(boolean hasCsrmaAmount) {
        this.hasCsrmaAmount = hasCsrmaAmount;
    }

    /**
     * The field is a primitive double, so the getter boxes it and setCsrmaAmount(null) throws
     * NullPointerException on unboxing.
     */
    public Double getCsrmaAmount() {
        return csrmaAmount;
    }

    public void setCsrmaAmount(Double csrmaAmount) {
        this.csrmaAmount = csrmaAmount;
    }

    public ArrayList<Disability> getDisablityList() {
        return disabilityList;
    }

    public void setDisablityList(ArrayList<Disability> disabilityList) {
        this.disabilityList = disabilityList;
    }

    public ArrayList<FIMAllowance> getFimaList() {
        return fimaList;
    }

    public void setFimaList(ArrayList<FIMAllowance> fimaList) {
        this.fimaList = fimaList;
    }

    /**
     * Returns the stored list. getCurrentLivingArrangement and
     * personSuitableForFinancialDependency sort it in place.
     */
    public ArrayList<LivingArrangement> getLivingArrngments() {
        return livingArrngments;
    }

    public void setLivingArrngments(ArrayList<LivingArrangement> livingArrngments) {
        this.livingArrngments = livingArrngments;
    }

    public EnumTypes.EnumCoverageGroup getCoverageGroup() {
        return coverageGroup;
    }

    public void setCoverageGroup(EnumTypes.EnumCoverageGroup coverageGroup) {
        this.coverageGroup = coverageGroup;
    }

    public String getTribalEnrollmentNum() {
        return tribalEnrollmentNum;
    }

    public void setTribalEnrollmentNum(String tribalEnrollmentNum) {
        this.tribalEnrollmentNum = tribalEnrollmentNum;
    }

    public String getTribalEnrolmentName() {
        return tribalEnrolmentName;
    }

    public void setTribalEnrolmentName(String tribalEnrolmentName) {
        this.tribalEnrolmentName = tribalEnrolmentName;
    }

    public EnumTypes.EnumTypeOfAssistance getHifaCategory() {
        return hifaCategory;
    }

    public void setHifaCategory(EnumTypes.EnumTypeOfAssistance hifaCategory) {
        this.hifaCategory = hifaCategory;
    }

    public EnumTypes.EnumTypeOfAssistance getFfmDeterminedToa() {
        return ffmDeterminedToa;
    }

    public void setFfmDeterminedToa(EnumTypes.EnumTypeOfAssistance ffmDeterminedToa) {
        this.ffmDeterminedToa = ffmDeterminedToa;
    }

    public void setPeMedicaidEligStatus(EnumTypes.EnumPEEligibilityStatus peMedicaidEligStatus) {
        this.peMedicaidEligStatus = peMedicaidEligStatus;
    }

    public EnumTypes.EnumPEEligibilityStatus getPeMedicaidEligStatus() {
        return peMedicaidEligStatus;
    }

    public EnumTypes.EnumPEEligibilityStatus getPeMedicareEligStatus() {
        return peMedicareEligStatus;
    }

    public void setPeMedicareEligStatus(EnumTypes.EnumPEEligibilityStatus peMedicareEligStatus) {
        this.peMedicareEligStatus = peMedicareEligStatus;
    }


    public void setLegalDateOfEntry(Date legalDateOfEntry) {
        this.legalDateOfEntry = legalDateOfEntry;
    }

    public Date getLegalDateOfEntry() {
        return legalDateOfEntry;
    }

    public EnumTypes.EnumPEAuthorizationStatus getPeMedicaidAuthStatus() {
        return peMedicaidAuthStatus;
    }

    public void setPeMedicaidAuthStatus(EnumTypes.EnumPEAuthorizationStatus peMedicaidAuthStatus) {
        this.peMedicaidAuthStatus = peMedicaidAuthStatus;
    }

    public EnumTypes.EnumPEAuthorizationStatus getPeMedicareAuthStatus() {
        return peMedicareAuthStatus;
    }

    public void setPeMedicareAuthStatus(EnumTypes.EnumPEAuthorizationStatus peMedicareAuthStatus) {
        this.peMedicareAuthStatus = peMedicareAuthStatus;
    }

    public void setToaOnDeliveryMonth(HashMap<Date, EnumTypes.EnumTypeOfAssistance> toaOnDeliveryMonth) {
        this.toaOnDeliveryMonth = toaOnDeliveryMonth;
    }

    public HashMap<Date, EnumTypes.EnumTypeOfAssistance> getToaOnDeliveryMonth() {
        return toaOnDeliveryMonth;
    }

    public Date getPregConceptionDt() {
        return pregConceptionDt;
    }

    public void setPregConceptionDt(Date pregConceptionDt) {
        this.pregConceptionDt = pregConceptionDt;
    }

    public EnumTypes.EnumTypeOfAssistance getOngoingAuthorizedTOA() {
        return ongoingAuthorizedTOA;
    }

    public void setOngoingAuthorizedTOA(EnumTypes.EnumTypeOfAssistance ongoingAuthorizedTOA) {
        this.ongoingAuthorizedTOA = ongoingAuthorizedTOA;
    }

    public EnumTypes.EnumMaritalStatusType getMaritalSattus() {
        return maritalSattus;
    }

    public void setMaritalSattus(EnumTypes.EnumMaritalStatusType maritalSattus) {
        this.maritalSattus = maritalSattus;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public long getPeSeqNum() {
        return peSeqNum;
    }

    public void setPeSeqNum(long peSeqNum) {
        this.peSeqNum = peSeqNum;
    }

    public boolean isAnnuityPymtsReceived() {
        return annuityPymtsReceived;
    }
    private Date pregConceptionDt;
    private Date healthCovEndDt;
    private Date eligSpanBegDt;
    private Date eligSpanEndDt;
    private Date changeReportingPacketRecievedDt;
    
    
	public boolean isEstimatedEligFlg() {
		return estimatedEligFlg;
	}



	public void setEstimatedEligFlg(boolean estimatedEligFlg) {
		this.estimatedEligFlg = estimatedEligFlg;
	}



	private EnumPriorMedicaidCode priorMedicaidCode=EnumPriorMedicaidCode.NULL;
    private long priorMaSeqNum=0;
    /**
     * This field is package-private with no initializer, so it is null until assigned from the
     * same package.
     *
	 * getRelationships and setRelationships use this list, but the checks in this class read
	 * getRelationshipList() or relationshipList instead.
     */
    ArrayList<Relationship> relationships;
    private boolean inpatientPrisonerSw=false;
    private boolean indvDoesNotMeetNeeds;
    private boolean indvHasClientShare;
    private boolean closureIsOverriddenForCurrMonth;
    private boolean indvNotMetClientShareIn7Months;
    private boolean notPaidPremiumFor3Months;
    private boolean allPremiumsPaid;
	public boolean isIndivMeetsPremiumRequirement() {
		return indivMeetsPremiumRequirement;
	}
	
	public void setIndivMeetsPremiumRequirement(boolean indivMeetsPremiumRequirement) {
		this.indivMeetsPremiumRequirement = indivMeetsPremiumRequirement;
	}
	
	public boolean isIndivFailsPremiumRequirement() {
		return indivFailsPremiumRequirement;
	}
	
	public void setIndivFailsPremiumRequirement(boolean indivFailsPremiumRequirement) {
		this.indivFailsPremiumRequirement = indivFailsPremiumRequirement;
	}
	
	public boolean isIndvDoesNotMeetNeeds() {
		return indvDoesNotMeetNeeds;
	}
	
	public void setIndvDoesNotMeetNeeds(boolean indvDoesNotMeetNeeds) {
		this.indvDoesNotMeetNeeds = indvDoesNotMeetNeeds;
	}
	
	public boolean isIndvHasClientShare() {
		return indvHasClientShare;
	}
	
	public void setIndvHasClientShare(boolean indvHasClientShare) {
		this.indvHasClientShare = indvHasClientShare;
	}
	
	public boolean isClosureIsOverriddenForCurrMonth() {
		return closureIsOverriddenForCurrMonth;
	}
	
	public void setClosureIsOverriddenForCurrMonth(boolean closureIsOverriddenForCurrMonth) {
		this.closureIsOverriddenForCurrMonth = closureIsOverriddenForCurrMonth;
	}
	
	public boolean isIndvNotMetClientShareIn7Months() {
		return indvNotMetClientShareIn7Months;
	}
	
	public void setIndvNotMetClientShareIn7Months(boolean indvNotMetClientShareIn7Months) {
		this.indvNotMetClientShareIn7Months = indvNotMetClientShareIn7Months;
	}
	
	public boolean isNotPaidPremiumFor3Months() {
		return notPaidPremiumFor3Months;
	}
	
	public void setNotPaidPremiumFor3Months(boolean notPaidPremiumFor3Months) {
		this.notPaidPremiumFor3Months = notPaidPremiumFor3Months;
	}
	
	public boolean isAllPremiumsPaid() {
		return allPremiumsPaid;
	}
	
	public void setAllPremiumsPaid(boolean allPremiumsPaid) {
		this.allPremiumsPaid = allPremiumsPaid;
	}
    private boolean onlyPregWomenMedNeedy=false;
    private boolean markForChangeReporting=false;
    private Date changeReportingDueDate;
    private boolean changeReportComplete=false;
    private boolean refundMedicarePremium=false;
    private EnumPresumptiveEligCat peCategory=EnumPresumptiveEligCat.NULL;
    private EnumYesNo inFosterCareRecievingBenefitsOn18thBday=EnumYesNo.NULL;
    private EnumYesNo healthCoverageExist=EnumYesNo.NULL;
    private EnumYesNo recvPEBenefitDuringPreg=EnumYesNo.NULL;
    private EnumYesNo recvPEBenefitLast12Months=EnumYesNo.NULL;
    private EnumYesNo recvMedPEBenefitLast12Months=EnumYesNo.NULL;
    private EnumYesNo montanaResident=EnumYesNo.NULL;
    /**
     * hasDisability and isEitherParentIsDisabled call equals on this field, so it must not be Java
     * null.
     */
    private EnumYesNo SRTApproval=EnumYesNo.NULL;
    private EnumYesNo markedAsOptOut=EnumYesNo.NULL;
    private EnumYesNo requestingCWD=EnumYesNo.NULL;
    private EnumYesNo requestingWWD=EnumYesNo.NULL;

	public EnumYesNo getMarkedAsOptOut() {
		return markedAsOptOut;
	}

	public void setMarkedAsOptOut(EnumYesNo markedAsOptOut) {
		this.markedAsOptOut = markedAsOptOut;
	}

	public EnumYesNo getRequestingCWD() {
		return requestingCWD;
	}

	public void setRequestingCWD(EnumYesNo requestingCWD) {
		this.requestingCWD = requestingCWD;
	}

	public EnumYesNo getRequestingWWD() {
		return requestingWWD;
	}

	public void setRequestingWWD(EnumYesNo requestingWWD) {
		this.requestingWWD = requestingWWD;
	}
    private boolean ssiDisabled=false;
	
		
	public boolean getSsiDisabled() {
		return ssiDisabled;
	}

	public void setSsiDisabled(boolean ssiDisabled) {
		this.ssiDisabled = ssiDisabled;
	}
	
	
	/**
	 * @param dob
	 * This method checks whether the person was in state hospital on 21st birthday
	 * @return
	 */
	public boolean personInStateHospitalOn21stBirthday(Date dob){
		boolean result = false;
			
		
		if(getBirthLivingArrngments() != null && getBirthLivingArrngments().size() > 0){
			     for(LivingArrangement liv : getBirthLivingArrngments()){
					if( (liv.getLivingArrangement().equals(EnumLivingArrangement.JH) || liv.getLivingArrangement().equals(EnumLivingArrangement.JC)) 
							&& (liv.getBeginDt().compareTo(DateUtilities.addYearsToDate(dob,21)) <= 0) 
								&& (liv.getEndDt() == null || (liv.getEndDt() != null && liv.getEndDt().compareTo(DateUtilities.addYearsToDate(dob, 21)) >= 0)) ){
						
						result = true;
						return result;
				}
			}
			
		}
			
		return result;
	}
    private double unpaidMedAmount=0.0;
    private Date unpaidMedAmountStartDate;
    private EnumYesNo hasUnpaidBills=EnumYesNo.NULL;
    private Date semiAnnualDueDate;
    
    
	public Date getSemiAnnualDueDate() {
		return semiAnnualDueDate;
	}



	public void setSemiAnnualDueDate(Date semiAnnualDueDate) {
		this.semiAnnualDueDate = semiAnnualDueDate;
	}



	public EnumYesNo getHasUnpaidBills() {
		return hasUnpaidBills;
	}



	public void setHasUnpaidBills(EnumYesNo hasUnpaidBills) {
		this.hasUnpaidBills = hasUnpaidBills;
	}



	public Date getUnpaidMedAmountStartDate() {
		return unpaidMedAmountStartDate;
	}



	public void setUnpaidMedAmountStartDate(Date unpaidMedAmountStartDate) {
		this.unpaidMedAmountStartDate = unpaidMedAmountStartDate;
	}



	public double getUnpaidMedAmount() {
		return unpaidMedAmount;
	}



	public void setUnpaidMedAmount(double unpaidMedAmount) {
		this.unpaidMedAmount = unpaidMedAmount;
	}



	private ArrayList<IncomeTransfer> incomeTransferList=new ArrayList<IncomeTransfer>();

	
	public ArrayList<IncomeTransfer> getIncomeTransferList() {
		return incomeTransferList;
	}

	public void setIncomeTransferList(ArrayList<IncomeTransfer> incomeTransferList) {
		this.incomeTransferList = incomeTransferList;
	}

	
	private ArrayList<Penalty> penaltyListForPerson=new ArrayList<Penalty>();

	public ArrayList<Penalty> getPenaltyListForPerson() {
		return penaltyListForPerson;
	}



	public void setPenaltyListForPerson(ArrayList<Penalty> penaltyListForPerson) {
		this.penaltyListForPerson = penaltyListForPerson;
	}
	
	private ArrayList<Penalty> penaltyListForPersonIncome=new ArrayList<Penalty>();

	public ArrayList<Penalty> getPenaltyListForPersonIncome() {
		return penaltyListForPersonIncome;
	}



	public void setPenaltyListForPersonIncome(ArrayList<Penalty> penaltyListForPersonIncome) {
		this.penaltyListForPersonIncome = penaltyListForPersonIncome;
	}
	
	private EnumYesNo treatedAsChild=EnumYesNo.NULL;
	
	private Date lookBackDate=null;
	private Date lookBackDateForIncome=null;
	
	
	public Date getLookBackDateForIncome() {
		return lookBackDateForIncome;
	}



	public void setLookBackDateForIncome(Date lookBackDateForIncome) {
		this.lookBackDateForIncome = lookBackDateForIncome;
	}



	public Date getLookBackDate() {
		return lookBackDate;
	}



	public void setLookBackDate(Date lookBackDate) {
		this.lookBackDate = lookBackDate;
	}



	private boolean isTransExtendChild=false;
	/**
	 * Field to detect whether the person is getting SSI Disability
	 */
	private char isPersonSSIDisabled;

	public char getIsPersonSSIDisabled() {
		return isPersonSSIDisabled;
	}

	public void setIsPersonSSIDisabled(char isPersonSSIDisabled) {
		this.isPersonSSIDisabled = isPersonSSIDisabled;
	}
	/**
	 * Starts at N. isPersonActivelyBlind calls equals on it, so it must not be Java null.
	 */
	private EnumYesNo isPersonBlind=EnumYesNo.N;

	public EnumYesNo getIsPersonBlind() {
		return isPersonBlind;
	}

	public void setIsPersonBlind(EnumYesNo isPersonBlind) {
		this.isPersonBlind = isPersonBlind;
	}
	


	public boolean isTransExtendChild() {
		return isTransExtendChild;
	}



	public void setTransExtendChild(boolean isTransExtendChild) {
		this.isTransExtendChild = isTransExtendChild;
	}



	public EnumYesNo getTreatedAsChild() {
		return treatedAsChild;
	}



	public void setTreatedAsChild(EnumYesNo treatedAsChild) {
		this.treatedAsChild = treatedAsChild;
	}



	public ArrayList<LivingArrangement> getBirthLivingArrngments() {
		return birthLivingArrngments;
	}



	public void setBirthLivingArrngments(ArrayList<LivingArrangement> birthLivingArrngments) {
		this.birthLivingArrngments = birthLivingArrngments;
	}



	private boolean onGoingInSameCase=false;
	private boolean receivingPCRInPrevMonth=false;

private boolean isAnyIndvReceivedPCRBnft3TimesIn6Months=false;
	
	
	public boolean isReceivingPCRInPrevMonth() {
		return receivingPCRInPrevMonth;
	}



	public void setReceivingPCRInPrevMonth(boolean receivingPCRInPrevMonth) {
		this.receivingPCRInPrevMonth = receivingPCRInPrevMonth;
	}



	public boolean isOnGoingInSameCase() {
		return onGoingInSameCase;
	}



	public void setOnGoingInSameCase(boolean isOnGoingInSameCase) {
		this.onGoingInSameCase = isOnGoingInSameCase;
	}



	public boolean isAnyIndvReceivedPCRBnft3TimesIn6Months() {
		return isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}



	public void setAnyIndvReceivedPCRBnft3TimesIn6Months(boolean isAnyIndvReceivedPCRBnft3TimesIn6Months) {
		this.isAnyIndvReceivedPCRBnft3TimesIn6Months = isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}



	private boolean isChildClaimedOutHH=false;
	private boolean isNotCoverdNewBorn;
	
	
	public boolean isChildClaimedOutHH() {
		return isChildClaimedOutHH;
	}



	public void setChildClaimedOutHH(boolean isChildClaimedOutHH) {
		this.isChildClaimedOutHH = isChildClaimedOutHH;
	}



	public boolean isNotCoverdNewBorn() {
		return isNotCoverdNewBorn;
	}



	public void setNotCoverdNewBorn(boolean isNotCoverdNewBorn) {
		this.isNotCoverdNewBorn = isNotCoverdNewBorn;
	}



	public EnumYesNo getSRTApproval() {
		return SRTApproval;
	}



	public void setSRTApproval(EnumYesNo sRTApproval) {
		SRTApproval = sRTApproval;
	}



	private ArrayList<EnumTypeOfAssistance> previousPEBenefits=new ArrayList<EnumTypeOfAssistance>();
     private EnumCitizenship citizen=EnumCitizenship.NULL;
     private EnumTypeOfAssistance hifaCategory=EnumTypeOfAssistance.NULL;
     private EnumTypeOfAssistance ffmDeterminedToa = EnumTypeOfAssistance.NULL;
     private EnumTypeOfAssistance ongoingAuthorizedTOA = EnumTypeOfAssistance.NULL;
     /**
      * The keys are mutable Dates. Changing a Date after it is put in the map changes its hash,
      * and lookups for that entry then miss. This field starts null, not empty.
      *
     * Starts null rather than empty, so callers must null-check it before any lookup. Keys are
     * java.util.Date, which compare by exact millisecond. A key for 1 March at midnight and one
     * for 1 March at 10:00 are two different entries, so a lookup must use the same instant that
     * was stored.
      */
     private HashMap<Date, EnumTypeOfAssistance> toaOnDeliveryMonth = null;

    public void setStudentStatusType(EnumTypes.EnumStudentStatusType studentStatusType) {
        this.studentStatusType = studentStatusType;
    }
     private EnumPEEligibilityStatus peMedicaidEligStatus = EnumPEEligibilityStatus.NULL;
     private EnumPEEligibilityStatus peMedicareEligStatus=EnumPEEligibilityStatus.NULL;
	 private EnumPEAuthorizationStatus peMedicaidAuthStatus=EnumPEAuthorizationStatus.NULL;
	 private EnumPEAuthorizationStatus peMedicareAuthStatus=EnumPEAuthorizationStatus.NULL;
	
	 private EnumCitizenSvesStsCode citizenSvesStsCd=EnumCitizenSvesStsCode.NULL;
	 private EnumSSNRefusalReason SSNRefusalReason=EnumSSNRefusalReason.NULL;
	 private Date SSNApplicationDate;
	 
	private Date redeterminationDueDate;
	private boolean isRedeterminationCompleteCheckbox;
	private Date redeterminationStartDate;

	 private boolean medQSw=false;
	 private boolean studentStatus=false;
	 private boolean adoptionQSw=false;
	 private EnumSubAdoptType adoptionType=EnumSubAdoptType.NULL;
	 private Date adoptionDate;


	/**
	 * Tax-dependent relationships count only when their type is neither CH nor STC and the related
	 * person files taxes.
	 */
	public boolean isClaimedByNonParentTaxFiler(){
			if(getRelationshipList()!=null)
			{
				for (Iterator iterator = getRelationshipList().iterator(); iterator.hasNext();)
				{
					Relationship rel = (Relationship) iterator.next();
					if(rel.isTaxDependent() && !(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) || rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) && rel.getPerson().getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y))
					{
						return true;
					}
				}	
			}
			return false;
		}
	

	/**
	 * Counts CH and STC relationships to persons with household status Y. Two or more give true.
	 */
	public boolean haveBothParentsInHH()
	{
		int count=0;
		if(getRelationshipList()!=null)
		{
			for (Iterator iterator = getRelationshipList().iterator(); iterator.hasNext();)
			{
				Relationship rel = (Relationship) iterator.next();
				if((rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) || EnumTypes.EnumRelationshipType.STC.equals(rel.getRelationshipType())) && rel.getPerson().getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y))
				{
					count++;
				}
			}	
		}
		if(count>=2)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isClaimedByNCPNotInHH(){
		if(getRelationshipList()!=null)
		{
			for (Iterator iterator = getRelationshipList().iterator(); iterator.hasNext();)
			{
				Relationship rel = (Relationship) iterator.next();
				// Only CH relationships count here. The related person must file taxes, and the
				// household status must be N.
				if(rel.isTaxDependent() && (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH))
						&& rel.getPerson().getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y) && rel.getPerson().getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.N))
				{
					return true;
				}
			}	
		}
		return false;	
	}

	/**
	 * True on a PA or STP relationship to a person with household status Y, with no age limit.
	 */
	public boolean isParent(){

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)) && (per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)))
				{
					return true;
				}
			}
		}

		return false;
	}



	/**
	 * Adds a 216-month age limit and a deceased check to the test in the overload without a date.
	 */
	public boolean isParent(Date edm){

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) ||tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP))  && (per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)) && per.getAgeInMonths(edm)<=216 && !per.isDeceased())
				{
					return true;
				}
			}
		}

		return false;
	}



	/**
	 * True on a caretaker-flagged relationship to a person with household status Y.
	 */
	public boolean isCaretaker(){


		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				if(tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y))
				{
					return true;
				}
			}
		}

		return false;	
	}

	/**
	 * Adds the 216-month age limit and the deceased check.
	 */
	public boolean isCaretaker(Date edm){


		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				if(tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y) && per.getAgeInMonths(edm)<=216 && !per.isDeceased())
				{
					return true;
				}
			}
		}

		return false;	
	}

	/**
	 * EnumRelationshipType.valueOf needs the exact constant name, unlike relationshipToTarget,
	 * which upper-cases first; an unknown name throws IllegalArgumentException. Stops at the first
	 * matching entry whose person files taxes.
	 */
	public boolean isRelatedToTaxFiler(String relType){
		Boolean result = false;

		if(getRelationshipList()!=null)
		{
			for (Relationship relationship : getRelationshipList()) {
				if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.valueOf(relType)))
				{
					Person per =relationship.getPerson();
					if(per.isTaxFiler.equals(EnumTypes.EnumYesNo.Y))
					{
						result = true;
						break;
					}
				}

			}
		}

		return result;
	}


	/**
	 * Stops at the first matching entry whose person passes isTaxfilerOfTarget.
	 */
	public boolean isRelatedToTaxFilerOfTarget(FilingUnit fu,String relType){
		Boolean result = false;

		if(getRelationshipList()!=null)
		{
			for (Relationship relationship : getRelationshipList()) {
				if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.valueOf(relType)))
				{
					Person per =relationship.getPerson();
					if(per.isTaxfilerOfTarget(fu))
					{
						result = true;
						break;
					}
				}

			}
		}

		return result;
	}

	/**
	 * Requires the first target's household status to be Y, unlike isValidCareTaker, and a
	 * caretaker-flagged entry pointing at that target.
	 */
	public boolean isCaretakerOfTarget(FilingUnit fu){
		Person tarPerson = null;

		// the first target person of the filing unit
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				if(fup.isTargetPerson())
				{
					tarPerson = fup.getPerson();
					break;
				}
			}
		}

		if(getRelationshipList()!=null && null != tarPerson)
		{
			for (Relationship rel : getRelationshipList())
			{
				if(rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && tarPerson.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y) && rel.getRelationShipPersonID()==tarPerson.getPersonID())
				{
					return true;
				}
			}
		}

		return false;
	}

	// age in years counted by month and year only
	public boolean isAged(Date date){
		Calendar today = Calendar.getInstance();
		Calendar birthDate = Calendar.getInstance();
		today.setTime(date);
		birthDate.setTime(DOB);
		long age = 0;
		long todayMonth = today.get(Calendar.MONTH);
		long todayYear = today.get(Calendar.YEAR);
		long birthMonth = birthDate.get(Calendar.MONTH);
		long birthYear = birthDate.get(Calendar.YEAR);
		if(todayMonth>=birthMonth)
		{
			age = todayYear-birthYear;
		}
		else
		{
			age = todayYear-birthYear-1;
		}
		if(age>=65)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
   
}
