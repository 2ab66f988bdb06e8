package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices.EligibilityDetermination;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeData", propOrder = {
        "freeformTable",
        "legalCite",
        "activityEndDate",
        "possibleProgram",
        "progSw",
        "adminReviewSchdDate",
        "adminReviewSchdTime",
        "amountOwed",
        "appRcvdDt",
        "appmntDate",
        "appmntTime",
        "balanceAmt",
        "benefitAmount",
        "caseNo",
        "caseTimeClock",
        "contactDueDate",
        "dqlftnBeginDate",
        "dqlftnEndDate",
        "dqlftnReason",
        "enrollmentDate",
        "individualTimeClock",
        "interviewDueDate",
        "interviewDate",
        "interviewTime",
        "manualPhoneNo",
        "packetDueDate",
        "payeeName",
        "personName",
        "piName",
        "potentialElgbyEndDate",
        "potentialInelgbyEndDate",
        "program",
        "redeterminationDueDate",
        "recertificationDueDate",
        "rescheduledAppmntDate",
        "reviewerOfficePhone",
        "responseDueDate",
        "sanctionBeginDate",
        "sanctionEndDate",
        "snapEBTExpngmntAmt",
        "snapEBTExpngmntDate",
        "supportiveServicePaymentType",
        "tanfEbtExpngtAmt",
        "tanfEbtExpngDt",
        "tanfEbtIssncDt",
        "verificationDueDate",
        "officeDetails",
        "applicationWithdrawalTable",
        "benefitCancellationWarningTable",
        "benefitRpymtReqd",
        "caseTransferNotice",
        "childSupSupplmPymtNotfTable",
        "childTable",
        "claimPymtConfrm",
        "denialOfSuppRstrdSNAPBnftsTable",
        "engagementMeeting",
        "officeHours",
        "medicaidHealthStep",
        "householdMemberTable",
        "repaymentAgreement",
        "intlAppIntvwShldTable",
        "itemTable",
        "manualActivitiesTable",
        "manualInformativeTable",
        "manualItemsTable",
        "manualReasonTable",
        "mdtryCsAppmtSchldTable",
        "missedInitEgmtMeet",
        "noticeTextTable",
        "personTable",
        "recertRedetInterviewSchd",
        "referredIndividualTable",
        "requestForVerification",
        "sanctionReasonTable",
        "schoolLunchPrgInfoTable",
        "standardTextTable",
        "tanfClkAdjstmtTable",
        "tanfGoodCauseReqResp",
        "unmetRequirementTable",
        "requestVerification",
        "medicaidCreditableCoverage",
        "possibleEarnedRightsBenefits",
        "fromCountyAtoBNot70",
        "toCounty70",
        "fromCounty70",
        "medicaidCountyAToBAndFromCounty70",
        "sourceCounty",
        "targetCounty",
        "targetCountyPhone",
        "goodCauseDecision",
        "goodCauseReceived",
        "providerCopyCertificate",
        "healthTracksInitialHistoryQuestionnaire",
        "absentParentName",
        "goodCauseReceivedDate",
        "goodCauseReason",
        "goodCauseDueDate",
        "paymentNotification",
        "healthCareCoverageReviewForm",
        "dueDate",
        "memberTable",
        "goodCauseStatus",
        "goodCauseDeterminationDate",
        "transferCaseFile",
        "ebtExcessCard",
        "healthTracksInitialReferral",
        "healthCareCoverageClosureNotice",
        "goodCauseDecisionNotice",
        "formToProvider",
        "topLetterAndAttachment",
        "householdGilReporting",
        "eligibilityDetermination",
        "attachment",
        "url",
        "form1095BTable",
        "IEVSVerification",
        "SSPLink",
        "isSNAPonCase",
        "isSNAP",
        "isLIHEAP",
        "isCCAP",
        "topReviewLetter",
        "liheapRemittance",
        "missedInterview",
        "interviewScheduled",
        "hicEffectivenessReview",
        "ebtCardIssuance",
        "overIssuanceRepayment",
        "additionalInfoRFISection",
        "notificationMedium",
        "terminationOfBenefits",
        "informationOver30Days",
        "paymentDueNotice",
        "paymentDueNoticeProvider",
        "schoolVerificationFormMain",
        "schoolVerificationFormAttachment",
        "medicalSocialReviewDue",
        "requestVerificationDetail",
        "benefitEndDate",
        "communityAssetForm",
        "noticeOfEligibility",
        "telephoneAssistanceCertificate",
        "custodialParentName",
        "tanfEnding54thAnd58thMonth",
        "extraBenefitsMainSection",
        "jobsGoodCauseDetermination",
        "healthInsuranceCostEffectivenessDecision",
        "potentialClaimsNotice",
        "isTANF",
        "isHCC",
        "absentParentGoodCauseReview",
        "noticeofClaim",
        "intentionalProgramViolation",
        "ccapIntentionalProgramViolation",
        "providerAnnualRenewal",
        "hccChildSupportNonCooperation",
        "absentParentNamedNotice",
        "requestForPayment",
        "householdCopyCertificate",
        "statementOfFacts",
        "providerClosing",
        "relativeDecisionProvider",
        "premiumNotification",
        "tanfChildSupportSanction",
        "householdClosing",
        "childCareRelativeDecision",
        "annualRenewalHouseholdCopy",
        "correspondenceAttachment",
        "isGSMForm",
        "isPSEIForm",
        "isPSMTForm",
        "isANFForm",
        "isIIMAForm",
        "isSCSIForm",
        "liheapVendorPayment",
        "ccapRemittanceAdvice",
        "nonReceiptOfMonthlyReport",
        "employmentCommunicationOrientationReferral",
        "liheapRequestForPayment",
        "permanentlyInstitutionalized",
        "requirementsForSNAPWorkBESTRegistrants",
        "furnaceChimneyCleaningAuthDetails",
        "formAttachments",
        "liheapReferralHousehold",
        "liheapPaymentSummary",
        "heatingAssistanceApplicationAttachment",
        "jobReferralFormTANF",
        "bestNonComplianceSNAP",
        "advanceNoticeOfClosure",
        "tanfJobsSanctions",
        "liheapClientPayments",
        "liheapRandomReview",
        "liheapClientNoticeOfAction",
        "liheapVendorNoticeOfAction",
        "attachmentMassMailingPreview",
        "repaymentAgreements",
        "liheapReferralVendor",
        "services",
        "additionalComments",
        "determinationOfGoodCauseMeetingRequired",
        "determinationOfGoodCauseResults",
        "jobsCorrespondence",
        "isJSC",
        "noticeOfMatchResults",
        "approvedRelativePendingInformation",
        "eligibilityWorkerNotification",
        "massMailingNoticeText"
})
public class NoticeData {

