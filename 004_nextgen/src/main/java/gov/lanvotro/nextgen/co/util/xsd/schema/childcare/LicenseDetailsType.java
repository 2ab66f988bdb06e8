package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for licenseDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="licenseDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="licenseExpirationDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reqTypeCd" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="reqExpirationDt" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseDetailsType", propOrder = {
    "licenseExpirationDt",
    "reqTypeCd",
    "reqExpirationDt"
})
public class LicenseDetailsType {

    // All three elements are mandatory in the schema, and each list needs at least one entry. The
    // required = true annotations record this. Nothing in this class rejects a null date or an
    // empty list.
    @XmlElement(required = true)
    protected String licenseExpirationDt;
    // reqTypeCd and reqExpirationDt are separate lists. Nothing here pairs their entries or checks
    // that their lengths match.
    @XmlElement(required = true)
    protected List<String> reqTypeCd;
    @XmlElement(required = true)
    protected List<String> reqExpirationDt;

    /**
     * Gets the value of the licenseExpirationDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseExpirationDt() {
        // The expiration date is kept as a string with no date parsing, so its format is whatever
        // the caller set.
        return licenseExpirationDt;
    }

    /**
     * Sets the value of the licenseExpirationDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseExpirationDt(String value) {
        this.licenseExpirationDt = value;
    }

    /**
     * Gets the value of the reqTypeCd property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reqTypeCd property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReqTypeCd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReqTypeCd() {
        // The list is created empty on first call. A freshly built object therefore has zero
        // entries and falls short of the schema's minimum of one until something is added.
        if (reqTypeCd == null) {
            reqTypeCd = new ArrayList<String>();
        }
        return this.reqTypeCd;
    }

    /**
     * Gets the value of the reqExpirationDt property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reqExpirationDt property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReqExpirationDt().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReqExpirationDt() {
        if (reqExpirationDt == null) {
            reqExpirationDt = new ArrayList<String>();
        }
        return this.reqExpirationDt;
    }

}
