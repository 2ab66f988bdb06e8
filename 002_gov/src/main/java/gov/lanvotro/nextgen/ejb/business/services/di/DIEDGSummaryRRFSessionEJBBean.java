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

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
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
        DcIndvCargo[] dccargoArray = (DcIndvCargo[]) eRslt.getDcIndvCargo(bdIndivId1);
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
        EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = (EdIndvPenaltiesCargo[]) tanfEligibilityResults.getIndivDisqualResults(bdcaseNum, bdedgTraceId, bdIndivId);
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

}
