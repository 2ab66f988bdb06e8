package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultItemType", propOrder = {
    "activityDate",
    "address",
    "adjusted",
    "admissionDate",
    "alias",
    "alias2",
    "alias3",
    "alias4",
    "alias5",
    "amount",
    "applicationDate",
    "applied",
    "balance",
    "bicNo",
    "birthCity",
    "birthCounty",
    "birthDate",
    "birthParentsMaritalStatus",
    "birthState",
    "citizenshipInd",
    "citizenshipDesc",
    "claimNo",
    "city",
    "claimStatus",
    "currentAsOf",
    "damage",
    "deathCertificateComments",
    "deathCertificateDate",
    "deathCertificateNo",
    "deathCertificateOtherNo",
    "deathCertificateState",
    "deathDate",
    "disabledDate",
    "decisionDate",
    "directCare",
    "dischargeDate",
    "disqualId",
    "disqualificationLength",
    "disqualificationNumber",
    "driversId",
    "eligibilityCode",
    "eligibilityEndDate",
    "eligibilityStartDate",
    "email",
    "emergencyAssistance",
    "employerId",
    "employerName",
    "endEligibilityReason",
    "expirationDate",
    "expireYear",
    "fathersName",
    "federalMatch",
    "filingDate",
    "firedDate",
    "firstName",
    "firstYearRegistered",
    "gender",
    "grant",
    "hiredDate",
    "injury",
    "injuryDate",
    "jobTitle",
    "lastLicensedDate",
    "lastName",
    "lengthFeet",
    "lengthInch",
    "locality",
    "make",
    "makingPayments",
    "medicalPrivleges",
    "medicareInd",
    "middleName",
    "model",
    "mothersCountyResidence",
    "mothersMaidenName",
    "mothersStateResidence",
    "odometer",
    "odometerDate",
    "offense",
    "organization",
    "otherAddress",
    "otherCity",
    "otherData",
    "otherState",
    "otherTelephone",
    "otherZipCode",
    "paroleEndDate",
    "paroleOfficer",
    "paroleOfficerEmail",
    "paroleOfficerPhone",
    "parolePhone",
    "paroleStartDate",
    "passThru",
    "payDate",
    "payGrade",
    "payStatus",
    "penaltyPeriod",
    "plate",
    "prisonerId",
    "processDate",
    "quarter",
    "rank",
    "receiveDate",
    "receivingPayments",
    "recordType",
    "recouped",
    "registeredDate",
    "relationship",
    "requestedDate",
    "resultId",
    "resultItemId",
    "resultSubItemType",
    "serialNo",
    "serviceType",
    "sourceId",
    "ssn",
    "ssnAppliedFor",
    "ssnVerified",
    "startDate",
    "state",
    "stateMatch",
    "telephone",
    "telephoneExt",
    "timeFrame",
    "vehicleType",
    "vehicleId",
    "vin",
    "wage",
    "watercraftType",
    "workReleaseDescription",
    "workReleaseEndDate",
    "workReleaseStartDate",
    "year",
    "zipCode",
    "initialEntitlement",
    "currentEntitlement",
    "endEntitlement",
    "personTypeInd",
    "personTypeDesc",
    "medicaidTestInd",
    "medicaidTestDesc",
    "disabilityDecisionInd",
    "disabilityDecisionDesc",
    "partAStartDate",
    "partAStopDate",
    "partAPremium",
    "partABuyinStartDate",
    "partABuyinStopDate",
    "partABuyinPaidInd",
    "partABuyinPaidDesc",
    "partBStartDate",
    "partBStopDate",
    "partBPremium",
    "partBBuyinStartDate",
    "partBBuyinStopDate",
    "partBBuyinPaidInd",
    "partBBuyinPaidDesc",
    "overpayBalance",
    "denialDate",
    "appealDate",
    "reason",
    "code",
    "insuranceInd",
    "insuranceDesc",
    "endDate",
    "ssnAppliedForDesc",
    "suffix",
    "reasonCode",
    "benefit",
    "otherPayer",
    "children",
    "ssaPaymentStatus",
    "ssaPaymentStatusDesc",
    "ssiPaymentStatus",
    "ssiPaymentStatusDesc",
    "ssnVerifiedDescription",
    "dependentXrefId",
    "deersId",
    "address2",
    "address3",
    "address4",
    "alternateIDType",
    "alternateIDIssueCountry",
    "alternateID"
})
public class ResultItemType {

