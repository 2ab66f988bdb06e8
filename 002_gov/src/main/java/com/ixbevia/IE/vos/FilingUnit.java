package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Working state for one filing unit: its members, verification lists, test results and the many
 * rule flags set during eligibility runs. Enum fields start at their NULL constant rather than
 * null, so calls such as typeOfAssistance.equals(...) in the pending checks need no null guard.
 */
public class FilingUnit implements Serializable {

	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance= EnumTypes.EnumTypeOfAssistance.NULL;
	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL;
	private boolean financialEligibilityTestRequired;
	/**
	 * The pending checks below search only this list, so a verification counts as pending only
	 * after it has been copied here, for example by copyAllVerificationsToFiingUnit.
	 */
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private EnumTypes.EnumEligibilityResultCode nfeligrsltcd= EnumTypes.EnumEligibilityResultCode.NULL;
	/**
	 * Keep this value fixed, or serialized instances written before a compatible change can no
	 * longer be read back.
	 */
	private static final long serialVersionUID = 6385467965971235305L;
	public boolean ccapPendAfterReview=false;
	private boolean LimithasbeenDetermined;

	private EnumTypes.EnumFinTestRslt finTestRslt= EnumTypes.EnumFinTestRslt.NULL;

	private boolean respRelativeFamilySw;

	public boolean varWaitlist;

	public boolean varNonWaitlist;

	private double incomeEligibilityScaleGroup;
	private EnumTypes.EnumProgramCategory ccEligCatCd= EnumTypes.EnumProgramCategory.NULL;
	public boolean var1070_300;
	private boolean applicantHasCohabitorSw;
	private long parNum=0;
	private boolean isChildCareCategorySnapet;
	private boolean cpsFamilyUnitType;
	private boolean isChildCareCategoryTANF;
	private long isAllEligibleChildEnrolledInHeadStart;
	private String fMALimit;
	private double newlyCalculatedCopayAmt;
	public boolean var3000_125_CC;
	private FilingUnit_CDCBudget filingUnit_CDCBudget=new FilingUnit_CDCBudget();
	private long elderlyCount;
	public EnumTypes.EnumResult studentStatusMissingInfo= EnumTypes.EnumResult.NULL;
	private boolean eligActionCodeHistorical=false;
	
	
	public boolean isGilAttachmentRequired() {
		return gilAttachmentRequired;
	}

	public void setGilAttachmentRequired(boolean gilAttachmentRequired) {
		this.gilAttachmentRequired = gilAttachmentRequired;
	}

	public boolean var9000_535;
	public boolean var9000_540;

	public boolean isPtbdSw() {
		return ptbdSw;
	}

	public void setPtbdSw(boolean ptbdSw) {
		this.ptbdSw = ptbdSw;
	}

	public boolean isAppealBenefit() {
		return appealBenefit;
	}

	public void setAppealBenefit(boolean appealBenefit) {
		this.appealBenefit = appealBenefit;
	}

	private EnumTypes.EnumBenefitStatusCode benefitStatusCode=EnumTypes.EnumBenefitStatusCode.NULL;
	private boolean overrideFUSW=false;
	private EnumTypes.EnumEligibilityResultCode eligibilityResultCode=EnumTypes.EnumEligibilityResultCode.NULL;
	private EnumTypes.EnumResult missingInformationTestResult= EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult complianceTestResult= EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult nonFinancialTestResult= EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult verifivationTestResult= EnumTypes.EnumResult.NULL;
	
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();
	private Date certBeginDt;
	private Date certEndDt;
	private EnumTypes.EnumEdTanfType childCareGrantType= EnumTypes.EnumEdTanfType.NULL;
	private EnumTypes.EnumBenefitStatusCode childCareBenefits= EnumTypes.EnumBenefitStatusCode.NULL;
	private boolean appealBenefit;

	
	private boolean ptbdSw=false;
	
	private boolean gilAttachmentRequired=false;
	
	
	
