package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statementOfFacts complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="statementOfFacts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="benefitMonthYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isTANFSelected" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isHCCSelected" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isProgramBrochureInfoAvailable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sspLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="householdMembersList" type="{}MemberNameList"/>
 *         &lt;element name="membersWithSchoolStatusList" type="{}MemberNameList"/>
 *         &lt;element name="membersWhoOwnAssetList" type="{}MemberNameList"/>
 *         &lt;element name="assetTransferedList" type="{}AssetList"/>
 *         &lt;element name="incomeTypeList" type="{}IncomeList"/>
 *         &lt;element name="jobQuitterList" type="{}MemberNameList"/>
 *         &lt;element name="membersWithUnearnedIncomeList" type="{}MemberNameList"/>
 *         &lt;element ref="{}sofTaxFilingStsTable" maxOccurs="unbounded"/>
 *         &lt;element name="dependentList" type="{}MemberNameList"/>
 *         &lt;element ref="{}sofResponsibleIndvForChildTable" maxOccurs="unbounded"/>
 *         &lt;element name="expenseTypeList" type="{}ExpenseList"/>
 *         &lt;element ref="{}sofAbsentParentInfoTable" maxOccurs="unbounded"/>
 *         &lt;element name="membersWithPrimaryCareProviderList" type="{}MemberNameList"/>
 *         &lt;element name="membersWithThreeMonthsPrior" type="{}MemberMonthList"/>
 *         &lt;element name="unpaidBillList" type="{}BillList"/>
 *         &lt;element name="membersWithPublicAssistBenftList" type="{}MemberNameList"/>
 *         &lt;element name="membersParticipatedInStrikeList" type="{}MemberNameList"/>
 *         &lt;element name="changesForNextMonthList" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statementOfFacts", propOrder = {"benefitMonthYear", "isTANFSelected", "isHCCSelected", "isProgramBrochureInfoAvailable", "sspLink", "householdMembersList", "membersWithSchoolStatusList", "membersWhoOwnAssetList", "assetTransferedList", "incomeTypeList", "jobQuitterList", "membersWithUnearnedIncomeList", "sofTaxFilingStsTable", "dependentList", "sofResponsibleIndvForChildTable", "expenseTypeList", "sofAbsentParentInfoTable", "membersWithPrimaryCareProviderList", "membersWithThreeMonthsPrior", "unpaidBillList", "membersWithPublicAssistBenftList", "membersParticipatedInStrikeList", "changesForNextMonthList"})
public class StatementOfFacts {

    // The fields bind directly in the 23-entry propOrder sequence, and each field name is its
    // element name. Adding, removing or renaming a field must be mirrored in propOrder; otherwise
    // JAXB rejects the class when the context is created. A null field is omitted when marshalled,
    // whatever required says.
    @XmlElement(required = true)
    protected String benefitMonthYear;
    // These flags are strings, not booleans, so whatever text is set is written unchanged and
    // nothing here maps it to true or false.
    @XmlElement(required = true)
    protected String isTANFSelected;
    @XmlElement(required = true)
    protected String isHCCSelected;
    @XmlElement(required = true)
    protected String isProgramBrochureInfoAvailable;
    // The link is plain text and is never checked as a URL.
    @XmlElement(required = true)
    protected String sspLink;
    // Each member list is its own MemberNameList object, and several fields share that type. A
    // null field writes no element at all rather than an empty one.
    @XmlElement(required = true)
    protected MemberNameList householdMembersList;
    @XmlElement(required = true)
    protected MemberNameList membersWithSchoolStatusList;
    @XmlElement(required = true)
    protected MemberNameList membersWhoOwnAssetList;
    // The field name keeps the schema spelling "Transfered". Correcting it would rename the XML
    // element and the propOrder entry.
    @XmlElement(required = true)
    protected AssetList assetTransferedList;
    @XmlElement(required = true)
    protected IncomeList incomeTypeList;
    @XmlElement(required = true)
    protected MemberNameList jobQuitterList;
    @XmlElement(required = true)
    protected MemberNameList membersWithUnearnedIncomeList;
    // The three table lists are written as repeated elements named after their fields, matching
    // the schema's references to global elements, with no wrapper. They have no setters and are
    // filled through their getters.
    @XmlElement(required = true)
    protected List<SofTaxFilingStsTable> sofTaxFilingStsTable;
    // Because of propOrder, dependentList is written after all the tax-filing rows, not beside the
    // other member lists.
    @XmlElement(required = true)
    protected MemberNameList dependentList;
    @XmlElement(required = true)
    protected List<SofResponsibleIndvForChildTable> sofResponsibleIndvForChildTable;
    @XmlElement(required = true)
    protected ExpenseList expenseTypeList;
    @XmlElement(required = true)
    protected List<SofAbsentParentInfoTable> sofAbsentParentInfoTable;
    @XmlElement(required = true)
    protected MemberNameList membersWithPrimaryCareProviderList;
    // The three-month span is not computed here. The element carries whatever MemberMonthList is
    // set.
    @XmlElement(required = true)
    protected MemberMonthList membersWithThreeMonthsPrior;
    @XmlElement(required = true)
    protected BillList unpaidBillList;
    @XmlElement(required = true)
    protected MemberNameList membersWithPublicAssistBenftList;
    @XmlElement(required = true)
    protected MemberNameList membersParticipatedInStrikeList;
    // This is a single string, not a list type, even though its name ends in List.
    @XmlElement(required = true)
    protected String changesForNextMonthList;

