/*
 * Holds only constants: string values whose names present them as keys for collections, cargo
 * objects and request or session data, action words, five-letter page identifiers and
 * five-character codes, plus one long. Every field is static final and set from a literal, so Java
 * treats it as a compile-time constant and copies its value into each class that uses it. Changing
 * a value therefore needs those classes rebuilt too. Many values differ from their names in
 * spelling or case, so callers should use the constant rather than retype the string.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * Declared abstract and holding nothing but constants, so it cannot be instantiated; a subclass
 * inherits every field and can use them unqualified.
 */
public abstract class CiConstants {
  /**
   * The value is camel case and shorter than the name; String.equals and hash-map lookups are
   * case-sensitive, so only the exact value "updateProgramBucket" matches.
   */
  public static final String UPDATEPRGBUCKET = "updateProgramBucket";

  /**
   * These two values start with a capital letter, unlike most camel-case keys here, which matters
   * to any case-sensitive lookup.
   */
  public static final String INTAKE_ID = "IntakeId";
  public static final String INDV_ID = "IndvId";

  public static final String PREVIOUS_SW = "previousSw";

  /**
   * The value "namecollection" is all lowercase and shares only the word collection with the name,
   * so code that rebuilt the key from the name would miss it.
   */
  public static final String MEMBER_COLLECTION = "namecollection";

  public static final String PHONE_COLLECTION = "phoneColl";

  /**
   * Distinct from CI_APP_ADDR_COLL, whose value "ciAppAddrCollection" is longer; the two constants
   * are not interchangeable as keys.
   */
  public static final String ADDRESS_COLLECTION = "ciAppAddrColl";

  public static final String ADDRESS_DETAILS_COLLECTION = "ciAddressDetailColl";

  public static final String ADDRESS_DETAILS_CARGO = "ciAddressDetailCargo";

  public static final String EMAIL_COLLECTION = "emailColl";

  public static final String ADDRESS = "dispAddress";

  /**
   * Lowercase "supportcargo" differs from both CI_SUPPORT_ORDER_CARGO and CI_APP_SUPPORT_CARGO, so
   * each names a separate entry.
   */
  public static final String SUPPORT_CARGO = "supportcargo";

  public static final String CI_SUPPORT_ORDER_CARGO = "ciSupportOrderCargo";

  /**
   * These five values repeat their constant names exactly, in upper case with underscores.
   */
  public static final String RELATIONSHIP_COLL = "RELATIONSHIP_COLL";
  public static final String CHILD_COLL = "CHILD_COLL";
  public static final String NON_CHILD_COLL = "NON_CHILD_COLL";
  public static final String OLD_MEMBERS = "OLD_MEMBERS";
  public static final String OLD_CARGO_COUNT = "OLD_CARGO_COUNT";

  /**
   * ACTION_FIELD below holds the same value "ACTION", so both constants address one and the same
   * key; changing one without the other would split them.
   */
  public static final String ACTION = "ACTION";
  /**
   * Action values mix capitalisation, and ACTION_ADD holds "AddWithArrow" rather than "Add";
   * comparisons against an incoming action string must match these exact values.
   */
  public static final String ACTION_NEXT = "Next";
  public static final String ACTION_SEARCH = "Search";
  public static final String ACTION_PREVIOUS = "Previous";
  /**
   * Unlike the other action values this one starts lowercase.
   */
  public static final String ACTION_INITIALIZE = "initialize";
  public static final String ACTION_EDIT = "Edit";
  public static final String ACTION_ADD = "AddWithArrow";
  public static final String ACTION_CALCULATE = "Calculate";

