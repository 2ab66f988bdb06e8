package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * This is the model class for VERIFICATION.
 * 
 */
public class Verification implements Serializable {

	/**
	 * Keep this value fixed. Changing it makes Verification instances serialized earlier fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 3822092542695095790L;

	// fields goes here
	private long vclIndvId;
	/**
	 * A semicolon-separated reference. Its first part becomes vclDataType through
	 * setVclDataTypefromDetailRef. Most matching methods below call equalsIgnoreCase on it
	 * directly, so it must be non-null before they run.
	 */
	private String vclDetailRef;
	/**
	 * The Date setters in this class store the caller's Date object itself. Changing that Date
	 * afterwards also changes this record.
	 */
	private Date vclDueDt;
	private Date verfReceivedDt;
	private Date vclRequestDt;
	private Date effectiveBeginDt;
	private String vclVerfDocType;
	private Date vclEdmDt;
	private String displayItemCd;
	private boolean displayTypeSw;
	private String displayRefTableName;
	private String vclDataModule;
	private boolean deletePriorFilingUnitVerificationSw;

	private Date effectiveEndDt;
	private Date validSourceRcvDt;
	private boolean vclVoidSw;
	private boolean verifiedSw;
	private boolean changeReportedTimelySw;
	private Date reportDt;
	private Date discoveryDt;
	private String vclDataType;
	private String validVerificationSource;
	private String vclDataSource;
	private boolean doNotPendGroup;
	// Data Collection record begin and end dates
	private Date dcRecBegDt;
	/**
	 * A null end date is treated by every matching method below as having no upper bound. The
	 * begin date has no such check and is passed to DateUtilities as it is.
	 */
	private Date dcRecEndDt;

	/**
	 * This must be set before any isXxxPendingForVerification call. Each of them calls equals on
	 * it, so null here throws NullPointerException, while a null code on the compared object only
	 * gives false.
	 */
	private EnumTypes.EnumVCLCode vclCode;
	private EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance;
	private char deleteBySupervisorInd;
	private long edgNum;
	private boolean donotPerformEffDatesCheck;
	private EnumTypes.EnumProgram vclProgramCd;
	private EnumTypes.EnumRiskLevel vclRiskLevelCd;

	private String dbAction;
	private Date vclProgramRequestDt;
	private boolean tempVerificationsReceivedTimelySw;
	private String comments;
	// carries the person that triggered the verification
	private long targetPersonId = 0;

	/**
	 * @return the targetPersonId
	 */
	public long getTargetPersonId() {
		return targetPersonId;
	}

	/**
	 * @param targetPersonId
	 *            the targetPersonId to set
	 */
	public void setTargetPersonId(long targetPersonId) {
		this.targetPersonId = targetPersonId;
	}

	/**
	 * @return the vclIndvId
	 */
	public long getVclIndvId() {
		return vclIndvId;
	}

	/**
	 * @param vclIndvId
	 *            the vclIndvId to set
	 */
	public void setVclIndvId(long vclIndvId) {
		this.vclIndvId = vclIndvId;
	}

	/**
	 * @return the vclDetailRef
	 */
	public String getVclDetailRef() {
		return vclDetailRef;
	}

	/**
	 * @param vclDetailRef
	 *            the vclDetailRef to set
	 */
	public void setVclDetailRef(String vclDetailRef) {
		this.vclDetailRef = vclDetailRef;
	}

	/**
	 * @return the vclDueDt
	 */
	public Date getVclDueDt() {
		return vclDueDt;
	}

	/**
	 * @param vclDueDt
	 *            the vclDueDt to set
	 */
	public void setVclDueDt(Date vclDueDt) {
		this.vclDueDt = vclDueDt;
	}

	/**
	 * @return the vclRequestDt
	 */
	public Date getVclRequestDt() {
		return vclRequestDt;
	}

	/**
	 * @param vclRequestDt
	 *            the vclRequestDt to set
	 */
	public void setVclRequestDt(Date vclRequestDt) {
		this.vclRequestDt = vclRequestDt;
	}

	/**
	 * @return the validSourceRcvDt
	 */
	public Date getValidSourceRcvDt() {
		return validSourceRcvDt;
	}

	/**
	 * @param validSourceRcvDt
	 *            the validSourceRcvDt to set
	 */
	public void setValidSourceRcvDt(Date validSourceRcvDt) {
		this.validSourceRcvDt = validSourceRcvDt;
	}

