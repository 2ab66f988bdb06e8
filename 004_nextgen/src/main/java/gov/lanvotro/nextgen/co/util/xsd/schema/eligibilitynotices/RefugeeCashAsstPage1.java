package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for refugeeCashAsstPage1 complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refugeeCashAsstPage1", propOrder = {"rcaApproval2Mths", "rcaStdApprovalAbv2Mths",
        "rcaDenialApproval2Mths", "rcaDenialAprvlAbv2Mths", "rcaApprovalDenial2Mths",
        "rcaApprovalDenialAbv2Mths", "rcaOngoingDenial", "rcaClosure", "rcaBenefitIncrease",
        "rcaBenefitDecrease", "rcaReopen", "rcaDefault"
})
public class RefugeeCashAsstPage1 {

    // Twelve required sections in one fixed propOrder. Each field name is also the XML element
    // name, so renaming a field changes the element name and must be mirrored in propOrder, or the
    // JAXB context fails to build. Field names differ from their type names; for example,
    // rcaApproval2Mths holds a StdApproval2Mths.
    @XmlElement(required = true)
    protected StdApproval2Mths rcaApproval2Mths;
    @XmlElement(required = true)
    protected StdApprovalAbv2Mths rcaStdApprovalAbv2Mths;
    @XmlElement(required = true)
    protected DenialApproval2Mths rcaDenialApproval2Mths;
    // The field is spelled rcaDenialAprvlAbv2Mths while its type is DenialApprovalAbv2Mths.
    // propOrder and the accessor pair use the field spelling, so keep all three in step.
    @XmlElement(required = true)
    protected DenialApprovalAbv2Mths rcaDenialAprvlAbv2Mths;
    @XmlElement(required = true)
    protected ApprovalDenial2Mths rcaApprovalDenial2Mths;
    @XmlElement(required = true)
    protected ApprovalDenialAbv2Mths rcaApprovalDenialAbv2Mths;
    @XmlElement(required = true)
    protected OngoingDenial rcaOngoingDenial;
    @XmlElement(required = true)
    protected Closure rcaClosure;
    // rcaBenefitIncrease and rcaBenefitDecrease share the OngoingBenefit type, and only the field
    // name tells them apart in the XML. Calling the wrong setter puts a section under the other
    // element with no error.
    @XmlElement(required = true)
    protected OngoingBenefit rcaBenefitIncrease;
    @XmlElement(required = true)
    protected OngoingBenefit rcaBenefitDecrease;
    @XmlElement(required = true)
    protected Reopen rcaReopen;
    // rcaDefault is a plain Display, unlike the other sections, and propOrder writes it last.
    @XmlElement(required = true)
    protected Display rcaDefault;

    /**
     * Gets the value of the rcaApproval2Mths property.
     *
     * @return possible object is {@link StdApproval2Mths }
     *
     */
    public StdApproval2Mths getRcaApproval2Mths() {
        return rcaApproval2Mths;
    }

    /**
     * Sets the value of the rcaApproval2Mths property.
     *
     * @param value allowed object is {@link StdApproval2Mths }
     *
     */
    public void setRcaApproval2Mths(StdApproval2Mths value) {
        // Stores the reference without copying. A null value is accepted here even though the
        // element is marked required.
        this.rcaApproval2Mths = value;
    }

    /**
     * Gets the value of the rcaStdApprovalAbv2Mths property.
     *
     * @return possible object is {@link StdApprovalAbv2Mths }
     *
     */
    public StdApprovalAbv2Mths getRcaStdApprovalAbv2Mths() {
        return rcaStdApprovalAbv2Mths;
    }

    /**
     * Sets the value of the rcaStdApprovalAbv2Mths property.
     *
     * @param value allowed object is {@link StdApprovalAbv2Mths }
     *
     */
    public void setRcaStdApprovalAbv2Mths(StdApprovalAbv2Mths value) {
        this.rcaStdApprovalAbv2Mths = value;
    }

    /**
     * Gets the value of the rcaDenialApproval2Mths property.
     *
     * @return possible object is {@link DenialApproval2Mths }
     *
     */
    public DenialApproval2Mths getRcaDenialApproval2Mths() {
        return rcaDenialApproval2Mths;
    }

    /**
     * Sets the value of the rcaDenialApproval2Mths property.
     *
     * @param value allowed object is {@link DenialApproval2Mths }
     *
     */
    public void setRcaDenialApproval2Mths(DenialApproval2Mths value) {
        this.rcaDenialApproval2Mths = value;
    }

    /**
     * Gets the value of the rcaDenialAprvlAbv2Mths property.
     *
     * @return possible object is {@link DenialApprovalAbv2Mths }
     *
     */
    public DenialApprovalAbv2Mths getRcaDenialAprvlAbv2Mths() {
        return rcaDenialAprvlAbv2Mths;
    }

