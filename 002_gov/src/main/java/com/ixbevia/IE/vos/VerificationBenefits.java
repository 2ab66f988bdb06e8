/*
 * Holds one verification record for benefits processing as a serializable value object. It carries
 * an individual id, a verification code, a detail reference, program, type of assistance, risk
 * level, several dates and yes/no switches. Every accessor only reads or writes its own field,
 * with no validation and no link between fields, so callers own all consistency. Fields prefixed
 * temp sit beside same-named non-temp fields, but nothing here copies one to the other. The only
 * logic is a null-tolerant, case-blind string comparison that reads no field state.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class VerificationBenefits implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable after compatible field changes, since
     * Java serialization rejects a stream whose class UID differs.
     */
    private static final long serialVersionUID = 1312530389893070850L;
    /**
     * Starts at the enum's NULL constant rather than Java null, so a read before any set returns a
     * non-null value.
     */
    private EnumTypes.EnumVCLCode tempVclCode = EnumTypes.EnumVCLCode.NULL;
    private long tempVclIndvId;
    private String tempVclDetailRef;
    private boolean verifiedSw;
    /**
     * The only switch that defaults to true; every other boolean here starts false until it is
     * set.
     */
    private boolean tempVerificationsReceivedTimelySw = true;
    private Date reportDt;
    private Date effectiveBeginDt;
    private Date tempEffectiveEndDt;
    private Date tempValidSourceRcvDt;
    private boolean changeReportedTimelySw;
    private Date incomeVerfReceivedDt;
    /**
     * Starts at 0.0, so an unset value reads the same as a stored zero.
     */
    private double vclFilingUnitNum;
    private EnumTypes.EnumProgram vclProgramCd = EnumTypes.EnumProgram.NULL;
    /**
     * Unlike the other enum fields it has no NULL-constant default, so getVclTypeOfAssistance
     * returns null until it is set.
     */
    private EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance;
    private long vclIndvId;
    private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
    /**
     * Defaults to an empty string, while tempVclDetailRef and vclDataSource default to null, so
     * code reading these must allow for both.
     */
    private String vclDetailRef = "";
    private EnumTypes.EnumRiskLevel vclRiskLevelCd = EnumTypes.EnumRiskLevel.NULL;
    private Date vclProgramRequestDt;
    private Date dcRecBegDt;
    private Date dcRecEndDt;
    private Date validSourceRcvDt;
    private boolean vclVoidSw;
    private String vclDataType = "";
    private String vclDataSource;
    private Date discoveryDt;
    /**
     * These four public switches have no accessors and are read and written directly; each starts
     * false.
     */
    public boolean var6010_346;
    public boolean var6010_343;
    public boolean var6010_355;
    public boolean var6010_354;

    /**
     * Returns true only when input is non-null and matches stringToBeCompared ignoring case. For
     * example, ("abc", "ABC") gives true, while (null, null) and ("abc", null) both give false. It
     * uses no instance state.
     */
    public boolean equalsIgnoreCase(String input, String stringToBeCompared) {
        // A null input short-circuits to false before String.equalsIgnoreCase is called, which
        // would otherwise throw NullPointerException on a null receiver.
        if ( input != null ){
            if ( input.equalsIgnoreCase(stringToBeCompared) ){
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public long getTempVclIndvId() {
        return tempVclIndvId;
    }

    public void setTempVclIndvId(long tempVclIndvId) {
        this.tempVclIndvId = tempVclIndvId;
    }

    public EnumTypes.EnumVCLCode getTempVclCode() {
        return tempVclCode;
    }

    public void setTempVclCode(EnumTypes.EnumVCLCode tempVclCode) {
        this.tempVclCode = tempVclCode;
    }

    public String getTempVclDetailRef() {
        return tempVclDetailRef;
    }

    public void setTempVclDetailRef(String tempVclDetailRef) {
        this.tempVclDetailRef = tempVclDetailRef;
    }

    public boolean isVerifiedSw() {
        return verifiedSw;
    }

    public void setVerifiedSw(boolean verifiedSw) {
        this.verifiedSw = verifiedSw;
    }

    public boolean isTempVerificationsReceivedTimelySw() {
        return tempVerificationsReceivedTimelySw;
    }

    public void setTempVerificationsReceivedTimelySw(
            boolean tempVerificationsReceivedTimelySw) {
        this.tempVerificationsReceivedTimelySw = tempVerificationsReceivedTimelySw;
    }

    public Date getReportDt() {
        return reportDt;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show through
     * getReportDt; the other Date setters behave the same way.
     */
    public void setReportDt(Date reportDt) {
        this.reportDt = reportDt;
    }

    public Date getEffectiveBeginDt() {
        return effectiveBeginDt;
    }

    public void setEffectiveBeginDt(Date effectiveBeginDt) {
        this.effectiveBeginDt = effectiveBeginDt;
    }

    public Date getTempEffectiveEndDt() {
        return tempEffectiveEndDt;
    }

    public void setTempEffectiveEndDt(Date tempEffectiveEndDt) {
        this.tempEffectiveEndDt = tempEffectiveEndDt;
    }

    public Date getTempValidSourceRcvDt() {
        return tempValidSourceRcvDt;
    }

    public void setTempValidSourceRcvDt(Date tempValidSourceRcvDt) {
        this.tempValidSourceRcvDt = tempValidSourceRcvDt;
    }

    public boolean isChangeReportedTimelySw() {
        return changeReportedTimelySw;
    }

    public void setChangeReportedTimelySw(boolean changeReportedTimelySw) {
        this.changeReportedTimelySw = changeReportedTimelySw;
    }

    public Date getIncomeVerfReceivedDt() {
        return incomeVerfReceivedDt;
    }

    public void setIncomeVerfReceivedDt(Date incomeVerfReceivedDt) {
        this.incomeVerfReceivedDt = incomeVerfReceivedDt;
    }

    public double getVclFilingUnitNum() {
        return vclFilingUnitNum;
    }

    public void setVclFilingUnitNum(double vclFilingUnitNum) {
        this.vclFilingUnitNum = vclFilingUnitNum;
    }

    public EnumTypes.EnumProgram getVclProgramCd() {
        return vclProgramCd;
    }

    /**
     * Passing null replaces the NULL-constant default, and getVclProgramCd then returns null; the
     * same holds for setVclCode, setVclRiskLevelCd and setTempVclCode.
     */
    public void setVclProgramCd(EnumTypes.EnumProgram vclProgramCd) {
        this.vclProgramCd = vclProgramCd;
    }

    public EnumTypes.EnumTypeOfAssistance getVclTypeOfAssistance() {
        return vclTypeOfAssistance;
    }

    public void setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance) {
        this.vclTypeOfAssistance = vclTypeOfAssistance;
    }

    public long getVclIndvId() {
        return vclIndvId;
    }

    public void setVclIndvId(long vclIndvId) {
        this.vclIndvId = vclIndvId;
    }

    public EnumTypes.EnumVCLCode getVclCode() {
        return vclCode;
    }

    public void setVclCode(EnumTypes.EnumVCLCode vclCode) {
        this.vclCode = vclCode;
    }

    public String getVclDetailRef() {
        return vclDetailRef;
    }

    public void setVclDetailRef(String vclDetailRef) {
        this.vclDetailRef = vclDetailRef;
    }

    public EnumTypes.EnumRiskLevel getVclRiskLevelCd() {
        return vclRiskLevelCd;
    }

    public void setVclRiskLevelCd(EnumTypes.EnumRiskLevel vclRiskLevelCd) {
        this.vclRiskLevelCd = vclRiskLevelCd;
    }

    public Date getVclProgramRequestDt() {
        return vclProgramRequestDt;
    }

    public void setVclProgramRequestDt(Date vclProgramRequestDt) {
        this.vclProgramRequestDt = vclProgramRequestDt;
    }

    public Date getDcRecBegDt() {
        return dcRecBegDt;
    }

    public void setDcRecBegDt(Date dcRecBegDt) {
        this.dcRecBegDt = dcRecBegDt;
    }

    public Date getDcRecEndDt() {
        return dcRecEndDt;
    }

    public void setDcRecEndDt(Date dcRecEndDt) {
        this.dcRecEndDt = dcRecEndDt;
    }

    public Date getValidSourceRcvDt() {
        return validSourceRcvDt;
    }

    public void setValidSourceRcvDt(Date validSourceRcvDt) {
        this.validSourceRcvDt = validSourceRcvDt;
    }

    public boolean isVclVoidSw() {
        return vclVoidSw;
    }

    /**
     * Only stores the flag: setting it true does not clear or change any other field.
     */
    public void setVclVoidSw(boolean vclVoidSw) {
        this.vclVoidSw = vclVoidSw;
    }

    public String getVclDataType() {
        return vclDataType;
    }

    public void setVclDataType(String vclDataType) {
        this.vclDataType = vclDataType;
    }

    public String getVclDataSource() {
        return vclDataSource;
    }

    public void setVclDataSource(String vclDataSource) {
        this.vclDataSource = vclDataSource;
    }

    public Date getDiscoveryDt() {
        return discoveryDt;
    }

    public void setDiscoveryDt(Date discoveryDt) {
        this.discoveryDt = discoveryDt;
    }

}
