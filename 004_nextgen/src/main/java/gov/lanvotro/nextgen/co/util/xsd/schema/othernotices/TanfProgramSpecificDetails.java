package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Twelve required elements are written in exactly this propOrder sequence. A new field must be
 * added to this list too. A field missing from propOrder, or a listed name with no matching field,
 * makes JAXB fail when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfProgramSpecificDetails", propOrder = {
    "claimID",
    "benPeriod",
    "benRecieved",
    "correctBenefit",
    "ttlAmt",
    "claimType",
    "claimReason",
    "amtOverpaid",
    "assistanceType",
    "tanfipvClaim",
    "isDiversion",
    "tanfSwitch"
})
public class TanfProgramSpecificDetails {

    // Element names come from the field names as spelled, including benRecieved. Renaming a field
    // changes its XML element and breaks any reader that expects the old name.
    @XmlElement(required = true)
    protected String claimID;
    @XmlElement(required = true)
    protected String benPeriod;
    // Benefit and amount values are text and pass through untouched. Any currency sign or decimal
    // format is whatever the caller set.
    @XmlElement(required = true)
    protected String benRecieved;
    @XmlElement(required = true)
    protected String correctBenefit;
    // The total is not computed from the other amounts. The caller supplies it, and nothing here
    // keeps it consistent with amtOverpaid or the benefit fields.
    @XmlElement(required = true)
    protected String ttlAmt;
    @XmlElement(required = true)
    protected String claimType;
    @XmlElement(required = true)
    protected String claimReason;
    @XmlElement(required = true)
    protected String amtOverpaid;
    @XmlElement(required = true)
    protected String assistanceType;
    // The tanfipvClaim, isDiversion and tanfSwitch fields are Strings, not booleans. The XML
    // carries whatever text is set, and a null value is left out rather than written as false.
    @XmlElement(required = true)
    protected String tanfipvClaim;
    @XmlElement(required = true)
    protected String isDiversion;
    @XmlElement(required = true)
    protected String tanfSwitch;

    /**
     * Gets the value of the claimID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimID() {
        return claimID;
    }

    /**
     * Sets the value of the claimID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimID(String value) {
        this.claimID = value;
    }

    /**
     * Gets the value of the benPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenPeriod() {
        return benPeriod;
    }

    /**
     * Sets the value of the benPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenPeriod(String value) {
        this.benPeriod = value;
    }

    /**
     * Gets the value of the benRecieved property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenRecieved() {
        return benRecieved;
    }

    /**
     * Sets the value of the benRecieved property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenRecieved(String value) {
        this.benRecieved = value;
    }

    /**
     * Gets the value of the correctBenefit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrectBenefit() {
        return correctBenefit;
    }

    /**
     * Sets the value of the correctBenefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrectBenefit(String value) {
        this.correctBenefit = value;
    }

    /**
     * Gets the value of the ttlAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTtlAmt() {
        return ttlAmt;
    }

    /**
     * Sets the value of the ttlAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTtlAmt(String value) {
        this.ttlAmt = value;
    }

    /**
     * Gets the value of the claimType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimType() {
        return claimType;
    }

    /**
     * Sets the value of the claimType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimType(String value) {
        this.claimType = value;
    }

    /**
     * Gets the value of the claimReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimReason() {
        return claimReason;
    }

    /**
     * Sets the value of the claimReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimReason(String value) {
        this.claimReason = value;
    }

    /**
     * Gets the value of the amtOverpaid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmtOverpaid() {
        return amtOverpaid;
    }

    /**
     * Sets the value of the amtOverpaid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmtOverpaid(String value) {
        this.amtOverpaid = value;
    }

    /**
     * Gets the value of the assistanceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssistanceType() {
        return assistanceType;
    }

    /**
     * Sets the value of the assistanceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssistanceType(String value) {
        this.assistanceType = value;
    }

    /**
     * Gets the value of the tanfipvClaim property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfipvClaim() {
        return tanfipvClaim;
    }

    /**
     * Sets the value of the tanfipvClaim property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfipvClaim(String value) {
        this.tanfipvClaim = value;
    }

    /**
     * Gets the value of the isDiversion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsDiversion() {
        return isDiversion;
    }

    /**
     * Sets the value of the isDiversion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsDiversion(String value) {
        this.isDiversion = value;
    }

    /**
     * Gets the value of the tanfSwitch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTanfSwitch() {
        return tanfSwitch;
    }

    /**
     * Sets the value of the tanfSwitch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTanfSwitch(String value) {
        this.tanfSwitch = value;
    }

}
