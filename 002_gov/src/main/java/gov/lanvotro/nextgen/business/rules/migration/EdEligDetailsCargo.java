/*
 * Mutable holder for the identifying columns of one eligibility row: case, edg number, trace id,
 * create sequence, current eligibility indicator, payment begin date and program code. Unset
 * numbers read as zero, the indicator as the zero char, and the date and code as null.
 */
package gov.lanvotro.nextgen.business.rules.migration;

import java.sql.Timestamp;

/**
 * This class keeps Ed_Eligibility fields that identify a record.
 */
public class EdEligDetailsCargo 
{
	/**
	 * Fields have package access, so classes in this package can read and set them without the
	 * accessors.
	 */
	long caseNum = 0;
	long edgNum = 0;
	long edgTraceId = 0;
	long edgCreateSeq = 0;
	char currentEligInd = 0;
	Timestamp paymentBegDt = null; 
	String programCd = null;
	
	public long getCaseNum() {
		return caseNum;
	}
	public char getCurrentEligInd() {
		return currentEligInd;
	}
	public long getEdgCreateSeq() {
		return edgCreateSeq;
	}
	public long getEdgNum() {
		return edgNum;
	}
	public long getEdgTraceId() {
		return edgTraceId;
	}
	public Timestamp getPaymentBegDt() {
		return paymentBegDt;
	}
	public void setCaseNum(long value) {
		caseNum = value;
	}
	public void setCurrentEligInd(char value) {
		currentEligInd = value;
	}
	public void setEdgCreateSeq(long value) {
		edgCreateSeq = value;
	}
	public void setEdgNum(long value) {
		edgNum = value;
	}
	public void setEdgTraceId(long value) {
		edgTraceId = value;
	}
	public void setPaymentBegDt(Timestamp value) {
		paymentBegDt = value;
	}
	public String getProgramCd() {
		return programCd;
	}
	public void setProgramCd(String value) {
		this.programCd = value;
	}
}
