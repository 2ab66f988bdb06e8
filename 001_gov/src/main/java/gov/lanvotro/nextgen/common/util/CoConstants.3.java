package gov.lanvotro.nextgen.common.util;

/* Public string, character and integer constants shared across the application. */
public final class CoConstants {

    /**
     * Every field in this class is a static final String, char or int set from a literal, so each
     * is a compile-time constant that the compiler copies into every class using it. After
     * changing a value, recompile all dependent classes, or they keep the old value.
     */
    public static final String RESULTS_COLLFIELDFW ="Results_collFieldFw";

    public static final String RESULTS_COLLAREAFW = "Results_collAreaFw";

    public static final String TRIGGERING_SYSTEM = "TRIGGERING_SYSTEM";

    /**
     * Values are case-sensitive keys. The upper-case constant name does not carry into the value,
     * so "pageId" must be matched exactly.
     */
    public static final String PAGEID = "pageId";

    public static final String SAVEDATA = "SaveData";

    public static final String APPEALID = "AppealId";

    public static final String COPDF = "COPDF";

    /**
     * Two ampersands, a two-character string, not a single '&'.
     */
    public static final String STRING_AMPERSAND = "&&";

    public static final String DEBUGBASE = "debugBase";

    public static final String X ="X";
    public static final String G ="G";
    public static final String L = "L";

    public static final String ABAWD ="Abawd";

    public static final String WARRANT ="Warrant";

    public static final String CERTIFIED ="Certified";

    public static final String INITIALIZE = "Initialize";

    public static final String DL = "DL";

    public static final String GENERATECO = "GenerateCo";

    public static final String COMCI = "COMCI";
    /**
     * Numeric text kept as a String. Compare it with equals against other strings, not against an
     * int; STRING_54000 parses to 54000, which fits in an int.
     */
    public static final String STRING_103 = "103";
    public static final String CASEAPPNUM = "CASEAPPNUM";


    public static final String FINALPG = "finalpg";
    public static final String FINALINDV = "finalindv";
    public static final String SCAINDICATOR = "sCAIndicator";

    public static final String COMDI = "COMDI";
    public static final String C = "C";
    public static final String VARAPPDCINDVCOLLECTION = "vArAppDcIndvCollection";
    public static final String VARAPPLICATIONINDVCOLLECTION = "vArApplicationIndvCollection";

    public static final String COMAR = "COMAR";
    public static final String A = "A";
    public static final String B= "B";

    public static final String V= "V";
    public static final String CASEAPPINDICATOR ="caseAppIndicator";
    public static final String NUMBERA = "numberA";
    public static final String COMCR = "COMCR";
    public static final String STRING_141 = "141";
    public static final String STRING_54000 = "54000";
    public static final String READONLY = "readOnly";


    public static final String NOSPACE = "";
    /**
     * Zero-based positions: ELEMENT_ZERO is the first entry and ELEMENT_TWO the third. Using one
     * on a collection with fewer entries throws an index exception.
     */
    public static final int ELEMENT_ZERO = 0 ;
    public static final int ELEMENT_ONE = 1 ;
    public static final int ELEMENT_TWO = 2 ;

    public static final String ACTION_Insert = "Insert";
    public static final String ACTION_Update = "Update";

    /**
     * Program codes are two-digit, zero-padded strings. "06" does not equal "6" or the integer 6,
     * so pad or format the other side the same way before comparing with equals.
     */
    public static final String APPEAL_PROG_CD_6 = "06";
    public static final String APPEAL_PROG_CD_8 = "08";
    public static final String APPEAL_PROG_CD_10 = "10";
    public static final String APPEAL_PROG_CD_11 = "11";


    public static final String ELEMENT_TYPE_CASE = "CASE";
    public static final String ELEMENT_TYPE_INDV = "INDV";



    public static final String DOC_ID_FXX074 = "FXX074";
    public static final String DOC_ID_FXX075 = "FXX075";
    public static final String FXX086 = "FXX086";
    public static final String MASS_UPDATE = "MASS_UPDATES";

    public static final String MASSUPDATELABEL = "MASSUPDATELABEL";
    public static final String CONTACTPHONELABEL = "CONTACTPHONELABEL";
    public static final String CONTACTNAMELABEL = "CONTACTNAMELABEL";
    public static final String MU = "MU";
    /**
     * A char, unlike the String constant G. "G".equals(Character.valueOf('G')) is false, so use
     * CHAR_G only against char values such as those from charAt.
     */
    public static final char CHAR_G = 'G';


