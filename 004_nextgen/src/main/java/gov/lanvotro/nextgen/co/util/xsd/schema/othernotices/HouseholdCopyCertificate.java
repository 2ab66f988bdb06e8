package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The two date strings come first, then every hccBenfitPeriod entry, then every hccChildCare
 * entry. Each list entry is a repeated element named after its field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdCopyCertificate", propOrder = {
    "eligibilityStartDate",
    "recertDate",
    "hccBenfitPeriod",
    "hccChildCare"
})
public class HouseholdCopyCertificate {

    @XmlElement(required = true)
    protected String eligibilityStartDate;
    @XmlElement(required = true)
    protected String recertDate;
    // nillable lets a null entry inside the list be written as an empty element with
    // xsi:nil="true" instead of being skipped. An empty list writes nothing.
    @XmlElement(nillable = true)
    protected List<HccBenefitPeriodList> hccBenfitPeriod;
    @XmlElement(nillable = true)
    protected List<HccChildCareList> hccChildCare;

    /**
     * Gets the value of the eligibilityStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligibilityStartDate() {
        return eligibilityStartDate;
    }

    /**
     * Sets the value of the eligibilityStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligibilityStartDate(String value) {
        this.eligibilityStartDate = value;
    }

    /**
     * Gets the value of the recertDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecertDate() {
        return recertDate;
    }

    /**
     * Sets the value of the recertDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecertDate(String value) {
        this.recertDate = value;
    }

    /**
     * Gets the value of the hccBenfitPeriod property.
     * 
     * @return
     *     possible object is a list of
     *     {@link HccBenefitPeriodList }
     *     
     */
    public List<HccBenefitPeriodList> getHccBenfitPeriod() {
        // Neither list has a setter, so entries are added through these getters. They create and
        // keep an empty list on first use and never return null.
        if (hccBenfitPeriod == null) {
            hccBenfitPeriod = new ArrayList<HccBenefitPeriodList>();
        }
        return this.hccBenfitPeriod;
    }

    public List<HccChildCareList> getHccChildCare() {
        if (hccChildCare == null) {
            hccChildCare = new ArrayList<HccChildCareList>();
        }
        return this.hccChildCare;
    }

}
