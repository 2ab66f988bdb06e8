package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for providerSSNDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="providerSSNDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="orgName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prvdrFirstLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerId">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="indvSsn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fileNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="licenseExpirationDt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerSSNDetailsType", propOrder = { "orgName", "prvdrFirstLastName", "providerId", "indvSsn",
        "fileNum", "licenseExpirationDt" })
public class ProviderSSNDetailsType {

    // Every child except providerId is optional and is dropped from the output when null.
    protected String orgName;
    protected String prvdrFirstLastName;
    // providerId is required and must have at least one character. A null value produces a
    // document without the element, and an empty string breaks minLength.
    @XmlElement(required = true)
    protected String providerId;
    // indvSsn is a plain string, and the schema places no format restriction on it.
    protected String indvSsn;
    protected String fileNum;
    // licenseExpirationDt is text, not a date type, so it is neither parsed nor checked as a date.
    protected String licenseExpirationDt;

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
     * Gets the value of the providerId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the indvSsn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIndvSsn() {
        return indvSsn;
    }

    /**
     * Sets the value of the indvSsn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIndvSsn(String value) {
        this.indvSsn = value;
    }

    /**
     * Gets the value of the fileNum property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFileNum() {
        return fileNum;
    }

    /**
     * Sets the value of the fileNum property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFileNum(String value) {
        this.fileNum = value;
    }

    /**
     * Gets the value of the licenseExpirationDt property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLicenseExpirationDt() {
        return licenseExpirationDt;
    }

    /**
     * Sets the value of the licenseExpirationDt property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLicenseExpirationDt(String value) {
        this.licenseExpirationDt = value;
    }

}
