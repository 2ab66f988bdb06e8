/*
 * Pairs one individual id with one issuance trigger as a single input item for the daily SNAP
 * issuance step; both fields start unset (0 and null), and the trigger is stored by reference.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;

import java.io.Serializable;

public class BISNAPIssuanceDailyInput implements Serializable {

    private static final long serialVersionUID = 1L;

    private long indvId;
    private BiIssuanceTriggerCargo biIssuanceTriggerCargo;

    public long getIndvId() {
        return indvId;
    }

    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
        return biIssuanceTriggerCargo;
    }

    public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
        this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
    }
}
