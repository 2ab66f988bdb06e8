package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type name writes the ordinals in lowercase, unlike the class name, and the XML uses
 * the type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfEnding54thAnd58thMonth", propOrder = {
    "tanfBenefitEndDate"
})
public class TanfEnding54ThAnd58ThMonth {

    // The end date is plain text; nothing here parses it or checks its format.
    @XmlElement(required = true)
    protected String tanfBenefitEndDate;

    /**
     * Gets the value of the tanfBenefitEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfBenefitEndDate() {
        return tanfBenefitEndDate;
    }

    /**
     * Sets the value of the tanfBenefitEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfBenefitEndDate(String value) {
        this.tanfBenefitEndDate = value;
    }

}
