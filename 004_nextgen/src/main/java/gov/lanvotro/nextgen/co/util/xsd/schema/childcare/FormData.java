package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for formData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="formData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="providerDetails" type="{}providerDetailsType" minOccurs="0"/>
 *         &lt;element name="providerSSNDetails" type="{}providerSSNDetailsType" minOccurs="0"/>
 *         &lt;element name="providerEINDetails" type="{}providerEINDetailsType" minOccurs="0"/>
 *         &lt;element name="providerOrgDetails1" type="{}providerOrgDetails1Type" minOccurs="0"/>
 *         &lt;element name="pmProviderLoc" type="{}pmProviderLocType" minOccurs="0"/>
 *         &lt;element name="providerAddress1" type="{}providerAddressType" minOccurs="0"/>
 *         &lt;element name="providerAddress2" type="{}providerAddressType" minOccurs="0"/>
 *         &lt;element name="licenseDetails" type="{}licenseDetailsType" minOccurs="0"/>
 *         &lt;element name="caseDetails" type="{}caseDetailsType" minOccurs="0"/>
 *         &lt;element name="appInfo" type="{}appInfoType" minOccurs="0"/>
 *         &lt;element name="officeHrsAndPhone" type="{}officeHrsAndPhoneType" minOccurs="0"/>
 *         &lt;element name="docSpecificContent" type="{}docSpecificContentType" minOccurs="0"/>
 *         &lt;element name="mailingAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="physicalAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="caseInfo" type="{}caseDetailsType" minOccurs="0"/>
 *         &lt;element name="workerDetails" type="{}caseWorkerInfoType" minOccurs="0"/>
 *         &lt;element name="caseAddDetails" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="poso" type="{}posoType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="physicalStreetAddress" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="dcIndvLFMName" type="{}dcIndvLFMNameType" minOccurs="0"/>
 *         &lt;element name="benefitTypeCd" type="{}benefitTypeCdType" minOccurs="0"/>
 *         &lt;element name="listAllHouseholdMembers" type="{}listAllHouseholdMembersType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="allAmountIncomeRecieved" type="{}allAmountIncomeRecievedType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="employmentInformation" type="{}employmentInformationType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="specialNeedOrMedicalIssue" type="{}specialNeedOrMedicalIssueType" minOccurs="0"/>
 *         &lt;element name="recievedImmunization" type="{}recievedImmunizationType" minOccurs="0"/>
 *         &lt;element name="usCitizenOrLegalAlien" type="{}usCitizenOrLegalAlienType" minOccurs="0"/>
 *         &lt;element name="comments" type="{}commentsType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formData", propOrder = {
    "providerDetails",
    "providerSSNDetails",
    "providerEINDetails",
    "providerOrgDetails1",
    "pmProviderLoc",
    "providerAddress1",
    "providerAddress2",
    "licenseDetails",
    "caseDetails",
    "appInfo",
    "officeHrsAndPhone",
    "docSpecificContent",
    "mailingAddress",
    "physicalAddress",
    "caseInfo",
    "workerDetails",
    "caseAddDetails",
    "poso",
    "physicalStreetAddress",
    "dcIndvLFMName",
    "benefitTypeCd",
    "listAllHouseholdMembers",
    "allAmountIncomeRecieved",
    "employmentInformation",
    "specialNeedOrMedicalIssue",
    "recievedImmunization",
    "usCitizenOrLegalAlien",
    "comments"
})
public class FormData {

