package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapApprovalInclsnCriteria complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapApprovalInclsnCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="approvalInclsnCriteria"/>
 *         &lt;element name="snap01ExpeditedSnapInfo"/>
 *         &lt;element name="snap02SnapProration"/>
 *         &lt;element name="snap03SnapAfter15thOfMonthInfo"/>
 *         &lt;element name="snap04snap0BenefitPeriod"/>
 *         &lt;element name="snap05CertificationPeriod"/>
 *         &lt;element name="snap06BenefitRecoveryInfo"/>
 *         &lt;element name="snap07DeniedIndividualSection"/>
 *         &lt;element name="snap08TanfNonCmplnceAdjstmnt"/>
 *         &lt;element name="snap09ABAWDInformation"/>
 *         &lt;element name="snap10ASnapChngRptgStd"/>
 *         &lt;element name="snap10BSnapChngRptgUnder130"/>
 *         &lt;element name="snap10CSnapChngRptgOver130"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapApprovalInclsnCriteria", propOrder = {
    "approvalInclsnCriteria",
    "snap01ExpeditedSnapInfo",
    "snap02SnapProration",
    "snap03SnapAfter15ThOfMonthInfo",
    "snap04Snap0BenefitPeriod",
    "snap05CertificationPeriod",
    "snap06BenefitRecoveryInfo",
    "snap07DeniedIndividualSection",
    "snap08TanfNonCmplnceAdjstmnt",
    "snap09ABAWDInformation",
    "snap10ASnapChngRptgStd",
    "snap10BSnapChngRptgUnder130",
    "snap10CSnapChngRptgOver130"
})
public class SnapApprovalInclsnCriteria {

    // Because of XmlAccessType.FIELD, JAXB reads and writes these fields directly and never calls
    // the getters or setters below. The propOrder list above names these Java fields, not the XML
    // elements, and its order sets the order of child elements on output. If a field is renamed,
    // its propOrder entry must change with it, or JAXB rejects the class when the context is
    // built.
    @XmlElement(required = true)
    protected ApprovalInclsnCriteria approvalInclsnCriteria;
    // required = true goes into any generated schema, but it does not stop a null field on its
    // own. A missing element is only caught when a Schema is set on the marshaller or
    // unmarshaller.
    @XmlElement(required = true)
    protected Snap01ExpeditedSnapInfo snap01ExpeditedSnapInfo;
    @XmlElement(required = true)
    protected Snap02SnapProration snap02SnapProration;
    // The explicit name keeps the XML element spelled with a lowercase "th", while the field uses
    // "Th". Without it, JAXB would take the element name from the field. Input using the schema
    // spelling would then no longer match, and this field would stay null.
    @XmlElement(name = "snap03SnapAfter15thOfMonthInfo", required = true)
    protected Snap03SnapAfter15ThOfMonthInfo snap03SnapAfter15ThOfMonthInfo;
    // The explicit name keeps the lowercase "snap0" in the XML element name, which differs from
    // the field's "Snap0". This element is bound to the Snap02SnapProration type, so its content
    // has the same structure as snap02SnapProration.
    @XmlElement(name = "snap04snap0BenefitPeriod", required = true)
    protected Snap02SnapProration snap04Snap0BenefitPeriod;
    @XmlElement(required = true)
    protected Snap05CertificationPeriod snap05CertificationPeriod;
    @XmlElement(required = true)
    protected Snap06BenefitRecoveryInfo snap06BenefitRecoveryInfo;
    @XmlElement(required = true)
    protected Snap07DeniedIndividualSection snap07DeniedIndividualSection;
    @XmlElement(required = true)
    protected Snap08TanfNonCmplnceAdjstmnt snap08TanfNonCmplnceAdjstmnt;
    @XmlElement(required = true)
    protected Snap09ABAWDInformation snap09ABAWDInformation;
    // Typed as Display, the same type SnapPage1 uses for snapDefault. A change to Display alters
    // the content of both elements.
    @XmlElement(required = true)
    protected Display snap10ASnapChngRptgStd;
    @XmlElement(required = true)
    protected Snap10BSnapChngRptgUnder130 snap10BSnapChngRptgUnder130;
    @XmlElement(required = true)
    protected Snap10CSnapChngRptgOver130 snap10CSnapChngRptgOver130;

    /**
     * Gets the value of the approvalInclsnCriteria property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalInclsnCriteria }
     *
     */
    public ApprovalInclsnCriteria getApprovalInclsnCriteria() {
        // Returns whatever was unmarshalled or set, and may be null when the element was absent
        // and no schema validation ran.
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
        // Stores the reference as given, with no copy and no null check. Later changes to the
        // passed object appear when this object is marshalled.
        this.approvalInclsnCriteria = value;
    }

    /**
     * Gets the value of the snap01ExpeditedSnapInfo property.
     *
     * @return
     *     possible object is
     *     {@link Snap01ExpeditedSnapInfo }
     *
     */
    public Snap01ExpeditedSnapInfo getSnap01ExpeditedSnapInfo() {
        return snap01ExpeditedSnapInfo;
    }

    /**
     * Sets the value of the snap01ExpeditedSnapInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap01ExpeditedSnapInfo }
     *
     */
    public void setSnap01ExpeditedSnapInfo(Snap01ExpeditedSnapInfo value) {
        this.snap01ExpeditedSnapInfo = value;
    }

    /**
     * Gets the value of the snap02SnapProration property.
     *
     * @return
     *     possible object is
     *     {@link Snap02SnapProration }
     *
     */
    public Snap02SnapProration getSnap02SnapProration() {
        return snap02SnapProration;
    }

