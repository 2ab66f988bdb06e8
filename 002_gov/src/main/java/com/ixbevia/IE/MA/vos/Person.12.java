package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Represents the entire information pertaining to a Person in a case
 */
public class Person implements Serializable, Cloneable {
	
	private long personID;
	private EnumTypeOfAssistance typeOfAssistanceOfPriorCase;
	private boolean isPriorCaseFosterCare = false;
	private boolean isPriorCaseNotFosterCare = false;
	private char emergencyVerifiedSw;
	/**
	 * getRelationships and setRelationships use this list, but the checks in this class read
	 * getRelationshipList() or relationshipList instead.
	 */
	ArrayList<Relationship> relationships;
	private boolean onlyPregWomenMedNeedy = false;
	private boolean markForChangeReporting = false;
	private Date changeReportingDueDate;
	private boolean changeReportComplete = false;
	private boolean refundMedicarePremium = false; 
	private ArrayList<Relationship> relationshipList;
	private ArrayList<Disability> disabilityList;
	private ArrayList<LivingArrangement> livingArrngments;
	public boolean var4000_450;

	/**
	 * Defaults to the NULL constant rather than null, so equals calls on this field do not throw.
	 */
	private EnumYesNo personChoosingToBeDisabled = EnumYesNo.NULL;
	
	/**
	 * @param caseObj - object of Case
	 * @param exclusionType - SSI/ND
	 * @return the burialExclusionLimit
	 */
	public double getAdjustedBurialExclusionLimit(Case caseObj, String exclusionType)
	{
		// Stays 0.0 for any exclusion type other than SSI or ND, compared case-insensitively. A
		// null type throws NullPointerException.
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
				// The IBU pass runs before the inaccessible pass, so IBU amounts come off the
				// limit first, and a resource exempted here is skipped by the second loop. The
				// limit never drops below 0.0. Example: a limit of 1500 with an IBU of 1000 and
				// then an inaccessible 800 leaves 500 and then 0.0, yet both resources are still
				// exempted with countable amount 0.0.
				if(resource.var4000_350 && !resource.isExemptResource()){
					if(EnumResourceType.IBU.equals(resource.getResourceType()))
					{
						burialExclusionLimit=Utilities.greaterOf(0.0, burialExclusionLimit-resource.getResourceAmt());
						resource.setExemptResource(true);
						resource.setCountableResourceAmt(0.0);
					}
					// Set for every var4000_350 resource that was still non-exempt, whatever its
					// type.
					resource.var4000_400_1=true;
				}
			}
			
