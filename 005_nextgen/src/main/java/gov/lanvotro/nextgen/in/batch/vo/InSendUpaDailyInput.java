/*
 * Carries one unit of work for a daily send step: a job id, an as-of timestamp, seqNum and
 * caseNum, and up to three cargo objects, with plain accessors and no logic. Unlike the record
 * classes it does not implement Serializable.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRetainableSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;

import java.sql.Timestamp;

public class InSendUpaDailyInput {

	private String jobId;
	/**
	 * setAsOfDate keeps the Timestamp reference it receives, so later changes made through that
	 * reference show in getAsOfDate.
	 */
	private Timestamp asOfDate;
	/**
	 * Primitive longs default to 0, so an unset seqNum or caseNum cannot be told apart from a real
	 * zero.
	 */
	private long seqNum;
	private long caseNum;
	private InUpaTriggerCargo inUpaTriggerCargo;
	private InUpaRepaymentSendCustomCargo  inUpaRepaymentSendCargo;
	private InUpaRetainableSendCustomCargo inUpaRetainableCargo;
	
	
	
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public InUpaRepaymentSendCustomCargo getInUpaRepaymentSendCargo() {
		return inUpaRepaymentSendCargo;
	}
	public void setInUpaRepaymentSendCargo(InUpaRepaymentSendCustomCargo inUpaRepaymentSendCargo) {
		this.inUpaRepaymentSendCargo = inUpaRepaymentSendCargo;
	}
	public InUpaRetainableSendCustomCargo getInUpaRetainableCargo() {
		return inUpaRetainableCargo;
	}
	public void setInUpaRetainableCargo(InUpaRetainableSendCustomCargo inUpaRetainableCargo) {
		this.inUpaRetainableCargo = inUpaRetainableCargo;
	}
	public String getJobId() {
		return jobId;
	}
	public void setJobId(String jobId) {
		this.jobId = jobId;
	}
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	public long getSeqNum() {
		return seqNum;
	}
	public void setSeqNum(long seqNum) {
		this.seqNum = seqNum;
	}
	public InUpaTriggerCargo getInUpaTriggerCargo() {
		return inUpaTriggerCargo;
	}
	public void setInUpaTriggerCargo(InUpaTriggerCargo inUpaTriggerCargo) {
		this.inUpaTriggerCargo = inUpaTriggerCargo;
	}
	/**
	 * A second accessor pair for the same inUpaRepaymentSendCargo field as
	 * getInUpaRepaymentSendCargo; a value set through either name is returned by both.
	 */
	public InUpaRepaymentSendCustomCargo getInUpaRepaymentSendCustomCargo() {
		return inUpaRepaymentSendCargo;
	}
	public void setInUpaRepaymentSendCustomCargo(InUpaRepaymentSendCustomCargo inUpaRepaymentSendCargo) {
		this.inUpaRepaymentSendCargo = inUpaRepaymentSendCargo;
	}
	
	
	
	
}