  /**
   * SEARCH and ACTION_SEARCH both hold "Search", so String.equals treats them as the same action.
   */
  public static final String SEARCH = "Search";
  /**
   * Each PAGE_ID_ value is the five uppercase letters that end its constant name, for example
   * PAGE_ID_CIISP holds "CIISP"; the page constants throughout the file follow that form.
   */
  public static final String PAGE_ID_CIISP = "CIISP";
  public static final String PAGE_ID_CIEID = "CIEID";
  public static final String PAGE_ID_CIIAR = "CIIAR";
  public static final String PAGE_ID_CIMRD = "CIMRD";
  public static final String PAGE_ID_CIEMD = "CIEMD";
  public static final String PAGE_ID_CIEMS = "CIEMS";
  public static final String PAGE_ID_CIMDS = "CIMDS";
  public static final String PAGE_ID_CIMDD = "CIMDD";
  public static final String PAGE_ID_SESOT = "SESOT";
  public static final String PAGE_ID_SEPAT = "SEPAT";
  public static final String PAGE_ID_SECPT = "SECPT";
  public static final String PAGE_ID_SEAPT = "SEAPT";
  public static final String PAGE_ID_SEMET = "SEMET";
  public static final String PAGE_ID_SEMTT = "SEMTT";
  public static final String PAGE_ID_CIMCS = "CIMCS";
  public static final String PAGE_ID_CIMSC = "CIMSC";
  public static final String PAGE_ID_CIMCD = "CIMCD";
  public static final String PAGE_ID_CICMS = "CICMS";
  public static final String PAGE_ID_CIFAI = "CIFAI";
  public static final String PAGE_ID_OESOS = "OESOS";
  public static final String PAGE_ID_CICPI = "CICPI";
  public static final String PAGE_ID_OESOA = "OESOA";
  /**
   * GET_SUMMARY sits among the page ids but is a camel-case word, not a five-letter page code.
   */
  public static final String GET_SUMMARY = "getSummary";
  public static final String PAGE_ID_CIMES = "CIMES";
  public static final String PAGE_ID_CIMED = "CIMED";
  public static final String PAGE_ID_CIIES = "CIIES";
  public static final String SUBMITTED = "SUBMITTED";
  public static final String USER_NAME = "userName";
  public static final String ACTION_SUBMIT = "Submit";
  public static final String ACTION_DELETE = "Delete";
  /**
   * MEMBER_ID and MEMBER_ID2 differ only in the case of the first letter, "MemberId" versus
   * "memberId", so a HashMap treats them as two separate keys.
   */
  public static final String MEMBER_ID = "MemberId";
  public static final String MEMBER_ID2 = "memberId";
  public static final String HIST_SEQ_NUM = "histSeqNum";
  public static final String SEQ_NUM = "seqNum";
  /**
   * The value "Results_item" is also the start of the values of
   * RESULT_ITEM_LOCATE_DISCARDED_ADDRESS and RESULT_ITEM_LOCATE_DISCARDED_EMPLOYER, so a
   * startsWith test on it would match all three.
   */
  public static final String RESULT_ITEM = "Results_item";
  public static final String RESULT_COLL = "Results_coll";
  public static final String CI_SUPPORT_ORDER_COLL = "ciSupportOrderColl";
  public static final String CI_APP_INDV_COLL = "ciAppIndvColl";
  public static final String CI_APP_CASE_INDV_COLL = "ciAppCaseIndvCollection";
  /**
   * These values share the prefix "vCiCaseIndvDetailsCollection" with
   * V_CI_CASE_DETAILS_COLL_HEADER further down; each full string is a separate key.
   */
  public static final String V_CI_CASE_DETAILS_COLL = "vCiCaseIndvDetailsCollection";
  public static final String V_CI_CASE_DETAILS_COLL_ALL = "vCiCaseIndvDetailsCollectionAll";
  public static final String V_CI_CASE_DETAILS_CARGO = "vCiCaseIndvDetailsCargo";
  public static final String CI_APP_INDV_CARGO = "ciAppIndvCargo";
  public static final String V_CI_INDV_DETAILS_CARGO = "vCiIndvDetailsCargo";
  public static final String CI_APP_CASE_INDV_CARGO = "ciAppCaseIndvCargo";
  public static final String CI_APP_ADDR_COLL = "ciAppAddrCollection";
  public static final String CI_APP_EMP_COLL = "ciAppEmpColl";
  public static final String CI_APP_INC_COLL = "ciAppIncColl";
  public static final String CI_MORT_COLL = "ciMortgageColl";
  public static final String CI_APP_EXP_COLL = "ciAppExpColl";
  public static final String CI_INDV_EMP_COLL = "ciIndvEmpColl";
  public static final String INCOME_ADDRESS_CARGO = "addressDetailIncomeCargo";
  public static final String CI_APP_ADDR_CARGO = "ciAppAddrCargo";
  public static final String CI_APP_SUPPORT_CARGO = "ciAppSupportCargo";
  /**
   * The value is CI_APP_SUPPORT_CARGO's value with "SSChange" appended, so it names a separate
   * entry from the plain cargo key.
   */
  public static final String CI_APP_SUPPORT_CARGO_SS_CHANGE = "ciAppSupportCargoSSChange";
  public static final String CS_CASE_CARGO_SS_CHANGE = "csCaseCargoSSChange";
  public static final String CI_SUPPORT_OBLIGATION_CARGO = "ciSupportObligationCargo";
  public static final String CI_SUPPORT_OBLIGATION_COLLECTION = "ciSupportObligationCollection";
  public static final String MEMBER_ID_MAINTAIN = "memberIdMaintain";
  public static final String PLAINTIFF_NAME = "plaintiffName";
  public static final String DEFENDENT_NAME = "defendentName";
  public static final String PLAINTIFF_ID = "plaintiffID";
  public static final String DEFENDENT_ID = "defendentID";
  public static final String CHILD_NAME = "childName";
  public static final String MEMBER_NAME_MAINTAIN = "memberNameMaintain";
  /**
   * Not the same string as APPLICATION_RECEIVED_DATE, whose value is "APPLICATION_RECEIVED_DATE";
   * the two keys do not overlap.
   */
  public static final String APP_RECVD_DT = "AppRecvdDate";
  public static final String CARGO = "cargo";
  public static final String MAXROWS = "maxRows";
  public static final String PAGE_ID_CIMID = "CIMID";
  public static final String PAGE_ID_CIMIS = "CIMIS";
  public static final String PAGE_ID_CIMOS = "CIMOS";
  public static final String PAGE_ID_CIFAD = "CIFAD";
  public static final String PAGE_ID_CIFAS = "CIFAS";
  public static final String PAGE_ID_CIMRI = "CIMRI";
  public static final String PAGE_ID_CIMRS = "CIMRS";
  public static final String PAGE_ID_CICLD = "CICLD";
  public static final String PAGE_ID_CIMVA = "CIMVA";
  public static final String PAGE_ID_CIMVS = "CIMVS";
  public static final String PAGE_ID_CIMVD = "CIMVD";
  public static final String PAGE_ID_CIAPS = "CIAPS";
  public static final String PAGE_ID_CIAPR = "CIAPR";
  public static final String PAGE_ID_CIMAI = "CIMAI";
  public static final String PAGE_ID_CIMDM = "CIMDM";
  public static final String PAGE_ID_CIMCQ = "CIMCQ";
  public static final String PAGE_ID_CIQUE = "CIQUE";
  public static final String PAGE_ID_CIIMD = "CIIMD";
  public static final String PAGE_ID_CIIMS = "CIIMS";
  public static final String PAGE_ID_LOCTS = "LOCTS";
  public static final String PAGE_ID_LORES = "LORES";
  public static final String PAGE_ID_LORED = "LORED";
  public static final String PAGE_ID_LODID = "LODID";
  public static final String PAGE_ID_LODIS = "LODIS";
  public static final String PAGE_ID_PEVPE = "PEVPE";
  public static final String PAGE_ID_FIMPO = "FIMPO";
  public static final String PAGE_ID_OESOB = "OESOB";
  public static final String PAGE_ID_FIDIS = "FIDIS";
  public static final String PAGE_ID_FIDIV = "FIDIV";
  public static final String PAGE_ID_FIDBH = "FIDBH";
  public static final String PAGE_ID_FIDBS = "FIDBS";
  public static final String PAGE_ID_FIDBD = "FIDBD";
  public static final String PAGE_ID_OEAOB = "OEAOB";
  public static final String PAGE_ID_CIAPM = "CIAPM";
  /**
   * The only non-String constant; the L suffix makes it a long, and comparing it with an int
   * widens the int first.
   */
  public static final long CHILDSUPPORT_OVERRIDE_BUSFUNC = 7860L;
  public static final String PAGE_ID_OERAL = "OERAL";
  public static final String PAGE_ID_OERAP = "OERAP";
  public static final String PAGE_ID_OEFSS = "OEFSS";
  public static final String PAGE_ID_OEFSL = "OEFSL";
  public static final String PAGE_ID_CIFEL = "CIFEL";
  public static final String PAGE_ID_LOSPP = "LOSPP";
  public static final String PAGE_ID_CIADL = "CIADL";
  public static final String PAGE_ID_CIICD = "CIICD";
  /**
   * STORED_OBJECT and LOCATE_STORED_OBJECT hold different strings, so each refers to a separate
   * stored entry.
   */
  public static final String STORED_OBJECT = "STORED_OBJECT";

