package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Three elements only, with no effectiveDate unlike the approved and closed tables. Code filling
 * rows for all three decisions must not expect one here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heathICEDecisionDeniedTable", propOrder = {
    "indvName",
    "insuanceName",
    "comments"
})
public class HeathICEDecisionDeniedTable {

    // A null value is left out on marshalling; required is checked only against a schema.
    @XmlElement(required = true)
    protected String indvName;
    // The element is named after the field as spelled, so renaming insuanceName changes the XML.
    @XmlElement(required = true)
    protected String insuanceName;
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
