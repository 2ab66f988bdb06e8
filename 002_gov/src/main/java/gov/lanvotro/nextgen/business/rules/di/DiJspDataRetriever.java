package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

/**
 * This class is responsible for getting all the data to be displayed in the .jsp file. The methods in this class fetch
 * the data from the DB and the Cargos in  memory, process the data and keep it ready for display.
 */

public class DiJspDataRetriever {
  private EmployeeBO employeeBO = null;
  private EligibilityResults erslt = null;

  /**
   * This method retrieves the data required to be displayed for EDG Details Page for
   * Special Review Date, Recertification Due Date, Late Determination Date,
   * Special Review Code, Delay Reason and Current Eligibility Indicator.
   * @param edEligibilityUpdated EdEligibilityCargo[] that contains all the eligibility records.
   * @param tempTraceId long that contains the traceId of the eligibility record to be processed.
   * @param recertDateCargo EdCaseRecertDatesCargo[] that contains the recertification date
   *  information required for display.
   *  @return String[] that contains the details for the eligibility case to be displayed.
   */
  public String[] getEdgDetailsJspData(EdEligibilityCargo[] edEligibilityUpdated,
                                       long tempTraceId,
                                       EdCaseRecertDatesCargo[] recertDateCargo) {
    // Slot layout: 0 special review date, 1 recert review due date, 2 expedited determination
    // date, 3 special review code, 4 delay reason code, 5 current eligibility indicator. Dates are
    // Timestamp.toString() text and stay null when absent.
    final int NUM_STRINGS = 6;
    String[] datesForJsp = new String[NUM_STRINGS];
    // Initial values of null in the String[] that is to be passed to the .jsp file.

    for (int i = 0; i < NUM_STRINGS; i++) {
      datesForJsp[i] = null;
    }

    String specialReviewCd = null;
    String delayReasonCd = null;
    Timestamp specialReviewDt1 = null;
    Timestamp recertReviewDt = null;
    Timestamp lateDetDate = null;
    // 'Z' is what slot 5 holds when no record has tempTraceId.
    char curEligInd = 'Z';
    int edULength = edEligibilityUpdated.length;

    long edEDGNumber = 0L;
    int recertLen = 0;

    for (int i = 0; i < edULength; i++) {
      // Only the first record with the trace id is used. recertDateCargo is read only then, so it
      // is not touched when no record matches.
      if (edEligibilityUpdated[i].getEdgTraceId() == tempTraceId) {
        curEligInd = edEligibilityUpdated[i].getCurrentEligInd();
        specialReviewCd = edEligibilityUpdated[i].getSpReviewCd();
        specialReviewDt1 = edEligibilityUpdated[i].getSpReviewDt();
        delayReasonCd = edEligibilityUpdated[i].getDelayReasonCd();
        lateDetDate = edEligibilityUpdated[i].getExpeditedDetermDt();
        recertLen = recertDateCargo.length;
        edEDGNumber = edEligibilityUpdated[i].getEdgNum();

        for (int j = 0; j < recertLen; j ++) {
          // The first recert row with the same EDG number supplies the due date.
          if (recertDateCargo[j].getEdgNum() == edEDGNumber) {
            recertReviewDt = recertDateCargo[j].getRecertReviewDueDt();
            break;
          }
        }
        break;
      }
    }

    if (specialReviewDt1 != null) {
      datesForJsp[0] = specialReviewDt1.toString();
    }

    if (recertReviewDt != null) {
      datesForJsp[1] = recertReviewDt.toString();
    }

    if (lateDetDate != null) {
      datesForJsp[2] = lateDetDate.toString();
    }

    datesForJsp[3] = specialReviewCd;
    datesForJsp[4] = delayReasonCd;
    datesForJsp[5] = new Character(curEligInd).toString();

    return datesForJsp;

  }