    // The required = true flag here and on the fields below only marks the element as mandatory
    // (minOccurs 1) in a schema generated from these classes. JAXB does not enforce it: a field
    // left null is simply not written when marshalling, and unmarshalling without a schema
    // attached accepts a document that lacks the element. All dates, times, amounts, phone numbers
    // and flags in this class are plain Strings. Nothing here parses or checks their format, so
    // whatever text the caller sets is written exactly as given. The fields are protected, so code
    // in this package and subclasses can bypass the setters, and JAXB itself writes the fields
    // directly when unmarshalling. Nothing in this class synchronizes access; filling one instance
    // from several threads at once needs outside locking.
    @XmlElement(required = true)
    protected String activityEndDate;
    @XmlElement(required = true)
    protected String possibleProgram;
    @XmlElement(required = true)
    protected String progSw;
    @XmlElement(required = true)
    protected String adminReviewSchdDate;
    @XmlElement(required = true)
    protected String adminReviewSchdTime;
    // Amounts are kept as text, with no rounding, currency or sign handling in this class, so any
    // arithmetic must happen before the value is set.
    @XmlElement(required = true)
    protected String amountOwed;
    @XmlElement(required = true)
    protected String appRcvdDt;
    // The date and the time are held apart as two strings. Nothing here combines them or checks
    // that both are present.
    @XmlElement(required = true)
    protected String appmntDate;
    @XmlElement(required = true)
    protected String appmntTime;
    @XmlElement(required = true)
    protected String balanceAmt;
    @XmlElement(required = true)
    protected String benefitAmount;
    // The case number is stored as text, so any leading zeros survive a round trip through XML
    // unchanged.
    @XmlElement(required = true)
    protected String caseNo;
    @XmlElement(required = true)
    protected String caseTimeClock;
    @XmlElement(required = true)
    protected String contactDueDate;
    // The begin and end dates are separate text values. Nothing checks that the end date falls
    // after the begin date, or that one is set whenever the other is.
    @XmlElement(required = true)
    protected String dqlftnBeginDate;
    @XmlElement(required = true)
    protected String dqlftnEndDate;
    @XmlElement(required = true)
    protected String dqlftnReason;
    @XmlElement(required = true)
    protected String enrollmentDate;
    @XmlElement(required = true)
    protected String individualTimeClock;
    // The interview due date, date and time are three independent strings, and none is derived
    // from another.
    @XmlElement(required = true)
    protected String interviewDueDate;
    @XmlElement(required = true)
    protected String interviewDate;
    @XmlElement(required = true)
    protected String interviewTime;
    // legalCite is declared among the dates but written second, directly after freeformTable,
    // because those two names lead the propOrder list.
    @XmlElement(required = true)
    protected String legalCite;
    // Phone numbers here, as in reviewerOfficePhone and targetCountyPhone, are written as given,
    // with no format check.
    @XmlElement(required = true)
    protected String manualPhoneNo;
    @XmlElement(required = true)
    protected String packetDueDate;
    @XmlElement(required = true)
    protected String payeeName;
    @XmlElement(required = true)
    protected String personName;
    @XmlElement(required = true)
    protected String piName;
    @XmlElement(required = true)
    protected String potentialElgbyEndDate;
    @XmlElement(required = true)
    protected String potentialInelgbyEndDate;
    @XmlElement(required = true)
    protected String program;
    @XmlElement(required = true)
    protected String redeterminationDueDate;
    @XmlElement(required = true)
    protected String recertificationDueDate;
    @XmlElement(required = true)
    protected String rescheduledAppmntDate;
    @XmlElement(required = true)
    protected String reviewerOfficePhone;
    @XmlElement(required = true)
    protected String responseDueDate;
    // The sanction begin and end dates are separate text values with no ordering or pairing check
    // between them.
    @XmlElement(required = true)
    protected String sanctionBeginDate;
    @XmlElement(required = true)
    protected String sanctionEndDate;
    // The SNAP and TANF amount and date fields are independent strings with no link to one another
    // in this class.
    @XmlElement(required = true)
    protected String snapEBTExpngmntAmt;
    @XmlElement(required = true)
    protected String snapEBTExpngmntDate;
    @XmlElement(required = true)
    protected String supportiveServicePaymentType;
    @XmlElement(required = true)
    protected String tanfEbtExpngtAmt;
    @XmlElement(required = true)
    protected String tanfEbtExpngDt;
    @XmlElement(required = true)
    protected String tanfEbtIssncDt;
    @XmlElement(required = true)
    protected String verificationDueDate;
    // The element is named officeDetails, after the field, not after its OfficeDtls type.
    @XmlElement(required = true)
    protected OfficeDtls officeDetails;
    // The element name applicationWithdrawalTable comes from the field; its content has the
    // ProgramAppRcvdTable type.
    @XmlElement(required = true)
    protected ProgramAppRcvdTable applicationWithdrawalTable;
    @XmlElement(required = true)
    protected BenefitCancellationWarningTable benefitCancellationWarningTable;
    @XmlElement(required = true)
    protected BenefitRpymtReqd benefitRpymtReqd;
    @XmlElement(required = true)
    protected CaseTransferNotice caseTransferNotice;
    @XmlElement(required = true)
    protected ChildSupSupplmPymtNotfTable childSupSupplmPymtNotfTable;
    // The fields childTable, householdMemberTable, personTable and referredIndividualTable all
    // share the NameTable type. A change to NameTable therefore changes the content of all four
    // elements at once.
    @XmlElement(required = true)
    protected NameTable childTable;
    @XmlElement(required = true)
    protected ClaimPymtConfrm claimPymtConfrm;
    @XmlElement(required = true)
    protected DenialOfSuppRstrdSNAPBnftsTable denialOfSuppRstrdSNAPBnftsTable;
    @XmlElement(required = true)
    protected EngagementMeeting engagementMeeting;
    // This element is written first in the output, ahead of every other element, because it heads
    // propOrder; its position in the field list has no effect.
    @XmlElement(required = true)
    protected TextTable freeformTable;
    @XmlElement(required = true)
    protected NameTable householdMemberTable;
    // This is the single repaymentAgreement element. The repaymentAgreements list further down
    // writes its own repeated elements, and setting one of the two fields leaves the other
    // unchanged.
    @XmlElement(required = true)
    protected RepaymentAgreement repaymentAgreement;
    // The element name intlAppIntvwShldTable comes from the field; its content has the
    // IntlAppIntvwShld type.
    @XmlElement(required = true)
    protected IntlAppIntvwShld intlAppIntvwShldTable;
    @XmlElement(required = true)
    protected ItemTable itemTable;
    // Nine fields share the TextTable type: freeformTable, manualActivitiesTable,
    // manualInformativeTable, manualItemsTable, manualReasonTable, noticeTextTable,
    // sanctionReasonTable, standardTextTable and unmetRequirementTable. Altering TextTable alters
    // every one of these elements.
    @XmlElement(required = true)
    protected TextTable manualActivitiesTable;
    @XmlElement(required = true)
    protected TextTable manualInformativeTable;
    @XmlElement(required = true)
    protected TextTable manualItemsTable;
    @XmlElement(required = true)
    protected TextTable manualReasonTable;
    @XmlElement(required = true)
    protected MdtryCsAppmtSchldTable mdtryCsAppmtSchldTable;
    @XmlElement(required = true)
    protected MissedInitEgmtMeet missedInitEgmtMeet;
    @XmlElement(required = true)
    protected TextTable noticeTextTable;
    @XmlElement(required = true)
    protected NameTable personTable;
    @XmlElement(required = true)
    protected RecertRedetInterviewSchd recertRedetInterviewSchd;
    @XmlElement(required = true)
    protected NameTable referredIndividualTable;
    @XmlElement(required = true)
    protected RequestForVerification requestForVerification;
    @XmlElement(required = true)
    protected TextTable sanctionReasonTable;
    // This is the only element given an explicit name. It is written and read as
    // tOPLetterAndAttachment, while propOrder and Java code use the field name
    // topLetterAndAttachment. It carries no required flag, so a generated schema marks it optional
    // (minOccurs 0). In the output it is written between formToProvider and householdGilReporting,
    // not next to the tables it is declared among.
    @XmlElement(name = "tOPLetterAndAttachment")
    protected TOPLetterAndAttachment topLetterAndAttachment;
    @XmlElement(required = true)
    protected SchoolLunchPrgInfoTable schoolLunchPrgInfoTable;
    @XmlElement(required = true)
    protected TextTable standardTextTable;
    @XmlElement(required = true)
    protected TanfClkAdjstmtTable tanfClkAdjstmtTable;
    @XmlElement(required = true)
    protected TanfGoodCauseReqResp tanfGoodCauseReqResp;
    @XmlElement(required = true)
    protected TextTable unmetRequirementTable;
    @XmlElement(required = true)
    protected RequestVerification requestVerification;
    @XmlElement(required = true)
    protected MedicaidCreditableCoverage medicaidCreditableCoverage;
    // This field has no @XmlElement, but field access still binds it as an element named
    // officeHours. Without the required flag, a generated schema marks it optional. It is written
    // right after engagementMeeting, where propOrder places it, even though it is declared far
    // below.
    protected String officeHours;
    @XmlElement(required = true)
    protected String medicaidHealthStep;
    @XmlElement(required = true)
    protected PossibleEarnedRightsBenefits possibleEarnedRightsBenefits;
    // These county fields are four separate text values. The class keeps them independent and
    // derives none from another.
    @XmlElement(required = true)
    protected String fromCountyAtoBNot70;
    @XmlElement(required = true)
    protected String toCounty70;
    @XmlElement(required = true)
    protected String fromCounty70;
    @XmlElement(required = true)
    protected String medicaidCountyAToBAndFromCounty70;
    // This field is declared among the county fields but written after goodCauseReceived, where
    // propOrder places it.
    @XmlElement(required = true)
    protected ProviderCopyCertificate providerCopyCertificate;
    @XmlElement(required = true)
    protected String sourceCounty;
    @XmlElement(required = true)
    protected String targetCounty;
    @XmlElement(required = true)
    protected String targetCountyPhone;
    @XmlElement(required = true)
    protected GoodCauseDecision goodCauseDecision;
    @XmlElement(required = true)
    protected GoodCauseReceived goodCauseReceived;
    @XmlElement(required = true)
    protected HealthTracksInitialHistoryQuestionnaire healthTracksInitialHistoryQuestionnaire;
    // The absent parent name and the goodCause strings that follow are independent text values,
    // and nothing ties a reason or a due date to a status here.
    @XmlElement(required = true)
    protected String absentParentName;
    @XmlElement(required = true)
    protected String goodCauseReceivedDate;
    @XmlElement(required = true)
    protected String goodCauseReason;
    @XmlElement(required = true)
    protected String goodCauseDueDate;
    @XmlElement(required = true)
    protected PaymentNotification paymentNotification;
    @XmlElement(required = true)
    protected HealthCareCoverageReviewForm healthCareCoverageReviewForm;
    @XmlElement(required = true)
    protected String dueDate;
    // This field uses its own MemberTable type, not the NameTable shared by householdMemberTable
    // and the other name tables, so changes to either type do not carry over to the other.
    @XmlElement(required = true)
    protected MemberTable memberTable;
    @XmlElement(required = true)
    protected String goodCauseStatus;
    @XmlElement(required = true)
    protected String goodCauseDeterminationDate;
    @XmlElement(required = true)
    protected HealthTracksInitialReferral healthTracksInitialReferral;
    @XmlElement(required = true)
    protected HealthCareCoverageClosureNotice healthCareCoverageClosureNotice;
    @XmlElement(required = true)
    protected GoodCauseDecisionNotice goodCauseDecisionNotice;
    // This is the only element type imported from another package, eligibilitynotices. A context
    // built from NoticeData reaches that class through this field, and the element's content is
    // mapped by that class's own annotations.
    @XmlElement(required = true)
    protected EligibilityDetermination eligibilityDetermination;
    @XmlElement(required = true)
    protected String attachment;
    // The URL is written as plain text, and no URL syntax is checked.
    @XmlElement(required = true)
    protected String url;
    @XmlElement(required = true)
    protected Form1095BTable form1095BTable;
    // The field and its type share the name IEVSVerification. Inside this class, a simple name
    // used in an expression resolves to the field, which obscures the type there, so a static
    // member of the type would have to be reached through its qualified name. Because of field
    // access, the element keeps the field's exact upper-case spelling, IEVSVerification.
    @XmlElement(required = true)
    protected IEVSVerification IEVSVerification;
    @XmlElement(required = true)
    protected TransferCaseFile transferCaseFile;
    @XmlElement(required = true)
    protected EbtExcessCard ebtExcessCard;
    // The element keeps the field's upper-case spelling, SSPLink. The value is plain text, and no
    // link format is checked.
    @XmlElement(required = true)
    protected String SSPLink;
    // These flags are held as Strings, not booleans. The class passes the text through unchanged,
    // and an unset flag stays null and is left out of the output rather than being written as a
    // false value.
    @XmlElement(required = true)
    protected String isSNAPonCase;
    @XmlElement(required = true)
    protected String isSNAP;
    @XmlElement(required = true)
    protected String isLIHEAP;
    @XmlElement(required = true)
    protected String isCCAP;

