package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for reviewFormTANFMonthlyReport complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="reviewFormTANFMonthlyReport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}sspLink"/>
 *         &lt;element ref="{}himUrl"/>
 *         &lt;element ref="{}isTANFDue"/>
 *         &lt;element ref="{}isSNAPDue"/>
 *         &lt;element ref="{}isSNAPInterviewRequired"/>
 *         &lt;element ref="{}isCCAPDue"/>
 *         &lt;element ref="{}isLIHEAPDue"/>
 *         &lt;element ref="{}isMADue"/>
 *         &lt;element ref="{}isMAACADue"/>
 *         &lt;element ref="{}isMANonACADue"/>
 *         &lt;element ref="{}isTANFMonthlyDue"/>
 *         &lt;element ref="{}reviewDueDate"/>
 *         &lt;element ref="{}reviewMonth"/>
 *         &lt;element ref="{}reviewYear"/>
 *         &lt;element ref="{}reviewMonthYear"/>
 *         &lt;element ref="{}monthPriorToReviewMonth"/>
 *         &lt;element ref="{}monthFollowingReviewMonth"/>
 *         &lt;element ref="{}appRecvDate"/>
 *         &lt;element ref="{}snapInterviewDate"/>
 *         &lt;element ref="{}isEmailNotificationChoosen"/>
 *         &lt;element ref="{}isTextNotificationChoosen"/>
 *         &lt;element ref="{}programListTable"/>
 *         &lt;element ref="{}individualsDueForReview"/>
 *         &lt;element ref="{}numbering"/>
 *         &lt;element ref="{}authRepInfoTable"/>
 *         &lt;element ref="{}householdMembTable"/>
 *         &lt;element ref="{}responsibleIndvForChild"/>
 *         &lt;element ref="{}schoolStsTable"/>
 *         &lt;element ref="{}taxFilingStsTable"/>
 *         &lt;element ref="{}householdEarnedIncomeTable"/>
 *         &lt;element ref="{}householdSelfEmpIncTable"/>
 *         &lt;element ref="{}unerndIncTable"/>
 *         &lt;element ref="{}healthCoverageExpenseTable"/>
 *         &lt;element ref="{}snapExpenseTable"/>
 *         &lt;element ref="{}courtOrderedExpenseTable"/>
 *         &lt;element ref="{}ccExpenseTable"/>
 *         &lt;element ref="{}medicalExpenseTable"/>
 *         &lt;element ref="{}absentParentInfoTable"/>
 *         &lt;element ref="{}householdAssetTable"/>
 *         &lt;element ref="{}vehiclesTable"/>
 *         &lt;element ref="{}childCareNeedsTable"/>
 *         &lt;element ref="{}childCareProviderTable"/>
 *         &lt;element ref="{}tanfMonthUsedTable"/>
 *         &lt;element ref="{}noticeTitleForm"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reviewFormTANFMonthlyReport", propOrder = { "sspLink", "himUrl", "isTANFDue", "isSNAPDue",
        "isSNAPInterviewRequired", "isCCAPDue", "isLIHEAPDue", "isMADue", "isMAACADue", "isMANonACADue",
        "isTANFMonthlyDue", "reviewDueDate", "reviewMonth", "reviewYear", "reviewMonthYear", "monthPriorToReviewMonth",
        "monthFollowingReviewMonth", "appRecvDate", "snapInterviewDate", "isEmailNotificationChoosen",
        "isTextNotificationChoosen", "programListTable", "individualsDueForReview", "numbering", "authRepInfoTable",
        "householdMembTable", "responsibleIndvForChild", "schoolStsTable", "taxFilingStsTable",
        "householdEarnedIncomeTable", "householdSelfEmpIncTable", "unerndIncTable", "healthCoverageExpenseTable",
        "snapExpenseTable", "courtOrderedExpenseTable", "ccExpenseTable", "medicalExpenseTable",
        "absentParentInfoTable", "householdAssetTable", "vehiclesTable", "childCareNeedsTable",
        "childCareProviderTable", "tanfMonthUsedTable", "noticeTitleForm" })
public class ReviewFormTANFMonthlyReport {