    /**
     * Gets the value of the benefitMonthYear property.
     *
     * @return possible object is {@link String }
     */
    public String getBenefitMonthYear() {
        return benefitMonthYear;
    }

    /**
     * Sets the value of the benefitMonthYear property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBenefitMonthYear(String value) {
        this.benefitMonthYear = value;
    }

    /**
     * Gets the value of the isTANFSelected property.
     *
     * @return possible object is {@link String }
     */
    public String getIsTANFSelected() {
        return isTANFSelected;
    }

    /**
     * Sets the value of the isTANFSelected property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsTANFSelected(String value) {
        this.isTANFSelected = value;
    }

    /**
     * Gets the value of the isHCCSelected property.
     *
     * @return possible object is {@link String }
     */
    public String getIsHCCSelected() {
        return isHCCSelected;
    }

    /**
     * Sets the value of the isHCCSelected property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsHCCSelected(String value) {
        this.isHCCSelected = value;
    }

    /**
     * Gets the value of the isProgramBrochureInfoAvailable property.
     *
     * @return possible object is {@link String }
     */
    public String getIsProgramBrochureInfoAvailable() {
        return isProgramBrochureInfoAvailable;
    }

    /**
     * Sets the value of the isProgramBrochureInfoAvailable property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsProgramBrochureInfoAvailable(String value) {
        this.isProgramBrochureInfoAvailable = value;
    }

    /**
     * Gets the value of the sspLink property.
     *
     * @return possible object is {@link String }
     */
    public String getSspLink() {
        return sspLink;
    }

    /**
     * Sets the value of the sspLink property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSspLink(String value) {
        this.sspLink = value;
    }

    /**
     * Gets the value of the householdMembersList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getHouseholdMembersList() {
        // The getter returns the stored object itself, so changes made through it alter what is
        // marshalled.
        return householdMembersList;
    }

    /**
     * Sets the value of the householdMembersList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setHouseholdMembersList(MemberNameList value) {
        // The setter keeps the given reference, and passing null removes the element from the
        // output.
        this.householdMembersList = value;
    }

    /**
     * Gets the value of the membersWithSchoolStatusList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersWithSchoolStatusList() {
        return membersWithSchoolStatusList;
    }

    /**
     * Sets the value of the membersWithSchoolStatusList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersWithSchoolStatusList(MemberNameList value) {
        this.membersWithSchoolStatusList = value;
    }

    /**
     * Gets the value of the membersWhoOwnAssetList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersWhoOwnAssetList() {
        return membersWhoOwnAssetList;
    }

    /**
     * Sets the value of the membersWhoOwnAssetList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersWhoOwnAssetList(MemberNameList value) {
        this.membersWhoOwnAssetList = value;
    }

    /**
     * Gets the value of the assetTransferedList property.
     *
     * @return possible object is {@link AssetList }
     */
    public AssetList getAssetTransferedList() {
        return assetTransferedList;
    }

    /**
     * Sets the value of the assetTransferedList property.
     *
     * @param value allowed object is {@link AssetList }
     */
    public void setAssetTransferedList(AssetList value) {
        this.assetTransferedList = value;
    }

    /**
     * Gets the value of the incomeTypeList property.
     *
     * @return possible object is {@link IncomeList }
     */
    public IncomeList getIncomeTypeList() {
        return incomeTypeList;
    }

    /**
     * Sets the value of the incomeTypeList property.
     *
     * @param value allowed object is {@link IncomeList }
     */
    public void setIncomeTypeList(IncomeList value) {
        this.incomeTypeList = value;
    }

    /**
     * Gets the value of the jobQuitterList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getJobQuitterList() {
        return jobQuitterList;
    }

    /**
     * Sets the value of the jobQuitterList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setJobQuitterList(MemberNameList value) {
        this.jobQuitterList = value;
    }

    /**
     * Gets the value of the membersWithUnearnedIncomeList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersWithUnearnedIncomeList() {
        return membersWithUnearnedIncomeList;
    }

    /**
     * Sets the value of the membersWithUnearnedIncomeList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersWithUnearnedIncomeList(MemberNameList value) {
        this.membersWithUnearnedIncomeList = value;
    }

    /**
     * Gets the value of the sofTaxFilingStsTable property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSofTaxFilingStsTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SofTaxFilingStsTable }
     */
    public List<SofTaxFilingStsTable> getSofTaxFilingStsTable() {
        // The list is created lazily so the getter never returns null and additions are kept in
        // the object that gets marshalled.
        if (sofTaxFilingStsTable == null) {
            sofTaxFilingStsTable = new ArrayList<SofTaxFilingStsTable>();
        }
        return this.sofTaxFilingStsTable;
    }

