package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for jobReferralFormTANF complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="jobReferralFormTANF">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="rfCaseFullName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfCaseNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfCaseTelNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfCaseAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfCity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfZipCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfSSN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfDOB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfSex" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfRemainingTANFMonths" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfIsClientExempt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfReferralFor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfPOP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfIsEligForPAP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfTransfer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfPAPEligPerStart" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfPAPEligPerEnd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfNumJobsSanctioned" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfTANFAppDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfYoungestChildAge" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfSanctionPenaltyMon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfIneligibilityMon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfSanctionPenaltyDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfIneligibilityDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfAppStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondTenDayPop" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondHoldInelig" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondInPenalty" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondActiveSanc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondPartCodeDI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfCondNewApp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                &lt;element name="rfSSPLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfReferralDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfWorkerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyAddressLine1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyAddressLine2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyCity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyZip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyPhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfAgencyTollFree" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 				&lt;element name="rfIsAgencyTollFree" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobReferralFormTANF", propOrder = { "rfCaseFullName",
		"rfCaseNum", "rfCaseTelNum", "rfCaseAddress", "rfCity", "rfState",
		"rfZipCode", "rfSSN", "rfDOB", "rfSex",
		"rfRemainingTANFMonths", "rfIsClientExempt", "rfReferralFor",
		"rfPOP", "rfIsEligForPAP", "rfTransfer",
		"rfPAPEligPerStart", "rfPAPEligPerEnd", "rfNumJobsSanctioned",
		"rfTANFAppDate", "rfYoungestChildAge", "rfSanctionPenaltyMon",
		"rfIneligibilityMon", "rfSanctionPenaltyDate", "rfIneligibilityDate",
		"rfAppStatus", "rfCondTenDayPop", "rfCondHoldInelig",
		"rfCondInPenalty", "rfCondActiveSanc",
		"rfCondPartCodeDI", "rfCondNewApp", "rfSSPLink", "rfReferralDt",
		"rfWorkerName", "rfAgencyName", "rfAgencyAddressLine1",
		"rfAgencyAddressLine2", "rfAgencyCity", "rfAgencyState",
		"rfAgencyZip", "rfAgencyPhoneNumber", "rfAgencyTollFree",
		"rfIsAgencyTollFree" })
public class JobReferralFormTANF {

	// With field access, JAXB reads and writes these fields directly and never calls the getters
	// or setters below, so logic added to an accessor does not run during marshalling or
	// unmarshalling. No @XmlElement here gives a name, so each XML element is named exactly as its
	// field, for example rfSSN. Renaming a field renames the element in every document produced.
	@XmlElement(required = true)
	protected String rfCaseFullName;
	// Every field here must also appear, spelled the same, in the propOrder list on the class. A
	// field missing from that list, or a list entry with no matching field, makes JAXB reject the
	// class when the context is built. The list has 44 entries for these 44 fields, and elements
	// are written in list order, not in declaration order.
	@XmlElement(required = true)
	protected String rfCaseNum;
	// The required flag describes the schema. The marshaller does not enforce it on its own, so a
	// field left null is omitted from the output unless a schema is attached for validation.
	@XmlElement(required = true)
	protected String rfCaseTelNum;
	@XmlElement(required = true)
	protected String rfCaseAddress;
	// rfCity, rfState and rfZipCode belong to the case address. The agency has its own separate
	// set further down, and the two sets are never copied into each other here.
	@XmlElement(required = true)
	protected String rfCity;
	@XmlElement(required = true)
	protected String rfState;
	@XmlElement(required = true)
	protected String rfZipCode;
	// Values are written to the XML exactly as set. This class does no trimming, formatting or
	// masking of any field, including this one and rfDOB.
	@XmlElement(required = true)
	protected String rfSSN;
	// Dates throughout this type are plain strings, so their format is whatever the caller
	// supplies. Nothing here parses or checks them, and an unparseable date is written unchanged.
	@XmlElement(required = true)
	protected String rfDOB;
	@XmlElement(required = true)
	protected String rfSex;
	// Counts and months such as this one are text, not numbers. Compared as strings, "10" orders
	// before "9", so any arithmetic or comparison needs the value parsed first.
	@XmlElement(required = true)
	protected String rfRemainingTANFMonths;
	@XmlElement(required = true)
	protected String rfIsClientExempt;
	@XmlElement(required = true)
	protected String rfReferralFor;
	@XmlElement(required = true)
	protected String rfPOP;
	@XmlElement(required = true)
	protected String rfIsEligForPAP;
	@XmlElement(required = true)
	protected String rfTransfer;
	// rfPAPEligPerStart and rfPAPEligPerEnd are independent strings. Nothing here checks that the
	// start comes before the end, or that both are set together.
	@XmlElement(required = true)
	protected String rfPAPEligPerStart;
	@XmlElement(required = true)
	protected String rfPAPEligPerEnd;
	@XmlElement(required = true)
	protected String rfNumJobsSanctioned;
	@XmlElement(required = true)
	protected String rfTANFAppDate;
	// Stored as text like the other counts, so an empty string and null are distinct values. Null
	// drops the element, while an empty string writes an empty element.
	@XmlElement(required = true)
	protected String rfYoungestChildAge;
	