    // With FIELD access JAXB reads and writes these fields directly, not through the accessors.
    // Each field name is also its XML element name. Renaming a field here without changing the
    // matching propOrder entry makes JAXBContext creation fail. Keeping the two in step also keeps
    // the element name on output.
    @XmlElement(required = true)
    protected String sspLink;
    // Held as plain text. Nothing in this class checks that it is a well-formed URL, so whatever
    // the caller sets is written out unchanged.
    @XmlElement(required = true)
    protected String himUrl;
    // The due and required indicators are Strings, not booleans. No conversion, default or
    // allowed-value check happens here, so the caller decides the exact text that appears in the
    // XML.
    @XmlElement(required = true)
    protected String isTANFDue;
    @XmlElement(required = true)
    protected String isSNAPDue;
    @XmlElement(required = true)
    protected String isSNAPInterviewRequired;
    @XmlElement(required = true)
    protected String isCCAPDue;
    @XmlElement(required = true)
    protected String isLIHEAPDue;
    @XmlElement(required = true)
    protected String isMADue;
    @XmlElement(required = true)
    protected String isMAACADue;
    @XmlElement(required = true)
    protected String isMANonACADue;
    // The TANF monthly indicator is separate from isTANFDue. Setting one never changes the other.
    @XmlElement(required = true)
    protected String isTANFMonthlyDue;
    // All the dates and month/year parts are unparsed text. Nothing here keeps reviewMonthYear
    // consistent with reviewMonth and reviewYear. Nothing ties monthPriorToReviewMonth or
    // monthFollowingReviewMonth to the review month either. The caller must set them together.
    @XmlElement(required = true)
    protected String reviewDueDate;
    @XmlElement(required = true)
    protected String reviewMonth;
    @XmlElement(required = true)
    protected String reviewYear;
    @XmlElement(required = true)
    protected String reviewMonthYear;
    @XmlElement(required = true)
    protected String monthPriorToReviewMonth;
    @XmlElement(required = true)
    protected String monthFollowingReviewMonth;
    // These dates are also free text in whatever format the caller supplies. The class does no
    // parsing or ordering check.
    @XmlElement(required = true)
    protected String appRecvDate;
    @XmlElement(required = true)
    protected String snapInterviewDate;
    // The element names are taken from these field names as spelled. Changing the spelling here
    // changes the XML element name that consumers of the notice expect.
    @XmlElement(required = true)
    protected String isEmailNotificationChoosen;
    @XmlElement(required = true)
    protected String isTextNotificationChoosen;
    // required = true mirrors the schema but does not stop the field from being null in memory. A
    // list field stays null until its getter is first called or the unmarshaller fills it.
    @XmlElement(required = true)
    protected List<ProgramListTable> programListTable;
    @XmlElement(required = true)
    protected List<IndividualsDueForReview> individualsDueForReview;
    // Numbering and the authorized representative table are single objects with setters, unlike
    // the list-valued tables around them. They may be null until set.
    @XmlElement(required = true)
    protected Numbering numbering;
    @XmlElement(required = true)
    protected AuthRepInfoTable authRepInfoTable;
    // Every table from here down is a list with no setter. The only way to fill it is to add to
    // the list its getter returns.
    @XmlElement(required = true)
    protected List<HouseholdMembTable> householdMembTable;
    @XmlElement(required = true)
    protected List<ResponsibleIndvForChild> responsibleIndvForChild;
    @XmlElement(required = true)
    protected List<SchoolStsTable> schoolStsTable;
    @XmlElement(required = true)
    protected List<TaxFilingStsTable> taxFilingStsTable;
    @XmlElement(required = true)
    protected List<HouseholdEarnedIncomeTable> householdEarnedIncomeTable;
    @XmlElement(required = true)
    protected List<HouseholdSelfEmpIncTable> householdSelfEmpIncTable;
    @XmlElement(required = true)
    protected List<UnerndIncTable> unerndIncTable;
    @XmlElement(required = true)
    protected List<HealthCoverageExpenseTable> healthCoverageExpenseTable;
    @XmlElement(required = true)
    protected List<SnapExpenseTable> snapExpenseTable;
    @XmlElement(required = true)
    protected List<CourtOrderedExpenseTable> courtOrderedExpenseTable;
    @XmlElement(required = true)
    protected List<CcExpenseTable> ccExpenseTable;
    @XmlElement(required = true)
    protected List<MedicalExpenseTable> medicalExpenseTable;
    @XmlElement(required = true)
    protected List<AbsentParentInfoTable> absentParentInfoTable;
    @XmlElement(required = true)
    protected List<HouseholdAssetTable> householdAssetTable;
    @XmlElement(required = true)
    protected List<VehiclesTable> vehiclesTable;
    @XmlElement(required = true)
    protected List<ChildCareNeedsTable> childCareNeedsTable;
    @XmlElement(required = true)
    protected List<ChildCareProviderTable> childCareProviderTable;
    @XmlElement(required = true)
    protected List<TanfMonthUsedTable> tanfMonthUsedTable;
    // Last entry in propOrder, so on output this element follows every table above it.
    @XmlElement(required = true)
    protected String noticeTitleForm;

