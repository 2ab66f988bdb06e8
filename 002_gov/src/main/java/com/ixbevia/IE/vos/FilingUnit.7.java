package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A filing unit for one program and eligibility month. It holds its member list, resource totals,
 * limits and test results, and penalty checks and creation for its members.
 */
public class FilingUnit implements Serializable
{
	/**
	 * These three amounts are float while the other resource amounts are double, so values stored
	 * here keep only float precision.
	 */
	private float filingUnitBurialRscAmt;
	private float filingUnitLumpSumRscAmt;
	private float filingUnitPersPropRscAmt;

    /**
     * The month all penalty windows and new penalty begin dates are measured against.
     */
    private Date eligibilityDeterminationMonth;
    /**
     * Starts empty, but the constructor replaces it with whatever list is passed in.
     */
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<>();
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL; 
    private boolean failedIncomeTest = false;
    private boolean resourceTestRequired = false;
    private boolean resourceTestedSw = false;
    /**
     * Results start as NULL rather than null, so callers can compare them without a null check.
     */
    private EnumTypes.EnumResult resourceEligibilityResult = EnumTypes.EnumResult.NULL; 
    private EnumTypes.EnumResult resourceTestResult = EnumTypes.EnumResult.NULL;
    private double resourceLimitAmt;
    private double filingUnitResourceLimitAmt ;
    private double cashResourceLimitAmt;
    private double excessResourceAmount;
    private double totalCountableResourceAmount ;
    private double totalNonLiquidResourceAmount ;

    private double filingUnitTotalNonDeemResourceAmount;
    private double filingUnitLiqResourceAmount;
    private double filingUnitRealpropResourceAmount;
    private double filingUnitTrustResourceAmount;
    private double filingUnitVehResourceAmount;
    private double filingUnitLifeInsResourceAmount;
    private double filingUnitLivestockResourceAmount;
    private double filingUnitOtherResourceAmount;
    private double filingUnitMineralRightsResourceAmount;
    
