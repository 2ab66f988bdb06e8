/*
 * Holds one verification record as a serializable value object. It stores who the record is for
 * (an individual id), what it verifies (a VCL code and a semicolon-separated detail reference),
 * the program, a begin/end record window, and many dates, switches and audit fields that are
 * otherwise plain getters and setters. Its logic is a set of match checks: each
 * is*PendingForVerification method compares this record's individual id, VCL code and detail
 * reference with one data item, then tests whether the eligibility month falls inside the record's
 * window, aligned to whole months. Detail references are compared without regard to case, either
 * whole or, for income pay expenses, through isVclDetailRefEqual, which can ignore the last
 * segment. isVerfIndivExcluded separately looks up this record's individual in a filing unit by
 * participation status.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumVCLCode;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * There is no constructor logic, so the field initializers below supply every default and callers
 * fill the rest through setters.
 */
public class Verification implements Serializable {
	/**
	 * Keep this value unchanged while the field layout stays compatible; changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5568486661400475303L;

	private long vclIndvId;
	/**
	 * Defaults to the NULL constant rather than null, so the getVclCode().equals(...) calls in the
	 * pending checks do not throw on a fresh object; setting it to null would make them throw
	 * NullPointerException.
	 */
	private EnumVCLCode vclCode = EnumVCLCode.NULL;
	/**
	 * Semicolon-separated key. setVclDataTypefromDetailRef copies its first segment into
	 * vclDataType, and isVclDetailRefEqual may match six-segment references containing ;EA; or
	 * ;UN; while ignoring their last segment.
	 */
	private String vclDetailRef;
	private boolean verifiedSw;
	private boolean deletePriorFilingUnitVerificationSw;
	private double vclFilingUnit;
	private EnumProgram vclProgramCd = EnumProgram.NULL;
	private EnumTypeOfAssistance vclTypeOfAssistance = EnumTypeOfAssistance.NULL;
	/**
	 * Both ends of the window start at FilingUnit.getHighDate(). The pending checks treat only a
	 * null end as open-ended, so a record whose begin date is never set matches only eligibility
	 * months at or after that value's month.
	 */
	private Date dcRecBegDt = FilingUnit.getHighDate();
	private Date dcRecEndDt = FilingUnit.getHighDate();
	private EnumRiskLevel vclRiskLevelCd = EnumRiskLevel.NULL;
	/**
	 * Only stored and returned here; none of the pending checks below read it, and they always
	 * apply the date window.
	 */
	private boolean donotPerformEffDatesCheck;
	private Date vclDueDt;
	private Date vclRequestDt;
	private Date verfReceivedDt;
	private String displayItemCd;
	private boolean displayTypeSw;
	private String displayRefTableName;
	private long historySeqNo;
	private char deleteBySupervisorInd;
	private long edgNum;
	private String vclVerfDocType;
	private Date vclEdmDt;
	private String dbAction;
	private Date createDate;
	private Date updateDate;
	private Date archiveDate;
	private Date vclInitialDueDt;
	private Date CoopDate;
	private Date dispositionDate;
	private String processId;
	private String createUserId;
	private String updateUserId;
	private long uniqueTrnId;
	private char histNavInd;
	private Date tempValidSourceRcvDt;
	private Date validSourceRcvDt;
	private boolean vclVoidSw;
	private String vclDataType;
	private String vclDataSource;
	private String vclDataModule;
	private double vclFilingUnitNum;
	private Date vclProgramRequestDt;
	private String validVerificationSource;
	private boolean pendedPreviouslySw;
	private boolean doNotPendGroup;
	/**
	 * Unlike the other boolean switches, this one starts true, so an object that never has it set
	 * reports verifications as received timely.
	 */
	private boolean tempVerificationsReceivedTimelySw = true;
	private Date tempEffectiveBeginDt;
	private Date tempEffectiveEndDt;
	private boolean changeReportedTimelySw;
	private Date reportDt;
	private Date effectiveBeginDt;
	private Date discoveryDt;
	private Date incomeVerfReceivedDt;
	private Date tempVCLDueDt;
	/**
	 * The temp* fields carry their own copies of an individual id, VCL code, detail reference and
	 * data type, but this class only stores and returns them; none of its checks read them.
	 */
	private long tempVclIndvId;
	private EnumVCLCode tempVclCode = EnumTypes.EnumVCLCode.NULL;
	private String tempVclDetailRef;
	private String comments;
	/**
	 * These public flags have no getter or setter in this class, so any use goes through direct
	 * field access; they all default to false.
	 */
	public boolean var6000_855;
	public boolean var6000_782;
	public boolean var6000_780;
	public boolean var6000_740;
	public boolean var6000_790;
	public boolean var6000_421;
	public boolean var6000_421_1;
	public boolean var6000_431;
	public boolean var6000_431_1;
	public boolean var6000_441;
	public boolean var6000_451;
	public boolean var6000_411;
	public boolean var6000_461;

