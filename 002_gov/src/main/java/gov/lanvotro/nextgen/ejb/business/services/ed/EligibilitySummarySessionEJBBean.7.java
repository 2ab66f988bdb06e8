package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import tecs.EligibilityDate;

/**
 * Stateless bean that builds the eligibility summary page. It runs case-level checks that add
 * message codes, then stores the summary dyna table data.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public Map initialize(Map aMap) throws EJBException, Exception {
    try {
      Map request = (Map) aMap.get("requestScope");
      Map session = (Map) aMap.get("sessionScope");

      String scaseNum = null;

      Long caseNumByDcDriver = (Long) request.get("CASE_NUMBER");
      scaseNum = String.valueOf(caseNumByDcDriver.longValue());

      // Any non-null value, even "NO", turns manualCascade into "YES".
      String manualCascade = "NO";
      if (null != request.get("manualCascade")) {
        manualCascade = "YES";
      }
      request.put("manualCascade", manualCascade);
      request.put("programType", "ALL");

      request.put("caseNumber", scaseNum);
      showEDBCResultsInContext(aMap);

      EligibilityResults elgResults = new EligibilityResults();
      boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
      session.put("showMI", checkMI);
      session.put("pageIDForOPR", "DCWES");

      EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) (EdEligibilityCargo[]) request.get(
          "edCargoBig");

      // Only the filtered rows are stored in session and used for the program checks below.
      edCargoBig = getOnlyRecordsWithDeleteSwN(edCargoBig);

      session.put("edEligibilityCargo", edCargoBig);

      EdEligibilityCargo eCargo = new EdEligibilityCargo();
      EdEligibilityCollection edColl = new EdEligibilityCollection();

      eCargo.setCaseNum(caseNumByDcDriver);
      edColl.setCargo(eCargo);

      EdEligibilityCargo[] result = (EdEligibilityCargo[]) (EdEligibilityCargo[]) edColl.select(
          "getEligibilityRecordsMA");

      EdMaClientShareCollection edMaCsCol1 = new EdMaClientShareCollection();
      EdMaClientShareCargo edMaCsCargo1 = new EdMaClientShareCargo();
      edMaCsCargo1.setCaseNum(caseNumByDcDriver);
      edMaCsCol1.setCargo(edMaCsCargo1);
      EdMaClientShareCargo[] result1 = (EdMaClientShareCargo[]) (EdMaClientShareCargo[]) edMaCsCol1.select(
          "findByCaseNumber");
      ArrayList alError1 = new ArrayList();
      ArrayList alPlaces1 = new ArrayList();
      boolean flag = false;
      if (null != result) {
        for (EdEligibilityCargo cargo : result) {
          for (EdEligibilityCargo cargoNew : result) {
            // Every pair is compared, including a row with itself. A self-pair never matches
            // because one side must be AB20 and the other MA87. The test is symmetric, so a
            // matching pair is found in both orders, and flag stops the search after the first
            // ED210.
            if ("MA".equals(cargo.getProgramCd())
                && cargo.getPaymentBegDt().equals(cargoNew.getPaymentBegDt()) &&
                "AP".equalsIgnoreCase(
                    cargo.getCgStatusCd()) &&
                "AP".equalsIgnoreCase(
                    cargoNew.getCgStatusCd()) &&
                ((("AB20".equalsIgnoreCase(
                    cargo.getTypeOfAssistanceCd()) &&
                    cargo.getCurrentEligInd() == 'P' &&
                    "MA87".equalsIgnoreCase(
                        cargoNew.getTypeOfAssistanceCd()) &&
                    cargoNew.getCurrentEligInd() ==
                        'I' &&
                    cargo.getTargetPersonId().equals(
                        cargoNew.getTargetPersonId())) ||
                ("MA87".equalsIgnoreCase(
                    cargo.getTypeOfAssistanceCd()) &&
                    cargo.getCurrentEligInd() ==
                        'I' &&
                    "AB20".equalsIgnoreCase(
                        cargoNew.getTypeOfAssistanceCd()) &&
                    cargoNew.getCurrentEligInd() ==
                        'P' &&
                    cargo.getTargetPersonId().equals(
                        cargoNew.getTargetPersonId())))
                )) {
              if (result1 != null && result1.length > 0) {
                for (EdMaClientShareCargo c : result1) {
                  // Client share must be of type A, current 'P', start on the payment begin date,
                  // belong to the target person and have a positive liability.
                  if ((c.getCsStartDt().equals(cargo.getPaymentBegDt())) &&
                      c.getCurrentEligInt() == 'P' &&
                      "A".equals(c.getClientShareType()) &&
                      c.getLiabilityAmount() > 0.00 &&
                      c.getIndvId() == cargo.getTargetPersonId().longValue()) {
                    alError1.add("ED210");
                    setMessages(alError1, alPlaces1, request);
                    flag = true;
                    break;
                  }
                }

              }

              if (flag)
                break;
            }
          }

          if (flag)
            break;
        }
      }

      // flag is not checked here, so ED230 is still tested after ED210. alError1 is shared, so
      // each setMessages call gets every code added so far.
      if (null != result) {
        for (EdEligibilityCargo cargo : result) {
          if (cargo.getCurrentEligInd() == 'P' &&
              ("CW10".equals(cargo.getTypeOfAssistanceCd()) ||
                  "WD10".equals(cargo.getTypeOfAssistanceCd())) &&
              "TN".equals(cargo.getCgStatusCd())) {
            alError1.add("ED230");
            setMessages(alError1, alPlaces1, request);
            flag = true;
            break;
          }
        }
      }

      ArrayList<String> programList = new ArrayList();
      ArrayList<Long> snapEdgTraceIds = new ArrayList();
      boolean snapApprovedOrPend = false;

      if (null != edCargoBig && edCargoBig.length > 0) {
        for (EdEligibilityCargo cargo : edCargoBig) {
          if (!programList.contains(cargo.getProgramCd())) {
            programList.add(cargo.getProgramCd());
          }

          // Trace ids of approved or pending SNAP rows limit the disability check to those traces.
          if ("FS".equalsIgnoreCase(
              cargo.getProgramCd()) && ("AP".equalsIgnoreCase(
              cargo.getCgStatusCd()) || "PE".equalsIgnoreCase(
              cargo.getCgStatusCd()))) {
            snapApprovedOrPend = true;
            snapEdgTraceIds.add(cargo.getEdgTraceId());
          }
        }
      }

      boolean throwValidation = checkQMA(edCargoBig);

      if (throwValidation) {
        List alErrorED = new ArrayList();
        List alPlacesED = new ArrayList();
        alErrorED.add("ED220");
        setMessages(alErrorED, alPlacesED, request);
      }

      StringBuffer sEdgTraceIDList = new StringBuffer("");

      // result is used without a null guard here, so it must be non-null. Trace ids are joined as
      // "101, 102, 103" for the notice-reason and individual lookups.
      int iLength = result.length;

      for (int i = 0; i < iLength; i++) {
        if (i == (iLength - 1)) {
          sEdgTraceIDList.append(result[i].getEdgTraceId());
        } else {
          sEdgTraceIDList.append(result[i].getEdgTraceId() + ", ");
        }
      }

      sEdgTraceIDList.append("");
      String sEdgTraceIdList = sEdgTraceIDList.toString();

      Object[] objLst = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                       sEdgTraceIdList };
      EdEligNoticeReasonsCollection edEligNoticeColl = new EdEligNoticeReasonsCollection();
      EdEligNoticeReasonsCargo[] edEligNoticeCargoArr = (EdEligNoticeReasonsCargo[]) (EdEligNoticeReasonsCargo[]) edEligNoticeColl.select(
          "findByCaseNumberEdgTraceIdList", objLst);

      boolean noticeReasonFound = false;
      ArrayList<String> noticeReasonList = new ArrayList();

      if (edEligNoticeCargoArr != null && edEligNoticeCargoArr.length > 0) {
        for (int a = 0; a < edEligNoticeCargoArr.length; a++) {
          String noticeReasons = edEligNoticeCargoArr[a].getFailureReasonCode();

          // Values of 6 characters or fewer, or containing "~~", are kept whole. A null reason is
          // also added as a single list entry.
          if (noticeReasons != null && noticeReasons.length() > 6 &&
              !noticeReasons.contains("~~")) {
            int noOfReason = 1;

            int reasonCodeSize = noticeReasons.length();

            // The value is read as back-to-back 6-character codes, but only chunks that start
            // before length-6 are taken: a 12-character value yields one code and an 18-character
            // value yields two.
            for (int d = 0; d < (reasonCodeSize - 6); d += 6) {
              String reacd = noticeReasons.substring(d, d + 6);

              if (!noticeReasonList.contains(reacd)) {
                noticeReasonList.add(reacd);
              }
            }
          } else {
            if (!noticeReasonList.contains(noticeReasons))
              noticeReasonList.add(noticeReasons);
          }
        }

        // ED240 is raised once when any reason code equals ED0575.
        if (noticeReasonList != null && noticeReasonList.size() > 0 &&
            noticeReasonList.contains("ED0575")) {
          List alErrorED = new ArrayList();
          List alPlacesED = new ArrayList();
          alErrorED.add("ED240");

          setMessages(alErrorED, alPlacesED, request);
        }
      }

      EdIndvEligibilityCollection edIndvEligColl = new EdIndvEligibilityCollection();
      Object[] edIndvObjectList = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                                 sEdgTraceIdList };
      EdIndvMaBudgetCollection edIndvMaBudgetColl = new EdIndvMaBudgetCollection();
      EdIndvEligibilityCargo[] edIndvEligCargoArr = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) edIndvEligColl.select(
          "findByCaseNumberEdgTraceIds", edIndvObjectList);

      ArrayList<Long> edgTraceIdList = new ArrayList();
      ArrayList<Long> indvIdList = new ArrayList();
      String edgTraceIds = "";
      String indvIds = "";

      // The MA budget check only runs when MA and at least one other program are present.
      if (programList.contains("MA") && programList.size() > 1) {
        if (null != edIndvEligCargoArr && edIndvEligCargoArr.length > 0) {
          for (int j = 0; j < edIndvEligCargoArr.length; j++) {
            if ("COMSPS".equalsIgnoreCase(
                edIndvEligCargoArr[j].getAlienTypeCd())) {
              if (!edgTraceIdList.contains(
                  edIndvEligCargoArr[j].getEdgTraceId())) {
                edgTraceIdList.add(
                    Long.valueOf(edIndvEligCargoArr[j].getEdgTraceId()));

                // The trailing comma depends on the array index, not on whether a later row
                // qualifies, so the list can end in a comma. For example, ids 5 and 7 with a last
                // row that is not COMSPS give "5,7,", which the trim below turns into "5,7".
                if (j == (edIndvEligCargoArr.length - 1)) {
                  edgTraceIds = edgTraceIds.concat(edIndvEligCargoArr[j].getEdgTraceId() +
                      "");
                } else {
                  edgTraceIds = edgTraceIds.concat(edIndvEligCargoArr[j].getEdgTraceId() +
                      ",");
                }
              }

              if (!indvIdList.contains(edIndvEligCargoArr[j].getIndvId())) {
                indvIdList.add(Long.valueOf(edIndvEligCargoArr[j].getIndvId()));

                if (j == (edIndvEligCargoArr.length - 1)) {
                  indvIds = indvIds.concat(edIndvEligCargoArr[j].getIndvId() +
                      "");
                } else {
                  indvIds = indvIds.concat(edIndvEligCargoArr[j].getIndvId() +
                      ",");
                }
              }
            }
          }

          if (edgTraceIds.trim().endsWith(",")) {
            edgTraceIds = edgTraceIds.trim().substring(0,
                edgTraceIds.trim().length() - 1);
          }

          if (indvIds.trim().endsWith(",")) {
            indvIds = indvIds.trim().substring(0, indvIds.length() - 1);
          }
        }

        // Budgets are only queried when at least one COMSPS trace and individual were found.
        if (!"".equalsIgnoreCase(edgTraceIds) &&
            !"".equalsIgnoreCase(indvIds)) {
          Object[] objectList = new Object[] { new Long(caseNumByDcDriver.longValue()),
                                               edgTraceIds, indvIds };
          edIndvMaBudgetColl = new EdIndvMaBudgetCollection();

          EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArr = (EdIndvMaBudgetCargo[]) (EdIndvMaBudgetCargo[]) edIndvMaBudgetColl.select(
              "findByCaseNumberEdgTraceIdList", objectList);

          if (null != edIndvMaBudgetCargoArr &&
              edIndvMaBudgetCargoArr.length > 0) {
            for (EdIndvMaBudgetCargo cargo : edIndvMaBudgetCargoArr) {
              // ED850 is added once for every budget row with a positive deemed amount, so it can
              // repeat.
              if (cargo.getDeemedToAmt() > 0.0) {
                List alErrorED = new ArrayList();
                List alPlacesED = new ArrayList();
                alErrorED.add("ED850");

                setMessages(alErrorED, alPlacesED, request);
              }
            }
          }
        }
      }
      VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
      VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
      vDcCaseIndvDtlsCargo.setCaseNum(caseNumByDcDriver);
      vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
      VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = (VDcCaseIndvDetailsCargo[]) (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl.select(
          "findCaseNumberForAllSwitchVal");
      Map<String, List<EligibilityDate>> indvTanfDateMap = (Map<String, List<EligibilityDate>>) request.get(
         "MEC_TANF_DATES");
      EDBCLogger.debug("\n\n MEC_TANF_DATES MAP :: " + indvTanfDateMap + "\n\n");
      List<EligibilityDate> datesMap = null;
      String person = "";
      String finalDates = "";
      String dateFormat = "MM/dd/yyyy";
      SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
      String places = "";
      List<String> indvList = new ArrayList();

      if (programList.contains("FS")) {

        if (null != vDcCaseIndvDetailsCargos &&
            vDcCaseIndvDetailsCargos.length > 0 && null != indvTanfDateMap &&
            indvTanfDateMap.size() > 0) {
          for (VDcCaseIndvDetailsCargo cargo : vDcCaseIndvDetailsCargos) {
            // MEC_TANF_DATES is keyed by the individual id as a String.
            datesMap = (List<EligibilityDate>) indvTanfDateMap.get(String.valueOf(cargo.getT1IndvId()));
            finalDates = "";
            EDBCLogger.debug("\n\n DATES MAP :: " + datesMap + "\n\n");
            // Individuals are de-duplicated by name, not by id. A second id with the same name
            // gets no ED830 message.
            if (null != datesMap && !datesMap.isEmpty() &&
                !indvList.contains(cargo.getName())) {
              person = cargo.getName();
              indvList.add(cargo.getName());
              for (int i = 0; i < datesMap.size(); i++) {
                finalDates +=
                    sdf.format(((EligibilityDate) datesMap.get(i)).getStartDt()) +
                    "-" +
                    sdf.format(((EligibilityDate) datesMap.get(i)).getEndDt());
                if (i < datesMap.size() - 1)
                  finalDates += " , ";
              }
              EDBCLogger.debug("\n\n FINAL DATES :: " + finalDates + "\n\n");
              alError1.add("ED830");
              places = " ";
              // The placeholder has the form "name || MM/dd/yyyy-MM/dd/yyyy ,
              // MM/dd/yyyy-MM/dd/yyyy". Each ED830 adds one code and one placeholder to the shared
              // lists.
              places = person + " || " + finalDates;
              alPlaces1.add(places.toString());
              setMessages(alError1, alPlaces1, request);
              flag = true;
            }
          }
        }
        //DisabilityValidation
        Map disabilitymetIndvMap = new HashMap();
        List DisabilityNotMetindvIds =  new ArrayList();
        List DisabilityNotMetindvIds1 =   new ArrayList();
        List indvIdNotInDisability = new ArrayList();
        List DisabiltyNotMatchingindvIds  = new ArrayList();
        boolean error870 = false;
        boolean error860 = false;
        
        boolean cmngFrmrunEligbility = false;
        // FromRunEligibility must be a Boolean when present.
        if(request.get("FromRunEligibility") != null && request.containsKey("FromRunEligibility")){
          cmngFrmrunEligbility = (Boolean)request.get("FromRunEligibility");
          }
          // indvIdList is rebuilt here to hold only the individuals on approved or pending SNAP
          // traces. This replaces the COMSPS ids gathered for the MA budget check.
          if(snapApprovedOrPend && cmngFrmrunEligbility){
            indvIdList.clear();
        for(int j = 0; j < edIndvEligCargoArr.length; j++){
            if(snapEdgTraceIds.contains(edIndvEligCargoArr[j].getEdgTraceId())){
            if(!indvIdList.contains(edIndvEligCargoArr[j].getIndvId()))
            {
                indvIdList.add(new Long(edIndvEligCargoArr[j].getIndvId()));
            }
            
            // Disability counts as met when the switch is 'Y' or the age in whole years is over
            // 60. Integer division means 732 months (61) qualifies and 731 or 720 months (60) do
            // not.
            if((edIndvEligCargoArr[j].getDisabilitySw() !='\0' && edIndvEligCargoArr[j].getDisabilitySw() =='Y') || (edIndvEligCargoArr[j].getAgeInMonths()/12 > 60))
            {
              disabilitymetIndvMap.put(edIndvEligCargoArr[j].getIndvId(),true);
            }
          }
          }
        
          // PB maps an individual id, as a String, to a list of EligibilityDate.
          Map indvprevBenefitMap =(Map) request.get("PB");
          Object[] objectList = new Object[] {indvIdList};
          DcDisabilityCollection dcDisabilityColl;
          dcDisabilityColl=new DcDisabilityCollection();
          DcDisabilityCargo[] disabilityCargoArr = (DcDisabilityCargo[]) (DcDisabilityCargo[]) dcDisabilityColl.select(
              "findByIndvIds", objectList);
          if(disabilityCargoArr!= null && disabilityCargoArr.length > 0){
            for(int i = 0; i < disabilityCargoArr.length; ++i) {
              if((indvprevBenefitMap != null) && (!indvprevBenefitMap.isEmpty()))  {
                long indvId = disabilityCargoArr[i].getIndvId();
                 if(indvprevBenefitMap.containsKey(String.valueOf(indvId))){
                   List listEligDates = (ArrayList)indvprevBenefitMap.get(String.valueOf(indvId));
                   if(listEligDates!=null && listEligDates.size()>0){
                      for(int j=0;j<listEligDates.size();j++){
                        EligibilityDate elig = (EligibilityDate)listEligDates.get(j);
                         // ED860 applies when a prior benefit came from a Medicaid source and
                         // disability was not met. The same id is added once for each matching
                         // date.
                         if(elig.getSourceDescription().contains("Medicaid") && 
                             !disabilitymetIndvMap.containsKey(indvId))
                         {
                           DisabilityNotMetindvIds.add(new Long(indvId));
                           error860 = true;
                         }
                      }
                    }
                 }
              }
              // ED870 covers individuals with no disability criteria code and no met disability.
              // Anyone already listed for ED860 is left out, because the ED860 check runs first
              // for the same row.
              if(((disabilityCargoArr[i].getDisCriteriaCd() == null)|| 
                  disabilityCargoArr[i].getDisCriteriaCd().isEmpty()) && !disabilitymetIndvMap.containsKey(disabilityCargoArr[i].getIndvId()) &&
                  !DisabilityNotMetindvIds.contains(disabilityCargoArr[i].getIndvId())){
                DisabilityNotMetindvIds1.add(new Long(disabilityCargoArr[i].getIndvId()));
                error870 = true;
              }
              }
            }
         if(DisabilityNotMetindvIds!= null && DisabilityNotMetindvIds.size()> 0 && error860){
           alError1.add("ED860");
           String names = getIndividualNames(DisabilityNotMetindvIds);
           alPlaces1.add(names);
           setMessages(alError1, alPlaces1, request);
         }
         if(DisabilityNotMetindvIds1!= null && DisabilityNotMetindvIds1.size()> 0 && error870){
           alError1.add("ED870");
           String names = getIndividualNames(DisabilityNotMetindvIds1);
           alPlaces1.add(names);
           setMessages(alError1, alPlaces1, request);
         }
        }
      }
       
      EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) (EdVerificationChecklistCargo[]) request.get(
          "edVerificationChecklistCargo");
      HashMap authStatusMap = (HashMap) request.get("authStatusMap");
      HashMap edbcActionCdMap = (HashMap) request.get("edbcActionCdMap");
      EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) (EdEligNoticeReasonsCargo[]) request.get(
          "edEligNoticeReasonsCargo");
      String moduleSwitch = (String) request.get("moduleSwitch");

      EligibilityResults elgResultsBO = new EligibilityResults();
      EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
      // The sort result is copied back into edCargoBig, the same array already stored in session
      // as "edEligibilityCargo" and later passed to populateDynaTableSummary, so both see the
      // sorted order.
      System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0,
          sortedEdCargoBig.length);
      EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

      populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap,
          moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig,
          edVerificationChecklistCargo);

      edEligCollec = populateDynaTableSummary(authStatusMap,
          moduleSwitch,
          edbcActionCdMap,
          edEligNoticeReasonsCargoArr,
          edCargoBig,
          edVerificationChecklistCargo);

      Map dcConStObjRsltMap = new HashMap();
      Object edConStoredObject = request.get("STORED_OBJECT");
      // An existing STORED_OBJECT must be a HashMap. The same map is stored in both request and
      // session.
      if (edConStoredObject == null) {
        edConStoredObject = new HashMap();
      }
      HashMap dcConStObjHash = (HashMap) edConStoredObject;
      dcConStObjHash.put("EligibilityResultCollection", edEligCollec);
      request.put("STORED_OBJECT", dcConStObjHash);
      session.put("STORED_OBJECT", dcConStObjHash);
      request.put("COMMON_DYNA_TABLE", "EDBCS");

      String pageId = (String) request.get("PAGE_ID");
      // Requests from DICDB are sent on to DCWES.
      if(null != pageId && "DICDB".equals(pageId)){
        request.put("REQUESTED_PAGE_ID", "DCWES");
      }
     //CD Screening
      DiFindByBO diFindByBO = new DiFindByBO();
      long caseNum = Long.parseLong(scaseNum);
      DcCaseProgramCargo[] dcCaseProgramCargo = diFindByBO.getDcProgramDet(caseNum);
      String disableNextButton = "N"; 
      if (null != dcCaseProgramCargo && dcCaseProgramCargo.length > 0) {
        for (int progCount = 0; progCount < dcCaseProgramCargo.length; progCount++) {
          if (dcCaseProgramCargo[progCount].getProgCd().equals("CD")) {
            // DISABLE_NEXT_BUTTON is written only when a CD program has waitlist screening 'Y'.
            // Otherwise it is not put at all, so the "N" default never reaches the request.
            if (dcCaseProgramCargo[progCount].getWaitlistScreeningSw() != '\0'
                && dcCaseProgramCargo[progCount].getWaitlistScreeningSw() == 'Y')
             {
                disableNextButton="Y";
                request.put("DISABLE_NEXT_BUTTON", disableNextButton);
                putSessionValue(request,"DISABLE_NEXT_BUTTON", disableNextButton);
             }
          }
        }
      }
    } catch (GenericValidationException ve) {
      // Validation details are recorded in aMap before the exception is rethrown.
      setExceptionInfo(aMap, ve);
      throw ve;
    } catch (Exception e) {

      throw e;

    }

    return aMap;
  }

}
