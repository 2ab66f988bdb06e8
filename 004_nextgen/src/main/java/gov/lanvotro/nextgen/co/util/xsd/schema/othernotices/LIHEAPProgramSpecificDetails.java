package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The schema type name, liheapProgTableSpecificDetails, differs from the class name. Documents and
 * generated schemas use that name, so changing it changes the XML contract, not just the Java
 * side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapProgTableSpecificDetails", propOrder = {
    "claimID",
    "benPeriod",
    "benRecieved",
    "correctBenefit",
    "ttlAmt",
    "claimType",
    "claimReason",
    "amtOverpaid",
    "liheapIPVClaim",
    "fiscalYear"
})
public class LIHEAPProgramSpecificDetails {

    // With field access and no names given, each element takes its field's name as it stands, for
    // example benRecieved. Renaming a field therefore changes the XML element, and the matching
    // propOrder entry must change with it or JAXB rejects the class.
    @XmlElement(required = true)
    protected String claimID;
    @XmlElement(required = true)
    protected String benPeriod;
    @XmlElement(required = true)
    protected String benRecieved;
    @XmlElement(required = true)
    protected String correctBenefit;
    // Amounts here are free text. Nothing in this class checks that ttlAmt agrees with
    // benRecieved, correctBenefit or amtOverpaid.
    @XmlElement(required = true)
    protected String ttlAmt;
    @XmlElement(required = true)
    protected String claimType;
    @XmlElement(required = true)
    protected String claimReason;
    @XmlElement(required = true)
    protected String amtOverpaid;
    @XmlElement(required = true)
    protected String liheapIPVClaim;
    // fiscalYear is last in propOrder, so it is always written after liheapIPVClaim, whatever
    // order the fields are set in.
    @XmlElement(required = true)
    protected String fiscalYear;

    /**
     * Gets the value of the claimID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClaimID() {
        return claimID;
    }

    /**
     * Sets the value of the claimID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClaimID(String value) {
        this.claimID = value;
    }

    /**
     * Gets the value of the benPeriod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBenPeriod() {
        return benPeriod;
    }

    /**
     * Sets the value of the benPeriod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBenPeriod(String value) {
        this.benPeriod = value;
    }

    /**
     * Gets the value of the benRecieved property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBenRecieved() {
        return benRecieved;
    }

    /**
     * Sets the value of the benRecieved property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBenRecieved(String value) {
        this.benRecieved = value;
    }

    /**
     * Gets the value of the correctBenefit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCorrectBenefit() {
        return correctBenefit;
    }

    /**
     * Sets the value of the correctBenefit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCorrectBenefit(String value) {
        this.correctBenefit = value;
    }

    /**
     * Gets the value of the ttlAmt property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTtlAmt() {
        return ttlAmt;
    }

    /**
     * Sets the value of the ttlAmt property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTtlAmt(String value) {
        this.ttlAmt = value;
    }

    /**
     * Gets the value of the claimType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClaimType() {
        return claimType;
    }

    /**
     * Sets the value of the claimType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClaimType(String value) {
        this.claimType = value;
    }

    /**
     * Gets the value of the claimReason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClaimReason() {
        return claimReason;
    }

    /**
     * Sets the value of the claimReason property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClaimReason(String value) {
        this.claimReason = value;
    }

    /**
     * Gets the value of the amtOverpaid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAmtOverpaid() {
        return amtOverpaid;
    }

    /**
     * Sets the value of the amtOverpaid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAmtOverpaid(String value) {
        this.amtOverpaid = value;
    }
    
    /**
     * Gets the value of the liheapIPVClaim property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLiheapIPVClaim() {
        return liheapIPVClaim;
    }

    /**
     * Sets the value of the liheapIPVClaim property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLiheapIPVClaim(String value) {
        this.liheapIPVClaim = value;
    }
    
    // These accessors have no Javadoc but, like the rest, plainly read and write the field, with
    // null allowed.
    public String getFiscalYear() {
        return fiscalYear;
    }

    public void setFiscalYear(String value) {
        this.fiscalYear = value;
    }

}
