package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.StgMappingCargo;

import java.util.HashMap;

/**
 * WsRequestDetails - This class is a extension to HashMap, it has a setter and a getter for the
 * parameters required by a third party ws execution.
 */
public class WsRequestDetails extends HashMap<String,Object> {
  /**
   * Setters store both the field and the map entry. Every getter except getBenefitMonth reads the
   * map, so a direct put under a key is what they return.
   */
  private long caseNumber = 0;
  private long indivId = 0;
  private long ncpSeqId = 0;
  private String webServiceName = null;
  private String transactionType = null;
  private StgMappingCargo[] stgMappingCargo = null;
  private String userId = null;
  private java.sql.Timestamp benefitMonth = null;


  /**
   * Code that reads the map directly must use these keys.
   */
  public static String CASE_NUMBER_KEY = "caseNumberKey";
  public static String INDIV_ID_KEY = "indivIdKey";
  public static String NCP_SEQ_ID_KEY = "ncpSeqIdKey";
  public static String WEB_SERVICE_NAME_KEY = "webServiceNameKey";
  public static String TXN_TYPE_KEY = "transactionTypeKey";
  public static String STG_MAPPING_CARGO_LIST_KEY = "stgMappingCargoListKey";
  public static String BENEFIT_MONTH = "benefitMonth";
  public static String USER_ID = "userId";

  public WsRequestDetails() {
  }

  /**
   * getCaseNumber - to get case number
   * @return long - value of case number
   */
  public long getCaseNumber(){
    // An absent key gives 0. A value that is not a Long under this key throws ClassCastException.
    return ((Long)get(CASE_NUMBER_KEY) == null)?0:(((Long)get(CASE_NUMBER_KEY)).longValue());
  }

  /**
   * setCaseNumber - to set case number
   * @return void
   */
  public void setCaseNumber(long caseNumber) {
    this.caseNumber = caseNumber;
    put(CASE_NUMBER_KEY, new Long(caseNumber));
  }

  /**
   * getIndivId - to get individual id
   * @return long - value of individual ID
   */
  public long getIndivId() {
    long id = ((Long)get(INDIV_ID_KEY) == null)?0:(((Long)get(INDIV_ID_KEY)).longValue());
    return id;
  }

  /**
   * setIndivId - to set the individual id
   * @param `indivId` long - value of individual ID
   * @return void
   */
  public void setIndivId(long indivId) {
    this.indivId = indivId;
    // The long is autoboxed to Long, which getIndivId's cast relies on.
    put(INDIV_ID_KEY,indivId);
  }

  /**
   * getNcpSeqId - to get NCP sequence Id
   * @return long - value of ncp sequence ID
   */
  public long getNcpSeqId() {
    return ((Long)get(NCP_SEQ_ID_KEY) == null)?0:(((Long)get(NCP_SEQ_ID_KEY)).longValue());
  }

  /**
   * setNcpSeqId - to set the NCP sequence id
   * @param `ncpSeqId` long
   * @return void
   */
  public void setNcpSeqId(long ncpSeqId) {
    this.ncpSeqId = ncpSeqId;
    put(NCP_SEQ_ID_KEY,ncpSeqId);
  }

  /**
   * getWebServiceName - to get the web service name
   * @return String - name of the web service
   */
  public String getWebServiceName() {
    // Returns null when no name was set.
    return (String)get(WEB_SERVICE_NAME_KEY);
  }
  /**
   * setWebServiceName - to set the web service name
   * @param `webServiceName` String
   * @return void
   */
  public void setWebServiceName(String webServiceName) {
    this.webServiceName = webServiceName;
    put(WEB_SERVICE_NAME_KEY,webServiceName);
  }

  /**
   * getUserId - to get the user id
   * @return String - id of the logged in user
   */
  public String getUserId(){
    return (String)get(USER_ID);
  }
  /**
   * setUserId - to set the user id
   * @return void
   */
  public void setUserId(String userId){
    this.userId = userId;
    put(USER_ID,this.userId);
  }


  /**
   * getTransactionType - to get the transaction type
   * @return String - type of transaction
   */
  public String getTransactionType() {
    return (String)get(TXN_TYPE_KEY);
  }
/**
 * setTransactionType - to set the transaction type
 * @param `transactionType` String
 * @return void
 */
  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
    put(TXN_TYPE_KEY,transactionType);
  }

  /**
   * getStgMappingCargo - to get the StgMappingCargo that is associated with the webservice
   * @return StgMappingCargo[]
   */
  public StgMappingCargo[] getStgMappingCargo() {
    // Returns null when no mappings were set.
    return (StgMappingCargo[])get(STG_MAPPING_CARGO_LIST_KEY);
  }
  /**
   * setStgMappingCargo - to set the StgMappingCargo that is associated with the webservice
   * @param `stgMappingCargo` StgMappingCargo[]
   */
  public void setStgMappingCargo(StgMappingCargo[] stgMappingCargo) {
    this.stgMappingCargo = stgMappingCargo;
    put(STG_MAPPING_CARGO_LIST_KEY,stgMappingCargo);
  }

/**
 * setBenefitMonth - to set the benefitMonth that is needed by the webservice
 * @param `benefitMonth` java.sql.Timestamp
 */

  public void setBenefitMonth(java.sql.Timestamp benefitMonth) {
        this.benefitMonth = benefitMonth;
        put(BENEFIT_MONTH,benefitMonth);

  }


  /**
   * Returns the field set by setBenefitMonth, not the map entry.
   */
  public java.sql.Timestamp getBenefitMonth() {
        return benefitMonth;
  }

}
