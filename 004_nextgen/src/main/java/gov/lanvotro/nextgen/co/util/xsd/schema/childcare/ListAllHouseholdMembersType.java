package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listAllHouseholdMembersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="listAllHouseholdMembersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indvId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="midName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dob" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dcRelationshipsCargo" type="{}dcRelationshipsCargoType"/>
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
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listAllHouseholdMembersType", propOrder = {
    "indvId",
    "lastName",
    "firstName",
    "midName",
    "dob",
    "dcRelationshipsCargo",
    "ssn",
    "genderCd",
    "raceCd",
    "ethnicityCd",
    "instSchoolName",
    "educationLevelCd",
    "inHeadStart",
    "progCd"
})
public class ListAllHouseholdMembersType {

    // Each instance is one household member, and FormData holds these in a list. Fields bind
    // directly by name. propOrder fixes the output order, with dcRelationshipsCargo sixth, between
    // dob and ssn.
    protected String indvId;
    protected String lastName;
    protected String firstName;
    protected String midName;
    // dob is a plain string with no date parsing, so it is emitted exactly as set.
    protected String dob;
    // dcRelationshipsCargo is this member's only mandatory element. The annotation does not keep
    // the field from being null: it is null after construction and the setter accepts null, so
    // callers building members must set it.
    @XmlElement(required = true)
    protected DcRelationshipsCargoType dcRelationshipsCargo;
    // ssn is held and emitted as the text given. No format or digit check is made here.
    protected String ssn;
    // genderCd, raceCd, ethnicityCd, educationLevelCd and progCd are codes stored as strings.
    // Their valid values are not checked in this class.
    protected String genderCd;
    protected String raceCd;
    protected String ethnicityCd;
    protected String instSchoolName;
    protected String educationLevelCd;
    // inHeadStart is a string rather than a boolean, so any text passes through with no true/false
    // conversion.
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
        // This indvId is a separate field from the indvId on DcSelfEmpIncomeCargoType. Nothing
        // here links the two.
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
     * Gets the value of the dcRelationshipsCargo property.
     * 
     * @return
     *     possible object is
     *     {@link DcRelationshipsCargoType }
     *     
     */
    public DcRelationshipsCargoType getDcRelationshipsCargo() {
        // Returns null if the field was never set, even though the schema requires the element.
        return dcRelationshipsCargo;
    }

    /**
     * Sets the value of the dcRelationshipsCargo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcRelationshipsCargoType }
     *     
     */
    public void setDcRelationshipsCargo(DcRelationshipsCargoType value) {
        // Keeps the caller's object by reference, so later changes to it affect this member.
        this.dcRelationshipsCargo = value;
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
