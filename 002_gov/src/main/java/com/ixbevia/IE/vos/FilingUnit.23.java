package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FilingUnit implements Serializable {

	private EnumTypes.EnumEdTanfType childCareGrantType=EnumTypes.EnumEdTanfType.NULL;
	private EnumTypes.EnumBenefitStatusCode childCareBenefits=EnumTypes.EnumBenefitStatusCode.NULL;
	private Date eligibilityDeterminationMonth;
	private EnumTypes.EnumProgram program=EnumTypes.EnumProgram.NULL;
	private FilingUnit_TANFBudget filingUnit_TANFBudget=new FilingUnit_TANFBudget();
	private FilingUnit_LIHEAPBudget filingUnit_LIHEAPBudget=new FilingUnit_LIHEAPBudget();
	private Date paymentbegdt;

	/**
	 * Prorates the TANF benefit across the month when members were added. Each change in unit size
	 * starts a new segment priced at that size. Needs paymentbegdt set whenever new members exist.
	 */
	public double calculateTANFProratedBenefitAmount(Case theCase)
	{
		double previousAuthBenefitAmount =getFilingUnit_TANFBudget().getApplicationDateProratedAmount();
		List<FilingUnitPerson> newMemberAddedList = theCase.findNewMemberAdded(null);
		if(!newMemberAddedList.isEmpty())
		{
			Calendar c = new GregorianCalendar();
			c.setTime(paymentbegdt);
			// Payable days run from the payment begin date through month end, inclusive. A 10th
			// start in a 30-day month gives 21 days.
			int startDate=c.get(Calendar.DAY_OF_MONTH);
			int maxPayableDays=c.getActualMaximum(Calendar.DAY_OF_MONTH);
			int benefitPayableDays;
			if(startDate == 1)
			{
				benefitPayableDays = maxPayableDays;
			}
			else
			{
				benefitPayableDays = (maxPayableDays - startDate) + 1;
			}
			double newMemberBenefitProration=0;
			double benefitProrationWithInitialAssUnitSize = 0;
			newMemberAddedList=fixStartDateOfIndv(newMemberAddedList);
			// Ordered by effective begin date so each member's segment ends where the next
			// member's begins. A pair with a null date compares as equal.
			Collections.sort(newMemberAddedList, new Comparator<FilingUnitPerson>() {
				public int compare(FilingUnitPerson fup1, FilingUnitPerson fup2) {
					Date fupEffDate1 = fup1.getPerson().getEffectiveBeginDate();
					Date fupEffDate2 = fup2.getPerson().getEffectiveBeginDate();
					if (fupEffDate1 != null && fupEffDate2 != null) {
						return fupEffDate1.compareTo(fupEffDate2);
					}
					return 0;
				}
			});
			Date appStartDate = getPaymentbegdt();
			Date firstMemberAddedOn = (newMemberAddedList.get(0)).getPerson().getEffectiveBeginDate();
			int daysWithInitialAssUnitSize = (int) DateUtilities.daysBetween(appStartDate, firstMemberAddedOn);
			// Days before the first addition, paid at the previously authorised amount over the
			// payable days. For example, 300 × 10 / 21 ≈ 142.86. This divides by
			// benefitPayableDays, while the later segments divide by maxPayableDays.
			benefitProrationWithInitialAssUnitSize = (previousAuthBenefitAmount * daysWithInitialAssUnitSize)/benefitPayableDays ;
			int i = 0;
			// Subtracting the newly added eligible members gives the unit size before any
			// addition. Benefit-cap children are added back into the child count.
			int numberOfCaretakersInitially = (filingUnit_TANFBudget.getNoOfAdultsInCG()) - theCase.totalNewEligibleCaretakersAdded();
			int numberOfChildrenInitially = filingUnit_TANFBudget.getNoOfChildInCG()
					- theCase.totalNewEligibleChildrenAdded()+ filingUnit_TANFBudget.getNumberOfBenefitCapChildren();
			int numberOfCaretakersNow = numberOfCaretakersInitially;
			int numberOfChildrenNow = numberOfChildrenInitially;
			for (FilingUnitPerson fup : newMemberAddedList) {
				Date addedOn = fup.getPerson().getEffectiveBeginDate();
				int daysWithThisAssUnitSize=0;
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.ET))
				{
					numberOfCaretakersNow++;
				}
				if(fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
				{
					numberOfChildrenNow++;
				}

				// A segment ends at the next member's begin date. The last one runs to month end
				// inclusive, so an addition on the 20th of a 31-day month gives 12 days.
				if((i+1)<newMemberAddedList.size())
				{
					Date lastDateWithThisAssUnitSize = (newMemberAddedList.get(i+1)).getPerson().getEffectiveBeginDate();
					daysWithThisAssUnitSize = (int)DateUtilities.daysBetween(addedOn,lastDateWithThisAssUnitSize);
				}
				else
				{
					Calendar addedOnCalendar = new GregorianCalendar();
					addedOnCalendar.setTime(addedOn);
					int addedOnDay = addedOnCalendar.get(Calendar.DAY_OF_MONTH);
					daysWithThisAssUnitSize = (maxPayableDays - addedOnDay) + 1;
				}
				
				ReferenceValue refVal = theCase.getRefValue();

				// The lookup key never goes past NOOFCARE2. The capped value carries into later
				// iterations, since the count is not recomputed.
				if(numberOfCaretakersNow > 2)
				{
					numberOfCaretakersNow=2;
				}
				// The standard is looked up by caretaker key and by the current child count.
				double benefitAmountWithoutProration = refVal.lookupReferenceData("EDTANFBASICSTD", "NOOFCARE" + numberOfCaretakersNow, numberOfChildrenNow);
				// The full monthly standard is scaled by the segment's days over all days in the
				// month.
				double benefitAmountWithProration = ((benefitAmountWithoutProration* daysWithThisAssUnitSize)/ maxPayableDays);
				newMemberBenefitProration = newMemberBenefitProration + benefitAmountWithProration;
				i++;
			}
			// Net earned income is prorated over the budget's prorated days and taken off the sum
			// of all segments.
			long deductionProrationDays = filingUnit_TANFBudget.getProratedDays();
			double deductionProratedAmount = ((filingUnit_TANFBudget.getNetEarnedIncomeAmount()*deductionProrationDays)/maxPayableDays);

			// No lower bound is applied, so a deduction larger than the segments gives a negative
			// amount.
			return (benefitProrationWithInitialAssUnitSize + newMemberBenefitProration-deductionProratedAmount);
		}
		else
		{
			// With no new members, the application-date prorated amount is returned unchanged.
			return previousAuthBenefitAmount;
		}

	}

	private boolean reprocessFinanceForSuspension = false;


	public boolean isReprocessFinanceForSuspension() {
		return reprocessFinanceForSuspension;
	}


	public void setReprocessFinanceForSuspension(
			boolean reprocessFinanceForSuspension) {
		this.reprocessFinanceForSuspension = reprocessFinanceForSuspension;
	}

	
	/**
	 * Sorts the member list in place by descending date of birth, so the youngest comes first.
	 */
	public void sortEligibleChildWithAge()
	{
		if (getFilingUnitPersonList() != null && (!getFilingUnitPersonList().isEmpty()))
		{
			Collections.sort(getFilingUnitPersonList(), new Comparator<FilingUnitPerson>()
			{
				public int compare(FilingUnitPerson o1, FilingUnitPerson o2)
				{
					return o2.getPerson().getDOB().compareTo(o1.getPerson().getDOB());
				}
			});

		}
	}

	
	
	//checking first eligible child in assistance unit
	public void firstELigibleChildInAssistanceUnit(){

		// Only the first matching member in current list order is flagged, so the result depends
		// on how the list was sorted beforehand.
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if(fup.isEligibleChild() && relationShipWithApplicant(fup))
				{
				fup.setFirstEligibleChild(true);					
				fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				fup.setConsiderIncome(true);
				break;
				}
			}
		}	

	
	//method which will find step parent parent relationship of FUP with first eligible child
	//return true for step parent parent relationship and false if not available
	public boolean parOrStParToFirstEligibleChild(FilingUnitPerson fup){	
		// Returns false when fup has no relationships, or when no member is flagged as first
		// eligible child.
		if(  fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty())	{
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) 
		{
			if(	 fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{ //condition for finding first eligible child
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{  //condition for finding step parent parent relationship
					// A loco parentis relationship also counts here, alongside PA and STP.
					if(!(EnumTypes.EnumRelationshipType.PA.equals(rs.getRelationshipType())||
							EnumTypes.EnumRelationshipType.STP.equals(rs.getRelationshipType())||
							rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y))){
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID())
					{
						
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	//method which will find step parent parent relationship of FUP with any eligible child
	//return true for step parent parent relationship and false if not available
	public boolean parOrStParToAnyEligibleChild(FilingUnitPerson fup){	
		if(  fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty())	{
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) 
		{
			if(	 fup1.isEligibleChild() )
			{ 
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{  //condition for finding step parent parent relationship
					if (!(EnumTypes.EnumRelationshipType.PA.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.STP
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID())
					{
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	/**
	 * Looks at fup's own relationships for a loco parentis link to any eligible child.
	 */
	public boolean applicantSpouseLocoParentisOfIndv(FilingUnitPerson fup){
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if(fup1.isEligibleChild()){
				for(Relationship rs : fup.getPerson().getRelationshipList()){
				if(rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& rs.getRelationShipPersonID() ==fup1.getPerson().getPersonID())
				{
					
					return true;
				}

				}
			}
			}
		}
		return false;
	}
	
	/**
	 * Looks the other way round: relationships held by the applicant or the applicant's spouse
	 * that point at fup with loco parentis. fup's own list only gates entry.
	 */
	public boolean applicantOrSpouseLocoParentisOfIndv(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			{
				for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
					for(Relationship rs : fup1.getPerson().getRelationshipList()){
						if (rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& fup1.getPerson().isApplicant()&& rs.getRelationShipPersonID() ==fup.getPerson().getPersonID())
							{
				                return true;
							}
							
							else if(spouseOfAplicant(fup1) &&  rs.getLocoParenties().equals(EnumTypes.EnumYesNo.Y)&& rs.getRelationShipPersonID() ==fup.getPerson().getPersonID())
							{
								return true;
							}
				        }
				}
			}
		}
		return false;
	
	}
	

	/**
	 * True when fup1 has an SPS relationship to a unit member who is the applicant.
	 */
	public boolean spouseOfAplicant(FilingUnitPerson fup1){
		if(fup1.getPerson().getRelationshipList()!=null){
			for(Relationship relationship : fup1.getPerson().getRelationshipList())
			{ 
			  if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
			  {  for(FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
				  if (relationship.getRelationShipPersonID() == fUnitPerson.getPerson().getPersonID()) {
					  Person p = fUnitPerson.getPerson();
					  if(p.isApplicant()){
					  return true;
				  }
			 }
			}
			}
			}
		}
		return false;
	}
		
	public boolean childOrStChildToFirstEligibleChild(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

			if(fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{
					if (!(EnumTypes.EnumRelationshipType.CH.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.STC
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	/**
	 * Only caretaker members are checked as the other side of the CH or STC relationship.
	 */
	public boolean childOrStChildToAnyIndvInFU(FilingUnitPerson fup){
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

				if (fup1.isCareTeker())
				{
					for(Relationship rs : fup.getPerson().getRelationshipList())
					{
						if (!(EnumTypes.EnumRelationshipType.CH.equals(rs
								.getRelationshipType()) || EnumTypes.EnumRelationshipType.STC
								.equals(rs.getRelationshipType())))
						{
							continue;
						}
						if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
							return true;
						}

					}
				}
			}
			}
			return false;
		
	}

	public boolean childOrStChildToAnyCaretakerInFU(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

				// Only caretakers whose eligibility group is E count here.
				if (fup1.isCareTeker()
						&& EnumTypes.EnumEligibilityGroupIndicator.E.toString()
								.equalsIgnoreCase(
										fup1.getEligibilityGroupIndicator()
												.toString())) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if (!(EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType())
								|| EnumTypes.EnumRelationshipType.STC.equals(rs
										.getRelationshipType())))
						{
							continue;
						}
						if (rs.getRelationShipPersonID() == fup1.getPerson().getPersonID()) {
							return true;
						}

					}
				}
			}
		}
		return false;

	}
	
	
	/**
	 * SB and SS relationships to the first eligible child both qualify.
	 */
	public boolean siblingOrStSiblingToFirstEligibleChild(FilingUnitPerson fup){
		
		if( fup.getPerson().getRelationshipList()!=null && !fup.getPerson().getRelationshipList().isEmpty()){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {

			if(fup1.isEligibleChild() && fup1.isFirstEligibleChild())
			{
				for(Relationship rs : fup.getPerson().getRelationshipList())
				{
					if (!(EnumTypes.EnumRelationshipType.SB.equals(rs
							.getRelationshipType()) || EnumTypes.EnumRelationshipType.SS
							.equals(rs.getRelationshipType())))
					{
						continue;
					}
					if(rs.getRelationShipPersonID()==fup1.getPerson().getPersonID()){
						return true;
					}

				}
			}
		}
		}
		return false;
	}
	
	
	
	public boolean hasMinorParentAndApplicantAsCareTakerToMinorParent(FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				// 216 months is 18 years, and the bound is inclusive. This is true when fup has a
				// CH relationship to any such member.
				if (fup1.getPerson().getAgeInMonths(eligibilityDeterminationMonth) <= 216) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if ((EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when any counted member has a PI living arrangement.
	 */
	public boolean livedInPublicInstitutionForEdm() {
		if(this!=null && getFilingUnitPersonList()!=null && !getFilingUnitPersonList().isEmpty()) 
		{
			for (FilingUnitPerson fup: getFilingUnitPersonList()) {
				// Members with a null group or group X are left out of the check.
				if(fup.getEligibilityGroupIndicator()!=null && !EnumTypes.EnumEligibilityGroupIndicator.X.equals(fup.getEligibilityGroupIndicator()))
				{
					Person person = fup.getPerson();
					if(person.getLivingArrangementList()!=null && !person.getLivingArrangementList().isEmpty()) 
					{
						for (LivingArrangement livArr: person.getLivingArrangementList()) {
							if(EnumTypes.EnumLivingArrangement.PI.equals(livArr.getLivingArrangement())) {
								return true;
							}
						}
					}
				}
			}	
		}
		return	false;
	}
	
	private int careTakerCounter=0;

	public int getCareTakerCounter() {
		return careTakerCounter;
	}

	public void setCareTakerCounter(int careTakerCounter) {
		this.careTakerCounter = careTakerCounter;
	}

	public EnumTypes.EnumEdTanfType getChildCareGrantType() {
		return childCareGrantType;
	}

	public void setChildCareGrantType(EnumTypes.EnumEdTanfType childCareGrantType) {
		this.childCareGrantType = childCareGrantType;
	}

	private double allowableHoursOfAllCaretakers=0.0;

	public double getAllowableHoursOfAllCaretakers() {
		return allowableHoursOfAllCaretakers;
	}

	public void setAllowableHoursOfAllCaretakers(
			double allowableHoursOfAllCaretakers) {
		this.allowableHoursOfAllCaretakers = allowableHoursOfAllCaretakers;
	}
	
	public boolean individualHasBiologicalChildRequestingCCAPAssistance(FilingUnitPerson fup,FilingUnitPerson applicant){
		for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
			// The program condition belongs to this unit, not to the member. Any CH relationship
			// of another requesting member counts, whoever its target is.
			if(fup1.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && program.equals(EnumTypes.EnumProgram.CD)&& fup1.getPerson().getPersonID()!=fup.getPerson().getPersonID())
			{
				for(Relationship rs : fup1.getPerson().getRelationshipList())
				{
					if (EnumTypes.EnumRelationshipType.CH.equals(rs.getRelationshipType()))
					{
					  return true;
					}
				   
				}
			}
		}
		return false;
	}
	
	
	private EnumTypes.EnumYesNo monthlyFormComplete = EnumTypes.EnumYesNo.NULL;
	public boolean var_2000_608_R2;
	public boolean var_2000_610_R2;
	public boolean var_2000_611_R2;
	public boolean var_2000_612_R2;

	private Date monthlyReportRecvdDate;

	
	 public Date getMonthlyReportRecvdDate() {
		return monthlyReportRecvdDate;
	}

	public void setMonthlyReportRecvdDate(Date monthlyReportRecvdDate) {
		this.monthlyReportRecvdDate = monthlyReportRecvdDate;
	}

	public EnumTypes.EnumYesNo getMonthlyFormComplete() {
			return monthlyFormComplete;
		}

	public void setMonthlyFormComplete(EnumTypes.EnumYesNo monthlyFormComplete) {
		this.monthlyFormComplete = monthlyFormComplete;
	}

	/**
	 * Only group indicator C counts here, not isEligibleChild.
	 */
	public boolean anyEligibleChildInFU() {
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (EnumTypes.EnumEligibilityGroupIndicator.C.equals(fup.getEligibilityGroupIndicator())) {
				return true;
			}
		}
		return false;
	}

	public FilingUnit_LIHEAPBudget getFilingUnit_LIHEAPBudget() {
		return filingUnit_LIHEAPBudget;
	}

	public void setFilingUnit_LIHEAPBudget(FilingUnit_LIHEAPBudget filingUnit_LIHEAPBudget) {
		this.filingUnit_LIHEAPBudget = filingUnit_LIHEAPBudget;
	}

	public EnumTypes.EnumBenefitStatusCode getChildCareBenefits() {
		return childCareBenefits;
	}

	public void setChildCareBenefits(EnumTypes.EnumBenefitStatusCode childCareBenefits) {
		this.childCareBenefits = childCareBenefits;
	}
	
	
	/**
	 * True only for a change from FT to HT, compared without regard to case. An NA current level
	 * never matches.
	 */
	public boolean compLevelOfCare(String prevLevOfCare,EnumTypes.EnumCCLevelOfCare currLevOfCare)
	{ 
	    if((prevLevOfCare!= null && currLevOfCare!= null) 
	    		&& (currLevOfCare.toString() != null && prevLevOfCare.toString() != null)
	    			&& (currLevOfCare != EnumTypes.EnumCCLevelOfCare.NA 
	    			&& "HT".equalsIgnoreCase(currLevOfCare.toString()) && prevLevOfCare.equalsIgnoreCase("FT")) )
		{
			return true;
		}
		else
		{
			return false;
		}

	}
	
	public boolean var2000_320_CCAP;
	public boolean var2000_172_CCAP;
	public boolean var2000_145A_CCAP;
	public boolean var2000_315_CCAP;
	public boolean var2000_145E_CCAP;
	public boolean var2000_940_CCAP;
	boolean var9000_360_CCAP;

	/**
	 * A single ET caretaker without activities, or with zero hours and no loss or NA exception,
	 * fails the whole check at once. Otherwise every counted caretaker must participate. When the
	 * list has members but none is ET, 0 equals 0 and the result is true.
	 */
	public boolean careTakerHasAllowableActivities() {
		int numOfCareTakers = 0;
		int allowActExists = 0;
		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup
						.getPartStatusCode())) {
					if (fup.getPerson().getAllowableAct() != null
							&& !fup.getPerson().getAllowableAct().isEmpty()
							&& (careTakerTotalCountableHours(fup) != 0.0
							|| fup.getPerson().isCompleteLossOfActivity() || fup
									.getPerson().allowablActivityNAForPerson()
									)) {
						numOfCareTakers++;
						if(fup.getPerson().isPartiInAllowableActivities())
						{
							allowActExists++;
						}
					} else {
						return false;
					}

				}
			}
			if(numOfCareTakers==allowActExists)
			{
			return true;
			}
			
		}
		
		return false;
	}
	/**
	 * True when any ET caretaker has activities listed but zero countable hours, and neither
	 * exception applies.
	 */
	public boolean careTakerHasZeroActivityHours() {

		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup.getPartStatusCode())&& 
					fup.getPerson().getAllowableAct() != null
							&& !fup.getPerson().getAllowableAct().isEmpty()
						&&
							careTakerTotalCountableHours(fup)==0.0 
							&& !fup.getPerson().isCompleteLossOfActivity()
							&& !fup.getPerson().allowablActivityNAForPerson()){
					   return true;
					}
			 					
				}
		}
		return false;
	}
	
	/**
	 * The two counts are taken independently. Applicants are counted across all members, not only
	 * among ET caretakers.
	 */
	public boolean applicantIsOnlyEligibleCaretaker() {
		int numOfEligCareTakers = 0;
		int applicantCareTaker =0;
		if (getFilingUnitPersonList() != null
				&& !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (EnumTypes.EnumPartStatusCode.ET.equals(fup
						.getPartStatusCode())) {
				numOfEligCareTakers++;
				}
				if(fup.getPerson().isApplicant())
				{
					applicantCareTaker++;
				}
	}
			if (numOfEligCareTakers==1 && applicantCareTaker==1)
			{
				return true;
			}
			
		}
		return false;
	}
		
	public int	noofelderlyperson(FilingUnitPerson fup){
		int count = 0;
		
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				
			
				// 720 months is 60 years, and the bound is inclusive. This counts every member of
				// the unit.
				if(fup1.getPerson().getAgeInMonths(eligibilityDeterminationMonth)>=720){
				   count++;
				}
	
	}
			
		return count;
			
	}

	/**
	 * True when fup has an SPS relationship to any caretaker in the unit.
	 */
	public boolean spouseOfParentStepParentLocoParentis( FilingUnitPerson fup) {
		if (fup.getPerson().getRelationshipList() != null
				&& !fup.getPerson().getRelationshipList().isEmpty()) {
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if (fup1.isCareTeker()) {
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						if ((EnumTypes.EnumRelationshipType.SPS.equals(rs.getRelationshipType()) //For spouse of caretaker
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	private int sanctionPapDecAppChild;
	private int benefitDecAppChild;
	private boolean var5030_512_1;
	private boolean var5030_512_2;
	
}
