package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			A single good cause decision.
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "goodCauseDecision", propOrder = {
    "gcdcsCustodialParentName",
    "gcdcsAbsentParentName",
    "gcdcsDeterminationDate",
    "gcdcsApprovedDenied",
    "gcdcsProgram",
    "gcdcsReviewDueDate",
    "gcdcsFlag"
})
public class GoodCauseDecision {

    // Every field carries the gcdcs prefix, which is part of each XML element name. Keep it when
    // renaming, or the output elements change.
    @XmlElement(required = true)
    protected String gcdcsCustodialParentName;
    @XmlElement(required = true)
    protected String gcdcsAbsentParentName;
    // Determination and review due dates are plain strings. No format is applied, and nothing
    // checks their order against each other.
    @XmlElement(required = true)
    protected String gcdcsDeterminationDate;
    // gcdcsApprovedDenied is a single string, not a boolean or an enum, so any text is accepted
    // and written as is.
    @XmlElement(required = true)
    protected String gcdcsApprovedDenied;
    // gcdcsProgram holds free text. Nothing here restricts it to a fixed set of values.
    @XmlElement(required = true)
    protected String gcdcsProgram;
    @XmlElement(required = true)
    protected String gcdcsReviewDueDate;
    // gcdcsFlag is written last in each decision, per propOrder. A null flag is omitted, not
    // written empty.
    @XmlElement(required = true)
    protected String gcdcsFlag;

    /**
     * Gets the value of the gcdcsCustodialParentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsCustodialParentName() {
        return gcdcsCustodialParentName;
    }

    /**
     * Sets the value of the gcdcsCustodialParentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsCustodialParentName(String value) {
        this.gcdcsCustodialParentName = value;
    }

    /**
     * Gets the value of the gcdcsAbsentParentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsAbsentParentName() {
        return gcdcsAbsentParentName;
    }

    /**
     * Sets the value of the gcdcsAbsentParentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsAbsentParentName(String value) {
        this.gcdcsAbsentParentName = value;
    }

    /**
     * Gets the value of the gcdcsDeterminationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsDeterminationDate() {
        return gcdcsDeterminationDate;
    }

    /**
     * Sets the value of the gcdcsDeterminationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsDeterminationDate(String value) {
        this.gcdcsDeterminationDate = value;
    }

    /**
     * Gets the value of the gcdcsApprovedDenied property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsApprovedDenied() {
        return gcdcsApprovedDenied;
    }

    /**
     * Sets the value of the gcdcsApprovedDenied property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsApprovedDenied(String value) {
        this.gcdcsApprovedDenied = value;
    }

    /**
     * Gets the value of the gcdcsProgram property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsProgram() {
        return gcdcsProgram;
    }

    /**
     * Sets the value of the gcdcsProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsProgram(String value) {
        this.gcdcsProgram = value;
    }

    /**
     * Gets the value of the gcdcsReviewDueDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsReviewDueDate() {
        return gcdcsReviewDueDate;
    }

    /**
     * Sets the value of the gcdcsReviewDueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsReviewDueDate(String value) {
        this.gcdcsReviewDueDate = value;
    }

    /**
     * Gets the value of the gcdcsFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGcdcsFlag() {
        return gcdcsFlag;
    }

    /**
     * Sets the value of the gcdcsFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGcdcsFlag(String value) {
        this.gcdcsFlag = value;
    }

}