    /**
     * Gets the value of the sspLink property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSspLink() {
        // Returns null if the value was never set and was absent from the input that was
        // unmarshalled.
        return sspLink;
    }

    /**
     * Sets the value of the sspLink property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSspLink(String value) {
        // Stores the reference as given, with no trimming, validation or copy. A later set simply
        // replaces it.
        this.sspLink = value;
    }

    /**
     * Gets the value of the himUrl property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHimUrl() {
        return himUrl;
    }

    /**
     * Sets the value of the himUrl property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHimUrl(String value) {
        this.himUrl = value;
    }

    /**
     * Gets the value of the isTANFDue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsTANFDue() {
        // May be null; callers comparing it should put the constant first or check for null.
        return isTANFDue;
    }

    /**
     * Sets the value of the isTANFDue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsTANFDue(String value) {
        // Any text is accepted; no check ties it to the other due indicators.
        this.isTANFDue = value;
    }

    /**
     * Gets the value of the isSNAPDue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPDue() {
        return isSNAPDue;
    }

    /**
     * Sets the value of the isSNAPDue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPDue(String value) {
        this.isSNAPDue = value;
    }

    /**
     * Gets the value of the isSNAPInterviewRequired property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPInterviewRequired() {
        return isSNAPInterviewRequired;
    }

    /**
     * Sets the value of the isSNAPInterviewRequired property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPInterviewRequired(String value) {
        this.isSNAPInterviewRequired = value;
    }

    /**
     * Gets the value of the isCCAPDue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsCCAPDue() {
        return isCCAPDue;
    }

    /**
     * Sets the value of the isCCAPDue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsCCAPDue(String value) {
        this.isCCAPDue = value;
    }

    /**
     * Gets the value of the isLIHEAPDue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLIHEAPDue() {
        return isLIHEAPDue;
    }

    /**
     * Sets the value of the isLIHEAPDue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLIHEAPDue(String value) {
        this.isLIHEAPDue = value;
    }

    /**
     * Gets the value of the isMADue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsMADue() {
        return isMADue;
    }

    /**
     * Sets the value of the isMADue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsMADue(String value) {
        this.isMADue = value;
    }

    /**
     * Gets the value of the isMAACADue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsMAACADue() {
        return isMAACADue;
    }

    /**
     * Sets the value of the isMAACADue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsMAACADue(String value) {
        this.isMAACADue = value;
    }

    /**
     * Gets the value of the isMANonACADue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsMANonACADue() {
        return isMANonACADue;
    }

    /**
     * Sets the value of the isMANonACADue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsMANonACADue(String value) {
        this.isMANonACADue = value;
    }

    /**
     * Gets the value of the isTANFMonthlyDue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsTANFMonthlyDue() {
        return isTANFMonthlyDue;
    }

    /**
     * Sets the value of the isTANFMonthlyDue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsTANFMonthlyDue(String value) {
        this.isTANFMonthlyDue = value;
    }

    /**
     * Gets the value of the reviewDueDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReviewDueDate() {
        // Returned exactly as stored; no date parsing is done here.
        return reviewDueDate;
    }

    /**
     * Sets the value of the reviewDueDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReviewDueDate(String value) {
        // Format is whatever the caller passes; the class imposes none.
        this.reviewDueDate = value;
    }

    /**
     * Gets the value of the reviewMonth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReviewMonth() {
        return reviewMonth;
    }

    /**
     * Sets the value of the reviewMonth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReviewMonth(String value) {
        this.reviewMonth = value;
    }

    /**
     * Gets the value of the reviewYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReviewYear() {
        return reviewYear;
    }

    /**
     * Sets the value of the reviewYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReviewYear(String value) {
        this.reviewYear = value;
    }

    /**
     * Gets the value of the reviewMonthYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReviewMonthYear() {
        // Not derived from reviewMonth and reviewYear; it only holds what was set.
        return reviewMonthYear;
    }

    /**
     * Sets the value of the reviewMonthYear property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReviewMonthYear(String value) {
        // Setting this does not update reviewMonth or reviewYear, nor the reverse.
        this.reviewMonthYear = value;
    }

    /**
     * Gets the value of the monthPriorToReviewMonth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonthPriorToReviewMonth() {
        return monthPriorToReviewMonth;
    }

    /**
     * Sets the value of the monthPriorToReviewMonth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMonthPriorToReviewMonth(String value) {
        this.monthPriorToReviewMonth = value;
    }

    /**
     * Gets the value of the monthFollowingReviewMonth property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMonthFollowingReviewMonth() {
        return monthFollowingReviewMonth;
    }

    /**
     * Sets the value of the monthFollowingReviewMonth property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMonthFollowingReviewMonth(String value) {
        this.monthFollowingReviewMonth = value;
    }

    /**
     * Gets the value of the appRecvDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAppRecvDate() {
        return appRecvDate;
    }

    /**
     * Sets the value of the appRecvDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAppRecvDate(String value) {
        this.appRecvDate = value;
    }

    /**
     * Gets the value of the snapInterviewDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSnapInterviewDate() {
        return snapInterviewDate;
    }

    /**
     * Sets the value of the snapInterviewDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSnapInterviewDate(String value) {
        this.snapInterviewDate = value;
    }

    /**
     * Gets the value of the isEmailNotificationChoosen property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsEmailNotificationChoosen() {
        return isEmailNotificationChoosen;
    }

    /**
     * Sets the value of the isEmailNotificationChoosen property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsEmailNotificationChoosen(String value) {
        this.isEmailNotificationChoosen = value;
    }

    /**
     * Gets the value of the isTextNotificationChoosen property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsTextNotificationChoosen() {
        return isTextNotificationChoosen;
    }

    /**
     * Sets the value of the isTextNotificationChoosen property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsTextNotificationChoosen(String value) {
        this.isTextNotificationChoosen = value;
    }

    /**
     * Gets the value of the programListTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the programListTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProgramListTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramListTable }
     * 
     * 
     */
    public List<ProgramListTable> getProgramListTable() {
        // The list is created on first call, so callers can add to it without a null check. After
        // this runs, the field is never null again for this object.
        if (programListTable == null) {
            programListTable = new ArrayList<ProgramListTable>();
        }
        // Every call returns the same list instance, so changes made through one reference are
        // seen through all others.
        return this.programListTable;
    }

