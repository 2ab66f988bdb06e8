package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapPage1 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapPage1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="snapStdApproval2Mths"/>
 *         &lt;element name="snapStdApprovalAbv2Mths"/>
 *         &lt;element name="snapExpdtApproval1Mth"/>
 *         &lt;element name="snapExpdtApproval2Mths"/>
 *         &lt;element name="snapDenialApproval2Mths"/>
 *         &lt;element name="snapDenialAprvlAbv2Mths"/>
 *         &lt;element name="snapApprovalDenial2Mths"/>
 *         &lt;element name="snapApprovalDenialAbv2Mths"/>
 *         &lt;element name="snapOngoingDenial"/>
 *         &lt;element name="snapClosure"/>
 *         &lt;element name="snapBenefitIncrease"/>
 *         &lt;element name="snapBenefitDecrease"/>
 *         &lt;element name="snapReopen"/>
 *         &lt;element name="snapDefault"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapPage1", propOrder = {
    "snapStdApproval2Mths",
    "snapStdApprovalAbv2Mths",
    "snapExpdtApproval1Mth",
    "snapExpdtApproval2Mths",
    "snapDenialApproval2Mths",
    "snapDenialAprvlAbv2Mths",
    "snapApprovalDenial2Mths",
    "snapApprovalDenialAbv2Mths",
    "snapOngoingDenial",
    "snapClosure",
    "snapBenefitIncrease",
    "snapBenefitDecrease",
    "snapReopen",
    "snapDefault"
})
public class SnapPage1 {

    // All fourteen elements are required and written in propOrder order. None has a name
    // attribute, so each XML element name is its field name. Renaming any field changes the XML
    // and requires the matching propOrder entry to change.
    @XmlElement(required = true)
    protected StdApproval2Mths snapStdApproval2Mths;
    @XmlElement(required = true)
    protected StdApprovalAbv2Mths snapStdApprovalAbv2Mths;
    @XmlElement(required = true)
    protected ExpdtApproval1Mth snapExpdtApproval1Mth;
    @XmlElement(required = true)
    protected ExpdtApproval2Mths snapExpdtApproval2Mths;
    @XmlElement(required = true)
    protected DenialApproval2Mths snapDenialApproval2Mths;
    // The field name snapDenialAprvlAbv2Mths differs from its type name DenialApprovalAbv2Mths.
    // The XML element follows the field, so renaming the field to match the type would change the
    // element name.
    @XmlElement(required = true)
    protected DenialApprovalAbv2Mths snapDenialAprvlAbv2Mths;
    @XmlElement(required = true)
    protected ApprovalDenial2Mths snapApprovalDenial2Mths;
    @XmlElement(required = true)
    protected ApprovalDenialAbv2Mths snapApprovalDenialAbv2Mths;
    @XmlElement(required = true)
    protected OngoingDenial snapOngoingDenial;
    @XmlElement(required = true)
    protected Closure snapClosure;
    // Increase and decrease share the OngoingBenefit type, and only the element name tells them
    // apart in the XML.
    @XmlElement(required = true)
    protected OngoingBenefit snapBenefitIncrease;
    // A separate field from snapBenefitIncrease, even though the type is the same. Setting one
    // leaves the other unchanged.
    @XmlElement(required = true)
    protected OngoingBenefit snapBenefitDecrease;
    @XmlElement(required = true)
    protected Reopen snapReopen;
    // Typed as Display, the same type used for snap10ASnapChngRptgStd in
    // SnapApprovalInclsnCriteria.
    @XmlElement(required = true)
    protected Display snapDefault;

    /**
     * Gets the value of the snapStdApproval2Mths property.
     *
     * @return
     *     possible object is
     *     {@link StdApproval2Mths }
     *
     */
    public StdApproval2Mths getSnapStdApproval2Mths() {
        // May return null when the element was absent and no schema validation ran.
        return snapStdApproval2Mths;
    }

    /**
     * Sets the value of the snapStdApproval2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link StdApproval2Mths }
     *
     */
    public void setSnapStdApproval2Mths(StdApproval2Mths value) {
        // Stores the reference as given, with no copy and no null check.
        this.snapStdApproval2Mths = value;
    }

    /**
     * Gets the value of the snapStdApprovalAbv2Mths property.
     *
     * @return
     *     possible object is
     *     {@link StdApprovalAbv2Mths }
     *
     */
    public StdApprovalAbv2Mths getSnapStdApprovalAbv2Mths() {
        return snapStdApprovalAbv2Mths;
    }

    /**
     * Sets the value of the snapStdApprovalAbv2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link StdApprovalAbv2Mths }
     *
     */
    public void setSnapStdApprovalAbv2Mths(StdApprovalAbv2Mths value) {
        this.snapStdApprovalAbv2Mths = value;
    }

    /**
     * Gets the value of the snapExpdtApproval1Mth property.
     *
     * @return
     *     possible object is
     *     {@link ExpdtApproval1Mth }
     *
     */
    public ExpdtApproval1Mth getSnapExpdtApproval1Mth() {
        return snapExpdtApproval1Mth;
    }

    /**
     * Sets the value of the snapExpdtApproval1Mth property.
     *
     * @param value
     *     allowed object is
     *     {@link ExpdtApproval1Mth }
     *
     */
    public void setSnapExpdtApproval1Mth(ExpdtApproval1Mth value) {
        this.snapExpdtApproval1Mth = value;
    }

    /**
     * Gets the value of the snapExpdtApproval2Mths property.
     *
     * @return
     *     possible object is
     *     {@link ExpdtApproval2Mths }
     *
     */
    public ExpdtApproval2Mths getSnapExpdtApproval2Mths() {
        return snapExpdtApproval2Mths;
    }

