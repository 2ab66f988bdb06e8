package gov.lanvotro.nextgen.common.util;

/**
 * Holds only compile-time constants. Java copies the value of a static final String literal or
 * primitive into every class that reads it, so after changing a value, recompile all classes that
 * use it or they keep the old value.
 */
public final class CoConstants {

  public static final String EDCDCPAYPRD = "EDCDCPAYPRD";

  public static final String DELETE_PENDING_HEARING = "deletedPendingHearing";

  public static final String AUTHORIZED_TO_RELASE_SCREEN_NAME = "AuthorizedToRelease";

  public static final String OTHER_1555_SCREEN_NAME = "Other1555i";

  /**
   * Address
   */
  public static final String ADDRESS_SCREEN_NAME = "Address";

  public static final String ADDRESSEE_SCREEN_NAME = "name";

  public static final String BUSINESS_ADDRESS_SCREEN_NAME = "businessNameAddress";

  /**
   * Return Date
   */
  public static final String RETURN_DATE_SCREEN_NAME = "returnDate";

  /**
   * Alert Category
   */
  public static final String CO3050ACTIONS = "CO3050ACTIONS";
  public static final String HEARING_REQ_ACTIONS = "hearingReqActions";

  /**
   * CO Provider Type
   */
  public static final String PROVIDER_NAME = "COProviderName";
  public static final String PROVIDER_ADDRESS = "COProviderAddress";

  /**
   * CO Participating Program Type
   */
  public static final String CDC = "Child Development and Care";

  /**
   * CO Program Description Type
   */
  public static final String MC_PROGRAM_DESCRIPTION = "Medicare Savings Program";

  /**
   * CO Approval Type
   */
  public static final String MEDICAL_SERVICE_PROVIDER_NAME = "medSrvPrvdrName";

  /**
   * CO Resource Amount Type
   */
  public static final String BURIAL_RSC_AMT = "Burial";
  public static final String LIQ_RSC_AMT = "Liquid";
  public static final String LUMP_SUM_RSC_AMT = "Lump Sum";
  public static final String REAL_PROP_RSC_AMT = "Real Property";
  public static final String TRUST_RSC_AMT = "Trust";
  public static final String VEH_RSC_AMT = "Vehicle";
  public static final String LIFE_INS_RSC_AMT = "Life Insurance";
  public static final String MINERAL_RGHT_RSC_AMT = "Mineral Rights";
  public static final String OTHER_RSC_AMT = "Other Resources";
  public static final String TOTAL_CNTBL_RSC_AMT = "Total Countable Resources Amount";

  /**
   * CO Document Ids
   */
  public static final String FXX320_DOC_ID = "FXX320";
  /**
   * Document ids are six-character Strings made of FXX plus three digits. Leading zeros, as in
   * FXX038 and FXX009, are part of the value.
   */
  public static final String FXX238_DOC_ID = "FXX238";
  public static final String FXX239_DOC_ID = "FXX239";
  public static final String FXX240_DOC_ID = "FXX240";
  public static final String FXX241_DOC_ID = "FXX241";
  public static final String FXX315_DOC_ID = "FXX315";

  /**
   * CO Program Category Type
   */
  public static final String PROGRAM_TYPE_CD_ER = "ER";

  /**
   * CO Employment Searching Type Code
   */
  public static final char ET_REG_IND_M = 'M';

  /**
   * A char, not a String: compare it with ==, and use String.valueOf before comparing it against a
   * String value.
   */
  public static final char ET_REG_IND_D = 'D';

  /**
   * CO Document Ids
   */
  public static final String FXX222_DOC_ID = "FXX222";
  public static final String FXX246_DOC_ID = "FXX246";

  /**
   * CO Attachment Document Id
   */
  public static final String FXX132_DOC_ID = "FXX132";

  /**
   * CO Ebt Card Document Id
   */
  public static final String FXX302_DOC_ID = "FXX302";

  /**
   * CO Activity Type Code
   */
  public static final String TOA_TP09 = "TP09";

  /**
   * CO Activity Type Code
   */
  public static final String ET_ACT_TYPE_CD = "MN";

