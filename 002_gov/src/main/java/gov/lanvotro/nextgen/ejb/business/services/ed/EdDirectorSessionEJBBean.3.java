package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DICancelAuthorization;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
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

/**
 * The general method and commands for the Eligibility Determination Director Session Ejb3
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

    /****************************************************************************************
     * Method name    : searchEDBCResults
     * Description    : EJB WebDelegator Method for getting SearchEDBC Results
     *
     * @param aMap key - requestScope object
     * @param aMap key - sessionScope object
     * @return Map     :
     * @throws EJBException,Exception : Application Exceptions for the method
     *****************************************************************************************/
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map searchEDBCResults(Map aMap) throws EJBException, Exception {
        try {
            Map request = (Map) aMap.get("requestScope");// Retriving requestScope object
            Map session = (Map) aMap.get("sessionScope");

            // Reference table descriptions are cached in the session after the first lookup
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            // Both maps are loaded and cached together, so only authStatusMap is checked for null.
            // edbcActionCdMap is assumed present whenever authStatusMap is.
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");
            if (authStatusMap == null) {
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                putSessionValue(request, "authStatusMap", authStatusMap);
                putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
            }
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);

            String progCd;
            String indvId;
            String fiscalYearLIHEAP;
            String pageId;
            String reqPageId;
            String scaseNum;
            String typeOfAssistance;
            long caseNum;

            // Read the search criteria from the request
            progCd = (String) request.get("program");
            indvId = (String) request.get("name");
            fiscalYearLIHEAP = (String) request.get("fiscalYearLIHEAP");
            pageId = (String) request.get("PAGE_ID");
            reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            scaseNum = (String) request.get("caseNumberHash");
            // The caseNumberHash value takes precedence, and caseNumber is read only when it is
            // absent.
            if (scaseNum == null && null != request.get("caseNumber")) {
                scaseNum = (String) request.get("caseNumber");
            }
            typeOfAssistance = (String) request.get("typeOfAssistance");

                // Writes back the resolved case number, which may still be null at this point.
                request.put("caseNumber", scaseNum);

                session.put("pageIDForOPR", "EDBCS");
                String sedgNum = (String) request.get("edgNumber");

                long edgNumRequest = 0L;
                EdEligibilityCargo[] edCargoTempForEdgNumSearch = null;
                DiFindByBO diFindByBO = new DiFindByBO();
                if (sedgNum != null && sedgNum.length() > 0) {
                    // A non-numeric EDG number throws NumberFormatException here. It leaves
                    // through the generic catch rather than as a validation message.
                    edgNumRequest = Long.parseLong(sedgNum);
                    if (scaseNum==null || scaseNum.length()<=0) {
                        edCargoTempForEdgNumSearch = diFindByBO.getEdEligCargo(edgNumRequest);
                        if (edCargoTempForEdgNumSearch == null || edCargoTempForEdgNumSearch.length == 0) {
                            throwErrorMessage(aMap, "999", pageId);
                        }
                        // Reached only when the lookup returned at least one row, because
                        // throwErrorMessage always throws. The case is taken from the first
                        // returned row, and only when no case number was supplied.
                        scaseNum = String.valueOf(edCargoTempForEdgNumSearch[0].getCaseNum());
                    }
                }

                if (scaseNum == null && request.get("caseNumber") != null) {
                    scaseNum = (String) request.get("caseNumber");
                }

                caseNum = 0L;
                // An empty or missing case number ends the request with error 3002. Otherwise the
                // number is kept in the session for later pages.
                if (null != scaseNum && scaseNum.length() > 0) {
                    caseNum = Long.parseLong(scaseNum);
                    session.put("CASE_NUMBER", Long.valueOf(scaseNum));
                } else {
                    throwErrorMessage(aMap, "3002", pageId);
                }

            ArrayList errorMsg = new ArrayList();
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            if (!errorMsg.isEmpty()) {
                // Clears the case from the session before failing, so a header error does not
                // leave the rejected case selected.
                session.remove("CASE_NUMBER");
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
            }

            String beginDateMonth = (String) request.get("beginDate");
            String beginYear = (String) request.get("beginYear");
            String endDateMonth = (String) request.get("endDate");
            String endYear = (String) request.get("endYear");

                // On EDESS the search criteria are saved to the session. Any other page restores
                // the saved criteria over the request values. An empty criterion on EDESS is not
                // written, so a value saved earlier stays in place. The four date parts are always
                // written, even when null.
                if ("EDESS".equals(pageId)) {// SEARCH BUTTON CLICKED IN EDESS
                    if (progCd != null && !"".equals(progCd)) {
                        session.put("progCdPC", progCd);
                    }
                    if (indvId != null && !"".equals(indvId)) {
                        session.put("indvIdID", indvId);
                    }
                    if (fiscalYearLIHEAP != null && !"".equals(fiscalYearLIHEAP)) {
                        session.put("fiscalYearLIHEAPFY", fiscalYearLIHEAP);
                    }
                    if (typeOfAssistance != null && !"".equals(typeOfAssistance)) {
                        session.put("typeOfAssistanceTOA", typeOfAssistance);
                    }
                    session.put("beginDateMonthDM", beginDateMonth);
                    session.put("beginYearBY", beginYear);
                    session.put("endDateMonthEM", endDateMonth);
                    session.put("endYearEY", endYear);
                }
                else{
                    if (session.containsKey("progCdPC")) {
                        progCd = (String)session.get("progCdPC");
                    }

                    if (session.containsKey("indvIdID")) {
                        indvId = (String)session.get("indvIdID");
                    }

                    if (session.containsKey("fiscalYearLIHEAPFY")) {
                        fiscalYearLIHEAP = (String)session.get("fiscalYearLIHEAPFY");
                    }

                    if (session.containsKey("typeOfAssistanceTOA")) {
                        typeOfAssistance = (String)session.get("typeOfAssistanceTOA");
                    }

                    if (session.containsKey("beginDateMonthDM")) {
                        beginDateMonth = (String)session.get("beginDateMonthDM");
                    }

                    if (session.containsKey("beginYearBY")) {
                        beginYear = (String)session.get("beginYearBY");
                    }

                    if (session.containsKey("endDateMonthEM")) {
                        endDateMonth = (String)session.get("endDateMonthEM");
                    }

                    if (session.containsKey("endYearEY")) {
                        endYear = (String)session.get("endYearEY");
                    }
                }

                String begDateComplete = null;
                String endDateComplete = null;
                if (beginDateMonth != null && beginDateMonth.length() > 0) {
                    if (beginYear != null && beginYear.length() > 0) {
                        // Hyphens become slashes and the year is appended, so "a-b" with year "y"
                        // gives "a/b/y". If either part is empty the bound stays null.
                        begDateComplete = (beginDateMonth.replace("-", "/")) + "/" + beginYear;
                    }
                }
                if (endDateMonth != null && endDateMonth.length() > 0) {
                    if (endYear != null && endYear.length() > 0) {
                        endDateComplete = (endDateMonth.replace("-", "/")) + "/" + endYear;
                    }
                }

                String showCancelled = (String)request.get("showCaseHistory");

                DIUtil dIUtil = new DIUtil();

              // Only when neither bound was given does the range default to the case's earliest
              // and latest dates: dates[0] is the begin and dates[1] the end. If exactly one bound
              // is given, no default is applied.
              if (begDateComplete == null && endDateComplete == null) {
                  EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
                  if (minMaxDatesCargo.length > 0) {
                      String[] dates = dIUtil.getDates(minMaxDatesCargo);
                      begDateComplete = dates[0];
                      endDateComplete = dates[1];
                  }
              }


                EdEligibilityCargo[] edCargoBig1 = null;

                long fiscalYear = 0L;
                if(null != fiscalYearLIHEAP && !"".equals(fiscalYearLIHEAP.trim())){
                    fiscalYear = Long.parseLong(fiscalYearLIHEAP);
                }

                long indvIdRequest = 0L;
                if(null != indvId && !"".equals(indvId.trim())){
                    indvIdRequest = Long.parseLong(indvId);
                }

            // The search runs only when both bounds are known. Otherwise edCargoBig1 stays null
            // and the empty-result branch below raises error 999.
            if (null != begDateComplete && null != endDateComplete) {
                edCargoBig1 = diFindByBO.getEdEligCargo(progCd, Long.valueOf(fiscalYear), Long.valueOf(indvIdRequest), typeOfAssistance, caseNum, begDateComplete, endDateComplete, showCancelled);
                // Keeps only rows whose current indicator is P, A or V and whose delete switch is
                // N.
                edCargoBig1 = getOnlyRecordsWithDeleteSwN(edCargoBig1);
            }

           //remove the DSTN cargo
           EdEligibilityCargo[] edCargoBig = null;

                if (edCargoBig1 != null && edCargoBig1.length != 0) {
                    ArrayList edEligList = new ArrayList();
                    for (int i = 0; i < edCargoBig1.length; i++) {
                        // Rows for program DS with status TN are dropped from the displayed
                        // results. The popup check below still reads the unfiltered edCargoBig1.
                        if (!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS") && edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))) {
                            edEligList.add(edCargoBig1[i]);
                        }
                    }
                    edCargoBig = new EdEligibilityCargo[edEligList.size()];
                    edEligList.toArray(edCargoBig);
                } else {
                    session.remove("CASE_NUMBER");
                    // The request is pointed back to the search page before the "no results" error
                    // is raised.
                    request.put("PAGE_ID", "EDESS");
                    throwErrorMessage(aMap, "999", pageId);
                }


                // LTC pending reasons for the case
                EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;

                edIndvLtcPendingReasonCargo = diFindByBO.getEdIndvLtcPendingReasonCargo(caseNum);


                // EdIndvLtcPendingReasonCargo - move to session
                request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
                putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);

                // Verification checklist results for the case
                EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
                EdVerificationChecklistCargo edVerificationChecklistCargo1 = new EdVerificationChecklistCargo();
                edVerificationChecklistCargo1.setCaseNum(caseNum);
                verColl.setCargo(edVerificationChecklistCargo1);
                EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verColl.select("findByCaseNumber");
                request.put("edVerificationChecklistCargo", edVerificationChecklistCargo);
                putSessionValue(request, "edVerificationChecklistCargo", edVerificationChecklistCargo);

                // EdEligNoticeReasonsCargoArr - move to session
                EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
                edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
                request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
                putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);

                EligibilityResults elgResultsBO = new EligibilityResults();
                EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
                // The sorted rows are copied back into edCargoBig in place. This requires the
                // sorted array to be no longer than edCargoBig, or arraycopy throws.
                System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);

                if (sedgNum != null && sedgNum.length() > 0) {
                    // Returns null when no row matches the EDG number, which leads to error 999
                    // below.
                    edCargoBig = filterEdCargoForEdgNumSearch(edCargoBig, edgNumRequest);
                }

                if (edCargoBig != null && edCargoBig.length != 0) {
                    Debug.println("EdEligibilityCargo_BIG.length=" + edCargoBig.length);
                } else {
                    throwErrorMessage(aMap, "999", pageId);
                }


                // The same result array is stored under several session keys. Each key must be
                // refreshed here on every search.
                boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);
                Boolean edgReprocessSwObj = Boolean.valueOf(edgReprocessSw);
                request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
                putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
                putSessionValue(request, "edCargoBig", edCargoBig);
          request.put("edCargoBig", edCargoBig);
          putSessionValue(request, "edEligCargo2", edCargoBig);
          putSessionValue(request, "results", edCargoBig);

            //Getting Active Cases and Program Men Data

            boolean showPopUp=false;

            DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
            // The return value is not used.
            diFindByBO.getDcProgramDet(caseNum);

            // This iterates edCargoBig1, so it includes the DS/TN rows dropped above. The popup is
            // raised for a TP01 row when the case has case data and either the row is pending (IN
            // activity, indicator P) or the first case record's mode is MA. Rows with status TN or
            // DN never raise it.
            for (int i = 0; i < edCargoBig1.length; i++) {
                if(dcCasesCargo!=null&&dcCasesCargo.length>0&& edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {

                    if ((edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && edCargoBig1[i].getCurrentEligInd() == 'P')||"MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd())) {

                        if (!(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN") || edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) {
                            showPopUp = true;
                        }
                    }
                }
            }
          String disableNextButton = "N";
          String messageSsaRsdi = null;
          boolean isMessageSsaRsdi = false;
          String messageTFEdIndvInDleg = null;
          boolean isMessageTFEdIndvInDleg = false;

          messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
          // An empty string or the literal text "NULL" counts as no message.
          if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
              isMessageSsaRsdi = true;
          }
                if (showPopUp) {
                    messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
                    if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
                        isMessageTFEdIndvInDleg = true;
                    }
                }
          ArrayList alError = new ArrayList();
          ArrayList alPlaces = new ArrayList();
                if (isMessageTFEdIndvInDleg) {
                    String dlegWarningMessage = "Individual(s) " +
                        messageTFEdIndvInDleg + " is/are being referred to JET. Please complete a DHS-4785 for each individual.";
              request.put("throwDlegPopup", "Y");
              request.put("messageDlegPopup", dlegWarningMessage);
          }

          if (isMessageSsaRsdi) {
              // Message 21802 takes the returned text as its only placeholder.
              alError.add("21802");
              alPlaces.add(messageSsaRsdi);
              setMessages(alError, alPlaces, request);
          }

                DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
                List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
                // Index 0 holds the Boolean flag and index 1 the list of message codes. A null
                // flag would fail on unboxing.
                boolean collectInfo = (Boolean)collectInfoArrayList.get(0);
                if (collectInfo) {
                    List al1 = (ArrayList)collectInfoArrayList.get(1);
                    // alError may already hold 21802, so the second setMessages call carries both
                    // codes against a single placeholder.
                    alError.addAll(al1);
                    setMessages(alError, alPlaces, request);
                }

                request.put("COLLECT_RSC_FIN_INFO", collectInfo);
                putSessionValue(request, "COLLECT_RSC_FIN_INFO", collectInfo);

                // Store the eligibility override results to session
                EdEligOverrideCargo[] edEligOverrideCargo = dIUtil.getEdEligOverrideResults(caseNum);
                putSessionValue(request, "edEligOverrideCargo", edEligOverrideCargo);

                // This methods determines whether the edgs selected for update has been previously overriden or not
                List edgTraceIdPreviouselyOverridden = getEdgTraceIdPreviouslyOverridden(edCargoBig, edEligOverrideCargo);
                request.put("edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);
                putSessionValue(request, "edgTraceIdPreviouselyOverridden", edgTraceIdPreviouselyOverridden);

                // The hm populated from diJspDataRetriever.getHeaderValues is put to the request map
                hm.put("begDateNew", begDateComplete);
                hm.put("endDateNew", endDateComplete);
                hm.put("mode", "RUN");
                hm.put("caseNum", scaseNum);
                hm.put("moduleSwitch", "ALL");

                // This reads the request PAGE_ID as it stands here. The value is always "N" when
                // this branch runs.
                if ("DCPER".equalsIgnoreCase((String) request.get("PAGE_ID"))) {
                    disableNextButton = "N";
                    request.put("DISABLE_NEXT_BUTTON", disableNextButton);
                    putSessionValue(request, "DISABLE_NEXT_BUTTON", disableNextButton);
                }

                Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
                hm.put("previouslyAuthorizedRecords", previousAuth);
                putSessionValue(request, "hm", hm);
                request.put("hm", hm);
                request.put("CASE_NUMBER", Long.valueOf(scaseNum)); // Setting the value of the case number to Request scope


                // Sets the run date used by the date comparisons before the missing-information
                // check and the table builders below.
                DateComparisons.setRunDate(DateComparisons.getLocalesDate());

                // A successful search lands on EDBCS. throwErrorMessage overwrites this with the
                // error page.
                request.put("REQUESTED_PAGE_ID", "EDBCS");

                EligibilityResults elgResults = new EligibilityResults();
                boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(scaseNum));
                session.put("showMI", checkMI);

                String moduleSwitch = (String)hm.get("moduleSwitch");

                // This receives the sorted full list, not the array narrowed by EDG number.
                populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr, sortedEdCargoBig, edVerificationChecklistCargo);

                EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

                edEligCollec = populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);
                session.put("Eligibility_Results_Collection", edEligCollec);

                request.put("COMMON_DYNA_TABLE", "EDBCS");
                // Neither the new object nor the date read is used.
                new DICancelAuthorization();
                FwCalendar fwCalendar = FwCalendar.getInstance();
                fwCalendar.getDate();

                request.put("PROGRAM_SAMEDAY_CC_MAP", new HashMap());
                // Checked only after the request and session have been fully populated. Error
                // GL167 therefore leaves those values in place.
                if ("YES".equalsIgnoreCase((String) request.get("CANCEL_AUTH_ERROR"))) {
                    throwErrorMessage(aMap, "GL167", pageId);
                }
            return aMap;
        } catch (GenericValidationException ve) {
            // Throwing Error messages
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Keeps the rows whose EDG number equals the requested one, in their original order. Returns
     * null, not an empty array, when none match. The input must be non-null.
     */
    private EdEligibilityCargo[] filterEdCargoForEdgNumSearch(EdEligibilityCargo[] edCargoBig, long edgNumRequest) throws Exception {
        try {
            ArrayList temp = new ArrayList();
            int edLen = edCargoBig.length;
            for(int i =0 ; i<edLen ; i++){
                if(edCargoBig[i].getEdgNum()==edgNumRequest){
                    temp.add(edCargoBig[i]);
                }
            }
            EdEligibilityCargo[] edCargoBigEdgNumber = null;
            if (!temp.isEmpty()) {
                edCargoBigEdgNumber = new EdEligibilityCargo[temp.size()];
                temp.toArray(edCargoBigEdgNumber);
            }
            return edCargoBigEdgNumber;
        } catch (Exception e) {
            throw e;
        }
    }


    /****************************************************************************************
     * Method name    : getEdgTraceIdPreviouslyOverridden
     * Description    : This method determines whether the edgs selected for update has been previously overriden or not
     *                  The values are populated to check whether enable the override tab or not
     *
     * @param edEligibilityEdgsOrg  : EdEligibilityCargo[] - EDG org org Id
     * @param edEligOverrideCargo :
     * @return List :
     * @throws DataException
     *****************************************************************************************/
    private List getEdgTraceIdPreviouslyOverridden(EdEligibilityCargo[] edEligibilityEdgsOrg, EdEligOverrideCargo[] edEligOverrideCargo) throws DataException {
        // The eligibility array must be non-null. A null override array yields an empty list.
        int edLenEdgs = edEligibilityEdgsOrg.length;

        long edgTraceEdgs = 0L;
        long edgTraceOver = 0L;

        int overLen = 0;

        if (edEligOverrideCargo != null) {
            overLen = edEligOverrideCargo.length;
        }

        ArrayList edgTraceIdPreviouselyOverridden = new ArrayList();

        for (int i = 0; i < edLenEdgs; i++) {
            edgTraceEdgs = edEligibilityEdgsOrg[i].getEdgTraceId();
            for (int j = 0; j < overLen; j++) {
                edgTraceOver = edEligOverrideCargo[j].getEdgTraceId();
                // A trace id is added once for each matching override row, so the list can hold
                // duplicates.
                if (edgTraceEdgs == edgTraceOver) {
                    edgTraceIdPreviouselyOverridden.add(String.valueOf(edgTraceEdgs));
                }
            }
        }
        return edgTraceIdPreviouselyOverridden;
    }

    /****************************************************************************************
     * Method name    : getOnlyRecordsWithDeleteSwN
     * Description    : Return only the records found with Delete Swt = N
     *
     * @param edEligibilityCargos :
     * @return :
     *****************************************************************************************/
    private EdEligibilityCargo[] getOnlyRecordsWithDeleteSwN(EdEligibilityCargo[] edEligibilityCargos) {

        EdEligibilityCollection coll = new EdEligibilityCollection();
        // The input array must be non-null.
        for (EdEligibilityCargo edCargoBig1 : edEligibilityCargos) {
            if (('P' == edCargoBig1.getCurrentEligInd() ||
                'A' == edCargoBig1.getCurrentEligInd() ||
                'V' == edCargoBig1.getCurrentEligInd()) && 'N' == edCargoBig1.getDeleteSw()) {
                coll.add(edCargoBig1);
            }
        }
        return coll.getResults();
    }

    /****************************************************************************************
     * Method name    : throwErrorMessage
     * Description    : Builds a validation exception for the given error code and throws it
     *
     * @param aMap key - requestScope object
     * @throws EJBException,Exception : Application Exceptions for the method
     *****************************************************************************************/
    private void throwErrorMessage(Map aMap, String errorCode, String errorPageId) throws EJBException, Exception {
        // This always throws. The exception carries one error code and no placeholders.
        try {
            Map request = (Map)aMap.get("requestScope");
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add(errorCode); //Adding  the error message in the alError ArrayList
            // Routes the error to the page passed by the caller, replacing any requested page set
            // earlier.
            request.put("REQUESTED_PAGE_ID", errorPageId);
            GenericValidationException ve = new GenericValidationException(alError, alPlaces);
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (GenericValidationException ve) {
            // Throwing Error messages
            setExceptionInfo(aMap, ve);
            throw ve;
        } catch (Exception e) {
            throw e;
        }
    }
}
