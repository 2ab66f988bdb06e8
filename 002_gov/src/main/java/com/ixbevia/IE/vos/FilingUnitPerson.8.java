package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Per-person working state used during filing unit eligibility runs. Several methods change the
 * person's allowable activity list and hours in place, so their call order affects the results.
 * Because the class is Serializable, serialization fails unless Person and the other object fields
 * can also be serialized.
 */
public class FilingUnitPerson implements Serializable
{
	private boolean childCareNeed=false;
	private double standardExpense;
	public boolean var5030_070;
	public boolean var5030_075;
	public boolean var5030_080;
	public boolean var5030_085;
	public boolean var5030_090;
	public boolean var5030_410;
	public boolean var5030_411;
	public boolean var5030_416;
	public boolean var5030_417;
	public boolean var5030_440;
	public boolean var5030_451A;
	private boolean temporaryAbsence;
	private boolean disabledChild = false;
	private boolean disqualForIPVForCCAP=false;
	/**
	 * Kept apart from levelOfCare. Both start at NA until a level is assigned.
	 */
	private EnumTypes.EnumCCLevelOfCare newlyCalculatedLevelOfCare = EnumTypes.EnumCCLevelOfCare.NA;
	private int exemptionReasonCounter;
	private boolean snapWorkExepmtionReasonVerified=false;
	private Person person;
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumNoticeReason>();
	/**
	 * Starts at the NULL constant rather than null, and setWorkRegistrationStatusCode leaves it
	 * there when no stored code is found.
	 */
	private EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
	private double totalAdditionalExpenseAmount;
	private boolean stepMinorParentBudgetingApplicable;
	private long budgetUnitSize;
	private char tprSw;
	private String stepParent6MonthIncomeDisregard;
	public boolean var6000_132;
	public boolean var6000_137;
	public boolean var6000_157;
	public boolean var6000_172;
	public boolean var6000_176;
	public boolean var6000_190;
	public boolean var6000_177;
	public boolean var6000_180;
	public boolean var6000_811;
	
	/**
	 * Created eagerly, so the getter returns null only after null has been passed to the setter.
	 */
	private FilingUnitDeemedBudget filingUnitDeemedBudget = new FilingUnitDeemedBudget();

	private Date eligibilityEndDt;

	public void setVar6000_132(boolean c132) {
		var6000_132 = c132;
	}

	public boolean isVar6000_137() {
		return var6000_137;
	}

	public void setVar6000_137(boolean c137) {
		var6000_137 = c137;
	}

	public boolean isVar6000_157() {
		return var6000_157;
	}

	public void setVar6000_157(boolean c157) {
		var6000_157 = c157;
	}

	public boolean isVar6000_172() {
		return var6000_172;
	}

	public void setVar6000_172(boolean c172) {
		var6000_172 = c172;
	}

	public boolean isVar6000_176() {
		return var6000_176;
	}

	public void setVar6000_176(boolean c176) {
		var6000_176 = c176;
	}

	public boolean isVar6000_190() {
		return var6000_190;
	}

	public void setVar6000_190(boolean c190) {
		var6000_190 = c190;
	}

	public boolean isVar6000_177() {
		return var6000_177;
	}

	public void setVar6000_177(boolean c177) {
		var6000_177 = c177;
	}

	public boolean isVar6000_180() {
		return var6000_180;
	}

	public void setVar6000_180(boolean c180) {
		var6000_180 = c180;
	}

	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public double getStandardExpense() {
		return standardExpense;
	}

	public void setStandardExpense(double standardExpense) {
		this.standardExpense = standardExpense;
	}

	public double getTotalAdditionalExpenseAmount() {
		return totalAdditionalExpenseAmount;
	}

	public void setTotalAdditionalExpenseAmount(double totalAdditionalExpenseAmount) {
		this.totalAdditionalExpenseAmount = totalAdditionalExpenseAmount;
	}

	
	public FilingUnitDeemedBudget getFilingUnitDeemedBudget() {
		return filingUnitDeemedBudget;
	}