  /**
   * CO Employment Searching Type Code
   */
  public static final char ET_REG_IND_V = 'V';

  /**
   * CO EdbcNoteRole Type Code
   */
  public static final String DSP_ROLE_CD = "DSP";

  /**
   * CO Intent to Reduce Document Id
   */
  public static final String FXX203_DOC_ID = "FXX203";

  /**
   * CO Intent to Close Document Id
   */
  public static final String FXX221_DOC_ID = "FXX221";

  /**
   * CO Intent to Increase Document Id
   */
  public static final String FXX198_DOC_ID = "FXX198";

  public static final String TOA_PSFS = "PSFS";

  /**
   * CO CommercialEmploymentServicesReferral Document Id
   */
  public static final String FXX185_DOC_ID = "FXX185";
  public static final String ADDRESSEE_SCREEN_NAME_FXX186 = "agencyName";
  public static final String EMPLOYER_ADDRESS = "employerAddress038";
  public static final String ADDITIONAL_INFORMATION_ONE = "addInfo1";
  public static final String ADDITIONAL_INFORMATION_TWO = "addInfo2";
  public static final String INCOME_INFORMATION_FROM_DATE = "fromDate038";
  public static final String INCOME_INFORMATION_TO_DATE = "toDate038";
  public static final String ADDITIONAL_INFORMATION_COMMENTS = "addInfoComments";

  /**
   * CO Extra Element Type Code
   */
  public static final String DE_ELEMENT_TYPE_RDT = "RDT";

  /**
   * CO HEIL Letter Document ID
   */
  public static final String FXX097_DOC_ID = "FXX097";

  /**
   * CO TAMI Transfer Document ID
   */
  public static final String FXX038_DOC_ID = "FXX038";

  /**
   * CO HEI Letter Document ID
   */
  public static final String FXX095_DOC_ID = "FXX095";

  public static final String SEARCH_CHARACTER = "CDC";

  /**
   * CO Program Descriptions
   */
  public static final String FAP_DESCRIPTION = "Food Assistance Program";
  /**
   * Same text as CDC, so either constant matches the same string.
   */
  public static final String CDC_DESCRIPTION = "Child Development and Care";
  public static final String SER_DESCRIPTION = "State Emergency Relief";
  public static final String PSF_DESCRIPTION = "Preventive Services for Families";
  public static final String SSP_DESCRIPTION = "State Supplement Program";
  public static final String RP_DESCRIPTION = "Repatriate Program";

  /**
   * Approval Letter Document ID
   */
  public static final String FXX018_DOC_ID = "FXX018";

  /**
   * Closing Letter Document ID
   */
  public static final String FXX009_DOC_ID = "FXX009";

  /**
   * Denial Letter Document ID
   */
  public static final String FXX174_DOC_ID = "FXX174";

  /**
   * Pending Letter Document ID
   */
  public static final String FXX125_DOC_ID = "FXX125";

  /**
   * Activity Type Constants
   */
  public static final String ACTIVITY_TYPE_INCREASED = "IN";
  public static final String ACTIVITY_TYPE_INITIAL = "IN";
  public static final String ACTIVITY_TYPE_REINSTATEMENT = "RE";

  /**
   * VER HD Macro ID
   */
  public static final String MACRO_ID_3503 = "191";

  /**
   * Macro ids are numeric text. Compare them with String.equals, because "192" and the int 192 are
   * different types.
   */
  public static final String MACRO_ID_1605 = "192";

  public static final String MACRO_ID_0170 = "193";

  public static final String MACRO_ID_1150_EN = "194";

  public static final String MACRO_ID_1150_SP = "195";

  /**
   * Verification Request Document ID
   */
  public static final String FXX032_DOC_ID = "FXX032";

  /**
   * Verification Request Document ID
   */
  public static final String FXX321_DOC_ID = "FXX321";

  /*
   *
   * QDE Barcode Document ID
   */
  public static final String FXX126_DOC_ID = "FXX126";

  /*
   *
   * QDSS Barcode Document ID
   */
  public static final String FXX127_DOC_ID = "FXX127";

  public static final int MONTH_RANGE = 2;

