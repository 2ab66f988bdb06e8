/*
 * Holds the result of staging one SNAP case for the month: the eligibility cargo, the staged
 * monthly cargo, a link back to the input object, a key string, and both a boolean and a
 * one-character exception marker. Nothing here keeps isException and exceptionLog in step, so code
 * that sets one must also set the other if both are read.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;

import java.io.Serializable;

public class BISNAPMonthlyStagingOutput implements Serializable {

    private static final long serialVersionUID = 1L;
    private EdEligibilityCustomCargo edEligibilityCargo;
    /**
     * These two fields are package-private, so classes in this package can bypass the setters.
     */
    BiStFsMonthlyCargo fsStagingTableCargo;
    BISNAPMonthlyStagingInput inputObj;
    /**
     * Held separately from the input's own key string, so it can differ from inputObj's value if
     * only one of them is updated.
     */
    private String keyString;
    private boolean isException;
    private char exceptionLog; 



    public EdEligibilityCustomCargo getEdEligibilityCargo() {
        return edEligibilityCargo;
    }

    public void setEdEligibilityCargo(EdEligibilityCustomCargo edEligibilityCargo) {
        this.edEligibilityCargo = edEligibilityCargo;
    }

    public String getKeyString() {
        return keyString;
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    public BiStFsMonthlyCargo getFsStagingTableCargo() {
        return fsStagingTableCargo;
    }

    public void setFsStagingTableCargo(BiStFsMonthlyCargo fsStagingTableCargo) {
        this.fsStagingTableCargo = fsStagingTableCargo;
    }

    public BISNAPMonthlyStagingInput getInputObj() {
        return inputObj;
    }

    public void setInputObj(BISNAPMonthlyStagingInput inputObj) {
        this.inputObj = inputObj;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean isException) {
        this.isException = isException;
    }

    public char getExceptionLog() {
        return exceptionLog;
    }

    public void setExceptionLog(char exceptionLog) {
        this.exceptionLog = exceptionLog;
    }

    

}
