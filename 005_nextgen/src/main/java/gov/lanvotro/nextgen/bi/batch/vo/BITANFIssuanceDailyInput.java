/*
 * Carries one daily TANF issuance input item: case number, user id, record sequence, a main
 * issuance trigger and an array of further trigger cargos. The array is stored and returned as the
 * same object, so changing its elements after setting it also changes this input.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;

public class BITANFIssuanceDailyInput {

    private static final long serialVersionUID = 1L;
    private long caseNum;
    private long userId;
    private long recSeq;
    private BiIssuanceTriggerCargo biIssuanceTriggerCargo;
    /**
     * Null until set; its length is whatever the caller built, with no check here.
     */
    private BiIssuanceTriggerCargo[] ssBiIssuanceTriggerCargo;

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getRecSeq() {
        return recSeq;
    }

    public void setRecSeq(long recSeq) {
        this.recSeq = recSeq;
    }

    public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
        return biIssuanceTriggerCargo;
    }

    public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
        this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
    }

    public BiIssuanceTriggerCargo[] getSsBiIssuanceTriggerCargo() {
        return ssBiIssuanceTriggerCargo;
    }

    public void setSsBiIssuanceTriggerCargo(BiIssuanceTriggerCargo[] ssBiIssuanceTriggerCargo) {
        this.ssBiIssuanceTriggerCargo = ssBiIssuanceTriggerCargo;
    }



}
