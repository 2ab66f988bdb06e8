package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type name is taxFiling, not the class name, and matches the element name used for
 * each entry of TaxFilingStatusTable. Changing it changes the schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taxFiling", propOrder = {
    "taxFilingStatusName",
    "taxFilingStatus"
})
public class TaxFilingStatus {

    // The label and the status are independent text values; nothing ties a name to an allowed
    // status.
    @XmlElement(required = true)
    protected String taxFilingStatusName;
    @XmlElement(required = true)
    protected String taxFilingStatus;

    /**
     * Gets the value of the taxFilingStatusName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxFilingStatusName() {
        return taxFilingStatusName;
    }

    /**
     * Sets the value of the taxFilingStatusName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxFilingStatusName(String value) {
        this.taxFilingStatusName = value;
    }

    /**
     * Gets the value of the taxFilingStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaxFilingStatus() {
        return taxFilingStatus;
    }

    /**
     * Sets the value of the taxFilingStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaxFilingStatus(String value) {
        this.taxFilingStatus = value;
    }

}
