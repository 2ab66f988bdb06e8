package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.cms.hix._0_1.hix_core.PersonEmploymentAssociationType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmploymentInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmploymentInfoType", propOrder = {
    "employeeStatusCode",
    "employeeStatusMessage",
    "personEmploymentAssociation"
})
public class EmploymentInfoType
    extends ComplexObjectType
{

    // EmployeeStatusCode and EmployeeStatusMessage are both required and are marshalled in that
    // order, before the optional PersonEmploymentAssociation. JAXB checks neither for null unless
    // a schema is set for validation.
    @XmlElement(name = "EmployeeStatusCode", required = true)
    protected EmployeeStatusCodeType employeeStatusCode;
    /**
     * Employee Status Message
     * 
     */
    @XmlElement(name = "EmployeeStatusMessage", required = true)
    protected EmployeeStatusMessageCodeType employeeStatusMessage;
    // Optional, so it may be null after unmarshalling.
    @XmlElement(name = "PersonEmploymentAssociation")
    protected PersonEmploymentAssociationType personEmploymentAssociation;

    /**
     * Gets the value of the employeeStatusCode property.
     * 
     * @return
     *     possible object is
     *     {@link EmployeeStatusCodeType }
     *     
     */
    public EmployeeStatusCodeType getEmployeeStatusCode() {
        return employeeStatusCode;
    }

    /**
     * Sets the value of the employeeStatusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmployeeStatusCodeType }
     *     
     */
    public void setEmployeeStatusCode(EmployeeStatusCodeType value) {
        // Setting null omits the element on marshal even though it is required.
        this.employeeStatusCode = value;
    }

    /**
     * Employee Status Message
     * 
     * @return
     *     possible object is
     *     {@link EmployeeStatusMessageCodeType }
     *     
     */
    public EmployeeStatusMessageCodeType getEmployeeStatusMessage() {
        // Returns EmployeeStatusMessageCodeType, a distinct type from the
        // EmployeeStatusMessageCodeSimpleType enum, so the two cannot be assigned to each other.
        return employeeStatusMessage;
    }

    /**
     * Sets the value of the employeeStatusMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmployeeStatusMessageCodeType }
     *     
     */
    public void setEmployeeStatusMessage(EmployeeStatusMessageCodeType value) {
        this.employeeStatusMessage = value;
    }

    /**
     * Gets the value of the personEmploymentAssociation property.
     * 
     * @return
     *     possible object is
     *     {@link PersonEmploymentAssociationType }
     *     
     */
    public PersonEmploymentAssociationType getPersonEmploymentAssociation() {
        // Returns null when PersonEmploymentAssociation was absent.
        return personEmploymentAssociation;
    }

    /**
     * Sets the value of the personEmploymentAssociation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonEmploymentAssociationType }
     *     
     */
    public void setPersonEmploymentAssociation(PersonEmploymentAssociationType value) {
        this.personEmploymentAssociation = value;
    }

}