    /**
     * Sets the value of the snap02SnapProration property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap02SnapProration }
     *
     */
    public void setSnap02SnapProration(Snap02SnapProration value) {
        this.snap02SnapProration = value;
    }

    /**
     * Gets the value of the snap03SnapAfter15ThOfMonthInfo property.
     *
     * @return
     *     possible object is
     *     {@link Snap03SnapAfter15ThOfMonthInfo }
     *
     */
    public Snap03SnapAfter15ThOfMonthInfo getSnap03SnapAfter15ThOfMonthInfo() {
        return snap03SnapAfter15ThOfMonthInfo;
    }

    /**
     * Sets the value of the snap03SnapAfter15ThOfMonthInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap03SnapAfter15ThOfMonthInfo }
     *
     */
    public void setSnap03SnapAfter15ThOfMonthInfo(Snap03SnapAfter15ThOfMonthInfo value) {
        this.snap03SnapAfter15ThOfMonthInfo = value;
    }

    /**
     * Gets the value of the snap04Snap0BenefitPeriod property.
     *
     * @return
     *     possible object is
     *     {@link Snap02SnapProration }
     *
     */
    public Snap02SnapProration getSnap04Snap0BenefitPeriod() {
        // The declared return type is Snap02SnapProration, the same as getSnap02SnapProration, not
        // a type of its own.
        return snap04Snap0BenefitPeriod;
    }

    /**
     * Sets the value of the snap04Snap0BenefitPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap02SnapProration }
     *
     */
    public void setSnap04Snap0BenefitPeriod(Snap02SnapProration value) {
        // Accepts the same type as setSnap02SnapProration. One instance passed to both setters is
        // written out under both element names with identical content.
        this.snap04Snap0BenefitPeriod = value;
    }

    /**
     * Gets the value of the snap05CertificationPeriod property.
     *
     * @return
     *     possible object is
     *     {@link Snap05CertificationPeriod }
     *
     */
    public Snap05CertificationPeriod getSnap05CertificationPeriod() {
        return snap05CertificationPeriod;
    }

    /**
     * Sets the value of the snap05CertificationPeriod property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap05CertificationPeriod }
     *
     */
    public void setSnap05CertificationPeriod(Snap05CertificationPeriod value) {
        this.snap05CertificationPeriod = value;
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
     * Gets the value of the snap08TanfNonCmplnceAdjstmnt property.
     *
     * @return
     *     possible object is
     *     {@link Snap08TanfNonCmplnceAdjstmnt }
     *
     */
    public Snap08TanfNonCmplnceAdjstmnt getSnap08TanfNonCmplnceAdjstmnt() {
        return snap08TanfNonCmplnceAdjstmnt;
    }

    /**
     * Sets the value of the snap08TanfNonCmplnceAdjstmnt property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap08TanfNonCmplnceAdjstmnt }
     *
     */
    public void setSnap08TanfNonCmplnceAdjstmnt(Snap08TanfNonCmplnceAdjstmnt value) {
        this.snap08TanfNonCmplnceAdjstmnt = value;
    }

    /**
     * Gets the value of the snap09ABAWDInformation property.
     *
     * @return
     *     possible object is
     *     {@link Snap09ABAWDInformation }
     *
     */
    public Snap09ABAWDInformation getSnap09ABAWDInformation() {
        return snap09ABAWDInformation;
    }

    /**
     * Sets the value of the snap09ABAWDInformation property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap09ABAWDInformation }
     *
     */
    public void setSnap09ABAWDInformation(Snap09ABAWDInformation value) {
        this.snap09ABAWDInformation = value;
    }

    /**
     * Gets the value of the snap10ASnapChngRptgStd property.
     *
     * @return
     *     possible object is
     *     {@link Display }
     *
     */
    public Display getSnap10ASnapChngRptgStd() {
        // Returns the shared Display type, so callers cannot tell this element's value from
        // snapDefault's by type alone.
        return snap10ASnapChngRptgStd;
    }

    /**
     * Sets the value of the snap10ASnapChngRptgStd property.
     *
     * @param value
     *     allowed object is
     *     {@link Display }
     *
     */
    public void setSnap10ASnapChngRptgStd(Display value) {
        this.snap10ASnapChngRptgStd = value;
    }

    /**
     * Gets the value of the snap10BSnapChngRptgUnder130 property.
     *
     * @return
     *     possible object is
     *     {@link Snap10BSnapChngRptgUnder130 }
     *
     */
    public Snap10BSnapChngRptgUnder130 getSnap10BSnapChngRptgUnder130() {
        return snap10BSnapChngRptgUnder130;
    }

    /**
     * Sets the value of the snap10BSnapChngRptgUnder130 property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap10BSnapChngRptgUnder130 }
     *
     */
    public void setSnap10BSnapChngRptgUnder130(Snap10BSnapChngRptgUnder130 value) {
        this.snap10BSnapChngRptgUnder130 = value;
    }

    /**
     * Gets the value of the snap10CSnapChngRptgOver130 property.
     *
     * @return
     *     possible object is
     *     {@link Snap10CSnapChngRptgOver130 }
     *
     */
    public Snap10CSnapChngRptgOver130 getSnap10CSnapChngRptgOver130() {
        return snap10CSnapChngRptgOver130;
    }

    /**
     * Sets the value of the snap10CSnapChngRptgOver130 property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap10CSnapChngRptgOver130 }
     *
     */
    public void setSnap10CSnapChngRptgOver130(Snap10CSnapChngRptgOver130 value) {
        this.snap10CSnapChngRptgOver130 = value;
    }

}