    private boolean rcvgRSSPriorToThisRun; 
    private boolean rssClosureSwitch;
    private boolean includesAgedDisabled;
    private boolean hasAppliedForTFExtendedBenifit;
    /**
     * Returns true if any unit member has a "TF" penalty whose sanction window covers the
     * eligibility month and that points at this transfer's resource. The check covers every
     * member, not only the given person.
     */
    public boolean checkIfTransferPenaltyExistForPerson(Person person , Transfer transfer){
    	if(getFilingUnitPersonList() != null) 
    	{
    		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList())
    	    {
    			if(filingUnitPerson != null && filingUnitPerson.getPerson() != null)
    			{
    				Person personToCheckPenalty = filingUnitPerson.getPerson();
    				if(personToCheckPenalty.getPersonPenaltyList() != null && !personToCheckPenalty.getPersonPenaltyList().isEmpty())
    				{
    					for(PersonPenalty personPenalty : personToCheckPenalty.getPersonPenaltyList())
    					{
    						// The sanction must begin on or before the first day of the
    						// eligibility month and end in that month or later. Missing begin or
    						// end dates never match.
    						if(personPenalty != null && personPenalty.getPendIsTypeCode() != null && 
    								personPenalty.getPendIsTypeCode().equalsIgnoreCase("TF")
    								&& personPenalty.getSanctionBeginDate() != null
    								&& (DateUtilities.compareDatesLessThanEqualTo(personPenalty.getSanctionBeginDate(), DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth))).equals(EnumTypes.EnumYesNo.Y)
    								&& personPenalty.getSanctionEndDate() != null
    								&& (DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getSanctionEndDate(), eligibilityDeterminationMonth)).equals(EnumTypes.EnumYesNo.Y))
    						{
    							String[] nonCoopSeqNums=null;
    							// A non-blank reason list takes precedence. The single
    							// non-cooperation sequence number is compared only when the list
    							// is blank.
    							if(null!=personPenalty.getReasonForNonCoop() && !"".equals(personPenalty.getReasonForNonCoop().trim()))
    							{
    								// Each comma-separated piece must be a bare number. For
    								// example, "12,15" matches resource 12 or 15, but a piece with
    								// spaces or an empty piece ("12,,15") throws
    								// NumberFormatException.
    								nonCoopSeqNums=personPenalty.getReasonForNonCoop().split(",");
    								for(String nonCoopSeqNum:nonCoopSeqNums)
    								{
    									// The first match ends the whole search.
    									if(transfer.getResourceSeqNum() == Long.parseLong(nonCoopSeqNum))
    	        							return true;
    								}	
    							}
    							else if(personPenalty.getNonCooperationSeqNumber() == transfer.getResourceSeqNum())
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
     * Same matching as the transfer check, but with no date window. Any "TF" penalty in the unit's
     * history that names the transfer's resource counts.
     */
    public boolean checkIfHistoryPenaltyExists(Person person,Transfer transfer)
    {
    	if(getFilingUnitPersonList() != null) 
    	{
    		for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList())
    	    {
    			if(filingUnitPerson != null && filingUnitPerson.getPerson() != null)
    			{
    				Person personToCheckPenalty = filingUnitPerson.getPerson();
    				if(personToCheckPenalty.getPersonPenaltyList() != null && !personToCheckPenalty.getPersonPenaltyList().isEmpty())
    				{
    					for(PersonPenalty personPenalty : personToCheckPenalty.getPersonPenaltyList())
    					{
    						if(personPenalty != null && personPenalty.getPendIsTypeCode() != null && 
    								personPenalty.getPendIsTypeCode().equalsIgnoreCase("TF"))
    						{
    							String[] nonCoopSeqNums=null;
    							if(null!=personPenalty.getReasonForNonCoop() && !"".equals(personPenalty.getReasonForNonCoop().trim()))
    							{
    								nonCoopSeqNums=personPenalty.getReasonForNonCoop().split(",");
    								for(String nonCoopSeqNum:nonCoopSeqNums)
    								{
    									if(transfer.getResourceSeqNum() == Long.parseLong(nonCoopSeqNum))
    	        							return true;
    								}	
    							}
    							else if(personPenalty.getNonCooperationSeqNumber() == transfer.getResourceSeqNum())
	    							return true;
    						}
    					}
    				}
    			}
    	    }	
    	}
    	return false;
    }
    
    
    public boolean isResourceTestRequired() 
    {
		return resourceTestRequired;
	}

	
	public void setResourceTestRequired(boolean resourceTestRequired) 
	{
		this.resourceTestRequired = resourceTestRequired;
	}

	
	public boolean isResourceTestedSw() 
	{
		return resourceTestedSw;
	}

	
	public void setResourceTestedSw(boolean resourceTestedSw) 
	{
		this.resourceTestedSw = resourceTestedSw;
	}

	
	public EnumTypes.EnumResult getResourceEligibilityResult()
	{
		return resourceEligibilityResult;
	}

	
	public void setResourceEligibilityResult(EnumTypes.EnumResult resourceEligibilityResult)
	{
		this.resourceEligibilityResult = resourceEligibilityResult;
	}

	
	public EnumTypes.EnumResult getResourceTestResult() 
	{
		return resourceTestResult;
	}

	
	public void setResourceTestResult(EnumTypes.EnumResult resourceTestResult) 
	{
		this.resourceTestResult = resourceTestResult;
	}

	 
	public double getResourceLimitAmt() 
	{
		return resourceLimitAmt;
	}

	
	public void setResourceLimitAmt(double resourceLimitAmt) 
	{
		this.resourceLimitAmt = resourceLimitAmt;
	}

	
	public double getFilingUnitResourceLimitAmt() 
	{
		return filingUnitResourceLimitAmt;
	}

	
	public void setFilingUnitResourceLimitAmt(double filingUnitResourceLimitAmt)
	{
		this.filingUnitResourceLimitAmt = filingUnitResourceLimitAmt;
	}

	
	public double getCashResourceLimitAmt() 
	{
		return cashResourceLimitAmt;
	}

	
	public void setCashResourceLimitAmt(double cashResourceLimitAmt) 
	{
		this.cashResourceLimitAmt = cashResourceLimitAmt;
	}

	public double getExcessResourceAmount() 
	{
		return excessResourceAmount;
	}

	
	public void setExcessResourceAmount(double excessResourceAmount) 
	{
		this.excessResourceAmount = excessResourceAmount;
	}

	
	public double getTotalCountableResourceAmount() 
	{
		return totalCountableResourceAmount;
	}

	
	public void setTotalCountableResourceAmount(double totalCountableResourceAmount)
	{
		this.totalCountableResourceAmount = totalCountableResourceAmount;
	}

	
	public double getFilingUnitTotalNonDeemResourceAmount() 
	{
		return filingUnitTotalNonDeemResourceAmount;
	}

	
	public void setFilingUnitTotalNonDeemResourceAmount(double filingUnitTotalNonDeemResourceAmount)
	{
		this.filingUnitTotalNonDeemResourceAmount = filingUnitTotalNonDeemResourceAmount;
	}

	
	public double getFilingUnitLiqResourceAmount()
	{
		return filingUnitLiqResourceAmount;
	}

	
	public void setFilingUnitLiqResourceAmount(double filingUnitLiqResourceAmount)
	{
		this.filingUnitLiqResourceAmount = filingUnitLiqResourceAmount;
	}

	
	public double getFilingUnitRealpropResourceAmount()
	{
		return filingUnitRealpropResourceAmount;
	}

	
	public void setFilingUnitRealpropResourceAmount(double filingUnitRealpropResourceAmount)
	{
		this.filingUnitRealpropResourceAmount = filingUnitRealpropResourceAmount;
	}

	
	public double getFilingUnitTrustResourceAmount()
	{
		return filingUnitTrustResourceAmount;
	}

	
	public void setFilingUnitTrustResourceAmount(double filingUnitTrustResourceAmount)
	{
		this.filingUnitTrustResourceAmount = filingUnitTrustResourceAmount;
	}

	
	public double getFilingUnitVehResourceAmount() 
	{
		return filingUnitVehResourceAmount;
	}

	
	public void setFilingUnitVehResourceAmount(double filingUnitVehResourceAmount) 
	{
		this.filingUnitVehResourceAmount = filingUnitVehResourceAmount;
	}

	
	public double getFilingUnitLifeInsResourceAmount() 
	{
		return filingUnitLifeInsResourceAmount;
	}

	
	public void setFilingUnitLifeInsResourceAmount(double filingUnitLifeInsResourceAmount) 
	{
		this.filingUnitLifeInsResourceAmount = filingUnitLifeInsResourceAmount;
	}

	
	public double getFilingUnitLivestockResourceAmount()
	{
		return filingUnitLivestockResourceAmount;
	}

	
	public void setFilingUnitLivestockResourceAmount(double filingUnitLivestockResourceAmount)
	{
		this.filingUnitLivestockResourceAmount = filingUnitLivestockResourceAmount;
	}

	
	public double getFilingUnitOtherResourceAmount()
	{
		return filingUnitOtherResourceAmount;
	}

	
	public void setFilingUnitOtherResourceAmount(double filingUnitOtherResourceAmount)
	{
		this.filingUnitOtherResourceAmount = filingUnitOtherResourceAmount;
	}
	
	
	public double getFilingUnitMineralRightsResourceAmount()
	{
		return filingUnitMineralRightsResourceAmount;
	}

	
	public void setFilingUnitMineralRightsResourceAmount(double filingUnitMineralRightsResourceAmount)
	{
		this.filingUnitMineralRightsResourceAmount = filingUnitMineralRightsResourceAmount;
	}

	public boolean isHasAppliedForTFExtendedBenifit() {
		return hasAppliedForTFExtendedBenifit;
	}

	public void setHasAppliedForTFExtendedBenifit(boolean hasAppliedForTFExtendedBenifit) {
		this.hasAppliedForTFExtendedBenifit = hasAppliedForTFExtendedBenifit;
	}

	public float getFilingUnitBurialRscAmt() {
		return filingUnitBurialRscAmt;
	}

	public void setFilingUnitBurialRscAmt(float filingUnitBurialRscAmt) {
		this.filingUnitBurialRscAmt = filingUnitBurialRscAmt;
	}

	public float getFilingUnitLumpSumRscAmt() {
		return filingUnitLumpSumRscAmt;
	}

	public void setFilingUnitLumpSumRscAmt(float filingUnitLumpSumRscAmt) {
		this.filingUnitLumpSumRscAmt = filingUnitLumpSumRscAmt;
	}

	public float getFilingUnitPersPropRscAmt() {
		return filingUnitPersPropRscAmt;
	}

	public void setFilingUnitPersPropRscAmt(float filingUnitPersPropRscAmt) {
		this.filingUnitPersPropRscAmt = filingUnitPersPropRscAmt;
	}

	/**
	 * Adds a "D"/"OAG" penalty to fUPerson once for every list entry equal to it. The person ID
	 * comes from the list entry, while the penalty is attached to the argument.
	 */
	public void createFilingUnitPersonPenalty(FilingUnitPerson fUPerson, NonCooperation nonCooperation) 
    {
    	if (fUPerson != null)
    	{
    		for (int i=0;i<filingUnitPersonList.size();i++)
    		{
    			if(fUPerson.equals(filingUnitPersonList.get(i)))
    			{ 
					FilingUnit_PersonPenalty fuPersonPenalty = new FilingUnit_PersonPenalty();

					fuPersonPenalty.setPersonID(filingUnitPersonList.get(i).getPerson().getPersonID());
					fuPersonPenalty.setPendIsIndicator("D");
					fuPersonPenalty.setPendIsTypeCode("OAG");
					fuPersonPenalty.setTraceID(getFilingunitTraceID());
					fuPersonPenalty.setProgramCode(getProgram());
					fuPersonPenalty.setBeginDate(getEligibilityDeterminationMonth());
					fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
					fuPersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._1);
					
					//set sequence number based on this non cooperation
					for (int j=0; j< filingUnitPersonList.get(i).getPerson().getNonCooperationList().size();j++)
					{
						if (nonCooperation.equals(filingUnitPersonList.get(i).getPerson().getNonCooperationList().get(j)))
						{
							fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCooperation.getNonCooperationSeqNumber());
							fuPersonPenalty.setFilingunitPersonPenaltySeqNum(nonCooperation.getNonCooperationSeqNumber());
							fuPersonPenalty.setFilingunitPersonNonCoopBeginDate(nonCooperation.getNonCooperationBeginDate());
						}
					}
					// add it to the list associated with this Filing Unit Person
					if (fUPerson.getFilingUnit_PersonPenaltyList() != null)
					{
						fUPerson.getFilingUnit_PersonPenaltyList().add(fuPersonPenalty);

					}
					else
					{
						ArrayList<FilingUnit_PersonPenalty>filingUnit_PersonPenaltyList=new ArrayList<FilingUnit_PersonPenalty>();
						filingUnit_PersonPenaltyList.add(fuPersonPenalty);
						fUPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);

					}
    			}	
    		}		
    	}
    }
    
