package gov.lanvotro.nextgen.co.util.xsd.schema;

import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTracksInitialHistoryQuestionnaireChilds;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ReminderToReportChanges;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ReviewFormTANFMonthlyReport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for formData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formData", propOrder = {
    "systemDate",
    "caseNum",
    "caseName",
    "piName",
    "piPersonId",
    "piDOB",
    "selectedPersonName",
    "selectedPersonFirstName",
    "selectedPersonMiddleName",
    "selectedPersonLastName",
    "selectedPersonPersonId",
    "selectedPersonDOB",
    "selectedPersonSSN",
    "selectedPersonGender",
    "selectedPersonAlienRegNum",
    "selectedPersonDiffAliasName",
    "selectedPersonInitialCountyOfOrg",
    "selectedPersonInitialDateOfEntry",
    "selectedPersonResAdd",
    "selectedPersonResCounty",
    "selectedPersonMailingAdd",
    "birthStateOfChild",
    "stateTribeVerified",
    "generateWorkerCounty",
    "resAdd",
    "resInd",
    "mailingAdd",
    "phoneNum",
    "phoneType",
    "emailAdd",
    "emailType",
    "countyOfficeNm",
    "countyOffAdd",
    "countyPhoneNum",
    "caseMgr",
    "caseMgrOffice",
    "caseMgrAdd",
    "caseMgrPhone",
    "caseMgrFax",
    "worcCaseMgr",
    "worcCaseMgrAgency",
    "worcCaseMgrPhone",
    "worcCaseMgrFax",
    "worcAssmAct",
    "worcAssmActivityStartDt",
    "worcAssmActivityEndDt",
    "worcAssmActivityHrs",
    "authRepName",
    "authRepMailingAdd",
    "authRepPhoneNum",
    "authRepPhoneType",
    "authRepEmailAdd",
    "authRepEmailType",
    "recNonMedicalNotice",
    "ebtCard",
    "snapRecent",
    "tnafRedet",
    "protectivePayeeName",
    "protectivePayeeMailingAdd",
    "protectivePayeePhoneNum",
    "householdSize",
    "assistUnitSize",
    "monthlyIncomeStandard",
    "grossEarnIncAmt",
    "grossUnearnIncomeAmt",
    "childSupportAmt",
    "sixMonthReportDueDt",
    "anticipatedSNAPEffectiveEndDt",
    "redRecDueDt",
    "applicationReceivedDateRefugeeCashAssistance",
    "paymentRequestDate",
    "paymentType",
    "snapWorkPart",
    "dynamicVariables",
    "householdMemberTable",
    "childReceivingTanf",
    "earnedIncomeTable",
    "unearnedIncomeTable",
    "selfemployedIncomeTable",
    "resourcesTable",
    "vehicleTable",
    "chdSptDpdtCareAlimExpTable",
    "childCareExpensesTable",
    "medicalExpensesTable",
    "shelterUtilityExpenseTable",
    "selectedPersonAliasTable",
    "worcJobWeekDtlsTable",
    "childerns",
    "reminderToReportChanges",
    "reviewFormTANFMonthlyReport"
})
public class FormData {

