/*
 * Holds the recertification review data for one record, keyed by case and EDG numbers, as a
 * serializable bean: effective and review dates, review status and program codes, completion
 * switches and form details. Every field is read and written only through plain getters and
 * setters, with no checks or derived values, so any rule about valid dates or status combinations
 * lives in the callers. Enum fields start at their NULL constants, dates start null, numbers start
 * at zero and switches start false. createNewEDGCertification gives an instance in exactly that
 * state.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class EDGRecertification implements Serializable {
	/**
	 * Kept fixed so serialized instances stay readable across builds; changing it makes Java
	 * serialization reject previously written instances with an InvalidClassException.
	 */
	private static final long serialVersionUID = 39301825467428317L;

	private long caseNum;
	private long edgNum;
	private Date effBeginDt;
	private Date effEndDt;
	private Date recertReviewDueDt;
	private Date recertReviewStartDt;
	private Date recertReviewCompDt;
	/**
	 * Starts at the NULL enum constant rather than null, so callers can compare or switch on it
	 * before any set. setReviewPendingCd does not block null, so a caller can still put null here.
	 */
	private EnumTypes.EnumRdReviewStatus reviewPendingCd = EnumTypes.EnumRdReviewStatus.NULL;
	private boolean recertRequired;
	private Date nextReviewDate;
	private boolean reviewProcessCompleted;
	private Date recertReviewAppFileDt;
	private Date reviewPacketRecvdDt;
	private String tempDBAction;
	private Date form1830DueDt;
	private Date form1830PrintDt;
	private Date simplfiedReviewDate;
	private boolean recertCompleted;
	/**
	 * Like reviewPendingCd, this field and typeOfAssistanceCd default to their NULL constants
	 * instead of null.
	 */
	private EnumTypes.EnumProgramCode programCode = EnumTypes.EnumProgramCode.NULL;
	private EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypes.EnumTypeOfAssistanceCode.NULL;
	private long recertReviewSeqNum;
	private boolean recertReviewTimelySw;
	private boolean reviewpacketRecvdSw;
	private boolean appointmentSchedSw;
	/**
	 * The only field whose name starts with a capital letter; its accessors use that name as
	 * given.
	 */
	private Date SysEstEligEndTOvr;
	private String rdFormDocCd;

	private boolean mcEndDatedonSSI;

	public long getCaseNum() {
		return this.caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getEdgNum() {
		return this.edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object also changes
	 * this record. The same holds for every Date getter and setter in this class.
	 */
	public Date getEffBeginDt() {
		return this.effBeginDt;
	}

	public void setEffBeginDt(Date effBeginDt) {
		this.effBeginDt = effBeginDt;
	}

	public Date getEffEndDt() {
		return this.effEndDt;
	}

	public void setEffEndDt(Date effEndDt) {
		this.effEndDt = effEndDt;
	}

	public Date getRecertReviewDueDt() {
		return this.recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Date recertReviewDueDt) {
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public Date getRecertReviewStartDt() {
		return this.recertReviewStartDt;
	}

	public void setRecertReviewStartDt(Date recertReviewStartDt) {
		this.recertReviewStartDt = recertReviewStartDt;
	}

	public Date getRecertReviewCompDt() {
		return this.recertReviewCompDt;
	}

	public void setRecertReviewCompDt(Date recertReviewCompDt) {
		this.recertReviewCompDt = recertReviewCompDt;
	}

	public EnumTypes.EnumRdReviewStatus getReviewPendingCd() {
		return this.reviewPendingCd;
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
		return this.nextReviewDate;
	}

	public void setNextReviewDate(Date nextReviewDate) {
		this.nextReviewDate = nextReviewDate;
	}

	public boolean isReviewProcessCompleted() {
		return this.reviewProcessCompleted;
	}

	public void setReviewProcessCompleted(boolean reviewProcessCompleted) {
		this.reviewProcessCompleted = reviewProcessCompleted;
	}

	public Date getRecertReviewAppFileDt() {
		return this.recertReviewAppFileDt;
	}

	public void setRecertReviewAppFileDt(Date recertReviewAppFileDt) {
		this.recertReviewAppFileDt = recertReviewAppFileDt;
	}

	public Date getReviewPacketRecvdDt() {
		return this.reviewPacketRecvdDt;
	}

	public void setReviewPacketRecvdDt(Date reviewPacketRecvdDt) {
		this.reviewPacketRecvdDt = reviewPacketRecvdDt;
	}

	public String getTempDBAction() {
		return this.tempDBAction;
	}

	public void setTempDBAction(String action) {
		this.tempDBAction = action;
	}

	public Date getForm1830DueDt() {
		return this.form1830DueDt;
	}

	public void setForm1830DueDt(Date form1830DueDt) {
		this.form1830DueDt = form1830DueDt;
	}

	public Date getForm1830PrintDt() {
		return this.form1830PrintDt;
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

	public void setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd) {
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
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment reaches the field without this. A parameter spelled exactly like the field would
	 * shadow it and make this line assign the parameter to itself.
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
	 * Exposes the static serialization constant, which is the same value for all instances.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Uses the no-argument constructor, so the result carries only the field defaults and no case
	 * or EDG number.
	 */
	public static EDGRecertification createNewEDGCertification() {
		return new EDGRecertification();
	}

	/**
	 * Starts as a fresh String object rather than null, unlike tempDBAction and rdFormDocCd, which
	 * start null.
	 */
	private String tempDataSource = new String();

	public String getTempDataSource() {
		return tempDataSource;
	}

	public void setTempDataSource(String tempDataSource) {
		this.tempDataSource = tempDataSource;
	}


    public boolean isMcEndDatedonSSI() {
      return mcEndDatedonSSI;
    }

	public void setMcEndDatedonSSI(boolean mcEndDatedonSSI) {
		this.mcEndDatedonSSI = mcEndDatedonSSI;
	}

}
