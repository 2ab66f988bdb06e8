package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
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

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3
{

    /**
     * Builds the three income tables for page DIASI. aMap must hold a "requestScope" map, and the
     * session must hold an "hm" map whose caseNum and egdTraceId values are numeric strings.
     */
    public Map showSnapAlienSprApplIncome(Map aMap)
    throws EJBException, Exception 
    {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String)hm.get("caseNum");
        EDBCLogger.log("edbc", 7, "case num " +caseNum);
        // The key is spelled egdTraceId. Whatever stores the trace id into hm must use this exact
        // string.
        String edgTraceId = (String)hm.get("egdTraceId");
        EDBCLogger.log("edbc", 7, "trace id " + edgTraceId);
        // Parsing runs before the try, so a missing or non-numeric value throws
        // NumberFormatException without resetting REQUESTED_PAGE_ID.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        String pageId = (String)request.get("PAGE_ID");
        // Slots 1, 2 and 3 of DIASI receive collections A, B and E. These processors are built
        // outside the try, so a constructor failure also skips the page reset.
        DynaTableResultsProcessor dynaTableResultsProcessor = 
            new DynaTableResultsProcessor("DIASI",aMap,1);
        DynaTableResultsProcessor dynaTableResultsProcessor1 = 
            new DynaTableResultsProcessor("DIASI",aMap,2);
        DynaTableResultsProcessor dynaTableResultsProcessor2 = 
            new DynaTableResultsProcessor("DIASI",aMap,3);
        try
        {
            EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
            params.setCaseNum(bdcaseNum);
            params.setEdgTraceId(bdedgTraceId);
            EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
            indvIncDtlsCollection.setCargo(params);
            EdIndvIncDtlsCargo[] indvIncDtlsCargos = (EdIndvIncDtlsCargo[])(EdIndvIncDtlsCargo[])indvIncDtlsCollection.select("findByCaseNumEdgTraceId");
            List indvIncDtlsA = new ArrayList();
            List indvIncDtlsB = new ArrayList();
            List indvIncDtlsE = new ArrayList();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionA = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionB = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionE = new EdIndvIncDtlsCollection();
            EligibilityResults er = new EligibilityResults();
            DcIndvCargo dcIndv = new DcIndvCargo();
            String typeOrEmoployer = "";
            // Each fetched cargo is changed in place and then shared by a list, which goes to the
            // session, and a collection, which feeds a table. A record lands in at most one table,
            // and only when its typeCd is "AS". Rows with any other category or type are shown
            // nowhere.
            for(EdIndvIncDtlsCargo edIndvIncDtlsCargo:indvIncDtlsCargos)
            {
                // keep only the text after the first '|'
                typeOrEmoployer = edIndvIncDtlsCargo.getIncDescTxt();
                // Example: "TYPE|NAME" becomes "NAME". A string with no '|' gets -1 and stays
                // unchanged. A leading '|' at index 0 also fails start > 0, so that string is kept
                // whole.
                int start = typeOrEmoployer.indexOf('|');
                if(start>0){
                    typeOrEmoployer = typeOrEmoployer.substring(start+1);
                    edIndvIncDtlsCargo.setIncDescTxt(typeOrEmoployer);
                }
                // SEIE and SEII both go to table A, and EIE and EII both go to table B.
                if(("SEIE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) || "SEII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())) {
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  // createUserId is overwritten with the individual's name, so the tables read the
                  // name from this field. getDcIndvCargo runs once per matching row, including
                  // rows that repeat an indvId.
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsA.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionA.add(edIndvIncDtlsCargo);
                }
                else if(("EIE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) || "EII".equals(edIndvIncDtlsCargo.getIncCategoryCd())) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){

                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsB.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionB.add(edIndvIncDtlsCargo);
                }
                else if("UI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsE.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionE.add(edIndvIncDtlsCargo);
                }
            }
            // Each list is put both in the request and in the session under the same key.
            request.put("indvIncDtlsA",indvIncDtlsA);
            putSessionValue(request,"indvIncDtlsA",indvIncDtlsA);
            request.put("indvIncDtlsB",indvIncDtlsB);
            putSessionValue(request,"indvIncDtlsB",indvIncDtlsB);
            request.put("indvIncDtlsE",indvIncDtlsE);
            putSessionValue(request,"indvIncDtlsE",indvIncDtlsE);
            EdEligAppIncGrpBudgetCargo paramsEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo();
            paramsEdEligAppIncGrpBudgetCargo.setCaseNum(bdcaseNum);
            paramsEdEligAppIncGrpBudgetCargo.setEdgTraceId(bdedgTraceId);
            EdEligAppIncGrpBudgetCollection edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection();
            edEligAppIncGrpBudgetCollection.setCargo(paramsEdEligAppIncGrpBudgetCargo);
            EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargosArray = (EdEligAppIncGrpBudgetCargo[])(EdEligAppIncGrpBudgetCargo[])edEligAppIncGrpBudgetCollection.select("findByCaseNumEdgTraceId");
            // With no budget row, nothing is stored, so an earlier session value under
            // edEligAppIncGrpBudget is not replaced here.
            if(edEligAppIncGrpBudgetCargosArray!=null&&edEligAppIncGrpBudgetCargosArray.length>0)
                {
                    // only the first budget record is used
                    EdEligAppIncGrpBudgetCargo eligAppIncGrpBudgetCargo = edEligAppIncGrpBudgetCargosArray[0];
                    putSessionValue(request, "edEligAppIncGrpBudget", eligAppIncGrpBudgetCargo);
                    request.put("edEligAppIncGrpBudget",eligAppIncGrpBudgetCargo);
                }
            // Every table slot is set on each call, with either data or empty records, so no slot
            // keeps rows from an earlier request.
            if(edIndvIncDtlsCollectionA!=null&&edIndvIncDtlsCollectionA.getResultsSize()>0){
              dynaTableResultsProcessor.setDataForDynaTable(edIndvIncDtlsCollectionA);
            }
            else{
              dynaTableResultsProcessor.setEmptyRecordsForDynaTable();
            }
            if(edIndvIncDtlsCollectionA!=null&&edIndvIncDtlsCollectionB.getResultsSize()>0){
              dynaTableResultsProcessor1.setDataForDynaTable(edIndvIncDtlsCollectionB);
            } else {
              dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
            }
            if(edIndvIncDtlsCollectionE!=null&&edIndvIncDtlsCollectionE.getResultsSize()>0){
              dynaTableResultsProcessor2.setDataForDynaTable(edIndvIncDtlsCollectionE);
            } else {
              dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
            }
            // On success the page moves to DIASI. On any failure in the try, the catch puts back
            // the incoming PAGE_ID and rethrows.
            request.put("REQUESTED_PAGE_ID", "DIASI");
            return aMap;
        }
        catch(Exception ve)
        {
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        
    }


    /**
     * Builds the six income tables for page DIRNA. It has the same preconditions as the SNAP
     * variant: a requestScope map, and a session "hm" holding numeric caseNum and egdTraceId
     * strings.
     */
    public Map showTanFAlienSprApplIncome(Map aMap)
    throws EJBException, Exception 
    {
        Map request = (Map)aMap.get("requestScope");
        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String)hm.get("caseNum");
        String edgTraceId = (String)hm.get("egdTraceId");
        // These parse outside the try, so a bad value skips the page reset in the catch.
        long bdcaseNum = Long.parseLong(caseNum);
        long bdedgTraceId = Long.parseLong(edgTraceId);
        String pageId = (String)request.get("PAGE_ID");
        try
        {
            EdIndvIncDtlsCargo params = new EdIndvIncDtlsCargo();
            params.setCaseNum(bdcaseNum);
            params.setEdgTraceId(bdedgTraceId);
            EdIndvIncDtlsCollection indvIncDtlsCollection = new EdIndvIncDtlsCollection();
            indvIncDtlsCollection.setCargo(params);
            EdIndvIncDtlsCargo[] indvIncDtlsCargos = (EdIndvIncDtlsCargo[])(EdIndvIncDtlsCargo[])indvIncDtlsCollection.select("findByCaseNumEdgTraceId");
            List indvIncDtlsA = new ArrayList();
            List indvIncDtlsB = new ArrayList();
            List indvIncDtlsE = new ArrayList();
            List indvIncDtlsG = new ArrayList();
            List indvIncDtlsH = new ArrayList();
            List indvIncDtlsI = new ArrayList();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionA = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionB = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionE = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionG = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionH = new EdIndvIncDtlsCollection();
            EdIndvIncDtlsCollection edIndvIncDtlsCollectionI = new EdIndvIncDtlsCollection();
            EligibilityResults er = new EligibilityResults();
            DcIndvCargo dcIndv = new DcIndvCargo();
            String typeOrEmoployer = "";
            // Categories map one-to-one: EI to A, SEI to B, UI to E, PDOH to G, AP to H, and CSE
            // to I. Every branch also requires typeCd "AS". Each test checks one distinct code, so
            // the branch order does not change where a record lands.
            for(EdIndvIncDtlsCargo edIndvIncDtlsCargo:indvIncDtlsCargos)
            {
                // keep only the text after the first '|'
                typeOrEmoployer = edIndvIncDtlsCargo.getIncDescTxt();
                // Example: "TYPE|NAME" becomes "NAME". A '|' at index 0 or no '|' at all leaves
                // the text as is.
                int start = typeOrEmoployer.indexOf('|');
                if(start>0){
                    typeOrEmoployer = typeOrEmoployer.substring(start+1);
                    edIndvIncDtlsCargo.setIncDescTxt(typeOrEmoployer);
                }
                if("EI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())) {
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  // The individual's name replaces createUserId for display in the tables.
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsA.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionA.add(edIndvIncDtlsCargo);
                }
                else if("SEI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  edIndvIncDtlsCollectionB.add(edIndvIncDtlsCargo);
                  indvIncDtlsB.add(edIndvIncDtlsCargo);
                }
                else if("UI".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsE.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionE.add(edIndvIncDtlsCargo);
                }
                else if("PDOH".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsG.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionG.add(edIndvIncDtlsCargo);
                }
                else if("AP".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsH.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionH.add(edIndvIncDtlsCargo);
                }
                else if("CSE".equals(edIndvIncDtlsCargo.getIncCategoryCd()) && "AS".equals(edIndvIncDtlsCargo.getTypeCd())){
                  dcIndv = er.getDcIndvCargo(edIndvIncDtlsCargo.getIndvId());
                  edIndvIncDtlsCargo.setCreateUserId(dcIndv.getName());
                  indvIncDtlsI.add(edIndvIncDtlsCargo);
                  edIndvIncDtlsCollectionI.add(edIndvIncDtlsCargo);
                }
            }
            // The lists are written to both the request and the session so a later request can
            // read them back.
            request.put("indvIncDtlsA",indvIncDtlsA);
            putSessionValue(request,"indvIncDtlsA",indvIncDtlsA);
            request.put("indvIncDtlsB",indvIncDtlsB);
            putSessionValue(request,"indvIncDtlsB",indvIncDtlsB);
            request.put("indvIncDtlsE",indvIncDtlsE);
            putSessionValue(request,"indvIncDtlsE",indvIncDtlsE);
            request.put("indvIncDtlsG",indvIncDtlsG);
            putSessionValue(request,"indvIncDtlsG",indvIncDtlsG);
            request.put("indvIncDtlsH",indvIncDtlsH);
            putSessionValue(request,"indvIncDtlsH",indvIncDtlsH);
            request.put("indvIncDtlsI",indvIncDtlsI);
            putSessionValue(request,"indvIncDtlsI",indvIncDtlsI);
            
            EdEligAppIncGrpBudgetCargo paramsEdEligAppIncGrpBudgetCargo = new EdEligAppIncGrpBudgetCargo();
            paramsEdEligAppIncGrpBudgetCargo.setCaseNum(bdcaseNum);
            paramsEdEligAppIncGrpBudgetCargo.setEdgTraceId(bdedgTraceId);
            EdEligAppIncGrpBudgetCollection edEligAppIncGrpBudgetCollection = new EdEligAppIncGrpBudgetCollection();
            edEligAppIncGrpBudgetCollection.setCargo(paramsEdEligAppIncGrpBudgetCargo);
            EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargosArray = (EdEligAppIncGrpBudgetCargo[])(EdEligAppIncGrpBudgetCargo[])edEligAppIncGrpBudgetCollection.select("findByCaseNumEdgTraceId");
            if(edEligAppIncGrpBudgetCargosArray!=null&&edEligAppIncGrpBudgetCargosArray.length>0)
                {
                    // only the first budget record is used
                    EdEligAppIncGrpBudgetCargo eligAppIncGrpBudgetCargo = edEligAppIncGrpBudgetCargosArray[0];
                    putSessionValue(request, "edEligAppIncGrpBudget", eligAppIncGrpBudgetCargo);
                    request.put("edEligAppIncGrpBudget",eligAppIncGrpBudgetCargo);
                }
            DynaTableResultsProcessor dynaTableResultsProcessor1 = new DynaTableResultsProcessor("DIRNA",aMap,1);
            DynaTableResultsProcessor dynaTableResultsProcessor2 = new DynaTableResultsProcessor("DIRNA",aMap,2);
            DynaTableResultsProcessor dynaTableResultsProcessor3 = new DynaTableResultsProcessor("DIRNA",aMap,3);
            DynaTableResultsProcessor dynaTableResultsProcessor4 = new DynaTableResultsProcessor("DIRNA",aMap,4);
            DynaTableResultsProcessor dynaTableResultsProcessor5 = new DynaTableResultsProcessor("DIRNA",aMap,5);
            DynaTableResultsProcessor dynaTableResultsProcessor6 = new DynaTableResultsProcessor("DIRNA",aMap,6);
            // The list size is tested here, but the collection is what gets passed. Both receive
            // exactly the same records in the loop, so their sizes agree.
            if(indvIncDtlsA!=null&&indvIncDtlsA.size()>0){
                dynaTableResultsProcessor1.setDataForDynaTable(edIndvIncDtlsCollectionA);
            }else{
            dynaTableResultsProcessor1.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsB!=null&&indvIncDtlsB.size()>0){
              dynaTableResultsProcessor2.setDataForDynaTable(edIndvIncDtlsCollectionB);
          } else {
            dynaTableResultsProcessor2.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsE!=null&&indvIncDtlsE.size()>0){
              dynaTableResultsProcessor3.setDataForDynaTable(edIndvIncDtlsCollectionE);
          } else {
            dynaTableResultsProcessor3.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsG!=null&&indvIncDtlsG.size()>0){
              dynaTableResultsProcessor4.setDataForDynaTable(edIndvIncDtlsCollectionG);
          } else {
            dynaTableResultsProcessor4.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsH!=null&&indvIncDtlsH.size()>0){
              dynaTableResultsProcessor5.setDataForDynaTable(edIndvIncDtlsCollectionH);
          } else {
            dynaTableResultsProcessor5.setEmptyRecordsForDynaTable();
          }
            if(indvIncDtlsI!=null&&indvIncDtlsI.size()>0){
              dynaTableResultsProcessor6.setDataForDynaTable(edIndvIncDtlsCollectionI);
          } else {
            dynaTableResultsProcessor6.setEmptyRecordsForDynaTable();
          }

            // Success switches to DIRNA. The catch below restores the incoming PAGE_ID before
            // rethrowing.
            request.put("REQUESTED_PAGE_ID", "DIRNA");
            return aMap;
        }
        catch(Exception ve)
        {
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }
        
    }

    
}
