package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsurancePolicyType", propOrder = {
    "insurancePolicyEffectiveDate",
    "insurancePolicyExpirationDate"
})
public class InsurancePolicyType
    extends ComplexObjectType
{

    // This field is mapped as xsd:date, so only year, month, day and an optional timezone are
    // meaningful. Nothing in this class checks that the expiration date is not before the
    // effective date.
    @XmlElement(name = "InsurancePolicyEffectiveDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar insurancePolicyEffectiveDate;
    @XmlElement(name = "InsurancePolicyExpirationDate", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar insurancePolicyExpirationDate;

    /**
     * Gets the value of the insurancePolicyEffectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getInsurancePolicyEffectiveDate() {
        // This returns the stored calendar itself. XMLGregorianCalendar is mutable, so any change
        // the caller makes alters this policy.
        return insurancePolicyEffectiveDate;
    }

    /**
     * Sets the value of the insurancePolicyEffectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setInsurancePolicyEffectiveDate(XMLGregorianCalendar value) {
        this.insurancePolicyEffectiveDate = value;
    }

    /**
     * Gets the value of the insurancePolicyExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getInsurancePolicyExpirationDate() {
        // This returns the stored calendar itself. A caller that changes it changes this policy's
        // expiration date.
        return insurancePolicyExpirationDate;
    }

    /**
     * Sets the value of the insurancePolicyExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setInsurancePolicyExpirationDate(XMLGregorianCalendar value) {
        this.insurancePolicyExpirationDate = value;
    }

}
