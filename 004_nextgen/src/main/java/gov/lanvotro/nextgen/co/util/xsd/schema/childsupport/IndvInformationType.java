package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for indvInformationType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvInformationType",
         propOrder = {"indvId", "lastName", "firstName", "midName", "dob", "maidenName", "birthCertificateNum",
                      "birthPlace", "relationshipWithChild", "ssn", "genderCd", "raceCd", "ethnicityCd",
                      "instSchoolName", "educationLevelCd", "inHeadStart", "progCd"})
public class IndvInformationType
{

    // All seventeen elements are optional and none is validated here. Null fields are omitted on
    // output, and elements missing from the input stay null. propOrder lists the fields in
    // declaration order and must be updated for any rename.
    protected String indvId;
    protected String lastName;
    protected String firstName;
    protected String midName;
    // The date of birth is kept as unparsed text, so its format is whatever the producer supplied.
    protected String dob;
    protected String maidenName;
    // Identifiers such as indvId, birthCertificateNum and ssn are strings, which keeps leading
    // zeros and punctuation as given.
    protected String birthCertificateNum;
    protected String birthPlace;
    // This is the only nested type in this class. A null value leaves the element out.
    protected RelationshipWithChildType relationshipWithChild;
    // The value is stored and returned exactly as set, with no masking or format check.
    protected String ssn;
    // The code fields genderCd, raceCd, ethnicityCd, educationLevelCd and progCd are not checked
    // against any code list here. Unknown values pass through unchanged.
    protected String genderCd;
    protected String raceCd;
    protected String ethnicityCd;
    protected String instSchoolName;
    protected String educationLevelCd;
    // This is a string, not a boolean, so any text is carried through unchanged and callers decide
    // how to read it.
    protected String inHeadStart;
    protected String progCd;

    /**
     * Gets the value of the indvId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIndvId()
    {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndvId(String value)
    {
        this.indvId = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLastName()
    {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value)
    {
        this.lastName = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value)
    {
        this.firstName = value;
    }

    /**
     * Gets the value of the midName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMidName()
    {
        return midName;
    }

    /**
     * Sets the value of the midName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMidName(String value)
    {
        this.midName = value;
    }

    /**
     * Gets the value of the dob property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDob()
    {
        return dob;
    }

    /**
     * Sets the value of the dob property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDob(String value)
    {
        this.dob = value;
    }

    /**
     * Gets the value of the maidenName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMaidenName()
    {
        return maidenName;
    }

    /**
     * Sets the value of the maidenName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMaidenName(String value)
    {
        this.maidenName = value;
    }

    /**
     * Gets the value of the birthCertificateNum property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBirthCertificateNum()
    {
        return birthCertificateNum;
    }

    /**
     * Sets the value of the birthCertificateNum property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBirthCertificateNum(String value)
    {
        this.birthCertificateNum = value;
    }

    /**
     * Gets the value of the birthPlace property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBirthPlace()
    {
        return birthPlace;
    }

    /**
     * Sets the value of the birthPlace property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBirthPlace(String value)
    {
        this.birthPlace = value;
    }

    /**
     * Gets the value of the relationshipWithChild property.
     *
     * @return possible object is
     *         {@link RelationshipWithChildType }
     */
    public RelationshipWithChildType getRelationshipWithChild()
    {
        return relationshipWithChild;
    }

    /**
     * Sets the value of the relationshipWithChild property.
     *
     * @param value allowed object is
     *              {@link RelationshipWithChildType }
     */
    public void setRelationshipWithChild(RelationshipWithChildType value)
    {
        this.relationshipWithChild = value;
    }

    /**
     * Gets the value of the ssn property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSsn()
    {
        return ssn;
    }

    /**
     * Sets the value of the ssn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSsn(String value)
    {
        this.ssn = value;
    }

    /**
     * Gets the value of the genderCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getGenderCd()
    {
        return genderCd;
    }

    /**
     * Sets the value of the genderCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGenderCd(String value)
    {
        this.genderCd = value;
    }

    /**
     * Gets the value of the raceCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getRaceCd()
    {
        return raceCd;
    }

    /**
     * Sets the value of the raceCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRaceCd(String value)
    {
        this.raceCd = value;
    }

    /**
     * Gets the value of the ethnicityCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getEthnicityCd()
    {
        return ethnicityCd;
    }

    /**
     * Sets the value of the ethnicityCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEthnicityCd(String value)
    {
        this.ethnicityCd = value;
    }

    /**
     * Gets the value of the instSchoolName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInstSchoolName()
    {
        return instSchoolName;
    }

    /**
     * Sets the value of the instSchoolName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInstSchoolName(String value)
    {
        this.instSchoolName = value;
    }

    /**
     * Gets the value of the educationLevelCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getEducationLevelCd()
    {
        return educationLevelCd;
    }

    /**
     * Sets the value of the educationLevelCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEducationLevelCd(String value)
    {
        this.educationLevelCd = value;
    }

    /**
     * Gets the value of the inHeadStart property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getInHeadStart()
    {
        return inHeadStart;
    }

    /**
     * Sets the value of the inHeadStart property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInHeadStart(String value)
    {
        this.inHeadStart = value;
    }

    /**
     * Gets the value of the progCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getProgCd()
    {
        return progCd;
    }

    /**
     * Sets the value of the progCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProgCd(String value)
    {
        this.progCd = value;
    }

}