    // Every scalar field is a plain String with no default, so a freshly built item has all of
    // them null. With the default JAXB settings a null String is left out of the marshalled output
    // entirely. An empty string is written as an empty element. Readers therefore see two
    // different things for "unset" and "blank".
    protected String activityDate;
    // address, address2, address3 and address4 are separate fields. address2 through address4 are
    // the last three-but-three entries in propOrder, after deersId, so in marshalled XML they do
    // not sit next to address. Moving them would change element order on the wire.
    protected String address;
    protected String adjusted;
    protected String admissionDate;
    // The aliases are five fixed slots, alias through alias5, not a list. A sixth value has no
    // field to go in. Nothing shifts values down when an earlier slot is null, so a gap such as
    // alias2 set and alias null is kept as is.
    protected String alias;
    protected String alias2;
    protected String alias3;
    protected String alias4;
    protected String alias5;
    // Amounts are held as text, so no rounding, scale or currency handling happens here. Comparing
    // or sorting them as strings does not follow numeric order: "9.50" sorts after "10.00".
    // Callers that need arithmetic must parse first and decide what a null or empty value means.
    protected String amount;
    protected String applicationDate;
    protected String applied;
    // balance is text for the same reason as amount. It is kept apart from overpayBalance, which
    // sits much later in propOrder; the two are independent elements.
    protected String balance;
    protected String bicNo;
    protected String birthCity;
    protected String birthCounty;
    // Dates in this class are all Strings, and no format is checked or normalised on set or get.
    // Whatever text the other side sends, including an empty element, is stored unchanged. Text
    // comparison only matches date order when every value shares one fixed-width,
    // most-significant-first layout.
    protected String birthDate;
    protected String birthParentsMaritalStatus;
    protected String birthState;
    // Each ...Ind field has a matching ...Desc field, and the two are set independently. Nothing
    // here keeps them consistent, so an item can carry an indicator with no description or the
    // reverse. In propOrder each pair is adjacent, indicator first.
    protected String citizenshipInd;
    protected String citizenshipDesc;
    // propOrder places claimNo before city and city before claimStatus, not alphabetically. Keep
    // that sequence when editing the list, because marshalled order follows it.
    protected String claimNo;
    protected String city;
    protected String claimStatus;
    protected String currentAsOf;
    protected String damage;
    protected String deathCertificateComments;
    protected String deathCertificateDate;
    protected String deathCertificateNo;
    protected String deathCertificateOtherNo;
    protected String deathCertificateState;
    protected String deathDate;
    // disabledDate comes before decisionDate in propOrder, out of alphabetical order. Marshalled
    // XML keeps this order.
    protected String disabledDate;
    protected String decisionDate;
    protected String directCare;
    protected String dischargeDate;
    protected String disqualId;
    // disqualificationLength and disqualificationNumber are text, so a value with leading zeros or
    // a unit suffix is carried through unchanged. Parsing them as numbers is the caller's job.
    protected String disqualificationLength;
    protected String disqualificationNumber;
    protected String driversId;
    // eligibilityCode, eligibilityStartDate and eligibilityEndDate are independent Strings. No
    // check ties an end date to a start date, and either may be null while the other is set.
    protected String eligibilityCode;
    protected String eligibilityEndDate;
    protected String eligibilityStartDate;
    protected String email;
    protected String emergencyAssistance;
    protected String employerId;
    protected String employerName;
    protected String endEligibilityReason;
    protected String expirationDate;
    // expireYear is text, not an int. "0" and "" both survive a round trip as distinct values, and
    // a missing element stays null rather than becoming zero.
    protected String expireYear;
    protected String fathersName;
    protected String federalMatch;
    protected String filingDate;
    protected String firedDate;
    // Name parts are separate optional Strings: firstName, middleName, lastName, and suffix much
    // later in propOrder. No combined name is built here, and any of them may be null on its own.
    protected String firstName;
    // firstYearRegistered, registeredDate and year are separate text values with no link enforced
    // between them.
    protected String firstYearRegistered;
    protected String gender;
    protected String grant;
    protected String hiredDate;
    protected String injury;
    protected String injuryDate;
    protected String jobTitle;
    protected String lastLicensedDate;
    protected String lastName;
    // lengthFeet and lengthInch are two independent Strings. Nothing rolls inches over into feet,
    // so a value of "14" inches is stored as given. Converting to a single length is left to
    // callers.
    protected String lengthFeet;
    protected String lengthInch;
    protected String locality;
    protected String make;
    protected String makingPayments;
    // The element name is taken from the field name letter for letter. Renaming this field, even
    // to change its spelling, renames the XML element and breaks documents that use the current
    // name.
    protected String medicalPrivleges;
    protected String medicareInd;
    protected String middleName;
    protected String model;
    protected String mothersCountyResidence;
    protected String mothersMaidenName;
    protected String mothersStateResidence;
    // odometer is text, so leading zeros and non-digit characters are kept. odometerDate is a
    // separate, unchecked String.
    protected String odometer;
    protected String odometerDate;
    protected String offense;
    protected String organization;
    // The other... fields (otherAddress, otherCity, otherState, otherZipCode, otherTelephone) form
    // a second address block. It is filled independently of address, city, state, zipCode and
    // telephone, with no rule that either block is present.
    protected String otherAddress;
    protected String otherCity;
    protected String otherData;
    protected String otherState;
    protected String otherTelephone;
    protected String otherZipCode;
    // The parole fields are independent Strings. No relation between paroleStartDate and
    // paroleEndDate is checked.
    protected String paroleEndDate;
    protected String paroleOfficer;
    protected String paroleOfficerEmail;
    protected String paroleOfficerPhone;
    protected String parolePhone;
    protected String paroleStartDate;
    protected String passThru;
    protected String payDate;
    protected String payGrade;
    protected String payStatus;
    protected String penaltyPeriod;
    protected String plate;
    protected String prisonerId;
    protected String processDate;
    // quarter is text, so its format is whatever the sender used. Nothing here limits it to a
    // range.
    protected String quarter;
    protected String rank;
    protected String receiveDate;
    protected String receivingPayments;
    protected String recordType;
    protected String recouped;
    protected String registeredDate;
    protected String relationship;
    protected String requestedDate;
    // resultId and resultItemId are plain text. Nothing here checks that they are present or
    // unique, or that sub-items share them.
    protected String resultId;
    protected String resultItemId;
    // nillable lets the list hold null entries. A null entry is written as an element carrying
    // xsi:nil="true", and such an element read back becomes a null entry. Code iterating the list
    // must allow for nulls. There is no wrapper element: each entry is written as its own repeated
    // resultSubItemType element, between resultItemId and serialNo in order. A null list and an
    // empty list marshal identically, as no elements at all.
    @XmlElement(nillable = true)
    protected List<ResultSubItemType> resultSubItemType;
    protected String serialNo;
    protected String serviceType;
    protected String sourceId;
    // SSN is kept as text so leading zeros survive; parsing "012345678" as an int would give
    // 12345678 and lose the first digit. ssnAppliedFor and ssnVerified follow directly in
    // propOrder. Their descriptions, ssnAppliedForDesc and ssnVerifiedDescription, sit far later,
    // so each code is not adjacent to its description on the wire.
    protected String ssn;
    protected String ssnAppliedFor;
    protected String ssnVerified;
    // startDate and endDate are independent. endDate sits much later in propOrder, after
    // insuranceDesc, and no ordering between the two values is checked.
    protected String startDate;
    protected String state;
    protected String stateMatch;
    // telephone and telephoneExt are separate, so an extension can be present without a number.
    // Digits, punctuation and leading zeros are kept as given.
    protected String telephone;
    protected String telephoneExt;
    protected String timeFrame;
    // vehicleType comes before vehicleId in propOrder, not alphabetically. Keep this order when
    // editing the list.
    protected String vehicleType;
    protected String vehicleId;
    // vin is stored as given, with no length or character check.
    protected String vin;
    // wage is text like amount. String comparison does not give numeric order: "900" sorts after
    // "1000".
    protected String wage;
    protected String watercraftType;
    protected String workReleaseDescription;
    protected String workReleaseEndDate;
    protected String workReleaseStartDate;
    protected String year;
    // zipCode is text so leading zeros survive; parsing "01234" as an int would give 1234. Any
    // extended form is kept exactly as sent.
    protected String zipCode;
    // The entitlement fields and everything after them in this block were appended after zipCode
    // in propOrder. They are marshalled after the alphabetical run that ends with zipCode.
    protected String initialEntitlement;
    protected String currentEntitlement;
    protected String endEntitlement;
    protected String personTypeInd;
    protected String personTypeDesc;
    protected String medicaidTestInd;
    protected String medicaidTestDesc;
    protected String disabilityDecisionInd;
    protected String disabilityDecisionDesc;
    // The partA fields and the partB fields below mirror each other field for field. Each is set
    // on its own, so an item may carry one block complete and the other empty. A start date with
    // no stop date is stored as is.
    protected String partAStartDate;
    protected String partAStopDate;
    // Premiums are text and get no numeric handling here. Compare them only after parsing.
    protected String partAPremium;
    protected String partABuyinStartDate;
    protected String partABuyinStopDate;
    protected String partABuyinPaidInd;
    protected String partABuyinPaidDesc;
    protected String partBStartDate;
    protected String partBStopDate;
    protected String partBPremium;
    protected String partBBuyinStartDate;
    protected String partBBuyinStopDate;
    protected String partBBuyinPaidInd;
    protected String partBBuyinPaidDesc;
    // overpayBalance is independent of balance and has its own element position near the end of
    // propOrder.
    protected String overpayBalance;
    protected String denialDate;
    protected String appealDate;
    protected String reason;
    // code and reasonCode are distinct elements with distinct positions. Setting one does not set
    // the other.
    protected String code;
    protected String insuranceInd;
    protected String insuranceDesc;
    protected String endDate;
    protected String ssnAppliedForDesc;
    protected String suffix;
    protected String reasonCode;
    protected String benefit;
    protected String otherPayer;
    // children is a single String, not a collection. No count or list structure is derived from it
    // here.
    protected String children;
    // The ssa... and ssi... payment status pairs are each a code plus description set separately,
    // with no consistency enforced between them.
    protected String ssaPaymentStatus;
    protected String ssaPaymentStatusDesc;
    protected String ssiPaymentStatus;
    protected String ssiPaymentStatusDesc;
    // This description uses the full "Description" suffix, not "Desc". The element name follows
    // the field name exactly, so matching on a "Desc" suffix would miss it.
    protected String ssnVerifiedDescription;
    protected String dependentXrefId;
    protected String deersId;
    // address2 through address4 continue address. They are independent optional values, so
    // address3 may be set while address2 is null.
    protected String address2;
    protected String address3;
    protected String address4;
    // alternateIDType, alternateIDIssueCountry and alternateID are three separate values that
    // close propOrder. Nothing requires them to be set together.
    protected String alternateIDType;
    protected String alternateIDIssueCountry;
    protected String alternateID;

