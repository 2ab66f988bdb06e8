package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childCareRelativeDecision", propOrder = {
		"rdBenefitPeriod",
		"rdProviderName",
		"rdDenialReason",
		"rdProviderStatus",
		"rdChildName",
		"rdProviderId" })	


public class ChildCareRelativeDecision {
	@XmlElement(required = true)
	protected String rdBenefitPeriod;
	@XmlElement(required = true)
	protected String rdProviderName;
	@XmlElement(required = true)
	protected String rdDenialReason;
	@XmlElement(required = true)
	protected String rdProviderStatus;
	// Holds a list within a single decision. Each child name becomes its own rdChildName element,
	// so one decision can cover several children.
	@XmlElement(required = true)
	protected List<String> rdChildName;
	@XmlElement(required = true)
	protected String rdProviderId;
	
	/**
	 * @return the rdBenefitPeriod
	 */
	public String getRdBenefitPeriod() {
		return rdBenefitPeriod;
	}
	/**
	 * @param rdBenefitPeriod the rdBenefitPeriod to set
	 */
	public void setRdBenefitPeriod(String rdBenefitPeriod) {
		this.rdBenefitPeriod = rdBenefitPeriod;
	}
	/**
	 * @return the rdProviderName
	 */
	public String getRdProviderName() {
		return rdProviderName;
	}
	/**
	 * @param rdProviderName the rdProviderName to set
	 */
	public void setRdProviderName(String rdProviderName) {
		this.rdProviderName = rdProviderName;
	}
	/**
	 * @return the rdDenialReason
	 */
	public String getRdDenialReason() {
		return rdDenialReason;
	}
	/**
	 * @param rdDenialReason the rdDenialReason to set
	 */
	public void setRdDenialReason(String rdDenialReason) {
		this.rdDenialReason = rdDenialReason;
	}
	/**
	 * @return the rdProviderStatus
	 */
	public String getRdProviderStatus() {
		return rdProviderStatus;
	}
	/**
	 * @param rdProviderStatus the rdProviderStatus to set
	 */
	public void setRdProviderStatus(String rdProviderStatus) {
		this.rdProviderStatus = rdProviderStatus;
	}

	
	/**
	 * @return the rdChildName
	 */
	public List<String> getRdChildName() {
		// If the field was set to null, the next call creates a fresh empty list. Otherwise the
		// exact list object held is returned, so changes made through it show in the output.
		if(rdChildName == null ) {
			rdChildName = new ArrayList<String>();
		}
		return rdChildName;
	}
	/**
	 * @param rdChildName the rdChildName to set
	 */
	public void setRdChildName(List<String> rdChildName) {
		// Stores the reference as given, so later changes to the caller's list also appear in the
		// marshalled decision.
		this.rdChildName = rdChildName;
	}
	/**
	 * @return the rdProviderId
	 */
	public String getRdProviderId() {
		return rdProviderId;
	}
	/**
	 * @param rdProviderId the rdProviderId to set
	 */
	public void setRdProviderId(String rdProviderId) {
		this.rdProviderId = rdProviderId;
	}
}
