package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A case holds its persons, its filing units and its budget units, which are keyed by budget unit
 * number, together with the eligibility determination month used for age and date checks.
 */
public class Case implements Serializable{

	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	private ArrayList<Person> personList = new ArrayList<Person>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date eligibilityDeterminationMonth;

	/**
	 * Add children under parental control who meet the child definition to the budget unit person list.
	 * @param target
	 * @param budgetUnitPersons
	 * @param personMaptoIterate
	 * @return true when at least one child was added
	 */
	public boolean addChildren(Person target, final List<Long> budgetUnitPersons, Map<Long, Person> personMaptoIterate) {
		final ArrayList<Relationship> relationships = target.getRelationshipList();
		boolean childAdded = false;
		for(Relationship relation : relationships) {
			System.out.println("inside add child method for target " + target.getPersonID());
			/* add all children who meet the child definition */
			if(EnumTypes.EnumRelationshipType.PA.equals(relation.getRelationshipType())) {
				System.out.println("target " + target.getPersonID() + "is child of " + relation.getPerson().getPersonID());
				boolean validChild = isValidChild(relation.getPerson());
				/* if has spouse then skip the child as child will be added along with the spouse relation */
				if(validChild && !hasSpouse(relation.getPerson())) {
					if(commonChild(target, relation.getPerson())) {
						System.out.println("Common child method returned true for related person of target " + relation.getPerson().getPersonID());
						// The contains check keeps an ID from being added twice when several
						// relationships lead to the same child.
						if(!budgetUnitPersons.contains(relation.getPerson().getPersonID())&& !isSingleIndivBU(relation.getPerson())) {
							System.out.println("Common Child " + relation.getPerson().getPersonID() + "is added to the budget unit person list");
							budgetUnitPersons.add(relation.getPerson().getPersonID());
							/* before remove check if child has children in home other than target */
							if(!personHasChildrenInHome(relation.getPerson())) {
								personMaptoIterate.remove(relation.getPerson().getPersonID());
							}
							System.out.println("Person Removed = " + relation.getPerson().getPersonID());
							System.out.println("person.size = " + personMaptoIterate.size());
							childAdded = true;
						}
					}
					else { // not a common child
						if(!hasSpouse(target)) {
							System.out.println("target " + target.getPersonID() + " (parent of child) does not have a spouse in the case -- single parent case");
							if(!budgetUnitPersons.contains(relation.getPerson().getPersonID()) && !isSingleIndivBU(relation.getPerson())) { 
								System.out.println("Child " + relation.getPerson().getPersonID() + "is added to the budget unit person list");
								budgetUnitPersons.add(relation.getPerson().getPersonID());
								/* before remove check if child has children in home other than target */
								if(!personHasChildrenInHome(relation.getPerson())) {
									personMaptoIterate.remove(relation.getPerson().getPersonID());
								}
								System.out.println("Person Removed = " + relation.getPerson().getPersonID());
								System.out.println("person.size = " + personMaptoIterate.size());
								childAdded = true;
							}
						}
						else { 
							/* neither common nor single parent child scenario: add the child only if it has children
							   and the target's spouse is not in the budget unit */
							if(!budgetUnitPersons.contains(relation.getPerson().getPersonID()) && !isSingleIndivBU(relation.getPerson())) {
								System.out.println("neither common nor single parent child scenario");
									// if child has children then a separate BU should be there for that child
									if(childHasChildren(relation.getPerson()) && !relationInBudgetUnit(target, budgetUnitPersons, EnumTypes.EnumRelationshipType.SPS)) {
										System.out.println("Child " + relation.getPerson().getPersonID() + " has children and target " + target.getPersonID() + " does not have a spouse");
										budgetUnitPersons.add(relation.getPerson().getPersonID());
										/* before remove check if child has children in home other than target */
										if(!personHasChildrenInHome(relation.getPerson())) {
											personMaptoIterate.remove(relation.getPerson().getPersonID());
										}
										System.out.println("Person Removed = " + relation.getPerson().getPersonID());
										System.out.println("person.size = " + personMaptoIterate.size());
										childAdded = true;
									}
							}
						}
					}
				}
			}
		}
		return childAdded;
	}

