package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Filing unit for eligibility rules: holds the member list, the deemed and unearned income
 * details, and the flags the rules set. Most queries return true on the first matching member, and
 * false for a null or empty member list.
 */
public class FilingUnit implements Serializable {

	public boolean PersonLivingArrangementAndLevelOfSupervision(EnumTypes.EnumLivingArrangement la,EnumTypes.EnumLevelOfCare los){
		
		if(filingUnitPersonList!=null){
			for(FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
				
				// Every member must have a person with living arrangement and level of supervision
				// set, since equals is called on them.
				if((filingUnitPerson.getPerson().getLaTypeCd().equals(la))&&
						(filingUnitPerson.getPerson().getLevelOfSupervision().equals(los))){
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean PersonLivingArrangementAndFacilityType(){
		
		if(filingUnitPersonList!=null){
			for(FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
				
				// && binds tighter than ||, so this matches TC or PS whatever the facility type,
				// and matches NF only with facility type HO or NF.
				if((filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.TC)||
						(filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.PS))||
						(filingUnitPerson.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.NF))&&
						((filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.HO))||
						(filingUnitPerson.getPerson().getFacilityTypeCd().equals(EnumTypes.EnumFacilityType.NF))))){
					return true;
				}
			}
		}
		return false;
	}
	
