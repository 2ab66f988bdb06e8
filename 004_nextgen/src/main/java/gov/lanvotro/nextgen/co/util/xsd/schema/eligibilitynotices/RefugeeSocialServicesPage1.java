package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for refugeeSocialServicesPage1 complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "refugeeSocialServicesPage1", propOrder = {"rssOngoingApproval", "rssClosure",
        "rssDenial", "rssDefault"
})
public class RefugeeSocialServicesPage1 {

    // Four required sections in fixed propOrder: ongoing approval, closure, denial, then the
    // default Display.
    @XmlElement(required = true)
    protected OngoingApproval rssOngoingApproval;
    // rssClosure shares the Closure type with rcaClosure on refugeeCashAsstPage1.
    @XmlElement(required = true)
    protected Closure rssClosure;
    // rssDenial uses OngoingDenial, the same type as rcaOngoingDenial, so changes to that type
    // reach both pages.
    @XmlElement(required = true)
    protected OngoingDenial rssDenial;
    @XmlElement(required = true)
    protected Display rssDefault;

    /**
     * Gets the value of the rssOngoingApproval property.
     *
     * @return possible object is {@link OngoingApproval }
     *
     */
    public OngoingApproval getRssOngoingApproval() {
        return rssOngoingApproval;
    }

    /**
     * Sets the value of the rssOngoingApproval property.
     *
     * @param value allowed object is {@link OngoingApproval }
     *
     */
    public void setRssOngoingApproval(OngoingApproval value) {
        this.rssOngoingApproval = value;
    }

    /**
     * Gets the value of the rssClosure property.
     *
     * @return possible object is {@link Closure }
     *
     */
    public Closure getRssClosure() {
        return rssClosure;
    }

    /**
     * Sets the value of the rssClosure property.
     *
     * @param value allowed object is {@link Closure }
     *
     */
    public void setRssClosure(Closure value) {
        this.rssClosure = value;
    }

    /**
     * Gets the value of the rssDenial property.
     *
     * @return possible object is {@link OngoingDenial }
     *
     */
    public OngoingDenial getRssDenial() {
        return rssDenial;
    }

    /**
     * Sets the value of the rssDenial property.
     *
     * @param value allowed object is {@link OngoingDenial }
     *
     */
    public void setRssDenial(OngoingDenial value) {
        // Stores the reference as given. Null passes through despite the required marking.
        this.rssDenial = value;
    }

    /**
     * Gets the value of the rssDefault property.
     *
     * @return possible object is {@link Display }
     *
     */
    public Display getRssDefault() {
        return rssDefault;
    }

    /**
     * Sets the value of the rssDefault property.
     *
     * @param value allowed object is {@link Display }
     *
     */
    public void setRssDefault(Display value) {
        this.rssDefault = value;
    }
}
