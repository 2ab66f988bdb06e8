package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAbsenceReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/*
 * Person value object: relationship checks, disability and living-arrangement tests,
 * premium and SSI flags, and their accessors.
 */
public class Person implements Serializable, Cloneable {

	private long personID;

	private String spousesInEdm = "";

	private ArrayList<Disability> disabilityList;

	private ArrayList<LivingArrangement> livingArrngments;

	private boolean isIntentToReturn;


	/**
	 * Any CH relationship to a target in the filing unit returns true at once. Otherwise the
	 * result is true only when an STC relationship points to a target and no CH-related parent has
	 * an IH living arrangement.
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
				// parentinHome accumulates across every CH relationship, so one parent with an IH
				// arrangement blocks the step-child result for all of them.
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
				// Only relationships whose own person ID equals this person's ID are considered.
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
				// Only the last SPS relationship in the list is kept, so with several spouses only
				// that one is compared against the target.
				if(rel.getRelationshipType().equals(EnumRelationshipType.SPS)){
					rela.setRelationShipPersonID(rel.getRelationShipPersonID());
				}
			 }
			for(FilingUnitPerson fup:fu.getFilingUnitPersonList()){
			       if(fup.isTargetPerson() && fup.getPersonID() == rela.getRelationShipPersonID()){
			    	  return true;		    		
			      }
			       
			       // spousesInEdm holds person IDs, each followed by a comma, e.g. "101,205,". The
			       // trailing comma is part of the search key.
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
				// The disability type and blind flag are read from this person, not from each
				// entry. Each entry only supplies the month window, so any entry whose window
				// covers edm makes the result true.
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

	public boolean relationshipToTarget(FilingUnit fu, String relationship) {
		boolean result = false;
		Relationship rela=new Relationship();
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for (Relationship rel : this.getRelationshipList()) {
				// The relationship name is upper-cased before EnumRelationshipType.valueOf. A name
				// with no matching constant throws IllegalArgumentException, and null throws
				// NullPointerException.
				if(rel.getRelationshipType().equals(EnumRelationshipType.valueOf(relationship.toUpperCase()))){
					// As with the spouse check, only the last matching relationship's person ID is
					// compared against the target.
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
				 // Comparison is by month, inclusive at both ends: an arrangement from 15 March to
				 // 2 May covers every edm in March, April and May. A null end date is treated as
				 // open-ended.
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
			// The spouse ID is taken from the last SPS relationship of the last target in the
			// filing unit. This person must then hold a CH relationship to that ID.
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
	
	private EnumYesNo markedAsOptOut = EnumYesNo.NULL; 
	private EnumYesNo requestingCWD = EnumYesNo.NULL;
	private EnumYesNo requestingWWD = EnumYesNo.NULL;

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
					// Only JH or JC arrangements from the birth living-arrangement list count. The
					// 21st birthday must fall within begin and end date inclusive, e.g. dob
					// 2000-06-10 needs begin on or before 2021-06-10 and end on or after it, or no
					// end.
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
	 * Starts as N, so the blind check fails until this is set to Y.
	 */
	private EnumYesNo isPersonBlind = EnumYesNo.N;

	public EnumYesNo getIsPersonBlind() {
		return isPersonBlind;
	}

	public void setIsPersonBlind(EnumYesNo isPersonBlind) {
		this.isPersonBlind = isPersonBlind;
	}

	private EnumYesNo personChoosingToBeDisabled = EnumYesNo.NULL;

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
	
	public boolean isPersonActivelyDisabled(Date edm){
		
		boolean isActivelyDisabled = false;
		
		if (null != disabilityList && !disabilityList.isEmpty()) {
			
			for(Disability disability : disabilityList){
				
				// Same month window as the blind check, without the blind flag.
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
		// Only the first target person in the filing unit is checked.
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
				// Either an acting caretaker flag of Y or a PA relationship qualifies, but it must
				// point to the target.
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
		// Requires per and its relationship list to be non-null. Any SB relationship makes the
		// result false.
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
			// A child counts as absent when household status is N, or when it is Y but an absence
			// reason other than NULL is recorded. Either way, intent to return must be false.
			if (null != person && !person.isDeceased() && person.getAgeInMonths(edm) <= 216L && !person.isIntentToReturn() &&
					(person.getHouseholdStatus().equals(EnumHouseholdStatus.N) ||
							(person.getHouseholdStatus().equals(EnumHouseholdStatus.Y) && !person.getAbsenceReason().equals(EnumAbsenceReason.NULL)))) {
				intentCount++;
				compareIntent = intentCount;
			}
		}
		// The nonzero checks keep a case with no children from matching the equal-counts rule,
		// since 0 == 0 would otherwise give false.
		if (compareChild != 0 && compareIntent != 0 && compareChild == compareIntent) {
			result = false;
		}
		return result;
	}
	private boolean indivMeetsPremiumRequirement;
	private boolean indivFailsPremiumRequirement;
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
	
	private boolean bypassLocSw = false;
	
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

	private double assetLimitIncrease;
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
     * True when any arrangement is IS or IH, regardless of dates.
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
				// The first filing-unit person with spousal type SPS is taken as the community
				// spouse.
				if(fup.getPerson().getSpousalType().equals(EnumSpousalDetermination.SPS)){
					commSpouse = fup.getPerson();
					break;
				}	
			}
		}
    	
    	 if(null != this.getRelationshipList() && null != commSpouse){
    		 for(Relationship rel : this.getRelationshipList()){
    			
    			 // The type of the first relationship to the community spouse is returned. NULL is
    			 // returned when no community spouse is found or no relationship points to that
    			 // person.
    			 if( rel.getRelationShipPersonID() == commSpouse.personID){
    				 return rel.getRelationshipType();
    			 }    				 
    		 }
    	 }    	 
		return EnumRelationshipType.NULL;
    }
    
    
    public boolean isParentOfOnlySubAdoptChild(Date edm){
    	ArrayList<Relationship> arrayRel = this.getRelationshipList();
    	Relationship tempRel = null;
    	if(null != arrayRel){
    		for(Relationship rel : arrayRel){
    			tempRel = rel;
		    	
		    	// True on the first PA relationship whose related person has the adoption flag
		    	// set, is 216 months old or younger, and is living.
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
				// A related person can be updated through both branches: an SPS relationship, and
				// an ID listed in spousesInEdm. Both set the same value.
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
    
}
