/*
 * Holds the working state of one case during an authorization run and answers the lookups that run
 * makes against it. Callers load the filing-unit month lists (authorized, previous, last run,
 * history, pending) and the recertification, MCI, TMA, alert and case-program lists through
 * setters or the null-skipping addTo methods. They then call the query methods, most of which scan
 * one list in order and match on case number, filing-unit number, status codes and payment-period
 * overlap. Several queries read shared fields such as caseNum, tempMciBeginDt and tempMciEndDt
 * instead of taking parameters, so those fields must be set before such a query runs. Results such
 * as issuance, notice, interface and alert triggers, recoupment referrals and error messages build
 * up on the same object.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumDIBenefitStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumEDPartStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumRdReviewStatus;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumServiceStatusType;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumSystemCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

/**
 * Serializable state object. Every list field starts as an empty ArrayList, so adders and scans
 * never meet a null list unless a setter stores one. Getters return the live list, not a copy, so
 * anything a caller adds to a returned list changes this object.
 */
public class AuthorizationCase implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable while it stays unchanged; changing
	 * it makes earlier serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 6547274861136495938L; 
 	/**
 	 * Searched only by fetchEMServiceRequest, which looks for request entries of status type R;
 	 * emServicesList is the separate list that emsServicesForAuthorization filters.
 	 */
 	private ArrayList<EMService> emServicesReqList = new ArrayList<EMService>();
    private ArrayList<EMService> emServicesList = new ArrayList<EMService>();
	private ArrayList<CaseProgram> caseProgramList = new ArrayList<CaseProgram>();
	
	/**
	 * A non-empty value makes isCaseError return true. Each getErrorCodeFor method overwrites it,
	 * so only the most recent message is kept.
	 */
	private String errorMessageCode;
	private String  diRunMode;
	private Date conversionDt;
	private Date biCutOffDt;
	private ArrayList<IssuanceTrigger> biTriggerList = new ArrayList<IssuanceTrigger>();
	private long primaryIndividual;
	private ArrayList<IssuanceTrigger> benefitRecoveryList = new ArrayList<IssuanceTrigger>();
	private ArrayList<InterfaceTrigger> interfaceTrigger = new ArrayList<InterfaceTrigger>();
	private String tempNoticeDocId;	
	private long officeNum;
	private ArrayList<MCIIndvidual> mciIndvList = new ArrayList<MCIIndvidual>();
	private Date tempMciBeginDt;
	private Date tempMciEndDt;
	private Date tempCurrentMciEndDate;
	private Date tempCurrentMciBeginDate;
	private Date newBeginDate;
	private Date newEndDate;
	/**
	 * Main input to the query methods. Most of them return the first match in list order, so
	 * reordering this list can change their results.
	 */
	private ArrayList<FilingUnitMonth> AuthorizedEDMList = new ArrayList<FilingUnitMonth>();
	/**
	 * Earlier results that current months are compared against.
	 * updateHistTypeIndPreviousEDMforDT8000_550 changes entries in place, and
	 * addToPreviousAuthorizationList appends to it.
	 */
	private ArrayList<FilingUnitMonth> PreviousAuthorizationList = new ArrayList<FilingUnitMonth>();
	private ArrayList<FilingUnitMonth> LastEDBCAuthorizationList = new ArrayList<FilingUnitMonth>();
	private ArrayList<FilingUnitMonth> edgList_List = new ArrayList<FilingUnitMonth>();
	private ArrayList<FilingUnitMonth> historyEDMList = new ArrayList<FilingUnitMonth>();
	/**
	 * Scanned by the pending checks, most of which also require the entry's case number to equal
	 * caseNum.
	 */
	private ArrayList<FilingUnitMonth> pendingEDMList = new ArrayList<FilingUnitMonth>();
	private String temp_entity_source;
	private Date tempEdgMaxEdmDt;
	private ArrayList<EDGRecertification> newRecertList = new ArrayList<EDGRecertification>();
	private ArrayList<EDGRecertification> EDGRecertList = new ArrayList<EDGRecertification>();
	private boolean newEDGEntityExists;
	/**
	 * Read directly by several queries as the case filter, so it must be set before they run;
	 * until then it is 0.
	 */
	private long caseNum;
	private boolean edgNotBuildCurrentRun;
	private boolean  tempAllEdmsDenied ;
	/**
	 * Defaults to the NULL enum constant rather than a Java null, so calling methods on the
	 * getter's result does not throw unless a setter stores null.
	 */
	private EnumCGStatusCode caseStatus =EnumCGStatusCode.NULL;
	private long caseStatusEdgNum;
	private String tempUpdateDcCases;
	private boolean denied_215EdgSw;
	private Date caseClosedDt;
	private Date runDate;	
	/**
	 * Same enum-constant default as caseStatus.
	 */
	private EnumCaseModeCode caseMode =EnumCaseModeCode.NULL;
	private boolean tempUpdateCaseMode;
	private ArrayList<DeleteAlert> deleteAlertsList  = new ArrayList<DeleteAlert>();
	private ArrayList<VerificationEDG> verificationEDGList  = new ArrayList<VerificationEDG>();
	private ArrayList<MCIAlert> mciAlertList  = new ArrayList<MCIAlert>();
	/**
	 * Same enum-constant default as caseStatus.
	 */
	private EnumSystemCode tempMciSystemCd = EnumSystemCode.NULL;
	private String authorizationAction;
	private ArrayList<FilingUnitMonth> recoupmentReferals = new ArrayList<FilingUnitMonth>();
	private boolean tempIndvEndDateFlag;
	private ArrayList<NoticeTrigger> NoticeTriggerList = new ArrayList<NoticeTrigger>();
	private Date caseRunDt;
	/**
	 * Filled through addToPgmsNotInCvMode and read by checkProgramNotInConversion; duplicates are
	 * kept because the adder does not check for them.
	 */
	private ArrayList<EnumProgramCode>  pgmsNotInCvMode =  new ArrayList<EnumProgramCode>();
	/**
	 * Filled through addToPendingCvPgm and read by programHasNotBeenConverted.
	 */
	private ArrayList<EnumProgramCode>  pendingCvPgm =  new ArrayList<EnumProgramCode>();
     /**
      * Static, so one instance is shared by every AuthorizationCase in the JVM and is not written
      * out when an object is serialized; changes made through one case are seen by all others.
      */
     private static  AuthorizationRefVariables refVariable = new AuthorizationRefVariables(); 
     /**
      * Not transient, so it is written out with the object when serialized.
      */
     private ReferenceConstant refConstants;
     /**
      * Public, static and not final: any code can replace it, and the replacement affects every
      * instance.
      */
     public static Utilities util = new Utilities();
     
	/**
	 * Flags that start false. They are private and no method in this class writes them, so only
	 * the setters below change them.
	 */
	private boolean var8000_081;
	private boolean var8000_205;
	private boolean var8000_215; 
	private boolean var8000_216;
	private boolean var8000_217;
	private boolean var8000_615;
	private Date maRedeterDate;
	private boolean hhEarnedIncome;
	/**
	 * Besides its setter, written by endPreviousMCIIndivRecords when a new MA40 record ends an
	 * older one.
	 */
	private Date familySpanBeginDt;
	private Date familySpanEndDt;
	 
	public Date getFamilySpanBeginDt() {
		return familySpanBeginDt;
	}


	public void setFamilySpanBeginDt(Date familySpanBeginDt) {
		this.familySpanBeginDt = familySpanBeginDt;
	}


	public Date getFamilySpanEndDt() {
		return familySpanEndDt;
	}


	public void setFamilySpanEndDt(Date familySpanEndDt) {
		this.familySpanEndDt = familySpanEndDt;
	}


	public ArrayList<FilingUnitMonth> getRecoupmentReferals() {
		return recoupmentReferals;
	}


	public void setRecoupmentReferals(ArrayList<FilingUnitMonth> recoupmentReferals) {
		this.recoupmentReferals = recoupmentReferals;
	}


	/**
	 * @return the emServicesList
	 */
	public ArrayList<EMService> getEmServicesList() {
		return emServicesList;
	}


	/**
	 * @param emServicesList the emServicesList to set
	 */
	public void setEmServicesList(ArrayList<EMService> emServicesList) {
		this.emServicesList = emServicesList;
	}


	/**
	 * @return the caseProgramList
	 */
	public ArrayList<CaseProgram> getCaseProgramList() {
		return caseProgramList;
	}


	/**
	 * @param caseProgramList the caseProgramList to set
	 */
	public void setCaseProgramList(ArrayList<CaseProgram> caseProgramList) {
		this.caseProgramList = caseProgramList;
	}


	/**
	 * @return the errorMessageCode
	 */
	public String getErrorMessageCode() {
		return errorMessageCode;
	}


	/**
	 * @param errorMessageCode the errorMessageCode to set
	 */
	public void setErrorMessageCode(String errorMessageCode) {
		this.errorMessageCode = errorMessageCode;
	}


	public String getDiRunMode() {
		return diRunMode;
	}


	public void setDiRunMode(String diRunMode) {
		this.diRunMode = diRunMode;
	}


	public Date getConversionDt() {
		return conversionDt;
	}


	public void setConversionDt(Date conversionDt) {
		this.conversionDt = conversionDt;
	}


	public Date getBiCutOffDt() {
		return biCutOffDt;
	}


	public void setBiCutOffDt(Date biCutOffDt) {
		this.biCutOffDt = biCutOffDt;
	}


	public ArrayList<IssuanceTrigger> getBiTriggerList() {
		return biTriggerList;
	}


	public void setBiTriggerList(ArrayList<IssuanceTrigger> biTriggerList) {
		this.biTriggerList = biTriggerList;
	}


	public long getPrimaryIndividual() {
		return primaryIndividual;
	}


	public void setPrimaryIndividual(long primaryIndividual) {
		this.primaryIndividual = primaryIndividual;
	}


	public ArrayList<IssuanceTrigger> getBenefitRecoveryList() {
		return benefitRecoveryList;
	}


	public void setBenefitRecoveryList(ArrayList<IssuanceTrigger> benefitRecoveryList) {
		this.benefitRecoveryList = benefitRecoveryList;
	}


	public ArrayList<InterfaceTrigger> getInterfaceTrigger() {
		return interfaceTrigger;
	}


	public void setInterfaceTrigger(ArrayList<InterfaceTrigger> interfaceTrigger) {
		this.interfaceTrigger = interfaceTrigger;
	}


	public String getTempNoticeDocId() {
		return tempNoticeDocId;
	}


	public void setTempNoticeDocId(String tempNoticeDocId) {
		this.tempNoticeDocId = tempNoticeDocId;
	}


	public long getOfficeNum() {
		return officeNum;
	}


	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}


	public ArrayList<MCIIndvidual> getMciIndvList() {
		return mciIndvList;
	}


	public void setMciIndvList(ArrayList<MCIIndvidual> mciIndvList) {
		this.mciIndvList = mciIndvList;
	}


	public Date getTempMciBeginDt() {
		return tempMciBeginDt;
	}


	public void setTempMciBeginDt(Date tempMciBeginDt) {
		this.tempMciBeginDt = tempMciBeginDt;
	}


	public Date getTempMciEndDt() {
		return tempMciEndDt;
	}


	public void setTempMciEndDt(Date tempMciEndDt) {
		this.tempMciEndDt = tempMciEndDt;
	}


	public Date getTempCurrentMciEndDate() {
		return tempCurrentMciEndDate;
	}


	public void setTempCurrentMciEndDate(Date tempCurrentMciEndDate) {
		this.tempCurrentMciEndDate = tempCurrentMciEndDate;
	}


	public Date getTempCurrentMciBeginDate() {
		return tempCurrentMciBeginDate;
	}


	public void setTempCurrentMciBeginDate(Date tempCurrentMciBeginDate) {
		this.tempCurrentMciBeginDate = tempCurrentMciBeginDate;
	}


	public Date getNewBeginDate() {
		return newBeginDate;
	}


	public void setNewBeginDate(Date newBeginDate) {
		this.newBeginDate = newBeginDate;
	}


	public Date getNewEndDate() {
		return newEndDate;
	}


	public void setNewEndDate(Date newEndDate) {
		this.newEndDate = newEndDate;
	}


	/**
	 * Replaces the list reference itself; a list obtained earlier from the getter is no longer
	 * this object's state after the call.
	 */
	public ArrayList<FilingUnitMonth> getAuthorizedEDMList() {
		return AuthorizedEDMList;
	}


	public void setAuthorizedEDMList(ArrayList<FilingUnitMonth> authorizedEDMList) {
		AuthorizedEDMList = authorizedEDMList;
	}


	public ArrayList<FilingUnitMonth> getPreviousAuthorizationList() {
		return PreviousAuthorizationList;
	}


	public void setPreviousAuthorizationList(ArrayList<FilingUnitMonth> previousAuthorizationList) {
		PreviousAuthorizationList = previousAuthorizationList;
	}


	public ArrayList<FilingUnitMonth> getLastEDBCAuthorizationList() {
		return LastEDBCAuthorizationList;
	}


	public void setLastEDBCAuthorizationList(ArrayList<FilingUnitMonth> lastEDBCAuthorizationList) {
		LastEDBCAuthorizationList = lastEDBCAuthorizationList;
	}


	public ArrayList<FilingUnitMonth> getEdgList_List() {
		return edgList_List;
	}


	public void setEdgList_List(ArrayList<FilingUnitMonth> edgList_List) {
		this.edgList_List = edgList_List;
	}


	public ArrayList<FilingUnitMonth> getHistoryEDMList() {
		return historyEDMList;
	}


	public void setHistoryEDMList(ArrayList<FilingUnitMonth> historyEDMList) {
		this.historyEDMList = historyEDMList;
	}


	public ArrayList<FilingUnitMonth> getPendingEDMList() {
		return pendingEDMList;
	}


	public void setPendingEDMList(ArrayList<FilingUnitMonth> pendingEDMList) {
		this.pendingEDMList = pendingEDMList;
	}


	public String getTemp_entity_source() {
		return temp_entity_source;
	}


	public void setTemp_entity_source(String temp_entity_source) {
		this.temp_entity_source = temp_entity_source;
	}


	public Date getTempEdgMaxEdmDt() {
		return tempEdgMaxEdmDt;
	}


	public void setTempEdgMaxEdmDt(Date tempEdgMaxEdmDt) {
		this.tempEdgMaxEdmDt = tempEdgMaxEdmDt;
	}


	public ArrayList<EDGRecertification> getNewRecertList() {
		return newRecertList;
	}


	public void setNewRecertList(ArrayList<EDGRecertification> newRecertList) {
		this.newRecertList = newRecertList;
	}


	public ArrayList<EDGRecertification> getEDGRecertList() {
		return EDGRecertList;
	}


	public void setEDGRecertList(ArrayList<EDGRecertification> recertList) {
		EDGRecertList = recertList;
	}


	public boolean isNewEDGEntityExists() {
		return newEDGEntityExists;
	}


	public void setNewEDGEntityExists(boolean newEDGEntityExists) {
		this.newEDGEntityExists = newEDGEntityExists;
	}


	public long getCaseNum() {
		return caseNum;
	}


	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}


	public boolean isEdgNotBuildCurrentRun() {
		return edgNotBuildCurrentRun;
	}


	public void setEdgNotBuildCurrentRun(boolean edgNotBuildCurrentRun) {
		this.edgNotBuildCurrentRun = edgNotBuildCurrentRun;
	}


	public boolean isTempAllEdmsDenied() {
		return tempAllEdmsDenied;
	}


	public void setTempAllEdmsDenied(boolean tempAllEdmsDenied) {
		this.tempAllEdmsDenied = tempAllEdmsDenied;
	}


	public EnumCGStatusCode getCaseStatus() {
		return caseStatus;
	}


	public void setCaseStatus(EnumCGStatusCode caseStatus) {
		this.caseStatus = caseStatus;
	}


	public long getCaseStatusEdgNum() {
		return caseStatusEdgNum;
	}


	public void setCaseStatusEdgNum(long caseStatusEdgNum) {
		this.caseStatusEdgNum = caseStatusEdgNum;
	}


	public String getTempUpdateDcCases() {
		return tempUpdateDcCases;
	}


	public void setTempUpdateDcCases(String tempUpdateDcCases) {
		this.tempUpdateDcCases = tempUpdateDcCases;
	}


	public boolean isDenied_215EdgSw() {
		return denied_215EdgSw;
	}


	public void setDenied_215EdgSw(boolean denied_215EdgSw) {
		this.denied_215EdgSw = denied_215EdgSw;
	}


	public Date getCaseClosedDt() {
		return caseClosedDt;
	}


	public void setCaseClosedDt(Date caseClosedDt) {
		this.caseClosedDt = caseClosedDt;
	}


	public Date getRunDate() {
		return runDate;
	}


	public void setRunDate(Date runDate) {
		this.runDate = runDate;
	}


	public EnumCaseModeCode getCaseMode() {
		return caseMode;
	}


	public void setCaseMode(EnumCaseModeCode caseMode) {
		this.caseMode = caseMode;
	}


	public boolean isTempUpdateCaseMode() {
		return tempUpdateCaseMode;
	}


	public void setTempUpdateCaseMode(boolean tempUpdateCaseMode) {
		this.tempUpdateCaseMode = tempUpdateCaseMode;
	}


	public ArrayList<DeleteAlert> getDeleteAlertsList() {
		return deleteAlertsList;
	}


	public void setDeleteAlertsList(ArrayList<DeleteAlert> deleteAlertsList) {
		this.deleteAlertsList = deleteAlertsList;
	}


	public ArrayList<VerificationEDG> getVerificationEDGList() {
		return verificationEDGList;
	}


	public void setVerificationEDGList(ArrayList<VerificationEDG> verificationEDGList) {
		this.verificationEDGList = verificationEDGList;
	}


	public ArrayList<MCIAlert> getMciAlertList() {
		return mciAlertList;
	}


	public void setMciAlertList(ArrayList<MCIAlert> mciAlertList) {
		this.mciAlertList = mciAlertList;
	}


	public EnumSystemCode getTempMciSystemCd() {
		return tempMciSystemCd;
	}


	public void setTempMciSystemCd(EnumSystemCode tempMciSystemCd) {
		this.tempMciSystemCd = tempMciSystemCd;
	}


	public String getAuthorizationAction() {
		return authorizationAction;
	}


	public void setAuthorizationAction(String authorizationAction) {
		this.authorizationAction = authorizationAction;
	}


	public boolean isTempIndvEndDateFlag() {
		return tempIndvEndDateFlag;
	}


	public void setTempIndvEndDateFlag(boolean tempIndvEndDateFlag) {
		this.tempIndvEndDateFlag = tempIndvEndDateFlag;
	}


	public ArrayList<NoticeTrigger> getNoticeTriggerList() {
		return NoticeTriggerList;
	}

	public void setNoticeTriggerList(ArrayList<NoticeTrigger> noticeTriggerList) {
		NoticeTriggerList = noticeTriggerList;
	}


	public Date getCaseRunDt() {
		return caseRunDt;
	}


	public void setCaseRunDt(Date caseRunDt) {
		this.caseRunDt = caseRunDt;
	}


	public ArrayList<EnumProgramCode> getPgmsNotInCvMode() {
		return pgmsNotInCvMode;
	}


	public void setPgmsNotInCvMode(ArrayList<EnumProgramCode> pgmsNotInCvMode) {
		this.pgmsNotInCvMode = pgmsNotInCvMode;
	}


	public ArrayList<EnumProgramCode> getPendingCvPgm() {
		return pendingCvPgm;
	}


	public void setPendingCvPgm(ArrayList<EnumProgramCode> pendingCvPgm) {
		this.pendingCvPgm = pendingCvPgm;
	}


	public void setRefConstants(ReferenceConstant refConstants) {
		this.refConstants = refConstants;
	}


	public ReferenceConstant getRefConstants() {
		return refConstants;
	}


	public ArrayList<EMService> getEmServicesReqList() {
		return emServicesReqList;
	}


	public void setEmServicesReqList(ArrayList<EMService> emServicesReqList) {
		this.emServicesReqList = emServicesReqList;
	}

	/**
	 * Returns the single static instance shared by all cases, not a per-case object.
	 */
	public static AuthorizationRefVariables getAuthorizationRefVariable() {
		return refVariable;
	}


	public boolean isVar8000_081() {
		return var8000_081;
	}


	public void setVar8000_081(boolean var8000_081) {
		this.var8000_081 = var8000_081;
	}


	public boolean isVar8000_205() {
		return var8000_205;
	}


	public void setVar8000_205(boolean var8000_205) {
		this.var8000_205 = var8000_205;
	}


	public boolean isVar8000_215() {
		return var8000_215;
	}


	public void setVar8000_215(boolean var8000_215) {
		this.var8000_215 = var8000_215;
	}


	public boolean isVar8000_216() {
		return var8000_216;
	}


	public void setVar8000_216(boolean var8000_216) {
		this.var8000_216 = var8000_216;
	}


	public boolean isVar8000_217() {
		return var8000_217;
	}


	public void setVar8000_217(boolean var8000_217) {
		this.var8000_217 = var8000_217;
	}


	public boolean isVar8000_615() {
		return var8000_615;
	}


	public void setVar8000_615(boolean var8000_615) {
		this.var8000_615 = var8000_615;
	}


	/**
	 * Returns, in emServicesList order, the services whose trace id is positive and also appears
	 * on an authorized month. For example, authorized trace ids 5 and 7 with services carrying 5,
	 * 9 and 7 give a list holding the 5 and 7 services. Null entries and ids of zero or less are
	 * skipped on both sides, and a new list is built on each call.
	 */
	public ArrayList<EMService> emsServicesForAuthorization(){
		// Collecting the authorized ids into a set first makes each service lookup a hash probe
		// instead of a rescan of AuthorizedEDMList.
		HashSet authEdgTraceNumberSet = new HashSet<>();
		ArrayList<EMService> emServiceList = new ArrayList<EMService>();
		for (FilingUnitMonth authEDM : AuthorizedEDMList) {
			if (authEDM != null && authEDM.getEdgTraceId() > 0) {
				authEdgTraceNumberSet.add(authEDM.getEdgTraceId());
		}
		}
		// Second pass keeps emServicesList order and keeps every service sharing an authorized id,
		// so several services can come back for one filing unit.
		for (EMService emService : emServicesList) {
			if (emService != null && emService.getEdgTraceId() > 0 && authEdgTraceNumberSet.contains(emService.getEdgTraceId())) {
				emServiceList.add(emService);
			}
		}
		return emServiceList;
	}

	/**
	 * Returns the first request entry with the same emAssistSeqNum as service and status type R,
	 * or null when none matches or the list is null or empty. The argument and every list entry
	 * must be non-null, because their getters are called without a check.
	 */
	public EMService fetchEMServiceRequest(EMService service){
	 
		if(emServicesReqList!=null && emServicesReqList.size()>0 ){
		for (EMService emService : emServicesReqList) {
		// The status type is null-checked before equals so an entry with no status is skipped
		// instead of throwing.
		if(	(emService.getEmAssistSeqNum() == service.getEmAssistSeqNum()) && (emService.getServiceStatusType()!=null && emService.getServiceStatusType().equals(EnumServiceStatusType.R))){
			return emService;	
		}
		}
		}	 
		return null;
	}
	
	/**
	 * Maps a case status to a service status: AP gives A, DN gives D, TN gives C, and every other
	 * value, including the NULL constant, gives R. A Java null argument throws
	 * NullPointerException at the first equals.
	 */
	public EnumServiceStatusType getEnumSeviceStatus(EnumCGStatusCode status){
		if(status.equals(EnumCGStatusCode.AP)){
			return EnumServiceStatusType.A;
		}
		else if(status.equals(EnumCGStatusCode.DN)){
			return EnumServiceStatusType.D;
		}
		else if(status.equals(EnumCGStatusCode.TN)){
			return EnumServiceStatusType.C;
		}
		
		return EnumServiceStatusType.R;		 
		
	}
		
	/**
	 * Linear search for the first alert whose individual id equals edgIndv's, or null when none
	 * matches. The argument and every list entry must be non-null.
	 */
	public MCIAlert getMCIAlert(FilingUnitPerson edgIndv){
		for (MCIAlert mciAlert : mciAlertList) {
			if(mciAlert.getIndvId()==edgIndv.getIndvId()){
				return mciAlert;
			}
		}
		return null;
		
	}
	
	/**
	 * Finds the first case program with the same case number as authEDM whose program code equals
	 * the month's alternate program code. It never returns null: when nothing matches, or authEDM
	 * is null, a new empty CaseProgram comes back, so callers must examine its fields rather than
	 * test for null.
	 */
	public CaseProgram findCaseProgramForProgramStatus(FilingUnitMonth authEDM){
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram!=null && authEDM!=null && caseProgram.getCaseNum() == authEDM.getCaseNum() && caseProgram.getProgramCode()!=null && authEDM.getAlternatePgmCd()!=null && caseProgram.getProgramCode().equals(authEDM.getAlternatePgmCd())){
				return caseProgram;
			}
		}
		return new CaseProgram();
	}
	
	/**
	 * Builds the message, stores it in errorMessageCode and returns it, so isCaseError is true
	 * afterwards. The dates are joined with string concatenation, which uses Date.toString and
	 * prints "null" for a missing date.
	 */
	public String getErrorCodeFor8000_025(FilingUnitMonth authEDM) {
		errorMessageCode = "Estimated Eligibility End Date for Filing Unit " + authEDM.getEdgNum() + " is less than the Approved Month Begin Date; Contact Application Support for assistance. \n " 
				  +" Estimated Eligibility End Date :  " + authEDM.getEstimatedEligEndDt() + "\n  Approved Month Begin Date :  "
				  +authEDM.getPaymentBeginDt();
		return errorMessageCode;
	}
	
	/**
	 * Stores and returns a message naming the filing unit and trace id; like the other error
	 * builders it replaces any earlier message.
	 */
	public String getErrorCodeFor8000_110(FilingUnitMonth authEDM) {
		errorMessageCode = "Data integrity in DT8000_110 for Filing Unit " + authEDM.getEdgNum() + " and Trace Id " + authEDM.getEdgTraceId();
		return errorMessageCode;
	}

	/**
	 * Stores and returns a message carrying the filing unit number and the payment begin date.
	 */
	public String getErrorCodeFor8000_040(FilingUnitMonth authEDM) {
		errorMessageCode = "Negative action is allowed for EDG : " + authEDM.getEdgNum() + "\n  for authorized period : " + 
							authEDM.getPaymentBeginDt() + "\n and no O/P(overpayment) referral; Contact Application Support for assistance.";
		return errorMessageCode;
	}
	
	/**
	 * DTnumber is pasted directly after the letters DT, so a caller passing 8000_070 gets the text
	 * DT8000_070.
	 */
	public String getErrorCodeFor8000_070(FilingUnitMonth authEDM, String DTnumber) {
		errorMessageCode = "Data integrity in DT" + DTnumber + " for EDG  : " + authEDM.getEdgNum() + " and Trace Id " + authEDM.getEdgTraceId();
		return errorMessageCode;
	}
	
	/**
	 * Stores and returns a message that also names the individual id; edgIndv and authEDM must be
	 * non-null.
	 */
	public String getErrorCodeFor8000_120(FilingUnitMonth authEDM, FilingUnitPerson edgIndv) {
		errorMessageCode = "Data integrity in DT8000_120 for Indv Id: " + edgIndv.getIndvId() + " for EDG  : " + authEDM.getEdgNum() + " and Trace Id " + authEDM.getEdgTraceId();
		return errorMessageCode;
	}

	/**
	 * Null referrals are ignored, so the list never holds null entries added through this method.
	 */
	public void addToRecoupmentReferrals(FilingUnitMonth recoupmentReferal){
		if(recoupmentReferal!=null){			
			recoupmentReferals.add(recoupmentReferal);
		}
	}
	
	/**
	 * True when the month itself is flagged expedited, or when it is a combined payment and
	 * another authorized month of the same filing unit is flagged expedited and starts one month
	 * earlier, judged by compareMonthsAndYear returning 0 against addMonthsToDate(begin, -1). For
	 * example, a month not flagged expedited but flagged combined, with an expedited sibling in
	 * the previous month, yields false OR (true AND true), which is true.
	 */
	public boolean isExpeditedSNAP(FilingUnitMonth authEDM){
		boolean snapExpedited = false;
		boolean combinedPayment = false;
		boolean matchingExpedited = false;
		if(authEDM.isSnapExpeditedSw()){
			snapExpedited = true;
		}
		if(authEDM.isCombinedPaymentSw()){
			combinedPayment = true;
		}
		// The sibling scan runs even when the month is already expedited; the loop stops at the
		// first match because one is enough.
		for (FilingUnitMonth authEDM1 : AuthorizedEDMList) {
			if(authEDM1.getEdgNum()==authEDM.getEdgNum() 
					&& authEDM1.isSnapExpeditedSw() 
					&& 
					Utilities.compareMonthsAndYear(authEDM1.getPaymentBeginDt(), 
							Utilities.addMonthsToDate(authEDM.getPaymentBeginDt(),-1))==0){
				matchingExpedited = true;
				break;
			}
		}
		 
		return (snapExpedited  || (combinedPayment && matchingExpedited) );
	}
	/**
	 * Returns the first previous result for the same filing unit from the same EDBC run date whose
	 * period covers authEDM's payment begin date: it starts on or before that date and has no end
	 * date or ends on or after it. For example, a previous period of January to March covers a
	 * February begin but not an April one. It never returns null and hands back a new empty
	 * FilingUnitMonth when nothing matches. The previous entry's run and begin dates must be
	 * non-null, since compareTo is called on them first.
	 */
	public FilingUnitMonth retrievePrevAuthResult(FilingUnitMonth authEDM){
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getEdgNum() == authEDM.getEdgNum())
					&& (prevEDM.getEdbcRunDt().compareTo(authEDM.getEdbcRunDt())==0)
					&& (prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt()) <=0)
					&& ((prevEDM.getPaymentEndDt()==null) || (((prevEDM.getPaymentBeginDt()!=null) &&
							(prevEDM.getPaymentEndDt()!=null) && (prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt()) >=0))))){
																						
				return prevEDM;
			}
		}
		return new FilingUnitMonth();
	}
	
	/**
	 * Same coverage test as retrievePrevAuthResult, applied to LastEDBCAuthorizationList and
	 * limited to entries whose current eligibility indicator is C. It returns an empty
	 * FilingUnitMonth rather than null when nothing matches.
	 */
	public FilingUnitMonth retrievePrevCancelledResult(FilingUnitMonth authEDM){
		for (FilingUnitMonth lastEdbcEDM : LastEDBCAuthorizationList) {
			if((lastEdbcEDM.getEdgNum() == authEDM.getEdgNum())
					&& (lastEdbcEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.C))
					&& ( lastEdbcEDM.getEdbcRunDt().compareTo(authEDM.getEdbcRunDt())==0)		
					&& lastEdbcEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt()) <=0
					&& ((lastEdbcEDM.getPaymentEndDt()==null) || ((lastEdbcEDM.getPaymentEndDt()!=null) && (authEDM.getPaymentBeginDt()!=null) &&  (lastEdbcEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt()) >=0)))){
				return lastEdbcEDM;
			}
		}
		return new FilingUnitMonth();
	}
	
	/**
	 * True when a previous DN result with indicator A for the same filing unit covers authEDM's
	 * payment begin date and authEDM's activity type is IN. Unlike the retrieve methods, no
	 * run-date match is required.
	 */
	public boolean DenialAthorizedForThisBenefitPeriod(FilingUnitMonth authEDM){ 
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getEdgNum() == authEDM.getEdgNum())
					&& (prevEDM.getBenefitStatusCd().equals(EnumDIBenefitStatusCode.DN))					
					&& prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt()) <=0
					&& ((prevEDM.getPaymentEndDt()==null) || ((prevEDM.getPaymentEndDt()!=null) && (authEDM.getPaymentBeginDt()!=null) &&  (prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt()) >=0)))
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)
					&& authEDM.getActivityTypeCd().equals(EnumCaseModeCode.IN)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the first previous A-indicator record for the same case and filing unit that covers
	 * authEDM's begin date. A null auth begin date passes the begin test for any previous record.
	 * An empty FilingUnitMonth is returned when nothing matches.
	 */
	public FilingUnitMonth retrieveCorrAuthorizedRecordForBenefitPeriod(FilingUnitMonth authEDM){ 
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == authEDM.getCaseNum())
					&& (prevEDM.getEdgNum() == authEDM.getEdgNum())
					&& ((authEDM.getPaymentBeginDt()==null) || ((prevEDM.getPaymentBeginDt()!=null) && (authEDM.getPaymentBeginDt()!=null) && (prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt()) <=0)))
					&& ((prevEDM.getPaymentEndDt()==null) || ((prevEDM.getPaymentEndDt()!=null) && (prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt()) >=0)))
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
				return prevEDM;
			}
		}
		return new FilingUnitMonth();
	}

	
	
	/**
	 * True when a previous A-indicator result from the same run date for the same filing unit
	 * covers the month's begin date and has activity type IN or PR.
	 */
	public boolean retriveSameDayRunForCashSnap(FilingUnitMonth tempAuthEDM){
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getEdgNum() == tempAuthEDM.getEdgNum())
					&& (prevEDM.getEdbcRunDt().compareTo(tempAuthEDM.getEdbcRunDt())==0)
					&& (prevEDM.getPaymentBeginDt().compareTo(tempAuthEDM.getPaymentBeginDt()) <=0)
					&& ((prevEDM.getPaymentEndDt()==null) || ((prevEDM.getPaymentEndDt()!=null) && (prevEDM.getPaymentEndDt().compareTo(tempAuthEDM.getPaymentBeginDt()) >=0)))
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)
					&& (prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.IN) || prevEDM.getActivityTypeCd().equals(EnumCaseModeCode.PR)) ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks for the previous entry with the same case, filing unit and trace id, indicator A or C,
	 * that is marked for a database insert or update in this run; returns null when none matches.
	 * getTempDBAction must be non-null on entries that reach the last test.
	 */
	public FilingUnitMonth benefitPeriodExistsInPreviousBenefit(FilingUnitMonth histEDM){
		
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == histEDM.getCaseNum()) && (prevEDM.getEdgNum() == histEDM.getEdgNum())
					&& 		(prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) || prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.C))
					 		&& (	                              
					 				(prevEDM.getEdgTraceId()==histEDM.getEdgTraceId())                
					 				&& (prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE) || prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT))   )
			){
				return prevEDM;
			}
		}
		return null;
	}
	
	/**
	 * Returns the first previous A-indicator record for the same case and filing unit whose period
	 * overlaps authEDM's. The test is previous begin on or before auth end and previous end on or
	 * after auth begin, with a null end on either side counting as open-ended. For example, an
	 * auth period of March to May and a previous period of May to August overlap in May. Returns
	 * null when nothing matches.
	 */
	public FilingUnitMonth retrivePreviouslyAuthorizedEDM(FilingUnitMonth authEDM){
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			
			if((prevEDM.getCaseNum() == authEDM.getCaseNum()) 
					&& (prevEDM.getEdgNum() == authEDM.getEdgNum())
					&&   (authEDM.getPaymentEndDt()==null || (authEDM.getPaymentEndDt()!=null && prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentEndDt()) <=0))
					&&    (prevEDM.getPaymentEndDt()==null || (prevEDM.getPaymentEndDt()!=null && prevEDM.getPaymentEndDt().compareTo(authEDM.getPaymentBeginDt()) >=0))
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
																	
				return prevEDM;
			}
			
			
		}
		return null;
	}
	
	/**
	 * Returns the first previous record for the same case and filing unit with indicator A and
	 * status AP whose timing passes one of two tests. Either the previous begin date is set and
	 * authEDM has no end date, or authEDM has an end date and compareMonthsAndYear of the previous
	 * begin against that end is greater than zero. Returns null when nothing matches.
	 */
	public FilingUnitMonth retriveApprovedAuthorizedRecord(FilingUnitMonth authEDM){
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == authEDM.getCaseNum()) 
					&& (prevEDM.getEdgNum() == authEDM.getEdgNum())
					&& (  
							( (prevEDM.getPaymentBeginDt()!=null && authEDM.getPaymentEndDt()==null) )  || ( authEDM.getPaymentEndDt()!=null &&   (Utilities.compareMonthsAndYear(prevEDM.getPaymentBeginDt(), authEDM.getPaymentEndDt())>0))
					)
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)
					&& prevEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)){
																	
				return prevEDM;
			}
		}
		return null;
	}
	/**
	 * Overwrites hisTypeInd on previous entries of this case (caseNum field) that currently have
	 * hisTypeInd 1, indicator A and a pending insert or update action. Once overwritten with a
	 * value other than 1, those entries no longer match, so repeating the call with a new value
	 * leaves them unchanged.
	 */
	public void updateHistTypeIndPreviousEDMforDT8000_550(int hisTypeInd){
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == caseNum)
					&& prevEDM.getHisTypeInd()==1
					&& (prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) 
					&& 	prevEDM.getTempDBAction()!=null
					&& (prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT) || prevEDM.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE)   ) )
			{
				prevEDM.setHisTypeInd(hisTypeInd);
			}
		}
	}
	/**
	 * Collects, in list order, the previous A-indicator records of the same case and filing unit
	 * that begin strictly after authEDM's begin date, were read from the database and have no
	 * pending action. Returns a new list, possibly empty, and never null.
	 */
	public ArrayList<FilingUnitMonth> retrivePreviouslyResultToCancel(FilingUnitMonth authEDM){
		ArrayList<FilingUnitMonth> prevCancellationList = new ArrayList<FilingUnitMonth>();
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == authEDM.getCaseNum())
					&& (prevEDM.getEdgNum() == authEDM.getEdgNum())
					&& (prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (prevEDM.getPaymentBeginDt().compareTo(authEDM.getPaymentBeginDt()) >0)
					&& prevEDM.getTempDataSource()!=null
					&& (prevEDM.getTempDataSource().equals("db"))
					&& prevEDM.getTempDBAction()!=null
					&& (prevEDM.getTempDBAction().equals(ReferenceConstant.NONE))
					){
				prevCancellationList.add(prevEDM);
			}
		}
		return prevCancellationList;
	}
	
	/**
	 * True when a pending month of this case has indicator A and is open-ended, meaning its end
	 * date is null or equals the configured high date; the two forms are treated alike.
	 */
	public boolean getOpenOnGoingFilingUnit(){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == getCaseNum())
					&& pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)
					&& (pendingEDM.getPaymentEndDt()==null || (pendingEDM.getPaymentEndDt()!=null && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0 ))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when any pending month of this case has an indicator other than A.
	 */
	public boolean isTherePendingBenefitPeriodInCase(){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == getCaseNum())
					&& !pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checks only that the pending list is non-empty; case numbers are not compared.
	 */
	public boolean pendingEDMExistsinCase(){
		 if ( pendingEDMList.size() > 0) {
			return true;
		}
		 return false;
	}
	
	/**
	 * True when edgList_List already holds an entry with the same case and filing-unit numbers.
	 */
	public boolean retriveEDGList(FilingUnitMonth filingUnitMonth){
		 for (FilingUnitMonth edg : edgList_List) {
             if ((edg.getCaseNum() == filingUnitMonth.getCaseNum()) && (edg.getEdgNum() == filingUnitMonth.getEdgNum())) {
                 return true;
             }
          }
		 return false;
	}
	
	/**
	 * Like retriveEDGList, but the stored entry must also have an effective begin date strictly
	 * earlier than the argument's; both dates must be non-null.
	 */
	public boolean retriveMaxEDMEDGList(FilingUnitMonth filingUnitMonth){
		for (FilingUnitMonth edg : edgList_List) {
			 if((edg.getCaseNum() == filingUnitMonth.getCaseNum()) && 
					 (edg.getEdgNum() == filingUnitMonth.getEdgNum()) && 
					 (edg.getEffectiveBeginDt().compareTo(filingUnitMonth.getEffectiveBeginDt()) < 0)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true at the first authorized month whose current eligibility indicator is none of A,
	 * R or W, and false when there is none, including for an empty list.
	 */
	public boolean atLeastOneFilingUnitThatisNotAuthInTranxtn(){		
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList ) {
            if ((benefitPeriod.getCaseNum() == benefitPeriod.getCaseNum())
					&& (!benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (!benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.R))
					&& (!benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.W))
	        ) {
               return true;
           }
        }
		
		return false;
	}
	
	/**
	 * Picks one record per criterion: auth scans authorized A-indicator months of the same case
	 * and filing unit, prev scans previous A-indicator months of that filing unit tagged insert or
	 * update, and hist scans history months of the same case with indicator A and hisTypeInd 1.
	 * Because the loop keeps overwriting, the last match in list order wins: matching January then
	 * February entries yield a list holding only the February one. The result has at most one
	 * element and is empty for no match or an unknown criterion.
	 */
	public ArrayList<FilingUnitMonth> determineMaxBenefitPeriodForAuthEDM(FilingUnitMonth edg, String benefitCriteria){
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();
		FilingUnitMonth maxBenefitPeriod  = null; 

		// The criterion is compared ignoring case, so AUTH works as well; a null criterion throws
		// NullPointerException.
		if(benefitCriteria.equalsIgnoreCase("auth")){
			for (FilingUnitMonth benefitPeriod : AuthorizedEDMList ) { 			
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) && 
						(edg.getEdgNum() == benefitPeriod.getEdgNum()) && 
						(benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				        ) {  
						maxBenefitPeriod = benefitPeriod;
		    	}
		    }
		}
		
		if(benefitCriteria.equalsIgnoreCase("prev")){
			for (FilingUnitMonth benefitPeriod : PreviousAuthorizationList ) { 
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) && 
						(edg.getEdgNum() == benefitPeriod.getEdgNum()) &&
						(benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) &&
				        (benefitPeriod.getTempDataSource().equalsIgnoreCase("insert") || 
				        		benefitPeriod.getTempDataSource().equalsIgnoreCase("update"))) {
						maxBenefitPeriod = benefitPeriod;
		    	}
		    }
		}
			
		// This branch filters on case number only; the filing-unit number of edg is not compared
		// here.
		if(benefitCriteria.equalsIgnoreCase("hist")){
			for (FilingUnitMonth benefitPeriod : historyEDMList ) {		
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) &&
						(benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) &&
				        (benefitPeriod.getHisTypeInd() == 1)) { 
					   maxBenefitPeriod = benefitPeriod;
				  }
			   }
		}
		
			// Wrapping the single pick in a list lets callers treat no match as an empty loop.
			if (maxBenefitPeriod != null) { 
		    	benefitPeriodList.add(maxBenefitPeriod);
		    }
		
		return benefitPeriodList;
	}
	
	/**
	 * Unlike determineMaxBenefitPeriodForAuthEDM, returns every matching record, not just the
	 * last, filtered by the caseNum field rather than by a filing unit. auth takes A-indicator
	 * authorized months; prev takes A-indicator previous months with a pending insert or update
	 * action.
	 */
	public ArrayList<FilingUnitMonth> retriveFilingUnitMonthList(String criteria){
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();

		if(criteria.equalsIgnoreCase("auth")){
			for (FilingUnitMonth benefitPeriod : AuthorizedEDMList ) { 
				if ((benefitPeriod.getCaseNum() == caseNum) && (benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))) {
					benefitPeriodList.add(benefitPeriod);
		    	}
		    }
		}
		
		if(criteria.equalsIgnoreCase("prev")){
		for (FilingUnitMonth benefitPeriod : PreviousAuthorizationList ) {
			if ((benefitPeriod.getCaseNum() == caseNum) && (benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) &&
			    	benefitPeriod.getTempDBAction()!= null && (benefitPeriod.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_INSERT)
							||benefitPeriod.getTempDBAction().equals(ReferenceConstant.DATABASE_ACTION_UPDATE))){				      
					benefitPeriodList.add(benefitPeriod);
		    	}
		    }
		}
		
		// The hist criterion here reads PreviousAuthorizationList, taking A-indicator entries of
		// this case with hisTypeInd 1.
		if(criteria.equalsIgnoreCase("hist")){
			for (FilingUnitMonth benefitPeriod : PreviousAuthorizationList ) {
			      if ((benefitPeriod.getCaseNum() == caseNum) && (benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) &&  (benefitPeriod.getHisTypeInd() == 1)) {				      
					   benefitPeriodList.add(benefitPeriod);
		    	}
		    }
		}		
		
		return benefitPeriodList;
	}
	
	/**
	 * Same last-match-wins selection as determineMaxBenefitPeriodForAuthEDM, but no criterion
	 * requires indicator A, and hist also matches the filing-unit number. Returns a list of zero
	 * or one record.
	 */
	public ArrayList<FilingUnitMonth> retriveResetHistList(FilingUnitMonth edg, String benefitCriteria){
		ArrayList<FilingUnitMonth> benefitPeriodList = new ArrayList<FilingUnitMonth>();
		FilingUnitMonth maxBenefitPeriod  = null; 

		if(benefitCriteria.equalsIgnoreCase("auth")){
			for (FilingUnitMonth benefitPeriod : AuthorizedEDMList ) { 
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) && 
					(edg.getEdgNum() == benefitPeriod.getEdgNum())) {
					    maxBenefitPeriod = benefitPeriod;
		    	}
		    }
		}
		
		if(benefitCriteria.equalsIgnoreCase("prev")){
			for (FilingUnitMonth benefitPeriod : PreviousAuthorizationList ) { 
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) &&
						(edg.getEdgNum() == benefitPeriod.getEdgNum()) && 
				        (benefitPeriod.getTempDataSource().equalsIgnoreCase("insert") || 
			        		benefitPeriod.getTempDataSource().equalsIgnoreCase("update"))) {
						maxBenefitPeriod = benefitPeriod;
		    	}
		    }
		}
		
		if(benefitCriteria.equalsIgnoreCase("hist")){
			for (FilingUnitMonth benefitPeriod : historyEDMList ) {
				if ((edg.getCaseNum() == benefitPeriod.getCaseNum()) &&
						(edg.getEdgNum() == benefitPeriod.getEdgNum()) && 
				        (benefitPeriod.getHisTypeInd() == 1)){
						maxBenefitPeriod = benefitPeriod;
		    	}
		    }
		}
		
		if (maxBenefitPeriod != null) {
	    	benefitPeriodList.add(maxBenefitPeriod);
	    }
		
		return benefitPeriodList;
	}
	
	/**
	 * True when a previous A-indicator record of the same filing unit starts in the same month,
	 * per compareMonthsAndYear returning 0, and has status TN or DN.
	 */
	public boolean programWasPreviouslyDeniedORClosed(FilingUnitMonth tempAuthEDM){
		for (FilingUnitMonth benefitPeriod : PreviousAuthorizationList) {
			if((benefitPeriod.getEdgNum() == tempAuthEDM.getEdgNum()) 
					&& (Utilities.compareMonthsAndYear(benefitPeriod.getPaymentBeginDt(),tempAuthEDM.getPaymentBeginDt())==0)
					&& (benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (benefitPeriod.getCgStatusCd().equals(EnumCGStatusCode.TN) || 
							benefitPeriod.getCgStatusCd().equals(EnumCGStatusCode.DN))){
		     return true;
			}
		}
		return false;
	}
	
	/**
	 * First recertification record for the case and filing unit whose review process is completed,
	 * or null.
	 */
	public EDGRecertification reviewProcessCompletedForProgram(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.isReviewProcessCompleted())){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * Only existence is tested against newRecertList; a null list is treated as holding nothing
	 * and gives false.
	 */
	public boolean isBenfitPeriodInList(FilingUnitMonth authEDM){
		if(newRecertList!=null){
		for (EDGRecertification edgRecert : newRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())){
	     return true;
			}
		}
		}
		
		return false;
	}
	
	/**
	 * First recertification for the case and filing unit regardless of state. It never returns
	 * null and gives a new empty record when none matches.
	 */
	public EDGRecertification getReviewRecord(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())){
	     return edgRecert;
			}
		}
		return new EDGRecertification();
	}
	
	/**
	 * Returns the first recertification for the same case and filing unit whose effective begin
	 * date is set and is not the high date, whose review pending code is RC, and whose due date
	 * passes a month test. The due date, reduced to the first of its month, is either null or on
	 * or after the first of the month following authEDM's run date. Declared to throw Exception,
	 * so callers must catch or propagate it.
	 */
	public EDGRecertification getRecertForReopendProgram(FilingUnitMonth authEDM) throws Exception{
		for (EDGRecertification edgRecert : EDGRecertList) {	
			// Recomputed on every pass although it depends only on authEDM.
			Date date1 = Utilities.getFirstDayOfMonth(Utilities.addMonthsToDate(authEDM.getEdbcRunDt(), 1));
			Date date2 = Utilities.getFirstDayOfMonth(edgRecert.getRecertReviewDueDt());
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.getEffBeginDt()!=null && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)
					&& (edgRecert.getReviewPendingCd() !=null && edgRecert.getReviewPendingCd().equals(EnumRdReviewStatus.RC))
					&& ((date2 == null) || ((date2 !=null) && (date1.compareTo(date2) <= 0)))){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * First completed review for the case and filing unit whose due date compareDatesEqualTo
	 * reports as equal (Y) to authEDM's certification end date; null otherwise.
	 */
	public EDGRecertification getExistingReviewDate(FilingUnitMonth authEDM) throws Exception{
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.isReviewProcessCompleted())
					&&  Utilities.compareDatesEqualTo(edgRecert.getRecertReviewDueDt(), authEDM.getCertEndDt()).equals(EnumYesNo.Y)){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * First recertification for the case and filing unit with the same program code and an
	 * effective begin date other than the high date; the program code and effective begin date
	 * must be non-null.
	 */
	public EDGRecertification getRecertWithValidReviewDate(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.getProgramCode().equals(authEDM.getProgramCode()))
					&& (edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * Matches on case and program, not on filing unit. The record needs an effective end date that
	 * is set and not the high date, and a due date and sequence number equal to authEDM's TANF
	 * review date and sequence number. Returns null when authEDM has no review date.
	 */
	public EDGRecertification getRedeterminationRecordExists(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 					
					&& (edgRecert.getProgramCode().equals(authEDM.getProgramCode()))
					&& edgRecert.getEffEndDt()!=null
					&& (edgRecert.getEffEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)
					&& authEDM.getTfReviewDate()!=null
					&& (edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate()) == 0)
					&& (edgRecert.getRecertReviewSeqNum()==authEDM.getTfReviewSeqNum())){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * First recertification for the case and filing unit whose effective begin date is set and is
	 * not the high date, or null.
	 */
	public EDGRecertification getReviewSetDate(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& edgRecert.getEffBeginDt()!=null
					&& (edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)){
	     return edgRecert;
			}
		}
		return null;
	}
	
	/**
	 * True when a pending month of this case is open-ended (null or high-date end) and its
	 * indicator is anything but A.
	 */
	public boolean isFilingUnitPendingForWorkerAction(){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == caseNum)
					&& (!pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (pendingEDM.getPaymentEndDt()==null || (pendingEDM.getPaymentEndDt()!=null && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0 ))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same as isFilingUnitPendingForWorkerAction plus the requirement that the pending month's
	 * status is AP.
	 */
	public boolean isApprovedFilingUnitExistsUnAuthBenefitPeriod(){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == caseNum)
					&& (!pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (pendingEDM.getPaymentEndDt()==null || (pendingEDM.getPaymentEndDt()!=null && pendingEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0 ))
					&& pendingEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a pending month of this case has indicator P, S, V or K; end dates are not
	 * examined.
	 */
	public boolean isFilingUnitPendingForWorkerAction1(){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == caseNum) && (pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P)||pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S)||
					pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.V) || pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.K))  ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches pending months by the argument's case number and program, with indicator P, S or X,
	 * and ignores the caseNum field.
	 */
	public boolean isThereAPendingFilingUnitFortheCase(FilingUnitMonth authEDM){
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == authEDM.getCaseNum()) && pendingEDM.getProgramCode().equals(authEDM.getProgramCode())  && (pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P)||pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S)||
					pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.X) )){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Scans authorized months instead of pending ones: true for a month of this case that is not
	 * indicator A, is open-ended and has status AP.
	 */
	public boolean isApprovedFilingUnitExistsOngoingBenefitPeriod(){
		for (FilingUnitMonth authEDM : AuthorizedEDMList) {
			if((authEDM.getCaseNum() == caseNum) && (!authEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& (authEDM.getPaymentEndDt()==null || (authEDM.getPaymentEndDt()!=null && authEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0 ))
					&& authEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)  ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True as soon as any authorized or pending month of this case has a program other than EA.
	 * Authorized EA plus FS gives true, only EA gives false, and a case with no months gives
	 * false.
	 */
	public boolean isEmergencyOnlyProgramRequested(){
		for (FilingUnitMonth authEDM : AuthorizedEDMList) {
			if((authEDM.getCaseNum() == caseNum) && (!authEDM.getProgramCode().equals(EnumProgramCode.EA))){
				return true;
			}
		}
		
		for (FilingUnitMonth pendingEDM : pendingEDMList) {
			if((pendingEDM.getCaseNum() == caseNum) && (!pendingEDM.getProgramCode().equals(EnumProgramCode.EA))){
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * True when an authorized month of this case is program EA, open-ended and has status TN.
	 */
	public boolean isEmergencyOnlyProgramInCase(){
		for (FilingUnitMonth authEDM : AuthorizedEDMList) {
			if((authEDM.getCaseNum() == caseNum) && (authEDM.getProgramCode().equals(EnumProgramCode.EA) && 
					(authEDM.getPaymentEndDt()==null || (authEDM.getPaymentEndDt()!=null && authEDM.getPaymentEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0 )) 
					&& authEDM.getCgStatusCd().equals(EnumCGStatusCode.TN))){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns false at the first program of this case whose three temporary status codes are all
	 * NONE and whose status is not DN; otherwise true. An empty program list yields true. For
	 * example, one untouched program in PE status makes the result false.
	 */
	public boolean isAllProgramDenied(){
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram.getCaseNum() == caseNum && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE) && !caseProgram.getCgStatusCd().equals(EnumCGStatusCode.DN)){
			return false;
			}
			}
		return true;
	}
	
	/**
	 * First pass: false if a program of this case has all three temporary codes NONE and a status
	 * other than TN or DN.
	 */
	public boolean isAllProgramDeniedOrClosed(){
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram.getCaseNum() == caseNum && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE) && !caseProgram.getCgStatusCd().equals(EnumCGStatusCode.TN)  && !caseProgram.getCgStatusCd().equals(EnumCGStatusCode.DN)){
			return false;
			}
			}
		
		// Second pass: false if a program of this case carries the temporary AP code, matched
		// case-sensitively, while its other two temporary codes are NONE. Only when neither pass
		// finds one is the answer true.
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram.getCaseNum() == caseNum && caseProgram.getTemp_AP_statusCd().equals("ap") && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE) ){
			return false;
				}
			}
		return true;
	}
	
	/**
	 * True when a program of this case is in PE status and none of its three temporary status
	 * codes has been set.
	 */
	public boolean isTherePendingProgramInCase(){
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram.getCaseNum() == caseNum && caseProgram.getTemp_DN_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_AP_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getTemp_TN_statusCd().equals(ReferenceConstant.NONE) && caseProgram.getCgStatusCd().equals(EnumCGStatusCode.PE)  ){
			return true;
			}
			}
		return false;
	}
	
	/**
	 * True when an authorized A-indicator month of the same case has an alternate program code
	 * equal to this case program's code.
	 */
	public boolean isCaseProgramAnEligibilityProgram(CaseProgram caseProgram){
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList) {
			if(caseProgram.getCaseNum() == benefitPeriod.getCaseNum() && benefitPeriod.getAlternatePgmCd()!=null && caseProgram.getProgramCode().equals(benefitPeriod.getAlternatePgmCd()) && benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) ){
			return true;
			}
			}
		return false;
	}
	
	/**
	 * Returns true as soon as any authorized month carries the same filing-unit number as vclEdg;
	 * no other field is compared.
	 */
	public boolean filingUnitIsNotAuthorizedCurrent(VerificationEDG vclEdg){
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList) {
			if(benefitPeriod.getEdgNum() == vclEdg.getEdgNum() ){
			return true;
			}
			}
		return false;
	}
	
	/**
	 * True when an authorized month of vclEdg's filing unit has indicator S or P.
	 */
	public boolean allMontForFilingUnitIsAuthorizedCurrently(VerificationEDG vclEdg){
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList) {
			if(benefitPeriod.getEdgNum() == vclEdg.getEdgNum() && 
					(benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.S) || benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.P)) ){
			return true;
			}
			}
		return false;
	}
	
	/**
	 * Collects, in list order, the non-void MCI records of this case, filing unit and person whose
	 * participation status is DA or DC. Returns a new, possibly empty list.
	 */
	public ArrayList<MCIIndvidual> getMCIIndividualParticipationList(FilingUnitMonth authEDM, FilingUnitPerson filingUnitPerson){
		ArrayList<MCIIndvidual> mciList = new ArrayList<MCIIndvidual>();
		for (MCIIndvidual mciIndv : mciIndvList) {
			if(mciIndv.getCaseNum() == authEDM.getCaseNum() && mciIndv.getEdgNum() == authEDM.getEdgNum() 
					&& mciIndv.getIndvId() == filingUnitPerson.getIndvId() && !mciIndv.isVoidSw() && 
							(mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DA) || mciIndv.getPartStatusCd().equals(EnumEDPartStatusCode.DC))){
				mciList.add(mciIndv);
			}
		}
		return mciList;
	}
	
	/**
	 * Gathers the ids of persons on the month with no death date, then returns false at the first
	 * non-void MCI record for one of those ids whose span overlaps the window tempMciBeginDt to
	 * tempMciEndDt. Overlap means beginning on or before the window end and either open-ended or
	 * ending on or after the window begin. A record from March to mid-April against an April
	 * window overlaps, giving false. The result is true when no record overlaps, when every person
	 * has a death date or when tempMciEndDt is null.
	 */
	public boolean AllPrevEligibleHouseHoldMembersAreDeceased(FilingUnitMonth authEDM){
		// Raw list of boxed ids; contains matches them with equals.
		ArrayList indvIdList = new ArrayList();
		for (FilingUnitPerson filingUnitPerson : authEDM.getFillingUnitPersonList()) {
			if(filingUnitPerson.getDeathDate()==null){
				indvIdList.add(filingUnitPerson.getIndvId());
			}
		}
		
		ArrayList<MCIIndvidual> mciList = new ArrayList<MCIIndvidual>();
		for (MCIIndvidual mci_indv : mciIndvList) {
			if((mci_indv.getCaseNum() == authEDM.getCaseNum()) &&
					(mci_indv.getEdgNum() == authEDM.getEdgNum()) &&
					(indvIdList.contains(mci_indv.getIndvId())) &&
					(tempMciEndDt != null) &&
					(mci_indv.getEligEffBeginDt().compareTo(tempMciEndDt) <= 0) &&
					(mci_indv.getEligEffEndDt() == null || 
							(tempMciBeginDt != null && 
							 mci_indv.getEligEffEndDt() != null &&
							 mci_indv.getEligEffEndDt().compareTo(tempMciBeginDt) >= 0)
					)&&
					!mci_indv.isVoidSw()
				){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the first non-void MCI record for the case, filing unit and person that starts no
	 * later than tempMciEndDt, or any start when that is null. Its end must be open or no earlier
	 * than the date addDaysToDate gives for one day before tempMciBeginDt. The one-day shift lets
	 * a record ending the day before the window still count as continuing into it.
	 */
	public MCIIndvidual prevAuthorizedMCIEffFromPrevBenefitPeriod(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					(tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))
				&& ( mci_indv.getEligEffEndDt()==null || (Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), Utilities.addDaysToDate(tempMciBeginDt,-1)).equals(EnumYesNo.Y))) && !mci_indv.isVoidSw()
					){
				return mci_indv;
			}
		}
		return null;
	}
	
	/**
	 * Like prevAuthorizedMCIEffFromPrevBenefitPeriod without the one-day shift: the record's end
	 * must compare on or after tempMciBeginDt. The comparison helper's NULL result is accepted as
	 * well as Y.
	 */
	public MCIIndvidual getOnGoingMCIRecord(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					(tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))
				&& (Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.Y) || Utilities.compareDatesGreaterThanEqualTo(mci_indv.getEligEffEndDt(), tempMciBeginDt).equals(EnumYesNo.NULL)) && !mci_indv.isVoidSw()
					){
				return mci_indv;
			}
		}
		return null;
	}
	
	/**
	 * Tests one given record against the temporary void values held on refVar. It must be for the
	 * same case, filing unit and individual to void, and its begin date must be null or later than
	 * the temporary end date. Its begin must also be reported not equal (N) to the temporary begin
	 * date, and its assistance type must equal the temporary type.
	 */
	public boolean inidividualHasOngoingMCIAfterSystemDeniedEligibility(FilingUnitMonth authEDM, MCIIndvidual mci_indv, AuthorizationRefVariables refVar){
		if(	mci_indv!=null && mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
				mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid() && 
				(mci_indv.getEligEffBeginDt()==null || (mci_indv.getEligEffBeginDt()!=null && Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt()).equals(EnumYesNo.Y)) ) 
				&& Utilities.compareDatesEqualTo(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_beginDt()).equals(EnumYesNo.N) 
				&& mci_indv.getTypeOfAssistanceCd().equals(refVar.getTemp_mci_indv_tpCode())
				){
			return true;	
		}
		return false;
	}
		
		/**
		 * Tests one record against the second set of temporary void values on refVar. It must
		 * match case, filing unit and individual, and its begin date must be null or later than
		 * the second end date. Its end must either be null together with the second begin date, or
		 * be reported not equal (N) to that begin date.
		 */
		public boolean ConfirmVoidForAllMCI(FilingUnitMonth authEDM, MCIIndvidual mci_indv, AuthorizationRefVariables refVar){
			if(	mci_indv!=null && mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == refVar.getTemp_mci_indv_toVoid1() && 
					(mci_indv.getEligEffBeginDt()==null || (mci_indv.getEligEffBeginDt()!=null && Utilities.compareDatesGreaterThan(mci_indv.getEligEffBeginDt(), refVar.getTemp_mci_indv_endDt1()).equals(EnumYesNo.Y)) ) 
					&&
					((mci_indv.getEligEffEndDt() == null && refVar.getTemp_mci_indv_beginDt1() == null) ||  Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(), refVar.getTemp_mci_indv_beginDt1()).equals(EnumYesNo.N)) 	
					){
				return true;	
			}
			return false;
	}
	/**
	 * Boolean form of prevAuthorizedMCIEffFromPrevBenefitPeriod. When tempMciBeginDt is null, only
	 * open-ended records satisfy the end-date test.
	 */
	public boolean MCIExistsUpToLastBenefitPeriod(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					(tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y))
				&& ( mci_indv.getEligEffEndDt()==null || ((  mci_indv.getEligEffEndDt()!=null && tempMciBeginDt!=null && mci_indv.getEligEffEndDt().compareTo(Utilities.addDaysToDate(tempMciBeginDt,-1)) >= 0))) && !mci_indv.isVoidSw()
					){
				return true;
			}
		}
		return false;
	}
	/**
	 * True when an MCI record for the person is open-ended or ended before the person's
	 * eligibility begin date, and that begin date is on or before the month's payment begin. The
	 * person's eligibility begin date must be non-null.
	 */
	public boolean individualEligibilityBeginDateisGreater(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if((mci_indv.getCaseNum() == authEDM.getCaseNum()) && (mci_indv.getEdgNum()==authEDM.getEdgNum()) &&
					(mci_indv.getIndvId() == edgIndv.getIndvId()) && 
					(mci_indv.getEligEffEndDt()==null || (edgIndv.getEligibilityBeginDt().compareTo(mci_indv.getEligEffEndDt()) > 0))
					&& (edgIndv.getEligibilityBeginDt().compareTo(authEDM.getPaymentBeginDt()) <=0)
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Applies only to programs ME, MA and MC. A recertification for the same case and filing unit
	 * with an effective begin date, a due date, an auth TANF review date and a due month after the
	 * run month is skipped. Any other recertification entry, including one for another filing
	 * unit, makes the result true when the month is AP and its activity type is neither IN nor PR.
	 * An empty recertification list always gives false.
	 */
	public boolean medicaidReviewDateDoesNotExists(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if(((authEDM.getProgramCode().equals(EnumProgramCode.ME)) || (authEDM.getProgramCode().equals(EnumProgramCode.MA)) ||  (authEDM.getProgramCode().equals(EnumProgramCode.MC)))) {
					if( (edgRecert.getCaseNum() == authEDM.getCaseNum()) && (edgRecert.getEdgNum() == authEDM.getEdgNum())
							&& ((edgRecert.getEffBeginDt()!=null) || (((edgRecert.getEffBeginDt()!=null) && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)))
							&& (edgRecert.getRecertReviewDueDt() !=null) && (authEDM.getTfReviewDate() !=null)
							&& (Utilities.compareMonthsAndYear(edgRecert.getRecertReviewDueDt(), authEDM.getEdbcRunDt()) > 0 )){
							 continue;
					}
			    	else if (authEDM.getCgStatusCd().equals(EnumCGStatusCode.AP) 
			    			&& !authEDM.getActivityTypeCd().equals(EnumCaseModeCode.IN)
			    			&& !authEDM.getActivityTypeCd().equals(EnumCaseModeCode.PR)) {
			    		return true;
			    	}
			}
		}
		return false;
	}	
	
	
	/**
	 * Applies only to assistance type TP01. A recertification for the same case and filing unit
	 * whose due date equals authEDM's TANF review date is skipped; any other entry gives true when
	 * the month is AP. An empty list gives false.
	 */
	public boolean tanfReviewDateDoesNotExists(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if(authEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP01)) {
					if( (edgRecert.getCaseNum() == authEDM.getCaseNum()) && (edgRecert.getEdgNum() == authEDM.getEdgNum())
							&& ((edgRecert.getEffBeginDt()!=null) || (((edgRecert.getEffBeginDt()!=null) && edgRecert.getEffBeginDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))!=0)))
							&& (edgRecert.getRecertReviewDueDt() !=null) && (authEDM.getTfReviewDate() !=null)
							&& (edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate()) == 0 ) ){
							 continue;
					}
					if (authEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)) {
						return true;
					}
			}
		}
		return false;
	}	
	
	/**
	 * For assistance type TP01, true when a recertification for the same case and program but a
	 * different filing unit has an effective end date and matches authEDM's TANF review date and
	 * sequence number.
	 */
	public boolean validTANFRedeterminationRecordExists(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if(authEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP01)) {
					if( (edgRecert.getCaseNum() == authEDM.getCaseNum()) 
							&&  (edgRecert.getEdgNum() != authEDM.getEdgNum())
							&& (edgRecert.getProgramCode().equals(authEDM.getProgramCode()))
							&& (( edgRecert.getEffEndDt()!=null) || (((edgRecert.getEffEndDt()!=null) && edgRecert.getEffEndDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate))==0)))
							&& (edgRecert.getRecertReviewDueDt() !=null) && (authEDM.getTfReviewDate() !=null)
							&& (edgRecert.getRecertReviewDueDt().compareTo(authEDM.getTfReviewDate()) == 0 ) 
							&& edgRecert.getRecertReviewSeqNum() == authEDM.getTfReviewSeqNum()){
							 return true;
					}
			}
	    }
		return false;
	}	
	
	/**
	 * Compares program codes only, across all authorized months regardless of case or indicator.
	 */
	public boolean isThereAnAuthBenefitPeriodFortheProgram(CaseProgram caseProgram){
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList) {
			if(benefitPeriod.getProgramCode().equals(caseProgram.getProgramCode())){
			return true;
			}
			}
		return false;
	}
	
	
	/**
	 * A program counts as not in conversion only if it was added through addToPgmsNotInCvMode or a
	 * replacement list.
	 */
	public boolean checkProgramNotInConversion(EnumProgramCode progCode){
		if(pgmsNotInCvMode.contains(progCode)){
			return true;
		}
		return false;
	}
	/**
	 * Membership test on pendingCvPgm, filled through addToPendingCvPgm.
	 */
	public boolean programHasNotBeenConverted(EnumProgramCode progCode){
		if(pendingCvPgm.contains(progCode)){
			return true;
		}
		return false;
	}
	

	/**
	 * True when any case program has the same program code as the pending month and its
	 * conversion-mode switch is on; the case number is not compared.
	 */
	public boolean programIsAConverted(FilingUnitMonth pendingEDM){
		for (CaseProgram caseProgram : caseProgramList) {
			if(caseProgram.getProgramCode().equals(pendingEDM.getProgramCode())  && caseProgram.isCvModeSw()){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when an authorized month has both the pending month's program code and its trace id.
	 */
	public boolean authBenefitPeriodCorrToPendingIsAuthorized(FilingUnitMonth pendingEDM){
		for (FilingUnitMonth authEDM : AuthorizedEDMList) {
			if(authEDM.getProgramCode().equals(pendingEDM.getProgramCode()) && authEDM.getEdgTraceId() == pendingEDM.getEdgTraceId()){
			return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a delete alert for the case has no page id, treating null and an empty string
	 * alike.
	 */
	public boolean thereExistsADeleteRequest(FilingUnitMonth authEDM){
		for (DeleteAlert deleteAlert : deleteAlertsList) {
			if(deleteAlert.getCaseNum() == authEDM.getCaseNum() && (deleteAlert.getPageId()==null || (deleteAlert.getPageId()!=null && deleteAlert.getPageId().equals("")))){
			return true;
			}
		}
		return false;
	}
	
	/**
	 * Each adder below ignores null and appends otherwise, so lists filled only through them hold
	 * no null entries and may hold duplicates.
	 */
	public void addToPendingCvPgm(EnumProgramCode progCode){
		if(progCode!= null){
			pendingCvPgm.add(progCode);
		}
	}
	public void addToPgmsNotInCvMode(EnumProgramCode progCode){ 
		if(progCode!= null){
			pgmsNotInCvMode.add(progCode);
		}
	}
	public void addToEDGList(FilingUnitMonth filingUnitMonth) {
        if (filingUnitMonth != null) {
              edgList_List.add(filingUnitMonth);
        }
  }
	
	public void addToBiTrigger(IssuanceTrigger issuanceTrigger) {
		if (issuanceTrigger != null) {
			biTriggerList.add(issuanceTrigger);
		}
	}
	
	public void addTobenefitRecovery(IssuanceTrigger issuanceTrigger) {
		if (issuanceTrigger != null) {
			benefitRecoveryList.add(issuanceTrigger);
		}
	}
	
	public void addToInterfaceTrigger(InterfaceTrigger interfaceTrigger) {
		if (interfaceTrigger != null) {
			this.interfaceTrigger.add(interfaceTrigger);
		}
	}
	
	public void addToNoticeTrigger(NoticeTrigger noticeTrigger) {
		if (noticeTrigger != null) {
			NoticeTriggerList.add(noticeTrigger);
		}
	}
	
	public void addToPreviousAuthorizationList(FilingUnitMonth prevEDM){
		if(prevEDM != null) {
		   PreviousAuthorizationList.add(prevEDM);
		}
	}
	
	public void addToNewEDGRecertification(EDGRecertification  edgRecertification) {
		if (edgRecertification != null) {
			newRecertList.add(edgRecertification);
		}
	}
	
	/**
	 * Older matching MA records are ended or voided before the new one is appended. The new record
	 * is not yet in the list at that point, so it cannot be matched against itself.
	 */
	public void addToMCIIndviduals(MCIIndvidual mciIndv) {
		if (mciIndv != null) {
			endPreviousMCIIndivRecords(mciIndv);
			mciIndvList.add(mciIndv);
		}
	}

	
	public void addToDeleteAlert(DeleteAlert deleteAlert) {
		if (deleteAlert != null) {
			deleteAlertsList.add(deleteAlert);
		}
	}
	
	
	
	/**
	 * True after any getErrorCodeFor method has run, or after a non-empty code is set directly.
	 */
	public boolean isCaseError () {
		if (errorMessageCode != null && !errorMessageCode.equals("")) {
			return true;
		}
		return false;
	}


	public Date getMaRedeterDate() {
		return maRedeterDate;
	}


	public void setMaRedeterDate(Date maRedeterDate) {
		this.maRedeterDate = maRedeterDate;
	}


	public boolean isHhEarnedIncome() {
		return hhEarnedIncome;
	}


	public void setHhEarnedIncome(boolean hhEarnedIncome) {
		this.hhEarnedIncome = hhEarnedIncome;
	}

	/**
	 * Defaults to a far-future date produced by Utilities when the object is constructed.
	 */
	private Date fsEstimatedEligEndDt = Utilities.inititalizeDate("12/31/9999");
	private int tempEdgNum = 0;
	private ArrayList<EdTMA> edTMAs = new ArrayList<EdTMA>();
	private ArrayList<EdTMA> newTMAList = new ArrayList<EdTMA>();
	 
	private long empId;
	private boolean isSP005run;
	 
	public ArrayList<EdTMA> getNewTMAList() {
		return newTMAList;
	}

	public void setNewTMAList(ArrayList<EdTMA> newTMAList) {
		this.newTMAList = newTMAList;
	}

	public ArrayList<EdTMA> getEdTMAs() {
		return edTMAs;
	}

	public void setEdTMAs(ArrayList<EdTMA> edTMAs) {
		this.edTMAs = edTMAs;
	}

	public int getTempEdgNum() {
		return tempEdgNum;
	}


	public void setTempEdgNum(int tempEdgNum) {
		this.tempEdgNum = tempEdgNum;
	}


	public Date getFsEstimatedEligEndDt() {
		return fsEstimatedEligEndDt;
	}


	public void setFsEstimatedEligEndDt(Date fsEstimatedEligEndDt) {
		this.fsEstimatedEligEndDt = fsEstimatedEligEndDt;
	}

	
	/**
	 * Null TMA records are ignored; others are appended to newTMAList, separate from the edTMAs
	 * list scanned by the TMA queries.
	 */
	public void addToNewEdTMA(EdTMA edTMA){
		if(edTMA != null) {
			newTMAList.add(edTMA);
		}
	}
	
	/**
	 * True when an authorized FS month of the same case with indicator A has an estimated
	 * eligibility end date equal to addMonthsToDate(certEndDt, 23). Date.equals compares exact
	 * milliseconds, so the two dates must agree to the time of day.
	 */
	public boolean isFAPCertificationPeriod24Months(CaseProgram caseProgram){
		for (FilingUnitMonth benefitPeriod : AuthorizedEDMList) {
			if(caseProgram.getCaseNum() == benefitPeriod.getCaseNum() && 
					        benefitPeriod.getProgramCode().equals(EnumProgramCode.FS) && 
					        benefitPeriod.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A) &&
					        (benefitPeriod.getEstimatedEligEndDt() != null) && (benefitPeriod.getEstimatedEligEndDt().equals(Utilities.addMonthsToDate(benefitPeriod.getCertEndDt(),23)))
					        
					        ){
			return true;
			}
			}
		return false;
	}
	
	/**
	 * True when any recertification for the case and filing unit has an effective begin date; the
	 * high date is not excluded here.
	 */
	public boolean isThereNoMCCertRecord(FilingUnitMonth authEDM){
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum())
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.getEffBeginDt() != null)){
	     return true;
			}
		}
		return false;
	}
	
	/**
	 * True for a non-void MCI record that, like the month, is open-ended and begins exactly on the
	 * month's payment begin date (Date.equals). tempMciEndDt must be on or before the record's
	 * begin, and the payment begin must be after the run date.
	 */
	public boolean getOnGoingMCIRecord2(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					(tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo( tempMciEndDt, mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y))
				&& mci_indv.getEligEffEndDt()==null && authEDM.getPaymentEndDt()==null &&
				mci_indv.getEligEffBeginDt().equals(authEDM.getPaymentBeginDt()) &&
				Utilities.compareDatesLessThanEqualTo( tempMciEndDt, mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y) &&
				(Utilities.compareDatesGreaterThan( authEDM.getPaymentBeginDt(), authEDM.getEdbcRunDt())).equals(EnumYesNo.Y) && !mci_indv.isVoidSw()
									
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Identical to getOnGoingMCIRecord2 except that it matches only void records.
	 */
	public boolean getOnGoingMCIRecord3(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					(tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo( tempMciEndDt, mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y))
				&& mci_indv.getEligEffEndDt()==null && authEDM.getPaymentEndDt()==null &&
				mci_indv.getEligEffBeginDt().equals(authEDM.getPaymentBeginDt()) &&
				Utilities.compareDatesLessThanEqualTo( tempMciEndDt, mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y) &&
				(Utilities.compareDatesGreaterThan( authEDM.getPaymentBeginDt(), authEDM.getEdbcRunDt())).equals(EnumYesNo.Y) && mci_indv.isVoidSw()
									
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when an open-ended record for the person begins strictly before the month's payment
	 * begin and has the month's assistance type; void records are not excluded.
	 */
	public boolean getOnGoingMCIRecord4(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
					Utilities.compareDatesLessThan(mci_indv.getEligEffBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
				&& mci_indv.getEligEffEndDt()==null 
				&& mci_indv.getTypeOfAssistanceCd().equals(authEDM.getTypeOfAssistanceCd())
									
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when an open-ended MA or ME record for the person begins on or before tempMciEndDt as
	 * judged by the comparison helper; void records are not excluded.
	 */
	public boolean getOnGoingMCIRecord5(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() && mci_indv.getEdgNum()==authEDM.getEdgNum() &&
					mci_indv.getIndvId() == edgIndv.getIndvId() && 
				Utilities.compareDatesLessThanEqualTo(mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.Y)
				&& mci_indv.getEligEffEndDt()==null 
				&& ((mci_indv.getProgramCode().equals(EnumProgramCode.MA)  ||  mci_indv.getProgramCode().equals(EnumProgramCode.ME)))
									
					){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True when a database-sourced TMA record for the case is linked through either its TANF or
	 * its MA1931 filing-unit number, has no end date and its type code is not TP29. The source tag
	 * is compared ignoring case.
	 */
	public boolean getOnGoingTMAPeriod(FilingUnitMonth authEDM){
		for (EdTMA ed_tma : edTMAs) {
			if(ed_tma.getCaseNum() == authEDM.getCaseNum() &&
					(ed_tma.getTanfEdgNum() == authEDM.getEdgNum() ||  ed_tma.getMa1931EdgNum() == authEDM.getEdgNum())
					 && !ed_tma.getTmaTypeCd().equals("TP29") && ed_tma.getEffEndDt() == null && ed_tma.getTempDataSource().equalsIgnoreCase("db")		
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same as getOnGoingTMAPeriod, but requires the record to be flagged for insert in this run
	 * rather than read from the database.
	 */
	public boolean getOnGoingTMAPeriod2(FilingUnitMonth authEDM){
		for (EdTMA ed_tma : edTMAs) {
			if(ed_tma.getCaseNum() == authEDM.getCaseNum() &&
					(ed_tma.getTanfEdgNum() == authEDM.getEdgNum() ||  ed_tma.getMa1931EdgNum() == authEDM.getEdgNum())
					 && !ed_tma.getTmaTypeCd().equals("TP29") && ed_tma.getEffEndDt() == null && ed_tma.getTempUpdateDB().equalsIgnoreCase("insert")		
					){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a DN or TN previous record of the same case has the month's payment begin on or
	 * after its own begin and strictly before its end, as judged by the helpers; filing-unit
	 * numbers are not compared.
	 */
	public boolean matchingPreviousEDM(FilingUnitMonth authEDM){
		
		for (FilingUnitMonth prevEDM : PreviousAuthorizationList) {
			if((prevEDM.getCaseNum() == authEDM.getCaseNum()) && 
					Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
					&& Utilities.compareDatesLessThan(authEDM.getPaymentBeginDt(), prevEDM.getPaymentEndDt()).equals(EnumYesNo.Y) &&
					(prevEDM.getCgStatusCd().equals(EnumCGStatusCode.DN)  || prevEDM.getCgStatusCd().equals(EnumCGStatusCode.TN))
			){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a recertification for the case and filing unit has an effective begin date and a
	 * due date no later than addMonthsToDate(runDate, 2), and the month's temporary max Medicaid
	 * date is after that due date.
	 */
	public boolean isThereRecordInCertTable(FilingUnitMonth authEDM){	
		for (EDGRecertification edgRecert : EDGRecertList) {
			if((edgRecert.getCaseNum() == authEDM.getCaseNum()) 
					&& (edgRecert.getEdgNum() == authEDM.getEdgNum())
					&& (edgRecert.getEffBeginDt()!=null) 
					&& (Utilities.compareDatesLessThanEqualTo(edgRecert.getRecertReviewDueDt(), authEDM.getEdbcRunDt()).equals(EnumYesNo.Y) || Utilities.compareDatesLessThanEqualTo(edgRecert.getRecertReviewDueDt(), Utilities.addMonthsToDate(authEDM.getEdbcRunDt(),2)).equals(EnumYesNo.Y))
					&& (Utilities.compareDatesGreaterThan(authEDM.getTempMaxMedicaidDate(), edgRecert.getRecertReviewDueDt()).equals(EnumYesNo.Y))
						){
		     return true;
				}
			}
		
		return false;
	}


	public void setEmpId(long empId) {
		this.empId = empId;
	}


	public long getEmpId() {
		return empId;
	}


	public void setSP005run(boolean isSP005run) {
		this.isSP005run = isSP005run;
	}


	public boolean isSP005run() {
		return isSP005run;
	}
		 
	/**
	 * Returns the first record for the person that does not begin on or before tempMciEndDt
	 * (helper result N), or any record when that date is null. Its end date must equal the month's
	 * payment begin, and the first of the payment month must be after the first of the run month.
	 * Void records are not excluded; returns null when nothing matches.
	 */
	public MCIIndvidual getOnGoingMCIRecord6(FilingUnitMonth authEDM, FilingUnitPerson edgIndv){
		for (MCIIndvidual mci_indv : mciIndvList) {
			if(mci_indv.getCaseNum() == authEDM.getCaseNum() 
					&& mci_indv.getEdgNum()==authEDM.getEdgNum() 
					&& mci_indv.getIndvId() == edgIndv.getIndvId()					
					&&  ( tempMciEndDt == null ||  Utilities.compareDatesLessThanEqualTo( mci_indv.getEligEffBeginDt(), tempMciEndDt).equals(EnumYesNo.N) ) 
					&& (Utilities.compareDatesEqualTo(mci_indv.getEligEffEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y))  
					&& Utilities.compareDatesGreaterThan(Utilities.getFirstDayOfMonth(authEDM.getPaymentBeginDt()), Utilities.getFirstDayOfMonth(authEDM.getEdbcRunDt())).equals(EnumYesNo.Y) 					 
					){
				return mci_indv;
				
			}
	    }
		return null;
	}
	
	/**
	 * Same match as authBenefitPeriodCorrToPendingIsAuthorized, reached through the getter.
	 */
	public boolean checkAuthEDMProgramCdAndEdgTraceId(FilingUnitMonth pendingEDM) {
		for (FilingUnitMonth authEdm : getAuthorizedEDMList()) {
			if (authEdm.getProgramCode().equals(pendingEDM.getProgramCode()) && authEdm.getEdgTraceId() == pendingEDM.getEdgTraceId() ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when any authorized month has the given program code.
	 */
	public boolean checkAuthEDMProgramCd(EnumProgramCode programCd) {
		for (FilingUnitMonth authEdm : getAuthorizedEDMList()) {
			if (authEdm.getProgramCode().equals(programCd) ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when any case program has the given code, in any case.
	 */
	public boolean checkCaseProgramProgramCd(EnumProgramCode programCd) {
		for (CaseProgram caseProgram : getCaseProgramList()) {
			if (caseProgram.getProgramCode().equals(programCd) ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Adds the conversion-mode switch to checkCaseProgramProgramCd's match.
	 */
	public boolean checkCaseProgramProgramCdAndConversionMode(EnumProgramCode programCd) {
		for (CaseProgram caseProgram : getCaseProgramList()) {
			if (caseProgram.getProgramCode().equals(programCd) && caseProgram.isCvModeSw() ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when a recertification of the same filing unit, in any case, has a next review date
	 * that is set, not the high date, and reported as not equal (N) to the month's estimated
	 * eligibility end date.
	 */
	public boolean checkIfRecertDatePresent(FilingUnitMonth authEDM) {
		for (EDGRecertification edgRecert : getEDGRecertList()) {
			if (edgRecert.getEdgNum() == authEDM.getEdgNum()
					&&	(Utilities.compareDatesEqualTo(edgRecert.getNextReviewDate(), authEDM.getEstimatedEligEndDt()).equals(EnumYesNo.N)	&&
					       edgRecert.getNextReviewDate() != null && (edgRecert.getNextReviewDate().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)))!=0)					
			   ){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True when a previous A-indicator record of the same filing unit covers the month's begin
	 * date and either has a spend-down met date other than the high date or a spend-down amount of
	 * 0.
	 */
	public boolean checkPrevEDMSpendDownDt(FilingUnitMonth authEDM) {
		for (FilingUnitMonth prevEDM : getPreviousAuthorizationList()) {
			if (prevEDM.getEdgNum() == authEDM.getEdgNum()
					&&	((prevEDM.getSpendDownMetDt() !=null &&  prevEDM.getSpendDownMetDt().compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) !=0) || prevEDM.getSpendDownAmt() == 0 )
					&&   Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
					&&  Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y) &&
					prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A ) 
			   ){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True when a covering previous A-indicator record of the same case and filing unit has a
	 * case-group size different from the month's, and the month itself is indicator A.
	 */
	public boolean checkPrevEDMCGSizeAndTOA(FilingUnitMonth authEDM) {
		for (FilingUnitMonth prevEDM : getPreviousAuthorizationList()) {
			if (prevEDM.getCaseNum() == authEDM.getCaseNum()
					&& prevEDM.getEdgNum() == authEDM.getEdgNum()
					&&   Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
					&&  Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
					&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A ) 
					&& prevEDM.getCgSize() != authEDM.getCgSize()
					&& authEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)
			   ){
				return true;
			}
		}
		return false;
	}
		
	
		/**
		 * Compares each authorized month's case number with arv.getTempNCAEdgNum(). A month
		 * matches when its spend-down amount is 0, it requires a notice and its payment begin is
		 * before arv's temporary auth pay begin date.
		 */
		public boolean checkAuthEDMSpendDownMet(AuthorizationRefVariables arv) {
		for (FilingUnitMonth authEdm : getAuthorizedEDMList()) {
			if (authEdm.getCaseNum() == arv.getTempNCAEdgNum() 
					&& authEdm.getSpendDownAmt() == 0  
					&& authEdm.isNoticeRequired() && Utilities.compareDatesLessThan(authEdm.getPaymentBeginDt(),arv.getTempAuthPayBegDt()).equals(EnumYesNo.Y)) {
				return true;
			}
		}
		return false;
	} 
		
		/**
		 * True when a covering previous record shows the spend-down amount moving between zero and
		 * positive in either direction. Previous 0 and current 150 gives true, 0 and 0 gives
		 * false, and 100 and 150 gives false.
		 */
		public boolean checkPrevEDMSpendDoenNotMet(FilingUnitMonth authEDM) {
			for (FilingUnitMonth prevEDM : getPreviousAuthorizationList()) {
				if (prevEDM.getCaseNum() == authEDM.getCaseNum()
						&& prevEDM.getEdgNum() == authEDM.getEdgNum()
						&&   Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
						&&  Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
						&& ((authEDM.getSpendDownAmt() > 0 && prevEDM.getSpendDownAmt() == 0) ||
								(authEDM.getSpendDownAmt() == 0 && prevEDM.getSpendDownAmt() > 0))
				   )
					{
					return true;
				}
			}
			return false;
	} 
		
	
		/**
		 * Builds an alert but does not store it; callers add it with addToMCIAlert. Program, alert
		 * id, person id, dates and employee id are filled in first, and the end date comes from
		 * tempCurrentMciEndDate, so that field must be set beforehand.
		 */
		public MCIAlert newMciAlert(FilingUnitPerson fUPerson) {
			MCIAlert newMci = new MCIAlert();
			newMci.setProgramCd(EnumProgramCode.MC);
			newMci.setIndvId(fUPerson.getIndvId());			
			newMci.setAlertId(1201L);				
			newMci.setEligBeginDate(fUPerson.getEligibilityBeginDt());
			newMci.setEligEndDate(getTempCurrentMciEndDate());
			newMci.setEmpId(empId);
			// The loop does not stop at a match, so when several authorized months share the
			// person's trace id the last one supplies the filing-unit and case numbers. With no
			// match both keep whatever values a new MCIAlert starts with.
			for ( FilingUnitMonth authEDM : getAuthorizedEDMList()){
				if(authEDM.getEdgTraceId() == fUPerson.getEdgTraceId()){
					newMci.setEdgNum(authEDM.getEdgNum());
					newMci.setCaseNum(authEDM.getCaseNum());
				}
		}
			return newMci;
	}
		
		public void addToMCIAlert(MCIAlert mciAlert) {
			if (mciAlert != null) {
				mciAlertList.add(mciAlert);
			}
		}
		
		/**
		 * True when a previous record of the same case and filing unit covers the month's begin
		 * date, has indicator A and status AP, is flagged HK presumptive and has assistance type
		 * TP43, TP44, TP40 or HKEM.
		 */
		public boolean checkPrevEDMHKPresumtive(FilingUnitMonth authEDM) {
			for (FilingUnitMonth prevEDM : getPreviousAuthorizationList()) {
				if (prevEDM.getEdgNum() == authEDM.getEdgNum()
						&& prevEDM.getCaseNum() == authEDM.getCaseNum()
						&& (prevEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP43)
						||  prevEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP44) 
						|| prevEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.TP40)
						||  prevEDM.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.HKEM))
						&&   Utilities.compareDatesLessThanEqualTo(prevEDM.getPaymentBeginDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
						&&  Utilities.compareDatesGreaterThanEqualTo(prevEDM.getPaymentEndDt(), authEDM.getPaymentBeginDt()).equals(EnumYesNo.Y)
						&& prevEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A ) 
						&& prevEDM.isHKPresumptiveEdg() && prevEDM.getCgStatusCd().equals(EnumCGStatusCode.AP)
				   ){
					return true;
				}
			}
			return false;
		}
		
		
		/**
		 * Writes the same span onto every EC participant with this id in every authorized month,
		 * so one person listed in several months gets identical spans.
		 */
		public void populateFamilySpanAllIndv(Long personId, Date spanStartDt, Date spanEndDt) {
			for (FilingUnitMonth filingUnitMonth : getAuthorizedEDMList()) {
				for (FilingUnitPerson fup : filingUnitMonth.getFillingUnitPersonList()) {
					if (fup.getPartStatusCode().equals(EnumEDPartStatusCode.EC) && fup.getIndvId() == personId) {
						fup.setFamilySpanBeginDt(spanStartDt);
						fup.setFamilySpanEndDt(spanEndDt);
					}
				}
			}
		}
		
		/**
		 * Runs only when the new record is program MA. Older records for the same person, filing
		 * unit, case, participation status and program are touched only if they carry prior
		 * Medicaid code P0. Both the old and the new assistance types must be MA30, MA35 or MA40,
		 * and they must differ from each other.
		 */
		public void endPreviousMCIIndivRecords(MCIIndvidual newMciIndv) {
			if (newMciIndv!=null && (newMciIndv.getProgramCode().equals(EnumProgramCode.MA))) {			
			for (MCIIndvidual mci_indv : getMciIndvList()) {
				if(
						mci_indv.getIndvId() == newMciIndv.getIndvId()
						&& mci_indv.getEdgNum() == newMciIndv.getEdgNum()
						&& mci_indv.getCaseNum() == newMciIndv.getCaseNum()
						&& mci_indv.getPartStatusCd() == newMciIndv.getPartStatusCd()
						&& mci_indv.getProgramCode() == newMciIndv.getProgramCode()
						&& mci_indv.getTypeOfAssistanceCd() != newMciIndv.getTypeOfAssistanceCd()
						&& mci_indv.getMciPriorMedicaidCode() != null && mci_indv.getMciPriorMedicaidCode().equals(EnumPriorMedicalCode.P0)
						&& (mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA30) || mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA35) 
								|| mci_indv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40))
						&& (newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA30) || newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA35) 
								|| newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40))
			     ) {
					// Times are cleared from both begin dates so records created at different
					// times of the same day count as the same begin date.
					Date oldBegDt = Utilities.nullifyTime(mci_indv.getEligEffBeginDt());
					Date newBegDt = Utilities.nullifyTime(newMciIndv.getEligEffBeginDt());
					// Same begin date: the old record is voided, and it is end-dated to the last
					// day of the previous month when the new begin falls after that day.
					if (Utilities.compareDatesEqualTo(oldBegDt,newBegDt).equals(EnumYesNo.Y)) {
						mci_indv.setVoidSw(true);									
						if (Utilities.compareDatesGreaterThan(newMciIndv.getEligEffBeginDt(),Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(),-1))).equals(EnumYesNo.Y)) {
							mci_indv.setEligEffEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(),-1)));
						}
					} else if (Utilities.compareDatesGreaterThan(newMciIndv.getEligEffBeginDt(),mci_indv.getEligEffBeginDt()).equals(EnumYesNo.Y)) {
						mci_indv.setEligEffEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(),-1)));
					}
					// Every matching old record is marked for update, whichever branch ran.
					mci_indv.setTempDBAction(ReferenceConstant.DATABASE_ACTION_UPDATE);
					
					// Only an MA40 new record sets the case-level family span, from its begin date
					// to the last day of the month eleven months later, for example March through
					// the end of the following February.
					if ( newMciIndv.getTypeOfAssistanceCd().equals(EnumTypeOfAssistanceCode.MA40)) {
						setFamilySpanBeginDt(newMciIndv.getEligEffBeginDt());
						setFamilySpanEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(),11)));
					}
					// The new record always gets the same twelve-month span whenever an older
					// record matched, so repeated matches write the same values again.
					newMciIndv.setFamilySpanBeginDt(newMciIndv.getEligEffBeginDt());
					newMciIndv.setFamilySpanEndDt(Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(newMciIndv.getEligEffBeginDt(),11)));
				}
		}
	}
}
}