    /**
     * Gets the value of the activityDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityDate() {
        // Getters return the stored reference with no defaulting. A field whose element was absent
        // returns null, not an empty string. JAXB does not call getters when marshalling with
        // FIELD access, so logic added to a scalar getter would not affect output.
        return activityDate;
    }

    /**
     * Sets the value of the activityDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityDate(String value) {
        // Setters store the value exactly as passed, with no trimming or validation. Passing null
        // clears the field, so the element is dropped on the next marshal. JAXB writes fields
        // directly when unmarshalling, so logic added to a setter never runs for parsed documents.
        this.activityDate = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the adjusted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdjusted() {
        return adjusted;
    }

    /**
     * Sets the value of the adjusted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdjusted(String value) {
        this.adjusted = value;
    }

    /**
     * Gets the value of the admissionDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmissionDate() {
        return admissionDate;
    }

    /**
     * Sets the value of the admissionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmissionDate(String value) {
        this.admissionDate = value;
    }

    /**
     * Gets the value of the alias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the value of the alias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias(String value) {
        this.alias = value;
    }

    /**
     * Gets the value of the alias2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias2() {
        return alias2;
    }

    /**
     * Sets the value of the alias2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias2(String value) {
        this.alias2 = value;
    }

    /**
     * Gets the value of the alias3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias3() {
        return alias3;
    }

    /**
     * Sets the value of the alias3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias3(String value) {
        this.alias3 = value;
    }

    /**
     * Gets the value of the alias4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias4() {
        return alias4;
    }

    /**
     * Sets the value of the alias4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias4(String value) {
        this.alias4 = value;
    }

    /**
     * Gets the value of the alias5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlias5() {
        return alias5;
    }

    /**
     * Sets the value of the alias5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlias5(String value) {
        this.alias5 = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmount(String value) {
        this.amount = value;
    }

    /**
     * Gets the value of the applicationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Sets the value of the applicationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationDate(String value) {
        this.applicationDate = value;
    }

    /**
     * Gets the value of the applied property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplied() {
        return applied;
    }

    /**
     * Sets the value of the applied property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplied(String value) {
        this.applied = value;
    }

    /**
     * Gets the value of the balance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBalance(String value) {
        this.balance = value;
    }

    /**
     * Gets the value of the bicNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBicNo() {
        return bicNo;
    }

    /**
     * Sets the value of the bicNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBicNo(String value) {
        this.bicNo = value;
    }

    /**
     * Gets the value of the birthCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthCity() {
        return birthCity;
    }

    /**
     * Sets the value of the birthCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthCity(String value) {
        this.birthCity = value;
    }

    /**
     * Gets the value of the birthCounty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthCounty() {
        return birthCounty;
    }

    /**
     * Sets the value of the birthCounty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthCounty(String value) {
        this.birthCounty = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the birthParentsMaritalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthParentsMaritalStatus() {
        return birthParentsMaritalStatus;
    }

    /**
     * Sets the value of the birthParentsMaritalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthParentsMaritalStatus(String value) {
        this.birthParentsMaritalStatus = value;
    }

    /**
     * Gets the value of the birthState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthState() {
        return birthState;
    }

    /**
     * Sets the value of the birthState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthState(String value) {
        this.birthState = value;
    }

    /**
     * Gets the value of the citizenshipInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCitizenshipInd() {
        return citizenshipInd;
    }

    /**
     * Sets the value of the citizenshipInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCitizenshipInd(String value) {
        this.citizenshipInd = value;
    }

    /**
     * Gets the value of the citizenshipDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCitizenshipDesc() {
        return citizenshipDesc;
    }

    /**
     * Sets the value of the citizenshipDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCitizenshipDesc(String value) {
        this.citizenshipDesc = value;
    }

    /**
     * Gets the value of the claimNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimNo() {
        return claimNo;
    }

    /**
     * Sets the value of the claimNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimNo(String value) {
        this.claimNo = value;
    }

    /**
     * Gets the value of the city property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the claimStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimStatus() {
        return claimStatus;
    }

    /**
     * Sets the value of the claimStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimStatus(String value) {
        this.claimStatus = value;
    }

    /**
     * Gets the value of the currentAsOf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentAsOf() {
        return currentAsOf;
    }

    /**
     * Sets the value of the currentAsOf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentAsOf(String value) {
        this.currentAsOf = value;
    }

    /**
     * Gets the value of the damage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDamage() {
        return damage;
    }

    /**
     * Sets the value of the damage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDamage(String value) {
        this.damage = value;
    }

    /**
     * Gets the value of the deathCertificateComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathCertificateComments() {
        return deathCertificateComments;
    }

    /**
     * Sets the value of the deathCertificateComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathCertificateComments(String value) {
        this.deathCertificateComments = value;
    }

    /**
     * Gets the value of the deathCertificateDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathCertificateDate() {
        return deathCertificateDate;
    }

    /**
     * Sets the value of the deathCertificateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathCertificateDate(String value) {
        this.deathCertificateDate = value;
    }

    /**
     * Gets the value of the deathCertificateNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathCertificateNo() {
        return deathCertificateNo;
    }

    /**
     * Sets the value of the deathCertificateNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathCertificateNo(String value) {
        this.deathCertificateNo = value;
    }

    /**
     * Gets the value of the deathCertificateOtherNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathCertificateOtherNo() {
        return deathCertificateOtherNo;
    }

    /**
     * Sets the value of the deathCertificateOtherNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathCertificateOtherNo(String value) {
        this.deathCertificateOtherNo = value;
    }

    /**
     * Gets the value of the deathCertificateState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathCertificateState() {
        return deathCertificateState;
    }

    /**
     * Sets the value of the deathCertificateState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathCertificateState(String value) {
        this.deathCertificateState = value;
    }

    /**
     * Gets the value of the deathDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeathDate() {
        return deathDate;
    }

    /**
     * Sets the value of the deathDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeathDate(String value) {
        this.deathDate = value;
    }

    /**
     * Gets the value of the disabledDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisabledDate() {
        return disabledDate;
    }

    /**
     * Sets the value of the disabledDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisabledDate(String value) {
        this.disabledDate = value;
    }

    /**
     * Gets the value of the decisionDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDecisionDate() {
        return decisionDate;
    }

    /**
     * Sets the value of the decisionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDecisionDate(String value) {
        this.decisionDate = value;
    }

    /**
     * Gets the value of the directCare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirectCare() {
        return directCare;
    }

    /**
     * Sets the value of the directCare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirectCare(String value) {
        this.directCare = value;
    }

    /**
     * Gets the value of the dischargeDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDischargeDate() {
        return dischargeDate;
    }

    /**
     * Sets the value of the dischargeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDischargeDate(String value) {
        this.dischargeDate = value;
    }

    /**
     * Gets the value of the disqualId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisqualId() {
        return disqualId;
    }

    /**
     * Sets the value of the disqualId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisqualId(String value) {
        this.disqualId = value;
    }

    /**
     * Gets the value of the disqualificationLength property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisqualificationLength() {
        return disqualificationLength;
    }

    /**
     * Sets the value of the disqualificationLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisqualificationLength(String value) {
        this.disqualificationLength = value;
    }

    /**
     * Gets the value of the disqualificationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisqualificationNumber() {
        return disqualificationNumber;
    }

    /**
     * Sets the value of the disqualificationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisqualificationNumber(String value) {
        this.disqualificationNumber = value;
    }

    /**
     * Gets the value of the driversId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDriversId() {
        return driversId;
    }

    /**
     * Sets the value of the driversId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDriversId(String value) {
        this.driversId = value;
    }

    /**
     * Gets the value of the eligibilityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligibilityCode() {
        return eligibilityCode;
    }

    /**
     * Sets the value of the eligibilityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligibilityCode(String value) {
        this.eligibilityCode = value;
    }

    /**
     * Gets the value of the eligibilityEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligibilityEndDate() {
        return eligibilityEndDate;
    }

    /**
     * Sets the value of the eligibilityEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligibilityEndDate(String value) {
        this.eligibilityEndDate = value;
    }

    /**
     * Gets the value of the eligibilityStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligibilityStartDate() {
        return eligibilityStartDate;
    }

    /**
     * Sets the value of the eligibilityStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligibilityStartDate(String value) {
        this.eligibilityStartDate = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the emergencyAssistance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmergencyAssistance() {
        return emergencyAssistance;
    }

    /**
     * Sets the value of the emergencyAssistance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmergencyAssistance(String value) {
        this.emergencyAssistance = value;
    }

    /**
     * Gets the value of the employerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployerId() {
        return employerId;
    }

    /**
     * Sets the value of the employerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployerId(String value) {
        this.employerId = value;
    }

    /**
     * Gets the value of the employerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployerName() {
        return employerName;
    }

    /**
     * Sets the value of the employerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployerName(String value) {
        this.employerName = value;
    }

    /**
     * Gets the value of the endEligibilityReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndEligibilityReason() {
        return endEligibilityReason;
    }

    /**
     * Sets the value of the endEligibilityReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndEligibilityReason(String value) {
        this.endEligibilityReason = value;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the expireYear property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpireYear() {
        return expireYear;
    }

    /**
     * Sets the value of the expireYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpireYear(String value) {
        this.expireYear = value;
    }

    /**
     * Gets the value of the fathersName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFathersName() {
        return fathersName;
    }

    /**
     * Sets the value of the fathersName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFathersName(String value) {
        this.fathersName = value;
    }

    /**
     * Gets the value of the federalMatch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFederalMatch() {
        return federalMatch;
    }

    /**
     * Sets the value of the federalMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFederalMatch(String value) {
        this.federalMatch = value;
    }

    /**
     * Gets the value of the filingDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFilingDate() {
        return filingDate;
    }

    /**
     * Sets the value of the filingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFilingDate(String value) {
        this.filingDate = value;
    }

    /**
     * Gets the value of the firedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFiredDate() {
        return firedDate;
    }

    /**
     * Sets the value of the firedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFiredDate(String value) {
        this.firedDate = value;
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
     * Gets the value of the firstYearRegistered property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstYearRegistered() {
        return firstYearRegistered;
    }

    /**
     * Sets the value of the firstYearRegistered property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstYearRegistered(String value) {
        this.firstYearRegistered = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGender(String value) {
        this.gender = value;
    }

    /**
     * Gets the value of the grant property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrant() {
        return grant;
    }

    /**
     * Sets the value of the grant property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrant(String value) {
        this.grant = value;
    }

    /**
     * Gets the value of the hiredDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHiredDate() {
        return hiredDate;
    }

    /**
     * Sets the value of the hiredDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHiredDate(String value) {
        this.hiredDate = value;
    }

    /**
     * Gets the value of the injury property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInjury() {
        return injury;
    }

    /**
     * Sets the value of the injury property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInjury(String value) {
        this.injury = value;
    }

    /**
     * Gets the value of the injuryDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInjuryDate() {
        return injuryDate;
    }

    /**
     * Sets the value of the injuryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInjuryDate(String value) {
        this.injuryDate = value;
    }

    /**
     * Gets the value of the jobTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * Sets the value of the jobTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobTitle(String value) {
        this.jobTitle = value;
    }

    /**
     * Gets the value of the lastLicensedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastLicensedDate() {
        return lastLicensedDate;
    }

    /**
     * Sets the value of the lastLicensedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastLicensedDate(String value) {
        this.lastLicensedDate = value;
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
     * Gets the value of the lengthFeet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLengthFeet() {
        return lengthFeet;
    }

    /**
     * Sets the value of the lengthFeet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLengthFeet(String value) {
        this.lengthFeet = value;
    }

    /**
     * Gets the value of the lengthInch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLengthInch() {
        return lengthInch;
    }

    /**
     * Sets the value of the lengthInch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLengthInch(String value) {
        this.lengthInch = value;
    }

    /**
     * Gets the value of the locality property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocality() {
        return locality;
    }

    /**
     * Sets the value of the locality property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocality(String value) {
        this.locality = value;
    }

    /**
     * Gets the value of the make property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMake() {
        return make;
    }

    /**
     * Sets the value of the make property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMake(String value) {
        this.make = value;
    }

    /**
     * Gets the value of the makingPayments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMakingPayments() {
        return makingPayments;
    }

    /**
     * Sets the value of the makingPayments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMakingPayments(String value) {
        this.makingPayments = value;
    }

    /**
     * Gets the value of the medicalPrivleges property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedicalPrivleges() {
        return medicalPrivleges;
    }

    /**
     * Sets the value of the medicalPrivleges property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedicalPrivleges(String value) {
        this.medicalPrivleges = value;
    }

    /**
     * Gets the value of the medicareInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedicareInd() {
        return medicareInd;
    }

    /**
     * Sets the value of the medicareInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedicareInd(String value) {
        this.medicareInd = value;
    }

    /**
     * Gets the value of the middleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the mothersCountyResidence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMothersCountyResidence() {
        return mothersCountyResidence;
    }

    /**
     * Sets the value of the mothersCountyResidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMothersCountyResidence(String value) {
        this.mothersCountyResidence = value;
    }

    /**
     * Gets the value of the mothersMaidenName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMothersMaidenName() {
        return mothersMaidenName;
    }

    /**
     * Sets the value of the mothersMaidenName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMothersMaidenName(String value) {
        this.mothersMaidenName = value;
    }

    /**
     * Gets the value of the mothersStateResidence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMothersStateResidence() {
        return mothersStateResidence;
    }

    /**
     * Sets the value of the mothersStateResidence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMothersStateResidence(String value) {
        this.mothersStateResidence = value;
    }

    /**
     * Gets the value of the odometer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOdometer() {
        return odometer;
    }

    /**
     * Sets the value of the odometer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOdometer(String value) {
        this.odometer = value;
    }

    /**
     * Gets the value of the odometerDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOdometerDate() {
        return odometerDate;
    }

    /**
     * Sets the value of the odometerDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOdometerDate(String value) {
        this.odometerDate = value;
    }

    /**
     * Gets the value of the offense property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOffense() {
        return offense;
    }

    /**
     * Sets the value of the offense property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOffense(String value) {
        this.offense = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganization(String value) {
        this.organization = value;
    }

    /**
     * Gets the value of the otherAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherAddress() {
        return otherAddress;
    }

    /**
     * Sets the value of the otherAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherAddress(String value) {
        this.otherAddress = value;
    }

    /**
     * Gets the value of the otherCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherCity() {
        return otherCity;
    }

    /**
     * Sets the value of the otherCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherCity(String value) {
        this.otherCity = value;
    }

    /**
     * Gets the value of the otherData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherData() {
        return otherData;
    }

    /**
     * Sets the value of the otherData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherData(String value) {
        this.otherData = value;
    }

    /**
     * Gets the value of the otherState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherState() {
        return otherState;
    }

    /**
     * Sets the value of the otherState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherState(String value) {
        this.otherState = value;
    }

    /**
     * Gets the value of the otherTelephone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherTelephone() {
        return otherTelephone;
    }

    /**
     * Sets the value of the otherTelephone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherTelephone(String value) {
        this.otherTelephone = value;
    }

    /**
     * Gets the value of the otherZipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherZipCode() {
        return otherZipCode;
    }

    /**
     * Sets the value of the otherZipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherZipCode(String value) {
        this.otherZipCode = value;
    }

    /**
     * Gets the value of the paroleEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParoleEndDate() {
        return paroleEndDate;
    }

    /**
     * Sets the value of the paroleEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParoleEndDate(String value) {
        this.paroleEndDate = value;
    }

    /**
     * Gets the value of the paroleOfficer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParoleOfficer() {
        return paroleOfficer;
    }

    /**
     * Sets the value of the paroleOfficer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParoleOfficer(String value) {
        this.paroleOfficer = value;
    }

    /**
     * Gets the value of the paroleOfficerEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParoleOfficerEmail() {
        return paroleOfficerEmail;
    }

    /**
     * Sets the value of the paroleOfficerEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParoleOfficerEmail(String value) {
        this.paroleOfficerEmail = value;
    }

    /**
     * Gets the value of the paroleOfficerPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParoleOfficerPhone() {
        return paroleOfficerPhone;
    }

    /**
     * Sets the value of the paroleOfficerPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParoleOfficerPhone(String value) {
        this.paroleOfficerPhone = value;
    }

    /**
     * Gets the value of the parolePhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParolePhone() {
        return parolePhone;
    }

    /**
     * Sets the value of the parolePhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParolePhone(String value) {
        this.parolePhone = value;
    }

    /**
     * Gets the value of the paroleStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParoleStartDate() {
        return paroleStartDate;
    }

    /**
     * Sets the value of the paroleStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParoleStartDate(String value) {
        this.paroleStartDate = value;
    }

    /**
     * Gets the value of the passThru property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassThru() {
        return passThru;
    }

    /**
     * Sets the value of the passThru property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassThru(String value) {
        this.passThru = value;
    }

    /**
     * Gets the value of the payDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayDate() {
        return payDate;
    }

    /**
     * Sets the value of the payDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayDate(String value) {
        this.payDate = value;
    }

    /**
     * Gets the value of the payGrade property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayGrade() {
        return payGrade;
    }

    /**
     * Sets the value of the payGrade property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayGrade(String value) {
        this.payGrade = value;
    }

    /**
     * Gets the value of the payStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Sets the value of the payStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayStatus(String value) {
        this.payStatus = value;
    }

    /**
     * Gets the value of the penaltyPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPenaltyPeriod() {
        return penaltyPeriod;
    }

    /**
     * Sets the value of the penaltyPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPenaltyPeriod(String value) {
        this.penaltyPeriod = value;
    }

    /**
     * Gets the value of the plate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlate() {
        return plate;
    }

    /**
     * Sets the value of the plate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlate(String value) {
        this.plate = value;
    }

    /**
     * Gets the value of the prisonerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrisonerId() {
        return prisonerId;
    }

    /**
     * Sets the value of the prisonerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrisonerId(String value) {
        this.prisonerId = value;
    }

    /**
     * Gets the value of the processDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessDate() {
        return processDate;
    }

    /**
     * Sets the value of the processDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessDate(String value) {
        this.processDate = value;
    }

    /**
     * Gets the value of the quarter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuarter() {
        return quarter;
    }

    /**
     * Sets the value of the quarter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuarter(String value) {
        this.quarter = value;
    }

    /**
     * Gets the value of the rank property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRank() {
        return rank;
    }

    /**
     * Sets the value of the rank property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRank(String value) {
        this.rank = value;
    }

    /**
     * Gets the value of the receiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceiveDate() {
        return receiveDate;
    }

    /**
     * Sets the value of the receiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceiveDate(String value) {
        this.receiveDate = value;
    }

    /**
     * Gets the value of the receivingPayments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceivingPayments() {
        return receivingPayments;
    }

    /**
     * Sets the value of the receivingPayments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceivingPayments(String value) {
        this.receivingPayments = value;
    }

    /**
     * Gets the value of the recordType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecordType() {
        return recordType;
    }

    /**
     * Sets the value of the recordType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecordType(String value) {
        this.recordType = value;
    }

    /**
     * Gets the value of the recouped property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecouped() {
        return recouped;
    }

    /**
     * Sets the value of the recouped property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecouped(String value) {
        this.recouped = value;
    }

    /**
     * Gets the value of the registeredDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegisteredDate() {
        return registeredDate;
    }

    /**
     * Sets the value of the registeredDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegisteredDate(String value) {
        this.registeredDate = value;
    }

    /**
     * Gets the value of the relationship property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelationship() {
        return relationship;
    }

    /**
     * Sets the value of the relationship property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelationship(String value) {
        this.relationship = value;
    }

    /**
     * Gets the value of the requestedDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedDate() {
        return requestedDate;
    }

    /**
     * Sets the value of the requestedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedDate(String value) {
        this.requestedDate = value;
    }

    /**
     * Gets the value of the resultId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultId() {
        return resultId;
    }

    /**
     * Sets the value of the resultId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultId(String value) {
        this.resultId = value;
    }

    /**
     * Gets the value of the resultItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultItemId() {
        return resultItemId;
    }

    /**
     * Sets the value of the resultItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultItemId(String value) {
        this.resultItemId = value;
    }

    /**
     * Gets the value of the resultSubItemType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resultSubItemType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResultSubItemType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResultSubItemType }
     * 
     * 
     */
    public List<ResultSubItemType> getResultSubItemType() {
        // The list is created on first access. The field stays null after unmarshalling a document
        // with no resultSubItemType elements, and on a freshly constructed object. Code in this
        // class or a subclass that reads the protected field directly must handle null. This
        // getter always returns a non-null list.
        if (resultSubItemType == null) {
            // The check and assignment are not synchronised. If several threads may make the first
            // call on the same instance, outside locking is required, or each thread could install
            // its own list and lose the others' additions.
            resultSubItemType = new ArrayList<ResultSubItemType>();
        }
        // This returns the live list, not a copy, so adding, removing or clearing through it
        // changes what is marshalled. There is no setter. Replacing the contents means clear()
        // followed by addAll(), and the field cannot be set back to null through this API.
        return this.resultSubItemType;
    }

