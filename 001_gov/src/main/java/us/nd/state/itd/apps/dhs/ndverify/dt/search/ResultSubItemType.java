package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultSubItemType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResultSubItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="address" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="admissionDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="birthDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="city" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="descriptionInd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dischargeDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="driversId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fortyQuarterResults" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fortyQuarterYear" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="middleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recordType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resultItemId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subItemId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="telephone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zipCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="activityDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="netAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grossAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lumpSumPayment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="adjustedPayment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="otherAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typeDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wages" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="gender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="medicalPrivleges" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="medicareInd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ssn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderNonCustodialName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseCustodialName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNonCustodialName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNonCustodialSex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseCustodialSex" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="orderNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paternity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="parentsLiveTogether" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caseNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="children" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ssaPayment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resultSubItemChildType" type="{http://search.dt.ndverify.dhs.apps.itd.state.nd.us}ResultSubItemChildType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSubItemType", propOrder =
{ "address", "admissionDate", "birthDate", "city", "description", "descriptionInd", "dischargeDate", "driversId",
		"email", "firstName", "fortyQuarterResults", "fortyQuarterYear", "lastName", "middleName", "recordType",
		"resultItemId", "state", "subItemId", "telephone", "zipCode", "activityDate", "netAmount", "grossAmount",
		"lumpSumPayment", "adjustedPayment", "otherAmount", "startDate", "endDate", "typeCode", "typeDescription",
		"wages", "reason", "gender", "medicalPrivleges", "medicareInd", "ssn", "serviceType", "orderNonCustodialName",
		"caseCustodialName", "caseNonCustodialName", "caseNonCustodialSex", "caseCustodialSex", "orderDate",
		"orderNumber", "paternity", "parentsLiveTogether", "caseNumber", "children", "ssaPayment",
		"resultSubItemChildType" })
public class ResultSubItemType {
	// Field access binds these fields directly, so each field name is also its XML element name
	// and must match its entry in propOrder exactly. A field missing from propOrder, or a
	// propOrder entry with no field, makes JAXB reject the class when the context is built.
	protected String address;
	// Dates such as admissionDate, birthDate and dischargeDate are plain text. This class neither
	// parses them nor checks their format, so a caller gets back exactly the string that arrived.
	protected String admissionDate;
	protected String birthDate;
	protected String city;
	protected String description;
	// descriptionInd and medicareInd are strings, not booleans. No conversion or check on their
	// values happens here.
	protected String descriptionInd;
	protected String dischargeDate;
	protected String driversId;
	protected String email;
	protected String firstName;
	// fortyQuarterResults and fortyQuarterYear are strings too, so comparing them without
	// converting them first compares text. For example, "9" sorts after "10".
	protected String fortyQuarterResults;
	protected String fortyQuarterYear;
	protected String lastName;
	protected String middleName;
	protected String recordType;
	// resultItemId and subItemId are both free text. Nothing in this class ties them to any other
	// object, so any link between records depends only on matching these strings.
	protected String resultItemId;
	protected String state;
	protected String subItemId;
	protected String telephone;
	protected String zipCode;
	// activityDate is the same kind of unparsed string as the other dates. An absent element gives
	// null, not a default date.
	protected String activityDate;
	// The money fields netAmount, grossAmount, lumpSumPayment, adjustedPayment and otherAmount,
	// plus wages, hold text rather than numbers. A value like "1,200.50" is kept exactly as
	// received, so totals need explicit parsing, and a comma or currency sign will break a naive
	// number conversion.
	protected String netAmount;
	protected String grossAmount;
	protected String lumpSumPayment;
	protected String adjustedPayment;
	protected String otherAmount;
	// startDate and endDate are independent strings. Nothing here checks that both are present or
	// that one comes before the other.
	protected String startDate;
	protected String endDate;
	protected String typeCode;
	protected String typeDescription;
	protected String wages;
	protected String reason;
	// gender, caseNonCustodialSex and caseCustodialSex are unrestricted strings. No code set is
	// enforced by this class.
	protected String gender;
	// The field is spelled medicalPrivleges, and that spelling is also the element name on the
	// wire. Changing it changes the XML and breaks exchange with the other side.
	protected String medicalPrivleges;
	protected String medicareInd;
	// ssn is an ordinary optional string like the rest. This class applies no masking and no
	// format check.
	protected String ssn;
	protected String serviceType;
	protected String orderNonCustodialName;
	protected String caseCustodialName;
	protected String caseNonCustodialName;
	protected String caseNonCustodialSex;
	protected String caseCustodialSex;
	protected String orderDate;
	protected String orderNumber;
	// paternity and parentsLiveTogether are kept as text. Whatever indicator value the sender uses
	// passes through unchanged.
	protected String paternity;
	protected String parentsLiveTogether;
	protected String caseNumber;
	// children is a single string, not a collection. It is separate from the
	// resultSubItemChildType list below.
	protected String children;
	protected String ssaPayment;
	// nillable means a null entry inside this list is written as an element marked xsi:nil instead
	// of being dropped. Code reading the list must therefore expect null items.
	@XmlElement(nillable = true)
	protected List<ResultSubItemChildType> resultSubItemChildType;

