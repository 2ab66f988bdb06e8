package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mailingAddressType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="mailingAddressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="addressLineMinus1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressLine0" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressLine1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressLine2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressLine3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressLine4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="city" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="county" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="countyRTKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zipFormatted" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phoneFormatted" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressAll" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zip4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="countyCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="officeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isDefaulted" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isPopulated" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="attention" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mailingAddressType", propOrder = {
	"addressLineMinus1",
	"addressLine0",
	"addressLine1",
	"addressLine2",
	"addressLine3",
	"addressLine4",
	"zip",
	"city",
	"county",
	"countyRTKey",
	"zipFormatted",
	"phone",
	"phoneFormatted",
	"state",
	"addressAll",
	"zip4",
	"countyCode",
	"fax",
	"officeName",
	"isDefaulted",
	"isPopulated",
	"attention"
})
public class MailingAddressType {

	// FIELD access binds these fields directly, so the accessors below are bypassed during
	// unmarshalling. Output element order follows propOrder, which here matches the declaration
	// order from addressLineMinus1 through attention. A consumer validating against the schema
	// sequence expects exactly that order. A field left null is omitted from the XML.
	protected String addressLineMinus1;
	protected String addressLine0;
	protected String addressLine1;
	protected String addressLine2;
	protected String addressLine3;
	protected String addressLine4;
	// zip, zipFormatted and zip4 are independent strings, and nothing in this class derives one
	// from another. A caller that changes zip must also set zipFormatted and zip4 to keep them
	// consistent.
	protected String zip;
	protected String city;
	// county, countyRTKey and countyCode are separate values that this class never keeps in sync.
	protected String county;
	protected String countyRTKey;
	protected String zipFormatted;
	// phone and phoneFormatted are set independently, so updating one leaves the other unchanged.
	protected String phone;
	protected String phoneFormatted;
	protected String state;
	// addressAll is not assembled from the line, city, state or zip fields. It holds only what a
	// caller put there.
	protected String addressAll;
	protected String zip4;
	protected String countyCode;
	protected String fax;
	protected String officeName;
	// isDefaulted and isPopulated are strings rather than booleans, so the text is marshalled as
	// given. When unset, no element is written, and no false value is implied.
	protected String isDefaulted;
	protected String isPopulated;
	protected String attention;

	/**
	 * Gets the value of the addressLineMinus1 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLineMinus1() {
		// Returns null when the element was absent or never set.
		return addressLineMinus1;
	}

	/**
	 * Sets the value of the addressLineMinus1 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLineMinus1(final String value) {
		// Stores the value without trimming or validation. Setting null drops the element on the
		// next marshal.
		this.addressLineMinus1 = value;
	}

	/**
	 * Gets the value of the addressLine0 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine0() {
		return addressLine0;
	}

	/**
	 * Sets the value of the addressLine0 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine0(final String value) {
		this.addressLine0 = value;
	}

	/**
	 * Gets the value of the addressLine1 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * Sets the value of the addressLine1 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine1(final String value) {
		this.addressLine1 = value;
	}

	/**
	 * Gets the value of the addressLine2 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine2() {
		return addressLine2;
	}

	/**
	 * Sets the value of the addressLine2 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine2(final String value) {
		this.addressLine2 = value;
	}

	/**
	 * Gets the value of the addressLine3 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine3() {
		return addressLine3;
	}

	/**
	 * Sets the value of the addressLine3 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine3(final String value) {
		this.addressLine3 = value;
	}

	/**
	 * Gets the value of the addressLine4 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine4() {
		return addressLine4;
	}

	/**
	 * Sets the value of the addressLine4 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine4(final String value) {
		this.addressLine4 = value;
	}

	/**
	 * Gets the value of the zip property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Sets the value of the zip property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setZip(final String value) {
		this.zip = value;
	}

	/**
	 * Gets the value of the city property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the value of the city property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCity(final String value) {
		this.city = value;
	}

	/**
	 * Gets the value of the county property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * Sets the value of the county property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCounty(final String value) {
		this.county = value;
	}

	/**
	 * Gets the value of the countyRTKey property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCountyRTKey() {
		return countyRTKey;
	}

	/**
	 * Sets the value of the countyRTKey property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCountyRTKey(final String value) {
		this.countyRTKey = value;
	}

	/**
	 * Gets the value of the zipFormatted property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getZipFormatted() {
		return zipFormatted;
	}

	/**
	 * Sets the value of the zipFormatted property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setZipFormatted(final String value) {
		this.zipFormatted = value;
	}

	/**
	 * Gets the value of the phone property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * Sets the value of the phone property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPhone(final String value) {
		this.phone = value;
	}

	/**
	 * Gets the value of the phoneFormatted property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPhoneFormatted() {
		return phoneFormatted;
	}

	/**
	 * Sets the value of the phoneFormatted property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPhoneFormatted(final String value) {
		this.phoneFormatted = value;
	}

	/**
	 * Gets the value of the state property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setState(final String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the addressAll property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressAll() {
		return addressAll;
	}

	/**
	 * Sets the value of the addressAll property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressAll(final String value) {
		this.addressAll = value;
	}

	/**
	 * Gets the value of the zip4 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getZip4() {
		return zip4;
	}

	/**
	 * Sets the value of the zip4 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setZip4(final String value) {
		this.zip4 = value;
	}

	/**
	 * Gets the value of the countyCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCountyCode() {
		return countyCode;
	}

	/**
	 * Sets the value of the countyCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCountyCode(final String value) {
		this.countyCode = value;
	}

	/**
	 * Gets the value of the fax property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * Sets the value of the fax property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFax(final String value) {
		this.fax = value;
	}

	/**
	 * Gets the value of the officeName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOfficeName() {
		return officeName;
	}

	/**
	 * Sets the value of the officeName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOfficeName(final String value) {
		this.officeName = value;
	}

	/**
	 * Gets the value of the isDefaulted property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIsDefaulted() {
		return isDefaulted;
	}

	/**
	 * Sets the value of the isDefaulted property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIsDefaulted(final String value) {
		this.isDefaulted = value;
	}

	/**
	 * Gets the value of the isPopulated property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIsPopulated() {
		return isPopulated;
	}

	/**
	 * Sets the value of the isPopulated property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIsPopulated(final String value) {
		this.isPopulated = value;
	}

	/**
	 * Gets the value of the attention property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAttention() {
		return attention;
	}

	/**
	 * Sets the value of the attention property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAttention(final String value) {
		this.attention = value;
	}

}
