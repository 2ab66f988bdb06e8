/*
 * Gathers the fixed literal values that other parts of the program compare against or pass around.
 * These include page identifiers, program and type-of-assistance codes, status and indicator
 * letters, alert numbers, button texts, comma-separated code lists and many lower-camel name
 * strings. Nothing here runs, and every member is public static final. Apart from
 * NET_BENEFIT_DISPLAY, each member is a String or primitive set from a literal, which makes it a
 * compile-time constant that javac copies into every class reading it. Many names share one value,
 * and many similar-looking values differ in case, underscores or spelling, so callers rely on the
 * exact text stored here.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but no instance holds
 * anything; members are read through the class name. Because the values are inlined into the
 * classes that use them, editing a value here takes effect in another class only after that class
 * is recompiled too.
 */
public class DIConstants {

	public static final String ED_PERSON_NAME ="";
	/**
	 * Lower-camel name strings like these are matched by exact text, so "convertedCase" and
	 * "ConvertedCase" would be two different names to String.equals or a map lookup.
	 */
	public static final String CONVERTED_CASE = "convertedCase";
	public static final String FILING_UNIT_SIZE = "filingUnitSize";
	/**
	 * These hold user-facing sentences rather than codes. Rewording one changes what text is
	 * produced wherever it is used, and any code that compares text against it must change with
	 * it, since String.equals is exact.
	 */
	public static final String SUBMIT_BUTTON_ALT = "Click to Submit.";
	public static final String RESET_BUTTON_ALT = "Click to clear all information.";
	public static final String RUN_ELIGIBILITY_BUTTON_ALT = "Click to run eligibility criteria for this case number.";
	public static final String DISPOSE_BUTTON_ALT = "Click to dispose this record.";
	public static final String ELIGIBILITY_SEARCH_BUTTON_ALT = "Click to search eligibility for this casse number.";
	public static final String NOTICE_REASONS_BUTTON_ALT = "Click to view notice reasons.";
	public static final String RESOURCES_BUTTON_ALT = "Click to view resources.";
	public static final String FINANCIAL_BUTTON_ALT = "Click to view financial status.";
	/**
	 * Each of these three button identifiers holds the same text as a page identifier:
	 * NOTICE_REASONS_BUTTON equals PAGE_ID_DINRS, RESOURCES_BUTTON equals PAGE_ID_DIERR and
	 * FINANCIAL_BUTTON equals PAGE_ID_DINIR. A value changed on one side no longer equals the
	 * other.
	 */
	public static final String NOTICE_REASONS_BUTTON = "DINRS";
	public static final String RESOURCES_BUTTON = "DIERR";
	public static final String FINANCIAL_BUTTON = "DINIR";
	/**
	 * Three-letter action codes; being String constants, they compare with equals and can serve as
	 * case labels in a switch on a String.
	 */
	public static final String BI_ACTION_SUPPL = "SUP";
	public static final String BI_ACTION_RECOUP = "REC";
	public static final String BI_ACTION_DAILY_TRIGGER = "DTR";
	/**
	 * Single char codes compared with ==. Within the CURR_ELIG_IND group the eleven letters A, C,
	 * R, P, S, H, T, K, M, V and W are all distinct, so any of them can be case labels of one
	 * switch on a char. Some letters also appear in other groups, for example 'V' as DI_IND_VOID
	 * and 'P' as HIST_NAV_P, so a bare char does not by itself tell which group it came from.
	 */
	public static final char CURR_ELIG_IND_A = 'A';
	public static final char CURR_ELIG_IND_C = 'C';
	public static final char CURR_ELIG_IND_R = 'R';
	public static final char CURR_ELIG_IND_P = 'P';
	public static final char CURR_ELIG_IND_S = 'S';
	public static final char CURR_ELIG_IND_H = 'H';
	
	public static final char CURR_ELIG_IND_T = 'T';

	public static final char CURR_ELIG_IND_K = 'K';	
	
	public static final char PREV_ACTION_END_DT = 'E';
	public static final char PREV_ACTION_NONE = ' ';
	public static final char CURR_ELIG_IND_M = 'M';
	public static final char CURR_ELIG_IND_V = 'V';
	
	public static final char CURR_ELIG_IND_W = 'W';
	/**
	 * Program codes are mostly two letters, but PGM_CD_RSS is three. Several field suffixes differ
	 * from the stored value: PGM_CD_FMA holds "MA", PGM_CD_TANF holds "TF" and PGM_CD_MCS holds
	 * "MC", so code building or parsing these must work from the value, not the field name.
	 */
	public static final String PGM_CD_FS = "FS";
	public static final String PGM_CD_LI = "LI";
	public static final String PGM_CD_TANF = "TF";
	public static final String PGM_CD_RSS = "RSS";
	public static final String PGM_CD_EA = "EA";
	public static final String PGM_CD_FMA = "MA";
	public static final String PGM_CD_ME = "ME";
	public static final String PGM_CD_MCS = "MC";
	public static final String PGM_CD_CC = "CC";
	/**
	 * The same four two-letter texts also appear as CASE_STATUS_AP, CASE_STATUS_TN, CASE_STATUS_DN
	 * and CASE_STATUS_PE further down, so a status string matches constants from both groups
	 * alike.
	 */
	public static final String CG_STATUS_CD_PE = "PE";
	public static final String CG_STATUS_CD_AP = "AP";
	public static final String CG_STATUS_CD_DN = "DN";
	public static final String CG_STATUS_CD_TN = "TN";
	/**
	 * Two-letter result codes. TEST_RSLT_PS and TEST_RSLT_FL further down hold the words "Pass"
	 * and "Fail" instead, so a code and a word never compare equal.
	 */
	public static final String CG_ELIG_RSLT_CD_PS = "PS";
	public static final String CG_ELIG_RSLT_CD_FL = "FL";
	public static final String ELIG_RSLT_CD_NT = "NT";
	/**
	 * BENEFIT_STATUS_IN and BENEFIT_STATUS_SU hold the same text as BENEFIT_INITIAL_PAYMENT and
	 * BENEFIT_SUPPL_PAYMENT below. Using a status constant and its same-valued payment constant as
	 * case labels of one String switch is a compile error for a duplicate label.
	 */
	public static final String BENEFIT_STATUS_DE = "DE";
	public static final String BENEFIT_STATUS_IN = "IN";
	public static final String BENEFIT_STATUS_SU = "SU";
	
	public static final String BENEFIT_STATUS_CE = "CE";
	public static final String BENEFIT_STATUS_DN = "DN";
	
	/**
	 * BENEFIT_MONTHLY_PAYMENT further down ("MN") belongs with these payment codes; "SU" and "IN"
	 * here are shared with the benefit status codes above.
	 */
	public static final String BENEFIT_SUPPL_PAYMENT = "SU";
	public static final String BENEFIT_INITIAL_PAYMENT = "IN";
	public static final String BENEFIT_COMBINED_PAYMENT = "CB";

	public static final String BENEFIT_ISSUANCE_TYPE_EBT = "EB";
	
	/**
	 * These are char values, while CHECK_Y and CHECK_N below are Strings; boxing 'Y' gives a
	 * Character, and Character.valueOf('Y').equals("Y") is false, so a char switch value must be
	 * compared with == against these and not with equals against the String forms.
	 */
	public static final char VOID_SW_Y = 'Y';
	public static final char VOID_SW_N = 'N';
	
	/**
	 * HIST_NAV letters are chars; 'P' and 'S' coincide with CURR_ELIG_IND_P and CURR_ELIG_IND_S,
	 * so the group has to be known from context.
	 */
	public static final char HIST_NAV_F = 'F';
	public static final char HIST_NAV_P = 'P';
	public static final char HIST_NAV_S = 'S';
	
	public static final String BENEFIT_PRIORTY_CD_P = "P";
	
	/**
	 * Disposition actions are stored as full words, not short codes, and compare case-sensitively:
	 * "hold" does not equal DISPOSITION_ACTION_H.
	 */
	public static final String DISPOSITION_ACTION_A = "Authorize";
	public static final String DISPOSITION_ACTION_H = "Hold";
	/**
	 * The group indicators mix types: GROUP_IND_E and GROUP_IND_X are Strings but GROUP_IND_C is a
	 * char, so they cannot all be tested in one switch or compared the same way.
	 */
	public static final String GROUP_IND_E = "E";
    public static final char GROUP_IND_C = 'C';
	public static final String GROUP_IND_X = "X";
	
	/**
	 * Case mode codes are spread across this block and later lines (CASE_MODE_MAINTAIN,
	 * CASE_MODE_INCOMPL_REVIEW, CASE_MODE_ADD_A_PGM). "RE" is also PGM_CD_RE, PGM_REP and
	 * ALERT_TYPE_RE, and "CV" is also AUTH_MODE_CV, so equal text does not show which kind of code
	 * a value is.
	 */
	public static final String CASE_MODE_INTAKE = "IN";
	public static final String CASE_MODE_REVIEW = "RE";
	public static final String CASE_MODE_CONVERSION = "CV";
	public static final String CASE_STATUS_AP = "AP";
	public static final String CASE_STATUS_TN = "TN";
	public static final String CASE_STATUS_DN = "DN";
	/**
	 * CASE_NUMBER_IN_CONTEXT holds "caseNumberInContext", a different name from CASE_NUMBER,
	 * CASE_NUM, CASENUM and CASE_NUM1; none of these match one another.
	 */
	public static final String CASE_NUMBER_IN_CONTEXT = "caseNumberInContext";
	public static final String CASE_MODE_ONGOING = "OG";
	
	public static final String DISQ_IPV = "IPV";
	public static final String DISQ_ET = "ET";
	
	public static final String MU_TRIGGER_ED002 = "ED002";
	public static final String MU_TRIGGER_ED006 = "ED006";
	
	/**
	 * Char indicators for void, insert and update; 'V' is the same char as CURR_ELIG_IND_V.
	 */
	public static final char DI_IND_VOID = 'V';
	public static final char DI_IND_INSERT = 'I';
	public static final char DI_IND_UPDATE = 'U';
	
	/**
	 * Upper-case button identifiers; RUNEDBC_BUTTON_ALT and RUNEDG_BUTTON_ALT further down hold
	 * the display labels that go with the first two.
	 */
	public static final String RUN_EDBC_BUTTON = "RUNEDBC";
	public static final String REBUILD_EDG_BUTTON = "REBUILDEDG";
	public static final String DISPOSE_BUTTON = "DISPOSE";
		
	/**
	 * The field name's suffix is not its value: TOA_OTGP holds "TP60", and TOA_OTTF1 and TOA_OTTF2
	 * hold "TP71" and "TP72"; all three codes also appear in NET_BENEFIT_DISPLAY.
	 */
	public static final String TOA_OTGP = "TP60";
	
	public static final String CASE_STATUS_PE = "PE";
	
	public static final String TOA_OTTF1 = "TP71";
	public static final String TOA_OTTF2 = "TP72";
	
	/**
	 * "TP40" is held here and again by TA_CODE_HKP and TP_CD_HKP, so all three compare equal.
	 */
	public static final String TOA_TP40 = "TP40";
	
	public static final String TOA_TP61 = "TP61";
	
	/**
	 * TOA_FIP further down holds the same "TP01", which is also the first element of
	 * NET_BENEFIT_DISPLAY.
	 */
	public static final String TOA_TP01 = "TP01";
	
	public static final String TOA_TP32 = "TP32";
	public static final String TOA_TP56 = "TP56";
	public static final String TOA_TP08 = "TP08";	
	/**
	 * TP_Code holds the name "TPCode", not a TP-prefixed code, and differs in case from TA_CODE's
	 * "TACODE".
	 */
	public static final String TP_Code = "TPCode";

	/**
	 * Each TOA_MA code from here through TOA_MA76 also appears as an entry in ACA_TOA_LIST, so a
	 * change to one value must be repeated there for the list and the single constant to agree.
	 */
	public static final String TOA_MA01 = "MA01";
	public static final String TOA_MA02 = "MA02";
	public static final String TOA_MA10 = "MA10";
	public static final String TOA_MA20 = "MA20";
	public static final String TOA_MA30 = "MA30";
	public static final String TOA_MA35 = "MA35";
	public static final String TOA_MA40 = "MA40";
	public static final String TOA_MA50 = "MA50";
	public static final String TOA_MA60 = "MA60";
	public static final String TOA_MA70 = "MA70";
	
	public static final String TOA_MA71 = "MA71";
	public static final String TOA_MA72 = "MA72";
	public static final String TOA_MA73 = "MA73";
	public static final String TOA_MA74 = "MA74";
	public static final String TOA_MA75 = "MA75";
	public static final String TOA_MA76 = "MA76";
	/**
	 * TOA_MH01 belongs with TOA_MH02 through TOA_MH07 below; all seven codes are also entries in
	 * ACA_TOA_LIST.
	 */
	public static final String TOA_MH01 = "MH01";	
	/**
	 * The six TOA_MS codes make up both PROG_LIST_FOR_DUAL_ELIGIBILITY and
	 * ABD_MEDICAIRE_SAVINGS_TOA_LIST, listed in different orders there.
	 */
	public static final String TOA_MS01 = "MS01";
	public static final String TOA_MS02 = "MS02";
	public static final String TOA_MS03 = "MS03";
	public static final String TOA_MS04 = "MS04";
	public static final String TOA_MS05 = "MS05";
	public static final String TOA_MS06 = "MS06";
	
	public static final String TOA_MH02 = "MH02";
	public static final String TOA_MH03 = "MH03";
	public static final String TOA_MH04 = "MH04";
	public static final String TOA_MH05 = "MH05";
	public static final String TOA_MH06 = "MH06";
	public static final String TOA_MH07 = "MH07";
	
