/*
 * Serializable value object for one task row. Each field is set and read on its own with no
 * checks, and every field except the referral sequence number is held as text.
 */
package gov.lanvotro.nextgen.wc.batch.vo;

import java.io.Serializable;

public class WcTasksMlyOutput implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable across compatible field changes. Changing
	 * it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String caseAppNum;
	private String clientId;
	private String taskId;
	private String indvName;
	private String taskName;
	/**
	 * This date is held as a String, so no format is checked here, and callers must agree on one.
	 */
	private String goodCauseEndDt;
	private String referredToCd;
	private String agencyCd;
	/**
	 * A primitive long, so an unset value reads as 0 rather than null.
	 */
	private long worcReferralSeqNum;

	public String getCaseAppNum() {
		return caseAppNum;
	}

	public void setCaseAppNum(String caseAppNum) {
		this.caseAppNum = caseAppNum;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getIndvName() {
		return indvName;
	}

	public void setIndvName(String indvName) {
		this.indvName = indvName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getGoodCauseEndDt() {
		return goodCauseEndDt;
	}

	public void setGoodCauseEndDt(String goodCauseEndDt) {
		this.goodCauseEndDt = goodCauseEndDt;
	}

	public String getReferredToCd() {
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd) {
		this.referredToCd = referredToCd;
	}

	public String getAgencyCd() {
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd) {
		this.agencyCd = agencyCd;
	}

	public long getWorcReferralSeqNum() {
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum) {
		this.worcReferralSeqNum = worcReferralSeqNum;
	}

}
