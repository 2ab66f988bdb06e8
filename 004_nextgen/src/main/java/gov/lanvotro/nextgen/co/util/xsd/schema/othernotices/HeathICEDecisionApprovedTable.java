package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same four elements as the closed table, in the same order; the denied table has no
 * effectiveDate. All values are strings written as given, so dates and other values must already
 * be formatted by the caller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionApprovedTable", propOrder = {
    "indvName",
    "insuanceName",
    "effectiveDate",
    "comments"
})
public class HeathICEDecisionApprovedTable {

    // required affects only the generated schema. A null value here is omitted when marshalling
    // rather than raising an error.
    @XmlElement(required = true)
    protected String indvName;
    // Under field access the field name is also the element name, so renaming insuanceName changes
    // the XML that readers of it expect.
    @XmlElement(required = true)
    protected String insuanceName;
    @XmlElement(required = true)
    protected String effectiveDate;
    @XmlElement(required = true)
    protected String comments;

    /**
     * Gets the value of the indvName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndvName() {
        return indvName;
    }

    /**
     * Sets the value of the indvName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndvName(String value) {
        this.indvName = value;
    }

    /**
     * Gets the value of the insuanceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInsuanceName() {
        return insuanceName;
    }

    /**
     * Sets the value of the insuanceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInsuanceName(String value) {
        this.insuanceName = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

}
