package com.ixbevia.IE.MA.vos;

import java.io.Serializable;
import java.util.Date;

/**
 * One penalty period for an individual within a case, plus record-keeping fields. No field is
 * checked or derived from another here.
 */
public class Penalty implements Serializable{
	
	private static final long serialVersionUID = -4993141793372072580L;
	private long indvId;
	private Date penaltyStartDt;
	private Date penaltyEndDt;
	/**
	 * Stored on its own; nothing here keeps it in step with penaltyStartDt and penaltyEndDt.
	 */
	private long penaltyDays;
	/**
	 * Same as the boolean default; explicit false.
	 */
	private boolean excusedSwitch=false;
	private long sequenceNum;
	private String penaltyType;
	private long caseNum;
	/**
	 * Null until set.
	 */
	private Date edbcRunDt;
	private String createUserId;
	private String updateUserId;
	private long uniqueTrnId;
	private Date createDt;
	private Date updateDt;
	private Date archiveDt;
	
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public Date getEdbcRunDt() {
		return edbcRunDt;
	}
	public void setEdbcRunDt(Date edbcRunDt) {
		this.edbcRunDt = edbcRunDt;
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
	public Date getCreateDt() {
		return createDt;
	}
	public void setCreateDt(Date createDt) {
		this.createDt = createDt;
	}
	public Date getUpdateDt() {
		return updateDt;
	}
	public void setUpdateDt(Date updateDt) {
		this.updateDt = updateDt;
	}
	public Date getArchiveDt() {
		return archiveDt;
	}
	public void setArchiveDt(Date archiveDt) {
		this.archiveDt = archiveDt;
	}
	
	/**
	 * @return the penaltyStartDt
	 */
	public Date getPenaltyStartDt() {
		return penaltyStartDt;
	}
	
	/**
	 * @param penaltyStartDt the penaltyStartDt to set
	 */
	public void setPenaltyStartDt(Date penaltyStartDt) {
		this.penaltyStartDt = penaltyStartDt;
	}
	
	/**
	 * @return the penaltyEndDt
	 */
	public Date getPenaltyEndDt() {
		return penaltyEndDt;
	}
	
	/**
	 * @param penaltyEndDt the penaltyEndDt to set
	 */
	public void setPenaltyEndDt(Date penaltyEndDt) {
		this.penaltyEndDt = penaltyEndDt;
	}
	
	/**
	 * @return the excusedSwitch
	 */
	public boolean isExcusedSwitch() {
		return excusedSwitch;
	}
	
	/**
	 * @param excusedSwitch the excusedSwitch to set
	 */
	public void setExcusedSwitch(boolean excusedSwitch) {
		this.excusedSwitch = excusedSwitch;
	}
	
	/**
	 * @return the sequenceNum
	 */
	public long getSequenceNum() {
		return sequenceNum;
	}
	
	/**
	 * @param sequenceNum the sequenceNum to set
	 */
	public void setSequenceNum(long sequenceNum) {
		this.sequenceNum = sequenceNum;
	}
	
	/**
	 * @param indvId the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
	
	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}
	
	/**
	 * @param penaltyDays the penaltyDays to set
	 */
	public void setPenaltyDays(long penaltyDays) {
		this.penaltyDays = penaltyDays;
	}
	
	/**
	 * @return the penaltyDays
	 */
	public long getPenaltyDays() {
		return penaltyDays;
	}
	/**
	 * @param penaltyType the penaltyType to set
	 */
	public void setPenaltyType(String penaltyType) {
		this.penaltyType = penaltyType;
	}
	/**
	 * @return the penaltyType
	 */
	public String getPenaltyType() {
		return penaltyType;
	}
}
