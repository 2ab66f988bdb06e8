package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.Trigger;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Session bean that routes disposition page requests to their handlers and
 * handles the CDC service authorization lookup and next/previous page navigation.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean extends AbstractSessionBaseEjb3 {

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map PROCESS(Map aMap) throws EJBException, Exception {
            Map returnValue = null;
        try {
            Map request = (Map) (aMap.get("requestScope"));
            String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
            // Copies curEmpId from the session into the request before any handler runs.
            request.put("curEmpId", this.getSessionValue(request, "curEmpId"));
            // Each page has a DI and a DC id that go to the same handler. A page id matching none
            // of them returns null, and a missing REQUESTED_PAGE_ID throws NullPointerException.
            if (reqPageId.equals("DILTC") || reqPageId.equals("DCDIZ")) {
                returnValue = this.disposeSummary(aMap);
            } else if (reqPageId.equals("DIEDD")|| reqPageId.equals("DCEDD")) {
                returnValue = this.edgDetails(aMap);
            } else if (reqPageId.equals("DISSL")|| reqPageId.equals("DCDSD")) {
                returnValue = this.serviceDetails(aMap);
            } 
            else if (reqPageId.equals("DIOES")|| reqPageId.equals("DCOES")) {
                returnValue  = this.showOverrideEligibilityResults(aMap);
            } 
            else if (reqPageId.equals("DIEMD")|| reqPageId.equals("DCEMD")) {
                returnValue  = this.showEDGMonthDetails(aMap);
            } 
            else if (reqPageId.equals("DICDC")|| reqPageId.equals("DCCDC")) {
                returnValue  = this.showCDCServiceResults(aMap);
            } 
            else if (reqPageId.equals("DISSF")|| reqPageId.equals("DCSSF")) {
                returnValue  = this.showSERShortFallAllocation(aMap);
            } 
            else if (reqPageId.equals("DICPA")|| reqPageId.equals("DCCPA")) {
                returnValue  = this.showSERCopayAdjustment(aMap);
            } 

        } catch (Exception e) {
            throw e;
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map showCDCServiceAuth1(Map aMap) throws EJBException, Exception {
        Map request = (Map) aMap.get("requestScope");

        HashMap hm = (HashMap) getSessionValue(request, "hm");
        request.put("hm", hm);
        String caseNum = (String) hm.get("caseNum");
        // The session map hm must hold caseNum as a decimal string. A missing map or a non-numeric
        // value throws before the lookup.
        long bdcaseNum = Long.parseLong(caseNum);
        DIUtil edEdEligCdcServiceCargo = new DIUtil();
        String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
        String pageId = (String) request.get("PAGE_ID");
        try {

            EdIndvCdcServiceAuthCargo[] cargoArray = edEdEligCdcServiceCargo
                    .getEDCDCServiceAuth(bdcaseNum);
            if (cargoArray != null && cargoArray.length > 0) {
                // A found result is kept in both the session and the request, and the requested
                // page becomes the current page.
                this.putSessionValue(request, "edIndvCDCServicecargo",
                        cargoArray);
                request.put("edIndvCDCServicecargo", cargoArray);
                this.putSessionValue(request, "currPage", reqPageId);
                request.put("currPage", reqPageId);
                request.put("REQUESTED_PAGE_ID", reqPageId);
            } else {
                // When nothing is found, the request and the session point back at PAGE_ID instead
                // of the requested page.
                this.setValuesInRequest(request, pageId);
                this.putSessionValue(request, "reqPageId", pageId);
                request.put("reqPageId", pageId);
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                // A null or empty lookup is reported as validation code 999 with no field places.
                alError.add("999");
               throw new GenericValidationException(alError, alPlaces);
            }
        }

        catch (GenericValidationException ve) {
            // This catch also receives the exception thrown for an empty result just above.
            // REQUESTED_PAGE_ID is reset to PAGE_ID before rethrowing, so navigation goes back to
            // the originating page.
            setExceptionInfo(aMap, ve);
            
            request.put("REQUESTED_PAGE_ID", pageId);
            throw ve;
        }

        return aMap;
    }

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map Next(Map aMap) throws EJBException, Exception {
        try {
            Map request = (Map) (aMap.get("requestScope"));
            String pageId = (String) request.get("PAGE_ID");
            HashMap hm = (HashMap) this.getSessionValue(request, "hm");
            // This has the same precondition as showCDCServiceAuth1: hm and a numeric caseNum must
            // be in the session.
            long caseNumber = Long.parseLong((String)hm.get("caseNum"));
            String caseMode = (String)hm.get("caseModeCd");
            User userInfo =  this.getUserInfo(request);
            String sUserId = userInfo.getUserId();

            EdEligibilityCargo[] edEligibilityDispose = (EdEligibilityCargo[])this.getSessionValue(request, "edEligCargoDispose");
            // This stays 0 when no employee is found for the case, and the trigger is then issued
            // with worker id 0.
            long workerId=0L;
            if(request.containsKey("returnForCorrection"))
            {
            	
            	String returnToWork1 = (String)request.get("returnForCorrection");
            	// The alert path runs only when returnForCorrection is "r1", compared ignoring
            	// case, and disposed eligibility cargo is in the session.
            	if(returnToWork1.equalsIgnoreCase("r1"))
            	{
            		if(null != edEligibilityDispose && edEligibilityDispose.length>0)
	            	{
	            		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
	                	// Employees are looked up by the case number of the first disposed record
	                	// with an empty second parameter. The existing-alert check uses the case
	                	// number from hm instead.
	                	Object[] params = {edEligibilityDispose[0].getCaseNum(), ""};
	                	MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole", params);
	                	MAEgDataReader maEgDataReader = new MAEgDataReader();
	                	AlEmployeeAlertCollection alEmployeeAlertCollection = null;
	                    alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenum(caseNumber, 41L);
	                    
	                	if(moEmployeesCargos != null && moEmployeesCargos.length>0)
	                		workerId = moEmployeesCargos[0].getEmpId();
	                	// Raise the alert only when none exists yet for this case
	                	if(alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty())
	                		Trigger.issueALTrigger(caseNumber , caseMode, 41L, pageId, workerId, sUserId, edEligibilityDispose[0].getEdbcRunDt());
	            	}
            	}
            }	
          // Moving forward from DILTC goes to DCDIZ. Every other page keeps its requested page id.
          if(pageId.equals("DILTC"))
                request.put("REQUESTED_PAGE_ID","DCDIZ");
             Debug.println("Next method entered, pageId="+pageId);
            Debug.println("Next method pageId=" + pageId);
        } catch (Exception e) {
            throw e;
        }
        return aMap;
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map Previous(Map aMap) throws EJBException, Exception {
    	
        try {
            Map request = (Map) (aMap.get("requestScope"));
            
            String pageId = (String) request.get("PAGE_ID");
           
             // Going back from DILTC returns to EDESS and reruns its searchEDBCResults action.
             // Other pages leave the request unchanged.
             if (pageId.equals("DILTC"))
             {     request.put("REQUESTED_PAGE_ID","EDESS");
                   request.put("REQUESTED_ACTION", "searchEDBCResults");             
            }
 
            Debug.println("Previous method entered, pageId=" + pageId);
            Debug.println("Previous method pageId=" + pageId);
        } catch (Exception e) {
            throw e;
        }
        return aMap;
    }
}
