package gov.lanvotro.nextgen.business.rules.di;
import com.peltelix.MT.authorization.vos.AuthorizationCase;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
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
import java.util.HashMap;

public class DIManager {

  private DcCaseProgramCargo dcCaseProgramCargo[] = null;
  private DcCaseProgramIndvCargo dcCasePgmIndvInsertCargo[] = null;
  private EdEligibilityCargo authEDMCargo[] = null;
  private EdEligibilityCargo prevEDMCargo[] = null;
  private EdIndvEligibilityCargo tempPrevEdIndvCargo[] = null;
  private EdIndvEligibilityCargo authEdIndvCargo[] = null;
  private EdIndvLtcPaymentDtlsCargo edIndvLtcPaymentsCargo[] = null;
  private EdCaseRecertDatesCargo edgRecertDatesCargo[] = null;
  private EdEdgNumAllotmentCargo edgNumberCargo[] = null;
  private CvEdMciEdgIndividualCargo dbMciIndividualCargo[] = null;
  private ArrayList pgmList = new ArrayList();
  private DcCasesCargo newDcCases = null;
  private Connection conn = null;
  private AuthorizationCase aCase;
  private long caseNum = 0l;
  private Timestamp runDate = null;
  private String sRunMode = null;
  private String sUserId = null;
  private HashMap hashMap = null;
  private ArrayList edEligUpdateList = null;
  private ArrayList edEligUpdateLIHEAPList = null;
  private HashMap edEligInsertMap = null;
  private ArrayList edEligHistList = null;
  private ArrayList coTriggerArray = null;
  private ArrayList interfaceTriggerArray = null;
  private ArrayList biTriggerArray = null;
  private ArrayList bvTriggerArray = null;
  private ArrayList mciUpdateList = null;
  private ArrayList mciInsertList = null;
  private ArrayList dcCaseProgramUpdateList = null;
  private ArrayList dcCaseProgramInsertList = null;
  private ArrayList recertUpdateList = null;
  private ArrayList recertInsertList = null;
  private long dispositionTransId = 0l;
  private DIDataReader diDataReader = null;
  private DIDataWriter diDataWriter = null;
  private DIDeleteAlerts diDeleteAlerts = null;
  private User userInfo = null;
  private EdEligNoticeReasonsCargo edEligNoticeReasonsCargo[] = null;
  private Timestamp tsUpdateDate = null;

  private StringBuffer sbLogger = new StringBuffer();


  private DcCaseIndividualCargo dcCaseIndividualCargo[] = null;
  private EdVerificationChecklistCargo edVerificationCheckListCargo[] = null;
  private EdVerificationChecklistCargo edVerificationDelBySupCargo[] = null;
  private ArrayList edVerificationUpdateList = null;
  private EdDcIndvCountersCargo edDcIndvCountersCargo[] = null;
  private ArrayList edDcIndvCountersUpdateList = null;
  private ArrayList edDcIndvCountersInsertList = null;
  private EdColaChangesCargo updateEdColaChangesCargo[] = null;
  boolean certEndDateChangedByUser = false;
  private EdEligibilityCargo sysEstEligEndDateEdCargo[] = null;
  private EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo[] = null;
  private EdIndvPraDtlsCargo edIndvPraDtlsCargo[] = null;
  private EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo[] = null;
  private DcEmergencyAssistCargo dcEmergencyAssistCargo[] = null;
  private EdEmerAssistCargo edEmerAssistCargo[] = null;
  private EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthorizedCargo[] = null;
  private ArrayList edIndvCdcAuthorizedList = null;
  private HashMap edIndvCdcMap = null;

  private ArrayList biDssTriggerArray = null;
  ArrayList distinctPgms = null;
  private EdMassChangeTriggerCargo[] edMassChangeTriggerCargo = null;
  private EdEdgOverrideCargo[] edEdgOverrideCargo = null;
  private String caseModeCdBeforeAuth = null;