  /**
   * Re-orders the EdEligibilityCargo array passed as the input parameter based on
   * Me MC CC attribute order, so that the records are displayed in the order
   * Me MC CC.
   * Input EdEligibilityCargo[] may or may not be in the order specified above. If not,
   * this method corrects the same.
   * @param edEligibility EdEligibilityCargo[] constructed from database read operation.
   * It may not be in the order passed as the return value.
   * @return EdEligibilityCargo[] that corrects the order of the elements. Returns the corrected
   * order for Me, Mc, CC.
   */
  public EdEligibilityCargo[] setDisplayOrderAsMeMcCc(EdEligibilityCargo[] edEligibility) {
    String[][] meTPCAttr = EDGConstants.ME_TPC_ATTR;
    String[][] mcTPCAttr = EDGConstants.MC_TPC_ATTR;
    // This stays null because ccLen is 0 and no loop reads it. Giving ccLen a value requires
    // assigning this array as well.
    String[][] ccTPCAttr = (String[][]) null;

    final int meLen = meTPCAttr.length;
    final int mcLen = mcTPCAttr.length;
    int ccLen = 0;

    String typeTemp = null;
    String typeProg = null;

    ArrayList meListTemp = new ArrayList();
    ArrayList mcListTemp = new ArrayList();
    ArrayList ccListTemp = new ArrayList();

    ArrayList meList = new ArrayList();
    ArrayList mcList = new ArrayList();
    ArrayList ccList = new ArrayList();

    int meListSize = 0;
    int mcListSize = 0;
    int ccListSize = 0;

    // Records whose program code is not ME, MC or CC land in no list and are left out of the
    // returned array. getProgramCd must not be null.
    int edLen = edEligibility.length;
    //Create temp list based on Eligibility Program Type
    for (int i = 0; i < edLen; i++) {
      typeProg = edEligibility[i].getProgramCd();
      if (typeProg.equals("ME")) {
        meListTemp.add(edEligibility[i]);
      }
      if (typeProg.equals("MC")) {
        mcListTemp.add(edEligibility[i]);
      }
      if (typeProg.equals("CC")) {
        ccListTemp.add(edEligibility[i]);
      }
    }

    //Update the size of the lists based on the Program Type
    if (!meListTemp.isEmpty()) {
      meListSize = meListTemp.size();
    }
    if (!mcListTemp.isEmpty()) {
      mcListSize = mcListTemp.size();
    }
    if (!ccListTemp.isEmpty()) {
      ccListSize = ccListTemp.size();
    }

    EdEligibilityCargo edTempMeMcCC = null;

    //Process ME Program to order them based on the order listed in the TPC attributes of EDGConstants
    for (int j = 0; j < meLen; j++) {
      // Records come out grouped by the position of their type of assistance in ME_TPC_ATTR, and
      // keep input order within a group. For example, order {A, B} with records B1, A1, B2 gives
      // A1, B1, B2.
      for (int i = 0; i < meListSize; i++) {
        edTempMeMcCC = (EdEligibilityCargo) meListTemp.get(i);
        typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
        if (meTPCAttr[j][0].equals(typeTemp)) {
          meList.add(edTempMeMcCC);
        }
      }
    }

    //Process the left out records for ME based on TPC that are not listed in EDGConstants
    for (int i = 0; i < meListSize; i++) {
      // Types not found in ME_TPC_ATTR follow the listed ones, in input order.
      edTempMeMcCC = (EdEligibilityCargo) meListTemp.get(i);
      typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
      boolean listed = false;
      for (int j = 0; j < meLen; j++) {

        if (meTPCAttr[j][0].equals(typeTemp)) {
          listed = true;
        }
      }
      if (!listed) {
        meList.add(edTempMeMcCC);
      }
    }

    //Process MC Program to order them based on the order listed in the TPC attributes of EDGConstants
    for (int j = 0; j < mcLen; j++) {
      for (int i = 0; i < mcListSize; i++) {
        edTempMeMcCC = (EdEligibilityCargo) mcListTemp.get(i);
        typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
        if (mcTPCAttr[j][0].equals(typeTemp)) {
          mcList.add(edTempMeMcCC);
        }
      }
    }

    //Process the left out records for MC based on TPC that are not listed in EDGConstants
    for (int i = 0; i < mcListSize; i++) {
      edTempMeMcCC = (EdEligibilityCargo) mcListTemp.get(i);
      typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
      boolean listed = false;
      for (int j = 0; j < mcLen; j++) {
        if (mcTPCAttr[j][0].equals(typeTemp)) {
          listed = true;
        }
      }
      if (!listed) {
        mcList.add(edTempMeMcCC);
      }
    }

    //Process CC Program to order them based on the TPC attributes. No CC attributes are defined, so ccLen is 0
    for (int j = 0; j < ccLen; j++) {
      for (int i = 0; i < ccListSize; i++) {
        edTempMeMcCC = (EdEligibilityCargo) ccListTemp.get(i);
        if (null != edTempMeMcCC && null != edTempMeMcCC.getTypeOfAssistanceCd()) {
          typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
          if (ccTPCAttr[j][0].equals(typeTemp)) {
            ccList.add(edTempMeMcCC);
          }
        }
      }
    }

    //Process the left out records for CC based on TPC that are not listed
    for (int i = 0; i < ccListSize; i++) {
      // With no CC order defined, every CC record passes through this loop in input order. Records
      // with a null type of assistance are not added and so drop out of the result.
      edTempMeMcCC = (EdEligibilityCargo) ccListTemp.get(i);
      if (null != edTempMeMcCC && null != edTempMeMcCC.getTypeOfAssistanceCd()) {
        typeTemp = edTempMeMcCC.getTypeOfAssistanceCd();
        boolean listed = false;
        for (int j = 0; j < ccLen; j++) {
          if (ccTPCAttr[j][0].equals(typeTemp)) {
            listed = true;
          }
        }
        if (!listed) {
          ccList.add(edTempMeMcCC);
        }
      }
    }

    // Final order is all ME records, then all MC, then all CC.
    ArrayList meMcCcList = new ArrayList();
    meMcCcList.addAll(meList);
    meMcCcList.addAll(mcList);
    meMcCcList.addAll(ccList);

    EdEligibilityCargo[] edEligibilityFinal = new EdEligibilityCargo[meMcCcList.size()];
    meMcCcList.toArray(edEligibilityFinal);
    return edEligibilityFinal;
  }

  /**
   * This method builds the ArrayLists for display of certification end-date values.
   * These values are fetched from the HashMap 'certEndDateHashmap', keyed by the edgNumber. The
   * ArrayList contains the information required for display in the jsp file,
   * with data related to
   * 1. certEndDateDisplay, which is the format in which the fetched certEndDate values need to be
   *  displayed,
   * 2. certEndDateValues, same as above,
   * 3. certEndDateSelected, the currently selected dates,
   * 4. certEndDateEnable, which specifies whether the drop down needs to be displayed enabled
   * or not for the eligibility record.
   * @param edEligibilityUpdated EdEligibilityCargo[] object that contains all the  eligibility
   * records for the case.
   * @param edgTraceIdLong long that contains the eligibility record trace id for which processing
   * is to be done.
   * @param certEndDateHashmap HashMap object that contains all the displayable certEndDate data for
   * the eligibility array.
   * @return ArrayList object with details relating to the displayable certEndDate values for the
   * eligibility array contained in edEligibilityUpdated.
   */

