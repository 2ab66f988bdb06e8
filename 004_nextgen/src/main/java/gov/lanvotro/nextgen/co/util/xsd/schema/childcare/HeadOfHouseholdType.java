package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for headOfHouseholdType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="headOfHouseholdType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nameFirstLastSuffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "headOfHouseholdType", propOrder = {
    "nameFirstLastSuffix"
})
public class HeadOfHouseholdType {

    // The whole name travels as one string. This class does not split or join its parts, so any
    // formatting has to be done before the setter is called.
    protected String nameFirstLastSuffix;

    /**
     * Gets the value of the nameFirstLastSuffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameFirstLastSuffix() {
        // Returns null when the element was absent or was never set.
        return nameFirstLastSuffix;
    }

    /**
     * Sets the value of the nameFirstLastSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameFirstLastSuffix(String value) {
        this.nameFirstLastSuffix = value;
    }

}
