/*
 * Holds the working state of one case during an authorization run and answers the rule checks made
 * against it. Callers fill its lists (authorized, previous, last-run, history and pending
 * filing-unit months, recertifications, MCI individuals, case programs, EM services and alerts)
 * and its scratch dates and flags, then call the query methods. Those methods scan the lists in
 * order and return a match, a boolean, a filtered list, or an empty object or null when nothing
 * matches. Some calls write back: the error-text builders set errorMessageCode, which isCaseError
 * reads, and addToMCIIndviduals ends or voids older MA records before appending. The MCI span
 * lookups read tempMciBeginDt and tempMciEndDt, so those must be set before the lookups run.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCaseAction;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCombinedPaySw;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumDIBenefitStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumEDPartStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumRdReviewStatus;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumServiceStatusType;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumSystemCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.logging.Logger;

public class AuthorizationCase implements Serializable{

	/**
	 * One logger for the class, shared by every instance; being static, it is not part of the
	 * serialized state.
	 */
	static final Logger logger = Logger.getLogger(AuthorizationCase.class.getName());

	private String ruleTrace;

	/**
	 * Fixes the serialized form's identity, so streams written with this value stay readable only
	 * while this number is unchanged.
	 */
	private static final long serialVersionUID = 6547274861136495938L;
	/**
	 * Requested services; fetchEMServiceRequest returns only entries in this list whose status is
	 * R.
	 */
	private ArrayList <EMService> emServicesReqList = new ArrayList<EMService>();
	/**
	 * Services tied to authorized months through the EDG trace id; emsServicesForAuthorization and
	 * isEmerAssitSoft match on that id and ignore entries whose id is zero.
	 */
	private ArrayList <EMService> emServicesList = new ArrayList<EMService>();
	/**
	 * Case programs read by the status checks (isAllProgramDenied, isAllProgramDeniedOrClosed,
	 * isTherePendingProgramInCase) and by findCaseProgramForProgramStatus.
	 */
	private ArrayList <CaseProgram> caseProgramList = new ArrayList<CaseProgram>();
	private String errorMessageCode;
	private String diRunMode;
	private Date conversionDt;
	private Date biCutOffDt;
	private Date liheapCutOffDt;
	private Date tfCutOffDt;
	/**
	 * Issuance triggers built during the run; addToBiTrigger appends to it and drops null
	 * arguments.
	 */
	private ArrayList <IssuanceTrigger> biTriggerList = new ArrayList <IssuanceTrigger> ();
	private long primaryIndividual;
	private ArrayList <IssuanceTrigger> benefitRecoveryList= new ArrayList <IssuanceTrigger> ();
	private ArrayList <InterfaceTrigger> interfaceTrigger= new ArrayList <InterfaceTrigger> ();
	private String tempNoticeDocId;
	private long officeNum;
	/**
	 * MCI individual records searched by the MCI span lookups; addToMCIIndviduals adjusts matching
	 * older MA entries here before it appends a new one.
	 */
	private ArrayList <MCIIndvidual> mciIndvList = new ArrayList <MCIIndvidual> ();
	/**
	 * Scratch span read by the MCI lookups: a record matches when it starts on or before
	 * tempMciEndDt (no limit when that is null) and, depending on the method, ends the day before
	 * or on or after tempMciBeginDt.
	 */
	private Date tempMciBeginDt;
	private Date tempMciEndDt;
	private Date tempCurrentMciEndDate;
	private Date tempCurrentMciBeginDate;

	private Date newBeginDate;
	private Date newEndDate;

	/**
	 * The months authorized in this run; most checks scan this list, and the age and
	 * coverage-period helpers look people up through its filing-unit person lists.
	 */
	private ArrayList <FilingUnitMonth> AuthorizedEDMList = new ArrayList <FilingUnitMonth> ();
	/**
	 * Earlier results for the case; the retrieve and retrive methods search it by EDG number, run
	 * date, payment dates and current eligibility indicator.
	 */
	private ArrayList <FilingUnitMonth> PreviousAuthorizationList = new ArrayList <FilingUnitMonth> ();
	/**
	 * Read only by retrievePrevCancelledResult, which looks in it for entries with indicator C.
	 */
	private ArrayList <FilingUnitMonth> LastEDBCAuthorizationList = new ArrayList <FilingUnitMonth> ();
    /**
     * EDG entries collected with addToEDGList and matched by case and EDG number in retriveEDGList
     * and retriveMaxEDMEDGList.
     */
    private ArrayList <FilingUnitMonth> edgList_List = new ArrayList <FilingUnitMonth> ();
	/**
	 * History months; the hist criterion of determineMaxBenefitPeriodForAuthEDM and
	 * retriveResetHistList reads this list with hisTypeInd 1.
	 */
	private ArrayList <FilingUnitMonth> historyEDMList = new ArrayList <FilingUnitMonth> ();
	/**
	 * Pending months of the case; the pending-state checks compare each entry's case number with
	 * caseNum, so caseNum must be set before they run.
	 */
	private ArrayList <FilingUnitMonth> pendingEDMList = new ArrayList <FilingUnitMonth> ();
	private String temp_entity_source;
	private Date tempEdgMaxEdmDt;
	/**
	 * New recertifications added with addToNewEDGRecertification; isBenfitPeriodInList checks it
	 * by case and EDG and tolerates a null list.
	 */
	private ArrayList <EDGRecertification> newRecertList = new ArrayList <EDGRecertification> ();
	/**
	 * Existing recertification records; the review and redetermination lookups scan it and return
	 * the first record that fits.
	 */
	private ArrayList <EDGRecertification> EDGRecertList = new ArrayList <EDGRecertification> ();
	private boolean newEDGEntityExists;
	private long caseNum;
	private boolean edgNotBuildCurrentRun;

	private boolean tempAllEdmsDenied;

	/**
	 * Starts as the enum's NULL constant rather than a Java null, so equals calls on the value do
	 * not fail before it is set.
	 */
	private EnumCGStatusCode caseStatus = EnumCGStatusCode.NULL;
	private long caseStatusEdgNum;
	private String tempUpdateDcCases;
	private boolean denied_215EdgSw;
	private Date caseClosedDt;
	private Date runDate;

	private EnumCaseModeCode caseMode = EnumCaseModeCode.NULL;
	private boolean tempUpdateCaseMode;

	private ArrayList <DeleteAlert> deleteAlertsList = new ArrayList <DeleteAlert> ();
	private ArrayList <VerificationEDG> verificationEDGList = new ArrayList <VerificationEDG> ();
	private ArrayList <MCIAlert> mciAlertList = new ArrayList <MCIAlert> ();

	/**
	 * Starts as the enum's NULL constant so it can be compared before any MCI system code is
	 * assigned.
	 */
	private EnumSystemCode tempMciSystemCd = EnumSystemCode.NULL;

	private String authorizationAction;

	private ArrayList <FilingUnitMonth> recoupmentReferals= new ArrayList <FilingUnitMonth> ();

	/**
	 * Gates eligEffEndDateSetBasedontempIndvEndDateFlag: only when true does that method write an
	 * end date into the record it is given.
	 */
	private boolean tempIndvEndDateFlag;

	private ArrayList <NoticeTrigger>  NoticeTriggerList = new ArrayList <NoticeTrigger> ();

	private Date caseRunDt;

	/**
	 * Program codes collected with addToPgmsNotInCvMode and tested with
	 * checkProgramNotInConversion; duplicates are kept, which does not change the contains test.
	 */
	private ArrayList <EnumProgramCode> pgmsNotInCvMode = new ArrayList <EnumProgramCode> ();
	/**
	 * Program codes collected with addToPendingCvPgm and tested with programHasNotBeenConverted.
	 */
	private ArrayList <EnumProgramCode> pendingCvPgm = new ArrayList <EnumProgramCode> ();

	/**
	 * A single static instance shared by every AuthorizationCase in the class loader and returned
	 * by getAuthorizationRefVariable, so values written into it by one case are visible to all; it
	 * is not serialized with an instance.
	 */
	private static AuthorizationRefVariables refVariable = new AuthorizationRefVariables();

	private ReferenceConstant refConstants;

	/**
	 * Public static helper shared by all instances; the methods here call Utilities statically and
	 * do not use this field.
	 */
	public static  Utilities util = new Utilities();


	private boolean var8000_081;
	private boolean var8000_205;
	private boolean var8000_215;
	private boolean var8000_216;
	private boolean var8000_217;
	private boolean var8000_615;
	private Date maRedeterDate;
	private boolean hhEarnedIncome;
	private Date minTanfEpDueDt;

	private Date familySpanBeginDt;
	private Date familySpanEndDt;

	private EnumCaseAction userActionCd;

	private boolean checkIfTransPeriodExist;
	/**
	 * Defaults to true, unlike the other flags, which start false.
	 */
	private boolean snapAbawd=true;

	private boolean isReviewStartedForTANF=false;
	public Date getFamilySpanBeginDt()
	{
		return familySpanBeginDt;
	}

	public void setFamilySpanBeginDt(Date familySpanBeginDt)
	{
		this.familySpanBeginDt = familySpanBeginDt;
	}

	public Date getFamilySpanEndDt()
	{
		return familySpanEndDt;
	}

	public void setFamilySpanEndDt(Date familySpanEndDt)
	{
		this.familySpanEndDt = familySpanEndDt;
	}

	public ArrayList <FilingUnitMonth> getRecoupmentReferals()
	{
		return recoupmentReferals;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes through either reference are
	 * shared and addToRecoupmentReferrals writes into that list.
	 */
	public void setRecoupmentReferals(ArrayList <FilingUnitMonth> recoupmentReferals)
	{
		this.recoupmentReferals = recoupmentReferals;
	}

	public ArrayList<EMService> getEmServicesList()
	{
		return emServicesList;
	}

	public void setEmServicesList(ArrayList<EMService> emServicesList)
	{
		this.emServicesList = emServicesList;
	}

	public ArrayList<CaseProgram> getCaseProgramList()
	{
		return caseProgramList;
	}

	public void setCaseProgramList(ArrayList<CaseProgram> caseProgramList)
	{
		this.caseProgramList = caseProgramList;
	}

	public String getErrorMessageCode()
	{
		return errorMessageCode;
	}

	public void setErrorMessageCode(String errorMessageCode)
	{
		this.errorMessageCode = errorMessageCode;
	}

	public String getDiRunMode()
	{
		return diRunMode;
	}

	public void setDiRunMode(String diRunMode)
	{
		this.diRunMode = diRunMode;
	}

	public Date getConversionDt()
	{
		return conversionDt;
	}

	public void setConversionDt(Date conversionDt)
	{
		this.conversionDt = conversionDt;
	}

	public Date getBiCutOffDt()
	{
		return biCutOffDt;
	}

	public void setBiCutOffDt(Date biCutOffDt)
	{
		this.biCutOffDt = biCutOffDt;
	}

	public Date getLiheapCutOffDt()
	{
		return liheapCutOffDt;
	}

	public void setLiheapCutOffDt(Date liheapCutOffDt)
	{
		this.liheapCutOffDt = liheapCutOffDt;
	}

	public Date getTfCutOffDt()
	{
		return tfCutOffDt;
	}

	public void setTfCutOffDt(Date tfCutOffDt)
	{
		this.tfCutOffDt = tfCutOffDt;
	}

	public ArrayList<IssuanceTrigger> getBiTriggerList()
	{
		return biTriggerList;
	}

	public void setBiTriggerList(ArrayList<IssuanceTrigger> biTriggerList)
	{
		this.biTriggerList = biTriggerList;
	}

	public long getPrimaryIndividual()
	{
		return primaryIndividual;
	}

	public void setPrimaryIndividual(long primaryIndividual)
	{
		this.primaryIndividual = primaryIndividual;
	}

	public ArrayList<IssuanceTrigger> getBenefitRecoveryList()
	{
		return benefitRecoveryList;
	}

	public void setBenefitRecoveryList(ArrayList<IssuanceTrigger> benefitRecoveryList)
	{
		this.benefitRecoveryList = benefitRecoveryList;
	}

	public ArrayList<InterfaceTrigger> getInterfaceTrigger()
	{
		return interfaceTrigger;
	}

	public void setInterfaceTrigger(ArrayList<InterfaceTrigger> interfaceTrigger)
	{
		this.interfaceTrigger = interfaceTrigger;
	}

	public String getTempNoticeDocId()
	{
		return tempNoticeDocId;
	}

	public void setTempNoticeDocId(String tempNoticeDocId)
	{
		this.tempNoticeDocId = tempNoticeDocId;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public ArrayList<MCIIndvidual> getMciIndvList()
	{
		return mciIndvList;
	}

	public void setMciIndvList(ArrayList<MCIIndvidual> mciIndvList)
	{
		this.mciIndvList = mciIndvList;
	}

	public Date getTempMciBeginDt()
	{
		return tempMciBeginDt;
	}

	public void setTempMciBeginDt(Date tempMciBeginDt)
	{
		this.tempMciBeginDt = tempMciBeginDt;
	}

	public Date getTempMciEndDt()
	{
		return tempMciEndDt;
	}

	public void setTempMciEndDt(Date tempMciEndDt)
	{
		this.tempMciEndDt = tempMciEndDt;
	}

	public Date getTempCurrentMciEndDate()
	{
		return tempCurrentMciEndDate;
	}

	public void setTempCurrentMciEndDate(Date tempCurrentMciEndDate)
	{
		this.tempCurrentMciEndDate = tempCurrentMciEndDate;
	}

	public Date getTempCurrentMciBeginDate()
	{
		return tempCurrentMciBeginDate;
	}

	public void setTempCurrentMciBeginDate(Date tempCurrentMciBeginDate)
	{
		this.tempCurrentMciBeginDate = tempCurrentMciBeginDate;
	}

	public Date getNewBeginDate()
	{
		return newBeginDate;
	}

	public void setNewBeginDate(Date newBeginDate)
	{
		this.newBeginDate = newBeginDate;
	}

	public Date getNewEndDate()
	{
		return newEndDate;
	}

	public void setNewEndDate(Date newEndDate)
	{
		this.newEndDate = newEndDate;
	}

	public ArrayList<FilingUnitMonth> getAuthorizedEDMList()
	{
		return AuthorizedEDMList;
	}

	public void setAuthorizedEDMList(ArrayList<FilingUnitMonth> authorizedEDMList)
	{
		AuthorizedEDMList = authorizedEDMList;
	}

	public ArrayList<FilingUnitMonth> getPreviousAuthorizationList()
	{
		return PreviousAuthorizationList;
	}

	public void setPreviousAuthorizationList(ArrayList<FilingUnitMonth> previousAuthorizationList)
	{
		PreviousAuthorizationList = previousAuthorizationList;
	}

	public ArrayList<FilingUnitMonth> getLastEDBCAuthorizationList()
	{
		return LastEDBCAuthorizationList;
	}

	public void setLastEDBCAuthorizationList(ArrayList<FilingUnitMonth> lastEDBCAuthorizationList)
	{
		LastEDBCAuthorizationList = lastEDBCAuthorizationList;
	}

	public ArrayList<FilingUnitMonth> getEdgList_List() {
		return edgList_List;
	}

	public void setEdgList_List(ArrayList<FilingUnitMonth> edgList_List) {
		this.edgList_List = edgList_List;
	}

	public ArrayList<FilingUnitMonth> getHistoryEDMList()
	{
		return historyEDMList;
	}

	public void setHistoryEDMList(ArrayList<FilingUnitMonth> historyEDMList)
	{
		this.historyEDMList = historyEDMList;
	}

	public ArrayList<FilingUnitMonth> getPendingEDMList()
	{
		return pendingEDMList;
	}

	public void setPendingEDMList(ArrayList<FilingUnitMonth> pendingEDMList)
	{
		this.pendingEDMList = pendingEDMList;
	}

	public String getTemp_entity_source()
	{
		return temp_entity_source;
	}

	public void setTemp_entity_source(String temp_entity_source)
	{
		this.temp_entity_source = temp_entity_source;
	}

	public Date getTempEdgMaxEdmDt()
	{
		return tempEdgMaxEdmDt;
	}

	public void setTempEdgMaxEdmDt(Date tempEdgMaxEdmDt)
	{
		this.tempEdgMaxEdmDt = tempEdgMaxEdmDt;
	}

	public ArrayList <EDGRecertification> getNewRecertList()
	{
		return newRecertList;
	}

	public void setNewRecertList(ArrayList <EDGRecertification> newRecertList)
	{
		this.newRecertList = newRecertList;
	}

	public ArrayList <EDGRecertification> getEDGRecertList()
	{
		return EDGRecertList;
	}

	public void setEDGRecertList(ArrayList <EDGRecertification> recertList)
	{
		EDGRecertList = recertList;
	}

	public boolean isNewEDGEntityExists()
	{
		return newEDGEntityExists;
	}

	public void setNewEDGEntityExists(boolean newEDGEntityExists)
	{
		this.newEDGEntityExists = newEDGEntityExists;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public boolean isEdgNotBuildCurrentRun()
	{
		return edgNotBuildCurrentRun;
	}

	public void setEdgNotBuildCurrentRun(boolean edgNotBuildCurrentRun)
	{
		this.edgNotBuildCurrentRun = edgNotBuildCurrentRun;
	}

	public boolean isTempAllEdmsDenied()
	{
		return tempAllEdmsDenied;
	}

	public void setTempAllEdmsDenied(boolean tempAllEdmsDenied)
	{
		this.tempAllEdmsDenied = tempAllEdmsDenied;
	}

	public EnumCGStatusCode getCaseStatus()
	{
		return caseStatus;
	}

	public void setCaseStatus(EnumCGStatusCode caseStatus)
	{
		this.caseStatus = caseStatus;
	}

	public long getCaseStatusEdgNum()
	{
		return caseStatusEdgNum;
	}

	public void setCaseStatusEdgNum(long caseStatusEdgNum)
	{
		this.caseStatusEdgNum = caseStatusEdgNum;
	}

	public String getTempUpdateDcCases()
	{
		return tempUpdateDcCases;
	}

	public void setTempUpdateDcCases(String tempUpdateDcCases)
	{
		this.tempUpdateDcCases = tempUpdateDcCases;
	}

	public boolean isDenied_215EdgSw()
	{
		return denied_215EdgSw;
	}

	public void setDenied_215EdgSw(boolean denied_215EdgSw)
	{
		this.denied_215EdgSw = denied_215EdgSw;
	}

	public Date getCaseClosedDt()
	{
		return caseClosedDt;
	}

	public void setCaseClosedDt(Date caseClosedDt)
	{
		this.caseClosedDt = caseClosedDt;
	}

	public Date getRunDate()
	{
		return runDate;
	}

	public void setRunDate(Date runDate)
	{
		this.runDate = runDate;
	}

	public EnumCaseModeCode getCaseMode()
	{
		return caseMode;
	}

	public void setCaseMode(EnumCaseModeCode caseMode)
	{
		this.caseMode = caseMode;
	}

	public boolean isTempUpdateCaseMode()
	{
		return tempUpdateCaseMode;
	}

	public void setTempUpdateCaseMode(boolean tempUpdateCaseMode)
	{
		this.tempUpdateCaseMode = tempUpdateCaseMode;
	}

	public ArrayList<DeleteAlert> getDeleteAlertsList()
	{
		return deleteAlertsList;
	}

	public void setDeleteAlertsList(ArrayList<DeleteAlert> deleteAlertsList)
	{
		this.deleteAlertsList = deleteAlertsList;
	}

	public ArrayList<VerificationEDG> getVerificationEDGList()
	{
		return verificationEDGList;
	}

	public void setVerificationEDGList(ArrayList<VerificationEDG> verificationEDGList)
	{
		this.verificationEDGList = verificationEDGList;
	}

	public ArrayList<MCIAlert> getMciAlertList()
	{
		return mciAlertList;
	}

	public void setMciAlertList(ArrayList<MCIAlert> mciAlertList)
	{
		this.mciAlertList = mciAlertList;
	}

	public EnumSystemCode getTempMciSystemCd()
	{
		return tempMciSystemCd;
	}

	public void setTempMciSystemCd(EnumSystemCode tempMciSystemCd)
	{
		this.tempMciSystemCd = tempMciSystemCd;
	}

	public String getAuthorizationAction()
	{
		return authorizationAction;
	}

	public void setAuthorizationAction(String authorizationAction)
	{
		this.authorizationAction = authorizationAction;
	}

	public boolean isTempIndvEndDateFlag()
	{
		return tempIndvEndDateFlag;
	}

	public void setTempIndvEndDateFlag(boolean tempIndvEndDateFlag)
	{
		this.tempIndvEndDateFlag = tempIndvEndDateFlag;
	}

	public ArrayList<NoticeTrigger> getNoticeTriggerList()
	{
		return NoticeTriggerList;
	}

	public void setNoticeTriggerList(ArrayList<NoticeTrigger> noticeTriggerList)
	{
		NoticeTriggerList = noticeTriggerList;
	}

	public Date getCaseRunDt()
	{
		return caseRunDt;
	}

	public void setCaseRunDt(Date caseRunDt)
	{
		this.caseRunDt = caseRunDt;
	}

	public ArrayList<EnumProgramCode> getPgmsNotInCvMode()
	{
		return pgmsNotInCvMode;
	}

	public void setPgmsNotInCvMode(ArrayList<EnumProgramCode> pgmsNotInCvMode)
	{
		this.pgmsNotInCvMode = pgmsNotInCvMode;
	}

	public ArrayList<EnumProgramCode> getPendingCvPgm()
	{
		return pendingCvPgm;
	}

	public void setPendingCvPgm(ArrayList<EnumProgramCode> pendingCvPgm)
	{
		this.pendingCvPgm = pendingCvPgm;
	}

	public void setRefConstants(ReferenceConstant refConstants)
	{
		this.refConstants = refConstants;
	}

	public ReferenceConstant getRefConstants()
	{
		return refConstants;
	}

	public ArrayList<EMService> getEmServicesReqList() {
		return emServicesReqList;
	}

	public void setEmServicesReqList(ArrayList<EMService> emServicesReqList) {
		this.emServicesReqList = emServicesReqList;
	}

	/**
	 * Returns the shared static instance, so anything changed through it affects every case that
	 * reads it.
	 */
	public static AuthorizationRefVariables getAuthorizationRefVariable()
	{
		return refVariable;
	}

	public boolean isVar8000_081()
	{
		return var8000_081;
	}

	public void setVar8000_081(boolean var8000_081)
	{
		this.var8000_081 = var8000_081;
	}

	public boolean isVar8000_205()
	{
		return var8000_205;
	}

	public void setVar8000_205(boolean var8000_205)
	{
		this.var8000_205 = var8000_205;
	}

	public boolean isVar8000_215()
	{
		return var8000_215;
	}

	public void setVar8000_215(boolean var8000_215)
	{
		this.var8000_215 = var8000_215;
	}

	public boolean isVar8000_216()
	{
		return var8000_216;
	}

	public void setVar8000_216(boolean var8000_216)
	{
		this.var8000_216 = var8000_216;
	}

	public boolean isVar8000_217()
	{
		return var8000_217;
	}

	public void setVar8000_217(boolean var8000_217)
	{
		this.var8000_217 = var8000_217;
	}

	public boolean isVar8000_615()
	{
		return var8000_615;
	}

	public void setVar8000_615(boolean var8000_615)
	{
		this.var8000_615 = var8000_615;
	}

	/**
	 * Builds a fresh list of the services whose EDG trace id belongs to some authorized month. Ids
	 * of zero or less are skipped on both sides, so an unset id never links a service to a month;
	 * the first loop collects the ids in a set so the second loop checks each service in constant
	 * time.
	 */
	public ArrayList<EMService> emsServicesForAuthorization()
	{

		HashSet <Long> authEdgTraceNumberSet = new HashSet <Long> ();
		ArrayList <EMService> emServiceList = new ArrayList <EMService> ();

		for (FilingUnitMonth authEDM : this.AuthorizedEDMList)
		{
			if (authEDM != null && authEDM.getEdgTraceId() > 0)
			{
				authEdgTraceNumberSet.add(authEDM.getEdgTraceId());
			}
		}

		for (EMService emService : this.emServicesList)
		{
			if (emService != null && emService.getEdgTraceId() > 0 && authEdgTraceNumberSet.contains(emService.getEdgTraceId()))
			{
				emServiceList.add(emService);
			}
		}

		return emServiceList;

	}

	/**
	 * Returns the first requested service with the same assist sequence number as the argument and
	 * status R, or null when the list is null, empty or has no such entry; the argument must be
	 * non-null because its sequence number is read.
	 */
	public EMService fetchEMServiceRequest(EMService  service)
	{
		if(this.emServicesReqList!=null && this.emServicesReqList.size()>0)
		{
			for (EMService emService : this.emServicesReqList)
			{
				if(emService.getEmAssistSeqNum() == service.getEmAssistSeqNum() &&  (emService.getServiceStatusType()!=null && emService.getServiceStatusType().equals(EnumServiceStatusType.R)))
				{
					return emService;
				}
			}
		}

		return null;
	}


	/**
	 * Maps a status code onto a service status: AP gives A, DN gives D, TN gives C, and any other
	 * code gives R. The argument must be non-null since equals is called on it.
	 */
	public EnumServiceStatusType getEnumSeviceStatus(EnumCGStatusCode status)
	{
		if(status.equals(EnumCGStatusCode.AP))
		{
			return EnumServiceStatusType.A;
		}
		else if (status.equals(EnumCGStatusCode.DN))
		{
			return EnumServiceStatusType.D;
		}
		else if (status.equals(EnumCGStatusCode.TN))
		{
			return EnumServiceStatusType.C;
		}
		else
		{
			return EnumServiceStatusType.R;
		}

	}

	/**
	 * Returns the first alert whose individual id equals the person's, or null when none does.
	 */
	public MCIAlert getMCIAlert(FilingUnitPerson edgIndv)
	{
		for (MCIAlert mciAlert : this.mciAlertList)
		{
			if(mciAlert.getIndvId() == edgIndv.getIndvId())
			{
				return mciAlert;
			}
		}
		return null;
	}

	/**
	 * Finds the case program for the month's case whose program code equals the month's alternate
	 * program code. When nothing matches it returns a new empty CaseProgram rather than null, so
	 * callers must test its fields, not null.
	 */
	public CaseProgram findCaseProgramForProgramStatus(FilingUnitMonth authEDM)
	{
		for (CaseProgram caseProgram : this.caseProgramList)
		{
			if(caseProgram!=null && authEDM!= null)
			{
				if(caseProgram.getCaseNum() == authEDM.getCaseNum() &&  caseProgram.getProgramCode()!=null &&
						authEDM.getAlternatePgmCd()!= null && caseProgram.getProgramCode().equals(authEDM.getAlternatePgmCd()))
				{
					return caseProgram;
				}
			}

		}

		return new CaseProgram();

	}

	/**
	 * Builds the message text and also stores it in errorMessageCode, so once this runs
	 * isCaseError reports true for the case; the other getErrorCodeFor methods below do the same.
	 */
	public String getErrorCodeFor8000_025(FilingUnitMonth authEDM)
	{
		errorMessageCode = "Estimated Eligibility End Date for Filing Unit "+authEDM.getEdgNum()+" is less than the Approved Month Begin Date; Contact Application Support for assistance. \n " +
				" Estimated Eligibility End Date :  "+authEDM.getEstimatedEligEndDt()+"\n " +
				" Approved Month Begin Date :  "+authEDM.getPaymentBeginDt()+"";

		return this.errorMessageCode;
	}

	public String getErrorCodeFor8000_110(FilingUnitMonth authEDM)
	{
		errorMessageCode = "Data integrity in DT8000_110 for Filing Unit "+authEDM.getEdgNum() +" and Trace Id "+authEDM.getEdgTraceId();

		return this.errorMessageCode;
	}

	public String getErrorCodeFor8000_040(FilingUnitMonth authEDM)
	{
		errorMessageCode = "Negative action is allowed for EDG : "+authEDM.getEdgNum()+"\n " +
				" for authorized period : "+authEDM.getPaymentBeginDt()+"\n and no O/P(overpayment) referral; Contact Application Support for assistance.";

		return this.errorMessageCode;
	}

	/**
	 * The DT number is taken from the caller so the same text can be used for several decision
	 * tables.
	 */
	public String getErrorCodeFor8000_070(FilingUnitMonth authEDM,String DTnumber)
	{
		errorMessageCode = "Data integrity in DT"+DTnumber+" for EDG  : "+authEDM.getEdgNum() +" and Trace Id "+authEDM.getEdgTraceId();

		return this.errorMessageCode;
	}

	public String getErrorCodeFor8000_120(FilingUnitMonth authEDM,FilingUnitPerson edgIndv)
	{
		errorMessageCode = "Data integrity in DT8000_120 for Indv Id: "+edgIndv.getIndvId() +" for EDG  : "+authEDM.getEdgNum() +" and Trace Id "+authEDM.getEdgTraceId();

		return this.errorMessageCode;
	}

	/**
	 * Null referrals are ignored, so the list only ever gets non-null entries through this method.
	 */
	public void addToRecoupmentReferrals(FilingUnitMonth recoupmentReferal)
	{
		if(recoupmentReferal!=null)
		{
			this.recoupmentReferals.add(recoupmentReferal);
		}
	}

	/**
	 * Returns true when any of three tests holds: the month itself is expedited; its
	 * combined-payment switch is Y and an authorized month of the same EDG, starting one calendar
	 * month earlier, is expedited; or its combined-payment switch is C. For example, a month
	 * starting in month M with switch Y is true when the same EDG has an expedited authorized
	 * month starting in month M-1.
	 */
	public boolean isExpeditedSNAP(FilingUnitMonth authEDM)
	{
		boolean expeditedSnap = false;
		boolean combinedPaymentYes=false;
		boolean sameMonthExpedited=false;
		boolean combinedPaymentCash=false;

		if (authEDM.isSnapExpeditedSw())
		{
			expeditedSnap = true;
		}

		if(authEDM.isCombinedPaymentSw()!=null && !authEDM.isCombinedPaymentSw().equals(EnumCombinedPaySw.NULL) &&  authEDM.isCombinedPaymentSw().equals(EnumCombinedPaySw.Y))
		{
			combinedPaymentYes=true;
		}


		// Searches only the authorized list; the loop stops at the first earlier expedited month,
		// since one is enough.
		for (FilingUnitMonth authEDM1 : this.AuthorizedEDMList)
		{
			if(authEDM1.getEdgNum()== authEDM.getEdgNum())
			{
				if(authEDM1.isSnapExpeditedSw())
				{
					if(Utilities.compareMonthsAndYear(authEDM1.getPaymentBeginDt(), Utilities.addMonthsToDate(authEDM.getPaymentBeginDt(), -1))==0)
					{
						sameMonthExpedited=true;
						break;
					}
				}
			}

		}

		if(authEDM.isCombinedPaymentSw()!=null && !authEDM.isCombinedPaymentSw().equals(EnumCombinedPaySw.NULL) &&  authEDM.isCombinedPaymentSw().equals(EnumCombinedPaySw.C))
		{
			combinedPaymentCash=true;
		}

		return (expeditedSnap || (combinedPaymentYes && sameMonthExpedited) || combinedPaymentCash);
	}

	/**
	 * Returns the previous result for the same EDG from the same run date whose payment period
	 * covers this month's payment begin date: it starts on or before that date and either has no
	 * end or ends on or after it. With no match it returns a new empty FilingUnitMonth, never
	 * null.
	 */
	public FilingUnitMonth retrievePrevAuthResult(FilingUnitMonth authEDM)
	{
		for (FilingUnitMonth prevEDM  : this.PreviousAuthorizationList)

		{
			if((prevEDM.getEdgNum() == authEDM.getEdgNum())&&
					(prevEDM.getEdbcRunDt().compareTo(authEDM.getEdbcRunDt())== 0)&&
					(prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt())<=0) &&
					(prevEDM.getPaymentEndDt() == null || (prevEDM.getPaymentBeginDt()!= null && prevEDM.getPaymentEndDt()!=null  &&  prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt())>=0)))

			{

				return prevEDM;
			}

		}

		return new FilingUnitMonth();
	}

	/**
	 * Same covering test as retrievePrevAuthResult but over the last-run list and only for entries
	 * with indicator C; again an empty FilingUnitMonth stands for no match.
	 */
	public FilingUnitMonth retrievePrevCancelledResult(FilingUnitMonth authEDM)
	{
		for (FilingUnitMonth lastEdbcEDM  : this.LastEDBCAuthorizationList)
		{
			if(lastEdbcEDM.getEdgNum() == authEDM.getEdgNum() && lastEdbcEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.C) &&
					lastEdbcEDM.getEdbcRunDt().compareTo(authEDM.getEdbcRunDt()) == 0)
			{
				Date temp_date1 = lastEdbcEDM.getPaymentBeginDt();
				Date temp_date2 = lastEdbcEDM.getPaymentEndDt();
				Date temp_date3= authEDM.getPaymentBeginDt();
				if((temp_date1.compareTo(temp_date3)<=0 ) &&
						(temp_date2 == null || (lastEdbcEDM.getPaymentEndDt()!=null && authEDM.getPaymentBeginDt()!= null &&  temp_date2.compareTo(temp_date3)>=0)))
				{
					return lastEdbcEDM;

				}
			}

		}

		return new FilingUnitMonth();
	}

	/**
	 * True when an active previous denial (status DN, indicator A) for the same EDG, open-ended on
	 * both sides, starting on or before this month and with the same application date, already
	 * carries every notice reason of this month. A missing reason returns false at once; when this
	 * month has no reasons the flag keeps whatever an earlier record set.
	 */
	public boolean DenialAthorizedForThisBenefitPeriod(FilingUnitMonth authEDM)
	{
		boolean flag = false;
		for(FilingUnitMonth prevEDM : this.PreviousAuthorizationList)
		{
			if(prevEDM.getEdgNum()==authEDM.getEdgNum() && prevEDM.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.DN) && prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt())<=0
					&& prevEDM.getPaymentEndDt()==null && authEDM.getPaymentEndDt()==null && authEDM.getApplicationDt().compareTo(prevEDM.getApplicationDt())==0
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) )
			{
				String noticeReasons =  authEDM.getNoticeReasons();
				if(noticeReasons!=null && !("".equals(noticeReasons)))
				{
					// The lookbehind on \G splits the reasons into consecutive six-character
					// codes, the last one shorter when the length is not a multiple of six; twelve
					// characters give two codes, each then searched for anywhere in the previous
					// record's reason string.
					String[] noticeReasonsArray = noticeReasons.split("(?<=\\G.{6})");
					for(int i=0;i<noticeReasonsArray.length;i++)
				{
					if(prevEDM.getNoticeReasons()!=null && prevEDM.getNoticeReasons().contains(noticeReasonsArray[i]))
					{
						flag =true;
					}
					else
					{
						flag =false;
						return flag;
					}
				}
				}
			}
		}
		return flag;
	}

	/**
	 * Returns the first active previous record for the same case and EDG whose period covers this
	 * month's begin date; a null begin date on this month skips the start test. An empty
	 * FilingUnitMonth is returned when nothing matches.
	 */
	public FilingUnitMonth retrieveCorrAuthorizedRecordForBenefitPeriod(FilingUnitMonth authEDM)
	{
		for(FilingUnitMonth prevEDM : PreviousAuthorizationList)
		{
			if(prevEDM.getCaseNum() == authEDM.getCaseNum() && prevEDM.getEdgNum() == authEDM.getEdgNum() &&
					(authEDM.getPaymentBeginDt() == null || (prevEDM.getPaymentBeginDt()!=null && authEDM.getPaymentBeginDt()!=null  &&  prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt())<=0)) &&
					(prevEDM.getPaymentEndDt() == null ||(prevEDM.getPaymentEndDt()!=null  && prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt())>=0))
					&&  prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
			{
				return prevEDM;
			}
		}
		return new FilingUnitMonth();
	}


	/**
	 * True when a previous result for the same EDG came from the same run date, covers this
	 * month's begin date, has indicator A or C, and its activity type is IN or PR, or IR without
	 * benefit status SU, or RE when this month's program is MA or CD.
	 */
	public boolean retriveSameDayRunForCashSnap(FilingUnitMonth tempAuthEDM)
	{
		for(FilingUnitMonth prevEDM : PreviousAuthorizationList){

			if(prevEDM.getEdgNum() == tempAuthEDM.getEdgNum() && (prevEDM.getEdbcRunDt().compareTo(tempAuthEDM.getEdbcRunDt())== 0) &&
					(prevEDM.getPaymentBeginDt().compareTo(tempAuthEDM.getPaymentBeginDt())<=0) &&
					((prevEDM.getPaymentEndDt() == null) || ((prevEDM.getPaymentEndDt()!= null  && prevEDM.getPaymentEndDt().compareTo(tempAuthEDM.getPaymentBeginDt())>=0))) && (prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) || prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.C)) &&
					( prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.IN) || prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.PR) ||
							(prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.IR) && !prevEDM.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.SU))||
							(prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.RE) && (tempAuthEDM.getProgramCode().equals(EnumProgramCode.MA) ||
									tempAuthEDM.getProgramCode().equals(EnumProgramCode.CD) ))))
			{
				return true;
			}

		}
		return false;
	}

	/**
	 * Finds the previous record with the same case, EDG and trace id, indicator A or C, whose
	 * pending database action is an update or insert; returns null, not an empty object, when
	 * there is none.
	 */
	public FilingUnitMonth benefitPeriodExistsInPreviousBenefit(FilingUnitMonth histEDM)
	{
		for(FilingUnitMonth prevEDM : PreviousAuthorizationList)
		{
			if(prevEDM.getCaseNum() == histEDM.getCaseNum() && prevEDM.getEdgNum() == histEDM.getEdgNum() &&
					(prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)||prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.C)) &&
					prevEDM.getEdgTraceId() == histEDM.getEdgTraceId() && (prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE)||prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT )))
			{
				return prevEDM;
			}
		}
		return null;
	}

	/**
	 * Uses an interval-overlap test: the previous record starts on or before this month's end and
	 * ends on or after this month's begin, a null end on either side counting as open. A previous
	 * record running from month 1 to month 6 overlaps a month running from 5 to 8, but not one
	 * from 7 to 8.
	 */
	public FilingUnitMonth retrivePreviouslyAuthorizedEDM(FilingUnitMonth authEDM){

		for(FilingUnitMonth prevEDM :PreviousAuthorizationList){

			if(prevEDM.getCaseNum() == authEDM.getCaseNum() && prevEDM.getEdgNum() == authEDM.getEdgNum() &&
					(authEDM.getPaymentEndDt() == null ||(authEDM.getPaymentEndDt()!=null  && prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentEndDt())<=0) )&&
					( prevEDM.getPaymentEndDt() == null ||(prevEDM.getPaymentEndDt()!=null  &&  prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt())>=0)) &&
					prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
			{
				return prevEDM;
			}
		}
		return null;
	}

	/**
	 * Matches an active, approved previous record of the same case and EDG when this month is
	 * open-ended and the previous start is set, or when the previous start falls in a later month
	 * and year than this month's end; null means no match.
	 */
	public FilingUnitMonth retriveApprovedAuthorizedRecord(FilingUnitMonth authEDM)
	{
		for(FilingUnitMonth prevEDM: PreviousAuthorizationList)
		{
			if(prevEDM.getCaseNum() == authEDM.getCaseNum() && prevEDM.getEdgNum() == authEDM.getEdgNum() &&
					((prevEDM.getPaymentBeginDt()!= null && authEDM.getPaymentEndDt()==null)|| (authEDM.getPaymentEndDt()!=null && Utilities.compareMonthsAndYear(prevEDM.getPaymentBeginDt(), authEDM.getPaymentEndDt())> 0))
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) && prevEDM.getCgStatusCd().equals(EnumCGStatusCode.AP))
			{
				return prevEDM;
			}
		}
		return null;
	}

	/**
	 * Rewrites hisTypeInd on every active previous record of this case that has hisTypeInd 1 and a
	 * pending insert or update; the records are changed in place, so any other list holding them
	 * sees the new value.
	 */
	public void updateHistTypeIndPreviousEDMforDT8000_550(int hisTypeInd)
	{
		for(FilingUnitMonth prevEDM : PreviousAuthorizationList)
		{
			if(prevEDM.getCaseNum() == this.caseNum && prevEDM.getHisTypeInd() == 1 && (prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) &&
					(prevEDM.getTempDBAction()!=null && (prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT) || prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE))))
			{
				prevEDM.setHisTypeInd(hisTypeInd);
			}
		}
	}

	/**
	 * Collects the active previous records of the same case and EDG that start strictly after this
	 * month's begin date, were loaded from the "db" source and have no pending database action;
	 * the returned list is new, the records in it are shared.
	 */
	public ArrayList<FilingUnitMonth> retrivePreviouslyResultToCancel(FilingUnitMonth authEDM)
	{
		ArrayList<FilingUnitMonth> prevCancellationList  = new ArrayList<FilingUnitMonth>();
		for(FilingUnitMonth prevEDM : PreviousAuthorizationList)

		{
			if(prevEDM.getCaseNum() == authEDM.getCaseNum() && prevEDM.getEdgNum() == authEDM.getEdgNum() &&
					prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)  && prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt())>0 &&
					prevEDM.getTempDataSource() != null && prevEDM.getTempDataSource().equals("db") && prevEDM.getTempDBAction() != null && prevEDM.getTempDBAction().equals(ReferenceConstant.NONE))
			{
				prevCancellationList.add(prevEDM);
			}
		}

		return prevCancellationList;
	}

	/**
	 * Treats a null payment end and an end equal to the high date as the same open end; the high
	 * date is rebuilt on each iteration.
	 */
	public boolean getOpenOnGoingFilingUnit()
	{
		for(FilingUnitMonth pendingEDM :this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== this.getCaseNum() && pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) && (pendingEDM.getPaymentEndDt()==null||(pendingEDM.getPaymentEndDt()!= null  && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0)))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * True as soon as any pending month of the case has an indicator other than A.
	 */
	public boolean isTherePendingBenefitPeriodInCase()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== this.getCaseNum() && !pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Splits pending months by prior Medicaid code: this one looks for P0,
	 * pendingRetroEDMExistsinCase for any other code.
	 */
	public boolean pendingEDMExistsinCase()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== this.getCaseNum() && pendingEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0))
			{
				return true;
			}
		}

		return false;
	}

	public boolean pendingRetroEDMExistsinCase()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== this.getCaseNum() && !pendingEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Membership test by case and EDG number only; other fields of the argument are not compared.
	 */
	public boolean retriveEDGList(FilingUnitMonth filingUnitMonth)
	{
		for(FilingUnitMonth edg : this.edgList_List)
		{
			if(edg.getCaseNum()==filingUnitMonth.getCaseNum() && edg.getEdgNum()==filingUnitMonth.getEdgNum())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * When no authorized month carries notCoveredSW 'Y' the segment counts as covered at once;
	 * this test looks at the whole authorized list, not just the given month. Otherwise it needs
	 * an MCI record of the same EDG marked for insert whose eligibility span contains the month's
	 * payment begin date, a null end counting as open.
	 */
	public boolean checkIfSegmentCoveredInMci(FilingUnitMonth authEDM)
	{
		boolean notCoveredType=false;
		for(FilingUnitMonth edmMonth : AuthorizedEDMList)
		{
			if(edmMonth.getNotCoveredSW()=='Y')
			{
				notCoveredType=true;
			}
		}
		if(notCoveredType==false)
		{
			return true;
		}
		else if (!this.mciIndvList.isEmpty())
		{
			for(MCIIndvidual mciIndv : mciIndvList)
			{
				if(mciIndv.getEdgNum() ==authEDM.getEdgNum() && "insert".equalsIgnoreCase(mciIndv.getTempDBAction()) && ((Utilities.compareDatesGreaterThanEqualTo(authEDM.getPaymentBeginDt(),mciIndv.getEligEffBeginDt()))).equals(EnumYesNo.Y )  && (null==mciIndv.getEligEffEndDt() || ((Utilities.compareDatesGreaterThanEqualTo(mciIndv.getEligEffEndDt(), authEDM.getPaymentBeginDt()))).equals(EnumYesNo.Y )  ))
				{
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * True when a stored entry for the same case and EDG has an effective begin date strictly
	 * earlier than the argument's.
	 */
	public boolean retriveMaxEDMEDGList(FilingUnitMonth filingUnitMonth)
	{
		for(FilingUnitMonth edg : this.edgList_List)
		{
			if(edg.getCaseNum()==filingUnitMonth.getCaseNum() && edg.getEdgNum()==filingUnitMonth.getEdgNum())
			{
				if(edg.getEffectiveBeginDt().compareTo(filingUnitMonth.getEffectiveBeginDt()) < 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true as soon as any authorized month has a current eligibility indicator other than
	 * A, R or W.
	 */
	public boolean atLeastOneFilingUnitThatisNotAuthInTranxtn(){
		for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
		{
			if(benefitPeriod.getCaseNum() == benefitPeriod.getCaseNum() &&
					!benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
					!benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.R) && !benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.W))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a list of at most one record: the last match in list order for the chosen source,
	 * auth, prev or hist, matched case-insensitively; any other criterion gives an empty list. The
	 * prev branch tests the data-source field for insert or update, and the hist branch matches on
	 * case number only.
	 */
	public ArrayList<FilingUnitMonth> determineMaxBenefitPeriodForAuthEDM(FilingUnitMonth edg,String benefitCriteria){
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();
		FilingUnitMonth tempVar = null;
		if(benefitCriteria.equalsIgnoreCase("auth"))
		{
			for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
			{
				if(edg.getCaseNum()==benefitPeriod.getCaseNum()&& edg.getEdgNum()==benefitPeriod.getEdgNum() &&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				{
					tempVar =benefitPeriod;
				}
			}
		}
		if(benefitCriteria.equalsIgnoreCase("prev"))
		{
			for(FilingUnitMonth benefitPeriod : PreviousAuthorizationList)
			{
				if(edg.getCaseNum()==benefitPeriod.getCaseNum()&& edg.getEdgNum()==benefitPeriod.getEdgNum() &&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
						(benefitPeriod.getTempDataSource().equalsIgnoreCase("insert")||benefitPeriod.getTempDataSource().equalsIgnoreCase("update")))
				{
					tempVar = benefitPeriod;
				}

			}
		}

		if(benefitCriteria.equalsIgnoreCase("hist"))
		{
			for(FilingUnitMonth benefitPeriod : historyEDMList)
			{
				if(edg.getCaseNum()==benefitPeriod.getCaseNum()&&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)  && benefitPeriod.getHisTypeInd() == 1)
				{
					tempVar = benefitPeriod;
				}

			}
		}
		if(tempVar!=null)
		{
			benefitPeriodList.add(tempVar);
		}

		return benefitPeriodList;
	}

	/**
	 * Unlike determineMaxBenefitPeriodForAuthEDM this returns every match, for this case's own
	 * caseNum. The prev branch tests the pending database action instead of the data source, and
	 * the hist branch reads the previous-authorization list filtered to hisTypeInd 1.
	 */
	public ArrayList<FilingUnitMonth> retriveFilingUnitMonthList (String criteria)
	{
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();

		if(criteria.equalsIgnoreCase("auth"))
		{
			for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
			{
				if(benefitPeriod.getCaseNum()==this.caseNum &&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				{
					benefitPeriodList.add(benefitPeriod);
				}
			}
		}

		if(criteria.equalsIgnoreCase("prev"))
		{
			for(FilingUnitMonth benefitPeriod : PreviousAuthorizationList)
			{
				if(benefitPeriod.getCaseNum()==this.caseNum &&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
						(benefitPeriod.getTempDBAction() !=null && (benefitPeriod.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT)||benefitPeriod.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE))))
				{
					benefitPeriodList.add(benefitPeriod);
				}
			}
		}

		if(criteria.equalsIgnoreCase("hist"))
		{
			for(FilingUnitMonth benefitPeriod : PreviousAuthorizationList)
			{
				if(benefitPeriod.getCaseNum()==this.caseNum &&
						benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)  && benefitPeriod.getHisTypeInd() == 1 )
				{
					benefitPeriodList.add(benefitPeriod);
				}
			}
		}
		return benefitPeriodList;
	}

	/**
	 * Same single-result shape as determineMaxBenefitPeriodForAuthEDM but with no
	 * eligibility-indicator filter, and the hist branch here also requires the same EDG number.
	 */
	public ArrayList<FilingUnitMonth> retriveResetHistList(FilingUnitMonth edg,String benefitCriteria)
	{
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();
		FilingUnitMonth tempVar = null;
		if(benefitCriteria.equalsIgnoreCase("auth"))
		{
			for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
			{
				if(edg.getCaseNum()==benefitPeriod.getCaseNum()&& edg.getEdgNum()==benefitPeriod.getEdgNum())
				{
					tempVar =benefitPeriod;

				}
			}
		}

		if(benefitCriteria.equalsIgnoreCase("prev"))
		{
			for(FilingUnitMonth benefitPeriod : PreviousAuthorizationList)
			{
				if(edg.getCaseNum()==benefitPeriod.getCaseNum()&& edg.getEdgNum()==benefitPeriod.getEdgNum()&&
						(benefitPeriod.getTempDataSource().equalsIgnoreCase("insert")||benefitPeriod.getTempDataSource().equalsIgnoreCase("update")))
				{
					tempVar = benefitPeriod;
				}
			}
		}

		if(benefitCriteria.equalsIgnoreCase("hist"))
		{
			for(FilingUnitMonth benefitPeriod : historyEDMList)
			{
				if(edg.getCaseNum() == benefitPeriod.getCaseNum() &&
						edg.getEdgNum()==benefitPeriod.getEdgNum() && benefitPeriod.getHisTypeInd() == 1)
				{
					tempVar = benefitPeriod;
				}

			}
		}
		if(tempVar!=null)
		{
			benefitPeriodList.add(tempVar);
		}
		return benefitPeriodList;
	}

	/**
	 * Compares payment begin dates by month and year only, so two dates in the same month match
	 * whatever their days.
	 */
	public boolean programWasPreviouslyDeniedORClosed(FilingUnitMonth tempAuthEDM)
	{

		for(FilingUnitMonth benefitPeriod : PreviousAuthorizationList)
		{
			if (benefitPeriod.getEdgNum() ==tempAuthEDM.getEdgNum() && Utilities.compareMonthsAndYear(benefitPeriod.getPaymentBeginDt(), tempAuthEDM.getPaymentBeginDt())==0 &&
					benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) && (benefitPeriod.getCgStatusCd().equals(EnumCGStatusCode.TN)||benefitPeriod.getCgStatusCd().equals(EnumCGStatusCode.DN)))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * First recertification for the case and EDG whose review process is completed, or null.
	 */
	public EDGRecertification reviewProcessCompletedForProgram(FilingUnitMonth authEDM)
	{

		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum() && edgRecert.isReviewProcessCompleted())
			{
				return edgRecert;
			}
		}
		return null;
	}

	public boolean  isBenfitPeriodInList(FilingUnitMonth authEDM)
	{
		if(this.newRecertList!=null)
		{

			for(EDGRecertification edgRecert : this.newRecertList)
			{
				if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum())
				{
					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Returns a new empty EDGRecertification instead of null when the case and EDG have no record.
	 */
	public EDGRecertification getReviewRecord(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum())
			{
				return edgRecert;
			}
		}
		return new EDGRecertification();
	}

	/**
	 * Compares whole months: date1 is the first of the month after the run date, date2 the first
	 * of the review due month, and a record with review status RC fits when date1 is on or after
	 * date2. A run in month M fits a review due in M or M+1 but not one due in M+2.
	 */
	public EDGRecertification getRecertForReopendProgram(FilingUnitMonth authEDM) throws Exception
	{
		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			Date date1  = Utilities.getFirstDayOfMonth(Utilities.addMonthsToDate(authEDM.getEdbcRunDt(), 1));
			Date date2  = Utilities.getFirstDayOfMonth(edgRecert.getRecertReviewDueDt());
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum() && edgRecert.getEffBeginDt()!=null && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0&&
					edgRecert.getReviewPendingCd()!=null && edgRecert.getReviewPendingCd().equals(EnumRdReviewStatus.RC) && (Utilities.compareDatesGreaterThanEqualTo(date1, date2)).equals(EnumYesNo.Y))
			{
				return edgRecert;
			}
		}
		return null;
	}

	/**
	 * Only MA months are considered; otherwise it follows the same month test as
	 * getRecertForReopendProgram but accepts review status RR or RI.
	 */
	public EDGRecertification getRecertPacketSentForReopendProgram(FilingUnitMonth authEDM) throws Exception
	{
		if(authEDM.getProgramCode().equals(EnumProgramCode.MA))
		{

			for(EDGRecertification edgRecert : this.EDGRecertList)
			{
				Date date1  = Utilities.getFirstDayOfMonth(Utilities.addMonthsToDate(authEDM.getEdbcRunDt(), 1));
				Date date2  = Utilities.getFirstDayOfMonth(edgRecert.getRecertReviewDueDt());
				if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getProgramCode().equals(EnumProgramCode.MA) && edgRecert.getEdgNum() == authEDM.getEdgNum() &&
						edgRecert.getEffBeginDt()!=null && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0&&
						edgRecert.getReviewPendingCd()!=null && (edgRecert.getReviewPendingCd().equals(EnumRdReviewStatus.RR) || edgRecert.getReviewPendingCd().equals(EnumRdReviewStatus.RI)) && (Utilities.compareDatesGreaterThanEqualTo(date1, date2)).equals(EnumYesNo.Y))
				{
					return edgRecert;
				}

			}
		}
		return null;
	}

	/**
	 * The review due date must equal the month's certification end date exactly, as decided by
	 * Utilities.compareDatesEqualTo.
	 */
	public EDGRecertification getExistingReviewDate(FilingUnitMonth authEDM) throws Exception
	{
		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum() && edgRecert.isReviewProcessCompleted() &&
					(Utilities.compareDatesEqualTo(edgRecert.getRecertReviewDueDt(), authEDM.getCertEndDt())).equals(EnumYesNo.Y))
			{
				return edgRecert;
			}
		}
		return null;
	}

	public EDGRecertification getRecertWithValidReviewDate(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum() &&
					edgRecert.getProgramCode().equals(authEDM.getProgramCode()) && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)
			{
				return edgRecert;
			}
		}
		return null;
	}

	/**
	 * Matched by case and program, not by EDG: the record must have a real end date, not null or
	 * the high date, and the same review due date and sequence number as the month's TF review
	 * fields.
	 */
	public EDGRecertification getRedeterminationRecordExists(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert: this.EDGRecertList)
		{
			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getProgramCode().equals(authEDM.getProgramCode()) &&
					edgRecert.getEffEndDt()!=null &&
					edgRecert.getEffEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0 &&
					authEDM.getTfReviewDate()!=null &&edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate())==0 &&
					edgRecert.getRecertReviewSeqNum() == authEDM.getTfReviewSeqNum())
			{
				return edgRecert;
			}
		}
		return null;
	}

	/**
	 * First record for the case and EDG whose effective begin is set and differs from the high
	 * date, or null.
	 */
	public EDGRecertification getReviewSetDate(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert : EDGRecertList){

			if(edgRecert.getCaseNum() == authEDM.getCaseNum() && edgRecert.getEdgNum() == authEDM.getEdgNum() && edgRecert.getEffBeginDt()!=null &&
					edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)
			{
				return edgRecert;
			}
		}
		return null;
	}

	/**
	 * A pending month of the case that is not active and is open-ended, a null end and the high
	 * date both counting as open.
	 */
	public boolean  isFilingUnitPendingForWorkerAction()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== caseNum &&
					( !pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
							(pendingEDM.getPaymentEndDt()==null || (pendingEDM.getPaymentEndDt()!= null  && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0))))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Same test as isFilingUnitPendingForWorkerAction with the extra condition that the month's
	 * status is AP.
	 */
	public boolean  isApprovedFilingUnitExistsUnAuthBenefitPeriod()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== caseNum &&
					( !pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)  &&
							(pendingEDM.getPaymentEndDt()==null || (pendingEDM.getPaymentEndDt()!= null  && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0))&& pendingEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks only the indicator, P, S, V or K, with no condition on the payment end date.
	 */
	public boolean  isFilingUnitPendingForWorkerAction1()
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== caseNum &&
					(  (pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P) || pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S)
							|| pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.V) || pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.K))))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Matched on case and program code; indicators P, S and X count as pending here.
	 */
	public boolean  isThereAPendingFilingUnitFortheCase(FilingUnitMonth authEDM)
	{
		for(FilingUnitMonth pendingEDM : this.pendingEDMList)
		{
			if(pendingEDM.getCaseNum()== authEDM.getCaseNum() && pendingEDM.getProgramCode().equals(authEDM.getProgramCode()) &&
					( pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P) ||  pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S)
							|| pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.X) ))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Same test as isApprovedFilingUnitExistsUnAuthBenefitPeriod, applied to the authorized list
	 * instead of the pending list.
	 */
	public boolean  isApprovedFilingUnitExistsOngoingBenefitPeriod()
	{
		for(FilingUnitMonth authEDM : this.AuthorizedEDMList)
		{
			if(authEDM.getCaseNum()== caseNum &&
					(  !authEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
							(authEDM.getPaymentEndDt()==null || (authEDM.getPaymentEndDt()!= null  && authEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0))&&
							authEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true as soon as any authorized or pending month of this case has a program other
	 * than EA; it is false only when every such month is EA or there are none.
	 */
	public boolean isEmergencyOnlyProgramRequested()
	{
		for(FilingUnitMonth authEDM : AuthorizedEDMList)
		{
			if( authEDM.getCaseNum() == this.caseNum && ( !authEDM.getProgramCode().equals(EnumProgramCode.EA)))
			{
				return true;
			}
		}

		for(FilingUnitMonth pendingEDM : pendingEDMList)
		{
			if(pendingEDM.getCaseNum()==this.caseNum && !pendingEDM.getProgramCode().equals(EnumProgramCode.EA))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Needs an open-ended EA month of this case whose status is TN.
	 */
	public boolean isEmergencyOnlyProgramInCase()
	{
		for(FilingUnitMonth authEDM : AuthorizedEDMList)
		{
			if( authEDM.getCaseNum() == this.caseNum && (authEDM.getProgramCode().equals(EnumProgramCode.EA) &&
					(authEDM.getPaymentEndDt()==null || (authEDM.getPaymentEndDt() != null  && authEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0))))
			{
				if(authEDM.getCgStatusCd().equals(EnumCGStatusCode.TN))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only case programs of this case whose three temporary status codes are all NONE are checked;
	 * any of those not in DN makes the answer false. An empty list, or one with no such program,
	 * gives true.
	 */
	public boolean isAllProgramDenied()
	{
		for(CaseProgram caseProgram : caseProgramList)
		{
			if(caseProgram.getCaseNum() == this.caseNum &&
					(caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && 
							caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE)))
			{
				if(!caseProgram.getCgStatusCd().equals(EnumCGStatusCode.DN))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * First pass: each P0 program of the case with no temporary status must be TN or DN. Second
	 * pass: a P0 program whose temporary AP code is "ap" while the other two are NONE also makes
	 * the answer false. With no programs to check the answer is true.
	 */
	public boolean isAllProgramDeniedOrClosed()
	{

		for(CaseProgram caseProgram : caseProgramList)
		{

			if(caseProgram.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0) && (caseProgram.getCaseNum() == this.caseNum && 
					(caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && 
							caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) &&
							caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE))))
			{
				if( !caseProgram.getCgStatusCd().equals(EnumCGStatusCode.TN) && !caseProgram.getCgStatusCd().equals(EnumCGStatusCode.DN))
				{
					return false;
				}
			}
		}

		for(CaseProgram caseProgram : caseProgramList)
		{

			if(caseProgram.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0) && (caseProgram.getCaseNum() == this.caseNum &&
					caseProgram.getTemp_AP_statusCd().equals("ap") && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) &&
					caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE)))
			{
				return false ;
			}
		}

		return true;
	}

	public boolean isTherePendingProgramInCase()

	{
		// Each program's status fields are logged before the test, so this method writes eight log
		// lines per case program.
		for(CaseProgram caseProgram : caseProgramList)
		{
			logger.info("<------------Inside caseprogram---------->");
			logger.info("status code "+caseProgram.getCgStatusCd());
			logger.info("start date "+caseProgram.getEffBegDt());
			logger.info("end date "+caseProgram.getEffBegDt());
			logger.info("mediacaid code "+caseProgram.getPriorMedicaidCode());
			logger.info("caseProgram.getTemp_DN_statusCd() "+caseProgram.getTemp_DN_statusCd());
			logger.info("caseProgram.getTemp_AP_statusCd() "+caseProgram.getTemp_AP_statusCd());
			logger.info("caseProgram.getTemp_TN_statusCd() "+caseProgram.getTemp_TN_statusCd());

			// Only a P0 MA program of this case with no temporary status and status PE counts as
			// pending.
			if( caseProgram.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0) && caseProgram.getProgramCode().equals(EnumProgramCode.MA) &&
					(caseProgram.getCaseNum() == this.caseNum && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) &&
							caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE) &&
							caseProgram.getCgStatusCd().equals(EnumCGStatusCode.PE) ))

			{
				return true;
			}

		}
		return false;

	}


	/**
	 * Compares the program code with each authorized month's alternate program code and needs
	 * indicator A.
	 */
	public boolean isCaseProgramAnEligibilityProgram(CaseProgram caseProgram)
	{
		for(FilingUnitMonth benefitPeriod : AuthorizedEDMList){

			if(caseProgram.getCaseNum() == benefitPeriod.getCaseNum() &&  benefitPeriod.getAlternatePgmCd() != null &&
					caseProgram.getProgramCode().equals(benefitPeriod.getAlternatePgmCd()) && benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when the EDG appears on any authorized month, whatever that month's state.
	 */
	public boolean filingUnitIsNotAuthorizedCurrent(VerificationEDG vclEdg){
		for(FilingUnitMonth benefitPeriod: AuthorizedEDMList)
		{
			if(benefitPeriod.getEdgNum() ==  vclEdg.getEdgNum()){
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true when any authorized month of the EDG has indicator S or P.
	 */
	public boolean allMontForFilingUnitIsAuthorizedCurrently(VerificationEDG vclEdg){
		for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
		{
			if( benefitPeriod.getEdgNum() == vclEdg.getEdgNum() &&
					(benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S) || benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P))){
				return true;
			}
		}
		return false;
	}

	/**
	 * For non-MA months a record must match case, EDG and individual, be unvoided and have part
	 * status DA, DC or CR; for MA months the assistance types must also pass checkTOAforMAProgram
	 * and only DA or DC qualify.
	 */
	public ArrayList<MCIIndvidual> getMCIIndividualParticipationList(FilingUnitMonth authEDM,FilingUnitPerson filingUnitPerson){

		ArrayList<MCIIndvidual> mciList = new ArrayList<MCIIndvidual>();

		for(MCIIndvidual mciIndv : mciIndvList)
		{
			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA))
			{
				if(mciIndv.getCaseNum() == authEDM.getCaseNum() && mciIndv.getEdgNum() == authEDM.getEdgNum() && mciIndv.getIndvId() == filingUnitPerson.getIndvId()  && mciIndv.isVoidSw() == false &&
						(mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DA)|| mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DC)|| mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.CR))){
					mciList.add(mciIndv);
				}
			}
			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA))
			{
				if(mciIndv.getCaseNum() == authEDM.getCaseNum() && mciIndv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mciIndv.getTypeOfAssistanceCd()) && mciIndv.getIndvId() == filingUnitPerson.getIndvId()  && mciIndv.isVoidSw() == false &&
						(mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DA)|| mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DC))){
					mciList.add(mciIndv);
				}
			}
		}
		return mciList;
	}

	/**
	 * Runs only when an active previous record of the same EDG covers this month's begin date and
	 * had a different group size. It then needs every person to be outside the group (indicator X,
	 * null or NULL) and to have a death date; an empty person list then gives true.
	 */
	public boolean AllPrevEligibleHouseHoldMembersAreDeceased(FilingUnitMonth authEDM)
	{
		ArrayList<Long> indvIdList = new ArrayList<Long>();
		boolean flag =false;
		for(FilingUnitMonth prevEDM: PreviousAuthorizationList){
			// A NULL answer from the greater-or-equal comparison is accepted alongside Y, which
			// lets an open-ended previous record pass the end test.
			if(prevEDM.getEdgNum() == authEDM.getEdgNum() && (Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt())).equals(EnumYesNo.Y) &&
					((Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt())).equals(EnumYesNo.Y)||  Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.NULL)) &&
					prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) && prevEDM.getCgSize()!=authEDM.getCgSize()){
				flag =true;
			}
		}

		if(flag)
		{
			for(FilingUnitPerson filingUnitPerson: authEDM.getFillingUnitPersonList())
			{
				if(filingUnitPerson.getEligibilityGroupIndicator() != null && !filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X) && !filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.NULL))
				{
					return false;
				}else if(filingUnitPerson.getDeathDate() == null)
				{
					return false;
				}
				else if(filingUnitPerson.getDeathDate() != null){

					indvIdList.add(filingUnitPerson.getIndvId());
				}
			}

			if(authEDM.getFillingUnitPersonList().size() == indvIdList.size()){
				return true;
			}
		}

		return false;
	}

	/**
	 * Finds the unvoided MCI record that ends exactly one day before tempMciBeginDt and starts no
	 * later than tempMciEndDt; if the new span starts on the first of a month, the match is a
	 * record ending on the last day of the month before.
	 */
	public MCIIndvidual prevAuthorizedMCIEffFromPrevBenefitPeriod(FilingUnitMonth authEDM,FilingUnitPerson edgIndv)
	{
		for(MCIIndvidual mci_indv : mciIndvList )
		{

			// In IN case mode, records loaded from the database are skipped, so only records built
			// during this run are considered.
			if(EnumCaseModeCode.IN.equals(getCaseMode())){
				if("db".equals(mci_indv.getTempDataSource())){
					continue;
				}
			}

			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA))
			{

				if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && mci_indv.getIndvId() == edgIndv.getIndvId()&&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y)))   &&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(),Utilities.addDaysToDate(tempMciBeginDt, -1)).equals(EnumYesNo.Y)) && mci_indv.isVoidSw()==false)
				{
					return mci_indv;
				}
			}

			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA)){
				if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd())&&  mci_indv.getIndvId() == edgIndv.getIndvId()&&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y)))   &&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(),Utilities.addDaysToDate(tempMciBeginDt, -1)).equals(EnumYesNo.Y)) && mci_indv.isVoidSw()==false)
				{
					return mci_indv;
				}
			}

		}
		return null;
	}


	/**
	 * Finds an unvoided record overlapping the scratch span: it starts by tempMciEndDt, when set,
	 * and ends on or after tempMciBeginDt, a NULL comparison result counting as open-ended.
	 */
	public MCIIndvidual getOnGoingMCIRecord(FilingUnitMonth authEDM,FilingUnitPerson edgIndv)
	{
		for(MCIIndvidual mci_indv : mciIndvList){

			if(EnumCaseModeCode.IN.equals(getCaseMode())){
				if("db".equals(mci_indv.getTempDataSource())){
					continue;
				}
			}

			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA)){

				if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && mci_indv.getIndvId() == edgIndv.getIndvId() &&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))) &&
						(Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.Y) || Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.NULL)) && mci_indv.isVoidSw()==false )
				{
					return mci_indv;
				}
			}

			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA)){

				if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd()) && mci_indv.getIndvId() == edgIndv.getIndvId() &&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))) &&
						(Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.Y) || Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.NULL)) && mci_indv.isVoidSw()==false )
				{
					return mci_indv;
				}
			}


		}
		return null;
	}

	/**
	 * The parameter hides the tempMciEndDt field, so the date written is the one passed in, and
	 * only while tempIndvEndDateFlag is true.
	 */
	public void eligEffEndDateSetBasedontempIndvEndDateFlag(MCIIndvidual tempMCIIndv,Date tempMciEndDt)
	{
		if(this.tempIndvEndDateFlag == true)
		{
			tempMCIIndv.setEligEffEndDt(tempMciEndDt);
		}
	}

	/**
	 * Compares the record with the values stored in refVar: same individual, a begin date that is
	 * null or after the stored end, a begin date different from the stored begin, and the stored
	 * assistance type. MA months also need checkTOAforMAProgram to pass.
	 */
	public boolean inidividualHasOngoingMCIAfterSystemDeniedEligibility(FilingUnitMonth authEDM,MCIIndvidual mci_indv,AuthorizationRefVariables refVar)
	{
		if(mci_indv!=null)
		{
			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA))
			{

				if(mci_indv.getCaseNum()==  authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() &&
						mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid() &&
						(mci_indv.getEligEffBeginDt() ==  null || (mci_indv.getEligEffBeginDt() != null && Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt()).equals(EnumYesNo.Y)))&&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_beginDt()).equals(EnumYesNo.N))&&
						(mci_indv.getTypeOfAssistanceCd().equals(refVar.getTemp_mci_indv_tpCode())))
				{
					return true;
				}
			}
			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA)){

				if(mci_indv.getCaseNum()==  authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd()) &&
						mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid() &&
						(mci_indv.getEligEffBeginDt() ==  null || (mci_indv.getEligEffBeginDt() != null && Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt()).equals(EnumYesNo.Y)))&&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_beginDt()).equals(EnumYesNo.N))&&
						(mci_indv.getTypeOfAssistanceCd().equals(refVar.getTemp_mci_indv_tpCode())))
				{
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * Same shape as the previous method but reads the second set of stored values, the ones ending
	 * in 1, and does not compare assistance types outside the MA check.
	 */
	public boolean ConfirmVoidForAllMCI(FilingUnitMonth authEDM,MCIIndvidual mci_indv,AuthorizationRefVariables refVar)
	{
		if(mci_indv!=null)
		{
			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA))
			{

				if(mci_indv.getCaseNum()==  authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() &&
						mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid1() &&
						(mci_indv.getEligEffBeginDt() ==  null || (Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt1()).equals(EnumYesNo.Y)))&&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_beginDt1()).equals(EnumYesNo.N)) )
				{
					return true;
				}
			}
			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA)){

				if(mci_indv.getCaseNum()==  authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd()) &&
						mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid1() &&
						(mci_indv.getEligEffBeginDt() ==  null || (Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt1()).equals(EnumYesNo.Y)))&&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_beginDt1()).equals(EnumYesNo.N)) )
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Like prevAuthorizedMCIEffFromPrevBenefitPeriod but returns a boolean and treats CD like MA.
	 * For those programs a P0 month also needs the record's prior Medicaid code to match.
	 */
	public boolean MCIExistsUpToLastBenefitPeriod(FilingUnitMonth authEDM,FilingUnitPerson edgIndv)
	{
		for(MCIIndvidual mci_indv : mciIndvList){

			if(EnumCaseModeCode.IN.equals(getCaseMode())){
				if("db".equals(mci_indv.getTempDataSource())){
					continue;
				}
			}

			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA) && !authEDM.getProgramCode().equals(EnumProgramCode.CD)){

				if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && mci_indv.getIndvId() == edgIndv.getIndvId() &&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))) &&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(),Utilities.addDaysToDate(tempMciBeginDt, -1)).equals(EnumYesNo.Y)) && mci_indv.isVoidSw() == false)
				{
					return true;
				}
			}

			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA) || authEDM.getProgramCode().equals(EnumProgramCode.CD)){

				if(authEDM.getPriorMedicaidCode() != null && authEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0)){

					if(mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd()) && mci_indv.getIndvId() == edgIndv.getIndvId() &&
							(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))) &&
							(Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(),Utilities.addDaysToDate(tempMciBeginDt, -1)).equals(EnumYesNo.Y)) && mci_indv.isVoidSw() == false
							&& mci_indv.getMciPriorMedicaidCode()!=null && authEDM.getPriorMedicaidCode()!=null  && mci_indv.getMciPriorMedicaidCode().equals(authEDM.getPriorMedicaidCode()))
					{
						return true;
					}
				}
				else if((authEDM.getPriorMedicaidCode() != null && authEDM.getPriorMedicaidCode().equals(EnumPriorMedicalCode.P0)) || (mci_indv.getCaseNum()== authEDM.getCaseNum() && mci_indv.getEdgNum() == authEDM.getEdgNum() && checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd()) && mci_indv.getIndvId() == edgIndv.getIndvId()&&
						(tempMciEndDt == null || (Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y)))   &&
						(Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(),Utilities.addDaysToDate(tempMciBeginDt, -1)).equals(EnumYesNo.Y)) && mci_indv.isVoidSw()==false &&
						(mci_indv.getEligEffEndDt()!=null && Utilities.compareDatesGreaterThan(mci_indv.getEligEffEndDt(), authEDM.getEffectiveBeginDt()).equals(EnumYesNo.Y))))
				{
					return true;

				}

			}

		}
		return false;
	}

	/**
	 * Only MA months can return true; for other programs the first branch is empty and the loop
	 * just moves on.
	 */
	public boolean individualEligibilityBeginDateisGreater(FilingUnitMonth authEDM,FilingUnitPerson edgIndv)
	{
		for(MCIIndvidual mci_indv : mciIndvList){

			if(!authEDM.getProgramCode().equals(EnumProgramCode.MA)){


			}
			else if(authEDM.getProgramCode().equals(EnumProgramCode.MA)){

				// The empty if holds the negated test, so the else is reached only when case, EDG,
				// assistance type and individual all match, the person's eligibility begins after
				// the record's end, and on or before the month's payment begin.
				if((!authEDM.getProgramCode().equals(EnumProgramCode.MA)) ||
						(!authEDM.getProgramCode().equals(EnumProgramCode.MA)|| (mci_indv.getCaseNum()!= authEDM.getCaseNum() || mci_indv.getEdgNum() != authEDM.getEdgNum() || (!checkTOAforMAProgram(authEDM.getTypeOfAssistanceCd(),mci_indv.getTypeOfAssistanceCd())) ||
								(mci_indv.getIndvId() != edgIndv.getIndvId() ))
								|| (!(Utilities.compareDatesGreaterThan(edgIndv.getEligibilityBeginDt(), mci_indv.getEligEffEndDt())).equals(EnumYesNo.Y)) || (!(Utilities.compareDatesLessThanEqualTo(edgIndv.getEligibilityBeginDt(), authEDM.getPaymentBeginDt())).equals(EnumYesNo.Y)))){

				}else{
					return true;
				}

			}

		}
		return false;
	}

	/**
	 * For an approved TP01 month, returns true at the first recertification that is not a review
	 * record for the same case and EDG with the same due date as the month's TF review date; an
	 * empty list, or a month that is not approved TP01, gives false.
	 */
	public boolean tanfReviewDateDoesNotExists(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert : this.EDGRecertList)
		{
			// a matching TANF review record, or a month that is not an approved TANF month, is skipped
			if(	!authEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP01) ||
					(edgRecert.getCaseNum() == authEDM.getCaseNum() &&
					edgRecert.getEdgNum() == authEDM.getEdgNum()
					&& (edgRecert.getEffBeginDt() != null || (edgRecert.getEffBeginDt() != null && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) !=0)) &&
					edgRecert.getRecertReviewDueDt() != null && authEDM.getTfReviewDate()!=null &&
					edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate()) == 0) ||

					!authEDM.getCgStatusCd().equals(EnumCGStatusCode.AP))
			{
				continue;
			}
			return true;
		}
		return false;
	}

	/**
	 * Looks for a record of another EDG in the same case and program whose end date is set and
	 * whose review due date and sequence number equal the month's TF review values; only TP01
	 * months qualify.
	 */
	public boolean validTANFRedeterminationRecordExists(FilingUnitMonth authEDM)
	{
		for(EDGRecertification edgRecert: this.EDGRecertList)
		{
			if((authEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP01)) &&
					edgRecert.getCaseNum() == authEDM.getCaseNum() &&
					edgRecert.getEdgNum() != authEDM.getEdgNum() &&
					edgRecert.getProgramCode().equals(authEDM.getProgramCode()) &&
					( edgRecert.getEffEndDt() != null || (edgRecert.getEffEndDt() != null && edgRecert.getEffEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0)) &&
					edgRecert.getRecertReviewDueDt() != null && authEDM.getTfReviewDate()!=null &&
					edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate()) == 0 &&
					edgRecert.getRecertReviewSeqNum() == authEDM.getTfReviewSeqNum())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches on program code alone; case numbers are not compared.
	 */
	public boolean isThereAnAuthBenefitPeriodFortheProgram(CaseProgram caseProgram){
		for(FilingUnitMonth benefitPeriod : AuthorizedEDMList)
		{
			if(benefitPeriod.getProgramCode().equals(caseProgram.getProgramCode()))
			{
				return true;
			}
		}
		return false;
	}

	public boolean checkProgramNotInConversion(EnumProgramCode progCode)
	{
		return (pgmsNotInCvMode.contains(progCode) ? true : false);
	}

	public boolean programHasNotBeenConverted(EnumProgramCode progCode)
	{
		return (pendingCvPgm.contains(progCode) ? true : false);
	}

	/**
	 * True when any case program with the same program code has its conversion-mode switch set.
	 */
	public boolean programIsAConverted(FilingUnitMonth pendingEDM)
	{
		for(CaseProgram caseProgram : caseProgramList)
		{
			if(caseProgram.getProgramCode().equals(pendingEDM.getProgramCode()) && (caseProgram.isCvModeSw()  ? true: false))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Pairs the pending month with an authorized one by program code and EDG trace id.
	 */
	public boolean authBenefitPeriodCorrToPendingIsAuthorized(FilingUnitMonth pendingEDM){
		for(FilingUnitMonth authEDM : AuthorizedEDMList)
		{
			if(authEDM.getProgramCode().equals(pendingEDM.getProgramCode()) &&
					authEDM.getEdgTraceId() == pendingEDM.getEdgTraceId())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * A zero trace id on either side never matches; the service type must equal the literal "SS".
	 */
	public boolean isEmerAssitSoft(FilingUnitMonth authEDM)
	{

		for(EMService authEDM1 : this.emServicesList)
		{
			if(authEDM.getEdgTraceId() != 0 && authEDM1.getEdgTraceId() != 0 && authEDM1.getEmergencyAssistType() != null && authEDM.getEdgTraceId() == authEDM1.getEdgTraceId() &&
					authEDM1.getEmergencyAssistType().equals("SS"))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Any delete alert for the case with a null or empty page id counts as a delete request.
	 */
	public boolean thereExistsADeleteRequest(FilingUnitMonth authEDM)
	{
		for(DeleteAlert deleteAlert : this.deleteAlertsList)
		{
			if(deleteAlert.getCaseNum() == authEDM.getCaseNum()&&
					(deleteAlert.getPageId() ==  null || (deleteAlert.getPageId() != null && deleteAlert.getPageId().equals("")))) {
				return true;
			}
		}
		return false;
	}

	public void addToPendingCvPgm(EnumProgramCode progCode)
	{

		if(progCode!=null)
		{
			this.pendingCvPgm.add(progCode);
		}
	}

	public void addToPgmsNotInCvMode(EnumProgramCode progCode)
	{
		if(progCode!=null)
		{
			this.pgmsNotInCvMode.add(progCode);
		}
	}

	public void addToEDGList(FilingUnitMonth filingUnitMonth)
	{
		if(filingUnitMonth!= null )
		{
			this.edgList_List.add(filingUnitMonth);
		}
	}

	public void addToBiTrigger(IssuanceTrigger issuanceTrigger)
	{
		if(issuanceTrigger!=null)
		{
			this.biTriggerList.add(issuanceTrigger);
		}
	}

	public void addTobenefitRecovery(IssuanceTrigger issuanceTrigger)
	{
		if(issuanceTrigger!=null)
		{
			this.benefitRecoveryList.add(issuanceTrigger);
		}
	}

	public void addToInterfaceTrigger(InterfaceTrigger interfaceTrigger)
	{
		if(interfaceTrigger!=null)
		{
			this.interfaceTrigger.add(interfaceTrigger);
		}
	}

	public void addToNoticeTrigger(NoticeTrigger noticeTrigger)
	{
		if(noticeTrigger!=null)
		{
			this.NoticeTriggerList.add(noticeTrigger);
		}
	}

	public void addToPreviousAuthorizationList(FilingUnitMonth prevEDM)
	{
		if(prevEDM!= null )
		{
			this.PreviousAuthorizationList.add(prevEDM);
		}
	}

	public void addToNewEDGRecertification(EDGRecertification edgRecertification)
	{
		if(edgRecertification!=null)
		{
			this.newRecertList.add(edgRecertification);
		}
	}

	/**
	 * Older matching MA records are ended or voided before the new one is appended, so the new
	 * record is never compared with itself.
	 */
	public void addToMCIIndviduals(MCIIndvidual mciIndv)
	{
		if(mciIndv!=null)
		{
			endPreviousMCIIndivRecords(mciIndv);
			this.mciIndvList.add(mciIndv);
		}
	}

	public void addToDeleteAlert(DeleteAlert deleteAlert)
	{
		if(deleteAlert != null)
		{
			this.deleteAlertsList.add(deleteAlert);
		}
	}

	/**
	 * A message set by any getErrorCodeFor method marks the case as in error; an empty string does
	 * not.
	 */
	public boolean isCaseError()
	{
		if(null != this.errorMessageCode && !this.errorMessageCode.equals(""))
		{
			return true;
		}
		return false;
	}

	public Date getMaRedeterDate()
	{
		return maRedeterDate;
	}

	public void setMaRedeterDate(Date maRedeterDate)
	{
		this.maRedeterDate = maRedeterDate;
	}

	public boolean isHhEarnedIncome()
	{
		return hhEarnedIncome;
	}

	public void setHhEarnedIncome(boolean hhEarnedIncome)
	{
		this.hhEarnedIncome = hhEarnedIncome;
	}


	public String getRuleTrace() {
		return ruleTrace;
	}

	public void setRuleTrace(String ruleTrace) {
		this.ruleTrace = ruleTrace;
	}


	/**
	 * Writes the span onto every filing-unit person with part status EC and the given id, in every
	 * authorized month.
	 */
	public void populateFamilySpanAllIndv(Long personId, Date spanStartDt, Date spanEndDt)
	{
		for(FilingUnitMonth filingUnitMonth : getAuthorizedEDMList())
		{
			for(FilingUnitPerson fup : filingUnitMonth.getFillingUnitPersonList())
			{
				if(fup.getPartStatusCode().equals(EnumEDPartStatusCode.EC) && fup.getIndvId()==personId)
				{
					fup.setFamilySpanBeginDt(spanStartDt);
					fup.setFamilySpanEndDt(spanEndDt);
				}
			}
		}
	}

	 /**
	  * MA30 and MA35 are treated as the same assistance type; any other pair must be equal. The
	  * MCI type must be non-null because equals is called on it.
	  */
	 public boolean checkTOAforMAProgram(EnumTypeOfAssistanceCode authTOA,EnumTypeOfAssistanceCode mciTOA){

			if(((mciTOA.equals(EnumTypeOfAssistanceCode.MA30))  || (mciTOA.equals(EnumTypeOfAssistanceCode.MA35)))
					&& ((authTOA.equals(EnumTypeOfAssistanceCode.MA30))  || (authTOA.equals(EnumTypeOfAssistanceCode.MA35)))){
					return true;
			}else{
			return (mciTOA.equals(authTOA));
			}

		}


	/**
	 * Only a new MA record triggers changes. Each existing record for the same individual, EDG,
	 * case, part status and program but a different assistance type, with prior Medicaid code P0
	 * and both types in MA30, MA35 or MA40, is ended or voided and marked for update.
	 */
	public void endPreviousMCIIndivRecords(MCIIndvidual newMciIndv)
	{
		if(newMciIndv!=null)
		{
			if(newMciIndv.getProgramCode().equals(EnumProgramCode.MA)){
				for(MCIIndvidual  mci_indv: getMciIndvList())
				{
					 // These enum fields are compared with ==, which for enum constants gives the
					 // same answer as equals and also accepts nulls.
					 if(mci_indv.getIndvId() == newMciIndv.getIndvId() && mci_indv.getEdgNum() == newMciIndv.getEdgNum() && mci_indv.getCaseNum() == newMciIndv.getCaseNum()
						&& mci_indv.getPartStatusCd() == newMciIndv.getPartStatusCd() && mci_indv.getProgramCode() == newMciIndv.getProgramCode()
						&& mci_indv.getTypeOfAssistanceCd()!= newMciIndv.getTypeOfAssistanceCd())
					{
						if(mci_indv.getMciPriorMedicaidCode()!=null && mci_indv.getMciPriorMedicaidCode().equals(EnumPriorMedicalCode.P0)
							&& (mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA30) || mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA35) || mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40))
							&& (newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA30) || newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA35) || newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40)))
						{
							// Time parts are cleared first so that two records starting on the
							// same day compare as equal.
							Date oldBegDt = Utilities.nullifyTime(mci_indv.getEligEffBeginDt());
							Date newBegDt = Utilities.nullifyTime(newMciIndv.getEligEffBeginDt());
							if(Utilities.compareDatesEqualTo(oldBegDt, newBegDt).equals(EnumYesNo.Y))
							{
								mci_indv.setVoidSw(true);

									// When the new begin falls after the last day of the previous
									// month, the voided record also gets that month-end as its
									// end.
									if(Utilities.compareDatesGreaterThan(newMciIndv.getEligEffBeginDt(), Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(), -1))).equals(EnumYesNo.Y)){
									mci_indv.setEligEffEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(), -1)));
									}


							}else if(Utilities.compareDatesGreaterThan(newMciIndv.getEligEffBeginDt(), mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y))
							{
								// The old record ends on the last day of the month before the new
								// begin: a new begin on the 15th of month M gives an end on the
								// last day of M-1.
								mci_indv.setEligEffEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(), -1)));
							}

							// The update action is set for every record reaching this point,
							// including one the new record starts before, whose dates are left as
							// they were.
							mci_indv.setTempDBAction(ReferenceConstant.DATABASE_ACTION_UPDATE);
							// A new MA40 record also sets the case-level span; the span is always
							// twelve months, from its begin through the last day of the month
							// eleven months later.
							if(newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40)){
								setFamilySpanBeginDt(newMciIndv.getEligEffBeginDt());
								setFamilySpanEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(), 11)));
							}
							newMciIndv.setFamilySpanBeginDt(newMciIndv.getEligEffBeginDt());
							newMciIndv.setFamilySpanEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(), 11)));
						}

					}
				}
			}
		}
	}

	public Date getMinTanfEpDueDt()
	{
		return minTanfEpDueDt;
	}

	public void setMinTanfEpDueDt(Date minTanfEpDueDt)
	{
		this.minTanfEpDueDt = minTanfEpDueDt;
	}

	public EnumCaseAction getUserActionCd()
	{
		return userActionCd;
	}

	public void setUserActionCd(EnumCaseAction userActionCd)
	{
		this.userActionCd = userActionCd;
	}