    protected String systemDate;
    protected String caseNum;
    protected String caseName;
    protected String piName;
    protected String piPersonId;
    protected String piDOB;
    protected String selectedPersonName;
    protected String selectedPersonFirstName;
    protected String selectedPersonMiddleName;
    protected String selectedPersonLastName;
    protected String selectedPersonPersonId;
    protected String selectedPersonDOB;
    protected String selectedPersonSSN;
    protected String selectedPersonGender;
    protected String selectedPersonAlienRegNum;
    protected String selectedPersonDiffAliasName;
    protected String selectedPersonInitialCountyOfOrg;
    protected String selectedPersonInitialDateOfEntry;
    protected String selectedPersonResAdd;
    protected String selectedPersonResCounty;
    protected String selectedPersonMailingAdd;
    protected String birthStateOfChild;
    protected String stateTribeVerified;
    protected String generateWorkerCounty;
    protected String resAdd;
    protected String resInd;
    protected String mailingAdd;
    protected String phoneNum;
    protected String phoneType;
    protected String emailAdd;
    protected String emailType;
    protected String countyOfficeNm;
    protected String countyOffAdd;
    protected String countyPhoneNum;
    protected String caseMgr;
    protected String caseMgrOffice;
    protected String caseMgrAdd;
    protected String caseMgrPhone;
    protected String caseMgrFax;
    protected String worcCaseMgr;
    protected String worcCaseMgrAgency;
    protected String worcCaseMgrPhone;
    protected String worcCaseMgrFax;
    protected String worcAssmAct;
    protected String worcAssmActivityStartDt;
    protected String worcAssmActivityEndDt;
    protected String worcAssmActivityHrs;
    protected String authRepName;
    protected String authRepMailingAdd;
    protected String authRepPhoneNum;
    protected String authRepPhoneType;
    protected String authRepEmailAdd;
    protected String authRepEmailType;
    protected String recNonMedicalNotice;
    protected String ebtCard;
    protected String snapRecent;
    protected String tnafRedet;
    protected String protectivePayeeName;
    protected String protectivePayeeMailingAdd;
    protected String protectivePayeePhoneNum;
    protected String householdSize;
    protected String assistUnitSize;
    protected String monthlyIncomeStandard;
    protected String grossEarnIncAmt;
    protected String grossUnearnIncomeAmt;
    protected String childSupportAmt;
    protected String sixMonthReportDueDt;
    protected String anticipatedSNAPEffectiveEndDt;
    protected String redRecDueDt;
    protected String applicationReceivedDateRefugeeCashAssistance;
    protected String paymentRequestDate;
    protected String paymentType;
    protected String snapWorkPart;
    protected DynamicVariables dynamicVariables;
    @XmlElement(required = true)
    protected List<HouseholdMemberTable> householdMemberTable;
    @XmlElement(required = true)
    protected List<ChildReceivingTanfTable> childReceivingTanf;
    protected EarnedIncomeTable earnedIncomeTable;
    protected UnearnedIncomeTable unearnedIncomeTable;
    protected SelfemployedIncomeTable selfemployedIncomeTable;
    protected ResourcesTable resourcesTable;
    protected VehicleTable vehicleTable;
    protected ChdSptDpdtCareAlimExpTable chdSptDpdtCareAlimExpTable;
    protected ChildCareExpenseTable childCareExpensesTable;
    protected MedicalExpensesTable medicalExpensesTable;
    protected ShelterUtilityExpenseTable shelterUtilityExpenseTable;
    protected SelectedPersonAliasTable selectedPersonAliasTable;
    protected WorcJobWeekDtlsTable worcJobWeekDtlsTable;
    protected HealthTracksInitialHistoryQuestionnaireChilds childerns;
    protected ReminderToReportChanges reminderToReportChanges;
    protected ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport;

