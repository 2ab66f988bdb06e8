/*
 * Carries one month's authorization data for a filing unit, with no logic beyond storing and
 * returning values. Enum fields start at their NULL constants and the person list starts empty.
 * The numeric and boolean fields start at 0 and false, so an unset value reads as that default
 * rather than null. Getters hand out the stored objects themselves, so changes made through them
 * show in the month.
 */
package com.ixbevia.IE.authorization.vos;

import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumDIBenefitStatusCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumTypeOfAssistanceCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One eligibility month of a filing unit (an EDG) in the authorization model: the authorized,
 * pending, previous and history records of the case.
 */
public class FilingUnitMonth implements Serializable {

	/**
	 * Serialization compares this value, not the field list, to decide whether a stored month
	 * matches the class. A stream written with a different value fails to load.
	 */
	private static final long serialVersionUID = -2707969052116381283L;

	/**
	 * The case, EDG and trace identifiers are primitives, so each reads 0 until set and is never
	 * null.
	 */
	private long caseNum;
	private long edgNum;
	private long edgTraceId;
	/**
	 * Starts at the NULL constant rather than null, so callers can call equals or other methods on
	 * it before any value is set. The setter still accepts null, which would end that.
	 */
	private EnumProgramCode programCode = EnumProgramCode.NULL;
	/**
	 * Same enum type as programCode but held separately; setting one never changes the other.
	 */
	private EnumProgramCode alternatePgmCd = EnumProgramCode.NULL;
	private EnumTypeOfAssistanceCode typeOfAssistanceCd = EnumTypeOfAssistanceCode.NULL;
	private EnumCGStatusCode cgStatusCd = EnumCGStatusCode.NULL;
	private EnumCurrentEligibilityInd currentEligibilityInd = EnumCurrentEligibilityInd.NULL;
	/**
	 * Typed as EnumCaseModeCode whatever its name suggests, and starts at that type's NULL
	 * constant.
	 */
	private EnumCaseModeCode activityTypeCd = EnumCaseModeCode.NULL;
	private EnumDIBenefitStatusCode benefitStatusCd = EnumDIBenefitStatusCode.NULL;
	/**
	 * Plain strings with no default, null until set.
	 */
	private String tempDBAction;
	private String tempDataSource;
	/**
	 * Dates are kept by reference. A caller that mutates a returned Date, for example with
	 * setTime, changes this month's value too.
	 */
	private Date requestDt;
	private Date edbcRunDt;
	private Date effectiveBeginDt;
	private Date paymentBeginDt;
	private Date paymentEndDt;
	private Date eligibilityBeginDt;
	private Date eligibilityEndDt;
	private Date estimatedEligEndDt;
	private Date certEndDt;
	private Date spendDownMetDt;
	private Date tempMaxMedicaidDate;
	private Date tfReviewDate;
	/**
	 * A long that starts at 0, so an unset sequence number cannot be told apart from a real zero.
	 */
	private long tfReviewSeqNum;
	private long cgSize;
	/**
	 * An int with no range check; 0 until set.
	 */
	private int hisTypeInd;
	/**
	 * Starts at 0.0 like the other primitives, so a missing spend-down amount reads as zero.
	 */
	private double spendDownAmt;
	/**
	 * Starts empty and is returned by reference, so callers add persons to this very list. The
	 * setter swaps in the caller's list, or null, without copying it.
	 */
	private ArrayList<FilingUnitPerson> fillingUnitPersonList = new ArrayList<FilingUnitPerson>();
	/**
	 * The boolean switches all start false and have no link to one another.
	 */
	private boolean combinedPaymentSw;
	/**
	 * The name begins with two capitals. Under the JavaBeans rule such a name keeps its capitals,
	 * so isHKPresumptiveEdg and setHKPresumptiveEdg map to a property named HKPresumptiveEdg,
	 * matching this field.
	 */
	private boolean HKPresumptiveEdg;
	private boolean noticeRequired;
	private boolean snapExpeditedSw;

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public long getEdgTraceId() {
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId) {
		this.edgTraceId = edgTraceId;
	}

	public EnumProgramCode getProgramCode() {
		return programCode;
	}

	public void setProgramCode(EnumProgramCode programCode) {
		this.programCode = programCode;
	}

	public EnumProgramCode getAlternatePgmCd() {
		return alternatePgmCd;
	}

	public void setAlternatePgmCd(EnumProgramCode alternatePgmCd) {
		this.alternatePgmCd = alternatePgmCd;
	}

