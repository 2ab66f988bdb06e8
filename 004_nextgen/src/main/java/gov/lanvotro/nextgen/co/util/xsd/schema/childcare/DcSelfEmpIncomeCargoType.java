package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dcSelfEmpIncomeCargoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dcSelfEmpIncomeCargoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indvId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcSelfEmpIncomeCargoType", propOrder = {
    "indvId"
})
public class DcSelfEmpIncomeCargoType {

    // This is the only mapped property. propOrder must name every bound field, so a new field has
    // to be added there too, or JAXB rejects the class when it builds its context.
    protected String indvId;

    /**
     * Gets the value of the indvId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndvId() {
        // Returns null when the element was absent from the input or was never set.
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndvId(String value) {
        this.indvId = value;
    }

}