    // Every single-valued element here is optional and stays null until set. The five repeated
    // elements (poso, listAllHouseholdMembers, allAmountIncomeRecieved, employmentInformation and
    // comments) are lists with no setter. The class has no @XmlRootElement, so it marshals only as
    // a nested element or when wrapped in a JAXBElement.
    protected ProviderDetailsType providerDetails;
    // providerSSNDetails and providerEINDetails are separate optional elements. Nothing here
    // requires one of them or forbids setting both.
    protected ProviderSSNDetailsType providerSSNDetails;
    protected ProviderEINDetailsType providerEINDetails;
    protected ProviderOrgDetails1Type providerOrgDetails1;
    protected PmProviderLocType pmProviderLoc;
    // providerAddress1 and providerAddress2 share ProviderAddressType, and only the field name
    // tells them apart in the XML. Renaming either field changes the element it reads and writes.
    protected ProviderAddressType providerAddress1;
    protected ProviderAddressType providerAddress2;
    protected LicenseDetailsType licenseDetails;
    // caseDetails and caseInfo are both CaseDetailsType but map to separate elements. Setting one
    // does not fill the other.
    protected CaseDetailsType caseDetails;
    protected AppInfoType appInfo;
    protected OfficeHrsAndPhoneType officeHrsAndPhone;
    protected DocSpecificContentType docSpecificContent;
    // mailingAddress, physicalAddress, caseAddDetails and physicalStreetAddress are four
    // independent AddressType elements. If only one is set, the other three stay null and are
    // omitted.
    protected AddressType mailingAddress;
    protected AddressType physicalAddress;
    protected CaseDetailsType caseInfo;
    protected CaseWorkerInfoType workerDetails;
    protected AddressType caseAddDetails;
    // The list fields start null and are created by their getters. A list left empty marshals as
    // no elements at all, which minOccurs 0 allows. Output order follows propOrder, so poso always
    // falls between caseAddDetails and physicalStreetAddress, however the fields are declared.
    protected List<PosoType> poso;
    protected AddressType physicalStreetAddress;
    protected DcIndvLFMNameType dcIndvLFMName;
    protected BenefitTypeCdType benefitTypeCd;
    protected List<ListAllHouseholdMembersType> listAllHouseholdMembers;
    // Field names double as element names, so allAmountIncomeRecieved and recievedImmunization
    // must match the XML element names character for character.
    protected List<AllAmountIncomeRecievedType> allAmountIncomeRecieved;
    protected List<EmploymentInformationType> employmentInformation;
    protected SpecialNeedOrMedicalIssueType specialNeedOrMedicalIssue;
    protected RecievedImmunizationType recievedImmunization;
    protected UsCitizenOrLegalAlienType usCitizenOrLegalAlien;
    // This is a list of CommentsType elements. It is distinct from the single comments string
    // inside DocSpecificContentType.
    protected List<CommentsType> comments;

    /**
     * Gets the value of the providerDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderDetailsType }
     *     
     */
    public ProviderDetailsType getProviderDetails() {
        // Getters for single elements return null when the element was absent from the input, so
        // callers must check before dereferencing.
        return providerDetails;
    }

    /**
     * Sets the value of the providerDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderDetailsType }
     *     
     */
    public void setProviderDetails(ProviderDetailsType value) {
        // Setters keep the reference they are given, not a copy. Passing null removes the element
        // from the output.
        this.providerDetails = value;
    }

    /**
     * Gets the value of the providerSSNDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderSSNDetailsType }
     *     
     */
    public ProviderSSNDetailsType getProviderSSNDetails() {
        return providerSSNDetails;
    }

    /**
     * Sets the value of the providerSSNDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderSSNDetailsType }
     *     
     */
    public void setProviderSSNDetails(ProviderSSNDetailsType value) {
        this.providerSSNDetails = value;
    }

    /**
     * Gets the value of the providerEINDetails property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderEINDetailsType }
     *     
     */
    public ProviderEINDetailsType getProviderEINDetails() {
        return providerEINDetails;
    }

    /**
     * Sets the value of the providerEINDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderEINDetailsType }
     *     
     */
    public void setProviderEINDetails(ProviderEINDetailsType value) {
        this.providerEINDetails = value;
    }

    /**
     * Gets the value of the providerOrgDetails1 property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderOrgDetails1Type }
     *     
     */
    public ProviderOrgDetails1Type getProviderOrgDetails1() {
        return providerOrgDetails1;
    }

    /**
     * Sets the value of the providerOrgDetails1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderOrgDetails1Type }
     *     
     */
    public void setProviderOrgDetails1(ProviderOrgDetails1Type value) {
        this.providerOrgDetails1 = value;
    }

    /**
     * Gets the value of the pmProviderLoc property.
     * 
     * @return
     *     possible object is
     *     {@link PmProviderLocType }
     *     
     */
    public PmProviderLocType getPmProviderLoc() {
        return pmProviderLoc;
    }

    /**
     * Sets the value of the pmProviderLoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link PmProviderLocType }
     *     
     */
    public void setPmProviderLoc(PmProviderLocType value) {
        this.pmProviderLoc = value;
    }

    /**
     * Gets the value of the providerAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderAddressType }
     *     
     */
    public ProviderAddressType getProviderAddress1() {
        return providerAddress1;
    }

    /**
     * Sets the value of the providerAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderAddressType }
     *     
     */
    public void setProviderAddress1(ProviderAddressType value) {
        this.providerAddress1 = value;
    }

    /**
     * Gets the value of the providerAddress2 property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderAddressType }
     *     
     */
    public ProviderAddressType getProviderAddress2() {
        return providerAddress2;
    }

    /**
     * Sets the value of the providerAddress2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderAddressType }
     *     
     */
    public void setProviderAddress2(ProviderAddressType value) {
        this.providerAddress2 = value;
    }

