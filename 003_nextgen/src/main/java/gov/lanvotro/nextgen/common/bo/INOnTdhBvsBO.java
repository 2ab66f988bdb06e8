/*
 * Checks a birth-record request for an individual and stores it. Then it sends the request's
 * formatted fields as a message, waits for the reply, and writes the reply's status, certificate
 * number, names and county back to the stored record. verifyBirthData drives the whole flow. Each
 * failing check or step throws GenericValidationException carrying the error codes collected so
 * far. The stored row is read again after the reply to pick up its history and transaction values
 * before the final update. receiveMessage runs the private test routine, which sends fixed sample
 * values for the given individual id and then runs a county code round trip.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.INOnTdhBvsMsgVO;
import gov.lanvotro.nextgen.common.cargo.custom.InTdhBvsCargo;
import gov.lanvotro.nextgen.common.collection.custom.InTdhBvsCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

 public class INOnTdhBvsBO extends INDRAbstractBO {
    private static final String LAST_NAME_ENTITY = "lastName";
    private static final String FIRST_NAME_ENTITY = "firstName";
    private static final String MIDDLE_NAME_ENTITY = "middleName";
    private static final String MAIDEN_LAST_NAME_ENTITY = "maidenLastName";
    private static final String DOB_DT_ENTITY = "dobDt";
    private static final String SEX_ENTITY = "sex";
    private static final String COUNTY_CD_ENTITY = "countyCd";
    private static final String RETURN_STATUS_ENTITY = "returnStatus";
    private static final String CERTIFICATE_NUM_ENTITY = "certificateNum";
    private static final String RETURN_RESPONSE_ENTITY = "returnResponse";
    private static final String FATHER_NAME_ENTITY = "fatherName";
    private Timestamp effBeginDt = null;
    
    /**
     * client_number must be present and numeric. A missing key gives a NullPointerException and
     * non-digits give a NumberFormatException; neither is caught here.
     */
    public void receiveMessage(Map aInParams) {
        String indvIdStr = (String) aInParams.get("client_number");
        long indvId = Long.parseLong(indvIdStr.trim());
        test(indvId);
    }
    
    /**
     * Passed to sendAndWait to name the message type; the reply is cast to a Map.
     */
    final Class MSG_VO_CLASS = INOnTdhBvsMsgVO.class;
    private INUtility inUtil = new INUtility();
    /**
     * Created on first use in verifyBirthData, without a connection, and kept for later calls.
     */
    private InTdhBvsCollection bvsColl = null;
    
  /**
   * Fields are checked in a fixed order and only the first missing one is reported, with a single
   * code: last name, first name, date of birth, gender (a zero value counts as missing), then
   * maiden last name.
   */
  public void verifyBirthData(InTdhBvsCargo bvsCargo) throws Exception {
      ArrayList places = new ArrayList();
      ArrayList errorCodes = new ArrayList();
      long certifcateNum = 0;
      if (bvsCargo.getLastName() == null || bvsCargo.getLastName().length() < 1) {
          errorCodes.add("20786");
          throw new GenericValidationException(errorCodes, places);
      }
      if (bvsCargo.getFirstName() == null ||  bvsCargo.getFirstName().length() < 1) {
        errorCodes.add("20787");
        throw new GenericValidationException(errorCodes, places);
      }
      if (bvsCargo.getDobDt() == null) {
          errorCodes.add("100006");
          throw new GenericValidationException(errorCodes, places);
      }
      if (bvsCargo.getGenderCd() == 0) {
        errorCodes.add("20744");
        throw new GenericValidationException(errorCodes, places);
      }
      if (bvsCargo.getMaidenLastName() == null ||  bvsCargo.getMaidenLastName().length() < 1) {
        errorCodes.add("20762");
        throw new GenericValidationException(errorCodes, places);
      }
      
      // The literal text "null" in the middle name is treated as absent.
      if(("null").equals(bvsCargo.getMidName())){
          bvsCargo.setMidName(null);
      }   
      
      Timestamp createDt = INUtility.getTimestampNow();
      // This local hides the effBeginDt field, so every begin date set below is the current day
      // from INUtility, not the field.
      Timestamp effBeginDt = this.inUtil.getTimestampCurrentDay();
      if(bvsColl == null){
          bvsColl = new InTdhBvsCollection();
      }  
      //first update bvs
      try{
          // A failure in this first update is only logged, so the message is still sent.
          bvsCargo.setEffBeginDt(effBeginDt);
          bvsCargo.setCreateUserId("InTdhBvsS");
          bvsCargo.setUpdateUserId("InTdhBvsS");
          bvsCargo.setCreateDt(createDt);
          bvsCargo.setUpdateDt(createDt);
          bvsColl.setCargo(bvsCargo);
          bvsColl.update(bvsColl);    
      }
      catch (Exception ex) {
        displayPrintStackTrace(ex); 
      }
      
      // This user id is replaced by InTdhBvsR before the final update.
      bvsCargo.setUpdateUserId("InOnTdhMQS");
      //look up the TX county code
      String txCountyCd = null;
      // A failed county translation leaves txCountyCd null and is only logged; the request is
      // still built with that value.
      try{
        txCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", bvsCargo.getBirthCountyCd(), "TXCODE");  
      }
      catch (Exception e){
        displayPrintStackTrace(e); 
      }
              
      Map returnData = new HashMap();
      Map parameterData = new HashMap();
      // Every GenericValidationException thrown inside this block is caught by the outer handler,
      // which appends 20730 to the same list. For example, a null reply ends with codes 20731 and
      // 20730, and a missing row ends with 20745 and 20730.
      try {
         
          // Each value goes through formatString with a fixed width: 20 for each given name, 30
          // for the maiden name, 1 for sex and 3 for the county.
          parameterData.put(LAST_NAME_ENTITY, this.inUtil.formatString(bvsCargo.getLastName(),20)); 
          parameterData.put(FIRST_NAME_ENTITY, this.inUtil.formatString(bvsCargo.getFirstName(),20)); 
          parameterData.put(MIDDLE_NAME_ENTITY, this.inUtil.formatString(bvsCargo.getMidName(),20)); 
          parameterData.put(MAIDEN_LAST_NAME_ENTITY, this.inUtil.formatString(bvsCargo.getMaidenLastName(),30)); 
          parameterData.put(DOB_DT_ENTITY, 
          this.inUtil.formatTimeStamp(bvsCargo.getDobDt(),"MMddyyyy")); 
          // Concatenation with "" turns the gender code into text before it is cut to one
          // character.
          parameterData.put(SEX_ENTITY, this.inUtil.formatString(bvsCargo.getGenderCd()+"",1)); 
          parameterData.put(COUNTY_CD_ENTITY, this.inUtil.formatString(txCountyCd,3));             
          try{
              returnData = (Map) sendAndWait(MSG_VO_CLASS, parameterData);
              displaySystemPrintln("Obj:" + returnData);
          }
          catch (Exception ee) {
              displayPrintStackTrace(ee); 
              errorCodes.add("20731");
              throw new GenericValidationException(errorCodes, places);
          }
          if(returnData == null){
              errorCodes.add("20731");
              throw new GenericValidationException(errorCodes, places);
          }
          
          // The row lookup receives today's date as both begin and end date. If no row comes back,
          // the method fails with 20745 even though the reply arrived.
          bvsCargo.setEffBeginDt(effBeginDt);
          bvsCargo.setEffEndDt(effBeginDt);
          Object[] objIn = { bvsCargo };
          InTdhBvsCargo[] tdhBvsArray = (InTdhBvsCargo[])
                        bvsColl.select("findByIndvIdCurRow", objIn);
          if (tdhBvsArray != null && tdhBvsArray.length > 0) {
            //if row exists and as it should get the hist nav ind and hist seq
              bvsCargo.setHistorySeq(tdhBvsArray[0].getHistorySeq());
              bvsCargo.setHistNavInd(tdhBvsArray[0].getHistNavInd());
              bvsCargo.setUniqueTransId(tdhBvsArray[0].getUniqueTransId());
              bvsCargo.setEffEndDt(null);
              displaySystemPrintln("Data found in TIERS, modify with new values");
          }
          else {
              displaySystemPrintln("Data not found in TIERS after getting response");
              errorCodes.add("20745");
              throw new GenericValidationException(errorCodes, places);
          }  
              
          
          // A missing status stays 0. A status that is not numeric throws NumberFormatException,
          // which reaches the catch below and adds 20732.
          long returnStatusCd = 0;            
          //load the response values into the cargo
          try{  
              String returnStatusCdStr = (String) returnData.get(RETURN_STATUS_ENTITY);
              
              if(returnStatusCdStr != null ) 
                  returnStatusCd = Long.parseLong(returnStatusCdStr.trim());
              
              // A bad certificate number is only logged and leaves certifcateNum at 0, so the
              // update still runs.
              try{
                  String certifcateNumStr = (String) returnData.get(CERTIFICATE_NUM_ENTITY);
                  
                  if(certifcateNumStr != null ) 
                      certifcateNum = Long.parseLong(certifcateNumStr.trim());
              }
              catch (Exception ee) {
                  displayPrintStackTrace(ee); 
              }
              
              String returnResponse = (String) returnData.get(RETURN_RESPONSE_ENTITY);
              // An empty or missing response is replaced by one space, so charAt(0) below always
              // has a character.
              if(returnResponse == null || returnResponse.length() < 1){
                returnResponse = " ";   
              } 
              
              bvsCargo.setReturnStatusCd(returnStatusCd);
              String maidenName = (String) returnData.get(MAIDEN_LAST_NAME_ENTITY);
              // The reply's maiden name replaces the request's only when it is present and is not
              // the text "null".
              if(maidenName != null && !maidenName.equalsIgnoreCase("null")){
                bvsCargo.setMaidenLastName(maidenName);
              } 
              bvsCargo.setReturnResponseCd(returnResponse.charAt(0));
              bvsCargo.setCertificateNum(certifcateNum);
              String fatherName = (String) returnData.get(FATHER_NAME_ENTITY);
              // The father name is kept only when it is present and is neither "null" nor a lone
              // comma.
              if(fatherName != null && !fatherName.equalsIgnoreCase("null") 
                  && !fatherName.trim().equals(",")){
                bvsCargo.setFatherName(fatherName);
              }  
              try{
                  // The reply's TX county code is mapped back through the COUNTY table. An empty
                  // result leaves the request's birth county unchanged, and a lookup failure is
                  // only logged.
                  txCountyCd = (String) returnData.get(COUNTY_CD_ENTITY);
                  String countyCdFips = getFipsCountyCodeForTXCounty("COUNTY",
                                                           "TXCODE", txCountyCd, "CODE");
                  //set if there is a return                          
                  if(countyCdFips != null && countyCdFips.trim().length()>0){
                    bvsCargo.setBirthCountyCd(countyCdFips );
                  }
              }
              catch (Exception e){
                displayPrintStackTrace(e); 
              }
          }
          catch (Exception ee) {
              displayPrintStackTrace(ee); 
              errorCodes.add("20732");
              throw new GenericValidationException(errorCodes, places);
          }    
          //update TDH_BVS
          bvsCargo.setUpdateUserId("InTdhBvsR");
          bvsCargo.setUpdateDt(INUtility.getTimestampNow());
          bvsColl.setCargo(bvsCargo);
          try{
              // A failed final update is logged and rethrown, so it ends in "20730".
              bvsColl.update(bvsColl);
          }
          catch (Exception ee) {
              displayPrintStackTrace(ee);                
              throw ee;
          }
      }
      catch (Exception ee) {
          displayPrintStackTrace(ee); 
          errorCodes.add("20730");
          throw new GenericValidationException(errorCodes, places);
      }  
  }  
  
  /**
   * Reads the rows of table whose inTag column equals inTagData and returns the reference code
   * under the first key the map's key set yields. With no match it returns an empty string. If
   * several rows match, which one wins depends on the map's iteration order.
   */
  public String getFipsCountyCodeForTXCounty(String table, 
  String inTag, String inTagData, String outTag) throws Exception{
  RefTableData refData = new RefTableData();
  Map refDataTable = 
      FwReferenceTableManager.getValuesForColumnFilter(true,
      table, inTag, inTagData);

  Map row = null;
  String code = "";
  Object keys[] = refDataTable.keySet().toArray();
  // take the code from the first matching row
  if (keys.length > 0) {
    String keyName = (String)keys[0];
    refData = (RefTableData)refDataTable.get(keyName);
    code = refData.getRefrTableCode();
  }
  return code;
  }  
  
  /**
   * Translates the fixed county code 455 to its TXCODE and back again. The results are not kept,
   * and failures are only logged.
   */
  private void testCounty(){
   String countyCd =  "455";   
   String txCountyCd = null;
   try{
     txCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd, "TXCODE");  
   }
   catch (Exception e){
     displayPrintStackTrace(e); 
   }
   try{
     txCountyCd = getFipsCountyCodeForTXCounty("COUNTY", "TXCODE", txCountyCd, "CODE"); 
   }
   catch (Exception e){
     displayPrintStackTrace(e); 
   }    
  } 
  
  /**
   * Builds a cargo with fixed sample values and passes it to verifyBirthData. Any exception,
   * including validation failures, is only logged, and testCounty runs afterwards either way.
   */
  private void test(long aIndvId){
  INUtility inUtil = new INUtility();  
  InTdhBvsCargo bvsCargo = new InTdhBvsCargo();
  try{
    bvsCargo.setIndvId(aIndvId);
    // The effBeginDt field has no assignment in this class, so this passes null; verifyBirthData
    // replaces it with the current day.
    bvsCargo.setEffBeginDt(effBeginDt);
    bvsCargo.setLastName("Sampleton");
    bvsCargo.setFirstName("Alex");
    bvsCargo.setMidName("Quinn");
    bvsCargo.setGenderCd('M');
    bvsCargo.setMaidenLastName("Exampleford");
    bvsCargo.setBirthCountyCd("453");
    bvsCargo.setDobDt(inUtil.formatStringToTimestamp("02/12/1992"));
    verifyBirthData(bvsCargo);
  }
  catch (Exception e){
    displayPrintStackTrace(e); 
  }
  testCounty();
 }  
  
    
}
