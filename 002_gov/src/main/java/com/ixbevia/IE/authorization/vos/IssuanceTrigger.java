package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one issuance for a case, program and benefit month. Setters store values
 * unchecked, so amounts may be negative. Nothing here relates authorizedAmt, issuanceAmt and the
 * adjustment amounts to each other.
 */
public class IssuanceTrigger implements Serializable{

	private static final long serialVersionUID = 3386101467332473107L;
	private long caseNum;
	/**
	 * Enum fields start at their NULL constants, not null. A setter passed null replaces that
	 * default.
	 */
	private EnumTypes.EnumProgramCode progamCode = EnumTypes.EnumProgramCode.NULL;
	private EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypes.EnumTypeOfAssistanceCode.NULL;
	private long edgTraceId;
	private long edgNum;
	private long benefitRecLink;
	/**
	 * Dates start null. Getters return the stored Date itself, so mutating a returned value
	 * changes this trigger.
	 */
	private Date benefitMonth;
	private EnumTypes.EnumCurrentEligibilityInd currentEligInd = EnumTypes.EnumCurrentEligibilityInd.NULL;
	/**
	 * Amounts are doubles, so decimal values are approximated: 0.1 + 0.2 evaluates to
	 * 0.30000000000000004. Exact equality checks on sums can fail unless values are rounded to
	 * cents first.
	 */
	private double authorizedAmt;
	private double issuanceAmt;
	private double supplementAmount;
	private double restorationAmount;
	private double recoupmentAmount;
	private double offsetAmount;
	private EnumTypes.EnumBenefitTypeCode benefitTypeCd = EnumTypes.EnumBenefitTypeCode.NULL;
	private EnumTypes.EnumIssuanceMethodCode issuanceMethodCd = EnumTypes.EnumIssuanceMethodCode.NULL;
	/**
	 * priorityTypeCd and reasonCd are plain strings that start null. No code list constrains their
	 * values here.
	 */
	private String priorityTypeCd;
	private String reasonCd;
	private long cgSize;
	private double penaltyAmt;
	private long claimNumber;
	/**
	 * Set independently of cgSize. No relation between the three counts is enforced here.
	 */
	private long countOfCgAdults;
	private long countOfCgChild;
	private Date paymentBeginDt;
	private long indvId;
	/**
	 * Held as a primitive boolean that defaults to false, while its getter and setter use Boolean.
	 */
	private boolean abawdSw;
	/**
	 * Starts null and is stored as given.
	 */
	private String tempDBAction;
	private Date authorizationDt;
	/**
	 * Unlike the other fields, this name starts with capitals. The setter's parameter is named
	 * differently and assigns it without "this.".
	 */
	private double SNAPstimulusAmt;
	private Date paymentEndDt;
	private Date transactionDt;
	private EnumTypes.EnumBIClaimtype claimTypeInd = EnumTypes.EnumBIClaimtype.NULL;
	private double benefitAmount;
	private long serviceReqNum;

	/**
	 * caseNum returns the caseNum
	 * 
	 * @return caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}

	/**
	 * caseNum sets the caseNum
	 * 
	 * @param caseNum
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * progamCode returns the progamCode
	 * @return progamCode
	 */
	public EnumTypes.EnumProgramCode getProgamCode() {
		return progamCode;
	}

	/**
	 * progamCode sets the progamCode
	 * @param progamCode
	 */
	public void setProgamCode(EnumTypes.EnumProgramCode progamCode) {
		this.progamCode = progamCode;
	}

