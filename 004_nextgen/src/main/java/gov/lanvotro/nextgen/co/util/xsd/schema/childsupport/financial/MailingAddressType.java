package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * These are twenty-two text fields, bound directly and written in this order. Each propOrder entry
 * is a Java field name, so renaming a field without updating the list makes JAXBContext creation
 * fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mailingAddressType", propOrder = {
		"addressLineMinus1", "addressLine0", "addressLine1", "addressLine2", "addressLine3",
		"addressLine4", "zip", "city", "county", "countyRTKey", "zipFormatted", "phone", "phoneFormatted",
		"state", "addressAll", "zip4", "countyCode", "fax", "officeName", "isDefaulted", "isPopulated",
		"attention"
})
public class MailingAddressType {

	// addressLineMinus1 is named as written and comes before addressLine0 in the output. The lines
	// are independent fields, not a list, so an empty line is not closed up by moving later lines
	// forward.
	protected String addressLineMinus1;
	protected String addressLine0;
	protected String addressLine1;
	protected String addressLine2;
	protected String addressLine3;
	protected String addressLine4;
	// zip and zipFormatted are separate fields, and setting one never updates the other. A caller
	// that changes zip must also set zipFormatted for the two to agree.
	protected String zip;
	protected String city;
	protected String county;
	// countyRTKey, county and countyCode are three independent values. Nothing here keeps them in
	// step.
	protected String countyRTKey;
	protected String zipFormatted;
	// phone and phoneFormatted follow the same rule as zip and zipFormatted. No formatting is
	// derived in this class.
	protected String phone;
	protected String phoneFormatted;
	// state is text with no check against any list of codes.
	protected String state;
	// addressAll is not built from the line fields. It holds whatever text the caller sets and may
	// disagree with them.
	protected String addressAll;
	// zip4 is held apart from zip. Nothing here appends it to zip or checks its length.
	protected String zip4;
	protected String countyCode;
	// fax has no formatted twin, unlike phone.
	protected String fax;
	protected String officeName;
	// isDefaulted and isPopulated are Strings rather than booleans, so the text goes out exactly
	// as set. A null value omits the element.
	protected String isDefaulted;
	protected String isPopulated;
	// attention is last in the output order, and a null value leaves no attention element.
	protected String attention;

	/**
	 * Gets the value of the addressLineMinus1 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLineMinus1() {
		return addressLineMinus1;
	}

	/**
	 * Sets the value of the addressLineMinus1 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLineMinus1(String value) {
		this.addressLineMinus1 = value;
	}

	/**
	 * Gets the value of the addressLine0 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLine0() {
		return addressLine0;
	}

	/**
	 * Sets the value of the addressLine0 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLine0(String value) {
		this.addressLine0 = value;
	}

	/**
	 * Gets the value of the addressLine1 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * Sets the value of the addressLine1 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLine1(String value) {
		this.addressLine1 = value;
	}

	/**
	 * Gets the value of the addressLine2 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 * Sets the value of the addressLine2 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLine2(String value) {
		this.addressLine2 = value;
	}

	/**
	 * Gets the value of the addressLine3 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLine3() {
		return addressLine3;
	}

	/**
	 * Sets the value of the addressLine3 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLine3(String value) {
		this.addressLine3 = value;
	}

	/**
	 * Gets the value of the addressLine4 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressLine4() {
		return addressLine4;
	}

	/**
	 * Sets the value of the addressLine4 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressLine4(String value) {
		this.addressLine4 = value;
	}

	/**
	 * Gets the value of the zip property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Sets the value of the zip property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setZip(String value) {
		// The value is stored as given, and zipFormatted is left unchanged.
		this.zip = value;
	}

	/**
	 * Gets the value of the city property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the value of the city property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCity(String value) {
		this.city = value;
	}

	/**
	 * Gets the value of the county property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * Sets the value of the county property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCounty(String value) {
		this.county = value;
	}

	/**
	 * Gets the value of the countyRTKey property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCountyRTKey() {
		return countyRTKey;
	}

	/**
	 * Sets the value of the countyRTKey property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCountyRTKey(String value) {
		this.countyRTKey = value;
	}

	/**
	 * Gets the value of the zipFormatted property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getZipFormatted() {
		return zipFormatted;
	}

	/**
	 * Sets the value of the zipFormatted property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setZipFormatted(String value) {
		this.zipFormatted = value;
	}

	/**
	 * Gets the value of the phone property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Sets the value of the phone property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPhone(String value) {
		// The value is stored as given, and phoneFormatted is left unchanged.
		this.phone = value;
	}

	/**
	 * Gets the value of the phoneFormatted property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPhoneFormatted() {
		return phoneFormatted;
	}

	/**
	 * Sets the value of the phoneFormatted property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPhoneFormatted(String value) {
		this.phoneFormatted = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the addressAll property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAddressAll() {
		return addressAll;
	}

	/**
	 * Sets the value of the addressAll property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAddressAll(String value) {
		// The value is stored as given, and the individual address lines are not touched.
		this.addressAll = value;
	}

	/**
	 * Gets the value of the zip4 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getZip4() {
		return zip4;
	}

	/**
	 * Sets the value of the zip4 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setZip4(String value) {
		this.zip4 = value;
	}

	/**
	 * Gets the value of the countyCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getCountyCode() {
		return countyCode;
	}

	/**
	 * Sets the value of the countyCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setCountyCode(String value) {
		this.countyCode = value;
	}

	/**
	 * Gets the value of the fax property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * Sets the value of the fax property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFax(String value) {
		this.fax = value;
	}

	/**
	 * Gets the value of the officeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOfficeName() {
		return officeName;
	}

	/**
	 * Sets the value of the officeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOfficeName(String value) {
		this.officeName = value;
	}

	/**
	 * Gets the value of the isDefaulted property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIsDefaulted() {
		return isDefaulted;
	}

	/**
	 * Sets the value of the isDefaulted property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIsDefaulted(String value) {
		// Any string is accepted, not only true or false.
		this.isDefaulted = value;
	}

	/**
	 * Gets the value of the isPopulated property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIsPopulated() {
		return isPopulated;
	}

	/**
	 * Sets the value of the isPopulated property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIsPopulated(String value) {
		this.isPopulated = value;
	}

	/**
	 * Gets the value of the attention property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAttention() {
		return attention;
	}

	/**
	 * Sets the value of the attention property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAttention(String value) {
		this.attention = value;
	}

}
