package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvRscDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvRscDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvThirdPartyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MAGIIncomeBudgetCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvInstDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvThirdPartyNhCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.MAGIIncomeBudgetCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.HashSet;
import java.util.Set;

/**
 * This session Ejb is used by screens under 'Eligibility Determination Group 
 * Summary' subsection of the RRF Section under DI Module.
 * Value Object: gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo
 *
 * This is a stateless local session bean with container-managed transactions. The container, not
 * this class, begins and ends the transaction around each business call.
 *
 * Transactions are managed by the container, so this bean begins and commits none itself.
 *
 * Stateless local bean with container-managed transactions that builds display collections and
 * maps for the eligibility summary pages.
 *
 * Session Bean implementation class DIEDGSummaryRRFSessionEJBBean
 *
 * Stateless local bean with container-managed transactions. It builds the request and session data
 * for the eligibility summary pages.
 *
 * Stateless session bean with container-managed transactions. It prepares request data for the
 * eligibility summary pages by choosing a display routine from the requested page id.
 *
 * Session bean for the EDG summary screens: loads eligibility and income data,
 * stores it in the session and request, and builds the dynamic income tables.
 *
 * Stateless local bean with container-managed transactions. It moves the values each eligibility
 * summary page needs from session scope into request scope.
 *
 * Builds coverage group, recertification and certification period strings, and the
 * dynamic tables and filing unit summaries used for non-MAGI results.
 *
 * Container-managed stateless bean that loads eligibility detail results for the summary pages. It
 * moves values between session and request scope and works out previous and next navigation.
 *
 * Stateless, container-managed bean behind the eligibility summary detail pages. Each method takes
 * a map whose "requestScope" entry is the request map, reads the case and trace ids from the
 * session map "hm", and copies the results into both the request and the session.
 *
 * Stateless bean with container-managed transactions. Each public method reads its inputs from the
 * "requestScope" map inside aMap and from the session map "hm", and writes its results back into
 * the request and, in one method, the session.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
@SuppressWarnings({ "PMD.CyclomaticComplexity", "PMD.MethodNamingConventions", "PMD.LongVariable" })
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Loads the budget rows for the case and trace held in session map hm. It then sorts that
     * trace's income detail rows into eight lists by category code, tagging each row with the
     * individual's name in createUserId.
     */
    public Map showFinanceResults(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);

        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        // hm must hold "caseNum" and "egdTraceId" as numeric strings, or parseLong throws.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");

        EdEligibilityCargo edCargoforCatElig[] = (EdEligibilityCargo[]) getSessionValue(request, "edEligCargo2");
        int lengg = edCargoforCatElig.length;
        String pageId = (String) request.get("PAGE_ID");

        EligibilityResults eRslt = new EligibilityResults();
        try {
            EdEligFsBudgetCargo cargoArray[] = eRslt.getFinanceResults(bdcaseNum, bdedgTraceId);

            // A null or empty budget result takes the else branch, which raises validation code
            // "999". The catch below then returns the user to PAGE_ID.
            if (cargoArray != null && cargoArray.length > 0) {
                // The trace id of the first budget row selects the categorical eligibility entry,
                // and only the first matching entry is used. If none matches,
                // FS_CAT_ELIG_CD_INCONTEXT keeps whatever value it had before.
                long traceId = cargoArray[0].getEdgTraceId();
                for (int i = 0; i < lengg; i++) {
                    if (edCargoforCatElig[i].getEdgTraceId() == traceId) {
                        request.put("FS_CAT_ELIG_CD_INCONTEXT", edCargoforCatElig[i].getFsCatEligCd());
                        putSessionValue(request, "FS_CAT_ELIG_CD_INCONTEXT", edCargoforCatElig[i].getFsCatEligCd());
                        break;
                    }
                }
                putSessionValue(request, "edEligFsBudgetCargo", cargoArray);
                request.put("edEligFsBudgetCargo", cargoArray);
                request.put("results", getSessionValue(request, "results"));

                EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
                params.setCaseNum(bdcaseNum);
                params.setEdgTraceId(bdedgTraceId);

                EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
                indvIncDtlsCollection.setCargo(params);
                EdIndvIncDtlsCargo indvIncDtlsCargos[] = (EdIndvIncDtlsCargo[]) indvIncDtlsCollection.select("findByCaseNumEdgTraceId");
                List indvIncDtlsA = new ArrayList();
                List indvIncDtlsB = new ArrayList();
                List indvIncDtlsE = new ArrayList();
                List indvIncDtlsF = new ArrayList();
                List indvIncDtlsI = new ArrayList();
                List indvIncDtlsO = new ArrayList();
                List indvIncDtlsQ = new ArrayList();
                List indvIncDtlsT = new ArrayList();

                EligibilityResults er = new EligibilityResults();
                DcIndvCargo dcIndv = new DcIndvCargo();
                String typeOrEmoployer = "";
                for (EdIndvIncDtlsCargo edIndvIncDtlsCargo : indvIncDtlsCargos) {
                    typeOrEmoployer = edIndvIncDtlsCargo.getIncDescTxt();

                    // keep only the text after the '|' separator
                    int start = typeOrEmoployer.indexOf(124);

                    // A separator at index 0 is not treated as one, so such text is kept whole.
                    // Text with no separator is also left unchanged.
                    if (start > 0) {
                        typeOrEmoployer = typeOrEmoployer.substring(start+1);
                        // If the part after the separator reads "null" in any case, the
                        // description becomes empty. For example, "X|NULL" becomes "".
                        if(!"null".equalsIgnoreCase(typeOrEmoployer)) {
                            edIndvIncDtlsCargo.setIncDescTxt(typeOrEmoployer);
                        } else {
                            edIndvIncDtlsCargo.setIncDescTxt("");
                        }
                    }

                    // DC, ME and CH/ad rows also go through the second chain below, but none of
                    // those codes match there.
                    if ("DC".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsO.add(edIndvIncDtlsCargo);
                    } else if ("ME".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsQ.add(edIndvIncDtlsCargo);
                    } else if ("CH".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd()) ||
                            "ad".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsT.add(edIndvIncDtlsCargo);
                    }

                    // This chain runs independently of the one above. No code appears in both, so
                    // each row lands in at most one list, and rows matching neither chain are
                    // dropped. "SE", "SEIE", "SEII", "EIE", "EII", "UI", "DCD", "AMEA" and "CSE"
                    // match case-sensitively, while the others ignore case.
                    if ("SE".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsA.add(edIndvIncDtlsCargo);
                    } else if ("EA".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsE.add(edIndvIncDtlsCargo);
                    } else if ("UN".equalsIgnoreCase(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsI.add(edIndvIncDtlsCargo);
                    } else if ("SEIE".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsA.add(edIndvIncDtlsCargo);
                    } else if ("SEII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsB.add(edIndvIncDtlsCargo);
                    } else if ("EIE".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsE.add(edIndvIncDtlsCargo);
                    } else if ("EII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsF.add(edIndvIncDtlsCargo);
                    } else if ("UI".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsI.add(edIndvIncDtlsCargo);
                    } else if ("DCD".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsO.add(edIndvIncDtlsCargo);
                    } else if ("AMEA".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsQ.add(edIndvIncDtlsCargo);
                    } else if ("CSE".equals(edIndvIncDtlsCargo.getIncCategoryCd())) {
                        dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                        edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                        indvIncDtlsT.add(edIndvIncDtlsCargo);
                    }
                }
                // Every list is stored in both the request and the session, including empty ones,
                // so the page never sees lists left from an earlier trace.
                request.put("indvIncDtlsA", indvIncDtlsA);
                putSessionValue(request, "indvIncDtlsA", indvIncDtlsA);
                request.put("indvIncDtlsB", indvIncDtlsB);
                putSessionValue(request, "indvIncDtlsB", indvIncDtlsB);
                request.put("indvIncDtlsE", indvIncDtlsE);
                putSessionValue(request, "indvIncDtlsE", indvIncDtlsE);
                request.put("indvIncDtlsF", indvIncDtlsF);
                putSessionValue(request, "indvIncDtlsF", indvIncDtlsF);
                request.put("indvIncDtlsI", indvIncDtlsI);
                putSessionValue(request, "indvIncDtlsI", indvIncDtlsI);
                request.put("indvIncDtlsO", indvIncDtlsO);
                putSessionValue(request, "indvIncDtlsO", indvIncDtlsO);
                request.put("indvIncDtlsQ", indvIncDtlsQ);
                putSessionValue(request, "indvIncDtlsQ", indvIncDtlsQ);
                request.put("indvIncDtlsT", indvIncDtlsT);
                putSessionValue(request, "indvIncDtlsT", indvIncDtlsT);
                request.put("REQUESTED_PAGE_ID", reqPageId);
            }
            else {

                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                throw new GenericValidationException(alError, alPlaces);
            }
        }

        catch (GenericValidationException ve) {

            // REQUESTED_PAGE_ID is reset to the current PAGE_ID before rethrowing, so navigation
            // stays on this page.
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);

            throw ve;
        }


        return aMap;
    }

    /**
     * Gathers notice reasons, identity data, disqualifications and date-specific eligibility for
     * one individual. It also picks the detail page for the current program or TP code.
     */
    public Map showTanfIndivConsiderations(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");

        HashMap hm = (HashMap) getSessionValue(request, "hm");

        // This records the page visited before this one, ahead of any later session updates.
        putSessionValue(request, "previousPageVisited", getSessionValue(request, "edgPageVisited"));

        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        String indvId = (String) request.get("indvID");
        String tpCode = (String) request.get("TPCode");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        long bdIndivId = Long.parseLong(indvId);

        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        ArrayList vecCodes = new ArrayList();
        String progCode = (String) hm.get("progCode");

        String reqPageId = null;
        String[] noCodesForIndvNotice = null;
        String[] noCodesForEDGNotice = null;

        EligibilityResults eRslt = new EligibilityResults();

        progCode = (String) hm.get("progCode");
        request.put("progCode", progCode);
        putSessionValue(request, "progCode", progCode);
        // progCode is tested first. tpCode is consulted only when progCode is none of FS, CD, TF,
        // MA, ME, MC or CC, and a matching tpCode takes precedence over progCode "SE". If nothing
        // matches, REQUESTED_PAGE_ID is later set to null.
        if (progCode.equals("FS")) {
            reqPageId = "DINRX";
        } else if (progCode.equals("CD")) {
            reqPageId = "CDINR";
        } else if (progCode.equals("TF")) {
            reqPageId = "DITNZ";
        } else if (progCode.equals("MA")) {
            // For MA, the listed tpCode values route to EDFNZ and every other value routes to
            // DIFNZ.
            if (!tpCode.equals("G2CM") && !tpCode.equals("G2PM") && !tpCode.equals("G2UM") && !tpCode.equals("TP43") && !tpCode.equals("TP48") &&
                    !tpCode.equals("TP40") && !tpCode.equals("TM01") && !tpCode.equals("TP44") && !tpCode.equals("TP40")) {
                reqPageId = "DIFNZ";
            } else {
                reqPageId = "EDFNZ";
            }
        } else if (progCode.equals("ME")) {
            reqPageId = "DIMNI";
        } else if (progCode.equals("MC")) {
            reqPageId = "DISNI";
        } else if (progCode.equals("CC")) {
            reqPageId = "DICNI";
        } else if (tpCode.equals("REPC")) {
            reqPageId = "DIINR";
        } else if (tpCode.equals("SSPC")) {
            reqPageId = "DIIIS";
        } else if (tpCode.equals("PSFS")) {
            reqPageId = "DIION";
        } else if (tpCode.equals("IOSV")) {
            reqPageId = "DIION";
        } else if (tpCode.equals("MIGS")) {
            reqPageId = "DIIMO";
        } else if (progCode.equals("SE")) {
            reqPageId = "DISIR";
        }

        hm.put("indivId", indvId);
        request.put("indivId", indvId);

        EdIndvNoticeReasonsCargo[] cargoArray = tanfEligibilityResults.getIndivNoticeReasons(bdcaseNum, bdedgTraceId, bdIndivId);
        if (cargoArray != null && cargoArray.length > 0) {
            putSessionValue(request, "edIndvNoticeReasonsCargo", cargoArray);
            putSessionValue(request, "indvNoticeReasonsNoData", "false");
            request.put("edIndvNoticeReasonsCargo", cargoArray);
            request.put("indvNoticeReasonsNoData", "false");
            // Only the first notice reason row is split into codes. vecCodes holds a single array,
            // which is null when that row's code string is shorter than six characters.
            noCodesForIndvNotice = processCodes(cargoArray[0].getFailureReasonCode());
            vecCodes.add(noCodesForIndvNotice);
            putSessionValue(request, "vecCodes", vecCodes);
            request.put("vecCodes", vecCodes);

        } else {
            putSessionValue(request, "indvNoticeReasonsNoData", "true");
            request.put("indvNoticeReasonsNoData", "true");
        }

        long[] bdIndivId1 = {bdIndivId};
        DcIndvCargo[] dccargoArray = eRslt.getDcIndvCargo(bdIndivId1);
        if (dccargoArray.length > 0) {
            putSessionValue(request, "dcIndvCargoNotice", dccargoArray);
            putSessionValue(request, "dcIndvNoData", "false");
            request.put("dcIndvCargoNotice", dccargoArray);
            request.put("dcIndvNoData", "false");
        } else {
            putSessionValue(request, "dcIndvNoData", "true");
            request.put("dcIndvNoData", "true");
        }

        EdEligNoticeReasonsCargo[] cargoArrayNR = tanfEligibilityResults.getEligNoticeReasons(bdcaseNum, bdedgTraceId);
        if (cargoArrayNR.length > 0) {
            putSessionValue(request, "edEligNoticeReasonsCargo", cargoArrayNR);
            putSessionValue(request, "edgNoticeReasonsNoData", "false");
            request.put("edEligNoticeReasonsCargo", cargoArrayNR);
            request.put("edgNoticeReasonsNoData", "false");
            // Like the individual notice codes, only the first row's failure codes are used.
            noCodesForEDGNotice = processCodes(cargoArrayNR[0].getFailureReasonCode());
            putSessionValue(request, "noCodesForEDGNotice", noCodesForEDGNotice);
            request.put("noCodesForEDGNotice", noCodesForEDGNotice);
        } else {
            putSessionValue(request, "edgNoticeReasonsNoData", "true");
            request.put("edgNoticeReasonsNoData", "true");
        }

        EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
        long ssn = 0;
        String firstname = null;
        String lastname = null;
        Long ageInMonths = null;
        int indvLen = indvCargo1.length;
        // There is no break, so if the id appears more than once the last match sets the age. The
        // individual must be present in indvCargo, because ageInMonths is dereferenced when it is
        // stored in hm.
        for (int i = 0; i < indvLen; i++) {
            if (indvCargo1[i].getIndvId() == bdIndivId) {
                ageInMonths = new Long(indvCargo1[i].getAgeInMonths());
            }
        }
        DcIndvCargo[] dcIndvCargo1 = (DcIndvCargo[]) getSessionValue(request, "dcIndvCargo");
        int dcIndvLen = dcIndvCargo1.length;
        for (int i = 0; i < dcIndvLen; i++) {
            if (dcIndvCargo1[i].getIndvId() == bdIndivId) {
                ssn = dcIndvCargo1[i].getSsn();
                firstname = dcIndvCargo1[i].getFirstName();
                lastname = dcIndvCargo1[i].getLastName();
                break;
            }
        }
        // format the SSN as XXX-XX-XXXX
        String ssnString = getSsnString(ssn);
        // This needs at least nine characters from getSsnString. ssn stays 0 when the individual
        // is not found in dcIndvCargo, and that 0 is what gets formatted.
        String ssn1 = ssnString.substring(0, 3);
        String ssn2 = ssnString.substring(3, 5);
        String ssn3 = ssnString.substring(5, 9);
        String finalSsn = ssn1.concat("-");
        finalSsn = finalSsn.concat(ssn2);
        finalSsn = finalSsn.concat("-");
        finalSsn = finalSsn.concat(ssn3);
        ssnString = finalSsn;
        EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = tanfEligibilityResults.getIndivDisqualResults(bdcaseNum, bdedgTraceId, bdIndivId);
        // DISABLE_DISQUA is only ever set to YES. When penalties exist the attribute is simply not
        // added.
        if (edIndvPenaltiesCargo == null || edIndvPenaltiesCargo.length <= 0) {
            request.put("DISABLE_DISQUA", "YES");
        }

        EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
        int edIndvLen = indvCargo1.length;
        EdIndvDateSpecificCollection edCol = new EdIndvDateSpecificCollection();
        EdIndvDateSpecificCargo edIndvDateSpecific = new EdIndvDateSpecificCargo();
        for (int i = 0; i < edIndvLen; i++) {
            // Only the first entry on this trace with MultiEligRecSw 'Y' drives the lookup, and
            // its own indvId is used, whichever individual that is. When no entry qualifies, the
            // result stays null.
            if (indvCargo1[i].getEdgTraceId() == bdedgTraceId && indvCargo1[i].getMultiEligRecSw() == 'Y') {
                edIndvDateSpecific.setCaseNum(bdcaseNum);
                edIndvDateSpecific.setEdgTraceId(bdedgTraceId);
                edIndvDateSpecific.setIndvId(indvCargo1[i].getIndvId());
                edCol.setCargo(edIndvDateSpecific);
                edIndvDateSpecificCargo = (EdIndvDateSpecificCargo[]) edCol.select("findByIndvAndTraceId");
                break;
            }
        }
        // The request always gets the value, even null. The session is written only when a lookup
        // ran, so an earlier session value survives a null result.
        request.put("edIndvDateSpecificCargo", edIndvDateSpecificCargo);
        if (null != edIndvDateSpecificCargo) {
            putSessionValue(request, "edIndvDateSpecificCargo", edIndvDateSpecificCargo);
        }
        hm.put("ageInMonths", ageInMonths.toString());
        hm.put("ssn", ssnString);
        hm.put("firstname", firstname);
        hm.put("lastname", lastname);
        hm.put("indivId", indvId);
        putSessionValue(request, "hm", hm);
        request.put("hm", hm);
        putSessionValue(request, "indvID", indvId);
        putSessionValue(request, "indvCargo", indvCargo1);
        request.put("REQUESTED_PAGE_ID", reqPageId);
        putSessionValue(request, "indvConsid", "true");
        request.put("indvID", indvId);
        request.put("indvCargo", indvCargo1);
        request.put("indvConsid", "true");
        // The request's TPCode is replaced with the session value rather than the one read from
        // the request.
        request.put("TPCode", getSessionValue(request, "TPCode"));
        return aMap;
    }

    /* Splits a string of concatenated 6-character codes into an array; returns null for fewer than 6 characters. */
    public String[] processCodes(String codes) throws Exception {

        int noOfCodes = 0;
        String[] codesArray = null;
        int j = 0;
        int codeLen = 0;

        if (null != codes) {
            codeLen = codes.length();
        }

        if (codeLen > 5) {
            noOfCodes = codes.length() / 6;
            codesArray = new String[noOfCodes];
        }

        // Any remainder shorter than six is dropped. For example, "ABC123DEF456XY" (14 chars)
        // gives {"ABC123", "DEF456"}.
        for (int i = 0; i < noOfCodes; i++) {
            codesArray[i] = codes.substring(j, j + 6);
            j += 6;
        }

        return codesArray;
    }


    /**
     * Shows the TANF budgetary needs of the EDG.
     * @param aMap
     * @return Map aMap: modified map with the TANF budgetary needs info
     * @throws EJBException
     * @throws Exception
     *
     */
    @SuppressWarnings({"unchecked" ,"unchecked"})

    public Map showTanfBudgetaryNeeds(Map aMap)throws EJBException,Exception
    {

        // Get the request scope
        Map request = (Map) aMap.get("requestScope");
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm",hm);
        String caseNum = (String)hm.get("caseNum");
        // The key read here is "egdTraceId" and must match the key that stored the value in hm.
        // Renaming only this side leaves the value null.
        String edgTraceId = (String)hm.get("egdTraceId");
        // These parses run before the try block. A null or non-numeric value throws
        // NumberFormatException without setExceptionInfo or the REQUESTED_PAGE_ID reset.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId =  Long.parseLong(edgTraceId);

        // Get the Requested PageId
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");

        //Retrieve the PageId
        String  pageId = (String) request.get("PAGE_ID");
        EdEligTanfBudgetCargo[] edEligTanfBudgetCargo = null;
        try
        {
            // Flags for the TANF EGs in the application income budget
            boolean[] linkDecider1 = checkTanfEgsInAppIncBudget(tanfEligibilityResults, bdcaseNum, bdedgTraceId);
            // The link flags go into both request and session.
            request.put("linkDecider",linkDecider1);
            putSessionValue(request, "linkDecider",linkDecider1);

            // Get the budgetary needs records of the EDG
            edEligTanfBudgetCargo = tanfEligibilityResults.getEDGBudgetaryNeeds(bdcaseNum, bdedgTraceId);

            //Initialize the error array
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();

            // A null or empty result raises error 999, with reqPageId pointing back at the current
            // page.
            if (edEligTanfBudgetCargo ==null || edEligTanfBudgetCargo.length<=0)
            {
                // Set Values in the Request

                aMap = setValuesInRequest(aMap,pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId",pageId);

                alError.add("999");

                throw new GenericValidationException(alError,alPlaces);
            }
            else
            {
                putSessionValue(request,"edEligTanfBudgetCargo", edEligTanfBudgetCargo);
                request.put("edEligTanfBudgetCargo", edEligTanfBudgetCargo);
                // The requested page becomes the page to show on success. The "NA" check below can
                // still reset it.
                request.put("reqPageId", reqPageId);
                // TPCode is copied from the session into the request for this page.
                request.put("TPCode", getSessionValue(request, "TPCode"));
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);

                // if the budgetary needs test result is 'NA', report error 1001
                if (edEligTanfBudgetCargo[0].getBudNeedsTestRsltCd().equals("NA"))
                {
                    // This replaces the reqPageId put a few lines above, so the "NA" error keeps
                    // the user on the current page.
                    putSessionValue(request, "reqPageId", pageId);
                    request.put("reqPageId",pageId);
                    aMap = setValuesInRequest(aMap,pageId);

                    alError.add("1001");

                    throw new GenericValidationException(alError,alPlaces);
                }
            }
            // Only success paths reach here, and they move on to the requested page.
            request.put("REQUESTED_PAGE_ID", reqPageId);
            return aMap;
        }
        catch(GenericValidationException ve)
        {
            // Save the exception in the mapObject
            this.setExceptionInfo(aMap,ve);
            // On a validation error the current page id replaces the requested one, so the same
            // page is shown again with the error.
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
    }



    /**
     * Shows the TANF resources of the EDG.
     * @param aMap
     * @return Map aMap: modified map with the resources info
     * @throws EJBException
     * @throws Exception
     *
     */
     @SuppressWarnings({"unchecked" ,"unchecked"})

     public Map showTanfResources(Map aMap)throws EJBException,Exception
     {
        // Get the request scope
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        String caseNum = (String)hm.get("caseNum");
        long bdcaseNum = Long.parseLong(caseNum);
        request.put("hm",hm);
        // Get the Requested PageId
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        // This reads edCargoBig from the session. The rebuilt array is put only into the request
        // as "results", and the session copy is not replaced here.
        EdEligibilityCargo[] edCargo = (EdEligibilityCargo[]) getSessionValue(request,"edCargoBig");
        // The three DITGR tables serve the non-DIMRD branch (LQ, non-LQ, VH). The six DIMRD tables
        // serve parent LQ, non-LQ and VH, then sponsor LQ, non-LQ and VH, in that index order.
        DynaTableResultsProcessor dynaTableResultsProcessor = new DynaTableResultsProcessor("DITGR",aMap,1);
        DynaTableResultsProcessor dynaTableResultsProcessor1 = new DynaTableResultsProcessor("DITGR",aMap,2);
        DynaTableResultsProcessor dynaTableResultsProcessor2 = new DynaTableResultsProcessor("DITGR",aMap,3);
        DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor("DIMRD", aMap, 1);
        DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor("DIMRD", aMap, 2);
        DynaTableResultsProcessor resultsProcessor3 = new DynaTableResultsProcessor("DIMRD", aMap, 3);
        DynaTableResultsProcessor resultsProcessor4 = new DynaTableResultsProcessor("DIMRD", aMap, 4);
        DynaTableResultsProcessor resultsProcessor5 = new DynaTableResultsProcessor("DIMRD", aMap, 5);
        DynaTableResultsProcessor resultsProcessor6 = new DynaTableResultsProcessor("DIMRD", aMap, 6);
        String edgTraceId = (String)hm.get("egdTraceId");
        long bdedgTraceId =  Long.parseLong(edgTraceId);
        // Retrieve the PageId
        String  pageId = (String) request.get("PAGE_ID");
        String rscPassCode = "";
        EdEligRscBudgetCargo[] edRscCargo = null;
        EdIndvRscDtlsCargo[] edIndvRscDtlsCargo = null;
        EdIndvRscDtlsCustomDynaCollection customDynaColl = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollNLR = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollVR = new EdIndvRscDtlsCustomDynaCollection();

        EdIndvRscDtlsCustomDynaCollection customDynaColl1 = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollNLR1 = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollVR1 = new EdIndvRscDtlsCustomDynaCollection();

        EdIndvRscDtlsCustomDynaCollection customDynaColl2 = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollNLR2 = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCollection customDynaCollVR2 = new EdIndvRscDtlsCustomDynaCollection();

        EligibilityResults eRslt = new EligibilityResults();
        HashMap rscDetails = new HashMap();

        try
        {
            String progCode = (String) hm.get("progCode");
            request.put("progCode", progCode);
            putSessionValue(request, "progCode", progCode);

            EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
            // A missing individual list only resets the page values here. No error is raised and
            // processing goes on.
            if(indvCargo1 != null && indvCargo1.length>0)
            {
                putSessionValue(request,"indvCargo",indvCargo1);
                request.put("indvCargo", indvCargo1);
            }
            else
            {
                // Set Values in the Request
                aMap = setValuesInRequest(aMap,pageId);
                putSessionValue(request, "reqPageId", pageId);
            }

            edRscCargo = eRslt.getEdEligRscCargo(bdcaseNum, bdedgTraceId);
            // A case with no resource budget rows stops with error 999 before any table or penalty
            // lookup runs.
            if(edRscCargo == null || edRscCargo.length<=0)
            {
                //Set Values in the Request
                aMap = setValuesInRequest(aMap,pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                // Initialize the error array
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");

                throw new GenericValidationException(alError,alPlaces);
            }
            else
            {
                putSessionValue(request,"edRscCargo", edRscCargo);
                request.put("edRscCargo",edRscCargo);

                char deemedSw;
                // Only DIERD, DIRDM and DIMRD ask for the deemed resource rows. reqPageId must be
                // present or this call throws NullPointerException.
                if (reqPageId.equals("DIERD") || reqPageId.equals("DIRDM") || reqPageId.equals("DIMRD"))
                    deemedSw = 'Y';
                else
                    deemedSw = 'N';

                // Only the DIMRD page splits resources into parent and sponsor. rscDetails then
                // nests PARENT and SPONSOR maps, each with LQ, NONLQ and VH. Other pages get LQ,
                // NONLQ and VH at the top level.
                if (reqPageId.equals("DIMRD"))
                {
                    HashMap parentRscDetails = new HashMap();
                    HashMap sponsorRscDetails = new HashMap();

                    //Retrieve the Individual rscLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargoParent(bdcaseNum,bdedgTraceId, "LQ", deemedSw);
                    // The result of populateRscDynaColl replaces the collection created at the top
                    // of the method. The null and size checks below cover both a null and an empty
                    // return.
                    customDynaColl1 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaColl1 != null && customDynaColl1.size()>0)
                    {
                        // A table with rows gets the data. Otherwise it is explicitly set to empty
                        // records, so every table index on the page is always filled.
                        resultsProcessor1.setDataForDynaTable(customDynaColl1);
                    }
                    else
                    {
                        resultsProcessor1.setEmptyRecordsForDynaTable();
                    }
                    // The same cargo array that fills the table also builds the detail map, before
                    // the variable is reused for the next query.
                    parentRscDetails.put("LQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscNonLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargoNonLqParent(bdcaseNum,bdedgTraceId, deemedSw);
                    customDynaCollNLR1 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaCollNLR1 != null && customDynaCollNLR1.size()>0)
                    {
                        resultsProcessor2.setDataForDynaTable(customDynaCollNLR1);
                    }
                    else
                    {
                        resultsProcessor2.setEmptyRecordsForDynaTable();
                    }
                    parentRscDetails.put("NONLQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscVR ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargoParent(bdcaseNum,bdedgTraceId, "VH", deemedSw);
                    // For VH the detail map is built before the table collection. Both read the
                    // same cargo.
                    parentRscDetails.put("VH", createRscMap(edIndvRscDtlsCargo));

                    customDynaCollVR1 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaCollVR1 != null && customDynaCollVR1.size()>0)
                    {
                        resultsProcessor3.setDataForDynaTable(customDynaCollVR1);
                    }
                    else
                    {
                        resultsProcessor3.setEmptyRecordsForDynaTable();
                    }
                    rscDetails.put("PARENT",parentRscDetails);


                    //Retrieve the Individual rscLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo = eRslt.getEdIndvRscDtlsCargoSponsor(bdcaseNum,bdedgTraceId, "LQ", deemedSw);
                    customDynaColl2 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaColl2 != null && customDynaColl2.size()>0)
                    {
                        resultsProcessor4.setDataForDynaTable(customDynaColl2);
                    }
                    else
                    {
                        resultsProcessor4.setEmptyRecordsForDynaTable();
                    }
                    sponsorRscDetails.put("LQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscNonLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo = eRslt.getEdIndvRscDtlsCargoNonLqSponsor(bdcaseNum,bdedgTraceId, deemedSw);
                    customDynaCollNLR2 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaCollNLR2 != null && customDynaCollNLR2.size()>0)
                    {
                        resultsProcessor5.setDataForDynaTable(customDynaCollNLR2);
                    }
                    else
                    {
                        resultsProcessor5.setEmptyRecordsForDynaTable();
                    }
                    sponsorRscDetails.put("NONLQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscVR ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo = eRslt.getEdIndvRscDtlsCargoSponsor(bdcaseNum,bdedgTraceId, "VH", deemedSw);
                    sponsorRscDetails.put("VH", createRscMap(edIndvRscDtlsCargo));

                    customDynaCollVR2 = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaCollVR2 != null && customDynaCollVR2.size()>0)
                    {
                        resultsProcessor6.setDataForDynaTable(customDynaCollVR2);
                    }
                    else
                    {
                        resultsProcessor6.setEmptyRecordsForDynaTable();
                    }
                    rscDetails.put("SPONSOR",sponsorRscDetails);
                    // rscDetails goes into both session and request, like most values here, so
                    // later pages can read it from the session.
                    putSessionValue(request,"rscDetails",rscDetails);
                    request.put("rscDetails",rscDetails);
                }
                else
                {
                    //Retrieve the Individual rscLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargo(bdcaseNum,bdedgTraceId, "LQ", deemedSw);

                    customDynaColl = populateRscDynaColl(edIndvRscDtlsCargo);

                    if(customDynaColl != null && customDynaColl.size()>0)
                    {
                        dynaTableResultsProcessor.setDataForDynaTable(customDynaColl);
                    }
                    else
                    {
                        dynaTableResultsProcessor.setEmptyRecordsForDynaTable();
                    }
                    rscDetails.put("LQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscNonLq ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargoNonLq(bdcaseNum,bdedgTraceId, deemedSw);

                    customDynaCollNLR = populateRscDynaColl(edIndvRscDtlsCargo);
                    if(customDynaCollNLR != null && customDynaCollNLR.size()>0)
                    {
                        dynaTableResultsProcessor1.setDataForDynaTable(customDynaCollNLR);
                    }
                    else
                    {
                        dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
                    }
                    rscDetails.put("NONLQ", createRscMap(edIndvRscDtlsCargo));

                    //Retrieve the Individual rscVR ResultsProcessor of the EligibilityList values from DB.
                    edIndvRscDtlsCargo=eRslt.getEdIndvRscDtlsCargo(bdcaseNum,bdedgTraceId, "VH", deemedSw);
                    rscDetails.put("VH", createRscMap(edIndvRscDtlsCargo));

                    customDynaCollVR = populateRscDynaColl(edIndvRscDtlsCargo);
                    if(customDynaCollVR != null && customDynaCollVR.size()>0)
                    {
                        dynaTableResultsProcessor2.setDataForDynaTable(customDynaCollVR);
                    }
                    else
                    {
                        dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
                    }
                    putSessionValue(request,"rscDetails",rscDetails);
                    request.put("rscDetails",rscDetails);
                }

                int edLen=0;
                if(edCargo!=null)
                {
                    edLen = edCargo.length;
                }
                String prog_code = "";
                String toacd = "";
                int iLocation = -1;

                //possible results for this bdedgTraceId
                ArrayList eligList = new ArrayList();

                // The first record of this trace id that has a non-null resource result code
                // supplies the pass code, program and assistance type. All records of the array,
                // not just the match, then go into eligList.
                for(int i=0;i<edLen;i++)
                {
                    if((edCargo[i].getEdgTraceId()==bdedgTraceId)&&(edCargo[i].getRscEligRsltCd()!=null))
                    {
                        rscPassCode=edCargo[i].getRscEligRsltCd();
                        prog_code=edCargo[i].getProgramCd();
                        toacd=edCargo[i].getTypeOfAssistanceCd();
                        iLocation = i;

                        for(EdEligibilityCargo tempEdEligCargo :edCargo)
                        {
                            eligList.add(tempEdEligCargo);
                        }

                        break;
                    }
                }

                //iLocation is only set if a record with a resource result code was found
                EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = (EdEligibilityCargo[])getSessionValue(request, "edPotentiallyEligibleCargo");
                // The session's potentially eligible records are searched only when edCargo had no
                // record for this trace id with a resource result code. In that case iLocation
                // indexes this array, not edCargo.
                if((iLocation == -1) && (edMAPotentiallyEligibleCargoArr !=null) && (edMAPotentiallyEligibleCargoArr.length > 0))
                {
                    int sizeOfPotentiallyEligRecords = edMAPotentiallyEligibleCargoArr.length;

                    for(int i=0;i<sizeOfPotentiallyEligRecords;i++)
                    {
                        if((edMAPotentiallyEligibleCargoArr[i].getEdgTraceId()==bdedgTraceId)&&(edMAPotentiallyEligibleCargoArr[i].getRscEligRsltCd()!=null))
                        {
                            rscPassCode=edMAPotentiallyEligibleCargoArr[i].getRscEligRsltCd();
                            prog_code=edMAPotentiallyEligibleCargoArr[i].getProgramCd();
                            toacd=edMAPotentiallyEligibleCargoArr[i].getTypeOfAssistanceCd();
                            iLocation = i;

                            for(EdEligibilityCargo tempEdEligCargo :edMAPotentiallyEligibleCargoArr)
                            {
                                eligList.add(tempEdEligCargo);
                            }

                           break;
                       }
                    }
                }
                // With no match in either array, iLocation falls back to 0, every edCargo record
                // is listed, and rscPassCode stays "".
                if(iLocation == -1)
                {
                    iLocation=0;
                    if(edCargo!=null)
                    {
                        for(EdEligibilityCargo tempEdEligCargo :edCargo)
                        {
                            eligList.add(tempEdEligCargo);
                        }
                    }
                    else
                    {
                        // When edCargo is null and nothing matched, this adds the null array
                        // reference itself, so edCargoBig becomes a one-element array whose only
                        // entry is null, not an empty array.
                        eligList.add(edCargo);
                    }
                }

                //At this point,possible resource eligibility results are added to the ArrayList
                EdEligibilityCargo[] edCargoBig = new EdEligibilityCargo[eligList.size()];
                // The array is pre-sized to the list length, so toArray fills and returns that
                // same array.
                edCargoBig = (EdEligibilityCargo[]) eligList.toArray(edCargoBig);

                //get penalty information as well
                DIUtil dIUtil = new DIUtil();
                EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = dIUtil.getIndvPenaltiesCargo(bdcaseNum,bdedgTraceId);
                request.put("edIndvPenaltiesCargoForPenalties",edIndvPenaltiesCargo);
                // Penalties go into both request and session under the key the penalty display
                // reads.
                putSessionValue(request, "edIndvPenaltiesCargoForPenalties", edIndvPenaltiesCargo);

                //if there are penalties,get details of those individuals receiving penalties
                DcIndvCargo[] dcIndvCargo = null;

                if(edIndvPenaltiesCargo != null && edIndvPenaltiesCargo.length>0)
                {
                    int len = edIndvPenaltiesCargo.length;
                    StringBuffer sbIndvList = new StringBuffer();
                    // The separator is appended only before the last id, so there is never a
                    // trailing comma. For example, ids 101, 205 and 307 give "101,205,307".
                    int temp = len-1;

                    for (int i=0;i<len;i++)
                    {
                        sbIndvList.append(String.valueOf(edIndvPenaltiesCargo[i].getIndvId()));

                        if(i<temp)
                        {
                            sbIndvList.append(",");
                        }
                    }

                    // The whole comma-separated list is passed as a single argument to
                    // findByIndvId.
                    Object objList[] = {sbIndvList.toString()};
                    DcIndvCollection dcIndvCollection = new DcIndvCollection();
                    // The cast assumes select returns a DcIndvCargo array for this finder.
                    dcIndvCargo = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", objList);
                }

                // dcIndvCargo stays null when there are no penalties, and that null is still
                // stored, replacing any earlier session value.
                request.put("dcIndvCargoForPenalties",dcIndvCargo);
                putSessionValue(request,"dcIndvCargoForPenalties",dcIndvCargo);

                putSessionValue(request,"rscPassCode",rscPassCode);
                // This overwrites the progCode put at the top of the method with the program code
                // of the matched eligibility record. It becomes "" when no record matched, and the
                // session keeps the value from hm.
                request.put("progCode",prog_code);
                request.put("rscPassCode",rscPassCode);
                request.put("typeOfAssCd",toacd);
                request.put("results",edCargoBig);
            }

            // Only success paths reach here, and they move on to the requested page.
            request.put("REQUESTED_PAGE_ID", reqPageId);
            return aMap;
        }
        catch(GenericValidationException ve)
        {
            this.setExceptionInfo(aMap,ve);
            // Validation errors keep the current page, after the exception info is saved in aMap.
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
    }


    /*
     * Builds a dynamic-table collection of income details for the given income code,
     * splitting each row's pipe-separated description into its table columns.
     */
    private EdIndvIncDtlsCustomDynaCollection populateDeemedIncDynaColl(EdIndvIncDtlsCollection IncColl, String code) throws Exception{
        double		amt				= 0.0d;
        String      incDescText     = null;
        double		exclAmt			= 0.0d;
        double		cntblAmt		= 0.0d;
        double		amtPaid			= 0.0d;
        double		allowableAmt	= 0.0d;

        String[] incDescTextArray 	= null;

        String subTableColumn1 = null;
        String subTableColumn2 = null;
        String subTableColumn3 = null;


        // The result is never null. A null input collection, or a code matching none of the
        // branches, returns this empty collection. The code itself must be non-null, since the
        // first equalsIgnoreCase call would throw NullPointerException.
        EdIndvIncDtlsCustomDynaCollection		dynaIncColl			= new EdIndvIncDtlsCustomDynaCollection();
        EdIndvIncDtlsCargo 						earnedIncCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						unearnedIncCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						selfEmpIncCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						commonEdIndvIncDetailsCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						childSuppCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						childEducationCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCustomDynaCargo			dynaIncCargo		= new EdIndvIncDtlsCustomDynaCargo();

        try{
            // The code is matched case-insensitively, so "ei" and "EI" take the same branch. Every
            // branch uses the same pipe split, but each maps the fields to different output
            // columns.
            if (code.equalsIgnoreCase("EI")){
                if (IncColl != null){
                    // Output rows are appended in input index order, so the dynamic table keeps
                    // the source ordering.
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        earnedIncCargo = new EdIndvIncDtlsCargo();
                        earnedIncCargo	= IncColl.getResults(Results_i);
                        if (earnedIncCargo!= null){
                            incDescText = earnedIncCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(earnedIncCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
                            dynaIncCargo.setAmount(earnedIncCargo.getAmt());

                            incDescTextArray = null;
                            if (incDescText != null){
                                // split takes a regular expression, so the pipe must stay escaped.
                                // An unescaped "|" matches the empty string and would split
                                // between every character. Trailing empty fields are dropped, so
                                // "A|" yields one element, and an empty description yields a
                                // single empty element.
                                incDescTextArray = incDescText.split("\\|");
                            }

                            // Exactly one field fills only the first column. Exactly two fields
                            // fill both columns. Three or more fields leave both columns empty
                            // rather than keeping the first two. For example, "P1|E1" gives person
                            // "P1" and employer "E1", while "P1|E1|X" gives "" and "".
                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }

                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setEmployer(subTableColumn2);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("SEI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        selfEmpIncCargo = new EdIndvIncDtlsCargo();
                        selfEmpIncCargo	= IncColl.getResults(Results_i);
                        if (selfEmpIncCargo!= null){
                            incDescText = selfEmpIncCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(selfEmpIncCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
                            dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());

                            incDescTextArray = null;
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // Self-employment rows put the second field in type instead of
                            // employer. Otherwise they share the same split and amount mapping as
                            // earned income.
                            dynaIncCargo.setType(subTableColumn2);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("UI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

                            incDescTextArray = null;
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // For unearned income, the second field goes to employer only when the
                            // row's type code is "ICDP". Every other type code puts it in type.
                            if ("ICDP".equals(commonEdIndvIncDetailsCargo.getTypeCd())){
                                dynaIncCargo.setEmployer(subTableColumn2);	
                            }else{
                                dynaIncCargo.setType(subTableColumn2);
                            }
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("CSI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());
                            incDescTextArray = null;
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // The second field is written to both type and from-person, so the two
                            // columns always hold the same text for this code.
                            dynaIncCargo.setType(subTableColumn2);
                            dynaIncCargo.setFromPerson(subTableColumn2);
                            // The reduction and counted child support values are copied straight
                            // from the source row; only this code and CSE set them.
                            dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
                            dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("CSE")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());
                            incDescTextArray = null;
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }

                            // Same mapping as CSI: the second field fills both type and
                            // from-person, and the same two values are carried across.
                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setType(subTableColumn2);
                            dynaIncCargo.setFromPerson(subTableColumn2);
                            dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
                            dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("AL")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            // This code sets only countable amount and amount. Excluded amount is
                            // left at whatever the new dynamic cargo starts with.
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

                            incDescTextArray = null;
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            // This code allows up to three fields. One field fills person; two
                            // fill person and for-child; exactly three fill person, for-child and
                            // type. Four or more leave all three columns empty. For example,
                            // "P1|C1|T1" gives person "P1", for-child "C1" and type "T1".
                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                                subTableColumn3 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length < 3){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                                subTableColumn3 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 3){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                                subTableColumn3 = incDescTextArray[2];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                                subTableColumn3 = "";
                            }

                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setForChild(subTableColumn2);
                            dynaIncCargo.setType(subTableColumn3);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }
            return dynaIncColl;
        }catch(Exception e){
            throw e;
        }
    }


	/*
	 * Builds the dynamic table rows for the given income type code, splitting each
	 * pipe-delimited income description into its display columns.
	 */
	private EdIndvIncDtlsCustomDynaCollection populateIncDynaColl(EdIndvIncDtlsCollection IncColl, String code) throws Exception {

		String incDescText = null;
		double exclAmt = 0.00;
		double cntblAmt = 0.00;
		double amt = 0.00;
		double amtPaid = 0.00;
		double allowableAmt = 0.00;
		String incDescTextArray[] = null;

		String subTableColumn1 = null;
		String subTableColumn2 = null;
		String subTableColumn3 = null;

		EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCargo earnedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo unEarnedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo selfEmpIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo csIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo shExpIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCargo dedIncCargo = new EdIndvIncDtlsCargo();
		EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
		try {

			// In this check and the next four the literal is the receiver, so a null code skips
			// them. The CSI check calls equalsIgnoreCase on code itself, so a null code throws
			// NullPointerException there. A code that matches no branch returns an empty
			// collection.
			if ("EI".equalsIgnoreCase(code)) {
				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {
						earnedIncCargo = new EdIndvIncDtlsCargo();
						earnedIncCargo = IncColl.getResults(Results_i);

						if (earnedIncCargo != null) {
							incDescText = earnedIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(earnedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(earnedIncCargo.getAmt());
							dynaIncCargo.setId("" + earnedIncCargo.getIndvId());

							// The pipe is escaped because split takes a regex, and a bare pipe
							// would match the empty string. String.split drops trailing empty
							// fields, so "Ann|Wages|" yields two fields, not three.
							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {

										// A third field equal to Minor_Parent is treated as a
										// message rather than an employer, so the employer stays
										// unset for that row.
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									// A fourth field overwrites any message set from field 2, and
									// fields after index 3 are ignored. For example
									// "Ann|Wages|Minor_Parent|Note" ends with the message Note and
									// no employer.
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(earnedIncCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if ("SEI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {
						selfEmpIncCargo = new EdIndvIncDtlsCargo();
						selfEmpIncCargo = IncColl.getResults(Results_i);

						if (selfEmpIncCargo != null) {
							incDescText = selfEmpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(selfEmpIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());
							dynaIncCargo.setId("" + selfEmpIncCargo.getIndvId());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(selfEmpIncCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if ("UI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							// Unlike EI and SEI, this branch sets no Id, only the unique trans id.
							dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");

							if (incDescTextArray != null) {
								for (int i = 0; i < incDescTextArray.length; i++) {
									if (i == 0) {
										dynaIncCargo.setPerson(incDescTextArray[0]);
									}
									if (i == 1) {
										dynaIncCargo.setType(incDescTextArray[1]);
									}

									if (i == 2) {
										if ("Minor_Parent".equalsIgnoreCase(incDescTextArray[2])) {

											dynaIncCargo.setSsDisplayMessage(incDescTextArray[2]);

										} else {

											dynaIncCargo.setEmployer(incDescTextArray[2]);

										}
									}
									if (i == 3) {
										dynaIncCargo.setSsDisplayMessage(incDescTextArray[3]);
									}

								}

							}
							dynaIncCargo.setUniqueTransId(commonEdIndvIncDetailsCargo.getIndvId());
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}

			} else if ("MAI".equalsIgnoreCase(code)) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						unEarnedIncCargo = new EdIndvIncDtlsCargo();
						unEarnedIncCargo = IncColl.getResults(Results_i);

						if (unEarnedIncCargo != null) {
							incDescText = unEarnedIncCargo.getIncDescTxt();
							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(unEarnedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(unEarnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(unEarnedIncCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							// One field fills only the person. Exactly two fields fill person and
							// type. Three or more blank both, so "Ann|Pension|x" shows no person.
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);

					}
				}

			} else if ("MAD".equalsIgnoreCase(code)) {

				amt = 0.00;
				String finalString = null;

				subTableColumn3 = null;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						dedIncCargo = new EdIndvIncDtlsCargo();
						dedIncCargo = IncColl.getResults(Results_i);

						if (dedIncCargo != null) {
							incDescText = dedIncCargo.getIncDescTxt();
							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(dedIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(dedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(dedIncCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							subTableColumn1 = "";
							subTableColumn3 = "";
							// Field 0 becomes the person whenever at least one field exists.
							if (incDescTextArray != null && incDescTextArray.length > 0) {
								subTableColumn1 = "";
								if (incDescTextArray[0] != null) {
									subTableColumn1 = incDescTextArray[0];
								}
								subTableColumn3 = "";
								// The deduction list is read only when the text has exactly three
								// fields. With two or four fields the type column stays empty,
								// while the person still gets field 0.
								if (incDescTextArray.length == 3) {
									if (incDescTextArray[2] != null) {
										// Each ';'-separated deduction is shown on its own line
										subTableColumn3 = incDescTextArray[2];
										String[] split = null;
										finalString = "";
										// The semicolon is escaped for the regex and matches a
										// literal ';'.
										split = subTableColumn3.split("\\;");
										if (split != null && split.length > 0) {
											for (String message : split) {
												// Every deduction, the last one included, is
												// followed by an escaped line break in entity form.
												// For example "a;b" becomes
												// "a&lt;br&gt;b&lt;br&gt;".
												finalString = finalString + message + "&lt;br&gt;";
											}
										}

										subTableColumn3 = finalString;
									}
								}

							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn3);
						}

						dynaIncColl.add(dynaIncCargo);

					}
				}

			} else if (code.equalsIgnoreCase("CSI")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);
							// Type and fromPerson both take field 1.
							dynaIncCargo.setFromPerson(subTableColumn2);
							dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
							dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());

						}
						dynaIncColl.add(dynaIncCargo);

					}

				}
			} else if (code.equalsIgnoreCase("AL")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				subTableColumn3 = null;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
						commonEdIndvIncDetailsCargo = IncColl.getResults(Results_i);

						if (commonEdIndvIncDetailsCargo != null) {
							incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							// Like DCD and ME, this branch sets no excluded amount.
							dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
							dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							// Up to three fields are accepted here, and four or more blank every
							// column. Of these fields only person and forChild are set on the row.
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
								subTableColumn3 = "";
							} else if (incDescTextArray != null && incDescTextArray.length < 3) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
								subTableColumn3 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 3) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
								subTableColumn3 = incDescTextArray[2];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
								subTableColumn3 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setForChild(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);

					}
				}
			} else if (code.equalsIgnoreCase("DCD")) {

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						earnedIncCargo = new EdIndvIncDtlsCargo();
						earnedIncCargo = IncColl.getResults(Results_i);

						if (earnedIncCargo != null) {
							incDescText = earnedIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(earnedIncCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setForChild(subTableColumn2);
						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if (code.equalsIgnoreCase("ME")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						selfEmpIncCargo = new EdIndvIncDtlsCargo();
						selfEmpIncCargo = IncColl.getResults(Results_i);

						if (selfEmpIncCargo != null) {
							incDescText = selfEmpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							dynaIncCargo.setPerson(subTableColumn1);
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			} else if (code.equalsIgnoreCase("SE")) {
				incDescText = null;
				exclAmt = 0.00;
				cntblAmt = 0.00;
				amt = 0.00;

				if (IncColl != null) {

					for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++) {

						shExpIncCargo = new EdIndvIncDtlsCargo();
						shExpIncCargo = IncColl.getResults(Results_i);

						if (shExpIncCargo != null) {
							incDescText = shExpIncCargo.getIncDescTxt();

							dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();

							dynaIncCargo.setExcludedAmt(shExpIncCargo.getExclAmt());
							dynaIncCargo.setCountableAmt(shExpIncCargo.getCntblAmt());
							dynaIncCargo.setAmount(shExpIncCargo.getAmt());

							incDescTextArray = null;
							if (incDescText != null)
								incDescTextArray = incDescText.split("\\|");
							if (incDescTextArray != null && incDescTextArray.length < 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = "";
							} else if (incDescTextArray != null && incDescTextArray.length == 2) {
								subTableColumn1 = incDescTextArray[0];
								subTableColumn2 = incDescTextArray[1];
							} else {
								subTableColumn1 = "";
								subTableColumn2 = "";
							}
							// Type holds a shelter expense code, which is replaced by its
							// Description from the SHELTEREXPENSETYPE reference table. With a
							// single field, the empty string is what gets looked up.
							dynaIncCargo.setPerson(subTableColumn1);
							// Translate the shelter expense type code into its description
							subTableColumn2 = FwReferenceTableManager.getValueByColumn(true, "SHELTEREXPENSETYPE",
									subTableColumn2, "Description");
							dynaIncCargo.setType(subTableColumn2);

						}
						dynaIncColl.add(dynaIncCargo);
					}
				}
			}

			return dynaIncColl;
		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers see the original exception type.
			throw e;
		}
	}

    /**
     * Converts MA budget rows into income display rows. A null IncColl yields an empty collection.
     */
    private EdIndvIncDtlsCustomDynaCollection populateIncMaDynaColl(EdIndvMaBudgetCollection IncColl, EdEligAcaBudgetCargo eligAcaCargo)
   {
    	EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
           if (IncColl != null)
           {
              for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i++)
              {
                 EdIndvMaBudgetCargo commonIncDetailsCargo = new EdIndvMaBudgetCargo();
                 commonIncDetailsCargo = IncColl.getResults(Results_i);
                 EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
                 
                 // NS rows take the deemed amounts permitted by the flags, plus the student
                 // exclusion, unearned, earned and person fields.
                 if (commonIncDetailsCargo != null
                       && "NS".equalsIgnoreCase(commonIncDetailsCargo.getTypeCd()))
                 {
                	 if(eligAcaCargo.getParentDeemedFlag())
                		 dynaIncCargo.setDeemIncFrmParents(eligAcaCargo.getDeemIncFrmParents());
                    if(eligAcaCargo.getSponsorDeemedFlag())
                    	dynaIncCargo.setDeemIncFrmAlienSpon(eligAcaCargo.getDeemIncFrmAlienSpon());
                    // The spouse flag gates both the unearned and the earned spouse amounts.
                    if(eligAcaCargo.getSpouseDeemedFlag())
                    	dynaIncCargo.setDeemUnIncFrmSpouse(eligAcaCargo.getDeemUnIncFrmSpouse());
                    if(eligAcaCargo.getSpouseDeemedFlag())
                    	dynaIncCargo.setDeemEaIncFrmSpouse(eligAcaCargo.getDeemEaIncFrmSpouse());
                 	dynaIncCargo.setDisStudUnder22EaExc(commonIncDetailsCargo.getDisStudUnder22EaExc());
                 	dynaIncCargo.setGrsUnIncAmt(commonIncDetailsCargo.getGrsChildSuppIncAmt());
                 	dynaIncCargo.setPerson(commonIncDetailsCargo.getPersonName());
                 	dynaIncCargo.setGrsEaInc(commonIncDetailsCargo.getGrsEaInc());
                 }
                 else
                	 if (commonIncDetailsCargo != null  && (eligAcaCargo.getDeemedIncIdentifier().equalsIgnoreCase("Y")))
                	 {
                		if(eligAcaCargo.getParentDeemedFlag())
                       		 dynaIncCargo.setDeemIncFrmParents(eligAcaCargo.getDeemIncFrmParents());
                       if(eligAcaCargo.getSponsorDeemedFlag())
                       	dynaIncCargo.setDeemIncFrmAlienSpon(eligAcaCargo.getDeemIncFrmAlienSpon());
                       if(eligAcaCargo.getSpouseDeemedFlag())
                       	dynaIncCargo.setDeemUnIncFrmSpouse(eligAcaCargo.getDeemUnIncFrmSpouse());
                       if(eligAcaCargo.getSpouseDeemedFlag())
                       	dynaIncCargo.setDeemEaIncFrmSpouse(eligAcaCargo.getDeemEaIncFrmSpouse());
                       
                	 	// Inside the deemed branch, ICDP/ICDS rows get the under-21 exclusion and
                	 	// ineligible child allocation, PDP/SDP rows get the parent disregard and
                	 	// net deemed earned income, and any other type carries only the deemed
                	 	// amounts above.
                	 	if(!commonIncDetailsCargo.getTypeCd().equalsIgnoreCase("ICDP") && !commonIncDetailsCargo.getTypeCd().equalsIgnoreCase("ICDS")){
                	 		if(commonIncDetailsCargo.getTypeCd().equalsIgnoreCase("PDP") || commonIncDetailsCargo.getTypeCd().equalsIgnoreCase("SDP")){
                	 			dynaIncCargo.setPerson(commonIncDetailsCargo.getPersonName());
                	 			dynaIncCargo.setParentDeemEaIncDisregard(commonIncDetailsCargo.getParentDeemEaIncDisregard());
                	 			dynaIncCargo.setTotDeemNetEaInc(commonIncDetailsCargo.getTotDeemNetEaInc());
                	 		}
                		}else{
                	 dynaIncCargo.setPerson(commonIncDetailsCargo.getPersonName());
                	 dynaIncCargo.setDisStudUnder21EaExc(commonIncDetailsCargo.getDisStudUnder21EaExc());
                	 dynaIncCargo.setTotIneligChildAllocation(commonIncDetailsCargo.getTotIneligChildAllocation());
                		}
                 }
                 // One output cargo is added per input position, even for a null row or one
                 // matching neither branch, so indexes stay aligned with IncColl; such rows stay
                 // empty.
                 dynaIncColl.add(dynaIncCargo);
              }
           }
           return dynaIncColl;
        }
    
    /**
     * Converts resource detail rows into display rows with reference-table descriptions and the
     * owner's name.
     */
    private EdIndvRscDtlsCustomDynaCollection populateRscDynaColl(EdIndvRscDtlsCargo[] edIndvRscDtlsCargoArr)
    {

        EdIndvRscDtlsCustomDynaCollection customColl = new EdIndvRscDtlsCustomDynaCollection();
        EdIndvRscDtlsCustomDynaCargo cargo = null;

        // A null array throws here, outside the try, so it is not caught by the per-row handlers.
        for (int i = 0; i < edIndvRscDtlsCargoArr.length; i++)
        {
            EdIndvRscDtlsCargo edIndvRscDtlsCargo = edIndvRscDtlsCargoArr[i];
                cargo = new EdIndvRscDtlsCustomDynaCargo();

                String characteristicCd = "";
                String commingledSw = "";
                String rscType = null;

                try
                {
                    if ("LQ".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "LIQUIDRESOURCETYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("RP".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "REALPROPERTYTYPES",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("LI".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        // LI, TR and VH prefix a fixed label to the looked-up type description.
                        rscType = "Life Insurance - "
                                + FwReferenceTableManager.getValueByColumn(true, "DCINSURANCETYPE",
                                        edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("MI".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "DCMINERALRESOURCETYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("BU".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "DCBURIALRESOURCETYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("TR".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = "Trust - " + FwReferenceTableManager.getValueByColumn(true, "TRUSTTYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("VH".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = "Vehicle - " + FwReferenceTableManager.getValueByColumn(true, "VEHICLETYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("OT".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "OTHERASSETTYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    else if ("LV".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        // LV and MR look up the category code itself in the category table, not
                        // the type code.
                        rscType = FwReferenceTableManager.getValueByColumn(true, "EDRESOURCECATEGORY",
                                edIndvRscDtlsCargo.getRscCategoryCd(), "Description");
                    }
                   
                    else if ("MR".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "EDRESOURCECATEGORY",
                                edIndvRscDtlsCargo.getRscCategoryCd(), "Description");
                    }
                    
                  
                   
                    else if ("OR".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                    {
                        rscType = FwReferenceTableManager.getValueByColumn(true, "OTHERASSETTYPE",
                                edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                    }
                    
                    // Only an empty lookup result falls back to the raw category code; an unlisted
                    // category leaves rscType null.
                    if ("".equals(rscType))
                    		rscType = edIndvRscDtlsCargo.getRscCategoryCd();
                        cargo.setResourceType(rscType);
                    characteristicCd = FwReferenceTableManager.getValueByColumn(true, "RESRCCHARACTERISTIC",
                            edIndvRscDtlsCargo.getCharCd(), "Description");
                    cargo.setDesc(edIndvRscDtlsCargo.getRscDescText());

                    commingledSw = FwReferenceTableManager.getValueByColumn(true, "YESNO",
                            String.valueOf(edIndvRscDtlsCargo.getCommingledSw()), "Description");

                    EligibilityResults er = new EligibilityResults();
                    // A new EligibilityResults is created for each row to resolve the owner's
                    // name.
                    DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvRscDtlsCargo.getIndvId());
                    cargo.setOwner(dcIndv.getName());
                    cargo.setPerOwner(edIndvRscDtlsCargo.getOwnedPer());
                    cargo.setExInAmt(edIndvRscDtlsCargo.getRscExemptAmt());
                    cargo.setCountAmt(edIndvRscDtlsCargo.getCntRscAmt());
                    cargo.setCommingled(commingledSw);
                    cargo.setValue(edIndvRscDtlsCargo.getRscAmt());
                    cargo.setCharacteristics(characteristicCd);

                    // A row is added only if every lookup succeeds; any exception below logs and
                    // skips that row, so the result can be shorter than the input array.
                    customColl.add(cargo);

                }
                catch (ApplicationException e)
                {
                    log(7, "populateRscDynaColl1: " + e);
                }
                catch (FrameworkException e)
                {
                    log(7, "populateRscDynaColl2: " + e);
                }
                catch (Exception e)
                {
                    log(7, "populateRscDynaColl3: " + e);
                }
        }
        return customColl;
    }
    
    /**
     * Builds one display row per resource detail for the summary page; lookup exceptions propagate
     * to the caller instead of being logged.
     */
    private Map createRscMap(EdIndvRscDtlsCargo[] edIndvRscDtlsCargoArr) throws Exception
    {

    	Map hm = new HashMap();
    	long rscSeqNumTemp = 0;

        for (int i = 0; i < edIndvRscDtlsCargoArr.length; i++)
        {
            EdIndvRscDtlsCargo edIndvRscDtlsCargo = edIndvRscDtlsCargoArr[i];
            	HashMap row = new HashMap();
                String characteristicCd = "";
                String commingledSw = "";
                String rscType = null;
                
                // The resource type is only filled in on the first row of each resource sequence
            	if(rscSeqNumTemp != edIndvRscDtlsCargo.getRscSeqNum())
            	{
                if ("LQ".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "LIQUIDRESOURCETYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("RP".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "REALPROPERTYTYPES",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("LI".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = "Life Insurance - "
                            + FwReferenceTableManager.getValueByColumn(true, "DCINSURANCETYPE",
                                    edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("MI".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "DCMINERALRESOURCETYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("BU".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "DCBURIALRESOURCETYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("TR".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = "Trust - " + FwReferenceTableManager.getValueByColumn(true, "TRUSTTYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("VH".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = "Vehicle - " + FwReferenceTableManager.getValueByColumn(true, "VEHICLETYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("OT".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "OTHERASSETTYPE",
                            edIndvRscDtlsCargo.getRscTypeCd(), "Description");
                }
                else if ("LV".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "EDRESOURCECATEGORY",
                            edIndvRscDtlsCargo.getRscCategoryCd(), "Description");
                }
               
                else if ("MR".equalsIgnoreCase(edIndvRscDtlsCargo.getRscCategoryCd()))
                {
                    rscType = FwReferenceTableManager.getValueByColumn(true, "EDRESOURCECATEGORY",
                            edIndvRscDtlsCargo.getRscCategoryCd(), "Description");
                }
                
                row.put("RscType", rscType);
                rscSeqNumTemp = edIndvRscDtlsCargo.getRscSeqNum();
            	}
                   characteristicCd = FwReferenceTableManager.getValueByColumn(true, "RESRCCHARACTERISTIC",
                            edIndvRscDtlsCargo.getCharCd(), "Description");
                    row.put("Desc" , edIndvRscDtlsCargo.getRscDescText());

                    commingledSw = FwReferenceTableManager.getValueByColumn(true, "YESNO",
                            String.valueOf(edIndvRscDtlsCargo.getCommingledSw()), "Description");

                    EligibilityResults er = new EligibilityResults();
                    DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvRscDtlsCargo.getIndvId());
                    row.put("Owner", dcIndv.getName());
                    row.put("PerOwner", edIndvRscDtlsCargo.getOwnedPer());
                  row.put("ExcInaAmt", edIndvRscDtlsCargo.getRscExemptAmt());
                    row.put("CntAmt", edIndvRscDtlsCargo.getCntRscAmt());
                    row.put("Commingled", commingledSw);
                    row.put("Value", edIndvRscDtlsCargo.getRscAmt());
                    row.put("Char", characteristicCd);
                    // Keys are the array index, boxed to Integer, not the sequence number, so
                    // every input row yields one entry; callers should look rows up by index
                    // rather than rely on iteration order.
                    hm.put(i,row);
            	
        }
        return hm;
    }
    /**
     * Flags per identifier found in the income budget: [0] ASG, [1] AIC, [2] AIS, [3] any other
     * value. A flag is true if at least one row matches; an empty result leaves all four false.
     */
    private boolean[] checkTanfEgsInAppIncBudget(TanfEligibilityResults tanfEligibilityResults, long bdCaseNum, long bdEdgTraceId)
    {
        EdIndvApplIncBudgetCargo[] cargoArray = tanfEligibilityResults
                .getIncomeResults(bdCaseNum, bdEdgTraceId);
        boolean[] tempApp = new boolean[4];
        int iLength = cargoArray.length;

        for (int i = 0; i < iLength; i++)
        {
            // A null identifier throws here, since the comparison is made on it.
            String indvIdentifier = cargoArray[i].getIndvIdentifierInd();
            if (indvIdentifier.equalsIgnoreCase("ASG") )
            {
                tempApp[0] = true;
            }
            else if ( indvIdentifier.equalsIgnoreCase("AIC"))
            {
                tempApp[1] = true;
            }
            else if ( indvIdentifier.equalsIgnoreCase("AIS"))
            {
                tempApp[2] = true;
            }
            else
                tempApp[3] = true;
        }
        return tempApp;
    }


    public Map showTanfNeedsPartA(Map aMap) throws EJBException, Exception
    {

        // initialize the variables
        Map request = (Map) aMap.get("requestScope");

        String pageId = (String) request.get("PAGE_ID");
        try
        {
            // Part B runs first and fills the request scope; the scope is read again afterwards so
            // the budget cargo and page id it leaves there are the ones checked.
            showTanfNeedsPartB(aMap);

            request = (Map) aMap.get("requestScope");
            EdEligTanfBudgetCargo[] edEligTanfBudgetCargo = (EdEligTanfBudgetCargo[]) request
                    .get("edEligTanfBudgetCargo");
            pageId = (String) request.get("PAGE_ID");
            if (edEligTanfBudgetCargo != null)
            {
                if (edEligTanfBudgetCargo.length > 0)
                {
                    // Only the first budget cargo is checked, and the match on "NA" is
                    // case-sensitive.
                    String checkNa = edEligTanfBudgetCargo[0].getRecNeedsPrtaTestRsltCd();
                    if (checkNa != null)
                        if (checkNa.equals("NA"))
                        {
                            ArrayList alError = new ArrayList();
                            ArrayList alPlaces = new ArrayList();
                            // The page id is stored in both session and request before throwing,
                            // so the error page can return to it.
                            putSessionValue(request, "reqPageId", pageId);
                            request.put("reqPageId", pageId);
                            aMap = setValuesInRequest(aMap, pageId);
                            alError.add("1001");
                            // Message key 1001 with an empty places list; the method then exits
                            // through the catch below and never returns aMap.
                            throw new GenericValidationException(alError, alPlaces);
                        }
                }
            }
        }
        catch (GenericValidationException ve)
        {
            // Only validation failures record exception info and REQUESTED_PAGE_ID before
            // rethrowing; other exceptions pass through unchanged.
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }

        return aMap;
    }

    /**
     * Builds the budget summary data for one eligibility trace. The ACA budget decides the path.
     * When it is empty, the TANF budget is shown if one exists, otherwise the LIHEAP budget,
     * otherwise validation error "999" is raised. When it is present, only progCode "MA" fills the
     * page; any other code returns aMap after the shared setup only. hm must be in the session
     * with caseNum and egdTraceId as numeric strings. They are parsed before the try block, so a
     * bad value surfaces as NumberFormatException and the catch below never sees it.
     */
    public Map showTanfNeedsPartB(Map aMap)
            throws EJBException, Exception{
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");

        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        HashMap hm = (HashMap) getSessionValue (request, "hm");
        request.put("hm", hm );
        String progCode = (String)hm.get("progCode");
        String caseNum = (String)hm.get("caseNum");
        // The trace id is read under the key "egdTraceId", so whoever fills hm has to use that
        // exact spelling.
        String edgTraceId = (String)hm.get("egdTraceId");
        String toa = (String)hm.get("typeOfAssistanceCode");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        EdEligTanfBudgetCargo edEligTanfBudgetCargo[] = null;
        EdEligLiheapBudgetCargo edEligLiheapBudgetCargos[] = null;
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        EdIndvIncDtlsCollection earnedIncColl = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection selfEmpIncColl = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection unEarnedEmpIncColl = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection magiAdditionalIncColl = null;
        EdIndvIncDtlsCollection totalDeductionsColl = null;
        EdIndvIncDtlsCollection commonEdIndvColl = null;
        EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
        EdIndvIncDtlsCustomDynaCollection dynaIncColl1 = new EdIndvIncDtlsCustomDynaCollection();
        EdIndvIncDtlsCustomDynaCollection dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
        // Table indices for "DIRNB" are offset here. The suffix of resultProcessor through
        // resultProcessor6 is one less than its table: resultProcessor is table 1 and
        // resultProcessor6 is table 7. From resultProcessor9 onward the suffix matches the table.
        // Table 8 is only created in the delayed-ACA branch.
        DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("DIRNB",aMap,1);
        DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor("DIRNB",aMap,2);
        DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor("DIRNB",aMap,3);
        DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor("DIRNB",aMap,4);
        DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor("DIRNB",aMap,5);
        DynaTableResultsProcessor resultProcessor5 = new DynaTableResultsProcessor("DIRNB",aMap,6);
        DynaTableResultsProcessor resultProcessor6 = new DynaTableResultsProcessor("DIRNB",aMap,7);
        DynaTableResultsProcessor resultProcessor9 = new DynaTableResultsProcessor("DIRNB",aMap,9);
        DynaTableResultsProcessor resultProcessor10 = new DynaTableResultsProcessor("DIRNB",aMap,10);
        DynaTableResultsProcessor resultProcessor11 = new DynaTableResultsProcessor("DIRNB",aMap,11);
        DynaTableResultsProcessor resultProcessor12 = new DynaTableResultsProcessor("DIRNB",aMap,12);
        DynaTableResultsProcessor resultProcessor13 = new DynaTableResultsProcessor("DIRNB",aMap,13);
        DynaTableResultsProcessor resultProcessor14 = new DynaTableResultsProcessor("DIRNB",aMap,14);
        DynaTableResultsProcessor resultProcessor24 = new DynaTableResultsProcessor("DIRNB",aMap,24);
        DynaTableResultsProcessor resultProcessor25 = new DynaTableResultsProcessor("DIRNB",aMap,25);

        boolean familyDeemedFlag = false;
        boolean parentDeemedFlag = false;
        boolean sponsorDeemedFlag = false;
        boolean spouseDeemedFlag = false;
        EdEligAcaBudgetCargo edEligAcaBudgetCargo[] = null;
        EdIndvMaBudgetCargo edIndvMaBudgetCargoArray[] = null;
        EdIndvInstDtlsCargo edIndvInstDtlsCargoArr[] = null;
        EdIndvThirdPartyNhCargo edIndvThirdPartyNhCargoArr[] = null;
        HashMap indvMaBudgetMap = new HashMap();
        HashMap indvInstDtlsMap = new HashMap();
        HashMap edIndvIncDtlsResults = new HashMap();
        try {
            // When the session already holds individual rows, they are re-published to session and
            // request. Otherwise the request is set up from scratch and reqPageId records the
            // current page.
            EdIndvEligibilityCargo indvCargo1[] = (EdIndvEligibilityCargo[]) getSessionValue(request,"indvCargo");
            if(indvCargo1!=null && indvCargo1.length > 0) {
                putSessionValue(request, "indvCargo", indvCargo1);
                request.put("indvCargo", indvCargo1);
            }
            else {
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
            }
            boolean linkDecider[] = checkTanfEgsInAppIncBudget(tanfEligibilityResults,bdcaseNum,bdedgTraceId);
            EdEligLiheapBudgetCollection edEligLiheapBudgetCollection = new EdEligLiheapBudgetCollection();
            Object liheapArgs[] = new Object[1];
            liheapArgs[0] = Long.parseLong(edgTraceId);
            // linkDecider is published before any branch, so it is present even when error "999"
            // is raised later.
            request.put("linkDecider", linkDecider);
            putSessionValue(request, "linkDecider", linkDecider);

            edEligTanfBudgetCargo = tanfEligibilityResults.getEDGBudgetaryNeeds(bdcaseNum,bdedgTraceId);
            edEligAcaBudgetCargo = tanfEligibilityResults.getACABudgetaryNeeds(bdcaseNum,bdedgTraceId);
            edEligLiheapBudgetCargos = (EdEligLiheapBudgetCargo[])edEligLiheapBudgetCollection.select("findByEdgTraceId",liheapArgs);

            // An ACA budget takes precedence. TANF and LIHEAP budgets are shown only when it is
            // null or empty.
            if(edEligAcaBudgetCargo == null || edEligAcaBudgetCargo.length <= 0){
                // TANF budget
                if(edEligTanfBudgetCargo != null && edEligTanfBudgetCargo.length > 0){
                    putSessionValue(request, "edEligTanfBudgetCargo", edEligTanfBudgetCargo);
                    request.put("edEligTanfBudgetCargo", edEligTanfBudgetCargo);
                    EdIndvTanfBudgetCollection edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection();
                    EdIndvTanfBudgetCargo edIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
                    edIndvTanfBudgetCargo.setCaseNum(bdcaseNum);
                    edIndvTanfBudgetCargo.setEdgTraceId(bdedgTraceId);
                    edIndvTanfBudgetCollection.setCargo(edIndvTanfBudgetCargo);
                    edIndvTanfBudgetCargo.setIndvIdentifierInd("EI");
                    EdIndvTanfBudgetCargo edIndvTanfBudgetEiCargos[] = (EdIndvTanfBudgetCargo[]) edIndvTanfBudgetCollection.select("findByCaseNumAndTypeAndEdgTraceId");
                    EdIndvTanfBudgetCollection edIndvTanfBudgetColl = new EdIndvTanfBudgetCollection();
                    EdIndvTanfBudgetCargo edIndvTanfBudgetCargo1 = new EdIndvTanfBudgetCargo();
                    edIndvTanfBudgetCargo1.setCaseNum(bdcaseNum);
                    edIndvTanfBudgetCargo1.setEdgTraceId(bdedgTraceId);
                    edIndvTanfBudgetColl.setCargo(edIndvTanfBudgetCargo1);
                    EdIndvTanfBudgetCargo edIndvTanfBudgetCargosNew[] = (EdIndvTanfBudgetCargo[]) edIndvTanfBudgetColl.select("findByCaseNumAndEdgTraceId");
                    List<Long> eiIndvIds = new ArrayList<Long>();
                    // edIndvTanfBudgetEiCargos must be non-null, though it may be empty, because
                    // it is iterated and its length is read without a check.
                    for(EdIndvTanfBudgetCargo edIndvTanfBudgetEiCargo: edIndvTanfBudgetEiCargos){
                        // Ids are boxed to Long so that eiIndvIds.contains(indvId) below, which
                        // boxes the long, compares equal values. A list of another wrapper type
                        // would never match.
                        eiIndvIds.add(Long.valueOf(edIndvTanfBudgetEiCargo.getIndvId()));
                    }
                    EdIndvIncDtlsCargo allIncCollection[] = tanfEligibilityResults.getIndvInstBudgetaryDtls(bdcaseNum, bdedgTraceId);
                    List<EdIndvIncDtlsCargo> earnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> selfEmpIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> unEarnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> childSupportExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> spousalSuppportExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> dependantCareExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> childCareExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> ohAllowanceCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    // allIncCollection must be non-null, and every indvId must resolve to a
                    // DcIndvCargo, since getName() is called on the result directly.
                    for(EdIndvIncDtlsCargo cargo: allIncCollection){
                        EligibilityResults er = new EligibilityResults();
                        long indvId = cargo.getIndvId();
                        DcIndvCargo dcIndv = er.getDcIndvCargo(indvId);
                        // The display name is carried in createUserId for the income tables.
                        cargo.setCreateUserId(dcIndv.getName());
                        // only individuals identified as "EI" in the TANF budget are listed
                        if(eiIndvIds.contains(indvId)){
                            // "SE" is compared case-sensitively, unlike the other codes, so "se"
                            // falls through every branch.
                            if("SE".equals(cargo.getIncCategoryCd())){
                                selfEmpIncCargoList.add(cargo);
                            }
                            else if ("EA".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                earnedIncCargoList.add(cargo);
                            }
                            else if ("UN".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                unEarnedIncCargoList.add(cargo);
                            }
                            else if ("ch".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                childSupportExpCargoList.add(cargo);
                            }
                            else if ("al".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                spousalSuppportExpCargoList.add(cargo);
                            }
                            else if ("dc".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                dependantCareExpCargoList.add(cargo);
                            }
                            else if ("cc".equalsIgnoreCase(cargo.getIncCategoryCd())){
                                childCareExpCargoList.add(cargo);
                            }
                        }
                        // "oh" rows are taken for every individual, not only EI ones, and sit
                        // outside the else-if chain. Since "oh" matches none of the codes above, a
                        // row never lands in two lists.
                        if("oh".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            ohAllowanceCargoList.add(cargo);
                        }
                    }
                    addTANFIncomeDynaData(earnedIncColl, resultProcessor, edIndvIncDtlsResults, earnedIncCargoList, "EI");
                    addTANFIncomeDynaData(selfEmpIncColl, resultProcessor1, edIndvIncDtlsResults, selfEmpIncCargoList, "SEI");
                    addTANFIncomeDynaData(unEarnedEmpIncColl, resultProcessor4, edIndvIncDtlsResults, unEarnedIncCargoList, "UI");
                    addTANFExpenseDynaData(resultProcessor5, childSupportExpCargoList);
                    addTANFExpenseDynaData(resultProcessor9, spousalSuppportExpCargoList);
                    addTANFExpenseDynaData(resultProcessor12, dependantCareExpCargoList);
                    addTANFExpenseDynaData(resultProcessor13, childCareExpCargoList);
                    addTANFExpenseDynaData(resultProcessor14, ohAllowanceCargoList);
                    // The benefit cap and PAP sanction tables use every budget row for the case
                    // and trace, not only EI rows. They are left unset when there are none.
                    if(null != edIndvTanfBudgetCargosNew && edIndvTanfBudgetCargosNew.length > 0){
                        populatePAPSancDynaData(edIndvTanfBudgetCargosNew, resultProcessor25);
                        populateBenCapDynaData(edIndvTanfBudgetCargosNew, resultProcessor24);
                    }
                    Map<Long, List<EdIndvCountersCargo>> edIndvCountersMap = new HashMap<Long, List<EdIndvCountersCargo>>();
                    if(edIndvTanfBudgetEiCargos.length > 0){
                        for(EdIndvTanfBudgetCargo cargo: edIndvTanfBudgetEiCargos){
                            // updateUserId carries the individual's name for tables 3 and 4, which
                            // share this one collection.
                            cargo.setUpdateUserId(getName(cargo.getIndvId()));
                        }
                        edIndvTanfBudgetCollection.setResults(edIndvTanfBudgetEiCargos);
                        resultProcessor2.setDataForDynaTable(edIndvTanfBudgetCollection);
                        resultProcessor3.setDataForDynaTable(edIndvTanfBudgetCollection);
                        EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
                        edEligibilityCargo.setCaseNum(bdcaseNum);
                        EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
                        edEligibilityCollection.setCargo(edEligibilityCargo);
                        EdEligibilityCargo edEligibilityCargos[] = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumNotDeleted");
                        Timestamp payBegDt = null;
                        char currentEligInd = '\0';
                        // Picks the non-deleted eligibility row of this trace. With no match,
                        // payBegDt stays null and currentEligInd stays '\0'.
                        for(EdEligibilityCargo cargo: edEligibilityCargos){
                            if(cargo.getEdgTraceId() == bdedgTraceId){
                                currentEligInd = cargo.getCurrentEligInd();
                                payBegDt = cargo.getPaymentBegDt();
                                break;
                            }
                        }
                        EdIndvCountersCargo edIndvCountersCargos[] = null;
                        EdIndvCountersCollection edIndvCountersCollection = new EdIndvCountersCollection();
                        Object[] args = new Object[3];
                        args[0] = bdcaseNum;
                        args[1] = DateComparisons.getLastDayOfDate(payBegDt);
                        // Counter status is 'P' when the eligibility indicator is 'P' or 'V', and
                        // 'A' otherwise. For example, 'V' gives 'P', and no matching row ('\0')
                        // gives 'A'.
                        args[2] = currentEligInd != 'P' && currentEligInd != 'V' ? 'A' : 'P';
                        edIndvCountersCargos = (EdIndvCountersCargo[]) edIndvCountersCollection.select("findByCaseNum", args);
                        // Groups counters by individual, keeping select order within each list.
                        for(EdIndvCountersCargo cargo1: edIndvCountersCargos){
                            List<EdIndvCountersCargo> cargoList = edIndvCountersMap.get(cargo1.getIndvId());
                            if(null == cargoList){
                                cargoList = new ArrayList<EdIndvCountersCargo>();
                                edIndvCountersMap.put(cargo1.getIndvId(), cargoList);
                            }
                            cargoList.add(cargo1);
                        }
                    }
                    else {
                        resultProcessor2.setEmptyRecordsForDynaTable();
                        resultProcessor3.setEmptyRecordsForDynaTable();
                    }
                    // Always published, and empty when there are no EI individuals.
                    request.put("ED_INDV_COUNTERS_MAP", edIndvCountersMap);
                    // edCargoBig must be in the session. ED_ELIGIBILITY_CARGO is set only on a
                    // trace match, and the method returns either way, so the LIHEAP budget is
                    // never shown alongside a TANF budget.
                    EdEligibilityCargo edCargoBigArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edCargoBig");
                    for(EdEligibilityCargo edEligibilityCargo: edCargoBigArray){
                        if(bdedgTraceId == edEligibilityCargo.getEdgTraceId()){
                            request.put("ED_ELIGIBILITY_CARGO", edEligibilityCargo);
                            return aMap;
                        }
                    }
                    return aMap;
                }
                // LIHEAP budget
                if(edEligLiheapBudgetCargos != null && edEligLiheapBudgetCargos.length > 0){
                    putSessionValue(request, "ED_ELIG_LIHEAP_BUDGET_CARGOS", edEligLiheapBudgetCargos);
                    request.put("ED_ELIG_LIHEAP_BUDGET_CARGOS", edEligLiheapBudgetCargos);
                    EdEligibilityCargo edCargoBigArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edCargoBig");
                    for (int i = 0; i < edCargoBigArray.length; i++){
                        EdEligibilityCargo edEligibilityCargo = edCargoBigArray[i];
                        if(bdedgTraceId == edEligibilityCargo.getEdgTraceId()){
                            request.put("ED_ELIGIBILITY_CARGO", edEligibilityCargo);
                            break;
                        }
                    }

                    EdIndvIncDtlsCargo edIndvIncDtlsCargos[] = tanfEligibilityResults.getIndvInstBudgetaryDtls(bdcaseNum, bdedgTraceId);
                    EdIndvIncDtlsCargo cargo;
                    List<EdIndvIncDtlsCargo> earnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> selfEmpIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> unEarnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> dependantCareExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> subsidisedHousingExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> lcucExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> medicalAllowanceCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> childSpousalSupportExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
                    List<EdIndvIncDtlsCargo> additionalExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();

                    for(int i=0;i<edIndvIncDtlsCargos.length;i++){
                        cargo = edIndvIncDtlsCargos[i];
                        EligibilityResults er = new EligibilityResults();
                        long indvId = cargo.getIndvId();
                        DcIndvCargo dcIndv = er.getDcIndvCargo(indvId);
                        cargo.setCreateUserId(dcIndv.getName());

                        if("SE".equals(cargo.getIncCategoryCd())){
                            selfEmpIncCargoList.add(cargo);
                        }
                        else if ("EA".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            earnedIncCargoList.add(cargo);
                        }
                        else if ("UN".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            unEarnedIncCargoList.add(cargo);
                        }
                        else if ("dc".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            dependantCareExpCargoList.add(cargo);
                        }
                        else if ("me".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            medicalAllowanceCargoList.add(cargo);
                        }
                        else if ("ch".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            // "ch" feeds a combined child and spousal support table; no "al"
                            // category is read in this path.
                            childSpousalSupportExpCargoList.add(cargo);
                        }
                        else if ("ad".equalsIgnoreCase(cargo.getIncCategoryCd())){
                            additionalExpCargoList.add(cargo);
                        }
                    }

                    addLiheapIncomeDynaData(16, earnedIncCargoList, aMap);
                    addLiheapIncomeDynaData(17, selfEmpIncCargoList, aMap);
                    addLiheapIncomeDynaData(18, unEarnedIncCargoList, aMap);
                    addLiheapExpenseDynaData(19, dependantCareExpCargoList, aMap);
                    addLiheapExpenseDynaData(20, medicalAllowanceCargoList, aMap);
                    addLiheapExpenseDynaData(21, childSpousalSupportExpCargoList, aMap);
                    addLiheapExpenseDynaData(22, additionalExpCargoList, aMap);
                    // Only the first LIHEAP budget row supplies the matrix amounts.
                    addLiheapMatrixAmountData(edEligLiheapBudgetCargos[0], aMap);
                    return aMap;
                }
                // No budget of any kind exists here. The page is reset to the current page and
                // error code "999" is raised with an empty places list. The catch below then
                // points REQUESTED_PAGE_ID back at pageId before rethrowing.
                aMap = setValuesInRequest(aMap, pageId);
                putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId",pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                throw new GenericValidationException(alError, alPlaces);
            }
            // progCode must be non-null once an ACA budget exists. Any code other than "MA", in
            // any letter case, skips the rest.
            if (progCode.equalsIgnoreCase("MA")){
                request.put("edEligAcaBudgetCargo",edEligAcaBudgetCargo);
                putSessionValue(request, "edEligAcaBudgetCargo",edEligAcaBudgetCargo);
                // These are "ACINB" tables 4, 7, 8 and 9 of the same aMap.
                DynaTableResultsProcessor resProcessor4 = new DynaTableResultsProcessor("ACINB",aMap,4);
                DynaTableResultsProcessor resProcessor7 = new DynaTableResultsProcessor("ACINB",aMap,7);
                DynaTableResultsProcessor resProcessor8 = new DynaTableResultsProcessor("ACINB",aMap,8);
                DynaTableResultsProcessor resProcessor9 = new DynaTableResultsProcessor("ACINB",aMap,9);

                String indvName=null;
                VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
                VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
                vDcCaseIndvDtlsCargo.setCaseNum(bdcaseNum);
                vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
                VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargos[] = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl.select("findCaseNumberForAllSwitchVal");
                //Retrieve edIndvInstDtlsCargoArr for the associated bdcaseNum and budgeted EDG trace id
                edEligAcaBudgetCargo = tanfEligibilityResults.getACABudgetaryNeeds(bdcaseNum,bdedgTraceId);
                // indvInstDtlsMap has to be filled here, keyed by indvId, before
                // getMAIndvBudgetaryDtls receives it below.
                edIndvInstDtlsCargoArr = tanfEligibilityResults.getIndvInstiBudgetaryDtls(bdcaseNum,bdedgTraceId);
                EdIndvInstDtlsCargo tempEdIndvInstDtlsCargo;
                if(edIndvInstDtlsCargoArr != null){
                    for (int i = 0; i < edIndvInstDtlsCargoArr.length; i++){
                        tempEdIndvInstDtlsCargo = edIndvInstDtlsCargoArr[i];
                        indvName = tanfEligibilityResults.getIndividualName(vDcCaseIndvDetailsCargos, tempEdIndvInstDtlsCargo.getIndvId());
                        tempEdIndvInstDtlsCargo.setPersonName(indvName);
                        indvInstDtlsMap.put(tempEdIndvInstDtlsCargo.getIndvId(), tempEdIndvInstDtlsCargo);
                    }
                }

                //Retrieve edIndvThirdPartyNhCargoArr for the associated bdcaseNum and budgeted EDG trace id
                edIndvThirdPartyNhCargoArr = tanfEligibilityResults.getIndvThirdPartyNhDtls(bdcaseNum,bdedgTraceId);
                EdIndvThirdPartyNhCargo tempEThirdPartyNhCargo;
                if(edIndvThirdPartyNhCargoArr!=null){
                    for (int i = 0; i < edIndvThirdPartyNhCargoArr.length; i++){
                        tempEThirdPartyNhCargo = edIndvThirdPartyNhCargoArr[i];
                        indvName = tanfEligibilityResults.getIndividualName(vDcCaseIndvDetailsCargos, tempEThirdPartyNhCargo.getIndvId());
                        tempEThirdPartyNhCargo.setPersonName(indvName);
                    }
                }
                // Must be non-null, because its length is read without a check.
                EdIndvIncDtlsCargo edIndvIncDtlsCargos[] = tanfEligibilityResults.getEdIndvIncDtlsForCaseEdgTrace(bdcaseNum,bdedgTraceId);
                EdIndvIncDtlsCargo tempEdIndvIncDtlsCargo;
                Map<Long, String> typeCdsMap = new HashMap<Long, String> ();
                for (int i = 0; i < edIndvIncDtlsCargos.length; i++){
                    tempEdIndvIncDtlsCargo = edIndvIncDtlsCargos[i];
                    // Only the last row's type code per individual is kept, so an individual with
                    // an "NS" row followed by an "FDP" row ends up with "FDP". This code is later
                    // stamped onto the MA budget rows.
                    typeCdsMap.put(tempEdIndvIncDtlsCargo.getIndvId(), tempEdIndvIncDtlsCargo.getTypeCd());
                    // Each flag becomes true if any row of that type exists and never goes back to
                    // false.
                    if("FDP".equals(tempEdIndvIncDtlsCargo.getTypeCd())){
                        if(!familyDeemedFlag){
                            familyDeemedFlag = true;
                        }
                    } else if("PDP".equals(tempEdIndvIncDtlsCargo.getTypeCd())){
                        if(!parentDeemedFlag){
                            parentDeemedFlag = true;
                        }
                    } else if("SDP".equals(tempEdIndvIncDtlsCargo.getTypeCd())){
                        if(!sponsorDeemedFlag){
                            sponsorDeemedFlag = true;
                        }
                    } else if("SPDP".equals(tempEdIndvIncDtlsCargo.getTypeCd())){
                        if(!spouseDeemedFlag){
                            spouseDeemedFlag = true;
                        }
                    }
                }

                EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
                EdIndvEligibilityCargo  edIndvEligibilityCargo = new EdIndvEligibilityCargo();
                edIndvEligibilityCargo.setCaseNum(bdcaseNum);
                edIndvEligibilityCargo.setEdgTraceId(bdedgTraceId);
                edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
                Object[] params = new Object[2];
                params[0] = bdcaseNum;
                params[1] = bdedgTraceId;
                EdIndvEligibilityCargo edIndvEligibilityCargos[] = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findIndvIdByCaseNumberTargetSw",params);
                // The first row returned is the target individual. targetIndv stays 0 when none is
                // returned.
                long targetIndv = 0;
                boolean targetIndvExistsInMa = false;
                if(edIndvEligibilityCargos.length > 0){
                    targetIndv = edIndvEligibilityCargos[0].getIndvId();
                }
                //retrieve the MA budget details and store them in ind maps
                edIndvMaBudgetCargoArray = tanfEligibilityResults.getMAIndvBudgetaryDtls(bdcaseNum, bdedgTraceId, indvInstDtlsMap);
                // The same budget units are indexed twice: by the raw Double number for the cargo
                // lists and by a whole-number string for the id lists. For example, 2.0 becomes
                // "2".
                Map<Double, List<EdIndvMaBudgetCargo>> edIndvMaBudgetCargoMap = new HashMap<Double, List<EdIndvMaBudgetCargo>> ();
                Map<String, List<Long>> budgetUnitIndvIdMap = new HashMap<String, List<Long>>();
                List<EdIndvMaBudgetCargo> cargoList;
                List<Long> indvIds;

                if(null != edIndvMaBudgetCargoArray) {
                    for(EdIndvMaBudgetCargo cargo: edIndvMaBudgetCargoArray) {
                        cargoList =  edIndvMaBudgetCargoMap.get(cargo.getBudgetUnitNumber());

                        if (null == cargoList) {
                            cargoList = new ArrayList<EdIndvMaBudgetCargo>();
                            edIndvMaBudgetCargoMap.put(cargo.getBudgetUnitNumber(), cargoList);
                        }
                        cargoList.add(cargo);
                    }

                    for(EdIndvMaBudgetCargo cargo: edIndvMaBudgetCargoArray) {
                        String budgetUnit = String.format("%.0f", cargo.getBudgetUnitNumber());
                        indvIds =  budgetUnitIndvIdMap.get(budgetUnit);

                        if (null == indvIds) {
                            indvIds = new ArrayList<Long>();
                            budgetUnitIndvIdMap.put(budgetUnit, indvIds);
                        }
                        indvIds.add(cargo.getIndvId());
                    }
                }
                request.put("ed_indv_ma_budget_map", edIndvMaBudgetCargoMap);
                request.put("budget_unit_indv_ids_map", budgetUnitIndvIdMap);
                Map<Long, String> personMap = new HashMap<Long, String> ();

                // Later rows with the same T1IndvId overwrite earlier names.
                for(VDcCaseIndvDetailsCargo indvCargo: vDcCaseIndvDetailsCargos) {
                    personMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
                }
                request.put("person_map", personMap);

                if (edIndvMaBudgetCargoArray != null && edIndvMaBudgetCargoArray.length > 0){
                    // Taken from the first MA budget row only.
                    double pageTransformParam = edIndvMaBudgetCargoArray[0].getTotGrsAlimonyExp();
                    request.put("page_transform_param", pageTransformParam);
                    for (int i = 0; i < edIndvMaBudgetCargoArray.length; i++){
                        EdIndvMaBudgetCargo tempEdIndvMaBudgetCargo = edIndvMaBudgetCargoArray[i];
                        tempEdIndvMaBudgetCargo.setPersonName(tempEdIndvMaBudgetCargo.getPersonName());
                        indvMaBudgetMap.put(tempEdIndvMaBudgetCargo.getIndvId(), tempEdIndvMaBudgetCargo);
                        // Sets typeCd from the income details, or null for someone with no income
                        // rows. This has to run before the "NS" filter in the non-delayed branch,
                        // which therefore drops those individuals.
                        tempEdIndvMaBudgetCargo.setTypeCd(typeCdsMap.get(tempEdIndvMaBudgetCargo.getIndvId()));
                        // True only when the target is in the MA budget and has at least one
                        // income detail row. Once it is found, later rows skip the check.
                        if(!targetIndvExistsInMa && (targetIndv == tempEdIndvMaBudgetCargo.getIndvId())){
                            if( edIndvIncDtlsCargos !=null && edIndvIncDtlsCargos.length>0){
                                for(EdIndvIncDtlsCargo edIndvCargo: edIndvIncDtlsCargos){
                                    if(edIndvCargo.getIndvId() == targetIndv){
                                        targetIndvExistsInMa = true;
                                    }
                                }
                            }
                        }
                    }
                }
                boolean incurmentFlag = false;
                int count = 0;
                EDBCMAPERFORMANCELogger.debug("Just before ED_CARGO_BIG");

                // With "YES", only edPotentiallyEligibleCargo is read, and edCargoBig is not
                // consulted even when the potential cargo is absent. The flag is removed from the
                // session below, so it governs a single request.
                String isPotentiallyEligible = (String)session.get("isPotentiallyEligible");
                if(isPotentiallyEligible!=null && isPotentiallyEligible.equals("YES")) {
                    if (getSessionValue(request,"edPotentiallyEligibleCargo") != null){
                        EDBCMAPERFORMANCELogger.debug("Just after ED_CARGO_BIG");
                        EdEligibilityCargo edCargoBigArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edPotentiallyEligibleCargo");
                        for (int i = 0; i < edCargoBigArray.length; i++){
                            EdEligibilityCargo edEligibilityCargo = edCargoBigArray[i];
                            // Spend-down amounts are put for whichever of CW10 and WD10 matches
                            // this trace, and either match sets incurmentFlag. Rows of this trace
                            // must have a non-null type of assistance.
                            if(bdedgTraceId == edEligibilityCargo.getEdgTraceId() && edEligibilityCargo.getTypeOfAssistanceCd().equals("CW10")){
                                incurmentFlag = true;
                                request.put("spend_down_cwd", edEligibilityCargo.getSpendDownAmt());
                            }
                            if(bdedgTraceId == edEligibilityCargo.getEdgTraceId() && edEligibilityCargo.getTypeOfAssistanceCd().equals("WD10")){
                                incurmentFlag = true;
                                request.put("spend_down_wwd", edEligibilityCargo.getSpendDownAmt());
                            }
                            EDBCMAPERFORMANCELogger.debug("this is the value put in request " + request.get("spend_down"));
                        }
                        // The request gets the first row of the array, not the row that matched
                        // this trace.
                        if (edCargoBigArray.length > 0)
                            request.put("edCargoBig", edCargoBigArray[0]);
                    }
                } else if (getSessionValue(request,"edCargoBig") != null) {
                    EDBCMAPERFORMANCELogger.debug("Just after ED_CARGO_BIG");
                    EdEligibilityCargo edCargoBigArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edCargoBig");
                    for (int i = 0; i < edCargoBigArray.length; i++){
                        EdEligibilityCargo edEligibilityCargo = edCargoBigArray[i];
                        if(bdedgTraceId == edEligibilityCargo.getEdgTraceId() && edEligibilityCargo.getTypeOfAssistanceCd().equals("CW10")){
                            incurmentFlag = true;
                            request.put("spend_down_cwd", edEligibilityCargo.getSpendDownAmt());
                        }
                        if(bdedgTraceId == edEligibilityCargo.getEdgTraceId() && edEligibilityCargo.getTypeOfAssistanceCd().equals("WD10")){
                            incurmentFlag = true;
                            request.put("spend_down_wwd", edEligibilityCargo.getSpendDownAmt());
                        }
                        EDBCMAPERFORMANCELogger.debug("this is the value put in request " + request.get("spend_down"));
                    }
                    if (edCargoBigArray.length > 0)
                        request.put("edCargoBig", edCargoBigArray[0]);
                }
                session.remove("isPotentiallyEligible");
                request.put("incurmentFlag", incurmentFlag);
                // The deemed flags, target name and target-in-MA result are attached to the first
                // ACA budget row only.
                if(edEligAcaBudgetCargo.length > 0){
                    edEligAcaBudgetCargo[0].setFamilyDeemedFlag(familyDeemedFlag);
                    edEligAcaBudgetCargo[0].setParentDeemedFlag(parentDeemedFlag);
                    edEligAcaBudgetCargo[0].setSponsorDeemedFlag(sponsorDeemedFlag);
                    edEligAcaBudgetCargo[0].setSpouseDeemedFlag(spouseDeemedFlag);
                    indvName = tanfEligibilityResults.getIndividualName(vDcCaseIndvDetailsCargos,targetIndv);
                    edEligAcaBudgetCargo[0].setTargetIndvName(indvName);
                    edEligAcaBudgetCargo[0].setTargetIndvExistsInMa(targetIndvExistsInMa);
                }
                request.put("targetIndv", targetIndv);
                // Each income group is fetched for type "NS" and kept in edIndvIncDtlsResults
                // under its key. The map is published once all keys are in.
                earnedIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"EI", "NS");
                edIndvIncDtlsResults.put("EI", earnedIncColl);
                dynaIncColl = populateIncDynaColl(earnedIncColl,"EI");

                request.put("earned_income_coll", dynaIncColl);
                if(dynaIncColl != null && dynaIncColl.size()!=0)
                    resultProcessor.setDataForDynaTable(dynaIncColl);
                else
                    resultProcessor.setEmptyRecordsForDynaTable();

                selfEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"SEI", "NS");
                edIndvIncDtlsResults.put("SEI", selfEmpIncColl);
                dynaIncColl1 = populateIncDynaColl(selfEmpIncColl,"SEI");
                request.put("self_income_coll", dynaIncColl1);
                resultProcessor1.setEmptyRecordsForDynaTable();
                if(dynaIncColl1!=null && dynaIncColl1.size()>0)
                    resultProcessor1.setDataForDynaTable(dynaIncColl1);
                else
                    resultProcessor1.setEmptyRecordsForDynaTable();

                //Unearned income per person table
                unEarnedEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"UI", "NS");
                edIndvIncDtlsResults.put("UI", unEarnedEmpIncColl);
                dynaIncColl2 = populateIncDynaColl(unEarnedEmpIncColl,"UI");
                request.put("unearned_income_coll", dynaIncColl2);
                resultProcessor6.setEmptyRecordsForDynaTable();
                if(dynaIncColl2!=null && dynaIncColl2.size()>0)
                    resultProcessor6.setDataForDynaTable(dynaIncColl2);
                else
                    resultProcessor6.setEmptyRecordsForDynaTable();

                //MAGI page additional income budget table
                if("MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(toa)){
                    magiAdditionalIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"MAI", "NS");
                    edIndvIncDtlsResults.put("MAI", magiAdditionalIncColl);
                    dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                    dynaIncColl2 = populateIncDynaColl(magiAdditionalIncColl,"MAI");
                    // MAGI types use "DIRNB" table 9, while the else branch uses "ACINB" table 9.
                    resultProcessor9.setEmptyRecordsForDynaTable();
                    if(dynaIncColl2 != null && dynaIncColl2.size()>0)
                    {
                        resultProcessor9.setDataForDynaTable(dynaIncColl2);
                    }
                }
                else{
                    //common alimony and child support table
                    commonEdIndvColl = new EdIndvIncDtlsCollection();
                    // Alimony and child support expense rows are merged and shown under the "AL"
                    // key.
                    commonEdIndvColl.addAll(tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "AL", "NS"));
                    commonEdIndvColl.addAll(tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "CSE", "NS"));
                    dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                    dynaIncColl2 = populateIncDynaColl(commonEdIndvColl,"AL");

                    if(dynaIncColl2!=null && dynaIncColl2.size()!=0)
                        resProcessor9.setDataForDynaTable(dynaIncColl2);
                    else
                        resProcessor9.setEmptyRecordsForDynaTable();
                }

                // Magi total deductions table
                if("MA01,MA02,MA10,MA20,MA30,MA35,MA40,MA50,MA55,MA56,MA60,MA70,MA71,MA72,MA73,MA74,MA75,MA76,MA78,MH01,MH02,MH03,MH04,MH05,MH06,MH07,FM10,MA87,MA85,MA83,MA84".contains(toa)){
                    totalDeductionsColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"MAD", "NS");
                    edIndvIncDtlsResults.put("MAD", totalDeductionsColl);
                    dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                    dynaIncColl2 = populateIncDynaColl(totalDeductionsColl,"MAD");
                    resultProcessor10.setEmptyRecordsForDynaTable();
                    if(dynaIncColl2 != null && dynaIncColl2.size()>0)
                    {
                        resultProcessor10.setDataForDynaTable(dynaIncColl2);
                    }
                }

                commonEdIndvColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId,"CSI", "NS");
                edIndvIncDtlsResults.put("CSI", commonEdIndvColl);
                dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                dynaIncColl2 = populateIncDynaColl(commonEdIndvColl,"CSI");

                commonEdIndvColl = new EdIndvIncDtlsCollection();
                commonEdIndvColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "DCD", "NS");
                edIndvIncDtlsResults.put("DCD", commonEdIndvColl);
                dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                dynaIncColl2 = populateIncDynaColl(commonEdIndvColl,"DCD");

                // Index 0 is read without a length check, so the ACA budget fetched above must not
                // be empty.
                if ("PS".equalsIgnoreCase(edEligAcaBudgetCargo[0].getGrossMnthlyIncEligDet())){
                    commonEdIndvColl = new EdIndvIncDtlsCollection();
                    commonEdIndvColl.addAll(tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "CSE", "NS"));
                    dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                    dynaIncColl2 = populateIncDynaColl(commonEdIndvColl,"CSE");
                }

                EdIndvInstDtlsCollection edIndvInstDtlsCollection = new EdIndvInstDtlsCollection();
                if(null != edIndvInstDtlsCargoArr && edIndvInstDtlsCargoArr.length > 0)
                    edIndvInstDtlsCollection.setResults(edIndvInstDtlsCargoArr);
                EdIndvThirdPartyNhCollection edIndvThirdPartyNhCollection = new EdIndvThirdPartyNhCollection();
                if(null != edIndvThirdPartyNhCargoArr && edIndvThirdPartyNhCargoArr.length > 0)
                    edIndvThirdPartyNhCollection.setResults(edIndvThirdPartyNhCargoArr);

                commonEdIndvColl = new EdIndvIncDtlsCollection();
                commonEdIndvColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "ME", "NS");
                edIndvIncDtlsResults.put("ME", commonEdIndvColl);
                dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                dynaIncColl2 = populateIncDynaColl(commonEdIndvColl,"ME");
                request.put("edIndvIncDtls",edIndvIncDtlsResults);
                putSessionValue(request, "edIndvIncDtls", edIndvIncDtlsResults);

                // Requested page, current page and reqPageId all point at the requested page, in
                // both request and session.
                request.put("REQUESTED_PAGE_ID", reqPageId);
                request.put("TPCode",getSessionValue(request, "TPCode"));
                putSessionValue(request, "reqPageId", reqPageId);
                request.put("reqPageId", reqPageId);
                putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);

                // types of assistance delayed for ACA or ESRV reasons
                ArrayList<String> toaList = new ArrayList<String>();
                EdEligibilityCargo cargo;
                EdEligibilityCargo edCargoBigArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edCargoBig");
                for(int i=0;i<edCargoBigArray.length;i++){
                    cargo= edCargoBigArray[i];
                    if(("ACA".equals(cargo.getDelayRsnCd()) || "ESRV".equals(cargo.getDelayRsnCd())) && !toaList.contains(cargo.getTypeOfAssistanceCd())){
                        toaList.add(cargo.getTypeOfAssistanceCd());
                    }
                }
                EdEligibilityCargo edPotEligCargoArray[] = (EdEligibilityCargo[]) getSessionValue(request,"edPotentiallyEligibleCargo");
                if(edPotEligCargoArray!=null){
                    for(int i=0;i<edPotEligCargoArray.length;i++){
                        cargo= edPotEligCargoArray[i];
                        if(("ACA".equals(cargo.getDelayRsnCd()) || "ESRV".equals(cargo.getDelayRsnCd())) && !toaList.contains(cargo.getTypeOfAssistanceCd())){
                            toaList.add(cargo.getTypeOfAssistanceCd());
                        }
                    }
                }

                // A delayed type shows summary ACA figures from the first budget row; any other
                // type shows the per-person MA income tables.
                if(toaList.contains(toa) ){
                    MAGIIncomeBudgetCustomCargo  countedIncomeArray[] = new MAGIIncomeBudgetCustomCargo[6];
                    double totalMagiCalAmount = 0;
                    if(new Double(edEligAcaBudgetCargo[0].getMagiNetIncome())!= null){
                        totalMagiCalAmount =  edEligAcaBudgetCargo[0].getMagiNetIncome();
                    }
                    MAGIIncomeBudgetCustomCargo  countedIncome = new MAGIIncomeBudgetCustomCargo();
                    countedIncome.setValue(String.valueOf(totalMagiCalAmount));
                    countedIncome.setParticulars("ACA Income: (E = A + B + C - D)");
                    countedIncomeArray[0] = countedIncome;

                    countedIncome = new MAGIIncomeBudgetCustomCargo();
                    countedIncome.setValue(String.valueOf(edEligAcaBudgetCargo[0].getEdgSize()));
                    countedIncome.setParticulars("Filing Unit Size:");
                    countedIncomeArray[1] = countedIncome;

                    countedIncome = new MAGIIncomeBudgetCustomCargo();
                    String fplPercentageRange = "";
                    Double minFplPerc = edEligAcaBudgetCargo[0].getMinFplPercnt();
                    Double maxFplPerc = edEligAcaBudgetCargo[0].getMaxFplPercnt();
                    if(minFplPerc != null && maxFplPerc != null){
                        // For example, min 100.0 and max 138.0 give "100.0-138.0". The range stays
                        // empty when either bound is null.
                        fplPercentageRange = minFplPerc+"-"+maxFplPerc;
                    }
                    countedIncome.setValue(fplPercentageRange);
                    countedIncome.setParticulars("ACA FPL Percentage Range:");
                    countedIncomeArray[2] = countedIncome;

                    countedIncome = new MAGIIncomeBudgetCustomCargo();
                    countedIncome.setValue(String.valueOf(edEligAcaBudgetCargo[0].getAdjFplPercnt()));
                    countedIncome.setParticulars("ACA FPL Percentage Based on 100% FPL:");
                    countedIncomeArray[3] = countedIncome;

                    countedIncome = new MAGIIncomeBudgetCustomCargo();
                    countedIncome.setValue(String.valueOf(edEligAcaBudgetCargo[0].getMagiStdAmt()));
                    countedIncome.setParticulars("ACA FPL Standard (F)");
                    countedIncomeArray[4] = countedIncome;

                    countedIncome = new MAGIIncomeBudgetCustomCargo();
                    char testResult = 'N';
                    if(edEligAcaBudgetCargo[0].getMagiTestRsltCd() !=null && edEligAcaBudgetCargo[0].getMagiTestRsltCd().equals("PS")){
                        // 'Y' only for a result code of exactly "PS". The displayed text comes
                        // from the YESNO reference table.
                        testResult = 'Y';
                    }
                    countedIncome.setValue( FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(testResult), "Description"));
                    countedIncome.setParticulars("ACA Income <= ACA FPL Standard (E <= F)");
                    countedIncomeArray[5] = countedIncome;

                    MAGIIncomeBudgetCustomCollection countedCollection = new MAGIIncomeBudgetCustomCollection();
                    countedCollection.setResults(countedIncomeArray);
                    DynaTableResultsProcessor resultProcessor8 = new DynaTableResultsProcessor("DIRNB",aMap,8);
                    resultProcessor8.setDataForDynaTable(countedCollection);

                    MAGIIncomeBudgetCustomCargo  countedIncomeArray1[] = new MAGIIncomeBudgetCustomCargo[2];
                    double acaGrossIncomeAmount = 0;
                    if(new Double(edEligAcaBudgetCargo[0].getTotalGrsMonthlyInc())!= null){
                        acaGrossIncomeAmount =  edEligAcaBudgetCargo[0].getTotalGrsMonthlyInc();
                    }
                    double copayAmount = 0;
                    if(new Double(edEligAcaBudgetCargo[0].getCopayAmt())!= null){
                        copayAmount =  edEligAcaBudgetCargo[0].getCopayAmt();
                    }

                    MAGIIncomeBudgetCustomCargo  countedIncome1 = new MAGIIncomeBudgetCustomCargo();
                    // String.valueOf on a double always keeps a decimal, so 1500 shows as
                    // "1500.0".
                    countedIncome1.setValue(String.valueOf(acaGrossIncomeAmount));
                    countedIncome1.setParticulars("ACA Gross Income: (A + B + C )");
                    countedIncomeArray1[0] = countedIncome1;

                    countedIncome1 = new MAGIIncomeBudgetCustomCargo();
                    countedIncome1.setValue(String.valueOf(copayAmount));
                    // The value is the stored copay amount; no 5% is computed here.
                    countedIncome1.setParticulars("5% Of ACA Gross Income");
                    countedIncomeArray1[1] = countedIncome1;

                    MAGIIncomeBudgetCustomCollection countedCollection1 = new MAGIIncomeBudgetCustomCollection();
                    countedCollection1.setResults(countedIncomeArray1);
                    resultProcessor11.setDataForDynaTable(countedCollection1);

                    request.put("TOTAL_MAGI_CALCULATED_AMOUNT",totalMagiCalAmount );
                }
                else{
                    EdIndvMaBudgetCollection maBudgetCollection = new EdIndvMaBudgetCollection();
                    if(edIndvMaBudgetCargoArray != null && edIndvMaBudgetCargoArray.length > 0){
                        for (int i = 0; i < edIndvMaBudgetCargoArray.length; i++){
                            EdIndvMaBudgetCargo edIndvMaBudgetCargo = edIndvMaBudgetCargoArray[i];
                            // Only "NS" rows are listed, which relies on typeCd having been copied
                            // from the income details above.
                            if(edIndvMaBudgetCargo != null && "NS".equalsIgnoreCase(edIndvMaBudgetCargo.getTypeCd())){
                                maBudgetCollection.add(edIndvMaBudgetCargo);
                            }
                        }
                        dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
                        //retrieve the deducted and imputed amounts for the NS individuals and fill for each member to populate incomes.
                        dynaIncColl2 = populateIncMaDynaColl(maBudgetCollection, edEligAcaBudgetCargo[0]);
                        resProcessor4.setDataForDynaTable(dynaIncColl2);
                        // Table 7 takes the filtered budget rows, while tables 4 and 8 take the
                        // derived income collection.
                        resProcessor7.setDataForDynaTable(maBudgetCollection);
                        resProcessor8.setDataForDynaTable(dynaIncColl2);
                    }
                    else{
                        resProcessor4.setEmptyRecordsForDynaTable();
                        resProcessor8.setEmptyRecordsForDynaTable();
                    }
                }

                request.put("EdIndvInstDtlsCargoArr", edIndvInstDtlsCargoArr);
                request.put("edIndvMaBudgetCargoArray", edIndvMaBudgetCargoArray);
                request.put("edIndvThirdPartyNhCargoArr", edIndvThirdPartyNhCargoArr);
                request.put("edEligAcaBudgetCargo", edEligAcaBudgetCargo);
                putSessionValue(request, "edEligAcaBudgetCargo", edEligAcaBudgetCargo);
            }
            return aMap;
        } catch (GenericValidationException ve) {
            setExceptionInfo(aMap, ve);
            request.put("REQUESTED_PAGE_ID",pageId);
            throw ve;
        }
    }

    
    private void addLiheapMatrixAmountData(EdEligLiheapBudgetCargo edEligLiheapBudgetCargo, Map aMap) throws Exception {
        // Table 23 takes a collection, so the single budget cargo is wrapped in one.
        DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("DIRNB", aMap, 23);
        EdEligLiheapBudgetCollection coll = new EdEligLiheapBudgetCollection();
        coll.add(edEligLiheapBudgetCargo);
        resultProcessor.setDataForDynaTable(coll);
    }

    /**
     * dynaNum picks the table to fill. An empty list produces empty records instead of leaving the
     * table unset.
     */
    private void addLiheapIncomeDynaData(int dynaNum, List<EdIndvIncDtlsCargo> incCargoList, Map aMap) throws Exception {
        DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("DIRNB", aMap, dynaNum);
        if (incCargoList.size() > 0) {
            // Presizing the array lets toArray fill it in place and return it.
            EdIndvIncDtlsCargo incCargos[] = new EdIndvIncDtlsCargo[incCargoList.size()];
            incCargos = incCargoList.toArray(incCargos);
            EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateLiheapIncDynaColl(incCargos);
            resultProcessor.setDataForDynaTable(dynaIncColl);
        } else {
            resultProcessor.setEmptyRecordsForDynaTable();
        }

    }

    private void addLiheapExpenseDynaData(int dynaNum, List<EdIndvIncDtlsCargo> expCargoList, Map aMap) throws Exception {
        DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("DIRNB", aMap, dynaNum);
        if (expCargoList.size() > 0) {
            EdIndvIncDtlsCargo incCargos[] = new EdIndvIncDtlsCargo[expCargoList.size()];
            incCargos = expCargoList.toArray(incCargos);
            EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateLiheapExpDynaColl(incCargos);
            resultProcessor.setDataForDynaTable(dynaIncColl);
        } else {
            resultProcessor.setEmptyRecordsForDynaTable();
        }

    }

    private EdIndvIncDtlsCustomDynaCollection populateLiheapIncDynaColl(EdIndvIncDtlsCargo[] cargos) throws Exception {
        EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
        for (EdIndvIncDtlsCargo cargo : cargos) {
            EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
            // Income rows show the name followed by a space and the individual id. Expense rows
            // show the name only.
            dynaIncCargo.setPerson(getName(cargo.getIndvId()).concat(" " + cargo.getIndvId()));
            dynaIncCargo.setType(cargo.getTypeCd());
            dynaIncCargo.setEmployer(cargo.getIncDescTxt());
            dynaIncCargo.setAmount(cargo.getAmt());
            dynaIncCargo.setExcludedAmt(cargo.getExclAmt());
            dynaIncCargo.setCountableAmt(cargo.getCntblAmt());
            // The deduction switch is turned into text and shown through the audit user id field.
            // Concatenating with "" gives its string form.
            dynaIncCargo.setAuditUserId(cargo.getEligIncmDedSw() + "");
            dynaIncColl.add(dynaIncCargo);
        }
        return dynaIncColl;
    }

    private EdIndvIncDtlsCustomDynaCollection populateLiheapExpDynaColl(EdIndvIncDtlsCargo[] cargos) throws Exception {
        EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
        for (EdIndvIncDtlsCargo cargo : cargos) {
            EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
            dynaIncCargo.setPerson(getName(cargo.getIndvId()));
            dynaIncCargo.setType(cargo.getTypeCd());
            dynaIncCargo.setAmount(cargo.getAmt());
            dynaIncCargo.setCountableAmt(cargo.getCntblAmt());
            // Amount paid is filled from the countable amount, so both columns show the same
            // value.
            dynaIncCargo.setAmtPaid(cargo.getCntblAmt());
            dynaIncColl.add(dynaIncCargo);
        }
        return dynaIncColl;
    }
    
    private void addTANFExpenseDynaData(DynaTableResultsProcessor resultProcessor,
                                          List<EdIndvIncDtlsCargo> expCargoList) throws Exception {
           
           if (expCargoList.size() > 0) {
               EdIndvIncDtlsCargo incCargos[] = new EdIndvIncDtlsCargo[expCargoList.size()] ;
               incCargos =  expCargoList.toArray(incCargos);
               EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateTanfExpDynaColl(expCargoList);
               resultProcessor.setDataForDynaTable(dynaIncColl);
           }
           else {
               resultProcessor.setEmptyRecordsForDynaTable();
           }
       }

       private EdIndvIncDtlsCustomDynaCollection populateTanfExpDynaColl(List<EdIndvIncDtlsCargo> expCargoList) throws Exception {
           EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
           for (EdIndvIncDtlsCargo cargo : expCargoList) {
        	   String incDescTxt = cargo.getIncDescTxt();
        	   // the second part of the pipe-separated description is the name
        	   String indvIdStr[] = incDescTxt.split("\\|");
        	   String names[] = new String[indvIdStr.length];
        	   String name = "";
        	   // The name is taken only when the description has exactly two parts. "ID|Jane"
        	   // gives "Jane", but "A|B|C" gives an empty name. split also drops trailing empty
        	   // parts, so "ID|" gives one part and an empty name. showDeemedIncome accepts any
        	   // length above one.
        	   if (indvIdStr != null && indvIdStr.length == 2) {
        		   name = indvIdStr[1];
        	   }
        	   EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
               dynaIncCargo.setPerson(getName(cargo.getIndvId()));
               // The category code takes precedence over the type code, compared without regard to
               // case. CC stays CC, DC is shown as ADC, and anything else falls back to the row's
               // own type code.
               if ("CC".equalsIgnoreCase(cargo.getIncCategoryCd())) {
                   dynaIncCargo.setType("CC");
               } else  if ("DC".equalsIgnoreCase(cargo.getIncCategoryCd())) {
                   dynaIncCargo.setType("ADC");
               } else {
                   dynaIncCargo.setType(cargo.getTypeCd());    
               }
               
               dynaIncCargo.setExcludedAmt(cargo.getExclAmt());
               // The audit user id field carries the name parsed from the description for display.
               dynaIncCargo.setAuditUserId(name);
               dynaIncCargo.setAmount(cargo.getAmt());
               dynaIncCargo.setCountableAmt(cargo.getCntblAmt());
               dynaIncColl.add(dynaIncCargo);
           }

           return dynaIncColl;
       }
       
    private void addTANFIncomeDynaData(EdIndvIncDtlsCollection incColl, DynaTableResultsProcessor resultProcessor,
                                        Map edIndvIncDtlsResults, List<EdIndvIncDtlsCargo> incCargoList, String catCode) throws Exception {
        if (incCargoList.size() > 0) {
            EdIndvIncDtlsCargo incCargos[] = new EdIndvIncDtlsCargo[incCargoList.size()] ;
            incCargos =  incCargoList.toArray(incCargos);
            incColl.setResults(incCargos);
            // The collection passed in is filled and stored under catCode, replacing any earlier
            // entry for the same code.
            edIndvIncDtlsResults.put(catCode, incColl);
            EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateTanfIncDynaColl(incColl);
            resultProcessor.setDataForDynaTable(dynaIncColl);
        }
        else {
            resultProcessor.setEmptyRecordsForDynaTable();
        }
    }

    private void populatePAPSancDynaData(EdIndvTanfBudgetCargo[] budgetCargo,
                                         DynaTableResultsProcessor resultProcessor25) throws Exception {
        EdIndvTanfBudgetCollection edTanfColl = new EdIndvTanfBudgetCollection();

        // A null or empty budget array gives an empty table.
        if (null != budgetCargo && budgetCargo.length > 0) {
            EdIndvTanfBudgetCargo[] edIndvTanfBudgetCargos = new EdIndvTanfBudgetCargo[budgetCargo.length];
            for (int i = 0; i < budgetCargo.length; i++) {
                // Keeps rows whose result code is present and not BEN, in any case.
                // populateBenCapDynaData keeps exactly the BEN rows, so a row with a null code
                // appears in neither table.
                if (budgetCargo[i].getChldSupportTestRsltCd() != null && !"BEN".equalsIgnoreCase(budgetCargo[i].getChldSupportTestRsltCd())) {
                    // This writes the display name into the caller's cargo object, not into a
                    // copy.
                    budgetCargo[i].setUser(getName(budgetCargo[i].getIndvId()));
                    // Skipped rows leave a null slot at their index. deleteNullValuesFromArray
                    // compacts the array afterwards, and the null check below handles the case
                    // where nothing was kept.
                    edIndvTanfBudgetCargos[i] = budgetCargo[i];
                }
            }
            edIndvTanfBudgetCargos = deleteNullValuesFromArray(edIndvTanfBudgetCargos);

            if (null != edIndvTanfBudgetCargos) {

                edTanfColl.setResults(edIndvTanfBudgetCargos);
                resultProcessor25.setDataForDynaTable(edTanfColl);

            } else {
                resultProcessor25.setEmptyRecordsForDynaTable();
            }

        } else {
            resultProcessor25.setEmptyRecordsForDynaTable();
        }

    }

    private void populateBenCapDynaData(EdIndvTanfBudgetCargo[] budgetCargo,
                                        DynaTableResultsProcessor resultProcessor24) throws Exception {

        EdIndvTanfBudgetCollection edTanfColl = new EdIndvTanfBudgetCollection();

        if (null != budgetCargo && budgetCargo.length > 0) {
            EdIndvTanfBudgetCargo[] edIndvTanfBudgetCargos = new EdIndvTanfBudgetCargo[budgetCargo.length];
            for (int i = 0; i < budgetCargo.length; i++) {
                if (budgetCargo[i].getChldSupportTestRsltCd() != null && ("BEN".equalsIgnoreCase(budgetCargo[i].getChldSupportTestRsltCd()))) {
                    budgetCargo[i].setUser(getName(budgetCargo[i].getIndvId()));
                    edIndvTanfBudgetCargos[i] = budgetCargo[i];
                }
            }
            edIndvTanfBudgetCargos = deleteNullValuesFromArray(edIndvTanfBudgetCargos);

            if (null != edIndvTanfBudgetCargos) {

                edTanfColl.setResults(edIndvTanfBudgetCargos);
                resultProcessor24.setDataForDynaTable(edTanfColl);

            } else {
                resultProcessor24.setEmptyRecordsForDynaTable();
            }

        } else {
            resultProcessor24.setEmptyRecordsForDynaTable();
        }


    }
    
    /**
     * Each call builds a new EligibilityResults and looks up one individual, so the loops that
     * call this do one lookup per row.
     */
    private String getName(long indvId) throws Exception {
        EligibilityResults er = new EligibilityResults();
        return er.getDcIndvCargo(indvId).getName();
    }
      
    private EdIndvIncDtlsCustomDynaCollection populateTanfIncDynaColl(EdIndvIncDtlsCollection incColl) throws Exception {
        EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
        for (EdIndvIncDtlsCargo cargo : incColl.getResults()) {
            EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
            dynaIncCargo.setPerson(getName(cargo.getIndvId()));
            dynaIncCargo.setType(cargo.getTypeCd());
            dynaIncCargo.setEmployer(cargo.getIncDescTxt());
            dynaIncCargo.setAmount(cargo.getAmt());
            dynaIncCargo.setExcludedAmt(cargo.getExclAmt());
            dynaIncCargo.setCountableAmt(cargo.getCntblAmt());
            dynaIncColl.add(dynaIncCargo);
        }

        return dynaIncColl;
    }

    public Map showDeemedIncome(Map aMap) throws Exception{
        // Setup collection for deemed income rrf
        Map request=(Map)aMap.get("requestScope");
        final Map session=(Map)aMap.get("sessionScope");
        // CASE_NUMBER must be present in the session as a Long. A missing value fails on unboxing.
        long caseNum = (Long)session.get("CASE_NUMBER");
        request.put("caseNumber",String.valueOf(caseNum));
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        request.put("hm", hm);
        // The key is read exactly as spelled. Long.parseLong fails with NumberFormatException on a
        // missing or non-numeric value.
        String edgTraceId = (String)hm.get("egdTraceId");
        long bdedgTraceId = Long.parseLong(edgTraceId);
        EdIndvTanfBudgetCollection edIndvTanfBudgetCollection = new EdIndvTanfBudgetCollection();
        EdIndvTanfBudgetCargo edIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo();
        edIndvTanfBudgetCargo.setCaseNum(caseNum);
        edIndvTanfBudgetCargo.setEdgTraceId(bdedgTraceId);
        edIndvTanfBudgetCollection.setCargo(edIndvTanfBudgetCargo);
        edIndvTanfBudgetCargo.setIndvIdentifierInd("DI");
        EdIndvTanfBudgetCargo[] edIndvTanfBudgetCargos = (EdIndvTanfBudgetCargo[])edIndvTanfBudgetCollection.select("findByCaseNumAndTypeAndEdgTraceId");

        for(EdIndvTanfBudgetCargo cargo : edIndvTanfBudgetCargos) {
            // The update user id field is reused to carry each individual's display name for the
            // page.
            cargo.setUpdateUserId(getName(cargo.getIndvId()));
        }

        // Get income details, grouped by individual and income category
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        EdIndvIncDtlsCargo[] allIncCollection = tanfEligibilityResults.getIndvInstBudgetaryDtls(caseNum,bdedgTraceId);
        Map<String, List<EdIndvIncDtlsCargo>> incCargoMap = new HashMap<String, List<EdIndvIncDtlsCargo>>();
        for(EdIndvIncDtlsCargo cargo : allIncCollection) {
        	// The key joins the id and the category code with no separator. For example, id 1001
        	// with code "EA" gives "1001EA", and a null code gives "1001null". Readers of
        	// IncCargoMap must build keys the same way.
        	String key = cargo.getIndvId() + cargo.getIncCategoryCd();
        	List<EdIndvIncDtlsCargo> incCargoList = incCargoMap.get(key);
        	if (null == incCargoList) {
        		incCargoList = new ArrayList<EdIndvIncDtlsCargo>();
        		incCargoMap.put(key, incCargoList);
        	}
            cargo.setUpdateUserId(getName(cargo.getIndvId()));
            String desc = cargo.getIncDescTxt();
            if (null != desc) {
	            String[] descArr = desc.split("\\|");
	            // The second pipe-separated part becomes the user even when there are more than
	            // two parts. This differs from the exactly-two rule in populateTanfExpDynaColl.
	            if (descArr.length > 1) {
	                cargo.setUser(descArr[1]);
	            }
            }
            incCargoList.add(cargo);
        }

        request.put("IncCargoMap", incCargoMap);

        request.put("EdIndvTanfBudgetCargos", edIndvTanfBudgetCargos);

        // The updated request map is stored back under requestScope before returning.
        aMap.put("requestScope", request);
        return aMap;
    }

    public Map showTanfNonCertNoticeReasons(Map aMap) throws EJBException, Exception 
    {
        Map request=(Map)aMap.get("requestScope");
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        request.put("hm", hm);
        // Setup collection
        String caseNum = (String)hm.get("caseNum");
        String edgTraceId = (String)hm.get("egdTraceId");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);

        // Get the collection of EdIndvNoticeReasons Cargo
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();

        StringBuffer sbIndvList = new StringBuffer();
        Long[] bdIndvIdsArray1=null;
        ArrayList vecCodes=new ArrayList();
        DcIndvCollection dcIndvCollection=new DcIndvCollection();
        String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
        String[] noCodesForIndvNotice = null;
        String[] noCodesForEDGNotice = null;

        Object[] objList = new Object[1];
        String pageId = (String)request.get("PAGE_ID");
        String progCode = (String)hm.get("programType");
        request.put("programType", progCode);
        putSessionValue(request, "programType", progCode);

        EdIndvEligibilityCargo[] indvCargo= null;
        indvCargo = (EdIndvEligibilityCargo[])getSessionValue(request, "indvCargo");
        // With no individual eligibility rows in the session, the page values are rebuilt and the
        // current page is remembered as reqPageId.
        if (indvCargo == null || indvCargo.length <= 0){
            aMap = setValuesInRequest(aMap, pageId);
            putSessionValue(request, "reqPageId", pageId);
        }
        else{    
            putSessionValue(request, "indvCargo", indvCargo);
            request.put("indvCargo", indvCargo);
        }

        EdIndvNoticeReasonsCargo[] cargoArray = tanfEligibilityResults.getIndivNoticeReasons(bdcaseNum,
                                                                                             bdedgTraceId);
        if(cargoArray != null && cargoArray.length>0)
        {
            putSessionValue(request, "edIndvNoticeReasonsCargo", cargoArray);
            request.put("edIndvNoticeReasonsCargo", cargoArray);
            putSessionValue(request, "indvNoticeReasonsNoData", "false");
            request.put("indvNoticeReasonsNoData", "false");
        }
        else
        {
            putSessionValue(request, "indvNoticeReasonsNoData", "true");
            request.put("indvNoticeReasonsNoData", "true");
        }
        // This runs on both branches, so with no reasons the request entry holds whatever the
        // lookup returned, including null.
        request.put("edIndvNoticeReasonsCargo", cargoArray);
        DcIndvCargo[] dccargoArray = null;
        if (cargoArray != null && cargoArray.length > 0)
        {
            bdIndvIdsArray1 = new Long[cargoArray.length];

            int temp = cargoArray.length;
            for(int i=0; i < temp; i++)
            {
                sbIndvList.append((String.valueOf(cargoArray[i].getIndvId())));
                // The comma is added only between ids, so three records give "101,102,103" with no
                // trailing comma.
                if(i < (temp - 1))
                {
                    sbIndvList.append(",");
                }
                bdIndvIdsArray1[i] = new Long(cargoArray[i].getIndvId());
                noCodesForIndvNotice = processCodes(cargoArray[i].getFailureReasonCode());
                // Holds one array of processed failure codes per notice reason record, in the same
                // order as cargoArray.
                vecCodes.add(noCodesForIndvNotice);
            }
            putSessionValue(request, "vecCodes", vecCodes);
            request.put("vecCodes", vecCodes);

            // comma-separated list of the individual ids
            objList[0] = sbIndvList.toString();
            dccargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",objList);
        }

        if(dccargoArray != null && dccargoArray.length > 0)
        {
            putSessionValue(request, "dcIndvCargoNotice", dccargoArray);
            request.put("dcIndvCargoNotice", dccargoArray);
            putSessionValue(request, "dcIndvNoData", "false");
            request.put("dcIndvNoData", "false");
        }
        else
        {
            putSessionValue(request, "dcIndvNoData", "true");
            request.put("dcIndvNoData", "true");
        }

        EdEligNoticeReasonsCargo[] cargoArrayNR = tanfEligibilityResults.getEligNoticeReasons(bdcaseNum,
                                                                                              bdedgTraceId);
        if(cargoArrayNR != null && cargoArrayNR.length>0)
        {
            putSessionValue(request, "edEligNoticeReasonsCargo", cargoArrayNR);
            request.put("edEligNoticeReasonsCargo", cargoArrayNR);
            putSessionValue(request, "edgNoticeReasonsNoData", "false");
            request.put("edgNoticeReasonsNoData", "false");
            // Only the first eligibility notice reason record has its failure codes expanded. Any
            // further records are stored, but their codes are not processed.
            noCodesForEDGNotice = processCodes(cargoArrayNR[0].getFailureReasonCode());
            putSessionValue(request, "noCodesForEDGNotice", noCodesForEDGNotice);
            request.put("noCodesForEDGNotice", noCodesForEDGNotice);
        }
        else
        {
            putSessionValue(request, "edgNoticeReasonsNoData", "true");
            request.put("edgNoticeReasonsNoData", "true");
            // Both the session and the request get an explicit null, so an array stored by an
            // earlier call does not stay visible when this trace has no reasons.
            putSessionValue(request, "edEligNoticeReasonsCargo", null);
            request.put("edEligNoticeReasonsCargo", null);
        }
        putSessionValue(request, "indvConsid", "false");
        request.put("indvConsid", "false");
        // Restores the requested page id read at the start, in case earlier steps changed it.
        request.put("REQUESTED_PAGE_ID", reqPageId);    
        return aMap;
    }    

    public Map showOtgIncomeResults(Map aMap) throws EJBException, Exception 
    {
        Map request=(Map)aMap.get("requestScope");
        HashMap hm=(HashMap)getSessionValue(request,"hm");
        request.put("hm", hm);
        String caseNum = (String)hm.get("caseNum");
        String edgTraceId = (String)hm.get("egdTraceId");
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
        String pageId = (String)request.get("PAGE_ID");
        try {
          EdEligOtgpBudgetCargo[] cargoArray = tanfEligibilityResults.getOtgIncomeResults(bdcaseNum,
                                                                                        bdedgTraceId);
          
          
          if(cargoArray!= null && cargoArray.length>0)
          {
              putSessionValue(request, "edEligOtgpBudgetCargo", cargoArray);
              request.put("edEligOtgpBudgetCargo", cargoArray);
          }
          else
          {
              // With no budget rows, the page values are set up first and a validation error is
              // then raised. The catch below records it and sends the user back to the current
              // page.
              aMap = setValuesInRequest(aMap, pageId);
              putSessionValue(request, "reqPageId", pageId);
              request.put("reqPageId", pageId);
              ArrayList alError = new ArrayList();
              ArrayList alPlaces = new ArrayList();
              // A single error code with no place entries.
              alError.add("999");
              throw new GenericValidationException(alError,alPlaces);
              
          }                
          // This is reached only when budget rows were found.
          request.put("REQUESTED_PAGE_ID", reqPageId);
         } catch (GenericValidationException ve) {
           setExceptionInfo(aMap, ve);
           // On a validation error, the requested page is reset to the current page before
           // rethrowing. Exceptions of other types skip this and propagate unchanged.
           request.put("REQUESTED_PAGE_ID", pageId);
           throw ve;
         }  
          return aMap;
        }  


    /**
     * Routes the request to the display routine that matches the requested page id.
     *
     * @param aMap
     * @return
     * @throws EJBException
     * @throws Exception
     */
    public Map PROCESS(Map aMap) throws EJBException, Exception {

        // aMap must hold a "requestScope" map. The method returns the matched routine's result,
        // aMap itself for EARES, or null when no branch matches the page id. All state passes
        // through the request and the session; nothing is kept in bean fields.
        Map request = (Map) aMap.get("requestScope");
        // These eight collections feed dynamic tables 1 to 8 on DIGIR and DINIR. They start empty,
        // so the size checks below choose between real data and empty records.
        EdIndvIncDtlsCollection DINIRColl1 = new EdIndvIncDtlsCollection();

        EdIndvIncDtlsCollection DINIRColl2 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl3 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl4 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl5 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl6 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl7 = new EdIndvIncDtlsCollection();
        EdIndvIncDtlsCollection DINIRColl8 = new EdIndvIncDtlsCollection();

        //Condition added for ACA
        boolean isNonAcaToa= true;
        EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
        putSessionValue(request, "indvCargo", indvCargo1);
        request.put("indvCargo", indvCargo1);
        if (getSessionValue(request, "edEligNoticeReasonsCargo") != null) {
            request.put("edEligNoticeReasonsCargo", getSessionValue(request, "edEligNoticeReasonsCargo"));
        }
        if (getSessionValue(request, "edEdgPenaltyDetailsCargo") != null) {
            request.put("edEdgPenaltyDetailsCargo", getSessionValue(request, "edEdgPenaltyDetailsCargo"));
        }
        request.put("TPCode", getSessionValue(request, "TPCode"));



        // This runs before routing for every page id. The flag must equal the String "YES"
        // exactly; a value that is not a String throws ClassCastException. The routine's return
        // value is not used.
        if (request.containsKey("cameFromPreviousOrSummary") && ((String) request.get("cameFromPreviousOrSummary")).equals("YES")) {
            showPreviousOrSummaryResults(aMap);
        }
        Map returnValue = null;
        // The "hm" session map must be present. progCode is read from it for every page, including
        // EARES, so a missing map throws NullPointerException.
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        String TpCodeInContext = (String) getSessionValue(request, "TPCode");
        request.put("TPCode", TpCodeInContext);

        //TOATYPE condition added for ACA
                String toaType = ReferenceTableManager.getValueByColumn(true, "EDTOA", TpCodeInContext, "TOATYPE");
                // A null TOATYPE is treated like ACA. Only a non-null value other than "ACA"
                // leaves isNonAcaToa true.
                if (null == toaType || "ACA".equals(toaType)) {
                   isNonAcaToa = false;
                }
            // This must not be null, because every branch below calls equals on it.
            String reqPageId = (String) request.get("REQUESTED_PAGE_ID");

        String show200PercentLink = "NO";
        String prog_code = (String)hm.get("progCode");
            request.put("progCode", prog_code);
            putSessionValue(request, "progCode",prog_code);
        // && binds tighter than ||, so the TP08/TA31 test applies only to the bracketed ids
        // (DIFNA, DIFNB, DILIT, DIFBN, DIRIN). The first eight ids enter whatever the TP code is.
        // TpCodeInContext is only dereferenced when one of the bracketed ids matches.
        if(reqPageId.equals("DIRNA")||reqPageId.equals("DIRNB")||reqPageId.equals("RCINC")||reqPageId.equals("DIDIN")||reqPageId.equals("RCDIN") ||
                 reqPageId.equals("DITBN") || reqPageId.equals("ACINB") || reqPageId.equals("ACSIM") ||
              (reqPageId.equals("DIFNA")||reqPageId.equals("DIFNB")||reqPageId.equals("DILIT")||reqPageId.equals("DIFBN")|| reqPageId.equals("DIRIN"))
               &&(TpCodeInContext.equals("TP08")||TpCodeInContext.equals("TA31"))){
                 String edgTraceId =  (String) hm.get("egdTraceId");
                 // "egdTraceId" in hm must be a numeric string. A null or non-numeric value throws
                 // NumberFormatException.
                 long bdedgTraceId = Long.parseLong(edgTraceId);
                 EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
                 int len = edCargoBig.length;
                 // One matching cargo is enough to set YES, and later entries cannot reset it.
                 // With no match, or an empty array, the flag stays NO. "edCargoBig" must be in
                 // the session; if it is null, .length throws NullPointerException.
                 for(int i=0;i<len;i++){
                    if((edCargoBig[i].getEdgTraceId()==bdedgTraceId) && (edCargoBig[i].getIncExclTestReqSw()=='Y')){
                    show200PercentLink="YES";
                    }
                 }
              }

        // EARES returns before show200PercentLink, previousPageVisited and is_non_aca_toa are
        // stored. TPCode and progCode have already been put by this point.
        if (reqPageId.equals("EARES")) {
            request.put("REQUESTED_PAGE_ID", "EARES");
            request.put("REQUESTED_ACTION", "PROCESS");
            return aMap;
        }
	request.put("show200PercentLink",show200PercentLink);
        putSessionValue(request, "show200PercentLink", show200PercentLink);

        // This is recorded before routing, for every page id except EARES, including ids that no
        // branch handles.
        putSessionValue(request, "previousPageVisited", reqPageId);
        // The first matching branch wins. Order matters wherever an id appears in more than one
        // branch.
        if (reqPageId.equals("DIFNA")) {

            returnValue = showTanfNeedsPartA(aMap);

        } else if (reqPageId.equals("DIRNB") || reqPageId.equals("DIFNB") || reqPageId.equals("RCINC") ||
                reqPageId.equals("DIRIN") || reqPageId.equals("ACINB")) {
            request.put("results", getSessionValue(request, "results"));
            returnValue = showTanfNeedsPartB(aMap);
        } else if (reqPageId.equals("DIRNB") || reqPageId.equals("DIFNB") || reqPageId.equals("RCINC") ||
                reqPageId.equals("DIRIN") ||reqPageId.equals("EDTMP")) {
            request.put("results", getSessionValue(request, "results"));

            returnValue = showTanfNeedsPartB(aMap);

        }
          else if (reqPageId.equals("DILIT")) {
            returnValue = showLifIncomeTestGroup(aMap);

        } else if (reqPageId.equals("DIOTG")) {
            returnValue = showOtgIncomeResults(aMap);

        } else if (reqPageId.equals("DITNR") || reqPageId.equals("EAIRS") || reqPageId.equals("RCIRS") ||
                reqPageId.equals("RSIRS") || reqPageId.equals("DINRS") || reqPageId.equals("DIFNR") ||
                reqPageId.equals("DIMNR") || reqPageId.equals("DISNR") || reqPageId.equals("DICNR") ||
                reqPageId.equals("DIANR") || reqPageId.equals("EDFNR") || reqPageId.equals("DIGCN") ||
                reqPageId.equals("DIHPN") || reqPageId.equals("DIHKN") || reqPageId.equals("DIGPN") || reqPageId.equals("DIGUN") ||
                reqPageId.equals("EDTNR") || reqPageId.equals("DISSN") || reqPageId.equals("DIDNR") || reqPageId.equals("DIRNR") || reqPageId.equals("DIONR") || reqPageId.equals("DIENR") || reqPageId.equals("DIMON") || reqPageId.equals("ACIRS") || reqPageId.equals("DIFNS")) {
            returnValue = showTanfNonCertNoticeReasons(aMap);

        } else if (reqPageId.equals("DITGR") || reqPageId.equals("DIERR") || reqPageId.equals("RCRSC") ||
                reqPageId.equals("DIERD") || reqPageId.equals("DIFGR") || reqPageId.equals("DIGCR") ||
                reqPageId.equals("DIGUR") || reqPageId.equals("DIREA") || reqPageId.equals("DISEA") ||
                reqPageId.equals("DIAGR") || reqPageId.equals("DISSR") || reqPageId.equals("EDFTR") ||
                reqPageId.equals("EDAST") || reqPageId.equals("DIMAR")) {
            returnValue = showTanfResources(aMap);

        }
        else if (reqPageId.equals("DIGIR") || reqPageId.equals("DINIR")) {
            returnValue = showFinanceResults(aMap);
            // Each of these lists must be present in the request after showFinanceResults. A
            // missing key throws NullPointerException at size().
            List indvIncDtlsA = (List) request.get("indvIncDtlsA");
            int aSize = indvIncDtlsA.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsA.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl1.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsB = (List) request.get("indvIncDtlsB");
            aSize = indvIncDtlsB.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsB.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl2.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsE = (List) request.get("indvIncDtlsE");
            aSize = indvIncDtlsE.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsE.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl3.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsF = (List) request.get("indvIncDtlsF");
            aSize = indvIncDtlsF.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsF.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl4.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsI = (List) request.get("indvIncDtlsI");
            aSize = indvIncDtlsI.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsI.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl5.add(edIndvIncDtlsCargo);
                }
            }
             DynaTableResultsProcessor dynaTableResultsProcessor1 =
                         null;
                     DynaTableResultsProcessor dynaTableResultsProcessor2 =
                         null;
                     DynaTableResultsProcessor dynaTableResultsProcessor3 =
                         null;
                     DynaTableResultsProcessor dynaTableResultsProcessor4 =
                         null;
                     DynaTableResultsProcessor dynaTableResultsProcessor5 =
                         null;
                   // Tables 6 to 8 are built only for DINIR. Tables 1 to 5 are built with the
                   // page's own id, so DIGIR and DINIR each get their own table definitions for
                   // them.
                   if (reqPageId.equals("DINIR")) {
                    List indvIncDtlsO = (List) request.get("indvIncDtlsO");
            aSize = indvIncDtlsO.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsO.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl6.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsQ = (List) request.get("indvIncDtlsQ");
            aSize = indvIncDtlsQ.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsQ.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl7.add(edIndvIncDtlsCargo);
                }
            }
            List indvIncDtlsT = (List) request.get("indvIncDtlsT");
            aSize = indvIncDtlsT.size();
            if (aSize > 0) {
                Object[] arr = indvIncDtlsT.toArray();
                for (Object obj : arr) {
                    EdIndvIncDtlsCargo edIndvIncDtlsCargo =
                        (EdIndvIncDtlsCargo) obj;
                    DINIRColl8.add(edIndvIncDtlsCargo);
                }
            }


                         dynaTableResultsProcessor1 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 1);
                         dynaTableResultsProcessor2 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 2);
                         dynaTableResultsProcessor3 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 3);
                         dynaTableResultsProcessor4 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 4);
                dynaTableResultsProcessor5 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 5);
       DynaTableResultsProcessor dynaTableResultsProcessor6 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 6);
               DynaTableResultsProcessor dynaTableResultsProcessor7 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 7);
              DynaTableResultsProcessor dynaTableResultsProcessor8 =
                                 new DynaTableResultsProcessor("DINIR", aMap, 8);
                   // An empty collection is given empty records instead of being skipped. The
                   // collection is put in the request in both cases.
                   if (DINIRColl6 != null &&
                                     DINIRColl6.size() > 0) {
                                 dynaTableResultsProcessor6.setDataForDynaTable(DINIRColl6);
                             } else {
                                 dynaTableResultsProcessor6.setEmptyRecordsForDynaTable();
                             }
                             request.put("DINIRColl6",
                                         DINIRColl6);
            if (DINIRColl7 != null &&
                    DINIRColl7.size() > 0) {
                dynaTableResultsProcessor7.setDataForDynaTable(DINIRColl7);
            } else {
                dynaTableResultsProcessor7.setEmptyRecordsForDynaTable();
            }
            request.put("DINIRColl7",
                        DINIRColl7);
                    if (DINIRColl8 != null &&
                            DINIRColl8.size() > 0) {
                        dynaTableResultsProcessor8.setDataForDynaTable(DINIRColl8);
                    } else {
                        dynaTableResultsProcessor8.setEmptyRecordsForDynaTable();
                    }
                    request.put("DINIRColl8",
                                DINIRColl8);
                } else {
                    dynaTableResultsProcessor1 =
                                new DynaTableResultsProcessor("DIGIR", aMap, 1);
                    dynaTableResultsProcessor2 =
                                new DynaTableResultsProcessor("DIGIR", aMap, 2);
                    dynaTableResultsProcessor3 =
                                new DynaTableResultsProcessor("DIGIR", aMap, 3);
                    dynaTableResultsProcessor4 =
                                new DynaTableResultsProcessor("DIGIR", aMap, 4);
                    dynaTableResultsProcessor5 =
                            new DynaTableResultsProcessor("DIGIR", aMap, 5);
                }
                   // For DIGIR too, tables 1 to 5 are filled here and the collections are stored
                   // under the DINIRColl1 to DINIRColl5 keys.
                   if (DINIRColl1 != null &&
                                     DINIRColl1.size() > 0) {
                                 dynaTableResultsProcessor1.setDataForDynaTable(DINIRColl1);
                             } else {
                                 dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
                             }
                             request.put("DINIRColl1",
                                         DINIRColl1);
                    if (DINIRColl2 != null &&
                            DINIRColl2.size() > 0) {
                        dynaTableResultsProcessor2.setDataForDynaTable(DINIRColl2);
                    } else {
                        dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
                    }
                    request.put("DINIRColl2",
                                DINIRColl2);
                    if (DINIRColl3 != null &&
                            DINIRColl3.size() > 0) {
                        dynaTableResultsProcessor3.setDataForDynaTable(DINIRColl3);
                    } else {
                        dynaTableResultsProcessor3.setEmptyRecordsForDynaTable();
                    }
                    request.put("DINIRColl3",
                                DINIRColl3);
                    if (DINIRColl4 != null &&
                            DINIRColl4.size() > 0) {
                        dynaTableResultsProcessor4.setDataForDynaTable(DINIRColl4);
                    } else {
                        dynaTableResultsProcessor4.setEmptyRecordsForDynaTable();
                    }
                    request.put("DINIRColl4",
                                DINIRColl4);
                    if (DINIRColl5 != null &&
                            DINIRColl5.size() > 0) {
                        dynaTableResultsProcessor5.setDataForDynaTable(DINIRColl5);
                    } else {
                        dynaTableResultsProcessor5.setEmptyRecordsForDynaTable();
                    }
                    request.put("DINIRColl5",
                                DINIRColl5);

            } else if (reqPageId.equals("DIFIT") || reqPageId.equals("DIAIB") || reqPageId.equals("EDFTW")) {
            returnValue = showMeIncomeTest(aMap);

        } else if (reqPageId.equals("DIEGS") || reqPageId.equals("DITGS") || reqPageId.equals("EAFUS") ||
                reqPageId.equals("RCFUS") || reqPageId.equals("RSFUS") || reqPageId.equals("DIFGS") ||
                reqPageId.equals("DICDS") || reqPageId.equals("DISOS") || reqPageId.equals("DIMOS") || reqPageId.equals("DIDSS") || reqPageId.equals("ACFUS") || reqPageId.equals("DIFSS")) {
            returnValue = setValuesInRequest(aMap, reqPageId);

        } else if (reqPageId.equals("DIASI")) {
            returnValue = showSnapAlienSprApplIncome(aMap);

        } else if (reqPageId.equals("DIRNA")) {
            returnValue = showTanFAlienSprApplIncome(aMap);

        } else if (reqPageId.equals("EDACS") || reqPageId.equals("EDFAL") || reqPageId.equals("EDCAL")) {
            returnValue = showAmtToCommSpouse(aMap);

        } else if (reqPageId.equals("DICIE")) {
            returnValue = showCDCIncomeEligDet(aMap);

        } else if (reqPageId.equals("DICDR")) {
            returnValue = showCDCServiceResults(aMap);

        } else if (reqPageId.equals("DIGCI") || reqPageId.equals("DIGCC") || reqPageId.equals("DIHPI") ||
                reqPageId.equals("DIHKI") ||reqPageId.equals("DIGHI") ||reqPageId.equals("DIGPI") ||reqPageId.equals("DIGUI") ) {
            returnValue = showFmaIncomeTest(aMap);

        } else if (reqPageId.equals("DISEB")) {
            returnValue = showSERBudgetDetails(aMap);

        } else if (reqPageId.equals("DISBT")) {
            returnValue = showSERBurialTest(aMap);

        } else if (reqPageId.equals("DISSA") || reqPageId.equals("DISSC")) {
            returnValue = showLTCMEMCIncomeResults(aMap, reqPageId);

        } else if (reqPageId.equals("DISUT")) {
            returnValue = showSERUnmetNeed(aMap);

        } else if (reqPageId.equals("DIAID")) {
            returnValue = showMEAllocationToNonSSIDetails(aMap);

        } else if (reqPageId.equals("DISAT")) {
            returnValue = showSERAffordabilityTestDetails(aMap);

        } else if (reqPageId.equals("DISPP") || reqPageId.equals("EDTPP") || reqPageId.equals("DIGUP") || reqPageId.equals("DIGPP") || reqPageId.equals("DIHPA") || reqPageId.equals("DIHPP") || reqPageId.equals("DIGCP") || reqPageId.equals("EDAPP") || reqPageId.equals("DIPPA") || reqPageId.equals("DIAPP")) {
            returnValue = showPatientPayDetails(aMap);

        } else if (reqPageId.equals("DIDSD")) {
            returnValue = showDSSDetails(aMap);

        } else if (reqPageId.equals("DIDSA")) {
            returnValue = showDSSAuthorization(aMap);

        } else if(reqPageId.equals("DISSP")) {
            returnValue = showMEAllocationToNonSSIDetails(aMap);

        }

        else if (reqPageId.equals("DIERD") || reqPageId.equals("DIRDM") || reqPageId.equals("DIMRD")) {
            returnValue = showTanfResources(aMap);
        } else if (reqPageId.equals("DIDIN") || reqPageId.equals("RCDIN")) {
            // "results" is copied from the session into the request before the routine runs, as it
            // is for the TANF needs part B pages.
            request.put("results", getSessionValue(request, "results"));
            returnValue = showDeemedIncome(aMap);
        } else if (reqPageId.equals("ACSIM") || reqPageId.equals("ACFIM")) {
            returnValue = showCSIMA(aMap);

        } else if(reqPageId.equals("ACIND")) {
            returnValue = showMedicaidDeemedIncome(aMap);

        	   }

        // This is set after routing for every page except EARES, including page ids that matched
        // no branch and so return null.
        request.put("is_non_aca_toa", isNonAcaToa);
        return returnValue;

    }


    /**
     * Builds the three income tables for page DIASI. aMap must hold a "requestScope" map, and the
     * session must hold an "hm" map whose caseNum and egdTraceId values are numeric strings.
     */
    public Map showSnapAlienSprApplIncome(Map aMap)
    throws EJBException, Exception 
    {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String)hm.get("caseNum");
        EDBCLogger.log("edbc", 7, "case num " +caseNum);
        // The key is spelled egdTraceId. Whatever stores the trace id into hm must use this exact
        // string.
        String edgTraceId = (String)hm.get("egdTraceId");
        EDBCLogger.log("edbc", 7, "trace id " + edgTraceId);
        // Parsing runs before the try, so a missing or non-numeric value throws
        // NumberFormatException without resetting REQUESTED_PAGE_ID.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        String pageId = (String)request.get("PAGE_ID");
        // Slots 1, 2 and 3 of DIASI receive collections A, B and E. These processors are built
        // outside the try, so a constructor failure also skips the page reset.
        DynaTableResultsProcessor dynaTableResultsProcessor = 
            new DynaTableResultsProcessor("DIASI",aMap,1);
        DynaTableResultsProcessor dynaTableResultsProcessor1 = 
            new DynaTableResultsProcessor("DIASI",aMap,2);
        DynaTableResultsProcessor dynaTableResultsProcessor2 = 
            new DynaTableResultsProcessor("DIASI",aMap,3);
        try
        {
            EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
            params.setCaseNum(bdcaseNum);
            params.setEdgTraceId(bdedgTraceId);
            EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
            indvIncDtlsCollection.setCargo(params);
            EdIndvIncDtlsCargo[] indvIncDtlsCargos = (EdIndvIncDtlsCargo[])indvIncDtlsCollection.select("findByCaseNumEdgTraceId");
            List indvIncDtlsA = new ArrayList();
            List indvIncDtlsB = new ArrayList();
            List indvIncDtlsE = new ArrayList();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionA = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionB = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionE = new EdIndvIncDtlsCollection();
            EligibilityResults er = new EligibilityResults();
            DcIndvCargo dcIndv = new DcIndvCargo();
            String typeOrEmoployer = "";
            // Each fetched cargo is changed in place and then shared by a list, which goes to the
            // session, and a collection, which feeds a table. A record lands in at most one table,
            // and only when its typeCd is "AS". Rows with any other category or type are shown
            // nowhere.
            for(EdIndvIncDtlsCargo edIndvIncDtlsCargo:indvIncDtlsCargos)
            {
                // keep only the text after the first '|'
                typeOrEmoployer = edIndvIncDtlsCargo.getIncDescTxt();
                // Example: "TYPE|NAME" becomes "NAME". A string with no '|' gets -1 and stays
                // unchanged. A leading '|' at index 0 also fails start > 0, so that string is kept
                // whole.
                int start = typeOrEmoployer.indexOf('|');
                if(start>0){
                    typeOrEmoployer = typeOrEmoployer.substring(start+1);
                    edIndvIncDtlsCargo.setIncDescTxt(typeOrEmoployer);
                }
                // SEIE and SEII both go to table A, and EIE and EII both go to table B.
                if(("SEIE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) || "SEII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())) {
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  // createUserId is overwritten with the individual's name, so the tables read the
                  // name from this field. getDcIndvCargo runs once per matching row, including
                  // rows that repeat an indvId.
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsA.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionA.add(edIndvIncDtlsCargo);
                }
                else if(("EIE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) || "EII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){

                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsB.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionB.add(edIndvIncDtlsCargo);
                }
                else if("UI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsE.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionE.add(edIndvIncDtlsCargo);
                }
            }
            // Each list is put both in the request and in the session under the same key.
            request.put("indvIncDtlsA",indvIncDtlsA);
            putSessionValue(request,"indvIncDtlsA",indvIncDtlsA);
            request.put("indvIncDtlsB",indvIncDtlsB);
            putSessionValue(request,"indvIncDtlsB",indvIncDtlsB);
            request.put("indvIncDtlsE",indvIncDtlsE);
            putSessionValue(request,"indvIncDtlsE",indvIncDtlsE);
            EdEligAppIncGrpBudgetCargo paramsEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo();
            paramsEdEligAppIncGrpBudgetCargo.setCaseNum(bdcaseNum);
            paramsEdEligAppIncGrpBudgetCargo.setEdgTraceId(bdedgTraceId);
            EdEligAppIncGrpBudgetCollection edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection();
            edEligAppIncGrpBudgetCollection.setCargo(paramsEdEligAppIncGrpBudgetCargo);
            EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargosArray = (EdEligAppIncGrpBudgetCargo[])edEligAppIncGrpBudgetCollection.select("findByCaseNumEdgTraceId");
            // With no budget row, nothing is stored, so an earlier session value under
            // edEligAppIncGrpBudget is not replaced here.
            if(edEligAppIncGrpBudgetCargosArray!=null&&edEligAppIncGrpBudgetCargosArray.length>0)
                {
                    // only the first budget record is used
                    EdEligAppIncGrpBudgetCargo eligAppIncGrpBudgetCargo = edEligAppIncGrpBudgetCargosArray[0];
                    putSessionValue(request, "edEligAppIncGrpBudget", eligAppIncGrpBudgetCargo);
                    request.put("edEligAppIncGrpBudget",eligAppIncGrpBudgetCargo);
                }
            // Every table slot is set on each call, with either data or empty records, so no slot
            // keeps rows from an earlier request.
            if(edIndvIncDtlsCollectionA!=null&&edIndvIncDtlsCollectionA.getResultsSize()>0){
              dynaTableResultsProcessor.setDataForDynaTable(edIndvIncDtlsCollectionA);
            }
            else{
              dynaTableResultsProcessor.setEmptyRecordsForDynaTable();
            }
            if(edIndvIncDtlsCollectionA!=null&&edIndvIncDtlsCollectionB.getResultsSize()>0){
              dynaTableResultsProcessor1.setDataForDynaTable(edIndvIncDtlsCollectionB);
            } else {
              dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
            }
            if(edIndvIncDtlsCollectionE!=null&&edIndvIncDtlsCollectionE.getResultsSize()>0){
              dynaTableResultsProcessor2.setDataForDynaTable(edIndvIncDtlsCollectionE);
            } else {
              dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
            }
            // On success the page moves to DIASI. On any failure in the try, the catch puts back
            // the incoming PAGE_ID and rethrows.
            request.put("REQUESTED_PAGE_ID", "DIASI");
            return aMap;
        }
        catch(Exception ve)
        {
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        
    }


    /**
     * Builds the six income tables for page DIRNA. It has the same preconditions as the SNAP
     * variant: a requestScope map, and a session "hm" holding numeric caseNum and egdTraceId
     * strings.
     */
    public Map showTanFAlienSprApplIncome(Map aMap)
    throws EJBException, Exception 
    {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String)hm.get("caseNum");
        String edgTraceId = (String)hm.get("egdTraceId");
        // These parse outside the try, so a bad value skips the page reset in the catch.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        String pageId = (String)request.get("PAGE_ID");
        try
        {
            EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
            params.setCaseNum(bdcaseNum);
            params.setEdgTraceId(bdedgTraceId);
            EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
            indvIncDtlsCollection.setCargo(params);
            EdIndvIncDtlsCargo[] indvIncDtlsCargos = (EdIndvIncDtlsCargo[])indvIncDtlsCollection.select("findByCaseNumEdgTraceId");
            List indvIncDtlsA = new ArrayList();
            List indvIncDtlsB = new ArrayList();
            List indvIncDtlsE = new ArrayList();
            List indvIncDtlsG = new ArrayList();
            List indvIncDtlsH = new ArrayList();
            List indvIncDtlsI = new ArrayList();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionA = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionB = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionE = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionG = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionH = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionI = new EdIndvIncDtlsCollection();
            EligibilityResults er = new EligibilityResults();
            DcIndvCargo dcIndv = new DcIndvCargo();
            String typeOrEmoployer = "";
            // Categories map one-to-one: EI to A, SEI to B, UI to E, PDOH to G, AP to H, and CSE
            // to I. Every branch also requires typeCd "AS". Each test checks one distinct code, so
            // the branch order does not change where a record lands.
            for(EdIndvIncDtlsCargo edIndvIncDtlsCargo:indvIncDtlsCargos)
            {
                // keep only the text after the first '|'
                typeOrEmoployer = edIndvIncDtlsCargo.getIncDescTxt();
                // Example: "TYPE|NAME" becomes "NAME". A '|' at index 0 or no '|' at all leaves
                // the text as is.
                int start = typeOrEmoployer.indexOf('|');
                if(start>0){
                    typeOrEmoployer = typeOrEmoployer.substring(start+1);
                    edIndvIncDtlsCargo.setIncDescTxt(typeOrEmoployer);
                }
                if("EI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())) {
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  // The individual's name replaces createUserId for display in the tables.
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsA.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionA.add(edIndvIncDtlsCargo);
                }
                else if("SEI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  edIndvIncDtlsCollectionB.add(edIndvIncDtlsCargo);
                  indvIncDtlsB.add(edIndvIncDtlsCargo);
                }
                else if("UI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsE.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionE.add(edIndvIncDtlsCargo);
                }
                else if("PDOH".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsG.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionG.add(edIndvIncDtlsCargo);
                }
                else if("AP".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsH.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionH.add(edIndvIncDtlsCargo);
                }
                else if("CSE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsI.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionI.add(edIndvIncDtlsCargo);
                }
            }
            // The lists are written to both the request and the session so a later request can
            // read them back.
            request.put("indvIncDtlsA",indvIncDtlsA);
            putSessionValue(request,"indvIncDtlsA",indvIncDtlsA);
            request.put("indvIncDtlsB",indvIncDtlsB);
            putSessionValue(request,"indvIncDtlsB",indvIncDtlsB);
            request.put("indvIncDtlsE",indvIncDtlsE);
            putSessionValue(request,"indvIncDtlsE",indvIncDtlsE);
            request.put("indvIncDtlsG",indvIncDtlsG);
            putSessionValue(request,"indvIncDtlsG",indvIncDtlsG);
            request.put("indvIncDtlsH",indvIncDtlsH);
            putSessionValue(request,"indvIncDtlsH",indvIncDtlsH);
            request.put("indvIncDtlsI",indvIncDtlsI);
            putSessionValue(request,"indvIncDtlsI",indvIncDtlsI);
            
            EdEligAppIncGrpBudgetCargo paramsEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo();
            paramsEdEligAppIncGrpBudgetCargo.setCaseNum(bdcaseNum);
            paramsEdEligAppIncGrpBudgetCargo.setEdgTraceId(bdedgTraceId);
            EdEligAppIncGrpBudgetCollection edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection();
            edEligAppIncGrpBudgetCollection.setCargo(paramsEdEligAppIncGrpBudgetCargo);
            EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargosArray = (EdEligAppIncGrpBudgetCargo[])edEligAppIncGrpBudgetCollection.select("findByCaseNumEdgTraceId");
            if(edEligAppIncGrpBudgetCargosArray!=null&&edEligAppIncGrpBudgetCargosArray.length>0)
                {
                    // only the first budget record is used
                    EdEligAppIncGrpBudgetCargo eligAppIncGrpBudgetCargo = edEligAppIncGrpBudgetCargosArray[0];
                    putSessionValue(request, "edEligAppIncGrpBudget", eligAppIncGrpBudgetCargo);
                    request.put("edEligAppIncGrpBudget",eligAppIncGrpBudgetCargo);
                }
            DynaTableResultsProcessor dynaTableResultsProcessor1 = new DynaTableResultsProcessor("DIRNA",aMap,1);
            DynaTableResultsProcessor dynaTableResultsProcessor2 = new DynaTableResultsProcessor("DIRNA",aMap,2);
            DynaTableResultsProcessor dynaTableResultsProcessor3 = new DynaTableResultsProcessor("DIRNA",aMap,3);
            DynaTableResultsProcessor dynaTableResultsProcessor4 = new DynaTableResultsProcessor("DIRNA",aMap,4);
            DynaTableResultsProcessor dynaTableResultsProcessor5 = new DynaTableResultsProcessor("DIRNA",aMap,5);
            DynaTableResultsProcessor dynaTableResultsProcessor6 = new DynaTableResultsProcessor("DIRNA",aMap,6);
            // The list size is tested here, but the collection is what gets passed. Both receive
            // exactly the same records in the loop, so their sizes agree.
            if(indvIncDtlsA!=null&&indvIncDtlsA.size()>0){
                dynaTableResultsProcessor1.setDataForDynaTable(edIndvIncDtlsCollectionA);
            }else{
            dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsB!=null&&indvIncDtlsB.size()>0){
              dynaTableResultsProcessor2.setDataForDynaTable(edIndvIncDtlsCollectionB);
          } else {
            dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsE!=null&&indvIncDtlsE.size()>0){
              dynaTableResultsProcessor3.setDataForDynaTable(edIndvIncDtlsCollectionE);
          } else {
            dynaTableResultsProcessor3.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsG!=null&&indvIncDtlsG.size()>0){
              dynaTableResultsProcessor4.setDataForDynaTable(edIndvIncDtlsCollectionG);
          } else {
            dynaTableResultsProcessor4.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsH!=null&&indvIncDtlsH.size()>0){
              dynaTableResultsProcessor5.setDataForDynaTable(edIndvIncDtlsCollectionH);
          } else {
            dynaTableResultsProcessor5.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsI!=null&&indvIncDtlsI.size()>0){
              dynaTableResultsProcessor6.setDataForDynaTable(edIndvIncDtlsCollectionI);
          } else {
            dynaTableResultsProcessor6.setEmptyRecordsForDynaTable();
          }

            // Success switches to DIRNA. The catch below restores the incoming PAGE_ID before
            // rethrowing.
            request.put("REQUESTED_PAGE_ID", "DIRNA");
            return aMap;
        }
        catch(Exception ve)
        {
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        
    }


	public Map showCDCServiceResults(Map aMap) throws EJBException, Exception {
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		Map request = (Map)aMap.get("requestScope");  
		HashMap hm = (HashMap) getSessionValue(request,"hm");
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum");  
		String edgTraceId = (String)hm.get("egdTraceId");
		// Both ids are parsed outside the try, so a missing or non-numeric value throws
		// NumberFormatException without setExceptionInfo or the PAGE_ID reset.
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
		DIUtil diUtil = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");
		try {
			//store the child and parent individual ids in arrays and pass them to the findBy method
			//to obtain the DcIndvCargo arrays, which are put in the request and session
			EdIndvCdcServiceAuthCargo[] cargoArray = diUtil.getEDCDCServiceResults(bdcaseNum, bdedgTraceId);
			if(cargoArray != null && cargoArray.length > 0){
				putSessionValue(request,"edIndvCDCServicecargo",cargoArray);
				request.put("edIndvCDCServicecargo",cargoArray);
				putSessionValue(request,"currPage",reqPageId);
				request.put("currPage",reqPageId);
				
				DiFindByBO diFindByBO = new DiFindByBO();
				// Both arrays share the cargo index, so child and parent ids from one service row
				// sit at the same position.
				long[] indvId = new long[cargoArray.length];
				long[] parentIndvId = new long[cargoArray.length];
				for(int i=0; i<cargoArray.length; i++){  
					indvId[i] = cargoArray[i].getChildIndvId();
					parentIndvId[i] = cargoArray[i].getPspId();
				}
				
				// An empty result for either the child or the parent lookup fails with error 1001,
				// after earlier values are already stored.
				DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
				if(dcIndvCargo != null && dcIndvCargo.length >0){
					request.put("dcIndvCargoNotice", dcIndvCargo);
		    		putSessionValue(request,"dcIndvCargoNotice",dcIndvCargo);
				}else{
					aMap = setValuesInRequest(aMap, pageId);
					alError.add("1001");
	                throw new GenericValidationException(alError, alPlaces);
				}
				
				DcIndvCargo[] dcParentIndvCargo = diFindByBO.getDcIndvCargo(parentIndvId);
				if(dcParentIndvCargo != null && dcParentIndvCargo.length >0){
					request.put("dcParentIndvId", dcParentIndvCargo);
		    		putSessionValue(request,"dcParentIndvId",dcParentIndvCargo);
				}else{
					aMap = setValuesInRequest(aMap, pageId);
					alError.add("1001");
	                throw new GenericValidationException(alError, alPlaces);
				}
				
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId); 
				 
				// No service rows at all fails with 999; 1001 is used only for the individual
				// lookups.
				alError.add("999");
	            throw new GenericValidationException(alError, alPlaces);
			}
			// Reached only when all lookups returned rows, so navigation goes on to the requested
			// page.
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}

	public Map showFmaIncomeTest(Map aMap) throws EJBException, Exception {
		
		Map request = (Map)aMap.get("requestScope");  	
		HashMap hm = (HashMap) getSessionValue(request,"hm");
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum");  
		String edgTraceId = (String)hm.get("egdTraceId"); 
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId); 
		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		
		String pageId = (String) request.get("PAGE_ID");
		
		try {
			String progCode = (String)hm.get("progCode");
			request.put("progCode",progCode);
			putSessionValue(request,"progCode",progCode);
			// An empty or missing indvCargo only calls setValuesInRequest; unlike the budget
			// lookup below, it does not stop the request.
			EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(request, "indvCargo");
			if (indvCargo1 != null && indvCargo1.length > 0) {
				putSessionValue(request, "indvCargo", indvCargo1);
				request.put("indvCargo", indvCargo1);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
			}
			
			EdEligFmaBudgetCargo[] cargoArray = tanfEligibilityResults.getEDGIncomeTest(bdcaseNum, bdedgTraceId);
			if(cargoArray != null && cargoArray.length > 0){
				putSessionValue(request,"edEligFmaBudgetCargo",cargoArray);
				request.put("edEligFmaBudgetCargo",cargoArray);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			
			putSessionValue(request,"currPage",reqPageId);
			request.put("currPage",reqPageId); 
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}
 
	public Map showCDCIncomeEligDet(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		String edgTraceId = (String) hm.get("egdTraceId");
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
		DIUtil cdcEligIncomeResults = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");
		try {
			EdEligCdcBudgetCargo[] cargoArray = cdcEligIncomeResults
					.getEDEligCDCIncomeBudgetDet(bdcaseNum, bdedgTraceId); 
			if (cargoArray != null && cargoArray.length > 0) {
				// Expects edCargoBig in the session; only the first entry with a matching trace id
				// is used.
				EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
				for (EdEligibilityCargo cargo : edCargoBig) {
					long currEdgTraceId = cargo.getEdgTraceId();
					if (bdedgTraceId == currEdgTraceId) {
						// ED1001 is added as a message rather than thrown, so the page still loads
						// with the budget data.
						if("CD".equalsIgnoreCase(cargo.getProgramCd()) && cargo.getFs165PercentTestReqSw()=='Y'){
							List alErrorED = new ArrayList();
				            List alPlacesED = new ArrayList();
				            alErrorED.add("ED1001"); 
				            setMessages(alErrorED, alPlacesED, request);
						}
						request.put("edEligibilityCargo", cargo);
						// Only the first budget row is compared against the eligibility row.
						request.put("hasDiffCoPay", hasDiffCoPayCCAP(cargo,cargoArray[0]));
						break;
					}
				}
				putSessionValue(request, "edEligCdcBudgetCargo", cargoArray);
				request.put("edEligCdcBudgetCargo", cargoArray);
				putSessionValue(request, "currPage", reqPageId);
				request.put("currPage", reqPageId);
				
				// All four processors feed the DIRNB table; their numbers are paired with the
				// income lists below, so the call order decides which rows land in which table.
				DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor("DIRNB",aMap,1);
				DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor("DIRNB",aMap,2);
				DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor("DIRNB",aMap,5);
				DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor("DIRNB",aMap,15);
				
				TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
				EdIndvIncDtlsCargo[] allIncCollection = 
					tanfEligibilityResults.getIndvInstBudgetaryDtls(bdcaseNum, bdedgTraceId);	
				
				List<EdIndvIncDtlsCargo> earnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> selfEmpIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> unEarnedIncCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				List<EdIndvIncDtlsCargo> childSupportExpCargoList = new ArrayList<EdIndvIncDtlsCargo>();
				
				// The individual's name is written into createUserId, overwriting it, so the table
				// can show a name per row.
				for(EdIndvIncDtlsCargo cargo : allIncCollection){					
					EligibilityResults er = new EligibilityResults();
					long indvId = cargo.getIndvId();
					DcIndvCargo dcIndv = er.getDcIndvCargo(indvId);
					cargo.setCreateUserId(dcIndv.getName());
					// SE is matched case-sensitively and the other codes ignore case; rows with
					// any other category are left out of every table.
					if("SE".equals(cargo.getIncCategoryCd())){						
						selfEmpIncCargoList.add(cargo);
					}else if("EA".equalsIgnoreCase(cargo.getIncCategoryCd())){					
						earnedIncCargoList.add(cargo);					
					}else if("UN".equalsIgnoreCase(cargo.getIncCategoryCd())){
						unEarnedIncCargoList.add(cargo);
					}else if("ch".equalsIgnoreCase(cargo.getIncCategoryCd())){
						childSupportExpCargoList.add(cargo);
					}
				}
				addCCAPIncomeDynaData(resultProcessor1, earnedIncCargoList);			
				addCCAPIncomeDynaData(resultProcessor2, selfEmpIncCargoList);
				addCCAPIncomeDynaData(resultProcessor3, unEarnedIncCargoList);
				addCCAPIncomeDynaData(resultProcessor4, childSupportExpCargoList);
				request.put("COMMON_DYNA_TABLE", "DIRNB");
			} else {
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId", pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			request.put("REQUESTED_PAGE_ID", reqPageId);
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}  
	

	private void addCCAPIncomeDynaData(DynaTableResultsProcessor resultProcessor,
			List<EdIndvIncDtlsCargo> incCargoList) throws Exception { 
		EdIndvIncDtlsCollection incColl = new EdIndvIncDtlsCollection();
		// An empty list still calls setEmptyRecordsForDynaTable so the table has a defined state.
		if (incCargoList.size() > 0) { 
			EdIndvIncDtlsCargo[] cargos = new EdIndvIncDtlsCargo[incCargoList.size()];
			cargos = incCargoList.toArray(cargos);
			incColl.setResults(cargos);
			EdIndvIncDtlsCustomDynaCollection dynaIncColl = populateTanfIncDynaColl(incColl);
			resultProcessor.setDataForDynaTable(dynaIncColl);
		} else {
			resultProcessor.setEmptyRecordsForDynaTable();
		}
	}
	
	/**
	 * Returns the strings "true" or "false" for the request. "true" only when the activity is IR
	 * and the calculated copay differs from the penalty amount.
	 */
	private String hasDiffCoPayCCAP(EdEligibilityCargo edEligibilityCargo,EdEligCdcBudgetCargo edEligCdcBudgetCargo) {
		if ("IR".equals(edEligibilityCargo.getActivityType())) {
			if(edEligCdcBudgetCargo.getCalcCopayAmt() != edEligibilityCargo.getPenaltyAmt())
				return "true";
		}
		return "false";
	}

	public Map showAmtToCommSpouse(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request,"hm"); 
		request.put("hm",hm);		
		String caseNum = (String)hm.get("caseNum"); 
		// Unlike the other methods, the trace id comes from the request parameter edgtraceid, not
		// from the session map.
		String edgTraceId = (String)request.get("edgtraceid"); 
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);
        DIUtil reslt = new DIUtil();
        String indicatr = (String)request.get("indicator");
        // An empty indicator throws StringIndexOutOfBoundsException here, outside the try.
        char indicator = indicatr.charAt(0);
			// The lookup runs before the try, so its exceptions skip setExceptionInfo and keep
			// REQUESTED_PAGE_ID unchanged.
			EdEligLtcAllowanceCargo[] edCargoforLtcAllow = reslt.getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults(bdcaseNum,bdedgTraceId,indicator);
			 String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
			String pageId = (String) request.get("PAGE_ID");
		try {
			if(edCargoforLtcAllow != null && edCargoforLtcAllow.length > 0){
				putSessionValue(request,"edLtcCargo",edCargoforLtcAllow);
				request.put("edLtcCargo",edCargoforLtcAllow);
			}else{
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId",pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				throw new GenericValidationException(alError, alPlaces);
			}
			putSessionValue(request,"currPage",reqPageId);
			request.put("currPage",reqPageId);
			// Copies the copay budget from the session as is; it is null if nothing was stored
			// earlier.
			request.put("edEligLtcCopayBudgetCargo",getSessionValue(request,"edEligLtcCopayBudgetCargo"));
			request.put("REQUESTED_PAGE_ID", reqPageId); 
		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}  


    /**
     * Copies the session values needed by the requested page into the request scope.
     *
     * @param aMap Map request values
     * @param pageId String
     * @return Map
     * @throws EJBException
     * @throws Exception
     */
    public Map setValuesInRequest(Map aMap, String pageId) throws EJBException, Exception
    {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        String prog_code=(String) hm.get("progCode");
        request.put("progCode" ,prog_code);

        EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) getSessionValue(
                request, "indvCargo");
        // indvCargo is written back to session and request only when it is non-empty. A null or
        // empty array leaves both untouched here.
        if (indvCargo1 != null && indvCargo1.length > 0)
        {
            putSessionValue(request, "indvCargo", indvCargo1);
            request.put("indvCargo", indvCargo1);
        }
        // hm must carry numeric strings under "caseNum" and "egdTraceId". A missing or non-numeric
        // value makes parseLong throw before any page-specific work runs. A missing hm fails one
        // step earlier, at the progCode lookup.
        long bdcaseNum = Long.parseLong((String) hm.get("caseNum"));
        long bdedgTraceId = Long.parseLong((String) hm.get("egdTraceId"));
        // Notice reasons are loaded for every page id and stored in both request and session
        // scope, before the branch is chosen.
        EdEligNoticeReasonsCargo edEligNoticeReasonsCargo[] = new TanfEligibilityResults().getEligNoticeReasons(
                bdcaseNum, bdedgTraceId);
        request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargo);
        putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargo);
      request.put("hm", (HashMap) getSessionValue(request, "hm"));

        // The page id picks exactly one branch, tested in order, and the first match wins. An id
        // that matches no branch gets only the common values set above, plus REQUESTED_PAGE_ID.
        if ((pageId.equals("DINRS")) || (pageId.equals("DITNR")) || (pageId.equals("RSIRS"))
                || (pageId.equals("RCIRS")) || (pageId.equals("EAIRS")) || (pageId.equals("DIFNR"))
                || (pageId.equals("DIANR")) || (pageId.equals("EDTNR")) || (pageId.equals("EDFNR"))
                || (pageId.equals("DIGCN")) || (pageId.equals("DIHPN")) || (pageId.equals("DIHKN"))
                || (pageId.equals("DIGPN")) || (pageId.equals("DIGUN")) || (pageId.equals("DISSN")) || (pageId.equals("DIDNR"))
                || (pageId.equals("DIRNR")) || (pageId.equals("DIONR")) || (pageId.equals("DIENR")) || (pageId.equals("DIMON"))
                || (pageId.equals("DIFNS")))
        {
            // aMap is replaced by the map the notice-reason step returns, and that map is what
            // this method returns.
            aMap = showTanfNonCertNoticeReasons(aMap);
        }
        else if ((pageId.equals("DITGR")) || (pageId.equals("DIERD")) || (pageId.equals("DIRDM"))
                || (pageId.equals("RCRSC")) || (pageId.equals("DIERR")) || (pageId.equals("DIFGR"))
                || (pageId.equals("DIGCR")) || (pageId.equals("DIGUR")) || (pageId.equals("DIAGR")) || (pageId.equals("DIAGR")) || (
                        pageId.equals("EDFTR")) || (pageId.equals("DIREA")) || (pageId.equals("DISSR")) || (pageId.equals("DISEA")) || (pageId.equals("DIMAR"))

        )
        {
            // Resource and penalty pages only need the session values below copied into request
            // scope, with no lookups.
            request.put("edRscCargo", getSessionValue(request, "edRscCargo"));
            request.put("rscPassCode", getSessionValue(request, "rscPassCode"));
            request.put("results", getSessionValue(request, "results"));

            request.put("edIndvPenaltiesCargoForPenalties", getSessionValue(request,
                    "edIndvPenaltiesCargoForPenalties"));
            request.put("dcIndvCargoForPenalties", getSessionValue(request, "dcIndvCargoForPenalties"));

        }
        else if ((pageId.equals("DIFNB")) || (pageId.equals("DIRNA")) || (pageId.equals("ACINB"))
                || (pageId.equals("ACSIM")) || (pageId.equals("DIRNB")) || (pageId.equals("DIFNA"))
                || (pageId.equals("RCINC")) || (pageId.equals("DIRIN")))
        {
            // Budget pages receive the TANF and ACA budget cargo together with the link flags read
            // from session.
            request.put("edEligTanfBudgetCargo", getSessionValue(request, "edEligTanfBudgetCargo"));
            request.put("edEligAcaBudgetCargo", getSessionValue(request, "edEligAcaBudgetCargo"));
            request.put("edIndvIncDtls", getSessionValue(request, "edIndvIncDtls"));
            request.put("currPage", getSessionValue(request, "currPage"));
            request.put("results", getSessionValue(request, "results"));
            request.put("linkDecider", getSessionValue(request, "linkDecider"));
            request.put("TPCode", getSessionValue(request, "TPCode"));
            request.put("show200PercentLink", getSessionValue(request, "show200PercentLink"));
            request.put("TPCode", getSessionValue(request, "TPCode"));

        }
        else if ((pageId.equals("DIDIN")) || (pageId.equals("RCDIN")))
        {

            request.put("edEligAppIncGrpBudgetCargo", getSessionValue(request, "edEligAppIncGrpBudgetCargo"));
            request.put("edIndvIncDtlsDS", getSessionValue(request, "edIndvIncDtlsDS"));
            request.put("currPage", getSessionValue(request, "currPage"));
            request.put("results", getSessionValue(request, "results"));
            request.put("linkDecider", getSessionValue(request, "linkDecider"));
            request.put("TPCode", getSessionValue(request, "TPCode"));
            request.put("show200PercentLink", getSessionValue(request, "show200PercentLink"));

            request.put("TPCode", getSessionValue(request, "TPCode"));

        }
        else if (pageId.equals("DIOTG"))
        {
            request.put("edEligOtgpBudgetCargo", getSessionValue(request, "edEligOtgpBudgetCargo"));
        }
        else if ((pageId.equals("DIEGS")) || (pageId.equals("DITGS")) || (pageId.equals("DIFGS"))
                || (pageId.equals("DICDS")) || (pageId.equals("DISOS")) || (pageId.equals("DIMOS")) || (
                        pageId.equals("DIDSS")) || (pageId.equals("DIFSS")) || (pageId.equals("RSFUS"))
                || (pageId.equals("RCFUS")) || (pageId.equals("EAFUS")) || (pageId.equals("ACFUS")))
        {

            request.put("results", getSessionValue(request, "results"));
            request.put("edgtraceid", getSessionValue(request, "edgtraceid"));
            request.put("indvCargo", getSessionValue(request, "indvCargo"));

            request.put("dcIndvCargo", getSessionValue(request, "dcIndvCargo"));

            request.put("moduleEDG", getSessionValue(request, "moduleEDG"));

            request.put("edEdgPenaltyDetailsCargo", getSessionValue(request, "edEdgPenaltyDetailsCargo"));

            request.put("edIndvPenaltiesCargo", getSessionValue(request, "edIndvPenaltiesCargo"));

            request.put("moduleRSC", getSessionValue(request, "moduleRSC"));
            request.put("moduleFIN", getSessionValue(request, "moduleFIN"));
            request.put("moduleNF", getSessionValue(request, "moduleNF"));
            request.put("moduleEDBC", getSessionValue(request, "moduleEDBC"));


            // Without a mode in session, the page opens as VIEW.
            String mode = (String) getSessionValue(request, "mode");
            if (mode == null)
            {
                mode = "VIEW";
            }
            request.put("mode", mode);
            request.put("EnableOverrideResultsButton", getSessionValue(request, "EnableOverrideResultsButton"));

            request.put("edIndvDSSServicecargo", getSessionValue(request,
                    "edIndvDSSServicecargo"));

            // SNAP filing unit summary dyna table
            SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = (SNAPFilingUnitSummaryResultsCustomCollection)
                    getSessionValue(request, "SNAPFilingUnitSummaryResultsCustomCollection");
            // Both dyna tables on this page are registered under "DIEGS". Index 1 holds the filing
            // unit summary and index 2 the individual penalties.
            request.put("COMMON_DYNA_TABLE", "DIEGS");
            DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
                    "DIEGS", aMap, 1);
            resultsProcessor.setDataForDynaTable(filingCustColl);

            EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();
            Long caseNumber = Long.parseLong((String) hm.get("caseNum"));
            // This reads the "edgtraceid" key of hm, while the notice-reason lookup above reads
            // "egdTraceId". Both must hold numeric strings, or parseLong throws
            // NumberFormatException.
            Long edgtraceid  = Long.parseLong((String) hm.get("edgtraceid"));
            // A blank cargo is the fallback when no row in edCargoBig matches the trace id. The
            // getters below then read default values instead of failing on null.
            EdEligibilityCargo currenEligCargo = new EdEligibilityCargo();
              EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(
                      request, "edCargoBig");
              if (edCargoBig != null && edCargoBig.length > 0)
              {
                  for (int i = 0; i < edCargoBig.length; i++)
                  {
                      // There is no break, so if several rows share the trace id, the last one in
                      // the array is kept.
                      if (edCargoBig[i].getEdgTraceId() == edgtraceid.longValue())
                     {
                        currenEligCargo = edCargoBig[i];
                    }
                  }
              }

            // Message ED1001 is raised only when the program is CD and the 165 percent test switch
            // is 'Y'.
            if ("CD".equalsIgnoreCase(currenEligCargo.getProgramCd()) &&(currenEligCargo.getFs165PercentTestReqSw() == 'Y'))
            {
                List alErrorED = new ArrayList();
                List alPlacesED = new ArrayList();
                alErrorED.add("ED1001");
                setMessages(alErrorED, alPlacesED, request);
            }
            edIndvPenaltiesColl = populateDynaTableData1(caseNumber.longValue(), edgtraceid,  currenEligCargo);

            EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = (EdEligibilityCargo[]) getSessionValue(
                  request, "edPotentiallyEligibleCargo");

            if(currenEligCargo.getEdgTraceId() != edgtraceid.longValue() && edMAPotentiallyEligibleCargoArr != null && edMAPotentiallyEligibleCargoArr.length > 0){

                for(int i=0;i<edMAPotentiallyEligibleCargoArr.length;i++){

                    if(edMAPotentiallyEligibleCargoArr[i].getEdgTraceId() == edgtraceid.longValue()){
                        currenEligCargo = edMAPotentiallyEligibleCargoArr[i];
                    }

                }

            }

            DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor(
            "DIEGS", aMap, 2);
            // A null collection or one with no results gets empty records, so table 2 is still
            // built.
            if(null != edIndvPenaltiesColl  && edIndvPenaltiesColl.getResults().length > 0)
            {
             resultsProcessor2.setDataForDynaTable(edIndvPenaltiesColl);
            }
            else
            {
             resultsProcessor2.setEmptyRecordsForDynaTable();
            }

            // The non-MAGI tables are added only when toaType is OTH or IST.
            if("OTH".equals(hm.get("toaType")) || "IST".equals(hm.get("toaType"))){
	        	addNonMAGIDynaTables(aMap, request);
                addNonMAGILivingArrangementDynaTable(currenEligCargo, aMap);
                addNonMAGIDateSpecificDynaTable(caseNumber.longValue(), edgtraceid, aMap);

	        }

            String certPeriod = getCertificationPeriodStr(currenEligCargo);

            String revDueDtString = getRecertDateStr(caseNumber.longValue(),edgtraceid, currenEligCargo);

            DIUtil dIUtil = new DIUtil();
            EdEligibilityCollection edColl = new EdEligibilityCollection();
            EdEligibilityCargo edCargo = new EdEligibilityCargo();
            edCargo.setCaseNum(caseNumber.longValue());
            edColl.setCargo(edCargo);
            // Both selects use the same cargo, keyed only by case number. The previously
            // authorised records are built from the two result sets together.
            EdEligibilityCargo edEligibilityCargo[] = (EdEligibilityCargo[]) edColl.select(
                    "findByAllProgramsRunModeWithHistoryNew");
            EdEligibilityCargo edEligCargo[] = (EdEligibilityCargo[]) edColl.select(
                    "getEligibilityRecordsPrevAuth");
            Map previousAuth = null;
            previousAuth = dIUtil.getPrevouslyAuthorisedRecordListNew(edEligibilityCargo, edEligCargo);

            getCoverageGroup(currenEligCargo, (String) hm.get("toaType"));
            // The values below are written into the session hm object itself, not copied into
            // request scope one by one.
            hm.put("previouslyAuthorizedRecords", previousAuth);
            hm.put("currentEligIndicator", currenEligCargo.getCurrentEligInd());
            hm.put("RecoupmentAmt", currenEligCargo.getRecoupmentAmt());
            // benefitAmt is written to hm only for FS and TF. For other programs, any value
            // already in hm stays.
            String benefitAmt = "";

            // Food and cash benefits are shown net of recoupment when that leaves a positive amount
            if (("FS").equalsIgnoreCase(currenEligCargo.getProgramCd())
                    || ("TF").equalsIgnoreCase(currenEligCargo.getProgramCd()))
            {
                // A positive net amount is shown net of recoupment. Otherwise the full benefit is
                // shown, not zero or a negative. For example, a benefit of 200 with recoupment 50
                // gives "150.0", and a benefit of 40 with recoupment 50 gives "40.0".
                double benefitAmount = currenEligCargo.getBenefitAmt() - currenEligCargo.getRecoupmentAmt();
                if (benefitAmount > 0.0)
                {
                    benefitAmt = String.valueOf(benefitAmount);
                }
                else
                {
                    benefitAmt = String.valueOf(currenEligCargo.getBenefitAmt());
                }

                hm.put("benefitAmt", benefitAmt);

            }

            if (("FS").equalsIgnoreCase(currenEligCargo.getProgramCd())
                    || ("TF").equalsIgnoreCase(currenEligCargo.getProgramCd()))
            {

                // This uses the same rule as the benefit amount, but the result is stored as a
                // Double rather than a String. For example, supplement 80 with recoupment 30 gives
                // 50.0, and supplement 30 with recoupment 50 gives 30.0.
                double underPaymentAmt = currenEligCargo.getSupplementAmt() - currenEligCargo.getRecoupmentAmt();
                if (underPaymentAmt > 0.0)
                {
                    hm.put("SupplementAmt", underPaymentAmt);
                }
                else
                {
                    hm.put("SupplementAmt", currenEligCargo.getSupplementAmt());
                }
            }
            else
            {
                hm.put("SupplementAmt", currenEligCargo.getSupplementAmt());
            }

            hm.put("certificationPeriod", certPeriod);

            // A review due date already in hm takes precedence over the one just computed.
            if (hm.get("reviewDueDt") == null)
            {
                hm.put("reviewDueDt", revDueDtString);
            }

            BvDiscrepancyCollection bvCol = new BvDiscrepancyCollection();
            BvDiscrepancyCargo bvCargo = new BvDiscrepancyCargo();
            bvCargo.setCaseNum(caseNumber.longValue());
            bvCargo.setEdgTraceId(currenEligCargo.getEdgTraceId());
            bvCol.setCargo(bvCargo);
            // Only the first discrepancy row for this case and trace id is used. With no rows, all
            // four overpayment figures are set to 0.0 so the page always finds them.
            BvDiscrepancyCargo bvCargo1[] = (BvDiscrepancyCargo[]) bvCol.select(
                    "findByCaseNumberEdgTraceId");
            if (null != bvCargo1 && bvCargo1.length > 0)
            {
                hm.put("potentialOverpaymentAmount", bvCargo1[0].getPtOverpayAmt());
                hm.put("upaReduction", bvCargo1[0].getChargedAmt());
                hm.put("maximumOverpaymentAmount", bvCargo1[0].getCorrectChargedAmt());
                hm.put("actualOverpaymentAmount", bvCargo1[0].getOverpayAmt());
            }
            else
            {
                hm.put("potentialOverpaymentAmount", Double.valueOf("0"));
                hm.put("upaReduction", Double.valueOf("0"));
                hm.put("maximumOverpaymentAmount", Double.valueOf("0"));
                hm.put("actualOverpaymentAmount", Double.valueOf("0"));
            }



        }
        else if ((pageId.equals("DIGIR")))
        {
            request.put("edEligFsBudgetCargo", getSessionValue(request, "edEligFsBudgetCargo"));
            request.put("FS_CAT_ELIG_CD_INCONTEXT", getSessionValue(request, "FS_CAT_ELIG_CD_INCONTEXT"));
            request.put("indvIncDtlsA", getSessionValue(request, "indvIncDtlsA"));
            request.put("indvIncDtlsB", getSessionValue(request, "indvIncDtlsB"));
            request.put("indvIncDtlsE", getSessionValue(request, "indvIncDtlsE"));
            request.put("indvIncDtlsF", getSessionValue(request, "indvIncDtlsF"));
            request.put("indvIncDtlsI", getSessionValue(request, "indvIncDtlsI"));
        }
        else if ((pageId.equals("DINIR")))
        {
            request.put("edEligFsBudgetCargo", getSessionValue(request, "edEligFsBudgetCargo"));
            request.put("results", getSessionValue(request, "results"));
            request.put("indvIncDtlsA", getSessionValue(request, "indvIncDtlsA"));
            request.put("indvIncDtlsA", getSessionValue(request, "indvIncDtlsA"));
            request.put("indvIncDtlsB", getSessionValue(request, "indvIncDtlsB"));
            request.put("indvIncDtlsE", getSessionValue(request, "indvIncDtlsE"));
            request.put("indvIncDtlsF", getSessionValue(request, "indvIncDtlsF"));
            request.put("indvIncDtlsI", getSessionValue(request, "indvIncDtlsI"));
        }
        else if (pageId.equals("DIGCI") || pageId.equals("DIGCC") || pageId.equals("DIHPI") || pageId.equals("DIHKI")
                || pageId.equals("DIGHI") || pageId.equals("DIGPI") || pageId.equals("EDTMP")
                || pageId.equals("DIGUI"))
        {
            request.put("edEligFmaBudgetCargo", getSessionValue(request, "edEligFmaBudgetCargo"));
            request.put("indvCargo", getSessionValue(request, "indvCargo"));
        }

        else if (pageId.equals("EDBCS") || pageId.equals("DCWES") || pageId.equals("DCBCS"))
        {
            // Summary pages receive the whole eligibility array and the authorisation and action
            // maps, so the page can work across programs.
            request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
            request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
            request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
            request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
            request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
            request.put("edgTraceIdPreviouselyOverridden", getSessionValue(request, "edgTraceIdPreviouselyOverridden"));
            request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));

        }
        else if (pageId.equals("EDTPP") || pageId.equals("DISPP") ||pageId.equals("EDAPP") || pageId.equals("DIGCP") || pageId.equals("DIPPA") 
        		|| pageId.equals("DIFIT"))
        {

            request.put("edEligFmaBudgetCargo", getSessionValue(request, "edEligFmaBudgetCargo"));

            // The cast requires currPage in session to be a String or null. Any other type throws
            // ClassCastException.
            request.put("currPage", (String) getSessionValue(request, "currPage"));

        }
        else if (pageId.equals("DICDR"))
        {
            request.put("edIndvCDCServicecargo", getSessionValue(request, "edIndvCDCServicecargo"));
            request.put("dcIndvCargoNotice", getSessionValue(request, "dcIndvCargoNotice"));
            request.put("dcParentIndvId", getSessionValue(request, "dcParentIndvId"));
        }
        else if ((pageId.equals("DISSA")) || (pageId.equals("DISSC")))
        {
            request.put("edEligMeBudgetCargo", getSessionValue(request, "edEligMeBudgetCargo"));
        }
        else if ((pageId.equals("DITBN")) || (pageId.equals("DIFBN")))
        {
            request.put("edEligTanfBudgetCargo", getSessionValue(request, "edEligTanfBudgetCargo"));
            request.put("TPCode", getSessionValue(request, "TPCode"));
            request.put("show200PercentLink", getSessionValue(request, "show200PercentLink"));
        }
        else if (pageId.equals("DICIE"))
        {
            request.put("edEligCdcBudgetCargo", getSessionValue(request, "edEligCdcBudgetCargo"));
        }
        else if (pageId.equals("DISSP"))
        {
            request.put("indvCargo", getSessionValue(request, "indvCargo"));
            request.put("edEligLtcDeemedBudgetCargo", getSessionValue(request, "edEligLtcDeemedBudgetCargo"));
            request.put("edEligCargo2", getSessionValue(request, "edEligCargo2"));
            request.put("edEligMeBudgetCargo", getSessionValue(request, "edEligMeBudgetCargo"));
        }
        else if (pageId.equals("DISEB"))
        {
            request.put("edSerBudgetCargo", getSessionValue(request, "edSerBudgetCargo"));
        }
        else if (pageId.equals("DISUT"))
        {
            request.put("edEligSerShortfallcargo", getSessionValue(request, "edEligSerShortfallcargo"));
            request.put("edEligSerGrpShortfallCargo", getSessionValue(request, "edEligSerGrpShortfallCargo"));
        }
        else if (pageId.equals("DISBT"))
        {
            request.put("edEligSerServiceAuthCargo", getSessionValue(request, "edEligSerServiceAuthCargo"));
            request.put("edEligSerSrvcBudgetCargo", getSessionValue(request, "edEligSerSrvcBudgetCargo"));

        }
        else if (pageId.equals("DISAT"))
        {
            request.put("edEligSerAffordTestCargo", getSessionValue(request, "edEligSerAffordTestCargo"));
        }
        else if (pageId.equals("DILIT"))
        {
            request.put("edEligAppIncGrpBudgetCargo", getSessionValue(request, "edEligAppIncGrpBudgetCargo"));
        }
        // The page id is always put in request scope last, whichever branch ran.
        request.put("REQUESTED_PAGE_ID", pageId);

        return aMap;
    }


    /**
     * This Method returns coverage group
     * @param edEligibilityCargo
     * @return coverageGroup
     */
    private String getCoverageGroup(EdEligibilityCargo edEligibilityCargo, String toaType) {
        String coverageGroup = "";
        // The ACA branch still requires a title code, yet it looks up the coverage group code in
        // EDCOVERAGEGROUP; other MA cases look up the title code in EDMACOVGRP. Any other program,
        // or a missing code, leaves the result blank.
        if (null != edEligibilityCargo.getCoverageGroup() && "CD".equals(edEligibilityCargo.getProgramCd())) {
            coverageGroup = ReferenceTableManager.getValueByColumn(true, "EDCCAPTYPE", edEligibilityCargo.getCoverageGroup(), "Description");
        }
        if (null != edEligibilityCargo.getTitleCode() && "MA".equals(edEligibilityCargo.getProgramCd())) {
            if ("ACA".equals(toaType)) {
                coverageGroup = ReferenceTableManager.getValueByColumn(true, "EDCOVERAGEGROUP", edEligibilityCargo.getCoverageGroup(), "Description");
            } else {
                coverageGroup = ReferenceTableManager.getValueByColumn(true, "EDMACOVGRP", edEligibilityCargo.getTitleCode(), "Description");
            }
        }
        return coverageGroup;
    }

    /**
     *
     * @param aCaseNumber
     * @param aEdgNumber
     * @param currenEligCargo
     * @return
     * @throws DataException
     */
    private String getRecertDateStr(long aCaseNumber, long aEdgNumber, EdEligibilityCargo currenEligCargo) throws DataException {
        Object[] objLst = new Object[1];
        // findByCaseNum takes its parameters as an Object array, with the case number boxed.
        objLst[0] = new Long(aCaseNumber);
        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] cargos = null;
        try {
            coll = new EdCaseRecertDatesCollection();
            cargos = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",
                objLst);
        } catch (Exception e) {
            // Any read failure is rethrown as DataException, and the cause is kept only as message
            // text.
            throw new DataException(DataException.MAJOR, "EgDataReader", "getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo", e.getMessage());
        }
        Timestamp recertDueDt = null;
        if (cargos != null && cargos.length > 0) {
            int recertLen = cargos.length;
            // The first record with a matching EDG number wins, and later duplicates are ignored.
            // No match leaves the date null.
            for (int i = 0; i < recertLen; i++) {
                if (cargos[i].getEdgNum() == aEdgNumber) {
                    recertDueDt = cargos[i].getRecertReviewDueDt();
                    break;
                }
            }
        }
        String revDueDtString = "";
        // The review date is shown only for current eligibility ('A'). Otherwise, or when no
        // matching record exists, the result is blank.
        if (recertDueDt != null && 'A' == currenEligCargo.getCurrentEligInd()) {
            revDueDtString = DateComparisons.getStringDateWithZero(recertDueDt);
        }
        return revDueDtString;
    }

    /**
     * This method returns Certification Period
     * @param currenEligCargo
     * @return certPeriod
     */
    private String getCertificationPeriodStr(EdEligibilityCargo currenEligCargo) {
        // Only current eligibility ('A') has a certification period; any other indicator yields a
        // blank string.
        if ('A' != currenEligCargo.getCurrentEligInd()) {
            return "";
        }

        String certBegDtString = "";
        String certEndDtString = "";
        Timestamp certEndDt = currenEligCargo.getCertEndDt();
        Timestamp certBegDt = currenEligCargo.getCertBegDt();
        // Fall back to the eligibility begin date when no certification begin date is set
        if (certBegDt == null) {
            certBegDt = currenEligCargo.getEligibilityBegDt();
        }
        if (certEndDt != null) {
            certEndDt = currenEligCargo.getCertEndDt();
        }
        if (certBegDt != null) {
            certBegDtString = DateComparisons.getStringDateWithZero(certBegDt);

        }
        if (certEndDt != null) {
            certEndDtString = DateComparisons.getStringDateWithZero(certEndDt);

        }
        String certPeriod = "";
        // Both dates give "begin-end". If only one is present, that date is shown alone, and with
        // neither the result is blank.
        if (!"".equals(certBegDtString) && !"".equals(certEndDtString)) {
            certPeriod = certBegDtString + "-" + certEndDtString;
        } else if (!"".equals(certBegDtString)) {
            certPeriod = certBegDtString;
        } else if (!"".equals(certEndDtString)) {
            certPeriod = certEndDtString;
        }
        return certPeriod;
    }

    /**
     * Add dyna table for the non MAGI living arrangement view
     *
     * @param edEligibilityCargo
     * @param aMap
     * @throws Exception
     */
    private void addNonMAGILivingArrangementDynaTable(EdEligibilityCargo edEligibilityCargo, @SuppressWarnings("rawtypes") Map aMap) throws Exception {
        DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
        // Living arrangements are selected for this individual within the payment begin and end
        // span.
        dcIndvLivingArngmntsCargo.setIndvId(edEligibilityCargo.getIndivId());
        dcIndvLivingArngmntsCargo.setEffBeginDt(edEligibilityCargo.getPaymentBegDt());
        dcIndvLivingArngmntsCargo.setEffEndDt(edEligibilityCargo.getPaymentEndDt());
        DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();
        dcIndvLivingArngmntsCollection.setCargo(dcIndvLivingArngmntsCargo);
        DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargos = null;
        dcIndvLivingArngmntsCargos = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select(
            "findByIndvIdInSpan");
        dcIndvLivingArngmntsCollection.setResults(dcIndvLivingArngmntsCargos);
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 5);
        // When no rows are found, the table is still written with empty records, so the view
        // always gets a table at index 5.
        if (null != dcIndvLivingArngmntsCargos && dcIndvLivingArngmntsCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(dcIndvLivingArngmntsCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /**
     * Add dyna tables for non MAGI views like asset and budget unit view
     *
     * @param aMap
     * @throws Exception
     */
    @SuppressWarnings("rawtypes")
    private void addNonMAGIDynaTables(Map aMap, Map request) throws Exception {

        Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = populateNonMAGIDynaTableData(aMap);
        String[] dynaTableTypes = { "asset", "budget" };
        for (int i = 0; i < dynaTableTypes.length; i++) {
            String type = dynaTableTypes[i];
            // The table index follows the array position: asset is 3 and budget is 4. The living
            // arrangement view uses 5 and the date specific view uses 6, so reordering the array
            // swaps the tables.
            DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap,
                i + 3);
            SNAPFilingUnitSummaryResultsCustomCollection snapFilingUnitSummaryResultsCustomCollection = filingCustCollMap.get(type);
            // A collection present in the map must return non-null results here.
            if (null != snapFilingUnitSummaryResultsCustomCollection && snapFilingUnitSummaryResultsCustomCollection.getResults().length > 0) {
                dynaResultsProcessor.setDataForDynaTable(snapFilingUnitSummaryResultsCustomCollection);
            } else {
                dynaResultsProcessor.setEmptyRecordsForDynaTable();
            }
        }
        // assetUnitSize is only set when at least one individual passed the asset test.
        // budgetUnitSize is always set, as the string "0" when there are no units.
        if (null != filingCustCollMap.get("asset")) {
            request.put("assetUnitSize", filingCustCollMap.get("asset").getResultsSize() + "");
        }
        int budgetUnitSize = 0;
        if (null != filingCustCollMap.get("budget")) {
            budgetUnitSize += filingCustCollMap.get("budget").getResultsSize();
        }
        request.put("budgetUnitSize", budgetUnitSize + "");
    }

    /**
     * Add dyna table for the non MAGI date specific view
     * @param caseNum
     * @param edgTraceId
     * @param aMap
     * @throws Exception
     */
    private void addNonMAGIDateSpecificDynaTable(long caseNum, long edgTraceId, @SuppressWarnings("rawtypes") Map aMap) throws Exception {
        EdIndvDateSpecificCargo edIndvDateSpecificCargo = new EdIndvDateSpecificCargo();
        // Date specific rows are selected by case number and EDG trace id.
        edIndvDateSpecificCargo.setCaseNum(caseNum);
        edIndvDateSpecificCargo.setEdgTraceId(edgTraceId);
        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        edIndvDateSpecificCollection.setCargo(edIndvDateSpecificCargo);
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = null;
        edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
        edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargos);
        DynaTableResultsProcessor dynaResultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 6);
        // When no rows are found, empty records are still written to table 6.
        if (null != edIndvDateSpecificCargos && edIndvDateSpecificCargos.length > 0) {
            dynaResultsProcessor.setDataForDynaTable(edIndvDateSpecificCollection);
        } else {
            dynaResultsProcessor.setEmptyRecordsForDynaTable();
        }
    }

    /**
     * @param aMap
     * @return
     * @throws FrameworkException
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Map<String, SNAPFilingUnitSummaryResultsCustomCollection> populateNonMAGIDynaTableData(@SuppressWarnings("rawtypes") Map aMap) throws FrameworkException {
        Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap = new HashMap<String, SNAPFilingUnitSummaryResultsCustomCollection>();
        Map<Long, List<SNAPFilingUnitSummaryResultsCustomCargo>> filingCustBudgetCollMap = new HashMap<Long, List<SNAPFilingUnitSummaryResultsCustomCargo>>();
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        // The session copy of hm is put back into the request scope before its values are read.
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        String edgTraceId = (String) hm.get("egdTraceId");
        // indvId and tpCode are read from the request but not used below.
        String indvId = (String) request.get("indvID");
        String tpCode = (String) request.get("TPCode");
        // These parses run outside the try, so a missing or non-numeric caseNum or egdTraceId in
        // hm throws NumberFormatException to the caller.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
        // Any failure from here on is logged at level 7 and the map is returned partly filled. If
        // that happens before the budget entry is put, callers see no budget collection and
        // budgetUnitSize becomes "0".
        try {
            EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) request.get("indvCargo");
            List<EdIndvEligibilityCargo> allIndivsList = new ArrayList<EdIndvEligibilityCargo>();
            DcIndvCargo[] dcIndvCargo = (DcIndvCargo[]) request.get("dcIndvCargo");
            EligibilityResults er = new EligibilityResults();
            // indvCargo must be present in the request; if it is missing, the loop fails and the
            // failure is only logged.
            for (EdIndvEligibilityCargo edIndvEligibilityCargo : edIndvEligibilityCargos) {
                EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr = tanfEligibilityResults.getIndivNoticeReasons(bdcaseNum, bdedgTraceId,
                    Long.valueOf(edIndvEligibilityCargo.getIndvId()).longValue());
                DcIndvCargo dcIndv = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
                // Only individuals whose asset test switch is 'Y' are added, all into a single
                // asset collection.
                if ('Y' == edIndvEligibilityCargo.getAssetTestSw()) {
                    populateNonMAGIAssetUnitCollection(filingCustCollMap, edIndvEligibilityCargo, "asset", dcIndv, edIndvEligNoticeReasonsCargoArr);
                }
                // Members are grouped by budget unit number, and the list is created the first
                // time a unit is seen. A unit of zero or less keeps the individual out of every
                // budget group.
                if (edIndvEligibilityCargo.getBudgetUnit() > 0) {
                    List<SNAPFilingUnitSummaryResultsCustomCargo> budgetCargos = filingCustBudgetCollMap.get(edIndvEligibilityCargo.getBudgetUnit());
                    if (null == budgetCargos) {
                        budgetCargos = new ArrayList<SNAPFilingUnitSummaryResultsCustomCargo>();
                        filingCustBudgetCollMap.put(edIndvEligibilityCargo.getBudgetUnit(), budgetCargos);
                    }
                    budgetCargos.add(populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv, edIndvEligNoticeReasonsCargoArr));
                }
                if (edIndvEligibilityCargo.getNormalParticipationHours() > 0) {
                    DcIndvCargo dcIndv1 = er.getDcIndvCargo(edIndvEligibilityCargo.getIndvId());
                    List<SNAPFilingUnitSummaryResultsCustomCargo> budgetCargos = filingCustBudgetCollMap.get(edIndvEligibilityCargo.getNormalParticipationHours());
                    if (null != budgetCargos) {
                        budgetCargos.add(populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv1, edIndvEligNoticeReasonsCargoArr));
                    }
                }
            }
            // The grouped members by budget unit are kept in the request for later views.
            request.put("Budget_Cargo_Map", filingCustBudgetCollMap);
            SNAPFilingUnitSummaryResultsCustomCollection budgetColl = new SNAPFilingUnitSummaryResultsCustomCollection();
            // One placeholder row per distinct budget unit, named by position and not by unit
            // number. For example, units 7 and 12 give two rows, "Budget Unit 1" and "Budget Unit
            // 2". The grouped members are only reachable through Budget_Cargo_Map.
            SNAPFilingUnitSummaryResultsCustomCargo[] budgetCargoArr = new SNAPFilingUnitSummaryResultsCustomCargo[filingCustBudgetCollMap.size()];
            for (int i = 0; i < filingCustBudgetCollMap.size(); i++) {
                SNAPFilingUnitSummaryResultsCustomCargo cargo = new SNAPFilingUnitSummaryResultsCustomCargo();
                cargo.setName("Budget Unit " + (i + 1));
                budgetCargoArr[i] = cargo;
            }
            budgetColl.setResults(budgetCargoArr);
            filingCustCollMap.put("budget", budgetColl);
        } catch (Exception e) {
            log(7, "populateNonMAGIDynaTableData: ", e);
        }
        return filingCustCollMap;
    }

    /**
     * @param filingCustCollMap
     * @param edIndvEligibilityCargo
     * @param type
     * @param dcIndv
     * @param edIndvEligNoticeReasonsCargoArr
     * @throws Exception
     */
    private void populateNonMAGIAssetUnitCollection(Map<String, SNAPFilingUnitSummaryResultsCustomCollection> filingCustCollMap,
                                                    EdIndvEligibilityCargo edIndvEligibilityCargo,
                                                    String type,
                                                    DcIndvCargo dcIndv,
                                                    EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
        // The collection for this type is created the first time it is needed and then reused for
        // later individuals.
        SNAPFilingUnitSummaryResultsCustomCollection tempColl = filingCustCollMap.get(type);
        if (null == tempColl) {
            tempColl = new SNAPFilingUnitSummaryResultsCustomCollection();
            filingCustCollMap.put(type, tempColl);
        }
        SNAPFilingUnitSummaryResultsCustomCargo filingUnitCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
        // dcIndv must be non-null, because its name and id are read directly.
        filingUnitCargo.setName(dcIndv.getName());
        String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()),
            "Description");
        // When the relationship has no description, the row shows "Self".
        if (relToPi != null && !"".equals(relToPi)) {
            filingUnitCargo.setRelToPi(relToPi);
        } else {
            // Default to Self when no relationship description is found
            filingUnitCargo.setRelToPi("Self");
        }
        // Each matching notice reason overwrites the previous one, so the last match wins. The
        // array must be non-null.
        for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
            if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
                String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
                filingUnitCargo.setDisqReasons(failureReason);
            }
        }
        // Uses the EDG participation status code for the asset row.
        String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargo.getEdgPartStatusCd()),
            "Description");
        filingUnitCargo.setPartStatus(partStatus);
        tempColl.add(filingUnitCargo);
    }

    /**
     * @param edIndvEligibilityCargo
     * @param dcIndv
     * @param edIndvEligNoticeReasonsCargoArr
     * @return
     * @throws Exception
     */
    private SNAPFilingUnitSummaryResultsCustomCargo populateFilingUnitSummaryCustomCargo(EdIndvEligibilityCargo edIndvEligibilityCargo,
                                                                                         DcIndvCargo dcIndv,
                                                                                         EdIndvNoticeReasonsCargo[] edIndvEligNoticeReasonsCargoArr) throws Exception {
        SNAPFilingUnitSummaryResultsCustomCargo filingUnitCustomCargo = new SNAPFilingUnitSummaryResultsCustomCargo();
        filingUnitCustomCargo.setName(dcIndv.getName());
        String relToPi = FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", String.valueOf(edIndvEligibilityCargo.getIndvRelToApplicantCd()),
            "Description");
        if (relToPi != null && !"".equals(relToPi)) {
            filingUnitCustomCargo.setRelToPi(relToPi);
        } else {
            // Default to Self when no relationship description is found
            filingUnitCustomCargo.setRelToPi("Self");
        }
        for (EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo : edIndvEligNoticeReasonsCargoArr) {
            if (edIndvNoticeReasonsCargo.getIndvId() == dcIndv.getIndvId()) {
                String failureReason = getExclusionReason(edIndvNoticeReasonsCargo.getFailureReasonCode());
                filingUnitCustomCargo.setDisqReasons(failureReason);
            }
        }
        // Participation status is read from getPartStatusCd here, while the asset row reads
        // getEdgPartStatusCd.
        String partStatus = FwReferenceTableManager.getValueByColumn(true, "EDPRTSTSCD", String.valueOf(edIndvEligibilityCargo.getPartStatusCd()),
            "Description");
        filingUnitCustomCargo.setPartStatus(partStatus);

        return filingUnitCustomCargo;
    }

    /**
     * This method will parse all reason codes of an individual and get the
     * descriptions from the reference table and combine the results
     *
     * @param reasonCode
     *            - Individuals reason codes concatenated with ~~ delimiter
     * @return String - Accumulated descriptions of all reason codes (comma
     *         delimited)
     * @throws Exception
     */
    private String getExclusionReason(String reasonCode) throws Exception {
        // reasonCode must be non-null. Java's split drops trailing empty pieces, so "A~~B" gives
        // two lookups and "A~~" gives one.
        String[] reasonCodes = reasonCode.split("~~");
        if (null != reasonCodes && reasonCodes.length > 0) {
            List<String> reasonCodeDesc = new ArrayList<String>();
            for (String reasonCd : reasonCodes) {
                String exclusionReason = ReferenceTableManager.getValueByColumn(true, "EDREASONCD", reasonCd, "Description");
                reasonCodeDesc.add(exclusionReason);
            }

            // Descriptions are joined with ", ". A lookup that returns null adds an empty entry
            // rather than the text "null".
            return StringUtils.join(reasonCodeDesc, ", ");
        }
        // If there are no reason codes (default scenario)
        return "";
    }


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

        EdIndvApplIncBudgetCargo[] cargoArray = tanfEligibilityResults.getIncomeResults(lifCaseNum, lifEdgTraceId);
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
            EdEligAppIncGrpBudgetCargo[] cargoArray = dIUtil.getLifIncomeDetails(lifCaseNum, lifEdgTraceId);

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


	/**
	 * This method sets the current bills details and old bill details to the
	 * request object
	 * 
	 * @param aMap
	 * @return
	 * @throws EJBException
	 * @throws Exception
	 */
	public Map showMACurrentAndOldBillDetails(Map aMap) throws EJBException,
	Exception {
		EdMaSpendDownBillsCargo[] cargoArray;
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargo;
		int k = 0;
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		String edgTraceId = (String) request.get("edgTraceId");
		String edgNum = (String) request.get("edgNum");
		// These parses run before the try block, so a null or non-numeric id throws
		// NumberFormatException to the caller without setExceptionInfo being called.
		long lifCaseNum = Long.parseLong(caseNum);
		long lifEdgTraceId = Long.parseLong(edgTraceId);
		long lifEdgNum = Long.parseLong(edgNum);
		DIUtil dIUtil = new DIUtil();
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");

		try {
			cargoArray = dIUtil.getSpendDownBillDetails(lifEdgTraceId,
					lifEdgNum, null);
			if (cargoArray != null && cargoArray.length > 0) {
				long edMaCargoLen = cargoArray.length;
				long temp = edMaCargoLen - 1;
				long seqNum = 0;
				StringBuffer seqNumArray = new StringBuffer();
				// Builds a comma-separated list of bill sequence numbers with no trailing comma.
				// For example, 5, 9 and 12 give "5,9,12". temp is the index of the last element.
				for (k = 0; k < edMaCargoLen; k++) {
					seqNum = cargoArray[k].getMedicalBillSeqNum();
					seqNumArray.append(String.valueOf(seqNum));
					if (k < temp)
						seqNumArray.append(",");
				}

				dcMedicalDeductionsCargo = dIUtil.getDcMedicalDedDetails(
						seqNumArray, lifCaseNum, null);

				// Deductions are stored only when some are found. Otherwise this method leaves any
				// earlier session value under "dcMedicalDedCargo" untouched.
				if (dcMedicalDeductionsCargo != null
						&& dcMedicalDeductionsCargo.length > 0) {
					putSessionValue(request, "dcMedicalDedCargo",
							dcMedicalDeductionsCargo);
					request.put("dcMedicalDedCargo", dcMedicalDeductionsCargo);
					putSessionValue(request, "currPage", reqPageId);
					request.put("currPage", reqPageId);
				}

				putSessionValue(request, "edMaSpendDownCargo", cargoArray);
				request.put("edMaSpendDownCargo", cargoArray);
				putSessionValue(request, "currPage", reqPageId);
				request.put("currPage", reqPageId);
			} else {
				// With no spend-down bills, the request is set up for the current page and
				// validation error code "999" is raised with an empty places list.
				aMap = setValuesInRequest(aMap, pageId);
				putSessionValue(request, "reqPageId", pageId);
				request.put("reqPageId", pageId);
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add("999");
				
				throw new GenericValidationException(alError, alPlaces);
			}
			// On success REQUESTED_PAGE_ID is overwritten with PAGE_ID, while currPage keeps the
			// requested page id read earlier.
			request.put("REQUESTED_PAGE_ID", pageId);

		} catch (GenericValidationException ve) {
			setExceptionInfo(aMap, ve);
			request.put("REQUESTED_PAGE_ID", pageId);
			throw ve;
		}
		return aMap;
	}

	/**
	 * This method returns the EdEligNoticeReasonsCargo[] with the given
	 * parameters
	 * 
	 * @param aCaseNum
	 * @param aEdgTraceId
	 * @return
	 */
	@SuppressWarnings( { "unchecked", "unused" })
	private EdEligNoticeReasonsCargo[] findByEdgTraceID(long aCaseNum,
			long aEdgTraceId) 
	{

		// Returns null when the select throws, because the exception is only logged.
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
		EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(
				null);
		EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
		try 
		{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[]) col
			.select("findByCaseNumber");
		} 
		catch (Exception e)
		{
			Debug.println("Exception occured in findByEdgTraceID");
		}
		return edEligNoticeReasonsCargo;
	}

	/**
	 * This method return budget details for an individual CSIMA and FIMA pages
	 * 
	 * @param aMap
	 * @return
	 * @throws EJBException
	 * @throws Exception
	 */
	public Map showCSIMA(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");

		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		request.put("hm", hm);
		String caseNum = (String) hm.get("caseNum");
		// The trace id comes from the session map under the key "egdTraceId", not from the
		// request.
		String edgTraceId = (String) hm.get("egdTraceId");
		long bdcaseNum = Long.parseLong(caseNum);
		long bdedgTraceId = Long.parseLong(edgTraceId);

		EdEligAcaBudgetCargo[] edEligAcaBudgetCargo = null;
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");

		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArray = null;
		Map edIndvIncDtlsResults = new HashMap();
		// Table numbers 1 to 5 receive EI, SEI, UI, CSI and SE income in that order. Tables 7 and
		// 8 belong to "ACINB" and are filled only for the FIMA page.
		DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor(
				"ACSIM", aMap, 1);
		DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 2);
		DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 3);
		DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 4);
		DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor(
				"ACSIM", aMap, 5);
		DynaTableResultsProcessor resProcessor7 = new DynaTableResultsProcessor(
				"ACINB", aMap, 7);
		DynaTableResultsProcessor resProcessor8 = new DynaTableResultsProcessor(
				"ACINB", aMap, 8);
		EdIndvIncDtlsCollection earnedIncColl = null;
		EdIndvIncDtlsCollection selfEmpIncColl = null;
		EdIndvIncDtlsCollection unEarnedEmpIncColl = null;
		EdIndvIncDtlsCollection childSupportIncColl = null;
		EdIndvIncDtlsCollection shelterExpenseIncColl = null;
		EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl1 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl3 = new EdIndvIncDtlsCustomDynaCollection();
		EdIndvIncDtlsCustomDynaCollection dynaIncColl4 = new EdIndvIncDtlsCustomDynaCollection();
		String atype="";

		try {
			edEligAcaBudgetCargo = tanfEligibilityResults
					.getACABudgetaryNeeds(bdcaseNum, bdedgTraceId);
			/** copy each individual's income type code onto the MA budget rows */
			EdIndvIncDtlsCargo[] edIndvIncDtlsCargos = tanfEligibilityResults
					.getEdIndvIncDtlsForCaseEdgTrace(bdcaseNum, bdedgTraceId);
			// Keeps one type code per individual. When an individual has several income rows, the
			// last one in the array wins. A null array throws here, and that exception is wrapped
			// below.
			Map<Long, String> typeCdsMap = new HashMap<Long, String>();
			for (EdIndvIncDtlsCargo tempEdIndvIncDtlsCargo : edIndvIncDtlsCargos) {
				typeCdsMap.put(tempEdIndvIncDtlsCargo.getIndvId(),
						tempEdIndvIncDtlsCargo.getTypeCd());
			}
			edIndvMaBudgetCargoArray = tanfEligibilityResults
					.getMAIndvBudgetaryDtlsForMADeeming(bdcaseNum, bdedgTraceId);
			if (edIndvMaBudgetCargoArray != null) {
				for (EdIndvMaBudgetCargo tempEdIndvMaBudgetCargo : edIndvMaBudgetCargoArray) {
					// Budget rows for individuals with no income detail get a null type code.
					tempEdIndvMaBudgetCargo.setTypeCd(typeCdsMap
							.get(tempEdIndvMaBudgetCargo.getIndvId()));
				}
			}
			request.put("edEligAcaBudgetCargo", edEligAcaBudgetCargo);

			request.put("EdIndvMaBudgetCargo", edIndvMaBudgetCargoArray);

			// atype stays empty when the page is neither ACSIM nor ACFIM.
			if("ACSIM".equals(reqPageId))
				atype="CSIMA";
			else if("ACFIM".equals(reqPageId))
				atype="FIMA";
			earnedIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum,
					bdedgTraceId, "EI",atype);
			edIndvIncDtlsResults.put("EI", earnedIncColl);
			dynaIncColl = populateIncDynaColl(earnedIncColl, "EI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl.isEmpty() && dynaIncColl != null) {
				resultProcessor.setDataForDynaTable(dynaIncColl);
			} else {
				resultProcessor.setEmptyRecordsForDynaTable();
			}

			selfEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(bdcaseNum,
					bdedgTraceId, "SEI",atype);
			edIndvIncDtlsResults.put("SEI", selfEmpIncColl);
			dynaIncColl1 = populateIncDynaColl(selfEmpIncColl, "SEI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl1.isEmpty() && dynaIncColl1 != null) {
				resultProcessor1.setDataForDynaTable(dynaIncColl1);
			} else {
				resultProcessor1.setEmptyRecordsForDynaTable();
			}

			unEarnedEmpIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "UI",atype);
			edIndvIncDtlsResults.put("UI", unEarnedEmpIncColl);
			dynaIncColl2 = populateIncDynaColl(unEarnedEmpIncColl, "UI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl2.isEmpty() && dynaIncColl2 != null) {
				resultProcessor2.setDataForDynaTable(dynaIncColl2);
			} else {
				resultProcessor2.setEmptyRecordsForDynaTable();
			}
			childSupportIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "CSI",atype);
			edIndvIncDtlsResults.put("CSI", childSupportIncColl);
			dynaIncColl3 = populateIncDynaColl(childSupportIncColl, "CSI");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl3.isEmpty() && dynaIncColl3 != null) {
				resultProcessor3.setDataForDynaTable(dynaIncColl3);
			} else {
				resultProcessor3.setEmptyRecordsForDynaTable();
			}

			// UE income is stored in the results map only and has no dyna table.
			edIndvIncDtlsResults.put("UE", tanfEligibilityResults
					.getEDIndvIncDtls(bdcaseNum, bdedgTraceId, "UE",atype));

			// Shelter expense is always queried with "CSIMA", whatever the page.
			shelterExpenseIncColl = tanfEligibilityResults.getEDIndvIncDtls(
					bdcaseNum, bdedgTraceId, "SE", "CSIMA");

			edIndvIncDtlsResults.put("SE",shelterExpenseIncColl);
		    dynaIncColl4 = populateIncDynaColl(shelterExpenseIncColl, "SE");
			/** settting the data for table using Dyna table */
			if (!dynaIncColl4.isEmpty() && dynaIncColl4 != null) {
				resultProcessor4.setDataForDynaTable(dynaIncColl4);
			} else {
				resultProcessor4.setEmptyRecordsForDynaTable();
			}			
			
			/** FIMA page: budget rows of type FIMA feed tables 7 and 8 */
			if("ACFIM".equals(reqPageId))
			{
				EdIndvMaBudgetCollection maBudgetCollection = new EdIndvMaBudgetCollection();
				if(edIndvMaBudgetCargoArray!=null && edIndvMaBudgetCargoArray.length > 0)
				{
					// The variable is given a new collection, so the UI collection already handed
					// to table 3 is a separate object.
					dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
					for (EdIndvMaBudgetCargo edIndvMaBudgetCargo : edIndvMaBudgetCargoArray) {
						EdIndvIncDtlsCustomDynaCargo dynaIncCargo = new EdIndvIncDtlsCustomDynaCargo();
						// Null rows and rows whose type code is not FIMA, compared
						// case-insensitively, are skipped. If none match, tables 7 and 8 get empty
						// collections instead of setEmptyRecordsForDynaTable.
						if(edIndvMaBudgetCargo != null && "FIMA".equalsIgnoreCase(edIndvMaBudgetCargo.getTypeCd()))
						{
							maBudgetCollection.add(edIndvMaBudgetCargo);
							dynaIncCargo.setPerson(edIndvMaBudgetCargo.getPersonName());
							dynaIncCargo.setDisStudUnder22EaExc(edIndvMaBudgetCargo.getDisStudUnder21EaExc());
							dynaIncCargo.setGrsEaInc(edIndvMaBudgetCargo.getTotalFimaEaIncome());
							dynaIncColl2.add(dynaIncCargo);
						}
					}
					resProcessor7.setDataForDynaTable(maBudgetCollection);
					resProcessor8.setDataForDynaTable(dynaIncColl2);
				}
				else
				{
					resProcessor7.setEmptyRecordsForDynaTable();
					resProcessor8.setEmptyRecordsForDynaTable();
				}
			}
			request.put("edIndvIncDtls", edIndvIncDtlsResults);
		} catch (Exception e) {
			Debug
					.println(
									"Exception is occured at DIEDGSummaryRRFSessionEJBBean.showCSIMA()");
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return aMap;
	}
	

	// Medicaid deemed income summary: loads budget and income data for a case, sorts the
	// income detail collections by category into dynamic tables, and clears tables that have no data.
	public Map showMedicaidDeemedIncome(Map aMap) throws EJBException,Exception {
		try{
			Map request = (Map) aMap.get("requestScope");
			final String EI_CAP_METHOD = "EI";
			final String SEI_CAP_METHOD = "SEI";
			final String CSI_CAP_METHOD = "CSI";
			final String CSE_CAP_METHOD = "CSE";
			final String UI_CAP_METHOD = "UI";
			final String prop_typeCds = "typeCdsSet";
			TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
			// The session map must hold "hm", or the get on the next lines fails. It is also
			// copied into request scope so that later reads find it there.
			HashMap hm=(HashMap)getSessionValue(request,"hm");
			request.put("hm",hm);
			String caseNum = (String)hm.get("caseNum");
			String edgTraceId = (String)hm.get("egdTraceId");
			// Both IDs must be numeric strings. A null or non-numeric value throws here, and the
			// catch below rewraps it as GenericRunTimeException.
			long bdcaseNum = Long.parseLong(caseNum);
			long bdedgTraceId = Long.parseLong(edgTraceId);
			EdEligAcaBudgetCargo[] edEligAcaBudgetCargos = null;
			EdIndvMaBudgetCargo[] edIndvMaBudgetCargos = null;
			EdIndvMaBudgetCollection maBudgetCollection = new EdIndvMaBudgetCollection();
			Map<String, EdIndvIncDtlsCollection> edIndvIncDtlsResults = new HashMap<String, EdIndvIncDtlsCollection>();
			Set<String> typeCdsSet = new HashSet<String>();
			// Each processor is keyed by a screen code and a table number. Which income category
			// lands in which table is decided only by the branches below.
			DynaTableResultsProcessor resultProcessor = new DynaTableResultsProcessor("ACINB",aMap, (5));
			DynaTableResultsProcessor resultProcessor1 = new DynaTableResultsProcessor("ACINB",aMap, (6));
			DynaTableResultsProcessor resultProcessor2 = new DynaTableResultsProcessor("ACINB",aMap, (3));
			DynaTableResultsProcessor resultProcessor3 = new DynaTableResultsProcessor("ACSIM",aMap, (4));
			DynaTableResultsProcessor resultProcessor4 = new DynaTableResultsProcessor("ACINB",aMap, (13));
			DynaTableResultsProcessor resultProcessor5 = new DynaTableResultsProcessor("ACINB",aMap, (9));
			DynaTableResultsProcessor resultProcessor6 = new DynaTableResultsProcessor("ACIND",aMap, (22));
			DynaTableResultsProcessor resultProcessor7 = new DynaTableResultsProcessor("ACIND",aMap, (23));
			DynaTableResultsProcessor resultProcessor8 = new DynaTableResultsProcessor("ACIND",aMap, (30));	
			DynaTableResultsProcessor resultProcessor9 = new DynaTableResultsProcessor("ACIND",aMap, (24));
			DynaTableResultsProcessor resultProcessor10 = new DynaTableResultsProcessor("ACIND",aMap, (25));
			DynaTableResultsProcessor resultProcessor11 = new DynaTableResultsProcessor("ACIND",aMap, (26));
			DynaTableResultsProcessor resultProcessor12 = new DynaTableResultsProcessor("ACIND",aMap, (27));
			DynaTableResultsProcessor resultProcessor13 = new DynaTableResultsProcessor("ACIND",aMap, (28));
			DynaTableResultsProcessor resultProcessor14 = new DynaTableResultsProcessor("ACIND",aMap, (29));
			DynaTableResultsProcessor resultProcessor15 = new DynaTableResultsProcessor("ACIND",aMap, (31));

			EdIndvIncDtlsCollection eiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection seiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection uiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection csiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection cseCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection alCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl1 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl2 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl3 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl4 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl5 = new EdIndvIncDtlsCustomDynaCollection();
			EdIndvIncDtlsCustomDynaCollection dynaIncColl9 = new EdIndvIncDtlsCustomDynaCollection();
			edEligAcaBudgetCargos = tanfEligibilityResults.getACABudgetaryNeeds(bdcaseNum,bdedgTraceId);
			// With no ACA budget rows nothing below runs: no table is filled or emptied, nothing
			// is added to the request, and aMap is returned as it came in. This check also
			// guarantees that edEligAcaBudgetCargos[0] exists further down.
			if (edEligAcaBudgetCargos.length > 0)
			{
				VDcCaseIndvDetailsCollection vDcCaseIndvDtlsColl = new VDcCaseIndvDetailsCollection();
				VDcCaseIndvDetailsCargo vDcCaseIndvDtlsCargo = new VDcCaseIndvDetailsCargo();
				vDcCaseIndvDtlsCargo.setCaseNum(bdcaseNum);
				vDcCaseIndvDtlsColl.setCargo(vDcCaseIndvDtlsCargo);
				VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargos[] = (VDcCaseIndvDetailsCargo[]) vDcCaseIndvDtlsColl.select("findCaseNumberForAllSwitchVal");
				edIndvMaBudgetCargos = tanfEligibilityResults.getMAIndvBudgetaryDtlsForMADeeming(bdcaseNum,bdedgTraceId);
				for(EdIndvMaBudgetCargo tempEdIndvMaBudgetCargo : edIndvMaBudgetCargos)
				{
					// Each MA budget row is given a person name looked up among the case
					// individuals. maBudgetCollection keeps the order returned by
					// getMAIndvBudgetaryDtlsForMADeeming.
					String indvName = tanfEligibilityResults.getIndividualName(vDcCaseIndvDetailsCargos,tempEdIndvMaBudgetCargo.getIndvId());
					tempEdIndvMaBudgetCargo.setPersonName(indvName);
					maBudgetCollection.add(tempEdIndvMaBudgetCargo);
				}
				edIndvIncDtlsResults = tanfEligibilityResults.getEDIndvIncDtlsForMADeeming(request,bdcaseNum,bdedgTraceId,edIndvMaBudgetCargos);
				// This is read only after getEDIndvIncDtlsForMADeeming has been handed the
				// request. If the key is absent, typeCdsSet stays empty and no table below
				// receives data.
				if (request.get(prop_typeCds) != null) {
					typeCdsSet = (Set<String>) request.get(prop_typeCds);
				}
				eiCatCdIncDtlsColl = edIndvIncDtlsResults.get(EI_CAP_METHOD);
				dynaIncColl = populateDeemedIncDynaColl(eiCatCdIncDtlsColl,EI_CAP_METHOD);
				// If income exists but no listed type code is present, none of the three tables is
				// given data, and none is cleared either.
				if(!dynaIncColl.isEmpty() && dynaIncColl!=null)
				{
					// When several codes are present, the first matching branch wins: FDP/SDP,
					// then ICDP/ICDS, then PDP/SPDP. Only one table gets the collection.
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("SDP")){
						resultProcessor.setDataForDynaTable(dynaIncColl);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor6.setDataForDynaTable(dynaIncColl);
					}
					else if(typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP")){
						resultProcessor12.setDataForDynaTable(dynaIncColl);
					}				
				}
				else{
					resultProcessor.setEmptyRecordsForDynaTable();
					resultProcessor6.setEmptyRecordsForDynaTable();
					resultProcessor12.setEmptyRecordsForDynaTable();
				}
				seiCatCdIncDtlsColl = edIndvIncDtlsResults.get(SEI_CAP_METHOD);
				dynaIncColl1 = populateDeemedIncDynaColl(seiCatCdIncDtlsColl,SEI_CAP_METHOD);
				if(!dynaIncColl1.isEmpty() && dynaIncColl1!=null)
				{
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("SDP")){
						resultProcessor1.setDataForDynaTable(dynaIncColl1);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor7.setDataForDynaTable(dynaIncColl1);
					}
					else if(typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP")){
						resultProcessor13.setDataForDynaTable(dynaIncColl1);
					}
				}
				else{
					resultProcessor1.setEmptyRecordsForDynaTable();
					resultProcessor7.setEmptyRecordsForDynaTable();
					resultProcessor13.setEmptyRecordsForDynaTable();
				}
				uiCatCdIncDtlsColl = edIndvIncDtlsResults.get(UI_CAP_METHOD);
				dynaIncColl2 = populateDeemedIncDynaColl(uiCatCdIncDtlsColl,UI_CAP_METHOD);
				if(!dynaIncColl2.isEmpty() && dynaIncColl2!=null)
				{
					// For UI and CSI income, PDP/SPDP share the FDP/SDP table. There is no
					// separate table for them, unlike EI and SEI.
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP") || typeCdsSet.contains("SDP")){
						resultProcessor2.setDataForDynaTable(dynaIncColl2);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor10.setDataForDynaTable(dynaIncColl2);
					}				
				}
				else{					
					resultProcessor2.setEmptyRecordsForDynaTable();
					resultProcessor10.setEmptyRecordsForDynaTable();
				}
				csiCatCdIncDtlsColl = edIndvIncDtlsResults.get(CSI_CAP_METHOD);
				dynaIncColl3 = populateDeemedIncDynaColl(csiCatCdIncDtlsColl,CSI_CAP_METHOD);
				if(!dynaIncColl3.isEmpty() && dynaIncColl3!=null)
				{
					if(typeCdsSet.contains("FDP") || typeCdsSet.contains("PDP") || typeCdsSet.contains("SPDP") || typeCdsSet.contains("SDP")){
						resultProcessor3.setDataForDynaTable(dynaIncColl3);
					}
					else if(typeCdsSet.contains("ICDP") || typeCdsSet.contains("ICDS")){
						resultProcessor11.setDataForDynaTable(dynaIncColl3);
					}
				}
				else{
					resultProcessor3.setEmptyRecordsForDynaTable();
					resultProcessor11.setEmptyRecordsForDynaTable();
				}
				cseCatCdIncDtlsColl = edIndvIncDtlsResults.get(CSE_CAP_METHOD);
				dynaIncColl4 = populateDeemedIncDynaColl(cseCatCdIncDtlsColl,CSE_CAP_METHOD);
				if(!dynaIncColl4.isEmpty() && dynaIncColl4!=null)
				{
					// CSE income is placed only for FDP. Any other code leaves the table
					// untouched.
					if(typeCdsSet.contains("FDP")){
						resultProcessor4.setDataForDynaTable(dynaIncColl4);
					}				
				}
				else{
					resultProcessor4.setEmptyRecordsForDynaTable();
				}
				alCatCdIncDtlsColl = edIndvIncDtlsResults.get("AL");
				dynaIncColl5 = populateDeemedIncDynaColl(alCatCdIncDtlsColl,"AL");
				if(!dynaIncColl5.isEmpty() && dynaIncColl5!=null)
				{
					// AL income, like CSE, is placed only for FDP.
					if(typeCdsSet.contains("FDP")){
						resultProcessor5.setDataForDynaTable(dynaIncColl5);
					}				
				}
				else{
					resultProcessor5.setEmptyRecordsForDynaTable();
				}

				// Only the first ACA budget row is combined with the MA budget rows. The same
				// collection feeds all four tables, and each table is set or emptied together with
				// the others.
				dynaIncColl9 = populateIncMaDynaColl(maBudgetCollection, edEligAcaBudgetCargos[0]);
				if(!dynaIncColl9.isEmpty() && dynaIncColl9!=null)
				{
					resultProcessor8.setDataForDynaTable(dynaIncColl9);
					resultProcessor9.setDataForDynaTable(dynaIncColl9);
					resultProcessor14.setDataForDynaTable(dynaIncColl9);
					resultProcessor15.setDataForDynaTable(dynaIncColl9);
				}
				else{
					resultProcessor8.setEmptyRecordsForDynaTable();
					resultProcessor9.setEmptyRecordsForDynaTable();
					resultProcessor14.setEmptyRecordsForDynaTable();
					resultProcessor15.setEmptyRecordsForDynaTable();
				}
				// These arrays are exposed to the request only when an ACA budget was found.
				request.put("edEligAcaBudgetCargo",edEligAcaBudgetCargos);
				request.put("edIndvMaBudgetCargoArray",edIndvMaBudgetCargos);
			}
			return aMap;
		}
		catch(Exception e){
			// Every exception is rethrown unchecked, with the original kept as its cause.
			Debug.println( "Exception is occured at DIEDGSummaryRRFSessionEJBBean.showMedicaidDeemedIncome()" );
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

	/**
	 * The non-null elements are copied in their original order. Both a null array and an array of
	 * only nulls give null, never an empty array, so callers must check for null.
	 */
	public EdIndvTanfBudgetCargo[] deleteNullValuesFromArray(EdIndvTanfBudgetCargo[] vedCargos){
		if(vedCargos==null){
		 return null;
		}	
		int clearCount = 0;
		ArrayList arrList = new ArrayList();
			for(clearCount = 0;clearCount < vedCargos.length ;clearCount++){	
				if(vedCargos[clearCount] != null ){
				   arrList.add(vedCargos[clearCount]);
			    }
		  }
		if(arrList.size()==0){ return null;}
		EdIndvTanfBudgetCargo arr2[] = (EdIndvTanfBudgetCargo[])arrList.toArray(new EdIndvTanfBudgetCargo[arrList.size()]);
		return arr2;
	}

}