    @XmlElement(required = true)
    protected TopReviewLetter topReviewLetter;
    @XmlElement(required = true)
    protected LiheapRemittance liheapRemittance;
    @XmlElement(required = true)
    protected MissedInterview missedInterview;
    // This field is declared before interviewScheduled, yet it is written after interviewScheduled
    // and hicEffectivenessReview, following propOrder.
    @XmlElement(required = true)
    protected EbtCardIssuance ebtCardIssuance;
    @XmlElement(required = true)
    protected InterviewScheduled interviewScheduled;
    @XmlElement(required = true)
    protected HICEffectivenessReview hicEffectivenessReview;
    @XmlElement(required = true)
    protected OverIssuanceRepayment overIssuanceRepayment;
    @XmlElement(required = true)
    protected AdditionalInfoRFISection additionalInfoRFISection;
    // This is free text; the class enforces no fixed set of medium values.
    @XmlElement(required = true)
    protected String notificationMedium;
    @XmlElement(required = true)
    protected InformationOver30Days informationOver30Days;
    // In the output this element comes before eligibilityDetermination, far from where it is
    // declared.
    @XmlElement(required = true)
    protected HouseholdGilReporting householdGilReporting;
    @XmlElement(required = true)
    protected TerminationOfBenefits terminationOfBenefits;
    @XmlElement(required = true)
    protected PaymentDueNotice paymentDueNotice;
    @XmlElement(required = true)
    protected PaymentDueNoticeProvider paymentDueNoticeProvider;
    @XmlElement(required = true)
    protected SchoolVerificationFormMain schoolVerificationFormMain;
    // This is plain text, while its companion schoolVerificationFormMain is a structured element;
    // the two are set separately.
    @XmlElement(required = true)
    protected String schoolVerificationFormAttachment;
    @XmlElement(required = true)
    protected MedicalSocialReviewDue medicalSocialReviewDue;
    @XmlElement(required = true)
    protected RequestVerificationDetail requestVerificationDetail;
    @XmlElement(required = true)
    protected String benefitEndDate;
    @XmlElement(required = true)
    protected String communityAssetForm;
    @XmlElement(required = true)
    protected NoticeOfEligibility noticeOfEligibility;
    // Searches by type need the spelling TelephoneAssitanceCert; the field and the element both
    // use telephoneAssistanceCertificate.
    @XmlElement(required = true)
    protected TelephoneAssitanceCert telephoneAssistanceCertificate;
    @XmlElement(required = true)
    protected String custodialParentName;
    @XmlElement(required = true)
    protected FormToProvider formToProvider;
    // This is a text flag like isSNAP. It is independent of the other program flags, and nothing
    // here keeps their values consistent with one another.
    @XmlElement(required = true)
    protected String isTANF;
    @XmlElement(required = true)
    protected String isHCC;
    @XmlElement(required = true)
    protected ExtraBenefitsMainSection extraBenefitsMainSection;
    @XmlElement(required = true)
    protected TanfEnding54ThAnd58ThMonth tanfEnding54thAnd58thMonth;
    @XmlElement(required = true)
    protected JobsGoodCauseDetermination jobsGoodCauseDetermination;
    @XmlElement(required = true)
    protected HealthInsuranceCostEffectivenessDecision healthInsuranceCostEffectivenessDecision;
    @XmlElement(required = true)
    protected PotentialClaimsNotice potentialClaimsNotice;
    @XmlElement(required = true)
    protected AbsentParentGoodCauseReview absentParentGoodCauseReview;
    @XmlElement(required = true)
    protected NoticeofClaim noticeofClaim;
    @XmlElement(required = true)
    protected IntentionalProgramViolation intentionalProgramViolation;
    @XmlElement(required = true)
    protected CCAPIntentionalProgramViolation ccapIntentionalProgramViolation;
    @XmlElement(required = true)
    protected ProviderAnnualRenewal providerAnnualRenewal;
    @XmlElement(required = true)
    protected RequestForPayment requestForPayment;
    @XmlElement(required = true)
    protected HccChildSupportNonCooperation hccChildSupportNonCooperation;
    @XmlElement(required = true)
    protected AbsentParentNamedNotice absentParentNamedNotice;
    @XmlElement(required = true)
    protected HouseholdCopyCertificate householdCopyCertificate;
    @XmlElement(required = true)
    protected StatementOfFacts statementOfFacts;
    @XmlElement(required = true)
    protected ProviderClosing providerClosing;
    @XmlElement(required = true)
    protected RelativeDecisionProvider relativeDecisionProvider;
    @XmlElement(required = true)
    protected PremiumNotification premiumNotification;
    @XmlElement(required = true)
    protected TANFChildSupportSanction tanfChildSupportSanction;
    @XmlElement(required = true)
    protected HouseholdClosing householdClosing;
    @XmlElement(required = true)
    protected ChildCareRelativeDecision childCareRelativeDecision;
    @XmlElement(required = true)
    protected AnnualRenewalHouseholdCopy annualRenewalHouseholdCopy;
    @XmlElement(required = true)
    protected String correspondenceAttachment;
    // Each of these form flags is independent text, and nothing in the class stops several of them
    // from being set at once. In the output they are written together, in the order propOrder
    // lists them: isGSMForm, isPSEIForm, isPSMTForm, isANFForm, isIIMAForm, then isSCSIForm.
    @XmlElement(required = true)
    protected String isGSMForm;
    @XmlElement(required = true)
    protected String isPSEIForm;
    @XmlElement(required = true)
    protected String isPSMTForm;
    @XmlElement(required = true)
    protected String isANFForm;
    @XmlElement(required = true)
    protected String isIIMAForm;
    @XmlElement(required = true)
    protected String isSCSIForm;
    @XmlElement(required = true)
    protected LiheapVendorPayment liheapVendorPayment;
    @XmlElement(required = true)
    protected CCAPRemittanceAdvice ccapRemittanceAdvice;
    @XmlElement(required = true)
    protected NonReceiptOfMonthlyReport nonReceiptOfMonthlyReport;
    @XmlElement(required = true)
    protected EmploymentCommunicationOrientationReferral employmentCommunicationOrientationReferral;
    @XmlElement(required = true)
    protected LiheapRequestForPayment liheapRequestForPayment;
    @XmlElement(required = true)
    protected PermanentlyInstitutionalized permanentlyInstitutionalized;
    @XmlElement(required = true)
    protected RequirementsForSNAPWorkBESTRegistrants requirementsForSNAPWorkBESTRegistrants;
    // The element is written as furnaceChimneyCleaningAuthDetails, after the field; its content
    // has the FurnaceChimneyCleaningAuth type.
    @XmlElement(required = true)
    protected FurnaceChimneyCleaningAuth furnaceChimneyCleaningAuthDetails;
    @XmlElement(required = true)
    protected FormAttachments formAttachments;
    @XmlElement(required = true)
    protected LiheapReferralHousehold liheapReferralHousehold;
    @XmlElement(required = true)
    protected LiheapPaymentSummary liheapPaymentSummary;
    @XmlElement(required = true)
    protected HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment;
    @XmlElement(required = true)
    protected JobReferralFormTANF jobReferralFormTANF;
    @XmlElement(required = true)
    protected BestNonComplianceSNAP bestNonComplianceSNAP;
    @XmlElement(required = true)
    protected AdvanceNoticeOfClosure advanceNoticeOfClosure;
    @XmlElement(required = true)
    protected TanfJobsSanctions tanfJobsSanctions;
    @XmlElement(required = true)
    protected LiheapClientPayments liheapClientPayments;
    @XmlElement(required = true)
    protected LiheapRandomReview liheapRandomReview;
    // This is a repeated element. Each list entry is written as its own liheapClientNoticeOfAction
    // element, in list order, with no wrapper element around the group. A null or empty list
    // writes nothing, so required = true never forces the element to appear.
    @XmlElement(required = true)
    protected List<LiheapClientNoticeOfAction> liheapClientNoticeOfAction;
    @XmlElement(required = true)
    protected LiheapVendorNoticeOfAction liheapVendorNoticeOfAction;
    // This field carries no @XmlElement, yet field access still binds the list. Each entry is
    // written as a repaymentAgreements element, using the plural field name, which keeps it apart
    // from the single repaymentAgreement element. Both fields can hold values at the same time,
    // and both are then written. There is no setter, so entries can only be added through the live
    // list the getter returns.
    protected List<RepaymentAgreement> repaymentAgreements;
    @XmlElement(required = true)
    protected AttachmentMassMailingPreview attachmentMassMailingPreview;
    @XmlElement(required = true)
    protected LIHEAPReferralVendor liheapReferralVendor;
    @XmlElement(required = true)
    protected Services services;
    @XmlElement(required = true)
    protected String additionalComments;
    @XmlElement(required = true)
    protected DeterminationOfGoodCauseMeetingRequired determinationOfGoodCauseMeetingRequired;
    @XmlElement(required = true)
    protected DeterminationOfGoodCauseResults determinationOfGoodCauseResults;
    @XmlElement(required = true)
    protected JobsCorrespondence jobsCorrespondence;
    // This is a text flag written between jobsCorrespondence and noticeOfMatchResults, as
    // propOrder directs.
    @XmlElement(required = true)
    protected String isJSC;
    @XmlElement(required = true)
    protected NoticeOfMatchResults noticeOfMatchResults;
    @XmlElement(required = true)
    protected ApprovedRelativePendingInformation approvedRelativePendingInformation;
    @XmlElement(required = true)
    protected EligibilityWorkerNotification eligibilityWorkerNotification;
    // This is the last entry in propOrder, so when set it is always written last.
    @XmlElement(required = true)
    protected MassMailingNoticeText massMailingNoticeText;

    // The getters in this class return the field exactly as stored. They return null when the
    // field was never set, except the two list getters, which create their lists on first access.
    // They hand back the stored reference itself, so changes made to a returned object appear in
    // the next marshal.
    public Services getServices() {
        return services;
    }

    public String getIsJSC() {
        return isJSC;
    }

    public void setIsJSC(String value) {
        this.isJSC = value;
    }

    // The setters keep the reference they are given, without copying it. Passing null clears the
    // value, and the element is then left out of the output.
    public void setServices(Services services) {
        this.services = services;
    }

    public LIHEAPReferralVendor getLiheapReferralVendor() {
        return liheapReferralVendor;
    }

    /**
     * Sets the value of the liheapReferralVendor property.
     *
     * @param value allowed object is
     * {@link LIHEAPReferralVendor }
     */
    public void setLiheapReferralVendor(LIHEAPReferralVendor value) {
        this.liheapReferralVendor = value;
    }

    public RelativeDecisionProvider getRelativeDecisionProvider() {
        return relativeDecisionProvider;
    }

    /**
     * Sets the value of the relativeDecisionProvider property.
     *
     * @param value allowed object is
     * {@link RelativeDecisionProvider }
     */
    public void setRelativeDecisionProvider(RelativeDecisionProvider value) {
        this.relativeDecisionProvider = value;
    }

    public TanfEnding54ThAnd58ThMonth getTanfEnding54thAnd58thMonth() {
        return tanfEnding54thAnd58thMonth;
    }

    public void setTanfEnding54thAnd58thMonth(TanfEnding54ThAnd58ThMonth value) {
        this.tanfEnding54thAnd58thMonth = value;
    }

    /**
     * Gets the value of the activityEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getActivityEndDate() {
        return activityEndDate;
    }

    /**
     * Gets the value of the possibleProgram property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPossibleProgram() {
        return possibleProgram;
    }

    /**
     * Gets the value of the progSw property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProgSw() {
        return progSw;
    }

    /**
     * Gets the value of the memberTable property.
     *
     * @return possible object is
     * {@link MemberTable }
     */
    public MemberTable getMemberTable() {
        return memberTable;
    }

    /**
     * Sets the value of the memberTable property.
     *
     * @param value allowed object is
     * {@link MemberTable }
     */
    public void setMemberTable(MemberTable value) {
        this.memberTable = value;
    }

