package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanfChangeInclusionCriteria complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanfChangeInclusionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="changeInclusionCriteria" type="{}approvalInclsnCriteria"/>
 *         &lt;element name="tanf01TanfBenefitReduction" type="{}display"/>
 *         &lt;element name="tanf20TanfBenefitCorrection" type="{}benefitCorrectionTable"/>
 *         &lt;element name="tanf15FirstTanfSanction" type="{}tanf15FirstTanfSanction"/>
 *         &lt;element name="tanf05TanfChangeReportingReqm" type="{}display"/>
 *         &lt;element name="tanf21TanfClmRepymtCmplt" type="{}display"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfChangeInclusionCriteria", propOrder = {
    "changeInclusionCriteria",
    "tanf01TanfBenefitReduction",
    "tanf20TanfBenefitCorrection",
    "tanf15FirstTanfSanction",
    "tanf05TanfChangeReportingReqm",
    "tanf21TanfClmRepymtCmplt"
})
public class TanfChangeInclusionCriteria {

    // The element is named changeInclusionCriteria because the name comes from the field. Its type
    // is ApprovalInclsnCriteria, the same Java type as the first field of
    // TanfApprovalInclsnCriteria, so changing that type affects both notices.
    @XmlElement(required = true)
    protected ApprovalInclsnCriteria changeInclusionCriteria;
    // tanf01 and tanf05 reuse the element names and Display type of the matching fields in
    // TanfApprovalInclsnCriteria.
    @XmlElement(required = true)
    protected Display tanf01TanfBenefitReduction;
    // This is a BenefitCorrectionTable held directly, with no displayFlag wrapper. Output order
    // follows propOrder, where tanf20 comes before tanf15 and tanf05, not in numeric order.
    @XmlElement(required = true)
    protected BenefitCorrectionTable tanf20TanfBenefitCorrection;
    // Tanf15FirstTanfSanction is shared with TanfClosureInclusionCriteria. Its displayFlag
    // defaults to false when the object is first built.
    @XmlElement(required = true)
    protected Tanf15FirstTanfSanction tanf15FirstTanfSanction;
    @XmlElement(required = true)
    protected Display tanf05TanfChangeReportingReqm;
    // required = true is not enforced on marshal. A null section is omitted. On unmarshal without
    // schema validation, absent elements stay null.
    @XmlElement(required = true)
    protected Display tanf21TanfClmRepymtCmplt;

    /**
     * Gets the value of the changeInclusionCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public ApprovalInclsnCriteria getChangeInclusionCriteria() {
        // Returns the stored reference. Nested changes are seen by the next marshal.
        return changeInclusionCriteria;
    }

    /**
     * Sets the value of the changeInclusionCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApprovalInclsnCriteria }
     *     
     */
    public void setChangeInclusionCriteria(ApprovalInclsnCriteria value) {
        // No checks are made. null removes the element from the output.
        this.changeInclusionCriteria = value;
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
     * Gets the value of the tanf20TanfBenefitCorrection property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitCorrectionTable }
     *     
     */
    public BenefitCorrectionTable getTanf20TanfBenefitCorrection() {
        return tanf20TanfBenefitCorrection;
    }

    /**
     * Sets the value of the tanf20TanfBenefitCorrection property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitCorrectionTable }
     *     
     */
    public void setTanf20TanfBenefitCorrection(BenefitCorrectionTable value) {
        this.tanf20TanfBenefitCorrection = value;
    }

    /**
     * Gets the value of the tanf15FirstTanfSanction property.
     * 
     * @return
     *     possible object is
     *     {@link Tanf15FirstTanfSanction }
     *     
     */
    public Tanf15FirstTanfSanction getTanf15FirstTanfSanction() {
        return tanf15FirstTanfSanction;
    }

    /**
     * Sets the value of the tanf15FirstTanfSanction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tanf15FirstTanfSanction }
     *     
     */
    public void setTanf15FirstTanfSanction(Tanf15FirstTanfSanction value) {
        this.tanf15FirstTanfSanction = value;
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

    /**
     * Gets the value of the tanf21TanfClmRepymtCmplt property.
     * 
     * @return
     *     possible object is
     *     {@link Display }
     *     
     */
    public Display getTanf21TanfClmRepymtCmplt() {
        return tanf21TanfClmRepymtCmplt;
    }

    /**
     * Sets the value of the tanf21TanfClmRepymtCmplt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Display }
     *     
     */
    public void setTanf21TanfClmRepymtCmplt(Display value) {
        this.tanf21TanfClmRepymtCmplt = value;
    }

}
