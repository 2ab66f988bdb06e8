package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for dcImmunizationsCargoType. firstName is written before immunizationRecCurVrfCd, and
 * both are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcImmunizationsCargoType", propOrder = {
    "firstName",
    "immunizationRecCurVrfCd"
})
public class DcImmunizationsCargoType {

    protected String firstName;
    // The verification code is carried as text. Nothing here checks its value, and null omits the
    // element.
    protected String immunizationRecCurVrfCd;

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
     * Gets the value of the immunizationRecCurVrfCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImmunizationRecCurVrfCd() {
        return immunizationRecCurVrfCd;
    }

    /**
     * Sets the value of the immunizationRecCurVrfCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImmunizationRecCurVrfCd(String value) {
        this.immunizationRecCurVrfCd = value;
    }

}