    /**
     * Sets the value of the activityEndDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setActivityEndDate(String value) {
        this.activityEndDate = value;
    }

    /**
     * Sets the value of the possibleProgram property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPossibleProgram(String value) {
        this.possibleProgram = value;
    }

    /**
     * Sets the value of the progSw property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setProgSw(String value) {
        this.progSw = value;
    }

    /**
     * Gets the value of the adminReviewSchdDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdminReviewSchdDate() {
        return adminReviewSchdDate;
    }

    /**
     * Sets the value of the adminReviewSchdDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAdminReviewSchdDate(String value) {
        this.adminReviewSchdDate = value;
    }

    /**
     * Gets the value of the adminReviewSchdTime property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdminReviewSchdTime() {
        return adminReviewSchdTime;
    }

    /**
     * Sets the value of the adminReviewSchdTime property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAdminReviewSchdTime(String value) {
        this.adminReviewSchdTime = value;
    }

    /**
     * Gets the value of the amountOwed property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmountOwed() {
        return amountOwed;
    }

    /**
     * Sets the value of the amountOwed property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAmountOwed(String value) {
        this.amountOwed = value;
    }

    /**
     * Gets the value of the appRcvdDt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAppRcvdDt() {
        return appRcvdDt;
    }

    /**
     * Sets the value of the appRcvdDt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAppRcvdDt(String value) {
        this.appRcvdDt = value;
    }

    /**
     * Gets the value of the appmntDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAppmntDate() {
        return appmntDate;
    }

    /**
     * Sets the value of the appmntDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAppmntDate(String value) {
        this.appmntDate = value;
    }

    /**
     * Gets the value of the appmntTime property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAppmntTime() {
        return appmntTime;
    }

    /**
     * Sets the value of the appmntTime property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAppmntTime(String value) {
        this.appmntTime = value;
    }

    /**
     * Gets the value of the balanceAmt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBalanceAmt() {
        return balanceAmt;
    }

    /**
     * Sets the value of the balanceAmt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setBalanceAmt(String value) {
        this.balanceAmt = value;
    }

    /**
     * Gets the value of the benefitAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitAmount() {
        return benefitAmount;
    }

    /**
     * Sets the value of the benefitAmount property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setBenefitAmount(String value) {
        this.benefitAmount = value;
    }

    /**
     * Gets the value of the caseNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCaseNo() {
        return caseNo;
    }

    /**
     * Sets the value of the caseNo property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCaseNo(String value) {
        this.caseNo = value;
    }

    /**
     * Gets the value of the caseTimeClock property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCaseTimeClock() {
        return caseTimeClock;
    }

    /**
     * Sets the value of the caseTimeClock property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCaseTimeClock(String value) {
        this.caseTimeClock = value;
    }

    /**
     * Gets the value of the contactDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getContactDueDate() {
        return contactDueDate;
    }

    /**
     * Sets the value of the contactDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setContactDueDate(String value) {
        this.contactDueDate = value;
    }

    /**
     * Gets the value of the dqlftnBeginDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDqlftnBeginDate() {
        return dqlftnBeginDate;
    }

    /**
     * Sets the value of the dqlftnBeginDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDqlftnBeginDate(String value) {
        this.dqlftnBeginDate = value;
    }

    /**
     * Gets the value of the dqlftnEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDqlftnEndDate() {
        return dqlftnEndDate;
    }

    /**
     * Sets the value of the dqlftnEndDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDqlftnEndDate(String value) {
        this.dqlftnEndDate = value;
    }

    /**
     * Gets the value of the dqlftnReason property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDqlftnReason() {
        return dqlftnReason;
    }

    /**
     * Sets the value of the dqlftnReason property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setDqlftnReason(String value) {
        this.dqlftnReason = value;
    }

    /**
     * Gets the value of the enrollmentDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEnrollmentDate() {
        return enrollmentDate;
    }

    /**
     * Sets the value of the enrollmentDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setEnrollmentDate(String value) {
        this.enrollmentDate = value;
    }

    /**
     * Gets the value of the individualTimeClock property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndividualTimeClock() {
        return individualTimeClock;
    }

    /**
     * Sets the value of the individualTimeClock property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setIndividualTimeClock(String value) {
        this.individualTimeClock = value;
    }

    /**
     * Gets the value of the interviewDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInterviewDueDate() {
        return interviewDueDate;
    }

    /**
     * Sets the value of the interviewDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setInterviewDueDate(String value) {
        this.interviewDueDate = value;
    }

    /**
     * Gets the value of the interviewDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInterviewDate() {
        return interviewDate;
    }

    /**
     * Sets the value of the interviewDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setInterviewDate(String value) {
        this.interviewDate = value;
    }

    /**
     * Gets the value of the interviewTime property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInterviewTime() {
        return interviewTime;
    }

    /**
     * Sets the value of the interviewTime property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setInterviewTime(String value) {
        this.interviewTime = value;
    }

    /**
     * Gets the value of the legalCite property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLegalCite() {
        return legalCite;
    }

    /**
     * Sets the value of the legalCite property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setLegalCite(String value) {
        this.legalCite = value;
    }

    /**
     * Gets the value of the manualPhoneNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManualPhoneNo() {
        return manualPhoneNo;
    }

    /**
     * Sets the value of the manualPhoneNo property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setManualPhoneNo(String value) {
        this.manualPhoneNo = value;
    }

    /**
     * Gets the value of the packetDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPacketDueDate() {
        return packetDueDate;
    }

    /**
     * Sets the value of the packetDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPacketDueDate(String value) {
        this.packetDueDate = value;
    }

    /**
     * Gets the value of the payeeName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPayeeName() {
        return payeeName;
    }

    /**
     * Sets the value of the payeeName property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPayeeName(String value) {
        this.payeeName = value;
    }

    /**
     * Gets the value of the personName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the piName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPiName() {
        return piName;
    }

    /**
     * Sets the value of the piName property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPiName(String value) {
        this.piName = value;
    }

    /**
     * Gets the value of the potentialElgbyEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPotentialElgbyEndDate() {
        return potentialElgbyEndDate;
    }

    /**
     * Sets the value of the potentialElgbyEndDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPotentialElgbyEndDate(String value) {
        this.potentialElgbyEndDate = value;
    }

    /**
     * Gets the value of the potentialInelgbyEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPotentialInelgbyEndDate() {
        return potentialInelgbyEndDate;
    }

    /**
     * Sets the value of the potentialInelgbyEndDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPotentialInelgbyEndDate(String value) {
        this.potentialInelgbyEndDate = value;
    }

    /**
     * Gets the value of the program property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the redeterminationDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRedeterminationDueDate() {
        return redeterminationDueDate;
    }

    /**
     * Sets the value of the redeterminationDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setRedeterminationDueDate(String value) {
        this.redeterminationDueDate = value;
    }

    /**
     * Gets the value of the recertificationDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRecertificationDueDate() {
        return recertificationDueDate;
    }

    /**
     * Sets the value of the recertificationDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setRecertificationDueDate(String value) {
        this.recertificationDueDate = value;
    }

    /**
     * Gets the value of the rescheduledAppmntDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRescheduledAppmntDate() {
        return rescheduledAppmntDate;
    }

    /**
     * Sets the value of the rescheduledAppmntDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setRescheduledAppmntDate(String value) {
        this.rescheduledAppmntDate = value;
    }

    /**
     * Gets the value of the reviewerOfficePhone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReviewerOfficePhone() {
        return reviewerOfficePhone;
    }

    /**
     * Sets the value of the reviewerOfficePhone property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setReviewerOfficePhone(String value) {
        this.reviewerOfficePhone = value;
    }

    /**
     * Gets the value of the responseDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseDueDate() {
        return responseDueDate;
    }

    /**
     * Sets the value of the responseDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setResponseDueDate(String value) {
        this.responseDueDate = value;
    }

    /**
     * Gets the value of the sanctionBeginDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSanctionBeginDate() {
        return sanctionBeginDate;
    }

    /**
     * Sets the value of the sanctionBeginDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSanctionBeginDate(String value) {
        this.sanctionBeginDate = value;
    }

    /**
     * Gets the value of the sanctionEndDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSanctionEndDate() {
        return sanctionEndDate;
    }

    /**
     * Sets the value of the sanctionEndDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSanctionEndDate(String value) {
        this.sanctionEndDate = value;
    }

    /**
     * Gets the value of the snapEBTExpngmntAmt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSnapEBTExpngmntAmt() {
        return snapEBTExpngmntAmt;
    }

    /**
     * Sets the value of the snapEBTExpngmntAmt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSnapEBTExpngmntAmt(String value) {
        this.snapEBTExpngmntAmt = value;
    }

    /**
     * Gets the value of the snapEBTExpngmntDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSnapEBTExpngmntDate() {
        return snapEBTExpngmntDate;
    }

    /**
     * Sets the value of the snapEBTExpngmntDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSnapEBTExpngmntDate(String value) {
        this.snapEBTExpngmntDate = value;
    }

    /**
     * Gets the value of the supportiveServicePaymentType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupportiveServicePaymentType() {
        return supportiveServicePaymentType;
    }

    /**
     * Sets the value of the supportiveServicePaymentType property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSupportiveServicePaymentType(String value) {
        this.supportiveServicePaymentType = value;
    }

    /**
     * Gets the value of the tanfEbtExpngtAmt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTanfEbtExpngtAmt() {
        return tanfEbtExpngtAmt;
    }

    /**
     * Sets the value of the tanfEbtExpngtAmt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setTanfEbtExpngtAmt(String value) {
        this.tanfEbtExpngtAmt = value;
    }

    /**
     * Gets the value of the tanfEbtExpngDt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTanfEbtExpngDt() {
        return tanfEbtExpngDt;
    }

    /**
     * Sets the value of the tanfEbtExpngDt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setTanfEbtExpngDt(String value) {
        this.tanfEbtExpngDt = value;
    }

    /**
     * Gets the value of the tanfEbtIssncDt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTanfEbtIssncDt() {
        return tanfEbtIssncDt;
    }

    /**
     * Sets the value of the tanfEbtIssncDt property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setTanfEbtIssncDt(String value) {
        this.tanfEbtIssncDt = value;
    }

    /**
     * Gets the value of the verificationDueDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVerificationDueDate() {
        return verificationDueDate;
    }

    /**
     * Sets the value of the verificationDueDate property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setVerificationDueDate(String value) {
        this.verificationDueDate = value;
    }

    /**
     * Gets the value of the officeDetails property.
     *
     * @return possible object is
     * {@link OfficeDtls }
     */
    public OfficeDtls getOfficeDetails() {
        return officeDetails;
    }

    /**
     * Sets the value of the officeDetails property.
     *
     * @param value allowed object is
     * {@link OfficeDtls }
     */
    public void setOfficeDetails(OfficeDtls value) {
        this.officeDetails = value;
    }

    /**
     * Gets the value of the applicationWithdrawalTable property.
     *
     * @return possible object is
     * {@link ProgramAppRcvdTable }
     */
    public ProgramAppRcvdTable getApplicationWithdrawalTable() {
        return applicationWithdrawalTable;
    }

    /**
     * Sets the value of the applicationWithdrawalTable property.
     *
     * @param value allowed object is
     * {@link ProgramAppRcvdTable }
     */
    public void setApplicationWithdrawalTable(ProgramAppRcvdTable value) {
        this.applicationWithdrawalTable = value;
    }

    /**
     * Gets the value of the benefitCancellationWarningTable property.
     *
     * @return possible object is
     * {@link BenefitCancellationWarningTable }
     */
    public BenefitCancellationWarningTable getBenefitCancellationWarningTable() {
        return benefitCancellationWarningTable;
    }

    /**
     * Sets the value of the benefitCancellationWarningTable property.
     *
     * @param value allowed object is
     * {@link BenefitCancellationWarningTable }
     */
    public void setBenefitCancellationWarningTable(BenefitCancellationWarningTable value) {
        this.benefitCancellationWarningTable = value;
    }

    /**
     * Gets the value of the benefitRpymtReqd property.
     *
     * @return possible object is
     * {@link BenefitRpymtReqd }
     */
    public BenefitRpymtReqd getBenefitRpymtReqd() {
        return benefitRpymtReqd;
    }

    /**
     * Sets the value of the benefitRpymtReqd property.
     *
     * @param value allowed object is
     * {@link BenefitRpymtReqd }
     */
    public void setBenefitRpymtReqd(BenefitRpymtReqd value) {
        this.benefitRpymtReqd = value;
    }

    /**
     * Gets the value of the caseTransferNotice property.
     *
     * @return possible object is
     * {@link CaseTransferNotice }
     */
    public CaseTransferNotice getCaseTransferNotice() {
        return caseTransferNotice;
    }

    /**
     * Sets the value of the caseTransferNotice property.
     *
     * @param value allowed object is
     * {@link CaseTransferNotice }
     */
    public void setCaseTransferNotice(CaseTransferNotice value) {
        this.caseTransferNotice = value;
    }

    /**
     * Gets the value of the childSupSupplmPymtNotfTable property.
     *
     * @return possible object is
     * {@link ChildSupSupplmPymtNotfTable }
     */
    public ChildSupSupplmPymtNotfTable getChildSupSupplmPymtNotfTable() {
        return childSupSupplmPymtNotfTable;
    }

    /**
     * Sets the value of the childSupSupplmPymtNotfTable property.
     *
     * @param value allowed object is
     * {@link ChildSupSupplmPymtNotfTable }
     */
    public void setChildSupSupplmPymtNotfTable(ChildSupSupplmPymtNotfTable value) {
        this.childSupSupplmPymtNotfTable = value;
    }

    /**
     * Gets the value of the childTable property.
     *
     * @return possible object is
     * {@link NameTable }
     */
    public NameTable getChildTable() {
        return childTable;
    }