/**
 * Looks for an authorized month of the same EDG with the same assistance type and a payment begin
 * equal to the given date, then for the target person there. The first such person decides: age up
 * to 228 months, that is 19 times 12, gives true; otherwise false.
 */
public boolean returnIfIndvIsUnderAgeNineteen(MCIIndvidual mciIndv, Date paymentBegDate,EnumTypeOfAssistanceCode TOA){
	Date EDMBeginDt = paymentBegDate;
	Date personDob = null;
	long ageInMonths =0 ;
logger.info("The returnIfIndvIsUnderAgeNineteen method is called inside 8000_156 DT");
	boolean returnAgeUnderNineteen = false;

	logger.info("AUthEDM filing unit month LIST SIZE ->"+AuthorizedEDMList.size());

	String edmTOA = TOA.toString();

	logger.info("passed mci individual id"+mciIndv.getIndvId());
	logger.info("paased mci individual edg num " +mciIndv.getEdgNum());
	logger.info("TOA assiatnce is -> "+edmTOA);


	for ( FilingUnitMonth authEDM : this.AuthorizedEDMList)
	{
		logger.info("inside Auth EDM filling unit month Iteration");
		if (authEDM != null && authEDM.getEdgNum() == mciIndv.getEdgNum() && (authEDM.getTypeOfAssistanceCd().toString().equals(TOA.toString())) && Utilities.compareDatesEqualTo(authEDM.getPaymentBeginDt(),EDMBeginDt).equals(EnumYesNo.Y))
		{
			logger.info("inside if authEDM'S edg num== mciindv edg num = "+mciIndv.getEdgNum() +" and TOA is "+authEDM.getTypeOfAssistanceCd().toString() +" and edm dates compared are equal");
			for (FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList())
			{
				logger.info("filing unit person list size is "+authEDM.getFillingUnitPersonList().size());
				if(personListPerson.getTargetSwitchForIndv() == 'Y' && mciIndv.getIndvId() == personListPerson.getIndvId() ){
					logger.info("inside filing unit person for indiv id "+mciIndv.getIndvId());
					logger.info("target switch for this indiv "+personListPerson.getTargetSwitchForIndv());

					logger.info("if targetswitch is set to Y && mci.indv id== filingunitperson.id");


					ageInMonths = getAgeInMonths(personListPerson.getDobDate(), EDMBeginDt);
					logger.info("age in months->"+ageInMonths +" , EDMBeginDt->" +EDMBeginDt);
					if(ageInMonths<=228){
						returnAgeUnderNineteen = true;
						return returnAgeUnderNineteen;
					}else{
						return returnAgeUnderNineteen;
					}
				}

			}
		}
	}
logger.info("return if indv is under age nineteen ->"+ returnAgeUnderNineteen);

	return returnAgeUnderNineteen;
}


 /**
  * Returns the date of birth plus 19 years for the last matching target person across all
  * authorized months of the EDG, or null. Calendar moves a 29 February birth to 28 February in a
  * non-leap year.
  */
 public Date returnDayIndvTurnNineteen(MCIIndvidual mciIndv){

	 Date personDob = null;
	 Calendar dayTurnsNineteen = null;
	 Date dayIndvTurnNineteen = null;


	 for ( FilingUnitMonth authEDM : this.AuthorizedEDMList)
		{
			if (authEDM != null && authEDM.getEdgNum() == mciIndv.getEdgNum() )
			{
				for (FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList())
					{
						if(personListPerson.getTargetSwitchForIndv() == 'Y' && mciIndv.getIndvId() == personListPerson.getIndvId() ){
							personDob = personListPerson.getDobDate();
							dayTurnsNineteen =Calendar.getInstance();
							dayTurnsNineteen.setTime(personDob);
							dayTurnsNineteen.add(Calendar.YEAR, 19);
							dayIndvTurnNineteen = dayTurnsNineteen.getTime();
						}

					}
				}
			}

		return dayIndvTurnNineteen;
	}


 /**
  * Same as returnDayIndvTurnNineteen with 21 years added instead of 19.
  */
 public Date returnDayIndvTurnTwentyOne(MCIIndvidual mciIndv){

	 Date personDob = null;
	 Calendar dayTurnsTwentyOne = null;
	 Date dayIndvTurnTwentyOne = null;


	 for ( FilingUnitMonth authEDM : this.AuthorizedEDMList)
		{
			if (authEDM != null && authEDM.getEdgNum() == mciIndv.getEdgNum() )
			{
				for (FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList())
					{
						if(personListPerson.getTargetSwitchForIndv() == 'Y' && mciIndv.getIndvId() == personListPerson.getIndvId() ){
							personDob = personListPerson.getDobDate();
							dayTurnsTwentyOne =Calendar.getInstance();
							dayTurnsTwentyOne.setTime(personDob);
							dayTurnsTwentyOne.add(Calendar.YEAR, 21);
							dayIndvTurnTwentyOne = dayTurnsTwentyOne.getTime();
						}

					}
				}
			}

		return dayIndvTurnTwentyOne;
	}