	/**
	 * @return the vclVoidSw
	 */
	public boolean isVclVoidSw() {
		return vclVoidSw;
	}

	/**
	 * @param vclVoidSw
	 *            the vclVoidSw to set
	 */
	public void setVclVoidSw(boolean vclVoidSw) {
		this.vclVoidSw = vclVoidSw;
	}

	/**
	 * @return the vclDataType
	 */
	public String getVclDataType() {
		return vclDataType;
	}

	/**
	 * @param vclDataType
	 *            the vclDataType to set
	 */
	public void setVclDataType(String vclDataType) {
		this.vclDataType = vclDataType;
	}

	/**
	 * @return the vclDataSource
	 */
	public String getVclDataSource() {
		return vclDataSource;
	}

	/**
	 * @param vclDataSource
	 *            the vclDataSource to set
	 */
	public void setVclDataSource(String vclDataSource) {
		this.vclDataSource = vclDataSource;
	}

	/**
	 * @return the doNotPendGroup
	 */
	public boolean isDoNotPendGroup() {
		return doNotPendGroup;
	}

	/**
	 * @param doNotPendGroup
	 *            the doNotPendGroup to set
	 */
	public void setDoNotPendGroup(boolean doNotPendGroup) {
		this.doNotPendGroup = doNotPendGroup;
	}

	/**
	 * @return the dcRecBegDt
	 */
	public Date getDcRecBegDt() {
		return dcRecBegDt;
	}

	/**
	 * @param dcRecBegDt
	 *            the dcRecBegDt to set
	 */
	public void setDcRecBegDt(Date dcRecBegDt) {
		this.dcRecBegDt = dcRecBegDt;
	}

	/**
	 * @return the dcRecEndDt
	 */
	public Date getDcRecEndDt() {
		return dcRecEndDt;
	}

	/**
	 * @param dcRecEndDt
	 *            the dcRecEndDt to set
	 */
	public void setDcRecEndDt(Date dcRecEndDt) {
		this.dcRecEndDt = dcRecEndDt;
	}

	/**
	 * @return the donotPerformEffDatesCheck
	 */
	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	/**
	 * @param donotPerformEffDatesCheck
	 *            the donotPerformEffDatesCheck to set
	 */
	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	/**
	 * @param vclCode
	 *            the vclCode to set
	 */
	public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	/**
	 * @return the vclCode
	 */
	public EnumTypes.EnumVCLCode getVclCode() {
		return vclCode;
	}

