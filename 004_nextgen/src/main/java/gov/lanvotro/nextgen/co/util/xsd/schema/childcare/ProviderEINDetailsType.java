package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for providerEINDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="providerEINDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="orgName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prvdrFirstLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OrgFein" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerEINDetailsType", propOrder = { "orgName", "prvdrFirstLastName", "orgFein" })
public class ProviderEINDetailsType {

    // orgName and prvdrFirstLastName use their field names as element names. All three children
    // are optional.
    protected String orgName;
    protected String prvdrFirstLastName;
    // The element is "OrgFein", with an upper-case first letter, which differs from the field
    // name. propOrder refers to orgFein, the field.
    @XmlElement(name = "OrgFein")
    protected String orgFein;

    /**
     * Gets the value of the orgName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * Sets the value of the orgName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOrgName(String value) {
        this.orgName = value;
    }

    /**
     * Gets the value of the prvdrFirstLastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrvdrFirstLastName() {
        return prvdrFirstLastName;
    }

    /**
     * Sets the value of the prvdrFirstLastName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrvdrFirstLastName(String value) {
        this.prvdrFirstLastName = value;
    }

    /**
     * Gets the value of the orgFein property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrgFein() {
        return orgFein;
    }

    /**
     * Sets the value of the orgFein property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOrgFein(String value) {
        this.orgFein = value;
    }

}