    /**
     * Sets the value of the childTable property.
     *
     * @param value allowed object is
     * {@link NameTable }
     */
    public void setChildTable(NameTable value) {
        this.childTable = value;
    }

    /**
     * Gets the value of the claimPymtConfrm property.
     *
     * @return possible object is
     * {@link ClaimPymtConfrm }
     */
    public ClaimPymtConfrm getClaimPymtConfrm() {
        return claimPymtConfrm;
    }

    /**
     * Sets the value of the claimPymtConfrm property.
     *
     * @param value allowed object is
     * {@link ClaimPymtConfrm }
     */
    public void setClaimPymtConfrm(ClaimPymtConfrm value) {
        this.claimPymtConfrm = value;
    }

    /**
     * Gets the value of the denialOfSuppRstrdSNAPBnftsTable property.
     *
     * @return possible object is
     * {@link DenialOfSuppRstrdSNAPBnftsTable }
     */
    public DenialOfSuppRstrdSNAPBnftsTable getDenialOfSuppRstrdSNAPBnftsTable() {
        return denialOfSuppRstrdSNAPBnftsTable;
    }

    /**
     * Sets the value of the denialOfSuppRstrdSNAPBnftsTable property.
     *
     * @param value allowed object is
     * {@link DenialOfSuppRstrdSNAPBnftsTable }
     */
    public void setDenialOfSuppRstrdSNAPBnftsTable(DenialOfSuppRstrdSNAPBnftsTable value) {
        this.denialOfSuppRstrdSNAPBnftsTable = value;
    }

    /**
     * Gets the value of the engagementMeeting property.
     *
     * @return possible object is
     * {@link EngagementMeeting }
     */
    public EngagementMeeting getEngagementMeeting() {
        return engagementMeeting;
    }

    /**
     * Sets the value of the engagementMeeting property.
     *
     * @param value allowed object is
     * {@link EngagementMeeting }
     */
    public void setEngagementMeeting(EngagementMeeting value) {
        this.engagementMeeting = value;
    }

    /**
     * Gets the value of the freeformTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getFreeformTable() {
        return freeformTable;
    }

    /**
     * Sets the value of the freeformTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setFreeformTable(TextTable value) {
        this.freeformTable = value;
    }

    public String getAdditionalComments() {
        return this.additionalComments;
    }

    public void setAdditionalComments(String value) {
        this.additionalComments = value;
    }

    /**
     * Gets the value of the householdMemberTable property.
     *
     * @return possible object is
     * {@link NameTable }
     */
    public NameTable getHouseholdMemberTable() {
        return householdMemberTable;
    }

    /**
     * Sets the value of the householdMemberTable property.
     *
     * @param value allowed object is
     * {@link NameTable }
     */
    public void setHouseholdMemberTable(NameTable value) {
        this.householdMemberTable = value;
    }

    // This returns only the single agreement. Entries added through getRepaymentAgreements live in
    // a separate list and never show up here, and the reverse holds as well.
    public RepaymentAgreement getRepaymentAgreement() {
        return repaymentAgreement;
    }

    /**
     * @param value allowed object is
     * {@link RepaymentAgreement }
     */
    public void setRepaymentAgreement(RepaymentAgreement value) {
        this.repaymentAgreement = value;
    }

    /**
     * Gets the value of the intlAppIntvwShldTable property.
     *
     * @return possible object is
     * {@link IntlAppIntvwShld }
     */
    public IntlAppIntvwShld getIntlAppIntvwShldTable() {
        return intlAppIntvwShldTable;
    }

    /**
     * Sets the value of the intlAppIntvwShldTable property.
     *
     * @param value allowed object is
     * {@link IntlAppIntvwShld }
     */
    public void setIntlAppIntvwShldTable(IntlAppIntvwShld value) {
        this.intlAppIntvwShldTable = value;
    }

    /**
     * Gets the value of the itemTable property.
     *
     * @return possible object is
     * {@link ItemTable }
     */
    public ItemTable getItemTable() {
        return itemTable;
    }

    /**
     * Sets the value of the itemTable property.
     *
     * @param value allowed object is
     * {@link ItemTable }
     */
    public void setItemTable(ItemTable value) {
        this.itemTable = value;
    }

    /**
     * Gets the value of the manualActivitiesTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getManualActivitiesTable() {
        return manualActivitiesTable;
    }

    /**
     * Sets the value of the manualActivitiesTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setManualActivitiesTable(TextTable value) {
        this.manualActivitiesTable = value;
    }

    /**
     * Gets the value of the manualInformativeTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getManualInformativeTable() {
        return manualInformativeTable;
    }

    /**
     * Sets the value of the manualInformativeTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setManualInformativeTable(TextTable value) {
        this.manualInformativeTable = value;
    }

    /**
     * Gets the value of the manualItemsTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getManualItemsTable() {
        return manualItemsTable;
    }

    /**
     * Sets the value of the manualItemsTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setManualItemsTable(TextTable value) {
        this.manualItemsTable = value;
    }

    /**
     * Gets the value of the manualReasonTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getManualReasonTable() {
        return manualReasonTable;
    }

    /**
     * Sets the value of the manualReasonTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setManualReasonTable(TextTable value) {
        this.manualReasonTable = value;
    }

    /**
     * Gets the value of the mdtryCsAppmtSchldTable property.
     *
     * @return possible object is
     * {@link MdtryCsAppmtSchldTable }
     */
    public MdtryCsAppmtSchldTable getMdtryCsAppmtSchldTable() {
        return mdtryCsAppmtSchldTable;
    }

    /**
     * Sets the value of the mdtryCsAppmtSchldTable property.
     *
     * @param value allowed object is
     * {@link MdtryCsAppmtSchldTable }
     */
    public void setMdtryCsAppmtSchldTable(MdtryCsAppmtSchldTable value) {
        this.mdtryCsAppmtSchldTable = value;
    }

    /**
     * Gets the value of the missedInitEgmtMeet property.
     *
     * @return possible object is
     * {@link MissedInitEgmtMeet }
     */
    public MissedInitEgmtMeet getMissedInitEgmtMeet() {
        return missedInitEgmtMeet;
    }

    /**
     * Sets the value of the missedInitEgmtMeet property.
     *
     * @param value allowed object is
     * {@link MissedInitEgmtMeet }
     */
    public void setMissedInitEgmtMeet(MissedInitEgmtMeet value) {
        this.missedInitEgmtMeet = value;
    }

    /**
     * Gets the value of the noticeTextTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getNoticeTextTable() {
        return noticeTextTable;
    }

    /**
     * Sets the value of the noticeTextTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setNoticeTextTable(TextTable value) {
        this.noticeTextTable = value;
    }

    /**
     * Gets the value of the personTable property.
     *
     * @return possible object is
     * {@link NameTable }
     */
    public NameTable getPersonTable() {
        return personTable;
    }

    /**
     * Sets the value of the personTable property.
     *
     * @param value allowed object is
     * {@link NameTable }
     */
    public void setPersonTable(NameTable value) {
        this.personTable = value;
    }

    /**
     * Gets the value of the recertRedetInterviewSchd property.
     *
     * @return possible object is
     * {@link RecertRedetInterviewSchd }
     */
    public RecertRedetInterviewSchd getRecertRedetInterviewSchd() {
        return recertRedetInterviewSchd;
    }

    /**
     * Sets the value of the recertRedetInterviewSchd property.
     *
     * @param value allowed object is
     * {@link RecertRedetInterviewSchd }
     */
    public void setRecertRedetInterviewSchd(RecertRedetInterviewSchd value) {
        this.recertRedetInterviewSchd = value;
    }

    /**
     * Gets the value of the referredIndividualTable property.
     *
     * @return possible object is
     * {@link NameTable }
     */
    public NameTable getReferredIndividualTable() {
        return referredIndividualTable;
    }

    /**
     * Sets the value of the referredIndividualTable property.
     *
     * @param value allowed object is
     * {@link NameTable }
     */
    public void setReferredIndividualTable(NameTable value) {
        this.referredIndividualTable = value;
    }

    /**
     * Gets the value of the requestForVerification property.
     *
     * @return possible object is
     * {@link RequestForVerification }
     */
    public RequestForVerification getRequestForVerification() {
        return requestForVerification;
    }

    /**
     * Sets the value of the requestForVerification property.
     *
     * @param value allowed object is
     * {@link RequestForVerification }
     */
    public void setRequestForVerification(RequestForVerification value) {
        this.requestForVerification = value;
    }

    /**
     * Gets the value of the sanctionReasonTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getSanctionReasonTable() {
        return sanctionReasonTable;
    }

    /**
     * Sets the value of the sanctionReasonTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setSanctionReasonTable(TextTable value) {
        this.sanctionReasonTable = value;
    }

    /**
     * Gets the value of the schoolLunchPrgInfoTable property.
     *
     * @return possible object is
     * {@link SchoolLunchPrgInfoTable }
     */
    public SchoolLunchPrgInfoTable getSchoolLunchPrgInfoTable() {
        return schoolLunchPrgInfoTable;
    }

    /**
     * Sets the value of the schoolLunchPrgInfoTable property.
     *
     * @param value allowed object is
     * {@link SchoolLunchPrgInfoTable }
     */
    public void setSchoolLunchPrgInfoTable(SchoolLunchPrgInfoTable value) {
        this.schoolLunchPrgInfoTable = value;
    }

    /**
     * Gets the value of the standardTextTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getStandardTextTable() {
        return standardTextTable;
    }

    /**
     * Sets the value of the standardTextTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setStandardTextTable(TextTable value) {
        this.standardTextTable = value;
    }

    /**
     * Gets the value of the tanfClkAdjstmtTable property.
     *
     * @return possible object is
     * {@link TanfClkAdjstmtTable }
     */
    public TanfClkAdjstmtTable getTanfClkAdjstmtTable() {
        return tanfClkAdjstmtTable;
    }

    /**
     * Sets the value of the tanfClkAdjstmtTable property.
     *
     * @param value allowed object is
     * {@link TanfClkAdjstmtTable }
     */
    public void setTanfClkAdjstmtTable(TanfClkAdjstmtTable value) {
        this.tanfClkAdjstmtTable = value;
    }

    /**
     * Gets the value of the tanfGoodCauseReqResp property.
     *
     * @return possible object is
     * {@link TanfGoodCauseReqResp }
     */
    public TanfGoodCauseReqResp getTanfGoodCauseReqResp() {
        return tanfGoodCauseReqResp;
    }

    /**
     * Sets the value of the tanfGoodCauseReqResp property.
     *
     * @param value allowed object is
     * {@link TanfGoodCauseReqResp }
     */
    public void setTanfGoodCauseReqResp(TanfGoodCauseReqResp value) {
        this.tanfGoodCauseReqResp = value;
    }

    /**
     * Gets the value of the unmetRequirementTable property.
     *
     * @return possible object is
     * {@link TextTable }
     */
    public TextTable getUnmetRequirementTable() {
        return unmetRequirementTable;
    }

    /**
     * Sets the value of the unmetRequirementTable property.
     *
     * @param value allowed object is
     * {@link TextTable }
     */
    public void setUnmetRequirementTable(TextTable value) {
        this.unmetRequirementTable = value;
    }

    /**
     * Gets the value of the requestVerification property.
     *
     * @return possible object is
     * {@link RequestVerification }
     */
    public RequestVerification getRequestVerification() {
        return requestVerification;
    }

