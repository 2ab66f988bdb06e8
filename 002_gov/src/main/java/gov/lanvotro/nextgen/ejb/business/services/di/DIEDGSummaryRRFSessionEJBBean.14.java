package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless, container-managed bean behind the eligibility summary detail pages. Each method takes
 * a map whose "requestScope" entry is the request map, reads the case and trace ids from the
 * session map "hm", and copies the results into both the request and the session.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

    // Loads the ME budget and the unearned income results for the case and trace. If either is
    // empty, it raises validation error "999".
    public Map showMeIncomeTest(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        // The trace id is read under the key "egdTraceId", not "edgTraceId", so "hm" must carry it
        // under exactly that spelling.
        String edgTraceId = (String) hm.get("egdTraceId");
        // These parses sit outside the try block. A missing "hm" or a null or non-numeric id fails
        // here, and setExceptionInfo is never called for it.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        DIUtil diUtil = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        try {
            String progCode = (String) hm.get("progCode");
            request.put("progCode", progCode);
            putSessionValue(request, "progCode", progCode);

            EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
            if (indvCargo1 != null && indvCargo1.length > 0) {
                putSessionValue(request, "indvCargo", indvCargo1);
                request.put("indvCargo", indvCargo1);
            } else {
                // An empty "indvCargo" in the session does not stop the page. Only
                // setValuesInRequest runs, and processing goes on.
                aMap = setValuesInRequest(aMap, pageId);
            }

            // Both result sets are fetched before either is checked. If the budget is empty, the
            // unearned income result is fetched but never used.
            EdEligMeBudgetCargo[] cargoArray = diUtil.getEdEligMeMcBudgetResults(bdcaseNum, bdedgTraceId);
            EdEligUnIncDtlsCargo[] edEligUnIncDtlsCargoArray = diUtil.getEdEligUnearnedIncomeResults(bdcaseNum, bdedgTraceId);

            if (cargoArray == null || cargoArray.length <= 0) {
                // Later puts still go to the request map read at entry, even if setValuesInRequest
                // returns a different aMap.
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligMeBudgetCargo", cargoArray);
                request.put("edEligMeBudgetCargo", cargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            if (edEligUnIncDtlsCargoArray == null || edEligUnIncDtlsCargoArray.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligUnIncDtlsCargo", edEligUnIncDtlsCargoArray);
                request.put("edEligUnIncDtlsCargo", edEligUnIncDtlsCargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            // Writes back the REQUESTED_PAGE_ID read at entry, overriding any change made to it in
            // between.
            request.put("REQUESTED_PAGE_ID", reqPageId);
        } catch (GenericValidationException ve) {
            // On any validation failure, the error is recorded on aMap and the target is set back
            // to PAGE_ID before the exception is rethrown.
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        return aMap;
    }

    // Re-renders resource details from the session copies without another lookup. It also filters
    // the list down to one individual unless "allIndividuals" is chosen.
    public Map refreshResourceDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        request.put("hm", this.getSessionValue(request, "hm"));
        request.put("TPCode", this.getSessionValue(request, "TPCode"));
        EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = (EdIndvRscDtlsCargo[]) this.getSessionValue(request, "edIndvRscDetails");
        String tempIndvId = (String) request.get("selectedIndvID");
        // selectedIndvID must be present. A null value throws here, and any other value must parse
        // as a long.
        if (!tempIndvId.equals("allIndividuals")) {
            long IndvIdInContext = Long.parseLong(tempIndvId);
            // The session list must be non-null when filtering. Only the request gets the filtered
            // copy, so the session keeps the full list for the next refresh.
            int len = edIndvRscDtlsCargo.length;
            ArrayList temCargo = new ArrayList();
            for (int i = 0; i < len; i++) {
                if (edIndvRscDtlsCargo[i].getIndvId() == IndvIdInContext) {
                    temCargo.add(edIndvRscDtlsCargo[i]);
                }
            }
            // If no record matches the id, an empty array is placed in the request, not null.
            EdIndvRscDtlsCargo[] edIndvRscDtlsCargoTem = new EdIndvRscDtlsCargo[temCargo.size()];
            temCargo.toArray(edIndvRscDtlsCargoTem);
            request.put("edIndvRscDetails", edIndvRscDtlsCargoTem);
            request.put("selectedIndvID", tempIndvId);
        } else {
            // Choosing all individuals maps back to "allIndvsFirstTime", the value
            // showResourceDetails sets on first display.
            request.put("selectedIndvID", "allIndvsFirstTime");
            request.put("edIndvRscDetails", edIndvRscDtlsCargo);
        }
        request.put("dcIndvRscCargo", this.getSessionValue(request, "dcIndvRscCargo"));
        request.put("cameFromSPRA", this.getSessionValue(request, "cameFromSPRA"));
        String pageId = (String) request.get("PAGE_ID");
        // Without a PAGE_ID, the resource details page DIRSD is the default target.
        if (pageId != null) {
            request.put("REQUESTED_PAGE_ID", pageId);
        } else {
            request.put("REQUESTED_PAGE_ID", "DIRSD");
        }
        return aMap;
    }

    // Loads the active case individuals and their resource details. It goes to the divestment page
    // DIRDD when the DIVESTMENT button was pressed, otherwise to DIRSD.
    public Map showResourceDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        String pageId = (String) request.get("PAGE_ID");

        String buttonAction = null;
        try {
            request.put("TPCode", getSessionValue(request, "TPCode"));

            HashMap hm = (HashMap) getSessionValue(request, "hm");

            request.put("hm", hm);
            String caseNum = (String) hm.get("caseNum");
            String edgTraceId = (String) hm.get("egdTraceId");
            // buttonAction stays null when no button is sent. The "DIVESTMENT".equalsIgnoreCase
            // checks then return false, not throw.
            if (request.get("ACTION_BTN") != null) {
                buttonAction = (String) request.get("ACTION_BTN");
            }
            long bdcaseNum = Long.parseLong(caseNum);
            long bdedgTraceId = Long.parseLong(edgTraceId);


            EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;
            // Every fresh display resets the selection to all individuals, whatever was chosen
            // before.
            request.put("selectedIndvID", "allIndvsFirstTime");
            DiFindByBO diFindByBO = new DiFindByBO();

            // The error lists are shared by all checks below. Each check throws right after its
            // add, so the list holds one "999" at most.
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();

            DcCaseIndividualCargo[] dcCaseIndvCargo = diFindByBO.getDcCaseIndivCargoAllActive(bdcaseNum);
            if (dcCaseIndvCargo == null || dcCaseIndvCargo.length == 0) {
                aMap = setValuesInRequest(aMap, pageId);
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                // Builds one comma-separated id string with no trailing comma. For ids 101, 102,
                // 103 it gives "101,102,103", passed as the single findByIndvId parameter.
                StringBuffer sbIndvList = new StringBuffer();
                int temp = dcCaseIndvCargo.length;
                for (int i = 0; i < temp; i++) {
                    sbIndvList.append(String.valueOf(dcCaseIndvCargo[i].getIndvId()));
                    if (i < temp - 1) {
                        sbIndvList.append(",");
                    }
                }
                Object[] objList = {sbIndvList.toString()};

                DcIndvCollection dcIndvCollection = new DcIndvCollection();
                DcIndvCargo[] dcIndvCargoRecords = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
                DIUtil dIUtil = new DIUtil();
                edIndvRscDtlsCargo = dIUtil.getEdIndvRscDtlsCargo(bdcaseNum, bdedgTraceId);
                int edIndvRscDtlsLength = 0;
                boolean divestMentExists = false;
                if (edIndvRscDtlsCargo != null) {
                    edIndvRscDtlsLength = edIndvRscDtlsCargo.length;
                }
                if (edIndvRscDtlsCargo == null || edIndvRscDtlsCargo.length == 0) {
                    aMap = setValuesInRequest(aMap, pageId);
                    alError.add("999");
                    GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                    throw ve;
                } else {
                    // The divestment page needs at least one record with a divestment amount above
                    // 0.0. Otherwise error "999" is raised instead of showing it.
                    if ("DIVESTMENT".equalsIgnoreCase(buttonAction)) {
                        for (int i = 0; i < edIndvRscDtlsLength; i++) {
                            if (edIndvRscDtlsCargo[i].getDivestmentAmt() > 0.0) {
                                divestMentExists = true;
                                break;
                            }

                        }

                        if (!divestMentExists) {
                            aMap = setValuesInRequest(aMap, pageId);
                            alError.add("999");
                            GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                            throw ve;
                        }

                    }

                    // The session copies are what refreshResourceDetails reads later. The full,
                    // unfiltered list is stored here.
                    request.put("dcIndvRscCargo", dcIndvCargoRecords);
                    putSessionValue(request, "dcIndvRscCargo", dcIndvCargoRecords);
                    request.put("edIndvRscDetails", edIndvRscDtlsCargo);
                    putSessionValue(request, "edIndvRscDetails", edIndvRscDtlsCargo);
                    // cameFromSPRA is always "NO" on this path. refreshResourceDetails copies the
                    // session value back into the request.
                    request.put("cameFromSPRA", "NO");
                    putSessionValue(request, "cameFromSPRA", "NO");

                    if ("DIVESTMENT".equalsIgnoreCase(buttonAction)) {
                        request.put("REQUESTED_PAGE_ID", "DIRDD");
                    } else {
                        request.put("REQUESTED_PAGE_ID", "DIRSD");
                    }
                }

            }
        } catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        return aMap;
    }

    // Loads the deemed income and ME budget results and checks the session child data for the
    // MEAllocationToNonSSI page.
    public Map showMEAllocationToNonSSIDetails(Map aMap) throws EJBException, Exception {
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        DIUtil dIUtil = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        try {
            String progCode = (String) hm.get("progCode");
            request.put("progCode", progCode);
            putSessionValue(request, "progCode", progCode);
            EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
            if (indvCargo1 != null && indvCargo1.length > 0) {
                putSessionValue(request, "indvCargo", indvCargo1);
                request.put("indvCargo", indvCargo1);
            } else {
                // Unlike showMeIncomeTest, an empty "indvCargo" here also records reqPageId, but
                // still does not raise an error.
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
            }

            EdEligLtcDeemedBudgetCargo[] cargoArray = dIUtil.getEdEligDeemedIncomeResults(bdcaseNum, bdedgTraceId);

            if (cargoArray == null || cargoArray.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligLtcDeemedBudgetCargo", cargoArray);
                request.put("edEligLtcDeemedBudgetCargo", cargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            EdEligMeBudgetCargo[] edEligMeBudgetCargo = dIUtil.getEdEligMeMcBudgetResults(bdcaseNum, bdedgTraceId);

            if (edEligMeBudgetCargo == null || edEligMeBudgetCargo.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligMeBudgetCargo", edEligMeBudgetCargo);
                request.put("edEligMeBudgetCargo", edEligMeBudgetCargo);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            // To get the number of dependent child for MEAllocationToNonSSI Detail page.
            EdEligibilityCargo[] edCargoforNumberofChild = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargo2");
            // edEligCargo2 is not fetched here. It must already be in the session, or the page
            // fails with "999".
            if (edCargoforNumberofChild == null || edCargoforNumberofChild.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligCargo2", edCargoforNumberofChild);
                request.put("edEligCargo2", edCargoforNumberofChild);
            }

            request.put("REQUESTED_PAGE_ID", reqPageId);
        } catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        return aMap;
    }

    // Only republishes "hm" to the request. No results are loaded.
    public Map showSERAffordabilityTestDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        return aMap;
    }

    // Loads the ME budget and LTC copay budget results. It also exposes the session eligibility
    // record that matches the current trace id.
    public Map showPatientPayDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        DIUtil dIUtil = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        try {
            EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
            if ((edCargoBig != null) && (edCargoBig.length > 0)) {
                // The first record whose trace id matches wins. If none matches,
                // "currentEdEligibilityCargo" is not set by this method.
                for (int i = 0; i < edCargoBig.length; i++) {
                    if (edCargoBig[i].getEdgTraceId() == bdedgTraceId) {
                        request.put("currentEdEligibilityCargo", edCargoBig[i]);
                        break;
                    }
                }
            }
            String progCode = (String) hm.get("progCode");
            request.put("progCode", progCode);
            putSessionValue(request, "progCode", progCode);

            EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
            if (indvCargo1 != null && indvCargo1.length > 0) {
                putSessionValue(request, "indvCargo", indvCargo1);
                request.put("indvCargo", indvCargo1);
            } else {
                aMap = setValuesInRequest(aMap, pageId);
            }

            EdEligMeBudgetCargo[] cargoArray = dIUtil.getEdEligMeMcBudgetResults(bdcaseNum, bdedgTraceId);

            if (cargoArray == null || cargoArray.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligMeBudgetCargo", cargoArray);
                request.put("edEligMeBudgetCargo", cargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            EdEligLtcCopayBudgetCargo[] edEligLtcCopayBudgetCargoArray = dIUtil.getEdEligLtcCopayBudgetResults(bdcaseNum, bdedgTraceId);

            // The copay check runs only after the ME budget passed. An empty budget stops before
            // the copay result is looked at.
            if (edEligLtcCopayBudgetCargoArray == null || edEligLtcCopayBudgetCargoArray.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligLtcCopayBudgetCargo", edEligLtcCopayBudgetCargoArray);
                request.put("edEligLtcCopayBudgetCargo", edEligLtcCopayBudgetCargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }

            request.put("REQUESTED_PAGE_ID", reqPageId);
        } catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        return aMap;
    }

    // Only republishes "hm" to the request.
    public Map showDSSDetails(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        return aMap;
    }

    // Only republishes "hm" to the request.
    public Map showDSSAuthorization(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        return aMap;
    }

    // Loads the LIF income test group results. An empty result raises error "999".
    public Map showLifIncomeTestGroup(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        long lifCaseNum = Long.parseLong(caseNum);
        long lifEdgTraceId = Long.parseLong(edgTraceId);
        DIUtil dIUtil = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");

        try {
            String progCode = (String) hm.get("progCode");
            request.put("progCode", progCode);
            putSessionValue(request, "progCode", progCode);

            EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
            if (indvCargo1 != null && indvCargo1.length > 0) {
                putSessionValue(request, "indvCargo", indvCargo1);
                request.put("indvCargo", indvCargo1);
            } else {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
            }
            // The result is cast to EdEligAppIncGrpBudgetCargo[]. A differently typed array would
            // throw ClassCastException here, outside the validation handling.
            EdEligAppIncGrpBudgetCargo[] cargoArray = (EdEligAppIncGrpBudgetCargo[]) dIUtil.getLifIncomeDetails(lifCaseNum, lifEdgTraceId);

            if (cargoArray == null || cargoArray.length <= 0) {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                GenericValidationException ve = new GenericValidationException(alError, alPlaces);
                throw ve;
            } else {
                putSessionValue(request, "edEligAppIncGrpBudgetCargo", cargoArray);
                request.put("edEligAppIncGrpBudgetCargo", cargoArray);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
            }
            request.put("REQUESTED_PAGE_ID", reqPageId);
        } catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        return aMap;
    }

}
