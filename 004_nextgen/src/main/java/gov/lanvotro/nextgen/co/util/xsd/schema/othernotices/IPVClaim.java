package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IPVClaim complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IPVClaim">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="redAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="redAmtPer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPVClaim", propOrder = {
        "redAmt",
        "claimID",
        "redAmtPer"
})
public class IPVClaim {

    // Element names come straight from the fields (redAmt, claimID and redAmtPer) and are written
    // in that order. Renaming a field changes the XML and must be mirrored in propOrder.
    @XmlElement(required = true)
    protected String redAmt;
    @XmlElement(required = true)
    protected String claimID;
    // All three values are text, so any number format the caller sets is written unchanged.
    @XmlElement(required = true)
    protected String redAmtPer;

    /**
     * Gets the value of the redAmt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRedAmt() {
        return redAmt;
    }

    /**
     * Sets the value of the redAmt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRedAmt(String value) {
        this.redAmt = value;
    }

    /**
     * Gets the value of the claimID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClaimID() {
        // claimID is held as a string, so leading zeros or letters are kept exactly as set.
        return claimID;
    }

    /**
     * Sets the value of the claimID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClaimID(String value) {
        this.claimID = value;
    }

    /**
     * Gets the value of the redAmtPer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRedAmtPer() {
        return redAmtPer;
    }

    /**
     * Sets the value of the redAmtPer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRedAmtPer(String value) {
        this.redAmtPer = value;
    }

}