    /**
     * Sets the value of the requestVerification property.
     *
     * @param value allowed object is
     * {@link RequestVerification }
     */
    public void setRequestVerification(RequestVerification value) {
        this.requestVerification = value;
    }

    public MedicaidCreditableCoverage getMedicaidCreditableCoverage() {
        return medicaidCreditableCoverage;
    }

    public void setMedicaidCreditableCoverage(MedicaidCreditableCoverage medicaidCreditableCoverage) {
        this.medicaidCreditableCoverage = medicaidCreditableCoverage;
    }

    public String getOfficeHours() {
        return officeHours;
    }

    public void setOfficeHours(String officeHours) {
        this.officeHours = officeHours;
    }

    public String getMedicaidHealthStep() {
        return medicaidHealthStep;
    }

    public void setMedicaidHealthStep(String medicaidHealthStep) {
        this.medicaidHealthStep = medicaidHealthStep;
    }

    public PossibleEarnedRightsBenefits getPossibleEarnedRightsBenefits() {
        return possibleEarnedRightsBenefits;
    }

    public void setPossibleEarnedRightsBenefits(PossibleEarnedRightsBenefits possibleEarnedRightsBenefits) {
        this.possibleEarnedRightsBenefits = possibleEarnedRightsBenefits;
    }

    // The return type is spelled TelephoneAssitanceCert, while the accessor, field and element all
    // use telephoneAssistanceCertificate.
    public TelephoneAssitanceCert getTelephoneAssistanceCertificate() {
        return telephoneAssistanceCertificate;
    }

    public void setTelephoneAssistanceCertificate(TelephoneAssitanceCert telephoneAssistanceCert) {
        this.telephoneAssistanceCertificate = telephoneAssistanceCert;
    }

    public String getFromCountyAtoBNot70() {
        return fromCountyAtoBNot70;
    }

    public void setFromCountyAtoBNot70(String fromCountyAtoBNot70) {
        this.fromCountyAtoBNot70 = fromCountyAtoBNot70;
    }

    public String getToCounty70() {
        return toCounty70;
    }

    public void setToCounty70(String toCounty70) {
        this.toCounty70 = toCounty70;
    }

    public String getFromCounty70() {
        return fromCounty70;
    }

    public void setFromCounty70(String fromCounty70) {
        this.fromCounty70 = fromCounty70;
    }

    public String getMedicaidCountyAToBAndFromCounty70() {
        return medicaidCountyAToBAndFromCounty70;
    }

    public void setMedicaidCountyAToBAndFromCounty70(String medicaidCountyAToBAndFromCounty70) {
        this.medicaidCountyAToBAndFromCounty70 = medicaidCountyAToBAndFromCounty70;
    }

    public String getSourceCounty() {
        return sourceCounty;
    }

    public void setSourceCounty(String sourceCounty) {
        this.sourceCounty = sourceCounty;
    }

    public String getTargetCounty() {
        return targetCounty;
    }

    public void setTargetCounty(String targetCounty) {
        this.targetCounty = targetCounty;
    }

    public String getTargetCountyPhone() {
        return targetCountyPhone;
    }

    public void setTargetCountyPhone(String targetCountyPhone) {
        this.targetCountyPhone = targetCountyPhone;
    }

    public GoodCauseDecision getGoodCauseDecision() {
        return goodCauseDecision;
    }

    public void setGoodCauseDecision(GoodCauseDecision goodCauseDecision) {
        this.goodCauseDecision = goodCauseDecision;
    }

    public GoodCauseReceived getGoodCauseReceived() {
        return goodCauseReceived;
    }

    public void setGoodCauseReceived(GoodCauseReceived goodCauseReceived) {
        this.goodCauseReceived = goodCauseReceived;
    }

    public HealthTracksInitialHistoryQuestionnaire getHealthTracksInitialHistoryQuestionnaire() {
        return healthTracksInitialHistoryQuestionnaire;
    }

    public void setHealthTracksInitialHistoryQuestionnaire(HealthTracksInitialHistoryQuestionnaire healthTracksInitialHistoryQuestionnaire) {
        this.healthTracksInitialHistoryQuestionnaire = healthTracksInitialHistoryQuestionnaire;
    }

    public String getAbsentParentName() {
        return absentParentName;
    }

    public void setAbsentParentName(String absentParentName) {
        this.absentParentName = absentParentName;
    }

    public String getGoodCauseReceivedDate() {
        return goodCauseReceivedDate;
    }

    public void setGoodCauseReceivedDate(String goodCauseReceivedDate) {
        this.goodCauseReceivedDate = goodCauseReceivedDate;
    }

    public String getGoodCauseReason() {
        return goodCauseReason;
    }

    public void setGoodCauseReason(String goodCauseReason) {
        this.goodCauseReason = goodCauseReason;
    }

    public String getGoodCauseDueDate() {
        return goodCauseDueDate;
    }

    public void setGoodCauseDueDate(String goodCauseDueDate) {
        this.goodCauseDueDate = goodCauseDueDate;
    }

    public HealthCareCoverageReviewForm getHealthCareCoverageReviewForm() {
        return healthCareCoverageReviewForm;
    }