    /**
     * Gets the value of the serialNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNo() {
        return serialNo;
    }

    /**
     * Sets the value of the serialNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNo(String value) {
        this.serialNo = value;
    }

    /**
     * Gets the value of the serviceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceType() {
        return serviceType;
    }

    /**
     * Sets the value of the serviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceType(String value) {
        this.serviceType = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceId(String value) {
        this.sourceId = value;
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
     * Gets the value of the ssnAppliedFor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsnAppliedFor() {
        return ssnAppliedFor;
    }

    /**
     * Sets the value of the ssnAppliedFor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsnAppliedFor(String value) {
        this.ssnAppliedFor = value;
    }

    /**
     * Gets the value of the ssnVerified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsnVerified() {
        return ssnVerified;
    }

    /**
     * Sets the value of the ssnVerified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsnVerified(String value) {
        this.ssnVerified = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the stateMatch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateMatch() {
        return stateMatch;
    }

    /**
     * Sets the value of the stateMatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateMatch(String value) {
        this.stateMatch = value;
    }

    /**
     * Gets the value of the telephone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * Sets the value of the telephone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephone(String value) {
        this.telephone = value;
    }

    /**
     * Gets the value of the telephoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephoneExt() {
        return telephoneExt;
    }

    /**
     * Sets the value of the telephoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneExt(String value) {
        this.telephoneExt = value;
    }

    /**
     * Gets the value of the timeFrame property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeFrame() {
        return timeFrame;
    }

    /**
     * Sets the value of the timeFrame property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeFrame(String value) {
        this.timeFrame = value;
    }

    /**
     * Gets the value of the vehicleType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Sets the value of the vehicleType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVehicleType(String value) {
        this.vehicleType = value;
    }

    /**
     * Gets the value of the vehicleId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Sets the value of the vehicleId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVehicleId(String value) {
        this.vehicleId = value;
    }

    /**
     * Gets the value of the vin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVin() {
        return vin;
    }

    /**
     * Sets the value of the vin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVin(String value) {
        this.vin = value;
    }

    /**
     * Gets the value of the wage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWage() {
        return wage;
    }

    /**
     * Sets the value of the wage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWage(String value) {
        this.wage = value;
    }

    /**
     * Gets the value of the watercraftType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWatercraftType() {
        return watercraftType;
    }

    /**
     * Sets the value of the watercraftType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWatercraftType(String value) {
        this.watercraftType = value;
    }

    /**
     * Gets the value of the workReleaseDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkReleaseDescription() {
        return workReleaseDescription;
    }

    /**
     * Sets the value of the workReleaseDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkReleaseDescription(String value) {
        this.workReleaseDescription = value;
    }

    /**
     * Gets the value of the workReleaseEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkReleaseEndDate() {
        return workReleaseEndDate;
    }

    /**
     * Sets the value of the workReleaseEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkReleaseEndDate(String value) {
        this.workReleaseEndDate = value;
    }

    /**
     * Gets the value of the workReleaseStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkReleaseStartDate() {
        return workReleaseStartDate;
    }

    /**
     * Sets the value of the workReleaseStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkReleaseStartDate(String value) {
        this.workReleaseStartDate = value;
    }

    /**
     * Gets the value of the year property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setYear(String value) {
        this.year = value;
    }

    /**
     * Gets the value of the zipCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZipCode(String value) {
        this.zipCode = value;
    }

    /**
     * Gets the value of the initialEntitlement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitialEntitlement() {
        return initialEntitlement;
    }

    /**
     * Sets the value of the initialEntitlement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitialEntitlement(String value) {
        this.initialEntitlement = value;
    }

    /**
     * Gets the value of the currentEntitlement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentEntitlement() {
        return currentEntitlement;
    }

    /**
     * Sets the value of the currentEntitlement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentEntitlement(String value) {
        this.currentEntitlement = value;
    }

    /**
     * Gets the value of the endEntitlement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndEntitlement() {
        return endEntitlement;
    }

    /**
     * Sets the value of the endEntitlement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndEntitlement(String value) {
        this.endEntitlement = value;
    }

    /**
     * Gets the value of the personTypeInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonTypeInd() {
        return personTypeInd;
    }

    /**
     * Sets the value of the personTypeInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonTypeInd(String value) {
        this.personTypeInd = value;
    }

    /**
     * Gets the value of the personTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonTypeDesc() {
        return personTypeDesc;
    }

    /**
     * Sets the value of the personTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonTypeDesc(String value) {
        this.personTypeDesc = value;
    }

    /**
     * Gets the value of the medicaidTestInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedicaidTestInd() {
        return medicaidTestInd;
    }

    /**
     * Sets the value of the medicaidTestInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedicaidTestInd(String value) {
        this.medicaidTestInd = value;
    }

    /**
     * Gets the value of the medicaidTestDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMedicaidTestDesc() {
        return medicaidTestDesc;
    }

    /**
     * Sets the value of the medicaidTestDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMedicaidTestDesc(String value) {
        this.medicaidTestDesc = value;
    }

    /**
     * Gets the value of the disabilityDecisionInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisabilityDecisionInd() {
        return disabilityDecisionInd;
    }

    /**
     * Sets the value of the disabilityDecisionInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisabilityDecisionInd(String value) {
        this.disabilityDecisionInd = value;
    }

    /**
     * Gets the value of the disabilityDecisionDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisabilityDecisionDesc() {
        return disabilityDecisionDesc;
    }

    /**
     * Sets the value of the disabilityDecisionDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisabilityDecisionDesc(String value) {
        this.disabilityDecisionDesc = value;
    }

    /**
     * Gets the value of the partAStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartAStartDate() {
        return partAStartDate;
    }

    /**
     * Sets the value of the partAStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartAStartDate(String value) {
        this.partAStartDate = value;
    }

    /**
     * Gets the value of the partAStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartAStopDate() {
        return partAStopDate;
    }

    /**
     * Sets the value of the partAStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartAStopDate(String value) {
        this.partAStopDate = value;
    }

    /**
     * Gets the value of the partAPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartAPremium() {
        return partAPremium;
    }

    /**
     * Sets the value of the partAPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartAPremium(String value) {
        this.partAPremium = value;
    }

    /**
     * Gets the value of the partABuyinStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartABuyinStartDate() {
        return partABuyinStartDate;
    }

    /**
     * Sets the value of the partABuyinStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartABuyinStartDate(String value) {
        this.partABuyinStartDate = value;
    }

    /**
     * Gets the value of the partABuyinStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartABuyinStopDate() {
        return partABuyinStopDate;
    }

    /**
     * Sets the value of the partABuyinStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartABuyinStopDate(String value) {
        this.partABuyinStopDate = value;
    }

    /**
     * Gets the value of the partABuyinPaidInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartABuyinPaidInd() {
        return partABuyinPaidInd;
    }

    /**
     * Sets the value of the partABuyinPaidInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartABuyinPaidInd(String value) {
        this.partABuyinPaidInd = value;
    }

    /**
     * Gets the value of the partABuyinPaidDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartABuyinPaidDesc() {
        return partABuyinPaidDesc;
    }

    /**
     * Sets the value of the partABuyinPaidDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartABuyinPaidDesc(String value) {
        this.partABuyinPaidDesc = value;
    }

    /**
     * Gets the value of the partBStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBStartDate() {
        return partBStartDate;
    }

    /**
     * Sets the value of the partBStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBStartDate(String value) {
        this.partBStartDate = value;
    }

    /**
     * Gets the value of the partBStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBStopDate() {
        return partBStopDate;
    }

    /**
     * Sets the value of the partBStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBStopDate(String value) {
        this.partBStopDate = value;
    }

    /**
     * Gets the value of the partBPremium property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBPremium() {
        return partBPremium;
    }

    /**
     * Sets the value of the partBPremium property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBPremium(String value) {
        this.partBPremium = value;
    }

    /**
     * Gets the value of the partBBuyinStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBBuyinStartDate() {
        return partBBuyinStartDate;
    }

    /**
     * Sets the value of the partBBuyinStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBBuyinStartDate(String value) {
        this.partBBuyinStartDate = value;
    }

    /**
     * Gets the value of the partBBuyinStopDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBBuyinStopDate() {
        return partBBuyinStopDate;
    }

    /**
     * Sets the value of the partBBuyinStopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBBuyinStopDate(String value) {
        this.partBBuyinStopDate = value;
    }

    /**
     * Gets the value of the partBBuyinPaidInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBBuyinPaidInd() {
        return partBBuyinPaidInd;
    }

    /**
     * Sets the value of the partBBuyinPaidInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBBuyinPaidInd(String value) {
        this.partBBuyinPaidInd = value;
    }

    /**
     * Gets the value of the partBBuyinPaidDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartBBuyinPaidDesc() {
        return partBBuyinPaidDesc;
    }

    /**
     * Sets the value of the partBBuyinPaidDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartBBuyinPaidDesc(String value) {
        this.partBBuyinPaidDesc = value;
    }

    /**
     * Gets the value of the overpayBalance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverpayBalance() {
        return overpayBalance;
    }

    /**
     * Sets the value of the overpayBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverpayBalance(String value) {
        this.overpayBalance = value;
    }

    /**
     * Gets the value of the denialDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDenialDate() {
        return denialDate;
    }

    /**
     * Sets the value of the denialDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDenialDate(String value) {
        this.denialDate = value;
    }

    /**
     * Gets the value of the appealDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppealDate() {
        return appealDate;
    }

    /**
     * Sets the value of the appealDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppealDate(String value) {
        this.appealDate = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the insuranceInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInsuranceInd() {
        return insuranceInd;
    }

    /**
     * Sets the value of the insuranceInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInsuranceInd(String value) {
        this.insuranceInd = value;
    }

    /**
     * Gets the value of the insuranceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInsuranceDesc() {
        return insuranceDesc;
    }

    /**
     * Sets the value of the insuranceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInsuranceDesc(String value) {
        this.insuranceDesc = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the ssnAppliedForDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsnAppliedForDesc() {
        return ssnAppliedForDesc;
    }

    /**
     * Sets the value of the ssnAppliedForDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsnAppliedForDesc(String value) {
        this.ssnAppliedForDesc = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the reasonCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Sets the value of the reasonCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    /**
     * Gets the value of the benefit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }

    /**
     * Gets the value of the otherPayer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherPayer() {
        return otherPayer;
    }

    /**
     * Sets the value of the otherPayer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherPayer(String value) {
        this.otherPayer = value;
    }

    /**
     * Gets the value of the children property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildren() {
        return children;
    }

    /**
     * Sets the value of the children property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildren(String value) {
        this.children = value;
    }

    /**
     * Gets the value of the ssaPaymentStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsaPaymentStatus() {
        return ssaPaymentStatus;
    }

    /**
     * Sets the value of the ssaPaymentStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsaPaymentStatus(String value) {
        this.ssaPaymentStatus = value;
    }

    /**
     * Gets the value of the ssaPaymentStatusDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsaPaymentStatusDesc() {
        return ssaPaymentStatusDesc;
    }

    /**
     * Sets the value of the ssaPaymentStatusDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsaPaymentStatusDesc(String value) {
        this.ssaPaymentStatusDesc = value;
    }

    /**
     * Gets the value of the ssiPaymentStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsiPaymentStatus() {
        return ssiPaymentStatus;
    }

    /**
     * Sets the value of the ssiPaymentStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsiPaymentStatus(String value) {
        this.ssiPaymentStatus = value;
    }

    /**
     * Gets the value of the ssiPaymentStatusDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsiPaymentStatusDesc() {
        return ssiPaymentStatusDesc;
    }

    /**
     * Sets the value of the ssiPaymentStatusDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsiPaymentStatusDesc(String value) {
        this.ssiPaymentStatusDesc = value;
    }

    /**
     * Gets the value of the ssnVerifiedDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsnVerifiedDescription() {
        return ssnVerifiedDescription;
    }

    /**
     * Sets the value of the ssnVerifiedDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsnVerifiedDescription(String value) {
        this.ssnVerifiedDescription = value;
    }

    /**
     * Gets the value of the dependentXrefId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDependentXrefId() {
        return dependentXrefId;
    }

    /**
     * Sets the value of the dependentXrefId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDependentXrefId(String value) {
        this.dependentXrefId = value;
    }

    /**
     * Gets the value of the deersId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeersId() {
        return deersId;
    }

    /**
     * Sets the value of the deersId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeersId(String value) {
        this.deersId = value;
    }

    /**
     * Gets the value of the address2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Sets the value of the address2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress2(String value) {
        this.address2 = value;
    }

    /**
     * Gets the value of the address3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress3() {
        return address3;
    }

    /**
     * Sets the value of the address3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress3(String value) {
        this.address3 = value;
    }

    /**
     * Gets the value of the address4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress4() {
        return address4;
    }

    /**
     * Sets the value of the address4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress4(String value) {
        this.address4 = value;
    }

    /**
     * Gets the value of the alternateIDType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlternateIDType() {
        return alternateIDType;
    }

    /**
     * Sets the value of the alternateIDType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlternateIDType(String value) {
        this.alternateIDType = value;
    }

    /**
     * Gets the value of the alternateIDIssueCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlternateIDIssueCountry() {
        return alternateIDIssueCountry;
    }

    /**
     * Sets the value of the alternateIDIssueCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlternateIDIssueCountry(String value) {
        this.alternateIDIssueCountry = value;
    }

    /**
     * Gets the value of the alternateID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlternateID() {
        return alternateID;
    }

    /**
     * Sets the value of the alternateID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlternateID(String value) {
        this.alternateID = value;
    }

}
