/*
 * Serializable data holder that pairs case and record numbers with a program code, a status code,
 * a string trigger code, two dates, four program switches and a creating user id. Its only logic
 * is plain getters and setters. Callers create an instance through the static factory or the
 * constructor and fill it field by field. No setter validates a value or relates it to another
 * field. toString writes the full state to the class logger instead of building text.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Logger;

public class InterfaceTrigger implements Serializable {

	/**
	 * Changing this constant makes streams written with the old value fail to deserialize into
	 * this class, with an InvalidClassException.
	 */
	private static final long serialVersionUID = 8527600287666818249L;
	/**
	 * Static, so every instance shares it and it is left out of the serialized form.
	 */
	static final Logger logger = Logger.getLogger(InterfaceTrigger.class.getName());
	private long caseNum;
    private long edgTraceId;
	private long edgNum;
	/**
	 * Starts at the enum's NULL constant rather than Java null, so getProgramCd returns a constant
	 * until a setter replaces it; passing null to the setter does store null.
	 */
	private EnumProgramCode programCd = EnumProgramCode.NULL;
	private String triggerCd;
	/**
	 * Follows the same default rule as programCd: EnumCGStatusCode.NULL until set.
	 */
	private EnumCGStatusCode cgStatusCd = EnumCGStatusCode.NULL;
	/**
	 * The getter and setter pass the Date reference through unchanged, so a caller that mutates
	 * the Date after setting it also changes this trigger.
	 */
	private Date paymentBeginDt;
	private long keySeqNum;
	private boolean progRSSSw;
	private boolean progEASw;
	private boolean progSNAPSw;
	private boolean progCashSw;
	private Date beginDt;
	private String createUserId;
	
	
	 public long getCaseNum() {
		 return caseNum;
	 }
	
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public long getEdgTraceId() {
		return edgTraceId;
	}
	
	public void setEdgTraceId(long edgTraceId){
		this.edgTraceId = edgTraceId;
	}
	
	public long getEdgNum() {
		return edgNum;
	}
	
	
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	
	
	public EnumProgramCode getProgramCd() {
		return programCd;
	}
	public void setProgramCd(EnumProgramCode programCd) {
		this.programCd = programCd;
	}
	public String getTriggerCd() {
		return triggerCd;
	}
	public void setTriggerCd(String triggerCd) {
		this.triggerCd = triggerCd;
	}

	public EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}

	public void setCgStatusCd(EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}

	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}

	
	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}

	public long getKeySeqNum() {
		return keySeqNum;
	}

	
	public void setKeySeqNum(long keySeqNum) {
		this.keySeqNum = keySeqNum;
	}

	public boolean isProgRSSSw() {
		return progRSSSw;
	}

	
	public void setProgRSSSw(boolean progRSSSw) {
		this.progRSSSw = progRSSSw;
	}

	public boolean isProgEASw() {
		return progEASw;
	}

	
	public void setProgEASw(boolean progEASw) {
		this.progEASw = progEASw;
	}

	public boolean isProgSNAPSw() {
		return progSNAPSw;
	}

	public void setProgSNAPSw(boolean progSNAPSw) {
		this.progSNAPSw = progSNAPSw;
	}

	public boolean isProgCashSw() {
		return progCashSw;
	}

	public void setProgCashSw(boolean progCashSw) {
		this.progCashSw = progCashSw;
	}

	public Date getBeginDt() {
		return beginDt;
	}

	
	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * The new instance has zero numbers, false switches, null strings and dates, and NULL enum
	 * codes.
	 */
	public static InterfaceTrigger createNewInterfaceTrigger(){
		return new InterfaceTrigger();
	}

	// Logs every field and returns an empty string.
	@Override
	public String toString(){
		logger.info("caseNum        : " + caseNum);
		logger.info("edgTraceId     : " + edgTraceId);
		logger.info("edgNum         : " + edgNum);
		logger.info("programCd      : " + programCd);
		logger.info("triggerCd      : " + triggerCd);
		logger.info("cgStatusCd     : " +cgStatusCd);
		logger.info("paymentBeginDt : " + paymentBeginDt);
		logger.info("keySeqNum      : " + keySeqNum);
		logger.info("progRSSSw      : " + progRSSSw);
		logger.info("progEASw       : " + progEASw);
		logger.info("progSNAPSw     : " + progSNAPSw);
		logger.info("progCashSw     : " + progCashSw);
		logger.info("beginDt        : " + beginDt);
		logger.info("createUserId   : " + createUserId);
		// Because the returned text is empty, concatenating or printing a trigger shows nothing
		// while still emitting fourteen INFO records.
		return "";
	}
	
}
