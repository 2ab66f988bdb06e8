package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for MedicaidClientInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MedicaidClientInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="coe" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalRequestDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicaidClientInfoType", propOrder = {
    "coe",
    "originalRequestDate"
})
public class MedicaidClientInfoType {

    // With field access JAXB reads and writes these fields directly, not through the getters and
    // setters. The propOrder above fixes coe ahead of originalRequestDate in the output, so
    // reordering it changes the element sequence.
    @XmlElement(required = true)
    protected String coe;
    // The adapter converts between this Calendar and the text of an xs:date, which is why the
    // element type is declared as String. The schema requires the element, but the setter accepts
    // null.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "date")
    protected Calendar originalRequestDate;

    /**
     * Gets the value of the coe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoe() {
        return coe;
    }

    /**
     * Sets the value of the coe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoe(String value) {
        this.coe = value;
    }

    /**
     * Gets the value of the originalRequestDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getOriginalRequestDate() {
        return originalRequestDate;
    }

    /**
     * Sets the value of the originalRequestDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setOriginalRequestDate(Calendar value) {
        this.originalRequestDate = value;
    }

}