    /**
     * Holds the character whose code is 0, not the digit '0'. The int literal 0 is converted to
     * char, so a text digit read from a string never equals this.
     */
    public static final char CHAR_0= 0 ;

    public static final char CHAR_R = 'R';


    /**
     * Two-letter codes compared by exact, case-sensitive string equality.
     */
    public static final String   EBT_EXPUNGE = "EX";
    public static final String   EBT_ERR_CANCEL = "CA";
    public static final String   VIEW_YES = "VIEW_YES";
    public static final String   EBT_RE="RE";
    public static final String RECIPIENT_LYNCH_VS_RANK = "LR";
    public static final String CANCEL_TRIGGER = "CANCEL";
    public static final String NO_CANCEL_TRIGGER = "NO_CANCEL";
    public static final String CO_CORRESPONDENCE_OBJ = "CO_CORRESPONDENCE_OBJ";
    public static final String DECISION = "decision";
    public static final String FL = "FL";
    public static final String TP30S = "TP3";
    public static final String TP56 = "TP56";
    public static final String TP32 = "TP32";
    public static final String FXX365 = "FXX365";
    public static final String UPDATE_TRIGGER = "UPDATE_TRIGGER";
    public static final String PRIMARY_EDG = "PRIMARY_EDG";
    public static final String SECONDARY_EDGS = "SECONDARY_EDGS";
    public static final String DOC_ID = "DOC_ID";
    public static final String TOA_TA31 = "TA31";

    //Manual Data Entry
    public static final String RETURN_NEWLINE_CHAR = "\r\n";
    /**
     * The pipe is a regular-expression metacharacter, so passing this straight to String.split
     * splits between every character; quote it with Pattern.quote or escape it first. A field
     * joined with this separator must not itself contain a pipe, or the columns shift when the
     * line is read back.
     */
    public static final String FLATFILE_SEPARATOR = "|";
    public static final String MANUAL_HEADER_ADDRES = "ToAddress";
    public static final String MANUAL_AUTH_DATE = "COAuthorizationDate";
    public static final String MANUAL_SPOUPROT_AMT = "ProtSpAmt";
    public static final String MANUAL_SPOUSE_ASSET = "SpoAsset";
    public static final String MANUAL_COMMSPOU_ALLOW = "SpoResAllowance";
    public static final String SPOUSE_KEEP_AMT = "SpoKeepAmt";
    public static final String MIN_PRA_SPOUSE = "MinSpoPRA";
    public static final String MAX_PRA_SPOUSE = "MaxSpPRAAmt";

    public static final String MEDICALCARE_ST_DT= "MedCareStDt";


    public static final String INITIAL_ASSET = "InitialAssAmt";

    public static final String MANUAL_FACILITY_ADDRESS= "facilityAddress";
    public static final String MANUAL_FACILITY_NAME= "facilityName";
    public static final String MANUAL_TREATMENTPRG_FROMDT="startDate";
    public static final String MANUAL_TREATMENTPRG_TODT = "endDate" ;
    public static final String MANUAL_APPT_DT="appointmentDate";
    public static final String MANUAL_APPT_TM="appointmentTime";
    public static final String MANUAL_APPT_LOC="appointmentLocation";
    public static final String MANUAL_AUTHRT_STD = "STD";
    public static final String MANUAL_AUTHRT_SPEC = "SPEC";
    /**
     * These equal MANUAL_AUTHRT_STD and MANUAL_AUTHRT_SPEC in value, so a value read back cannot
     * tell which constant produced it. Change each pair together or code comparing across them
     * stops matching.
     */
    public static final String AUTHRT_STD = "STD";
    public static final String AUTHRT_SPEC = "SPEC";
    public static final String CDC_PROVIDER_TYPE ="CDC";
    public static final String MANUAL_ADD_INFO  ="AddInfo";

    public static final String MANUAL_SCHOOL_ADDRESS= "schoolAddress";
    public static final String MANUAL_SCHOOL_NAME= "schoolNm";
    public static final String MANUAL_COMMENTS= "commentsFor0142";
    public static final String MANUAL_OTHER_COMMENTS= "commentsFor1020";
    public static final String MANUAL_FINANCIAL_ADD= "address";
    public static final String MANUAL_FINANCIAL_NM= "FinancialInstitutionName";