	private String tempVclDataType;
	private boolean isIndvVrfReqToPendOrFail;
	private char displaySNAPSw;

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

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getComments() {
		return comments;
	}

	/**
	 * Checks whether this verification matches the given non-financial data and
	 * covers the given eligibility month.
	 */
	public boolean isNonFinPendingForVerification(NonFinData nonFin, Date eligibilityDeterminationMonth) {
		// The result starts false and flips only when every condition in the chain holds; &&
		// short-circuits, so a null nonFin stops the chain before any getter is called.
		boolean nonFinPending = false;
		// The date part compares whole months. The first day of the eligibility month must be on
		// or after the first day of dcRecBegDt's month, and its last day on or before the last day
		// of dcRecEndDt's month, unless the end date is null. For a record beginning on the 15th
		// of one month and ending on the 10th two months later, the middle month passes. The begin
		// month also passes, because the day of the month is discarded.
		if (nonFin != null
				&& this != null
				&& this.getVclIndvId() == nonFin.getNonFinIndvId()
				&& this.getVclCode().equals(nonFin.getVclCode())
				&& equalsIgnoreCase(this.getVclDetailRef(), nonFin.getNonFinDetailRef())
				&& DateUtilities.compareDatesGreaterThanEqualTo(
						DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getFirstDayOfMonth(this.getDcRecBegDt()))
						.equals(EnumTypes.EnumYesNo.Y)
				&& (this.getDcRecEndDt() == null || DateUtilities.compareDatesLessThanEqualTo(
						DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getLastDayOfMonth(this.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y))

		) {
			nonFinPending = true;
		}
		return nonFinPending;
	}

	/**
	 * Checks whether this verification matches the given expense and covers the
	 * given eligibility month.
	 */
	public boolean isExpensePendingForVerification(Expense expense, Date eligibilityDeterminationMonth) {
		// Same id, VCL code, detail-reference and month-window test as
		// isNonFinPendingForVerification, keyed by the expense's individual id and detail
		// reference.
		boolean expensePending = false;
		if (expense != null
				&& this != null
				&& this.getVclIndvId() == expense.getExpenseIndvId()
				&& this.getVclCode().equals(expense.getVclCode())
				&& equalsIgnoreCase(this.getVclDetailRef(), expense.getExpenseDetailRef())
				&& DateUtilities.compareDatesGreaterThanEqualTo(
						DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getFirstDayOfMonth(this.getDcRecBegDt()))
						.equals(EnumTypes.EnumYesNo.Y)
				&& (this.getDcRecEndDt() == null || DateUtilities.compareDatesLessThanEqualTo(
						DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getLastDayOfMonth(this.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y))

		) {
			expensePending = true;
		}
		return expensePending;
	}

	/**
	 * Checks whether this verification matches the given resource and covers the
	 * given eligibility month.
	 */
	public boolean isResourcePendingForVerification(Resource resource, Date eligibilityDeterminationMonth) {
		boolean resourcePending = false;
		// Same test again, using the resource's person ID and detail reference; the order of the
		// checks matches the other pending methods.
		if(resource !=null && this != null && this.getVclIndvId() == resource.getResourcePersonID()
				&& this.getVclCode().equals(resource.getVclCode())
				&& equalsIgnoreCase(this.getVclDetailRef(), resource.getRscDetailRef())
				&& DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(this.getDcRecBegDt()))
				.equals(EnumTypes.EnumYesNo.Y) && (this.getDcRecEndDt() == null || DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(this.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)) 
				)
		{
			resourcePending = true;
		}
		return resourcePending;
	}

	/**
	 * Checks whether this verification matches the given income and covers the
	 * given eligibility month.
	 */
	public boolean isIncomePendingForVerification(Income income, Date eligibilityDeterminationMonth) {
		boolean incomePending = false;
		// Same test again for income, with the detail reference compared in full, ignoring case,
		// through equalsIgnoreCase.
		if(income !=null && this != null && this.getVclIndvId() == income.getIncomeIndvId()
				&& this.getVclCode().equals(income.getVclCode())
				&& equalsIgnoreCase(this.getVclDetailRef(), income.getIncomeDetailRef())
				&& DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getFirstDayOfMonth(this.getDcRecBegDt()))
				.equals(EnumTypes.EnumYesNo.Y) && (this.getDcRecEndDt() == null || DateUtilities.compareDatesLessThanEqualTo(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth), DateUtilities.getLastDayOfMonth(this.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y)) 
				)
		{
			incomePending = true;
		}
		return incomePending;
	}