    /**
     * Gets the value of the dependentList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getDependentList() {
        return dependentList;
    }

    /**
     * Sets the value of the dependentList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setDependentList(MemberNameList value) {
        this.dependentList = value;
    }

    /**
     * Gets the value of the sofResponsibleIndvForChildTable property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSofResponsibleIndvForChildTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SofResponsibleIndvForChildTable }
     */
    public List<SofResponsibleIndvForChildTable> getSofResponsibleIndvForChildTable() {
        // This uses the same lazy creation: an untouched list stays null, and the first getter
        // call replaces it with an empty list.
        if (sofResponsibleIndvForChildTable == null) {
            sofResponsibleIndvForChildTable = new ArrayList<SofResponsibleIndvForChildTable>();
        }
        return this.sofResponsibleIndvForChildTable;
    }

    /**
     * Gets the value of the expenseTypeList property.
     *
     * @return possible object is {@link ExpenseList }
     */
    public ExpenseList getExpenseTypeList() {
        return expenseTypeList;
    }

    /**
     * Sets the value of the expenseTypeList property.
     *
     * @param value allowed object is {@link ExpenseList }
     */
    public void setExpenseTypeList(ExpenseList value) {
        this.expenseTypeList = value;
    }

    /**
     * Gets the value of the sofAbsentParentInfoTable property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSofAbsentParentInfoTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link SofAbsentParentInfoTable }
     */
    public List<SofAbsentParentInfoTable> getSofAbsentParentInfoTable() {
        // This uses the same lazy creation. An empty list writes no sofAbsentParentInfoTable
        // elements.
        if (sofAbsentParentInfoTable == null) {
            sofAbsentParentInfoTable = new ArrayList<SofAbsentParentInfoTable>();
        }
        return this.sofAbsentParentInfoTable;
    }

    /**
     * Gets the value of the membersWithPrimaryCareProviderList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersWithPrimaryCareProviderList() {
        return membersWithPrimaryCareProviderList;
    }

    /**
     * Sets the value of the membersWithPrimaryCareProviderList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersWithPrimaryCareProviderList(MemberNameList value) {
        this.membersWithPrimaryCareProviderList = value;
    }

    /**
     * Gets the value of the membersWithThreeMonthsPrior property.
     *
     * @return possible object is {@link MemberMonthList }
     */
    public MemberMonthList getMembersWithThreeMonthsPrior() {
        return membersWithThreeMonthsPrior;
    }

    /**
     * Sets the value of the membersWithThreeMonthsPrior property.
     *
     * @param value allowed object is {@link MemberMonthList }
     */
    public void setMembersWithThreeMonthsPrior(MemberMonthList value) {
        this.membersWithThreeMonthsPrior = value;
    }

    /**
     * Gets the value of the unpaidBillList property.
     *
     * @return possible object is {@link BillList }
     */
    public BillList getUnpaidBillList() {
        return unpaidBillList;
    }

    /**
     * Sets the value of the unpaidBillList property.
     *
     * @param value allowed object is {@link BillList }
     */
    public void setUnpaidBillList(BillList value) {
        this.unpaidBillList = value;
    }

    /**
     * Gets the value of the membersWithPublicAssistBenftList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersWithPublicAssistBenftList() {
        return membersWithPublicAssistBenftList;
    }

    /**
     * Sets the value of the membersWithPublicAssistBenftList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersWithPublicAssistBenftList(MemberNameList value) {
        this.membersWithPublicAssistBenftList = value;
    }

    /**
     * Gets the value of the membersParticipatedInStrikeList property.
     *
     * @return possible object is {@link MemberNameList }
     */
    public MemberNameList getMembersParticipatedInStrikeList() {
        return membersParticipatedInStrikeList;
    }

    /**
     * Sets the value of the membersParticipatedInStrikeList property.
     *
     * @param value allowed object is {@link MemberNameList }
     */
    public void setMembersParticipatedInStrikeList(MemberNameList value) {
        this.membersParticipatedInStrikeList = value;
    }

    /**
     * Gets the value of the changesForNextMonthList property.
     *
     * @return possible object is {@link String }
     */
    public String getChangesForNextMonthList() {
        return changesForNextMonthList;
    }

    /**
     * Sets the value of the changesForNextMonthList property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChangesForNextMonthList(String value) {
        this.changesForNextMonthList = value;
    }

}