/**
 * The loop stops after the first authorized month in which a target person with the flag is found;
 * reviewSuccess is never set back to false.
 */
public boolean returnReviewSuccessfullIsTrue(MCIIndvidual mciIndv){

	boolean reviewSuccess =false;

	boolean insideloop = false;


	logger.info("The returnReviewSuccessfullIsTrue method is called inside 8000_156 DT");

	for ( FilingUnitMonth authEDM : this.AuthorizedEDMList)
	{
		logger.info("inside Auth EDM filling unit month Iteration");
		if (authEDM != null && authEDM.getEdgNum() == mciIndv.getEdgNum() )
		{
			logger.info("inside if authEDM'S edg num== mciindv edg num ->"+mciIndv.getEdgNum());
			for (FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList())
			{
				if(personListPerson.getTargetSwitchForIndv() == 'Y' && mciIndv.getIndvId() == personListPerson.getIndvId() &&  personListPerson.isReviewSuccessfullFlag()==true ){
					logger.info("target switch y & reviewsuccesfull is true");
					reviewSuccess = true;
					insideloop =true;
				}
			}
		}
		if (insideloop==true)
		{
			logger.info("review successfull is found true for this person");
			logger.info("indiv id -> "+mciIndv.getIndvId());
			break;
		}

	}
	logger.info("review successfull "+reviewSuccess);
	return reviewSuccess;
}