    public static final String MANUAL_HOSPITAL_NM= "BigComments";
    /**
     * Same value as MANUAL_HEADER_ADDRES, so both constants name one field; changing only one of
     * them splits a key that callers currently share.
     */
    public static final String MANUAL_HOSPITAL_ADD= "ToAddress";
    /**
     * Same value as MANUAL_FACILITY_NAME, so the two constants address the same field.
     */
    public static final String MANUAL_CHILD_AFFIDAVIT_NM= "facilityName";

    public static final String MANUAL_AMT_FS= "AmountFS";
    public static final String MANUAL_AMT_CDC= "amount1";
    public static final String MANUAL_INELIG_FROM_DT= "ineligibleReceiptPeriod";
    public static final String MANUAL_INELIG_TO_DT= "date1";

    public static final String MANUAL_CASE_ST= "FraudCaseStatus";
    public static final String MANUAL_PROG_VIOLATION= "FraudProgViolations";

    public static final String MANUAL_PHYSICIAN_NM= "PhysicianNm";
    public static final String MANUAL_PHYSICIAN_ADD= "physicianAddress";

    public static final String MANUAL_DISABLING_CONDITION= "DisablingConditions";
    public static final String MANUAL_APP_DT= "NewAppDate";
    public static final String MANUAL_REAPP_DT="ReApplicationDt";
    public static final String MANUAL_REOPEN_DT="ReOpeningDt";
    public static final String MANUAL_MEDREV_DT= "MedicalRevDt";
    public static final String MANUAL_CASEREV_DT= "CaseRevDt";
    public static final String MANUAL_RETROMA_MONTH="RetroMAMonth";
    public static final String MANUAL_PROGRAM_OTHER="OtherPm";
    public static final String MANUAL_REF_PROGRAM="COProgram";
    public static final String MANUAL_PSYCH_NM= "PsyName";
    public static final String MANUAL_PSYCH_ADD= "PsyAdd";

    public static final String MANUAL_MRT_ADD= "MedRevTeamAdd";

    public static final String MANUAL_CLAIM_NOAPPREASON="NoappReason";
    public static final String MANUAL_CLAIM_STATUS="ClaimStatus";
    public static final String MANUAL_CLAIMST_OTHER="OtherClaimStatus";
    public static final String MANUAL_DATE_AWARDED="DateAwarded";
    public static final String MANUAL_CHILDNM1="COChildName1";
    public static final String MANUAL_CHILDNM2="ChildName2";
    public static final String MANUAL_CHILDNM3="ChildName3";
    public static final String MANUAL_CHILDNM4="ChildName4";

    public static final String MANUAL_COPR_CHILDNM1="CopChildName1";
    public static final String MANUAL_COPR_CHILDNM2="CopChildName2";
    public static final String MANUAL_COPR_CHILDNM3="CopChildName3";

    public static final String MANUAL_SSA_ADD= "addressofSSA";

    public static final String MANUAL_RT_BASISCLAIM="ClaimBasis";
    public static final String MANUAL_RT_OURDECISION="OurDecision";
    public static final String MANUAL_RT_GOODCAUSE="GoodCauChildren";
    public static final String MANUAL_RT_BASISFINDING="BasisFinding";
    public static final String MANUAL_RT_SSIBENEFITS="ClientReqTo";

    public static final String RT_CO834FRAUDCASEST="CO834FRAUDCASEST";
    public static final String RT_CO0834FRAUDPROGVAL="CO0834FRAUDPROGVAL";
    public static final String RT_CO0049APROGRAM="CO0049APROGRAM";
    public static final String RT_CO0049BUCLAIMST="CO0049BUCLAIMSTATUS";
    public static final String RT_CO2169CLAIMBASIS="CO2169CLAIMCAUSE";
    public static final String RT_CO2169OURDECISION="CO2169OURDECISION";
    public static final String RT_CO2169GOODCAUSE="CO2169GOODCAUSE";
    public static final String RT_CO2169BASISFINDING="CO2169BASISFINDING";
    public static final String RT_CO1552SSIBENEFITS="CO1552SSIBENEFITS";

    public static final String DASH="/";