    /**
     * Gets the value of the individualsDueForReview property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the individualsDueForReview property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIndividualsDueForReview().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndividualsDueForReview }
     * 
     * 
     */
    public List<IndividualsDueForReview> getIndividualsDueForReview() {
        // Calling this just to read the size also creates the list. An empty list marshals to no
        // elements.
        if (individualsDueForReview == null) {
            individualsDueForReview = new ArrayList<IndividualsDueForReview>();
        }
        return this.individualsDueForReview;
    }

    /**
     * Gets the value of the numbering property.
     * 
     * @return possible object is {@link Numbering }
     * 
     */
    public Numbering getNumbering() {
        // Unlike the list getters, this does not create a default object. It can return null.
        return numbering;
    }

    /**
     * Sets the value of the numbering property.
     * 
     * @param value
     *            allowed object is {@link Numbering }
     * 
     */
    public void setNumbering(Numbering value) {
        // Replaces the held reference; the previous object is not touched or copied.
        this.numbering = value;
    }

    /**
     * Gets the value of the authRepInfoTable property.
     * 
     * @return possible object is {@link AuthRepInfoTable }
     * 
     */
    public AuthRepInfoTable getAuthRepInfoTable() {
        // Can return null when no representative table was set or read in.
        return authRepInfoTable;
    }

    /**
     * Sets the value of the authRepInfoTable property.
     * 
     * @param value
     *            allowed object is {@link AuthRepInfoTable }
     * 
     */
    public void setAuthRepInfoTable(AuthRepInfoTable value) {
        // Passing null clears the value.
        this.authRepInfoTable = value;
    }