/**
 * Counts whole calendar months from the two years and months and ignores the day: born on the 25th
 * of month M, someone is 228 months old on the 1st of month M nineteen years later.
 */
public long getAgeInMonths(Date dobDate,Date edmDate ) {
final Calendar today = Calendar.getInstance();
final Calendar birthDate = Calendar.getInstance();

today.setTime(edmDate);
birthDate.setTime(dobDate);

return (long)(today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12 + (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH));
}



/**
 * For MA20 or FM55 months, a target person with an expected delivery date gets the last day of the
 * month 60 days after that date, or, when a termination date is present, 60 days after
 * termination. The last matching person wins.
 */
public Date returnDayForACAPregnantWoman(MCIIndvidual mciIndv)
{

	Date pregNacyDueDt = null;
	Date pregTermiantionDt = null;
	Date modifiedPregnancyDueDt = null;
	Date modifiedPregTerminationDueDt = null;
	Calendar dayToReturnPregDueDt = null;
	Calendar dayToReturnPregTerminatnDt = null;
	Date  returnCEPeriodEndDt = null;


	for ( FilingUnitMonth authEDM : this.AuthorizedEDMList)
	{

		if (authEDM != null && authEDM.getEdgNum() == mciIndv.getEdgNum() &&
				(authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA20)||authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55))   )
		{
			for (FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList())
			{
				if(personListPerson.getTargetSwitchForIndv() == 'Y' && mciIndv.getIndvId() == personListPerson.getIndvId() && personListPerson.getExpectedDeliveryDate()!=null ){
					pregNacyDueDt = personListPerson.getExpectedDeliveryDate();
					dayToReturnPregDueDt =Calendar.getInstance();
					dayToReturnPregDueDt.setTime(pregNacyDueDt);
					modifiedPregnancyDueDt = dayToReturnPregDueDt.getTime();

					if (personListPerson.getPregTerminationDate()!= null)
					{
					pregTermiantionDt = personListPerson.getPregTerminationDate();
					dayToReturnPregTerminatnDt = Calendar.getInstance();
					dayToReturnPregTerminatnDt.setTime(pregTermiantionDt);
					modifiedPregTerminationDueDt = dayToReturnPregTerminatnDt.getTime();
					}

					// Because the block at the end runs after this comparison, a termination date,
					// when present, always decides the result.
					if(modifiedPregTerminationDueDt!=null && modifiedPregnancyDueDt!=null)
					{
					if (Utilities.compareDatesGreaterThan(Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregnancyDueDt,60)),
							Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregTerminationDueDt,60))).equals(EnumYesNo.Y))
						{
						returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregTerminationDueDt,60));
						}
					else
						{
						returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregnancyDueDt,60));
						}
					}

					// With no termination date the due date alone sets the end: a due date on the
					// 10th of month M gives 60 days later in month M+2, so the last day of M+2.
					if(modifiedPregTerminationDueDt==null && modifiedPregnancyDueDt!=null)
					{
					returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregnancyDueDt,60));
					}

					if(modifiedPregTerminationDueDt!=null && modifiedPregnancyDueDt!=null)
					{
					returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregTerminationDueDt,60));
					}
					}
				}
			}
		}


