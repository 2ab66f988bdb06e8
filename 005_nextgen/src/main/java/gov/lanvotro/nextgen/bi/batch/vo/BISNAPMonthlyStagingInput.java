/*
 * Carries one case into the monthly SNAP staging step: case number, user id, the eligibility cargo
 * and a key string. The staging output keeps a reference back to this object through its inputObj
 * field.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;

import java.io.Serializable;

public class BISNAPMonthlyStagingInput implements Serializable {

    private static final long serialVersionUID = 1L;
    private long caseNum;
    private long userId;
    private EdEligibilityCustomCargo edEligibilityCargo;
    /**
     * Stored as given and null until set; no format is checked here.
     */
    private String keyString;

    public EdEligibilityCustomCargo getEdEligibilityCargo() {
        return edEligibilityCargo;
    }

    public void setEdEligibilityCargo(EdEligibilityCustomCargo edEligibilityCargo) {
        this.edEligibilityCargo = edEligibilityCargo;
    }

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

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

}
