/*
 * Serializable data holder for one issuance record. It carries case, individual and record-link
 * numbers, and enum codes for program, assistance type, eligibility, benefit type, issuance
 * method, claim type and coverage group. It also holds a set of dollar amounts kept as doubles,
 * group counts, several dates and a few switches. Each accessor only reads or writes its own
 * field, so no amount is derived from the others and nothing checks, for example, that the payment
 * end date follows the begin date. toString sends most of the state to the class logger, one
 * record per field, and returns empty text.
 */
package com.peltelix.MT.authorization.vos;

import com.peltelix.MT.authorization.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.Date;
import java.util.logging.Logger;

public class IssuanceTrigger implements Serializable {

	/**
	 * Changing this constant makes previously serialized instances fail to deserialize, with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3386101467332473107L;
	/**
	 * Static, so every instance shares it and it is not written when an instance is serialized.
	 */
	static final Logger logger = Logger.getLogger(IssuanceTrigger.class.getName());
	private long caseNum;
	/**
	 * The field is spelled progamCode and its accessors are getProgamCode and setProgamCode, so
	 * code that maps or reflects on properties must use that spelling. It starts at
	 * EnumProgramCode.NULL rather than Java null.
	 */
	private EnumProgramCode progamCode = EnumProgramCode.NULL;
	private EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypeOfAssistanceCode.NULL;
	private long edgTraceId;
	private long edgNum;
	private long benefitRecLink;
	/**
	 * Date fields here are stored and returned by reference, so mutating a Date after passing it
	 * in also changes this record.
	 */
	private Date benefitMonth;
	private EnumCurrentEligibilityInd currentEligInd = EnumCurrentEligibilityInd.NULL;
	/**
	 * Each amount is an independent double with no computed relation to the others; for example,
	 * setting issuanceAmt to 150.0 leaves authorizedAmt and benefitAmount at whatever they held,
	 * 0.0 on a new instance.
	 */
	private double authorizedAmt;
	private double issuanceAmt;
	private double supplementAmount;
	private double restorationAmount;
	private double recoupmentAmount;
	private double offsetAmount;
	private EnumBenefitTypeCode benefitTypeCd = EnumBenefitTypeCode.NULL;
	private EnumIssuanceMethodCode issuanceMethodCd = EnumIssuanceMethodCode.NULL;
	/**
	 * Unlike the enum-typed codes, these two codes are free strings with no default, so they read
	 * as null until set.
	 */
	private String priorityTypeCd;
	private String reasonCd;
	private long cgSize;
	private double penaltyAmt;
	private long claimNumber;
	private long countOfCgAdults;
	private long countOfCgChild;
	private Date paymentBeginDt;
	private long indvId;
	/**
	 * Stored as a primitive boolean even though its accessors use Boolean, so the value can never
	 * be null.
	 */
	private boolean abawdSw;
	private String tempDBAction;
	private Date authorizationDt;
	/**
	 * The field name begins with capitals, and the setter assigns it without this because its
	 * parameter has a different name.
	 */
	private double SNAPstimulusAmt;
	private Date paymentEndDt;
	private Date transactionDt;
	private EnumBIClaimtype claimTypeInd = EnumBIClaimtype.NULL;
	private double benefitAmount;
	private long serviceReqNum;
	private long fiscalYear;
	private boolean papUpSw;
	
	public boolean isPapUpSw() {
		return papUpSw;
	}

	public void setPapUpSw(boolean papUpSw) {
		this.papUpSw = papUpSw;
	}