return returnCEPeriodEndDt;
}



/**
 * Uses the first authorized month with the MCI record's assistance type as the start; for MA81 an
 * MA79 month's start is used instead when one exists. MA81 ends at the earlier of the month-end of
 * the 19th birthday and the month-end eleven months after the start; other types take the
 * eleven-month end.
 */
public Date returnCEPeriodDtForTrans(MCIIndvidual mciIndv,Date paymentBegDate)
 {
	Date personDob = null;
	Date EDMBeginDt = paymentBegDate;
	Date returnCEperiodEndDt = null;

	// Despite its name the variable holds the 19th-birthday date, not the date of birth.
	personDob = returnDayIndvTurnNineteen(mciIndv);

	if(this.getAuthorizedEDMList()!=null)
	{
		for (FilingUnitMonth authRecord : this.getAuthorizedEDMList())
		{
			if(authRecord.getTypeOfAssistanceCd().equals(mciIndv.getTypeOfAssistanceCd()))
			{
				EDMBeginDt = authRecord.getEligibilityBeginDt();
				if(authRecord.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA81)){
					for(FilingUnitMonth authRecordNew : this.getAuthorizedEDMList()){
					if(authRecordNew.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA79)){
						EDMBeginDt= authRecordNew.getEligibilityBeginDt();
						break;
					}
					EDMBeginDt = authRecord.getEligibilityBeginDt();
				}
				}
				break;
			}
			logger.info("EDM begin Dt set ->" + EDMBeginDt);
		}
	}
		if(personDob!=null && EDMBeginDt!=null && (mciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA81))){
			// With a start in month M and a 19th birthday in M+5 the result is the end of M+5;
			// with the birthday in M+14 it is the end of M+11.
			if(Utilities.compareDatesGreaterThan(Utilities.getLastDayOfMonth(personDob), Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 11))).equals(EnumYesNo.Y))
			{
				returnCEperiodEndDt=Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 11));
			}else
			{
				returnCEperiodEndDt = Utilities.getLastDayOfMonth(personDob);
			}
		}else if(EDMBeginDt!=null && (mciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA79))){
			returnCEperiodEndDt = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 11));
		}else{
			returnCEperiodEndDt = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 11));
		}

		return returnCEperiodEndDt;
	}