  /*
    *
    * Goodcause Denial Document ID
    */
  public static final String FXX176_DOC_ID = "FXX176";

  /*
   *
   * Goodcause Denial Document ID
   */
  public static final String FXX177_DOC_ID = "FXX177";

  /*
   * Bar Codes Constants
   */
  public static final String BARCODE_CODE_START_RECORD_ID = "100006";
  public static final String BARCODE_CODE_RECORD_ID = "100007";
  public static final String BARCODE_START = "";
  public static final String BARCODE_END = "";
  public static final String BARCODE_END_FOR_SAME_CASE = "0";
  /**
   * Kept as a String so all six zeros survive; as a number it would collapse to 0. The other
   * barcode values are Strings too, so compare "0" and "1" with equals rather than as numbers.
   */
  public static final String BARCODE_INSERTER_FEED = "000000";
  public static final String BARCODE_END_OF_SET = "1";

  /**
   * Three lines joined by CRLF. The second and third lines begin with 350301|, the way the reason
   * texts below begin with 160523|.
   */
  public static final String RETURN_ATTENTION_TEXT_3503 = "Please return at least\r\n350301|"
      + "one of the requested proofs\r\n350301|for each verification and person listed below.";

  /**
   * Unlike the 3503 attention text above, this is a single line with no CRLF or record prefix.
   */
  public static final String FS_EXPEDITED_TEXT_3503 = "Because you needed Food Assistance Program (FAP) benefits "
      + "right away, we postponed asking you to give us certain information. We now need you to"
      + " bring or mail in the information requested below or you will not receive FAP benefits"
      + " beyond month.";


  /* Penalty Language */
  public static final String EL6101 = "EL6101";

  public static final String PENALTY_EL1017 = "EL1017";

  public static final String PENALTY_EL1018 = "EL1018";

  public static final String PENALTY_EL1019 = "EL1019";

  public static final String PENALTY_EL1327 = "EL1327";

  public static final String PENALTY_EL1328 = "EL1328";

  public static final String PENALTY_EL1329 = "EL1329";

  public static final String RT_ENERGYVENDORTYPE = "ENERGYVENDORTYPE";

  public static final String CITIZENSTATUSVRF = "CITIZENSTATUSVRF";

  public static final String FXX242_DOC_ID = "FXX242";

  /* Processed Codes */
  public static final char PROCESSED_CD_N = 'N';

  /**
   * Processed codes are char as well. A String holding "T" never equals this char under equals.
   */
  public static final char PROCESSED_CD_T = 'T';

  public static final char PROCESSED_CD_P = 'P';

  public static final String FXX048_DOC_ID = "FXX048";

  public static final String FXX049_DOC_ID = "FXX049";

  public static final String STATUS_AK = "AK";

  public static final String MISSING_HOUSEHOLD_3503 = "We need information to enable us to"
      + " establish your continuing eligibility for assistance and our efforts to contact you"
      + " have failed.  Please contact your specialist immediately.";

  public static final String TOA_AMPM = "AMPM";

  public static final String TOA_TP40 = "TP40";

  public static final String TOA_TP43 = "TP43";

  public static final String TOA_TP44 = "TP44";

  public static final String TOA_TP25 = "TP25";

  public static final String WAIVER_IND = "WAIVERIND";

  public static final String CASH_PROGRAM_DENIED_TEXT = "TANF Assistance is denied.";

  public static final String MEDICAID_PROGRAM_DENIED_TEXT = "Medical Assistance is denied.";

  public static final String MEDICARE_PROGRAM_DENIED_TEXT = "Medicare Cost Sharing Assistance is denied.";

  /**
   * Benefit Calculation Reason Translator Constants
   */
  /** FS */
  public static final String FAP_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  /**
   * Each reason text is one record per CRLF-terminated line. Lines after the first start with the
   * prefix 160523| and most end with |. This one yields five lines: the message ending in " |",
   * then "160523|Manual Item(s): BEM 500, 550|", then "160523|" alone, then "160523|Internal use
   * only code: M1001|", then "160523|" alone. Keep the CRLF and the prefix on any line added here.
   */
  public static final String FAP_NET_EARNED_INCOME_AMOUNT = "Your net earned income amount has changed."
      + " |\r\n" + "160523|"
      + "Manual Item(s): BEM 500, 550|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1001|\r\n" + "160523|" + "\r\n";