	/**
	 * Values here are not always the field name in camel case: SHOW_TANF_NOTICE_REASONS holds
	 * "showTanfNonCertNoticeReasons", SHOW_TANF_BUDGT_RECA holds "showTanfNeedsPartA" and
	 * SHOW_TANF_OTG_INCOME holds "showOtgIncomeResults", so anything matching these names must use
	 * the stored text.
	 */
	public static final String SHOW_TANF_INDIV_CONSIDERATIONS = "showTanfIndivConsiderations";
	public static final String SHOW_TANF_NOTICE_REASONS = "showTanfNonCertNoticeReasons";
	public static final String SHOW_TANF_RESOURCES= "showTanfResources";
	public static final String SHOW_TANF_BUDGT_NEEDS= "showTanfBudgetaryNeeds";
	public static final String SHOW_TANF_BUDGT_RECA= "showTanfNeedsPartA";
	public static final String SHOW_TANF_BUDGT_RECB= "showTanfNeedsPartB";
	public static final String SHOW_TANF_OTG_INCOME= "showOtgIncomeResults";
	public static final String SHOW_TANF_ALIEN_SPONSOR = "showTanfAlienSponsorGroup";
	public static final String SHOW_TANF_MINOR_PARENT="showTanfMinorParent";
	public static final String SHOW_TANF_NONCERT_PARENT="showTanfNoncertParent";
	public static final String SHOW_TANF_DISQ_PARENT="showTanfDisqParent";
	public static final String SHOW_EDG_SUMMARY="showEDGSummary";
	/**
	 * REFRESH_EDG_SUMMARY, SHOW_RUN_EDBC and SHOW_REBUILD_EDG hold "showDataForDifferentEDG",
	 * "runEDBCAgain" and "rebuildEDGAgain", texts unlike their field names.
	 */
	public static final String REFRESH_EDG_SUMMARY="showDataForDifferentEDG";
	public static final String SHOW_RUN_EDBC="runEDBCAgain";
	public static final String SHOW_REBUILD_EDG="rebuildEDGAgain";
	public static final String SHOW_TANF_DISPOSITION = "showTanfDisposition";	
	public static final String SHOW_CONSIDER_RESOURCES = "showConsiderResources";
	public static final String SHOW_INDV_INCOME = "showIndivIncome";
	/**
	 * Holds "showIndivDisqualifications"; the word "penalties" in the field name does not appear
	 * in the value.
	 */
	public static final String SHOW_DISQUALIFICATION_PENALTIES = "showIndivDisqualifications";
	public static final String SHOW_CONSIDER_NONCERT_NOTICE = "showConsiderNoncertNotice";
	
	/**
	 * These carry an "edgMonthDetails" prefix and so differ from the plain names
	 * EDG_NUMBER_SELECTED ("edgNumberSelected"), MONTH_YEAR_SELECTED and EDG_TRACE_ID_SELECTED
	 * further down; each pair names two separate values.
	 */
	public static final String EDGMONTHDETAILS_EDGNUMBER_SELECTED = "edgMonthDetailsEdgNumberSelected";
	public static final String EDGMONTHDETAILS_MONTHYEAR_SELECTED = "edgMonthDetailsMonthYearSelected";
	public static final String EDGMONTHDETAILS_DISPOSITION_REASON_ARRAYLIST = "edgMonthDetailsDispositionReasonArrayList";
	public static final String EDGMONTHDETAILS_ALL_DATA = "edgMonthDetailsAllData";
	public static final String EDGMONTHDETAILS_AMOUNT_DATA = "edgMonthDetailsAmountData";
	public static final String EDGMONTHDETAILS_EDGTRACEID_SELECTED = "edgMonthDetailsEdgTraceIdSelected";
	public static final String EDGMONTHDETAILS_EDGNUMBER_MONTHYEAR = "edgMonthDetailsEdgNumberMonthYearList";

	/**
	 * Unlike the rest of the EDGMONTHDETAILS group, this value, "fsStreamlinedReportingType", has
	 * no "edgMonthDetails" prefix.
	 */
	public static final String EDGMONTHDETAILS_FS_STREAMLINE_REPORTING_TYPE="fsStreamlinedReportingType";
	public static final String EDGMONTHDETAILS_UPDATED_DISPOSITION_REASON="edgMonthDetailsUpdatedDispositionReason";
	
	/**
	 * Upper-case names whose values mostly repeat the field name, except CASE_NUM1, which holds
	 * "CASENUM", and AUTH_TYPE, which holds "AUTH".
	 */
	public static final String RUN_TYPE="RUN_TYPE";	
	public static final String CONNECTION="CONNECTION";
	public static final String CASE_NUM1="CASENUM";
	public static final String RUNDATE = "RUNDATE";	
	public static final String DIACTION = "DIACTION";	
	public static final String AUTH_TYPE = "AUTH";
	
	/**
	 * The dispose name, its "Original" variant and ED_ELIG_CARGO_UPDATED are three distinct
	 * strings, so each names a separate value.
	 */
	public static final String ED_ELIG_CARGO_DISPOSE="edEligCargoDispose";
		
	public static final String FILING_UNIT_COLLECTION = "SNAPFilingUnitSummaryResultsCustomCollection";
	public static final String OVERRIDE_SUMMARY_COLLECTION = "OverrideSummaryCustomCollection";
		
	public static final String ED_ELIG_CARGO_DISPOSE_ORIGINAL="edEligCargoDisposeOriginal";
	
	public static final String ED_ELIG_CARGO_UPDATED="edEligCargoUpdated";
	/**
	 * RECERT_DATES holds "RECERT_DATES" while RECERT_DATES_LTC holds "RECERTDATES" without the
	 * underscore; the two never match.
	 */
	public static final String RECERT_DATES="RECERT_DATES";
	public static final String DATES_FOR_JSP="datesForJsp";
	
	public static final String RUN_PREEDG_PROCESS = "runPreEDGProcess";
	public static final String REFRESH_CC_SHORTLIST = "refreshCommunityCare";
	/**
	 * "EA" is also PGM_CD_EA and PART_STATUS_ELIGIBLE_ADULT, so one stored "EA" equals all three
	 * constants.
	 */
	public static final String ELIG_ADULT = "EA";
	public static final String INCL_RSN_REQ_PARENT = "RQP";
	public static final String INCL_RSN_OTH_REL_CARETAKER = "OCT";
	public static final String INCL_RSN_MINOR_PARENT = "MPA";
	/**
	 * These add to the case mode codes begun with CASE_MODE_INTAKE; "AD" also appears as an alert
	 * type inside ALERT_TYPE_ALL_ALERTS.
	 */
	public static final String CASE_MODE_MAINTAIN = "CM";
	public static final String CASE_MODE_INCOMPL_REVIEW = "IR";
	public static final String CASE_MODE_ADD_A_PGM = "AD";	
	
	/**
	 * Page identifiers are five upper-case letters and, from here to the end, each equals its
	 * field name's suffix except PAGE_ID_DIGTC, PAGE_ID_DIGTP and PAGE_ID_DIHKP, whose values
	 * begin with "ED". Page ids must match exactly where they are compared, so renaming a field is
	 * harmless but changing a value is not.
	 */
	public static final String PAGE_ID_DIRNA="DIRNA";
	public static final String PAGE_ID_ACFUS="ACFUS";
	public static final String PAGE_ID_ACNFS="ACNFS";
	public static final String PAGE_ID_ACIRS="ACIRS";
	public static final String PAGE_ID_DIMAR="DIMAR";
	public static final String PAGE_ID_DIDIN="DIDIN";
	public static final String PAGE_ID_DIRNB="DIRNB";
	public static final String PAGE_ID_ACINB="ACINB";
	public static final String PAGE_ID_DIOTG="DIOTG";
	public static final String PAGE_ID_DITGR="DITGR";
	public static final String PAGE_ID_DITNR="DITNR";
	public static final String PAGE_ID_RCRSC="RCRSC";
	public static final String PAGE_ID_DITBN="DITBN";
	public static final String PAGE_ID_DIELS="DIELS";
	public static final String PAGE_ID_DITES="DITES";
	public static final String PAGE_ID_DITGS="DITGS";
	public static final String PAGE_ID_DIEGS="DIEGS";
	public static final String PAGE_ID_DITIR="DITIR";
	public static final String PAGE_ID_DITII="DITII";
	public static final String PAGE_ID_DITDP="DITDP";

	public static final String PAGE_ID_RSINF="RSINF";
	public static final String PAGE_ID_EAINF="EAINF";
	public static final String PAGE_ID_DITNZ="DITNZ";
	public static final String PAGE_ID_DITAS="DITAS";
	public static final String PAGE_ID_DIPMP="DIPMP";
	
	public static final String PAGE_ID_DIDLP="DIDLP";
	public static final String PAGE_ID_DISPI="DISPI";
	
	/**
	 * PAGE_ID_DIERR, PAGE_ID_DINRS and PAGE_ID_DINIR hold the same text as RESOURCES_BUTTON,
	 * NOTICE_REASONS_BUTTON and FINANCIAL_BUTTON near the top.
	 */
	public static final String PAGE_ID_DIERR="DIERR";
	public static final String PAGE_ID_DINRS="DINRS";
	public static final String PAGE_ID_DIGIR="DIGIR";
	public static final String PAGE_ID_EAFUS="EAFUS";
	public static final String PAGE_ID_EAIRS="EAIRS";
	public static final String PAGE_ID_EARES="EARES";
	public static final String PAGE_ID_RCFUS="RCFUS";
	public static final String PAGE_ID_RCIRS="RCIRS";
	public static final String PAGE_ID_RSFUS="RSFUS";
	public static final String PAGE_ID_RSIRS="RSIRS";
	public static final String PAGE_ID_DIERD="DIERD";
	public static final String PAGE_ID_DINIR="DINIR";
	public static final String PAGE_ID_DIASR="DIASR";
	public static final String PAGE_ID_DIESR="DIESR";
	public static final String PAGE_ID_DINRX="DINRX";
	public static final String PAGE_ID_DIIRS="DIIRS";
	public static final String PAGE_ID_DIIPD="DIIPD";
	public static final String PAGE_ID_RCIDS="RCIDS";
	public static final String PAGE_ID_RCINF="RCINF";
	
	public static final String PAGE_ID_DIFRR="DIFRR";
	public static final String PAGE_ID_DIFES="DIFES";
	public static final String PAGE_ID_FSEGS="FSEGS";
	public static final String PAGE_ID_FSIVS="FSIVS";
	public static final String PAGE_ID_EAIVS="EAIVS";
	public static final String PAGE_ID_RSIVS="RSIVS";
	public static final String PAGE_ID_FMIVS="FMIVS";
	public static final String PAGE_ID_FMEGS="FMEGS";
	public static final String PAGE_ID_TFEGS="TFEGS";
	public static final String PAGE_ID_TFIVS="TFIVS";
	public static final String PAGE_ID_DIFGS="DIFGS";
	public static final String PAGE_ID_FSELS="FSELS";
	public static final String PAGE_ID_TFELS="TFELS";
	public static final String PAGE_ID_FMELS="FMELS";
	
	public static final String PAGE_ID_DIESS="DIESS";
	public static final String PAGE_ID_DIFNR="DIFNR";
	public static final String PAGE_ID_DIFGR="DIFGR";
	public static final String PAGE_ID_DIFIT="DIFIT";
	
	public static final String PAGE_ID_DIFNZ="DIFNZ";
	public static final String PAGE_ID_DIFIR="DIFIR";
	
	public static final String PAGE_ID_DIFII="DIFII";
	public static final String PAGE_ID_DIFDP="DIFDP";
	public static final String PAGE_ID_DIFBN="DIFBN";
	
	public static final String PAGE_ID_DIFNA="DIFNA";
	
	public static final String PAGE_ID_DIFNB="DIFNB";
	
	public static final String PAGE_ID_DIMAS="DIMAS";
	public static final String PAGE_ID_DIFMP="DIFMP";
	public static final String PAGE_ID_DIFSP="DIFSP";
	public static final String PAGE_ID_DIFDL="DIFDL";
	
	/**
	 * "EDGED" is also one of the six entries in OPS_PAGE_ID_LIST, so changing it here leaves that
	 * list unchanged.
	 */
	public static final String PAGE_ID_EDGED="EDGED";
	public static final String PAGE_ID_DIFAS="DIFAS";
	
	public static final String PAGE_ID_DITDS = "DITDS";
	public static final String PAGE_ID_DIFBS = "DIFBS";
	public static final String PAGE_ID_DICAS = "DICAS";
	
	public static final String PAGE_ID_RMRLD = "RMRLD";
	
	public static final String PAGE_ID_RMRLE = "RMRLE";
	public static final String PAGE_ID_DISLC = "DISLC";
	public static final String PAGE_ID_DIMNR = "DIMNR";
	public static final String PAGE_ID_DISNR = "DISNR";
	public static final String PAGE_ID_DICNR = "DICNR";
	public static final String PAGE_ID_EDPRA = "EDPRA";
	
	public static final String PAGE_ID_DIMGS = "DIMGS";
	public static final String PAGE_ID_DISGS = "DISGS";
	public static final String PAGE_ID_DICGS = "DICGS";
	
	public static final String PAGE_ID_DIMLS = "DIMLS";
	public static final String PAGE_ID_DISLS = "DISLS";
	public static final String PAGE_ID_DICLS = "DICLS";
	
	public static final String PAGE_ID_MEELS="MEELS";
	public static final String PAGE_ID_MCELS="MCELS";
	public static final String PAGE_ID_CCELS="CCELS";
	public static final String PAGE_ID_MEEGS="MEEGS";
	public static final String PAGE_ID_MCEGS="MCEGS";
	public static final String PAGE_ID_CCEGS="CCEGS";
	public static final String PAGE_ID_MEIVS="MEIVS";
	public static final String PAGE_ID_MCIVS="MCIVS";
	public static final String PAGE_ID_CCIVS="CCIVS";
	
	public static final String PAGE_ID_DIEDD="DIEDD";
	
	public static final String PAGE_ID_DISSL="DISSL";
	
	public static final String PAGE_ID_DILTC="DILTC";
	public static final String PAGE_ID_DIMNI="DIMNI";
	public static final String PAGE_ID_DISNI="DISNI";
	public static final String PAGE_ID_DICNI="DICNI";
	
	public static final String PAGE_ID_DIMPR="DIMPR";
	public static final String PAGE_ID_DISPR="DISPR";
	public static final String PAGE_ID_DICPR="DICPR";
	
	public static final String PAGE_ID_DIMEC="DIMEC";
	
	public static final String PAGE_ID_DIMCP="DIMCP";
	public static final String PAGE_ID_DIMCC="DIMCC";
	public static final String PAGE_ID_DICCR="DICCR";
	
	public static final String PAGE_ID_DIMRS="DIMRS";
	public static final String PAGE_ID_DIMRC="DIMRC";
	public static final String PAGE_ID_DICRR="DICRR";
	