    /**
     * Gets the value of the licenseDetails property.
     * 
     * @return
     *     possible object is
     *     {@link LicenseDetailsType }
     *     
     */
    public LicenseDetailsType getLicenseDetails() {
        return licenseDetails;
    }

    /**
     * Sets the value of the licenseDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link LicenseDetailsType }
     *     
     */
    public void setLicenseDetails(LicenseDetailsType value) {
        this.licenseDetails = value;
    }

    /**
     * Gets the value of the caseDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CaseDetailsType }
     *     
     */
    public CaseDetailsType getCaseDetails() {
        return caseDetails;
    }

    /**
     * Sets the value of the caseDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseDetailsType }
     *     
     */
    public void setCaseDetails(CaseDetailsType value) {
        this.caseDetails = value;
    }

    /**
     * Gets the value of the appInfo property.
     * 
     * @return
     *     possible object is
     *     {@link AppInfoType }
     *     
     */
    public AppInfoType getAppInfo() {
        return appInfo;
    }

    /**
     * Sets the value of the appInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AppInfoType }
     *     
     */
    public void setAppInfo(AppInfoType value) {
        this.appInfo = value;
    }

    /**
     * Gets the value of the officeHrsAndPhone property.
     * 
     * @return
     *     possible object is
     *     {@link OfficeHrsAndPhoneType }
     *     
     */
    public OfficeHrsAndPhoneType getOfficeHrsAndPhone() {
        return officeHrsAndPhone;
    }

    /**
     * Sets the value of the officeHrsAndPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link OfficeHrsAndPhoneType }
     *     
     */
    public void setOfficeHrsAndPhone(OfficeHrsAndPhoneType value) {
        this.officeHrsAndPhone = value;
    }

    /**
     * Gets the value of the docSpecificContent property.
     * 
     * @return
     *     possible object is
     *     {@link DocSpecificContentType }
     *     
     */
    public DocSpecificContentType getDocSpecificContent() {
        return docSpecificContent;
    }

    /**
     * Sets the value of the docSpecificContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocSpecificContentType }
     *     
     */
    public void setDocSpecificContent(DocSpecificContentType value) {
        this.docSpecificContent = value;
    }

    /**
     * Gets the value of the mailingAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getMailingAddress() {
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setMailingAddress(AddressType value) {
        this.mailingAddress = value;
    }

    /**
     * Gets the value of the physicalAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getPhysicalAddress() {
        return physicalAddress;
    }

    /**
     * Sets the value of the physicalAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setPhysicalAddress(AddressType value) {
        this.physicalAddress = value;
    }

    /**
     * Gets the value of the caseInfo property.
     * 
     * @return
     *     possible object is
     *     {@link CaseDetailsType }
     *     
     */
    public CaseDetailsType getCaseInfo() {
        return caseInfo;
    }

    /**
     * Sets the value of the caseInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseDetailsType }
     *     
     */
    public void setCaseInfo(CaseDetailsType value) {
        this.caseInfo = value;
    }

    /**
     * Gets the value of the workerDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CaseWorkerInfoType }
     *     
     */
    public CaseWorkerInfoType getWorkerDetails() {
        return workerDetails;
    }

    /**
     * Sets the value of the workerDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseWorkerInfoType }
     *     
     */
    public void setWorkerDetails(CaseWorkerInfoType value) {
        this.workerDetails = value;
    }

    /**
     * Gets the value of the caseAddDetails property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getCaseAddDetails() {
        return caseAddDetails;
    }

    /**
     * Sets the value of the caseAddDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setCaseAddDetails(AddressType value) {
        this.caseAddDetails = value;
    }

    /**
     * Gets the value of the poso property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the poso property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPoso().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PosoType }
     * 
     * 
     */
    public List<PosoType> getPoso() {
        // Creating the list lazily means the getter never returns null. There is no setter, so
        // callers add to the returned live list, and replacing the content means clearing it and
        // refilling it.
        if (poso == null) {
            poso = new ArrayList<PosoType>();
        }
        // Returns the same list on every call, so a list obtained earlier still reflects later
        // additions.
        return this.poso;
    }

    /**
     * Gets the value of the physicalStreetAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     *     
     */
    public AddressType getPhysicalStreetAddress() {
        return physicalStreetAddress;
    }

    /**
     * Sets the value of the physicalStreetAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     *     
     */
    public void setPhysicalStreetAddress(AddressType value) {
        this.physicalStreetAddress = value;
    }