  public static final String FAP_NET_UNEARNED_INCOME = "Your net unearned income amount has changed."
      + " |\r\n" + "160523|"
      + "Manual Item(s): BEM 500, 550|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1002|\r\n"
      + "160523|" + "\r\n";

  public static final String FAP_DEPENDENT_CARE_DEDUCTION_AMOUNT = "Your dependent care deduction"
      + " amount has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1003|\r\n" + "160523|" + "\r\n";

  public static final String FAP_MEDICAL_DEDUCTION_AMOUNT = "Your medical expense deduction amount"
      + " has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1005|\r\n" + "160523|" + "\r\n"
      + "";

  public static final String FAP_CHILD_SUPPORT_DEDUCTION_AMOUNT = "Your child support expense deduction"
      + " amount has changed." + " |\r\n" + "160523|" + "Manual Item(s): BEM 554|\r\n" + "160523|"
      + "\r\n"
      + "160523|" + "Internal use only code: " + "M1004|\r\n" + "160523|" + "\r\n";

  public static final String FAP_EXCESS_SHELTER_DEDUCTION_AMOUNT = "Your shelter deduction amount"
      + " has changed because shelter expense has changed or income has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 550, 554|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1006|\r\n" + "160523|" + "\r\n";

  /** TANF */
  public static final String CASH_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  public static final String CASH_EARNED_INCOME_AMOUNT = "Your earned income amount has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 518|\r\n" + "160523|" + "\r\n"
      + "160523|" + "Internal use only code: " + "M1007|\r\n" + "160523|" + "\r\n";

  public static final String CASH_UNEARNED_INCOME_AMOUNT = "Your total unearned income amount has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 500, 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1008|\r\n" + "160523|" + "\r\n";

  public static final String CASH_SUPPORT_AMOUNT = "Your support amount paid has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n" + "160523|"
      + "Internal use only code: " + "M1009|\r\n" + "160523|" + "\r\n";

  public static final String CASH_SPOUSAL_DEDUCTION_AMOUNT = "Your spousal deduction amount (SDA) has changed."
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1010|\r\n" + "160523|" + "\r\n";

  public static final String CASH_FARM_LOSS_DEDUCTION_AMOUNT = "Your farm loss deduction amount has changed. "
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 518|\r\n" + "160523|" + "\r\n"
      + "160523|"
      + "Internal use only code: " + "M1011|\r\n" + "160523|" + "\r\n";

  /**
   * Ends with code EL1007, the same value as the EL1007 constant, instead of an M-series code like
   * the other reason texts.
   */
  public static final String CASH_IMMUNIZATION_PENALTY_AMT = "A child under age 6 is not immunized. "
      + " |\r\n" + "160523|" + "Manual Item(s): BEM 202|\r\n" + "160523|" + "\r\n" + "160523|"
      + "Internal use only code: " + "EL1007|\r\n" + "160523|" + "\r\n";

  /** CDC */
  public static final String CDC_SELF_EMPLOYMENT_INCOME_AMOUNT = "Suppress";

  public static final String CDC_EARNED_INCOME_AMOUNT = "Your earned income amount has changed."
      + " |\r\n" + "160521|" + "Manual Item(s): BEM 500, 525|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1012|\r\n" + "160523|" + "\r\n";

  public static final String CDC_UNEARNED_INCOME_AMOUNT = "Your total unearned income amount has changed. "
      + " |\r\n" + "160521|" + "Manual Item(s): BEM 500, 525|\r\n" + "160521|" + "\r\n"
      +
      "160521|"
      + "Internal use only code: " + " M1013|\r\n" + "160523|" + "\r\n";

  /** Medical */
  public static final String MEDICAID_UNEARNED_INCOME_AMOUNT = "Your net unearned income amount has changed. "
      + " |\r\n" + "160521|"
      + "Manual Item(s): BEM 500, 546, 545|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1015|\r\n" + "160523|" + "\r\n";