    /**
     * Gets the value of the systemDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemDate() {
        return systemDate;
    }

    /**
     * Sets the value of the systemDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemDate(String value) {
        this.systemDate = value;
    }

    /**
     * Gets the value of the caseNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNum() {
        return caseNum;
    }

    /**
     * Sets the value of the caseNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNum(String value) {
        this.caseNum = value;
    }

    /**
     * Gets the value of the caseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseName() {
        return caseName;
    }

    /**
     * Sets the value of the caseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseName(String value) {
        this.caseName = value;
    }

    /**
     * Gets the value of the piName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiName() {
        return piName;
    }

    /**
     * Sets the value of the piName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiName(String value) {
        this.piName = value;
    }

    /**
     * Gets the value of the piPersonId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiPersonId() {
        return piPersonId;
    }

    /**
     * Sets the value of the piPersonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiPersonId(String value) {
        this.piPersonId = value;
    }

    /**
     * Gets the value of the piDOB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiDOB() {
        return piDOB;
    }

    /**
     * Sets the value of the piDOB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiDOB(String value) {
        this.piDOB = value;
    }

    /**
     * Gets the value of the selectedPersonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonName() {
        return selectedPersonName;
    }

    /**
     * Sets the value of the selectedPersonName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonName(String value) {
        this.selectedPersonName = value;
    }

    /**
     * Gets the value of the selectedPersonFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonFirstName() {
        return selectedPersonFirstName;
    }

    /**
     * Sets the value of the selectedPersonFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonFirstName(String value) {
        this.selectedPersonFirstName = value;
    }

    /**
     * Gets the value of the selectedPersonMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonMiddleName() {
        return selectedPersonMiddleName;
    }

    /**
     * Sets the value of the selectedPersonMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonMiddleName(String value) {
        this.selectedPersonMiddleName = value;
    }

    /**
     * Gets the value of the selectedPersonLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonLastName() {
        return selectedPersonLastName;
    }

    /**
     * Sets the value of the selectedPersonLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonLastName(String value) {
        this.selectedPersonLastName = value;
    }

    /**
     * Gets the value of the selectedPersonPersonId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonPersonId() {
        return selectedPersonPersonId;
    }

    /**
     * Sets the value of the selectedPersonPersonId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonPersonId(String value) {
        this.selectedPersonPersonId = value;
    }

    /**
     * Gets the value of the selectedPersonDOB property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonDOB() {
        return selectedPersonDOB;
    }

    /**
     * Sets the value of the selectedPersonDOB property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonDOB(String value) {
        this.selectedPersonDOB = value;
    }

    /**
     * Gets the value of the selectedPersonSSN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonSSN() {
        return selectedPersonSSN;
    }

    /**
     * Sets the value of the selectedPersonSSN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonSSN(String value) {
        this.selectedPersonSSN = value;
    }

    /**
     * Gets the value of the selectedPersonGender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonGender() {
        return selectedPersonGender;
    }

    /**
     * Sets the value of the selectedPersonGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonGender(String value) {
        this.selectedPersonGender = value;
    }

    /**
     * Gets the value of the selectedPersonAlienRegNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonAlienRegNum() {
        return selectedPersonAlienRegNum;
    }

    /**
     * Sets the value of the selectedPersonAlienRegNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonAlienRegNum(String value) {
        this.selectedPersonAlienRegNum = value;
    }

    /**
     * Gets the value of the selectedPersonDiffAliasName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonDiffAliasName() {
        return selectedPersonDiffAliasName;
    }

    /**
     * Sets the value of the selectedPersonDiffAliasName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonDiffAliasName(String value) {
        this.selectedPersonDiffAliasName = value;
    }

    /**
     * Gets the value of the selectedPersonInitialCountyOfOrg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonInitialCountyOfOrg() {
        return selectedPersonInitialCountyOfOrg;
    }

    /**
     * Sets the value of the selectedPersonInitialCountyOfOrg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonInitialCountyOfOrg(String value) {
        this.selectedPersonInitialCountyOfOrg = value;
    }

    /**
     * Gets the value of the selectedPersonInitialDateOfEntry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonInitialDateOfEntry() {
        return selectedPersonInitialDateOfEntry;
    }

    /**
     * Sets the value of the selectedPersonInitialDateOfEntry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonInitialDateOfEntry(String value) {
        this.selectedPersonInitialDateOfEntry = value;
    }

    /**
     * Gets the value of the selectedPersonResAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonResAdd() {
        return selectedPersonResAdd;
    }

    /**
     * Sets the value of the selectedPersonResAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonResAdd(String value) {
        this.selectedPersonResAdd = value;
    }

    /**
     * Gets the value of the selectedPersonResCounty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonResCounty() {
        return selectedPersonResCounty;
    }

    /**
     * Sets the value of the selectedPersonResCounty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonResCounty(String value) {
        this.selectedPersonResCounty = value;
    }

    /**
     * Gets the value of the selectedPersonMailingAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSelectedPersonMailingAdd() {
        return selectedPersonMailingAdd;
    }

    /**
     * Sets the value of the selectedPersonMailingAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSelectedPersonMailingAdd(String value) {
        this.selectedPersonMailingAdd = value;
    }

    /**
     * Gets the value of the birthStateOfChild property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthStateOfChild() {
        return birthStateOfChild;
    }

    /**
     * Sets the value of the birthStateOfChild property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthStateOfChild(String value) {
        this.birthStateOfChild = value;
    }

    /**
     * Gets the value of the stateTribeVerified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateTribeVerified() {
        return stateTribeVerified;
    }

    /**
     * Sets the value of the stateTribeVerified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateTribeVerified(String value) {
        this.stateTribeVerified = value;
    }

    /**
     * Gets the value of the generateWorkerCounty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGenerateWorkerCounty() {
        return generateWorkerCounty;
    }

    /**
     * Sets the value of the generateWorkerCounty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGenerateWorkerCounty(String value) {
        this.generateWorkerCounty = value;
    }

    /**
     * Gets the value of the resAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResAdd() {
        return resAdd;
    }

    /**
     * Sets the value of the resAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResAdd(String value) {
        this.resAdd = value;
    }

    /**
     * Gets the value of the resInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResInd() {
        return resInd;
    }

    /**
     * Sets the value of the resInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResInd(String value) {
        this.resInd = value;
    }

    /**
     * Gets the value of the mailingAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAdd() {
        return mailingAdd;
    }

    /**
     * Sets the value of the mailingAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAdd(String value) {
        this.mailingAdd = value;
    }

    /**
     * Gets the value of the phoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Sets the value of the phoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneNum(String value) {
        this.phoneNum = value;
    }

    /**
     * Gets the value of the phoneType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhoneType() {
        return phoneType;
    }

    /**
     * Sets the value of the phoneType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhoneType(String value) {
        this.phoneType = value;
    }

    /**
     * Gets the value of the emailAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAdd() {
        return emailAdd;
    }

    /**
     * Sets the value of the emailAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAdd(String value) {
        this.emailAdd = value;
    }

    /**
     * Gets the value of the emailType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailType() {
        return emailType;
    }

    /**
     * Sets the value of the emailType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailType(String value) {
        this.emailType = value;
    }

    /**
     * Gets the value of the countyOfficeNm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyOfficeNm() {
        return countyOfficeNm;
    }

    /**
     * Sets the value of the countyOfficeNm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyOfficeNm(String value) {
        this.countyOfficeNm = value;
    }

    /**
     * Gets the value of the countyOffAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyOffAdd() {
        return countyOffAdd;
    }

    /**
     * Sets the value of the countyOffAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyOffAdd(String value) {
        this.countyOffAdd = value;
    }

    /**
     * Gets the value of the countyPhoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyPhoneNum() {
        return countyPhoneNum;
    }

    /**
     * Sets the value of the countyPhoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyPhoneNum(String value) {
        this.countyPhoneNum = value;
    }

    /**
     * Gets the value of the caseMgr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseMgr() {
        return caseMgr;
    }

    /**
     * Sets the value of the caseMgr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseMgr(String value) {
        this.caseMgr = value;
    }

    /**
     * Gets the value of the caseMgrOffice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseMgrOffice() {
        return caseMgrOffice;
    }

    /**
     * Sets the value of the caseMgrOffice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseMgrOffice(String value) {
        this.caseMgrOffice = value;
    }

    /**
     * Gets the value of the caseMgrAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseMgrAdd() {
        return caseMgrAdd;
    }

    /**
     * Sets the value of the caseMgrAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseMgrAdd(String value) {
        this.caseMgrAdd = value;
    }

    /**
     * Gets the value of the caseMgrPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseMgrPhone() {
        return caseMgrPhone;
    }

    /**
     * Sets the value of the caseMgrPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseMgrPhone(String value) {
        this.caseMgrPhone = value;
    }

    /**
     * Gets the value of the caseMgrFax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseMgrFax() {
        return caseMgrFax;
    }

    /**
     * Sets the value of the caseMgrFax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseMgrFax(String value) {
        this.caseMgrFax = value;
    }

    /**
     * Gets the value of the worcCaseMgr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcCaseMgr() {
        return worcCaseMgr;
    }

    /**
     * Sets the value of the worcCaseMgr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcCaseMgr(String value) {
        this.worcCaseMgr = value;
    }

    /**
     * Gets the value of the worcCaseMgrAgency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcCaseMgrAgency() {
        return worcCaseMgrAgency;
    }

    /**
     * Sets the value of the worcCaseMgrAgency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcCaseMgrAgency(String value) {
        this.worcCaseMgrAgency = value;
    }

    /**
     * Gets the value of the worcCaseMgrPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcCaseMgrPhone() {
        return worcCaseMgrPhone;
    }

    /**
     * Sets the value of the worcCaseMgrPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcCaseMgrPhone(String value) {
        this.worcCaseMgrPhone = value;
    }

    /**
     * Gets the value of the worcCaseMgrFax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcCaseMgrFax() {
        return worcCaseMgrFax;
    }

    /**
     * Sets the value of the worcCaseMgrFax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcCaseMgrFax(String value) {
        this.worcCaseMgrFax = value;
    }

    /**
     * Gets the value of the worcAssmAct property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcAssmAct() {
        return worcAssmAct;
    }

    /**
     * Sets the value of the worcAssmAct property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcAssmAct(String value) {
        this.worcAssmAct = value;
    }

    /**
     * Gets the value of the worcAssmActivityStartDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcAssmActivityStartDt() {
        return worcAssmActivityStartDt;
    }

    /**
     * Sets the value of the worcAssmActivityStartDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcAssmActivityStartDt(String value) {
        this.worcAssmActivityStartDt = value;
    }

    /**
     * Gets the value of the worcAssmActivityEndDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcAssmActivityEndDt() {
        return worcAssmActivityEndDt;
    }

    /**
     * Sets the value of the worcAssmActivityEndDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcAssmActivityEndDt(String value) {
        this.worcAssmActivityEndDt = value;
    }

    /**
     * Gets the value of the worcAssmActivityHrs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorcAssmActivityHrs() {
        return worcAssmActivityHrs;
    }

    /**
     * Sets the value of the worcAssmActivityHrs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorcAssmActivityHrs(String value) {
        this.worcAssmActivityHrs = value;
    }

    /**
     * Gets the value of the authRepName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepName() {
        return authRepName;
    }

    /**
     * Sets the value of the authRepName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepName(String value) {
        this.authRepName = value;
    }

    /**
     * Gets the value of the authRepMailingAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepMailingAdd() {
        return authRepMailingAdd;
    }

    /**
     * Sets the value of the authRepMailingAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepMailingAdd(String value) {
        this.authRepMailingAdd = value;
    }

    /**
     * Gets the value of the authRepPhoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepPhoneNum() {
        return authRepPhoneNum;
    }

    /**
     * Sets the value of the authRepPhoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepPhoneNum(String value) {
        this.authRepPhoneNum = value;
    }

    /**
     * Gets the value of the authRepPhoneType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepPhoneType() {
        return authRepPhoneType;
    }

    /**
     * Sets the value of the authRepPhoneType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepPhoneType(String value) {
        this.authRepPhoneType = value;
    }

    /**
     * Gets the value of the authRepEmailAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepEmailAdd() {
        return authRepEmailAdd;
    }

    /**
     * Sets the value of the authRepEmailAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepEmailAdd(String value) {
        this.authRepEmailAdd = value;
    }

    /**
     * Gets the value of the authRepEmailType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthRepEmailType() {
        return authRepEmailType;
    }

    /**
     * Sets the value of the authRepEmailType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthRepEmailType(String value) {
        this.authRepEmailType = value;
    }

    /**
     * Gets the value of the recNonMedicalNotice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecNonMedicalNotice() {
        return recNonMedicalNotice;
    }

    /**
     * Sets the value of the recNonMedicalNotice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecNonMedicalNotice(String value) {
        this.recNonMedicalNotice = value;
    }

    /**
     * Gets the value of the ebtCard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbtCard() {
        return ebtCard;
    }

    /**
     * Sets the value of the ebtCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbtCard(String value) {
        this.ebtCard = value;
    }

    /**
     * Gets the value of the snapRecent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapRecent() {
        return snapRecent;
    }

    /**
     * Sets the value of the snapRecent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapRecent(String value) {
        this.snapRecent = value;
    }

    /**
     * Gets the value of the tnafRedet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTnafRedet() {
        return tnafRedet;
    }

    /**
     * Sets the value of the tnafRedet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTnafRedet(String value) {
        this.tnafRedet = value;
    }

    /**
     * Gets the value of the protectivePayeeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectivePayeeName() {
        return protectivePayeeName;
    }

    /**
     * Sets the value of the protectivePayeeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectivePayeeName(String value) {
        this.protectivePayeeName = value;
    }

    /**
     * Gets the value of the protectivePayeeMailingAdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectivePayeeMailingAdd() {
        return protectivePayeeMailingAdd;
    }

    /**
     * Sets the value of the protectivePayeeMailingAdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectivePayeeMailingAdd(String value) {
        this.protectivePayeeMailingAdd = value;
    }

    /**
     * Gets the value of the protectivePayeePhoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectivePayeePhoneNum() {
        return protectivePayeePhoneNum;
    }

    /**
     * Sets the value of the protectivePayeePhoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectivePayeePhoneNum(String value) {
        this.protectivePayeePhoneNum = value;
    }

    /**
     * Gets the value of the householdSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHouseholdSize() {
        return householdSize;
    }

    /**
     * Sets the value of the householdSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHouseholdSize(String value) {
        this.householdSize = value;
    }

    /**
     * Gets the value of the assistUnitSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssistUnitSize() {
        return assistUnitSize;
    }

    /**
     * Sets the value of the assistUnitSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssistUnitSize(String value) {
        this.assistUnitSize = value;
    }

    /**
     * Gets the value of the monthlyIncomeStandard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMonthlyIncomeStandard() {
        return monthlyIncomeStandard;
    }

    /**
     * Sets the value of the monthlyIncomeStandard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMonthlyIncomeStandard(String value) {
        this.monthlyIncomeStandard = value;
    }

    /**
     * Gets the value of the grossEarnIncAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrossEarnIncAmt() {
        return grossEarnIncAmt;
    }

    /**
     * Sets the value of the grossEarnIncAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrossEarnIncAmt(String value) {
        this.grossEarnIncAmt = value;
    }

    /**
     * Gets the value of the grossUnearnIncomeAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrossUnearnIncomeAmt() {
        return grossUnearnIncomeAmt;
    }

    /**
     * Sets the value of the grossUnearnIncomeAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrossUnearnIncomeAmt(String value) {
        this.grossUnearnIncomeAmt = value;
    }

    /**
     * Gets the value of the childSupportAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildSupportAmt() {
        return childSupportAmt;
    }

    /**
     * Sets the value of the childSupportAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildSupportAmt(String value) {
        this.childSupportAmt = value;
    }

    /**
     * Gets the value of the sixMonthReportDueDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSixMonthReportDueDt() {
        return sixMonthReportDueDt;
    }

    /**
     * Sets the value of the sixMonthReportDueDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSixMonthReportDueDt(String value) {
        this.sixMonthReportDueDt = value;
    }

    /**
     * Gets the value of the anticipatedSNAPEffectiveEndDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnticipatedSNAPEffectiveEndDt() {
        return anticipatedSNAPEffectiveEndDt;
    }

    /**
     * Sets the value of the anticipatedSNAPEffectiveEndDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnticipatedSNAPEffectiveEndDt(String value) {
        this.anticipatedSNAPEffectiveEndDt = value;
    }

    /**
     * Gets the value of the redRecDueDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRedRecDueDt() {
        return redRecDueDt;
    }

    /**
     * Sets the value of the redRecDueDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRedRecDueDt(String value) {
        this.redRecDueDt = value;
    }

    /**
     * Gets the value of the applicationReceivedDateRefugeeCashAssistance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationReceivedDateRefugeeCashAssistance() {
        return applicationReceivedDateRefugeeCashAssistance;
    }

    /**
     * Sets the value of the applicationReceivedDateRefugeeCashAssistance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationReceivedDateRefugeeCashAssistance(String value) {
        this.applicationReceivedDateRefugeeCashAssistance = value;
    }

    /**
     * Gets the value of the paymentRequestDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentRequestDate() {
        return paymentRequestDate;
    }

    /**
     * Sets the value of the paymentRequestDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentRequestDate(String value) {
        this.paymentRequestDate = value;
    }

    /**
     * Gets the value of the paymentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * Sets the value of the paymentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentType(String value) {
        this.paymentType = value;
    }

    /**
     * Gets the value of the snapWorkPart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSnapWorkPart() {
        return snapWorkPart;
    }

    /**
     * Sets the value of the snapWorkPart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSnapWorkPart(String value) {
        this.snapWorkPart = value;
    }

    /**
     * Gets the value of the dynamicVariables property.
     * 
     * @return
     *     possible object is
     *     {@link DynamicVariables }
     *     
     */
    public DynamicVariables getDynamicVariables() {
        return dynamicVariables;
    }

