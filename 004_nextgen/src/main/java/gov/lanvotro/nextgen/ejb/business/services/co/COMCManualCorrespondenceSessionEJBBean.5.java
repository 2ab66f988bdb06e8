package gov.lanvotro.nextgen.ejb.business.services.co;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.common.bo.AppSummaryBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderStatusCollection;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.MoEmpNameComparator;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.ejb.business.services.co.preview.PreviewNoticesManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Stateless bean with container-managed transactions. A failing step is rolled back through the
 * session context rather than by throwing.
 */
@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class COMCManualCorrespondenceSessionEJBBean extends AbstractSessionBaseEjb3  {
 
    /**
     * Method name: updateProviderIdToMiscParms
     * Description: Updating Provider ID to MiscParms of a selected Request
     * @param cOCorrespondence
     * @param providerId
     * @return void
     */
    protected void updateProviderIdToMiscParms(COCorrespondence cOCorrespondence, String providerId){
        long startTime = System.currentTimeMillis();
        ILog oLog = CoDebugger.getLogger();
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - updateProviderIdToMiscParms - started");
        long reqSeq =  cOCorrespondence.getCoReqSeq();
        
        // A null providerId throws here, outside the try, so it escapes the method instead of
        // reaching the rollback below.
        String provider = providerId.trim();
        CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
        CoRequestHistoryCollection coRequestHistoryCollection = new  CoRequestHistoryCollection();
        Object[] objParams = new Object[1];
        CoRequestHistoryCargo coRequestHistoryCargos[] = null;
        coRequestHistoryCargo.setCoReqSeq(reqSeq);
        objParams[0] = coRequestHistoryCargo;
        try {
            // Only the first row returned for the request sequence is changed. With no rows,
            // nothing is updated and no error is raised.
            coRequestHistoryCargos = (CoRequestHistoryCargo[])coRequestHistoryCollection.select("findByReqSeq", objParams);
            if(coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0 ){
                coRequestHistoryCargos[0].setActionCd('B');
                coRequestHistoryCargos[0].setMiscParms(provider);
                coRequestHistoryCargos[0].setActivate("NORMAL");
                // The row is set both as the result set and as the current cargo before update()
                // runs.
                coRequestHistoryCollection.setResults(coRequestHistoryCargos);
                coRequestHistoryCollection.setCargo(coRequestHistoryCargos[0]);
                coRequestHistoryCollection.update();
            }
        } catch(Exception ex) {
            CoDebugger.logWithLevel("Error in updateProviderIdToMiscParms--> " +ex.getMessage() + ".", 1);
            // Errors are not rethrown: the caller returns normally, but the container transaction
            // is marked rollback-only so the whole transaction is undone. With no session context,
            // a failure only leaves log lines.
            if (mySessionCtx != null)
                mySessionCtx.setRollbackOnly();
            CoDebugger.debugException(ex.getMessage(), ex);    
        }
       
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - updateProviderIdToMiscParms - timeTaken : "+(System.currentTimeMillis()-startTime));
    }

    /**
     * Rewrites every "/" in each document name as "&&&" in place and returns the same collection.
     * A null document name throws NullPointerException.
     */
    private CoMasterCollection setDocName(CoMasterCollection coll){
        String docName = null;
        for (CoMasterCargo coMasterCargo : coll.getResults()) {
            if(coMasterCargo.getDocName().contains("/")){
                docName =  coMasterCargo.getDocName().replace("/","&&&" );
                coMasterCargo.setDocName(docName);
            }
        }
        return coll;
    } 
    
   //for filling WorkerList ComboBox
    private void fetchWorkerList(Map aMap) {
        long startTime = System.currentTimeMillis();
        ILog oLog = CoDebugger.getLogger();
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - fetchWorkerList - started");
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        User userInfo=null;
        Map arSessionValues=null;
        try{
             userInfo = getUserInfo(request);
             // A null mode always yields a non-null map, so the get below cannot fail on a null
             // map.
             arSessionValues = getArDcSessionValue(request,null);
            Long loggedInOffice = userInfo.getLoggedInOffice();
            AppSummaryBO appSumBo=new AppSummaryBO();
            MoEmployeesCollection workerAssignmentListColl=new MoEmployeesCollection ();
            String appNum = (String)arSessionValues.get( "appNum" );
                // The application number comes from the AR session values first and falls back to
                // session scope only when absent there.
                if(appNum==null)
                 appNum = (String)session.get("appNum");
            workerAssignmentListColl=appSumBo.getWorkerAssignmentList(loggedInOffice,appNum);
            // The results are copied out, sorted with MoEmpNameComparator, then written back over
            // the emptied collection, so the combo box lists workers in that order.
            MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[workerAssignmentListColl.size()];
                   workerAssignmentListColl.toArray(moEmployeesCargo);
             Arrays.sort(moEmployeesCargo, new MoEmpNameComparator());
             workerAssignmentListColl.removeAll(workerAssignmentListColl);
             workerAssignmentListColl.setResults(moEmployeesCargo);
            request.put("workerAssgNameColl", workerAssignmentListColl);
            
        }catch (Exception e) {
            log(4,"Exception Caught:"+e.getMessage());
            CoDebugger.debugException(e.getMessage(), e);          
        }
        oLog.log("correspondence", 6, "COMCManualCorrespondenceSessionEJBBean - fetchWorkerList - timeTaken : "+(System.currentTimeMillis()-startTime));
    }

    
    /**
     * Modes null, "IL", "AR" and "AM" return the session map, creating and storing an empty
     * HashMap on first use. Any other mode returns null. The stored value is cast to HashMap, so
     * any other Map type under "arSessionValues" throws ClassCastException.
     */
    protected Map getArDcSessionValue(Map request,String mode) throws ApplicationException, FrameworkException, Exception{
        Map arDcMap = null;
        if(mode == null || "IL".equals(mode) || mode.equals("AR") || mode.equals("AM")){
            if(getSessionValue(request,"arSessionValues") == null){
                arDcMap = new HashMap();
                putSessionValue(request,"arSessionValues", arDcMap);
                return arDcMap;
            }
            else{
                arDcMap = (HashMap)getSessionValue(request,"arSessionValues");
            }
        }
        return arDcMap;
    }
    
    /**
     * Whether the call succeeds or fails, the finally block marks the container transaction
     * rollback-only, so nothing written during a preview is ever committed. A failure is logged
     * and swallowed, and the caller then gets an empty map.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public Map  preview(Map aMap) throws EJBException,Exception
    {   
        ILog oLog = CoDebugger.getLogger();
        oLog.log("correspondence", 6, "In Preview Method of COMCManualCorrespondenceSessionEJBBean.");  
        Map map = new HashMap();
        try {
            map = new PreviewNoticesManager().preview(aMap);
        } catch (Exception e) {
            CoDebugger.debugException(e.getMessage(), e);  
            oLog.log("correspondence", 4, "In Preview Method of COMCManualCorrespondenceSessionEJBBean.");
        }finally{
            try {
                if (mySessionCtx != null)
                    mySessionCtx.setRollbackOnly();
            } catch (Exception e) {
                CoDebugger.debugException(e.getMessage(), e);
            }
        }
        return map;
    }
    
    /**
     * True only when the logged-in office, compared as a string, differs from the state office and
     * some role map has the county eligibility worker id as a key. A state office user is always
     * false, and any exception, such as a null office, also gives false.
     */
    private Boolean countyWorkerCheck(User userObject){
        Long officeLocation = userObject.getLoggedInOffice();
        String countyEligibilityWorkerid = "500003";
        String statesOfficeLoc = "102629";
        try{
            List<HashMap> roles = userObject.getAppRoles();
            //To check if the current user outside the state office has the county eligibility worker role
            boolean iscntywrk = false;                
            if(!(officeLocation.toString().equalsIgnoreCase(statesOfficeLoc))){
                for(HashMap hm : roles)
                  {  
                    if(hm.containsKey(countyEligibilityWorkerid)){
                        iscntywrk = true;
                        break;
                    }
                    
                  }                
            }
            return iscntywrk;
        }
        catch(Exception e){
            CoDebugger.debugException("Exception------"+e.getMessage(), e);
            return false;
        }
    }
    
    /**
     * Method to retrieve PM_Provider_Status details for given provider ID
     * @param request
     * @param providerId
     */
    private void getProviderStatusDetailsForNDHCN0067(Map<String, Object> request, long providerId) {
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> Start");
        
        PmProviderStatusCargo pmProviderStatusCargo[] = null;
        PmProviderStatusCollection pmProviderStatusCollection =new PmProviderStatusCollection();
        // The cargo takes an int, so the long provider id is narrowed here.
        pmProviderStatusCollection.getCargo().setProviderId(Long.valueOf(providerId).intValue());
        
        try{
            pmProviderStatusCargo=(PmProviderStatusCargo[]) pmProviderStatusCollection.select("findStatusByProviderID",null);
        }catch(Exception e){
            CoDebugger.debugInformation("Error while fetching from Pm_Provider_Status for provider Id " + providerId);
            CoDebugger.debugException(e.getMessage(), e);
        }
        
        String status = "";
        
        if(null != pmProviderStatusCargo && pmProviderStatusCargo.length > 0) {
            
            CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> " +
                                        "Records for Pm Provider Status = " + pmProviderStatusCargo.length);
            
            // Only the first status row is used.
            status = pmProviderStatusCargo[0].getStatusTypeCd();
            
            try{
                if(null != status){
                    CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> " +
                                                "Provider Status Code = " + status);
                    RefTableData[] refTableValues =  ReferenceTableAccess.getRefTableData(
                        "CCAPPROVIDERSTATUS",  "CODE", status);
                    // Only the first reference row is read. An empty array throws inside this try
                    // and is logged like any other lookup failure. "NDHCN0067_STATUS" is set only
                    // when a description is found, otherwise it stays absent from the request.
                    if(null != refTableValues && null != refTableValues[0]){
                        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> " +
                                                    "Provider Status = " + refTableValues[0].getRefrTableDesc());
                        request.put("NDHCN0067_STATUS", refTableValues[0].getRefrTableDesc());
                    }
                }
            } catch (Exception e){
                CoDebugger.debugInformation("Error while fetching from Reference Table for provider " + providerId);
                CoDebugger.debugException(e.getMessage(), e);
            }
        }
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderStatusDetailsForNDHCN0067 ---------> Exit");
    }
    
    /**
     * Method to retrieve PM_CCAP_PROVIDERS details for given provider ID
     * @param request
     * @param providerId
     */
    private void getProviderTypeDetailsForNDHCN0067(Map<String, Object> request, long providerId) {
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " +
                                    "Start Provider ID = " + providerId);
        
        PmCcapProvidersCargo pmCcapProvidersCargo[] = null;
        PmCcapProvidersCollection pmCcapProvidersCollection =new PmCcapProvidersCollection();
        // The long provider id is narrowed to int for the cargo, as in the status lookup.
        pmCcapProvidersCollection.getCargo().setProviderId(Long.valueOf(providerId).intValue());
        
        try{
            pmCcapProvidersCargo=(PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findByProviderID",null);
        }catch(Exception e){
            CoDebugger.debugInformation("Error while fetching from Pm_Ccap_Providers for provider Id " +  providerId);
            CoDebugger.debugException(e.getMessage(), e);
        }
        
        String orType = "";
        String liCategory = "";
        
        if(null != pmCcapProvidersCargo && pmCcapProvidersCargo.length > 0) {
            
            CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " +
                                        "Records for Pm Ccap Provider = " + pmCcapProvidersCargo.length);
            
            orType = pmCcapProvidersCargo[0].getOrganizationType();
            liCategory = pmCcapProvidersCargo[0].getLicenseCategory();
            
            // "Y" only when the organization type is "IN" and the license category is "IS",
            // ignoring case. Null values give "N". With no provider row, "NDHCN0067_APPREL" is not
            // set at all.
            if("IN".equalsIgnoreCase(orType) && "IS".equalsIgnoreCase(liCategory) ){
                CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " +
                                            "Provider is an Approved Relative ");
                request.put("NDHCN0067_APPREL", "Y");
            } else {
                CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " +
                                            "Provider is not Approved Relative ");
                request.put("NDHCN0067_APPREL", "N");
            }
            
        } else {
            CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> " + 
                                        "No Data in PM_CCAP_PROVIDERS for provider ID = " + providerId);
        }
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getProviderTypeDetailsForNDHCN0067 ---------> Exit");
    }
    
    /**
     * Method to retrieve Case Individual details for given Case number
     * @param request
     * @param appNum
     */
    private void getAllChildrenInCaseForNDCCAP066(Map request, String appNum) throws ParseException {
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> " +
                                    "Start Case number =" + appNum);
        
        DcCaseIndividualCargo dcCaseIndividualCargo[] = null;
        DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> Today's date = " + FwCalendar.getInstance().getDate().getTimestamp());
                
        // A non-numeric or null appNum throws NumberFormatException here. That is not the declared
        // ParseException, and it is not caught.
        dcCaseIndividualCollection.getCargo().setCaseNum(Long.valueOf(appNum));
        // Today's timestamp is passed as the effective begin date for the child lookup.
        dcCaseIndividualCollection.getCargo().setEffBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        
        try{
            dcCaseIndividualCargo=(DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findAllChildrenInCase",null);
        }catch(Exception e){
            CoDebugger.debugException(e.getMessage(), e);
            CoDebugger.debugInformation("Exception while fetching from DcCaseIndividual.");           
        }
        
        if(null != dcCaseIndividualCargo && dcCaseIndividualCargo.length > 0) {
            
            CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> " +
                                        "Records for DC_CASE_INDIVIDUAL = " + dcCaseIndividualCargo.length);
            
            ArrayList<Long> childIndvIds = new ArrayList<Long>();
            for(DcCaseIndividualCargo dcCaseIndividualCargos : dcCaseIndividualCargo){
                childIndvIds.add(dcCaseIndividualCargos.getIndvId());
            }
            
            ArrayList<String> childNames = new ArrayList<String>();
            childNames =CONoticeUtility.getFormattedNamebyIndvId(childIndvIds);
            
            String nameKey = "";
            // Names go under "Child1" to "Child5". The loop stops after the fifth, so more
            // children are dropped. Example: seven names give Child1..Child5 only.
            int count = 1;
            for(String nameValue : childNames) {
                nameKey = "Child" + count;
                request.put(nameKey, nameValue);
                CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> " +
                                            nameKey + "-->" + nameValue);
                count++;
                if(count > 5)
                    break;
            }
            
            // "generateManualFlow" is set only when at least one child row was found, even if no
            // names come back.
            request.put("generateManualFlow", "Y");
            
        }
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.getAllChildrenInCaseForNDCCAP066 ---------> " +
                                    "End");
    }
    
    /**
     * Method to process the relative decision DynaData and put the insert, delete and update collections in the request
     * @param aMap
     * @param request
     */
    private void insertDynaDataForNDHCN0067(Map aMap, Map request) throws FrameworkException, Exception{
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.insertDynaDataForNDHCN0067 ---------> START");

        CoRelativeDecisionCollection addinfo = new CoRelativeDecisionCollection();
        // The new collection is replaced at once by the session value, which may be null if
        // "relativeDecisionColl" was never stored.
        addinfo = (CoRelativeDecisionCollection)getSessionValue(request, "relativeDecisionColl");

        DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor(
            "CO513", aMap, 6);
        
        // The processor compares the submitted table rows with the session collection and splits
        // them into insert, delete and update sets, which are then published under "Insert_data",
        // "Delete_data" and "Update_data". Exceptions are not caught here and reach the caller.
        resultsProcessor.saveDynaTableData(addinfo,
                                              "gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo");

        CoRelativeDecisionCollection insertColl1=(CoRelativeDecisionCollection) resultsProcessor.getInsertCollection();
        CoRelativeDecisionCollection deleteColl1=(CoRelativeDecisionCollection) resultsProcessor.getDeleteCollection();
        CoRelativeDecisionCollection updateColl1=(CoRelativeDecisionCollection) resultsProcessor.getUpdateCollection();
            
        request.put("Insert_data", insertColl1);
        request.put("Delete_data", deleteColl1);
        request.put("Update_data", updateColl1);
        
        CoDebugger.debugInformation("COMCManualCorrespondenceSessionEJBBean.insertDynaDataForNDHCN0067 ---------> END");
        
    }
    
}
