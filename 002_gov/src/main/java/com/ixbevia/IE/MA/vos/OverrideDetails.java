package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds override details
 * of a person.
 *
 */
public class OverrideDetails implements Serializable{
	
	private static final long serialVersionUID = -3604883737239871553L;
	private long personId;
	/**
	 * Starts at the NULL constant rather than null, so reads before any setter call can compare
	 * against it without a null check; the setter can still store null.
	 */
	private EnumTypes.EnumTypeOfAssistance overrideTOA = EnumTypes.EnumTypeOfAssistance.NULL;
	private String overrideCOE = null;
	/**
	 * Same default as overrideTOA: the NULL constant until set.
	 */
	private EnumTypes.EnumEligibilityStatus overrideEligStatus = EnumTypes.EnumEligibilityStatus.NULL;
	private double overrideIncurAmt;
	private double overrideNHObliAmt;
	/**
	 * Starts empty, never null. The getter returns this same map, so a caller's changes alter this
	 * object; the setter swaps in the caller's map as is.
	 */
	private Map<Long, EnumTypes.EnumPartStatusCode> indvPartStatuses = new HashMap<Long, EnumTypes.EnumPartStatusCode>();
	
	/**
	 * @return the personId
	 */
	public long getPersonId() {
		return personId;
	}
	
	/**
	 * @param personId the personId to set
	 */
	public void setPersonId(long personId) {
		this.personId = personId;
	}
	
	/**
	 * @return the overrideTOA
	 */
	public EnumTypes.EnumTypeOfAssistance getOverrideTOA() {
		return overrideTOA;
	}
	
	/**
	 * @param overrideTOA
	 *            the overrideTOA to set
	 */
	public void setOverrideTOA(EnumTypes.EnumTypeOfAssistance overrideTOA) {
		this.overrideTOA = overrideTOA;
	}
	
	/**
	 * @return the overrideEligStatus
	 */
	public EnumTypes.EnumEligibilityStatus getOverrideEligStatus() {
		return overrideEligStatus;
	}
	
	/**
	 * @param overrideEligStatus the overrideEligStatus to set
	 */
	public void setOverrideEligStatus(EnumTypes.EnumEligibilityStatus overrideEligStatus) {
		this.overrideEligStatus = overrideEligStatus;
	}
	
	/**
	 * @return the overrideIncurAmt
	 */
	public double getOverrideIncurAmt() {
		return overrideIncurAmt;
	}
	
	/**
	 * @param overrideIncurAmt the overrideIncurAmt to set
	 */
	public void setOverrideIncurAmt(double overrideIncurAmt) {
		this.overrideIncurAmt = overrideIncurAmt;
	}
	
	/**
	 * @return the overrideNHObliAmt
	 */
	public double getOverrideNHObliAmt() {
		return overrideNHObliAmt;
	}
	
	/**
	 * @param overrideNHObliAmt the overrideNHObliAmt to set
	 */
	public void setOverrideNHObliAmt(double overrideNHObliAmt) {
		this.overrideNHObliAmt = overrideNHObliAmt;
	}
	
	/**
	 * @return the indvPartStatuses
	 */
	public Map<Long, EnumTypes.EnumPartStatusCode> getIndvPartStatuses() {
		// Callers get the live map, not a copy.
		return indvPartStatuses;
	}
	
	/**
	 * @param indvPartStatuses the indvPartStatuses to set
	 */
	public void setIndvPartStatuses(
			Map<Long, EnumTypes.EnumPartStatusCode> indvPartStatuses) {
		this.indvPartStatuses = indvPartStatuses;
	}

	/**
	 * @return the overrideCOE
	 */
	public String getOverrideCOE() {
		return overrideCOE;
	}

	/**
	 * @param overrideCOE the overrideCOE to set
	 */
	public void setOverrideCOE(String overrideCOE) {
		this.overrideCOE = overrideCOE;
	}

	
}
