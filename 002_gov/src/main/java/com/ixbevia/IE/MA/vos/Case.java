package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import java.util.Collections;
import java.util.Comparator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACOVGRP;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFplRange;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRunMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import java.util.Set;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMaritalStatusType;
import java.util.Calendar;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramStatus;
import java.util.HashSet;
import java.util.Iterator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgGrpIdentificationCd;

/**
 * Carries case-wide inputs and results for MA eligibility. Getters hand back the stored lists and
 * maps themselves, and setters keep the given reference. Changes made through either are seen by
 * every holder.
 *
 * Its helper methods check
 * a person's filing units, coverage groups, relationships and case profile flags, and that
 * decide eligibility and category-of-eligibility values.
 *
 * Holds the household members, budget units and dummy filing unit notices that the mid-month dummy
 * filing unit builders read. Every lookup uses eligibilityDeterminationMonth as its reference
 * month.
 *
Class - Case
Description
The Case class is the highest level master object in the hierarchy structure when the EDM
engine is running.
Every EDM case has one or many filing units. Every filing unit has one or many persons. Hence,
considering this hierarchy case object will consist of list of filing units. Case object will also
consist of the data of all persons on the case.
 *
 * Several methods build a new list and then swap filingUnitList. This avoids changing the list
 * while it is being iterated. A reference taken earlier from getFilingUnitList keeps the old
 * contents.
 *
 * Case-level data for one eligibility run: persons, filing units, asset transfers and the budget
 * units built from the persons' relationships.
 *
 * A case holds its persons, its filing units and its budget units, which are keyed by budget unit
 * number, together with the eligibility determination month used for age and date checks.
 *
 * This class represents class case
 *
 * Class for Case object. 
 **/
public class Case implements Serializable {
	/**
	 * 18 years times 12 months gives 216.
	 */
	private static final int IN_MONTHS_18_YRS = 216;
	private static final long serialVersionUID = 6171440556203714890L;
    /* To indicate whether the Medical Needy TOA is processed in this eligibility period */
	private boolean medNeedyTOA = false;

	private boolean reAppliedCase = false;

	/**
	 * Keyed by Integer, like budgetUnits.
	 */
	private Map<Integer, List<Long>> budgetUnitsWithPersonId = new HashMap<Integer, List<Long>>();
	
	/**
	 * This is the map createNewFilingUnit checks; when it is empty no budget units are attached to
	 * a new unit.
	 *
	 * Keys are budget unit numbers and are also stored as the budget unit type; after
	 * swapTargetBU, key 1 holds the target person's unit.
	 *
	 * Entries are needed only for CWD, WWD, ABD, INST and HCBS sub groups. An empty map means no
	 * budget unit list is attached to a new filing unit.
	 */
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	
	private ArrayList<ClientShare> clientShareList = new ArrayList<ClientShare>();

	
	/**
	 * Keyed by person ID, then type of assistance; supplies notice reasons for closure filing
	 * units.
	 *
	 * Keyed by person ID, then by type of assistance. A hit replaces the notice reason that would
	 * otherwise go on the new filing unit.
	 */
	// This holds HashMap<PersonId, HashMap<TOA, NOT_REASON>>
    private HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>> dummyFilingUnitMap = 
                            new HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>>();

