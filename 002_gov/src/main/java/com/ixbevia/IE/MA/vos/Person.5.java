package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenSvesStsCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEmancipationStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSSNRefusalReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds one individual's data and relationship list. Eligibility checks walk that list or the
 * filing unit's persons and match people by personID.
 */
public class Person implements Serializable, Cloneable {

	public boolean isClaimedByNonParentTaxFiler(){
			if(getRelationshipList()!=null)
			{
				for (Iterator iterator = getRelationshipList().iterator(); iterator.hasNext();)
				{
					Relationship rel = (Relationship) iterator.next();
					// True for the first tax-dependent relationship that is neither CH nor STC
					// when the related person files taxes.
					if(rel.isTaxDependent() && !(rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) || rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) && rel.getPerson().getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y))
					{
						return true;
					}
				}	
			}
			return false;
		}
	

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
		// Counts CH or STC relationships whose related person is in the household. Two or more
		// means both parents are present.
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
				// household status is compared against EnumYesNo.N.
				if(rel.isTaxDependent() && (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH))
						&& rel.getPerson().getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y) && rel.getPerson().getHouseholdStatus().equals(EnumTypes.EnumYesNo.N))
				{
					return true;
				}
			}	
		}
		return false;	
	}

	public boolean isParent(){

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				// True when any PA or STP relationship has its related person in the household.
				// This version has no age or deceased check.
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)) && (per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)))
				{
					return true;
				}
			}
		}

		return false;
	}



	public boolean isParent(Date edm){

		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				// 216 months is 18 years, so a related person aged exactly 18 years and 0 months
				// still qualifies. Deceased persons never do.
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) ||tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP))  && (per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)) && per.getAgeInMonths(edm)<=216 && !per.isDeceased())
				{
					return true;
				}
			}
		}

		return false;
	}



	public boolean isCaretaker(){


		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				Person per=tempRel.getPerson();
				// The caretaker flag is set on the relationship, and the related person must be in
				// the household.
				if(tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y))
				{
					return true;
				}
			}
		}

		return false;	
	}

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

	public boolean isRelatedToTaxFiler(String relType){
		Boolean result = false;

		if(getRelationshipList()!=null)
		{
			for (Relationship relationship : getRelationshipList()) {
				// relType must be an exact EnumRelationshipType constant name, or valueOf throws.
				// That happens only when the list is non-empty, because valueOf runs once per
				// relationship.
				if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.valueOf(relType)))
				{
					Person per =relationship.getPerson();
					// Reads the field directly instead of its getter.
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


	public boolean isRelatedToTaxFilerOfTarget(FilingUnit fu,String relType){
		Boolean result = false;

		if(getRelationshipList()!=null)
		{
			for (Relationship relationship : getRelationshipList()) {
				if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.valueOf(relType)))
				{
					Person per =relationship.getPerson();
					// The related person must be a tax filer of the given unit's target, not
					// merely a tax filer.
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

	public boolean isCaretakerOfTarget(FilingUnit fu){
		// Only the first target person in the unit is considered. With no target the result is
		// false.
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
				// Both the target's household status and the ID of the relationship are checked
				// for every relationship, and persons are matched by ID.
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
		// Age is counted from month and year only, so the day of the month is ignored. DOB
		// 1960-06-30 and date 2025-06-01 give 2025-1960 = 65, which is aged, even though the 30th
		// has not been reached. DOB must be set.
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

	private boolean isDependentOnApplicantFIMA = false;

	private long personID;
	private long noOfFetuses;
	private long sizeOfPregTerminateAndDeliveryDates;

	public long getNonTerminatedFetuses(){
		// With 3 fetuses and 1 termination or delivery date, this returns 2. Nothing here keeps
		// the result from going below zero.
		return noOfFetuses-sizeOfPregTerminateAndDeliveryDates;
	}
	private EnumYesNo isTaxFiler=EnumYesNo.N;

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

	public boolean isSpousePresentInFilingUnit(FilingUnit fu){
		for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
		{
			Person person = fup.getPerson();
			// The spouse link is looked up from the other members' side: someone else must hold an
			// SPS relationship pointing at this person. The unit's person list must be non-null.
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

	public boolean isParentDeemedInFilingUnit(FilingUnit fu){
		for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
		{
			Person person = fup.getPerson();
			if(person.getPersonID()!=personID)
			{
				for (Relationship fupPersonRel : person.getRelationshipList())
				{
					// The type is matched on its trimmed, case-insensitive text rather than on the
					// enum constant. Relationship lists of members other than this person must be
					// non-null.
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
		Date maxDt = null;
		if(getPregTerminationDate()!=null)
		{
			maxDt = getPregTerminationDate();
		}
		if(getExpectedDeliveryDate()!=null)
		{
			// The expected delivery date wins ties, because the comparison is
			// greater-than-or-equal. If only one date is set it is returned; if neither is set the
			// result is null.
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

	private Date DOB;

	/**
	 * Enum fields default to their NULL constant rather than null, so equals calls on them do not
	 * fail before being set.
	 */
	private EnumCitizenSvesStsCode citizenSvesStsCd = EnumCitizenSvesStsCode.NULL;
	private EnumSSNRefusalReason SSNRefusalReason = EnumSSNRefusalReason.NULL;
	private Date SSNApplicationDate;
	private Date redeterminationDueDate;
	private boolean isRedeterminationCompleteCheckbox;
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

	public boolean isAlienSponsorOfOtherIncludedDeemedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				// Any of the six part statuses EA, EC, IA, IC, OA or OC qualifies here. The member
				// must hold an AS relationship pointing at this person.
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
				// An ID of 0 means no spouse was found, so this depends on real person IDs being
				// positive. Only the first SPS relationship of this person is used.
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
				// The spouse counts only with part status OA or OC and inclusion reason ALS.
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

	public boolean isAlienSponsorOfIncludedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				// Unlike the deemed variant, only EA, EC, IA and IC count here, and the
				// relationship type checked is SA.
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

	public boolean isChildorStepChildOfIncludedIndv(FilingUnit fu){
		Person incPerson = null;
		if(fu.getFilingUnitPersonList()!=null)
		{
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList())
			{
				// Only OA or OC members count. They must hold a PA or STP relationship whose
				// related ID is this person.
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

	public boolean isPAOrSCRofNonDeceasedChild(FilingUnit fu){
		ArrayList<Relationship> arrayRel = getRelationshipList();
		Relationship tempRel = null;
		if(null != arrayRel)
		{
			for (Iterator iterator = arrayRel.iterator(); iterator.hasNext();)
			{
				tempRel = (Relationship) iterator.next();
				// Null entries in the list are skipped. Only the related person's deceased flag is
				// checked, not household status.
				if(tempRel!=null && (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) && !tempRel.getPerson().isDeceased())
				{
					return true;
				}
			}
		}
		return false;
	}

	public boolean haveSCRinCase(){
		// relationshipList is read directly with no null check, so it must be set before this
		// call.
		for (Relationship personRel : relationshipList)
		{
			if(personRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y))
			{
				return true;
			}
		}
		return false;
	}


	private EnumYesNo employerHasAtLeast75Employees=EnumYesNo.NULL;;
	private EnumYesNo premiumDeterminedCostEffective=EnumYesNo.NULL;
	private EnumEmancipationStatusType emancipationStatusType = EnumEmancipationStatusType.NULL;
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


	public boolean edmBetweenFIMAOfDependentOnApplicant(Date edm, FilingUnit fu) {
		// Only applies when this person is CH or STC to the target. Every target person in the
		// unit is checked, not just the first.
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
							// The span must start on or before edm. An open-ended span (null end
							// date) matches even when isDependentOnApplicantFIMA is false. A
							// closed span must reach the last day of edm's month and also needs
							// that flag.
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


	private Map	statusOfPrevEdm;
	
	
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
	
	public String lookupStatusData(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		// statusOfPrevEdm is a nested map keyed by type of assistance, then cargo type, then
		// attribute. It must be set before lookup. A missing level or value yields "".
		Map toaMap = (Map) statusOfPrevEdm.get(toa);
		if (toaMap != null) {
			Map edmMap = (Map) toaMap.get(cargoType);
			if (edmMap != null) {
				if (edmMap.get(attribute) != null)
					return edmMap.get(attribute).toString();
			}
		}
		return "";
	}
	
	public Date lookupEligBegDateForPrevEdm(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		System.out.println("Inside Look up date for prev edm elig beg dt");
		Map toaMap = (Map) statusOfPrevEdm.get(toa);
		if (toaMap != null) {
			Map edmMap = (Map) toaMap.get(cargoType);
			if (edmMap != null) {
				// The stored value is cast to Date, so a non-Date value at this key throws
				// ClassCastException. A missing entry returns null.
				if (edmMap.get(attribute) != null) {
					System.out.println("returning this date if not null"+(Date)edmMap.get(attribute));
					return (Date)edmMap.get(attribute);
				}
			}
		}
		System.out.println("returning null for prev edm");
		return null;
	}
	
	
	public String lookUpStatusByTOA(EnumTypeOfAssistance toa,
			String cargoType, String attribute) {
		
		String refValue = "";
		
		// A NULL type of assistance returns "" without reading the map. A null toa throws.
		if (toa.equals(EnumTypeOfAssistance.NULL))
			return refValue;
		 refValue = lookupStatusData(toa,
				cargoType, attribute);
		return refValue;
	}
	


}
