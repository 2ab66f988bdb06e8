/*
 * Constants for trigger and transaction processing: queue ids, entity names, map keys for header,
 * detail and response data, record-type and trigger codes, status codes, conversion indicators and
 * int result codes. ALL_SAS_TRIGGERS groups most of the trigger codes into one array. Some values
 * repeat under different names, and the int result groups reuse the same numbers.
 */
package gov.lanvotro.nextgen.common.util;

public interface INSASConstants 
{
	
	public static final String TRIGGERS_QUEUE_ID = "INSASTriggerQ";
	public static final String SEND_QUEUE_ID = "INSASSendQ";
	public static final String RESPONSE_QUEUE_ID = "INSASResponseQ";
	
	public static final String ENTITY_NAME = "SASTriggerInfo";
	public static final String SEND_HDR_ENTITY = "SASSendTxnHdrInfo";
	public static final String SEND_DETAIL_ENTITY = "SASSendTxnDtlInfo";
	public static final String RESPONSE_HDR_ENTITY = "SASRespHdrInfo";
	
	/**
	 * CASE_NUM here is "caseNum" while IMUConstants.CASE_NUM is "CASE_NUM"; a class implementing
	 * both interfaces must qualify CASE_NUM, or the reference is ambiguous and does not compile.
	 */
	public static final String TRIGGER_SOURCE_CD = "triggerSourceCd";
	public static final String DI_DC_TRANS_ID = "diDcTransId";
	public static final String SAS_TRXN_ID = "sasTrxnId";
	public static final String TRGR_SEQUENCE_NUM = "sequenceNum";
	public static final String CASE_NUM = "caseNum";
	public static final String EDG_NUM = "edgNum";
	public static final String INDV_ID = "indvId";
	public static final String TRXN_TYPE = "trxnType";
	
	/**
	 * The date pattern gives eight digits: a four-digit year, then a two-digit month, then a
	 * two-digit day.
	 */
	public static final String DATEFORMAT = "yyyyMMdd";
	
	/**
	 * COMMENTS_REC and DIRECT_PAYMENT_REC share "MGFOR", so a record carrying that code cannot be
	 * told apart by the code alone.
	 */
	public static final String ADDRESS_REC = "MGADR";
	public static final String APPLIED_INC_REC = "MGAPI";
	public static final String CLIENT_REC = "MGCLT";
	public static final String AUTH_AGENT_REC = "MGATH";
	public static final String COMMENTS_REC = "MGFOR";
	public static final String DIAGNOSIS_REC = "MGDIA";
	public static final String DELIVERED_SERV_REC = "MGDLS";
	public static final String DIRECT_PAYMENT_REC = "MGFOR";
	public static final String ELIGIBILITY_REC = "MGELG";
	public static final String SERV_ITEM_REC = "MGITM";
	public static final String SERV_PLAN_REC = "MGISP";
	public static final String LOCATION_REC = "MGLOC";
	public static final String SERV_LEVEL_REC = "MGLVL";
	public static final String MED_NECESSITY_REC = "MGMNC";
	public static final String NAME_REC = "MGNAM";
	public static final String OTHER_IDS_REC = "MGOID";
	public static final String PHONE_REC = "MGPHN";
	public static final String ENROLMENT_REC = "MGSRE";
	public static final String SERV_REQ_REC = "MGSRV";
	public static final String NHIC_ERR_REC = "MGNHC";
	
	/**
	 * HDR_SAS_TRXN_ID holds the same key as SAS_TRXN_ID, and DTL_TRXN_TYPE below matches
	 * TRXN_TYPE.
	 */
	public static final String HDR_SAS_TRXN_ID = "sasTrxnId";
	public static final String HDR_USER_ID = "userId";
	public static final String HDR_TRXN_CNT = "trxnCnt";
	public static final String HDR_PROCEDURE_TYPE = "procedureType";
	
	public static final String DTL_REC_CNT_FROM = "recCntFrom";
	public static final String DTL_REC_CNT_TO = "recCntTo";
	public static final String DTL_TRXN_TYPE = "trxnType";
	public static final String DTL_REC_TYPE = "recType";
	public static final String DTL_REC_APPL_DATA = "applData";
	public static final String DTL_TRXN_REC_CNT = "trxnRecCount";
	public static final String DTL_OLD_CLNT_NUMBER = "oldClientNumber";
	
