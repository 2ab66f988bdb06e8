package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of an interface trigger for a case and program. The prog...Sw flags are
 * independent booleans. Setting one does not change the others or programCd.
 */
public class InterfaceTrigger implements Serializable{
	

	/**
	 * If this value is changed, instances serialized under the old value can no longer be read.
	 */
	private static final long serialVersionUID = 8527600287666818249L;
	private long caseNum;
	private long edgTraceId;
	private long edgNum;
	private EnumTypes.EnumProgramCode programCd = EnumTypes.EnumProgramCode.NULL;
	/**
	 * triggerCd and createUserId start null. The enum fields instead start at their NULL
	 * constants.
	 */
	private String triggerCd;
	private EnumTypes.EnumCGStatusCode cgStatusCd = EnumTypes.EnumCGStatusCode.NULL;
	private Date paymentBeginDt;
	private long keySeqNum;
	private boolean progRSSSw;
	private boolean progEASw;
	private boolean progSNAPSw;
	private boolean progCashSw;
	private Date beginDt;
	private String createUserId;
	private boolean ssiInd;
	private boolean progFCASw;
	private boolean progMaSw;
	private boolean progMcSw;
	private boolean progMeSw;
	
	
	

	/**
	 * caseNum returns the caseNum
	 * @return caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}
	/**
	 * caseNum sets the caseNum
	 * @param caseNum
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	/**
	 * edgTraceId returns the edgTraceId
	 * @return edgTraceId
	 */
	public long getEdgTraceId() {
		return edgTraceId;
	}
	/**
	 * edgTraceId sets the edgTraceId
	 * @param edgTraceId
	 */
	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}
	/**
	 * edgNum returns the edgNum
	 * @return edgNum
	 */
	public long getEdgNum() {
		return edgNum;
	}
	/**
	 * edgNum sets the edgNum
	 * @param edgNum
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	/**
	 * programCd returns the programCd
	 * @return programCd
	 */
	public EnumTypes.EnumProgramCode getProgramCd() {
		return programCd;
	}
	/**
	 * programCd sets the programCd
	 * @param programCd
	 */
	public void setProgramCd(EnumTypes.EnumProgramCode programCd) {
		this.programCd = programCd;
	}
	/**
	 * @return the triggerCd
	 */
	public String getTriggerCd() {
		return triggerCd;
	}
	/**
	 * @param triggerCd the triggerCd to set
	 */
	public void setTriggerCd(String triggerCd) {
		this.triggerCd = triggerCd;
	}
	/**
	 * cgStatusCd returns the cgStatusCd
	 * @return cgStatusCd
	 */
	public EnumTypes.EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}
	/**
	 * cgStatusCd sets the cgStatusCd
	 * @param cgStatusCd
	 */
	public void setCgStatusCd(EnumTypes.EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}
	/**
	 * paymentBeginDt returns the paymentBeginDt
	 * @return paymentBeginDt
	 */
	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}
	/**
	 * paymentBeginDt sets the paymentBeginDt
	 * @param paymentBeginDt
	 */
	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}
	/**
	 * @return the keySeqNum
	 */
	public long getKeySeqNum() {
		return keySeqNum;
	}
	/**
	 * @param keySeqNum the keySeqNum to set
	 */
	public void setKeySeqNum(long keySeqNum) {
		this.keySeqNum = keySeqNum;
	}
	/**
	 * @return the progRSSSw
	 */
	public boolean isProgRSSSw() {
		return progRSSSw;
	}
	/**
	 * @param progRSSSw the progRSSSw to set
	 */
	public void setProgRSSSw(boolean progRSSSw) {
		this.progRSSSw = progRSSSw;
	}
	/**
	 * @return the progEASw
	 */
	public boolean isProgEASw() {
		return progEASw;
	}
	/**
	 * @param progEASw the progEASw to set
	 */
	public void setProgEASw(boolean progEASw) {
		this.progEASw = progEASw;
	}
	/**
	 * @return the progSNAPSw
	 */
	public boolean isProgSNAPSw() {
		return progSNAPSw;
	}
	/**
	 * @param progSNAPSw the progSNAPSw to set
	 */
	public void setProgSNAPSw(boolean progSNAPSw) {
		this.progSNAPSw = progSNAPSw;
	}
	/**
	 * @return the progCashSw
	 */
	public boolean isProgCashSw() {
		return progCashSw;
	}
	/**
	 * @param progCashSw the progCashSw to set
	 */
	public void setProgCashSw(boolean progCashSw) {
		this.progCashSw = progCashSw;
	}
	/**
	 * @return the beginDt
	 */
	public Date getBeginDt() {
		return beginDt;
	}
	/**
	 * @param beginDt the beginDt to set
	 */
	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}
	/**
	 * createUserId returns the createUserId
	 * @return createUserId
	 */
	public String getCreateUserId() {
		return createUserId;
	}
	/**
	 * createUserId sets the createUserId
	 * @param createUserId
	 */
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	/**
	 * Returns the serialVersionUID
	 * @return serialVersionUID
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * Each call returns a new instance with all defaults: zero numbers, false flags, NULL enum
	 * constants, and null dates and strings.
	 */
	public static InterfaceTrigger createNewInterfaceTrigger(){
		return new InterfaceTrigger();
	}
	
	/**
	 * Returns an empty string, so logging or concatenating this object shows no field values.
	 */
	public String toString(){
		
		return "";
	}

	public boolean isSsiInd() {
		return ssiInd;
	}

	public void setSsiInd(boolean ssiInd) {
		this.ssiInd = ssiInd;
	}

	public boolean isProgFCASw() {
		return progFCASw;
	}

	public void setProgFCASw(boolean progFCASw) {
		this.progFCASw = progFCASw;
	}

	public boolean isProgMaSw() {
		return progMaSw;
	}

	public void setProgMaSw(boolean progMaSw) {
		this.progMaSw = progMaSw;
	}

	public boolean isProgMcSw() {
		return progMcSw;
	}

	public void setProgMcSw(boolean progMcSw) {
		this.progMcSw = progMcSw;
	}

	public boolean isProgMeSw() {
		return progMeSw;
	}

	public void setProgMeSw(boolean progMeSw) {
		this.progMeSw = progMeSw;
	}

	

}