    /**
     * Sets the value of the snapExpdtApproval2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link ExpdtApproval2Mths }
     *
     */
    public void setSnapExpdtApproval2Mths(ExpdtApproval2Mths value) {
        this.snapExpdtApproval2Mths = value;
    }

    /**
     * Gets the value of the snapDenialApproval2Mths property.
     *
     * @return
     *     possible object is
     *     {@link DenialApproval2Mths }
     *
     */
    public DenialApproval2Mths getSnapDenialApproval2Mths() {
        return snapDenialApproval2Mths;
    }

    /**
     * Sets the value of the snapDenialApproval2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link DenialApproval2Mths }
     *
     */
    public void setSnapDenialApproval2Mths(DenialApproval2Mths value) {
        this.snapDenialApproval2Mths = value;
    }

    /**
     * Gets the value of the snapDenialAprvlAbv2Mths property.
     *
     * @return
     *     possible object is
     *     {@link DenialApprovalAbv2Mths }
     *
     */
    public DenialApprovalAbv2Mths getSnapDenialAprvlAbv2Mths() {
        return snapDenialAprvlAbv2Mths;
    }

    /**
     * Sets the value of the snapDenialAprvlAbv2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link DenialApprovalAbv2Mths }
     *
     */
    public void setSnapDenialAprvlAbv2Mths(DenialApprovalAbv2Mths value) {
        this.snapDenialAprvlAbv2Mths = value;
    }

    /**
     * Gets the value of the snapApprovalDenial2Mths property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalDenial2Mths }
     *
     */
    public ApprovalDenial2Mths getSnapApprovalDenial2Mths() {
        return snapApprovalDenial2Mths;
    }

    /**
     * Sets the value of the snapApprovalDenial2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalDenial2Mths }
     *
     */
    public void setSnapApprovalDenial2Mths(ApprovalDenial2Mths value) {
        this.snapApprovalDenial2Mths = value;
    }

    /**
     * Gets the value of the snapApprovalDenialAbv2Mths property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalDenialAbv2Mths }
     *
     */
    public ApprovalDenialAbv2Mths getSnapApprovalDenialAbv2Mths() {
        return snapApprovalDenialAbv2Mths;
    }

    /**
     * Sets the value of the snapApprovalDenialAbv2Mths property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalDenialAbv2Mths }
     *
     */
    public void setSnapApprovalDenialAbv2Mths(ApprovalDenialAbv2Mths value) {
        this.snapApprovalDenialAbv2Mths = value;
    }

    /**
     * Gets the value of the snapOngoingDenial property.
     *
     * @return
     *     possible object is
     *     {@link OngoingDenial }
     *
     */
    public OngoingDenial getSnapOngoingDenial() {
        return snapOngoingDenial;
    }

    /**
     * Sets the value of the snapOngoingDenial property.
     *
     * @param value
     *     allowed object is
     *     {@link OngoingDenial }
     *
     */
    public void setSnapOngoingDenial(OngoingDenial value) {
        this.snapOngoingDenial = value;
    }

    /**
     * Gets the value of the snapClosure property.
     *
     * @return
     *     possible object is
     *     {@link Closure }
     *
     */
    public Closure getSnapClosure() {
        return snapClosure;
    }

    /**
     * Sets the value of the snapClosure property.
     *
     * @param value
     *     allowed object is
     *     {@link Closure }
     *
     */
    public void setSnapClosure(Closure value) {
        this.snapClosure = value;
    }

    /**
     * Gets the value of the snapBenefitIncrease property.
     *
     * @return
     *     possible object is
     *     {@link OngoingBenefit }
     *
     */
    public OngoingBenefit getSnapBenefitIncrease() {
        return snapBenefitIncrease;
    }

    /**
     * Sets the value of the snapBenefitIncrease property.
     *
     * @param value
     *     allowed object is
     *     {@link OngoingBenefit }
     *
     */
    public void setSnapBenefitIncrease(OngoingBenefit value) {
        // Passing the same OngoingBenefit instance here and to setSnapBenefitDecrease writes
        // identical content under both elements.
        this.snapBenefitIncrease = value;
    }

    /**
     * Gets the value of the snapBenefitDecrease property.
     *
     * @return
     *     possible object is
     *     {@link OngoingBenefit }
     *
     */
    public OngoingBenefit getSnapBenefitDecrease() {
        return snapBenefitDecrease;
    }

    /**
     * Sets the value of the snapBenefitDecrease property.
     *
     * @param value
     *     allowed object is
     *     {@link OngoingBenefit }
     *
     */
    public void setSnapBenefitDecrease(OngoingBenefit value) {
        this.snapBenefitDecrease = value;
    }

    /**
     * Gets the value of the snapReopen property.
     *
     * @return
     *     possible object is
     *     {@link Reopen }
     *
     */
    public Reopen getSnapReopen() {
        return snapReopen;
    }

    /**
     * Sets the value of the snapReopen property.
     *
     * @param value
     *     allowed object is
     *     {@link Reopen }
     *
     */
    public void setSnapReopen(Reopen value) {
        this.snapReopen = value;
    }

    /**
     * Gets the value of the snapDefault property.
     *
     * @return
     *     possible object is
     *     {@link Display }
     *
     */
    public Display getSnapDefault() {
        return snapDefault;
    }

    /**
     * Sets the value of the snapDefault property.
     *
     * @param value
     *     allowed object is
     *     {@link Display }
     *
     */
    public void setSnapDefault(Display value) {
        this.snapDefault = value;
    }

}