	public EnumTypeOfAssistanceCode getTypeOfAssistanceCd() {
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(EnumTypeOfAssistanceCode typeOfAssistanceCd) {
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public EnumCGStatusCode getCgStatusCd() {
		return cgStatusCd;
	}

	public void setCgStatusCd(EnumCGStatusCode cgStatusCd) {
		this.cgStatusCd = cgStatusCd;
	}

	public EnumCurrentEligibilityInd getCurrentEligibilityInd() {
		return currentEligibilityInd;
	}

	public void setCurrentEligibilityInd(EnumCurrentEligibilityInd currentEligibilityInd) {
		this.currentEligibilityInd = currentEligibilityInd;
	}

	public EnumCaseModeCode getActivityTypeCd() {
		return activityTypeCd;
	}

	public void setActivityTypeCd(EnumCaseModeCode activityTypeCd) {
		this.activityTypeCd = activityTypeCd;
	}

	public EnumDIBenefitStatusCode getBenefitStatusCd() {
		return benefitStatusCd;
	}

	public void setBenefitStatusCd(EnumDIBenefitStatusCode benefitStatusCd) {
		this.benefitStatusCd = benefitStatusCd;
	}

	public String getTempDBAction() {
		return tempDBAction;
	}

	public void setTempDBAction(String tempDBAction) {
		this.tempDBAction = tempDBAction;
	}

	public String getTempDataSource() {
		return tempDataSource;
	}

	public void setTempDataSource(String tempDataSource) {
		this.tempDataSource = tempDataSource;
	}

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date requestDt) {
		this.requestDt = requestDt;
	}

	public Date getEdbcRunDt() {
		return edbcRunDt;
	}

	public void setEdbcRunDt(Date edbcRunDt) {
		this.edbcRunDt = edbcRunDt;
	}

	public Date getEffectiveBeginDt() {
		return effectiveBeginDt;
	}

	public void setEffectiveBeginDt(Date effectiveBeginDt) {
		this.effectiveBeginDt = effectiveBeginDt;
	}

	public Date getPaymentBeginDt() {
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Date paymentBeginDt) {
		this.paymentBeginDt = paymentBeginDt;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	public Date getEligibilityBeginDt() {
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public Date getEstimatedEligEndDt() {
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Date estimatedEligEndDt) {
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public Date getCertEndDt() {
		return certEndDt;
	}

	public void setCertEndDt(Date certEndDt) {
		this.certEndDt = certEndDt;
	}

	public Date getSpendDownMetDt() {
		return spendDownMetDt;
	}

	public void setSpendDownMetDt(Date spendDownMetDt) {
		this.spendDownMetDt = spendDownMetDt;
	}

	public Date getTempMaxMedicaidDate() {
		return tempMaxMedicaidDate;
	}

	public void setTempMaxMedicaidDate(Date tempMaxMedicaidDate) {
		this.tempMaxMedicaidDate = tempMaxMedicaidDate;
	}

	public Date getTfReviewDate() {
		return tfReviewDate;
	}

	public void setTfReviewDate(Date tfReviewDate) {
		this.tfReviewDate = tfReviewDate;
	}

	public long getTfReviewSeqNum() {
		return tfReviewSeqNum;
	}

	public void setTfReviewSeqNum(long tfReviewSeqNum) {
		this.tfReviewSeqNum = tfReviewSeqNum;
	}

	public long getCgSize() {
		return cgSize;
	}

	public void setCgSize(long cgSize) {
		this.cgSize = cgSize;
	}

	public int getHisTypeInd() {
		return hisTypeInd;
	}

	public void setHisTypeInd(int hisTypeInd) {
		this.hisTypeInd = hisTypeInd;
	}

	public double getSpendDownAmt() {
		return spendDownAmt;
	}

	public void setSpendDownAmt(double spendDownAmt) {
		this.spendDownAmt = spendDownAmt;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<FilingUnitPerson> getFillingUnitPersonList() {
		return fillingUnitPersonList;
	}

	public void setFillingUnitPersonList(ArrayList<FilingUnitPerson> fillingUnitPersonList) {
		this.fillingUnitPersonList = fillingUnitPersonList;
	}

	public boolean isCombinedPaymentSw() {
		return combinedPaymentSw;
	}

	public void setCombinedPaymentSw(boolean combinedPaymentSw) {
		this.combinedPaymentSw = combinedPaymentSw;
	}

	public boolean isHKPresumptiveEdg() {
		return HKPresumptiveEdg;
	}

	/**
	 * The parameter has the field's exact capitalised name, so the this qualifier is what reaches
	 * the field.
	 */
	public void setHKPresumptiveEdg(boolean HKPresumptiveEdg) {
		this.HKPresumptiveEdg = HKPresumptiveEdg;
	}

	public boolean isNoticeRequired() {
		return noticeRequired;
	}

	public void setNoticeRequired(boolean noticeRequired) {
		this.noticeRequired = noticeRequired;
	}

	public boolean isSnapExpeditedSw() {
		return snapExpeditedSw;
	}

	public void setSnapExpeditedSw(boolean snapExpeditedSw) {
		this.snapExpeditedSw = snapExpeditedSw;
	}
}
