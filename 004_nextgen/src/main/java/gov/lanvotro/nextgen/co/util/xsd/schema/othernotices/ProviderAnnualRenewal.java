package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The child list is first in propOrder, so its repeated elements come before the license number,
 * benefit period and effective date in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerAnnualRenewal", propOrder = {
    "providerAnnualRenewalChild",
    "providerLicenseNum",
    "benefitPeriod",
    "effDate"
})
public class ProviderAnnualRenewal {

    // With field access this list is mapped even without @XmlElement, but it is not marked
    // required. Zero children is allowed and produces no child elements.
    protected List<ProviderAnnualRenewalChild> providerAnnualRenewalChild;
    @XmlElement(required = true)
    protected String providerLicenseNum;
    @XmlElement(required = true)
    protected String benefitPeriod;
    @XmlElement(required = true)
    protected String effDate;

    /**
     * Gets the value of the providerAnnualRenewalChild property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the providerAnnualRenewalChild property.
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProviderAnnualRenewalChild().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list {@link ProviderAnnualRenewalChild }
     */
    public List<ProviderAnnualRenewalChild> getProviderAnnualRenewalChild() {
        // Lazily created, so the getter never returns null, even on an object JAXB read from XML
        // with no child elements.
        if (providerAnnualRenewalChild == null) {
            providerAnnualRenewalChild = new ArrayList<ProviderAnnualRenewalChild>();
        }
        return this.providerAnnualRenewalChild;
    }

    /**
     * Gets the value of the providerLicenseNum property.
     * @return possible object is {@link String }
     */
    public String getProviderLicenseNum() {
        return providerLicenseNum;
    }

    /**
     * Sets the value of the providerLicenseNum property.
     * @param value allowed object is {@link String }
     */
    public void setProviderLicenseNum(String value) {
        this.providerLicenseNum = value;
    }

    /**
     * Gets the value of the benefitPeriod property.
     * @return possible object is {@link String }
     */
    public String getBenefitPeriod() {
        return benefitPeriod;
    }

    /**
     * Sets the value of the benefitPeriod property.
     * @param value allowed object is {@link String }
     */
    public void setBenefitPeriod(String value) {
        this.benefitPeriod = value;
    }

    /**
     * Gets the value of the effDate property.
     * @return possible object is {@link String }
     */
    public String getEffDate() {
        return effDate;
    }

    /**
     * Sets the value of the effDate property.
     * @param value allowed object is {@link String }
     */
    public void setEffDate(String value) {
        this.effDate = value;
    }
}
