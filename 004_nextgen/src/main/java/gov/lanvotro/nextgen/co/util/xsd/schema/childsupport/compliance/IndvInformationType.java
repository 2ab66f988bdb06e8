package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for indvInformationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvInformationType", namespace = "http://www.example.org/EF", propOrder = {
    "indvId",
    "lastName",
    "firstName",
    "midName",
    "maidenName",
    "dob",
    "birthCertificateNum",
    "relationshipWithChild",
    "ssn",
    "genderCd",
    "raceCd",
    "ethnicityCd",
    "birthPlace",
    "instSchoolName",
    "educationLevelCd",
    "inHeadStart",
    "progCd"
})
public class IndvInformationType {

    // FIELD access binds every non-static, non-transient field. So maidenName, birthCertificateNum
    // and birthPlace are still written even without XmlElement, only as optional elements.
    @XmlElement(required = true)
    protected String indvId;
    @XmlElement(required = true)
    protected String lastName;
    @XmlElement(required = true)
    protected String firstName;
    // midName is required, unlike maidenName. For a person with no middle name, an empty string
    // writes an empty element, while null leaves the element out.
    @XmlElement(required = true)
    protected String midName;
    // This field is optional. Left null, it produces no element at all.
    protected String maidenName;
    // The date of birth is held as text, and no format or range is checked here.
    @XmlElement(required = true)
    protected String dob;
    protected String birthCertificateNum;
    // relationshipWithChild is a nested type, not a code string like genderCd or raceCd.
    @XmlElement(required = true)
    protected RelationshipWithChildType relationshipWithChild;
    // The SSN is stored and returned exactly as set, with no masking or format check in this
    // class.
    @XmlElement(required = true)
    protected String ssn;
    // The code fields hold whatever string is set. Valid code lists are not enforced here.
    @XmlElement(required = true)
    protected String genderCd;
    @XmlElement(required = true)
    protected String raceCd;
    @XmlElement(required = true)
    protected String ethnicityCd;
    protected String birthPlace;
    @XmlElement(required = true)
    protected String instSchoolName;
    @XmlElement(required = true)
    protected String educationLevelCd;
    // inHeadStart is a string, not a boolean, so the spelling of its yes/no value is up to the
    // caller.
    @XmlElement(required = true)
    protected String inHeadStart;
    // progCd is last in propOrder. A new field must also be added to propOrder, or JAXB fails when
    // building the context.
    @XmlElement(required = true)
    protected String progCd;

    /**
     * Gets the value of the indvId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIndvId() {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIndvId(String value) {
        this.indvId = value;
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
     * Gets the value of the midName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMidName() {
        return midName;
    }

    /**
     * Sets the value of the midName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMidName(String value) {
        this.midName = value;
    }

    /**
     * Gets the value of the maidenName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaidenName() {
        // This may return null, since maidenName is optional.
        return maidenName;
    }

    /**
     * Sets the value of the maidenName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMaidenName(String value) {
        this.maidenName = value;
    }

    /**
     * Gets the value of the dob property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDob() {
        return dob;
    }

    /**
     * Sets the value of the dob property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDob(String value) {
        this.dob = value;
    }

    /**
     * Gets the value of the birthCertificateNum property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBirthCertificateNum() {
        return birthCertificateNum;
    }

    /**
     * Sets the value of the birthCertificateNum property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBirthCertificateNum(String value) {
        this.birthCertificateNum = value;
    }

    /**
     * Gets the value of the relationshipWithChild property.
     * 
     * @return possible object is {@link RelationshipWithChildType }
     * 
     */
    public RelationshipWithChildType getRelationshipWithChild() {
        // This returns the nested object itself, not a copy, so changes to it alter this record.
        return relationshipWithChild;
    }

    /**
     * Sets the value of the relationshipWithChild property.
     * 
     * @param value
     *            allowed object is {@link RelationshipWithChildType }
     * 
     */
    public void setRelationshipWithChild(RelationshipWithChildType value) {
        this.relationshipWithChild = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsn() {
        // This returns the full stored value, so any caller that logs or displays it sees the
        // whole number.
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
     * Gets the value of the genderCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGenderCd() {
        return genderCd;
    }

    /**
     * Sets the value of the genderCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGenderCd(String value) {
        this.genderCd = value;
    }

    /**
     * Gets the value of the raceCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRaceCd() {
        return raceCd;
    }

    /**
     * Sets the value of the raceCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRaceCd(String value) {
        this.raceCd = value;
    }

    /**
     * Gets the value of the ethnicityCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEthnicityCd() {
        return ethnicityCd;
    }

    /**
     * Sets the value of the ethnicityCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEthnicityCd(String value) {
        this.ethnicityCd = value;
    }

    /**
     * Gets the value of the birthPlace property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Sets the value of the birthPlace property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBirthPlace(String value) {
        this.birthPlace = value;
    }

    /**
     * Gets the value of the instSchoolName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstSchoolName() {
        return instSchoolName;
    }

    /**
     * Sets the value of the instSchoolName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInstSchoolName(String value) {
        this.instSchoolName = value;
    }

    /**
     * Gets the value of the educationLevelCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEducationLevelCd() {
        return educationLevelCd;
    }

    /**
     * Sets the value of the educationLevelCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEducationLevelCd(String value) {
        this.educationLevelCd = value;
    }

    /**
     * Gets the value of the inHeadStart property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInHeadStart() {
        return inHeadStart;
    }

    /**
     * Sets the value of the inHeadStart property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInHeadStart(String value) {
        this.inHeadStart = value;
    }

    /**
     * Gets the value of the progCd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProgCd() {
        return progCd;
    }

    /**
     * Sets the value of the progCd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProgCd(String value) {
        this.progCd = value;
    }

}
