package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMaritalStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Case-level data for one eligibility run: persons, filing units, asset transfers and the budget
 * units built from the persons' relationships.
 */
public class Case implements Serializable {

	private Map<Integer, List<Long>> budgetUnitsWithPersonId = new HashMap<Integer, List<Long>>();
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	private Date eligibilityDeterminationMonth;
	private ArrayList<Person> personList = new ArrayList<Person>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private ArrayList<AssetTransfer> assetTransferList = new ArrayList<AssetTransfer>();

	private boolean reRunOfEligibility = false;
  
	private HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>> dummyFilingUnitMap = new HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>>();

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


}
