/*
 * Carries a flat bundle of amounts, hour and percentage counts, codes and a spend-down met
 * timestamp for one eligibility result, with a plain getter and setter per field. There is no
 * logic: no setter validates or converts, and no field is derived from another. Unset numeric
 * fields read as zero and unset code and date fields as null, so a reader cannot tell an explicit
 * zero from a value never set.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape; adding, removing or retyping a field changes it, and instances serialized before
 * the change then fail to deserialize.
 */
public class EdgExceptionOverrideDetails implements Serializable {

    /**
     * @uml.property name="remDeductibleAmt"
     */
    private double remDeductibleAmt;
    /**
     * @uml.property name="ftwMonthlyPremiumAmt"
     */
    private double ftwMonthlyPremiumAmt;
    /**
     * @uml.property name="spendDownMetDt"
     */
    private Timestamp spendDownMetDt;
    /**
     * @uml.property name="typeOfAssistanceCd"
     */
    private String typeOfAssistanceCd;
    /**
     * @uml.property name="premiumAmt"
     */
    private double premiumAmt;
    /**
     * @uml.property name="patientAlloAmt"
     */
    private double patientAlloAmt;
    /**
     * @uml.property name="eligCategoryCd"
     */
    private String eligCategoryCd;
    /**
     * @uml.property name="authHours"
     */
    private long authHours;
    /**
     * @uml.property name="deptPayPercentage"
     */
    private long deptPayPercentage;
    /**
     * @uml.property name="serviceRsltCd"
     */
    private String serviceRsltCd;
    /**
     * @uml.property name="needAmt"
     */
    private double needAmt;
    /**
     * @uml.property name="allocatedShortfallAmt"
     */
    private double allocatedShortfallAmt;
    /**
     * @uml.property name="allocatedCopayAmt"
     */
    private double allocatedCopayAmt;
    /**
     * @uml.property name="actClntCtrbToUnmetNdAmt"
     */
    private double actClntCtrbToUnmetNdAmt;
    /**
     * @uml.property name="prorateSerPayAmt"
     */
    private double prorateSerPayAmt;
    /**
     * @uml.property name="finalSerPayAmt"
     */
    private double finalSerPayAmt;
    /**
     * @uml.property name="serviceResultCd"
     */
    private String serviceResultCd;
    /**
     * @uml.property name="specialistApprovedAmt"
     */
    private double specialistApprovedAmt;
    /**
     * @uml.property name="serviceResultCdForDSS"
     */
    private String serviceResultCdForDSS;
    /**
     * @uml.property name="fundingSourceCd"
     */
    private String fundingSourceCd;


    /**
     * Amounts are doubles, so decimal values are binary approximations: 0.1 plus 0.2 gives
     * 0.30000000000000004, and sums built from these fields can drift by tiny fractions.
     */
    public double getPatientAlloAmt() {
        return patientAlloAmt;
    }

    public void setPatientAlloAmt(double patientAlloAmtNew) {
        patientAlloAmt = patientAlloAmtNew;
    }

    public double getPremiumAmt() {
        return premiumAmt;
    }

    public void setPremiumAmt(double premiumAmtNew) {
        premiumAmt = premiumAmtNew;
    }

    public double getRemDeductibleAmt() {
        return remDeductibleAmt;
    }

    public void setRemDeductibleAmt(double remDeductibleAmtNew) {
        remDeductibleAmt = remDeductibleAmtNew;
    }

    public Timestamp getSpendDownMetDt() {
        return spendDownMetDt;
    }

    /**
     * Stores the caller's Timestamp reference itself; since Timestamp is mutable, later changes to
     * that object show through getSpendDownMetDt, which returns the same object.
     */
    public void setSpendDownMetDt(Timestamp spendDownMetDtNew) {
        spendDownMetDt = spendDownMetDtNew;
    }

    public String getTypeOfAssistanceCd() {
        return typeOfAssistanceCd;
    }

    public void setTypeOfAssistanceCd(String typeOfAssistanceCdNew) {
        typeOfAssistanceCd = typeOfAssistanceCdNew;
    }