	/**
	 * Only the first SPS relationship is used. The spouse's children are tried first, then this
	 * person's own. Returns false when the person has no spouse.
	 */
	public boolean checkIndividualIsFinResponsible(Person per) {

		boolean status = false;
		if (per.getRelationshipList() != null && !per.getRelationshipList().isEmpty()) {
			for (Relationship relApplicant : per.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					Person perSpouse = relApplicant.getPerson();
					System.out.println("inside if of First Function");
					System.out.println("Person Id of spouse-->" + per.getPersonID());
					status = checkChildOfIndividual(perSpouse);
					System.out.println("1. Status-->" + status);
					if (!status) {
						Person targetPerson = per;
						status = checkChildOfIndividual(targetPerson);
					}

					return status;
				}
			}
		}
		return status;
	}

	/**
	 * Only the first PA relation whose person has requestingAssistance Y decides the result. Later
	 * children are never checked, even if the first one is not eligible.
	 */
	public boolean checkChildOfIndividual(Person per) {
		boolean status = false;
		for (Relationship relApplicant : per.getRelationshipList()) {
			if (relApplicant.getRelationshipType().equals(EnumRelationshipType.PA)) {
				Person pTemp = relApplicant.getPerson();
				System.out.println("inside if of second function->" + pTemp.getPersonID());

				if (EnumYesNo.Y.equals(pTemp.getRequestingAssistance())) {
					
					status = checkEligibilityForMedicaid(pTemp);
					System.out.println("2. Status-->" + status);
					return status;
				}

			}
		}
		return status;

	}

	/**
	 * Matches filing units of any program subgroup, MSP included, unlike
	 * checkSpouseEligibleForMedicaid. An empty filing unit list gives false.
	 */
	public boolean checkEligibilityForMedicaid(Person per) {

		ArrayList<FilingUnit> ful = getFilingUnitList();
		for (FilingUnit fu : ful) {
			System.out.println("fu.getProgramSubGroup()-->" + fu.getProgramSubGroup());
			System.out.println("fu.getEdbcActionCode()->" + fu.getEdbcActionCode());
			System.out.println("per.getPersonID()->" + per.getPersonID());
			System.out.println("fu.getTargetFilingUnitPerson().getPersonID()->"
					+ fu.getTargetFilingUnitPerson().getPersonID());
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
					&& fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE)) {

				return true;

			}
		}

		return false;
	}

	/**
	 * Every SPS relationship is tried in turn. MSP filing units never count as eligibility here.
	 */
	public boolean checkSpouseEligibleForMedicaid(Person per) {
		if (per.getRelationshipList() != null && !per.getRelationshipList().isEmpty()) {
			System.out.println("first Person-->" + per.getPersonID());
			for (Relationship relApplicant : per.getRelationshipList()) {
				if (relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					System.out.println("found Spouse");
					Person perTemp = relApplicant.getPerson();
					System.out.println("spouse of first Person-->" + perTemp.getPersonID());
					for (FilingUnit fu : getFilingUnitList()) {
						System.out.println(fu.getTargetFilingUnitPerson().getPersonID() + " " + fu.getProgramSubGroup());
						if (!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)
								&& (fu.getTargetFilingUnitPerson().getPersonID() == perTemp.getPersonID())
								&& fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * After this call the filing-unit checks in this class return false until the list is filled
	 * again.
	 */
	public void runEligibilityAgain() {
		this.filingUnitList.clear();
		this.reRunOfEligibility = true;
	}

	/**
	 * Marks the units for deletion instead of removing them, so the list is not changed while it
	 * is iterated. MSP units are left unmarked.
	 */
	public void deletePrgrmSubGroupForIndv(Person per) {
		for (FilingUnit fu : this.filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
					&& !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP))
				fu.setDeleteFilingUnit(true);
		}

	}

	public HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>> getDummyFilingUnitMap() {

		return dummyFilingUnitMap;
	}

	/**
	 * Keeps one reason per type of assistance per person, so a repeated toa for the same person
	 * replaces the earlier reason. Both branches create the inner map only when the person has no
	 * entry yet.
	 */
	public void setDummyFilingUnitMap(Person per, EnumTypeOfAssistance toa, EnumNoticeReason nt) {
		System.out.println("Inside setting dummy filing unit map for this person " + per.getPersonID()
				+ " for this toa " + toa.toString() + "for this notice reason " + nt.toString() + " for this edm "
				+ eligibilityDeterminationMonth);
		
		if (!dummyFilingUnitMap.isEmpty()) {
			if (dummyFilingUnitMap.containsKey(per.getPersonID())) {
				dummyFilingUnitMap.get(per.getPersonID()).put(toa, nt);
			} else {
				HashMap<EnumTypeOfAssistance, EnumNoticeReason> toaMap = new HashMap<EnumTypeOfAssistance, EnumNoticeReason>();
				toaMap.put(toa, nt);
				dummyFilingUnitMap.put(per.getPersonID(), toaMap);

			}
		} else {
			HashMap<EnumTypeOfAssistance, EnumNoticeReason> toaMap = new HashMap<EnumTypeOfAssistance, EnumNoticeReason>();
			toaMap.put(toa, nt);
			dummyFilingUnitMap.put(per.getPersonID(), toaMap);

		}
	}

	/**
	 * A person counts once if any of their living arrangements is FCN, FCS or TEC; the break stops
	 * double counting. An empty person list gives true, because 0 equals the size.
	 */
	public boolean allIndividualAreInFosterCare() {
		int count = 0;
		for(Person p : personList) {
			for(LivingArrangement lv : p.getLivingArrngments()) {
				if(lv.getFosterCareType().equals(EnumFosterCareType.FCN)||
						lv.getFosterCareType().equals(EnumFosterCareType.FCS)||
						lv.getFosterCareType().equals(EnumFosterCareType.TEC)) {
					
					count++;
					break;
				}
			}
			
		}
		if(count == personList.size()) {
			return true;
		}
		
		return false;
	}
	/**
	 * Uses >= against the EDM date. A transfer dated exactly on that date also satisfies the "less
	 * than" check below, which uses <=.
	 */
	public boolean assetMarkedTransferredAndTrDateMoreThanEDM(Resource res){
		
		if(this.assetTransferList !=null) {
			for(AssetTransfer as : this.assetTransferList)	
			{
				if(res.getResourceSeqNum() == as.getResourceSeqNum() && as.getLatestTransferedDate().compareTo(getEdmDate())>=0) {
					return true;
				}
			}
		}
		return false;
	}
	
public boolean assetMarkedTransferredAndTrDateLessThanEDM(Resource res){
		
		if(this.assetTransferList !=null) {
			for(AssetTransfer as : this.assetTransferList)	
			{
				if(res.getResourceSeqNum() == as.getResourceSeqNum() && as.getLatestTransferedDate().compareTo(getEdmDate())<=0) {
					return true;
				}
			}
		}
		return false;
	}
     /**
      * Both lists start empty and non-null, so the loops below need no null check.
      */
	private ArrayList<Person> personList = new ArrayList<Person>();
	/**
	 * Both lists start empty rather than null. The loops below rely on this for filingUnitList.
	 *
	 * The lists start empty rather than null. The yes/no flags start at EnumYesNo.NULL, so they
	 * can be compared with equals before anything is assigned.
	 *
	 * Starts non-null; several methods iterate it without a null check.
	 */
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date runDate;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so calling equals on an
	 * unset field does not throw.
	 */
	private EnumTypes.EnumYesNo noHealthCovgChecked = EnumTypes.EnumYesNo.NULL;
	private long caseNumber;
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

	
	/**
	 * Soft delete: flags, not removes. Units of type MA10, MA20 or MA50, units already flagged and
	 * units with no type or target are left alone. Person IDs of 0 or less never match.
	 */
	public void markOtherFUDeleteOtherThanACAForSsp(long indvId) {
		if(this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				if(filingUnit.getTypeOfAssistance() != null && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId && !filingUnit.isDeleteFilingUnit()
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10)
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA20)
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA50))
					filingUnit.setDeleteFilingUnit(true);
			}
		}
	}
	/**
	 * Rebuilds the list rather than flagging. Units with no type of assistance are dropped for
	 * every person. For the given person, only OT40 units stay, with the non-financial test
	 * failed. Units with no target person are kept. Code holding the old list will not see the
	 * change.
	 */
	public void hardDeleteAllFUExceptCobra75FailNF(long indvId) {
		if(this != null && this.getFilingUnitList() != null) {
			ArrayList<FilingUnit> tempFUList = new ArrayList<FilingUnit>();
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				if(filingUnit.getTypeOfAssistance() != null) {
					if(filingUnit.getTargetFilingUnitPerson() != null
							&& filingUnit.getTargetFilingUnitPerson().getPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
							&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId) {
						if(filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.OT40)) {
							filingUnit.setNonFinancialTestResult(EnumResult.FL);
							tempFUList.add(filingUnit);
						}
					}
					else
						tempFUList.add(filingUnit);
				}
			}
			if(tempFUList != null) {
				this.filingUnitList = tempFUList;
			}
		}
	}
	/**
	 * Only a false indicator does anything. It clears the copay flag on MA72 units; true leaves
	 * every unit unchanged.
	 */
	public void setCoPayForAllFuInCase(boolean coPayInd) {
		if(coPayInd == false) {
			if(this != null && this.getFilingUnitList() != null && this.getFilingUnitList().size() > 0) {
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if(EnumTypeOfAssistance.MA72 == filingUnit.getTypeOfAssistance() && filingUnit.isCopayIndSw())
						filingUnit.setCopayIndSw(false);
				}
			}
		}
	}
	public boolean familySpanExistsForAnyPerson() {
		if(this != null && this.personList != null && this.personList.size() > 0) {
			for (Person person : this.personList) {
				if(person.getFamilySpanBeginDt() != null && person.getFamilySpanEndDt() != null)
					return true;
			}
		}		
		return false;
	}

	/**
	 * Both span ends count as inside the span. A null month always gives false.
	 */
	public boolean edmBetweenFamilySpanExistsForAnyPerson(Date edm) {
		if(edm != null && this != null && this.personList != null && this.personList.size() > 0) {
			for (Person person : this.personList) {
				if(person.getFamilySpanBeginDt() != null && person.getFamilySpanEndDt() != null &&
						EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilySpanBeginDt(), edm) &&
							EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilySpanEndDt(), edm))
					return true;
			}
		}
		return false;
	}

	/**
	 * Matches only live units where the person is primary, of the given type, in potential status
	 * with indicator I.
	 */
	public boolean filingUnitCreatedInCurrentRunForTOAAsPotential(Person personObj, EnumTypeOfAssistance toa){
		
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getTypeOfAssistance().equals(toa) && 
					EnumFilingUnitEligibilityStatus.PO.equals(filingUnit.getFilingUnitEligibilityStatus()) &&
					EnumCurrentEligibilityInd.I.equals(filingUnit.getCurrentEligInd()) )
				return true;
		}		
		return false;		
	}
	
	public void closeFilingUnit(Person personObj, EnumTypeOfAssistance toa, boolean setPaymentEndDt, String activityType,
			 boolean hasFailedTest, EnumEligibilityStatus enumStatus) {
		
		// True when the person is primary on any live approved unit of any type. That decides
		// whether the ED0135 notice is added to the units being closed.
		boolean reason = false;
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ) {
				reason = true;
				break;
			}
				
		}
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getTypeOfAssistance().equals(toa)) {
				if(!hasFailedTest) {
					filingUnit.setFinancialTestResult(EnumResult.NA);
					filingUnit.setNonFinancialTestResult(EnumResult.FL);
					filingUnit.setResourceTestResult(EnumResult.NA);
					filingUnit.setVerifivationTestResult(EnumResult.NA);
					filingUnit.setComplianceTestResult(EnumResult.NA);
				}
				if(reason)
					filingUnit.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED0135);
				filingUnit.setClosureSW(true);
				filingUnit.setClosureMonth(eligibilityDeterminationMonth);
				filingUnit.setAdverseActionSw(true);
				// An empty string keeps the unit's current activity type. Otherwise the string
				// must be an exact EnumCaseMode name, or valueOf throws IllegalArgumentException.
				if(!activityType.isEmpty()) {
					filingUnit.setActivityType(EnumCaseMode.valueOf(activityType));
				}
				if(setPaymentEndDt)
					filingUnit.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
				else
					filingUnit.setPaymentEndDt(null);
				// Only the given person's membership on the unit is changed. Other members keep
				// their codes and counted income.
				if(!hasFailedTest) {
					for (FilingUnitPerson newFUP : filingUnit.getFilingUnitPersonList()) {
						if(personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							// 216 months is 18 × 12. A person exactly 216 months old is still
							// coded XC, and at 217 months is XA.
							if(newFUP.getPerson().getAgeInMonths(eligibilityDeterminationMonth)>IN_MONTHS_18_YRS) {
								newFUP.setPartStatusCode(EnumPartStatusCode.XA);
							}
							else {
								newFUP.setPartStatusCode(EnumPartStatusCode.XC);
								
							}
						}
						if(personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
							if(reason)
								newFUP.getPersonNoticeReasonList().add(EnumNoticeReason.ED0135);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						}
					}
					filingUnit.setFilingUnitProcessed(true);
				}
				setStatusesClosedFilingUnit(filingUnit,personObj,enumStatus);
			}
		}
		
	}
	/**
	 * Runs after the caller has picked the filing unit. Because the two lines at the end run after
	 * every branch, the unit always leaves with benefit status DN and eligibility indicator P,
	 * whatever branch ran.
	 */
	public void setStatusesClosedFilingUnit(FilingUnit dummyFilingUnit, Person targetPerson, EnumEligibilityStatus enumStatus) {
		
		dummyFilingUnit.setEligibilityResultCode(EnumEligibilityResultCode.FL);
		dummyFilingUnit.setDeleteFilingUnit(false);
		//Set FU eligibility status to "PR- Program Pending"
		dummyFilingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
		dummyFilingUnit.setEligActionCodeHistorical(false);
		setProgramGroupSubGroup(dummyFilingUnit);
		
		if(EnumEligibilityStatus.DN.equals(enumStatus)) { 
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.DN);
			dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.DENIED);
		}else if(EnumEligibilityStatus.TN.equals(enumStatus)) {
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.TN);
			dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
		}else if(EnumEDBCActionCode.NO_ISSUANCE_CHANGE.equals(dummyFilingUnit.getEdbcActionCode())){
			
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.AP);
			dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DE);
			dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.V);
			
			// Reset the target person's other filing units to potential status
			if(!(dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05) || dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS06))) {
				
				// For MS01, MS02 and MS07, only the person's other MSP filing units go back to
				// potential. For any other type, only the person's non-MSP units do. Units marked
				// for delete are not skipped here.
				if(dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS02)
					|| dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS07)) {
					
					for (FilingUnit filingUnit : filingUnitList) {				
						if (filingUnit.getPrimaryPerson() == targetPerson.getPersonID() && 
								filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
								!filingUnit.getTypeOfAssistance().equals(dummyFilingUnit.getTypeOfAssistance())) {					
							filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);									
						}
					}
					
				}else {
					
					for (FilingUnit filingUnit : filingUnitList) {				
						if (filingUnit.getPrimaryPerson() == targetPerson.getPersonID() && 
								!filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
								!filingUnit.getTypeOfAssistance().equals(dummyFilingUnit.getTypeOfAssistance())) {					
							filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);									
						}
					}								
				}									
			}
		}		
		// These overwrite any benefit status or indicator set in the branches above, so a changing
		// branch must also change these lines.
		dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DN);
		dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);		
	}
	
	
	public void createClosureFilingUnitAndSetStatus(EnumTypeOfAssistance typeOfAssistance, Person tarPerson,EnumProgramGroup programGroup, 
			EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,String applSrc, EnumResult financialTestResult,
			EnumResult nonFinancialTestResult, EnumResult resourceTestResult, EnumResult verifivationTestResult, EnumResult complianceTestResult,
			EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumNoticeReason noticeReason, boolean setPaymentEndDt, String activityType, EnumEligibilityStatus enumStatus) {
		EnumCaseMode activityTypeTemp = null;
		if(activityType.isEmpty())
		for (FilingUnit newfilingUnit : filingUnitList) {
			if(!newfilingUnit.isDeleteFilingUnit() && tarPerson.getPersonID() == newfilingUnit.getPrimaryPerson()) {
				activityTypeTemp = newfilingUnit.getActivityType();
				break;
			}
			
		}
		FilingUnit newFU = new FilingUnit();
		newFU.setDummyFilingUnit(true);
		
		EnumNoticeReason notice = noticeReason;
		// A per-person, per-type entry replaces the passed notice reason for the target person and
		// for the unit. Other persons still get the passed reason.
		if (dummyFilingUnitMap != null && !dummyFilingUnitMap.isEmpty()) {
			if (dummyFilingUnitMap.get(tarPerson.getPersonID()) != null && !dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty()) {
				if (dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)) {
					notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);
				}
			}
		}
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		if(typeOfAssistance.equals(EnumTypeOfAssistance.OT40) ) {
			newFU.setCategoryEligibility(EnumCategoryOfEligibility.NA);
		}
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01 and SH05, the resource test is NA when the person is not actively disabled in
		// the month. It is also NA when any disability is marked as determined by NONE.
		if(typeOfAssistance == EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(this.eligibilityDeterminationMonth)){
				for (Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}else{
				resourceTestResult = EnumResult.NA;
			}
		}
		
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		
		newFU.setClosureSW(true);
		newFU.setFilingUnitProcessed(true);
		newFU.setClosureMonth(eligibilityDeterminationMonth);
		newFU.setAdverseActionSw(true);
		if(!activityType.isEmpty()) {
			newFU.setActivityType(EnumCaseMode.valueOf(activityType));
		}
		else {
			if(null == activityTypeTemp)
				activityTypeTemp = this.getActivityType();
			newFU.setActivityType(activityTypeTemp);
		}
		if(setPaymentEndDt)
			newFU.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
		else
			newFU.setPaymentEndDt(null);
		// Every person on the case joins the new unit. Only the target is primary. The others
		// fail, and their income and resources are not counted.
		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			if(newPerson.getAgeInMonths(eligibilityDeterminationMonth)>IN_MONTHS_18_YRS) {
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}
			else {
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
				
			}
			if(tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());				
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				
				if(tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
					
				if(considerIncome != null) {
					newFUP.setConsiderIncome(considerIncome);
				}
				if(considerResource != null) {
					newFUP.setConsiderResource(considerResource);
				}
				
			}else {
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(noticeReason);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
			String coeCode = new String();
			
			// COE prefers the current-run record and falls back to the ongoing authorized one. The
			// temporary COE below uses the reverse order.
			coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","COE");

			if (coeCode.length() == 0) {
				coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
			}
			
			//set COE from the looked-up coe code
			if(coeCode != null && !coeCode.isEmpty()){				
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
			}
			
			String temCoeCode = new String();			
			temCoeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","TEMPCOE");
			
			if (temCoeCode.length() == 0) {
				temCoeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","TEMPCOE");
			}
			//set temporary COE to filing unit object from temporary coe variable
			if(temCoeCode != null && !temCoeCode.isEmpty()){				
				newFU.setTempCOE(EnumTempCOE.valueOf(temCoeCode));				
			}
						
			if(coeCode != null && !coeCode.isEmpty()) {				
				// M092 is recorded as M078 on the closure unit.
				if("M092".equalsIgnoreCase(coeCode)) {
					coeCode = "M078";
				}
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
			}else {
				coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
				if(typeOfAssistance.equals(EnumTypeOfAssistance.OT40)) {
					coeCode = EnumCategoryOfEligibility.NA.toString();					
				}
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
			}

			String covGrp = null;
			ReferenceValue ref = this.getRefValue();
			if (null != newFU.getTempCOE().toString()) {
				// Both coverage groups come from the EDCOE reference data keyed by the temporary
				// COE. They are upper-cased to match the enum constant names.
				covGrp = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", newFU.getTempCOE().toString());
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp.toUpperCase()));
			}
			String maCovGroup = null;
			if (null != newFU.getTempCOE().toString()) {
				maCovGroup = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", newFU.getTempCOE().toString());
				newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup.toUpperCase()));
			}
			
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		newFU.setApplicationSource(applSrc);
		newFU.getFilingUnitNoticeReasonList().add(notice);
		setStatusesClosedFilingUnit(newFU,tarPerson,enumStatus);
		
		// Budget units are attached for CWD, WWD and ABD, and for INST and HCBS unless the spousal
		// type is SPS. This only happens when the case has any budget units.
		if (progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType())
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))) {
			if (!budgetUnits.isEmpty()) {
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);				
			}

		}

		// Appended only after the statuses are set, so the potential reset above never touches the
		// new unit itself.
		getFilingUnitList().add(newFU);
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
						&& person.getAgeInMonths(edm) <= IN_MONTHS_18_YRS) {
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
	
	/**
	 * Builds a dummy MA filing unit for the target person and adds it to the filing unit list.
	 * Every member of personList becomes a filing unit person, but only the target keeps the
	 * caller's income and resource flags.
	 */
	public void createNewDummyFilingUnitForMidMonth(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,
			String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, EnumResult resourceTestResult,
			EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumNoticeReason noticeReason, boolean closureSw, String activityType){
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason notice = noticeReason;
		// A stored notice for this person and type of assistance takes precedence over the
		// noticeReason argument.
		if(null!=dummyFilingUnitMap && !dummyFilingUnitMap.isEmpty() && null!=dummyFilingUnitMap.get(tarPerson.getPersonID())
				&&!dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty() && dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)){
			notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);	
		}
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		
		//if person is in an ongoing case then use the previously authorized program sub group
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord","PROGRAM_SUB_GROUP");
		// The previously authorized sub group overrides progSubGrp on the filing unit only. The
		// budget unit check further down still tests the progSubGrp argument. The stored text must
		// match an EnumProgramSubGroup constant name.
		if(subGroup!=null && !subGroup.isEmpty()){
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		}				
				
		newFU.dummyFilingUnit = true;
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		// For SH01 and SH05 the resource test is NA when the target is not actively disabled in
		// the determination month. It is also NA when any of the target's disabilities was
		// determined by NONE. Otherwise the caller's result is kept.
		if(typeOfAssistance==EnumTypeOfAssistance.SH01 || typeOfAssistance==EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)){
				for(Disability dis:tarPerson.getDisablityList()){
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult = EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newFU.setRank(rank);
		// A closing unit closes in the determination month and is marked adverse. Any other unit
		// carries NO_ISSUANCE_CHANGE with no adverse action.
		if(closureSw){
			newFU.setClosureSW(true);
			newFU.setClosureMonth(eligibilityDeterminationMonth);
			newFU.setAdverseActionSw(true);
		}
		else{
			newFU.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
			newFU.setAdverseActionSw(false);
		}
		newFU.setActivityType(EnumCaseMode.valueOf(activityType));
		for(Person newPerson:personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			long ageInMonths =newPerson.getAgeInMonths(eligibilityDeterminationMonth);
			// 216 months is 18 years. A person aged exactly 216 months still gets XC.
			if(ageInMonths > IN_MONTHS_18_YRS){
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}else{
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
			}
			if(tarPerson.getPersonID()==newPerson.getPersonID()){					
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				// A zero or negative sequence number leaves the filing unit's value unset.
				if(tarPerson.getPeSeqNum()>0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				// A null flag leaves the filing unit person's default in place.
				if(considerIncome!=null)
					newFUP.setConsiderIncome(considerIncome);
				if(considerResource!=null)
					newFUP.setConsiderResource(considerResource);
			}
			else{
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);

				//non-target persons do not count in the assistance unit
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
				// The filing unit's category comes from each member in turn, so the last member
				// with a non-empty COE decides it.
				String coeCode = newPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
				if(coeCode!=null && !coeCode.isEmpty())
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
				String covGrp = new String();
				covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","CVG");
				// The current-run record is consulted only when the ongoing record returns an
				// empty string. The value must then name an EnumMACoverageGroup constant.
				if(covGrp.length() == 0)
					covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","CVG");
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp));			
				
				String maCovGroup = new String();
				maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
				if(maCovGroup.length() == 0)
					maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun","POVERTYLEVEL");
				if(null!=maCovGroup && !maCovGroup.isEmpty())
					newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup));
			newFU.getFilingUnitPersonList().add(newFUP);	
		}
		newFU.setApplicationSource(applSrc);	
		// The main notice is listed first, and ED2025 is appended after it for SSI persons.
		newFU.getFilingUnitNoticeReasonList().add(notice);
		newFU.setFilingUnitProcessed(true);
		if(tarPerson.isSsiSwitch()){
			newFU.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED2025);
		}
		// Statuses are set after all members are attached and before the unit joins the case's
		// list.
		setStatusesForMidMonthFilingUnit(newFU, tarPerson);
		// INST and HCBS qualify only when the target's spousal type is not SPS. CWD, WWD and ABD
		// always qualify.
		if(progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumProgramSubGroup.ABD) || (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType())
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))){
			if(!budgetUnits.isEmpty()){
				//create budget unit list
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);
			}
		}
		this.getFilingUnitList().add(newFU);
	}

	/**
	 * Works like the closureSw variant, except that the action code and the run mode choose the
	 * closure fields and the notice.
	 */
	public void createNewDummyFilingUnitForMidMonth(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,
			String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, EnumResult resourceTestResult,
			EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumEDBCActionCode actionCode , boolean isLowerInHierachy){
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason notice = EnumNoticeReason.ED0130;
		if(null!=dummyFilingUnitMap && !dummyFilingUnitMap.isEmpty() && null!=dummyFilingUnitMap.get(tarPerson.getPersonID())
				&&!dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty() && dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)){
			notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);	
		}
		newFU.dummyFilingUnit = true;
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		
		//if person is in an ongoing case then use the previously authorized program sub group
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord","PROGRAM_SUB_GROUP");
		if(subGroup!=null && !subGroup.isEmpty()){
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		}	
		
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		if(typeOfAssistance==EnumTypeOfAssistance.SH01 || typeOfAssistance==EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)){
				for(Disability dis:tarPerson.getDisablityList()){
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult = EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newFU.setRank(rank);
		// An action code other than CLOSED or NO_ISSUANCE_CHANGE leaves the closure, action code
		// and adverse action fields unset.
		if(actionCode.equals(EnumEDBCActionCode.CLOSED)){
			newFU.setClosureSW(true);
			newFU.setClosureMonth(eligibilityDeterminationMonth);
			newFU.setAdverseActionSw(true);
		}
		else if (actionCode.equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)){
			newFU.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
			newFU.setAdverseActionSw(false);
		}
		// This reassignment replaces any notice found in dummyFilingUnitMap. The result is ED0075
		// for batch runs after the redetermination due date, ED0135 for lower hierarchy units, and
		// ED0130 otherwise.
		if(isRunModeBatchAndRunningAfterRedeterminationDueDate(tarPerson)){
			newFU.setActivityType(EnumCaseMode.PR);
			notice = EnumNoticeReason.ED0075;
			newFU.getFilingUnitNoticeReasonList().add(notice);
		}else{
			newFU.setActivityType(EnumCaseMode.IR);
			if(isLowerInHierachy){
				notice = EnumNoticeReason.ED0135;
				newFU.getFilingUnitNoticeReasonList().add(notice);
			}else{
				notice = EnumNoticeReason.ED0130;
				newFU.getFilingUnitNoticeReasonList().add(notice);
			}			
		}
		
		if(tarPerson.isSsiSwitch()){
			newFU.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED2025);
		}
		// The notice is fixed before the loop, so every member receives the same reason as the
		// filing unit.
		for(Person newPerson:personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			long ageInMonths =newPerson.getAgeInMonths(eligibilityDeterminationMonth);
			if(ageInMonths > IN_MONTHS_18_YRS){
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}else{
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
			}
			if(tarPerson.getPersonID()==newPerson.getPersonID()){					
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				if(tarPerson.getPeSeqNum()>0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				if(considerIncome!=null)
					newFUP.setConsiderIncome(considerIncome);
				if(considerResource!=null)
					newFUP.setConsiderResource(considerResource);
			}
			else{
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);

				//non-target persons do not count in the assistance unit
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
				String coeCode = newPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
				if(coeCode!=null && !coeCode.isEmpty())
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
				String covGrp = new String();
				covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","CVG");
				if(covGrp.length() == 0)
					covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","CVG");
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp));			
				
				String maCovGroup = new String();
				maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
				if(maCovGroup.length() == 0)
					maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","POVERTYLEVEL");
				if(null!=maCovGroup && !maCovGroup.isEmpty())
					newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup));
			newFU.getFilingUnitPersonList().add(newFUP);	
		}
		newFU.setApplicationSource(applSrc);	
		newFU.setFilingUnitProcessed(true);
		setStatusesForMidMonthFilingUnit(newFU, tarPerson);
		if(progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumProgramSubGroup.ABD)
				|| (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) 
						&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))){
			if(!budgetUnits.isEmpty()){
				//create budget unit list
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);
			}
		}
		this.getFilingUnitList().add(newFU);
	}


	// Description : method to create new Filing Unit with its belonging Filing Unit Person.
	// Overload that takes in a noticeReason and eligibilityGroupIndicator
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson,
									EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp,
									Boolean considerIncome, Boolean considerResource, String applSrc,
									EnumTypes.EnumResult financialTestResult, EnumTypes.EnumResult nonFinancialTestResult,
									EnumTypes.EnumResult resourceTestResult, EnumTypes.EnumResult verifivationTestResult,
									EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
									EnumTypes.EnumNoticeReason noticeReason) {
		
		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);

		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);


		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the target person is actively disabled
		// without any disability determined by type NONE
				if (typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01
						|| typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
					
					// When the target is actively disabled, any single disability determined by
					// NONE is enough to make the resource test NA.
					if (tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
						for (Disability disability : tarPerson.getDisablityList()) {
							if (disability.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
								// This reassigns only the local parameter; the caller's value is
								// unchanged, and the one written at setResourceTestResult below is
								// the result.
								resourceTestResult = EnumTypes.EnumResult.NA;
								break;
							}
						}
					} else {
						resourceTestResult = EnumTypes.EnumResult.NA;						
					}
				}
		
		
		newFU.setResourceTestResult(resourceTestResult);
		
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);		

		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();

			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Every member receives the target person's carry-over amount, not their own.
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());

			// Setting newly born flag to FUP if Newborn TOA is FM30, MA77, MA78 or MA83
			if (newPerson.isNewBorn() && (typeOfAssistance.equals(EnumTypeOfAssistance.FM30)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA77)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA78) 
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			// Set tranExtChild flag for children when TOA is MA81 or MA82
			if (newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// consider income and resource flags will be set in the below condition
			//The reason the check is done is when we pass a null value for considerIncome, considerResource
			// the fup is created with default values.
			if (considerIncome != null)
				newFUP.setConsiderIncome(considerIncome);
			if (considerResource != null)
				newFUP.setConsiderResource(considerResource);
			// The target is matched by person ID, so exactly one member gets indicator C and the
			// primary-person fields on the filing unit.
			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				//Setting the tranExtChild flag for target person
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA79)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA80)) {
					newFUP.setTranExtChild(true);
				}
				// A zero or negative sequence number leaves the filing unit's own value in place.
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}

			}
			// set the ineligible indicator on individuals other than the target individual
			else if (!EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
				// to set EXCLUSION indicator on non-target individuals
				if (EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)) {
					// Only the non-X branch below forces considerIncome and considerResource to
					// false; excluded members keep whatever the parameters set above.
					newFUP.excludeIndividual(); // sets ineligible indicator to X

					newFUP.getPersonNoticeReasonList().add(noticeReason);
				}
				// to set other INELIGIBILITY indicator on non-target individuals
				else {
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					// income and resources of these members are not considered
					newFUP.setConsiderResource(false);
					newFUP.setConsiderIncome(false);
				}
			}
			// Every person in personList gets a filing unit person, whatever the type of
			// assistance.
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		
		// Reposition the target person from the available list to top of the list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<>();
		// The sort runs after every member is added, because the target flag is set inside the
		// loop.
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);

		newFU.setApplicationSource(applSrc);

		// Budget units are built for CWD, WWD, ABD, or non-spousal INST/HCBS
		// when the budget unit map is not empty
		if ((progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || !(EnumSpousalDetermination.SPS
						.equals(tarPerson.getSpousalType()))
						&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))
				&& !budgetUnits.isEmpty()) {
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			// This call swaps entries in the shared budgetUnits map, so the target's unit stays
			// under key 1 for every later call on this case.
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}

		getFilingUnitList().add(newFU);
	}

	// Description : method to create new Filing Unit with its belonging Filing Unit Person.
	// Overload that also takes in a progGrpIdentificationCd
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson,
									EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp,
									Boolean considerIncome, Boolean considerResource, String applSrc,
									EnumTypes.EnumResult financialTestResult, EnumTypes.EnumResult nonFinancialTestResult,
									EnumTypes.EnumResult resourceTestResult, EnumTypes.EnumResult verifivationTestResult,
									EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
									EnumTypes.EnumNoticeReason noticeReason, EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd) {

		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);

		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);


		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);

		// For SH01/SH05 the resource test is not applicable unless the target person is actively disabled
		// without any disability determined by type NONE
		if (typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01
				|| typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {

			if (tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for (Disability disability : tarPerson.getDisablityList()) {
					if (disability.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
			} else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}


		newFU.setResourceTestResult(resourceTestResult);

		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);

		// This overload differs from the first by setting this code, by its MA81/MA82 target
		// handling and by the E default for non-target members.
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);

		for (Person newPerson : personList) {

			FilingUnitPerson newFUP = new FilingUnitPerson();

			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());

			// Setting newly born flag to FUP if Newborn TOA is FM30, MA77, MA78 or MA83
			if (newPerson.isNewBorn() && (typeOfAssistance.equals(EnumTypeOfAssistance.FM30)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA77)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA78)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			// Set tranExtChild flag for children when TOA is MA81 or MA82
			if (newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// consider income and resource flags will be set in the below condition
			//The reason the check is done is when we pass a null value for considerIncome, considerResource
			// the fup is created with default values.
			if (considerIncome != null)
				newFUP.setConsiderIncome(considerIncome);
			if (considerResource != null)
				newFUP.setConsiderResource(considerResource);

			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());

				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());

				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}

				//To set the tranExtendChild to a true for target person
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82)) {
					newFUP.setTranExtChild(true);
					// Unlike the other overload, this also sets the flag on the shared Person
					// object, and it uses MA81/MA82 rather than MA79/MA80 for the target.
					tarPerson.setTransExtendChild(true);
				}
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
			}
			// set the ineligible indicator on individuals other than the target individual
			else if (!EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)) {
				// to set EXCLUSION indicator on non-target individuals
				if (EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)) {
					newFUP.excludeIndividual(); // sets ineligible indicator to X

					newFUP.getPersonNoticeReasonList().add(noticeReason);
				}
				// to set other INELIGIBILITY indicator on non-target individuals
				else {
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					// income and resources of these members are not considered
					newFUP.setConsiderResource(false);
					newFUP.setConsiderIncome(false);
				}

			} else {
				// With a NULL indicator, non-target members get E here; the other overload leaves
				// them without an indicator.
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.E);
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		// Reposition the target person from the available list to top of the list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);

		newFU.setApplicationSource(applSrc);

		// Budget units are built for CWD, WWD, ABD, or non-spousal INST/HCBS
		// when the budget unit map is not empty
		if ((progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || !(EnumSpousalDetermination.SPS
				.equals(tarPerson.getSpousalType()))
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))
				&& !budgetUnits.isEmpty()) {
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}

		getFilingUnitList().add(newFU);
	}

	// Description: method to check whether the target individual's living arrangement
	// is INST, HCBS, STHP, SF, IP, PI, AWAS or AWFH.
	public boolean isSingleIndivBU(Person tarPerson) {
		
		// A null living arrangement type returns false, because an enum constant's equals(null) is
		// false.
		if (EnumTypeOfLivingArrangement.INST.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.HCBS.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.STHP.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.SF.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.IP.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.PI.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.AWAS.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.AWFH.equals(tarPerson.getIndividualLaType())) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// Description: method to create Budget Units from the budget unit map, which will be used when
	// creating Budget Unit Person.
	public ArrayList<BudgetUnit> populateBudgetUnitListFromBUMap(Person tarPerson) {		
		ArrayList<BudgetUnit> buList = new ArrayList<BudgetUnit>();

		System.out.println("inside populateBudgetUnitListFromBUMap for: "+ tarPerson.getPersonID());

		// The swap must run before the loop so that setBudgetUnitType(buNum) below gives the
		// target's unit and members type 1.
		swapTargetBU(tarPerson);
		System.out.println("budgetUnits.keySet() = "+ budgetUnits.keySet().toString()+ "   budgetUnitsLocal = " + budgetUnits.toString());	
		
		// Units are built in HashMap keySet order, which is not guaranteed to be sorted by unit
		// number.
		for (Integer buNum : budgetUnits.keySet()) {
			BudgetUnit bU = new BudgetUnit();
			ArrayList<BudgetUnitPerson> buPersonList = creatBUP(buNum);
			bU.setBudgetUnitType(buNum);
			bU.setBudgetUnitPersonList(buPersonList);
			System.out.println("buNum = "+ buNum + "   buPersonList = "+buPersonList);	
			

			for (BudgetUnitPerson buPerson : buPersonList) {
				if (buPerson.getPersonID() == tarPerson.getPersonID()) {
					bU.setTargetBudgetUnit(true);
					buPerson.setTargetPerson(true);
				}
					
				buPerson.setBudgetUnitType(buNum);
				
			}

			// Size is the number of members copied from the map entry for this key.
			bU.setBudgetUnitSize(bU.getBudgetUnitPersonList().size());
			buList.add(bU);
		}

		return buList;
	}

	// Description: method to create Budget Unit Person belonging to a Budget Unit.
	private ArrayList<BudgetUnitPerson> creatBUP(int buNum) {

		ArrayList<BudgetUnitPerson> buPersonList = new ArrayList<BudgetUnitPerson>();

		// Fresh BudgetUnitPerson objects are built, so target flags and types set later never
		// touch the entries stored in budgetUnits.
		for (BudgetUnitPerson persons : budgetUnits.get(buNum)) {
			BudgetUnitPerson buPerson = new BudgetUnitPerson();
			buPerson.setPerson(persons.getPerson());
			buPerson.setPersonID(persons.getPersonID());
			buPerson.setIndividualIsAbd(isIndividualAbd(persons.getPerson()));
			buPersonList.add(buPerson);
		}

		return buPersonList;
	}
	
	//Description: Swap the budget unit holding the target person into budget unit 1
	private void swapTargetBU(Person tarPerson) {
		System.out.println("inside swapTargetBU");
		
		int tempBUNumToReplace = 0;
		// The break leaves only the inner loop, so if the target sits in several units the last
		// matching key in keySet order is swapped in. A target already under key 1, or only under
		// key 0, causes no swap because 0 doubles as the "not found" value.
		for (Integer BUNumFromBUMap : budgetUnits.keySet() ) {
			
			List<BudgetUnitPerson> buNumForTarget =  budgetUnits.get(BUNumFromBUMap);
			for (BudgetUnitPerson buPersonFromBUNum: buNumForTarget) {
				if (buPersonFromBUNum.getPersonID() == tarPerson.getPersonID() && BUNumFromBUMap != 1){
					tempBUNumToReplace = BUNumFromBUMap;
					break;
				}
			}
			
		}
		if (tempBUNumToReplace != 0) {
		System.out.println("budgetUnits.keySet() = "+ budgetUnits.keySet().toString()+ "   budgetUnitsLocal = " +budgetUnits.toString());
		System.out.println("replacement required");
		List<BudgetUnitPerson> nonTargetBU = budgetUnits.get(1);
		List<BudgetUnitPerson> targetBU = budgetUnits.get(tempBUNumToReplace);		
		// Both lists trade keys instead of being copied, so BudgetUnitPerson objects keep their
		// identity and only the unit number they are filed under changes.
		budgetUnits.put(1, targetBU);
		budgetUnits.put(tempBUNumToReplace, nonTargetBU);
		System.out.println("targetBUPersonList = "+targetBU + "  tempBUPersonList = " + nonTargetBU);
		System.out.println("replaced");
		}
		System.out.println("final budgetUnitsLocal after replacement = " + budgetUnits.toString());
	
		}
	private boolean adverseActionAllowed;
	private Date applicationDate;
	private boolean resourceDataNotCollected;
	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL; 
	private EnumTypes.EnumCaseMode caseMode = EnumTypes.EnumCaseMode.NULL;
	/**
	 * Defaults to NULL constants, so the equals calls in determineImplementationDate never run on
	 * a null field.
	 *
	 * Defaults to the NULL constant rather than a null reference.
	 */
	private EnumTypes.EnumPriorMedicaidCode priorMdCd = EnumTypes.EnumPriorMedicaidCode.NULL;
	private EnumTypes.EnumProgramStatus programStsCd = EnumTypes.EnumProgramStatus.NULL;
	private EnumTypes.EnumProgramStatus caseStsCd = EnumTypes.EnumProgramStatus.NULL;
	private String ruleTrace;
	/**
	 * Starts as ONLINE rather than at a NULL constant.
	 *
     * Defaults to ONLINE until set otherwise.
	 */
	private EnumTypes.EnumRunMode runMode = EnumTypes.EnumRunMode.ONLINE;


    /**
     * Marks a mid-month filing unit as historical with status FL and PR, then sets closure or
     * no-issuance-change statuses. Sibling units of the same primary person are demoted to PO with
     * indicator I.
     */
    private void setStatusesForMidMonthFilingUnit(FilingUnit dummyFilingUnit, Person targetPerson) {

        dummyFilingUnit.setEligibilityResultCode(EnumEligibilityResultCode.FL);




        dummyFilingUnit.setDeleteFilingUnit(false);
        dummyFilingUnit
                .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
        dummyFilingUnit.setEligActionCodeHistorical(true);
        // Runs before the sub-group checks below, which read getProgramSubGroup from this unit.
        this.setProgramGroupSubGroup(dummyFilingUnit);
        if (dummyFilingUnit.isClosureSW()) {
            dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.TN);
            dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DN);
            dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
            dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);

            if (dummyFilingUnit.getProgramSubGroup().equals(
                    EnumProgramSubGroup.MSP)) {
                for (FilingUnit filingUnit : filingUnitList) {
                    if (filingUnit.getPrimaryPerson() == targetPerson
                            .getPersonID()) {

                        // An MSP sibling is demoted only if its type of assistance differs, its
                        // rank value is higher than this unit's, and its eligibility status is DN.
                        if (filingUnit.getProgramSubGroup().equals(
                                EnumProgramSubGroup.MSP)
                                && !filingUnit.getTypeOfAssistance().equals(
                                dummyFilingUnit.getTypeOfAssistance())
                                && dummyFilingUnit.getRank() < filingUnit
                                .getRank()) {
                            if (EnumEligibilityStatus.DN.equals(filingUnit
                                    .getEligibilityStatusCode())) {
                                filingUnit
                                        .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                                filingUnit
                                        .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                            }

                        }

                    }


                }

            } else {

                // In the non-MSP closure case rank is not compared; non-MSP siblings with another
                // type of assistance are demoted only when their status is DN.
                for (FilingUnit filingUnit : filingUnitList) {
                    if (filingUnit.getPrimaryPerson() == targetPerson
                            .getPersonID()
                            && !filingUnit.getProgramSubGroup().equals(
                            EnumProgramSubGroup.MSP)
                            && !filingUnit.getTypeOfAssistance().equals(
                            dummyFilingUnit.getTypeOfAssistance())) {
                        if (EnumEligibilityStatus.DN.equals(filingUnit
                                .getEligibilityStatusCode())) {
                            filingUnit
                                    .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                            filingUnit
                                    .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                        }

                    }

                }

            }


        } else if (EnumEDBCActionCode.NO_ISSUANCE_CHANGE.equals(dummyFilingUnit.getEdbcActionCode())) {

            dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.AP);
            dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DE);
            dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.V);

            // MS05 and MS06 units leave their siblings untouched. For other types, siblings with a
            // different type of assistance are demoted whatever their status or rank.
            if (!dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05) && !dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS06)) {
                if (EnumProgramSubGroup.MSP.equals(dummyFilingUnit.getProgramSubGroup())) {
                    for (FilingUnit filingUnit : filingUnitList) {
                        if (filingUnit.getPrimaryPerson() == targetPerson
                                .getPersonID()) {

                            if (filingUnit.getProgramSubGroup().equals(
                                    EnumProgramSubGroup.MSP)
                                    && !filingUnit.getTypeOfAssistance().equals(
                                    dummyFilingUnit.getTypeOfAssistance())) {
                                filingUnit
                                        .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                                filingUnit
                                        .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                            }

                        }


                    }

                } else {
                    for (FilingUnit filingUnit : filingUnitList) {
                        if (filingUnit.getPrimaryPerson() == targetPerson
                                .getPersonID() && (!filingUnit.getProgramSubGroup().equals(
                                EnumProgramSubGroup.MSP))
                                && (!filingUnit.getTypeOfAssistance().equals(
                                dummyFilingUnit.getTypeOfAssistance()))) {
                            filingUnit
                                    .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                            filingUnit
                                    .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                        }

                    }

                }

            }

        }
    }

    /**
     * Closed units are never marked. A unit whose program group is null counts as another group
     * and is marked. A null argument throws.
     */
    public void markDeleteSegmentsForOtherProgramGroup(EnumProgramGroup group) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (!group
                    .equals(filingUnit.getProgramGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }


    /**
     * Same rule as for program groups: closed units are kept, and a null sub-group on a unit
     * counts as different.
     */
    public void markDeleteSegmentsForOtherProgramSubGroup(EnumProgramSubGroup subGroup) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (!subGroup
                    .equals(filingUnit.getProgramSubGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }

    /**
     * Marks only this person's units in the given sub-group, and skips closed units.
     */
    public void markDeleteSegmentsForProgramSubGroup(EnumProgramSubGroup subGroup, long personID) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && subGroup
                    .equals(filingUnit.getProgramSubGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }

    /**
     * Deletes this person's units of the given type of assistance. For MA81 and MA82 it also
     * deletes units whose primary person is linked to this person by a PA or STP relationship.
     * Closed and overridden units are always kept.
     */
    public void markDeleteSegmentsForTOA(EnumTypeOfAssistance toa, long personID) {
        List<Long> tempChild = null;


        for (Person person : personList
                ) {
            if (person.getPersonID() == personID) {
                ArrayList<Relationship> rel = person.getRelationshipList();
                if (null != rel) {
                    for (Relationship relation : rel
                            ) {

                        // A person listed more than once adds their related IDs again. Repeats
                        // only re-mark the same units.
                        if (EnumRelationshipType.PA.equals(relation.getRelationshipType()) || EnumRelationshipType.STP.equals(relation.getRelationshipType())) {
                            if (null == tempChild) {
                                tempChild = new ArrayList();
                            }
                            tempChild.add(relation.getRelationShipPersonID());
                        }
                    }
                }


            }


        }

        int childCount = 0;

        if (null != tempChild) {
            childCount = tempChild.size();
        }

        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && toa
                    .equals(filingUnit.getTypeOfAssistance())) {
                if (!filingUnit.isClosureSW() && !filingUnit.isOverrideFUSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            } else {
                if (childCount > 0 && null != tempChild) {
                    for (Long childID : tempChild
                            ) {
                        // Null related IDs are skipped so the unboxing below cannot throw.
                        if (null == childID) {
                            continue;
                        }
                        long temp = childID;
                        if (temp == filingUnit.getPrimaryPerson() && toa
                                .equals(filingUnit.getTypeOfAssistance()) && (toa.equals(EnumTypeOfAssistance.MA81) || toa.equals(EnumTypeOfAssistance.MA82))) {
                            if (!filingUnit.isClosureSW() && !filingUnit.isOverrideFUSW()) {
                                filingUnit.setDeleteFilingUnit(true);
                            }

                        }


                    }


                }


            }

        }


    }

    /**
     * Unlike markDeleteSegmentsForTOA, this ignores the override flag and related persons. Only
     * closure keeps this person's unit of the given type.
     */
    public void markDeleteSegmentsForTOAForNonMagiAndDeleteingCHip(EnumTypeOfAssistance toa, long personID) {


        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && toa
                    .equals(filingUnit.getTypeOfAssistance())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }


    /**
     * When the prior Medicaid code is anything but P0, every unit with this type of assistance is
     * marked for every person, closed ones included. A null prior code throws.
     */
    public void markDeleteRetroSegmentsForTOA(EnumTypeOfAssistance toa) {
        if (!getPriorMdCd()
                .equals(EnumPriorMedicaidCode.P0)) {
            for (FilingUnit filingUnit : filingUnitList) {
                if (toa
                        .equals(filingUnit.getTypeOfAssistance())) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }

    }


    public String getRuleTrace() {
        return ruleTrace;
    }

    public void setRuleTrace(String ruleTrace) {
        this.ruleTrace = ruleTrace;
    }

    public EnumRunMode getRunMode() {
        return runMode;
    }

    public void setRunMode(EnumRunMode runMode) {
        this.runMode = runMode;
    }
	private String progRescInd;

    public String getProgRescInd() {
        return progRescInd;
    }

    public void setProgRescInd(String progRescInd) {
        this.progRescInd = progRescInd;
    }
	private Date progStsDt;

    public Date getProgStsDt() {
        return progStsDt;
    }

    public void setProgStsDt(Date progStsDt) {
        this.progStsDt = progStsDt;
    }
	private Date recertStartDt;

    public Date getRecertStartDt() {
        return recertStartDt;
    }

    public void setRecertStartDt(Date recertStartDt) {
        this.recertStartDt = recertStartDt;
    }
	private Date recertDueDt;

    public Date getRecertDueDt() {
        return recertDueDt;
    }

    public void setRecertDueDt(Date recertDueDt) {
        this.recertDueDt = recertDueDt;
    }
	private Date pgMaxMnth;

    public Date getPgMaxMnth() {
        return pgMaxMnth;
    }

    public void setPgMaxMnth(Date pgMaxMnth) {
        this.pgMaxMnth = pgMaxMnth;
    }


    /**
     * Lower income standard by filing unit size for MS01 to MS06. Any other type of assistance
     * yields 0. refValue must be set before this is called.
     */
    public double getIncomeStandardLowByProgram(FilingUnit filingUnit) {
        double lowStandard = 0;

        if (EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQMBLIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MASLMBLIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS06.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQILIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        }

        return lowStandard;
    }


    /**
     * Higher standard counterpart of getIncomeStandardLowByProgram, with the same tables, size key
     * and 0 default.
     */
    public double getIncomeStandardHighByProgram(FilingUnit filingUnit) {
        double highStandard = 0;

        if (EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQMBLIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MASLMBLIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS06.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQILIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        }

        return highStandard;
    }
	private boolean incomeDataNotCollected;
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
	 * Builds an MA filing unit for tarPerson with one member per person in personList and appends
	 * it to filingUnitList. tarPerson is matched by person ID and becomes the primary person.
	 */
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,
			EnumTypes.EnumProgramGroup programGroup,
			EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome,
			Boolean considerResource,
			String applSrc, EnumTypes.EnumResult financialTestResult,
			EnumTypes.EnumResult nonFinancialTestResult,
			EnumTypes.EnumResult resourceTestResult,
			EnumTypes.EnumResult verifivationTestResult,
			EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumTypes.EnumNoticeReason noticeReason, EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd, boolean adultExpansionMEC) {

		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the person is actively disabled with no disability determined as NONE
		if(typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
				
			}else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}
		
		newFU.setResourceTestResult(resourceTestResult);		
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);

		// refValue must be set before any filing unit is built; it feeds the disregards here and
		// every member's limits below.
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);
				
		// Only a true value is passed on, so otherwise the unit keeps its own default.
		if(adultExpansionMEC)
			newFU.setAdultExpansionMEC(adultExpansionMEC);
		

		FilingUnitPerson newFUP;
		for (Person newPerson : this.personList) {
			newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard()); 
			/** Burial exclusion limit is set for each person */
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());		
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
			
			/*** Enabling the Value of newborn field for FM30, MA77, MA78 and MA83 *****/ 
			if(newPerson.isNewBorn() &&
					(typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.FM30) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA77) ||
					typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA83)))
				newFUP.setNewborn(true);
			
			/********Enabling the Value of Transition Person Type for MA 81 & 82 *****/
			if(newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA81) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA82))){
				newFUP.setTranExtChild(true);
			}
			
			// A null Boolean leaves the FilingUnitPerson default. For non-target members the else
			// branch below may still force false.
			if (considerIncome != null) {
				newFUP.setConsiderIncome(considerIncome);
			}

			if (considerResource != null) {
				newFUP.setConsiderResource(considerResource);
			}

			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);

				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());				
				newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				
				// If person has a PE record then the filing unit also gets the PE record
				if (tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());

				if(typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA79) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA80))
					newFUP.setTranExtChild(true);
				
				if (tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());			
				}
			else{				
				// For a non-target member, NULL leaves the defaults set above. X excludes the
				// member. Any other indicator keeps the member with that indicator and drops their
				// income and resources from the unit.
				if(!EnumTypes.EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
					/** Exclude the individual if eligibilityGroupIndicator is "X" **/
					if(EnumTypes.EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)){ 
						newFUP.excludeIndividual();
						newFUP.getPersonNoticeReasonList().add(noticeReason);
					}else{
						newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
						newFUP.getPersonNoticeReasonList().add(noticeReason);
						newFUP.setConsiderResource(false);
						newFUP.setConsiderIncome(false);
					}
				}
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		// Primary Person should be the first record in the filing unit person list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		// An empty personList makes sortFilingUnitListByTarget return null, so the unit's person
		// list becomes null.
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		
		newFU.setApplicationSource(applSrc);

		/** For INST and HCBS SubGroup, budget units are not populated if spousal determination is SPS */
		if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) 
				|| (!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) && (progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS)))) && !budgetUnits.isEmpty()){
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}     
		
		 getFilingUnitList().add(newFU);
	}

	/**
	 * @return the isManualCascade
	 */
	public boolean isManualCascade() {
		return isManualCascade;
	}

	/**
	 * @param isManualCascade
	 *            the isManualCascade to set
	 */
	public void setManualCascade(boolean isManualCascade) {
		this.isManualCascade = isManualCascade;
	}

	/**
	 * Purpose : [Sort the filing unit list by person age and type of assistance].	
	 */
	public void sortFilingUnitListByPersonAndTOA() {

		// Rebuilds the list person by person in DOB order. Units whose primary person is not in
		// personList are left out of the new list. If nothing matched, the old list is kept.
		if (this != null && this.getPersonList() != null && !this.getPersonList().isEmpty() && this.getFilingUnitList()!=null && !this.getFilingUnitList().isEmpty()) {
			ArrayList<FilingUnit> tempFinalFilingUnitList = new ArrayList<FilingUnit>();
			ArrayList<FilingUnit> tempSubFilingUnitList;
			// Sorts personList itself by DOB, so later filing units are built in this order as
			// well.
			ArrayList<Person> sortedPersonLst = sortPersonByAge();

			if (sortedPersonLst != null) {
				for (Person person : sortedPersonLst) {

					long personID = person.getPersonID();
					tempSubFilingUnitList = new ArrayList<FilingUnit>();
					for (FilingUnit fu : this.getFilingUnitList()) {
						if (personID == fu.getPrimaryPerson()) {
							tempSubFilingUnitList.add(fu);
						}
					}

					if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
						tempSubFilingUnitList = sortFilingUnitByTypeOfAssistance(tempSubFilingUnitList);// sort the temp FU list for the person by rank
						tempFinalFilingUnitList.addAll(tempSubFilingUnitList);
					}
				}
			}

			if (tempFinalFilingUnitList != null && !tempFinalFilingUnitList.isEmpty()) {
				setFilingUnitList(tempFinalFilingUnitList);
			}
		}
	}

	/**
	 * Purpose : [Sort the list of filing unit by type of assistance]
	 */
	public ArrayList<FilingUnit> sortFilingUnitByTypeOfAssistance(ArrayList<FilingUnit> tempSubFilingUnitList) {

		 for (FilingUnit fu : tempSubFilingUnitList) {
			 if (fu.getRank() > 0) {
				 Collections.sort(tempSubFilingUnitList, new ComparatorUtilities());
				 }
		 }

		return markFilingUnitAsPrimary(tempSubFilingUnitList);
	}

	/**
	 * Purpose : [Sort person by age].
	 */
	public ArrayList<Person> sortPersonByAge() {
		// Sorts in ascending DOB order. Pairs where either person or DOB is null compare as equal.
		// Returns null when there are no persons.
		ArrayList<Person> tempPersonLst = this.getPersonList();
		if (tempPersonLst != null && tempPersonLst.size() > 0) {
			Collections.sort(tempPersonLst, new Comparator<Person>() {

				@Override
				public int compare(Person person1,
						Person person2) {
					if (person1 != null && person2 != null
							&& person1.getDOB() != null
							&& person2.getDOB() != null) {
						return person1.getDOB().compareTo(person2.getDOB());
					}

					return 0;
				}

			});

			return tempPersonLst;
		}
		return null;
	}

	/**
	 * Puts target persons first, then the rest, each group in its incoming order. Returns null,
	 * not an empty list, for empty input.
	 */
	public ArrayList<FilingUnitPerson> sortFilingUnitListByTarget(ArrayList<FilingUnitPerson> tempSubFilingUnitPersonList) {

		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = null;

		if (!tempSubFilingUnitPersonList.isEmpty()) {
			tempFilingUnitPersonList = new ArrayList<>();
			for (FilingUnitPerson fup : tempSubFilingUnitPersonList) {
				if (fup.isTargetPerson()) {
					tempFilingUnitPersonList.add(fup);
				}
			}

			for (FilingUnitPerson fup : tempSubFilingUnitPersonList) {
				if (!fup.isTargetPerson()) {
					tempFilingUnitPersonList.add(fup);
				}
			}
		}

		return tempFilingUnitPersonList;

	}
	
	/**
	 * True only when a filing unit that is not marked for deletion already has this person as
	 * primary and the same type of assistance.
	 */
	public boolean filingUnitCreatedInCurrentRunForTOA(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		
		for(FilingUnit filingUnit : this.filingUnitList){
			if(!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()){
				if(filingUnit.getTypeOfAssistance().equals(toa)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds a closure filing unit: closure switch, closure month and adverse action are always
	 * set. activityType must name an EnumCaseMode constant, or valueOf throws.
	 */
	public void createNewDummyFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,
			EnumTypes.EnumProgramGroup programGroup,
			EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome,
			Boolean considerResource,
			String applSrc, EnumTypes.EnumResult financialTestResult,
			EnumTypes.EnumResult nonFinancialTestResult,
			EnumTypes.EnumResult resourceTestResult,
			EnumTypes.EnumResult verifivationTestResult,
			EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumTypes.EnumNoticeReason noticeReason, boolean setPaymentEndDt, String activityType) {
		
		FilingUnit newDummyFU = new FilingUnit();
	
		newDummyFU.setTypeOfAssistance(typeOfAssistance);
		newDummyFU.setProgram(EnumTypes.EnumProgram.MA);
		newDummyFU.setProgramGroup(programGroup);
		newDummyFU.setProgramSubGroup(progSubGrp);
		
		
		 // A sub group from the previous ongoing authorized record replaces progSubGrp on the
		 // unit, but the budget-unit check below still tests the progSubGrp parameter.
		 String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "PROGRAM_SUB_GROUP");
		 if(subGroup!=null && !subGroup.isEmpty()){
			 
			 newDummyFU.setProgramSubGroup(EnumTypes.EnumProgramSubGroup.valueOf(subGroup));
		 }
		newDummyFU.dummyFilingUnit = true;
		newDummyFU.setFinancialTestResult(financialTestResult);
		newDummyFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the person is actively disabled with no disability determined as NONE
		if(typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
				
			}else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}
		
		newDummyFU.setResourceTestResult(resourceTestResult);		
		newDummyFU.setVerifivationTestResult(verifivationTestResult);
		newDummyFU.setComplianceTestResult(complianceTestResult);
		
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newDummyFU.setRank(rank);
		newDummyFU.setClosureSW(true);
		newDummyFU.setClosureMonth(eligibilityDeterminationMonth);
		newDummyFU.setAdverseActionSw(true);
		newDummyFU.setActivityType(EnumTypes.EnumCaseMode.valueOf(activityType));
		// When setPaymentEndDt is true the payment end date is the last day of the determination
		// month; otherwise it is cleared.
		if(setPaymentEndDt)
			newDummyFU.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
		else
			newDummyFU.setPaymentEndDt(null);

		FilingUnitPerson newFUP;
		for (Person newPerson : this.personList) {
			newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);	
			newFUP.setPersonID(newPerson.getPersonID());
			
			// Older than 18 years: adult part status, otherwise child
			if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > 18*12)
				newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
			else
				newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
		
			if(tarPerson.getPersonID() == newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				
				newDummyFU.setPrimaryPerson(tarPerson.getPersonID());
				newDummyFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newDummyFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);

				// For DFNT the target gets the reason stored in dummyFilingUnitMap for its person
				// ID and this type of assistance, and noticeReason is left unchanged. The map
				// needs an entry for the person whenever it is not empty. An empty map adds no
				// reason for the target.
				if(EnumTypes.EnumNoticeReason.DFNT.equals(noticeReason)){

					if(null !=this.dummyFilingUnitMap && !this.dummyFilingUnitMap.isEmpty()){
						EnumTypes.EnumNoticeReason enr = this.dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);
						newFUP.getPersonNoticeReasonList().add(enr);
						}
				}else{
					// When this map is not empty it must hold an entry for the target person. A
					// reason stored for this type of assistance overwrites the noticeReason
					// parameter itself, so the filing-unit-level reason added below uses it. So do
					// the non-target members that come after the target in personList; members
					// before the target get the original reason.
					if(!this.dummyFilingUnitMap.isEmpty()){
						System.out.println("Dummy Filing UNit MAp-->"+this.dummyFilingUnitMap);
						HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason> mymap =this.dummyFilingUnitMap.get(tarPerson.getPersonID());
					if (mymap.containsKey(typeOfAssistance)) {
						noticeReason = mymap.get(typeOfAssistance);
							System.out.println("Found Type of Assistance---->"+typeOfAssistance);
							}
					}

						newFUP.getPersonNoticeReasonList().add(noticeReason);

				}
			
				if(tarPerson.getPeSeqNum() > 0)
					newDummyFU.setPeSeqNum(tarPerson.getPeSeqNum());
				
				if (considerIncome != null) {
					newFUP.setConsiderIncome(considerIncome);
				}
	
				if (considerResource != null) {
					newFUP.setConsiderResource(considerResource);
				}
				
				
			}
			else{
				// Non-target members of a closure unit are marked FL and contribute neither income
				// nor resources.
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(noticeReason);
				newFUP.setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);			
			}
			newDummyFU.getFilingUnitPersonList().add(newFUP);
		}
		newDummyFU.setApplicationSource(applSrc);	
		
		// ED2025 is added after the main reason when the target has the SSI switch.
		newDummyFU.getFilingUnitNoticeReasonList().add(noticeReason);
		
		if (tarPerson.isSsiSwitch())
			newDummyFU.getFilingUnitNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED2025);

	/**	COE, coverage group and poverty level are taken from the previous ongoing authorized record, falling back to the previous EDM of the current run */
		String coeCode = new String();
	
		// The first lookup's result has length() called on it, so it must not be null; an empty
		// result falls back to the current run's previous EDM.
		coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
		if(coeCode.length() == 0)
			coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "COE");

		if( coeCode != null && !coeCode.isEmpty())
		newDummyFU.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coeCode));
		
		String covGrp = new String();
		
		covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "CVG");
		if(covGrp.length() == 0)
			covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "CVG");
		
		// Unlike COE and poverty level, the coverage group has no emptiness check, so one of the
		// two lookups must yield an EnumMACoverageGroup constant name; an empty string makes
		// valueOf throw.
		newDummyFU.setMaCoverageGroup(EnumTypes.EnumMACoverageGroup.valueOf(covGrp));
		
		String maCovGroup = new String();
		 maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "POVERTYLEVEL");
		 if(maCovGroup.length() == 0)
			 maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "POVERTYLEVEL");
		// Poverty level stays unset when both lookups are empty.
		if( maCovGroup != null && !maCovGroup.isEmpty())
				newDummyFU.setMacovgrp(EnumTypes.EnumMACOVGRP.valueOf(maCovGroup));

		/** For INST and HCBS SubGroup, budget units are not populated if spousal determination is SPS */
			if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) 
					|| (!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) && (progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS)))) && !budgetUnits.isEmpty()){
		ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
		budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
		newDummyFU.setBudgetUnitList(budgetUnitList);
 			 }
	
 			 
 			 getFilingUnitList().add(newDummyFU);
 			 
	}

	private Date requestDt;
	private long priorMaSeqNum;
	private PickleTable pickleTableRecord;

    /**
     * Derives the pickle income standard for the filing unit, storing it on the unit as well as
     * returning it. With a null person or no pickle entries, the result is the table maximum, or
     * 0.0 when there is no table.
     */
    public Double getPickleIncomeStandard(Person aPerson, FilingUnit filingunit) {
        long filingunitsize = filingunit.getFilingunitSize();
        Double standard = 0.0;
        if (aPerson != null && aPerson.getDacPickle() != null) {
            for (DackPickle dacpickle : aPerson.getDacPickle()) {
                if (EnumYesNo.Y.equals(dacpickle.getSsiSspPaymentInd()) && dacpickle.getFinalSsiPayDate() != null && null != dacpickle.getLivingSituation()) {
                    // Each qualifying pickle entry overwrites the standard, so the last qualifying
                    // entry in the list decides it. When the pickle table is null, the previous
                    // value, at first 0.0, is still written to the filing unit.
                    if (getPickleTableRecord() != null)
                        standard = getPickleTableRecord().getStandard(dacpickle.getLivingSituation(), dacpickle.getFinalSsiPayDate(), filingunitsize);
                    filingunit.setPickleIncomeStandard(standard);
                }
            }
        }
        // A zero standard, whether no entry qualified or the table gave 0, falls back to the
        // table's maximum amount. The null check comes first because comparing a null Double with
        // 0.0 would throw on unboxing.
        if (standard != null && standard == 0.0) {
            if (getPickleTableRecord() != null)
                standard = pickleTableRecord.getMaxAmount();
            filingunit.setPickleIncomeStandard(standard);
        } else if (standard == null) {
            if (pickleTableRecord != null) {
                standard = pickleTableRecord.getMaxAmount();
            }
            filingunit.setPickleIncomeStandard(standard);
        }
        return standard;
    }

    public boolean isPrgrmWithdrawal() {
        return prgrmWithdrawal;
    }

    public void setPrgrmWithdrawal(boolean prgrmWithdrawal) {
        this.prgrmWithdrawal = prgrmWithdrawal;
    }

    public boolean isLostContactWithHousehold() {
        return lostContactWithHousehold;
    }

    public void setLostContactWithHousehold(boolean lostContactWithHousehold) {
        this.lostContactWithHousehold = lostContactWithHousehold;
    }
	private boolean convertedCase;
	private Date convertedDate;
	private boolean personFraud;


	public boolean isPersonFraud() {
		return personFraud;
	}

	public void setPersonFraud(boolean isPersonFraud) {
		this.personFraud = isPersonFraud;
	}