    /**
     * Builds a QC-type penalty for fUPerson without checking that the person is in this unit. The
     * penalty is always added. The end date is set only when the QC period string parses.
     */
    public void createFilingUnitPersonPenaltyQCA(FilingUnitPerson fUPerson, String endOfQCReviewPeriod, long qcPenaltyEndDateLimit,NonCooperation nonCoop) 
    {
			FilingUnit_PersonPenalty fuPersonPenalty = new FilingUnit_PersonPenalty();
			fuPersonPenalty.setPersonID(fUPerson.getPerson().getPersonID());
			fuPersonPenalty.setPendIsIndicator("D");
			fuPersonPenalty.setPendIsTypeCode("QC");
			fuPersonPenalty.setPendIsGroupCode("QC");
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			// The source code is the first character of the trimmed non-cooperation type code. An
			// empty code would throw StringIndexOutOfBoundsException.
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSrcCode(nonCoop.getNonCooperationTypeCode().toString().trim().substring(0,1));
			fuPersonPenalty.setTraceID(getFilingunitTraceID());
			fuPersonPenalty.setProgramCode(getProgram());
			fuPersonPenalty.setBeginDate(getEligibilityDeterminationMonth());
			try
			{
				String penaltyEndDate = null ;
				int monthEDM = DateUtilities.inMonths(eligibilityDeterminationMonth)+1;
		    	GregorianCalendar cal=new GregorianCalendar();
		    	cal.setTime(getEligibilityDeterminationMonth());
		    	int dayOfMonth = cal.get(Calendar.DATE);
		    	int yearEDM = DateUtilities.inYear(eligibilityDeterminationMonth);
		    	// endOfQCReviewPeriod holds a two-digit month followed by the day, and the year
		    	// comes from the eligibility month. With "0630" and eligibility year Y the string
		    	// is "Y/6/30". A null value or one under four characters leaves the end date
		    	// unset.
		    	if(endOfQCReviewPeriod!=null && endOfQCReviewPeriod.length()>3){
			    	// A non-numeric month or day throws NumberFormatException. The catch below
			    	// handles only ParseException, so that exception propagates.
			    	int monthQC = Integer.parseInt(endOfQCReviewPeriod.substring(0, 2));
			    	int dayQC = Integer.parseInt(endOfQCReviewPeriod.substring(2));
			    	int yearQC = yearEDM;
					penaltyEndDate = yearQC+"/"+monthQC+"/"+dayQC;
					//calculate penaltyEndDate by adding qcPenaltyEndDateLimit days to QC cycle's end date
					DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
					if(penaltyEndDate!=null){
						Date date = (Date) formatter.parse(penaltyEndDate);
						// The end date is that QC date plus qcPenaltyEndDateLimit days. The (int)
						// cast truncates limits beyond int range.
						fuPersonPenalty.setEndDate(DateUtilities.addDaysToDate(date, (int) qcPenaltyEndDateLimit));
					}
		    	}
			}
			catch(ParseException pe)
			{
			}
			//set sequence number based on this non cooperation
			fuPersonPenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCoop.getNonCooperationSeqNumber());
			// The begin date is copied only when present, so an existing value on the new penalty
			// is never replaced with null.
			if(nonCoop.getNonCooperationBeginDate()!=null)
				fuPersonPenalty.setFilingunitPersonNonCoopBeginDate(nonCoop.getNonCooperationBeginDate());
			// add it to the list associated with this Filing Unit Person
			if (fUPerson.getFilingUnit_PersonPenaltyList() != null)
			{
				fUPerson.getFilingUnit_PersonPenaltyList().add(fuPersonPenalty);
			}
			else
			{
				ArrayList<FilingUnit_PersonPenalty>filingUnit_PersonPenaltyList=new ArrayList<FilingUnit_PersonPenalty>();
				filingUnit_PersonPenaltyList.add(fuPersonPenalty);
				fUPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			}
    }
	
	public void setIncludesAgedDisabled(boolean choice) 
	{
		this.includesAgedDisabled =choice;
	}
	
	public boolean isIncludesAgedDisabled()
	{
		return includesAgedDisabled;
	}
	
    /**
     * True as soon as any joint owner's person ID matches a unit member. A resource with no joint
     * owners gives false.
     */
    public boolean isCoOwnerInFilingUnit(Resource resource)
    {
    	boolean isCoOwnerInFilingUnit = false;
    	for(JointOwner jointOwner : resource.getJointOwners())
    	{
    		for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
    		{
    			if(filingUnitPerson.getPerson().getPersonID() == jointOwner.getPersonID())
    			{
    				isCoOwnerInFilingUnit = true;
    				break;
    			}
    		}
    		if(isCoOwnerInFilingUnit)
    			return isCoOwnerInFilingUnit;
    	}
    	return isCoOwnerInFilingUnit;
    }

	public boolean isRcvgRSSPriorToThisRun()
	{
		return rcvgRSSPriorToThisRun;
	}

	
	public void setRcvgRSSPriorToThisRun(boolean rcvgRSSPriorToThisRun)
	{
		this.rcvgRSSPriorToThisRun = rcvgRSSPriorToThisRun;
	}

	public boolean isRssClosureSwitch() 
	{
		return rssClosureSwitch;
	}

	public void setRssClosureSwitch(boolean rssClosureSwitch) 
	{
		this.rssClosureSwitch = rssClosureSwitch;
	}
	
	/**
	 * The given list is stored by reference, so later changes by the caller show up here. Passing
	 * null replaces the default empty list, and the penalty-creation loop and co-owner check would
	 * then throw.
	 */
	public FilingUnit(Date eligibilityYearMonth,
			ArrayList<FilingUnitPerson> filingUnitPersonList,
			boolean failedIncomeTest, EnumTypes.EnumProgram program) 
	{
		super();
		this.eligibilityDeterminationMonth = eligibilityYearMonth;
		this.filingUnitPersonList = filingUnitPersonList;
		this.failedIncomeTest = failedIncomeTest;
		this.program = program;
	}

	
	public double getTotalNonLiquidResourceAmount() 
	{
		return totalNonLiquidResourceAmount;
	}

	
	public void setTotalNonLiquidResourceAmount(double totalNonLiquidResourceAmount) 
	{
		this.totalNonLiquidResourceAmount = totalNonLiquidResourceAmount;
	}


	/**
	 * True only for TP01 assistance, eligibility group C and a person who is not an eligible TANF
	 * PAP. The person must also be the applicant or have a spouse (SPS) in this unit who is the
	 * applicant.
	 */
	public boolean PersonTANFInAUAdultHOH(FilingUnitPerson filingUnitPerson) {
		if (null != getTypeOfAssistance() && getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01)
				&& null != filingUnitPerson.getPerson()
				&& filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)
				&& !filingUnitPerson.getPerson().isEligibleTANFPAP()) {
			if (filingUnitPerson.getPerson().isApplicant()) {
				return true;
			}
			else if (null != filingUnitPerson.getPerson().getRelationshipList()) {
				for (Relationship relPerson : filingUnitPerson.getPerson()
						.getRelationshipList()) {
					if (relPerson != null && relPerson.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
						if (relPerson.getPerson() != null) {
							// The spouse must be a member of this unit. A spouse outside the unit
							// does not count even if that spouse is the applicant.
							for (FilingUnitPerson fuP : filingUnitPersonList) {
								if (fuP.getPerson().equals(relPerson.getPerson())) {
									if (fuP.getPerson().isApplicant()) {
										return true;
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
	 * True for a group C member under TP01 assistance who is an adult, a teen or minor parent as
	 * of edm, or sanctioned for TANF employment and training. The checks run in that order.
	 */
	public boolean PersonInTANFandAUandAdultorMinParOrSancTANFEmpTr(FilingUnitPerson filingUnitPerson, Date edm) 
    {
        if (this != null)
        {
            if (getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01))
            {
                if (filingUnitPerson != null && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) 
                {
                	if (filingUnitPerson.getPerson() != null) 
                    {
                        if (filingUnitPerson.getPerson().isAdult())
                            return true;
                        else if (filingUnitPerson.getPerson().checkPersonIsTeenParentOrMinorParent(filingUnitPerson.getPerson(),edm))
                            return true;
                        else if(filingUnitPerson.isSanctionedforTANFEmpandTrng())
                        	return true;                 
                    }
                }
            }
        }
        return false;
    }
	
	/**
	 * The person must be a group C member of this unit who is under 18 at edm. Then either a
	 * parent-side relation applies or the pregnancy window applies.
	 */
	public boolean PersonInFUasTeenParent(Person person, Person relatedPerson, Date edm)
	{
		if(this != null)
		{
			if(getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty())
			{
				for(FilingUnitPerson fUPerson : getFilingUnitPersonList())
				{
					if(fUPerson != null && fUPerson.getPerson() != null && 
							fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C) && 
							fUPerson.getPerson().equals(person) && fUPerson.getPerson().getAge(edm) < 18)
					{
						if(!fUPerson.getPerson().isPregnant(edm))
						{
							if(fUPerson.getPerson().getRelationshipList() != null && !fUPerson.getPerson().getRelationshipList().isEmpty())
							{
								// When not pregnant, relatedPerson must also be in the unit, be
								// related to the person as PA, and be in eligibility group E or C.
								for(FilingUnitPerson fURelatedPerson : getFilingUnitPersonList())
								{
									if(fURelatedPerson != null && fURelatedPerson.getPerson() != null &&
											fURelatedPerson.getPerson().equals(relatedPerson) && 
											fUPerson.getPerson().getRelationshipBetween(relatedPerson).equals(EnumTypes.EnumRelationshipType.PA))
									{
										if(fURelatedPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.E) 
												|| fURelatedPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
										{
											return true;
										}
									}
								}
							}
						}
						// pregnant: within the three months up to and including the expected delivery date
						else if((DateUtilities.addMonthsToDate(fUPerson.getPerson().getExpectedDeliveryDate(), -3).before(edm) || 
								DateUtilities.addMonthsToDate(fUPerson.getPerson().getExpectedDeliveryDate(), -3).equals(edm)) &&
								(edm.before(fUPerson.getPerson().getExpectedDeliveryDate()) || 
								 edm.equals(fUPerson.getPerson().getExpectedDeliveryDate())))
							return true;
					}
				}
			}
		}
		return false;
	}
	

}
