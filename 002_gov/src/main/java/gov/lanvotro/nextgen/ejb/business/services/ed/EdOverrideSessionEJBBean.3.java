package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.di.override.DIOverrideBO;
import gov.lanvotro.nextgen.business.rules.di.override.IOverride;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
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

@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * This method will refresh the override page for the EDG benefit id whose status has been selected for viewing 
	 * the override reasons for that benefit id
	 */
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map refreshEdgStatusInOverrideResults(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		String edgTraceIdInContext = (String)getSessionValue(request, "edgtraceidFromEdit");
		String benefitStatusCd = (String)request.get("eDGStatus");
		HashMap fieldData = (HashMap) getSessionValue(request, "JspFieldData");
		String dispositionReasonCd = "";
		// JspFieldData must already be in the session; a missing map fails here.
		String programCd = (String)fieldData.get("programCd");
		
		//Populating the JspFieldData map with the values from the request object 
		fieldData.put("edgStatus", benefitStatusCd);
		// A new status invalidates any reason chosen for the old one, so the reason is cleared
		// before the filtered list is rebuilt.
		fieldData.put("dispositionReason", dispositionReasonCd);

		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;
		//storing benefit status list in the request	
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		if (benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList((String)benefitStatusCd, "DIBENEFITSTATUS");
		}
		
		if (benefitStatusCd != null) {

			//storing disposition reason by status filter in the request
			alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, (String)benefitStatusCd, "EDREASONCD",
						"STATUS", dispositionReasonCd);
		}	
		request.put("JspFieldData", fieldData);
		
		// These session values are copied into the request so the override page re-renders with
		// the same cargo and override state after the status change.
		request.put("edCargoEdgsOverride", getSessionValue(request, "edCargoEdgsOverride") );
		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		request.put("edgStatusList", alvaluesAldisplay);
		request.put("dispositionReasonList", alvaluesAldisplay1);
		request.put("edgTraceIdPreviouselyOverridden", getSessionValue(request, "edgTraceIdPreviouselyOverridden") );
		request.put("hm", getSessionValue(request, "hm") );
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal") );
		request.put("edgTraceIdOverridden", getSessionValue(request, "edgTraceIdOverridden") );
		// The refresh always returns to the override edit page.
		request.put("REQUESTED_PAGE_ID", "EDOED");
		return aMap;
	}
	
	/*
	 * Restores the original values of the EDG in context:
	 * 1-If the benefit id had already been overridden, its override data is removed.
	 * 2-The benefit details (benefit status, benefit amount, copay amount) and the IHFS budget amounts are reset.
	 * 3-The displayed values and the status and disposition lists are reset accordingly.
	 */
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map resetOverrideResults(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope"); //Getting request object
		String edgTraceIdInContext = (String)getSessionValue(request, "edgtraceidFromEdit");
		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverrideOriginal");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverride"); //temp data
		int presentLocation = 0;
		int lenghtTemp = edEligibilityEdgs.length;
		// If no cargo matches the trace id in context, presentLocation stays 0 and the first
		// element is reset. The same applies to the other three lookups below.
		for(int j =0; j < lenghtTemp; j++)//Geting the present location in the cargo for the edg
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgs[j].getEdgTraceId())))
			{
				presentLocation =  j;
				break;
			}
		}
		int originalLocation = 0;
		lenghtTemp = edEligibilityEdgsOrg.length;
		for(int j =0; j < lenghtTemp; j++)//Geting the original location in the cargo for the edg
		{
			if(edgTraceIdInContext.equals(String.valueOf(edEligibilityEdgsOrg[j].getEdgTraceId())))
			{
				originalLocation =  j;
				break;
			}
		}
		String benefitStatusCd = edEligibilityEdgsOrg[originalLocation].getBenefitStatus();
		String overridenReason = "";
		String dispositionReasonCd = "";
		double grossBenefitAmount = edEligibilityEdgsOrg[originalLocation].getBenefitAmt();
		// The TLC amount is reset from the benefit amount, the same value as the gross amount.
		double tLCAmount = edEligibilityEdgsOrg[originalLocation].getBenefitAmt();
		double copayAmount = edEligibilityEdgsOrg[originalLocation].getCopayAmt();
		String programCd = edEligibilityEdgsOrg[originalLocation].getProgramCd();
		edEligibilityEdgs[presentLocation].setBenefitStatus(benefitStatusCd);
		edEligibilityEdgs[presentLocation].setBenefitAmt(grossBenefitAmount);
		edEligibilityEdgs[presentLocation].setCopayAmt(copayAmount);
		ArrayList allOverrideDataForOverrideProcess = (ArrayList)getSessionValue(request, "allOverrideDataForOverrideProcess");//arraylist having previously overriden data for all the benefits
		HashMap failureReason = null;
		HashMap overrideReasonTextArea = null;
		ArrayList edgTraceIdOverridden = null;
		// The list has a fixed layout: index 0 holds failure reasons and index 1 holds override
		// text, both keyed by trace id. Index 2 holds the overridden trace ids. A non-empty list
		// must have all three entries.
		if( !allOverrideDataForOverrideProcess.isEmpty() && allOverrideDataForOverrideProcess.size() > 0)
		{
			failureReason =  (HashMap)allOverrideDataForOverrideProcess.get(0);//hashmap having failure reasons
			overrideReasonTextArea =  (HashMap)allOverrideDataForOverrideProcess.get(1);//hashmap having text area reason for overriding
			edgTraceIdOverridden = (ArrayList)allOverrideDataForOverrideProcess.get(2);//arraylist  having previously overriden data for TRACE IDS
			if(edgTraceIdOverridden.contains(edgTraceIdInContext))
			{
				failureReason.remove(edgTraceIdInContext);
				overrideReasonTextArea.remove(edgTraceIdInContext);
				// The trace id is a String, so ArrayList.remove(Object) removes the first matching
				// entry rather than treating it as an index.
				edgTraceIdOverridden.remove(edgTraceIdInContext);
			}
		}
		putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);//putting the values in the session
		//for IHFS Budget Items
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargoOrg = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverriddenOriginal");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverridden");
		int presentEdIhfsLocation = 0;
		lenghtTemp = 0;
		// The IHFS budget arrays may be null or empty; the length stays 0 then and the loop is
		// skipped.
		if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0)
			lenghtTemp = edEligIhfsBudgetCargo.length;
		for(int i =0; i < lenghtTemp; i++)//Geting the present location in the cargo for the edg
		 {
				if(edgTraceIdInContext.equals(String.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId())))
				{
					 presentEdIhfsLocation = i;
					 break;
				}
		 }
		int originalEdIhfsLocation = 0;
		lenghtTemp = 0;
		if(edEligIhfsBudgetCargoOrg != null && edEligIhfsBudgetCargoOrg.length > 0)
			lenghtTemp = edEligIhfsBudgetCargoOrg.length;
		for(int i =0; i < lenghtTemp; i++)//Geting the original location in the cargo for the edg
		 {
				if(edgTraceIdInContext.equals(String.valueOf(edEligIhfsBudgetCargoOrg[i].getEdgTraceId())))
				{
					 originalEdIhfsLocation = i;
					 break;
				}
		 }
		double iHFSCapitolExpenditure = 0.0;
		double iHFSServiceSubsidyExpense = 0.0;
		double iHFSWarrantAmount = 0.0;
		// Only the original array is checked here, so the current IHFS array must not be null
		// whenever the original has entries. With no original budget, all three IHFS amounts are
		// shown as zero.
		if(edEligIhfsBudgetCargoOrg != null && edEligIhfsBudgetCargoOrg.length > 0)
		{
				iHFSCapitolExpenditure = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getNetCntblCeAmt();
				iHFSServiceSubsidyExpense = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getNetCntblSsAmt();
				iHFSWarrantAmount = edEligIhfsBudgetCargoOrg[originalEdIhfsLocation].getWarrantAmt();
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setNetCntblCeAmt(iHFSCapitolExpenditure);
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setNetCntblSsAmt(iHFSServiceSubsidyExpense);
				edEligIhfsBudgetCargo[presentEdIhfsLocation].setWarrantAmt(iHFSWarrantAmount);
		}		 
		
		
		Map alvaluesAldisplay = null;
		Map alvaluesAldisplay1 = null;
		//storing benefit status list in the request	
		DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
		// The status and disposition lists are only looked up when the original cargo has a
		// status; otherwise both lists go to the page as null.
		if ((String)benefitStatusCd != null) {
			alvaluesAldisplay = diJspRefTableReader.getReferenceTableDataInArrayList((String)benefitStatusCd, "DIBENEFITSTATUS");
		}
		
		if ((String)benefitStatusCd != null) {

			//storing disposition reason by status filter in the request
			alvaluesAldisplay1 = diJspRefTableReader.getReferenceTableValuesForColumnFilter(programCd, (String)benefitStatusCd, "EDREASONCD",
						"STATUS", "");
		}		
		HashMap fieldData = (HashMap) getSessionValue(request, "JspFieldData");
		fieldData.put("edgStatus", benefitStatusCd);
		fieldData.put("dispositionReason", dispositionReasonCd);
		fieldData.put("overridenReason", overridenReason);
		fieldData.put("tLCAmount", DIHelper.twoDecimalFormat(tLCAmount));
		fieldData.put("copayAmount", DIHelper.twoDecimalFormat(copayAmount));
		fieldData.put("grossBenefitAmount", DIHelper.twoDecimalFormat(grossBenefitAmount));
		fieldData.put("iHFSCapitolExpenditure", DIHelper.twoDecimalFormat(iHFSCapitolExpenditure));
		fieldData.put("iHFSServiceSubsidyExpense", DIHelper.twoDecimalFormat(iHFSServiceSubsidyExpense));
		fieldData.put("iHFSWarrantAmount", DIHelper.twoDecimalFormat(iHFSWarrantAmount));
		String snapSwString = "NO";
		fieldData.put("snapSw", snapSwString);
		request.put("JspFieldData", fieldData);
		// The reset field data is stored in both request and session so a later refresh reads the
		// restored values.
		putSessionValue(request, "JspFieldData", fieldData);
		
		request.put("fieldDataOriginal", getSessionValue(request, "fieldDataOriginal") );
		request.put("edgTraceIdOverridden", edgTraceIdOverridden );
		putSessionValue(request, "edgTraceIdOverridden", edgTraceIdOverridden );
		
		
		request.put("edgtraceidFromEdit", edgTraceIdInContext);
		request.put("edgStatusList", alvaluesAldisplay);
		request.put("dispositionReasonList", alvaluesAldisplay1);
		request.put("edgTraceIdPreviouselyOverridden", getSessionValue(request, "edgTraceIdPreviouselyOverridden") );
		request.put("hm", getSessionValue(request, "hm") );
		request.put("REQUESTED_PAGE_ID", "EDOED");
		
		//putting the values in the session
		putSessionValue(request, "edEligIhfsBudgetOverridden", edEligIhfsBudgetCargo);
		// The restored cargo replaces the session copy that confirmOverrideResults later reads.
		putSessionValue(request, "edCargoEdgsOverride", edEligibilityEdgs);
		putSessionValue(request, "allOverrideDataForOverrideProcess", allOverrideDataForOverrideProcess);
		return aMap;
	}


	
	//In this method the results are retrieved from the session and the override business is called
	@TransactionAttribute(value=javax.ejb.TransactionAttributeType.REQUIRED)
	public Map confirmOverrideResults(Map aMap) throws EJBException,
			Exception {
		Map request = (Map) aMap.get("requestScope");
		String pageId = (String) request.get("PAGE_ID");

		EdEligibilityCargo[] edEligibilityEdgsOrg = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverrideOriginal");
		EdEligibilityCargo[] edEligibilityEdgs = (EdEligibilityCargo[])getSessionValue(request, "edCargoEdgsOverride");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargoOrg = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverriddenOriginal");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[])getSessionValue(request, "edEligIhfsBudgetOverridden");
		
		HashMap overrideData = new HashMap();
		
		//Check if edbc run date is today or not.
		boolean isEdbcRunDtToday = DateComparisons.dateEqualsDateInTimestamp(edEligibilityEdgsOrg[0].getEdbcRunDt(), DateComparisons.getRunDate());
		// The run date of the first original cargo stands for the whole set, so the original array
		// must hold at least one element. An override is accepted only on the day eligibility was
		// run; otherwise the page is redisplayed with error 1013 and nothing is sent to the
		// override process.
		if (!isEdbcRunDtToday) {
			setValuesInRequest(request, pageId);
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			alError.add("1013");
			GenericValidationException ve = new GenericValidationException(alError, alPlaces);
			setExceptionInfo(aMap, ve);
			throw ve;
		}		
		
		ArrayList edEligOverrideOriginal = new ArrayList();
		ArrayList edEligOverrideUpdated = new ArrayList();
		ArrayList edOverrideIhfsOriginal = new ArrayList();
		ArrayList edOverrideIhfsUpdated = new ArrayList();
		
		//Converting the overridden cargoes into an array of EdEligibilityCargo
		EdEligibilityCargo[] edEligibilityOrg = null;
		if (edEligOverrideOriginal != null && edEligOverrideOriginal.size() > 0){
			edEligibilityOrg = new EdEligibilityCargo[edEligOverrideOriginal.size()];	
			edEligOverrideOriginal.toArray(edEligibilityOrg);
		}
		overrideData.put("edEligSysCargo", edEligibilityOrg);
		
		EdEligibilityCargo[] edEligibilityUpdated = null;
		if (edEligOverrideUpdated != null && edEligOverrideUpdated.size() > 0){
			edEligibilityUpdated = new EdEligibilityCargo[edEligOverrideUpdated.size()];
			edEligOverrideUpdated.toArray(edEligibilityUpdated);
			overrideData.put("edEligOverriddenCargo", edEligibilityUpdated);
		}
		overrideData.put("edEligOverriddenCargo", edEligibilityUpdated);
		
		//Converting the overridden cargoes into an array of EdEligIhfsBudgetCargo for IHFS
		EdEligIhfsBudgetCargo[] edEligibilityIhfsOrg = null;
		if (edOverrideIhfsOriginal != null && edOverrideIhfsOriginal.size() > 0){
			edEligibilityIhfsOrg = new EdEligIhfsBudgetCargo[edOverrideIhfsOriginal.size()];	
			edOverrideIhfsOriginal.toArray(edEligibilityIhfsOrg);
		}
		overrideData.put("edEligIhfsSysCargo", edEligibilityIhfsOrg);
		
		EdEligIhfsBudgetCargo[] edEligibilityIhfsUpdated = null;
		if (edOverrideIhfsUpdated != null && edOverrideIhfsUpdated.size() > 0){
			edEligibilityIhfsUpdated = new EdEligIhfsBudgetCargo[edOverrideIhfsUpdated.size()];
			edOverrideIhfsUpdated.toArray(edEligibilityIhfsUpdated);
		}
		overrideData.put("edEligIhfsOverriddenCargo", edEligibilityIhfsUpdated);
		
		//Putting the required data into the overrideData hashmap
		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		
		overrideData.put("USER_ID", sUserId);
		overrideData.put("empid", new Long((userInfo).getEmpId()));
		overrideData.put("USERINFO", userInfo);
		
		// Marks this call to the override process as a policy exception override.
		overrideData.put("policyExceptionOverride", "Y");
		HashMap hm = (HashMap)getSessionValue(request,"hm");
		
		// The session map "hm" must exist and carry the case number; it is used for logging and
		// for showing the summary afterwards.
		String caseNumber = (String)hm.get("caseNum");
		if(Debug.deBugOn){
			Debug.println("BEFORE Override Process, CaseNumber=" + caseNumber);
		}
		
		//Roll back changes if some failure occurs in the override process.
		boolean completedSuccessfully = false;
		//Calling the override business method to perform the override.
		try {
			IOverride iOverride = DIOverrideBO.getInstance();
			iOverride.overrideResults(overrideData);
			
			completedSuccessfully = true;//required for rollback if some exception occur
		} 
		catch (GenericValidationException e) {
			setValuesInRequest(request, pageId);
			request.put("REQUESTED_PAGE_ID", pageId);
			setExceptionInfo(aMap, e);
			throw e;
		}
		finally {
			//Rollback if some exception occur.
			if (!completedSuccessfully) {
				// Under container-managed transactions this is the only way to undo work the
				// override process has already written in this REQUIRED transaction.
				getSessionContext().setRollbackOnly();
			}
		}
		
		if(Debug.deBugOn){
			Debug.println("AFTER Override Process, CaseNumber=" + caseNumber);
		}
		
		//Populating the request with the required data for the result page to appear.
		request.put("programType", "ALL");
		
		request.put("caseNumber",caseNumber);
		// The eligibility summary is rebuilt into the same map, so the result page shows the case
		// after the override.
		new EligibilitySummarySessionEJBBean().showEDBCResultsInContext(aMap);
		// The user goes back to whichever summary page was recorded in the session before the
		// override was entered.
		request.put("REQUESTED_PAGE_ID", getSessionValue(request,"summaryPageVisited") );
		
		return aMap;
	}
	
}
