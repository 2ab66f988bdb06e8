package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanfApprovalInclsnCriteria complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanfApprovalInclsnCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="approvalInclsnCriteria" type="{}approvalInclsnCriteria"/>
 *         &lt;element name="tanf01TanfBenefitReduction" type="{}display"/>
 *         &lt;element name="tanf02TanfExtension" type="{}tanf02TanfExtension"/>
 *         &lt;element name="tanf03TanfPostEmplProgram" type="{}display"/>
 *         &lt;element name="tanf04TanfDeniedIndividuals" type="{}tanf04TanfDeniedIndividuals"/>
 *         &lt;element name="tanf05TanfChangeReportingReqm" type="{}display"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfApprovalInclsnCriteria", propOrder = {
    "approvalInclsnCriteria",
    "tanf01TanfBenefitReduction",
    "tanf02TanfExtension",
    "tanf03TanfPostEmplProgram",
    "tanf04TanfDeniedIndividuals",
    "tanf05TanfChangeReportingReqm"
})
public class TanfApprovalInclsnCriteria {

    // This type has no displayFlag of its own; each section carries its own flag or Display.
    // Output follows propOrder: approvalInclsnCriteria first, then the tanf01 to tanf05 sections
    // in numeric order.
    @XmlElement(required = true)
    protected ApprovalInclsnCriteria approvalInclsnCriteria;
    // tanf01, tanf03 and tanf05 use the shared Display type. Only tanf02 and tanf04 have types of
    // their own with extra content.
    @XmlElement(required = true)
    protected Display tanf01TanfBenefitReduction;
    // Tanf02TanfExtension holds its own displayFlag and reason table. Setting this field does not
    // by itself make the section show.
    @XmlElement(required = true)
    protected Tanf02TanfExtension tanf02TanfExtension;
    @XmlElement(required = true)
    protected Display tanf03TanfPostEmplProgram;
    // Tanf04TanfDeniedIndividuals brings two more required tables. Each is omitted on marshal if
    // left null.
    @XmlElement(required = true)
    protected Tanf04TanfDeniedIndividuals tanf04TanfDeniedIndividuals;
    // required = true is not enforced on marshal. Any null section here is left out of the output.
    // On unmarshal without schema validation, an absent element stays null, so each getter may
    // return null.
    @XmlElement(required = true)
    protected Display tanf05TanfChangeReportingReqm;

    /**
     * Gets the value of the approvalInclsnCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public ApprovalInclsnCriteria getApprovalInclsnCriteria() {
        // Returns the stored reference, not a copy. Edits to nested objects show up in the next
        // marshal.
        return approvalInclsnCriteria;
    }

    /**
     * Sets the value of the approvalInclsnCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public void setApprovalInclsnCriteria(ApprovalInclsnCriteria value) {
        // The value is stored without checks. Passing null removes the element from the output.
        this.approvalInclsnCriteria = value;
    }

    /**
     * Gets the value of the tanf01TanfBenefitReduction property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf01TanfBenefitReduction() {
        return tanf01TanfBenefitReduction;
    }

    /**
     * Sets the value of the tanf01TanfBenefitReduction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf01TanfBenefitReduction(Display value) {
        this.tanf01TanfBenefitReduction = value;
    }

    /**
     * Gets the value of the tanf02TanfExtension property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf02TanfExtension }
     *     
     */
    public Tanf02TanfExtension getTanf02TanfExtension() {
        return tanf02TanfExtension;
    }

    /**
     * Sets the value of the tanf02TanfExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf02TanfExtension }
     *     
     */
    public void setTanf02TanfExtension(Tanf02TanfExtension value) {
        this.tanf02TanfExtension = value;
    }

    /**
     * Gets the value of the tanf03TanfPostEmplProgram property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf03TanfPostEmplProgram() {
        return tanf03TanfPostEmplProgram;
    }

    /**
     * Sets the value of the tanf03TanfPostEmplProgram property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf03TanfPostEmplProgram(Display value) {
        this.tanf03TanfPostEmplProgram = value;
    }

    /**
     * Gets the value of the tanf04TanfDeniedIndividuals property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf04TanfDeniedIndividuals }
     *     
     */
    public Tanf04TanfDeniedIndividuals getTanf04TanfDeniedIndividuals() {
        return tanf04TanfDeniedIndividuals;
    }

    /**
     * Sets the value of the tanf04TanfDeniedIndividuals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf04TanfDeniedIndividuals }
     *     
     */
    public void setTanf04TanfDeniedIndividuals(Tanf04TanfDeniedIndividuals value) {
        this.tanf04TanfDeniedIndividuals = value;
    }

    /**
     * Gets the value of the tanf05TanfChangeReportingReqm property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf05TanfChangeReportingReqm() {
        return tanf05TanfChangeReportingReqm;
    }

    /**
     * Sets the value of the tanf05TanfChangeReportingReqm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf05TanfChangeReportingReqm(Display value) {
        this.tanf05TanfChangeReportingReqm = value;
    }

}
