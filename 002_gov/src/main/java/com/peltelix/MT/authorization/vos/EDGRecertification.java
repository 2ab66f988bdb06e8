/*
 * Serializable value object for one recertification record, keyed by caseNum and edgNum. It
 * carries an effective date range, review due, start and completion dates, form dates, status
 * codes and completion switches. Each accessor reads or writes only its own field, so setting a
 * completion date does not set a completed flag, and fields may be set in any order. Enum fields
 * start at their NULL constant, other references at null, booleans at false and numbers at 0. Date
 * accessors pass the same Date object through, so changing a returned Date changes the stored one.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class EDGRecertification implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 39301825467428317L;
	
	/**
	 * caseNum and edgNum are primitive longs, so an unset record reads as 0 for both rather than
	 * null.
	 */
	private long caseNum;
	private long edgNum;
	/**
	 * The effective range is not checked: effEndDt may be null or earlier than effBeginDt, and
	 * code comparing these dates must handle null.
	 */
	private Date effBeginDt;
	private Date effEndDt;
	private Date recertReviewDueDt;
	private Date recertReviewStartDt;
	private Date recertReviewCompDt;
	
	/**
	 * Starts at the NULL enum constant instead of null, so getReviewPendingCd returns a non-null
	 * value on a new object unless null is set explicitly.
	 */
	private EnumTypes.EnumRdReviewStatus reviewPendingCd = EnumTypes.EnumRdReviewStatus.NULL;
	/**
	 * Booleans here start false, so a fresh record reads as not required and not completed until a
	 * setter is called.
	 */
	private boolean recertRequired;
	private Date nextReviewDate;
	private boolean reviewProcessCompleted;
	private Date recertReviewAppFileDt;
	private Date reviewPacketRecvdDt;
	/**
	 * Free-form text with no allowed-value check; nothing in this class reads it.
	 */
	private String tempDBAction;
	
	private Date form1830DueDt;
	private Date form1830PrintDt;
	private Date simplfiedReviewDate;
	private boolean recertCompleted;
	/**
	 * Both codes default to their NULL constants, like reviewPendingCd.
	 */
	private EnumTypes.EnumProgramCode programCode = EnumTypes.EnumProgramCode.NULL;
	private EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypes.EnumTypeOfAssistanceCode.NULL;
	/**
	 * Defaults to 0; nothing in this class increments it.
	 */
	private long recertReviewSeqNum;
	private boolean recertReviewTimelySw;
	private boolean reviewpacketRecvdSw;
	private boolean appointmentSchedSw;
	
	/**
	 * Capitalized, unlike the other fields; bean-style access goes through getSysEstEligEndTOvr
	 * and setSysEstEligEndTOvr rather than the field name.
	 */
	private Date SysEstEligEndTOvr;
	private String rdFormDocCd;
	
	private Date form2240RcvDt;
	private Date semiAnnualReviewDt;
	private boolean monthlyReportReceivedSw;
	private Date monthlyRepReviewStartDate;
	private Date monthlyRepReviewCompDate;
	/**
	 * Defaults to the NULL constant and is separate from reviewPendingCd; setting one never
	 * changes the other.
	 */
	private EnumTypes.EnumRdReviewStatus monthlyRepReviewCd = EnumTypes.EnumRdReviewStatus.NULL;
	private boolean monthReviewProcessCompleted;
	private boolean monthRecertCompleted;
	
	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public Date getEffBeginDt() {
		return effBeginDt;
	}

	public void setEffBeginDt(Date effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public Date getEffEndDt() {
		return effEndDt;
	}

	public void setEffEndDt(Date effEndDt) {
		this.effEndDt = effEndDt;
	}

	public Date getRecertReviewDueDt() {
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Date recertReviewDueDt) {
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public Date getRecertReviewStartDt() {
		return recertReviewStartDt;
	}

	public void setRecertReviewStartDt(Date recertReviewStartDt) {
		this.recertReviewStartDt = recertReviewStartDt;
	}

	public Date getRecertReviewCompDt() {
		return recertReviewCompDt;
	}

	public void setRecertReviewCompDt(Date recertReviewCompDt) {
		this.recertReviewCompDt = recertReviewCompDt;
	}
	
	public EnumTypes.EnumRdReviewStatus getReviewPendingCd() {
		return reviewPendingCd;
	}

	public void setReviewPendingCd(EnumTypes.EnumRdReviewStatus reviewPendingCd) {
		this.reviewPendingCd = reviewPendingCd;
	}
	
	public boolean isRecertRequired() {
		return recertRequired;
	}

	public void setRecertRequired(boolean recertRequired) {
		this.recertRequired = recertRequired;
	}

	public Date getNextReviewDate() {
		return nextReviewDate;
	}

	public void setNextReviewDate(Date nextReviewDate) {
		this.nextReviewDate = nextReviewDate;
	}

	public boolean isReviewProcessCompleted() {
		return reviewProcessCompleted;
	}

	public void setReviewProcessCompleted(boolean reviewProcessCompleted) {
		this.reviewProcessCompleted = reviewProcessCompleted;
	}

	public Date getRecertReviewAppFileDt() {
		return recertReviewAppFileDt;
	}

	public void setRecertReviewAppFileDt(Date recertReviewAppFileDt) {
		this.recertReviewAppFileDt = recertReviewAppFileDt;
	}

	public Date getReviewPacketRecvdDt() {
		return reviewPacketRecvdDt;
	}

	public void setReviewPacketRecvdDt(Date reviewPacketRecvdDt) {
		this.reviewPacketRecvdDt = reviewPacketRecvdDt;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public Date getForm1830DueDt() {
		return form1830DueDt;
	}

	public void setForm1830DueDt(Date form1830DueDt) {
		this.form1830DueDt = form1830DueDt;
	}

	public Date getForm1830PrintDt() {
		return form1830PrintDt;
	}

	public void setForm1830PrintDt(Date form1830PrintDt) {
		this.form1830PrintDt = form1830PrintDt;
	}

	public Date getSimplfiedReviewDate() {
		return simplfiedReviewDate;
	}

	public void setSimplfiedReviewDate(Date simplfiedReviewDate) {
		this.simplfiedReviewDate = simplfiedReviewDate;
	}

	public boolean isRecertCompleted() {
		return recertCompleted;
	}

	public void setRecertCompleted(boolean recertCompleted) {
		this.recertCompleted = recertCompleted;
	}
	
	public EnumTypes.EnumProgramCode getProgramCode() {
		return programCode;
	}

	public void setProgramCode(EnumTypes.EnumProgramCode programCode) {
		this.programCode = programCode;
	}

	public EnumTypes.EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(
			EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public long getRecertReviewSeqNum() {
		return recertReviewSeqNum;
	}

	public void setRecertReviewSeqNum(long recertReviewSeqNum) {
		this.recertReviewSeqNum = recertReviewSeqNum;
	}

	public boolean isRecertReviewTimelySw() {
		return recertReviewTimelySw;
	}

	public void setRecertReviewTimelySw(boolean recertReviewTimelySw) {
		this.recertReviewTimelySw = recertReviewTimelySw;
	}

	public boolean isReviewpacketRecvdSw() {
		return reviewpacketRecvdSw;
	}

	public void setReviewpacketRecvdSw(boolean reviewpacketRecvdSw) {
		this.reviewpacketRecvdSw = reviewpacketRecvdSw;
	}

	public boolean isAppointmentSchedSw() {
		return appointmentSchedSw;
	}

	public void setAppointmentSchedSw(boolean appointmentSchedSw) {
		this.appointmentSchedSw = appointmentSchedSw;
	}

	public Date getSysEstEligEndTOvr() {
		return SysEstEligEndTOvr;
	}

	/**
	 * Assigns without this because the capitalized field name differs from the lower-case
	 * parameter.
	 */
	public void setSysEstEligEndTOvr(Date sysEstEligEndTOvr) {
		SysEstEligEndTOvr = sysEstEligEndTOvr;
	}

	public String getRdFormDocCd() {
		return rdFormDocCd;
	}

	public void setRdFormDocCd(String rdFormDocCd) {
		this.rdFormDocCd = rdFormDocCd;
	}

	/**
	 * Static, so it returns the same constant without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
	/**
	 * Same as calling the constructor: the result has every field at its default, with the four
	 * enum fields at NULL.
	 */
	public static EDGRecertification createNewEDGCertification() {

		return new EDGRecertification();
	}

	public Date getForm2240RcvDt() {
		return form2240RcvDt;
	}

	public void setForm2240RcvDt(Date form2240RcvDt) {
		this.form2240RcvDt = form2240RcvDt;
	}

	public Date getSemiAnnualReviewDt() {
		return semiAnnualReviewDt;
	}

	public void setSemiAnnualReviewDt(Date semiAnnualReviewDt) {
		this.semiAnnualReviewDt = semiAnnualReviewDt;
	}

	public boolean isMonthlyReportReceivedSw() {
		return monthlyReportReceivedSw;
	}

	public void setMonthlyReportReceivedSw(boolean monthlyReportReceivedSw) {
		this.monthlyReportReceivedSw = monthlyReportReceivedSw;
	}

	public Date getMonthlyRepReviewStartDate() {
		return monthlyRepReviewStartDate;
	}

	public void setMonthlyRepReviewStartDate(Date monthlyRepReviewStartDate) {
		this.monthlyRepReviewStartDate = monthlyRepReviewStartDate;
	}
	public Date getMonthlyRepReviewCompDate() {
		return monthlyRepReviewCompDate;
	}

	public void setMonthlyRepReviewCompDate(Date monthlyRepReviewCompDate) {
		this.monthlyRepReviewCompDate = monthlyRepReviewCompDate;
	}

	public EnumTypes.EnumRdReviewStatus getMonthlyRepReviewCd() {
		return monthlyRepReviewCd;
	}

	public void setMonthlyRepReviewCd(
			EnumTypes.EnumRdReviewStatus monthlyRepReviewCd) {
		this.monthlyRepReviewCd = monthlyRepReviewCd;
	}

	/**
	 * Separate from reviewProcessCompleted; each flag has its own setter, and neither updates the
	 * other.
	 */
	public boolean isMonthReviewProcessCompleted() {
		return monthReviewProcessCompleted;
	}

	public void setMonthReviewProcessCompleted(boolean monthReviewProcessCompleted) {
		this.monthReviewProcessCompleted = monthReviewProcessCompleted;
	}

	/**
	 * Likewise independent of recertCompleted; a caller tracking both must set each one.
	 */
	public boolean isMonthRecertCompleted() {
		return monthRecertCompleted;
	}

	public void setMonthRecertCompleted(boolean monthRecertCompleted) {
		this.monthRecertCompleted = monthRecertCompleted;
	}
	
}
