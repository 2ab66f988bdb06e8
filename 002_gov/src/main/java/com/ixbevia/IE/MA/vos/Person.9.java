package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Person implements Serializable,Cloneable
{
    private long personID;
    private boolean isNewBorn = false;

    
    public boolean isEitherParentIsAgedInNonACA( Date edm ) {
    	if( getRelationshipList() != null && !(getRelationshipList().isEmpty())){
    		for( Relationship thisRel : getRelationshipList() )
    		{
				Person relatedPerson = thisRel.getPerson();
				for( Relationship relatedPersonRel : relatedPerson.getRelationshipList() )
				{
					// The related person must list this person, by ID, under a PA relationship, be
					// alive, have a good household status and be aged at edm.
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
                // Only CH and STC relations are looked at; the first qualifying related person
                // ends the search.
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
   private EnumYesNo otherStateBenefits = EnumYesNo.N; 
   
   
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
	 * Starts as EnumYesNo.NULL, unlike otherStateBenefits which starts as N, so an unset value can
	 * be told apart from No.
	 */
	private EnumYesNo northDakotaResident = EnumYesNo.NULL;
    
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
	 * Same hours test as hasUnemployment, applied to each CH or STC related person; the first
	 * match returns true.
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

	private Date twelveMonthDate;
	private ArrayList<EnumTypeOfAssistance> changeReportingFilingUnitList = new ArrayList<EnumTypeOfAssistance>();
	private Date dateOfDeath;
	private ArrayList<LivingArrangement> livingArrngments;
	private ArrayList<NonFinData> nonFinDataList;
	/**
	 * True when any AI, IM, LT, SH, JH or JC arrangement covers edmDt; null or empty list gives
	 * false.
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
				// Begin is compared by month and end by exact date. An arrangement beginning on
				// the 20th counts for an EDM on the 5th of that month, while one ending on the 4th
				// does not.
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

	public boolean isInHome(Date edmDt) 
	{
		boolean isInHm = false;
		if(livingArrngments!=null && !(livingArrngments.isEmpty()))
		{
			for(LivingArrangement livingArrangement:livingArrngments)
			{
				// Only the end date is checked, by month; the begin date is not looked at.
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
	 * Finds the filing unit's target person and tests for an SPS relationship to them that is open
	 * or ends in or after the EDM month. A match breaks the loop, so later entries cannot reset
	 * it.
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
                // Null relationship entries are skipped; any PA, STP or acting caretaker relation
                // to a newborn gives true.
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
		// True only when both dates are present and the family span overlaps the EDM month at any
		// point, not just on the EDM day itself.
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
    	// The window is exclusive at both ends. For example, with termination plus 90 days landing
    	// in some month, an EDM on that month's last day already gives false.
    	if(terminationDate != null && edm.after(terminationDate) && edm.before(DateUtilities.getLastDayOfMonth(DateUtilities.addDaysToDate(terminationDate, 90))))
    	{
    		return true;
    	}
    	return false;
     }
    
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
                    	// 228 months is 19 years, so a person aged exactly 19 years and 0 months
                    	// still passes. Age, death and span are checked on this person, not on the
                    	// related one.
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
    
    public boolean isIndividualChildSupportCoopearting(Date edm, MACompliance compObj)
    {
    	if(null != compObj)
    	{
			// Requires NCP good cause with status AP. The good cause start and end are compared to
			// the EDM by month, and an open end counts as ongoing.
			if(null!= compObj.getNcpGoodCause() && null!= compObj.getGoodCauseStatus() && compObj.getGoodCauseStatus().equals(EnumNCPGoodCauseStatus.AP) 
					&& compObj.getGoodCauseStartDate()!=null && edm!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm,compObj.getGoodCauseStartDate()).equals(EnumYesNo.Y) 
					&& (null == compObj.getGoodCauseEndDate() ||  DateUtilities.compareInMonthsGreaterThanEqualTo(compObj.getGoodCauseEndDate(),edm).equals(EnumYesNo.Y)) ) 
			{
				return true;
			}
    	}
    	return false;
    }
    
    public boolean isIndividualThirdPartyCoopearting(Date edm, MACompliance compObj)
    {
    	if(null != compObj)
    	{
			// Same month window as the child support check, but without the status check.
			if(null!= compObj.getGoodCauseTpl() && compObj.getGoodCauseStartDate()!=null 
					&& edm!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm,compObj.getGoodCauseStartDate()).equals(EnumYesNo.Y) 
					&& (null == compObj.getGoodCauseEndDate() ||  DateUtilities.compareInMonthsGreaterThanEqualTo(compObj.getGoodCauseEndDate(),edm).equals(EnumYesNo.Y)) ) 
			{
				return true;
			}
    	}
    	return false;
    }
    
    private ArrayList<EnumRace> secondaryRaceArr;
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
				// A null toa never matches, so it gives false.
				if(type.equals(toa))
				{
					return true;
				}
			}
		}
		return false;
	}
	private Date outOfStateEffBeginDate;
	/**
	 * Works out the filing unit's benefit end date for the EDM month from death, withdrawal,
	 * living arrangements, out-of-state data and loss of contact. livingArrngments must not be
	 * null here.
	 */
	public void setBenefitEndDate(Case caseObj,FilingUnit fu) 
	{
		Date benefitEndDate = null;
		boolean spanToBeAdjusted = false;
		boolean toBeEndedOnRunDt = false;
		boolean firstIf = false;
		boolean secondIf = false;
		List<Date> effectiveDates = new ArrayList<Date>();
		// A failed non-financial test leaves the filing unit untouched.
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
			if(null!=caseObj.getWithdrawDate()&&null!=dateOfDeath)
			{				
				actionDate = DateUtilities.getSmallerDate(caseObj.getWithdrawDate(), dateOfDeath);				
			}			
			// The action date sets the end date directly only when it falls in the EDM month.
			// Otherwise it only marks the span for adjusting and is not added as an effective
			// date.
			if(DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), actionDate).equals(EnumYesNo.Y))
			{
				benefitEndDate = actionDate;
				effectiveDates.add(actionDate);
			}
		}
			// Only arrangements active in the EDM month count, compared by month: begin month no
			// later than EDM, and end open or no earlier than EDM. AI ends on the run date with
			// the day before begin as effective date; SH, JH, JC and LT use the begin date itself.
			for(LivingArrangement pLivingArrangement:livingArrngments)
			{
			    
				EnumLivingArrangement livingArrangementType = pLivingArrangement.getLivingArrangement();
				if((DateUtilities.compareInMonthsGreaterThanEqualTo(caseObj.getEdmDate(), pLivingArrangement.getBeginDt()).equals(EnumYesNo.Y)) 
						&&(((null==pLivingArrangement.getEndDt()) 
						|| ((EnumYesNo.Y==(DateUtilities.compareInMonthsGreaterThanEqualTo(pLivingArrangement.getEndDt(),caseObj.getEdmDate())
						)))))) {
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
						spanToBeAdjusted = false;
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
					effectiveDates.add(DateUtilities.addDaysToDate(otherStateBenefitsBeginDate,-1));
				}
			}			
			/**
			 * If the Benefit end date whichever is lesser will be considered for this faility
			 * is less then current EDM i,e span end date is lesser than current EDM then that should be ignore
			 */
			Date effectiveDate = DateUtilities.getEarliestDate(effectiveDates);
			
			if(null!=effectiveDate){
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
			// The effective date is used directly only when it lies in the EDM month and the
			// unit's activity type or behaviour is IN.
			if(null!=effectiveDate && DateUtilities.compareInMonthsEqualTo(caseObj.getEdmDate(), effectiveDate).equals(EnumYesNo.Y)
					&& (EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType())
						||EnumTypes.EnumCaseMode.IN.equals(fu.getFilingUnitBehaviour())))
			{
				firstIf = true;
				benefitEndDate = effectiveDate;
			}
			// Benefits beginning after the effective date end at the last day of the EDM month.
			// This overrides the date chosen just above.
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
				// Applies only when no end date is set yet and the EDM is the run month, or is the
				// month after it once the notice date has passed.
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
			// The filing unit is written only here, and only with both a reason to adjust and a
			// date. Otherwise its existing end date is left as it is.
			if(spanToBeAdjusted && null!=benefitEndDate) 
			{
				fu.setBenefitEndDate(benefitEndDate);
			}
		}
	}
	

	public boolean isPregVerifiedWithMultiUnborn(Case caseObj) 
	{
		// Needs more than one fetus, verification data and reference values; otherwise false.
		if((noOfFetuses>1) && ((null!=nonFinDataList)&&(!nonFinDataList.isEmpty()))&&(null!=caseObj.getRefValue()))
		{
			for(NonFinData nonFinData:nonFinDataList)
			{
				// The first V016 entry alone decides the result; later ones are not looked at.
				if(EnumTypes.EnumVCLCode.V016.equals(nonFinData.getVclCode()))
				{
					return caseObj.getRefValue().lookupReferenceDataforVerification("PREGNANCYVERIFICATION","ACAVRFSW", nonFinData.getNonFinVrfCd());
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Same household, disability and SRT approval test applied to related persons in
	 * isEitherParentIsDisabled.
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
	 * incomeType must not be null. Matching is case-sensitive, and any value other than Current or
	 * Other gives false.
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
	private Date otherStateBenefitsBeginDate;
	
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
                        // Both spouses must be in the household; it is enough for either one to be
                        // aged.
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
}
