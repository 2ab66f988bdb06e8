package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapClosureInclusionCriteria complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapClosureInclusionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="closureInclusionCriteria"/>
 *         &lt;element name="snap12SnapVlntryQuitDqlfctnF220"/>
 *         &lt;element name="snap13SnapABAWDExhaustedF224"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapClosureInclusionCriteria", propOrder = {
    "closureInclusionCriteria",
    "snap12SnapVlntryQuitDqlfctnF220",
    "snap13SnapABAWDExhaustedF224"
})
public class SnapClosureInclusionCriteria {

    // Bound to DenialInclusionCriteria, the same type SnapDenialInclusionCriteria uses for
    // denialInclusionCriteria. Changes to that type alter both. With FIELD access, the propOrder
    // above fixes this element first.
    @XmlElement(required = true)
    protected DenialInclusionCriteria closureInclusionCriteria;
    // Shares its element name and type with SnapDenialInclusionCriteria and
    // SnapChangeInclusionCriteria. Each class holds a separate field.
    @XmlElement(required = true)
    protected Snap12SnapVlntryQuitDqlfctnF220 snap12SnapVlntryQuitDqlfctnF220;
    // Shares its element name and type with SnapDenialInclusionCriteria and comes last in the
    // sequence here.
    @XmlElement(required = true)
    protected Snap13SnapABAWDExhaustedF224 snap13SnapABAWDExhaustedF224;

    /**
     * Gets the value of the closureInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link DenialInclusionCriteria }
     *
     */
    public DenialInclusionCriteria getClosureInclusionCriteria() {
        // May return null when the element was absent and no schema validation ran.
        return closureInclusionCriteria;
    }

    /**
     * Sets the value of the closureInclusionCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link DenialInclusionCriteria }
     *
     */
    public void setClosureInclusionCriteria(DenialInclusionCriteria value) {
        // Stores the reference as given, with no copy and no null check.
        this.closureInclusionCriteria = value;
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

    /**
     * Gets the value of the snap13SnapABAWDExhaustedF224 property.
     *
     * @return
     *     possible object is
     *     {@link Snap13SnapABAWDExhaustedF224 }
     *
     */
    public Snap13SnapABAWDExhaustedF224 getSnap13SnapABAWDExhaustedF224() {
        return snap13SnapABAWDExhaustedF224;
    }

    /**
     * Sets the value of the snap13SnapABAWDExhaustedF224 property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap13SnapABAWDExhaustedF224 }
     *
     */
    public void setSnap13SnapABAWDExhaustedF224(Snap13SnapABAWDExhaustedF224 value) {
        this.snap13SnapABAWDExhaustedF224 = value;
    }

}
