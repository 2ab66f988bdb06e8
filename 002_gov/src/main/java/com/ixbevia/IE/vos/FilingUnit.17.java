package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumSpecialTriggerCd;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Filing unit of persons used by the eligibility checks below. Because the class is Serializable,
 * every FilingUnitPerson in the list must also be serializable, or writing the unit throws
 * NotSerializableException.
 */
public class FilingUnit implements Serializable {
	
	/**
	 * Starts at the NULL constant rather than null, so tpCode.equals(...) in chkTpCodeAndEdgProc
	 * can run before a type is assigned.
	 */
	private EnumTypeOfAssistance tpCode = EnumTypeOfAssistance.NULL;

	private boolean var1030_365;
	
	private boolean var1030_366;
	
	private boolean var1030_320;
	
	/**
	 * Starts empty, so every member lookup on a new unit returns false instead of throwing.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	
	/**
	 * Starts at the NULL constant, so program.equals(...) in chkIndvInXandTMA cannot throw before
	 * a program is set.
	 */
	private EnumProgram program = EnumProgram.NULL;
	
	private boolean var1030_012;
	
	private boolean var1030_015;
	
	private boolean var1030_036;
	
	private boolean var1030_080;
	
	private boolean var1030_192;
	
	private boolean var1030_196;
	
	private boolean var1030_473;
	
	private boolean var1030_315;
	
	private boolean var1030_470;
	
	private boolean var1030_330;
	
	private boolean var1030_050;
	
	private boolean var1030_049;
	
	private boolean var1030_010;
	
	private boolean var1030_340;
	
	private boolean edgProcessed;
	
	private EnumSpecialTriggerCd SpecialTriggerCd = EnumSpecialTriggerCd.Null;
	
