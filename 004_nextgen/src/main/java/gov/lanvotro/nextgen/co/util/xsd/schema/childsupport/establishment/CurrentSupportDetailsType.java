package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for currentSupportDetailsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "currentSupportDetailsType", propOrder = { "currentSupportName",
		"healthInsurance" })
public class CurrentSupportDetailsType {

	// Name and health insurance are independent children, written in that order. A null one is
	// omitted rather than written as an empty element.
	protected CurrentSupportNameType currentSupportName;
	// HealthInsuranceType carries its respondent and petition values as plain strings.
	protected HealthInsuranceType healthInsurance;

	/**
	 * Gets the value of the currentSupportName property.
	 * 
	 * possible object is {@link CurrentSupportNameType }
	 * 
	 */
	public CurrentSupportNameType getCurrentSupportName() {
		return currentSupportName;
	}

	/**
	 * Sets the value of the currentSupportName property.
	 * 
	 * allowed object is {@link CurrentSupportNameType }
	 * 
	 */
	public void setCurrentSupportName(CurrentSupportNameType value) {
		this.currentSupportName = value;
	}

	/**
	 * Gets the value of the healthInsurance property.
	 * 
	 * possible object is {@link HealthInsuranceType }
	 * 
	 */
	public HealthInsuranceType getHealthInsurance() {
		return healthInsurance;
	}

	/**
	 * Sets the value of the healthInsurance property.
	 * 
	 * allowed object is {@link HealthInsuranceType }
	 * 
	 */
	public void setHealthInsurance(HealthInsuranceType value) {
		this.healthInsurance = value;
	}

}
