package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;
import gov.galdatro.usps_states.USStateCodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements in the XML. It must name every mapped field
 * exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndividualRequestType", propOrder = {
    "applicant",
    "locationStateUSPostalServiceCode",
    "insurancePolicy",
    "organization"
})
public class IndividualRequestType
    extends ComplexObjectType
{

    // required is only a schema hint and is not checked on marshal. A null Applicant or
    // InsurancePolicy is silently left out.
    @XmlElement(name = "Applicant", required = true)
    protected ApplicantType applicant;
    // This element is in the niem-core namespace and is nillable. A null value is written as
    // xsi:nil="true", so the element is always present.
    @XmlElement(name = "LocationStateUSPostalServiceCode", namespace = "http://galdatro.gov/niem/niem-core/2.0", required = true, nillable = true)
    protected USStateCodeType locationStateUSPostalServiceCode;
    @XmlElement(name = "InsurancePolicy", required = true)
    protected InsurancePolicyType insurancePolicy;
    // This element is optional, and a null value leaves it out. When set, it is written last,
    // after InsurancePolicy, as propOrder requires.
    @XmlElement(name = "Organization")
    protected OrganizationType organization;

    /**
     * Gets the value of the applicant property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicantType }
     *     
     */
    public ApplicantType getApplicant() {
        return applicant;
    }

    /**
     * Sets the value of the applicant property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicantType }
     *     
     */
    public void setApplicant(ApplicantType value) {
        this.applicant = value;
    }

    /**
     * A code identifying a U.S. state.
     * 
     * @return
     *     possible object is
     *     {@link USStateCodeType }
     *     
     */
    public USStateCodeType getLocationStateUSPostalServiceCode() {
        return locationStateUSPostalServiceCode;
    }

    /**
     * Sets the value of the locationStateUSPostalServiceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link USStateCodeType }
     *     
     */
    public void setLocationStateUSPostalServiceCode(USStateCodeType value) {
        this.locationStateUSPostalServiceCode = value;
    }

    /**
     * Gets the value of the insurancePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link InsurancePolicyType }
     *     
     */
    public InsurancePolicyType getInsurancePolicy() {
        return insurancePolicy;
    }

    /**
     * Sets the value of the insurancePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link InsurancePolicyType }
     *     
     */
    public void setInsurancePolicy(InsurancePolicyType value) {
        this.insurancePolicy = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link OrganizationType }
     *     
     */
    public OrganizationType getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganizationType }
     *     
     */
    public void setOrganization(OrganizationType value) {
        this.organization = value;
    }

}
