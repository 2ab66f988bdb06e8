package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Container-managed stateless bean that loads eligibility detail results for the summary pages. It
 * moves values between session and request scope and works out previous and next navigation.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

    private EdIndvPenaltiesCollection populateDynaTableData1(long caseNumber, Long edgTraceId, EdEligibilityCargo edEligCargo) {
        EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();
        EdIndvPenaltiesCargo edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
        EdIndvPenaltiesCargo[] dcIndvDisqPenaltiesCargos = null;
        edIndvPenaltiesCargo.setCaseNum(caseNumber);
        edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);

        edIndvPenaltiesColl.setCargo(edIndvPenaltiesCargo);


        EdDcIndvDisqPenaltiesCargo edDcPenaltyCargo = new EdDcIndvDisqPenaltiesCargo();
        EdDcIndvDisqPenaltiesCollection edDcPenaltyColl = new EdDcIndvDisqPenaltiesCollection();
        edDcPenaltyColl.setCargo(edDcPenaltyCargo);
        EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos = null;

        // The case number is the only parameter of the findByCaseNum query. The penalty query
        // instead reads case number and trace id from the cargo set above.
        Object[] params = new Object[1];
        params[0] = caseNumber;

        try {
            dcIndvDisqPenaltiesCargos =
                    (EdIndvPenaltiesCargo[]) edIndvPenaltiesColl.select("findByEdgTraceId");
            edDcPenaltyCargos = (EdDcIndvDisqPenaltiesCargo[]) edDcPenaltyColl.select("findByCaseNum", params);

            if (null != dcIndvDisqPenaltiesCargos) {
                for (EdIndvPenaltiesCargo cargo : dcIndvDisqPenaltiesCargos) {
                    cargo.setUpdateUserId(getName(cargo.getIndvId()));
                    // A matching disqualification record overrides the penalty end date. A null
                    // result keeps the date already on the penalty.
                    Timestamp endDate = setEndDateForAuthRecordsForPenalty(edEligCargo, edDcPenaltyCargos, cargo);
                    if (null != endDate) {
                        cargo.setPenDisEndDt(endDate);
                    }
                }// End Of For Loop
            }

            // SNJT, SWR and VQ penalties are kept only when they overlap the payment month. All
            // other types are always kept.
            if (dcIndvDisqPenaltiesCargos != null && dcIndvDisqPenaltiesCargos.length > 0) {
                List<EdIndvPenaltiesCargo> modifiedDcIndvDisqPenaltiesList = new ArrayList<EdIndvPenaltiesCargo>();

                for (EdIndvPenaltiesCargo pen : dcIndvDisqPenaltiesCargos) {

                    // The type code must be non-null here. A null ends filtering through the
                    // generic catch below, leaving the unfiltered array as results.
                    if (((pen.getPenDisTypeCd().equals("SNJT")) || (pen.getPenDisTypeCd().equals("SWR")) || ((pen.getPenDisTypeCd().equals("VQ")))) && (applicableInThisMonth(edEligCargo, pen))) {

                        modifiedDcIndvDisqPenaltiesList.add(pen);

                    } else if ((pen.getPenDisTypeCd().equals("SNJT")) || (pen.getPenDisTypeCd().equals("SWR")) || ((pen.getPenDisTypeCd().equals("VQ")))) {
                        // SNJT, SWR and VQ penalties that do not apply this month are left out
                    } else {
                        modifiedDcIndvDisqPenaltiesList.add(pen);
                    }
                }

                // The list is copied back into an array of exactly its size, so the result is a
                // fresh array holding the kept penalties in their original order.
                EdIndvPenaltiesCargo [] modifiedDcIndvDisqPenaltiesCargos = new EdIndvPenaltiesCargo[modifiedDcIndvDisqPenaltiesList.size()];
                dcIndvDisqPenaltiesCargos = modifiedDcIndvDisqPenaltiesList.toArray(modifiedDcIndvDisqPenaltiesCargos);
            }
            edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
        } catch (ApplicationException e) {
            Debug.println("populateDynaTableData1:" + e.getMessage());
        } catch (FrameworkException e) {
            Debug.println("populateDynaTableData1:" + e.getMessage());
        } catch (Exception e) {
            Debug.println("populateDynaTableData1:" + e.getMessage());
        }
        // Results are set again here so the collection carries whatever the array held when the
        // try block ended. That is null if the first select failed, and the unfiltered array if an
        // exception struck during filtering.
        edIndvPenaltiesColl.setResults(dcIndvDisqPenaltiesCargos);
        return edIndvPenaltiesColl;
    }

    /**
     * Returns the end date of the first disqualification record that matches level number,
     * individual id, program code and type code, with the code comparisons ignoring case. Returns
     * null when the current eligibility indicator is 'P' or 'V', or when nothing matches. The
     * caller then keeps the penalty's own end date.
     */
    public Timestamp setEndDateForAuthRecordsForPenalty(EdEligibilityCargo edEligCargo, EdDcIndvDisqPenaltiesCargo[] edDcPenaltyCargos, EdIndvPenaltiesCargo cargo) {
        Timestamp endDate = null;
        if((('P' != edEligCargo.getCurrentEligInd()) && ('V' != edEligCargo.getCurrentEligInd()))) {

            // Reached only for indicators other than 'P' and 'V'. In that case the
            // disqualification array must be non-null.
            for(EdDcIndvDisqPenaltiesCargo edDcCargo : edDcPenaltyCargos) {
                if(cargo.getPenDisLevelNum() == edDcCargo.getPenDisLevelNum().intValue()
                        && cargo.getIndvId() == edDcCargo.getIndvId()
                        && cargo.getProgramCd().equalsIgnoreCase(edDcCargo.getProgramCd())

                        && (null != cargo.getPenDisTypeCd() && null != edDcCargo.getPenDisTypeCd())
                        && cargo.getPenDisTypeCd().equalsIgnoreCase(edDcCargo.getPenDisTypeCd())  ) {
                    return edDcCargo.getPenDisEndDt();
                }
            }// End of for loop
        } // End of if condition

        return endDate;
    }

    public boolean applicableInThisMonth(EdEligibilityCargo cargo, EdIndvPenaltiesCargo penalty) {


        // A penalty applies when it begins on or before the last day of the payment month and has
        // no end date or ends on or after the payment begin date. For example, a penalty running
        // from the 20th of the prior month to the 5th of the payment month applies.
        if (penalty.getPenDisBeginDt().compareTo(DateComparisons.getLastDayOfDate(cargo.getPaymentBegDt())) <= 0 &&
                (penalty.getPenDisEndDt() == null || penalty.getPenDisEndDt().compareTo(cargo.getPaymentBegDt()) >= 0)) {

            return true;
        } else {
            return false;
        }
    }

    private void showPreviousOrSummaryResults(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        // The session map must hold a numeric egdTraceId. A missing or non-numeric value throws
        // NumberFormatException, which no catch in these methods handles.
        long bdedgTraceId = Long.parseLong(edgTraceId);
        ArrayList disableTabNumbers = (ArrayList) hm.get("disableTabEdgLevel");
        String toa = (String) hm.get("typeOfAssistanceCode");
        String progCode = (String) hm.get("progCode");

        new DiFindByBO();
        EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
        edEligNoticeReasonsCargoArr = findByEdgTraceID(Long.parseLong(caseNum), bdedgTraceId);
        request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
        putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
        String actionButton = (String) request.get("previousOrSummary");
        String currPage = null;

        String buttonValue = null;

        // The request must carry previousOrSummary. Any value other than previous or next sends
        // the user to DICAS.
        if (actionButton.equals("previous")) {
            currPage = (String) request.get("PAGE_ID");
            buttonValue = getPreviousPage(currPage, disableTabNumbers, toa, progCode);
        } else if (actionButton.equals("next")) {
            currPage = (String) request.get("PAGE_ID");
            buttonValue = getNextPage(currPage, disableTabNumbers, toa, progCode);
            // Reaching EARES by next starts processing rather than redisplay, so the flag marking
            // arrival from previous or summary is dropped.
            if ("EARES".equals(buttonValue)) {
                request.put("REQUESTED_ACTION", "PROCESS");
                request.remove("cameFromPreviousOrSummary");
            }
        } else {
            buttonValue = "DICAS";
        }

        setValuesInRequest(aMap, buttonValue);

    }

     private String getPreviousPage(String pageId, List disableTabNumbers , String toa , String progmCd) {
        String previousPage = null;

        // The assistance type is tested before the program code, so TP09 and TP01 win over MA, and
        // CDCS and LH01 are reached only when the program is not MA. A page with no mapping
        // returns null.
        if ("TP09".equals(toa)) {
            if (pageId.equals("DINIR")) {
                // With tab2 disabled, the middle results page is skipped in both directions.
                if (disableTabNumbers.contains("tab2")) {
                        previousPage = "DIEGS";
                    } else {
                        previousPage = "DIERR";
                    }
            } else if (pageId.equals("DIERR")) {
                previousPage = "DIEGS";
            }
        } else if ("TP01".equals(toa)){
             if(pageId.equals("DIRNB")){
                if(disableTabNumbers.contains("tab2")){
                    previousPage = "DITGS";
                }else{
                    previousPage = "DITGR";
                }
            }
            else if(pageId.equals("DITGR")){
                    previousPage = "DITGS";
            }
            else if(pageId.equals("DIDIN"))
            {
                previousPage = "DIRNB";
            }
        } else if ("MA".equals(progmCd)){
             if(pageId.equals("DIFNB")){
                     if(disableTabNumbers.contains("tab2")){
                         previousPage = "DIFGS";
                     }else{
                         previousPage = "DIFGR";
                     }
                 }
                 else if(pageId.equals("DIFGR")){
                     previousPage = "DIFGS";
                 }
        } else if ("CDCS".equals(toa)){
            if(pageId.equals("DICIE")){
                previousPage = "DICDS";
            }
        } else if ("LH01".equals(toa)){
             if(pageId.equals("RCINC")){
                if(disableTabNumbers.contains("tab2")){
                    previousPage = "RCFUS";
                }else{
                    previousPage = "RCRSC";
                }
            }
            else if(pageId.equals("RCRSC")){
                previousPage = "RCFUS";
            }
        } else {
             if(pageId.equals("DIFNR")){
            previousPage = "DIFGS";
        } else if(pageId.equals("DIFGR")){
            previousPage = "DIFNR";
        }
        else if(pageId.equals("DIFNB")){
            previousPage = "DIFGS";
        }
        }

        return previousPage;


    }

    private String getNextPage(String pageId, List disableTabNumbers , String toa , String progmCd) {
        String nextPage = null;

        // Branch order matches getPreviousPage so that next and previous stay mirror images for
        // each assistance type.
        if ("TP09".equals(toa)) {
                if (pageId.equals("DIEGS")) {
                    if (disableTabNumbers.contains("tab2")) {
                        nextPage = "DINIR";
                    } else {
                        nextPage = "DIERR";
                    }
                } else if (pageId.equals("DIERR")) {
                    nextPage = "DINIR";
                }

            } else if("TP01".equals(toa)) {
            if (pageId.equals("DITGS")) {
                if (disableTabNumbers.contains("tab2")) {
                    nextPage = "DIRNB";
                } else {
                    nextPage = "DITGR";
                }
            } else if (pageId.equals("DITGR")) {
                nextPage = "DIRNB";
            }
        } else if ("MA".equals(progmCd)) {
            if (pageId.equals("DIFGS")) {
                if (disableTabNumbers.contains("tab2")) {
                    nextPage = "DIFNB";
                } else {
                    nextPage = "DIFGR";
                }
            } else if (pageId.equals("DIFGR")) {
                nextPage = "DIFNB";
            }
        } else if ("CDCS".equals(toa)) {
            // For CDCS the next page is DICIE whatever the current page is.
            nextPage = "DICIE";
        } else if ("LH01".equals(toa)) {
            if (pageId.equals("RCFUS")) {
                if (disableTabNumbers.contains("tab2")) {
                    nextPage = "RCINC";
                } else {
                    nextPage = "RCRSC";
                }
            } else if (pageId.equals("RCRSC")) {
                nextPage = "RCINC";
            }
        }else{
             if(pageId.equals("DIFGS")){
                     nextPage = "DIFGR";
             }
             else if(pageId.equals("DIFNR")){
                // From DIFNR the next page is DIFGR unless tab3 is disabled, then DIFNB unless
                // tab4 is disabled. With both disabled, null is returned.
                if(!disableTabNumbers.contains("tab3")){
                    nextPage = "DIFGR";
                }else if(!disableTabNumbers.contains("tab4")){
                    nextPage = "DIFNB";
                }
            }
            else if(pageId.equals("DIFGR")){
                nextPage = "DIFNB";
            }
        }
        return nextPage;
    }



    /**
     * Left-pads to 9 digits, so 12345678 becomes "012345678". A value with 9 or more digits is
     * returned as is.
     */
    private String getSsnString(long ssn){

        String ssnString = String.valueOf(ssn);
        int count = 0;

       long newSSN = ssn;

        while (newSSN > 0) {
       newSSN = newSSN /  10;
          count++;
        }
       if(count < 9) {
        for (int i = 0; i< (9 - count); i++) {
        ssnString = "0" + ssnString;
        }
       }
       return ssnString;
    }
    public Map showSERBudgetDetails(Map aMap)
            throws EJBException, Exception {
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();

        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String edgTraceId = (String) hm.get("egdTraceId");
        long bdedgTraceId = Long.parseLong(edgTraceId);

        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");


        try {
        // Only the first entry matching the trace id is checked. When copay change is not allowed,
        // message 1400 is set but the requested page is still returned.
        EdEligibilityCargo[] edEligCargo = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
        if(edEligCargo != null && edEligCargo.length > 0){
        for(int i=0; i<edEligCargo.length;i++){
        if(bdedgTraceId == edEligCargo[i].getEdgTraceId()){
        if(edEligCargo[i].getSerCopayChangeAllowedSw() == 'N'){
        alError.add("1400");
        setMessages(alError, alPlaces,request);
        break;
        }
        }
        }

        }
        request.put("REQUESTED_PAGE_ID",reqPageId);
        return aMap;
        }catch (GenericValidationException ve) {
          setExceptionInfo(aMap, ve);
          request.put("REQUESTED_PAGE_ID",pageId);
          throw(ve);
        }


    }

    private Map showLTCMEMCIncomeResults(Map aMap, String reqPageId)
            throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
            long bdcaseNum = Long.parseLong(caseNum);
            long bdedgTraceId = Long.parseLong(edgTraceId);
            DIUtil dIUtil = new DIUtil();

            String pageId = (String) request.get("PAGE_ID");
            boolean deemedLinkDecider = false;


        try {
                  String progCode = (String) hm.get("progCode");
                  request.put("progCode", progCode);
                  putSessionValue(request, "progCode", progCode);

                EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
                // Values read from session are also put in request scope for the page. With no
                // individual results, the current page is set up, but processing continues.
                if ((indvCargo1 != null) && (indvCargo1.length > 0)) {
                        putSessionValue(request, "indvCargo", indvCargo1);
                        request.put("indvCargo", indvCargo1);
                }
                else{
                aMap = setValuesInRequest(aMap, pageId);
                  putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId",pageId);
        }
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();


            EdEligMeBudgetCargo[] cargoArray = dIUtil.getEdEligMeMcBudgetResults(bdcaseNum, bdedgTraceId);
                // DISSP needs the edEligCargo2 session array. This check runs before the budget
                // check, so an empty array reports 999 even when budget rows exist.
                if ((reqPageId).equals("DISSP")) {
                    EdEligibilityCargo[] edCargoforNumberofChild = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargo2");
                     if ((edCargoforNumberofChild == null) || (edCargoforNumberofChild.length <= 0)) {
                    aMap = setValuesInRequest(aMap, pageId);
                    alError.add("999");
                    throw new GenericValidationException(alError, alPlaces);
                    }
                    putSessionValue(request, "edEligCargo2", edCargoforNumberofChild);
                    request.put("edEligCargo2", edCargoforNumberofChild);

                }
                
                // No medical budget rows means there is nothing to show, so error 999 keeps the
                // user on the current page.
                if((cargoArray == null) || (cargoArray.length <= 0)){
                  aMap = setValuesInRequest(aMap, pageId);
                  alError.add("999");
                  throw new GenericValidationException(alError, alPlaces);
                } 
                putSessionValue(request, "edEligMeBudgetCargo", cargoArray);
                request.put("edEligMeBudgetCargo", cargoArray);
                EdEligLtcDeemedBudgetCargo[] cargoArray11 = dIUtil.getEdEligDeemedIncomeResults(bdcaseNum, bdedgTraceId);
                // The deemed link is offered only when deemed income rows exist for this case and
                // trace id.
                if ((cargoArray11 != null) && (cargoArray11.length > 0)) {
                  deemedLinkDecider = true;
                }
                putSessionValue(request, "deemedLink", deemedLinkDecider);
                request.put("deemedLink", deemedLinkDecider);

                // For DIMCP and DIMPT, the pretest income result of the first budget row must be
                // present and not "NA", or error 1001 is raised.
                if ((reqPageId.equals("DIMCP")) || (reqPageId.equals("DIMPT"))) {
                    String pretestEligRsltCode = cargoArray[0].getPretestIncTestRsltCd();

                    if ((pretestEligRsltCode == null) || (pretestEligRsltCode.equals("NA"))) {
                        aMap = setValuesInRequest(aMap, pageId);
                        alError.add("1001");
                        throw new GenericValidationException(alError, alPlaces);
            }
                        }
                request.put("REQUESTED_PAGE_ID",reqPageId);
                
                return aMap;
            }catch (GenericValidationException ve) {
          setExceptionInfo(aMap, ve);
          request.put("REQUESTED_PAGE_ID",pageId);
          throw(ve);
        }
    }

    public Map showLifIncomeTest(Map aMap)
            throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        long lifCaseNum = Long.parseLong(caseNum);
        long lifEdgTraceId = Long.parseLong(edgTraceId);
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");

        try{
        String progCode = (String) hm.get("progCode");
        request.put("progCode", progCode);
        putSessionValue(request, "progCode", progCode);

        EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
        if ((indvCargo1 != null) && (indvCargo1.length > 0)) {
            putSessionValue(request, "indvCargo", indvCargo1);
            request.put("indvCargo", indvCargo1);
        }
        else{
            aMap = setValuesInRequest(aMap, pageId);
            putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId",pageId);
        }

        EdIndvApplIncBudgetCargo[] cargoArray = (EdIndvApplIncBudgetCargo[]) tanfEligibilityResults.getIncomeResults(lifCaseNum, lifEdgTraceId);
        // With income rows, the requested page becomes the current page. Without them, error 999
        // is raised after setting up the current page again.
        if ((cargoArray != null) && (cargoArray.length > 0)) {
            putSessionValue(request, "edIndvApplIncBudgetCargo", cargoArray);
            request.put("edIndvApplIncBudgetCargo", cargoArray);
            putSessionValue(request, "currPage", reqPageId);
            request.put("currPage", reqPageId);
            request.put("REQUESTED_PAGE_ID",reqPageId);
            return aMap;
        } else {
            aMap = setValuesInRequest(aMap, pageId);
            putSessionValue(request, "reqPageId", pageId);
            request.put("reqPageId",pageId);
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add("999");
            throw new GenericValidationException(alError, alPlaces);
        }
        }catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID",pageId);
            throw(ve);
            }
        
    }

    /**
     * Only republishes the session map into request scope for the page.
     */
    public Map showSERBurialTest(Map aMap)
            throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        return aMap;
    }

    /**
     * Only republishes the session map into request scope for the page.
     */
    public Map showSERUnmetNeed(Map aMap)
            throws EJBException, Exception {

        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        return aMap;
    }

}
