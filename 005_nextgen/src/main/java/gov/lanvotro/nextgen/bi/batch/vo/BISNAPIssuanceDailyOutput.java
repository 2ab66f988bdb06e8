/*
 * Holds the result of processing one daily SNAP issuance trigger: the trigger and payee cargos,
 * the amount issued and a running issued total, a one-character exception flag, and benefit and
 * control numbers as strings. All fields are plain state set by the processing step; no method
 * here computes or checks any value.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;

import java.io.Serializable;

public class BISNAPIssuanceDailyOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private BiIssuanceTriggerCargo biIssuanceTriggerCargo;
    private BiPayeeInfoCargo payeeCargo;
    /**
     * Amounts are doubles starting at 0.0; nothing here ties issuanceAmt to totalIssuedAmt, so
     * whoever fills the record keeps the total consistent.
     */
    private double issuanceAmt;
    private double totalIssuedAmt;
    private char isExceptionOutRecord;
    /**
     * Kept as strings rather than numbers, so leading zeros or any format chosen by the caller are
     * preserved.
     */
    private String benefitNumber;
    private String controlNumber;

    public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
        return biIssuanceTriggerCargo;
    }

    public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
        this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
    }

    public BiPayeeInfoCargo getPayeeCargo() {
        return payeeCargo;
    }

    public void setPayeeCargo(BiPayeeInfoCargo payeeCargo) {
        this.payeeCargo = payeeCargo;
    }

    public double getIssuanceAmt() {
        return issuanceAmt;
    }

    public void setIssuanceAmt(double issuanceAmt) {
        this.issuanceAmt = issuanceAmt;
    }

    public double getTotalIssuedAmt() {
        return totalIssuedAmt;
    }

    public void setTotalIssuedAmt(double totalIssuedAmt) {
        this.totalIssuedAmt = totalIssuedAmt;
    }

    public char getIsExceptionOutRecord() {
        return isExceptionOutRecord;
    }

    public void setIsExceptionOutRecord(char isExceptionOutRecord) {
        this.isExceptionOutRecord = isExceptionOutRecord;
    }

    public String getBenefitNumber() {
        return benefitNumber;
    }

    public void setBenefitNumber(String benefitNumber) {
        this.benefitNumber = benefitNumber;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }

}