	public boolean var1070_075_CCAP;
	public boolean var1070_100_CCAP;
	public boolean var1070_120_CCAP;
	public boolean var1070_125_CCAP;
	public boolean var1070_130_CCAP;
	public boolean var1070_160_CCAP;
	public boolean var1070_165_CCAP;
	public boolean var1070_170_CCAP;
	public boolean var1070_180_CCAP;
	public boolean var1070_185_CCAP;
	public boolean var1070_300_CCAP;
	public boolean var1070_310_CCAP;
	public boolean var1070_675_CCAP;
	public boolean var2000_750_CCAP;
	public boolean var2000_755_CCAP;
	public boolean var2000_752_CCAP;
	public boolean var2000_757_CCAP;
	public boolean var2000_570_CCAP;
	public boolean var2000_741_CCAP;
	public boolean var2000_742_CCAP;
	public boolean var2000_743_CCAP;
	public boolean var2000_744_CCAP;
	public boolean var2000_502_CCAP;
	public boolean var2000_760_CCAP;
	public boolean var2000_900_CCAP;
	public boolean var2000_504_CCAP;
	public boolean var2000_745_CCAP;
	public boolean var3000_005_CCAP;
	public boolean var3000_006_CCAP;
	public boolean var3000_007_CCAP;
	public boolean var3000_008_CCAP;
	public boolean var3000_070_CCAP;
	public boolean var3000_080_CCAP;
	public boolean var3000_710_CCAP;
	public boolean var3000_720_CCAP;
	public boolean var5090_080_CCAP;
	public boolean var5090_090_CCAP;
	public boolean var5090_100_CCAP;
	public boolean var5090_110_CCAP;
	public boolean var5090_115_CCAP;
	public boolean var5090_120_CCAP;
	public boolean var5090_130_CCAP;
	public boolean var9000_320_CCAP;
	public boolean var9000_335_CCAP;
	public boolean var9000_340_CCAP;
	public boolean var9000_350_CCAP;
	public boolean var9000_545_CCAP;
	public boolean var9000_305;
	
	private int careTakerCounter=0;
	private boolean CCAPOverPaymentUnderPaymentSw;
	public String smiLimitAfterReview;
	public Date getCertBeginDt() {
		return certBeginDt;
	}

	public void setCertBeginDt(Date certBeginDt) {
		this.certBeginDt = certBeginDt;
	}

	public Date getCertEndDt() {
		return certEndDt;
	}

	public void setCertEndDt(Date certEndDt) {
		this.certEndDt = certEndDt;
	}

	

	public String getSmiLimitAfterReview() {
		return smiLimitAfterReview;
	}

	public void setSmiLimitAfterReview(String smiLimitAfterReview) {
		this.smiLimitAfterReview = smiLimitAfterReview;
	}

	
	public void setFilingUnit_CDCBudget(FilingUnit_CDCBudget filingUnit_CDCBudget) {
		this.filingUnit_CDCBudget = filingUnit_CDCBudget;
	}
	public FilingUnit_CDCBudget getFilingUnit_CDCBudget() {
		return filingUnit_CDCBudget;
	}
	


	public void setNewlyCalculatedCopayAmt(double newlyCalculatedCopayAmt) {
		this.newlyCalculatedCopayAmt = newlyCalculatedCopayAmt;
	}




	public double getNewlyCalculatedCopayAmt() {
		return newlyCalculatedCopayAmt;
	}

	public void setFMALimit(String fMALimit) {
		this.fMALimit = fMALimit;
	}

	public String getFMALimit() {
		return fMALimit;
	}



	public void setIncomeEligibilityScaleGroup(double incomeEligibilityScaleGroup) {
		this.incomeEligibilityScaleGroup = incomeEligibilityScaleGroup;
	}

	public double getIncomeEligibilityScaleGroup() {
		return incomeEligibilityScaleGroup;
	}

	
	public boolean isChildCareCategorySnapet() {
		return isChildCareCategorySnapet;
	}

	public void setChildCareCategorySnapet(boolean isChildCareCategorySnapet) {
		this.isChildCareCategorySnapet = isChildCareCategorySnapet;
	}

	public boolean isCpsFamilyUnitType() {
		return cpsFamilyUnitType;
	}

	public void setCpsFamilyUnitType(boolean cpsFamilyUnitType) {
		this.cpsFamilyUnitType = cpsFamilyUnitType;
	}

	public boolean isChildCareCategoryTANF() {
		return isChildCareCategoryTANF;
	}

	public void setChildCareCategoryTANF(boolean isChildCareCategoryTANF) {
		this.isChildCareCategoryTANF = isChildCareCategoryTANF;
	}

	public long getIsAllEligibleChildEnrolledInHeadStart(){
		return isAllEligibleChildEnrolledInHeadStart;
	}

