package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and propOrder fixes the child element order. A field added without a
 * propOrder entry makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalDetailsType", propOrder = {"indvInformation", "mailingAddress", "nonCustodialParentDetails", "custodialParentDetails"
})

public class PersonalDetailsType {

    // These two element names follow the field names, so renaming either field changes the XML.
    protected IndvInformationType indvInformation;
    protected MailingAddressType mailingAddress;
    // The explicit capitalized name is the element name, so renaming the Java field leaves the XML
    // unchanged.
    @XmlElement(name = "NonCustodialParentDetails")
    protected NonCustodialParentDetailsType nonCustodialParentDetails;
    // The same rule applies here: the element stays CustodialParentDetails whatever the field is
    // called.
    @XmlElement(name = "CustodialParentDetails")
    protected CustodialParentDetailsType custodialParentDetails;

    /**
     * Gets the value of the indvInformation property.
     */
    public IndvInformationType getIndvInformation() {
        return indvInformation;
    }

    /**
     * Sets the value of the indvInformation property.
     */
    public void setIndvInformation(IndvInformationType indvInformation) {
        this.indvInformation = indvInformation;
    }

    /**
     * Gets the value of the mailingAddress property.
     */
    public MailingAddressType getMailingAddress() {
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     */
    public void setMailingAddress(MailingAddressType mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    /**
     * Gets the value of the nonCustodialParentDetails property.
     */
    public NonCustodialParentDetailsType getNonCustodialParentDetails() {
        return nonCustodialParentDetails;
    }

    /**
     * Sets the value of the nonCustodialParentDetails property.
     */
    public void setNonCustodialParentDetails(NonCustodialParentDetailsType nonCustodialParentDetails) {
        this.nonCustodialParentDetails = nonCustodialParentDetails;
    }

    /**
     * Gets the value of the custodialParentDetails property.
     */
    public CustodialParentDetailsType getCustodialParentDetails() {
        return custodialParentDetails;
    }

    /**
     * Sets the value of the custodialParentDetails property.
     */
    public void setCustodialParentDetails(CustodialParentDetailsType custodialParentDetails) {
        this.custodialParentDetails = custodialParentDetails;
    }

}