	public static final String PAGE_ID_DIRSD="DIRSD";
	public static final String PAGE_ID_DIRDD="DIRDD";
	public static final String PAGE_ID_DIRPD="DIRPD";
	
	public static final String PAGE_ID_DIMII="DIMII";
	public static final String PAGE_ID_DIIWC="DIIWC";
	public static final String PAGE_ID_DIIHF="DIIHF";
	public static final String PAGE_ID_DICMP="DICMP";	
	public static final String PAGE_ID_DIFEI="DIFEI";
	public static final String PAGE_ID_DIRCC="DIRCC";
	public static final String PAGE_ID_DIAFC="DIAFC";
	public static final String PAGE_ID_DIIED="DIIED";
	public static final String PAGE_ID_DITER="DITER";
	public static final String PAGE_ID_DIISP="DIISP";
	public static final String PAGE_ID_DIMIR="DIMIR";
	public static final String PAGE_ID_DIIIR="DIIIR";
	public static final String PAGE_ID_DICIR="DICIR";
	public static final String PAGE_ID_DIIRR="DIIRR";
	public static final String PAGE_ID_DIIRM="DIIRM";
	public static final String PAGE_ID_DIIRC="DIIRC";
	
	public static final String PAGE_ID_DIMSI="DIMSI";
	
	public static final String PAGE_ID_DIMPI="DIMPI";
	
	public static final String PAGE_ID_DISLA="DISLA";
	
	public static final String PAGE_ID_DIDTA ="DIDTA";
	
	public static final String PAGE_ID_DIHMA="DIHMA";
	public static final String PAGE_ID_DIIPR ="DIIPR";	
	
	public static final String PAGE_ID_DIPRA="DIPRA";	
	public static final String PAGE_ID_DIPCR="DIPCR";
	public static final String PAGE_ID_DIUNI = "DIUNI";
	
	public static final String PAGE_ID_DIOES="DIOES";	
	public static final String PAGE_ID_EDSVM="EDSVM";
	public static final String PAGE_ID_EDSVO="EDSVO";
	public static final String PAGE_ID_DIEMD="DIEMD";
	public static final String PAGE_ID_DIESP="DIESP";	
	public static final String PAGE_ID_EDEPR="EDEPR";
		
	public static final String PAGE_ID_DIZGS="DIZGS";
	public static final String PAGE_ID_DIYGS="DIYGS";
	public static final String PAGE_ID_DIXGS="DIXGS";
	public static final String PAGE_ID_DIWGS="DIWGS";
	public static final String PAGE_ID_DIVGS="DIVGS";
	public static final String PAGE_ID_DIUGS="DIUGS";
	public static final String PAGE_ID_DIUGX="DIUGX";
	public static final String PAGE_ID_DIUGY="DIUGY";
	
	public static final String PAGE_ID_DIZNR="DIZNR";
	public static final String PAGE_ID_DIYNR="DIYNR";
	public static final String PAGE_ID_DIXNR="DIXNR";
	public static final String PAGE_ID_DIWNR="DIWNR";
	public static final String PAGE_ID_DIVNR="DIVNR";
	public static final String PAGE_ID_DIUNR="DIUNR";
	public static final String PAGE_ID_DIUNX="DIUNX";
	public static final String PAGE_ID_DIUNY="DIUNY";
	public static final String PAGE_ID_DIZRS="DIZRS";
	public static final String PAGE_ID_DIYRR="DIYRR";
	public static final String PAGE_ID_DIXRR="DIXRR";
	public static final String PAGE_ID_DIWRR="DIWRR";
	public static final String PAGE_ID_DIVRR="DIVRR";
	public static final String PAGE_ID_DIURR="DIURR";
	public static final String PAGE_ID_DIURX="DIURX";

	public static final String PAGE_ID_DIUCR="DIUCR";
	public static final String PAGE_ID_DIVCR="DIVCR";
	
	public static final String PAGE_ID_DIUGZ="DIUGZ";
	public static final String PAGE_ID_DIUNZ="DIUNZ";
	
	
	/**
	 * "DCELE" is also an entry in OPS_PAGE_ID_LIST.
	 */
	public static final String PAGE_ID_DCIIS="DCIIS";	
	public static final String PAGE_ID_DCELE="DCELE";
	/**
	 * SECOND_PARTY_KEY ("secondPartyKey") and SECOND_PARTY ("secondParty") further down are
	 * different names.
	 */
	public static final String SECOND_PARTY_KEY="secondPartyKey";
	public static final String TYPE_OF_ASSISTANCE_LTC="typeOfAssistanceLtc";
	public static final String OVERRIDE_REASONS_LTC="overrideReasonsLtc";
	public static final String DISPOSITION_REASONS_LTC="dispositionReasonsLtc";
	/**
	 * TLC and IHFS each have an overridden and a system name, plus generic
	 * ED_ELIG_OVERRIDDEN_CARGO and ED_ELIG_SYS_CARGO; all six strings differ.
	 */
	public static final String ED_ELIG_TLC_OVERRIDDEN_CARGO = "edEligTlcOverriddenCargo";
	public static final String ED_ELIG_TLC_SYS_CARGO = "edEligTlcSysCargo";
	public static final String ED_ELIG_IHFS_OVERRIDDEN_CARGO = "edEligIhfsOverriddenCargo";
	public static final String ED_ELIG_IHFS_SYS_CARGO="edEligIhfsSysCargo";
	public static final String ED_ELIG_OVERRIDDEN_CARGO = "edEligOverriddenCargo";
	public static final String ED_ELIG_SYS_CARGO="edEligSysCargo";
	public static final String CONFIRM_OVERRIDE_SWITCH = "confirmOverrideSwitch";
	public static final String OVERRIDE_SWITCH= "overrideSwitch";
	public static final String ALL_OVERRIDE_DATA_FOR_OVERRIDE_PROCESS = "allOverrideDataForOverrideProcess";
	/**
	 * These values carry digits absent from the field names: "overrideReason11" and
	 * "allOverrideData1". ALL_OVERRIDE_DATA is therefore a different name from
	 * ALL_OVERRIDE_DATA_FOR_OVERRIDE_PROCESS and OVERRIDE_AMOUNT_DATA.
	 */
	public static final String OVERRIDE_REASONS = "overrideReason11";
	public static final String ALL_OVERRIDE_DATA = "allOverrideData1";
	public static final String OVERRIDE_AMOUNT_DATA = "overrideAmountData";
	public static final String ED_ELIG_TLC_BUDGET_CARGO_OVERRIDE = "edEligTlcBudgetOverride";
	public static final String ED_ELIG_IHFS_BUDGET_CARGO_OVERRIDE = "edEligIhfsBudgetOverride";
	
	/**
	 * These plain names are separate from the "edgMonthDetails"-prefixed ones, and
	 * EDG_TRACE_ID_SELECTED holds "edgTraceidSelected" with a lower-case "id".
	 */
	public static final String EDG_TRACE_ID_SELECTED = "edgTraceidSelected";
	public static final String MONTH_YEAR_SELECTED = "monthYearSelected";
	public static final String EDG_STATUS_ARRAYLIST = "edgStatusList";
	public static final String DISPOSITION_REASON_ARRAYLIST = "dispositionReasonList";
	public static final String EDG_NUMBER_SELECTED = "edgNumberSelected";
	public static final String EDG_NUMBER_MONTH_YEAR = "edgNumberMonthYear";
	
	public static final String DEEMED_LINK = "deemedLink";
	public static final String ED_INDV_PRA_DETAILS_CARGO_ORG = "edIndvPraDetailsResultsOrg";

	/**
	 * SPR_DATE holds "SPR" and SPECIAL_REVIEW_DATES holds "SPRDATES"; the two are distinct values.
	 */
	public static final String SPR_DATE = "SPR";
	public static final String DC_INDV_CARGO_PRA = "dcIndvCargoPra";
	
	public static final String RECERT_DATES_LTC="RECERTDATES";
	
	public static final String SPECIAL_REVIEW_DATES="SPRDATES";
	public static final String ED_INDV_PRA_DETAILS_CARGO="edIndvPraDetailsResults";
	public static final String ED_INDV_EXP_PRA_DETAILS_CARGO="edIndvExpandedPraResults";
	/**
	 * The minimum and maximum date names are a pair: code that stores one under MIN_DATE_PRE and
	 * reads under MAX_DATE_PRE gets a different entry.
	 */
	public static final String MIN_DATE_PRE = "minDateforPreEDG";
	public static final String MAX_DATE_PRE = "maxDateforPreEDG";
	public static final String DC_INDV_CARGO_PNA = "dcIndvCargoPna";
	public static final String REFRESH_ICFMR_BUDGET ="refreshICFMRPNAResults";
	public static final String ED_INDV_ICFMR_BUDGET_CARGO="edIndvICFMRBudgetResults";
	public static final String ED_INDV_RSC_DETAILS = "edIndvRscDetails";
	public static final String ED_INDV_PRA_RSC_DETAILS = "edIndvPraRscDetails";
	public static final String DC_INDV_RSC_CARGO = "dcIndvRscCargo";
	public static final String ALLOW_IND_SPOUSE = "allowIndSpouse";
	public static final String ALLOW_IND_DEPENDENT = "allowIndDependent";
	public static final String ED_ELIG_FRAIL_BUDGET_CARGO = "edEligFrailBudget";
	public static final String ED_ELIG_ICFMR_BUDGET_CARGO = "edEligICFMRBudget";
	public static final String ED_ELIG_HOMEMAINT_BUDGET_CARGO = "edEligHomeMaintAllowBudget";
	public static final String ED_ELIG_ALLOWANCE_BUDGET_CARGO = "edEligAllowanceBudget";
		/**
		 * "pageIdFrom" differs from PAGE_ID ("PAGE_ID"), REQ_PAGE_ID ("reqPageId") and
		 * REQUESTED_PAGE_ID ("REQUESTED_PAGE_ID"); these four page-related names are not
		 * interchangeable.
		 */
		public static final String PAGE_ID_FROM_JSP = "pageIdFrom";
	public static final String ED_ELIG_DEEMED_BUDGET_CARGO = "edEligDeemedBudget";//deeming budget results cargo
	public static final String ED_INDV_ALLORG_SERVICES_CARGO="edIndvAllOrgServices";
	public static final String ED_INDV_ALL_SERVICES_CARGO="edIndvAllServices";
	public static final String MEDICAID_TP="MedicaidTP";
	public static final String ED_INDV_SERVICES_CARGO="edIndvServices";
	public static final String ED_INDV_ME_BUDGET_CARGO="edIndvMEBudget";
	public static final String ED_INDV_CCAD_BUDGET_CARGO="edIndvCCADBudget";

	/**
	 * Each budget name here is distinct; ED_ELIG_TLC_BUDGET_CARGO ("edEligTlcBudget") also differs
	 * from ED_ELIG_TLC_BUDGET_CARGO_OVERRIDE ("edEligTlcBudgetOverride").
	 */
	public static final String ED_ELIG_ISPSUMMARY_BUDGET_CARGO="edEligISPSummaryBudget";
	public static final String ED_ELIG_ISP_BUDGET_CARGO="edEligISPBudget";
	public static final String ED_ELIG_UNEARNED_BUDGET_CARGO="edEligUnearnedIncomeBudget";
	public static final String ED_ELIG_TLC_BUDGET_CARGO="edEligTlcBudget";// TLC cargo
	public static final String ED_ELIG_CMPAS_BUDGET_CARGO = "edEligCmpasBudget";
	public static final String ED_ELIG_LTC_COPAY_BUDGET_CARGO = "edEligLtcCopayBudget";
	
	public static final String ED_ELIG_IHFS_BUDGET_CARGO="edEligIhfsBudget";
	
	/**
	 * Per-program names for ME, MCS and CC. Some are a base name plus "_" and the suffix:
	 * HM_ED_ELIGCARGO_BYEDG_NUM "hmEdEligCargoByEdgNum" plus "_ME" gives
	 * "hmEdEligCargoByEdgNum_ME". Others append the suffix directly, as "edgNumME" and
	 * "monthvalueME". The suffix used here is "MCS", while PGM_CD_MCS holds "MC".
	 */
	public static final String EDG_TRACE_ID_ME = "edgTraceIdME";
	public static final String EDG_TRACE_ID_MCS = "edgTraceIdMCS";
	public static final String EDG_TRACE_ID_CC = "edgTraceIdCC";
	public static final String MONTH_VALUE_ME ="monthvalueME";
	public static final String MONTH_VALUE_MCS = "monthvalueMCS";
	public static final String MONTH_VALUE_CC ="monthvalueCC";
	public static final String ED_ELIG_ME_BUDGET_CARGO = "edEligMeBudgetCargo";
	public static final String ED_ELIG_CC_BUDGET_CARGO = "edEligCcadBudgetCargo";
	public static final String EDG_NUM_ME = "edgNumME";
	public static final String EDG_NUM_MCS = "edgNumMCS";
	public static final String EDG_NUM_CC = "edgNumCC";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_ME = "hmEdEligCargoByEdgNum_ME";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_MCS = "hmEdEligCargoByEdgNum_MCS";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_CC = "hmEdEligCargoByEdgNum_CC";
	public static final String SELECTED_EDG_NUM_ME = "selectedEdgNum_ME";
	public static final String SELECTED_EDG_NUM_MCS = "selectedEdgNum_MCS";
	public static final String SELECTED_EDG_NUM_CC = "selectedEdgNum_CC";
	public static final String VMONTHS_ARRAY_ME = "vMonthsArray_ME";
	public static final String VMONTHS_ARRAY_MCS = "vMonthsArray_MCS";
	public static final String VMONTHS_ARRAY_CC = "vMonthsArray_CC";
	public static final String ME_RESULTS = "meResults";
	public static final String MCS_RESULTS = "mcsResults";
	public static final String CC_RESULTS ="ccResults";
	/**
	 * ED_ELIGCARGO_2 ("edEligCargo2") plus "_ME" gives "edEligCargo2_ME", matching
	 * ED_ELIGCARGO2_ME; the same holds for the MCS and CC variants.
	 */
	public static final String ED_ELIGCARGO2_ME = "edEligCargo2_ME";
	public static final String ED_ELIGCARGO2_MCS = "edEligCargo2_MCS";
	public static final String ED_ELIGCARGO2_CC = "edEligCargo2_CC";
	/**
	 * These do not follow the base-plus-suffix rule: INDV_ID is "indvID" with a capital D, so
	 * INDV_ID + "_ME" is "indvID_ME", not the "indvId_ME" stored here.
	 */
	public static final String INDV_ID_ME = "indvId_ME";
	public static final String INDV_ID_MCS = "indvId_MCS";
	public static final String INDV_ID_CC = "indvId_CC";
	public static final String ED_INDV_OTHER_DATA = "edIndvOtherData";
	public static final String RESOURCE_DETAILS = "showResourceDetails";
	public static final String ED_INDV_LTC_PENDING_REASONS_CARGO = "edEligLtcPendingReasons";
	
		
	/**
	 * ACTION_PROCESS is upper case ("PROCESS") while ACTION_EXECUTE is lower case ("execute"), so
	 * neither matches the other's casing.
	 */
	public static final String ACTION_PROCESS = "PROCESS";
	public static final String ACTION_EXECUTE = "execute";
	public static final String MULTIPLE_DISPOSITION ="multipleDispose";
		
