package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapChangeInclusionCriteria complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapChangeInclusionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="snap14ChangeIntroduction"/>
 *         &lt;element name="snap15NoChangeIntroduction"/>
 *         &lt;element name="changeInclusionCriteria"/>
 *         &lt;element name="snap16CrtfctnPeriodChange"/>
 *         &lt;element name="snap17SnapBenefitCorrection"/>
 *         &lt;element name="snap06BenefitRecoveryInfo"/>
 *         &lt;element name="snap07DeniedIndividualSection"/>
 *         &lt;element name="snap12SnapVlntryQuitDqlfctnF220"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapChangeInclusionCriteria", propOrder = {
    "snap14ChangeIntroduction",
    "snap15NoChangeIntroduction",
    "changeInclusionCriteria",
    "snap16CrtfctnPeriodChange",
    "snap17SnapBenefitCorrection",
    "snap06BenefitRecoveryInfo",
    "snap07DeniedIndividualSection",
    "snap12SnapVlntryQuitDqlfctnF220"
})
public class SnapChangeInclusionCriteria {

    // The order of child elements follows propOrder, not the numeric prefixes. snap14 and snap15
    // come first, and snap06 and snap07 come after snap17. Reordering fields or propOrder changes
    // the element order that readers of the XML see.
    @XmlElement(required = true)
    protected Snap14ChangeIntroduction snap14ChangeIntroduction;
    // Both intro elements are required in the sequence, so a schema-validated document carries
    // both, not one or the other.
    @XmlElement(required = true)
    protected Snap15NoChangeIntroduction snap15NoChangeIntroduction;
    // Bound to ApprovalInclsnCriteria, the same type SnapApprovalInclsnCriteria uses for
    // approvalInclsnCriteria. Changing that type alters both elements.
    @XmlElement(required = true)
    protected ApprovalInclsnCriteria changeInclusionCriteria;
    @XmlElement(required = true)
    protected Snap16CrtfctnPeriodChange snap16CrtfctnPeriodChange;
    // Bound to BenefitCorrectionTable. With no name attribute, the element name comes from the
    // field name.
    @XmlElement(required = true)
    protected BenefitCorrectionTable snap17SnapBenefitCorrection;
    // Same element name and type as in SnapApprovalInclsnCriteria. Each parent holds its own
    // reference, so setting one does not set the other.
    @XmlElement(required = true)
    protected Snap06BenefitRecoveryInfo snap06BenefitRecoveryInfo;
    @XmlElement(required = true)
    protected Snap07DeniedIndividualSection snap07DeniedIndividualSection;
    // Same element and type as in SnapClosureInclusionCriteria and SnapDenialInclusionCriteria,
    // placed last in this sequence.
    @XmlElement(required = true)
    protected Snap12SnapVlntryQuitDqlfctnF220 snap12SnapVlntryQuitDqlfctnF220;

    /**
     * Gets the value of the snap14ChangeIntroduction property.
     *
     * @return
     *     possible object is
     *     {@link Snap14ChangeIntroduction }
     *
     */
    public Snap14ChangeIntroduction getSnap14ChangeIntroduction() {
        // May return null when the element was absent and no schema validation ran.
        return snap14ChangeIntroduction;
    }

    /**
     * Sets the value of the snap14ChangeIntroduction property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap14ChangeIntroduction }
     *
     */
    public void setSnap14ChangeIntroduction(Snap14ChangeIntroduction value) {
        // Stores the reference as given, with no copy and no null check.
        this.snap14ChangeIntroduction = value;
    }

    /**
     * Gets the value of the snap15NoChangeIntroduction property.
     *
     * @return
     *     possible object is
     *     {@link Snap15NoChangeIntroduction }
     *
     */
    public Snap15NoChangeIntroduction getSnap15NoChangeIntroduction() {
        return snap15NoChangeIntroduction;
    }

    /**
     * Sets the value of the snap15NoChangeIntroduction property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap15NoChangeIntroduction }
     *
     */
    public void setSnap15NoChangeIntroduction(Snap15NoChangeIntroduction value) {
        this.snap15NoChangeIntroduction = value;
    }

    /**
     * Gets the value of the changeInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalInclsnCriteria }
     *
     */
    public ApprovalInclsnCriteria getChangeInclusionCriteria() {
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
        this.changeInclusionCriteria = value;
    }

    /**
     * Gets the value of the snap16CrtfctnPeriodChange property.
     *
     * @return
     *     possible object is
     *     {@link Snap16CrtfctnPeriodChange }
     *
     */
    public Snap16CrtfctnPeriodChange getSnap16CrtfctnPeriodChange() {
        return snap16CrtfctnPeriodChange;
    }

    /**
     * Sets the value of the snap16CrtfctnPeriodChange property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap16CrtfctnPeriodChange }
     *
     */
    public void setSnap16CrtfctnPeriodChange(Snap16CrtfctnPeriodChange value) {
        this.snap16CrtfctnPeriodChange = value;
    }

    /**
     * Gets the value of the snap17SnapBenefitCorrection property.
     *
     * @return
     *     possible object is
     *     {@link BenefitCorrectionTable }
     *
     */
    public BenefitCorrectionTable getSnap17SnapBenefitCorrection() {
        return snap17SnapBenefitCorrection;
    }

    /**
     * Sets the value of the snap17SnapBenefitCorrection property.
     *
     * @param value
     *     allowed object is
     *     {@link BenefitCorrectionTable }
     *
     */
    public void setSnap17SnapBenefitCorrection(BenefitCorrectionTable value) {
        this.snap17SnapBenefitCorrection = value;
    }

    /**
     * Gets the value of the snap06BenefitRecoveryInfo property.
     *
     * @return
     *     possible object is
     *     {@link Snap06BenefitRecoveryInfo }
     *
     */
    public Snap06BenefitRecoveryInfo getSnap06BenefitRecoveryInfo() {
        return snap06BenefitRecoveryInfo;
    }

    /**
     * Sets the value of the snap06BenefitRecoveryInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap06BenefitRecoveryInfo }
     *
     */
    public void setSnap06BenefitRecoveryInfo(Snap06BenefitRecoveryInfo value) {
        this.snap06BenefitRecoveryInfo = value;
    }

    /**
     * Gets the value of the snap07DeniedIndividualSection property.
     *
     * @return
     *     possible object is
     *     {@link Snap07DeniedIndividualSection }
     *
     */
    public Snap07DeniedIndividualSection getSnap07DeniedIndividualSection() {
        return snap07DeniedIndividualSection;
    }

    /**
     * Sets the value of the snap07DeniedIndividualSection property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap07DeniedIndividualSection }
     *
     */
    public void setSnap07DeniedIndividualSection(Snap07DeniedIndividualSection value) {
        this.snap07DeniedIndividualSection = value;
    }

    /**
     * Gets the value of the snap12SnapVlntryQuitDqlfctnF220 property.
     *
     * @return
     *     possible object is
     *     {@link Snap12SnapVlntryQuitDqlfctnF220 }
     *
     */
    public Snap12SnapVlntryQuitDqlfctnF220 getSnap12SnapVlntryQuitDqlfctnF220() {
        return snap12SnapVlntryQuitDqlfctnF220;
    }

    /**
     * Sets the value of the snap12SnapVlntryQuitDqlfctnF220 property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap12SnapVlntryQuitDqlfctnF220 }
     *
     */
    public void setSnap12SnapVlntryQuitDqlfctnF220(Snap12SnapVlntryQuitDqlfctnF220 value) {
        this.snap12SnapVlntryQuitDqlfctnF220 = value;
    }

}
