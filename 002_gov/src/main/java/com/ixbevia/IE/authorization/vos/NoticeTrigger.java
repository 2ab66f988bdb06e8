/*
 * Carries the data for one notice request as a serializable bean: action code, trace and cancelled
 * trace ids, program, assistance and language codes, generation date, print mode, case and office
 * numbers, notice document id, reason codes, requesting user and pay month. The accessors only
 * store and return values, with no validation and no required call order. Only typeOfAssistanceCd
 * and langCd start as their enum NULL constants; the other object fields start null, numbers start
 * at 0 and switches start false.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumLanguageCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;

import java.io.Serializable;
import java.util.Date;

public class NoticeTrigger implements Serializable {
	private static final long serialVersionUID = 6009032775797971296L;

	private EnumCGStatusCode actionCode;
	private long edgTraceId;
	/**
	 * Separate from edgTraceId; both are plain longs that start at 0, and this class never
	 * compares or links them.
	 */
	private long cancelledEdgTraceId;
	private EnumProgramCode programCd;
	private EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypeOfAssistanceCode.NULL;
	private EnumLanguageCode langCd = EnumLanguageCode.NULL;
	private Date generateDate;
	/**
	 * A free-form string; ReferenceConstant.DI_NOTICE_PRINT_MODE_B holds the "B" value, but
	 * nothing here limits the field to it.
	 */
	private String printMode; // Print Mode, e.g. "B"
	private boolean draftSwitch;
	private long caseNum;
	private String caseAppFlag;
	private long officeNum;
	/**
	 * ReferenceConstant declares ELE30, ELE40 and ELE50 as notice ids, but the setter accepts any
	 * string, including null.
	 */
	private String noticeDocId; // ELE30, ELE50 , ....
	private boolean cancelSw;
	private String tempDBAction;
	private long edgCreateSeq; // seq id
	private long edgNum;
	/**
	 * Kept as one String that this class neither splits nor checks, so it imposes no format on the
	 * list.
	 */
	private String reasonCdList;
	private String requestUserId; // user id
	private Date payMonth;

	public EnumCGStatusCode getActionCode() {
		return actionCode;
	}

	public void setActionCode(EnumCGStatusCode actionCode) {
		this.actionCode = actionCode;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	public long getCancelledEdgTraceId() {
		return cancelledEdgTraceId;
	}

	public void setCancelledEdgTraceId(long cancelledEdgTraceId) {
		this.cancelledEdgTraceId = cancelledEdgTraceId;
	}

	public EnumProgramCode getProgramCd() {
		return programCd;
	}

	public void setProgramCd(EnumProgramCode programCd) {
		this.programCd = programCd;
	}

	public EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public EnumLanguageCode getLangCd() {
		return langCd;
	}

	public void setLangCd(EnumLanguageCode langCd) {
		this.langCd = langCd;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this trigger; the same sharing
	 * applies to payMonth and to both Date setters.
	 */
	public Date getGenerateDate() {
		return generateDate;
	}

	public void setGenerateDate(Date generateDate) {
		this.generateDate = generateDate;
	}

	public String getPrintMode() {
		return printMode;
	}

	public void setPrintMode(String printMode) {
		this.printMode = printMode;
	}

	public boolean isDraftSwitch() {
		return draftSwitch;
	}

	public void setDraftSwitch(boolean draftSwitch) {
		this.draftSwitch = draftSwitch;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public String getCaseAppFlag() {
		return caseAppFlag;
	}

	public void setCaseAppFlag(String caseAppFlag) {
		this.caseAppFlag = caseAppFlag;
	}

	public long getOfficeNum() {
		return officeNum;
	}

	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	public String getNoticeDocId() {
		return noticeDocId;
	}

	public void setNoticeDocId(String noticeDocId) {
		this.noticeDocId = noticeDocId;
	}

	public boolean isCancelSw() {
		return cancelSw;
	}

	public void setCancelSw(boolean cancelSw) {
		this.cancelSw = cancelSw;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public long getEdgCreateSeq() {
		return edgCreateSeq;
	}

	public void setEdgCreateSeq(long edgCreateSeq) {
		this.edgCreateSeq = edgCreateSeq;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public String getReasonCdList() {
		return reasonCdList;
	}

	public void setReasonCdList(String reasonCdList) {
		this.reasonCdList = reasonCdList;
	}

	public String getRequestUserId() {
		return requestUserId;
	}

	public void setRequestUserId(String requestUserId) {
		this.requestUserId = requestUserId;
	}

	public Date getPayMonth() {
		return payMonth;
	}

	public void setPayMonth(Date payMonth) {
		this.payMonth = payMonth;
	}

	
	/**
	 * Same as calling the no-argument constructor; it sets no fields beyond their declared
	 * defaults.
	 */
	public static NoticeTrigger createNewNoticeTrigger(){
		return new NoticeTrigger();
	}
	/**
	 * Always returns an empty string, so printing a trigger shows none of its fields.
	 */
	@Override
	public String toString() {
		return "";
	}

}