  public static final String MEDICAID_EARNED_INCOME_AMOUNT = "Your net earned income amount has changed. "
      + " |\r\n" + "160521|"
      + "Manual Item(s): BEM 500, 546, 545|\r\n" + "160521|" + "\r\n"
      + "160521|"
      + "Internal use only code: " + " M1014|\r\n" + "160523|" + "\r\n";

  /* Export to Server Document Ids */
  public static final String FXX329_DOC_ID = "FXX329";

  public static final String FXX083_DOC_ID = "FXX083";

  /* CAF info Not Received */
  public static final String FXX110_DOC_ID = "FXX110";

  public static final String EDREASON_EL3038 = "EL3038";

  public static final String EDREASON_EL3039 = "EL3039";

  /* Application Processed CO Document ID */
  public static final String FXX141_DOC_ID = "FXX141";

  /**
   * Each label starts with a space, so appending it to a word needs no separator. For example,
   * "Food Assistance Program" + APPROVAL_LABEL gives "Food Assistance Program Approval".
   */
  public static final String APPROVAL_LABEL = " Approval";
  public static final String DENIAL_LABEL = " Denial";
  public static final String CLOSURE_LABEL = " Closure";

  /**
   * Past-tense forms of the labels above, each also with a leading space.
   */
  public static final String CDC_SUM_APPROVAL_LABEL = " Approved";
  public static final String CDC_SUM_DENIAL_LABEL = " Denied";
  public static final String CDC_SUM_CLOSURE_LABEL = " Closed";

  // ADR document Constants
  public static final String POBOX = "POBOX";

  public static final String OC = "OC";

  public static final String DC = "DC";

  public static final String MANUAL_AGENCY_NAME_3043 = "AgencyName3043";

  public static final String MANUAL_CONTRACT_NO_3043 = "DHSContractNo3043";

  public static final String MANUAL_SERVICE_DATE_3043 = "ServiceDate3043";

  public static final String MANUAL_DISASTER_RELIEF_3043 = "DisasterRelief3043";

  public static final String MANUAL_DIRECT_SUP_SVCS_3043 = "DirectSupportServices3043";

  public static final String MANUAL_EIC_3043 = "EarnedIncomeTaxCredit3043";

  public static final String MANUAL_OTHER_3043 = "Other3043";

  public static final String MANUAL_OTHER_COMMENTS_3043 = "otherComments3043";

  // Start of Manual Items screen constant for window 1291
  public static final String MANUAL_PATIENT_NAME_1291 = "PatientName1291";

  /**
   * Screen keys are matched exactly as written, and String.equals is case-sensitive. This key
   * starts lower-case while most 1291 keys start upper-case.
   */
  public static final String MANUAL_PATIENT_ADDRESS_1291 = "patientAddress1291";

  public static final String MANUAL_AUTH_BEGIN_DATE_1291 = "AuthBeginDate1291";

  public static final String MANUAL_RES_CNT_HOSPTL_1291 = "ResidentCountyHosp1291";

  public static final String MANUAL_NON_MGRNT_HOSPTL_1291 = "NonMigrantHosp1291";

  public static final String MANUAL_NON_RES_HOSPTL_1291 = "NonResidentHosp1291";

  public static final String MANUAL_VOL_SERVICES_1291 = "VolunteerServices1291";

  public static final String MANUAL_REPATRIATE_1291 = "Repatriate1291";

  public static final String MANUAL_EMERG_SERVICES_1291 = "EmergencyServices1291";

  public static final String MANUAL_FAM_SAFE_CHILD_1291 = "StrFamSafeChild1291";

  public static final String MANUAL_ADOPTION_1291 = "Adoption1291";

  public static final String MANUAL_ADOPTION_PCNT_1291 = "AdoptionPerc1291";

  public static final String MANUAL_FAMILY_SUPPORT_1291 = "FamilySupport1291";

  public static final String MANUAL_FAMILY_SUPPORT_PCNT_1291 = "FamilySupportPerc1291";

  public static final String MANUAL_PLACEMENT_PREV_1291 = "PlacementPrev1291";