    /**
     * Gets the value of the dcIndvLFMName property.
     * 
     * @return
     *     possible object is
     *     {@link DcIndvLFMNameType }
     *     
     */
    public DcIndvLFMNameType getDcIndvLFMName() {
        return dcIndvLFMName;
    }

    /**
     * Sets the value of the dcIndvLFMName property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcIndvLFMNameType }
     *     
     */
    public void setDcIndvLFMName(DcIndvLFMNameType value) {
        this.dcIndvLFMName = value;
    }

    /**
     * Gets the value of the benefitTypeCd property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitTypeCdType }
     *     
     */
    public BenefitTypeCdType getBenefitTypeCd() {
        return benefitTypeCd;
    }

    /**
     * Sets the value of the benefitTypeCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitTypeCdType }
     *     
     */
    public void setBenefitTypeCd(BenefitTypeCdType value) {
        this.benefitTypeCd = value;
    }

    /**
     * Gets the value of the listAllHouseholdMembers property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listAllHouseholdMembers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListAllHouseholdMembers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ListAllHouseholdMembersType }
     * 
     * 
     */
    public List<ListAllHouseholdMembersType> getListAllHouseholdMembers() {
        // Entries keep insertion order, and that is the order they are marshalled in. Each entry's
        // dcRelationshipsCargo is required by that entry type's schema.
        if (listAllHouseholdMembers == null) {
            listAllHouseholdMembers = new ArrayList<ListAllHouseholdMembersType>();
        }
        return this.listAllHouseholdMembers;
    }

    /**
     * Gets the value of the allAmountIncomeRecieved property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allAmountIncomeRecieved property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllAmountIncomeRecieved().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AllAmountIncomeRecievedType }
     * 
     * 
     */
    public List<AllAmountIncomeRecievedType> getAllAmountIncomeRecieved() {
        // Income entries are marshalled in insertion order. Duplicates are not filtered.
        if (allAmountIncomeRecieved == null) {
            allAmountIncomeRecieved = new ArrayList<AllAmountIncomeRecievedType>();
        }
        return this.allAmountIncomeRecieved;
    }

    /**
     * Gets the value of the employmentInformation property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the employmentInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmploymentInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmploymentInformationType }
     * 
     * 
     */
    public List<EmploymentInformationType> getEmploymentInformation() {
        // Each employment entry needs its own dcIndvCargo set before output, because the entry
        // type requires it.
        if (employmentInformation == null) {
            employmentInformation = new ArrayList<EmploymentInformationType>();
        }
        return this.employmentInformation;
    }

    /**
     * Gets the value of the specialNeedOrMedicalIssue property.
     * 
     * @return
     *     possible object is
     *     {@link SpecialNeedOrMedicalIssueType }
     *     
     */
    public SpecialNeedOrMedicalIssueType getSpecialNeedOrMedicalIssue() {
        return specialNeedOrMedicalIssue;
    }

    /**
     * Sets the value of the specialNeedOrMedicalIssue property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpecialNeedOrMedicalIssueType }
     *     
     */
    public void setSpecialNeedOrMedicalIssue(SpecialNeedOrMedicalIssueType value) {
        this.specialNeedOrMedicalIssue = value;
    }

    /**
     * Gets the value of the recievedImmunization property.
     * 
     * @return
     *     possible object is
     *     {@link RecievedImmunizationType }
     *     
     */
    public RecievedImmunizationType getRecievedImmunization() {
        return recievedImmunization;
    }

    /**
     * Sets the value of the recievedImmunization property.
     * 
     * @param value
     *     allowed object is
     *     {@link RecievedImmunizationType }
     *     
     */
    public void setRecievedImmunization(RecievedImmunizationType value) {
        this.recievedImmunization = value;
    }

    /**
     * Gets the value of the usCitizenOrLegalAlien property.
     * 
     * @return
     *     possible object is
     *     {@link UsCitizenOrLegalAlienType }
     *     
     */
    public UsCitizenOrLegalAlienType getUsCitizenOrLegalAlien() {
        return usCitizenOrLegalAlien;
    }

    /**
     * Sets the value of the usCitizenOrLegalAlien property.
     * 
     * @param value
     *     allowed object is
     *     {@link UsCitizenOrLegalAlienType }
     *     
     */
    public void setUsCitizenOrLegalAlien(UsCitizenOrLegalAlienType value) {
        this.usCitizenOrLegalAlien = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommentsType }
     * 
     * 
     */
    public List<CommentsType> getComments() {
        // Calling this only to read creates an empty list, which still marshals as no comments
        // elements.
        if (comments == null) {
            comments = new ArrayList<CommentsType>();
        }
        return this.comments;
    }

}