	public void personPaceApproved1(EnumTypes.EnumEligibilityGroupIndicator egi,
			ReferenceValue rv) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if (filingUnitPerson.getEligibilityGroupIndicator().equals(egi)
						&& filingUnitPerson.isPaceApproved()) {
					// Each matching member sets the same limit from the EDLTCLIMITS reference
					// data, so several matches give the same result as one.
					this.getFilingUnitMeBudget()
							.setPretestIncLimitAmt(
									rv.lookupReferenceData("EDLTCLIMITS",
											"INDIVIDUAL", "300PCTFPL"));
				}
			}
		}

	}
	
	private FilingUnitDeemedBudget filingUnitDeemedBudget = new FilingUnitDeemedBudget();
	private FilingUnitUnIncDtls filingUnitUnIncDtls = new FilingUnitUnIncDtls();
	private double spendDownAmount;	
	private long personalCareServPersonId;
	private boolean needsBasedIncRcpt;	
	public boolean var5060_030=false;
	public boolean var5060_015=false;
	public boolean var5060_090=false;
	public boolean var5060_105=false;
	public boolean var5060_110=false;
	public boolean var5060_170=false;
	public boolean var5060_230=false;
	public boolean var5060_231=false;
	public boolean var5060_235=false;
	public boolean var5060_240=false;
	public boolean var5040_596=false;
	public boolean var5040_591=false;
	public boolean var6040_115=false;
	public boolean var5040_555=false;
	public boolean var5060_180=false;
	public boolean var5060_241=false;
	public boolean var5060_245=false;
	public boolean var5040_540=false;
	public boolean var5040_550=false;
	public boolean var5040_599=false;
	public boolean var5060_382=false;
	private boolean MACheckRequiredSw;
	private boolean isComunitySpouseExpVrfReq;
	private boolean MAEdgShelterVrfReq;
	/**
	 * Static, so these three flags are shared by every FilingUnit instance rather than held per
	 * unit.
	 */
	public static boolean var6000_022=false;
	public static boolean var6000_023=false;
	public static boolean var6000_024=false;
	private boolean MAFilingUnitIncomeVrfRqd;
	private int micapShelterExpenseAmt;
	private boolean hcbs;
	private boolean pace;
	public boolean var5030_430=false;
	public boolean var5030_449=false;
	public boolean var5030_450=false;
	public boolean var5030_460=false;
	public boolean var5030_580=false;
	public boolean var5030_535=false;
	public boolean var5030_510=false;
	public boolean var5030_512=false;
	public boolean var5030_520=false;
	public boolean var5030_525=false;
	public boolean var5030_528=false;
	public boolean var5030_560=false;
	public boolean var5030_566=false;
	public boolean var5030_500=false;
	public boolean var5030_501=false;
	public boolean var5030_499=false;

	public void setNeedsBasedIncRcpt(boolean needsBasedIncRcpt) {
		this.needsBasedIncRcpt = needsBasedIncRcpt;
	}
	public boolean isNeedsBasedIncRcpt() {
		return needsBasedIncRcpt;
	}
	
	public long getPersonalCareServPersonId() {
		return personalCareServPersonId;
	}
	
	public void setPersonalCareServPersonId(long personalCareServIndvId) {
		this.personalCareServPersonId = personalCareServIndvId;
	}
	
	
	public void spendDownIndicatorCheck(){
		// Only ever sets the indicator to true. The deductible must be exactly 0.0 and the
		// assistance type G2SM.
		if(getFilingUnitMeBudget().getDedbllAmt() == 0.0 && (typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.G2SM)) ){
			spendDownIndicator = true;
		}
	}
	
	
	public void setSpendDownAmount(double spendDownAmount) {
		this.spendDownAmount = spendDownAmount;
	}
	
	public double getSpendDownAmount() {
		return spendDownAmount;
	}

	public void setFilingUnitUnIncDtls(FilingUnitUnIncDtls filingUnitUnIncDtls) {
		this.filingUnitUnIncDtls = filingUnitUnIncDtls;
	}
	public FilingUnitUnIncDtls getFilingUnitUnIncDtls() {
		return filingUnitUnIncDtls;
	}
	public void setFilingUnitDeemedBudget(FilingUnitDeemedBudget filingUnitDeemedBudget) {
		this.filingUnitDeemedBudget = filingUnitDeemedBudget;
	}
	public FilingUnitDeemedBudget getFilingUnitDeemedBudget() {
		return filingUnitDeemedBudget;
	}
	private boolean spendDownIndicator = false;
	
	private Date eligibilityDeterminationMonth;
	/**
	 * Starts empty, so queries see no members rather than a null list.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList();
	/**
	 * Defaults are the NULL constants rather than null, so equals calls on program and type of
	 * assistance have a receiver before they are set.
	 */
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private long filingunitTraceID;
	private boolean protResAssessSw;
	
	
	public boolean personMedGrpAndPersonId() {
		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == personalCareServPersonId)) {
					return true;
				}

			}
		}
		return false;
	}
	
	
	
	public boolean personMedGrpPersonIdAndPartStatus(Medical_Bill mb) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == mb
								.getPersonID())
						&& (filingUnitPerson.getPartStatusCode().equals(
								EnumTypes.EnumPartStatusCode.EA) || filingUnitPerson
								.getPartStatusCode().equals(
										EnumTypes.EnumPartStatusCode.EC))) {
					return true;
				}

			}
		}
		return false;
	}

	public boolean personMedGrpPersonIdRelationAndPartStatus(Medical_Bill mb) {

		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson filingUnitPerson : this
					.getFilingUnitPersonList()) {
				// The member must match the bill's person, have OA status, and not be flagged as
				// in an LTC hospital.
				if ((filingUnitPerson.isMedGrpSW())
						&& (filingUnitPerson.getPerson().getPersonID() == mb
								.getPersonID())
						&& (filingUnitPerson.getPartStatusCode().equals(
								EnumTypes.EnumPartStatusCode.OA))
						&& (!filingUnitPerson.isLtcHospitalSw()) && this.getFilingUnitPersonList() != null) {
					for (FilingUnitPerson fup : this
							.getFilingUnitPersonList()) {
						if (fup.getPerson().getRelationshipList()!=null) {
							// Any LT relationship on any unit member satisfies this, not only one
							// held by the bill's person.
							for (Relationship relation: fup.getPerson().getRelationshipList()) {
								if ((relation.getRelationshipType().equals(EnumTypes.EnumRelationshipType.LT))) {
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
	
	
	public boolean checkEligibilityGrpIndAndTOA(EnumTypes.EnumEligibilityGroupIndicator egi , EnumTypes.EnumTypeOfAssistance toa){
		if (this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) {
				// Type of assistance belongs to the unit, so the result needs at least one egi
				// member and a unit type equal to toa.
				if ((fUPerson.getEligibilityGroupIndicator().equals(egi))
						&&(this.getTypeOfAssistance().equals(toa))) {
				   return true;
				}
		   }
		}
		return false;
 	}


	 public boolean PersonDisqualifiedForFleeingFelonOrParoleViolation( PersonPenalty personPenalty,FilingUnit_PersonPenalty filingUnitPersonPenalty)
	   {
		 
			 
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
				 {
	
				   if ((fUPerson != null) && (fUPerson.getFilingUnit_PersonPenaltyList() != null) && (!fUPerson.getFilingUnit_PersonPenaltyList().isEmpty()) )
				   {
				      for (FilingUnit_PersonPenalty fUPersonPenalty: fUPerson.getFilingUnit_PersonPenaltyList())
					  {
					     
					     // Both comparisons must return Y. The first compares the determination
					     // month with the penalty's begin date, the second the end date with that
					     // month, so the month must fall within the penalty's dates.
					     if ( ((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(this.getEligibilityDeterminationMonth(),fUPersonPenalty.getBeginDate())))) &&
							  ((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(fUPersonPenalty.getEndDate(),this.getEligibilityDeterminationMonth())))) )
						 {
							 // The type code is compared as a string after a null check. Only FUDQ
							 // or PV count.
							 if( (fUPersonPenalty.getPendIsTypeCode()!=null) && (("FUDQ".equals(fUPersonPenalty.getPendIsTypeCode().toString()))
							        || ("PV".equals(fUPersonPenalty.getPendIsTypeCode().toString())))) 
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
	 
	 public boolean AtLeastOnePersonEligible()
	{
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		
			 for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			{
			    // A null member is skipped. Otherwise the member needs a part status of EA or EC.
			    if ( (fUPerson!=null) && ((fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)) || (fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))))
			  {
			      return true; 
			 }
			  
			  
			}
		 }
		
		return false;
		 
	 }
	 public boolean AllPersonsInAUReceivingTANFOrTANFPostEmploymentOrTribalTANFOrSSI()
	 {
		 // i counts C-indicator members and j those among them receiving SSI or TANF. The result
		 // is true only when there is at least one such member and every one matches. For example,
		 // 3 of 3 gives true, 2 of 3 gives false, and 0 gives false.
		 int i = 0;
		 int j = 0;
		 
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
		    {
			   if ((fUPerson != null))
			   {
				  if (fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))
				  {
				     i++;
				     if (fUPerson.getPerson().isReceivingSSI()||fUPerson.isRecvTanf())
				     {
				       j++ ;
				     }
			      }
			   }
		    }
		 
		    if ((i!=0) && (i == j)) 
		    {
		     
		     return true;
	    	}
	     }
		 return false;
	 }
	 
	 	 
	 public boolean AllPersonsInAUReceivingTANFOrTribalTANF()
	 {
		 int i = 0;
		 int j = 0;
		 
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
		    {
			   if ((fUPerson != null))
			   {
				  if ((fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)))
				  {
				     i++;
				     // A TF program makes every C member count as receiving, so the result is then
				     // true whenever any C member exists.
				     if (fUPerson.getPerson().isReceivingTANF()||(fUPerson.getPerson().isApprovedForTANFORTribalTANFORSSI())||this.getProgram().equals(EnumTypes.EnumProgram.TF))
				     {
				       j++;
				     }
			      }
			   }
		    }
		 
		    if ((i!=0)&&(i == j)) 
		    {
		     
			    return true;
		    }
	     }
		 return false;
		 
	 }
	 
	 public boolean CheckIfAnyPersonInTANFandInAUandStateClockExhausted()
	 {
		 // Applies only to TP01 assistance. Any other type returns false without looking at
		 // members.
		 if ((this != null)&&(this.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.TP01)))
		 {
			 if ((this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
				   if ((fUPerson != null)&&(fUPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C))&&(!fUPerson.getPerson().isEligibleTANFPAP()))
				   {
					  if (fUPerson.getPerson().isStateClockAlreadyExhauted())
					  {
					     return true;
					  }
				   }
			    }
			 }
		 }
		 return false;
	 }

	 public void createPenaltyForPersonVoluntaryQuit(FilingUnitPerson fuPerson, String penaltyTypeCode, Date penaltyEndDate)
	 {
		 
		 if(fuPerson != null)
		 {
			 	// The new penalty starts in the eligibility determination month. The one type code
			 	// fills penalty type, group and type code.
			 	FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
			 	thePenalty.setPersonID(fuPerson.getPerson().getPersonID());
			 	thePenalty.setProgramCode(this.program);
			 	thePenalty.setPendIsIndicator("D");
			 	thePenalty.setPenaltyType(penaltyTypeCode);
			 	thePenalty.setPendIsGroupCode(penaltyTypeCode);
			 	thePenalty.setPendIsTypeCode(penaltyTypeCode);
			 	thePenalty.setTraceID(this.filingunitTraceID);
			 	thePenalty.setBeginDate(this.eligibilityDeterminationMonth);
			 	thePenalty.setEndDate(penaltyEndDate);

			 	List<PersonPenalty> personPenaltyList = new ArrayList<PersonPenalty>();
		 		for (PersonPenalty penalty: fuPerson.getPerson().getPersonPenaltyList())
				{
		 		    //Sanctioned penalties of the person with the same type code and non-cooperation sequence number
					if (penalty.getNonCooperationSeqNumber()== thePenalty.getFilingunitPersonPenaltyNonCoopSeqNum() && penaltyTypeCode.equals(penalty.getPendIsTypeCode()) && penalty.getSanctionLevelCode()!=EnumTypes.EnumIPVLevel.NULL){
		 				personPenaltyList.add(penalty);				
				    }
		 	 	}
		 		
				if(personPenaltyList.size()>0) {
					
					//Sorting desc on penaltybeginDate.
					Collections.sort(personPenaltyList, new Comparator<PersonPenalty>() {
						public int compare(PersonPenalty p1,PersonPenalty p2) 
						{
							// Sorted newest first so get(0) is the latest existing penalty. A null
							// begin date on any of them throws NullPointerException here.
							return p2.getPendIsBeginDate().compareTo(p1.getPendIsBeginDate());
						}
					});
					
					//Current penalty should be after the existing penalty, beg date cannot be equal to existing penalty beg date.
					if (thePenalty.getBeginDate().compareTo(personPenaltyList.get(0).getPendIsBeginDate())>0) {
						// The new level is one above the latest existing penalty's level. It reads
						// the digit after the leading "_" of that level's name and adds one, so
						// "_1" gives "_2". Only that one character is read, and valueOf throws
						// IllegalArgumentException if no constant exists for the new number.
						thePenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel.valueOf("_" + (Integer.parseInt(personPenaltyList.get(0).getSanctionLevelCode().toString().charAt(1)+"")+1)));
						// The ET level is one below the new penalty's level digit: "_2" gives 1.
						fuPerson.getPerson().setETSanctionLevel(Integer.parseInt(thePenalty.getSanctionLevelCode().toString().charAt(1)+"")-1);
						thePenalty.setDiInd("I");
					}
				}

			 	
			 	
			 	// Append to the member's penalty list, creating it if absent, so a member with no
			 	// list still keeps the penalty.
			 	if(fuPerson.getFilingUnit_PersonPenaltyList() != null)
			 		fuPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
			 	else
			 	{
			 		ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList();
			 		filingUnit_PersonPenaltyList.add(thePenalty);
			 		fuPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
			 	}
		 }
	 }
	 
	 	 public boolean AssistanceUnitIncludesAPregnantWoman(Date  edm )
	  {
	      
		 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
		 {
		    for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) 
			{
			   if ((fUP != null) && (fUP.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) && (fUP.getPerson()!= null) )
			   {
				  if(fUP.getPerson().isPregnant(edm))
				  {
					  return true;
				  }
			   }
			} 
	    }
	    
	    
	    return false;
	  }
	
	 	 
	 	 public boolean AtLeastOneChildRecTANFInOtherAU()
		  {
		      
			 if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty())) 
			 {
			    for (FilingUnitPerson fUP : this.getFilingUnitPersonList()) 
				{
				   // Only members with part status DC, OC or XC and a person set are checked for
				   // TANF in another AU.
				   if ((fUP != null) && ((fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.DC))||(fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC))||(fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.XC))) && (fUP.getPerson()!= null) )
				   {
					  if(fUP.getPerson().isReceivingTANFInAnotherAU())
					  {
						  return true;
					  }
				   }
				} 
		    }
		    
		    
		    return false;
		  }
	 	 
	 	public boolean AtleastOneEligibleChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if (fUPerson != null) 
			    	{
						if ((fUPerson.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}

	 	public boolean AtleastOneSSIChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if (fUPerson != null) 
			    	{
						if ((fUPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.SSC))) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	
	 	public boolean AtleastOnePAPEligible() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isEligibleTANFPAP()) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	public boolean AtleastOnePregnantPAPEligible(Date  edm) {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isEligibleTANFPAP()) {
				  				if(fUPerson.getPerson().isPregnant(edm))
								  {
									  return true;
								  }
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}
	 	
	 	public boolean AtleastOneBenefitCapChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	if ((fUPerson != null) && (fUPerson.getPerson()!= null)) 
			    	{
						if (fUPerson.getPerson().isBenefitCAPChild()) {
						return true;
			    		}
			    	}
			    }
			 }
			
	 		return false;
	 	}


		public boolean communitySpouseExists(Person person) {
			if (person.getRelationshipList() != null) {
				for (Relationship relationship : person.getRelationshipList()) {
					if (relationship.getRelationshipType().equals(
							EnumTypes.EnumRelationshipType.SPS)) {
						for (FilingUnitPerson fUnitPerson : this
								.getFilingUnitPersonList()) {
							// The spouse counts only if the spouse is also a member of this unit,
							// matched by person ID, with the IndvLH switch set.
							if (relationship.getPerson().getPersonID() == fUnitPerson
									.getPerson().getPersonID()
									&& (fUnitPerson.isIndvLHSw())){
								return true;
							}
							
						}
					}
				}
			}
			return false;
		}

		
		public boolean spouseExistsWithInclusionReason(Person person) {
			if (person.getRelationshipList() != null) {
				for (Relationship relationship : person.getRelationshipList()) {
					if (relationship.getRelationshipType().equals(
							EnumTypes.EnumRelationshipType.SPS)) {
						for (FilingUnitPerson fUnitPerson : this
								.getFilingUnitPersonList()) {
							if (relationship.getPerson().getPersonID() == fUnitPerson
									.getPerson().getPersonID()
									&& ( (fUnitPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.SPO)) 
									|| (fUnitPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.CSP)))
									&& (this.protResAssessSw)){
								return true;
							}
						}
					}
				}
			}
			return false;
		}
		
		
		public boolean AtleastOneFosterCareChild() {
			if ((this != null) && (this.getFilingUnitPersonList()!= null) && (!this.getFilingUnitPersonList().isEmpty()))
			 {
			    for (FilingUnitPerson fUPerson : this.getFilingUnitPersonList()) 
			    {
			    	// Unlike the other member queries, this loop has no null-member check, so a
			    	// null entry throws NullPointerException.
			    	if ((fUPerson.getInclusionReason().equals(EnumTypes.EnumInclusionReason.FCC))) {
						return true;
			    	}
			    }
			 }
			
	 		return false;
	 	}
		
		public boolean checkIfPenaltyExistForPerson(Person person, String penaltyTypeCode) {
			if (person != null) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						// The person must be a member of this unit, matched by equals. The
						// penalties are then read from the given person.
						if (fUnitPerson.getPerson().equals(person)) {
					
							if (null != person.getPersonPenaltyList()) {
								for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
								// The type code matches ignoring case. The begin date must be on
								// or before the determination month and the end date strictly
								// after it. A null begin or end date never matches.
								if ( personPenalty != null && ((personPenalty.getPendIsTypeCode() != null && (personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCode))) &&
									(personPenalty.getPendIsBeginDate() != null && (personPenalty.getPendIsBeginDate().before(this.eligibilityDeterminationMonth) || personPenalty.getPendIsBeginDate().equals(this.eligibilityDeterminationMonth))) &&
									((personPenalty.getPendIsEndDate() != null && ((personPenalty.getPendIsEndDate().after(this.eligibilityDeterminationMonth)))))	))	{
										return true;
									}
								}
							}
						}
					}				
			}
			return false;
		}

}
