package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and skips the accessors below. The
 * propOrder list fixes the element order in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfClkAdjstmt", propOrder = {
    "tmClkDtlMth",
    "tmClkDtlLoc"
})
public class TanfClkAdjstmt {

    // Both elements are marked required in the schema. A null value is left out on marshal rather
    // than rejected, unless a schema validates the output.
    @XmlElement(required = true)
    protected String tmClkDtlMth;
    @XmlElement(required = true)
    protected String tmClkDtlLoc;

    /**
     * Gets the value of the tmClkDtlMth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTmClkDtlMth() {
        return tmClkDtlMth;
    }

    /**
     * Sets the value of the tmClkDtlMth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTmClkDtlMth(String value) {
        this.tmClkDtlMth = value;
    }

    /**
     * Gets the value of the tmClkDtlLoc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTmClkDtlLoc() {
        return tmClkDtlLoc;
    }

    /**
     * Sets the value of the tmClkDtlLoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTmClkDtlLoc(String value) {
        this.tmClkDtlLoc = value;
    }

}
