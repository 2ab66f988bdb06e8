package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapDenialInclusionCriteria complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapDenialInclusionCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="denialInclusionCriteria"/>
 *         &lt;element name="snap1160DayRuleF200"/>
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
@XmlType(name = "snapDenialInclusionCriteria", propOrder = {
    "denialInclusionCriteria",
    "snap1160DayRuleF200",
    "snap12SnapVlntryQuitDqlfctnF220",
    "snap13SnapABAWDExhaustedF224"
})
public class SnapDenialInclusionCriteria {

    // Bound to DenialInclusionCriteria, shared with closureInclusionCriteria in
    // SnapClosureInclusionCriteria. With FIELD access, propOrder places it first, and renaming the
    // field means updating propOrder too.
    @XmlElement(required = true)
    protected DenialInclusionCriteria denialInclusionCriteria;
    // With no name attribute, the element name is exactly the field name. Renaming the field
    // changes the XML element.
    @XmlElement(required = true)
    protected Snap1160DayRuleF200 snap1160DayRuleF200;
    // The sequence here is denialInclusionCriteria, snap1160DayRuleF200, then this element. In
    // SnapClosureInclusionCriteria, the same element follows closureInclusionCriteria directly.
    @XmlElement(required = true)
    protected Snap12SnapVlntryQuitDqlfctnF220 snap12SnapVlntryQuitDqlfctnF220;
    // Shares its element name and type with SnapClosureInclusionCriteria and ends both sequences.
    @XmlElement(required = true)
    protected Snap13SnapABAWDExhaustedF224 snap13SnapABAWDExhaustedF224;

    /**
     * Gets the value of the denialInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link DenialInclusionCriteria }
     *
     */
    public DenialInclusionCriteria getDenialInclusionCriteria() {
        // May return null when the element was absent and no schema validation ran.
        return denialInclusionCriteria;
    }

    /**
     * Sets the value of the denialInclusionCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link DenialInclusionCriteria }
     *
     */
    public void setDenialInclusionCriteria(DenialInclusionCriteria value) {
        // Stores the reference as given, with no copy and no null check.
        this.denialInclusionCriteria = value;
    }

    /**
     * Gets the value of the snap1160DayRuleF200 property.
     *
     * @return
     *     possible object is
     *     {@link Snap1160DayRuleF200 }
     *
     */
    public Snap1160DayRuleF200 getSnap1160DayRuleF200() {
        return snap1160DayRuleF200;
    }

    /**
     * Sets the value of the snap1160DayRuleF200 property.
     *
     * @param value
     *     allowed object is
     *     {@link Snap1160DayRuleF200 }
     *
     */
    public void setSnap1160DayRuleF200(Snap1160DayRuleF200 value) {
        this.snap1160DayRuleF200 = value;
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
