package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for caseDetailsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseDetailsType",
         propOrder = {"caseNum", "courtCaseNum", "dateOfOrder", "caseName", "custodialDetails", "nonCustodialDetails",
                      "motherDetails", "fatherDetails", "otherParent", "agencyDetails", "otherParentDetails",
                      "childDetails", "parentDetails"})
public class CaseDetailsType
{

    // The order of child elements in the XML follows propOrder, not the order of declarations. Any
    // field added here must also go into propOrder, or JAXB rejects the class when the context is
    // created.
    protected String caseNum;
    protected String courtCaseNum;
    // The order date is a plain string. No parsing or format validation happens in this class.
    protected String dateOfOrder;
    protected String caseName;
    // The custodial, non-custodial, mother, father and child details are set independently.
    // Nothing here keeps them consistent with each other.
    protected CustodialDetailsType custodialDetails;
    protected NonCustodialDetailsType nonCustodialDetails;
    protected MotherDetailsType motherDetails;
    protected FatherDetailsType fatherDetails;
    // otherParent and otherParentDetails are separate elements of different types. Setting one
    // does not set the other, and either may be present or absent.
    protected OtherParentType otherParent;
    // A null value leaves the agencyDetails element out of the output entirely.
    protected AgencyDetailsType agencyDetails;
    protected OtherParentDetailsType otherParentDetails;
    protected ChildDetailsType childDetails;
    // parentDetails comes last in the sequence. A null value drops it from the output, and a
    // missing element leaves it null after unmarshalling.
    protected ParentDetailsType parentDetails;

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
     * Gets the value of the courtCaseNum property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCourtCaseNum()
    {
        return courtCaseNum;
    }

    /**
     * Sets the value of the courtCaseNum property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCourtCaseNum(String value)
    {
        this.courtCaseNum = value;
    }

    /**
     * Gets the value of the dateOfOrder property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDateOfOrder()
    {
        return dateOfOrder;
    }

    /**
     * Sets the value of the dateOfOrder property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDateOfOrder(String value)
    {
        this.dateOfOrder = value;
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
     * Gets the value of the custodialDetails property.
     *
     * @return possible object is
     *         {@link CustodialDetailsType }
     */
    public CustodialDetailsType getCustodialDetails()
    {
        return custodialDetails;
    }

    /**
     * Sets the value of the custodialDetails property.
     *
     * @param value allowed object is
     *              {@link CustodialDetailsType }
     */
    public void setCustodialDetails(CustodialDetailsType value)
    {
        this.custodialDetails = value;
    }

    /**
     * Gets the value of the nonCustodialDetails property.
     *
     * @return possible object is
     *         {@link NonCustodialDetailsType }
     */
    public NonCustodialDetailsType getNonCustodialDetails()
    {
        return nonCustodialDetails;
    }

    /**
     * Sets the value of the nonCustodialDetails property.
     *
     * @param value allowed object is
     *              {@link NonCustodialDetailsType }
     */
    public void setNonCustodialDetails(NonCustodialDetailsType value)
    {
        this.nonCustodialDetails = value;
    }

    /**
     * Gets the value of the motherDetails property.
     *
     * @return possible object is
     *         {@link MotherDetailsType }
     */
    public MotherDetailsType getMotherDetails()
    {
        return motherDetails;
    }

    /**
     * Sets the value of the motherDetails property.
     *
     * @param value allowed object is
     *              {@link MotherDetailsType }
     */
    public void setMotherDetails(MotherDetailsType value)
    {
        this.motherDetails = value;
    }

    /**
     * Gets the value of the fatherDetails property.
     *
     * @return possible object is
     *         {@link FatherDetailsType }
     */
    public FatherDetailsType getFatherDetails()
    {
        return fatherDetails;
    }

    /**
     * Sets the value of the fatherDetails property.
     *
     * @param value allowed object is
     *              {@link FatherDetailsType }
     */
    public void setFatherDetails(FatherDetailsType value)
    {
        this.fatherDetails = value;
    }

    /**
     * Gets the value of the otherParent property.
     *
     * @return possible object is
     *         {@link OtherParentType }
     */
    public OtherParentType getOtherParent()
    {
        return otherParent;
    }

    /**
     * Sets the value of the otherParent property.
     *
     * @param value allowed object is
     *              {@link OtherParentType }
     */
    public void setOtherParent(OtherParentType value)
    {
        this.otherParent = value;
    }

    /**
     * Gets the value of the agencyDetails property.
     *
     * @return possible object is
     *         {@link AgencyDetailsType }
     */
    public AgencyDetailsType getAgencyDetails()
    {
        return agencyDetails;
    }

    /**
     * Sets the value of the agencyDetails property.
     *
     * @param value allowed object is
     *              {@link AgencyDetailsType }
     */
    public void setAgencyDetails(AgencyDetailsType value)
    {
        this.agencyDetails = value;
    }

    /**
     * Gets the value of the otherParentDetails property.
     *
     * @return possible object is
     *         {@link OtherParentDetailsType }
     */
    public OtherParentDetailsType getOtherParentDetails()
    {
        return otherParentDetails;
    }

    /**
     * Sets the value of the otherParentDetails property.
     *
     * @param value allowed object is
     *              {@link OtherParentDetailsType }
     */
    public void setOtherParentDetails(OtherParentDetailsType value)
    {
        this.otherParentDetails = value;
    }

    /**
     * Gets the value of the childDetails property.
     *
     * @return possible object is
     *         {@link ChildDetailsType }
     */
    public ChildDetailsType getChildDetails()
    {
        return childDetails;
    }

    /**
     * Sets the value of the childDetails property.
     *
     * @param value allowed object is
     *              {@link ChildDetailsType }
     */
    public void setChildDetails(ChildDetailsType value)
    {
        this.childDetails = value;
    }

    /**
     * Gets the value of the parentDetails property.
     *
     * @return possible object is
     *         {@link ParentDetailsType }
     */
    public ParentDetailsType getParentDetails()
    {
        return parentDetails;
    }

    /**
     * Sets the value of the parentDetails property.
     *
     * @param value allowed object is
     *              {@link ParentDetailsType }
     */
    public void setParentDetails(ParentDetailsType value)
    {
        this.parentDetails = value;
    }

}
