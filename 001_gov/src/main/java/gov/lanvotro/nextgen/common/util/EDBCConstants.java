/*
 * Holds the string constants shared by the eligibility code: five-letter page identifiers, string
 * keys (many ending in Cargo) for stored and looked-up objects, short program and type codes, code
 * arrays for membership checks, and numeric message codes kept as strings. The class has no
 * methods or state. Every String here is a compile-time constant that javac copies into each class
 * that uses it, so a changed value reaches a caller only after that caller is recompiled. The
 * arrays are not copied this way, and final fixes only the array reference, so a caller that
 * writes into an element changes it for every other user.
 */
package gov.lanvotro.nextgen.common.util;

public class EDBCConstants {
	
	public static final String PAGE_ID_DISSS="DISSS";//Social Security Application
	public static final String PAGE_ID_DISSN="DISSN"; //Socail Security Suspended Application 
	public static final String PAGE_ID_DISPP="DISPP";// Pickup Program
	/**
	 * Each entry is a four-letter code. Lookups compare exact strings, so order has no effect, and
	 * a code must match in case to be found. "G2SM", "TA10", "TP13", "SSIT", "SSIA" and "TP02"
	 * also exist below as single constants.
	 */
	public static final String[] SSI_TP_CODE_LIST={"G2CM","G2PM","G2UM","TP40","TA10","TA22","TP03",
		"TP13","TP18","TP19","TP21","TP22","ADMA","ECMA","G2SM","HCCM","CHWM"
		,"SSIT","SSIA","SEDM","TP23","TP43","TP48","TP44","TM01","TP24","TP25","TP26","TP27","TP02"};
	public static final String PAGE_ID_DISSR="DISSR";// Medicaid Application (MA)
	public static final String PAGE_ID_DISEB="DISEB";// Budget Summary in EDBC
	public static final String ED_SER_BUDGET_CARGO="edSerBudgetCargo";//Cargo used in budget screen
	public static final String PAGE_ID_DISSP="DISSP"; //SSP 
	public static final String PAGE_ID_DISBT="DISBT"; //Burial Trust
	public static final String ED_ELIG_SER_SRVC_GRP_BUDGET_CARGO="edEligSerSrvcBudgetCargo";//Service Budget Group
	public static final String ED_ELIG_SER_SRVC_AUTH_CARGO="edEligSerServiceAuthCargo"; //Service Authorization list 
	public static final String ED_SER_SERVICE_AUTH_CARGO_FINAL_PAYMENT="edEligSerSerAuthFinalPayment"; //Service Authorization list for Final Payments
	public static final String DC_SER_SERVICE_REQ_CARGO_FINAL_PAYMENT="dcSERSerReqFinalPayment"; //Service Request for Final Payment
	public static final String DC_SER_BURIAL_CARGO_FINAL_PAYMENT="dcSerBurialFinalPayment";//Burial Tab for Final Payment
	public static final String PAGE_ID_DISEF="DISEF"; //AVS
	public static final String PAGE_ID_DISUT="DISUT"; //Utilities
	/**
	 * The value is "findByCaseNumEdgTraceId", which does not match the spelling of the constant
	 * name, so searches for the value must use this string.
	 */
	public static final String FINDBYEDGNUMEDGTRACEID="findByCaseNumEdgTraceId";
	
	/**
	 * This key differs from ED_ELIG_SER_GRP_CARGO below even though that key's value also contains
	 * "Shortfall". The two are separate entries and cannot be swapped.
	 */
	public static final String ED_ELIG_SER_SHORTFALL_CARGO="edEligSerShortfallcargo";

	public static final String ED_ELIG_SER_AFFORD_TEST_CARGO="edEligSerAffordTestCargo";

	public static final String TP_CODE_G2SM="G2SM";//Spouse's Own Income Maintenance Only

	/**
	 * Every entry except "PFFP" also appears in SSI_TP_CODE_LIST, so a code can satisfy both
	 * checks. "PFFP" also exists as TOA_PFFP.
	 */
	public static final String[] HKP_TP_CODE_LISTS={"TP40","TM01","TP44","TP43","TP48","PFFP","TP02"};
	
	public static final String TP_CODE_TA10="TA10";
	
