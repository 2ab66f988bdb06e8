package fdsh.gov.cms.hix._0_1.hix_core;

import fdsh.gov.niem.niem.niem_core._2.TextType;
import fdsh.gov.niem.niem.structures._2.MetadataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResponseMetadataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseMetadataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galdatro.gov/niem/structures/2.0}MetadataType">
 *       &lt;sequence>
 *         &lt;element name="ResponseCode" type="{http://galdatro.gov/niem/niem-core/2.0}TextType"/>
 *         &lt;element name="ResponseDescriptionText" type="{http://galdatro.gov/niem/niem-core/2.0}TextType"/>
 *         &lt;element name="TDSResponseDescriptionText" type="{http://galdatro.gov/niem/niem-core/2.0}TextType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMetadataType", propOrder = {
    "responseCode",
    "responseDescriptionText",
    "tdsResponseDescriptionText"
})
public class ResponseMetadataType
    extends MetadataType
{

    // ResponseCode and ResponseDescriptionText are required, while TDSResponseDescriptionText is
    // optional. The setters accept null anyway, so a missing required value only shows up under
    // schema validation.
    @XmlElement(name = "ResponseCode", required = true)
    protected TextType responseCode;
    // propOrder fixes the written order as ResponseCode, ResponseDescriptionText, then
    // TDSResponseDescriptionText, after the MetadataType content.
    @XmlElement(name = "ResponseDescriptionText", required = true)
    protected TextType responseDescriptionText;
    // With FIELD access JAXB binds this field directly. The accessor names getTDS and setTDS
    // therefore do not affect the XML.
    @XmlElement(name = "TDSResponseDescriptionText")
    protected TextType tdsResponseDescriptionText;

    /**
     * Gets the value of the responseCode property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setResponseCode(TextType value) {
        // A null value here leaves out an element the schema requires.
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseDescriptionText property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getResponseDescriptionText() {
        return responseDescriptionText;
    }

    /**
     * Sets the value of the responseDescriptionText property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setResponseDescriptionText(TextType value) {
        // A null value here leaves out an element the schema requires.
        this.responseDescriptionText = value;
    }

    /**
     * Gets the value of the tdsResponseDescriptionText property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getTDSResponseDescriptionText() {
        return tdsResponseDescriptionText;
    }

    /**
     * Sets the value of the tdsResponseDescriptionText property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setTDSResponseDescriptionText(TextType value) {
        // Passing null simply drops the optional element.
        this.tdsResponseDescriptionText = value;
    }

}
