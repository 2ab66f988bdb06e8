package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for refugeeCashAsstPage2 complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refugeeCashAsstPage2", propOrder = {"rcaApprovalInclsnCriteria",
        "rcaDenialInclusionCriteria", "rcaClosureInclusionCriteria", "rcaChangeInclusionCriteria"
})
public class RefugeeCashAsstPage2 {

    // Approval and change sections share DispAprvalInclnCriteria, while denial and closure share
    // DispDenialInclnCriteria. Only the field name distinguishes them in the XML.
    @XmlElement(required = true)
    protected DispAprvalInclnCriteria rcaApprovalInclsnCriteria;
    // Field spellings differ: rcaApprovalInclsnCriteria is abbreviated, while the other three end
    // in InclusionCriteria. propOrder must repeat each spelling exactly.
    @XmlElement(required = true)
    protected DispDenialInclnCriteria rcaDenialInclusionCriteria;
    @XmlElement(required = true)
    protected DispDenialInclnCriteria rcaClosureInclusionCriteria;
    // Following propOrder, rcaChangeInclusionCriteria is written last, after the closure section.
    @XmlElement(required = true)
    protected DispAprvalInclnCriteria rcaChangeInclusionCriteria;

    /**
     * Gets the value of the rcaApprovalInclsnCriteria property.
     *
     * @return possible object is {@link DispAprvalInclnCriteria }
     *
     */
    public DispAprvalInclnCriteria getRcaApprovalInclsnCriteria() {
        return rcaApprovalInclsnCriteria;
    }

    /**
     * Sets the value of the rcaApprovalInclsnCriteria property.
     *
     * @param value allowed object is {@link DispAprvalInclnCriteria }
     *
     */
    public void setRcaApprovalInclsnCriteria(DispAprvalInclnCriteria value) {
        this.rcaApprovalInclsnCriteria = value;
    }

    /**
     * Gets the value of the rcaDenialInclusionCriteria property.
     *
     * @return possible object is {@link DispDenialInclnCriteria }
     *
     */
    public DispDenialInclnCriteria getRcaDenialInclusionCriteria() {
        return rcaDenialInclusionCriteria;
    }

    /**
     * Sets the value of the rcaDenialInclusionCriteria property.
     *
     * @param value allowed object is {@link DispDenialInclnCriteria }
     *
     */
    public void setRcaDenialInclusionCriteria(DispDenialInclnCriteria value) {
        this.rcaDenialInclusionCriteria = value;
    }

    /**
     * Gets the value of the rcaClosureInclusionCriteria property.
     *
     * @return possible object is {@link DispDenialInclnCriteria }
     *
     */
    public DispDenialInclnCriteria getRcaClosureInclusionCriteria() {
        return rcaClosureInclusionCriteria;
    }

    /**
     * Sets the value of the rcaClosureInclusionCriteria property.
     *
     * @param value allowed object is {@link DispDenialInclnCriteria }
     *
     */
    public void setRcaClosureInclusionCriteria(DispDenialInclnCriteria value) {
        // Stores the given reference. Null is not rejected even though the element is marked
        // required.
        this.rcaClosureInclusionCriteria = value;
    }

    /**
     * Gets the value of the rcaChangeInclusionCriteria property.
     *
     * @return possible object is {@link DispAprvalInclnCriteria }
     *
     */
    public DispAprvalInclnCriteria getRcaChangeInclusionCriteria() {
        return rcaChangeInclusionCriteria;
    }

    /**
     * Sets the value of the rcaChangeInclusionCriteria property.
     *
     * @param value allowed object is {@link DispAprvalInclnCriteria }
     *
     */
    public void setRcaChangeInclusionCriteria(DispAprvalInclnCriteria value) {
        this.rcaChangeInclusionCriteria = value;
    }
}