    /**
     * Gets the value of the householdMembTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the householdMembTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHouseholdMembTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdMembTable }
     * 
     * 
     */
    public List<HouseholdMembTable> getHouseholdMembTable() {
        // Once a list exists there is no way to reset the field to null from outside. Clearing the
        // returned list is the only way to empty it.
        if (householdMembTable == null) {
            householdMembTable = new ArrayList<HouseholdMembTable>();
        }
        return this.householdMembTable;
    }

    /**
     * Gets the value of the responsibleIndvForChild property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the responsibleIndvForChild property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getResponsibleIndvForChild().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResponsibleIndvForChild }
     * 
     * 
     */
    public List<ResponsibleIndvForChild> getResponsibleIndvForChild() {
        // Lazily created like the other tables. The null check is what lets a freshly built object
        // be filled without setup.
        if (responsibleIndvForChild == null) {
            responsibleIndvForChild = new ArrayList<ResponsibleIndvForChild>();
        }
        return this.responsibleIndvForChild;
    }

    /**
     * Gets the value of the schoolStsTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the schoolStsTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSchoolStsTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SchoolStsTable }
     * 
     * 
     */
    public List<SchoolStsTable> getSchoolStsTable() {
        // Duplicate entries are allowed; the list keeps items in insertion order, which is also
        // their output order.
        if (schoolStsTable == null) {
            schoolStsTable = new ArrayList<SchoolStsTable>();
        }
        return this.schoolStsTable;
    }

    /**
     * Gets the value of the taxFilingStsTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the taxFilingStsTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTaxFilingStsTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxFilingStsTable }
     * 
     * 
     */
    public List<TaxFilingStsTable> getTaxFilingStsTable() {
        // The returned list is the stored one, so removing items through it removes them from the
        // notice.
        if (taxFilingStsTable == null) {
            taxFilingStsTable = new ArrayList<TaxFilingStsTable>();
        }
        return this.taxFilingStsTable;
    }

    /**
     * Gets the value of the householdEarnedIncomeTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the householdEarnedIncomeTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHouseholdEarnedIncomeTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdEarnedIncomeTable }
     * 
     * 
     */
    public List<HouseholdEarnedIncomeTable> getHouseholdEarnedIncomeTable() {
        // Created on first access; reading it on an object built from XML returns the unmarshalled
        // entries.
        if (householdEarnedIncomeTable == null) {
            householdEarnedIncomeTable = new ArrayList<HouseholdEarnedIncomeTable>();
        }
        return this.householdEarnedIncomeTable;
    }

    /**
     * Gets the value of the householdSelfEmpIncTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the householdSelfEmpIncTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHouseholdSelfEmpIncTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdSelfEmpIncTable }
     * 
     * 
     */
    public List<HouseholdSelfEmpIncTable> getHouseholdSelfEmpIncTable() {
        // Same lazy pattern; no setter exists, so entries can only be added through this list.
        if (householdSelfEmpIncTable == null) {
            householdSelfEmpIncTable = new ArrayList<HouseholdSelfEmpIncTable>();
        }
        return this.householdSelfEmpIncTable;
    }

    /**
     * Gets the value of the unerndIncTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the unerndIncTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUnerndIncTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UnerndIncTable }
     * 
     * 
     */
    public List<UnerndIncTable> getUnerndIncTable() {
        // The name is used as it stands; it is also the XML element name.
        if (unerndIncTable == null) {
            unerndIncTable = new ArrayList<UnerndIncTable>();
        }
        return this.unerndIncTable;
    }

    /**
     * Gets the value of the healthCoverageExpenseTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the healthCoverageExpenseTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHealthCoverageExpenseTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HealthCoverageExpenseTable }
     * 
     * 
     */
    public List<HealthCoverageExpenseTable> getHealthCoverageExpenseTable() {
        // The returned list may be empty but is never null.
        if (healthCoverageExpenseTable == null) {
            healthCoverageExpenseTable = new ArrayList<HealthCoverageExpenseTable>();
        }
        return this.healthCoverageExpenseTable;
    }

    /**
     * Gets the value of the snapExpenseTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the snapExpenseTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSnapExpenseTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SnapExpenseTable }
     * 
     * 
     */
    public List<SnapExpenseTable> getSnapExpenseTable() {
        // Items appear in the output in the order they were added.
        if (snapExpenseTable == null) {
            snapExpenseTable = new ArrayList<SnapExpenseTable>();
        }
        return this.snapExpenseTable;
    }

