package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvThirdPartyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MAGIIncomeBudgetCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvInstDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvThirdPartyNhCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.MAGIIncomeBudgetCustomCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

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
 * Session Bean implementation class DIEDGSummaryRRFSessionEJBBean
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)

public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3{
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
}
