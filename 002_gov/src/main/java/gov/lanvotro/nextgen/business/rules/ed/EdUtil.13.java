package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.business.rules.ma.MAEligibilityManager;
import gov.lanvotro.nextgen.business.rules.sv.CdcDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.DSSDataHandler;
import gov.lanvotro.nextgen.business.rules.sv.DSSManager;
import gov.lanvotro.nextgen.business.rules.sv.SERManager;
import gov.lanvotro.nextgen.business.rules.sv.SerDataHandler;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.BvDeletePendingClaims;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentReturnVO;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Case-level eligibility driver. performEDBCNRFV writes the StTime and eligDetailPrevCD fields, so
 * concurrent calls on one instance share and overwrite them.
 */
public class EdUtil implements IEdUtil {
  /**
   * Start mark shared by all the timers in performEDBCNRFV. Each timed step resets it before
   * measuring.
   */
  long StTime;

  private static String MU_RUN_MODE = "runMode";

  private static String CASE_NUM = "CASE_NUM";

  /**
   * The latest CD output found before the record being processed. As a field it keeps its value
   * between records and between calls on this instance.
   */
  private EligDetail eligDetailPrevCD = null;

  /**
   * Logged as a column of the timing record. performEDBCNRFV never changes it.
   */
  private int numberOfMonths = 0;

