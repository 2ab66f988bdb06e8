package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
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
 * Stateless local bean with container-managed transactions. It moves the values each eligibility
 * summary page needs from session scope into request scope.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3
{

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

        EdIndvEligibilityCargo[] indvCargo1 = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) getSessionValue(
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
              EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) (EdEligibilityCargo[]) getSessionValue(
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

            EdEligibilityCargo[] edMAPotentiallyEligibleCargoArr = (EdEligibilityCargo[]) (EdEligibilityCargo[]) getSessionValue(
                  request, "edPotentiallyEligibleCargo");

            if(null == currenEligCargo && edMAPotentiallyEligibleCargoArr != null && edMAPotentiallyEligibleCargoArr.length > 0){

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
            EdEligibilityCargo edEligibilityCargo[] = (EdEligibilityCargo[]) (EdEligibilityCargo[]) edColl.select(
                    "findByAllProgramsRunModeWithHistoryNew");
            EdEligibilityCargo edEligCargo[] = (EdEligibilityCargo[]) (EdEligibilityCargo[]) edColl.select(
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
            BvDiscrepancyCargo bvCargo1[] = (BvDiscrepancyCargo[]) (BvDiscrepancyCargo[]) bvCol.select(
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

	

}
