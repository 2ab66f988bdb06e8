/*
 * Holds one issuance row: benefit start and end timestamps, categoryOfElig and eligibility status,
 * authorisation details and status, several single-character flags, record status, issuance type,
 * an action date, previousCOE and a long edgNum. Each field has a getter and setter that store and
 * return the value without checks. Any rule between fields, such as the start date coming before
 * the end date, is left to the code that fills the cargo. isCaseDataChanged returns a fixed false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class MedicaidIssuanceCustomCargo extends AuditType1Cargo
implements Serializable,ICaseDataChangeCargo
{
	private static final long serialVersionUID = 8238087420541864126L;
	private Timestamp benefitStartDate;
	private Timestamp benefitEndDate;
	private String categoryOfElig;
	private String eligibilityStat; 
	private String authDetails;
	private char histRecord;
	private String comments;
	private char thmpMonth;
	private char fundedThmpMonth;
	private String recordStatus;
	private char authStatus;
	private String issuanceType;
	private Timestamp diActionDt;
	private char pcr_sw;
	private String previousCOE;
	/**
	 * A long that reads back as 0 if it was never set.
	 */
	private long edgNum;


	public long getEdgNum() {
		return edgNum;
	}
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	public String getPreviousCOE() {
		return previousCOE;
	}
	public void setPreviousCOE(String previousCOE) {
		this.previousCOE = previousCOE;
	}
	public char getPcr_sw() {
		return pcr_sw;
	}
	public void setPcr_sw(char pcr_sw) {
		this.pcr_sw = pcr_sw;
	}
	public Timestamp getDiActionDt() {
		return diActionDt;
	}
	/**
	 * The parameter name differs from the field name, but the value is stored in diActionDt, which
	 * getDiActionDt returns.
	 */
	public void setDiActionDt(Timestamp actionDt) {
		this.diActionDt = actionDt;
	}
	public String getIssuanceType() {
		return issuanceType;
	}
	public void setIssuanceType(String issuanceType) {
		this.issuanceType = issuanceType;
	}
	public char getAuthStatus() {
		return authStatus;
	}
	public void setAuthStatus(char authStatus) {
		this.authStatus = authStatus;
	}
	public String getRecordStatus() {
		return recordStatus;
	}
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}
	public char getThmpMonth() {
		return thmpMonth;
	}
	public void setThmpMonth(char thmpMonth) {
		this.thmpMonth = thmpMonth;
	}
	public char getFundedThmpMonth() {
		return fundedThmpMonth;
	}
	public void setFundedThmpMonth(char fundedThmpMonth) {
		this.fundedThmpMonth = fundedThmpMonth;
	}
	public Timestamp getBenefitStartDate() {
		return benefitStartDate;
	}
	/**
	 * Timestamps are stored by reference, so the start and end dates share state with the objects
	 * the caller passed in.
	 */
	public void setBenefitStartDate(Timestamp benefitStartDate) {
		this.benefitStartDate = benefitStartDate;
	}
	public Timestamp getBenefitEndDate() {
		return benefitEndDate;
	}
	public void setBenefitEndDate(Timestamp benefitEndDate) {
		this.benefitEndDate = benefitEndDate;
	}
	public String getCategoryOfElig() {
		return categoryOfElig;
	}
	public void setCategoryOfElig(String categoryOfElig) {
		this.categoryOfElig = categoryOfElig;
	}
	public String getEligibilityStat() {
		return eligibilityStat;
	}
	public void setEligibilityStat(String eligibilityStat) {
		this.eligibilityStat = eligibilityStat;
	}
	
	public String getAuthDetails() {
		return authDetails;
	}
	public void setAuthDetails(String authDetails) {
		this.authDetails = authDetails;
	}
	
	public char getHistRecord() {
		return histRecord;
	}
	public void setHistRecord(char histRecord) {
		this.histRecord = histRecord;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public boolean isCaseDataChanged(ICaseDataChangeCargo obj) {
		return false;
	}
}
