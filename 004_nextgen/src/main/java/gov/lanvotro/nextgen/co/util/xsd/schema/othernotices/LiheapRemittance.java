/*
 * Gathers a vendor's remittance data for JAXB: four lists of payment rows by kind, the vendor id,
 * fiscal year and grand total, a text flag per list, and a total per list. The lists are created
 * on demand by their getters and filled by callers, and every scalar is set through a setter. No
 * method sums the rows or checks the flags, so whoever fills the object must set the totals and
 * flags to match the lists.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only propOrder sets the XML order. The premium total, for example, is written before the energy
 * total even though getLresEnergyTotal is declared first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapRemittance", propOrder = {
	"heatingPaymentsTable",
    "premiumEmergencyPaymentsTable",
    "energySharePaymentsTable",
    "rejectedPaymentsTable",
    "lrVendorId",
    "lrFiscalYear",
    "lrGrandTotal",
    "isHeating",  
    "isPremium", 
    "isEnergy",  
    "isRejected",
    "lrhHeatingTotal", 
    "lrpePremiumTotal", 
    "lresEnergyTotal", 
    "lrpeRejectedTotal"
})
public class LiheapRemittance {

	// Each list is written as repeated elements named after its field. A null or empty list writes
	// none, even though the annotation marks the element required in the derived schema.
	@XmlElement(required = true)
    protected List<HeatingPaymentsTable> heatingPaymentsTable;
	@XmlElement(required = true)
	protected List<PremiumEmergencyPaymentsTable> premiumEmergencyPaymentsTable;
	@XmlElement(required = true)
	protected List<EnergySharePaymentsTable> energySharePaymentsTable;
	@XmlElement(required = true)
	protected List<RejectedPaymentsTable> rejectedPaymentsTable;
    @XmlElement(required = true)
    protected String lrVendorId;
    @XmlElement(required = true)
    protected String lrFiscalYear;
    // All amounts are strings with no number type or rounding, so a value such as 12.50 is written
    // exactly as set.
    @XmlElement(required = true)
    protected String lrGrandTotal;
    // There are four text flags, one per payment list, and their values are not checked against
    // whether the matching list has rows.
    @XmlElement(required = true)
    protected String isHeating;
    @XmlElement(required = true)
    protected String isPremium;
    @XmlElement(required = true)
    protected String isEnergy;
    @XmlElement(required = true)
    protected String isRejected;
    // The per-list totals are held as text like the grand total, and nothing here adds them up
    // into lrGrandTotal.
    @XmlElement(required = true)
    protected String lrhHeatingTotal;
    @XmlElement(required = true)
    protected String lrpePremiumTotal;
    @XmlElement(required = true)
    protected String lresEnergyTotal;
    @XmlElement(required = true)
    protected String lrpeRejectedTotal;
    
    
	
	// The first call stores an empty ArrayList and returns it, and later calls return that same
	// list. The rows added through the returned list are what JAXB writes.
	public List<HeatingPaymentsTable> getHeatingPaymentsTable() {
		if (heatingPaymentsTable == null) {
			heatingPaymentsTable = new ArrayList<HeatingPaymentsTable>();
		}
		return this.heatingPaymentsTable;
	}

	// Uses the same lazy creation, for premium and emergency rows.
	public List<PremiumEmergencyPaymentsTable> getPremiumEmergencyPaymentsTable() {
		if (premiumEmergencyPaymentsTable == null) {
			premiumEmergencyPaymentsTable = new ArrayList<PremiumEmergencyPaymentsTable>();
		}
		return this.premiumEmergencyPaymentsTable;
	}
	
	// Uses the same lazy creation, for energy share rows.
	public List<EnergySharePaymentsTable> getEnergySharePaymentsTable() {
		if (energySharePaymentsTable == null) {
			energySharePaymentsTable = new ArrayList<EnergySharePaymentsTable>();
		}
		return this.energySharePaymentsTable;
	}
	
	// Uses the same lazy creation, for rejected rows.
	public List<RejectedPaymentsTable> getRejectedPaymentsTable() {
		if (rejectedPaymentsTable == null) {
			rejectedPaymentsTable = new ArrayList<RejectedPaymentsTable>();
		}
		return this.rejectedPaymentsTable;
	}
	
	public String getLrVendorId() {
		return lrVendorId;
	}

	public void setLrVendorId(String value) {
		this.lrVendorId = value;
	}
    
	public String getLrFiscalYear() {
		return lrFiscalYear;
	}

	public void setLrFiscalYear(String value) {
		this.lrFiscalYear = value;
	}

	
	public String getLrGrandTotal() {
		return lrGrandTotal;
	}

	public void setLrGrandTotal(String lrGrandTotal) {
		this.lrGrandTotal = lrGrandTotal;
	}
	
	public String getIsHeating() {
		return isHeating;
	}

	public void setIsHeating(String isHeating) {
		this.isHeating = isHeating;
	}
	
	public String getIsPremium() {
		return isPremium;
	}

	public void setIsPremium(String isPremium) {
		this.isPremium = isPremium;
	}

	public String getIsEnergy() {
		return isEnergy;
	}

	public void setIsEnergy(String isEnergy) {
		this.isEnergy = isEnergy;
	}

	public String getIsRejected() {
		return isRejected;
	}

	public void setIsRejected(String isRejected) {
		this.isRejected = isRejected;
	}

	public String getLrhHeatingTotal() {
		return lrhHeatingTotal;
	}

	public void setLrhHeatingTotal(String lrhHeatingTotal) {
		this.lrhHeatingTotal = lrhHeatingTotal;
	}
	
	public String getLresEnergyTotal() {
		return lresEnergyTotal;
	}

	public void setLresEnergyTotal(String lresEnergyTotal) {
		this.lresEnergyTotal = lresEnergyTotal;
	}

	public String getLrpePremiumTotal() {
		return lrpePremiumTotal;
	}

	public void setLrpePremiumTotal(String lrpePremiumTotal) {
		this.lrpePremiumTotal = lrpePremiumTotal;
	}

	public String getLrpeRejectedTotal() {
		return lrpeRejectedTotal;
	}

	public void setLrpeRejectedTotal(String lrpeRejectedTotal) {
		this.lrpeRejectedTotal = lrpeRejectedTotal;
	}

}