	private boolean childHasChildren(final Person child) {
		final ArrayList<Relationship> relationships = child.getRelationshipList();
		for(Relationship relation : relationships) {
			if(EnumTypes.EnumRelationshipType.PA.equals(relation.getRelationshipType())) {
				return true;
			}
		}
		return false;
	}

	private boolean personHasChildrenInHome(final Person person) {
		final ArrayList<Relationship> relationships = person.getRelationshipList();
		for(Relationship relation : relationships) {
			// Unlike childHasChildren, children who form a single-individual budget unit are not
			// counted.
			if(EnumTypes.EnumRelationshipType.PA.equals(relation.getRelationshipType()) && !isSingleIndivBU(relation.getPerson())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when any person related to the target by the given type is already in the
	 * budget unit list.
	 */
	private boolean relationInBudgetUnit(final Person target, final List<Long> budgetUnitPersons,
			final EnumTypes.EnumRelationshipType relationship) {
		final ArrayList<Relationship> relationships = target.getRelationshipList();
		for(Relationship relation : relationships) {
			if(relationship.equals(relation.getRelationshipType()) && budgetUnitPersons.contains(relation.getPerson().getPersonID())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when the child has a CH relationship to a person who is the target's spouse.
	 */
	private boolean commonChild(Person target, Person child) {
		System.out.println("inside common child method for parent " + target.getPersonID() + " and child " + child.getPersonID());
		final ArrayList<Relationship> relationships = child.getRelationshipList();
		for(Relationship relation : relationships) {
			// getRelationBetween returns null when no relationship exists, and SPS.equals(null) is
			// false, so unrelated persons are simply skipped.
			if(EnumTypes.EnumRelationshipType.SPS.equals(getRelationBetween(target, relation.getPerson()))) { //target is married to a parent
				System.out.println("target " + target.getPersonID() + "and " + relation.getPerson().getPersonID() + " are spouse");
				if(EnumTypes.EnumRelationshipType.CH.equals(relation.getRelationshipType())) { // and that parent is Child of this child
					System.out.println("relation between child " + child.getPersonID() + " and " + relation.getPerson().getPersonID() + " is Child of");
					return true;  
				}
			}
		}
		return false;
	}

	private EnumTypes.EnumRelationshipType getRelationBetween(Person person1, Person person2) {
		final ArrayList<Relationship> relationships = person1.getRelationshipList();
		for(Relationship relation : relationships) {
			if(relation.getRelationShipPersonID() == person2.getPersonID()) {
				return relation.getRelationshipType();
			}
		}
		return null;
	}

	private boolean hasSpouse(Person person) {
		final ArrayList<Relationship> relationships = person.getRelationshipList();
		for(Relationship relation : relationships) {
			if(EnumTypes.EnumRelationshipType.SPS.equals(relation.getRelationshipType())){
				return true;				
			}
		}
		return false;
	}

	/* check to see if child is valid by age (in months) */
	public boolean isValidChild(Person person) {
		System.out.println("inside is valid child method for " + person.getPersonID());
		final Date now = getEdmDate();
		// 216 months is 18 years and 252 months is 21 years. Up to 216 months a person counts as a
		// child unless isPersonSSIOrBothDisable is true. From 217 to 252 months the person also
		// counts when treated as a child. Above 252 months the answer is always false.
		if((person.getAgeInMonths(now) <= 216L && !person.isPersonSSIOrBothDisable())
				|| (person.getAgeInMonths(now) > 216L 
						&& person.getAgeInMonths(now) <= 252L
						&& (!person.isPersonSSIOrBothDisable() || EnumTypes.EnumYesNo.Y.equals(person.getTreatedAsChild())))){
			System.out.println("returning true");
			return true;
		}
		System.out.println("returning false");
		return false;
	}

	public boolean checkIfPersonHasClientShare(Person person)
	{
		// Returns false when the client share list is null or empty.
		if(this.getClientShareList() != null && !this.getClientShareList().isEmpty()){			
			for(ClientShare client: this.getClientShareList()){
				if(person.getPersonID() == client.getIndvId())
					return true;
			}
		}
		return false;
	}

	private void fetchSingleBudgetUnitsByLivingArrangement(int budgetUnitCount) {
		List<BudgetUnitPerson> personToRemove = new ArrayList<BudgetUnitPerson>();
		System.out.println("budget unit key set before loop in fetchSingleBudgetUnitsByLivingArrangement = " + budgetUnits.keySet());
		// Persons are collected in a first pass and moved in a second, because removing from a
		// budget unit list while iterating it would throw ConcurrentModificationException.
		for(Integer budgetUnitNo : budgetUnits.keySet()) {
			for(BudgetUnitPerson budgetUnitPerson : budgetUnits.get(budgetUnitNo)) {
				System.out.println("budgetUnitPerson in budgetUnit = " + budgetUnitPerson.getPersonID() + "    " + budgetUnitPerson.getPerson().getPersonID());
				// A person who is already alone in a unit is not collected, so a single-individual
				// unit is never emptied and recreated.
				if(isSingleIndivBU(budgetUnitPerson.getPerson()) && budgetUnits.get(budgetUnitNo).size() > 1) {
					System.out.println("person to remove added person = " + budgetUnitPerson.getPersonID());
					personToRemove.add(budgetUnitPerson);
				}				
			}
		}

		// If it is a single individual budget, then add the person as separate budget unit
		for(BudgetUnitPerson buPerson : personToRemove) {
			boolean removeBUPerson = false;
			for(Integer budgetUnitNo : budgetUnits.keySet()) {
				// The size is checked again because earlier removals in this loop may have shrunk
				// the unit to one person.
				if(budgetUnits.get(budgetUnitNo).contains(buPerson) && budgetUnits.get(budgetUnitNo).size() > 1) {
					budgetUnits.get(budgetUnitNo).remove(buPerson);
					removeBUPerson = true;
				}
			}
			if(removeBUPerson) {
				List<BudgetUnitPerson> buPersonList = new ArrayList<BudgetUnitPerson>();
				buPersonList.add(buPerson);
				System.out.println("budget unit count before adding single person BU " + budgetUnitCount);
				// budgetUnitCount must be the highest key in use. New units take the following
				// numbers: with a count of 3 and two persons moved, keys 4 and 5 are added. The
				// increment changes only the local copy, so the caller's count is not updated.
				budgetUnits.put(++budgetUnitCount, buPersonList);
				System.out.println("budgetUnits keyset after adding single individual BU" + budgetUnits.keySet().toString());
			}
		}
	}

	/**
	 * check Individual is aged, blind or disabled and requesting assistance return true
	 * 
	 * @param pers
	 * @return
	 */
	public boolean isIndividualAbd(Person pers) {
		// Requesting assistance must be Y in every case. Being actively disabled, choosing to be
		// disabled or being aged at the edm is also required.
		if ((pers.isPersonActivelyDisabled(this.getEdmDate()) || pers.getPersonChoosingToBeDisabled().equals(EnumTypes.EnumYesNo.Y)
				|| pers.isAged(this.getEdmDate())) && pers.getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y)) {
			return true;
		}
		return false;
	}

	public boolean checkIfThisPersonHasCsOverride(Person person){
		//check if the person has Cost Share Override
		if(this.getClientShareList() != null && !this.getClientShareList().isEmpty()){
			for(ClientShare client: this.getClientShareList()){
				if(person.getPersonID() == client.getIndvId() && client.isOverrideClientShareSw())
					return true;
			}
		}
		return false;
	}

	/*
	 * Collects the client share status codes of the person within seven months of edm. Returns false only when
	 * there are at least seven of them and one of the first six is missing.
	 */	
	public boolean checkIfPersonMetCsFor7Months(Person person, Date edm){
		if(this.getClientShareList() != null && !this.getClientShareList().isEmpty()){
				List<String> listForMonthCheck = new ArrayList<String>();
				for(ClientShare clientShare: getClientShareList()){
					if(clientShare.getIndvId() == person.getPersonID() && 
						DateUtilities.monthsBetweenInclusiveBothMonth(clientShare.getClientShareStartDate(), edm) <= 7)							
						listForMonthCheck.add(clientShare.getEdClientShareStatusCd());
				}
				if(listForMonthCheck.size() < 7) return true;
				// subList(0, 6) looks at only the first six codes, in the order the client share
				// list supplies them, even though seven or more were collected. With eight codes,
				// indexes 0 to 5 decide and the last two are ignored.
				List<String> newListFor7Months = listForMonthCheck.subList(0, 6);
				if(newListFor7Months.contains(null)) return false;
		}
		return true;
	}

	/**
	 * The method will sort the person List by age, oldest first, leaving out persons who died before the
	 * eligibility determination month
	 */
	private List<Person> getSortedPersonList() {
		List<Person> sortedPersonList = new ArrayList<Person>();
		for (Person per : personList) {
			// A deceased person is kept when the date of death is on or after the eligibility
			// determination month.
			if (!per.isDeceased() || EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(per.getDateOfDeath(), this.eligibilityDeterminationMonth))) {
				sortedPersonList.add(per);
			}
		}

		Collections.sort(sortedPersonList, new Comparator<Person>() {

			@Override
			public int compare(Person p1, Person p2) {

				// p2 is compared to p1, so the list is ordered by descending age, oldest first.
				// Ages here are taken at the current clock time, not at the eligibility
				// determination month.
				return Long.valueOf(
						p2.getAgeInMonths(Calendar.getInstance().getTime()))
						.compareTo(Long.valueOf(p1
								.getAgeInMonths(Calendar.getInstance().getTime())));
			}
		});
		for (Person person : sortedPersonList) {
			System.out.println("after sort = " + person.getPersonID() + "   "
					+ person.getAgeInMonths(eligibilityDeterminationMonth));
		}
		return sortedPersonList;
	}
	
	private boolean addCareTaker(Person target, List<Long> budgetUnitPersonsList, Map<Long, Person> personMaptoIterate) {
		System.out.println("Inside add caretaker method");
		// The caretaker is removed from the map to iterate so it is not processed again as a
		// target of its own.
		final Person caretaker = getCaretaker(target);
		if(caretaker != null && isValidChild(target) && !hasSpouse(caretaker) && !hasSpouse(target)
				&& !budgetUnitPersonsList.contains(caretaker.getPersonID())) {
			personMaptoIterate.remove(caretaker.getPersonID());
			System.out.println("Person Removed = " + target.getPersonID());
			System.out.println("person.size = " + personMaptoIterate.size());
			budgetUnitPersonsList.add(caretaker.getPersonID());
			return true;
		}
		return false;
	}

	private boolean addUnderParentalControlChildOfCaretaker(Person target, List<Long> budgetUnitPersonsList,
			Map<Long, Person> personMaptoIterate) {
		System.out.println("Inside add addUnderParentalControlChildOfCaretaker method");
		boolean childAdded = false;
		for(Relationship relation : target.getRelationshipList()) {
			System.out.println("getUnderParentalControl = for " + target.getPersonID() + "  relation.getPerson() = " + relation.getPerson().getPersonID() + "   " + relation.getUnderParentalControl());
			// only relationships where the target acts as specified care taker relative are considered
			if(relation.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)
					&& isValidCaretaker(target)
					&& isValidChild(relation.getPerson()) 
					&& !hasSpouse(target) 
					&& !hasSpouse(relation.getPerson()) 
					&& !budgetUnitPersonsList.contains(relation.getPerson().getPersonID())) {
				personMaptoIterate.remove(relation.getPerson().getPersonID());
				System.out.println("Person Removed = " + relation.getPerson().getPersonID());
				System.out.println("person.size = " + personMaptoIterate.size());
				budgetUnitPersonsList.add(relation.getPerson().getPersonID());
				childAdded = true;
			}
		}
		return childAdded;
	}

	/**
	 * Returns the first related person, in relationship-list order, who acts as specified
	 * caretaker relative for the target and passes isValidCaretaker. Returns null when there is
	 * none.
	 */
	private Person getCaretaker(Person target) {
		System.out.println("inside getCaretaker method");
		final ArrayList<Relationship> relationships = target.getRelationshipList();
		for(Relationship relation : relationships) {
			final Person relatedPerson = relation.getPerson();
			for(Relationship relatedPersonRel : relatedPerson.getRelationshipList()) {
				if(relatedPersonRel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y) && relatedPersonRel.getRelationShipPersonID() == target.getPersonID()) {
					System.out.println(target.getPersonID() + " has caretaker " + relatedPersonRel.getPerson().getPersonID());
					if(isValidCaretaker(relation.getPerson())) {
						return relation.getPerson();
					}
				}
			}
		}
		System.out.println("returning null");
		return null;
	}

	/**
	 * Returns true only when the person is the target of an AB10, MN50 or AB60 filing unit, fu has
	 * none of those types and is not MSP, no filing unit is marked primary for the person, and fu
	 * is not full-month eligible.
	 */
	public boolean checkDualEligibility(FilingUnit fu, long personId) {

		//Get the FU details where curr pers id is a targetFU person
		boolean fullMonthEligInPatient = false;
		boolean fullMonthEligOtherTOA = false;
		FilingUnit fuInPatient = null;
		ArrayList<FilingUnit> ful = this.getFilingUnitList();	
		for(FilingUnit fuTemp : ful){
			if(fuTemp.getTargetFilingUnitPerson().getPersonID() == personId) {
				if(fuTemp.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10) || fuTemp.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MN50)
						|| fuTemp.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB60)) {
					fuInPatient = new FilingUnit();
					fuInPatient = fuTemp;
					break;
				}}
		}

