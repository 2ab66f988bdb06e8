package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAbsenceReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeprivationType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFosterCareType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSubAdoptType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Person implements Serializable, Cloneable {

	/**
	 * Defaults to the NULL constant instead of null, so the equals call in
	 * isPersonEligibleForFosterCare can run on it.
	 */
	private EnumSubAdoptType adoptionType = EnumSubAdoptType.NULL;
	private ArrayList<Disability> disabilityList;
	/**
	 * Starts as an empty list; the setter can replace it with null.
	 */
	private ArrayList<OverrideDetails> overrideDetails = new ArrayList<OverrideDetails>();
	private boolean overrideDetailsSW = false;
	private double medExpCarryOverForPrsnFromPrevMnth;
	private Date transitionalSpanBeginDt;
    private Date transitionalSpanEndDt;
    private Date extendedSpanBeginDt;
    private Date extendedSpanEndDt;
	
	private boolean var9000_300_4 = false;

	public boolean isVar9000_300_4() {
		return var9000_300_4;
	}

	public void setVar9000_300_4(boolean var9000_300_4) {
		this.var9000_300_4 = var9000_300_4;
	}

	private Date prevAuthorizedDate;
	private boolean colaDecSw = false;

	public Date getPrevAuthorizedDate() {
		return prevAuthorizedDate;
	}

	public void setPrevAuthorizedDate(Date prevAuthorizedDate) {
		this.prevAuthorizedDate = prevAuthorizedDate;
	}

	public boolean getColaDecSw() {
		return colaDecSw;
	}

	public void setColaDecSw(boolean colaDecSw) {
		this.colaDecSw = colaDecSw;
	}

	public void setMedExpCarryOverForPrsnFromPrevMnth(
			double medExpCarryOverForPrsnFromPrevMnth) {
		this.medExpCarryOverForPrsnFromPrevMnth = medExpCarryOverForPrsnFromPrevMnth;
	}

	public double getMedExpCarryOverForPrsnFromPrevMnth() {
		return medExpCarryOverForPrsnFromPrevMnth;
	}
	
	public void setOverrideDetails(ArrayList<OverrideDetails> overrideDetails) {
		this.overrideDetails = overrideDetails;
	}
	public ArrayList<OverrideDetails> getOverrideDetails() {
		return overrideDetails;
	}


	public void setOverrideDetailsSW(boolean overrideDetailsSW) {
		this.overrideDetailsSW = overrideDetailsSW;
	}
	
	public boolean isOverrideDetailsSW() {
		return overrideDetailsSW;
	}

	public boolean areQualifyingWorkActivityPresent(){
		// A null or empty list counts as no qualifying work activity.
		if(this !=null && this.getQualifyingWorkActivities()!=null && this.getQualifyingWorkActivities().size()>0){
			return true;
		}
		return false;
	}
	 
	private boolean ssiSt1619BType = false;
	 
	public void setSsiSt1619BType(boolean ssiSt1619BType) {
		this.ssiSt1619BType = ssiSt1619BType;
	}
	public boolean isSsiSt1619BType() {
		return ssiSt1619BType;
	}
	
	private boolean isInManagedCare = false;
	 
	public boolean isInManagedCare() {
		return isInManagedCare;
	}
	 
	public void setInManagedCare(boolean isInManagedCare) {
		this.isInManagedCare = isInManagedCare;
	}
	 
	/**
	 * Defaults to ND, so in isChildAbsenceOrUPDeprivedNew a parent whose type was never set makes
	 * the result false.
	 */
	private EnumDeprivationType deprivationType = EnumDeprivationType.ND;
	 
	/**
	 * True if any of the person's disabilities marks them as medically frail.
	 */
	public boolean isMedicallyFrail(){
		List<Disability> disabilityList = this.getDisablityList();
		// A null or empty list gives false; the first frail disability ends the search.
		if(null != disabilityList && !disabilityList.isEmpty()){
			for(Disability disability : disabilityList){
				if(disability.isMedicallyFrail())
					return true;
			}
		}
		return false;
	}
	
	public EnumDeprivationType getDeprivationType(){
	 return deprivationType;
	 }
	 
	 public void setDeprivationType(EnumDeprivationType deprivationType){
	  this.deprivationType = deprivationType;
	 }
	 
	
	private boolean recvdPregBenefits = false;
	 
	 public boolean isRecvdPregBenefits() {
		 return recvdPregBenefits;
	 }

	 public void setRecvdPregBenefits(boolean recvdPregBenefits) {
		 this.recvdPregBenefits = recvdPregBenefits;
	 }
	
	private EnumYesNo onNDMedicaidOn18thBday = EnumYesNo.NULL;
	 
	 public EnumYesNo getOnNDMedicaidOn18thBday() {
		 return onNDMedicaidOn18thBday;
	 }

	 public void setOnNDMedicaidOn18thBday(EnumYesNo onNDMedicaidOn18thBday) {
		 this.onNDMedicaidOn18thBday = onNDMedicaidOn18thBday;
	 }
	
	/**
	 * Starts as an empty array, so its length can be read without a null check unless the setter
	 * stores null.
	 */
	private double[] hrsWorkedPerWeekForMonths  = new double[0];
	 
	 public double[] getHrsWorkedPerWeekForMonths() {
		return hrsWorkedPerWeekForMonths;
	}

	public void setHrsWorkedPerWeekForMonths(double[] hrsWorkedPerWeekForMonths) {
		this.hrsWorkedPerWeekForMonths = hrsWorkedPerWeekForMonths;
	}

	public boolean isPAOrSCRofNonDeceasedChild() {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				// Only null relationships are skipped. The type, the caretaker flag and the
				// related person must be non-null, or the call throws.
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && !tempRel.getPerson().isDeceased()){
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same as above, also counting step parents, but only for children aged 216 months (18 years) or less on the given date.
	 */
	public boolean isPAOrSCRofNonDeceasedChild(Date edm) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)) && !tempRel.getPerson().isDeceased()&& tempRel.getPerson().getAgeInMonths(edm) <= 216){
						return true;
				}
			}
		}
		return false;
	}
	
	public boolean isPersonChild(){
		if(null != this.getRelationshipList() && !this.getRelationshipList().isEmpty()){
			for(Relationship rel : this.getRelationshipList()){
				// Comparing from the constant side means a null relationship type gives false
				// instead of throwing.
				if(EnumRelationshipType.CH.equals(rel.getRelationshipType()) || EnumRelationshipType.STC.equals(rel.getRelationshipType()))
					return true;
			}
		}
		return false;
	}
	
	
	 public Date getTransitionalSpanBeginDt(){
	 return transitionalSpanBeginDt;
	 }
	
	 public void setTransitionalSpanBeginDt(Date transitionalSpanBeginDt){
	 this.transitionalSpanBeginDt = transitionalSpanBeginDt;
	 }
	
	 public Date getTransitionalSpanEndDt(){
	 return transitionalSpanEndDt;
	 }
	
	 public void setTransitionalSpanEndDt(Date transitionalSpanEndDt){
	 this.transitionalSpanEndDt = transitionalSpanEndDt;
	 }
	
	 public Date getExtendedSpanBeginDt(){
	 return extendedSpanBeginDt;
	 }
	
	 public void setExtendedSpanBeginDt(Date extendedSpanBeginDt){
	 this.extendedSpanBeginDt = extendedSpanBeginDt;
	 }
	
	 public Date getExtendedSpanEndDt(){
	 return extendedSpanEndDt;
	 }
	
	 public void setExtendedSpanEndDt(Date extendedSpanEndDt){
	 this.extendedSpanEndDt = extendedSpanEndDt;
	 }
	
	 private boolean isNewBorn = false;
	
	 public boolean isNewBorn() {
		 return isNewBorn;
	 }
	
	 public void setNewBorn(boolean isNewBorn) {
		 this.isNewBorn = isNewBorn;
	 }
	 
	 
	/**
	 * Looks at the deprivation type of each parent (directly, or through the spouse's relationships)
	 * and returns the result for the last parent found with AB/UP or ND deprivation.
	 */
	public boolean isChildAbsenceOrUPDeprivedNew(Case caseObj) {
		Person person = null;
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		// Starts true, so a child with no parent or caretaker relationship, or whose parents are
		// all missing from the case, counts as deprived. Each later parent with AB, UP or ND
		// overwrites the value, so the order of the relationship list decides the result.
		boolean finalValue=true;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null){
					// Zero means this relationship led to no parent, and the lookup below is then
					// skipped.
					long tempPersonID=0;
					if(tempRel.getRelationshipType().equals(EnumRelationshipType.PA) 
							|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)  || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) ){  
						tempPersonID = tempRel.getRelationShipPersonID();
					}else if(tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)){
						Person tempPerRel = tempRel.getPerson();
						if(tempPerRel.getRelationshipList() != null && tempPerRel.getRelationshipList().size() > 0 ){
							Person per = null;
							for(Relationship rel1 : tempPerRel.getRelationshipList()){
								per = rel1.getPerson();
								if(rel1.getRelationshipType().equals(EnumRelationshipType.PA)  
										|| rel1.getRelationshipType().equals(EnumRelationshipType.STP)
										|| rel1.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)){
									// The inner loop does not stop, so when the spouse has several
									// matching relationships, the last one in the list sets the
									// ID.
									tempPersonID = rel1.getRelationShipPersonID();
								}
							}
						}
					}
					if(tempPersonID>0){
						person = caseObj.getPerson(tempPersonID);
						if(null!= person && (person.getDeprivationType().equals(EnumDeprivationType.AB)
								|| person.getDeprivationType().equals(EnumDeprivationType.UP))){
							finalValue=true;
						}else if(null!= person && person.getDeprivationType().equals(EnumDeprivationType.ND)){
							finalValue=false;
						}
					}
						
				}
			}
		}
		return finalValue ;
	}
	 
	
	/**
	 * True if any parent (directly, or through the spouse's relationships) has AB or UP deprivation.
	 */
	public boolean isChildAbsenceOrUPDeprived(Case caseObj) {
		Person person = null;
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null){
					long tempPersonID=0;
					if(tempRel.getRelationshipType().equals(EnumRelationshipType.PA) 
							|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)  || tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y) ){  
						tempPersonID = tempRel.getRelationShipPersonID();
					}else if(tempRel.getRelationshipType().equals(EnumRelationshipType.SPS)){
						Person tempPerRel = tempRel.getPerson();
						if(tempPerRel.getRelationshipList() != null && tempPerRel.getRelationshipList().size() > 0 ){
							Person per = null;
							for(Relationship rel1 : tempPerRel.getRelationshipList()){
								per = rel1.getPerson();
								if(rel1.getRelationshipType().equals(EnumRelationshipType.PA)  
										|| rel1.getRelationshipType().equals(EnumRelationshipType.STP)
										|| rel1.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y)){
									// The inner loop does not stop, so when the spouse has several
									// matching relationships, the last one in the list sets the
									// ID.
									tempPersonID = rel1.getRelationShipPersonID();
								}
							}
						}
					}
					if(tempPersonID>0){
						person = caseObj.getPerson(tempPersonID);
						if(null!= person && (person.getDeprivationType().equals(EnumDeprivationType.AB)
								|| person.getDeprivationType().equals(EnumDeprivationType.UP))){
							return true;
						}
					}
						
				}
			}
		}
		return false;
	}
	
	/**
	 * True if a qualifying foster care living arrangement is still open on the given date.
	 */
	public boolean isPersonEligibleForFosterCare(Date edmDate) {
		List<LivingArrangement> arrangementList = null;
		arrangementList = this.getLivingArrngments();
		Date livingArrangementEndDt = null;
		if (null != arrangementList && !arrangementList.isEmpty()) {
			for (LivingArrangement livingArrangement : arrangementList) {
				// This person's NSS adoption type qualifies any of the listed arrangement types,
				// whatever the arrangement's own foster care type.
				if ((livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.IS)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.AH)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.SF)
						|| livingArrangement.getLivingArrangement().equals(EnumLivingArrangement.HH))
						&& (livingArrangement.getFosterCareType().equals(EnumFosterCareType.NFC)
								|| livingArrangement.getFosterCareType().equals(EnumFosterCareType.NSS)
								|| adoptionType.equals(EnumSubAdoptType.NSS))) {
					livingArrangementEndDt = null;
					if (livingArrangement.getEndDt() != null)
						livingArrangementEndDt = DateUtilities.nullifyTime(livingArrangement.getEndDt());
					// A null end date is open-ended and always qualifies.
					if (livingArrangementEndDt == null
							|| (livingArrangementEndDt != null && livingArrangementEndDt.compareTo(edmDate) >= 0)) {
						return true;
					}

				}

			}
		}

		return false;
	}
	
	/**
	 * Checks each child (216 months or younger, not deceased) for minimum essential coverage,
	 * marking the child's MEC status along the way. Returns false if any child fails.
	 */
	public boolean havingChildWithMEC(Date edm,Case caseObj) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		// Only ever set to false, never back to true, so one failing child fails the whole check.
		// The loop does not stop at that child, so every later child still gets its MEC flag set.
		boolean isMEC =true;
		// Used without a null check in the loops below, so caseObj must supply a non-null list
		// whenever a qualifying child exists.
		List<FilingUnit> filingUnitList  = caseObj.getFilingUnitList();
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
						|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP)
						|| tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(edm) <= 216 && !tempRel.getPerson().isDeceased()){
					// Marks success only when the child is the primary person of a DN or TN unit
					// whose single notice reason is ED0045 or ED0050. A unit with both reasons, or
					// any other reason alongside, does not count.
					for (FilingUnit filingUnit : filingUnitList) {
						if(filingUnit.getPrimaryPerson()==tempRel.getPerson().getPersonID()){
							if( filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.DN) || filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)){
								List<EnumNoticeReason> noticeReasonList = filingUnit.getFilingUnitNoticeReasonList();
								if(null!= noticeReasonList && noticeReasonList.size()==1 && (noticeReasonList.contains(EnumNoticeReason.ED0045) || noticeReasonList.contains(EnumNoticeReason.ED0050))){
									tempRel.getPerson().setMECSuccessful(true);
								}
							}
						}
					}
					boolean eligInOtherSystem = false;
					
     				EnumHouseholdStatus enumHouseholdStatus = tempRel.getPerson().getHouseholdStatus();
					if((tempRel.getPerson().isReceivingNonPreACABenefitsInOtherCase() || tempRel.getPerson().getIsReceivingMedicare().equals(EnumYesNo.Y) || tempRel.getPerson().isAlreadyReceivingMedicaid)
							&& !tempRel.getPerson().isDeceased()){
						eligInOtherSystem =true;
					}
					for (FilingUnit filingUnit : filingUnitList) {
						for(FilingUnitPerson fuPerson: filingUnit.getFilingUnitPersonList() ){
							if(tempRel.getRelationShipPersonID() == fuPerson.getPerson().getPersonID()){
								// Order matters: this step can reset to false a flag the filing
								// unit step above set to true. A child eligible elsewhere and not
								// requesting assistance fails here and makes isMEC false.
								if(!EnumYesNo.Y.equals(fuPerson.getPerson().getRequestingAssistance()) && eligInOtherSystem){
									isMEC =false;
									tempRel.getPerson().setMECSuccessful(false);
								}
								else if(EnumYesNo.Y.equals(fuPerson.getPerson().getRequestingAssistance()) && eligInOtherSystem){
									tempRel.getPerson().setMECSuccessful(true);
								}
							}
						}
					}
					// Runs after the other-system step, so coverage, TPR cooperation 'Y' or
					// other-state benefits set the flag back to true. isMEC stays false if the
					// step above already set it so.
					if((tempRel.getPerson().getHealthCoverageExist().equals(EnumYesNo.Y) || tempRel.getPerson().getIndividualCoopWithTprSw() == 'Y' || tempRel.getPerson().getOtherStateBenefits().equals(EnumYesNo.Y))
							&& !tempRel.getPerson().isDeceased()){
						tempRel.getPerson().setMECSuccessful(true);
					}
					// Reached only for a child still not successful. If in the household, the
					// child fails unless the absence reason is AS, MT, EM, ST or US. If not in the
					// household, the child fails only when there is no prior case and there is
					// intent to return.
					if(!tempRel.getPerson().isMECSuccessful()){
						if(EnumHouseholdStatus.Y.equals(enumHouseholdStatus)){
							if(!tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.AS) && !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.MT)
									&& !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.EM) && !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.ST)
									&& !tempRel.getPerson().getAbsenceReason().equals(EnumAbsenceReason.US)){
									isMEC =false;
							}else{
								tempRel.getPerson().setMECSuccessful(true);
							}
						}else{
							if(tempRel.getPerson().isPriorCaseFosterCare() || tempRel.getPerson().isPriorCaseNotFosterCare()){
								tempRel.getPerson().setMECSuccessful(true);
							}else if(tempRel.getPerson().isIntentToReturn()){
								isMEC =false;
							}else{
								tempRel.getPerson().setMECSuccessful(true);
							}
						}
					}
				}
			}
		}
		return isMEC;
	}
	
	/**
	 * Runs the MEC check for the children of the first spouse found.
	 */
	public boolean spouseHavingChildWithMEC(Date edm,Case caseObj){
		// Only the first SPS relationship is checked. With no spouse, or an empty list, the result
		// is false.
		if(this.getRelationshipList()!=null && !this.getRelationshipList().isEmpty()){
			for(Relationship relApplicant : this.getRelationshipList()){
				if(relApplicant.getRelationshipType().equals(EnumRelationshipType.SPS)){
					Person applicantSpouse = relApplicant.getPerson();
					return applicantSpouse.havingChildWithMEC(edm,caseObj);
				}
			}
		}
		return false;
	}
	
	/**
	 * True if a child (216 months or younger, not deceased) is the primary person of a filing unit with a type of assistance.
	 */
	public boolean havingChildWithBenefits(Case caseObj) {
		ArrayList<Relationship> arrayRel =this.getRelationshipList();
		Relationship tempRel = null;
		if(arrayRel != null){
			for(Relationship rel : arrayRel){
				tempRel=rel;
				if(tempRel != null && (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
						|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP) 
						|| tempRel.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(caseObj.getEdmDate()) <= 216 && !tempRel.getPerson().isDeceased()){
					ArrayList<FilingUnit> arrayFilingUnits = caseObj.getFilingUnitList();
					if(null!= arrayFilingUnits){
						for(FilingUnit filingUnit : arrayFilingUnits){
							// Matches the child by the relationship's person ID. A unit whose type
							// of assistance is NULL counts as having no benefits.
							if(filingUnit.getPrimaryPerson()==tempRel.getRelationShipPersonID() && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.NULL)){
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
	  * A person is in good household status when in the household, or temporarily absent for one of the accepted reasons.
	  */
	 
	 public boolean getGoodHouseholdStatus(Person person){
		 Person temp = null;
		 temp = person;
		 // The absence reason is only consulted when the status is N. Any status other than Y or N
		 // is never good.
		 if (person.getHouseholdStatus().equals(EnumHouseholdStatus.Y)||(person.getHouseholdStatus().equals(EnumHouseholdStatus.N) &&
   		  (person.getAbsenceReason().equals(EnumAbsenceReason.AS) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.MT) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.EM) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.ST) ||
    	  person.getAbsenceReason().equals(EnumAbsenceReason.US)))){
	      	return true;
		 }
		 return false;
	 }
	
	 public boolean isLivingWithBothParent(){
		  int count=0;
		  if(getRelationshipList() != null && ! getRelationshipList().isEmpty()){
		   for(Relationship thisRel : getRelationshipList()){
		    Person relatedPerson = thisRel.getPerson();
		    for(Relationship relatedPersonRel : relatedPerson.getRelationshipList()){
		     // Counts each related person who holds a PA or STP relationship pointing back at this
		     // person. That person must not be deceased, and both sides need a good household
		     // status. The related person's relationship list must be non-null.
		     if(("PA".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim()) || "STP".equalsIgnoreCase(relatedPersonRel.getRelationshipType().toString().trim())) && !relatedPerson.isDeceased() && getGoodHouseholdStatus(relatedPerson)){
		      if(relatedPersonRel.getPerson().getPersonID() == getPersonID() && getGoodHouseholdStatus(relatedPersonRel.getPerson()) && getGoodHouseholdStatus(this))
		       count++;
		     }
		    }
		   }
		  } 
		  // Two or more qualifying relationships are needed. The same parent reached through
		  // duplicate relationships is counted each time.
		  if(count >=2){
			  return true;
		  }
		  return false;
		 }

	 public boolean isEitherParentIsAged(Date edm){
		  ArrayList<Relationship> arrayRel =this.getRelationshipList();
		  Relationship tempRel = null;
		  if(arrayRel != null){
		   for(Relationship rel : arrayRel){
		    tempRel=rel;
		    Person per = rel.getPerson();
		    // Checks persons linked by a CH or STC relationship who are in the household. The
		    // first one aged on edm returns true.
		    if((tempRel.getRelationshipType().equals(EnumRelationshipType.CH) || (tempRel.getRelationshipType().equals(EnumRelationshipType.STC)))){
		     if(per.getHouseholdStatus().equals(EnumHouseholdStatus.Y)){
			      if(per.isAged(edm)){
			       return true;
			      }
		     }
		    }
		   }
		  }
		  return false;
		 }

}