    /**
     * Most INDV_ labels have an SPS_ twin with identical text, so the label alone does not show
     * whether an amount belongs to the individual or the spouse.
     */
    public static final String INDV_BURIAL_RSC_AMT="Total countable Burial resource amount";
    public static final String SPS_BURIAL_RSC_AMT="Total countable Burial resource amount";
    public static final String INDV_LIQ_RSC_AMT="Total countable Liquid resource amount";
    public static final String SPS_LIQ_RSC_AMT="Total countable Liquid resource amount";
    public static final String INDV_LUMP_SUM_RSC_AMT="Total countable Lump-sum resource amount";
    public static final String SPS_LUMP_SUM_RSC_AMT="Total countable Personal Property resource amount";
    public static final String INDV_PERS_PROP_RSC_AMT="Total countable Personal Property resource amount";
    public static final String SPS_PERS_PROP_RSC_AMT="Total countable Lump-sum resource amount";
    public static final String INDV_REAL_PROP_RSC_AMT="Total countable Real Property resource amoun";
    public static final String SPS_REAL_PROP_RSC_AMT="Total countable Real Property resource amoun";
    public static final String INDV_TRUST_RSC_AMT="Total countable Trust resource amount";
    public static final String SPS_TRUST_RSC_AMT="Total countable Trust resource amount";
    public static final String INDV_VEH_RSC_AMT="Total countable vehicle resource amount";
    public static final String SPS_VEH_RSC_AMT="Total countable vehicle resource amount";
    /**
     * The value starts with a space that is part of the label. Trimming it, or comparing with a
     * trimmed string, will not match.
     */
    public static final String INDV_LIFE_INS_RSC_AMT=" Life insurance Resource amount";
    public static final String SPS_LIFE_INS_RSC_AMT=" Life insurance Resource amount";

    public static final String INDV_LIVE_STOCK_RSC_AMT="Countable resource based on available livestock";
    public static final String SPS_LIVE_STOCK_RSC_AMT="Countable resource based on available livestock";
    public static final String INDV_MINERAL_RGHT_RSC_AMT="Countable resource based on mineral royalties";
    public static final String SPS_MINERAL_RGHT_RSC_AMT="Countable resource based on mineral royalties";
    public static final String INDV_OTHER_RSC_AMT="Countable resource based on other resources";
    public static final String SPS_OTHER_RSC_AMT= "Countable resource based on other resources";
    public static final String INDV_TOTAL_CNTBL_RSC_AMT= "Total Countable resource amount";
    public static final String SPS_TOTAL_CNTBL_RSC_AMT= "Total Countable resource amount";


    /**
     * Date formats
     */

    public static final String DATE_FORMAT = "MM/dd/yyyy";
    public static final String DATE_FORMAT_YYYYMMDD = "yyyy-mm-dd";
    public static final String DATE_FORMAT_MM = "mm/dd/yyyy";
    /**
     * Uppercase MM is month and dd is day, giving a ten-character result: four year digits, two
     * month digits, two day digits and two hyphens.
     */
    public static final String DATE_FORMAT_TOP = "yyyy-MM-dd";
    /**
     * EEEE prints the full day name in the formatter's locale, for example Monday under an English
     * locale. The text changes with locale, so it is not stable as a stored key.
     */
    public static final String DAY_OF_THE_WEEK = "EEEE";

    public static final String DOC_ID_FXX012 = "FXX012";
    public static final String DOC_ID_FXX098 = "FXX098";
    public static final String DOC_ID_FXX096 = "FXX096";
    public static final String DOC_ID_FXX214 = "FXX214";
    public static final String DOC_ID_FXX033 = "FXX033";

