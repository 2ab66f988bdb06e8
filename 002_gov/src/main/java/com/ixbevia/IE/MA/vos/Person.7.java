package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class Person implements Serializable, Cloneable{
	private long personID;
	/**
	 * Enum fields default to a named constant rather than to Java null: N here, and NULL for most
	 * of the others.
	 */
	private EnumTypes.EnumYesNo isTaxDependent = EnumTypes.EnumYesNo.N;
	private EnumTypes.EnumYesNo isReceivingMedicare = EnumTypes.EnumYesNo.NULL;
	private Date sSIBeginDt;
	private Date sSIEndDt;
	
	private Date peClosureDate;
	private Date changeReportingPacketRecievedDt;
	
	private ArrayList<EnumTypes.EnumTypeOfAssistance> previousPEBenefits = new ArrayList<EnumTypes.EnumTypeOfAssistance>();
	/**
	 * The relationship and disability lists stay null until they are set, and the methods that
	 * read them check for null first.
	 */
	private ArrayList<Relationship> relationshipList;
	private ArrayList<Disability> disabilityList;
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	
	private EnumTypes.EnumYesNo emergencyAlienApplied = EnumTypes.EnumYesNo.NULL;
	
	private boolean waiverSW;
	
	private boolean preadmissionScreeningSw;
	
	private double yearToDateRemAmount;
	
	private EnumTypes.EnumAbsenceReason absenceReason = EnumTypes.EnumAbsenceReason.NULL;
	
	private boolean isTrioinHousehold;
	
	private EnumTypes.EnumYesNo isNCPInfoPresent =EnumTypes.EnumYesNo.NULL;
	
	private EnumTypes.EnumYesNo dependentSw =EnumTypes.EnumYesNo.NULL;
	
	private Date redeterminateFormSentDate;
	private Date idViewedDate;
	private EnumTypes.EnumIdDocTypeCode idDocTypeCode = EnumTypes.EnumIdDocTypeCode.NULL;
	private EnumTypes.EnumIdVerificationCode idDocVerificationCode = EnumTypes.EnumIdVerificationCode.NULL;
	private String idDocViewedCd;
	/**
	 * Stays null until the setter is called.
	 */
	private List<EnumTypes.EnumNoticeReason> previousNoticeReasons;

	public EnumTypes.EnumYesNo getEmergencyAlienApplied() {
		return emergencyAlienApplied;
	}

	public boolean getIsTrioinHousehold() {
		return isTrioinHousehold;
	}

	public void setIsTrioinHousehold(boolean isTrioinHousehold) {
		this.isTrioinHousehold = isTrioinHousehold;
	}
	
	public EnumTypes.EnumYesNo getIsNCPInfoPresent() {
		return isNCPInfoPresent;
	}

	public void setIsNCPInfoPresent(EnumTypes.EnumYesNo isNCPInfoPresent) {
		this.isNCPInfoPresent = isNCPInfoPresent;
	}
	
	public void setRedeterminateFormSentDate(Date redeterminateFormSentDate) {
		this.redeterminateFormSentDate = redeterminateFormSentDate;
	}
	
	public Date getRedeterminateFormSentDate() {
		return redeterminateFormSentDate;
	}
	
	public EnumTypes.EnumYesNo getDependentSw() {
		return dependentSw;
	}

	public void setDependentSw(EnumTypes.EnumYesNo dependentSw) {
		this.dependentSw = dependentSw;
	}

	/**
	 * True on the first relationship of type CH, STC, SB or SS. A null or empty list gives false.
	 */
	public boolean isPersonChildOrSibling() {
		boolean isChildOrSibling = false;
		if (this.getRelationshipList() != null && !this.getRelationshipList().isEmpty()) {
			for (Relationship rel : this.getRelationshipList()) {
				if ((EnumTypes.EnumRelationshipType.CH).equals(rel.getRelationshipType()) 
						|| (EnumTypes.EnumRelationshipType.STC).equals(rel.getRelationshipType())
						|| (EnumTypes.EnumRelationshipType.SB).equals(rel.getRelationshipType())
						|| (EnumTypes.EnumRelationshipType.SS).equals(rel.getRelationshipType())) {
					isChildOrSibling = true;
					break;
				}
			}
		}
		return isChildOrSibling;
	}

	/**
	 * Returns true when the EDM falls inside the SSI span, with both ends inclusive. The time of
	 * day is dropped from the SSI dates only. A null SSI begin date always gives false, and a null
	 * end date leaves the span open-ended. caseObj must not be null.
	 */
	public boolean isEDMBetweenSSISpan(Case caseObj){
		boolean isEDMBetweenSSISpan = false;
		Date edmDate = caseObj.getEdmDate();
		Date ssiBeginDate = null;
		Date ssiEndDate = null;
		if (sSIBeginDt != null) ssiBeginDate = DateUtilities.nullifyTime(sSIBeginDt);
		if (sSIEndDt != null) ssiEndDate = DateUtilities.nullifyTime(sSIEndDt);
		
		if (ssiBeginDate != null && ssiBeginDate.compareTo(edmDate) <= 0 
				&& (ssiEndDate == null || ssiEndDate.compareTo(edmDate) >= 0)){
			isEDMBetweenSSISpan = true;
		}
		return isEDMBetweenSSISpan;
	}
	
	
	/**
	 * Returns the CSRMA amount of the spouse found in the filing unit, or 0 when there is no
	 * spouse relationship or the spouse is not in the unit. If several entries match, the last one
	 * read wins.
	 */
	public double getCSRMAAmountForPerson(FilingUnit filingUnit){
		double csrmaAmtForSpouse = 0;
		if(this.getRelationshipList() != null && this.getRelationshipList().size() >0){
			for(Relationship rel: this.getRelationshipList()){
				if(EnumTypes.EnumRelationshipType.SPS.equals(rel.getRelationshipType())){
					for (FilingUnitPerson fup: filingUnit.getFilingUnitPersonList()){
						Person person = fup.getPerson();
						if(rel.getRelationShipPersonID() == person.getPersonID()){
							csrmaAmtForSpouse = person.getCsrmaAmount();  
						}
					}
				}
			}
		}
		return csrmaAmtForSpouse;
	}
	
	public double getYearToDateRemAmount() {
		return yearToDateRemAmount;
	}

	public void setYearToDateRemAmount(double yearToDateRemAmount) {
		this.yearToDateRemAmount = yearToDateRemAmount;
	}

	public EnumTypes.EnumAbsenceReason getAbsenceReason() {
		return absenceReason;
	}

	public void setAbsenceReason(EnumTypes.EnumAbsenceReason absenceReason) {
		this.absenceReason = absenceReason;
	}


	public boolean getWaiverSW() {
		return this.waiverSW;
	}

	public void setWaiverSW(boolean waiverSW) {
		this.waiverSW = waiverSW;
	}

	public boolean isPreadmissionScreeningSw() {
		return preadmissionScreeningSw;
	}

	public void setPreadmissionScreeningSw(boolean preadmissionScreeningSw) {
		this.preadmissionScreeningSw = preadmissionScreeningSw;
	}
	
	/*	Derives the eligibility status for the given type of assistance from previous results.
	 * Params : toa
	 * Returns : EnumTypes.EnumEligibilityStatus
	 */
	public EnumTypes.EnumEligibilityStatus updateEligStatusCodesBasedOnPrevResults (EnumTypes.EnumTypeOfAssistance toa){
		// The previous authorized record is checked first. If it has no code, or has DN, the
		// current run's previous-EDM code decides: AP, PE or TN gives TN, and anything else gives
		// DN. In the authorized record only TN or AP gives TN directly. Any other non-empty code
		// there, PE included, returns NULL.
		String lookupCode = this.lookUpStatusByTOA(toa , "PreviousOngoingAuthorizedRecord" , "CG_STATUS_CD");
		EnumTypes.EnumEligibilityStatus enumEligStatus = EnumTypes.EnumEligibilityStatus.NULL;
		if(lookupCode.isEmpty()){
			lookupCode = this.lookUpStatusByTOA(toa , "PreviousEDMCurrentRun" , "CG_STATUS_CD");
			if(lookupCode.equalsIgnoreCase("AP") || lookupCode.equalsIgnoreCase("PE") || lookupCode.equalsIgnoreCase("TN")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
			}
			else{
				enumEligStatus = EnumTypes.EnumEligibilityStatus.DN;
			}
		}
		else if(lookupCode.equalsIgnoreCase("TN") ||lookupCode.equalsIgnoreCase("AP")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
		}
		else if(lookupCode.equalsIgnoreCase("DN")){
			lookupCode = this.lookUpStatusByTOA(toa , "PreviousEDMCurrentRun" , "CG_STATUS_CD");
			if(lookupCode.equalsIgnoreCase("AP") || lookupCode.equalsIgnoreCase("PE") || lookupCode.equalsIgnoreCase("TN")){
				enumEligStatus = EnumTypes.EnumEligibilityStatus.TN;
			}
			else{
				enumEligStatus = EnumTypes.EnumEligibilityStatus.DN;
			}
		}
		return enumEligStatus;
	}
	
	/**
	 * Maps DN to DENIED and TN to CLOSED; every other status maps to NULL. The argument must not
	 * be null, because equals is called on it.
	 */
	public EnumTypes.EnumEDBCActionCode updateEdbcActionCodeBasedOnPrevResults(EnumTypes.EnumEligibilityStatus enumEligStatus ){
		EnumTypes.EnumEDBCActionCode enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.NULL;	
		if (enumEligStatus.equals(EnumTypes.EnumEligibilityStatus.DN)){
			enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.DENIED;
		}
		else if (enumEligStatus.equals(EnumTypes.EnumEligibilityStatus.TN)){
			enumEdbcActionCode = EnumTypes.EnumEDBCActionCode.CLOSED;
		}
		return  enumEdbcActionCode;
	}
	
	/**
	 * Counts the institution days covered by this person's unexcused penalties. Each penalty span
	 * is clipped to the institution span, and every clipped span is added to the total, so
	 * penalties that overlap are each counted. Penalties for other persons and excused penalties
	 * are skipped. Null or empty lists give 0.
	 */
	public long calculatePenDaysInstForPerson(Date instStartDt, Date instEndDt,ArrayList<AssetTransfer> assetList){
		long penaltyDays=0;
		Date lowestPenaltyStartDt = null;
		Date latestPenaltyEndDate = null;
		if(assetList != null && !assetList.isEmpty()){
			for(AssetTransfer asset : assetList){
				ArrayList<Penalty> penaltyList = asset.getPenaltyList();
				if(penaltyList!= null && !penaltyList.isEmpty()){
					for(Penalty penalty: penaltyList){
						if(penalty.getIndvId() == this.personID){
							if(!penalty.isExcusedSwitch()){
								// Four cases clip the penalty to the institution span: the start
								// becomes the later of the two starts, and the end becomes the
								// earlier of the two ends.
								if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = instStartDt;
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
								}else if(DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = instStartDt;
									latestPenaltyEndDate = instEndDt;
								}else if(DateUtilities.compareDatesGreaterThan(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y) 
										&& DateUtilities.compareDatesLessThanEqualTo(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = penalty.getPenaltyStartDt();
									latestPenaltyEndDate = penalty.getPenaltyEndDt();
								}else if(DateUtilities.compareDatesGreaterThan(penalty.getPenaltyStartDt(),instStartDt).equals(EnumTypes.EnumYesNo.Y)
										&& DateUtilities.compareDatesGreaterThan(penalty.getPenaltyEndDt(),instEndDt).equals(EnumTypes.EnumYesNo.Y)){
									lowestPenaltyStartDt = penalty.getPenaltyStartDt();
									latestPenaltyEndDate = instEndDt;
								}
								// The +1 counts both end days. For an institution span of Jan 1 to
								// Jan 31 and a penalty of Jan 10 to Feb 15, the clip is Jan 10 to
								// Jan 31, which adds 22 days if daysBetween returns 21. A clipped
								// span whose end is not after its start adds nothing.
								if(DateUtilities.compareDatesGreaterThan(latestPenaltyEndDate,lowestPenaltyStartDt).equals(EnumTypes.EnumYesNo.Y))
									penaltyDays = penaltyDays + DateUtilities.daysBetween(lowestPenaltyStartDt,latestPenaltyEndDate) + 1;
							}
						}
					}	
				}
				}
			}
		
		return penaltyDays;

		
	}

	public void setPeClosureDate(Date peClosureDate) {
		this.peClosureDate = peClosureDate;
	}

	public Date getPeClosureDate() {
		return peClosureDate;
	}
	
	/**
	 * True when any disability determined by SSA has status AC.
	 */
	public boolean disabilityApprovedForSSA(){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())){
					if(EnumTypes.EnumDisabilityStatus.AC.equals(disab.getDisabilityStatus())){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when any disability determined by MEDS has status AC.
	 */
	public boolean disabilityApprovedForMEDS(){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())){
					if(EnumTypes.EnumDisabilityStatus.AC.equals(disab.getDisabilityStatus())){
						return true; 
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when the EDM is on or after the first day of an SSA disability's review month, so any
	 * EDM inside the review month counts.
	 */
	public boolean reviewDisabilityMonthForSSA(Date edm){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())){
					if(DateUtilities.compareDatesGreaterThanEqualTo(edm,DateUtilities.getFirstDayOfMonth(disab.getDisabilityReviewMonth())).equals(EnumTypes.EnumYesNo.Y)){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Uses the same review-month rule as the SSA check, applied to MEDS disabilities.
	 */
	public boolean reviewDisabilityMonthForMEDS(Date edm){
		if(this.disabilityList !=null && this.disabilityList.size()> 0){
			for(Disability disab: this.disabilityList){
				if(EnumTypes.EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())){
					if(DateUtilities.compareDatesGreaterThanEqualTo(edm,DateUtilities.getFirstDayOfMonth(disab.getDisabilityReviewMonth())).equals(EnumTypes.EnumYesNo.Y)){
						return true; 
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * True when the family transitional/extended span overlaps any day of the EDM's month. For
	 * example, a span ending Mar 1 still matches an EDM of Mar 31. A null span date or a null EDM
	 * gives false.
	 */
	public boolean isOngingFamilyTranOrExtendedSpanExists(Date edm){
		if(this.getFamilyTransOrExtSpanBeginDt() != null && this.getFamilyTransOrExtSpanEndDt() != null && edm != null &&
				(EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(this.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm)))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same month-overlap rule as the family span check, applied to the ACA transitional
	 * span.
	 */
	public boolean isOngingACATransitionalSpanExists(Date edm){
		if(this.getTransitionalSpanBeginDt() != null && this.getTransitionalSpanEndDt() != null && edm != null 
				&& EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(this.getTransitionalSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getTransitionalSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same month-overlap rule as the family span check, applied to the ACA extended span.
	 */
	public boolean isOngingACAExtendedSpanExists(Date edm){
		if(this.getExtendedSpanBeginDt() != null && this.getExtendedSpanEndDt() != null && edm != null 
				&& EnumTypes.EnumYesNo.Y== DateUtilities.compareDatesLessThanEqualTo(this.getExtendedSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
				&& (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(this.getExtendedSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
			return true;
		}
		return false;
	}
	
	/**
	 * True when any relationship marks this person as a tax dependent of a related person who is a
	 * tax filer with household status Y.
	 */
	public boolean isClaimedByTaxFilerInHH(){
		Person per = null;
		if(this.getRelationshipList() != null){
			for(Relationship rel : this.getRelationshipList()){
				per = rel.getPerson();
				if(rel.isTaxDependent() 
						&& (per.getIsTaxFiler().equals(EnumTypes.EnumYesNo.Y)) 
						&& ((per.getHouseholdStatus().equals(EnumTypes.EnumHouseholdStatus.Y)))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Only relationships whose own person ID equals this person's ID and whose type is CH or STC
	 * are used. The related person is taken as the parent, and the parent's family span must
	 * overlap the EDM's month.
	 */
	public boolean isFamilySpanExistsForParents(Date edm){
		Relationship relationship;
		
		if (relationshipList != null){
			Iterator relationshipListItr1 = relationshipList.iterator();
	    	 while(relationshipListItr1.hasNext())
	    	 {
	    		 relationship = (Relationship) relationshipListItr1.next();
	    		 if ((relationship.getPersonID() == this.personID) && (EnumTypes.EnumRelationshipType.CH == relationship.getRelationshipType()
	    				 || (EnumTypes.EnumRelationshipType.STC == relationship.getRelationshipType()))){
	    			 Person parent = relationship.getPerson();
	    	        	
	    			 if (parent != null && parent.getFamilyTransOrExtSpanBeginDt()!= null && parent.getFamilyTransOrExtSpanEndDt() != null && edm != null){
	    				 System.out.println("Parent Person id : "+ parent.getPersonID());
	    				 if (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(parent.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm))
	    						 && (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(parent.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
	    					 return true;
	    				 }
	    			 }
	    		 }
	    	 }
		}
		return false;
	}
	
	/**
	 * Does the same as the parent check, but for an SPS relationship, using the spouse's family
	 * span.
	 */
	public boolean isFamilySpanExistsForSpouse(Date edm){
		Relationship relationship;
		
		if (relationshipList != null){
			Iterator relationshipListItr1 = relationshipList.iterator();
	    	 while(relationshipListItr1.hasNext())
	    	 {
	    		 relationship = (Relationship) relationshipListItr1.next();
	    		 if ((relationship.getPersonID() == this.personID) && ( EnumTypes.EnumRelationshipType.SPS == relationship.getRelationshipType())){
	    			 Person spouse = relationship.getPerson();
	    			 if(spouse != null && spouse.getFamilyTransOrExtSpanBeginDt()!= null && spouse.getFamilyTransOrExtSpanEndDt() != null && edm != null 
	    					 && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(spouse.getFamilyTransOrExtSpanBeginDt(),DateUtilities.getLastDayOfMonth(edm)) 
	    					 && (EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(spouse.getFamilyTransOrExtSpanEndDt(),DateUtilities.getFirstDayOfMonth(edm)))){
	    				return true;
	    			}
	    		 }
	    	 }
		}
		System.out.println("Returning false");
		return false;
	}
	
	/**
	 * The argument is matched ignoring case and must be "parent" or "spouse"; any other value
	 * returns NULL. The first qualifying relationship with a non-null person decides the result.
	 */
	public EnumTypes.EnumTypeOfAssistance getToaOfPCROrSpouse(String parentOrSpouse){
		 Relationship relationship;
		 
		 if (relationshipList != null){
			Iterator iter = relationshipList.iterator();
			while (iter.hasNext())
			{
				relationship = (Relationship) iter.next();
				if (relationship.getPersonID() == this.personID){
					if ("parent".equalsIgnoreCase(parentOrSpouse)){
						if (EnumTypes.EnumRelationshipType.PA == relationship.getRelationshipType() || (EnumTypes.EnumRelationshipType.STP == relationship.getRelationshipType())){
							 Person parent = relationship.getPerson();
							 if(parent!=null)
								 return parent.getOngoingFamilyTrasOrExtnToa();
						 }
					}
					else{
						if ("spouse".equalsIgnoreCase(parentOrSpouse)){
							if (( EnumTypes.EnumRelationshipType.SPS == relationship.getRelationshipType())){
								Person spouse = relationship.getPerson();
								if(spouse != null){
									return spouse.getOngoingFamilyTrasOrExtnToa();
								}
							}
						}
					}
				}
			}
		 }
		 return EnumTypes.EnumTypeOfAssistance.NULL;
	 }

	public Date getIdViewedDate() {
		return idViewedDate;
	}

	public void setIdViewedDate(Date idViewedDate) {
		this.idViewedDate = idViewedDate;
	}

	public EnumTypes.EnumIdDocTypeCode getIdDocTypeCode() {
		return idDocTypeCode;
	}

	public void setIdDocTypeCode(EnumTypes.EnumIdDocTypeCode idDocTypeCode) {
		this.idDocTypeCode = idDocTypeCode;
	}

	public EnumTypes.EnumIdVerificationCode getIdDocVerificationCode() {
		return idDocVerificationCode;
	}

	public void setIdDocVerificationCode(EnumTypes.EnumIdVerificationCode idDocVerificationCode) {
		this.idDocVerificationCode = idDocVerificationCode;
	}

	public String getIdDocViewedCd() {
		return idDocViewedCd;
	}

	public void setIdDocViewedCd(String idDocViewedCd) {
		this.idDocViewedCd = idDocViewedCd;
	}

	public void setPreviousPEBenefits(ArrayList<EnumTypes.EnumTypeOfAssistance> previousPEBenefits) {
		this.previousPEBenefits = previousPEBenefits;
	}

	public ArrayList<EnumTypes.EnumTypeOfAssistance> getPreviousPEBenefits() {
		return previousPEBenefits;
	}

	public void setIsReceivingMedicare(EnumTypes.EnumYesNo isReceivingMedicare) {
		this.isReceivingMedicare = isReceivingMedicare;
	}

	public EnumTypes.EnumYesNo getIsReceivingMedicare() {
		return isReceivingMedicare;
	}

	public List<EnumTypes.EnumNoticeReason> getPreviousNoticeReasons() {
		return previousNoticeReasons;
	}

	public Date getChangeReportingPacketRecievedDt() {
		return changeReportingPacketRecievedDt;
	}
	
	public void setChangeReportingPacketRecievedDt(Date changeReportingPacketRecievedDt) {
		this.changeReportingPacketRecievedDt = changeReportingPacketRecievedDt;
	}
	
	public void setPreviousNoticeReasons(List<EnumTypes.EnumNoticeReason> previousNoticeReasons) {
		this.previousNoticeReasons = previousNoticeReasons;
	}
	
	/**
	 * Returns false only when a matching verification has a due date before runDt; otherwise it
	 * returns true, including when the list is empty or null.
	 */
	public boolean checkIfExpIsNotVerifyWithinDueDt(Date runDt, Expense expense, Date edm) {
		boolean isVerfnDueDatepassed = true;
		Verification verf;
		if(verificationList != null){
			Iterator verificationListItr = verificationList.iterator();
        	while(verificationListItr.hasNext()) {
        		verf = (Verification) verificationListItr.next();
        		// A verification matches on the same person, the same code and the same detail
        		// reference (ignoring case). Its record span must also cover the EDM month,
        		// compared by whole months, and a null record end date is open-ended.
        		if (verf.getVclIndvId() == expense.getExpensePersonID() && verf.getVclCode().equals(expense.getVclCode()) 
        				&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())
        				&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edm), DateUtilities.getFirstDayOfMonth(verf.getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
        				&& (verf.getDcRecEndDt() == null || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(edm), DateUtilities.getLastDayOfMonth(verf.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))){
        			// A matching verification with no due date does not change the result.
        			if (verf.getVclDueDt() != null) {
        				if (verf.getVclDueDt().before(runDt)) {
        					isVerfnDueDatepassed = false;
        					break;
        				}
        			}
        		}
        	}
		}
		return isVerfnDueDatepassed;
	}
}