/**
 * Takes the start from the first authorized month whose type is MA82 or MA80, or from the last
 * authorized month when none is; the window is three months after the start. MA82 is capped at the
 * 19th-birthday month-end, so a start in month M ends at the end of M+3 at most.
 */
public Date returnCEPeriodDtForExtended(MCIIndvidual mciIndv,Date paymentBegDate)
{
	Date personDob = null;
	Date EDMBeginDt = paymentBegDate;
	Date returnCEperiodEndDt = null;

	personDob = returnDayIndvTurnNineteen(mciIndv);

	if(this.getAuthorizedEDMList()!=null)
	{
		logger.info("Inside first if case :- aCase.getAuthorizedEDMList()!=null");

		for (FilingUnitMonth authRecord : this.getAuthorizedEDMList())
		{
		EDMBeginDt = authRecord.getEligibilityBeginDt();
		if(authRecord.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA82) || authRecord.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA80) ){
			EDMBeginDt = authRecord.getEligibilityBeginDt();
			break;
		}
		logger.info("EDM begin Dt set ->" + EDMBeginDt);
		}
	}
		if(personDob!=null && EDMBeginDt!=null && (mciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA82))){
			if(Utilities.compareDatesGreaterThan(Utilities.getLastDayOfMonth(personDob), Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 3))).equals(EnumYesNo.Y))
			{
			returnCEperiodEndDt=Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 3));
			}else
			{
			returnCEperiodEndDt = Utilities.getLastDayOfMonth(personDob);
			}
		}else if(EDMBeginDt!=null && (mciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA80))){
			returnCEperiodEndDt = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 3));
		}else{
			returnCEperiodEndDt = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(EDMBeginDt, 3));
		}
		return returnCEperiodEndDt;
	}