	public void setFilingUnitDeemedBudget(FilingUnitDeemedBudget filingUnitDeemedBudget) {
		this.filingUnitDeemedBudget = filingUnitDeemedBudget;
	}

	public boolean isVar6000_811() {
		return var6000_811;
	}

	public void setVar6000_811(boolean var6000_811) {
		this.var6000_811 = var6000_811;
	}

	public boolean isStepMinorParentBudgetingApplicable() {
		return stepMinorParentBudgetingApplicable;
	}
	public void setStepMinorParentBudgetingApplicable( boolean stepMinorParentBudgetingApplicable ) {
		this.stepMinorParentBudgetingApplicable = stepMinorParentBudgetingApplicable;
	}

	public long getBudgetUnitSize() {
		return budgetUnitSize;
	}
	public void setBudgetUnitSize( long budgetUnitSize ) {
		this.budgetUnitSize = budgetUnitSize;
	}
	public char getTprSw() {
		return tprSw;
	}
	public void setTprSw( char tprSw ) {
		this.tprSw = tprSw;
	}
	public String getStepParent6MonthIncomeDisregard() {
		return stepParent6MonthIncomeDisregard;
	}
	public void setStepParent6MonthIncomeDisregard( String stepParent6MonthIncomeDisregard ) {
		this.stepParent6MonthIncomeDisregard = stepParent6MonthIncomeDisregard;
	}

	public boolean isVar5030_070() {
		return var5030_070;
	}

	public void setVar5030_070(boolean var5030_070) {
		this.var5030_070 = var5030_070;
	}

	public boolean isVar5030_075() {
		return var5030_075;
	}

	public void setVar5030_075(boolean var5030_075) {
		this.var5030_075 = var5030_075;
	}

	public boolean isVar5030_080() {
		return var5030_080;
	}

	public void setVar5030_080(boolean var5030_080) {
		this.var5030_080 = var5030_080;
	}

	public boolean isVar5030_085() {
		return var5030_085;
	}

	public void setVar5030_085(boolean var5030_085) {
		this.var5030_085 = var5030_085;
	}

	public boolean isVar5030_090() {
		return var5030_090;
	}

	public void setVar5030_090(boolean var5030_090) {
		this.var5030_090 = var5030_090;
	}

	public boolean isVar5030_410() {
		return var5030_410;
	}

	public void setVar5030_410(boolean var5030_410) {
		this.var5030_410 = var5030_410;
	}

	public boolean isVar5030_411() {
		return var5030_411;
	}

	public void setVar5030_411(boolean var5030_411) {
		this.var5030_411 = var5030_411;
	}

	public boolean isVar5030_416() {
		return var5030_416;
	}

	public void setVar5030_416(boolean var5030_416) {
		this.var5030_416 = var5030_416;
	}

	public boolean isVar5030_417() {
		return var5030_417;
	}

	public void setVar5030_417(boolean var5030_417) {
		this.var5030_417 = var5030_417;
	}

	public boolean isVar5030_440() {
		return var5030_440;
	}

	public void setVar5030_440(boolean var5030_440) {
		this.var5030_440 = var5030_440;
	}

	public boolean isVar5030_451A() {
		return var5030_451A;
	}

	public void setVar5030_451A(boolean var5030_451A) {
		this.var5030_451A = var5030_451A;
	}

	private boolean exemptFromJobsProgram= false;
	public boolean isExemptFromJobsProgram() {
		return exemptFromJobsProgram;
	}
	public void setExemptFromJobsProgram(boolean exemptFromJobsProgram) {
		this.exemptFromJobsProgram = exemptFromJobsProgram;
	}

		private boolean requiredForJobsProgram = false;
	public boolean isRequiredForJobsProgram() {
		return requiredForJobsProgram;
	}
	public void setRequiredForJobsProgram(boolean requiredForJobsProgram) {
		this.requiredForJobsProgram = requiredForJobsProgram;
	}

	private boolean jobsNotApplicable = false;
	public boolean var2000_730;

