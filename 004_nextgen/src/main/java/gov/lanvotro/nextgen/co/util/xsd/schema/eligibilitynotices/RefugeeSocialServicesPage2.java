package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for refugeeSocialServicesPage2 complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refugeeSocialServicesPage2",
        propOrder = {"rssApprovalInclsnCriteria", "rssDenialInclusionCriteria",
                "rssClosureInclusionCriteria"
        })
public class RefugeeSocialServicesPage2 {

    // Three required sections, in propOrder approval, denial, closure. Unlike refugeeCashAsstPage2
    // there is no change section. rssApprovalInclsnCriteria keeps the short spelling, and
    // propOrder must match it letter for letter.
    @XmlElement(required = true)
    protected DispAprvalInclnCriteria rssApprovalInclsnCriteria;
    // Denial and closure both use DispDenialInclnCriteria, so only the element name separates
    // them. Keep the field names as they are.
    @XmlElement(required = true)
    protected DispDenialInclnCriteria rssDenialInclusionCriteria;
    @XmlElement(required = true)
    protected DispDenialInclnCriteria rssClosureInclusionCriteria;

    /**
     * Gets the value of the rssApprovalInclsnCriteria property.
     *
     * @return possible object is {@link DispAprvalInclnCriteria }
     *
     */
    public DispAprvalInclnCriteria getRssApprovalInclsnCriteria() {
        return rssApprovalInclsnCriteria;
    }

    /**
     * Sets the value of the rssApprovalInclsnCriteria property.
     *
     * @param value allowed object is {@link DispAprvalInclnCriteria }
     *
     */
    public void setRssApprovalInclsnCriteria(DispAprvalInclnCriteria value) {
        this.rssApprovalInclsnCriteria = value;
    }

    /**
     * Gets the value of the rssDenialInclusionCriteria property.
     *
     * @return possible object is {@link DispDenialInclnCriteria }
     *
     */
    public DispDenialInclnCriteria getRssDenialInclusionCriteria() {
        return rssDenialInclusionCriteria;
    }

    /**
     * Sets the value of the rssDenialInclusionCriteria property.
     *
     * @param value allowed object is {@link DispDenialInclnCriteria }
     *
     */
    public void setRssDenialInclusionCriteria(DispDenialInclnCriteria value) {
        this.rssDenialInclusionCriteria = value;
    }

    /**
     * Gets the value of the rssClosureInclusionCriteria property.
     *
     * @return possible object is {@link DispDenialInclnCriteria }
     *
     */
    public DispDenialInclnCriteria getRssClosureInclusionCriteria() {
        return rssClosureInclusionCriteria;
    }

    /**
     * Sets the value of the rssClosureInclusionCriteria property.
     *
     * @param value allowed object is {@link DispDenialInclnCriteria }
     *
     */
    public void setRssClosureInclusionCriteria(DispDenialInclnCriteria value) {
        // Stores the given reference. A null value is accepted even though the element is marked
        // required.
        this.rssClosureInclusionCriteria = value;
    }
}