	public void setIsAllEligibleChildEnrolledInHeadStart(long isAllEligibleChildEnrolledInHeadStart) {
		this.isAllEligibleChildEnrolledInHeadStart = isAllEligibleChildEnrolledInHeadStart;
	}

	public void setRespRelativeFamilySw(boolean respRelativeFamilySw) {
		this.respRelativeFamilySw = respRelativeFamilySw;
	}

	public boolean isRespRelativeFamilySw() {
		return respRelativeFamilySw;
	}


	public void setCcEligCatCd(EnumTypes.EnumProgramCategory ccEligCatCd) {
		this.ccEligCatCd = ccEligCatCd;
	}

	public EnumTypes.EnumProgramCategory getCcEligCatCd() {
		return ccEligCatCd;
	}


	
	public void setParNum(long parNum) {
		this.parNum = parNum;
	}

	public long getParNum() {
		return parNum;
	}

	public void setApplicantHasCohabitorSw(boolean applicantHasCohabitorSw) {
		this.applicantHasCohabitorSw = applicantHasCohabitorSw;
	}

	public boolean isApplicantHasCohabitorSw() {
		return applicantHasCohabitorSw;
	}


	
	private EnumTypes.EnumCurrentEligibilityInd currentEligInd=EnumTypes.EnumCurrentEligibilityInd.NULL;
	public EnumTypes.EnumCurrentEligibilityInd getCurrentEligInd() {
		return currentEligInd;
	}

	private EnumTypes.EnumEligibilityStatus eligibilityStatusCode=EnumTypes.EnumEligibilityStatus.NULL;
	public EnumTypes.EnumEligibilityStatus getEligibilityStatusCode() {
		return eligibilityStatusCode;
	}

