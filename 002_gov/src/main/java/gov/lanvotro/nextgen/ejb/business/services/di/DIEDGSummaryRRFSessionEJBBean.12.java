package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

/**
 * Builds coverage group, recertification and certification period strings, and the
 * dynamic tables and filing unit summaries used for non-MAGI results.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
@SuppressWarnings({ "PMD.CyclomaticComplexity", "PMD.MethodNamingConventions", "PMD.LongVariable" })
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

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
            cargos = (EdCaseRecertDatesCargo[]) (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",
                objLst);
        } catch (Exception e) {
            // Any read failure is rethrown as DataException, and the cause is kept only as message
            // text.
            throw new DataException(3, "EgDataReader", "getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo", e.getMessage());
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
        dcIndvLivingArngmntsCargos = (DcIndvLivingArngmntsCargo[]) (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select(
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
        edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[]) (EdIndvDateSpecificCargo[]) edIndvDateSpecificCollection.select("findByTraceId");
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
            EdIndvEligibilityCargo[] edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) request.get("indvCargo");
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
                    budgetCargos.add(populateFilingUnitSummaryCustomCargo(edIndvEligibilityCargo, dcIndv1, edIndvEligNoticeReasonsCargoArr));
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

}
