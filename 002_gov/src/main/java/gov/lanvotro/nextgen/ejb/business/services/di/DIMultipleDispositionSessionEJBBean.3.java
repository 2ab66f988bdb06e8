package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {


    /**
     * Collects, as reference-table program descriptions, each program whose active ('A') legacy
     * result differs from a current result of the same program. The Set merges repeated programs,
     * and empty inputs give an empty set. Each legacy result adds at most one entry, because every
     * recorded mismatch breaks out of the inner loop.
     */
    private Set<String> findBenifitMismatchForConvertedPgm(List<EdEligibilityCargo> currentElgResult, EdEligibilityCargo[] legacyElgResult) throws Exception{
        String progCd = null;
        Set<String> progSet = new HashSet<String>();
        for (EdEligibilityCargo lCargo : legacyElgResult) {
            for (EdEligibilityCargo cCargo : currentElgResult) {
                //For active and same program only
                if (('A' == lCargo.getCurrentEligInd()) && (lCargo.getProgramCd().equals(cCargo.getProgramCd()))) {
                    progCd = lCargo.getProgramCd();
                    if ("TF".equals(progCd) || "FS".equals(progCd)) {
                        // TF and FS compare benefit amounts with ==. TF must also agree on
                        // coverage group, where both null counts as agreeing; FS ignores coverage
                        // group.
                        if ((lCargo.getBenefitAmt() == cCargo.getBenefitAmt())
                                && (!"TF".equals(progCd) ||
                                 ((lCargo.getCoverageGroup() == null && cCargo.getCoverageGroup() == null) || ((cCargo.getCoverageGroup() == null || lCargo.getCoverageGroup() != null)
                                    && lCargo.getCoverageGroup().equals(cCargo.getCoverageGroup())))))
                            continue;
                        progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                        // Mismatch recorded, move on to the next legacy result
                        break;
                    } else if ("CD".equals(progCd)) {
                        // CD counts as a mismatch when any one of three holds: findMismatchForCCAP
                        // reports one for the two trace ids, the copay amounts differ, or the
                        // coverage groups differ.
                        if ((findMismatchForCCAP(lCargo.getCaseNum(), lCargo.getEdgTraceId(), cCargo.getEdgTraceId()))
                                || (lCargo.getCopayAmt() != cCargo.getCopayAmt())
                                || (((lCargo.getCoverageGroup() != null || cCargo.getCoverageGroup() != null) )
                                && ((cCargo.getCoverageGroup() != null && lCargo.getCoverageGroup() == null) || !lCargo.getCoverageGroup().equals(cCargo.getCoverageGroup())))) {
                            progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                            break;
                        }
                    } else if ("MA".equals(progCd)) {
                        // MA is only compared when findMismatchForMA flags the case. Then all of
                        // these must hold to record it: the spend-down amounts differ, the COEs
                        // are not both null, and the COEs are not equal.
                        if (findMismatchForMA(lCargo.getCaseNum())) {
                            if ((lCargo.getSpendDownAmt() != cCargo.getSpendDownAmt())
                                    && !(lCargo.getCoe() == null && cCargo.getCoe() == null)
                                    && !((cCargo.getCoe() == null || lCargo.getCoe() != null)
                                    && lCargo.getCoe().equals(cCargo.getCoe()))) {
                                progSet.add(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", progCd, "DESCRIPTION")) ;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return progSet;
    }

    private String isUserInBCAPMedicaidPolicy(Map request) throws Exception {
        User userInfo = getUserInfo(request);
        long busFncId = 555086L;
        boolean userInBCAPMedicaidPolicyRole =  DcCommonBO.isRWBusFuncIDPresent(busFncId,userInfo);
        // Gives "true" or "false" depending on whether the user has this read/write business
        // function id.
        return String.valueOf(userInBCAPMedicaidPolicyRole);
    }

    /**
     * Splits the results into one dyna table per program. The program comes from the code held in
     * getIndivId, and any code not listed falls into MA.
     */
    private void populateDynaTableData(Map aMap, EligibilityDeterminationResultsCustomCollection eligCustomCollec, Long caseNum) throws Exception{
        Map<String, List<EligibilityDeterminationResultsCustomCargo>> cargoMap = new HashMap<String, List<EligibilityDeterminationResultsCustomCargo>>();
        for (EligibilityDeterminationResultsCustomCargo cargo : eligCustomCollec.getResults()) {
            String toaCd = cargo.getIndivId();
            String programCd = null;
            if ("TP01".equals(toaCd)) {
                programCd = "TF";
            } else if ("TP09".equals(toaCd)){
                programCd = "FS";
            } else if ("CDCS".equals(toaCd)){
                programCd = "CD";
            } else if ("LH01".equals(toaCd)){
                programCd = "LI";
            } else {
                programCd = "MA";
            }
            List<EligibilityDeterminationResultsCustomCargo> cargos = cargoMap.get(programCd);
            if (null == cargos) {
                cargos = new ArrayList<EligibilityDeterminationResultsCustomCargo>();
                cargoMap.put(programCd, cargos);
            }
            cargos.add(cargo);
        }
        // A program's position here fixes its table number: TF=1, CD=2, FS=3, MA=4, LI=5.
        // Reordering or inserting entries renumbers every later table.
        String programCodes[] = {"TF", "CD", "FS", "MA", "LI"};
        int dynaNum=1;
        for (String programCd : programCodes) {
            List<EligibilityDeterminationResultsCustomCargo> cargos = cargoMap.get(programCd);
            DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DILTC", aMap, dynaNum);
            if (null == cargos) {
                // A program with no rows still gets an empty table, so the following numbers stay
                // in step.
                resultsProcessor.setEmptyRecordsForDynaTable();
            } else {
                EligibilityDeterminationResultsCustomCollection progCustomCollec = new EligibilityDeterminationResultsCustomCollection();
                progCustomCollec.setResults(cargos.toArray(new EligibilityDeterminationResultsCustomCargo[cargos.size()]));
                resultsProcessor.setDataForDynaTable(progCustomCollec);
                //Get program specific data for MA and TANF
                if ("MA".equalsIgnoreCase(programCd)){
                    // Passes the whole collection, not only the MA rows, so trace ids from every
                    // program are queried.
                    fetchEDDateSpecificData(aMap, eligCustomCollec, caseNum);
                } else if ("TF".equalsIgnoreCase(programCd)) {
                    fetchEDTANFSpecificData(aMap, eligCustomCollec, caseNum);
                }
            }
            dynaNum++;
        }
    }
    /**
     * This method fetches the individual date specific data grouped by EDG trace id.
     *
     * @param edEligProgramCollec as EligibilityDeterminationResultsCustomCollection.
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private void fetchEDDateSpecificData(Map aMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec, long caseNum) throws FrameworkException, ApplicationException {
        Map request = (Map) aMap.get("requestScope");
        // The array is sized by size() and filled from getResults(), so both must report the same
        // rows.
        long[] edgTraceIds = new long[edEligProgramCollec.size()];
        int i=0;
        for (EligibilityDeterminationResultsCustomCargo cargo : edEligProgramCollec.getResults()) {
            edgTraceIds[i] = cargo.getEdgTraceId();
            i++;
        }
        EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
        List<Object> argList = new ArrayList<Object>();
        argList.add(caseNum);
        argList.add(edgTraceIds);
        // The argument list travels as the single element of the select arguments.
        Object args[] = new Object[] {argList};
        EdIndvDateSpecificCargo[] edIndvDateSpecificCargos = (EdIndvDateSpecificCargo[])edIndvDateSpecificCollection.select("findByEdgTraceIds", args);
        Map<Long, List<EdIndvDateSpecificCargo>> dateSpecificMap = new HashMap<Long, List<EdIndvDateSpecificCargo>>();
        for (EdIndvDateSpecificCargo edIndvDateSpecificCargo : edIndvDateSpecificCargos) {
            List<EdIndvDateSpecificCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(edIndvDateSpecificCargo.getEdgTraceId());
            if (null == edIndvDateSpecificCargoList) {
                edIndvDateSpecificCargoList = new ArrayList<EdIndvDateSpecificCargo>();
                dateSpecificMap.put(edIndvDateSpecificCargo.getEdgTraceId(), edIndvDateSpecificCargoList);
            }
            edIndvDateSpecificCargoList.add(edIndvDateSpecificCargo);
        }
        // Date-specific rows keyed by EDG trace id, in the order the select returned them. The
        // value replaces any earlier one under this key.
        request.put("MA_DATE_SPECIFIC_MAP", dateSpecificMap);
    }
    
    private void fetchEDTANFSpecificData(Map aMap, EligibilityDeterminationResultsCustomCollection edEligProgramCollec, long caseNum) throws Exception {
        Map request = (Map) aMap.get("requestScope");
        // Keys are begin dates as MM-dd-yyyy, which is ten characters for four-digit years, so
        // substring(0, 10) keeps the whole date. The formatter is local to this call and never
        // shared.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        BiSupportiveServicesCollection caseIndvCollection = new BiSupportiveServicesCollection();
        BiSupportiveServicesCargo biSSCargo = new BiSupportiveServicesCargo();
        biSSCargo.setCaseNum(caseNum);
        caseIndvCollection.setCargo(biSSCargo);
        BiSupportiveServicesCargo[] caseIndvCargos = (BiSupportiveServicesCargo[])caseIndvCollection.select("findByCaseNumberDeleteSw"); 
        Map<String, List<BiSupportiveServicesCargo>> dateSpecificMap = new HashMap<String, List<BiSupportiveServicesCargo>>();
        for (BiSupportiveServicesCargo biSupportiveServicesCargo : caseIndvCargos) {
            // An individual id of 0 skips the name lookup. For other rows the update user id field
            // is overwritten with the individual's name.
            if (0 != biSupportiveServicesCargo.getIndvId()) {
                biSupportiveServicesCargo.setUpdateUserId(getName(biSupportiveServicesCargo.getIndvId()));
            }
            List<BiSupportiveServicesCargo> edIndvDateSpecificCargoList = dateSpecificMap.get(format.format(biSupportiveServicesCargo.getBenBeginDt()).toString().substring(0, 10));
            if (null == edIndvDateSpecificCargoList) {
                edIndvDateSpecificCargoList = new ArrayList<BiSupportiveServicesCargo>();
                dateSpecificMap.put(format.format(biSupportiveServicesCargo.getBenBeginDt()).toString().substring(0, 10), edIndvDateSpecificCargoList);
            }
            edIndvDateSpecificCargoList.add(biSupportiveServicesCargo);
        }
        request.put("TANF_SPECIFIC_MAP", dateSpecificMap);
    }
    
    
    private String getName(long indvId) throws Exception {
        EligibilityResults er = new EligibilityResults();
        return er.getDcIndvCargo(indvId).getName();
    }
    
}
