/*
 * Holds one row of delinquent-claim report data as mutable fields, each with a plain getter and
 * setter; nothing is checked, converted or defaulted, so every field stays null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.Date;

public class DelinquentClaimsReportTO {
	/**
	 * Fully qualified name of this class, read through the instance method getTYPE rather than a
	 * static accessor.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DelinquentClaimsReportTO";
	public String getTYPE() {
		return TYPE;
	}
	private String caseNum;
	private String claimId;
	private Date claimBeginDt;
	private String errorTypeCd;
	private String liableIndividuals;
	private Date delinquencyDt;
	private String topIndicator;
	/**
	 * Held as text, so any parsing or number formatting is left to the code that sets or reads it.
	 */
	private String outstandingBalanceAmt;
	private String claimStatus;
	
	public String getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(String caseNum) {
		this.caseNum = caseNum;
	}
	public String getClaimId() {
		return claimId;
	}
	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}
	public Date getClaimBeginDt() {
		return claimBeginDt;
	}
	/**
	 * Stores the caller's Date reference without copying, so later changes to that object show
	 * through getClaimBeginDt; setDelinquencyDt behaves the same way.
	 */
	public void setClaimBeginDt(Date claimBeginDt) {
		this.claimBeginDt = claimBeginDt;
	}
	public String getErrorTypeCd() {
		return errorTypeCd;
	}
	public void setErrorTypeCd(String errorTypeCd) {
		this.errorTypeCd = errorTypeCd;
	}
	public String getLiableIndividuals() {
		return liableIndividuals;
	}
	public void setLiableIndividuals(String liableIndividuals) {
		this.liableIndividuals = liableIndividuals;
	}
	public Date getDelinquencyDt() {
		return delinquencyDt;
	}
	public void setDelinquencyDt(Date delinquencyDt) {
		this.delinquencyDt = delinquencyDt;
	}
	public String getTopIndicator() {
		return topIndicator;
	}
	public void setTopIndicator(String topIndicator) {
		this.topIndicator = topIndicator;
	}
	public String getOutstandingBalanceAmt() {
		return outstandingBalanceAmt;
	}
	public void setOutstandingBalanceAmt(String outstandingBalanceAmt) {
		this.outstandingBalanceAmt = outstandingBalanceAmt;
	}
	public String getClaimStatus() {
		return claimStatus;
	}
	public void setClaimStatus(String claimStatus) {
		this.claimStatus = claimStatus;
	}
	
	
}
