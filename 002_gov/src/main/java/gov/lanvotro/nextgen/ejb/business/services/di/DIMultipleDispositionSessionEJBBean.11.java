package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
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
 * Session bean for multiple disposition. Handles the request-scope setup for
 * each disposition page, the eligibility summary entry point from alerts, and the SER
 * final payment, shortfall and copay adjustment screens.
 */
@Stateless
@LocalBean
@TransactionManagement(value=TransactionManagementType.CONTAINER)
public class DIMultipleDispositionSessionEJBBean
extends AbstractSessionBaseEjb3 {
    
    /**
     * Copies the session values a page needs into request scope. DI and DC pages with the same
     * suffix share a branch. Any other page id gets only "hm" and REQUESTED_PAGE_ID. A null pageId
     * fails on equals, and that exception is logged and rethrown.
     */
    private void setValuesInRequest(Map request, String pageId) throws EJBException, Exception {
    	try {
    		request.put("hm", this.getSessionValue(request, "hm"));
    		if (pageId.equals("DIEDD")) {
    			request.put("edEligCargoUpdated", this.getSessionValue(request, "edEligCargoUpdated"));
    			request.put("edgtraceid", this.getSessionValue(request, "edgtraceid"));
    			request.put("datesForJsp", this.getSessionValue(request, "datesForJsp"));
    			request.put("REQUESTED_PAGE_ID", "DIEDD");
    		} else if (pageId.equals("DILTC")) {
    			request.put("edEligCargoDispose", (EdEligibilityCargo[]) (EdEligibilityCargo[]) this.getSessionValue(request, "edEligCargoDispose"));
    			request.put("authRepName", (String) this.getSessionValue(request, "authRepName"));
    			request.put("edgTraceIdOverridden", this.getSessionValue(request, "edgTraceIdOverridden"));
    			request.put("confirmOverrideSwitch", this.getSessionValue(request, "confirmOverrideSwitch"));
    			request.put("overrideSwitch", this.getSessionValue(request, "overrideSwitch"));
    			request.put("afterConfirmOfOverride", this.getSessionValue(request, "afterConfirmOfOverride"));
    			request.put("secondPartyKey", this.getSessionValue(request, "secondPartyKey"));
    			request.put("ottfRecords", this.getSessionValue(request, "ottfRecords"));
    			request.put("edgTraceIdCredentialsMap", this.getSessionValue(request, "edgTraceIdCredentialsMap"));
    			request.put("curEmpId", this.getSessionValue(request, "curEmpId"));
    			request.put("edgtraceid", this.getSessionValue(request, "edgtraceid"));
    			request.put("confirmOverrideSwitch", getSessionValue(request, "confirmOverrideSwitch"));
    			request.put("edgTraceIdOverridden", getSessionValue(request, "edgTraceIdOverridden"));
    			request.put("pageIdForNextFromDisposition", getSessionValue(request, "pageIdForNextFromDisposition"));
    			request.put("disablePERecords", getSessionValue(request, "disablePERecords"));
    			request.put("DispostionDataExists", getSessionValue(request, "DispostionDataExists"));
    			request.put("isSupervisor", getSessionValue(request, "isSupervisor"));
    			request.put("dispositionReasonHashMap", getSessionValue(request, "dispositionReasonHashMap"));
    			request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
    			request.put("ottfDisplayTraceIds", getSessionValue(request, "ottfDisplayTraceIds"));
    			request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
    			request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
    			request.put("edEligibiityCargoforSuspend", getSessionValue(request, "edEligibiityCargoforSuspend"));
    			request.put("NoticeReasonRescords", getSessionValue(request, "NoticeReasonRescords"));
    			request.put("COLLECT_RSC_FIN_INFO", this.getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
    			request.put("REQUESTED_PAGE_ID", "DILTC");
	        } else if (pageId.equals("DCDIZ")) {
	        	request.put("edEligCargoDispose", (EdEligibilityCargo[]) (EdEligibilityCargo[]) this.getSessionValue(request, "edEligCargoDispose"));
	        	request.put("authRepName", (String) this.getSessionValue(request, "authRepName"));
	        	request.put("edgTraceIdOverridden", this.getSessionValue(request, "edgTraceIdOverridden"));
	        	request.put("confirmOverrideSwitch", this.getSessionValue(request, "confirmOverrideSwitch"));
	        	request.put("overrideSwitch", this.getSessionValue(request, "overrideSwitch"));
	        	request.put("afterConfirmOfOverride", this.getSessionValue(request, "afterConfirmOfOverride"));
	        	request.put("secondPartyKey", this.getSessionValue(request, "secondPartyKey"));
	        	request.put("ottfRecords", this.getSessionValue(request, "ottfRecords"));
	        	request.put("edgTraceIdCredentialsMap", this.getSessionValue(request, "edgTraceIdCredentialsMap"));
	        	request.put("curEmpId", this.getSessionValue(request, "curEmpId"));
	        	request.put("edgtraceid", this.getSessionValue(request, "edgtraceid"));
	        	request.put("confirmOverrideSwitch", getSessionValue(request, "confirmOverrideSwitch"));
	        	request.put("edgTraceIdOverridden", getSessionValue(request, "edgTraceIdOverridden"));
	        	request.put("pageIdForNextFromDisposition", getSessionValue(request, "pageIdForNextFromDisposition"));
	        	request.put("disablePERecords", getSessionValue(request, "disablePERecords"));
	        	request.put("DispostionDataExists", getSessionValue(request, "DispostionDataExists"));
	        	request.put("isSupervisor", getSessionValue(request, "isSupervisor"));
	        	request.put("dispositionReasonHashMap", getSessionValue(request, "dispositionReasonHashMap"));
	        	request.put("edEligOverrideCargo", getSessionValue(request, "edEligOverrideCargo"));
	        	request.put("ottfDisplayTraceIds", getSessionValue(request, "ottfDisplayTraceIds"));
	        	request.put("authStatusMap", getSessionValue(request, "authStatusMap"));
	        	request.put("edbcActionCdMap", getSessionValue(request, "edbcActionCdMap"));
	        	request.put("edEligibiityCargoforSuspend", getSessionValue(request, "edEligibiityCargoforSuspend"));
	        	request.put("NoticeReasonRescords", getSessionValue(request, "NoticeReasonRescords"));
	        	request.put("COLLECT_RSC_FIN_INFO", this.getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
	        	request.put("REQUESTED_PAGE_ID", "DCDIZ");
	        } else if (pageId.equals("DIOES")) {
	        	request.put("edgStatusList", this.getSessionValue(request, "edgStatusList"));
	        	request.put("dispositionReasonList", this.getSessionValue(request, "dispositionReasonList"));
	        	request.put("overrideAmountData", this.getSessionValue(request, "overrideAmountData"));
	        	request.put("typeOfAssistanceLtc", this.getSessionValue(request, "typeOfAssistanceLtc"));
	        	request.put("edgNumberMonthYear", this.getSessionValue(request, "edgNumberMonthYear"));
	        	request.put("edgNumberSelected", this.getSessionValue(request, "edgNumberSelected"));
	        	request.put("monthYearSelected", this.getSessionValue(request, "monthYearSelected"));
	        	request.put("previousAuthorizedRecordExists", this.getSessionValue(request, "previousAuthorizedRecordExists"));
	        	request.put("cgStatusCd", this.getSessionValue(request, "cgStatusCd"));
	        	request.put("overrideReason11", this.getSessionValue(request, "overrideReason11"));
	        	request.put("programType", this.getSessionValue(request, "programType"));
	        	request.put("edEligOverrideCargo", this.getSessionValue(request, "edEligOverrideCargo"));
	        	request.put("REQUESTED_PAGE_ID", "DIOES");
	        } else if (pageId.equals("DIEMD")) {
	        	request.put("edgMonthDetailsDispositionReasonArrayList", this.getSessionValue(request, "edgMonthDetailsDispositionReasonArrayList"));
	        	request.put("edgMonthDetailsAmountData", this.getSessionValue(request, "edgMonthDetailsAmountData"));
	        	request.put("fsStreamlinedReportingType", this.getSessionValue(request, "fsStreamlinedReportingType"));
	        	request.put("typeOfAssistanceLtc", this.getSessionValue(request, "typeOfAssistanceLtc"));
	        	request.put("edgMonthDetailsEdgNumberMonthYearList", this.getSessionValue(request, "edgMonthDetailsEdgNumberMonthYearList"));
	        	request.put("edgMonthDetailsEdgNumberSelected", this.getSessionValue(request, "edgMonthDetailsEdgNumberSelected"));
	        	request.put("edgMonthDetailsMonthYearSelected", this.getSessionValue(request, "edgMonthDetailsMonthYearSelected"));
	        	request.put("REQUESTED_PAGE_ID", "DIEMD");
	        } else if (pageId.equals("DICDC") || pageId.equals("DCCDC")) {
	            request.put("edIndvCDCServicecargo", this.getSessionValue(request, "edIndvCDCServicecargo"));
	            request.put("dcIndvCargoNotice", this.getSessionValue(request, "dcIndvCargoNotice"));
	            request.put("dcParentIndvId", this.getSessionValue(request, "dcParentIndvId"));
	            request.put("dcCDCneedsCargo", this.getSessionValue(request, "dcCDCneedsCargo"));
	            request.put("edEligCargo2", this.getSessionValue(request, "edEligCargo2"));
	        } else if (pageId.equals("DISEF") || pageId.equals("DCSEF")) {
	         	request.put("edEligSerSrvcGrpBudgCargo", this.getSessionValue(request, "edEligSerSrvcGrpBudgCargo"));
	        	request.put("edDcSerPaidAmtsCargo", this.getSessionValue(request, "edDcSerPaidAmtsCargo"));
	        	request.put("edEligSerSerAuthFinalPayment", this.getSessionValue(request, "edEligSerSerAuthFinalPayment"));
	        	request.put("serScreenVisitedFlag", this.getSessionValue(request, "serScreenVisitedFlag"));
	        	request.put("edEligCargo2", this.getSessionValue(request, "edEligCargo2"));
	        } else if (pageId.equals("DISSF") || pageId.equals("DCSSF")) {
	        	request.put("edEligSerServiceAuthCargo", this.getSessionValue(request, "edEligSerServiceAuthCargo"));
	        	request.put("edEligSerGrpShortfallCargo", this.getSessionValue(request, "edEligSerGrpShortfallCargo"));
	        } else if (pageId.equals("DICPA") || pageId.equals("DCCPA")) {
	        	request.put("dcCaseProgramCargo", this.getSessionValue(request, "dcCaseProgramCargo"));
	        	request.put("edEligSerBudgetCargo", this.getSessionValue(request, "edEligSerBudgetCargo"));
	        	request.put("edDcSerCopayAdjAmtsCargo", this.getSessionValue(request, "edDcSerCopayAdjAmtsCargo"));
	        	request.put("edEligSerServiceAuthCargo", this.getSessionValue(request, "edEligSerServiceAuthCargo"));
	        }
	        // Runs after every branch, so REQUESTED_PAGE_ID always ends up equal to pageId,
	        // whatever a branch put there.
	        request.put("REQUESTED_PAGE_ID", pageId);
    	} catch (Exception e) {
    		Debug.println(e.getMessage());
    		throw e;
    	}
        return;
    }


	/**
	 * Entry from alerts. It needs a non-empty caseOrApplicationNumber; otherwise error 999 is
	 * raised with EDESS as the page to show it on. A non-numeric value throws
	 * NumberFormatException from new Long. That exception is rethrown without setExceptionInfo.
	 */
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public Map showEligibilitySummaryFromMyAlerts(Map aMap) throws EJBException, Exception {
        try {
            Debug.println("DiMultipleDispose.fromAlerts() Entered");
            Map request = (Map)aMap.get("requestScope");
            Map session = (Map)aMap.get("sessionScope");
            String scaseNum = (String)request.get("caseOrApplicationNumber");
            if (scaseNum == null || scaseNum.length() <= 0) {
                ArrayList alError = new ArrayList();
                ArrayList alPlaces = new ArrayList();
                alError.add("999");
                request.put("REQUESTED_PAGE_ID", "EDESS");
                throw new GenericValidationException(alError, alPlaces);
            }
            // CASE_NUMBER is set in both request and session, and PAGE_ID is set to DCDIZ, before
            // execute, so the dispatch lands on the disposition summary for this case.
            request.put("CASE_NUMBER", new Long(scaseNum));
            request.put("PAGE_ID", "DCDIZ");
            session.put("CASE_NUMBER", new Long(scaseNum));
            aMap = this.execute(aMap);
            Debug.println("DiMultipleDispose.fromAlerts() EXITED, CaseNumber=" + scaseNum);
            return aMap;
        }
        catch (GenericValidationException ve) {
            this.setExceptionInfo(aMap, ve);
            throw ve;
        }
        catch (Exception e) {
            throw e;
        }
    }

	/**
	 * Rebuilds the disposition list from the database for the case held in the session header map.
	 * It needs a session "hm" with a numeric "caseNum". Without it, a NullPointerException or
	 * NumberFormatException is thrown before the try block.
	 */
	private void refreshDispositonSummaryForDatabaseUpdates(Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		HashMap hm = (HashMap)this.getSessionValue(request, "hm");
		String caseNumber = (String)hm.get("caseNum");
		long bdcaseNumber = new Long(caseNumber);
		try {
			
			DiFindByBO diFindByBO = new DiFindByBO();
			// The same query runs twice. One result is kept in the session as
			// edEligCargoDisposeOriginal, and the other is the list the page works on.
			EdEligibilityCargo[] edEligibility = diFindByBO.readEdEligCargoForDispose(bdcaseNumber);
			EdEligibilityCargo[] edEligibilityOrignal = diFindByBO.readEdEligCargoForDispose(bdcaseNumber);
			
			this.putSessionValue(request, "edEligCargoDisposeOriginal", edEligibilityOrignal);

			this.putSessionValue(request, "edEligCargoDispose", edEligibility);
			HashMap previousAuthorizedEDMsHashMap = new DiJspDataRetriever().getPrevouslyAuthorisedAmtHashMap(edEligibility);
			this.putSessionValue(request, "previousAuthorizedEDMsHashMap", previousAuthorizedEDMsHashMap);
			
			List disablePERecords = new DiJspDataRetriever().getEdgTraceIdForPendingRelatedRecords(edEligibility);
			request.put("disablePERecords", disablePERecords);
			this.putSessionValue(request, "disablePERecords", disablePERecords);

			request.put("edEligCargoDispose", edEligibility);
			request.put("edgtraceid", this.getSessionValue(request, "edgtraceid"));			
		} catch (FrameworkException e) {
			throw e;
		} catch (GenericValidationException ve) {
			this.setExceptionInfo(aMap, ve);
			throw ve;
		} catch (Exception e) {
			throw e;
		}
	}

	
//	Throw error message
	private void throwErrorMessage(Map aMap, String errorCode, String errorPageId) throws EJBException, Exception {
		try {
			Map request = (Map)aMap.get("requestScope");
	    	ArrayList alError = new ArrayList();
	    	ArrayList alPlaces = new ArrayList();
	    	alError.add(errorCode);
	    	request.put("REQUESTED_PAGE_ID", errorPageId);
	    	GenericValidationException ve = new GenericValidationException(alError, alPlaces);
	    	this.setExceptionInfo(aMap, ve);
	    	throw ve;
	    }
	    catch (GenericValidationException ve) {
	        this.setExceptionInfo(aMap, ve);
	        throw ve;
	    }
	    catch (Exception e) {
	        throw e;
	    }
    }

	
	/**
     * Loads the header values and the eligibility records for the SER final payment page.
     * @param aMap
     * @throws EJBException
     * @throws Exception
     */
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map showSERFinalPayment(final Map aMap) throws EJBException, Exception {	    
    	Debug.println("DCSEF.showSERFinalPayment() Entered SEr finalpayment");  
    	
    	ArrayList alError  = new ArrayList();
    	ArrayList alPlaces = new ArrayList();
    	Map request = (Map)aMap.get("requestScope");
    	Map hm = (HashMap)this.getSessionValue(request, "hm");
		request.put("hm", hm);
    	this.putSessionValue(request, "hm", hm);
    	String pageId = (String)request.get("PAGE_ID");
    	long bdcaseNumber = 0;
    	Object caseNumByDcDriver = new Object();
    	// The case number comes from the header map on DI pages and from request CASE_NUMBER on
    	// DCSEF. String.valueOf accepts either a Long or a String there. A missing CASE_NUMBER
    	// becomes "null" and fails to parse. A null PAGE_ID throws here.
    	if (!pageId.equalsIgnoreCase("DCSEF")) {
	    	String scaseNum = (String)hm.get("caseNum");
	    	bdcaseNumber = Long.parseLong(scaseNum);
    	} else {
    		caseNumByDcDriver = request.get("CASE_NUMBER");
    		String caseNumstr = String.valueOf(caseNumByDcDriver);
    		bdcaseNumber = Long.parseLong(caseNumstr);
    		request.put("CASE_NUMBER", caseNumByDcDriver);
    		this.putSessionValue(request, "CASE_NUMBER", caseNumByDcDriver);
    	}
    	
    	DiFindByBO diFindByBO = new DiFindByBO();
    	String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
    	request.put("COLLECT_RSC_FIN_INFO", this.getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
    	
    	final ArrayList errorMsg = new ArrayList();
    	// Replaces the session header with one freshly read for this case. The retriever fills
    	// errorMsg, and only its first code is raised.
    	hm = new DiJspDataRetriever().getHeaderValues(bdcaseNumber, errorMsg);
    	if (!errorMsg.isEmpty()) {
    		throwErrorMessage(aMap, (String)errorMsg.get(0), reqPageId);
    	}
    	request.put("hm", hm);
    	this.putSessionValue(request, "hm", hm);
    	try {
					EdEligibilityCargo[] edCargoforNumberofChild = diFindByBO.readEdEligCargoForSERFinalPayment(bdcaseNumber);
					
					// With no SER records, code 999 goes into alError but is not thrown here.
					// alError is only handed to setMessages in the loop below, so 999 reaches the
					// page only together with 1400.
					if ((edCargoforNumberofChild!=null) && (edCargoforNumberofChild.length > 0)) {
						this.putSessionValue(request, "edEligCargo2", edCargoforNumberofChild);
		                request.put("edEligCargo2", edCargoforNumberofChild);
					} else {
						setValuesInRequest(request, pageId);
						alError.add("999");
					}
					
					final Timestamp tsRunDate = DateComparisons.getLocalesDate();
					final EdEligibilityCargo[] edCargoBig = diFindByBO.readEdEligCargoForSERFinalPayment(bdcaseNumber);
					if((edCargoBig!=null)&&(edCargoBig.length>0)){
						for (int c = 0; c < edCargoBig.length; c++) {
							// Message 1400 is set when a current-eligibility record is pending
							// ('P'), was run today, and does not allow a copay change. The break
							// means one such record is enough and the message is added once.
							if((edCargoBig[c].getCurrentEligInd()=='P')&&(DateComparisons.dateEqualsDateInTimestamp(tsRunDate,edCargoBig[c].getEdbcRunDt()))&&(edCargoBig[c].getSerCopayChangeAllowedSw()=='N')){
								alError.add("1400");
								setMessages(alError, alPlaces, request);
								break;
							}
						}
					}
		
					// DCSEF and DISEF both continue to the DISEF page.
					request.put("PAGE_ID", "DISEF");    			    			
		
					return aMap;
    	} catch (EDBCException ex) {
    		EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
    		throw ex;
    	}
    	
	}

	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map showSERShortFallAllocation(final Map aMap) throws EJBException, Exception {
		Map request = (Map)aMap.get("requestScope");
		HashMap hm = (HashMap)this.getSessionValue(request, "hm");
		request.put("hm", hm);
		hm.get("caseNum");
		String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
		this.putSessionValue(request, "hm", hm);
		request.put("hm", hm);
		request.put("REQUESTED_PAGE_ID", reqPageId);
		return aMap;    
	}
	
	@TransactionAttribute(value = TransactionAttributeType.REQUIRED)
	public Map showSERCopayAdjustment(final Map aMap) throws EJBException, Exception {
		String pageId = null;
		Map request = (Map)aMap.get("requestScope");
		Map hm = (HashMap)this.getSessionValue(request, "hm");
		request.put("hm", hm);
		String reqPageId = (String)request.get("REQUESTED_PAGE_ID");
    	pageId = (String)request.get("PAGE_ID");
    	// Any page id other than DISEF or DCSEF falls back to DISEF. A null PAGE_ID stays null and
    	// makes setValuesInRequest throw further down.
    	if (pageId != null && !pageId.equalsIgnoreCase("DISEF") && !pageId.equalsIgnoreCase("DCSEF")) {
    		pageId = "DISEF";
    	} 		
		DcCasesCargo[] dcCaseCargo = null;
		this.putSessionValue(request, "hm", hm);
		request.put("hm", hm);
		int serProgsize = 0;
		ArrayList dcCaseProgArray = new ArrayList();;
		Object cNum = null;		
		long caseNum = 0;
		String caseNumStr = null;
		// Without a session header, the case number comes from caseOrApplicationNumber and the
		// header is loaded and stored. If that parameter is absent, "null" fails to parse.
		if(hm != null) {
			cNum = hm.get("caseNum");
			caseNumStr = String.valueOf(cNum);
			caseNum = Long.parseLong(caseNumStr);	
		} else {
			cNum = (String) request.get("caseOrApplicationNumber");
			caseNumStr = String.valueOf(cNum);
			caseNum = Long.parseLong(caseNumStr);
			//Reading on Header Values
	    	final ArrayList errorMsg = new ArrayList();	    
	    	hm = new HashMap();
	    	hm = new DiJspDataRetriever().getHeaderValues(caseNum, errorMsg);
	    	if (!errorMsg.isEmpty()) {
	    		throwErrorMessage(aMap, (String)errorMsg.get(0), reqPageId);
	    	}
	    	request.put("hm", hm);
	    	this.putSessionValue(request, "hm", hm);
		}	
		
		DiFindByBO difnidby = new DiFindByBO();
		dcCaseCargo = difnidby.getDcCasesData(caseNum);
		if (dcCaseCargo != null && dcCaseCargo.length > 0) {
			dcCaseCargo[0].getOfficeNum();
		}
		DcCaseProgramCargo[] dcCaseProgramCargo = null;
		DcCaseProgramCargo[] dcCaseProgramAllCargo =difnidby.getSerRecord(caseNum);
		EdEligibilityCargo[] edEligibilityCargo = null;
		
		//Filter to select only SEr Program Cargos
		if(dcCaseProgramAllCargo != null) {
		// Keeps only programs whose code is "SE". Entries with a null code are skipped.
		for(int k = 0; k <dcCaseProgramAllCargo.length ; k++){
			if(dcCaseProgramAllCargo[k].getProgCd() != null){
				if(dcCaseProgramAllCargo[k].getProgCd().equals("SE") ){
			    dcCaseProgArray.add(dcCaseProgramAllCargo[k]);
				}
			}
	    }
		
	    if(dcCaseProgArray!= null){
	    	serProgsize = dcCaseProgArray.size();
		    if(serProgsize >0){
			 dcCaseProgramCargo = new DcCaseProgramCargo[serProgsize];
			 dcCaseProgArray.toArray(dcCaseProgramCargo);
			}
	    }
		}
	    
		// The first path returns once the case has at least one SE program. That program list and
		// currPage are published for the copay page.
		if(dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0) {
			dcCaseProgramCargo[0].getRequestDt();
			this.putSessionValue(request, "dcCaseProgramCargo", dcCaseProgramCargo);
			request.put("dcCaseProgramCargo", dcCaseProgramCargo);
			this.putSessionValue(request, "currPage", reqPageId);
			request.put("currPage", reqPageId);
			return aMap;    
		} 
    	// With no SE program, the values for pageId are republished and stored as reqPageId, so
    	// the page can be redrawn with error 999.
    	setValuesInRequest(request, pageId);
    	this.putSessionValue(request, "reqPageId", pageId);
      	request.put("reqPageId", pageId);
		ArrayList alError = new ArrayList();
    	ArrayList alPlaces = new ArrayList();
    	alError.add("999");
    	throw new GenericValidationException(alError, alPlaces);		
		
	}
		
}
