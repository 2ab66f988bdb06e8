package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.common.util.DiAttributes;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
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

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

    private void addNonMAGIDateSpecificDynaTable(String caseNum, long edgTraceId, Map aMap) throws java.lang.Exception {

        EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
        edIndvDateSpecificCargo.setCaseNum(Long.parseLong(caseNum));
        edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);

        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
        edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection
                .select("findByTraceId");


        edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);


        for (int i = 0; i < edIndvDateSpecificCargos.length; i++) {
            // A denial reason that is non-empty and not the literal text NULL (any case) is shown
            // as Ineligible. Empty or NULL is shown as Eligible. The stored reason text in these
            // rows is overwritten.
            if (!gov.lanvotro.nextgen.framework.util.StringUtils.isEmpty(edIndvDateSpecificCargos[i].getDenialReason())
                    && !"NULL".equalsIgnoreCase(edIndvDateSpecificCargos[i].getDenialReason())) {
                edIndvDateSpecificCargos[i].setDenialReason("Ineligible");
            } else {
                edIndvDateSpecificCargos[i].setDenialReason("Eligible");
            }
        }

        // Table index 6 of DIEGS. An empty result fills it with empty records.
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 6);
        if (null != edIndvDateSpecificCargos && edIndvDateSpecificCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(edIndvDateSpecificCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /*This method retrieves the living arrangement data for the dynatable
      * from database for the individual within the payment span
      */
    private void addNonMAGILivingArrangementDynaTable(EdEligibilityCargo edEligibilityCargo, Map aMap) throws java.lang.Exception {

        // Only living arrangements effective within the row's payment begin and end dates are
        // selected.
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
        dcIndvLivingArngmntsCargo.setIndvId(edEligibilityCargo.getIndivId());
        dcIndvLivingArngmntsCargo.setEffBeginDt(edEligibilityCargo.getPaymentBegDt());
        dcIndvLivingArngmntsCargo.setEffEndDt(edEligibilityCargo.getPaymentEndDt());

        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();
        dcIndvLivingArngmntsCollection.setCargo(dcIndvLivingArngmntsCargo);
        DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargos = null;

        dcIndvLivingArngmntsCargos = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection
                .select("findByIndvIdInSpan");


        dcIndvLivingArngmntsCollection.setResults(dcIndvLivingArngmntsCargos);


        // Table index 5 of DIEGS. An empty result fills it with empty records.
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 5);
        if (null != dcIndvLivingArngmntsCargos && dcIndvLivingArngmntsCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(dcIndvLivingArngmntsCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /**
     * Table index is the position in dynaTableTypes plus 3, so asset fills table 3 and budget
     * fills table 4. Reordering the array swaps which table gets which data.
     */
    private void addNonMAGIDynaTables(Map aMap, Map request) throws java.lang.Exception {

        Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = populateNonMAGIDynaTableData(aMap);
        String[] dynaTableTypes = {"asset", "budget"};
        for (int i = 0; i < dynaTableTypes.length; i++) {
            String type = dynaTableTypes[i];
            DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, i + 3);
            SNAPFilingUnitSummaryResultsCustomCollection snapFilingUnitSummaryResultsCustomCollection = filingCustCollMap.get(type);
            if (null != snapFilingUnitSummaryResultsCustomCollection && snapFilingUnitSummaryResultsCustomCollection.getResults().length > 0) {
                dynaResultsProcessor.setDataForDynaTable(snapFilingUnitSummaryResultsCustomCollection);
            } else {
                dynaResultsProcessor.setEmptyRecordsForDynaTable();
            }

        }

        // assetUnitSize is only set when an asset collection exists, while budgetUnitSize is
        // always set, as "0" when absent. Both are stored as strings.
        if(null!=filingCustCollMap.get("asset")) request.put("assetUnitSize",filingCustCollMap.get("asset").getResultsSize()+"");
        int budgetUnitSize=0;
        if(null!=filingCustCollMap.get("budget")) budgetUnitSize+=filingCustCollMap.get("budget").getResultsSize();
        request.put("budgetUnitSize",budgetUnitSize+"");
    }


    /**
     * This method finds the individual notice reasons corresponding to caseNum and edgTraceId.
     */
    private EdIndvNoticeReasonsCargo[] getIndvEligNoticeReasons(long aCaseNum, long aEdgTraceId) {
        EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargo = null;
        EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection();
        EdIndvNoticeReasonsCargo cargo = new EdIndvNoticeReasonsCargo();
        try {
            cargo.setCaseNum(aCaseNum);
            cargo.setEdgTraceId(aEdgTraceId);
            col.setCargo(cargo);
            edIndvEligNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[]) col.select("findByCaseNum");
        } catch (Exception e) {
            Debug.println("Exception occured in findByEdgTraceID");
        }
        return edIndvEligNoticeReasonsCargo;
    }

    /*checks if TP code is found in the list of Valid TP Codes
    * to decide which page to show
    */
    private boolean checkForTPCodeExists(String[] TPCodesArray, String TPCodexx) {
        boolean found = false;
        int tPlength = TPCodesArray.length;

        for (int ip = 0; ip < tPlength; ip++) {
            if (TPCodexx.equals(TPCodesArray[ip])) {
                found = true;
                break;
            }
        }

        return found;
    }

    /*decides which page to view based on the TP code
    * and the program code
    */
    private String decideLTCEDGPage(String TPcode, String progCd) throws javax.ejb.EJBException, java.lang.Exception {
        try {
            String requestedPageId = null;
            if (progCd.equals("ME")) {
                if (TPcode.equals("TP14")) {
                    requestedPageId = "DIWGS";
                } else if (checkForTPCodeExists(DiAttributes.ME_INST_TP_CODES, TPcode)) {
                    requestedPageId = "DIZGS";
                } else if (checkForTPCodeExists(DiAttributes.ME_COMM_TP_CODES, TPcode)) {
                    requestedPageId = "DIMGS";
                } else if (checkForTPCodeExists(DiAttributes.INST_SSI_TP_CODES, TPcode)) {
                    requestedPageId = "DIPGS";
                } else {
                    requestedPageId = "DIMSG";
                }

            } else if (progCd.equals("CC")) {
                if (TPcode.equals("TP86")) {
                    requestedPageId = "DIYGS";
                } else if (TPcode.equals("TP75")) {
                    requestedPageId = "DIXGS";
                } else if (TPcode.equals("TP82")) {
                    requestedPageId = "DIVGS";
                } else if (TPcode.equals("TP73")) {
                    requestedPageId = "DIUGS";
                } else if (TPcode.equals("TP69")) {
                    requestedPageId = "DIUGX";
                } else if (checkForTPCodeExists(DiAttributes.CCAD_BUDGET_TP_CODES, TPcode)) {
                    requestedPageId = "DICGS";
                } else if (checkForTPCodeExists(DiAttributes.ISP_TP_CODES, TPcode)) {
                    requestedPageId = "DIUGY";
                } else {
                    requestedPageId = "DIUGZ";
                }
            }


            return requestedPageId;

        } catch (Exception e) {
            throw e;
        }

    }


    /**
     * Rows whose current eligibility indicator is A, C, S or M never count. The result is true as
     * soon as any other row has reprocess switch Y, and false for an empty array.
     */
    private boolean getEDGReprocessSW(EdEligibilityCargo[] edCargoBig) throws javax.ejb.EJBException, java.lang.Exception {
        try {
            boolean edgReprocessSw = false;
            int len1 = edCargoBig.length;
            char currEligInn = 'Z';
            for (int i = 0; i < len1; i++) {
                currEligInn = edCargoBig[i].getCurrentEligInd();
                if (currEligInn == 'A' || currEligInn == 'C' || currEligInn == 'S' || currEligInn == 'M') {
                    continue;
                } else if (edCargoBig[i].getEdgReprocessSw() == 'Y') {
                    edgReprocessSw = true;
                    break;
                } else {
                    continue;
                }
            }

            return edgReprocessSw;
        } catch (Exception e) {
            Debug.println(e.getMessage());
            throw e;
        }
    }


    /**
     * @param aMap
     * @return
     * @throws EJBException
     * @throws Exception
     * @methodName showEDBCResultsInContext
     * @description Prepares the eligibility results for the case, deciding the MODULE SWITCH
     * and setting the messages, and requests the EDBCS page.
     */

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public java.util.Map showEDBCResultsInContext(Map aMap)
            throws javax.ejb.EJBException, java.lang.Exception {


        try {

            Map request = (Map) aMap.get("requestScope");
            String pageId = (String) request.get("PAGE_ID");

            String scaseNum = (String) request.get("caseNumber");
            long caseNum = Long.parseLong(scaseNum);
            // Both reference maps are cached in the session together, but only authStatusMap
            // decides whether they are reloaded. If it is present and edbcActionCdMap is not,
            // edbcActionCdMap stays null.
            Map authStatusMap = (HashMap) getSessionValue(request, "authStatusMap");
            Map edbcActionCdMap = (HashMap) getSessionValue(request, "edbcActionCdMap");

            if (authStatusMap == null) {
                DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
                authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");
                edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION");
                putSessionValue(request, "authStatusMap", authStatusMap);
                putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
            }
            // Copied into the request on every call, whether or not they were just loaded.
            request.put("authStatusMap", authStatusMap);
            request.put("edbcActionCdMap", edbcActionCdMap);


            // getting header values
            ArrayList errorMsg = new ArrayList();
            Map hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
            // Only the first header error is passed to throwErrorMessage.
            if (!errorMsg.isEmpty()) {
                throwErrorMessage(aMap, (String) errorMsg.get(0), pageId);
            }
            DiFindByBO diFindByBO = new DiFindByBO();
            DIUtil dIUtil = new DIUtil();
            String moduleSwitch = null;
            boolean foundTrecords = false;
            EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(scaseNum);
            int minMaxDatesCargoLen = minMaxDatesCargo.length;
            // A single row with current eligibility indicator T switches the whole page to EDG.
            // Otherwise it is EDBC.
            for (int i = 0; i < minMaxDatesCargoLen; i++) {
                if (minMaxDatesCargo[i].getCurrentEligInd() == 'T') {
                    foundTrecords = true;
                    break;
                }
            }

            if (foundTrecords) {
                moduleSwitch = "EDG";
            } else {
                moduleSwitch = "EDBC";
            }
            hm.put("moduleSwitch", moduleSwitch);
            request.put("moduleSwitch", moduleSwitch);
            EdEligibilityCargo[] edCargoBig = cargoBasedOnMinMax(minMaxDatesCargo, moduleSwitch, caseNum);
            // No eligibility rows for the case is reported as message 999 against EDESS.
            if(edCargoBig == null || edCargoBig.length == 0){
                    throwErrorMessage(aMap, "999", "EDESS");
            }

            boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);

            // Stored as a Boolean in both the request and the session.
            Boolean edgReprocessSwObj = edgReprocessSw;
            request.put("EDG_REPROCESS_SW",edgReprocessSwObj);
            putSessionValue(request, "EDG_REPROCESS_SW",edgReprocessSwObj);


            // The same array is stored under edCargoBig, edEligCargo2 and results in the session,
            // and under edCargoBig in the request.
            putSessionValue(request, "edCargoBig", edCargoBig);
            request.put("edCargoBig", edCargoBig);

            putSessionValue(request, "edEligCargo2", edCargoBig);
            putSessionValue(request, "results", edCargoBig);

            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();


            String messageSsaRsdi = null;
            boolean isMessageSsaRsdi = false;
            String messageTFEdIndvInDleg = null;
            boolean isMessageTFEdIndvInDleg = false;



            // Notice reasons, the DLEG popup and the SSA/RSDI message are only looked up when no
            // row is pending EDG reprocessing.
            if (!edgReprocessSw) {
                EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;

                edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(caseNum);
                request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
                putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);

//NOTE : Checking whether, POPUP should show or not
                boolean showPopUp = false;
                DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);
                for (int i = 0; i < edCargoBig.length; i++) {
                    // The popup is wanted when any one row has type of assistance TP01 and a CG
                    // status other than TN or DN, and either its activity is IN with current
                    // eligibility indicator P, or the first case row has case mode MA. It is never
                    // wanted when no case rows are found.
                    if (dcCasesCargo != null && dcCasesCargo.length > 0 && edCargoBig[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && ((edCargoBig[i].getActivityType().equalsIgnoreCase("IN") && edCargoBig[i].getCurrentEligInd() == 'P') || "MA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd())) &&
                            !((edCargoBig[i].getCgStatusCd().equalsIgnoreCase("TN") || edCargoBig[i].getCgStatusCd().equalsIgnoreCase("DN")))) {
                        showPopUp = true;
                    }
                }

                messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);
                // The message counts as present unless it is null, blank, or the text NULL in any
                // case.
                if (!(messageSsaRsdi == null || messageSsaRsdi.trim().equals("") || messageSsaRsdi.trim().equalsIgnoreCase("NULL"))) {
                    isMessageSsaRsdi = true;
                }
                if (showPopUp) {
                    // The DLEG lookup is only made when the popup condition above holds.
                    messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);
                    if (!(messageTFEdIndvInDleg == null || messageTFEdIndvInDleg.trim().equals("") || messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL"))) {
                        isMessageTFEdIndvInDleg = true;
                    }
                }


                if (isMessageTFEdIndvInDleg) {
                    // Only set when the DLEG lookup found individuals, whose names are placed into
                    // the warning text.
                    String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
                    request.put("throwDlegPopup", "Y");
                    request.put("messageDlegPopup", dlegWarningMessage);
                }


                if (isMessageSsaRsdi) {
                    alError.add("21802");
                    alPlaces.add(messageSsaRsdi);
                    setMessages(alError, alPlaces, request);
                }

            }

            DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
            List collectInfoArrayList = diJspDataRetriever.collectFinRscInfo(edCargoBig);
            boolean collectInfo=(Boolean)collectInfoArrayList.get(0);
            // Element 0 of the returned list is a Boolean flag, and element 1 holds message codes
            // when the flag is set. alError may already hold 21802 from above, so setMessages runs
            // again with both sets of codes but at most one placeholder.
            if(collectInfo){
                ArrayList al1 = (ArrayList)collectInfoArrayList.get(1);
                alError.addAll(al1);
                setMessages(alError, alPlaces, request);
            }

            request.put("COLLECT_RSC_FIN_INFO",collectInfo);
            putSessionValue(request, "COLLECT_RSC_FIN_INFO",collectInfo);

            hm.put("mode", "RUN");
            hm.put("caseNum", scaseNum);
            Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
            hm.put("previouslyAuthorizedRecords", previousAuth);
            putSessionValue(request, "hm", hm);
            request.put("hm", hm);


            // The run date is reset to the current date on every call.
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());

            request.put("REQUESTED_PAGE_ID", "EDBCS");


        } catch (gov.lanvotro.nextgen.framework.exception.FrameworkException frameworkException) {
            throw frameworkException;
        } catch (gov.lanvotro.nextgen.framework.exception.GenericValidationException genericValidationException) {
            throw genericValidationException;
        } catch (java.lang.Exception ex) {
            throw ex;
        }
        return aMap;
    }

    /**
     * @param aMap
     * @throws EJBException
     * @throws Exception
     * @methodName showRiskScoreDetails
     * @description Puts the case header values back in the request scope and requests
     * the RMRLD page.
     */
    private void showRiskScoreDetails(Map aMap)
            throws javax.ejb.EJBException, java.lang.Exception {

        Map request = (Map) aMap.get("requestScope");
        try {

            HashMap hm = (HashMap) getSessionValue(request, "hm");
            String caseNumber = (String) hm.get("caseNum");
            Object[] objLst = new Object[1];
            objLst[0] = Long.valueOf(caseNumber);

            request.put("hm", hm);
            request.put("REQUESTED_PAGE_ID", "RMRLD");
            putSessionValue(request, "edOverriddenArray", new ArrayList());

        } catch (FrameworkException frameworkException) {
            throw frameworkException;
        } catch (Exception ex) {
            throw ex;
        }
    }


}