    /**
     * Gets the value of the courtOrderedExpenseTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the courtOrderedExpenseTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCourtOrderedExpenseTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CourtOrderedExpenseTable }
     * 
     * 
     */
    public List<CourtOrderedExpenseTable> getCourtOrderedExpenseTable() {
        // The list is shared with this object, not copied.
        if (courtOrderedExpenseTable == null) {
            courtOrderedExpenseTable = new ArrayList<CourtOrderedExpenseTable>();
        }
        return this.courtOrderedExpenseTable;
    }

    /**
     * Gets the value of the ccExpenseTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the ccExpenseTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCcExpenseTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CcExpenseTable }
     * 
     * 
     */
    public List<CcExpenseTable> getCcExpenseTable() {
        // The name is kept as written; it also matches the XML element name.
        if (ccExpenseTable == null) {
            ccExpenseTable = new ArrayList<CcExpenseTable>();
        }
        return this.ccExpenseTable;
    }

    /**
     * Gets the value of the medicalExpenseTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the medicalExpenseTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMedicalExpenseTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicalExpenseTable }
     * 
     * 
     */
    public List<MedicalExpenseTable> getMedicalExpenseTable() {
        // First call creates an empty list that later calls reuse.
        if (medicalExpenseTable == null) {
            medicalExpenseTable = new ArrayList<MedicalExpenseTable>();
        }
        return this.medicalExpenseTable;
    }

    /**
     * Gets the value of the absentParentInfoTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the absentParentInfoTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAbsentParentInfoTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AbsentParentInfoTable }
     * 
     * 
     */
    public List<AbsentParentInfoTable> getAbsentParentInfoTable() {
        // Because the list is created here, a caller that never calls this leaves the field null.
        if (absentParentInfoTable == null) {
            absentParentInfoTable = new ArrayList<AbsentParentInfoTable>();
        }
        return this.absentParentInfoTable;
    }

    /**
     * Gets the value of the householdAssetTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the householdAssetTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHouseholdAssetTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdAssetTable }
     * 
     * 
     */
    public List<HouseholdAssetTable> getHouseholdAssetTable() {
        // Adding null entries is not prevented by the list itself.
        if (householdAssetTable == null) {
            householdAssetTable = new ArrayList<HouseholdAssetTable>();
        }
        return this.householdAssetTable;
    }

    // Returns the live vehicles list, creating an empty one on first call. There is no setter, so
    // entries are added through the returned list.
    public List<VehiclesTable> getVehiclesTable() {
        if (vehiclesTable == null) {
            vehiclesTable = new ArrayList<VehiclesTable>();
        }
        return this.vehiclesTable;
    }

    /**
     * Gets the value of the childCareNeedsTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the childCareNeedsTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChildCareNeedsTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildCareNeedsTable }
     * 
     * 
     */
    public List<ChildCareNeedsTable> getChildCareNeedsTable() {
        // Same lazy creation; never returns null.
        if (childCareNeedsTable == null) {
            childCareNeedsTable = new ArrayList<ChildCareNeedsTable>();
        }
        return this.childCareNeedsTable;
    }

    /**
     * Gets the value of the childCareProviderTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the childCareProviderTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChildCareProviderTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildCareProviderTable }
     * 
     * 
     */
    public List<ChildCareProviderTable> getChildCareProviderTable() {
        // The list reference is kept by this object; changes through it are part of the notice.
        if (childCareProviderTable == null) {
            childCareProviderTable = new ArrayList<ChildCareProviderTable>();
        }
        return this.childCareProviderTable;
    }

    /**
     * Gets the value of the tanfMonthUsedTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the tanfMonthUsedTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTanfMonthUsedTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TanfMonthUsedTable }
     * 
     * 
     */
    public List<TanfMonthUsedTable> getTanfMonthUsedTable() {
        // Last of the list tables; created on first access like the others.
        if (tanfMonthUsedTable == null) {
            tanfMonthUsedTable = new ArrayList<TanfMonthUsedTable>();
        }
        return this.tanfMonthUsedTable;
    }

    /**
     * Gets the value of the noticeTitleForm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNoticeTitleForm() {
        // Null until set or read in from input.
        return noticeTitleForm;
    }

    // The parameter has the same name as the field. Without the this prefix the assignment would
    // target the parameter, and the field would keep its old value.
    public void setNoticeTitleForm(String noticeTitleForm) {
        this.noticeTitleForm = noticeTitleForm;
    }
}