  public static final String MANUAL_PLACEMENT_PREV_PCNT_1291 = "PlacementPrevPerc1291";

  public static final String MANUAL_REUNIFICATION_1291 = "Reunification1291";

  public static final String MANUAL_REUNIFICATION_PCNT_1291 = "ReunificationPerc1291";

  public static final String MANUAL_MA_TRANSPRT_1291 = "MATransportation1291";

  public static final String MANUAL_MA_TRANSPRT_ELIG_CAT_1291 = "MATransportationEligCatDesc1291";

  public static final String MANUAL_OTHER_1291 = "Other1291";

  public static final String MANUAL_OTHER_DESCRPTION_1291 = "OtherDescription1291";

  public static final String MANUAL_ST_REIMBR_FUNDS_1291 = "StateReimbursableFunds1291";

  public static final String MANUAL_CNTY_FUNDS_1291 = "CountyFunds1291";

  public static final String MANUAL_NO_1291 = "No1291";

  public static final String MANUAL_YES_1291 = "Yes1291";

  public static final String MANUAL_DHS_2157_1291 = "DHS21571291";

  public static final String MANUAL_DHS_18011_1291 = "DHS18011291";

  public static final String MANUAL_PAYEE_VENDOR_NAME_1291 = "PayeeVendorName1291";

  public static final String MANUAL_VENDOR_FEIN_SSN_1291 = "VendorFEINSSN1291";

  public static final String MANUAL_PAYEE_VENDOR_ADDRESS_1291 = "PayeeVendorAddress1291";

  public static final String MANUAL_SERVICES_AUTHORIZED_1291 = "DescriptionServicesAuthorized1291";

  public static final String MANUAL_CLIENT_CHECK_1291 = "ClientCheck1291";

  public static final String MANUAL_VENDOR_CHECK_1291 = "VendorCheck1291";

  public static final String MANUAL_DHS2083_PURCHASE_ORDER_1291 = "DHS2083PurchaseOrder1291";

  public static final String MANUAL_MAIL_TO_1291 = "MailTo1291";

  public static final String MANUAL_PICK_UP_BY_1291 = "PickUpBy1291";

  public static final String MANUAL_CLIENT_1291 = "Client1291";

  public static final String MANUAL_VENDOR_1291 = "Vendor1291";

  public static final String MANUAL_THIRD_PARTY_1291 = "ThirdParty1291";

  public static final String MANUAL_TOTAL_1291 = "Total1291";

  public static final String MANUAL_CLIENT_PAY_1291 = "ClientPay1291";

  public static final String MANUAL_DHS_PAY_1291 = "DHSPay1291";

  public static final String MANUAL_DUE_DATE_1291 = "DueDate1291";

  public static final String MANUAL_REMARKS_1291 = "Remarks1291";

  // End of Manual Items window 1291 constants;

  /* Manual Items 0045 Window */

  public static final String MANUAL_MI_CHILD_0045 = "miChild0045";

  /**
   * The 0045 keys all start lower-case, unlike most 1291 keys.
   */
  public static final String MANUAL_FTW_0045 = "freedomToWork0045";

  public static final String MANUAL_POLICY_EXCEP_0045 = "policyException0045";

  public static final String MANUAL_BCCPT_0045 = "bccptp0045";

  public static final String MANUAL_BCCPT_ELIG_0045 = "bccptpEligible0045";

  public static final String MANUAL_BCCPT_OTHER_INFO_0045 = "bccptpOtherInfo0045";

  public static final String MANUAL_MED_EXPENSES_0045 = "medicalExpenses0045";

  public static final String MANUAL_BCCPT_ADDRESS_0045 = "bccptpAddress0045";

  public static final String MANUAL_MED_EXPENSE_COMMENTS_0045 = "medicalExpenseComments0045";

  public static final String MANUAL_ADDRESS_0045 = "address0045";

  /* Address types for BCCPT and Medical Expenses */

  public static final String PO = "PO";

  /**
   * Referential Constants
   */

  public static final String REF_TABLE_PROVIDERSERVICES_VALUE = "PROVIDERSERVICES";