  /**
   * Writes everything prepared in this object's fields through a new DIDataWriter, in a fixed
   * order. authEDMCargo, biTriggerArray and hashMap must be non-null, and so must sRunMode. In
   * BATCH mode hDataHashMap must also hold TRIGGER_CODES, or this method throws part way through
   * its writes.
   */
  private void writeAllEntities(HashMap hDataHashMap)
      throws RulesException, IssuanceException, ApplicationException, EDBCException,
      FrameworkException, SQLException, RecoveryException, GenericValidationException, Exception {
    EDBCLogger.debug("Inside DIManager -- >writeAllEntities-->start");
    // Print statement to debug
    EDBCLogger.debug("authEDMCargo.length-----> " + authEDMCargo.length);

    // The writer gets the reader, case number, run mode, user, run date, connection, transaction
    // id and update timestamp before its first write call.
    diDataWriter = new DIDataWriter();

    diDataWriter.setDiDataReader(diDataReader);
    diDataWriter.setDIDataWriterAttributes(caseNum, sRunMode, sUserId, runDate, conn,
                                           dispositionTransId, aCase, tsUpdateDate);
    diDataWriter.setUserInfo(userInfo);
    diDataWriter.setPgmList(pgmList);
    diDataWriter.updateDcCasesToDB(newDcCases);
    diDataWriter.updateDcCaseProgramToDB(dcCaseProgramUpdateList);
    diDataWriter.insertDcCaseProgramToDB(dcCaseProgramInsertList);
    diDataWriter.insertDcCasePgmIndvToDB(dcCasePgmIndvInsertCargo);
    diDataWriter.updateEdEligToDB(authEDMCargo);
    diDataWriter.updateEdEligToDB(edEligUpdateList);
    diDataWriter.insertEdEligToDB(edEligInsertMap);
    diDataWriter.updateEdEligToDB(edEligHistList);
    //Handle LIHEAP ongong eligibilities
    diDataWriter.updateEdEligToDB(this.edEligUpdateLIHEAPList);
    
    
    // Close any overlapping ongoing TF/FS eligibility records by ending the
    // earlier one the day before the next one begins
    if (dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0) {
      for (int j = 0; j < dcCaseProgramCargo.length; j++) {
        // Only program rows with no end date and code TF or FS qualify. A null program code would
        // throw here, because equals is called on it.
        if (dcCaseProgramCargo[j].getEffEndDt() == null &&
            (dcCaseProgramCargo[j].getProgCd().equals("TF") ||
             dcCaseProgramCargo[j].getProgCd().equals("FS"))) {
          EdEligibilityCargo[] edCargo = null;
          Object[] objList = new Object[2];
          // The parameter order, case number then program code, must match the named query
          // "findByAuthOngoingRecords".
          objList[0] = new Long(caseNum);
          objList[1] = dcCaseProgramCargo[j].getProgCd();
          EdEligibilityCollection edEligCol = new EdEligibilityCollection();
          edEligCol.setSelectSize(2000);
          edCargo =
              (EdEligibilityCargo[])edEligCol.select("findByAuthOngoingRecords", objList);
          // At least two open records are needed for an overlap, so zero or one record is skipped.
          if (edCargo != null && edCargo.length > 1) {
            for (int i = 1; i < edCargo.length; i++) {
              // Only a pair where the earlier row begins strictly before the next and both have no
              // payment end date is changed. Equal begin dates or an already closed row leave the
              // pair alone. Each row is compared only with its neighbour, so the result depends on
              // the order the query returns.
              if (edCargo[i - 1].getPaymentBegDt().before(edCargo[i].getPaymentBegDt()) &&
                  edCargo[i - 1].getPaymentEndDt() == null &&
                  edCargo[i].getPaymentEndDt() == null) {
                // Example: if the earlier record's payment begins 1 Mar and the next one's begins
                // 1 Apr, with both open, the earlier payment end becomes 31 Mar. Its record end is
                // one day before the next record's begin date, which is a separate date from the
                // payment begin.
                edCargo[i - 1].setPaymentEndDt(DateComparisons.addDays(edCargo[i].getPaymentBegDt(),
                                                                       -1));
                edCargo[i - 1].setRecEndDt(DateComparisons.addDays(edCargo[i].getRecBeginDt(),
                                                                   -1));

                // A null or empty user id falls back to "Dispose" so the row always gets an update
                // user.
                if (sUserId != null && sUserId.length() != 0)
                  edCargo[i - 1].setUpdateUserId(sUserId);
                else
                  edCargo[i - 1].setUpdateUserId("Dispose");

                edCargo[i - 1].setUpdateDt(tsUpdateDate);
                try {

                  EdEligibilityCollection edEligibilityCol = new EdEligibilityCollection();
                  edEligibilityCol.setCargo(edCargo[i - 1]);
                  edEligibilityCol.update(edEligibilityCol);
                } catch (Exception e) {
                  // Any failure here ends the whole method with error code 3. Writes already
                  // issued above are not rolled back by this method.
                  throw new EDBCException(3, "DiManager",
                                          "Error while updating edElig to the data base.",
                                          e.getMessage(), e);
                }

              }
            }
          }

        }
      }
    }
    diDataWriter.triggerClientNotice(coTriggerArray);
    diDataWriter.triggerInterfaces(interfaceTriggerArray);
    // This loop only logs. The triggers themselves are issued by the three calls that follow it.
    int iLength = biTriggerArray.size();
    for (int i = 0; i < iLength; i++) {
      // The shared buffer is cleared before and after each entry so no text carries over between
      // entries or into later use.
      sbLogger.delete(0, sbLogger.length());
      sbLogger.append("BI issuance trigger for month.. ");
      sbLogger.append(((BiIssuanceTriggerCargo)biTriggerArray.get(i)).getBenefitMonth());
      sbLogger.append(" for edg ");
      sbLogger.append(((BiIssuanceTriggerCargo)biTriggerArray.get(i)).getEdgNum());
      EDBCLogger.log("edbc", 7, sbLogger.toString());
      sbLogger.delete(0, sbLogger.length());
    }
    diDataWriter.triggerSuppServBI(biTriggerArray);
    diDataWriter.triggerBI(biTriggerArray, bvTriggerArray, authEDMCargo);
    diDataWriter.triggerBIDSS(biDssTriggerArray, bvTriggerArray);
    diDataWriter.updateMCIToDB(mciUpdateList);
    diDataWriter.insertMCIToDB(mciInsertList);

    // Both recert writes get the same user-changed flag and system end-date cargo, so updates and
    // inserts follow the same rule.
    diDataWriter.updateRecertToDB(recertUpdateList, certEndDateChangedByUser,
                                  sysEstEligEndDateEdCargo);
    diDataWriter.insertRecertToDB(recertInsertList, certEndDateChangedByUser,
                                  sysEstEligEndDateEdCargo);

    diDataWriter.processEligFailureForEarlyReview(authEDMCargo, edgRecertDatesCargo,
                                                  edEligNoticeReasonsCargo);
    diDataWriter.updateEdgNumToDB(authEDMCargo, edgNumberCargo);
    diDataWriter.updateEdgNumAllotment(authEDMCargo);
    diDataWriter.updateEligibilityIYIndRecordsMA();

    diDataWriter.updateEdIndvEligibility(authEdIndvCargo);
    diDataWriter.updateLtcPaymentsToDB(authEDMCargo, edIndvLtcPaymentsCargo);
    // update SNAP verification Checklist
    diDataWriter.updateSNAPVerificationChecklist(caseNum, runDate);

    diDeleteAlerts = new DIDeleteAlerts();
    diDeleteAlerts.setAlertAttributes(caseNum, sRunMode, sUserId, runDate, conn);
    // The case mode captured before authorization is passed so alert deletion can compare it with
    // the mode after authorization.
    diDeleteAlerts.deleteAlerts(authEDMCargo, caseModeCdBeforeAuth);
    sendAlertTermSSI(authEDMCargo);
    diDataWriter.processPenalties(authEDMCargo);
    // This must follow processPenalties, because the map it publishes is filled by that call.
    hashMap.put("edDcIndvDisqPenaltiesCargoHM", diDataWriter.getDcIndvDisqPenaltiesHM());
    // update verification Checklist
    diDataWriter.updateVerificationChecklist(edVerificationUpdateList,
                                             edVerificationCheckListCargo);
    // Counter updates and inserts, COLA changes and PRA details are each skipped when their input
    // is null or empty.
    if (edDcIndvCountersUpdateList != null && edDcIndvCountersUpdateList.size() != 0)
      diDataWriter.updateEdDcIndvCounters(edDcIndvCountersUpdateList, edDcIndvCountersCargo);
    if (edDcIndvCountersInsertList != null && edDcIndvCountersInsertList.size() != 0)
      diDataWriter.insertEdDcIndvCounters(edDcIndvCountersInsertList);
    if (updateEdColaChangesCargo != null && updateEdColaChangesCargo.length != 0)
      diDataWriter.writeEdColaChangesCargo(updateEdColaChangesCargo);
    if (edIndvPraDtlsCargo != null && edIndvPraDtlsCargo.length != 0)
      diDataWriter.updateEdIndvPraDtls(edIndvPraDtlsCargo);

    // The provider end-dating check runs only together with a service authorization update, on the
    // same cargo.
    if (edIndvCdcServiceAuthCargo != null && edIndvCdcServiceAuthCargo.length != 0) {
      diDataWriter.updateEdIndvCdcServicesAuthCargo(edIndvCdcServiceAuthCargo);
      diDataWriter.checkCDCProviderEndatingNedded(edIndvCdcServiceAuthCargo);
    }
    if (edEmerAssistCargo != null && edEmerAssistCargo.length != 0) {
      diDataWriter.updateEdEmerAssistCargo(edEmerAssistCargo);
    }
    if (dcEmergencyAssistCargo != null && dcEmergencyAssistCargo.length != 0) {
      diDataWriter.updateDcEmergencyAssistCargo(dcEmergencyAssistCargo);
    }
    if (edEdgOverrideCargo != null && edEdgOverrideCargo.length > 0) {
      diDataWriter.updateEdgOverride(edEdgOverrideCargo, authEDMCargo);
    }
    if (edIndvCdcAuthorizedList != null && edIndvCdcAuthorizedList.size() != 0) {

      edIndvCdcServiceAuthorizedCargo =
          (EdIndvCdcServiceAuthCargo[])edIndvCdcAuthorizedList.toArray(new EdIndvCdcServiceAuthCargo[edIndvCdcAuthorizedList.size()]);
      if (edIndvCdcServiceAuthorizedCargo != null && edIndvCdcServiceAuthorizedCargo.length != 0)
        diDataWriter.updateEdIndvCdcServicesAuthCargo(edIndvCdcServiceAuthorizedCargo);
    }
    diDataWriter.insertEdIndvCdcServiceAuthToDB(edIndvCdcMap);
    DiAlertsBO diAlertsBo = new DiAlertsBO(conn);
    diAlertsBo.processAlert1067(authEDMCargo, authEdIndvCargo, edIndvNoticeReasonsCargo, sUserId,
                                sRunMode);
    ArrayList suppEdgTraceIds = findCDCSupplementsedgTraceIds(authEDMCargo);
    if (suppEdgTraceIds.size() > 0) {
    }

    // Mass change triggers are updated only once every program in distinctPgms is disposed.
    // Otherwise they stay as they are.
    boolean allpgmDisposed = CheckAllProgramsDisposed(authEDMCargo, distinctPgms);
    if (allpgmDisposed) {
      if (edMassChangeTriggerCargo != null && edMassChangeTriggerCargo.length > 0)
        diDataWriter.updateEdMassChangeTrigger(edMassChangeTriggerCargo);
    }
    diDataWriter.updateVerificationDelBySupInd(edVerificationDelBySupCargo, authEDMCargo);
 
    if(authEDMCargo != null && authEDMCargo.length > 0){
      boolean fapEdgFound = false;
      boolean serEdgFound = false;
      int authEDMLen = authEDMCargo.length;
      for (int i = 0; i < authEDMLen; i++) {
        if ("FS".equals(authEDMCargo[i].getProgramCd())) {
           fapEdgFound = true;
        }
        if ("SE".equals(authEDMCargo[i].getProgramCd())) {
           serEdgFound = true;
        }
      }
      if(fapEdgFound || serEdgFound){
        ArrayList certifiedSSProgsArrayList = new ArrayList();
          if(fapEdgFound){
             certifiedSSProgsArrayList.add("FS");
          }
          if(serEdgFound){
             certifiedSSProgsArrayList.add("SE");
          }

      }
    }
    
    // Case notes and alerts are sent here only for batch runs
    if ( ((String)hDataHashMap.get("RUN_TYPE") !=null) && ((String)hDataHashMap.get("RUN_TYPE")).equalsIgnoreCase("BATCH")) {
    	// A missing RUN_TYPE simply skips case notes and alerts, and any case of "batch" matches.
    	sendCaseNotesandAlerts(hDataHashMap, authEdIndvCargo, authEDMCargo);
    }

	// This alert runs in every mode, unlike the batch-only case notes above.
	sendSTFSAlert(authEDMCargo,edEligNoticeReasonsCargo);
	
    DiProcessChipraAlert diProcessChipraAlert = new DiProcessChipraAlert(conn);
    diProcessChipraAlert.process2109Alert(prevEDMCargo, authEDMCargo, dbMciIndividualCargo,
                                          dcCaseIndividualCargo, sRunMode, tempPrevEdIndvCargo,
                                          authEdIndvCargo,runDate);

    DiProcessInactiveIndv processInactiveIndv = new DiProcessInactiveIndv(conn);
    processInactiveIndv.processInactiveIndvsInCase(authEDMCargo, authEdIndvCargo, sUserId);

    // SSI INTAKE Approval alert
    DiEdSSITrigger diEdSsiTrigger = new DiEdSSITrigger();
    diEdSsiTrigger.processSsiIntakeApprovals(authEDMCargo, authEdIndvCargo, sUserId,
                                             dcCaseProgramCargo);

    diDataWriter.createCaseNotesForCCAPBenefitCalculator( caseNum, authEDMCargo );

    // This branch tests sRunMode, not RUN_TYPE. In batch mode the TRIGGER_CODES value is read
    // without a null check.
    if ((sRunMode.equalsIgnoreCase("BATCH")) &&
        ((String)hDataHashMap.get("TRIGGER_CODES")).contains("MA005")) {
      // Update the MA auth flag on the recert dates depending on whether
      // change reporting details exist for the case

      //get recert cargo
      EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
      edRecertDatesCargo.setCaseNum(caseNum);
      EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
      edCollection.setCargo(edRecertDatesCargo);
      EdCaseRecertDatesCollection updateCollection = new EdCaseRecertDatesCollection();
      try {
        EdCaseRecertDatesCargo edRecertArrayLatest[] =
          (EdCaseRecertDatesCargo[])edCollection.select("findLatestByCaseNum");
        // No latest recert rows means no flag is changed.
        if (null != edRecertArrayLatest) {
          EdChangeReportingDtlsCollection edchnagecoll = new EdChangeReportingDtlsCollection();
          EdChangeReportingDtlsCargo EdCarArr[] = null;
          EdChangeReportingDtlsCargo edChangeCargo = new EdChangeReportingDtlsCargo();
          edChangeCargo.setCaseNum(caseNum);
          edchnagecoll.setCargo(edChangeCargo);
          EdCarArr =
              (EdChangeReportingDtlsCargo[])edchnagecoll.select("findByCaseNumOnlyForBatch");
          // Only MA recert rows are considered. Other programs in the result are left untouched.
          for (EdCaseRecertDatesCargo cargo : edRecertArrayLatest) {
            if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("MA",
                                                                     cargo.getProgramCd())) {

              // A null flag becomes Y when change reporting details exist for the case. When none
              // exist, a null flag becomes N.
              if (null != EdCarArr && EdCarArr.length>0 &&
                  (org.apache.commons.lang.StringUtils.equalsIgnoreCase("N",
                                                                        cargo.getFsDaEdgSw()) ||
                   null == cargo.getFsDaEdgSw())) {
                cargo.setFsDaEdgSw("Y");
                // The one update collection is reused for every row and cleared after each update,
                // so a later row never carries an earlier cargo.
                updateCollection.setCargo(cargo);
                updateCollection.update(updateCollection);
                updateCollection.clear();
                System.out.println("CR458: update auth flag to Y");
              } else if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("Y", cargo.getFsDaEdgSw()) ||
                         null == cargo.getFsDaEdgSw()) {
                cargo.setFsDaEdgSw("N");
                updateCollection.setCargo(cargo);
                updateCollection.update(updateCollection);
                updateCollection.clear();
                System.out.println("CR458: update auth flag to N");
              }
              System.out.println("CR458: Recert cargo fs sw?" + cargo.getFsDaEdgSw());
            }
          }
        }
      } catch (Exception e) {
        // Any failure in this block is printed and swallowed, so the method still returns
        // normally.
        System.out.println(e);
      } finally {
        // Both collections are cleared and closed whether the select or an update succeeded or
        // failed.
        edCollection.clear();
        edCollection.close();
        updateCollection.clear();
        updateCollection.close();
      }


    } else {
      // Every run that is not batch with MA005 takes this path instead of the MA recert block.
      setChangeReportingFlagInRecert();
    }
  }  

}