    /**
     * Same values as TOA_TP43, TOA_TP48 and TOA_TP44 further down. The code numbers do not follow
     * age order: under one is TP43, one to five is TP48 and six to eighteen is TP44, so no range
     * of code numbers selects the groups by age.
     */
    public static final String AGE_LT_1 = "TP43";
	public static final String AGE_1_TO_5 = "TP48";
	public static final String AGE_6_TO_18 = "TP44";
	public static final String MEDICALLY_NEEDY = "TP55";
	
	/**
	 * Relative image paths two directories up; a relative URL resolves against the address of the
	 * page that uses it, so a page at a different directory depth gets a different target.
	 */
	public static final String RUNEDBC_BUTON_IMG = "../../images/buttonRunEDBC.gif";
	public static final String REBUILDEDG_BUTON_IMG = "../../images/buttonrReBuildEDG.gif";
	public static final String DISPOSE_BUTON_IMG = "../../images/buttonDispose.gif";
	/**
	 * Short labels, unlike the sentence-form alternative texts at the top of the class.
	 */
	public static final String RUNEDBC_BUTTON_ALT = "Run EDBC";
	public static final String RUNEDG_BUTTON_ALT = "Rebuild EDG";
	
	public static final String NO_ACTION_ALT = "No Action will be performed";
	
	/**
	 * Expressed in months: 18 years × 12 = 216, so it can be compared directly with a month count
	 * such as one stored under AGE_IN_MONTHS.
	 */
	public static final long AGE_18_YRS = 216;
	
	/**
	 * Module switch values are bare upper-case words ("EDG"), while MODULE_EDG and its group
	 * further down hold "moduleEDG" and similar, so the two groups never match each other.
	 */
	public static final String MODULE_SWITCH_PREEDG = "PREEDG";
	public static final String MODULE_SWITCH_EDG = "EDG";
	public static final String MODULE_SWITCH_EDBC = "EDBC";
	public static final String MODULE_SWITCH_RSC = "RSC";
	public static final String MODULE_SWITCH_NF = "NF";
	public static final String MODULE_SWITCH_FIN = "FIN";
	public static final String MODE_RUN = "RUN";
	public static final String MODE_VIEW = "VIEW";
	/**
	 * Char forms of Y and N; CHECK_Y, CHECK_N, YES and NO further down are Strings with different
	 * text ("Y", "YES").
	 */
	public static final char CHECK_FOR_N = 'N';
	public static final char CHECK_FOR_Y = 'Y';
	public static final char CHIP_REFERRAL_IND_R = 'R';
	public static final char CHIP_REFERRAL_IND_N = 'N';
	
	/**
	 * AUTH_MODE_ONLINE is lower case ("online") while ONLINE and RUN_MODE_ONLINE hold "ONLINE";
	 * String.equals treats them as different, and equalsIgnoreCase does not.
	 */
	public static final String AUTH_MODE_ONLINE = "online";
	public static final String AUTH_MODE_CVB = "CVB";
	public static final String AUTH_MODE_CV = "CV"; 
	
	/**
	 * Upper-case names whose values repeat the field name.
	 */
	public static final String USER_ID = "USER_ID";
	public static final String REQ_BEGIN_DATE = "REQ_BEGIN_DATE";
	public static final String REQ_END_DATE = "REQ_END_DATE";
	public static final String EDG_FAILURE_MODE = "EDG_FAILURE_MODE";
	public static final String CASE_RUN_MODE = "CASE_RUN_MODE";
	public static final String PAGE_ID = "PAGE_ID";
	public static final String PROG_TYPE = "programType";
	public static final String TOA = "typeOfAssistance";
	/**
	 * Four case-number names with four different texts: CASE_NUMBER "caseNumber", CASE_NUM
	 * "CASE_NUM", CASENUM "caseNum" and CASE_NUM1 "CASENUM". Storing under one and reading under
	 * another finds nothing.
	 */
	public static final String CASE_NUMBER = "caseNumber";
	public static final String CASE_NUMBER_HASH = "caseNumberHash";
	public static final String CASE_NUM = "CASE_NUM";
	public static final String EDG_NUMBER = "edgNumber";
	public static final String BEGIN_DATE = "beginDate";
	public static final String BEGIN_DATE_1 = "beginDate1";
	public static final String BEGIN_YEAR = "beginYear";
	public static final String END_YEAR = "endYear";
	public static final String END_DATE = "endDate";
	public static final String END_DATE_1 = "endDate1";
	public static final String FS_RESULTS = "fsResults";
	public static final String TANF_RESULTS = "tanfResults";
	public static final String FMA_RESULTS = "fmaResults";
	public static final String CASENUM = "caseNum";
	public static final String BEG_DATE_NEW = "begDateNew";
	public static final String END_DATE_NEW = "endDateNew";
	/**
	 * These append the suffix without an underscore ("edgNumFS"), while the HM_, SELECTED_,
	 * VMONTHS_ and ED_ELIGCARGO2_ names below use "_FS".
	 */
	public static final String EDG_NUM_FS = "edgNumFS";
	public static final String EDG_NUM_TANF = "edgNumTANF";
	public static final String EDG_NUM_FMA = "edgNumFMA";
	public static final String EDG_NUM = "edgNum";
	public static final String ED_CARGO_BIG = "edCargoBig";
	public static final String SHOW_MI = "showMI";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM = "hmEdEligCargoByEdgNum";
	public static final String SELECTED_EDG_NUM = "selectedEdgNum";
	public static final String ED_ELIGCARGO_2 = "edEligCargo2";
	public static final String ED_ELIG_LTC_CARGO = "edLtcCargo";
	public static final String VMONTHS_ARRAY = "vMonthsArray";
	public static final String CASE_HEAD_NAME = "caseHeadName";
	public static final String CASE_MODE_CD = "caseModeCd";
	public static final String PROG_CODE = "progCode";
	public static final String REQ_PAGE_ID = "reqPageId";
	public static final String BEGIN_DATE_YEAR = "beginDateYear";
	public static final String END_DATE_YEAR = "endDateYear";
	public static final String NEW_CARGO="newcargo";
	public static final String MODE ="mode";
	/**
	 * ED_ELIGCARGO_2 plus "_FS" gives "edEligCargo2_FS", and HM_ED_ELIGCARGO_BYEDG_NUM plus
	 * "_TANF" gives "hmEdEligCargoByEdgNum_TANF"; the FS, TANF and FMA names in this block are
	 * built that way.
	 */
	public static final String ED_ELIGCARGO2_FS = "edEligCargo2_FS";
	public static final String ED_ELIGCARGO2_TANF = "edEligCargo2_TANF";
	public static final String ED_ELIGCARGO2_FMA = "edEligCargo2_FMA";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_FS = "hmEdEligCargoByEdgNum_FS";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_TANF = "hmEdEligCargoByEdgNum_TANF";
	public static final String HM_ED_ELIGCARGO_BYEDG_NUM_FMA = "hmEdEligCargoByEdgNum_FMA";
	public static final String SELECTED_EDG_NUM_FS = "selectedEdgNum_FS";
	public static final String SELECTED_EDG_NUM_TANF = "selectedEdgNum_TANF";
	public static final String SELECTED_EDG_NUM_FMA = "selectedEdgNum_FMA";
	public static final String VMONTHS_ARRAY_FS = "vMonthsArray_FS";
	public static final String VMONTHS_ARRAY_TANF = "vMonthsArray_TANF";
	public static final String VMONTHS_ARRAY_FMA = "vMonthsArray_FMA";
	public static final String MODULE = "module";
	public static final String TEMP = "temp";
	/**
	 * EDG_TRACE_ID is all lower case ("edgtraceid"), so EDG_TRACE_ID_FS ("edgTraceIdFS") is not
	 * EDG_TRACE_ID plus a suffix, and EGD_TRACE_ID further down ("egdTraceId") is yet another
	 * name.
	 */
	public static final String EDG_TRACE_ID = "edgtraceid";
	public static final String INDV_CARGO ="indvCargo";
	public static final String DC_INDV_CARGO ="dcIndvCargo";
	/**
	 * DC_INDV_CARGO_OTHER holds the same "dcIndvCargo" as DC_INDV_CARGO, so both fields name one
	 * entry; a value stored under either is read back under the other.
	 */
	public static final String DC_INDV_CARGO_OTHER ="dcIndvCargo";
	
	public static final String DC_INDV_CARGO_NOTICE = "dcIndvCargoNotice";
	
	public static final String ED_INDV_TOA = "edIndvToa";
	public static final String REQ_INDV_ID = "reqIndivID";
	public static final String DC_INDV_CARGO_T = "dcIndvCargoToa";
	public static final String RESULTS = "results";
	public static final String NEW_INDV_CARGO_1 = "newindivCargo1";
	public static final String NEW_DC_INDV_CARGO_1 = "newdcIndivCargo1";
	/**
	 * MONTH_VALUE, BENEFIT_MONTH and BENIFIT_MONTH all hold "monthvalue", so they name one entry.
	 * MONTH_VALUE_FS and its relatives append the suffix directly, as in "monthvalueFS".
	 */
	public static final String MONTH_VALUE = "monthvalue";
	public static final String EDG_MONTHLY_STATUS = "edgmonthlystatus";
	public static final String BD_EDG_NUMBER = "bdedgnumber";
	public static final String TS_ELIGIBILITY_BEG_DT = "tsEligibilityBegDt";
	public static final String TS_ELIGIBILITY_END_DT = "tsEligibilityEndDt";
	public static final String NEXT_PAGE = "NEXT_PAGE";
	public static final String BENEFIT_MONTH = "monthvalue";
	public static final String BENIFIT_MONTH = "monthvalue";
	public static final String EDG_STATUS = "edgStatus";
	public static final String AUTH_MONTH_CARGO = "authMonthCargo";
	public static final String NEW_AUTH_MONTH_CARGO = "newauthMonthCargo";
	public static final String IS_EDM_ISSUED = "isEDMIssued";
	public static final String CERT_END_DATE_ARRAY="certEndDateArray";
	
	public static final String PREV_AUTH_AMT = "prevAuthAmt";
	public static final String SUP_AMT = "supAmt";
	public static final String AUTH_REP_NAME = "authRepName";
	public static final String EDG_NAME = "edgName";
	public static final String EMP_ID = "empid";
	public static final String REVIEWER_ID = "reviewerId";
	public static final String SECOND_PARTY = "secondParty";
	public static final String EDG_TRACE_ID_FS = "edgTraceIdFS";
	public static final String EDG_TRACE_ID_TANF = "edgTraceIdTANF";
	public static final String EDG_TRACE_ID_FMA = "edgTraceIdFMA";
	public static final String MODULE_SWITCH = "moduleSwitch";
	
	/**
	 * Same text as RUN_MODE_ONLINE further down; it differs in case from AUTH_MODE_ONLINE.
	 */
	public static final String ONLINE = "ONLINE";
	
	public static final String ELIGIBILITY_BEG_DT ="eligibilityBegDt";
	public static final String ESTIMATED_ELIG_END_DT ="estimatedEligEndDt";
	public static final String EDG_AGAIN = "EDG_AGAIN";
	public static final String ERROR ="error";
	public static final String EDM ="EDM";
	public static final String PENDING ="PENDING";
	public static final String INDIV_ID = "indivId";
	public static final String ED_INDV_FS_BUDGET_CARGO = "edIndvFsBudgetCargo";
	public static final String ED_INDV_RSC_BUDGET_CARGO = "edIndvRscBudgetCargo";
	public static final String ED_INDV_TANF_BUDGET_CARGO = "edIndvTanfBudgetCargo";
	public static final String ED_INDV_FMA_BUDGET_CARGO = "edIndvFmaBudgetCargo";
	public static final String ED_INDV_PENALTIES_CARGO = "edIndvPenaltiesCargo";
	public static final String ED_INDV_FORFEIT_CARGO = "edIndvForfeitCargo";
	public static final String ED_INDV_NOTICE_REASON_CARGO = "edIndvNoticeReasonsCargo";
	public static final String INDV_NOTICE_REASONS_NO_DATA="indvNoticeReasonsNoData";
	public static final String DC_INDV_NO_DATA = "dcIndvNoData";
	public static final String NO_CODES_FOR_EDG_NOTICE = "noCodesForEDGNotice";
	public static final String EDG_NOTICE_REASONS_NO_DATA="edgNoticeReasonsNoData";
	public static final String AGE_IN_MONTHS="ageInMonths";
	/**
	 * Values are all lower case ("firstname", "lastname") and so differ from camel-case spellings
	 * such as "firstName".
	 */
	public static final String SSN = "ssn";
	public static final String FIRST_NAME = "firstname";
	public static final String LAST_NAME = "lastname";
	public static final String VEC_CODES = "vecCodes";
	public static final String ED_RSC_CARGO = "edRscCargo";
	public static final String RSC_PASS_CODE = "rscPassCode";
	public static final String ED_ELIG_OTGP_BUDGET_CARGO="edEligOtgpBudgetCargo";
	public static final String ED_INDV_APPL_INC_BUDGET_CARGO="edIndvApplIncBudgetCargo";
	/**
	 * Reason codes are held as digit Strings, so they compare with equals, and "10" does not equal
	 * Integer 10 or the String "010".
	 */
	public static final String SPL_REVIEW_REASON_CD_10 = "10" ;
	public static final String SPL_REVIEW_REASON_CD_11 = "11";	
	public static final String SPL_REVIEW_REASON_CD_12 = "12";
	public static final String HM = "hm";
	public static final String MISSING_INFORMATION = "missingInfoDetails";
	