    public static final String WORKER_COMPENSATION = "workerCompensation";
    public static final String WORKER_CURRENT_STATUS = "workerCurrentStatus";
    public static final String MILTARY_PENSION = "miltaryPension";
    public static final String MILTARY_CURRENT_STATUS = "militaryCurrentStatus";
    public static final String DISABILITY = "disability";
    public static final String LAW_SUIT_CURRENT_STATUS = "lawSuitCurrentStatus";
    public static final String IMPAIRMENT = "impairment";
    public static final String BETTER_WORSE = "betterWorse";
    public static final String MENTAL_HEALTH = "mentalHealth";
    public static final String DOCTOR_HEALTH_CARE_NAME = "doctorHealthCareName";
    public static final String DOCTOR_HEALTH_CARE_ADDR = "doctorHealthCareAddr";
    public static final String FREQUENCY = "frequency";
    public static final String LAST_UPDATED = "lastUpdated";
    public static final String HOSPITAL_NAME = "hospitalName";
    public static final String HOSPITAL_ADDR = "hospitalAddress";
    public static final String HOSPITAL_MONTH_YEAR = "hopitalizedMonthYear";
    public static final String HOSPITALIZATION = "hospitalization";
    public static final String MEDICATIONS = "medications";
    public static final String MEDICATION_NAME = "medicationName";
    public static final String MEDICATION_DOSAGE = "medicalDosage";
    public static final String MEDICATION_REASON = "medicationReason";
    public static final String COUNTER_MEDICATION = "counterMedication";
    public static final String OVER_MEDICATION_NAME = "overMedicationName";
    public static final String NON_PRES_DOSAGE = "nonPresDosage";
    public static final String REASON_FOR_NON_PRES_MEDICATION = "reasonForNonPrespMedication";
    public static final String SPECIALIST_EVALUATION = "specialistEvaluation";
    public static final String SPECIALIST_NAME = "specialistName";
    public static final String SPECIALIST_ADDR = "specialistAddress";
    public static final String REFERRED_MONTH_YEAR = "referredMonthYear";
    public static final String REFERRED_BY = "referredBy";
    public static final String ADDITIONAL_SCHOOLING = "additionalSchooling";
    public static final String ADDITIONAL_SCHOOLING_EXPLAIN = "additionalSchoolingExplain";
    public static final String CLIENT_WORKING = "clientWorking";
    public static final String AVERAGE_HOURS = "averageHours";
    public static final String DATE_STARTED = "dateStarted";
    public static final String AVERAGE_GROSS = "averageGross";
    public static final String EMPLOYMENT_PLACE ="employmentPlace";
    public static final String JOB_TITLE = "jobTitle";
    public static final String RETURN_WORK = "returnWork";
    public static final String EXPLAIN_RETURN_JOB = "explainReturnJob";
    public static final String WORKER_OBSERVATIONS = "workerObservations";
    public static final String RT_CO0049BUWORKEROBS = "CO0049BUWORKEROBS";
    /**
     *
     * TMAP TOA constants
     */
    public static final String TOA_TMAP = "TMAP";
    /**
     * Four-character codes. They are matched as whole strings, so a shorter or padded value will
     * not match.
     */
    public static final String TOA_G2PM = "G2PM";
    public static final String TOA_G2UM = "G2UM";
    public static final String TOA_G2CM = "G2CM";
    public static final String TOA_G2SM = "G2SM";
    public static final String TOA_FTWM = "FTWM";

    public static final String EDREASON_EXCESS_ASSET = "EL2001";

    // DE Program Codes
    public static final String PROGRAM_CD = "CD";
    public static final String PROGRAM_LI = "LI";
    public static final String PROGRAM_MO = "MO";
    public static final String PROGRAM_RE = "RE";
    public static final String PROGRAM_FF = "FF";
    public static final String PROGRAM_MA = "MA";


    public static final String LAST_JOB_DESC = "lastJobDesc";
    public static final String USUAL_OCCUP = "usualOccupation";
    public static final String DISABILITIES = "disabilities";

    public static final String UPDATE_CPC = "UPDATE_CPC";

    public static final String PRIMARY_DX = "primaryDx";

    public static final String PRIMARY_DX_CODE = "primaryDxCode";

    public static final String OTHER_DX = "otherDx";

    public static final String RT_CO0049AEDECISION = "CO0049AEDECISION";

    public static final String PHYSICAL = "physical";

    public static final String RT_CO0049AEPHYSICAL = "CO0049AEPHYSICAL";

    public static final String EXT_LIMITATIONS_LIFT_U10 = "extLimitationsUnder10";

    public static final String EXT_LIMITATIONS_LIFT_10 = "extLimitations10";

    public static final String EXT_LIMITATIONS_LIFT_20 = "extLimitations20";

    public static final String EXT_LIMITATIONS_LIFT_25 = "extLimitations25";

    public static final String EXT_LIMITATIONS_LIFT_50 = "extLimitations50";

    public static final String RT_CO0049AEEXTLIMITLIFT = "CO0049AEEXTLIMITLIFT";

    public static final String EXT_LIMITATIONS_STAND = "extLimitationsStand";

    public static final String RT_CO0049AEEXTLIMITSTAND = "CO0049AEEXTLIMITSTAND";

    public static final String OTHER_LIMITATIONS = "OtherLimitations";