  public ArrayList getCertEndDateArrayLists(long edgTraceIdLong,
                                            EdEligibilityCargo[] edEligibilityUpdated,
                                            HashMap certEndDateHashmap
  ) {
    // Result layout by index: 0 display list, 1 value list, 2 selected list, 3 "YES" or "NO". When
    // no record matches the trace id, the three lists are empty and index 3 is "NO".
    ArrayList certEndDateArrayList = new ArrayList();
    ArrayList certEndDateDisplay = new ArrayList();
    ArrayList certEndDateValues = new ArrayList();
    ArrayList certEndDateSelected = new ArrayList();
    // Enable stays "NO" unless the map holds an entry for the record's EDG number. The branch
    // without a map entry never turns it on.
    String certEndDateEnable = "NO"; // Default value notwithstanding the Edg type i.e., MA, ME etc.
    int edLength = edEligibilityUpdated.length;
    Long tempEdgNumber = null;
    String certEndDateString = null;

    String activityTypeString = null;
    String typeOfAsst = null;
    String simplifiedCrpCd = null;
    String programType = null;
    boolean cmaBoolean = false;

    Timestamp estEligEndDateTimeStamp = null;
    long tempEdgTraceId = 0L;
    for (int i = 0; i < edLength; i++) {
      tempEdgTraceId = edEligibilityUpdated[i].getEdgTraceId();

      if (tempEdgTraceId == edgTraceIdLong) {
        tempEdgNumber = new Long(edEligibilityUpdated[i].getEdgNum());
        estEligEndDateTimeStamp = edEligibilityUpdated[i].getEstimatedEligEndDt();
        if ( (certEndDateHashmap != null) && (certEndDateHashmap.containsKey(tempEdgNumber))) {
          certEndDateDisplay = (ArrayList) certEndDateHashmap.get(tempEdgNumber);
          // Only the values list is a shallow copy. certEndDateDisplay is the list stored in the
          // map itself, so any change to the returned display list also changes the map entry.
          certEndDateValues = (ArrayList) certEndDateDisplay.clone();

          if (estEligEndDateTimeStamp != null) {
            certEndDateString = DateComparisons.getStringDate(estEligEndDateTimeStamp);
            certEndDateSelected.add(certEndDateString);
          }

          // check if the certEndDate needs to be enabled based on the Edg type and activity type
          activityTypeString = edEligibilityUpdated[i].getActivityType();
          programType = edEligibilityUpdated[i].getProgramCd();
          typeOfAsst = edEligibilityUpdated[i].getTypeOfAssistanceCd();
          simplifiedCrpCd = edEligibilityUpdated[i].getSimplifiedReportingGrpCd();
          if ( (typeOfAsst != null) &&
              (typeOfAsst.equals("TP43") ||
               typeOfAsst.equals("TP44") ||
               typeOfAsst.equals("TP48"))) {
            cmaBoolean = true;
          }

          // && binds tighter than ||, so this reads as cmaBoolean || (FS and simplified reporting
          // group neither SR1 nor SR2). Either branch still needs an IR, IN or PR activity type
          // below before the drop down is enabled.
          if ( (cmaBoolean ||
                (programType != null) &&
                programType.equals("FS") &&
                (simplifiedCrpCd == null ||
                 !simplifiedCrpCd.equals("SR1") &&
                 !simplifiedCrpCd.equals("SR2"))
          ) ) {
            if ( (activityTypeString != null) &&
                (activityTypeString.equals("IR") ||
                 activityTypeString.equals("IN") ||
                 activityTypeString.equals("PR")
                )) {

              certEndDateEnable = "YES";

            }
          }
        }
        else if (estEligEndDateTimeStamp != null) {
          // Without a map entry, the record's own estimated end date is the only choice, so it
          // goes into all three lists. With no date, all three stay empty.
          certEndDateDisplay.add(DateComparisons.getStringDate(estEligEndDateTimeStamp));
          certEndDateValues.add(DateComparisons.getStringDate(estEligEndDateTimeStamp));
          certEndDateSelected.add(DateComparisons.getStringDate(estEligEndDateTimeStamp));
        }
        break;
      }
    }
    certEndDateArrayList.add(certEndDateDisplay);
    certEndDateArrayList.add(certEndDateValues);
    certEndDateArrayList.add(certEndDateSelected);
    certEndDateArrayList.add(certEndDateEnable);
    return certEndDateArrayList;
  }

  /**
   * Creates a ArrayList containing the EdgTraceIds for PE records that need to be disabled.
   * Records with the same Edg Number whose payment begin date lies after the payment begin
   * date of a PE record are disabled as well, for example, if EDG Number 2 has a PE record with
   * payment begin date 10/01/09 and a record with payment begin date 11/01/09, the 11/01/09
   * record is disabled too. Records with EDBC action code 58 and expedited FS records are
   * not disabled.
   * Input EdEligibilityCargo[] contains the list of all processing eligibility records.
   * @param edEligibilityCargo EdEligibilityCargo[] that contains all the eligibility records.
   * @return ArrayList object that contains all the EdgTraceIds of PE records to be disabled.
   * @throws Exception
   */

