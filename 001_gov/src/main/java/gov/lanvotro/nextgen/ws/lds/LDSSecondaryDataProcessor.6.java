package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.SanctionsType;

public class LDSSecondaryDataProcessor {
  private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
  LDSUtility ldsUtility = new LDSUtility();
  private IReferenceTableManager iRefMgr = ReferenceTableManager.getInstance ();
  private String refColNameValue = null;

  /**
   * Loads the legacy sanctions of each client into the non-cooperation and
   * disqualification penalty tables, and adds a task when duplicate sanctions are found.
   */
  public void insertToSanctions (List<ProgramType> programTypLst,
                                  List<ClientResponseType> clientRespTypLst,
                                  long caseNumber) throws Exception {
    List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo> ();
    List<SanctionsType> sanctionsTypeLst = new ArrayList<SanctionsType> ();
    String progCd = null;
    String program = null;

    String sanctionprgcd = null;
    String sanctionType = null;
    String sanctype = null;
    String pendistype = null;
    String noncoopsrc = null;
    String sanDisStatus = null;
    String sanDisq = null;
    Timestamp sanctionstartdate = null;
    Timestamp sanctionstopdate = null;
    Timestamp sanctionStartDayofDate = null;
    Timestamp sanctionLastDayofDate = null;
    String penDisGrpCd = null;
    String gatePostInput = null;
    boolean createTaskForLDS = false;
    HashMap<String, HashMap<String, List<Timestamp>>> insertedSanctions = new HashMap<String, HashMap<String, List<Timestamp>>> ();
    // Dates, status and code values declared above live across every client, program and sanction.
    // A sanction with no status or no start or stop date keeps the values from the sanction
    // handled before it.
    try {
    for (ClientResponseType clientRespTyp : clientRespTypLst) {
      String clientID = clientRespTyp.getClientID ();
      sanctionsTypeLst = clientRespTyp.getSanctions ();
      for(ProgramType pgTyp : programTypLst) {
      String typeOfAssistance = null;
      // typeOfAssistance is reset for each program, but program is not. An unrecognised program
      // value leaves typeOfAssistance null and keeps the previous program code.
      if(pgTyp != null && pgTyp.value() != null) {
        progCd = pgTyp.value();
        if("SNAP".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "TP09";
          program = "FS";
        }
        else if("TANF".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "TP01";
          program = "TF";
        }
        else if("Child Care".equalsIgnoreCase(progCd)) {
          typeOfAssistance = "CDCS";
          program = "CD";
        }
      }
      // Penalty rows are gathered per client and program pair, then written in one insert below.
      if (sanctionsTypeLst != null) {
        List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargoLst = new ArrayList<DcIndvNonCooperationCargo>();
        DcIndvNonCooperationCollection dcIndvNonCooperationColl = new DcIndvNonCooperationCollection();
        EdDcIndvDisqPenaltiesCollection edDcIndvDisqPenaltiesColl = new EdDcIndvDisqPenaltiesCollection();
        List<EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoLst = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
        for (SanctionsType sanction : sanctionsTypeLst) {
          sanctionprgcd = sanction.getProgram().value();
          // The program match here is case-sensitive, unlike the case-insensitive mapping above. A
          // sanction must carry exactly the same program text as the program type to be loaded.
          if(sanctionprgcd != null && pgTyp.value() != null &&
             pgTyp.value().equals(sanctionprgcd)) {
          DcIndvNonCooperationCargo dcIndvNonCooperationCargo = new DcIndvNonCooperationCargo();
          EdEligibilityCargo edEligibilityCargo = new  EdEligibilityCargo();
          EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
          Long edgNumber = null;
          boolean processSanctions = true;
          edEligibilityCargo.setCaseNum(caseNumber);
          edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
          Object[] paramList = {edEligibilityCargo};
          EdEligibilityCargo[] edEligibilityCargoArray =
          (EdEligibilityCargo[])edEligibilityCollection.select (
              "findByCaseNumTypeCode", paramList);
          if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
            edEligibilityCargoLst = Arrays.asList (edEligibilityCargoArray);
            // Only the first matching eligibility row supplies the EDG number. It stays null when
            // the case has none for this type of assistance.
            edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
          }
          sanctionType = sanction.getType();
          if(sanction.getStatus() != null) {
            sanDisStatus = sanction.getStatus();
          }
          if(sanction.getStartDate() != null) {
            sanctionstartdate = ldsUtility.calendarToTimeStamp(sanction.getStartDate());
            if(sanctionstartdate != null) {
              sanctionStartDayofDate = ldsUtility.dateToTimestamp (ldsUtility.getFirstDayOfDate(sanctionstartdate));
            }
          }
          if(sanction.getStopDate() != null) {
            sanctionstopdate = ldsUtility.calendarToTimeStamp(sanction.getStopDate());
            if(sanctionstopdate != null) {
              sanctionLastDayofDate = ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(sanctionstopdate));
            }
          }
          // Any sanction type other than these three falls back to the CV codes.
          if("CHILD SUPPORT ENFORCEMENT".equalsIgnoreCase(sanctionType)) {
            sanctype = "CN";
            pendistype = "OAG";
            noncoopsrc = "CV";
            penDisGrpCd = "COP";
          }
          else if("JOBS".equalsIgnoreCase(sanctionType)) {
            sanctype = "JTNEW";
            pendistype = "JTNEW";
            noncoopsrc = "J";
            penDisGrpCd = "ET";
          }
          else if("BEST".equalsIgnoreCase(sanctionType)) {
            sanctype = "BC";
            pendistype = "BC";
            noncoopsrc = "B";
            penDisGrpCd = "ET";
          }
          else{
            sanctype = "CN";
            pendistype = "CV";
            noncoopsrc = "CV";
            penDisGrpCd = "CV";
          }
          // The status lookup always uses the TANF key, whatever the sanction's program.
          refColNameValue = "Sanctionstatus:TANF:"+ sanDisStatus;
          sanDisq = iRefMgr.getValueByColumn("CVALLCODES", refColNameValue, "VALUE");
          DcIndvNonCooperationCargo dcIndvNonCoopCargo = new DcIndvNonCooperationCargo();
          DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
          // A null or non-numeric client ID throws here, and the catch below rethrows it.
          dcIndvNonCoopCargo.setIndvId(Long.valueOf(clientID));
          dcIndvNonCoopCargo.setNonCoopTypeCd(sanctype);
          dcIndvNonCoopCargo.setNonCoopBeginDt(sanctionStartDayofDate);
          // The duplicate probe sets both begin and end to the normalised start date. The query
          // name indicates matching on individual, type and begin date.
          dcIndvNonCoopCargo.setNonCoopEndDt(sanctionStartDayofDate);
          Object[] prmList = {dcIndvNonCoopCargo};
          DcIndvNonCooperationCargo[] dcIndvNonCoopCargoArray =
          (DcIndvNonCooperationCargo[])dcIndvNonCoopColl.select (
              "findByIndvIdNonCoopCdBeginDt", prmList);
          // An existing row means this sanction is skipped. For TANF, a task is flagged only if
          // this same call already inserted that client, type and start date. For SNAP, any
          // existing row flags it. Other programs never flag.
          if (dcIndvNonCoopCargoArray != null && dcIndvNonCoopCargoArray.length > 0) {
            processSanctions = false;
            if(sanctionprgcd.equalsIgnoreCase("TANF")) {
              if(!insertedSanctions.isEmpty() && insertedSanctions.containsKey(clientID)) {
                HashMap<String, List<Timestamp>> sanctionsPgmMap = insertedSanctions.get(clientID);
                if(!sanctionsPgmMap.isEmpty() && sanctionsPgmMap.containsKey(sanctype)) {
                  List<Timestamp> timeStamps = sanctionsPgmMap.get(sanctype);
                  if(timeStamps.contains(sanctionStartDayofDate)) {
                    createTaskForLDS = true;
                  }
                }
              }
            }
            else if(sanctionprgcd.equalsIgnoreCase("SNAP")) {
              createTaskForLDS = true;
            }
          }
          // Each inserted sanction is recorded in insertedSanctions, keyed by client and then
          // sanction type. Later TANF sanctions in this call can then be recognised as duplicates.
          if(processSanctions) {
          if(sanctype != null) {
            dcIndvNonCooperationCargo.setNonCoopTypeCd(sanctype);
          }
          dcIndvNonCooperationCargo.setSanDisStatusCd(sanDisq);
          dcIndvNonCooperationCargo.setIndvId(Long.valueOf(clientID));
          dcIndvNonCooperationCargo.setEdgNum(edgNumber);
          dcIndvNonCooperationCargo.setCaseNum(caseNumber);
          dcIndvNonCooperationCargo.setProcessId("CV");
          // The raw start date decides whether date fields are set, but the normalised first-day
          // value is what gets stored.
          if(sanctionstartdate != null) {
          	dcIndvNonCooperationCargo.setNonCoopBeginDt(sanctionStartDayofDate);// Non coop begin date
            dcIndvNonCooperationCargo.setStartDt(sanctionStartDayofDate);
          	dcIndvNonCooperationCargo.setReportDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setClientBecameAwareDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setVerificationReceivedDt(sanctionStartDayofDate);
            dcIndvNonCooperationCargo.setConvictionDt(sanctionStartDayofDate);
          }
          dcIndvNonCooperationCargo.setCreateUserId("conversion");
          dcIndvNonCooperationColl.setCargo(dcIndvNonCooperationCargo);
          dcIndvNonCooperationColl.insert();
          if(!insertedSanctions.isEmpty() && insertedSanctions.containsKey(clientID)) {
            HashMap<String, List<Timestamp>> sanctionsPgmMap = insertedSanctions.get(clientID);
            if(!sanctionsPgmMap.isEmpty() && sanctionsPgmMap.containsKey(sanctype)) {
              List<Timestamp> timeStamps = (ArrayList) sanctionsPgmMap.get(sanctype);
              timeStamps.add(sanctionStartDayofDate);
              sanctionsPgmMap.put(sanctype,timeStamps);
              insertedSanctions.put(clientID,sanctionsPgmMap);
            }
            else {
              List<Timestamp> timeStamps = new ArrayList<Timestamp>();
              timeStamps.add(sanctionStartDayofDate);
              sanctionsPgmMap.put(sanctype,timeStamps);
              insertedSanctions.put(clientID,sanctionsPgmMap);
            }
          }
          else{
             HashMap<String, List<Timestamp>> sanctionsPgmMap = new HashMap<String, List<Timestamp>> ();
             List<Timestamp> timeStamps = new ArrayList<Timestamp>();
             timeStamps.add(sanctionStartDayofDate);
             sanctionsPgmMap.put(sanctype,timeStamps);
             insertedSanctions.put(clientID,sanctionsPgmMap);
          }
          // This re-reads by EDG number after the insert to find the sequence number. The first
          // returned row's number is used for both SanctionNum and NonCoopSeqNum. It is 0 when
          // nothing is found.
          DcIndvNonCooperationCollection dcIndvNonCooperationCollection =
          new DcIndvNonCooperationCollection ();
          long noncoopsequence = 0;
          dcIndvNonCooperationCargo.setEdgNum(edgNumber);
          dcIndvNonCooperationCargo.setNonCoopTypeCd(sanctype);
          Object[] paramList1 = {dcIndvNonCooperationCargo};

          DcIndvNonCooperationCargo[] dcIndvNonCooperationCargoArray =
          (DcIndvNonCooperationCargo[])dcIndvNonCooperationCollection.select (
              "findByEdgNum", paramList1);
          if (dcIndvNonCooperationCargoArray != null && dcIndvNonCooperationCargoArray.length > 0) {
            dcIndvNonCooperationCargoLst = Arrays.asList (dcIndvNonCooperationCargoArray);
            noncoopsequence = dcIndvNonCooperationCargoLst.get(0).getNonCoopSeqNum();
          }
          EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenaltiesCargo = new EdDcIndvDisqPenaltiesCargo();
          edDcIndvDisqPenaltiesCargo.setPenDisBeginDt(sanctionStartDayofDate);
          edDcIndvDisqPenaltiesCargo.setProgramCd(program);
          if(sanction.getLevel() != null) {
            // A non-numeric level throws NumberFormatException. The non-cooperation row for this
            // sanction has already been inserted by then.
            edDcIndvDisqPenaltiesCargo.setPenDisLevelNum(Integer.valueOf(sanction.getLevel()));
          }
          if(noncoopsrc != null) {
            edDcIndvDisqPenaltiesCargo.setNonCoopSrcCd(noncoopsrc);
          }
          edDcIndvDisqPenaltiesCargo.setEffBeginDt(sanctionStartDayofDate);
          if(pendistype != null) {
          	edDcIndvDisqPenaltiesCargo.setPenDisTypeCd(pendistype);
          }
          edDcIndvDisqPenaltiesCargo.setPenDisInd("D");
          edDcIndvDisqPenaltiesCargo.setPenDisGroupCd(penDisGrpCd);
          edDcIndvDisqPenaltiesCargo.setSanctionNum(noncoopsequence);
          edDcIndvDisqPenaltiesCargo.setIndvId(Long.valueOf(clientID));
          // The minimum-period end and the penalty end both take the normalised stop date. With no
          // stop date, they inherit the previous sanction's value, or null if no earlier sanction
          // had one.
          edDcIndvDisqPenaltiesCargo.setPenDisMinPrdEndDt(sanctionLastDayofDate);
          edDcIndvDisqPenaltiesCargo.setPenDisEndDt(sanctionLastDayofDate);
          edDcIndvDisqPenaltiesCargo.setEdgNum(edgNumber);
          edDcIndvDisqPenaltiesCargo.setCaseNum(caseNumber);
          edDcIndvDisqPenaltiesCargo.setNonCoopSeqNum(noncoopsequence);
          edDcIndvDisqPenaltiesCargo.setNonCoopBeginDt(sanctionStartDayofDate);
          edDcIndvDisqPenaltiesCargo.setCreateUserId("conversion");
          edDcIndvDisqPenaltiesCargoLst.add(edDcIndvDisqPenaltiesCargo);
          }
        }
        }
        // The case profile is updated with "Sanctions" only when at least one penalty row was
        // written for this client and program. The list is cleared so the next program starts
        // empty.
        if(edDcIndvDisqPenaltiesCargoLst != null && !edDcIndvDisqPenaltiesCargoLst.isEmpty()) {
          edDcIndvDisqPenaltiesColl.addAll(edDcIndvDisqPenaltiesCargoLst);
          edDcIndvDisqPenaltiesColl.insert();
          gatePostInput = "Sanctions";
          updateDcCaseProfile(caseNumber, gatePostInput);
          edDcIndvDisqPenaltiesCargoLst.clear();
        }
       }
      }
    }
    // At most one task is added per call, and only after every client has been processed without
    // error.
    if(createTaskForLDS) {
      addToTaskList("sanctions", "|| Duplicate Sanctions");
    }
    }
    catch (Exception e) {
      LOGGERJ.error ("LDS : Failed to insert DC_INDV_NON_COOPERATION (or) ED_DC_INDV_DISQ_PENALTIES " +
                    " ERROR_MESSAGE : "+e +" "+e.getMessage ());
      throw e;
    }
  }
}
