/*
 * Holds one program-level verification item as a serializable value object. It carries an
 * individual id, a verification code, a detail reference, program, type of assistance, risk level,
 * a void switch, received, due and request dates, and display settings. Each accessor simply reads
 * or writes one field, with no checks or derived values.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class VerificationPgm implements Serializable {

    /**
     * Kept fixed so that serialized copies still deserialize after compatible class changes.
     */
    private static final long serialVersionUID = -8995375142259251422L;
    private long vclIndvId;
    private EnumTypes.EnumVCLCode vclCode = EnumTypes.EnumVCLCode.NULL;
    /**
     * Defaults to null here, unlike the empty-string default of the matching field in
     * VerificationBenefits, so code that moves values between the two should not assume a non-null
     * string.
     */
    private String vclDetailRef;
    private EnumTypes.EnumProgram vclProgramCd = EnumTypes.EnumProgram.NULL;
    /**
     * Has no default, so getVclTypeOfAssistance returns null until it is set; vclCode,
     * vclProgramCd and vclRiskLevelCd instead start at their NULL constants.
     */
    private EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance;
    private boolean vclVoidSw;
    private Date validSourceRcvDt;
    private EnumTypes.EnumRiskLevel vclRiskLevelCd  = EnumTypes.EnumRiskLevel.NULL;
    /**
     * Public with no accessor, so it is read and written directly; it starts false.
     */
    public boolean var6000_783;
    private Date vclDueDt;
    private Date vclRequestDt;
    /**
     * displayItemCd and displayRefTableName start null and displayTypeSw starts false; nothing
     * here checks that they are set together.
     */
    private String displayItemCd;
    private boolean displayTypeSw;
    private String displayRefTableName;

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

    public EnumTypes.EnumProgram getVclProgramCd() {
        return vclProgramCd;
    }

    public void setVclProgramCd(EnumTypes.EnumProgram vclProgramCd) {
        this.vclProgramCd = vclProgramCd;
    }

    public EnumTypes.EnumTypeOfAssistance getVclTypeOfAssistance() {
        return vclTypeOfAssistance;
    }

    public void setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance vclTypeOfAssistance) {
        this.vclTypeOfAssistance = vclTypeOfAssistance;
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

    public void setVclVoidSw(boolean vclVoidSw) {
        this.vclVoidSw = vclVoidSw;
    }

    public EnumTypes.EnumRiskLevel getVclRiskLevelCd() {
        return vclRiskLevelCd;
    }

    public void setVclRiskLevelCd(EnumTypes.EnumRiskLevel vclRiskLevelCd) {
        this.vclRiskLevelCd = vclRiskLevelCd;
    }

    public Date getVclDueDt() {
        return vclDueDt;
    }

    /**
     * Stores the passed Date reference itself, so changing that Date later changes the due date
     * seen here; the other Date setters act the same way.
     */
    public void setVclDueDt(Date vclDueDt) {
        this.vclDueDt = vclDueDt;
    }

    public Date getVclRequestDt() {
        return vclRequestDt;
    }

    public void setVclRequestDt(Date vclRequestDt) {
        this.vclRequestDt = vclRequestDt;
    }

    public String getDisplayItemCd() {
        return displayItemCd;
    }

    public void setDisplayItemCd(String displayItemCd) {
        this.displayItemCd = displayItemCd;
    }

    public boolean isDisplayTypeSw() {
        return displayTypeSw;
    }

    public void setDisplayTypeSw(boolean displayTypeSw) {
        this.displayTypeSw = displayTypeSw;
    }

    public String getDisplayRefTableName() {
        return displayRefTableName;
    }

    public void setDisplayRefTableName(String displayRefTableName) {
        this.displayRefTableName = displayRefTableName;
    }
}
