/*
 * JAXB binding for one address in a member request. Each field maps to the capitalized child
 * element named in its @XmlElement, and the accessors only pass values through.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB use the fields and their annotations rather than the getters. propOrder,
 * written with Java field names, sets the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {"addressTypeCode", "line1", "line2", "city", "stateCode", "postalCode", "countyCode", "country"})
public class AddressType {

	// Element names differ from field names only in case. The annotation's name, not the field
	// name, is what must match the XML.
	@XmlElement(name = "AddressTypeCode")
	protected String addressTypeCode;
	@XmlElement(name = "Line1")
	protected String line1;
	// Like every field here, a null value means the element is left out on output.
	@XmlElement(name = "Line2")
	protected String line2;
	@XmlElement(name = "City")
	protected String city;
	@XmlElement(name = "StateCode")
	protected String stateCode;
	@XmlElement(name = "PostalCode")
	protected String postalCode;
	@XmlElement(name = "CountyCode")
	protected String countyCode;
	@XmlElement(name = "Country")
	protected String country;

	public String getAddressTypeCode() {
		return addressTypeCode;
	}

	public void setAddressTypeCode(String value) {
		this.addressTypeCode = value;
	}

	public String getLine1() {
		return line1;
	}

	public void setLine1(String value) {
		this.line1 = value;
	}

	public String getLine2() {
		return line2;
	}

	public void setLine2(String value) {
		this.line2 = value;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		this.city = value;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String value) {
		this.stateCode = value;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String value) {
		this.postalCode = value;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String value) {
		this.countyCode = value;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String value) {
		this.country = value;
	}
}
