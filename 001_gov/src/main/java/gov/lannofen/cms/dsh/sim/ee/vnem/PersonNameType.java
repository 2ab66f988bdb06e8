package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PersonNameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameType", propOrder = { "personGivenName", "personMiddleName", "personSurName", "personNameSuffixText" })
public class PersonNameType extends ComplexObjectType {

    // Elements are written given, middle, sur, then suffix, per propOrder. Given name and surname
    // are required, while middle name and suffix may be null and are then left out. The three name
    // parts share RestrictedProperNameType, so the field a value is stored in, not its type,
    // decides which element it becomes.
    @XmlElement(name = "PersonGivenName", required = true)
    protected RestrictedProperNameType personGivenName;
    @XmlElement(name = "PersonMiddleName")
    protected RestrictedProperNameType personMiddleName;
    @XmlElement(name = "PersonSurName", required = true)
    protected RestrictedProperNameType personSurName;
    // A plain String with no restriction applied here, unlike the three name parts.
    @XmlElement(name = "PersonNameSuffixText")
    protected String personNameSuffixText;

    /**
     * Gets the value of the personGivenName property.
     * 
     * @return possible object is {@link RestrictedProperNameType }
     * 
     */
    public RestrictedProperNameType getPersonGivenName() {
        return personGivenName;
    }

    /**
     * Sets the value of the personGivenName property.
     * 
     * @param value
     *            allowed object is {@link RestrictedProperNameType }
     * 
     */
    public void setPersonGivenName(RestrictedProperNameType value) {
        this.personGivenName = value;
    }

    /**
     * Gets the value of the personMiddleName property.
     * 
     * @return possible object is {@link RestrictedProperNameType }
     * 
     */
    public RestrictedProperNameType getPersonMiddleName() {
        return personMiddleName;
    }

    /**
     * Sets the value of the personMiddleName property.
     * 
     * @param value
     *            allowed object is {@link RestrictedProperNameType }
     * 
     */
    public void setPersonMiddleName(RestrictedProperNameType value) {
        this.personMiddleName = value;
    }

    /**
     * Gets the value of the personSurName property.
     * 
     * @return possible object is {@link RestrictedProperNameType }
     * 
     */
    public RestrictedProperNameType getPersonSurName() {
        return personSurName;
    }

    /**
     * Sets the value of the personSurName property.
     * 
     * @param value
     *            allowed object is {@link RestrictedProperNameType }
     * 
     */
    public void setPersonSurName(RestrictedProperNameType value) {
        this.personSurName = value;
    }

    /**
     * Gets the value of the personNameSuffixText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPersonNameSuffixText() {
        return personNameSuffixText;
    }

    /**
     * Sets the value of the personNameSuffixText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPersonNameSuffixText(String value) {
        this.personNameSuffixText = value;
    }

}