	public long getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear) {
		this.fiscalYear = fiscalYear;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public EnumProgramCode getProgamCode() {
		return progamCode;
	}

	public void setProgamCode(EnumProgramCode progamCode) {
		this.progamCode = progamCode;
	}

	public EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public long getBenefitRecLink() {
		return benefitRecLink;
	}

	public void setBenefitRecLink(long benefitRecLink) {
		this.benefitRecLink = benefitRecLink;
	}

	public Date getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(Date benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	public EnumCurrentEligibilityInd getCurrentEligInd() {
		return currentEligInd;
	}

	public void setCurrentEligInd(EnumCurrentEligibilityInd currentEligInd) {
		this.currentEligInd = currentEligInd;
	}

	public double getAuthorizedAmt() {
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt) {
		this.authorizedAmt = authorizedAmt;
	}

	public double getIssuanceAmt() {
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt) {
		this.issuanceAmt = issuanceAmt;
	}

	public double getSupplementAmount() {
		return supplementAmount;
	}

	public void setSupplementAmount(double supplementAmount) {
		this.supplementAmount = supplementAmount;
	}

	public double getRestorationAmount() {
		return restorationAmount;
	}

	public void setRestorationAmount(double restorationAmount) {
		this.restorationAmount = restorationAmount;
	}

	public double getRecoupmentAmount() {
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount) {
		this.recoupmentAmount = recoupmentAmount;
	}

	public double getOffsetAmount() {
		return offsetAmount;
	}

	public void setOffsetAmount(double offsetAmount) {
		this.offsetAmount = offsetAmount;
	}

	public EnumBenefitTypeCode getBenefitTypeCd() {
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(EnumBenefitTypeCode benefitTypeCd) {
		this.benefitTypeCd = benefitTypeCd;
	}

	public EnumIssuanceMethodCode getIssuanceMethodCd() {
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(EnumIssuanceMethodCode issuanceMethodCd) {
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public String getPriorityTypeCd() {
		return priorityTypeCd;
	}

	public void setPriorityTypeCd(String priorityTypeCd) {
		this.priorityTypeCd = priorityTypeCd;
	}

	public String getReasonCd() {
		return reasonCd;
	}

	public void setReasonCd(String reasonCd) {
		this.reasonCd = reasonCd;
	}

	public long getCgSize() {
		return cgSize;
	}

	public void setCgSize(long cgSize) {
		this.cgSize = cgSize;
	}

	public double getPenaltyAmt() {
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt) {
		this.penaltyAmt = penaltyAmt;
	}

	public long getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(long claimNumber) {
		this.claimNumber = claimNumber;
	}

	public long getCountOfCgAdults() {
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(long countOfCgAdults) {
		this.countOfCgAdults = countOfCgAdults;
	}

	public long getCountOfCgChild() {
		return countOfCgChild;
	}

	public void setCountOfCgChild(long countOfCgChild) {
		this.countOfCgChild = countOfCgChild;
	}

	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/**
	 * Autoboxes the primitive, so the result is Boolean.TRUE or Boolean.FALSE and never null.
	 */
	public Boolean getAbawdSw() {
		return abawdSw;
	}

	/**
	 * Unboxes on assignment, so a null argument throws NullPointerException, while TRUE or FALSE
	 * store true or false.
	 */
	public void setAbawdSw(Boolean abawdSw) {
		this.abawdSw = abawdSw;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public Date getAuthorizationDt() {
		return authorizationDt;
	}

	public void setAuthorizationDt(Date authorizationDt) {
		this.authorizationDt = authorizationDt;
	}

	public double getSNAPstimulusAmt() {
		return SNAPstimulusAmt;
	}

	public void setSNAPstimulusAmt(double pstimulusAmt) {
		SNAPstimulusAmt = pstimulusAmt;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	public Date getTransactionDt() {
		return transactionDt;
	}

	public void setTransactionDt(Date transactionDt) {
		this.transactionDt = transactionDt;
	}

	public EnumBIClaimtype getClaimTypeInd() {
		return claimTypeInd;
	}

	public void setClaimTypeInd(EnumBIClaimtype claimTypeInd) {
		this.claimTypeInd = claimTypeInd;
	}

	public double getBenefitAmount() {
		return benefitAmount;
	}

	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	/**
	 * Declared among the accessors, but it is still initialized to EnumCoverageGroup.NULL when
	 * each instance is constructed, like the fields above.
	 */
	private EnumCoverageGroup coverageGroup = EnumCoverageGroup.NULL;

	public EnumCoverageGroup getCoverageGroup() {
		return coverageGroup;
	}

	public void setCoverageGroup(EnumCoverageGroup coverageGroup) {
		this.coverageGroup = coverageGroup;
	}

	public long getServiceReqNum() {
		return serviceReqNum;
	}

	public void setServiceReqNum(long serviceReqNum) {
		this.serviceReqNum = serviceReqNum;
	}

	/**
	 * The new instance has zero numbers and amounts, false switches, null strings and dates, and
	 * NULL enum codes.
	 */
	public static IssuanceTrigger createNewIssuanceTrigger() {
		return new IssuanceTrigger();
	}

	// Logs the fields and returns an empty string.
	@Override
	public String toString() {
		// Not every label is a field name: tempDBAction is logged as dbAction. coverageGroup,
		// serviceReqNum, fiscalYear and papUpSw are not logged at all.
		logger.info("this.caseNum      : " + caseNum);
		logger.info("this.progamCode   : " + progamCode);
		logger.info("typeOfAssistanceCd:  " + typeOfAssistanceCd);
		logger.info("edgTraceId        :  " + edgTraceId);
		logger.info("edgNum\t          :  " + edgNum);
		logger.info("benefitRecLink\t  :  " + benefitRecLink);
		logger.info("benefitMonth\t  :  " + benefitMonth);
		logger.info("currentEligInd\t  :  " + currentEligInd);
		logger.info("authorizedAmt\t  :  " + authorizedAmt);
		logger.info("issuanceAmt\t      :  " + issuanceAmt);
		logger.info("supplementAmount  :  " + supplementAmount);
		logger.info("restorationAmount :  " + restorationAmount);
		logger.info("recoupmentAmount  :  " + recoupmentAmount);
		logger.info("offsetAmount\t  :  " + offsetAmount);
		logger.info("benefitTypeCd\t  :  " + benefitTypeCd);
		logger.info("issuanceMethodCd  :  " + issuanceMethodCd);
		logger.info("priorityTypeCd\t  :  " + priorityTypeCd);
		logger.info("reasonCd\t      :  " + reasonCd);
		logger.info("cgSize \t          :    \t" + cgSize);
		logger.info("penaltyAmt   \t  :     " + penaltyAmt);
		logger.info("claimNumber  \t  : \t" + claimNumber);
		logger.info("countOfCgAdults\t  : \t" + countOfCgAdults);
		logger.info("countOfCgChild\t  :     " + countOfCgChild);
		logger.info("paymentBeginDt\t  : \t" + paymentBeginDt);
		logger.info("indvId       \t  :     " + indvId);
		logger.info("abawdSw\t          : \t" + abawdSw);
		logger.info("dbAction\t      : \t" + tempDBAction);
		logger.info("authorizationDt\t  : \t" + authorizationDt);
		logger.info("SNAPstimulusAmt\t  : \t" + SNAPstimulusAmt);
		logger.info("paymentEndDt\t  : \t" + paymentEndDt);
		logger.info("transactionDt\t  :     " + transactionDt);
		logger.info("claimTypeInd\t  : \t" + claimTypeInd);
		logger.info("benefitAmount\t  : \t" + benefitAmount);

		// Because the text is empty, printing or concatenating an instance shows nothing while
		// still emitting the INFO records above.
		return "";
	}

}
