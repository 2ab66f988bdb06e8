package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Four required text fields are followed by an optional repeating sanctionedIndv list, in
 * propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfJobsSanctions", propOrder = {
    "caseStatus",
    "penaltyMonth",
    "maxCureDate",
    "ineligMonth",
    "sanctionedIndv"
})
public class TanfJobsSanctions {

    // Months and dates are kept as text exactly as supplied; nothing here parses or compares them.
    @XmlElement(required = true)
    protected String caseStatus;
    @XmlElement(required = true)
    protected String penaltyMonth;
    @XmlElement(required = true)
    protected String maxCureDate;
    @XmlElement(required = true)
    protected String ineligMonth;
    // There is no @XmlElement here, so zero entries are allowed. Each entry is written as one
    // sanctionedIndv element.
    protected List<SanctionedIndvList> sanctionedIndv;

    /**
     * Gets the value of the caseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseStatus() {
        return caseStatus;
    }

    /**
     * Sets the value of the caseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseStatus(String value) {
        this.caseStatus = value;
    }

    /**
     * Gets the value of the penaltyMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPenaltyMonth() {
        return penaltyMonth;
    }

    /**
     * Sets the value of the penaltyMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPenaltyMonth(String value) {
        this.penaltyMonth = value;
    }

    /**
     * Gets the value of the maxCureDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxCureDate() {
        return maxCureDate;
    }

    /**
     * Sets the value of the maxCureDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxCureDate(String value) {
        this.maxCureDate = value;
    }

    /**
     * Gets the value of the ineligMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIneligMonth() {
        return ineligMonth;
    }

    /**
     * Sets the value of the ineligMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIneligMonth(String value) {
        this.ineligMonth = value;
    }

    /**
     * Gets the value of the sanctionedIndv property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSanctionedIndv().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SanctionedIndvList }
     * 
     * 
     */
    public List<SanctionedIndvList> getSanctionedIndv() {
        // The list is created lazily so callers can add to it directly, and the getter never
        // returns null.
        if (sanctionedIndv == null) {
            sanctionedIndv = new ArrayList<SanctionedIndvList>();
        }
        return this.sanctionedIndv;
    }
    
    // This stores the caller's list itself, not a copy, so later changes to that list show up
    // here. Passing null is allowed, and the next getter call replaces it with a new empty list.
    public void setSanctionedIndv(List<SanctionedIndvList> sanctionedIndv) {
        this.sanctionedIndv = sanctionedIndv;
    }

}
