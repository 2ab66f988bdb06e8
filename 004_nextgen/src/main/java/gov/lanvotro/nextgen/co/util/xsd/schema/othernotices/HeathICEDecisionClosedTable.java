package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Matches the approved table element for element and in the same order; the denied table lacks
 * effectiveDate. Every value is a string written unchanged, so any date formatting is the caller's
 * job.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionClosedTable", propOrder = {
    "indvName",
    "insuanceName",
    "effectiveDate",
    "comments"
})
public class HeathICEDecisionClosedTable {

    // A null field is dropped from the row on marshalling; required is only checked when
    // validating against a schema.
    @XmlElement(required = true)
    protected String indvName;
    // The element takes the field's exact spelling, so renaming insuanceName changes the XML
    // produced.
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
