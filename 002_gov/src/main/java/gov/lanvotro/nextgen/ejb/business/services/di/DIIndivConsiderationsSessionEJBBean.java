/*
 * Serves the individual-level eligibility detail pages. PROCESS reads the case number, trace id
 * and individual id from the session map hm, then picks a handler from the requested page id. Each
 * handler loads budget, resource, penalty, notice or level-of-care rows, stores them in both
 * session and request under fixed keys, and sets REQUESTED_PAGE_ID. When a handler finds no rows
 * it calls throwErrorMessage, which first uses setValuesInRequest to copy the session data a page
 * needs back into the request and then throws a validation exception. Separate public entry points
 * handle LTC pending reasons reached from an eligibility summary and override results.
 */
package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.TanfEligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCollection;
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
 * Holds no per-client fields. All state between calls lives in the request and session maps
 * carried in aMap under requestScope and sessionScope, and is read and written through the
 * inherited getSessionValue and putSessionValue.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIIndivConsiderationsSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Loads CCAD income budget rows for one individual in one eligibility trace. Non-empty rows go
	 * to both session and request under edIndvCCADBudget; the session copy is what
	 * setValuesInRequest restores for DICIR later. Null or empty rows raise error 2004 through
	 * throwErrorMessage, which never returns normally, so the REQUESTED_PAGE_ID line is reached
	 * only on success.
	 */
	private Map showCCADIndivIncomeResults(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, long bdIndivId, EligibilityResults eRslt) throws Exception {
		
		EdIndvCcadBudgetCargo[] cargoArray = eRslt.getCCADIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvCCADBudget", cargoArray);
			request.put("edIndvCCADBudget", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;
	}

	/**
	 * Same load-or-error pattern for ME income budget rows, kept under edIndvMEBudget, which
	 * setValuesInRequest restores for DIMIR and DIIIR.
	 */
	private Map showMEIndivIncomeResults(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, long bdIndivId, EligibilityResults eRslt) throws Exception {
		
		EdIndvMeBudgetCargo[] cargoArray = eRslt.getMEIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvMEBudget", cargoArray);
			request.put("edIndvMEBudget", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;
	}

	/**
	 * Same pattern for FS income budget rows, kept under edIndvFsBudgetCargo and restored by
	 * setValuesInRequest for DIFRR.
	 */
	private Map showFSIndivIncomeResults(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, long bdIndivId, EligibilityResults eRslt) throws Exception {
		
		EdIndvFsBudgetCargo[] cargoArray = eRslt.getFSIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvFsBudgetCargo", cargoArray);
			request.put("edIndvFsBudgetCargo", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;
	}

	/**
	 * Resource budget rows for the individual, kept under edIndvRscBudgetCargo. setValuesInRequest
	 * restores them for every page accepted by checkPageIdforIndvResourceResults, the same test
	 * PROCESS uses to reach this method. An empty array raises error 2004.
	 */
	private Map showConsiderResources(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		EdIndvRscBudgetCargo[] cargoArray = tanfEligibilityResults.getIndivResourceResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray.length > 0){
			putSessionValue(request, "edIndvRscBudgetCargo", cargoArray);
			request.put("edIndvRscBudgetCargo", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;
	}

	/**
	 * Loads TANF income budget rows under edIndvTanfBudgetCargo. The target page then comes from
	 * the session TPCode rather than reqPageId: TP08 or TA31 give DIFII, REPC gives DIRII, and any
	 * other code gives DITII. PROCESS reaches this method for DITII, DIRII, and for DIFII when
	 * TPCode is TP08 or TA31.
	 */
	private Map showIndivIncome(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		EdIndvTanfBudgetCargo[] cargoArray = tanfEligibilityResults.getIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvTanfBudgetCargo", cargoArray);
			request.put("edIndvTanfBudgetCargo", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		String tpCodeTemp = (String)getSessionValue(request, "TPCode")	;
		if(tpCodeTemp.equals("TP08") || tpCodeTemp.equals("TA31")){
	        request.put("REQUESTED_PAGE_ID", "DIFII");
		}else if(tpCodeTemp.equals("REPC")){
		          request.put("REQUESTED_PAGE_ID", "DIRII");
		}else{
					request.put("REQUESTED_PAGE_ID", "DITII");
		}	
		
		return aMap;
	}
	
	/**
	 * Loads FMA income budget rows under edIndvFmaBudgetCargo. REQUESTED_PAGE_ID is set only when
	 * reqPageId is EDFII; for DIFII the request keeps whatever value it already had.
	 */
	private Map showFmaIndivIncome(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		EdIndvFmaBudgetCargo[] cargoArray = tanfEligibilityResults.getFmaIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvFmaBudgetCargo", cargoArray);
			request.put("edIndvFmaBudgetCargo", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		if(reqPageId.equals("EDFII")){		
			request.put("REQUESTED_PAGE_ID", "EDFII");
		}

		return aMap;
	}

	/**
	 * Unlike the parameterised loaders, it reads its own inputs: the ids come from hm in the
	 * session, and PAGE_ID and REQUESTED_PAGE_ID come from the request. That is why
	 * setValuesInRequest can call it with only aMap. It loads the individual's penalty rows and
	 * demographic record, publishes both, and feeds the rows without good cause into the DITDP
	 * dynatable.
	 */
	private Map showIndivDisqualifications(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");

		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		
		String caseNum = (String) hm.get("caseNum");
		// The hm key is spelled egdTraceId; PROCESS, showConsiderNoncertNotice and
		// showOverrideResults read the same key.
		String edgTraceId = (String) hm.get("egdTraceId");
		String indvId = (String) hm.get("reqIndivID");
		long bdCaseNum = Long.parseLong(caseNum);
	    long bdEdgTraceId = Long.parseLong(edgTraceId);
	    long bdIndivId = Long.parseLong(indvId);		
		String reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		String pageId = (String) request.get("PAGE_ID");
		
		EdIndvPenaltiesCargo[] cargoArray = tanfEligibilityResults.getIndivDisqualResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		
		EligibilityResults er = new EligibilityResults();
		long indvid = Long.parseLong(hm.get("reqIndivID").toString());
		DcIndvCargo dcIndv = er.getDcIndvCargo(indvid);
		
		if(cargoArray == null	|| cargoArray.length == 0){
			// When the error page is itself a disqualification page, the refill call returns here
			// without data.
			if(request.containsKey("DISQUAL_ERROR_REFILL")){
				return aMap;
			}
			// The flag is set before the refill so the nested call sees it. Without it, the chain
			// throwErrorMessage → setValuesInRequest → this method would repeat until the stack
			// overflows. The finally clears the flag even though throwErrorMessage always throws,
			// so later calls on this request map are not cut short.
			request.put("DISQUAL_ERROR_REFILL", "Y");
			try{
				throwErrorMessage(aMap, "2004", pageId);
			}finally{
				request.remove("DISQUAL_ERROR_REFILL");
			}
		}
		// Reached only with a non-empty array, because the empty case always leaves by exception.
		// The full array is published here, good-cause rows included; the filter below applies
		// only to the dynatable.
		putSessionValue(request, "edIndvPenaltiesCargo", cargoArray);
		request.put("edIndvPenaltiesCargo", cargoArray);
		putSessionValue(request, "reqDcIndvCargo", dcIndv);
		request.put("reqDcIndvCargo", dcIndv);
		request.put("REQUESTED_PAGE_ID", reqPageId);
		EdIndvPenaltiesCollection edIndvPenaltiesColl = new EdIndvPenaltiesCollection();
		for(int i=0; i< cargoArray.length; i++){
			// Skips rows whose good-cause switch is 'Y'. For example, three penalties with
			// switches N, Y, N leave two rows in the table.
			if(cargoArray[i].getGoodCauseSw()!='Y')
			edIndvPenaltiesColl.add(cargoArray[i]);

		}
		
		/*Calling the Dynatable Results Processor*/
		DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DITDP", aMap, 1);
		// The DITDP dynatable is filled whichever disqualification page was requested, and
		// COMMON_DYNA_TABLE names it for the page.
		resultsProcessor.setDataForDynaTable(edIndvPenaltiesColl);
		request.put("COMMON_DYNA_TABLE", "DITDP");

		return aMap;
	}	
	
	
	/**
	 * Pending reasons are looked up by case number and trace id only, so every individual on the
	 * trace gets the same list. dcIndvCargoNotice is copied from session before the lookup, so it
	 * is in the request even when the lookup comes back empty and the error is thrown.
	 */
	private Map showLTCPendingReasons(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		request.put("dcIndvCargoNotice", getSessionValue(request, "dcIndvCargoNotice"));
		
		EdIndvLtcPendingReasonCargo[] cargoArray = tanfEligibilityResults.getLTCPendingReasons(bdCaseNum, bdEdgTraceId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edEligLtcPendingReasons", cargoArray);
			request.put("edEligLtcPendingReasons", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;
	}
	
	/**
	 * Loads the individual's notice reasons and demographic record and publishes them, targeting
	 * the current PAGE_ID. Unlike the other loaders it raises no error on a null or empty result;
	 * the array is stored as returned. Because it reads everything from aMap, setValuesInRequest
	 * and the notice-summary block in PROCESS can call it directly.
	 */
	private Map showConsiderNoncertNotice(Map aMap) throws Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");

		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		
		String caseNum = (String) hm.get("caseNum");
		String edgTraceId = (String) hm.get("egdTraceId");
		String indvId = (String) hm.get("reqIndivID");
		long bdCaseNum = Long.parseLong(caseNum);
	    long bdEdgTraceId = Long.parseLong(edgTraceId);
	    long bdIndivId = Long.parseLong(indvId);		
		String pageId = (String) request.get("PAGE_ID");
		String reqPageId = pageId;
		
		EdIndvNoticeReasonsCargo[] cargo = tanfEligibilityResults.getIndivNoticeReasons(bdCaseNum, bdEdgTraceId, bdIndivId);
		
		request.put("hm", (HashMap)getSessionValue(request, "hm"));
		request.put("indvCargo", getSessionValue(request, "indvCargo"));
		
		EligibilityResults er = new EligibilityResults();
		long indvid = Long.parseLong(hm.get("reqIndivID").toString());
		DcIndvCargo dcIndv = er.getDcIndvCargo(indvid);
		
		putSessionValue(request, "edIndvNoticeReasonsCargo", cargo);
		request.put("edIndvNoticeReasonsCargo", cargo);
		putSessionValue(request, "reqDcIndvCargo", dcIndv);
		request.put("reqDcIndvCargo", getSessionValue(request, "reqDcIndvCargo"));
		request.put("REQUESTED_PAGE_ID", reqPageId);
		request.put("hm", hm);

		// Date-specific rows are only restored from session here, not loaded. The notice-summary
		// block in PROCESS relies on this to find edIndvDateSpecificCargo in the request.
		if(checkPageIdforIndvNoticeReasons(reqPageId))
		{
			request.put("edIndvDateSpecificCargo", getSessionValue(request, "edIndvDateSpecificCargo"));
		}
		
		request.put("REQUESTED_PAGE_ID", reqPageId);

		return aMap;
	}
	
	/**
	 * Splits a string into consecutive six-character codes. A null string, or one of five
	 * characters or fewer, gives null rather than an empty array. Otherwise length/6 codes are
	 * taken and any remainder is dropped. Example: a 14-character string yields the characters at
	 * positions 0–5 and 6–11 as two codes, and its last two characters are ignored.
	 */
	public String[] processCodes(String codes) throws Exception	{
        
        int noOfCodes = 0;
        String[] codesArray=null;
        
        int i=0,j=0;
        int codeLen=0;
        if(null!=codes){
        	codeLen=codes.length();
        }
        if(codeLen>5){
            noOfCodes	=	codes.length()/6;
            codesArray = new String[noOfCodes];
        }
        
        for(i=0;i<noOfCodes;i++){
            codesArray[i]=codes.substring(j,j+6);
            j+=6;
        }
        return codesArray;
    }
	/**
	 * Main entry for the individual detail pages. It refreshes shared session values into the
	 * request and handles the previous/next/summary return path on its own. Otherwise it settles
	 * which individual is in view and dispatches on the requested page id; a notice-summary page
	 * also gets its DITNZ dynatable filled. Validation exceptions from a handler reach the caller
	 * after throwErrorMessage has already prepared the error page.
	 */
	public Map PROCESS(Map aMap) throws EJBException, Exception {
		
		Map returnValue = null;
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map)aMap.get("sessionScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		EligibilityResults eRslt = new EligibilityResults();
		TanfEligibilityResults tanfEligibilityResults = new TanfEligibilityResults();
		
		String maTpCode = (String)getSessionValue(request, "TPCode");
		request.put("TPCode", maTpCode);
		String progCode = (String) hm.get("progCode");
		request.put("progCode", progCode);
		putSessionValue(request, "progCode", progCode);
		String caseNum = (String) hm.get("caseNum");
		
		// Notice reasons and penalty details held in session are copied forward only when present,
		// so a missing session value never overwrites a request value with null.
		if(getSessionValue(request,"edEligNoticeReasonsCargo") != null){
			request.put("edEligNoticeReasonsCargo", getSessionValue(request,"edEligNoticeReasonsCargo"));

		}
		if(getSessionValue(request,"edIndvNoticeReasonsCargo") != null){
			request.put("edIndvNoticeReasonsCargo", getSessionValue(request,"edIndvNoticeReasonsCargo"));

		}
		if(getSessionValue(request, "edEdgPenaltyDetailsCargo") != null)
		{
			request.put("edEdgPenaltyDetailsCargo", getSessionValue(request, "edEdgPenaltyDetailsCargo"));
		}
		
		// Return path from the previous/next/summary buttons. Notice reasons are reloaded for the
		// case, showPreviousOrSummaryResults restores the target page's data, and both summary
		// dynatables are rebuilt. The method then returns early without the per-individual
		// dispatch.
		if(request.containsKey("cameFromPreviousOrSummary") && ((String)request.get("cameFromPreviousOrSummary")).equals("YES") )
		{
			DiFindByBO diFindByBO = new DiFindByBO();
		    EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
		    edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(Long.parseLong(caseNum));
		    request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
		    putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);

			showPreviousOrSummaryResults(aMap);
			
			SNAPFilingUnitSummaryResultsCustomCollection filingCustColl = (SNAPFilingUnitSummaryResultsCustomCollection)getSessionValue(request, "SNAPFilingUnitSummaryResultsCustomCollection");

		 	DynaTableResultsProcessor resultsProcessor = new DynaTableResultsProcessor("DIEGS", aMap, 1);
		 	resultsProcessor.setDataForDynaTable(filingCustColl);
			
			/*Get Eligibility results collection and send the results to dynatable and it's values in DCWES page*/
			EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();
			// A missing session collection leaves the new empty one in place, and its size of zero
			// selects empty records for EDBCS.
			if(session.get("Eligibility_Results_Collection")!=null){
				edEligCollec = (EligibilityDeterminationResultsCustomCollection)session.get("Eligibility_Results_Collection");
			}
			DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor("EDBCS", aMap, 1);
			if(edEligCollec.getResultsSize()>0){
				resultsProcessor1.setDataForDynaTable(edEligCollec);
			}
			else{
				resultsProcessor1.setEmptyRecordsForDynaTable();
			}
			
			// PARENT_PAGE_ID decides which summary page the user returns to: EDBCS, or DCWES for
			// any other value. Each choice sets its matching dynatable and the showVCLForEDBC
			// action.
			if(request.get("PARENT_PAGE_ID").equals("EDBCS")){
				request.put("COMMON_DYNA_TABLE", "EDBCS");
				request.put("PAGE_ID","EDBCS");
				request.put("REQUESTED_PAGE_ID","EDBCS");
				request.put("REQUESTED_ACTION","showVCLForEDBC");
				request.put("pageIdFromEDBC", "EDBCS");
			}
			else{
				request.put("COMMON_DYNA_TABLE", "DIEGS");
				request.put("PAGE_ID","DCWES");
				request.put("REQUESTED_PAGE_ID", "DCWES");
				request.put("REQUESTED_ACTION", "showVCLForEDBC");
				request.put("pageIdFromEDBC", "DCWES");
			}
			
			return aMap;
		}
		
		String edgTraceId = (String) hm.get("egdTraceId");
		// Used to disable the penalty button when there is no penalty for the person
		String indvId =null ;
		// The individual id is taken from the request's reqIndivID first, then from hm, then from
		// the session's reqIndivID. The chosen id is written into hm so later handlers that read
		// hm see the same individual.
		if(request.get("reqIndivID")!=null)
		{
			indvId = (String) request.get("reqIndivID");
			hm.put("reqIndivID", indvId);
		}
		else
		{
			indvId = (String) hm.get("reqIndivID");
		}
		
		request.put("hm", hm);
		// Only an id found in the request or hm is saved to session; the session fallback is used
		// when neither had one.
		if(indvId!=null){
			hm.put("reqIndivID", indvId);
			putSessionValue(request, "reqIndivID", indvId);
		}else{
			indvId = getSessionValue(request, "reqIndivID").toString();
			hm.put("reqIndivID", indvId);
		}
		// This lookup runs on every dispatch just to decide disablePenalty.
		// showIndivDisqualifications repeats it when a penalty page is requested.
		EdIndvPenaltiesCargo[] cargoArray = tanfEligibilityResults.getIndivDisqualResults(Long.parseLong(caseNum), Long.parseLong(edgTraceId), Long.parseLong(indvId));
		//If no penalty exists for the individual disable the penalty button
		if( cargoArray == null || ( cargoArray != null && cargoArray.length ==0))
		{
			request.put("disablePenalty", Boolean.TRUE);
		}
		request.put("indvId", indvId);
		
		long bdCaseNum = Long.parseLong(caseNum);
	    long bdEdgTraceId = Long.parseLong(edgTraceId);
	    long bdIndivId = Long.parseLong(indvId);		
	    String reqPageId = null;
	    // reqPageId falls back to PAGE_ID, while pageId, used for error pages and the
	    // notice-summary block, is always PAGE_ID.
	    if(request.get("REQUESTED_PAGE_ID")!=null){
			reqPageId = (String) request.get("REQUESTED_PAGE_ID");
		}else{
			reqPageId = (String) request.get("PAGE_ID");
		}
	    
	    String pageId = (String) request.get("PAGE_ID");
	    
	    String TPCode = (String)getSessionValue(request, "TPCode");
	    request.put("TPCode", TPCode);
	    
	    // Branch order matters where the page lists overlap. CDINR appears in both
	    // checkPageIdforNoncertNoticeReasons and the CDC branch, and because the notice test comes
	    // first, CDINR is handled by showConsiderNoncertNotice. If reqPageId matches no branch,
	    // returnValue stays null and PROCESS returns null.
	    if(checkPageIdforIndvResourceResults(reqPageId))
	    {
            returnValue = showConsiderResources(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        }else if(reqPageId.equals("DITII") || reqPageId.equals("DIRII"))
        {
            returnValue = showIndivIncome(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        }else if(reqPageId.equals("DIFII"))
        {
        	// For DIFII the session TPCode picks the data source: TP08 or TA31 load TANF income,
        	// and any other code loads FMA income.
        	if(TPCode.equals("TP08") || TPCode.equals("TA31")){
        		returnValue = showIndivIncome(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        	}else{
        		returnValue = showFmaIndivIncome(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        	}
        }else if(reqPageId.equals("DITDP") || reqPageId.equals("DIIPD") || reqPageId.equals("RCIDS") || reqPageId.equals("DIFDP")
        		|| reqPageId.equals("EDFDP") || reqPageId.equals("EDDPP") || reqPageId.equals("EDDPH") 
    			|| reqPageId.equals("DIRDP") || reqPageId.equals("DIIOD") || reqPageId.equals("CDIDP")
				|| reqPageId.equals("DIMOD") || reqPageId.equals("DIISQ"))
        {
            returnValue = showIndivDisqualifications(aMap);
        }
		else if(reqPageId.equals("DIFRR"))
        {
            returnValue = showFSIndivIncomeResults(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, eRslt);
        }else if(checkPageIdforNoncertNoticeReasons(reqPageId))
        {
            returnValue = showConsiderNoncertNotice(aMap);
        }else if(reqPageId.equals("DIMIR") || reqPageId.equals("DIIIR"))
        {
            returnValue = showMEIndivIncomeResults(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, eRslt);
        }else if(reqPageId.equals("DICIR"))
        {
            returnValue = showCCADIndivIncomeResults(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, eRslt);
        }else if(reqPageId.equals("DIMPR") || reqPageId.equals("DISPR") || reqPageId.equals("DICPR"))
        {
            returnValue = showLTCPendingReasons(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        }
		else if(reqPageId.equals("EDFII"))
        {
			returnValue = showFmaIndivIncome(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        }
		else if(reqPageId.equals("CDIIR") || reqPageId.equals("CDINR") )
        {
            returnValue = showCdcIndivIncome(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
        }else if(reqPageId.equals("MELOC") || reqPageId.equals("DILOH") || reqPageId.equals("DILGP")
        		|| reqPageId.equals("DILIF") || reqPageId.equals("DILGH")){
        	// Finds the eligibility row for the current trace in edCargoBig. A current-eligibility
        	// indicator of A or C selects authorized level-of-care data. Any other value selects
        	// the per-individual LOC eligibility rows, and so does having no matching row, in
        	// which case the indicator stays blank and edEligcargo stays null.
        	EdEligibilityCargo[] edCargo = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
			int edLen = edCargo.length;
			EdEligibilityCargo edEligcargo = null;
			char curEligInd = ' ';
			//to get cargo object from edCargoBig with the corresponding edgTraceId
			for (int j = 0; j < edLen; j++) {
				if(bdEdgTraceId == edCargo[j].getEdgTraceId()){
					edEligcargo = edCargo[j];
					curEligInd = edEligcargo.getCurrentEligInd();
					break;
				}
			}
			if(curEligInd == 'A' || curEligInd == 'C' ){
				returnValue = showAuthorizedLOCIndvDetails( aMap, request, pageId, reqPageId, bdCaseNum, edEligcargo, bdIndivId, tanfEligibilityResults);
			}else{
				returnValue = showLOCIndvDetails(aMap, request, pageId, reqPageId, bdCaseNum, bdEdgTraceId, bdIndivId, tanfEligibilityResults);
			}
        }
		
		// This test uses pageId, not reqPageId, so when the current page is a notice summary the
		// DITNZ dynatable is filled after the dispatch, whatever page was requested.
		// showConsiderNoncertNotice is called first so that hm, indvCargo and
		// edIndvDateSpecificCargo are in the request.
		if(pageId.equals("DINRX") || pageId.equals("RSINF") || pageId.equals("RCINF") || pageId.equals("EAINF")|| pageId.equals("DITNZ")){
			
			//Also fill in Detailed Notice Summaries Date Spec Reason Dynatable
			DynaTableResultsProcessor resultsProcessor = null;
			        resultsProcessor = new DynaTableResultsProcessor("DITNZ", aMap, 1);
					showConsiderNoncertNotice(aMap);
			
					EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = (EdIndvDateSpecificCargo[]) request.get("edIndvDateSpecificCargo");
					EdIndvEligibilityCargo[] edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) request.get("edIndvEligibilityCargo");
					boolean edIndvSpDataExists = false;
					int ithLocation = 0;
					// With no edIndvEligibilityCargo in the request, the table shows the requested
					// individual's row from indvCargo. ithLocation stays 0 when the id is not
					// found, so the first row is shown instead. Example: indvCargo ids 11, 22, 33
					// with reqIndivID 22 give index 1.
					if ((edIndvEligibilityCargo == null) || (edIndvEligibilityCargo.length  <= 0)) {
						edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) request.get("indvCargo");
						HashMap hmEligD = (HashMap) request.get("hm");
						String indivIdDD = (String) hmEligD.get("reqIndivID");
						long indvIdLongDisplay = Long.parseLong(indivIdDD);
						int edIndvLenD = 0;
						if ((edIndvEligibilityCargo != null) && (edIndvEligibilityCargo.length > 0)) edIndvLenD = edIndvEligibilityCargo.length;
						for (int i = 0; i < edIndvLenD; i++) {
							if (edIndvEligibilityCargo[i].getIndvId() == indvIdLongDisplay) {
								ithLocation = i;
								break;
							}
						}
					}else{
						// When edIndvEligibilityCargo is in the request, its element 0 is still
						// added to edColl, but the table shows the date-specific rows instead.
						edIndvSpDataExists = true;
					}
							EdIndvEligibilityCollection edColl = new EdIndvEligibilityCollection();
							edColl.add(edIndvEligibilityCargo[ithLocation]);
							EdIndvDateSpecificCollection eColl = new EdIndvDateSpecificCollection();
							if (edIndvDateSpecificCargo != null) {
								for (int i = 0; i < edIndvDateSpecificCargo.length; i++) {
									eColl.add(edIndvDateSpecificCargo[i]);
								}
							}
													
							// Whichever collection is chosen, an empty one still renders through
							// setEmptyRecordsForDynaTable.
							if (!edIndvSpDataExists) {
								if ((edColl != null) && (edColl.size() > 0)) {
									resultsProcessor.setDataForDynaTable(edColl);
								} else {
									resultsProcessor.setEmptyRecordsForDynaTable();
								}
							} else {
								if ((eColl != null) && (eColl.size() > 0)) {
									resultsProcessor.setDataForDynaTable(eColl);
								} else {
									resultsProcessor.setEmptyRecordsForDynaTable();
								}
							}


		}
		
        // Resets REQUESTED_PAGE_ID to the page resolved at the start, so any target page a handler
        // set on a normal return does not survive. A handler that needs a different page must not
        // rely on its own REQUESTED_PAGE_ID when reached through PROCESS.
        request.put("REQUESTED_PAGE_ID", reqPageId);
		return returnValue;
	}
	
	/**
	 * Rebuilds the request for a page from values kept in session; it is used before an error is
	 * raised and when returning to a page by navigation. A null pageId falls back to PAGE_ID. Most
	 * branches only copy session keys. Notice-reason pages and disqualification pages instead call
	 * their loaders again, so this call can itself throw for a disqualification page with no rows.
	 */
	private void setValuesInRequest(Map aMap, String pageId) throws EJBException, GenericValidationException, Exception{
		
		Map request = (Map) aMap.get("requestScope");
		request.put("hm", (HashMap)getSessionValue(request, "hm"));
		if(pageId == null){
			pageId = (String) request.get("PAGE_ID");
		}
		// The notice-reason test comes first. LOC pages such as MELOC and notice-summary pages
		// such as DINRX are in its list, so they reload notice reasons here.
		if(checkPageIdforIndvNoticeReasons(pageId)){
			showConsiderNoncertNotice(aMap);
		}else if(pageId.equals("DITII") || pageId.equals("DIRII")){
			request.put("edIndvTanfBudgetCargo", getSessionValue(request, "edIndvTanfBudgetCargo"));
		}else if(pageId.equals("DITDP") || pageId.equals("DIIPD") || pageId.equals("RCIDS") || pageId.equals("DIFDP")
        		|| pageId.equals("EDFDP") || pageId.equals("EDDPP") || pageId.equals("EDDPH") 
    			|| pageId.equals("DIRDP") || pageId.equals("DIIOD") || pageId.equals("CDIDP")
				|| pageId.equals("DIMOD") || pageId.equals("DIISQ")){
			showIndivDisqualifications(aMap);
		}else if(checkPageIdforIndvResourceResults(pageId)){
			request.put("edIndvRscBudgetCargo", getSessionValue(request, "edIndvRscBudgetCargo"));
		}else if(pageId.equals("DIFRR")){
			request.put("edIndvFsBudgetCargo", getSessionValue(request, "edIndvFsBudgetCargo"));
		}else if( pageId.equals("CDIIR") || pageId.equals("CDINR")){
			request.put("edIndvCdcBudgetCargo", getSessionValue(request, "edIndvCdcBudgetCargo"));
		}else if(pageId.equals("DIFII") || pageId.equals("EDFII")){
			String TPCode = (String)getSessionValue(request, "TPCode");
		    request.put("TPCode", TPCode);
			if(TPCode.equals("TP08") || TPCode.equals("TA31")){
				request.put("edIndvTanfBudgetCargo", getSessionValue(request, "edIndvTanfBudgetCargo"));				
			}else{
				request.put("edIndvFmaBudgetCargo", getSessionValue(request, "edIndvFmaBudgetCargo"));
			}
		}else if(pageId.equals("DIMIR") || pageId.equals("DIIIR")){
			request.put("edIndvMEBudget", getSessionValue(request, "edIndvMEBudget"));
		}else if(pageId.equals("DICIR")){
			request.put("edIndvCCADBudget", getSessionValue(request, "edIndvCCADBudget"));
        }else if(pageId.equals("DIMPR") || pageId.equals("DISPR") || pageId.equals("DICPR")){
        	request.put("edEligLtcPendingReasons", getSessionValue(request, "edEligLtcPendingReasons"));
        	request.put("dcIndvCargoNotice", getSessionValue(request, "dcIndvCargoNotice"));
		}else if(pageId.equals("DIEGS") || pageId.equals("DITGS") || pageId.equals("DIFGS") || pageId.equals("DISSS") || pageId.equals("EDFTS") ||
				pageId.equals("RSFUS") || pageId.equals("RCFUS") || pageId.equals("EAFUS") || pageId.equals("DIGCS")){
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
			
			String mode = (String)getSessionValue(request, "mode");
			if(mode == null){
				mode = "VIEW";
			}
			request.put("mode",mode);
			request.put("EnableOverrideResultsButton", getSessionValue(request, "EnableOverrideResultsButton"));
			request.put("edIndvDSSServicecargo", getSessionValue(request, "edIndvDSSServicecargo"));
			if(mode == null){
				mode = "VIEW";
			}
			request.put("mode",mode);
			request.put("EnableOverrideResultsButton", getSessionValue(request, "EnableOverrideResultsButton"));
		}else if(checkPageIdforEDGSummaryResults(pageId)){	
			request.put("results", getSessionValue(request, "results"));
			request.put("edgtraceid", getSessionValue(request, "edgtraceid"));
			request.put("indvCargo", getSessionValue(request, "indvCargo"));
			request.put("dcIndvCargo", getSessionValue(request, "dcIndvCargo"));
			
			request.put("moduleEDG", getSessionValue(request, "moduleEDG"));
			request.put("moduleRSC", getSessionValue(request, "moduleRSC"));
			request.put("moduleFIN", getSessionValue(request, "moduleFIN"));
			request.put("moduleNF", getSessionValue(request, "moduleNF"));
			request.put("moduleEDBC", getSessionValue(request, "moduleEDBC"));
			
			String mode = (String)getSessionValue(request, "mode");
			if(mode == null){
				mode = "VIEW";
			}
			request.put("mode",mode);
			request.put("EnableOverrideResultsButton", getSessionValue(request, "EnableOverrideResultsButton"));
		}else if(pageId.equals("DCBCS") || pageId.equals("DCWES") || pageId.equals("EDBCS")){
			request.put("EDG_REPROCESS_SW", getSessionValue(request, "EDG_REPROCESS_SW"));
			request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
			request.put("COLLECT_RSC_FIN_INFO",getSessionValue(request,"COLLECT_RSC_FIN_INFO"));
			request.put("authStatusMap",getSessionValue(request,"authStatusMap"));
			request.put("edbcActionCdMap",getSessionValue(request,"edbcActionCdMap"));
			request.put("edgTraceIdPreviouselyOverridden",getSessionValue(request,"edgTraceIdPreviouselyOverridden"));
			request.put("edIndvLtcPendingReasonCargo",getSessionValue(request,"edIndvLtcPendingReasonCargo"));
			request.put("edVerificationChecklistCargo", getSessionValue(request, "edVerificationChecklistCargo"));
		}else if(pageId.equals("DIDSS")){	
			request.put("edIndvDSSServicecargo", getSessionValue(request, "edIndvDSSServicecargo"));
			request.put("results", getSessionValue(request, "results"));
			request.put("dcIndvCargo", getSessionValue(request, "dcIndvCargo"));
			request.put("indvCargo", getSessionValue(request,"indvCargo"));
		}else if(pageId.equals("DINRX") || pageId.equals("RSINF") || pageId.equals("RCINF") || pageId.equals("EAINF") || pageId.equals("DITNZ")){
			showConsiderNoncertNotice(aMap);
		}
        
        // Always leaves the request pointing at the page just restored, or at PAGE_ID when no page
        // was given.
        request.put("REQUESTED_PAGE_ID", pageId);
	}
	
	
	/**
	 * Works out which page the previous/next/summary button leads to and restores its data.
	 * "previous" uses the session's previousPageVisited, sets REQUESTED_ACTION to PROCESS and
	 * removes cameFromPreviousOrSummary from the request. "next" maps PAGE_ID through getNextPage,
	 * and any other value uses summaryPageVisited. A null target, such as "next" from a page
	 * getNextPage does not list, makes setValuesInRequest use PAGE_ID.
	 */
	private void showPreviousOrSummaryResults(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap) getSessionValue(request, "hm");
		String caseNum = (String) hm.get("caseNum");
		DiFindByBO diFindByBO = new DiFindByBO();
	    EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
	    edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(Long.parseLong(caseNum));
	    request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
	    putSessionValue(request, "edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
	    
		String actionButton = (String)request.get("previousOrSummary");
		String buttonValue = null;
		if(actionButton.equals("previous")){
			buttonValue = (String)getSessionValue(request, "previousPageVisited");
			request.put("REQUESTED_ACTION", "PROCESS");
			request.remove("cameFromPreviousOrSummary");
		}else if(actionButton.equals("next")){
			String currPage = (String)request.get("PAGE_ID");
			buttonValue = getNextPage(currPage);
		}else{
			buttonValue = (String)getSessionValue(request, "summaryPageVisited");
		}
		
		setValuesInRequest(aMap, buttonValue);
		
	}
	
	/**
	 * Backward steps of the notice-page chains. For example, DIIPD goes back to DINRX, DINRX to
	 * DIEGS, and DIFNZ to DICDS; any page not listed gives null.
	 */
	private String getPreviousPage(String pageId){
		String nextPage = null;
		if(pageId.equals("DIIPD")){
			nextPage = "DINRX";
		}else if(pageId.equals("DITDP")){
			nextPage = "DITNZ";
		}else if(pageId.equals("RCIDS")){
			nextPage = "RCINF";
		}else if(pageId.equals("DINRX")){
			nextPage = "DIEGS";
		}else if(pageId.equals("DITNZ")){
			nextPage = "DITGS";
		}else if(pageId.equals("RSINF")){
			nextPage = "RSFUS";
		}else if(pageId.equals("RCINF")){
			nextPage = "RCFUS";
		}else if(pageId.equals("EAINF")){
			nextPage = "EAFUS";
		}else if(pageId.equals("DIFNZ")){
			nextPage = "DICDS";
		}
		return nextPage;
	}
	
	/**
	 * Forward order of three chains: DINRX → DIIPD → DIEGS; DITNZ or DIFNZ → DITDP → DITGS; RCINF
	 * → RCIDS → RCFUS. Any page not listed gives null.
	 */
	private String getNextPage(String pageId){
		String nextPage = null;
		if(pageId.equals("DINRX")){
			nextPage = "DIIPD";
		}else if(pageId.equals("DITNZ") || pageId.equals("DIFNZ")){
			nextPage = "DITDP";
		}else if(pageId.equals("RCINF")){
			nextPage = "RCIDS";
		}else if(pageId.equals("DIIPD")){
			nextPage = "DIEGS";
		}else if(pageId.equals("DITDP")){
			nextPage = "DITGS";
		}else if(pageId.equals("RCIDS")){
			nextPage = "RCFUS";
		}
		return nextPage;
	}
		
	/**
	 * Opens the LTC pending reasons page from an eligibility summary. It records the summary page
	 * as summaryPageVisited so navigation can return to it, loads the individuals on the trace
	 * given in the request's edgtraceid, their demographic records and the case notice reasons,
	 * and then picks the target page.
	 */
	public Map showLTCPendingReasonsFromEligSummary(Map aMap) throws EJBException, Exception {
			
			Map request = (Map) aMap.get("requestScope");
			Map session = (Map)aMap.get("sessionScope");
			try{
				String eligSummaryPageIdForNavigation = (String) request.get("EligSummaryPageIdForNavigation");
				putSessionValue(request, "summaryPageVisited", eligSummaryPageIdForNavigation);
				request.put("PAGE_ID", eligSummaryPageIdForNavigation);
				request.put("EligSummaryPendingReasonLink", "YES");
				
				String edgTraceIdString = (String) request.get("edgtraceid");
				HashMap hm = (HashMap) getSessionValue(request, "hm");
				request.put("hm", hm);
				String caseNum = (String) hm.get("caseNum");
				long  bdcaseNum = Long.parseLong(caseNum);
				long  bdedgTraceId = Long.parseLong(edgTraceIdString);
				
				DiFindByBO diFindByBO = new DiFindByBO();
				EdIndvEligibilityCargo[] edIndvEligibilityCargo = diFindByBO.getEdEligIndvCargo(bdcaseNum, bdedgTraceId);
				ArrayList alError=new ArrayList();
				ArrayList alPlaces = new ArrayList();
				// No individuals on the trace: the summary page's data is restored and error 999
				// is thrown. The catch below records it with setExceptionInfo before rethrowing.
				if( edIndvEligibilityCargo == null || edIndvEligibilityCargo.length == 0){
					setValuesInRequest(aMap, eligSummaryPageIdForNavigation);
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", eligSummaryPageIdForNavigation);
					throw new GenericValidationException(alError, alPlaces);
				}
				long[] indvId = new long[edIndvEligibilityCargo.length];
				for(int i = 0 ; i <edIndvEligibilityCargo.length; i++){
					indvId[i] = edIndvEligibilityCargo[i].getIndvId();
				}
				// Looks up demographic records for every individual id collected above in one
				// call; an empty result raises the same 999 error.
				DcIndvCargo[] dcIndvCargo = diFindByBO.getDcIndvCargo(indvId);
				if( dcIndvCargo != null && dcIndvCargo.length > 0){
					request.put("dcIndvCargoNotice", dcIndvCargo);
				}else{
					setValuesInRequest(aMap, eligSummaryPageIdForNavigation);
					alError.add("999");
					request.put("REQUESTED_PAGE_ID", eligSummaryPageIdForNavigation);
					throw new GenericValidationException(alError, alPlaces);
				}
			    EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;
			    edEligNoticeReasonsCargoArr = diFindByBO.getEdEligNoticeReasonsCargoArr(bdcaseNum);
			    // Notice reasons are added only when non-empty; otherwise the request keeps any
			    // value it already had.
			    if(edEligNoticeReasonsCargoArr != null && edEligNoticeReasonsCargoArr.length > 0)
			    {
			    request.put("edEligNoticeReasonsCargo", edEligNoticeReasonsCargoArr);
			    }
			    String pgIdForEDR = "";
			    // The target is EDLPR by default, or DCOPR when the session's pageIDForOPR is
			    // DCWES. Calling equals on the literal also copes with a null value stored under
			    // that key.
			    if(session.containsKey("pageIDForOPR"))
			    	pgIdForEDR = (String)session.get("pageIDForOPR");
			    String reqPgId = "EDLPR";
			    if("DCWES".equals(pgIdForEDR)){	
			    	reqPgId = "DCOPR";
			    }
			    request.put("pgIdForEDR",pgIdForEDR);
			    request.put("REQUESTED_PAGE_ID",reqPgId);
	            request.put("edgtraceid",edgTraceIdString);
				return aMap;
			}catch(GenericValidationException ve){
				setExceptionInfo(aMap, ve);
				throw ve;
			}
		}
	
	/**
	 * Picks the entries for the trace id in hm from three session arrays: eligibility rows,
	 * override rows and IHFS budget rows. Trace ids are compared as strings. Any array without a
	 * match leaves its single value null, and that null is still put in the request. The session
	 * must already hold edCargoBig, while the override and IHFS arrays may be absent. The target
	 * page is always EDORR.
	 */
	public Map showOverrideResults(Map aMap) throws EJBException, Exception {
		Map request = (Map) aMap.get("requestScope");
		HashMap hm = (HashMap)getSessionValue(request, "hm");
		request.put("hm", hm);
		String edgTraceIdInContext = (String)hm.get("egdTraceId");
		EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
		EdEligOverrideCargo[] edEligOverrideCargo = (EdEligOverrideCargo[]) getSessionValue(request, "edEligOverrideCargo");
		EdEligIhfsBudgetCargo[] edEligIhfsBudgetCargo = (EdEligIhfsBudgetCargo[]) getSessionValue(request, "edEligIhfsBudgetCargo");
		
		EdEligibilityCargo edEligibilityCargoSingle = null;		
		int edLen = edCargoBig.length;		
		for (int j = 0; j < edLen; j++) {
			if(edgTraceIdInContext.equals(String.valueOf(edCargoBig[j].getEdgTraceId()))){
				edEligibilityCargoSingle = edCargoBig[j];
				break;
			}
		}
		
		int overLen = 0;
		EdEligOverrideCargo edEligOverrideCargoSingle = null;
		if(edEligOverrideCargo != null){
			overLen = edEligOverrideCargo.length;
		}
		for (int j = 0; j < overLen; j++) {
			if(edgTraceIdInContext.equals(String.valueOf(edEligOverrideCargo[j].getEdgTraceId()))){
				edEligOverrideCargoSingle = edEligOverrideCargo[j];
				break;
			}
		}
		
		int edIhfsLen = 0;
		EdEligIhfsBudgetCargo edEligIhfsBudgetCargoSingle = null;
		if(edEligIhfsBudgetCargo != null && edEligIhfsBudgetCargo.length > 0){
			edIhfsLen = edEligIhfsBudgetCargo.length;
		}
		for (int i = 0; i < edIhfsLen; i++) {
			if(edgTraceIdInContext.equals(String.valueOf(edEligIhfsBudgetCargo[i].getEdgTraceId()))){
				edEligIhfsBudgetCargoSingle = edEligIhfsBudgetCargo[i];
				break;
			}
		}
		request.put("edEligibilityCargoSingle", edEligibilityCargoSingle);
		request.put("edEligOverrideCargoSingle", edEligOverrideCargoSingle);
		request.put("edEligIhfsBudgetCargoSingle", edEligIhfsBudgetCargoSingle);
		request.put("REQUESTED_PAGE_ID", "EDORR");
		
		return aMap;
		}
	
	/**
	 * Shared failure path. setValuesInRequest runs first so the error page has its data in the
	 * request. The page id is then recorded in session and request, and a one-code
	 * GenericValidationException is attached to aMap and thrown. It never returns normally, so
	 * callers' code after this call runs only when data was found.
	 */
	private void throwErrorMessage(Map aMap, String errorCode, String errorPageId) throws EJBException,
	GenericValidationException,Exception {
		
		Map request = (Map)aMap.get("requestScope");
		setValuesInRequest(aMap, errorPageId);
		ArrayList alError=new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add(errorCode);
		putSessionValue(request, "reqPageId", errorPageId);
		request.put("reqPageId", errorPageId);
		request.put("REQUESTED_PAGE_ID", errorPageId);
		GenericValidationException ve = new GenericValidationException(alError, alPlaces);
		setExceptionInfo(aMap, ve);
		throw ve;
	}
	
	
	/**
	 * True for the individual resource-result pages; PROCESS and setValuesInRequest both route
	 * these to the edIndvRscBudgetCargo data.
	 */
	private boolean checkPageIdforIndvResourceResults(String pageId){
		boolean checkPageId = false;
		if(pageId.equals("DITIR") || pageId.equals("DIIRS") || pageId.equals("DIFIR")|| pageId.equals("DIIRM")
                || pageId.equals("DIIRR") || pageId.equals("DIIRC") || pageId.equals("EDFIR")
                || pageId.equals("EDFIP") || pageId.equals("EDFIH") || pageId.equals("DIIAS")) {
			checkPageId = true;
		}
		return checkPageId;
	}
	
	/**
	 * True for the eligibility group summary pages that setValuesInRequest restores without
	 * penalty and DSS data.
	 */
	private boolean checkPageIdforEDGSummaryResults(String pageId){
		boolean checkPageId = false;
		if(pageId.equals("DIMGS") || pageId.equals("DIZGS") || pageId.equals("DISGS")
				|| pageId.equals("DICGS") || pageId.equals("DIYGS") || pageId.equals("DIXGS")
				|| pageId.equals("DIWGS") || pageId.equals("DIVGS") || pageId.equals("DIUGS")  
				|| pageId.equals("DIUGX") || pageId.equals("DIUGY") || pageId.equals("DIUGZ") ||
				pageId.equals("DIAGS")) {
			checkPageId = true;
		}
		return checkPageId;
	}
	
	/**
	 * Decides both which pages setValuesInRequest rebuilds through showConsiderNoncertNotice and
	 * when that method restores date-specific rows. It includes LOC pages and CDINR, which are
	 * absent from checkPageIdforNoncertNoticeReasons.
	 */
	private boolean checkPageIdforIndvNoticeReasons(String pageId){
		boolean checkPageId = false;
		if(pageId.equals("DINRX") || pageId.equals("DITNZ") || pageId.equals("RCINF") || pageId.equals("RSINF")
				|| pageId.equals("EAINF") || pageId.equals("DIFNZ")
				|| (pageId.equals("DIMNI") || pageId.equals("DISNI"))|| pageId.equals("DICNI")
				|| pageId.equals("EDFNZ") || pageId.equals("EDFNP") || pageId.equals("EDFNH")
				|| pageId.equals("DIINR") || pageId.equals("DIION") || pageId.equals("CDINR")
				|| pageId.equals("DISIR") || pageId.equals("DIIMO") || pageId.equals("DIDSD")
				|| pageId.equals("MELOC") || pageId.equals("DILOH") || pageId.equals("DILGP")
        		|| pageId.equals("DILIF") || pageId.equals("DILGH") || pageId.equals("DIIIS")) {
			checkPageId = true;
		}
		return checkPageId;
	}
	
	/**
	 * Decides which requested pages PROCESS sends to showConsiderNoncertNotice. It includes the
	 * FSIVS-style pages that checkPageIdforIndvNoticeReasons lacks and leaves out the LOC pages,
	 * which PROCESS handles later.
	 */
	private boolean checkPageIdforNoncertNoticeReasons(String pageId){
		boolean checkPageId = false;
		if(pageId.equals("DINRX") || pageId.equals("DITNZ") || pageId.equals("EAINF")
				|| pageId.equals("RCINF") || pageId.equals("RSINF") || pageId.equals("DIFNZ")
				|| pageId.equals("FSIVS") || pageId.equals("TFIVS") || pageId.equals("FMIVS")
				|| (pageId.equals("DIMNI")) || pageId.equals("DICNI")
				|| pageId.equals("DISNI") || pageId.equals("CCIVS")|| pageId.equals("MEIVS")
				|| pageId.equals("MCIVS") || pageId.equals("EDIVS")
				|| pageId.equals("EDFNZ") || pageId.equals("EDIVP") || pageId.equals("EDFNP")
				|| pageId.equals("EDIVH") || pageId.equals("EDFNH") || pageId.equals("DIINR")
				|| pageId.equals("DIION") || pageId.equals("CDINR") || pageId.equals("DISIR")
				|| pageId.equals("DIIMO") || pageId.equals("DIDSD") || pageId.equals("DIIIS")) {
			checkPageId = true;
		}
		return checkPageId;
	}
	
	/**
	 * Loads CDC income budget rows under edIndvCdcBudgetCargo, which setValuesInRequest restores
	 * for CDIIR and CDINR. REQUESTED_PAGE_ID is changed only when reqPageId is EDFII.
	 */
	private Map showCdcIndivIncome(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		EdIndvCdcBudgetCargo[] cargoArray = tanfEligibilityResults.getCdcIndivIncomeResults(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edIndvCdcBudgetCargo", cargoArray);
			request.put("edIndvCdcBudgetCargo", cargoArray);
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		
		if(reqPageId.equals("EDFII")){		
			request.put("REQUESTED_PAGE_ID", "EDFII");
		}
		
		
		return aMap;
	}
	
	/**
	 * Loads level-of-care eligibility rows for the individual. They are stored under
	 * edLocAuthorizationsCargo, the same key the authorized path uses, so the page reads one key
	 * either way. indvConsid is copied from session alongside them.
	 */
	private Map showLOCIndvDetails(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, long bdEdgTraceId, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		EdIndvLocEligibilityCargo[] cargoArray = tanfEligibilityResults.getLocIndvCargo(bdCaseNum, bdEdgTraceId, bdIndivId);
		if(cargoArray != null && cargoArray.length>0){
			putSessionValue(request, "edLocAuthorizationsCargo", cargoArray);
			request.put("edLocAuthorizationsCargo", cargoArray);
			request.put("indvConsid", getSessionValue(request, "indvConsid"));
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		return aMap;
	}
	
	/**
	 * Turns authorization rows into LOC eligibility rows so the page can show them like
	 * showLOCIndvDetails output. Authorization begin and end dates become eligibility begin and
	 * end dates, and the case, individual, level-of-care, provider, copay and override fields are
	 * copied across.
	 */
	private Map showAuthorizedLOCIndvDetails(Map aMap, Map request, String pageId, String reqPageId, long bdCaseNum, EdEligibilityCargo edEligCargo, 
			long bdIndivId, TanfEligibilityResults tanfEligibilityResults) throws Exception {
		
		DcLocAuthorizationsCargo[] cargoArray = tanfEligibilityResults.getLocIndvAuthorizedCargo(bdCaseNum, edEligCargo, bdIndivId);
		ArrayList arrList = new ArrayList();
		if(cargoArray != null && cargoArray.length>0){
			for(int i=0;i<cargoArray.length;i++){
				EdIndvLocEligibilityCargo edIndvCargo = new EdIndvLocEligibilityCargo();
				DcLocAuthorizationsCargo dcLocCargo = cargoArray[i];
				// A null authorization entry still adds a new row with no fields set, so the
				// output length always equals the input length.
				if(dcLocCargo != null){
					edIndvCargo.setLocEligBeginDt(dcLocCargo.getAuthBeginDt());
					edIndvCargo.setLocEligEndDt(dcLocCargo.getAuthEndDt());
					edIndvCargo.setCaseNum(dcLocCargo.getCaseNum());
					edIndvCargo.setCopayAmt(dcLocCargo.getCopayAmt());
					edIndvCargo.setIndvId(dcLocCargo.getIndvId());
					edIndvCargo.setLevelOfCareCd(dcLocCargo.getLevelOfCareCd());
					edIndvCargo.setLocSubCd(dcLocCargo.getLocSubCd());
					edIndvCargo.setMmisProviderId(dcLocCargo.getMmisProviderId());
					edIndvCargo.setOverrideSw(dcLocCargo.getOverrideSw());
					edIndvCargo.setProviderCountyCd(dcLocCargo.getProviderCountyCd());
				}
				arrList.add(edIndvCargo);					
			}
			EdIndvLocEligibilityCargo[] edIndvcargoArray = new EdIndvLocEligibilityCargo[arrList.size()];
			arrList.toArray(edIndvcargoArray);
			putSessionValue(request, "edLocAuthorizationsCargo", edIndvcargoArray);
			request.put("edLocAuthorizationsCargo", edIndvcargoArray);
			request.put("indvConsid", getSessionValue(request, "indvConsid"));
		}else{
			throwErrorMessage(aMap, "2004", pageId);
		}
		return aMap;
	}

}
