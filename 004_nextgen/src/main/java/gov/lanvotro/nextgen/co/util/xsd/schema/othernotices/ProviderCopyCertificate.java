package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerCopyCertificate", propOrder = {
    "providerLicenseNumber",
    "pccProvidertype",
    "pccBenfitPeriod",
    "pccChildCare"
})
public class ProviderCopyCertificate {

    @XmlElement(required = true)
    protected String providerLicenseNumber;
    @XmlElement(required = true)
    protected String pccProvidertype;
    // nillable means a null entry in this list is written as an element marked xsi:nil instead of
    // being skipped. The list itself may be empty.
    @XmlElement(nillable = true)
    protected List<PccBenfitPeriodList> pccBenfitPeriod;
    @XmlElement(nillable = true)
    protected List<PccChildCareList> pccChildCare;

    /**
     * Gets the value of the providerLicenseNumber property.
     * @return possible object is {@link String }
     */
    public String getProviderLicenseNumber() {
        return providerLicenseNumber;
    }

    /**
     * Sets the value of the providerLicenseNumber property.
     * @param value allowed object is {@link String }
     */
    public void setProviderLicenseNumber(String value) {
        this.providerLicenseNumber = value;
    }

    /**
     * Gets the value of the pccProvidertype property.
     * @return possible object is {@link String }
     */
    public String getPccProvidertype() {
        return pccProvidertype;
    }

    /**
     * Sets the value of the pccProvidertype property.
     * @param value allowed object is {@link String }
     */
    public void setPccProvidertype(String value) {
        this.pccProvidertype = value;
    }

    // Never returns null; the empty list is created on the first call and kept, so additions made
    // through it persist. There is no setter.
    public List<PccBenfitPeriodList> getPccBenfitPeriod() {
        if (pccBenfitPeriod == null) {
            pccBenfitPeriod = new ArrayList<PccBenfitPeriodList>();
        }
        return this.pccBenfitPeriod;
    }

    // Lazily created in the same way as getPccBenfitPeriod; an empty list yields no pccChildCare
    // elements.
    public List<PccChildCareList> getPccChildCare() {
        if (pccChildCare == null) {
            pccChildCare = new ArrayList<PccChildCareList>();
        }
        return this.pccChildCare;
    }
}