			//for all other resources which are not accessible make them exempt and adjust the burialExclusionLimit
			for(Resource resource: resources)
			{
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
			
			// Sorts the list returned by getResourceList() in place, largest amount first, and
			// only when that list is non-empty. processRpAssetsWithMaxRateOfReturn spends its cap
			// in the order of that list, so this ordering decides which resources absorb the cap.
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
					// The date test is on the person, not on this disability, so the result means
					// any SSI or BOTH disability plus active disability on edm.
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
				// A CH relationship counts only when this person is a deemable child, while SPS
				// counts regardless. Requires getRelationshipList() to be non-null.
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
				// The spouse link is read from othPers's list and must point at this person's ID.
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
					// The age and disability list tested here belong to othPers. With no
					// disability list (null) the limit is 252 months (21 years) inclusive. Any
					// list, even an empty one, lowers it to under 216 months (18 years).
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
		// Index 0 is the previous month, 1 the current month and 2 the next, so the array needs at
		// least three entries. Exactly 100 hours meets the threshold. Month names are
		// case-sensitive, any other value returns false, and a null month throws.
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
				// True if any arrangement, in any period, is IH.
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
		maxRateOfReturn=caseObj.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "MAXRTRETURNTHAMT");
		// Requires getResourceList() to be non-null.
		for(Resource resource:getResourceList())
		{
			if(resource.var4000_450 && !resource.isExemptResource())
			{
				resourceListForRP.add(resource);
			}
		}
		for(Resource resource:resourceListForRP)
		{
			Double fullResourceAmount=resource.getResourceAmt();
			if(resource.isJointlyOwnedResource())
			{
				for(JointOwner joint:resource.getJointOwners())
				{
					for(Person person:caseObj.getPersonList())
					{
						// Only case members named as joint owners are matched, and this person is
						// skipped. Their resource with the same sequence number is added, so the
						// owner's own entry is counted once through getResourceAmt().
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
			// RTRETURNTH is applied as a percentage of the full jointly owned amount. Example: an
			// own share of 10000 plus a co-owner's matching share of 10000 gives 20000, and with
			// RTRETURNTH 5 the threshold is 1000. Monthly net income of 900 then makes the own
			// 10000 fully countable, and such resources never draw on the cap.
			if(resource.getMonthlyNetIncome()<caseObj.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RTRETURNTH")*fullResourceAmount/100)
			{
				resource.setCountableForFMA(true);
				resource.setCountableResourceAmt(resource.getResourceAmt());
			}
			else 
			{
				// The cap is used up across resources in list order. Example: with a cap of 6000
				// and resources of 4000 then 5000, the first counts 0 and becomes exempt and the
				// cap drops to 2000. The second then counts 3000. Only a countable amount of
				// exactly 0.0 marks a resource exempt.
				resource.setCountableResourceAmt(Utilities.greaterOf(0.0,resource.getResourceAmt()-maxRateOfReturn));
				maxRateOfReturn=Utilities.greaterOf(0.0,maxRateOfReturn-resource.getResourceAmt());
				if(resource.getCountableResourceAmt()==0.0) resource.setExemptResource(true);
			}
		}
	}
	public boolean personInFosterCare()
	{
		if(null!=this.getLivingArrngments() && !this.getLivingArrngments().isEmpty())
		{
			for(LivingArrangement livArr : this.getLivingArrngments())
			{
				// Every arrangement examined must have a non-null foster care type. The NULL
				// constant means not in foster care.
				if(!livArr.getFosterCareType().equals(EnumFosterCareType.NULL)) return true;
			}
		}
		
		return false;
	}
	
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

		// 780 months is 65 years, so a person exactly 65 years and 0 months old does not pass.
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

		// Strictly over 252 months (21 years).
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

		// Up to and including 264 months (22 years).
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
				// Sorts the list returned by getLivingArrngments() in place, newest begin date
				// first. A null begin date throws.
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
		// Same rule applied to this person: a null disability list allows up to 252 months
		// inclusive, while any list, even empty, requires under 216.
		if((this.getAgeInMonths(cs.getEdmDate())<=252 && disabilityList == null)||(this.getAgeInMonths(cs.getEdmDate())<216 && disabilityList != null))
		return true;
		else return false;
	}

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
		// Returns null when there are no living arrangements. Otherwise the stored list is
		// reordered in place, newest begin date first.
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
				// Only filing units whose target is this person are checked, and any one of SH01,
				// SH05, SH15 or SH20 is enough.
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
		// A null or blank pay begin date gives false. Otherwise the result is true only when
		// compareInMonthsEqualTo returns Y for that date and the EDM date.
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
		// The target must be at most 216 months old (18 years), inclusive.
		if(target.getAgeInMonths(cs.getEdmDate())<=216 && !target.hasSpouse() && isValidCareTaker(fu)){
			if(this.getAgeInMonths(cs.getEdmDate())<780 && !isPersonActivelyDisabled(cs.getEdmDate()))
				return true;
			// personChoosingToBeDisabled defaults to EnumYesNo.NULL. A caretaker aged 780 months
			// or more, or actively disabled, therefore qualifies only once it is explicitly set to
			// N.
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
				// More than two distinct parents also falls through to false. With exactly two,
				// only the last parent found is checked for an SPS relationship to the other, and
				// such a marriage gives false.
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

		// A termination date takes precedence over a delivery date. The flag is only ever set to
		// true here, so a true value from an earlier call is kept.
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
	
	public boolean caretakerOfNonDeceasedChild(){
		ArrayList<Relationship> arrayRel = this.getRelationshipList();
		 Relationship tempRel = null;
		if(arrayRel!=null){
			for(Relationship rel : arrayRel){
				tempRel = rel;
				if(tempRel!=null){
					// Any relationship type counts, as long as the acting specified caretaker
					// relative flag is Y and the related person is not deceased.
					if(tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) && !tempRel.getPerson().isDeceased())
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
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
}
