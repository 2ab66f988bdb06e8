package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless session bean with container-managed transactions. It prepares request data for the
 * eligibility summary pages by choosing a display routine from the requested page id.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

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
}