	public void setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus eligibilityStatusCode) {
		this.eligibilityStatusCode = eligibilityStatusCode;
	}

	public void setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
		this.currentEligInd = currentEligInd;
	}

	private EnumTypes.EnumEDBCActionCode edbcActionCode=EnumTypes.EnumEDBCActionCode.NULL;
	
	
	private boolean isInRedetermination;
    private boolean validSignature;
	
	public boolean var6000_381;
	public boolean var6000_382;
	public boolean var6000_383;
	public boolean var6000_385;
	public boolean var6000_384;
	public boolean var6000_386;
	public boolean var6000_387;
	public boolean var6000_388;
	public boolean var6000_390_Fin;
	private AppldIncBudget appldIncBudget;
	private boolean spendDownMetPrev;
	public boolean var5040_541;
	private boolean ohkAuthRecExist;
	private Date recertReviewDt;
	private boolean spDnNtMtForThreeMnts;
	private boolean individualReAppliedSw;
	private boolean indvMcEligible;
	private boolean hkpApproved;
	private double tempSpendDownAmt;
	private double originalSpendDownAmt;
	private double remainingSpendDownAmt;
    public boolean var5040_592;
    public boolean var5040_593;
	public boolean var5060_100;
	public boolean var5040_600;
	public boolean var5040_677;
	public boolean var5040_590;

	public EnumTypes.EnumEDBCActionCode getEdbcActionCode() {
		return edbcActionCode;
	}

	public void setEdbcActionCode(EnumTypes.EnumEDBCActionCode edbcActionCode) {
		this.edbcActionCode = edbcActionCode;
	}

	/**
	 * Appends every member's verifications to verificationList in member order. Nothing is
	 * deduplicated, so a second call adds the same entries again. The list holds the same
	 * Verification objects as the person lists, so the date changes made here show up in both.
	 */
	public void copyAllVerificationsToFiingUnit() {
		if( filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()) {
			for ( FilingUnitPerson fup:filingUnitPersonList) {
		Person person = fup.getPerson();
		if (person.getVerificationList() != null && !person.getVerificationList().isEmpty()) {
			for (Verification verf : person.getVerificationList()) {
				
				// Dates are adjusted before the add, so the copy in verificationList already
				// carries the CCAP due and request dates.
				copyVclDatesForCcap(verf);
				verificationList.add(verf);
				
			}
		}
	}
		}
	}
	
	// Outside of PR mode, the due and request dates are taken from the initial due date and the cooperation date
	public void copyVclDatesForCcap(Verification verf) {
		// activityType starts as NULL, which is not PR, so dates are overwritten unless the mode
		// was set to PR. A null source date leaves the existing value as it was.
		if(EnumTypes.EnumCaseMode.PR != this.activityType){
		System.out.println("CR-635-Not PR");
			if(null != verf.getVclInitialDueDt()){
				System.out.println("CR635-verf.setVclDueDt(verf.getVclInitialDueDt())"+verf.getVclInitialDueDt());
			verf.setVclDueDt(verf.getVclInitialDueDt());
			}
			if(null != verf.getCoopDate()){
				System.out.println("CR635-verf.setVclRequestDt(verf.getCoopDate());"+verf.getVclRequestDt());
			verf.setVclRequestDt(verf.getCoopDate());
			}
			
		}
	}
	/**
	 * Marks the whole household as failing. Each member gets result FL, group indicator X, part
	 * status XA for adults and XC for others, plus the person reason. The unit-level results are
	 * then set even when the member list is empty.
	 */
	public void householdNotEligibleForChildCare(EnumNoticeReason personReason, EnumNoticeReason groupReason) {
		FilingUnitPerson filingUnitPerson=new FilingUnitPerson();
		if (filingUnitPersonList!=null) {
			for (int i=0;i<filingUnitPersonList.size();i++)
			 {
				filingUnitPerson= filingUnitPersonList.get(i);
				filingUnitPerson.setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode.FL);
				filingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
				if (filingUnitPerson.getPerson().isAdult()) {
					filingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
				} else {
					filingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
				}

				filingUnitPerson.addToPersonNoticeReason(personReason);
			}
			
		}

		nfeligrsltcd= EnumTypes.EnumEligibilityResultCode.FL;
		nonFinancialTestResult= EnumTypes.EnumResult.FL;
		verifivationTestResult= EnumTypes.EnumResult.FL;
		// Turning this off means no financial test is expected after a nonfinancial failure.
		financialEligibilityTestRequired = false;
		addToGroupNoticeReason(groupReason);
	}
	private boolean spendDownIndicator=false;
	private boolean indivEligForPersonalCareService;

	private Date spendDownMetDt;
	private double bigBilRemAmt;
	private boolean finEligTestReq;
	private boolean tmaExistPrev;
	private FilingUnit_FMABudget filingUnitFMABudget;
	private boolean tmaGrpReqd;
	private EnumTypes.EnumTypeOfAssistance tmaType=EnumTypes.EnumTypeOfAssistance.NULL;
	private double chldSupRefAmt;
	private boolean received12MonthsOfTMA;
	private Date tmaEndDt;
	private EnumTypes.EnumTMAResultCd tmaResultCd=EnumTypes.EnumTMAResultCd.NULL;
	private EnumTypes.EnumTypeOfAssistance laTMAType=EnumTypes.EnumTypeOfAssistance.NULL;
	private boolean fip3Off6EligibleSw;
	private int hhSize;
	private double budNeedsLimitAmt;
	private Date monitoringDt;
	public boolean var6040_117;
	private boolean chipReferralSw;
	private Date tempMonth;
	private long edgNumber;
	private double totalUsedAmt;
	public boolean var5040_650;
	private boolean creatUsedBills;
	private boolean medicalBillsProcessed;
	public boolean var5060_160;
	public boolean var6000_100;
	public boolean var6000_200;
	public boolean var6000_250;
	public boolean var6000_300;
	public boolean var6000_500;
	public boolean var6000_600;
	public boolean var6000_800;
	public boolean var6000_900;
	public boolean var6000_805;
	private boolean newIndvCertifiedForTP08; 
	private double parentOfDisabledChildren;
	private float filingUnitBurialRscAmt;
	private float filingUnitLumpSumRscAmt;
	private float filingUnitPersPropRscAmt;
	
	
	public boolean isVar6000_805() {
		return var6000_805;
	}

	public void setVar6000_805(boolean var6000_805) {
		this.var6000_805 = var6000_805;
	}



	public boolean isVar6000_100() {
		return var6000_100;
	}

	public void setVar6000_100(boolean var6000_100) {
		this.var6000_100 = var6000_100;
	}

	public boolean isVar6000_200() {
		return var6000_200;
	}

	public void setVar6000_200(boolean var6000_200) {
		this.var6000_200 = var6000_200;
	}

	public boolean isVar6000_250() {
		return var6000_250;
	}

	public void setVar6000_250(boolean var6000_250) {
		this.var6000_250 = var6000_250;
	}

	public boolean isVar6000_300() {
		return var6000_300;
	}

	public void setVar6000_300(boolean var6000_300) {
		this.var6000_300 = var6000_300;
	}

	public boolean isVar6000_500() {
		return var6000_500;
	}

	public void setVar6000_500(boolean var6000_500) {
		this.var6000_500 = var6000_500;
	}

	public boolean isVar6000_600() {
		return var6000_600;
	}

	public void setVar6000_600(boolean var6000_600) {
		this.var6000_600 = var6000_600;
	}

	public boolean isVar6000_900() {
		return var6000_900;
	}

	public void setVar6000_900(boolean var6000_900) {
		this.var6000_900 = var6000_900;
	}

	public boolean isVar6000_800() {
		return var6000_800;
	}

	public void setVar6000_800(boolean var6000_800) {
		this.var6000_800 = var6000_800;
	}

	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isNonFinPendingForTOA (NonFinData nonFin) {
		// The first match ends the scan. Null entries are skipped, and an empty list gives false.
		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				// A match needs four things: the same individual, the same verification code, the
				// same detail reference ignoring case, and this unit's type of assistance. A
				// verification for the same item under another type of assistance does not count.
				if (verification != null
						&& verification.getVclIndvId() == nonFin.getNonFinIndvId()
						&& verification.getVclCode().equals(nonFin.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	
	/**
	 * Tells whether a verification is pending for this expense in the same filing unit and for the
	 * filing unit's type of assistance, using the same four-way match as the other pending checks.
	 */
	public boolean isExpensePendingForTOA (Expense expense) {
		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == expense.getExpenseIndvId()
						&& verification.getVclCode().equals(expense.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isResourcePendingForTOA(Resource resource) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == resource.getResourcePersonID()
						&& verification.getVclCode().equals(resource.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isIncomePendingForTOA(Income income) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				if (verification != null
						&& verification.getVclIndvId() == income.getIncomeIndvId()
						&& verification.getVclCode().equals(income.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())
						&& this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	/**
	 * Tells whether a verification is pending for this item
	 * in the same filing unit and for the filing unit's type of assistance.
	 */
	public boolean isIncomePayExpensePendingForTOA(IncomePayExpense incomePayExpense) {

		boolean retPendingforSameTOA = false;
		if (this.verificationList != null && !this.verificationList.isEmpty()) {
			for (Verification verification : this.verificationList) {
				// Unlike the other pending checks, detail references go through
				// isVclDetailRefEqual, so six-part earned/unearned references that differ only in
				// their last part still match.
				if (verification != null
						&& verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
						&& verification.getVclCode().equals(incomePayExpense.getVclCode())
						&& isVclDetailRefEqual(verification.getVclDetailRef(),incomePayExpense.getIncomePayExpenseDetailRef())
						&&(this.typeOfAssistance.equals(verification.getVclTypeOfAssistance()))
						) {
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;

	}
	
	// For six-part earned/unearned income references the last part is left out of the comparison
	public boolean isVclDetailRefEqual(String ref1, String ref2) {
		// A null on either side always gives false, even when both are null.
		boolean result = false;
		if(ref1 != null && ref2 != null){
		// split drops trailing empty strings, so "1;2;EA;4;5;" gives five parts and falls back to
		// the whole-string comparison.
		String[] ref1Parts = ref1.split(";");
		String[] ref2Parts = ref2.split(";");
		
		System.out.println("dsads"+ref1+ref2);
		
		boolean earnUnearnIncFlag = (ref1.contains(";EA;") && ref2.contains(";EA;"))|| (ref1.contains(";UN;") && ref1.contains(";UN;"));
		
		// The prefix comparison applies only when the marker test above passes and both references
		// split into exactly six parts. Otherwise the whole strings are compared, ignoring case.
		if (earnUnearnIncFlag && ref1Parts.length == ref2Parts.length && ref1Parts.length == 6) {
			// The prefix keeps everything up to and including the last ';'. Example:
			// "1;2;EA;4;5;6" and "1;2;EA;4;5;9" both give "1;2;EA;4;5;" and compare equal.
			String prefix1 = "" + ref1.substring(0, ref1.lastIndexOf(";")+1);
			String prefix2 = ref2.substring(0, ref2.lastIndexOf(";")+1);
			result = prefix1.equalsIgnoreCase(prefix2);
		}else{
			result = ref1.equalsIgnoreCase(ref2) ;
		}
		}
		return result;
	}

}
