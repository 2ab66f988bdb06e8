package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Eligibility working data for one filing unit: its members, pending verifications, penalties and
 * budget parameters. Enum fields start at their NULL constant rather than Java null.
 */
public class FilingUnit implements Serializable {
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();

	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private EnumTypes.EnumTypeOfAssistance prevTypeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private EnumTypes.EnumProgramGroup prevProgramGroup = EnumTypes.EnumProgramGroup.NULL;
	private EnumTypes.EnumProgramSubGroup prevProgramSubGroup = EnumTypes.EnumProgramSubGroup.NULL;
	private boolean emergencyAlienEligible = false;
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();
	private EnumTypes.EnumPriorMedicaidCode priorMedicaidCode = EnumTypes.EnumPriorMedicaidCode.NULL;
	private long priorMASeqNum = 0;
	private EnumTypes.EnumCaseMode filingUnitBehaviour = EnumTypes.EnumCaseMode.NULL;
	private EnumTypes.EnumYesNo fimaSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo csimaSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo deemedIncIdentifier = EnumTypes.EnumYesNo.NULL;
	private double pickleIncomeStandard;
	private boolean anyVehicleExcludedForFU;
	private boolean anyHomeVehicleExcludedForFU;
	private double generalIncomeDisregard;
	private double PersonalNeedAllowance;
	private double parentGenIncDisregard;
	/**
	 * Unlike the other switches, this one defaults to N rather than NULL.
	 */
	private EnumTypes.EnumBudgetOverride budgetOverrideSw = EnumTypes.EnumBudgetOverride.N;
	private double fplAmountForApplicant;
	private double fplAmountForCouple;

	private EnumTypes.EnumVerificationStatusCd verificationStatusCd = EnumTypes.EnumVerificationStatusCd.NULL;
	private EnumTypes.EnumYesNo elHistSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumEDBCActionCode elActionCd = EnumTypes.EnumEDBCActionCode.NULL;
	private EnumTypes.EnumCurrentEligibilityInd elIndictor = EnumTypes.EnumCurrentEligibilityInd.NULL;
	private java.util.Date redeterminateFormSentDate;
	private ArrayList<Penalty> penaltyList=new ArrayList<Penalty>(); 
		private double usedAmount=0; 
	