	// The fields from here through rfSSPLink sit between rfYoungestChildAge and rfReferralDt in
	// propOrder as well. A new field must be added to that list at the place where its element
	// should appear.
	@XmlElement(required = true)
	protected String rfSanctionPenaltyMon;
	@XmlElement(required = true)
	protected String rfIneligibilityMon;
	@XmlElement(required = true)
	protected String rfSanctionPenaltyDate;
	@XmlElement(required = true)
	protected String rfIneligibilityDate;
	@XmlElement(required = true)
	protected String rfAppStatus;
	// Each rfCond field is a separate string element. The class does not link them, so setting one
	// does not clear or change any other.
	@XmlElement(required = true)
	protected String rfCondTenDayPop;
	@XmlElement(required = true)
	protected String rfCondHoldInelig;
	@XmlElement(required = true)
	protected String rfCondInPenalty;
	@XmlElement(required = true)
	protected String rfCondActiveSanc;
	@XmlElement(required = true)
	protected String rfCondPartCodeDI;
	@XmlElement(required = true)
	protected String rfCondNewApp;
	@XmlElement(required = true)
	protected String rfSSPLink;
	
	// rfReferralDt, like every date here, is carried as text and written exactly as set.
	@XmlElement(required = true)
	protected String rfReferralDt;
	@XmlElement(required = true)
	protected String rfWorkerName;
	// The agency fields repeat the address layout of the case fields but are stored independently
	// of them.
	@XmlElement(required = true)
	protected String rfAgencyName;
	@XmlElement(required = true)
	protected String rfAgencyAddressLine1;
	// rfAgencyAddressLine2 is required in the schema like the rest. Leaving it null still omits
	// the element rather than writing an empty one.
	@XmlElement(required = true)
	protected String rfAgencyAddressLine2;
	@XmlElement(required = true)
	protected String rfAgencyCity;
	@XmlElement(required = true)
	protected String rfAgencyState;
	@XmlElement(required = true)
	protected String rfAgencyZip;
	@XmlElement(required = true)
	protected String rfAgencyPhoneNumber;
	// rfAgencyTollFree and rfIsAgencyTollFree are two independent elements. This class does not
	// keep them consistent, so a caller that sets one must set the other itself.
	@XmlElement(required = true)
	protected String rfAgencyTollFree;
	@XmlElement(required = true)
	protected String rfIsAgencyTollFree;

