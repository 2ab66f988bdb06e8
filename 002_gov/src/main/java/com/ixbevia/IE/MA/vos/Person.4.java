package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAbsenceReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class Person implements Serializable, Cloneable {

	private long personID;
	private long noOfFetuses;
	/**
	 * Starts at N. The tax-filer checks call equals on this field, so it must not be set to null.
	 */
	private EnumTypes.EnumYesNo	 isTaxFiler= EnumTypes.EnumYesNo.N;
	private EnumTypes.EnumYesNo	 isTaxDependent = EnumTypes.EnumYesNo.N;
	private boolean receivingNonMedBenefits = false;
	private Date DOB;
	private Date pregTerminationDate;
	private Date expectedDeliveryDate;
	private Date coverageRequestDt;
	private Date peDeterminationDate;
	private boolean studentStatus=false;
	private EnumTypes.EnumDisabilityType disabilityType=EnumTypes.EnumDisabilityType.NULL;

	public void setAnnuityPymtsReceived(boolean annuityPymtsReceived) { this.annuityPymtsReceived = annuityPymtsReceived; }

	public EnumTypes.EnumDisabilityType getDisabilityType() {
		return disabilityType;
	}

	public void setDisabilityType(EnumTypes.EnumDisabilityType disabilityType) {
		this.disabilityType = disabilityType;
	}

	private  boolean annuityPymtsReceived;
	private double peIncomeAmount;
	
	public double getPeIncomeAmount() {
		return peIncomeAmount;
	}

	public void setPeIncomeAmount(double peIncomeAmount) {
		this.peIncomeAmount = peIncomeAmount;
	}

	/**
	 * Whole years are compared by month only, so reaching the birth month counts as a completed
	 * year whatever the day. Example: DOB 20 Mar 2000 and date 5 Mar 2010 give 10. DOB must be
	 * set, as Calendar.setTime needs a non-null Date.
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
	 * Uses the first target person in the unit and matches by person ID. Returns NULL when there
	 * is no target or no relationship to it.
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
	 * True when one of this person's tax-dependent relationships points at the first target person
	 * in the unit. False when there is no target.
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
	 * The community spouse is the first member whose spousal type is COMSPS. Without one, the
	 * result is false.
	 */
	public boolean isTaxDependentOfCommunitySpouse(FilingUnit fu) {
		boolean isTaxDependent = false;
		Person per = null;
		Person commSpouse = null;
		
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				// Every member checked before the community spouse is found must have a non-null
				// spousal type, as equals is called on it.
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
	
	public boolean isTaxDependentOfTaxFilerOfTarget(FilingUnit fu){
		boolean isTaxDependentOfFilerOftarget = false;
		if(getRelationshipList()!=null){
			for(Relationship relationship : getRelationshipList()){
				Person per = relationship.getPerson();
				if(relationship.isTaxDependent() && per.isTaxFiler.equals(EnumTypes.EnumYesNo.Y)){
					// There is no break, so each tax-dependent relationship to a filer overwrites
					// the result and the last one decides.
					isTaxDependentOfFilerOftarget = per.isTaxfilerOfTarget(fu);
				}
			}
		}
		return isTaxDependentOfFilerOftarget;
	}
	
	public boolean isTaxfilerOfTarget(FilingUnit fu) {
		
		boolean isTaxFilerOftarget = false;
		if(fu.getFilingUnitPersonList()!=null && isTaxFiler.equals(EnumTypes.EnumYesNo.Y)){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				// Every target person in the unit is checked, not only the first. The result is
				// true when one lists a tax-dependent relationship to this person's ID.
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
			// Both bounds are inclusive. Example: expected delivery 15 Oct 2024 gives a window
			// from 1 Jan 2024 through 1 Oct 2024, so an edm later in October fails this test.
			if ((DateUtilities.compareDatesGreaterThanEqualTo(edm,
					DateUtilities.addMonthsToDate(
							DateUtilities.getFirstDayOfMonth(expectedDeliveryDate), -9)).equals(EnumTypes.EnumYesNo.Y))&&(DateUtilities.compareDatesGreaterThanEqualTo(
									DateUtilities.getFirstDayOfMonth(expectedDeliveryDate),edm).equals(EnumTypes.EnumYesNo.Y)))
			{

				// && binds tighter than ||, so recorded fetuses alone are enough. A termination
				// date counts only when no fetuses are recorded and it falls in the same month as
				// edm.
				if (noOfFetuses > 0 || pregTerminationDate != null		
						&& DateUtilities.compareInMonthsEqualTo(DateUtilities.getFirstDayOfMonth(pregTerminationDate),edm)
						.equals(EnumTypes.EnumYesNo.Y))
					isPregnant = true;
			}
		}

		return isPregnant;
	}

	
	public boolean isSpouseOfParentOrCaretaker(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		if(arrayRel != null){
			Iterator<Relationship> it = arrayRel.iterator();
			while (it.hasNext()) {
				rel = (Relationship) it.next();
				
				if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) { 
				Person tempRelPer = rel.getPerson();				
				if (tempRelPer.getRelationshipList() != null
						&& tempRelPer.getRelationshipList().size() > 0) {	
					for (Relationship tempRel : tempRelPer.getRelationshipList()) {
					// The age and deceased tests apply to the person the spouse is related to. The
					// household and absence tests apply to the spouse.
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
	
	public boolean isSpouseOfParentOrCaretaker() {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		if(arrayRel != null){
			Iterator<Relationship> it = arrayRel.iterator();
			while (it.hasNext()) {
				rel = (Relationship) it.next();
				
				if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) { 
				Person tempPerRel = rel.getPerson();				
				if (tempPerRel.getRelationshipList() != null
						&& tempPerRel.getRelationshipList().size() > 0) {	
					for (Relationship tempRel : tempPerRel.getRelationshipList()) {
						Person per = tempRel.getPerson();
					// Unlike the dated overload, there is no age or deceased check, only the
					// related person's household status.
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
	
	
	public boolean isLivingWithParentOrCaretaker() {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Person relatedPerson;  
		if(arrayRel != null && !arrayRel.isEmpty()){
			for (Relationship thisRel : this.getRelationshipList()){
				relatedPerson = thisRel.getPerson();
				// Every related person must carry a non-null relationship list, as it is iterated
				// without a check.
				for (Relationship relatedPersonRel : relatedPerson.getRelationshipList()){		
				// Relationship types are matched by their name text. A match needs a relationship
				// on the related person pointing back at this person's ID, with both of them in
				// the household.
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
	
	
	public boolean isCaretakerInHoushold() {
		boolean isCaretakerInHoushold = false;

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;

		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
				rel = (Relationship) tempRel;
				Person per = rel.getPerson();
				if (rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)
						&& rel.getPerson().getHouseholdStatus().equals(EnumHouseholdStatus.Y)
						&& rel.getRelationShipPersonID() == this.personID) {
					isCaretakerInHoushold = true;
					break;

				}
			}
		}
		return isCaretakerInHoushold;
	}
	
	public boolean childOfApplicantsSpouseIsChild(Date edm) {

		if (this.getRelationshipList() != null
				&& !this.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : this.getRelationshipList()) {
				// Any spouse relationship with a qualifying child ends the search with true.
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
	
	public boolean childOfApplicantsSpouseIsUnborn(Date edm) {

		if (this.getRelationshipList() != null
				&& !this.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(
						EnumTypes.EnumRelationshipType.SPS)) {
					Person applicantSpouse = relApplicant.getPerson();

					// Beyond isPregnant, the spouse counts through the end of the month holding
					// the day 60 days after the reference date. With a termination, that date is
					// the termination and coverage must have been requested before it. Without
					// one, it is the expected delivery. Example: delivery 15 Mar gives 14 May, so
					// an edm through 31 May qualifies.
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

	public boolean isSpouseOrChildOfTaxFilerInThis(FilingUnit fu) {
		// The member list and each member's relationship list must be non-null, as neither is
		// checked.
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
	
	public boolean hasCommunitySpouseInFilingUnit(FilingUnit filingUnit) {
		boolean result = true;
		long spouseID = 0;
		if (this.getRelationshipList() != null && !this.getRelationshipList().isEmpty()) {		
			for (Relationship relApplicant : this.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
					// With several spouse relationships, the last one's ID is used.
					spouseID = relApplicant.getPerson().getPersonID();
				}
			}
		}
		// The result starts true, so a spouse outside this filing unit still yields true. It turns
		// false only when the spouse is in the unit with a non-null institution list or waivers,
		// even if empty. A negative spouse ID also falls through to true.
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
	
	public boolean isIncomeAmountProvidedForResource(Resource resource) {
		boolean result = false;
		Income resourceIncome = null;
		for (Income income : this.getIncomeList()) {
			// With several incomes for the same resource, the last match is used. The income list
			// must be non-null.
			if (income.getResSeqNum() == resource.getResourceSeqNum()) {
				resourceIncome = income;
			}
		}
		if (resourceIncome != null
				&& resourceIncome.getIncomePayExpenseList() != null
				&& !resourceIncome.getIncomePayExpenseList().isEmpty()) {
			for (IncomePayExpense incomePayExpense : resourceIncome
					.getIncomePayExpenseList()) {
				// Any flag other than NULL or N counts as provided.
				if (incomePayExpense.getIsActualOrAnticipatedAvailable() != EnumYesNo.NULL
						&& incomePayExpense
								.getIsActualOrAnticipatedAvailable() != EnumYesNo.N) {
					result = true;
				}
			}
		}
		return result;
	}
	
	public boolean isSpouseOfTaxFilerInThis(FilingUnit fu){
		// The member list and each member's relationship list must be non-null, as neither is
		// checked.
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
		// Day of month is ignored. Example: DOB 31 Jan 2005 and date 1 Feb 2024 give 19 * 12 + 1 =
		// 229 months.
		Calendar today = Calendar.getInstance();
		Calendar birthDate = Calendar.getInstance();
		today.setTime(date);
		birthDate.setTime(DOB);
		return (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12
				+ (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH));
	}
	
		
	public boolean isHavingChildLessThan19(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		boolean isHavingChildLessThan19 = false;
		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
					rel = (Relationship) tempRel;
					if (rel != null){
						
						// 19 * 12 is 228 months and the test is inclusive, so a child counts
						// through the whole month of the 19th birthday. An absent child counts
						// only for absence reasons AS, MT or EM.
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
	
	public boolean isHavingChildLessThan18(Date edm) {

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship rel = null;
		boolean isHavingChildLessThan18 = false;
		if(arrayRel != null){
			for (Relationship tempRel : arrayRel) {
					rel = (Relationship) tempRel;
					if (rel != null){
						// Same test with 18 * 12 = 216 months. An absent child also counts when it
						// has no intent to return, or for absence reasons AS, MT, EM, ST or US.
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

	public boolean isChildOrStepChildInFU(FilingUnit fu) {
		boolean isChildOrStepChildInFU = false;
		Person tarPerson = null;
		if(fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup : fu.getFilingUnitPersonList()){
				tarPerson = fup.getPerson();
				// Only other members with part status IA, EA or EC are checked. The method returns
				// false when none match, as the flag is never set.
				if(tarPerson.getPersonID() != this.personID && 
						(EnumTypes.EnumPartStatusCode.IA.equals(fup.getPartStatusCode()) ||
								EnumPartStatusCode.EA.equals(fup.getPartStatusCode()) || 
								EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					if(tarPerson.getRelationshipList()!=null){
						for(Relationship rel : tarPerson.getRelationshipList()){
						if(rel.getRelationshipType().equals(EnumRelationshipType.PA)
								||rel.getRelationshipType().equals(EnumRelationshipType.STP) ){ 
							// A PA or STP relationship to someone else skips the caretaker branch
							// below, so the caretaker test applies only to other relationship
							// types.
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
	

}