/// hoh logic
public boolean compareIfHeadOfHouseHold(Person pers) {
	long hohId = getHeadOfHousehold();
	if(pers.getPersonID() ==  hohId) {
		return true;
	}
	return false;
}

/**
 * True only if a filing unit targeting this person has assistance type FM75 or FM25.
 */
public boolean personSubAdoptOrInFosterCare(Person pers) {
	if(null!=this.getFilingUnitList() && !this.getFilingUnitList().isEmpty()) {
	for(FilingUnit fu : this.getFilingUnitList()) {
		if(fu.getTargetFilingUnitPerson().getPersonID() == pers.getPersonID() && 
		(EnumTypeOfAssistance.FM75.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.FM25.equals(fu.getTypeOfAssistance()))) {
			return true;
		}
	}
	}
	return false;
	
}

// groups the persons of the case into budget units
public void createGenericBudgetUnits() {

    // Budget unit numbers start at 1 and go up by one for each new target. After grouping, this
    // holds the highest number used.
    Integer budgetUnitCount = 1;    
    List<Person> persons = getSortedPersonList();

    // the list and the map hold the same person objects being iterated
    List<Person> personsForIteration = new ArrayList<Person>(persons);
    Map<Long, Person> personMaptoIterate = new HashMap<Long, Person>();
    
    personMaptoIterate = getPersonMap(persons);
    
    // Requires at least one person. An empty sorted list throws here.
    Person target = persons.get(0);
    List<Long> budgetUnitPersonsList = new ArrayList<Long>();
    budgetUnitPersonsList.add(target.getPersonID());
    System.out.println("BudgetUnitNum = " + budgetUnitCount);
    System.out.println("indv added to Budget Unit Person List = " + target.getPersonID() );
    
    this.budgetUnitsWithPersonId.put(budgetUnitCount, budgetUnitPersonsList );
    // Removing a person from personMaptoIterate is what marks them as assigned. The adders below
    // mostly consider only persons still in the map.
    personMaptoIterate.remove(target.getPersonID());
    System.out.println("Person Removed = " + target.getPersonID());
    System.out.println("person.size = " + persons.size());
    
    if(personMaptoIterate.size()>0 || !personMaptoIterate.isEmpty()) {
    	boolean spouseAdded = addSpouse(target, budgetUnitPersonsList, personMaptoIterate);
    	boolean childrenAdded = addChildren(target, budgetUnitPersonsList, personMaptoIterate);
    	// Runs for every target. The parent, caretaker and sibling steps below run only for a
    	// child target that brought in no spouse and no children of its own.
    	boolean childForCaretakerAdded = addUnderParentalControlChildOfCaretaker(target, budgetUnitPersonsList, personMaptoIterate);
    	System.out.println("Spouse Added = " + spouseAdded + " children added =" + childrenAdded +"  childForCaretakerAdded = " + childForCaretakerAdded);
    	if(isValidChild(target) && !spouseAdded && !childrenAdded) {
    		addParents(target, budgetUnitPersonsList, personMaptoIterate);
    		addCareTaker(target,  budgetUnitPersonsList, personMaptoIterate);
    		addChildrenOfParent(target, budgetUnitPersonsList, personMaptoIterate);
    		addSibling(target,  budgetUnitPersonsList, personMaptoIterate);
        }
        
        // Each pass removes at least the new target from the map, so the loop ends.
        while(personMaptoIterate.size()>0 || !personMaptoIterate.isEmpty()) {
        		List<Person> removeList = new ArrayList<Person>();
        		for(Person person : personsForIteration)
        		{
        			boolean check = false;
        				if(personMaptoIterate.containsKey(person.getPersonID())) {
        					check = true;
        				}
        			if(!check) {
        				removeList.add(person);
        			}
        		}
        		
        		// Drops persons who are already assigned but keeps the sorted order. The next
        		// target is therefore the earliest unassigned person in sorted order.
        		personsForIteration.removeAll(removeList);
        		        		
        		List<Long> personIds = new ArrayList<Long>();
        		for(Person person : personsForIteration) {
        			personIds.add(person.getPersonID());
        		}
        		    		
        		Person newTarget = personMaptoIterate.get(personIds.get(0));   
        		personMaptoIterate.remove(newTarget.getPersonID());
        		
        		List<Long> newBudgetUnitPersons = new ArrayList<Long>();
        		newBudgetUnitPersons.add(newTarget.getPersonID());
        		this.budgetUnitsWithPersonId.put(++budgetUnitCount, newBudgetUnitPersons);
        		boolean  newSpouseAdded = addSpouse(newTarget, newBudgetUnitPersons, personMaptoIterate);
        		boolean newChildrenAdded = addChildren(newTarget, newBudgetUnitPersons, personMaptoIterate);
        		addUnderParentalControlChildOfCaretaker(newTarget, newBudgetUnitPersons, personMaptoIterate);        		
        		
        		if(isValidChild(newTarget) && !newSpouseAdded && !newChildrenAdded) {
	        		addParents(newTarget, newBudgetUnitPersons, personMaptoIterate);
	        		addCareTaker(newTarget, newBudgetUnitPersons, personMaptoIterate);
	        		addChildrenOfParent(newTarget, newBudgetUnitPersons, personMaptoIterate);
	        		addSibling(newTarget, newBudgetUnitPersons, personMaptoIterate);
        		}
        }
    }
    
    
    
    // Rebuilt from the full list because grouping emptied the map, and unit creation needs to look
    // up every person by id.
    personMaptoIterate = getPersonMap(persons);
    createBudgetUnitsFromIdMap(personMaptoIterate,budgetUnitCount);
    
    // Runs only after every person has been put in a unit. The minor-parent flag is set only for
    // valid, not-married children in a unit of more than one person; other persons keep their
    // earlier value.
    for(Person person : personMaptoIterate.values()) {
    	person.setIsPersonPotentiallyCommonChild(person.isPotentiallyCommonChild(this));
    	if(!isSingleIndivBU(person)) {
    		if(isValidChild(person)) {
    			if(!person.getMaritalSattus().equals(EnumMaritalStatusType.MA)) {
    				person.setMinorParent(person.checkMinorParent(this));
    			}
    		}
    	}
    }

}


// initializes budget unit objects from the ids map
private void createBudgetUnitsFromIdMap(Map<Long, Person> persons, Integer budgetUnitCount) {

    // budgetUnitsWithPersonId is a HashMap, so units are built in no particular order. Each
    // number's entry in budgetUnits is replaced as a whole.
    for(Integer budgetUnitNumber : budgetUnitsWithPersonId.keySet()) {

         List<BudgetUnitPerson> buPersons = new ArrayList<BudgetUnitPerson>();
        for(Long personId : budgetUnitsWithPersonId.get(budgetUnitNumber)) {
            BudgetUnitPerson buPerson = new BudgetUnitPerson();
            buPerson.setPerson(persons.get(personId));
            buPerson.setPersonID(personId);
            buPerson.setIndividualIsAbd(isIndividualAbd(persons.get(personId)));
            buPersons.add(buPerson);
        }
        
        this.budgetUnits.put(budgetUnitNumber, buPersons);    
    }
	fetchSingleBudgetUnitsByLivingArrangement(budgetUnitCount);

}

// converts persons list to map with pk as key
private Map<Long, Person> getPersonMap(List<Person> persons) {

    // If two persons share an id, the later one in the list wins.
    Map<Long, Person> personMap = new HashMap<Long, Person>();
    for(Person person : persons) {
        personMap.put(person.getPersonID(), person);
    }
    return personMap;
}

// finds and adds sibling of a child
private void addSibling(Person target, List<Long> budgetUnitPersons, Map<Long, Person> personMaptoIterate) {
    ArrayList<Relationship> relationships = target.getRelationshipList();
    for(Relationship relation : relationships) {
        if(isValidChild(relation.getPerson())
                && !personHasChildrenInHome(relation.getPerson())
                && EnumRelationshipType.SB.equals(relation.getRelationshipType())
                && !budgetUnitPersons.contains(relation.getPerson().getPersonID()))
        {
            if(personMaptoIterate.containsKey(relation.getPerson().getPersonID())) {

                budgetUnitPersons.add(relation.getPerson().getPersonID());
                personMaptoIterate.remove(relation.getPerson().getPersonID());
            }
        }
    }
}

