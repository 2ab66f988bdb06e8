package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class BITANFMonthlyStagingOutput.
 */
public class BITANFMonthlyStagingOutput implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The ed eligibility cargo. */
    private EdEligibilityCustomCargo edEligibilityCargo;

    /** The key string. */
    private String keyString;

    /** The tanf staging table cargo. */
    BiStTanfMonthlyCargo tanfStagingTableCargo;

    /** The bi st tanf monthly cargo list. */
    private List<BiStTanfMonthlyCargo> biStTanfMonthlyCargoList = new ArrayList<>();

    /**
     * Holds the whole input object, so serializing this output also serializes the input,
     * including its supportive services array.
     */
    private BITANFMonthlyStagingInput inputObj;

    /** Flag to specify that the staging record is an exception record or not */
    private char exceptionLog;

    /**
     * Gets the exception log.
     *
     * @return the exceptionLog
     */
    public char getExceptionLog() {
        // Returns the char zero value until set, so it matches no flag letter on an unset record.
        return exceptionLog;
    }

    /**
     * Sets the exception log.
     *
     * @param exceptionLog
     *            the exceptionLog to set
     */
    public void setExceptionLog(char exceptionLog) {
        this.exceptionLog = exceptionLog;
    }

    /**
     * Gets the ed eligibility cargo.
     *
     * @return the edEligibilityCargo
     */
    public EdEligibilityCustomCargo getEdEligibilityCargo() {
        return edEligibilityCargo;
    }

    /**
     * Sets the ed eligibility cargo.
     *
     * @param edEligibilityCargo
     *            the edEligibilityCargo to set
     */
    public void setEdEligibilityCargo(EdEligibilityCustomCargo edEligibilityCargo) {
        this.edEligibilityCargo = edEligibilityCargo;
    }

    /**
     * Gets the key string.
     *
     * @return the keyString
     */
    public String getKeyString() {
        return keyString;
    }

    /**
     * Sets the key string.
     *
     * @param keyString
     *            the keyString to set
     */
    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    /**
     * Gets the tanf staging table cargo.
     *
     * @return the tanfStagingTableCargo
     */
    public BiStTanfMonthlyCargo getTanfStagingTableCargo() {
        // Has no default, so this returns null until set.
        return tanfStagingTableCargo;
    }

    /**
     * Sets the tanf staging table cargo.
     *
     * @param tanfStagingTableCargo
     *            the tanfStagingTableCargo to set
     */
    public void setTanfStagingTableCargo(BiStTanfMonthlyCargo tanfStagingTableCargo) {
        this.tanfStagingTableCargo = tanfStagingTableCargo;
    }

    /**
     * Returns the live list, which starts empty, so callers may add rows through this reference.
     */
    public List<BiStTanfMonthlyCargo> getBiStTanfMonthlyCargoList() {
        return biStTanfMonthlyCargoList;
    }

    /**
     * Passing null replaces the empty default, and later callers of the getter then receive null.
     */
    public void setBiStTanfMonthlyCargoList(List<BiStTanfMonthlyCargo> biStTanfMonthlyCargoList) {
        this.biStTanfMonthlyCargoList = biStTanfMonthlyCargoList;
    }

    public BITANFMonthlyStagingInput getInputObj() {
        return inputObj;
    }

    public void setInputObj(BITANFMonthlyStagingInput inputObj) {
        this.inputObj = inputObj;
    }

}
