package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * childList is last in propOrder, so the child entries follow all provider fields in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeDecisionProvider", propOrder = {
    "isRelativeApproved",
    "providerLicense",
    "benefitPeriod",
    "denialReason",
    "providerId",
    "childList"
})
public class RelativeDecisionProvider {

    // isRelativeApproved is a string, not a boolean, so it carries whatever text the caller sets
    // and is never given a default.
    @XmlElement(required = true)
    protected String isRelativeApproved;
    @XmlElement(required = true)
    protected String providerLicense;
    @XmlElement(required = true)
    protected String benefitPeriod;
    // denialReason is required in the schema whatever isRelativeApproved holds. Nothing here links
    // the two fields, and a null value is simply omitted.
    @XmlElement(required = true)
    protected String denialReason;
    @XmlElement(required = true)
    protected String providerId;
    // Not required; with no children the list is empty and no childList elements are written. Each
    // entry is marshalled as its own childList element.
    protected List<RelativeDecisionChild> childList;

    /**
     * Gets the value of the isRelativeApproved property.
     * @return possible object is {@link String }
     */
    public String getIsRelativeApproved() {
        return isRelativeApproved;
    }

    /**
     * Sets the value of the isRelativeApproved property.
     * @param value allowed object is {@link String }
     */
    public void setIsRelativeApproved(String value) {
        this.isRelativeApproved = value;
    }

    /**
     * Gets the value of the providerLicense property.
     * @return possible object is {@link String }
     */
    public String getProviderLicense() {
        return providerLicense;
    }

    /**
     * Sets the value of the providerLicense property.
     * @param value allowed object is {@link String }
     */
    public void setProviderLicense(String value) {
        this.providerLicense = value;
    }

    /**
     * Gets the value of the benefitPeriod property.
     * @return possible object is {@link String }
     */
    public String getBenefitPeriod() {
        return benefitPeriod;
    }

    /**
     * Sets the value of the benefitPeriod property.
     * @param value allowed object is {@link String }
     */
    public void setBenefitPeriod(String value) {
        this.benefitPeriod = value;
    }

    /**
     * Gets the value of the denialReason property.
     * @return possible object is {@link String }
     */
    public String getDenialReason() {
        return denialReason;
    }

    /**
     * Sets the value of the denialReason property.
     * @param value allowed object is {@link String }
     */
    public void setDenialReason(String value) {
        this.denialReason = value;
    }

    /**
     * Gets the value of the providerId property.
     * @return possible object is {@link String }
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * @param value allowed object is {@link String }
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the childList property.
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childList property.
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildList().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list {@link RelativeDecisionChild }
     */
    public List<RelativeDecisionChild> getChildList() {
        // Never returns null, even after JAXB reads XML with no children; the list is created once
        // and then reused.
        if (childList == null) {
            childList = new ArrayList<RelativeDecisionChild>();
        }
        return this.childList;
    }
}
