package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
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
 * Stateless local bean with container-managed transactions. It builds the request and session data
 * for the eligibility summary pages.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3  {
    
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
                vecCodes.add((String[])noCodesForIndvNotice);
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

}