    /**
     * Sets the value of the rcaDenialAprvlAbv2Mths property.
     *
     * @param value allowed object is {@link DenialApprovalAbv2Mths }
     *
     */
    public void setRcaDenialAprvlAbv2Mths(DenialApprovalAbv2Mths value) {
        this.rcaDenialAprvlAbv2Mths = value;
    }

    /**
     * Gets the value of the rcaApprovalDenial2Mths property.
     *
     * @return possible object is {@link ApprovalDenial2Mths }
     *
     */
    public ApprovalDenial2Mths getRcaApprovalDenial2Mths() {
        return rcaApprovalDenial2Mths;
    }

    /**
     * Sets the value of the rcaApprovalDenial2Mths property.
     *
     * @param value allowed object is {@link ApprovalDenial2Mths }
     *
     */
    public void setRcaApprovalDenial2Mths(ApprovalDenial2Mths value) {
        this.rcaApprovalDenial2Mths = value;
    }

    /**
     * Gets the value of the rcaApprovalDenialAbv2Mths property.
     *
     * @return possible object is {@link ApprovalDenialAbv2Mths }
     *
     */
    public ApprovalDenialAbv2Mths getRcaApprovalDenialAbv2Mths() {
        return rcaApprovalDenialAbv2Mths;
    }

    /**
     * Sets the value of the rcaApprovalDenialAbv2Mths property.
     *
     * @param value allowed object is {@link ApprovalDenialAbv2Mths }
     *
     */
    public void setRcaApprovalDenialAbv2Mths(ApprovalDenialAbv2Mths value) {
        this.rcaApprovalDenialAbv2Mths = value;
    }

    /**
     * Gets the value of the rcaOngoingDenial property.
     *
     * @return possible object is {@link OngoingDenial }
     *
     */
    public OngoingDenial getRcaOngoingDenial() {
        return rcaOngoingDenial;
    }

    /**
     * Sets the value of the rcaOngoingDenial property.
     *
     * @param value allowed object is {@link OngoingDenial }
     *
     */
    public void setRcaOngoingDenial(OngoingDenial value) {
        this.rcaOngoingDenial = value;
    }

    /**
     * Gets the value of the rcaClosure property.
     *
     * @return possible object is {@link Closure }
     *
     */
    public Closure getRcaClosure() {
        return rcaClosure;
    }

    /**
     * Sets the value of the rcaClosure property.
     *
     * @param value allowed object is {@link Closure }
     *
     */
    public void setRcaClosure(Closure value) {
        this.rcaClosure = value;
    }

    /**
     * Gets the value of the rcaBenefitIncrease property.
     *
     * @return possible object is {@link OngoingBenefit }
     *
     */
    public OngoingBenefit getRcaBenefitIncrease() {
        // Returns the increase section only. The decrease section has its own getter even though
        // both have the same type.
        return rcaBenefitIncrease;
    }

    /**
     * Sets the value of the rcaBenefitIncrease property.
     *
     * @param value allowed object is {@link OngoingBenefit }
     *
     */
    public void setRcaBenefitIncrease(OngoingBenefit value) {
        this.rcaBenefitIncrease = value;
    }

    /**
     * Gets the value of the rcaBenefitDecrease property.
     *
     * @return possible object is {@link OngoingBenefit }
     *
     */
    public OngoingBenefit getRcaBenefitDecrease() {
        return rcaBenefitDecrease;
    }

    /**
     * Sets the value of the rcaBenefitDecrease property.
     *
     * @param value allowed object is {@link OngoingBenefit }
     *
     */
    public void setRcaBenefitDecrease(OngoingBenefit value) {
        this.rcaBenefitDecrease = value;
    }

    /**
     * Gets the value of the rcaReopen property.
     *
     * @return possible object is {@link Reopen }
     *
     */
    public Reopen getRcaReopen() {
        return rcaReopen;
    }

    /**
     * Sets the value of the rcaReopen property.
     *
     * @param value allowed object is {@link Reopen }
     *
     */
    public void setRcaReopen(Reopen value) {
        this.rcaReopen = value;
    }

    /**
     * Gets the value of the rcaDefault property.
     *
     * @return possible object is {@link Display }
     *
     */
    public Display getRcaDefault() {
        return rcaDefault;
    }

    /**
     * Sets the value of the rcaDefault property.
     *
     * @param value allowed object is {@link Display }
     *
     */
    public void setRcaDefault(Display value) {
        // Any Display may be set, including one also held by another page object, because the
        // reference is stored as is.
        this.rcaDefault = value;
    }
}