public boolean isCheckIfTransPeriodExist()
{
	return checkIfTransPeriodExist;
}

public void setCheckIfTransPeriodExist(boolean checkIfTransPeriodExist)
{
	this.checkIfTransPeriodExist = checkIfTransPeriodExist;
}

 private String triggerCode =null;

public String getTriggerCode() {
	return triggerCode;
}

public void setTriggerCode(String triggerCode) {
	this.triggerCode = triggerCode;
}

/**
 * True when any authorized month belongs to program TF; a null or empty list gives false.
 */
public boolean checkTANFPresent(){
	if(this.AuthorizedEDMList!=null && !this.AuthorizedEDMList.isEmpty() ){
		for(FilingUnitMonth fum: AuthorizedEDMList){
			if(fum.getProgramCode().equals(EnumProgramCode.TF)){
				return true;
			}
		}
	}
	return false;
}
/**
 * True when any authorized month is an MA month with benefit status SU and its same-coverage-group
 * flag set.
 */
public boolean checkAllProgramsPresent(){
	if(this.AuthorizedEDMList!=null && !this.AuthorizedEDMList.isEmpty() ){
		for (FilingUnitMonth fuMonth : AuthorizedEDMList) {
			if(fuMonth.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.SU) && (fuMonth.getProgramCode().equals(EnumProgramCode.MA) && fuMonth.isSameCoverageGroup() )){
				return true;
			}
		}
	}
	return false;
}

