package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for indvInformationType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="indvInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indvId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="midName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dob" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relationshipWithChild" type="{}relationshipWithChildType"/>
 *         &lt;element name="ssn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="genderCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="raceCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ethnicityCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instSchoolName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="educationLevelCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="inHeadStart" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="progCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvInformationType", propOrder = {
	"indvId",
	"lastName",
	"firstName",
	"midName",
	"dob",
	"relationshipWithChild",
	"ssn",
	"genderCd",
	"raceCd",
	"ethnicityCd",
	"instSchoolName",
	"educationLevelCd",
	"inHeadStart",
	"progCd"
})
public class IndvInformationType {

	// FIELD access makes JAXB read and write these fields directly, never calling the getters or
	// setters below. Any logic added to a setter is skipped during unmarshalling. Every field name
	// must also be listed in propOrder, and renaming a field without updating that list makes
	// JAXBContext creation fail. A null field is left out of the marshalled XML, and an absent
	// element leaves its field null.
	protected String indvId;
	protected String lastName;
	protected String firstName;
	protected String midName;
	// dob is a plain xs:string, so no date format is parsed or checked. The text is carried
	// exactly as the caller set it.
	protected String dob;
	// required = true only marks the element as mandatory in a schema generated from this class.
	// The marshaller does not enforce it, so a null relationshipWithChild is simply omitted from
	// the output.
	@XmlElement(required = true)
	protected RelationshipWithChildType relationshipWithChild;
	// ssn and the code fields after it are unchecked strings. Any length, digit or code-list rules
	// must be applied by the caller.
	protected String ssn;
	protected String genderCd;
	protected String raceCd;
	protected String ethnicityCd;
	protected String instSchoolName;
	protected String educationLevelCd;
	// inHeadStart is a string rather than a boolean, so whatever flag text is set is written
	// unchanged. An unset value produces no element at all rather than a false value.
	protected String inHeadStart;
	protected String progCd;

	/**
	 * Gets the value of the indvId property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIndvId() {
		// Returns null when the element was absent or never set.
		return indvId;
	}

	/**
	 * Sets the value of the indvId property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIndvId(final String value) {
		// Stores the value as given, with no trimming or null check. Passing null removes the
		// element from the next marshal.
		this.indvId = value;
	}

	/**
	 * Gets the value of the lastName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLastName(final String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the firstName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFirstName(final String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the midName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMidName() {
		return midName;
	}

	/**
	 * Sets the value of the midName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMidName(final String value) {
		this.midName = value;
	}

	/**
	 * Gets the value of the dob property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDob() {
		return dob;
	}

	/**
	 * Sets the value of the dob property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDob(final String value) {
		this.dob = value;
	}

	/**
	 * Gets the value of the relationshipWithChild property.
	 *
	 * @return possible object is {@link RelationshipWithChildType }
	 */
	public RelationshipWithChildType getRelationshipWithChild() {
		return relationshipWithChild;
	}

	/**
	 * Sets the value of the relationshipWithChild property.
	 *
	 * @param value allowed object is {@link RelationshipWithChildType }
	 */
	public void setRelationshipWithChild(final RelationshipWithChildType value) {
		// Accepts null even though the element is flagged required, and nothing here rejects it.
		this.relationshipWithChild = value;
	}

	/**
	 * Gets the value of the ssn property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * Sets the value of the ssn property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSsn(final String value) {
		this.ssn = value;
	}

	/**
	 * Gets the value of the genderCd property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getGenderCd() {
		return genderCd;
	}

	/**
	 * Sets the value of the genderCd property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setGenderCd(final String value) {
		this.genderCd = value;
	}

	/**
	 * Gets the value of the raceCd property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRaceCd() {
		return raceCd;
	}

	/**
	 * Sets the value of the raceCd property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRaceCd(final String value) {
		this.raceCd = value;
	}

	/**
	 * Gets the value of the ethnicityCd property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEthnicityCd() {
		return ethnicityCd;
	}

	/**
	 * Sets the value of the ethnicityCd property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEthnicityCd(final String value) {
		this.ethnicityCd = value;
	}

	/**
	 * Gets the value of the instSchoolName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getInstSchoolName() {
		return instSchoolName;
	}

	/**
	 * Sets the value of the instSchoolName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setInstSchoolName(final String value) {
		this.instSchoolName = value;
	}

	/**
	 * Gets the value of the educationLevelCd property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEducationLevelCd() {
		return educationLevelCd;
	}

	/**
	 * Sets the value of the educationLevelCd property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEducationLevelCd(final String value) {
		this.educationLevelCd = value;
	}

	/**
	 * Gets the value of the inHeadStart property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getInHeadStart() {
		return inHeadStart;
	}

	/**
	 * Sets the value of the inHeadStart property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setInHeadStart(final String value) {
		this.inHeadStart = value;
	}

	/**
	 * Gets the value of the progCd property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getProgCd() {
		return progCd;
	}

	/**
	 * Sets the value of the progCd property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setProgCd(final String value) {
		this.progCd = value;
	}

}
