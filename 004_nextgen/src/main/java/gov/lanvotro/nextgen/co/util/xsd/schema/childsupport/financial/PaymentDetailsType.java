package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds these three fields directly and ignores the accessors. Every bound
 * field must appear in propOrder, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentDetailsType", propOrder = {"debitCardDate", "contactPhone", "websiteUrl"
})

public class PaymentDetailsType {

    // Element names come from the field names, so renaming a field renames its XML element.
    protected String debitCardDate;
    protected String contactPhone;
    protected String websiteUrl;

    /**
     * Gets the value of the debitCardDate property.
     */
    public String getDebitCardDate() {
        return debitCardDate;
    }

    /**
     * Sets the value of the debitCardDate property.
     */
    public void setDebitCardDate(String debitCardDate) {
        this.debitCardDate = debitCardDate;
    }

    /**
     * Gets the value of the contactPhone property.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets the value of the contactPhone property.
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Gets the value of the websiteUrl property.
     */
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Sets the value of the websiteUrl property.
     */
    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

}