  /**
   * Runs EDG, RM or EDBC processing for the case in the request and then MA eligibility.
   */
  @Override
  public boolean performEDBCNRFV(Map aMapRequest)
  throws ApplicationException, FrameworkException, SQLException {

    EligDetail[] arrEligDetailInput = null;
    EligDetail[] arrEligDetailOutput = null;
    ArrayList alEligDetailVoidedForMM = new ArrayList();
    DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    String aSReqModSw = (String) aMapRequest.get("moduleSwitch");
    // CASE_NUM must be a Long. A missing value throws on unboxing before anything else runs.
    long aLCaseNum = ( (Long) aMapRequest.get(CASE_NUM)).longValue();
    String aSUserId = (String) aMapRequest.get("USER_ID");
    // conn may be null. The override collections are then built with their no-argument
    // constructors.
    Connection conn = (Connection) aMapRequest.get("CONNECTION");

    boolean bFSOverrideAndTanf = true;
    boolean bMMPandPrecord = false;

    NFManager nfManagerObj = new NFManager();
    ResourceManager resManagerObj = new ResourceManager();
    FinManager finManagerObj = new FinManager(conn);
    EdDcUtil edDcUtil = new EdDcUtil();

    User userInfo = (User) aMapRequest.get("USERINFO");

    ArrayList alEligDetailForPFPSanction = null;

    Map hEdgDetails = new HashMap();

    String stLogCategory = "edbc";
    StringBuffer sbLogMessage = new StringBuffer();

    long EndTime = 0;
    long StTimeEP = 0;
    long EDBCStTime = 0;
    float TotFinTime = 0;
    float TotNFTime = 0;
    float TotResTime = 0;
    float TotVCLTime = 0;
    float TotRMTime = 0;
    float ReadEligTime = 0;
    float WriteEligTime = 0;
    float COTime = 0;
    float ALTime = 0;
    float DiffTime = 0;
    float totalSERTime = 0;
    float totalCDCTime = 0;
    float totalDSSTime = 0;
    long NumOfRec = 0;
    float ReadDCDataTime = 0;

    double grossFSSupplementAmt = 0;
    double grossTFSupplementAmt = 0;

    String sessID = (String) aMapRequest.get("sessionId");
    String currentEdgRunCount = "0";
    String methodName = null;

    EDBCStTime = System.currentTimeMillis();
    if (sbLogMessage.length()>0) {
      sbLogMessage.delete(0,sbLogMessage.length());
    }
    sbLogMessage.append("---------------------------- Begin Case Num: ' ");
    sbLogMessage.append(aLCaseNum);
    sbLogMessage.append(" ' -------------------------------");
    log(stLogCategory,7, sbLogMessage.toString());

    boolean isOnlineEbdcProcess = false;
    boolean isAuthorizedRecSpecialist = false;
    boolean isDCHBusinessFunctionsUser = false;

    // A batch name starting with MU-OED marks an online EDBC run. The flags set here drive the
    // online checks, the end-process parameters and the BV online switches.
    if (aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU-OED")) {
      aMapRequest.put("CASE_RUN_MODE", "ONLINE");
      isOnlineEbdcProcess = true;

      // The specialist flag is honored only for these online runs and stays false everywhere else.
      if(aMapRequest.get("isAuthorizedRecSpecialist") != null && ((Boolean)aMapRequest.get("isAuthorizedRecSpecialist")).booleanValue())
        isAuthorizedRecSpecialist = true;

      aMapRequest.put("ONLINEBATCHREQ", "Y");
    }

    // SP001 and SP004 should not validate budget.
    String sSPTriggerCodes = (String) aMapRequest.get("TRIGGER_CODES");
    boolean bSP001SP004Exists = false;
    // indexOf > -1 matches either code anywhere in the string, including at the start.
    if (sSPTriggerCodes != null &&
                (sSPTriggerCodes.indexOf("SP001") > -1 || sSPTriggerCodes.indexOf("SP004") > -1 ) )
        bSP001SP004Exists = true;


    aMapRequest.put("ONLINEBATCHREQUIRED", isOnlineEbdcProcess);
    String reqModSw = aSReqModSw;

    // Both MA flags start as false so that the Boolean unboxing below, and in the MA step at the
    // end, never meets null.
    aMapRequest.put("MA_PRESENT", false);
    aMapRequest.put("MA_PRESENT_ONLY", false);

         if (aMapRequest.get("CASE_NUM") != null) {
                EgDataReader egDataReader=new EgDataReader();
                DcCaseProgramCargo[] dcCaseProgramCargo=egDataReader.getDcCaseProgramCargo((Long)aMapRequest.get("CASE_NUM"));
                if(dcCaseProgramCargo!=null)
                {
                    // otherPrograms stays false when the array is empty or every code is MA or
                    // null. An empty program list therefore sets MA_PRESENT_ONLY without setting
                    // MA_PRESENT.
                    boolean otherPrograms=false;
                    for(DcCaseProgramCargo dcCaseProgramCargoObj:dcCaseProgramCargo){

                        if(dcCaseProgramCargoObj.getProgCd()!=null&&"MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd()))
                        {
                            aMapRequest.put("MA_PRESENT", true);
                        }else if(dcCaseProgramCargoObj.getProgCd()!=null&&!"MA".equalsIgnoreCase(dcCaseProgramCargoObj.getProgCd())){
                            otherPrograms=true;
                        }
                    }
                    if(!otherPrograms){
                         aMapRequest.put("MA_PRESENT_ONLY", true);
                    }
                }
        }

    // Only a Character[] value is examined. Any other type stored under EDG_PGM_CODE is left
    // untouched.
    if (aMapRequest!=null&&aMapRequest.get("EDG_PGM_CODE") != null&& aMapRequest.get("EDG_PGM_CODE") instanceof Character[]) {
        Character[] pgmCodes = (Character[]) aMapRequest.get("EDG_PGM_CODE");
        // Arrays.asList gives a fixed-size list whose iterator cannot remove, so the codes are
        // copied into a LinkedList before the 'M' entries are dropped. For example, F, M, T
        // becomes F, T with MA_PRESENT true. A lone M leaves an empty array and sets
        // MA_PRESENT_ONLY. Each element is unboxed for the comparison, so a null element throws.
        List<Character> programList = new LinkedList(Arrays.asList(pgmCodes));
        Iterator<Character> programIter = programList.iterator();
        while (programIter.hasNext()) {
        	Character prgmCh = programIter.next();
                if(prgmCh=='M' || prgmCh=='m'){
                    aMapRequest.put("MA_PRESENT", true);
                    programIter.remove();
                }
        }
        // This can set MA_PRESENT_ONLY even when the case-program lookup found other programs.
        // Nothing here sets it back to false.
        if(programList.size()==0){
            aMapRequest.put("MA_PRESENT_ONLY", true);
        }
        aMapRequest.put("EDG_PGM_CODE", programList.toArray(new Character[0]));
    }

    boolean onlyMAProgram = (Boolean) aMapRequest.get("MA_PRESENT_ONLY");
    boolean skipFSTF = false;

    if(aMapRequest.get("SKIP_SNAP_TANF")!= null)
    skipFSTF = ((Boolean)aMapRequest.get("SKIP_SNAP_TANF")).booleanValue();

    boolean skipFSTF_EDBC_RUN = false;
    if(aMapRequest.get("skipFSTF_EDBC_RUN")!= null)
    	skipFSTF_EDBC_RUN = ((Boolean)aMapRequest.get("skipFSTF_EDBC_RUN")).booleanValue();

    // MA only cases should not enter the other programs.
    if (!onlyMAProgram && !skipFSTF && !skipFSTF_EDBC_RUN) {

      // The EDG and RM branches return from inside this block, so neither reaches the MA
      // eligibility step at the end of the method. moduleSwitch must be non-null, or equals
      // throws.
      if (aSReqModSw.equals("EDG")) {

        IEgManager iEgMan = EgDriverFactory.getEDGDriver();
        try//execute batch service
        {
          iEgMan.execute(aMapRequest);


          // put with null keeps the key in the map with a null value.
          aMapRequest.put("totalTimeTakenForRules", null);

          currentEdgRunCount =(String) aMapRequest.get("RUN_EDG_MONTHS");
          methodName = "performEDBCNRFV_Edg("+currentEdgRunCount+")";

        } catch (GenericValidationException tve) {
          // Validation errors pass through unchanged. EDBC and data errors are wrapped with their
          // error profile, and others with their message.
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
          throw tve;
        } catch (EDBCException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());
        }

        return true;
      } else if (aSReqModSw.equals("RM")) {

        return performRM(aMapRequest);
      } else

      {

        if (aMapRequest.get("isDCHBusinessFunctionsUser") != null)
          isDCHBusinessFunctionsUser = ((Boolean) aMapRequest.get("isDCHBusinessFunctionsUser")).booleanValue();

        String manualCascade = (String) aMapRequest.get("manualCascade");
        // Full processing runs unless this is an online batch request (ONLINEBATCHREQ Y, set
        // earlier for MU-OED runs), online batch is enabled, and no manual cascade was requested.
        if (aMapRequest.get("ONLINEBATCHREQ") == null || !((String) aMapRequest.get("ONLINEBATCHREQ")).equalsIgnoreCase("Y") ||
            manualCascade != null || aMapRequest.get("ENABLE_ONLINE_BATCH") == null || !((String) aMapRequest.get("ENABLE_ONLINE_BATCH")).equalsIgnoreCase("Y")) {

        try {

          StTime = System.currentTimeMillis();
          EgDataHandler egDataHandler = new EgDataHandler();
          egDataHandler.setModuleSw(aSReqModSw);
          egDataHandler.setFSOverrideSw( (String) aMapRequest.get("FS_OVERRIDES"));

          // A pending hearing override sets overrideExists in the end-process map, creating the
          // map when the handler has none yet.
          HeRestoreBenefitsCargo[] heRestoreBenefitsCargo = egDataHandler.getPendingHearingOverrides();

          if (heRestoreBenefitsCargo != null && heRestoreBenefitsCargo.length > 0) {
            if (egDataHandler.getHmParamForEndProcess() != null) {
              egDataHandler.getHmParamForEndProcess().put("overrideExists", "Y");
            } else {

              Map tempHM = new HashMap();
              tempHM.put("overrideExists", "Y");
              egDataHandler.setHmParamForEndProcess(tempHM);
            }
          }

          egDataHandler.loadEligDetail(aLCaseNum, conn);
          arrEligDetailInput = egDataHandler.getEligDetail();
          egDataHandler.setEdDcUtil(edDcUtil);
          EndTime = System.currentTimeMillis();
          ReadEligTime = ( (float) (EndTime - StTime)) / 1000;

          Object obj = aMapRequest.get("caseModeCd");
          String sMode = "";
          if (obj != null) {
            sMode = (String) obj;

          }

          // Returning here also skips the MA step at the end. REQUEST_EDG_REPROCESS_SW false tells
          // the caller that no EDG rerun is needed.
          if (aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU") && arrEligDetailInput == null) {
            aMapRequest.put("REQUEST_EDG_REPROCESS_SW", new Boolean(false));
            return true;
          }


          String runMode = null;
          // MU-OED batches count as online, so only other MU batches run in BATCH mode.
          if (!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && ((String)aMapRequest.get("BATCH")).startsWith("MU")) {

            runMode = "BATCH";
          }
          else {
            runMode = "ONLINE";
          }
          egDataHandler.setMode(runMode);


          // Outside MU batches, a null or empty eligibility list ends quietly only in PM case
          // mode. Otherwise it raises 777.
          if (arrEligDetailInput == null || arrEligDetailInput[0].getEdEligibilityCargo().length == 0) {
            if (sMode.equalsIgnoreCase("PM")) {
              aMapRequest.put("REQUEST_EDG_REPROCESS_SW", new Boolean(false));
              return true;
            } else {
              ArrayList alError = new ArrayList();
              ArrayList alPlaces = new ArrayList();
              alError.add("777");
              throw new GenericValidationException(alError, alPlaces);
            }

          }

          //check military pay
          if(aMapRequest.get("fristTimeThrow")==null &&aMapRequest.get("miltrIncome")==null){
            // The check runs at most once per request map. After a warning, miltrIncome is set and
            // the method returns true, so a resubmission with the same map goes past it. It is
            // also skipped when fristTimeThrow is present.
            boolean warningMessage=false;
            warningMessage=militaryCheck(conn,aLCaseNum,egDataHandler);
            if(warningMessage){
                aMapRequest.put("miltrIncome", "TRUE");
                return true;
            }

          }


          Timestamp tsMaxEDM = null;
          Timestamp tsMinEDM = null;
          Long[] arrEdgNums = null;
          Long lEdgNum = null;

          Map hmEdgTraceId = new HashMap();
          int iLengthInput = egDataHandler.getEligDetail()[0].getEdEligibilityCargo().length;
          for (int i = 0; i < iLengthInput; i++) {
            // Key and value are the same trace ID, so the map works as a set of non-pending trace
            // IDs for setEdgTraceIdForOverrides.
            if(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getCurrentEligInd() != 'P') { // process all but pending.
              hmEdgTraceId.put(new Long(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgTraceId()), new Long(egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].getEdgTraceId()));
            }
            lEdgNum = new Long(egDataHandler.getEligDetail()[0].
                              getEdEligibilityCargo()[i].getEdgNum());

            // hEdgDetails keeps the latest payment begin date seen for each EDG number. For
            // example, records for EDG 7 beginning in months 1, 3 and 2 leave month 3. Repeated
            // EDG numbers need non-null begin dates for the after() comparison. Pending records
            // are counted here, although they are left out of the trace ID map.
            if (!hEdgDetails.containsKey(lEdgNum)) {
              hEdgDetails.put(lEdgNum,
                              egDataHandler.getEligDetail()[0].
                              getEdEligibilityCargo()[i].getPaymentBegDt());
            }
            else {
              if (egDataHandler.getEligDetail()[0].getEdEligibilityCargo()[i].
                  getPaymentBegDt().after( (Timestamp) hEdgDetails.get(lEdgNum))) {
                hEdgDetails.put(lEdgNum,
                                egDataHandler.getEligDetail()[0].
                                getEdEligibilityCargo()[i].getPaymentBegDt());
              }
            }
          } // end of for (int i = 0; i < iLengthInput; i++)
          egDataHandler.setEdgTraceIdForOverrides(hmEdgTraceId);

          tsMaxEDM = detMaxEDM(arrEligDetailInput);
          tsMinEDM = detMinEDM(arrEligDetailInput);
          aMapRequest.put("MAX_DATE", tsMaxEDM);
          aMapRequest.put("MIN_DATE", tsMinEDM);
          detMimMaxEDMForDisplay(egDataHandler, aMapRequest);
          arrEdgNums = detEdgNums(arrEligDetailInput);
          NFDataHandler nfDataHandler = null;
          ResourceDataHandler resDataHandler = null;
          FinDataHandler finDataHandler = null;
          SerDataHandler serDataHandler = null;
          CdcDataHandler cdcDataHandler = null;
          DSSDataHandler dssDataHandler = null;

          EdEligibilityCargo[] arrEdEligibilityCargo = null;
          arrEdEligibilityCargo = arrEligDetailInput[0].getEdEligibilityCargo();
          int iLength = 0;

          // The SER sort is applied to the CDC-sorted array, so it decides the final order the
          // loop uses. The first record gets first-month handling, and the SE block fires only at
          // the last index.
          arrEdEligibilityCargo = getCDCSortedEdEligibilityCargo(arrEdEligibilityCargo);

          arrEdEligibilityCargo = getSERSortedEdEligibilityCargo(arrEdEligibilityCargo);

          iLength = arrEdEligibilityCargo.length;
          // One output slot per sorted record. Output index i always pairs with
          // arrEdEligibilityCargo index i.
          arrEligDetailOutput = new EligDetail[iLength];

          DcCaseProgramCargo dcCaseProgramCargo = null;
          DcCaseProfileCargo dcCaseProfileCargo = null;
          if (egDataHandler.getDcCaseProfileCargo() != null && egDataHandler.getDcCaseProfileCargo().length > 0) {
            dcCaseProfileCargo = egDataHandler.getDcCaseProfileCargo()[0];
          }
          // Outside FS override runs, a needed EDG rerun raises 777. In PM case mode
          // providerPaymentException is called instead.
          if (egDataHandler.getFSOverrideSw() == null || !egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {

            boolean bEdgHasToBeRun = detEdgHasToBeRun(arrEligDetailInput[0].getEdEligibilityCargo(), aSReqModSw);
            if (bEdgHasToBeRun) {
              if (!sMode.equalsIgnoreCase("PM")) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("777");
                throw new GenericValidationException(alError, alPlaces);
              }
              else {
                providerPaymentException();
              }

            }

          }

          StTimeEP = System.currentTimeMillis();
          boolean bFinanceSw = false;
          nfDataHandler = new NFDataHandler();

          // The finance switch is on only when the case profile exists and IncExpTestedSw is not
          // 'N'. Both branches make the same call and differ only in that switch.
          if(dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
            bFinanceSw = true;
            nfDataHandler.setIndivNonFinInfo(nfDataHandler.getNFDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), conn,
                                                                       bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }
          else {

            nfDataHandler.setIndivNonFinInfo(nfDataHandler.getNFDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), conn,
                                                                       bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }
          EndTime = System.currentTimeMillis();
          ReadDCDataTime = ( (float) (EndTime - StTimeEP)) / 1000;

          if (runMode != null && runMode.equals("ONLINE")) {
            // DCH business function users skip cash program validation. The address check applies
            // to every online run.
            if(!isDCHBusinessFunctionsUser) {
              validateCashProgram(arrEdEligibilityCargo, arrEligDetailInput[0].getEdIndvEligibilityCargo(), nfDataHandler.getIndivNonFinInfo().getDcIndvEmpServExemptionCargo(), nfDataHandler.getIndivNonFinInfo().getDcDisabilityCargo());
            }
            if (!isValidCaseAddressExists(aLCaseNum, tsMinEDM, tsMaxEDM, conn)) {
              ArrayList alError = new ArrayList();
              ArrayList alPlaces = new ArrayList();
              // getMonth is zero-based and getYear counts from 1900, hence the + 1 and + 1900. The
              // parameter is "|begin|end" in M/D/YYYY form with no zero padding.
              String alPlaces1 = ( (tsMinEDM.getMonth() + 1) + "/" + (tsMinEDM.getDate()) + "/" + (tsMinEDM.getYear() + 1900));
              String alPlaces2 = ( (tsMaxEDM.getMonth() + 1) + "/" + (tsMaxEDM.getDate()) + "/" + (tsMaxEDM.getYear() + 1900));
              alPlaces.add("|" + alPlaces1 + "|" + alPlaces2);
              alError.add("21785");
              throw new GenericValidationException(alError, alPlaces);
            }
          }
          if (aSReqModSw.equals("EDBC")) {
            resDataHandler = new ResourceDataHandler();
            finDataHandler = new FinDataHandler();
            serDataHandler = new SerDataHandler();
            cdcDataHandler = new CdcDataHandler();
            dssDataHandler = new DSSDataHandler();

            boolean bResourceSw = false;

            StTime = System.currentTimeMillis();
            if (dcCaseProfileCargo != null) {
              bResourceSw = true;
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM,
                  egDataHandler.getPreStrikeMinEDM(), nfDataHandler, conn, bResourceSw, egDataHandler));
            } else
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), nfDataHandler, conn, bResourceSw, egDataHandler));
            // Reset, because the NF step may already have set it.
            bFinanceSw = false;
            if (dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
              bFinanceSw = true;
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, nfDataHandler, resDataHandler, conn, bFinanceSw,
                                                                         egDataHandler));
            }
            else {
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, nfDataHandler, resDataHandler, conn, bFinanceSw,
                                                                         egDataHandler));
            }
            EndTime = System.currentTimeMillis();
            // Added to the NF read time, so ReadDCDataTime covers both reads.
            ReadDCDataTime += ( (float) (EndTime - StTime)) / 1000;

            // VCL due-date voiding is skipped in CV run mode and when every program is in CV mode.
            if(aMapRequest.get(MU_RUN_MODE) == null ||
                (!((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") &&
                    !allPgmsInCvMode(egDataHandler))) {
              checkVCLDueDtMakeVoid(egDataHandler);
              checkVCLDueDtMakeVoidPgmBased(egDataHandler);
            }

            arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
            int iDcCaseProgramLength = 0;
            if (arrDcCaseProgramCargo != null) {
              iDcCaseProgramLength = arrDcCaseProgramCargo.length;
            }

            // When several FS rows exist, the last one wins. With none, dcCaseProgramCargo stays
            // null for end processing.
            for (int j = 0; j < iDcCaseProgramLength; j++) {

              if (arrDcCaseProgramCargo[j].getProgCd().equals("FS")) {
                dcCaseProgramCargo = arrDcCaseProgramCargo[j];
              }
            }

          } else if (aSReqModSw.equals("RSC")) {
            boolean bResourceSw = false;
            resDataHandler = new ResourceDataHandler();
            if (dcCaseProfileCargo != null) {
              bResourceSw = true;
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM,
                  egDataHandler.getPreStrikeMinEDM(), null, conn, bResourceSw, egDataHandler));
            } else
              resDataHandler.setIndivResInfo(resDataHandler.getResourceDetail(aLCaseNum,
                  tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(), null, conn, bResourceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }

          else if (aSReqModSw.equals("FIN")) {

            finDataHandler = new FinDataHandler();
            bFinanceSw = false;
            if (dcCaseProfileCargo != null && dcCaseProfileCargo.getIncExpTestedSw() != 'N') {
              bFinanceSw = true;

              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, null, null, conn, bFinanceSw, egDataHandler));

            } else
              finDataHandler.setIndivFinInfo(finDataHandler.getFinDetail(aLCaseNum, tsMaxEDM, tsMinEDM, egDataHandler.getPreStrikeMinEDM(),
                                                                         arrEdgNums, null, null, conn, bFinanceSw, egDataHandler));
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());
          }

          else if (aSReqModSw.equals("RM")) {
            if ( ( (String) aMapRequest.get("CASE_RUN_MODE")).equals("ONLINE")) {
              egDataHandler.loadEligDetailForRM(aLCaseNum, conn);
            }
            edDcUtil.setIndivNonFinInfo(nfDataHandler.getIndivNonFinInfo());

          }

          String sCurrMthProc = null;
          Map hmWaiverTpCodes = populateWaiverHMTPCodes();

          NumOfRec = iLength;
          if (sbLogMessage.length()>0) {
            sbLogMessage.delete(0,sbLogMessage.length());
          }
          sbLogMessage.append("Total Number of 'T'- Records: ");
          sbLogMessage.append(NumOfRec);
          log(stLogCategory,6, sbLogMessage.toString());

          EligDetail eligDetailPrevMth = null;
          Map hmParams = null;
          EligDetail edgMMCopiedEligDetail = null;
          String sPrevEDM = null;

          // Delete pending claims in BV
          try {
            BvDeletePendingClaims  bvDeletePendingClaims = new BvDeletePendingClaims(conn);
            String edgDecider = (String)aMapRequest.get("EdgDecider");
            // With EdgDecider P, only TF, FS and CD records have pending claims deleted, passed as
            // two parallel arrays. Example: TF EDG 10, MA EDG 11 and FS EDG 12 give EDG numbers 10
            // and 12 with their two begin dates. No call is made when none match.
            if("P".equals(edgDecider)){
                  int length = 0 ;
                  long edgNumArr [] ;
		  Timestamp arrPayBegDate[] ;
		  ArrayList edgList = new ArrayList();
                  ArrayList begDtlist = new ArrayList();
                  if (arrEdEligibilityCargo != null) {
                    length = arrEdEligibilityCargo.length;
                  }
                   for (int len = 0; len < length; len++) {
                        if("TF".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())||
                            "FS".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())||
                            "CD".equalsIgnoreCase(arrEdEligibilityCargo[len].getProgramCd())){
                                 edgList.add(new Long(arrEdEligibilityCargo[len].getEdgNum()));
				 begDtlist.add(arrEdEligibilityCargo[len].getPaymentBegDt());
                         }
                    }
                    edgNumArr = new long[edgList.size()];
		    arrPayBegDate = new Timestamp[begDtlist.size()];
                    for (int i = 0;i<edgList.size();i++){
                       edgNumArr[i] = ((Long)edgList.get(i)).longValue();
		       arrPayBegDate[i] = (Timestamp)begDtlist.get(i);
                     }
                    if(edgNumArr.length > 0){
			  bvDeletePendingClaims.deleteSelectivePendingClaims(aLCaseNum,edgNumArr,arrPayBegDate);
                    }
            } else {
                // Otherwise pending claims are deleted for every EDG number, passing only the
                // first record's trace ID.
                long[] arrEdgNum = EdDriverHelper.getEdgNumArray(arrEdEligibilityCargo);
                long[] arrEdgTraceId =EdDriverHelper.getEdgTraceIdArray(arrEdEligibilityCargo);
                bvDeletePendingClaims.deletePendingClaims(aLCaseNum,arrEdgNum,arrEdgTraceId[0]);
            }
          } catch(GenericValidationException tve) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
            throw tve;
          }catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7,e);
            // Non-validation errors become EDBCException code 3, which the outer catch rewraps as
            // FrameworkException.
            throw new EDBCException(3,"EdUtil","performEDBCNRFV","Error while deleting pending claims in BV " + e.getMessage());
          }


          // overrideFields is shared across records. It is refilled when a record has override
          // details and cleared whenever it has none.
          Map overrideFields = new HashMap();
          EdEdgOverrideDetailsCollection edgOverrideDetailsCollection;
          if (conn != null) {
            edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection(conn);
          } else {
            edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
          }
          for (int i = 0; i < iLength; i++) {
            bMMPandPrecord = false;

            EdEdgOverrideCargo edgOverrideCargo = new EdEdgOverrideCargo();
            edgOverrideCargo.setCaseNum(arrEdEligibilityCargo[i].getCaseNum());
            edgOverrideCargo.setEdgNum(arrEdEligibilityCargo[i].getEdgNum());

            edgOverrideCargo.setBeginDt(arrEdEligibilityCargo[i].getPaymentBegDt());
            edgOverrideCargo.setEndDt(arrEdEligibilityCargo[i].getPaymentEndDt());
            EdEdgOverrideCollection edgOverrideCollection = new EdEdgOverrideCollection();

            if (conn != null) {
              edgOverrideCollection = new EdEdgOverrideCollection(conn);
            } else {
              edgOverrideCollection = new EdEdgOverrideCollection();
            }
            edgOverrideCollection.setCargo(edgOverrideCargo);
            // Only the first matching override is used to fetch details.
            EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[]) edgOverrideCollection.select(
                "findByCaseNumEdgNumDates");

            if (edgOverrideCargos != null
                && edgOverrideCargos.length > 0) {

              // Retrieve override details
              EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
              edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
              edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
              edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());

              edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
              EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.
                  select("findByCaseNumEdgNumOvrdId");
              if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
                // The collection is cleared before the new results are set, so details from the
                // previous record are not mixed in.
                edgOverrideDetailsCollection.clear();
                edgOverrideDetailsCollection.setResults(edgOverrideDetailsCargos);

                overrideFields = populateOverrideFields(overrideFields, edgOverrideDetailsCollection);
              } else {
                edgOverrideDetailsCollection.clear();
                overrideFields.clear();

              }

            } //End of if (edgOverrideCargos != null && edgOverrideCargos.length > 0)
            else {
              edgOverrideDetailsCollection.clear();
              overrideFields.clear();
            }

            // Perform waiver adjustments when the month being processed changes.
            if ( (sCurrMthProc != null) && (null != arrEdEligibilityCargo[i]) && (null != arrEdEligibilityCargo[i].getPaymentBegDt())
                && (! sCurrMthProc.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {
              performWaiverAdjustments(sCurrMthProc, arrEligDetailInput, arrEligDetailOutput, dcCaseProgramCargo, egDataHandler, nfDataHandler, hmWaiverTpCodes, aSReqModSw, aSUserId, conn);
              sCurrMthProc = null;
            } // end of performing waiver adjustments

            // A CD record with a payment end date is processed as of that end date. All other
            // records are processed as of the payment begin date.
            detRequestDtForProgCd(egDataHandler, arrEdEligibilityCargo[i].getProgramCd());

            if(arrEdEligibilityCargo[i].getProgramCd().equals("CD") && arrEdEligibilityCargo[i].getPaymentEndDt() != null)
              egDataHandler.setEDMToBeProcessed(arrEdEligibilityCargo[i].getPaymentEndDt());
            else
              egDataHandler.setEDMToBeProcessed(arrEdEligibilityCargo[i].getPaymentBegDt());

            if (arrEdEligibilityCargo[i].getProgramCd().equals("FS")) {
              egDataHandler.setApplicationDateFS(arrEdEligibilityCargo[i].getApplicationDt());

            }
            if (i == 0) {
              egDataHandler.setFirstEDM(true);
              egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "NF");
              // The filtered detail fills the output slot before any rules run. Later steps can
              // then read arrEligDetailOutput[i] even when isNFRequired returns false.
              arrEligDetailOutput[i] = egDataHandler.getEligDetailFiltered();
            } else {
              egDataHandler.setFirstEDM(false);
              eligDetailPrevMth = null;

              eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
              egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], eligDetailPrevMth, false, "NF");
              arrEligDetailOutput[i] = egDataHandler.getEligDetailFiltered();
            }

            egDataHandler.setIndvIdDataRetrivalDtHMap();

            if ((sPrevEDM == null)
                || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {

              edDcUtil.filterEdDcInfoForNonFin(egDataHandler, arrEdEligibilityCargo[i].getProgramCd());
            }

            if (aSReqModSw.equals("EDBC")) {

              Boolean houseHoldFailedECENonFin =
                  (Boolean) aMapRequest.get("HouseHoldFailedECE");

              if (houseHoldFailedECENonFin != null) {
                ((NFDataHandler) nfDataHandler).setHouseHoldFailedECENonFin(houseHoldFailedECENonFin.booleanValue());

              }
              // The flag is removed after the first EDBC record reads it, so HouseHoldFailedECE
              // applies to one record per request.
              aMapRequest.remove("HouseHoldFailedECE");


             // pfp and mm
             if (arrEdEligibilityCargo[i].getCreatorInd() != ' ' &&
                  arrEdEligibilityCargo[i].getCreatorInd() == 'P' &&
                  arrEdEligibilityCargo[i].getCurrentEligInd() == 'P') {

              // A record whose creator and current indicators are both 'P' skips the NF, resource,
              // financial, SE and EA steps. It is refiltered in MM mode and handled later by the
              // MM-TN or MM block when one applies. The MM flag is switched off right after so
              // that filtering for other records runs normally.
              egDataHandler.setForMMProcessFlag(true);
              arrEligDetailOutput[i] =  egDataHandler.detEligDetailFiltered(
                      arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, null);
              egDataHandler.setForMMProcessFlag(false);
              bMMPandPrecord = true;

             } else {


              if (i != 0) {
                detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[i].getProgramCd(), false, true);
                StTime = System.currentTimeMillis();
                if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                 }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotNFTime = TotNFTime + DiffTime;

              } else {
                detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[i].getProgramCd(), false, true);
                egDataHandler.setFirstEDM(true);
                StTime = System.currentTimeMillis();
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, null, null,
                    ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotNFTime = TotNFTime + DiffTime;
              }
              // Move the filtered verification checklist into the modified/approved list.
              if(egDataHandler.getAlEdVerificationChecklistFiltered()!=null){
                   egDataHandler.getAlEdVerificationChecklistModApp().addAll(egDataHandler.getAlEdVerificationChecklistFiltered());
                   // Clearing the filtered list stops the same checklist items from being added
                   // again for the next record.
                   egDataHandler.setAlEdVerificationChecklistFiltered(null);
              }

               // Example: TP01 records for three consecutive months with the flag set on the third
               // mark the first two for deletion. The flagged record is kept because after() is
               // strict. Records with another type of assistance are untouched. Record i must have
               // a non-null type of assistance.
               if (arrEdEligibilityCargo[i].isGrpTanfStartDateSet()){
               for(int ePd=0;ePd<arrEdEligibilityCargo.length;ePd++){
                  EdEligibilityCargo edCargo=arrEdEligibilityCargo[ePd];
                  if(arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")&&
                    arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(edCargo.getTypeOfAssistanceCd())&&
                    arrEdEligibilityCargo[i].getPaymentBegDt().after(edCargo.getPaymentBegDt())){
                     edCargo.setDeleteSw('Y');

                  }
                 }

               }

              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "RSC");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.getPreStrikeDcEmploymentCargo()));
              } else {

                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], eligDetailPrevMth, false, "RSC");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.getPreStrikeDcEmploymentCargo()));
              } // end of RSC

            if ((sPrevEDM == null)
                || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                arrEdEligibilityCargo[i].getPaymentBegDt())))) {
              edDcUtil.filterDcInfoForResMonthly(egDataHandler, resDataHandler);
            }

            // Resource rules need all of the following: a non-null case profile showing the case
            // owns resources, a program other than RSS or EA, and an NF result other than FL.
            // Otherwise the resource budget is cleared, so none is carried for the record.
            if (!"RSS".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())&& !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())
                && !"FL".equalsIgnoreCase(arrEdEligibilityCargo[i].getNfEligRsltCd())&& (dcCaseProfileCargo.getOwnsResourceSw() == 'Y')) {
              if (null != resDataHandler) {
                resDataHandler.setTsMaxEDM(tsMaxEDM);
                resDataHandler.setTsMinEDM(tsMinEDM);
              }

              if (i == 0) {
                StTime = System.currentTimeMillis();
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, null,
                    ( (ResourceDataHandler) resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotResTime = TotResTime + DiffTime;

              } else {

                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

                StTime = System.currentTimeMillis();
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], eligDetailPrevMth, arrEligDetailOutput,
                    ( (ResourceDataHandler) resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotResTime = TotResTime + DiffTime;
              }
            } else {
              arrEligDetailOutput[i].setEdEligRscBudgetCargo(null);

            }

            // The SP001/SP004 flag suppresses financial processing for every record in the run.
            if (!"RSS".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())&& !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd())
                 && !bSP001SP004Exists) {
              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "FIN");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(),
                    egDataHandler.getPreStrikeDcEmploymentCargo()));
                 if (null != finDataHandler && null != egDataHandler.getPreStrikeDt()) {
                   finDataHandler.setPreStrikeDt(egDataHandler.getPreStrikeDt());
                 }
              } else {
                eligDetailPrevMth = null;
                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                egDataHandler.detEligDetailFiltered(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], null, false, "FIN");
                egDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(),
                    egDataHandler.getPreStrikeDcEmploymentCargo()));
                 if (null != finDataHandler && null != egDataHandler.getPreStrikeDt()) {
                    finDataHandler.setPreStrikeDt(egDataHandler.getPreStrikeDt());
                  }
              }
              if ((sPrevEDM == null)
                  || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                  arrEdEligibilityCargo[i].getPaymentBegDt())))) {
                edDcUtil.filterDcInfoForFinMonthly(egDataHandler, finDataHandler,
                                                   arrEdEligibilityCargo[i].getProgramCd());
              }

              if (i == 0) {
                StTime = System.currentTimeMillis();
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                    if(isFinRequired(arrEdEligibilityCargo[i])){
                // arrEligDetailInput must have at least two entries, because entry 1 is passed to
                // the financial rules for every record.
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], arrEligDetailInput[1], null, null,
                  ( (FinDataHandler) finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
                }
                // Reset the bills flag for these grant payment types
                if(arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")) {

                   // The bills flag on the shared FinManager is cleared after each record with
                   // these types of assistance, so it does not carry into the next record.
                   finManagerObj.isExecutedBillsFm = false;
                }
                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;

                TotFinTime = TotFinTime + DiffTime;
              } else {
                StTime = System.currentTimeMillis();
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEligDetailOutput[i].getEdEligibilityCargo()[0], arrEligDetailOutput[i], arrEligDetailInput[1], arrEligDetailOutput,
                  eligDetailPrevMth, ( (FinDataHandler) finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }

                // Reset the bills flag for these grant payment types
                if((arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM") ||
                   arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")) &&
                   finManagerObj.isExecutedBillsFm) {

                   finManagerObj.isExecutedBillsFm = false;
                }


                DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                TotFinTime = TotFinTime + DiffTime;
              }
            }
            if ( (null != serDataHandler) && (null != serDataHandler.getSerDetail(aLCaseNum, conn))) {
              serDataHandler.setSerServiceInfo(serDataHandler.getSerDetail(aLCaseNum, conn));
            }
            if (arrEdEligibilityCargo[i].getProgramCd().equals("SE")) {
              StTime = System.currentTimeMillis();
              // The SE block runs once, when the record at the last index is SE. It then handles
              // every SE record that has a payment end date or a non-zero CG size. SE records are
              // not processed when an SE record is not last, so the sort order matters here.
              if (i == arrEdEligibilityCargo.length - 1) {
                egDataHandler.getEdOtherTPCargo(arrEligDetailInput[0], arrEligDetailOutput[0]);
                SERManager serManager = new SERManager();
                for (int x = 0; x < arrEdEligibilityCargo.length; x++) {
                  if (arrEdEligibilityCargo[x].getProgramCd().equalsIgnoreCase("SE") && (arrEdEligibilityCargo[x].getPaymentEndDt() != null || arrEdEligibilityCargo[x].getCgSize() != 0)) {
                    // Sort the failure reason codes on priority
                    if (arrEligDetailOutput[x].getEdEligNoticeReasonsCargo() != null) {
                      sortFailureReasonCode(arrEligDetailOutput[x].getEdEligNoticeReasonsCargo());
                    }

                    egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1], arrEligDetailOutput[x].getEdEligibilityCargo()[0]);

                    egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[x].getEdEligibilityCargo()[0]);
                    egDataHandler.detEligDetailFiltered(arrEligDetailOutput[x].getEdEligibilityCargo()[0], arrEligDetailOutput[x], null, false, "FIN");
                    //Get the VCL filtered for the SE program
                    detEdVerificationChecklistFiltered(egDataHandler, arrEdEligibilityCargo[x].getProgramCd(), false, true);
                    serManager.executeSerServices(aLCaseNum, serDataHandler, arrEligDetailOutput[x], finDataHandler, egDataHandler, null, arrEligDetailInput[0], arrEligDetailOutput, arrEligDetailInput, null, conn);

                    EdEdgOverrideCargo serEdgOverrideCargo = new EdEdgOverrideCargo();
                    serEdgOverrideCargo.setCaseNum(arrEdEligibilityCargo[i].getCaseNum());
                    serEdgOverrideCargo.setEdgNum(arrEdEligibilityCargo[i].getEdgNum());

                    serEdgOverrideCargo.setBeginDt(arrEdEligibilityCargo[i].getPaymentBegDt());
                    serEdgOverrideCargo.setEndDt(arrEdEligibilityCargo[i].getPaymentEndDt());
                    EdEdgOverrideCollection serEdgOverrideCollection = new EdEdgOverrideCollection();

                    if (conn != null) {
                      serEdgOverrideCollection = new EdEdgOverrideCollection(conn);
                    } else {
                      serEdgOverrideCollection = new EdEdgOverrideCollection();
                    }
                    serEdgOverrideCollection.setCargo(serEdgOverrideCargo);
                    EdEdgOverrideCargo[] serEdgOverrideCargos = (EdEdgOverrideCargo[]) serEdgOverrideCollection.select(
                        "findByCaseNumEdgNumDates");

                    if (serEdgOverrideCargos != null
                        && serEdgOverrideCargos.length > 0) {

                      // Retrieve ser override details
                      EdEdgOverrideDetailsCargo serEdEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
                      serEdEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
                      serEdEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
                      serEdEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());

                      edgOverrideDetailsCollection.setCargo(serEdEdgOverrideDetailsCargo);
                      EdEdgOverrideDetailsCargo[] serEdgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.
                          select("findByCaseNumEdgNumOvrdId");
                      if (serEdgOverrideDetailsCargos != null && serEdgOverrideDetailsCargos.length > 0) {
                        edgOverrideDetailsCollection.clear();
                        edgOverrideDetailsCollection.setResults(serEdgOverrideDetailsCargos);
                      } else {
                        edgOverrideDetailsCollection.clear();
                        overrideFields.clear();
                      }

                    } //End
                    overrideField("Request Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Shortfall Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Co-payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Client Contribution Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Prorated Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Final Payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("SER Service Eligibility Status",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Emergency Resolved",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Override Amount",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Override Service Code",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);
                    overrideField("Funding Source",edgOverrideDetailsCollection,arrEligDetailOutput[x],egDataHandler);

                    // VCL for SE records is run here. This is why the general VCL step further
                    // down sets SE records to NA.
                    performVCL(arrEligDetailOutput[x], arrEligDetailInput[1], egDataHandler, finDataHandler, resDataHandler, nfDataHandler,
                               serDataHandler,
                               dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
                  }

                }

              }
              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
              totalSERTime = totalSERTime + DiffTime;
            } else if (arrEdEligibilityCargo[i].getProgramCd().equals("EA")) {
              StTime = System.currentTimeMillis();
              // Sort the failure reason codes on priority
              if (arrEligDetailOutput[i].getEdEligNoticeReasonsCargo() != null) {
                sortFailureReasonCode(arrEligDetailOutput[i].getEdEligNoticeReasonsCargo());
              }
              DSSManager dssManager = new DSSManager();
              if (null != dssDataHandler && null != dssDataHandler.getDSSDetail(aLCaseNum, conn, tsMaxEDM,tsMinEDM,egDataHandler, nfDataHandler,arrEdEligibilityCargo[i].getEdbcRunDt())) {
                dssDataHandler.setDSSServiceInfo(dssDataHandler.getDSSDetail(aLCaseNum, conn, tsMaxEDM,tsMinEDM,egDataHandler, nfDataHandler,arrEdEligibilityCargo[i].getEdbcRunDt()));
              }

                edDcUtil.filterDcInfoForDSSMonthly(egDataHandler, dssDataHandler);
              dssManager.executeDSSService(aLCaseNum, dssDataHandler, nfDataHandler, arrEligDetailOutput[i], egDataHandler, arrEligDetailInput);

              // Override DSS fields
              overrideField("Service Payment Amount",edgOverrideDetailsCollection,arrEligDetailOutput[i],egDataHandler);
              overrideField("Service Result",edgOverrideDetailsCollection,arrEligDetailOutput[i],egDataHandler);


              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
              totalDSSTime = totalDSSTime + DiffTime;

            }
          }

          // Records whose creator and current indicators are both 'P' get their last authorized
          // detail later, under the MM flag, in the MM-TN or MM block.
          if ( !bMMPandPrecord) {

            egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1], arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
          }

          egDataHandler.detEligDetailUAProcTfFmaCurrEDMEdges(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
          egDataHandler.detEligDetailLastAuthForTanfPFP(egDataHandler.getEligDetail()[1],
            arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          egDataHandler.detEligDetailPrevProc(arrEligDetailOutput, arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

          // Pending records are not processed further under FS overrides.
          bFSOverrideAndTanf = true;
          if (egDataHandler.getFSOverrideSw() != null && egDataHandler.getFSOverrideSw().equals("FS_OVERRIDES")) {

           if ( arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCurrentEligInd() == 'P' ) {

             bFSOverrideAndTanf = false;
           }

          }

          if (bFSOverrideAndTanf) {

              // Pending records (current indicator 'P') skip VCL entirely. In CV run mode, or when
              // all programs are in CV mode, VCL is not run and the status is set to PS.
              if(arrEdEligibilityCargo[i].getCurrentEligInd() != 'P') {
                if (aMapRequest.get(MU_RUN_MODE) != null &&
                    (((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") ||
                        allPgmsInCvMode(egDataHandler))) {
                   arrEligDetailOutput[i].getEdEligibilityCargo()[0].setVerificationStatusCd("PS");
                }
                else {
                    StTime = System.currentTimeMillis();
                    if(!arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("SE") &&
                        !"EA".equalsIgnoreCase(arrEdEligibilityCargo[i].getProgramCd()))
                       performVCL(arrEligDetailOutput[i], arrEligDetailInput[1], egDataHandler, finDataHandler, resDataHandler, nfDataHandler, serDataHandler,
                               dssDataHandler, arrEligDetailOutput, arrEligDetailInput, conn, runMode);
                     else
                       arrEligDetailOutput[i].getEdEligibilityCargo()[0].setVerificationStatusCd("NA");
                     DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
                     TotVCLTime = TotVCLTime + DiffTime;
                    }
              }

            // A fresh parameter map is built for each record. FIRST_MONTH_FLAG is true only for
            // index 0.
            hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
            hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
            hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
            hmParams.put("EG_DATA_HANDLER", egDataHandler);
            hmParams.put("NF_DATA_HANDLER", nfDataHandler);
            hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
            hmParams.put("USER_ID", aSUserId);
            hmParams.put("CONNECTION", conn);
            hmParams.put("USER_ID", aSUserId);
            hmParams.put("overrideFields", overrideFields);
            hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
            hmParams.put("userInfo", userInfo);
            hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
            hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
            if (i == 0) {
              hmParams.put("FIRST_MONTH_FLAG", true);
            } else {
              hmParams.put("FIRST_MONTH_FLAG", false);
            }

            egDataHandler.setHmParamForEndProcess(hmParams);
            // Keep the latest previously processed CD EDG.
            for(int j = i-1; j>= 0 ;j--) {
            	if ( (arrEligDetailOutput[j] !=null )
            		 && (arrEligDetailOutput[j].getEdEligibilityCargo() !=null )
            		&& (arrEligDetailOutput[j].getEdEligibilityCargo().length>0) && arrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CD")) {
            		// eligDetailPrevCD is a field. When no CD output precedes record i, it keeps
            		// the value set for an earlier record or an earlier call.
            		eligDetailPrevCD = arrEligDetailOutput[j];
            		break;
	            }
            }// end of for

            // SE records skip end processing here. They are finished together in the SER TN block
            // once the last record is reached.
            if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
             arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
             }
            egDataHandler.deteligDetailLastAuthOpenEndedEDM(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);

            ArrayList alarrEdIndvPenToBeImposedCargo = null;
            //PFP
            if( !checkIfAlreadyPFPProcessed(arrEligDetailOutput[i], egDataHandler)) {

              // This block and the MM-TN block run only when the record has not already been PFP
              // processed, so the penalties list is never null inside them.
              alarrEdIndvPenToBeImposedCargo = new ArrayList();
              // The list starts empty, and checkForPFPProcessing may fill it. It is attached to
              // the new record only when it holds entries. The copy is made only when the record
              // has no special trigger code.
              if((checkForPFPProcessing(arrEligDetailOutput[i], egDataHandler,hEdgDetails, alarrEdIndvPenToBeImposedCargo)) &&
                    arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd() == null)
              {
               EligDetail newEligDetail = new EligDetail();
               Map hmEdgParams = new HashMap();
               hmEdgParams.put(CASE_NUM, new Long(aLCaseNum));
               hmEdgParams.put("USER_ID", aSUserId);
               hmEdgParams.put("CASE_RUN_MODE", "ONLINE");
               hmEdgParams.put("EDG_RUN_MODE", new Character('S'));
               hmEdgParams.put("EBDC_PROC_ELIG_DETAIL",arrEligDetailOutput[i]);
               hmEdgParams.put("AUTH_ELIG_DETAIL",egDataHandler.getEligDetailOpenAuth());
               hmEdgParams.put("CONNECTION", conn);

               newEligDetail = performEDGCopyProcess(hmEdgParams);
               newEligDetail = performPFPCopyProcess(arrEligDetailOutput[i],newEligDetail,egDataHandler.getEligDetailOpenAuth(), aLCaseNum, conn);

               // Check for FS or not
               if(newEligDetail.
                                    getEdEligibilityCargo()[0].getProgramCd().equals("FS")) {
                 newEligDetail.
                        getEdEligibilityCargo()[0].setEdbcActionCd("61");
                 newEligDetail.
                        getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
                 newEligDetail.
                        getEdEligibilityCargo()[0].setCurrentEligInd('P');
                 } else {
                 newEligDetail.
                        getEdEligibilityCargo()[0].setEdbcActionCd("59");
                 newEligDetail.
                        getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
                    newEligDetail.
                        getEdEligibilityCargo()[0].setCurrentEligInd('P');
                 }
                 newEligDetail.
                                   getEdEligibilityCargo()[0].setCreatorInd('C');

                 if (alarrEdIndvPenToBeImposedCargo != null && alarrEdIndvPenToBeImposedCargo.size() > 0) {
                     newEligDetail.
                                       setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alarrEdIndvPenToBeImposedCargo.
                                  toArray(new EdIndvPenToBeImposedCargo[alarrEdIndvPenToBeImposedCargo.size()]));
                 }

                 egDataHandler.setEligDetailUnAuthCurrEDM(newEligDetail);
                 egDataHandler.setEligDetailFiltered(newEligDetail);
                 if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                  newEligDetail =  nfManagerObj.doProcess(newEligDetail.getEdEligibilityCargo()[0], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                 }

                 // PFP sanction records are kept apart and written after the main output, with the
                 // writing-not-required flag set around that write.
                 if (alEligDetailForPFPSanction == null) {
                   alEligDetailForPFPSanction = new ArrayList();
                 }
                 alEligDetailForPFPSanction.add(newEligDetail);

                 newEligDetail.setRecordInsertFlag(true);
                 appendEligDetailProcessed(newEligDetail,egDataHandler);

              }
            // MM-TN
          if(
                  bMMPandPrecord &&
                 arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().
                 equals("TF") && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSpecialTriggerCd().equals("SP002")) {

               EligDetail newEligDetail = null;

                egDataHandler.setForMMProcessFlag(true);
                egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
               egDataHandler.setForMMProcessFlag(false);

               //PFP copy
               newEligDetail = arrEligDetailOutput[i];
               // newEligDetail is the same object as arrEligDetailOutput[i], so every change below
               // alters the output record directly.
               performPFPCopyProcess(arrEligDetailOutput[i],newEligDetail,egDataHandler.getEligDetailLastAuth(), aLCaseNum, conn);

               newEligDetail.
                                    getEdEligibilityCargo()[0].setEdbcActionCd("59");
               newEligDetail.
                                    getEdEligibilityCargo()[0].setAdverseActionAllowedSw('Y');
               newEligDetail.
                                    getEdEligibilityCargo()[0].setCurrentEligInd('P');

               newEligDetail.
                                  getEdEligibilityCargo()[0].setCreatorInd('C');
               egDataHandler.
                                  setEligDetailUnAuthCurrEDM(newEligDetail);
              egDataHandler.
                                  setEligDetailFiltered(newEligDetail);


              if (alarrEdIndvPenToBeImposedCargo != null) {
                  newEligDetail.setEdIndvPenToBeImposedCargo((EdIndvPenToBeImposedCargo[])alarrEdIndvPenToBeImposedCargo.toArray(new EdIndvPenToBeImposedCargo[alarrEdIndvPenToBeImposedCargo.size()]));
              }

              if (isNFRequired(arrEdEligibilityCargo[i])) { // nf can be skipped also
                 newEligDetail =  nfManagerObj.doProcess(newEligDetail.getEdEligibilityCargo()[0], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                   ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                }

                // Action 59 is in force while the NF rules run. 60 is set only afterwards.
                newEligDetail.getEdEligibilityCargo()[0].setEdbcActionCd("60");
                arrEligDetailOutput[i] = newEligDetail;
                if (alEligDetailForPFPSanction == null) {
                  alEligDetailForPFPSanction = new ArrayList();
                }
                alEligDetailForPFPSanction.add(newEligDetail);

                hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, newEligDetail);
                hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
                hmParams.put("EG_DATA_HANDLER", egDataHandler);
                hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("CONNECTION", conn);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("overrideFields", overrideFields);
                hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
                hmParams.put("userInfo", userInfo);
                hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
                hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));

                if (i == 0) {
                  hmParams.put("FIRST_MONTH_FLAG", true);
                } else {
                  hmParams.put("FIRST_MONTH_FLAG", false);
                }

                egDataHandler.setHmParamForEndProcess(hmParams);
                if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                  newEligDetail = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
                  newEligDetail.setRecordInsertFlag(true);
                  appendEligDetailProcessed(newEligDetail,egDataHandler);
                }

            } // end of MM-TN
          }

              if ( (bMMPandPrecord &&
                    !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().
                    equals("TF")) ||  // non-TF precord
                    checkForMMProcessing(arrEligDetailOutput[i]) ) { // mm

                egDataHandler.setForMMProcessFlag(true);
                egDataHandler.detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0]);
                egDataHandler.setForMMProcessFlag(false);

                Map hmEdgParams = new HashMap();
                edgMMCopiedEligDetail = null;

                if (bMMPandPrecord) {
                  edgMMCopiedEligDetail = arrEligDetailOutput[i];

                } else { // normal MM
                  // Normal MM marks the current output deleted and queues it. The queue is written
                  // with writeEdEligDetailVoidRec after the loop, before writeEligDetail.
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setDeleteSw('Y');
                  // to be written after MM
                  alEligDetailVoidedForMM.add(arrEligDetailOutput[i]);

                  hmEdgParams.put(CASE_NUM, new Long(aLCaseNum));
                  hmEdgParams.put("USER_ID", aSUserId);
                  hmEdgParams.put("CASE_RUN_MODE", "ONLINE");
                  hmEdgParams.put("EDG_RUN_MODE", new Character('M'));
                  hmEdgParams.put("EBDC_PROC_ELIG_DETAIL", arrEligDetailOutput[i]);
                  hmEdgParams.put("AUTH_ELIG_DETAIL", egDataHandler.getEligDetailLastAuth());
                  hmEdgParams.put("CONNECTION", conn);

                  edgMMCopiedEligDetail = performEDGCopyProcess(hmEdgParams);
                }

                arrEligDetailOutput[i] = performDriverMMProcess(edgMMCopiedEligDetail, egDataHandler.getEligDetailLastAuth());
                arrEligDetailOutput[i].getEdEligibilityCargo()[0].setCreatorInd('C');
                // Only a normal MM copy is flagged for insert. A 'P'/'P' record keeps its existing
                // flag.
                if (!bMMPandPrecord) {
                  arrEligDetailOutput[i].setRecordInsertFlag(true);
                }

                hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
                hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
                hmParams.put("EG_DATA_HANDLER", egDataHandler);
                hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("CONNECTION", conn);
                hmParams.put("USER_ID", aSUserId);
                hmParams.put("overrideFields", overrideFields);
                hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
                hmParams.put("userInfo", userInfo);
                hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
                hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
                if (i == 0) {
                  hmParams.put("FIRST_MONTH_FLAG", true);
                } else {
                  hmParams.put("FIRST_MONTH_FLAG", false);
                }

                egDataHandler.setHmParamForEndProcess(hmParams);
                if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                  arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
                }
              } // end of MM

            appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);

           // SER TN
           if(arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE") && i == arrEdEligibilityCargo.length - 1) {
             // Reruns end processing for every SE output with FIRST_MONTH_FLAG false and no
             // previous month. The last authorized detail is recomputed for each one first.
             for (int r = 0; r < arrEligDetailOutput.length; r++) {
                if(arrEligDetailOutput[r] != null && arrEligDetailOutput[r].
                   getEdEligibilityCargo()[0].
                   getProgramCd().equalsIgnoreCase("SE")) {

                   hmParams =
                  detParamsForEDBCEndProcess(arrEligDetailOutput,
                                             arrEligDetailOutput[r]);
                  hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
                  hmParams.put("DC_CASE_PROGRAM_CARGO",
                               dcCaseProgramCargo);

                  egDataHandler.
                         detEligDetailLastAuth(egDataHandler.getEligDetail()[1],
                                               arrEligDetailOutput[r].
                                               getEdEligibilityCargo()[0]);

                  hmParams.put("EG_DATA_HANDLER", egDataHandler);
                  hmParams.put("NF_DATA_HANDLER", nfDataHandler);
                  hmParams.put("MODULE_SWITCH_FROM_REQUEST",
                               aSReqModSw);
                  hmParams.put("FIRST_MONTH_FLAG", false);
                  hmParams.put("USER_ID", aSUserId);
                  hmParams.put("CONNECTION", conn);
                  hmParams.put("USER_ID", aSUserId);
                  hmParams.put("overrideFields", overrideFields);
                  hmParams.put("edgOverrideDetailsCollection",
                               edgOverrideDetailsCollection);
                  hmParams.put("userInfo", userInfo);
                  hmParams.put("isOnlineEbdcProcess",
                               new Boolean(isOnlineEbdcProcess));
                  hmParams.put("isAuthorizedRecSpecialist",
                               new Boolean(isAuthorizedRecSpecialist));

                  arrEligDetailOutput[r] =
                          determineEdDetails(hmParams, null, arrEligDetailOutput);
                }


              }

            }
          } // end of bFSOverrideAndTanf
            } // end of EDBC

            // The standalone NF, RSC and FIN modes pass the input record to the rules, while EDBC
            // passes the filtered output record.
            if (aSReqModSw.equals("NF")) {
              if (i == 0) {
                egDataHandler.setFirstEDM(true);
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, null, null,
                    ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                }
              } else {
                egDataHandler.setFirstEDM(false);
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if (isNFRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = nfManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput, eligDetailPrevMth, arrEligDetailOutput,
                    ( (NFDataHandler) nfDataHandler), egDataHandler, conn, runMode);
                }

              }

              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);
            }

            if (aSReqModSw.equals("RSC")) {
              if (i == 0) {
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, null,
                    ( (ResourceDataHandler) resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              } else {
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if (isResourceRequired(arrEdEligibilityCargo[i])) {
                  arrEligDetailOutput[i] = resManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], eligDetailPrevMth, arrEligDetailOutput,
                    ( (ResourceDataHandler) resDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }

              }

              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);
            }

            if (aSReqModSw.equals("FIN") && !bSP001SP004Exists) {
              // FinManager.init runs for every record in FIN mode. EDBC mode does not call it.
              finManagerObj.init();

              if (i == 0) {
                egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "FIN");
                if (null != finDataHandler) {
                  finDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.
                                                           getPreStrikeDcEmploymentCargo()));
                }
              } else {
                eligDetailPrevMth = null;

                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                egDataHandler.detEligDetailFiltered(arrEdEligibilityCargo[i], arrEligDetailInput[0], null, false, "FIN");
                if (null != finDataHandler) {
                  finDataHandler.setPreStrikeDt(detPreStrikeDt(egDataHandler.getEligDetailFiltered(), egDataHandler.
                                                           getPreStrikeDcEmploymentCargo()));
                }
              }

              if ((sPrevEDM == null)
                  || (sPrevEDM.equals(DateComparisons.getStringMMYYYY(
                  arrEdEligibilityCargo[i].getPaymentBegDt())))) {
                edDcUtil.filterDcInfoForFinMonthly(egDataHandler, finDataHandler,
                  arrEdEligibilityCargo[i].getProgramCd());
              }

              if (i == 0) {

                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], arrEligDetailInput[1],
                  null, null, ( (FinDataHandler) finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              } else {
                eligDetailPrevMth = null;
                eligDetailPrevMth = validRecordForPrevMth(arrEligDetailOutput, arrEdEligibilityCargo[i]);
                if(isFinRequired(arrEdEligibilityCargo[i])) {
                arrEligDetailOutput[i] = finManagerObj.doProcess(arrEdEligibilityCargo[i], arrEligDetailInput[0], arrEligDetailInput[1],
                  arrEligDetailOutput, eligDetailPrevMth, ( (FinDataHandler) finDataHandler), egDataHandler, arrEligDetailInput, runMode);
                }
              }
              appendEligDetailProcessed(arrEligDetailOutput[i], egDataHandler);

              arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
              int iDcCaseProgramLength = 0;
              if (arrDcCaseProgramCargo != null) {
                iDcCaseProgramLength = arrDcCaseProgramCargo.length;
              }

              for (int j = 0; j < iDcCaseProgramLength; j++) {

                if (arrDcCaseProgramCargo[j].getProgCd().equals("FS")) {
                  dcCaseProgramCargo = arrDcCaseProgramCargo[j];
                }
              }

              hmParams = detParamsForEDBCEndProcess(arrEligDetailOutput, arrEligDetailOutput[i]);
              hmParams.put("ELIG_DETAIL_ALL_DB", arrEligDetailInput);
              hmParams.put("DC_CASE_PROGRAM_CARGO", dcCaseProgramCargo);
              hmParams.put("EG_DATA_HANDLER", egDataHandler);
              hmParams.put("NF_DATA_HANDLER", nfDataHandler);
              hmParams.put("MODULE_SWITCH_FROM_REQUEST", aSReqModSw);
              hmParams.put("USER_ID", aSUserId);
              hmParams.put("CONNECTION", conn);
              hmParams.put("USER_ID", aSUserId);
              hmParams.put("overrideFields", overrideFields);
              hmParams.put("edgOverrideDetailsCollection", edgOverrideDetailsCollection);
              hmParams.put("userInfo", userInfo);
              hmParams.put("isOnlineEbdcProcess", new Boolean(isOnlineEbdcProcess));
              hmParams.put("isAuthorizedRecSpecialist", new Boolean(isAuthorizedRecSpecialist));
              if (i == 0) {
                hmParams.put("FIRST_MONTH_FLAG", true);
              } else {
                hmParams.put("FIRST_MONTH_FLAG", false);
              }

              egDataHandler.setHmParamForEndProcess(hmParams);
              // Keep the latest previously processed CD EDG.
              for(int j = i-1; j>= 0 ;j--) {
            	if ( (arrEligDetailOutput[j] !=null )
            		 && (arrEligDetailOutput[j].getEdEligibilityCargo() !=null )
            		&& (arrEligDetailOutput[j].getEdEligibilityCargo().length>0) && arrEligDetailOutput[j].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CD")) {
            			eligDetailPrevCD = arrEligDetailOutput[j];
                		break;
            	}
              }// end of for
              if (!arrEdEligibilityCargo[i].getProgramCd().equalsIgnoreCase("SE")) {
                arrEligDetailOutput[i] = determineEdDetails(hmParams, eligDetailPrevMth, arrEligDetailOutput);
              }
            }

            // Compute the BV discrepancy; months before the conversion date are skipped online.
            try {
              if(((aMapRequest.get("BATCH") == null) || isOnlineEbdcProcess) && egDataHandler.getDcCasesCargo()[0].getConversionDt() != null &&
                     arrEdEligibilityCargo[i].getPaymentBegDt().before(egDataHandler.getDcCasesCargo()[0].getConversionDt()))
              {
                // continue skips the rest of this record: the BV discrepancy, the batch supplement
                // checks, detOtherMember and the EFIP employment-services adjustment. This happens
                // only for non-batch or online runs, because a non-online batch fails the first
                // test. The case must have at least one DcCasesCargo entry.
                continue;
              }

                // Only FS and TF records get a previous authorized amount and a BV discrepancy.
                if(arrEdEligibilityCargo[i].getProgramCd().equals("FS") || arrEdEligibilityCargo[i].getProgramCd().equals("TF")) {

            double lastAuthBenefitAmt = 0.00;
            // Determine the previous authorized benefit amount
            if(! (egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgEligRsltCd()).equalsIgnoreCase("FL")) {
              int mLength = 0;
              int aLength = 0;
              EdEligibilityCargo[] aEdEligibilityCargoAuthCancel = null;
              EdEligibilityCargo[] aEdEligibilityCargoAuth = null;
              EdEligibilityCargo lastAuthCargo = null;
              EdEligibilityCargo unAuthCurrentCargo = egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0];
              Timestamp tsMthEndEffBegDt = DateComparisons.getLastDayOfDate(unAuthCurrentCargo.getRecBeginDt());
              boolean bEDMLastAuthFound = false;

            // Every parameter map built in this method holds arrEligDetailInput under
            // ELIG_DETAIL_ALL_DB, and it must have at least three entries. Entry 2 is searched
            // first. Entry 1 is searched only when no match was found there. A candidate must have
            // AP status, share the EDG number, begin no later than the last day of the current
            // record's begin month, and end on or after the current begin date or be open-ended.
            if(((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2] != null && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo() != null) {
                    aEdEligibilityCargoAuthCancel = ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[2].getEdEligibilityCargo();
                mLength = aEdEligibilityCargoAuthCancel.length;
                  for (int m = 0; m < mLength; m++) {
                    if (aEdEligibilityCargoAuthCancel[m].getCgStatusCd().equalsIgnoreCase("AP") &&
                        aEdEligibilityCargoAuthCancel[m].getEdgNum() == unAuthCurrentCargo.getEdgNum() &&
                        (aEdEligibilityCargoAuthCancel[m].getRecBeginDt().before(tsMthEndEffBegDt) || aEdEligibilityCargoAuthCancel[m].getRecBeginDt().equals(tsMthEndEffBegDt)) &&
                        (aEdEligibilityCargoAuthCancel[m].getRecEndDt() == null || aEdEligibilityCargoAuthCancel[m].getRecEndDt().after(unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuthCancel[m].getRecEndDt().equals(unAuthCurrentCargo.getRecBeginDt()))) {

                      lastAuthCargo = aEdEligibilityCargoAuthCancel[m];
                      if(unAuthCurrentCargo.getProgramCd().equals("FS") ) {
                          // For FS, a candidate counts only when its estimated eligibility end
                          // date equals the current one; otherwise the search goes on. For TF the
                          // first candidate is taken.
                          if(lastAuthCargo.getEstimatedEligEndDt() != null && unAuthCurrentCargo.getEstimatedEligEndDt() != null && lastAuthCargo.getEstimatedEligEndDt().equals(unAuthCurrentCargo.getEstimatedEligEndDt())) {
                              lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                              bEDMLastAuthFound = true;
                                break;
                            }
                          }
                      else if(unAuthCurrentCargo.getProgramCd().equals("TF") ) {
                         lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                         bEDMLastAuthFound = true;
                         break;
                        }

                      }
                      }
                }


              if(!bEDMLastAuthFound && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1] != null && ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1].getEdEligibilityCargo() != null) {
                aEdEligibilityCargoAuth = ((EligDetail[]) hmParams.get("ELIG_DETAIL_ALL_DB"))[1].getEdEligibilityCargo();
                aLength = aEdEligibilityCargoAuth.length;
                for (int a = 0; a < aLength; a++) {
                  // In entry 1 a candidate must also share the EDBC run date, so getEdbcRunDt must
                  // be non-null on those entries.
                  if (aEdEligibilityCargoAuth[a].getEdbcRunDt().equals(unAuthCurrentCargo.getEdbcRunDt()) && aEdEligibilityCargoAuth[a].getCgStatusCd().equalsIgnoreCase("AP") &&
                      aEdEligibilityCargoAuth[a].getEdgNum() == unAuthCurrentCargo.getEdgNum() &&
                      (aEdEligibilityCargoAuth[a].getRecBeginDt().before(tsMthEndEffBegDt) || aEdEligibilityCargoAuth[a].getRecBeginDt().equals(tsMthEndEffBegDt)) &&
                      (aEdEligibilityCargoAuth[a].getRecEndDt() == null || aEdEligibilityCargoAuth[a].getRecEndDt().after(unAuthCurrentCargo.getRecBeginDt()) || aEdEligibilityCargoAuth[a].getRecEndDt().equals(unAuthCurrentCargo.getRecBeginDt()))) {

                    lastAuthCargo = aEdEligibilityCargoAuth[a];
                    lastAuthBenefitAmt = lastAuthCargo.getBenefitAmt();
                    break;
                    }
                  }
                }
              }
              else if (egDataHandler.getEligDetailLastAuth() != null && egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null && egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0) {
                // When the current record's CG result is FL, the last authorized amount comes from
                // the handler's last authorized detail. It stays 0 when that detail has no cargo.
                lastAuthBenefitAmt = egDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt();
              }

              double currBenefitAmt = 0.00;
              double minimumAmt = 0.00;
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo() != null && egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo().length > 0) {
              currBenefitAmt = egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getBenefitAmt();
              // parseDouble throws if the reference table has no numeric MINIMUMAMT for the
              // program, and the catch below wraps that. With a null program code the minimum
              // stays 0.
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd() != null)
                  minimumAmt = Double.parseDouble(ReferenceTableManager.getValueByColumn(true,"Edminoverpayamt",egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd(),"MINIMUMAMT" ));

              // An action 53 without a reduction beyond the minimum amount becomes 54.
              if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdbcActionCd() != null) {
                // Worked example with a minimum of 25. Last authorized 200 and current 190 give
                // 200 - 190 - 25 = -15, so the action becomes 54 and the EDG is flagged for
                // reprocessing. Current 150 gives 25, and the action stays 53. A reduction exactly
                // equal to the minimum (current 175) gives 0 and also becomes 54.
                if(egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getEdbcActionCd().equalsIgnoreCase("53") && (lastAuthBenefitAmt - currBenefitAmt - minimumAmt) <= 0) {

                  egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].setEdbcActionCd("54");
                  egDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
                                   }
                                 }
                               }
              // Determine if BV can be actually run
              boolean isBVEdCanBeProcessed = isBVEdCanBeProcessed(arrEdEligibilityCargo[i]);

              // isBVEdCanBeProcessed and the action code are taken from the input record, not the
              // output. Records with action 52 or 54, or with no action, skip the BV call.
              if( isBVEdCanBeProcessed && arrEdEligibilityCargo[i].getEdbcActionCd() != null && !arrEdEligibilityCargo[i].getEdbcActionCd().equals("52") && ! arrEdEligibilityCargo[i].getEdbcActionCd().equals("54")) {

                BvComputeDiscrepancy bvComputeDiscrepancy = new BvComputeDiscrepancy(conn);
                BvRecoupmentVO bvRecoupmentVO = new BvRecoupmentVO();

                bvRecoupmentVO.setBenefitAmount(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt());
                bvRecoupmentVO.setCaseNum(aLCaseNum);
                bvRecoupmentVO.setEdgNum(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum());
                bvRecoupmentVO.setEdgTraceId(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgTraceId());
                bvRecoupmentVO.setPayBeginDate(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
                bvRecoupmentVO.setProgramCd(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd());
                bvRecoupmentVO.setTypeOfAssistance(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd());
                char fundingSrcCd = ' ';
                String fundingSourceCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFundingSourceCd();
                // A null or "F" funding source maps to 'F', and "S" maps to 'S'. Any other value
                // is sent as a blank.
                if(fundingSourceCd == null || fundingSourceCd.equals("F"))
                 fundingSrcCd = 'F';
               else if(fundingSourceCd.equals("S"))
                 fundingSrcCd = 'S';

                 bvRecoupmentVO.setFundingSourceCd(fundingSrcCd);

                 EdIndvEligibilityCargo[] edIndvEligibilityCargo = arrEligDetailOutput[i].getEdIndvEligibilityCargo();
                 // Parallel arrays indexed by individual. The output must carry a non-null
                 // individual eligibility array.
                 long[] indvIds = new long[edIndvEligibilityCargo.length];
                 String[] partStatusCodes = new  String[edIndvEligibilityCargo.length];
                 char[] considerIncomeSw = new  char[edIndvEligibilityCargo.length];
                 char[] considerResourceSw = new char[edIndvEligibilityCargo.length];
                 for(int k = 0; k < edIndvEligibilityCargo.length; k++) {

                   indvIds[k] = edIndvEligibilityCargo[k].getIndvId();
                   partStatusCodes[k] = edIndvEligibilityCargo[k].getPartStatusCd();
                   considerIncomeSw[k] = edIndvEligibilityCargo[k].getConsiderIncomeSw();
                   considerResourceSw[k] = edIndvEligibilityCargo[k].getConsiderResourceSw();
                 }

                 bvRecoupmentVO.setIndvIds(indvIds);
                 bvRecoupmentVO.setPartStatusCd(partStatusCodes);
                 bvRecoupmentVO.setConsiderIncomeSw(considerIncomeSw);
                 bvRecoupmentVO.setConsiderResourceSw(considerResourceSw);

                 bvRecoupmentVO.setApplicationDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getApplicationDt());
                 bvRecoupmentVO.setEdbcRunDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcRunDt());
                 bvRecoupmentVO.setEligibilityBegDt(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEligibilityBegDt());

                 // The TANF and FS budget fields are set only when the matching budget row exists.
                 if(arrEligDetailOutput[i].getEdEligTanfBudgetCargo() != null && arrEligDetailOutput[i].getEdEligTanfBudgetCargo().length > 0)
                   bvRecoupmentVO.setMaxGrantAmt(arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].getMaxGrantAmt());


                 if(arrEligDetailOutput[i].getEdEligFsBudgetCargo() != null && arrEligDetailOutput[i].getEdEligFsBudgetCargo().length > 0) {
                   bvRecoupmentVO.setIpvSize(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getIpvSize());
                   bvRecoupmentVO.setMaxCgipvAllotAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getMaxCgipvAllotAmt());
                   bvRecoupmentVO.setMaxFsAllotAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getMaxFsAllotAmt());
                   bvRecoupmentVO.setMthlyFSNetInc30PctAmt(arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].getNetInc30PctAmt());
                 }

                 bvRecoupmentVO.setActivityType(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getActivityType());
                 bvRecoupmentVO.setEdbcActionCd(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdbcActionCd());


             if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCombinedPaymentSw() == 'Y')
               bvRecoupmentVO.setCombinedPayment(true);
             else
               bvRecoupmentVO.setCombinedPayment(false);

             bvRecoupmentVO.setPrevAuthBenefitAmt(lastAuthBenefitAmt);

             bvRecoupmentVO.setEdIndvPenalitiesCargos(arrEligDetailOutput[i].getEdIndvPenaltiesCargo());

             bvRecoupmentVO.setUserInfo(userInfo);

             // The specialist and online-batch flags are set on the VO only for online EDBC runs.
             if(isOnlineEbdcProcess) {
               bvRecoupmentVO.setAuthorizedRecSpecialist(isAuthorizedRecSpecialist);
               bvRecoupmentVO.setOnlineBacthProcess(isOnlineEbdcProcess);
               }
             BvRecoupmentReturnVO returnVO = bvComputeDiscrepancy.computeDiscrepancy(bvRecoupmentVO);

                 // Example: benefit 250.60 with recoupment 25 gives a net of 225.60, stored as 225
                 // for FS and TF after Math.floor. Supplement 100 with supplement recoupment 20
                 // and offset 30 gives a net supplement of 50, stored unrounded.
                 double  netBenefitAmt = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt() - returnVO.getRecoupmentAmount();
                 double  netSupplementAmt  = returnVO.getSupplementAmount() - (returnVO.getSupplementRecoupmentAmount()+ returnVO.getOffsetAmount());
                 double benefitAmt =  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getBenefitAmt();
                 if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")){
                     arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                     arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                     }
                     else if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                            arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                            arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                        }
                       else
                      {
                      arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmt);
                      arrEligDetailOutput[i].getEdEligibilityCargo()[0].setBenefitAmt(Math.floor(benefitAmt));
                     }
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setNetSupplementAmt(netSupplementAmt);
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementAmt(returnVO.getSupplementAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementRecoupmentAmt(returnVO.getSupplementRecoupmentAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setRecoupmentAmt(returnVO.getRecoupmentAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setOverpaymentAmt(returnVO.getOverPayAmount());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setRecoupmentErrorTypeCd(returnVO.getClaimErrorType());
                  arrEligDetailOutput[i].getEdEligibilityCargo()[0].setSupplementOffsetAmt(returnVO.getOffsetAmount());



                if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("FS")){
                    // The budget arrays are read at index 0 with no length check. FS and TF
                    // outputs must therefore carry a budget row when BV runs.
                    arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].setRecoupmentAmt(returnVO.getRecoupmentAmount());
                    arrEligDetailOutput[i].getEdEligFsBudgetCargo()[0].setNetBenefitAmt(Math.floor(netBenefitAmt));
                    }
                    else if(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equals("TF")){
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setRecoveryAmt(returnVO.getRecoupmentAmount());
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setRecoveryPct(returnVO.getRecoupmentPercentage());
                            arrEligDetailOutput[i].getEdEligTanfBudgetCargo()[0].setTotGrantAmt(Math.floor(netBenefitAmt));

                        }

             }
                }
         } catch(GenericValidationException tve) {
           	EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
            throw tve;
           } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
            throw new EDBCException(3,"EdUtil","performEDBCNRFV","Error while computing discrepancy in BV " + e.getMessage());
           }

        //Checking the FSP and TFP supplement amounts against the monthly threshold in batch.
           if(!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && (((String)aMapRequest.get("BATCH")).startsWith("MU") && !((String)aMapRequest.get("BATCH")).startsWith("MU-CEDBC-ONR"))){
             double supplementAmt = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getSupplementAmt();
             double dThresholdAmt = 0;
             String strThresholdAmt = null;
             if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")) {
               strThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "TF", "MONTHLY",  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
               if (strThresholdAmt != null) {
                 dThresholdAmt = Double.parseDouble(strThresholdAmt);
               }
               grossTFSupplementAmt += supplementAmt;
               if (supplementAmt > dThresholdAmt) {
                 ArrayList alError = new ArrayList();
                 alError.add("778");
                 ArrayList alPlaces = new ArrayList();
                 throw new GenericValidationException(alError, alPlaces);
               }

             }else if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")) {
               strThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "FS", "MONTHLY",  arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt());
               if (strThresholdAmt != null) {
                 dThresholdAmt = Double.parseDouble(strThresholdAmt);
               }

               grossFSSupplementAmt += supplementAmt;
               if (supplementAmt > dThresholdAmt) {
                 ArrayList alError = new ArrayList();
                 alError.add("778");
                 ArrayList alPlaces = new ArrayList();
                 throw new GenericValidationException(alError, alPlaces);
               }
             }
  }

            // The first record is compared against itself. Later records are compared against the
            // previous-month record most recently found in the loop.
            if( i > 0 ) {
              arrEligDetailOutput[i] = detOtherMember(arrEligDetailOutput[i], eligDetailPrevMth, egDataHandler);
            }else {
              arrEligDetailOutput[i] = detOtherMember(arrEligDetailOutput[i], arrEligDetailOutput[i], egDataHandler);
            }
            // For TP01 with EFIP eligibility 'Y', each individual whose monthly exemption record
            // has employment services 'N' gets activity type OM. Individuals without an exemption
            // record are left unchanged.
            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEfipEligSw() != '\0' && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEfipEligSw() == 'Y') {
            EdIndvEligibilityCargo[] edIndvEligibilityArry = arrEligDetailOutput[i].getEdIndvEligibilityCargo();
            if(edIndvEligibilityArry != null) {
              for(int x=0; x< edIndvEligibilityArry.length;x++) {
                DcIndvEmpServExemptionCargo dcIndvEmpServ = (DcIndvEmpServExemptionCargo)egDataHandler.getEdDcUtil().getDcIndvEmpServExemptionInfoMonthlyHM().get(new Long(edIndvEligibilityArry[x].getIndvId()));
                if(dcIndvEmpServ != null && dcIndvEmpServ.getDlegEmpServicesSw() == 'N') {
                arrEligDetailOutput[i].getEdIndvEligibilityCargo()[x].setEtActTypeCd("OM");
                }
              }
            }
          }

         }

        // Daily totals. The gross sums grow only in MU batches, so in other batches they stay 0
        // and pass unless the threshold is negative. Example: TF months of 300 and 400 each pass a
        // monthly limit of 500, but their total of 700 fails a daily sum of 600 with 778. A
        // missing threshold counts as 0.
        if (!isOnlineEbdcProcess && aMapRequest.get("BATCH") != null && (!((String)aMapRequest.get("BATCH")).startsWith("MU-CEDBC-ONR"))) {
          String strTFThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "TF", "DAILYSUM",  DateComparisons.getRunDate());
          double dTFThresholdAmt = 0;
          if(strTFThresholdAmt != null)
            dTFThresholdAmt = Double.parseDouble(strTFThresholdAmt);

          if(grossTFSupplementAmt > dTFThresholdAmt ) {
            ArrayList alError = new ArrayList();
            alError.add("778");
            ArrayList alPlaces = new ArrayList();
            throw new GenericValidationException(alError, alPlaces);
          }
          String strFSThresholdAmt = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD", "FS", "DAILYSUM",  DateComparisons.getRunDate());
          double dFSThresholdAmt = 0;
          if(strFSThresholdAmt != null)
            dFSThresholdAmt = Double.parseDouble(strFSThresholdAmt);

          if(grossFSSupplementAmt > dFSThresholdAmt ) {
            ArrayList alError = new ArrayList();
            alError.add("778");
            ArrayList alPlaces = new ArrayList();
            throw new GenericValidationException(alError,alPlaces);
         }
       }


       detEdgReprocessSwForAlien(arrEligDetailOutput, egDataHandler, nfDataHandler);

        setEdgReprocessSw(arrEligDetailOutput, aMapRequest);

        setMapRequest(arrEligDetailOutput,aMapRequest);


          String sSPTriggerCode = (String) aMapRequest.get("TRIGGER_CODES");
          boolean bIgnoreVCL = false;
          if ( (sSPTriggerCode != null) &&
               (sSPTriggerCode.indexOf("SP001") > 0 || sSPTriggerCode.indexOf("SP002") > 0 || sSPTriggerCode.indexOf("SP003") > 0 ) )

            bIgnoreVCL = true;

          // The trigger and VCL cleanup stage runs only for EDBC, outside CV run mode and CV case
          // mode, and when no ignore code was found. The first DcCasesCargo entry must have a case
          // mode code.
          if (aSReqModSw.equals("EDBC") && (aMapRequest.get(MU_RUN_MODE) == null ||
                    (!((String)aMapRequest.get(MU_RUN_MODE)).equals("CV") && !egDataHandler.getDcCasesCargo()[0].getCaseModeCd().equals("CV") && !bIgnoreVCL) )) {

                detDeniedEdgForVCL(egDataHandler, arrEligDetailOutput);

                boolean bEdgReprocessSwYes = false;
                // Issue VCL triggers only if no EDG has its reprocess switch set.
                int ieligLength = arrEligDetailOutput.length;
                for (int i = 0; i < ieligLength; i++) {
                 if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
                  bEdgReprocessSwYes = true;
                  break;
                 }
               }
                if  (! bEdgReprocessSwYes && egDataHandler.getAlEdVerificationChecklistModApp() != null) {
                  Iterator itAlVCL = egDataHandler.getAlEdVerificationChecklistModApp().iterator();
                  EdVerificationChecklistCargo cargo = null;
                  boolean bIssuedTrigger = false;
                  boolean vclType = false;
                  // For CHIPRA
                  Iterator itAlChipraVCL = egDataHandler.getAlEdVerificationChecklistModApp().iterator();
                  // Both flags are reset to false on every run and can only be set to true. This
                  // loop reads all items, unlike the trigger loop, which stops early.
                  aMapRequest.put("ChipraSw", new Boolean(false));
                  aMapRequest.put("nonMACitzIdSw", new Boolean(false));
                  while(itAlChipraVCL.hasNext()){
                    cargo = (EdVerificationChecklistCargo) itAlChipraVCL.next();
                    // A pending V003, V010, V532 or V533 item sets ChipraSw for MA or ME and
                    // nonMACitzIdSw for any other program. Any other pending item sets
                    // nonMACitzIdSw. Program codes must be non-null.
                    if ((cargo.getVclTypeCd().equalsIgnoreCase("V003") || cargo.getVclTypeCd().equalsIgnoreCase("V010") ||
                                       cargo.getVclTypeCd().equalsIgnoreCase("V532") || cargo.getVclTypeCd().equalsIgnoreCase("V533"))
                        && ((cargo.getVclDueDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P') ||
                        (cargo.getVclRequestDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P'))){
                      if(cargo.getProgramCd().equalsIgnoreCase("MA") || cargo.getProgramCd().equalsIgnoreCase("ME"))
                        aMapRequest.put("ChipraSw", new Boolean(true));
                        else
                          aMapRequest.put("nonMACitzIdSw", new Boolean(true));

                    }
                    else if(!(cargo.getVclTypeCd().equalsIgnoreCase("V003") || cargo.getVclTypeCd().equalsIgnoreCase("V010") ||
                                             cargo.getVclTypeCd().equalsIgnoreCase("V532") || cargo.getVclTypeCd().equalsIgnoreCase("V533"))
                              && ((cargo.getVclDueDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P') ||
                              (cargo.getVclRequestDt() == null && cargo.getVoidSw() == 'N' && cargo.getDeleteBySupervisorInd() == 'P'))){
                         aMapRequest.put("nonMACitzIdSw", new Boolean(true));

                    }
                  }      //end while loop
                // The loop stops at the first pending item. vclType therefore reflects only V515
                // items met up to and including that one.
                while (itAlVCL.hasNext()) {
                  cargo = (EdVerificationChecklistCargo) itAlVCL.next();
                  if(cargo.getVclTypeCd()!=null && ((cargo.getVclTypeCd()).equals("V515"))){
                    vclType = true;

                  }

                  // This is the negation of the pending test used in the CHIPRA loop. An item is
                  // pending when it is not void ('N'), its supervisor indicator is 'P', and its
                  // due date or its request date is null. Non-pending items fall into the empty
                  // branch and are passed over.
                  if ((cargo.getVclDueDt() != null || cargo.getVoidSw() != 'N' || cargo.getDeleteBySupervisorInd() != 'P') &&
                      (cargo.getVclRequestDt() != null || cargo.getVoidSw() != 'N' || cargo.getDeleteBySupervisorInd() != 'P')) {
                  }
                  else
                  // issue a trigger for the first pending VCL
                  {
                    bIssuedTrigger = true;
                    StTime = System.currentTimeMillis();
                    // At most one CO trigger is issued per run, for the first pending item in list
                    // order.
                    issueCOTrigger(cargo, arrEligDetailOutput, aSUserId, conn,bIssuedTrigger, egDataHandler.getDcCasesCargo(), aMapRequest,vclType);
                    EndTime = System.currentTimeMillis();
                    DiffTime = ( (float) (EndTime - StTime)) / 1000;
                    COTime = DiffTime;
                    break;
                  }
                }
                if(!bIssuedTrigger) {
                  StTime = System.currentTimeMillis();
                  EndTime = System.currentTimeMillis();
                  COTime = ( (float) (EndTime - StTime)) / 1000;
                }

              }     // if alEdVerificationChecklistModApp is not null
              StTime = System.currentTimeMillis();
              // Every later step uses the array returned by removeOtherPendingRsn, and cleanUpVCL
              // runs on that result.
              arrEligDetailOutput = removeOtherPendingRsn(arrEligDetailOutput);
              cleanUpVCL(arrEligDetailOutput, egDataHandler);
              DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;

              if (egDataHandler.getAlEdVerificationChecklistModApp() != null ) {

                Map hmMap = new HashMap();
                // At least one output record is required, because the case number and print date
                // come from the first.
                hmMap.put(CASE_NUM, new Long(arrEligDetailOutput[0].getEdEligibilityCargo()[0].getCaseNum()));
                hmMap.put("VCL_CARGO_ARRAY", (EdVerificationChecklistCargo[]) egDataHandler.getAlEdVerificationChecklistModApp().
                          toArray(new EdVerificationChecklistCargo[egDataHandler.getAlEdVerificationChecklistModApp().size()]));
                hmMap.put("PRINT_DATE", arrEligDetailOutput[0].getEdEligibilityCargo()[0].getEdbcRunDt());

                hmMap.put("CONNECTION", conn);
                hmMap.put("EDBC_PROCESSED", arrEligDetailOutput);
                hmMap.put("EG_DATA_HANDLER", egDataHandler);

                IEdVCLUpdate iEdVCLUpdate = EdVCLUpdate.getInstance();
                  // The handler's checklist list is replaced by what updateEdVCL returns.
                  egDataHandler.setAlEdVerificationChecklistModApp(iEdVCLUpdate.updateEdVCL(hmMap));

            }     // if alEdVerificationChecklistModApp is not null

          }

        // MC denial voiding is decided by the programs in the input, not in the outputs.
        if (detProgramCd(arrEligDetailInput[0]).containsKey("MC")) {
          voidDeniedMCEdg(arrEligDetailOutput, egDataHandler);
        }

        alignCMACertificationPeriod(arrEligDetailOutput, egDataHandler);

        // The STFS records are built before any write but are written last, after
        // adjustBenefitAmountForSTFS.
        EligDetail[] eligDetailEDG = buildSTFSRecords(arrEligDetailOutput, conn);

        // Write order: records voided for MM, then the main output, then PFP sanctions, then STFS
        // records.
        if (alEligDetailVoidedForMM.size() > 0) {
           egDataHandler.writeEdEligDetailVoidRec(aSReqModSw, (EligDetail[]) alEligDetailVoidedForMM.
                                  toArray(new EligDetail[alEligDetailVoidedForMM.size()]), egDataHandler,
                                                  aSUserId, conn);
        }
        EdDriverHelper.processEligibilityFailureForEarlyReview(arrEligDetailOutput);

        StTime = System.currentTimeMillis();
        egDataHandler.writeEligDetail(aSReqModSw, arrEligDetailOutput, egDataHandler, aSUserId, conn, aMapRequest);

        if (alEligDetailForPFPSanction != null && alEligDetailForPFPSanction.size() > 0) {
          egDataHandler.setWritingNotRequired(true);
          egDataHandler.writeEligDetail(aSReqModSw, (EligDetail[]) alEligDetailForPFPSanction.toArray(new EligDetail[alEligDetailForPFPSanction.size()]),
                                        egDataHandler, aSUserId, conn, aMapRequest);
          egDataHandler.setWritingNotRequired(false);
        }

        adjustBenefitAmountForSTFS(eligDetailEDG);

             // STFS records are written only when the array and its first entry exist.
             if(eligDetailEDG !=null && eligDetailEDG[0] !=null){
                egDataHandler.writeEligDetail(aSReqModSw, eligDetailEDG, egDataHandler, aSUserId, conn, aMapRequest);
             }

        WriteEligTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
        DiffTime = ( (float) (System.currentTimeMillis() - StTime)) / 1000;
        StTimeEP = System.currentTimeMillis();
        detHearingOverrides(egDataHandler, aLCaseNum, conn, aMapRequest, aSUserId);


        if(arrEligDetailOutput.length > 0){
          int edEligLength = arrEligDetailOutput.length;
          if(edEligLength > 0){
            for (int i = 0; i < edEligLength; i++) {
               if( arrEligDetailOutput[i].getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("TF")
                   && (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("DN")
                       || arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("TN")
                       || arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP"))) {
               break;
               }

            }
          }
        }

        // Insert case copay records for CD programs on waitlist screening.
        ArrayList edEligCargolist = new ArrayList();
        int eligRecLen = 0;
        if(arrEligDetailOutput != null)
        eligRecLen = arrEligDetailOutput.length;
        for(int a=0;a<eligRecLen;a++){
          // Each output must carry an eligibility cargo array with at least one entry, because
          // index 0 is read with no length check.
          if(arrEligDetailOutput[a].getEdEligibilityCargo()[0] != null ){
            edEligCargolist.add(arrEligDetailOutput[a].getEdEligibilityCargo()[0]);
          }
        }
        if(edEligCargolist != null && edEligCargolist.size() > 0){
          arrDcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();
          int iDcCaseProgramLength = 0;
          if (arrDcCaseProgramCargo != null)
            iDcCaseProgramLength = arrDcCaseProgramCargo.length;
          // insertDCSBSDCaseCopay is called once for each CD program row with waitlist screening
          // 'Y', each time with the same full list.
          for(int j=0;j<iDcCaseProgramLength;j++){
            if(arrDcCaseProgramCargo[j].getProgCd().equals("CD") &&
            (arrDcCaseProgramCargo[j].getWaitlistScreeningSw()!=' ' && arrDcCaseProgramCargo[j].getWaitlistScreeningSw() == 'Y')){
              insertDCSBSDCaseCopay(edEligCargolist);
            }
          }
        }

         methodName = "performEDBCNRFV_Edbc("+String.valueOf(arrEligDetailOutput.length)+")";

            // Write into logs
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }
            sbLogMessage.append("Total Time Taken for Read Data : ");
            float totDataReadTime = ReadEligTime + ReadDCDataTime;
            sbLogMessage.append(ReadDCDataTime);
            log(stLogCategory,6, sbLogMessage.toString());

            float TotalEDBC = ( (float) (System.currentTimeMillis() - EDBCStTime)) / 1000;
            // The column order is fixed by the appends below. Inserting a field shifts every later
            // column.
            StringBuffer edbcModuleTime = new StringBuffer();
            edbcModuleTime.append(aLCaseNum); // Case
            edbcModuleTime.append(",");
            edbcModuleTime.append(sessID); // Session ID
            edbcModuleTime.append(",");
            edbcModuleTime.append(NumOfRec);
            edbcModuleTime.append(",");
            edbcModuleTime.append(numberOfMonths);
            edbcModuleTime.append(",");
            edbcModuleTime.append(ReadEligTime); // Load Eligibility Detail
            edbcModuleTime.append(",");
            edbcModuleTime.append(ReadDCDataTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totDataReadTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotNFTime); // NF Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotFinTime); // FIN Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotResTime); // RES Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalSERTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalCDCTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(totalDSSTime);
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotVCLTime); // VCL Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(WriteEligTime); // Write Elig Detail
            edbcModuleTime.append(",");
            edbcModuleTime.append(COTime);      // CO Rules
            edbcModuleTime.append(",");
            edbcModuleTime.append(ALTime);
            // Example: a total of 10.0 s with CO 0.5, read 2.0, write 1.5, NF 1.0, FIN 2.0, RES
            // 0.5 and VCL 0.5 leaves 2.0. The SER, CDC and DSS times are not subtracted, so they
            // stay inside this figure.
            edbcModuleTime.append(",");
            // EDBC processing time not covered by the timers above
            edbcModuleTime.append(TotalEDBC - (COTime + ALTime + ReadEligTime + ReadDCDataTime +
                                         WriteEligTime + TotNFTime + TotFinTime + TotResTime + TotVCLTime + TotRMTime));
            edbcModuleTime.append(",");
            edbcModuleTime.append(TotalEDBC);


	    if (sbLogMessage.length()>0) {
	      sbLogMessage.delete(0,sbLogMessage.length());
	    }
	    // Display time taken in the log
            EDBCLogger.writeRulesEngineTimerLog(arrEligDetailInput[0].getDssRulesEngineTime() +
                    arrEligDetailInput[0].getResRulesEngineTime() + arrEligDetailInput[0].getFinRulesEngineTime() +
                    arrEligDetailInput[0].getVclRulesEngineTime()+ arrEligDetailInput[0].getSerRulesEngineTime()+arrEligDetailInput[0].getDssRulesEngineTime()
                    + arrEligDetailInput[0].getCdcRulesEngineTime(), stLogCategory,"Total Edbc Rules Engine Time in seconds",sbLogMessage);
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }

            EDBCLogger.writeRulesEngineTimerLog(ReadEligTime + ReadDCDataTime,
              stLogCategory,"Edbc ED/DC Data Read Time in seconds",sbLogMessage);


            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }
            if (sbLogMessage.length()>0) {
              sbLogMessage.delete(0,sbLogMessage.length());
            }


	    EDBCLogger.writeRulesEngineTimerLogForEdbcProcess(edbcModuleTime,stLogCategory,"EDBC Status : ",sbLogMessage);
        }
         catch (GenericValidationException tve) {
          // Validation errors are rethrown unchanged so their codes reach the caller. EDBC and
          // data errors are rewrapped with their error profile, and all others with their message.
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, tve);
          throw tve;
        } catch (EDBCException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());

        } catch (DataException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getErrorProfile());

        } catch (RulesException e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());

        } catch (Exception e) {
          EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
          throw new FrameworkException(e.getMessage());
        }

        } else // online batch request
        {
          // Reached when ONLINEBATCHREQ and ENABLE_ONLINE_BATCH are both Y and no manual cascade
          // was requested. No eligibility is computed in this call.
          try {
            showOnlineBatchResults(aMapRequest, conn);
          } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
            throw new FrameworkException(e.getErrorProfile());
          }
        }
      }
    }

     // For batch runs with MA-only trigger codes, EDG reprocessing is not requested.
     if (aMapRequest.get("REQUEST_EDG_REPROCESS_SW") == null && "BATCH".equalsIgnoreCase((String) aMapRequest.get(MU_RUN_MODE)) &&
         aMapRequest.containsKey("TRIGGER_CODES")) {

         // Codes are matched as substrings of TRIGGER_CODES, so SSI also matches inside a longer
         // code. The switch is set only when nothing earlier set it.
         ArrayList<String> onlyMATriggerlist =new ArrayList<String>();
         onlyMATriggerlist.add("MA001");
         onlyMATriggerlist.add("MA002");
         onlyMATriggerlist.add("MA003");
         onlyMATriggerlist.add("MA004");
         onlyMATriggerlist.add("MA005");
         onlyMATriggerlist.add("MA006");
         onlyMATriggerlist.add("MA007");
         onlyMATriggerlist.add("MA008");
         onlyMATriggerlist.add("MA009");
         onlyMATriggerlist.add("MA011");
         onlyMATriggerlist.add("SSI");
         onlyMATriggerlist.add("SSR");
         onlyMATriggerlist.add("FM001");
         String triggerCodes = (String) aMapRequest.get("TRIGGER_CODES");
         if (triggerCodes != null) {
                Iterator triggerIter = onlyMATriggerlist.iterator();
                while (triggerIter.hasNext()) {
                    String matrigger = (String) triggerIter.next();
                    if (triggerCodes.contains(matrigger)) {
                        aMapRequest.put("REQUEST_EDG_REPROCESS_SW", false);
                        break;
                    }
                }
         }
     }

      // Java binds && tighter than ||, so this reads MA_PRESENT_ONLY || (MA_PRESENT && switch
      // present && switch false). An MA-only case always reaches MA eligibility. A mixed case
      // reaches it only when REQUEST_EDG_REPROCESS_SW was explicitly set to false. For example,
      // MA_PRESENT true with the switch missing gives false, and MA is not run. The unboxing works
      // because both MA keys were seeded with false at the start.
      if(  (Boolean)aMapRequest.get("MA_PRESENT_ONLY") || (Boolean)aMapRequest.get("MA_PRESENT")
              && aMapRequest.get("REQUEST_EDG_REPROCESS_SW") != null
              && !(Boolean)aMapRequest.get("REQUEST_EDG_REPROCESS_SW") ){

        String runMode = (String) aMapRequest.get(MU_RUN_MODE);
        // Outside BATCH run mode, MA always runs here. In BATCH it runs only when the moduleSwitch
        // captured at the start was EDBC, so the rewrite below does not affect this test.
        if ( !"BATCH".equalsIgnoreCase(runMode)||( "BATCH".equalsIgnoreCase(runMode) && reqModSw!=null && reqModSw.equals("EDBC")) ) {
           MAEligibilityManager mAEligibilityManager = new MAEligibilityManager();
           try {
                      StopWatchUtility stopMA=new StopWatchUtility();
                      stopMA.initializeStopWatch();
                      EDBCLogger.log("edbcMAPerformance", 7,"MA-START-TIME||"+((Long)aMapRequest.get("CASE_NUM")).longValue()+"||"+stopMA.printStopWatchTime());
		      mAEligibilityManager.executeMA(aMapRequest);
                      EDBCLogger.log("edbcMAPerformance", 7,"MA-END-TOTAL-TIME||"+((Long)aMapRequest.get("CASE_NUM")).longValue()+"||"+stopMA.printStopWatchTime());
                      stopMA.resetStopWatch();
		      // For MA-only cases the caller sees moduleSwitch as EDBC afterwards, through the
		      // shared request map.
		      if( (Boolean)aMapRequest.get("MA_PRESENT_ONLY")) {
		        aMapRequest.put("moduleSwitch","EDBC");
		      }
		}catch (GenericValidationException e) {
		    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
		    throw e;
		}catch (RulesException e){
		    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
		    throw new FrameworkException(e.getMessage(),e);
		}catch (Exception e){
                    ArrayList<String> refernceCode= new ArrayList<String>();
                    ArrayList<String> dynamicParam= new ArrayList<String>();
                    // The match needs the exact text, including the trailing period and space.
                    // Matching messages map to MA3000 with the message as a parameter, and all
                    // others map to MA1000. The original stack trace is copied onto the new
                    // exception.
                    if(e.getMessage()!=null&&e.getMessage().contains("Exception while checking benefits in legacy system. ")){
                        refernceCode.add("MA3000");
                        dynamicParam.add(e.getMessage());
                    }else{
                        refernceCode.add("MA1000");
                    }
                    EDBCLogger.writeExceptionStackTrace(stLogCategory,7, e);
                    EDBCLogger.log(stLogCategory, 7, e.getMessage());
                    GenericValidationException gve=new GenericValidationException(refernceCode,dynamicParam);
                    gve.setStackTrace(e.getStackTrace());
	            throw gve;
		}
	}


      }

          return true;
  }



}
