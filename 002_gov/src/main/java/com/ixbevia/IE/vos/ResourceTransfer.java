/*
 * Serializable value object for one transfer record: a verification code and risk level, a
 * verified switch, begin, end, report, verification-received and discovery dates, an individual
 * ID, two string codes and two further switches. Every method is a plain getter or setter over one
 * field. Three more boolean flags are public fields with no accessors and are read and written
 * directly.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.codeValues.EnumTypes.EnumVCLCode;

import java.io.Serializable;
import java.util.Date;

public class ResourceTransfer implements Serializable{

	/**
	 * Fixed stream version; changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 4447907489349446272L;
	/**
	 * Both enum fields start at their NULL constants, so their getters return a non-null value
	 * until a setter is handed null.
	 */
	private EnumVCLCode vclCode = EnumVCLCode.NULL;
	private EnumRiskLevel vclRiskLevel = EnumRiskLevel.NULL;
	private boolean verifiedSw;
	/**
	 * The Date fields start null, and each setter keeps the caller's Date reference rather than a
	 * copy, so mutating that Date afterwards changes this object too.
	 */
	private Date transferBeginDt;
	private Date transferEndDt;
	/**
	 * A primitive long that defaults to 0, so an ID that was never set reads the same as an
	 * explicit 0.
	 */
	private long transferIndvId;
	private Date  transferReportDt;
	private Date  transferVerfReceivedDt;
	private String transferResourceDetailRef;
	private String transferVrfCd;
	private boolean donotPerformEffDatesCheck;
	private Date transferDiscoveryDt;
	
	private boolean timelySw;
	/**
	 * Public fields with no getters or setters; they default to false, are serialized with the
	 * object, and any code holding the instance can change them.
	 */
	public boolean var6000_745;
	public boolean var6000_750;
	public boolean var6000_710;
	/**
	 * @return the verifiedSw
	 */
	public boolean isVerifiedSw() {
		return verifiedSw;
	}
	/**
	 * @param verifiedSw the verifiedSw to set
	 */
	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}
	/**
	 * @return the transferBeginDt
	 */
	public Date getTransferBeginDt() {
		return transferBeginDt;
	}
	/**
	 * @param transferBeginDt the transferBeginDt to set
	 */
	public void setTransferBeginDt(Date transferBeginDt) {
		this.transferBeginDt = transferBeginDt;
	}
	/**
	 * @return the transferEndDt
	 */
	public Date getTransferEndDt() {
		return transferEndDt;
	}
	/**
	 * @param transferEndDt the transferEndDt to set
	 */
	public void setTransferEndDt(Date transferEndDt) {
		this.transferEndDt = transferEndDt;
	}
	/**
	 * @return the transferReportDt
	 */
	public Date getTransferReportDt() {
		return transferReportDt;
	}
	/**
	 * @param transferReportDt the transferReportDt to set
	 */
	public void setTransferReportDt(Date transferReportDt) {
		this.transferReportDt = transferReportDt;
	}
	/**
	 * @return the transferVerfReceivedDt
	 */
	public Date getTransferVerfReceivedDt() {
		return transferVerfReceivedDt;
	}
	/**
	 * @param transferVerfReceivedDt the transferVerfReceivedDt to set
	 */
	public void setTransferVerfReceivedDt(Date transferVerfReceivedDt) {
		this.transferVerfReceivedDt = transferVerfReceivedDt;
	}
	/**
	 * @return the transferResourceDetailRef
	 */
	public String getTransferResourceDetailRef() {
		return transferResourceDetailRef;
	}
	/**
	 * @param transferResourceDetailRef the transferResourceDetailRef to set
	 */
	public void setTransferResourceDetailRef(String transferResourceDetailRef) {
		this.transferResourceDetailRef = transferResourceDetailRef;
	}
	/**
	 * @return the transferVrfCd
	 */
	public String getTransferVrfCd() {
		return transferVrfCd;
	}
	/**
	 * @param transferVrfCd the transferVrfCd to set
	 */
	public void setTransferVrfCd(String transferVrfCd) {
		this.transferVrfCd = transferVrfCd;
	}
	/**
	 * @return the donotPerformEffDatesCheck
	 */
	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}
	/**
	 * @param donotPerformEffDatesCheck the donotPerformEffDatesCheck to set
	 */
	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}
	
	public Date getTransferDiscoveryDt() {
		return transferDiscoveryDt;
	}
	public void setTransferDiscoveryDt(Date transferDiscoveryDt) {
		this.transferDiscoveryDt = transferDiscoveryDt;
	}
	public boolean isTimelySw() {
		return timelySw;
	}
	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}
	
	public void setVclRiskLevel (EnumRiskLevel vclRiskLevel) {
		this.vclRiskLevel = vclRiskLevel;
	}
	
	public EnumRiskLevel getVclRiskLevel() {
		return vclRiskLevel;
	}
	
	public void setVclCode (EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}
	
	public EnumVCLCode getVclCode() {
		return vclCode;
	}
	public void setTransferIndvId(long transferIndvId) {
		this.transferIndvId = transferIndvId;
	}
	public long getTransferIndvId() {
		return transferIndvId;
	}
	
	
}
