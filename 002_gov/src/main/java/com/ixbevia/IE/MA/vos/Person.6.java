package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.Enum40QuarterVerification;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenDocTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenStatusVerificationCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCitizenshipDOCViewCD;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumExpenseCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGender;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Because the class is Serializable, every field type and list element type must also be
 * serializable for an instance to be written out.
 */
public class Person implements Serializable, Cloneable {

	private boolean isStudent=false;
	private boolean changeRptOptOut =false;
	
	private double maxNeedsStandard;
	/**
	 * Enum switches default to the NULL constant, so an unset value can be told apart from Y or N
	 * with equals.
	 */
	private EnumYesNo isTransitioningSw=EnumYesNo.NULL;
	private EnumYesNo isReceivingHmkBefore=EnumYesNo.NULL;
	private EnumYesNo excludeHealthCovInsuranceSw=EnumYesNo.NULL;
	private Date DOB;
	private Date healthCovEndDt;
	

	
	private Date eligSpanBegDt;
	private Date eligSpanEndDt;
 
	
    private EnumPriorMedicaidCode priorMedicaidCode=EnumPriorMedicaidCode.NULL;
	/**
	 * Zero is the value when no prior sequence number has been set.
	 */
	private long priorMaSeqNum=0;
	
	private Date redeterminationStartDate;
	private double  deemedIncomeDisregard;

	/**
	 * These lists start as null, while verificationList and maComplianceList start empty. Every
	 * method that walks one of these lists checks for null first.
	 */
	private ArrayList<Waiver> waivers;
	private ArrayList<ThirdPartyLongTermCare> thirdPartyLTC;
	private ArrayList<ThirdPartyNursingHomeCoverage> thirdPartyNH;
	private ArrayList<Institution> institutionList;
	
	
	
	private  ArrayList<Relationship> relationshipList;
	
	private double standardShelterAllowance;
	
	private double basicNeedsStandard;
	
	private double cashOptionPayment;
	
	private  ArrayList<Disability> disabilityList;
	
	private  ArrayList<FIMAllowance> fimaList;
	private  ArrayList<Verification> verificationList=new ArrayList<Verification>();
	
	/**
	 * Unlike most enum fields here, this one, citizenDocViewedCd and caretakerSwitch start as Java
	 * null rather than a NULL constant. Callers comparing them must keep the constant on the left
	 * of equals.
	 */
	private EnumCitizenStatusVerificationCode citizenStsDeclaredVrfCd;
	
	private EnumCitizenDocTypeCode citizenDocTypeCd=EnumCitizenDocTypeCode.NULL;
	
	private Date citizenDocViewedDt;
	
	private EnumCitizenshipDOCViewCD citizenDocViewedCd;
	
	
	private EnumYesNo medicareDtlsExists=EnumYesNo.NULL;
	
	private Date usEntryDt;
	
	private Enum40QuarterVerification quarters40VrfCd=Enum40QuarterVerification.NULL;
	
	
	private EnumMedicarePartTypeCode medicarePartTypeCd=EnumMedicarePartTypeCode.NULL;
 
	private Date serviceOfferedDate;
	
	private EnumYesNo caretakerSwitch;
	
    private Date currAddrReportedDate;

	private double MonthlyMaximum;
	private boolean vaDependent=false;
	
	private boolean  relocRsnCd;
	private Date ssnApprovalDt;
	private EnumYesNo emergencyAlienApplied=EnumYesNo.NULL;
	
	private EnumYesNo ssnSw=EnumYesNo.NULL;
	private boolean refusedSsnRsnCd;
	
	private boolean medHcChk=false;
	
	private boolean complianceChkSw;
	private ArrayList<MACompliance> maComplianceList=new ArrayList<MACompliance>();
	
	private Date pregDeliveryDate;
	private Date indvPgmReqDt;
	private ArrayList<NonFinData> nonFinDataList;
	
	private boolean InstitutionalizedSW;
	
	private EnumRelationshipType relationshipTypeCd=EnumRelationshipType.NULL;
	private String medicaidStsCd;
	
	private boolean isIndvFailedForImmigration;
	
	
	public boolean isDisabled(){
		
		if(disabilityList!=null &&  ! disabilityList.isEmpty() ){
			for(Disability perdisability : disabilityList){
				// A record with a null determinedBy also counts, because NULL.equals(null) is
				// false. Only records explicitly set to NULL are ignored. An empty or null list
				// gives false.
				if(! EnumDisabilityDeterminedByType.NULL.equals(perdisability.getDisabilityDeterminedByType())){
					return true;
				}
			}
		}
		return false;
		
	}
	