    public static final String MENTAL_LIMITATIONS = "mentalLimitations";

    public static final String RT_CO0049AEMENTALLIMIT = "CO0049AEMENTALLIMIT";

    public static final String OTHER_CONSIDERATIONS = "otherConsiderations";

    public static final String INSURANCE_AMT = "insuranceAmt";

    public static final String POLICY_EXP_DATE = "policyExpDate";

    public static final String INSURANCE_COMPANY = "insuranceCompany";

    public static final String RESULT_CD = "OP";
    public static final String JAIL_ADDRESS = "jailAddress";
    public static final String INMATE_NUMBER = "inmateNumber";
    public static final String ACCOUNT_PERIOD_FROM = "accountPeriodFrom";
    public static final String ACCOUNT_PERIOD_TO = "accountPeriodTo";
    public static final String PENAL_INSTITUTIONS = "penalInstitutions";
    public static final String RECORD_160530 = "160530";
    public static final String FILE_EXT_RTF = ".rtf";

    public static final String MEDICAID = "Medicaid";
    public static final String RT_CO1111PATIENTPAYAMT = "CO1111PATIENTPAYAMT";
    public static final String SSBENEFITSDATE = "SSBenefitsDate";
    public static final String REQUESTHEARINGDATE = "RequestHearingDate";
    public static final String HEARINGRECEIVEDDATE="HearingReceivedDate";

    public static final String PATIENTPAYAMTCONTDATE = "PATIENTPAYAMTCONDATE";
    public static final String RT_COWEATHERIZATIONAGENCY = "COWEATHERIZATIONAGENCY" ;
    public static final String WEATHERIZATIONCODE = "WEATHERIZATIONCODE" ;
    public static final String DIRECTORNAME = "DIRECTOR_NAME" ;
    public static final String DESIGNATION = "DIRDESIG";
    public static final String ADDRESS = "ADDRESS";
    public static final String PHONENO = "PHONENO";
    public static final String DE_ELEMENT_TYPE_INV = "INV";

    public static final String INVOICE_NUMBER ="invoiceNumber" ;
    public static final String VENDOR_NUMBER ="vendorNumber" ;
    public static final String EC ="EC";
    public static final String EA = "EA";
    public static final String XC = "XC";
    public static final String XA = "XA" ;


    public static final String RT_CO0849ISSUANCE="CO0849ISSUANCE";
    public static final String VENDOR_NUM = "VendorNo";
    public static final String JAIL_NAME = "COJailName";
    public static final String DATE_CONFINEMENT ="dateOfConfinement";
    public static final String HEARING_TIME = "HearingTime";
    public static final String PREHEARING_TIME = "PreHearingTime";
    public static final String ASSISTINGFAMILY = "AssistingFamily";
    public static final String MANAGINGFAMILY = "ManagingFamily";
    public static final String TITLE = "Title";
    public static final String PROGRAMCONFERENCE = "ProgramConference";
    public static final String HEARING_OFFICE_ADDRESS="HOAddress";

    public static final String FIP="TANF";
    public static final String Programs = "Programs";
    public static final String FROMDATE = "fromDate";
    public static final String TODATE = "toDate";

    public static final String DISABILITYINFO = "disabilityInfo";
    public static final String ADDINFO = "AdditionalCoInformation";
    public static final String CALLMISSING = "callMissing";
    public static final String CALLHELP = "callHelp" ;
    public static final String NON_DISCLOSURE_DOCID = "NDIS01";
    /**
     * The digit 2 kept as text. Compare it with equals against other strings, not with an int.
     */
    public static final String FAP_ONLY_TEXTORDER="2";

    public static final String ATTACH_FORM="COMaterialsAttached";
    public static final String PROVIDER_SCREEN_NAME = "ProviderName";
    public static final String PROVIDER_ADDRESS_SCREEN_NAME = "ProviderAddress";

    public static final String RT_CO0800FORMSTOCOMPLETE = "CO0800FORMSTOCOMPLETE";
    public static final String FORMS_TO_COMPLETE = "formsToComplete";

    public static final String  AGENCYCITY= "AGENCYCITY";
    public static final String AGENCYADDR="AGENCYADDR";
    public static final String AGENCYSTATE="AGENCYSTATE";
    public static final String AGENCYZIP="AGENCYZIP";
    public static final String AGENCYPHONE="AGENCYPHONE";

}