	public static final String HM_CARGO="hmCargo";
	public static final String HM_CONTEXT="hmContext";
	
	public static final String REQUESTED_PAGE_ID = "REQUESTED_PAGE_ID";
	
	/**
	 * Error codes are digit Strings, not numbers: String order is by character, so
	 * "999".compareTo("1000") is positive because '9' sorts after '1'. Compare them with equals,
	 * or parse them before any numeric comparison.
	 */
	public static final String ERROR_CODE_999 = "999";
	public static final String ERROR_CODE_7000 = "7000";
	public static final String ERROR_CODE_1000 = "1000";
	public static final String ERROR_CODE_1001 = "1001";
	public static final String ERROR_CODE_1008 = "1008";
	public static final String ERROR_CODE_1009 = "1009";
	public static final String ERROR_CODE_1010 = "1010";
	public static final String ERROR_CODE_1011 = "1011";
	public static final String ERROR_CODE_1016 = "1016";
	public static final String ERROR_CODE_1017 = "1017";
	public static final String ERROR_CODE_1021 = "1021";
	public static final String ERROR_CODE_2002 = "2002";
	public static final String ERROR_CODE_2004 = "2004";
	public static final String ERROR_CODE_30004 = "30004";
	public static final String HM_VMONTHS_ARRAY = "hmvMonthsArray";
	public static final String CHECK_Y = "Y";
	public static final String CHECK_N = "N";
	/**
	 * "egdTraceId" swaps two letters relative to EDG_TRACE_ID ("edgtraceid"), so the two never
	 * match.
	 */
	public static final String EGD_TRACE_ID = "egdTraceId";
	public static final String PRA_ID = "praId";
	public static final String WORKER_ID = "workerId";
	public static final String MONTH_VALUE_FS ="monthvalueFS";
	public static final String MONTH_VALUE_TANF = "monthvalueTANF";
	public static final String MONTH_VALUE_FMA ="monthvalueFMA";
	public static final String DISPLAY_VALUES = "displayValues";
	public static final String FAILURE_MODE = "FAILURE_MODE";
	public static final String RECERT_DATE = "recertDate";
	public static final String TEMP_UTL = "tempUTL";
	public static final String ED_ELIG_FS_BUDGET_CARGO="edEligFsBudgetCargo";
	/**
	 * INDV_ID "indvID", INDIV_ID "indivId", SELECTED_INDV_ID "selectedIndvID" and REQ_INDV_ID
	 * "reqIndivID" are four different strings.
	 */
	public static final String INDV_ID="indvID";
	public static final String SELECTED_INDV_ID = "selectedIndvID";
	public static final String INDIVIDUAL_NM = "individualNm";
	/**
	 * These hold "indvId_FS" and so on with a lower-case "d"; INDV_ID plus "_FS" would give
	 * "indvID_FS", so the per-program names cannot be built from INDV_ID.
	 */
	public static final String  INDV_ID_FS = "indvId_FS";
	public static final String  INDV_ID_TANF = "indvId_TANF";
	public static final String  INDV_ID_FMA = "indvId_FMA";
	public static final String ED_ELIG_NOTICE_REASONS_CARGO = "edEligNoticeReasonsCargo";
	public static final String ED_ELIG_TANF_BUDGET_CARGO= "edEligTanfBudgetCargo";
	public static final String ED_ELIG_ACA_BUDGET_CARGO= "edEligAcaBudgetCargo";
	/**
	 * Some values start with a capital "E" ("EdIndvInstDtlsCargoArr", like
	 * ED_INDV_MA_BUDGET_CARGO's "EdIndvMaBudgetCargo" further down), unlike most lower-camel names
	 * here; the case must match exactly.
	 */
	public static final String ED_INDV_MA_BUDGET_CARGO_ARRAY = "edIndvMaBudgetCargoArray";	
	public static final String ED_INDV_INST_DTLS_CARGO_ARRAY = "EdIndvInstDtlsCargoArr";
	public static final String ED_INDV_THIRD_PARTY_NH_CARGO_ARRAY = "edIndvThirdPartyNhCargoArr";
	public static final String EDG_PENALTIES_CARGO = "edEdgPenaltyDetailsCargo";
	public static final String ED_ELIG_FMA_BUDGET_CARGO = "edEligFmaBudgetCargo";
	public static final String ED_ELIG_CDC_INCOME_BUDGET_CARGO = "edEligCdcBudgetCargo";
	public static final String INDV_CONSID = "indvConsid";
	/**
	 * "NA" is also SAS_STATUS_CD_NA.
	 */
	public static final String CHECK_NA = "NA";
	/**
	 * These "module"-prefixed names differ from the bare MODULE_SWITCH_ values ("EDG", "RSC",
	 * "FIN", "NF", "EDBC").
	 */
	public static final String MODULE_EDG= "moduleEDG";
	public static final String MODULE_RSC= "moduleRSC";
	public static final String MODULE_FIN= "moduleFIN";
	public static final String MODULE_NF= "moduleNF";
	public static final String MODULE_EDBC = "moduleEDBC";
	/**
	 * Alert numbers are long. In each program pair shown for FS, TANF and FMA, the SPR-to-advisor
	 * value is one above the advisor-to-SPR value (247/246, 251/250, 253/252). That pattern does
	 * not hold for ME and MC (616 and 647), so no id should be derived by adding one.
	 */
	public static final long ALERT_SPR_TO_ADVISOR_FS = 247;
	public static final long ALERT_SPR_TO_ADVISOR_TANF = 251;	
	public static final long ALERT_SPR_TO_ADVISOR_FMA = 253;
	
	/**
	 * ALERT_SPR_TO_ADVISOR_R equals the FS value 247 and ALERT_SPR_TO_ADVISOR_N equals the TANF
	 * value 251, so code testing for either cannot tell them apart by value.
	 */
	public static final long ALERT_SPR_TO_ADVISOR_R = 247;
	public static final long ALERT_SPR_TO_ADVISOR_N = 251;
	
	
	public static final long ALERT_ADVISOR_TO_SPR_FS = 246;
	public static final long ALERT_ADVISOR_TO_SPR_TANF = 250;
	public static final long ALERT_ADVISOR_TO_SPR_FMA = 252;
	public static final long ALERT_OVERRIDE_FS = 524;
	public static final long ALERT_EXPEDITED_FS = 139;
	/**
	 * These are named after their own values, so the name says nothing beyond the number.
	 */
	public static final long ALERT_1150 = 1150L;
	public static final long ALERT_1126 = 1126L;
	public static final long ALERT_55 = 55L;
	public static final long ALERT_SER_REQ_FOR_COPAY_ADJ_COMPL = 1044L;
	public static final long ALERT_FOR_STFS = 1212L;
	
	/**
	 * These hold comma-separated, single-quoted codes, the form of the body of an SQL IN (...)
	 * list. In ALERT_TYPE_CC_RE_CP_VR_ER the space before 'ER' lies outside the quotes, so the
	 * code text itself is unchanged.
	 */
	public static final String ALERT_TYPE_SR_PR = "'SR','PR'";
	public static final String ALERT_TYPE_CC_RE_CP_VR_ER = "'CC','RE','CP','VR', 'ER'";
	public static final String ALERT_TYPE_CM = "'CM'";
	/**
	 * Single codes without quotes, unlike ALERT_TYPE_CM just above, which holds "'CM'" with its
	 * quotes; equals("CM") is false for ALERT_TYPE_CM.
	 */
	public static final String ALERT_TYPE_CC = "CC";
	public static final String ALERT_TYPE_SR = "SR";
	public static final String ALERT_TYPE_RE = "RE";
	public static final String ALERT_TYPE_PR = "PR";
	
	/**
	 * NO_ACTION holds the code word "none", while NO_ACTION_ALT earlier holds a display sentence.
	 */
	public static final String NO_ACTION = "none";
	
	/**
	 * Upper-case names that repeat the field name; YES and NO hold whole words, distinct from
	 * CHECK_Y and CHECK_N ("Y", "N").
	 */
	public static final String EDG_REPROCESS_SW = "EDG_REPROCESS_SW";
	public static final String INSUFFICIENT_CREDENTIALS = "INSUFFICIENT_CREDENTIALS";
	public static final String PENDING_VERIFICATIONS = "PENDING_VERIFICATIONS";
	public static final String PENDING_TANF = "PENDING_TANF";
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String SUSTAINED_EDMS = "SUSTAINED_EDMS";
	public static final String EDBC_RUN_TODAY = "EDBC_RUN_TODAY";
	public static final String ALL_EDMS  = "ALL_EDMS" ;
	public static final String UNAUTH_SPENDOWN  = "UNAUTH_SPENDOWN" ;
	public static final String AUTHORIZE_DENIAL_EDGS="AUTHORIZE_DENIAL_EDGS";
	public static final String DENIAL_EDG_LIST = "DENIAL_EDG_LIST";
    public static final String ALLOW_RECERT_PERIOD_CHANGE = "allowCertPeriodChange";
	public static final String CERT_END_DATE_CHANGED = "CERT_END_DATE_CHANGED";
	/**
	 * Two-letter pending codes; as Strings they need equals, and "ri" in lower case would not
	 * match.
	 */
	public static final String RECERT_PENDING_CD_RI = "RI";
	public static final String RECERT_PENDING_CD_RC = "RC";
	public static final String RECERT_PENDING_CD_RR = "RR";
	public static final String COLLECT_RSC_FIN_INFO="COLLECT_RSC_FIN_INFO";
	
	/**
	 * EDG_NUM_AL holds "EDG_NUM", unlike EDG_NUM ("edgNum"); the "_AL" suffix does not appear in
	 * the value.
	 */
	public static final String INDIVIDUALS="INDIVIDUALS";
	public static final String EDG_NUM_AL="EDG_NUM";
	public static final String CURRENT_ELIG_IND="CURRENT_ELIG_IND";
	public static final String DISPOSITION_MONTH="DISPOSITION_MONTH";
	public static final String CREATE_USER="CREATE_USER";
	public static final String CURRENT_DATE="CURRENT_DATE";
	public static final String TYPE_OF_ASSISTANCE="TYPE_OF_ASSISTANCE";	
	public static final String PRIORMED_CD_P0	="P0";
	public static final String PRIORMED_CD_P1	="P1";
	public static final String PRIORMED_CD_P2	="P2";
	public static final String PRIORMED_CD_P3	="P3";
	
	
	/**
	 * "EA" here is the same text as PGM_CD_EA and ELIG_ADULT, so a participation status of "EA"
	 * also equals those constants.
	 */
	public static final String PART_STATUS_ELIGIBLE_ADULT = "EA";
	public static final String PART_STATUS_ELIGIBLE_CHILD = "EC";
	public static final String PART_STATUS_DISQUALIFIED_CHILD = "DC";
	public static final String PART_STATUS_DISQUALIFIED_ADULT = "DA";
	public static final String PART_STATUS_DISQUALIFIED_PERSON = "DP";
	
	public static final String DISPOSITION_REASON_KEY = "DISPOSITION_REASON_KEY";
	public static final String OVERRIDE_REASON_KEY = "OVERRIDE_REASON_KEY";
	
	/**
	 * Three codes differing only in the final digit.
	 */
	public static final String STTREAMLINE_REPORTING_SR1 = "SR1";
	public static final String STTREAMLINE_REPORTING_SR2 = "SR2";
	public static final String STTREAMLINE_REPORTING_SR3 = "SR3";
	public static final String EDG_UNDER_REVIEW = "EDG_UNDER_REVIEW" ;
	
	/**
	 * "MN" is also MEDICAL_NECESSITY_CD, so that text alone does not show which code a value is.
	 */
	public static final String BENEFIT_MONTHLY_PAYMENT = "MN";
	
	public static final String BI_PRIORTY = "BI_PRIORTY";
	public static final String FS_LATE_DETERM_DT = "FS_LATE_DETERM_DT";
	public static final String BEYOND_CERT_END_DT = "BEYOND_CERT_END_DT";
	
	public static final String LOGGED_IN_OFFICE_NUMBER ="LOGGED_IN_OFFICE_NUMBER" ;
	
	public static final String IC_AUTH_NOT_ALLOWED = "IC_AUTH_NOT_ALLOWED";
	/**
	 * SAS_APPROVE's "AP" is also CASE_STATUS_AP, CG_STATUS_CD_AP and AP_CAT_CD.
	 */
	public static final String SAS_APPROVE = "AP" ;
	public static final String SAS_REJECT = "RJ";
	public static final String AUTO_DISPOSE = "AUTODISPOSE";
	public static final String SERVICE_VALIDATION = "SERVVALIDATION";
	public static final String SPR_REQUIRED = "SPRREQUIRED";
	public static final String SPR_REQUESTED = "SPRREQUESTED";
	public static final String USER_INFO = "USERINFO";
	
	public static final String REVIEWERID = "REVIEWERID";
	public static final String CASE_MODE = "CASEMODE";
	public static final String RTNTOWORKER = "RTNTOWORKER";
	/**
	 * Message codes are ints, unlike the String error codes above; 2000 here cannot be compared
	 * with equals against a String "2000".
	 */
	public static final int RTNTOWORKER_MSG_CODE = 2000;
	public static final int WORKERPROFILE_MSG_CODE = 1012;
	public static final int SAMEWORKERAUTH_MSG_CODE = 3010;
	