    public void setHealthCareCoverageReviewForm(HealthCareCoverageReviewForm healthCareCoverageReviewForm) {
        this.healthCareCoverageReviewForm = healthCareCoverageReviewForm;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getGoodCauseStatus() {
        return goodCauseStatus;
    }

    public void setGoodCauseStatus(String goodCauseStatus) {
        this.goodCauseStatus = goodCauseStatus;
    }

    public String getGoodCauseDeterminationDate() {
        return goodCauseDeterminationDate;
    }

    public void setGoodCauseDeterminationDate(String goodCauseDeterminationDate) {
        this.goodCauseDeterminationDate = goodCauseDeterminationDate;
    }

    public HealthTracksInitialReferral getHealthTracksInitialReferral() {
        return healthTracksInitialReferral;
    }

    public void setHealthTracksInitialReferral(HealthTracksInitialReferral healthTracksInitialReferral) {
        this.healthTracksInitialReferral = healthTracksInitialReferral;
    }

    public HealthCareCoverageClosureNotice getHealthCareCoverageClosureNotice() {
        return healthCareCoverageClosureNotice;
    }

    public void setHealthCareCoverageClosureNotice(HealthCareCoverageClosureNotice healthCareCoverageClosureNotice) {
        this.healthCareCoverageClosureNotice = healthCareCoverageClosureNotice;
    }

    public GoodCauseDecisionNotice getGoodCauseDecisionNotice() {
        return goodCauseDecisionNotice;
    }

    public void setGoodCauseDecisionNotice(GoodCauseDecisionNotice goodCauseDecisionNotice) {
        this.goodCauseDecisionNotice = goodCauseDecisionNotice;
    }

    public EligibilityDetermination getEligibilityDetermination() {
        return eligibilityDetermination;
    }

    public void setEligibilityDetermination(EligibilityDetermination eligibilityDetermination) {
        this.eligibilityDetermination = eligibilityDetermination;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Form1095BTable getForm1095BTable() {
        return form1095BTable;
    }

    public void setForm1095BTable(Form1095BTable form1095BTable) {
        this.form1095BTable = form1095BTable;
    }

    // This returns the field, because the simple name resolves to the variable rather than to the
    // type of the same name.
    public IEVSVerification getIEVSVerification() {
        return IEVSVerification;
    }

    public void setIEVSVerification(IEVSVerification iEVSVerification) {
        this.IEVSVerification = iEVSVerification;
    }

    /**
     * Gets the value of the transferCaseFile property.
     *
     * @return possible object is
     * {@link TransferCaseFile }
     */
    public TransferCaseFile getTransferCaseFile() {
        return transferCaseFile;
    }

    /**
     * Sets the value of the transferCaseFile property.
     *
     * @param value allowed object is
     * {@link TransferCaseFile }
     */
    public void setTransferCaseFile(TransferCaseFile value) {
        this.transferCaseFile = value;
    }

    /**
     * Gets the value of the ebtExcessCard property.
     *
     * @return possible object is
     * {@link EbtExcessCard }
     */
    public EbtExcessCard getEbtExcessCard() {
        return ebtExcessCard;
    }

    /**
     * Sets the value of the ebtExcessCard property.
     *
     * @param value allowed object is
     * {@link EbtExcessCard }
     */
    public void setEbtExcessCard(EbtExcessCard value) {
        this.ebtExcessCard = value;
    }

    /**
     * Gets the value of the SSPLink property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSSPLink() {
        return SSPLink;
    }

    /**
     * Sets the value of the SSPLink property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSSPLink(String value) {
        this.SSPLink = value;
    }

    public String getIsSNAPonCase() {
        return isSNAPonCase;
    }

    public void setIsSNAPonCase(String value) {
        this.isSNAPonCase = value;
    }

    public String getIsSNAP() {
        return isSNAP;
    }

    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    public String getIsLIHEAP() {
        return isLIHEAP;
    }

    public void setIsLIHEAP(String value) {
        this.isLIHEAP = value;
    }

    public String getIsCCAP() {
        return isCCAP;
    }

    public void setIsCCAP(String value) {
        this.isCCAP = value;
    }

    public TopReviewLetter getTopReviewLetter() {
        return topReviewLetter;
    }

    public void setTopReviewLetter(TopReviewLetter topReviewLetter) {
        this.topReviewLetter = topReviewLetter;
    }

    /**
     * Gets the value of the missedInterview property.
     *
     * @return possible object is
     * {@link MissedInterview }
     */
    public MissedInterview getMissedInterview() {
        return missedInterview;
    }

    /**
     * Sets the value of the missedInterview property.
     *
     * @param value allowed object is
     * {@link MissedInterview }
     */
    public void setMissedInterview(MissedInterview value) {
        this.missedInterview = value;
    }

    public EbtCardIssuance getEbtCardIssuance() {
        return ebtCardIssuance;
    }

    public void setEbtCardIssuance(EbtCardIssuance ebtcardIssuance) {
        this.ebtCardIssuance = ebtcardIssuance;
    }

    public InterviewScheduled getInterviewScheduled() {
        return interviewScheduled;
    }

    public void setInterviewScheduled(InterviewScheduled interviewScheduled) {
        this.interviewScheduled = interviewScheduled;
    }

    public HICEffectivenessReview getHicEffectivenessReview() {
        return hicEffectivenessReview;
    }

    public void setHicEffectivenessReview(HICEffectivenessReview hicEffectivenessReview) {
        this.hicEffectivenessReview = hicEffectivenessReview;
    }

    public OverIssuanceRepayment getOverIssuanceRepayment() {
        return overIssuanceRepayment;
    }

    public void setOverIssuanceRepayment(OverIssuanceRepayment overIssuanceRepayment) {
        this.overIssuanceRepayment = overIssuanceRepayment;
    }

    public String getNotificationMedium() {
        return notificationMedium;
    }

    public void setNotificationMedium(String notificationMedium) {
        this.notificationMedium = notificationMedium;
    }

    /**
     * Gets the value of the informationOver30Days property.
     *
     * @return possible object is
     * {@link InformationOver30Days }
     */
    public InformationOver30Days getInformationOver30Days() {
        return informationOver30Days;
    }

    /**
     * Sets the value of the informationOver30Days property.
     *
     * @param value allowed object is
     * {@link InformationOver30Days }
     */
    public void setInformationOver30Days(InformationOver30Days value) {
        this.informationOver30Days = value;
    }

    public HouseholdGilReporting getHouseholdGilReporting() {
        return householdGilReporting;
    }

    public void setHouseholdGilReporting(HouseholdGilReporting householdGilReporting) {
        this.householdGilReporting = householdGilReporting;
    }

    /**
     * Gets the value of the terminationOfBenefits property.
     *
     * @return possible object is
     * {@link TerminationOfBenefits }
     */
    public TerminationOfBenefits getTerminationOfBenefits() {
        return terminationOfBenefits;
    }

    /**
     * Sets the value of the terminationOfBenefits property.
     *
     * @param value allowed object is
     * {@link TerminationOfBenefits }
     */
    public void setTerminationOfBenefits(TerminationOfBenefits value) {
        this.terminationOfBenefits = value;
    }

    /**
     * Gets the value of the paymentDueNotice property.
     *
     * @return possible object is
     * {@link PaymentDueNotice }
     */
    public PaymentDueNotice getPaymentDueNotice() {
        return paymentDueNotice;
    }

    /**
     * Sets the value of the paymentDueNoticeProvider property.
     *
     * @param value allowed object is
     * {@link PaymentDueNoticeProvider }
     */
    public void setPaymentDueNoticeProvider(PaymentDueNoticeProvider value) {
        this.paymentDueNoticeProvider = value;
    }

    /**
     * Gets the value of the paymentDueNoticeProvider property.
     *
     * @return possible object is
     * {@link PaymentDueNoticeProvider }
     */
    public PaymentDueNoticeProvider getPaymentDueNoticeProvider() {
        return paymentDueNoticeProvider;
    }

    /**
     * Sets the value of the paymentDueNotice property.
     *
     * @param value allowed object is
     * {@link PaymentDueNotice }
     */
    public void setPaymentDueNotice(PaymentDueNotice value) {
        this.paymentDueNotice = value;
    }

    public AdditionalInfoRFISection getAdditionalInfoRFISection() {
        return additionalInfoRFISection;
    }

    public void setAdditionalInfoRFISection(AdditionalInfoRFISection additionalInfoRFISection) {
        this.additionalInfoRFISection = additionalInfoRFISection;
    }

    public SchoolVerificationFormMain getSchoolVerificationFormMain() {
        return schoolVerificationFormMain;
    }

    public void setSchoolVerificationFormMain(SchoolVerificationFormMain schoolVerificationFormMain) {
        this.schoolVerificationFormMain = schoolVerificationFormMain;
    }

    public MedicalSocialReviewDue getMedicalSocialReviewDue() {
        return medicalSocialReviewDue;
    }

    public RequestVerificationDetail getRequestVerificationDetail() {
        return requestVerificationDetail;
    }

    /**
     * Sets the value of the medicalSocialReviewDue property.
     *
     * @param value allowed object is
     * {@link MedicalSocialReviewDue }
     */
    public void setMedicalSocialReviewDue(MedicalSocialReviewDue value) {
        this.medicalSocialReviewDue = value;
    }

    /**
     * Sets the value of the requestVerificationDetail property.
     *
     * @param value allowed object is
     * {@link RequestVerificationDetail }
     */
    public void setRequestVerificationDetail(RequestVerificationDetail value) {
        this.requestVerificationDetail = value;
    }

    public String getBenefitEndDate() {
        return benefitEndDate;
    }

    public void setBenefitEndDate(String benefitEndDate) {
        this.benefitEndDate = benefitEndDate;
    }

    public String getCommunityAssetForm() {
        return communityAssetForm;
    }

    public void setCommunityAssetForm(String communityAssetForm) {
        this.communityAssetForm = communityAssetForm;
    }

    public NoticeOfEligibility getNoticeOfEligibility() {
        return noticeOfEligibility;
    }

    public void setNoticeOfEligibility(NoticeOfEligibility value) {
        this.noticeOfEligibility = value;
    }

    public ExtraBenefitsMainSection getExtraBenefitsMainSection() {
        return extraBenefitsMainSection;
    }

    public void setExtraBenefitsMainSection(ExtraBenefitsMainSection extraBenefitsMainSection) {
        this.extraBenefitsMainSection = extraBenefitsMainSection;
    }

    public JobsGoodCauseDetermination getJobsGoodCauseDetermination() {
        return jobsGoodCauseDetermination;
    }

    public void setJobsGoodCauseDetermination(JobsGoodCauseDetermination jobsGoodCauseDetermination) {
        this.jobsGoodCauseDetermination = jobsGoodCauseDetermination;
    }

    public HealthInsuranceCostEffectivenessDecision getHealthInsuranceCostEffectivenessDecision() {
        return healthInsuranceCostEffectivenessDecision;
    }

    public void setHealthInsuranceCostEffectivenessDecision(HealthInsuranceCostEffectivenessDecision value) {
        this.healthInsuranceCostEffectivenessDecision = value;
    }

    public String getCustodialParentName() {
        return this.custodialParentName;
    }

    public void setCustodialParentName(String value) {
        this.custodialParentName = value;
    }

    /**
     * @return the isTANF
     */
    public String getIsTANF() {
        return isTANF;
    }

    /**
     * @param isTANF the isTANF to set
     */
    public void setIsTANF(String isTANF) {
        this.isTANF = isTANF;
    }

    /**
     * @return the isHCC
     */
    public String getIsHCC() {
        return isHCC;
    }

    /**
     * @param value the isHCC to set
     */
    public void setIsHCC(String value) {
        this.isHCC = value;
    }

    public PotentialClaimsNotice getPotentialClaimsNotice() {
        return potentialClaimsNotice;
    }

    public void setPotentialClaimsNotice(PotentialClaimsNotice potentialClaimsNotice) {
        this.potentialClaimsNotice = potentialClaimsNotice;
    }

    public AbsentParentGoodCauseReview getabsentParentGoodCauseReview() {
        return absentParentGoodCauseReview;
    }

    public void setabsentParentGoodCauseReview(AbsentParentGoodCauseReview value) {
        this.absentParentGoodCauseReview = value;
    }

    public FormToProvider getFormToProvider() {
        return formToProvider;
    }

    public void setFormToProvider(FormToProvider formToProvider) {
        this.formToProvider = formToProvider;
    }

    public PaymentNotification getPaymentNotification() {
        return paymentNotification;
    }

    public void setPaymentNotification(PaymentNotification paymentNotification) {
        this.paymentNotification = paymentNotification;
    }

    /**
     * Gets the TOP Letter And Attachment.
     *
     * @return possible object is
     * {@link TOPLetterAndAttachment }
     */
    public TOPLetterAndAttachment getTOPLetterAndAttachment() {
        // JAXB ignores this accessor under field access; the element name is the
        // tOPLetterAndAttachment given on the field.
        return topLetterAndAttachment;
    }

    /**
     * Sets the value of the TOP Letter And Attachment
     *
     */
    public void setTOPLetterAndAttachment(TOPLetterAndAttachment value) {
        this.topLetterAndAttachment = value;
    }

    /**
     * @return possible object is
     * {@link NoticeofClaim }
     */
    public NoticeofClaim getNoticeofClaim() {
        return noticeofClaim;
    }

    public void setNoticeofClaim(NoticeofClaim value) {
        this.noticeofClaim = value;
    }

    public ProviderCopyCertificate getProviderCopyCertificate() {
        return providerCopyCertificate;
    }

    public void setProviderCopyCertificate(ProviderCopyCertificate value) {
        this.providerCopyCertificate = value;
    }

    public IntentionalProgramViolation getIntentionalProgramViolation() {
        return intentionalProgramViolation;
    }

    public void setIntentionalProgramViolation(IntentionalProgramViolation value) {
        this.intentionalProgramViolation = value;
    }

    public CCAPIntentionalProgramViolation getCcapIntentionalProgramViolation() {
        return ccapIntentionalProgramViolation;
    }

    public void setCcapIntentionalProgramViolation(CCAPIntentionalProgramViolation value) {
        this.ccapIntentionalProgramViolation = value;
    }

    public ProviderAnnualRenewal getProviderAnnualRenewal() {
        return providerAnnualRenewal;
    }

    public void setProviderAnnualRenewal(ProviderAnnualRenewal providerAnnualRenewal) {
        this.providerAnnualRenewal = providerAnnualRenewal;
    }

    public RequestForPayment getRequestForPayment() {
        return requestForPayment;
    }

    public void setRequestForPayment(RequestForPayment requestForPayment) {
        this.requestForPayment = requestForPayment;
    }

    public HccChildSupportNonCooperation getHccChildSupportNonCooperation() {
        return hccChildSupportNonCooperation;
    }

    public void setHccChildSupportNonCooperation(HccChildSupportNonCooperation value) {
        this.hccChildSupportNonCooperation = value;
    }

    public AbsentParentNamedNotice getAbsentParentNamedNotice() {
        return absentParentNamedNotice;
    }

    public void setabsentParentNamedNotice(AbsentParentNamedNotice value) {
        this.absentParentNamedNotice = value;
    }

    public HouseholdCopyCertificate getHouseholdCopyCertificate() {
        return this.householdCopyCertificate;
    }

    public void setHouseholdCopyCertificate(HouseholdCopyCertificate value) {
        this.householdCopyCertificate = value;
    }

    public ProviderClosing getProviderClosing() {
        return providerClosing;
    }

    public void setProviderClosing(ProviderClosing value) {
        this.providerClosing = value;
    }

    public StatementOfFacts getStatementOfFacts() {
        return statementOfFacts;
    }

    public void setStatementOfFacts(StatementOfFacts value) {
        this.statementOfFacts = value;
    }

    public PremiumNotification getPremiumNotification() {
        return this.premiumNotification;
    }

    public void setPremiumNotification(PremiumNotification premiumNotification) {
        this.premiumNotification = premiumNotification;
    }

    public TANFChildSupportSanction getTanfChildSupportSanction() {
        return tanfChildSupportSanction;
    }

    public void setTanfChildSupportSanction(TANFChildSupportSanction tanfChildSupportSanction) {
        this.tanfChildSupportSanction = tanfChildSupportSanction;
    }

    public HouseholdClosing getHouseholdClosing() {
        return householdClosing;
    }

    public void setHouseholdClosing(HouseholdClosing householdClosing) {
        this.householdClosing = householdClosing;
    }

    public ChildCareRelativeDecision getChildCareRelativeDecision() {
        return childCareRelativeDecision;
    }

    public void setChildCareRelativeDecision(ChildCareRelativeDecision childCareRelativeDecision) {
        this.childCareRelativeDecision = childCareRelativeDecision;
    }

    public AnnualRenewalHouseholdCopy getAnnualRenewalHouseholdCopy() {
        return annualRenewalHouseholdCopy;
    }

    public void setAnnualRenewalHouseholdCopy(AnnualRenewalHouseholdCopy annualRenewalHouseholdCopy) {
        this.annualRenewalHouseholdCopy = annualRenewalHouseholdCopy;
    }

    public String getCorrespondenceAttachment() {
        return correspondenceAttachment;
    }

    public void setCorrespondenceAttachment(String correspondenceAttachment) {
        this.correspondenceAttachment = correspondenceAttachment;
    }

    public String getIsGSMForm() {
        return isGSMForm;
    }

    public void setIsGSMForm(String value) {
        this.isGSMForm = value;
    }

    public String getIsPSEIForm() {
        return isPSEIForm;
    }

    public void setIsPSEIForm(String value) {
        this.isPSEIForm = value;
    }

    public String getIsPSMTForm() {
        return isPSMTForm;
    }

    public void setIsPSMTForm(String value) {
        this.isPSMTForm = value;
    }

    public String getIsIIMAForm() {
        return isIIMAForm;
    }

    public void setIsIIMAForm(String value) {
        this.isIIMAForm = value;
    }

    public String getIsSCSIForm() {
        return isSCSIForm;
    }

    public void setIsSCSIForm(String value) {
        this.isSCSIForm = value;
    }

    public String getIsANFForm() {
        return isANFForm;
    }

    public void setIsANFForm(String value) {
        this.isANFForm = value;
    }

    public LiheapRemittance getLiheapRemittance() {
        return this.liheapRemittance;
    }

    public void setLiheapRemittance(LiheapRemittance value) {
        this.liheapRemittance = value;
    }

    public LiheapVendorPayment getLiheapVendorPayment() {
        return this.liheapVendorPayment;
    }

    public void setLiheapVendorPayment(LiheapVendorPayment value) {
        this.liheapVendorPayment = value;
    }

    public CCAPRemittanceAdvice getCcapRemittanceAdvice() {
        return this.ccapRemittanceAdvice;
    }

    public void setCcapRemittanceAdvice(CCAPRemittanceAdvice ccapRemittanceAdvice) {
        this.ccapRemittanceAdvice = ccapRemittanceAdvice;
    }

    public NonReceiptOfMonthlyReport getNonReceiptOfMonthlyReport() {
        return this.nonReceiptOfMonthlyReport;
    }

    public void setNonReceiptOfMonthlyReport(NonReceiptOfMonthlyReport value) {
        this.nonReceiptOfMonthlyReport = value;
    }

    public EmploymentCommunicationOrientationReferral getEmploymentCommunicationOrientationReferral() {
        return employmentCommunicationOrientationReferral;
    }

    public void setEmploymentCommunicationOrientationReferral(EmploymentCommunicationOrientationReferral value) {
        this.employmentCommunicationOrientationReferral = value;
    }

    public LiheapRequestForPayment getLiheapRequestForPayment() {
        return liheapRequestForPayment;
    }

    public void setLiheapRequestForPayment(LiheapRequestForPayment value) {
        this.liheapRequestForPayment = value;
    }

    public PermanentlyInstitutionalized getPermanentlyInstitutionalized() {
        return permanentlyInstitutionalized;
    }

    public void setPermanentlyInstitutionalized(PermanentlyInstitutionalized value) {
        this.permanentlyInstitutionalized = value;
    }

    public RequirementsForSNAPWorkBESTRegistrants getRequirementsForSNAPWorkBESTRegistrants() {
        return requirementsForSNAPWorkBESTRegistrants;
    }

    public void setRequirementsForSNAPWorkBESTRegistrants(RequirementsForSNAPWorkBESTRegistrants value) {
        this.requirementsForSNAPWorkBESTRegistrants = value;
    }

    public FurnaceChimneyCleaningAuth getFurnaceChimneyCleaningAuthDetails() {
        return this.furnaceChimneyCleaningAuthDetails;
    }

    public void setFurnaceChimneyCleaningAuthDetails(FurnaceChimneyCleaningAuth value) {
        this.furnaceChimneyCleaningAuthDetails = value;
    }

    /**
     * @return the formAttachments
     */
    public FormAttachments getFormAttachments() {
        return formAttachments;
    }

    /**
     * @param formAttachments the formAttachments to set
     */
    public void setFormAttachments(FormAttachments formAttachments) {
        this.formAttachments = formAttachments;
    }

    /**
     * @return the liheapReferralHousehold
     */
    public LiheapReferralHousehold getLiheapReferralHousehold() {
        return liheapReferralHousehold;
    }

    /**
     * @param liheapReferralHousehold the liheapReferralHousehold to set
     */
    public void setLiheapReferralHousehold(LiheapReferralHousehold liheapReferralHousehold) {
        this.liheapReferralHousehold = liheapReferralHousehold;
    }

    /**
     * @return the liheapPaymentSummary
     */
    public LiheapPaymentSummary getLiheapPaymentSummary() {
        return liheapPaymentSummary;
    }

    /**
     * @param liheapPaymentSummary the liheapPaymentSummary to set
     */
    public void setLiheapPaymentSummary(LiheapPaymentSummary liheapPaymentSummary) {
        this.liheapPaymentSummary = liheapPaymentSummary;
    }

    /**
     * @return the heatingAssistanceApplicationAttachment
     */
    public HeatingAssistanceApplicationAttachment getHeatingAssistanceApplicationAttachment() {
        return heatingAssistanceApplicationAttachment;
    }

    /**
     * @param heatingAssistanceApplicationAttachment the heatingAssistanceApplicationAttachment to set
     */
    public void setHeatingAssistanceApplicationAttachment(HeatingAssistanceApplicationAttachment heatingAssistanceApplicationAttachment) {
        this.heatingAssistanceApplicationAttachment = heatingAssistanceApplicationAttachment;
    }

    /**
     * @return the jobReferralFormTANF
     */
    public JobReferralFormTANF getJobReferralFormTANF() {
        return jobReferralFormTANF;
    }

    /**
     * @param jobReferralFormTANF the jobReferralFormTANF to set
     */
    public void setJobReferralFormTANF(JobReferralFormTANF jobReferralFormTANF) {
        this.jobReferralFormTANF = jobReferralFormTANF;
    }

    /**
     * @return the bestNonComplianceSNAP
     */
    public BestNonComplianceSNAP getBestNonComplianceSNAP() {
        return bestNonComplianceSNAP;
    }

    /**
     * @param bestNonComplianceSNAP the bestNonComplianceSNAP to set
     */
    public void setBestNonComplianceSNAP(BestNonComplianceSNAP bestNonComplianceSNAP) {
        this.bestNonComplianceSNAP = bestNonComplianceSNAP;
    }

    public AdvanceNoticeOfClosure getAdvanceNoticeOfClosure() {
        return advanceNoticeOfClosure;
    }

    public void setAdvanceNoticeOfClosure(AdvanceNoticeOfClosure value) {
        this.advanceNoticeOfClosure = value;
    }

    public TanfJobsSanctions getTanfJobsSanctions() {
        return this.tanfJobsSanctions;
    }

    public void setTanfJobsSanctions(TanfJobsSanctions value) {
        this.tanfJobsSanctions = value;
    }

    /**
     * @return the liheapClientPayments
     */
    public LiheapClientPayments getLiheapClientPayments() {
        return liheapClientPayments;
    }

    /**
     * @param liheapClientPayments the liheapClientPayments to set
     */
    public void setLiheapClientPayments(LiheapClientPayments liheapClientPayments) {
        this.liheapClientPayments = liheapClientPayments;
    }

    /**
     * @return the liheapRandomReview
     */
    public LiheapRandomReview getLiheapRandomReview() {
        return liheapRandomReview;
    }

    /**
     * @param liheapRandomReview the liheapRandomReview to set
     */
    public void setLiheapRandomReview(LiheapRandomReview liheapRandomReview) {
        this.liheapRandomReview = liheapRandomReview;
    }

    /**
     * Gets the value of the liheapClientNoticeOfAction property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the liheapClientNoticeOfAction property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getLiheapClientNoticeOfAction().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LiheapClientNoticeOfAction }
     *
     *
     * @return liheapClientNoticeOfAction
     */
    public List<LiheapClientNoticeOfAction> getLiheapClientNoticeOfAction() {
        // The list is created on first access so callers can always add to the result without a
        // null check. Merely calling this getter leaves an empty list behind, which still writes
        // no elements, so the output is the same as leaving the field null.
        if (liheapClientNoticeOfAction == null) {
            liheapClientNoticeOfAction = new ArrayList<LiheapClientNoticeOfAction>();
        }
        return this.liheapClientNoticeOfAction;
    }

    /**
     * @return the liheapVendorNoticeOfAction
     */
    public LiheapVendorNoticeOfAction getLiheapVendorNoticeOfAction() {
        return liheapVendorNoticeOfAction;
    }

    /**
     * @param liheapVendorNoticeOfAction the liheapVendorNoticeOfAction to set
     */
    public void setLiheapVendorNoticeOfAction(LiheapVendorNoticeOfAction liheapVendorNoticeOfAction) {
        this.liheapVendorNoticeOfAction = liheapVendorNoticeOfAction;
    }

    /**
     * Repayment Agreements.
     *
     * @return repaymentAgreements
     */
    public List<RepaymentAgreement> getRepaymentAgreements() {
        // The list is created on first access, and since no setter exists, the list returned here
        // is the only way to fill repaymentAgreements. Changes made to the returned list go
        // straight into this object. An empty list writes no elements.
        if (repaymentAgreements == null) {
            repaymentAgreements = new ArrayList<RepaymentAgreement>();
        }
        return this.repaymentAgreements;
    }

    public AttachmentMassMailingPreview getAttachmentMassMailingPreview() {
        return attachmentMassMailingPreview;
    }

    public void setAttachmentMassMailingPreview(AttachmentMassMailingPreview attachmentMassMailingPreview) {
        this.attachmentMassMailingPreview = attachmentMassMailingPreview;
    }

    public void setSchoolVerificationFormAttachment(String value) {
        schoolVerificationFormAttachment = value;
    }

    public String getSchoolVerificationFormAttachment() {
        return schoolVerificationFormAttachment;
    }

    public DeterminationOfGoodCauseMeetingRequired getDeterminationOfGoodCauseMeetingRequired() {
        return determinationOfGoodCauseMeetingRequired;
    }

    public void setDeterminationOfGoodCauseMeetingRequired(DeterminationOfGoodCauseMeetingRequired determinationOfGoodCauseMeetingRequired) {
        this.determinationOfGoodCauseMeetingRequired = determinationOfGoodCauseMeetingRequired;
    }

    public DeterminationOfGoodCauseResults getDeterminationOfGoodCauseResults() {
        return determinationOfGoodCauseResults;
    }

    public void setDeterminationOfGoodCauseResults(DeterminationOfGoodCauseResults determinationOfGoodCauseResults) {
        this.determinationOfGoodCauseResults = determinationOfGoodCauseResults;
    }

    public JobsCorrespondence getJobsCorrespondence() {
        return jobsCorrespondence;
    }

    public void setJobsCorrespondence(JobsCorrespondence jobsCorrespondence) {
        this.jobsCorrespondence = jobsCorrespondence;
    }

    public NoticeOfMatchResults getNoticeOfMatchResults() {
        return noticeOfMatchResults;
    }

    public void setNoticeOfMatchResults(NoticeOfMatchResults noticeOfMatchResults) {
        this.noticeOfMatchResults = noticeOfMatchResults;
    }

    public ApprovedRelativePendingInformation getApprovedRelativePendingInformation() {
        return approvedRelativePendingInformation;
    }

    public void setApprovedRelativePendingInformation(ApprovedRelativePendingInformation approvedRelativePendingInformation) {
        this.approvedRelativePendingInformation = approvedRelativePendingInformation;
    }

    public EligibilityWorkerNotification getEligibilityWorkerNotification() {
        return eligibilityWorkerNotification;
    }

    public void setEligibilityWorkerNotification(EligibilityWorkerNotification eligibilityWorkerNotification) {
        this.eligibilityWorkerNotification = eligibilityWorkerNotification;
    }

    public MassMailingNoticeText getMassMailingNoticeText() {
        return massMailingNoticeText;
    }

    public void setMassMailingNoticeText(MassMailingNoticeText massMailingNoticeText) {
        this.massMailingNoticeText = massMailingNoticeText;
    }
}
