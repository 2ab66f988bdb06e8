/*
 * Holds shared string constants for self-service handling: key names, finder method names, a
 * package name and class-name suffix, status codes with matching status messages, and one-letter
 * application-creation result codes. The class has only static final String fields set from
 * literals, so it keeps no state and needs no call order. Java copies each value into every class
 * that uses it, so changing a value means recompiling those classes.
 */
package gov.lanvotro.nextgen.common.util;

public class SelfServiceBrokerConstants {
	
	public static final String APP_NUM = "APP_NUM";
	public static final String FIND_BY_APP_NUM_SEQ_NUM= "findByAppNumSeqNum";
	public static final String INDV_SEQ_NUM= "INDV_SEQ_NUM";
	public static final String RECORD_SEQ_NUM= "RECORD_SEQ_NUM";
	public static final String INDV_ID= "INDV_ID";
	public static final String BRIDGES_DATA_EXIST= "BRIDGES_DATA_EXIST";
	public static final String IS_SUMMARY_PAGE= "IS_SUMMARY_PAGE";
	public static final String SSP_INDV_ID= "SSP_INDV_ID";	
	
	
	/**
	 * PACKAGE_OF_COLLECTION and PACKAGE_OF_RMC_COLLECTION are separate constants with equal
	 * values, so editing one leaves the other unchanged.
	 */
	public static final String PACKAGE_OF_COLLECTION= "gov.lanvotro.nextgen.common.collection.custom";
	public static final String PACKAGE_OF_RMC_COLLECTION= "gov.lanvotro.nextgen.common.collection.custom";	
	public static final String COLLECTION_SUFFIX= "Collection";
	
	public static final String FIND_BY_APP_NUM= "findByAppNum";
	public static final String FIND_BY_APP_NUM_INDV_SEQ_NUM= "findByAppNumIndvSeqNum";
	/**
	 * The value ends in RecordNum, not RecordSeqNum as the name reads; any string match sees only
	 * the value.
	 */
	public static final String FIND_BY_APP_NUM_INDV_SEQ_NUM_RECORD_SEQ_NUM= "findByAppNumIndvSeqNumRecordNum";
	public static final String FIND_BY_TRACK_CHANGE_INDV= "findByTrackChangeIndvSeq";
	public static final String FIND_BY_RMC= "FIND_BY_RMC";
	
	
	
	public static final String SS_FIELD_MAPPINGS= "SS_FIELD_MAPPINGS";
	public static final String SS_PREFILL_STATUS= "SS_PREFILL_STATUS";
	public static final String SS_PREFILL_VALUE= "SS_PREFILL_VALUE";
	public static final String SS_SUMMARY_PAGE_COLL_VARIABLE= "SS_SUMMARY_PAGE_COLL_VARIABLE";
	public static final String SS_SUMMARY_PAGE_COLL= "SS_SUMMARY_PAGE_COLL";
	public static final String INVOKE_SELFSERVICE_BROKER= "INVOKE_SELFSERVICE_BROKER";
	
	/**
	 * Holds a full message text rather than a key name, though it sits among key-like constants.
	 */
	public static final String IS_NEW_BRIDGES_INDV= "Data requested for the indv id doesnt match";
	public static final String DUPLICATE_STATUS_MSG= "Duplicate";
	public static final String COMPLETED_STATUS_MSG= "Completed";
	public static final String NEW_STATUS_MSG= "New";
	public static final String STARTED_STATUS_MSG= "Started";
	public static final String DISPOSED_STATUS_MSG= "Disposed";
	
	public static final String START_LINK_MSG= "Start";
	public static final String MAINTAIAN_LINK_MSG= "Maintain";
	
	/**
	 * Codes pair with the messages above by name: 0 New, 1 Started, 2 Completed, 3 Duplicate, 4
	 * Disposed. They are strings, so compare them with equals.
	 */
	public static final String DUPLICATE_STATUS_CODE= "3";
	public static final String COMPLETED_STATUS_CODE= "2";
	public static final String NEW_STATUS_CODE= "0";
	public static final String STARTED_STATUS_CODE= "1";
	public static final String DISPOSED_STATUS_CODE= "4";	
	/**
	 * Takes the next code after the five status codes, and no status message above pairs with 5.
	 */
	public static final String FAP_EDG_CERTIFIED = "5";
	
	/**
	 * AFB and RMC cross-reference types are one-letter codes, while SS_XREF_TYPE_IND holds its own
	 * name as a key.
	 */
	public static final String SS_XREF_TYPE_AFB= "A";
	public static final String SS_XREF_TYPE_RMC= "R";
	public static final String SS_XREF_TYPE_IND= "SS_XREF_TYPE_IND";
	public static final String IS_QUESTIONS_PAGE= "IS_QUESTIONS_PAGE";
	
	public static final String SER_REQUIRED_PAYMENT_DT= "SER_REQUIRED_PAYMENT_DT";
	public static final String FIND_BY_APP_NUM_AND_PAYMENT_DT= "findByAppNumAndPaymentDt";
	
	public static final String SER_SERVICE_CODE= "SER_SERVICE_CODE";
	public static final String FIND_BY_APP_NUM_SER_SERVICE_CD= "findByAppNumSerServiceCd";
	
	
	public static final String SERVICE_CD= "SERVICE_CD";
	public static final String FIND_BY_APP_NUM_AND_SERVICE_CD= "findByAppNumAndServiceCd";
	public static final String FAILURE= "FAILURE";
	
	public static final String INCOMPLETE= "INCOMPLETE";
	public static final String SUCCESS= "SUCCESS";
	
	public static final String BRIDGESSSWEBSERVICE= "BridgesSSWebService";
	public static final String APPLICATION_DATE= "APPLICATION_DATE";
	public static final String APPCRESAVEPOINT= "APPCRESAVEPOINT";
	
	public static final String APP_CREATION_SUCCESS="S";
	public static final String APP_CREATION_FAILURE="F";
	public static final String APP_CREATION_INCOMPLETE="I";
	
	/**
	 * Same one-character value as TaskConstants.DESC_DELIMETER.
	 */
	public static final String TILDA= "~";	
	
	public static final String APP_CREATION_TARGET_FILE_NAME="BSSELF02R";
	public static final String SSAPPCREATIONDAT="SSAppCreationDat";
	public static final String SSAPPSTATUSUPDATEDAT="SSAppStatusUpdateDat";
	public static final String FIND_BY_APP_NUM_SECONDARY_VALUE= "FIND_BY_APP_NUM_SECONDARY_VALUE";
	public static final String SECONDARY_PARAM= "SECONDARY_PARAM";
	
	public static final String INTERFACE_MT_CONNECTION="MT";
	
	public static final String ASSET_TYP = "ASSET_TYP";
	public static final String ASSET_SUB_TYP = "ASSET_SUB_TYP";
	public static final String JNT_OWN_SEQ_NUM = "JNT_OWN_SEQ_NUM";
	public static final String INDV_SEQ_NUM_JNT_OWN = "INDV_SEQ_NUM_JNT_OWN";
	public static final String FIND_BY_APP_NUM_ASSET_TYP_ASSET_SUB_TYP="findByAppNumAssetTypAssetSubTyp";
	public static final String SEQ_NUM = "SEQ_NUM";	
	/**
	 * The name carries SSP but the value is SSIntegrationService; any match on the value sees only
	 * the latter.
	 */
	public static final String  SSPIntegrationService = "SSIntegrationService"; 	 	

}
