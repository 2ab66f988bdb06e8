package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.Date;

/**
 * Holds one benefit issuance row. Every setter stores its argument as given, with no parsing,
 * trimming or null check. Any field never set reads back as null.
 */
public class BenefitIssuanceHistoryCustomCargo {
	/**
	 * This is the fully qualified class name kept as a literal. Renaming or moving the class does
	 * not update it, so the two must be changed together.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BenefitIssuanceHistoryCustomCargo";
	public String getTYPE() {
		return TYPE;
	}
    private String program;
    private String benefitPeriod;
    private String householdSize;
    private String issuanceDetails;
    /**
     * issuanceDt and issuanceDate are independent. Setting one never fills or changes the other,
     * so a caller that needs both must set both.
     */
    private Date issuanceDt;
    private String issuanceDate;
    /**
     * The three amounts are kept as text. No arithmetic, rounding or format check happens in this
     * class.
     */
    private String amountAuthorized;
    private String recoupedAmt;
    private String issuanceAmt;
    private String status;
	/**
	 * @return the benefitPeriod
	 */
	public String getBenefitPeriod() {
		return benefitPeriod;
	}
	/**
	 * @param benefitPeriod the benefitPeriod to set
	 */
	public void setBenefitPeriod(String benefitPeriod) {
		this.benefitPeriod = benefitPeriod;
	}
	/**
	 * @return the householdSize
	 */
	public String getHouseholdSize() {
		return householdSize;
	}
	/**
	 * @param householdSize the householdSize to set
	 */
	public void setHouseholdSize(String householdSize) {
		this.householdSize = householdSize;
	}
	/**
	 * @return the issuanceDetails
	 */
	public String getIssuanceDetails() {
		return issuanceDetails;
	}
	/**
	 * @param issuanceDetails the issuanceDetails to set
	 */
	public void setIssuanceDetails(String issuanceDetails) {
		this.issuanceDetails = issuanceDetails;
	}
	/**
	 * @return the issuanceDt
	 */
	public Date getIssuanceDt() {
		return issuanceDt;
	}
	/**
	 * @param issuanceDt the issuanceDt to set
	 */
	public void setIssuanceDt(Date issuanceDt) {
		// Keeps the caller's Date object itself. A later change to that Date shows through
		// getIssuanceDt.
		this.issuanceDt = issuanceDt;
	}
	
	/**
	 * @return the amountAuthorized
	 */
	public String getAmountAuthorized() {
		return amountAuthorized;
	}
	/**
	 * @param amountAuthorized the amountAuthorized to set
	 */
	public void setAmountAuthorized(String amountAuthorized) {
		this.amountAuthorized = amountAuthorized;
	}
	/**
	 * @return the recoupedAmt
	 */
	public String getRecoupedAmt() {
		return recoupedAmt;
	}
	/**
	 * @param recoupedAmt the recoupedAmt to set
	 */
	public void setRecoupedAmt(String recoupedAmt) {
		this.recoupedAmt = recoupedAmt;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the issuanceAmt
	 */
	public String getIssuanceAmt() {
		return issuanceAmt;
	}
	/**
	 * @param issuanceAmt the issuanceAmt to set
	 */
	public void setIssuanceAmt(String issuanceAmt) {
		this.issuanceAmt = issuanceAmt;
	}
	/**
	 * @return the issuanceDate
	 */
	public String getIssuanceDate() {
		return issuanceDate;
	}
	/**
	 * @param issuanceDate the issuanceDate to set
	 */
	public void setIssuanceDate(String issuanceDate) {
		this.issuanceDate = issuanceDate;
	}
	/**
	 * @return the program
	 */
	public String getProgram() {
		return program;
	}
	/**
	 * @param program the program to set
	 */
	public void setProgram(String program) {
		this.program = program;
	}
	
	
	
}