    /**
     * Sets the value of the dynamicVariables property.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicVariables }
     *     
     */
    public void setDynamicVariables(DynamicVariables value) {
        this.dynamicVariables = value;
    }

    /**
     * Gets the value of the householdMemberTable property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot; there is no
     * <CODE>set</CODE> method for the householdMemberTable property.
     * 
     */
    public List<HouseholdMemberTable> getHouseholdMemberTable() {
        if (householdMemberTable == null) {
            householdMemberTable = new ArrayList<HouseholdMemberTable>();
        }
        return this.householdMemberTable;
    }

    /**
     * Gets the value of the childReceivingTanf property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot; there is no
     * <CODE>set</CODE> method for the childReceivingTanf property.
     * 
     */
    public List<ChildReceivingTanfTable> getChildReceivingTanf() {
        if (childReceivingTanf == null) {
            childReceivingTanf = new ArrayList<ChildReceivingTanfTable>();
        }
        return this.childReceivingTanf;
    }

    /**
     * Gets the value of the earnedIncomeTable property.
     * 
     * @return
     *     possible object is
     *     {@link EarnedIncomeTable }
     *     
     */
    public EarnedIncomeTable getEarnedIncomeTable() {
        return earnedIncomeTable;
    }

    /**
     * Sets the value of the earnedIncomeTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link EarnedIncomeTable }
     *     
     */
    public void setEarnedIncomeTable(EarnedIncomeTable value) {
        this.earnedIncomeTable = value;
    }

