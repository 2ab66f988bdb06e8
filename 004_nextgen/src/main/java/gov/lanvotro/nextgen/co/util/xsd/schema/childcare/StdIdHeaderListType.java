package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stdIdHeaderListType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stdIdHeaderListType",
         propOrder = {"headOfHousehold", "date", "indvId", "caseAppNumber", "defaultCaseWorkerInfo", "returnAdd",
                      "caseName", "caseNum", "mailDate", "dhsOffice", "specialist", "phone", "fax", "specialistID"})
public class StdIdHeaderListType
{

    // JAXB binds these fields directly because of field access, so the getters and setters are
    // never called during marshalling or unmarshalling. Logic added to an accessor does not run
    // for XML. Every field must appear in propOrder under the same name, or JAXB rejects the class
    // when the context is created.
    protected HeadOfHouseholdType headOfHousehold;
    // The date is held as plain text. Nothing here parses or checks its format, so whatever string
    // is set is written out unchanged. The same applies to mailDate.
    protected String date;
    protected String indvId;
    protected String caseAppNumber;
    // The first six fields are optional. An element missing from the input leaves its field null,
    // and a null field is left out of the output.
    protected CaseWorkerInfoType defaultCaseWorkerInfo;
    // The address object is held by reference. Nothing here copies or checks it.
    protected AddressType returnAdd;
    // The eight fields from caseName to specialistID are marked required. This shapes the
    // generated schema, but without a schema on the marshaller a null value is simply omitted, not
    // rejected. Callers must fill all eight before producing output.
    @XmlElement(required = true)
    protected String caseName;
    // The case number is held as text, so any leading zeros or punctuation are kept as given.
    @XmlElement(required = true)
    protected String caseNum;
    @XmlElement(required = true)
    protected String mailDate;
    @XmlElement(required = true)
    protected String dhsOffice;
    @XmlElement(required = true)
    protected String specialist;
    // The phone and fax values are free text. Any formatting has to be applied before they are
    // set.
    @XmlElement(required = true)
    protected String phone;
    @XmlElement(required = true)
    protected String fax;
    // The element name comes from the field name, so renaming this field changes the XML element
    // name and the matching propOrder entry.
    @XmlElement(required = true)
    protected String specialistID;

    /**
     * Gets the value of the headOfHousehold property.
     *
     * @return possible object is
     *         {@link HeadOfHouseholdType }
     */
    public HeadOfHouseholdType getHeadOfHousehold()
    {
        return headOfHousehold;
    }

    /**
     * Sets the value of the headOfHousehold property.
     *
     * @param value allowed object is
     *              {@link HeadOfHouseholdType }
     */
    public void setHeadOfHousehold(HeadOfHouseholdType value)
    {
        this.headOfHousehold = value;
    }

    /**
     * Gets the value of the date property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDate()
    {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDate(String value)
    {
        this.date = value;
    }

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
     * Gets the value of the caseAppNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCaseAppNumber()
    {
        return caseAppNumber;
    }

    /**
     * Sets the value of the caseAppNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCaseAppNumber(String value)
    {
        this.caseAppNumber = value;
    }

    /**
     * Gets the value of the defaultCaseWorkerInfo property.
     *
     * @return possible object is
     *         {@link CaseWorkerInfoType }
     */
    public CaseWorkerInfoType getDefaultCaseWorkerInfo()
    {
        return defaultCaseWorkerInfo;
    }

    /**
     * Sets the value of the defaultCaseWorkerInfo property.
     *
     * @param value allowed object is
     *              {@link CaseWorkerInfoType }
     */
    public void setDefaultCaseWorkerInfo(CaseWorkerInfoType value)
    {
        this.defaultCaseWorkerInfo = value;
    }

    /**
     * Gets the value of the returnAdd property.
     *
     * @return possible object is
     *         {@link AddressType }
     */
    public AddressType getReturnAdd()
    {
        return returnAdd;
    }

    /**
     * Sets the value of the returnAdd property.
     *
     * @param value allowed object is
     *              {@link AddressType }
     */
    public void setReturnAdd(AddressType value)
    {
        this.returnAdd = value;
    }

    /**
     * Gets the value of the caseName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCaseName()
    {
        return caseName;
    }

    /**
     * Sets the value of the caseName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCaseName(String value)
    {
        this.caseName = value;
    }

    /**
     * Gets the value of the caseNum property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCaseNum()
    {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCaseNum(String value)
    {
        this.caseNum = value;
    }

    /**
     * Gets the value of the mailDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMailDate()
    {
        return mailDate;
    }

    /**
     * Sets the value of the mailDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMailDate(String value)
    {
        this.mailDate = value;
    }

    /**
     * Gets the value of the dhsOffice property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDhsOffice()
    {
        return dhsOffice;
    }

    /**
     * Sets the value of the dhsOffice property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDhsOffice(String value)
    {
        this.dhsOffice = value;
    }

    /**
     * Gets the value of the specialist property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSpecialist()
    {
        return specialist;
    }

    /**
     * Sets the value of the specialist property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSpecialist(String value)
    {
        this.specialist = value;
    }

    /**
     * Gets the value of the phone property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPhone()
    {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhone(String value)
    {
        this.phone = value;
    }

    /**
     * Gets the value of the fax property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFax()
    {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFax(String value)
    {
        this.fax = value;
    }

    /**
     * Gets the value of the specialistID property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSpecialistID()
    {
        return specialistID;
    }

    /**
     * Sets the value of the specialistID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSpecialistID(String value)
    {
        this.specialistID = value;
    }

}
