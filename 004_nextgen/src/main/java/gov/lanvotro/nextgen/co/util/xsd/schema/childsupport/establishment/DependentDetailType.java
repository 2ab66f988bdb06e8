package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dependentDetailType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dependentDetailType", propOrder = { "personalDetails",
		"paternityEstdCode" })
public class DependentDetailType {

	// One entry of the dependentDetail list in CaseDetailsType. It reuses PersonalDetailsType, the
	// same type the case holds for its own personalDetails.
	protected PersonalDetailsType personalDetails;
	// A code passed through as a string, with no check on its value here.
	protected String paternityEstdCode;

	/**
	 * Gets the value of the personalDetails property.
	 * 
	 * possible object is {@link PersonalDetailsType }
	 * 
	 */
	public PersonalDetailsType getPersonalDetails() {
		return personalDetails;
	}

	/**
	 * Sets the value of the personalDetails property.
	 * 
	 * allowed object is {@link PersonalDetailsType }
	 * 
	 */
	public void setPersonalDetails(PersonalDetailsType value) {
		this.personalDetails = value;
	}

	/**
	 * Gets the value of the paternityEstdCode property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getPaternityEstdCode() {
		return paternityEstdCode;
	}

	/**
	 * Sets the value of the paternityEstdCode property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setPaternityEstdCode(String value) {
		this.paternityEstdCode = value;
	}

}