    /**
     * Gets the value of the unearnedIncomeTable property.
     * 
     * @return
     *     possible object is
     *     {@link UnearnedIncomeTable }
     *     
     */
    public UnearnedIncomeTable getUnearnedIncomeTable() {
        return unearnedIncomeTable;
    }

    /**
     * Sets the value of the unearnedIncomeTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link UnearnedIncomeTable }
     *     
     */
    public void setUnearnedIncomeTable(UnearnedIncomeTable value) {
        this.unearnedIncomeTable = value;
    }

    /**
     * Gets the value of the selfemployedIncomeTable property.
     * 
     * @return
     *     possible object is
     *     {@link SelfemployedIncomeTable }
     *     
     */
    public SelfemployedIncomeTable getSelfemployedIncomeTable() {
        return selfemployedIncomeTable;
    }

    /**
     * Sets the value of the selfemployedIncomeTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link SelfemployedIncomeTable }
     *     
     */
    public void setSelfemployedIncomeTable(SelfemployedIncomeTable value) {
        this.selfemployedIncomeTable = value;
    }

    /**
     * Gets the value of the resourcesTable property.
     * 
     * @return
     *     possible object is
     *     {@link ResourcesTable }
     *     
     */
    public ResourcesTable getResourcesTable() {
        return resourcesTable;
    }

