package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.niem_core.InsuranceType;
import gov.galdatro.structures.ComplexObjectType;
import gov.galdatro.usps_states.USStateCodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MECCoverageType", propOrder = {
    "locationStateUSPostalServiceCode",
    "mecVerificationCode",
    "insurance"
})
public class MECCoverageType
    extends ComplexObjectType
{

    // The element is optional but nillable. A null value is still written, as an xsi:nil element,
    // rather than left out.
    @XmlElement(name = "LocationStateUSPostalServiceCode", namespace = "http://galdatro.gov/niem/niem-core/2.0", nillable = true)
    protected USStateCodeType locationStateUSPostalServiceCode;
    // The getter and setter use the MECVerificationCode spelling. With field access, the XML name
    // comes from this annotation, so renaming the accessors does not change the output.
    @XmlElement(name = "MECVerificationCode", required = true)
    protected MECVerificationCodeType mecVerificationCode;
    // The list items are nillable. A null entry in the list is written as an xsi:nil Insurance
    // element instead of being skipped.
    @XmlElement(name = "Insurance", namespace = "http://galdatro.gov/niem/niem-core/2.0", nillable = true)
    protected List<InsuranceType> insurance;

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
     * Gets the value of the mecVerificationCode property.
     * 
     * @return
     *     possible object is
     *     {@link MECVerificationCodeType }
     *     
     */
    public MECVerificationCodeType getMECVerificationCode() {
        return mecVerificationCode;
    }

    /**
     * Sets the value of the mecVerificationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link MECVerificationCodeType }
     *     
     */
    public void setMECVerificationCode(MECVerificationCodeType value) {
        this.mecVerificationCode = value;
    }

    /**
     * Gets the value of the insurance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the insurance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInsurance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InsuranceType }
     * 
     * 
     */
    public List<InsuranceType> getInsurance() {
        // The list is created lazily, so the getter never returns null. An empty list writes no
        // Insurance elements.
        if (insurance == null) {
            insurance = new ArrayList<InsuranceType>();
        }
        return this.insurance;
    }

}