	/**
	 * Gets the value of the address property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAddress() {
		// Returns null when the optional element was absent from the XML. The same holds for every
		// plain String getter in this class.
		return address;
	}

	/**
	 * Sets the value of the address property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAddress(String value) {
		// Accepts null. A null field is left out entirely when marshalled, because none of the
		// plain String elements here is nillable.
		this.address = value;
	}

	/**
	 * Gets the value of the admissionDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdmissionDate() {
		return admissionDate;
	}

	/**
	 * Sets the value of the admissionDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdmissionDate(String value) {
		this.admissionDate = value;
	}

	/**
	 * Gets the value of the birthDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBirthDate() {
		return birthDate;
	}

	/**
	 * Sets the value of the birthDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBirthDate(String value) {
		this.birthDate = value;
	}

	/**
	 * Gets the value of the city property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the value of the city property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCity(String value) {
		this.city = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the descriptionInd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescriptionInd() {
		return descriptionInd;
	}

	/**
	 * Sets the value of the descriptionInd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescriptionInd(String value) {
		this.descriptionInd = value;
	}

	/**
	 * Gets the value of the dischargeDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDischargeDate() {
		return dischargeDate;
	}

	/**
	 * Sets the value of the dischargeDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDischargeDate(String value) {
		this.dischargeDate = value;
	}

	/**
	 * Gets the value of the driversId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDriversId() {
		return driversId;
	}

	/**
	 * Sets the value of the driversId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDriversId(String value) {
		this.driversId = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(String value) {
		this.email = value;
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the fortyQuarterResults property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFortyQuarterResults() {
		return fortyQuarterResults;
	}

	/**
	 * Sets the value of the fortyQuarterResults property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFortyQuarterResults(String value) {
		this.fortyQuarterResults = value;
	}

	/**
	 * Gets the value of the fortyQuarterYear property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFortyQuarterYear() {
		return fortyQuarterYear;
	}

	/**
	 * Sets the value of the fortyQuarterYear property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFortyQuarterYear(String value) {
		this.fortyQuarterYear = value;
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastName(String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the middleName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * Sets the value of the middleName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMiddleName(String value) {
		this.middleName = value;
	}

	/**
	 * Gets the value of the recordType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * Sets the value of the recordType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRecordType(String value) {
		this.recordType = value;
	}

	/**
	 * Gets the value of the resultItemId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResultItemId() {
		return resultItemId;
	}

	/**
	 * Sets the value of the resultItemId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResultItemId(String value) {
		this.resultItemId = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the subItemId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubItemId() {
		return subItemId;
	}

	/**
	 * Sets the value of the subItemId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubItemId(String value) {
		this.subItemId = value;
	}

	/**
	 * Gets the value of the telephone property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * Sets the value of the telephone property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelephone(String value) {
		this.telephone = value;
	}

	/**
	 * Gets the value of the zipCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Sets the value of the zipCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setZipCode(String value) {
		this.zipCode = value;
	}

	/**
	 * Gets the value of the activityDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActivityDate() {
		return activityDate;
	}

	/**
	 * Sets the value of the activityDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActivityDate(String value) {
		this.activityDate = value;
	}

	/**
	 * Gets the value of the netAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNetAmount() {
		return netAmount;
	}

	/**
	 * Sets the value of the netAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNetAmount(String value) {
		this.netAmount = value;
	}

	/**
	 * Gets the value of the grossAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGrossAmount() {
		return grossAmount;
	}

	/**
	 * Sets the value of the grossAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGrossAmount(String value) {
		this.grossAmount = value;
	}

	/**
	 * Gets the value of the lumpSumPayment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLumpSumPayment() {
		return lumpSumPayment;
	}

	/**
	 * Sets the value of the lumpSumPayment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLumpSumPayment(String value) {
		this.lumpSumPayment = value;
	}

	/**
	 * Gets the value of the adjustedPayment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdjustedPayment() {
		return adjustedPayment;
	}

	/**
	 * Sets the value of the adjustedPayment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdjustedPayment(String value) {
		this.adjustedPayment = value;
	}

	/**
	 * Gets the value of the otherAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOtherAmount() {
		return otherAmount;
	}

	/**
	 * Sets the value of the otherAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOtherAmount(String value) {
		this.otherAmount = value;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStartDate(String value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEndDate(String value) {
		this.endDate = value;
	}

	/**
	 * Gets the value of the typeCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * Sets the value of the typeCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeCode(String value) {
		this.typeCode = value;
	}

	/**
	 * Gets the value of the typeDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeDescription() {
		return typeDescription;
	}

	/**
	 * Sets the value of the typeDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeDescription(String value) {
		this.typeDescription = value;
	}

	/**
	 * Gets the value of the wages property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWages() {
		return wages;
	}

	/**
	 * Sets the value of the wages property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWages(String value) {
		this.wages = value;
	}

	/**
	 * Gets the value of the reason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReason() {
		return reason;
	}

	/**
	 * Sets the value of the reason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReason(String value) {
		this.reason = value;
	}

	/**
	 * Gets the value of the gender property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * Sets the value of the gender property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGender(String value) {
		this.gender = value;
	}

	/**
	 * Gets the value of the medicalPrivleges property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMedicalPrivleges() {
		return medicalPrivleges;
	}

	/**
	 * Sets the value of the medicalPrivleges property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMedicalPrivleges(String value) {
		this.medicalPrivleges = value;
	}

	/**
	 * Gets the value of the medicareInd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMedicareInd() {
		return medicareInd;
	}

	/**
	 * Sets the value of the medicareInd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMedicareInd(String value) {
		this.medicareInd = value;
	}

	/**
	 * Gets the value of the ssn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the value of the ssn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSsn(String value) {
		this.ssn = value;
	}

	/**
	 * Gets the value of the serviceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 * Sets the value of the serviceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceType(String value) {
		this.serviceType = value;
	}

	/**
	 * Gets the value of the orderNonCustodialName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrderNonCustodialName() {
		return orderNonCustodialName;
	}

	/**
	 * Sets the value of the orderNonCustodialName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrderNonCustodialName(String value) {
		this.orderNonCustodialName = value;
	}

	/**
	 * Gets the value of the caseCustodialName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseCustodialName() {
		return caseCustodialName;
	}

	/**
	 * Sets the value of the caseCustodialName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseCustodialName(String value) {
		this.caseCustodialName = value;
	}

	/**
	 * Gets the value of the caseNonCustodialName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNonCustodialName() {
		return caseNonCustodialName;
	}

	/**
	 * Sets the value of the caseNonCustodialName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNonCustodialName(String value) {
		this.caseNonCustodialName = value;
	}

	/**
	 * Gets the value of the caseNonCustodialSex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNonCustodialSex() {
		return caseNonCustodialSex;
	}

	/**
	 * Sets the value of the caseNonCustodialSex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNonCustodialSex(String value) {
		this.caseNonCustodialSex = value;
	}

	/**
	 * Gets the value of the caseCustodialSex property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseCustodialSex() {
		return caseCustodialSex;
	}

	/**
	 * Sets the value of the caseCustodialSex property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseCustodialSex(String value) {
		this.caseCustodialSex = value;
	}

	/**
	 * Gets the value of the orderDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrderDate() {
		return orderDate;
	}

	/**
	 * Sets the value of the orderDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrderDate(String value) {
		this.orderDate = value;
	}

	/**
	 * Gets the value of the orderNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the paternity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPaternity() {
		return paternity;
	}

	/**
	 * Sets the value of the paternity property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPaternity(String value) {
		this.paternity = value;
	}

	/**
	 * Gets the value of the parentsLiveTogether property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentsLiveTogether() {
		return parentsLiveTogether;
	}

	/**
	 * Sets the value of the parentsLiveTogether property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentsLiveTogether(String value) {
		this.parentsLiveTogether = value;
	}

	/**
	 * Gets the value of the caseNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNumber(String value) {
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the children property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChildren() {
		return children;
	}

	/**
	 * Sets the value of the children property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChildren(String value) {
		this.children = value;
	}

	/**
	 * Gets the value of the ssaPayment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSsaPayment() {
		// Like the other amounts, ssaPayment is returned as raw text. An empty string and null
		// mean different things: present but empty versus absent.
		return ssaPayment;
	}

	/**
	 * Sets the value of the ssaPayment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSsaPayment(String value) {
		this.ssaPayment = value;
	}

	/**
	 * Gets the value of the resultSubItemChildType property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
	 * not a <CODE>set</CODE> method for the resultSubItemChildType property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResultSubItemChildType().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ResultSubItemChildType }
	 * 
	 * 
	 */
	public List<ResultSubItemChildType> getResultSubItemChildType() {
		// The list is created lazily so callers never receive null. The first call, even a pure
		// read, leaves an empty list stored in the field.
		if (resultSubItemChildType == null) {
			resultSubItemChildType = new ArrayList<ResultSubItemChildType>();
		}
		// The same list instance is returned on every call, and there is no setter. Items added
		// through it are exactly what gets marshalled.
		return this.resultSubItemChildType;
	}

}
