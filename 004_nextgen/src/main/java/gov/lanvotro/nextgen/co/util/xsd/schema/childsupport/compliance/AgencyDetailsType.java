package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for agencyDetailsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agencyDetailsType", namespace = "http://www.example.org/EF", propOrder = {
    "agencyName",
    "mailingAddress",
    "authorizedRep"
})
public class AgencyDetailsType {

    // Fields are bound directly through FIELD access, so each field name is also its XML element
    // name and must match its entry in propOrder. Renaming a field without updating propOrder
    // makes JAXB fail when the context is built.
    @XmlElement(required = true)
    protected String agencyName;
    // The setter stores the instance it is given, so later edits to that MailingAddressType show
    // up here too.
    @XmlElement(required = true)
    protected MailingAddressType mailingAddress;
    @XmlElement(required = true)
    protected String authorizedRep;

    /**
     * Gets the value of the agencyName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAgencyName() {
        return agencyName;
    }

    /**
     * Sets the value of the agencyName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAgencyName(String value) {
        // Null clears the value. Unless a schema is set on the marshaller, the element is then
        // left out on marshal rather than rejected, even though it is marked required.
        this.agencyName = value;
    }

    /**
     * Gets the value of the mailingAddress property.
     * 
     * @return possible object is {@link MailingAddressType }
     * 
     */
    public MailingAddressType getMailingAddress() {
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     * 
     * @param value
     *            allowed object is {@link MailingAddressType }
     * 
     */
    public void setMailingAddress(MailingAddressType value) {
        this.mailingAddress = value;
    }

    /**
     * Gets the value of the authorizedRep property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAuthorizedRep() {
        return authorizedRep;
    }

    /**
     * Sets the value of the authorizedRep property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAuthorizedRep(String value) {
        this.authorizedRep = value;
    }

}