	public static final String ED_INDV_ELIGIBILITY_CARGO="indvCargo";
	/**
	 * The key is the bare string "progCode", so it must not clash with any other attribute stored
	 * under the same name.
	 */
	public static final String PROG_CODE_TO_DISABLE_MA_TABS="progCode";

	
	public static final String PAGE_ID_DIDNR="DIDNR"; //Decision Reason Page
	public static final String PAGE_ID_DIRNR="DIRNR"; // Issuance Page
	public static final String PAGE_ID_DIRIN="DIRIN"; //Issuance/Reminder Page
	public static final String PAGE_ID_DIAID="DIAID"; //Issuance/Reminder Page
	public static final String ED_ELIG_LTC_DEEMED_BUDGET_CARGO="edEligLtcDeemedBudgetCargo";//LTC Deemed Cargo
	public static final String PAGE_ID_DISAT="DISAT";
	public static final String ED_ELIG_SER_GRP_CARGO="edEligSerGrpShortfallCargo";
	
	public static final String PAGE_ID_DIINR="DIINR";
	public static final String PAGE_ID_DIIAS="DIIAS"; //Issuance/FTR Page
	public static final String TOA_REPC = "REPC";
	public static final String PAGE_ID_DIRDP="DIRDP"; 
	public static final String PAGE_ID_DIRII="DIRII"; 
	public static final String PAGE_ID_EDFTR="EDFTR";	
	public static final String PAGE_ID_DIERD="DIERD"; 
	
	public static final String PAGE_ID_EDAST="EDAST";//Authorization Status
	/**
	 * This key is "edEligSerSrvcGrpBudgCargo", which is a different string from
	 * ED_ELIG_SER_SRVC_GRP_BUDGET_CARGO ("edEligSerSrvcBudgetCargo"). Writing under one and
	 * reading under the other finds nothing.
	 */
	public static final String ED_ELIG_SER_SRVC_GRP_BUDG_CARGO="edEligSerSrvcGrpBudgCargo"; //Service Budget 
	public static final String SER_DISPOSE="serDisposeSelectedServices"; //Service Disposition List
	public static final String ED_DC_SER_PAID_AMTS_CARGO="edDcSerPaidAmtsCargo"; //Paid Amounts list
	public static final String ED_ELIG_SER_SERVICE_AUTH_SELECTED_CARGO="edEligSerSeriveAuthSelectedCargo"; //Selected SAL ids for diposition
	public static final String SER_SCREEN_VISITED_FLAG="serScreenVisitedFlag"; //Service Screens visited Flag
	
	
	public static final String TOA_PFFP="PFFP";
	
	//Memos
	public static final String TOA_BCCP="BCCP";
	public static final String PGM_CD_IO="IO";
	public static final String PGM_CD_MO="MO";
	public static final String PGM_CD_PS="PS";
	public static final String PGM_CD_SS="SS";
	
	public static final String PAGE_ID_DIONR="DIONR";
	public static final String PAGE_ID_DISOS="DISOS";
	public static final String PAGE_ID_DIION="DIION";
	public static final String PAGE_ID_DIIOD="DIIOD"; 
	/**
	 * "SSPC" is also held by TP_CODE_SSPC, so the two constants compare equal.
	 */
	public static final String TOA_SSPC="SSPC";
	public static final String TOA_PSFS="PSFS";
	public static final String TOA_IOSV="IOSV";
	public static final String TOA_MIGS="MIGS";
	public static final String DC_PARENT_INDV_CARGO_NOTICE="dcParentIndvId";
	public static final String DC_CDC_NEEDS_CARGO="dcCDCneedsCargo";
	public static final String PAGE_ID_DISIR="DISIR"; 
	public static final String PAGE_ID_DIENR="DIENR";
	
	
	//Child Care
	
	 
	public static final String PAGE_ID_DCSSF="DCSSF";
	public static final String PAGE_ID_DCSEF="DCSEF";
	public static final String PAGE_ID_DCCDC="DCCDC";
	public static final String PAGE_ID_DCCPA="DCCPA";
	public static final String PAGE_ID_DCDIZ="DCDIZ";
	/**
	 * These error codes and the later message codes such as "21656" and "21682" are Strings rather
	 * than ints, so they must be compared with equals.
	 */
	public static final String ERROR_CODE_998="998";
	public static final String ERROR_CODE_997="997";
	
	//LTC Suspend 
	public static final String ED_ELIGIBILITY_AUTH_CARGO_FOR_SUSPEND="edEligibiityCargoforSuspend"; //Authorization data used for suspend logic
	public static final String SEQ_NUMBER_LIST="seqNumberList"; //Sequence numbers list 
	/**
	 * The stored key is "keyAOrQ", not the constant name.
	 */
	public static final String CURR_ELIG_IND_KEY="keyAOrQ"; //KeyA Or Q Flag
	
