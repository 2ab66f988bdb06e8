package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that each build one InTriggerTableCargo and pass it to sendInTrigger. Nearly all
 * of them send nothing when the case mode is null or "SA". sendMergeSeperateTrigger is the one
 * exception.
 */
public class DcCommonBO extends AbstractBO
{
///////////////////////////////////////////////////////
  /////////////////////Member Variables//////////////////////
  ///////////////////////////////////////////////////////
  private static ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
  /**
   * When set, the program and eligibility lookups run on this connection. While it is null, the
   * collections are built with their default constructors.
   */
  private static Connection conn = null;
  
  
  ///////////////////////////////////////////////////////
  /////////////////////Trigger Methods///////////////////
  ///////////////////////////////////////////////////////
  
  /**
   * Method : sendCaseAddressTrigger(long caseNum, String pageId, String triggerCd, String countyCd)
   * 
   * Sends a case trigger carrying the case programs and the county code.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendCaseAddressTrigger(long caseNum, String pageId, String triggerCd, String countyCd) throws Exception {
    try {
      // The mode is looked up by case number here, with an individual id of 0. A null mode or "SA"
      // skips the trigger without raising an error.
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0, pageId);
        Map programMap = getCasePrograms(caseNum);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setCountyCd(countyCd);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendCaseAddressTrigger in DcCommonBO" + e.getMessage());        
        // The exception is logged only when logging is available, and it is always rethrown to the
        // caller.
        throw e;
    }
  }
  
  /**
   * Method : sendTrigger(long caseNum, String pageId, boolean update, long apSeqNum)
   * 
   * Sends the absent parent trigger APC20 (update) or APC10 (add) for the given
   * absent parent sequence number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTrigger(long caseNum, String pageId, boolean update, long apSeqNum) throws Exception {

    String triggerCd = "";
    //Set triggerCd depending on update flag
    if (update) {
      triggerCd = "APC20";      
    } else {
      triggerCd = "APC10";      
    }
    // sendApTrigger checks the case mode again before sending, so the mode is read twice on this
    // path.
    String caseMode = getCaseMode(0, caseNum);
  logger.log("DEFAULT", 7, "***** Inside sendTrigger APC20/APC10 >>>*****");
  logger.log("DEFAULT", 7, "***** sendTrigger() Case Number >>>*****" + caseNum);
  logger.log("DEFAULT", 7, "***** sendTrigger() Page ID >>>*****" + pageId);
  logger.log("DEFAULT", 7, "***** sendTrigger() Edit Mode >>>*****" + update);
  logger.log("DEFAULT", 7, "***** sendTrigger() AP Seq Num >>>*****" + apSeqNum);
  logger.log("DEFAULT", 7, "***** sendTrigger()  Trigger Code >>>*****" + triggerCd);
    if (caseMode != null && !caseMode.equals("SA")){
      logger.log("DEFAULT", 7, "***** Before entering () sendApTrigger() *****");
      sendApTrigger(caseNum, pageId, apSeqNum, triggerCd);
      logger.log("DEFAULT", 7, "***** After sendApTrigger() in DcCommonBO*****");
    }
  }
  
  /**
   * Method : sendAbsentParentTriggerOtherLUWs(String pageId, boolean update, long apSeqNum)
   * 
   * For each child link of the absent parent, finds the cases holding the child or the
   * custodial parent and sends the absent parent trigger for each of those cases.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendAbsentParentTriggerOtherLUWs(String pageId, boolean update, long apSeqNum) throws Exception {

    // APC20 marks an update and APC10 marks an add, the same codes that sendTrigger uses.
    String triggerCd = "";
    //Set triggerCd depending on update flag
    if (update) {
      triggerCd = "APC20";      
    } else {
      triggerCd = "APC10";      
    }
    
    Object[] methodArgs = null;
    DcCaseIndividualCollection dcCaseIndividualColl = null;
    DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
    ArrayList list = new ArrayList();    
    DcAbsentParentBO absentParentBO = new DcAbsentParentBO();
    DcChildrenLinkCollection childrenLinkColl = null;
    // An apSeqNum of 0 sends nothing. A null child link collection also sends nothing.
    if (apSeqNum != 0) {
      childrenLinkColl = absentParentBO.getChildLinkRecords(apSeqNum);
      if (childrenLinkColl != null) {
        int size = childrenLinkColl.size();
        int length = 0;        
        for (int i = 0; i < size; i++) {
          // Both the child and the custodial parent go into the id list. A case that holds either
          // of them receives the trigger.
          list.add(new Long(childrenLinkColl.getResults(i).getChildIndvId()));
          list.add(new Long(childrenLinkColl.getResults(i).getCustodialParentIndvId()));
          methodArgs = new Object[] { list };
          dcCaseIndividualColl = new DcCaseIndividualCollection();
          // Looks up the case individual rows for the ids in the list. Each case number returned
          // gets its own mode check and trigger.
          dcCaseIndividualCargoArray = (DcCaseIndividualCargo[])dcCaseIndividualColl.select("findByIndvRefIndvExistsInCase", methodArgs);
          dcCaseIndividualColl.clear();
          if (dcCaseIndividualCargoArray != null) {
            dcCaseIndividualColl.setResults(dcCaseIndividualCargoArray);
            length = dcCaseIndividualCargoArray.length;
            for (int j = 0; j < length; j++) {
              if (dcCaseIndividualColl != null) {
                String caseMode = getCaseMode(0, dcCaseIndividualCargoArray[j].getCaseNum());
                logger.log("DEFAULT", 7, "***** Inside sendTrigger APC20/APC10 >>>*****");
                logger.log("DEFAULT", 7, "***** sendTrigger() Case Number >>>*****" + dcCaseIndividualCargoArray[j].getCaseNum());
                logger.log("DEFAULT", 7, "***** sendTrigger() Page ID >>>*****" + pageId);
                logger.log("DEFAULT", 7, "***** sendTrigger() Edit Mode >>>*****" + update);
                logger.log("DEFAULT", 7, "***** sendTrigger() AP Seq Num >>>*****" + apSeqNum);
                logger.log("DEFAULT", 7, "***** sendTrigger()  Trigger Code >>>*****" + triggerCd);
                if (caseMode != null && !caseMode.equals("SA")) {
                  logger.log("DEFAULT", 7, "***** Before entering () sendApTrigger() *****");
                  // Passes the current child link, so the referral record sent inside belongs to
                  // link i.
                  sendAbsentParentTrigger(dcCaseIndividualCargoArray[j].getCaseNum(), pageId, apSeqNum, triggerCd, childrenLinkColl.getResults(i), false, "");
                  logger.log("DEFAULT", 7, "***** After sendApTrigger() in DcCommonBO*****");
                }
              }
            }           
          }
        }
      }
    }
  }
  
  
  /**
   * Method : sendApTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode)
   * 
   * Sends an absent parent trigger for the case, keyed by the absent parent sequence number.
   * For CCC10 the page id is also set as the application number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendApTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode) throws Exception
  {
    logger.log("DEFAULT", 7, "***** Entering sendApTrigger() *****");
    // Individual id 0 is passed because this trigger is case level. The absent parent is
    // identified only through keySeqNum.
    InTriggerTableCargo inTrig = initialize(caseNum, triggerCode, 0, pageId);
    //Need to get the programs of the case
    Map programMap = getCasePrograms(caseNum);
  if (programMap != null){
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap *****" + programMap.toString());
  } else{
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap is NULL*****");
  }
    inTrig = populatePrograms(inTrig, programMap);
    //setting the key field
    if (inTrig != null) {
      inTrig.setKeySeqNum(apSeqNum);
    }
  if (inTrig != null){
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo *****" + inTrig.toString());
  } else{
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo is NULL*****");
  }
    // triggerCode must not be null, because equalsIgnoreCase is called on it. For CCC10 the page
    // id also becomes the application number.
    if (triggerCode.equalsIgnoreCase("CCC10")) {
      inTrig.setAppNum(pageId);
    }
    // Only INTriggerException is caught and logged here, and other exceptions pass through
    // unlogged. The cargo and the program lookup are already built before the mode check, so they
    // run even for an "SA" case.
    try {
      //initialize the caseMode...
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
  logger.log("DEFAULT", 7, "***** Before calling sendInTrigger()>>> *****");
        sendInTrigger(inTrig);
  logger.log("DEFAULT", 7, "***** After calling sendInTrigger() in DcCommonBO>>> *****");
      } 
    } catch (INTriggerException e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendApTrigger in DcCommonBO" + e.getMessage());
      throw e;
    }
  }
  
 
  /**
   * Method : sendAbsentParentTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode, DcChildrenLinkCargo childrenLinkCargo, boolean runTrigger, String user)
   * 
   * Sends the child support referral record for the child link, then sends an absent parent
   * trigger for the case keyed by the referral sequence number.
   * For CCC10 the page id is also set as the application number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendAbsentParentTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode, DcChildrenLinkCargo childrenLinkCargo, boolean runTrigger, String user) throws Exception
  {
    logger.log("DEFAULT", 7, "***** Entering sendApTrigger() *****");
try {
  String caseMode = getCaseMode(0, caseNum);
  if (caseMode != null && !caseMode.equals("SA")) {
    DcAbsentParentBO absentParentBO = new DcAbsentParentBO();
    //send the child support referral record
    InChildSupportReferralCargo childSuppRefCargo = absentParentBO.sendInChildSuppRefTrigger(childrenLinkCargo);
    
    
    InTriggerTableCargo inTrig = initialize(caseNum, triggerCode, 0, pageId);
    //Need to get the programs of the case
    Map programMap = getCasePrograms(caseNum);
    if (programMap != null){
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap *****" + programMap.toString());
    } else{
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap is NULL*****");
    }
    inTrig = populatePrograms(inTrig, programMap);
    //setting the key field
    if (inTrig != null) {
      // The key is the referral sequence number, not apSeqNum.
      inTrig.setKeySeqNum(childSuppRefCargo.getReferralSeqNum());      
    }
    if (inTrig != null){
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo *****" + inTrig.toString());
    } else{
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo is NULL*****");
    }
    if (triggerCode.equalsIgnoreCase("CCC10")) {
      inTrig.setAppNum(pageId);
    }

      logger.log("DEFAULT", 7, "***** Before calling sendInTrigger()>>> *****");
        sendInTrigger(inTrig);
      logger.log("DEFAULT", 7, "***** After calling sendInTrigger() in DcCommonBO>>> *****");
  } 
}catch (INTriggerException e) {
  if (isLoggingAvailable())
    logger.log("DEFAULT", 7, "Exception occured in sendApTrigger in DcCommonBO" + e.getMessage());
    throw e;
}

  }
  /**
   * Method : sendEmpTrigger(long caseNum, String pageId, String triggerCd)
   * 
   * Sends a case trigger unless the case is in SA mode.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendEmpTrigger(long caseNum, String pageId, String triggerCd) throws Exception {
    String caseMode = getCaseMode(0, caseNum);
    if (caseMode != null && !caseMode.equals("SA")) {
      sendCaseTrigger(caseNum, pageId, triggerCd);
    }    
  }
  
  /**
   * Method : sendTPRClientTrigger(long seqNum, long indvId, String pageId, String triggerCd)
   * 
   * Sets the seq number in Trigger Table
   * 
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTPRClientTrigger(long seqNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      // The mode is looked up by individual id, with case number 0. The trigger's case number also
      // comes from the individual through getCaseNumber.
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setKeySeqNum(seqNum); 
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTPRClientTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendTPRPolicyTrigger(long caseNum, long seqNum, long indvId, String pageId, String triggerCd)
   * 
   * Sets the both case number and seq number in Trigger Table
   * 
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTPRPolicyTrigger(long caseNum, long seqNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        // The cargo is built by hand instead of through initialize. Only the trigger code,
        // individual, case, process flag 'N', create user and key are set, and no program switches
        // are set.
        InTriggerTableCargo inTrig = new InTriggerTableCargo();
        inTrig.setTriggerCd(triggerCd);
        inTrig.setIndvId(indvId);
        inTrig.setCaseNum(caseNum);        
        inTrig.setProcessFlag('N');        
        inTrig.setCreateUserId(pageId);
        //setting the key field
        inTrig.setKeySeqNum(seqNum);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTPRPolicyTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendPayeeTrigger(long caseNum, String payeeTpCd, long edgNum, long indvId, String pageId, String triggerCd)
   * 
   * Edg number is set.
   * 1) Payee type code is set
   * 2) The switch of the program of the eligibility record is set to 'Y'
   * 
   * ATE20 is sent only when the program is FS or TF.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendPayeeTrigger(long caseNum, String payeeTpCd, long edgNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
        inTrig.setPayeeTypeCd(payeeTpCd);
        inTrig.setEdgNum(edgNum);
        
        String progCd = "";
        EdEligibilityCollection edEligColl = null;
        // Uses the shared connection when one is set, the same way getCasePrograms does.
        if (conn != null) {
          edEligColl = new EdEligibilityCollection(conn);
        }
        else {
          edEligColl = new EdEligibilityCollection();
        }

        EdEligibilityCargo eligCargo = new EdEligibilityCargo();
        eligCargo.setEdgNum(edgNum);

        edEligColl.setCargo(eligCargo);
        // Only one eligibility row is requested, and only the first row's program code is used.
        edEligColl.setSelectSize(1);

        EdEligibilityCargo[] eligResultCargos = (EdEligibilityCargo[]) edEligColl.select("findByedgNo");
        // If no eligibility row exists for edgNum, progCd stays empty and no program switch is
        // set. In that case an ATE20 trigger is not sent.
        if (eligResultCargos != null && eligResultCargos.length > 0) {          
          progCd = eligResultCargos[0].getProgramCd();
        }
       
        // Codes are compared without regard to case, and at most one switch is set. Some codes map
        // to longer switch names: CD sets ProgCdc, RE sets ProgRep, and SE sets ProgSer.
        if ("FS".equalsIgnoreCase(progCd)) {
          inTrig.setProgFsSw('Y');
        }
        if ("TF".equalsIgnoreCase(progCd)) {
          inTrig.setProgTfSw('Y');
        }
        if ("MA".equalsIgnoreCase(progCd)) {
          inTrig.setProgMaSw('Y');
        }
        if ("ME".equalsIgnoreCase(progCd)) {
          inTrig.setProgMeSw('Y');
        }
        if ("MC".equalsIgnoreCase(progCd)) {
          inTrig.setProgMcSw('Y');
        }
        if ("CC".equalsIgnoreCase(progCd)) {
          inTrig.setProgCcSw('Y');
        }
        if ("CD".equalsIgnoreCase(progCd)) {
          inTrig.setProgCdcSw('Y');
        }
        if ("RE".equalsIgnoreCase(progCd)) {
          inTrig.setProgRepSw('Y');
        }
        if ("SE".equalsIgnoreCase(progCd)) {
          inTrig.setProgSerSw('Y');
        }
        if ("PS".equalsIgnoreCase(progCd)) {
          inTrig.setProgPsSw('Y');
        }
        if ("SS".equalsIgnoreCase(progCd)) {
          inTrig.setProgSsSw('Y');
        }
        if ("MO".equalsIgnoreCase(progCd)) {
          inTrig.setProgMoSw('Y');
        }
        if ("IO".equalsIgnoreCase(progCd)) {
          inTrig.setProgIoSw('Y');
        }
        if ("DS".equalsIgnoreCase(progCd)) {
          inTrig.setProgDsSw('Y');
        }
        
        //ATE20 is only sent for FS/TF...
        if ("ATE20".equalsIgnoreCase(triggerCd)) {
          if (inTrig.getProgFsSw() == 'Y' || inTrig.getProgTfSw() == 'Y') {
            sendInTrigger(inTrig);
          }
        } else {
          sendInTrigger(inTrig);
        }
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendPayeeTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendRelTrigger(long caseNum, long indvId, long refIndvId, String pageId, String triggerCd)
   * 
   * Sends a relationship trigger for the individual with the individual's programs and
   * the related individual's id.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendRelTrigger(long caseNum, long indvId, long refIndvId, String pageId, String triggerCd) throws Exception {
    try {
      if (isLoggingAvailable()){
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> *****");
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> caseNum >> *****" + caseNum);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> indvId >> *****" + indvId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> refIndvId >> *****" + refIndvId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> pageId >> *****" + pageId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> triggerCd >> *****" + triggerCd);
      }
      // The mode is checked for caseNum, but the trigger's case number comes from
      // getCaseNumber(indvId). These two can name different cases.
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        // The programs come from the individual, not from caseNum.
        inTrig = populatePrograms(inTrig, programMap);
        if (isLoggingAvailable())
        {
          if (programMap != null){
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> programMap >> *****" + programMap.toString());
          } else {
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> programMap is NULL *****");
          }
          if (inTrig != null){
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> inTrig >> *****" + inTrig.toString());
          } else{
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> inTrig is NULL *****");
          }
        }
        // refIndvId is set only when populatePrograms returned a cargo.
        if (inTrig != null)
        {
          inTrig.setRefIndvId(refIndvId);          
        }
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendRelTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  
  
  /**
   * Method : sendRetMedIdTrigger(long caseNum, long edgNum, String triggerCd, String pageId)
   * 
   * Sends a case trigger with the case programs and the edg number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendRetMedIdTrigger(long caseNum, long edgNum, String triggerCd, String pageId) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0, pageId);
        Map programMap = getCasePrograms(caseNum);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setEdgNum(edgNum);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendRetMedIdTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendMergeSeperateTrigger(long indvId, long refIndvId, String pageId, char mergeSepInd, String triggerCd)
   * 
   * Sends a merge/separate trigger for the individual with the merge/separate indicator and
   * the related individual's id. The case mode is not checked.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendMergeSeperateTrigger(long indvId, long refIndvId, String pageId, char mergeSepInd, String triggerCd) throws Exception {
    try {
        // No case mode check is made here. The trigger is sent whatever the mode is.
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setMergeSeparateInd(mergeSepInd);
        inTrig.setRefIndvId(refIndvId);
        sendInTrigger(inTrig);
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendMergeSeperateTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  
  /**
   * Method : sendTriggerMDI10(long indvId, String pageId, String triggerCd, long claimId)
   * 
   * Sends a trigger for the individual keyed by the claim id.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTriggerMDI10(long indvId, String pageId, String triggerCd, long claimId) throws Exception {
    try {
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);        
        // The claim id is carried in the key sequence number field.
        inTrig.setKeySeqNum(claimId);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTriggerMDI10 in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendMCTrigger(long indvId, String pageId, String triggerCd, char mcProgCd, Timestamp mcBeginDt)
   * 
   * Sends a managed care trigger for the individual with the referral indicator and begin date.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendMCTrigger(long indvId, String pageId, String triggerCd, char mcProgCd, Timestamp mcBeginDt) throws Exception {
    try {
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        // The managed care program code goes into the referral indicator, and the begin date goes
        // into the payment begin date.
        inTrig.setReferralInd(mcProgCd);
        inTrig.setPaymentBegDt(mcBeginDt);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendMCTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : getCasePrograms(long caseNum)
   * 
   * Returns the program codes of a case as the keys of a map
   * 
   * 
   * @return Map
   * @throws Exception
   */
  public static Map getCasePrograms(long caseNum) throws Exception {
    // If the case has no programs, an empty map is returned, never null.
    HashMap returnMap = new HashMap();
    DcCaseProgramCollection caseColl = null;
    if (conn != null) {
      caseColl = new DcCaseProgramCollection(conn);
    }
    else {
      caseColl = new DcCaseProgramCollection();
    }

    DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
    caseCargo.setCaseNum(caseNum);

    caseColl.setCargo(caseCargo);
  try
  {      
    DcCaseProgramCargo[] cargoArray = (DcCaseProgramCargo[])caseColl.select("findByCaseNumber");
    if (isLoggingAvailable()) {
      // A null result from select throws here. That exception is logged and rethrown like any
      // other failure.
      logger.log("DEFAULT", 7, "Size of program array = " + cargoArray.length);
    }
    if (cargoArray.length > 0) {  
      int cargoArrayLength = cargoArray.length;
      for (int i=0; i < cargoArrayLength; i++) {
        // Only the keys matter, and every value is a single space. Duplicate program codes end up
        // as one key. For example, rows FS, MA and FS give the keys FS and MA.
        returnMap.put(cargoArray[i].getProgCd(), " ");
      }
    }
  } catch (Exception e) {
    if (isLoggingAvailable())
      logger.log("DEFAULT", 7, "Exception occured in getCasePrograms in DcCommonBO" + e.getMessage());        
      throw e;
  }
    return returnMap;
  }

}
