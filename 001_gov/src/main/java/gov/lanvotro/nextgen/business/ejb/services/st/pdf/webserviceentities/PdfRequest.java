package gov.lanvotro.nextgen.business.ejb.services.st.pdf.webserviceentities;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder sequence. Renaming a field changes its element name, and the
 * new name needs a matching propOrder entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"appNum", "appType", "languageInd"})
@XmlRootElement(name = "pdfRequest")
public class PdfRequest {

    // All three fields are required in the schema, but without validation JAXB still sends a
    // request in which one is null.
    @XmlElement(required = true)
    protected String appNum;
    @XmlElement(required = true)
    protected String appType;
    @XmlElement(required = true)
    protected String languageInd;

    /**
     * Gets the value of the appNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppNum() {
        return appNum;
    }

    /**
     * Sets the value of the appNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppNum(String value) {
        this.appNum = value;
    }

    /**
     * Gets the value of the appType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppType() {
        return appType;
    }

    /**
     * Sets the value of the appType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppType(String value) {
        this.appType = value;
    }

    /**
     * Gets the value of the languageInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageInd() {
        return languageInd;
    }

    /**
     * Sets the value of the languageInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageInd(String value) {
        this.languageInd = value;
    }

}