	/**
	 * True when a spouse of toPerson is a member with indicator C and has either the LH flag or
	 * the community service flag set. A null relationship list, no spouse in the unit, or an empty
	 * unit gives false. The first match returns.
	 */
	public boolean getSpouseMeetLHReqSw(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson: this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) {
								if (fUnitPerson.isIndvMeetsLHReqSw() || fUnitPerson.isIndvMeetsCommServSw()) {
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
	
	/**
	 * True when any child relationship of toPerson points at a member of this unit. The member's
	 * indicator and status are not checked.
	 */
	public boolean getIndividualHasAChild(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Like getIndividualHasAChild, but the child member must also be part of a group and have
	 * living arrangement HO.
	 */
	public boolean getIndividualHasAChildWithLA(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if(p.isPartOfGroup() && (p.getLaTypeCd()).equals(EnumLivingArrangement.HO)){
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
	 * Only spouses who are members count. A spouse outside the unit who receives SSI gives false.
	 */
	public boolean getSpouseReceivingSSI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
							Person p = fUnitPerson.getPerson();
							if(p.isReceivingSSI()){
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
	 * Unlike getSpouseMeetLHReqSw, only the LH flag counts here. The community service flag is
	 * ignored.
	 */
	public boolean getParentsEGIIndvMeetsLHReqSw(Person toPerson) {
			if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson
								.getPerson().getPersonID()) {
							if (fUnitPerson.getEligibilityGroupIndicator()
									.equals(EnumEligibilityGroupIndicator.C)) {
								if (fUnitPerson
										.isIndvMeetsLHReqSw()) {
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
	
	/**
	 * The inner if has no braces and belongs to the indicator test. A parent member must be C or E
	 * and must also be requesting assistance (Y).
	 */
	public boolean getParentsEGIAppliedFor(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							Person p = fUnitPerson.getPerson();
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
							   if(p.getRequestingAssistance().equals(EnumYesNo.Y))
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
	
	/**
	 * The type of assistance tested belongs to the unit, not the spouse. The result is true only
	 * when tpCode is TP11 and some spouse member is C.
	 */
	public boolean getSpouseEGITA(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
		for (Relationship relationship : toPerson.getRelationshipList()) {
			if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
				for (FilingUnitPerson fUnitPerson : this
						.getFilingUnitPersonList()) {
					if (relationship.getPerson().getPersonID() == fUnitPerson
							.getPerson().getPersonID()) {
						if (fUnitPerson.getEligibilityGroupIndicator()
								.equals(EnumEligibilityGroupIndicator.C) ) {
							if (getTpCode().equals(EnumTypeOfAssistance.TP11)) {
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
	
	
	public void setEdgProcessed(boolean edgProcessed) {
		this.edgProcessed = edgProcessed;
	}

	public boolean isEdgProcessed() {
		return edgProcessed;
	}

	public void setSpecialTriggerCd(EnumSpecialTriggerCd specialTriggerCd) {
		SpecialTriggerCd = specialTriggerCd;
	}

	public EnumSpecialTriggerCd getSpecialTriggerCd() {
		return SpecialTriggerCd;
	}

	public void setVar1030_365(boolean var1030_365) {
		this.var1030_365 = var1030_365;
	}

	public boolean isVar1030_365() {
		return var1030_365;
	}

	/**
	 * Only the inclusion reason is checked. The spouse's eligibility group indicator plays no
	 * part.
	 */
	public boolean getSpouseInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
				for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) {
					for (FilingUnitPerson fUnitPerson : this
							.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson
								.getPerson().getPersonID()) {
							if (fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FIC)) {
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
	 * Same parent match as getParentsEGIAppliedFor, without the requesting-assistance test.
	 */
	public boolean getParentsEGI(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.PA)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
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
	
	/**
	 * A child member counts when it is C or E and either isInUnauthMedicalGroup is set or its
	 * inclusion reason is MAC, SSC, FCC or ASC.
	 */
	public boolean getChildEGIInclusionReason(Person toPerson) {
		if (toPerson.getRelationshipList() != null) {
			for (Relationship relationship : toPerson.getRelationshipList()) {
				if (relationship.getRelationshipType().equals(EnumRelationshipType.CH)) {
					for (FilingUnitPerson fUnitPerson : this.getFilingUnitPersonList()) {
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) 
						{
							Person p = fUnitPerson.getPerson();
							if (fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
									|| fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) 
							   if(p.isInUnauthMedicalGroup() || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.MAC)
									   || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.SSC) ||  fUnitPerson.getInclusionReason().equals(EnumInclusionReason.FCC) 
									     || fUnitPerson.getInclusionReason().equals(EnumInclusionReason.ASC))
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
	
	// The parameter is only used as a loop variable over the filing unit's persons.
	public boolean whenRetroIsInEffect(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
		  p = fup.getPerson();
		  // One member must meet all three conditions: requesting assistance, the SSI retro flag,
		  // and the freeze-code and X test below.
		  if(p.getRequestingAssistance().equals(EnumYesNo.Y))
		  {
			if(p.isIndvSSIRetroReq())
		    {
				// This uses contains, not equals, so any freeze code with TP11 anywhere in it
				// excludes the member. Members with indicator X never count.
				if(!((p.getFreezeTpCode()).contains("TP11")) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				{
					return true;
				}
			}
		  }
		}
		return false;
	}
	
	/**
	 * The argument is ignored because the parameter is reassigned to each member in turn. True
	 * when some member requests assistance, has the SSI request flag, has a freeze code other than
	 * exactly "SSI", and has an indicator other than X.
	 */
	public boolean isPersonEligibleForSSI(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
			p = fup.getPerson();
			if(p.getRequestingAssistance().equals(EnumYesNo.Y))
			{
				if(p.isIndvSSIReq())
				{
					if(!((p.getFreezeTpCode()).equals("SSI")) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				    {
							return true;
					}
				 }
			}
		}
		return false;
	}
	
	/**
	 * Applies the same test as isPersonEligibleForSSI. Change both together, or their answers will
	 * differ.
	 */
	public boolean createSSIRecipientsEDG(Person p)
	{
		for (FilingUnitPerson fup: this.getFilingUnitPersonList())
		{
			p = fup.getPerson();
			if(p.getRequestingAssistance().equals(EnumYesNo.Y))
			{
				if(p.isIndvSSIReq())
				{
					if(!((p.getFreezeTpCode()).equals("SSI")) && !(fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)))
				    {
							return true;
					}
				 }
			}
		}
		return false;
	}
	
	/**
	 * The spouse comes from spouseOfPerson and must be a member of this unit. The spouse must have
	 * the QMB flag and live with the spouse, the unit's tpCode must be TA24, and the spouse
	 * member's indicator must be C.
	 */
	public boolean spouseInQMB(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA24)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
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
	
	/**
	 * Same shape as spouseInQMB with tpCode TA25, except that living with the spouse is not
	 * required here.
	 */
	public boolean spouseInQDWI(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQDWIReq())
				{
						if(this.tpCode == EnumTypeOfAssistance.TA25)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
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
	 * Same checks as spouseInQMB, except that tpCode must be TA23.
	 */
	public boolean spouseInSLMB(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA23)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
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
	
	/**
	 * Same checks as spouseInQMB, except that tpCode must be TA26.
	 */
	public boolean spouseInQI1(Person person) 
	{
		Person p1 = new Person();
		p1 = person.spouseOfPerson(person);
		for(FilingUnitPerson fup : this.getFilingUnitPersonList())
		{
			if(p1.getPersonID() == fup.getPerson().getPersonID())
			{
				if(p1.isIndvQMBReq())
				{
					if(p1.isLivesWithSpouse())
					{
						if(this.tpCode == EnumTypeOfAssistance.TA26)
						{
							if(fup.getEligibilityGroupIndicator() == EnumEligibilityGroupIndicator.C)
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
	
/**
 * Only members with indicator C are tested for pregnancy. An empty or null list gives false.
 */
public boolean FilingUnitIncludesPregnantAdult()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C))
				{
					if(fUP.getPerson().isIspregnant())
					{
						return true;
					}
				}
				
			}
		}
		return false;
	}

	public boolean FilingUnitPersonEligibleChild()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getPartStatusCode().equals(EnumPartStatusCode.EC))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A member counts through inclusion reason SSC or through the other-benefit indicator alone.
	 */
	public boolean FilingUnitPersonInclusionrsnSSC()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getInclusionReason().equals(EnumInclusionReason.SSC) || (fUP.isOtherBenefitIndicator()))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean FilingUnitPersonInclusionrsnFCC()
	{
		if ((this != null ) && (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()))
		{
			for(FilingUnitPerson fUP :filingUnitPersonList )
			{
				if(fUP.getInclusionReason().equals(EnumInclusionReason.FCC))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Part statuses EA, DA and XA count. The first spouse member with one of them returns true.
	 */
	public boolean spousePartStatus(Person person) 
	{
		if (person.getRelationshipList() != null) 
		{
			for (Relationship relationship : person.getRelationshipList()) 
			{
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) 
				{
					for (FilingUnitPerson fup: this.getFilingUnitPersonList())
					{
						if (relationship.getPerson().getPersonID() == fup.getPerson().getPersonID()) 
						{
							if ((fup.getPartStatusCode().equals(EnumPartStatusCode.EA))
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.DA)
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.XA)) 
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
	
	/**
	 * Matches on getRelationShipPersonID, not on the related Person object. Only members with
	 * indicator E count, and relationships of any other type are skipped.
	 */
	public boolean relativeMemberOfFilingUnit(EnumRelationshipType relationship, Person person) 
	{
		if (person.getRelationshipList() != null) { 
		  
			for (Relationship relation : person.getRelationshipList()) 
			{
			    if(relation.getRelationshipType().equals(relationship))
			    {	
	
				for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
					           
					if (filingUnitPerson.getPerson().getPersonID() == relation.getRelationShipPersonID()
							&& filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E))
						return true;
				}
			} 
			      
		}
		}
		return false;
	}

	/**
	 * program and edgProcessed do not change per member. The result is true only when program is
	 * MA, TMA or ME, edgProcessed is set, and at least one member has indicator X. An empty unit
	 * gives false.
	 */
	public boolean chkIndvInXandTMA()
	{
		for(FilingUnitPerson fUP :filingUnitPersonList )
		{
	        if((program.equals(EnumProgram.MA)) || program.equals(EnumProgram.TMA) || program.equals(EnumProgram.ME))	  		
			 {  
			     if(fUP.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X)
			     &&  (edgProcessed)
			     )
			  		{
			  			return true;
			  		}   
			  }					
		}
		return false;
	}
	
	/**
	 * True when some member with targetSw set has a PA relationship whose person ID belongs to a
	 * member with indicator C.
	 */
	public boolean chkIndividualrelationshipchild()
	{
		if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   for(FilingUnitPerson fUP :this.filingUnitPersonList )
		   {
			   if (fUP.getPerson().getRelationshipList() != null) 
			  for (Relationship rel : fUP.getPerson().getRelationshipList()) 
			   {
			     if (rel.getRelationshipType().equals(EnumRelationshipType.PA)) 
				  {
				 	 for (FilingUnitPerson fUChild : getFilingUnitPersonList()) 
				  		{ 
						    if (rel.getRelationShipPersonID() == fUChild.getPerson().getPersonID()) 
						     if (fUChild.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)) 
						     {
						    	 if(fUP.isTargetSw())
						    	 {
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

	/**
	 * The adult found here can be any member, not only the one matched by
	 * chkIndividualrelationshipchild.
	 */
	public boolean chkTargetIndividualIsAdult()
	{
		if (chkIndividualrelationshipchild()) {

			if ((this != null)
					&& (filingUnitPersonList != null && !filingUnitPersonList
							.isEmpty())) {
				for (FilingUnitPerson fUP : filingUnitPersonList) 
					if(fUP.getPerson().isAdult())
					    return true;
			}
		}
		return false;
	}

	/**
	 * Both conditions must hold: an exact match on the type of assistance and edgProcessed set.
	 */
	public boolean chkTpCodeAndEdgProc(EnumTypeOfAssistance Code)
	{
		if(tpCode.equals(Code) && edgProcessed)
		{
			return true;
		}
		
		return false;
	}

	
	public void setVar1030_366(boolean var1030_366) {
		this.var1030_366 = var1030_366;
	}
	
	public boolean isVar1030_366() {
		return var1030_366;
	}

	
	public void setVar1030_320(boolean var1030_320) {
		this.var1030_320 = var1030_320;
	}
	
	public boolean isVar1030_320() {
		return var1030_320;
	}
	
	/**
	 * Part statuses EC, DC and XC count. The first matching member returns true.
	 */
	public boolean childPartStatus(Person person) 
	{
		if (person.getRelationshipList() != null) 
		{
			for (Relationship relationship : person.getRelationshipList()) 
			{
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)) 
				{
					for (FilingUnitPerson fup: this.getFilingUnitPersonList())
					{
						if (relationship.getPerson().getPersonID() == fup.getPerson().getPersonID()) 
						{
							if ((fup.getPartStatusCode().equals(EnumPartStatusCode.EC))
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.DC)
									|| (fup.getPartStatusCode()).equals(EnumPartStatusCode.XC)) 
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
	
   public boolean chkToPerform1030_015()
   {
	   
	    // Returns true as soon as one member is not an adult. An empty or null list gives false.
	    if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   for(FilingUnitPerson  fUP: this.filingUnitPersonList )
		   {
			   boolean  NonAdult = (!fUP.getPerson().isAdult());
			   if(NonAdult)
				   
				   return true;   
		   }
		}
	   
	   	return false;
	   
   }
   
   // Returns the lookup result for the last person in the filing unit.
   public boolean chkTOAInUc()
   {
	   boolean chk=false;
	    ReferenceValue rv = new ReferenceValue();
	    // With a null or empty list no lookup is made and false is returned.
	    if ((this != null ) && (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()))
		{  
		   	for(FilingUnitPerson  fUP: this.filingUnitPersonList )
		   	{
				chk=rv.lookupReferenceDataforVerification("UPWARDCASCADE","DESCRIPTION",fUP.getPerson().getAuthEligTPCode().toString(),tpCode.toString());
			}
		}
	   	
	   	return chk;
   }

	public boolean isVar1030_012() {
		return var1030_012;
	}

	public void setVar1030_012(boolean var1030_012) {
		this.var1030_012 = var1030_012;
	}

	public boolean isVar1030_015() {
		return var1030_015;
	}

	public void setVar1030_015(boolean var1030_015) {
		this.var1030_015 = var1030_015;
	}

	public boolean isVar1030_036() {
		return var1030_036;
	}

	public void setVar1030_036(boolean var1030_036) {
		this.var1030_036 = var1030_036;
	}

	public boolean isVar1030_080() {
		return var1030_080;
	}

	public void setVar1030_080(boolean var1030_080) {
		this.var1030_080 = var1030_080;
	}
	public boolean isVar1030_192() {
		return var1030_192;
	}

	public void setVar1030_192(boolean var1030_192) {
		this.var1030_192 = var1030_192;
	}

	public boolean isVar1030_196() {
		return var1030_196;
	}

	public void setVar1030_196(boolean var1030_196) {
		this.var1030_196 = var1030_196;
	}

	public boolean isVar1030_473() {
		return var1030_473;
	}

	public void setVar1030_473(boolean var1030_473) {
		this.var1030_473 = var1030_473;
	}

	public boolean isVar1030_315() {
		return var1030_315;
	}

	public void setVar1030_315(boolean var1030_315) {
		this.var1030_315 = var1030_315;
	}


	public boolean isVar1030_470() {
		return var1030_470;
	}

	public void setVar1030_470(boolean var1030_470) {
		this.var1030_470 = var1030_470;
	}

	public boolean isVar1030_330() {
		return var1030_330;
	}

	public void setVar1030_330(boolean var1030_330) {
		this.var1030_330 = var1030_330;
	}
	
	public boolean isVar1030_050() {
		return var1030_050;
	}

	public void setVar1030_050(boolean var1030_050) {
		this.var1030_050 = var1030_050;
	}

	public boolean isVar1030_049() {
		return var1030_049;
	}

	public void setVar1030_049(boolean var1030_049) {
		this.var1030_049 = var1030_049;
	}

	public boolean isVar1030_010() {
		return var1030_010;
	}

	public void setVar1030_010(boolean var1030_010) {
		this.var1030_010 = var1030_010;
	}
	public boolean isVar1030_340() {
		return var1030_340;
	}
}