	/**
	 * Gets the value of the rfCaseFullName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfCaseFullName() {
		// Returns null until the field is set, or until it is unmarshalled from a document that
		// contains the element.
		return rfCaseFullName;
	}

	/**
	 * Sets the value of the rfCaseFullName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfCaseFullName(String value) {
		// Stores the given value as is. Null is accepted and causes the element to be left out of
		// marshalled output.
		this.rfCaseFullName = value;
	}

	/**
	 * Gets the value of the rfCaseNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfCaseNum() {
		return rfCaseNum;
	}

	/**
	 * Sets the value of the rfCaseNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfCaseNum(String value) {
		this.rfCaseNum = value;
	}

	/**
	 * Gets the value of the rfCaseTelNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfCaseTelNum() {
		return rfCaseTelNum;
	}

	/**
	 * Sets the value of the rfCaseTelNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfCaseTelNum(String value) {
		this.rfCaseTelNum = value;
	}

	/**
	 * Gets the value of the rfCaseAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfCaseAddress() {
		return rfCaseAddress;
	}

	/**
	 * Sets the value of the rfCaseAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfCaseAddress(String value) {
		this.rfCaseAddress = value;
	}

	/**
	 * Gets the value of the rfCity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfCity() {
		return rfCity;
	}

	/**
	 * Sets the value of the rfCity property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfCity(String value) {
		this.rfCity = value;
	}

	/**
	 * Gets the value of the rfState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfState() {
		return rfState;
	}

	/**
	 * Sets the value of the rfState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfState(String value) {
		this.rfState = value;
	}

	/**
	 * Gets the value of the rfZipCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfZipCode() {
		return rfZipCode;
	}

	/**
	 * Sets the value of the rfZipCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfZipCode(String value) {
		this.rfZipCode = value;
	}

	/**
	 * Gets the value of the rfSSN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfSSN() {
		return rfSSN;
	}

	/**
	 * Sets the value of the rfSSN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfSSN(String value) {
		this.rfSSN = value;
	}

	/**
	 * Gets the value of the rfDOB property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfDOB() {
		return rfDOB;
	}

	/**
	 * Sets the value of the rfDOB property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfDOB(String value) {
		this.rfDOB = value;
	}

	/**
	 * Gets the value of the rfSex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfSex() {
		return rfSex;
	}

	/**
	 * Sets the value of the rfSex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfSex(String value) {
		this.rfSex = value;
	}

	/**
	 * Gets the value of the rfRemainingTANFMonths property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfRemainingTANFMonths() {
		return rfRemainingTANFMonths;
	}

	/**
	 * Sets the value of the rfRemainingTANFMonths property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfRemainingTANFMonths(String value) {
		this.rfRemainingTANFMonths = value;
	}

	/**
	 * Gets the value of the rfIsClientExempt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfIsClientExempt() {
		return rfIsClientExempt;
	}

	/**
	 * Sets the value of the rfIsClientExempt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfIsClientExempt(String value) {
		this.rfIsClientExempt = value;
	}

	/**
	 * Gets the value of the rfReferralFor property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfReferralFor() {
		return rfReferralFor;
	}

	/**
	 * Sets the value of the rfReferralFor property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfReferralFor(String value) {
		this.rfReferralFor = value;
	}

	/**
	 * Gets the value of the rfPOP property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfPOP() {
		return rfPOP;
	}

	/**
	 * Sets the value of the rfPOP property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfPOP(String value) {
		this.rfPOP = value;
	}

	/**
	 * Gets the value of the rfIsEligForPAP property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfIsEligForPAP() {
		return rfIsEligForPAP;
	}

	/**
	 * Sets the value of the rfIsEligForPAP property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfIsEligForPAP(String value) {
		this.rfIsEligForPAP = value;
	}

	/**
	 * Gets the value of the rfTransfer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfTransfer() {
		return rfTransfer;
	}

	/**
	 * Sets the value of the rfTransfer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfTransfer(String value) {
		this.rfTransfer = value;
	}

	/**
	 * Gets the value of the rfPAPEligPerStart property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfPAPEligPerStart() {
		return rfPAPEligPerStart;
	}

	/**
	 * Sets the value of the rfPAPEligPerStart property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfPAPEligPerStart(String value) {
		this.rfPAPEligPerStart = value;
	}

	/**
	 * Gets the value of the rfPAPEligPerEnd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfPAPEligPerEnd() {
		return rfPAPEligPerEnd;
	}

	/**
	 * Sets the value of the rfPAPEligPerEnd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfPAPEligPerEnd(String value) {
		this.rfPAPEligPerEnd = value;
	}

	/**
	 * Gets the value of the rfNumJobsSanctioned property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfNumJobsSanctioned() {
		return rfNumJobsSanctioned;
	}

	/**
	 * Sets the value of the rfNumJobsSanctioned property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfNumJobsSanctioned(String value) {
		this.rfNumJobsSanctioned = value;
	}

	/**
	 * Gets the value of the rfTANFAppDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfTANFAppDate() {
		return rfTANFAppDate;
	}

	/**
	 * Sets the value of the rfTANFAppDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfTANFAppDate(String value) {
		this.rfTANFAppDate = value;
	}

	/**
	 * Gets the value of the rfYoungestChildAge property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfYoungestChildAge() {
		return rfYoungestChildAge;
	}

	/**
	 * Sets the value of the rfYoungestChildAge property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfYoungestChildAge(String value) {
		this.rfYoungestChildAge = value;
	}
		
	
	// These accessors have no Javadoc but behave like the others: a plain read or write of the
	// field, with null allowed.
	public String getRfSanctionPenaltyMon() {
		return rfSanctionPenaltyMon;
	}

	// The parameter shadows the field, so the explicit this is what makes the assignment reach the
	// field.
	public void setRfSanctionPenaltyMon(String rfSanctionPenaltyMon) {
		this.rfSanctionPenaltyMon = rfSanctionPenaltyMon;
	}

	public String getRfIneligibilityMon() {
		return rfIneligibilityMon;
	}

	public void setRfIneligibilityMon(String rfIneligibilityMon) {
		this.rfIneligibilityMon = rfIneligibilityMon;
	}

	public String getRfSanctionPenaltyDate() {
		return rfSanctionPenaltyDate;
	}

	public void setRfSanctionPenaltyDate(String rfSanctionPenaltyDate) {
		this.rfSanctionPenaltyDate = rfSanctionPenaltyDate;
	}

	public String getRfIneligibilityDate() {
		return rfIneligibilityDate;
	}

	public void setRfIneligibilityDate(String rfIneligibilityDate) {
		this.rfIneligibilityDate = rfIneligibilityDate;
	}

	public String getRfAppStatus() {
		return rfAppStatus;
	}

	public void setRfAppStatus(String rfAppStatus) {
		this.rfAppStatus = rfAppStatus;
	}

	public String getRfCondTenDayPop() {
		return rfCondTenDayPop;
	}

	public void setRfCondTenDayPop(String rfCondTenDayPop) {
		this.rfCondTenDayPop = rfCondTenDayPop;
	}

	public String getRfCondHoldInelig() {
		return rfCondHoldInelig;
	}

	public void setRfCondHoldInelig(String rfCondHoldInelig) {
		this.rfCondHoldInelig = rfCondHoldInelig;
	}

	public String getRfCondInPenalty() {
		return rfCondInPenalty;
	}

	public void setRfCondInPenalty(String rfCondInPenalty) {
		this.rfCondInPenalty = rfCondInPenalty;
	}

	public String getRfCondActiveSanc() {
		return rfCondActiveSanc;
	}

	public void setRfCondActiveSanc(String rfCondActiveSanc) {
		this.rfCondActiveSanc = rfCondActiveSanc;
	}

	public String getRfCondPartCodeDI() {
		return rfCondPartCodeDI;
	}

	public void setRfCondPartCodeDI(String rfCondPartCodeDI) {
		this.rfCondPartCodeDI = rfCondPartCodeDI;
	}

	public String getRfCondNewApp() {
		return rfCondNewApp;
	}

	public void setRfCondNewApp(String rfCondNewApp) {
		this.rfCondNewApp = rfCondNewApp;
	}

	public String getRfSSPLink() {
		return rfSSPLink;
	}

	public void setRfSSPLink(String rfSSPLink) {
		this.rfSSPLink = rfSSPLink;
	}

	/**
	 * Gets the value of the rfReferralDt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfReferralDt() {
		return rfReferralDt;
	}

	/**
	 * Sets the value of the rfReferralDt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfReferralDt(String value) {
		this.rfReferralDt = value;
	}

	/**
	 * Gets the value of the rfWorkerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfWorkerName() {
		return rfWorkerName;
	}

	/**
	 * Sets the value of the rfWorkerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfWorkerName(String value) {
		this.rfWorkerName = value;
	}

	/**
	 * Gets the value of the rfAgencyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyName() {
		return rfAgencyName;
	}

	/**
	 * Sets the value of the rfAgencyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyName(String value) {
		this.rfAgencyName = value;
	}

	/**
	 * Gets the value of the rfAgencyAddressLine1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyAddressLine1() {
		return rfAgencyAddressLine1;
	}

	/**
	 * Sets the value of the rfAgencyAddressLine1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyAddressLine1(String value) {
		this.rfAgencyAddressLine1 = value;
	}

	/**
	 * Gets the value of the rfAgencyAddressLine2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyAddressLine2() {
		return rfAgencyAddressLine2;
	}
	
	/**
	 * Sets the value of the rfAgencyAddressLine2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	
	public void setRfAgencyAddressLine2(String value) {
		this.rfAgencyAddressLine2 = value;
	}

	/**
	 * Gets the value of the rfAgencyCity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyCity() {
		return rfAgencyCity;
	}

	/**
	 * Sets the value of the rfAgencyCity property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyCity(String value) {
		this.rfAgencyCity = value;
	}

	/**
	 * Gets the value of the rfAgencyState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyState() {
		return rfAgencyState;
	}

	/**
	 * Sets the value of the rfAgencyState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyState(String value) {
		this.rfAgencyState = value;
	}

	/**
	 * Gets the value of the rfAgencyZip property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyZip() {
		return rfAgencyZip;
	}

	/**
	 * Sets the value of the rfAgencyZip property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyZip(String value) {
		this.rfAgencyZip = value;
	}

	/**
	 * Gets the value of the rfAgencyPhoneNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyPhoneNumber() {
		return rfAgencyPhoneNumber;
	}

	/**
	 * Sets the value of the rfAgencyPhoneNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyPhoneNumber(String value) {
		this.rfAgencyPhoneNumber = value;
	}

	/**
	 * Gets the value of the rfAgencyTollFree property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfAgencyTollFree() {
		return rfAgencyTollFree;
	}

	/**
	 * Sets the value of the rfAgencyTollFree property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfAgencyTollFree(String value) {
		this.rfAgencyTollFree = value;
	}

	/**
	 * Gets the value of the rfIsAgencyTollFree property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRfIsAgencyTollFree() {
		return rfIsAgencyTollFree;
	}

	/**
	 * Sets the value of the rfIsAgencyTollFree property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRfIsAgencyTollFree(String value) {
		this.rfIsAgencyTollFree = value;
	}
	

}