	/**
	 * Sixteen type-of-assistance codes, all upper case. As an array this is not a compile-time
	 * constant, so it cannot be a switch label; membership needs a loop or
	 * Arrays.asList(...).contains. TP60, TP71, TP72, TP56, TP61, TP01, SDAC and RAPC also have
	 * their own constants here.
	 */
	public static final String[] NET_BENEFIT_DISPLAY = { "TP01", "TP62", "TA06", "TP71","TP72", 
			"TP60", "TP09", "TP06", "TP56", "TP31","TP61", "TP69",
			"SDAC", "RAPC", "REPC","SSPC"
		};
	/**
	 * These alert ids are int, while most other alert ids are long; an int widens to long
	 * automatically, but going from long to int needs a cast.
	 */
	public static final int ALERT_SPR_DISPOSE_ME  = 584;
	public static final int ALERT_SPR_DISPOSE_MC  = 585;
	public static final int ALERT_ADVISOR_TO_SPR_ME  = 616;
	public static final int ALERT_ADVISOR_TO_SPR_MC  = 617;
	public static final int ALERT_SPR_TO_ADVISOR_ME  = 647;
	public static final int ALERT_SPR_TO_ADVISOR_MC  = 648;
	public static final int collectSize = 2000;
	public static final int sasErrorCode = 100;
	public static final String FS_CERT_END_DT = "FS_CERT_END_DT";
	public static final String DISPOSITION_REASONS_HASHMAP="dispositonReasonsHashMapForUpdate";
	/**
	 * The same list as ALERT_TYPE_CC_RE_CP_VR_ER without 'ER', and without its extra space.
	 */
	public static final String ALERT_TYPE_CC_RE_CP_VR = "'CC','RE','CP','VR'";
	/**
	 * Fifteen quoted codes; ALERT_TYPE_ALL_TN_DN further down holds exactly the same text.
	 */
	public static final String ALERT_TYPE_ALL_ALERTS = "'SP','SR','PR','RE','CM','VR','ER','CP','AD','MR','SC','SI','NI','CH','VC'" ;
	/**
	 * These type-of-assistance codes are lower case ("tp62"), unlike the upper-case codes
	 * elsewhere; "tp62".equals("TP62") is false, so TOA_CLASS does not match the "TP62" entry in
	 * NET_BENEFIT_DISPLAY unless compared ignoring case.
	 */
	public static final String TOA_CBA = "tp63";
	public static final String TOA_CLASS = "tp62";
	public static final String TOA_DBMD = "tp64";
	public static final int ALERT_DISPOSE_DBMD = 425;
	public static final String TOA_IHFSP = "tp86";
    public static final String TOA_MDCP = "tp67";
   	public static final String TOA_PACE = "tp68";
   	/**
   	 * Int alert ids for FS, MA and TF dispositions, numbered consecutively 256, 257 and 258.
   	 */
   	public static final int ALERT_DISPOSE_FS = 256;
   	public static final int ALERT_DISPOSE_MA = 257;
   	public static final int ALERT_DISPOSE_TF = 258;
   	/**
   	 * TOA_CMA is three upper-case letters, unlike the four-character TOA codes above.
   	 */
   	public static final String TOA_CMA = "CMA";
	public static final String PRE_ASSESS = "PREA";
	public static final String DI_USER_ID = "DISPOSITION";
	public static final String  CERT_ENDDATE_MODIFIED_CARGOS ="certEndDateModifiedCargos";
	
	/**
	 * RUN_MODE_ONLINE holds the same "ONLINE" as ONLINE; RUN_MODE_BATCH is its only counterpart
	 * here.
	 */
	public static final String RUN_MODE_ONLINE = "ONLINE";
	public static final String RUN_MODE_BATCH = "BATCH";
	
	/**
	 * Category names as plain strings; each differs from the others by the appended word,
	 * "Performance" or "MAPerformance".
	 */
	public static final String  LOGGING_CATEGORY_EDBC      = "edbc";
	public static final String  LOGGING_CATEGORY_EDBC_PERFORMANCE      = "edbcPerformance";
	public static final String  LOGGING_CATEGORY_EDBC_MA_PERFORMANCE        = "edbcMAPerformance";
	   		
		/**
		 * Upper-case names that repeat the field name.
		 */
		public static final String DCINDV="DCINDV";
		public static final String DCDEMOGRAPHICS="DCDEMOGRAPHICS";
		public static final String DCINDIVIDUALALIENCARGO="DCINDIVIDUALALIENCARGO";
		public static final String DCCASEINDIVIDUAL="DCCASEINDIVIDUAL";
		public static final String EDVERIFICATIONCHECKLIST="EDVERIFICATIONCHECKLIST";
		public static final String EDINDVDATESPECIFIC="EDINDVDATESPECIFIC";
		public static final String ED_INDV_COUNTERS = "ED_INDV_COUNTERS";
		public static final String ED_DC_INDV_COUNTERS = "ED_DC_INDV_COUNTERS";
		
		/**
		 * MEDICAL_NECESSITY_CD's "MN" equals BENEFIT_MONTHLY_PAYMENT; "SC" here also appears as an
		 * alert type in ALERT_TYPE_ALL_ALERTS.
		 */
		public static final String MEDICAL_NECESSITY_CD = "MN";
		public static final String LEVEL_OF_CARE = "SL";
		public static final String DIAGNOSTIC_CODE = "DI";
		public static final String SERVICE_PLAN_DETAIL = "SC";
		/**
		 * "RQ" and "NA" are the status codes; SAS_STATUS_CD_NA shares its text with CHECK_NA.
		 */
		public static final String SASSTATUCDRQ = "RQ"; 
		public static final String SAS_STATUS_CD_NA = "NA";
		public static final String DI_DATA_READER_INSTANCE = "DI_DATA_READER_INSTANCE";
		/**
		 * Six page ids joined by commas without spaces; splitting on "," yields DCSPD, DCSPT,
		 * DCSPA, DCELA, DCELE and EDGED, the last two equal to PAGE_ID_DCELE and PAGE_ID_EDGED.
		 */
		public static final String OPS_PAGE_ID_LIST = "DCSPD,DCSPT,DCSPA,DCELA,DCELE,EDGED";
		/**
		 * "VR" also appears as an alert type inside the quoted alert lists.
		 */
		public static final String DC_STATUS_CHANGE_REQ_CR = "CR";
		public static final String DC_STATUS_VOID_REQ_VR = "VR";
		public static final String DC_STATUS_NEW_REQ_NR = "NR";
		/**
		 * The group code is the String "8", not a number.
		 */
		public static final String HOSPICE_SERVICE_CROUP_CD_8 = "8";
		/**
		 * HOSPICE_ALERT_ID is a long alert number.
		 */
		public static final long HOSPICE_ALERT_ID = 361;
		public static final String EDGS_TO_BE_AUTO_DISPOSED = "EDGS_TO_BE_AUTO_DISPOSED";
		public static final String SUSTAINED_EDG_LIST = "SUSTAINED_EDG_LIST";
		public static final String INTEGER_VALUE = "INTEGER_VALUE";
		public static final String DC_INDV_HH_STATUS = "DC_INDV_HH_STATUS";
		/**
		 * Action codes held as digit Strings, compared with equals.
		 */
		public static final String EDBC_ACTION_CODE_57 = "57";
		public static final String EDBC_ACTION_CODE_31 = "31";
		public static final String DC_INDV_PROFILE = "DC_INDV_PROFILE";
		
		public static final String  ED_ELIG_ORG_CARGO = "edEligCargoOrgAuthorizable";
	
		/**
		 * MC_REQUEST_CREATED_BY_DI holds "CLONEDI", while PROCESS_ID_DI holds only "DI".
		 */
		public static final String MC_REQUEST_CREATED_BY_DI = "CLONEDI";

		public static final String PROCESS_ID_DI = "DI";

		public static final String INDV_NOTICE_REASONS = "INDV_NOTICE_REASONS";

		public static final String DOC_ID_FXX014 = "FXX014";
		public static final String DI_RESPONSE_CD_5A="5A";
		public static final String DI_RESPONSE_CD_5B = "5B";
		public static final String IC_PENDING ="InterrimConversionPending";

		public static final String IN_TRIGGER_SNI30 = "SNI30";
		public static final String AUTO_DISPOSE_NOTICE_RSN = "EL5005";
	
		/**
		 * The tab before each "=" is only whitespace; the values are the five letters shown.
		 */
		public static final String PAGE_ID_DIAIB	 ="DIAIB";
		public static final String PAGE_ID_EDACS	 ="EDACS";	
		public static final String PAGE_ID_DICIE	 ="DICIE";
		public static final String PAGE_ID_DICDR	 ="DICDR";
	
		public static final String ED_INDV_CDC_SERVICE = "edIndvCDCServicecargo";
		public static final String PAGE_ID_DICDC="DICDC";
		/**
		 * PGM_CDC's "CD" equals PGM_CD_CD, and PGM_REP's "RE" equals PGM_CD_RE, CASE_MODE_REVIEW
		 * and ALERT_TYPE_RE.
		 */
		public static final String PGM_CDC="CD";

		public static final String PGM_REP="RE";
		public static final int ALERT_DISPOSE_CD = 0;
		public static final int ALERT_DISPOSE_SE = 0;
		public static final int ALERT_DISPOSE_RE = 0;

		/**
		 * For SE, CD and RE, each SPR-to-advisor id is one above its advisor-to-SPR id: 1036/1035,
		 * 1038/1037 and 1040/1039.
		 */
		public static final long ALERT_SPR_TO_ADVISOR_SE =  1036L;
		public static final long ALERT_SPR_TO_ADVISOR_CD =  1038L;
		public static final long ALERT_SPR_TO_ADVISOR_RE = 1040L;
		public static final long ALERT_ADVISOR_TO_SPR_SE = 1035L;
		public static final long ALERT_ADVISOR_TO_SPR_CD = 1037L;
		public static final long ALERT_ADVISOR_TO_SPR_RE = 1039L;
		public static final long ALERT_OVERRIDE_CD = 0;
		public static final long ALERT_OVERRIDE_SE = 0;
		public static final long ALERT_OVERRIDE_RE = 0;
		public static final int ALERT_SPR_DISPOSE_CD  = 0;
		public static final int ALERT_SPR_DISPOSE_  = 0;
		public static final int ALERT_SPR_DISPOSE_RE  = 0;
		/**
		 * Same text as PGM_CDC and PGM_REP above for CD and RE; "SE" is also SE_CAT_CD.
		 */
		public static final String PGM_CD_SE = "SE";
		public static final String PGM_CD_CD = "CD";
		public static final String PGM_CD_RE = "RE";
	
		public static final String DC_INDV_LIVING_ARNGMNTS ="DCINDVLIVINGARRGNMENTCARGO";
	
		/**
		 * The current and "prev" service names differ by the "prev" prefix;
		 * PREVED_ELIG_SER_QN_SERVICE_CARGO further down is a third, separate name.
		 */
		public static final String ED_ELIG_SER_SERVICE_CARGO = "edEligSerServiceAuthCargo";
		public static final String PREVED_ELIG_SER_SERVICE_CARGO = "prevedEligSerServiceAuthCargo";

		public static final String ED_INDV_CDC_SERVICE_AUTH_CARGO = "edIndvCdcServiceAuthCargo";
		public static final String PAGE_ID_DIREA="DIREA";
		public static final String PAGE_ID_DISEA="DISEA";
	
		/**
		 * Holds "EDFII", not "DIGTC"; anything matching this page goes by "EDFII".
		 */
		public static final String PAGE_ID_DIGTC="EDFII";
	
		/**
		 * Holds "EDIIP" rather than the letters in its field name.
		 */
		public static final String PAGE_ID_DIGTP="EDIIP";
	
		/**
		 * Holds "EDIIH" rather than the letters in its field name.
		 */
		public static final String PAGE_ID_DIHKP="EDIIH";
	
		public static final String PAGE_ID_DIGCA="DIGCA";
		/**
		 * TA_CODE holds "TACODE", and TA_CODE_HKP holds "TP40", the same as TOA_TP40 and
		 * TP_CD_HKP.
		 */
		public static final String TA_CODE = "TACODE";
		/**
		 * Each G2 code is held more than once: G2CM by TA_CODE_G2CM and TP_CD_G2CM; G2PM by
		 * TA_CODE_G2PM, TP_CD_G2PM and TOA_G2PM; G2UM by TA_CODE_G2UM and TP_CD_G2UM.
		 */
		public static final String TA_CODE_G2CM = "G2CM";
		public static final String TA_CODE_G2PM = "G2PM";
		public static final String TA_CODE_G2SM = "G2SM";
		public static final String TA_CODE_G2UM = "G2UM";
		public static final String TA_CODE_HKP = "TP40";
	
		public static final String PAGE_ID_DICDS="DICDS";
		public static final String PAGE_ID_DIDNR="DIDNR";
	
		public static final String PAGE_ID_DIRES="DIRES";
		public static final String PAGE_ID_DISES="DISES";
		public static final String PAGE_ID_EDTMP="EDTMP";
	
		public static final String PAGE_ID_EDFAL="EDFAL";
		public static final String PAGE_ID_EDCAL="EDCAL";
		public static final String PAGE_ID_DISSA="DISSA";
	
		public static final String PAGE_ID_DISSC="DISSC";
	
	
		/**
		 * TP_AMP holds "AMPM", four letters like TP_CD_FTWM and TP_TMAP.
		 */
		public static final String TP_CD_FTWM = "FTWM";
		public static final String PAGE_ID_EDFTS = "EDFTS";
		public static final String PAGE_ID_EDFNR = "EDFNR";
		public static final String PAGE_ID_EDAPP = "EDAPP";
		public static final String PAGE_ID_EDFTW = "EDFTW";
		public static final String TP_AMP = "AMPM";
		public static final String PAGE_ID_DIAGS= "DIAGS";
		public static final String PAGE_ID_DIANR= "DIANR";
		public static final String PAGE_ID_DIAGR= "DIAGR";
		public static final String PAGE_ID_DIAPP= "DIAPP";
		public static final String PAGE_ID_DIPPA= "DIPPA";
	
		public static final String TP_TMAP = "TMAP";
		public static final String PAGE_ID_EDTGS = "EDTGS";
		
		public static final String PAGE_ID_TMEGS= "TMEGS";
	
		public static final String PAGE_ID_EDTNR = "EDTNR";
		public static final String PAGE_ID_EDTPP = "EDTPP";
		public static final String TP_CD_G2CM = "G2CM";
	