	//Missing info page
	public static final String PAGE_ID_DIMOS="DIMOS";
	public static final String PAGE_ID_DIIMO="DIIMO"; 
	public static final String PAGE_ID_DIMON="DIMON";
	public static final String PAGE_ID_DIMOD="DIMOD";
	
	public static final String TP_CODE_RUMM="RUMM";
	public static final String TP_CODE_TP13="TP13";
	public static final String TP_CODE_SSIT="SSIT";
	public static final String TP_CODE_FC4E="FC4E";
	public static final String TP_CODE_FCDW="FCDW";
	public static final String TP_CODE_FCTM="FCTM";
	public static final String TP_CODE_SSIA="SSIA";
	public static final String TP_CODE_ASDW="ASDW";
	public static final String TP_CODE_AS4E="AS4E";
	
	/**
	 * The value is "TP02", not anything spelled from the name. It is equal to the last entry of
	 * both code arrays above.
	 */
	public static final String TP_CODE_RAPM="TP02";
	
	public static final String ED_ELIG_LTC_COPAY_BUDGET_CARGO="edEligLtcCopayBudgetCargo";
	
	public static final String DC_DSS_SER_REQ_CARGO="dcDssServiceRequestCargo";
	
	public static final String ED_ELIG_APP_INC_GRP_BUDGET_CARGO="edEligAppIncGrpBudgetCargo"; //Applied Income Cargo
	
	public static final String SUP_ALERT_MESSAGE="21656"; //Supervisor Alert Message
	public static final String NO_DATA_FOR_PAIDAMTS = "6042"; //No data to add in paid amounts list
	public static final String LTC_TYPE_CD = "NF";
	public static final String ED_INDV_LTC_PENDING_CARGO="edIndvLtcPendingReasonCargo"; //Ltc Pending Reason Cargo

	public static final String ED_VERIFICATION_CHECKLIST_CARGO="edVerificationChecklistCargo"; //Verification check List Cargo 
	public static final String ED_ELIG_NOTICE_REASONS_CARGO = "edEligNoticeReasonsCargo";
	public static final String ERROR_CODE = "21682";
	public static final String DC_BURIAL_CARGO="dcBurialCargo";
	/**
	 * DC_INDV_CARGO, ED_INDV_CARGO and ED_INDV_ELIGIBILITY_CARGO ("indvCargo") are three distinct
	 * keys.
	 */
	public static final String DC_INDV_CARGO="dcIndvCargo";	
	public static final String ED_INDV_CARGO="edIndvCargo";
	public static final String SEM_ANU_OR_MID_CERT_END_DT = "semAnuOrMidCertEndDt";
	/**
	 * These are reason codes matched by exact string. The two NF arrays below each hold one code,
	 * yet they stay arrays so callers can treat them like the longer lists.
	 */
	public static final String[] FIP_MA_NON_COOP_RSN_CODE_LIST = {"EL1043", "EL1017", "EL1018", "EL1323", "EL1322", "EL1307", "EL1306", "EL1304", "EL1075", "EL0195"};
	public static final String[] FIP_VOLUNTRY_WITH_DRAW_RSN_CD_LIST = {"EL0036","EL0049"};
	public static final String[] NF_FAILURE_PROVIDE_VERIF_FIP_SDA_LIST = {"EL0139"};
	public static final String[] NF_FAILURE_TO_RET_PKT_FIP_SDA_LIST = {"EL1091"};
	public static final String PAGE_ID_DIFSS = "DIFSS";
	public static final String TP_CODE_SSPC = "SSPC";
	public static final String PAGE_ID_DIFNS = "DIFNS";
	public static final String PAGE_ID_DIIIS="DIIIS";
	public static final String PAGE_ID_DIISQ="DIISQ";
	public static final String PAGE_ID_DIMBI="DIMBI";
	public static final String BI_SER_INDV_ISSUANCE_CARGO = "biSerIndvIssuance";
	public static final String ED_INDV_DSS_SERVICE_DET = "edIndvDssCargo";
	public static final String ED_MA_SPEND_DOWN_CARGO = "edMaSpendDownCargo";
	public static final String DC_MEDICAL_DED_CARGO = "dcMedicalDedCargo";
	/**
	 * The value is "MA", the same text as the Medicaid program code, while HPE below holds a full
	 * phrase rather than a code.
	 */
	public static final String FMA = "MA";
	public static final String HPE = "Hospital Presumptive Eligibility";
	
}