	/**
	 * typeOfAssistanceCd returns the typeOfAssistanceCd
	 * @return typeOfAssistanceCd
	 */
	public EnumTypes.EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	/**
	 * typeOfAssistanceCd sets the typeOfAssistanceCd
	 * @param typeOfAssistanceCd
	 */
	public void setTypeOfAssistanceCd(EnumTypes.EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	/**
	 * edgTraceId returns the edgTraceId
	 * 
	 * @return edgTraceId
	 */
	public long getEdgTraceId() {
		return edgTraceId;
	}

	/**
	 * edgTraceId sets the edgTraceId
	 * 
	 * @param edgTraceId
	 */
	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	/**
	 * edgNum returns the edgNum
	 * 
	 * @return edgNum
	 */
	public long getEdgNum() {
		return edgNum;
	}

	/**
	 * edgNum sets the edgNum
	 * 
	 * @param edgNum
	 */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/**
	 * @return the benefitRecLink
	 */
	public long getBenefitRecLink() {
		return benefitRecLink;
	}

	/**
	 * @param benefitRecLink
	 *            the benefitRecLink to set
	 */
	public void setBenefitRecLink(long benefitRecLink) {
		this.benefitRecLink = benefitRecLink;
	}

	/**
	 * benefitMonth returns the benefitMonth
	 * 
	 * @return benefitMonth
	 */
	public Date getBenefitMonth() {
		return benefitMonth;
	}

	/**
	 * benefitMonth sets the benefitMonth
	 * 
	 * @param benefitMonth
	 */
	public void setBenefitMonth(Date benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	/**
	 * currentEligInd returns the currentEligInd
	 * 
	 * @return currentEligInd
	 */
	public EnumTypes.EnumCurrentEligibilityInd getCurrentEligInd() {
		return currentEligInd;
	}

	/**
	 * currentEligInd sets the currentEligInd
	 * 
	 * @param currentEligInd
	 */
	public void setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
		this.currentEligInd = currentEligInd;
	}

	/**
	 * @return the authorizedAmt
	 */
	public double getAuthorizedAmt() {
		return authorizedAmt;
	}

	/**
	 * @param authorizedAmt
	 *            the authorizedAmt to set
	 */
	public void setAuthorizedAmt(double authorizedAmt) {
		this.authorizedAmt = authorizedAmt;
	}

	/**
	 * @return the issuanceAmt
	 */
	public double getIssuanceAmt() {
		return issuanceAmt;
	}

	/**
	 * @param issuanceAmt
	 *            the issuanceAmt to set
	 */
	public void setIssuanceAmt(double issuanceAmt) {
		this.issuanceAmt = issuanceAmt;
	}

	/**
	 * @return the supplementAmount
	 */
	public double getSupplementAmount() {
		return supplementAmount;
	}

	/**
	 * @param supplementAmount
	 *            the supplementAmount to set
	 */
	public void setSupplementAmount(double supplementAmount) {
		this.supplementAmount = supplementAmount;
	}

	/**
	 * @return the restorationAmount
	 */
	public double getRestorationAmount() {
		return restorationAmount;
	}

	/**
	 * @param restorationAmount
	 *            the restorationAmount to set
	 */
	public void setRestorationAmount(double restorationAmount) {
		this.restorationAmount = restorationAmount;
	}

	/**
	 * @return the recoupmentAmount
	 */
	public double getRecoupmentAmount() {
		return recoupmentAmount;
	}

	/**
	 * @param recoupmentAmount
	 *            the recoupmentAmount to set
	 */
	public void setRecoupmentAmount(double recoupmentAmount) {
		this.recoupmentAmount = recoupmentAmount;
	}

	/**
	 * @return the offsetAmount
	 */
	public double getOffsetAmount() {
		return offsetAmount;
	}

	/**
	 * @param offsetAmount
	 *            the offsetAmount to set
	 */
	public void setOffsetAmount(double offsetAmount) {
		this.offsetAmount = offsetAmount;
	}

	/**
	 * benefitTypeCd returns the benefitTypeCd
	 * 
	 * @return benefitTypeCd
	 */
	public EnumTypes.EnumBenefitTypeCode getBenefitTypeCd() {
		return benefitTypeCd;
	}

	/**
	 * benefitTypeCd sets the benefitTypeCd
	 * 
	 * @param benefitTypeCd
	 */
	public void setBenefitTypeCd(EnumTypes.EnumBenefitTypeCode benefitTypeCd) {
		this.benefitTypeCd = benefitTypeCd;
	}

	/**
	 * issuanceMethodCd returns the issuanceMethodCd
	 * 
	 * @return issuanceMethodCd
	 */
	public EnumTypes.EnumIssuanceMethodCode getIssuanceMethodCd() {
		return issuanceMethodCd;
	}

	/**
	 * issuanceMethodCd sets the issuanceMethodCd
	 * 
	 * @param issuanceMethodCd
	 */
	public void setIssuanceMethodCd(EnumTypes.EnumIssuanceMethodCode issuanceMethodCd) {
		this.issuanceMethodCd = issuanceMethodCd;
	}

	/**
	 * @return the priorityTypeCd
	 */
	public String getPriorityTypeCd() {
		return priorityTypeCd;
	}

	/**
	 * @param priorityTypeCd
	 *            the priorityTypeCd to set
	 */
	public void setPriorityTypeCd(String priorityTypeCd) {
		this.priorityTypeCd = priorityTypeCd;
	}

	/**
	 * @return the reasonCd
	 */
	public String getReasonCd() {
		return reasonCd;
	}

	/**
	 * @param reasonCd
	 *            the reasonCd to set
	 */
	public void setReasonCd(String reasonCd) {
		this.reasonCd = reasonCd;
	}

	/**
	 * cgSize returns the cgSize
	 * 
	 * @return cgSize
	 */
	public long getCgSize() {
		return cgSize;
	}

	/**
	 * cgSize sets the cgSize
	 * 
	 * @param cgSize
	 */
	public void setCgSize(long cgSize) {
		this.cgSize = cgSize;
	}

	/**
	 * @return the penaltyAmt
	 */
	public double getPenaltyAmt() {
		return penaltyAmt;
	}

	/**
	 * @param penaltyAmt
	 *            the penaltyAmt to set
	 */
	public void setPenaltyAmt(double penaltyAmt) {
		this.penaltyAmt = penaltyAmt;
	}

	/**
	 * claimNumber returns the claimNumber
	 * 
	 * @return claimNumber
	 */
	public long getClaimNumber() {
		return claimNumber;
	}

	/**
	 * claimNumber sets the claimNumber
	 * 
	 * @param claimNumber
	 */
	public void setClaimNumber(long claimNumber) {
		this.claimNumber = claimNumber;
	}

	/**
	 * countOfCgAdults returns the countOfCgAdults
	 * 
	 * @return countOfCgAdults
	 */
	public long getCountOfCgAdults() {
		return countOfCgAdults;
	}

	/**
	 * countOfCgAdults sets the countOfCgAdults
	 * 
	 * @param countOfCgAdults
	 */
	public void setCountOfCgAdults(long countOfCgAdults) {
		this.countOfCgAdults = countOfCgAdults;
	}

	/**
	 * countOfCgChild returns the countOfCgChild
	 * 
	 * @return countOfCgChild
	 */
	public long getCountOfCgChild() {
		return countOfCgChild;
	}

	/**
	 * countOfCgChild sets the countOfCgChild
	 * 
	 * @param countOfCgChild
	 */
	public void setCountOfCgChild(long countOfCgChild) {
		this.countOfCgChild = countOfCgChild;
	}

	/**
	 * paymentBeginDt returns the paymentBeginDt
	 * 
	 * @return paymentBeginDt
	 */
	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}

