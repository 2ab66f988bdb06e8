/*
 * Holds one client's payment listings for JAXB: four lists of payment table rows by kind, the
 * fiscal year, the billing number, and a text flag per list. Callers fill the lists through their
 * getters, which create them on demand, and set the scalar fields through setters. JAXB then reads
 * the fields directly, in propOrder order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list is written as repeated elements named after its field, with no wrapper element, so an
 * empty list writes no elements at all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapClientPayments", propOrder = {
    "miscClientPaymentsTable",
    "premiumClientPaymentsTable",
    "emergencyClientPaymentsTable",
    "rejectedClientPaymentsTable",
    "fiscalYear",
    "billingNum",
    "isMiscPay",
    "isPremiumPay",
    "isEmergencyPay",
    "isRejected"
})
public class LiheapClientPayments {

	// Although they are marked required, the lists start as null, are created only by their
	// getters, and have no setters.
	@XmlElement(required = true)
    protected List<MiscClientPaymentsTable> miscClientPaymentsTable;
	@XmlElement(required = true)
	protected List<PremiumClientPaymentsTable> premiumClientPaymentsTable;
	@XmlElement(required = true)
	protected List<EmergencyClientPaymentsTable> emergencyClientPaymentsTable;
	@XmlElement(required = true)
	protected List<RejectedClientPaymentsTable> rejectedClientPaymentsTable;
    @XmlElement(required = true)
    protected String fiscalYear;
    @XmlElement(required = true)
    protected String billingNum;
    // The four flags are text set independently of the lists, and nothing here keeps isMiscPay in
    // step with whether the misc list has rows.
    @XmlElement(required = true)
    protected String isMiscPay;
    @XmlElement(required = true)
    protected String isPremiumPay;
    @XmlElement(required = true)
    protected String isEmergencyPay;
    @XmlElement(required = true)
    protected String isRejected;
    
	
	// On the first call this stores a new empty ArrayList in the field, and every later call
	// returns that same live list. Callers therefore add rows with
	// getMiscClientPaymentsTable().add(row). If the getter is never called and unmarshalling sets
	// nothing, the field stays null.
	public List<MiscClientPaymentsTable> getMiscClientPaymentsTable() {
		if (miscClientPaymentsTable == null) {
			miscClientPaymentsTable = new ArrayList<MiscClientPaymentsTable>();
		}
		return this.miscClientPaymentsTable;
	}

	// Uses the same lazy creation as the misc list, for premium payment rows.
	public List<PremiumClientPaymentsTable> getPremiumClientPaymentsTable() {
		if (premiumClientPaymentsTable == null) {
			premiumClientPaymentsTable = new ArrayList<PremiumClientPaymentsTable>();
		}
		return this.premiumClientPaymentsTable;
	}
	
	// Uses the same lazy creation, for emergency payment rows.
	public List<EmergencyClientPaymentsTable> getEmergencyClientPaymentsTable() {
		if (emergencyClientPaymentsTable == null) {
			emergencyClientPaymentsTable = new ArrayList<EmergencyClientPaymentsTable>();
		}
		return this.emergencyClientPaymentsTable;
	}
	
	// Uses the same lazy creation, for rejected payment rows.
	public List<RejectedClientPaymentsTable> getRejectedClientPaymentsTable() {
		if (rejectedClientPaymentsTable == null) {
			rejectedClientPaymentsTable = new ArrayList<RejectedClientPaymentsTable>();
		}
		return this.rejectedClientPaymentsTable;
	}
	
	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String value) {
		this.fiscalYear = value;
	}
    
	public String getBillingNum() {
		return billingNum;
	}

	public void setBillingNum(String value) {
		this.billingNum = value;
	}

	
	public String getIsMiscPay() {
		return isMiscPay;
	}

	public void setIsMiscPay(String value) {
		this.isMiscPay = value;
	}

	public String getIsPremiumPay() {
		return isPremiumPay;
	}

	public void setIsPremiumPay(String value) {
		this.isPremiumPay = value;
	}
	
	public String getIsEmergencyPay() {
		return isEmergencyPay;
	}

	public void setIsEmergencyPay(String value) {
		this.isEmergencyPay = value;
	}
	
	public String getIsRejected() {
		return isRejected;
	}

	public void setIsRejected(String isRejected) {
		this.isRejected = isRejected;
	}

}
