/*
 * Holds one child care association row for an HCC notice: the association dates, child, provider,
 * level of care, care location and state maximum rate, all as strings. JAXB binds the seven fields
 * directly and writes them in the propOrder sequence, which matches the declaration order here. No
 * field is checked or derived from another; each value reaches the XML exactly as set.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccChildCareList type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccChildCareList", propOrder = {"hccAssociationStartDate", "hccAssociationEndDate", "hccChildName",
        "hccProviderName", "hccLevelOfCare", "hccCareLocation", "hccStateMaximumRate"})
public class HccChildCareList {
    // The start and end dates are free text; nothing here checks that the end falls after the
    // start or that either is a valid date.
    @XmlElement(required = true)
    protected String hccAssociationStartDate;

    @XmlElement(required = true)
    protected String hccAssociationEndDate;

    @XmlElement(required = true)
    protected String hccChildName;

    @XmlElement(required = true)
    protected String hccProviderName;

    @XmlElement(required = true)
    protected String hccLevelOfCare;

    @XmlElement(required = true)
    protected String hccCareLocation;

    // A rate kept as a string, so it is written with whatever formatting the caller supplied, for
    // example a leading currency sign.
    @XmlElement(required = true)
    protected String hccStateMaximumRate;

    public String getHccAssociationStartDate() {
        return hccAssociationStartDate;
    }

    public void setHccAssociationStartDate(String value) {
        this.hccAssociationStartDate = value;
    }

    public String getHccAssociationEndDate() {
        return hccAssociationEndDate;
    }

    public void setHccAssociationEndDate(String value) {
        this.hccAssociationEndDate = value;
    }

    public String getHccChildName() {
        return hccChildName;
    }

    public void setHccChildName(String value) {
        this.hccChildName = value;
    }

    public String getHccProviderName() {
        return hccProviderName;
    }

    public void setHccProviderName(String value) {
        this.hccProviderName = value;
    }

    public String getHccLevelOfCare() {
        return hccLevelOfCare;
    }

    public void setHccLevelOfCare(String value) {
        this.hccLevelOfCare = value;
    }

    public String getHccCareLocation() {
        return hccCareLocation;
    }

    public void setHccCareLocation(String value) {
        this.hccCareLocation = value;
    }

    public String getHccStateMaximumRate() {
        return hccStateMaximumRate;
    }

    public void setHccStateMaximumRate(String value) {
        this.hccStateMaximumRate = value;
    }

}
