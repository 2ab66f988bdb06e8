/*
 * JAXB binding for one eligibility span. Its dates, codes and indicator fields are all held as
 * text and mapped to capitalized child elements, and the accessors only pass values through.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, so it names COECode as that field is spelled. Reordering it
 * changes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EligibilityType", propOrder = {"eligibilitySpanInd", "startDate", "endDate", "COECode", "coverageGroupCode", "eligibilityTerminationReasonCd", "alienEmergencyInd", "medicaidExpansionInd", "healthystepsCopayInd", "tanfInd"})
public class EligibilityType {

	@XmlElement(name = "EligibilitySpanInd")
	protected String eligibilitySpanInd;
	// Start and end dates are text, so JAXB checks neither their format nor that the start comes
	// before the end.
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	// The field keeps its capitalized name, and the element name comes from the annotation.
	@XmlElement(name = "COECode")
	protected String COECode;
	@XmlElement(name = "CoverageGroupCode")
	protected String coverageGroupCode;
	@XmlElement(name = "EligibilityTerminationReasonCd")
	protected String eligibilityTerminationReasonCd;
	// Each indicator is free text, and JAXB enforces no set of allowed values.
	@XmlElement(name = "AlienEmergencyInd")
	protected String alienEmergencyInd;
	@XmlElement(name = "MedicaidExpansionInd")
	protected String medicaidExpansionInd;
	@XmlElement(name = "HealthystepsCopayInd")
	protected String healthystepsCopayInd;
	@XmlElement(name = "TanfInd")
	protected String tanfInd;

	public String getEligibilitySpanInd() {
		return eligibilitySpanInd;
	}

	public void setEligibilitySpanInd(String value) {
		this.eligibilitySpanInd = value;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String value) {
		this.startDate = value;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) {
		this.endDate = value;
	}

	// The accessors are named getCOECode and setCOECode, matching the field's spelling.
	public String getCOECode() {
		return COECode;
	}

	public void setCOECode(String value) {
		this.COECode = value;
	}

	public String getCoverageGroupCode() {
		return coverageGroupCode;
	}

	public void setCoverageGroupCode(String value) {
		this.coverageGroupCode = value;
	}

	public String getEligibilityTerminationReasonCd() {
		return eligibilityTerminationReasonCd;
	}

	public void setEligibilityTerminationReasonCd(String value) {
		this.eligibilityTerminationReasonCd = value;
	}

	public String getAlienEmergencyInd() {
		return alienEmergencyInd;
	}

	public void setAlienEmergencyInd(String value) {
		this.alienEmergencyInd = value;
	}

	public String getMedicaidExpansionInd() {
		return medicaidExpansionInd;
	}

	public void setMedicaidExpansionInd(String value) {
		this.medicaidExpansionInd = value;
	}

	public String getHealthystepsCopayInd() {
		return healthystepsCopayInd;
	}

	public void setHealthystepsCopayInd(String value) {
		this.healthystepsCopayInd = value;
	}

	public String getTanfInd() {
		return tanfInd;
	}

	public void setTanfInd(String value) {
		this.tanfInd = value;
	}
}