/**
 * Skips months with the same program as the argument; the first other-program month that is not SU
 * and whose action code is neither "32" nor "51" sets the argument's notice-sustain flag and
 * returns true.
 */
public boolean checkNonSustainProgramPresent(FilingUnitMonth fum ){
	if(this.AuthorizedEDMList!=null && !this.AuthorizedEDMList.isEmpty() ){

			for (FilingUnitMonth fuMonth : AuthorizedEDMList) {
				if(fum.getProgramCode().equals(fuMonth.getProgramCode())){
					continue;
				}
				else{
				if(!fuMonth.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.SU) && !fuMonth.getEdbcActionCd().equals("32") && !fuMonth.getEdbcActionCd().equals("51")){
					fum.setNoticeSustianFlag(true);
					return true;
				}
			}
		}
	}
	return false;
}

/**
 * Like DenialAthorizedForThisBenefitPeriod but the payment begin dates must be equal and the end
 * dates are not checked.
 */
public boolean denialAuthorizedForThisBenefitPeriodForMA(FilingUnitMonth authEDM)
{
	boolean flag = false;
	for(FilingUnitMonth prevEDM : this.PreviousAuthorizationList)
	{
		if(prevEDM.getEdgNum()==authEDM.getEdgNum() && prevEDM.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.DN) && prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt())==0
				&& authEDM.getApplicationDt().compareTo(prevEDM.getApplicationDt())==0
				&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)  )
		{
			String noticeReasons =  authEDM.getNoticeReasons();
			if(noticeReasons!=null && !("".equals(noticeReasons)))
			{
				String[] noticeReasonsArray = noticeReasons.split("(?<=\\G.{6})");
				for(int i=0;i<noticeReasonsArray.length;i++)
			{
				if(prevEDM.getNoticeReasons()!=null && prevEDM.getNoticeReasons().contains(noticeReasonsArray[i]))
				{
					flag =true;
				}
				else
				{
					flag =false;
					return flag;
				}
			}
			}
		}
	}
	return flag;
}

public boolean isSnapAbawd() {
	return snapAbawd;
}

public void setSnapAbawd(boolean snapAbawd) {
	this.snapAbawd = snapAbawd;
}

public boolean isReviewStartedForTANF()
{
	return isReviewStartedForTANF;
}
public void setReviewStartedForTANF(boolean isReviewStartedForTANF)
{
	this.isReviewStartedForTANF = isReviewStartedForTANF;
}


}