  public ArrayList getEdgTraceIdForPendingRelatedRecords(EdEligibilityCargo[] edEligibilityCargo) throws EJBException,
      Exception {
    try {

      int lenD = edEligibilityCargo.length;
      ArrayList disablePE = new ArrayList();
      ArrayList pendPgms = new ArrayList();
      String cgStatus = null;
      boolean CkForAnyNFPendinEdg = false;

      // Pending EDG numbers exclude MA records unless their prior medical code is P0.
      pendPgms = getDistinctPendPgms(edEligibilityCargo);
      //Add the records of EDGs with pending programs, except expedited ones
      if (pendPgms != null && pendPgms.size() > 0) {
        for (int k = 0; k < pendPgms.size(); k++) {
          Long edgNum = (Long) pendPgms.get(k);
          // Every non-expedited record of a pending EDG is queued, whatever its own status. The PE
          // pass below can queue the same index again, so the result can hold the same trace id
          // more than once.
          for (int p = 0; p < lenD; p++) {
            if (edEligibilityCargo[p].getEdgNum() == edgNum.longValue() &&
                edEligibilityCargo[p].getFsExpeditedSw() != 'Y') {
              disablePE.add(new Integer(p));
            }
          }
        }
      }

      for (int i = 0; i < lenD; i++) {
        // getCgStatusCd must not be null for any record.
        cgStatus = edEligibilityCargo[i].getCgStatusCd();
        if (cgStatus.equals("PE")) {
          disablePE.add(new Integer(i));
        }
      }

      int arrayListSize = 0;
      if (!disablePE.isEmpty()) {
        arrayListSize = disablePE.size();
      }

      ArrayList disablePEFinal = new ArrayList();
      long edgNumPe = 0L;
      Timestamp paymentBeginDtPE = null;
      int tempI = 0;

      for (int i = 0; i < arrayListSize; i++) {
        tempI = ( (Integer) (disablePE.get(i))).intValue();
        // CD records are kept only when they are themselves P0, PE and not expedited. They never
        // pull in other records of their EDG.
        if ("CD".equalsIgnoreCase(edEligibilityCargo[tempI].getProgramCd())) {
          if ("P0".equalsIgnoreCase(edEligibilityCargo[tempI].getPriorMedicalCd())) {
            if ("PE".equals(edEligibilityCargo[tempI].getCgStatusCd())) {
              if (edEligibilityCargo[tempI].getFsExpeditedSw() != 'Y') {
                disablePEFinal.add(new Long(edEligibilityCargo[tempI].getEdgTraceId()));
              }
            }

          }
        }
        else {
          // MA records without P0 are never disabled here. Any other queued record is disabled,
          // along with every later-paying record of the same EDG.
          if (!"MA".equalsIgnoreCase(edEligibilityCargo[tempI].getProgramCd()) ||
              "P0".equalsIgnoreCase(edEligibilityCargo[tempI].getPriorMedicalCd())) {
            disablePEFinal.add(new Long(edEligibilityCargo[tempI].getEdgTraceId()));

            edgNumPe = edEligibilityCargo[tempI].getEdgNum();
            paymentBeginDtPE = edEligibilityCargo[tempI].getPaymentBegDt();
            for (int j = 0; j < lenD; j++) {
              if ( (edgNumPe == edEligibilityCargo[j].getEdgNum())) {
                // Only a strictly later payment begin date counts, so records with the same begin
                // date are not added by this loop. The queued record's payment begin date must not
                // be null.
                if (paymentBeginDtPE.before(edEligibilityCargo[j].getPaymentBegDt())) {
                  // Records with EDBC action 58 and expedited FS records stay enabled.
                  // getEdbcActionCd must not be null for records that reach this test.
                  if (! (edEligibilityCargo[j].getEdbcActionCd().equals("58")) &&
                      edEligibilityCargo[j].getFsExpeditedSw() != 'Y') {
                    disablePEFinal.add(new Long(edEligibilityCargo[j].getEdgTraceId()));
                  }
                }
              }
            }
          }
        }
      }

      return disablePEFinal;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * This method retrieves the values required to show header information to the user of the UI.
   * @param caseNum long contains the case number
   * @param errorMsg ArrayList to which the error message codes are added
   * @throws Exception
   * @return HashMap containing the information in the key-value pairs with keys as given below. In
   * case of error, returns an empty Hashmap.
   * 1. caseHeadName, 2. caseNum, 3. caseModeCd, 4. caseModeDesc, 5. caseStatus, 6. caseAction,
   * 7. caseActionCd
   */

  public HashMap getHeaderValues(long caseNum, ArrayList errorMsg) throws Exception {
    try {

      HashMap hm = new HashMap();

      DiFindByBO diFindByBO = new DiFindByBO();
      DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
      // Only the first case row is used. With no rows, "3002" goes into errorMsg and an empty map
      // is returned.
      if (dcCasesCargo != null && dcCasesCargo.length > 0) {

        String caseModeCd = dcCasesCargo[0].getCaseModeCd();
        // Descriptions default to " " (the action description to "") when their code is null.
        // caseModeCd and caseActionCd go into the map as they are, null included.
        String caseModeCdString = " ";
        //Retrieve from ReferenceTable
        if (caseModeCd != null) {
          caseModeCdString = ReferenceTableManager.getValueByColumn(true, "CASEMODE", caseModeCd,
                                                                    "Description");

        }

        String caseActionCd = dcCasesCargo[0].getUserActionCd();
        String caseActionDesc = "";
        if (caseActionCd != null) { //Retrieve from ReferenceTable
          caseActionDesc = ReferenceTableManager.getValueByColumn(true, "CASEACTION", caseActionCd,
                                                                  "Description");
        }

        long headOfHouseHoldId = diFindByBO.getHohId(caseNum);
        String caseHeadName = diFindByBO.getEDGName(headOfHouseHoldId);
        // An empty name is replaced with a single space.
        if(caseHeadName.length() < 1) caseHeadName = " ";

        String caseStatus = dcCasesCargo[0].getCaseStatusCd();
        String caseStatusString = " ";
        if (caseStatus != null) {
          caseStatusString = ReferenceTableManager.getValueByColumn(true, "DICASESTATUS", caseStatus,
                                                                    "Description");
        }

        hm.put("caseHeadName", caseHeadName);
        hm.put("caseNum", String.valueOf(caseNum));
        hm.put("caseModeCd", caseModeCd);
        hm.put("caseModeDesc", caseModeCdString);
        hm.put("caseStatus", caseStatusString);
        hm.put("caseAction", caseActionDesc);
        hm.put("caseActionCd", caseActionCd);
      }
      else {
        errorMsg.add("3002");
      }

      return hm;
    }

    catch (Exception e) {
      Debug.println(e.getMessage());
      throw e;
    }

  }

  /**
   *
   * @param edEligibilityDispose EdEligibilityCargo[] that contains all the eligibility records.
   * @throws Exception if the input parameter has bad data.
   * @return HashMap object that maps the EdgTraceId of each eligibility record to its previously
   * authorized amount.
   *
   * The previously authorized records of the case are read for the EDG numbers and payment period of
   * the input records. For each input record, the previously authorized record of the same program
   * and edg number is looked up whose payment period covers the payment begin month of the record,
   * and its net benefit amount is taken as the previously authorized amount.
   *
   */

  public HashMap getPrevouslyAuthorisedAmtHashMap(EdEligibilityCargo[] edEligibilityDispose) throws Exception {

    try {

      int len = edEligibilityDispose.length;
      StringBuffer sb = new StringBuffer();
      // temp only tracks the EDG numbers already written into sb, so each appears once. For
      // example, EDG numbers 5, 7, 5 give "5,7".
      HashMap temp = new HashMap();
      // Index 0 seeds the totals, so the array must hold at least one record. An empty array
      // throws ArrayIndexOutOfBoundsException.
      long caseNumber = edEligibilityDispose[0].getCaseNum();
      long edgNumber = edEligibilityDispose[0].getEdgNum();
      temp.put(new Long(edgNumber), "");
      sb.append(edgNumber);
      Timestamp paymentBeginDate = edEligibilityDispose[0].getPaymentBegDt();
      Timestamp paymentEndDate = edEligibilityDispose[0].getPaymentEndDt();
      Timestamp paymentBeginDateMax = paymentBeginDate;
      Timestamp pbd = null;
      Timestamp ped = null;

      for (int i = 1; i < len; i++) {
        edgNumber = edEligibilityDispose[i].getEdgNum();
        if (!temp.containsKey(new Long(edgNumber))) {
          sb.append("," + edgNumber);
          temp.put(new Long(edgNumber), "");
        }
        pbd = edEligibilityDispose[i].getPaymentBegDt();
        ped = edEligibilityDispose[i].getPaymentEndDt();
        // paymentBeginDate ends as the earliest begin date, so every record's begin date must be
        // non-null.
        if (pbd.before(paymentBeginDate)) {
          paymentBeginDate = pbd;
        }
        if (pbd.after(paymentBeginDateMax)) {
          paymentBeginDateMax = pbd;
        }
        // The end date is the latest non-null end date; a record with a null end date leaves it
        // unchanged.
        if ( (ped != null) && (paymentEndDate != null) && ped.after(paymentEndDate)) {
          paymentEndDate = ped;
        }
        if ( (ped != null) && (paymentEndDate == null)) {
          paymentEndDate = ped;
        }

      }

      // With no end date on any record, the query window closes at paymentBeginDateMax.
      if (paymentEndDate == null) {
        paymentEndDate = paymentBeginDateMax;
      }
      if ( (paymentEndDate != null) && paymentBeginDateMax.after(paymentEndDate)) {
        paymentEndDate = paymentBeginDateMax;
      }

      // Argument order for findByAuthRecords: case number, comma-separated EDG numbers, window
      // begin, window end.
      Object[] objLst = new Object[4];
      objLst[0] = new Long(caseNumber);
      objLst[1] = sb.toString();
      objLst[2] = paymentBeginDate;
      objLst[3] = paymentEndDate;

      EdEligibilityCollection edCol = new EdEligibilityCollection(null);
      EdEligibilityCargo[] edEligibilityPreviouslyauthorized = (EdEligibilityCargo[]) edCol.
          select("findByAuthRecords", objLst);

      HashMap previousAuthorizedEDMs = new HashMap();
      double previousAmt = 0.0;
      Timestamp paymentBeginDateCurrent = null;
      String paymentBeginDateCurrentString = null;
      List monthArrayBetween = new ArrayList();
      int sizeMonths = 0;
      Timestamp paymentBeginDatePrevious = null;
      Timestamp paymentEndDatePrevious = null;
      String paymentBeginDatePreviousString = null;

      int lenP = edEligibilityPreviouslyauthorized.length;
      long edgTraceIdEdgMonthDetails = 0L;
      String programType = null;
      long edgNumberDispose = 0L;

      boolean recordExists = false;
      int recordLocation = 0;
      // A previous record matches on program code and EDG number, then on month. The same begin
      // month, compared as getStringMMYYYY text, is tried first. Otherwise the begin month must
      // fall among the months of the previous record's payment period.
      for (int i = 0; i < len; i++) {
        edgTraceIdEdgMonthDetails = edEligibilityDispose[i].getEdgTraceId();
        programType = edEligibilityDispose[i].getProgramCd();
        edgNumberDispose = edEligibilityDispose[i].getEdgNum();
        paymentBeginDateCurrent = edEligibilityDispose[i].getPaymentBegDt();
        paymentBeginDateCurrentString = DateComparisons.getStringMMYYYY(paymentBeginDateCurrent);

        recordExists = false;
        recordLocation = 0;

        for (int j = 0; j < lenP; j++) {
          if (programType.equals(edEligibilityPreviouslyauthorized[j].getProgramCd()) &&
              (edgNumberDispose == edEligibilityPreviouslyauthorized[j].getEdgNum())) {

            paymentBeginDatePrevious = edEligibilityPreviouslyauthorized[j].getPaymentBegDt();
            paymentEndDatePrevious = edEligibilityPreviouslyauthorized[j].getPaymentEndDt();
            paymentBeginDatePreviousString = DateComparisons.getStringMMYYYY(paymentBeginDatePrevious);

            if (paymentBeginDateCurrentString.equals(paymentBeginDatePreviousString)) {
              recordExists = true;
              recordLocation = j;
              break;
            }

            if (paymentEndDatePrevious != null) {
              monthArrayBetween = DateComparisons.getMonthsArrayBetween(paymentBeginDatePrevious, paymentEndDatePrevious);

              sizeMonths = monthArrayBetween.size();
              for (int k = 0; k < sizeMonths; k++) {
                if (paymentBeginDateCurrentString.equals( (String) (monthArrayBetween.get(k)))) {
                  recordExists = true;
                  recordLocation = j;
                  break;
                }
              }
            }
            //Previous payment End Date is null
            else {
              if ( (DateComparisons.getYYYY(paymentBeginDateCurrent) * 12 + DateComparisons.getMM(paymentBeginDateCurrent)) >=
                    (DateComparisons.getYYYY(paymentBeginDatePrevious) * 12 + DateComparisons.getMM(paymentBeginDatePrevious))) {
                recordExists = true;
                recordLocation = j;
                break;
              }
            }

          }
        }
        // Records with no match are left out of the map rather than mapped to 0.
        if (recordExists) {
          previousAmt = edEligibilityPreviouslyauthorized[recordLocation].getNetBenefitAmt();
          previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), new Double(previousAmt));
        }
      }
      return previousAuthorizedEDMs;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Checks whether financial or resource information needs to be collected for the current
   * eligibility records.
   * @param edCargo EdEligibilityCargo[] that contains all the current eligibility records.
   * @return ArrayList object whose first element is of Boolean type and
   * contains the result for the collect information check for the current case. If it is true,
   * the second element is an ArrayList of message codes:
   * 2009 - Refers to Financial Needed Code,
   * 2010 - Refers to Resource Needed Code.
   */

  public ArrayList collectFinRscInfo(EdEligibilityCargo[] edCargo) {
    // The result is [Boolean.FALSE] when nothing is needed. Otherwise it is [Boolean.TRUE, codes],
    // where codes holds "2009" (financial) and/or "2010" (resource), each at most once, in the
    // order first found.
    ArrayList informationValues = new ArrayList();
    ArrayList al1 = new ArrayList();
    boolean collectInfo = false;
    int len = edCargo.length;
    String cgEligRsltCd = null;
    String finEligRsltCd = null;
    String rsceligRsltCd = null;
    char currentEligInd = 'Z';

    for (int i = 0; i < len; i++) {
      cgEligRsltCd = edCargo[i].getCgEligRsltCd();
      currentEligInd = edCargo[i].getCurrentEligInd();
      // Only records with CG result PS that are not currently active are checked.
      if ( (cgEligRsltCd != null) && (cgEligRsltCd.equals("PS")) &&
          (currentEligInd != 'A')) {
        finEligRsltCd = edCargo[i].getFinEligRsltCd();
        rsceligRsltCd = edCargo[i].getRscEligRsltCd();
        if (finEligRsltCd != null && finEligRsltCd.equals("NT")) {
          if (al1.isEmpty()) {
            al1.add("2009");
          }
          if (!al1.isEmpty() && !al1.contains("2009")) {
            al1.add("2009");
          }
          collectInfo = true;
        }

        if (rsceligRsltCd != null && rsceligRsltCd.equals("NT")) {
          if (al1.isEmpty()) {
            al1.add("2010");
          }
          if (!al1.isEmpty() && !al1.contains("2010")) {
            al1.add("2010");
          }
          collectInfo = true;
        }
        // Scanning stops once both codes are found.
        if (al1.contains("2009") && al1.contains("2010")) {
          break;
        }
      }

    }
    informationValues.add(new Boolean(collectInfo));
    if (collectInfo) {
      informationValues.add(al1);
    }
    return informationValues;
  }

  /**
   * This method is invoked to find the min and max dates, to display in the header screen
   * to inform the user if there are any extent penalties for the current case. Finds the minimum
   * penalty begin date and the maximum penalty end date among the penalty records.
   * @param edIndvPenaltiesCargo EdIndvPenaltiesCargo[] that contains all the individual sanctions
   * for the records.
   * @throws Exception
   * @return String[] which contains only 2 elements. first element being the minimum begin date and the
   * second element being the maximum end date, among all the available
   * edIndvPenaltiesCargo[] for current case.
   */
  public String[] computeMinMaxDatesOfCargos(EdIndvPenaltiesCargo[] edIndvPenaltiesCargo) throws Exception {

    try {
      int edPenLen = 0;
      Timestamp begDt = null;
      Timestamp endDt = null;
      Timestamp finalBegDt = null;
      Timestamp finalEndDt = null;

      String penDisBegDt = "";
      String penDisEndDt = "";
      // A null or empty array gives two empty strings.
      if (edIndvPenaltiesCargo != null && edIndvPenaltiesCargo.length > 0) {
        edPenLen = edIndvPenaltiesCargo.length;
      }
      for (int i = 0; i < edPenLen; i++) {
        begDt = edIndvPenaltiesCargo[i].getPenDisBeginDt();
        // Null dates are skipped, so the begin and end dates may come from different records. A
        // side with no non-null date stays "".
        if (finalBegDt != null) {
          if (begDt != null && begDt.before(finalBegDt)) {
            finalBegDt = begDt;
          }
        }
        else {
          if (begDt != null) {
            finalBegDt = begDt;
          }
        }

        endDt = edIndvPenaltiesCargo[i].getPenDisEndDt();
        if (finalEndDt != null) {
          if (endDt != null && endDt.after(finalEndDt)) {
            finalEndDt = endDt;
          }
        }
        else {
          if (endDt != null) {
            finalEndDt = endDt;
          }
        }
      }
      if (finalBegDt != null) {
        penDisBegDt = DateComparisons.getStringDateWithZero(finalBegDt);
      }
      if (finalEndDt != null) {
        penDisEndDt = DateComparisons.getStringDateWithZero(finalEndDt);
      }
      String[] penDisBegEndDt = new String[2];
      penDisBegEndDt[0] = penDisBegDt;
      penDisBegEndDt[1] = penDisEndDt;
      return penDisBegEndDt;
    }

    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Finds the min and max penalty dates as computeMinMaxDatesOfCargos does, and clears them
   * when the penalty period lies outside the payment period of the given eligibility record.
   * @param edIndvPenaltiesCargo EdIndvPenaltiesCargo[] contains all the individual sanctions
   * available for the current case.
   * @param edCargo EdEligibilityCargo[] contains all the eligibility records for the current case.
   * @param bdedgTraceId long input parameter that contains the TraceId for which the process is to be
   * performed.
   * @return String array containing the extent dates of the existing sanctions, that comes in the
   * range of the payment period of the eligibility record.
   * @throws Exception
   */
  public String[] computeMinMaxDatesOfCargosCheckEdEligCargo(EdIndvPenaltiesCargo[] edIndvPenaltiesCargo,
      EdEligibilityCargo[] edCargo, long bdedgTraceId) throws Exception {

    try {
      int edPenLen = 0;
      Timestamp begDt = null;
      Timestamp endDt = null;
      Timestamp finalBegDt = null;
      Timestamp finalEndDt = null;

      String penDisBegDt = "";
      String penDisEndDt = "";
      if (edIndvPenaltiesCargo != null && edIndvPenaltiesCargo.length > 0) {
        edPenLen = edIndvPenaltiesCargo.length;
      }
      for (int i = 0; i < edPenLen; i++) {
        begDt = edIndvPenaltiesCargo[i].getPenDisBeginDt();
        if (finalBegDt != null) {
          if (begDt != null && begDt.before(finalBegDt)) {
            finalBegDt = begDt;
          }
        }
        else {
          if (begDt != null) {
            finalBegDt = begDt;
          }
        }

        endDt = edIndvPenaltiesCargo[i].getPenDisEndDt();
        if (finalEndDt != null) {
          if (endDt != null && endDt.after(finalEndDt)) {
            finalEndDt = endDt;
          }
        }
        else {
          if (endDt != null) {
            finalEndDt = endDt;
          }
        }
      }
      if (finalBegDt != null) {
        penDisBegDt = DateComparisons.getStringDateWithZero(finalBegDt);
      }
      if (finalEndDt != null) {
        penDisEndDt = DateComparisons.getStringDateWithZero(finalEndDt);
      }

      // If no record has bdedgTraceId, the dates are returned unfiltered.
      int edLen = edCargo.length;
      for (int i = 0; i < edLen; i++) {
        // Both dates are cleared when the latest penalty end falls before the record's payment
        // begin date. They are also cleared when the earliest penalty begin falls after its
        // payment end date. A null payment end date is open-ended and never clears them.
        if (edCargo[i].getEdgTraceId() == bdedgTraceId) {
          // Clear the dates when the penalty period lies outside the payment period of the record
          if ( (finalEndDt != null) && (finalEndDt.before(edCargo[i].getPaymentBegDt()))) {
            penDisBegDt = "";
            penDisEndDt = "";
          }
          if ( (finalBegDt != null) && (edCargo[i].getPaymentEndDt() != null) &&
              (finalBegDt.after(edCargo[i].getPaymentEndDt()))) {
            penDisBegDt = "";
            penDisEndDt = "";
          }

          break;
        }
      }
      String[] penDisBegEndDt = new String[2];
      penDisBegEndDt[0] = penDisBegDt;
      penDisBegEndDt[1] = penDisEndDt;
      return penDisBegEndDt;
    }

    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Checks whether the eligibility records of the case need to be rebuilt.
   * @param edEligibility EdEligibilityCargo[] contains all the eligibility records in
   *   current case.
   * @param caseNumber String contains the current case number.
   * @param tsRunDate Timestamp contains the eligibility run-date for current case.
   * @return ArrayList object whose first element is a Boolean flag, followed by a list with the
   * message codes 1013, 2009, 2010 or 4027, if any at all.
   * @throws Exception
   */
  public ArrayList checkTRunDateRebuild(EdEligibilityCargo[] edEligibility, String caseNumber, Timestamp tsRunDate) throws
      Exception {
    EdEligibilityCargo[] edCargo = null;
    boolean recordsNotOk = false;

    // Checks run in this order and the first hit returns. Missing financial or resource info
    // returns its own list with 2009/2010. A changed run date or changed case data gives 1013. A
    // reprocess switch gives 4027, and so does a 'T' record on the case in the database. With no
    // hit the result is [Boolean.FALSE, empty list].
    ArrayList collectInfoArrayList = this.collectFinRscInfo(edEligibility);
    recordsNotOk = ( (Boolean) (collectInfoArrayList.get(0))).booleanValue();
    if (recordsNotOk) {
      return collectInfoArrayList;
    }

    ArrayList informationValues = new ArrayList();
    Object[] obj = new Object[1];
    // caseNumber must parse as a long; new Long(String) throws NumberFormatException otherwise.
    obj[0] = new Long(caseNumber);
    DcCaseDataChangeCollection coll = null;
    DcCaseDataChangeCargo[] cargos = null;

    Timestamp tsChangeDt = null;

    coll = new DcCaseDataChangeCollection();
    cargos = (DcCaseDataChangeCargo[]) coll.select("findByChangeFromDt", obj);
    if (cargos != null && cargos.length > 0) {
      // Only the first row's change-from date is used.
      tsChangeDt = cargos[0].getChangeFromDt();
    }
    int edALen = edEligibility.length;
    for (int i = 0; i < edALen; i++) {
      // A record needs a rebuild when its EDBC run date is not the same date as tsRunDate, or when
      // case data changed after the record was created.
      if (!DateComparisons.dateEqualsDateInTimestamp(edEligibility[i].getEdbcRunDt(), tsRunDate) ||
          (tsChangeDt != null && tsChangeDt.after(edEligibility[i].getCreateDt()))) {
        recordsNotOk = true;
        break;
      }
    }
    if (recordsNotOk) {
      ArrayList al1 = new ArrayList();
      informationValues.add(new Boolean(recordsNotOk));
      al1.add("1013");
      informationValues.add(al1);
      return informationValues;
    }

    recordsNotOk = this.getEDGReprocessSW(edEligibility);
    if (recordsNotOk) {
      ArrayList al1 = new ArrayList();
      informationValues.add(new Boolean(recordsNotOk));
      al1.add("4027");
      informationValues.add(al1);
      return informationValues;
    }
    try {
      EdEligibilityCollection edColT = new EdEligibilityCollection();
      EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
      edEligibilityCargo.setCaseNum(new Long(caseNumber));
      edColT.setCargo(edEligibilityCargo);
      // This re-reads the case from the database, so 'T' records absent from edEligibility still
      // count.
      edCargo = (EdEligibilityCargo[]) edColT.select("findByCase");
    }
    catch (Exception e) {
      throw e;
    }
    if (edCargo != null && edCargo.length > 0) {
      int edLen = edCargo.length;
      for (int i = 0; i < edLen; i++) {
        if (edCargo[i].getCurrentEligInd() == 'T') {
          recordsNotOk = true;
          break;
        }
      }
    }

    if (recordsNotOk) {
      ArrayList al1 = new ArrayList();
      informationValues.add(new Boolean(recordsNotOk));
      al1.add("4027");
      informationValues.add(al1);
      return informationValues;
    }
    ArrayList al1 = new ArrayList();
    informationValues.add(new Boolean(recordsNotOk));
    informationValues.add(al1);
    return informationValues;

  }

  /**
   * Returns the existence of any EdgReprocess Switch being set to 'Y'
   * Input parameter is the EdEligibilityCargo[] constructed from reading eligibility
   * records from the database.
   * @param edCargoBig Input parameter that contains eligibility records from the DB.
   * @return boolean, True, in case at least one of the eligibility records
   * has the value of the EdgReprocessSw set to 'Y'.
   */
  private boolean getEDGReprocessSW(EdEligibilityCargo[] edCargoBig) throws EJBException, Exception {
    try {
      boolean edgReprocessSw = false;
      int len1 = edCargoBig.length;
      char currEligInn = 'Z';
      // Returns true on the first 'Y'; an empty array gives false.
      for (int i = 0; i < len1; i++) {
        currEligInn = edCargoBig[i].getCurrentEligInd();
        if (edCargoBig[i].getEdgReprocessSw() == 'Y') {
          edgReprocessSw = true;
          break;
        }
      }
      return edgReprocessSw;
    }
    catch (Exception e) {
      Debug.println(e.getMessage());
      throw e;
    }
  }

  /**
   * Method returns string 'YES' or 'No', based on if the FS supplemental amounts in a specific case
   * exceed the thresholds defined in the reference table EDSUPPLTHRESHOLD. If they do,
   * it returns 'YES', puts the threshold amount and type for the FS program into dataHashMap
   * and the unit supervisor id into secondPartyMap. Otherwise it returns 'No'.
   * @param edEligibility All EdEligibilityCargo objects for the case as passed by the calling class.
   * @param secondPartyKey Second Party Review Key sent from the user of the UI; the thresholds are
   * only checked if its value is 'No'.
   * @param secondPartyMap HashMap populated with the supervisor id under the key FS.
   * @param currentEmpId long that contains the current user's employee Id.
   * @param dataHashMap HashMap populated with the exceeded threshold amount and type.
   * @throws Exception
   * @return 'YES' if a second level review is needed, otherwise 'No'.
   */
  public String fsSecondLevelReview(EdEligibilityCargo[] edEligibility, String secondPartyKey, HashMap secondPartyMap,
                                    long currentEmpId, HashMap dataHashMap) throws Exception {
    String fsSecondParty = "No"; // Defaults to 'No' when no review is needed
    boolean fsFlag = false;
    int edEligLen = edEligibility.length;
    double temp = 0;
    double fsMonthlyThreshold = 0.0;
    double fsDailySumThreshold = 0.0;
    String refTableValueMonthly = null;
    String refTableValueDailySum = null;
    int k = 0;
    employeeBO = new EmployeeBO();
    long sprIdFs = 0;
    long secondPartyRevId = 0L;
    boolean mothlyFlag = false;
    boolean dailyFlag = false;

    // temp is the sum of all FS supplement amounts. The DAILYSUM threshold is compared with this
    // sum, while MONTHLY is compared with each record's own amount.
    for (int i = 0; i < edEligLen; i++) {
      if (edEligibility[i].getProgramCd().equals("FS")) {
        temp = temp + edEligibility[i].getSupplementAmt();

      }
    }
    for (k = 0; k < edEligLen; k++) {
      secondPartyRevId = edEligibility[k].getSecondPartyReviewerId();
      // Only non-pending records without a second party reviewer and with current Elig Ind other
      // than 'K' are processed.
      if (!edEligibility[k].getCgStatusCd().equalsIgnoreCase("PE") &&
          secondPartyRevId == 0 && edEligibility[k].getCurrentEligInd() != 'K') {
        // Thresholds are read only when the key equals "No", ignoring case. secondPartyKey must
        // not be null.
        if (secondPartyKey.equalsIgnoreCase("No")) {
          for (int i = 0; i < edEligLen; i++) {
            if (edEligibility[i].getProgramCd().equals("FS")) {
              String code = edEligibility[i].getProgramCd();
              refTableValueMonthly = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD",
                  code, "MONTHLY");
              // Double.parseDouble throws NumberFormatException for non-numeric text and
              // NullPointerException for null. Both EDSUPPLTHRESHOLD columns must therefore hold
              // numbers for FS.
              fsMonthlyThreshold = Double.parseDouble(refTableValueMonthly);
              refTableValueDailySum = ReferenceTableManager.getValueByColumn(true,
                  "EDSUPPLTHRESHOLD", code, "DAILYSUM");
              fsDailySumThreshold = Double.parseDouble(refTableValueDailySum);
              if (edEligibility[i].getSupplementAmt() > fsMonthlyThreshold) {
                mothlyFlag = true;
                dataHashMap.put("FS_SUPPLEMENT_AMT", new Double(fsMonthlyThreshold));
                dataHashMap.put("FS_SUPPLEMENT_TYPE", "MONTHLY");
              }

              // The daily sum is checked only while no record has exceeded the monthly threshold.
              // Once a monthly hit occurs, dataHashMap keeps type MONTHLY.
              if (!mothlyFlag) {
                if (temp > fsDailySumThreshold) {
                  dailyFlag = true;
                  dataHashMap.put("FS_SUPPLEMENT_AMT", new Double(fsDailySumThreshold));
                  dataHashMap.put("FS_SUPPLEMENT_TYPE", "DAILY");
                }
              }

            }
          }
        }
        // The flags carry over from one record to the next. Once set, the result stays "YES" and
        // the supervisor id is looked up again for each later qualifying record.
        if (mothlyFlag || dailyFlag) {
          // erslt is created on first need and kept on the instance for later calls.
          if (erslt == null) {
            erslt = new EligibilityResults();
          }
          sprIdFs = erslt.getUnitSupervisorId(currentEmpId);
          secondPartyMap.put("FS", new Long(sprIdFs));
          fsSecondParty = "YES";
        }
      }
    }
    return fsSecondParty;
  }

  /**
   * Method returns string 'YES' or 'No', based on if the TF supplemental amounts in a specific case
   * exceed the thresholds defined in the reference table EDSUPPLTHRESHOLD. If they do,
   * it returns 'YES', puts the threshold amount and type for the TF program into dataHashMap
   * and the unit supervisor id into secondPartyMap. Otherwise it returns 'No'.
   * @param edEligibility All EdEligibilityCargo objects for the case as passed by the calling class.
   * @param secondPartyKey Second Party Review Key sent from the user of the UI; the thresholds are
   * only checked if its value is 'No'.
   * @param secondPartyMap HashMap populated with the supervisor id under the key TF.
   * @param currentEmpId long that contains the current user's employee Id.
   * @param dataHashMap HashMap populated with the exceeded threshold amount and type.
   * @throws Exception
   * @return 'YES' if a second level review is needed, otherwise 'No'.
   */
  public String tanfSecondLevelReview(EdEligibilityCargo[] edEligibility, String secondPartyKey, HashMap secondPartyMap,
                                      long currentEmpId, HashMap dataHashMap) throws Exception {
    String tanfSecondParty = "No"; // Defaults to 'No' when no review is needed
    boolean tanfFlag = false;
    int edEligLen = edEligibility.length;
    double temp = 0;
    double tanfMonthlyThreshold = 0.0;
    double tanfDailySumThreshold = 0.0;
    String refTableValueMonthly = null;
    String refTableValueDailySum = null;
    employeeBO = new EmployeeBO();
    long sprIdTf = 0;
    int k = 0;
    boolean tfMonthly = false;
    boolean tfDaily = false;
    long secondPartyRevId = 0L;

    // Same rules as fsSecondLevelReview, applied to program code TF, with keys prefixed TF_ and
    // the supervisor id stored under TF.
    for (int i = 0; i < edEligLen; i++) {
      if (edEligibility[i].getProgramCd().equals("TF")) {
        temp = temp + edEligibility[i].getSupplementAmt();

      }
    }
    for (k = 0; k < edEligLen; k++) {
      secondPartyRevId = edEligibility[k].getSecondPartyReviewerId();
      // Only non-pending records without a second party reviewer and with current Elig Ind other
      // than 'K' are processed.
      if (!edEligibility[k].getCgStatusCd().equalsIgnoreCase("PE") &&
          secondPartyRevId == 0 && edEligibility[k].getCurrentEligInd() != 'K') {
        if (secondPartyKey.equalsIgnoreCase("No")) {
          for (int i = 0; i < edEligLen; i++) {
            if (edEligibility[i].getProgramCd().equals("TF")) {
              String code = edEligibility[i].getProgramCd();
              refTableValueMonthly = ReferenceTableManager.getValueByColumn(true, "EDSUPPLTHRESHOLD",
                  code, "MONTHLY");
              tanfMonthlyThreshold = Double.parseDouble(refTableValueMonthly);
              refTableValueDailySum = ReferenceTableManager.getValueByColumn(true,
                  "EDSUPPLTHRESHOLD", code, "DAILYSUM");
              tanfDailySumThreshold = Double.parseDouble(refTableValueDailySum);

              if (edEligibility[i].getSupplementAmt() > tanfMonthlyThreshold) {
                tfMonthly = true;
                dataHashMap.put("TF_SUPPLEMENT_AMT", new Double(tanfMonthlyThreshold));
                dataHashMap.put("TF_SUPPLEMENT_TYPE", "MONTHLY");
              }
              if (!tfMonthly) {
                if (temp > tanfDailySumThreshold) {
                  tfDaily = true;
                  dataHashMap.put("TF_SUPPLEMENT_AMT", new Double(tanfDailySumThreshold));
                  dataHashMap.put("TF_SUPPLEMENT_TYPE", "DAILY");
                }
              }
            }
          }
        }
        if (tfMonthly || tfDaily) {
          if (erslt == null) {
            erslt = new EligibilityResults();
          }
          sprIdTf = erslt.getUnitSupervisorId(currentEmpId);
          secondPartyMap.put("TF", new Long(sprIdTf));
          tanfSecondParty = "YES";
        }
      }
    }
    return tanfSecondParty;
  }

  /**
   * Determines the distinct EDG numbers of the pending (PE) eligibility records available
   * for the current case, skipping MA records unless their prior medical code is P0.
   * @param edEligCargo
   * @throws Exception
   * @return ArrayList of the distinct EDG numbers as Long values.
   */
  private ArrayList getDistinctPendPgms(EdEligibilityCargo[] edEligCargo) throws Exception {
    ArrayList pgms = new ArrayList();
    Long lEdgNum = null;

    if (edEligCargo != null && edEligCargo.length > 0) {
      for (int i = 0; i < edEligCargo.length; i++) {
        // getCgStatusCd must be non-null for records that pass the program test.
        if ( (!"MA".equalsIgnoreCase(edEligCargo[i].getProgramCd()) ||
              "P0".equalsIgnoreCase(edEligCargo[i].getPriorMedicalCd()))
            && edEligCargo[i].getCgStatusCd().equalsIgnoreCase("PE")) {
          long edgNum = edEligCargo[i].getEdgNum();
          lEdgNum = new Long(edgNum);
          // Each EDG number is kept once, in order of first appearance; Long.equals compares
          // values.
          if (!pgms.contains(lEdgNum)) {
            pgms.add(lEdgNum);
          }
        }
      }
    }
    return pgms;
  }

}