	/**
	 * Checks whether this verification matches the given income pay expense and
	 * covers the given eligibility month.
	 */
	public boolean isIncomePayExpensePendingForVerification(IncomePayExpense incomePayExpense,
			Date eligibilityDeterminationMonth) {
		boolean incomePending = false;
		// Differs from the other pending checks only in the detail-reference step. It uses
		// isVclDetailRefEqual, so six-segment ;EA; or ;UN; references that differ only in their
		// last segment still match here.
		if (incomePayExpense != null
				&& this != null
				&& this.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
				&& this.getVclCode().equals(incomePayExpense.getVclCode())
				&& isVclDetailRefEqual(this.getVclDetailRef(), incomePayExpense.getIncomePayExpenseDetailRef())
				&& DateUtilities.compareDatesGreaterThanEqualTo(
						DateUtilities.getFirstDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getFirstDayOfMonth(this.getDcRecBegDt()))
						.equals(EnumTypes.EnumYesNo.Y)
				&& (this.getDcRecEndDt() == null || DateUtilities.compareDatesLessThanEqualTo(
						DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth),
						DateUtilities.getLastDayOfMonth(this.getDcRecEndDt())).equals(EnumTypes.EnumYesNo.Y))

		) {
			incomePending = true;
		}
		return incomePending;
	}
	
	/**
	 * To check if given VCL detail reference are equal
	 * 
	 * @param verfDetailRef
	 *            - VCL detail reference
	 * @param dataDetailRef
	 *            - detail reference of data saved
	 * @return boolean - true if detail reference are same else false
	 */
	public boolean isVclDetailRefEqual(String verfDetailRef, String dataDetailRef) {
		// If either reference is null the result stays false, so two null references never match.
		boolean flag = false;
		if (verfDetailRef != null && dataDetailRef != null) {

			// String.split drops trailing empty strings, so a reference ending in ';' yields one
			// segment fewer and cannot reach the six-segment branch.
			String verfDetailRefs[] = verfDetailRef.split(";");
			String dataDetailRefs[] = dataDetailRef.split(";");
			// Both references must carry the same marker. If one contains ;EA; and the other only
			// ;UN;, the flag is false and the full comparison below decides.
			boolean earnUnearnIncFlag = (verfDetailRef.contains(";EA;") && dataDetailRef.contains(";EA;"))
					|| (verfDetailRef.contains(";UN;") && dataDetailRef.contains(";UN;"));
			// The relaxed comparison applies only when the marker test passes and both references
			// split into exactly six segments; any other count falls back to comparing the whole
			// strings.
			if (earnUnearnIncFlag && verfDetailRefs.length == dataDetailRefs.length && verfDetailRefs.length == 6) {
				// compare everything up to the last segment, which is ignored
				String firstVal = "" + verfDetailRef.substring(0, verfDetailRef.lastIndexOf(";") + 1);
				// Example: "A;EA;b;c;d;1" and "a;EA;b;c;d;2" give the prefixes "A;EA;b;c;d;" and
				// "a;EA;b;c;d;", which are equal ignoring case, so the method returns true, where
				// a full comparison would return false.
				String secondVal = dataDetailRef.substring(0, dataDetailRef.lastIndexOf(";") + 1);
				flag = firstVal.equalsIgnoreCase(secondVal);
			} else {
				// Reached for references with a different segment count or without a shared
				// marker; for example, two five-segment references must match in full, ignoring
				// case.
				flag = verfDetailRef.equalsIgnoreCase(dataDetailRef);
			}
		}
		return flag;
	}	

	/**
	 * Keeps the text before the first ';', or the whole reference if it has none, and overwrites
	 * vclDataType. vclDetailRef must be set first, because a null reference throws
	 * NullPointerException here.
	 */
	public void setVclDataTypefromDetailRef() {
		vclDataType = this.getVclDetailRef().split(";")[0];
	}

	/**
	 * Returns true at the first filing-unit person whose ID equals vclIndvId and whose part status
	 * is XA, XT or XC. A null or empty person list gives false, but fu itself must be non-null.
	 */
	public boolean isVerfIndivExcluded(FilingUnit fu) {
		List<FilingUnitPerson> fuPersList = fu.getFilingUnitPersonList();
		if (fuPersList != null && !fuPersList.isEmpty()) {
			Iterator<FilingUnitPerson> iter = fuPersList.iterator();
			while (iter.hasNext()) {
				FilingUnitPerson fup = (iter.next());
				Person per = fup.getPerson();

				if (per.getPersonID() == this.vclIndvId
						&& (fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.XA)
								|| fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.XT) || fup
								.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.XC)))
					return (true);
			}
		}
		return (false);
	}

	/**
	 * Gives false on either null: a null text never reaches the call, and String.equalsIgnoreCase
	 * returns false for a null argument, so two nulls do not match.
	 */
	public boolean equalsIgnoreCase(String text, String compareString){
		if (text != null && text.equalsIgnoreCase(compareString) ) {
			return (true);
		}
		return (false);
	}
	public long getVclIndvId() {
		return vclIndvId;
	}

	public void setVclIndvId(long vclIndvId) {
		this.vclIndvId = vclIndvId;
	}

	public EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public String getVclDetailRef() {
		return vclDetailRef;
	}

	public void setVclDetailRef(String vclDetailRef) {
		this.vclDetailRef = vclDetailRef;
	}

	public double getVclFilingUnit() {
		return vclFilingUnit;
	}

	public void setVclFilingUnit(double vclFilingUnit) {
		this.vclFilingUnit = vclFilingUnit;
	}

	public EnumProgram getVclProgramCd() {
		return vclProgramCd;
	}

	public void setVclProgramCd(EnumProgram vclProgramCd) {
		this.vclProgramCd = vclProgramCd;
	}

	public EnumTypeOfAssistance getVclTypeOfAssistance() {
		return vclTypeOfAssistance;
	}

	public void setVclTypeOfAssistance(EnumTypeOfAssistance vclTypeOfAssistance) {
		this.vclTypeOfAssistance = vclTypeOfAssistance;
	}

	public Date getDcRecBegDt() {
		return dcRecBegDt;
	}

	public void setDcRecBegDt(Date dcRecBegDt) {
		this.dcRecBegDt = dcRecBegDt;
	}

	public Date getDcRecEndDt() {
		return dcRecEndDt;
	}

	public void setDcRecEndDt(Date dcRecEndDt) {
		// A null end date makes this record open-ended for the pending checks, unlike the default
		// taken from FilingUnit.getHighDate().
		this.dcRecEndDt = dcRecEndDt;
	}

	public Date getValidSourceRcvDt() {
		return validSourceRcvDt;
	}

	public void setValidSourceRcvDt(Date validSourceRcvDt) {
		this.validSourceRcvDt = validSourceRcvDt;
	}

	public boolean isVclVoidSw() {
		return vclVoidSw;
	}

	public void setVclVoidSw(boolean vclVoidSw) {
		this.vclVoidSw = vclVoidSw;
	}

	public String getVclDataType() {
		return vclDataType;
	}

	public void setVclDataType(String vclDataType) {
		this.vclDataType = vclDataType;
	}

	public String getVclDataSource() {
		return vclDataSource;
	}

	public void setVclDataSource(String vclDataSource) {
		this.vclDataSource = vclDataSource;
	}

	public double getVclFilingUnitNum() {
		return vclFilingUnitNum;
	}

	public void setVclFilingUnitNum(double vclFilingUnitNum) {
		this.vclFilingUnitNum = vclFilingUnitNum;
	}

	public Date getVclProgramRequestDt() {
		return vclProgramRequestDt;
	}

	public void setVclProgramRequestDt(Date vclProgramRequestDt) {
		this.vclProgramRequestDt = vclProgramRequestDt;
	}

	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	public EnumRiskLevel getVclRiskLevelCd() {
		return vclRiskLevelCd;
	}

	public void setVclRiskLevelCd(EnumRiskLevel vclRiskLevelCd) {
		this.vclRiskLevelCd = vclRiskLevelCd;
	}

	public Date getVclDueDt() {
		return vclDueDt;
	}

	public void setVclDueDt(Date vclDueDt) {
		this.vclDueDt = vclDueDt;
	}

	public Date getVclRequestDt() {
		return vclRequestDt;
	}

	public void setVclRequestDt(Date vclRequestDt) {
		this.vclRequestDt = vclRequestDt;
	}

	public String getDisplayItemCd() {
		return displayItemCd;
	}

	public void setDisplayItemCd(String displayItemCd) {
		this.displayItemCd = displayItemCd;
	}

	public boolean isDisplayTypeSw() {
		return displayTypeSw;
	}

	public void setDisplayTypeSw(boolean displayTypeSw) {
		this.displayTypeSw = displayTypeSw;
	}

	public String getDisplayRefTableName() {
		return displayRefTableName;
	}

	public void setDisplayRefTableName(String displayRefTableName) {
		this.displayRefTableName = displayRefTableName;
	}

	public boolean isPendedPreviouslySw() {
		return pendedPreviouslySw;
	}

	public void setPendedPreviouslySw(boolean pendedPreviouslySw) {
		this.pendedPreviouslySw = pendedPreviouslySw;
	}

	public Date getTempValidSourceRcvDt() {
		return tempValidSourceRcvDt;
	}

	public void setTempValidSourceRcvDt(Date tempValidSourceRcvDt) {
		this.tempValidSourceRcvDt = tempValidSourceRcvDt;
	}

	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	public boolean isDoNotPendGroup() {
		return doNotPendGroup;
	}

	public void setDoNotPendGroup(boolean doNotPendGroup) {
		this.doNotPendGroup = doNotPendGroup;
	}

	public Date getTempEffectiveBeginDt() {
		return tempEffectiveBeginDt;
	}

	public void setTempEffectiveBeginDt(Date tempEffectiveBeginDt) {
		this.tempEffectiveBeginDt = tempEffectiveBeginDt;
	}

	public Date getTempEffectiveEndDt() {
		return tempEffectiveEndDt;
	}

	public void setTempEffectiveEndDt(Date tempEffectiveEndDt) {
		this.tempEffectiveEndDt = tempEffectiveEndDt;
	}

	public Date getTempVCLDueDt() {
		return tempVCLDueDt;
	}

	public void setTempVCLDueDt(Date tempVCLDueDt) {
		this.tempVCLDueDt = tempVCLDueDt;
	}

	public boolean isTempVerificationsReceivedTimelySw() {
		return tempVerificationsReceivedTimelySw;
	}

	public void setTempVerificationsReceivedTimelySw(boolean tempVerificationsReceivedTimelySw) {
		this.tempVerificationsReceivedTimelySw = tempVerificationsReceivedTimelySw;
	}

	public boolean isChangeReportedTimelySw() {
		return changeReportedTimelySw;
	}

	public void setChangeReportedTimelySw(boolean changeReportedTimelySw) {
		this.changeReportedTimelySw = changeReportedTimelySw;
	}

	public Date getReportDt() {
		return reportDt;
	}

	public void setReportDt(Date reportDt) {
		this.reportDt = reportDt;
	}

	public Date getEffectiveBeginDt() {
		return effectiveBeginDt;
	}

	public void setEffectiveBeginDt(Date effectiveBeginDt) {
		this.effectiveBeginDt = effectiveBeginDt;
	}

	public Date getDiscoveryDt() {
		return discoveryDt;
	}

	public void setDiscoveryDt(Date discoveryDt) {
		this.discoveryDt = discoveryDt;
	}

	public Date getIncomeVerfReceivedDt() {
		return incomeVerfReceivedDt;
	}

	public void setIncomeVerfReceivedDt(Date incomeVerfReceivedDt) {
		this.incomeVerfReceivedDt = incomeVerfReceivedDt;
	}

	public long getTempVclIndvId() {
		return tempVclIndvId;
	}

	public void setTempVclIndvId(long tempVclIndvId) {
		this.tempVclIndvId = tempVclIndvId;
	}

	public EnumVCLCode getTempVclCode() {
		return tempVclCode;
	}

	public void setTempVclCode(EnumVCLCode tempVclCode) {
		this.tempVclCode = tempVclCode;
	}

	public String getTempVclDetailRef() {
		return tempVclDetailRef;
	}

	public void setTempVclDetailRef(String tempVclDetailRef) {
		this.tempVclDetailRef = tempVclDetailRef;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public String getVclDataModule() {
		return vclDataModule;
	}

	public void setVclDataModule(String vclDataModule) {
		this.vclDataModule = vclDataModule;
	}

	public void setTempVclDataType(String tempVclDataType) {
		this.tempVclDataType = tempVclDataType;
	}

	public String getTempVclDataType() {
		return tempVclDataType;
	}

	public void setIndvVrfReqToPendOrFail(boolean isIndvVrfReqToPendOrFail) {
		this.isIndvVrfReqToPendOrFail = isIndvVrfReqToPendOrFail;
	}

	public boolean isIndvVrfReqToPendOrFail() {
		return isIndvVrfReqToPendOrFail;
	}

	public long getHistorySeqNo() {
		return historySeqNo;
	}

	public void setHistorySeqNo(long historySeqNo) {
		this.historySeqNo = historySeqNo;
	}

	public char getDeleteBySupervisorInd() {
		return deleteBySupervisorInd;
	}

	public void setDeleteBySupervisorInd(char deleteBySupervisorInd) {
		this.deleteBySupervisorInd = deleteBySupervisorInd;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public void setVclVerfDocType(String vclVerfDocType) {
		this.vclVerfDocType = vclVerfDocType;
	}

	public String getVclVerfDocType() {
		return vclVerfDocType;
	}

	public void setVclEdmDt(Date vclEdmDt) {
		this.vclEdmDt = vclEdmDt;
	}

	public Date getVclEdmDt() {
		return vclEdmDt;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getArchiveDate() {
		return archiveDate;
	}

	public void setArchiveDate(Date archiveDate) {
		this.archiveDate = archiveDate;
	}

	public Date getCoopDate() {
		return CoopDate;
	}

	/**
	 * Assigns the capitalized field CoopDate. The parameter name differs from it in case, so no
	 * this qualifier is needed.
	 */
	public void setCoopDate(Date coopDate) {
		CoopDate = coopDate;
	}

	public Date getDispositionDate() {
		return dispositionDate;
	}

	public void setDispositionDate(Date dispositionDate) {
		this.dispositionDate = dispositionDate;
	}

	public String getProcessId() {
		return processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public long getUniqueTrnId() {
		return uniqueTrnId;
	}

	public void setUniqueTrnId(long uniqueTrnId) {
		this.uniqueTrnId = uniqueTrnId;
	}

	public char getHistNavInd() {
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd) {
		this.histNavInd = histNavInd;
	}

	public Date getVclInitialDueDt() {
		return vclInitialDueDt;
	}

	public void setVclInitialDueDt(Date vclInitialDueDt) {
		this.vclInitialDueDt = vclInitialDueDt;
	}

	public String getDbAction() {
		return dbAction;
	}

	public void setDbAction(String dbAction) {
		this.dbAction = dbAction;
	}

	public boolean isDeletePriorFilingUnitVerificationSw() {
		return deletePriorFilingUnitVerificationSw;
	}

	public void setDeletePriorFilingUnitVerificationSw(boolean deletePriorFilingUnitVerificationSw) {
		this.deletePriorFilingUnitVerificationSw = deletePriorFilingUnitVerificationSw;
	}

	public char getDisplaySNAPSw() {
		return displaySNAPSw;
	}

	public void setDisplaySNAPSw(char displaySNAPSw) {
		this.displaySNAPSw = displaySNAPSw;
	}

}
