package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes one person and is used by both CustodialParentDetailsType and
 * NonCustodialParentDetailsType. Fields bind directly in the fourteen-entry propOrder, which must
 * list every field by its Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvInformationType", propOrder = {
		"indvId", "lastName", "firstName", "midName", "dob", "relationshipWithChild", "ssn",
		"genderCd", "raceCd", "ethnicityCd", "instSchoolName", "educationLevelCd", "inHeadStart", "progCd"
})
public class IndvInformationType {

	// indvId is text, so leading zeros or non-digit characters pass through unchanged. The same
	// holds for ssn.
	protected String indvId;
	// The name parts are separate elements, and nothing here joins them into a full name.
	protected String lastName;
	protected String firstName;
	protected String midName;
	// dob is a plain String with no date type, parsing or format check, so the caller's format
	// goes out as is.
	protected String dob;
	// This is the only nested type in this class. A null value drops the whole
	// relationshipWithChild element.
	protected RelationshipWithChildType relationshipWithChild;
	// ssn is stored and written as plain text with no masking or format check in this class.
	// Whatever is set appears in the marshalled XML.
	protected String ssn;
	// genderCd, raceCd and ethnicityCd are free-form codes here. No list of allowed values is
	// checked, so an unknown code passes through.
	protected String genderCd;
	protected String raceCd;
	protected String ethnicityCd;
	protected String instSchoolName;
	protected String educationLevelCd;
	// inHeadStart is a String rather than a boolean, so JAXB writes the text exactly as set
	// instead of true or false.
	protected String inHeadStart;
	protected String progCd;

	/**
	 * Gets the value of the indvId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIndvId() {
		return indvId;
	}

	/**
	 * Sets the value of the indvId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIndvId(String value) {
		this.indvId = value;
	}

	/**
	 * Gets the value of the lastName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastName(String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the midName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMidName() {
		return midName;
	}

	/**
	 * Sets the value of the midName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMidName(String value) {
		this.midName = value;
	}

	/**
	 * Gets the value of the dob property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDob() {
		return dob;
	}

	/**
	 * Sets the value of the dob property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDob(String value) {
		this.dob = value;
	}

	/**
	 * Gets the value of the relationshipWithChild property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RelationshipWithChildType }
	 *     
	 */
	public RelationshipWithChildType getRelationshipWithChild() {
		return relationshipWithChild;
	}

	/**
	 * Sets the value of the relationshipWithChild property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RelationshipWithChildType }
	 *     
	 */
	public void setRelationshipWithChild(RelationshipWithChildType value) {
		this.relationshipWithChild = value;
	}

	/**
	 * Gets the value of the ssn property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the value of the ssn property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSsn(String value) {
		// The value is stored as given, and null removes the ssn element from the output.
		this.ssn = value;
	}

	/**
	 * Gets the value of the genderCd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGenderCd() {
		return genderCd;
	}

	/**
	 * Sets the value of the genderCd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGenderCd(String value) {
		this.genderCd = value;
	}

	/**
	 * Gets the value of the raceCd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRaceCd() {
		return raceCd;
	}

	/**
	 * Sets the value of the raceCd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRaceCd(String value) {
		this.raceCd = value;
	}

	/**
	 * Gets the value of the ethnicityCd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getEthnicityCd() {
		return ethnicityCd;
	}

	/**
	 * Sets the value of the ethnicityCd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setEthnicityCd(String value) {
		this.ethnicityCd = value;
	}

	/**
	 * Gets the value of the instSchoolName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getInstSchoolName() {
		return instSchoolName;
	}

	/**
	 * Sets the value of the instSchoolName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setInstSchoolName(String value) {
		this.instSchoolName = value;
	}

	/**
	 * Gets the value of the educationLevelCd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getEducationLevelCd() {
		return educationLevelCd;
	}

	/**
	 * Sets the value of the educationLevelCd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setEducationLevelCd(String value) {
		this.educationLevelCd = value;
	}

	/**
	 * Gets the value of the inHeadStart property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getInHeadStart() {
		return inHeadStart;
	}

	/**
	 * Sets the value of the inHeadStart property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setInHeadStart(String value) {
		this.inHeadStart = value;
	}

	/**
	 * Gets the value of the progCd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProgCd() {
		return progCd;
	}

	/**
	 * Sets the value of the progCd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProgCd(String value) {
		this.progCd = value;
	}

}