  public static final String IS_INTERIM_MESSAGE_TO_BE_DISPLAYED = "isMessageForInterim";
  public static final String IS_INTERIM_MESSAGE_TO_BE_REMOVED = "removeIsMessageForInterim";
  public static final String IS_INTERIM_STATE = "is_interim_state";
  /**
   * Unlike many keys in the file, these values repeat their constant names exactly.
   */
  public static final String REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
  public static final String PARENT_PAGE_ID = "PARENT_PAGE_ID";
  public static final String CASE_MODE = "CASE_MODE";
  public static final String ACTION_FIELD = "ACTION";
  public static final String PAGE_MODE = "PAGE_MODE";
  public static final String EFF_BEGIN_FROM_DATE = "EFF_BEGIN_FROM_DATE";
  public static final String EFF_BEGIN_TO_DATE = "EFF_BEGIN_TO_DATE";
  public static final String CASE_ACTION = "CASE_ACTION";
  public static final String CASE_RECEIVED_DATE = "CASE_RECEIVED_DATE";
  public static final String APPLICATION_RECEIVED_DATE = "APPLICATION_RECEIVED_DATE";
  public static final String CASE_EFF_BEGIN_DATE = "CASE_EFF_BEGIN_DATE";
  public static final String LOGGED_IN_USER_OBJECT = "LOGGED_IN_USER_OBJECT";
  public static final String APPLICATION_NUMBER = "APPLICATION_NUMBER";
  public static final String DC_INDIVIDUAL_SUMMARY = "DC_INDIVIDUAL_SUMMARY";
  public static final String DC_PROGRAM_REQUEST_SUMMARY = "DC_PROGRAM_REQUEST_SUMMARY";
  /**
   * The value begins with a capital C, unlike the other cargo keys such as "ciAppIndvCargo".
   */
  public static final String CI_APP_REGISTRATION_CARGO = "CiAppRegistrationCargo";

