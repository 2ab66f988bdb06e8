/*
 * Holds one benefit-recovery record as a mutable bean. It keeps plain String fields for balances,
 * dates and plan details, a boolean suspension flag, and a list of LDSReportOverpaymentTypeTO
 * entries. No method computes or checks anything: each getter returns the stored value and each
 * setter overwrites it, so a later reader sees exactly what a caller filled in.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportBenefitRecoveryTypeTO   {
	
	/**
	 * Hard-coded copy of this class's fully qualified name, returned by getTYPE on every instance;
	 * being a literal, it will not follow the class if it is renamed or moved to another package.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitRecoveryTypeTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	private String claimProgram;
	/**
	 * Balances and the plan amount are Strings, not numbers, so no arithmetic, rounding or format
	 * check happens here; a value such as "1,250.00" is stored and returned exactly as given, and
	 * so is null.
	 */
	private String startingBalance;
	private String outstandingBalance;
	private String type;
	/**
	 * Date fields are plain Strings with no parsing, so an invalid or oddly formatted date is
	 * accepted unchanged.
	 */
	private String clientErrorDiscoveryDt;
	private String clientErrorDiscoverySource;
	private String noticeDt;
	private String paymentPlanType;
	private String paymentPlanAmount;
	private String topIndicator;
	private String authorizationDt;
	/**
	 * Unlike the other fields this is a protected primitive boolean, visible to subclasses and to
	 * this package. It defaults to false and cannot be null, so an unset flag reads the same as an
	 * explicit false.
	 */
	protected boolean suspensionInd;
	private String suspensionDt;
	private String overpaymentType;
	private String recoveryDate;
	private String topNoticeDate;
	public String getClaimProgram() {
		return claimProgram;
	}
	public void setClaimProgram(String claimProgram) {
		this.claimProgram = claimProgram;
	}
	public String getStartingBalance() {
		return startingBalance;
	}
	public void setStartingBalance(String startingBalance) {
		this.startingBalance = startingBalance;
	}
	public String getOutstandingBalance() {
		return outstandingBalance;
	}
	public void setOutstandingBalance(String outstandingBalance) {
		this.outstandingBalance = outstandingBalance;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getClientErrorDiscoveryDt() {
		return clientErrorDiscoveryDt;
	}
	public void setClientErrorDiscoveryDt(String clientErrorDiscoveryDt) {
		this.clientErrorDiscoveryDt = clientErrorDiscoveryDt;
	}
	public String getClientErrorDiscoverySource() {
		return clientErrorDiscoverySource;
	}
	public void setClientErrorDiscoverySource(String clientErrorDiscoverySource) {
		this.clientErrorDiscoverySource = clientErrorDiscoverySource;
	}
	public String getNoticeDt() {
		return noticeDt;
	}
	public void setNoticeDt(String noticeDt) {
		this.noticeDt = noticeDt;
	}
	public String getPaymentPlanType() {
		return paymentPlanType;
	}
	public void setPaymentPlanType(String paymentPlanType) {
		this.paymentPlanType = paymentPlanType;
	}
	public String getPaymentPlanAmount() {
		return paymentPlanAmount;
	}
	public void setPaymentPlanAmount(String paymentPlanAmount) {
		this.paymentPlanAmount = paymentPlanAmount;
	}
	public String getTopIndicator() {
		return topIndicator;
	}
	public void setTopIndicator(String topIndicator) {
		this.topIndicator = topIndicator;
	}
	public String getAuthorizationDt() {
		return authorizationDt;
	}
	public void setAuthorizationDt(String authorizationDt) {
		this.authorizationDt = authorizationDt;
	}
	public boolean isSuspensionInd() {
		return suspensionInd;
	}
	public void setSuspensionInd(boolean suspensionInd) {
		this.suspensionInd = suspensionInd;
	}
	public String getSuspensionDt() {
		return suspensionDt;
	}
	public void setSuspensionDt(String suspensionDt) {
		this.suspensionDt = suspensionDt;
	}
	public String getOverpaymentType() {
		return overpaymentType;
	}
	public void setOverpaymentType(String overpaymentType) {
		this.overpaymentType = overpaymentType;
	}
	public String getRecoveryDate() {
		return recoveryDate;
	}
	public void setRecoveryDate(String recoveryDate) {
		this.recoveryDate = recoveryDate;
	}
	public String getTopNoticeDate() {
		return topNoticeDate;
	}
	public void setTopNoticeDate(String topNoticeDate) {
		this.topNoticeDate = topNoticeDate;
	}
	
	/**
	 * Starts as an empty ArrayList, so callers can append through the getter without a null check.
	 * The setter stores the caller's reference rather than a copy, and passing null makes the
	 * getter return null.
	 */
	private List<LDSReportOverpaymentTypeTO> responsibleOverPayment = new ArrayList<>();
	
	public List<LDSReportOverpaymentTypeTO> getResponsibleOverPayment() {
		return responsibleOverPayment;
	}
	public void setResponsibleOverPayment(List<LDSReportOverpaymentTypeTO> responsibleOverPayment) {
		this.responsibleOverPayment = responsibleOverPayment;
	}
	
	
}