    /**
     * Sets the value of the resourcesTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourcesTable }
     *     
     */
    public void setResourcesTable(ResourcesTable value) {
        this.resourcesTable = value;
    }

    /**
     * Gets the value of the vehicleTable property.
     * 
     * @return
     *     possible object is
     *     {@link VehicleTable }
     *     
     */
    public VehicleTable getVehicleTable() {
        return vehicleTable;
    }

    /**
     * Sets the value of the vehicleTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link VehicleTable }
     *     
     */
    public void setVehicleTable(VehicleTable value) {
        this.vehicleTable = value;
    }

    /**
     * Gets the value of the chdSptDpdtCareAlimExpTable property.
     * 
     * @return
     *     possible object is
     *     {@link ChdSptDpdtCareAlimExpTable }
     *     
     */
    public ChdSptDpdtCareAlimExpTable getChdSptDpdtCareAlimExpTable() {
        return chdSptDpdtCareAlimExpTable;
    }

    /**
     * Sets the value of the chdSptDpdtCareAlimExpTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChdSptDpdtCareAlimExpTable }
     *     
     */
    public void setChdSptDpdtCareAlimExpTable(ChdSptDpdtCareAlimExpTable value) {
        this.chdSptDpdtCareAlimExpTable = value;
    }

    /**
     * Gets the value of the childCareExpensesTable property.
     * 
     * @return
     *     possible object is
     *     {@link ChildCareExpenseTable }
     *     
     */
    public ChildCareExpenseTable getChildCareExpensesTable() {
        return childCareExpensesTable;
    }