  public static final String REF_TABLE_SDABILLING_ERRORCD = "SDABILLINGERRORCD";

  /**
   * Verification Checklist Screen printsw
   */

   public static final String VCL_PRINT_SW="PRINTSW";

  /**
   * Medical Services Provider ID Constants
   */
  public static final String PAGE_ID_CO160 = "CO160";
  public static final String PROVIDER_ID_SCREEN_NAME = "medicalServicesProviderIDText";
  public static final String FXX160_DOC_ID = "FXX160";
  public static final String EL1091 = "EL1091";

  /**
   * CO Overissuance Reason
   */
  public static final String OVERISSUANCEREASON = "overissuanceReason";
  public static final String MANUALITEMS = "manualItems";
  public static final String FXX169_DOC_ID = "FXX169";

  /**
   * CO Address Type
   */
  public static final String CLIENT_MAILING = "Client Mailing";
  public static final String AUTH_REP = "Auth Rep";
  public static final String CLIENT_PHYSICAL = "Client Physical";

  /**
   * CO AccountText
   */
  public static final String BURIAL_SERVICE = "6";

  public static final String ADDR_TYPE_CD_AA = "AA";

  public static final String ADDR_TYPE_CD_AM = "AM";

  public static final String ADDR_TYPE_CD_PA = "PA";

  public static final String ADDR_TYPE_CD_MA = "MA";

  public static final String RT_ALTERNATEPAYEETYPE = "ALTERNATEPAYEETYPE";
  public static final String ALLMA = "ALLMA";


  /********************** Verbal and Signed Statement Constants ********************************/
  public static final char SIGNED_STATEMENT = 'W';

  /**
   * A char. 'V' is also the value of ET_REG_IND_V, so a bare 'V' alone cannot tell which of the
   * two indicators it came from.
   */
  public static final char VERBAL_STATEMENT = 'V';

  public static final String PROGRAM_AMP = "AMP";

  public static final String PROGRAM = "PROGRAM";

  public static final String FXX008_DOC_ID = "FXX008";

  /**
   * A String, so "12".equals(code) matches a String code, but an int 12 never equals it; convert
   * the value before comparing.
   */
  public static final String EDBC_ACTION_CD_TERMINATION = "12";
  public static final String INFO = "Info";

  /********************** Verification Postponement Constants ********************************/

  public static final char PSEUDO_AUTHORIZED = 'Q';
  public static final String EL2002 = "EL2002";
  public static final String EL7001 = "EL7001";
  public static final String EL1007 = "EL1007";
  public static final String AUTHORITY_LABEL = "Authority:";
  public static final String AUTHORITY_TEXT = "7CFR 273.14";
  public static final String RESPONSE_LABEL = "Response:";
  public static final String RESPONSE_TEXT = "Voluntary";
  public static final String PENALTY_LABEL = "Penalty:";
  public static final String PENALTY_TEXT = "Food Assistance benefits will stop.";
  public static final String FXX328_DOC_ID = "FXX328";

  /************************** Summary document Constants **********************************/

  public static final String BRIDGES_ISSUANCE_OFFICE = "Bridges";
  public static final String RT_EDSERSRVCODE = "EDSERSRVCODE";
  public static final String SPO = "SPO";
  public static final String EL1429 = "EL1429";

  /**
   * System constants.
   */
  public static final String CO_PVERF_DLY = "CO-PVERF-DLY";

  /**
   * CO PART ID for Request Coversheet
   */
  public static final String COVERSHEET_RECORD_SET = "710002";

  /************************* CO Start get State Case Id Error *********************************************/
  public static final String EL8007 = "EL8007";

  /************************* CO Summary document table constants *********************************************/

  public static final String TABLEDATAPERIOD = "Period|";

  /**
   * Ends with "|", the same delimiter used in TABLEDATAPERIOD and in the reason texts.
   */
  public static final String TABLEDATACDC = "CHILDS NAME|";

  public static final String TABLEDATASER = "SERVICE REQUESTED|";

  public static final String OA = "OA";

  public static final char ET_REG_IND_N = 'N';

  public static final String SPNAME = "SPNAME";

  public static final String SERPHONE = "PHONE";

}