	public static final String RES_REC_NUM = "sasRecordNumber";
	public static final String RES_ERROR_CD = "sasErrorCd";
	public static final String RES_SAS_APP_SW = "sasApprovedSw";
	public static final String RES_HDR_CNT = "sasRespTrxnCnt";
	
	public static final String INDV_TRIG = "INDV";
	public static final String CASE_ADDR_TRIG = "CADR";
	public static final String PRIM_PAYEE_ADDR_TRIG = "PADR";
	public static final String NAME_TRIG = "ALIS";
	public static final String ELIG_TRIG = "ELIG";
	public static final String SERV_TRIG = "SERV";
	public static final String SSCN_TRIG = "SSCN";
	public static final String DEAD_TRIG = "DEAD";
	/**
	 * The CV_-named triggers all start with "V", and CV_ED_ELIG_TRIG is "CELG".
	 */
	public static final String CV_APPL_INC_TRIG = "VAPI";
	public static final String CV_AUTH_AGENT_TRIG = "VATH";
	public static final String CV_DIAGNOSIS_TRIG = "VDIA";
	public static final String CV_ELIG_TRIG = "VELG";
	public static final String CV_ENROLMENT_TRIG = "VSRE";
	public static final String CV_LEVEL_TRIG = "VLVL";
	public static final String CV_LOCATION_TRIG = "VLOC";
	public static final String CV_MED_NCSTY_TRIG = "VMNC";
	public static final String CV_SERV_ITEM_TRIG = "VITM";
	public static final String CV_SERV_PLAN_TRIG = "VISP";
	public static final String CV_SERV_REQ_TRIG = "VSRV";
	public static final String CV_ED_ELIG_TRIG = "CELG";
	public static final String ED_PREA_TRIG = "PREA";
	public static final String DC_AUTH_AGENT_TRIG = "DCAA";
	public static final String ED_COPAY_TRIG = "CPAY";
	
	/**
	 * Holds 22 codes in the order listed. PRIM_PAYEE_ADDR_TRIG ("PADR") is not included, so code
	 * iterating this array never sees it.
	 */
	public static final String[] ALL_SAS_TRIGGERS = {INDV_TRIG, SSCN_TRIG, DEAD_TRIG, CASE_ADDR_TRIG, 
													NAME_TRIG, ELIG_TRIG, SERV_TRIG, 
													CV_APPL_INC_TRIG, CV_AUTH_AGENT_TRIG, 
													CV_DIAGNOSIS_TRIG, CV_ELIG_TRIG, CV_ENROLMENT_TRIG, 
													CV_LEVEL_TRIG, CV_LOCATION_TRIG, CV_MED_NCSTY_TRIG, 
													CV_SERV_ITEM_TRIG, CV_SERV_PLAN_TRIG, CV_SERV_REQ_TRIG,
													CV_ED_ELIG_TRIG, ED_PREA_TRIG, 
													DC_AUTH_AGENT_TRIG, ED_COPAY_TRIG};
	
	public static final String SAS_APPROVED = "AP";
	public static final String SAS_REJECTED = "RJ";
	public static final String QUEUED = "QD";
	public static final String SAS_SENT = "SS";
	public static final String BATCH_QUEUED = "DB";
	public static final String SAS_REJECTED_WITH_TS = "TS";
	
	/**
	 * Char indicators, compared with == against a char field.
	 */
	public static final char PRIOR_CONVERSION = 'P';
	public static final char AFTER_CONVERSION = 'A';
	public static final char SPANNING_CONVERSION = 'S';
	
	/**
	 * Not-found results are negative and a found or processed result is 0. The two groups overlap,
	 * since -1 and -2 appear in both, so a caller must know which group a result came from.
	 */
	public static final int TOA_NOT_FOUND_IN_REFTBL = -1;
	public static final int EDG_NOT_FOUND = -2;
	public static final int EDG_FOUND_FOR_SERV = 0;
	
	public static final String FW_REUPDATE_EXCEPTION = "30010";
	
	public static final int CASE_PROF_NOT_FOUND = -1;
	public static final int INDV_PROF_NOT_FOUND = -2;
	public static final int PROFILE_PROCESSED = 0;
}
