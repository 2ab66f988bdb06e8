package fdsh.gov.cms.dsh.vci.extension._1;

import fdsh.gov.niem.niem.niem_core._2.OrganizationType;
import fdsh.gov.niem.niem.niem_core._2.StructuredAddressType;
import fdsh.gov.niem.niem.structures._2.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmployerInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployerInfoType", propOrder = {
    "employerOrganization",
    "employerAddress"
})
public class EmployerInfoType
    extends ComplexObjectType
{

    // EmployerOrganization is required and written first; EmployerAddress is optional and follows
    // it, per propOrder. Fields are bound directly, so unmarshalling does not go through the
    // setters.
    @XmlElement(name = "EmployerOrganization", required = true)
    protected OrganizationType employerOrganization;
    /**
     * Organization Address
     * 
     */
    @XmlElement(name = "EmployerAddress")
    protected StructuredAddressType employerAddress;

    /**
     * Gets the value of the employerOrganization property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationType }
     *     
     */
    public OrganizationType getEmployerOrganization() {
        return employerOrganization;
    }

    /**
     * Sets the value of the employerOrganization property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationType }
     *     
     */
    public void setEmployerOrganization(OrganizationType value) {
        // Passing null leaves this required element out on marshal, and JAXB raises no error
        // unless a schema is set for validation.
        this.employerOrganization = value;
    }

    /**
     * Organization Address
     * 
     * @return
     *     possible object is
     *     {@link StructuredAddressType }
     *     
     */
    public StructuredAddressType getEmployerAddress() {
        // Returns null when EmployerAddress was absent.
        return employerAddress;
    }

    /**
     * Sets the value of the employerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link StructuredAddressType }
     *     
     */
    public void setEmployerAddress(StructuredAddressType value) {
        this.employerAddress = value;
    }

}
