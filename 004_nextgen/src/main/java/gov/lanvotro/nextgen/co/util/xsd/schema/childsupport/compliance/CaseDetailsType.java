package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for caseDetailsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseDetailsType", namespace = "http://www.example.org/EF", propOrder = {
    "caseNumber",
    "depositoryNumber",
    "activityNumber",
    "petitionerDetails",
    "dependentDetail",
    "supportOrder",
    "ocse",
    "disbursementUnit",
    "correspondanceDate",
    "courtCaseNumber",
    "respondantDetail"
})
public class CaseDetailsType {

    // Output order follows propOrder, not the order of the field declarations. Every propOrder
    // entry must name a field of this class.
    @XmlElement(required = true)
    protected String caseNumber;
    @XmlElement(required = true)
    protected String depositoryNumber;
    @XmlElement(required = true)
    protected String activityNumber;
    @XmlElement(required = true)
    protected MemberDetailsType petitionerDetails;
    // The list yields one dependentDetail element per item. An empty list writes none, even though
    // the field is marked required.
    @XmlElement(required = true)
    protected List<DependentDetailType> dependentDetail;
    @XmlElement(required = true)
    protected List<SupportOrderType> supportOrder;
    // The XML element is named oCSE, not ocse. getOCSE and setOCSE do not follow the field name,
    // which works because JAXB reads the field itself.
    @XmlElement(name = "oCSE", required = true)
    protected AgencyDetailsType ocse;
    @XmlElement(required = true)
    protected AgencyDetailsType disbursementUnit;
    // This is free text. Nothing here checks that it is a date, so whatever the caller formats is
    // written unchanged.
    @XmlElement(required = true)
    protected String correspondanceDate;
    @XmlElement(required = true)
    protected String courtCaseNumber;
    // respondantDetail is last in propOrder, so it is written after courtCaseNumber and the agency
    // elements, far from petitionerDetails.
    @XmlElement(required = true)
    protected MemberDetailsType respondantDetail;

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
     * Gets the value of the depositoryNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDepositoryNumber() {
        return depositoryNumber;
    }

    /**
     * Sets the value of the depositoryNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDepositoryNumber(String value) {
        this.depositoryNumber = value;
    }

    /**
     * Gets the value of the activityNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getActivityNumber() {
        return activityNumber;
    }

    /**
     * Sets the value of the activityNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setActivityNumber(String value) {
        this.activityNumber = value;
    }

    /**
     * Gets the value of the petitionerDetails property.
     * 
     * @return possible object is {@link MemberDetailsType }
     * 
     */
    public MemberDetailsType getPetitionerDetails() {
        return petitionerDetails;
    }

    /**
     * Sets the value of the petitionerDetails property.
     * 
     * @param value
     *            allowed object is {@link MemberDetailsType }
     * 
     */
    public void setPetitionerDetails(MemberDetailsType value) {
        this.petitionerDetails = value;
    }

    /**
     * Gets the value of the dependentDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dependentDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDependentDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DependentDetailType }
     * 
     * 
     */
    public List<DependentDetailType> getDependentDetail() {
        // The list is created on first access, so callers never get null. With no setter, adding
        // through this list is the only way to fill it.
        if (dependentDetail == null) {
            dependentDetail = new ArrayList<DependentDetailType>();
        }
        return this.dependentDetail;
    }

    /**
     * Gets the value of the supportOrder property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the supportOrder property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSupportOrder().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SupportOrderType }
     * 
     * 
     */
    public List<SupportOrderType> getSupportOrder() {
        // The list is created lazily, as in getDependentDetail. Until a getter runs, the field
        // itself may be null, so code in this class should use the getter.
        if (supportOrder == null) {
            supportOrder = new ArrayList<SupportOrderType>();
        }
        return this.supportOrder;
    }

    /**
     * Gets the value of the ocse property.
     * 
     * @return possible object is {@link AgencyDetailsType }
     * 
     */
    public AgencyDetailsType getOCSE() {
        // This returns the stored AgencyDetailsType instance, not a copy, so edits to it change
        // this case.
        return ocse;
    }

    /**
     * Sets the value of the ocse property.
     * 
     * @param value
     *            allowed object is {@link AgencyDetailsType }
     * 
     */
    public void setOCSE(AgencyDetailsType value) {
        this.ocse = value;
    }

    /**
     * Gets the value of the disbursementUnit property.
     * 
     * @return possible object is {@link AgencyDetailsType }
     * 
     */
    public AgencyDetailsType getDisbursementUnit() {
        return disbursementUnit;
    }

    /**
     * Sets the value of the disbursementUnit property.
     * 
     * @param value
     *            allowed object is {@link AgencyDetailsType }
     * 
     */
    public void setDisbursementUnit(AgencyDetailsType value) {
        this.disbursementUnit = value;
    }

    /**
     * Gets the value of the correspondanceDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCorrespondanceDate() {
        return correspondanceDate;
    }

    /**
     * Sets the value of the correspondanceDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCorrespondanceDate(String value) {
        this.correspondanceDate = value;
    }

    /**
     * Gets the value of the courtCaseNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCourtCaseNumber() {
        return courtCaseNumber;
    }

    /**
     * Sets the value of the courtCaseNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCourtCaseNumber(String value) {
        this.courtCaseNumber = value;
    }

    /**
     * Gets the value of the respondantDetail property.
     * 
     * @return possible object is {@link MemberDetailsType }
     * 
     */
    public MemberDetailsType getRespondantDetail() {
        return respondantDetail;
    }

    /**
     * Sets the value of the respondantDetail property.
     * 
     * @param value
     *            allowed object is {@link MemberDetailsType }
     * 
     */
    public void setRespondantDetail(MemberDetailsType value) {
        this.respondantDetail = value;
    }

}
