/*
 * Backs the child care benefit calculator page. It loads a pending child care eligibility record
 * and its income, expense, activity and level of care rows into six page tables, recomputes
 * budget, copay and eligibility outcome on request, and saves the result. preprocessDICDB must run
 * first: it fills the session keys (edEligibilityCargo, prevEdEligibilityCargo, hm, the custom
 * collections, allIncCollection, edEligCdcBudgetCargo, prevEdEligCdcBudget) that runBudgetingRules
 * and processDICDB read. runBudgetingRules reads the edited tables back, totals countable amounts,
 * places net income in a band from reference tables, derives copay, level of care, status, title,
 * benefit status, action code and end dates, and stores the updated records in session, which
 * processDICDB then persists. returnToEligibility discards the working session keys and navigates
 * away, while the recertReviewStartDt field carries the review start date from getRecertDate to
 * later steps within one call.
 */
package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.business.rules.eligibility.ea.EgDataReader;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CCAPBudgetCalculatorCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.CCAPBudgetCalculatorCustomCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.json.JSONException;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * Session bean implementation class for the child care benefit calculator (DICDB).
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilityCustomBenefitCalculatorSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Maps band index i, which setSMILimit uses to build the SMIiUL and SMIiCOPAY column names, to
     * the level value stored under SMI_LEVEL_PERCENT and later written to the budget as the
     * department pay percent; keys run 1 to 6, matching that loop's bounds.
     */
    private final Map<Integer, Integer> smiLevelMap;
    /**
     * Review start date of the recert row matching the current group number, written by
     * getRecertDate and read by setChildCareBenefitStatus and setEligibilityActionEDBCCode; as
     * instance state of a stateless bean it only holds a meaningful value after getRecertDate has
     * run earlier in the same call.
     */
    private Timestamp recertReviewStartDt = null;

    /**
     * Fills smiLevelMap once per bean instance; setSMILimit reads it with get(i) and unboxes the
     * result, so these keys must cover every band index that loop uses.
     */
    public EligibilityCustomBenefitCalculatorSessionEJBBean() {
    	
		smiLevelMap= new HashMap<Integer, Integer>();
		smiLevelMap.put(1,  10);
		smiLevelMap.put(2,  20);
		smiLevelMap.put(3,  30);
		smiLevelMap.put(4,  40);
		smiLevelMap.put(5,  50);
		smiLevelMap.put(6,  60);
	}

    /**
     * Loads everything the calculator page shows for the trace id in the request and leaves
     * working copies in session and in hm; an unknown trace id ends in a
     * GenericValidationException, other failures propagate.
     */
    @SuppressWarnings("unchecked")
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map<String, Object> preprocessDICDB(Map<String, Object> aMap) throws Exception {
        // Callers pass the request and session scopes as nested maps under these keys; every
        // public entry method in this class expects this shape.
        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");

        String caseNum = getCaseNum(request);
        long caseNumLong = Long.parseLong(caseNum);

        // get ed trace id value
        String edgTraceIdString = getEdgTraceId(request);
        long edgTraceId = Long.parseLong(edgTraceIdString);

        // hm holds the page header values; a map already cached in session under "hm" is reused,
        // otherwise header values are built for the case.
        Map<Object, Object> hm = initializeHm(request, caseNumLong);
        // Pending child care records of the case; they supply the trace id lookup below and the
        // earliest payment begin date used to query authorized records.
        EdEligibilityCargo[] pendingUnAuthCargo = fetchUnAuthEdEligCargoArr(caseNumLong);
        //create map of edgtraceids and their respective cargos
        Map<Long, EdEligibilityCargo> edgTraceIdToCargoMap = createEdgTraceIdToCargoMap(pendingUnAuthCargo);

        // If the requested trace id is not among the pending child care records, this sets up
        // navigation back to the summary page and throws.
        EdEligibilityCargo edEligCargo = getEdEligibilityCargoForEdgTraceId(request, aMap, caseNumLong, edgTraceId, edgTraceIdToCargoMap);
        // First tries the authorized records cached in session for this case; if none covers the
        // current payment begin date, the second call bypasses the cache and queries again, and
        // that result replaces the cached list in session below.
        EdEligibilityCargo[] authCargoArr = fetchPrevAuthEligibilityRecords(caseNumLong, pendingUnAuthCargo, session, true);
        EdEligibilityCargo authEdEligCargo = getCargoOfAuthRecord(edEligCargo, authCargoArr);
        if (authEdEligCargo == null) {
            authCargoArr = fetchPrevAuthEligibilityRecords(caseNumLong, pendingUnAuthCargo, session, false);
            authEdEligCargo = getCargoOfAuthRecord(edEligCargo, authCargoArr);

        }

        // Besides the due date, this resets and reloads recertReviewStartDt for the current group
        // number.
        Timestamp revDueDt = getRecertDate(caseNumLong, edEligCargo.getEdgNum());

        // fetch benefit period
        String benefitPeriod = fetchbenefitPeriod(edEligCargo);
        String authorizationStatusCd = (String)request.get("AauthorizationStatusString");
        String revDueDtString = getReviewDueDateString(revDueDt);
        String coverageGroup = getCoverageGroup(edEligCargo.getCoverageGroup());
        // Runs from the record's eligibility begin date to the review due date; empty when no
        // review due date was found.
        String certifPeriod = getCertificationPeriodStr(edEligCargo, revDueDt);
        // With no matching authorized record, trace id 0 tells the income and budget loaders to
        // skip previous values and an empty cargo is stored as prevEdEligibilityCargo;
        // runBudgetingRules treats a stored cargo with trace id 0 as no authorized record.
        long prevAuthEdgTraceId = null != authEdEligCargo ? authEdEligCargo.getEdgTraceId() : 0;
        authEdEligCargo = null != authEdEligCargo ? authEdEligCargo : new EdEligibilityCargo();
        // Must run before populateLevelOfCareInformation, which reads the allIncCollection session
        // array and the prevEdIncDtlsMap request map that this call stores.
        populateIncomeInformation(aMap, caseNumLong, edgTraceId, hm, prevAuthEdgTraceId, edEligCargo);

        // Stores the current and authorized budget rows and the hasDiffCoPay flag in session for
        // runBudgetingRules.
        populateBudgetingData(session, edEligCargo, caseNumLong, edgTraceId, prevAuthEdgTraceId);

        //set level of care information in dyna table
        populateLevelOfCareInformation(aMap, caseNumLong, edgTraceId, prevAuthEdgTraceId, edEligCargo);

        populateAdditionalComments(hm, edEligCargo);

        hm.put("edgtraceid", edgTraceIdString);
        hm.put("benefitPayementBeginEndDate", benefitPeriod);
        hm.put("coverageGroup", coverageGroup);
        hm.put("AauthorizationStatusString", authorizationStatusCd);
        hm.put("reviewDueDt", revDueDtString);
        hm.put("certificationPeriod", certifPeriod);
        // For navigation for cancel & retry
        hm.put("EligSummaryPageIdForNavigation", request.get("EligSummaryPageIdForNavigation"));

        // These session keys are read back by runBudgetingRules and processDICDB; authCargoArr is
        // also the cache fetchPrevAuthEligibilityRecords consults on the next visit.
        session.put("edEligibilityCargo", edEligCargo);
        session.put("prevEdEligibilityCargo", authEdEligCargo);
        session.put("authCargoArr", authCargoArr);
        session.put("hm", hm);
        request.put("readOnlyMode", request.get("readOnlyMode"));
        request.put("REQUESTED_PAGE_ID", "DICDB");
        request.put("hm", hm);
        putSessionValue(request, "hm", hm);
        return aMap;
    }

    @SuppressWarnings("unchecked")
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map<String, Object> returnToEligibility(Map<String, Object> aMap) {

        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");


        // Read before the removals below, since "hm" itself is one of the keys discarded.
        Map<Object, Object> hm = (Map<Object, Object>)session.get("hm");

        getCaseNum(request);
        
        String pageId = (String)hm.get("EligSummaryPageIdForNavigation");
        // Drops the working data built by preprocessDICDB and runBudgetingRules so a later visit
        // rebuilds it; edEligibilityCargo, prevEdEligibilityCargo, authCargoArr and the ED_ keys
        // stay in session.
        session.remove("earnedIncomeCustomColl");
        session.remove("selfEmploymentIncomeCustomColl");
        session.remove("unearnedIncomeCustomColl");
        session.remove("childSupportExpenseCustomColl");
        session.remove("activityChildCareNeedsCustomColl");
        session.remove("lvlOfCareCustomColl");
        session.remove("allIncCollection");
        session.remove("hasDiffCoPay");
        session.remove("edEligCdcBudgetCargo");
        session.remove("prevEdEligCdcBudget");
        session.remove("hm");

        // Navigates back to EDBCS only when that page id was remembered in hm; any other or
        // missing value goes to DCWES.
        if (("EDBCS").equals(pageId)) {
            request.put("REQUESTED_PAGE_ID", "EDBCS");
            request.put("REQUESTED_ACTION", "PROCESS");
        } else {
            request.put("REQUESTED_PAGE_ID", "DCWES");
            request.put("REQUESTED_ACTION", "initialize");
        }
        return aMap;
    }

    /**
     * Persists the results left in session by runBudgetingRules together with the case notes, then
     * navigates to DCWES.
     */
    @SuppressWarnings("unchecked")
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map<String, Object> processDICDB(Map<String, Object> aMap) throws Exception {
        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");

        getCaseNum(request);

        String caseNotesStr = (String)request.get("caseNotesText");
        String unSelectedCheckboxesExists = (String)request.get("allChangesSelected");

        // Working record left by preprocessDICDB and updated by runBudgetingRules; a missing value
        // here would fail on the next line.
        EdEligibilityCargo edElig = (EdEligibilityCargo)session.get("edEligibilityCargo");
        edElig.setFs165PercentTestReqSw('Y');// has to be set
        if (null != caseNotesStr && caseNotesStr.length() > 0) {
            // A leading 'p' drops that character and the last two: "pabcde" (length 6) becomes
            // substring(1, 4), "abc"; text without a leading 'p' is kept as is.
            caseNotesStr = 'p' == caseNotesStr.charAt(0) ? caseNotesStr.substring(1, caseNotesStr.length() - 2) : caseNotesStr;
        } else {
            //no case notes entered
            caseNotesStr = "";
        }
        // Case notes travel in the householdTypeCd field of the eligibility record;
        // populateAdditionalComments reads them back from there when the page loads.
        edElig.setHouseholdTypeCd(caseNotesStr);
        // abawdSw carries the first character of the allChangesSelected flag, or 'N' when absent,
        // the same way runBudgetingRules writes it.
        edElig.setAbawdSw(null != unSelectedCheckboxesExists ? unSelectedCheckboxesExists.charAt(0) : 'N');

        // ED_INDV_ELIG and ED_ELIG_NOTICE_REASONS are filled only by runBudgetingRules; a null
        // notice reason is left out of the detail that unloadData builds.
        EdIndvEligibilityCargo[] edIndv = (EdIndvEligibilityCargo[])session.get("ED_INDV_ELIG");
        EdEligCdcBudgetCargo edBudget = (EdEligCdcBudgetCargo)session.get("edEligCdcBudgetCargo");
        EdIndvIncDtlsCargo[] incDtls = (EdIndvIncDtlsCargo[])session.get("allIncCollection");
        EdEligNoticeReasonsCargo edNotice = (EdEligNoticeReasonsCargo)session.get("ED_ELIG_NOTICE_REASONS");

        // Writes the record, individuals, notice reason, income details and budget row through
        // updateEligDetail.
        unloadData(edElig, edIndv, edNotice, incDtls, edBudget);

        request.put("REQUESTED_PAGE_ID", "DCWES");
        request.put("REQUESTED_ACTION", "initialize");
        return aMap;
    }

    /**
     * Recomputes the budget from the edited tables; the order of steps matters because several
     * steps read values that earlier ones wrote to session or to edEligCargo.
     */
    @SuppressWarnings("unchecked")
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map<String, Object> runBudgetingRules(Map<String, Object> aMap) throws Exception {

        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");
        // httpSession holds each table's page JSON under X-JSON0 to X-JSON4, whose checkbox flags
        // are updated before each table is saved.
        Map<String, Object> httpSession = (Map<String, Object>)session.get("httpSession");
        Map<Object, Object> hm = (Map<Object, Object>)session.get("hm");

        // Ticked "use previous amount" boxes arrive as comma separated "tableName:rowId" pairs; an
        // empty string means none ticked and leaves the map null.
        String checkboxMapForDyna = (String)request.get("checkboxMapForDyna");

        // Case number and trace id come from hm, set by preprocessDICDB, not from the request.
        String caseNumStr = (String)hm.get("caseNum");
        long caseNum = Long.parseLong(caseNumStr);
        String edgTraceIdStr = (String)hm.get("edgtraceid");
        long edgTraceId = Long.parseLong(edgTraceIdStr);
        String unSelectedCheckboxesExists = (String)request.get("allChangesSelected");
        char unSelected = null != unSelectedCheckboxesExists ? unSelectedCheckboxesExists.charAt(0) : 'N';
        Map<String, List<String>> checkBoxMap = !"".equals(checkboxMapForDyna) ? checkBoxMapBasedOnXJSON(checkboxMapForDyna) : null;
        // Tables 1 to 5 are reread from the page in the numbering preprocessDICDB used: earned,
        // self-employment, unearned, child support expense, then activity and child care needs;
        // table 6, level of care, is computed, so it is taken from session unchanged.
        CCAPBudgetCalculatorCustomCollection earnedIncomeCustomColl = fetchSaveAndDisplayCCAPBudgetCollection(aMap, session, httpSession, checkBoxMap, "earnedIncomeCustomColl", "X-JSON0", 1);
        CCAPBudgetCalculatorCustomCollection selfEmploymentIncomeCustomColl = fetchSaveAndDisplayCCAPBudgetCollection(aMap, session, httpSession, checkBoxMap, "selfEmploymentIncomeCustomColl", "X-JSON1",2);

        CCAPBudgetCalculatorCustomCollection unearnedIncomeCustomColl = fetchSaveAndDisplayCCAPBudgetCollection(aMap, session, httpSession, checkBoxMap, "unearnedIncomeCustomColl", "X-JSON2",3);

        CCAPBudgetCalculatorCustomCollection childSupportExpenseCustomColl = fetchSaveAndDisplayCCAPBudgetCollection(aMap, session, httpSession, checkBoxMap, "childSupportExpenseCustomColl", "X-JSON3",4);

        CCAPBudgetCalculatorCustomCollection activityChildCareNeedsCustomColl = fetchSaveAndDisplayCCAPBudgetCollection(aMap, session, httpSession, checkBoxMap, "activityChildCareNeedsCustomColl", "X-JSON4",5);
        
        CCAPBudgetCalculatorCustomCollection lvlOfCareCustomColl = (CCAPBudgetCalculatorCustomCollection) session.get("lvlOfCareCustomColl");
        
        EdEligCdcBudgetCargo budgetCargo = (EdEligCdcBudgetCargo) session.get("edEligCdcBudgetCargo");
        // Individual rows and the notice reason are read fresh from the database for the current
        // trace id rather than taken from session.
        EdIndvEligibilityCargo[] indvEligCargoArr = fetchEDIndvEligibility(caseNum, edgTraceId);
        EdEligNoticeReasonsCargo eligNoticeReasonCargo = getEdEligNoticeReasons(caseNum, edgTraceId);
        // The case row supplies the case mode checked for PR by the benefit status and action code
        // steps.
        DcCasesCargo dcCases = getDcCases(caseNum);

        //abawd sw logic
        EdEligibilityCargo edEligCargo = (EdEligibilityCargo)session.get("edEligibilityCargo");
        edEligCargo.setAbawdSw(unSelected);
        // Loads recertReviewStartDt for this case, read by the benefit status and action code steps.
        getRecertDate(caseNum, edEligCargo.getEdgNum());

        // Same array objects as in session: addAllCountableValue and setChildLocInEdIndv write
        // countable amounts, switches and level of care text into these rows, which processDICDB
        // later persists.
        EdIndvIncDtlsCargo[] incDtlsCargoArr = (EdIndvIncDtlsCargo[])session.get("allIncCollection");

        // First pending child care record returned for this payment begin date, or null; it is
        // only the first source of end dates when the case or an individual terminates.
        EdEligibilityCargo previousEdEligCargo = getPreviousEdEligCargo(caseNum, edEligCargo.getPaymentBegDt());

        EdIndvEligibilityCargo[] previousIndvEdmArr = null == previousEdEligCargo ? null : fetchEDIndvEligibility(caseNum, previousEdEligCargo.getEdgTraceId());
        EdEligibilityCargo authEdEligCargo = (EdEligibilityCargo)session.get("prevEdEligibilityCargo");
        // Authorized individuals are fetched for whatever cargo is stored, including the empty one
        // with trace id 0.
        EdIndvEligibilityCargo[] authIndvEligCargoArr = null == authEdEligCargo ? null : fetchEDIndvEligibility(caseNum, authEdEligCargo.getEdgTraceId());
        // The blank record that stands for no authorized record is treated as none from here on.
        authEdEligCargo = null != authEdEligCargo && 0 != authEdEligCargo.getEdgTraceId() ? authEdEligCargo : null;
        EdEligCdcBudgetCargo authBudgetCargo = (EdEligCdcBudgetCargo) session.get("prevEdEligCdcBudget");

        // The group size, cast to int, keys both the limit and the copay reference rows.
        int filingUnitSize = (int) edEligCargo.getEdgSize();

        // Each category total is also written into its own budget field.
        double grossIncome = calculateGrossIncome(earnedIncomeCustomColl.getResults(), selfEmploymentIncomeCustomColl.getResults(), unearnedIncomeCustomColl.getResults(), incDtlsCargoArr, budgetCargo);

        double grossExpense = calculateGrossExpense(childSupportExpenseCustomColl.getResults(), incDtlsCargoArr, budgetCargo);

        // Net income never drops below zero: income 800 with expense 1000 gives 0.
        double netIncome = calculateGrossCountableIncome(grossIncome, grossExpense);

        // Writes SMI_UPPER_LIMIT, SMI_LEVEL_PERCENT, SMI_COPAY_LOOKUP and FIN_TEST_RESULT into
        // session; the copay lookup, budget update and notice step below read them, so this call
        // must come first.
        setSMILimit(netIncome, filingUnitSize, edEligCargo, authEdEligCargo, session);

        // String.valueOf turns a missing value into "null", which is not PS and gives a copay of
        // 0.
        double copay = calculateCopayAmount(String.valueOf(session.get("FIN_TEST_RESULT")), filingUnitSize, String.valueOf(session.get("SMI_COPAY_LOOKUP")));

        // An authorized copay caps the new one: computed 120 with an authorized 90 gives 90;
        // without an authorized record the computed value stands.
        copay = null == authEdEligCargo ? copay : Math.min(copay, authEdEligCargo.getCopayAmt());

        updateBudgetCargo(session, budgetCargo, filingUnitSize, grossIncome, grossExpense, netIncome, copay);

        //update edeligcargo
        edEligCargo.setCopayAmt(copay);

        // A failed income test appends the ED0145 code to the notice reason (creating one if none
        // was found) and marks the financial result failed; a pass deletes the stored notice
        // reason row and marks both group and financial results passed.
        if(EnumTypes.EnumResult.FL.toString().equalsIgnoreCase(String.valueOf(session.get("FIN_TEST_RESULT")))){
            eligNoticeReasonCargo = createNoticeReason(edEligCargo, EnumNoticeReason.ED0145, eligNoticeReasonCargo);
            edEligCargo.setFinEligRsltCd(EnumTypes.EnumResult.FL.toString());
        } else {
            deleteNoticeReason(eligNoticeReasonCargo);
            eligNoticeReasonCargo = null;
            edEligCargo.setCgEligRsltCd(EnumTypes.EnumResult.PS.toString());
            edEligCargo.setFinEligRsltCd(EnumTypes.EnumResult.PS.toString());
        }

        // A failed verification status sets the adverse action switch through setAverseAction and
        // is then reset to passed, so the switch reaches setEligibilityStatusCode and the action
        // code step below.
        if(EnumTypes.EnumResult.FL.toString().equalsIgnoreCase(edEligCargo.getVerificationStatusCd())) {
            setAverseAction(edEligCargo);
            edEligCargo.setVerificationStatusCd(EnumTypes.EnumResult.PS.toString());
        }

        // Writes each child's levelOfCareCd into indvEligCargoArr, which setTitleCode and
        // setChildCareBenefitStatus then compare with the authorized individuals, so it must run
        // before them.
        calculateLevelOfCare(activityChildCareNeedsCustomColl.getResults(), lvlOfCareCustomColl.getResults(), indvEligCargoArr, authIndvEligCargoArr, incDtlsCargoArr);


        // update eligibility status
        setEligibilityStatusCode(edEligCargo, authEdEligCargo);

        // Benefit status is set before setEligibilityActionEDBCCode, which reads it for AP
        // records.
        edEligCargo.setBenefitStatus(setChildCareBenefitStatus(edEligCargo, authEdEligCargo, indvEligCargoArr, authIndvEligCargoArr, dcCases).toString());
        setTitleCode(edEligCargo, authEdEligCargo, indvEligCargoArr, authIndvEligCargoArr);

        // set EDBC action code
        setEligibilityActionEDBCCode(edEligCargo, dcCases);
        // Reads the action code set on the previous line, so this order must hold.
        updateCurrentEligInd(edEligCargo);
        // End dates are set only when the steps above left the status at TN.
        eligibilityEndDateCase(edEligCargo, authEdEligCargo, previousEdEligCargo);

        // Each individual's end date prefers that individual's previous pending row, then the
        // authorized row, both matched by individual id.
        for (EdIndvEligibilityCargo edIndvEligibilityCargo : indvEligCargoArr) {
            EdIndvEligibilityCargo authIndvEdm = getEdIndvEligibility(authIndvEligCargoArr, edIndvEligibilityCargo.getIndvId());
            EdIndvEligibilityCargo previousIndvEdm = getEdIndvEligibility(previousIndvEdmArr, edIndvEligibilityCargo.getIndvId());
            eligibilityEndDateIndv(edIndvEligibilityCargo, authIndvEdm, previousIndvEdm, edEligCargo);
        }


        // Table 6 is rebuilt from the CC rows after setChildLocInEdIndv rewrote their description
        // text, so the page shows the recomputed current and authorized levels.
        EdIndvIncDtlsCollection lvlOfCareIndvEligColl = new EdIndvIncDtlsCollection();
        for (EdIndvIncDtlsCargo cargo : incDtlsCargoArr) {
            if ("CC".equals(cargo.getIncCategoryCd())) {
                lvlOfCareIndvEligColl.add(cargo);
            }
        }
        lvlOfCareCustomColl = populateIndmDyna(lvlOfCareIndvEligColl, edEligCargo);
        setDynaTableResults(lvlOfCareCustomColl, 6, aMap);
        session.put("hm", session.get("hm"));
        request.put("hm", session.get("hm"));
        // Added below to keep checkbox state after processing button
        request.put("allChangesSelected", unSelectedCheckboxesExists);
        session.put("prevEdEligCdcBudget", authBudgetCargo);
        session.put("prevEdEligibilityCargo", session.get("prevEdEligibilityCargo"));
        session.put("earnedIncomeCustomColl", earnedIncomeCustomColl);
        session.put("selfEmploymentIncomeCustomColl", selfEmploymentIncomeCustomColl);
        session.put("unearnedIncomeCustomColl", unearnedIncomeCustomColl);
        session.put("childSupportExpenseCustomColl", childSupportExpenseCustomColl);
        session.put("activityChildCareNeedsCustomColl", activityChildCareNeedsCustomColl );
        session.put("lvlOfCareCustomColl", lvlOfCareCustomColl);
        session.put("allIncCollection", incDtlsCargoArr);
        session.put("edEligibilityCargo", edEligCargo);
        session.put("ED_ELIG_NOTICE_REASONS", eligNoticeReasonCargo);
        session.put("ED_INDV_ELIG", indvEligCargoArr);
        session.put("edEligCdcBudgetCargo", budgetCargo);
        request.put("submitButtonEnable", "true");
        request.put("REQUESTED_PAGE_ID", "DICDB");
        return aMap;
    }

    /**
     * Acts only on AP records: a failed group result gives DE, PR activity or a same-day change
     * gives AP, a level of care or copay comparison returning 1 gives IN, and anything else SU;
     * with no authorized record compareCopayAmount returns 1, so IN. Codes outside these enums
     * make valueOf throw IllegalArgumentException.
     */
    private void setTitleCode(EdEligibilityCargo edEligCargo, EdEligibilityCargo authEdEligCargo, EdIndvEligibilityCargo[] currEdIndvArr, EdIndvEligibilityCargo[] authEdIndvArr)
    		throws EDBCException {

    	EnumTypes.EnumEligibilityStatus eligStatus = EnumTypes.EnumEligibilityStatus.valueOf(edEligCargo.getCgStatusCd());
    	EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.valueOf(edEligCargo.getActivityType());
    	if(EnumTypes.EnumEligibilityStatus.AP.equals(eligStatus)){
			if(EnumTypes.EnumEligibilityResultCode.FL.equals(EnumTypes.EnumEligibilityResultCode.valueOf(edEligCargo.getCgEligRsltCd())) ){
				edEligCargo.setTitleCode(EnumTypes.EnumBenefitStatusCode.DE.toString());
			} else if(EnumTypes.EnumCaseMode.PR.equals(activityType) || sameDayCaseChange(edEligCargo)){
				edEligCargo.setTitleCode(EnumTypes.EnumEligibilityStatus.AP.toString());
			} else {

				// Check if any change in level of care
				int locChange = compareLevelOfCareForAllIndv(currEdIndvArr, authEdIndvArr);
				int copayChange = compareCopayAmount(authEdEligCargo, edEligCargo);
				if(1 == locChange || 1 == copayChange ){
					edEligCargo.setTitleCode(EnumTypes.EnumBenefitStatusCode.IN.toString());
				} else {
							edEligCargo.setTitleCode(EnumTypes.EnumBenefitStatusCode.SU.toString());
						}
			}
		}
	}

   /**
    * Allows adverse action only when the record has no payment end date; otherwise the switch
    * keeps its current value.
    */
   private void setAverseAction(EdEligibilityCargo edEligCargo) {
        edEligCargo.setAdverseActionAllowedSw(edEligCargo.getPaymentEndDt() == null ? 'Y' :
                                              edEligCargo.getAdverseActionAllowedSw());
    }

    /**
     * Appends value to the key's list, creating the list on first use; the only caller passes a
     * non-null map whose lists this fills.
     */
    private <T1,T2> void putValueInMap(Map<T1,List<T2>> map, T1 key, T2 value){
    	if(null == map){
    		map = new HashMap<T1,List<T2>>();
    	}
    	if(!map.containsKey(key) || null == map.get(key)){
    		List<T2> list = new ArrayList<T2>();
    		map.put(key, list);
    	}
    	map.get(key).add(value);
    }

    /**
     * Derives each child's level of care from the activity table: each caretaker's hours are the
     * sum of their rows, and the lowest caretaker total caps every child's hours. Example:
     * caretakers with 30 and 20 hours and a child with 40 give the child 20 hours, so HT; with no
     * caretaker rows the cap stays Double.MAX_VALUE and the child's own hours count.
     */
    private void calculateLevelOfCare(CCAPBudgetCalculatorCustomCargo[] allowAbleActivity, CCAPBudgetCalculatorCustomCargo[] levelOfCare,
			EdIndvEligibilityCargo[] indvEligCargoArr, EdIndvEligibilityCargo[] authIndvEligCargoArr,  EdIndvIncDtlsCargo[] incDtlsCargo ) {

    	Map<Long,List<CCAPBudgetCalculatorCustomCargo>> allCareTakerList  = new HashMap<Long,List<CCAPBudgetCalculatorCustomCargo>>();
    	Map<Long,Long> allChild  = new HashMap<Long,Long>();
    	for (CCAPBudgetCalculatorCustomCargo cargo : allowAbleActivity) {
    		//a row with an activity type belongs to a caretaker, a row without one to a child
    		if(!"NULL".equalsIgnoreCase(cargo.getActivityTypeChildCareNeed())){
    			putValueInMap(allCareTakerList, cargo.getIndvId(), cargo);
    		} else {
    			List<CCAPBudgetCalculatorCustomCargo> childCargo = new ArrayList<CCAPBudgetCalculatorCustomCargo>();
				childCargo.add(cargo);
				// Each child row is totalled alone and truncated to whole hours; a second child
				// row for the same individual replaces the first in allChild.
				double childHours = addAllCountableValue(childCargo, incDtlsCargo);
				allChild.put(cargo.getIndvId(), (long)childHours);
    		}


		}
    	//Loop through all caretake list
    	double caretakerMinHours = Double.MAX_VALUE;
    	double hours;
    	// Each caretaker total also writes countable values back into the matching income detail
    	// rows.
    	for (Map.Entry<Long, List<CCAPBudgetCalculatorCustomCargo>> entry : allCareTakerList.entrySet()) {
    		hours = addAllCountableValue(entry.getValue(), incDtlsCargo);
    		caretakerMinHours = caretakerMinHours < hours ? caretakerMinHours : hours;
    	}

    	// level of care last authorized for each individual
    	Map<Long,EnumTypes.EnumCCLevelOfCare> authIndvLocMap = new HashMap<Long,EnumTypes.EnumCCLevelOfCare>();
    	// A missing level code counts as NA; a code outside the enum makes valueOf throw.
    	for (EdIndvEligibilityCargo authIndvEligCargo : authIndvEligCargoArr) {
    		String authLocStr = authIndvEligCargo.getLevelOfCareCd();
    		EnumTypes.EnumCCLevelOfCare authLoc = null == authLocStr ? EnumTypes.EnumCCLevelOfCare.NA : EnumTypes.EnumCCLevelOfCare.valueOf(authLocStr);
    		authIndvLocMap.put(authIndvEligCargo.getIndvId(), authLoc);

		}
    	setChildLocInEdIndv(indvEligCargoArr, allChild, caretakerMinHours, authIndvLocMap, incDtlsCargo);
    }

	private void setChildLocInEdIndv(EdIndvEligibilityCargo[] indvEligCargoArr, Map<Long, Long> allChild, double caretakerMinHours, Map<Long, EnumTypes.EnumCCLevelOfCare> authIndvLocMap, EdIndvIncDtlsCargo[] incDtlsCargo) {

		// Only individuals with a child row get a level; everyone else keeps the stored codes.
		for (EdIndvEligibilityCargo indvEligCargo : indvEligCargoArr) {
			long indvId = indvEligCargo.getIndvId();
			Long childHours = allChild.get(indvId);
			if(null != childHours){
				//child hours are limited by the caretakers' minimum hours
				childHours = (long)(caretakerMinHours < childHours ? caretakerMinHours : childHours);
				// 25 or more hours gives FT, fewer HT: 25 gives FT, 24 gives HT.
				EnumTypes.EnumCCLevelOfCare currLoc = setLevelOfCare(childHours);
				EnumTypes.EnumCCLevelOfCare authLoc = authIndvLocMap.get(indvId);
				authLoc = null == authLoc ? EnumTypes.EnumCCLevelOfCare.NA :  authLoc;
				String currentLOC = getLevelOfCareByAuth(currLoc, authLoc).toString();
				//reassign for showing
				for (EdIndvIncDtlsCargo cargo : incDtlsCargo) {
					// Only the first income detail row of the child gets the text;
					// populateIndmDyna later splits it back into current and authorized levels for
					// table 6.
					if(cargo.getIndvId() == indvId){
						//current and authorized level of care, separated by "~~"
						cargo.setIncDescTxt(currentLOC.concat("~~").concat(authLoc.toString()));
						break;
					}
				}
				// The level chosen is stored in both levelOfCareCd and hcoReqCd.
				indvEligCargo.setLevelOfCareCd(currentLOC);
				indvEligCargo.setHcoReqCd(currentLOC);
			}

		}

	}

	private EnumTypes.EnumCCLevelOfCare setLevelOfCare(double hours) {
		return hours >= 25 ? EnumTypes.EnumCCLevelOfCare.FT : EnumTypes.EnumCCLevelOfCare.HT;
	}

	/**
	 * The result never falls below the authorized level: authorized FT stays FT, authorized HT
	 * becomes FT only when the current level is FT, and NA or any other authorized value takes the
	 * current level; current HT with authorized FT gives FT.
	 */
	private EnumTypes.EnumCCLevelOfCare getLevelOfCareByAuth(EnumTypes.EnumCCLevelOfCare currLoc, EnumTypes.EnumCCLevelOfCare prevLoc) {
		EnumTypes.EnumCCLevelOfCare finalLoc;
		switch (prevLoc) {
			case FT : finalLoc = EnumTypes.EnumCCLevelOfCare.FT; break;
			case HT : finalLoc = EnumTypes.EnumCCLevelOfCare.FT == currLoc ? EnumTypes.EnumCCLevelOfCare.FT : EnumTypes.EnumCCLevelOfCare.HT; break;
			default : finalLoc = currLoc; break;
		}
		return finalLoc;
	}

	/**
	 * Copies the computed totals and the SMI session values into the budget row; SMI_LEVEL_PERCENT
	 * is stored as a Double and truncated to long here.
	 */
	private void updateBudgetCargo(Map<String, Object> session,
			EdEligCdcBudgetCargo budgetCargo, int filingUnitSize,
			double grossIncome, double grossExpense, double netIncome,
			double copay) {
		budgetCargo.setIncStandardNeedAmt(grossIncome);
		budgetCargo.setTotDeductionAmt(grossExpense);
        budgetCargo.setNetCntblIncAmt(netIncome);
        budgetCargo.setCertGroupSizeNum(filingUnitSize);
        budgetCargo.setDeptPayPercent((long) (double) (Double) session.get("SMI_LEVEL_PERCENT"));
        budgetCargo.setFpil100IncLimitAmt((Double) session.get("SMI_UPPER_LIMIT"));
        // Every path through setSMILimit stores PS or FL, so this value is present.
        budgetCargo.setIncTestRsltCd(session.get("FIN_TEST_RESULT").toString());
        budgetCargo.setCalcCopayAmt(copay);

	}

	/**
	 * With fromSession true, returns the array cached under authCargoArr when its first entry
	 * belongs to this case; otherwise queries authorized records using the group number and
	 * payment begin date of the pending record with the earliest payment begin date.
	 */
	private EdEligibilityCargo[] fetchPrevAuthEligibilityRecords(
			long caseNumLong, EdEligibilityCargo[] unAuthCargoArr,
			Map<String, Object> session, boolean fromSession)
			throws ApplicationException, FrameworkException, EDBCException {
		EdEligibilityCargo[] authCargoArr = (EdEligibilityCargo[])session.get("authCargoArr");

		if(null != authCargoArr && authCargoArr.length > 0 && caseNumLong == authCargoArr[0].getCaseNum() && fromSession) {
			return authCargoArr;
		}

		Timestamp edm = null;
		long edgNum = 0;
		for (EdEligibilityCargo cargo : unAuthCargoArr) {
			// The comparison is less-than-or-equal, so among equal dates the later entry wins;
			// with no pending records the query runs with group number 0 and a null date.
			if(null == edm || DateComparisons.dateLTEQDateInTimestamp(cargo.getPaymentBegDt(), edm)){
				edm = cargo.getPaymentBegDt();
				edgNum = cargo.getEdgNum();
			}
		}
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection edEligibilityColl = new EdEligibilityCollection();
		edEligibilityCargo.setCaseNum(caseNumLong);
		edEligibilityCargo.setEdgNum(edgNum);
		edEligibilityCargo.setPaymentBegDt(edm);
		edEligibilityColl.setCargo(edEligibilityCargo);
		return (EdEligibilityCargo[])edEligibilityColl.select("findByAuthRecordsFromBegDt" );

	}

	/**
	 * Totals all three income tables and writes each into its budget field; 500 earned, 200
	 * self-employment and 100 unearned give 800.
	 */
	private double calculateGrossIncome(CCAPBudgetCalculatorCustomCargo[] earnedIncomeArr,
            CCAPBudgetCalculatorCustomCargo[] selfEmpIncomeArr,
            CCAPBudgetCalculatorCustomCargo[] unearnedIncomeArr, EdIndvIncDtlsCargo[] incDtlsArr, EdEligCdcBudgetCargo budgetCargo) {
		double totalEarnedIncome = addAllCountableValue(earnedIncomeArr, incDtlsArr);
		double totalSEIncome = addAllCountableValue(selfEmpIncomeArr, incDtlsArr);
		double totalUnearnedIncome = addAllCountableValue(unearnedIncomeArr, incDtlsArr);

		budgetCargo.setErnIncAmt(totalEarnedIncome);
		budgetCargo.setSeIncAmt(totalSEIncome);
		budgetCargo.setTotUnernIncAmt(totalUnearnedIncome);

		return totalEarnedIncome + totalSEIncome + totalUnearnedIncome;

	}

	 private double calculateGrossExpense(CCAPBudgetCalculatorCustomCargo[] childSuppArr, EdIndvIncDtlsCargo[] incDtlsArr, EdEligCdcBudgetCargo budgetCargo)  {
	    	double totalChildSuppExpense = addAllCountableValue(childSuppArr, incDtlsArr);
	    	budgetCargo.setTotDeductionAmt(totalChildSuppExpense);
			return totalChildSuppExpense;
		}

	    private double calculateGrossCountableIncome(double grossIncome, double grossExpense) {
			return Math.max(0.0, grossIncome - grossExpense);
		}

	    /**
	     * The "S" flag, set when the row's box was ticked, selects the previous authorized
	     * countable amount instead of the current one.
	     */
	    private double getCountableValue(CCAPBudgetCalculatorCustomCargo cargo){
	    	boolean usePreviousCountableAmount = null != cargo.getUsePrevCountableAmt() &&
					"S".equalsIgnoreCase(cargo.getUsePrevCountableAmt());
	    	return usePreviousCountableAmount ? cargo.getPrevCountableAmt() : cargo.getCountableAmt();
	    }

	    /**
	     * Sums the chosen countable values and, for each row matched in incDtlsArr by sequence
	     * number and individual id, writes that value and the first character of the row's flag
	     * back into the income detail; a null array yields 0.
	     */
	    private double addAllCountableValue(CCAPBudgetCalculatorCustomCargo[] cargoArr, EdIndvIncDtlsCargo[] incDtlsArr){
	    	double totalCountableValue = 0.0;
	    	double countableValue;
	    	EdIndvIncDtlsCargo indvCargo ;
	    	if(null != cargoArr){
	    		for (CCAPBudgetCalculatorCustomCargo cargo : cargoArr) {
	    			countableValue = getCountableValue(cargo);
	    			totalCountableValue += countableValue;
	        		if(null != incDtlsArr){
	        			indvCargo = fetchIncDtlsBySeq(incDtlsArr, cargo.getSeqNum(), cargo.getIndvId());
	        			if(null != indvCargo){
	        				indvCargo.setCntblAmt(countableValue);
	        				// This stored switch is what checboxDisplayLogic reads on the next
	        				// load to show the box ticked ('S').
	        				indvCargo.setEligIncmDedSw(cargo.getUsePrevCountableAmt().charAt(0));
	        			}
	        		}


				}
	    	}
	    	return totalCountableValue;
	    }

		/**
		 * Returns the first row with both the sequence number and the individual id, or null.
		 */
		private EdIndvIncDtlsCargo fetchIncDtlsBySeq(EdIndvIncDtlsCargo[] incDtlsArr, long seqNo, long indvId) {
			for (EdIndvIncDtlsCargo cargo : incDtlsArr) {
				if(cargo.getSeqNum() == seqNo && cargo.getIndvId() == indvId){
					return cargo;
				}
			}
			return null;
	}

		private double addAllCountableValue(List<CCAPBudgetCalculatorCustomCargo> cargoList, EdIndvIncDtlsCargo[] incDtlsArr){
			return null == cargoList || cargoList.isEmpty() ? 0.0 :
				addAllCountableValue(cargoList.toArray(new CCAPBudgetCalculatorCustomCargo[cargoList.size()]), incDtlsArr);
	    }

	    /**
	     * Finds the lowest of six bands whose upper limit, read from the CCAPSMILIMITS row for the
	     * group size, is at least net income. Net 3000 with limits 2500 for band 1 and 3200 for
	     * band 2 stops at band 2, storing limit 3200, level 20, lookup SMI2COPAY and PS. aMap here
	     * is the session map runBudgetingRules passes.
	     */
	    private Map<String, Object> setSMILimit(double netIncome, int filingUnitSize, EdEligibilityCargo edEligCargo, EdEligibilityCargo authEdEligCargo, Map<String, Object> aMap) {

	        String smiCopayLookup = null;
	        double smiLimit;
	        int smiLevel;
	        String finTestResult = null;
	        String activityType = edEligCargo.getActivityType();
	        String prevActivityType = null == authEdEligCargo ? null : authEdEligCargo.getActivityType();
	        String prevCgStatusCd = null == authEdEligCargo ? null : authEdEligCargo.getCgStatusCd();


	        // Groups above 28 are looked up with the size 28 row; the capped size also reaches
	        // incomeNotMoreThan85FPL.
	        filingUnitSize = Math.min(28, filingUnitSize);
	        for(int i = 1; i <= 6; i++) {
	        	String smiColumn = "SMI" + i + "UL";
	        	smiLimit = getCcapLimit(smiColumn, filingUnitSize);
	        	if(netIncome <= smiLimit) {
	        		smiLevel = smiLevelMap.get(i);
	        		smiCopayLookup = "SMI" + i + "COPAY";
	                finTestResult  = EnumTypes.EnumResult.PS.toString();
	                putSmiValuesInAMap(aMap, smiLimit, smiLevel, smiCopayLookup, finTestResult);
	                break;
	        	}
	        }

	        // Above every band, IR or PR activity, or an RE activity meeting
	        // reAndNotDeniedInIntake, gets a second test against FPL85UL; anything else fails with
	        // the band 6 limit, level 60 and no copay lookup.
	        if(null == finTestResult) {

	        	if(("IR".equals(activityType)
	        		|| "PR".equals(activityType))){
	        		incomeNotMoreThan85FPL(aMap, netIncome, filingUnitSize);
	        	} else if(reAndNotDeniedInIntake(activityType, prevActivityType, prevCgStatusCd)) {
	        		incomeNotMoreThan85FPL(aMap, netIncome, filingUnitSize);
	        	} else {
	        		smiLevel = 60;
		        	smiCopayLookup = null;
	        		smiLimit = getCcapLimit("SMI6UL", filingUnitSize);
	        		finTestResult = EnumTypes.EnumResult.FL.toString();
	        		putSmiValuesInAMap(aMap, smiLimit, smiLevel, smiCopayLookup, finTestResult);
	        	}

	        }
	        return aMap;
		}

		/**
		 * Passes with lookup SMI7COPAY when net income is within the FPL85UL limit and fails with
		 * no lookup otherwise; level 85 is stored either way.
		 */
		private Map<String, Object> incomeNotMoreThan85FPL(
				Map<String, Object> aMap, double netIncome, int filingUnitSize) {
			double smiLimit;
			String smiCopayLookup;
			String finTestResult;
			double smiLevel;
			smiLimit = getCcapLimit("FPL85UL", filingUnitSize);
			smiLevel = 85;
			if(netIncome <= smiLimit) {
				smiCopayLookup = "SMI7COPAY";
				finTestResult = EnumTypes.EnumResult.PS.toString();
			} else {
				smiCopayLookup = null;
				finTestResult = EnumTypes.EnumResult.FL.toString();
			}

			return putSmiValuesInAMap(aMap, smiLimit, smiLevel, smiCopayLookup, finTestResult);
		}

		private Map<String, Object> putSmiValuesInAMap(Map<String, Object> aMap, double smiLimit, double smiLevel, String smiCopayLookup, String finTestResult) {
			aMap.put("SMI_UPPER_LIMIT",    smiLimit);
			aMap.put("SMI_LEVEL_PERCENT",  smiLevel);
			aMap.put("SMI_COPAY_LOOKUP",   smiCopayLookup);
			aMap.put("FIN_TEST_RESULT",    finTestResult);
			return aMap;
		}

		/**
		 * Reads as RE and either (previous status DN with a previous activity other than IN) or
		 * previous status TN; without an authorized record both previous values are null and the
		 * result is false.
		 */
		private boolean reAndNotDeniedInIntake( String activityType,
				String prevActivityType, String prevCgStatusCd) {
			return activityType.equals("RE") && ("DN".equalsIgnoreCase(prevCgStatusCd) &&
			 			!"IN".equalsIgnoreCase(prevActivityType) || "TN".equalsIgnoreCase(prevCgStatusCd));
		}

		/**
		 * Reference values come back as strings; a cell that does not parse as a number throws.
		 */
		private double getCcapLimit(String column, int filingUnitSize) {
			return Double.parseDouble(ReferenceTableManager.getValueByColumn(true, "CCAPSMILIMITS", String.valueOf(filingUnitSize), column));
		}

	    /**
	     * Only a passing test looks up a copay, in the CCAPCOPAY row for the group size under the
	     * column named by SMI_COPAY_LOOKUP; any other result gives 0.
	     */
	    private double calculateCopayAmount(String finTestResult, int filingUnitSize, String lookUpCopay) {
	    	double copay = 0;
	    	if(EnumTypes.EnumResult.PS.toString().equalsIgnoreCase(finTestResult)){
	    		copay =  Double.parseDouble(ReferenceTableManager.getValueByColumn(true, "CCAPCOPAY", String.valueOf(filingUnitSize), lookUpCopay));
	    	}
	    	return copay;
		}

	    /**
	     * Copies the case number into the request under caseNumberHash, caseNumber and
	     * CASE_NUMBER; when absent it copies nothing and returns "".
	     */
	    private String getCaseNum(Map<String, Object> request) {
	        String caseNum = "";
	        if (null != request.get("caseNum")) {
	            caseNum = (String)request.get("caseNum");
	            request.put("caseNumberHash", caseNum);
	            request.put("caseNumber", caseNum);
	            request.put("CASE_NUMBER", Long.valueOf(caseNum));
	        }
	        return caseNum;
	    }

	    private String getEdgTraceId(Map<String, Object> request) {
	        return (String)request.get("edgtraceid");
	    }

	    @SuppressWarnings("unchecked")
	    private Map<Object, Object> initializeHm(Map<String, Object> request,
	                                             long caseNumLong) throws Exception {
	        Map<Object, Object> hm = (Map<Object, Object>)getSessionValue(request, "hm");
	        if (null == hm) {
	            hm = new DiJspDataRetriever().getHeaderValues(caseNumLong, new ArrayList<>());
	        }
	        return hm;
	    }

	    /**
	     * Formats "begin-end", or "begin-" when the record has no payment end date.
	     */
	    private String fetchbenefitPeriod(EdEligibilityCargo edEligCargo) {
	        Timestamp paymntStrDt = null;
	        Timestamp paymntEndDt = null;
	        String paymentEndDtString = "";

	        if (null != edEligCargo) {
	            paymntStrDt = edEligCargo.getPaymentBegDt();
	            paymntEndDt = edEligCargo.getPaymentEndDt();
	        }

	        if (null != paymntEndDt) {
	            paymentEndDtString = DateComparisons.getStringDateWithZero(paymntEndDt);
	        }

	        return DateComparisons.getStringDateWithZero(paymntStrDt) + "-" + paymentEndDtString;
	    }

	    /**
	     * Returns "" without a review due date; otherwise joins eligibility begin and review due
	     * dates with "-", or returns whichever side formats to a non-empty string.
	     */
	    private String getCertificationPeriodStr(EdEligibilityCargo currenEligCargo,Timestamp reviewDueDt) {
	        if ( null== reviewDueDt ){
	            return "";
	        }
	        String certBegDtString = "";
	        String certEndDtString = "";
	        Timestamp certEndDt = null;
	        Timestamp certBegDt = null;

	        certEndDt = reviewDueDt;
	        certBegDt = currenEligCargo.getEligibilityBegDt();


	        if (certBegDt != null) {
	            certBegDtString = DateComparisons.getStringDateWithZero(certBegDt);
	        }

	        certEndDtString = DateComparisons.getStringDateWithZero(certEndDt);
	        String certPeriod = "";
	        if (!"".equals(certBegDtString) && !"".equals(certEndDtString)) {
	            certPeriod = certBegDtString + "-" + certEndDtString;
	        } else if(!"".equals(certBegDtString)) {
	            certPeriod = certBegDtString;
	        } else if(!"".equals(certEndDtString)) {
	            certPeriod = certEndDtString;
	        }
	        return certPeriod;
	    }

	    /**
	     * Copies summary page values from session into the request and points navigation at the
	     * last visited summary page, EDBCS when none is recorded; used on the error path before
	     * the validation exception is thrown.
	     */
	    private void setValuesInRequest(Map<String, Object> request) throws FrameworkException {
	        request.put("hm", getSessionValue(request, "hm"));
	        request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
	        request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
	        request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
	        request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
	        request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
	        request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));

	        //return to the summary page visited last, EDBCS if none
	        String reqPageId = (String)getSessionValue(request, "summaryPageVisited");
	        request.put("REQUESTED_PAGE_ID", reqPageId);
	        if (reqPageId == null || reqPageId.length() <= 0) {
	            request.put("REQUESTED_PAGE_ID", "EDBCS");
	        }
	    }



	    /**
	     * Returns the review due date of the row with this group number, or null.
	     * recertReviewStartDt is reset first and assigned only when a row matches.
	     */
	    private Timestamp getRecertDate(long aCaseNumber, long aEdgNumber) {
	        recertReviewStartDt = null;

	        Object[] objLst = new Object[1];
	        objLst[0] = aCaseNumber;

	        EdCaseRecertDatesCollection coll = null;
	        EdCaseRecertDatesCargo[] cargos = null;

	        try {
	            coll = new EdCaseRecertDatesCollection();
	            cargos = (EdCaseRecertDatesCargo[])coll.select("findByCaseNum", objLst);

	        } catch (Exception e) {
	            // Any query failure is rethrown as a MAJOR DataException carrying the original
	            // message.
	            throw new DataException(DataException.MAJOR,
	                                    "EligibilityCustomBenefitCalculatorSessionEJBBean",
	                                    "getRecertDate : Error reading EdCaseRecertDatesCargo",
	                                    e.getMessage());
	        }

	        Timestamp recertDueDt = null;
	        if (cargos != null && cargos.length > 0) {

	            int recertLen = cargos.length;
	            for (int i = 0; i < recertLen; i++) {

	                // The first row with the group number wins; with none, both the due date and
	                // recertReviewStartDt stay null.
	                if (cargos[i].getEdgNum() == aEdgNumber) {

	                    recertDueDt = cargos[i].getRecertReviewDueDt();
	                    recertReviewStartDt = cargos[i].getRecertReviewStartDt();
	                    break;
	                }
	            }
	        }

	        return recertDueDt;
	    }

	    /**
	     * Raises a validation exception with the error list ["999"] and records it in aMap through
	     * setExceptionInfo, after setValuesInRequest has filled the request for the summary page.
	     */
	    private EdEligibilityCargo getEdEligibilityCargoForEdgTraceId(Map<String, Object> request,
	                                                                  Map<String, Object> aMap,
	                                                                  long caseNumLong, long edgTraceId,
	                                                                  Map<Long, EdEligibilityCargo> edgTraceIdToCargoMap) throws FrameworkException,
	                                                                                                                             GenericValidationException  {
	        EdEligibilityCargo edEligCargo = edgTraceIdToCargoMap.get(edgTraceId);
	        if (null == edEligCargo) {
	            setValuesInRequest(request);

	            List<String> alError = new ArrayList<String>();
	            List<String> alPlaces = new ArrayList<String>();
	            alError.add("999");
	            GenericValidationException ve = new GenericValidationException(alError, alPlaces);
	            setExceptionInfo(aMap, ve);
	            throw ve;

	        }
	        return edEligCargo;
	    }

	    private String getReviewDueDateString(Timestamp revDueDt) {
	        return  null != revDueDt ? DateComparisons.getStringDateWithZero(revDueDt) : "";
	    }

	    /**
	     * Description from the EDCCAPTYPE table, or "" when the record has no coverage group.
	     */
	    private String getCoverageGroup(String cvGrp){

	    	return null != cvGrp ? ReferenceTableManager.getValueByColumn(true, "EDCCAPTYPE", cvGrp, "Description") : "";

	    }


	    /**
	     * Table number i selects which of the page's tables (1 to 6 in this class) receives rows;
	     * a null or empty collection gets empty rows.
	     */
	    private void setDynaTableResults(CCAPBudgetCalculatorCustomCollection ccapBudgetCustomColl, int i,
                 Map<String, Object> aMap) throws Exception {  //NOPMD
        DynaTableResultsProcessor dynaResultProc = new DynaTableResultsProcessor("DICDB", aMap, i);
        if(null != ccapBudgetCustomColl && !ccapBudgetCustomColl.isEmpty()){
	        dynaResultProc.setDataForDynaTable(ccapBudgetCustomColl);
        }else{
	        dynaResultProc.setEmptyRecordsForDynaTable();
        }
    }

    /**
     * Builds the dyna table rows shown on the page from the income detail records.
     * @param edIndvIncDtlsColl
     * @param edEligCargo
     * @return
     * @throws Exception
     */
    private CCAPBudgetCalculatorCustomCollection populateIndmDyna(EdIndvIncDtlsCollection edIndvIncDtlsColl,EdEligibilityCargo edEligCargo) throws Exception {
    	CCAPBudgetCalculatorCustomCollection budgetColl = new CCAPBudgetCalculatorCustomCollection();
    	CCAPBudgetCalculatorCustomCargo ccapBudgetCalculatorCustomCargo = null;
        String[] incDescTxt = null;
        // These persist across rows: a row without the "~~" text shows the level values of the
        // last CC row that had it, or empty strings before any.
        String currentLvlOfCare = "";
        String prevLvlOfCare = "";

        EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = edIndvIncDtlsColl.getResults();
        for (EdIndvIncDtlsCargo cargo : edIndvIncDtlsCargoArr) {
            // childcare custom logic in incDescTxt column Eg: NA~~NA OR FT~~NA
        	if("CC".equals(cargo.getIncCategoryCd()) && null != cargo.getIncDescTxt() && cargo.getIncDescTxt().indexOf("~~") >= 0) {
    			incDescTxt = cargo.getIncDescTxt().split("~~");
    	        currentLvlOfCare = incDescTxt[0];
    	        prevLvlOfCare = incDescTxt.length > 1 ? incDescTxt[1] : "";
        	}

            ccapBudgetCalculatorCustomCargo = new CCAPBudgetCalculatorCustomCargo();
            ccapBudgetCalculatorCustomCargo.setPerson(getName(cargo.getIndvId()));
            ccapBudgetCalculatorCustomCargo.setIndvId(cargo.getIndvId());
            ccapBudgetCalculatorCustomCargo.setSeqNum(cargo.getSeqNum());
            ccapBudgetCalculatorCustomCargo.setType(cargo.getTypeCd());
            // The description text fills both the employer and source columns.
            ccapBudgetCalculatorCustomCargo.setEmployer(cargo.getIncDescTxt());
            ccapBudgetCalculatorCustomCargo.setSource(cargo.getIncDescTxt());
            // countChildSupp supplies the current amount and, truncated, the hours; amtPaid, which
            // the loaders set from previous countable amounts, supplies the previous amount and
            // previous hours.
            ccapBudgetCalculatorCustomCargo.setCountableAmt(cargo.getCountChildSupp());
            ccapBudgetCalculatorCustomCargo.setActivityTypeChildCareNeed(cargo.getTypeCd());
            ccapBudgetCalculatorCustomCargo.setActivityChildCareNeedHours((long)cargo.getCountChildSupp());
            ccapBudgetCalculatorCustomCargo.setUsePrevCountableAmt(checboxDisplayLogic(cargo, edEligCargo));
            //setting lvlof care values
            ccapBudgetCalculatorCustomCargo.setLevelOfCare(currentLvlOfCare);
            ccapBudgetCalculatorCustomCargo.setPrevAuthLevelOfCare(prevLvlOfCare);
            //previous amount and previous hours
            ccapBudgetCalculatorCustomCargo.setPrevCountableAmt(cargo.getAmtPaid());
            ccapBudgetCalculatorCustomCargo.setPrevActivityChildCareNeedHours((long)cargo.getAmtPaid());
            budgetColl.add(ccapBudgetCalculatorCustomCargo);

        }

        return budgetColl;
    }


	/**
	 * The checkbox is shown only for rows eligible for the one-third reduction and not when
	 * the verification status is NA; "S" when the previous countable amount is selected.
	 */
	private String checboxDisplayLogic(EdIndvIncDtlsCargo cargo, EdEligibilityCargo edEligCargo) {
		// "Y" marks a shown but unticked box and "N" no box; getCountableValue picks the previous
		// amount only for "S".
		if(1 == cargo.getOneThirdRed() && !EnumTypes.EnumResult.NA.toString().equalsIgnoreCase(edEligCargo.getVerificationStatusCd())){
			return 'S' == cargo.getEligIncmDedSw() ? "S" : "Y";
		}
		return "N";
	}


	private String getName(long indvId) throws Exception {
	        String name = null;

	        EligibilityResults er = new EligibilityResults();
	        name = er.getDcIndvCargo(indvId).getName();

	        return name;
	    }

	    /**
	     * Acts only when an authorized record exists and the financial result failed: allowed
	     * adverse action ('Y') gives TN, otherwise an authorized TN or DN is carried over and any
	     * other authorized status gives AP; in every other case the status is left as it was.
	     */
	    private void setEligibilityStatusCode(EdEligibilityCargo edEligCargo, EdEligibilityCargo authEligCargo) {
	        if (null != authEligCargo) {

	            if (edEligCargo.getFinEligRsltCd().equalsIgnoreCase(EnumTypes.EnumEligibilityResultCode.FL.toString())) {
	                if (edEligCargo.getAdverseActionAllowedSw() == 'Y') {
	                    edEligCargo.setCgStatusCd(EnumTypes.EnumEligibilityStatus.TN.toString());
	                } else {
	                    EnumTypes.EnumEligibilityStatus enumEligStatus = EnumTypes.EnumEligibilityStatus.valueOf(authEligCargo.getCgStatusCd());

	                    switch (enumEligStatus) {
	                    case TN:
	                        edEligCargo.setCgStatusCd(EnumTypes.EnumEligibilityStatus.TN.toString());
	                        break;
	                    case DN:
	                        edEligCargo.setCgStatusCd(EnumTypes.EnumEligibilityStatus.DN.toString());
	                        break;
	                    default:
	                        edEligCargo.setCgStatusCd(EnumTypes.EnumEligibilityStatus.AP.toString());
	                        break;
	                    }
	                }
	            }
	        }
	    }

	    /**
	     * Sorts the budgetary income rows of the current trace id into four tables: SE, EA and UN
	     * rows count only when their excluded amount is zero, while child support expense rows
	     * (category "ch", any case) count regardless. SE is matched case-sensitively, EA and UN
	     * ignoring case. Each row's previous countable amount goes into amtPaid, 0 when no
	     * previous row matches.
	     */
	    @SuppressWarnings("unchecked")
	    private void populateIncomeInformation(Map<String, Object> aMap, long caseNumLong, long edgTraceId, Map<Object, Object> hm, long prevEdgTraceId,
	                                           EdEligibilityCargo edEligCargo) throws Exception {

	        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");
	        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
	        double preEarndIncm = 0.0;
	        double currEarndIncm = 0.0;
	        double preSelfEmpIncm = 0.0;
	        double currSelfEmpIncm = 0.0;
	        double preUnearndIncm = 0.0;
	        double currUnearndIncm = 0.0;
	        double preExpIncm = 0.0;
	        double currExpIncm = 0.0;
	        EdIndvIncDtlsCollection  eiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
	        EdIndvIncDtlsCollection  seiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
	        EdIndvIncDtlsCollection  uiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
	        EdIndvIncDtlsCollection  cseCatCdIncDtlsColl = new EdIndvIncDtlsCollection();

	        Map <String, Double> seqNumMap = createMapOfPreviousIncms(request, caseNumLong, prevEdgTraceId);

	        String indvIdSeqNumStr = "";
	        double amt = 0.0D;
	        Double amountToSave = null;
	        boolean excludedIncome = false;
	        EdIndvIncDtlsCargo[] allIncArr = new TanfEligibilityResults().getIndvInstBudgetaryDtls(  caseNumLong,    edgTraceId);
	        for (EdIndvIncDtlsCargo cargo : allIncArr) {
	        	// Individual 101 with sequence 2 gives key "101:2", the same key format
	        	// createMapOfPreviousIncms builds.
	        	indvIdSeqNumStr = cargo.getIndvId() + ":" + cargo.getSeqNum();
        		amountToSave = seqNumMap.get(indvIdSeqNumStr);
        		amt = null != amountToSave ?  (double) amountToSave : 0.0D;
        		excludedIncome = 0.0D != (cargo.getExclAmt());
    		if ("SE".equals(cargo.getIncCategoryCd()) && !excludedIncome) {
	        		preSelfEmpIncm = preSelfEmpIncm + amt;
	        		cargo.setAmtPaid(amt);
	        		currSelfEmpIncm = currSelfEmpIncm + cargo.getCountChildSupp();
	        		seiCatCdIncDtlsColl.add(cargo);
	        	} else if ("EA".equalsIgnoreCase(cargo.getIncCategoryCd()) && !excludedIncome) {

	        		preEarndIncm = preEarndIncm + amt;
	        		cargo.setAmtPaid(amt);
	        		currEarndIncm = currEarndIncm + cargo.getCountChildSupp();
	        		eiCatCdIncDtlsColl.add(cargo);

	        	} else if ("UN".equalsIgnoreCase(cargo.getIncCategoryCd()) && !excludedIncome) {
	        		preUnearndIncm = preUnearndIncm + amt;
	        		cargo.setAmtPaid(amt);
	        		currUnearndIncm = currUnearndIncm + cargo.getCountChildSupp();
	        			uiCatCdIncDtlsColl.add(cargo);
	        	} else if ("ch".equalsIgnoreCase(cargo.getIncCategoryCd())) {
	        		preExpIncm = preExpIncm + amt;
	        		cargo.setAmtPaid(amt);
	        		currExpIncm = currExpIncm + cargo.getCountChildSupp();
	        		cseCatCdIncDtlsColl.add(cargo);
	        		}
	        }

	        CCAPBudgetCalculatorCustomCollection earnedIncomeCustomColl = populateIndmDyna(eiCatCdIncDtlsColl, edEligCargo);
	        setDynaTableResults(earnedIncomeCustomColl, 1, aMap);

	        CCAPBudgetCalculatorCustomCollection selfEmploymentIncomeCustomColl = populateIndmDyna(seiCatCdIncDtlsColl, edEligCargo);
	        setDynaTableResults(selfEmploymentIncomeCustomColl, 2, aMap);

	        CCAPBudgetCalculatorCustomCollection unearnedIncomeCustomColl = populateIndmDyna(uiCatCdIncDtlsColl, edEligCargo);
	        setDynaTableResults(unearnedIncomeCustomColl, 3, aMap);

	        CCAPBudgetCalculatorCustomCollection childSupportExpenseCustomColl = populateIndmDyna(cseCatCdIncDtlsColl, edEligCargo);
	        setDynaTableResults(childSupportExpenseCustomColl, 4, aMap);


	        // These keys are read by populateLevelOfCareInformation, runBudgetingRules and
	        // returnToEligibility.
	        session.put("earnedIncomeCustomColl", earnedIncomeCustomColl );
	        session.put("selfEmploymentIncomeCustomColl", selfEmploymentIncomeCustomColl );
	        session.put("unearnedIncomeCustomColl", unearnedIncomeCustomColl );
	        session.put("childSupportExpenseCustomColl", childSupportExpenseCustomColl );
	        session.put("allIncCollection", allIncArr);
	        request.put("prevEdIncDtlsMap", seqNumMap);

	        // Previous and current totals per category for the page header; two EA rows with
	        // current amounts 300 and 200 give currEarnedIncome 500.
	        hm.put("preEarnedIncome", preEarndIncm);
	        hm.put("currEarnedIncome", currEarndIncm);
	        hm.put("preSelfEmpIncome", preSelfEmpIncm);
	        hm.put("currSelfEmpIncome", currSelfEmpIncm);
	        hm.put("preUnearnedIncome", preUnearndIncm);
	        hm.put("currUnearnedIncome", currUnearndIncm);
	        hm.put("preExpenseIncome", preExpIncm);
	        hm.put("currExpenseIncome", currExpIncm);
	    }

	    /**
	     * The current budget row is the first one returned, or an empty cargo when the query
	     * returns null; the authorized row is loaded only for a non-zero prevEdgTraceId, and an
	     * empty cargo is stored otherwise.
	     */
	    private void populateBudgetingData(Map<String, Object> session, EdEligibilityCargo edEligCargo,
				long caseNumLong, long edgTraceId, long prevEdgTraceId) throws Exception {
	    	EdEligCdcBudgetCargo[] cargoArray =  new DIUtil().getEDEligCDCIncomeBudgetDet(caseNumLong, edgTraceId);
	        //get the budget cargo from database
	        EdEligCdcBudgetCargo edEligCdcBudgetCargo =  null != cargoArray ? cargoArray[0] : new EdEligCdcBudgetCargo();
	        EdEligCdcBudgetCargo[] prevCargoArray = null;
	        EdEligCdcBudgetCargo prevBudgetCargo = null;
	        if(0 != prevEdgTraceId){
	            prevCargoArray =  new DIUtil().getEDEligCDCIncomeBudgetDet(caseNumLong, prevEdgTraceId);
	            prevBudgetCargo = null != prevCargoArray && prevCargoArray.length > 0 ? prevCargoArray[0] : new EdEligCdcBudgetCargo();
	        } else {
	            prevBudgetCargo = new EdEligCdcBudgetCargo();

	        }

	        // hasDiffCoPay compares the stored budget's calculated copay with the record's penalty
	        // amount.
	        session.put("hasDiffCoPay", hasDiffCoPayCCAP(edEligCargo, edEligCdcBudgetCargo));
	        session.put("edEligCdcBudgetCargo", edEligCdcBudgetCargo );
	        session.put("prevEdEligCdcBudget", prevBudgetCargo);
	}

	    /**
	     * Returns an empty map without an authorized trace id; otherwise maps "indvId:seqNum" to
	     * each previous row's countable amount for categories SE, EA, UN, ch, CC and AL, and also
	     * stores the full previous array in the request.
	     */
	    private Map <String, Double> createMapOfPreviousIncms(Map<String, Object> request, long caseNumLong,
	                                                          long prevEdgTraceId) throws ApplicationException, FrameworkException {
	        Map<String, Double> seqNumMap = new HashMap<String, Double>();
	        if(0 == prevEdgTraceId){
	        	return seqNumMap;
	        }

	        EdIndvIncDtlsCargo[] allPrevIncArr = fetchPrevIncmDtls(caseNumLong, prevEdgTraceId);
	        for (EdIndvIncDtlsCargo cargo : allPrevIncArr) {
	            if(fetchIncomeOfType(cargo.getIncCategoryCd())){
	            	seqNumMap.put(cargo.getIndvId() + ":" + cargo.getSeqNum(), cargo.getCntblAmt());
	            }
			}
	        request.put("prevAllIncCollection", allPrevIncArr);
	        return seqNumMap;
	    }

	    /**
	     * Matches codes exactly, case included; null returns false.
	     */
	    private boolean fetchIncomeOfType(String incomeCategoryCode) {
	    	if(null != incomeCategoryCode){
	    		switch (incomeCategoryCode) {
					case "SE" :
					case "EA" :
					case "UN" :
					case "ch" :
					case "CC" :
					case "AL" :
						return true;

					default:
						return false;

				}
	    	}
	    	return false;
		}

		/**
		 * Must run after populateIncomeInformation, whose session array and request map it reads.
		 * CC rows go into both the activity table (5) and the level of care table (6), AL rows
		 * only into table 5, each with its previous amount attached by the same key.
		 */
		@SuppressWarnings("unchecked")
		private void populateLevelOfCareInformation(Map<String, Object> aMap, long caseNum, long edgTraceId,
                                                    long prevEdgTraceId,
                                                    EdEligibilityCargo edEligCargo) throws Exception {

	        Map<String, Object> session = (Map<String, Object>)aMap.get("sessionScope");
	        Map<String, Object> request = (Map<String, Object>)aMap.get("requestScope");
	        EdIndvIncDtlsCollection  activityChildCareIncDtlsColl = new EdIndvIncDtlsCollection();
	        EdIndvIncDtlsCollection  lvlOfCareIndvEligColl = new EdIndvIncDtlsCollection();
	        EdIndvIncDtlsCargo[] allIncArr =  (EdIndvIncDtlsCargo[]) session.get("allIncCollection");
	        Map<String, Double> seqNumMap = (Map<String, Double>) request.get("prevEdIncDtlsMap");

	         String indvIdSeqNumStr = "";
	         Double amountToSave = null;
         	 double amt = 0.0D;

	        for (EdIndvIncDtlsCargo cargo : allIncArr) {
	        	indvIdSeqNumStr = cargo.getIndvId() + ":" + cargo.getSeqNum();
	        	amountToSave = seqNumMap.get(indvIdSeqNumStr);
	        	amt = null != amountToSave ?  (double) amountToSave : 0.0D;

	        	if ("CC".equals(cargo.getIncCategoryCd())) {
	         		cargo.setAmtPaid(amt);
	        		activityChildCareIncDtlsColl.add(cargo);
					lvlOfCareIndvEligColl.add(cargo);
	        	} else if("AL".equals(cargo.getIncCategoryCd())){
	        		cargo.setAmtPaid(amt);
	        		activityChildCareIncDtlsColl.add(cargo);
	        	}
	        }

	        CCAPBudgetCalculatorCustomCollection activityChildCareNeedsCustomColl = populateIndmDyna(activityChildCareIncDtlsColl, edEligCargo);
	        setDynaTableResults(activityChildCareNeedsCustomColl, 5, aMap);

	        CCAPBudgetCalculatorCustomCollection lvlOfCareCustomColl = populateIndmDyna(lvlOfCareIndvEligColl, edEligCargo);
	        setDynaTableResults(lvlOfCareCustomColl, 6, aMap);



	        session.put("activityChildCareNeedsCustomColl", activityChildCareNeedsCustomColl );
	        session.put("lvlOfCareCustomColl", lvlOfCareCustomColl );

	    }

	    /**
	     * Case notes live in householdTypeCd and are encoded by EgUtil.encodeCharacters before
	     * going into hm.
	     */
	    private void populateAdditionalComments(Map<Object, Object> hm, EdEligibilityCargo edEligCargo) {
	        String caseNoteTxt =EgUtil.encodeCharacters(null != edEligCargo.getHouseholdTypeCd() ? edEligCargo.getHouseholdTypeCd() : "");
	        hm.put("caseNotesText", caseNoteTxt);

	    }

	    /**
	     * TN gives CLOSED and DN DENIED. For AP, allowed adverse action gives ELIGIBLE; otherwise
	     * a DE or IN benefit status gives POTENTIAL_ISSUANCE_CHANGE, else NO_CHANGE, and when the
	     * case mode is PR and a review start date was loaded, a passing group result overrides
	     * this with NO_ISSUANCE_CHANGE and a failing one with POTENTIAL_ISSUANCE_CHANGE. Other
	     * statuses keep the current action code.
	     */
	    public void setEligibilityActionEDBCCode(EdEligibilityCargo edEligCargo, DcCasesCargo dcCasesCargo) {

	        boolean adverseActionAllowed = EdConvertUtil.setCodeToBoolean(edEligCargo.getAdverseActionAllowedSw());
	        boolean completeAction = EnumTypes.EnumCaseMode.PR.toString().equalsIgnoreCase(dcCasesCargo.getCaseModeCd());
	        boolean eligResultPass = EnumTypes.EnumEligibilityResultCode.PS.toString().equalsIgnoreCase(edEligCargo.getCgEligRsltCd());
	        boolean reviewStartedForCCAP = recertReviewStartDt != null;

	        switch (edEligCargo.getCgStatusCd()) {
	        case "TN":
	            edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.CLOSED.getValue()));
	            break;
	        case "DN":
	            edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.DENIED.getValue()));
	            break;
	        case "AP":
	            if (adverseActionAllowed) {
	                edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue()));
	            } else {
	                if ( edEligCargo.getBenefitStatus().equalsIgnoreCase(EnumTypes.EnumBenefitStatusCode.DE.toString()) || edEligCargo.getBenefitStatus().equalsIgnoreCase(EnumTypes.EnumBenefitStatusCode.IN.toString())) {
	                    edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
	                } else {
	                    edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()));
	                }

	                if (completeAction && eligResultPass && reviewStartedForCCAP) {
	                    edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()));
	                } else if (completeAction && !eligResultPass && reviewStartedForCCAP) {
	                    edEligCargo.setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()));
	                }

	            }
	            break;
	        default :
	            break;
	        }
	    }

	    /**
	     * V only for NO_ISSUANCE_CHANGE; every other action code gives P.
	     */
	    public void updateCurrentEligInd(EdEligibilityCargo edEligCargo) {
	        if (edEligCargo.getEdbcActionCd().equalsIgnoreCase(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))) {

	            edEligCargo.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.V.toString().charAt(0));
	        } else {
	            edEligCargo.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P.toString().charAt(0));
	        }
	    }

	    /**
	     * Sets an end date only when the case status is TN and the individual has a begin date:
	     * the previous pending individual's end date first, then the authorized individual's, else
	     * the last day of the month before the payment begin date, so a March begin gives the end
	     * of February.
	     */
	    public void eligibilityEndDateIndv(EdIndvEligibilityCargo edIndvEligCargo,
	                                       EdIndvEligibilityCargo authIndvEDM,
	                                       EdIndvEligibilityCargo previousIndvEDM,
	                                       EdEligibilityCargo edEligCargo) {
	        if (edEligCargo.getCgStatusCd().equalsIgnoreCase(EnumTypes.EnumEligibilityStatus.TN.toString()) &&
	            edIndvEligCargo.getEligibilityBegDt() != null) {
	            if (null != previousIndvEDM && previousIndvEDM.getEligibilityEndDt() != null) {

	                edIndvEligCargo.setEligibilityEndDt(previousIndvEDM.getEligibilityEndDt());
	            } else if (null != authIndvEDM && authIndvEDM.getEligibilityEndDt() != null) {

	                edIndvEligCargo.setEligibilityEndDt(authIndvEDM.getEligibilityEndDt());
	            } else {
	                edIndvEligCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(edEligCargo.getPaymentBegDt()));
	            }
	        }
	    }

	    /**
	     * Same order of sources as eligibilityEndDateIndv, applied to the case record.
	     */
	    public void eligibilityEndDateCase(EdEligibilityCargo edEligCargo, EdEligibilityCargo authEDM, EdEligibilityCargo previousEDM) {
	        if (edEligCargo.getCgStatusCd().equalsIgnoreCase(EnumTypes.EnumEligibilityStatus.TN.toString()) &&
	            edEligCargo.getEligibilityBegDt() != null) {

	            if (null != previousEDM && previousEDM.getEligibilityEndDt() != null) {
	                edEligCargo.setEligibilityEndDt(previousEDM.getEligibilityEndDt());
	            } else if (null != authEDM && authEDM.getEligibilityEndDt() != null) {
	                edEligCargo.setEligibilityEndDt(authEDM.getEligibilityEndDt());
	            } else {
	                edEligCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(edEligCargo.getPaymentBegDt()));
	            }

	        }
	    }

	    private String hasDiffCoPayCCAP(EdEligibilityCargo edEligibilityCargo,EdEligCdcBudgetCargo edEligCdcBudgetCargo){
	        //IR with a calculated copay that differs from the penalty amount
	        if("IR".equals(edEligibilityCargo.getActivityType()) &&
	           edEligCdcBudgetCargo.getCalcCopayAmt() != edEligibilityCargo.getPenaltyAmt())
	            return "true";

	        return "false";
	    }
	    /**
	     * Updates the checkbox flags in the stored page JSON for this table first, then runs
	     * saveDynaTableData on the session collection under collName and pushes it to the page as
	     * table dynaNumber; returns that session collection.
	     */
	    private CCAPBudgetCalculatorCustomCollection  fetchSaveAndDisplayCCAPBudgetCollection(Map<String, Object> aMap, Map<String, Object> session, Map<String, Object> httpSession,
				Map<String, List<String>> newDynaIdMap,
				String collName, String xJSONName, int dynaNumber) throws Exception {
    	savePrevCountableAmtCheckboxValue(httpSession, xJSONName, newDynaIdMap);
		CCAPBudgetCalculatorCustomCollection customColl	= (CCAPBudgetCalculatorCustomCollection) session.get(collName);
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DICDB", aMap, dynaNumber);
		resultsProcessor.saveDynaTableData(customColl, "gov.lanvotro.nextgen.common.cargo.custom.CCAPBudgetCalculatorCustomCargo");
		setDynaTableResults(customColl, dynaNumber, aMap);
		return customColl;
	}

    /**
     * "X-JSON0:12,X-JSON0:15,X-JSON2:3" gives X-JSON0 to [12, 15] and X-JSON2 to [3]; a pair
     * without ':' throws ArrayIndexOutOfBoundsException.
     */
    private Map<String, List<String>> checkBoxMapBasedOnXJSON(String checkboxMapForDyna) {
    	String[] jsonstringArr   = checkboxMapForDyna.split(",");
    	String[] values = null;
    	Map<String, List<String>> checkBoxMapBasedOnXJSON = new HashMap<>();
    	List<String> dynaNumList = null;
    	for (String strJSONCell : jsonstringArr) {
			values    = strJSONCell.split(":");
			if(null == checkBoxMapBasedOnXJSON.get(values[0])){
				dynaNumList = new ArrayList<>();
			}else{
				dynaNumList = checkBoxMapBasedOnXJSON.get(values[0]);
			}
			dynaNumList.add(values[1]);
			checkBoxMapBasedOnXJSON.put(values[0], dynaNumList);
		}
		return checkBoxMapBasedOnXJSON;
	}

    /**
     * Rows whose newdynaid is in the submitted list become "S", rows that were "S" but are no
     * longer listed become "Y", and all others keep their value; nothing happens when no JSON is
     * stored for this table.
     */
    @SuppressWarnings("unchecked")
	private void savePrevCountableAmtCheckboxValue(
						Map<String, Object> httpSession, String xjson,
						Map<String, List<String>> newDynaIdMap) throws JSONException {
		JSONObject jui = null;
		List<String> dynaIdList = new ArrayList<String>();
		if(null != newDynaIdMap && null != newDynaIdMap.get(xjson)){
			dynaIdList = newDynaIdMap.get(xjson);
		}

		if(httpSession != null && httpSession.containsKey(xjson)) {
			Object newDynaId = null;
			jui = (JSONObject)httpSession.get(xjson);
			JSONArray cell = (JSONArray) jui.get("rows");
			int totalCount = cell.size();
			for (int index = 0; index < totalCount; index++) {
				JSONObject jsnObj = (JSONObject)cell.get(index);
				newDynaId = jsnObj.get("newdynaid").toString();

				if(dynaIdList.contains(newDynaId) ){
					jsnObj.put("usePrevCountableAmt", "S");
				} else if ("S".equals(jsnObj.get("usePrevCountableAmt"))) {
					jsnObj.put("usePrevCountableAmt", "Y");
				}
			}
			httpSession.put(xjson, jui);
		}

	}

    /**
     * Previous income detail rows for the case and the authorized trace id.
     */
    private EdIndvIncDtlsCargo[] fetchPrevIncmDtls(long caseNumLong,
			long prevEdgTraceId) throws ApplicationException,
			FrameworkException {
		EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection();
    	EdIndvIncDtlsCargo cargo = new EdIndvIncDtlsCargo();
    	cargo.setCaseNum(caseNumLong);
    	cargo.setEdgTraceId(prevEdgTraceId);
    	col.setCargo(cargo);
    	return (EdIndvIncDtlsCargo[])col.select("findByCaseNumEdgTraceId");
	}

	/**
	 * Wraps the single record, notice reason and budget row in one-element arrays for EligDetail;
	 * the notice reason is set only when present.
	 */
	private void unloadData(EdEligibilityCargo edElig,
                            EdIndvEligibilityCargo[] edIndv,
                            EdEligNoticeReasonsCargo edNotice,
                            EdIndvIncDtlsCargo[] incDtls,
                            EdEligCdcBudgetCargo edBudget) throws Exception {


        EligDetail eligDetail = new EligDetail();
        eligDetail.setEdEligibilityCargo(new EdEligibilityCargo[] { edElig });
        eligDetail.setEdIndvEligibilityCargo(edIndv);
        if(edNotice != null)
        eligDetail.setEdEligNoticeReasonsCargo(new EdEligNoticeReasonsCargo[] { edNotice });
        eligDetail.setEdIndvIncDtlsCargo(incDtls);
        eligDetail.setEdEligCdcBudgetCargo(new EdEligCdcBudgetCargo[] {edBudget});
        updateEligDetail(eligDetail);
    }


    /**
     * Creates a notice reason for the record when none was found; otherwise removes every
     * occurrence of the ED0150 code from the stored failure reason string, with replaceAll
     * treating that code as a regular expression. The given code is then appended to what remains.
     */
    private EdEligNoticeReasonsCargo createNoticeReason(EdEligibilityCargo edEligCargo, EnumNoticeReason noticeReasonCd, EdEligNoticeReasonsCargo noticeReasonCargo) {
        String noticeReasonCode = "";
        if(null == noticeReasonCargo){
            noticeReasonCargo = new EdEligNoticeReasonsCargo();
            noticeReasonCargo.setCaseNum(edEligCargo.getCaseNum());
            noticeReasonCargo.setEdgTraceId(edEligCargo.getEdgTraceId());
        } else {
        	noticeReasonCode = noticeReasonCargo.getFailureReasonCode().replaceAll(EnumNoticeReason.ED0150.getCode(), "");
        }
        noticeReasonCode = noticeReasonCode.concat(noticeReasonCd.getCode());
        noticeReasonCargo.setFailureReasonCode(noticeReasonCode);

        return noticeReasonCargo;
    }

    private Date getPreviousEdm(Timestamp currPaymentBegDt) {
        return DateUtilities.addMonthsToDate(new Date(currPaymentBegDt.getTime()), -1);
    }

    /**
     * First record returned, or null when there is none.
     */
    private EdEligibilityCargo getPreviousEdEligCargo(long caseNum, Timestamp paymentBegDt) {
    	EgDataReader egDataReader = new EgDataReader(caseNum, null);
    	EdEligibilityCargo[] previousEdEligCargoArr = egDataReader.getPreviousPendingRecords(com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumProgramCode.CD.toString(), paymentBegDt, caseNum);
    	EdEligibilityCargo previousEdEligCargo = null == previousEdEligCargoArr || previousEdEligCargoArr.length == 0 ? null : previousEdEligCargoArr[0];
        return previousEdEligCargo;
    }

    private EdIndvEligibilityCargo[] fetchEDIndvEligibility(long caseNum, long edgTraceId) throws ApplicationException,
                                                                                                  FrameworkException {
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        edIndvEligibilityCargo.setCaseNum(caseNum);
        edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
        edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
        return (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumTraceId");

    }

    /**
     * First notice reason row for the trace id, or null.
     */
    private EdEligNoticeReasonsCargo getEdEligNoticeReasons(long caseNum, long edgTraceId) {
    	EgDataReader egDataReader = new EgDataReader(caseNum, null);
        EdEligNoticeReasonsCargo[] edEligNoticeReasonsArr =  egDataReader.getEdEligNoticeReasons(caseNum, Arrays.asList(new Long[]{edgTraceId}));
        return null == edEligNoticeReasonsArr || edEligNoticeReasonsArr.length == 0 ? null : edEligNoticeReasonsArr[0];
    }

    /**
     * First case row; an empty result throws ArrayIndexOutOfBoundsException.
     */
    private DcCasesCargo getDcCases(long caseNum)   throws GenericValidationException,EDBCException {
    	EgDataReader egDataReader = new EgDataReader(caseNum, null);
        DcCasesCargo[] dcCasesCargoArr = egDataReader.getDcCasesCargo();
        return dcCasesCargoArr[0];
    }

    /**
     * First individual with the id; null when none matches or the array is null.
     */
    private EdIndvEligibilityCargo getEdIndvEligibility(EdIndvEligibilityCargo[] indvEligCargoArr, long indvId) {
    	EdIndvEligibilityCargo returnCargo = null;
    	if(null != indvEligCargoArr){
    		for (EdIndvEligibilityCargo indvCargo : indvEligCargoArr) {
				if(indvId == indvCargo.getIndvId()){
					returnCargo = indvCargo;
					break;
				}
			}
    	}
    	return returnCargo;

    }

    /**
     * Stays SU unless the activity type is IR: a failed group result gives DE, case mode PR with a
     * loaded review start date gives IN, and otherwise group size, level of care and copay decide;
     * activity types outside EnumCaseMode make valueOf throw.
     */
    private EnumTypes.EnumBenefitStatusCode setChildCareBenefitStatus(EdEligibilityCargo currEdElig,
    		EdEligibilityCargo authEdElig, EdIndvEligibilityCargo[] currEdIndvArr,
    		EdIndvEligibilityCargo[] authEdIndvArr , DcCasesCargo dcCasesCargo){
		EnumTypes.EnumBenefitStatusCode benefitStatus = EnumTypes.EnumBenefitStatusCode.SU;
		EdConvertUtil.setCodeToBoolean(currEdElig.getAdverseActionAllowedSw());
		EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.valueOf(currEdElig.getActivityType());
		boolean eligResultFail = EnumTypes.EnumEligibilityResultCode.FL.toString().equalsIgnoreCase(currEdElig.getCgEligRsltCd());
		boolean completeAction = EnumTypes.EnumCaseMode.PR.toString().equalsIgnoreCase(dcCasesCargo.getCaseModeCd());
		if(EnumTypes.EnumCaseMode.IR == activityType){
    		if(eligResultFail){
    			benefitStatus = EnumTypes.EnumBenefitStatusCode.DE;
    		} else if(completeAction && recertReviewStartDt != null){
							benefitStatus = EnumTypes.EnumBenefitStatusCode.IN;
    		} else {
    			benefitStatus = setBenefitStatusIfNotCompleteAction(currEdElig, authEdElig, authEdIndvArr, currEdIndvArr);
    		}
    	}
		return benefitStatus;
	}

    /**
     * Growth of the group, or no authorized record, gives IN and a shrink gives DE before level of
     * care or copay are considered; authorized size 3 against current 4 gives IN.
     */
    private EnumTypes.EnumBenefitStatusCode setBenefitStatusIfNotCompleteAction(EdEligibilityCargo currEdElig, EdEligibilityCargo authEdElig, EdIndvEligibilityCargo[] authEdIndvArr,
			EdIndvEligibilityCargo[] currEdIndvArr) {
		EnumTypes.EnumBenefitStatusCode benefitStatus;
		// Check if any change in assistance unit size
		int assUnitSizeChange = compareAssUnitSize(currEdElig, authEdElig);
		int locChange = compareLevelOfCareForAllIndv(currEdIndvArr, authEdIndvArr);
		int copayChange = compareCopayAmount(authEdElig, currEdElig);
		if(1 == assUnitSizeChange){
			benefitStatus = EnumTypes.EnumBenefitStatusCode.IN;
		}else if(-1 == assUnitSizeChange){
			benefitStatus = EnumTypes.EnumBenefitStatusCode.DE;
		}else if(1 == locChange || 1 == copayChange ){
			benefitStatus = EnumTypes.EnumBenefitStatusCode.IN;
		} else {
			benefitStatus = EnumTypes.EnumBenefitStatusCode.SU;
		}
		return benefitStatus;
	}

	/**
	 * 1 when there is no authorized record or the group grew, -1 when it shrank, 0 when equal.
	 */
	private int compareAssUnitSize(EdEligibilityCargo currEdElig, EdEligibilityCargo authEdElig) {

		if(null == authEdElig || authEdElig.getCgSize() < currEdElig.getCgSize()){
			return 1;
		}else if(authEdElig.getCgSize() > currEdElig.getCgSize()){
			return -1;
		}
		return 0;
	}

    /**
     * True only for a drop from FT to HT, ignoring case.
     */
    public boolean compLevelOfCare(String currLevOfCare , String prevLevOfCare){
		return EnumTypes.EnumCCLevelOfCare.FT.toString().equalsIgnoreCase(prevLevOfCare) &&
		EnumTypes.EnumCCLevelOfCare.HT.toString().equalsIgnoreCase(currLevOfCare);
	}

	/**
	 * Only individuals with participation status EC are compared and the first non-zero result is
	 * returned; with no authorized individuals the result is 0.
	 */
	private int compareLevelOfCareForAllIndv(EdIndvEligibilityCargo[] currEdIndvArr, EdIndvEligibilityCargo[] authEdIndvArr) {
		String currentLevelOfCare;
		EdIndvEligibilityCargo authIndvCargo;
		int locCode;
		//nothing authorized to compare against
		if(null == authEdIndvArr || authEdIndvArr.length <=0){
			return 0;
		}

		for (EdIndvEligibilityCargo currIndvCargo : currEdIndvArr) {
			if(EnumTypes.EnumPartStatusCode.EC.toString().equalsIgnoreCase(currIndvCargo.getPartStatusCd())){
				currentLevelOfCare = currIndvCargo.getLevelOfCareCd();
				//get the auth cargo
				authIndvCargo = getEdIndvEligibility(authEdIndvArr, currIndvCargo.getIndvId());
				locCode = compareLevelOfCare(authIndvCargo, currentLevelOfCare);
				if(0 != locCode){
					return locCode;
				}
			}

		}
		return 0;
	}

	/**
	 * -1 for an FT-to-HT drop, 0 for the same level or no authorized individual, 1 for any other
	 * difference, such as NA to FT or HT to FT.
	 */
	private int compareLevelOfCare(EdIndvEligibilityCargo authIndvCargo, String currentLevelOfCare) {
		if(authIndvCargo != null){

			String authLevelOfCare = authIndvCargo.getLevelOfCareCd();
			if(compLevelOfCare(currentLevelOfCare, authLevelOfCare)){
				return -1;
			}else if(currentLevelOfCare.equalsIgnoreCase(authLevelOfCare)){
				return 0;
			}else{
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Returns 1 when there is no authorized record or its copay exceeds the current one (90
	 * authorized against 60 current), else 0.
	 */
	public int compareCopayAmount(EdEligibilityCargo authEdElig,
			EdEligibilityCargo currEdElig) {
		if(null == authEdElig || authEdElig.getCopayAmt() > currEdElig.getCopayAmt() ){
			return 1;
		}else if(authEdElig.getCopayAmt() > currEdElig.getCopayAmt() ){
			return -1;
		}
		return 0;
	}

	/**
	 * Each non-null array is written with update; notice reasons fall back to insert when update
	 * throws, because createNoticeReason may have built a new notice reason with no stored row.
	 */
	private void updateEligDetail(EligDetail eligDetail) throws GenericRunTimeException,
	                                                            GenericValidationException {

		if(eligDetail.getEdEligibilityCargo() != null){

			EdEligibilityCargo[] edEligibilityCargoArr = eligDetail.getEdEligibilityCargo();
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setResults(edEligibilityCargoArr);
			edEligibilityCollection.update(edEligibilityCollection);
		}

		if(eligDetail.getEdIndvEligibilityCargo() != null){

			EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = eligDetail.getEdIndvEligibilityCargo();
			EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			edIndvEligibilityCollection.setResults(edIndvEligibilityCargoArr);
			edIndvEligibilityCollection.update(edIndvEligibilityCollection);
		}

		if(eligDetail.getEdEligNoticeReasonsCargo() != null){

			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = eligDetail.getEdEligNoticeReasonsCargo();
			EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
			edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
			// insert the notice reason when it cannot be updated
			try{
				edEligNoticeReasonsCollection.update(edEligNoticeReasonsCollection);
			} catch(Exception e){
				edEligNoticeReasonsCollection.insert(edEligNoticeReasonsCollection);
			}
		}
		if(eligDetail.getEdEligCdcBudget() != null){

			EdEligCdcBudgetCargo[] edEligCdcBudgetCargoArr = eligDetail.getEdEligCdcBudget();
			EdEligCdcBudgetCollection edEligCdcBudgetCollection = new EdEligCdcBudgetCollection();
			edEligCdcBudgetCollection.setResults(edEligCdcBudgetCargoArr);
			edEligCdcBudgetCollection.update(edEligCdcBudgetCollection);

		}
		if(eligDetail.getEdIndvIncDtlsCargo() != null){
			EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = eligDetail.getEdIndvIncDtlsCargo();
			EdIndvIncDtlsCollection edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
			edIndvIncDtlsCollection.setResults(edIndvIncDtlsCargoArr);
			edIndvIncDtlsCollection.update(edIndvIncDtlsCollection);
		}


	}

	/**
	 * True when the disposition eligibility begin date and the EDBC run date fall on the same day
	 * per DateComparisons.
	 */
	private  boolean sameDayCaseChange(EdEligibilityCargo cargo) throws EDBCException{
		boolean result = false;

			result = DateComparisons.dateEqualsDateInTimestamp(cargo.getDispositionEligBegDt(), cargo.getEdbcRunDt());

		return result;
	}

	/**
	 * Returns the first authorized record that EgUtil.isRecordValid accepts for the current
	 * payment begin date and that record's begin and end dates, or null.
	 */
	private EdEligibilityCargo getCargoOfAuthRecord(EdEligibilityCargo edEligCargo,
			EdEligibilityCargo[] authCargoArr) throws EDBCException {
		for (EdEligibilityCargo cargo : authCargoArr) {
			if(EgUtil.isRecordValid(edEligCargo.getPaymentBegDt(), cargo.getPaymentBegDt(), cargo.getPaymentEndDt())){
				return cargo;
			}
		}
		return null;
	}

	/**
	 * Records returned by getEdEligibilityByCaseNumAndCurEligP, kept only for program CD.
	 */
	private EdEligibilityCargo[] fetchUnAuthEdEligCargoArr(long caseNumLong) {
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EgDataReader egDataReader = new EgDataReader(caseNumLong, null);
		EdEligibilityCargo[] unAuthCargoArr = egDataReader.getEdEligibilityByCaseNumAndCurEligP(caseNumLong);
		for (EdEligibilityCargo cargo : unAuthCargoArr) {
			 if(EnumTypes.EnumProgram.CD.toString().equals(cargo.getProgramCd())){
				 coll.add(cargo);
			 }
		}
		return coll.getResults();

	}

	/**
	 * A repeated trace id keeps the last cargo.
	 */
	private Map<Long, EdEligibilityCargo> createEdgTraceIdToCargoMap(EdEligibilityCargo[] pendingUnAuthCargo) {
		Map<Long,EdEligibilityCargo> edgTraceIdMap = new HashMap<Long,EdEligibilityCargo>();
		for (EdEligibilityCargo cargo : pendingUnAuthCargo) {
			edgTraceIdMap.put(cargo.getEdgTraceId(), cargo);
		}
		return edgTraceIdMap;
	}

	/**
	 * Deletes the stored row only when a notice reason was found; runBudgetingRules then drops its
	 * own reference.
	 */
	private void deleteNoticeReason(EdEligNoticeReasonsCargo noticeReasonCargo)
			throws GenericRunTimeException, GenericValidationException {

		if(null != noticeReasonCargo){
			EdEligNoticeReasonsCollection collection = new EdEligNoticeReasonsCollection();
			collection.setCargo(noticeReasonCargo);
			collection.delete(collection);
		}


	}


}