    /**
     * Sets the value of the childCareExpensesTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChildCareExpenseTable }
     *     
     */
    public void setChildCareExpensesTable(ChildCareExpenseTable value) {
        this.childCareExpensesTable = value;
    }

    /**
     * Gets the value of the medicalExpensesTable property.
     * 
     * @return
     *     possible object is
     *     {@link MedicalExpensesTable }
     *     
     */
    public MedicalExpensesTable getMedicalExpensesTable() {
        return medicalExpensesTable;
    }

    /**
     * Sets the value of the medicalExpensesTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link MedicalExpensesTable }
     *     
     */
    public void setMedicalExpensesTable(MedicalExpensesTable value) {
        this.medicalExpensesTable = value;
    }

    /**
     * Gets the value of the shelterUtilityExpenseTable property.
     * 
     * @return
     *     possible object is
     *     {@link ShelterUtilityExpenseTable }
     *     
     */
    public ShelterUtilityExpenseTable getShelterUtilityExpenseTable() {
        return shelterUtilityExpenseTable;
    }

    /**
     * Sets the value of the shelterUtilityExpenseTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShelterUtilityExpenseTable }
     *     
     */
    public void setShelterUtilityExpenseTable(ShelterUtilityExpenseTable value) {
        this.shelterUtilityExpenseTable = value;
    }

