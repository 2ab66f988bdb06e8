package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvRscDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * This session Ejb is used by screens under 'Eligibility Determination Group 
 * Summary' subsection of the RRF Section under DI Module.
 * Value Object: gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo
 */

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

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
                        resultsProcessor1.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaColl1);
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
                        resultsProcessor2.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollNLR1);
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
                        resultsProcessor3.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollVR1);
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
                        resultsProcessor4.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaColl2);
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
                        resultsProcessor5.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollNLR2);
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
                        resultsProcessor6.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollVR2);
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
                        dynaTableResultsProcessor.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaColl);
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
                        dynaTableResultsProcessor1.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollNLR);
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
                        dynaTableResultsProcessor2.setDataForDynaTable((EdIndvRscDtlsCustomDynaCollection)customDynaCollVR);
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
}
