/*
 * Holds one program on one case, keyed by case number, program code and request date, and uses
 * that key to sort FilingUnitMonth records into three lists: authorized, pending and general. The
 * three collector methods add matching records to those lists. They must run before the query
 * methods, which only read the lists; a query run first sees an empty list. The queries answer
 * yes/no questions about status codes and eligibility indicators, or pick one record after sorting
 * an array built from a list with FilingUnitEligibilityEndDtComparator. The other fields are
 * status codes, dates and boolean flags that other code sets and reads through plain accessors.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumPriorMedicalCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.authorization.common.FilingUnitEligibilityEndDtComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CaseProgram implements Serializable {

	private static final long serialVersionUID = -2354183724682070479L;

	private long caseNum;

	private EnumProgramCode programCode;

	private Date progStatusDt;

	private Date requestDt;

	private Date temp_AP_statusDt;

	/**
	 * The AP, TN and DN status codes start as ReferenceConstant.NONE rather than null, so they
	 * hold a value until a setter stores something else.
	 */
	private String temp_AP_statusCd = ReferenceConstant.NONE;

	private String temp_TN_statusCd = ReferenceConstant.NONE;

	private Date temp_TN_statusDt;

	private String temp_DN_statusCd = ReferenceConstant.NONE;

	private Date temp_DN_statusDt;

	private Date progRescindDt;

	private boolean tempResetReasonDtSw;

	/**
	 * Starts as the NULL enum constant rather than a Java null, as priorMedicaidCode does below.
	 */
	private EnumCGStatusCode cgStatusCd = EnumCGStatusCode.NULL;

	private boolean cvModeSw;

	private String tempDBAction;

	/**
	 * Filled only by getAuthorizedEligibilityRecords and read by allOngoingFilingUnitRecordDNOrTN
	 * and getProgramTerminationDateAsHigherSortedDates; nothing in this class clears it.
	 */
	private ArrayList<FilingUnitMonth> filteredAuthEDMs = new ArrayList<FilingUnitMonth>();

	/**
	 * Filled only by getUnAuthorizedEligibilityRecords and read by the four pending-list queries:
	 * isPendingBenefitPeriodExist, closedBenefitPeriodExistsInUnauthoList,
	 * isAllFilingUnitsPendingforAuth and atLeastOneApprovedFilingUnitExists.
	 */
	private ArrayList<FilingUnitMonth> filteredPendingEDMs = new ArrayList<FilingUnitMonth>();

	/**
	 * Filled only by getAssociatedFilingUnit and read by the two findMaxEligibilityEndDate
	 * methods.
	 */
	private ArrayList<FilingUnitMonth> filteredEdgLists = new ArrayList<FilingUnitMonth>();

	private Date tempMaxEligEndDt;

	/**
	 * These flags default to false, and no method in this class sets them; other code reads and
	 * writes them only through their accessors.
	 */
	private boolean var8000_165;
	private boolean var8000_170;
	private boolean var8000_175;
	private boolean var8000_160_1;
	private boolean var8000_166;
	private boolean var8000_166_1;
	private boolean var8000_167;
	private boolean var8000_171;
	private boolean var8000_172;
	private boolean var8000_172_1;
	private boolean var8000_171_1;
	private boolean var8000_171_2;

	private boolean var8000_176;
	private boolean var8000_176_1;
	private boolean progRescinCd;

	private EnumPriorMedicalCode priorMedicaidCode = EnumPriorMedicalCode.NULL;
	private long priorMaSeqNum;

	public EnumPriorMedicalCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}

	public void setPriorMedicaidCode(EnumPriorMedicalCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}

	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public EnumProgramCode getProgramCode() {
		return programCode;
	}

	public void setProgramCode(EnumProgramCode programCode) {
		this.programCode = programCode;
	}

	public Date getProgStatusDt() {
		return progStatusDt;
	}

	public void setProgStatusDt(Date progStatusDt) {
		this.progStatusDt = progStatusDt;
	}

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date requestDt) {
		this.requestDt = requestDt;
	}

	public Date getTemp_AP_statusDt() {
		return temp_AP_statusDt;
	}

	public void setTemp_AP_statusDt(Date temp_AP_statusDt) {
		this.temp_AP_statusDt = temp_AP_statusDt;
	}

	public String getTemp_AP_statusCd() {
		return temp_AP_statusCd;
	}

	public void setTemp_AP_statusCd(String temp_AP_statusCd) {
		this.temp_AP_statusCd = temp_AP_statusCd;
	}

	public String getTemp_TN_statusCd() {
		return temp_TN_statusCd;
	}

	public void setTemp_TN_statusCd(String temp_TN_statusCd) {
		this.temp_TN_statusCd = temp_TN_statusCd;
	}

	public Date getTemp_TN_statusDt() {
		return temp_TN_statusDt;
	}

	public void setTemp_TN_statusDt(Date temp_TN_statusDt) {
		this.temp_TN_statusDt = temp_TN_statusDt;
	}

	public String getTemp_DN_statusCd() {
		return temp_DN_statusCd;
	}

	public void setTemp_DN_statusCd(String temp_DN_statusCd) {
		this.temp_DN_statusCd = temp_DN_statusCd;
	}

	public Date getTemp_DN_statusDt() {
		return temp_DN_statusDt;
	}

	public void setTemp_DN_statusDt(Date temp_DN_statusDt) {
		this.temp_DN_statusDt = temp_DN_statusDt;
	}

	public Date getProgRescindDt() {
		return progRescindDt;
	}

	public void setProgRescindDt(Date progRescindDt) {
		this.progRescindDt = progRescindDt;
	}

	public boolean isTempResetReasonDtSw() {
		return tempResetReasonDtSw;
	}

	public void setTempResetReasonDtSw(boolean tempResetReasonDtSw) {
		this.tempResetReasonDtSw = tempResetReasonDtSw;
	}

	public EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}

	public void setCgStatusCd(EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}

	public boolean isCvModeSw() {
		return cvModeSw;
	}

	public void setCvModeSw(boolean cvModeSw) {
		this.cvModeSw = cvModeSw;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	/**
	 * Returns the list itself, so a caller's changes alter what the query methods see; the list
	 * setters replace the list outright.
	 */
	public ArrayList<FilingUnitMonth> getFilteredAuthEDMs() {
		return filteredAuthEDMs;
	}

	public void setFilteredAuthEDMs(ArrayList<FilingUnitMonth> filteredAuthEDMs) {
		this.filteredAuthEDMs = filteredAuthEDMs;
	}

	public ArrayList<FilingUnitMonth> getFilteredPendingEDMs() {
		return filteredPendingEDMs;
	}

	public void setFilteredPendingEDMs(ArrayList<FilingUnitMonth> filteredPendingEDMs) {
		this.filteredPendingEDMs = filteredPendingEDMs;
	}

	public ArrayList<FilingUnitMonth> getFilteredEdgLists() {
		return filteredEdgLists;
	}

	public void setFilteredEdgLists(ArrayList<FilingUnitMonth> filteredEdgLists) {
		this.filteredEdgLists = filteredEdgLists;
	}

	public Date getTempMaxEligEndDt() {
		return tempMaxEligEndDt;
	}

	public void setTempMaxEligEndDt(Date tempMaxEligEndDt) {
		this.tempMaxEligEndDt = tempMaxEligEndDt;
	}

	public boolean isVar8000_165() {
		return var8000_165;
	}

	public void setVar8000_165(boolean var8000_165) {
		this.var8000_165 = var8000_165;
	}

	public boolean isVar8000_170() {
		return var8000_170;
	}

	public void setVar8000_170(boolean var8000_170) {
		this.var8000_170 = var8000_170;
	}

	public boolean isVar8000_175() {
		return var8000_175;
	}

	public void setVar8000_175(boolean var8000_175) {
		this.var8000_175 = var8000_175;
	}

	public boolean isVar8000_160_1() {
		return var8000_160_1;
	}

	public void setVar8000_160_1(boolean var8000_160_1) {
		this.var8000_160_1 = var8000_160_1;
	}

	public boolean isVar8000_166() {
		return var8000_166;
	}

	public void setVar8000_166(boolean var8000_166) {
		this.var8000_166 = var8000_166;
	}

	public boolean isVar8000_166_1() {
		return var8000_166_1;
	}

	public void setVar8000_166_1(boolean var8000_166_1) {
		this.var8000_166_1 = var8000_166_1;
	}

	public boolean isVar8000_167() {
		return var8000_167;
	}

	public void setVar8000_167(boolean var8000_167) {
		this.var8000_167 = var8000_167;
	}

	public boolean isVar8000_171() {
		return var8000_171;
	}

	public void setVar8000_171(boolean var8000_171) {
		this.var8000_171 = var8000_171;
	}

	public boolean isVar8000_172() {
		return var8000_172;
	}

	public void setVar8000_172(boolean var8000_172) {
		this.var8000_172 = var8000_172;
	}

	public boolean isVar8000_172_1() {
		return var8000_172_1;
	}

	public void setVar8000_172_1(boolean var8000_172_1) {
		this.var8000_172_1 = var8000_172_1;
	}

	public boolean isVar8000_171_1() {
		return var8000_171_1;
	}

	public void setVar8000_171_1(boolean var8000_171_1) {
		this.var8000_171_1 = var8000_171_1;
	}

	public boolean isVar8000_171_2() {
		return var8000_171_2;
	}

	public void setVar8000_171_2(boolean var8000_171_2) {
		this.var8000_171_2 = var8000_171_2;
	}

	public boolean isVar8000_176() {
		return var8000_176;
	}

	public void setVar8000_176(boolean var8000_176) {
		this.var8000_176 = var8000_176;
	}

	public boolean isVar8000_176_1() {
		return var8000_176_1;
	}

	public void setVar8000_176_1(boolean var8000_176_1) {
		this.var8000_176_1 = var8000_176_1;
	}

	/**
	 * Returns nothing; it adds each record to filteredAuthEDMs when the record has the same case
	 * number, an alternate program code equal to programCode, current eligibility indicator A and
	 * a matching request date. Request dates match when both are null, or when both are set and
	 * compareTo gives 0, which for Date means the same millisecond, so two times an hour apart on
	 * the same day do not match. Nothing is cleared first, so calling twice with the same input
	 * adds each match twice.
	 */
	public void getAuthorizedEligibilityRecords(ArrayList<FilingUnitMonth> authorizedEligibilityRecords) {
		for (FilingUnitMonth authEDM : authorizedEligibilityRecords) {
			if ((authEDM.getCaseNum() == caseNum && authEDM.getAlternatePgmCd() != null)
					&& (authEDM.getAlternatePgmCd().equals(programCode)
							&& authEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
					&& ((authEDM.getRequestDt() == null && requestDt == null)
							|| (authEDM.getRequestDt() != null && requestDt != null
									&& authEDM.getRequestDt().compareTo(requestDt) == 0)))
				filteredAuthEDMs.add(authEDM);
		}

	}

	/**
	 * Same matching as getAuthorizedEligibilityRecords but with no eligibility indicator check, so
	 * records with indicator A and records without it both go into filteredPendingEDMs; records
	 * with a null alternate program code are skipped.
	 */
	public void getUnAuthorizedEligibilityRecords(ArrayList<FilingUnitMonth> pendingEligibilityRecords) {
		for (FilingUnitMonth pendingEDM : pendingEligibilityRecords) {
			if ((pendingEDM.getCaseNum() == caseNum && pendingEDM.getAlternatePgmCd() != null)
					&& (pendingEDM.getAlternatePgmCd().equals(programCode)
							&& ((pendingEDM.getRequestDt() == null && requestDt == null)
									|| (pendingEDM.getRequestDt() != null && requestDt != null
											&& pendingEDM.getRequestDt().compareTo(requestDt) == 0))))
				filteredPendingEDMs.add(pendingEDM);
		}

	}

	/**
	 * Same filter as getUnAuthorizedEligibilityRecords, adding to filteredEdgLists instead; with a
	 * null programCode no record matches, since an enum constant never equals null.
	 */
	public void getAssociatedFilingUnit(ArrayList<FilingUnitMonth> eligibilityRecords) {
		for (FilingUnitMonth eDM : eligibilityRecords) {
			if ((eDM.getCaseNum() == caseNum && eDM.getAlternatePgmCd() != null)
					&& (eDM.getAlternatePgmCd().equals(programCode)
							&& ((eDM.getRequestDt() == null && requestDt == null)
									|| (eDM.getRequestDt() != null && requestDt != null
											&& eDM.getRequestDt().compareTo(requestDt) == 0))))
				filteredEdgLists.add(eDM);
		}
	}

	/**
	 * Only ongoing records are checked; a record with any other payment end date is ignored
	 * whatever its status. Returns true for an empty list or when no record is ongoing, and false
	 * at the first ongoing record whose status is neither DN nor TN.
	 */
	public boolean allOngoingFilingUnitRecordDNOrTN() {
		for (FilingUnitMonth authEDM : filteredAuthEDMs) {
			// an ongoing record has no payment end date or the high date
			if (authEDM.getPaymentEndDt() == null || (authEDM.getPaymentEndDt() != null && authEDM.getPaymentEndDt()
					.compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) == 0)) {
				if (!authEDM.getCgStatusCd().equals(EnumCGStatusCode.DN)
						&& !authEDM.getCgStatusCd().equals(EnumCGStatusCode.TN)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * True exactly when the pending list holds at least one record: size 0 gives false, size 1
	 * gives true.
	 */
	public boolean isPendingBenefitPeriodExist() {
		if (filteredPendingEDMs.size() > 0)
			return true;
		return false;
	}

	/**
	 * Only TN counts here; a pending record with DN does not. An empty list gives false.
	 */
	public boolean closedBenefitPeriodExistsInUnauthoList() {
		for (FilingUnitMonth pendingEDM : filteredPendingEDMs) {
			if (pendingEDM.getCgStatusCd().equals(EnumCGStatusCode.TN))
				return true;
		}
		return false;
	}

	/**
	 * True as soon as one pending record's indicator differs from A, so not every record needs to
	 * qualify; an empty list gives false. On a list that mixes A and non-A records, both this
	 * method and atLeastOneApprovedFilingUnitExists return true.
	 */
	public boolean isAllFilingUnitsPendingforAuth() {
		for (FilingUnitMonth pendingEDM : filteredPendingEDMs) {
			if (!pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				return true; // at least one Filing Unit whose eligibility indicator is not A
		}
		return false;
	}

	/**
	 * Per record this is the opposite test of the method above: true at the first indicator equal
	 * to A, false for an empty list.
	 */
	public boolean atLeastOneApprovedFilingUnitExists() {
		for (FilingUnitMonth pendingEDM : filteredPendingEDMs) {
			if (pendingEDM.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				return true;
		}
		return false;
	}

	/**
	 * Picks the first record, in the comparator's default order, whose case number is positive and
	 * whose eligibility end date is set and differs from the high date. When no record qualifies,
	 * including when the list is empty, it returns a new FilingUnitMonth rather than null, unlike
	 * findMaxEligibilityEndDateAscendingEDG.
	 */
	public FilingUnitMonth findMaxEligibilityEndDate() {
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		FilingUnitMonth array[] = new FilingUnitMonth[filteredEdgLists.size()];
		// toArray fills and returns the array, which is exactly the list's size, so the sort
		// reorders that array and the loop sees sorted order while filteredEdgLists keeps its own
		// order.
		Arrays.sort(filteredEdgLists.toArray(array), comparator);
		for (FilingUnitMonth edg : array) {
			if (edg.getCaseNum() > 0 && edg.getEligibilityEndDt() != null && edg.getEligibilityEndDt()
					.compareTo(Utilities.inititalizeDate(ReferenceConstant.highDate)) != 0) {
				return edg;
			}
		}
		return new FilingUnitMonth();
	}

	/**
	 * Same sort with the ascending flag set, then returns the first record with a positive case
	 * number, with no check on its end date; returns null if no record qualifies.
	 */
	public FilingUnitMonth findMaxEligibilityEndDateAscendingEDG() {
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		comparator.setAscendingFlag(true);
		FilingUnitMonth array[] = new FilingUnitMonth[filteredEdgLists.size()];
		Arrays.sort(filteredEdgLists.toArray(array), comparator);
		for (FilingUnitMonth edg : array) {

			if (edg.getCaseNum() > 0) {
				return edg;
			}
		}
		return null;
	}

	/**
	 * Walks the authorized records in the comparator's ascending order and stops at the first one
	 * whose status is TN or DN and for which compareDatesGreaterThanEqualTo gives Y, comparing
	 * payment begin with eligibility begin. The result is Utilities.addDaysToDate applied with -1
	 * to that record's payment begin date, or null when no record qualifies.
	 */
	public Date getProgramTerminationDateAsHigherSortedDates() {
		FilingUnitEligibilityEndDtComparator comparator = new FilingUnitEligibilityEndDtComparator();
		comparator.setAscendingFlag(true);
		FilingUnitMonth array[] = new FilingUnitMonth[filteredAuthEDMs.size()];
		Arrays.sort(filteredAuthEDMs.toArray(array), comparator);
		for (FilingUnitMonth edg : array) {
			if (Utilities.compareDatesGreaterThanEqualTo(edg.getPaymentBeginDt(), edg.getEligibilityBeginDt())
					.equals(EnumYesNo.Y) && (edg.getCgStatusCd().equals(EnumCGStatusCode.TN)
							|| edg.getCgStatusCd().equals(EnumCGStatusCode.DN))) {
				return Utilities.addDaysToDate(edg.getPaymentBeginDt(), -1);
			}
		}
		return null;
	}

	/**
	 * True when the AP status date or the program status date is strictly later than the record's
	 * eligibility begin date; a null date counts as not later, and an equal date is not enough.
	 * For example, with progStatusDt null and the AP date one day after eligibility begin, the
	 * result is true.
	 */
	public boolean caseProgramStatusDtGrtthanEligBeginDt(FilingUnitMonth authEDM) {
		boolean apStatusAfterEligBegin = false;
		boolean progStatusAfterEligBegin = false;
		apStatusAfterEligBegin = (temp_AP_statusDt != null
				&& temp_AP_statusDt.compareTo(authEDM.getEligibilityBeginDt()) > 0);
		progStatusAfterEligBegin = (progStatusDt != null
				&& progStatusDt.compareTo(authEDM.getEligibilityBeginDt()) > 0);
		return (apStatusAfterEligBegin || progStatusAfterEligBegin);
	}

	/**
	 * Leaves caseNum 0 and programCode null, so the collectors match nothing until setProgramCode
	 * stores a non-null code.
	 */
	public CaseProgram() {
		/* empty constructor */}

	/**
	 * requestDt stays null, so the collectors then match only records whose request date is also
	 * null.
	 */
	public CaseProgram(long caseNum, EnumProgramCode programCode) {
		/* constructor with arguments */
		this.caseNum = caseNum;
		this.programCode = programCode;
	}

	public String toString() {
		return "";
	}

	public boolean isProgRescinCd() {
		return progRescinCd;
	}

	public void setProgRescinCd(boolean progRescinCd) {
		this.progRescinCd = progRescinCd;
	}

}
