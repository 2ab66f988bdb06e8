/*
 * Holds the data for one client notice of action so that JAXB can write it as XML or read it back.
 * It carries billing and fiscal-year identifiers, a set of status and change flags kept as text,
 * an eligibility end date, and nested vendor and change-fragment objects. JAXB reads and writes
 * the fields directly, so the getters and setters serve only the Java code that fills or reads the
 * object. No method checks or converts a value, and each setter simply replaces its field, null
 * included.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds a field to XML as soon as it is declared, and every bound field must also be
 * named in propOrder or creating the JAXB context fails. propOrder fixes the order of the child
 * elements, from billingNumber first down to payChangeFragment last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapClientNoticeOfAction", propOrder = {
	"billingNumber",
	"fiscalYear",
    "authStatus",
    "isPrimaryVendor",
    "isSecondaryVendor",
    "isScenarioChanged",
    "isVendorChange",
    "isCaseClosed",
    "isPayChanged",
    "eligEndDate",
    "vendorDetail",
    "primaryVendorDetails",
    "secondaryVendorDetails",
    "scenarioChangeFragment",
    "vendorChangeFragment",
    "payChangeFragment"
})
public class LiheapClientNoticeOfAction {
    // required = true marks the element as mandatory in the schema JAXB derives from this class,
    // but it does not stop the Java field from being null.
    @XmlElement(required = true)
    protected String billingNumber;
    @XmlElement(required = true)
    protected String fiscalYear;
    
    // The flags from here to isPayChanged are plain strings. Nothing here limits them to a set of
    // values or checks them against the vendor and fragment objects below.
    @XmlElement(required = true)
    protected String authStatus;
    @XmlElement(required = true)
    protected String isPrimaryVendor;
    @XmlElement(required = true)
    protected String isSecondaryVendor;
    @XmlElement(required = true)
    protected String isScenarioChanged; 
    @XmlElement(required = true)
    protected String isVendorChange; 
    @XmlElement(required = true)
    protected String isCaseClosed; 
    @XmlElement(required = true)
    protected String isPayChanged; 
    // The end date is held as text, so its format is whatever the caller passes in, and no parsing
    // happens here.
    @XmlElement(required = true)
    protected String eligEndDate; 
    @XmlElement(required = true)
    protected VendorDetailList vendorDetail;
    // These five fields have no @XmlElement, so they are optional in the derived schema. Field
    // access still binds them under their field names, and a null one is left out of the output.
    protected PrimaryVendorDetails primaryVendorDetails;
    protected SecondaryVendorDetails secondaryVendorDetails;
    protected ScenarioChangeFragment scenarioChangeFragment;
    protected VendorChangeFragment vendorChangeFragment;
    protected PayChangeFragment payChangeFragment;

    // The accessors below are plain reads and writes of the fields with no checks, and JAXB does
    // not call them under field access.
    public String getBillingNumber() {
        return billingNumber;
    }

    public void setBillingNumber(String value) {
        this.billingNumber = value;
    }

	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String value) {
		this.fiscalYear = value;
	}

	public String getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(String value) {
		this.authStatus = value;
	}

	public String getIsPrimaryVendor() {
		return isPrimaryVendor;
	}

	public void setIsPrimaryVendor(String value) {
		this.isPrimaryVendor = value;
	}

	public String getIsSecondaryVendor() {
		return isSecondaryVendor;
	}

	public void setIsSecondaryVendor(String value) {
		this.isSecondaryVendor = value;
	}

	
	public String getIsScenarioChanged() {
		return isScenarioChanged;
	}

	public void setIsScenarioChanged(String value) {
		this.isScenarioChanged = value;
	}

	public String getIsVendorChange() {
		return isVendorChange;
	}

	public void setIsVendorChange(String value) {
		this.isVendorChange = value;
	}

	public String getIsCaseClosed() {
		return isCaseClosed;
	}

	public void setIsCaseClosed(String value) {
		this.isCaseClosed = value;
	}

	public String getIsPayChanged() {
		return isPayChanged;
	}

	public void setIsPayChanged(String value) {
		this.isPayChanged = value;
	}

	public String getEligEndDate() {
		return eligEndDate;
	}

	public void setEligEndDate(String value) {
		this.eligEndDate = value;
	}

	public VendorDetailList getVendorDetail() {
		return vendorDetail;
	}

	public void setVendorDetail(VendorDetailList value) {
		this.vendorDetail = value;
	}
	
	public PrimaryVendorDetails getPrimaryVendorDetails() {
		return primaryVendorDetails;
	}

	public void setPrimaryVendorDetails(PrimaryVendorDetails value) {
		this.primaryVendorDetails = value;
	}

	public SecondaryVendorDetails getSecondaryVendorDetails() {
		return secondaryVendorDetails;
	}

	public void setSecondaryVendorDetails(SecondaryVendorDetails value) {
		this.secondaryVendorDetails = value;
	}

	public ScenarioChangeFragment getScenarioChangeFragment() {
		return scenarioChangeFragment;
	}

	public void setScenarioChangeFragment(ScenarioChangeFragment value) {
		this.scenarioChangeFragment = value;
	}
	
	public VendorChangeFragment getVendorChangeFragment() {
		return vendorChangeFragment;
	}

	public void setVendorChangeFragment(VendorChangeFragment value) {
		this.vendorChangeFragment = value;
	}

	public PayChangeFragment getPayChangeFragment() {
		return payChangeFragment;
	}

	public void setPayChangeFragment(PayChangeFragment value) {
		this.payChangeFragment = value;
	}
	
}
