package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A single name and status row, separate from TaxFilingStatus, although both write a
 * taxFilingStatus element. The XML type name here is taxFilingStsTable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taxFilingStsTable", propOrder = {
    "name",
    "taxFilingStatus"
})
public class TaxFilingStsTable {

    // The element is written as name. Both strings are output exactly as set, and null ones are
    // omitted.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String taxFilingStatus;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