	public void updatePendingVerificationObjForCaseProfile(CaseProfileVCL caseProfile, String dbAction)
	{
		// A null or empty verification list makes this a no-op.
		if(null != this.filingUnitVerificationList && !this.filingUnitVerificationList.isEmpty())
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				// A verification matches a case profile only when the individual ID, VCL code and
				// detail reference all agree. The detail reference is compared ignoring case.
				if(verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					// Only an unverified profile resets the DB action, data source and
					// supervisor-delete indicator. The data type below is set for every match.
					if(!caseProfile.isVerifiedSw())
					{
						verification.setDbAction(dbAction);
						verification.setVclDataSource("DT");
						verification.setDeleteBySupervisorInd('P');
					}
					verification.setVclDataType("CP");		// Case Profile
					// The flag is raised only for verifications raised under this unit's own type
					// of assistance.
					if(verification.getVclTypeOfAssistance().equals(this.typeOfAssistance))
					{
						verification.var7000_855 = true;
					}
				}
			}
		}
	
	}
	
	public void initializeTempVariblesForCaseProfile(CaseProfileVCL caseProfile)
	{
		
		// A null case profile leaves every verification unchanged. Null entries in the list are
		// skipped.
		if (null != caseProfile) 
		{
			
			for (Verification verification : this.filingUnitVerificationList) 
			{
				if (null != verification) 
				{
					if(verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) )
					{
						verification.setVerfReceivedDt(caseProfile.getDcCaseProfileVerfReceivedDt());
						verification.setVerifiedSw(caseProfile.isVerifiedSw());
					}
				}
					
			}
		}
	}
	
	/**
	 * Sets the flag on every matching verification. Nothing in this class clears it again.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForCaseProfile( CaseProfileVCL caseProfile)
	{
		if(null != caseProfile)
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				
				if(null != verification && verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					verification.var7000_480 = true;	
				}
			}
		}
	}
	
	/**
	 * Returns true on the first matching verification whose type of assistance equals this unit's.
	 * A null or empty list gives false.
	 */
	public boolean isCaseProfilePendingForTOA(CaseProfileVCL caseProfile)
	{
		boolean retPendingforSameTOA = false;
		if(null != this.filingUnitVerificationList && !this.filingUnitVerificationList.isEmpty())
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				
				if(null != verification && verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					if(this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())){
						retPendingforSameTOA =true;
						break;
					}
				}
			}
		}
		return retPendingforSameTOA;
	}

	public EnumTypes.EnumPriorMedicaidCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}

	public void setPriorMedicaidCode(EnumTypes.EnumPriorMedicaidCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}

	public long getPriorMASeqNum() {
		return priorMASeqNum;
	}

	public void setPriorMASeqNum(long priorMASeqNum) {
		this.priorMASeqNum = priorMASeqNum;
	}

	public EnumTypes.EnumBudgetOverride getBudgetOverrideSw() {
		return budgetOverrideSw;
	}

	public void setBudgetOverrideSw(EnumTypes.EnumBudgetOverride budgetOverrideSw) {
		this.budgetOverrideSw = budgetOverrideSw;
	}

	public EnumTypes.EnumCaseMode getFilingUnitBehaviour() {
		return filingUnitBehaviour;
	}

	public void setFilingUnitBehaviour(EnumTypes.EnumCaseMode filingUnitBehaviour) {
		this.filingUnitBehaviour = filingUnitBehaviour;
	}

	public void setPickleIncomeStandard(double pickleIncomeStandard) {
		this.pickleIncomeStandard = pickleIncomeStandard;
	}

	public double getPickleIncomeStandard() {
		return this.pickleIncomeStandard;
	}

	public boolean isAnyVehicleExcludedForFU() {
		return anyVehicleExcludedForFU;
	}

	public void setAnyVehicleExcludedForFU(boolean anyVehicleExcludedForFU) {
		this.anyVehicleExcludedForFU = anyVehicleExcludedForFU;
	}
	
	public void setAnyHomeVehicleExcludedForFU(boolean anyHomeVehicleExcludedForFU) {
		this.anyHomeVehicleExcludedForFU = anyHomeVehicleExcludedForFU;
	}
	
	public boolean isAnyHomeVehicleExcludedForFU() {
		return anyHomeVehicleExcludedForFU;
	}

	public EnumTypes.EnumYesNo getFimaSw() {
		return fimaSw;
	}

	public void setFimaSw(EnumTypes.EnumYesNo fimaSw) {
		this.fimaSw = fimaSw;
	}

	public EnumTypes.EnumYesNo getCsimaSw() {
		return csimaSw;
	}

	public void setCsimaSw(EnumTypes.EnumYesNo csimaSw) {
		this.csimaSw = csimaSw;
	}

	public EnumTypes.EnumYesNo getDeemedIncIdentifier() {
		return deemedIncIdentifier;
	}

	public void setDeemedIncIdentifier(EnumTypes.EnumYesNo deemedIncIdentifier) {
		this.deemedIncIdentifier = deemedIncIdentifier;
	}

	public void calcGeneralIncomeDisregard(ReferenceValue refValue) {
		// Both the general and the parent disregard are read from the same GID parameter, so they
		// always hold the same value after this call.
		this.generalIncomeDisregard = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "GID");
		this.parentGenIncDisregard = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "GID");
	}

	public void calcPersonalNeedAllowance(ReferenceValue refValue) {
		this.PersonalNeedAllowance = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "PNA");
	}

	public EnumTypes.EnumVerificationStatusCd getVerificationStatusCd() {
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(EnumTypes.EnumVerificationStatusCd verificationStatusCd) {
		this.verificationStatusCd = verificationStatusCd;
	}

	public double getFplAmountForApplicant() {
		return this.fplAmountForApplicant;
	}

	public void setFplAmountForApplicant(double fplAmountForApplicant) {
		this.fplAmountForApplicant = fplAmountForApplicant;
	}

	public double getFplAmountForCouple() {
		return this.fplAmountForCouple;
	}

	public void setFplAmountForCouple(double fplAmountForCouple) {
		this.fplAmountForCouple = fplAmountForCouple;
	}

	/**
	 * @return the filingUnitVerificationList
	 */
	public ArrayList<Verification> getFilingUnitVerificationList() {
		return this.filingUnitVerificationList;
	}

	/**
	 * @param filingUnitVerificationList
	 *            the filingUnitVerificationList to set
	 */
	public void setFilingUnitVerificationList(ArrayList<Verification> filingUnitVerificationList) {
		this.filingUnitVerificationList = filingUnitVerificationList;
	}

	public java.util.Date getRedeterminateFormSentDate() {
		return redeterminateFormSentDate;
	}

	public void setRedeterminateFormSentDate(java.util.Date redeterminateFormSentDate) {
		this.redeterminateFormSentDate = redeterminateFormSentDate;
	}

	/**
	 * Compares the previous authorized record's DISP_ELIG_BEG_DT to the run date. compareTo needs
	 * the full timestamps to be equal, not just the calendar day. A null parse result gives false.
	 */
	public boolean isDispositionDtSameAsRunDt(Date runDate) {

		boolean isEqual = false;

		Date dispElgBegDt = null;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		String dispositionDate = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "DISP_ELIG_BEG_DT");

		new DateUtilities();

		dispElgBegDt = DateUtilities.getTimeStampFromString(dispositionDate);

		if (null != dispElgBegDt) {
			if (dispElgBegDt.compareTo(runDate) == 0) {
				isEqual = true;
			}
		}
		return isEqual;
	}

	/**
	 * A missing or empty prior SPEND_DOWN_AMT gives false. A non-numeric value makes
	 * Double.valueOf throw NumberFormatException. The test is strict: prior 100.0 against current
	 * 150.0 is true, and 150.0 against 150.0 is false.
	 */
	public boolean isPriorAuthIncurmentLessThanCurrent() {
		boolean isIncurmentLess = false;
		double priorIncurment;
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		if ((personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT") != null) && !personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT").isEmpty()) {
			priorIncurment = Double.valueOf(personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT"));
			if (priorIncurment < this.getFinalIncurment()) {
				isIncurmentLess = true;
			} else {
				isIncurmentLess = false;
			}
		}
		return isIncurmentLess;
	}

	/**
	 * The stored COE is compared to the enum's toString text. A missing stored value makes equals
	 * false, so it counts as different.
	 */
	public boolean isPriorAuthCOEDiffFromCurrent() {
		boolean isCOEDiff = false;
		String maCOEcd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		String thisFuCOE = this.getCategoryEligibility().toString();
		maCOEcd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COE");

		System.out.println("The type of assistance is : " + this.getTypeOfAssistance());
		System.out.println("The COE of FU is : " + this.getCategoryEligibility());

		System.out.println("The value of maCOEcd is : " + maCOEcd);

		System.out.println("The value of '!thisFuCOE.equals(maCOEcd)' is : " + !thisFuCOE.equals(maCOEcd));

		if (!thisFuCOE.equals(maCOEcd)) {
			isCOEDiff = true;
		} else {
			isCOEDiff = false;
		}

		System.out.println("The value of isCOEDiff is : " + isCOEDiff);

		return isCOEDiff;

	}

	public boolean isPriorCoverageLevelDiffFromCurrent() {
		boolean isCoverageDiff = false;
		String maCoverageCd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		maCoverageCd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "MA_COVERAGE_CD");

		// As with COE, a missing MA_COVERAGE_CD reports a difference.
		if (!fup.getCoverageLevelType().toString().equals(maCoverageCd)) {
			isCoverageDiff = true;
		} else {
			isCoverageDiff = false;
		}

		return isCoverageDiff;

	}

	public boolean isPriorAddCoverageLevelDiffFromCurrent() {
		boolean isAddCoverageDiff = false;
		String maAddCoverageCd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		maAddCoverageCd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "LEVEL_OF_CARE_CD");

		// A missing LEVEL_OF_CARE_CD likewise reports a difference.
		if (!fup.getAdditionalCoverageLevelType().toString().equals(maAddCoverageCd)) {
			isAddCoverageDiff = true;
		} else {
			isAddCoverageDiff = false;
		}

		return isAddCoverageDiff;
	}

	/**
	 * @param emergencyAlienEligible the emergencyAlienEligible to set
	 */
	public void setEmergencyAlienEligible(boolean emergencyAlienEligible) {
		this.emergencyAlienEligible = emergencyAlienEligible;
	}

	/**
	 * @return the emergencyAlienEligible
	 */
	public boolean isEmergencyAlienEligible() {
		return emergencyAlienEligible;
	}

	public void setPrevTypeOfAssistance(EnumTypes.EnumTypeOfAssistance prevTypeOfAssistance){
		this.prevTypeOfAssistance = prevTypeOfAssistance;
	}
	
	public EnumTypes.EnumTypeOfAssistance getPrevTypeOfAssistance(){
		return this.prevTypeOfAssistance;
	}
	
	public void setPrevProgramGroup(EnumTypes.EnumProgramGroup prevProgramGroup){
		this.prevProgramGroup = prevProgramGroup;
	}
	
	public EnumTypes.EnumProgramGroup getPrevProgramGroup(){
		return this.prevProgramGroup;
	}

	public void setPrevProgramSubGroup(EnumTypes.EnumProgramSubGroup prevProgramSubGroup){
		this.prevProgramSubGroup = prevProgramSubGroup;
	}
	public EnumTypes.EnumProgramSubGroup getPrevProgramSubGroup(){
		return this.prevProgramSubGroup;
	}
	public void setPenaltyList(ArrayList<Penalty> penaltyList) {
		this.penaltyList = penaltyList;
	}
	
	public ArrayList<Penalty> getPenaltyList() {
		return this.penaltyList;
	}
	
	public EnumTypes.EnumYesNo getElHistSw() {
		return this.elHistSw;
	}

	public void setElHistSw(EnumTypes.EnumYesNo elHistSw) {
		this.elHistSw = elHistSw;
	}

	public EnumTypes.EnumEDBCActionCode getElActionCd() {
		return this.elActionCd;
	}

	public void setElActionCd(EnumTypes.EnumEDBCActionCode elActionCd) {
		this.elActionCd = elActionCd;
	}

	
	public EnumTypes.EnumCurrentEligibilityInd getElIndictor() {
		return this.elIndictor;
	}

	public void setElIndictor(EnumTypes.EnumCurrentEligibilityInd elIndictor) {
		this.elIndictor = elIndictor;
	}

	
	/**
	 * Read directly on other instances by checkOvrridFUForEmergencySvc, not only through this
	 * object.
	 */
	private boolean overrideFUSW=false;
	
	/**
	 * Every filing unit in the case is scanned, this one included, and units are linked by target
	 * person ID. A unit with a different type of assistance is marked for delete unless it is
	 * already both closing and marked for delete. A unit with the same type is marked only when it
	 * is MA88, closing and carries ED0130. That can include this unit itself.
	 */
	public void markAllOtherFUForDelete(Case cas){
		System.out.println("ND-1600 in markAllOtherFUForDelete ");
			
		FilingUnitPerson thisFilingUnitTargetPerson = this.getTargetFilingUnitPerson();
		FilingUnitPerson otherFilingUnitTargetPerson = null; 
		
		if(null != cas.getFilingUnitList()){		
			 if(!cas.getFilingUnitList().isEmpty()){
			for(FilingUnit fu : cas.getFilingUnitList()){
					System.out.println("ND-16000 in 1st loop");
					otherFilingUnitTargetPerson = fu.getTargetFilingUnitPerson();
					if((thisFilingUnitTargetPerson.getPersonID()) == (otherFilingUnitTargetPerson.getPersonID())){
						System.out.println("ND-16000###########################Notice Reason is ");
						for (int i=0;i<fu.getFilingUnitNoticeReasonList().size();i++){
							System.out.println("in loop for emergency services ND-16000"+fu.getFilingUnitNoticeReasonList().get(i));
						}
					// The field starts at the NULL constant, so this check passes unless a caller
					// stored a Java null.
					if(this.typeOfAssistance != null){
					if(!(this.typeOfAssistance.equals(fu.getTypeOfAssistance()))){
						if((fu.isClosureSW() && fu.isDeleteFilingUnit())){
							continue;
						}else{								
						fu.setDeleteFilingUnit(true);
						}							
					}else if((EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance())) && fu.isClosureSW()
											&& (fu.getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0130))){
						fu.setDeleteFilingUnit(true);
						System.out.println("ND-16000###########################");						
					}
					}
				}
				}
			}
		}	
	}
	
	
	/**
	 * True when any unit for the same target person, this one included, has overrideFUSW set and
	 * is MA88. The scan stops at the first such unit.
	 */
	public boolean checkOvrridFUForEmergencySvc(Case cas){
		FilingUnitPerson thisFUTargetPerson = this.getTargetFilingUnitPerson();
		boolean emergencyOveridden= false;
		if(null != cas.getFilingUnitList()){
			 if(!cas.getFilingUnitList().isEmpty()){
				 for(FilingUnit fu : cas.getFilingUnitList()){
					 if(fu.getTargetFilingUnitPerson().getPersonID() == thisFUTargetPerson.getPersonID()){
						 if(fu.overrideFUSW){
							 if(EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance())){
								 emergencyOveridden= true;
								 break;
							 }
						 }
					 }
				 }
			 }
		}
		return emergencyOveridden;
	}
	

	
	public void setUsedAmount(double usedAmount){
		this.usedAmount = usedAmount;
	}
	
	public double getUsedAmount(){
		return this.usedAmount;
	}
	
	
	/**
	 * Any emancipation status other than null or the NULL constant counts as emancipated.
	 */
	public boolean hasEmanciptaed(){
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person trgtPerson=fup.getPerson();
		
		if(trgtPerson.getEmancipationStatusType() != null && !EnumTypes.EnumEmancipationStatusType.NULL.equals(trgtPerson.getEmancipationStatusType()))
		{
			return true;
		}
		
		
		return false;
		
	}

	/**
	 * Once the status is IN this method never replaces it. Use setVerificationStatusCd to
	 * overwrite unconditionally.
	 */
	public void setVerificationSts(EnumTypes.EnumVerificationStatusCd vrfStsCd) {
		if(!EnumTypes.EnumVerificationStatusCd.IN.equals(this.getVerificationStatusCd()))
		{
		   this.setVerificationStatusCd(vrfStsCd);
		}
		
	}

	/**
	 * The target person always stays. Every other member is excluded and given notice reason
	 * ED0390.
	 */
	public void excludeAllIndvsFrmFilingUnit() {
		
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				if(!fup.isTargetPerson()){
					fup.excludeIndividual();
					fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
				}
			}
		}
	}

	/**
	 * Copies amount, obligation and child counts into the given income from any member's income
	 * with the same sequence number. The member must not be a child-support dependent and must not
	 * have income considered. If several match, the last one copied wins.
	 */
	public void copyCSIData(Income inc) {
		
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				Person motherPer=fup.getPerson();
				if(!motherPer.isChildSupoortDependent() && !fup.isConsiderIncome()){
						if(motherPer.getIncomeList() != null && motherPer.getIncomeList().size()>0){
							for(Income inc1:motherPer.getIncomeList()) {
								if(inc1.getIncomeSeqNum() == inc.getIncomeSeqNum()) {
									inc.setIncomeAmount(inc1.getIncomeAmount());
									inc.setMonthlyObligationAmount(inc1.getMonthlyObligationAmount());
									inc.setNoOfChildrenInHousehold(inc1.getNoOfChildrenInHousehold());
									inc.setNoOfChildrenOutsideHousehold(inc1.getNoOfChildrenOutsideHousehold());
								}
							}
						}	
					 
				}
			}
		}
		
	}

	/**
	 * Members whose person ID equals the income's owner are skipped. True on the first other
	 * member holding an income with the same sequence number who is neither income-considered nor
	 * a child-support dependent.
	 */
	public boolean checkMotherCSIExcluded(Income varIncome) {
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				if(varIncome.getIncomePersonID() != fup.getPersonID() ){
						Person per = fup.getPerson();
						for(Income inc1:per.getIncomeList()) {
							if(inc1.getIncomeSeqNum() == varIncome.getIncomeSeqNum() && !fup.isConsiderIncome() && !per.isChildSupoortDependent()) {
								return true;
							}
						}
				}
				
			}
		}
		
		return false;
		
	}
	
	/**
	 * Appends every penalty for the given individual across all transfers. Nothing is checked
	 * against entries already in the list, so a repeated call adds the same penalties again.
	 */
	public void addPenaltyDetailsToList(ArrayList<AssetTransfer> assetTransferList,long indvId) {
		
		for(AssetTransfer asset : assetTransferList){
			if((null != asset.getPenaltyList())){
				for(Penalty  penalty: asset.getPenaltyList()){
					if(penalty.getIndvId() == indvId)
					{
						this.penaltyList.add(penalty);
					}

				}
			}
		}	
	}
}
