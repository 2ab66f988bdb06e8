package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.niem_core.DateType;
import gov.galdatro.structures.ComplexObjectType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly and bypasses the getters and
 * setters. propOrder fixes the order of the child elements and must list exactly the mapped field
 * names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicantType", propOrder = {
    "personSSNIdentification",
    "personName",
    "personBirthDate",
    "personSex"
})
public class ApplicantType
    extends ComplexObjectType
{

    // required is not checked when marshalling. A null value here is simply left out of the
    // output.
    @XmlElement(name = "PersonSSNIdentification", required = true)
    protected PersonSSNIdentificationType personSSNIdentification;
    @XmlElement(name = "PersonName", required = true)
    protected PersonNameType personName;
    // This element is in the niem-core namespace, unlike those above it. Because it is nillable, a
    // null value is written as an element with xsi:nil="true" instead of being omitted.
    @XmlElement(name = "PersonBirthDate", namespace = "http://galdatro.gov/niem/niem-core/2.0", required = true, nillable = true)
    protected DateType personBirthDate;
    // This is an element reference, so the XML name that gets written comes from the JAXBElement
    // itself, not from this field. A null value omits the element.
    @XmlElementRef(name = "PersonSex", namespace = "http://galdatro.gov/niem/niem-core/2.0", type = JAXBElement.class, required = false)
    protected JAXBElement<?> personSex;

    /**
     * Gets the value of the personSSNIdentification property.
     * 
     * @return
     *     possible object is
     *     {@link PersonSSNIdentificationType }
     *     
     */
    public PersonSSNIdentificationType getPersonSSNIdentification() {
        return personSSNIdentification;
    }

    /**
     * Sets the value of the personSSNIdentification property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonSSNIdentificationType }
     *     
     */
    public void setPersonSSNIdentification(PersonSSNIdentificationType value) {
        this.personSSNIdentification = value;
    }

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonNameType }
     *     
     */
    public PersonNameType getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonNameType }
     *     
     */
    public void setPersonName(PersonNameType value) {
        this.personName = value;
    }

    /**
     * A date of an event that pertains to a person.
     * 
     * @return
     *     possible object is
     *     {@link DateType }
     *     
     */
    public DateType getPersonBirthDate() {
        return personBirthDate;
    }

    /**
     * Sets the value of the personBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateType }
     *     
     */
    public void setPersonBirthDate(DateType value) {
        this.personBirthDate = value;
    }

    /**
     * Gets the value of the personSex property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Object }{@code >}
     *     
     */
    public JAXBElement<?> getPersonSex() {
        return personSex;
    }

    /**
     * Sets the value of the personSex property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Object }{@code >}
     *     
     */
    public void setPersonSex(JAXBElement<?> value) {
        this.personSex = value;
    }

}