		public static final String TP_CD_G2PM = "G2PM";
		public static final String TP_CD_HKP = "TP40";
		public static final String PAGE_ID_EDFNZ = "EDFNZ";
		public static final String PAGE_ID_EDIVS = "EDIVS";
		public static final String PAGE_ID_EDFIR = "EDFIR";
		public static final String PAGE_ID_EDFDP = "EDFDP";
		public static final String PAGE_ID_EDFNP = "EDFNP";
		public static final String PAGE_ID_EDFIP = "EDFIP";
		public static final String PAGE_ID_EDFIH = "EDFIH";
		public static final String PAGE_ID_EDDPP = "EDDPP";
		public static final String PAGE_ID_EDDPH = "EDDPH";
		public static final String PAGE_ID_EDFNH = "EDFNH";
		public static final String PAGE_ID_EDIVP = "EDIVP";
		public static final String PAGE_ID_EDIVH = "EDIVH";
	
		public static final String PAGE_ID_DIGCS="DIGCS";
		public static final String PAGE_ID_DIGCI="DIGCI";
		public static final String PAGE_ID_DIGCN="DIGCN";
		public static final String PAGE_ID_DIGCP="DIGCP";
		public static final String PAGE_ID_DIGCR="DIGCR";
		public static final String PAGE_ID_DIGUI="DIGUI";
		public static final String TP_CD_G2UM = "G2UM";
		public static final String PAGE_ID_DIGUS="DIGUS";
		public static final String PAGE_ID_DIGUP="DIGUP";
		public static final String PAGE_ID_DIGUR="DIGUR";
		public static final String PAGE_ID_DIGUN="DIGUN";
		       
		public static final String PAGE_ID_DIHPS="DIHPS";
		public static final String PAGE_ID_DIHPN="DIHPN";
		public static final String PAGE_ID_DIHPP="DIHPP";
		public static final String PAGE_ID_DIHPI="DIHPI";
		public static final String PAGE_ID_DIHKS="DIHKS";
		/**
		 * Same values as AGE_LT_1 and AGE_1_TO_5; TOA_TP44 below equals AGE_6_TO_18.
		 */
		public static final String TOA_TP43 = "TP43";
		public static final String TOA_TP48 = "TP48";
		public static final String PAGE_ID_DIHKN="DIHKN";
		public static final String PAGE_ID_DIHPA="DIHPA";
		public static final String PAGE_ID_DIHKI="DIHKI";
		public static final String TOA_G2PM= "G2PM";
		public static final String TOA_TP44= "TP44";
		public static final String TOA_TM01= "TM01";

        public static final String PAGE_ID_DIGPS="DIGPS";
       	public static final String PAGE_ID_DIGPN="DIGPN";
       	public static final String PAGE_ID_DIGPP="DIGPP";
       	public static final String PAGE_ID_DIGHI="DIGHI";
       	public static final String PAGE_ID_DIGPI="DIGPI";
		
		
		public static final String PAGE_ID_DILIT="DILIT";
		public static final String PAGE_ID_DIGCC="DIGCC";
		/**
		 * Words, not codes: these pair with CG_ELIG_RSLT_CD_PS and CG_ELIG_RSLT_CD_FL, whose "PS"
		 * and "FL" never equal "Pass" or "Fail".
		 */
		public static final String TEST_RSLT_PS="Pass";
		public static final String TEST_RSLT_FL="Fail";
		public static final String NOTICE_REASON_RECORDS="NoticeReasonRescords";
		public static final String HEARING_OVERRIDES="hearingOverrides";
		public static final String HEARING_CARGOS="hearingCargos";
		public static final String SUSPEND_FIP_FAP="suspendfipfap";
		public static final String TOA_TP45 = "TP45";
		public static final String TA_CODE_HKEM = "HKEM";
		public static final String ED_ELIG_UNINC_DTLS_CARGO = "edEligUnIncDtlsCargo";
		public static final String TOA_TP20 = "TP20";
		public static final String TOA_TP07="TP07";
		public static final String ED_LOC_AUTHORIZATIONS_CARGO = "edLocAuthorizationsCargo";
		public static final String ED_INDV_LOC_ELIGIBILITY_CARGO = "edIndvLocEligibilityCargo";
		public static final String PAGE_ID_DISSF="DISSF";
		public static final String PAGE_ID_DICPA="DICPA";
		public static final String PAGE_ID_DICCT="DICCT";
		
		public static final String ED_ELIG_SER_GRP_SHORTFALL_CARGO = "edEligSerGrpShortfallCargo";
		public static final String ED_ELIG_SER_BUDGET_CARGO = "edEligSerBudgetCargo";
		public static final String PAGE_ID_DICET = "DICET";
		public static final String ED_DC_SER_COPAY_ADJ_AMTS_CARGO = "edDcSerCopayAdjAmtsCargo";
		
		public static final String DC_SER_SERVICE_REQUEST_CARGO = "dcSerServiceRequestCargo";
		public static final String DC_CDC_NEEDS_CARGO = "dcCdcNeedsCargo";
		public static final String PAGE_ID_CDINR="CDINR";
		public static final String PAGE_ID_CDIIR="CDIIR";
		
		public static final String ED_INDV_CDC_BUDGET_CARGO = "edIndvCdcBudgetCargo";
		public static final String PAGE_ID_CDIDP="CDIDP";
		
		public static final String ED_DC_SER_PAID_AMTS_CARGO = "edDcSerpaidAmtsCargo";
		public static final String DC_HEAD_OF_HOUSE_HOLD_CARGO = "dcHeadOfHouseholdCargo";
		public static final String FW_BATCH_RUN_CONTROL_CARGO ="fwBatchControlCargo";
		/**
		 * "MO" is a two-letter program code, outside the PGM_CD_ naming used above.
		 */
		public static final String PGM_MO = "MO";
		/**
		 * TOA_SDA "SDAC" and TOA_RAP "RAPC" are entries in NET_BENEFIT_DISPLAY; TOA_RFSS and
		 * TOA_EMAS are not.
		 */
		public static final String TOA_SDA = "SDAC";
		public static final String TOA_RAP = "RAPC";
		public static final String TOA_RFSS = "RFSS";
		public static final String TOA_EMAS = "EMAS";
		public static final String DC_CASE_PROGRAM_CARGO = "dcCaseProgramCargo";
		public static final String  ED_INDV_CDC_SERVICE_AUTHORIZED_CARGO="edIndvCdcServiceAuthorizedCargo";
		public static final String PAGE_ID_DIDSS = "DIDSS";
		public static final String PAGE_ID_DIDSD = "DIDSD";
		public static final String PAGE_ID_DIDSA = "DIDSA";
		public static final String ED_POTENTIALLY_ELIGIBLE_CARGO = "edPotentiallyEligibleCargo";
		

		public static final String ED_INDV_DSS_SERVICE = "edIndvDSSServicecargo";
		public static final String ED_INDV_DSS_SERVICE_AUTH_CARGO = "edIndvDssServiceAuthCargo";
		public static final String DC_DSS_SERVICE_REQUEST_CARGO = "dcDssServiceRequestCargo";
		
		public static final String ED_EMER_ASSIST_CARGO = "edEmerAssistCargo";
		public static final String DC_EMERGENCY_ASSIST_CARGO = "DcEmergencyAssistCargo";
		public static final String DC_CASE_PROFILE_CARGO = "dcCaseProfileCargo";
		
		/**
		 * "TP01" is also TOA_TP01; ALERT_TYPE_FIP is an int id despite the "TYPE" in its name.
		 */
		public static final String TOA_FIP = "TP01";
		public static final int ALERT_TYPE_FIP=1115;
		
		 public static final String DC_LOC_AUTHORIZATIONS_CARGO = "dcLocAuthorizationsCargo";
		
		public static final String ED_INDV_DSS_SERVICE_AUTH = "edIndvDSSServicecargoAuth";
		/**
		 * Identical text to ALERT_TYPE_ALL_ALERTS, so the two are interchangeable by value.
		 */
		public static final String ALERT_TYPE_ALL_TN_DN = "'SP','SR','PR','RE','CM','VR','ER','CP','AD','MR','SC','SI','NI','CH','VC'";
		/**
		 * Eight quoted codes; 'ES' and 'SS' appear here but in neither ALERT_TYPE_ALL_ALERTS nor
		 * ALERT_TYPE_ALL_TN_DN.
		 */
		public static final String ALERT_TYPE_ALL_ALERTS_FOR_IN = "'AD','CH','ES','MR','SC','SI','SS','SP'";
		
		/**
		 * A message number held as the String "21762", unlike the int message codes above.
		 */
		public static final String MSG_INVALID_INDV_DATA = "21762";
		public static final String ED_INDV_OVERRIDEN_CARGO = "ED_INDV_OVERRIDEN_CARGO";
		
		 public static final String TOA_SSIT = "SSIT";
		 /**
		  * ALERT_SSIT is an int id; TOA_SSIT is its assistance code.
		  */
		 public static final int ALERT_SSIT=1206;
		public static final String PREVED_ELIG_SER_QN_SERVICE_CARGO = "prevEligSerSrvcAuthNQCargo";
		 
		 public static final String IS_SP014_RUN = "isSp014Run";
		
			public static final String TF_RECERTS_CARGO = "tfRecertsCargo";
			public static final String LAST_EDBC_CARGO = "lastEdbcEdeligCargo";
			public static final String WORKER_NO_ACTION = "workerNoAction";
			
			/**
			 * Eleven resource category codes. "LQ" and "VH" equal RSC_TPYE_LQ and RSC_TPYE_VH, and
			 * "LI" equals PGM_CD_LI.
			 */
			public static final String RSC_CAT_CD_LQ = "LQ";
			public static final String RSC_CAT_CD_RP = "RP";
			public static final String RSC_CAT_CD_LI = "LI";
			public static final String RSC_CAT_CD_LV = "LV";
			public static final String RSC_CAT_CD_MR = "MR";
			public static final String RSC_CAT_CD_BU = "BU";
			public static final String RSC_CAT_CD_TR = "TR";
			public static final String RSC_CAT_CD_VH = "VH";
			public static final String RSC_CAT_CD_OR = "OR";
			public static final String RSC_CAT_CD_MI = "MI";
			public static final String RSC_CAT_CD_NL = "NL";
			
			/**
			 * Mixed casing: "rscDetails" is lower-camel, while the others are upper case; NONLQ is
			 * a separate code, not "LQ" with a prefix test.
			 */
			public static final String RSC_TPYE_LQ = "LQ";
			public static final String RSC_TPYE_NONLQ = "NONLQ";
			public static final String RSC_TPYE_VH = "VH";
			public static final String RSC_TPYE_DETAILS = "rscDetails";
			public static final String RSC_TPYE_PARENT = "PARENT";
			public static final String RSC_TPYE_SPONSOR = "SPONSOR";
			
			/**
			 * These hold upper-case names that differ from the field suffix, for example
			 * FILINGUNITSUMMARY_EDPENALTY holds just "EDPENALTY".
			 */
			public static final String FILINGUNITSUMMARY_EDPENALTY="EDPENALTY";
			public static final String FILINGUNITSUMMARY_EDETEXEMPTRSNCD="EDETEXEMPTRSNCD";
			public static final String FILINGUNITSUMMARY_EDETREGIND="EDETREGIND";
			public static final String FILINGUNITSUMMARY_RELATIONTYPE="RELATIONTYPE";
			public static final String FILINGUNITSUMMARY_YESNO="YESNO";
			public static final String FILINGUNITSUMMARY_EDPRTSTSCD="EDPRTSTSCD";
			public static final String FILINGUNITSUMMARY_JOBSNOREFERRALGOODCAUSE="JOBSNOREFERRALGOODCAUSE";
			
			 public static final String PAGE_ID_DIASI="DIASI";
			public static final String ED_ELIG_APP_INC_GRP_BUDGET = "edEligAppIncGrpBudget"; 
			/**
			 * Letters A, B, E, F, G, H, I, O, Q and T each get a name built as "indvIncDtls" plus
			 * that letter.
			 */
			public static final String INDV_INC_DTLS_A = "indvIncDtlsA";
			public static final String INDV_INC_DTLS_B = "indvIncDtlsB";
			public static final String INDV_INC_DTLS_E = "indvIncDtlsE";
			public static final String INDV_INC_DTLS_F = "indvIncDtlsF";
			public static final String INDV_INC_DTLS_G = "indvIncDtlsG";
			public static final String INDV_INC_DTLS_H = "indvIncDtlsH";
			public static final String INDV_INC_DTLS_I = "indvIncDtlsI";
			public static final String INDV_INC_DTLS_O = "indvIncDtlsO";
			public static final String INDV_INC_DTLS_Q = "indvIncDtlsQ";
			public static final String INDV_INC_DTLS_T = "indvIncDtlsT";
			/**
			 * INC_CAT_CD values (EIE, EII, SEIE, SEII) are longer forms than EI_CAT_CD and
			 * SEI_CAT_CD below. DCD, UI and CSE appear in both groups with identical text.
			 */
			public static final String INC_CAT_CD_SEIE = "SEIE"; 
			public static final String INC_CAT_CD_SEII = "SEII"; 
			public static final String INC_CAT_CD_EIE = "EIE"; 
			public static final String INC_CAT_CD_EII = "EII"; 
			public static final String INC_CAT_CD_UI = "UI"; 
			public static final String INC_CAT_CD_DCD = "DCD";
			public static final String INC_CAT_CD_AMEA = "AMEA";
			public static final String INC_CAT_CD_CSE = "CSE";
			 public static final String PAGE_ID_RCINC="RCINC";
			 /**
			  * Category codes, several of which repeat other constants: "SE" equals PGM_CD_SE,
			  * "ME" equals PGM_CD_ME, "AP" equals CASE_STATUS_AP, and "CSE" and "PDOH" recur a few
			  * lines down.
			  */
			 public static final String EI_CAT_CD = "EI";
			 public static final String SEI_CAT_CD = "SEI";
			 public static final String FLA_CAT_CD = "FLA";
			 public static final String DCD_CAT_CD = "DCD";
			 public static final String UI_CAT_CD = "UI";
			 public static final String MAI_CAT_CD = "MAI";
			 public static final String OID_CAT_CD = "OID";
			 public static final String PDOH_CAT_CD = "PDOH";
			 public static final String AP_CAT_CD = "AP";
			 public static final String CSE_CAT_CD = "CSE";
			 public static final String MAD_CAT_CD = "MAD";
			 public static final String UT_CAT_CD = "UT";
			 public static final String SH_CAT_CD = "SH";
			 public static final String ME_CAT_CD = "ME";
			 public static final String DCOH_CAT_CD = "DCOH";
			 public static final String UE_CAT_CD = "UE";
			 public static final String SE_CAT_CD = "SE";
			 public static final String CSI_CAT_CD = "CSI";
			 public static final String AL_CAT_CD = "AL";