	/**
	 * paymentBeginDt sets the paymentBeginDt
	 * 
	 * @param paymentBeginDt
	 */
	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}

	/**
	 * @return the indvId
	 */
	public long getIndvId() {
		return indvId;
	}

	/**
	 * @param indvId
	 *            the indvId to set
	 */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/**
	 * @return the abawdSw
	 */
	public Boolean getAbawdSw() {
		// Autoboxes the primitive, so the result is never null.
		return abawdSw;
	}

	/**
	 * @param abawdSw
	 *            the abawdSw to set
	 */
	public void setAbawdSw(Boolean abawdSw) {
		// Auto-unboxes the argument. Passing null throws NullPointerException and leaves the
		// previous value in place.
		this.abawdSw = abawdSw;
	}

	/**
	 * tempDBAction returns the tempDBAction
	 * 
	 * @return tempDBAction
	 */
	public String getTempDBAction() {
		return tempDBAction;
	}

	/**
	 * tempDBAction sets the tempDBAction
	 * 
	 * @param tempDBAction
	 */
	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	/**
	 * authorizationDt returns the authorizationDt
	 * 
	 * @return authorizationDt
	 */
	public Date getAuthorizationDt() {
		return authorizationDt;
	}

	/**
	 * authorizationDt sets the authorizationDt
	 * 
	 * @param authorizationDt
	 */
	public void setAuthorizationDt(Date authorizationDt) {
		this.authorizationDt = authorizationDt;
	}

	/**
	 * @return the sNAPstimulusAmt
	 */
	public double getSNAPstimulusAmt() {
		return SNAPstimulusAmt;
	}

	/**
	 * @param snapStimulusAmt
	 *            the sNAPstimulusAmt to set
	 */
	public void setSNAPstimulusAmt(double snapStimulusAmt) {
		// The parameter name differs from the field, so this assignment reaches the field without
		// "this.".
		SNAPstimulusAmt = snapStimulusAmt;
	}

	/**
	 * paymentEndDt returns the paymentEndDt
	 * 
	 * @return paymentEndDt
	 */
	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	/**
	 * paymentEndDt sets the paymentEndDt
	 * 
	 * @param paymentEndDt
	 */
	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	/**
	 * transactionDt returns the transactionDt
	 * 
	 * @return transactionDt
	 */
	public Date getTransactionDt() {
		return transactionDt;
	}

	/**
	 * transactionDt sets the transactionDt
	 * 
	 * @param transactionDt
	 */
	public void setTransactionDt(Date transactionDt) {
		this.transactionDt = transactionDt;
	}

	/**
	 * claimTypeInd returns the claimTypeInd
	 * 
	 * @return claimTypeInd
	 */
	public EnumTypes.EnumBIClaimtype getClaimTypeInd() {
		return claimTypeInd;
	}

	/**
	 * claimTypeInd sets the claimTypeInd
	 * 
	 * @param claimTypeInd
	 */
	public void setClaimTypeInd(EnumTypes.EnumBIClaimtype claimTypeInd) {
		this.claimTypeInd = claimTypeInd;
	}

	/**
	 * @return the benefitAmount
	 */
	public double getBenefitAmount() {
		return benefitAmount;
	}

	/**
	 * @param benefitAmount
	 *            the benefitAmount to set
	 */
	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	/**
	 * serviceReqNum returns the serviceReqNum
	 * 
	 * @return serviceReqNum
	 */
	public long getServiceReqNum() {
		return serviceReqNum;
	}

	/**
	 * serviceReqNum sets the serviceReqNum
	 * 
	 * @param serviceReqNum
	 */
	public void setServiceReqNum(long serviceReqNum) {
		this.serviceReqNum = serviceReqNum;
	}

	/**
	 * Each call returns a new instance with defaults: zero amounts and counts, false abawdSw, NULL
	 * enum constants, and null dates and strings.
	 */
	public static IssuanceTrigger createNewIssuanceTrigger() {

		return new IssuanceTrigger();
	}

	/**
	 * Returns an empty string, so logging this object shows no field values.
	 */
	public String toString() {

		return "";
	}

}