// finds and adds the children of the target's parents
private void addChildrenOfParent(Person target, 
        List<Long> budgetUnitPersonsList, Map<Long, Person> personMaptoIterate) {
    
    // The CH relations on the target point to its parents. With zero parents or more than two,
    // nothing is added.
    List<Person> parents = getRelations(target, EnumRelationshipType.CH);
    
    if(parents.size() == 1)
    {
        Person parent = parents.get(0);
        List<Person> children = getRelations(parent, EnumRelationshipType.PA);
        for(Person child : children) {
            if(!budgetUnitPersonsList.contains(child.getPersonID())) {
                // A child of the single parent is added if it is not a common child, or its
                // parents are not married, or the target already has a PA relation in this unit.
                if(!commonChild(parent, child) 
                        || !parentsMarried(child) 
                        || relationInBudgetUnit(target, budgetUnitPersonsList, EnumRelationshipType.PA)) {
                    
                    if(personMaptoIterate.containsKey(child.getPersonID())){    
                        if(!isSingleIndivBU(child)) {
                                if(isValidChild(child) && !budgetUnitPersonsList.contains(child.getPersonID())) {
                                	budgetUnitPersonsList.add(child.getPersonID());
                                	personMaptoIterate.remove(child.getPersonID());
                                 }                            
                            
                        }                        
                    } 
                }

            }
            
        }
    }
    else if(parents.size() == 2)
    {
        // With married parents, only children shared by both parents are added.
        if(parentsMarried(target) ){
            List<Person> childrenParent1 = getRelations(parents.get(0), EnumRelationshipType.PA);
            List<Person> childrenParent2 = getRelations(parents.get(1), EnumRelationshipType.PA);
            for(Person commonChild : childrenParent1)   {
                if(!budgetUnitPersonsList.contains(commonChild.getPersonID())) {
                    if(childrenParent2.contains(commonChild)) {
                        if(!budgetUnitPersonsList.contains(commonChild.getPersonID())  ){
                            
                            if(personMaptoIterate.containsKey(commonChild.getPersonID())){    
                                if(!isSingleIndivBU(commonChild)) {
                                    if(isValidChild(commonChild)) {
                                    	budgetUnitPersonsList.add(commonChild.getPersonID());
                                    	personMaptoIterate.remove(commonChild.getPersonID());
                                    }
                                }                    
                            } 
                        }  
                    }
                }
            }   
        }else {
            // With unmarried parents, only the children of a parent who is already in this unit
            // are added.
            for(Person parent : parents) {
                if(budgetUnitPersonsList.contains(parent.getPersonID())) {
                    List<Person> childrenParent = getRelations(parent, EnumRelationshipType.PA);
                    for(Person child : childrenParent) {
                        if(!budgetUnitPersonsList.contains(child.getPersonID())  ){
                                if(personMaptoIterate.containsKey(child.getPersonID())){    
                                    if(!isSingleIndivBU(child)) {
                                        if(isValidChild(child) && !budgetUnitPersonsList.contains(child.getPersonID())) {
                                        	budgetUnitPersonsList.add(child.getPersonID());
                                        	personMaptoIterate.remove(child.getPersonID());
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

/**
 * True only for exactly two parents who have an SPS relation between them. One parent or more than
 * two gives false.
 */
private boolean parentsMarried(Person child) {
    List<Person> parents = getRelations(child, EnumRelationshipType.CH);
    if(parents.size() == 2) {
        return EnumRelationshipType.SPS.equals(
                getRelationBetween(parents.get(0), parents.get(1)));
    }
    return false;
}

// adds parents of a child
private void addParents(Person target, 
        List<Long> budgetUnitPersonsList, 
        Map<Long, Person> personMaptoIterate) {
    
    System.out.println("Inside add parents method");

     List<Person> parents = getRelations(target, EnumRelationshipType.CH);

    if(1==parents.size()) {
        
    	System.out.println("single parent found");
    	
        // A lone parent is added only if they have no spouse. If that parent has parents of their
        // own, they are added directly. Otherwise they are added only when the target has no CH
        // relation in the unit yet.
        if(hasSpouse(parents.get(0)) == false) {
            
            if(getRelations(parents.get(0), EnumRelationshipType.CH).size()>0) {
                if(!budgetUnitPersonsList.contains(parents.get(0).getPersonID())) {
                	budgetUnitPersonsList.add(parents.get(0).getPersonID());
                    personMaptoIterate.remove(parents.get(0).getPersonID());
                    System.out.println("Person Removed = " + target.getPersonID());
                    System.out.println("person.size = " + personMaptoIterate.size());
                    
                }
                
            }
            else {
                if(!hasSpouse(parents.get(0))
                        && !relationInBudgetUnit(target, budgetUnitPersonsList, EnumRelationshipType.CH)) {
                    if(!budgetUnitPersonsList.contains(parents.get(0).getPersonID())) {
                    	budgetUnitPersonsList.add(parents.get(0).getPersonID());
                        personMaptoIterate.remove(parents.get(0).getPersonID());
                        System.out.println("Person Removed = " + target.getPersonID());
                        System.out.println("person.size = " + personMaptoIterate.size());
                    		
                    }
                }
            }
        }
    }
    else if(2==parents.size()) {
        System.out.println("two parents found for the child");
        
        EnumRelationshipType relationShipBetweenParents = getRelationBetween(
                parents.get(0), parents.get(1));
        
        // Married parents are both added.
        if(EnumRelationshipType.SPS.equals(relationShipBetweenParents)) {
            
            if(!budgetUnitPersonsList.contains(parents.get(0).getPersonID())) {
            	personMaptoIterate.remove(parents.get(0).getPersonID());
                System.out.println("Person Removed = " + target.getPersonID());
                System.out.println("person.size = " + personMaptoIterate.size());
            	budgetUnitPersonsList.add(parents.get(0).getPersonID());
                
            }
            if(!budgetUnitPersonsList.contains(parents.get(1).getPersonID())) {
                personMaptoIterate.remove(parents.get(1).getPersonID());
                System.out.println("Person Removed = " + target.getPersonID());
                System.out.println("person.size = " + personMaptoIterate.size());
                budgetUnitPersonsList.add(parents.get(1).getPersonID());
               
            }
        }
        else {  
                     
            // For unmarried parents, only the first parent in the target's relationship list is
            // added.
            if(!budgetUnitPersonsList.contains(parents.get(0).getPersonID())) {
                personMaptoIterate.remove(parents.get(0).getPersonID());
                System.out.println("Person Removed = " + target.getPersonID());
                System.out.println("person.size = " + personMaptoIterate.size());
                budgetUnitPersonsList.add(parents.get(0).getPersonID());
                
               
            }         
            
        }
    }
        
}

// returns list of Person objects that have the passed relationship with target
private List<Person> getRelations(Person target, EnumRelationshipType relationType) {

	System.out.println("inside get relations method");
    List<Person> parents = new ArrayList<Person>();
    ArrayList<Relationship> relationships = target.getRelationshipList();

    for(Relationship relation : relationships) {
        if(relationType.equals(relation.getRelationshipType())) {
        	System.out.println("Child " + target.getPersonID() + " has parent " + relation.getPerson().getPersonID()+ " added to parent list");
            parents.add(relation.getPerson());
        }
    }
    
    System.out.println("returning parents list from get relations");
    return parents; 

}


// adds spouse of applicant to the budget unit
public boolean addSpouse(Person target, List<Long> budgetUnitPersonsList, Map<Long, Person> personMaptoIterate) {
 
    ArrayList<Relationship> relationships = target.getRelationshipList();
    System.out.println("inside method addSpouse methof");
    for(Relationship relation : relationships) {
        if(EnumRelationshipType.SPS.equals(relation.getRelationshipType())) {
        	System.out.println("target " + target.getPersonID() + "is spouse of " + relation.getPerson().getPersonID() );
            if(!budgetUnitPersonsList.contains(relation.getPerson().getPersonID())) {
            	System.out.println("spouse " + relation.getPerson().getPersonID() + "is added to the budget unit person list");
            	budgetUnitPersonsList.add(relation.getPerson().getPersonID());
                personMaptoIterate.remove(relation.getPerson().getPersonID());
                System.out.println("Person Removed = " + relation.getPerson().getPersonID());
                System.out.println("person.size = " + personMaptoIterate.size());
                return true;
                
            }
        }
    }
    
    return false;
}
	private EnumTypes.EnumYesNo aidChildSupportOrAlimony = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo ncpSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo fmaSw = EnumTypes.EnumYesNo.NULL;	
	private long headOfHousehold;
	/* Indicates that Add Person Mode is On/Off */
	private boolean addPersonMode = false;	

	/**
	 * Copies the FPL range from the person's prior MSP-type unit onto the eligible or unset unit
	 * for toa and reruns the income test against the new limit.
	 */
	public void copyBudgetingVariables(Case obj,EnumTypeOfAssistance toa) {
		System.out.println("entering copy wala budgeting method");
		ArrayList<FilingUnit> ful = obj.getFilingUnitList();
		FilingUnit inpPrisoner= new FilingUnit();
		FilingUnit exInpatPrisoner= new FilingUnit();
		for(FilingUnit fu: ful) {
			
			// The last matching unit in the list wins; if none matches, a fresh unlinked
			// FilingUnit stays in place and the results below are written to that.
			if(fu.getTypeOfAssistance().equals(toa)&&( fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE) || fu.getEdbcActionCode().equals(EnumEDBCActionCode.NULL) ) ) {
				inpPrisoner = fu;	
			}else if((fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA20) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA50) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA85) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA87))&& fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P)) {
				exInpatPrisoner = fu;
				
			}
		}
		inpPrisoner.setMinFplRange((exInpatPrisoner.getMinFplRange()));
		inpPrisoner.setMaxFplRange(exInpatPrisoner.getMaxFplRange());
		// The fractional part is dropped when building the lookup key, so a max range of 138.9
		// becomes "MFPL138".
		int limit = new Double(exInpatPrisoner.getMaxFplRange()).intValue();
		// This uses this case's refValue, not the one on obj.
		inpPrisoner.setMaximumGrossIncomeLimit(inpPrisoner.calcFPLAmount(refValue, "MFPL"+limit, 1L));
		// Income equal to the limit passes; only income above it fails and adds ED0145.
		if(inpPrisoner.getAdjustedGrossIncAmt() <= inpPrisoner.getMaximumGrossIncomeLimit()) {  
			
			inpPrisoner.setFinancialTestResult(EnumResult.PS);
		}else {
			inpPrisoner.setFinancialTestResult(EnumResult.FL);
			inpPrisoner.addToGroupNoticeReason(EnumNoticeReason.ED0145);
		}
	}
	
	/**
	 * Starts as true and turns false for any unit whose target is another person, or for any
	 * non-denied MSP unit of this person.
	 */
	public boolean checkDeniedStatusForMSP(Person per) {
		boolean status=true;
		for(FilingUnit fu: filingUnitList) {
			if(fu.getTargetFilingUnitPerson().getPersonID()==per.getPersonID()) {
				if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) && !fu.getEdbcActionCode().equals(EnumEDBCActionCode.DENIED)){
					status=false;
				}
				
			}else {
				status=false;
			}
		}
		return status;
	}

	/*
	 *	Func:	undeleteHighestMSP()
	 *	Desc:	Finds the MSP filing unit with the lowest rank number and,
	 * 			if it is marked deleted, restores it as processed and PR.
	 */
	public void undeleteHighestMSP(Person per){
		// The starting rank works as a ceiling: a unit ranked 999999 or higher is never chosen.
		int rank=999999;
		FilingUnit lowestRankFilingUnit=new FilingUnit();
		for(FilingUnit fu: filingUnitList) {
			System.out.println("In Undelete Function-->"+fu.getTypeOfAssistance());
			if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)){
				System.out.println("checking Filing Unit in Undelete"+fu.getTypeOfAssistance());
				// Strict less-than keeps the first unit in list order when ranks tie.
				if(fu.getRank()<rank){ rank=fu.getRank(); lowestRankFilingUnit=fu;}
			}
		}
		System.out.println(lowestRankFilingUnit.getTypeOfAssistance()+"is the highest rank Type of Assistance in MSP");
		System.out.println(lowestRankFilingUnit.isDeleteFilingUnit());
		// With no MSP unit in the list, this tests the placeholder built above, so nothing in the
		// list changes.
		if(lowestRankFilingUnit.isDeleteFilingUnit()){ 
			lowestRankFilingUnit.setDeleteFilingUnit(false);
			lowestRankFilingUnit.setFilingUnitProcessed(true);
			lowestRankFilingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
			lowestRankFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);
		}

	}
	

	// Checks whether the person has an SRT-approved disability covering the given month
	public boolean isPersonSRTApproved(Date edm, Person tarPerson) {
		if (null != tarPerson.getDisablityList()) {
			for (Disability disability : tarPerson.getDisablityList()) {
				if (disability.getDisabilityStatusBySRT().equals(EnumDisabilityStatus.AP)) {
					// An open-ended disability covers every month from its start month onward.
					if(disability.getDisIncapEndDt() == null){
						if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
								disability.getDisIncapStartDt()).equals(EnumYesNo.Y)) {
							return true;
						}	
					} else {
						// Both ends are compared by month, so the start and end months themselves
						// count as covered.
						if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm, disability.getDisIncapStartDt())
								.equals(EnumYesNo.Y) && DateUtilities.compareInMonthsGreaterThanEqualTo(disability.getDisIncapEndDt(), edm)
								.equals(EnumYesNo.Y)) {
							return true;
						}
					}
	
				}
			}

		}
		return false;
	}
	public boolean isAddPersonMode() {
		return addPersonMode;
	}

	public void setAddPersonMode(boolean addPersonMode) {
		this.addPersonMode = addPersonMode;
	}
	
	public boolean isReAppliedCase() {
		return reAppliedCase;
	}

	public void setReAppliedCase(boolean reAppliedCase) {
		this.reAppliedCase = reAppliedCase;
	}
	/**
	 * Un-deletes the person's MSP segments when none of them is left in a non-denied state.
	 * @param per the target person
	 */
	public void showDeletedSegments(Person per) {
		ArrayList<FilingUnit> mspSegments = new ArrayList<FilingUnit>();
		for (FilingUnit fu : filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
					&& fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)
					&&  (!fu.getEdbcActionCode().equals(EnumEDBCActionCode.DENIED))) {
				mspSegments.add(fu);
			}
		}
		// Units are restored only when the person has no non-denied MSP unit, so every unit
		// restored here is a denied one.
		if(mspSegments.isEmpty()){
			for (FilingUnit fu : filingUnitList) {
				if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
						&& fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
					fu.setDeleteFilingUnit(false);
				}
			}
		}
	}
	
	
	/**
	 * Sets the CEP flag and returns true when the prior coverage group and the type of assistance
	 * qualify; otherwise leaves the flag unchanged.
	 */
	public boolean validForCep(FilingUnit fu) {
		String coeCode = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun","COE");
		String coverageGroupNew = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
		getRefValue();
		if(coeCode.startsWith("_"))
			coeCode = coeCode.substring(1, coeCode.length());
			// A CN or PL coverage group on an MSP unit returns false here; the FM55 check runs
			// only for other coverage groups.
			if(coverageGroupNew.equals("CN") || coverageGroupNew.equals("PL")) {
					if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
						fu.setCepFlag(true);
						return true;
						}
				}else if(EnumTypeOfAssistance.FM55.equals(fu.getTypeOfAssistance())) {
					fu.setCepFlag(true);
						return true;
				
					}
		return false;
	}
	

        /*
         * Checks whether the person is primary on an undeleted filing unit
         * for the given type of assistance that has an eligible, no change or
         * no issuance change action code and PR eligibility status.
         */
        public boolean filingUnitCreatedInCurrentRunForTOAAsPrimary(Person personObj,
            EnumTypeOfAssistance toa) {

          for (FilingUnit filingUnit : filingUnitList) {
            if (filingUnit.isDeleteFilingUnit()) {
              continue;
            } else {

              if (personObj.getPersonID() == filingUnit.getPrimaryPerson() && (filingUnit
                  .getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE)
                  ||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE) ||
                  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE))
                  && filingUnit.getTypeOfAssistance().equals(toa) && EnumFilingUnitEligibilityStatus.PR
                  .equals(filingUnit.getFilingUnitEligibilityStatus())) {
                return true;
              }

            }

          }
          return false;
        }
        
	/**
	 * Builds an eligible, processed PR unit for the target person from a prior case's CE period;
	 * when lower in hierarchy, person data comes from the person's existing PR or PO unit.
	 */
	public void createNewDummyFilingUnitForPullOverCEPeriod(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp,
			Boolean considerIncome, Boolean considerResource, String applSrc,EnumResult financialTestResult,EnumResult nonFinancialTestResult,EnumResult resourceTestResult,
			EnumResult verifivationTestResult,EnumResult complianceTestResult,EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumEDBCActionCode actionCode,boolean isLowerInHierachy) {
		// The override comes first, so the sub group, rank and category lookups below all use
		// MA78.
		if(tarPerson.isPriorCaseFosterCare())
			typeOfAssistance = EnumTypeOfAssistance.MA78;
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason noticeReason = EnumNoticeReason.NULL;
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		// Set sub program group from prior
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance,
				"PreviousOngoingAuthorizedRecord", "PROGRAM_SUB_GROUP");
		// A stored prior sub group replaces progSubGrp; valueOf throws IllegalArgumentException if
		// the stored text is not a constant name.
		if (subGroup != null && !subGroup.isEmpty())
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		EnumCaseMode activityTypeTemp = null;
		List<FilingUnitPerson> filingUnitPersons = null;
		long filingUnitSize = 0l;
		// Only undeleted units where the target is primary count; activityTypeTemp keeps the value
		// from the last such unit seen before the loop stops.
		for (FilingUnit filingUnit : filingUnitList) {
			if (filingUnit.isDeleteFilingUnit()) {
				continue;
			} else if (tarPerson.getPersonID() == filingUnit.getPrimaryPerson()) {
				activityTypeTemp = filingUnit.getActivityType();
				if (isLowerInHierachy) {
					if (filingUnit.getFilingUnitEligibilityStatus().equals(
							EnumFilingUnitEligibilityStatus.PR)
							&& filingUnit.getEdbcActionCode().equals(
									EnumEDBCActionCode.ELIGIBLE)
							||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE) ||
							filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)) {
						filingUnitPersons = filingUnit.getFilingUnitPersonList();
						filingUnitSize = filingUnit.getFilingunitSize();
						break;
					} else if (filingUnit.getFilingUnitEligibilityStatus().equals(
							EnumFilingUnitEligibilityStatus.PO)
							&& filingUnit.getEdbcActionCode().equals(
									EnumEDBCActionCode.ELIGIBLE)
							||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE)||
							filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)) {
						filingUnitPersons = filingUnit.getFilingUnitPersonList();
						filingUnitSize = filingUnit.getFilingunitSize();
						break;
					}
				} else {
					// When not lower in hierarchy, the first qualifying unit ends the search, so
					// only its activity type is used and no persons are copied.
					break;
				} 
			}
		}
		// set rank
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK",
				typeOfAssistance.toString());
		newFU.setRank(rank);
		// set closurSw to false
		newFU.setClosureSW(false);
		newFU.setEdbcActionCode(EnumEDBCActionCode.ELIGIBLE);
		newFU.setAdverseActionSw(false);
		newFU.setActivityType(activityTypeTemp);

		// process persons in the case
		for (Person newPerson : personList) {

			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			if (!isLowerInHierachy) {
				if (tarPerson.getPersonID() == newPerson.getPersonID()) {
					newFUP.setTargetPerson(true);
					newFU.setPrimaryPerson(tarPerson.getPersonID());
					newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
					newFUP.setPersonID(newPerson.getPersonID());
					newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.PS);
					newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.setPullOverCEPeriodFromPriorCase(true);
					if (tarPerson.getPeSeqNum() > 0)
						newFU.setPeSeqNum(tarPerson.getPeSeqNum());
					if (considerIncome != null)
						newFUP.setConsiderIncome(considerIncome);
					if (considerResource != null)
						newFUP.setConsiderResource(considerResource);
					newFU.setFilingunitSize(1L);
					// The age limit is 216 months (18 years); a person exactly 216 months old gets
					// the child code EC.
					if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
						newFUP.setPartStatusCode(EnumPartStatusCode.EA);
					} else {
						newFUP.setPartStatusCode(EnumPartStatusCode.EC);
					}
				} else {
					// Non-target persons are marked failed, with income and resources excluded and
					// a NULL notice reason.
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
					newFUP.setConsiderIncome(false);
					newFUP.setConsiderResource(false);
					if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
						newFUP.setPartStatusCode(EnumPartStatusCode.XA);
					} else {
						newFUP.setPartStatusCode(EnumPartStatusCode.XC);
					}
				}
			} else {
				// Without a matched source unit, each person is added with default values and the
				// unit size is left unset.
				if (filingUnitPersons != null && filingUnitPersons.size() > 0) {
					newFU.setFilingunitSize(filingUnitSize);
					for (FilingUnitPerson filingUnitPerson : filingUnitPersons) {
						// A person not found in the source unit is still added, with default
						// values.
						if (filingUnitPerson.getPersonID() == newPerson.getPersonID()) {
							newFUP.setPartStatusCode(filingUnitPerson.getPartStatusCode());
							newFUP.setEligibilityGroupIndicator(filingUnitPerson
									.getEligibilityGroupIndicator());
							newFUP.getPersonNoticeReasonList().addAll(
									filingUnitPerson.getPersonNoticeReasonList());
							newFUP.setPersonEligibilityResultCode(filingUnitPerson
									.getPersonEligibilityResultCode());
							newFUP.setConsiderIncome(filingUnitPerson.isConsiderIncome());
							newFUP.setConsiderResource(filingUnitPerson.isConsiderResource());
							newFUP.setTargetPerson(filingUnitPerson.isTargetPerson());
							newFUP.setPersonID(filingUnitPerson.getPersonID());
							if (filingUnitPerson.isTargetPerson()) {
								newFUP.setPullOverCEPeriodFromPriorCase(true);
								newFU.setPrimaryPerson(tarPerson.getPersonID());
								newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
								newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
								if (tarPerson.getPeSeqNum() > 0)
									newFU.setPeSeqNum(tarPerson.getPeSeqNum());
							}
							break;
						}
					}
				}
			}

			// Set Category Code
			if (typeOfAssistance.equals(EnumTypeOfAssistance.MA78)) {
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.M067);
			} else {
				String coeCode = refValue.lookUpReferenceColumnValue("EDCOE", "TOA",
						typeOfAssistance.toString());
				if (coeCode != null && !coeCode.isEmpty()) {
					// valueOf throws IllegalArgumentException if the reference table returns a
					// code that is not a constant name.
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				}
			}

			newFU.getFilingUnitPersonList().add(newFUP);
		}
		newFU.setApplicationSource(applSrc);
		newFU.setFilingUnitProcessed(true);
		newFU.setDummyFilingUnitCreatedForCEPeriod(true);
		newFU.setEligibilityResultCode(EnumEligibilityResultCode.PS);
		newFU.setDeleteFilingUnit(false);
		newFU.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
		newFU.setEligActionCodeHistorical(true);
		if(tarPerson.isSsiSwitch()) {
			newFU.getFilingUnitNoticeReasonList().add(noticeReason.ED2025);
		}
		// This runs after the status fields above and before the eligibility, benefit and
		// current-eligibility settings below.
		setProgramGroupSubGroup(newFU);
		newFU.setEligibilityStatusCode(EnumEligibilityStatus.AP);
		newFU.setBenefitStatusCode(EnumBenefitStatusCode.CE);
		newFU.setCurrentEligInd(EnumCurrentEligibilityInd.P);
		 // An MS05 unit leaves the person's other units unchanged.
		 if(!newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)){
			if(!newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) && !newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03)){
				//when the new FU type of assistance is not MS01/MS03, make the person's other non-MSP filing units PO
				for(FilingUnit filingUnit:filingUnitList) {
					if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01)
							&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)
							&& !filingUnit.getTypeOfAssistance().equals(newFU.getTypeOfAssistance())){
						filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
				}else if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (!filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
				 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)))
				  && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) && tarPerson.isPriorCaseFosterCare() && isLowerInHierachy) ) {
					    filingUnit.setDeleteFilingUnit(true);
				 }
				}
				
			}else{
				//when the new FU type of assistance is MS01 or MS03, make the person's other MSP filing units PO
				for(FilingUnit filingUnit:filingUnitList){
					if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
							 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)) && !filingUnit.getTypeOfAssistance().equals(newFU.getTypeOfAssistance())){
						filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
				}else if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
				 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05))) && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) && tarPerson.isPriorCaseFosterCare() && isLowerInHierachy) ) {
					    filingUnit.setDeleteFilingUnit(true);
				 }
				}
			}
		}
		// The unit is added last, after the other units have been demoted, so it remains the
		// person's only PR unit of its kind created by this method.
		getFilingUnitList().add(newFU);
	}	
	
	private Date progRescindDt;

		public Date getProgRescindDt() {
			return progRescindDt;
		}

		public void setProgRescindDt(Date progRescindDt) {
			this.progRescindDt = progRescindDt;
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
	private EnumTypes.EnumProgramStatus convertedProgramStsCd = EnumTypes.EnumProgramStatus.NULL;
		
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
	private Map<Long, String> indvConvStatusMap;
			
			public Map<Long, String> getIndvConvStatusMap() {
				return indvConvStatusMap;
			}

			public void setIndvConvStatusMap(Map<Long, String> indvConvStatusMap) {
				this.indvConvStatusMap = indvConvStatusMap;
			}
	private Map<Long, Timestamp> indvClosureDtMap;
	private Map<Long, List<String>> indvReasonCdMap;
	/**
	 * A missing entry for a person means there is no previous minimum date.
	 */
	private Map<Long, Timestamp> indvPrevCalcMinDates;
	
	public Map<Long, Timestamp> getIndvClosureDtMap() {
		return indvClosureDtMap;
	}

	public void setIndvClosureDtMap(Map<Long, Timestamp> indvClosureDtMap) {
		this.indvClosureDtMap = indvClosureDtMap;
	}

	public Map<Long, List<String>> getIndvReasonCdMap() {
		return indvReasonCdMap;
	}

	public void setIndvReasonCdMap(Map<Long, List<String>> indvReasonCdMap) {
		this.indvReasonCdMap = indvReasonCdMap;
	}


	public Map<Long, java.sql.Timestamp> getIndvPrevCalcMinDates() {
		return indvPrevCalcMinDates;
	}

	public void setIndvPrevCalcMinDates(Map<Long, java.sql.Timestamp> indvPrevCalcMinDates) {
		this.indvPrevCalcMinDates = indvPrevCalcMinDates;
	}


	/**
	 * Only ever sets the run-non-ACA flag to true and never clears it, so a value the caller set
	 * earlier stays. Converted programs decide by the person's conversion status. Other P0 cases
	 * compare against the adjusted start date, and all remaining cases against the retro start
	 * date.
	 */
	public void checkRunNonACARules(Person person) {
		
		Date prevCalcMinDt = null;
		if(convertedProgram){
			String convStatus = getIndvConvStatusMap().get(person.getPersonID());
			
			if(EnumPriorMedicaidCode.P0.equals(priorMdCd)){
				// The negated before() lets the adjusted start month itself qualify. The DN clause
				// uses after(), so DN qualifies only strictly after that month. A null or empty
				// status qualifies from the start month on.
				if(!(eligibilityDeterminationMonth.before(getR2AdjustedStartDate())) &&
						// run non-ACA rules for months after the conversion date if the CG status is AP
						((EnumProgramStatus.AP.toString().equals(convStatus) && eligibilityDeterminationMonth.after(programConvertedDate)) ||
						 // run non-ACA rules when the TN closure allows it
						 (isClosureReasonAllowedForTNPgm(convStatus,person.getPersonID())) ||
									 //run non-ACA rules for DN status in the months after the adjusted start date
						 (EnumProgramStatus.DN.toString().equals(convStatus) && eligibilityDeterminationMonth.after(getR2AdjustedStartDate())) ||
						convStatus == null || "".equals(convStatus))){
					person.setRunNonACARules(true);	
				}
				
					
				
			}else{
				if(convStatus == null || "".equals(convStatus) || EnumProgramStatus.DN.toString().equals(convStatus)){
					
					// Strict after(), unlike the inclusive check for non-converted programs below,
					// so the retro start month itself is excluded here.
					if(eligibilityDeterminationMonth.after(getR2MARetroStartDate())){
						person.setRunNonACARules(true);
					}
					
				}
			}
		}else if(onceConvertedProgram && getIndvPrevCalcMinDates()!=null){
			prevCalcMinDt = getIndvPrevCalcMinDates().get(person.getPersonID());
			// run non-ACA rules based on the previous calculated minimum start date of the individual.
			// If it is null, run non-ACA rules.
			//If it is not null, run non-ACA rules only if the current eligibilityDeterminationMonth is after it
			
			if(eligibilityDeterminationMonth.after(getR2AdjustedStartDate()) && 
					(prevCalcMinDt == null || (prevCalcMinDt != null && eligibilityDeterminationMonth.after(prevCalcMinDt)))){
				person.setRunNonACARules(true);
			}
		}else if(EnumPriorMedicaidCode.P0.equals(priorMdCd)){
			if(!(eligibilityDeterminationMonth.before(getR2AdjustedStartDate()))){
				person.setRunNonACARules(true);	
			}
		}else{
			if(!(eligibilityDeterminationMonth.before(getR2MARetroStartDate()))){
				person.setRunNonACARules(true);	
			}
		}
		
	}
	
	/**
	 * Applies only to TN status, matched case-insensitively. Any other status returns false.
	 */
	private boolean isClosureReasonAllowedForTNPgm(String convStatus,
			long indPersonID) {
		
		boolean isAllowed = false;
		Date closureDt = null;
		List<String> reasonList = null;
		
		if(EnumProgramStatus.TN.toString().equalsIgnoreCase(convStatus)){
			if(getIndvReasonCdMap()!=null){
				reasonList = getIndvReasonCdMap().get(indPersonID);
				if(reasonList !=null && !reasonList.isEmpty() && getIndvClosureDtMap()!=null){
					closureDt = getIndvClosureDtMap().get(indPersonID);
					for(String reason : reasonList){
						// A substring match, so any reason code that contains ED0690 counts. A
						// missing closure date never allows the run.
						if(reason.contains(EnumNoticeReason.ED0690.toString()) && closureDt!=null){
							if(eligibilityDeterminationMonth.after(closureDt)){
								isAllowed = true;
								break;
							}
						}
					}
				}
			}
			
			// Grants the run on its own, whatever the closure reasons are. A null conversion date
			// just skips this check.
			if(programConvertedDate != null && eligibilityDeterminationMonth.after(programConvertedDate)){
				isAllowed = true;
			}
		}
		return isAllowed;
	}

	/**
	 * Starts as an empty FilingUnit, so the getter returns null only after null is set.
	 */
	private FilingUnit clientShareFilingUnit = new FilingUnit();

	
	/**
	 * This method is used to create a new Filing Unit for the Client Share.
	 */
	public void createNewFilingUnitForClientShare(EnumTypeOfAssistance typeOfAssistance, Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, 
			Boolean considerIncome,	Boolean considerResource, String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, 
			EnumResult resourceTestResult, EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumNoticeReason noticeReason, EnumProgGrpIdentificationCd progGrpIdentificationCd) {

		FilingUnit newFU = new FilingUnit();
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		// For SH01 and SH05, the resource test becomes NA when the target is not actively disabled
		// in the eligibility determination month. It also becomes NA when any disability has
		// determined-by type NONE. Otherwise the passed-in result is kept. This must run before
		// setResourceTestResult below.
		if(typeOfAssistance == EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()){
					if (dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult=EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult=EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);					
		newFU.setVerifivationTestResult(verifivationTestResult);					
		newFU.setComplianceTestResult(complianceTestResult);
		// The disregards and allowance come from refValue, which is read again for every member
		// below, so refValue must be set before this call.
		newFU.determineEarnedIncomeDisregard(refValue);					
		newFU.calcGeneralIncomeDisregard(refValue);				
		newFU.calcPersonalNeedAllowance(refValue);
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);

		for(Person newPerson : personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);				
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Every member receives the target person's medical expense carry-over, not their own.
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
			if (newPerson.isNewBorn()
					&& (typeOfAssistance.equals(EnumTypeOfAssistance.FM30) || typeOfAssistance.equals(EnumTypeOfAssistance.MA77) || typeOfAssistance.equals(EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			if (newPerson.isPersonChild()
					&& (typeOfAssistance.equals(EnumTypeOfAssistance.MA81) || typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// A null considerIncome or considerResource leaves the FilingUnitPerson default in
			// place.
			if(considerIncome!=null){
				newFUP.setConsiderIncome(considerIncome);
			}
			if(considerResource!=null){
				newFUP.setConsiderResource(considerResource);
			}
			// The match on person ID makes this member the target: its indicator is C and the unit
			// takes its primary person and prior Medicaid data.
			if(tarPerson.getPersonID()==newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				if(tarPerson.getPeSeqNum() > 0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82)) {
					newFUP.setTranExtChild(true);
					tarPerson.setTransExtendChild(true);
				}
				if(tarPerson.getPeSeqNum() > 0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
			}else{
				// For non-target members, indicator NULL gives E and X excludes the member. Any
				// other indicator is set as given and turns income and resource consideration off.
				// This overrides the flags set just above, so the order matters.
				if(!EnumTypes.EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
					if(EnumTypes.EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)){
						newFUP.excludeIndividual();
						newFUP.getPersonNoticeReasonList().add(noticeReason);
					}else{
						newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
						newFUP.getPersonNoticeReasonList().add(noticeReason);									
						newFUP.setConsiderResource(false);
						newFUP.setConsiderIncome(false);
					}
				}else{
					newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.E);
				}
			}								
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		newFU.setApplicationSource(applSrc);
		// With no dummy units, budget units are copied from existing non-ACA, non-MSP units. Each
		// copy replaces the list, so the last qualifying unit wins. The BU map is the fallback
		// only when no copy happened. When budgetUnits is empty, newFU keeps its own list.
		if(noDummyFilingUnits()) {


			if(!budgetUnits.isEmpty()) {
				for(FilingUnit fu : filingUnitList) {
					if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
						if(fu.getBudgetUnitList().size() > 0) {
							setNewBudgetUnits(fu, newFU);
						}

					}

				}	

				if(newFU.getBudgetUnitList().size() == 0 ) {
					newFU.setBudgetUnitList(populateBudgetUnitListFromBUMap(tarPerson));
				}
			}
			
		}	else if(!noDummyFilingUnits()) {
			for(Person person : personList) {
				if(!person.getPastLivingArrangementType().equals(EnumTypeOfLivingArrangement.NULL)) {
					person.setIndividualLaType(person.getPastLivingArrangementType());
				}
			}
			budgetUnitsWithPersonId.clear();
			budgetUnits.clear();
			createGenericBudgetUnits();
			newFU.setBudgetUnitList(populateBudgetUnitListFromBUMap(tarPerson));
			setMedNeedyFlag(newFU);
		}
		
		// The new unit replaces any earlier client share unit and is not added to filingUnitList.
		clientShareFilingUnit = newFU;
	}
	
	/**
	 * Builds new BudgetUnit and BudgetUnitPerson objects, so edits on newFU do not reach fu's
	 * lists. Person references are shared, and only the listed fields are carried over.
	 */
	public void setNewBudgetUnits(FilingUnit fu, FilingUnit newFU) { 
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for(BudgetUnit bu : fu.getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		newFU.setBudgetUnitList(newBudgetUnitList);
	}
	
	
	/**
	 * Only adds the med-needy flag, matched by person ID from non-ACA, non-MSP units. It never
	 * clears it.
	 */
	public void setMedNeedyFlag(FilingUnit newFU) {
		if(medNeedyTOA) {
			for(FilingUnit fu : filingUnitList) {
				if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
					if(fu.getBudgetUnitList().size() > 0) {
						for(BudgetUnit bu : fu.getBudgetUnitList()) {
							for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
								for(BudgetUnit bunit : newFU.getBudgetUnitList()) {
									for(BudgetUnitPerson bupp : bunit.getBudgetUnitPersonList()) {
										if(bupp.getPersonID() == bup.getPersonID() && bup.isMedNeedy()) {
											bupp.setMedNeedy(true);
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
	
	
	/**
	 * True when a non-deleted unit with this person as primary is marked final and has the same
	 * type of assistance as fu.
	 */
	public boolean identifyIfMarkFinalIsSameFU(FilingUnit fu, Person personObj) {
		for (FilingUnit filingUnit : filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit()) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(filingUnit.isMarkedFinal()) {
						if(fu.getTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	
	
	public boolean identifySameTOAisMarkedFinal(Person personObj, EnumTypeOfAssistance toa) {
		boolean resultCode = false;
		for (FilingUnit filingUnit : filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit()) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(filingUnit.getTypeOfAssistance().equals(toa)) {
						if(filingUnit.isMarkedFinal()) {
							return true;
						}
					}
				}
			}
		}
		return resultCode;
	}
	
	
	/**
	 * Units are dropped only when their target has a max run date and the determination month is
	 * strictly after it. Example: max run date Jan 31, determination month Feb 1, so the unit is
	 * dropped. Equal dates are kept. A null list becomes an empty list.
	 */
	public void filterFUBasedOnIndvMaxRunDate() {
		ArrayList<FilingUnit> newFilingUnitList = new ArrayList<>();
		boolean greaterThanEdm = false;
		if (null != getFilingUnitList()) {
			for (FilingUnit fu : getFilingUnitList()) {
				greaterThanEdm = false;
				if (null!=fu.getTargetFilingUnitPerson()) {
					// drop filing units whose max run date lies before the eligibility determination month
					Date maxRunDate = determineMaxRuDatePerTOA(fu);
					
					if(null != maxRunDate){
							System.out.println("after conv date "+ maxRunDate);
							if (eligibilityDeterminationMonth.after(maxRunDate)) {
								System.out.println("found fu with greater "+fu.getTypeOfAssistance()+ "indv : "+ fu.getTargetFilingUnitPerson().getPersonID() + " max Date: "+ maxRunDate);
								greaterThanEdm = true;
							}
					}
				
					
				}
				if (!greaterThanEdm) {
					newFilingUnitList.add(fu);
				}
			}
		}

		filingUnitList = newFilingUnitList;
	}
	
	/**
	 * The map is keyed by the type of assistance name. The twelve-month date is the fallback only
	 * when the map is non-empty. A null or empty map returns null, which keeps the unit.
	 */
	private Date determineMaxRuDatePerTOA(FilingUnit fu) {
		Date maxDateToRun = null;
		if (null!=fu.getTargetFilingUnitPerson().getPerson()) {
			Person person = fu.getTargetFilingUnitPerson().getPerson();
			Map mapForFirstTOAAndCopy = person.getMapForMAxRunTOA();
			if (null!=mapForFirstTOAAndCopy && mapForFirstTOAAndCopy.size()>0 ) {
				 maxDateToRun= (Date) mapForFirstTOAAndCopy.get(fu.getTypeOfAssistance().toString());
				 System.out.println("MaxRunDate new method:: "+ maxDateToRun);
				 if (maxDateToRun == null) {
					 maxDateToRun = person.getTwelveMonthDate();
				 }
			}
		}
		return maxDateToRun;
	}
	
	
	
	/**
	 * True only where per is the target of a unit with FM25, FM30, MA10 or MA77.
	 */
	public boolean isFosterCareAsTOA(Person per) {
		for (FilingUnit fu : getFilingUnitListForIndv(per)) {
			if(fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()) {
				if(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)) {
					System.out.println("reruns trueee....");
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * The first pass takes the first suspended (SP, PR) unit with adverse action, and the labelled
	 * break leaves the whole block. If none matches, fuToBeMoved stays a new FilingUnit that is
	 * not in the list. Every unit must have a target person.
	 */
	public void moveSuspendToPotential(long personID){
		FilingUnit fuToBeMoved = new FilingUnit();
		findSuspend:
		if(getFilingUnitList() != null && !getFilingUnitList().isEmpty())	{
			for (FilingUnit fu : getFilingUnitList()) {
				if(fu.getTargetFilingUnitPerson().getPersonID()==personID) {
					if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.SP)){
						if(fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PR)){
							if (fu.isAdverseActionSw()) {
								System.out.println(" Hello, welcome to my function..");
								System.out.println("the filing unit found inside this "+fu.getTypeOfAssistance());
								System.out.println(fu.getFilingUnitEligibilityStatus());
								System.out.println("Found Suspend"+fu.getTypeOfAssistance());
								fuToBeMoved = fu; 
								break findSuspend;
							} 
						}
					}
				}
			}
		}
		
		
		// The first approved, potential, non-deleted, non-MSP unit becomes current P. It also
		// becomes PR unless its type of assistance equals the suspended unit's. The suspended unit
		// drops to PO and I.
		if(getFilingUnitList() != null && !getFilingUnitList().isEmpty())	{
			for (FilingUnit fu : getFilingUnitList()) {
				if(fu.getTargetFilingUnitPerson().getPersonID()==personID) {
					if(EnumEligibilityStatus.AP.equals(fu.getEligibilityStatusCode())){
						if(fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PO)){
							if(!fu.isDeleteFilingUnit()){
								if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
									if(!fu.getTypeOfAssistance().equals(fuToBeMoved.getTypeOfAssistance())){
										fu.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
									} 
									fu.setCurrentEligInd(EnumCurrentEligibilityInd.P);
									fuToBeMoved.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
									fuToBeMoved.setCurrentEligInd(EnumCurrentEligibilityInd.I);
									break;
								}								
							}
						}
					}
				}
			}
		}	
	}
	
	
	
	/**
	 * Acts only when filingUnit is P with result PS. For each dummy unit of the person carrying
	 * ED0135, every other unit of the same type of assistance becomes P and the dummy is flagged
	 * deleted.
	 */
	public void switchPotentialBenefitsToPrimary(FilingUnit filingUnit, Person person) {
		if(filingUnit.getCurrentEligInd() == EnumCurrentEligibilityInd.P) {
			if(filingUnit.getEligibilityResultCode() == EnumEligibilityResultCode.PS)
			for(FilingUnit fu : filingUnitList) {
				if(fu.getPrimaryPerson() == person.getPersonID()) {
					if(fu.isDummyFilingUnit()) {
						for (EnumNoticeReason reason : fu.getFilingUnitNoticeReasonList()) {
							if(reason ==  EnumNoticeReason.ED0135) {
								for(FilingUnit fUnit: filingUnitList) {
									if(fUnit.getPrimaryPerson() == person.getPersonID()) {
										if(fUnit.getTypeOfAssistance() == fu.getTypeOfAssistance()) {
											// Reference comparison skips the dummy itself. Only
											// flags change, so the lists being iterated are not
											// modified.
											if(!(fUnit == fu)) {
												fUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);
												fu.setDeleteFilingUnit(true);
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

	/**
	 * @return the clientShareFilingUnit
	 */
	public FilingUnit getClientShareFilingUnit() {
		return clientShareFilingUnit;
	}

	/**
	 * @param clientShareFilingUnit the clientShareFilingUnit to set
	 */
	public void setClientShareFilingUnit(FilingUnit clientShareFilingUnit) {
		this.clientShareFilingUnit = clientShareFilingUnit;
	}
	
	private ArrayList<BudgetUnit> pastBudgetUnitList = new ArrayList<BudgetUnit>();
	
	public ArrayList<BudgetUnit> getPastBudgetUnitList() {
		return pastBudgetUnitList;
	}

	public void setPastBudgetUnitList(ArrayList<BudgetUnit> pastBudgetUnitList) {
		this.pastBudgetUnitList = pastBudgetUnitList;
	}

	public Map<Integer, List<BudgetUnitPerson>> getBudgetUnits() {
		return budgetUnits;
	}

	public void setBudgetUnits(Map<Integer, List<BudgetUnitPerson>> budgetUnits) {
		this.budgetUnits = budgetUnits;
	}

	public long getHeadOfHousehold() {
		return headOfHousehold;
	}

	public void setHeadOfHousehold(long headOfHousehold) {
		this.headOfHousehold = headOfHousehold;
	}

	private boolean prevAuthorizedPCR = false;
	
	public ArrayList<ClientShare> getClientShareList() {
		return clientShareList;
	}

	public void setClientShareList(ArrayList<ClientShare> clientShareList) {
		this.clientShareList = clientShareList;
	}

	public boolean isPrevAuthorizedPCR() {
		return prevAuthorizedPCR;
	}

	public void setPrevAuthorizedPCR(boolean prevAuthorizedPCR) {
		this.prevAuthorizedPCR = prevAuthorizedPCR;
	}

	private Date disposition_elig_beg_dt = new Date();

	public Date getDisposition_elig_beg_dt() {
		// Each call stamps the held Date with the time of a new FwDate and returns that same
		// instance, so a Date obtained from an earlier call changes too.
		disposition_elig_beg_dt.setTime(new FwDate().getTimeInMillis());
		return disposition_elig_beg_dt;
	}

	public void setDisposition_elig_beg_dt(Date disposition_elig_beg_dt) {
		this.disposition_elig_beg_dt = disposition_elig_beg_dt;
	}

	private ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<CaseProfileVCL>();

	/**
	 * Determines whether the individual is the spouse of the primary person of an MA50 filing unit,
	 * or is himself the primary person of an MA50 filing unit and received PCR benefits 3 times in 6 months
	 * @param person
	 * @param edm
	 * @return
	 */
	public boolean indivisSpouseOfPersonhavingACApcr(Person person, Date edm)
	{
		// A spouse who is primary on an MA50 unit is enough on its own. When the person is primary
		// instead, the PCR benefit flag is also required.
		ArrayList<FilingUnit> arrayFilingUnit = getFilingUnitList();
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;
		boolean hasSpouseOrChildRelationShip = false;

		if (arrayRel != null)
		{
			for (Relationship rel : arrayRel)
			{
				tempRel = rel;
				if (tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
				{
					Person tempRelPer = tempRel.getPerson();
					for (FilingUnit filingUnit : arrayFilingUnit)
					{
						FilingUnit tempUnit = filingUnit;
						if (tempUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)
								&& tempUnit.getPrimaryPerson() == tempRelPer.getPersonID())
						{
							return true;
						}
					}
				}
			}
		}

		for (FilingUnit filingUnit : arrayFilingUnit)
		{
			FilingUnit tempUnit = filingUnit;
			if (tempUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50)
					&& tempUnit.getPrimaryPerson() == person.getPersonID()
					&& person.isAnyIndvReceivedPCRBnft3TimesIn6Months())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the list is null or empty, or when no person has the ID.
	 */
	public Person getPerson(long personId)
	{
		Person individual = null;
		if (null != getPersonList() && !getPersonList().isEmpty())
		{
			for (Person person : getPersonList())
			{
				if (person.getPersonID() == personId)
				{
					return person;
				}
			}
		}
		return individual;
	}
	
	public boolean isConvertedCase() {
		return convertedCase;
	}
	
	public void setConvertedCase(boolean convertedCase) {
		this.convertedCase = convertedCase;
	}
	
	
	public boolean determineImplementationDate()
	{
		
		String returnString=null;
		// Only the P0 cases with a converted date decide the answer from the EDM and converted
		// date alone. The other cases choose the subgroup key passed to
		// checkEDMIsBeforeImplementationDate. The non-P0, non-PE case leaves the key null.
		if(!priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&programStsCd.equals(EnumTypes.EnumProgramStatus.PE))
		{
			returnString = "RETROACASTARTDATE";
		}
		else if (priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&programStsCd.equals(EnumTypes.EnumProgramStatus.PE)) 
		{
			if(null!=this.getConvertedDate())
			{
				Date implDate = this.getConvertedDate();
				// eligibilityDeterminationMonth must be set here, or before() throws.
				if(implDate!= null && eligibilityDeterminationMonth.before(implDate))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			returnString = "PENDACASTARTDATE";
		}
		else if(priorMdCd.equals(EnumTypes.EnumPriorMedicaidCode.P0)&&!programStsCd.equals(EnumTypes.EnumProgramStatus.PE))
		{			
			if(null!=this.getConvertedDate())
			{
				Date implDate = this.getConvertedDate();
				if(implDate!= null && eligibilityDeterminationMonth.before(implDate))
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			returnString = "PENDACASTARTDATE";
		}
		
		return checkEDMIsBeforeImplementationDate(returnString);
	}
	
	public Date getConvertedDate() {
		return convertedDate;
	}
	
	public void setConvertedDate(Date convertedDate) {
		this.convertedDate = convertedDate;
	}

	/**
	 * Looks up the status attribute of the type of assistance for each person of the case.
	 * Stops at the first "AP" value, or at the first "Y" value of the override switch.
	 * @param toa
	 * @param cargoType
	 * @param attribute
	 * @return
	 */
	public String lookUpStatusByTOATransExtend(EnumTypes.EnumTypeOfAssistance toa, String cargoType, String attribute)
	{
		// This local hides the refValue field. Without an early stop, the last person's value is
		// returned, and an empty person list returns "".
		String refValue = "";
		if (toa.equals(EnumTypes.EnumTypeOfAssistance.NULL))
		{
			return refValue;
		}
		ArrayList<Person> personList = getPersonList();
		if (null != personList)
		{
			for (Person varPerson : personList)
			{
				refValue = varPerson.lookupStatusData(toa, cargoType, attribute);
				if ("AP".equals(refValue))
				{
					return refValue;
				}
				if ("OVERRIDE_SW".equals(attribute) && "Y".equals(refValue))
				{
					return refValue;
				}
			}
		}
		return refValue;
	}
	 
	 /**
		 * Check if all filings unit have same coverage unit. If yes, return true ,else false
		 * @param person
		 * @return
		 */

		public boolean isAllFilingUnitHaveSameCoverageGrp(Person person) {
			List<FilingUnit> indvFilingUnitList = getFilingUnitListForIndv(person);

			List<String> deletedCoverageGroup = new ArrayList<String>();
			List<String> nondeletedCoverageGroup = new ArrayList<String>();

			if (null != indvFilingUnitList && !indvFilingUnitList.isEmpty()) {
				for (FilingUnit filingUnit : indvFilingUnitList) {
					String coverageGroup = filingUnit.getMaCoverageGroup().toString();
					if (!nondeletedCoverageGroup.contains(coverageGroup) && !filingUnit.isDeleteFilingUnit()
							&& filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {

						nondeletedCoverageGroup.add(coverageGroup);
					} else {
						if (!deletedCoverageGroup.contains(coverageGroup)) {
							deletedCoverageGroup.add(coverageGroup);
						}
					}
				}
			}
			// True when every group seen on a deleted, non-P or repeated unit also appears on an
			// active P unit. Active "A" with deleted "A" gives true, and deleted "B" alone gives
			// false. No units at all gives true, since containsAll of an empty list holds.
			if (nondeletedCoverageGroup.containsAll(deletedCoverageGroup)) {
				return true;
			} else {
				return false;
			}
		}
		
		
		/**
		 * Get the list of filing units for the given person
		 * @param person
		 * @return
		 */
		public List<FilingUnit> getFilingUnitListForIndv(Person person) {
			List<FilingUnit> indvFilingUnitList = new ArrayList<FilingUnit>();

			// Always returns a new list, which is empty when the person is primary on no unit.
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()) {
					indvFilingUnitList.add(filingUnit);
				}
			}
			return indvFilingUnitList;
		}
		
		/**
		 * Matches the profile data type ignoring case and returns false for an empty profile list.
		 * The other pend methods follow the same rule.
		 */
		public boolean pendDisability(){
			
			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("disability".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}

		public boolean pendMedicare(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("medicare".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		

		public boolean pendNursingHome(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("nursinghome".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		
		public boolean pendMbcc(){

			for(CaseProfileVCL caseProfile : caseProfileVCLList){

				if("mbcc".equalsIgnoreCase(caseProfile.getCaseProfileDataType())){

					return true;
				}
			}

			return false;

		}
		
	
	/**
	 * Determines whether the Filing unit for a type of assistance is lowest in hierarchy
	 * @param personObj
	 * @param toa
	 * @return
	 */
	public boolean filingUnitForTOAIsLowerInHierarchy(Person personObj,EnumTypes.EnumTypeOfAssistance toa)
	{
		EnumTypes.EnumTypeOfAssistance lowestTOA= EnumTypes.EnumTypeOfAssistance.NULL;
		if(getFilingUnitList()!= null && !getFilingUnitList().isEmpty())
		{
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu :getFilingUnitList())
			{
				if(personObj.getPersonID() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.isDeleteFilingUnit())
					tempSubFilingUnitList.add(fu);
			}
			if(tempSubFilingUnitList!= null && !tempSubFilingUnitList.isEmpty())
			{
				for(FilingUnit fu :tempSubFilingUnitList)
				{
					System.out.println("type of assistance list:::::::9000_300_4 " +fu.getTypeOfAssistance());
				}
				// "Lowest" is the last matching unit in filingUnitList order. Nothing is sorted
				// here, so the answer follows the list order.
				lowestTOA = tempSubFilingUnitList.get(tempSubFilingUnitList.size() -1).getTypeOfAssistance();
			}
			
		}

		// With no matching unit, lowestTOA stays NULL, so the result is true only when toa is NULL
		// too.
		if(lowestTOA.equals(toa))
			return true;
		else
			return false;
	}
	
	public boolean pendHifa() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("hifa".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}

	public boolean pendWaiver() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("waiver".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}

	public boolean pendCobra() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("cobra".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}

		return false;
	}

	public void determineCOEforOverridenFU( OverrideDetails overrideDetails){		
		
		long personID = overrideDetails.getPersonId();
			
		EnumTypes.EnumTypeOfAssistance toa = overrideDetails.getOverrideTOA();
		
			// toa must be non-null whenever a unit matches, since equals is called on it.
			if(overrideDetails.getOverrideCOE()!=null && this!=null && this.getFilingUnitList()!=null){
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if(filingUnit != null && filingUnit.getPrimaryPerson() > 0 
							&& filingUnit.getTypeOfAssistance() != null){
						  if(filingUnit.getPrimaryPerson() == personID 
								  	&& toa.equals(filingUnit.getTypeOfAssistance())){
							  
								  // Every matching unit for the person and TOA gets the temporary
								  // COE. valueOf throws if the override string is not an
								  // EnumTempCOE constant name.
								  filingUnit.setTempCOE(EnumTypes.EnumTempCOE.valueOf(overrideDetails.getOverrideCOE()));
							  
						  }
						
					}	
					
				}
			}
		
	}
	
	public void deleteDeniedFilingUnitsforPrimaryEligible(Person person){
		for(FilingUnit filingUnit : this.getFilingUnitList()){
			// Overridden units and units already marked are skipped. Only denied units with PR
			// status whose primary person is the given person are marked.
			if(!filingUnit.isDeleteFilingUnit()&&!filingUnit.isOverrideFUSW()&&
					EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) &&
					EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus())
					&& person.getPersonID()== filingUnit.getPrimaryPerson()){
				filingUnit.setDeleteFilingUnit(true);
			} 
		}
	}
	
	public boolean pendDacPickle() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("dacpickle".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}

		return false;
	}
	
	public boolean pendRefugee() {
		for (CaseProfileVCL caseProfile : caseProfileVCLList) {
			if ("refugee".equalsIgnoreCase(caseProfile.getCaseProfileDataType())) {
				return true;
			}
		}
		return false;
	}
	
	public void determineCOEForClosure(FilingUnit fu,Person person){

		// Prefers the COE of the previous ongoing authorized record and falls back to the previous
		// EDM run. If both are blank or null, the COE is left unchanged.
		String closedCoe =person.lookUpStatusByTOA(fu.getTypeOfAssistance(), 
				"PreviousOngoingAuthorizedRecord", 
				"COE");

		if(null !=closedCoe && !"".equalsIgnoreCase(closedCoe.trim())){
		// valueOf gets the untrimmed string and throws IllegalArgumentException unless it is an
		// exact constant name.
		fu.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(closedCoe));
		}

		else{
			closedCoe =person.lookUpStatusByTOA(fu.getTypeOfAssistance(), 
					"PreviousEDMCurrentRun", 
					"COE");

			if(null !=closedCoe && !"".equalsIgnoreCase(closedCoe.trim())){
			fu.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(closedCoe));
			}

		}
	}
	
	/**
	 * Determines whether the individual, aged 216 months or less, has a child relationship to
	 * (or a caretaker relative) approved for MA80 or MA79 in the previous EDM run
	 * @param person 
	 * @param date
	 * @return
	 */
	public boolean indivisChildOfPersonhavingACATransOrExt(Person person, Date date)
	{
		List<Relationship> arrayRel = new ArrayList<Relationship>();
		arrayRel = person.getRelationshipList();
		
		Relationship tempRel = null;

		if (arrayRel != null)
		{
			for (Relationship rel : arrayRel)
			{
				tempRel = rel;

				// The age limit of 216 months applies to the person, while the child or caretaker
				// test and the MA80 or MA79 approval are read from the related person.
				if((EnumTypes.EnumRelationshipType.CH.equals(tempRel.getRelationshipType()) ||
						EnumTypes.EnumYesNo.Y.equals(tempRel.getPerson().getCaretakerSwitch())) &&
						person.getAgeInMonths(date)<=IN_MONTHS_18_YRS &&( "AP".equals(tempRel.getPerson().lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.MA80,  
								"PreviousEDMCurrentRun", "CG_STATUS_CD")) || 
								"AP".equals(tempRel.getPerson().lookUpStatusByTOA(EnumTypes.EnumTypeOfAssistance.MA79, 
								"PreviousEDMCurrentRun", "CG_STATUS_CD"))))
				{
				
				return true;
				}
				}
			}

		return false;
	}
	

	public boolean checkCoverageLevelAndHierarchy(FilingUnit filingUnit) {
		
		long personID = filingUnit.getPrimaryPerson();
		
		String coeNew = null;
		// Strips one leading underscore so the code matches without it (e.g. "_X" becomes "X").
		// Only the first underscore is removed.
		if(filingUnit.getCategoryEligibility().toString().startsWith("_")){
			
			coeNew = filingUnit.getCategoryEligibility().toString().
					substring(1, filingUnit.getCategoryEligibility().toString().length());
			
		}else
			coeNew =filingUnit.getCategoryEligibility().toString();
		
		
		String potentialCoverageGroup = filingUnit.getMaCoverageGroup().toString();
		
		for (FilingUnit funit : filingUnitList) {
			
			if(funit.getPrimaryPerson() == personID&&
					!funit.getTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())&&
					EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(funit.getFilingUnitEligibilityStatus())&&
					!funit.isAdverseActionSw())
			{
				// Ranks come from the EDTOA reference table and are cast to int, so any fraction
				// is dropped. refValue is the field here and must be set before this is called.
				int rankOfPrimary= (int)refValue.lookupReferenceData("EDTOA", 
						"RANK", funit.getTypeOfAssistance().toString());
				
								
				int rankOFPotential= (int)refValue.lookupReferenceData("EDTOA", 
						"RANK", filingUnit.getTypeOfAssistance().toString());
				
				System.out.println("Checking CR-->"+rankOfPrimary);
				System.out.println(rankOFPotential+"Potential" + " "+ filingUnit.getTypeOfAssistance().toString() );
				
				// Returns false only when another primary-eligible, non-adverse unit of the same
				// person has a greater rank number than the potential unit and the same coverage
				// group, ignoring case. For example, ranks 5 and 3 in the same group give false.
				if(rankOfPrimary>rankOFPotential)
				{
				String coeTemp = null;
					if(funit.getCategoryEligibility().toString().startsWith("_")){
						
						coeTemp = funit.getCategoryEligibility().toString().
								substring(1, funit.getCategoryEligibility().toString().length());
						
					}else
						coeTemp =funit.getCategoryEligibility().toString();
					
				String priCoverageGroup = funit.getMaCoverageGroup().toString();
				if(priCoverageGroup.equalsIgnoreCase(potentialCoverageGroup)){
					return false;
				}
				}
			}
		}
		
		
		
		return true;
	}
	/**
	 * Marks for deletion the person's other non-MSP filing units (except AB10 and AB60)
	 * whose EDBC action is not a no-change or closure
	 * @param per
	 * @param fu
	 */
	public void markDeleteSegmentsForOtherTOACWDAndWWD(Person per, FilingUnit fu)
	{
		if(filingUnitList!= null && !filingUnitList.isEmpty())
		{
		for(FilingUnit filingUnit :filingUnitList)
		{
			if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)&&  
					!filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB10)&&
					 !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.AB60)&&
					per.getPersonID() == filingUnit.getPrimaryPerson() 
					&& !filingUnit.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))
			{
				System.out.println("Current Elig Indicator"+fu.isAdverseActionSw());
				// Units whose action is no change, no issuance change or closed, or whose closure
				// switch is on, are kept. The unit passed in and units of its TOA are never
				// marked.
				if(! filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE) 
						 && !filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)
						 && !filingUnit.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.CLOSED)
						 &&!filingUnit.isClosureSW())
				{
					filingUnit.setDeleteFilingUnit(true);
				}
				}
			}
		}
		
	}
	
	
	public boolean checkIndividualEligForOtherTOARefugee(Person per)
	{
		if(filingUnitList!= null && !filingUnitList.isEmpty())
		{
		for(FilingUnit filingUnit :filingUnitList)
		{
		
			// The delete flag is not checked, so a deleted unit that is AP or PE still counts.
			if(per.getPersonID() == filingUnit.getPrimaryPerson()
					&& !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.OT25)&&
					 !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.OT30)&&
					 !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
					 && (EnumTypes.EnumEligibilityStatus.AP.equals(filingUnit.getEligibilityStatusCode())
							 ||EnumTypes.EnumEligibilityStatus.PE.equals(filingUnit.getEligibilityStatusCode())))
			return true;
			}
		}

	return false;
	}
	

	public boolean checkCoverageGroup(String prevGroup, String newGroup)
	{
		// An exact, case-sensitive match comes first. After that only ACA and MA match each other,
		// in either order and ignoring case. So "ACA" with "ma" gives true, but "aca" with "ACA"
		// gives false.
		if (prevGroup.equals(newGroup))
		{
			return true;
		}
		if(prevGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.ACA.toString())  
				&& newGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.MA.toString()))
		{
			return true;
		}
		if(newGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.ACA.toString())  
				&& prevGroup.equalsIgnoreCase(EnumTypes.EnumProgramSubGroup.MA.toString()))
		{
			return true;
		}
		
		return false;
	}
		
	/**
	 * Determines whether the person has another active, non-MSP filing unit whose rank
	 * equals the rank of the given type of assistance
	 * @param personObj
	 * @param toa
	 * @return
	 */

	public boolean priorAuthProgIsSameHierarchy(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {

		HashMap<EnumTypes.EnumTypeOfAssistance, HashMap<String, HashMap<String, String>>> prevEDMStatusMap = 
				(HashMap) personObj.getStatusOfPrevEdm();

		ReferenceValue ref=getRefValue();

		// The rank of toa is compared with the rank stored on each unit, not looked up again per
		// unit.
		int rank= (int)ref.lookupReferenceData("EDTOA", 
				"RANK", toa.toString());
		for(FilingUnit filingUnit : filingUnitList)
		{
			// Deleted, closed, terminated or denied units, MSP units and units of the same TOA
			// never count.
			if(!filingUnit.isDeleteFilingUnit()&&
					!filingUnit.isClosureSW()&&
					!EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode()) &&
					!EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) 
					&&!filingUnit.getTypeOfAssistance().equals(toa)&&
					!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
					&& personObj.getPersonID() == filingUnit.getPrimaryPerson()
					&&filingUnit.getRank()==rank)
			{
					return true;
			}

		}
		return false;
	}
	
	public boolean checkExcessIncomeForMedicaid(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {

		HashMap<EnumTypes.EnumTypeOfAssistance, HashMap<String, HashMap<String, String>>> prevEDMStatusMap = 
				(HashMap) personObj.getStatusOfPrevEdm();
		
		EnumTypes.EnumTypeOfAssistance authorizedTypeOfAssistance = null;
		
		// If no unit matches below, the comparison uses this new FilingUnit's default excess
		// income.
		FilingUnit currentFilingUnit = new FilingUnit();
		

		System.out.println("TOA-->"+toa);


		Set<EnumTypes.EnumTypeOfAssistance> tempKeySet = prevEDMStatusMap.keySet();
		
        for(FilingUnit filingUnit: filingUnitList)
        {
        	System.out.println(""+filingUnit.getTargetFilingUnitPerson().getPersonID());
        	System.out.println("person Obj"+personObj.getPersonID());
        	
        	System.out.println("TOA-->"+filingUnit.getTypeOfAssistance().toString().equals(toa.toString()));
        	
        	System.out.println("checking Comparison"+ (Long.valueOf(filingUnit.getTargetFilingUnitPerson().getPersonID())).equals(Long.valueOf(personObj.getPersonID())));
        	
        	if(filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P) && 
        			filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)&&
        			(Long.valueOf(filingUnit.getTargetFilingUnitPerson().getPersonID())).equals(personObj.getPersonID()))
        	{
        		System.out.println("Before Setting the income-->"+filingUnit.getExcessIncome());
        		currentFilingUnit =filingUnit;
        		break;
        	}
        }
        

		// The map must hold an entry for toa, since keySet is called on the result without a null
		// check.
		HashMap<String, HashMap<String, String>> tempMap =  prevEDMStatusMap.get(toa);

		System.out.println("tempMap-->"+tempMap);

		Set<String> tempSet = tempMap.keySet();
		System.out.println(tempSet);

		if(tempMap.containsKey("PreviousOngoingAuthorizedRecord"))
		{
			
			HashMap<String, String> edMap = tempMap.get("PreviousOngoingAuthorizedRecord");
			
			System.out.println("Excess Income-->"+currentFilingUnit.getExcessIncome());
			System.out.println("POT GROSS BENEFIT AMOUNT"+ Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT")));
			// True only when excess income is strictly below the prior gross benefit amount. For
			// example, 120.0 against "150.00" gives true, while 150.0 against "150" gives false.
			// The amount string must parse as a double or parseDouble throws.
			if(currentFilingUnit.getExcessIncome() < (Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT"))))
			{   
				System.out.println("Returning True");
				return true;
			}
			else if(currentFilingUnit.getExcessIncome() >= (Double.parseDouble(edMap.get("POT_GROSS_BENEFIT_AMT"))))
			{
				System.out.println("returning false");
				return false;
			}
			
		}

		return false;
	}
	

	public boolean programSubGrpMedicaid(Person per)
	{
		boolean isProgramMedicaid=false;
		if(null!=filingUnitList&& !filingUnitList.isEmpty())
		{
			for(FilingUnit fu : filingUnitList)
			{
				// The delete flag is not checked. Any MA subgroup unit of the person gives true.
				if(per.getPersonID()==fu.getPrimaryPerson()&&fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MA))
				{
					isProgramMedicaid=true;

				}
			}
		}
		return isProgramMedicaid;
	}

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
                                    && relApplicant.getPerson().getAgeInMonths(this.getEdmDate()) <= IN_MONTHS_18_YRS && !relApplicant.getPerson().isDeceased()) {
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
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.EA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.EC);
													}
													fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
												} else {
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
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
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.IA);
													} else {
														fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.IC);
													}
												} else {
													if (fup.getPerson().getAgeInMonths(this.eligibilityDeterminationMonth) > IN_MONTHS_18_YRS) {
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
				if((tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) && (person.getAgeInMonths(edm)<=IN_MONTHS_18_YRS)) {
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

	/**
	 * Clears the values and rule flags computed for the person's resources, incomes, expenses,
	 * non-financial data and verifications, and restores the amounts saved in the temp fields.
	 *
	 * @param personObject person whose data is reset
	 */
	public void resetVariables(Person personObject){

		// The home equity value is cleared for every call, even when the person has no resources.
		personObject.setHomeEquityValue(0d);
		if(personObject.getResourceList() != null){
			for(Resource resourceObj : personObject.getResourceList()){
				// Null entries are skipped only in this resource loop. The income, expense,
				// non-financial and verification lists must not contain null entries.
				if(resourceObj != null){
					resourceObj.setExemptResource(false);
					resourceObj.setConsiderAsResource(false);
					resourceObj.setDeemedSw(false);
					resourceObj.setResourceProcessed(false);
					resourceObj.setCountableResourceAmt(0d);
					resourceObj.setResourceExemptAmt(0d);
					resourceObj.setDeemedResType(EnumTypes.EnumDeemedResType.NOR);
					resourceObj.setRealPropertyConditionalResExists(false);
					resourceObj.setNonRealPropertyConditionalResExists(false);
					resourceObj.setConsiderCountableResourceAmount(false);
					resourceObj.setCountableForFMA(false);
					resourceObj.setResourceAmountForExcludedIndv(0d);
					resourceObj.setResourceAmountForDeemedIndv(0d);
					resourceObj.setIncludedIndvCount(0d);
					resourceObj.setProratedResourceAmt(0d);
					resourceObj.setNotCountable(false);
					// These values are copied back from the temp fields, so those fields must
					// already hold the values to restore.
					resourceObj.setResourceAmt(resourceObj.getTempResourceAmt());
					resourceObj.setAvailableAmount(resourceObj.getTempavailableAmount());
					resourceObj.setHasAvailableAmount(resourceObj.isTemphasAvailableAmount());
					resourceObj.setTotalAmt(resourceObj.getTemptotalAmt());
					resourceObj.setCondAsstCntr(resourceObj.getTempcondAsstCntr());
					resourceObj.setResourceIdentifier(EnumTypes.EnumResourceIdentifier.NULL);
					resourceObj.var4000_020 = false;
					resourceObj.var4000_030 = false;
					resourceObj.var4000_100_1 = false;
					resourceObj.var4000_100_2 = false;
					resourceObj.var4000_100_3 = false;
					resourceObj.var4000_110 = false;
					resourceObj.var4000_120 = false;
					resourceObj.var4000_130 = false;
					resourceObj.var4000_140 = false;
					resourceObj.var4000_150 = false;
					resourceObj.var4000_160 = false;
					resourceObj.var4000_170 = false;
					resourceObj.var4000_190 = false;
					resourceObj.var4000_200 = false;
					resourceObj.var4000_210 = false;
					resourceObj.var4000_300_1 = false;
					resourceObj.var4000_300_2 = false;
					resourceObj.var4000_300_3 = false;
					resourceObj.var4000_310 = false;
					resourceObj.var4000_330 = false;
					resourceObj.var4000_400 = false;
					resourceObj.var4000_500 = false;
					resourceObj.var4000_510 = false;
					resourceObj.var4000_520 = false;
					resourceObj.var4000_600_1 = false;
					resourceObj.var4000_600_2 = false;
				}
			}
		}
		if(personObject.getIncomeList() != null ){
			for(Income incomeType : personObject.getIncomeList()){
				incomeType.setEndDateIncome(false);
				incomeType.setExemptIncome(false);
				incomeType.setIncomeAmount(incomeType.getTempIncomeAmount());
				incomeType.setExpenseAmount(incomeType.getTempExpenseAmount());
				incomeType.setCountableIncomeAmount(0d);
				incomeType.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
				incomeType.setHouseboundAllowanceAmount(0d);
				incomeType.setVaAidAndAttendanceAmount(0d);
				incomeType.setVeteranAllocationToDependentPercentage(0d);
				incomeType.setNetVeteranPaymentAmount(0d);
				incomeType.setVeteranAllocationToDependentAmount(0d);
				incomeType.setChildSupportReduction(0d);
				incomeType.setCountableChildSupportIncome(0d);
				incomeType.setConversionFactor(0d);
				incomeType.var3000_020 = false;
				incomeType.var3000_070 = false;
				incomeType.var3000_150 = false;
				incomeType.var3000_200 = false;
				incomeType.var3000_250 = false;
				incomeType.var3000_300 = false;
				incomeType.var3000_350 = false;
				incomeType.var3000_400 = false;
				incomeType.var3000_450 = false;
				incomeType.var3000_160 = false;
				incomeType.var3000_170 = false;
				incomeType.var3000_410 = false;
				incomeType.var3000_210 = false;
				incomeType.var3000_220 = false;
				incomeType.var3000_036 = false;
				incomeType.var3000_035 = false;
				incomeType.var3100_021 = false;
				incomeType.var3100_022 = false;
				incomeType.var3100_023 = false;
				incomeType.var3100_024 = false;
				incomeType.var3100_210 = false;
			}
		}
		if(personObject.getExpenseList() != null){
			for(Expense expenseType : personObject.getExpenseList()){
				expenseType.setEndDateExpense(false);
				expenseType.setExemptExpense(false);
				expenseType.setCountableExpenseAmount(0d);
				expenseType.setExpenseAmount(expenseType.getTempExpenseAmount());
				expenseType.setExpenseIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
				expenseType.setUtilityExType(EnumTypes.EnumUtilityExpenseType.NULL);
				expenseType.setConversionFactor(0d);
				expenseType.var3000_050 = false;
				expenseType.var3000_550 = false;
				expenseType.var3000_600 = false;
				expenseType.var3000_650 = false;
				expenseType.var3000_700 = false;
				expenseType.var3000_750 = false;
				expenseType.var3000_800 = false;
				// After reset the monthly payment list is null rather than empty.
				expenseType.setMonthlyPaymentList(null);
				expenseType.setOnGoingMonth(null);
				expenseType.setOneTimeMonthlyAmount(0d);
				expenseType.setTotalPaymentAmount(0d);
				expenseType.setOnGoingMonth(null);
				expenseType.setOnGoingMonthStartDate(null);
				expenseType.setOngoingMonthRecord(false);
				expenseType.setOngoingMonthAmount(0d);
				expenseType.setOnGoingABDExpenseAmount(0d);
				expenseType.setAvailablePaymentCounter(0l);
				expenseType.setProspectedMonthlyIncome(0d);
			}
		}
		if(personObject.getNonFinDataList() != null){
			for(NonFinData nfd : personObject.getNonFinDataList()){
				nfd.var7000_410 = false;
			}
		}
		// The income list is walked a second time to clear the 7000 series flags and the nested
		// pay-expense flags. A null nested list is skipped.
		if(personObject.getIncomeList() != null){
			for(Income inc : personObject.getIncomeList()){
				inc.var7000_210 = false;
				inc.var7000_220 = false;
				inc.var7000_230 = false;
				inc.var7000_231 = false;
				inc.var7000_232 = false;
				inc.var7000_240 = false;
				inc.var7000_221 = false;
				inc.var7000_222 = false;
				inc.var7000_440 = false;
				if(inc.getIncomePayExpenseList() != null){
					for(IncomePayExpense ipe : inc.getIncomePayExpenseList()){
						ipe.var7000_420 = false;
						ipe.var7000_423 = false;
						ipe.var7000_430 = false;
					}
				}
			}
		}

		if(personObject.getExpenseList() != null){
			for(Expense exp : personObject.getExpenseList()){
				exp.var7000_450 = false;
				exp.var7000_255 = false;
				exp.var7000_260 = false;
				exp.var7000_265 = false;
				exp.var7000_270 = false;
				exp.var7000_275 = false;
				exp.var7000_280 = false;
				exp.var7000_285 = false;
				exp.var7000_290 = false;
				exp.var6000_450 = false;
				exp.var6000_255 = false;
				exp.var6000_260 = false;
				exp.var6000_275 = false;
				exp.var6000_285 = false;
				exp.var6000_290 = false;
				if(exp.getIncomePayExpenseList() != null){
					for(IncomePayExpense ipe : exp.getIncomePayExpenseList()){
						ipe.var7000_510 = false;
					}
				}
			}
		}
		if(personObject.getResourceList() != null){
			for(Resource resourceObj : personObject.getResourceList()){
				resourceObj.var7000_460 = false;
				resourceObj.var7000_460 = false;
				resourceObj.var6000_760 = false;
				resourceObj.var7000_300_2 = false;
				resourceObj.var7000_304 = false;
				resourceObj.var7000_308 = false;
				resourceObj.var7000_310 = false;
				resourceObj.var7000_314 = false;
				resourceObj.var7000_318 = false;
				resourceObj.var7000_320 = false;
				resourceObj.var7000_324 = false;
				resourceObj.var7000_328 = false;
				resourceObj.var7000_330 = false;
				resourceObj.var7000_334 = false;
				resourceObj.var7000_338 = false;
				resourceObj.var7000_340 = false;
				resourceObj.var7000_344 = false;
				resourceObj.var7000_348 = false;
				resourceObj.var7000_350 = false;
				resourceObj.var7000_354 = false;
				resourceObj.var7000_358 = false;
				resourceObj.var7000_360 = false;
				resourceObj.var7000_364 = false;
				resourceObj.var7000_368 = false;
				resourceObj.var7000_370 = false;
				resourceObj.var7000_374 = false;
				resourceObj.var7000_378 = false;
				resourceObj.var7000_380 = false;
			}
		}
		if(personObject.getVerificationList() != null){
			for(Verification vrf : personObject.getVerificationList()){
				vrf.var7000_411 = false;
				vrf.var7000_421 = false;
				vrf.var7000_424 = false;
				vrf.var7000_431 = false;
				vrf.var7000_441 = false;
				vrf.var7000_451 = false;
				vrf.var6000_451 = false;
				vrf.var7000_461 = false;
				vrf.var7000_470 = false;
				vrf.var7000_480 = false;
				vrf.var7000_511 = false;
				vrf.var7000_855 = false;
				vrf.var6000_761 = false;
			}
		}
		// These flags belong to the case, not the person, so every call clears them for all
		// profiles.
		if(caseProfileVCLList != null && !caseProfileVCLList.isEmpty()){
			for (CaseProfileVCL caseProfileVcl : caseProfileVCLList) {
				caseProfileVcl.var7000_850 = false;
			}
		}
		// The asset transfer switch is cleared last, after all the person's lists have been reset.
		personObject.setAssetTransferSw(false);
	}

	/**
	 * Looks for an active, non-MSP unit with this person as primary whose rank is below the rank
	 * looked up for toa. refValue must be set first, and the looked-up value is truncated to int.
	 */
	public boolean priorAuthProgIsLowerHierarchy(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK",
				toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the unit of the given type becomes PR. An existing V indicator is kept, and any other
	 * indicator becomes P. Every other unit of the person becomes PO with indicator I. Closed
	 * units are not skipped here.
	 */
	public void makeOtherFilingUnitsAsPotentialEligible(Person person, EnumTypes.EnumTypeOfAssistance toa) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && person.getPersonID() == filingUnit.getPrimaryPerson()) {
				if (filingUnit.getTypeOfAssistance().equals(toa)) {
					filingUnit.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PR);
					if (EnumTypes.EnumCurrentEligibilityInd.V != filingUnit.getCurrentEligInd()) {
						filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P);
					}
				} else {
					filingUnit.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PO);
					filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.I);
				}
			}
		}
	}
	
	/***
	 * Checks whether another active filing unit of the person has the coverage group of the previous
	 * ongoing authorized record (or is overridden) and a potential current eligibility.
	 */
	public boolean authProgCoverageLevelSame(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		String prevCoverageGroup = null;
		String prevCoe = null;
		String currentCoe = null;
		String prevMaCoverageGroup = null;
		prevCoe =	personObj.lookUpStatusByTOA(toa, "PreviousOngoingAuthorizedRecord", "COE");
		// Only one leading underscore is removed.
		if(prevCoe != null && prevCoe.startsWith("_")){
			System.out.println("Previou COE"+prevCoe);
			prevCoe=prevCoe.substring(1, prevCoe.length());
		}
		System.out.println("rectified COE-->"+prevCoe);
		// The coverage group is read only when a previous COE exists. Without one, the method
		// returns false.
		if(null!=prevCoe){
			prevCoverageGroup = personObj.lookUpStatusByTOA(toa, "PreviousOngoingAuthorizedRecord", "MACOVERAGEGROUP");

		}
		if(null!=prevCoverageGroup){
			for (FilingUnit filingUnit : filingUnitList) {
				if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
						&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)) {
					// Every active non-MSP unit must have a category eligibility, because it is
					// read before the primary person filter is applied.
					System.out.println("Current of COE-->"+filingUnit.getCategoryEligibility().toString());
					if (personObj.getPersonID() == filingUnit.getPrimaryPerson() && !toa.equals(filingUnit.getTypeOfAssistance())) {
						currentCoe = filingUnit.getCategoryEligibility().toString();
						if(currentCoe.startsWith("_")){
							currentCoe=currentCoe.substring(1, currentCoe.length());
						}
						String coverageGroup = filingUnit.getMaCoverageGroup().toString();
						// An override on the unit skips the coverage group comparison, but the
						// indicator must still be P.
						if(filingUnit.isOverrideFUSW() || prevCoverageGroup.equals(coverageGroup)) {
							if(filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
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
	 * Same test as priorAuthProgIsLowerHierarchy, but only MSP sub-group units are considered.
	 */
	public boolean priorAuthProgIsLowerHierarchyForQMBSLMB(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike the MSP variant, units are excluded here by assistance type (MS01, MS03) rather than
	 * by sub-group.
	 */
	public boolean priorAuthProgIsLowerHierarchyExcludeQMBSLMB(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode())  && !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MS01) && !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MS03)
					&& personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * In case-level mode, a set redetermination due date earlier than the eligibility
	 * determination month always allows adverse action. Otherwise the case flag decides. In that
	 * path eligibilityDeterminationMonth must be set whenever the due date is present.
	 */
	public boolean adverseActionIsAllowedForEDM(Person person, EnumTypes.EnumTypeOfAssistance toa, boolean adverseActionCheckAtCase) {
		if (adverseActionCheckAtCase) {
			if (person.getRedeterminationDueDate() != null && eligibilityDeterminationMonth.after(person.getRedeterminationDueDate())) {
				return true;
			}
			return adverseActionAllowed;
		}
		// Only the first matching unit is used. No match means adverse action is not allowed.
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && filingUnit.getPrimaryPerson() == person.getPersonID() && toa.equals(filingUnit.getTypeOfAssistance())) {
				return filingUnit.isAdverseActionSw();
			}
		}
		return false;
	}
	

	
	public boolean adequateNoticeIsAllowedForEDM(Person person, EnumTypes.EnumTypeOfAssistance toa) {
		
		for (FilingUnit filingUnit : filingUnitList) {
			// Only the first matching unit is used. No match returns false.
			if (!filingUnit.isDeleteFilingUnit() && filingUnit.getPrimaryPerson() == person.getPersonID() && toa.equals(filingUnit.getTypeOfAssistance())) {
				return filingUnit.isAdequateActionSw();
			}
		}
		return false;
	}

	/**
	 * Sets the reference EDG number on the person's other active, potentially eligible primary filing units.
	 */
	public void populateRefEdgNumInPrimaryFilingUnit(String refEdgNum, Person personObj, EnumTypes.EnumTypeOfAssistance toa){

		// refEdgNum must not be null. An empty string skips the update. A non-numeric value throws
		// NumberFormatException, but only once a matching unit is reached.
		if(!refEdgNum.isEmpty()){
			for (FilingUnit filingUnit : filingUnitList) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus()) && !toa.equals(filingUnit.getTypeOfAssistance()) && !filingUnit.isClosureSW() && !filingUnit.isDeleteFilingUnit()){
						filingUnit.setRefEdgNum(Long.valueOf(refEdgNum));
					}
				}
			}
		}
	}

	
	/**
	 * Closes every non-deleted unit of the given type where the person is primary, including units
	 * already closed. activityType must exactly match an EnumCaseMode constant name, or valueOf
	 * throws. When hasFailedTest is true, the test results, member statuses and notice reasons are
	 * left as they are, and only the closure fields change.
	 */
	public void closeAuthorisedFilingUnit(Person personObj, EnumTypes.EnumTypeOfAssistance toa, boolean setPaymentEndDt, String activityType, boolean hasFailedTest) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()
					&& filingUnit.getTypeOfAssistance().equals(toa)) {
				if (!hasFailedTest) {
					filingUnit.setFinancialTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
					filingUnit.setResourceTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setVerifivationTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setComplianceTestResult(EnumTypes.EnumResult.NA);
				}
				filingUnit.setClosureSW(true);
				filingUnit.setClosureMonth(eligibilityDeterminationMonth);
				filingUnit.setAdverseActionSw(true);
				filingUnit.setActivityType(EnumTypes.EnumCaseMode.valueOf(activityType));
				if (setPaymentEndDt) {
					// The payment end date is the last day of the eligibility determination month.
					filingUnit.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
				} else {
					filingUnit.setPaymentEndDt(null);
				}
				if (!hasFailedTest) {
					for (FilingUnitPerson newFUP : filingUnit.getFilingUnitPersonList()) {
						// older than 18 years (216 months): adult status, else child status
						if(newFUP.getPerson().getAgeInMonths(eligibilityDeterminationMonth) > 216l) {
							newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
						} else {
							newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
						}
						if (personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
							newFUP.getPersonNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						} else {
							newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
							newFUP.getPersonNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
							newFUP.setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						}
					}
					filingUnit.getFilingUnitNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
					filingUnit.setFilingUnitProcessed(true);
				}
				// This runs for every closed unit, whether or not a test failed, and always after
				// the closure fields above are set.
				setStatusesForMidMonthFilingUnit(filingUnit, personObj);
			}
		}
	}
	
	private Date withdrawDate;
	
	public ArrayList<CaseProfileVCL> getCaseProfileVCLList() {
		return caseProfileVCLList;
	}

	public void setCaseProfileVCLList(ArrayList<CaseProfileVCL> caseProfileVCLList) {
		this.caseProfileVCLList = caseProfileVCLList;
	}
	public Date getWithdrawDate() {
		return withdrawDate;
	}
	public void setWithdrawDate(Date withdrawDate) {
		this.withdrawDate = withdrawDate;
	}

	private boolean isMedNeedySelected = false;

	public boolean isMedNeedySelected() {
		return isMedNeedySelected;
	}

	public void setMedNeedySelected(boolean isMedNeedySelected) {
		this.isMedNeedySelected = isMedNeedySelected;
	}
	
	private ArrayList<AssetTransfer> assetTransferList = new ArrayList<AssetTransfer>();

	/**
	 * Determines the FPL range of the couple's countable income, using the AB50 income standard
	 * (250% FPL) for a household of two, and stores the upper FPL amount of that range on the filing unit.
	 * @param countableIncForApplicant
	 * @param fu
	 * @return the FPL range
	 */
	public EnumFplRange CalculateFPLRangeforCouple(double countableIncForApplicant, FilingUnit fu){
		
		// The household size is fixed at two for a couple and does not depend on how many people
		// are in the filing unit.
		int householdSize = 2;
    	EnumFplRange fplRange;    	
    	double fpl_250_level = getIncomeStandardByProgram(EnumTypeOfAssistance.AB50, householdSize);
    	// Each level scales the 250% standard by its share and is rounded on its own. For example,
    	// a 250% standard of 2500.00 gives 1000.00, 1500.00 and 2000.00.
    	double fpl_100_level = Utilities.roundOf(fpl_250_level*100/250);
    	double fpl_150_level = Utilities.roundOf(fpl_250_level*150/250);
    	double fpl_200_level = Utilities.roundOf(fpl_250_level*200/250);
    	
    	// Upper bounds are inclusive, so income exactly on a level falls into the lower range, and
    	// the amount stored is that range's upper level.
    	if(countableIncForApplicant <= fpl_100_level) {
    		fplRange = EnumFplRange.FPL_Upto_100;
    		fu.setFplAmountForCouple(fpl_100_level);
			}

    	else if(countableIncForApplicant > fpl_100_level &&
    			countableIncForApplicant <= fpl_150_level) {
			fplRange = EnumFplRange.FPL_100_150;
			fu.setFplAmountForCouple(fpl_150_level);
			}		    		    		    		    		    		
    
    	else if(countableIncForApplicant > fpl_150_level &&
				countableIncForApplicant <= fpl_200_level){
			fplRange = EnumFplRange.FPL_150_200;
			fu.setFplAmountForCouple(fpl_200_level);
			}		    		    		    		    		    		

    	else {
    		fplRange = EnumFplRange.FPL_200_250 ;
    		fu.setFplAmountForCouple(fpl_250_level);
			}
		
		return fplRange;
		
	}
	
	/**
	 * Finds the spouse of a member in the case.
	 * This function will return spouse ID associated with the member.
	 * If no spouse is found, ZERO is returned
	 * @param primaryOwnerId - member for whom we need to find spouse
	 * @return - spouzeID
	 */
	public long retrieveSpouseOfPrimaryOwner(long primaryOwnerId) {
		// loop through all filing units
		for (FilingUnit fu : this.filingUnitList) {
			// Loop through each member of filing unit and look for spouse
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				//-- get person object
				Person person = fup.getPerson();
				//-- if it is not source member, get relationships
				if (person.getPersonID() != primaryOwnerId) {
					// The search works from the other person's side: it looks for someone whose
					// SPS relationship points at primaryOwnerId. The first match across filing
					// units, in list order, is returned.
					List<Relationship> relationshipList = person.getRelationshipList();
					//-- loop through all relationships for this person and find spouse
					for (Relationship rel : relationshipList) {
						if (rel.getRelationshipType().equals(EnumRelationshipType.SPS)) {
							// test if I am this person's spouse
							if (rel.getPerson().getPersonID() == primaryOwnerId) {
								// return spouzeID
								return rel.getPersonID();
							}
						}						
					}
				}
				
			}
			
		}
		// If reached here, no spouse was found
		return 0;
	}
	
	/**
	 * True when the individual is a target person with group indicator C, in an AP or PE filing
	 * unit with one of the listed assistance types and a current eligibility indicator of P or V.
	 * The first such unit ends the search.
	 */
	public boolean indEligForAssetTransfer(long indvId) {
		
		for(FilingUnit fu: this.filingUnitList) {
			if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ||
					fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE) ) {
				
				for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
					
					if((fup.getPersonID() == indvId) && fup.isTargetPerson() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) &&
							(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD65) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD70) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD20) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD25) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD30) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD40) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD15) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD55) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD50) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD60))
							&& (fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P) ||
									fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)) ) {					
						
							return true;
					}
				}					
			}
		}		
		
		return false;
	}
	
	public void updateAdverseAction(long indvId) {
		
		// The result is not combined across units. Each matching filing unit overwrites the value
		// in list order, so the last match decides what the assets receive.
		boolean adverseAction = false;
		
		for(FilingUnit fu: this.filingUnitList) {
			if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ||
					fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.PE) ) {
				
				for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
					
					if((fup.getPersonID() == indvId) && fup.isTargetPerson() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) &&
							(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD65) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD70) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD20) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD25) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD30) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD35) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD40) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD10) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD15) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD55) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD50) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.AB05) ||
									fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.DD60))
							&& (fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P) ||
									fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)) ) {
						
						if(fu.isAdverseActionSw()) {
							
							if(EnumCaseMode.IN.equals(fu.getActivityType()) ||
									EnumCaseMode.IN.equals(fu.getFilingUnitBehaviour()))
								adverseAction = fu.isAdverseActionSw();
							else if(DateUtilities.compareDatesGreaterThanEqualTo(this.eligibilityDeterminationMonth, this.runDate).equals(EnumYesNo.Y))
								adverseAction = fu.isAdverseActionSw();
						}
						else {						
							adverseAction = false;
						}
					}
				}					
			}
		}	
		
		// A null asset list is left null, and no asset flags are touched.
		if(this.assetTransferList != null) {
			
			ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();
			
			for(AssetTransfer asset: this.assetTransferList) {
				// The primary owner is tested first, so a person who is both primary and secondary
				// owner only gets the primary flag set.
				if(asset.getPrimaryOwnerIndvId() == indvId)
					asset.setPrimaryAdverseAction(adverseAction);
				else if(asset.getSecondaryOwnerIndvId() == indvId)
					asset.setSecAdverseAction(adverseAction);
				
				// Every asset is carried over in its original order, including assets that were
				// not changed.
				updatedAssetTransferList.add(asset);
			}
			
			this.assetTransferList = updatedAssetTransferList;
		}
	}


	public EnumYesNo getAidChildSupportOrAlimony() {
			return aidChildSupportOrAlimony;
		}


	public void setAidChildSupportOrAlimony(EnumYesNo aidChildSupportOrlAlimony) {
		this.aidChildSupportOrAlimony = aidChildSupportOrlAlimony;
	}

	public void setNoHealthCovgChecked(EnumYesNo noHealthCovgChecked) {
		this.noHealthCovgChecked = noHealthCovgChecked;
	}
	public EnumYesNo getNoHealthCovgChecked() {
		return noHealthCovgChecked;
	}


	/**
	 * Determines whether the filing unit is in the ACA subgroup and then checks if the EDM is before
	 * the ACA or the MM implementation date accordingly
	 * @param filingUnit
	 * @return a boolean value
	 */
	public boolean checkEDMIsBeforeImplementationDateForSubGroup(FilingUnit filingUnit) {
		
		// Any subgroup other than ACA, including a null subgroup, is checked against the MM start
		// date.
		if(EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()))
			return checkEDMIsBeforeImplementationDate("ACASTARTDATE");
		else
			return checkEDMIsBeforeImplementationDate("MMSTARTDATE");
		
	}
	
	/**
	 * Checks if the EDM is before Implementation date for desired subgroup - MM or ACA
	 * @param subGroup
	 * @return a boolean value
	 */
	public boolean checkEDMIsBeforeImplementationDate(String subGroup) {

		// The reference lookup is keyed by category, column and subgroup name. The eligibility
		// determination month must already be set before this is called.
		String dateString = refValue.lookUpReferenceDataAsString("IMPLEMENTATION", "Description", subGroup);

		// An empty date string or an unparseable date both count as not before the implementation
		// date.
		if(!dateString.isEmpty()) {
			Date implDate = DateUtilities.inititalizeDate(dateString);
			if(implDate != null) {
				if(eligibilityDeterminationMonth.before(implDate))
					return true;
			}

		}
		return false;
	}

	/**
	 * The blocks are independent and each assistance type matches at most one of them. Types not
	 * listed leave group and subgroup unchanged. Blocks that set only the group leave any previous
	 * subgroup in place.
	 */
	public void setProgramGroupSubGroup(FilingUnit filingUnit){
		
		EnumTypeOfAssistance toa = filingUnit.getTypeOfAssistance();
		
		
		if (EnumTypeOfAssistance.MS01.equals(toa) || EnumTypeOfAssistance.MS02.equals(toa)){
			  	filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		 }
		if (EnumTypeOfAssistance.MS03.equals(toa) || EnumTypeOfAssistance.MS04.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		}
		if (EnumTypeOfAssistance.MS05.equals(toa) || EnumTypeOfAssistance.MS06.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.MSP);
		}
		if (EnumTypeOfAssistance.AB05.equals(toa) || EnumTypeOfAssistance.AB10.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.MA);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.INST);
		}
		
		if (EnumTypeOfAssistance.AB20.equals(toa) || EnumTypeOfAssistance.AB21.equals(toa) || 
				  EnumTypeOfAssistance.AB25.equals(toa) || EnumTypeOfAssistance.AB26.equals(toa)){
				filingUnit.setProgramGroup(EnumProgramGroup.MA);
				filingUnit.setProgramSubGroup(EnumProgramSubGroup.ABD);
		}
		if (EnumTypeOfAssistance.AB50.equals(toa) || EnumTypeOfAssistance.AB55.equals(toa) || 
				  EnumTypeOfAssistance.DD65.equals(toa) || EnumTypeOfAssistance.DD70.equals(toa)){
			    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD45.equals(toa) || EnumTypeOfAssistance.DD50.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD55.equals(toa) || EnumTypeOfAssistance.DD60.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD10.equals(toa) || EnumTypeOfAssistance.DD05.equals(toa) || EnumTypeOfAssistance.DD15.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD20.equals(toa) || EnumTypeOfAssistance.DD25.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD30.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.DD35.equals(toa) || EnumTypeOfAssistance.DD36.equals(toa) || EnumTypeOfAssistance.DD40.equals(toa) || EnumTypeOfAssistance.DD41.equals(toa)){
		    filingUnit.setProgramGroup(EnumProgramGroup.ABD);			
		}
		if (EnumTypeOfAssistance.AB30.equals(toa) || EnumTypeOfAssistance.AB35.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.AB40.equals(toa) || EnumTypeOfAssistance.AB45.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.MA01.equals(toa) || EnumTypeOfAssistance.MA02.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
		if (EnumTypeOfAssistance.FM15.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		if (EnumTypeOfAssistance.FM45.equals(toa) || EnumTypeOfAssistance.FM50.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		
		if (EnumTypeOfAssistance.FM20.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		
		if (EnumTypeOfAssistance.FM55.equals(toa) || EnumTypeOfAssistance.FM60.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.FMA);
		}
		if (EnumTypeOfAssistance.MA10.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.ACA);
		}
		if (EnumTypeOfAssistance.FM40.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
			filingUnit.setProgramSubGroup(EnumProgramSubGroup.FCMN);
		}
		if (EnumTypeOfAssistance.FM25.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		
		if (EnumTypeOfAssistance.FM30.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.OTH);
		}
		
		if (EnumTypeOfAssistance.MA70.equals(toa) || EnumTypeOfAssistance.MA71.equals(toa) ||
							EnumTypeOfAssistance.MA72.equals(toa) || EnumTypeOfAssistance.MA73.equals(toa) ||
							EnumTypeOfAssistance.MA74.equals(toa) || EnumTypeOfAssistance.MA75.equals(toa) || EnumTypeOfAssistance.MA76.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.PRE);
		}
		
		if (EnumTypeOfAssistance.MH01.equals(toa) || EnumTypeOfAssistance.MH02.equals(toa) ||
						EnumTypeOfAssistance.MH03.equals(toa) || EnumTypeOfAssistance.MH04.equals(toa) || EnumTypeOfAssistance.MH05.equals(toa) || 
						EnumTypeOfAssistance.MH06.equals(toa) || EnumTypeOfAssistance.MH07.equals(toa)){
			filingUnit.setProgramGroup(EnumProgramGroup.ABD);
		}
	}

		/**
		 * @return the ncpSw
		 */
		public EnumYesNo getNcpSw() {
			return ncpSw;
		}

		/**
		 * @param ncpSw the ncpSw to set
		 */
		public void setNcpSw(EnumYesNo ncpSw) {
			this.ncpSw = ncpSw;
		}

		/**
		 * @return the fmaSw
		 */
		public EnumYesNo getFmaSw() {
			return fmaSw;
		}

		/**
		 * @param fmaSw the fmaSw to set
		 */
		public void setFmaSw(EnumYesNo fmaSw) {
			this.fmaSw = fmaSw;
		}

		/**
		 * Flags the verification for deletion of prior filing unit verifications when a filing unit
		 * with the same type of assistance is not deleted
		 * @param verification
		 */
		public void deleteVerificationRecords(Verification verification) {
			// The delete flag is only ever set, never cleared. One non-deleted filing unit with
			// the same assistance type is enough.
			if(filingUnitList != null && !filingUnitList.isEmpty())
				for(FilingUnit filingUnit:filingUnitList) {
					if(verification.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance()) &&
							!filingUnit.isDeleteFilingUnit())
						verification.setDeletePriorFilingUnitVerificationSw(true);
				}
		}
		
		/**
		 * Returns false if any PR filing unit of the same primary person, outside the MSP subgroup,
		 * has no adverse action; otherwise true
		 * @param filingUnit
		 * @return the adverse action switch
		 */
		public boolean adverseActionSWForPrimaryTOAofPerson(FilingUnit filingUnit) {
			
			long personID = filingUnit.getPrimaryPerson();
			boolean adverseSw = true;
			
			for(FilingUnit funit: this.filingUnitList) {
				
				// The PR status check comes before the subgroup check, so the subgroup is only
				// read for PR units of the same primary person, and those must have a subgroup.
				// The passed filing unit itself can also match.
				if(funit.getPrimaryPerson() == personID &&
						EnumFilingUnitEligibilityStatus.PR.equals(funit.getFilingUnitEligibilityStatus()) &&
						!funit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
						!funit.isAdverseActionSw())
					return false;
			}	
			
			// With no matching unit, including an empty list, the result is true.
			return adverseSw;
		}
		
		
		/**
		 * This method returns true if the person with this id has at least one asset transfer
		 * @param personId
		 * @return
		 */
		public boolean personHasAssetTransfer(long personId) {
			
			// IDs of zero or below never match, in line with 0 meaning no person.
			if(personId > 0 && this.assetTransferList != null) {
				for(AssetTransfer asset: this.assetTransferList) {
					
					if(asset.getAssetIndvId() == personId)
						return true;
				}
			}					
			return false;
		}
		
		public void updatePrimaryOwnerForAssets(long personId) {
		
			ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();
			if (this.assetTransferList != null) {
				for(AssetTransfer asset: this.assetTransferList) {
					// Matching is on the asset's individual ID, and that person becomes the
					// primary owner.
					if(asset.getAssetIndvId() == personId) {
						asset.setPrimaryOwnerIndvId(personId);
						asset = updateAssetControlVariables(asset, personId);
					}
					updatedAssetTransferList.add(asset);
				}	
			}					
			// After this call the list is never null: a null list is replaced by an empty one.
			assetTransferList = updatedAssetTransferList;
		}
		
		/**
		 * The asset is changed in place and the same object is returned. The four asset flags are
		 * always set. The filing unit person flag is set for every target-person entry of this
		 * person across all filing units.
		 */
		private AssetTransfer updateAssetControlVariables(AssetTransfer asset,  long personId) {
			asset.var7900_020 = true;
			asset.var7900_030 = true;
			asset.var7900_040 = true;
			asset.var7900_050 = true;
			for(FilingUnit fu: this.filingUnitList) {
				
				// Filing units without a person list are skipped here, unlike the loops above.
				if(fu.getFilingUnitPersonList() != null) {
					for(FilingUnitPerson fup: fu.getFilingUnitPersonList()) {
						
						if(fup.getPersonID() == personId && fup.isTargetPerson()) {
							fup.var7900_060 = true;
						}
					}
				}			
			}
			return asset;
		}

	private boolean isSEIOrEarnedIncomeIncreased;

	private boolean isAlimonyIncomeIncreased;

	private boolean isAnyIndvReceivedPCRBnft3TimesIn6Months;
	
	private boolean recvdACAOrPriorMABnftsFor3Mon;

	public boolean isRecvdACAOrPriorMABnftsFor3Mon() {
		return recvdACAOrPriorMABnftsFor3Mon;
	}

	public void setRecvdACAOrPriorMABnftsFor3Mon(
			boolean recvdACAOrPriorMABnftsFor3Mon) {
		this.recvdACAOrPriorMABnftsFor3Mon = recvdACAOrPriorMABnftsFor3Mon;
	}

	/**
	 * The default NULL code makes batchTriggered return false until a trigger code is set.
	 */
	private EnumTypes.EnumTriggerCode triggerCode = EnumTypes.EnumTriggerCode.NULL;
	
	private Date triggerSpanBegDt;
	
	private Date triggerSpanEndDt;	

	/**
	 * Sets the given person as secondary owner on the assets of the primary owner returned by
	 * retrieveSpouseOfPrimaryOwner.
	 *
	 * @param personId
	 */
	public void updateSecondaryOwnerForAssets(long personId) {

		// Ownership is matched against the id returned for this person, and personId itself is
		// then recorded as secondary owner.
		long primaryOwnerId = this.retrieveSpouseOfPrimaryOwner(personId);

		ArrayList<AssetTransfer> updatedAssetTransferList = new ArrayList<AssetTransfer>();

		if (assetTransferList != null) {

			for (AssetTransfer asset : assetTransferList) {

				if (asset.getPrimaryOwnerIndvId() == primaryOwnerId) {

					asset.setSecondaryOwnerIndvId(personId);
					asset.setSecondaryOwnerExist(true);
					// The returned object replaces the asset in the rebuilt list, so the list
					// holds whatever updateAssetControlVariables hands back.
					asset = this.updateAssetControlVariables(asset, personId);
				}

				updatedAssetTransferList.add(asset);

			}

		}

		// The list is rebuilt in its original order. A null list becomes an empty one, so later
		// loops that skip the null check do not fail.
		this.assetTransferList = updatedAssetTransferList;
	}
	
	/**
	 * Returns null unless indvId is found in personList and holds an adverse action in the owner
	 * role they have on this asset: primary owner with the primary flag, or secondary owner with
	 * the secondary flag. Otherwise it returns the latest of the transfer date, the day after the
	 * individual's latest non-excused penalty end, the first day of the eligibility determination
	 * month, and the latest institution entry, waiver entry and preadmission screening start
	 * dates.
	 */
	public Date calculatePenaltyStartDtForAsset(Date latestTransferedDate, long indvId, AssetTransfer asset) {
		Date penaltyStartDt = null;
		Date primaryOwnEligBeginDt = null;
		Date latestInstStartDt = null;
		Date latestWaiverStartDt = null;
		Date latestPreScreenStartDt = null;
		boolean calcDate = false;
		List<Date> inputDatesToFindLatest = new ArrayList<Date>();

		for (Person person : this.personList) {
			if (person.getPersonID() == indvId) {
				if((asset.getPrimaryOwnerIndvId() == indvId &&
						asset.isPrimaryAdverseAction()) || 
						(asset.getSecondaryOwnerIndvId() == indvId &&
						asset.isSecAdverseAction())){
					calcDate = true;
				}
				
				if (calcDate) {
					primaryOwnEligBeginDt = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
					inputDatesToFindLatest.add(latestTransferedDate);

					Date latestPenaltyEndDate = this.getLatestPenaltyEndDate(indvId);

					if (latestPenaltyEndDate != null) {
						// The new penalty starts the day after the last one ends, so a penalty
						// ending on the 14th pushes the candidate start to the 15th.
						inputDatesToFindLatest.add(DateUtilities.addDaysToDate(latestPenaltyEndDate, 1));
					}
					if (primaryOwnEligBeginDt != null) {
						inputDatesToFindLatest.add(primaryOwnEligBeginDt);
					}

					List<Date> instStartDtList = new ArrayList<Date>();
					if(person.getInstitutionList()!=null && !person.getInstitutionList().isEmpty()){
						for (Institution inst : person.getInstitutionList()) {
							instStartDtList.add(inst.getEntryDt());
						}
					}
					latestInstStartDt = DateUtilities.getLatestDate(instStartDtList);
					
					if (latestInstStartDt != null) {
						inputDatesToFindLatest.add(latestInstStartDt);
					}

					List<Date> waiverStartDtList = new ArrayList<Date>();
					if(person.getWaivers()!=null && !person.getWaivers().isEmpty()){
						for (Waiver waiver : person.getWaivers()) {
							waiverStartDtList.add(waiver.getEntryDt());

						}
					}
					latestWaiverStartDt = DateUtilities.getLatestDate(waiverStartDtList);
					
					if (latestWaiverStartDt != null) {
						inputDatesToFindLatest.add(latestWaiverStartDt);
					}

					List<Date> preScreenStartDtList = new ArrayList<Date>();
					if(person.getPreadmissionScreenings()!=null && !person.getPreadmissionScreenings().isEmpty()){
						for (PreAdmissionScreening preScreen : person.getPreadmissionScreenings()) {
							preScreenStartDtList.add(preScreen.getStartDate());
						}
					}								
					latestPreScreenStartDt = DateUtilities.getLatestDate(preScreenStartDtList);
					
					if (latestPreScreenStartDt != null) {
						inputDatesToFindLatest.add(latestPreScreenStartDt);
					}
					penaltyStartDt = DateUtilities.getLatestDate(inputDatesToFindLatest);
				}

				// Only the first person with a matching id is examined, whether or not a date was
				// calculated.
				break;

			}
			else {
				continue;
			}
		}

		return penaltyStartDt;
	}
	
	public Date getLatestPenaltyEndDate(long indvId) {

		List<Date> penaltyEndDates = new ArrayList<Date>();

		for (AssetTransfer asset : this.assetTransferList) {
			// Penalties on a co-owned asset are counted only where the penalty's own individual id
			// matches. Excused penalties and penalties without an end date are ignored.
			if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {
				if (asset.getPenaltyList() != null && !asset.getPenaltyList().isEmpty()) {
					for (Penalty penalty : asset.getPenaltyList()) {
						if (!penalty.isExcusedSwitch() && penalty.getIndvId() == indvId 
								&& penalty.getPenaltyEndDt()!=null) {
							penaltyEndDates.add(penalty.getPenaltyEndDt());
						}
					}
				}
			}
		}
		if (!penaltyEndDates.isEmpty()) {
			return DateUtilities.getLatestDate(penaltyEndDates);
		}
		return null;
	}
	
	public boolean isRunModeBatchAndRunningAfterRedeterminationDueDate(Person person){
		
		// The eligibility determination month must fall strictly after the redetermination due
		// date, and the person must have a review failure. A null person gives false.
		if(null != person && DateUtilities.compareDatesGreaterThan(eligibilityDeterminationMonth, 
				person.getRedeterminationDueDate()).equals(EnumTypes.EnumYesNo.Y) 
				&& person.isReviewFailure()){
			return true;
		}
		return false;
	}
	
	/**
	 * This is an overlap test: a penalty counts if it starts on or before the month's last day and
	 * ends on or after its first day. A penalty from the 20th of the previous month to the 3rd of
	 * this month qualifies.
	 */
	public boolean identifyIfAssetPenaltyDaysToBeCalculated(long indvId) {
		Date firstEdmDate = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
		Date lastEdmDate = DateUtilities.getLastDayOfMonth(this.eligibilityDeterminationMonth);

		if(assetTransferList != null){
			for (AssetTransfer asset : this.assetTransferList) {
				if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {
					if (asset.getPenaltyList() != null) {
						for (Penalty penalty : asset.getPenaltyList()) {
							if(penalty.getIndvId() == indvId 
									&& !penalty.isExcusedSwitch()
									&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)
									&& DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyEndDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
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
	 * Counts the asset transfer penalty days of the individual within the eligibility determination
	 * month and stores them on the filing unit.
	 *
	 * @param indvId
	 * @param fu
	 * @return penalty days in the month
	 */
	public long calculateDaysOfAssetTransferPenalty(long indvId, FilingUnit fu) {

		Date firstEdmDate, lastEdmDate, lowestPenaltyStartDt = null, latestPenaltyEndDate = null;
		long edmDays, penaltyDays = 0;
		boolean ownerMatched = false;

		firstEdmDate = DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth);
		lastEdmDate = DateUtilities.getLastDayOfMonth(this.eligibilityDeterminationMonth);

		if(assetTransferList != null){
			for (AssetTransfer asset : this.assetTransferList) {
				
				if (asset.getPrimaryOwnerIndvId() == indvId || asset.getSecondaryOwnerIndvId() == indvId) {

					if (asset.getPenaltyList() != null) {

						for (Penalty penalty : asset.getPenaltyList()) {

							if (penalty.getIndvId() == indvId && !penalty.isExcusedSwitch()) {

								ownerMatched = true;
								if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),lastEdmDate).equals(EnumTypes.EnumYesNo.Y)
										) {
									
									lowestPenaltyStartDt = firstEdmDate;
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
									
								} else if (DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(), 
										firstEdmDate).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),
												lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = firstEdmDate;
									latestPenaltyEndDate = lastEdmDate;
									
								} else if(DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyStartDt(),
										firstEdmDate).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),
												lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = penalty.getPenaltyStartDt(); 
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
									
								} else if (DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyStartDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesGreaterThanEqualTo(penalty.getPenaltyEndDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
									
									lowestPenaltyStartDt = penalty.getPenaltyStartDt(); 
									latestPenaltyEndDate = lastEdmDate;
								} 
								// The comparison is strict, so a penalty whose clipped start and
								// end fall on the same day adds nothing.
								if (DateUtilities.compareDatesGreaterThan(latestPenaltyEndDate, lowestPenaltyStartDt).equals(EnumTypes.EnumYesNo.Y)) {
									penaltyDays = penaltyDays + (DateUtilities.daysBetween(lowestPenaltyStartDt, latestPenaltyEndDate) + 1);
								}
							}
							
						}
					}
				}
			}	
		}
		// The filing unit is updated whenever a qualifying penalty exists, even if the total is
		// zero. Otherwise fu is left untouched and 0 is returned.
		if (ownerMatched) {
			edmDays = DateUtilities.daysBetween(firstEdmDate, lastEdmDate) + 1;
			// The total is capped at the length of the month. In a 30-day month, a total of 30 or
			// more stores 30 and sets the full-month flag.
			if(edmDays <= penaltyDays){
				fu.setAssetTransferPenaltyDays(edmDays);
				fu.setAssetTransferPenaltyForFullMonth(true);
				return edmDays;
			}else{
				fu.setAssetTransferPenaltyDays(penaltyDays);
				return penaltyDays;
			}
		} else{
			return 0;
		}
	}

	/**
	 * Returns the eligibility result code of the non-deleted filing unit of the given primary
	 * person and type of assistance.
	 *
	 * @param personObj
	 * @param toa
	 * @return eligibility result code
	 */
	public EnumTypes.EnumEligibilityResultCode eligResultCodeOfFilingUnitCreatedInCurrentRunForTOA(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		// When several non-deleted units match, the last one in the list wins. NULL is returned
		// when none match.
		EnumTypes.EnumEligibilityResultCode resultCode = EnumTypes.EnumEligibilityResultCode.NULL;;
		for (FilingUnit filingUnit : this.filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getTypeOfAssistance().equals(toa)) {
				resultCode = filingUnit.getEligibilityResultCode();
			}
		}
	return resultCode;	
	}
	
	/**
	 * Marks the filing units of the individual as deleted, except those with application source FFM.
	 *
	 * @param indvID
	 */
	public void markOthrFUDeletedExceptFFM(long indvID) { 
		
		if (this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				// Units with a null application source are left alone, and FFM is matched ignoring
				// case. Because the target person id must be positive, an indvID of zero or less
				// never marks anything.
				if (filingUnit != null && !filingUnit.isDeleteFilingUnit() && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getApplicationSource() != null && !filingUnit.getApplicationSource().equalsIgnoreCase("FFM")
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvID) {
					filingUnit.setDeleteFilingUnit(true);
					}
			
				}
		}
	}
	
	/*
	 * Method checks that FU has person for whom family transitional or extended span was given
	 */
	public boolean isOngingFamilyTranOrExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				// A person qualifies when their span overlaps any day of the edm month. A null edm
				// or missing span date gives false.
				if(person.getFamilyTransOrExtSpanBeginDt() != null && person.getFamilyTransOrExtSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilyTransOrExtSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilyTransOrExtSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom ACa transitional span was given
	 */
	public boolean isOngingACATransSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getTransitionalSpanBeginDt() != null && person.getTransitionalSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getTransitionalSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getTransitionalSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom family transitional span was given
	 */
	public boolean isOngingFamilyTransSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getTransitionalSpanBeginDt() != null && person.getTransitionalSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getTransitionalSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getTransitionalSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom family extended span was given
	 */
	public boolean isOngingFamilyExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getExtendedSpanBeginDt() != null && person.getExtendedSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getExtendedSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getExtendedSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 *  Method checks that FU has person for whom ACA extended span was given
	 */
	public boolean isOngingACAExtendedSpanExistsInFU(Date edm) {
		
		if(this.getPersonList() != null){
			for(Person person : this.getPersonList()){
				if(person.getExtendedSpanBeginDt() != null && person.getExtendedSpanEndDt() != null && edm != null
						 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getExtendedSpanBeginDt(),
								 DateUtilities.getLastDayOfMonth(edm)) 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getExtendedSpanEndDt(),
								DateUtilities.getFirstDayOfMonth(edm)))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/*
	 * Method checks for an ACA PCR (MA50) filing unit and returns true if one exists
	 */
	public boolean hasACAPCRBuiltInFU() {
		if(this.getFilingUnitList() != null){
			for (FilingUnit filingUnit : this.getFilingUnitList()) { 
				// Deleted MA50 units also count here.
				if(EnumTypes.EnumTypeOfAssistance.MA50 == filingUnit.getTypeOfAssistance()) {
					return true;
				}
			}	
		}
		return false;
	}
	
	/*
	Input parameters
	varPersonForClosure - Person object
	varToa - Type of Assistance
	Return Values - True/False
	Purpose
	The purpose of this function is to identify whether the filing unit should be treated as Intake or not
	*/
	public boolean isFilingUnitCreatedBehavesAsIntake(Person varPersonForClosure, EnumTypes.EnumTypeOfAssistance  varToa) {
		// Returns true when any of three conditions holds. First, the current run's activity is
		// IN, or it is IR with no previous ongoing activity, and in either case the current
		// eligibility indicator is P. Second, the previous ongoing record is A with status TN from
		// the same application. Third, a previously closed TOA with status TN exists and the
		// activity is IN.
		if (((varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IN") 
				|| (varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE").equals("")  
				&& varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IR"))) && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "CURR_ELIG_IND").equals("P")
				) ||  (varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "CURR_ELIG_IND").equals("A") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("TN") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "PREV_AUTH_REC_OF_SAME_APP").equals("Y")) ||  (!varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "PreviousClosedTOA").equals("") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "PreviousClosedTOAStatus").equals("TN") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("IN"))) {
			return true;
		}
		else if(varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "ACTIVITY_TYPE").equals("PR") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousOngoingAuthorizedRecord", "ACTIVITY_TYPE").equals("") && varPersonForClosure.lookUpStatusByTOA(varToa,"PreviousEDMCurrentRun", "CURR_ELIG_IND").equals("P")){
			return true;
		}
		else { 
			return false;
		}
	}	
	
	/**
	 * Method will return true if ACA PCR is failed for particular indv
	 */
	public boolean isACAPCRFailedForIndvInFU(FilingUnit filingUnitOfTargetPerson) {
		if (filingUnitOfTargetPerson != null && filingUnitOfTargetPerson.getTargetFilingUnitPerson() != null) {
			long targetPerson = filingUnitOfTargetPerson.getTargetFilingUnitPerson().getPersonID();
			if (filingUnitOfTargetPerson.getFilingUnitPersonList() != null) {
				// The whole case's filing unit list is searched. The given unit supplies only the
				// target person and must have a non-null person list.
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if (EnumTypes.EnumTypeOfAssistance.MA50 == filingUnit.getTypeOfAssistance()
							&& EnumTypes.EnumResult.FL == filingUnit.getFinancialTestResult()) {
						for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
							// The target person must hold one of these participation status codes
							// in an MA50 unit that failed the financial test.
							if (filingUnitPerson.getPersonID() == targetPerson
									&& (EnumTypes.EnumPartStatusCode.EA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.EC == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.IA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.IC == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.DA == filingUnitPerson.getPartStatusCode()
									|| EnumTypes.EnumPartStatusCode.DC == filingUnitPerson.getPartStatusCode())) {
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
	 * Method removes the filing units that are marked as deleted from the FU list.
	 */
	public void removeDeletedFilingUnitFromList() {
		// The kept units stay in their original order. Lookups that already skip deleted units
		// return the same results afterwards.
		List<FilingUnit> filingUnitList = this.getFilingUnitList();
		List<FilingUnit> newFilingUnitList = new ArrayList<FilingUnit>();
		for (FilingUnit filingUnit : filingUnitList) {
			if(filingUnit.isDeleteFilingUnit()) {
				continue;
			} else {
				newFilingUnitList.add(filingUnit);
			}
		}
		this.setFilingUnitList((ArrayList<FilingUnit>) newFilingUnitList);
	}
	
	/**
	 * Method added to check if current edm is between trigger span begin dt and trigger span end dt
	 * edm date should be equal to greater than trigger span begin date 
	 * and the last day of the edm lessThan or equal to trigger span end dt
	 * 
	 * @return true if edm between trigger span
	 */
	public boolean edmBetweenTriggerSpan() {
		// A missing begin date means no trigger span, so the method returns false. A missing end
		// date leaves the span open-ended. The month itself is compared to the begin date, while
		// its last day is compared to the end date.
		if(triggerSpanBegDt != null && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
				eligibilityDeterminationMonth, triggerSpanBegDt)) &&
				(triggerSpanEndDt == null || EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(triggerSpanEndDt, 
				DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth))))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method identifies if trigger code refers to a batch triggered process. Method returns true for SSI & SSR
	 * 
	 * @return if case was triggered as batch processing
	 */
	public boolean batchTriggered() {
		// Only SSI and SSR count as batch triggers.
		if(EnumTypes.EnumTriggerCode.SSI.equals(triggerCode) || EnumTypes.EnumTriggerCode.SSR.equals(triggerCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Method to check if a non-deleted ACA filing unit (MA10, MA20 or MA50) is present for the individual.
	 * @param indvId
	 * @return true if such a filing unit is present
	 */
	public boolean isAcaFilingUnitPresentforIndv(long indvId) {
		boolean flag = false;
		if (this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				// Only MA10, MA20 and MA50 units count. Deleted units and units whose target
				// person id is zero or less are skipped.
				if (filingUnit.getTypeOfAssistance() != null && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId 
						&& (filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA10)
								|| filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA20) || filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA50))
						&& !filingUnit.isDeleteFilingUnit()) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}
	
	private boolean ssiClosure = false;
	
	/**
	 * Starts as true, unlike the other switches here.
	 */
	private boolean coPaySw = true;

	private boolean prgrmWithdrawal = false;

	private boolean lostContactWithHousehold = false;


    /**
     * Never returns null: a null or unmatched type of assistance, or a null lookup result, gives
     * 0.
     */
    public Double getIncomeStandardByProgram(EnumTypeOfAssistance typeofassitance, int householdSize) {
        Double standard = null;
        if (typeofassitance != null) {
            if (EnumTypeOfAssistance.FM30.equals(typeofassitance)) {
                standard = refValue.lookupReferenceDataForLongCD("MACMISLIMITS",
                        "HIGHERSTDAMT",
                        householdSize);
            } else if (EnumTypeOfAssistance.FM55.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD("MAPISLIMITS",
                        "HIGHERSTDAMT",
                        householdSize);
            } else if (EnumTypeOfAssistance.OT40.equals(typeofassitance)) {

                standard = refValue
                        .lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19",
                                "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.OT10.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.OT20.equals(typeofassitance) || EnumTypeOfAssistance.FM50.equals(typeofassitance) || EnumTypeOfAssistance.FM55.equals(typeofassitance) || EnumTypeOfAssistance.FM60.equals(typeofassitance) || EnumTypeOfAssistance.FM45.equals(typeofassitance) || EnumTypeOfAssistance.FM40.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMNILLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB20.equals(typeofassitance) || EnumTypeOfAssistance.AB25.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD35.equals(typeofassitance) || EnumTypeOfAssistance.DD40.equals(typeofassitance) || EnumTypeOfAssistance.DD05.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD10.equals(typeofassitance) || EnumTypeOfAssistance.DD15.equals(typeofassitance) || EnumTypeOfAssistance.DD30.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD20.equals(typeofassitance) || EnumTypeOfAssistance.DD25.equals(typeofassitance)) {

                // Only the second lookup's result is kept; the MACNISLIMITS value read just above
                // is overwritten before use.
                standard = refValue.lookupReferenceDataForLongCD(
                        "MACNISLIMITS", "HIGHERSTDAMT", householdSize);
                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMNILLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB30.equals(typeofassitance) || EnumTypeOfAssistance.DD45.equals(typeofassitance) || EnumTypeOfAssistance.AB35.equals(typeofassitance) || EnumTypeOfAssistance.DD50.equals(typeofassitance) || EnumTypeOfAssistance.AB05.equals(typeofassitance)
                    || EnumTypeOfAssistance.AB10.equals(typeofassitance) || EnumTypeOfAssistance.FM10.equals(typeofassitance) || EnumTypeOfAssistance.FM35.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MACNISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB40.equals(typeofassitance) || EnumTypeOfAssistance.DD45.equals(typeofassitance) || EnumTypeOfAssistance.AB45.equals(typeofassitance) || EnumTypeOfAssistance.DD60.equals(typeofassitance)
                    ) {

                // These types have a fixed standard of zero rather than a table lookup.
                standard = new Double(0);
            } else if (EnumTypeOfAssistance.AB50.equals(typeofassitance) || EnumTypeOfAssistance.DD65.equals(typeofassitance) || EnumTypeOfAssistance.AB55.equals(typeofassitance) || EnumTypeOfAssistance.DD70.equals(typeofassitance)
                    ) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMWDISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.MA20.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAACAPWLIMITS", "HIGHERSTDAMT", householdSize);
            }


        }
        return standard == null ? new Double(0) : standard;
    }


    public EnumFplRange CalculateFPLRangeforApplcant(double countableIncForApplicant, FilingUnit fu) {

        int householdSize = 1;
        // The AB50 standard for a household of one is taken as the 250% level, and the lower
        // levels are scaled from it. For example, 2500 gives 1000, 1500 and 2000 for 100%, 150%
        // and 200%, each rounded by Utilities.roundOf.
        double fpl_250_level = getIncomeStandardByProgram(EnumTypeOfAssistance.AB50, householdSize);
        //Calculate FPL levels between 100% to 200%
        double fpl_100_level = Utilities.roundOf((fpl_250_level * 100.0) / 250.0);
        double fpl_150_level = Utilities.roundOf((fpl_250_level * 150.0) / 250.0);
        double fpl_200_level = Utilities.roundOf((fpl_250_level * 200.0) / 250.0);
        //Find FPL range of applicant by comparing his income with the scaled FPL levels (100% to 200%)
        EnumFplRange fplRange;
        // Income equal to a boundary falls in the lower band. The amount stored on the unit is the
        // upper bound of the chosen band.
        if (countableIncForApplicant <= fpl_100_level) {
            fplRange = EnumFplRange.FPL_Upto_100;
            fu.setFplAmountForApplicant(fpl_100_level);
        } else if (countableIncForApplicant > fpl_100_level && countableIncForApplicant <= fpl_150_level) {
            fplRange = EnumFplRange.FPL_100_150;
            fu.setFplAmountForApplicant(fpl_150_level);
        } else if (countableIncForApplicant > fpl_150_level && countableIncForApplicant <= fpl_200_level) {
            fplRange = EnumFplRange.FPL_150_200;
            fu.setFplAmountForApplicant(fpl_200_level);
        } else {
            fplRange = EnumFplRange.FPL_200_250;
            fu.setFplAmountForApplicant(fpl_250_level);
        }
        return fplRange;
    }
	
	private Date lossOfContactEffBeginDt;
	
	private Date nextWorkingDayOfRunDt;

	private boolean reRunOfEligibility = false;

	private Date adeqaute_notice_date;
	
	private String locationStateUSPostalServiceCode;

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
                EnumTypes.EnumTypeOfAssistance toa = per.getMapForMarkFinal().get(getEdmDate());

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
        
        return null != markAsFinal ? finalFilingUnitList : tempList;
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

	public boolean closeQI;

		public boolean isCloseQI() {
			return closeQI;
		}

		public void setCloseQI(boolean closeQI) {
			this.closeQI = closeQI;
		}

	public boolean burialAssetPresent;
	public boolean isBurialAssetPresent() {
		return burialAssetPresent;
	}

	public void setBurialAssetPresent(boolean burialAssetPresent) {
		this.burialAssetPresent = burialAssetPresent;
	}
	
	
	/**
	 * Branch order matters because the first match wins. The INST, HCBS and ABD branches also
	 * require a PS resource test result. The MN branch tests the program group, not the subgroup.
	 * Every branch sets category M081 and coverage group MA.
	 */
	public void setMetaDataForEmergency(FilingUnit fu){
		
		if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.INST) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES03);
			fu.setTempCOE(EnumTempCOE.M580);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.HCBS) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES04);
			fu.setTempCOE(EnumTempCOE.M570);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.ABD) && fu.getResourceTestResult().equals(EnumResult.PS))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES02);
			fu.setTempCOE(EnumTempCOE.M590);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
		else if(fu.getProgramGroup().equals(EnumProgramSubGroup.MN))
		{
			fu.setRank(130);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.ES01);
			fu.setTempCOE(EnumTempCOE.M560);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.MN);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
		
		else
		{
			fu.setRank(300);
			fu.setTypeOfAssistance(EnumTypeOfAssistance.MA88);
			fu.setTempCOE(EnumTempCOE.M081);
			fu.setCategoryEligibility(EnumCategoryOfEligibility.M081);
			fu.setMacovgrp(EnumMACOVGRP.PL);
			fu.setMaCoverageGroup(EnumMACoverageGroup.MA);
		}
			
	}
	
	public Date semiAnnualReviewDate = null;
	
	public Date getSemiAnnualReviewDate() {
		return semiAnnualReviewDate;
	}

	public void setSemiAnnualReviewDate(Date semiAnnualReviewDate) {
		this.semiAnnualReviewDate = semiAnnualReviewDate;
	}

	public Date eeedThisEdm = null;
	
	public Date getEeedThisEdm() {
		return eeedThisEdm;
	}

	public void setEeedThisEdm(Date eeedThisEdm) {
		this.eeedThisEdm = eeedThisEdm;
	}

	public boolean changeReportingComplete = false;
	
	public boolean isChangeReportingComplete() {
		return changeReportingComplete;
	}

	public void setChangeReportingComplete(boolean changeReportingComplete) {
		this.changeReportingComplete = changeReportingComplete;
	}

	public Date maxAuthorizedSegment = null;
	public Date getMaxAuthorizedSegment() {
		return maxAuthorizedSegment;
	}

	public void setMaxAuthorizedSegment(Date maxAuthorizedSegment) {
		this.maxAuthorizedSegment = maxAuthorizedSegment;
	}
	
	public boolean unloadEeed = false;

	public boolean isUnloadEeed() {
		return unloadEeed;
	}

	public void setUnloadEeed(boolean unloadEeed) {
		this.unloadEeed = unloadEeed;
	}
		private boolean fesEnabledFlag = false;

		public boolean isFesEnabledFlag() {
			return fesEnabledFlag;
		}

		public void setFesEnabledFlag(boolean fesEnabledFlag) {
			this.fesEnabledFlag = fesEnabledFlag;
		}
	
	// marks the person's MSP filing units for deletion when the previous authorized record is TN/DN and active,
	// or when it has no current eligibility indicator
	public void deleteAllMSPSegments(FilingUnit fu){
		if(getFilingUnitList() != null)
		{
			for (FilingUnit filUnit : getFilingUnitList()) {
				if (EnumProgramSubGroup.MSP.equals(filUnit.getProgramSubGroup()) 
						&& filUnit.getTargetFilingUnitPerson().getPersonID() == fu.getTargetFilingUnitPerson().getPersonID()
						 &&	  
						(((filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("TN") ||
								filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("DN"))
								&&  (filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals("A"))
								&&	!filUnit.isDeleteFilingUnit() && !filUnit.isDeleteFU())
								||(filUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(filUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals(""))
								)) {
					// Only sets the flag and never removes items, so iterating the list while
					// marking is fine. The unit passed in is marked too when it matches.
					filUnit.setDeleteFilingUnit(true);
					System.out.println("Deletion For  " + filUnit.getTypeOfAssistance());
				}
			}
		}
	}
	
	// true when the person has an approved or suspended MSP segment and an active MSP segment
	// whose previous authorized record is neither TN nor DN
	public boolean anyEligibleMSPSegmentInCurrentRun(FilingUnit fu){
			if(getFilingUnitList() != null)
			{
				for (FilingUnit filUnit : getFilingUnitList()) {
					if(EnumProgramSubGroup.MSP.equals(filUnit.getProgramSubGroup())&&
							filUnit.getTargetFilingUnitPerson().getPersonID()==fu.getTargetFilingUnitPerson().getPersonID()
						&&(EnumEligibilityStatus.AP.equals(filUnit.getEligibilityStatusCode()) 
								|| EnumEligibilityStatus.SP.equals(filUnit.getEligibilityStatusCode()))){
						System.out.println("Inside suspended  " + filUnit.getEligibilityStatusCode().toString());
						// The matching active unit may be a different MSP unit of the same person
						// than the AP/SP unit found above, or the same one.
						for (FilingUnit mspUnit : getFilingUnitList()) {
							if( EnumProgramSubGroup.MSP.equals(mspUnit.getProgramSubGroup())&&
									mspUnit.getTargetFilingUnitPerson().getPersonID()==filUnit.getTargetFilingUnitPerson().getPersonID()
								 &&	
								  (!mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("TN") &&
										!mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD").equals("DN"))
										&&  (mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CURR_ELIG_IND").equals("A"))) {
									System.out.println("PreviousOngoingAuthorizedRecord Suspended  " + mspUnit.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(mspUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD"));
									return true;
							}
						}
					}
				}
				
			}
		return false;
	}
	
	/**
	 * Units flagged for deletion are ignored. The person's id is compared with the unit's primary
	 * person value.
	 */
	public boolean anyFilingUnitIsMarkedFinal(Person personObj) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()) {
				if (filingUnit.isMarkedFinal())
					return true;
			}
		}
		return false;
	}

	/**
	 * Treats the last element of sortPersonByAge as the oldest. Returns null for a null or empty
	 * list or a null last element.
	 */
	public Person oldestPerson()
	{
		List<Person> pr=sortPersonByAge();
		if(pr!=null && !pr.isEmpty() && pr.get(pr.size()-1)!=null)		
			return pr.get(pr.size()-1);		
	    else
		    return null;
	}
	
	/**
	 * Only units whose indicator is V are checked, so dummy units with any other indicator are
	 * ignored. Each unit must have a non-null indicator. An empty list gives true.
	 */
	public boolean noDummyFilingUnits() {
		for (FilingUnit fu : filingUnitList) {
			if(fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.V)){
				if(fu.isDummyFilingUnit()) {
					return false;
				}
			}
		}
		return true;
	}
	
	public boolean isReRunOfEligibility() {
		return reRunOfEligibility;
	}

	public void setReRunOfEligibility(boolean reRunOfEligibility) {
		this.reRunOfEligibility = reRunOfEligibility;
	}

	public Date getLossOfContactEffBeginDt() {
		return lossOfContactEffBeginDt;
	}

	public void setLossOfContactEffBeginDt(Date lossOfContactEffBeginDt) {
		this.lossOfContactEffBeginDt = lossOfContactEffBeginDt;
	}

	public Date getNextWorkingDayOfRunDt() {
		return nextWorkingDayOfRunDt;
	}

	public void setNextWorkingDayOfRunDt(Date nextWorkingDayOfRunDt) {
		this.nextWorkingDayOfRunDt = nextWorkingDayOfRunDt;
	}


	public String getLocationStateUSPostalServiceCode() {
		return locationStateUSPostalServiceCode;
	}

	public void setLocationStateUSPostalServiceCode(
			String locationStateUSPostalServiceCode) {
		this.locationStateUSPostalServiceCode = locationStateUSPostalServiceCode;
	}

	public Date getAdeqaute_notice_date() {
		return adeqaute_notice_date;
	}


	public void setAdeqaute_notice_date(Date adeqaute_notice_date) {
		this.adeqaute_notice_date = adeqaute_notice_date;
	}


	public boolean isCoPaySw() {
		return coPaySw;
	}

	public void setCoPaySw(boolean coPaySw) {
		this.coPaySw = coPaySw;
	}

	public boolean isAnyIndvReceivedPCRBnft3TimesIn6Months() {
		return isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}
	
	public void setAnyIndvReceivedPCRBnft3TimesIn6Months(boolean isAnyIndvReceivedPCRBnft3TimesIn6Months) {
		this.isAnyIndvReceivedPCRBnft3TimesIn6Months = isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}

	
	public boolean isSEIOrEarnedIncomeIncreased() {
		return isSEIOrEarnedIncomeIncreased;
	}
	
	public void setSEIOrEarnedIncomeIncreased(boolean isSEIOrEarnedIncomeIncreased) {
		this.isSEIOrEarnedIncomeIncreased = isSEIOrEarnedIncomeIncreased;
	}


	public boolean isAlimonyIncomeIncreased() {
		return isAlimonyIncomeIncreased;
	}

	public void setAlimonyIncomeIncreased(boolean isAlimonyIncomeIncreased) {
		this.isAlimonyIncomeIncreased = isAlimonyIncomeIncreased;
	}
	


	public EnumTypes.EnumTriggerCode getTriggerCode() {
		return triggerCode;
	}

	public void setTriggerCode(EnumTypes.EnumTriggerCode triggerCode) {
		this.triggerCode = triggerCode;
	}

	public Date getTriggerSpanBegDt() {
		return triggerSpanBegDt;
	}

	public void setTriggerSpanBegDt(Date triggerSpanBegDt) {
		this.triggerSpanBegDt = triggerSpanBegDt;
	}

	public Date getTriggerSpanEndDt() {
		return triggerSpanEndDt;
	}

	public void setTriggerSpanEndDt(Date triggerSpanEndDt) {
		this.triggerSpanEndDt = triggerSpanEndDt;
	}

	public void setSsiClosure(boolean ssiClosure) {
		this.ssiClosure = ssiClosure;
	}

	public boolean isSsiClosure() {
		return ssiClosure;
	}
	
	public ArrayList<AssetTransfer> getAssetTransferList() {
		return assetTransferList;
	}

	public void setAssetTransferList(ArrayList<AssetTransfer> assetTransferList) {
		this.assetTransferList = assetTransferList;
	}	

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date requestDt) {
		this.requestDt = requestDt;
	}

	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public boolean isIncomeDataNotCollected() {
		return incomeDataNotCollected;
	}

	public void setIncomeDataNotCollected(boolean incomeDataNotCollected) {
		this.incomeDataNotCollected = incomeDataNotCollected;
	}

	public ArrayList<Person> getPersonList() {
		return personList;
	}

	public void setPersonList(ArrayList<Person> personList) {
		this.personList = personList;
	}

	public ArrayList<FilingUnit> getFilingUnitList() {
		return filingUnitList;
	}

	public void setFilingUnitList(ArrayList<FilingUnit> filingUnitList) {
		this.filingUnitList = filingUnitList;
	}

	public Date getRunDate() {
		return runDate;
	}

	public void setRunDate(Date runDate) {
		this.runDate = runDate;
	}

	public long getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * The Edm accessors read and write eligibilityDeterminationMonth.
	 */
	public Date getEdmDate() {
		return eligibilityDeterminationMonth;
	}

	public void setEdmDate(Date edmDate) {
		this.eligibilityDeterminationMonth = edmDate;
	}

	public ReferenceValue getRefValue() {
		return refValue;
	}

	public void setRefValue(ReferenceValue refValue) {
		this.refValue = refValue;
	}

	public boolean isAdverseActionAllowed() {
		return adverseActionAllowed;
	}

	public void setAdverseActionAllowed(boolean adverseActionAllowed) {
		this.adverseActionAllowed = adverseActionAllowed;
	}

	public Date getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}

	public boolean isResourceDataNotCollected() {
		return resourceDataNotCollected;
	}

	public void setResourceDataNotCollected(boolean resourceDataNotCollected) {
		this.resourceDataNotCollected = resourceDataNotCollected;
	}

	public void setActivityType(EnumTypes.EnumCaseMode activityType) {
		this.activityType = activityType;
	}

	/***
	 * Activity type is EnumCaseMode type
	 * @return EnumCaseMode
	 */
	public EnumTypes.EnumCaseMode getActivityType() {
		return activityType;
	}

	public EnumTypes.EnumCaseMode getCaseMode() {
		return caseMode;
	}

	public void setCaseMode(EnumTypes.EnumCaseMode caseMode) {
		this.caseMode = caseMode;
	}


	public EnumTypes.EnumPriorMedicaidCode getPriorMdCd() {
		return priorMdCd;
	}

	public void setPriorMdCd(EnumTypes.EnumPriorMedicaidCode priorMdCd) {
		this.priorMdCd = priorMdCd;
	}

	public EnumTypes.EnumProgramStatus getProgramStsCd() {
		return programStsCd;
	}

	public void setProgramStsCd(EnumTypes.EnumProgramStatus programStsCd) {
		this.programStsCd = programStsCd;
	}

	public EnumTypes.EnumProgramStatus getCaseStsCd() {
		return caseStsCd;
	}

	public void setCaseStsCd(EnumTypes.EnumProgramStatus caseStsCd) {
		this.caseStsCd = caseStsCd;
	}

	
	public PickleTable getPickleTableRecord() {
		return pickleTableRecord;
	}

	public void setPickleTableRecord(PickleTable pickleTableRecord) {
		this.pickleTableRecord = pickleTableRecord;
	}
	
	/**
	 * Builds one MA filing unit around the target person and appends it to filingUnitList. Every
	 * person in personList becomes a member, not only the target. refValue must be set first,
	 * since it is read for each member. Each call adds another unit, and existing units with the
	 * same type of assistance are not checked.
	 */
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson, EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource, String applSrc) {
		FilingUnit newFU = new FilingUnit();
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		// The unit-level disregards and allowance are computed from refValue before any member is
		// added.
		newFU.determineEarnedIncomeDisregard(refValue); // set the EID

		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);

		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			// Every member gets the same reference-table amounts. Only the relationship code,
			// person ID and year-to-date balance come from the person.
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Only the person whose ID matches the target gets the target flag. The unit's primary
			// person, prior MA sequence number and prior Medicaid code come from that person, as
			// does the member's carry-over. If no member matches, none of these are set.
			if (tarPerson.getPersonID() == newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				
				// Reset ELIG GROUP IND to 'C'
				newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				
				newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
				
				// A sequence number of zero or less is treated as absent and leaves the unit's own
				// value in place.
				if(tarPerson.getPeSeqNum() >0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
			}
			
			// A null Boolean means no decision was passed, so the member keeps its default instead
			// of failing on unboxing.
			if (considerIncome != null) {
				newFUP.setConsiderIncome(considerIncome);
			}
			if (considerResource != null) {
				newFUP.setConsiderResource(considerResource);
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		
    	// The sorted list replaces the member list, so later code sees the sorted order.
    	ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		newFU.setApplicationSource(applSrc);
		
		//set the budget units here 
		if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD)
    		||progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) ||
    		progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) ||
    		((!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()))
    				&&(progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) ||
    						progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS))))
    		&& (!budgetUnits.isEmpty())){
			
    		ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
    		 budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			
			newFU.setBudgetUnitList(budgetUnitList);
	
		}
		// The unit is added to the case only after its members, application source and budget
		// units are in place.
		getFilingUnitList().add(newFU);
	    }

}
