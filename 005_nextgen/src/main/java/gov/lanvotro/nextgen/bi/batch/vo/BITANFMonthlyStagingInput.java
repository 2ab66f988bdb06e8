package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;

import java.io.Serializable;

/**
 * The Class BITANFMonthlyStagingInput.
 */
public class BITANFMonthlyStagingInput implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The case num. */
    private long caseNum;

    /** The user id. */
    private long userId;

    /** The ed eligibility cargo. */
    private EdEligibilityCustomCargo edEligibilityCargo;

    /** The key string. */
    private String keyString;
    
    /** The supportive services array. */
    private BiSupportiveServicesCargo[] biSupportiveServices;

    /**
     * Gets the case num.
     *
     * @return the caseNum
     */
    public long getCaseNum() {
        // An unset case number reads as 0.
        return caseNum;
    }

    /**
     * Sets the case num.
     *
     * @param caseNum
     *            the caseNum to set
     */
    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }
    
    
    /**
     * Gets the user id.
     *
     * @return the userId
     */
    public long getUserId() {
        // Defaults to 0 when never set.
        return userId;
    }

    /**
     * Sets the user id.
     *
     * @param userId
     *            the userId to set
     */
    public void setUserId(long userId) {
        this.userId = userId;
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
        // Has no default, so this returns null until set.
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
     * Gets the serialversionuid.
     *
     * @return the serialversionuid
     */
    public static long getSerialversionuid() {
        // Always returns the constant 1L declared above.
        return serialVersionUID;
    }

	/**
	 * This method is used to Set biSupportiveServices List
	 * @param biSupportiveServices
	 */
	public void setBiSupportiveServices(BiSupportiveServicesCargo[] biSupportiveServices) {
		// Stores the caller's array itself, not a copy. Later writes to that array show through
		// here, and the getter hands back the same array.
		this.biSupportiveServices = biSupportiveServices;
	}

	 /**
	 * This method is used to get biSupportiveServices List
	 * @return the BiSupportiveServices Cargo array
	 */
	public BiSupportiveServicesCargo[] getBiSupportiveServices() {
		// Returns null when nothing was set, so callers looping over it must check for null first.
		return biSupportiveServices;
	}

	
}
