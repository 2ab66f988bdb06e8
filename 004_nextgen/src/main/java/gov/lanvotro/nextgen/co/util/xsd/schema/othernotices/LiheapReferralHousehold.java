/*
 * Carries a household referral notice: billing number and fiscal year, one nested table of vendor
 * and service type data, and two text flags, all bound by JAXB through the fields in propOrder
 * order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapReferralHousehold", propOrder = {
    "billingNo",
    "fiscalYear",
    "liheapReferralHouseholdData",
    "isAddServices",
    "isSubmitted"
})
public class LiheapReferralHousehold {

    @XmlElement(required = true)
    protected String billingNo;
    @XmlElement(required = true)
    protected String fiscalYear;
    // The element takes its name from the field, liheapReferralHouseholdData, not from the type
    // LiheapReferralHouseholdTable, so renaming the field changes the XML.
    @XmlElement(required = true)
    protected LiheapReferralHouseholdTable liheapReferralHouseholdData;
    // Both flags are plain strings, and no method here derives them from the table data.
    @XmlElement(required = true)
    protected String isAddServices;
    @XmlElement(required = true)
    protected String isSubmitted;

    // The accessors are plain reads and writes, and JAXB does not use them under field access.
    public String getBillingNo() {
        return billingNo;
    }

    public void setBillingNo(String value) {
        this.billingNo = value;
    }
    
	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear) {
		this.fiscalYear = fiscalYear;
	}
    
    public LiheapReferralHouseholdTable getLiheapReferralHouseholdData() {
        return liheapReferralHouseholdData;
    }

    public void setLiheapReferralHouseholdData(LiheapReferralHouseholdTable value) {
        this.liheapReferralHouseholdData = value;
    }
    
    public String getIsAddServices() {
        return isAddServices;
    }

    public void setIsAddServices(String value) {
        this.isAddServices = value;
    }
    
    public String getIsSubmitted() {
        return isSubmitted;
    }

    public void setIsSubmitted(String value) {
        this.isSubmitted = value;
    }
    
}