    public double getFtwMonthlyPremiumAmt() {
        return ftwMonthlyPremiumAmt;
    }

    public void setFtwMonthlyPremiumAmt(double ftwMonthlyPremiumAmtNew) {
        ftwMonthlyPremiumAmt = ftwMonthlyPremiumAmtNew;
    }

    /**
     * Hours are held as a whole-number long, so a fractional value such as 7.5 cannot be stored
     * here.
     */
    public long getAuthHours() {
        return authHours;
    }

    public void setAuthHours(long authHoursNew) {
        authHours = authHoursNew;
    }

    /**
     * Whole number with no range check; the setter accepts values below zero or above 100
     * unchanged.
     */
    public long getDeptPayPercentage() {
        return deptPayPercentage;
    }

    public void setDeptPayPercentage(long deptPayPercentageNew) {
        deptPayPercentage = deptPayPercentageNew;
    }

    public String getEligCategoryCd() {
        return eligCategoryCd;
    }

    public void setEligCategoryCd(String eligCategoryCdNew) {
        eligCategoryCd = eligCategoryCdNew;
    }

    /**
     * serviceRsltCd and serviceResultCd are two independent fields; setting one leaves the other
     * as it was, so a reader must use the same pair of accessors the writer used.
     */
    public String getServiceRsltCd() {
        return serviceRsltCd;
    }

    public void setServiceRsltCd(String serviceRsltCdNew) {
        serviceRsltCd = serviceRsltCdNew;
    }

    public double getActClntCtrbToUnmetNdAmt() {
        return actClntCtrbToUnmetNdAmt;
    }

    public void setActClntCtrbToUnmetNdAmt(double actClntCtrbToUnmetNdAmtNew) {
        actClntCtrbToUnmetNdAmt = actClntCtrbToUnmetNdAmtNew;
    }

    public double getAllocatedCopayAmt() {
        return allocatedCopayAmt;
    }

    public void setAllocatedCopayAmt(double allocatedCopayAmtNew) {
        allocatedCopayAmt = allocatedCopayAmtNew;
    }

    public double getAllocatedShortfallAmt() {
        return allocatedShortfallAmt;
    }

    public void setAllocatedShortfallAmt(double allocatedShortfallAmtNew) {
        allocatedShortfallAmt = allocatedShortfallAmtNew;
    }

    public double getFinalSerPayAmt() {
        return finalSerPayAmt;
    }

    public void setFinalSerPayAmt(double finalSerPayAmtNew) {
        finalSerPayAmt = finalSerPayAmtNew;
    }

    public double getNeedAmt() {
        return needAmt;
    }

    public void setNeedAmt(double needAmtNew) {
        needAmt = needAmtNew;
    }

    public double getProrateSerPayAmt() {
        return prorateSerPayAmt;
    }

    public void setProrateSerPayAmt(double prorateSerPayAmtNew) {
        prorateSerPayAmt = prorateSerPayAmtNew;
    }

    public String getServiceResultCd() {
        return serviceResultCd;
    }

    public void setServiceResultCd(String serviceResultCdNew) {
        serviceResultCd = serviceResultCdNew;
    }

    /**
     * A plain code string with no check against any list of allowed values.
     */
    public String getFundingSourceCd() {
        return fundingSourceCd;
    }

    public void setFundingSourceCd(String fundingSourceCdNew) {
        fundingSourceCd = fundingSourceCdNew;
    }

    /**
     * A third result code field, independent of both serviceRsltCd and serviceResultCd.
     */
    public String getServiceResultCdForDSS() {
        return serviceResultCdForDSS;
    }

    public void setServiceResultCdForDSS(String serviceResultCdForDSSNew) {
        serviceResultCdForDSS = serviceResultCdForDSSNew;
    }

    /**
     * Stored as given; nothing here compares it with the other amounts.
     */
    public double getSpecialistApprovedAmt() {
        return specialistApprovedAmt;
    }

    public void setSpecialistApprovedAmt(double specialistApprovedAmtNew) {
        specialistApprovedAmt = specialistApprovedAmtNew;
    }
}
