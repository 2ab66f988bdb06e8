package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapPage2 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="snapPage2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="snapApprovalInclsnCriteria" type="{}snapApprovalInclsnCriteria"/>
 *         &lt;element name="snapDenialInclusionCriteria" type="{}snapDenialInclusionCriteria"/>
 *         &lt;element name="snapClosureInclusionCriteria" type="{}snapClosureInclusionCriteria"/>
 *         &lt;element name="snapChangeInclusionCriteria" type="{}snapChangeInclusionCriteria"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapPage2", propOrder = {
    "snapApprovalInclsnCriteria",
    "snapDenialInclusionCriteria",
    "snapClosureInclusionCriteria",
    "snapChangeInclusionCriteria"
})
public class SnapPage2 {

    // Holds one instance of each of the four inclusion-criteria classes, all required. The output
    // order is approval, denial, closure, change, as set by propOrder. With FIELD access, renaming
    // a field changes its element name and must be matched in propOrder.
    @XmlElement(required = true)
    protected SnapApprovalInclsnCriteria snapApprovalInclsnCriteria;
    // The schema fragment gives each child an explicit type, and each Java field is bound to the
    // class of that type.
    @XmlElement(required = true)
    protected SnapDenialInclusionCriteria snapDenialInclusionCriteria;
    @XmlElement(required = true)
    protected SnapClosureInclusionCriteria snapClosureInclusionCriteria;
    @XmlElement(required = true)
    protected SnapChangeInclusionCriteria snapChangeInclusionCriteria;

    /**
     * Gets the value of the snapApprovalInclsnCriteria property.
     *
     * @return
     *     possible object is
     *     {@link SnapApprovalInclsnCriteria }
     *
     */
    public SnapApprovalInclsnCriteria getSnapApprovalInclsnCriteria() {
        // May return null when the element was absent and no schema validation ran. Callers
        // reading nested criteria need to allow for that.
        return snapApprovalInclsnCriteria;
    }

    /**
     * Sets the value of the snapApprovalInclsnCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapApprovalInclsnCriteria }
     *
     */
    public void setSnapApprovalInclsnCriteria(SnapApprovalInclsnCriteria value) {
        // Stores the reference as given, with no copy and no null check. Changes to the passed
        // object appear when this page is marshalled.
        this.snapApprovalInclsnCriteria = value;
    }

    /**
     * Gets the value of the snapDenialInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link SnapDenialInclusionCriteria }
     *
     */
    public SnapDenialInclusionCriteria getSnapDenialInclusionCriteria() {
        return snapDenialInclusionCriteria;
    }

    /**
     * Sets the value of the snapDenialInclusionCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapDenialInclusionCriteria }
     *
     */
    public void setSnapDenialInclusionCriteria(SnapDenialInclusionCriteria value) {
        this.snapDenialInclusionCriteria = value;
    }

    /**
     * Gets the value of the snapClosureInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link SnapClosureInclusionCriteria }
     *
     */
    public SnapClosureInclusionCriteria getSnapClosureInclusionCriteria() {
        return snapClosureInclusionCriteria;
    }

    /**
     * Sets the value of the snapClosureInclusionCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapClosureInclusionCriteria }
     *
     */
    public void setSnapClosureInclusionCriteria(SnapClosureInclusionCriteria value) {
        this.snapClosureInclusionCriteria = value;
    }

    /**
     * Gets the value of the snapChangeInclusionCriteria property.
     *
     * @return
     *     possible object is
     *     {@link SnapChangeInclusionCriteria }
     *
     */
    public SnapChangeInclusionCriteria getSnapChangeInclusionCriteria() {
        return snapChangeInclusionCriteria;
    }

    /**
     * Sets the value of the snapChangeInclusionCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link SnapChangeInclusionCriteria }
     *
     */
    public void setSnapChangeInclusionCriteria(SnapChangeInclusionCriteria value) {
        this.snapChangeInclusionCriteria = value;
    }

}