  public static final String PAGE_ID_CIGLU = "CIGLU";
  public static final String PAGE_ID_CIPLU = "CIPLU";
  public static final String PAGE_ID_CIELU = "CIELU";
  public static final String PAGE_ID_CIILU = "CIILU";
  public static final String PAGE_ID_CIALU = "CIALU";
  public static final String PAGE_ID_CISLU = "CISLU";
  public static final String PAGE_ID_CILLU = "CILLU";
  public static final String PAGE_ID_CIULU = "CIULU";
  public static final String PAGE_ID_CIFLU = "CIFLU";
  public static final String PAGE_ID_CIIIS = "CIIIS";
  public static final String PAGE_ID_CIIID = "CIIID";
  public static final String PAGE_ID_CIFID = "CIFID";
  public static final String PAGE_ID_CIFIS = "CIFIS";
  /**
   * Writing final static instead of static final changes nothing; modifier order carries no
   * meaning in Java.
   */
  public final static String PAGE_ID_CISSD = "CISSD";
  public final static String PAGE_ID_CISSS = "CISSS";
  public final static String PAGE_ID_LORSS = "LORSS";
  public final static String PAGE_ID_LORSD = "LORSD";
  public static final String PAGE_ID_CISME = "CISME";
  public static final String PAGE_ID_CIDME = "CIDME";
  public static final String CI_APP_INCAR_COLL = "ciAppIncarColl";
  public static final String CI_APP_FIN_COLL = "ciAppFinColl";

  public static final String DC_INDV_CARGO = "dcIndvCargo";
  /**
   * The value "establishNewIndividual" shares no wording with the constant name, so search for the
   * name, not the value, when tracing where it is used.
   */
  public static final String NEW_MEMBER_SWITCH = "establishNewIndividual";
  public static final String CI_CHILD_COLL = "ciChildColl";