	/**
	 * @param vclTypeOfAssistance
	 *            the vclTypeOfAssistance to set
	 */
	public void setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance) {
		this.vclTypeOfAssistance = vclTypeOfAssistance;
	}

	/**
	 * @return the vclTypeOfAssistance
	 */
	public EnumTypes.EnumTypeOfAssistance getVclTypeOfAssistance() {
		return vclTypeOfAssistance;
	}

	/**
	 * @param deleteBySupervisorInd
	 *            the deleteBySupervisorInd to set
	 */
	public void setDeleteBySupervisorInd(char deleteBySupervisorInd) {
		this.deleteBySupervisorInd = deleteBySupervisorInd;
	}

	/**
	 * @return the deleteBySupervisorInd
	 */
	public char getDeleteBySupervisorInd() {
		return deleteBySupervisorInd;
	}

	/**
	 * @param edgNum
	 *            the edgNum to set
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * @return the edgNum
	 */
	public long getEdgNum() {
		return edgNum;
	}

	/**
	 * @param vclProgramCd
	 *            the vclProgramCd to set
	 */
	public void setVclProgramCd(EnumTypes.EnumProgram vclProgramCd) {
		this.vclProgramCd = vclProgramCd;
	}

	/**
	 * @return the vclProgramCd
	 */
	public EnumTypes.EnumProgram getVclProgramCd() {
		return vclProgramCd;
	}

	/**
	 * @param vclRiskLevelCd
	 *            the vclRiskLevelCd to set
	 */
	public void setVclRiskLevelCd(EnumTypes.EnumRiskLevel vclRiskLevelCd) {
		this.vclRiskLevelCd = vclRiskLevelCd;
	}

	/**
	 * @return the vclRiskLevelCd
	 */
	public EnumTypes.EnumRiskLevel getVclRiskLevelCd() {
		return vclRiskLevelCd;
	}

	/**
	 * @return the effectiveBeginDt
	 */
	public Date getEffectiveBeginDt() {
		return effectiveBeginDt;
	}

	/**
	 * @param effectiveBeginDt
	 *            the effectiveBeginDt to set
	 */
	public void setEffectiveBeginDt(Date effectiveBeginDt) {
		this.effectiveBeginDt = effectiveBeginDt;
	}

	/**
	 * @return the reportDt
	 */
	public Date getReportDt() {
		return reportDt;
	}

	/**
	 * @param reportDt
	 *            the reportDt to set
	 */
	public void setReportDt(Date reportDt) {
		this.reportDt = reportDt;
	}

	/**
	 * @return the discoveryDt
	 */
	public Date getDiscoveryDt() {
		return discoveryDt;
	}

	/**
	 * @param discoveryDt
	 *            the discoveryDt to set
	 */
	public void setDiscoveryDt(Date discoveryDt) {
		this.discoveryDt = discoveryDt;
	}

	/**
	 * @return the validVerificationSource
	 */
	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	/**
	 * @param validVerificationSource
	 *            the validVerificationSource to set
	 */
	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	/**
	 * @return the verfReceivedDt
	 */
	public Date getVerfReceivedDt() {
		return verfReceivedDt;
	}

	/**
	 * @param verfReceivedDt
	 *            the verfReceivedDt to set
	 */
	public void setVerfReceivedDt(Date verfReceivedDt) {
		this.verfReceivedDt = verfReceivedDt;
	}

	/**
	 * @return the verifiedSw
	 */
	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	/**
	 * @param verifiedSw
	 *            the verifiedSw to set
	 */
	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	/**
	 * @return the changeReportedTimelySw
	 */
	public boolean isChangeReportedTimelySw() {
		return changeReportedTimelySw;
	}

	/**
	 * @param changeReportedTimelySw
	 *            the changeReportedTimelySw to set
	 */
	public void setChangeReportedTimelySw(boolean changeReportedTimelySw) {
		this.changeReportedTimelySw = changeReportedTimelySw;
	}

	/**
	 * @return the dbAction
	 */
	public String getDbAction() {
		return dbAction;
	}

	/**
	 * @param dbAction
	 *            the dbAction to set
	 */
	public void setDbAction(String dbAction) {
		this.dbAction = dbAction;
	}

	/**
	 * @return the vclProgramRequestDt
	 */
	public Date getVclProgramRequestDt() {
		return vclProgramRequestDt;
	}

	/**
	 * @param vclProgramRequestDt
	 *            the vclProgramRequestDt to set
	 */
	public void setVclProgramRequestDt(Date vclProgramRequestDt) {
		this.vclProgramRequestDt = vclProgramRequestDt;
	}

	public void setVclVerfDocType(String vclVerfDocType) {
		this.vclVerfDocType = vclVerfDocType;
	}

	public String getVclVerfDocType() {
		return vclVerfDocType;
	}

	/**
	 * 
	 * @param vclEdmDt
	 */
	public void setVclEdmDt(Date vclEdmDt) {
		this.vclEdmDt = vclEdmDt;
	}

	/**
	 * 
	 * @return Date
	 */
	public Date getVclEdmDt() {
		return vclEdmDt;
	}

	/**
	 * 
	 * @param displayItemCd
	 */
	public void setDisplayItemCd(String displayItemCd) {
		this.displayItemCd = displayItemCd;
	}

	/**
	 * 
	 * @return String
	 */
	public String getDisplayItemCd() {
		return displayItemCd;
	}

	/**
	 * 
	 * @param displayTypeSw
	 */
	public void setDisplayTypeSw(boolean displayTypeSw) {
		this.displayTypeSw = displayTypeSw;
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isDisplayTypeSw() {
		return displayTypeSw;
	}

	/**
	 * 
	 * @param displayRefTableName
	 */
	public void setDisplayRefTableName(String displayRefTableName) {
		this.displayRefTableName = displayRefTableName;
	}

	/**
	 * 
	 * @return String
	 */
	public String getDisplayRefTableName() {
		return displayRefTableName;
	}

	/**
	 * 
	 * @param vclDataModule
	 */
	public void setVclDataModule(String vclDataModule) {
		this.vclDataModule = vclDataModule;
	}

	/**
	 * 
	 * @return String
	 */
	public String getVclDataModule() {
		return vclDataModule;
	}

	/**
	 * 
	 * @param tempVerificationsReceivedTimelySw
	 */
	public void setTempVerificationsReceivedTimelySw(
			boolean tempVerificationsReceivedTimelySw) {
		this.tempVerificationsReceivedTimelySw = tempVerificationsReceivedTimelySw;
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean isTempVerificationsReceivedTimelySw() {
		return tempVerificationsReceivedTimelySw;
	}

	/**
	 * 
	 * @param effectiveEndDt
	 */
	public void setEffectiveEndDt(Date effectiveEndDt) {
		this.effectiveEndDt = effectiveEndDt;
	}

	/**
	 * 
	 * @return Date
	 */
	public Date getEffectiveEndDt() {
		return effectiveEndDt;
	}

	/**
	 * the HISTORY_SEQ_NO that VERIFICATION table contains
	 */
	private long historySeqNo;
	/**
	 * the CREATE_DT that VERIFICATION table contains
	 */
	private Date createDate;

	/**
	 * the UPDATE_DT that VERIFICATION table contains
	 */
	private Date updateDate;

	/**
	 * the ARCHIVE_DT that VERIFICATION table contains
	 */
	private Date archiveDate;

	/**
	 * the VCL_INITIAL_DUE_DT that VERIFICATION table contains
	 */
	private Date vclInitialDueDt;

	/**
	 * the COOP_DT that VERIFICATION table contains
	 */
	private Date CoopDate;

	/**
	 * the DISPOSITION_DT that VERIFICATION table contains
	 */
	private Date dispositionDate;

	/**
	 * the PROCESS_ID that VERIFICATION table contains
	 */
	private String processId;

	/**
	 * the CREATE_USERID that VERIFICATION table contains
	 */
	private String createUserId;

	/**
	 * the UPDATE_USERID that VERIFICATION table contains
	 */
	private String updateUserId;

	/**
	 * the UNIQUE_TRN_ID that VERIFICATION table contains
	 */
	private long uniqueTrnId;

	/**
	 * the HIST_NAV_I that VERIFICATION table contains
	 */
	private char histNavInd;

	/**
	 * @param historySeqNo
	 *            the historySeqNo to set
	 */
	public void setHistorySeqNo(long historySeqNo) {
		this.historySeqNo = historySeqNo;
	}

	/**
	 * 
	 * @return historySeqNo
	 */
	public long getHistorySeqNo() {
		return historySeqNo;
	}

	/**
	 * @return the createDate
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the archiveDate
	 */
	public Date getArchiveDate() {
		return archiveDate;
	}

	public void setArchiveDate(Date archiveDate) {
		this.archiveDate = archiveDate;
	}

	/**
	 * @return the vclInitialDueDt
	 */
	public Date getVclInitialDueDt() {
		return vclInitialDueDt;
	}

	public void setVclInitialDueDt(Date vclInitialDueDt) {
		this.vclInitialDueDt = vclInitialDueDt;
	}

	/**
	 * @return coopDate
	 */
	public Date getCoopDate() {
		return CoopDate;
	}

	/**
	 * This writes the field CoopDate with a capital C. That field name is part of the serialized
	 * form, so renaming it drops the value when older serialized data is read.
	 */
	public void setCoopDate(Date coopDate) {
		CoopDate = coopDate;
	}

	/**
	 * @return the dispositionDate
	 */
	public Date getDispositionDate() {
		return dispositionDate;
	}

	public void setDispositionDate(Date dispositionDate) {
		this.dispositionDate = dispositionDate;
	}

	/**
	 * @return the processId
	 */
	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * @return updateUserId
	 */
	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	/**
	 * @return the uniqueTrnId
	 */
	public long getUniqueTrnId() {
		return uniqueTrnId;
	}

	public void setUniqueTrnId(long uniqueTrnId) {
		this.uniqueTrnId = uniqueTrnId;
	}

	/**
	 * @return the histNavInd
	 */
	public char getHistNavInd() {
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd) {
		this.histNavInd = histNavInd;
	}

	/**
	 * @return the deletePriorFilingUnitVerificationSw
	 */
	public boolean isDeletePriorFilingUnitVerificationSw() {
		return deletePriorFilingUnitVerificationSw;
	}

	/**
	 * @param deletePriorFilingUnitVerificationSw
	 *            the deletePriorFilingUnitVerificationSw to set
	 */
	public void setDeletePriorFilingUnitVerificationSw(
			boolean deletePriorFilingUnitVerificationSw) {
		this.deletePriorFilingUnitVerificationSw = deletePriorFilingUnitVerificationSw;
	}
	
	/**
	 * @param comments
	 *            to set comments
	 */
	public void setComments(String comments) {
        this.comments = comments;
	}
	
	/**
	 * @return comments
	 *           
	 */
	public String getComments() {
        return comments;
	}
	
	/**
	 * These public fields have no accessors and default to false. They belong to the serialized
	 * form, so renaming one drops its value when older serialized data is read.
	 */
	public boolean var7000_411;
	public boolean var7000_421;
	public boolean var7000_424;
	public boolean var7000_431;
	public boolean var7000_441;
	public boolean var7000_451;
	public boolean var7000_461;
	public boolean var7000_480;
	public boolean var7000_470;
	public boolean var7000_511;
	public boolean var7000_855;
	public boolean var6000_761;
	public boolean var6000_451;
	
	/**
	* 
	*  Utility method to determine whether Non-Financial on passed in effective date is pending for this specific Verification
	* 
	*  @param nonFin - the Non-Financial to compare with Verification 
	*  @param eligibilityDeterminationMonth - the effective date to evaluate/determine pending
	*  @return true - the Non-Financial on passed effective date is pending for this specific Verification
	*            false - the Non-Financial on passed effective date is not pending for this specific Verification
	* 
	*/
		public boolean isNonFinPendingForVerification(NonFinData nonFin, Date eligibilityDeterminationMonth) {
			boolean nonFinPending = false;
		
			// A null argument returns false instead of throwing, and no field of this object is
			// read in that case.
			if (nonFin != null && this != null) {
				// All five tests must hold: same individual, equal vclCode, detail refs equal
				// ignoring case, and the eligibility date within the begin and end bounds compared
				// through the EqualTo helpers. Because && short-circuits, the end-date comparison
				// runs only when getDcRecEndDt() is non-null. A null vclDetailRef throws
				// NullPointerException here.
				if (getVclIndvId() == nonFin.getNonFinIndvId()
						&& getVclCode().equals(nonFin.getVclCode())
						&& getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())
						&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
						&& ((getDcRecEndDt() == null) || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))) {		
					nonFinPending = true;
				}
				
			}
			
			return nonFinPending;
		}
		
		/**
		* 
		*  Utility method to determine whether IncomePayExpense on passed in effective date is pending for this specific Verification
		* 
		*  @param incomePayExpense - the IncomePayExpense to compare with Verification 
		*  @param eligibilityDeterminationMonth - the effective date to evaluate/determine pending
		*  @return true - the IncomePayExpense on passed effective date is pending for this specific Verification
		*            false - the IncomePayExpense on passed effective date is not pending for this specific Verification
		* 
		*/
			public boolean isIncomePayExpensePendingForVerification(IncomePayExpense incomePayExpense, Date eligibilityDeterminationMonth) {
				boolean incomePayExpensePending = false;
			
				// A null argument returns false instead of throwing.
				if (incomePayExpense != null && this != null) {
					// Unlike the other matchers, detail refs go through isVclDetailRefEqual. A
					// null ref on either side gives false rather than an exception, and six-part
					// refs may compare without their last part.
					if (getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
							&& getVclCode().equals(incomePayExpense.getVclCode())
							&& isVclDetailRefEqual(getVclDetailRef(),incomePayExpense.getIncomePayExpenseDetailRef())
							&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
							&& ((getDcRecEndDt() == null) || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))) {
						incomePayExpensePending = true;
					}
					
				}
				
				return incomePayExpensePending;
			}
			
			// For six-part earned/unearned income refs the last part is ignored in the comparison
			private boolean isVclDetailRefEqual(String detailRef1, String detailRef2){
				boolean equal = false;
				// If either ref is null the result is false, never an exception.
				if(detailRef1!=null && detailRef2!=null){
					// String.split drops trailing empty strings. For example, "IN;EA;1;2;3;"
					// yields 5 parts, not 6, and falls through to the whole-string comparison.
					String[] detailRef1Array = detailRef1.split(";");
					String[] detailRef2Array = detailRef2.split(";");
					boolean earnUnearnIncFlag = (detailRef1.contains(";EA;") && detailRef2.contains(";EA;")) || (detailRef1.contains(";UN;") && detailRef2.contains(";UN;"));
					// The trimmed comparison applies only when earnUnearnIncFlag is true and both
					// refs split into exactly 6 parts. Any other case compares the whole strings
					// ignoring case.
					if(earnUnearnIncFlag && detailRef1Array.length==detailRef2Array.length && detailRef1Array.length==6){
						String detailRef1Temp = "";
						String detailRef2Temp = "";
						// This keeps everything up to and including the last ';'. For example,
						// "IN;EA;10;20;30;5" and "in;EA;10;20;30;8" both reduce to a string ending
						// in "30;" and compare equal ignoring case.
						detailRef1Temp = detailRef1Temp+detailRef1.substring(0, detailRef1.lastIndexOf(";")+1);
						detailRef2Temp = detailRef2Temp+detailRef2.substring(0, detailRef2.lastIndexOf(";")+1);
						equal=detailRef1Temp.equalsIgnoreCase(detailRef2Temp);
					}else
						equal = detailRef1.equalsIgnoreCase(detailRef2);
				}
				return equal;
			}
		
		/**
		* 
		*  Utility method to determine whether Resource on passed in effective date is pending for this specific Verification
		* 
		*  @param resource - the Resource to compare with Verification 
		*  @param eligibilityDeterminationMonth - the effective date to evaluate/determine pending
		*  @return true - the Resource on passed effective date is pending for this specific Verification
		*            false - the Resource on passed effective date is not pending for this specific Verification
		* 
		*/
			public boolean isResourcePendingForVerification(Resource resource, Date eligibilityDeterminationMonth) {
				boolean resourcePending = false;
			
				// A null argument returns false instead of throwing.
				if (resource != null && this != null) {
					// The rules are the same as isNonFinPendingForVerification. vclDetailRef and
					// vclCode must be non-null, since equalsIgnoreCase and equals are called on
					// them, and a null end date means no upper bound.
					if (getVclIndvId() == resource.getResourcePersonID()
							&& getVclCode().equals(resource.getVclCode())
							&& getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef())
							&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
							&& ((getDcRecEndDt() == null) || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))) {
						resourcePending = true;
					}
				}
				
				return resourcePending;
			}
			

			/**
			* 
			*  Utility method to determine whether Expense on passed in effective date is pending for this specific Verification
			* 
			*  @param expense - the Expense to compare with Verification 
			*  @param eligibilityDeterminationMonth - the effective date to evaluate/determine pending
			*  @return true - the Expense on passed effective date is pending for this specific Verification
			*            false - the Expense on passed effective date is not pending for this specific Verification
			* 
			*/
				public boolean isExpensePendingForVerification(Expense expense, Date eligibilityDeterminationMonth) {
					boolean expensePending = false;
				
					// A null argument returns false instead of throwing.
					if (expense != null && this != null) {
						// The rules are the same as isNonFinPendingForVerification. A null
						// vclDetailRef or vclCode throws NullPointerException, while a null end
						// date is skipped by the short-circuit.
						if (getVclIndvId() == expense.getExpensePersonID()
								&& getVclCode().equals(expense.getVclCode())
								&& getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())
								&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
								&& ((getDcRecEndDt() == null) || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))) {		
							expensePending = true;
						}
					}
					
					return expensePending;
				}
			
				/**
				* 
				*  Utility method to determine whether Income on passed in effective date is pending in the Verification table.
				* 
				*  @param income - the Income to compare with Verification 
				*  @param eligibilityDeterminationMonth - the effective date to evaluate/determine pending
				*  @return true - the Income on passed effective date is pending.
				*            false - the Income on passed effective date is not pending.
				* 
				*/
					public boolean isIncomePendingForVerification(Income income, Date eligibilityDeterminationMonth) {
						boolean incomePending = false;
					
						// A null argument returns false instead of throwing.
						if (income != null && this != null) {
							// The rules are the same as isNonFinPendingForVerification.
							// vclDetailRef is compared ignoring case, and the end-date bound
							// applies only when dcRecEndDt is set.
							if (getVclIndvId() == income.getIncomePersonID()
									&& getVclCode().equals(income.getVclCode())
									&& getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())
									&& (DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(getDcRecBegDt())).equals(EnumTypes.EnumYesNo.Y))
									&& ((getDcRecEndDt() == null) || (DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)))) {
								incomePending = true;
							}
						}
						
						return incomePending;
					}
				
					// Sets vclDataType to the first part of vclDetailRef
					public void setVclDataTypefromDetailRef(){
						// This throws NullPointerException when vclDetailRef is null, and a ref
						// with no ';' is copied whole. For example, "IN;EA;10" sets vclDataType to
						// "IN".
						this.vclDataType = getVclDetailRef().split(";")[0];
					}
					
}
