package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvRscDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvRscDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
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
 * Stateless local bean with container-managed transactions that builds display collections and
 * maps for the eligibility summary pages.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3
{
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
        EdIndvApplIncBudgetCargo[] cargoArray = (EdIndvApplIncBudgetCargo[]) tanfEligibilityResults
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
            EdEligTanfBudgetCargo[] edEligTanfBudgetCargo = (EdEligTanfBudgetCargo[]) (EdEligTanfBudgetCargo[]) request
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

}