	public boolean hasWaiver(Date edmDt){
		boolean isWaiverPresent = false;
		if( waivers != null && ! waivers.isEmpty()){
			for(Waiver waiver: waivers){
				// A waiver counts when the month of edmDt is on or after its entry month and edmDt
				// is on or before the discharge date. Entry is compared by month only, so an entry
				// on the 20th still covers an edmDt on the 3rd of that month. Discharge is
				// compared by exact day, so an edmDt one day after discharge does not count. A
				// null discharge date means the waiver is still open.
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edmDt), 
						DateUtilities.getFirstDayOfMonth(waiver.getEntryDt())))
					&&(waiver.getDischargeDt() == null ||
								(waiver.getDischargeDt() != null && 
								EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt, waiver.getDischargeDt()))))){
					isWaiverPresent = true;
					break;
					
				}
			}
		}
		
		return isWaiverPresent;

	}
	
	public boolean hasBeenInInstitution(Date edmDt){
		boolean hasBeenInInstitution=false;
		if(institutionList != null && ! institutionList.isEmpty()){
			for(Institution instStay : institutionList){
				// Same window as hasWaiver. The entry month of the stay is compared against the
				// month of edmDt, the discharge date against the exact day. A null discharge date
				// means the stay is still open, so any edmDt from the entry month on counts.
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(edmDt), 
						DateUtilities.getFirstDayOfMonth(instStay.getEntryDt()))) && 
						(instStay.getDischargeDt() == null || 
							( instStay.getDischargeDt() != null && 
								EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt, instStay.getDischargeDt()))))){
					hasBeenInInstitution = true;
					break;
				}
				
			}
		}
		return hasBeenInInstitution;
	}
	
	public boolean hasFIMA(Date edmDt){
		boolean isFIMA=false;
		if(fimaList!=null && !fimaList.isEmpty()){
			for(FIMAllowance fima :fimaList){
				// Unlike the waiver and institution checks, both ends here are compared by exact
				// day with no month rounding. A span starting on the 20th does not cover an edmDt
				// on the 3rd of that month. A null end date leaves the span open.
				if(EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(edmDt,fima.getSpanStartDt())) && (fima.getSpanEndDt()==null ||
					(fima.getSpanEndDt()!=null && EnumYesNo.Y.equals(DateUtilities.compareDatesLessThanEqualTo(edmDt,fima.getSpanEndDt()))))){
					isFIMA=true;
					break;
				}
			}
		}
		return isFIMA;
	}
	
	public EnumTypeOfAssistance mothersToaOnDeliveryMonth(){
		if(relationshipList!=null && ! relationshipList.isEmpty()){
			Person mother=null;
			EnumTypeOfAssistance retTOA=null;
			 for(Relationship rel:relationshipList){
				 // Only relationships to a female person with type CH are searched. The first
				 // matching delivery date with a non-null type of assistance wins. If several
				 // delivery dates fall in the birth month, which one is found first depends on
				 // HashMap iteration order.
				 if(rel.getPerson().getGender().equals(EnumGender.F) && rel.getRelationshipType().equals(EnumRelationshipType.CH)){
					 mother=rel.getPerson();
					 if(mother.getToaOnDeliveryMonth()!=null && !mother.getToaOnDeliveryMonth().keySet().isEmpty()){
						 for(Date deliveryDate: mother.getToaOnDeliveryMonth().keySet()){
							 // only a delivery in the same month as this person's birth counts
							 if(DateUtilities.compareInMonthsEqualTo(deliveryDate,DOB).equals(EnumYesNo.Y)){
								 retTOA=mother.getToaOnDeliveryMonth().get(deliveryDate);
								  if(retTOA!=null){
									  
									  return retTOA;
								  }
							 }
						 }
					 }
				 }
			 }
			 // Returns the NULL constant, not Java null, when nothing matches, so callers can use
			 // equals without a null check.
			 return EnumTypeOfAssistance.NULL;
		 }
		return EnumTypeOfAssistance.NULL;
	}
	
	/**
	 * @return the redeterminationStartDate
	 */
	public Date getRedeterminationStartDate() {
		return redeterminationStartDate;
	}
	/**
	 * @param redeterminationStartDate the redeterminationStartDate to set
	 */
	public void setRedeterminationStartDate(Date redeterminationStartDate) {
		this.redeterminationStartDate = redeterminationStartDate;
	}
	
	public void setVaDependent(boolean vaDependent) {
		this.vaDependent = vaDependent;
	}
	
	public boolean isVaDependent() {
		return vaDependent;
	}
	
		public boolean ongoingAuthRecForTOA(EnumTypeOfAssistance toa) {
			
			//retrieving all the previous status as per given toa
			  Map<Object, Object> prevEDMStatusMap = getStatusOfPrevEdm();
			  
			 //retrieving map for ongoing auth records
			  Map<Object, Object> ongoingAuth = (Map<Object, Object>) prevEDMStatusMap.get(toa);
			  
		   return false;			
		}
	
	
		/* get initial auth date based on the previous edm status */
		
		public Date  initialAuthDate(EnumTypeOfAssistance toa) {
			
			Date inAuthdate=null;
			
			String dateInString=lookUpStatusByTOA(toa,"PreviousOngoingAuthorizedRecord","DISP_ELIG_BEG_DT");
			
			   if(dateInString!=null && !dateInString.trim().isEmpty()) {
				   
				   inAuthdate=DateUtilities.inititalizeDate(dateInString);
			   }
			
			return inAuthdate;
			
		}
		
		
	public void setDeemedIncomeDisregard(double deemedIncomeDisregard) {
		this.deemedIncomeDisregard = deemedIncomeDisregard;
	}

	public double getDeemedIncomeDisregard() {
		return deemedIncomeDisregard;
	}

	public void setStudent(boolean isStudent) {
		this.isStudent = isStudent;
	}

	public boolean isStudent() {
		return isStudent;
	}
	public void setStandardShelterAllowance(double standardShelterAllowance) {
		this.standardShelterAllowance = standardShelterAllowance;
	}

	public double getStandardShelterAllowance() {
		return standardShelterAllowance;
	}

	public void setBasicNeedsStandard(double basicNeedsStandard) {
		this.basicNeedsStandard = basicNeedsStandard;
	}

	public double getBasicNeedsStandard() {
		return basicNeedsStandard;
	}

	public void setCashOptionPayment(double cashOptionPayment) {
		this.cashOptionPayment = cashOptionPayment;
	}

	public double getCashOptionPayment() {
		return cashOptionPayment;
	}

	public void setThirdPartyLTC(ArrayList<ThirdPartyLongTermCare> thirdPartyLTC) {
		this.thirdPartyLTC = thirdPartyLTC;
	}

	public ArrayList<ThirdPartyLongTermCare> getThirdPartyLTC() {
		return thirdPartyLTC;
	}

	public void setThirdPartyNH(ArrayList<ThirdPartyNursingHomeCoverage> thirdPartyNH) {
		this.thirdPartyNH = thirdPartyNH;
	}

	public ArrayList<ThirdPartyNursingHomeCoverage> getThirdPartyNH() {
		return thirdPartyNH;
	}

	/**
	 * @return the maxNeedsStandard
	 */
	public double getMaxNeedsStandard() {
		return maxNeedsStandard;
	}
	/**
	 * @param maxNeedsStandard the maxNeedsStandard to set
	 */
	public void setMaxNeedsStandard(double maxNeedsStandard) {
		this.maxNeedsStandard = maxNeedsStandard;
	}

	/**
	 * Presence of any SH or UT expense is enough; the amount is not looked at. A null or empty
	 * expense list gives false.
	 */
	public boolean isInSharedShelter(){
		if(this.getExpenseList() != null && ! this.getExpenseList().isEmpty()){
			for(Expense expense : this.getExpenseList()){
				if(EnumExpenseCategory.SH.equals(expense.getExpenseCategory()) || EnumExpenseCategory.UT.equals(expense.getExpenseCategory())){
					return true;
				}
			}
		}
		return false;
		
	}

	/**
	 * Sums countable amounts of IM expenses only. For example, IM 120.50 and IM 30.00 plus SH
	 * 400.00 give 150.50. A null or empty list gives 0.0.
	 */
	public double totalIncurredMedicalExpense(){
		double totalIncurredME=0.0;
		if(this.getExpenseList()!=null){
			for(Expense exp : this.getExpenseList()){
				if(EnumExpenseCategory.IM.equals(exp.getExpenseCategory())){
					totalIncurredME+=exp.getCountableExpenseAmount();
				}
			}
		}
		return totalIncurredME;
	}

	public void setMonthlyMaximum(double monthlyMaximum) {
		MonthlyMaximum = monthlyMaximum;
	}

	public double getMonthlyMaximum() {
		return MonthlyMaximum;
	}

	public Date getHealthCovEndDt() {
		return healthCovEndDt;
	}

	public void setHealthCovEndDt(Date healthCovEndDt) {
		this.healthCovEndDt = healthCovEndDt;
	}

	public boolean isIndvFailedForImmigration() {
		return isIndvFailedForImmigration;
	}

	public void setIndvFailedForImmigration(boolean isIndvFailedForImmigration) {
		this.isIndvFailedForImmigration = isIndvFailedForImmigration;
	}

	/**
	 * True only when the unit's type of assistance is MS01 or MS02 and this person is in the unit
	 * with part status EA or EC. fu itself must not be null. A null person list gives false.
	 */
	public boolean isEligibleForQMB(FilingUnit fu){
		if((EnumTypeOfAssistance.MS01.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Same membership rule as isEligibleForQMB, but for units with type of assistance MS03 or
	 * MS04.
	 */
	public boolean isEligibleForSLMB(FilingUnit fu){
		if((EnumTypeOfAssistance.MS03.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Uses the same type-of-assistance test and membership rule as isEligibleForSLMB, so for a
	 * given unit both return the same answer.
	 */
	public boolean isEligibleForQI(FilingUnit fu){
		if((EnumTypeOfAssistance.MS03.equals(fu.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(fu.getTypeOfAssistance())) && fu.getFilingUnitPersonList()!=null){
			for(FilingUnitPerson fup: fu.getFilingUnitPersonList()){
				if(fup.getPersonID()== this.getPersonID() && ( EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
						|| EnumPartStatusCode.EC.equals(fup.getPartStatusCode()))){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Matches the type of assistance against every recorded delivery month, not one in particular.
	 * A null map gives false.
	 */
	public boolean checkTOAAuthorisedInDeliveryMonth(EnumTypeOfAssistance toa){
		HashMap<Date, EnumTypeOfAssistance> deliveryToaMap=this.getToaOnDeliveryMonth();
		if(deliveryToaMap!=null && deliveryToaMap.containsValue(toa)){
			return true;
		}
		return false;
	}

	/**
	 * @param isTransitioningSw the isTransitioningSw to set
	 */
	public void setIsTransitioningSw(EnumYesNo isTransitioningSw) {
		this.isTransitioningSw = isTransitioningSw;
	}
	/**
	 * @return the isTransitioningSw
	 */
	public EnumYesNo getIsTransitioningSw() {
		return isTransitioningSw;
	}
	/**
	 * @param isReceivingHmkBefore the isReceivingHmkBefore to set
	 */
	public void setIsReceivingHmkBefore(EnumYesNo isReceivingHmkBefore) {
		this.isReceivingHmkBefore = isReceivingHmkBefore;
	}
	/**
	 * @return the isReceivingHmkBefore
	 */
	public EnumYesNo getIsReceivingHmkBefore() {
		return isReceivingHmkBefore;
	}
	/**
	 * @param excludeHealthCovInsuranceSw the excludeHealthCovInsuranceSw to set
	 */
	public void setExcludeHealthCovInsuranceSw(
			EnumYesNo excludeHealthCovInsuranceSw) {
		this.excludeHealthCovInsuranceSw = excludeHealthCovInsuranceSw;
	}
	/**
	 * @return the excludeHealthCovInsuranceSw
	 */
	public EnumYesNo getExcludeHealthCovInsuranceSw() {
		return excludeHealthCovInsuranceSw;
	}
	
	
	
	/**
	 * Only null is checked, so empty names or numbers still count as verified.
	 */
	public boolean isVerifiedNativeAmerican() {
		boolean isVerifiedNativeAmerican =false;
		if(this.getTribalEnrolmentName()!=null && this.getTribalEnrollmentNum()!=null) {
			isVerifiedNativeAmerican = true;
		}
		return isVerifiedNativeAmerican;
	}

	/**
	 * @return the eligSpanBegDt
	 */
	public Date getEligSpanBegDt() {
		return eligSpanBegDt;
	}
	/**
	 * @param eligSpanBegDt the eligSpanBegDt to set
	 */
	public void setEligSpanBegDt(Date eligSpanBegDt) {
		this.eligSpanBegDt = eligSpanBegDt;
	}
	/**
	 * @return the eligSpanEndDt
	 */
	public Date getEligSpanEndDt() {
		return eligSpanEndDt;
	}
	/**
	 * @param eligSpanEndDt the eligSpanEndDt to set
	 */
	public void setEligSpanEndDt(Date eligSpanEndDt) {
		this.eligSpanEndDt = eligSpanEndDt;
	}
 
	/**
	 * @return the priorMedicaidCode
	 */
	public EnumPriorMedicaidCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}
	/**
	 * @param priorMedicaidCode the priorMedicaidCode to set
	 */
	public void setPriorMedicaidCode(EnumPriorMedicaidCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}
	/**
	 * @return the priorMaSeqNum
	 */
	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}
	/**
	 * @param priorMaSeqNum the priorMaSeqNum to set
	 */
	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}


	public Date getIndvPgmReqDt() {
		return indvPgmReqDt;
	}


	public void setIndvPgmReqDt(Date indvPgmReqDt) {
		this.indvPgmReqDt = indvPgmReqDt;
	}


	public ArrayList<NonFinData> getNonFinDataList() {
		return nonFinDataList;
	}


	public void setNonFinDataList(ArrayList<NonFinData> nonFinDataList) {
		this.nonFinDataList = nonFinDataList;
	}

	

	public void setComplianceChkSw(boolean complianceChkSw) {
		this.complianceChkSw = complianceChkSw;
	}


	public boolean isComplianceChkSw() {
		return complianceChkSw;
	}


	public void setMaComplianceList(ArrayList<MACompliance> maComplianceList) {
		this.maComplianceList = maComplianceList;
	}


	public ArrayList<MACompliance> getMaComplianceList() {
		return maComplianceList;
	}
	


	public void setVerificationList(ArrayList<Verification> verificationList) {
		this.verificationList = verificationList;
	}


	public ArrayList<Verification> getVerificationList() {
		return verificationList;
	}
	

	
	public boolean isRelocRsnCd() {
		return relocRsnCd;
	}


	public void setRelocRsnCd(boolean relocRsnCd) {
		this.relocRsnCd = relocRsnCd;
	}


	public Date getSsnApprovalDt() {
		return ssnApprovalDt;
	}


	public void setSsnApprovalDt(Date ssnApprovalDt) {
		this.ssnApprovalDt = ssnApprovalDt;
	}
	public EnumYesNo getSsnSw() {
		return ssnSw;
	}


	public void setSsnSw(EnumYesNo ssnSw) {
		this.ssnSw = ssnSw;
	}


	public boolean isRefusedSsnRsnCd() {
		return refusedSsnRsnCd;
	}


	public void setRefusedSsnRsnCd(boolean refusedSsnRsnCd) {
		this.refusedSsnRsnCd = refusedSsnRsnCd;
	}

	/**
	 * @param citizenStsDeclaredVrfCd the citizenStsDeclaredVrfCd to set
	 */
	public void setCitizenStsDeclaredVrfCd(
			EnumCitizenStatusVerificationCode citizenStsDeclaredVrfCd) {
		this.citizenStsDeclaredVrfCd = citizenStsDeclaredVrfCd;
	}


	/**
	 * @return the citizenStsDeclaredVrfCd
	 */
	public EnumCitizenStatusVerificationCode getCitizenStsDeclaredVrfCd() {
		return citizenStsDeclaredVrfCd;
	}


	/**
	 * @param citizenDocTypeCd the citizenDocTypeCd to set
	 */
	public void setCitizenDocTypeCd(EnumCitizenDocTypeCode citizenDocTypeCd) {
		this.citizenDocTypeCd = citizenDocTypeCd;
	}


	/**
	 * @return the citizenDocTypeCd
	 */
	public EnumCitizenDocTypeCode getCitizenDocTypeCd() {
		return citizenDocTypeCd;
	}


	/**
	 * @param citizenDocViewedDt the citizenDocViewedDt to set
	 */
	public void setCitizenDocViewedDt(Date citizenDocViewedDt) {
		this.citizenDocViewedDt = citizenDocViewedDt;
	}


	/**
	 * @return the citizenDocViewedDt
	 */
	public Date getCitizenDocViewedDt() {
		return citizenDocViewedDt;
	}


	/**
	 * @param medicareDtlsExists the medicareDtlsExists to set
	 */
	public void setMedicareDtlsExists(EnumYesNo medicareDtlsExists) {
		this.medicareDtlsExists = medicareDtlsExists;
	}


	/**
	 * @return the medicareDtlsExists
	 */
	public EnumYesNo getMedicareDtlsExists() {
		return medicareDtlsExists;
	}


	/**
	 * @param usEntryDt the usEntryDt to set
	 */
	public void setUsEntryDt(Date usEntryDt) {
		this.usEntryDt = usEntryDt;
	}


	/**
	 * @return the usEntryDt
	 */
	public Date getUsEntryDt() {
		return usEntryDt;
	}


	/**
	 * @param quarters40VrfCd the quarters40VrfCd to set
	 */
	public void setQuarters40VrfCd(Enum40QuarterVerification quarters40VrfCd) {
		this.quarters40VrfCd = quarters40VrfCd;
	}


	/**
	 * @return the quarters40VrfCd
	 */
	public Enum40QuarterVerification getQuarters40VrfCd() {
		return quarters40VrfCd;
	}


	/**
	 * @param medicarePartTypeCd the medicarePartTypeCd to set
	 */
	public void setMedicarePartTypeCd(EnumMedicarePartTypeCode medicarePartTypeCd) {
		this.medicarePartTypeCd = medicarePartTypeCd;
	}


	/**
	 * @return the medicarePartTypeCd
	 */
	public EnumMedicarePartTypeCode getMedicarePartTypeCd() {
		return medicarePartTypeCd;
	}


	/**
	 * @param serviceOfferedDate the serviceOfferedDate to set
	 */
	public void setServiceOfferedDate(Date serviceOfferedDate) {
		this.serviceOfferedDate = serviceOfferedDate;
	}


	/**
	 * @return the serviceOfferedDate
	 */
	public Date getServiceOfferedDate() {
		return serviceOfferedDate;
	}


	/**
	 * @param caretakerSwitch the caretakerSwitch to set
	 */
	public void setCaretakerSwitch(EnumYesNo caretakerSwitch) {
		this.caretakerSwitch = caretakerSwitch;
	}


	/**
	 * @return the caretakerSwitch
	 */
	public EnumYesNo getCaretakerSwitch() {
		return caretakerSwitch;
	}


	/**
	 * @param currAddrReportedDate the currAddrReportedDate to set
	 */
	public void setCurrAddrReportedDate(Date currAddrReportedDate) {
		this.currAddrReportedDate = currAddrReportedDate;
	}


	/**
	 * @return the currAddrReportedDate
	 */
	public Date getCurrAddrReportedDate() {
		return currAddrReportedDate;
	}
	/**
	 * @return the citizenDocViewedCd
	 */
	public EnumCitizenshipDOCViewCD getCitizenDocViewedCd() {
		return citizenDocViewedCd;
	}

	/**
	 * @param citizenDocViewedCd the citizenDocViewedCd to set
	 */
	public void setCitizenDocViewedCd(EnumCitizenshipDOCViewCD citizenDocViewedCd) {
		this.citizenDocViewedCd = citizenDocViewedCd;
	}
	
	public boolean isInstitutionalizedSW() {
		return InstitutionalizedSW;
	}

	public void setInstitutionalizedSW(boolean institutionalizedSW) {
		InstitutionalizedSW = institutionalizedSW;
	}

	/**
	 * @return the relationshipTypeCd
	 */
	public EnumRelationshipType getRelationshipTypeCd() {
		return relationshipTypeCd;
	}

	/**
	 * @param relationshipTypeCd the relationshipTypeCd to set
	 */
	public void setRelationshipTypeCd(EnumRelationshipType relationshipTypeCd) {
		this.relationshipTypeCd = relationshipTypeCd;
	}
	
	public String getMedicaidStsCd() {
		return medicaidStsCd;
	}

	public void setMedicaidStsCd(String medicaidStsCd) {
		this.medicaidStsCd = medicaidStsCd;
	}
	
	public boolean isChangeRptOptOut() {
		return changeRptOptOut;
	}

	public void setChangeRptOptOut(boolean changeRptOptOut) {
		this.changeRptOptOut = changeRptOptOut;
	}
	/**
	 * @return the medHcChk
	 */
	public boolean isMedHcChk() {
		return medHcChk;
	}
	/**
	 * @param medHcChk the medHcChk to set
	 */
	public void setMedHcChk(boolean medHcChk) {
		this.medHcChk = medHcChk;
	}
	
	/**
	 * @return the pregDeliveryDate
	 */
	public Date getPregDeliveryDate() {
		return pregDeliveryDate;
	}

	/**
	 * @param pregDeliveryDate the pregDeliveryDate to set
	 */
	public void setPregDeliveryDate(Date pregDeliveryDate) {
		this.pregDeliveryDate = pregDeliveryDate;
	}
	
	public void setEmergencyAlienApplied(EnumYesNo emergencyAlienApplied) {
		this.emergencyAlienApplied = emergencyAlienApplied;
	}


	
}