		public boolean firstEligibleChild = false; 
		public boolean isFirstEligibleChild() {
			return firstEligibleChild;
		}
		public void setFirstEligibleChild(boolean firstEligibleChild) {
			this.firstEligibleChild = firstEligibleChild;
		}

		public boolean eligibleChild=false;
		
		public boolean isEligibleChild() {
			return eligibleChild;
		}
		public void setEligibleChild(boolean eligibleChild) {
			this.eligibleChild = eligibleChild;
		}

		public boolean isTemporaryAbsence() {
			return temporaryAbsence;
		}
		public void setTemporaryAbsence(boolean temporaryAbsence) {
			this.temporaryAbsence = temporaryAbsence;
		}	
		private boolean careTeker=false;
		public boolean var3000_020_CCAP ; 
	    public boolean var3000_050_CCAP ;
	    public boolean var3000_040_CCAP ;
	    public boolean var3000_060_CCAP ;
		
		public boolean isCareTeker() {
			return careTeker;
		}
		public void setCareTeker(boolean careTeker) {
			this.careTeker = careTeker;
		}
		/**
		 * These hour totals start at 0. calcTotalAllowableHours adds to totalAllowableActivity,
		 * and eligibleChidHours writes requiredChildCareNeedHours.
		 */
		private double totalAllowableActivity = 0;
		private double totalChildCareNeedHours = 0 ;
		private double requiredChildCareNeedHours = 0 ;
		private  EnumTypes.EnumCCLevelOfCare levelOfCare = EnumTypes.EnumCCLevelOfCare.NA; 
		private EnumTypes.EnumBudgetingMethod budgetingMethod;
		public double getTotalAllowableActivity() {
			return totalAllowableActivity;
		}
		public void setTotalAllowableActivity(double totalAllowableActivity) {
			this.totalAllowableActivity = totalAllowableActivity;
		}
		public double getTotalChildCareNeedHours() {
			return totalChildCareNeedHours;
		}
		public void setTotalChildCareNeedHours(double totalChildCareNeedHours) {
			this.totalChildCareNeedHours = totalChildCareNeedHours;
		}
		public double getRequiredChildCareNeedHours() {
			return requiredChildCareNeedHours;
		}
		public void setRequiredChildCareNeedHours(double requiredChildCareNeedHours) {
			this.requiredChildCareNeedHours = requiredChildCareNeedHours;
		}
		public EnumTypes.EnumCCLevelOfCare getLevelOfCare() {
			return levelOfCare;
		}
		public void setLevelOfCare(EnumTypes.EnumCCLevelOfCare levelOfCare) {
			this.levelOfCare = levelOfCare;
		}
		/**
		 * Adds the access percentage to education, training and employment hours,
		 * and the sleep hours to night employment.
		 * @param rv
		 */
		public void manipulateHours( ReferenceValue rv ) 
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				for (AllowableActivities alAct: this.getPerson().getAllowableAct()) 
				{
					if(EnumTypes.EnumAllowableActivities.ED.equals(alAct.getAllowableActivityCd()) ||
							EnumTypes.EnumAllowableActivities.TR.equals(alAct.getAllowableActivityCd()) ||
							EnumTypes.EnumAllowableActivities.EM.equals(alAct.getAllowableActivityCd()))
					{
						double tempHours = alAct.getCountableHours();
						// Raises education, training and employment hours by the ACCESSEMPHOURS
						// percentage, so 20 hours with a value of 10 becomes 22. The hours are
						// changed in place on each activity, so a second call compounds the
						// increase.
						tempHours = tempHours + (tempHours*(rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "ACCESSEMPHOURS")/ 100.0));
						alAct.setCountableHours(tempHours);
					}
					// Night employment gets the flat SLEEPHOURS amount after the percentage step,
					// so sleep hours are never scaled by the access percentage.
					if(alAct.isNight() && EnumTypes.EnumAllowableActivities.EM.equals(alAct.getAllowableActivityCd()))
					{
						double childHours = alAct.getCountableHours();
						childHours = childHours + rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "SLEEPHOURS");
						alAct.setCountableHours(childHours);
					}
				}
			}
		}
		/**
		 * @param rv
		 */
		public void manipulateHoursForChildCareNeeds( ReferenceValue rv)
		{
			double tempHours = this.getPerson().getChildCareNeedHours(); 
			// The SCHOOLAGECHILD amount and the rounding apply only when a student status is
			// present. Otherwise the person's hours are stored unrounded.
			if(this.getPerson().getCurrentStudentStatus() != null)
			{
				tempHours = Utilities.roundUpToNextDollar(tempHours + rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "SCHOOLAGECHILD"));
			}
			this.setTotalChildCareNeedHours(tempHours);
		}
		public void excludePLOrASFromAllowAct()
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				// Removal goes through the iterator because removing from the list inside a
				// for-each loop throws ConcurrentModificationException. Entries leave the list
				// returned by getAllowableAct, which later steps read.
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					if(EnumTypes.EnumAllowableActivities.PL.equals(tempAll.getAllowableActivityCd()) || EnumTypes.EnumAllowableActivities.AS.equals(tempAll.getAllowableActivityCd()))
					{
						iterator.remove();
					}
				}
			}
		}
		public void excludeEDFromAllowAct()
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					if(EnumTypes.EnumAllowableActivities.ED.equals(tempAll.getAllowableActivityCd()) )
					{
						iterator.remove();
					}
				}
			}
		}
		public void excludeEXFromAllowAct()
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					if(EnumTypes.EnumAllowableActivities.EX.equals(tempAll.getAllowableActivityCd()) )
					{
						iterator.remove();
					}
				}
			}
		}
		public void calcTotalAllowableHours()
		{
			// Adds onto the current total without resetting it, so a second call counts every
			// activity twice. It reads countable hours as they are now, so adjustments from
			// manipulateHours count only if that ran first.
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				for (AllowableActivities alAct: this.getPerson().getAllowableAct()) 
				{
					// Counts an activity only if it has a code other than NA and is not a loss of
					// activity. An EX activity also needs state approval. Each counted activity is
					// marked for use.
					if(!EnumTypes.EnumAllowableActivities.NA.equals(alAct.getAllowableActivityCd()) && !alAct.isLossOfActivity() 
							&& (!(EnumTypes.EnumAllowableActivities.EX.equals(alAct.getAllowableActivityCd())) || alAct.isStateApprovedSw()))
					{
						alAct.setUseThisAcitivity(true);
						this.setTotalAllowableActivity(this.getTotalAllowableActivity() + alAct.getCountableHours());
					}
				}
			}
		}

		private EnumTypes.EnumTanfTimeClockExpReasonCD tanfTimeClkExpRsnCd = EnumTypes.EnumTanfTimeClockExpReasonCD.NULL;

		public EnumTypes.EnumTanfTimeClockExpReasonCD getTanfTimeClkExpRsnCd() {
			return tanfTimeClkExpRsnCd;
		}
		public void setTanfTimeClkExpRsnCd(EnumTypes.EnumTanfTimeClockExpReasonCD tanfTimeClkExpRsnCd) {
			this.tanfTimeClkExpRsnCd = tanfTimeClkExpRsnCd;
		}
		/**
		 * Limits the required child care hours to the smallest allowable activity hours
		 * of the participating members.
		 * @param fu
		 */
		public void eligibleChidHours(FilingUnit fu)
		{
			// Starts from the total need hours, so manipulateHoursForChildCareNeeds has to run
			// first or this works from a stale value.
			double reqNeedHours = this.getTotalChildCareNeedHours(); 
			if(fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty())
			{
				for(FilingUnitPerson fup :  fu.getFilingUnitPersonList())
				{
					// Only members with part status ET limit the hours. The result is the smallest
					// rounded activity total among them, so a need of 40 with members at 30 and 25
					// gives 25.
					if(EnumTypes.EnumPartStatusCode.ET.equals(fup.getPartStatusCode()))
					{
						double hours = Utilities.roundUpToNextDollar(fup.getTotalAllowableActivity());
						// A member with zero hours is skipped when its activities are NA, fully
						// lost, or all EX. Its activities are then unmarked. A zero-hour member
						// that fits none of these drops the required hours to 0.
						if(hours == 0 && fup.getPerson().allowablActivityNAForPerson() ||
								 (hours == 0 && fup.getPerson().isCompleteLossOfActivity()) ||
								 (hours == 0 && !fup.getPerson().allowablActivitiesWithoutEXForPerson()))
    					{
							for (AllowableActivities alAct: fup.getPerson().getAllowableAct()) 
							{
								alAct.setUseThisAcitivity(false);
							}
    						continue;
    					}
						else if(reqNeedHours > hours)
	    					reqNeedHours = hours;
					}
				}
			}
			this.requiredChildCareNeedHours = reqNeedHours;
		}
		public boolean individualIsMarried()
	    {      
	        if(null != person.getRelationshipList())
	        {
	           // Returns true at the first SPS relationship. A null relationship list means not
	           // married.
	           for (Relationship relationship : person.getRelationshipList()) 
	           {
	              if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
	              {            
	                  return true;        
	              }
	           }
	         }
	      return false;
	    }
		
		/**
		 * @return disabledChild
		 */
		public boolean isDisabledChild()
		{
			return disabledChild;
		}
		
		
		/** Setter Method for disabledChild  
		 * @param disabledChild
		 */
		public void setDisabledChild (boolean disabledChild) {
			this.disabledChild = disabledChild;

		}

		/**
		 * @param prevLevOfCare
		 */
		public void computeLevOfCareAccToPrevLOC(String prevLevOfCare) {
			// A null previous level leaves the current level unchanged. A string that is not an
			// exact constant name throws IllegalArgumentException.
			if (prevLevOfCare != null) {
				this.setLevelOfCare(EnumTypes.EnumCCLevelOfCare.valueOf(prevLevOfCare));

			}
		}
	/**
	 * @return childCareNeed
	 */
		public boolean isChildCareNeed()
		{
			return childCareNeed;
		}
		
		
		/** Setter Method for childCareNeed  
		 * @param childCareNeed
		 */
		public void setChildCareNeed(boolean childCareNeed) {
			this.childCareNeed = childCareNeed;

		}
		
		
		
		/**
		 * @return disqualForIPVForCCAP
		 */
		public boolean isDisqualForIPVForCCAP()
		{
			return disqualForIPVForCCAP;
		}
		
		
		/** Setter Method for disqualForIPVForCCAP  
		 * @param disqualForIPVForCCAP
		 */
		public void setDisqualForIPVForCCAP(boolean disqualForIPVForCCAP) {
			this.disqualForIPVForCCAP = disqualForIPVForCCAP;

		}

		
		
		
		/**
		 * method for clearing personNoticeReasonList
		 * 
		 */
		public void removePersonNoticeReason()
		{
			// Clearing an empty list would do nothing, so the emptiness check only skips that
			// call.
			if (null!=personNoticeReasonList && !(personNoticeReasonList.isEmpty()))
				personNoticeReasonList.clear();
		}
	
		public EnumTypes.EnumCCLevelOfCare getNewlyCalculatedLevelOfCare()
		{
		 return newlyCalculatedLevelOfCare;
		}
		public void setNewlyCalculatedLevelOfCare( EnumTypes.EnumCCLevelOfCare newlyCalculatedLevelOfCare )
		{
		 this.newlyCalculatedLevelOfCare = newlyCalculatedLevelOfCare;
		}
		/**
		 * FilingUnitPerson level flag
		 */
		private boolean sanctionWorkDedCal = false;
		public boolean isSanctionWorkDedCal()
		{
			return sanctionWorkDedCal;
		}
		public void setSanctionWorkDedCal(boolean sanctionWorkDedCal) {

			this.sanctionWorkDedCal = sanctionWorkDedCal ;
		}

	public int getExemptionReasonCounter()
	{
		return exemptionReasonCounter;
	}
	
	public void setExemptionReasonCounter(int exemptionReasonCounter)    {
	    this.exemptionReasonCounter = exemptionReasonCounter;
	}
	
	private EnumTypes.EnumLivingArrangement fupInvalidLivingArrangement = EnumTypes.EnumLivingArrangement.NULL;
	public EnumTypes.EnumLivingArrangement getFupInvalidLivingArrangement() {
	    return fupInvalidLivingArrangement;
	}
	public void setFupInvalidLivingArrangement(EnumTypes.EnumLivingArrangement fupInvalidLivingArrangement) {
	    this.fupInvalidLivingArrangement = fupInvalidLivingArrangement;
	}
	public boolean isJobsNotApplicable() {
		return jobsNotApplicable;
	}
	public void setJobsNotApplicable(boolean jobsNotApplicable) {
		this.jobsNotApplicable = jobsNotApplicable;
	}
	public void setWorkRegistrationStatusCode(FilingUnit fu, Case cs)
	{
		String oldStatusCode = new String();
		String newStatusCode = new String();
            String statusDetermined = new String();
            
            oldStatusCode = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousEDMCurrentRun", "ET_REG_IND"); 
            newStatusCode = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
           
            // A code from PreviousEDMCurrentRun takes priority over one from
            // PreviousOngoingAuthorizedRecord. If neither is non-empty, the status keeps its
            // current value.
            if(oldStatusCode != null && !oldStatusCode.isEmpty())
            {
                  statusDetermined = oldStatusCode;
            }
            else if(newStatusCode != null && !newStatusCode.isEmpty())
            {
                  statusDetermined = newStatusCode;
            }
             
            if(statusDetermined != null && !statusDetermined.isEmpty())
            {
                 // valueOf throws IllegalArgumentException if the stored code is not an exact
                 // constant name of the enum.
                 this.employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.valueOf(statusDetermined); 
            }
   }
	
	public boolean checkWorkRegistrationStatus(FilingUnit fu, Case cs)
	{
		String lookupValuePrev = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousEDMCurrentRun", "ET_REG_IND");
		String lookupValueAuth = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
        
        // Returns true when either lookup holds "M", checking PreviousEDMCurrentRun first.
        if(lookupValuePrev != null && !lookupValuePrev.isEmpty() && "M".equals(lookupValuePrev))
       {
            return true;
       }
        else if(lookupValueAuth != null && !lookupValueAuth.isEmpty() && "M".equals(lookupValueAuth) )
       {
		return true;
       }
		return false;
	}

	public boolean isSnapWorkExepmtionReasonVerified() {
		return snapWorkExepmtionReasonVerified;
	}
	public void setSnapWorkExepmtionReasonVerified(
			boolean snapWorkExepmtionReasonVerified) {
		this.snapWorkExepmtionReasonVerified = snapWorkExepmtionReasonVerified;
	}
	public boolean checkWorkExepmtionCaseMode(Case cs, FilingUnit fu) 
	{
		// IN and PR case modes return true without any status lookup. Other modes depend on an "M"
		// registration status.
		if(EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType()))  
		{
			return true;  			  			
		}
		else if(EnumTypes.EnumCaseMode.PR.equals(fu.getActivityType()))
		{
			return true; 
		}
		else if(checkWorkRegistrationStatus(fu, cs))
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	public boolean checkIfExemptionPresentInPreviousRun(Case cs)
	{
		// Only PreviousOngoingAuthorizedRecord is consulted, and only the value "D" counts as an
		// exemption.
		String lookupValuePrev = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
        if(lookupValuePrev != null && !lookupValuePrev.isEmpty())
       {
            return "D".equals(lookupValuePrev);
       }
		return false;
	}
	public EnumTypes.EnumBudgetingMethod getBudgetingMethod() {
		return budgetingMethod;
	}

	public void setBudgetingMethod(EnumTypes.EnumBudgetingMethod budgetingMethod) {
		this.budgetingMethod = budgetingMethod;
	}
	
	
		private boolean indvMarkedPend = false;
		public boolean isIndvMarkedPend() {
			return indvMarkedPend;
		}

		public void setIndvMarkedPend(boolean indvMarkedPend) {
			this.indvMarkedPend = indvMarkedPend;
		}
	
	
}
