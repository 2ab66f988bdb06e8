package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Eligibility state for one filing unit, holding its persons, budgets, dates, resource totals and
 * rule switches. Because the class is Serializable, every non-transient field type it holds must
 * also be serializable for serialization to succeed.
 */
public class FilingUnit implements Serializable {

	private boolean ohkAuthRecExist;
	private Date recertReviewDt;
	private boolean spDnNtMtForThreeMnts;
	private boolean individualReAppliedSw;
	private boolean indvMcEligible;
	private boolean hkpApproved;
	private double tempSpendDownAmt;
	private double originalSpendDownAmt;
	private double remainingSpendDownAmt;

	/**
	 * Starts false and is only ever switched to true by the check methods below.
	 */
	private boolean spendDownIndicator = false;
	private boolean indivEligForPersonalCareService;
	private Date spendDownMetDt;
	private double bigBilRemAmt;
	private FilingUnit_FMABudget filingUnitFMABudget;
	private int hhSize;
	private double budNeedsLimitAmt;
	private boolean chipReferralSw;
	private Date tempMonth;
	private long edgNumber;
	private double totalUsedAmt;
	private boolean creatUsedBills;
	private boolean medicalBillsProcessed;
	
	/**
	 * Collects the records built by createVerificationForOutOfSpanRecords in insertion order.
	 * Nothing in this class removes entries.
	 */
	private ArrayList <Verification> verificationList = new ArrayList <Verification>();
	
	
	/**
	 * Builds one verification record for the given individual and appends it to verificationList.
	 * It stamps the record with this unit's current program and type of assistance, so those must
	 * be set before calling. Each call adds a new entry and never checks for duplicates.
	 */
	public void createVerificationForOutOfSpanRecords(long indvId,EnumTypes.EnumVCLCode vclCode,String detailRef,
		Date effBegDt,Date effEndDt,String dataType)
	{
		Verification edgVCL = new Verification();

		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(indvId);
		edgVCL.setVclCode(vclCode);
		edgVCL.setVclDetailRef(detailRef);
		// The begin date is used for both the record begin date and the effective begin date.
		edgVCL.setDcRecBegDt(effBegDt);
		edgVCL.setEffectiveBeginDt(effBegDt);
		// the end date is only recorded when it is not the high date
		if(effEndDt != null)
		{
			// Both dates have their time stripped first, so an end date that falls on the high
			// date's day at any time of day is treated as the high date and not recorded. A null
			// end date also leaves the record's end date unset.
			if(EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(effEndDt),
					DateUtilities.nullifyTime(FilingUnit.getHighDate()))))
			{
				edgVCL.setDcRecEndDt(effEndDt);
			}
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction("I");
		edgVCL.setVclDataType(dataType);
		edgVCL.setVclDataSource("DT");
		verificationList.add(edgVCL);
	}
	
	public boolean isChipReferralSw() {
		return chipReferralSw;
	}	
	
	public void setChipReferralSw(boolean chipReferralSw) {
		this.chipReferralSw = chipReferralSw;
	}    
    public Date getTempMonth() {
		return tempMonth;
	}
	public void setTempMonth(Date tempMonth) {
		this.tempMonth = tempMonth;
	}

    public long getEdgNumber() {
		return edgNumber;
	}
    
    public void setEdgNumber(long edgNumber) {
		this.edgNumber = edgNumber;
	}
    
    public double getTotalUsedAmt() {
		return totalUsedAmt;
	}
    
    public void setTotalUsedAmt(double totalUsedAmt) {
		this.totalUsedAmt = totalUsedAmt;
	}
    
    public boolean isCreatUsedBills() {
		return creatUsedBills;
	}
    
    public void setCreatUsedBills(boolean creatUsedBills) {
		this.creatUsedBills = creatUsedBills;
	}
    
    public boolean isMedicalBillsProcessed() {
		return medicalBillsProcessed;
	}
    
    public void setMedicalBillsProcessed(boolean medicalBillsProcessed) {
		this.medicalBillsProcessed = medicalBillsProcessed;
	}
    
    public int getHhSize() {
		return hhSize;
	}

    public void setHhSize(int hhSize) {
		this.hhSize = hhSize;
	}
    
    public double getBudNeedsLimitAmt() {
		return budNeedsLimitAmt;
	}

    public void setBudNeedsLimitAmt(double budNeedsLimitAmt) {
		this.budNeedsLimitAmt = budNeedsLimitAmt;
	}
    public boolean isSpendDownIndicator() {
		return spendDownIndicator;
	}

	public void setSpendDownIndicator(boolean spendDownIndicator) {
		this.spendDownIndicator = spendDownIndicator;
	}

	public void checkTOASetSpendDownIndicator(){
		// Only the three G2 assistance types set the flag. Any other type leaves the flag at its
		// current value, since this method never resets it to false.
		if(getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2CM) ||
				getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2UM) ||
				getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.G2PM) )
			spendDownIndicator = true;

	}

	public FilingUnit_FMABudget getFilingUnitFMABudget() {
			return filingUnitFMABudget;
		}

	public void setOhkAuthRecExist(boolean ohkAuthRecExist) {
			this.ohkAuthRecExist = ohkAuthRecExist;
		}

	public boolean isOhkAuthRecExist() {
			return ohkAuthRecExist;
		}

	public void setFilingUnitFMABudget(FilingUnit_FMABudget filingUnitFMABudget) {
			this.filingUnitFMABudget = filingUnitFMABudget;
		}

	public Date getRecertReviewDt() {
		return recertReviewDt;
	}

	public void setRecertReviewDt(Date recertReviewDt) {
		this.recertReviewDt = recertReviewDt;
	}

	public boolean isSpDnNtMtForThreeMnts() {
		return spDnNtMtForThreeMnts;
	}

	public void setSpDnNtMtForThreeMnts(boolean spDnNtMtForThreeMnts) {
		this.spDnNtMtForThreeMnts = spDnNtMtForThreeMnts;
	}

	public boolean isIndividualReAppliedSw() {
		return individualReAppliedSw;
	}

	public void setIndividualReAppliedSw(boolean individualReAppliedSw) {
		this.individualReAppliedSw = individualReAppliedSw;
	}

	public boolean isIndvMcEligible() {
		return indvMcEligible;
	}

	public void setIndvMcEligible(boolean indvMcEligible) {
		this.indvMcEligible = indvMcEligible;
	}

	public boolean isHkpApproved() {
		return hkpApproved;
	}

	public void setHkpApproved(boolean hkpApproved) {
		this.hkpApproved = hkpApproved;
	}

	public double getTempSpendDownAmt() {
		return tempSpendDownAmt;
	}

	public void setTempSpendDownAmt(double tempSpendDownAmt) {
		this.tempSpendDownAmt = tempSpendDownAmt;
	}

	public double getOriginalSpendDownAmt() {
		return originalSpendDownAmt;
	}

	public void setOriginalSpendDownAmt(double originalSpendDownAmt) {
		this.originalSpendDownAmt = originalSpendDownAmt;
	}

	public double getRemainingSpendDownAmt() {
		return remainingSpendDownAmt;
	}

	public void setRemainingSpendDownAmt(double remainingSpendDownAmt) {
		this.remainingSpendDownAmt = remainingSpendDownAmt;
	}

	public void chkSpendDownsetSpendDownInd(FilingUnit_FMABudget fmaBudget){
		// This is an exact comparison with 0.0, so a tiny leftover from double arithmetic does not
		// set the flag. This method only ever sets the flag to true and never clears it. fmaBudget
		// must not be null.
		if(fmaBudget.getSpendDownAmt() == 0.0)
			spendDownIndicator = true;
			
	}
	
	/**
	 * Returns true if any filing unit person is a medical group member, is the
	 * person of the given bill, or has the given participation status.
	 */
	public boolean IndividualIsMedicalGroupMember(Medical_Bill medicalBill ,EnumTypes.EnumPartStatusCode partStatusCode) {
		// An empty or null person list returns false.
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				// The conditions are evaluated left to right and the loop returns on the first
				// match. medicalBill is only dereferenced when the person's med group switch is
				// false, and each person's part status code must be non-null for the last test.
				if(fUP.isMedGrpSW() || fUP.getPerson().getPersonID()==medicalBill.getPersonID() ||  fUP.getPartStatusCode().equals(partStatusCode)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns true if the filing unit has at least one person.
	 */
	public boolean IndividualWithMedGrpSwAndIndId() {
		// This returns true as soon as the list has one person, without inspecting that person.
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				return true;
			}
		}
		return false;
	}
	
	/*
	 * Adult 1 group % of net income.
	 */
	public void edgNetIncome1(EnumTypes.EnumRelationshipType relationshipType, Relationship relationship,double grpTotCntblIncAmt,double adult1TotNetAmt) {
		
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				
				fmaBudget.setCallingFor(relationshipType);
				tanfBudget.setGrpTotCntblIncAmt(grpTotCntblIncAmt);
				fmaBudget.setAdult1ProShareOwnIncAmt(fUP.getPrrtIncAmt());
				fmaBudget.setAdult2ProShareOwnIncAmt(tanfBudget.getTempAmt());
				fmaBudget.setAdult1TotNetAmt(adult1TotNetAmt);
			}
		}
	}
	
	/*
	 * Child group % of net income.
	 */
	public void edgNetIncome2(EnumTypes.EnumRelationshipType relationshipType, Relationship relationship,double grpTotCntblIncAmt,double chldNetIncAmt) {
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		if(this != null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()){
			Iterator iterator = filingUnitPersonList.iterator();
			while (iterator.hasNext()){
				FilingUnitPerson fUP=(FilingUnitPerson)iterator.next();
				fmaBudget.setCallingFor(relationshipType);
				tanfBudget.setGrpTotCntblIncAmt(grpTotCntblIncAmt);
				fmaBudget.setAdult1ProShareOwnIncAmt(tanfBudget.getTempAmt());
				fmaBudget.setAdult2ProShareOwnIncAmt(tanfBudget.getTempAmt1());			
				fmaBudget.setChldProShareOwnIncAmt(fUP.getPrrtIncAmt());
				fmaBudget.setChldNetIncAmt(chldNetIncAmt);
			}
		}
	}
	
	// FMA income limit plus the additional-person amount for each additional member
	public void fmaLevelForShelterArea(ReferenceValue referenceValue,String lookupKey) {
		
		FilingUnit_FMABudget fmaBudget= new FilingUnit_FMABudget();
		FilingUnit_TANFBudget tanfBudget= new FilingUnit_TANFBudget();
		
		fmaBudget.setFmaIncLimit(referenceValue.lookupReferenceData("EDFMAINCLEVEL", lookupKey, 10L));
		tanfBudget.setAddlNeedAmt(referenceValue.lookupReferenceData("EDFMAINCLEVEL", lookupKey, "ADDLPERS"));
		// The per-person amount has to be multiplied before it is added to the limit. Swapping
		// these two steps would add only a single person's amount.
		tanfBudget.setAddlNeedAmt(tanfBudget.getAddlNeedAmt()*getAdditionalMembers());
		// The limit is the base level plus the per-person amount times the additional members. For
		// example, a base of 1000 and 200 per person with 3 additional members gives 1000 + 200 *
		// 3 = 1600.
		fmaBudget.setFmaIncLimit(fmaBudget.getFmaIncLimit()+tanfBudget.getAddlNeedAmt());
	}
	
	
	/**
	 * Enum fields here start at their NULL constant instead of Java null, so equals calls on an
	 * unset field do not throw.
	 */
	private EnumTypes.EnumTypeOfAssistance tpCode = EnumTypes.EnumTypeOfAssistance.NULL;
	
	public boolean var1050_170;
	public boolean var1030_060;
	private boolean var1050_420;
	public boolean var1050_370;
	private boolean var1050_910;
	private Date filingUnitEligibleEndDate;
	
	public boolean isVar1050_910() {
		return var1050_910;
	}

	public void setVar1050_910(boolean var1050_910) {
		this.var1050_910 = var1050_910;
	}

	private boolean resTrfSw = false;
	private boolean monthOverlap = false;
	private Date newRulesEffectivDT = DateUtilities.inititalizeDate("08/02/06");
	private Date refEdgInEligibleBeginDate;
	private Date refEdgAssetTransfrBaseLineDt;
	private Date eligibilityEndDt;
	private boolean prevEligStatus = false;

	private Date edgInEligibleBeginDate;
	private Date edgAssetTransfrBaseLineDt;

	private boolean lifeEstDivSw;
	private boolean endowmentDivSw;
	private boolean llcDivSw;
	private Date eligibilityBeginDt;
	private double ltcPerdiemAmt;
	private double ltcMonthlyAmt;
	private int penaltyMonths;
	private double edgDivestmentAmount;
	private double PMRemainder;
	private double penaltyMonthsFloat;
	private int remainingDays;
	private Date durationEdgInEligibleBeginDate;
	private double indvCountableTfrAmt;
	private Date tempEdgInEligibleBeginDate;
	private Date forNextUseEndDt;
	private Date forNexUseBeginDt;
	private Date edgInEligibleEndDate;
	private Date edgDiscoveryDate;
	private double lifeEstateFactor;

	private boolean var1030_365;
	private boolean var1030_366;
	private boolean var1030_320;

	private Date filingUnitDiscoveryDate;
	private float filingUnitUncompensatedDivestAmt;
	private float filingUnitTransferReceivedAmt;
	private Date progReqAppDt;
	private Date filingUnitAssetTransferBaseLineDt;
	private Date filingUnitApplicationDate;

	private String LtcBudgetCode;
	private float edgResourcelimitAmount;
	private Date eligibilityDeterminationMonth;
	
	/**
	 * Starts empty rather than null. Methods in this class still check for null and empty before
	 * iterating.
	 */
	private ArrayList <FilingUnitPerson> filingUnitPersonList = new ArrayList <FilingUnitPerson>();
	private ArrayList <EmergencyServiceRequest> emergencyServiceRequestList = new ArrayList <EmergencyServiceRequest>();

	private boolean filingUnitProcessed = false;
	private EnumTypes.EnumMigrantReasonTypeCode groupMigrantSeasonalReasonType = EnumTypes.EnumMigrantReasonTypeCode.NULL;


	private ArrayList <EnumNoticeReason> groupNoticeReasonList = new ArrayList <EnumNoticeReason>();

	private boolean homelessHousehold = false;
	private boolean migrantSeasonalHousehold = false;
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;

	private boolean SNAPElderlyGroup = false;
	private boolean SNAPTestReq = false;

	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;

	private boolean closureRecordTANF = false;

	private boolean closureRecordRCA = false;

	private boolean failedIncomeTest = false; //indicates if the unit
												// fails income test.
	private EnumTypes.EnumYesNo householdCategoricallyEligible = EnumTypes.EnumYesNo.N;

	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL;

	/**
	 * This flag is set to true if all Individuals are INELIGIBLE.
	 */
	private boolean allIneligible = true;

	/**
	 * This flag is set to true if an appointment has been scheduled for this
	 * unit.
	 */
	private boolean appointmentScheduled = false;

	private long  assistanceUnitSize;
	private Date certificationEndDate;

	private String edbcRunMode; 

	private Date estimatedPregnancyEnddt;

	private boolean expeditedSNAP = false;

	private long filingunitSize;
	
	/**
	 * Filing Unit's trace ID number
	 */
	private long filingunitTraceID;

	private Date form1830PrintedDate;
	private Date form1046PrintedDate;
	private boolean DHS1046ReceivedSw = false;
	private boolean DHS2240AReceivedSw = false;

	/**
	 * Both of these switches default to true, unlike the other booleans here, which default to
	 * false.
	 */
	private boolean programGroupPAInd = true;

	private boolean groupABAWDEmploymentServicesRegistrant = true;

	private Date negativeActionDate;

	private Date reviewPacketReceivedDate;
	
	private Date reviewStartDate;
	
	private Date semiAnnualReviewDate;
	
	/**
	 * This field is the certification end date of a mid-certification case.
	 */
	private Date midCertificationEndDate;
	
	/**
	 * This field indicates whether the mid-certification case is a short or full
	 * certification case.
	 */
	private boolean midCertificationShortSw = false;

	/**
	 * Date the 6-month report form was printed for this filing unit
	 */
	private Date SixMonthReportFormPrintDt;
	
	/**
	 * If 6-month report form was received for this filing unit
	 */
	private boolean SixMonthReportFormReceived = false;
	
	private EnumTypes.EnumInterviewStatus appointmentStatusCode = EnumTypes.EnumInterviewStatus.NULL;

	private EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
	
	private EnumTypes.EnumSNAPEligibleCode SNAPEligibleCode = EnumTypes.EnumSNAPEligibleCode.NULL;

	private boolean defaultDenialFilingUnit = false;

	private boolean nfEligCodeForRebuild = false;

	private boolean prevMonthExpedited = false;
	
	private boolean var1030_012; 
	public boolean var1030_013;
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
	
	private boolean targetSw;
	private boolean jointCustodyChildSw;

	private boolean volWithdrawal = false;
	private EnumTypes.EnumInterviewMode interviewMode = EnumTypes.EnumInterviewMode.NULL;
	
	private Date effectiveDateTANFExtendedBenefits;
	private Date revaluationDateTANFExtendedBenefits;
	
	private boolean resourceTestRequired = false;
	private boolean resourceTestedSw = false;
	
	//Stores Final Resource Eligibility Result.
	private EnumTypes.EnumResult resourceEligibilityResult = EnumTypes.EnumResult.NULL;
	
	private EnumTypes.EnumResult resourceTestResult = EnumTypes.EnumResult.NULL;   
	private double resourceLimitAmt;
	private double filingUnitResourceLimitAmt;
	private double rscNonFtwLimitAmt;
	private double filingunitrscNonFtwLimitAmt;
	private double cashResourceLimitAmt;
	private double excessResourceAmount;
	private double totalCountableResourceAmount;
	private double totalLiquidResourceAmount;
	private double totalNonLiquidResourceAmount;
	private double rtFTWApplRscLimitAmt;
	private double rtFTWOngnRscLimitAmt;
	private double rtPraFederalMinStd;
	private double rtPraFederalMaxStd;
	private double rtMmmnaAmt;
	private Date payPeriodEndDt;
	public boolean var1030_008_MA;
	private boolean dummyGroupCreated;
	public boolean var1030_475;
	
	public boolean var1050_006;
	public boolean var1050_055;
	
	public boolean var1050_060;
	public boolean var1050_490;
	public boolean var1050_300;
	public boolean var1050_007;
	public boolean var1050_305;
	
	public boolean var1050_430;
	public boolean var1050_619;
	
	private double filingUnitTotalNonDeemResourceAmount;
	private double filingUnitLiqResourceAmount;
	private double filingUnitRealpropResourceAmount;
	private double filingUnitTrustResourceAmount;
	
	private double filingUnitVehResourceAmount;
	private double filingUnitLifeInsResourceAmount;
	private double filingUnitLivestockResourceAmount;
	private double filingUnitOtherResourceAmount;
	private double filingUnitMineralRightsResourceAmount;
	
	private double rtNonFrdmRscLimitAmt;
	private double filingunitrtNonFrdmRscLimitAmt;
	
	
	private double filingUnitTotalNonFreedomAssets;
	
	private double filingUnitExcessRscAmt;
	private boolean protResAssessSw;
	private boolean approvedPraExist;
	private float edgtotalcntRscAmt;
	private float ltccntblrscamt;
	private float praAmt;
	
	private float edgtotalResourceAmt;
	private float edgtotalNonDmRscAmt;

	private float filingUnitParentDeemerTotalRscAmt;
	
	private float filingUnitNoOfOtherSSIChildren;
	private double deemerTotalCountableResourceAmount;
	private double deemerTotalLiquidResourceAmount;
	private double deemerTotalNonLiquidResourceAmount;
	private double deemerTotalVehResourceAmount;
	private double totalDeemedResourceAmount;
	private long exemtHomesteadCnt;
	private boolean praTestRequired;
	
	
	public boolean isIndivEligForPersonalCareService() {
		return indivEligForPersonalCareService;
	}
	public void setIndivEligForPersonalCareService(
			boolean indivEligForPersonalCareService) {
		this.indivEligForPersonalCareService = indivEligForPersonalCareService;
	}
	public Date getSpendDownMetDt() {
		return spendDownMetDt;
	}
	public void setSpendDownMetDt(Date spendDownMetDt) {
		this.spendDownMetDt = spendDownMetDt;
	}
	public double getBigBilRemAmt() {
		return bigBilRemAmt;
	}
	public void setBigBilRemAmt(double bigBilRemAmt) {
		this.bigBilRemAmt = bigBilRemAmt;
	}
	
	public boolean isDummyGroupCreated() {
		return dummyGroupCreated;
	}
	
	public boolean isVar1050_170() {
		return var1050_170;
	}
	public void setVar1050_170(boolean var1050_170) {
		this.var1050_170 = var1050_170;
	}
	public boolean isVar1030_060() {
		return var1030_060;
	}
	public void setVar1030_060(boolean var1030_060) {
		this.var1030_060 = var1030_060;
	}
	public boolean isVar1050_420() {
		return var1050_420;
	}
	public void setVar1050_420(boolean var1050_420) {
		this.var1050_420 = var1050_420;
	}
	// keeps the earliest discovery date
	public void setDiscoveryDate(Date discoveryDate) {
		if (filingUnitDiscoveryDate == null) {
			filingUnitDiscoveryDate = discoveryDate;
		} else if(discoveryDate.compareTo(filingUnitDiscoveryDate)<=0) {
			filingUnitDiscoveryDate = discoveryDate;
		}
	}
	public double getRtPraFederalMinStd() {
		return rtPraFederalMinStd;
	}
	public void setRtPraFederalMinStd(double rtPraFederalMinStd) {
		this.rtPraFederalMinStd = rtPraFederalMinStd;
	}
	
	public double getRtPraFederalMaxStd() {
		return rtPraFederalMaxStd;
	}
	public void setRtPraFederalMaxStd(double rtPraFederalMaxStd) {
		this.rtPraFederalMaxStd = rtPraFederalMaxStd;
	}
	public double getRtMmmnaAmt() {
		return rtMmmnaAmt;
	}
	public void setRtMmmnaAmt(double rtMmmnaAmt) {
		this.rtMmmnaAmt = rtMmmnaAmt;
	}
	public double getRtNonFrdmRscLimitAmt() {
		return rtNonFrdmRscLimitAmt;
	}
	public void setRtNonFrdmRscLimitAmt(double rtNonFrdmRscLimitAmt) {
		this.rtNonFrdmRscLimitAmt = rtNonFrdmRscLimitAmt;
	}
	public double getFilingunitrtNonFrdmRscLimitAmt() {
		return filingunitrtNonFrdmRscLimitAmt;
	}
	public void setFilingunitrtNonFrdmRscLimitAmt(
			double filingunitrtNonFrdmRscLimitAmt) {
		this.filingunitrtNonFrdmRscLimitAmt = filingunitrtNonFrdmRscLimitAmt;
	}

	private ArrayList<RSCIndvltcpendreason> RSCIndvltcpendreasons = new ArrayList<RSCIndvltcpendreason>();


	public boolean var4000_386_MA;
	public boolean var4000_445_MA;
	public boolean var4000_455_MA;
	public boolean var4000_371_MA;
	public boolean var4000_374_MA;
	public boolean var4000_372_MA;
	
	private EnumTypes.EnumYesNo EAChildLivingWithSpecifiedCaretakerRelative = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo EAPregnantWomanNeedOfServicesDeterminedByCFSD = EnumTypes.EnumYesNo.NULL;
	private long EAIncomeAvbToMeetNeed;
	private EnumTypes.EnumProgramStatus programStatus = EnumTypes.EnumProgramStatus.NULL;
	/**
	 * New units start in status AP rather than at a NULL constant.
	 */
	private EnumTypes.EnumFilingUnitStatus filingUnitStatus = EnumTypes.EnumFilingUnitStatus.AP;
	private boolean recievedEAServiceEarlier;
	private boolean rcvgRSSPriorToThisRun;
	private boolean rssClosureSwitch;
	
	private boolean includesAgedDisabled;
	private boolean hasAppliedForTFExtendedBenifit; 
	private boolean  historicalEligibilityDeterminationMonth;
	private double earnedIncomeAmountforReporting;
	private boolean incomeTestResult;
	
	private double GCFiscalQtrCntblAmount;

	private double GCFiscalQtrCountedAmount;
	private double alienSponsorGroupAppliedIncomeAmount;
	private long alienSponsorGroupHouseholdSize;
	private long alienSponsorGroupPersonId;
	
}