    /**
     * Gets the value of the selectedPersonAliasTable property.
     * 
     * @return
     *     possible object is
     *     {@link SelectedPersonAliasTable }
     *     
     */
    public SelectedPersonAliasTable getSelectedPersonAliasTable() {
        return selectedPersonAliasTable;
    }

    /**
     * Sets the value of the selectedPersonAliasTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link SelectedPersonAliasTable }
     *     
     */
    public void setSelectedPersonAliasTable(SelectedPersonAliasTable value) {
        this.selectedPersonAliasTable = value;
    }

    /**
     * Gets the value of the worcJobWeekDtlsTable property.
     * 
     * @return
     *     possible object is
     *     {@link WorcJobWeekDtlsTable }
     *     
     */
    public WorcJobWeekDtlsTable getWorcJobWeekDtlsTable() {
        return worcJobWeekDtlsTable;
    }

    /**
     * Sets the value of the worcJobWeekDtlsTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorcJobWeekDtlsTable }
     *     
     */
    public void setWorcJobWeekDtlsTable(WorcJobWeekDtlsTable value) {
        this.worcJobWeekDtlsTable = value;
    }

    /**
     * Gets the value of the childerns property.
     * 
     * @return
     *     possible object is
     *     {@link HealthTracksInitialHistoryQuestionnaireChilds }
     *     
     */
    public HealthTracksInitialHistoryQuestionnaireChilds getChilderns() {
        return childerns;
    }

    /**
     * Sets the value of the childerns property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthTracksInitialHistoryQuestionnaireChilds }
     *     
     */
    public void setChilderns(HealthTracksInitialHistoryQuestionnaireChilds value) {
        this.childerns = value;
    }

    /**
     * Gets the value of the reminderToReportChanges property.
     * 
     * @return
     *     possible object is
     *     {@link ReminderToReportChanges }
     *     
     */
    public ReminderToReportChanges getReminderToReportChanges() {
        return reminderToReportChanges;
    }

    /**
     * Sets the value of the reminderToReportChanges property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReminderToReportChanges }
     *     
     */
    public void setReminderToReportChanges(ReminderToReportChanges value) {
        this.reminderToReportChanges = value;
    }

    /**
     * Gets the value of the reviewFormTANFMonthlyReport property.
     * 
     * @return
     *     possible object is
     *     {@link ReviewFormTANFMonthlyReport }
     *     
     */
    public ReviewFormTANFMonthlyReport getReviewFormTANFMonthlyReport() {
        return reviewFormTANFMonthlyReport;
    }

    /**
     * Sets the value of the reviewFormTANFMonthlyReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReviewFormTANFMonthlyReport }
     *     
     */
    public void setReviewFormTANFMonthlyReport(ReviewFormTANFMonthlyReport value) {
        this.reviewFormTANFMonthlyReport = value;
    }

}