  public final static String PAGE_ID_OEOSP = "OEOSP";

  public static final String ORDER_ID = "orderId";
  /**
   * CASE_NUM holds "caseNum" while SESSION_CASE_NUM holds "CS_CASE_NUMBER"; they are two different
   * keys.
   */
  public static final String CASE_NUM = "caseNum";
  public static final String PAGE_ID_CICES = "CICES";
  public final static String PAGE_ID_LOSMC = "LOSMC";
  public final static String PAGE_ID_LOSSC = "LOSSC";
  public final static String LOCATE_STORED_OBJECT = "locateStoredObject";
  /**
   * The Activate and Suspend values are capitalised single words, in the same style as the ACTION_
   * values above.
   */
  public final static String LOCATE_ACTIVATE_MEMBER = "Activate";
  /**
   * LO_RESPONSE_COLL and LO_DISCARD_RESPONSE_COLL both hold "resColl", so any map keyed by either
   * constant reads and writes the same entry.
   */
  public final static String LO_RESPONSE_COLL = "resColl";
  public final static String LO_DISCARD_RESPONSE_COLL = "resColl";
  public final static String LOCATE_SUSPEND_MEMBER = "Suspend";
  public final static String LOCATE_RESPONSE_ID = "ResponseId";
  public final static String LOCATE_CASE_CARGO = "locateCaseCargo";
  public final static String LOCATE_STATUS_SUMMARY_RESULT = "locateStatusSummaryResult";
  public final static String PREVIOUS_PAGE_ID_LOCATE_DISCARDED = "previousPageIdLocateDiscarded";
  public final static String PREVIOUS_PAGE_ID_LOCATE_SEARCH = "previousPageIdLocateSearch";
  public final static String LOCATE_MEMBER_ID = "locateMemberId";
  public static final String PAGE_ID_CICED = "CICED";
  public static final String SESSION_CASE_NUM = "CS_CASE_NUMBER";
  public static final String V_CI_CASE_DETAILS_COLL_HEADER = "vCiCaseIndvDetailsCollectionHeader";
  /**
   * Each PE code constant holds its own name as its value.
   */
  public final static String PE004 = "PE004";
  public final static String PE005 = "PE005";
  public final static String PE006 = "PE006";
  public final static String PE007 = "PE007";
  public final static String PE008 = "PE008";
  public final static String PE010 = "PE010";
  public final static String PE011 = "PE011";
  public final static String PE012 = "PE012";
  public final static String PE013 = "PE013";
  public final static String PE014 = "PE014";
  public final static String PE015 = "PE015";
  public final static String PE016 = "PE016";
  public final static String PE017 = "PE017";

  public final static String RESULT_ITEM_LOCATE_DISCARDED_ADDRESS = "Results_item_add";
  public final static String RESULT_ITEM_LOCATE_DISCARDED_EMPLOYER = "Results_item_emp";
  public final static String LOCATE_PRIORITY_LEVEL_00 = "PL00";
  /**
   * As with the PE codes, each CI code constant's value equals its name.
   */
  public static final String CI204 = "CI204";
  public static final String CI205 = "CI205";
  public static final String CI206 = "CI206";
  public static final String CI207 = "CI207";
  public static final String CI208 = "CI208";
  public static final String CASE_MERGE_FLAG = "caseMergeFlag";
  /**
   * The flag value is the string "true", not a boolean; it must be compared with equals, and
   * Boolean.parseBoolean of it yields true.
   */
  public static final String CASE_MERGE_FLAG_VALUE = "true";
  public static final String CREATE_NEW_CASE_FIELD_CICLD = "createNewCaseFieldCICLD";
  /**
   * These two values combine a capital letter with an underscore, a form unlike the camel-case
   * address cargo keys that follow.
   */
  public static final String FATHERS_NAME = "Fathers_name";
  public static final String MOTHERS_NAME = "Mothers_name";
  public static final String FATHERS_ADDRESS_CARGO = "fatherAddressCargo";
  public static final String MOTHERS_ADDRESS_CARGO = "motherAddressCargo";
  /**
   * The value is lowercase "childsupport", unlike the constant name; anything matching on it must
   * use this exact string.
   */
  public static final String CS_LOGGER_NAME = "childsupport";

}
