package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for dcDemographicsCargoType. firstName is written before specialNeedsDetailsCd, and both
 * are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcDemographicsCargoType", propOrder = {
    "firstName",
    "specialNeedsDetailsCd"
})
public class DcDemographicsCargoType {

    protected String firstName;
    // The code is passed through as text, with no check of allowed values. Null omits the element.
    protected String specialNeedsDetailsCd;

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the specialNeedsDetailsCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpecialNeedsDetailsCd() {
        return specialNeedsDetailsCd;
    }

    /**
     * Sets the value of the specialNeedsDetailsCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpecialNeedsDetailsCd(String value) {
        this.specialNeedsDetailsCd = value;
    }

}