		if (null != fuInPatient ){
			if(!fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB60) && !fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10) &&
					!fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MN50)) {
				boolean pr = !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !isAnyFilingUnitMarkedPrimary(personId);

				if(pr)
				{

					fullMonthEligOtherTOA= fullMonthEligible(fu);
					System.out.println("Is Full Month Eligible for Other Assistance->"+fullMonthEligOtherTOA);
					if(!fullMonthEligOtherTOA){
						return true;
					}

				}}

		}

		return false;
	}

	public boolean isAnyFilingUnitMarkedPrimary(long personId)
	{
		// Returns true when the list is empty or no unit decides. The first non-deleted unit with
		// this person as primary and a status of PR (true) or NULL (false) decides. Other statuses
		// are skipped. NULL here is an enum constant, not a Java null.
		boolean flag=true;
		for(FilingUnit fu : filingUnitList) {
			if(fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB60) || fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10) ||
					fu.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MN50) || fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))  
				continue; 			
			if(fu.getPrimaryPerson() == personId) 
			{
				if(fu.isDeleteFilingUnit())
					continue;
				else {
					System.out.println("isAnyFilingUnitMarkedPrimary"+fu.getFilingUnitEligibilityStatus());
					if(fu.getFilingUnitEligibilityStatus().equals(EnumTypes.EnumFilingUnitEligibilityStatus.PR)){
						flag=true;
						break;
					}
					
					else if(fu.getFilingUnitEligibilityStatus().equals(EnumTypes.EnumFilingUnitEligibilityStatus.NULL)){
						flag=false;
						break; 
					}
				}								
			}					
		}
		System.out.println("We are returning "+flag+" from Method");
		return flag;
	}


	/**
	 * True when any person's denied span starts exactly on the edm, ends on the last day of the
	 * edm's month, and was denied with ED0585 or ED0550.
	 */
	public boolean fullMonthEligible(FilingUnit fu){

		System.out.println("Other type of Assistance");
		ArrayList<FilingUnitPerson> fupList= fu.getFilingUnitPersonList();

		for(FilingUnitPerson fuperson: fupList){
			ArrayList<Span> spanList= fuperson.getDeniedSpanList();
			System.out.println("spanList-->"+spanList.size());

			for(Span elig: spanList){
				System.out.println("Start date"+elig.getSpanStartDate());
				System.out.println("SPAN DENIAL Reason---->"+elig.getSpanDenialReason());
				System.out.println("SPAN END DAte ------>"+elig.getSpanEndDate());

				if(( DateUtilities.compareInMonthsEqualTo(this.getEdmDate(), elig.getSpanStartDate())).equals(EnumTypes.EnumYesNo.Y)
						&& elig.getSpanDenialReason()!=null && (elig.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0585) 
								|| elig.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0550))
						&& DateUtilities.compareDatesEqualTo(this.getEdmDate(), elig.getSpanStartDate()).equals(EnumTypes.EnumYesNo.Y)
						&& DateUtilities.compareDatesEqualTo(DateUtilities.getLastDayOfMonth(this.getEdmDate()), elig.getSpanEndDate()).equals(EnumTypes.EnumYesNo.Y)){
					return true; 
				}
			}				
		}

		return false;		
	}
	private boolean isValidCaretaker(Person person) {
		System.out.println("inside is valid child method for " + person.getPersonID());
		final Date edm = getEdmDate();
		// A valid caretaker is under 65 at the edm, is not actively disabled and is not treated as
		// a child.
		if(person.getAge(edm) < 65L && !person.isPersonActivelyDisabled(edm) && !EnumTypes.EnumYesNo.Y.equals(person.getTreatedAsChild())){
			System.out.println("returning true");
			return true;
		}
		System.out.println("returning false");
		return false;
	}

	/* Sets the finance test result and the CEP flag */
	public void setFinanceTestRsult(  FilingUnit fu  ){

		String coeCode = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "COE");
		this.getRefValue();
		System.out.println("Indirect-->"+fu.getTypeOfAssistance()+" Assistance "+coeCode);
		// A single leading underscore is removed from the code before it is used.
		if(coeCode.startsWith("_")){ 
			coeCode= coeCode.substring(1,coeCode.length());
		}

		String maCoverageGroup= fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "POVERTYLEVEL");
		// Only coverage groups CN and PL are changed. A result of NA is never overwritten, and MSP
		// units are left as they are.
		if(maCoverageGroup.equals("CN") || maCoverageGroup.equals("PL")){
			
			if(!fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.getFinancialTestResult().equals(EnumTypes.EnumResult.NA)) {
				fu.setFinancialTestResult(EnumTypes.EnumResult.PS);
				fu.setCepFlag(true);
			}
		}
		System.out.println(fu.getTypeOfAssistance()+" "+ "Final Finance test Result-->"+fu.getFinancialTestResult());
	}

	/*Method to set the Resource Test result*/
	public void setResourceTestRsult(  FilingUnit fu  ){
		String coeCode = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "COE");
		System.out.println("Indirect-->"+fu.getTypeOfAssistance()+" Assistance "+coeCode);
		if(coeCode.startsWith("_")){ 
			coeCode= coeCode.substring(1,coeCode.length());
		}
		System.out.println("COECODE-->"+coeCode);
		this.getRefValue();

		String maCoverageGroup= fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "POVERTYLEVEL");
		// Same rule as the finance test, but the CEP flag is not set here.
		if(maCoverageGroup.equals("CN") || maCoverageGroup.equals("PL")){
			if(!fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.getResourceTestResult().equals(EnumTypes.EnumResult.NA))
				fu.setResourceTestResult(EnumTypes.EnumResult.PS);
		}
	}
}
