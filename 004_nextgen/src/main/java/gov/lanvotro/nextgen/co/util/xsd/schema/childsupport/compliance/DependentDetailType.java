package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dependentDetailType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dependentDetailType", namespace = "http://www.example.org/EF", propOrder = {
    "personalDetails",
    "paternityEstdCode"
})
public class DependentDetailType {

    // There is one instance per item in CaseDetailsType's dependentDetail list, and each item has
    // its own personalDetails.
    @XmlElement(required = true)
    protected PersonalDetailsType personalDetails;
    // This is held as a plain string. No set of allowed codes is enforced here, so any value set
    // is marshalled as is.
    @XmlElement(required = true)
    protected String paternityEstdCode;

    /**
     * Gets the value of the personalDetails property.
     * 
     * @return possible object is {@link PersonalDetailsType }
     * 
     */
    public PersonalDetailsType getPersonalDetails() {
        return personalDetails;
    }

    /**
     * Sets the value of the personalDetails property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsType }
     * 
     */
    public void setPersonalDetails(PersonalDetailsType value) {
        this.personalDetails = value;
    }

    /**
     * Gets the value of the paternityEstdCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaternityEstdCode() {
        return paternityEstdCode;
    }

    /**
     * Sets the value of the paternityEstdCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaternityEstdCode(String value) {
        this.paternityEstdCode = value;
    }

}