			 /**
			  * Two-letter type codes; "DS" also forms the suffix of ED_INDV_INC_DTLS_DS's
			  * "edIndvIncDtlsDS".
			  */
			 public static final String AS_TYPE_CD = "AS";
			 public static final String DS_TYPE_CD = "DS";
			 public static final String NS_TYPE_CD = "NS";
			 
			 /**
			  * Single type codes; CSIMA_FIMA_PROGRAMS further down is a separate comma list of
			  * program codes.
			  */
			 public static final String CSIMA_TYPE_CD = "CSIMA";
			 public static final String FIMA_TYPE_CD = "FIMA";	 	
			 
				public static final String ED_INDV_INC_DTLS = "edIndvIncDtls";
				
				/**
				 * PDOH, AP and CSE are held again here under other names, so these equal
				 * PDOH_CAT_CD, AP_CAT_CD and CSE_CAT_CD.
				 */
				public static final String PAY_DEP_OUT_HOME_CAT_CD = "PDOH";
				public static final String ALIMONY_PYMNTS_CAT_CD = "AP";
				public static final String CHILD_SUP_PYMNTS_CAT_CD = "CSE";
				public static final String ED_INDV_INC_DTLS_DS = "edIndvIncDtlsDS";
				
				 public static final String PAGE_ID_RCDIN = "RCDIN";
				 /**
				  * Differs from ED_ELIG_APP_INC_GRP_BUDGET ("edEligAppIncGrpBudget") only by the
				  * trailing "Cargo", so the two name separate entries.
				  */
				 public static final String ED_ELIG_APP_INC_GRP_BUDGET_CARGO = "edEligAppIncGrpBudgetCargo";
				 
				 public static final String PAGE_ID_DIRDM = "DIRDM";
				 /**
				  * Lower-camel texts in the form of finder names; they are matched by their exact
				  * text, so a case or spelling change breaks the match.
				  */
				 public static final String FIND_BY_CASE_PRG_PROG_STATUS = "findByCasePrgProgStatus";
				 public static final String FIND_BY_CASE_TOA_POST_TANF = "findByCaseNumTOAAndPostTanfEmp";
				 
				 public static final String FIND_BY_INDV_ID_LIST = "findByIndvIdList";
				 
				 public static final String FIND_BY_CASE_NUM = "findByCaseNum";
				 
				 public static final String FIND_BY_CASE_AND_TRIGGER_CD = "findByCaseAndTriggerCd";
	
	            public static final String FIND_BY_CASE_PROGRAM_CD = "findByCaseProgramCd";
	            
				public static final String FIND_BY_CASE_INDVS = "findByAllCaseIndvs";
				public static final String FIND_BY_CASE_NUM_AND_SEQ = "findByCaseNumAndSeq";
				/**
				 * TRIGGER_CSED holds "CSED", while the others in this group hold their own
				 * five-letter codes; "SNCCL" is also held by SNCCL near the end.
				 */
				public static final String TRIGGER_CSED = "CSED";
				public static final String TRIGGER_CSED_SNCCL = "SNCCL";
				public static final String TRIGGER_CSED_SNPRO = "SNPRO";
				public static final String TRIGGER_CSED_SNPCL = "SNPCL";
				public static final String TRIGGER_CSED_STFGR = "STFGR";
				
				public static final String TRIGGER_CUBS = "CUBS";
				
				public static final String TRIGGER_CSED_SCRTO = "SCRTO";
	
				/**
				 * TRIGGER_OPI is "OPI", and the three others are separate five-letter codes.
				 */
				public static final String TRIGGER_OPI = "OPI";
				public static final String TRIGGER_NELIG_OPI = "NELIG";
				public static final String TRIGGER_UELIG_OPI = "UELIG";
				public static final String TRIGGER_DELIG_OPI = "DELIG";

			    /**
			     * "CAPS" and three "EA"-prefixed five-letter codes.
			     */
			    public static final String TRIGGER_CAPS = "CAPS";
				public static final String TRIGGER_CAPS_EAAPP = "EAAPP";
				public static final String TRIGGER_CAPS_EADEN = "EADEN";
				public static final String TRIGGER_CAPS_EACLS = "EACLS";
	
				/**
				 * The value suffixes ("TFPCT", "TFDEL", "TFADD") do not repeat the field names.
				 */
				public static final String TRIGGER_TANF_PARTSTATUSCD = "TFPCT";
				public static final String TRIGGER_REMOVED_TANF = "TFDEL";
				public static final String TRIGGER_ADDED_TANF = "TFADD";
				
				/**
				 * Holds "executeAuthorization", unrelated in text to ACTION_EXECUTE's "execute".
				 */
				public static final String EXECUTE_AUTHORIZATION_ILOG = "executeAuthorization";
				/**
				 * A String, unlike the numeric alert ids; Long.parseLong("1501") gives 1501 when a
				 * numeric comparison is needed.
				 */
				public static final String MU_ALERT_ID = "1501";
				public static final String MCI_EDG_INDIVIDUAL_CARGO = "MCI_EDG_INDIVIDUAL_CARGO";
				public static final String STG_MA_HMK_SPAN_CARGO = "STG_MA_HMK_SPAN_CARGO";

				/**
				 * Triggers MA001 through MA008 pair by suffix with ACAClosureAlert_MA001 through
				 * MA008 below.
				 */
				public static final String TRIGGER_MA001 = "MA001";
				public static final String TRIGGER_MA002 = "MA002";
				public static final String TRIGGER_MA003 = "MA003";
				public static final String TRIGGER_MA004 = "MA004";
				public static final String TRIGGER_MA005 = "MA005";
				public static final String TRIGGER_MA006 = "MA006";
				public static final String TRIGGER_MA007 = "MA007";
				public static final String TRIGGER_MA008 = "MA008";

				/**
				 * No ACAClosureAlert constant with the MA009 or MA011 suffix exists in this class.
				 */
				public static final String TRIGGER_MA009 = "MA009";

				public static final String TRIGGER_MA011 = "MA011";

				/**
				 * The ids do not rise evenly: MA001 is 280101 but MA002 is 280103, after which
				 * each adds one up to 280109 for MA008. The alert id cannot be computed as a base
				 * plus the trigger number and must be looked up by name.
				 */
				public static final long ACAClosureAlert_MA001 = 280101;
				public static final long ACAClosureAlert_MA002 = 280103;
				public static final long ACAClosureAlert_MA003 = 280104;
				public static final long ACAClosureAlert_MA004 = 280105;
				public static final long ACAClosureAlert_MA005 = 280106;
				public static final long ACAClosureAlert_MA006 = 280107;
				public static final long ACAClosureAlert_MA007 = 280108;
				public static final long ACAClosureAlert_MA008 = 280109;

				/**
				 * MA55 and MA56 also appear in ACA_TOA_LIST.
				 */
				public static final String TOA_MA55 = "MA55";
				
				public static final String TOA_MA56 = "MA56";
				
				public static final String PAGE_ID_DIMRD = "DIMRD";
				/**
				 * The six TOA_MS codes in ascending order; ABD_MEDICAIRE_SAVINGS_TOA_LIST holds
				 * the same six with MS03 last, so comparing the two whole strings gives false even
				 * though the sets match.
				 */
				public static final String PROG_LIST_FOR_DUAL_ELIGIBILITY = "MS01,MS02,MS03,MS04,MS05,MS06";
				
				public static final String ENABLE_POTENTIALLY_ELIGIBLE_SCREEN = "EnablePotentiallyEligibleScreen";
				/**
				 * Thirty-one comma-separated codes with no spaces: 19 MA codes from MA01 to MA78,
				 * 7 MH codes, then FM10, MA87, MA85, MA83 and MA84, the last five not in sorted
				 * order. A search over the text finds any substring, while splitting on "," gives
				 * exact codes.
				 */
				public static final String ACA_TOA_LIST = "MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84";
				
				/**
				 * The same six DD codes as ABD_WAIVER_MEDICALLY_NEEDY_INCURMENT, but in a
				 * different order (DD20, DD25, DD30 here against DD30, DD20, DD25 there).
				 */
				public static final String ABD_WAIVER_CATEGORICALLY_NEEDY_INCURMENT = "DD10,DD05,DD15,DD20,DD25,DD30";
				public static final String ABD_WAIVER_CATEGORICALLY_NEEDY = "AB20,AB25,DD35,DD40";
				public static final String	ABD_DAC_WAIVER_CATEGORICALLY_NEEDY = "AB30,AB35,DD45,DD50";
				/**
				 * ABD_NURSING_INST_FAMILY_INST ("AB05,AB10") is the start of this list without
				 * FM35.
				 */
				public static final String	ABD_ANCILLARY = "AB05,AB10,FM35";
				public static final String	ABD_MED_NEEDY = "AB21,AB26";
				public static final String	ABD_MED_NEEDY_INCURMENT = "";
				public static final String	ABD_NURSING_INST_FAMILY_INST = "AB05,AB10";
				public static final String	MWD_PROGRAM_CODES = "AB55,AB50,DD65,DD70";
				public static final String	ABD_PICKLE_CATEGORICALLY_NEEDY = "AB40,AB45,DD55,DD60";
				/**
				 * Holds the same set of codes as ABD_WAIVER_CATEGORICALLY_NEEDY_INCURMENT, ordered
				 * differently.
				 */
				public static final String	ABD_WAIVER_MEDICALLY_NEEDY_INCURMENT = "DD10,DD05,DD15,DD30,DD20,DD25";
				public static final String	ABD_WAIVER_MEDICALLY_NEEDY = "DD36,DD41";
				
				/**
				 * Seven codes; BCC_TOA_LIST and COBRA_75_TOA_LIST hold one code each and no comma,
				 * so splitting either on "," gives a one-element array.
				 */
				public static final String	FAMILY_MED_NEEDY_REFUGEE_MEDICAL_TOA_LIST = "FM45,FM30,FM55,FM60,FM50,FM40,OT20";
				public static final String	BCC_TOA_LIST = "OT10";
				public static final String	COBRA_75_TOA_LIST = "OT40";
				public static final String ABD_MEDICAIRE_SAVINGS_TOA_LIST = "MS01,MS02,MS04,MS05,MS06,MS03";
				
				public static final String PAGE_ID_ACSIM = "ACSIM";
				/**
				 * Starts with a capital "E", unlike ED_INDV_MA_BUDGET_CARGO_ARRAY's
				 * "edIndvMaBudgetCargoArray".
				 */
				public static final String ED_INDV_MA_BUDGET_CARGO = "EdIndvMaBudgetCargo";
				public static final String PAGE_ID_ACIND ="ACIND";
				
				public static final String INCURMENT_FLAG = "incurmentFlag";
				
				/**
				 * Type codes of three or four letters; TYPE_CDS_SET is a name string, not one of
				 * them.
				 */
				public static final String TYPE_CD_ICDP = "ICDP";
				public static final String TYPE_CD_ICDS = "ICDS";
				public static final String TYPE_CD_SPDP = "SPDP";
				public static final String TYPE_CD_PDP = "PDP";  
				public static final String TYPE_CD_FDP = "FDP";
				public static final String TYPE_CD_SDP = "SDP";
				/**
				 * The SPA values are the digit Strings "1" and "2", compared with equals rather
				 * than as numbers.
				 */
				public static final String SPA_FOR_INDIVIDUAL = "1";
				public static final String SPA_FOR_COUPLE = "2";
				public static final String PAGE_ID_ACFIM = "ACFIM";
				public static final String TYPE_CDS_SET = "typeCdsSet";
				
				public static final String MAEDFINPARMS_AMNID="AMNID";
				/**
				 * Seventeen program codes: AB05, AB10, FM10 and fourteen DD codes from DD05 to
				 * DD70. AB05 and AB10 also appear in ABD_ANCILLARY and
				 * ABD_NURSING_INST_FAMILY_INST.
				 */
				public static final String CSIMA_FIMA_PROGRAMS = "AB05,AB10,FM10,DD05,DD10,DD15,DD20,DD25,DD30,DD36,DD41,DD45,DD50,DD55,DD60,DD65,DD70";
				public static final String MAEDFINPARMS_GID="GID";
				
				/**
				 * Mixed-case values with underscores ("Copay_Amount", "Benefit_Span"), unlike the
				 * lower-camel names elsewhere.
				 */
				public static final String COPAY_AMOUNT = "Copay_Amount";
				public static final String BENEFIT_SPAN = "Benefit_Span";
				public static final String	TARGET_INDV_NAME = "targetIndvName";
				public static final String IS_POTENTIALLY_ELIGIBLE = "isPotentiallyEligible";
				public static final String ALL_RECORDS_AUTHORIZED = "RecordsAuthrized";
				
				/**
				 * MEDICAID_CD's "MA" equals PGM_CD_FMA. INTERFACE_NAME_MMIS holds "MMAS", not the
				 * letters in its field name.
				 */
				public static final String MEDICAID_CD = "MA";
				public static final String INTERFACE_NAME_MMIS = "MMAS";
				public static final String TRIG_CD_MMIS = "ELE30";
				/**
				 * Each of these holds text identical to its field name.
				 */
				public static final String NDMAELN19 = "NDMAELN19";
				public static final String NDHCGNN05 = "NDHCGNN05";
				public static final String NDHCCSF04 = "NDHCCSF04";
				public static final String NDMAELN11 = "NDMAELN11";
				public static final String NDMAELN21 = "NDMAELN21";
				
				//SPR alerts
				public static final long ALERT_ADVISOR_TO_SPR_MA = 40;
				/**
				 * In this pair the SPR-to-advisor id is again one above the advisor-to-SPR id (41
				 * and 40).
				 */
				public static final long ALERT_SPR_TO_ADVISOR_MA = 41;
	
				public static final String DISABLE_PACKT_REC_DATE = "disblePacketRecDate";
				public static final char DEFAULT_CHARACTER = 0;
				
				/**
				 * "SNCCL" here is the same text as TRIGGER_CSED_SNCCL, so the two compare equal.
				 */
				public static final String CPCCL = "CPCCL";
				public static final String CPPAD = "CPPAD";
				public static final String NPPAD = "NPPAD";
				public static final String SNCCL = "SNCCL";
				
}
