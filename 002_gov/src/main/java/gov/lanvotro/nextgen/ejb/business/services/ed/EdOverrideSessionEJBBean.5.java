package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIPreAssessment;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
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
 * Each public method takes a map holding "requestScope", copies session values into that request
 * map in place, sets REQUESTED_PAGE_ID, and returns the same outer map.
 */
@Stateless
@LocalBean
@TransactionManagement(value=TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3
{
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map showEligibilitySummary(Map aMap) throws EJBException, Exception
	{
		Map request = (Map)aMap.get("requestScope");
		
		// Only this method copies fieldDataOriginal into the request.
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal"));
		request.put("hm", getSessionValue(request, "hm"));
		//All override data for the eligibility process
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
		
		return aMap;
	}
	
	private void setValuesInRequest(Map request) throws EJBException, Exception
	{
		try
		{
			request.put("hm", getSessionValue(request, "hm"));
			request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));

			request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
			request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
			request.put("edIndvLtcPendingReasonCargo", getSessionValue(request, "edIndvLtcPendingReasonCargo"));

			// Fall back to the summary page when no summary page has been visited
			String reqPageId = (String)getSessionValue(request, "summaryPageVisited");
			request.put("REQUESTED_PAGE_ID", reqPageId);
			// An empty or null page replaces the value written just above with the summary page.
			if (reqPageId == null || reqPageId.length() <= 0)
				request.put("REQUESTED_PAGE_ID", "EDBCS");
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	private void refreshOverrideResults(Map request) throws EJBException, Exception
	{
		request.put("hm", getSessionValue(request, "hm"));
		request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
		request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
		request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
		request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		request.put("REQUESTED_PAGE_ID", "EDOES");
	}

	private void setValuesInRequest(Map request, String pageId) throws EJBException, Exception
	{
		//Generically set all external base screen data:
		request.put("hm", getSessionValue(request, "hm"));

		// pageId must be non-null or this throws. An id matching no branch refreshes only "hm".
		if (pageId.equals("EDOES"))
		{
			request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
			request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
			request.put("edCargoEdgsOverrideOriginal", getSessionValue(request, "edCargoEdgsOverrideOriginal"));
			request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
			request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		}
		else if (pageId.equals("EDOED"))
		{
			request.put("dispositionReasonList", getSessionValue(request, "dispositionReasonList"));
            request.put("edgStatusList", getSessionValue(request, "edgStatusList"));
			request.put("allOverrideDataForOverrideProcess", getSessionValue(request, "allOverrideDataForOverrideProcess"));
			request.put("edEligIhfsBudgetOverridden", getSessionValue(request, "edEligIhfsBudgetOverridden"));
			request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride"));
			request.put("edgtraceidFromEdit", getSessionValue(request, "edgtraceidFromEdit"));
		}
		else if (pageId.equals("EDBCS"))
		{
			request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("REQUESTED_PAGE_ID", getSessionValue(request, "summaryPageVisited"));
			request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
		}
		// This is set last, so REQUESTED_PAGE_ID always ends as pageId, whichever branch ran.
		request.put("REQUESTED_PAGE_ID", pageId);

	}


	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map updateServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		// A null or non-numeric selectedIndvID throws here, before any session value changes.
		long selectedIndvIdLong = Long.parseLong(selectedIndvId);
	
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));

		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");
		
		// "edIndvServices" must be present in the session. The loop follows its length, not the
		// number of status fields sent.
		int num = edIndvServiceDtlsCargo.length;
		String tempEdbcStatus = null;
		ArrayList edServiceTemp = new ArrayList();
		
		for (int i = 0; i < num; i++)
		{
			// Status fields are numbered from 1, so "edbcStatus_1" goes to index 0. A field absent
			// from the request sets that status to null.
			tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
			edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
			
			edServiceTemp.add(edIndvServiceDtlsCargo[i]);
		}		
	
		// The edited array is the same object read from the session, so the session and the
		// request share it.
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "DISSL");
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		int lengthService = edIndvService.length;
		
		// The merged list puts the selected individual's edited entries first, then every other
		// individual's entries in their stored order. For example, if the stored list holds two
		// services for individual 5 and one for individual 7, and 5 is selected with two edited
		// entries, the combined array has 3 items: the two edited ones, then 7's.
		for (int i = 0; i < lengthService; i++)
		{
			if (edIndvService[i].getIndvId() != selectedIndvIdLong)  // Add the item only if the id does not match
			{
				edServiceTemp.add(edIndvService[i]);
			}
		}
		
		//Now re-set it so that it can use the changes throughout...
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
		edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);
		
		putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined);
		
		// This overrides the DISSL set earlier, so the page is always EDOSS.
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	

	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map resetServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		ArrayList edServiceTemp = new ArrayList();
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		// A null or non-numeric selectedIndvID throws here, before the selection is stored in the
		// session.
		long selectedIndvIdLong = Long.parseLong(selectedIndvId);
		
		request.put("selectedIndvID", selectedIndvId);
		// The selection is kept in the session so later requests act on the same individual.
		putSessionValue(request, "selectedIndvID", selectedIndvId);
		
	
		EdIndvServiceDtlsCargo[] edIndvServiceOrg = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllOrgServices");
		
		// Take the selected individual's services from the original list
		DIUtil diUtil = new DIUtil();
		
		// Reads from the original list, so the selected individual's edits are dropped. The other
		// individuals' current entries are merged back unchanged below.
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
				(EdIndvServiceDtlsCargo[])diUtil.getServicesIndvResults(selectedIndvIdLong, edIndvServiceOrg);
		
		int lengthService = edIndvServiceDtlsCargo.length;
		
		for (int i = 0; i < lengthService; i++ )
		{
			edServiceTemp.add(	edIndvServiceDtlsCargo[i]	);
		}
		
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		lengthService = edIndvService.length;
		
		for (int i = 0; i < lengthService; i++)
		{
			if (edIndvService[i].getIndvId() != selectedIndvIdLong)  // Add the item only if the id does not match
			{
				edServiceTemp.add(edIndvService[i]);
			}
		}
		
		//Now re-set it so that it can use the changes throughout...
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoCombined = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
		edServiceTemp.toArray(edIndvServiceDtlsCargoCombined);

		putSessionValue(request, "edIndvAllServices", edIndvServiceDtlsCargoCombined); // All the modified and updated services
	
				
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map refreshServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		putSessionValue(request, "selectedIndvID", selectedIndvId);
		
		EdIndvServiceDtlsCargo[] edIndvService = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvAllServices");
		
		DIUtil diUtil = new DIUtil();
		
		// Reads from the merged working list, so edits saved by updateServices show up here.
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])diUtil.getServicesIndvResults(Long.parseLong(selectedIndvId), edIndvService);
		
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
				
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	
	
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map disposeServices(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
	
		String selectedIndvId = (String)request.get("selectedIndvID");
		request.put("selectedIndvID", selectedIndvId);
		
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");
		
		int num = edIndvServiceDtlsCargo.length;
		String tempEdbcStatus = null;
		EdIndvServiceDtlsCollection col = new EdIndvServiceDtlsCollection();
		
		for (int i = 0; i < num; i++)
		{
			tempEdbcStatus = (String)request.get("edbcStatus_" + (i+1));
			edIndvServiceDtlsCargo[i].setEdbcStatusCd(tempEdbcStatus);
			// Each service is written as the loop goes, and all writes share this method's
			// REQUIRED transaction.
			col.setCargo(edIndvServiceDtlsCargo[i]);
			col.update(col);			
		}		
			
		putSessionValue(request, "edIndvServices", edIndvServiceDtlsCargo);
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "DISSL");
		
		// Only the last assignment counts, so the page is always EDOSS.
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}	
		
	
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	public Map runPreAssessment(Map aHm)throws EJBException, Exception
	{
		Map request = (Map)aHm.get("requestScope");
		String pageId = (String)request.get("PAGE_ID");
		
		String selectedIndvId = (String)request.get("selectedIndvID");
		// "hm" must be in the session. Failures here and at the user lookup come before the try,
		// so they do not reach the rollback in the finally block.
		HashMap hm = (HashMap)getSessionValue(request, "hm");
		String caseNumber = (String)hm.get("caseNum");
		EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = 
			(EdIndvServiceDtlsCargo[])getSessionValue(request, "edIndvServices");


		// The run date is taken once and passed to the process as RUNDATE.
		Timestamp tsRunDate = DateComparisons.getLocalesDate();
		// Get User Information
		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		boolean completedSuccessfully = false; 

		try
		{
			if (Debug.deBugOn)
				Debug.println("BEFORE PRE_ASSESSMENT --  CaseNumber=" + caseNumber);

			DIPreAssessment dIPreAssessment = new DIPreAssessment();
			HashMap hDataHashMap = new HashMap();
			hDataHashMap.put("CASENUM", caseNumber);
			hDataHashMap.put("RUNDATE", tsRunDate);
			hDataHashMap.put("DIACTION", "PRE_ASSESSMENT");
			hDataHashMap.put("RUN_TYPE", "ONLINE");
			hDataHashMap.put("USER_ID", sUserId);

			dIPreAssessment.doProcess(hDataHashMap, edIndvServiceDtlsCargo);

			if (Debug.deBugOn)
				Debug.println("AFTER PRE_ASSESSMENT -- CaseNumber=" + caseNumber);

			// This must stay the last statement in the try. Any exception thrown by doProcess
			// leaves the flag false, so the finally block marks the transaction for rollback.
			completedSuccessfully = true;
		}
		catch (GenericValidationException ex)
		{
			// The submitting page's data is put back into the request before the exception info is
			// attached and the exception is rethrown.
			setValuesInRequest(request, pageId);
			setExceptionInfo(aHm, ex);
			throw ex;
		}
		finally
		{
			// Roll back the transaction on any failure
			if (!completedSuccessfully)
				getSessionContext().setRollbackOnly();
		}
	
		request.put("selectedIndvID", selectedIndvId);
		request.put("dcIndvCargoToa", getSessionValue(request, "dcIndvCargoToa"));
		request.put("edIndvServices", edIndvServiceDtlsCargo);
		request.put("hm", getSessionValue(request, "hm"));
		request.put("REQUESTED_PAGE_ID", "EDOSS");
		
		return aHm;
	}
	
	
	
}
