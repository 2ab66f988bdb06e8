package gov.lanvotro.nextgen.business.rules.di;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.MCIIndvidual;
import com.peltelix.MT.authorization.vos.NoticeTrigger;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DIEntityWriter {
  private IEntity diCase = null;
  private AuthorizationCase aCase = null;
  private String sUserID = null;
  private String sRunMode = null;
  /**
   * Every incoming date is compared against this value, and a date equal to it is written as
   * absent rather than stored.
   */
  private Timestamp tsHighDate = null;//high date
  private Timestamp tsUpdateDate = null;
  private long dispositionTransId = 0;
  private long caseNum = 0;


  private void setMCIIndv2(CvEdMciEdgIndividualCargo mciIndv,
      MCIIndvidual mciIndividual) throws EDBCException {
    List<String> allowedTOAList = new ArrayList<String>(Arrays.asList(
        new String[] { "MA77", "MA78", "MA79", "MA80", "MA81", "MA82",
            "MA83", "MA20", "MA10", "FM25" }));

    try {
      if (mciIndividual.getProgramCode() != null) {
        mciIndv.setProgramCd(mciIndividual.getProgramCode().toString().toUpperCase());
      }
      if (mciIndividual.getTypeOfAssistanceCd() != null) {
        mciIndv.setTypeOfAssistanceCd(mciIndividual.getTypeOfAssistanceCd().
            toString().
            toUpperCase());
      }
      // A high date is treated as no date. A begin date equal to it leaves the cargo's begin date
      // as it was. An end date that is missing or equal to it clears the end date to null.
      if (mciIndividual.getEligEffBeginDt() != null &&
          !DateComparisons.getTimestamp(mciIndividual.getEligEffBeginDt()).
          equals(tsHighDate)) {
        mciIndv.setEligEffBeginDt(DateComparisons.getTimestamp(
            mciIndividual.getEligEffBeginDt()));
      }
      if (mciIndividual.getEligEffEndDt() != null &&
          !DateComparisons.getTimestamp(mciIndividual.getEligEffEndDt()).
          equals(tsHighDate)) {
        mciIndv.setEligEffEndDt(DateComparisons.getTimestamp(mciIndividual.
            getEligEffEndDt()));
      }
      else {
        mciIndv.setEligEffEndDt(null);
      }
      // Family span dates are copied only for the listed type of assistance codes. contains
      // compares the raw code case-sensitively, not the upper-cased value stored above, and the
      // code must be non-null here.
      if (allowedTOAList.contains(mciIndividual.getTypeOfAssistanceCd().
                                  toString())) {
        if (mciIndividual.getFamilySpanBeginDt() != null &&
            mciIndividual.getFamilySpanEndDt() != null &&
            mciIndividual.getFamilySpanBeginDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()).
            equals(tsHighDate)) {
          mciIndv.setFamilySpanBeginDt(DateComparisons.getTimestamp(
              mciIndividual.getFamilySpanBeginDt()));
        }
        if (mciIndividual.getFamilySpanEndDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanEndDt()).
            equals(tsHighDate)) {
          mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(
              mciIndividual.getFamilySpanEndDt()));
        }
      }
      if (mciIndividual.isVoidSw() == false) {
        mciIndv.setVoidSw('N');
      }
      else {
        mciIndv.setVoidSw('Y');
      }

      mciIndv.setUpdateDt(tsUpdateDate);
      mciIndv.setUpdateUserId(sUserID);
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
                              "setMCIIndv2", e);
    }
  }


  public ArrayList unloadMCIInsert() throws EDBCException {
    ArrayList mciArray = new ArrayList();
    try {
      ArrayList mciList = aCase.getMciIndvList();
      createInsertMCI(mciArray, mciList);
      return mciArray;

    }
    catch (Exception e) {
      // Only the cause's message is passed on, not the exception itself.
      throw new EDBCException(3, "DIEntityWriter",
          "unloadMCIInsert:error while calling createInsertMCI", e.getMessage());
    }

  }


  private void createInsertMCI(ArrayList mciArray, ArrayList mciList) throws EDBCException {

    MCIIndvidual mciIndividual;
    List<String> allowedTOAList = new ArrayList<String>(Arrays.asList(new String[]{"MA77","MA78","MA79","MA80","MA81","MA82","MA83","MA20","MA10", "FM55", "FM75", "MN60", "AB25", "CN10", "MN65", "FM25", "AB20", "WD10", "CN10", "MN35", "MN55", "MN60", "MN65", "SH01", "SH05", "CW10"}));
    CvEdMciEdgIndividualCargo mciIndv = null;

    try {
      int mciSize = mciList.size();

      for (int i = 0; i < mciSize; i++) {
        mciIndividual = new MCIIndvidual();
        mciIndividual = (MCIIndvidual) mciList.get(i);

        // A row is written when its action is "insert" or its data source is "dt", in any case.
        // The action must still be non-null for the "dt" test to be reached.
        if (mciIndividual.getTempDBAction() != null &&
            (mciIndividual.getTempDBAction().equalsIgnoreCase("insert") ||
             mciIndividual.getTempDataSource().toString().equalsIgnoreCase("dt"))) {
          mciIndv = new CvEdMciEdgIndividualCargo();

          // Zero ids and numbers mean not set and leave the cargo field at its default.
          if (mciIndividual.getCaseNum() != 0) {
            mciIndv.setCaseNum(mciIndividual.getCaseNum());
          }

          if (mciIndividual.getEdgNum() != 0) {
            mciIndv.setEdgNum(mciIndividual.getEdgNum());
          }

          if (mciIndividual.getProgramCode() != null) {
            mciIndv.setProgramCd(mciIndividual.getProgramCode().toString().toUpperCase());
          }

          if (mciIndividual.getTypeOfAssistanceCd() != null) {
            mciIndv.setTypeOfAssistanceCd(mciIndividual.getTypeOfAssistanceCd().
                                          toString().toUpperCase());
          }

          if (mciIndividual.getIndvId() != 0) {
            mciIndv.setIndvId(mciIndividual.getIndvId());
          }

          if (mciIndividual.getEligEffBeginDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getEligEffBeginDt()).
              equals(tsHighDate)) {
            mciIndv.setEligEffBeginDt(DateComparisons.getTimestamp(
                mciIndividual.getEligEffBeginDt()));
          }

          if (mciIndividual.getEligEffEndDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getEligEffEndDt()).
              equals(tsHighDate)) {
            mciIndv.setEligEffEndDt(DateComparisons.getTimestamp(mciIndividual.
                getEligEffEndDt()));
          }

          if (mciIndividual.getPartStatusCd() != null) {
            mciIndv.setPartStatusCd(mciIndividual.getPartStatusCd().toString().toUpperCase());
          }

          if (mciIndividual.isVoidSw() == false) {
            mciIndv.setVoidSw('N');
          }
          else {
            mciIndv.setVoidSw('Y');
          }

          // A system code of "none", in any case, is not written.
          if (mciIndividual.getSystemCd() != null &&
              !mciIndividual.getSystemCd().toString().equalsIgnoreCase("none")) {
            mciIndv.setSystemCd(mciIndividual.getSystemCd().toString().toUpperCase());
          }

          if (mciIndividual.getConversionInd() != null) {
            // Only the first character of the conversion indicator is kept.
            mciIndv.setConversionInd(mciIndividual.getConversionInd().toString()
                                     .charAt(0));
          }

          if (allowedTOAList.contains(mciIndividual.getTypeOfAssistanceCd().
                                    toString())) {
            if(mciIndividual.getFamilySpanBeginDt() != null &&
            !DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()).
                  equals(tsHighDate))
          {
            mciIndv.setFamilySpanBeginDt(DateComparisons.getTimestamp(mciIndividual.getFamilySpanBeginDt()));
          }

          if (mciIndividual.getFamilySpanEndDt() != null &&
              !DateComparisons.getTimestamp(mciIndividual.getFamilySpanEndDt()).
              equals(tsHighDate)) {
            mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(mciIndividual.
                getFamilySpanEndDt()));
          }
        }

          if (mciIndividual.getMciPriorMedicaidCode() != null) {
            mciIndv.setPriorMedicaidCd(mciIndividual.getMciPriorMedicaidCode()
                .toString());
          }

          mciIndv.setCreateUserId(sUserID);

          // The update timestamp also serves as the create date, so all rows written by this
          // writer share one time.
          mciIndv.setCreateDt(tsUpdateDate);
          mciArray.add(mciIndv);
        }

      }
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
          "createInsertMCI: error while inserting into MCI", e.getMessage());
    }

  }

  public void createNewMCIForCEPeriod(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,FilingUnitMonth authEDM, CvEdMciEdgIndividualCargo cvedmciObj)  throws
      EDBCException {
    try{
      CvEdMciEdgIndividualCargo mciIndv = new CvEdMciEdgIndividualCargo();
      // The case number comes from this writer's caseNum field, not from authEDM, and zero leaves
      // it unset.
      if (caseNum != 0) {
        mciIndv.setCaseNum(caseNum);
      }

      if (authEDM.getEdgNum() != 0) {
        mciIndv.setEdgNum(authEDM.getEdgNum());
      }
      if (authEDM.getProgramCode() != null) {
        mciIndv.setProgramCd(authEDM.getProgramCode().toString().toUpperCase());
      }
      if (authEDM.getTypeOfAssistanceCd() != null) {
        mciIndv.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd().toString().toUpperCase());
      }
      if (authEDM.getTargetPersonId() != 0) {
        mciIndv.setIndvId(authEDM.getTargetPersonId());
      }

      if (authEDM.getEligibilityBeginDt() != null &&
          !DateComparisons.getTimestamp(authEDM.getEligibilityBeginDt()).equals(tsHighDate)) {
        // The new row starts one day after the end date of cvedmciObj, so a prior span ending on
        // the 31st gives a begin date of the 1st of the next month. The end date is left unset.
        // The begin date is set only when authEDM carries a begin date other than the high date.
        mciIndv.setEligEffBeginDt(DateComparisons.addDays(cvedmciObj.getEligEffEndDt(),1));
      }
      if (cvedmciObj.getPartStatusCd() != null) {
        mciIndv.setPartStatusCd(cvedmciObj.getPartStatusCd().toString().toUpperCase());
      }
      // Any void switch other than 'N' becomes 'Y'. The conversion indicator below follows the
      // same rule.
      if (cvedmciObj.getVoidSw() == 'N') {
        mciIndv.setVoidSw('N');
      } else {
        mciIndv.setVoidSw('Y');
      }
      if (cvedmciObj.getSystemCd() != null && !cvedmciObj.getSystemCd().toString().equalsIgnoreCase("none")) {
        mciIndv.setSystemCd(cvedmciObj.getSystemCd().toString().toUpperCase());
      }
      if (cvedmciObj.getConversionInd() == 'N') {
        mciIndv.setConversionInd('N');
      } else {
        mciIndv.setConversionInd('Y');
      }
        // This overwrites the upper-cased value set above with the code as given, and needs a
        // non-null type of assistance code. Any exception here is rethrown as EDBCException.
        mciIndv.setTypeOfAssistanceCd(authEDM.getTypeOfAssistanceCd().toString());

      // The family span is carried over only when both begin and end are present and neither
      // equals the high date. A span with one end missing copies nothing.
      if(cvedmciObj.getFamilySpanBeginDt() != null && !DateComparisons.getTimestamp(cvedmciObj.getFamilySpanBeginDt()).equals(tsHighDate) && cvedmciObj.getFamilySpanEndDt() != null && !DateComparisons.getTimestamp(cvedmciObj.getFamilySpanEndDt()).equals(tsHighDate)){
        mciIndv.setFamilySpanBeginDt(cvedmciObj.getFamilySpanBeginDt());
        mciIndv.setFamilySpanEndDt(cvedmciObj.getFamilySpanEndDt());
        }
      if (cvedmciObj.getPriorMedicaidCd() != null) {
        mciIndv.setPriorMedicaidCd(cvedmciObj.getPriorMedicaidCd().toString());
      }
      mciIndv.setCreateUserId(sUserID);
      mciIndv.setCreateDt(tsUpdateDate);
      mciInsertList.add(mciIndv);

    } catch(Exception e){
      throw new EDBCException(3, "DIEntityWriter",
                              "createNewMCIForCEPeriod: error while inserting into MCI", e.getMessage());
    }
  }

  public ArrayList unloadIndvServiceUpdate(EdIndvServiceDtlsCargo[] srvDtlsCargo) throws
      EDBCException {
    // Null input returns null rather than an empty list, so callers must check for both.
    if (srvDtlsCargo==null)
      return null;

    ArrayList srvDtlsArray = new ArrayList();
    try {
      IRList srvDtlsList = (IRList)diCase.getIRObject("indv_services");
      createUpdateIndvService(srvDtlsCargo, srvDtlsArray, srvDtlsList);
      return srvDtlsArray;
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
                              "unloadIndvServiceUpdate:error while calling createUpdateIndvService", e.getMessage());
    }

  }

  public void createUpdateIndvService(EdIndvServiceDtlsCargo[]
                                      srvDtlsCargo, ArrayList srcDtlsArray,
                                      IRList srvDtlsList) throws
      EDBCException {
    // A null entity list leaves srcDtlsArray empty. srvDtlsCargo must be non-null, since its
    // length is read before the try.
    if (srvDtlsList==null)
      return;

    IEntity srvDtlsEntity = null;

    int servDetailLength = srvDtlsCargo.length;
    EdIndvServiceDtlsCargo indvSrvDtlsCargo = null;

    try {
      int servLength = srvDtlsList.size();
      for (int i = 0; i < servLength; i++) {
        srvDtlsEntity = (IEntity) srvDtlsList.get(i);
        // Entities not flagged "update" are skipped, so the output holds only updated rows that
        // found a match.
        if (srvDtlsEntity.getIRObject("tempUpdateDB").stringValue().
            equalsIgnoreCase("update")) {
          for (int j = 0; j < servDetailLength; j++) {
            // An entity matches a cargo only when all six numeric keys agree and the service group
            // code matches case-insensitively.
            if ((srvDtlsCargo[j].getCaseNum() ==
                 srvDtlsEntity.getIRObject(
                     "caseNum").longValue()) &&
                (srvDtlsCargo[j].getEdgNum() ==
                 srvDtlsEntity.getIRObject(
                     "edgNum").longValue()) &&
                (srvDtlsCargo[j].getIndvId() ==
                 srvDtlsEntity.getIRObject(
                     "indvId").longValue()) &&
                (srvDtlsCargo[j].getSrvSequenceNum() ==
                 srvDtlsEntity.getIRObject(
                     "srvSequenceNum").longValue()) &&
                (srvDtlsCargo[j].getSrvHistorySeq() ==
                 srvDtlsEntity.getIRObject(
                     "srvHistorySeq").longValue()) &&
                (srvDtlsCargo[j].getSrvTransId() ==
                 srvDtlsEntity.getIRObject(
                     "srvTransId").longValue()) &&
                (srvDtlsCargo[j].getServiceGroupCd().
                 equalsIgnoreCase(srvDtlsEntity.getIRObject("serviceGroupCd").
                                  stringValue().toUpperCase()))) {
              // The clone, not the caller's array element, receives the entity's values and goes
              // into the output.
              try {
                indvSrvDtlsCargo = (EdIndvServiceDtlsCargo)srvDtlsCargo[j].
                    clone();
              }
              catch (CloneNotSupportedException cns) {
                throw new EDBCException();
              }

              setIndvService(indvSrvDtlsCargo, srvDtlsEntity);
              srcDtlsArray.add(indvSrvDtlsCargo);
              // Only the first matching cargo per entity is used, and any later cargo with the
              // same key is ignored.
              break;
            }
          }
        }
      }
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
                              "createUpdateIndvService: error while calling setIndvService ",
                              e.getMessage());
    }

  }

  private void setIndvService(EdIndvServiceDtlsCargo srvDtlsCargo,
                              IEntity srvDtlsEntity) throws EDBCException {

    try {

      if (srvDtlsEntity.getIRObject("currentEligInd").stringValue() != null) {
        srvDtlsCargo.setCurrentEligInd(srvDtlsEntity.getIRObject(
            "currentEligInd").toUpperChar());
      }

      // An id already on the cargo is kept, and only zero is replaced with this writer's
      // dispositionTransId.
      if (srvDtlsCargo.getDispositionTransId() == 0L) {
        srvDtlsCargo.setDispositionTransId(this.dispositionTransId);
      }

      // In batch mode the create user id is fixed, whatever sUserID holds.
      if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
        srvDtlsCargo.setCreateUserId("MUBEDBCDLY");
      }

    }
    catch (Exception e) {
      throw new EDBCException(3, "DIEntityWriter",
                              "setIndvService: error while settting disp trans id ",
                              e.getMessage());
    }

  }

  public ArrayList unloadNoticeTrigger(EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService, String caseModeCdBeforeAuth, ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, DcCaseProgramCargo[] dcCaseProgramCargo) throws
      EDBCException {
    // Only insertNoticeTrigger receives coTriggerArray, so the returned list holds only its
    // triggers. The later steps do not add to it.
    ArrayList coTriggerArray = new ArrayList();
    try {
      ArrayList<NoticeTrigger> noticeTriggerList = aCase.getNoticeTriggerList();
      ArrayList<FilingUnitMonth> filingUnitMonth = aCase.getAuthorizedEDMList();
      insertNoticeTrigger(coTriggerArray, noticeTriggerList, aCase, authEDM,
    		  				indvService, caseModeCdBeforeAuth, dcCaseProgramCargo);

      // Deletion works from the full authorized list and runs before the MCC inserts, which use
      // only the filtered filing units.
      Map<String, ArrayList<FilingUnitMonth>> maptoCheckForDeletion = generateMapForEachTargPerson(filingUnitMonth);

      deleteTriggersIfAny(maptoCheckForDeletion);

      ArrayList<FilingUnitMonth> filteredFilingUnitMonth = filterFilingUnitForSuitableFU(filingUnitMonth);

      // MCC triggers are skipped entirely when filtering leaves no filing unit months.
      if(null != filteredFilingUnitMonth && !filteredFilingUnitMonth.isEmpty()){
    	  Map<String, ArrayList<FilingUnitMonth>> mapForFUM = generateMapForEachTargPerson(filteredFilingUnitMonth);
    	  insertMCCNoticeTrigger(mapForFUM,authEDM,indvService);
      }

      //	Begin Traversing all FU's and insert health track triggers
      Map<String, ArrayList<FilingUnitMonth>> mapForHealthTrack = generateMapForEachTargPerson(filingUnitMonth);

      // The health track, absent parent and health insurance triggers all share this one map built
      // from the full authorized list.
      insertHealthTrackNoticeTrigger(mapForHealthTrack,authEDM,indvService);

      //insert Absent Parent notice triggers
      insertAbsentParentNoticeTrigger(mapForHealthTrack,authEDM,indvService,mciUpdateList,mciInsertList);

      insertHealthInsQuestNoticeTrigger(mapForHealthTrack, authEDM, indvService);

      return coTriggerArray;
    }
    catch (Exception e) {
      EDBCLogger.log("edbc", 7, e.getMessage());
      throw new EDBCException(3, "DIEntityWriter",
                              "unloadNoticeTrigger: error while calling insertNoticeTrigger", e.getMessage());
    }
  }

  public String appendCaseNotes(long personid, Map eligibilityMap) {

//      Get all details from the eligiblityMap - Begin date, First name, eligibility status, End date
      String firstName = (String) eligibilityMap.get("FIRST_NAME");
      String eligibilityStatus = (String) eligibilityMap.get("ELIG_STATUS");
      Timestamp endDate = (Timestamp) eligibilityMap.get("END_DATE");
      Timestamp beginDate = (Timestamp) eligibilityMap.get("BEGIN_DATE");
//      Approved status uses the begin date, any other status the end date
      String eligDate = null;
      // Dates render as a two-digit month, a space and a four-digit year, so the third month of a
      // year gives "03 " followed by the year.
      SimpleDateFormat format = new SimpleDateFormat("MM yyyy");
      // eligibilityStatus must be non-null. AP uses beginDate, which must then be set. Any other
      // status with no end date appends "null.".
      if (eligibilityStatus.equalsIgnoreCase("AP")) {
          eligDate = format.format(beginDate);
      } else {
          if (null != endDate) {
              eligDate = format.format(endDate);
          }
      }

//      Create case notes
      StringBuilder caseNotes = new StringBuilder();
      caseNotes.append("Person ID ");
      caseNotes.append(personid+", ");
      caseNotes.append(firstName);
      // Statuses other than AP, TN and DN get no phrase, so the name runs straight into the date.
      // For AP the result reads "Person ID 101, <first name> has been enrolled in healthcare
      // coverage starting 03 <year>."
      if (eligibilityStatus.equalsIgnoreCase("AP")) {
          caseNotes.append(" has been enrolled in healthcare coverage starting ");
      } else if (eligibilityStatus.equalsIgnoreCase("TN")) {
          caseNotes.append("'s healthcare coverage end on ");
      } else if (eligibilityStatus.equalsIgnoreCase("DN")) {
          caseNotes.append(" has been denied healthcare coverage on ");
      }
      caseNotes.append(eligDate+".");

      return caseNotes.toString();
  }

  public void unloadCaseNoteTrigger(EdEligibilityCargo[] authEDM, long caseNum, String userId) throws ApplicationException, FrameworkException {
    long caseNumber = 0L;
    long personId = 0L;

//      Collect the target person ids in a set
      Set<Long> indvIdList  = null;
      if (authEDM != null && authEDM.length > 0) {
          // The set drops repeated ids, so each person is looked up and checked once.
          indvIdList = new HashSet<Long>();
          for (int i=0; i<authEDM.length; i++) {
              // When a target person id is null, personId keeps the previous row's id, or 0 for
              // the first row, so the set gains no new entry for that row.
              if (null != authEDM[i].getTargetPersonId()) {
                  personId = authEDM[i].getTargetPersonId();
              }
              // caseNumber is always taken from the first row.
              caseNumber = authEDM[0].getCaseNum();
              indvIdList.add(personId);
          }

//      Use the ids to load a map of indv names
          Map<Long, String> indvMap = new HashMap<Long, String>();

          DcIndvCollection dcIndvCollection = new DcIndvCollection();
          DcIndvCargo[] dcIndvCargoArray = null;
          int counter=0;
          long[] indvIds = new long[indvIdList.size()];
          for (Long indvId : indvIdList) {
              indvIds[counter] = indvId.longValue();
              counter++;
          }

          Object[] ObjArr = {indvIds};
          dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvIdList", ObjArr);

          // Persons not found get no entry in indvMap, and their FIRST_NAME is then put as null.
          if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
              for (DcIndvCargo dcCargo : dcIndvCargoArray) {
                  indvMap.put(dcCargo.getIndvId(), dcCargo.getFirstName());
              }
          }

//      Extract the indv ids and check for eligibility for that particular person
          for (Long indvId: indvIdList) {
              Map eligMap = checkIndvEligibility(authEDM, indvId);

              // A person whose eligibility map has no ELIG_STATUS gets no case note.
              if (null!=eligMap.get("ELIG_STATUS") ) {
//              Update eligibilityMap with the corresponding first name
                  eligMap.put("FIRST_NAME", indvMap.get(indvId));

//              Create casenotes depending on the eligibilityMap values
                  appendCaseNotes(indvId.longValue(), eligMap);

              }
          }
      }

  }
}
