package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each string in hcChildName becomes its own repeated hcChildName element after the two single
 * values; an empty list writes none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdClosing", propOrder = {
    "hcProviderLicenseNo",
    "hcClosureMonthYr",
    "hcChildName"
})
public class HouseholdClosing {

    @XmlElement(required = true)
    protected String hcProviderLicenseNo;
    // Held as a string and written unchanged; no date format is checked.
    @XmlElement(required = true)
    protected String hcClosureMonthYr;
    @XmlElement(required = true)
    protected List<String> hcChildName;

    /**
     * Gets the value of the hcProviderLicenseNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHcProviderLicenseNo() {
        return hcProviderLicenseNo;
    }

    /**
     * Sets the value of the hcProviderLicenseNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHcProviderLicenseNo(String value) {
        this.hcProviderLicenseNo = value;
    }

    /**
     * Gets the value of the hcClosureMonthYr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHcClosureMonthYr() {
        return hcClosureMonthYr;
    }

    /**
     * Sets the value of the hcClosureMonthYr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHcClosureMonthYr(String value) {
        this.hcClosureMonthYr = value;
    }

    /**
     * Gets the value of the hcChildName property.
     * 
     * @return
     *     possible object is a list of
     *     {@link String }
     *     
     */
    public List<String> getHcChildName() {
        // Never returns null: a missing list is replaced by a new empty one, which is kept and
        // returned live.
        if (hcChildName == null) {
            hcChildName = new ArrayList<String>();
        }
        return this.hcChildName;
    }
    
    // Stores the caller's list reference without copying. null is allowed and turns into an empty
    // list on the next get.
    public void setHcChildName(List<String> hcChildName) {
    	this.hcChildName = hcChildName;
    }
}
